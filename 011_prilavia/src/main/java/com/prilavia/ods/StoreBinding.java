package com.prilavia.ods;

import com.eaio.uuid.UUID;
import com.prilavia.event.Event;
import com.prilavia.event.EventMultiplexerSingleThreaded;
import com.prilavia.event.IEventHandler;
import com.prilavia.event.IEventMultiplexer;
import com.prilavia.query.IQueryAPICallerContext;

import java.util.Map;

/**
 * Default implementation of the Store Binding. This class wraps the resolved core store binding and routes
 * member control events and the store close event through an event multiplexer, so that they are processed
 * on the multiplexer thread rather than on the thread that raised them.
 * <p>
 * If you wish to dispense of this wrapping simply use the {@link StoreBindingFactory} directly to create core bindings.
 */
public final class StoreBinding implements IStoreBinding {

    /**
     * Private handler invoked by the inner store binding.
     */
    private final class StoreEventHandler implements IStoreEventHandler {

        /* (non-Javadoc)
         * @see com.prilavia.ods.IStoreEventHandler#onEvent(com.prilavia.ods.IStoreEvent)
         */
        @Override
        public final void onEvent(IStoreEvent event) {
            // Member control events are handed to the multiplexer and never reach the outer
            // handler here; the multiplexer thread later applies them to the core binding under
            // this binding's lock.
            switch (event.getType()) {
                // member control events
                case 312:
                case 313:
                case 314:
                case 315:
                case 316:
                case 317:
                case 318:
                case 319:
                case 320:
                    // The cast assumes every store event raised by the core binding is also an
                    // Event, which the multiplexer requires.
                    multiplexer.multiplexEvent((Event) event, 1);                 
                    break;
                // Every event other than a member control event reaches the outer handler on the
                // raising thread.
                default:
                    // store close: also handled on the multiplexer thread
                    if (event.getType() == 301) {
                        // A store close event is queued for the multiplexer and is also passed
                        // straight to the outer handler below, so the handler sees it before the
                        // multiplexer thread closes the binding.
                        multiplexer.multiplexEvent((Event) event, 1);
                    }
                    eventHandler.onEvent(event);
            }            
        }
    }
    
    /**
     * Private handler that will process member control events on the multiplexer thread.
     */
    private final class EventMultiplexerEventHandler implements IEventHandler {
        
        /* (non-Javadoc)
         * @see com.prilavia.event.IEventHandler#onEvent(com.prilavia.event.Event)
         */
        @Override
        public final void onEvent(Event event) {
            // Runs on the multiplexer thread. Event types not listed here are ignored.
            switch (event.getType()) {
                // store close
                case 301:
                    // Closing from the multiplexer thread closes the multiplexer itself before the
                    // core binding, so no further queued events are dispatched after the close
                    // begins.
                    close(0);
                    break;
                // member control events
                case 312:
                case 313:
                case 314:
                case 315:
                case 316:
                case 317:
                case 318:
                case 319:
                case 320:
                    // Taking the same lock as the public store operations keeps member control
                    // processing from interleaving with puts, commits or rollbacks issued from
                    // other threads.
                    synchronized (StoreBinding.this) {
                        binding.processMemberControlEvent((IStoreMemberControlEvent) event);    
                    }
                    break;
            }
        }        
    }
    
    /**
     * Creates a store binding.
     */
    public static final IStoreBinding create(
        String memberName, 
        StoreDescriptor storeDescriptor, 
        IStoreEventHandler eventHandler,
        IStoreReplicatorNotificationHandler replicatorNotificationHandler,
        int flags) throws OdsException
    {
        // This wrapper always adds FLG_CREATE_CORE_BINDING when it resolves its inner binding, so
        // accepting the flag here would only mean the factory meant to skip the wrapper.
        if ((flags & StoreBindingFactory.FLG_CREATE_CORE_BINDING) == StoreBindingFactory.FLG_CREATE_CORE_BINDING) {
            throw new IllegalArgumentException("FLG_CREATE_CORE_BINDING cannot be specified when creating this store binding. Please use StoreBindingFactory.getInstance().createBinding() directly to create core bindings");
        }
        return new StoreBinding(memberName, storeDescriptor, eventHandler, replicatorNotificationHandler, flags);
    }
    
    /**
     * Creates a store binding.
     */
    public static final IStoreBinding create(
        String memberName, 
        StoreDescriptor storeDescriptor, 
        IStoreEventHandler eventHandler,
        int flags) throws OdsException
    {
        // Passes no replicator notification handler.
        return create(memberName, storeDescriptor, eventHandler, null, flags);
    }

    /* (non-Javadoc)
     * @see com.prilavia.ods.IStoreBinding#getName()
     */
    @Override
    public final String getName() {
        return binding.getName();
    }

    /**
     * Instantiates this object.
     * @param memberName
     * @param storeDescriptor
     * @param eventHandler
     * @param replicatorNotificationHandler
     * @param flags
     * @throws OdsException
     */
    private StoreBinding(String memberName, StoreDescriptor storeDescriptor, IStoreEventHandler eventHandler, IStoreReplicatorNotificationHandler replicatorNotificationHandler, int flags) throws OdsException {
        // Remember the event handler for the outer binding.
        this.eventHandler = eventHandler;
        
        // Create and open the multiplexer for the core.
        multiplexer = EventMultiplexerSingleThreaded.create(memberName, true, new EventMultiplexerEventHandler(), null);
        // The multiplexer is opened before the core binding exists, so events the core raises
        // while it is created or opened can already be queued.
        multiplexer.open();
        
        // Resolve the core binding.
        binding = StoreBindingFactory.getInstance().createBinding(memberName, storeDescriptor, new StoreEventHandler(), replicatorNotificationHandler, flags | StoreBindingFactory.FLG_CREATE_CORE_BINDING);
    }

	/* (non-Javadoc)
	 * @see com.prilavia.ods.IStoreBinding#open()
	 */
	@Override
    public final void open() throws OdsException {
		binding.open();
	}

	/* (non-Javadoc)
	 * @see com.prilavia.ods.IStoreBinding#open(java.util.Map)
	 */
	@Override
    public final void open(Map<StartupExpectation, Enum<?>> startupExpectations) throws OdsException {
		binding.open(startupExpectations);
	}

    /**
     * Gets the store binding's member.
     *
     * @return the store binding's member.
     */
    @Override
    public final IStoreMember getMember() {
        return binding.getMember();
    }

    /**
     * Gets the actual store descriptor being used by this binding.
     * @return The actual store descriptor being used by this binding.
     */
    @Override
    public final StoreDescriptor getDescriptor() {
        return binding.getDescriptor();
    }
    
    /**
     * Private event handler assigned when constructing the binding.
     */
    private final IStoreEventHandler eventHandler;
    
    /**
     * The multiplexer being used.
     */
    private final IEventMultiplexer multiplexer;
    
    /**
     * The binding implementation being delegated to.
     */
    private final IStoreBinding binding;
    
    /**
     * Gets the assigned event handler.
     * @return The assigned event handler.
     */
    @Override
    public final IStoreEventHandler getEventHandler() {
        return eventHandler;
    }
    
    /* (non-Javadoc)
     * @see com.prilavia.ods.IStoreBinding#getState()
     */
    @Override
    public final State getState() {
        return binding.getState();
    }    
    
	/* (non-Javadoc)
	 * @see com.prilavia.ods.IStoreBinding#getStats()
	 */
	@Override
	public final IStoreBindingStats getStats() {
		return binding.getStats();
	}

	/* (non-Javadoc)
     * @see com.prilavia.ods.IStoreBinding#getRole()
     */
    @Override
    public final Role getRole() {
        return binding.getRole();
    }

    /* (non-Javadoc)
     * @see com.prilavia.ods.IStoreBinding#getInterClusterReplicationRole()
     */
    @Override
    public final InterClusterReplicationRole getInterClusterReplicationRole() {
        return binding.getInterClusterReplicationRole();
    }    

    /* (non-Javadoc)
     * @see com.prilavia.ods.IStoreBinding#getMemberCount()
     */
    @Override
    public final int getMemberCount() {
        return binding.getMemberCount();
    }

    /* (non-Javadoc)
     * @see com.prilavia.ods.IStoreBinding#isPersistenceQuorumMet()
     */
    @Override
    public final boolean isPersistenceQuorumMet() {
        return binding.isPersistenceQuorumMet();
    }

    /* (non-Javadoc)
     * @see com.prilavia.ods.IStoreBinding#getPersister()
     */
    @Override
    public final IStorePersister getPersister() {
        return binding.getPersister();
    }

    /* (non-Javadoc)
     * @see com.prilavia.ods.IStoreBinding#getICRSender()
     */
    @Override
    public final IStoreSender getICRSender() {
        return binding.getICRSender();
    }

    /* (non-Javadoc)
     * @see com.prilavia.ods.IStoreBinding#getTransactionLog()
     */
    @Override
    public final IStoreTransactionLog getTransactionLog() {
        return binding.getTransactionLog();
    }

    /* (non-Javadoc)
     * @see com.prilavia.ods.IStoreBinding#getQueryEngine()
     */
    @Override
    public final IStoreQueryEngine getQueryEngine() {
        return binding.getQueryEngine();
    }

    /* (non-Javadoc)
     * @see com.prilavia.ods.IStoreBinding#asQueryRepository()
     */
    @Override
    public final IStoreQueryRepository asQueryRepository() {
        return binding.asQueryRepository();
    }

    /* (non-Javadoc)
     * @see com.prilavia.ods.IStoreBinding#createCommitCompletionEvent()
     */
    @Override
    public final IStoreCommitCompletionEvent createCommitCompletionEvent() {
        return binding.createCommitCompletionEvent();
    }
    
    /* (non-Javadoc)
     * @see com.prilavia.ods.IStoreBinding#sizeUnprotected()
     */
    @Override
    public final int sizeUnprotected() {
        // Unlike size(), this read takes no lock and may run concurrently with updates.
        return binding.sizeUnprotected();
    }
    
    /* (non-Javadoc)
     * @see com.prilavia.ods.IStoreBinding#size()
     */
    @Override
    public final int size() {
        // All mutating and reading store operations synchronize on this binding so they are
        // serialized with member control events applied on the multiplexer thread.
        synchronized (this) {
            return binding.size();
        }
    }

    /* (non-Javadoc)
     * @see com.prilavia.ods.IStoreBinding#processMemberControlEvent(com.prilavia.ods.IStoreMemberControlEvent)
     */
    @Override
    public final void processMemberControlEvent(IStoreMemberControlEvent event) {
        // Member control events are applied only through the multiplexer, so direct calls are
        // refused to keep that single path.
        throw new UnsupportedOperationException("illegal to invoke this method. the method is automatically invoked by the store binding");
    }

    /* (non-Javadoc)
     * @see com.prilavia.ods.IStoreBinding#recordFieldUpdate(com.prilavia.ods.IStoreObject, com.prilavia.ods.IStoreField, java.lang.Object, java.lang.Object)
     */
    @Override
    public final <T> void recordFieldUpdate(IStoreObject object, IStoreField<T> field, T oldValue, T newValue) {
        synchronized (this) {
            binding.recordFieldUpdate(object, field, oldValue, newValue);
        }
    }

    /* (non-Javadoc)
     * @see com.prilavia.ods.IStoreBinding#put(com.prilavia.ods.IStoreObject)
     */
    @Override
    public final IStoreBinding put(IStoreObject object) {
        synchronized (this) {
            return binding.put(object);
        }
    }

    /* (non-Javadoc)
     * @see com.prilavia.ods.IStoreBinding#send(com.prilavia.ods.IStoreObject)
     */
    @Override
    public final IStoreBinding send(IStoreObject object) {
        synchronized (this) {
            return binding.send(object);
        }
    }

    /* (non-Javadoc)
     * @see com.prilavia.ods.IStoreBinding#get(com.eaio.uuid.UUID)
     */
    @Override
    public final IStoreObject get(UUID oid) {
        synchronized (this) {
            return binding.get(oid);
        }
    }

    /* (non-Javadoc)
     * @see com.prilavia.ods.IStoreBinding#remove(com.prilavia.ods.IStoreObject)
     */
    @Override
    public final IStoreBinding remove(IStoreObject object) {
        synchronized (this) {
            return binding.remove(object);
        }
    }

    /* (non-Javadoc)
     * @see com.prilavia.ods.IStoreBinding#commit(long, long, com.prilavia.ods.IStoreObject[], int, com.prilavia.ods.IStoreCommitCompletionEvent, int)
     */
    @Override
    public final IStoreCommitCompletionEvent commit(long transactionId, long stableTransactionId, IStoreObject[] objects, int objectsCount, IStoreCommitCompletionEvent completionEvent, int flags) throws OdsException {
        synchronized (this) {
            return binding.commit(transactionId, stableTransactionId, objects, objectsCount, completionEvent, flags);
        }
    }

    /* (non-Javadoc)
     * @see com.prilavia.ods.IStoreBinding#commit(long, long, com.prilavia.ods.IStoreCommitCompletionEvent, int)
     */
    @Override
    public final IStoreCommitCompletionEvent commit(long transactionId, long stableTransactionId, IStoreCommitCompletionEvent completionEvent, int flags) throws OdsException {
        synchronized (this) {
            return binding.commit(transactionId, stableTransactionId, completionEvent, flags);
        }
    }

    /* (non-Javadoc)
     * @see com.prilavia.ods.IStoreBinding#commit(com.prilavia.ods.IStoreCommitCompletionEvent)
     */
    @Override
    public final IStoreCommitCompletionEvent commit(IStoreCommitCompletionEvent completionEvent) throws OdsException {
        synchronized (this) {
            return binding.commit(completionEvent);
        }
    }

    /* (non-Javadoc)
     * @see com.prilavia.ods.IStoreBinding#createSavepoint()
     */
    @Override
    public final int createSavepoint() {
        synchronized (this) {
            return binding.createSavepoint();
        }
    }
    
    /* (non-Javadoc)
     * @see com.prilavia.ods.IStoreBinding#getLastSavepoint()
     */
	@Override
	public final int getLastSavepoint() {
		synchronized (this) {
			return binding.getLastSavepoint();
		}
	}    

    /* (non-Javadoc)
     * @see com.prilavia.ods.IStoreBinding#rollback()
     */
    @Override
    public final IStoreBinding rollback() {
        synchronized (this) {
            return binding.rollback();
        }
    }

    /* (non-Javadoc)
     * @see com.prilavia.ods.IStoreBinding#rollback(int)
     */
    @Override
    public final IStoreBinding rollback(int restorePoint) {
        synchronized (this) {
            return binding.rollback(restorePoint);
        }
    }

    /* (non-Javadoc)
     * @see com.prilavia.ods.IStoreBinding#fail(Exception)
     */
    @Override
    public final void fail(Exception e) {
        synchronized (this) {
            binding.fail(e);
        }
    }

    /* (non-Javadoc)
     * @see com.prilavia.ods.IStoreBinding#close(int)
     */
    @Override
    public final void close(int flags) {
        // The multiplexer is closed first and outside the lock, so no more member control events
        // are dispatched while the core binding closes; the lock then waits for any in-progress
        // store operation.
        multiplexer.close();
        synchronized (this) {
            binding.close(flags);
        }
    }

    /**
     * Resolves the underlying store binding implementation.
     * @return The underlying store binding implementation.
     */
    public final IStoreBinding getUnderlyingBinding() {
        // Calls on the returned binding bypass this wrapper's lock and multiplexer.
        return binding;
    }
    
    /* (non-Javadoc)
     * @see com.prilavia.ods.IStoreBinding#setQueryAPICallerContext(com.prilavia.query.IQueryAPICallerContext)
     */
    @Override
    public void setQueryAPICallerContext(IQueryAPICallerContext callerContext) {
        synchronized (this) {
            binding.setQueryAPICallerContext(callerContext);
        }
    }
    
    /* (non-Javadoc)
     * @see com.prilavia.ods.IStoreBinding#createUniqueIndex(java.lang.String, java.lang.String)
     */
    @Override
    public <K, T extends IStoreObject> IStoreUniqueIndex<K, T> createUniqueIndex(String fieldPath, String indexName) {
        synchronized (this) {
            return binding.createUniqueIndex(fieldPath, indexName);
        }
    }
    
    /* (non-Javadoc)
     * @see com.prilavia.ods.IStoreBinding#createNonUniqueIndex(java.lang.String, java.lang.String)
     */
    @Override
    public <K, T extends IStoreObject> IStoreNonUniqueIndex<K, T> createNonUniqueIndex(String fieldPath, String indexName) {
        synchronized (this) {
            return binding.createNonUniqueIndex(fieldPath, indexName);
        }
    }
    
    /* (non-Javadoc)
     * @see com.prilavia.ods.IStoreBinding#dropIndexByName(java.lang.String)
     */
    @Override
    public boolean dropIndexByName(String name) {
        synchronized (this) {
            return binding.dropIndexByName(name);
        }
    }
    
    /* (non-Javadoc)
     * @see com.prilavia.ods.IStoreBinding#dropIndex(java.lang.String)
     */
    @Override
    public boolean dropIndex(String fieldPath) {
        synchronized (this) {
            return binding.dropIndex(fieldPath);
        }
    }
    
    /* (non-Javadoc)
     * @see com.prilavia.ods.IStoreBinding#dropIndex(com.prilavia.ods.IStoreIndex)
     */
    @Override
    public boolean dropIndex(IStoreIndex<?, ?> index) {
        synchronized (this) {
            return binding.dropIndex(index);
        }
    }
    
    /* (non-Javadoc)
     * @see com.prilavia.ods.IStoreBinding#getUniqueIndex(java.lang.String)
     */
    @Override
    public <K, T extends IStoreObject> IStoreUniqueIndex<K, T> getUniqueIndex(String fieldPath) {
        synchronized (this) {
            return binding.getUniqueIndex(fieldPath);
        }
    }
    
    /* (non-Javadoc)
     * @see com.prilavia.ods.IStoreBinding#getNonUniqueIndex(java.lang.String)
     */
    @Override
    public <K, T extends IStoreObject> IStoreNonUniqueIndex<K, T> getNonUniqueIndex(String fieldPath) {
        synchronized (this) {
            return binding.getNonUniqueIndex(fieldPath);
        }
    }
}
