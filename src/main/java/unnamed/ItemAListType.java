package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * The type of the first list of an ItemGroup.
 */
public final class ItemAListType extends TypeToken<List<ItemA>> {

}
