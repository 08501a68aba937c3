/*
 * Stand-in for Kazzz nfc-felica-lib (net.kazzz.*), which no package registry serves: only the
 * members the app calls, speaking the FeliCa Polling and Read Without Encryption commands over
 * android.nfc.tech.NfcF.
 */
package net.kazzz.felica;

import android.nfc.Tag;
import android.nfc.tech.NfcF;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;

import net.kazzz.felica.command.ReadResponse;
import net.kazzz.felica.lib.FeliCaLib;

/** A FeliCa card in the field. */
public class FeliCaTag {
    private static final byte COMMAND_POLLING = 0x00;
    private static final byte COMMAND_READ_WO_ENCRYPTION = 0x06;

    private final Tag tag;
    private FeliCaLib.IDm idm;
    private FeliCaLib.PMm pmm;

    public FeliCaTag(Tag tag) {
        this.tag = tag;
    }

    /** Polls the system code; keeps the IDm and PMm of the card that answers and returns its IDm bytes. */
    public byte[] polling(int systemCode) throws FeliCaException {
        byte[] command = {
            COMMAND_POLLING, (byte) ((systemCode >> 8) & 0xff), (byte) (systemCode & 0xff), 0x01, 0x00
        };
        byte[] response = transceive(command);
        // response: command code, IDm (8), PMm (8)
        if (response.length < 17) {
            throw new FeliCaException("polling: short response");
        }
        idm = new FeliCaLib.IDm(Arrays.copyOfRange(response, 1, 9));
        pmm = new FeliCaLib.PMm(Arrays.copyOfRange(response, 9, 17));
        return idm.getBytes();
    }

    public FeliCaLib.IDm pollingAndGetIDm(int systemCode) throws FeliCaException {
        polling(systemCode);
        return idm;
    }

    public FeliCaLib.IDm getIDm() {
        return idm;
    }

    public FeliCaLib.PMm getPMm() {
        return pmm;
    }

    /** Reads one block of the service (block list element of 2 bytes); null before polling. */
    public ReadResponse readWithoutEncryption(FeliCaLib.ServiceCode serviceCode, byte addr) throws FeliCaException {
        if (idm == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(COMMAND_READ_WO_ENCRYPTION);
        out.write(idm.getBytes(), 0, 8);
        out.write(1);
        out.write(serviceCode.getBytes(), 0, 2);
        out.write(1);
        out.write(0x80);
        out.write(addr);
        byte[] response = transceive(out.toByteArray());
        // response: command code, IDm (8), status flag 1, status flag 2, block count, block data
        if (response.length < 11) {
            throw new FeliCaException("read: short response");
        }
        int status1 = response[9] & 0xff;
        int status2 = response[10] & 0xff;
        byte[] data = status1 == 0 && response.length >= 12 ? Arrays.copyOfRange(response, 12, response.length) : new byte[0];
        return new ReadResponse(status1, status2, data);
    }

    /** Sends the command with its length byte in front and returns the response without it. */
    private byte[] transceive(byte[] command) throws FeliCaException {
        NfcF nfcF = NfcF.get(tag);
        if (nfcF == null) {
            throw new FeliCaException("not a FeliCa tag");
        }
        byte[] frame = new byte[command.length + 1];
        frame[0] = (byte) frame.length;
        System.arraycopy(command, 0, frame, 1, command.length);
        try {
            if (!nfcF.isConnected()) {
                nfcF.connect();
            }
            byte[] response = nfcF.transceive(frame);
            if (response == null || response.length < 1) {
                throw new FeliCaException("no response");
            }
            return Arrays.copyOfRange(response, 1, response.length);
        } catch (IOException e) {
            throw new FeliCaException(e);
        }
    }
}
