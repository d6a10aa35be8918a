package unnamed;

import java.sql.Timestamp;

/**
 * Represents a single row in the stock entries report.
 * Holds data for one stock entry (NIR) item including product details,
 * quantities, pricing, and VAT information.
 */
public final class StockEntryRow {
    /**
     * The entry number.
     */
    public int lineNumber;
    /**
     * The name of the product.
     */
    public String name;
    /**
     * The unit of measure.
     */
    public String unit;
    /**
     * The quantity.
     */
    public double quantity;
    /**
     * The total purchase value.
     */
    public double purchaseValue;
    /**
     * The invoice total.
     */
    public double invoiceTotal;
    /**
     * The purchase price per unit.
     */
    public double purchasePrice;
    /**
     * The product code.
     */
    public String code;
    /**
     * The warehouse name.
     */
    public String warehouse;
    /**
     * The invoice number.
     */
    public String invoiceNumber;
    /**
     * The sale price per unit.
     */
    public double salePrice;
    /**
     * The barcode.
     */
    public String barcode;
    /**
     * The timestamp of the entry.
     */
    public Timestamp timestamp;
    /**
     * The markup percentage.
     */
    public double markupPercent;
    /**
     * The VAT amount per unit.
     */
    public double vatPerUnit;
    /**
     * The total VAT amount.
     */
    public double vatTotal;
}
