/*
 * Runs queued requests on a background thread, one operation at a time. performPendingRequests
 * builds a RequestThread over this processor's own RequestQueue and starts it. The thread
 * processes the queue, clears the shared running flag and then passes the result to the listener.
 * The flag is claimed in the ExclusiveOperationThread constructor, so creating a second operation
 * while one is active fails before anything starts.
 */
package app.rtd.transport;

import java.util.concurrent.atomic.AtomicBoolean;

import api.CompletionListener;

import com.ecebs.rtd.enabler.types.RTDEResult;

public abstract class RequestProcessor implements PendingRequestHandler {
    private final RequestQueue requestQueue;
    private static int counterA = 0;
    private static int counterB = 1;

    protected RequestProcessor() {
        this.requestQueue = new RequestQueue();
    }

    /**
     * Returns whatever handler is registered on the BaseRtdEnabler instance, which need not be a
     * RequestProcessor.
     */
    public static PendingRequestHandler getInstance() {
        int i = counterA + 43;
        counterB = i % 128;
        if (i % 2 == 0) {
            BaseRtdEnabler.getInstance().getPendingRequestHandler();
            throw null;
        }
        return BaseRtdEnabler.getInstance().getPendingRequestHandler();
    }

    @Override // app.rtd.transport.PendingRequestHandler
    public void performPendingRequests(CompletionListener listener) {
        // requestId, protocolType and payload are all null on this path. If another operation
        // holds the flag, the constructor's IllegalStateException reaches the caller and no thread
        // starts.
        RequestThread requestThread = new RequestThread(this.requestQueue, listener, null, null, null);
        requestThread.start();
        int i = counterA + 5;
        counterB = i % 128;
        if (i % 2 == 0) {
            int trap = 15 / 0;
        }
    }

    final class RequestThread extends ExclusiveOperationThread {
        private static int counterA = 0;
        private static int counterB = 1;
        private final CompletionListener listener;
        private final String requestId;
        private final ProtocolType protocolType;
        private final String payload;
        private final RequestQueue queue;

        public RequestThread(RequestQueue queue, CompletionListener listener, String requestId, ProtocolType protocolType, String payload) {
            this.listener = listener;
            this.requestId = requestId;
            this.protocolType = protocolType;
            this.payload = payload;
            this.queue = queue;
        }

        @Override // java.lang.Thread, java.lang.Runnable
        public final void run() {
            int i = counterA + 79;
            counterB = i % 128;
            RTDEResult result;
            try {
                result = this.queue.process(this.listener, this.requestId, this.payload);
            } finally {
                // The running flag is cleared, even when processing throws, before the listener
                // is called, so the listener can start the next operation.
                ExclusiveOperationThread.running.set(false);
            }
            // If process throws, the exception leaves run after the flag has been cleared, and
            // onComplete is not called.
            this.listener.onComplete(result);
        }
    }

    static abstract class ExclusiveOperationThread extends Thread {
        private static int indexA = 1;
        private static int indexB = (indexA + 99) % 128;
        protected static final AtomicBoolean running = new AtomicBoolean();

        // Only one operation may run at a time.
        public ExclusiveOperationThread() {
            // compareAndSet claims the flag atomically, so two threads constructing operations at
            // once cannot both succeed.
            if (!running.compareAndSet(false, true)) {
                throw new IllegalStateException("An operation is already running");
            }
        }
    }
}
