/*
 * Stand-in for the logger of the maker's unpublished utility library
 * ro.deversoft.utils.noarch: only the member that this project calls.
 */
package ro.deversoft.utils.noarch;

/**
 * Writes the exceptions that the program catches to standard error.
 */
public final class Logger {

    /**
     * Writes the class name of the source and the stack trace of the exception to standard error.
     * @param source the object that caught the exception
     * @param ex     the exception
     */
    public static void logException(final Object source, final Exception ex) {
        System.err.println(source.getClass().getName());
        ex.printStackTrace();
    }
}
