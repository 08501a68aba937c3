/*
 * Stand-in for Kazzz nfc-felica-lib (net.kazzz.*), which no package registry serves: only the
 * members the app calls, speaking the FeliCa Polling and Read Without Encryption commands over
 * android.nfc.tech.NfcF.
 */
package net.kazzz.util;

public final class Util {
    private Util() {
    }

    /** Upper-case hex digits of the bytes, two a byte. */
    public static String getHexString(byte[] data) {
        StringBuilder sb = new StringBuilder();
        if (data != null) {
            for (byte b : data) {
                sb.append(String.format("%02X", b & 0xff));
            }
        }
        return sb.toString();
    }
}
