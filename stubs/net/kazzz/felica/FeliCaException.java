/*
 * Stand-in for Kazzz nfc-felica-lib (net.kazzz.*), which no package registry serves: only the
 * members the app calls, speaking the FeliCa Polling and Read Without Encryption commands over
 * android.nfc.tech.NfcF.
 */
package net.kazzz.felica;

/** A FeliCa command failed. */
public class FeliCaException extends Exception {
    public FeliCaException(String message) {
        super(message);
    }

    public FeliCaException(Throwable cause) {
        super(cause);
    }
}
