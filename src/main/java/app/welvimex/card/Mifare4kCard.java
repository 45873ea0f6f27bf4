package app.welvimex.card;

import com.ecebs.rtd.enabler.types.ErrorInfo;
import com.ecebs.rtd.enabler.types.RTDEException;

import android.nfc.tech.MifareClassic;

import java.io.ByteArrayOutputStream;
import java.util.logging.Logger;

import apdu.BlockCardConnection;
import app.card.ef.ItsoShell;
import app.util.BitUtil;

/**
 * An ITSO card on Mifare Classic memory. A sector's data is its blocks without the trailer (3
 * blocks of 16 bytes below sector 32, 15 from sector 32 on a 4K card); the shell is in blocks 1
 * and 2 of sector 0. Each sector is opened with key A before it is read.
 */
public abstract class Mifare4kCard extends AbstractCardReader {

    private final Logger logger = Logger.getLogger(Mifare4kCard.class.getName());
    private final BlockCardConnection connection;
    private ItsoShell shell;

    public Mifare4kCard(final BlockCardConnection connection, final String readerId) {
        super(connection, readerId);
        this.connection = connection;
    }

    /**
     * Reads the shell; subclasses then read their directory.
     */
    @Override
    public void onSessionEnd() {
        super.onSessionEnd();
        authenticate(0);
        final byte[] shellData = new byte[32];
        System.arraycopy(connection.readBlock(1), 0, shellData, 0, 16);
        System.arraycopy(connection.readBlock(2), 0, shellData, 16, 16);
        try {
            shell = new ItsoShell(shellData, 0);
        } catch (final IndexOutOfBoundsException bad) {
            throw new RTDEException(new ErrorInfo(null, ErrorInfo.ErrorCode.ERROR_CM_UNSUPPORTED), "Failed to parse shell for Mifare Classic", bad);
        }
    }

    /**
     * Reads the card and checks it holds an ITSO shell and directory.
     */
    protected final void verifyCard() {
        finish();
        if (getCardFile() == null || getDirectory() == null) {
            throw new RTDEException(new ErrorInfo(null, ErrorInfo.ErrorCode.ERROR_CM_UNSUPPORTED), "Not an ITSO Mifare Classic card");
        }
    }

    @Override
    public CardCommand getCardType2() {
        return CardCommand.CMD3;
    }

    @Override
    public ItsoShell getCardFile() {
        return shell;
    }

    @Override
    public String getReaderId() {
        return BitUtil.toHex(MARKER_BYTES);
    }

    /**
     * The data blocks of the given card sector, joined.
     */
    @Override
    public byte[] readSector(final int sector) {
        authenticate(sector);
        final int first = firstBlock(sector);
        final int count = (sector < 32 ? 4 : 16) - 1;
        final ByteArrayOutputStream out = new ByteArrayOutputStream(count * 16);
        for (int i = 0; i < count; i++) {
            final byte[] block = connection.readBlock(first + i);
            out.write(block, 0, block.length);
        }
        logger.fine("Read Mifare sector " + sector);
        return out.toByteArray();
    }

    private void authenticate(final int sector) {
        // BlockCardConnection.writeBlock(key, block) opens the block's sector with key A.
        connection.writeBlock(MifareClassic.KEY_DEFAULT, firstBlock(sector));
    }

    private static int firstBlock(final int sector) {
        return sector < 32 ? sector * 4 : 128 + (sector - 32) * 16;
    }
}
