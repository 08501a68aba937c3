/*
 * Stand-in answers for the operation status (train service tab and favourite lines), part of the stand-in server
 * BackendServer: the lines are those of the line list the app bundles (src/main/assets/OsRailwayList.json), an area's
 * JR lines those of its section, the private railways those of section 6; each line's status is the server's state
 * (BackendServer.lineStates, a line without one runs normally), from which this file's routes and FavoriteLineRoutes
 * answer, stamped with the request time: the status of an area's lines with the lines whose passengers others carry
 * (many transfer) and the summary of each area. Also the delay map of an area (a PNG with a bar
 * as long as the area's name) and the train-location server ("getresource?name=..."): its versions, the screen
 * definitions of the bundled list's lines line1, line2... (five stations each, a zip), its parts (a zip) and the live
 * state of a line, stamped with the time of the request.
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
                        + q(delayed == null ? "1" : "2") + ",\"delayStatus\":" + q(delayed == null ? "平常運転" : delayed.delayStatus)
                        + ",\"delayMinute\":" + q(delayed == null ? "" : String.valueOf(delayed.delayMinute)) + ",\"delayReason\":"
                        + q(delayed == null ? "" : delayed.delayReason) + ",\"delayDirection\":\"\",\"delayFromStation\":\"\","
                        + "\"delayToStation\":\"\",\"updateTime\":" + q(time) + "}");
            }
            return BackendServer.Answer.json("{" + areas + "}");
        });
        s.route("getresource", OperationStatusRoutes::trainLocation);
        // GET rp/uj/img/<area>.png: the area's delay map
        for (String area : new String[] {"tohoku", "kanto", "shinetsu", "shinkansen"}) {
            s.route("rp/uj/img/" + area + ".png", c -> new BackendServer.Answer(200, "image/png", map(area)));
        }
    }

    /** GET getresource?name=...: the train-location server, one path for versions, zips and live states. */
    static BackendServer.Answer trainLocation(BackendServer.Call c) {
        String name = c.query.getOrDefault("name", "");
        if (name.equals("version/version.json")) {
            return BackendServer.Answer.json("{\"screenDefMaster\":{\"current\":{\"version\":\"1.0.0\",\"url\":\"screen/screen_def_master.zip\"}},"
                    + "\"parts\":{\"current\":{\"version\":\"1.0.0\",\"url\":\"parts/parts.zip\"}},"
                    + "\"transaction\":{\"current\":{\"version\":\"1.0.0\",\"url\":\"transaction/\"}}}");
        }
        if (name.equals("screen/screen_def_master.zip")) {
            List<String> codes = lines().values().stream().map(l -> l.trainLocationId).filter(t -> t.matches("line\\d+")).toList();
            String[] names = codes.stream().map(code -> "screen_def_master_" + code + ".json").toArray(String[]::new);
            StringBuilder[] files = codes.stream().map(code -> new StringBuilder(screenDef(code))).toArray(StringBuilder[]::new);
            return new BackendServer.Answer(200, "application/zip", zip(names, files));
        }
        if (name.equals("parts/parts.zip")) {
            return new BackendServer.Answer(200, "application/zip",
                    zip(new String[] {"parts.json"}, new StringBuilder[] {new StringBuilder("{}")}));
        }
        if (name.matches("transaction/train_line\\d\\.json")) {
            String now = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss,SSS'+09:00'", Locale.JAPAN).format(new Date());
            return BackendServer.Answer.json("{\"screenDisplayMode\":{\"mode\":\"full\",\"message\":null},"
                    + "\"popupMessage\":{\"valid\":false,\"message\":null},\"trainInfo\":[],\"dateTime\":" + q(now) + "}");
        }
        return new BackendServer.Answer(404, "text/plain", ("no train-location resource " + name).getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /** The screen of a line: a top tile, its five stations with the sections between them, a bottom tile. */
    private static String screenDef(String code) {
        String line = "{\"colorCode\":\"80C241\",\"thickness\":\"normal\"}";
        StringBuilder tiles = new StringBuilder("{\"type\":\"lineTop\",\"tileId\":\"" + code + "-top\",\"definition\":null,\"verticalLine\":" + line
                + ",\"branchLines\":null,\"directLines\":null,\"tileMessage\":null}");
        for (int i = 1; i <= 5; i++) {
            if (i > 1) {
                tiles.append(",{\"type\":\"betweenStations\",\"tileId\":\"" + code + "-b" + i + "\",\"definition\":null,\"verticalLine\":" + line
                        + ",\"branchLines\":null,\"directLines\":null,\"tileMessage\":null}");
            }
            tiles.append(",{\"type\":\"station\",\"tileId\":\"" + code + "-s" + i + "\",\"definition\":{\"stationCode\":" + i
                    + ",\"stationName\":{\"ja\":" + q(code + " 駅" + i) + "},\"stationNumberings\":null,\"threeLetterCodes\":null},"
                    + "\"verticalLine\":" + line + ",\"branchLines\":null,\"directLines\":null,\"tileMessage\":null}");
        }
        tiles.append(",{\"type\":\"lineBottom\",\"tileId\":\"" + code + "-bottom\",\"definition\":null,\"verticalLine\":" + line
                + ",\"branchLines\":null,\"directLines\":null,\"tileMessage\":null}");
        return "{\"screenDef\":{\"screenCode\":" + q(code) + ",\"infoType\":\"zairaisen\",\"screenHeader\":{\"screenName\":{\"ja\":"
                + q(code) + "},\"screenNameSupplement\":{\"ja\":\"\"},\"lineNumberingMaterialCode\":\"\"},\"tiles\":[" + tiles
                + "],\"directionLabel\":{\"header\":{\"ja\":\"上り\"},\"footer\":{\"ja\":\"下り\"}}}}";
    }

    private static byte[] zip(String[] names, StringBuilder[] contents) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                for (int i = 0; i < names.length; i++) {
                    zip.putNextEntry(new ZipEntry(names[i]));
                    zip.write(contents[i].toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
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
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            javax.imageio.ImageIO.write(image, "png", bytes);
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The status of a line (OpLineStatus) from the server's state. */
    static String status(BackendServer s, Line line, String time) {
        LineState state = s.lineStates.get(line.id);
        // a line without a state runs normally: one status, 平常運転 with delay icon 1 (as serviceStatusAreaSummary)
        String status = state == null ? "[{\"priority\":1,\"delayIcon\":1,\"delayStatus\":\"平常運転\",\"delayReason\":\"\",\"delayDirection\":\"\","
                + "\"delayFromStation\":\"\",\"delayToStation\":\"\",\"delayMinute\":0,\"resumeTime\":\"\",\"occurrenceTime\":\"\"}]"
                : "[{\"priority\":1,\"delayIcon\":2,\"delayStatus\":" + q(state.delayStatus) + ",\"delayReason\":" + q(state.delayReason)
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
