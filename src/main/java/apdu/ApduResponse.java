/*
 * Splits a raw card reply into its data bytes and its last two bytes, SW1 and SW2. The two status
 * bytes are held in a nested StatusWord that has value equality and a hex form, and SUCCESS is the
 * 90 00 word.
 */
package apdu;

import java.io.Serializable;
import java.util.Arrays;

import app.util.BitUtil;

public class ApduResponse implements Serializable {

  public static final StatusWord SUCCESS = new StatusWord((byte) 0x90, (byte) 0x00);
  /**
   * Data Packet. Immutable.
   */
  public final byte[] data;
  /**
   * SW1 / SW2 bytes. Immutable.
   */
  public final StatusWord status;

  /**
   * Example: the reply {01, 02, 90, 00} gives data {01, 02} and status 90 00. A two-byte reply
   * gives empty data, and a shorter reply also gives empty data, with status 00 00.
   */
  public ApduResponse(final byte[] response) {
    status = new StatusWord(response);
    if (response.length > 2) {
      data = Arrays.copyOf(response, response.length - 2);
    } else {
      data = new byte[0];
    }
  }

  /**
   * The array is cloned and the status word is rebuilt from its bytes, so later changes to the
   * caller's array do not reach this response.
   */
  public ApduResponse(final byte[] data, final StatusWord status) {
    super();
    this.data = data.clone();
    this.status = new StatusWord(status.sw1, status.sw2);
  }

  @Override
  public String toString() {
    return "APDUResponse [swBytes=" + status + ", bytes=" + BitUtil.toHex(data) + "]";
  }

  public static class StatusWord implements Serializable {
    /**
     * SW1 byte - Immutable
     */
    public final byte sw1;
    /**
     * SW2 byte - Immutable
     */
    public final byte sw2;

    public StatusWord(final byte sw1, final byte sw2) {
      this.sw1 = sw1;
      this.sw2 = sw2;
    }

    public StatusWord(final byte[] swBytes) {
      // Input that is missing or shorter than two bytes gives 00 00 instead of throwing.
      if (swBytes == null || swBytes.length < 2) {
        sw1 = 0;
        sw2 = 0;
      } else {
        sw1 = swBytes[swBytes.length - 2];
        sw2 = swBytes[swBytes.length - 1];
      }
    }

    @Override
    public boolean equals(final Object obj) {
      if (this == obj) {
        return true;
      }
      if (obj == null) {
        return false;
      }
      if (!(obj instanceof StatusWord)) {
        return false;
      }
      final StatusWord other = (StatusWord) obj;
      if (sw1 != other.sw1) {
        return false;
      }
      if (sw2 != other.sw2) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      final int prime = 31;
      int result = 1;
      // Bytes are signed, so 0x90 adds -112 here; the hash still agrees with equals, which
      // compares the same raw byte values.
      result = prime * result + sw1;
      result = prime * result + sw2;
      return result;
    }

    @Override
    public String toString() {
      return BitUtil.toHex(new byte[] { sw1, sw2 });
    }
  }

}
