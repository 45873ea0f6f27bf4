package app.util;

/**
 * Builds ISO 7816-4 command APDUs in short form.
 */
public final class ApduBuilder {

    private ApduBuilder() {
    }

    /**
     * CLA INS P1 P2 Lc data Le. Lc is the data length (1-255 bytes of data).
     */
    public static byte[] build(byte cla, byte ins, byte p1, byte p2, byte[] data, byte le) {
        byte[] apdu = new byte[4 + 1 + data.length + 1];
        apdu[0] = cla;
        apdu[1] = ins;
        apdu[2] = p1;
        apdu[3] = p2;
        apdu[4] = (byte) data.length;
        System.arraycopy(data, 0, apdu, 5, data.length);
        apdu[apdu.length - 1] = le;
        return apdu;
    }

    /**
     * CLA INS P1 P2 Le, with no command data. A null Le is sent as 0x00 (up to 256 bytes).
     */
    public static byte[] buildNoData(byte cla, byte ins, byte p1, byte p2, Byte le) {
        return new byte[] { cla, ins, p1, p2, le == null ? 0x00 : le };
    }
}
