package unnamed;

/**
 * A record read from the module.
 */
public interface ConfigSource {
}
