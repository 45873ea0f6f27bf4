/*
 * Reads a CMD4 card record by record through the RecordCardConnection, which is kept in its own
 * field so readRecord can be called directly. onSessionEnd reads record 0x06 once and splits it
 * into a three-byte fixed shell and a five-byte short directory. readSector builds a 44-byte block
 * from four records in a fixed order.
 */
package app.welvimex.card;

import com.ecebs.rtd.enabler.types.RTDEError;
import com.ecebs.rtd.enabler.types.RTDEException;

import app.card.ef.Directory;
import app.card.ef.FixedShell;
import app.card.ef.ItsoShell;
import app.card.ef.ShortDirectory;
import app.util.BitUtil;
import apdu.RecordCardConnection;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.logging.Logger;

import lombok.SneakyThrows;

/**
 * An implementation of the {@link AbstractCardReader} class that reads and parses CMD4 (Mifare UltraLight) cards.
 */
public final class Cmd4Card extends AbstractCardReader
{
    private static final Logger logger = Logger.getLogger(Cmd4Card.class.getName());

    private final RecordCardConnection reader;

    private ItsoShell shell = null;

    private Directory directory = null;

    public Cmd4Card(RecordCardConnection rawReader, String capabilities)
    {
        super(rawReader, capabilities);

        reader = rawReader;

        logger.info("Checking if card is CMD4 (Mifare Ultra Light)...");

        finish();

        logger.info("Card is CMD4.");
    }

    @Override
    @SneakyThrows
    public final void onSessionEnd()
    {
        super.onSessionEnd();

        byte[] shellBytes = reader.readRecord(0x06);

        try
        {
            // copyOfRange pads with zeros when the record is shorter than the range end, so a
            // short record gives zero bytes rather than an exception. It throws only when the
            // start index is past the record length.
            shell = new FixedShell(Arrays.copyOfRange(shellBytes, 0, 3));
        }
        catch (IndexOutOfBoundsException ioobe)
        {
            throw new RTDEException(new RTDEError(null, RTDEError.Code.ERROR_CM_UNSUPPORTED), "Failed to parse shell for Mifare Ultralight", ioobe);
        }

        try
        {
            // Bytes 3 to 7 of the same record: for an eight-byte record, bytes 0 to 2 are the
            // shell and bytes 3 to 7 the directory.
            directory = new ShortDirectory(Arrays.copyOfRange(shellBytes, 3, 8), 0);
        }
        catch (IndexOutOfBoundsException ioobe)
        {
            throw new RTDEException(new RTDEError(null, RTDEError.Code.ERROR_CM_UNSUPPORTED), "Failed to parse directory for Mifare Ultralight", ioobe);
        }
    }

    @Override
    public final CardCommand getCardType2()
    {
        return CardCommand.CMD4;
    }

    @Override
    public final Directory getDirectory()
    {
        return directory;
    }

    @Override
    public final ItsoShell getCardFile()
    {
        return shell;
    }

    @Override
    public final String getReaderId()
    {
        return BitUtil.toHex(MARKER_BYTES);
    }

    @Override
    public final byte[] readSector(int sector) throws IOException
    {
        // The sector argument is not used, so every call returns the same layout: record 0x0A
        // bytes 0 to 15 at offsets 0 to 15, config bytes 4 to 11 at 16 to 23, record 0x08 bytes 0
        // to 7 at 24 to 31, record 0x0E bytes 0 to 7 at 32 to 39, and config bytes 0 to 3 at 40 to
        // 43.
        ByteArrayOutputStream sectorStream = new ByteArrayOutputStream(44);

        // Config is read once and used twice. A record shorter than the length written from it
        // makes write throw IndexOutOfBoundsException.
        byte[] config = reader.readRecord(0x03);

        byte[] recordDf1 = reader.readRecord(0x0A);

        sectorStream.write(recordDf1, 0, 16);

        sectorStream.write(config, 4, 8);

        byte[] recordDf2 = reader.readRecord(0x08);

        sectorStream.write(recordDf2, 0, 8);

        byte[] recordDf3 = reader.readRecord(0x0E);

        sectorStream.write(recordDf3, 0, 8);

        sectorStream.write(config, 0, 4);

        return sectorStream.toByteArray();
    }
}
