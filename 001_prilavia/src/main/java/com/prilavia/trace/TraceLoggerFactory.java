package com.prilavia.trace;

import cern.colt.function.ObjectProcedure;
import cern.colt.list.ObjectArrayList;

import com.prilavia.ci.XRuntime;
import com.prilavia.util.UtlProps;
import com.prilavia.util.UtlPropsDescriptor;
import com.prilavia.util.UtlReadWriteLock;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;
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

	private static final ObjectProcedure TRACE_HANDLER_CLOSER = new ObjectProcedure() {

		@Override
		public final boolean apply(Object element) {
			((Handler) element).close();
			return true;
		}
	};

	private final Map<String, Logger> loggers = new HashMap<String, Logger>();
	private final Map<String, Handler> handlers = new HashMap<String, Handler>();
	private final ObjectArrayList watchers = new ObjectArrayList();
	private final UtlReadWriteLock watchersLock = UtlReadWriteLock.create(null);
	private final Tracer tracer = Tracer.create(Tracer.Level.INFO);

	private static TraceLoggerFactory INSTANCE;
	private static Handler DEFAULT_HANDLER;
	private static Formatter FORMATTER;
	public final static String DEFAULT_HANDLER_NAME = "default";

	private final class InterceptorHandler extends Handler {

		private final Handler handler;

		public InterceptorHandler(Handler handler) {
			this.handler = handler;
			// The wrapper passes everything through at its own level, because the logger level and
			// the wrapped handler's level already do the filtering.
			this.setLevel(Level.FINEST); // we filter correctly at the source
		}

		@Override
		public final void setFormatter(final Formatter formatter) {
			if (handler != null) {
				handler.setFormatter(formatter);
			}
			super.setFormatter(formatter);
		}

		@Override
		public final void publish(final LogRecord record) {
			if (isLoggable(record)) {
				if (handler != null) {
					handler.publish(record);
				}
				// Watchers see every record that any intercepted logger publishes, after the
				// wrapped handler has had it. The read lock lets many publishers run at once and
				// makes registerWatcher wait until they finish.
				watchersLock.getReadLockUninterrupted();
				try {
					watchers.forEach(new ObjectProcedure() {

						@Override
						public final boolean apply(Object element) {
							((Handler) element).publish(record);
							return true;
						}
					});
				} finally {
					watchersLock.releaseLock();
				}
			}
		}

		@Override
		public final void flush() {
			if (handler != null) {
				handler.flush();
			}
			watchersLock.getReadLockUninterrupted();
			try {
				watchers.forEach(new ObjectProcedure() {

					@Override
					public final boolean apply(Object element) {
						((Handler) element).flush();
						return true;
					}
				});
			} finally {
				watchersLock.releaseLock();
			}
		}

		@Override
		public final void close() {
			if (handler != null) {
				handler.close();
			}
			watchersLock.getReadLockUninterrupted();
			try {
				// Closing any one logger's interceptor also closes every shared watcher, so a
				// watcher gets no further output after the first close.
				watchers.forEach(TraceLoggerFactory.TRACE_HANDLER_CLOSER);
			} finally {
				watchersLock.releaseLock();
			}
		}
	}

	public final static class StdoutHandler extends StreamHandler {

		public StdoutHandler() {
			super();
			super.setOutputStream(System.out);
		}
	}

	public final static class StderrHandler extends StreamHandler {

		StderrHandler() {
			super();
			super.setOutputStream(System.err);
		}
	}

	public final static class NullHandler extends Handler {

		@Override
		public final void publish(LogRecord record) {
		}

		@Override
		public final void flush() {
		}

		@Override
		public final void close() {
		}
	}

	public final static class ForkHandler extends Handler {

		private final Handler handler1;
		private final Handler handler2;

		public ForkHandler(Handler handler1, Handler handler2) {
			this.handler1 = handler1;
			this.handler2 = handler2;
		}

		@Override
		public final void setFormatter(final Formatter formatter) {
			if (handler1 != null)
				handler1.setFormatter(formatter);
			if (handler2 != null)
				handler2.setFormatter(formatter);
		}

		@Override
		public final void publish(final LogRecord record) {
			if (isLoggable(record)) {
				if (handler1 != null)
					handler1.publish(record);
				if (handler2 != null)
					handler2.publish(record);
			}
		}

		@Override
		public final void flush() {
			if (handler1 != null)
				handler1.flush();
			if (handler2 != null)
				handler2.flush();
		}

		@Override
		public final void close() {
			if (handler1 != null)
				handler1.close();
			if (handler2 != null)
				handler2.close();
		}
	}

	/**
	 * Private constructor
	 */
	private TraceLoggerFactory() {

		if (DEFAULT_HANDLER == null) {
			final String propname = "nv.logger.defaulthandler";
			final String defaultDefaultHandlerDescriptorStr = "stdout://level=finest";
			final String defaultHandlerDescriptorStr = UtlProps.getValue(XRuntime.getProps(), propname,
					defaultDefaultHandlerDescriptorStr);
			if (createHandler(DEFAULT_HANDLER_NAME, defaultHandlerDescriptorStr) == null) {
				createHandler(DEFAULT_HANDLER_NAME, defaultDefaultHandlerDescriptorStr);
			}
		} else {
			// A handler given to setDefaultHandler is used only if it was set before the first
			// getInstance call; later calls change nothing for this instance.
			setHandler(DEFAULT_HANDLER_NAME, DEFAULT_HANDLER);
		}

		tracer.bind(getLogger("nv.loggerfactory", true));
		tracer.setLevel(XRuntime.getProps(), "nv.loggerfactory.trace");

	}

	/**
	 * @return the singleton LoggerFactory instance of this type.
	 */
	public static TraceLoggerFactory getInstance() {
		// The unsynchronized check can build two instances if first called from several threads at
		// once; each instance has its own handler and logger maps.
		if (INSTANCE == null) {
			INSTANCE = new TraceLoggerFactory();
		}
		return INSTANCE;
	}

	/**
	 * Sets the default handler to be used in creating default loggers with an
	 * unspecified handler configuration property. Setting this has no impact on
	 * the default handler already created for the singleton loggerfactory.
	 * 
	 * @param handler
	 *            the handler for the factory to use, null for unspecified.
	 */
	public static void setDefaultHandler(final Handler handler) {
		DEFAULT_HANDLER = handler;
	}

	/**
	 * Establish the formatter to be used with created loggers.
	 * 
	 * @param formatter
	 *            new formatter to use for created logger's handlers.
	 */
	public static void setFormatter(final Formatter formatter) {
		FORMATTER = formatter;
	}

	private final Handler createStdoutHandler(final String handlerName, final UtlPropsDescriptor descriptor) {

		tracer.log("Creating and configuring stdout handler [" + handlerName + "]...", Tracer.Level.VERBOSE);

		return new StdoutHandler();
	}

	private final Handler createStderrHandler(final String handlerName, final UtlPropsDescriptor descriptor) {

		tracer.log("Creating and configuring stderr handler [" + handlerName + "]...", Tracer.Level.VERBOSE);

		return new StderrHandler();
	}

	private final Handler createMemoryHandler(final String handlerName, final UtlPropsDescriptor descriptor) {

		tracer.log("Creating and configuring memory handler [" + handlerName + "]...", Tracer.Level.VERBOSE);

		Handler target;
		String targetStr = UtlProps.getValue(descriptor.props, "target", null);
		if (targetStr == null) {
			tracer.log("Target is not specified in memory handler descriptor [" + descriptor.toString()
					+ "] for handler [" + handlerName + "].", Tracer.Level.FINEST);
			throw new IllegalArgumentException("target not specified in memory handler descriptor");
		}

		// The target is looked up by name and may be created from its own property. A memory
		// handler that names itself recurses until the stack overflows.
		if ((target = getHandler(targetStr)) == null) {
			tracer.log("Target ['" + targetStr + "'] specified in memory handler descriptor ["
					+ descriptor.toString() + "] for handler [" + handlerName + "] is invalid.", Tracer.Level.FINEST);
			throw new IllegalArgumentException("target specified in memory handler descriptor is invalid");
		}

		int size;
		String sizeStr = UtlProps.getValue(descriptor.props, "size", null);
		// A size string that is not a number makes parseInt throw NumberFormatException. That is
		// not an IllegalArgumentException caught by the public createHandler, so it reaches the
		// caller. Zero or negative values use 1000.
		if (sizeStr == null || (size = Integer.parseInt(sizeStr)) <= 0) {
			tracer.log("Size is not specified or is invalid in memory handler descriptor ["
					+ descriptor.toString() + "] for handler [" + handlerName + "]. Using default=1000",
					Tracer.Level.FINEST);
			size = 1000;
		}

		Level level;
		String levelStr = UtlProps.getValue(descriptor.props, "pushLevel", null);
		if (levelStr == null) {
			tracer.log("Push level is not specified in memory handler descriptor [" + descriptor.toString()
					+ "] for handler [" + handlerName + "]. Using default=WARNING", Tracer.Level.FINEST);
			levelStr = Level.WARNING.toString();
		}
		try {
			level = Level.parse(levelStr);
		} catch (IllegalArgumentException e) {
			tracer.log("Push level [" + levelStr + "] specified in memory handler descriptor ["
					+ descriptor.toString() + "] for handler [" + handlerName + "] is invalid. Using default=WARNING",
					Tracer.Level.FINEST);
			level = Level.WARNING;
		}

		tracer.log("Creating memory handler with params [target=" + targetStr + ", size=" + size + ", pushlevel="
				+ level.toString() + "]", Tracer.Level.VERBOSE);

		// MemoryHandler keeps the last size records in a ring. A record at or above the push level
		// sends the whole buffer to the target.
		return new MemoryHandler(target, size, level);
	}

	private final Handler createFileHandler(final String handlerName, final UtlPropsDescriptor descriptor) {

		tracer.log("Creating and configuring file handler [" + handlerName + "]...", Tracer.Level.VERBOSE);

		String filename = UtlProps.getValue(descriptor.props, "filename", null);
		if (filename == null) {
			throw new IllegalArgumentException("File name must be specified in file handler descriptors");
		}

		String errTrace = null;
		try {
			File filedir = new File(filename).getCanonicalFile().getParentFile();
			// A directory that cannot be created is only logged; FileHandler then fails below and
			// that failure becomes an IllegalArgumentException.
			if (!(filedir.exists() || filedir.mkdirs())) {
				errTrace = "Failed to create the directory for the trace log file '"
						+ (new File(filename)).getCanonicalPath() + "'";
			}
		} catch (IOException e) {
			errTrace = "Failed to create the directory for the trace log file '" + filename + "' ["
					+ e.toString() + "]";
		}
		if (errTrace != null) {
			// log the error using the tracer if possible, otherwise to stderr
			if (tracer != null) {
				tracer.log(errTrace, Tracer.Level.SEVERE);
			} else {
				System.err.println(errTrace);
			}
		}

		int limit;
		String limitStr = UtlProps.getValue(descriptor.props, "limit", null);
		// A limit of 0 is kept, not replaced; for FileHandler a limit of 0 means no size limit.
		// The default is 100 * 1024 * 1024 = 104857600 bytes.
		if (limitStr == null || (limit = Integer.parseInt(limitStr)) < 0) {
			tracer.log("Limit is not specified or is invalid in file handler descriptor ["
					+ descriptor.toString() + "] for handler [" + handlerName + "]. Using default=100M",
					Tracer.Level.FINEST);
			limit = 100 * 1024 * 1024;
		}

		int count;
		String countStr = UtlProps.getValue(descriptor.props, "count", null);
		// Count must be at least 1. The default of 10 with the default limit allows up to about 1
		// GB of rotated files.
		if (countStr == null || (count = Integer.parseInt(countStr)) < 1) {
			tracer.log("Count is not specified or is invalid in file handler descriptor ["
					+ descriptor.toString() + "] for handler [" + handlerName + "]. Using default=10",
					Tracer.Level.FINEST);
			count = 10;
		}

		boolean append = UtlProps.getValue(descriptor.props, "append", true);

		tracer.log("Creating file handler with params [filename=" + filename + ", limit=" + limit + ", count="
				+ count + ", append=" + append + "]", Tracer.Level.VERBOSE);

		Handler result = null;
		try {
			result = new FileHandler(filename, limit, count, append);
		} catch (Exception e) {
			tracer.log("Failed to create file handler [" + handlerName + "] [error=" + e.toString() + "]",
					Tracer.Level.WARNING);
			throw new IllegalArgumentException("Failure in creating file handler");
		}

		return result;
	}

	private final Handler createNetworkHandler(final String handlerName, final UtlPropsDescriptor descriptor) {

		tracer.log("Creating and configuring network handler [" + handlerName + "]...", Tracer.Level.VERBOSE);

		String host = UtlProps.getValue(descriptor.props, "host", null);
		if (host == null) {
			tracer.log("Host is not specified in network handler descriptor [" + descriptor.toString()
					+ "] for handler [" + handlerName + "]. Using default='localhost'", Tracer.Level.FINEST);
			host = "localhost";
		}

		int port;
		String portStr = UtlProps.getValue(descriptor.props, "port", null);
		// There is no default port, so a missing or non-positive port is an error. A host without
		// a port does not yield a handler.
		if (portStr == null || (port = Integer.parseInt(portStr)) <= 0) {
			tracer.log("Port is not specified or is invalid in network handler descriptor ["
					+ descriptor.toString() + "] for handler [" + handlerName + "].", Tracer.Level.FINEST);
			throw new IllegalArgumentException("port specified in network handler descriptor is invalid");
		}

		tracer.log("Creating network handler with params [host=" + host + ", port=" + port + "]",
				Tracer.Level.VERBOSE);

		Handler result = null;
		try {
			// SocketHandler connects as it is built, so the peer must already be listening when
			// the handler is created.
			result = new SocketHandler(host, port);
		} catch (Exception e) {
			tracer.log("Failed to create network handler [" + handlerName + "] [error=" + e.toString() + "]",
					Tracer.Level.WARNING);
			throw new IllegalArgumentException("Failure in creating network handler");
		}

		return result;
	}

	private final Handler createHandler(final String handlerName, final UtlPropsDescriptor descriptor) {

		Handler result;
		if (descriptor.type.compareToIgnoreCase("stdout") == 0) {
			result = createStdoutHandler(handlerName, descriptor);
		}

		else if (descriptor.type.compareToIgnoreCase("stderr") == 0) {
			result = createStderrHandler(handlerName, descriptor);
		}

		else if (descriptor.type.compareToIgnoreCase("memory") == 0) {
			result = createMemoryHandler(handlerName, descriptor);
		}

		else if (descriptor.type.compareToIgnoreCase("file") == 0) {
			result = createFileHandler(handlerName, descriptor);
		}

		else if (descriptor.type.compareToIgnoreCase("network") == 0) {
			result = createNetworkHandler(handlerName, descriptor);
		}

		else if (descriptor.type.compareToIgnoreCase("null") == 0) {
			result = new NullHandler();
		}

		else {
			tracer.log("Configured descriptor ['" + descriptor.toString() + "'] for handler [" + handlerName
					+ "] specifies an invalid handler type.", Tracer.Level.FINEST);
			throw new IllegalArgumentException("invalid handler type [" + descriptor.type + "]");
		}

		Level level;
		try {
			// The level is matched without regard to case. A bad level string falls back to FINEST
			// and does not fail the handler.
			level = Level.parse(UtlProps.getValue(descriptor.props, "level", Level.FINEST.toString()).toUpperCase());
		} catch (IllegalArgumentException e) {
			level = Level.FINEST;
			tracer.log("Level in handler descriptor [" + descriptor.toString() + "] for handler [" + handlerName
					+ "] is invalid. Using default=" + level.toString() + ".", Tracer.Level.FINEST);
		}
		result.setLevel(level);
		// Only loggers created after setFormatter get the new formatter; existing handlers keep
		// theirs.
		result.setFormatter(FORMATTER == null ? TraceFormatter.create() : FORMATTER);

		return result;

	}

	private final Level strToLoggerLevel(final String loggerName, final String levelStr) {

		tracer.log("Logger [" + loggerName + "] level is configured as ['" + levelStr + "']...",
				Tracer.Level.VERBOSE);

		Level level = null;

		// check property value first
		String propname = loggerName + ".logger.level";
		// A per-logger property overrides the level the caller passes. An invalid property value
		// is ignored, not reported, and the caller's level is used.
		String propLevelStr = UtlProps.getValue(XRuntime.getProps(), propname, null);
		if (propLevelStr != null) {
			try {
				level = Level.parse(propLevelStr.toUpperCase());
				tracer.log( "Set logger [" + loggerName + "] level=['" + level.toString() + "'] (from property '"
						+ propname + "')...", Tracer.Level.VERBOSE);
			} catch (IllegalArgumentException e) {
			}
		}

		// if property was not set, or was set to invalid level, use as
		// configured
		if (level == null && levelStr != null) {
			try {
				level = Level.parse(levelStr.toUpperCase());
				tracer.log("Set logger [" + loggerName + "] level=['" + level.toString() + "'] (as configured)...",
						Tracer.Level.VERBOSE);
			} catch (IllegalArgumentException e) {
			}
		}

		// if all else fails, set to FINEST as default
		if (level == null) {
			level = Level.FINEST;
			tracer.log("Setting logger [" + loggerName + "] level=['" + level.toString() + "'] (direct)...",
					Tracer.Level.VERBOSE);
		}

		return level;
	}

	private final ObjectArrayList strToLoggerHandlers(final String loggerName, final String handlersStr) {

		ObjectArrayList loggerHandlers = new ObjectArrayList();
		String resolvedHandlersStr = null;

		// resolve which handlers string is to be used
		String propName = loggerName + ".logger.handlers";
		// A per-logger property overrides the handler list the caller passes, even when that list
		// is non-null.
		resolvedHandlersStr = UtlProps.getValue(XRuntime.getProps(), propName, null);
		if (resolvedHandlersStr != null) {
			tracer.log("Binding logger [" + loggerName + "] to handlers=['" + resolvedHandlersStr
					+ "'] (from property '" + propName + "')...", Tracer.Level.VERBOSE);
		} else {
			resolvedHandlersStr = handlersStr;
			if (resolvedHandlersStr != null) {
				tracer.log("Binding logger [" + loggerName + "] to handlers=['" + resolvedHandlersStr
						+ "'] (as configured)...", Tracer.Level.VERBOSE);
			} else {
				resolvedHandlersStr = DEFAULT_HANDLER_NAME;
				tracer.log("Binding logger [" + loggerName + "] to handlers=['" + resolvedHandlersStr
						+ "'] (direct)...", Tracer.Level.VERBOSE);
			}
		}

		// resolve handlers based on string determined above
		String handlerNames = resolvedHandlersStr;
		// Names are not trimmed, so "a, b" looks up " b". An empty or comma-only string yields no
		// handlers, and the logger then drops everything it gets.
		StringTokenizer tokenizer = new StringTokenizer(handlerNames, ",", false);
		if (tokenizer.countTokens() > 0) {
			do {
				String handlerName = tokenizer.nextToken();
				Handler handler = getHandler(handlerName);
				if (handler != null) {
					loggerHandlers.add(handler);
				} else {
					tracer.log("Handler [" + handlerName + "] configured for logger [" + loggerName
							+ "] is invalid.", Tracer.Level.WARNING);
				}
			} while (tokenizer.hasMoreTokens());
		}

		if (loggerHandlers.size() == 0) {
			tracer.log("No valid handlers configured for logger [" + loggerName + "].",
					Tracer.Level.VERBOSE);
		}

		return loggerHandlers;
	}

	private final Logger createLogger(final String loggerName, final String levelStr, final String handlersStr,
			final boolean fromFile) {

		// This is used only for the log text; an existing logger is reconfigured in the same way
		// as a new one.
		boolean update = loggers.get(loggerName) != null;

		if (fromFile) {
			tracer.log((update ? "Updating" : "Creating") + " logger [" + loggerName + "] (from file)...",
					Tracer.Level.VERBOSE);
		} else {
			tracer.log((update ? "Updating" : "Creating") + " logger [" + loggerName + "] (dynamic)...",
					Tracer.Level.VERBOSE);
		}

		// The JDK LogManager may hold loggers only weakly; the map entry below keeps a strong
		// reference so the settings last.
		final Logger logger = Logger.getLogger(loggerName);

		// remove handlers if it needs to be updated
		Handler[] oldHandlers = logger.getHandlers();
		for (int i = 0; i < oldHandlers.length; i++) {
			logger.removeHandler(oldHandlers[i]);
		}

		// resolve and set level
		Level level = strToLoggerLevel(loggerName, levelStr);
		logger.setLevel(level);

		// resolve and set handlers
		ObjectArrayList handlers = strToLoggerHandlers(loggerName, handlersStr);
		if ((handlers.size() > 0)) {
			handlers.forEach(new ObjectProcedure() {

				@Override
				public final boolean apply(Object element) {
					final Handler handler = (Handler) element;
					// Each handler is wrapped in its own interceptor, so one named handler shared
					// by several loggers gets a separate wrapper on each logger.
					logger.addHandler(new InterceptorHandler(handler));
					return true;
				}
			});
		}

		// make sure logger isn't using parent handlers
		logger.setUseParentHandlers(false);

		// put logger in map
		loggers.put(loggerName, logger);

		return logger;
	}

	/**
	 * Creates a handler using the passed descriptor and binds it to the
	 * specified name.
	 * 
	 * @param handlerName
	 *            the name to bind the handler to.
	 * @param descriptorStr
	 *            the descriptor specifying the handler configuration.
	 * @return the handler, or null if creation failed.
	 */
	public final Handler createHandler(final String handlerName, final String descriptorStr) {
		if (handlerName == null)
			throw new IllegalArgumentException("handler name cannot be null;");

		synchronized (this) {

			if (handlers.containsKey(handlerName)) {
				tracer.log( "Updating handler [" + handlerName + "] using descriptor ['" + descriptorStr + "']",
						Tracer.Level.VERBOSE);
			} else {
				tracer.log("Creating handler [" + handlerName + "] using descriptor ['" + descriptorStr + "']",
						Tracer.Level.VERBOSE);
			}
			Handler result = null;

			if (descriptorStr != null) {
				UtlPropsDescriptor descriptor = null;
				try {
					descriptor = UtlPropsDescriptor.parse(descriptorStr, null);
				} catch (IllegalArgumentException e) {
					tracer.log("Configured descriptor ['" + descriptorStr + "'] for handler [" + handlerName
							+ "] is invalid. Cannot create/update handler.", Tracer.Level.FINEST);
					descriptor = null;
				}
				if (descriptor != null) {
					try {
						// An existing entry is replaced only once creation succeeds. The replaced
						// handler is not closed, and loggers already bound to it keep it.
						handlers.put(handlerName, result = createHandler(handlerName, descriptor));
					} catch (IllegalArgumentException e) {
						// Only IllegalArgumentException is turned into null; other runtime
						// failures pass to the caller.
						result = null;
					}
				}
			} else {
				tracer.log("Configured descriptor ['" + descriptorStr + "'] for handler [" + handlerName
						+ "] is null. Cannot create/update handler.", Tracer.Level.FINEST);
			}

			return result;
		}
	}

	/**
	 * Sets the handler for the specified name.
	 * 
	 * @param handlerName
	 *            the name of the handler to set
	 * @param handler
	 *            the handler to set.
	 */
	public final void setHandler(final String handlerName, final Handler handler) {
		if (handlerName == null)
			throw new IllegalArgumentException("handler name cannot be null;");
		synchronized (this) {
			handlers.put(handlerName, handler);
		}
	}

	/**
	 * Returns the handler associated with the name provided, creating it from
	 * the 'nv.logger.handler.&lt;name&gt;' property if it isn't registered yet.
	 * 
	 * @param handlerName
	 *            the name of the handler to return
	 * @return the handler registered for the name, or null if it doesn't exist.
	 */
	public final Handler getHandler(final String handlerName) {
		synchronized (this) {
			Handler result;
			// Handlers are created lazily from "nv.logger.handler.<name>". A name with no entry
			// and no property gives null, and each later lookup checks the property again.
			if ((result = handlers.get(handlerName)) == null) {
				String handlerDescriptorStr = UtlProps.getValue(XRuntime.getProps(), "nv.logger.handler."
						+ handlerName, null);
				if (handlerDescriptorStr != null) {
					result = createHandler(handlerName, handlerDescriptorStr);
				}
			}
			return result;
		}
	}

	/**
	 * Creates a logger with the specified name and using the level and handlers
	 * specified. By default this sets the logger to NOT use the parent loggers
	 * handlers when publishing so we dont get duplicate records published (in
	 * other words, this functions as a standalone logger).
	 * 
	 * <p/>
	 * Each logger is configured to use multiple "tiers" of configurated
	 * handlers.. If, the property '&lt;name&gt;.logger.handlers' for the named
	 * logger is found in the runtime properties, that is used as the list of
	 * handlers. Failing to find the property, the factory will next use the
	 * handlers configured in the handlersStr. Failing this, the logger will be
	 * bound to the default handler (which may be provided by calling
	 * setDefaultHandler before the factory instance is requested.)
	 * 
	 * <p/>
	 * Logger leveling follows a similar pattern. If, the property
	 * '&lt;name&gt;.logger.level' for the named logger is found in the runtime
	 * properties, that is used as the level for the logger. Failing to find the
	 * property, the factory will next use the level configured in the levelStr.
	 * Failing this, the logger will be bound to FINEST.
	 * 
	 * 
	 * @param loggerName
	 *            the name to associate with the logger created.
	 * @param levelStr
	 *            the string level represented by the logger.
	 * @param handlersStr
	 *            a comma delimited list of handler names to attache to the
	 *            logger as appenders.
	 * @return the logger
	 */
	public final Logger createLogger(final String loggerName, final String levelStr, final String handlersStr) {
		synchronized (this) {
			return createLogger(loggerName, levelStr, handlersStr, false);
		}
	}

	/**
	 * @param loggerName
	 *            the name to associate with the logger.
	 * @param create
	 *            whether or not to create a logger with the specified name, if
	 *            one doesn't already exist.
	 * @return the logger with the specific name, or null if one doesn't exist
	 *         and create is false.
	 */
	public final Logger getLogger(final String loggerName, final boolean create) {
		synchronized (this) {
			Logger result;
			// Loggers created here take their level and handlers only from properties, or else
			// FINEST and the "default" handler.
			if ((result = loggers.get(loggerName)) == null && create) {
				result = createLogger(loggerName, null, null);
			}
			return result;
		}
	}

	/**
	 * Registers the passed handler with all loggers such that, any trace
	 * records published to the factory are also written to the handler in
	 * addition to their normal configured handler.
	 * 
	 * @param handler
	 *            the handler to be called for all trace records.
	 */
	public final void registerWatcher(final Handler handler) {
		if (handler == null) {
			throw new IllegalArgumentException("installed watcher cannot be null");
		}
		watchersLock.getWriteLockUninterrupted();
		try {
			// A handler may be registered twice, and it then gets every record twice. There is no
			// way to remove a watcher.
			watchers.add(handler);
		} finally {
			watchersLock.releaseLock();
		}
	}
}
