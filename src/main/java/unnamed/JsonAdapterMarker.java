package unnamed;

/**
 * Marks the type adapters that write JSON names by field index.
 */
public interface JsonAdapterMarker {
}
