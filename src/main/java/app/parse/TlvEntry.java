/*
 * Accessors for one parsed tag-length-value entry and its children.
 */
package app.parse;

import java.util.List;

public interface TlvEntry {

	public byte getTag();

	public byte[] getData();

	public byte getType();

	public List getChildren();

	public void setOffset(int offset);

}
