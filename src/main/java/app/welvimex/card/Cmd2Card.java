/*
 * Reads a CMD2 card over APDUs and keeps its shell, parameter file and directory for later calls.
 * onSessionEnd selects the application and tries to take the shell and parameter file from the FCI
 * in the select response. It then reads from the card whichever of the two is still missing, and
 * finally reads the last two sectors and keeps the directory copy that supersedes the other.
 * readSector relies on paramFile, which decides between path and FID selection and supplies the
 * short file ID it reads through. buildStartMessage appends the shell, the parameter file and a
 * fresh card challenge, so it needs onSessionEnd to have run first.
 */
package app.welvimex.card;

import com.ecebs.rtd.enabler.types.RTDEError;
import com.ecebs.rtd.enabler.types.RTDEException;

import app.card.ef.Directory;
import app.card.ef.FileControlInfo;
import app.card.ef.ItsoShell;
import app.card.ef.ParameterEF;
import app.parse.DefaultTlvParser;
import app.parse.TlvParser;
import app.util.ApduBuilder;
import app.util.BitUtil;
import app.util.ExceptionFormatter;
import apdu.ApduResponse;
import apdu.CardConnection;

import java.util.Arrays;
import java.util.List;
import java.util.logging.Logger;

import lombok.SneakyThrows;

/**
 * An implementation of the {@link AbstractCardReader} class to read and parse CMD2 (Generic uC) cards.
 */
public final class Cmd2Card extends AbstractCardReader
{
    private final Logger logger = Logger.getLogger(Cmd2Card.class.getName());

    /**
     * Sent at the start of onSessionEnd and again in buildStartMessage ahead of the challenge; in
     * onSessionEnd its response data is parsed as TLV to get the FCI.
     */
    private static final byte[] selectItsoApdu = new byte[] {
        (byte) 0x00, (byte) 0xA4, (byte) 0x04, (byte) 0x00, (byte) 0x0B, (byte) 0xA0, (byte) 0x00, (byte) 0x00, (byte) 0x02, (byte) 0x16, (byte) 0x49, (byte) 0x54, (byte) 0x53, (byte) 0x4F, (byte) 0x2D, (byte) 0x31, (byte) 0x00
    };

    /**
     * Null until onSessionEnd sets it from the FCI or reads it from the card.
     */
    private ItsoShell shell = null;

    private ParameterEF paramFile = null;

    /**
     * Used only when the FCI yields no parameter file.
     */
    private static final byte[] readBinaryApdu = new byte[] { (byte) 0x00, (byte) 0xB0, (byte) 0x8F, (byte) 0x00, (byte) 0x00 };

    private static final byte[] challengeApdu = new byte[] { (byte) 0x00, (byte) 0x84, (byte) 0x00, (byte) 0x00, (byte) 0x08 };

    private Directory directory = null;

    /**
     * Sector whose file readSector last selected; it starts at -1 so the first call always
     * selects.
     */
    private int currentSector = -1;

    /**
     * Shared by the FCI and parameter file parsing; both parse from offset 0.
     */
    private TlvParser listParser = new DefaultTlvParser();

    public Cmd2Card(CardConnection rawReader, String capabilities)
    {
        super(rawReader, capabilities);

        logger.info("Checking if card is CMD2 (Generic uC)...");

        finish();

        logger.info("Card is CMD2");
    }

    @Override
    @SneakyThrows
    public final void onSessionEnd()
    {
        super.onSessionEnd();

        // Any non-success status here aborts the whole session end before anything is parsed.
        ApduResponse selectAppResponse = sendApdu(selectItsoApdu);

        if (!isSuccess(selectAppResponse))
        {
            throw new RTDEException(
                new RTDEError(null, RTDEError.Code.ERROR_CM_APDU_SW),
                "Unexpected response to SELECT ITSO: " + selectAppResponse.status
            );
        }

        // A parse failure is only logged: shell and paramFile keep whatever was set before it
        // failed, null otherwise, and the blocks below read the missing ones from the card.
        try
        {
            List fciList = listParser.parseEntries(selectAppResponse.data, 0);

            FileControlInfo fciPojo = new FileControlInfo(fciList);

            shell = fciPojo.getShell();

            paramFile = fciPojo.getParamEF();

            logger.info("Parsed shell and param EF from FCI");
        }
        catch (Exception parseError)
        {
            logger.warning("IndexOutOfBoundsException when parsing filecontrolinfo, reading shell and param ef.");

            logger.warning(ExceptionFormatter.format(parseError));
        }

        if (paramFile == null)
        {
            //  The param file should have been read from the FileControlInformation in the card select response.
            //  If not, read it directly with READ BINARY (P1 0x8F).

            ApduResponse readParamResponse = sendApdu(readBinaryApdu);

            if (!allSuccessful(readParamResponse))
            {
                throw new RTDEException(
                    new RTDEError(null, RTDEError.Code.ERROR_CM_APDU_SW),
                    "Invalid SW bytes from CMD2 card when reading param ef, SWs: " + readParamResponse.status
                );
            }

            try
            {
                List paramList = listParser.parseEntries(readParamResponse.data, 0);

                paramFile = new ParameterEF(readParamResponse.data, paramList);

                logger.info("Retreived param ef");
            }
            catch (IndexOutOfBoundsException ioobe)
            {
                // Only IndexOutOfBoundsException becomes ERROR_CM_UNSUPPORTED; other exceptions
                // from the parser or the ParameterEF constructor propagate unchanged.
                throw new RTDEException(new RTDEError(null, RTDEError.Code.ERROR_CM_UNSUPPORTED), "Failed to parse param EF", ioobe);
            }
        }

        // paramFile is non-null from here on, because the block above either set it or threw.
        if (shell == null)
        {
            //  We must need to read the shell from the card.

            if (paramFile.isSelectedByPath())
            {
                //  Shell has the path as stored in the parameter file, plus two bytes for FID 0x0100.

                byte[] defaultPath = Arrays.copyOf(paramFile.getItsoDF(), paramFile.getItsoDF().length + 2);

                defaultPath[defaultPath.length - 2] = 0x01;

                defaultPath[defaultPath.length - 1] = 0x00;

                // P1 0x08 selects by path from the MF and P1 0x00 by file identifier, as in ISO
                // 7816-4.
                ApduResponse selectShellResponse = sendApdu(
                    ApduBuilder.build((byte) 0x00, (byte) 0xA4, (byte) 0x08, (byte) 0x00, defaultPath, (byte) 0x00)
                );

                if (!isSuccess(selectShellResponse))
                {
                    throw new RTDEException(
                        new RTDEError(null, RTDEError.Code.ERROR_CM_APDU_SW),
                        "Failed to select ITSO shell DF by path, SW: " + selectShellResponse.status
                    );
                }
            }
            else
            {
                ApduResponse selectDfResponse = sendApdu(
                    ApduBuilder.build((byte) 0x00, (byte) 0xA4, (byte) 0x00, (byte) 0x00, paramFile.getItsoDF(), (byte) 0x00)
                );

                if (!isSuccess(selectDfResponse))
                {
                    throw new RTDEException(
                        new RTDEError(null, RTDEError.Code.ERROR_CM_APDU_SW),
                        "Failed to select ITSO shell DF by FID, SW: " + selectDfResponse.status
                    );
                }
            }

            // Setting bit 0x80 of P1 makes READ BINARY address the file by its short identifier,
            // here the storage EF from the parameter file, within the DF just selected.
            ApduResponse readShellResponse = sendApdu(
                ApduBuilder.buildNoData(
                    (byte) 0x00,
                    (byte) 0xB0,
                    (byte) (((byte) paramFile.getStorageEFShortFID()) | 0x80),
                    (byte) 0x00,
                    null
                )
            );

            if (!allSuccessful(readShellResponse))
            {
                throw new RTDEException(
                    new RTDEError(null, RTDEError.Code.ERROR_CM_APDU_SW),
                    "Invalid SW bytes from CMD2 card when reading shell, SWs: " + readShellResponse.status
                );
            }

            try
            {
                shell = new ItsoShell(readShellResponse.data, 0);

                logger.info("Retreived shell");
            }
            catch (IndexOutOfBoundsException ioobe)
            {
                throw new RTDEException(new RTDEError(null, RTDEError.Code.ERROR_CM_UNSUPPORTED), "Failed to parse shell", ioobe);
            }
        }

        try
        {
            // The directory copies sit in the last two sectors: with 16 sectors, sectors 14 and 15
            // are read. Both are parsed from offset 0.
            Directory shellDirectory = new Directory(
                shell,
                readSector((byte) (shell.getNumSectors() - 2)),
                0,
                false
            );

            Directory shellDirectory1 = new Directory(
                shell,
                readSector((byte) (shell.getNumSectors() - 1)),
                0,
                false
            );

            // The copy from the last sector is used whenever supersedes returns false.
            directory =
                (shellDirectory.supersedes(shellDirectory1)) ?
                shellDirectory :
                shellDirectory1;

            directory.applyShellBlocked(getCardFile());
        }
        catch (IndexOutOfBoundsException ioobe)
        {
            // Only parse errors are mapped here; an RTDEException thrown by readSector passes
            // through as is.
            throw new RTDEException(new RTDEError(null, RTDEError.Code.ERROR_CM_UNSUPPORTED), "Failed to parse directories from CMD2 card", ioobe);
        }
    }

    @Override
    @SneakyThrows
    public final String buildStartMessage(int offset, String b64UniqueId, String readerType)
    {
        // The base message comes first and the fields are appended directly after it, giving base,
        // shell hex, comma, param EF hex, comma, challenge hex.
        StringBuilder bld = new StringBuilder(super.buildStartMessage(offset, b64UniqueId, readerType));

        bld.append(BitUtil.toHex(getCardFile().getFullShell()));

        bld.append(",");

        bld.append(BitUtil.toHex(getParamFile().getFullParamEF()));

        bld.append(",");

        // Both APDUs go out in one sendRawApdus call. The application is selected again first,
        // since the last readSector call leaves a sector file selected.
        ApduResponse[] challengeResponse = sendRawApdus(selectItsoApdu, challengeApdu);

        if (!allSuccessful(challengeResponse))
        {
            throw new RTDEException(
                new RTDEError(null, RTDEError.Code.ERROR_CM_APDU_SW),
                "Failed to get challenge response for CMD2, SW: " +
                    challengeResponse[0].status + ", " + challengeResponse[1].status
            );
        }

        // Only the challenge data goes into the message; the select response is checked only for
        // its status.
        bld.append(BitUtil.toHex(challengeResponse[1].data));

        return bld.toString();
    }

    @Override
    public final CardCommand getCardType2()
    {
        return CardCommand.CMD2;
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
    @SneakyThrows
    public final byte[] readSector(int sector)
    {
        // Selection is skipped when the same sector is read again, so a repeated read costs a
        // single READ BINARY.
        if (currentSector != sector)
        {
            // The FID high byte is the sector's high byte with bit 0x01 forced on, and the low
            // byte is the sector's low byte: sector 5 gives 01 05, sector 0x1FF gives 01 FF and
            // sector 0x200 gives 03 00.
            byte dfMsb = (byte) ((sector >> 8) & 0xFF | 0x01), dfLsb = (byte) (sector & 0xFF);

            if (paramFile.isSelectedByPath())
            {
                logger.info("Selecting sector " + sector + " by path.");

                // In path mode the sector FID is appended to the DF path, as for the shell, so one
                // SELECT reaches the file.
                byte[] pathToBinaryFile = Arrays.copyOf(paramFile.getItsoDF(), paramFile.getItsoDF().length + 2);

                pathToBinaryFile[pathToBinaryFile.length - 2] = dfMsb;

                pathToBinaryFile[pathToBinaryFile.length - 1] = dfLsb;

                ApduResponse selectSectorByPathResponse = sendApdu(
                    ApduBuilder.build((byte) 0x00, (byte) 0xA4, (byte) 0x08, (byte) 0x00, pathToBinaryFile, (byte) 0x00)
                );

                if (!isSuccess(selectSectorByPathResponse))
                {
                    throw new RTDEException(
                        new RTDEError(null, RTDEError.Code.ERROR_CM_APDU_SW),
                        "Failed to select sector " + sector + " by path, SW: " +
                            selectSectorByPathResponse.status
                    );
                }
            }
            else
            {
                logger.info("Selecting sector " + sector + " by FID.");

                // FID mode needs two SELECTs: the DF first, then the sector's file within it.
                ApduResponse selectDfResponse = sendApdu(
                        ApduBuilder.build((byte) 0x00, (byte) 0xA4, (byte) 0x00, (byte) 0x00, paramFile.getItsoDF(), (byte) 0x00)
                    );

                if (!isSuccess(selectDfResponse))
                {
                    throw new RTDEException(
                        new RTDEError(null, RTDEError.Code.ERROR_CM_APDU_SW),
                        "Failed to select data file for sector " + sector + " by FID, SW: " +
                            selectDfResponse.status
                    );
                }

                ApduResponse selectElementaryFileResponse = sendApdu(
                    ApduBuilder.build((byte) 0x00, (byte) 0xA4, (byte) 0x00, (byte) 0x00, new byte[] { dfMsb, dfLsb }, (byte) 0x00)
                );

                if (!isSuccess(selectElementaryFileResponse))
                {
                    throw new RTDEException(
                        new RTDEError(null, RTDEError.Code.ERROR_CM_APDU_SW),
                        "Failed to select elementary file for sector " + sector + " by FID, SW: " +
                            selectElementaryFileResponse.status
                    );
                }
            }

            // Recorded only once the SELECTs have succeeded; a failure throws and leaves the
            // previous value.
            currentSector = sector;
        }

        logger.info("Reading sector " + sector);

        // The same storage EF short ID is used for every sector, so which sector is read depends
        // only on the selection above or on an earlier call.
        ApduResponse readSectorResponse = sendApdu(
            ApduBuilder.buildNoData(
                (byte) 0x00,
                (byte) 0xB0,
                (byte) (((byte) paramFile.getStorageEFShortFID()) | 0x80),
                (byte) 0x00,
                null
            )
        );

        logger.info("Read sector " + sector);

        if (!isSuccess(readSectorResponse))
        {
            throw new RTDEException(
                new RTDEError(null, RTDEError.Code.ERROR_CM_APDU_SW),
                "Failed to read sector " + sector + " for CMD2, SW: " + readSectorResponse.status
            );
        }

        return readSectorResponse.data;
    }

    public final ParameterEF getParamFile()
    {
        //  Set during onSessionEnd.

        return paramFile;
    }
}
