package unnamed;

/**
 * The bytes of a read and the values decoded from them.
 */
public abstract class RawPayload {

	public byte[] payload;
	public DataSet dataSet;
}
