/*
 * XORs bytes with a key repeated to at least their length, then URL-encodes the result through
 * ISO-8859-1, where each byte maps to exactly one character.
 */
package app.nfcreader;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public abstract class UrlXorEncoder {

    public static String encodeXor(byte[] src, String key) {
        byte[] keyBytes = {};
        byte[] dstBytes = new byte[src.length];
        // With src "AB" and key "k", 0x41^0x6B gives '*', which is kept, and 0x42^0x6B gives ')',
        // which is encoded, so the result is *%29.
        while (keyBytes.length < src.length && key.length() > 0) {
            String tmp = new String(keyBytes);
            keyBytes = (tmp+key).getBytes();
        }
        for (int i = 0; i < src.length; i++) {
            dstBytes[i] = (byte)(src[i] ^ (key.length() > 0 ? keyBytes[i] : 0));
        }

        // UrlEncode bytes
        String xor  = new String(dstBytes, StandardCharsets.ISO_8859_1);
        String result = "";
        try {
            result = URLEncoder.encode(xor, "ISO-8859-1");
        } catch (Exception e) {
        }
        return result;
    }
}
