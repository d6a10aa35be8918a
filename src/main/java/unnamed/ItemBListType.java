package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * The type of the second list of an ItemGroup.
 */
public final class ItemBListType extends TypeToken<List<ItemB>> {

}
