package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

/**
 * Writes an ItemListHolder as a JSON object with one key, field id 276, holding the NameValuePair
 * list. The id used by read must match the one used by write.
 */
public final class ItemListTypeAdapter extends TypeAdapter implements JsonAdapterMarker {
    /** Gson instance for nested serialization resolution. */
    private Gson gson;
    /** Reads field ids from the JSON input. */
    private FieldIdReader fieldIdReader;
    /** Writes field ids to the JSON output. */
    private FieldIdWriter fieldIdWriter;

    /**
     * Constructs an ItemListTypeAdapter with the given Gson and field helpers.
     *
     * @param cGson          the Gson instance
     * @param cFieldIdReader the field ID reader
     * @param cFieldIdWriter the field ID writer
     */
    public ItemListTypeAdapter(final Gson cGson, final FieldIdReader cFieldIdReader, 
            final FieldIdWriter cFieldIdWriter) {
        this.gson = cGson;
        this.fieldIdReader = cFieldIdReader;
        this.fieldIdWriter = cFieldIdWriter;
    }

    /**
     * Serializes an ItemListHolder to the JSON writer using field ID encoding.
     *
     * @param out   the JSON writer
     * @param value the ItemListHolder to write, or null
     * @throws IOException if serialization fails
     */
    @Override
    public void write(final JsonWriter out, final Object value) throws IOException {
        // A null holder becomes JSON null, and read returns null for it.
        if (value == null) {
            out.nullValue();
            return;
        }
        ItemListHolder holder = (ItemListHolder) value;

        out.beginObject();
        // the field is written even when it is null
        fieldIdWriter.writeFieldId(out, 276);
        // The writer resolves the adapter through AdapterResolver with the value; the reader uses
        // gson.getAdapter with the same type token.
        TypeAdapter<List<NameValuePair>> adapter = AdapterResolver.resolve(gson, new ItemListTypeToken(), holder.items);
        adapter.write(out, holder.items);
        out.endObject();
    }

    /**
     * Deserializes an ItemListHolder from the JSON reader using field ID decoding.
     *
     * @param in the JSON reader
     * @return the deserialized ItemListHolder, or null
     * @throws IOException if deserialization fails
     */
    @Override
    public Object read(final JsonReader in) throws IOException {
        // skipValue consumes the null token, so the enclosing reader continues after it.
        if (in.peek() == JsonToken.NULL) {
            in.skipValue();
            return null;
        }
        // If field 276 is absent, items keeps its default of null.
        ItemListHolder holder = new ItemListHolder();

        in.beginObject();
        while (in.hasNext()) {
            int fieldId = fieldIdReader.readFieldId(in);

            // Null is handled here, so items is set to null and the token is consumed with
            // nextNull.
            boolean isNull = in.peek() == JsonToken.NULL;
            switch (fieldId) {
            case 276:
                if (isNull) {
                    holder.items = null;
                    in.nextNull();
                } else {
                    TypeAdapter<List<NameValuePair>> adapter = gson.getAdapter(new ItemListTypeToken());
                    holder.items = adapter.read(in);
                }
                break;
            // Unknown field ids are skipped, so input with extra fields still reads.
            default:
                in.skipValue();
                break;
            }
        }
        in.endObject();
        return holder;
    }

}
