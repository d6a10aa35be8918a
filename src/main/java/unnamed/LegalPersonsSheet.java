package unnamed;

import jxl.write.Label;
import jxl.write.Number;
import jxl.write.WritableSheet;
import jxl.write.WriteException;
import jxl.write.biff.RowsExceededException;

import ro.atreides.clienti.gui.PersJuridicaReport;
import ro.deversoft.utils.noarch.Logger;

/**
 * Writes one row per ReportRow: number, name, code, city, address and validation problems in
 * columns 0 to 5.
 */
public final class LegalPersonsSheet implements ReportSheetWriter {

    /**
     * The legal persons report configuration.
     */
    private PersJuridicaReport report;

    /**
     * Creates a legal persons sheet based on the given report configuration.
     *
     * @param cReport the legal persons report configuration
     */
    public LegalPersonsSheet(final PersJuridicaReport cReport) {
        report = cReport;
    }

    /**
     * Legal persons report does not write any header content.
     * @param sheet the sheet
     * @return 0 (no header content written)
     */
    @Override
    public int writeHeader(final WritableSheet sheet) {
        // Returning 0 reserves no rows above the data.
        return 0;
    }

    /**
     * Legal persons report does not write total rows.
     * @param sheet     the sheet
     * @param rowIndex  the row index
     * @param firstRow  the index of the first row in the totals
     * @param lastRow   the index of the last row in the totals
     */
    @Override
    public void writeTotals(final WritableSheet sheet, final int rowIndex,
            final int firstRow, final int lastRow) {
    }

    /**
     * Writes a row with name, code, city, address and validation problems for each legal person record.
     * @param rowData  the legal person report row data
     * @param sheet    the sheet
     * @param rowIndex the row index
     */
    @Override
    public void writeRow(final Object rowData, final WritableSheet sheet,
            final int rowIndex) {
        // Throws ClassCastException if rowData is not a ReportRow.
        ReportRow row = (ReportRow) rowData;
        try {
            // Column 0 holds the row index itself, not a separate counter, so the number follows
            // wherever the caller places the row.
            sheet.addCell(new Number(0, rowIndex, rowIndex));
            sheet.addCell(new Label(1, rowIndex, row.name));
            sheet.addCell(new Label(2, rowIndex, row.code));
            sheet.addCell(new Label(3, rowIndex, row.city));
            sheet.addCell(new Label(4, rowIndex, row.address));
            sheet.addCell(new Label(5, rowIndex,
                    row.getValidation().getProblems()));
        } catch (RowsExceededException e) {
            Logger.logException(this, e);
        } catch (WriteException e) {
            Logger.logException(this, e);
        }
    }

    /**
     * Returns the column headers for the legal persons report.
     * @return the column header labels
     */
    @Override
    public String[] getColumnHeaders() {
        // Headers come from a static method, while the sheet name comes from this report instance.
        return PersJuridicaReport.getColumnHeaders();
    }

    /**
     * Returns the name of the report.
     * @return the report name
     */
    @Override
    public String getSheetName() {
        return report.getName();
    }

 

}
