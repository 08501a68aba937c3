/*
 * Stand-in for Kazzz nfc-felica-lib (net.kazzz.*), which no package registry serves: only the
 * members the app calls, speaking the FeliCa Polling and Read Without Encryption commands over
 * android.nfc.tech.NfcF.
 */
package net.kazzz.felica.command;

/** Response of Read Without Encryption: status flags and the data of the block read. */
public class ReadResponse {
    private final int statusFlag1;
    private final int statusFlag2;
    private final byte[] blockData;

    public ReadResponse(int statusFlag1, int statusFlag2, byte[] blockData) {
        this.statusFlag1 = statusFlag1;
        this.statusFlag2 = statusFlag2;
        this.blockData = blockData;
    }

    public int getStatusFlag1() {
        return statusFlag1;
    }

    public int getStatusFlag2() {
        return statusFlag2;
    }

    public byte[] getBlockData() {
        return blockData;
    }
}
