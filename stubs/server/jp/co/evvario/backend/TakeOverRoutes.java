/*
 * Stand-in answers for the take-over calls (moving a user's data to a new device): the old device asks for a
 * take-over id and password for its user, the new device sends them back and gets that user. Answers are built
 * from the request and the codes issued before.
 */
package jp.co.evvario.backend;

import java.nio.charset.StandardCharsets;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

public final class TakeOverRoutes {

    private TakeOverRoutes() {
    }

    /** Issued take-over ids, each with its password and the user (userId, authId) it gives back. */
    public static final Map<String, String[]> issued = new ConcurrentHashMap<>();

    private static final Random random = new Random();

    static void install(BackendServer s) {
        // GET user/getTakeOver?userId=…&authId=…: issues an 8-digit take-over id and a 4-digit password for the
        // user, valid for a day
        s.route("user/getTakeOver", c -> {
            String userId = c.query.getOrDefault("userId", "");
            String authId = c.query.getOrDefault("authId", "");
            if (userId.isEmpty() || authId.isEmpty()) {
                return text(400, "userId or authId is missing");
            }
            String takeOverId = String.format("%08d", random.nextInt(100_000_000));
            String password = String.format("%04d", random.nextInt(10_000));
            issued.put(takeOverId, new String[]{password, userId, authId});
            String expireDate = OffsetDateTime.now(ZoneOffset.ofHours(9)).plusDays(1)
                    .format(DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm"));
            return BackendServer.Answer.json("{\"takeover_id\":" + BackendServer.q(takeOverId) + ",\"password\":"
                    + BackendServer.q(password) + ",\"expire_date\":" + BackendServer.q(expireDate) + "}");
        });
        // GET user/setTakeOver?takeover_id=…&password=…: a known id with its password gives back its user once;
        // anything else is refused
        s.route("user/setTakeOver", c -> {
            String takeOverId = c.query.getOrDefault("takeover_id", "");
            String[] entry = issued.get(takeOverId);
            if (entry == null || !entry[0].equals(c.query.getOrDefault("password", ""))) {
                return text(404, "unknown take-over id or wrong password");
            }
            issued.remove(takeOverId);
            return BackendServer.Answer.json("{\"userId\":" + BackendServer.q(entry[1]) + ",\"authId\":"
                    + BackendServer.q(entry[2]) + "}");
        });
    }

    private static BackendServer.Answer text(int status, String message) {
        return new BackendServer.Answer(status, "text/plain; charset=utf-8", message.getBytes(StandardCharsets.UTF_8));
    }
}
