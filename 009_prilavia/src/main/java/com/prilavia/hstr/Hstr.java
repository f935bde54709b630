package com.prilavia.hstr;

import java.util.StringTokenizer;

/**
 * An object for manipulating HSTRs.
 */
public class Hstr
{

    /**
     * Determines whether an element of a HSTR matches a specified pattern.
     *
     * @param element the element to peform matching on.
     * @param elementPos starting position of element.
     * @param pattern the pattern to match.
     * @param patternPos starting position of pattern.
     *
     * @return <code>true</code> if the element matches the pattern, <code>false</code> otherwise.
     */
    private static boolean doesElementMatchPattern(
        final char[] element,
        final int elementPos,
        final char[] pattern,
        final int patternPos
    ) {
        // Compares from the given positions onward, so recursion can retry the rest of the pattern
        // at each element position.
        int i = elementPos;
        int j = patternPos;
        while (i < element.length && j < pattern.length) {
            if (pattern[j] == element_wildcard_char) {
                // Runs of wildcards act as one, so "a**b" matches like "a*b".
                do {
                    j++;
                } while(j < pattern.length && pattern[j] == element_wildcard_char);
                // A trailing wildcard matches whatever element text remains.
                if (j == pattern.length) {
                    return true;
                }
                // Tries each remaining suffix against the pattern after the wildcard; for "*c"
                // against "abc" it tries "abc", "bc" and succeeds at "c".
                for (;i < element.length; i++) {
                    if (doesElementMatchPattern(element, i, pattern, j)) {
                        return true;
                    }
                }
                return false;
            } else if (element[i] != pattern[j]) {
                return false;
            }
            j++;
            i++;
        }
        // Wildcards left over once the element is used up match the empty remainder, so "ab*"
        // matches "ab".
        while(j < pattern.length && pattern[j] == element_wildcard_char) {
            j++;
        }
        // Both must be used up; a leftover character on either side means no match.
        return i == element.length && j == pattern.length;
    }

    /**
     * Normalizes a HSTR for consistent usage internally.
     *
     * @param hstr the HSTR to normalize.
     * @param validate <code>true</code> to perform validation, <code>false</code> not to validate.
     *
     * @return the normalized HSTR.
     *
     * @throws EHstrFormatException if this HSTR is invalid
     */
    static String normalize(
        final String hstr,
        final boolean validate
    ) throws EHstrFormatException {
        // Without validation a null HSTR fails later with a NullPointerException rather than a
        // format error.
        if (validate && !isValid(hstr)) {
            throw new EHstrFormatException(hstr);
        }
        // When a flag governs the leading separator the HSTR is kept as given.
        if ((getFlags() & FLGHSTR_MUST_START_WITH_ELEMENT_SEPARATOR) == FLGHSTR_MUST_START_WITH_ELEMENT_SEPARATOR) {
            return hstr;
        } else if ((getFlags() & FLGHSTR_CANNOT_START_WITH_ELEMENT_SEPARATOR) == FLGHSTR_CANNOT_START_WITH_ELEMENT_SEPARATOR) {
            return hstr;
        } else {
            // With no flags set the normalized form always begins with one separator, for example
            // "a/b" becomes "/a/b".
            return hstr.startsWith(getElementSeparator()) ? hstr : getElementSeparator() + hstr;
        }
    }

    /**
     * Denormalizes a HSTR back into a form suitable for external exposure.
     *
     * @param hstr the HSTR to denormalize.
     * @param validate <code>true</code> to perform validation, <code>false</code> not to validate.
     *
     * @return the denormalized HSTR.
     *
     * @throws EHstrFormatException if this HSTR is invalid
     */
    static String denormalize(
        final String hstr,
        final boolean validate
    ) throws EHstrFormatException {
        if (validate && !isValid(hstr)) {
            throw new EHstrFormatException(hstr);
        }
        if ((getFlags() & FLGHSTR_MUST_START_WITH_ELEMENT_SEPARATOR) == FLGHSTR_MUST_START_WITH_ELEMENT_SEPARATOR) {
            // Assumes the HSTR begins with the separator, which validation ensures under this
            // flag; without validation other input loses its first characters.
            return hstr.substring(getElementSeparator().length());
        } else if ((getFlags() & FLGHSTR_CANNOT_START_WITH_ELEMENT_SEPARATOR) == FLGHSTR_CANNOT_START_WITH_ELEMENT_SEPARATOR) {
            return hstr;
        } else {
            // With no flags set one leading separator is removed, for example "/a/b" becomes
            // "a/b".
            return !hstr.startsWith(getElementSeparator()) ? hstr : hstr.substring(getElementSeparator().length());
        }
    }

    /** The character used to represent element wildcards. */
    private static char element_wildcard_char = '*';

    /**
     * The string used to represent a level wildcard. It may only appear at the end of a HSTR.
     */
    private static String level_wildcard_str = "...";

    /**
     * The HSTR element separator.
     */
    private static String element_separator_str = "/";

    /**
     * Flags indicating whether a HSTR must start with an element separator or cannot start with an element separator.
     */
    private static int flags;

    /** A HSTR must start with an element separator. */
    public static final int FLGHSTR_MUST_START_WITH_ELEMENT_SEPARATOR = 0x00000001;
    /** A HSTR cannot start with an element separator. */
    public static final int FLGHSTR_CANNOT_START_WITH_ELEMENT_SEPARATOR = 0x00000002;

    /**
     * Sets the element wildcard character.
     * <p>
     * The element wildcard only needs to be set if the default
     * wildcard char ('*') is used in a HSTR.
     *
     * @param ch
     *        The element wildcard character.
     */
    public static void setElementWildcard(
        final char ch
    ) {
        element_wildcard_char = ch;
    }

    /**
     * Gets the element wildcard character.
     *
     * @return The element wildcard character.
     */
    public static char getElementWildcard() {
        return element_wildcard_char;
    }

    /**
     * Sets the level wildcard string.
     * <p>
     * The level wildcard only needs to be set if the default
     * wildcard string ("...") is used in a HSTR.
     *
     * @param levelWildcard
     *        The level wildcard string.
     *
     * @throws IllegalArgumentException
     *         if the level wildcard string is empty.
     */
    public static void setLevelWildcard(
        final String levelWildcard
    ) {
        // A null argument throws NullPointerException here.
        if (levelWildcard.length() == 0) {
            throw new IllegalArgumentException("Level wildcard string cannot be empty");
        }
        level_wildcard_str = levelWildcard;
    }

    /**
     * Gets the level wildcard string.
     *
     * @return The level wildcard string.
     */
    public static String getLevelWildcard() {
        return level_wildcard_str;
    }

    /**
     * Sets the element separator string.
     * <p>
     * The element separator only needs to be set if the default
     * element separator string ('/') is used in a HSTR.
     *
     * @param separator
     *        The element separator string.
     *
     * @throws IllegalArgumentException
     *         if the separator string is empty.
     */
    public static void setElementSeparator(
        final String separator
    ) {
        // An empty separator is rejected because splitting and the double separator check depend
        // on it.
        if (separator.length() == 0) {
            throw new IllegalArgumentException("Element separator string cannot be empty");
        }
        element_separator_str = separator;
    }

    /**
     * Gets the element separator string.
     *
     * @return The element separator string.
     */
    public static String getElementSeparator() {
        return element_separator_str;
    }

    /**
     * Sets the flags.
     * <p>
     * Flags should be set only if default behaviour is to be
     * overridden:
     * <ul>
     * <li><i>FLGHSTR_MUST_START_WITH_ELEMENT_SEPARATOR</i> -
     *     HSTRs shall always start with an element separator in this
     *     usage;</li>
     * <li><i>FLGHSTR_CANNOT_START_WITH_ELEMENT_SEPARATOR</i> -
     *     HSTRs shall never start with an element separator in this
     *     usage.</li>
     * <li>Neither of these flags is specified - HSTRs can start
     *     with an element separator or not in this usage.</li>
     * </ul>
     *
     * @param newFlags
     *        The flags.
     */
    public static void setFlags(
        final int newFlags
    ) {
        flags = newFlags;
    }

    /**
     * Gets the flags.
     *
     * @return The flags.
     */
    public static int getFlags() {
        return flags;
    }

    /**
     * Indicates whether a HSTR is a wildcard.
     *
     * @param hstr the HSTR to test.
     *
     * @return <code>true</code> if the HSTR is a wildcard, <code>false</code> otherwise.
     */
    public static boolean isWildcard(
        final String hstr
    ) {
        // Any occurrence counts, including a level wildcard that is not at the end.
        return hstr.indexOf(element_wildcard_char) != -1 ||
               hstr.indexOf(level_wildcard_str) != -1;
    }

    /**
     * Indicates whether a HSTR is valid.
     *
     * @param hstr the HSTR to test.
     *
     * @return <code>true</code> if the HSTR is valid, <code>false</code> otherwise.
     */
    public static boolean isValid(
        String hstr
    ) {
        // Validation is done on the trimmed text, so surrounding spaces do not cause failure.
        hstr = hstr == null ? null : hstr.trim();
        if (hstr == null || hstr.length() == 0) {
            return false;
        } else if ((flags & FLGHSTR_MUST_START_WITH_ELEMENT_SEPARATOR) == FLGHSTR_MUST_START_WITH_ELEMENT_SEPARATOR &&
                   !hstr.startsWith(element_separator_str)) {
            return false;
        } else if ((flags & FLGHSTR_CANNOT_START_WITH_ELEMENT_SEPARATOR) == FLGHSTR_CANNOT_START_WITH_ELEMENT_SEPARATOR &&
                   hstr.startsWith(element_separator_str)) {
            return false;
        } else if (hstr.compareTo(element_separator_str) == 0) {
            return false;
        } else if (hstr.indexOf(element_separator_str + element_separator_str) != -1) {
            return false;
        } else if (hstr.indexOf(level_wildcard_str) != -1 &&
                   hstr.indexOf(level_wildcard_str) != hstr.length() - level_wildcard_str.length()) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Splits a string into its HSTR elements.
     *
     * @param hstr the HSTR.
     *
     * @return the HSTR elements.
     */
    public static String[] split(
        final String hstr
    ) {
        // The tokenizer treats every character of the separator as a delimiter and skips empty
        // tokens, so leading separators give no empty element.
        final StringTokenizer tokenizer = new StringTokenizer(hstr, element_separator_str);
        final String[] ret = new String[tokenizer.countTokens()];
        int i = 0;
        while (tokenizer.hasMoreElements()) {
            ret[i++] = tokenizer.nextToken();
        }
        return ret;
    }

    /**
     * Normalizes the supplied HSTR, prefixing it with an element separator
     * unless one of the flags governs the leading separator.
     *
     * @param hstr the HSTR to normalize.
     *
     * @return the normalized HSTR.
     *
     * @throws EHstrFormatException if this HSTR is invalid
     */
    public static String normalize(
        String hstr
    ) throws EHstrFormatException {
        return normalize(hstr, true);
    }

    /**
     * Indicates whether two HSTR elements (i.e. no elements have element separators) match allowing for wildcards.
     *
     * @param element1 the first element to compare.
     * @param element2 the second element to compare.
     *
     * @return <code>true</code> if the elements match and <code>false</code> otherwise.
     */
    public static boolean isElementMatch(
        final String element1,
        final String element2
    ) {
        // When both are wildcards only the first and last characters are compared, each pair
        // allowed to match through a wildcard on either side.
        if (isWildcard(element1)) {
            if (isWildcard(element2)) {
                final char[] element1Array = element1.toCharArray();
                final char[] element2Array = element2.toCharArray();
                final int element1ArrayLast = element1Array.length - 1;
                final int element2ArrayLast = element2Array.length - 1;
                // Indexes zero and the last position, so an empty element throws here.
                return ((element1Array[0] == element_wildcard_char || element2Array[0] == element_wildcard_char || element1Array[0] == element2Array[0]) &&
                        (element1Array[element1ArrayLast] == element_wildcard_char || element2Array[element2ArrayLast] == element_wildcard_char || element1Array[element1ArrayLast] == element2Array[element2ArrayLast]));
            } else {
                final char[] element1Array = element1.toCharArray();
                final char[] element2Array = element2.toCharArray();
                // The wildcard element serves as the pattern and the other as the text.
                return doesElementMatchPattern(element2Array, 0, element1Array, 0);
            }
        } else if (isWildcard(element2)) {
            final char[] element1Array = element1.toCharArray();
            final char[] element2Array = element2.toCharArray();
            return doesElementMatchPattern(element1Array, 0, element2Array, 0);
        } else {
            // Plain elements match without regard to case, but the pattern path compares case
            // exactly.
            return element1.compareToIgnoreCase(element2) == 0;
        }
    }

    /**
     * Indicates whether two HSTRs match allowing for wildcards.
     *
     * @param hstr1 the first HSTR to compare.
     * @param hstr2 the second HSTR to compare.
     *
     * @return <code>true</code> if the HSTRs match and <code>false</code> otherwise.
     *
     * @throws EHstrFormatException if either of these HSTRs are invalid.
     */
    public static boolean isMatch(
        String hstr1,
        String hstr2
    ) throws EHstrFormatException {
        // Validation trims but matching uses the untrimmed strings, so surrounding spaces stay in
        // the first and last elements.
        if (!isValid(hstr1)) {
            throw new EHstrFormatException(hstr1);
        } else if (!isValid(hstr2)) {
            throw new EHstrFormatException(hstr2);
        } else {
            // With no flags set a leading separator is optional, so it is stripped from both sides
            // to compare like forms.
            if ((flags & (FLGHSTR_CANNOT_START_WITH_ELEMENT_SEPARATOR | FLGHSTR_MUST_START_WITH_ELEMENT_SEPARATOR)) == 0) {
                if (hstr1.startsWith(element_separator_str)) {
                    hstr1 = hstr1.substring(element_separator_str.length());
                }
                if (hstr2.startsWith(element_separator_str)) {
                    hstr2 = hstr2.substring(element_separator_str.length());
                }
            }

            final String[] hstr1Elements = split(hstr1);
            final String[] hstr2Elements = split(hstr2);

            // The level wildcard only counts as a whole last element; "a/b..." has no level
            // wildcard.
            final boolean hstr1HasLevelWildcard = hstr1Elements[hstr1Elements.length - 1].compareTo(level_wildcard_str) == 0;
            final boolean hstr2HasLevelWildcard = hstr2Elements[hstr2Elements.length - 1].compareTo(level_wildcard_str) == 0;

            int elementCountToBeMatched;
            // A level wildcard lets the other side be the longer one; only the elements before
            // the level wildcard are compared, so "a/..." matches "a/b/c".
            if(hstr1HasLevelWildcard || hstr2HasLevelWildcard) {
                if(hstr1Elements.length > hstr2Elements.length) {
                    if(hstr2HasLevelWildcard) {
                        elementCountToBeMatched = hstr2Elements.length - 1;
                    } else {
                        return false;
                    }
                } else if(hstr1Elements.length < hstr2Elements.length) {
                    if(hstr1HasLevelWildcard) {
                        elementCountToBeMatched = hstr1Elements.length - 1;
                    } else {
                        return false;
                    }
                } else {
                    // Equal lengths compare every element but the last, since a trailing "..." acts
                    // as an element wildcard for the other's last element.
                    elementCountToBeMatched = hstr1Elements.length - 1;
                }
            } else {
                // Without a level wildcard the depth must be equal.
                if (hstr1Elements.length != hstr2Elements.length) {
                    return false;
                }
                elementCountToBeMatched = hstr1Elements.length;
            }
            for (int i = 0; i < elementCountToBeMatched; i++) {
                if (!isElementMatch(hstr1Elements[i], hstr2Elements[i])) {
                    return false;
                }
            }
            return true;
        }
    }

}
