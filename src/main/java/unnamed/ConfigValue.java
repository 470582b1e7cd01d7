package unnamed;

/**
 * A named value read from the module, kept as the text it is shown with.
 */
public class ConfigValue {

	public String name;
	public int index;
	public int count;

	private String value = "";

	public ConfigValue(String name) {
		this.name = name;
	}

	public final void setValue(String value) {
		this.value = value;
	}

	public final String getValue() {
		return value;
	}

	/** The number the text stands for: 0x... hex, 0b... binary, else decimal; 0 when it is no number. */
	public final long getLongValue() {
		try {
			if (value.startsWith("0x")) {
				return Long.parseLong(value.substring(2), 16);
			}
			if (value.startsWith("0b")) {
				return Long.parseLong(value.substring(2), 2);
			}
			return Long.parseLong(value);
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	public final int getIntValue() {
		return (int)getLongValue();
	}
}
