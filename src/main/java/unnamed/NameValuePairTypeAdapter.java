/*
 * Converts a NameValuePair to and from a JSON object whose keys are numeric field ids, produced by
 * FieldIdWriter and parsed by FieldIdReader, rather than field names. Writing always emits both
 * ids, name then value, with a null string becoming JSON null. Reading accepts the fields in any
 * order, skips ids it does not know, and leaves an absent field null. The constructor ignores the
 * Gson argument; only the two field-id helpers are kept.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class NameValuePairTypeAdapter extends TypeAdapter implements JsonAdapterMarker

{
    /**
     * Write and read must use the same ids, 463 for name and 533 for value, or a written pair
     * reads back with both fields null.
     */
    private FieldIdReader fieldIdReader;
    private FieldIdWriter fieldIdWriter;


    public NameValuePairTypeAdapter( final Gson cGson, final FieldIdReader cFieldIdReader, final FieldIdWriter cFieldIdWriter )
    {
        this.fieldIdReader = cFieldIdReader;
        this.fieldIdWriter = cFieldIdWriter;
    }


    @Override
    public void write( JsonWriter out, Object value ) throws IOException
    {
        // A null pair is written as JSON null, which read turns back into null.
        if (value == null)
        {
            out.nullValue();
            return;
        }
        NameValuePair pair = (NameValuePair) value;

        out.beginObject();
        // both fields are written even when they are null
        fieldIdWriter.writeFieldId( out, 463 );
        out.value( pair.name );
        fieldIdWriter.writeFieldId( out, 533 );
        out.value( pair.value );
        out.endObject();
    }


    @Override
    public Object read( JsonReader in ) throws IOException
    {
        // skipValue consumes the null token, so the reader moves on past this value.
        if (in.peek() == JsonToken.NULL)
        {
            in.skipValue();
            return null;
        }
        NameValuePair pair = new NameValuePair();

        in.beginObject();
        while (in.hasNext())
        {
            int fieldId = fieldIdReader.readFieldId( in );

            // The null check is taken once, before the switch, and the null branches must still
            // consume the token with nextNull or the reader would stall on it.
            boolean isNull = in.peek() == JsonToken.NULL;
            switch (fieldId)
            {
            case 463:
                if (isNull)
                {
                    pair.name = null;
                    in.nextNull();
                }
                else
                {
                    // A boolean token is stored as its text, so true becomes "true"; nextString
                    // also accepts a number token and returns its text, while an object or array
                    // here makes it throw.
                    if (in.peek() == JsonToken.BOOLEAN) {
                        pair.name = Boolean.toString(in.nextBoolean());
                    } else {
                        pair.name = in.nextString();
                    }
                }
                break;
            case 533:
                if (isNull)
                {
                    pair.value = null;
                    in.nextNull();
                }
                else
                {
                    if (in.peek()==JsonToken.BOOLEAN) {
                        pair.value = Boolean.toString(in.nextBoolean());
                        }
                        else {
                        pair.value = in.nextString();
                    }
                }
                break;
            default:
                // An unknown id has its whole value skipped, including any nested object or array.
                in.skipValue();
                break;
            }
        }
        in.endObject();
        return pair;
    }
}
