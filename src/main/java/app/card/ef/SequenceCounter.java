package app.card.ef;

import java.io.Serializable;

/**
 * aka <i>SEQ</i>. A sequence counter value.
 *
 */
public class SequenceCounter implements Serializable {
	/**
	 * The counter value.
	 */
	private final int value;

	public SequenceCounter(int sequenceValue) {
		// The value is kept exactly as given, with no range check.
		this.value = sequenceValue;
	}
}
