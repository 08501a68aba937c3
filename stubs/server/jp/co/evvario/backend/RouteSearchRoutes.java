/*
 * Stand-in answers for the route-search point picker (CandidateStationActivity: station, bus stop, spot and address
 * suggestions through ItsmoApi) and for the realtime-search target sheet (RealtimeTargetApi), part of the stand-in
 * server BackendServer. Every suggestion is built from the typed keyword; the detail path of each spot or address
 * suggestion is registered when the suggestion list that names it is served. Route searches (SearchRouteApi) answer
 * routes between the request's two points from the request's date and time, each line with its fare and each
 * station with a JR station id built from its code (so its station info opens); lines carry the app's JR line icon.
 */
package jp.co.evvario.backend;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import static jp.co.evvario.backend.BackendServer.q;

public final class RouteSearchRoutes {

    private RouteSearchRoutes() {
    }

    public static void install(BackendServer s) {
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
                    // a station's code is a number, as the app's own station codes are
                    routePoints.add(routePoint(String.valueOf(1000 + (keyword.hashCode() & 0x7fffffff) % 9000), keyword + "駅", "STATION", null));
                    routePoints.add(routePoint("B" + id, keyword + "駅前", "BUS_STOP", null));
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
        // GET mix/routes, mix/routes/realtime, mix/routes/my?from=&from_name=&to=&to_name=&date=yyyyMMdd&time=HHmm
        s.route("mix/routes", RouteSearchRoutes::routes);
        s.route("mix/routes/realtime", RouteSearchRoutes::routes);
        s.route("mix/routes/my", RouteSearchRoutes::routes);
        // GET mix/realtime/targets: the companies and lines whose trains realtime search follows
        s.route("mix/realtime/targets", c -> BackendServer.Answer.json("{\"companyList\":["
                + company("JR", "運行情報は JR の列車位置情報をもとにしています。",
                        line("山手線", null), line("中央線快速", "東京～高尾"), line("京浜東北線", "大宮～大船"))
                + "," + company("東京メトロ", null, line("銀座線", "渋谷～浅草"), line("丸ノ内線", null))
                + "]}"));
    }

    /**
     * Three routes from the request's departure point to its arrival point, one train each, leaving 5, 15 and 25
     * minutes after the request's time (an arrival search, departure_or_arrival=1, arrives by then instead).
     */
    private static BackendServer.Answer routes(BackendServer.Call c) {
        String fromName = c.query.getOrDefault("from_name", "");
        String toName = c.query.getOrDefault("to_name", "");
        OffsetDateTime at = OffsetDateTime.of(
                LocalDate.parse(c.query.getOrDefault("date", LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE)),
                        DateTimeFormatter.BASIC_ISO_DATE),
                LocalTime.parse(c.query.getOrDefault("time", "0900"), DateTimeFormatter.ofPattern("HHmm")),
                ZoneOffset.ofHours(9));
        boolean arrival = "1".equals(c.query.get("departure_or_arrival"));
        List<String> routes = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            int minutes = 20 + 10 * i;
            OffsetDateTime departure = arrival ? at.minusMinutes(minutes + 5 + 10 * i) : at.plusMinutes(5 + 10 * i);
            String from = station(c.query.getOrDefault("from", fromName), fromName, departure);
            String to = station(c.query.getOrDefault("to", toName), toName, departure.plusMinutes(minutes));
            routes.add("{\"lines\":[{\"kind\":\"train\",\"name\":" + q("普通") + ",\"color\":\"#80C241\",\"iconName\":\"line_icon_default_jr\""
                    + ",\"from\":" + from + ",\"to\":" + to + ",\"boundFor\":" + q(toName)
                    + ",\"price\":{\"fare\":{\"normal\":" + q(String.valueOf(200 + 10 * minutes))
                    + ",\"ic\":" + q(String.valueOf(199 + 10 * minutes)) + "},\"charges\":[]}}]"
                    + ",\"accuracy\":{\"hour\":\"0\",\"min\":" + q(String.valueOf(minutes)) + "}"
                    + ",\"transferCount\":0,\"fare\":" + q(String.valueOf(200 + 10 * minutes))
                    + ",\"fareIc\":" + q(String.valueOf(199 + 10 * minutes)) + "}");
        }
        return BackendServer.Answer.json("{\"routes\":[" + String.join(",", routes) + "],\"opStatuses\":[]}");
    }

    private static String station(String code, String name, OffsetDateTime date) {
        return "{\"code\":" + q(code) + ",\"name\":" + q(name) + ",\"jrStationId\":" + q("JR" + code)
                + ",\"platformName\":\"1番線\""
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
