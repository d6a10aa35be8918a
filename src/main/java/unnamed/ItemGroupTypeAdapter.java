package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * Writes an ItemGroup as a JSON object whose keys are the numeric field ids 233 (header) and 331
 * (entries). read and write must use the same ids.
 */
public final class ItemGroupTypeAdapter extends TypeAdapter implements JsonAdapterMarker {
    /** Gson instance for nested serialization resolution. */
    private Gson gson;
    /** Reads field ids from the JSON input. */
    private FieldIdReader fieldIdReader;
    /** Writes field ids to the JSON output. */
    private FieldIdWriter fieldIdWriter;

    /**
     * Constructs an ItemGroupTypeAdapter with the given Gson and field helpers.
     *
     * @param cGson          the Gson instance
     * @param cFieldIdReader the field ID reader
     * @param cFieldIdWriter the field ID writer
     */
    public ItemGroupTypeAdapter(final Gson cGson, final FieldIdReader cFieldIdReader, 
            final FieldIdWriter cFieldIdWriter) {
        this.gson = cGson;
        this.fieldIdReader = cFieldIdReader;
        this.fieldIdWriter = cFieldIdWriter;
    }

    /**
     * Serializes an ItemGroup with its two lists of items using field ID encoding.
     *
     * @param out   the JSON writer
     * @param value the ItemGroup to write, or null
     * @throws IOException if serialization fails
     */
    @Override
    public void write(final JsonWriter out, final Object value) throws IOException {
        // A null group becomes JSON null, which read turns back into null.
        if (value == null) {
            out.nullValue();
            return;
        }
        ItemGroup group = (ItemGroup) value;

        out.beginObject();
        // both lists are written even when they are null
        fieldIdWriter.writeFieldId(out, 233);
        // Writing resolves the list adapter through AdapterResolver, while reading uses
        // gson.getAdapter; both use the same list type.
        TypeAdapter<List<HeaderItem>> headerAdapter = AdapterResolver.resolve(gson, new HeaderItemListType(), group.header);
        headerAdapter.write(out, group.header);
        fieldIdWriter.writeFieldId(out, 331);
        TypeAdapter<List<EntryItem>> entriesAdapter = AdapterResolver.resolve(gson, new EntryItemListType(), group.entries);
        entriesAdapter.write(out, group.entries);
        out.endObject();
    }

    /**
     * Deserializes an ItemGroup with its two lists from the JSON reader.
     *
     * @param in the JSON reader
     * @return the deserialized ItemGroup, or null
     * @throws IOException if deserialization fails
     */
    @Override
    public Object read(final JsonReader in) throws IOException {
        // skipValue consumes the null token, so the enclosing reader continues after it.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        // A field missing from the input keeps the value that ItemGroup starts with.
        ItemGroup group = new ItemGroup();

        in.beginObject();
        while (in.hasNext()) {
            int fieldId = fieldIdReader.readFieldId(in);

            // The null check happens after the field id is read. A null value is then consumed
            // with nextNull and is not passed to the list adapter.
            boolean isNull = in.peek() == JsonToken.NULL;
            switch (fieldId) {
            case 233:
                if (isNull) {
                    group.header = null;
                    in.nextNull();
                } else {
                    TypeAdapter<List<HeaderItem>> adapter = gson.getAdapter(new HeaderItemListType());
                    group.header = adapter.read(in);
                }
                break;
            case 331:
                if (isNull) {
                    group.entries = null;
                    in.nextNull();
                } else {
                    TypeAdapter<List<EntryItem>> adapter = gson.getAdapter(new EntryItemListType());
                    group.entries = adapter.read(in);
                }
                break;
            // Unknown field ids are skipped, so input with extra fields still reads.
            default:
                in.skipValue();
                break;
            }
        }
        in.endObject();
        return group;
    }

}
