package unnamed;

import java.util.Date;

import ro.deversoft.utils.noarch.Formatters;

/**
 * Generic data object for dated items in lists.
 */
public final class DatedRecord {

    /**
     * The name or primary identifier of the record.
     */
    public String name;

    /**
     * Secondary value (unit or other descriptive field).
     */
    public String unit;

    /**
     * Optional code field.
     */
    public String code;

    /**
     * Optional note or remarks.
     */
    public String note;

    /**
     * Optional numeric quantity.
     */
    public double quantity;

    /**
     * Optional numeric price.
     */
    public double price;

    /**
     * Identifier of the record; -1 when created without one.
     */
    public int id;

    /**
     * The date of this record.
     */
    private Date date;

    /**
     * Whether this record is active.
     */
    public boolean active;

    /**
     * Constructor with all fields including id and active state.
     * @param recId        the identifier (-1 for none)
     * @param recName      the name
     * @param recUnit      the unit/secondary field
     * @param recCode      the code
     * @param recQuantity  the quantity
     * @param recPrice     the price
     * @param recDate      the date
     * @param isActive     whether the record is active
     * @param recNote      optional note
     */
    public DatedRecord(final int recId, final String recName, final String recUnit, final String recCode, 
            final double recQuantity, final double recPrice, final Date recDate, final boolean isActive, final String recNote) {
        name = recName;
        unit = recUnit;
        code = recCode;
        quantity = recQuantity;
        price = recPrice;
        id = recId;
        date = recDate;
        active = isActive;
        note = recNote;
    }

    /**
     * Constructor without id, price and active state.
     * @param recName      the name
     * @param recUnit      the unit/secondary field
     * @param recCode      the code
     * @param recQuantity  the quantity
     * @param recDate      the date
     * @param recNote      optional note
     */
    public DatedRecord(final String recName, final String recUnit, 
            final String recCode, final double recQuantity, final Date recDate, final String recNote) {
        // Records made this way always have id -1, price 0 and active set to false.
        this(-1, recName, recUnit, recCode, recQuantity, 0, recDate, false, recNote);
    }

    /**
     * Returns the date formatted as a Romanian date string.
     * @return the formatted date
     */
    public String getDateText() {
        // The date field has no getter, so callers only ever see it as this formatted text.
        return Formatters.DATE_FORMAT_RO.format(date);
    }
}
