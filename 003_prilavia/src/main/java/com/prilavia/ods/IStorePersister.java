package com.prilavia.ods;

import com.prilavia.event.IEventHandler;
import com.prilavia.pkt.PktBuffer;

public interface IStorePersister
	extends
		IStoreWriter,
		IStoreReader {
	/**
	 * Get the persister's name
	 * 
	 * @return the persister's name
	 */
	String getName();

	/**
	 * Get the persisters descriptor
	 * 
	 * @return the descriptor
	 */
	public StorePersisterDescriptor getDescriptor();

	/**
	 * Selects which expectation enum setStartupExpectation receives as its second argument.
	 */
	public static enum StartupExpectation {
		LogPresence, LogEmptiness
	}

	/**
	 * Present and Absent state whether a log must already exist at open; None skips the check.
	 */
	public static enum LogPresenceExpectation {
		Present, Absent, None
	}

	/**
	 * None skips the check; Empty and NotEmpty state what the existing log must contain at open.
	 */
	public static enum LogEmptinessExpectation {
		None, Empty, NotEmpty
	}

	/**
	 * The expectation must be a LogPresenceExpectation or a LogEmptinessExpectation, matching the
	 * kind passed.
	 */
	void setStartupExpectation(StartupExpectation kind, Enum<?> expectation);

	/**
	 * Open the persisters
	 * 
	 * @param metadata the session metadata
	 * @param expectInitSuccess whether or not to expect successful log writer initialization
	 * @param disableWrites indicates if writes to commit logs should be enabled or disabled
	 * 
	 * @throws Exception if anything went wrong opening the persister
	 */
	void open(PktBuffer metadata, boolean expectInitSuccess, boolean disableWrites) throws Exception;

	/**
	 * Open the persisters
	 * 
	 * @param metadata the session metadata
	 * @param expectInitSuccess whether or not to expect successful log writer initialization
	 * 
	 * @throws Exception if anything went wrong opening the persister
	 */
	void open(PktBuffer metadata, boolean expectInitSuccess) throws Exception;

	/**
	 * Open the persisters
	 * 
	 * @param expectInitSuccess whether or not to expect successful log writer initialization
	 * 
	 * @throws Exception if anything went wrong opening the persister
	 */
	void open(boolean expectInitSuccess) throws Exception;

	/**
	 * Open the persister
	 * 
	 * @throws Exception if anything went wrong opening the persister
	 */
	void open() throws Exception;

	/**
	 * Check if the persister is open
	 * 
	 * @return true if the persister is open. false otherwise
	 * 
	 * @throws Exception
	 */
	boolean isOpen() throws Exception;

	/**
	 * Check if the persister was repaired
	 * 
	 * @return true if the persister was repaired. false if otherwise
	 */
	boolean wasRepaired();

	/**
	 * Interface that must be implemented by entities wishing to receive and handle store/binder/repository operation errors.
	 */
	public static interface ErrorHandler {
		/**
		 * Called when an error occurs.
		 * 
		 * @param cause the primary cause of the error
		 */
		void onError(final Exception cause);
	}

	/**
	 * Set the error handler to be called upon binder and repository errors.
	 * 
	 * @param errorHandler the error handler
	 */
	void setErrorHandler(ErrorHandler errorHandler);

	/**
	 * Get the error handler to be called upon binder and repository errors.
	 * 
	 * @return the error handler or null if none was set
	 */
	ErrorHandler getErrorHandler();

	/**
	 * Set the admin event handler
	 * 
	 * @param eventHandler the event handler to be notified on admin events
	 */
	public void setEventHandler(IEventHandler eventHandler);

	/**
	 * Get the admin event handler
	 * 
	 * @return the event handler
	 */
	public IEventHandler getEventHandler();

	/**
	 * Gets the stats instance associated with this persister
	 * 
	 * @return IStorePersisterStats
	 */
	IStorePersisterStats getStats();

	/**
	 * Fail the persister
	 * 
	 * @param cause source failure
	 */
	public void fail(Exception cause);

	/**
	 * Fail the persister
	 */
	public void fail();

	/**
	 * Close the persister. Does nothing if the persister is already closed.
	 */
	void close();
}
