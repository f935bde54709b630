package com.prilavia.trace;

import cern.colt.function.ObjectProcedure;
import cern.colt.list.ObjectArrayList;

import com.prilavia.env.Env;
import com.prilavia.util.UtlProps;
import com.prilavia.util.UtlThrowable;

import java.util.Properties;
import java.util.logging.Handler;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Logger wrapper that publishes to multiple loggers.
 */
public final class Tracer {

	/**
	 * Reacts to changes of the "<name>.trace" value. A removed value restores defaultLevel, a
	 * non-String value is ignored, and an unrecognized level is reported on stderr while the
	 * current level is kept.
	 */
	private final class TraceLevelPropertyChangeCallback implements Env.PropertyChangeCallback
	{
		@Override
		public final void onPropertyChange(String name, Object oldValue, Object newValue) {
			if(newValue == null) {
				setLevel(defaultLevel);
			} else if(newValue instanceof String) {
				try {
					setLevel((String)newValue);
				} catch(IllegalArgumentException e) {
					System.err.println("Invalid trace level configured for the '" + name + "' tracer.\nStack Trace:" + UtlThrowable.prepareStackTrace(e));
				}
			}
		}
	}

	/**
	 * Tracer Log Levels
	 */
	public static enum Level
	{
		/**
		 * OFF and ALL sit at the int extremes. At OFF nothing below OFF passes isEnabled, and at
		 * ALL everything does.
		 */
		OFF(Integer.MAX_VALUE),
		SEVERE(1000),
		WARNING(900),
		INFO(800),
		CONFIG(700),
		FINE(600),
		/**
		 * Aliases share a value with the constant above them: DIAGNOSE with FINE, VERBOSE with
		 * FINER and DEBUG with FINEST.
		 */
		DIAGNOSE(600),
		FINER(500),
		VERBOSE(500),
		FINEST(400),
		DEBUG(400),
		ALL(Integer.MIN_VALUE);

		public final int val;

		private Level(int val) {
			this.val = val;
		}

		/**
		 * Compares by value, so aliases such as FINE and DIAGNOSE are equal here even though they
		 * are different constants.
		 */
		final boolean isEqual(Level level) {
			return level.val == val;
		}
	};

	private final ObjectArrayList loggers = new ObjectArrayList();

	private volatile Level level;
	private volatile LevelChangeCallback levelChangeCallback;
	
	/**
	 * Default level of a Tracer
	 */
	public static final Level defaultLevel = Level.CONFIG;

	/*
	 * Level mask fields for guaranteeing no-op when disabled
	 */
	public volatile boolean debug;
	/**
	 * Recomputed on every level change so callers can test a field instead of calling isEnabled.
	 */
	public volatile boolean fine;
	public volatile boolean verbose;

	private Tracer(String name, Level defaultLevel) {		
		// Registering the callback here means later changes to "<name>.trace" retune this tracer.
		String levelStr = Env.getValue(name + ".trace", new TraceLevelPropertyChangeCallback());
		
		Level level = defaultLevel;
		try {
			// An unrecognized configured level leaves the default in place.
			level = levelStr != null ? getLevel(levelStr) : defaultLevel;
		} catch(IllegalArgumentException e) {
			System.err.println("Invalid trace level configured for the '" + name + "' tracer.\nStack Trace:" + UtlThrowable.prepareStackTrace(e));
		}		

		// The level is set before bind because binding an slf4j logger overwrites it with that
		// logger's own level.
		setLevel(level);
		bind(name);
	}

	private Tracer(Level level) {
		setLevel(level);
	}

	/**
	 * Returns the registered tracer for the name, otherwise creates and registers one. A null name
	 * is rejected.
	 */
	public final static Tracer get(String name) 
	{
		if(name == null) {
			throw new IllegalArgumentException("tracer name cannot be null");
		}

		Tracer tracer = TracerRegistry.getInstance().get(name);		
		if(tracer == null) {			
			tracer = TracerRegistry.getInstance().put(name, new Tracer(name, defaultLevel));			
		}

		return tracer;
	}

	public final static Tracer create(Level level) 
	{		
		// Such a tracer is not registered, reads no configuration and has no bound logger until
		// bind is called.
		return new Tracer(level);
	}

	public final static Tracer create()
	{
		return create(defaultLevel);
	}

	private final boolean useSlf4j() {
		// Read on every bind, so changing this setting affects only loggers bound afterwards.
		return Env.getValue("nv.trace.useslf4j", false);
	}

	/**
	 * Matches names case-insensitively. Entries that are not slf4j loggers are treated as
	 * java.util.logging loggers. Callers hold the lock on loggers.
	 */
	private final int findLogger(String name)
	{
		// The backing array can be longer than the list, so the loop stops at size().
		Object[] elements = loggers.elements();		
		for(int i=0;i<loggers.size();i++) {
			if(elements[i] instanceof org.slf4j.Logger) {
				if(((org.slf4j.Logger)elements[i]).getName().equalsIgnoreCase(name)) {
					return i;
				}
			} else {
				if(((java.util.logging.Logger)elements[i]).getName().equalsIgnoreCase(name)) {
					return i;
				}
			}			
		}

		return -1;
	}

	/**
	 * Returns this so it can be chained. It only fires on later level changes, not for the current
	 * level.
	 */
	public final Tracer setLevelChangeCallback(LevelChangeCallback cb) {
		levelChangeCallback = cb;
		return this;
	}
	
	/**
	 * Gets the level associated with a level name string.  
	 * <p>
	 * Throws {@link IllegalArgumentException} if the level is not
	 * recognized.
	 * 
	 * @param levelName
	 * 		The level name to find the level of [Off, Severe, Warning/Warn, Info,
	 *          Config, Fine/Diagnose, Finer/Verbose, Finest/Debug, All].
	 * 
	 * @return The level
	 */
	public static Level getLevel(String levelName)
	{	
		if(levelName.compareToIgnoreCase("off") == 0) {
			return Level.OFF;
		} else if(levelName.compareToIgnoreCase("severe") == 0) {
			return Level.SEVERE;
		} else if(levelName.compareToIgnoreCase("warn") == 0 || levelName.compareToIgnoreCase("warning") == 0) {
			return Level.WARNING;
		} else if(levelName.compareToIgnoreCase("info") == 0) {
			return Level.INFO;
		} else if(levelName.compareToIgnoreCase("config") == 0) {
			return Level.CONFIG;
		} else if(levelName.compareToIgnoreCase("fine") == 0 || levelName.compareToIgnoreCase("diagnose") == 0) {
			return Level.FINE;
		} else if(levelName.compareToIgnoreCase("finer") == 0 || levelName.compareToIgnoreCase("verbose") == 0) {
			return Level.FINER;
		} else if(levelName.compareToIgnoreCase("finest") == 0 || levelName.compareToIgnoreCase("debug") == 0) {
			return Level.FINEST;
		} else if(levelName.compareToIgnoreCase("all") == 0) {
			return Level.ALL;
		} else {
			throw new IllegalArgumentException("Invalid trace level [" + levelName + "]");
		}
	}

	public static Level getLevel(Properties props, String name, Level defLevel)
	{
		Level level = defLevel;
		String value = null;
		if((value = UtlProps.getValue(props, name)) != null) {
			try {
				// An unrecognized value silently falls back to defLevel.
				level = getLevel(value);
			} catch(IllegalArgumentException e) {}
		}

		return level;
	}

	public static Level getLevel(Properties props, String name)
	{
		return getLevel(props, name, defaultLevel);
	}

	/**
	 * Maps the most verbose enabled slf4j level to a tracer level. Info maps to CONFIG (700) so
	 * both INFO and CONFIG messages pass. Error-only or nothing enabled yields SEVERE.
	 */
	public static Level getLevel(Logger logger)
	{
		if(logger.isTraceEnabled()) {
			return Level.DEBUG;
		} else if(logger.isDebugEnabled()) {
			return Level.VERBOSE;
		} else if(logger.isInfoEnabled()) {
			return Level.CONFIG;
		} else if(logger.isWarnEnabled()) {
			return Level.WARNING;
		} else {
			return Level.SEVERE;
		}
	}

	/**
	 * Sets the {@link Level} of this tracer
	 * 
	 * @param level
	 * 		The level to set
	 */
	public final void setLevel(Level level) {
		// This is a reference comparison, so switching between aliases such as FINEST and DEBUG
		// counts as a change and notifies the callback.
		if(this.level != level) {
			this.level = level;

			// Example: at CONFIG (700) all three flags are false, and at FINER (500) fine and
			// verbose are true while debug is false.
			debug = this.isEnabled(Level.DEBUG);
			fine = this.isEnabled(Level.FINE);
			verbose = this.isEnabled(Level.VERBOSE);

			// Notify callback of level change
			if(levelChangeCallback != null) {
				// Runs on the thread that changed the level, which may be the Env property-change
				// callback.
				levelChangeCallback.onLevelChange(level);
			}
		}
	}

	/**
	 * Sets the trace level of this {@link Tracer} from the given string.
	 * 
	 * @param level
	 * 		The level string, one of [Off, Severe, Warning/Warn, Info, Config, Fine/Diagnose, Finer/Verbose, Finest/Debug, All]
	 */
	public final void setLevel(String level) {
		setLevel(getLevel(level));
	}

	public final void setLevel(Properties props, String name) {
		if(UtlProps.getValue(props, name) != null) {
			// Passing the current level as the fallback means an unrecognized value leaves the
			// level unchanged.
			setLevel(getLevel(props, name, this.level));
		}
	}

	/**
	 * Returns the {@link Level} of this {@link Tracer}
	 * 
	 * @return
	 * 		The level
	 */
	public final Level getLevel() {
		return level;
	}

	/**
	 * Determines if a level is enabled
	 *
	 * @param level
	 *        The level
	 *
	 * @return true if enabled, false otherwise
	 */
	public final boolean isEnabled(Level level) {
		// Higher values are more severe. At CONFIG (700), INFO (800) is enabled and FINE (600) is
		// not.
		return level.val >= this.level.val;
	}
	
	@Deprecated
	public final void setPrefix(String prefix) {
		// no op
	}

	/* Internal bind for when we already have the logger */
	private final void bind(Object logger)
	{
		synchronized(loggers) {
			loggers.add(logger);

			// Sync level from an slf4j logger
			if(logger instanceof Logger) {
				// Each slf4j bind replaces the tracer's level, including one configured through
				// "<name>.trace".
				setLevel(getLevel((Logger)logger));
			}
		}
	}

	final void bind(java.util.logging.Logger logger)
	{
		bind((Object)logger);
	}
	
	final void bind(org.slf4j.Logger logger)
	{
		bind((Object)logger);
	}

	/**
	 * Binds a logger to this tracer. An slf4j logger's log level
	 * is used to sync this tracer.
	 *
	 * @param name
	 *        The name of the logger
	 */
	public final void bind(String name)
	{
		synchronized(loggers) {
			// A name already bound, ignoring case, is not bound again.
			if(findLogger(name) < 0) {
				if(useSlf4j()) {
					bind(LoggerFactory.getLogger(name));	
				} else {
					bind(TraceLoggerFactory.getInstance().getLogger(name, true));
				}				
			}
		}
	}

	/**
	 * Unbinds a previously bound logger
	 *
	 * @param name
	 *        The name of the logger to unbind
	 */
	public final void unbind(String name)
	{		
		synchronized(loggers) {
			int idx = -1;
			if((idx = findLogger(name)) >= 0) {
				// Colt's range is inclusive, so this removes exactly one element.
				loggers.removeFromTo(idx, idx);
			}			
		}
	}

	/**
	 * Logs a message
	 *
	 * @param msg
	 * 		The message
	 * 
	 * @param level
	 * 		The level
	 * 
	 * @throws IllegalArgumentException
	 * 		If the level is ALL or OFF
	 */
	public final void log(final String msg, final Level level)
	{
		// Checked by value, so only the OFF and ALL constants are rejected.
		if(level.val >= Level.OFF.val || level.val <= Level.ALL.val) { 
			throw new IllegalArgumentException("Level of a trace message cannot be ALL or OFF");
		}

		if(level.val >= this.level.val) {
			final ObjectArrayList snapshot;
			synchronized(loggers) {
				snapshot = loggers.copy();
			}
			snapshot.forEach(new ObjectProcedure() {
				public final boolean apply(Object element) {
					if(element instanceof Logger) {
						Logger logger = (Logger)element;
						switch(level) {
						// slf4j has fewer levels: INFO and CONFIG both go to info, FINE through
						// VERBOSE go to debug, and FINEST/DEBUG go to trace.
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
							// Unreachable, since OFF and ALL were rejected above.
							throw new InternalError("Unknown log level [" + level.toString() + "]");						
						} 						
					} else {
						java.util.logging.Logger logger = (java.util.logging.Logger)element;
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

						// Only this logger's own handlers are flushed after each message, not
						// those of its parents.
						Handler[] handlers = logger.getHandlers();
						for(int i=0;i<handlers.length;i++) {
							handlers[i].flush();
						}
					}
			    	  
					// Returning true continues the iteration so every bound logger receives the
					// message.
					return true;
				};
			});
		}
	}

	public interface LevelChangeCallback {
		
		/**
		 * Invoked when a tracer's level is changed.
		 * 
		 * @param newLevel
		 * 		 The level
		 */
		public void onLevelChange(Level newLevel);
	}
}
