/*
 * Stand-in answers for the app shell's calls to the backend: the analytics data deletion that the
 * "remove access log" screen asks for, and the push token that the messaging service sends for the user.
 * Answers are built from the request.
 */
package jp.co.evvario.backend;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class ShellRoutes {

    private ShellRoutes() {
    }

    /** Analytics app instance ids whose data deletion was asked for. */
    public static final Set<String> deletedIds = ConcurrentHashMap.newKeySet();

    /** The last push token each user (uid) sent. */
    public static final Map<String, String> tokensByUser = new ConcurrentHashMap<>();

    static void install(BackendServer s) {
        // GET firebase/data-deletions?id=<app instance id>: accepts the deletion and answers with the id
        s.route("firebase/data-deletions", c -> {
            String id = c.query.getOrDefault("id", "");
            if (id.isEmpty()) {
                return new BackendServer.Answer(400, "text/plain; charset=utf-8",
                        "id is missing".getBytes(java.nio.charset.StandardCharsets.UTF_8));
            }
            deletedIds.add(id);
            return new BackendServer.Answer(200, "text/plain; charset=utf-8",
                    id.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        });
        // GET user/settoken?uid=…&registration_token=…&os_type=…&notify_setting=…: stores the user's token and
        // answers with it (this route takes the place of BackendServer's, which read the token as "token")
        s.route("user/settoken", c -> {
            String uid = c.query.getOrDefault("uid", "");
            String token = c.query.getOrDefault("registration_token", "");
            tokensByUser.put(uid, token);
            return BackendServer.Answer.json(BackendServer.q(token));
        });
    }
}
