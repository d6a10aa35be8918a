package unnamed;

import jxl.write.WritableSheet;

/**
 * Writes one kind of report into a spreadsheet sheet, for ReportExporter.
 */
public interface ReportSheetWriter {

    /**
     * Writes the lines above the column headers.
     * @param sheet the sheet
     * @return the row index at which the column headers go
     */
    int writeHeader(WritableSheet sheet);

    /**
     * Writes the totals row.
     * @param sheet     the sheet
     * @param rowIndex  the row index of the totals row
     * @param firstRow  the spreadsheet row number (1-based) of the first data row
     * @param lastRow   the spreadsheet row number (1-based) of the last data row
     */
    void writeTotals(WritableSheet sheet, int rowIndex, int firstRow, int lastRow);

    /**
     * Writes one data row.
     * @param rowData  the data of the row
     * @param sheet    the sheet
     * @param rowIndex the row index
     */
    void writeRow(Object rowData, WritableSheet sheet, int rowIndex);

    /**
     * Returns the column headers.
     * @return the column header labels
     */
    String[] getColumnHeaders();

    /**
     * Returns the name of the sheet.
     * @return the sheet name
     */
    String getSheetName();
}
