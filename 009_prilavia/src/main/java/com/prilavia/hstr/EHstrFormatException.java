package com.prilavia.hstr;

/**
 * Exception associated with HSTRs. A HSTR is considered invalid if:
 * <ul>
 * <li>it is null</li>
 * <li>it has zero length</li>
 * <li>it violates the <i>FLGHSTR_MUST_START_WITH_ELEMENT_SEPARATOR</i> or
 *     <i>FLGHSTR_CANNOT_START_WITH_ELEMENT_SEPARATOR</i> flags</li>
 * <li>it consists only of an element separator</li>
 * <li>it contains two consecutive element separators</li>
 * <li>the level wildcard appears anywhere other than at the end of the string</li>
 * </ul>
 */
public class EHstrFormatException extends Exception
{

    /**
     * Constructs the representative exception.
     *
     * @param hstr the invalid HSTR
     */
    public EHstrFormatException(
        final String hstr
    ) {
        // The message quotes the input, for example "invalid format [a//b]".
        super("invalid format [" + hstr + "]");
    }

}
