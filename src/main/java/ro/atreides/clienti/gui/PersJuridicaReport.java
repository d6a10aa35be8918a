package ro.atreides.clienti.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellRenderer;

import jxl.write.WriteException;

import ro.deversoft.utils.noarch.Logger;
import unnamed.LegalPersonsSheet;
import unnamed.ReportExporter;
import unnamed.ReportRow;
import unnamed.ReportRowMouseListener;

/**
 * The legal persons report: a table of legal persons with their problems, rows that
 * the user selects with the mouse and edits with "Modifica", and an Excel export.
 */
public final class PersJuridicaReport extends JFrame {

    /**
     * The columns of the report, in the order that LegalPersonsSheet writes them.
     */
    private static final String[] COLUMN_HEADERS = {
        "Nr", "Denumire", "Cod fiscal", "Localitate", "Adresa", "Probleme"
    };

    /**
     * The rows of the report.
     */
    private List<ReportRow> rows;

    /**
     * The rows that the user selected.
     */
    private Collection<ReportRow> selectedRows = new ArrayList<ReportRow>();

    /**
     * The model of the table.
     */
    private ReportModel model = new ReportModel();

    /**
     * The number of selected rows.
     */
    private JLabel countLabel = new JLabel("0");

    /**
     * The table of the rows.
     */
    private JTable table;

    /**
     * Creates the report window.
     * @param cName the name of the report
     * @param cRows the rows of the report
     */
    public PersJuridicaReport(final String cName, final List<ReportRow> cRows) {
        super(cName);
        setName(cName);
        rows = cRows;
        table = new JTable(model) {
            /**
             * {@inheritDoc}
             * Paints the rows that the user selected.
             */
            @Override
            public Component prepareRenderer(final TableCellRenderer renderer,
                    final int row, final int column) {
                Component c = super.prepareRenderer(renderer, row, column);
                c.setBackground(model.getRow(row).selected ? Color.YELLOW : getBackground());
                return c;
            }
        };
        table.setRowSelectionAllowed(false);
        table.addMouseListener(new ReportRowMouseListener(this));
        JButton export = new JButton("Export");
        export.addActionListener(e -> export());
        JPanel bottom = new JPanel();
        bottom.add(countLabel);
        bottom.add(export);
        add(new JScrollPane(table), BorderLayout.CENTER);
        add(bottom, BorderLayout.SOUTH);
        pack();
    }

    /**
     * Asks for a file and writes the rows into it.
     */
    private void export() {
        JFileChooser chooser = new JFileChooser();
        if (chooser.showSaveDialog(this) != JFileChooser.APPROVE_OPTION) {
            return;
        }
        try {
            ReportExporter.export(chooser.getSelectedFile(), new LegalPersonsSheet(this), rows);
        } catch (IOException ex) {
            Logger.logException(this, ex);
        } catch (WriteException ex) {
            Logger.logException(this, ex);
        }
    }

    /**
     * Returns the column headers of the report.
     * @return the column header labels
     */
    public static String[] getColumnHeaders() {
        return COLUMN_HEADERS;
    }

    /**
     * Returns the model of the report's rows.
     * @param report the report
     * @return the model
     */
    public static ReportModel getReportModel(final PersJuridicaReport report) {
        return report.model;
    }

    /**
     * Returns the model of the report's table.
     * @param report the report
     * @return the table model
     */
    public static AbstractTableModel getTableModel(final PersJuridicaReport report) {
        return report.model;
    }

    /**
     * Returns the rows that the user selected.
     * @param report the report
     * @return the selected rows
     */
    public static Collection<ReportRow> getSelectedRows(final PersJuridicaReport report) {
        return report.selectedRows;
    }

    /**
     * Returns the label that shows the number of selected rows.
     * @param report the report
     * @return the label
     */
    public static JLabel getCountLabel(final PersJuridicaReport report) {
        return report.countLabel;
    }

    /**
     * Returns the component that invokes the report's menus.
     * @param report the report
     * @return the table
     */
    public static JTable getInvokerComponent(final PersJuridicaReport report) {
        return report.table;
    }

    /**
     * The table model of the report's rows.
     */
    public final class ReportModel extends AbstractTableModel {

        /**
         * Returns a row of the report.
         * @param index the row index
         * @return the row
         */
        public ReportRow getRow(final int index) {
            return rows.get(index);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public int getRowCount() {
            return rows.size();
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public int getColumnCount() {
            return COLUMN_HEADERS.length;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public String getColumnName(final int column) {
            return COLUMN_HEADERS[column];
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public Object getValueAt(final int rowIndex, final int column) {
            ReportRow row = rows.get(rowIndex);
            Object[] values = {rowIndex + 1, row.name, row.code, row.city, row.address,
                row.getValidation().getProblems()};
            return values[column];
        }
    }
}
