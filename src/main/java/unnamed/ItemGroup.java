package unnamed;

import java.util.List;

/**
 * Two lists of items, written as "header" and "dateIntrare".
 */
public class ItemGroup {

    /**
     * The header items.
     */
    public List<HeaderItem> header;

    /**
     * The entry items.
     */
    public List<EntryItem> entries;
}
