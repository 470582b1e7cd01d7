/*
 * Combines a low and a high byte into a signed 16-bit value, which the constructor and setBytes
 * keep in step with the bytes.
 */
package unnamed;

public final class TwoByteValue {

	public byte low = 0;
	public byte high = 0;

	public short value = 0;

	public TwoByteValue(byte lowOrder, byte highOrder) {

		this.low  = lowOrder;
		this.high = highOrder;
		recompute();
	}

	private void recompute() {

		// low is masked so a negative low byte does not fill the high bits: low -1 and high 1 give
		// 0x01FF, which is 511.
		this.value = (short)((high << 8) | (low & 0xFF));
	}

	public final void setBytes(byte lowOrder, byte highOrder) {

		this.low  = lowOrder;
		this.high = highOrder;
		recompute();
	}
}
