package unnamed;

/**
 * Position in a payload, moved on as the fields are read.
 */
public final class SkipCounter {

	public int position;

	public SkipCounter(int start) {
		position = start;
	}

	public final void advance() {
		position++;
	}

	public final void advance(int n) {
		position += n;
	}
}
