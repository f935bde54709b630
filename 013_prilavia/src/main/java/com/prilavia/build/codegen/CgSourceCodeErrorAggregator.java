package com.prilavia.build.codegen;

import com.prilavia.adm.plugin.AdmMappable;
import com.prilavia.ci.XRuntime;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * <p>
 * Messages with origin to source. Groups messages by URLs and allows to differ between error types regarding their severity. Attaches cause if available.
 * 
 * 
 */
final public class CgSourceCodeErrorAggregator implements AdmMappable {
	/**
	 * This is read once per instance; a non-numeric property makes construction throw
	 * NumberFormatException.
	 */
	private final int maxErrors = Integer.parseInt( XRuntime.getProps(  ).getProperty( "nvx.adm.codegen.max_errors", "50" ) );

	/**
	 * Severity of the message.
	 * 
	 * 
	 */
	public enum Severity {
		/**
		 * Fatal error.
		 */
		ERROR,
		/**
		 * Warning.
		 */
		WARNING,
		/**
		 * Info.
		 */
		INFO
	}

	/**
	 * Message descriptor.
	 * 
	 * 
	 */
	public static class Message implements AdmMappable {
		private String message;
		private Severity severity;
		private CgCodeSource srcInfo;
		private Throwable cause;

		/**
		 * Constructor.
		 * 
		 * @param message  Message
		 * @param severity Severity
		 * @param srcInfo  Source
		 * @param cause    cause or null if not specified
		 */
		public Message(
			final String message,
			final Severity severity,
			final CgCodeSource srcInfo,
			final Throwable cause ) {
			// An empty message is rejected because the message text forms part of hashCode.
			if (message == null || message.isEmpty(  )) {
				throw new IllegalArgumentException( "'message' cannot be null or empty string." );
			}
			if (severity == null) {
				throw new IllegalArgumentException( "'severity' cannot be null." );
			}
			this.message = message;
			this.severity = severity;
			this.srcInfo = srcInfo;
			this.cause = cause;
		}

		/**
		 * Returns the message.
		 * 
		 * @return the message
		 */
		public String getMessage() {
			return this.message;
		}

		/**
		 * Returns the source info of the message or null if none is available.
		 * 
		 * @return the source info
		 */
		public CgCodeSource getSrcInfo() {
			return this.srcInfo;
		}

		/**
		 * The severity.
		 * 
		 * @return the severity
		 */
		public Severity getSeverity() {
			return this.severity;
		}

		/**
		 * Returns the cause or null if none.
		 * 
		 * @return the cause
		 */
		public final Throwable getCause() {
			return this.cause;
		}

		@Override
		public Map<String, Object> toMap() {
			final Map<String, Object> retVal = new TreeMap<String, Object>(  );
			retVal.put( "message", this.message );
			// Stored as the constant name, e.g. "WARNING".
			retVal.put( "severity", this.severity.toString(  ) );
			if (this.srcInfo != null) {
				retVal.put( "srcInfo", this.srcInfo.toMap(  ) );
			}
			return retVal;
		}

		@Override
		public String toString() {
			// For example "[ERROR] file:/a.xml [12:4]: Unexpected element".
			String retVal = "[" + this.severity + "]";
			if (this.srcInfo != null) {
				retVal += " " + this.srcInfo;
			}
			retVal += ": " + this.message;
			return retVal;
		}

		@Override
		public int hashCode() {
			// hashCode uses toString, but equals is not overridden, so the HashSet only treats
			// identical instances as duplicates.
			return toString(  ).hashCode(  );
		}
	};

	/**
	 * Messages grouped by source.
	 */
	private HashMap<URL, Set<Message>> errorMessages = new HashMap<URL, Set<Message>>(  );

	/**
	 * Total Number of errors
	 */
	private int numErrors = 0;
	private int numWarnings = 0;
	private int numMessages = 0;

	/**
	 * Default URL to use if srcInfo is null on an add.
	 */
	private URL defaultURL = null;

	/**
	 * Constructor. All error messages added to this instance should have a valid 'srcInfo' field pointing to the source code.
	 */
	public CgSourceCodeErrorAggregator() {
	}

	/**
	 * Constructor.
	 * 
	 * @param defaultURL defaultURL to attach to messages added with null 'srcInfo' to this error aggregator instance.
	 */
	public CgSourceCodeErrorAggregator(
		final URL defaultURL ) {
		if (defaultURL == null) {
			// This instance must be able to place messages that come without a source.
			throw new IllegalArgumentException( "'defaultURL' cannot be null." );
		}
		this.defaultURL = defaultURL;
	}

	/**
	 * Adds error message with severity and attached cause. If 'srcInfo' is null, then this instance's 'defaultURL' value will be used (passed in constructor)
	 * for the URL and the column/line will be set to '1'. Errors beyond the configured maximum are dropped.
	 * 
	 * @param message  message
	 * @param severity severity of the message
	 * @param srcInfo  source info attached to the message
	 * @param cause    cause or null if not available
	 */
	public void add(
		final String message,
		final Severity severity,
		final CgCodeSource srcInfo,
		final Throwable cause ) {
		// Messages without a source are only allowed when a default URL was given.
		if (srcInfo == null && this.defaultURL == null) {
			throw new IllegalArgumentException( "'srcInfo' cannot be null for this instance because 'defaultURL' is not defined." );
		}

		URL url = this.defaultURL;
		CgCodeSource finalSrcInfo = srcInfo;
		if (finalSrcInfo != null) {
			// The message is grouped under its own source's URL, not the default.
			url = finalSrcInfo.getUrl(  );
		}
		else {
			// Point at line 1, column 1 of the default URL
			finalSrcInfo = new CgCodeSource( url, 1, 1 );
		}

		// Only errors are capped; warnings and info are always kept. Dropped errors are not
		// counted, so numErrors never exceeds maxErrors.
		if (severity == Severity.ERROR && this.numErrors >= this.maxErrors) {
			return;
		}

		// getOrCreateForUrl runs before the Message constructor checks its arguments, so a
		// rejected message can leave an empty set registered for its URL.
		getOrCreateForUrl( url ).add( new Message( message, severity, finalSrcInfo, cause ) );
		// severity is not null here; the Message constructor has already rejected null.
		switch (severity) {
			case ERROR: {
				this.numErrors++;
				break;
			}
			case INFO: {
				this.numMessages++;
				break;
			}
			case WARNING: {
				this.numWarnings++;
				break;
			}
			// All three severities are handled above.
			default:
				break;
		}
	}

	/**
	 * Returns all error messages grouped by input sources.
	 * 
	 * @return all error messages grouped by input sources
	 */
	public final HashMap<URL, Set<Message>> getErrorMessages() {
		// This returns the live internal map, so changes by callers affect this aggregator.
		return this.errorMessages;
	}

	/**
	 * Returns the messages of all input sources in one list.
	 * 
	 * @return all messages
	 */
	public final List<Message> getErrors() {
		final List<Message> retVal = new ArrayList<Message>(  );
		// The order follows the HashMap and the HashSets, so it is not specified.
		for (Set<Message> messages : this.errorMessages.values(  )) {
			retVal.addAll( messages );
		}
		return retVal;
	}

	/**
	 * Returns the number of warning messages.
	 * 
	 * @return the number of warning messages
	 */
	public final int getNumWarnings() {
		return this.numWarnings;
	}

	/**
	 * Returns the number of informational messages.
	 * 
	 * @return the number of informational messages
	 */
	public final int getNumMessages() {
		return this.numMessages;
	}

	/**
	 * Returns the number of fatal error messages.
	 * 
	 * @return the number of fatal error messages
	 */
	public int getNumErrors() {
		// Never more than maxErrors, since errors over the cap are not counted.
		return this.numErrors;
	}

	/**
	 * Returns the set of error messages for the given URL, creating and registering an empty one if none exists yet.
	 * 
	 * @param url URL
	 * 
	 * @return messages for the given URL
	 */
	private Set<Message> getOrCreateForUrl(
		final URL url ) {
		Set<Message> retVal = this.errorMessages.get( url );
		if (retVal == null) {
			// A HashSet keeps no insertion order, so messages for one URL come back in no set
			// order.
			retVal = new HashSet<Message>(  );
			this.errorMessages.put( url, retVal );
		}
		return retVal;
	}

	@Override
	public Map<String, Object> toMap() {
		final Map<String, Object> retVal = new TreeMap<String, Object>(  );
		// Only the URL keys are sorted; messages within a URL keep HashSet order.
		final Map<String, ArrayList<Map<String, Object>>> errorMessagesAsMaps = new TreeMap<String, ArrayList<Map<String, Object>>>(  );
		for (Map.Entry<URL, Set<Message>> entry : this.errorMessages.entrySet(  )) {
			final ArrayList<Map<String, Object>> messagesForURL = new ArrayList<Map<String, Object>>(  );
			for (Message message : entry.getValue(  )) {
				messagesForURL.add( message.toMap(  ) );
			}
			// Keys are URL strings in a TreeMap, so the output order is deterministic, unlike the
			// HashMap iteration.
			errorMessagesAsMaps.put( entry.getKey(  ).toString(  ), messagesForURL );
		}
		retVal.put( "errorMessages", errorMessagesAsMaps );
		// Counts cover kept messages only; errors dropped at the cap are left out.
		retVal.put( "numErrors", this.numErrors );
		retVal.put( "numWarnings", this.numWarnings );
		retVal.put( "numMessages", this.numMessages );
		return retVal;
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder(  );
		for (URL source : this.errorMessages.keySet(  )) {
			sb.append( source ).append( ":\n" );
			// Numbering restarts at 1 for each URL.
			int i = 1;
			for (Message message : this.errorMessages.get( source )) {
				// srcInfo is never null here, because add always supplies either the given source
				// or a line 1, column 1 default.
				sb.append( " " ).append( i++ ).append( ") [" ).append( message.getSeverity(  ) ).append( ", (" ).append( message.getSrcInfo(  ).getLine(  ) ).append( ":" ).append( message.getSrcInfo(  ).getColumnStart(  ) ).append( ")]: " ).append( message.getMessage(  ) ).append( "\n" );
			}
		}
		return sb.toString(  );
	}
}
