package unnamed;

/**
 * An item of the header list of an ItemGroup.
 */
public class HeaderItem {
}
