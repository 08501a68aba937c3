/*
 * Stand-in answers for the operation status by area (train service tab), part of the stand-in server BackendServer:
 * the status of the lines of the area asked for (its type code), three JR lines and one other operator's line, of
 * which the line whose number matches the minute of the request modulo 4 is delayed, stamped with the request time.
 */
package jp.co.evvario.backend;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import static jp.co.evvario.backend.BackendServer.q;

public final class OperationStatusRoutes {

    private OperationStatusRoutes() {
    }

    public static void install(BackendServer s) {
        // GET opstatus/area?type=<area code>: {updateTime, jr: [OpLineStatus], others: [OpLineStatus], manyTransfer: []}
        s.route("opstatus/area", c -> {
            String area = c.query.getOrDefault("type", "0");
            Date now = new Date();
            String time = new SimpleDateFormat("yyyyMMdd'T'HHmmss", Locale.JAPAN).format(now);
            int delayed = Integer.parseInt(new SimpleDateFormat("m", Locale.JAPAN).format(now)) % 4;
            StringBuilder jr = new StringBuilder();
            for (int i = 0; i < 3; i++) {
                if (i > 0) jr.append(',');
                jr.append(line(area + "0" + i, "エリア" + area + " JR線" + (i + 1), 1, i == delayed, time));
            }
            String others = line(area + "90", "エリア" + area + " 私鉄線", 2, delayed == 3, time);
            return BackendServer.Answer.json("{\"updateTime\":" + q(time) + ",\"jr\":[" + jr + "],\"others\":[" + others
                    + "],\"manyTransfer\":[]}");
        });
    }

    private static String line(String id, String name, int companyId, boolean delayed, String time) {
        String status = delayed
                ? "[{\"priority\":1,\"delayIcon\":2,\"delayStatus\":\"遅延\",\"delayReason\":\"車両点検\","
                + "\"delayDirection\":\"上下線\",\"delayFromStation\":\"\",\"delayToStation\":\"\",\"delayMinute\":10,"
                + "\"resumeTime\":\"\",\"occurrenceTime\":\"" + time.substring(9, 11) + ":" + time.substring(11, 13) + "\"}]"
                : "[]";
        return "{\"lineId\":" + q(id) + ",\"lineName\":" + q(name) + ",\"lineColor\":\"#80C241\",\"companyId\":" + companyId
                + ",\"iconName\":\"\",\"statusList\":" + status + ",\"transferInfo\":[],\"commuterError\":\"NONE\"}";
    }
}
