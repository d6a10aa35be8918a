package unnamed;

/**
 * An item of the entries list of an ItemGroup.
 */
public class EntryItem {
}
