package com.prilavia.trace;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.logging.Formatter;
import java.util.logging.Level;
import java.util.logging.LogRecord;

/**
 * {@link Formatter} that produces trace log entries of format:
 * <br>
 * <code>
 * &lt;&lt;TID&gt;,&lt;PID&gt;,&lt;HOST&gt;&gt; &lt;yyyyMMdd-HH:mm:ss:SSS&gt; (&lt;LEVEL&gt;)...&lt;MSG&gt;
 * </code>
 * <p>
 * Note 1:<em>TID = thread ID; PID = process ID; HOST = local host name.</em>
 * <p>
 *  Note 2: <em>Log levels are printed as follows:</em>
 *  <ul>
 *  <li>FINEST: dbg</li>
 *  <li>FINER: fin</li>
 *  <li>FINE: fin</li>
 *  <li>CONFIG: cfg</li>
 *  <li>INFO: inf</li>
 *  <li>WARNING: wrn</li>
 *  <li>SEVERE: sev</li>
 *  <li>any other level: unk</li>
 *  </ul>
 */
public final class TraceFormatter extends Formatter {
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss:SSS");

    /**
     * Creates a new instance of a TraceFormatter.
     * @return The newly created instance.
     */
    public static TraceFormatter create() {
        return new TraceFormatter();
    }

    /**
     * Levels are compared by identity, so a custom Level that reuses a standard name or value
     * still maps to "unk". FINER and FINE both print as "fin".
     */
    private final String getLevel(Level level) {
        if (level == Level.FINEST) {
            return "dbg";
        } else if (level == Level.FINER) {
            return "fin";
        } else if (level == Level.FINE) {
            return "fin";
        } else if (level == Level.CONFIG) {
            return "cfg";
        } else if (level == Level.INFO) {
            return "inf";
        } else if (level == Level.WARNING) {
            return "wrn";
        } else if (level == Level.SEVERE) {
            return "sev";
        } else {
            return "unk";
        }
    }

    @Override
    public final String format(LogRecord record) {
        StringBuilder sb = new StringBuilder();

        // Thread ID, process ID and host name go first, in angle brackets, and are looked up again
        // for every record.
        sb.append("<").append(record.getThreadID()).append(",").append(TraceUtil.getPidForTrace()).append(",").append(TraceUtil.getLocalHostNameForTrace()).append("> ");
        // SimpleDateFormat keeps mutable state and is not thread-safe, so the one shared instance
        // is locked for each call.
        synchronized(dateFormat) {
            sb.append(dateFormat.format(new Date(record.getMillis())));
        }
        // The message is appended unformatted, so {0}-style parameters are never substituted.
        sb.append(" (").append(getLevel(record.getLevel())).append(")...");

        sb.append(record.getMessage());
        sb.append("\n");

        return sb.toString();
    }
}
