package unnamed;

/**
 * Texts shown in the user interface.
 */
public final class UiStrings {

    /**
     * Sum.
     */
    public static final String suma = "Suma";

    /**
     * Modify.
     */
    public static final String modifica = "Modifica";
}
