package app.card.ef;

import app.parse.TlvEntry;
import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

/**
 * FCI, a.k.a. <i>File Control Information</i>, contains attributes of a file and specifics about
 * the contained data (like the ITSO Shell). Built from TLV (tag-length-value) entries whose
 * <code>tag</code> value is <code>0x6F</code>.
 *
 */
public class FileControlInfo implements Serializable {
	/**
	 * Our {@link ItsoShell}. Contains crucial information regarding the card specifics and file
	 * identities.
	 */
	private ItsoShell shell;
	/**
	 * Our {@link ParameterEF}. Holds directory information.
	 */
	private ParameterEF paramEF;
	
	/**
	 * Construct a <code>FileControlInfo</code> given TLV data. Only entries tagged
	 * <code>0x6F</code> are read.
	 */
	public FileControlInfo(List fciBody) {
		// Only top-level entries tagged 0x6F are read; all others are skipped.
		Iterator iter = fciBody.iterator();
		while (iter.hasNext()) {
			TlvEntry entry = (TlvEntry) iter.next();

			switch (entry.getTag()) {
				case 0x6F: // FCI
					// A repeated 0x6F block is parsed again, and later shell or parameter values
					// replace earlier ones.
					parseBlock(entry.getChildren());
			}
		}
	}
	
	/**
	 * Parses the sub-tags of an FCI template. Invoked by {@link #parseBlock(List)}.
	 */
	private void parseTemplate(List bodyBlock) {
		Iterator iter = bodyBlock.iterator();
		while (iter.hasNext()) {
			TlvEntry fciEntry = (TlvEntry) iter.next();

			// If no 0xC0 or 0xE0 tag is present, getShell or getParamEF returns null.
			switch (fciEntry.getTag()) {
				case (byte) 0xC0: // ITSO Shell Tag
					// The shell data starts at its own header, hence offset 0.
					shell = new ItsoShell(fciEntry.getData(), 0);
					break;

				case (byte) 0xE0: // Parameter EF Template
					paramEF = new ParameterEF(fciEntry.getData(), fciEntry.getChildren());
					break;
			}
		}
	}

	/**
	 * Parser for any given body block. Hands the children of entries tagged <code>0xA5</code> to
	 * {@link #parseTemplate(List)}.
	 */
	private void parseBlock(List bodyBlock) {
		Iterator iter = bodyBlock.iterator();
		while (iter.hasNext()) {
			TlvEntry node = (TlvEntry) iter.next();

			switch (node.getTag()) {
				// Only 0xA5 templates are descended into; other children of the FCI are ignored.
				case (byte) 0xA5: // Template tag
					parseTemplate(node.getChildren());
					break;
			}
		}
	}
	
	public ItsoShell getShell() {
		return shell;
	}
	
	public ParameterEF getParamEF() {
		return paramEF;
	}
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("FileControlInfo [");
		
		if (shell != null) {
			sb.append("shell=");
			sb.append(shell);
			sb.append(", ");
		}
		
		if (paramEF != null) {
			sb.append("paramEF=");
			sb.append(paramEF);
		}
		
		sb.append("]");
		
		return sb.toString();
	}
}
