/*
 * Wraps a NameValuePair list, which ItemListTypeAdapter writes under field id 276.
 */
package unnamed;

import java.util.List;

public class ItemListHolder
{
    public List<NameValuePair> items;

}
