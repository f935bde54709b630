package com.prilavia.ods;

import com.prilavia.pkt.PktBuffer;

/** The interface for implementations that write store changes to
* persistent storage and read them back.
*/
public interface IStorePersister extends IStoreWriter, IStoreReader
{

    /* Startup expectations. */
    static public enum StartupExpectation
    {
        /**
         * These keys pair with LogPresenceExpectation and LogEmptinessExpectation values passed to
         * setStartupExpectation.
         */
        LogPresence,
        LogEmptiness;
    }

    /** Log presence expectations. */
    static public enum LogPresenceExpectation
    {
        /** Log must be present. */
        Present,
        /** Log must be absent. */
        Absent,
        /** No log presence expectation. */
        None;
    }

    /** Log emptiness expectations. */
    static public enum LogEmptinessExpectation
    {
        /** No log emptiness expectation. */
        None,
        /** Log must be empty. */
        Empty,
        /** Log must not be empty. */
        NotEmpty;
    }

    /** The handler notified upon occurrence of an error. */
    static public interface ErrorHandler
    {
        /** Callback that indicates an error occurred.
        *
        * @param e The error that was raised.
        */
        public void onError(Exception e);
    }

    /** Accesses the name of the persister. */
    String getName();

    /** Sets a startup expectation for this persister.
    *
    * @param expectation The expectation being set.
    * @param enumValue The enum value
    */
    void setStartupExpectation(StartupExpectation expectation, Enum<?> enumValue);

    /** Opens the persister.
    *
    * @param buffer The buffer in which to read the metadata.
    * @param repair True to repair, false otherwise.
    *
    * @throws Exception Thrown if the persister cannot be opened.
    */
    void open(PktBuffer buffer, boolean repair) throws Exception;

    /** Opens the persister.
    *
    * @throws Exception Thrown if the persister cannot be opened.
    */
    void open() throws Exception;

    /** Indicates whether the persister is currently open.
    *
    * @return True if open, false if not.
    *
    * @throws Exception when an error occurs.
    */
    boolean isOpen() throws Exception;

    /** Indicates whether repair was performed when opening the persister.
     *
     * @return True if repair was performed, else false.
     */
    public boolean wasRepaired();

    /** Sets the error handler to be notified of errors.
    *
    * @param handler The error handler.
    */
    void setErrorHandler(ErrorHandler handler);

    /** Accesses the error handler.
    *
    * @return The error handler.
    */
    ErrorHandler getErrorHandler();

    /** Accesses statistics on persistence writes. */
    IStorePersisterStats getStats();

    /** Fails the persister.
    *
    * @param cause The cause of the failure.
    */
    void fail(Exception cause);

    /** Fails the persister. */
    void fail();

    /** Closes the persister. */
    void close();
}
