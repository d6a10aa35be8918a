/*
 * Checks two value classes: DatedRecord renders its date as zero-padded day.month.year, and
 * PersonFullName joins first and last name, lower-cases the result, and counts as equal only when
 * the id and both names match.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.Test;

/**
 * The value classes.
 */
public class ValueClassesTest {

    /**
     * A dated record gives its date as day.month.year.
     */
    @Test
    public void datedRecordDateText() {
        // Calendar.MARCH is used instead of 3 because GregorianCalendar counts months from zero,
        // so 3 would mean April.
        DatedRecord record = new DatedRecord("Cafea", "buc", "C1", 3,
                new GregorianCalendar(2026, Calendar.MARCH, 5).getTime(), null);
        // Day 5 and March become "05" and "03", so single digits are padded to two places.
        assertEquals("05.03.2026", record.getDateText());
    }

    /**
     * A person's full name, lower-case name and equality.
     */
    @Test
    public void personFullName() {
        PersonFullName person = new PersonFullName(7, "Ana", "Popescu");
        assertEquals("Ana Popescu", person.fullName);
        assertEquals("ana popescu", person.getFullNameLowerCase());
        assertEquals(new PersonFullName(7, "Ana", "Popescu"), person);
        assertEquals(new PersonFullName(7, "Ana", "Popescu").hashCode(), person.hashCode());
        // A different id alone is enough to break equality, even when the names match.
        assertFalse(person.equals(new PersonFullName(8, "Ana", "Popescu")));
        assertFalse(person.equals(new PersonFullName(7, "Ana", "Ionescu")));
    }
}
