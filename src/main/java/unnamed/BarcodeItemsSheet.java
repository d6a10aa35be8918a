package unnamed;

import jxl.write.Label;
import jxl.write.Number;
import jxl.write.WritableSheet;
import jxl.write.WriteException;

import ro.atreides.contabilitate.NirEntryFull;
import ro.deversoft.utils.noarch.Logger;

/**
 * Writes one row per NirEntryFull into columns 0 to 5, with no header block and no totals row. The
 * column order in writeRow must match the order of columnHeaders given to the constructor.
 */
public final class BarcodeItemsSheet implements ReportSheetWriter {

    /**
     * Name of the worksheet.
     */
    private String sheetName;

    /**
     * Header labels for the report columns.
     */
    private String[] columnHeaders;

    /**
     * Creates a barcode items sheet with the given name and column headers.
     *
     * @param cSheetName     the name of the spreadsheet sheet
     * @param cColumnHeaders the column header labels for the report
     */
    public BarcodeItemsSheet(final String cSheetName,
            final String[] cColumnHeaders) {
        sheetName = cSheetName;
        columnHeaders = cColumnHeaders;

    }

    /**
     * Barcode items report does not write any header content.
     * @param sheet the sheet to write the header to
     * @return 0 (no header content written)
     */
    @Override
    public int writeHeader(final WritableSheet sheet) {
        // Returning 0 reserves no rows above the data.
        return 0;

    }

    /**
     * Barcode items report does not write total rows.
     * @param sheet     the sheet
     * @param rowIndex  the row to write the totals row at
     * @param firstRow  the index of the first row in the totals
     * @param lastRow   the index of the last row in the totals
     */
    @Override
    public void writeTotals(final WritableSheet sheet, final int rowIndex,
            final int firstRow, final int lastRow) {

    }

    /**
     * Writes a single data row with the nir entry and its barcode.
     * @param rowData   the data to write, expected to be a NirEntryFull object
     * @param sheet     the sheet to write data to
     * @param rowIndex  the row at which to start writing
     */
    @Override
    public void writeRow(final Object rowData, final WritableSheet sheet,
            final int rowIndex) {
        // Throws ClassCastException if rowData is not a NirEntryFull.
        NirEntryFull nirEntry = (NirEntryFull) rowData;
        // A failed cell is logged and the remaining cells of the row are skipped; the exception
        // does not reach the caller.
        try {
            sheet.addCell(new Label(0, rowIndex, nirEntry.getNrCrtFull()));
            sheet.addCell(new Label(1, rowIndex, nirEntry.getDenumireProdus()));
            sheet.addCell(new Label(2, rowIndex, nirEntry.getUm()));
            // Quantity is written as a number cell so the spreadsheet can compute with it; the
            // other columns are text.
            sheet.addCell(new Number(3, rowIndex, nirEntry.getCant()));
            sheet.addCell(new Label(4, rowIndex, nirEntry.getMagazie()));
            sheet.addCell(new Label(5, rowIndex, nirEntry.getCodBare()));
           
        } catch (WriteException ex) {
            Logger.logException(this, ex);
        }
    }

    /**
     * Returns the column headers for this report.
     * @return the column header labels
     */
    @Override
    public String[] getColumnHeaders() {
        return columnHeaders;
    }

    /**
     * Returns the sheet name for this worksheet.
     * @return the sheet name
     */
    @Override
    public String getSheetName() {
        return sheetName;
    }

}
