/*
 * Splits a byte array, from a given offset, into a flat list of tag-length-value entries with
 * one-byte tags and one-byte lengths, rejecting truncated input.
 */
package app.parse;

import java.util.ArrayList;
import java.util.List;

import tlventry.ParsedEntry;

public final class DefaultTlvParser implements TlvParser {

	@Override
	public final List parseEntries(byte[] data, int offset) {
		List entries = new ArrayList();
		while (offset < data.length) {
			byte tag;
			int len;
			byte[] value;

			// read the next tag
			tag = data[offset++];

			// read the next entry length
			if (offset >= data.length) {
				throw new IllegalArgumentException("Missing length for tag " + tag);
			}
			// Masking reads the length as unsigned, 0 to 255, so a byte 0x80 yields 128, not -128.
			len = data[offset++] & 0xFF;
			if (len > data.length - offset) {
				throw new IllegalArgumentException("Entry length " + len + " exceeds remaining data " + (data.length - offset));
			}

			// read the next entry value
			value = new byte[len];
			System.arraycopy(data, offset, value, 0, value.length);
			offset += value.length;
			entries.add(new ParsedEntry(this, tag, value));
		}
		return entries;
	}

}
