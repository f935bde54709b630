package com.prilavia.ods;

import com.eaio.uuid.UUID;
import com.prilavia.event.IEventSource;

import java.util.Map;

/** A store instance handle used to perform operations on a store instance. The API
* for {@link #put}, {@link #send}, {@link #remove}, and {@link #commit} methods of bindings
* represents the central abstraction within nv.ods.
* <h3>Object Operations & Commits</h3>
* Operations performed in the context of a binding are grouped into transactions
* which are completed with a {@link #commit} invocation. The {@link #rollback} method
* is used to discard all uncommitted operations.
* <h3>Replication</h3>
* Bindings support two forms of replication:
* <ol>
*  <li>Member-relative High Availability Replication: store operations are replicated
*   from a primary member to its backups.</li>
* <li>Inter-cluster Replication: store operations may be sent to other clusters.</li>
* </ol>
*/
public interface IStoreBinding extends IEventSource
{
    /** Operations performed on a store that can be traced. */
    static public enum Operation
    {
        Put,
        Update,
        Remove,
        Send;
    }

    /** Startup expectation flags for opening bindings. */
    static public enum StartupExpectation
    {
        Role,
        LogEmptiness;
    }

    /** Bitmask flag used in the {@link #commit} method call to disable
     * auto-completion of a supplied commit completion event.
     */
    static public final int NO_COMMIT_COMPLETIONS = 0x0001;
    /** Bitmask flag used in the {@link #commit} method call to close
     * inter-cluster replication of the commit as a failure.
     */
    static public final int CLOSE_ICR_AS_FAIL = 0x0002;

    /** Bitmask flag used in the {@link #commit} method call to suppress
     * dispatch of the commit completion event when the commit completes
     * synchronously.
     */
    static public final int SUPPRESS_COMPLETION_EVENT_DISPATCH_IF_SYNC_COMPLETION = 0x0008;

    /** The role to which bindings can be configured */
    static public enum Role
    {
        /** The primary role. */
        Primary,
        /** The backup role. */
        Backup;
    }

    /** The inter-cluster replication roles to which bindings can be configured */
    static public enum InterClusterReplicationRole
    {
        /** The binding sends its commits via inter-cluster replication. */
        Sender,
        /** The binding is a standalone receiver. */
        StandaloneReceiver;
    }

    /** The state of a binding */
    static public enum State
    {
        /** The binding is opening. */
        Opening,
        /** The binding is open and can be used. */
        Open,
        /** Indicates that an error occurred that has caused the binding to become unusable. */
        Failed,
        /** Represents the closed state of the binding. */
        Closed;
    }

    /** Opens the binding with the given startup expectations.
     *
     * @param expectations The expectations to use.
     *
     * @throws OdsException Thrown if the binding could not be opened.
     */
    public void open(Map<StartupExpectation, Enum<?>> expectations) throws OdsException;

    /** Opens the binding with default expectations.
     *
     * @throws OdsException Thrown if the binding could not be opened.
     */
    public void open() throws OdsException;

    /** Accesses the member in which this binding exists.
     *
     * @return Store member.
     */
    public IStoreMember getMember();

    /** Accesses the descriptor for this binding.
     *
     * @return Store descriptor.
     */
    public StoreDescriptor getDescriptor();

    /** Accesses this binding's event handler.
     *
     * @return the store event handler.
     */
    public IStoreEventHandler getEventHandler();

    /** Accesses the state of the binding, ie: one of {@link State#Opening},
     * {@link State#Open}, {@link State#Failed}, {@link State#Closed}.
     *
     * @return The binding's current state.
     */
    public State getState();

    /**
     * Accesses instantaneous statistics on the state of this binding.
     *
     * @return The statistics interface reference.
     */
    public IStoreBindingStats getStats();

    /** Accesses this binding's current role, which will be one of {@link Role#Primary}
     * or {@link Role#Backup}.
     *
     * @return The role of the binding.
     */
    public Role getRole();

    /** Accesses this binding's inter-cluster replication role.
     *
     * @return The binding's inter-cluster replication role, one of
     * {@link InterClusterReplicationRole#Sender} or
     * {@link InterClusterReplicationRole#StandaloneReceiver}.
     */
    public InterClusterReplicationRole getInterClusterReplicationRole();

    /** Accesses the number of members in this binding.
     *
     * @return Member count.
     */
    public int getMemberCount();

    /** Indicates whether the persistence quorum is met.
     *
     * @return True if the persistence quorum is met, false otherwise.
     */
    public boolean isPersistenceQuorumMet();

    /** Accesses the persister associated with this binding.
     *
     * @return The binding's persister.
     */
    public IStorePersister getPersister();

    /**
     * Accesses this binding's inter-cluster replication sender.
     *
     * @return This binding's inter-cluster replication sender object.
     */
    public IStoreSender getICRSender();

    /**
     * Accesses this binding's transaction log.
     *
     * @return This binding's transaction log.
     */
    public IStoreTransactionLog getTransactionLog();

    /**
     * Accesses this binding's query engine.
     *
     * @return This binding's query engine.
     */
    public IStoreQueryEngine getQueryEngine();

    /**
     * Gets this binding as a store repository.
     * @return This binding as a store repository.
     */
    public IStoreQueryRepository asQueryRepository();

    /** Creates a commit completion event for use in conjunction with
     * {@link #commit(IStoreCommitCompletionEvent)}.
     *
     * @return The commit completion event.
     */
    public IStoreCommitCompletionEvent createCommitCompletionEvent();

    /** Returns the number of transactions that are not yet protected
     * (replicated and/or persisted).
     *
     * @return The unprotected size of the log.
     */
    public int sizeUnprotected();

    /** Returns the current size of the binding's transaction log.
     *
     * @return The size of the log.
     */
    public int size();

    /**
    * Processes a member control event.
    *
    * @param event The member control event.
    */
    public void processMemberControlEvent(IStoreMemberControlEvent event);

    /** Records a field update to an object for the purposes of replication.
     *
     * @param object The store object to which the update is being made.
     * @param fieldId The ID of the field to update.
     * @param oldValue The object's old value.
     * @param newValue The object's new value.
     */
    public <T> void recordFieldUpdate(IStoreObject object, int fieldId, T oldValue, T newValue);

    /** Records a field update to an object for the purposes of replication.
     *
     * @param object The store object to which the update is being made.
     * @param field The field to update.
     * @param oldValue The object's old value.
     * @param newValue The object's new value.
     */
    public <T> void recordFieldUpdate(IStoreObject object, IStoreField<T> field, T oldValue, T newValue);

    /** Puts an object into the store.
    *
    * @param object The object being put.
    *
    * @return this.
    */
    public IStoreBinding put(IStoreObject object);

    /** Sends an object through the store.
    *
    * @param object The object being sent.
    *
    * @return this.
    */
    public IStoreBinding send(IStoreObject object);

    /** Returns the object identified by the ID supplied.
    *
    * @param id The ID of the object to get.
    *
    * @return The object with the specified ID or null if no object with the specified ID was found.
    */
    public IStoreObject get(UUID id);

    /** Removes an object from the store.
    *
    * @param object The object being removed.
    *
    * @return this.
    */
    public IStoreBinding remove(IStoreObject object);

    /** Commits uncommitted operations within the scope of the binding.
    *
    * @param time1      User-supplied timestamp. Use 0 if not required/desired.
    * @param time2      User-supplied timestamp. Use 0 if not required/desired.
    * @param objects    Operated objects to commit.
    * @param numObjects Number of objects.
    * @param event      Commit completion event. Use null if not required/desired.
    * @param mask       Bitmask flags. Can be NO_COMMIT_COMPLETIONS and/or SUPPRESS_COMPLETION_EVENT_DISPATCH_IF_SYNC_COMPLETION and/or CLOSE_ICR_AS_FAIL.
    *
    * @return The completion event.
    *
    * @throws OdsException Thrown if the commit fails.
    */
    public IStoreCommitCompletionEvent commit(long time1, long time2, IStoreObject[] objects, int numObjects, IStoreCommitCompletionEvent event, int mask) throws OdsException;

    /** Commits uncommitted operations within the scope of the binding.
    *
    * @param time1 User-supplied timestamp. Use 0 if not required/desired.
    * @param time2 User-supplied timestamp. Use 0 if not required/desired.
    * @param event Commit completion event. Use null if not required/desired.
    * @param mask  Bitmask flags. Can be NO_COMMIT_COMPLETIONS and/or SUPPRESS_COMPLETION_EVENT_DISPATCH_IF_SYNC_COMPLETION and/or CLOSE_ICR_AS_FAIL.
    *
    * @return The completion event.
    *
    * @throws OdsException Thrown if the commit fails.
    */
    public IStoreCommitCompletionEvent commit(long time1, long time2, IStoreCommitCompletionEvent event, int mask) throws OdsException;

    /** Commits uncommitted operations within the scope of the binding.
    *
    * @param event Commit completion event. Use null if not required/desired.
    *
    * @return The completion event.
    *
    * @throws OdsException Thrown if the commit fails.
    */
    public IStoreCommitCompletionEvent commit(IStoreCommitCompletionEvent event) throws OdsException;

    /** Rolls back any uncommitted operations within the scope of the binding. */
    public IStoreBinding rollback();

    /** Fails the binding, making it unusable.
    *
    * @param cause The cause of the failure.
    */
    public void fail(Exception cause);

    /** Closes the binding, which releases its resources.
     *
     * @param flags Close flags.
     */
    public void close(int flags);
}
