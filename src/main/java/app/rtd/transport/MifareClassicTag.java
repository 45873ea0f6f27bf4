/*
 * Adapts an Android MifareClassic tag to the BlockCardConnection calls used here: reading a block,
 * sending a raw command, and authenticating the sector that holds a block with key A. Each call
 * reaches the tag through getTag() and turns Android's I/O failures into RTDEException, with
 * TagLostException becoming ERROR_CM_NOT_PRESENT and any other IOException ERROR_CM_IO.
 */
package app.rtd.transport;

import android.nfc.TagLostException;
import android.nfc.tech.MifareClassic;

import com.ecebs.rtd.enabler.types.RTDEException;

import apdu.ApduResponse;
import apdu.BlockCardConnection;
import app.util.BitUtil;

import java.io.IOException;

final class MifareClassicTag extends TagWrapper implements BlockCardConnection {
    private static int stateA;
    private static int stateB = 1;

    /**
     * The tag object is kept by TagWrapper, which also handles closing and connection checks.
     */
    public MifareClassicTag(MifareClassic mifareClassic) {
        super(mifareClassic);
    }

    /**
     * Returns the bytes of block i as MifareClassic.readBlock gives them; TagLostException is
     * caught before IOException because it is a subclass, so a lost card is reported as not
     * present rather than as a generic I/O error.
     */
    @Override
    public final byte[] readBlock(int i) throws RTDEException {
        int i2 = stateB + 83;
        stateA = i2 % 128;
        if (i2 % 2 == 0) {
            try {
                return ((MifareClassic) getTag()).readBlock(i);
            } catch (TagLostException e) {
                throw new RTDEException(new com.ecebs.rtd.enabler.types.ErrorInfo(null, com.ecebs.rtd.enabler.types.ErrorInfo.ErrorCode.ERROR_CM_NOT_PRESENT), "Mifare 4K card removed while trying to read block " + i, e);
            } catch (IOException e) {
                throw new RTDEException(new com.ecebs.rtd.enabler.types.ErrorInfo(null, com.ecebs.rtd.enabler.types.ErrorInfo.ErrorCode.ERROR_CM_IO), "IO Exception while trying to read block " + i, e);
            }
        }
        try {
            ((MifareClassic) getTag()).readBlock(i);
            throw null;
        } catch (TagLostException e) {
            throw new RTDEException(new com.ecebs.rtd.enabler.types.ErrorInfo(null, com.ecebs.rtd.enabler.types.ErrorInfo.ErrorCode.ERROR_CM_NOT_PRESENT), "Mifare 4K card removed while trying to read block " + i, e);
        } catch (IOException e) {
            throw new RTDEException(new com.ecebs.rtd.enabler.types.ErrorInfo(null, com.ecebs.rtd.enabler.types.ErrorInfo.ErrorCode.ERROR_CM_IO), "IO Exception while trying to read block " + i, e);
        }
    }

    /**
     * Rejects a null or empty command with IllegalArgumentException, which is not among the caught
     * types and so reaches the caller unwrapped. A valid command is sent with transceive, and the
     * reply is wrapped in ApduResponse; both are logged in hex at FINEST.
     */
    @Override
    public final ApduResponse transmit(byte[] command) throws RTDEException {
        ApduResponse apduResponse = null;
        try {
            if (command != null) {
                stateA = (stateB + 33) % 128;
                if (command.length != 0) {
                    log.finest("NFC->CM: " + BitUtil.toHex(command));
                    byte[] transceive = ((MifareClassic) getTag()).transceive(command);
                    apduResponse = new ApduResponse(transceive);
                    log.finest("NFC<-CM: " + BitUtil.toHex(apduResponse.data) + "," + apduResponse.status);
                    stateB = (stateA + 71) % 128;
                    return apduResponse;
                }
            }
            throw new IllegalArgumentException("APDU cannot be null or 0-length");
        } catch (TagLostException e) {
            throw new RTDEException(new com.ecebs.rtd.enabler.types.ErrorInfo(null, com.ecebs.rtd.enabler.types.ErrorInfo.ErrorCode.ERROR_CM_NOT_PRESENT), "Card removed while sending APDUs", e);
        } catch (IOException e) {
            throw new RTDEException(new com.ecebs.rtd.enabler.types.ErrorInfo(null, com.ecebs.rtd.enabler.types.ErrorInfo.ErrorCode.ERROR_CM_IO), "Exception while sending APDUs", e);
        }
    }

    /**
     * Finds the sector holding block i and authenticates it with the given key as key A; a false
     * result becomes ERROR_CM_UNSUPPORTED. On a 1K card, block 9 lies in sector 2, since each
     * sector there holds four blocks.
     */
    @Override
    public final void writeBlock(byte[] key, int i) throws RTDEException {
        stateB = (stateA + 3) % 128;
        // blockToSector runs outside the try, so any exception it throws is not turned into an
        // RTDEException.
        int blockToSector = ((MifareClassic) getTag()).blockToSector(i);
        try {
            if (!((MifareClassic) getTag()).authenticateSectorWithKeyA(blockToSector, key)) {
                throw new RTDEException(new com.ecebs.rtd.enabler.types.ErrorInfo(null, com.ecebs.rtd.enabler.types.ErrorInfo.ErrorCode.ERROR_CM_UNSUPPORTED), "Failed to authenticate sector " + blockToSector);
            }
        } catch (TagLostException e) {
            throw new RTDEException(new com.ecebs.rtd.enabler.types.ErrorInfo(null, com.ecebs.rtd.enabler.types.ErrorInfo.ErrorCode.ERROR_CM_NOT_PRESENT), "Card removed while trying to authenticate sector " + blockToSector, e);
        } catch (IOException e) {
            throw new RTDEException(new com.ecebs.rtd.enabler.types.ErrorInfo(null, com.ecebs.rtd.enabler.types.ErrorInfo.ErrorCode.ERROR_CM_IO), "IO Exception while trying to authenticate sector " + blockToSector, e);
        }
        stateA = (stateB + 85) % 128;
    }
}
