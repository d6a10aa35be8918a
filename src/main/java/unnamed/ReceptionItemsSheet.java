package unnamed;

import jxl.write.Label;
import jxl.write.Number;
import jxl.write.WritableSheet;
import jxl.write.WriteException;

import ro.atreides.contabilitate.NirEntryFull;
import ro.deversoft.utils.noarch.Logger;

/**
 * Copies values from a NirEntryFull straight into columns 0 to 18, with no formulas. Headers line
 * up only if columnHeaders lists those columns in the same order.
 */
public final class ReceptionItemsSheet implements ReportSheetWriter {

    /**
     * Name of the worksheet.
     */
    private String sheetName;

    /**
     * Header labels for the report columns.
     */
    private String[] columnHeaders;

    /**
     * Creates a reception items sheet with the given name and column headers.
     *
     * @param cSheetName     the name of the spreadsheet sheet
     * @param cColumnHeaders the column header labels for the report
     */
    public ReceptionItemsSheet(final String cSheetName,
            final String[] cColumnHeaders) {
        sheetName = cSheetName;
        columnHeaders = cColumnHeaders;

    }

    /**
     * Reception report does not write any header content.
     * @param sheet the sheet to write the header to
     * @return 0 (no header content written)
     */
    @Override
    public int writeHeader(final WritableSheet sheet) {
        // Returning 0 reserves no rows above the data.
        return 0;

    }

    /**
     * Reception report does not write total rows.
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
     * Writes a single data row with nir entry columns including VAT and markup-to-sale data.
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
            sheet.addCell(new Number(3, rowIndex, nirEntry.getCant()));
            // Column 4 holds the warehouse, so the price columns start at 5. In ReceptionNoteSheet
            // they start at 4.
            sheet.addCell(new Label(4, rowIndex, nirEntry.getMagazie()));
            sheet.addCell(new Number(5, rowIndex, nirEntry.getPpuc()));
            sheet.addCell(new Number(6, rowIndex, nirEntry.getValoareCumparare()));
            sheet.addCell(new Number(7, rowIndex, nirEntry.getTvaFurnizorPerUm()));
            sheet.addCell(new Number(8, rowIndex, nirEntry.getTvaFurnizorTotal()));
            sheet.addCell(new Number(9, rowIndex, nirEntry.getTotalFactura()));
            // For invoice-only entries, columns 10 to 18 stay empty and only the purchase and
            // invoice columns are filled.
            if (!nirEntry.isFacturaOnly()) {
                sheet.addCell(new Number(10, rowIndex, nirEntry.getAdaosProcent()));
                sheet.addCell(new Number(11, rowIndex, nirEntry.getAdaosSuma()));
                sheet.addCell(new Number(12, rowIndex, nirEntry.getPpuv()));
                sheet.addCell(new Number(13, rowIndex, nirEntry.getTvaAferentAdaosComercial()));
                sheet.addCell(new Number(14, rowIndex, nirEntry.getPpuvtva()));
                sheet.addCell(new Number(15, rowIndex, nirEntry.getValoareaLaPretAmanuntFaraTva()));
                sheet.addCell(new Number(16, rowIndex, nirEntry.getValoareaLaPretAmanuntCuTva()));
                sheet.addCell(new Number(17, rowIndex, nirEntry.getTvaPerUMAmanunt()));
                sheet.addCell(new Number(18, rowIndex, nirEntry.getTvaTotalAmanunt()));
            }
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
