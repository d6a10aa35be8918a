package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Rounds numbers for the reports.
 */
public final class NumberFormatter {

    /**
     * Rounds a value half-up to the given number of decimals.
     * @param value    the value
     * @param decimals the number of decimals
     * @return the rounded value
     */
    public static double format(final double value, final int decimals) {
        return BigDecimal.valueOf(value).setScale(decimals, RoundingMode.HALF_UP).doubleValue();
    }
}
