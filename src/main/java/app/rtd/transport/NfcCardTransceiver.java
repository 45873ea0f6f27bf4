/*
 * Sends command APDUs to a contactless card through an IsoDep tag and wraps each raw reply in an
 * ApduResponse. Sending the exact seven-byte command in mifareCheckApdu starts a background thread
 * that repeatedly issues empty transceives, unless the device reports the com.nxp.mifare feature.
 * Any other command stops that thread before it is sent. transmit is synchronized, and lost-tag
 * and other I/O failures become RTDEException with separate result codes.
 */
package app.rtd.transport;

import android.nfc.TagLostException;
import android.nfc.tech.IsoDep;

import com.ecebs.rtd.enabler.types.RTDEException;
import com.ecebs.rtd.enabler.types.RTDEResult;

import apdu.ApduResponse;
import apdu.CardConnection;
import app.util.BitUtil;

import java.io.IOException;
import java.util.Arrays;

class NfcCardTransceiver extends TagWrapper implements CardConnection {
    private static int counterA;
    private static int counterB = 1;
    private final byte[] mifareCheckApdu;
    /**
     * Thread currently issuing empty transceives, or null. It is replaced on each start and
     * cleared on stop.
     */
    private Thread suppressThread;

    public NfcCardTransceiver(IsoDep isoDep) {
        super(isoDep);
        // Compared byte for byte in transmit; an exact match is what starts the empty-transceive
        // thread.
        this.mifareCheckApdu = new byte[]{-112, 10, 0, 0, 1, 1, 0};
        this.suppressThread = null;
    }

    private static Thread suppressThreadOf(NfcCardTransceiver transceiver) {
        int counter = counterA;
        counterB = (counter + 97) % 128;
        Thread thread = transceiver.suppressThread;
        int next = counter + 89;
        counterB = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return thread;
    }

    private void startSuppressPresenceCheck() {
        // On devices with com.nxp.mifare no thread is started, and any thread already running is
        // left alone.
        if (RtdEnabler.appContext.getPackageManager().hasSystemFeature("com.nxp.mifare")) {
            int next = counterA + 47;
            counterB = next % 128;
            if (next % 2 == 0) {
                int trap = 42 / 0;
            }
            return;
        }
        counterB = (counterA + 23) % 128;
        log.fine("StartSupressPresenceCheck");
        // The previous thread is interrupted before the field is overwritten, so only the newest
        // thread is kept in suppressThread.
        if (this.suppressThread != null) {
            counterA = (counterB + 1) % 128;
            this.suppressThread.interrupt();
        }
        // Sends an empty transceive every 100 ms until interrupted.
        Thread thread = new Thread() {
            private static int threadCounterA = 0;
            private static int threadCounterB = 1;

            @Override // java.lang.Thread, java.lang.Runnable
            public final void run() {
                int attempt = 0;
                // The attempt count bounds the thread to at most 100 empty transceives, spaced by
                // 100 ms sleeps.
                while (attempt < 100) {
                    threadCounterA = (threadCounterB + 37) % 128;
                    // Checked at the top of each round so that stopSuppressPresenceCheck can end
                    // the loop between transceives.
                    if (this.isInterrupted()) {
                        break;
                    }
                    threadCounterB = (threadCounterA + 89) % 128;
                    // Any failure of the empty transceive is ignored, so one lost exchange does
                    // not end the loop.
                    try {
                        NfcCardTransceiver.log.finest("Firing Empty Transceive: " + attempt);
                        ((IsoDep) NfcCardTransceiver.this.getTag()).transceive(new byte[0]);
                    } catch (Exception e) {
                    }
                    try {
                        // An interrupt during sleep ends the thread at once. Throwing
                        // InterruptedException clears the interrupt flag, so the check at the top
                        // of the loop would miss it.
                        Thread.sleep(100L);
                    } catch (InterruptedException e) {
                        return;
                    }
                    int next = threadCounterA + 65;
                    threadCounterB = next % 128;
                    if (next % 2 == 0) {
                        attempt += 104;
                    } else {
                        attempt++;
                    }
                }
                int last = threadCounterB + 63;
                threadCounterA = last % 128;
                if (last % 2 != 0) {
                    throw null;
                }
            }
        };
        this.suppressThread = thread;
        thread.start();
    }

    private void stopSuppressPresenceCheck() {
        int next = counterB + 99;
        counterA = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        // Does nothing when no thread is held. Otherwise the thread is interrupted and the field
        // is cleared.
        if (this.suppressThread != null) {
            log.finest("StopSupressPresenceCheck");
            this.suppressThread.interrupt();
            this.suppressThread = null;
        }
        counterA = (counterB + 107) % 128;
    }

    @Override // apdu.CardConnection
    public synchronized ApduResponse transmit(byte[] apdu) {
        counterB = (counterA + 7) % 128;
        try {
            // The trigger command is itself still sent to the card after the thread starts.
            if (Arrays.equals(apdu, this.mifareCheckApdu)) {
                startSuppressPresenceCheck();
                counterA = (counterB + 39) % 128;
            } else {
                stopSuppressPresenceCheck();
            }
            // A null or empty APDU has already stopped any running thread by this point, and is
            // then rejected with IllegalArgumentException.
            if (apdu != null) {
                counterA = (counterB + 105) % 128;
                if (apdu.length != 0) {
                    log.finest("NFC->CM: " + BitUtil.toHex(apdu));
                    ApduResponse apduResponse = new ApduResponse(((IsoDep) getTag()).transceive(apdu));
                    log.finest("NFC<-CM: " + BitUtil.toHex(apduResponse.data) + "," + apduResponse.status);
                    return apduResponse;
                }
            }
            throw new IllegalArgumentException("APDU cannot be null or 0-length");
        } catch (TagLostException e) {
            throw new RTDEException(new RTDEResult(null, RTDEResult.ResultCode.ERROR_CM_NOT_PRESENT), "Card removed while sending APDUs", e);
        } catch (IOException e) {
            throw new RTDEException(new RTDEResult(null, RTDEResult.ResultCode.ERROR_CM_IO), "Exception while sending APDUs", e);
        }
    }
}
