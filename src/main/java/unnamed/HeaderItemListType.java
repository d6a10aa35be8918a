package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * The type of the header list of an ItemGroup.
 */
public final class HeaderItemListType extends TypeToken<List<HeaderItem>> {

}
