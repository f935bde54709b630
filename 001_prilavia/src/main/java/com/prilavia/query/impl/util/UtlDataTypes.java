/*
 * Converts arbitrary values to a requested Java type and parses dates from several text forms.
 * convert returns the value unchanged when it is null or already assignable; otherwise it tries
 * branches in order: a String target, any Number source (handed to convertNumber), then per-type
 * parsing of the value's toString. Unsupported combinations and parse failures both end in
 * IllegalArgumentException with text from createErrorMessage. parseAsDate serves both the Date
 * target and the fallback for long targets, and isTimestampField decides from a field's type and
 * path whether it holds time values.
 */
package com.prilavia.query.impl.util;

import com.eaio.uuid.UUID;
import com.google.common.base.Strings;
import com.mdimension.jchronic.Chronic;
import com.mdimension.jchronic.Options;
import com.mdimension.jchronic.tags.Pointer;
import com.mdimension.jchronic.utils.Span;
import com.prilavia.query.index.IdxField;
import com.prilavia.util.UtlTime;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Timestamp;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Currency;
import java.util.Date;
import java.util.TimeZone;

/** 
 * Provides class conversion utility methods 
 */
public class UtlDataTypes
{
    /**
     * Converts the value object to the requested target type.
     * 
     * @param targetType
     *            - target type of the conversion
     * @param value
     *            -value to be converted
     */
    @SuppressWarnings("unchecked")
    public static <T> T convert(Class <T> targetType, Object value)
    {
        // A null value or one that is already an instance of the target skips conversion;
        // primitive targets such as int.class are never assignable from a boxed class, so
        // convert(int.class, Integer 5) goes on to convertNumber and returns an Integer.
        if (value != null && !targetType.isAssignableFrom(value.getClass()))
        {
            try
            {
                // Checked before the Number branch, so a number asked for as a String uses its own
                // toString here rather than convertNumber.
                if (targetType == String.class)
                {
                    return (T)value.toString(); 
                }
                else if (value instanceof Number)
                {
                    // Objects of type number get special handling
                    return convertNumber(targetType, (Number)value); 
                }
                else if (targetType == int.class || targetType == Integer.class)
                {
                    // Reached only for non-numeric values, so the text must be a plain integer
                    // literal; "12.0" throws NumberFormatException, which the catch below wraps.
                    return (T)new Integer(value.toString()); 
                }
                else if (targetType == boolean.class || targetType == Boolean.class)
                {
                    // Matches "true" or "false" in any case; other text such as "yes" drops out of
                    // the chain to the final throw.
                    if (value.toString().equalsIgnoreCase("true"))
                    {
                        return (T)new Boolean(true); 
                    }
                    else if (value.toString().equalsIgnoreCase("false"))
                    {
                        return (T)new Boolean(false); 
                    }
                }
                else if (targetType == double.class || targetType == Double.class)
                {
                    return (T)new Double(value.toString()); 
                }
                else if (targetType == float.class || targetType == Float.class)
                {
                    return (T)new Float(value.toString()); 
                }
                else if (targetType == long.class || targetType == Long.class)
                {
                    // A numeric string gives its value directly; otherwise the text is parsed as a
                    // date and the result is its milliseconds since the epoch.
                    try
                    {
                        // Try numerical conversion first
                        return (T)new Long(value.toString());
                    }
                    catch (Exception e)
                    {
                        // Try date parse next
                        try
                        {
                            final Date d = parseAsDate(value);
                            return (T)Long.valueOf(d.getTime());
                        }
                        catch(Exception ignored)
                        {
                        }
                        
                        // Both failures collapse into this exception, which the outer catch wraps
                        // again with the target type and value in its message.
                        throw new IllegalArgumentException("Couldn't parse as long or date");
                    }
                }
                else if (targetType == byte.class || targetType == Byte.class)
                {
                    return (T)new Byte(value.toString());
                }
                else if (targetType == short.class || targetType == Short.class)
                {
                    return (T)new Short(value.toString());
                }
                else if (targetType == Currency.class)
                {
                    return (T)Currency.getInstance(value.toString());
                }
                else if (targetType == BigInteger.class)
                {
                    return (T)new BigInteger(value.toString());
                }
                else if (targetType == BigDecimal.class)
                {
                    return (T)new BigDecimal(value.toString());
                }
                else if (targetType == Character.class || targetType == char.class)
                {
                    // Only String values become a character; other non-numeric types fall through
                    // to the final throw.
                    if (value instanceof String)
                    {
                        String string = (String)value;
                        // An empty string yields null rather than an error, while a string of two
                        // or more characters falls through to the final throw.
                        if (Strings.isNullOrEmpty(string))
                        {
                            return null;
                        }
                        else if(string.length() == 1)
                        {
                            Character ch = string.charAt(0); 
                            return (T) ch; 
                        }
                    }
                }
                else if (targetType == Date.class)
                {
                    return (T)parseAsDate(value);
                }
                else if (targetType == UUID.class)
                {
                    return (T)new UUID(value.toString());
                }
                else if (targetType == java.util.UUID.class)
                {
                    return (T)java.util.UUID.fromString(value.toString());
                }
                else if (targetType.isEnum())
                {
                    // Enum constants resolve through the enum's static valueOf, so the text must
                    // match a constant name exactly, case included; a mismatch surfaces from the
                    // catch below.
                    Method decodeMethod = targetType.getMethod("valueOf",String.class);
                    return (T)decodeMethod.invoke(null, value.toString());
                }
                else if (targetType == Class.class)
                {
                    // The value is cast to String, so a non-String value with a Class target fails
                    // with ClassCastException, which the catch wraps.
                    return (T)Class.forName((String)value);
                }
                
            }
            catch (Exception e)
            {
                // Any failure inside a branch, from a parse error to a reflection error, is
                // rethrown with the cause kept and its message appended.
                throw new IllegalArgumentException(createErrorMessage(targetType, value, e.getMessage()), e);
            }
            // Reached when no branch matched the target type or a matched branch declined the
            // value, such as unrecognised boolean text.
            throw new IllegalArgumentException(createErrorMessage(targetType, value, null));
        }
        return (T)value;
    }

    /**
     * True when the number has a fractional part: 2.5 gives 2.5 - 2 = 0.5, so it is refused for
     * integral targets, while 3.0 gives 0 and passes.
     */
    private static boolean hasDecimalValue(Number n) {
        return n.doubleValue() - n.longValue() != 0;
    }

    @SuppressWarnings("unchecked")
    public static <T> T convertNumber(Class <T> targetType, Number num)
    {
        // Same pass-through rule as convert: a null or already matching number comes back
        // unchanged.
        if (num != null && !targetType.isAssignableFrom(num.getClass()))
        {
            // Stays null when an integral target gets a fractional number or no branch applies,
            // which triggers the exception at the end.
            T obj = null; 
            if (targetType == Byte.class || targetType == byte.class)
            {
                // Integral targets accept only whole numbers, which are then narrowed by the
                // Number's primitive conversion method.
                if (!hasDecimalValue(num)) {
                    (obj) = (T) (Byte) num.byteValue();
                }
            }
            else if (targetType == Short.class || targetType == short.class)
            {
                if (!hasDecimalValue(num)) {
                    (obj) = (T) (Short) num.shortValue();
                }
            }
            else if (targetType == Integer.class || targetType == int.class)
            {
                if (!hasDecimalValue(num)) {
                    (obj) = (T) (Integer) num.intValue();
                }
            }
            else if (targetType == Long.class || targetType == long.class)
            {
                if (!hasDecimalValue(num)) {
                    (obj) = (T) (Long) num.longValue();
                }
            } 
            else if (targetType == Float.class || targetType == float.class)
            {
                (obj) = (T)(Float)num.floatValue();
            }
            else if (targetType.equals(Double.class) || targetType.equals(double.class))
            {
                (obj) = (T)(Double)num.doubleValue();
            }
            else if (targetType == BigInteger.class)
            {
                // Goes through longValue, so the whole number must fit in a long.
                if (!hasDecimalValue(num)) {
                    (obj) = (T) BigInteger.valueOf(num.longValue());
                }
            }
            else if (targetType == BigDecimal.class)
            {
                (obj) = (T) com.prilavia.util.UtlDataTypes.convertNumber(BigDecimal.class, num);
            }
            else if (targetType == Character.class || targetType == char.class)
            {
                // A whole number becomes the character with that code, e.g. 65 gives 'A'.
                if (!hasDecimalValue(num)) {
                    (obj) = (T) (Character) (char) num.intValue();
                }
            }
            else if (targetType == String.class)
            {
                (obj) = (T)num.toString();
            }
            else if (targetType == Date.class)
            {
                (obj) = (T)new Date(num.longValue());
            }
            else if (targetType == Boolean.class || targetType == boolean.class)
            {
                (obj) = (T)Boolean.valueOf(num.intValue() == 0 ? false : true);
            }
            else if (targetType.isEnum())
            {
                // An enum constant is picked by position: the number indexes values(), so 0 gives
                // the first constant, and an index out of range is caught and leaves obj null.
                Method valuesMethod;
                try
                {
                    valuesMethod = targetType.getMethod("values");
                    valuesMethod.setAccessible(true);
                    T values[] = (T[])valuesMethod.invoke(null);
                    (obj) = values[num.intValue()];
                }
                catch (Exception e)
                {
                }
            }
            if (obj == null)
            {
                throw new IllegalArgumentException(createErrorMessage(targetType, num, null));
            }
            return obj;
        }
        return (T)num;
    }

    /**
     * Tries in turn: a Date or Long value as it stands, a space-separated SQL timestamp with an
     * optional zone, UtlTime.parse when the SQL form is rejected, and finally natural-language
     * parsing with Chronic.
     */
    public static final Date parseAsDate(Object value) throws IllegalArgumentException
    {
        if (value instanceof Date)
        {
            return (Date)value;
        }
        
        // getClass on an object never returns long.class, so only a boxed Long matches here, read
        // as epoch milliseconds.
        if (value.getClass() == long.class || value.getClass() == Long.class)
        {
            return new Date((Long)value);
        }
        
        // First check SQL-type expression
        try
        {
            // Splits on single spaces: two tokens are date and time and a third is taken as a time
            // zone ID; any other token count skips straight to Chronic.
            String[] tokens = value.toString().trim().split(" ");
            if (tokens.length == 2 || tokens.length == 3)
            {
                // Timestamp.valueOf expects the JDBC yyyy-[m]m-[d]d hh:mm:ss[.f...] form and
                // throws IllegalArgumentException otherwise, which leads to the UtlTime attempt.
                Timestamp ts = Timestamp.valueOf(tokens[0] + " " + tokens[1]);
                java.util.Calendar c = java.util.Calendar.getInstance();
                // Copies the Timestamp's fields into a Calendar; its year getter counts from 1900,
                // hence the addition.
                c.set(1900 + ts.getYear(), ts.getMonth(), ts.getDate(), ts.getHours(), ts.getMinutes(), ts.getSeconds());
                // Nanoseconds are truncated to milliseconds, e.g. a fraction of .25 is 250,000,000
                // nanos and becomes 250 ms.
                long millis = ts.getNanos()/1000000;
                c.set(java.util.Calendar.MILLISECOND, (int)millis);
                if (tokens.length > 2)
                {
                    // TimeZone.getTimeZone falls back to GMT for an unrecognised ID instead of
                    // failing.
                    c.setTimeZone(TimeZone.getTimeZone(tokens[2]));
                }
                return c.getTime();
            }
        }
        catch (IllegalArgumentException ignored)
        {
            // may be plain timestamp
            try
            {
                // A ParseException here is swallowed so the value still gets a chance with
                // Chronic.
                return UtlTime.parse(value.toString());
            }
            catch (ParseException e)
            {
            }
        }
        
        // Then use Chronic to attempt to parse values
        Options dateParseOptions = new Options();
        // Ambiguous expressions resolve toward the past, and guessing is off, so Chronic returns a
        // span.
        dateParseOptions.setContext(Pointer.PointerType.PAST);
        dateParseOptions.setGuess(false);
        dateParseOptions.setAmbiguousTimeRange(1);
        dateParseOptions.setDebug(false);
        final Span time = Chronic.parse(value.toString(), dateParseOptions);
        if (time == null)
        {
            throw new IllegalArgumentException("Can't parse as a date");
        }
        // Chronic reports seconds, so the span's start is scaled to milliseconds; the start, not
        // the end, becomes the date.
        return new Date(time.getBegin() * 1000L);
    }
    
    /**
     * Date fields always count as timestamps; long fields count only when their path ends with
     * "Ts" or "imestamp", which matches both "Timestamp" and "timestamp".
     */
    public static final boolean isTimestampField(IdxField<?, ?> field)
    {
        if (field.getFieldType() == Date.class)
        {
            return true;
        }
        else if (field.getFieldType() == Long.class || field.getFieldType() == Long.TYPE)
        {
            // try to derive from field name
            if (field.getFieldPath().endsWith("Ts") || field.getFieldPath().endsWith("imestamp"))
            {
                return true;
            }
        }
        return false;
    }
    
    private static <T> String createErrorMessage(Class <T> targetType, Object value, String message)
    {
        // Converting the string "abc" to Integer with message "bad" gives "Cannot convert String
        // [abc] to Integer(bad)"; a null or empty message adds nothing.
        return "Cannot convert " + value.getClass().getSimpleName() +
               " [" + value  + "] to " + targetType.getSimpleName() + 
               (message != null && message.length() > 0 ? "(" + message + ")" : "");
    }

}
