package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.Collections;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.junit.Test;

/**
 * The field-id JSON adapters, through a Gson built with their factory.
 */
public class FieldIdAdaptersTest {

    /**
     * Gson with the field-id adapters.
     */
    private Gson gson = new GsonBuilder().registerTypeAdapterFactory(new FieldIdAdapterFactory()).create();

    /**
     * An ItemListHolder is written with the names of the field table and read back.
     */
    @Test
    public void itemListRoundTrip() {
        ItemListHolder holder = new ItemListHolder();
        holder.items = Arrays.asList(new NameValuePair("cod", "A1"), new NameValuePair("pret", "2.5"));
        String json = gson.toJson(holder);
        // The names come from the field table: items as "element", name as "identificator" and
        // value as "valoare", in that order.
        assertEquals("{\"element\":[{\"identificator\":\"cod\",\"valoare\":\"A1\"},"
                + "{\"identificator\":\"pret\",\"valoare\":\"2.5\"}]}", json);
        ItemListHolder back = gson.fromJson(json, ItemListHolder.class);
        assertEquals(2, back.items.size());
        assertEquals("pret", back.items.get(1).name);
        assertEquals("2.5", back.items.get(1).value);
    }

    /**
     * Reading: a boolean value as text, a null value, a name that the table does not know.
     */
    @Test
    public void readingBranches() {
        // The boolean true is read as the text "true". The unknown name "necunoscut" is skipped
        // together with its whole object value, and a null value stays null.
        ItemListHolder holder = gson.fromJson("{\"element\":[{\"identificator\":\"activ\","
                + "\"valoare\":true,\"necunoscut\":{\"a\":1}},{\"identificator\":\"x\",\"valoare\":null}]}",
                ItemListHolder.class);
        assertEquals("activ", holder.items.get(0).name);
        assertEquals("true", holder.items.get(0).value);
        assertEquals("x", holder.items.get(1).name);
        assertNull(holder.items.get(1).value);
        // A null list is read back as null, not as an empty list.
        assertNull(gson.fromJson("{\"element\":null}", ItemListHolder.class).items);
    }

    /**
     * An ItemGroup with both lists, and one with a null list, are written and read back.
     */
    @Test
    public void itemGroupRoundTrip() {
        ItemGroup group = new ItemGroup();
        group.header = Collections.singletonList(new HeaderItem());
        group.entries = Arrays.asList(new EntryItem(), new EntryItem());
        String json = gson.toJson(group);
        // The entries list is written under "dateIntrare", and each empty item as {}.
        assertEquals("{\"header\":[{}],\"dateIntrare\":[{},{}]}", json);
        ItemGroup back = gson.fromJson(json, ItemGroup.class);
        assertEquals(1, back.header.size());
        assertEquals(2, back.entries.size());

        group.entries = null;
        // Built with serializeNulls so that the null list is written as a JSON null. The plain
        // gson must then read that back as a null list.
        Gson withNulls = new GsonBuilder().serializeNulls()
                .registerTypeAdapterFactory(new FieldIdAdapterFactory()).create();
        json = withNulls.toJson(group);
        assertEquals("{\"header\":[{}],\"dateIntrare\":null}", json);
        back = gson.fromJson(json, ItemGroup.class);
        assertEquals(1, back.header.size());
        assertNull(back.entries);
    }
}
