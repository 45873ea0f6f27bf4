/*
 * Reads a CMD3 card through the Mifare 4K reader and maps logical sector numbers to physical ones
 * through sectorMap. onSessionEnd reads logical sector 38 and takes two 112-byte directory copies
 * from it, at offsets 0 and 128. It keeps the copy that supersedes the other, and getDirectory
 * returns null until then.
 */
package app.welvimex.card;

import com.ecebs.rtd.enabler.types.RTDEError;
import com.ecebs.rtd.enabler.types.RTDEException;

import app.card.ef.Directory;
import apdu.BlockCardConnection;

import java.util.logging.Logger;

import lombok.SneakyThrows;

/**
 * An implementation of the {@link Mifare4kCard} class that reads and parses CMD3 (Mifare 4K) cards.
 */
public class Cmd3Card extends Mifare4kCard
{
    //  Maps a logical sector number to the sector read from the card.
    private static final int[] sectorMap = {
        0x10, 0x01, 0x11,
        0x12, 0x13, 0x14, 0x15, 0x16, 0x17, 0x18, 0x20, 0x21, 0x22, 0x23,
        0x02, 0x03, 0x04, 0x05, 0x06, 0x07, 0x08, 0x09, 0x0A, 0x0B, 0x0C,
        0x0D, 0x0E, 0x0F, 0x19, 0x1A, 0x1B, 0x1C, 0x1D, 0x1E, 0x1F, 0x24,
        0x25, 0x26, 0x27, 0x00
    };

    private Directory directory;

    private Logger logger = Logger.getLogger(Cmd3Card.class.getName());

    public Cmd3Card(BlockCardConnection rawReader, String capabilities)
    {
        super(rawReader, capabilities);

        logger.info("Checking if card is CMD3 (Mifare Classic 4K)...");

        finish();

        logger.info("Card is CMD3.");
    }

    @Override
    @SneakyThrows
    public final void onSessionEnd()
    {
        super.onSessionEnd();

        // Logical 38 maps to physical sector 0x27. The sector must hold at least 240 bytes for the
        // second copy at 128 to 239, otherwise arraycopy throws before the try below.
        byte[] directorySector = readSector(38);

        byte[] directory1 = new byte[112], directory2 = new byte[112];

        System.arraycopy(directorySector, 0, directory1, 0, 112);
        System.arraycopy(directorySector, 128, directory2, 0, 112);

        try
        {
            // Both copies are parsed against the same shell from getCardFile, starting at offset
            // 0.
            Directory directory1Pojo = new Directory(getCardFile(), directory1, 0, false),
                      directory2Pojo = new Directory(getCardFile(), directory2, 0, false);

            // The second copy is used whenever the first does not supersede it.
            directory = directory1Pojo.supersedes(directory2Pojo) ?
                directory1Pojo :
                directory2Pojo;

            directory.applyShellBlocked(getCardFile());
        }
        catch (IndexOutOfBoundsException ioobe)
        {
            throw new RTDEException(new RTDEError(null, RTDEError.Code.ERROR_CM_UNSUPPORTED), "Failed to parse directory files for Mifare 4K", ioobe);
        }
    }

    @Override
    public CardCommand getCardType2()
    {
        return CardCommand.CMD3;
    }

    @Override
    public Directory getDirectory()
    {
        return directory;
    }

    @Override
    public byte[] readSector(int sector)
    {
        // Valid arguments are 0 to 39: logical 0 reads physical 0x10 and logical 39 reads physical
        // 0, while any other value throws ArrayIndexOutOfBoundsException.
        return super.readSector(sectorMap[sector]);
    }
}
