package com.prilavia.ods;

import com.prilavia.event.IEventHandler;
import com.prilavia.io.IOElasticBuffer;

/**
 *
 *
 * The IStorePersister interface provides APIs to persist data written to stores
 * to files on disk. It manages logs and/or database files to ensure that data is captured and restored
 * across process lifecycles.
 *
 *
 */
public interface IStorePersister extends IStoreWriter, IStoreReader {
	/**
	 * Selects which expectation setStartupExpectation configures; the paired value is a
	 * LogPresenceExpectation or LogEmptinessExpectation constant, passed as a plain Enum so the
	 * compiler does not check the pairing.
	 */
	public enum StartupExpectation {
		/**
		 * LogPresence expectation states
		 * <li>DataLogPresent<br>
		 *     <b>Default for PersisterFactory</b>
		 *     <li>effect:  none
		 *     <br>
		 * <li> DataLogAbsent
		 *     <li>effect:  removes any existing log files  on startup
		 *     <br>
		 * <li> None
		 *     <li>effect:  no file checks on startup
		 *     <br>
		 */
		LogPresence,

		/**
		 * LogEmptiness expectation states
		 * <li>None<br>
		 *     <b>Default for StorePersister</b>
		 *     <li>effect:  none
		 *     <br>
		 * <li> Empty
		 *     <li>effect:  empties the data log on startup if it is not empty
		 *     <br>
		 * <li> NotEmpty<br>
		 *     <b>Default for PersisterFactory</b>
		 *     <li>effect:  causes an exception on startup if the data log is empty
		 *     <br>
		 */
		LogEmptiness
	};

	/**
	 * Value set for the LogPresence expectation; the javadoc names the constants DataLogPresent
	 * and DataLogAbsent, while the code declares Present and Absent.
	 */
	enum LogPresenceExpectation {
		/**
		 * LogPresence expectation states
		 * <li>DataLogPresent<br>
		 *     <b>Default for PersisterFactory</b>
		 *     <li>effect:  none
		 *     <br>
		 * <li> DataLogAbsent
		 *     <li>effect:  removes any existing log files  on startup
		 *     <br>
		 * <li> None
		 *     <li>effect:  no file checks on startup
		 *     <br>
		 */
		Present,
		/**
		 * Removes any existing log files on startup.
		 */
		Absent,
		/**
		 * Performs no file checks on startup.
		 */
		None
	}

	/**
	 * Value set for the LogEmptiness expectation; None is the StorePersister default, NotEmpty the
	 * PersisterFactory default.
	 */
	enum LogEmptinessExpectation {
		/**
		 * LogEmptiness expectation states
		 * <li>None<br>
		 *     <b>Default for StorePersister</b>
		 *     <li>effect:  none
		 *     <br>
		 * <li> Empty
		 *     <li>effect:  empties the data log on startup if it is not empty
		 *     <br>
		 * <li> NotEmpty<br>
		 *     <b>Default for PersisterFactory</b>
		 *     <li>effect:  causes an exception on startup if the data log is empty
		 *     <br>
		 */
		None,
		/**
		 * Empties the data log on startup when it is not empty.
		 */
		Empty,
		/**
		 * Startup throws when the data log is empty.
		 */
		NotEmpty
	};

	/**
	 * @return The name associated with this persister
	 */
	public String getName();

	/**
	 * @return The descriptor for this persister.
	 */
	public StorePersisterDescriptor getDescriptor();

    /**
     * Configures an expectation for store startup.   This is only used when a binding is not opened for a named store
     * and is a fallback in case it was not configured in the persister or config.
     * @param expectation The type of expectation
     * @param expectationValue The expectation value (enum)
     */
    void setStartupExpectation(StartupExpectation expectation, Enum<?> expectationValue);

    /**
	 * @param dataBuffer A buffer of capacity consistent over lifetime
	 * @param capacityReservation Desired data capacity for the persister
	 * @param readOnly True if the persister should be read only - i.e. can only be readFrom
	 * @param create True if the persistent data and index file should be created if it does not already exist.
	 * @throws Exception If an error occurred creating the persister
	 */
	public void open(IOElasticBuffer dataBuffer, int capacityReservation, boolean readOnly, boolean create) throws Exception;

	/**
	 * @param dataBuffer A buffer of capacity consistent over lifetime
	 * @param capacityReservation Desired data capacity for the persister
	 * @param readOnly True if the persister should be read only - i.e. can only be readFrom
	 * @throws Exception If an error occurred creating the persister
	 */
	public void open(IOElasticBuffer dataBuffer, int capacityReservation, boolean readOnly) throws Exception;

    /**
     * @param readOnly True if the persister should be read only - i.e. can only be readFrom
	 * @throws Exception If an error occurred creating the persister
	 */
	public void open(boolean readOnly) throws Exception;

	/**
	 * Opens the persister in the default mode
	 * @throws Exception If an error occurred creating the persister
	 */
	public void open() throws Exception;

	/**
	 * @return True if this persister is open
	 * @throws Exception
	 */
	public boolean isOpen() throws Exception;

    /**
     * @return True if the log was repaired during open.
     */
    public boolean wasRepaired();

	/**
	 * Registers the handler on this persistor.
	 *
	 * @param errorHandler An error handler
	 */
	void setErrorHandler(ErrorHandler errorHandler);

    /**
	 * @return The currently registered error handler
	 */
	ErrorHandler getErrorHandler();

	/**
	 * Sets an {@link IEventHandler} on this store persister
	 *
	 * @param eventHandler The event handler to be used by this {@link IStorePersister}
	 */
	public void setEventHandler(IEventHandler eventHandler);

	/**
	 * @return The {@link IEventHandler} for this persister,
	 */
	public IEventHandler getEventHandler();

	/**
	 * @return The persister stats collector
	 */
	public IStorePersisterStats getStats();

    /**
	 * Fails this persister
	 *
	 * @param cause The cause for failure
	 */
	public void fail(Exception cause);

    /**
	 * Fails this persister
	 */
	public void fail();

	/**
	 * Closes this persister
	 */
	public void close();

	/**
	 * Interface definition for a callback to be invoked when a persister error occurs.
	 * <p>The onError method is called by the persister immediately prior to failing the persister.
	 * The callback is not invoked for API errors (i.e. invalid calls) or configuration errors
	 * (such as misconfiguration of the data file base name)
	 */
	interface ErrorHandler {

		/**
		 * Invoked after the persister encounters an error.
		 * @param throwable The error
		 */
		public void onError(Exception throwable);
	}
}
