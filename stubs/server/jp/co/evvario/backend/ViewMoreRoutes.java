/*
 * Stand-in answers for the view-more part's calls to the backend: the acknowledgement (timetable
 * data approval) text of the about screen. Answers are built from the request.
 */
package jp.co.evvario.backend;

import java.time.LocalDate;
import java.time.ZoneOffset;

final class ViewMoreRoutes {

    private ViewMoreRoutes() {
    }

    static void install(BackendServer s) {
        // GET about/val/timetableInformation: the approval text; its number carries the year asked for (query "year", else this year)
        s.route("about/val/timetableInformation", c -> {
            String year = c.query.getOrDefault("year", String.valueOf(LocalDate.now(ZoneOffset.ofHours(9)).getYear()));
            return BackendServer.Answer.json("{\"title\":" + BackendServer.q("時刻表データについて")
                    + ",\"message\":" + BackendServer.q("本アプリの時刻表データは株式会社ヴァル研究所の承認を得て使用しています。")
                    + ",\"creditToValLab\":" + BackendServer.q("Powered by ヴァル研究所")
                    + ",\"approvalNumber\":" + BackendServer.q("承認番号 VAL-" + year) + "}");
        });
    }
}
