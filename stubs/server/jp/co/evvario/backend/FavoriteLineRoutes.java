/*
 * Stand-in answers for the favourite lines of the operation-status tab, part of the stand-in server BackendServer:
 * the live status of one line (built from its route code: a line whose code sums to an odd number is delayed,
 * the others run normally) and the many-transfer list (one entry, stamped with the time of the request).
 */
package jp.co.evvario.backend;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import static jp.co.evvario.backend.BackendServer.q;

public final class FavoriteLineRoutes {

    private FavoriteLineRoutes() {
    }

    public static void install(BackendServer s) {
        // GET opstatus/line?route_cd=<line id>: {lineStatus, updateTime}
        s.route("opstatus/line", c -> {
            String id = c.query.getOrDefault("route_cd", "");
            int sum = 0;
            for (char ch : id.toCharArray()) {
                sum += ch;
            }
            String now = new SimpleDateFormat("yyyyMMdd'T'HHmmss", Locale.JAPAN).format(new Date());
            String status = sum % 2 == 1
                    ? "[{\"priority\":1,\"delayIcon\":2,\"delayStatus\":\"遅延\",\"delayReason\":\"混雑\","
                    + "\"delayDirection\":\"上下線\",\"delayFromStation\":\"駅" + (sum % 7) + "\","
                    + "\"delayToStation\":\"駅" + (sum % 7 + 3) + "\",\"delayMinute\":" + (5 + sum % 20) + ","
                    + "\"resumeTime\":\"\",\"occurrenceTime\":\"" + now.substring(9, 11) + ":" + now.substring(11, 13) + "\"}]"
                    : "[]";
            return BackendServer.Answer.json("{\"lineStatus\":{\"lineId\":" + q(id) + ",\"lineName\":" + q("路線" + id)
                    + ",\"lineColor\":\"#80C241\",\"companyId\":1,\"iconName\":\"\",\"statusList\":" + status
                    + ",\"transferInfo\":[],\"commuterError\":\"NONE\"},\"updateTime\":" + q(now) + "}");
        });
        // GET opstatus/manytransfer: {transfers: [TransferInfo]}
        s.route("opstatus/manytransfer", c -> {
            String time = new SimpleDateFormat("H:mm", Locale.JAPAN).format(new Date());
            return BackendServer.Answer.json("{\"transfers\":[{\"displayName\":" + q("振替輸送 " + time + "現在")
                    + ",\"section\":\"全区間\",\"iconName\":null,\"railKind\":null,\"color\":\"#80C241\"}]}");
        });
    }
}
