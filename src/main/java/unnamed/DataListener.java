package unnamed;

/**
 * Receives what a DataLoader read: the record, or the key of an error message.
 */
public interface DataListener {

	void setData(ConfigSource data);

	void setMessage(String key);
}
