package ro.atreides.contabilitate;

import unnamed.NumberFormatter;

/**
 * One line of a reception note (NIR): the product, its purchase price and, unless
 * the line is invoice-only, its retail price, with the values computed at 19% VAT.
 */
public final class NirEntryFull {

    /**
     * The VAT rate.
     */
    private static final double TVA = 0.19;

    /**
     * A price with VAT divided by this gives the price without VAT.
     */
    private static final double CU_TVA = 1.19;

    /**
     * The line number text.
     */
    private String nrCrtFull;

    /**
     * The product name.
     */
    private String denumireProdus;

    /**
     * The unit of measure.
     */
    private String um;

    /**
     * The quantity.
     */
    private double cant;

    /**
     * The warehouse.
     */
    private String magazie;

    /**
     * The barcode.
     */
    private String codBare;

    /**
     * The purchase price per unit without VAT.
     */
    private double ppuc;

    /**
     * The retail price per unit with VAT, 0 when there is none.
     */
    private double ppuvtva;

    /**
     * Whether the line is on the invoice only, with no retail values.
     */
    private boolean facturaOnly;

    /**
     * Creates a reception note line.
     * @param cNrCrtFull      the line number text
     * @param cDenumireProdus the product name
     * @param cUm             the unit of measure
     * @param cCant           the quantity
     * @param cMagazie        the warehouse
     * @param cCodBare        the barcode
     * @param cPpuc           the purchase price per unit without VAT
     * @param cPpuvtva        the retail price per unit with VAT, 0 when there is none
     * @param cFacturaOnly    whether the line is invoice-only
     */
    public NirEntryFull(final String cNrCrtFull, final String cDenumireProdus,
            final String cUm, final double cCant, final String cMagazie,
            final String cCodBare, final double cPpuc, final double cPpuvtva,
            final boolean cFacturaOnly) {
        nrCrtFull = cNrCrtFull;
        denumireProdus = cDenumireProdus;
        um = cUm;
        cant = cCant;
        magazie = cMagazie;
        codBare = cCodBare;
        ppuc = cPpuc;
        ppuvtva = cPpuvtva;
        facturaOnly = cFacturaOnly;
    }

    /**
     * Returns the line number text.
     * @return the line number text
     */
    public String getNrCrtFull() {
        return nrCrtFull;
    }

    /**
     * Returns the product name.
     * @return the product name
     */
    public String getDenumireProdus() {
        return denumireProdus;
    }

    /**
     * Returns the unit of measure.
     * @return the unit
     */
    public String getUm() {
        return um;
    }

    /**
     * Returns the quantity.
     * @return the quantity
     */
    public double getCant() {
        return cant;
    }

    /**
     * Returns the warehouse.
     * @return the warehouse
     */
    public String getMagazie() {
        return magazie;
    }

    /**
     * Returns the barcode.
     * @return the barcode
     */
    public String getCodBare() {
        return codBare;
    }

    /**
     * Returns the purchase price per unit without VAT.
     * @return the purchase price per unit
     */
    public double getPpuc() {
        return ppuc;
    }

    /**
     * Returns the retail price per unit with VAT.
     * @return the retail price per unit with VAT, 0 when there is none
     */
    public double getPpuvtva() {
        return ppuvtva;
    }

    /**
     * Returns whether the line is invoice-only.
     * @return true when the line has no retail values
     */
    public boolean isFacturaOnly() {
        return facturaOnly;
    }

    /**
     * Returns the purchase value without VAT.
     * @return quantity times purchase price, rounded to 2 decimals
     */
    public double getValoareCumparare() {
        return NumberFormatter.format(cant * ppuc, 2);
    }

    /**
     * Returns the supplier's VAT per unit.
     * @return the VAT of the purchase price, rounded to 2 decimals
     */
    public double getTvaFurnizorPerUm() {
        return NumberFormatter.format(ppuc * TVA, 2);
    }

    /**
     * Returns the supplier's VAT on the whole line.
     * @return the VAT of the purchase value, rounded to 2 decimals
     */
    public double getTvaFurnizorTotal() {
        return NumberFormatter.format(getValoareCumparare() * TVA, 2);
    }

    /**
     * Returns the invoice value of the line.
     * @return the purchase value plus its VAT
     */
    public double getTotalFactura() {
        return getValoareCumparare() + getTvaFurnizorTotal();
    }

    /**
     * Returns the retail price per unit without VAT.
     * @return the retail price with VAT divided by 1.19, rounded to 2 decimals
     */
    public double getPpuv() {
        return NumberFormatter.format(ppuvtva / CU_TVA, 2);
    }

    /**
     * Returns the markup per unit.
     * @return the retail price without VAT less the purchase price, 0 without a retail price
     */
    public double getAdaosSuma() {
        return ppuvtva != 0 ? getPpuv() - ppuc : 0;
    }

    /**
     * Returns the markup as a percentage of the purchase price.
     * @return the markup percentage, 0 without a retail or a purchase price
     */
    public double getAdaosProcent() {
        if (ppuvtva == 0 || ppuc == 0) {
            return 0;
        }
        return NumberFormatter.format(NumberFormatter.format(getAdaosSuma() / ppuc, 3) * 100, 2);
    }

    /**
     * Returns the VAT of the markup per unit.
     * @return the VAT of the markup, rounded to 2 decimals
     */
    public double getTvaAferentAdaosComercial() {
        return NumberFormatter.format(getAdaosSuma() * TVA, 2);
    }

    /**
     * Returns the retail value with VAT.
     * @return quantity times retail price with VAT, rounded to 2 decimals
     */
    public double getValoareaLaPretAmanuntCuTva() {
        return NumberFormatter.format(cant * ppuvtva, 2);
    }

    /**
     * Returns the retail value without VAT.
     * @return quantity times retail price without VAT, rounded to 2 decimals
     */
    public double getValoareaLaPretAmanuntFaraTva() {
        return NumberFormatter.format(cant * getPpuv(), 2);
    }

    /**
     * Returns the retail VAT per unit.
     * @return the supplier's VAT per unit plus the VAT of the markup, 0 without a retail price
     */
    public double getTvaPerUMAmanunt() {
        return ppuvtva != 0 ? getTvaFurnizorPerUm() + getTvaAferentAdaosComercial() : 0;
    }

    /**
     * Returns the retail VAT on the whole line.
     * @return quantity times retail VAT per unit, rounded to 2 decimals
     */
    public double getTvaTotalAmanunt() {
        return NumberFormatter.format(cant * getTvaPerUMAmanunt(), 2);
    }
}
