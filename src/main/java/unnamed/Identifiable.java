package unnamed;

/**
 * A named item with an identifier.
 */
public interface Identifiable {

    /**
     * Returns the identifier.
     * @return the identifier
     */
    int getId();

    /**
     * Returns the full name in lower case, for matching.
     * @return the lower-case full name
     */
    String getFullNameLowerCase();
}
