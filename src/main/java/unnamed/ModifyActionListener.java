package unnamed;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;
import javax.swing.table.AbstractTableModel;

import ro.atreides.clienti.gui.PersJuridicaReport;

/**
 * The "Modifica" action of the legal persons report: edits the fields of a row.
 */
public final class ModifyActionListener implements ActionListener {

    /**
     * The mouse listener that opened the menu.
     */
    private ReportRowMouseListener listener;

    /**
     * The menu to hide.
     */
    private JPopupMenu popupMenu;

    /**
     * The row to edit.
     */
    private ReportRow row;

    /**
     * Creates the action for a row.
     * @param cListener  the mouse listener of the report
     * @param cPopupMenu the menu that holds the action
     * @param cRow       the row to edit
     */
    public ModifyActionListener(final ReportRowMouseListener cListener,
            final JPopupMenu cPopupMenu, final ReportRow cRow) {
        listener = cListener;
        popupMenu = cPopupMenu;
        row = cRow;
    }

    /**
     * {@inheritDoc}
     * Hides the menu, asks for the row's fields and, on OK, writes them into the row.
     */
    @Override
    public void actionPerformed(final ActionEvent e) {
        // The popup is hidden first so it does not stay open over the modal dialog that follows.
        popupMenu.setVisible(false);
        // GridLayout gives every cell the same size, so the 30-column name field widens all four
        // text fields.
        JTextField[] fields = {new JTextField(row.name, 30), new JTextField(row.code),
            new JTextField(row.city), new JTextField(row.address)};
        String[] headers = PersJuridicaReport.getColumnHeaders();
        JPanel panel = new JPanel(new GridLayout(0, 2));
        for (int i = 0; i < fields.length; i++) {
            // Header 0 gets no field: field i is labelled by header i + 1, so the header array
            // needs at least five entries.
            panel.add(new JLabel(headers[i + 1]));
            panel.add(fields[i]);
        }
        if (JOptionPane.showConfirmDialog(PersJuridicaReport.getInvokerComponent(listener.report),
                panel, UiStrings.modifica, JOptionPane.OK_CANCEL_OPTION) != JOptionPane.OK_OPTION) {
            // Cancel or closing the dialog leaves the row untouched, because the fields are copied
            // only after OK.
            return;
        }
        row.name = fields[0].getText();
        row.code = fields[1].getText();
        row.city = fields[2].getText();
        row.address = fields[3].getText();
        AbstractTableModel model = PersJuridicaReport.getTableModel(listener.report);
        // The view index is found by identity (==), not equals. Nothing is repainted if the row is
        // no longer in the model.
        for (int i = 0; i < model.getRowCount(); i++) {
            if (PersJuridicaReport.getReportModel(listener.report).getRow(i) == row) {
                model.fireTableRowsUpdated(i, i);
            }
        }
    }
}
