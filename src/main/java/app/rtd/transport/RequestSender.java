package app.rtd.transport;

import api.Request;
import api.Response;
import app.card.ef.DirectoryEntry;
import apdu.CardInformation;

/**
 * Implementations send requests, open card connections and handle responses for the enabler.
 */
public interface RequestSender {
    void dispatchRequest(Request request, DirectoryEntry... entries);

    CardInformation openConnection(boolean flag, String... args);

    void handleResponse(Response response, boolean flag, String... args);
}
