package ro.atreides.clienti.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;
import java.util.Arrays;
import java.util.List;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.MenuSelectionManager;

import jxl.NumberCell;
import jxl.Sheet;
import jxl.Workbook;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import unnamed.LegalPersonsSheet;
import unnamed.ReportExporter;
import unnamed.ReportRow;
import unnamed.ReportRowMouseListener;

/**
 * The legal persons report, opened on three rows, one of them without a city.
 */
public class PersJuridicaReportTest {

    /**
     * Holds the exported workbook.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The rows of the report.
     */
    private List<ReportRow> rows = Arrays.asList(
            new ReportRow("Alfa SRL", "RO111", "Cluj", "Str. Lunga 1"),
            new ReportRow("Beta SA", "RO222", "", "Str. Scurta 2"),
            new ReportRow("Gama SRL", "RO333", "Iasi", "Bd. Mare 3"));

    /**
     * The report.
     */
    private PersJuridicaReport report = new PersJuridicaReport("Persoane juridice", rows);

    /**
     * Closes the report.
     */
    @After
    public void close() {
        // Disposes the report's window so windows do not pile up from one test to the next.
        report.dispose();
    }

    /**
     * Presses a mouse button on the report's table through its listener.
     * @param modifiers the mask of the button
     * @param y         the vertical position in the table
     */
    private void press(final int modifiers, final int y) {
        // Events go straight to ReportRowMouseListener, skipping the table's other listeners and
        // the event queue.
        JTable table = PersJuridicaReport.getInvokerComponent(report);
        for (MouseListener l : table.getMouseListeners()) {
            if (l instanceof ReportRowMouseListener) {
                // x = 5 falls in the first column. The popup-trigger flag is set only for the
                // right button, as a real press would set it.
                l.mousePressed(new MouseEvent(table, MouseEvent.MOUSE_PRESSED, 0, modifiers,
                        5, y, 1, modifiers == InputEvent.BUTTON3_MASK));
            }
        }
    }

    /**
     * A left press selects a row and counts it, a second one unselects it, one below the rows does nothing.
     */
    @Test
    public void leftPressTogglesSelection() {
        // Row i spans y from i × rowHeight up to (i + 1) × rowHeight, so rowHeight + 2 hits row 1
        // ("Beta SA"). 10 × rowHeight falls below the three rows.
        int rowHeight = PersJuridicaReport.getInvokerComponent(report).getRowHeight();
        press(InputEvent.BUTTON1_MASK, rowHeight + 2);
        assertTrue(rows.get(1).selected);
        assertEquals("1", PersJuridicaReport.getCountLabel(report).getText());
        assertTrue(PersJuridicaReport.getSelectedRows(report).contains(rows.get(1)));
        // A press below the last row must leave the count and the selection unchanged.
        press(InputEvent.BUTTON1_MASK, 10 * rowHeight);
        assertEquals("1", PersJuridicaReport.getCountLabel(report).getText());
        press(InputEvent.BUTTON1_MASK, rowHeight + 2);
        assertFalse(rows.get(1).selected);
        assertEquals("0", PersJuridicaReport.getCountLabel(report).getText());
        assertTrue(PersJuridicaReport.getSelectedRows(report).isEmpty());
    }

    /**
     * A right press opens the menu with "Modifica"; the table shows the row's problems.
     */
    @Test
    public void rightPressOpensModifyMenu() {
        // JPopupMenu.show needs its invoker to be showing on screen, so the report is made visible
        // first.
        report.setVisible(true);
        press(InputEvent.BUTTON3_MASK, 2);
        // The open popup is the first element of the menu selection path.
        JPopupMenu menu = (JPopupMenu) MenuSelectionManager.defaultManager().getSelectedPath()[0];
        assertTrue(menu.isVisible());
        assertEquals("Modifica", ((JMenuItem) menu.getComponent(0)).getText());
        menu.setVisible(false);
        // A right press opens the menu without toggling the row's selection.
        assertFalse(rows.get(0).selected);
        // Column 5 holds the problems: the row with an empty city gets "lipsa localitate", and a
        // complete row gets "".
        assertEquals("lipsa localitate", PersJuridicaReport.getTableModel(report).getValueAt(1, 5));
        assertEquals("", PersJuridicaReport.getTableModel(report).getValueAt(0, 5));
    }

    /**
     * The export writes a sheet named after the report: the headers, then the numbered rows.
     * @throws Exception if the workbook cannot be written or read
     */
    @Test
    public void exportWritesNumberedRows() throws Exception {
        File file = folder.newFile("persoane.xls");
        ReportExporter.export(file, new LegalPersonsSheet(report), rows);
        Sheet sheet = Workbook.getWorkbook(file).getSheet(0);
        assertEquals("Persoane juridice", sheet.getName());
        assertEquals("Probleme", sheet.getCell(5, 0).getContents());
        assertEquals(1, ((NumberCell) sheet.getCell(0, 1)).getValue(), 0);
        assertEquals(3, ((NumberCell) sheet.getCell(0, 3)).getValue(), 0);
        assertEquals("Beta SA", sheet.getCell(1, 2).getContents());
        assertEquals("lipsa localitate", sheet.getCell(5, 2).getContents());
        // Four rows: the column headers on row 0 and three rows numbered 1 to 3 in column 0. No
        // lines come before the headers, and no totals row is written.
        assertEquals(4, sheet.getRows());
    }
}
