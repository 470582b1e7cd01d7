package unnamed;

/**
 * Told when a counter panel's count changes.
 */
public interface CounterListener {

	void onCountChanged(int count);
}
