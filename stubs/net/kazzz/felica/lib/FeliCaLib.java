/*
 * Stand-in for Kazzz nfc-felica-lib (net.kazzz.*), which no package registry serves: only the
 * members the app calls, speaking the FeliCa Polling and Read Without Encryption commands over
 * android.nfc.tech.NfcF.
 */
package net.kazzz.felica.lib;

public final class FeliCaLib {
    private FeliCaLib() {
    }

    /** Manufacture ID of a card (8 bytes). */
    public static class IDm {
        private final byte[] bytes;

        public IDm(byte[] bytes) {
            this.bytes = bytes;
        }

        public byte[] getBytes() {
            return bytes;
        }
    }

    /** Manufacture parameter of a card (8 bytes). */
    public static class PMm {
        private final byte[] bytes;

        public PMm(byte[] bytes) {
            this.bytes = bytes;
        }

        public byte[] getBytes() {
            return bytes;
        }
    }

    /** A service code; sent little-endian. */
    public static class ServiceCode {
        private final int code;

        public ServiceCode(int code) {
            this.code = code;
        }

        public byte[] getBytes() {
            return new byte[] {(byte) (code & 0xff), (byte) ((code >> 8) & 0xff)};
        }
    }
}
