/*
 * Stand-in answers for the operation status by area (train service tab), part of the stand-in server BackendServer:
 * the status of the lines of the area asked for (its type code), three JR lines and one other operator's line, of
 * which the line whose number matches the minute of the request modulo 4 is delayed, stamped with the request time;
 * and the delay map of an area (a PNG with a bar as long as the area's name). Also the train-location server
 * ("getresource?name=..."): its versions, the screen definitions of its lines line1 to line3 (five stations each, a
 * zip), its parts (a zip) and the live state of a line, stamped with the time of the request.
 */
package jp.co.evvario.backend;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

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
            StringBuilder[] files = new StringBuilder[3];
            String[] names = new String[3];
            for (int l = 1; l <= 3; l++) {
                names[l - 1] = "screen_def_master_line" + l + ".json";
                files[l - 1] = new StringBuilder(screenDef("line" + l));
            }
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
