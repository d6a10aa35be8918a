package unnamed;

/**
 * An item of the first list of an ItemGroup.
 */
public class ItemA {
}
