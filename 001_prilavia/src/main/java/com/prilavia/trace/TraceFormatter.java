/*
 * Formats java.util.logging records as single lines holding the thread id, process id and host
 * name, a millisecond timestamp, a three-letter level tag and the message. format builds each line
 * in a StringBuilder and calls getLevel for the tag. Every caller of an instance shares that
 * instance's one date formatter.
 */
package com.prilavia.trace;

import com.prilavia.ci.XRuntime;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.logging.Formatter;
import java.util.logging.Level;
import java.util.logging.LogRecord;

//////////////////////////////////////////////////////////////
//
// File: TraceFormatter.java
//
//////////////////////////////////////////////////////////////
/**
 * Implements a simple log formatter
 */
final public class TraceFormatter extends Formatter
{
	/**
	 * Constructs a new TraceFormatter
	 */
	public TraceFormatter()
	{
		super();
	}

	/**
	 * Constructs a new TraceFormatter
	 * 
	 * @return a new trace formatter
	 */
	public static final TraceFormatter create()
	{
		return new TraceFormatter();
	}

	// //////////////////////////////////////////
	// Instance variables
	// //////////////////////////////////////////

	private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss:SSS");

	// //////////////////////////////////////////
	// Implementation
	// //////////////////////////////////////////

	private final String getLevel(Level level)
	{
		// Levels are matched by identity against the standard constants, so ALL, OFF or a custom
		// Level prints "unk". FINER and FINE both print "fin" and cannot be told apart.
		if (level == Level.FINEST)
			return "dbg";
		else if (level == Level.FINER)
			return "fin";
		else if (level == Level.FINE)
			return "fin";
		else if (level == Level.CONFIG)
			return "cfg";
		else if (level == Level.INFO)
			return "inf";
		else if (level == Level.WARNING)
			return "wrn";
		else if (level == Level.SEVERE)
			return "sev";
		else
			return "unk";
	}

	// //////////////////////////////////////////
	// Formatter implementation
	// //////////////////////////////////////////

	@SuppressWarnings("deprecation")
	public final String format(LogRecord record)
	{
		// The resulting line looks like "<threadId,pid,host> timestamp (inf)...message" and ends
		// in a newline.
		StringBuilder sb = new StringBuilder();
		sb.append("<");
		sb.append(record.getThreadID());
		sb.append(",");
		sb.append(XRuntime.getPid());
		sb.append(",");
		sb.append(XRuntime.getLocalHostNameForDisplay("unknown"));
		sb.append("> ");
		// SimpleDateFormat is not thread safe
		synchronized (dateFormat)
		{
			sb.append(dateFormat.format(new Date(record.getMillis())));
		}
		sb.append(" (");
		sb.append(getLevel(record.getLevel()));
		sb.append(")...");
		sb.append(record.getMessage());
		sb.append("\n");
		return sb.toString();
	}
}
