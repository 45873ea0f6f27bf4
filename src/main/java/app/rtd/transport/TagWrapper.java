/*
 * Holds one Android TagTechnology as a CardConnection and gives subclasses access to it through
 * getTag(). close and isConnected absorb exceptions from the tag and log them instead of passing
 * them on, and isConnected closes the tag once it finds it no longer connected.
 */
package app.rtd.transport;

import android.nfc.tech.TagTechnology;

import app.util.ExceptionFormatter;

import java.util.logging.Logger;

import apdu.CardConnection;

abstract class TagWrapper implements CardConnection {
    private static int counter = 1;
    private static int seed;
    private static final Logger logger = Logger.getLogger(TagWrapper.class.getName());
    /**
     * Final and set once in the constructor; subclasses cast it to their concrete technology.
     */
    private final TagTechnology tag;

    static {
        counter = (seed + 33) % 128;
    }

    public TagWrapper(TagTechnology tag) {
        this.tag = tag;
    }

    /**
     * A failure while closing is logged at SEVERE and swallowed, so callers cannot tell whether
     * close succeeded.
     */
    public final void close() {
        int i = seed + 119;
        counter = i % 128;
        if (!(i % 2 != 0)) {
            try {
                this.tag.close();
                throw null;
            } catch (Exception e) {
                logger.severe("Failed to close tag");
                logger.severe(ExceptionFormatter.format(e));
                return;
            }
        }
        try {
            this.tag.close();
        } catch (Exception e) {
            logger.severe("Failed to close tag");
            logger.severe(ExceptionFormatter.format(e));
            return;
        }
        int i2 = counter + 37;
        seed = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 63 / 0;
        }
    }

    public final TagTechnology getTag() {
        int i = counter;
        TagTechnology tagTechnology = this.tag;
        seed = (i + 49) % 128;
        return tagTechnology;
    }

    @Override // apdu.CardConnection
    public void invalidate() {
        int i = counter + 77;
        seed = i % 128;
        if (i % 2 != 0) {
            int i2 = 57 / 0;
        }
    }

    /**
     * Returns true while the tag reports a connection; a tag that reports none is closed before
     * false is returned, and an exception during the check is logged at WARNING and also yields
     * false.
     */
    @Override // apdu.CardConnection
    public final boolean isConnected() {
        int i = seed + 97;
        counter = i % 128;
        if (i % 2 != 0) {
            try {
                if (this.tag.isConnected()) {
                    seed = (counter + 15) % 128;
                    return true;
                }
                close();
                return false;
            } catch (Exception e) {
                logger.warning("Failed call to isConnected");
                logger.warning(ExceptionFormatter.format(e));
                return false;
            }
        }
        try {
            this.tag.isConnected();
            throw null;
        } catch (Exception e) {
            logger.warning("Failed call to isConnected");
            logger.warning(ExceptionFormatter.format(e));
            return false;
        }
    }
}
