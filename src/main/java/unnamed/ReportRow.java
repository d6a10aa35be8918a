package unnamed;

/**
 * One legal person in the legal persons report.
 */
public final class ReportRow {

    /**
     * The name of the legal person.
     */
    public String name;

    /**
     * The fiscal code.
     */
    public String code;

    /**
     * The city.
     */
    public String city;

    /**
     * The address.
     */
    public String address;

    /**
     * Whether the row is selected in the report.
     */
    public boolean selected;

    /**
     * Creates a report row.
     * @param cName    the name
     * @param cCode    the fiscal code
     * @param cCity    the city
     * @param cAddress the address
     */
    public ReportRow(final String cName, final String cCode, final String cCity,
            final String cAddress) {
        name = cName;
        code = cCode;
        city = cCity;
        address = cAddress;
    }

    /**
     * Checks the row's fields as they are now.
     * @return the validation of the row
     */
    public Validation getValidation() {
        return new Validation();
    }

    /**
     * The problems of a row: a phrase each empty field.
     */
    public final class Validation {

        /**
         * Returns the problems of the row.
         * @return the problems separated by commas, empty when there is none
         */
        public String getProblems() {
            StringBuilder problems = new StringBuilder();
            addIfEmpty(problems, name, "lipsa denumire");
            addIfEmpty(problems, code, "lipsa cod fiscal");
            addIfEmpty(problems, city, "lipsa localitate");
            addIfEmpty(problems, address, "lipsa adresa");
            return problems.toString();
        }

        /**
         * Adds the phrase to the problems when the field is empty.
         * @param problems the problems found so far
         * @param field    the field
         * @param phrase   the phrase that names the problem
         */
        private void addIfEmpty(final StringBuilder problems, final String field,
                final String phrase) {
            if (field == null || field.trim().isEmpty()) {
                problems.append(problems.length() > 0 ? ", " : "").append(phrase);
            }
        }
    }
}
