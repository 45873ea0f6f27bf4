/*
 * Wraps the caller's CompletionListener with MainThreadProxy.createProxy for that interface before
 * handing it to RequestProcessor.performPendingRequests.
 */
package app.rtd.transport;

import api.CompletionListener;
import app.proxy.MainThreadProxy;

final class PendingRequestReader extends RequestProcessor {
    private static int stateA;
    private static int stateB = 1;

    @Override
    public final void performPendingRequests(CompletionListener pendingRequestListener) {
        int i = stateA + 73;
        stateB = i % 128;
        int i2 = i % 2;
        // Only the listener is replaced; the request processing itself is inherited unchanged.
        super.performPendingRequests((CompletionListener) MainThreadProxy.createProxy(CompletionListener.class, pendingRequestListener));
        if (i2 != 0) {
            return;
        }
        throw null;
    }
}
