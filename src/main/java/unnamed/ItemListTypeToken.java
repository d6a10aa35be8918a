/*
 * Captures List<NameValuePair> as a Gson type for adapter lookup.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class ItemListTypeToken extends TypeToken<List<NameValuePair>> {

}
