package unnamed;

public final class PersonFullName implements Identifiable {

    /**
     * Identifier of the person.
     */
    private int id;
    /**
     * Last name of the person.
     */
    private String lastName;
    /**
     * Combined first and last name.
     */
    public String fullName;
    /**
     * Lowercase version of the full name for matching.
     */
    private String fullNameLower;
    /**
     * First name of the person.
     */
    private String firstName;

    /**
     * Constructs a person full name with the given identifier and name parts.
     * @param cId        the identifier
     * @param cFirstName the first name
     * @param cLastName  the last name
     */
    public PersonFullName(final int cId, final String cFirstName,
            final String cLastName) {
        id = cId;
        firstName = cFirstName;
        lastName = cLastName;
        // Both derived names are fixed here. For "Ana" and "Pop", fullName is "Ana Pop" and
        // fullNameLower is "ana pop".
        fullName = firstName + " " + lastName;
        fullNameLower = fullName.toLowerCase();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getId() {
        return id;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        return fullName;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(final Object x) {
        if (this == x) {
            return true;
        }
        if (x == null || getClass() != x.getClass()) {
            return false;
        }

        PersonFullName that = (PersonFullName) x;

        // Equality uses id, firstName and lastName; fullName is not compared.
        if (id != that.id) {
            return false;
        }
        if (!firstName.equals(that.firstName)) {
            return false;
        }
        if (!lastName.equals(that.lastName)) {
            return false;
        }

        return true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        int result;
        // Combines the same three fields that equals compares, so equal objects get equal hash
        // codes.
        result = id;
        result = 31 * result + firstName.hashCode();
        result = 31 * result + lastName.hashCode();
        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getFullNameLowerCase() {
        return fullNameLower;
    }
}
