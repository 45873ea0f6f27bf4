/*
 * Implements detection with Android NFC reader mode. enableDetection turns reader mode on for the
 * given activity, listening for NFC-A tags with the NDEF check skipped, and disableDetection turns
 * it off. Both only log a warning when the device has no NFC adapter. Every discovered tag goes to
 * one shared ReaderCallbackImpl, which wraps the tag in an Intent and hands it to
 * NfcTagReader.processTagIntent.
 */
package app.rtd.transport;

import android.app.Activity;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;

import java.util.logging.Logger;

final class NfcDetectionMode extends ActivityCallbackHolder {
    private static final Logger log = Logger.getLogger(NfcDetectionMode.class.getName());
    private static final NfcAdapter.ReaderCallback callback = new ReaderCallbackImpl();

    private final Bundle extras = new Bundle();

    NfcDetectionMode() {
        // Presence-check delay of 1000 milliseconds for reader mode. The same Bundle is passed on
        // every enableDetection call.
        extras.putInt(NfcAdapter.EXTRA_READER_PRESENCE_CHECK_DELAY, 1000);
    }

    @Override
    public final void disableDetection(Activity activity) {
        NfcAdapter nfcAdapter = NfcAdapter.getDefaultAdapter(activity.getApplicationContext());
        if (nfcAdapter != null) {
            nfcAdapter.disableReaderMode(activity);
            log.info("NFC Detection Disabled");
        } else {
            log.warning("No nfc adapter, failed to enable detection");
        }
    }

    @Override
    public final void enableDetection(Activity activity) {
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(activity.getApplicationContext());
        if (adapter != null) {
            // Reader mode is tied to this activity, so the pause callback must disable it for the
            // same activity.
            adapter.enableReaderMode(activity, callback,
                    NfcAdapter.FLAG_READER_NFC_A | NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK,
                    extras);
            log.info("NFC Detection Enabled");
        } else {
            log.warning("No nfc adapter, failed to enable detection");
        }
    }

    /**
     * Passes each discovered tag to {@link NfcTagReader#processTagIntent(Intent)}
     * wrapped in an intent.
     */
    static final class ReaderCallbackImpl implements NfcAdapter.ReaderCallback {
        private ReaderCallbackImpl() {
        }

        @Override
        public final void onTagDiscovered(Tag tag) {
            Intent intent = new Intent();
            // Every tag from reader mode carries this one name, so processTagIntent first closes
            // any open session under it before adding a new one.
            intent.putExtra(NfcTagReader.READER_NAME_EXTRA, "AndroidExternalReader");
            intent.putExtra(NfcAdapter.EXTRA_TAG, tag);
            NfcTagReader.processTagIntent(intent);
        }
    }
}
