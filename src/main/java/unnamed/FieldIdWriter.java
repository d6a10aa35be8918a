package unnamed;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Writes JSON names given by their indexes in the field table.
 */
public interface FieldIdWriter {

    /**
     * Writes the name whose index is given.
     * @param out the JSON writer
     * @param id  the index of the name
     * @throws IOException if the name cannot be written
     */
    void writeFieldId(JsonWriter out, int id) throws IOException;
}
