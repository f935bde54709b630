/*
 * Builds java.util.logging handlers from string descriptors, and builds loggers bound to named
 * handlers, reading levels and handler lists from Env properties before falling back to the
 * caller's values. Handlers are kept by name in one map and loggers in another, and both maps are
 * guarded by the factory's monitor. getHandler creates a missing handler on first use from its
 * nv.logger.handler.<name> property. Each logger handler is wrapped in InterceptorHandler, which
 * also forwards records, flushes and closes to the registered watchers under a read lock, while
 * registerWatcher takes the write lock. The constructor sets up the default handler before binding
 * the factory's own tracer, because the tracer's logger falls back to that handler.
 */
package com.prilavia.trace;

import cern.colt.function.ObjectProcedure;
import cern.colt.list.ObjectArrayList;

import com.prilavia.env.Env;
import com.prilavia.util.UtlProps;
import com.prilavia.util.UtlThrowable;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.logging.FileHandler;
import java.util.logging.Formatter;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.logging.MemoryHandler;
import java.util.logging.SocketHandler;
import java.util.logging.StreamHandler;

public final class TraceLoggerFactory {
	/**
	 * Shared procedure that closes each watcher; returning true keeps forEach going over the whole
	 * list.
	 */
	private static final ObjectProcedure TRACE_HANDLER_CLOSER = new ObjectProcedure() {
		@Override
		public final boolean apply(Object element) {
			((Handler)element).close();
			return true;
		}
	};
	/**
	 * Loggers built or updated through createLogger, keyed by name; read and written only under
	 * the factory's monitor.
	 */
	private final Map<String, Logger> loggers = new HashMap<String, Logger>();
	/**
	 * Named handlers, including the one under DEFAULT_HANDLER_NAME; a put with an existing name
	 * replaces the entry.
	 */
	private final Map<String, Handler> handlers = new HashMap<String, Handler>();
	/**
	 * Extra handlers that receive each record passing any InterceptorHandler; entries are only
	 * added, under the write lock of watchersLock.
	 */
	private final ObjectArrayList watchers = new ObjectArrayList();
	/**
	 * Fair lock: many publishes can walk the watchers at once, while registerWatcher waits for
	 * them and holds off new readers.
	 */
	private final ReentrantReadWriteLock watchersLock = new ReentrantReadWriteLock(true);
	/**
	 * Starts at INFO; the nv.loggerfactory.trace property can change its level at construction and
	 * later through the change callback.
	 */
	private final Tracer tracer = Tracer.create(Tracer.Level.INFO);
	/**
	 * Singleton built on the first getInstance call.
	 */
	private static TraceLoggerFactory instance = null;
	/**
	 * Only read in the constructor, so it must be set before the first getInstance call to take
	 * effect; when non-null it replaces the descriptor-built default.
	 */
	private static Handler defaultHandler = null;
	/**
	 * Applied to each handler that createHandler builds afterwards; null means a new
	 * TraceFormatter per handler.
	 */
	private static Formatter formatter = null;
	
	/**
	 * Reacts to changes of nv.loggerfactory.trace: a removed value restores Tracer.defaultLevel, a
	 * string is applied as a level name, and any other type is ignored.
	 */
	private final class TraceLevelPropertyChangeCallback implements Env.PropertyChangeCallback {
		@Override
		public final void onPropertyChange(String name, Object oldValue, Object newValue){
			if(newValue == null) {
				tracer.setLevel(Tracer.defaultLevel);
			} else if(newValue instanceof String) {
				try {
					tracer.setLevel((String)newValue);
				} catch (IllegalArgumentException e) {
					// An invalid level leaves the tracer at its current level; the error goes to
					// stderr because the tracer itself is what is being configured.
					System.err.println("Invalid trace level configured for the '" + name + "' tracer.\nStack Trace:" + UtlThrowable.prepareStackTrace(e));
				}
			}
		}
	}
	
	/**
	 * Wraps a configured handler so each logger record also reaches the watchers; createLogger
	 * makes one wrapper per handler on each call.
	 */
	private final class InterceptorHandler extends Handler {
		
		private final Handler handler;
		public InterceptorHandler(Handler handler) {
			this.handler = handler;
			// FINEST lets the wrapper pass all but the lowest levels, which leaves filtering
			// mostly to the wrapped handler's own level and to each watcher.
			setLevel(Level.FINEST);
		}

		@Override
		public final void setFormatter(Formatter formatter) {
			// The wrapped handler may be null; the formatter is still kept on the wrapper itself.
			if(this.handler != null) {
				this.handler.setFormatter(formatter);
			}
			super.setFormatter(formatter);
		}
		
		@Override
		public final void publish(final LogRecord record) {
			// Watchers get the record after the wrapped handler, and only if it passes this
			// wrapper's level; the read lock lets threads publish together while keeping
			// registerWatcher out.
			if(isLoggable(record)) {
				if(this.handler != null) {
					this.handler.publish(record);
				}
				TraceLoggerFactory.this.watchersLock.readLock().lock();
				try {
					TraceLoggerFactory.this.watchers.forEach(new ObjectProcedure() {
						@Override
						public final boolean apply(Object element) {
							((Handler)element).publish(record);
							return true;
						}
					});
				} finally {
					TraceLoggerFactory.this.watchersLock.readLock().unlock();
				}
			}
		}
		
		@Override
		public final void flush() {
			if(this.handler != null) {
				this.handler.flush();
			}
			TraceLoggerFactory.this.watchersLock.readLock().lock();
			try {
				TraceLoggerFactory.this.watchers.forEach(new ObjectProcedure() {
					@Override
					public final boolean apply(Object element) {
						((Handler)element).flush();
						return true;
					}
				});
			} finally {
				TraceLoggerFactory.this.watchersLock.readLock().unlock();
			}
		}
		
		@Override
		public final void close() {
			if(this.handler != null) {
				this.handler.close();
			}
			TraceLoggerFactory.this.watchersLock.readLock().lock();
			try {
				// Watchers are shared by all wrappers, so closing one logger's wrapper closes
				// every watcher that the other loggers also use.
				TraceLoggerFactory.this.watchers.forEach(TRACE_HANDLER_CLOSER);
			} finally {
				TraceLoggerFactory.this.watchersLock.readLock().unlock();
			}
		}
	}
	
	/**
	 * Handler for the stdout descriptor type, writing formatted records to System.out.
	 */
	public static final class StdoutHandler extends StreamHandler {
		public StdoutHandler() {
			setOutputStream(System.out);
		}
	}

	public static final class StderrHandler extends StreamHandler {
		/**
		 * This constructor is package-private, so StderrHandler can be created only inside
		 * com.prilavia.trace.
		 */
		StderrHandler() {
			setOutputStream(System.err);
		}
	}

	/**
	 * Handler for the null descriptor type; it discards every record.
	 */
	public static final class NullHandler extends Handler {
		@Override
		public final void publish(LogRecord record) {}
		@Override
		public final void flush() {}
		@Override
		public final void close() {}
	}
	
	/**
	 * Sends each record to two handlers, either of which may be null; setFormatter only passes the
	 * formatter on to the two targets.
	 */
	public static final class ForkHandler extends Handler {
		private final Handler handler1;
		private final Handler handler2;
		public ForkHandler(Handler handler1, Handler handler2) {
			this.handler1 = handler1;
			this.handler2 = handler2;
		}
		@Override
		public final void setFormatter(Formatter formatter) {
			if(this.handler1 != null) this.handler1.setFormatter(formatter);
			if(this.handler2 != null) this.handler2.setFormatter(formatter);
		}
		@Override
		public final void publish(LogRecord record) {
			// The fork's own level is checked first, which is ALL by default for a Handler; then
			// each target applies its own level.
			if(isLoggable(record)) {
				if(this.handler1 != null) this.handler1.publish(record);
				if(this.handler2 != null) this.handler2.publish(record);
			}
		}
		@Override
		public final void flush() {
			if(this.handler1 != null) this.handler1.flush();
			if(this.handler2 != null) this.handler2.flush();
		}
		@Override
		public final void close() {
			if(this.handler1 != null) this.handler1.close();
			if(this.handler2 != null) this.handler2.close();
		}
	}

	/**
	 * If the configured default descriptor fails to build, the built-in stdout descriptor is tried
	 * as a fallback.
	 */
	private TraceLoggerFactory() {
		// Create or install the default handler
		if(TraceLoggerFactory.defaultHandler == null) {
			final String propname = "nv.logger.defaulthandler";
			final String defaultDefaultHandlerDescriptorStr = "stdout://level=finest";
			final String defaultHandlerDescriptorStr = Env.getValue(propname, defaultDefaultHandlerDescriptorStr);
			// createHandler returns null rather than throwing on a bad descriptor, so the fallback
			// runs; if both fail, no default handler is registered.
			if(createHandler(DEFAULT_HANDLER_NAME, defaultHandlerDescriptorStr) == null) createHandler(DEFAULT_HANDLER_NAME, defaultDefaultHandlerDescriptorStr);
		} else {
			// An injected default handler is used as is; no level or formatter from a descriptor
			// is applied to it.
			setHandler(DEFAULT_HANDLER_NAME, TraceLoggerFactory.defaultHandler);
		}
		// Passing true builds the logger through the same property lookups as any other logger, so
		// it lands on the default handler unless configured otherwise.
		tracer.bind(getLogger("nv.loggerfactory", true));
		// Registering the callback lets later changes to this property retune the tracer; the
		// current value returned here is applied right away.
		String level = Env.getValue("nv.loggerfactory.trace", (String)null, new TraceLevelPropertyChangeCallback());
		if(level != null) {
			try {
				tracer.setLevel(level);
			} catch (IllegalArgumentException e) {
				System.err.println(UtlThrowable.prepareStackTrace(e));
			}
		}
	}
	
	/**
	 * The constructor reads Env and builds the default handler, so setDefaultHandler and
	 * setFormatter belong before the first call.
	 */
	public static TraceLoggerFactory getInstance() {
		if(TraceLoggerFactory.instance == null) {
			TraceLoggerFactory.instance = new TraceLoggerFactory();
		}
		return TraceLoggerFactory.instance;
	}
	
	public static void setDefaultHandler(Handler handler) {
		TraceLoggerFactory.defaultHandler = handler;
	}
	
	/**
	 * Affects only handlers created by createHandler after this call; existing handlers keep their
	 * formatter.
	 */
	public static void setFormatter(Formatter formatter) {
		TraceLoggerFactory.formatter = formatter;
	}
	
	/**
	 * Name of the default handler, and the list used by loggers that have no configured handlers.
	 */
	public static final String DEFAULT_HANDLER_NAME = "default";
	
	/**
	 * Descriptor properties other than level, which the generic createHandler applies, are not
	 * read for stdout or stderr.
	 */
	private final Handler createStdoutHandler(String handlerName, TracerDescriptor descriptor) {
		tracer.log("Creating and configuring stdout handler [" + handlerName + "]...", Tracer.Level.VERBOSE);
		return new StdoutHandler();
	}

	private final Handler createStderrHandler(String handlerName, TracerDescriptor descriptor) {
		tracer.log("Creating and configuring stderr handler [" + handlerName + "]...", Tracer.Level.VERBOSE);
		return new StderrHandler();
	}

	/**
	 * Builds a MemoryHandler that keeps recent records in a ring buffer and pushes them to the
	 * target when a record at or above pushLevel arrives.
	 */
	private final Handler createMemoryHandler(String handlerName, TracerDescriptor descriptor) {
		tracer.log("Creating and configuring memory handler [" + handlerName + "]...", Tracer.Level.VERBOSE);
		
		// Get the target handler
		String targetStr = UtlProps.getValue(descriptor.props, "target", null);
		if(targetStr == null) {
			tracer.log("Target is not specified in memory handler descriptor [" + descriptor.toString() + "] for handler [" + handlerName + "].", Tracer.Level.FINEST);
			throw new IllegalArgumentException("target not specified in memory handler descriptor");
		}

		Handler target = null;
		// getHandler may build the target on demand from its property; it takes the same monitor,
		// which is reentrant because every caller already holds it.
		if((target = getHandler(targetStr)) == null) {
			tracer.log("Target ['" + targetStr + "'] specified in memory handler descriptor [" + descriptor.toString() + "] for handler [" + handlerName + "] is invalid.", Tracer.Level.FINEST);
			throw new IllegalArgumentException("target specified in memory handler descriptor is invalid");
		}
		
		// Parse size
		int size = 0;
		{
			final String sizeStr = UtlProps.getValue(descriptor.props, "size", null);
			// A missing or non-positive size falls back to 1000; a non-numeric size throws
			// NumberFormatException, an IllegalArgumentException that the public createHandler
			// turns into null.
			if(sizeStr == null || (size = Integer.parseInt(sizeStr)) <= 0) {
				tracer.log("Size is not specified or is invalid in memory handler descriptor [" + descriptor.toString() + "] for handler [" + handlerName + "]. Using default=1000", Tracer.Level.FINEST);
				size = 1000;
			}
		}
		
		// Parse push level
		Level level = null;
		{
			// Unlike the handler level, this value is not upper-cased before Level.parse; anything
			// Level.parse rejects falls back to WARNING.
			String levelStr = UtlProps.getValue(descriptor.props, "pushLevel", null);
			if(levelStr == null) {
				tracer.log("Push level is not specified in memory handler descriptor [" + descriptor.toString() + "] for handler [" + handlerName + "]. Using default=WARNING", Tracer.Level.FINEST);
				levelStr = Level.WARNING.toString();
			}
			try {
				level = Level.parse(levelStr);
			} catch (IllegalArgumentException e) {
				tracer.log("Push level [" + levelStr + "] specified in memory handler descriptor [" + descriptor.toString() + "] for handler [" + handlerName + "] is invalid. Using default=WARNING", Tracer.Level.FINEST);
				level = Level.WARNING;
			}
		}
		
		tracer.log("Creating memory handler with params [target=" + targetStr + ", size=" + size + ", pushlevel=" + level.toString() + "]", Tracer.Level.VERBOSE);
		return new MemoryHandler(target, size, level);
	}

	/**
	 * Builds a rotating FileHandler; filename is required, and a failure to create the parent
	 * directory is only logged before FileHandler is still attempted.
	 */
	private final Handler createFileHandler(String handlerName, TracerDescriptor descriptor) {
		tracer.log("Creating and configuring file handler [" + handlerName + "]...", Tracer.Level.VERBOSE);
		
		// Parse file name
		final String filename = UtlProps.getValue(descriptor.props, "filename", null);
		if(filename == null) {
			throw new IllegalArgumentException("File name must be specified in file handler descriptors");
		}
		
		// Create directory if possible
		String errTrace = null;
		try {
			// The canonical form gives an absolute path, so a bare file name resolves to the
			// working directory instead of having a null parent.
			File filedir = new File(filename).getCanonicalFile().getParentFile();
			if(!filedir.exists()) {
				// Create the directory
				if(!filedir.mkdirs()) {
					errTrace = "Failed to create the directory for the trace log file '" + new File(filename).getCanonicalPath() + "'";
				}
			}
		} catch (IOException e) {
			errTrace = "Failed to create the directory for the trace log file '" + filename + "' [" + e.toString() + "]"; 
		}
		if(errTrace != null) {
			if(tracer != null) {
				tracer.log(errTrace, Tracer.Level.SEVERE);
			} else {
				System.err.println(errTrace);
			}
		}
		
		// Parse limit
		int limit = 0;
		{
			final String limitStr = UtlProps.getValue(descriptor.props, "limit", null);
			// A negative limit falls back to 100 MB; 0 is accepted, and for FileHandler it means
			// no size limit.
			if(limitStr == null || (limit = Integer.parseInt(limitStr)) < 0) {
				tracer.log("Limit is not specified or is invalid in file handler descriptor [" + descriptor.toString() + "] for handler [" + handlerName + "]. Using default=100M", Tracer.Level.FINEST);
				limit = 100*1024*1024; // 100 mb
			}
		}
		
		// Parse count
		int count = 0;
		{
			final String countStr = UtlProps.getValue(descriptor.props, "count", null);
			// A count below 1 falls back to 10 rotated files.
			if(countStr == null || (count = Integer.parseInt(countStr)) < 1) {
				tracer.log("Count is not specified or is invalid in file handler descriptor [" + descriptor.toString() + "] for handler [" + handlerName + "]. Using default=10", Tracer.Level.FINEST);
				count = 10;
			}
		}
		
		// Parse append
		boolean append = UtlProps.getValue(descriptor.props, "append", true);
		
		tracer.log("Creating file handler with params [filename=" + filename + ", limit=" + limit + ", count=" + count + ", append=" + append + "]", Tracer.Level.VERBOSE);
		try {
			// A failure here, such as an IOException on opening the file, is rethrown as
			// IllegalArgumentException so the public createHandler returns null.
			return new FileHandler(filename, limit, count, append);
		} catch (Exception e) {
			tracer.log("Failed to create file handler [" + handlerName + "] [error=" + e.toString() + "]", Tracer.Level.WARNING);
			throw new IllegalArgumentException("Failure in creating file handler");
		}
	}

	/**
	 * Builds a SocketHandler; host defaults to localhost, but port has no default, so a missing or
	 * non-positive port rejects the descriptor.
	 */
	private final Handler createNetworkHandler(String handlerName, TracerDescriptor descriptor) {
		tracer.log("Creating and configuring network handler [" + handlerName + "]...", Tracer.Level.VERBOSE);
		
		// Parse host
		String host = UtlProps.getValue(descriptor.props, "host", null);
		if(host == null) {
			tracer.log("Host is not specified in network handler descriptor [" + descriptor.toString() + "] for handler [" + handlerName + "]. Using default='localhost'", Tracer.Level.FINEST);
			host = "localhost";
		}
		
		// Parse port
		int port = 0;
		{
		    final String portStr = UtlProps.getValue(descriptor.props, "port", null);
			if(portStr == null || (port = Integer.parseInt(portStr)) <= 0) {
				tracer.log("Port is not specified or is invalid in network handler descriptor [" + descriptor.toString() + "] for handler [" + handlerName + "].", Tracer.Level.FINEST);
				throw new IllegalArgumentException("port specified in network handler descriptor is invalid");
			}
		}
		
		tracer.log("Creating network handler with params [host=" + host + ", port=" + port + "]", Tracer.Level.VERBOSE);
		try {
			// SocketHandler connects in its constructor, so an unreachable host fails at this
			// point and the handler is not created.
			return new SocketHandler(host, port);
		} catch (Exception e) {
			tracer.log("Failed to create network handler [" + handlerName + "] [error=" + e.toString() + "]", Tracer.Level.WARNING);
			throw new IllegalArgumentException("Failure in creating network handler");
		}
	}

	/**
	 * Chooses a builder by descriptor type, compared case-insensitively, then applies the level
	 * and formatter that all types share; a failing builder propagates IllegalArgumentException.
	 */
	private final Handler createHandler(String handlerName, TracerDescriptor descriptor) {
		
		// Create the handler
		Handler handler = null;
		if(descriptor.type.compareToIgnoreCase("stdout") == 0) {
			handler = createStdoutHandler(handlerName, descriptor);
		} else if(descriptor.type.compareToIgnoreCase("stderr") == 0) {
			handler = createStderrHandler(handlerName, descriptor);
		} else if(descriptor.type.compareToIgnoreCase("memory") == 0) {
			handler = createMemoryHandler(handlerName, descriptor);
		} else if(descriptor.type.compareToIgnoreCase("file") == 0) {
			handler = createFileHandler(handlerName, descriptor);
		} else if(descriptor.type.compareToIgnoreCase("network") == 0) {
			handler = createNetworkHandler(handlerName, descriptor);
		} else if(descriptor.type.compareToIgnoreCase("null") == 0) {
			handler = new NullHandler();
		} else {
			tracer.log("Configured descriptor ['" + descriptor.toString() + "'] for handler [" + handlerName + "] specifies an invalid handler type.", Tracer.Level.FINEST);
			throw new IllegalArgumentException("invalid handler type [" + descriptor.type + "]");
		}
		
		// Set the handler level
		{
			Level level;
			try {
			    // The value is upper-cased before parsing, so level=finest becomes FINEST; a
			    // missing value defaults to FINEST, and an unparsable one falls back to FINEST
			    // too.
			    level = Level.parse(UtlProps.getValue(descriptor.props, "level", Level.FINEST.toString()).toUpperCase());
			} catch (IllegalArgumentException e) {
				level = Level.FINEST;
				tracer.log("Level in handler descriptor [" + descriptor.toString() + "] for handler [" + handlerName + "] is invalid. Using default=" + level.toString() + ".", Tracer.Level.FINEST);
			}
			handler.setLevel(level);
		}
		
		// Set the formatter
		handler.setFormatter((TraceLoggerFactory.formatter == null) ? TraceFormatter.create() : TraceLoggerFactory.formatter);
		return handler;
	}
	
	/**
	 * Precedence: the <loggerName>.logger.level property, then levelStr, then FINEST; an
	 * unparsable value at any step moves on to the next. For example, a property of WARNING with
	 * levelStr INFO gives WARNING.
	 */
	private final Level strToLoggerLevel(String loggerName,String levelStr) {
		// Resolve effective Logger Level from configuration.
		tracer.log("Logger [" + loggerName + "] level is configured as ['" + levelStr + "']...", Tracer.Level.VERBOSE);;
		Level level = null;
		// First check for logger specific setting.
		final String propname = loggerName + ".logger.level";
		String propLevelStr = Env.getValue(propname, (String)null);
		if(propLevelStr != null) {
			try {
				level = Level.parse(propLevelStr.toUpperCase());
				tracer.log("Set logger [" + loggerName + "] level=['" + level.toString() + "'] (from property '" + propname + "')...", Tracer.Level.VERBOSE);;
			} catch (IllegalArgumentException e) {
			}
		}
		
		// Otherwise use as configured
		if(level == null && levelStr != null) {
			try {
				level = Level.parse(levelStr.toUpperCase());
				tracer.log("Set logger [" + loggerName + "] level=['" + level.toString() + "'] (as configured)...", Tracer.Level.VERBOSE);;
			} catch (IllegalArgumentException e) {
			}
		}
		
		// Otherwise just set Level.FINEST
		if(level == null) {
			level = Level.FINEST;
			tracer.log("Setting logger [" + loggerName + "] level=['" + level.toString() + "'] (direct)...", Tracer.Level.VERBOSE);;
		}
		
		return level;
	}
	
	/**
	 * Finds the list of handler names by the same precedence as the level:
	 * <loggerName>.logger.handlers, then handlersStr, then the default name. Each name is looked
	 * up, and unknown names are skipped with a warning.
	 */
	private final ObjectArrayList strToLoggerHandlers(String loggerName,String handlersStr) {
		// Resolve effective Logger Handlers from configuration.

		// First create the array list to keep the handlers
		ObjectArrayList loggerHandlers = new ObjectArrayList();

		// Now resolve the string of handlers from the configuration
		String resolvedHandlersStr = null;
		{
			// Check for logger specific setting.
			final String propName = loggerName + ".logger.handlers";
			resolvedHandlersStr = Env.getValue(propName, (String)null);
			if(resolvedHandlersStr != null) {
				tracer.log("Binding logger [" + loggerName + "] to handlers=['" + resolvedHandlersStr + "'] (from property '" + propName + "')...", Tracer.Level.VERBOSE);;
			}
	
			// Otherwise use as configured
			if(resolvedHandlersStr == null) {
				resolvedHandlersStr = handlersStr;
				if(resolvedHandlersStr != null) {
					tracer.log("Binding logger [" + loggerName + "] to handlers=['" + resolvedHandlersStr + "'] (as configured)...", Tracer.Level.VERBOSE);;
				}
			}
	
			// Otherwise bind to the default handler
			if(resolvedHandlersStr == null) {
				resolvedHandlersStr = DEFAULT_HANDLER_NAME;
				tracer.log("Binding logger [" + loggerName + "] to handlers=['" + resolvedHandlersStr + "'] (direct)...", Tracer.Level.VERBOSE);;
			}
		}
		
		// Now resolve each handler in the string
		StringTokenizer tokenizer = new StringTokenizer(resolvedHandlersStr,",",false); // non-rdelim
		if(tokenizer.countTokens() > 0) {
			do {
				String handlerName = tokenizer.nextToken();
				Handler handler = getHandler(handlerName);
				if(handler != null) {
					loggerHandlers.add(handler);
				} else {
					tracer.log("Handler [" + handlerName + "] configured for logger [" + loggerName + "] is invalid.", Tracer.Level.WARNING);
				}
			} while(tokenizer.hasMoreTokens()); 
		}
		
		if(loggerHandlers.size() == 0) {
			tracer.log("No valid handlers configured for logger [" + loggerName + "].", Tracer.Level.VERBOSE);
		}

		return loggerHandlers;
	}
	
	/**
	 * Creates or reconfigures the JDK logger with this name: its existing handlers are removed,
	 * then the resolved level and wrapped handlers replace the earlier settings. Callers must hold
	 * the factory monitor.
	 */
	private final Logger createLogger(String loggerName, String levelStr, String handlersStr, boolean fromFile) {
		final boolean update = loggers.get(loggerName) != null;
		if(fromFile) {
			tracer.log((update ? "Updating" : "Creating") + " logger [" + loggerName + "] (from file)...", Tracer.Level.VERBOSE);
		} else {
			tracer.log((update ? "Updating" : "Creating") + " logger [" + loggerName + "] (dynamic)...", Tracer.Level.VERBOSE);
		}
		// Get the logger
		final Logger logger = Logger.getLogger(loggerName);
		
		// Remove old handlers
		final Handler[] oldHandlers = logger.getHandlers();
		for(int i=0; i<oldHandlers.length; i++) {
			logger.removeHandler(oldHandlers[i]);
		}
		
		// Resolve Level
		final Level level = strToLoggerLevel(loggerName, levelStr);
		logger.setLevel(level);
		
		// Resolve handlers
		final ObjectArrayList handlers = strToLoggerHandlers(loggerName, handlersStr);
		if(handlers.size() > 0) {
			handlers.forEach(new ObjectProcedure() {
				@Override
				public final boolean apply(Object element) {
					final Handler handler = (Handler)element;
					// Create InterceptorHandler to enable watching trace messages
					logger.addHandler(new InterceptorHandler(handler));
					return true;
				}
			});
		}
		
		// MAKE SURE to set the logger not to use parent handlers!
		logger.setUseParentHandlers(false);
		
		// This entry is what getLogger finds, and it makes the next createLogger for this name an
		// update.
		loggers.put(loggerName, logger);
		return logger;
	}
	
	/**
	 * Parses the descriptor and registers the resulting handler under the name, replacing any
	 * entry; returns null and leaves the map unchanged when the descriptor is null, unparsable or
	 * fails to build.
	 */
	public final Handler createHandler(String handlerName, String descriptorStr) {
		if(handlerName == null) {
			throw new IllegalArgumentException("handler name cannot be null;");
		}
		synchronized (this) {
			if(handlers.containsKey(handlerName)) {
				tracer.log("Updating handler [" + handlerName + "] using descriptor ['" + descriptorStr + "']", Tracer.Level.VERBOSE);
			} else {
				tracer.log("Creating handler [" + handlerName + "] using descriptor ['" + descriptorStr + "']", Tracer.Level.VERBOSE);
			}
			if(descriptorStr != null) {
				TracerDescriptor descriptor = null;
				try {
					descriptor = TracerDescriptor.parse(descriptorStr, null);
				} catch (IllegalArgumentException e) {
					tracer.log("Configured descriptor ['" + descriptorStr + "'] for handler [" + handlerName + "] is invalid. Cannot create/update handler.", Tracer.Level.FINEST);
				}
				if(descriptor != null) {
					try {
						Handler handler = createHandler(handlerName, descriptor);
						handlers.put(handlerName, handler);
						return handler;
					} catch (IllegalArgumentException e) {
						// ignore
					}
				}
			} else {
				tracer.log("Configured descriptor ['" + descriptorStr + "'] for handler [" + handlerName + "] is null. Cannot create/update handler.", Tracer.Level.FINEST);
			}
			return null;
		}
	}
	/**
	 * Registers a ready-made handler under the name; a null handler makes getHandler fall back to
	 * the environment lookup.
	 */
	public final void setHandler(String handlerName, Handler handler) {
		if(handlerName == null) {
			throw new IllegalArgumentException("handler name cannot be null;");
		}
		synchronized (this) {
			handlers.put(handlerName, handler);
		}
	}
	/**
	 * Returns the registered handler, or builds and registers it from nv.logger.handler.<name> on
	 * first use; with that property unset, an unknown name yields null.
	 */
	public final Handler getHandler(String handlerName) {
		synchronized (this) {
			Handler existing = handlers.get(handlerName);
			if(existing == null) {
				// Check for it in environment
				final String handlerDescriptorStr = Env.getValue("nv.logger.handler."+handlerName, (String)null);
				if(handlerDescriptorStr != null) {
					existing = createHandler(handlerName, handlerDescriptorStr);
				}
			}
			return existing;
		}
	}
	/**
	 * Runtime entry point for building a logger; its trace messages call it dynamic rather than
	 * from file.
	 */
	public final Logger createLogger(String loggerName,String levelStr,String handlersStr) {
		synchronized (this) {
			return createLogger(loggerName, levelStr, handlersStr, false);
		}
	}
	/**
	 * Returns the known logger, or with create set builds one with no explicit level or handlers;
	 * with create false an unknown name yields null.
	 */
	public final Logger getLogger(String loggerName, boolean create) {
		synchronized (this) {
			Logger existing = loggers.get(loggerName);
			if(existing == null && create) {
				existing = createLogger(loggerName, null, null);
			}
			return existing;
		}
	}
	/**
	 * The new watcher also sees records from loggers created earlier, because every wrapper reads
	 * the shared list on each publish.
	 */
	public final void registerWatcher(Handler handler) {
		if(handler == null) {
			throw new IllegalArgumentException("installed watcher cannot be null");
		}
		watchersLock.writeLock().lock();
		try {
			watchers.add(handler);
		} finally {
			watchersLock.writeLock().unlock();
		}
	}
}
