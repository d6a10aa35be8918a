package unnamed;

import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTable;

import ro.atreides.clienti.gui.PersJuridicaReport;

/**
 * Mouse listener for clicking on rows in the legal persons report.
 * A press with the first button toggles the row selection; any other press opens a context menu.
 */
public final class ReportRowMouseListener implements MouseListener {
    /**
     * The legal persons report this listener handles.
     */
    final PersJuridicaReport report;

    /**
     * Creates a new mouse listener for the given legal persons report.
     * @param cReport the legal persons report
     */
    public ReportRowMouseListener(final PersJuridicaReport cReport) {
        super();
        report = cReport;
    }

    /**
     * {@inheritDoc}
     * Not used.
     */
    @Override
    public void mouseClicked(final MouseEvent e) {
    }

    /**
     * {@inheritDoc}
     * Toggles the row selection or opens the context menu of the row.
     */
    @Override
    public void mousePressed(final MouseEvent e) {
        // The listener must be attached to a JTable; any other source throws ClassCastException.
        int row = ((JTable) e.getSource()).rowAtPoint(e.getPoint());
        // rowAtPoint returns -1 when the press is below the last row.
        if (row == -1) {
            return; // click is somewhere else
        }
        ReportRow r = PersJuridicaReport.getReportModel(report).getRow(row);
        int modifiers = e.getModifiers();
        // A press that includes the first button toggles the selection. Any other press opens the
        // menu.
        if ((modifiers & InputEvent.BUTTON1_MASK) > 0) {

            // The selected flag and the report's selected-row list are kept in step, and the count
            // label always shows the list size.
            if (!r.selected) {
                PersJuridicaReport.getSelectedRows(report).add(r);
                PersJuridicaReport.getCountLabel(report).setText(String.valueOf(PersJuridicaReport.getSelectedRows(report).size()));                    
            } else {
                PersJuridicaReport.getSelectedRows(report).remove(r);
                PersJuridicaReport.getCountLabel(report).setText(String.valueOf(PersJuridicaReport.getSelectedRows(report).size()));    
            }
            r.selected = !r.selected;
            // Tells the table the row changed, so it is redrawn with its new selection state.
            PersJuridicaReport.getTableModel(report).fireTableRowsUpdated(row, row);
        } else {
            JPopupMenu popupMenu = new JPopupMenu();
            JMenuItem modifyItem = new JMenuItem(UiStrings.modifica);
            popupMenu.add(modifyItem);
            popupMenu.setInvoker(PersJuridicaReport.getInvokerComponent(report));
            // The menu's modify action is given this listener, the menu and the row that was
            // pressed.
            modifyItem.addActionListener(new ModifyActionListener(this, popupMenu, r));
            popupMenu.show(e.getComponent(), e.getX(), e.getY());
        }
    }

    /**
     * {@inheritDoc}
     * Not used.
     */
    @Override
    public void mouseReleased(final MouseEvent e) {
    }

    /**
     * {@inheritDoc}
     * Not used.
     */
    @Override
    public void mouseEntered(final MouseEvent e) {
    }

    /**
     * {@inheritDoc}
     * Not used.
     */
    @Override
    public void mouseExited(final MouseEvent e) {
    }

}
