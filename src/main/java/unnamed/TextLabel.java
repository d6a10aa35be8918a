package unnamed;

/**
 * toString returns the text exactly as given, including null.
 */
public final class TextLabel {
    /**
     * The text content of this label.
     */
    private String text;

    /**
     * Constructs a text label with the given text.
     * @param cText the label text
     */
    public TextLabel(final String cText) {
        text = cText;
    }

    /**
     * Returns the text of the label.
     * @return the label text
     */
    @Override
    public String toString() {
        return text;
    }

}
