package app.rtd.transport;

/**
 * Card protocol named in an RTD START message.
 */
public enum ProtocolType {
    ITSO
}
