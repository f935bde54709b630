package com.prilavia.util;

import com.prilavia.NativeKernel;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * A utility for microsecond time and timestamp formatting. Time is taken from {@link System#nanoTime()}
 * or, if enabled via {@value #PROP_TIME_USENATIVE} and the native kernel could be loaded, from a native
 * time source. When epoch offset is enabled, the returned time is offset so that it is relative to the epoch.
 *
 * @see NativeKernel
 */
public final class UtlTime {
	/**
	 * Boolean property that indicates if the native time source should be used when the native kernel
	 * is available.
	 */
	@Deprecated
	public static final String PROP_TIME_USENATIVE = "nv.time.usenative";

	/**
	 * Default value for {@value #PROP_TIME_USENATIVE}.
	 */
	@Deprecated
	public static final boolean PROP_TIME_USENATIVE_DEFAULT = false;

    /**
     * String property that indicates the date format to use for timestamp formatting and parsing.
     */
    @Deprecated
    public static final String PROP_TIME_FORMAT = "nv.time.format";

    /**
     * Default value for {@value #PROP_TIME_FORMAT}.
     */
    @Deprecated
    public static final String PROP_TIME_FORMAT_DEFAULT = "yyyyMMdd-HH:mm:ss.SSS";

    /**
     * String property that indicates the timezone for timestamp formatting and parsing.
     */
    @Deprecated
    public static final String PROP_TIME_TIMEZONEFORMAT = "nv.time.timezoneformat";

    /**
     * Default value for {@value #PROP_TIME_TIMEZONEFORMAT}.
     */
    @Deprecated
    public static final String PROP_TIME_TIMEZONEFORMAT_DEFAULT = "GMT";

	/**
	 * Boolean property that indicates if the time returned by {@link #now()} should be offset by the
	 * number of microseconds between the time source at startup and the epoch.
	 */
	@Deprecated
	public static final String PROP_TIME_USEEPOCHOFFSET = "nv.time.useepochoffset";

	/**
	 * Default value for {@value #PROP_TIME_USEEPOCHOFFSET}.
	 */
	@Deprecated
	static final boolean PROP_TIME_USEEPOCHOFFSET_DEFAULT = true;

    // the configured format, timezone and the threadlocals for formatters
    private static String dateFormat = PROP_TIME_FORMAT_DEFAULT;
    /**
     * Defaults hold until the static block below applies the configured values; the field
     * initializers run first because they appear earlier in the class.
     */
    private static TimeZone dateFormatTimezone = TimeZone.getTimeZone(PROP_TIME_TIMEZONEFORMAT_DEFAULT);
    /**
     * One holder per thread, because DateFormat instances are not safe to share between threads.
     */
    private static ThreadLocal<TimestampFormatHolder> formatters = new ThreadLocal<TimestampFormatHolder>();

    /**
     * Per-thread formatter that rebuilds itself lazily when the global format or timezone changes.
     */
    private final static class TimestampFormatHolder {
        String dateFormat;
        TimeZone tz;
        DateFormat formatter;

        TimestampFormatHolder() {
            updateFormatter();
        }

        public final String format(final Date date) {
            // Reference comparison is enough: the setters replace the static fields with new
            // objects, so any change shows up as a different reference.
            if (dateFormat != UtlTime.dateFormat || tz != UtlTime.dateFormatTimezone) {
                updateFormatter();
            }
            return formatter.format(date);
        }

        private final void updateFormatter() {
            dateFormat = UtlTime.dateFormat;
            tz = UtlTime.dateFormatTimezone;
            // Creates a new SimpleDateFormat rather than mutating the old one, so a formatter
            // already returned by getCachedTimestampFormatter keeps its previous pattern.
            formatter = new SimpleDateFormat(dateFormat);
            formatter.setTimeZone(tz);
        }
    }

	// the native kernel loaded flag
	private static final boolean nativeKernelLoaded;
	static {
		// Any Throwable, including UnsatisfiedLinkError, leaves native time disabled instead of
		// failing class initialization.
		boolean val = false;
		try {
			NativeKernel.initialize();
			val = true;
		} catch (Throwable t) { }
		nativeKernelLoaded = val;
	}

	// the state
	private static final boolean USE_NATIVE = nativeKernelLoaded ?
			UtlEnv.getValue(UtlTime.PROP_TIME_USENATIVE, PROP_TIME_USENATIVE_DEFAULT) : false;
	/**
	 * Must be initialized before the static block below, which reads it to decide whether to
	 * compute the offset.
	 */
	private static final boolean USE_EPOCH_OFFSET = UtlEnv.getValue(UtlTime.PROP_TIME_USEEPOCHOFFSET, PROP_TIME_USEEPOCHOFFSET_DEFAULT);
	/**
	 * Difference between epoch microseconds and the chosen time source, sampled once at class
	 * load; zero when the epoch offset is off.
	 */
	private static long microsecondOffset;

	// prime the system if needed
	static {
		// pre-seed
        setTimestampFormat(UtlEnv.getValue(PROP_TIME_FORMAT, PROP_TIME_FORMAT_DEFAULT));
        // The String overload is chosen here, so an unknown zone id falls back to GMT through
        // TimeZone.getTimeZone rather than failing.
        setTimestampFormatTimeZone(UtlEnv.getValue(PROP_TIME_TIMEZONEFORMAT, PROP_TIME_TIMEZONEFORMAT_DEFAULT));

		// pre-configure offset
		if(USE_EPOCH_OFFSET) {
			final long millisSinceEpoch = System.currentTimeMillis();
			// Must read the same source that now() uses, or the offset would mix two unrelated
			// clocks.
			final long nowMicros = USE_NATIVE ? nativeNow() : (System.nanoTime() / 1000);
			// Example: epoch millis 1000 and nanoTime 5,000,000 ns (5000 us) give an offset of
			// 1,000,000 - 5000 = 995,000 us.
			microsecondOffset = (millisSinceEpoch * 1000) - nowMicros;
		} else microsecondOffset = 0;

		// trace?
		if(UtlEnv.getValue("nv.native.configtrace", false)) {
			System.out.println("NATIVE TIME IS " + (USE_NATIVE ? "ENABLED" : "DISABLED"));
			// The inner message only prints when the offset is enabled, so it always reads
			// ENABLED.
			if(USE_EPOCH_OFFSET)
				System.out.println("EPOCH OFFSET TIME IS " + (USE_EPOCH_OFFSET ? "ENABLED" : "DISABLED"));
		}
	}

	/**
	 * Checks whether epoch time is being used.
	 *
	 * @return True if epoch time is being used; false otherwise
	 */
	public static final boolean isEpochOffset() {
		return USE_EPOCH_OFFSET;
	}

	/**
	 * Checks whether native time is enabled.
	 *
	 * @return True if native time is enabled; false otherwise
	 */
	public static final boolean isNativeTimeEnabled() {
		return USE_NATIVE;
	}

	/**
	 * Checks whether epoch offset time is enabled.
	 *
	 * @return True if native epoch offset time is enabled; false otherwise
	 */
	public static final boolean isEpochOffsetTimeEnabled() {
		return USE_EPOCH_OFFSET;
	}

	// native method to get time
	private static final native long nativeNow();

	/**
	 * Gets the current time in microseconds.
	 *
	 * @return The current time in microseconds
	 */
	public static final long now() {
		// With the offset, this is epoch microseconds that advance monotonically from the startup
		// sample and do not follow later wall-clock changes; without it, the value is relative to
		// an arbitrary origin.
		return USE_EPOCH_OFFSET ?
			microsecondOffset + (USE_NATIVE ? nativeNow() : (System.nanoTime() / 1000)) :
			(USE_NATIVE ? nativeNow() : (System.nanoTime() / 1000));
	}

    /**
     * Gets the current time in microseconds since the epoch (also when {@link #now()} is not
     * epoch based).
     *
     * @return The current epoch time in microseconds
     */
    public static final long nowSinceEpoch() {
        if (USE_EPOCH_OFFSET) {
            return now();
        }
        final java.time.Instant instant = java.time.Instant.now();
        return instant.getEpochSecond() * 1000000L + instant.getNano() / 1000;
    }

    /**
     * Configures the timestamp format to use.
     *
     * @param dateFormat the new format
     */
    public static final void setTimestampFormat(final String dateFormat) {
        // Builds and discards a formatter so an invalid pattern throws before the shared field is
        // changed.
        new SimpleDateFormat(dateFormat); // test
        UtlTime.dateFormat = dateFormat;
    }

    /**
     * Gets the currently configured timestamp format
     *
     * @return the currently configure timestamo format
     */
    public static final String getTimestampFormat() {
        return dateFormat;
    }

    /**
     * Sets the time zone for timestamp formatting.
     *
     * @param timezone the timezone
     */
    public static final void setTimestampFormatTimeZone(final TimeZone timezone) {
        // Replacing the reference makes every thread's holder rebuild on its next format call.
        dateFormatTimezone = timezone;
    }

    /**
     * Sets the time zone for timestamp formatting.
     *
     * @param timezone the timezone
     * @return the configured timezone
     */
    public static final TimeZone setTimestampFormatTimeZone(final String timezone) {
        final TimeZone tz = TimeZone.getTimeZone(timezone);
        dateFormatTimezone = tz;
        return tz;
    }

    /**
     * Gets the time zone for timestamp formatting.
     *
     * @return the configured timezone
     */
    public static final TimeZone getTimestampFormatTimeZone() {
        return dateFormatTimezone;
    }

    /**
     * Gets a new timestamp formatter using the currently configured format and timezone.
     *
     * @return a new formatter
     */
    public static final DateFormat getTimestampFormatter() {
        final DateFormat df = new SimpleDateFormat(dateFormat);
        df.setTimeZone(dateFormatTimezone);
        return df;
    }

    /**
     * Formats a {@link java.util.Date} to a date/time using the configured date format
     * and timezone using a cached per-thread DateFormat implementation.
     *
     * @param date
     *            The date to format
     *
     * @return The formatted date/time
     */
    public static final String format(final Date date) {
        // Lazily creates this thread's holder on first use.
        TimestampFormatHolder holder = formatters.get();
        if (holder == null) {
            holder = new TimestampFormatHolder();
            formatters.set(holder);
        }
        return holder.format(date);
    }

    /**
     * Parses a the timestamp using the configured date format and timezone using a cached per-thread
     * DateFormat implementation.
     *
     * @param timestamp the timestamp to parse
     * @return the resulting {@link Date}
     * @throws ParseException if the timestamp cannot be parsed
     */
    public static Date parse(final String timestamp) throws ParseException {
        TimestampFormatHolder holder = formatters.get();
        if (holder == null) {
            holder = new TimestampFormatHolder();
            formatters.set(holder);
        }
        // Unlike format, this uses the cached formatter as is, so a format or timezone change is
        // not seen until this thread formats once.
        return holder.formatter.parse(timestamp);
    }

    /**
     * Gets the cached per-thread DateFormat implementation.
     * <p>
     * <b>WARNING:</b> {@link DateFormat} is single threaded. You MUST only
     * use the threadlocal formatter from the thread that formatted the retrieved
     * DateFormat.
     *
     * @return the threadlocal timestamp formatter.
     */
    public static final DateFormat getCachedTimestampFormatter() {
        TimestampFormatHolder holder = formatters.get();
        if (holder == null) {
            holder = new TimestampFormatHolder();
            formatters.set(holder);
        }
        // Returns the current formatter without checking the configuration; a later format call on
        // this thread may replace it.
        return holder.formatter;
    }

    /**
     * In the case of thread pools, you should require existing threads that made use of this utility to
     * clean up their resources before returning to the pool.
     */
    public static final void cleanupFormatter() {
        // Drops the holder so a pooled thread does not keep it; the next use rebuilds it.
        formatters.remove();
    }
}
