/*
 * Keeps one process-wide manager of card reader sessions: a synchronized list of registered
 * CardSession readers, the card currently detected, and one CardListener that is told about
 * detections, removals and detection errors. setInstance installs a manager after clearing the
 * previous one, and getInstance hands it out or throws IllegalStateException when none is set.
 * Readers enter through addReader and leave through removeReader, which also drops the detected
 * card if it matches. findReaders and getReadersOfType filter a copy of the list, and
 * getActiveCard returns the detected card only while it is connected.
 */
package app.rtd.transport;

import com.ecebs.rtd.enabler.types.ErrorInfo;
import com.ecebs.rtd.enabler.types.RTDEException;

import callback.CardListener;
import app.welvimex.card.AbstractCardReader;
import app.util.ExceptionFormatter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Logger;

abstract class CardReaderManager {
    /**
     * Volatile so code reading it outside the class lock sees the latest manager; it is assigned
     * under the class lock in setInstance.
     */
    private static volatile CardReaderManager instance = null;
    private static int counter;
    private static int state = 1;
    /**
     * Set by setDetectedCard; removeReader resets it to null only when it is the session being
     * removed.
     */
    private final AtomicReference<CardSession> detectedCard = new AtomicReference<>();
    private final AtomicReference<CardListener> listener = new AtomicReference<>();
    private final List<CardSession> readers = Collections.synchronizedList(new ArrayList());
    private final Logger logger = Logger.getLogger(CardReaderManager.class.getName());

    protected CardReaderManager() {
    }

    /**
     * Clearing the old manager first makes its listener receive onCardRemoved for each reader it
     * held, because removeReader looks up the listener through instance, which still points at the
     * old manager at that moment.
     */
    static synchronized void setInstance(CardReaderManager manager) {
        int i = counter + 123;
        state = i % 128;
        if (i % 2 != 0) {
            CardReaderManager cardReaderManager = instance;
            if (cardReaderManager != null) {
                cardReaderManager.clear();
                counter = (state + 83) % 128;
            }
            instance = manager;
            return;
        }
        throw null;
    }

    /**
     * Fails with IllegalStateException until setInstance has installed a manager.
     */
    protected static synchronized CardReaderManager getInstance() {
        CardReaderManager cardReaderManager;
        synchronized (CardReaderManager.class) {
            int i = counter;
            state = (i + 115) % 128;
            cardReaderManager = instance;
            if (cardReaderManager == null) {
                throw new IllegalStateException("Card factory not initialised");
            }
            int i2 = i + 5;
            state = i2 % 128;
            if (i2 % 2 == 0) {
                throw null;
            }
        }
        return cardReaderManager;
    }

    /**
     * Iterating a synchronized list needs its monitor held by hand, so the copy is made inside
     * synchronized(readers); callers then walk the copy without the lock.
     */
    private List<CardSession> snapshotReaders() {
        ArrayList arrayList;
        synchronized (this.readers) {
            arrayList = new ArrayList(this.readers);
        }
        return arrayList;
    }

    synchronized void clear() {
        // Loops over a copy because removeReader deletes from readers, and iterating the live list
        // while it shrinks would raise ConcurrentModificationException.
        for (CardSession cardSession : new ArrayList<>(this.readers)) {
            int i = counter + 91;
            state = i % 128;
            if (i % 2 != 0) {
                removeReader(cardSession);
            } else {
                removeReader(cardSession);
                throw null;
            }
        }
        // The listener is cleared last, after the removals above have been reported to it.
        this.readers.clear();
        this.detectedCard.set(null);
        this.listener.set(null);
        state = (counter + 75) % 128;
    }

    /**
     * Logs the failure at SEVERE, message and then formatted exception, and forwards only the
     * ErrorInfo error code to the listener, if one is set.
     */
    final synchronized void notifyCardDetectionError(RTDEException exception) {
        state = (counter + 115) % 128;
        this.logger.severe("Error while connecting with card");
        this.logger.severe(ExceptionFormatter.format(exception));
        CardListener cardListener = this.listener.get();
        if (cardListener != null) {
            int i = counter + 121;
            state = i % 128;
            if (i % 2 == 0) {
                cardListener.onCardDetectionError(exception.getErrorInfo().getErrorCode());
                throw null;
            }
            cardListener.onCardDetectionError(exception.getErrorInfo().getErrorCode());
            state = (counter + 51) % 128;
        }
        counter = (state + 117) % 128;
    }

    /**
     * The listener learns of the new reader through createCardInformation, which needs the session
     * to be an AbstractCardReader; any other CardSession type fails the cast with
     * ClassCastException when a listener is set, after the reader is already in the list.
     */
    protected final synchronized void addReader(CardSession cardSession) {
        this.readers.add(cardSession);
        this.logger.info("added " + cardSession + " (reader \"" + cardSession.getReaderName() + "\") to " + this);
        CardListener cardListener = this.listener.get();
        if (cardListener != null) {
            int i = counter + 75;
            state = i % 128;
            if (i % 2 == 0) {
                cardListener.onCardDetected(((AbstractCardReader) cardSession).createCardInformation());
                throw null;
            }
            cardListener.onCardDetected(((AbstractCardReader) cardSession).createCardInformation());
        }
        state = (counter + 41) % 128;
    }

    /**
     * Replaces the listener; passing null stops later notifications from addReader, removeReader
     * and notifyCardDetectionError.
     */
    final synchronized void setListener(CardListener cardListener) {
        state = (this.counter + 51) % 128;
        this.listener.set(cardListener);
        int i = state + 69;
        this.counter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    /**
     * Narrows findReaders by runtime class and keeps its order; with cls set to
     * AbstractCardReader.class, only connected readers of that type that pass the name filter are
     * returned, each cast with cls.cast.
     */
    protected final List getReadersOfType(Class cls, boolean include, String... readerNames) {
        List findReaders = findReaders(include, readerNames);
        ArrayList arrayList = new ArrayList(findReaders.size());
        Iterator it = findReaders.iterator();
        while (!(!it.hasNext())) {
            CardSession cardSession = (CardSession) it.next();
            if (cls.isInstance(cardSession)) {
                int i = counter + 7;
                state = i % 128;
                if (i % 2 == 0) {
                    arrayList.add(cls.cast(cardSession));
                    int i2 = 78 / 0;
                } else {
                    arrayList.add(cls.cast(cardSession));
                }
            }
            state = (counter + 13) % 128;
        }
        return arrayList;
    }

    /**
     * compareAndSet clears the detected card only if it is this session, leaving a different
     * detected card untouched; a session that is not in the list is neither logged nor reported.
     */
    final synchronized void removeReader(CardSession cardSession) {
        this.detectedCard.compareAndSet(cardSession, null);
        if (this.readers.remove(cardSession)) {
            this.logger.info("removed " + cardSession + " (reader \"" + cardSession.getReaderName() + "\") from " + this);
            // The listener is read from the installed manager rather than this one, and the call
            // fails with IllegalStateException when none is installed, after the session has
            // already left the list.
            CardReaderManager current = instance;
            if (current == null) {
                throw new IllegalStateException("Card factory not initialised");
            }
            CardListener cardListener = current.listener.get();
            if ((cardSession instanceof AbstractCardReader) && cardListener != null) {
                int i = state + 5;
                counter = i % 128;
                if (i % 2 != 0) {
                    cardListener.onCardRemoved(((AbstractCardReader) cardSession).createCardInformation());
                    throw null;
                }
                cardListener.onCardRemoved(((AbstractCardReader) cardSession).createCardInformation());
            }
        }
        int i2 = state + 11;
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
    }

    // include == true keeps only the named readers, include == false keeps all others
    protected final List findReaders(boolean include, String... readerNames) {
        // Works on a snapshot and drops disconnected sessions first; for connected readers A, B, C
        // and names {"B"}, include true yields [B] and include false yields [A, C]. With no names,
        // include true returns an empty list and include false returns every connected reader.
        ArrayList arrayList = new ArrayList();
        List asList = Arrays.asList(readerNames);
        for (CardSession cardSession : snapshotReaders()) {
            int i = counter + 45;
            state = i % 128;
            if (i % 2 == 0) {
                boolean isConnected = cardSession.isConnected();
                int i2 = 35 / 0;
                if (!isConnected) {
                    continue;
                }
            } else if (!cardSession.isConnected()) {
                continue;
            }
            state = (counter + 95) % 128;
            if (!include || !asList.contains(cardSession.getReaderName())) {
                if (include) {
                    continue;
                }
                int i3 = state + 15;
                counter = i3 % 128;
                if (i3 % 2 != 0) {
                    asList.contains(cardSession.getReaderName());
                    throw null;
                }
                if (asList.contains(cardSession.getReaderName())) {
                    continue;
                }
            }
            arrayList.add(cardSession);
            state = (counter + 113) % 128;
        }
        counter = (state + 51) % 128;
        return arrayList;
    }

    /**
     * Returns null when no card is detected or it has disconnected. An open session is finished
     * before it is returned; an ERROR_CM_NOT_PRESENT failure from finish is ignored and the card
     * is still returned, while any other error code propagates.
     */
    final synchronized CardSession getActiveCard() throws RTDEException {
        CardSession cardSession;
        cardSession = this.detectedCard.get();
        if (cardSession != null && cardSession.isConnected()) {
            int i = state + 13;
            counter = i % 128;
            if (i % 2 == 0) {
                if (cardSession.isOpen()) {
                    try {
                        cardSession.finish();
                    } catch (RTDEException e) {
                        if (e.getErrorInfo().getErrorCode() != ErrorInfo.ErrorCode.ERROR_CM_NOT_PRESENT) {
                            throw e;
                        }
                    }
                }
                return cardSession;
            }
            cardSession.isOpen();
            throw null;
        }
        int i2 = state + 59;
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return null;
    }

    /**
     * String.valueOf lets a null session be logged as "null" instead of throwing; passing null
     * clears the detected card.
     */
    protected final synchronized void setDetectedCard(CardSession cardSession) {
        counter = (state + 101) % 128;
        this.detectedCard.set(cardSession);
        this.logger.fine("Detected card set to " + String.valueOf(cardSession));
        int i = state + 21;
        counter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }
}
