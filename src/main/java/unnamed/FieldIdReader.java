package unnamed;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

/**
 * Reads JSON names and values as their indexes in the field table.
 */
public interface FieldIdReader {

    /**
     * Reads the next name.
     * @param jr the JSON reader
     * @return the index of the name, -1 when it is not known
     * @throws IOException if the name cannot be read
     */
    int readFieldId(JsonReader jr) throws IOException;

    /**
     * Reads the next string value.
     * @param jr the JSON reader
     * @return the index of the value, -1 when it is not known
     * @throws IOException if the value cannot be read
     */
    int readValueIndex(JsonReader jr) throws IOException;
}
