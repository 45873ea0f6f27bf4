package app.rtd.transport;

import apdu.ApduResponse;
import apdu.CardConnection;

import com.ecebs.rtd.enabler.types.RTDEError;
import com.ecebs.rtd.enabler.types.RTDEException;

import java.util.logging.Logger;

import app.util.BitUtil;

/**
 * A session with a detected card that sends APDUs over a {@link CardConnection}.
 */
public abstract class CardSession {

    private static final Logger log = Logger.getLogger(CardSession.class.getName());

    /**
     * Protocol type written into the START message by buildStartMessage.
     */
    private final ProtocolType protocolType;
    private final String readerName;
    private final CardConnection connection;
    private ApduResponse[] responses = null;

    private boolean open = true;

    public CardSession(CardConnection connection, ProtocolType protocolType,
                       String readerName) {
        super();
        this.connection = connection;
        this.protocolType = protocolType;
        this.readerName = readerName;
    }

    protected abstract void onSessionEnd();

    /**
     * Removes this session from the shared reader
     */
    public void close() {
        // Only removes this session from the shared reader. It changes neither open nor the
        // connection; finish and invalidateConnection do that.
        CardReaderManager.getInstance().removeReader(this);
    }

    public final String buildStartMessageFor(int transactionType) throws RTDEException {
        // The manufacturer and model fields are both sent as "ANY".
        return buildStartMessage(transactionType, "ANY", "ANY");
    }

    /**
     * Builds a string command which starts an RTD operation off on the card
     *
     * @param transactionType
     *            The type of transaction you intend to do
     * @return A string with the START command
     * @throws RTDEException
     *             This may be thrown in one of the following cases:
     *             <ul>
     *             <li>You use this with an unsupported card
     *             <li>The card has been removed during this operation
     *             </ul>
     */
    public String buildStartMessage(int transactionType, String mfg, String model) throws RTDEException {
        // Support is checked before presence, so an unsupported card reports CARD_NOT_SUPPORTED
        // even when removed. Example of the result: "START,5,<protocol type>,ANY,ANY," with a trailing
        // comma.
        if (isSupported()) {

            StringBuilder sb = new StringBuilder();

            if (isConnected()) {
                sb.append("START,");
                sb.append(transactionType);
                sb.append(",");
                sb.append(getProtocolType());
                sb.append(",");
                sb.append(mfg);
                sb.append(",");
                sb.append(model);
                sb.append(",");

            } else {
                throw new RTDEException(new RTDEError(null, RTDEError.Code.ERROR_CM_NOT_PRESENT),
                        "Can't create start message, card removed");
            }

            return sb.toString();
        }
        throw new RTDEException(
                new RTDEError(null, RTDEError.Code.ERROR_RTD_CARD_NOT_SUPPORTED),
                "Card not supported by RTD");
    }

    public abstract String getCardType();

    /**
     * Returns the name of the reader this card is connected on
     *
     * @return Name of the reader.
     */
    public final String getReaderName() {
        return readerName;
    }

    /**
     * Gets a copy of the responses of the last APDUs sent in this session
     *
     * @see ApduResponse
     */
    public final synchronized ApduResponse[] getResponses() {
        // Valid only after sendRawApdus has run at least once, because responses starts as null.
        // Returns a copy of the array.
        return responses.clone();
    }

    /**
     * Returns the protocol type used in the START message.
     */
    public final ProtocolType getProtocolType() {
        return protocolType;
    }

    /**
     * Marks this session as closed and invalidates the underlying
     * {@link CardConnection}
     */
    protected final void invalidateConnection() {
        open = false;
        connection.invalidate();
    }

    public final boolean isConnected() {
        // A lost connection also closes the session, so this check removes the session from the
        // shared reader.
        if (connection.isConnected()) {
            return true;
        }
        close();

        return false;
    }

    public boolean isOpen() {
        return open;
    }

    public abstract boolean isSupported();

    public final void finish() {
        // onSessionEnd runs while open is still true. The connection is not invalidated here.
        onSessionEnd();
        open = false;
    }

    /**
     * A simple method to send a single APDU to the card and get a response
     *
     * @param rawApdu
     *            A raw apdu
     * @return An object containing the response from the card
     */
    public synchronized ApduResponse sendApdu(byte[] rawApdu) throws RTDEException {
        return connection.transmit(rawApdu);
    }

    /**
     * Converts the String APDUs to a byte[] and sends them to
     * {@link #sendRawApdus(byte[]...)}
     */
    public final synchronized ApduResponse[] sendApdus(
            String... stringApdus) throws RTDEException {
        byte[][] rawApdus = new byte[stringApdus.length][];
        int i = 0;
        for (String sApdu : stringApdus) {
            // Each string is converted with BitUtil.fromHexString, and the input order is kept.
            rawApdus[i++] = BitUtil.fromHexString(sApdu);
        }

        return sendRawApdus(rawApdus);
    }

    /**
     * Sends multiple APDUs to the card in sequence and returns a copy of the
     * responses.
     *
     * @param rawApdus
     *            A list of byte arrays containing the different APDUs
     */
    public final synchronized ApduResponse[] sendRawApdus(
            byte[]... rawApdus) throws RTDEException {
        // The previous results are replaced before sending. If an APDU throws, later slots stay
        // null, and the earlier responses stay visible through getResponses.
        responses = new ApduResponse[rawApdus.length];

        log.info("Processing " + rawApdus.length + " APDU(s)...");

        // Send each of the APDUs, one APDU at a time
        for (int index = 0; index < rawApdus.length; index++) {
            byte[] apdu = rawApdus[index];

            // Sent strictly in order; the lock stops batches from interleaving.
            responses[index] = sendApdu(apdu);
        }

        log.info("Finished sending APDU(s)");

        return getResponses();
    }

    public boolean isSuccess(ApduResponse result) {
        return ApduResponse.SUCCESS.equals(result.status);
    }

    public final boolean allSuccessful(ApduResponse... results) {
        // A null array is false, while an empty array is true because no response failed.
        if (results == null) {
            return false;
        }

        for (ApduResponse r : results) {
            if (!isSuccess(r)) {
                return false;
            }
        }

        return true;
    }
}
