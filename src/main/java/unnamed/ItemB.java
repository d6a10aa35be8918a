package unnamed;

/**
 * An item of the second list of an ItemGroup.
 */
public class ItemB {
}
