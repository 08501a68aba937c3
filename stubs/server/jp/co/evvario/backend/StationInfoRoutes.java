/*
 * Stand-in answers for the station-info tab's backend (station info kinds, timetables, coin lockers, station shops
 * and exit guides), part of the stand-in server BackendServer. Every answer is built from the station code, line,
 * area or shop id in the request; the paths that end with such an id are registered when the answer that names
 * the id is served (the kinds of a station name its timetable, shops, lockers and exit guide; the shop list names
 * its shops; the locker areas name their locations).
 */
package jp.co.evvario.backend;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import static jp.co.evvario.backend.BackendServer.q;

public final class StationInfoRoutes {

    private StationInfoRoutes() {
    }

    /** Web page kinds: code, tab name, page name. */
    private static final String[][] WEB_KINDS = {
            {"1", "構内図", "floormap"},
            {"5", "のりば", "platform"},
            {"6", "駅の施設", "facility"},
    };

    private static final String[] SIZES = {"S", "M", "L", "LL", "XL"};

    /** The stand-in's lines: name, terminals of its direction, colour, icon, minutes between trains; code "L" + (10 + index). */
    private static final String[][] LINES = {
            {"山手線", "上野・池袋", "#80C241", "jy", "10"},
            {"山手線", "品川・渋谷", "#80C241", "jy", "20"},
            {"京浜東北線", "大宮", "#00B2E5", "jk", "15"},
            {"中央線快速", "高尾", "#F15A22", "jc", "12"},
            {"総武線", "千葉", "#FFD400", "jb", "30"},
            {"常磐線", "取手", "#00B261", "jj", "20"},
    };

    public static void install(BackendServer s) {
        // the app's default station (東京), for screens opened before any kinds request (deep links)
        registerStation(s, "1039");
        // GET stationinfo/kinds?stationCode=<code>: the station's tabs
        s.route("stationinfo/kinds", c -> {
            String station = c.query.getOrDefault("stationCode", "1039");
            int n = number(station);
            List<String> kinds = new ArrayList<>();
            kinds.add(kind(WEB_KINDS[0][0], WEB_KINDS[0][1], "WebView", page(s, station, WEB_KINDS[0][2])));
            kinds.add(kind("2", "時刻表", "Timetable", station));
            kinds.add(kind("3", "コインロッカー", "CoinLocker", station));
            // every other station has no station shops
            if (n % 2 == 1) {
                kinds.add(kind("7", "エキナカ", "EkiCon", station));
            }
            kinds.add(kind("8", "出口案内", "ExitGuide", station));
            for (int i = 1; i < WEB_KINDS.length; i++) {
                kinds.add(kind(WEB_KINDS[i][0], WEB_KINDS[i][1], "WebView", page(s, station, WEB_KINDS[i][2])));
            }
            registerStation(s, station);
            return BackendServer.Answer.json("[" + String.join(",", kinds) + "]");
        });
    }

    private static void registerStation(BackendServer s, String station) {
        int n = number(station);
        for (String[] web : WEB_KINDS) {
            s.route("stationinfo/pages/" + station + "/" + web[2], c -> html(web[1], "駅 " + station + " の" + web[1]));
        }

        // GET timetable/<station>: the lines with a timetable at the station, two to four of LINES from the n-th
        String[][] lines = new String[2 + n % 3][];
        for (int i = 0; i < lines.length; i++) {
            int line = (n + i) % LINES.length;
            String[] l = LINES[line];
            lines[i] = new String[] {"L" + (10 + line), l[0], l[1], l[2], l[3], l[4]};
        }
        s.route("timetable/" + station, c -> {
            List<String> items = new ArrayList<>();
            for (String[] l : lines) {
                items.add("{\"code\":" + q(l[0]) + ",\"name\":" + q(l[1]) + ",\"direction\":" + q(l[2])
                        + ",\"color\":" + q(l[3]) + ",\"iconName\":" + q(l[4]) + ",\"jreCompanyFlag\":1}");
            }
            return BackendServer.Answer.json("{\"lines\":[" + String.join(",", items) + "]}");
        });
        // GET timetable/<line>/<station>: the line's timetable for weekdays, Saturdays and holidays, its trains every
        // so many minutes of the line, from a minute of the station's own
        for (String[] l : lines) {
            s.route(l[0] + "/" + station, c -> BackendServer.Answer.json("{\"weekday\":" + dateGroup(l, n + 12)
                    + ",\"saturday\":" + dateGroup(l, n + 15) + ",\"holiday\":" + dateGroup(l, n + 20) + "}"));
        }

        // GET coinlocker/stations/<station>/areas: locker areas inside and outside the gates
        s.route("coinlocker/stations/" + station + "/areas", c -> {
            List<String> inside = new ArrayList<>();
            List<String> outside = new ArrayList<>();
            int areas = 2 + n % 3;
            for (int a = 0; a < areas; a++) {
                int areaId = n * 10 + a;
                int status = (n + a) % 4 - 1;
                String area = "{\"areaId\":" + areaId + ",\"areaName\":" + q((a % 2 == 0 ? "改札内" : "改札外") + "エリア" + (a / 2 + 1))
                        + ",\"lockerSize\":[" + q(SIZES[0]) + "," + q(SIZES[1 + a % 3]) + "],\"status\":" + status + "}";
                (a % 2 == 0 ? inside : outside).add(area);
                registerArea(s, areaId);
            }
            return BackendServer.Answer.json("{\"inside\":[" + String.join(",", inside) + "],\"outside\":["
                    + String.join(",", outside) + "]}");
        });

        // GET ekicon/stations/<station>/shops?production=..: the station's shops (204: none)
        s.route("ekicon/stations/" + station + "/shops", c -> {
            if (n % 2 == 0) {
                return new BackendServer.Answer(204, "application/json", new byte[0]);
            }
            String[][] categories = {{"1", "グルメ"}, {"2", "ショッピング"}, {"3", "サービス"}};
            List<String> shops = new ArrayList<>();
            for (int i = 0; i < 6; i++) {
                int shopId = n * 100 + i;
                String[] category = categories[i % categories.length];
                shops.add("{\"id\":" + shopId + ",\"name\":" + q(category[1] + "の店 " + (i + 1)) + ",\"scId\":" + (n % 50)
                        + ",\"scName\":" + q("エキナカ " + station) + ",\"categoryId\":" + category[0]
                        + ",\"categoryName\":" + q(category[1]) + ",\"location\":" + q("改札内 " + (i % 2 + 1) + "階")
                        + ",\"imgUrl\":null,\"logoUrl\":null}");
                registerShop(s, station, shopId, category, i);
            }
            return BackendServer.Answer.json("{\"list\":[" + String.join(",", shops) + "]}");
        });

        // GET exitguide/stations/<station>: the ticket gates with their guide pages
        s.route("exitguide/stations/" + station, c -> {
            String[] gates = {"北口改札", "南口改札", "中央改札"};
            List<String> exits = new ArrayList<>();
            for (int i = 0; i < 1 + n % 3; i++) {
                String pageName = "exit" + i;
                String gate = gates[i];
                s.route("stationinfo/pages/" + station + "/" + pageName, p -> html(gate, "駅 " + station + " の" + gate + "からの出口案内"));
                exits.add("{\"name\":" + q(gates[i]) + ",\"url\":" + q(page(s, station, pageName)) + "}");
            }
            return BackendServer.Answer.json("{\"exit\":[" + String.join(",", exits) + "]}");
        });
    }

    /** GET coinlocker/areas/<area>/locations: the area's locker locations with free boxes per size. */
    private static void registerArea(BackendServer s, int areaId) {
        s.route("coinlocker/areas/" + areaId + "/locations", c -> {
            List<String> locations = new ArrayList<>();
            for (int i = 0; i < 1 + areaId % 3; i++) {
                int locationId = areaId * 10 + i;
                List<String> boxes = new ArrayList<>();
                for (int k = 0; k < 3; k++) {
                    int total = 10 - 3 * k;
                    int empty = (locationId + k) % (total + 1);
                    int status = empty == 0 ? 0 : (empty == 1 ? 1 : 2);
                    boxes.add(q(SIZES[k]) + ":{\"status\":" + status + ",\"emptyCount\":" + empty + ",\"totalCount\":" + total + "}");
                }
                // the location's pictures: the first is also the card's preview
                List<String> images = new ArrayList<>();
                for (int k = 0; k < 2; k++) {
                    String image = "coinlocker/images/" + locationId + "-" + k + ".png";
                    int shade = k;
                    s.route(image, p -> png(locationId, shade));
                    images.add(q(s.url() + image));
                }
                locations.add("{\"locationId\":" + locationId + ",\"name\":" + q("設置場所 " + (i + 1))
                        + ",\"boxMap\":{" + String.join(",", boxes) + "},\"previewImageUrl\":" + images.get(0)
                        + ",\"imageUrls\":[" + String.join(",", images) + "],"
                        + "\"status\":" + (locationId % 3) + ",\"buttonType\":" + (1 + i % 3) + "}");
            }
            return BackendServer.Answer.json("{\"locations\":[" + String.join(",", locations) + "]}");
        });
    }

    /** GET ekicon/shops/<id>?production=..: one shop's details. */
    private static void registerShop(BackendServer s, String station, int shopId, String[] category, int i) {
        s.route("ekicon/shops/" + shopId, c -> BackendServer.Answer.json("{\"id\":" + shopId
                + ",\"name\":" + q(category[1] + "の店 " + (i + 1)) + ",\"scId\":" + (number(station) % 50)
                + ",\"scName\":" + q("エキナカ " + station) + ",\"logoUrl\":null,\"imgUrls\":[],"
                + "\"location\":" + q("改札内 " + (i % 2 + 1) + "階") + ",\"category1Id\":" + category[0]
                + ",\"category1Name\":" + q(category[1]) + ",\"category2Id\":null,\"category2Name\":null,"
                + "\"description\":" + q(category[1] + "のお店です。") + ",\"businessHours\":" + q((7 + i) + ":00〜22:00")
                + ",\"tel\":" + q("03-0000-" + String.format("%04d", shopId % 10000)) + ",\"url\":null,"
                + "\"seats\":" + (category[0].equals("1") ? q((10 + i * 4) + "席") : "null")
                + ",\"pay\":" + q("Suica") + "}"));
    }

    /** One day type: departures every line[5] minutes (from the given minute) from 5 to 23 o'clock. */
    private static String dateGroup(String[] line, int firstMinute) {
        int every = Integer.parseInt(line[5]);
        List<String> hours = new ArrayList<>();
        for (int h = 5; h <= 23; h++) {
            List<String> minutes = new ArrayList<>();
            for (int m = (firstMinute + h) % every; m < 60; m += every) {
                boolean first = h == 5 && minutes.isEmpty();
                boolean extra = h == 23 && m >= 40;
                minutes.add("{\"minute\":" + m + ",\"kindCode\":" + (m % 40 == 0 ? 2 : 1) + ",\"nameCode\":1"
                        + ",\"destinationCode\":" + (h % 2 + 1) + ",\"isFirst\":" + first + ",\"isExtra\":" + extra + "}");
            }
            hours.add("{\"hour\":" + h + ",\"minutes\":[" + String.join(",", minutes) + "]}");
        }
        return "{\"hours\":[" + String.join(",", hours) + "],"
                + "\"lineKind\":{\"1\":{\"mark\":null,\"name\":\"普通\"},\"2\":{\"mark\":\"快\",\"name\":\"快速\"}},"
                + "\"lineName\":{\"1\":{\"mark\":null,\"name\":" + q(line[1]) + "}},"
                + "\"lineDestination\":{\"1\":{\"mark\":null,\"name\":" + q(line[2].split("・")[0]) + "},"
                + "\"2\":{\"mark\":\"◇\",\"name\":" + q(line[2].contains("・") ? line[2].split("・")[1] : line[2]) + "}}}";
    }

    private static String kind(String code, String name, String viewType, String url) {
        return "{\"code\":" + q(code) + ",\"name\":" + q(name) + ",\"viewType\":" + q(viewType) + ",\"url\":" + q(url) + "}";
    }

    private static String page(BackendServer s, String station, String name) {
        return s.url() + "stationinfo/pages/" + station + "/" + name;
    }

    /** The station code as a number (codes that are not numbers count by their characters). */
    private static int number(String station) {
        try {
            return Math.abs(Integer.parseInt(station));
        } catch (NumberFormatException e) {
            return Math.abs(station.hashCode() % 10000);
        }
    }

    /** A picture of a locker location: a 320x240 PNG in a colour of its own, the lockers drawn as a block. */
    private static BackendServer.Answer png(int locationId, int shade) {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(320, 240, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Color color = java.awt.Color.getHSBColor((locationId % 12) / 12f, 0.4f, 0.9f - 0.2f * shade);
        for (int y = 0; y < 240; y++) {
            for (int x = 0; x < 320; x++) {
                boolean locker = x >= 80 && x < 240 && y >= 60 && y < 200;
                image.setRGB(x, y, (locker ? color.darker() : color).getRGB());
            }
        }
        try {
            java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(image, "png", bytes);
            return new BackendServer.Answer(200, "image/png", bytes.toByteArray());
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static BackendServer.Answer html(String title, String body) {
        String page = "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title
                + "</h1><p>" + body + "</p></body></html>";
        return new BackendServer.Answer(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }
}
