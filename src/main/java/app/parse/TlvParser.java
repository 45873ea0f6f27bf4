/*
 * Contract for turning bytes, from an offset, into parsed entries.
 */
package app.parse;

import java.util.List;

public interface TlvParser {

	public List parseEntries(byte[] entry, int offset);

}
