/*
 * Writes one list of reception note lines into three workbooks, each through a different sheet
 * writer. It then writes a list to JSON with the field-id adapters, reads it back and writes it
 * again. Last, it opens the legal persons report window on the Swing thread.
 */
import java.io.File;
import java.util.Arrays;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import ro.atreides.clienti.gui.PersJuridicaReport;
import ro.atreides.contabilitate.NirEntryFull;
import unnamed.BarcodeItemsSheet;
import unnamed.FieldIdAdapterFactory;
import unnamed.ItemListHolder;
import unnamed.NameValuePair;
import unnamed.ReceptionItemsSheet;
import unnamed.ReceptionNoteSheet;
import unnamed.ReportExporter;
import unnamed.ReportRow;

/**
 * Writes a reception note through the three NIR sheets, exchanges a list as field-id
 * JSON and opens the legal persons report.
 */
public class Example {

    /**
     * Runs the example.
     * @param args not used
     * @throws Exception if a workbook cannot be written
     */
    public static void main(final String[] args) throws Exception {
        // The first line traces as: purchase value 10 × 7.00 = 70.00, VAT 13.30, invoice 83.30,
        // retail 10.00 / 1.19 = 8.40, markup 1.40 = 20%. The second line has retail price 0, so
        // its markup and retail VAT come out 0.
        List<NirEntryFull> entries = Arrays.asList(
                new NirEntryFull("1", "Cafea", "buc", 10, "Magazie", "5941234567890", 7.00, 10.00, false),
                new NirEntryFull("2", "Zahar", "kg", 2.5, "Magazie", "5940000000017", 4.10, 0, true));
        // Each export creates and closes its own workbook. A failing write throws IOException or
        // WriteException out of main.
        ReportExporter.export(new File("target/nir.xls"), new ReceptionNoteSheet("NIR 12",
                "SC Atreides SRL", "F 345", "12", "SC Furnizor SA", "Brasov", "BV-01-ABC",
                "Ion Pop, Ana Dan"), entries);
        // The 19 labels go on the row after the one that the sheet writer's header returns.
        ReportExporter.export(new File("target/nir-receptie.xls"), new ReceptionItemsSheet("Receptie",
                new String[] {"N.c", "Denumire", "UM", "Cant", "Magazie", "Ppu f TVA", "Val f TVA",
                    "TVA/UM", "TVA Total", "Total factura", "Adaos %", "Suma", "Ppu amanunt f TVA",
                    "TVA adaos com", "Ppu amanunt c TVA", "Val amanunt f TVA", "Val amanunt c TVA",
                    "TVA/UM amanunt", "TVA Total amanunt"}), entries);
        ReportExporter.export(new File("target/nir-coduri.xls"), new BarcodeItemsSheet("Coduri",
                new String[] {"N.c", "Denumire", "UM", "Cant", "Magazie", "Cod bare"}), entries);
        System.out.println("Wrote target/nir.xls, target/nir-receptie.xls, target/nir-coduri.xls");

        // The factory returns null for other types, so Gson's own adapters handle them.
        Gson gson = new GsonBuilder().registerTypeAdapterFactory(new FieldIdAdapterFactory()).create();
        ItemListHolder holder = new ItemListHolder();
        holder.items = Arrays.asList(new NameValuePair("cod", "A1"), new NameValuePair("pret", "2.5"));
        String json = gson.toJson(holder);
        System.out.println("JSON: " + json);
        // Printing both strings lets the round trip through the same adapters be compared.
        System.out.println("Read back and written again: " + gson.toJson(gson.fromJson(json, ItemListHolder.class)));

        // Beta SA has an empty city, so its Probleme cell reads "lipsa localitate".
        final List<ReportRow> rows = Arrays.asList(
                new ReportRow("Alfa SRL", "RO111", "Cluj", "Str. Lunga 1"),
                new ReportRow("Beta SA", "RO222", "", "Str. Scurta 2"),
                new ReportRow("Gama SRL", "RO333", "Iasi", "Bd. Mare 3"));
        // Swing components are built on the event dispatch thread.
        SwingUtilities.invokeLater(() -> {
            PersJuridicaReport report = new PersJuridicaReport("Persoane juridice", rows);
            // Closing the window disposes only this frame.
            report.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
            report.setVisible(true);
        });
    }
}
