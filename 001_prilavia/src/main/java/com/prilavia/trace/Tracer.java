package com.prilavia.trace;

import cern.colt.function.ObjectProcedure;
import cern.colt.list.ObjectArrayList;

import com.prilavia.ci.XRuntime;
import com.prilavia.util.UtlProps;

import java.util.Properties;
import java.util.logging.Handler;

/**
 *
 * A tracer facility that traces to java.util.logging (or slf4j if desired), with a set of pre-defined trace log levels and the
 * ability to bind loggers.
 *
 * A tracer performs the following functions: -- the ability to get/set the current trace level -- the ability to bind and
 * unbind logger(s) -- the ability to log a message
 *
 * Each tracer can have only have one level. A single tracer is meant to be able to trace to multiple loggers (via bindings).
 *
 * Note that a bound logger will only be used if the current trace level of the tracer is enabled.
 *
 * Trace levels are mapped onto the corresponding logging methods of the bound java.util.logging or slf4j loggers.
 *
 */
public final class Tracer {
	/**
	 * Holds java.util.logging and slf4j loggers side by side. bind and unbind change it only while
	 * holding this list's lock.
	 */
	private final ObjectArrayList loggers;
	private volatile Level level;
	private volatile String prefix = "...";

	/**
	 * The trace levels mirror and extend that of of java.util.logging
	 */
	public enum Level {
		/**
		 * OFF is the largest value, so isEnabled returns false for every message level. ALL is the
		 * smallest, so every level is enabled. Larger values are more severe.
		 */
		OFF(Integer.MAX_VALUE),

		SEVERE( 1000 ),
		WARNING( 900 ),
		INFO( 800 ),
		CONFIG( 700 ),
		FINE( 600 ),
		/**
		 * Aliases share a value with their pair (DIAGNOSE=FINE, VERBOSE=FINER, DEBUG=FINEST), so
		 * they compare as the same level.
		 */
		DIAGNOSE( 600 ),
		FINER( 500 ),
		VERBOSE( 500 ),
		FINEST( 400 ),
		DEBUG( 400 ),

		ALL( Integer.MIN_VALUE );

		public final int val;

		Level(int val) {
			this.val=val;
		}

		/**
		 * Compares values rather than identity, so DIAGNOSE counts as equal to FINE.
		 */
		final boolean isEqual(Level level){
			return level.val == this.val;
		}
	};

	/**
	 * Default trace level is INFO.
	 */
	public static final Level defaultLevel = Level.INFO;

	/**
	 * Each flag is true only when the level's value matches exactly. At ALL (Integer.MIN_VALUE),
	 * debug is false even though DEBUG messages are enabled.
	 */
	public volatile boolean fine, debug, verbose;

	/**
	 * Constructs a tracer.
	 *
	 * @param level The trace level of the tracer
	 */
	private Tracer(final Level level) {
		this.loggers = new ObjectArrayList();
		// The level must be non-null, because setLevel dereferences it to derive the flags.
		setLevel(level);
	}

	/**
	 * Creates and returns a tracer
	 *
	 * @param level The trace level of the tracer
	 */
	public static Tracer create(final Level level) {
		return new Tracer(level);
	}

	/**
	 * Returns whether the tracer should be checking slf4j logger bindings rather than java.util.logging.
	 *
	 * default is false
	 */
	private final boolean useSlf4j(){
		// The property is read on every call, so a change applies to the next bind by name.
		// Loggers already bound are not affected.
		return UtlProps.getValue(XRuntime.getProps(), "nv.trace.useslf4j", false);
	}

	/**
	 * Returns index of logger if found
	 */
	private final int findLogger(String name){
		// Search for the logger
		Object[] elementsLeak=loggers.elements();
		// Loops to size() rather than elements().length, because the backing array can be longer
		// than the list. Names match ignoring case, and the first match wins. Any element that is
		// not an slf4j Logger is treated as a java.util.logging Logger.
		for(int i=0;i< loggers.size();i++){
			if(elementsLeak[i] instanceof org.slf4j.Logger){
				if(((org.slf4j.Logger)elementsLeak[i]).getName().equalsIgnoreCase(name)){
					return i;
				}
			}else{
				if(((java.util.logging.Logger)elementsLeak[i]).getName().equalsIgnoreCase(name)){
					return i;
				}
			}
		}

		return -1;
	}

	/**
	 * Returns the trace level by name
	 *
	 * @param str the name of the trace level
	 *
	 * @return the corresponding trace level
	 * @throws IllegalArgumentException if the level name is unknown
	 */
	public static Level getLevel(final String str) {
		// Matching ignores case. Each alias pair returns its first constant, so DIAGNOSE, VERBOSE
		// and DEBUG are never returned here. A null str throws NullPointerException.
		if (str.compareToIgnoreCase("off") == 0)			return Level.OFF;
		else if (str.compareToIgnoreCase("severe") == 0)	return Level.SEVERE;
		else if (str.compareToIgnoreCase("warn") == 0 || str.compareToIgnoreCase("warning") == 0)	return Level.WARNING;
		else if (str.compareToIgnoreCase("info") == 0)		return Level.INFO;
		else if (str.compareToIgnoreCase("config") == 0)	return Level.CONFIG;
		else if (str.compareToIgnoreCase("fine") == 0 || str.compareToIgnoreCase("diagnose") == 0)			return Level.FINE;
		else if (str.compareToIgnoreCase("finer") == 0 || str.compareToIgnoreCase("verbose") == 0)			return Level.FINER;
		else if (str.compareToIgnoreCase("finest") == 0 || str.compareToIgnoreCase("debug") == 0)			return Level.FINEST;
		else if (str.compareToIgnoreCase("all") == 0)		return Level.ALL;
		else throw new IllegalArgumentException("Invalid trace level [" + str + "]");
	}

	/**
	 * Returns the trace level specified in the specified properties, defaulting to defLevel if not defined.
	 *
	 * Note that the level is expected to be in a valid format. If otherwise, this method will return the
	 * default value.
	 *
	 * @param props The properties to search
	 * @param propname The property name to find
	 * @param defLevel The default level if not set or if invalid (as per an IllegalArgumentException thrown
	 * from a call to getLevel(String))
	 *
	 * @return the corresponding level
	 */
	public static Level getLevel(final Properties props, final String propname, final Level defLevel) {
		Level level = defLevel;
		final String strlevel;
		// An unknown name falls back to defLevel without any report.
		if ((strlevel = UtlProps.getValue(props, propname)) != null) {
			try {
				level = getLevel(strlevel);
			} catch (final IllegalArgumentException e) { /* ignore */
			}
		}
		return level;
	}

	/**
	 * Returns the trace level specified in the specified properties, defaulting to the default trace
	 * level if not defined.
	 *
	 * Note that the level is expected to be in a valid format. If otherwise, this method will return the
	 * default value.
	 *
	 * @param props The properties to search
	 * @param propname The property name to find
	 *
	 * @return the corresponding level
	 */
	public static Level getLevel(final Properties props, final String propname) {
		return getLevel(props, propname, defaultLevel);
	}

	/**
	 * Maps an SLF4J logger to the corresponding tracer trace level
	 *
	 * @param logger The slf4j logger
	 *
	 * @return the corresponding trace level
	 */
	public static Level getLevel(final org.slf4j.Logger logger) {
		// Only the most verbose enabled slf4j level counts. Trace maps to DEBUG (400) and debug to
		// VERBOSE (500). Error-only or fully disabled maps to SEVERE.
		if (logger.isTraceEnabled()) return Level.DEBUG;
		else if (logger.isDebugEnabled()) return Level.VERBOSE;
		else if (logger.isInfoEnabled()) return Level.INFO;
		else if (logger.isWarnEnabled()) return Level.WARNING;
		return Level.SEVERE;
	}

	/**
	 * Sets the trace level of the tracer and updates the debug, fine and verbose flags accordingly.
	 *
	 * @param level The new trace level
	 */
	public final void setLevel(final Level level) {
		this.level = level;

		debug = this.level.isEqual(Level.DEBUG);
		fine = this.level.isEqual(Level.FINE);
		verbose = this.level.isEqual(Level.VERBOSE);
	}

	/**
	 * Sets the trace level of the tracer given the specified properties, defaulting to the current level if not set.
	 *
	 * @param props The properties to search
	 * @param propname The property name to find
	 */
	public final void setLevel(final Properties props, final String propname) {
		if(UtlProps.getValue(props, propname) != null){
			// Passes the current level as the default, so an invalid value leaves the level
			// unchanged rather than resetting it to INFO.
			setLevel(getLevel(props, propname, level));
		}
	}

	/**
	 * Returns the trace level of the tracer.
	 *
	 * @return the tracer's trace level
	 */
	public final Level getLevel() {
		return level;
	}

	/**
	 * Determines whether tracing is enabled for the given trace level.
	 *
	 * @param level The level to determine
	 *
	 * @return whether the level is enabled
	 */
	public final boolean isEnabled(final Level level) {
		// For example, a tracer at INFO (800) enables WARNING (900) and disables FINE (600).
		return (level.val >= this.level.val);
	}

	/**
	 * Sets the tracer's prefix.
	 *
	 * @param prefix
	 */
	public final void setPrefix(final String prefix) {
		this.prefix = prefix;
	}

	/**
	 * Adds a logger to the bound loggers. An slf4j logger also sets the tracer's trace level to that of the logger.
	 *
	 * @param logger The logger to bind
	 */
	private final void bind(final Object logger) {
		// Binding an slf4j logger overwrites the tracer's level, so the last slf4j logger bound
		// decides it.
		synchronized(loggers){
			loggers.add(logger);
			if (logger instanceof org.slf4j.Logger) {
				setLevel(getLevel((org.slf4j.Logger)logger));
			}
		}
	}

	/**
	 * Binds to the given logger.
	 *
	 * @param logger The logger to enable
	 */
	final void bind(final java.util.logging.Logger logger) {
		bind((Object)logger);
	}

	/**
	 * Binds to the given logger.
	 *
	 * Note that this tracer will then have it's trace level set to that of the given logger, so as to
	 * avoid re-calculating every time a log is called.
	 *
	 * @param logger The logger to enable
	 */
	final void bind(final org.slf4j.Logger logger) {
		bind((Object)logger);
	}

	/**
	 * Binds a logger (by name). If the logger is already bound, nothing happens.
	 *
	 * @param loggerName
	 */
	public final void bind(final String loggerName) {

		synchronized(loggers){
			// The lookup and the add share one lock, so concurrent binds of the same name add only
			// one logger. The inner bind re-enters the same lock.
			if(this.findLogger(loggerName)<0) {
				// Add it.
				if (useSlf4j()) {
					bind(org.slf4j.LoggerFactory.getLogger(loggerName));
				} else {
					bind(TraceLoggerFactory.getInstance().getLogger(loggerName, true));
				}
			}
		}
	}

	/**
	 * Unbinds a logger (by name). If the logger is not bound, nothing happens.
	 *
	 * @param loggerName
	 */
	public final void unbind(final String loggerName) {
		synchronized(loggers){
			int idx;
			if((idx=this.findLogger(loggerName))>=0) {
				// removeFromTo is inclusive at both ends, so (idx, idx) removes exactly one
				// element.
				loggers.removeFromTo(idx,idx);
			}
		}
	}

	/**
	 * Traces a given message at the specified level.
	 *
	 * This method will only trace if <code>isEnabled(level)</code> returns true.
	 *
	 * @param msg
	 * @param level
	 */
	public final void log(final String msg, final Level level) {
		// A message at OFF would pass the enabled check at every tracer level, and one at ALL at
		// none, so both are rejected.
		if (level.val >= Level.OFF.val || level.val <= Level.ALL.val) {
			throw new IllegalArgumentException("Level of a trace message cannot be ALL or OFF");
		}

		if (level.val >= this.level.val) {
			final ObjectArrayList snapshot;
			synchronized(loggers){
				snapshot = loggers.copy();
			}
			snapshot.forEach(new ObjectProcedure() {
				public final boolean apply(final Object element) {
					// For java.util.logging, each alias pair maps to the method of the same name.
					if(element instanceof java.util.logging.Logger){
						final java.util.logging.Logger logger = (java.util.logging.Logger)element;
						switch(level) {
							case SEVERE:
								logger.severe(msg);
								break;

							case WARNING:
								logger.warning(msg);
								break;

							case INFO:
								logger.info(msg);
								break;

							case CONFIG:
								logger.config(msg);
								break;

							case FINE:
							case DIAGNOSE:
								logger.fine(msg);
								break;

							case FINER:
							case VERBOSE:
								logger.finer(msg);
								break;

							case FINEST:
							case DEBUG:
								logger.finest(msg);
								break;

							default:
								throw new InternalError("Unknown log level [" + level.toString() + "]");
						}

						// Flush to make sure the message got written
						final Handler[] handlers = logger.getHandlers();
						for (int i=0;i<handlers.length;i++) {
							handlers[i].flush();
						}
					}else{
						final org.slf4j.Logger logger = (org.slf4j.Logger)element;
						// slf4j has fewer levels. CONFIG goes to info, and FINE, DIAGNOSE, FINER
						// and VERBOSE all go to debug.
						switch(level) {
							case SEVERE:
								logger.error(msg);
								break;

							case WARNING:
								logger.warn(msg);
								break;

							case INFO:
							case CONFIG:
								logger.info(msg);
								break;

							case FINE:
							case DIAGNOSE:
							case FINER:
							case VERBOSE:
								logger.debug(msg);
								break;

							case FINEST:
							case DEBUG:
								logger.trace(msg);
								break;

							default:
								throw new InternalError("Unknown log level [" + level.toString() + "]");
						}
					}

					// Returning true makes forEach continue to the next logger.
					return true;
				}
			});
		}
	}
}
