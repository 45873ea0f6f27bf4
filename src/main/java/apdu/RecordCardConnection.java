package apdu;

/**
 * Connection to a card whose contents are read by record number.
 */
public interface RecordCardConnection extends CardConnection {
  /**
   * Reads the given record on the card.
   */
  public byte[] readRecord(int recordNumber);
}
