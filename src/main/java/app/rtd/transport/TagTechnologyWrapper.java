package app.rtd.transport;

import android.nfc.tech.TagTechnology;

import apdu.ApduResponse;
import apdu.CardConnection;

/**
 * Adapts an Android TagTechnology of a known type to CardConnection; subclasses get the typed tech
 * from getTag().
 */
abstract class TagTechnologyWrapper<T extends TagTechnology> implements CardConnection {

    private final T tag;

    protected TagTechnologyWrapper(T tag) {
        this.tag = tag;
    }

    public final T getTag() {
        return tag;
    }

    /**
     * Reads one record (page) of the tag.
     */
    public abstract byte[] readRecord(int record);

    @Override
    public abstract ApduResponse transmit(byte[] apdu);

    @Override
    public boolean isConnected() {
        return tag.isConnected();
    }

    @Override
    public void invalidate() {
        try {
            tag.close();
        } catch (Exception e) {
            log.fine("Failed to close tag: " + e);
        }
    }
}
