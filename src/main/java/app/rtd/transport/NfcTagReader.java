/*
 * Turns a tag delivered in an Intent into a CardSession added to the shared CardReaderManager.
 * processTagIntent closes sessions already open under the intent's reader name, picks the first
 * handled technology in the tag's list, connects it and chooses a card class. IsoDep tags try
 * Cmd2Card, then DesfireCard. MIFARE Classic tags are chosen by memory size, and Ultralight tags
 * become Cmd4Card. Every RTDEException, including those mapped from tag loss and I/O errors, ends
 * in notifyCardDetectionError. start installs a new instance as the shared manager and optionally
 * registers lifecycle callbacks, which clear unregisters again.
 */
package app.rtd.transport;

import android.app.Application;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.TagLostException;
import android.nfc.tech.IsoDep;
import android.nfc.tech.MifareClassic;
import android.nfc.tech.MifareUltralight;
import android.nfc.tech.TagTechnology;

import app.welvimex.card.Cmd2Card;
import app.welvimex.card.Cmd3Card;
import app.welvimex.card.Cmd4Card;
import app.welvimex.card.DesfireCard;
import app.welvimex.card.MifareClassicReader;
import apdu.CardConnection;

import com.ecebs.rtd.enabler.types.RTDEError;
import com.ecebs.rtd.enabler.types.RTDEException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.logging.Logger;

/**
 * Turns tags found by the platform into card sessions registered on the shared CardReaderManager
 * instance, one session per reader name.
 */
final class NfcTagReader extends CardReaderManager {

    private static final Logger log = Logger.getLogger(NfcTagReader.class.getName());
    /**
     * Intent extra key for the reader name, formed by appending ".readername" to this class's full
     * name.
     */
    public static final String READER_NAME_EXTRA = NfcTagReader.class.getName() + ".readername";

    /**
     * Each instance gets its own holder. start registers it, and clear unregisters it only when
     * enabled is true.
     */
    private final ActivityCallbackHolder callbacks = ActivityCallbackHolder.create();
    private final Application application;
    /**
     * Whether start was asked to enable detection. clear reads it to decide whether to unregister
     * the lifecycle callbacks.
     */
    private boolean enabled;

    /**
     * Called when an NFC tag is detected; the intent carries the reader name and the tag.
     */
    protected static synchronized void processTagIntent(Intent intent) {

        // The method is static synchronized, so tag intents are handled one at a time on the class
        // lock. Every RTDEException raised below lands in the outer catch.
        try {
            String readerName = intent.getExtras().getString(READER_NAME_EXTRA);

            // Close any open sessions by that name
            String[] names = new String[] { readerName };
            // The loop walks a copy of the found sessions, so removals made by close, through
            // removeReader, cannot change the list being iterated.
            for (CardSession reader : new ArrayList<CardSession>(
                    CardReaderManager.getInstance()
                            .findReaders(true, names))) {
                reader.close();
            }

            Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);

            TagTechnology impl = null;
            // Find a supported tech
            for (String tech : tag.getTechList()) {
                if (tech.equals(MifareClassic.class.getName())) {
                    impl = MifareClassic.get(tag);
                } else if (tech.equals(IsoDep.class.getName())) {
                    impl = IsoDep.get(tag);
                }
                else if (tech.equals(MifareUltralight.class.getName())) {
                    impl = MifareUltralight.get(tag);
                }

                if (impl != null) {
                    break;
                }
            }

            try {
                // A tag with none of the three techs reports ERROR_CM_UNSUPPORTED. closeQuietly in
                // the catch then returns early because impl is null.
                if (impl == null) {
                    throw new RTDEException(
                            new RTDEError(null, RTDEError.Code.ERROR_CM_UNSUPPORTED),
                            "Unsupported tag type");
                }

                // connect can throw TagLostException or IOException, which the catches below map
                // to ERROR_CM_NOT_PRESENT and ERROR_CM_IO.
                impl.connect();

                // Try creating one of the supported card classes
                if (impl instanceof IsoDep) {
                    IsoDep isoDep = (IsoDep) impl;
                    // The probe APDU is sent before either card class is tried. A lost tag or an
                    // I/O error here skips both classes.
                    isoDep.transceive(CardConnection.PROBE_APDU);
                    checkIsoDep(isoDep);
                    try {
                        // Card may be type 2
                        CardReaderManager.getInstance().addReader(
                                new Cmd2Card(new NfcCardTransceiver(
                                        (IsoDep) impl), readerName));
                    } catch (RTDEException e) {
                        // Removal or an I/O failure stops detection at once. Any other error code
                        // means the card is not this type, so the next class is tried.
                        if (e.getError().getCode() == RTDEError.Code.ERROR_CM_NOT_PRESENT
                                || e.getError().getCode() == RTDEError.Code.ERROR_CM_IO) {
                            // Card removed or I/O failure - rethrow to stop
                            // checking further
                            throw e;
                        }
                        log.info("Card not CMD2: " + e);

                        // Second candidate on the same connected IsoDep, reached only after
                        // Cmd2Card rejected the card for a reason other than removal or I/O.
                        try {
                            // Card may be type 7
                            CardReaderManager.getInstance().addReader(
                                    new DesfireCard(new NfcCardTransceiver(
                                            (IsoDep) impl), readerName));
                        } catch (RTDEException e1) {
                            if (e1.getError().getCode() == RTDEError.Code.ERROR_CM_NOT_PRESENT
                                    || e1.getError().getCode() == RTDEError.Code.ERROR_CM_IO) {
                                // Card removed or I/O failure
                                throw e1;
                            }
                            log.info("Card not CMD7: " + e1);
                            // Both IsoDep candidates failed for type reasons, so the card is
                            // reported as unsupported.
                            throw new RTDEException(
                                    new RTDEError(null, RTDEError.Code.ERROR_CM_UNSUPPORTED),
                                    "Failed to determine card type");
                        }
                    }
                } else if (impl instanceof MifareClassic) {
                    // Determine card type;
                    MifareClassic mcw = (MifareClassic) impl;
                    // Size decides the class. A 1K card becomes MifareClassicReader, a 4K card
                    // becomes Cmd3Card, and any other size is unsupported, with the size named in
                    // the message.
                    if (mcw.getSize() == MifareClassic.SIZE_1K) {
                        CardReaderManager.getInstance().addReader(
                                new MifareClassicReader(
                                        new MifareClassicTag(mcw),
                                        readerName));
                    } else if (mcw.getSize() == MifareClassic.SIZE_4K) {
                        CardReaderManager.getInstance().addReader(
                                new Cmd3Card(new MifareClassicTag(mcw),
                                        readerName));
                    } else {
                        throw new RTDEException(
                                new RTDEError(null, RTDEError.Code.ERROR_CM_UNSUPPORTED),
                                "Unsupported Mifare Classic of size "
                                        + mcw.getSize());
                    }
                } else if (impl instanceof MifareUltralight) {
                    CardReaderManager.getInstance().addReader(
                            new Cmd4Card(new NfcUltralightTransport(
                                    (MifareUltralight) impl), readerName));
                } else {
                    throw new RTDEException(
                            new RTDEError(null, RTDEError.Code.ERROR_CM_UNSUPPORTED),
                            "Failed to determine card type");
                }
            } catch (RTDEException e) {
                // Closes the connected technology before rethrowing, so a rejected card does not
                // stay connected. The rethrow goes to the outer catch.
                closeQuietly(impl);
                throw e;
            } catch (TagLostException e) {
                // TagLostException is a subclass of IOException, so this catch must stay ahead of
                // the IOException one to keep card removal distinct from other I/O failures.
                throw new RTDEException(
                        new RTDEError(null, RTDEError.Code.ERROR_CM_NOT_PRESENT),
                        "Card removed while trying to carry out low level connect",
                        e);
            } catch (IOException e) {
                throw new RTDEException(
                        new RTDEError(null, RTDEError.Code.ERROR_CM_IO),
                        "Exception while carrying out low level connect",
                        e);
            }
        } catch (RTDEException e) {
            // Errors reach listeners through the manager instead of the caller, so only unchecked
            // exceptions leave processTagIntent.
            CardReaderManager.getInstance().notifyCardDetectionError(e);
        }
    }


    private static void checkIsoDep(IsoDep isoDep) {
    }

    /**
     * Null-tolerant close used on failure paths. An IOException from close is only logged.
     */
    private static void closeQuietly(TagTechnology impl) {
        if (impl == null) {
            return;
        }
        try {
            impl.close();
        } catch (IOException e) {
            log.info("Failed to close tag: " + e);
        }
    }

    /**
     * Installs a new reader as the shared instance and, if requested, enables
     * NFC detection on resumed activities.
     *
     * @param application
     * @param enableDetection
     */
    public static void start(Application application, boolean enableDetection) {
        // The flag is stored in the instance, so clear later knows whether callbacks were
        // registered.
        final NfcTagReader reader = new NfcTagReader(application, enableDetection);
        //
        // Install this reader as the shared instance
        //
        CardReaderManager.setInstance(reader);

        // When enabled, NFC reader mode follows the activity lifecycle: it is turned on at each
        // resume and off at each pause.
        if (enableDetection) {
            // Detection will happen on any resumed activity
            reader.callbacks.register(application);
        }
    }

    @Override
    public final void clear() {
        // Unregisters only if start registered. super.clear then runs the manager's own clearing.
        if (enabled) {
            callbacks.unregister(application);
        }
        super.clear();
    }

    private NfcTagReader(Application application, boolean enabled) {
        this.application = application;
        this.enabled = enabled;
    }

}
