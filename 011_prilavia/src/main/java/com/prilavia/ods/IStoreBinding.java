package com.prilavia.ods;

import com.eaio.uuid.UUID;
import com.prilavia.event.IEventSource;
import com.prilavia.query.IQueryAPICallerContext;

import java.util.Map;

/**
 * A binding is the local handle on a store: it queues puts, sends, updates and removes, then
 * applies them on commit.
 */
public interface IStoreBinding extends IEventSource
{
    /**
     * Dictates that a 'commitCompletion' event will not be generated on commit
     * from the commit operation.
     */
	final int NO_COMMIT_COMPLETIONS = 0x1;
    
    /// <summary>
    // CLOSE_ICR_AS_FAIL
    /// Dictates that a Close_Icr Member Control messages will be converted to Inter Cluster Failure Messages
    /// </summary>
	final int CLOSE_ICR_AS_FAIL = 0x2;
    
    /// <summary>
    /// SUPPRESS_COMPLETION_EVENT_DISPATCH_IF_SYNC_COMPLETION
    /// Dictates that a 'commitCompletion' event will not be generated on commit when 
    /// the completion is synchronously satisfied on commit.
    /// </summary>
    final int SUPPRESS_COMPLETION_EVENT_DISPATCH_IF_SYNC_COMPLETION = 0x8;
	
	/**
	 * Operations performed on store objects through the binding.
	 */
	public enum Operation
	{
	    /**
	     * Put inserts an object into the store on commit.
	     */
	    Put,
	    
	    Update,
	    
	    Remove,
	    
	    /**
	     * Send logs or replicates an object on commit; Blogger uses this path.
	     */
	    Send
	}
	
	/**
	 * States of the binding.
	 */
	public enum State
	{
	    Opening,
	    
	    Open,
	    
	    /**
	     * A binding enters Failed through fail(Exception) or an internal error.
	     */
	    Failed,
	    
	    Closed
	}
		
	/**
	 * Replication role of this member in its cluster.
	 */
	public enum Role
	{
		/**
		 * Primary is the role that originates commits.
		 */
		Primary,
		Backup
	}
	
	/**
	 * Role in inter-cluster replication.
	 */
	public enum InterClusterReplicationRole {
		Sender,
		StandaloneReceiver		
	}
	
	public enum StartupExpectation {
		/**
         * Enables assertion that the replicator will adopt a particular role on startup.
         */
		Role,
		
		/**
		 * Enables assertion that the local persister underpinning this binding is believed to be either empty or otherwise.
		 */
		LogEmptiness
	}
	
	/**
	 * Opens the underlying store. Note the binding must be fully configured via the descriptor and
     * store descriptor methods before it is opened.
	 */
	public void open(Map<StartupExpectation, Enum<?>> startupExpectations) throws OdsException;
	
    /**
     * Opens the underlying store. Note the binding must be fully configured via the descriptor and 
     * store descriptor methods before it is opened.
     */
	public void open() throws OdsException;
	    
    /**
     * Obtains a reference to the store member representing the local process.
     * @return The local store member.
     */
	public IStoreMember getMember();
	
    /**
     * Returns the store descriptor that describes this binding.
     * @return The descriptor of this binding.
     */
	public StoreDescriptor getDescriptor();

    /**
     * Gets the installed event handler.
     * @return The installed IStoreEventHandler.
     */
	public IStoreEventHandler getEventHandler();
	
    /**
     * Obtains the state of this binding.
     * @return The binding State.
     */
	public State getState();
	
    /**
     * Obtains statistics about this binding.
     * @return The stats of the binding.
     */
	public IStoreBindingStats getStats();

    /**
     * Obtains the current replication role of this binding.
     * @return This binding's current replication role.
     */
	public Role getRole(); 
	
    /**
     * Obtains the current inter-cluster replication role of this binding. 
     *
     * @return The current inter-cluster replication role.
     */		
	public InterClusterReplicationRole getInterClusterReplicationRole();

    /**
     * Obtains the member count of this binding.
     * @return The member count of this binding.
     */
	public int getMemberCount();

    /**
     * Obtains whether the persistence quorum of the store binding is met.
     * @return true if the quorum is met. Otherwise, false.
     */	
	public boolean isPersistenceQuorumMet();

    /**
     * Obtains the persister underlying this binding.
     * @return The underlying persister.
     */
	public IStorePersister getPersister();

    /**
     * Obtains the inter-cluster replication sender of this binding.
     * @return the sender
     */
	public IStoreSender getICRSender();
	
    /**
     * Gets the local transaction log of this binding.
     * @return The transaction log.
     */
	public IStoreTransactionLog getTransactionLog();

    /**
     * Gets the query engine of this binding.
     * @return The query engine.
     */
	public IStoreQueryEngine getQueryEngine();

    /**
     * Treats the binding as a repository for a query engine.
     *
     * @return A query repository.
     */
	public IStoreQueryRepository asQueryRepository();
	    
    /**
     * Creates a commit completion event on this binding.
     *
     * @return the commit completion event
     */	
	public IStoreCommitCompletionEvent createCommitCompletionEvent();

    /**
     * Gives the count of objects in the store without thread protection.
     *
     * @return The count of objects in the binding.
     */	
	public int sizeUnprotected();
	
    /**
     * Gives the count of objects in the store.
     *
     * @return The count of objects in the binding.
     */	
	public int size();
	
    /**
     * Processes a member control event.
     *
     * @param controlEvent the member event.
     */	
	public void processMemberControlEvent(IStoreMemberControlEvent controlEvent);
    
    /**
     * Records a field update.
     *
     * @param host the host.
     * @param field the field.
     * @param oldValue the oldValue
     * @param newValue the newValue
     */	
	public <T> void recordFieldUpdate(
            IStoreObject host,
            IStoreField<T> field,
            T oldValue,
            T newValue);
	
    /**
     * Marks the object for insertion on commit.
     * @param obj The IStoreObject object to add.
     * @return This binding.
     */	
	public IStoreBinding put(IStoreObject obj);
	
    /**
     * Sends the specified object on commit.
     * @param obj the object to send
     * @return the binding
     */
	public IStoreBinding send(IStoreObject obj);
	
    /**
     * Gets the object with the specified ID.
     *
     * @param uid The unique ID of the object to get.
     * @return The instance of the object.
     */
	public IStoreObject get(UUID uid);
	
    /**
     * Removes the specified object on commit.
     *
     * @param obj The IStoreObject object to remove.
     * @return This binding.
     */	
	public IStoreBinding remove(IStoreObject obj);
	
    /**
     * Attempts to commit changes to store objects.
     *
     * @param transactionId The transaction ID to stamp on the updated
     *                      object version(s)
     * @param stableTransactionId the stable transaction ID.
     * @param objects       The objects to commit.
     * @param count         The number of objects.
     * @param commitEvent   the completion event.
     * @param flags         commit flags
     * @return the commit completion event
     * @throws OdsException on error
     */
	public IStoreCommitCompletionEvent commit(
			long transactionId, 
			long stableTransactionId, 
			IStoreObject[] objects,
            int count, 
            IStoreCommitCompletionEvent commitEvent,
            int flags) throws OdsException;
	
    /**
     * @param transactionId the transaction ID to stamp on the updated object version(s).
     * @param stableTransactionId the stable transaction ID.
     * @param completion the completion event.
     * @param flags commit flags
     * @return the commit completion event
     * @throws OdsException on error
     */
	public IStoreCommitCompletionEvent commit(
			long transactionId, 
			long stableTransactionId, 
			IStoreCommitCompletionEvent completion,
			int flags) throws OdsException;

    /**
     * Attempts to commit changes to store objects.
     * @param commitEvent the commit event
     * @return the commit completion event
     * @throws OdsException if an error occurs while committing
     */
	public IStoreCommitCompletionEvent commit(IStoreCommitCompletionEvent commitEvent) throws OdsException;
		    
    /**
     * Creates a new savepoint that can later be passed to
     * {@link #rollback(int) rollback(savepointID)} to rollback state.
     *
     * @return The savepoint.
     */
	public int createSavepoint ();

    /**
     * Gets the last created savepoint.
     *
     * @return The last created savepoint.
     */
	public int getLastSavepoint();

    /**
     * Rolls back the state of the open update transaction associated with this
     * binding to the last savepoint.
     */
	public IStoreBinding rollback ();
	
    /**
     * Rolls back all changes that occurred after the savepoint was captured.
     *
     * @param savepointId The savepoint to roll back to.
     */
	public IStoreBinding rollback (int savepointId);
	
	
    /**
     * Fails the binding with the specified cause.
     *
     * @param cause The cause of the failure
     */
	public void fail(Exception cause);

    /**
     * This method closes the binding.
     *
     * @param flags Close flags.
     */
	public void close(int flags);
	
    /**
     * Sets a query API caller context for this binding.
     *
     * @param context an instance
     */
	public void setQueryAPICallerContext(IQueryAPICallerContext context);
	
	/**
	 * Creates a unique index
	 *
	 * @param name The name to give the index.
	 * @param fieldName the name of the indexed field
	 * @param K        The index key type
	 * @param T        The object type
	 * @return An index.
	 */
	public <K, T extends IStoreObject> IStoreUniqueIndex<K, T> createUniqueIndex(String name, String fieldName);

    /**
     * Creates a non-unique index.
     *
     * @param name The name to give the index.
     * @param fieldName the name of the indexed field
     * @param K        The index key type
     * @param T        The object type
     * @return An index.
     */
	public <K, T extends IStoreObject> IStoreNonUniqueIndex<K, T> createNonUniqueIndex(String name, String fieldName);

    /**
     * Drops the index with the specified name.
     *
     * @param name The name of the index to drop.
     * @return true on drop, false otherwise.
     */
	boolean dropIndexByName(String name);

    /**
     * Drops the specified index.
     *
     * @param name The name of the index to drop.
     * @return true on drop, false otherwise.
     */
	boolean dropIndex(String name);

    /**
     * Drops the specified index.
     *
     * @param index The index to drop.
     * @return true on drop, false otherwise.
     */
	public boolean dropIndex(IStoreIndex<?, ?> index);
	
    /**
     * Finds an existing unique index by name.
     *
     * @param name The name of the index being looked up.
     * @param K     The index key type
     * @param T     the object type
     * @return An index or null.
     */
	public <K, T extends IStoreObject> IStoreUniqueIndex<K, T> getUniqueIndex(String name);

    /**
     * Finds an existing non-unique index by name.
     *
     * @param name The name of the index being looked up.
     * @param K     The index key type
     * @param T     the object type
     * @return An index or null.
     */
	public <K, T extends IStoreObject> IStoreNonUniqueIndex<K, T> getNonUniqueIndex(String name);
}
