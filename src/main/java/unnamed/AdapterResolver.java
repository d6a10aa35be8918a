package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

/**
 * Chooses the adapter with which to write a nested value.
 */
public final class AdapterResolver {

    /**
     * Returns the adapter of the value's own class when the declared type is a plain
     * class and the value is of a subclass, as Gson does for runtime types; else the
     * adapter of the declared type.
     * @param <T>   the declared type
     * @param gson  the Gson instance
     * @param type  the declared type
     * @param value the value to write, or null
     * @return the adapter with which to write the value
     */
    @SuppressWarnings("unchecked")
    public static <T> TypeAdapter<T> resolve(final Gson gson, final TypeToken<T> type, final T value) {
        if (value != null && type.getType() instanceof Class && value.getClass() != type.getType()) {
            return (TypeAdapter<T>) gson.getAdapter(value.getClass());
        }
        return gson.getAdapter(type);
    }
}
