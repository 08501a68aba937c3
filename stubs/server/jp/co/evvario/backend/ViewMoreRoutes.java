/*
 * Stand-in answers for the view-more part's calls to the backend: the view-more tab's content (a zip of its
 * JSON and icons, of the version the remote config names) and the acknowledgement (timetable data approval)
 * text of the about screen, the mamorail notice page of a registered user. Answers are built from the request and
 * the server's state.
 */
package jp.co.evvario.backend;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneOffset;

final class ViewMoreRoutes {

    private ViewMoreRoutes() {
    }

    /** View-more items: id, icon, title, link type, args (a web page name or a native screen), and a native screen's page. */
    private static final String[][] ITEMS = {
            {"1", "suica.png", "Suica残高", "NATIVE", "BALANCE_OF_SUICA"},
            {"2", "routemap.png", "路線図", "NATIVE", "ROUTEMAP", "routemap"},
            {"3", "ekipara.png", "えきぱら", "NATIVE", "EKIPARA"},
            {"4", "faq.png", "よくあるご質問", "WEBVIEW", "faq"},
            {"5", "news.png", "お知らせ", "WEBVIEW", "news"},
            {"6", "site.png", "当社のサイト", "BROWSER", "site"},
    };

    static void install(BackendServer s) {
        // GET android/androidViewMore.zip: androidViewMore/androidViewMore.json (two sections of the items, a pickup
        // of the first two) and one icon per item; the JSON names the version the remote config gives
        s.route("android/androidViewMore.zip", c -> {
            java.util.List<String> sections = new java.util.ArrayList<>();
            java.util.Map<String, byte[]> files = new java.util.LinkedHashMap<>();
            for (int sec = 0; sec < 2; sec++) {
                java.util.List<String> contents = new java.util.ArrayList<>();
                for (int i = sec * 3; i < sec * 3 + 3; i++) {
                    String[] it = ITEMS[i];
                    String args = it[3].equals("NATIVE") ? it[4] : s.url() + "viewmore/pages/" + it[4];
                    String page = it[3].equals("NATIVE") ? (it.length > 5 ? it[5] : null) : it[4];
                    if (page != null) {
                        String title = it[2];
                        s.route("viewmore/pages/" + page, p -> html(title, title + "（第" + s.viewMoreVersion + "版）"));
                    }
                    String deepLink = it[3].equals("NATIVE") && page != null ? BackendServer.q(s.url() + "viewmore/pages/" + page) : "null";
                    contents.add("{\"id\":" + it[0] + ",\"iconName\":" + BackendServer.q(it[1]) + ",\"title\":" + BackendServer.q(it[2])
                            + ",\"args\":" + BackendServer.q(args) + ",\"linkType\":" + BackendServer.q(it[3]) + ",\"deepLink\":" + deepLink + "}");
                    files.put("androidViewMore/" + it[1], icon(Integer.parseInt(it[0])));
                }
                sections.add("{\"sectionId\":" + (sec + 1) + ",\"sectionName\":" + BackendServer.q(sec == 0 ? "サービス" : "サポート")
                        + ",\"contents\":[" + String.join(",", contents) + "]}");
            }
            String json = "{\"pickup\":{\"title\":" + BackendServer.q("ピックアップ（第" + s.viewMoreVersion + "版）") + ",\"ids\":[1,2]},"
                    + "\"sections\":[" + String.join(",", sections) + "]}";
            files.put("androidViewMore/androidViewMore.json", json.getBytes(StandardCharsets.UTF_8));
            return zip(files);
        });
        // GET ks01/GatePassageNotice/member/noticeHistory?user_id=…: the mamorail notice page of that user, for a user
        // that the server registered; another user's is not found
        s.route("ks01/GatePassageNotice/member/noticeHistory", c -> {
            String user = c.query.getOrDefault("user_id", "");
            if (!s.isUser(user)) {
                return new BackendServer.Answer(404, "text/plain; charset=utf-8", ("no user " + user).getBytes(StandardCharsets.UTF_8));
            }
            return html("見守り通知履歴", "ご利用者 " + user + " さまの改札通過のお知らせ");
        });
        // GET about/val/timetableInformation: the approval text; its number carries the year asked for (query "year", else this year)
        s.route("about/val/timetableInformation", c -> {
            String year = c.query.getOrDefault("year", String.valueOf(LocalDate.now(ZoneOffset.ofHours(9)).getYear()));
            return BackendServer.Answer.json("{\"title\":" + BackendServer.q("時刻表データについて")
                    + ",\"message\":" + BackendServer.q("本アプリの時刻表データは株式会社ヴァル研究所の承認を得て使用しています。")
                    + ",\"creditToValLab\":" + BackendServer.q("Powered by ヴァル研究所")
                    + ",\"approvalNumber\":" + BackendServer.q("承認番号 VAL-" + year) + "}");
        });
    }

    private static BackendServer.Answer html(String title, String body) {
        String page = "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title
                + "</h1><p>" + body + "</p></body></html>";
        return new BackendServer.Answer(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    /** An item's icon: a 48x48 PNG in a colour of its own. */
    private static byte[] icon(int id) {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(48, 48, java.awt.image.BufferedImage.TYPE_INT_RGB);
        int rgb = java.awt.Color.getHSBColor((id % 6) / 6f, 0.5f, 0.9f).getRGB();
        for (int y = 0; y < 48; y++) {
            for (int x = 0; x < 48; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        try {
            java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(image, "png", bytes);
            return bytes.toByteArray();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static BackendServer.Answer zip(java.util.Map<String, byte[]> files) {
        try {
            java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
            try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(bytes)) {
                for (java.util.Map.Entry<String, byte[]> f : files.entrySet()) {
                    zip.putNextEntry(new java.util.zip.ZipEntry(f.getKey()));
                    zip.write(f.getValue());
                    zip.closeEntry();
                }
            }
            return new BackendServer.Answer(200, "application/zip", bytes.toByteArray());
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
