/*
 * Routes the listeners passed to execute and connect through MainThreadProxy.createProxy before
 * delegating to CardReaderBase.
 */
package app.rtd.transport;

import callback.CardListener;
import callback.ReadListener;
import app.card.ef.DirectoryEntry;
import app.proxy.MainThreadProxy;

final class TypeCheckedReader extends CardReaderBase {
    private static int stateA = 1;
    private static int stateB;

    /**
     * The ReadListener is wrapped as given, with no null check, and the directory entries are
     * passed through untouched.
     */
    @Override
    public final void execute(ReadListener readListener, DirectoryEntry... entries) {
        int i = stateB + 51;
        stateA = i % 128;
        int i2 = i % 2;
        super.execute((ReadListener) MainThreadProxy.createProxy(ReadListener.class, readListener), entries);
        if (i2 == 0) {
            throw null;
        }
        int i3 = stateB + 11;
        stateA = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 52 / 0;
        }
    }

    /**
     * A null CardListener reaches super as null rather than being wrapped, so the base class gets
     * no proxy when there is no listener.
     */
    @Override
    public final void connect(CardListener cardListener, boolean include, String... readerNames) {
        CardListener mainThreadListener;
        int i = (stateB + 107) % 128;
        stateA = i;
        if (cardListener != null) {
            int i2 = i + 117;
            stateB = i2 % 128;
            if (i2 % 2 != 0) {
                mainThreadListener = (CardListener) MainThreadProxy.createProxy(CardListener.class, cardListener);
                throw null;
            }
            mainThreadListener = (CardListener) MainThreadProxy.createProxy(CardListener.class, cardListener);
        } else {
            mainThreadListener = null;
        }
        super.connect(mainThreadListener, include, readerNames);
    }
}
