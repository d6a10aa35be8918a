package unnamed;

import ro.atreides.contabilitate.NirEntryFull;

/**
 * Has a single abstract method, so it can be implemented with a lambda.
 */
public interface EntryTextExtractor {
    /**
     * Extracts the display text from a stock entry.
     * @param entry the stock entry to extract text from
     * @return the extracted text
     */
    String extractText(NirEntryFull entry);
}
