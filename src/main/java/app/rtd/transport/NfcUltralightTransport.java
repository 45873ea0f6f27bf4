/*
 * Adapts a MIFARE Ultralight tag to RecordCardConnection, so Cmd4Card sessions can read pages and
 * send raw commands through the wrapped tag. Both operations map TagLostException to
 * ERROR_CM_NOT_PRESENT and any other IOException to ERROR_CM_IO. Each is wrapped as an
 * RTDEException with the cause attached.
 */
package app.rtd.transport;

import android.nfc.TagLostException;
import android.nfc.tech.MifareUltralight;

import apdu.ApduResponse;
import apdu.CardConnection;
import apdu.RecordCardConnection;

import com.ecebs.rtd.enabler.types.RTDEError;
import com.ecebs.rtd.enabler.types.RTDEException;

import java.io.IOException;

import app.util.BitUtil;

final class NfcUltralightTransport extends TagTechnologyWrapper<MifareUltralight>
        implements RecordCardConnection {
    public NfcUltralightTransport(MifareUltralight tagTechnology) {
        super(tagTechnology);
    }

    @Override
    public final byte[] readRecord(int record) throws RTDEException {
        try {
            // The record number is used as the starting page. readPages returns four pages from
            // there, so record 4 reads pages 4 to 7.
            return getTag().readPages(record);
        } catch (TagLostException e) {
            throw new RTDEException(new RTDEError(null, RTDEError.Code.ERROR_CM_NOT_PRESENT),
                    "Card removed while reading page " + record, e);
        } catch (IOException e) {
            throw new RTDEException(new RTDEError(null, RTDEError.Code.ERROR_CM_IO),
                    "Failed to read page " + record, e);
        }
    }

    @Override
    public final ApduResponse transmit(byte[] apdu) throws RTDEException {
        try {
            // A null or empty APDU is rejected before any transceive. The IllegalArgumentException
            // is unchecked and is not converted to RTDEException.
            if (apdu == null || apdu.length == 0) {
                throw new IllegalArgumentException(
                        "APDU cannot be null or 0-length");
            }

            CardConnection.log.finest("NFC->CM: " + BitUtil.toHexString(apdu));

            // The raw reply is handed to ApduResponse, whose data and status fields are then
            // traced. Both traces log at FINEST level.
            ApduResponse response = new ApduResponse(
                    getTag().transceive(apdu));
            CardConnection.log.finest("NFC<-CM: " + BitUtil.toHexString(response.data) + ","
                    + response.status);

            return response;
        } catch (TagLostException e) {
            throw new RTDEException(new RTDEError(null, RTDEError.Code.ERROR_CM_NOT_PRESENT),
                    "Card removed while sending APDUs", e);
        } catch (IOException e) {
            throw new RTDEException(new RTDEError(null, RTDEError.Code.ERROR_CM_IO),
                    "Exception while sending APDUs", e);
        }
    }
}
