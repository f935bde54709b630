package com.prilavia.query.impl.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * SQL LIKE matching and the text steps the query parser runs before parsing.
 */
public final class UtlQueryRegex {

    /** The prefix the parser looks for on a LIKE mask that came from REGEX_LIKE. */
    public static final String REGEX_MASK_PREFIX = "NVX:REGEX:";

    /**
     * Matches regex_like at a word boundary, in any case, with optional spaces before the opening
     * quote. The quote is consumed and put back by the replacement.
     */
    private static final Pattern REGEX_LIKE = Pattern.compile("(?i)\\bregex_like(\\s*)'");

    private UtlQueryRegex() {}

    /**
     * Matches a value against a SQL LIKE mask, ignoring case: % matches any run of characters,
     * _ exactly one, [a-c] and [^a-c] one character in or out of the range.
     */
    public static boolean like(String value, String likeMask) {
        // Compiled on every call. DOTALL lets % and _ match line breaks. matches() requires the
        // whole value to fit the mask.
        return Pattern.compile(toRegex(likeMask), Pattern.CASE_INSENSITIVE | Pattern.DOTALL).matcher(value).matches();
    }

    private static String toRegex(String likeMask) {
        final StringBuilder regex = new StringBuilder();
        final StringBuilder literal = new StringBuilder();
        for (int i = 0; i < likeMask.length(); i++) {
            final char c = likeMask.charAt(i);
            if (c == '%' || c == '_' || c == '[') {
                if (literal.length() > 0) {
                    // Literal runs are quoted so that regex characters in the mask, such as . or
                    // *, match only themselves.
                    regex.append(Pattern.quote(literal.toString()));
                    literal.setLength(0);
                }
                if (c == '%') {
                    regex.append(".*");
                }
                else if (c == '_') {
                    regex.append('.');
                }
                else {
                    final int end = likeMask.indexOf(']', i + 1);
                    // A [ with no closing ] is kept as an ordinary character.
                    if (end < 0) {
                        literal.append(c);
                        continue;
                    }
                    // The bracket is copied unquoted as a regex class: "[a-c]%" becomes "[a-c].*".
                    regex.append(likeMask, i, end + 1);
                    i = end;
                }
            }
            else {
                literal.append(c);
            }
        }
        if (literal.length() > 0) {
            regex.append(Pattern.quote(literal.toString()));
        }
        return regex.toString();
    }

    /**
     * Splits a statement into tokens at whitespace and after each comma (the comma stays with
     * the token before it): "a,b, c" gives "a,", "b,", "c".
     */
    public static String[] tokens(String sql) {
        // The comma lookbehind splits even with no space after the comma, and swallows any space
        // that follows.
        return sql.trim().split("(?<=,)\\s*|\\s+");
    }

    /**
     * Rewrites "x REGEX_LIKE 'pattern'" as "x LIKE 'NVX:REGEX:pattern'", which the SQL parser
     * accepts and the query parser turns back into a REGEX_LIKE predicate.
     */
    public static String preprocessRegexLikeOperator(String sql) {
        // quoteReplacement makes any $ or \ in the replacement literal. Spaces between the keyword
        // and the quote are dropped: "x regex_like  'a'" becomes "x LIKE 'NVX:REGEX:a'".
        return REGEX_LIKE.matcher(sql).replaceAll(Matcher.quoteReplacement("LIKE '" + REGEX_MASK_PREFIX));
    }
}
