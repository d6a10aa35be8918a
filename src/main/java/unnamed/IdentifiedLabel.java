package unnamed;

/**
 * Shown by its label text but compared only by id, so labels with different text and the same id
 * are equal.
 */
public final class IdentifiedLabel {
    /**
     * Identifier.
     * */
    public int id;
    /**
     * Label text to display.
     * */
    public String label;

    /**
     * Returns the label text.
     * @return the string representation
     * */
    @Override
    public String toString() {
        return label;
    }


    /**
     * Checks equality by comparing identifiers.
     * @param obj the object to compare with
     * @return true if both labels share the same identifier
     * */
    @Override
    public boolean equals(Object obj) {
        // instanceof is false for null, so equals(null) returns false.
        if (obj instanceof IdentifiedLabel) {
            IdentifiedLabel o = (IdentifiedLabel)obj;
            if (o.id == id) {
                return true;
            }
        }
        return false;
    }
}
