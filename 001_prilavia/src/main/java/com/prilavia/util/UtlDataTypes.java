package com.prilavia.util;

import com.eaio.uuid.UUID;
import com.mdimension.jchronic.Chronic;
import com.mdimension.jchronic.Options;
import com.mdimension.jchronic.tags.Pointer;
import com.mdimension.jchronic.utils.Span;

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
 * Static helpers that convert between strings, numbers, dates, enums, UUIDs and currencies.
 */
public class UtlDataTypes {

	/**
	 * Determines whether the source class can be converted to the target class
	 *
	 * @param sourceType The source of the conversion
	 * @param targetType The target of the conversion
	 *
	 * @return Whether the conversion if possible
	 */
	public static final boolean canConvert(final Class<?> sourceType, final Class<?> targetType) {

		// Target is string
		if (targetType == String.class) {
			// canConvert is narrower than convert. A non-String source returns false for every
			// target except String, even where convertNumber would succeed.
			return true;
		}

		// Source is string
		if (String.class.isAssignableFrom(sourceType)) {

			// Assignable
			if (Number.class.isAssignableFrom(targetType)
				|| targetType == byte.class
				|| targetType == char.class
				|| targetType == short.class
				|| targetType == int.class
				|| targetType == long.class
				|| targetType == float.class
				|| targetType == double.class) {
				return true;
			}

			// Assignable dates?
			else if (Date.class.isAssignableFrom(targetType)) {
				return true;
			}

			// Booleans
			else if (Boolean.class.isAssignableFrom(targetType) || targetType == boolean.class) {
				return true;
			}

			// Currencies
			else if (Currency.class.isAssignableFrom(targetType)) {
				return true;
			}

			// Big intgerers/decimals
			else if (BigInteger.class.isAssignableFrom(targetType)) {
				return true;
			} else if (BigDecimal.class.isAssignableFrom(targetType)) {
				return true;
			}

			// UUID type
			else if (UUID.class.isAssignableFrom(targetType)) {
				return true;
			}

			else if (java.util.UUID.class.isAssignableFrom(targetType)) {
				return true;
			}

			// Enums
			else if (targetType.isEnum()) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Converts a value to its native object value based on input desired type
	 *
	 * @param targetType The desired type of the object
	 * @param value The original object
	 *
	 * @return the converted object (or null if the source object is null)
	 * @throws IllegalArgumentException if conversion is not possible
	 */
	@SuppressWarnings("unchecked")
	public static <T> T convert(final Class<T> targetType, final Object value) {

		// If value is basic type of target type then direct cast is possible
		if (value == null || targetType.isAssignableFrom(value.getClass())) {
			// A null value returns null even for primitive targets. A boxed value never matches a
			// primitive class here, so Integer to int.class goes on to convertNumber.
			return (T)value;
		}

		// The object may be the exact same type, so do nothing.
		if (targetType == value.getClass()) {
			return (T)value;
		}

		try {

			// Target is string
			if (targetType == String.class) {
				return (T)value.toString();
			}

			// Handle calls in the form of SourceType=Number
			if (value instanceof Number) {
				// Numbers are routed here before the string-parsing branches. For example, 3.5 to
				// int fails instead of being parsed.
				return convertNumber(targetType, (Number)value);
			}

			// Target is an integer
			else if (targetType == int.class || targetType == Integer.class) {
				// A NumberFormatException from these constructors is caught below and rethrown as
				// IllegalArgumentException.
				return (T)new Integer(value.toString());
			}

			// Target is a boolean
			else if (targetType == boolean.class || targetType == Boolean.class) {
				// only "true" or "false" (ignoring case) are accepted
				if (value.toString().equalsIgnoreCase("true")) return (T)new Boolean(true);
				else if (value.toString().equalsIgnoreCase("false")) return (T)new Boolean(false);
			}

			// Target is a double
			else if (targetType == double.class || targetType == Double.class) {
				return (T)new Double(value.toString());
			}

			// Target is a float
			else if (targetType == float.class || targetType == Float.class) {
				return (T)new Float(value.toString());
			}

			// Target is a long, parsed either as a long or as a date
			else if (targetType == long.class || targetType == Long.class) {
				Long longValue;
				try {
					// Tries a plain number first, then a date as epoch millis. For example, "1500"
					// gives 1500.
					longValue = new Long(value.toString());
				} catch (final Exception e) {
					try {
						final Date d = parseAsDate(value);
						longValue = d.getTime();
					} catch (final Exception e2) {
						throw new IllegalArgumentException("Couldn't parse as long or date");
					}
				}
				return (T)longValue;
			}

			// Target is a byte
			else if (targetType == byte.class || targetType == Byte.class) {
				return (T)new Byte(value.toString());
			}

			// Target is a short
			else if (targetType == short.class || targetType == Short.class) {
				return (T)new Short(value.toString());
			}

			// Target is a currency
			else if (targetType == Currency.class) {
				return (T)Currency.getInstance(value.toString());
			}

			// Target is a BigInteger
			else if (targetType == BigInteger.class) {
				return (T)new BigInteger(value.toString());
			}

			// Target is a BigDecimal
			else if (targetType == BigDecimal.class) {
				return (T)new BigDecimal(value.toString());
			}

			else if (targetType == Character.class || targetType == char.class) {
				if (value instanceof String) {
					final String string = (String)value;
					if (UtlText.isNullOrEmpty(string)) {
						// An empty string gives null. A string longer than one character falls
						// through to the final throw.
						return null;
					}
					if (string.length() == 1) {
						final Character ch = string.charAt(0);
						return (T)ch;
					}
				} else if (value instanceof Character) {
					return (T)value;
				}
			}

			// is a date
			else if (targetType == Date.class) {
				return (T)parseAsDate(value);
			}

			// is a UUID
			else if (targetType == com.eaio.uuid.UUID.class) {
				return (T)new com.eaio.uuid.UUID(value.toString());
			}

			// is a UUID
			else if (targetType == java.util.UUID.class) {
				return (T)java.util.UUID.fromString(value.toString());
			}

			else if (targetType.isEnum()) {
				return (T)(targetType.getMethod("valueOf", new Class[] {
					String.class
				}).invoke(null, value.toString()));
			} else if (targetType == Class.class) {
				// Assumes a String value. Any other type throws ClassCastException, which is
				// wrapped below.
				return (T)(Class.forName((String)value));
			}

		} catch (final Exception e) {
			// The original exception is kept as the cause.
			throw new IllegalArgumentException(createErrorMessage(targetType, value, e.getMessage()), e);
		}

		// Reached when no branch returned, such as a boolean that is neither "true" nor "false".
		throw new IllegalArgumentException(createErrorMessage(targetType, value, null));
	}

	private static boolean hasDecimalValue(Number n) {
		// For example, 2.5 gives 0.5 (true) and 2.0 gives 0 (false). NaN and infinities also
		// return true, so integral targets reject them.
		return (n.doubleValue() - n.longValue()) != 0.0;
	}

	/**
	 * Converts a number value to its native object value based on input desired type
	 *
	 * @param targetType The desired type of the object
	 * @param num The original number
	 *
	 * @return the converted object (or null if the source number is null)
	 * @throws IllegalArgumentException if conversion is not possible
	 */
	@SuppressWarnings("unchecked")
	public static <T> T convertNumber(final Class<T> targetType, final Number num) {

		//
		// If num is basic type of target type then direct cast is possible
		if (num == null || targetType.isAssignableFrom(num.getClass())) {
			return (T)num;
		}

		Object obj = null;

		// convert to byte
		if (targetType == Byte.class || targetType == byte.class) {
			if (!hasDecimalValue(num) && num.longValue() == num.byteValue()) {
				// Values outside the byte range are refused. For example, 300 is not converted.
				obj = num.byteValue();
			}
		}

		// convert to short
		else if (targetType == Short.class || targetType == short.class) {
			if (!hasDecimalValue(num) && num.longValue() == num.shortValue()) {
				obj = num.shortValue();
			}
		}

		// convert to integer
		else if (targetType == Integer.class || targetType == int.class) {
			if (!hasDecimalValue(num) && num.longValue() == num.intValue()) {
				obj = num.intValue();
			}
		}

		// convert to long
		else if (targetType == Long.class || targetType == long.class) {
			if (!hasDecimalValue(num)) {
				obj = num.longValue();
			}
		}

		// convert to float
		else if (targetType == Float.class || targetType == float.class) {
			obj = num.floatValue();
		}

		// convert to double
		else if (targetType.equals(Double.class) || targetType.equals(double.class)) {
			obj = num.doubleValue();
		}

		// convert to BigInteger
		else if (targetType == BigInteger.class) {
			if (!hasDecimalValue(num)) {
				final long longVal = num.longValue();
				// Goes through long, so the result stays within long range.
				obj = BigInteger.valueOf(longVal);
			}
		}

		// convert to BigDecimal
		else if (targetType == BigDecimal.class) {
			if (num instanceof BigInteger) {
				obj = new BigDecimal((BigInteger)num);
			}
			else if (num instanceof Long || num instanceof Integer || num instanceof Short || num instanceof Byte) {
				obj = BigDecimal.valueOf(num.longValue());
			}
			else {
				final double doubleVal = num.doubleValue();
				obj = BigDecimal.valueOf(doubleVal);
			}
		}

		else if (targetType == Character.class || targetType == char.class) {
			if (!hasDecimalValue(num)) {
				final int n = num.intValue();
				obj = (char)n;
			}
		}

		// convert to String
		else if (targetType == String.class) {
			obj = num.toString();
		}

		// convert to Date
		else if (targetType == Date.class) {
			final long millis = num.longValue();
			obj = new Date(millis);
		}

		else if (targetType == Boolean.class || targetType == boolean.class) {
			// Nonzero means true, but the value is truncated first. 0.5 has intValue 0, so it
			// gives false.
			obj = (num.intValue() != 0) ? true : false;
		}

		// Converting int values to enum value.
		else if (targetType.isEnum()) {
			try {
				final Method method = targetType.getMethod("values");
				method.setAccessible(true);
				final T[] enumArray = (T[])method.invoke(null);
				// The number is used as an ordinal index. An out-of-range index throws, leaves obj
				// null, and ends in the throw below.
				obj = enumArray[num.intValue()];
			} catch (final Exception e) {
				obj = null;
			}
		}

		// obj is null when no branch matched or a fractional value was refused.
		if (obj == null) {
			throw new IllegalArgumentException(createErrorMessage(targetType, num, null));
		}

		return (T)obj;
	}

	/**
	 * Parses the object as a date. Dates and longs (as millis) are used directly. A string holding a date and a time,
	 * optionally followed by a time zone, is parsed as a timestamp; otherwise UtlTime and then chronic are tried.
	 *
	 * @param value The object to parse
	 * @return the parsed date
	 * @throws IllegalArgumentException if the value can't be parsed as a date
	 */
	public static final Date parseAsDate(final Object value) throws IllegalArgumentException {
		Date result;

		// If it's already a date, it's already a date
		if (value instanceof Date) {
			result = (Date)value;
		}

		// If it's a long, assume millis
		else if (value.getClass() == long.class || value.getClass() == Long.class) {
			result = new Date((Long)value);
		}

		else {
			// NOTE: ugh, chronic - should only get here if can't parse as a date or long
			try {
				// Splits on single spaces. Only 2 or 3 tokens are read as "date time [zone]" for
				// Timestamp.valueOf. Other counts go to UtlTime and then chronic.
				final String[] str = value.toString().trim().split(" ");
				if (str.length <= 3 && str.length >= 2) {
					// try and force to a date time
					final Timestamp ts = Timestamp.valueOf(str[0] + " " + str[1]);

					// force millims
					final Calendar c = Calendar.getInstance();
					// getYear counts years since 1900. getNanos / 1000000 gives millis, so
					// 123456789 ns becomes 123 ms.
					c.set(1900 + ts.getYear(), ts.getMonth(), ts.getDate(), ts.getHours(), ts.getMinutes(), ts.getSeconds());
					final long millis = (ts.getNanos() / 1000000);
					c.set(Calendar.MILLISECOND, (int)millis);

					// if there's a time zone, then it's probably utc or something 3 letter and we can inject it
					if (str.length > 2) {
						// TimeZone.getTimeZone returns GMT for an ID it does not recognize.
						c.setTimeZone(TimeZone.getTimeZone(str[2]));
					}

					// and we've got it
					return c.getTime();
				}
				throw new IllegalArgumentException("Not a date and time");
			} catch (final IllegalArgumentException e) {
				// ugh. try parsing with UtlTime
				try {
					return UtlTime.parse(value.toString());
				} catch (final ParseException e2) {
					// so much for that, try chronic
				}
			}

			// PAST resolves ambiguous phrases to earlier times. With guess off, getBegin is the
			// span start in seconds, which is scaled to millis below.
			final Options dateParseOptions = new Options();
			dateParseOptions.setContext(Pointer.PointerType.PAST);
			dateParseOptions.setGuess(false);
			dateParseOptions.setAmbiguousTimeRange(1);
			dateParseOptions.setDebug(false);
			final Span dateParse = Chronic.parse(value.toString(), dateParseOptions);

			// Can't?
			if (dateParse == null) {
				throw new IllegalArgumentException("Can't parse as a date");
			}

			// Get the date
			result = new Date(dateParse.getBegin() * 1000L);
		}

		// Done
		return result;
	}

	private static <T> String createErrorMessage(final Class<T> targetType, final Object value, final String message) {
		// value is never null here, because convert and convertNumber return null for a null input
		// before any error path.
		return "Cannot convert " + value.getClass().getSimpleName() + " [" + value + "] to " + targetType.getSimpleName()
			+ ((message == null || message.length() <= 0) ? "" : " (" + message + ")");
	}

	public static String[] getEnumNames(final Class<?> enumClass) {
		try {
			// This exception is caught below and rethrown with the class name and message.
			if (!enumClass.isEnum()) throw new IllegalArgumentException(enumClass.getName() + " is not an enum.");

			final Method valuesMethod = enumClass.getMethod("values");
			final Method nameMethod = enumClass.getMethod("name");

			valuesMethod.setAccessible(true);
			nameMethod.setAccessible(true);
			final Object[] enumArray = (Object[])valuesMethod.invoke(null);
			final String[] rc = new String[enumArray.length];

			for (int i = 0; i < enumArray.length; i++) {
				rc[i] = (String)nameMethod.invoke(enumArray[i]);
			}

			return rc;

		} catch (final Exception e) {
			throw new IllegalArgumentException("Unable to lookup enum values for " + enumClass.getName() + ": " + e.getMessage());
		}
	}
}
