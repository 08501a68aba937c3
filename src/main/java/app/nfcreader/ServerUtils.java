/*
 * Helpers for the NFC server code. The logging methods write only when ShinobiUrls.isDevMode() is
 * true. parseXmlValues pulls element texts out of XML through DOM. sha256Hex hashes to lowercase
 * hex through bytesToHex, and hexToBytes converts back to bytes. buildRequestQuery concatenates
 * request fields as name=value pairs. buildLogQuery passes the session and card values through
 * UrlXorEncoder.encodeXor, upper-casing the card values first.
 */
package app.nfcreader;

import android.util.Log;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Locale;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.NodeList;

abstract class ServerUtils {

    /**
     * Each logging helper checks dev mode on every call; logDebug always uses the tag libictag.
     */
    static void logDebug(String msg) {
        if (ShinobiUrls.isDevMode()) {
            Log.d("libictag",msg);
        }
    }

    static void logDebugTag(String tag, String msg) {
        if (ShinobiUrls.isDevMode()) {
            Log.d(tag,msg);
        }
    }

    static void logInfo(String tag, String msg) {
        if (ShinobiUrls.isDevMode()) {
            Log.i(tag,msg);
        }
    }

    static void logError(String tag, String msg) {
        if (ShinobiUrls.isDevMode()) {
            Log.e(tag,msg);
        }
    }

    /**
     * Returns the first-child value of every element named tag, in document order. It returns
     * null, never an empty list, when the XML is null or fails to parse, or when no element
     * matches.
     */
    static ArrayList parseXmlValues(String xml, String tag) {
        ArrayList array = new ArrayList();
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        Document document = null;
        NodeList nl;

        // Must be set before newDocumentBuilder, since a builder takes the factory's settings when
        // it is created.
        try {
            // DOCTYPE(外部エンティティ)を拒否
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        } catch (ParserConfigurationException e) {
            // 未対応の実装ではそのまま続行
        }

        try {
            DocumentBuilder builder = factory.newDocumentBuilder();

            // The string is turned into bytes with the platform default charset before the parser
            // decodes them.
            document = builder.parse(new ByteArrayInputStream(xml.getBytes()));
        } catch (Exception e) {
            logDebug("IcTagReader.SvrComm \u30bb\u30c3\u30b7\u30e7\u30f3\u30ec\u30b9\u30dd\u30f3\u30b9\u89e3\u6790\u5931\u6557");
            array = null;
            e.printStackTrace();
        }

        if (document != null) {
            nl = document.getElementsByTagName(tag);

            if (nl != null) {
                int len = nl.getLength();

                if (len == 0) {
                    array = null;
                } else {
                    for (int i = 0; i < len; i++) {	//すべてのらべるの値を取得
                        // Only the first child's value is taken: <v>12</v> gives "12", while <v/>
                        // gives null, as does an element whose first child is another element,
                        // since element nodes have no node value.
                        array.add(nl.item(i).getFirstChild() == null ? null : nl.item(i).getFirstChild().getNodeValue());
                    }
                }
            } else {
                array = null;
            }
        }

        return array;
    }

    /**
     * Hashes the platform-default bytes of src and returns 64 lowercase hex characters; null
     * input, or any failure getting the digest, returns null.
     */
    static String sha256Hex(String src) {
        String str = null;

        if (src!=null) {
            try {
                MessageDigest md = MessageDigest.getInstance("SHA-256");
                md.update(src.getBytes());
                byte[] digest = md.digest();
                str = bytesToHex(digest);
            } catch (Exception e) {
            }
        }
        return str;
    }


    /**
     * Reads each pair of hex characters as one byte, so "0aFF" gives {0x0A, (byte)0xFF}. An odd
     * final character is ignored, a non-hex pair throws NumberFormatException, and null input
     * throws NullPointerException.
     */
    public static byte[] hexToBytes(String hex) {
        byte[] bytes = new byte[hex.length() / 2];

        for (int i = 0; i < bytes.length; i++) {
            // 2文字を取り出してbyteへ
            bytes[i] = (byte)Integer.parseInt(hex.substring(i * 2, (i + 1) * 2), 16);
        }

        return bytes;
    }

    /**
     * Masks each byte to 0–255 and writes it as two lowercase digits, padding values below 16 with
     * 0, so {0x0A, -1} gives "0aff"; a null array gives an empty string.
     */
    static String bytesToHex(byte[] bytes) {
        StringBuffer hexString = new StringBuffer();
        String hex;
        if (bytes!=null) {
            for (byte b : bytes) {
                hex = Integer.toHexString(0xFF & b);
                if (hex.length() == 1) {
                    hexString.append("0");  // zero add
                }
                hexString.append(hex);
            }
        }
        return hexString.toString();
    }

    /* Request log設定 */
    static String buildRequestQuery(
            String pfSessionId,
            CpParams cpParams,
            String targetDate,
            String requestDate,
            String requestHash) {
        // The query always starts with '&', and every present value adds name=value&, except
        // RequestHash, which adds no trailing '&'. Given only pfSessionId "s1" and requestHash
        // "h", the result is &PFSessionID=s1&RequestHash=h. cpParams must be non-null, since its
        // fields are read without a check.
        String query = "&";

        if (pfSessionId != null) {
            query += "PFSessionID=";
            query += "" + pfSessionId;
            query += "&";
        }
        if (cpParams.cpId != null) {
            query += "CPID=";
            query += "" + cpParams.cpId;
            query += "&";
        }
        if (cpParams.serviceId != null) {
            query += "CP_ServiceID=";
            query += "" + cpParams.serviceId;
            query += "&";
        }
        if (cpParams.kioskTermId != null) {
            query += "CP_KioskTermID=";
            query += "" + cpParams.kioskTermId;
            query += "&";
        }
        if (cpParams.sessionId != null) {
            query += "CP_SessionID=";
            query += "" + cpParams.sessionId;
            query += "&";
        }
        if (cpParams.param1 != null) {
            query += "CP_Param1=";
            query += "" + cpParams.param1;
            query += "&";
        }
        if (cpParams.param2 != null) {
            query += "CP_Param2=";
            query += "" + cpParams.param2;
            query += "&";
        }
        if (cpParams.param3 != null) {
            query += "CP_Param3=";
            query += "" + cpParams.param3;
            query += "&";
        }
        if (cpParams.param4 != null) {
            query += "CP_Param4=";
            query += "" + cpParams.param4;
            query += "&";
        }
        if (cpParams.param5 != null) {
            query += "CP_Param5=";
            query += "" + cpParams.param5;
            query += "&";
        }
        if (targetDate != null) {
            query += "TargetDate=";
            query += "" + targetDate;
            query += "&";
        }
        if (requestDate != null) {
            query += "RequestDate=";
            query += "" + requestDate;
            query += "&";
        }
        if (requestHash != null) {
            query += "RequestHash=";
            query += "" + requestHash;
        }
        return query;
    }

    /* Log設定 */
    static String buildLogQuery(String sessionId, CardData cardData) {
        // Fields are emitted in a fixed order: session, cardId, cardIdm, SFLog blocks, GateLog
        // keys, then AccessCheckLog0, and null entries are skipped. Every field except
        // AccessCheckLog0 ends with '&', so the string ends with '&' when that field is null.
        String query = "";
        String urlPrefix = "";

        if (sessionId != null) {
            query += urlPrefix;
            query += "PFSessionID=";
            // The session ID is not upper-cased, unlike the card values below.
            query += UrlXorEncoder.encodeXor(((sessionId).getBytes()), "");
            query += "&";
        }
        if (cardData.cardId != null) {
            query += urlPrefix;
            query += UrlXorEncoder.encodeXor(((cardData.cardId).toUpperCase(Locale.ROOT).getBytes()), "");
            query += "&";
        }
        if (cardData.cardIdm != null) {
            query += urlPrefix;
            query += UrlXorEncoder.encodeXor(((cardData.cardIdm).toUpperCase(Locale.ROOT).getBytes()), "");
            query += "&";
        }
        // cardData must be non-null, with blocks holding at least 20 entries, keys at least 3 and
        // accessCheckLog at least one, or indexing throws ArrayIndexOutOfBoundsException.
        for (int i=0; i<20; i++) {
            if (cardData.blocks[i] != null) {
                query += urlPrefix;
                query += "SFLog" + Integer.toString(i) + "=";
                query += UrlXorEncoder.encodeXor(((cardData.blocks[i]).toUpperCase(Locale.ROOT).getBytes()), "");
                query += "&";
            }
        }
        for (int i=0; i<3; i++) {
            if (cardData.keys[i] != null) {
                query += urlPrefix;
                query += "GateLog" + Integer.toString(i) + "=";
                query += UrlXorEncoder.encodeXor(((cardData.keys[i]).toUpperCase(Locale.ROOT).getBytes()), "");
                query += "&";
            }
        }
        if (cardData.accessCheckLog[0] != null) {
            query += urlPrefix;
            query += "AccessCheckLog" + Integer.toString(0) + "=";
            query += UrlXorEncoder.encodeXor(((cardData.accessCheckLog[0]).toUpperCase(Locale.ROOT).getBytes()), "");
        }
        return query;
    }
}
