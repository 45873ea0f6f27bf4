package app.welvimex.card;

import com.ecebs.rtd.enabler.types.RTDEError;
import com.ecebs.rtd.enabler.types.RTDEException;

import java.io.ByteArrayOutputStream;
import java.util.logging.Logger;

import apdu.ApduResponse;
import apdu.CardConnection;
import app.card.ef.Directory;
import app.card.ef.ItsoShell;
import app.util.BitUtil;

/**
 * CMD7 (DESFire) cards, read with DESFire native commands wrapped in ISO 7816 APDUs (CLA 0x90).
 * The ITSO application holds the shell in file 0 and sector n in file n; the last two sectors hold
 * the two directory copies.
 */
public final class DesfireCard extends AbstractCardReader {

    private static final Logger LOGGER = Logger.getLogger(DesfireCard.class.getName());
    /**
     * SELECT APPLICATION of the ITSO application (AID A0 02 16).
     */
    private static final byte[] SELECT_ITSO = new byte[] {
        (byte) 0x90, 0x5A, 0x00, 0x00, 0x03, (byte) 0xA0, 0x02, 0x16, 0x00
    };
    private static final byte[] ADDITIONAL_FRAME = new byte[] { (byte) 0x90, (byte) 0xAF, 0x00, 0x00, 0x00 };
    private static final byte[] MARKER = new byte[] { 0x00, (byte) 0xA5, 0x5A, (byte) 0xA5, 0x5A, (byte) 0xA5, 0x5A, 0x07 };

    private ItsoShell shell;
    private Directory directory;

    public DesfireCard(CardConnection connection, String readerId) {
        super(connection, readerId);
        LOGGER.info("Checking if card is CMD7 (DESFire)...");
        finish();
        LOGGER.info("Card is CMD7.");
    }

    @Override
    public void onSessionEnd() {
        super.onSessionEnd();
        ApduResponse select = sendApdu(SELECT_ITSO);
        if (select.status.sw1 != (byte) 0x91 || select.status.sw2 != 0x00) {
            throw new RTDEException(new RTDEError(null, RTDEError.Code.ERROR_CM_APDU_SW), "Unexpected response to SELECT ITSO application: " + select.status);
        }
        try {
            shell = new ItsoShell(readFile(0), 0);
            Directory first = new Directory(shell, readSector(shell.getNumSectors() - 2), 0, false);
            Directory second = new Directory(shell, readSector(shell.getNumSectors() - 1), 0, false);
            directory = first.supersedes(second) ? first : second;
            directory.applyShellBlocked(shell);
        } catch (IndexOutOfBoundsException bad) {
            throw new RTDEException(new RTDEError(null, RTDEError.Code.ERROR_CM_UNSUPPORTED), "Failed to parse DESFire shell or directory", bad);
        }
    }

    @Override
    public CardCommand getCardType2() {
        return CardCommand.CMD7;
    }

    @Override
    public Directory getDirectory() {
        return directory;
    }

    @Override
    public ItsoShell getCardFile() {
        return shell;
    }

    @Override
    public String getReaderId() {
        return BitUtil.toHex(MARKER);
    }

    @Override
    public byte[] readSector(int sector) {
        return readFile(sector);
    }

    /**
     * READ DATA of a whole standard data file, following additional frames.
     */
    private byte[] readFile(int fileNo) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ApduResponse response = sendApdu(new byte[] {
            (byte) 0x90, (byte) 0xBD, 0x00, 0x00, 0x07, (byte) fileNo, 0, 0, 0, 0, 0, 0, 0x00
        });
        while (response.status.sw1 == (byte) 0x91 && response.status.sw2 == (byte) 0xAF) {
            out.write(response.data, 0, response.data.length);
            response = sendApdu(ADDITIONAL_FRAME);
        }
        if (response.status.sw1 != (byte) 0x91 || response.status.sw2 != 0x00) {
            throw new RTDEException(new RTDEError(null, RTDEError.Code.ERROR_CM_APDU_SW), "Failed to read DESFire file " + fileNo + ", SW: " + response.status);
        }
        out.write(response.data, 0, response.data.length);
        return out.toByteArray();
    }
}
