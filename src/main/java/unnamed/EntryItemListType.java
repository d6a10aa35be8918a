package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * The type of the entries list of an ItemGroup.
 */
public final class EntryItemListType extends TypeToken<List<EntryItem>> {

}
