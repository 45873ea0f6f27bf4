package apdu;

/**
 * Read or write blocks of a Mifare card
 *
 */
public interface BlockCardConnection extends CardConnection {
  /**
   * Reads a single block
   */
  public byte[] readBlock(int block);

  /**
   * Writes the given data to the given block number.
   */
  void writeBlock(byte[] data, int block);
}
