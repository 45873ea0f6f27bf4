package apdu;

import java.util.logging.Logger;

/**
 * Represents a connection to a card reader
 *
 */
public interface CardConnection {

  Logger log = Logger.getLogger(CardConnection.class.getName());

  /**
   * ISO 7816 READ BINARY header: CLA 00, INS B0, offset P1-P2 zero, Le zero.
   */
  byte[] READ_BINARY_HEADER = new byte[] { 0x00, (byte) 0xB0, 0x00, 0x00, 0x00 };

  /**
   * ISO 7816 SELECT with no data (selects the master file); sent once to check the tag answers APDUs.
   */
  byte[] PROBE_APDU = new byte[] { 0x00, (byte) 0xA4, 0x00, 0x00, 0x00 };

  /**
   * @param apdu an APDU containing the command
   * @return an APDU response [data] [SW1] [SW2]
   */
  ApduResponse transmit(byte[] apdu);

  boolean isConnected();
  void invalidate();

}
