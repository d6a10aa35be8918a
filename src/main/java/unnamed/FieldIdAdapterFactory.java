package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/**
 * Gives Gson the adapters that write NameValuePair, ItemListHolder and ItemGroup
 * with the names of the field table.
 */
public final class FieldIdAdapterFactory implements TypeAdapterFactory {

    /**
     * Reads and writes the names by their indexes.
     */
    private FieldIndexAdapter fieldIndexAdapter = new FieldIndexAdapter();

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(final Gson gson, final TypeToken<T> type) {
        Class<? super T> raw = type.getRawType();
        if (raw == NameValuePair.class) {
            return new NameValuePairTypeAdapter(gson, fieldIndexAdapter, fieldIndexAdapter);
        }
        if (raw == ItemListHolder.class) {
            return new ItemListTypeAdapter(gson, fieldIndexAdapter, fieldIndexAdapter);
        }
        if (raw == ItemGroup.class) {
            return new ItemGroupTypeAdapter(gson, fieldIndexAdapter, fieldIndexAdapter);
        }
        return null;
    }
}
