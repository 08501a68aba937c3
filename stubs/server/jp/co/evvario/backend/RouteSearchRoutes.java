/*
 * Stand-in answers for the route-search point picker (CandidateStationActivity: station, bus stop, spot and address
 * suggestions through ItsmoApi) and for the realtime-search target sheet (RealtimeTargetApi), part of the stand-in
 * server BackendServer. Every suggestion is built from the typed keyword (a station that the app's station list
 * src/main/assets/station_info.csv names has its code there); the detail path of each spot or address
 * suggestion is registered when the suggestion list that names it is served. Route searches (SearchRouteApi) answer
 * routes between the request's points (its via points add transfers) from the request's date and time, one a train
 * type its transport settings allow, each on a line of the bundled line list's 関東 section, with its fare (express
 * trains with seat charges), its platforms and the operation status that the operation-status stand-in gives that
 * line, each station with a JR station id built from its
 * code (so its station info opens); lines carry the app's JR line icon; the fastest, cheapest and fewest-transfer
 * routes are marked; the favourite-route search names its points and keeps its serialize data.
 */
package jp.co.evvario.backend;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import static jp.co.evvario.backend.BackendServer.q;

public final class RouteSearchRoutes {

    private RouteSearchRoutes() {
    }

    public static void install(BackendServer s) {
        // the names of the points this server suggested, by code (a via point is sent by its code alone)
        Map<String, String> names = new ConcurrentHashMap<>();
        Map<String, String> listed = stationCodes();
        // GET itsmo/suggestions?keyword=<text>&type=pois,addresses,routePoints
        s.route("itsmo/suggestions", c -> {
            String keyword = c.query.getOrDefault("keyword", "");
            String types = c.query.getOrDefault("type", "pois,addresses,routePoints");
            List<String> routePoints = new ArrayList<>();
            List<String> pois = new ArrayList<>();
            List<String> addresses = new ArrayList<>();
            if (!keyword.isEmpty()) {
                String id = Integer.toHexString(keyword.hashCode() & 0xffffff);
                if (types.contains("routePoints")) {
                    // a typed 渋谷駅 is the station 渋谷, as the app's own list reads it
                    String name = keyword.endsWith("駅") ? keyword.substring(0, keyword.length() - 1) : keyword;
                    // a station's code is a number, as the app's own station codes are (a listed station's is its own)
                    String code = listed.getOrDefault(name, String.valueOf(1000 + (name.hashCode() & 0x7fffffff) % 9000));
                    routePoints.add(routePoint(code, name + "駅", "STATION", null));
                    routePoints.add(routePoint("B" + id, name + "駅前", "BUS_STOP", null));
                    names.put(code, name + "駅");
                    names.put("B" + id, name + "駅前");
                }
                if (types.contains("pois")) {
                    pois.add(item(s, "P" + id, keyword + "タワー", "POI", "東京都千代田区" + keyword + "1-1"));
                }
                if (types.contains("addresses")) {
                    addresses.add(item(s, "A" + id, "東京都千代田区" + keyword, "LOCATION", "東京都千代田区" + keyword));
                }
            }
            return BackendServer.Answer.json("{\"routePoints\":[" + String.join(",", routePoints)
                    + "],\"pois\":[" + String.join(",", pois)
                    + "],\"addresses\":[" + String.join(",", addresses) + "]}");
        });
        // GET itsmo/pois?keywords=<text>: spots whose name holds the keywords
        s.route("itsmo/pois", c -> {
            String keywords = c.query.getOrDefault("keywords", "");
            if (keywords.isEmpty()) {
                return BackendServer.Answer.json("[]");
            }
            String id = Integer.toHexString(keywords.hashCode() & 0xffffff);
            return BackendServer.Answer.json("[" + routePoint("P" + id, keywords + "タワー", "POI", "東京都千代田区" + keywords + "1-1")
                    + "," + routePoint("Q" + id, keywords + "公園", "POI", "東京都港区" + keywords + "2-2") + "]");
        });
        // GET mix/routes, mix/routes/realtime ?from=&from_name=&to=&to_name=&via1=&via2=&date=yyyyMMdd&time=HHmm&<transport settings>;
        // mix/routes/my?from=<name>&to=<name>&date=&time=&assign_type=&serialize_data=
        s.route("mix/routes", c -> routes(s, names, c));
        s.route("mix/routes/realtime", c -> routes(s, names, c));
        s.route("mix/routes/my", c -> routes(s, names, c));
        // GET mix/realtime/targets: the companies and lines whose trains realtime search follows
        s.route("mix/realtime/targets", c -> BackendServer.Answer.json("{\"companyList\":["
                + company("JR", "運行情報は JR の列車位置情報をもとにしています。",
                        line("山手線", null), line("中央線快速", "東京～高尾"), line("京浜東北線", "大宮～大船"))
                + "," + company("東京メトロ", null, line("銀座線", "渋谷～浅草"), line("丸ノ内線", null))
                + "]}"));
    }

    /** The codes of the stations of the app's station list (code,name,lines a row), by name. */
    private static Map<String, String> stationCodes() {
        try {
            return Files.readAllLines(Paths.get("src/main/assets/station_info.csv")).stream().map(l -> l.split(","))
                    .collect(Collectors.toMap(f -> f[1], f -> f[0], (a, b) -> a));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The section of the bundled line list whose lines the routes' segments run on (関東). */
    private static final int KANTO = 2;

    /** The trains the routes ride: name, the transport setting that excludes it (null: none), colour, minutes a segment. */
    private static final String[][] TRAINS = {
            {"新幹線", "shinkansen", "#008803", "6"}, {"特急", "express_train", "#EE7800", "9"}, {"普通", null, "#80C241", "12"}};

    /**
     * One route for each train type that the request's transport settings allow (shinkansen, express_train: "false" drops
     * the route of that train), from the request's departure point to its arrival point through its via points
     * (via1, via2: each adds a transfer there), leaving 5, 15 and 25 minutes after the request's time (an arrival
     * search, departure_or_arrival=1 or for a favourite route assign_type=1, arrives by then instead). Express trains
     * carry seat charges; each train runs on a line of the bundled list's 関東 section, whose name its segments carry, and carries the operation status
     * that the operation-status stand-in gives that line now; the fastest, the cheapest and the fewest-transfer routes are marked (every route makes the same transfers,
     * so every route has the fewest). The favourite-route search
     * (mix/routes/my) sends its points' names as from and to and its serialize_data, which its routes and the answer
     * keep; other searches give each route serialize data built from its points and train.
     */
    private static BackendServer.Answer routes(BackendServer s, Map<String, String> names, BackendServer.Call c) {
        String serialized = c.query.get("serialize_data");
        boolean favorite = serialized != null;
        List<String[]> points = new ArrayList<>();
        points.add(new String[] {c.query.getOrDefault("from", ""), c.query.getOrDefault(favorite ? "from" : "from_name", "")});
        for (String via : new String[] {"via1", "via2"}) {
            String code = c.query.get(via);
            if (code != null) {
                points.add(new String[] {code, names.getOrDefault(code, code)});
            }
        }
        points.add(new String[] {c.query.getOrDefault("to", ""), c.query.getOrDefault(favorite ? "to" : "to_name", "")});
        OffsetDateTime at = OffsetDateTime.of(
                LocalDate.parse(c.query.getOrDefault("date", LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE)),
                        DateTimeFormatter.BASIC_ISO_DATE),
                LocalTime.parse(c.query.getOrDefault("time", "0900"), DateTimeFormatter.ofPattern("HHmm")),
                ZoneOffset.ofHours(9));
        boolean arrival = "1".equals(c.query.get(favorite ? "assign_type" : "departure_or_arrival"));
        String areaStatus = s.get("opstatus/area", Map.of("type", String.valueOf(KANTO)));
        List<String> kanto = OperationStatusRoutes.lines().values().stream().filter(l -> l.sectionCode == KANTO).map(l -> l.id).toList();
        int transfers = points.size() - 2;
        List<int[]> kept = new ArrayList<>();
        for (int i = 0; i < TRAINS.length; i++) {
            if (TRAINS[i][1] == null || !"false".equals(c.query.get(TRAINS[i][1]))) {
                int stop = Integer.parseInt(TRAINS[i][3]);
                int ride = stop * (points.size() - 1) + 3 * transfers;
                int fare = (points.size() - 1) * (200 + 10 * stop + (TRAINS[i][1] == null ? 0 : 520));
                kept.add(new int[] {i, ride, fare});
            }
        }
        int fastest = kept.stream().mapToInt(k -> k[1]).min().orElse(0);
        int cheapest = kept.stream().mapToInt(k -> k[2]).min().orElse(0);
        List<String> routes = new ArrayList<>();
        List<String> statuses = new ArrayList<>();
        for (int[] k : kept) {
            String[] train = TRAINS[k[0]];
            int stop = Integer.parseInt(train[3]);
            String lineId = kanto.get(k[0] % kanto.size());
            OffsetDateTime departure = arrival ? at.minusMinutes(k[1] + 5 + 10L * k[0]) : at.plusMinutes(5 + 10L * k[0]);
            List<String> lines = new ArrayList<>();
            StringBuilder plan = new StringBuilder(train[0]);
            for (int j = 0; j + 1 < points.size(); j++) {
                String[] a = points.get(j);
                String[] b = points.get(j + 1);
                plan.append('_').append(a[0]);
                int fare = 200 + 10 * stop;
                String charges = train[1] == null ? "" : charge(true, 520, "指定席", "NORMAL") + "," + charge(false, 1000, "グリーン車", "GREEN");
                lines.add("{\"kind\":\"train\",\"name\":" + q(OperationStatusRoutes.lines().get(lineId).name) + ",\"jrId\":" + q(lineId) + ",\"trainDirection\":\"0\""
                        + ",\"hasServiceStatus\":true,\"color\":" + q(train[2]) + ",\"iconName\":\"line_icon_default_jr\""
                        + ",\"from\":" + station(a[0], a[1], String.valueOf(1 + k[0] + j), departure)
                        + ",\"to\":" + station(b[0], b[1], String.valueOf(2 + k[0] + j), departure.plusMinutes(stop))
                        + ",\"boundFor\":" + q(points.get(points.size() - 1)[1])
                        + ",\"price\":{\"fare\":{\"normal\":" + q(String.valueOf(fare)) + ",\"ic\":" + q(String.valueOf(fare - 1))
                        + "},\"charges\":[" + charges + "]}}");
                departure = departure.plusMinutes(stop + 3);
            }
            plan.append('_').append(points.get(points.size() - 1)[0]);
            String data = favorite ? serialized : plan.toString();
            routes.add("{\"lines\":[" + String.join(",", lines) + "]"
                    + ",\"accuracy\":{\"hour\":\"0\",\"min\":" + q(String.valueOf(k[1])) + "}"
                    + ",\"transferCount\":" + transfers + ",\"fare\":" + q(String.valueOf(k[2]))
                    + ",\"fareIc\":" + q(String.valueOf(k[2] - 1)) + ",\"serializeData\":" + q(data)
                    + ",\"timePriorityFlag\":" + (k[1] == fastest) + ",\"transferCountPriorityFlag\":true"
                    + ",\"pricePriorityFlag\":" + (k[2] == cheapest) + "}");
            Matcher status = Pattern.compile("\"lineId\":\"" + lineId + "\".*?\"statusList\":(\\[.*?\\])").matcher(areaStatus);
            statuses.add("{\"jrId\":" + q(lineId) + ",\"direction\":\"0\",\"opStatuses\":" + (status.find() ? status.group(1) : "[]") + "}");
        }
        return BackendServer.Answer.json("{\"routes\":[" + String.join(",", routes) + "],\"opStatuses\":[" + String.join(",", statuses) + "]"
                + (favorite ? ",\"serializeData\":" + q(serialized) : "") + "}");
    }

    private static String charge(boolean selected, int amount, String title, String iconType) {
        return "{\"selected\":" + selected + ",\"amount\":" + q(String.valueOf(amount)) + ",\"title\":" + q(title)
                + ",\"subtitle\":null,\"iconType\":" + q(iconType) + "}";
    }

    /** A station of a segment; each has station info, as the station-info stand-in answers every station. */
    private static String station(String code, String name, String platform, OffsetDateTime date) {
        return "{\"code\":" + q(code) + ",\"name\":" + q(name) + ",\"jrStationId\":" + q("JR" + code)
                + ",\"platformName\":" + q(platform) + ",\"hasStationInfo\":true"
                + ",\"geoPoint\":{\"latitude\":\"35.681\",\"longitude\":\"139.767\"}"
                + ",\"date\":" + q(date.toString()) + "}";
    }

    /** A spot or address suggestion; its detail path answers the full route point. */
    private static String item(BackendServer s, String sid, String text, String type, String address) {
        String point = routePoint(sid, text, type, address);
        s.route("itsmo/suggestions/" + sid, c -> BackendServer.Answer.json(point));
        return "{\"sid\":" + q(sid) + ",\"text\":" + q(text) + "}";
    }

    private static String routePoint(String code, String name, String type, String address) {
        return "{\"code\":" + q(code) + ",\"name\":" + q(name)
                + (address == null ? "" : ",\"address\":" + q(address))
                + ",\"dataSource\":\"NONE\",\"type\":" + q(type) + ",\"isHistory\":false}";
    }

    private static String company(String name, String licence, String... lines) {
        return "{\"name\":" + q(name) + ",\"licence\":" + (licence == null ? "null" : q(licence))
                + ",\"lineList\":[" + String.join(",", lines) + "]}";
    }

    private static String line(String name, String section) {
        return "{\"name\":" + q(name) + ",\"section\":" + (section == null ? "null" : q(section)) + "}";
    }
}
