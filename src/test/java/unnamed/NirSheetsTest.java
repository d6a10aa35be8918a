package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import jxl.CellType;
import jxl.FormulaCell;
import jxl.NumberCell;
import jxl.Sheet;
import jxl.Workbook;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import ro.atreides.contabilitate.NirEntryFull;

/**
 * The reception note (NIR) sheets written through ReportExporter and read back with jxl.
 */
public class NirSheetsTest {

    /**
     * Holds the written workbooks.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * A line with a retail price.
     */
    private NirEntryFull retail = new NirEntryFull("1", "Cafea", "buc", 10, "Magazie",
            "5941234567890", 7.00, 10.00, false);

    /**
     * An invoice-only line.
     */
    private NirEntryFull invoiceOnly = new NirEntryFull("2", "Zahar", "kg", 2.5, "Depozit",
            "5940000000017", 4.10, 0, true);

    /**
     * Writes the entries through the sheet writer and reads the sheet back.
     * @param writer the sheet writer
     * @return the written sheet
     * @throws Exception if the workbook cannot be written or read
     */
    private Sheet export(final ReportSheetWriter writer) throws Exception {
        // TemporaryFolder.newFile fails if the file already exists, so this helper can run only
        // once per test.
        File file = folder.newFile("nir.xls");
        List<NirEntryFull> rows = Arrays.asList(retail, invoiceOnly);
        ReportExporter.export(file, writer, rows);
        return Workbook.getWorkbook(file).getSheet(0);
    }

    /**
     * The reception note: header lines, column headers on row 7, the entries and the totals.
     * @throws Exception if the workbook cannot be written or read
     */
    @Test
    public void receptionNoteHasHeaderEntriesAndTotals() throws Exception {
        Sheet sheet = export(new ReceptionNoteSheet("NIR 12", "SC Atreides SRL", "F 345",
                "12", "SC Furnizor SA", "Brasov", "BV-01-ABC", "Ion Pop, Ana Dan"));
        assertEquals("NIR 12", sheet.getName());
        assertEquals("SC Atreides SRL", sheet.getCell(0, 0).getContents());
        // Header lines fill rows 0 to 3 with cells in columns 0 and 5. writeHeader returns 6, so
        // the column headers go on index 6 ("row 7").
        assertEquals("Nota intrare receptie nr 12", sheet.getCell(5, 0).getContents());
        assertEquals("Subsemnatii Ion Pop, Ana Dan", sheet.getCell(0, 1).getContents());
        assertEquals("SC Furnizor SA", sheet.getCell(0, 2).getContents());
        assertEquals("din Brasov", sheet.getCell(5, 2).getContents());
        assertEquals("cu auto BV-01-ABC", sheet.getCell(0, 3).getContents());
        assertEquals("insotite de factura F 345", sheet.getCell(5, 3).getContents());
        assertEquals("N.c", sheet.getCell(0, 6).getContents());
        assertEquals("Suma", sheet.getCell(10, 6).getContents());
        assertEquals("Cafea", sheet.getCell(1, 7).getContents());
        // Purchase value is 10 × 7.00 = 70. Column 8 holds the invoice total: 70 + 13.3 VAT =
        // 83.3.
        assertEquals(70.0, ((NumberCell) sheet.getCell(5, 7)).getValue(), 1e-9);
        assertEquals(83.3, ((NumberCell) sheet.getCell(8, 7)).getValue(), 1e-9);
        // Formulas use 1-based rows: index 7 is spreadsheet row 8. Column L is the retail price in
        // N divided by 1.19, rounded to 2 decimals.
        assertEquals("ROUND(N8/1.19,2.0)", ((FormulaCell) sheet.getCell(11, 7)).getFormula());
        assertEquals("ROUND(D8*P8,2.0)", ((FormulaCell) sheet.getCell(16, 7)).getFormula());
        assertEquals("Zahar", sheet.getCell(1, 8).getContents());
        // An invoice-only line leaves the retail columns (9 and 13) empty.
        assertEquals(CellType.EMPTY, sheet.getCell(9, 8).getType());
        assertEquals(CellType.EMPTY, sheet.getCell(13, 8).getType());
        assertEquals("TOTAL", sheet.getCell(1, 9).getContents());
        // Totals on index 9 sum the data rows: firstRow 8, lastRow 9. That gives 10 rows in all.
        assertEquals("SUM(F8:F9)", ((FormulaCell) sheet.getCell(5, 9)).getFormula());
        assertEquals("SUM(Q8:Q9)", ((FormulaCell) sheet.getCell(16, 9)).getFormula());
        assertEquals(10, sheet.getRows());
    }

    /**
     * The reception items: purchase, VAT and retail values as numbers.
     * @throws Exception if the workbook cannot be written or read
     */
    @Test
    public void receptionItemsHaveValues() throws Exception {
        Sheet sheet = export(new ReceptionItemsSheet("Receptie", new String[] {"Nr", "Denumire"}));
        assertEquals("Receptie", sheet.getName());
        assertEquals("Denumire", sheet.getCell(1, 0).getContents());
        assertEquals(70.0, ((NumberCell) sheet.getCell(6, 1)).getValue(), 1e-9);
        assertEquals(20.0, ((NumberCell) sheet.getCell(10, 1)).getValue(), 1e-9);
        // Columns: 6 is the purchase value (70), 10 the markup percent (20), 18 the retail VAT
        // total (16).
        assertEquals(16.0, ((NumberCell) sheet.getCell(18, 1)).getValue(), 1e-9);
        assertEquals(12.2, ((NumberCell) sheet.getCell(9, 2)).getValue(), 1e-9);
        assertEquals(CellType.EMPTY, sheet.getCell(10, 2).getType());
    }

    /**
     * The barcode items: each entry with its barcode.
     * @throws Exception if the workbook cannot be written or read
     */
    @Test
    public void barcodeItemsHaveBarcodes() throws Exception {
        Sheet sheet = export(new BarcodeItemsSheet("Coduri", new String[] {"Nr", "Cod bare"}));
        assertEquals("Coduri", sheet.getName());
        assertEquals("5941234567890", sheet.getCell(5, 1).getContents());
        assertEquals("Zahar", sheet.getCell(1, 2).getContents());
        assertEquals("5940000000017", sheet.getCell(5, 2).getContents());
        // The header row plus the two entries; no totals row.
        assertEquals(3, sheet.getRows());
    }

    /**
     * The values of a line with a retail price and of an invoice-only line.
     */
    @Test
    public void entryValuesFollowTheNoteRules() {
        // 7.00 × 0.19 = 1.33 VAT per unit, × 10 = 13.3. The price without VAT is 10.00 / 1.19 ≈
        // 8.40, so the markup is 8.40 − 7.00 = 1.40, which is 20% of 7.00. Its VAT is 1.40 × 0.19
        // ≈ 0.27.
        assertEquals(1.33, retail.getTvaFurnizorPerUm(), 1e-9);
        assertEquals(13.3, retail.getTvaFurnizorTotal(), 1e-9);
        assertEquals(8.4, retail.getPpuv(), 1e-9);
        assertEquals(1.4, retail.getAdaosSuma(), 1e-9);
        assertEquals(20.0, retail.getAdaosProcent(), 1e-9);
        assertEquals(0.27, retail.getTvaAferentAdaosComercial(), 1e-9);
        // Retail value is 10 × 10.00 = 100 with VAT and 10 × 8.40 = 84 without. Retail VAT is 1.60
        // per unit, 16 in total.
        assertEquals(100.0, retail.getValoareaLaPretAmanuntCuTva(), 1e-9);
        assertEquals(84.0, retail.getValoareaLaPretAmanuntFaraTva(), 1e-9);
        assertEquals(1.6, retail.getTvaPerUMAmanunt(), 1e-9);
        assertEquals(16.0, retail.getTvaTotalAmanunt(), 1e-9);

        // 2.5 × 4.10 = 10.25. VAT is 4.10 × 0.19 ≈ 0.78 per unit and 2.5 × 0.78 = 1.95 in total,
        // so the invoice total is 12.20. The markup and retail values stay 0.
        assertEquals(10.25, invoiceOnly.getValoareCumparare(), 1e-9);
        assertEquals(0.78, invoiceOnly.getTvaFurnizorPerUm(), 1e-9);
        assertEquals(1.95, invoiceOnly.getTvaFurnizorTotal(), 1e-9);
        assertEquals(12.2, invoiceOnly.getTotalFactura(), 1e-9);
        assertEquals(0, invoiceOnly.getAdaosSuma(), 0);
        assertEquals(0, invoiceOnly.getAdaosProcent(), 0);
        assertEquals(0, invoiceOnly.getTvaPerUMAmanunt(), 0);
        assertTrue(invoiceOnly.isFacturaOnly());
    }
}
