/*
 * Runs queued requests and reports the outcome to the given CompletionListener.
 */
package app.rtd.transport;

import api.CompletionListener;

public interface PendingRequestHandler {
    void performPendingRequests(CompletionListener listener);
}
