package com.prilavia.util;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Throwable utilities.
 */
public final class UtlThrowable {
    private UtlThrowable() {
    }

    /**
     * Returns the stack trace of a throwable, with its causes, as a string.
     */
    public final static String prepareStackTrace(final Throwable thrown) {
        final StringWriter writer = new StringWriter();
        thrown.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }

    /**
     * Appends a stack trace (such as a thread's), one "\tat frame" line per element.
     */
    public final static StringBuilder prepareStackTrace(final StringBuilder sb, final StackTraceElement[] trace) {
        // Every line ends with '\n' whatever the platform separator is. The result has no header
        // line, only frames.
        for (final StackTraceElement element : trace) {
            sb.append("\tat ").append(element).append('\n');
        }
        return sb;
    }
}
