/*
 * Stand-in for the formatters of the maker's unpublished utility library
 * ro.deversoft.utils.noarch: only the member that this project calls.
 */
package ro.deversoft.utils.noarch;

import java.text.SimpleDateFormat;

/**
 * Shared formats.
 */
public final class Formatters {

    /**
     * The Romanian date format, day.month.year.
     */
    public static final SimpleDateFormat DATE_FORMAT_RO = new SimpleDateFormat("dd.MM.yyyy");
}
