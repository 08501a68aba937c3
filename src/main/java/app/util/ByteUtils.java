/*
 * Static byte helper that cannot be instantiated.
 */
package app.util;

/**
 * Byte helpers of the IC card reader.
 */
public final class ByteUtils {
    private ByteUtils() {
    }

    /** The unsigned 16-bit value of a high and a low byte. */
    public static int combineBytes(byte high, byte low) {
        // Masking removes sign extension: a high byte of -1 and a low byte of 1 give 65281, so the
        // result is never negative.
        return ((high & 0xff) << 8) | (low & 0xff);
    }
}
