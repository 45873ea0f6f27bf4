// Stand-in for the NFC tag of a physical ITSO smartcard (the device itself is not present on this
// host). It plays the card's side of the NFC link: android.nfc.Tag carries it as the tag service,
// so IsoDep.transceive reaches transceive() here, which answers the reader's ISO 7816 APDUs from an
// ItsoCardImage: SELECT (by AID, FID or path), READ BINARY, UPDATE BINARY and GET CHALLENGE.
package cardstub;

import android.nfc.INfcTag;
import android.nfc.NdefMessage;
import android.nfc.Tag;
import android.nfc.TransceiveResult;
import android.os.Bundle;
import android.os.IBinder;

import java.security.SecureRandom;
import java.util.Arrays;

/**
 * A stand-in ISO-DEP (NFC-A, ISO 14443-4) tag holding an {@link ItsoCardImage}. Use
 * {@link #toTag()} to get the android.nfc.Tag to hand to the app (for example with Robolectric's
 * ShadowNfcAdapter.dispatchTagDiscovered); {@link #remove()} takes the card out of the field.
 */
public final class ItsoCardTag implements INfcTag {

    private static final int TECH_ISO_DEP = 3;
    private static final int HANDLE = 1;
    private static final byte[] SW_OK = { (byte) 0x90, 0x00 };
    private static final byte[] SW_NOT_FOUND = { 0x6A, (byte) 0x82 };
    private static final byte[] SW_NO_EF = { 0x69, (byte) 0x86 };
    private static final byte[] SW_INS = { 0x6D, 0x00 };
    private static final byte[] SW_WRONG_LENGTH = { 0x67, 0x00 };

    private final ItsoCardImage image;
    private final byte[] uid;
    private final SecureRandom random = new SecureRandom();
    private boolean present = true;
    private boolean connected;
    private boolean applicationSelected;
    private int selectedFile = -1;

    public ItsoCardTag(ItsoCardImage image) {
        this.image = image;
        this.uid = new byte[] { 0x04, 0x1A, 0x2B, 0x3C, 0x4D, 0x5E, 0x6F };
    }

    public ItsoCardImage getImage() {
        return image;
    }

    /** The android.nfc.Tag for this card, with the IsoDep technology. */
    public Tag toTag() {
        return new Tag(uid, new int[] { TECH_ISO_DEP }, new Bundle[] { new Bundle() }, HANDLE, 0L, this);
    }

    /** Takes the card out of the field: later I/O fails as a lost tag. */
    public synchronized void remove() {
        present = false;
        connected = false;
    }

    /** Answers one command APDU with response data and status word. */
    public synchronized byte[] process(byte[] apdu) {
        if (apdu.length < 4) {
            return SW_WRONG_LENGTH;
        }
        int ins = apdu[1] & 0xFF;
        int p1 = apdu[2] & 0xFF;
        int p2 = apdu[3] & 0xFF;
        byte[] data = apdu.length > 5 ? Arrays.copyOfRange(apdu, 5, 5 + (apdu[4] & 0xFF)) : new byte[0];
        switch (ins) {
            case 0xA4:
                return select(p1, data);
            case 0xB0:
                return readBinary(p1, p2);
            case 0xD6:
                return updateBinary(p1, p2, data);
            case 0x84:
                byte[] challenge = new byte[apdu.length > 4 && apdu[4] != 0 ? apdu[4] & 0xFF : 8];
                random.nextBytes(challenge);
                return concat(challenge, SW_OK);
            default:
                return SW_INS;
        }
    }

    private byte[] select(int p1, byte[] data) {
        if (p1 == 0x04) {
            if (!Arrays.equals(data, ItsoCardImage.ITSO_AID)) {
                return SW_NOT_FOUND;
            }
            applicationSelected = true;
            selectedFile = -1;
            return concat(image.fci(), SW_OK);
        }
        if (data.length == 0) {
            // SELECT with no data: the master file.
            applicationSelected = false;
            selectedFile = -1;
            return SW_OK;
        }
        if (data.length < 2) {
            return SW_WRONG_LENGTH;
        }
        int fid = ((data[data.length - 2] & 0xFF) << 8) | (data[data.length - 1] & 0xFF);
        if (p1 == 0x00 && Arrays.equals(data, ItsoCardImage.DF_FID)) {
            applicationSelected = true;
            selectedFile = -1;
            return SW_OK;
        }
        if ((p1 == 0x00 || p1 == 0x08) && applicationSelected && image.file(fid) != null) {
            selectedFile = fid;
            return SW_OK;
        }
        return SW_NOT_FOUND;
    }

    private byte[] readBinary(int p1, int p2) {
        if ((p1 & 0x80) != 0 && (p1 & 0x1F) != ItsoCardImage.STORAGE_SFI) {
            return SW_NOT_FOUND;
        }
        if (selectedFile < 0) {
            return SW_NO_EF;
        }
        byte[] file = image.file(selectedFile);
        int offset = (p1 & 0x80) != 0 ? p2 : (p1 << 8) | p2;
        if (offset > file.length) {
            return new byte[] { 0x6B, 0x00 };
        }
        return concat(Arrays.copyOfRange(file, offset, file.length), SW_OK);
    }

    private byte[] updateBinary(int p1, int p2, byte[] data) {
        if (selectedFile < 0) {
            return SW_NO_EF;
        }
        int offset = (p1 & 0x80) != 0 ? p2 : (p1 << 8) | p2;
        return image.update(selectedFile, offset, data) ? SW_OK : SW_NOT_FOUND;
    }

    private static byte[] concat(byte[] a, byte[] b) {
        byte[] out = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, out, a.length, b.length);
        return out;
    }

    // ---- android.nfc.INfcTag: the link between IsoDep and this card ----------------------------

    @Override
    public synchronized int connect(int handle, int tech) {
        if (!present) {
            return -5; // ErrorCodes.ERROR_DISCONNECT
        }
        connected = true;
        return 0;
    }

    @Override
    public synchronized int reconnect(int handle) {
        return connect(handle, TECH_ISO_DEP);
    }

    @Override
    public int[] getTechList(int handle) {
        return new int[] { TECH_ISO_DEP };
    }

    @Override
    public boolean isNdef(int handle) {
        return false;
    }

    @Override
    public synchronized boolean isPresent(int handle) {
        return present;
    }

    @Override
    public synchronized TransceiveResult transceive(int handle, byte[] data, boolean raw) {
        if (!present || !connected) {
            return new TransceiveResult(TransceiveResult.RESULT_TAGLOST, null);
        }
        if (data.length == 0) {
            // Presence check frame.
            return new TransceiveResult(TransceiveResult.RESULT_SUCCESS, new byte[0]);
        }
        return new TransceiveResult(TransceiveResult.RESULT_SUCCESS, process(data));
    }

    @Override
    public NdefMessage ndefRead(int handle) {
        return null;
    }

    @Override
    public int ndefWrite(int handle, NdefMessage msg) {
        return -1;
    }

    @Override
    public int ndefMakeReadOnly(int handle) {
        return -1;
    }

    @Override
    public boolean ndefIsWritable(int handle) {
        return false;
    }

    @Override
    public int formatNdef(int handle, byte[] key) {
        return -1;
    }

    @Override
    public Tag rediscover(int handle) {
        return toTag();
    }

    @Override
    public int setTimeout(int tech, int timeout) {
        return 0;
    }

    @Override
    public int getTimeout(int tech) {
        return 1000;
    }

    @Override
    public void resetTimeouts() {
    }

    @Override
    public boolean canMakeReadOnly(int ndefType) {
        return false;
    }

    @Override
    public int getMaxTransceiveLength(int tech) {
        return 261;
    }

    @Override
    public boolean getExtendedLengthApdusSupported() {
        return false;
    }

    @Override
    public boolean isTagUpToDate(long cookie) {
        return true;
    }

    @Override
    public IBinder asBinder() {
        return null;
    }
}
