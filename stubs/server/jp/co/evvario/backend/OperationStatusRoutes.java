/*
 * Stand-in answers for the operation status (train service tab and favourite lines), part of the stand-in server
 * BackendServer: the lines are those of the line list the app bundles (src/main/assets/OsRailwayList.json), an area's
 * JR lines those of its section, the private railways those of section 6; each line's status is the server's state
 * (BackendServer.lineStates, a line without one runs normally), from which this file's routes and FavoriteLineRoutes
 * answer, stamped with the request time: the status of an area's lines with the lines whose passengers others carry
 * (many transfer) and the summary of each area. Also the delay map of an area (a PNG with a bar
 * as long as the area's name) and the train-location server ("getresource?name=..."): its versions, the screen
 * definitions of the bundled list's lines line1, line2... (named after the line, five stations each, a zip), its parts
 * (a zip: the trains' icon and type pictures, drawn here) and the live state of a line, stamped with the time of the
 * request: its trains, placed from the clock and late by the line's delay in the server's state.
 */
package jp.co.evvario.backend;

import com.squareup.moshi.Moshi;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.StringJoiner;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static jp.co.evvario.backend.BackendServer.q;

public final class OperationStatusRoutes {

    private OperationStatusRoutes() {
    }

    /** A line's status as the server holds it: its delay, and whether other lines carry its passengers. */
    public static final class LineState {
        final String delayStatus;
        final String delayReason;
        final int delayMinute;
        final boolean manyTransfer;

        public LineState(String delayStatus, String delayReason, int delayMinute, boolean manyTransfer) {
            this.delayStatus = delayStatus;
            this.delayReason = delayReason;
            this.delayMinute = delayMinute;
            this.manyTransfer = manyTransfer;
        }
    }

    /** A line of the bundled list: its id, name, section, the number of the list's section it stands in and its train-location id. */
    static final class Line {
        final String id;
        final String name;
        final String section;
        final int sectionCode;
        final String trainLocationId;

        Line(String id, String name, String section, int sectionCode, String trainLocationId) {
            this.id = id;
            this.name = name;
            this.section = section;
            this.sectionCode = sectionCode;
            this.trainLocationId = trainLocationId;
        }
    }

    private static final int SHINKANSEN = 4;
    private static final int SHITETSU = 6;
    private static volatile Map<String, Line> lines;

    /** The lines of the list the app bundles, by id (read once). */
    @SuppressWarnings("unchecked")
    static Map<String, Line> lines() {
        if (lines == null) {
            try {
                Map<String, Line> read = new LinkedHashMap<>();
                String json = Files.readString(Paths.get("src/main/assets/OsRailwayList.json"));
                for (Map<String, Object> section : (List<Map<String, Object>>) new Moshi.Builder().build().adapter(List.class).fromJson(json)) {
                    int code = ((Number) section.get("sectionCode")).intValue();
                    for (Map<String, Object> kind : (List<Map<String, Object>>) section.get("kinds")) {
                        for (Map<String, Object> line : (List<Map<String, Object>>) kind.get("lines")) {
                            read.putIfAbsent((String) line.get("jrId"), new Line((String) line.get("jrId"),
                                    (String) line.get("displayName"), (String) line.get("section"), code, (String) line.get("trainLocationId")));
                        }
                    }
                }
                lines = read;
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return lines;
    }

    public static void install(BackendServer s) {
        // GET opstatus/area?type=<area code>: {updateTime, jr: [OpLineStatus], others: [OpLineStatus], manyTransfer: [TransferInfo]}
        s.route("opstatus/area", c -> {
            int area = Integer.parseInt(c.query.getOrDefault("type", "0"));
            String time = new SimpleDateFormat("yyyyMMdd'T'HHmmss", Locale.JAPAN).format(new Date());
            StringJoiner jr = new StringJoiner(",");
            StringJoiner others = new StringJoiner(",");
            StringJoiner transfers = new StringJoiner(",");
            for (Line line : lines().values()) {
                if (line.sectionCode != area && line.sectionCode != SHITETSU) continue;
                (line.sectionCode == area ? jr : others).add(status(s, line, time));
                LineState state = s.lineStates.get(line.id);
                if (state != null && state.manyTransfer) transfers.add(transfer(line));
            }
            return BackendServer.Answer.json("{\"updateTime\":" + q(time) + ",\"jr\":[" + jr + "],\"others\":[" + others
                    + "],\"manyTransfer\":[" + transfers + "]}");
        });
        // GET serviceStatusAreaSummary: {"<area code>": ServiceStatus} for the areas 1 to 5, each the first delayed JR
        // line of the area, or running normally
        s.route("serviceStatusAreaSummary", c -> {
            String time = new SimpleDateFormat("yyyyMMdd'T'HHmmss", Locale.JAPAN).format(new Date());
            StringJoiner areas = new StringJoiner(",");
            for (int area = 1; area <= 5; area++) {
                LineState delayed = null;
                for (Line line : lines().values()) {
                    if (line.sectionCode == area && delayed == null) delayed = s.lineStates.get(line.id);
                }
                areas.add(q(String.valueOf(area)) + ":{\"areaCode\":" + q(String.valueOf(area)) + ",\"delayIcon\":"
                        + q(String.valueOf(delayIcon(delayed))) + ",\"delayStatus\":"
                        + q(delayed == null ? "平常運転" : delayed.delayStatus)
                        + ",\"delayMinute\":" + q(delayed == null ? "" : String.valueOf(delayed.delayMinute)) + ",\"delayReason\":"
                        + q(delayed == null ? "" : delayed.delayReason) + ",\"delayDirection\":\"\",\"delayFromStation\":\"\","
                        + "\"delayToStation\":\"\",\"updateTime\":" + q(time) + "}");
            }
            return BackendServer.Answer.json("{" + areas + "}");
        });
        s.route("getresource", c -> trainLocation(s, c));
        // GET rp/uj/img/<area>.png: the area's delay map
        for (String area : new String[] {"tohoku", "kanto", "shinetsu", "shinkansen"}) {
            s.route("rp/uj/img/" + area + ".png", c -> new BackendServer.Answer(200, "image/png", map(area)));
        }
    }

    /** GET getresource?name=...: the train-location server, one path for versions, zips and live states. */
    static BackendServer.Answer trainLocation(BackendServer s, BackendServer.Call c) {
        String name = c.query.getOrDefault("name", "");
        if (name.equals("version/version.json")) {
            return BackendServer.Answer.json("{\"screenDefMaster\":{\"current\":{\"version\":\"1.0.0\",\"url\":\"screen/screen_def_master.zip\"}},"
                    + "\"parts\":{\"current\":{\"version\":\"1.0.0\",\"url\":\"parts/parts.zip\"}},"
                    + "\"transaction\":{\"current\":{\"version\":\"1.0.0\",\"url\":\"transaction/\"}}}");
        }
        if (name.equals("screen/screen_def_master.zip")) {
            List<String> codes = lines().values().stream().map(l -> l.trainLocationId).filter(t -> t.matches("line\\d+")).toList();
            String[] names = codes.stream().map(code -> "screen_def_master_" + code + ".json").toArray(String[]::new);
            byte[][] files = codes.stream().map(code -> utf8(screenDef(code))).toArray(byte[][]::new);
            return new BackendServer.Answer(200, "application/zip", zip(names, files));
        }
        if (name.equals("parts/parts.zip")) {
            // each train's icon (TRAIN_ICON, a PNG) and its type's (TRAIN_TYPE, an SVG), as ImagePathGenerator reads them
            BufferedImage icon = new BufferedImage(48, 48, BufferedImage.TYPE_INT_ARGB);
            Graphics2D g = icon.createGraphics();
            g.setColor(new Color(0x80C241));
            g.fillRoundRect(4, 8, 40, 32, 12, 12);
            g.dispose();
            return new BackendServer.Answer(200, "application/zip", zip(new String[] {TRAIN_ICON + ".png", TRAIN_TYPE + ".svg"},
                    new byte[][] {png(icon), utf8("<svg xmlns=\"http://www.w3.org/2000/svg\" width=\"24\" height=\"24\" viewBox=\"0 0 24 24\">"
                            + "<rect width=\"24\" height=\"24\" rx=\"4\" fill=\"#80C241\"/></svg>")}));
        }
        if (name.matches("transaction/train_line\\d\\.json")) {
            String now = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss,SSS'+09:00'", Locale.JAPAN).format(new Date());
            return BackendServer.Answer.json("{\"screenDisplayMode\":{\"mode\":\"full\",\"message\":null},"
                    + "\"popupMessage\":{\"valid\":false,\"message\":null},\"trainInfo\":["
                    + trains(s, name.substring("transaction/train_".length(), name.length() - ".json".length())) + "],\"dateTime\":" + q(now) + "}");
        }
        return new BackendServer.Answer(404, "text/plain", ("no train-location resource " + name).getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    private static final String TRAIN_ICON = "train_icon";
    private static final String TRAIN_TYPE = "train_type_local";

    /** The line of the bundled list whose train-location id is [code]. */
    private static Line trainLocationLine(String code) {
        return lines().values().stream().filter(l -> code.equals(l.trainLocationId)).findFirst().orElseThrow();
    }

    /**
     * The trains of the line [code] (TrainInfo): three, a third of the line apart, on the left side down towards 駅5 or on
     * the right side up towards 駅1, one tile on every 30 seconds of the clock (the line's tiles s1, b2, s2... b5, s5), each
     * late by the line's delay in the server's state, with the stations ahead as its timetable; one TrainInfo a tile.
     */
    private static String trains(BackendServer s, String code) {
        Line line = trainLocationLine(code);
        LineState state = s.lineStates.get(line.id);
        int delay = state == null ? 0 : state.delayMinute;
        boolean shinkansen = line.sectionCode == SHINKANSEN;
        long step = System.currentTimeMillis() / 30_000;
        java.time.LocalTime now = java.time.LocalTime.now();
        java.util.function.LongFunction<String> in = minutes -> q(now.plusMinutes(minutes).toString().substring(0, 5));
        Map<String, String[]> sidesByTile = new LinkedHashMap<>();
        for (int k = 0; k < 3; k++) {
            boolean down = k % 2 == 0;
            int tile = (int) ((step + 3 * k) % 9);
            if (!down) tile = 8 - tile;
            StringJoiner rows = new StringJoiner(",");
            for (int j = down ? (tile + 1) / 2 + 1 : tile / 2 + 1, n = 0; j >= 1 && j <= 5; j += down ? 1 : -1, n++) {
                rows.add("{\"stationName\":{\"ja\":" + q(line.name + " 駅" + j) + "},\"pass\":0,\"planDeparture\":" + in.apply(2L * n)
                        + ",\"planArrival\":" + in.apply(2L * n) + ",\"prospectDeparture\":" + in.apply(2L * n + delay) + ",\"prospectArrival\":"
                        + in.apply(2L * n + delay) + ",\"lineColorCode\":\"80C241\",\"nexSubsequentInfo\":null}");
            }
            String destination = "駅" + (down ? 5 : 1);
            // a Shinkansen's train (やまびこ 51号, 52号...) has its nickname and number, and its timetable as its formation's
            String nickname = shinkansen ? "\"nickname\":{\"valid\":true,\"ja\":\"やまびこ\"},\"nicknameNo\":{\"valid\":true,\"value\":" + (51 + k) + "}"
                    : "\"nickname\":{\"valid\":false,\"ja\":null},\"nicknameNo\":{\"valid\":false,\"value\":null}";
            String timetable = shinkansen ? "{\"directionOfTravel\":" + q(down ? "下り" : "上り") + ",\"kiten(Tokyo)kataHensei\":{\"valid\":true,"
                    + "\"series\":{\"valid\":true,\"ja\":\"E5系\"},\"lineColorCode\":\"80C241\",\"timetableInfo\":{\"isMasked\":false,\"timetable\":["
                    + rows + "],\"maintenanceMessage\":null}," + nickname + ",\"carsInfo\":null},\"shutenkataHensei\":null}"
                    : "{\"isMasked\":false,\"maintenanceMessage\":null,\"significantDelay\":{\"flag\":false,\"text\":null},\"timetable\":[" + rows
                    + "],\"subsequentInfo\":{\"valid\":false,\"message\":null}}";
            String train = "{\"trainNo\":" + q((k + 1) + code.substring(4) + (down ? "21G" : "20G")) + ",\"organizationBasicInfo\":[{"
                    + "\"lineColorCode\":\"80C241\",\"lineName\":{\"ja\":" + q(line.name) + "},\"trainIconMaterialCode\":" + q(TRAIN_ICON)
                    + ",\"congestionRate\":{\"class\":" + (1 + 2 * k) + ",\"valid\":true,\"isTarget\":true},\"destination\":{\"valid\":true,"
                    + "\"abbreviated\":{\"ja\":" + q(destination) + "},\"fullName\":{\"ja\":" + q(line.name + " " + destination) + "}},"
                    + nickname + "}],"
                    + "\"type\":{\"valid\":true,\"fullName\":{\"ja\":\"普通\"},\"abbreviated\":{\"ja\":\"普通\"},\"trainTypeMaterialCode\":" + q(TRAIN_TYPE)
                    + "},\"delayMinute\":{\"valid\":true,\"value\":" + delay + ",\"significantDelay\":{\"flag\":false,\"text\":null}},"
                    + "\"cars\":{\"value\":11,\"valid\":true},\"organizationDetail\":{\"timetableInfo\":" + timetable + "}}";
            sidesByTile.computeIfAbsent(code + (tile % 2 == 0 ? "-s" + (tile / 2 + 1) : "-b" + (tile / 2 + 2)), t -> new String[] {"null", "null"})
                    [down ? 0 : 1] = "{\"lane1\":{\"trains\":[" + train + "]}}";
        }
        StringJoiner infos = new StringJoiner(",");
        sidesByTile.forEach((tile, sides) -> infos.add("{\"tileId\":" + q(tile) + ",\"leftSide\":" + sides[0] + ",\"rightSide\":" + sides[1] + "}"));
        return infos.toString();
    }

    /**
     * The screen of a line, named after it: a top tile, its five stations with the sections between them, a bottom tile; a
     * line of the 新幹線 section is drawn as a Shinkansen.
     */
    private static String screenDef(String code) {
        String name = trainLocationLine(code).name;
        String infoType = trainLocationLine(code).sectionCode == SHINKANSEN ? "shinkansen" : "zairaisen";
        String line = "{\"colorCode\":\"80C241\",\"thickness\":\"normal\"}";
        StringBuilder tiles = new StringBuilder("{\"type\":\"lineTop\",\"tileId\":\"" + code + "-top\",\"definition\":null,\"verticalLine\":" + line
                + ",\"branchLines\":null,\"directLines\":null,\"tileMessage\":null}");
        for (int i = 1; i <= 5; i++) {
            if (i > 1) {
                tiles.append(",{\"type\":\"betweenStations\",\"tileId\":\"" + code + "-b" + i + "\",\"definition\":null,\"verticalLine\":" + line
                        + ",\"branchLines\":null,\"directLines\":null,\"tileMessage\":null}");
            }
            tiles.append(",{\"type\":\"station\",\"tileId\":\"" + code + "-s" + i + "\",\"definition\":{\"stationCode\":" + i
                    + ",\"stationName\":{\"ja\":" + q(name + " 駅" + i) + "},\"stationNumberings\":null,\"threeLetterCodes\":null},"
                    + "\"verticalLine\":" + line + ",\"branchLines\":null,\"directLines\":null,\"tileMessage\":null}");
        }
        tiles.append(",{\"type\":\"lineBottom\",\"tileId\":\"" + code + "-bottom\",\"definition\":null,\"verticalLine\":" + line
                + ",\"branchLines\":null,\"directLines\":null,\"tileMessage\":null}");
        return "{\"screenDef\":{\"screenCode\":" + q(code) + ",\"infoType\":" + q(infoType) + ",\"screenHeader\":{\"screenName\":{\"ja\":"
                + q(name) + "},\"screenNameSupplement\":{\"ja\":\"\"},\"lineNumberingMaterialCode\":\"\"},\"tiles\":[" + tiles
                + "],\"directionLabel\":{\"header\":{\"ja\":\"上り\"},\"footer\":{\"ja\":\"下り\"}}}}";
    }

    private static byte[] utf8(String text) {
        return text.getBytes(java.nio.charset.StandardCharsets.UTF_8);
    }

    private static byte[] zip(String[] names, byte[][] contents) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                for (int i = 0; i < names.length; i++) {
                    zip.putNextEntry(new ZipEntry(names[i]));
                    zip.write(contents[i]);
                    zip.closeEntry();
                }
            }
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static byte[] map(String area) {
        BufferedImage image = new BufferedImage(320, 240, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 320, 240);
        g.setColor(new Color(0x80C241));
        g.fillRect(16, 100, 20 * area.length(), 40);
        g.dispose();
        return png(image);
    }

    private static byte[] png(BufferedImage image) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            javax.imageio.ImageIO.write(image, "png", bytes);
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The delay icon of a line in [state] (null: running normally), as the app's DelayIcons reads it: 3 normal, 1 運転見合わせ, 2 any other. */
    private static int delayIcon(LineState state) {
        return state == null ? 3 : state.delayStatus.equals("運転見合わせ") ? 1 : 2;
    }

    /** The status of a line (OpLineStatus) from the server's state. */
    static String status(BackendServer s, Line line, String time) {
        LineState state = s.lineStates.get(line.id);
        // a line without a state runs normally: one status, 平常運転
        String status = state == null ? "[{\"priority\":1,\"delayIcon\":" + delayIcon(null) + ",\"delayStatus\":\"平常運転\",\"delayReason\":\"\",\"delayDirection\":\"\","
                + "\"delayFromStation\":\"\",\"delayToStation\":\"\",\"delayMinute\":0,\"resumeTime\":\"\",\"occurrenceTime\":\"\"}]"
                : "[{\"priority\":1,\"delayIcon\":" + delayIcon(state) + ",\"delayStatus\":" + q(state.delayStatus)
                + ",\"delayReason\":" + q(state.delayReason)
                + ",\"delayDirection\":\"上下線\",\"delayFromStation\":\"\",\"delayToStation\":\"\",\"delayMinute\":" + state.delayMinute
                + ",\"resumeTime\":\"\",\"occurrenceTime\":\"" + time.substring(9, 11) + ":" + time.substring(11, 13) + "\"}]";
        return "{\"lineId\":" + q(line.id) + ",\"lineName\":" + q(line.name) + ",\"lineColor\":\"#80C241\",\"companyId\":"
                + (line.sectionCode == SHITETSU ? 2 : 1) + ",\"iconName\":\"\",\"statusList\":" + status
                + ",\"transferInfo\":[],\"commuterError\":\"NONE\"}";
    }

    /** The line as a many-transfer entry (TransferInfo). */
    static String transfer(Line line) {
        return "{\"displayName\":" + q(line.name) + ",\"section\":" + q(line.section)
                + ",\"iconName\":null,\"railKind\":null,\"color\":\"#80C241\"}";
    }
}
