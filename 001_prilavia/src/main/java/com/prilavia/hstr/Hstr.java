package com.prilavia.hstr;

import java.util.StringTokenizer;

/**
 * Hierarchical String util class.  Hierarchical strings (HSTR) are strings 
 * with elements separated by some character(s).  All HSTR operations take and 
 * return strings relative to the "hstr configuration" that is currently set.
 * 
 *
 */
public class Hstr {

    /**
     * These settings are static and shared by all callers, so a change affects every later HSTR
     * operation in the process.
     */
    private static char element_wildcard_char = '*';
    private static String level_wildcard_str = "...";
    private static String element_separator_str = "/";
    private static int flags = 0;
    public static final int FLGHSTR_MUST_START_WITH_ELEMENT_SEPARATOR = 1; 
    public static final int FLGHSTR_CANNOT_START_WITH_ELEMENT_SEPARATOR = 2;   
    
    /**
     * Matches from the given positions onward; a run of wildcards counts as one, and each possible
     * suffix of the element is tried recursively. For example, pattern a*c matches abbc.
     */
    private static boolean doesElementMatchPattern(
        char[] element,
        int elementPos,
        char[] pattern,
        int patternPos
        ) {
        int e, p;
        for (e = elementPos, p = patternPos; e < element.length && p < pattern.length; p++, e++) {
            if (pattern[p] == element_wildcard_char) {
                do
                    p++;
                while (p < pattern.length && pattern[p] == element_wildcard_char);
                // A trailing wildcard matches whatever remains of the element, including nothing.
                if (p == pattern.length) {
                    return true;
                } else {
                    while (e < element.length) {
                        if (doesElementMatchPattern(element, e, pattern, p)) {
                            return true;
                        }
                        e++;
                    }
                    return false;
                }
            } else if (element[e] != pattern[p]) {
                return false;
            }
        }

        // Wildcards left at the end of the pattern match an empty rest, so ab matches ab*.
        while (p < pattern.length && pattern[p] == element_wildcard_char) {
            p++;
        }
        return e == element.length && p == pattern.length;
    }

    static String normalize(
        String hstr,
        boolean validate
        ) throws EHstrFormatException {
        if (validate && !isValid(hstr)) {
            throw new EHstrFormatException(hstr);
        }

        // When either prefix flag is set, the string is returned unchanged, since isValid has
        // already enforced the prefix rule.
        if ((getFlags() & FLGHSTR_MUST_START_WITH_ELEMENT_SEPARATOR) == FLGHSTR_MUST_START_WITH_ELEMENT_SEPARATOR) {
            return hstr;
        } else if ((getFlags() & FLGHSTR_CANNOT_START_WITH_ELEMENT_SEPARATOR) == FLGHSTR_CANNOT_START_WITH_ELEMENT_SEPARATOR) {
            return hstr;
        } else {
            // With no flag set, a leading separator is added, for example a/b becomes /a/b.
            return hstr.startsWith(getElementSeparator()) ? hstr : getElementSeparator() + hstr;
        }        	
    }    
    
    /**
     * Set the char used as wildcard to match any string within a HSTR element.
     */
    public static void setElementWildcard(
        char ch
        ) {
        element_wildcard_char = ch;
    }

    /**
     * Get the char used as wildcard to match any string within a HSTR element.  Default is "*"
     */
    public static char getElementWildcard(
        ) {
        return element_wildcard_char;
    }

    /**
     * Set the char sequence used as wildcard to match any number/order of elements in a HSTR.  Default is "..."
     */
    public static void setLevelWildcard(
        String levelWildcard
        ) {
        // An empty wildcard would make indexOf find a match at index 0 in every string.
        if (levelWildcard.length() == 0) {
            throw new IllegalArgumentException("Level wildcard string cannot be empty");
        } else {
            level_wildcard_str = levelWildcard;
        }
    }

    /**
     * Get the char sequence used as wildcard to match any number/order of elements in a HSTR.  Default is "..."
     */
    public static String getLevelWildcard(
        ) {
        return level_wildcard_str;
    }

    /**
     * Set the HSTR element separatator.  Multiple elements in a HSTR are string together with this char sequence. 
     */
    public static void setElementSeparator(
        String separator
        ) {
        // An empty separator would break the empty-element check and the tokenizing in split.
        if (separator.length() == 0) {
            throw new IllegalArgumentException("Element separator string cannot be empty");
        } else {
            element_separator_str = separator;
        }
    }

    /**
     * Get the HSTR element separatator.  Multiple elements in a HSTR are string together with this char sequence. 
     */
    public static String getElementSeparator(
        ) {
        return element_separator_str;
    }

    /**
     * Set the HSTR flags.  
     */
    public static void setFlags(
        int newFlags
        ) {
        flags = newFlags;
    }

    /**
     * Get the HSTR flags.  
     */
    public static int getFlags(
        ) {
        return flags;
    }

    /**
     * Returns true is the HSTR string contains a wildcard element or level.
     */
    public static boolean isWildcard(
        String hstr
        ) {
        return (hstr.indexOf(element_wildcard_char) != -1 || hstr.indexOf(level_wildcard_str) != -1);
    }

    /**
     * Returns true is the HSTR string is non-null and follows the current hstr configuration.
     */
    public static boolean isValid(
        String hstr
        ) {

        // Only leading and trailing whitespace is ignored when checking; the caller's string is
        // not changed.
        hstr = hstr == null ? null : hstr.trim();

        // Make sure we have a valid string
        if (hstr == null || hstr.length() == 0) {
            return false;
        }

        // Check our prefixing
        if (          				
        		((flags & Hstr.FLGHSTR_MUST_START_WITH_ELEMENT_SEPARATOR) == Hstr.FLGHSTR_MUST_START_WITH_ELEMENT_SEPARATOR) && !hstr.startsWith(element_separator_str) || 
        		((flags & Hstr.FLGHSTR_CANNOT_START_WITH_ELEMENT_SEPARATOR) == Hstr.FLGHSTR_CANNOT_START_WITH_ELEMENT_SEPARATOR) && hstr.startsWith(element_separator_str)) {
            return false;
        }
        
        // Check for a no element string.  
        if (hstr.compareTo(element_separator_str) == 0) {
            return false;
        }

        // Check for an empty element
        int index;
        // Two separators in a row would mean an empty element, for example a//b.
        if ((index = hstr.indexOf(element_separator_str + element_separator_str)) != -1) {
            return false;
        }

        // Check for level wildcard in the middle.
        index = hstr.indexOf(level_wildcard_str);
        // The level wildcard is allowed only as the final suffix, for example a/b/... but not
        // a/.../b.
        if (index != -1 && index != hstr.length() - level_wildcard_str.length()) {
            return false;
        }

        return true;
    }

    /**
     * Splits the given hstr into its element string components and returns a string array. 
     */
    public static String[] split(
        String hstr
        ) {
        // StringTokenizer treats each separator character as a delimiter on its own and skips
        // empty tokens, so a multi-character separator splits on any of its characters.
        StringTokenizer tokenizer = new StringTokenizer(hstr, element_separator_str);
        String[] ret = new String[tokenizer.countTokens()];
        for (int i = 0; tokenizer.hasMoreElements();) {
            ret[i++] = tokenizer.nextToken();
        }
        return ret;
    }

    /**
     * Normalizes the HSTR such that, when no prefixing flag is set, hstr's start with the element separator. 
     * Validates the hstr and throws EHstrFormatException on error. 
     */
    public static String normalize(
        String hstr
        ) throws EHstrFormatException {
        return normalize(hstr, true);
    }

    /**
     * Tests if the specified element strings match.
     *
     * @param  element1  An element string
     * @param  element2  An element string
     *
     * @return  true if the specified element strings match, false otherwise.
     * 
     */
    public static boolean isElementMatch(
        String element1,
        String element2
        ) {
        if (isWildcard(element1)) {

            if (isWildcard(element2)) {

                // Basic wildcard on both strings
                char[] element1Array = element1.toCharArray();
                char[] element2Array = element2.toCharArray();
                int element1ArrayLast = element1Array.length - 1;
                int element2ArrayLast = element2Array.length - 1;
                // When both elements contain wildcards, only the first and last characters are
                // compared; a wildcard at either end accepts anything.
                return ((element1Array[0] == element_wildcard_char
                    || element2Array[0] == element_wildcard_char
                    || element1Array[0] == element2Array[0]) && (element1Array[element1ArrayLast] == element_wildcard_char
                        || element2Array[element2ArrayLast] == element_wildcard_char
                        || element1Array[element1ArrayLast] == element2Array[element2ArrayLast]));
            } else {
                return doesElementMatchPattern(element2.toCharArray(), 0, element1.toCharArray(), 0);
            }

        } else if (isWildcard(element2)) {
            return doesElementMatchPattern(element1.toCharArray(), 0, element2.toCharArray(), 0);
        } else {
            // Literal elements compare without regard to case, while wildcard matching compares
            // characters exactly.
            return element1.compareToIgnoreCase(element2) == 0;
        }
    }

    /**
     * returns true if hstr1 and hstr2 match completely or, to the extent possible.
     * hstrs must follow the following general format:  <pre>
     * {hstr=Element*{Separator Element*}*}
     * 
     * where
     * 
     * {...} 				indicates 0 or more
     * 
     * Element*				indicates 0 or more non-separator characters
     * 
     * Separator			one permutation of a separator
     * 
     * </pre>
     * If one hstr ends with the level wildcard and has more elements than the other, only the
     * elements of the shorter hstr are compared.  Note, wildcards in hstr are respected.  
     * 
     *
     * @param  hstr1  An hstr
     * @param  hstr2  An hstr
     *
     * @return  true if the specified hstr strings match, false otherwise.
     * 
     * @throws EHstrFormatException  if hstr's are malformed 
     */
    public static boolean isMatch(
        String hstr1,
        String hstr2
        ) throws EHstrFormatException {

        // Validate our hstrs
        if (!isValid(hstr1)) {
            throw new EHstrFormatException(hstr1);
        }
        if (!isValid(hstr2)) {
            throw new EHstrFormatException(hstr2);
        }

        // The leading separator is stripped only when no prefix flag is set, so /a and a compare
        // equal.
        if ((flags & Hstr.FLGHSTR_MUST_START_WITH_ELEMENT_SEPARATOR) == 0 && (flags & Hstr.FLGHSTR_CANNOT_START_WITH_ELEMENT_SEPARATOR) == 0) {
            if (hstr1.startsWith(element_separator_str)) {
                hstr1 = hstr1.substring(element_separator_str.length());
            }
            if (hstr2.startsWith(element_separator_str)) {
                hstr2 = hstr2.substring(element_separator_str.length());
            }
        }
        
        // Split the hstrs into their respective elements
        String[] hstr1Elements = split(hstr1);
        String[] hstr2Elements = split(hstr2);

        // Determine number of elements to match
        int elementCountToBeMatched;

        // Did either of the hstr's contain a level wildcard string
        boolean hstr1HasLevelWildcard = hstr1Elements[hstr1Elements.length - 1].compareTo(level_wildcard_str) == 0 ? true : false;
        // The level wildcard counts only as a whole final element; validation already ruled it out
        // anywhere but the end.
        boolean hstr2HasLevelWildcard = hstr2Elements[hstr2Elements.length - 1].compareTo(level_wildcard_str) == 0 ? true : false;

        if (!hstr1HasLevelWildcard && !hstr2HasLevelWildcard) {
            // Neither of the hstrs have level wildcard - split counts need to match exactly
            if (hstr1Elements.length != hstr2Elements.length) {
                return false;
            } else {
                elementCountToBeMatched = hstr1Elements.length;
            }
        } else {
            // The shorter HSTR must be the one ending in the level wildcard; only its elements
            // before the wildcard are then compared, and the wildcard element itself never is.
            if (hstr1Elements.length > hstr2Elements.length) {
                // One of them has a level wildcard.  Split count of wildcard less the other

                if (hstr2HasLevelWildcard) {
                    // Splitcount of hstr1 is greater than hstr2 splitcount (less wildcard)
                    elementCountToBeMatched = hstr2Elements.length - 1;
                } else {
                    // The shorter hstr has no level wildcard - HSTR's do not match.
                    return false;
                }
            } else if (hstr1Elements.length < hstr2Elements.length) {
                // One of them has a level wildcard.  Split count of wildcard less the other
                if (hstr1HasLevelWildcard) {
                    // Splitcount of hstr1 (less wildcard) is less than hstr2 splitcount
                    elementCountToBeMatched = hstr1Elements.length - 1;
                } else {
                    // The shorter hstr has no level wildcard - HSTR's do not match.
                    return false;
                }
            } else {
                // Equal lengths compare every element but the last, since a trailing ... acts as
                // an element wildcard for the other's last element.
                elementCountToBeMatched = hstr1Elements.length - 1;
            }
        }

        for (int i = 0; i < elementCountToBeMatched; i++) {
            if (!isElementMatch(hstr1Elements[i], hstr2Elements[i])) {
                return false;
            }
        }
        return true;

    }
}
