package api;

import com.ecebs.rtd.enabler.types.RTDEResult;

/**
 * Receives the outcome of a run of pending RTD requests.
 */
public interface CompletionListener {

    /**
     * Called once the run has ended, with its outcome.
     */
    void onComplete(RTDEResult result);
}
