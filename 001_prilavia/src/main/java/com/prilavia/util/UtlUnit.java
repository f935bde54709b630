package com.prilavia.util;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * UtlUnit is a class which handles unit interpreting, converting and formatting
 */
public class UtlUnit {
	/**
	 * Filled by the enum constructors, which run when Bytes is first used, so it is empty until
	 * then.
	 */
	final static HashMap<String, Bytes> bytesLookup = new HashMap<String, Bytes>();

	public enum Bytes {
		B(0),
		KB(1, "k"),
		MB(2, "m"),
		GB(3, "g"),
		TB(4, "t");
		final int power;
		Bytes(final int power, final String... aliases) {
			this.power = power;

			// Keys are the upper-case constant name plus upper-case aliases, for example "KB" and
			// "K".
			bytesLookup.put(name(), this);
			for(final String alias : aliases)
				bytesLookup.put(alias.toUpperCase(), this);
		}

		static Bytes fromPower(final int power) {
			switch (power) {
			case 0:
				return B;
			case 1:
				return KB;
			case 2:
				return MB;
			case 3:
				return GB;
			case 4:
				return TB;
			default:
				return null;
			}
		}

		static Bytes get(final String suffix) {
			return bytesLookup.get(suffix);
		}
	}

	/**
	 * Generates a formatted file size string.
	 * <p>
	 * This implementation uses {@code 1 k = 1024} for kilobytes.
	 *
	 * @param size The size to turn into a string
	 * @return The formatted string
	 *
	 */
	public static String readableBytesSize(final long size) {
	    if(size <= 0) return "0";
	    // Number of whole 1024 steps in the size; for example, 1536 gives 1, and the output is
	    // "1.5 KB".
	    final int digitGroups = (int) (Math.log10(size)/Math.log10(1024));
	    // Above the TB range fromPower returns null, and the suffix prints as "null".
	    return new DecimalFormat("#,##0.#").format(size/Math.pow(1024, digitGroups)) + " " + Bytes.fromPower(digitGroups);
	}


	/**
	 * The suffix group is required, so group 2 is never null after a match; plain numbers fall
	 * through to Long.valueOf.
	 */
	private static final Pattern byteStringPattern = Pattern.compile("([\\d.]+)([TGMKB])", Pattern.CASE_INSENSITIVE);
	/**
	 * Parses a size input to a long value.
	 * <p>
	 * Supports the following case-insensitive suffixes: T, G, M, K and B.
	 * A value without a suffix is parsed as a plain number of bytes.
	 *
	 * @param size the size string to parse
	 * @return the number of bytes as a long
	 */
	public static long toNumBytes(final String size) {
		long returnValue = -1;
		final Matcher matcher = byteStringPattern.matcher(size);
		if(matcher.find()) {
			final String number = matcher.group(1);
			final String unit = matcher.group(2);
			if(unit != null) {
				// the lookup holds upper case keys only, while the pattern is case-insensitive
				final int pow = Bytes.get(unit.toUpperCase()).power;
				BigDecimal bytes = new BigDecimal(number);
				// Example: "1.5K" gives 1.5 * 1024^1 = 1536; any fractional remainder is truncated
				// by longValue.
				bytes = bytes.multiply(BigDecimal.valueOf(1024l).pow(pow));
				returnValue = bytes.longValue();
			} else returnValue = Long.valueOf(number);
		} else returnValue = Long.valueOf(size);
		return returnValue;
	}

	/**
	 * The byte size units, by powers of 1024
	 */
	public enum ByteUnit {
		Bytes(0), Kilobytes(1), Megabytes(2), Gigabytes(3), Terabytes(4);

		final int power;

		ByteUnit(final int power) {
			this.power = power;
		}
	}

	/**
	 * Converts a size from one byte unit to another.
	 */
	public static double convertBytes(final double size, final ByteUnit from, final ByteUnit to) {
		return size * Math.pow(1024, from.power - to.power);
	}

	private static final Pattern byteSizePattern = Pattern.compile("\\s*([\\d.]+)\\s*([TGMKB]?)B?\\s*", Pattern.CASE_INSENSITIVE);

	/**
	 * Parses a byte size such as "512", "8k", "1.5m" or "2GB" (a size without a suffix is in
	 * defaultUnit) into the target unit.
	 *
	 * @throws IllegalArgumentException if the size can't be parsed
	 */
	public static double parseBytes(final String size, final ByteUnit defaultUnit, final ByteUnit targetUnit) {
		final Matcher matcher = byteSizePattern.matcher(size);
		if (!matcher.matches()) {
			throw new IllegalArgumentException("invalid byte size '" + size + "'");
		}
		final String suffix = matcher.group(2).toUpperCase();
		final ByteUnit unit = suffix.isEmpty() ? defaultUnit : ByteUnit.values()[Bytes.get(suffix).power];
		return convertBytes(Double.parseDouble(matcher.group(1)), unit, targetUnit);
	}

	/**
	 * Parses a byte size into bytes (a size without a suffix is in bytes).
	 */
	public static double parseBytes(final String size) {
		return parseBytes(size, ByteUnit.Bytes, ByteUnit.Bytes);
	}

	private static final String[] DURATION_SUFFIXES = { "ns", "us", "ms", "s", "m", "h", "d" };
	private static final java.util.concurrent.TimeUnit[] DURATION_UNITS = {
		java.util.concurrent.TimeUnit.NANOSECONDS, java.util.concurrent.TimeUnit.MICROSECONDS, java.util.concurrent.TimeUnit.MILLISECONDS,
		java.util.concurrent.TimeUnit.SECONDS, java.util.concurrent.TimeUnit.MINUTES, java.util.concurrent.TimeUnit.HOURS,
		java.util.concurrent.TimeUnit.DAYS };
	private static final Pattern durationPattern = Pattern.compile("\\s*(\\d+)\\s*(ns|us|ms|s|m|h|d)?\\s*", Pattern.CASE_INSENSITIVE);

	/**
	 * Parses a duration such as "30s", "100ms" or "5" (no suffix: defaultUnit) into the target unit.
	 *
	 * @throws IllegalArgumentException if the duration can't be parsed
	 */
	public static long parseDuration(final String duration, final java.util.concurrent.TimeUnit defaultUnit, final java.util.concurrent.TimeUnit targetUnit) {
		final Matcher matcher = durationPattern.matcher(duration);
		if (!matcher.matches()) {
			throw new IllegalArgumentException("invalid duration '" + duration + "'");
		}
		java.util.concurrent.TimeUnit unit = defaultUnit;
		if (matcher.group(2) != null) {
			unit = DURATION_UNITS[java.util.Arrays.asList(DURATION_SUFFIXES).indexOf(matcher.group(2).toLowerCase())];
		}
		return targetUnit.convert(Long.parseLong(matcher.group(1)), unit);
	}

	/**
	 * Formats a duration in the largest unit it reaches, with up to 3 decimals (e.g. "1.5s").
	 */
	public static String formatDuration(final long duration, final java.util.concurrent.TimeUnit unit) {
		return formatDuration(duration, unit, 3);
	}

	/**
	 * Formats a duration in the largest unit it reaches, with up to the given number of decimals.
	 */
	public static String formatDuration(final long duration, final java.util.concurrent.TimeUnit unit, final int decimals) {
		final double nanos = unit.toNanos(Math.abs(duration));
		int i = DURATION_UNITS.length - 1;
		while (i > 0 && nanos < DURATION_UNITS[i].toNanos(1)) {
			i--;
		}
		final StringBuilder pattern = new StringBuilder("#,##0");
		if (decimals > 0) {
			pattern.append('.');
			for (int d = 0; d < decimals; d++) pattern.append('#');
		}
		return (duration < 0 ? "-" : "") + new DecimalFormat(pattern.toString()).format(nanos / DURATION_UNITS[i].toNanos(1)) + DURATION_SUFFIXES[i];
	}
}
