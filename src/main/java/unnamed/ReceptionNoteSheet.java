package unnamed;

import jxl.write.Formula;
import jxl.write.Label;
import jxl.write.Number;
import jxl.write.WritableSheet;
import jxl.write.WriteException;

import ro.atreides.contabilitate.NirEntryFull;
import ro.deversoft.utils.noarch.Logger;

public final class ReceptionNoteSheet implements ReportSheetWriter {

    /**
     * Header labels for the reception note columns including VAT and markup calculations.
     */
    private static String[] COLUMN_HEADERS = new String[] {
        "N.c", "Denumire", "UM", "Cant", "Ppu f TVA", "Val f TVA", "TVA/UM", "TVA Total",
        "Total factura", "Adaos %", UiStrings.suma, "Ppu amanunt f TVA", 
        "TVA adaos com", "Ppu amanunt c TVA", "Val la ppu amanunt c TVA", "TVA/UM amanunt", "TVA Total"
    };

    /**
     * Name of the worksheet.
     */
    private String sheetName;

    /**
     * Company name for the report header.
     */
    private String companyName;

    /**
     * Invoice number for the report header.
     */
    private String invoiceNumber;

    /**
     * Reception (NIR) number.
     */
    private String receptionNumber;

    /**
     * Supplier name for the report header.
     */
    private String supplierName;

    /**
     * Origin address of the supplier.
     */
    private String origin;

    /**
     * Vehicle registration plate.
     */
    private String vehiclePlate;

    /**
     * Names of the people signing the reception.
     */
    private String signatories;

    /**
     * Creates a reception note sheet with the given header information.
     *
     * @param cSheetName     the name of the spreadsheet sheet
     * @param cCompanyName   the company name
     * @param cInvoiceNumber the invoice number
     * @param cReceptionNumber the reception (NIR) number
     * @param cSupplier      the supplier name
     * @param cOrigin        the origin address
     * @param cVehiclePlate  the vehicle plate
     * @param cSignatories   the names of signatories
     */
    public ReceptionNoteSheet(final String cSheetName, final String cCompanyName,
            final String cInvoiceNumber, final String cReceptionNumber, 
            final String cSupplier, final String cOrigin, final String cVehiclePlate, 
            final String cSignatories) {
        // Values are stored as given; writeHeader concatenates most of them into sentences, where
        // a null shows as the word null.
        sheetName = cSheetName;
        this.companyName = cCompanyName;
        this.invoiceNumber = cInvoiceNumber;
        this.receptionNumber = cReceptionNumber;
        this.supplierName = cSupplier;
        this.origin = cOrigin;
        this.vehiclePlate = cVehiclePlate;
        this.signatories = cSignatories;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int writeHeader(final WritableSheet sheet) {
        // Column A carries the values and column F continues the sentence, across rows 0 to 4.
        try {
            sheet.addCell(new Label(0, 0, companyName));
            sheet.addCell(new Label(5, 0, "Nota intrare receptie nr "
                    + receptionNumber));
            sheet.addCell(new Label(0, 1, "Subsemnatii " + signatories));
            sheet.addCell(new Label(5, 1, "membri ai comisiei de receptie, am "
                    + "procedat la receptionarea valorilor furnizate de"));
            sheet.addCell(new Label(0, 2, supplierName));
            sheet.addCell(new Label(5, 2, "din " + origin));
            sheet.addCell(new Label(0, 3, "cu auto " + vehiclePlate));
            sheet.addCell(new Label(5, 3, "insotite de factura "
                    + invoiceNumber));
            sheet.addCell(new Label(0, 4, "si am constatat urmatoarele"));

        } catch (WriteException ex) {
            Logger.logException(this, ex);
        }
        // The result is 6 whether or not a write failed, while the cells written use rows 0
        // through 4.
        return 6;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void writeTotals(final WritableSheet sheet, final int rowIndex, 
            final int firstRow, final int lastRow) {
        try {
            // Sums cover F (purchase value), H and I (supplier VAT total and invoice total), O and
            // Q (retail value and retail VAT total); firstRow 8 and lastRow 12 give SUM(F8:F12).
            // Invoice-only rows leave O and Q blank, which SUM skips.
            sheet.addCell(new Label(1, rowIndex, "TOTAL"));
            sheet.addCell(new Formula(5, rowIndex, "SUM(F" + firstRow + ":F"
                    + lastRow + ")"));
            sheet.addCell(new Formula(7, rowIndex, "SUM(H" + firstRow + ":H"
                    + lastRow + ")"));
            sheet.addCell(new Formula(8, rowIndex, "SUM(I" + firstRow + ":I"
                    + lastRow + ")"));
            sheet.addCell(new Formula(14, rowIndex, "SUM(O" + firstRow + ":O"
                    + lastRow + ")"));
            sheet.addCell(new Formula(16, rowIndex, "SUM(Q" + firstRow + ":Q"
                    + lastRow + ")"));
        } catch (WriteException ex) {
            Logger.logException(this, ex);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void writeRow(final Object rowData, final WritableSheet sheet, 
            final int rowIndex) {
        // jxl rows are zero-based but A1 references are one-based, so rowIndex 6 is referenced as
        // row 7 in every formula below.
        int excelRow = rowIndex + 1;
        NirEntryFull entry = (NirEntryFull) rowData;
        try {
            sheet.addCell(new Label(0, rowIndex, entry.getNrCrtFull()));
            sheet.addCell(new Label(1, rowIndex, entry.getDenumireProdus()));
            sheet.addCell(new Label(2, rowIndex, entry.getUm()));
            sheet.addCell(new Number(3, rowIndex, NumberFormatter.format(entry.getCant(), 3)));
            sheet.addCell(new Number(4, rowIndex, NumberFormatter.format(entry.getPpuc(), 2)));
            sheet.addCell(new Number(5, rowIndex, entry.getValoareCumparare()));
            sheet.addCell(new Number(6, rowIndex, NumberFormatter.format(entry.getTvaFurnizorPerUm(), 2)));
            sheet.addCell(new Number(7, rowIndex, entry.getTvaFurnizorTotal()));
            sheet.addCell(new Number(8, rowIndex, entry.getTotalFactura()));
            // Invoice-only entries stop after column I, leaving J to Q empty in that row.
            if (!entry.isFacturaOnly()) {
                // Markup percent is K divided by E rounded to 3 places, times 100, rounded to 2;
                // it is 0 when N or E is 0, which also keeps E out of a zero division. Example: K
                // 2.00 and E 8.00 give 0.25 and then 25.
                sheet.addCell(new Formula(9, rowIndex, "IF(N" + excelRow + "<>0,IF(E"
                        + excelRow + "<>0,ROUND(ROUND(K" + excelRow + "/E" + excelRow 
                        + ",3)*100,2),0),0)"));
                // Markup sum is N divided by 1.19 rounded to 2, minus E, or 0 when N is 0.
                // Example: N 11.90 and E 8.00 give 10.00 minus 8.00, so 2.00.
                sheet.addCell(new Formula(10, rowIndex, "IF(N" + excelRow 
                        + "<>0,ROUND(N" + excelRow + "/1.19,2)-E" + excelRow + ",0)"));
                // No guard on N here, so a zero N shows 0 in this column.
                sheet.addCell(new Formula(11, rowIndex, "ROUND(N" + excelRow 
                        + "/1.19,2)"));
                // Example: K 2.00 gives 0.38.
                sheet.addCell(new Formula(12, rowIndex, "ROUND(K" + excelRow 
                        + "*0.19,2)"));
                // N is the only retail value taken from the entry; every formula in J to Q reads
                // it directly or through another column.
                sheet.addCell(new Number(13, rowIndex, entry.getPpuvtva()));
                // Quantity times N, rounded to 2: D 3 and N 11.90 give 35.70.
                sheet.addCell(new Formula(14, rowIndex, "ROUND(D" + excelRow 
                        + "*N" + excelRow + ",2)"));
                // Supplier VAT per unit G plus M, or 0 when N is 0: G 1.52 and M 0.38 give 1.90.
                sheet.addCell(new Formula(15, rowIndex, "IF(N" + excelRow + 
                        "<>0,G" + excelRow + "+M" + excelRow + ",0)"));
                // Quantity times P, rounded to 2: D 3 and P 1.90 give 5.70.
                sheet.addCell(new Formula(16, rowIndex, "ROUND(D" + excelRow 
                        + "*P" + excelRow + ",2)"));
            }
        } catch (WriteException ex) {
            // A failing cell ends the rest of the row, while cells already added stay in the
            // sheet.
            Logger.logException(this, ex);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String[] getColumnHeaders() {
        // The shared static array itself is returned, so a caller that changes it changes the
        // headers for every instance.
        return COLUMN_HEADERS;
    }

    /**
     * Returns the sheet name.
     * @return the sheet name
     */
    @Override
    public String getSheetName() {
        return sheetName;
    }

}
