package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class NameValuePairTypeAdapter extends TypeAdapter implements JsonAdapterMarker

{
    private FieldIdReader fieldIdReader;
    private FieldIdWriter fieldIdWriter;


    public NameValuePairTypeAdapter( final Gson cGson, final FieldIdReader cFieldIdReader, final FieldIdWriter cFieldIdWriters )
    {
        this.fieldIdReader = cFieldIdReader;
        this.fieldIdWriter = cFieldIdWriters;
    }


    @Override
    public void write( JsonWriter out, Object value ) throws IOException
    {
        if (value == null)
        {
            out.nullValue();
            return;
        }
        NameValuePair uwe = (NameValuePair) value;

        out.beginObject();
        // both fields are written even when they are null
        fieldIdWriter.writeFieldId( out, 463 );
        out.value( uwe.name );
        fieldIdWriter.writeFieldId( out, 533 );
        out.value( uwe.value );
        out.endObject();
    }


    @Override
    public Object read( JsonReader in ) throws IOException
    {
        if (in.peek() == JsonToken.NULL)
        {
            in.skipValue();
            return null;
        }
        NameValuePair uwe = new NameValuePair();

        in.beginObject();
        while (in.hasNext())
        {
            int fieldId = fieldIdReader.readFieldId( in );

            boolean isNull = in.peek() == JsonToken.NULL;
            switch (fieldId)
            {
            case 463:
                if (isNull)
                {
                    uwe.name = null;
                    in.nextNull();
                }
                else
                {
                    if (in.peek() == JsonToken.BOOLEAN) {
                        boolean b = in.nextBoolean();
                        uwe.name =  Boolean.toString(b);
                    } else {
                        String s = in.nextString();
                        uwe.name = s;
                    }
                }
                break;
            case 533:
                if (isNull)
                {
                    uwe.value = null;
                    in.nextNull();
                }
                else
                {
                    if (in.peek()==JsonToken.BOOLEAN) {
                        boolean b = in.nextBoolean();
                        uwe.value =  Boolean.toString(b);
                        }
                        else {
                        String s =  in.nextString();
                        uwe.value = s;
                    }
                }
                break;
            default:
                in.skipValue();
                break;
            }
        }
        in.endObject();
        return uwe;
    }
}
