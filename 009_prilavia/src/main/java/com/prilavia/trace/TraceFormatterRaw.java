package com.prilavia.trace;

import java.util.logging.Formatter;
import java.util.logging.LogRecord;

/**
 * {@link Formatter} that outputs the raw message as a log entry.
 */
public final class TraceFormatterRaw extends Formatter {

    /**
     * Creates a new instance of a TraceFormatterRaw.
     * @return The newly created instance.
     */
    public static TraceFormatterRaw create() {
        return new TraceFormatterRaw();
    }

    @Override
    public final String format(LogRecord record) {
        // The raw message is returned as is, with no line separator and no parameter substitution,
        // so each record's message must carry its own line ending.
        return record.getMessage();
    }
}
