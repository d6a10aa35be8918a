package unnamed;

import java.io.File;
import java.io.IOException;
import java.util.List;

import jxl.Workbook;
import jxl.write.Label;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;

/**
 * Writes a report into an Excel workbook through its sheet writer.
 */
public final class ReportExporter {

    /**
     * Writes a workbook of one sheet: the header, the column headers, a row each item and the totals.
     * @param file   the .xls file to write
     * @param writer the sheet writer of the report
     * @param rows   the items, one row each
     * @throws IOException    if the file cannot be written
     * @throws WriteException if the sheet cannot be written
     */
    public static void export(final File file, final ReportSheetWriter writer,
            final List<?> rows) throws IOException, WriteException {
        WritableWorkbook workbook = Workbook.createWorkbook(file);
        WritableSheet sheet = workbook.createSheet(writer.getSheetName(), 0);
        int headerRow = writer.writeHeader(sheet);
        String[] headers = writer.getColumnHeaders();
        for (int i = 0; i < headers.length; i++) {
            sheet.addCell(new Label(i, headerRow, headers[i]));
        }
        int rowIndex = headerRow + 1;
        for (Object row : rows) {
            writer.writeRow(row, sheet, rowIndex);
            rowIndex++;
        }
        // spreadsheet rows are numbered from 1: the first item is on row headerRow + 2
        writer.writeTotals(sheet, rowIndex, headerRow + 2, rowIndex);
        workbook.write();
        workbook.close();
    }
}
