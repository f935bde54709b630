/*
 * Checks argument splitting with quotes and backslash escapes, and that quoteAndEscape and
 * stripQuotesAndUnescape undo each other.
 */
package com.prilavia.util;

import static org.junit.Assert.*;

import org.junit.Test;

public class UtlTextTest {
    @Test
    public void quotedArgumentsStayWholeAndEscapesRoundTrip() {
        // Quotes keep "b c\"d" whole, with the escaped quote kept as a literal, and e"f g"h joins
        // into the single token "ef gh" with its quotes removed.
        assertArrayEquals(new String[] {"a", "b c\"d", "ef gh"}, UtlText.parseAsArgs("  a \"b c\\\"d\" e\"f g\"h  ", false));
        // With true, the quoted token keeps its quotes and its backslash.
        assertArrayEquals(new String[] {"a", "\"b \\\" c\""}, UtlText.parseAsArgs("a \"b \\\" c\"", true));
        assertEquals(0, UtlText.parseAsArgs(" \t ", false).length);
        final String raw = "a\"b\\c\\";
        // The string is wrapped in quotes, with a backslash put before each quote and each
        // backslash.
        assertEquals("\"a\\\"b\\\\c\\\\\"", UtlText.quoteAndEscape(raw));
        assertEquals(raw, UtlText.stripQuotesAndUnescape(UtlText.quoteAndEscape(raw)));
        assertArrayEquals(new String[] {"k", raw}, UtlText.parseAsArgs("k " + UtlText.quoteAndEscape(raw), false));
    }
}
