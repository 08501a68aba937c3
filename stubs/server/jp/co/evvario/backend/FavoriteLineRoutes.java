/*
 * Stand-in answers for the favourite lines of the operation-status tab, part of the stand-in server BackendServer:
 * the live status of one line of the bundled line list and the many-transfer list (the lines whose passengers others
 * carry), both from the lines' states that OperationStatusRoutes holds, stamped with the time of the request.
 */
package jp.co.evvario.backend;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.StringJoiner;

import static jp.co.evvario.backend.BackendServer.q;

public final class FavoriteLineRoutes {

    private FavoriteLineRoutes() {
    }

    public static void install(BackendServer s) {
        // GET opstatus/line?route_cd=<line id>: {lineStatus, updateTime}
        s.route("opstatus/line", c -> {
            OperationStatusRoutes.Line line = OperationStatusRoutes.lines().get(c.query.getOrDefault("route_cd", ""));
            if (line == null) {
                return new BackendServer.Answer(404, "text/plain", new byte[0]);
            }
            String now = new SimpleDateFormat("yyyyMMdd'T'HHmmss", Locale.JAPAN).format(new Date());
            return BackendServer.Answer.json("{\"lineStatus\":" + OperationStatusRoutes.status(s, line, now) + ",\"updateTime\":" + q(now) + "}");
        });
        // GET opstatus/manytransfer: {transfers: [TransferInfo]}
        s.route("opstatus/manytransfer", c -> {
            StringJoiner transfers = new StringJoiner(",");
            for (OperationStatusRoutes.Line line : OperationStatusRoutes.lines().values()) {
                OperationStatusRoutes.LineState state = s.lineStates.get(line.id);
                if (state != null && state.manyTransfer) {
                    transfers.add(OperationStatusRoutes.transfer(line));
                }
            }
            return BackendServer.Answer.json("{\"transfers\":[" + transfers + "]}");
        });
    }
}
