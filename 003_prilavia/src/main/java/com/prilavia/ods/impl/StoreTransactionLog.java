package com.prilavia.ods.impl;

import com.eaio.uuid.UUID;
import com.prilavia.ci.XRuntime;
import com.prilavia.ods.IStoreField;
import com.prilavia.ods.IStoreObject;
import com.prilavia.ods.IStoreTransactionLog;
import com.prilavia.ods.OdsObject;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlLinkedHashMap;
import com.prilavia.util.UtlList;
import com.prilavia.util.UtlListElement;
import com.prilavia.util.UtlPool;

import java.util.ListIterator;
import java.util.Map;

/**
 * The transaction log keeps each entry twice: in a per-object list keyed by UUID, and in an
 * ordered list in recording order tagged with the current savepoint. All pools are unthreaded, so
 * a log must be used from one thread only.
 */
final class StoreTransactionLog extends OdsObject implements IStoreTransactionLog
{
	/**
	 * Whether object id mutation protection is enabled
	 */
	static private final boolean enableObjectIDMutationProtection  = XRuntime.getValue("nv.ods.enableObjectIDMutationProtection", false);

	/**
	 * ObjectEntriesList
	 */
	static class ObjectEntriesList extends UtlList implements UtlPool.Item<ObjectEntriesList>
	{
		/**
		 * <code>ObjectEntriesList</code> factory
		 */
		final static public class Factory implements UtlPool.Factory<ObjectEntriesList>
		{
			/*
			 * (non-Javadoc)
			 * @see com.prilavia.util.UtlPool.Factory#createItem(java.lang.Object)
			 */
			@Override
			final public ObjectEntriesList createItem(Object key)
			{
				// The key is set as the id at creation, but init() later nulls it and getLog
				// assigns it again on each use.
				return new ObjectEntriesList((UUID)key);
			}

			/*
			 * (non-Javadoc)
			 * @see com.prilavia.util.UtlPool.Factory#createItemArray(int)
			 */
			@Override
			final public ObjectEntriesList[] createItemArray(int capacity)
			{
				return new ObjectEntriesList[capacity];
			}
		}

		/**
		 * Object id
		 */
		UUID id;
		/**
		 * The pool is set by UtlPool through setPool. dispose() relies on it being non-null.
		 */
		UtlPool<ObjectEntriesList> pool;
		
		/**
		 * @param id
		 */
		ObjectEntriesList(UUID id)
		{
			this.id = id;
		}
		
		/*
		 * (non-Javadoc)
		 * @see com.prilavia.util.UtlPool.Item#init()
		 */
		@Override
		final public ObjectEntriesList init()
		{
			this.id = null;
			this.clear();
			return this;
		}	

		/*
		 * (non-Javadoc)
		 * @see com.prilavia.util.UtlPool.Item#setPool(com.prilavia.util.UtlPool)
		 */
		@Override
		final public ObjectEntriesList setPool(UtlPool<ObjectEntriesList> pool)
		{
			this.pool = pool;
			return this;
		}

		/**
		 * @return
		 */
		final public UtlPool<ObjectEntriesList> getPool()
		{
			return this.pool;
		}
		
		/**
		 * Returns this list to its pool.
		 */
		final public void dispose()
		{
			// dispose() gives the list back to its pool; init() clears the id and its contents.
			pool.put(this);
		}
	}
	
	/**
	 * Entry
	 */
	static abstract class Entry<T extends Entry<T>> extends UtlListElement implements UtlPool.Item<T>
	{
	    /**
	     * Type enum
	     */
	    static enum Type 
	    {
	    	Put,
	    	FieldUpdate,
	    	Remove,
			Send,
	    };	
		
		/**
		 * Type
		 */
		final Type type;

		/**
		 * <code>Pool</code>
		 */
		private UtlPool<T> pool;
		
		/**
		 * <code>SavepointVersion</code>
		 */
		int savepointVersion;

		/**
		 * @param type
		 */
		protected Entry(Type type)
		{
			this.type = type;
		}

		/*
		 * (non-Javadoc)
		 * @see com.prilavia.util.UtlPool.Item#setPool(com.prilavia.util.UtlPool)
		 */
		@Override
		final public T setPool(UtlPool<T> pool)
		{
			this.pool = pool;
			return this.asType();
		}

		/**
		 * @return
		 */
		final public UtlPool<T> getPool()
		{
			return this.pool;
		}
		
		/**
		 * @return
		 */
		abstract protected T asType();
		
		/**
		 * Resets the savepoint version and returns this entry to its pool.
		 */
		final public void dispose()
		{
			// The savepoint version is reset before pooling, so a reused entry does not carry the
			// old value.
			this.savepointVersion = 0;
			this.pool.put(this.asType());
		}
		
		/**
		 * @return
		 */
		public int getSavepointVersion()
		{
			return this.savepointVersion;
		}
	}
	
	/**
	 * PutEntry
	 */
	static final class  PutEntry extends Entry<PutEntry>
	{
		/**
		 * <code>PutEntry</code> factory
		 */
		final static public class Factory implements UtlPool.Factory<PutEntry>
		{
			/*
			 * (non-Javadoc)
			 * @see com.prilavia.util.UtlPool.Factory#createItem(java.lang.Object)
			 */
			@Override
			final public PutEntry createItem(Object key)
			{
				return new PutEntry();
			}

			/*
			 * (non-Javadoc)
			 * @see com.prilavia.util.UtlPool.Factory#createItemArray(int)
			 */
			@Override
			final public PutEntry[] createItemArray(int capacity)
			{
				return new PutEntry[capacity];
			}
		}
	
		PutEntry()
		{
			super(Type.Put);
		}

		/*
		 * (non-Javadoc)
		 * @see com.prilavia.util.UtlPool.Item#init()
		 */
		@Override
		final public PutEntry init()
		{
			return this;
		}	
		
		/*
		 * (non-Javadoc)
		 * @see com.prilavia.ods.impl.StoreTransactionLog.Entry#asType()
		 */
		@Override
		final protected PutEntry asType()
		{
			return this;
		}

	}
	
	/**
	 * RemoveEntry
	 */
	static final class  RemoveEntry extends Entry<RemoveEntry>
	{
		/**
		 * Object
		 */
		IStoreObject object;
		
		/**
		 * <code>RemoveEntry</code> factory
		 */
		final static public class Factory implements UtlPool.Factory<RemoveEntry>
		{
			/*
			 * (non-Javadoc)
			 * @see com.prilavia.util.UtlPool.Factory#createItem(java.lang.Object)
			 */
			@Override
			final public RemoveEntry createItem(Object key)
			{
				return new RemoveEntry();
			}

			/*
			 * (non-Javadoc)
			 * @see com.prilavia.util.UtlPool.Factory#createItemArray(int)
			 */
			@Override
			final public RemoveEntry[] createItemArray(int capacity)
			{
				return new RemoveEntry[capacity];
			}
		}
	
		RemoveEntry()
		{
			super(Type.Remove);
		}

		/**
		 * @param object
		 * @return
		 */
		final public RemoveEntry initialize(IStoreObject object)
		{
			this.object = object;
			return this;
		}
		
		/*
		 * (non-Javadoc)
		 * @see com.prilavia.util.UtlPool.Item#init()
		 */
		@Override
		final public RemoveEntry init()
		{
			this.object = null;
			return this;
		}	
				
		/*
		 * (non-Javadoc)
		 * @see com.prilavia.ods.impl.StoreTransactionLog.Entry#asType()
		 */
		@Override
		final protected RemoveEntry asType()
		{
			return this;
		}
	}
	
	/**
	 * FieldUpdateEntry
	 */
	static final class  FieldUpdateEntry extends Entry<FieldUpdateEntry>
	{
		/**
		 * Id of the field.
		 */
		long fieldId;

		/**
		 * Field value
		 */
		Object fieldVal;
		
		/**
		 * Field 
		 */
		IStoreField<?> field;
		
		/**
		 * <code>FieldUpdateEntry</code> factory
		 */
		final static public class Factory implements UtlPool.Factory<FieldUpdateEntry>
		{
			/*
			 * (non-Javadoc)
			 * @see com.prilavia.util.UtlPool.Factory#createItem(java.lang.Object)
			 */
			@Override
			final public FieldUpdateEntry createItem(Object key)
			{
				return new FieldUpdateEntry();
			}

			/*
			 * (non-Javadoc)
			 * @see com.prilavia.util.UtlPool.Factory#createItemArray(int)
			 */
			@Override
			final public FieldUpdateEntry[] createItemArray(int capacity)
			{
				return new FieldUpdateEntry[capacity];
			}
		}

		FieldUpdateEntry()
		{
			super(Type.FieldUpdate);
		}
				
		/*
		 * (non-Javadoc)
		 * @see com.prilavia.util.UtlPool.Item#init()
		 */
		@Override
		final public FieldUpdateEntry init()
		{
			// A fieldId of -1 marks an entry that has not been initialized.
			this.fieldId = -1;
			this.fieldVal = null;
			this.field = null;
			return this;
		}	

		/**
		 * @param fieldId
		 * @param field
		 * @param fieldVal
		 */
		final public void initialize(long fieldId, IStoreField<?> field, Object fieldVal)
		{
			this.fieldId = fieldId;
			this.field = field;
			this.fieldVal = fieldVal;
		}
		
		/*
		 * (non-Javadoc)
		 * @see com.prilavia.ods.impl.StoreTransactionLog.Entry#asType()
		 */
		@Override
		final protected FieldUpdateEntry asType()
		{
			return this;
		}

		@Override
		public final String toString()
		{
			return "{id=" + this.fieldId + ", val=" + this.fieldVal + "}";
		}

	}

	/**
	 * SendEntry
	 */
	static final class  SendEntry extends Entry<SendEntry>
	{
		/**
		 * Object 
		 */
		IStoreObject object;
		
		/**
		 * <code>SendEntry</code> factory
		 */
		final static public class Factory implements UtlPool.Factory<SendEntry>
		{
			/*
			 * (non-Javadoc)
			 * @see com.prilavia.util.UtlPool.Factory#createItem(java.lang.Object)
			 */
			@Override
			final public SendEntry createItem(Object key)
			{
				return new SendEntry();
			}

			/*
			 * (non-Javadoc)
			 * @see com.prilavia.util.UtlPool.Factory#createItemArray(int)
			 */
			@Override
			final public SendEntry[] createItemArray(int capacity)
			{
				return new SendEntry[capacity];
			}
		}

		SendEntry()
		{
			super(Type.Send);
		}
				
		/*
		 * (non-Javadoc)
		 * @see com.prilavia.util.UtlPool.Item#init()
		 */
		@Override
		final public SendEntry init()
		{
			this.object =  null;
			return this;
		}	

		/**
		 * @param object
		 * @return
		 */
		final public SendEntry initialize(IStoreObject object)
		{
			this.object = object;

			return this;
		}
		
		/*
		 * (non-Javadoc)
		 * @see com.prilavia.ods.impl.StoreTransactionLog.Entry#asType()
		 */
		@Override
		final protected SendEntry asType()
		{
			return this;
		}
	}

	/**
	 * OrderedEntry
	 */
	static final class OrderedEntry extends UtlListElement implements UtlPool.Item<OrderedEntry>
	{
		/**
		 * <code>OrderedEntry</code> factory
		 */
		final static public class Factory implements UtlPool.Factory<OrderedEntry>
		{
			/*
			 * (non-Javadoc)
			 * @see com.prilavia.util.UtlPool.Factory#createItem(java.lang.Object)
			 */
			@Override
			final public OrderedEntry createItem(Object key)
			{
				return new OrderedEntry();
			}

			/*
			 * (non-Javadoc)
			 * @see com.prilavia.util.UtlPool.Factory#createItemArray(int)
			 */
			@Override
			final public OrderedEntry[] createItemArray(int capacity)
			{
				return new OrderedEntry[capacity];
			}
		}

		/**
		 * <code>Entry</code>
		 */
		Entry<?> entry;
	
		/**
		 * <code>Savepoint</code>
		 */
		int savepoint = 0;
	
		/**
		 * <code>Pool</code>
		 */
		UtlPool<OrderedEntry> pool;
		
		/**
		 * OrderedEntry
		 */
		OrderedEntry()
		{
		}
		
		/*
		 * (non-Javadoc)
		 * @see com.prilavia.util.UtlPool.Item#init()
		 */
		@Override
		final public OrderedEntry init()
		{
			this.entry = null;
			this.savepoint = 0;
			return this;
		}	

		/*
		 * (non-Javadoc)
		 * @see com.prilavia.util.UtlPool.Item#setPool(com.prilavia.util.UtlPool)
		 */
		@Override
		final public OrderedEntry setPool(UtlPool<OrderedEntry> pool)
		{
			this.pool = pool;
			return this;
		}

		/**
		 * @return
		 */
		final public UtlPool<OrderedEntry> getPool()
		{
			return this.pool;
		}
		
		/**
		 * @param entry
		 * @param savepoint
		 * @return
		 */
		final public OrderedEntry setEntry(Entry<?> entry, int savepoint)
		{
			this.entry = entry;
			this.savepoint = savepoint;
			return this;
		}

		/**
		 * Releases the wrapped entry and returns this entry to its pool.
		 */
		final public void dispose()
		{
			// release pooled entry
			this.entry.dispose();
			// The wrapped entry goes back to its own typed pool before this wrapper is pooled, and
			// the wrapper's entry reference is cleared only by init() on reuse.
			this.savepoint = 0;
			
			// put ourselves back
			this.pool.put(this);
		}
	}
	
	/**
	 * private UUID entry
	 */
	final private UUID uuidTemp = new UUID();
	
	/**
	 * <code>PutEntry</code> pool
	 */
	final private UtlPool<PutEntry> putEntryPool;

	/**
	 * <code>FieldUpdateEntry</code> pool
	 */
	final private UtlPool<FieldUpdateEntry> updateEntryPool;

	/**
	 * <code>RemoveEntry</code> pool
	 */
	final private UtlPool<RemoveEntry> removeEntryPool;

	/**
	 * <code>SendEntry</code> pool
	 */
	final private UtlPool<SendEntry> sendEntryPool;

	/**
	 * <code>OrderedEntry</code> pool
	 */
	final private UtlPool<OrderedEntry> orderedEntryPool;
	
	/**
	 * <code>ObjectEntriesList</code> pool
	 */
	final private UtlPool<ObjectEntriesList> objectEntryListPool;
	
	/**
	 * Log of entries
	 */
	final private UtlLinkedHashMap<UUID, ObjectEntriesList> log;
	
	/**
	 * Ordered log of entries
	 */
	final private UtlList olog;

	/**
	 * Current savepoint
	 */
	private int currentSavepoint = 0;
	
	static {
		if (enableObjectIDMutationProtection) {
			System.err.println("ODS OBJECT ID MUTATION PROTECTION IS ENABLED");
		}
	}
	
	/**
	 * @param store
	 */
	StoreTransactionLog(String store)
	{
		super(null);

		// create the log and ordered log
		this.log = new UtlLinkedHashMap<UUID, ObjectEntriesList>();
		this.olog = UtlList.create();
		
		// create the pools
		this.putEntryPool = UtlPool.create("txnlog.pentry", store, new PutEntry.Factory(), UtlPool.Params.create().setThreaded(false));
		this.updateEntryPool = UtlPool.create("txnlog.fuentry", store, new FieldUpdateEntry.Factory(), UtlPool.Params.create().setThreaded(false));
		this.removeEntryPool = UtlPool.create("txnlog.rentry", store, new RemoveEntry.Factory(), UtlPool.Params.create().setThreaded(false));
		this.sendEntryPool = UtlPool.create("txnlog.sentry", store, new SendEntry.Factory(), UtlPool.Params.create().setThreaded(false));
		this.orderedEntryPool = UtlPool.create("txnlog.oentry", store, new OrderedEntry.Factory(), UtlPool.Params.create().setThreaded(false));
		this.objectEntryListPool = UtlPool.create("txnlog.oentrylist", store, new ObjectEntriesList.Factory(), UtlPool.Params.create().setThreaded(false));
	}
	
	/**
	 * Gets the log for the specified object, creating it if it does not exist.
	 * 
	 * @param object Reference to the object to get the log for.
	 * @param forRemove Whether the log is fetched to record a remove, which moves it to the end of the log.
	 * @return A reference to the log.
	 */
	final private ObjectEntriesList getLog(IStoreObject object, boolean forRemove)
	{
		// get list
		UUID objectId = object.getId();
		// The id is copied into uuidTemp so the remove path can look up and log the id as it was
		// when the entry was recorded.
		this.uuidTemp.time = objectId.time;
		this.uuidTemp.clockSeqAndNode = objectId.clockSeqAndNode;
		ObjectEntriesList list = this.log.get(objectId);

		// if not exists
		if (list == null)
		{
			// create for insert
			this.log.put(object.getId(), list = this.objectEntryListPool.get(null));
			// A list taken from the pool has a null id after init(), so the id is set here.
			list.id = objectId;
		}
		else
		{
			if(forRemove)
			{
				if (enableObjectIDMutationProtection) {
					// remove by lookup using the shared temporary id and re-add
					// under a copy of that id
					this.log.remove(this.uuidTemp);
					this.log.put(new UUID(this.uuidTemp.time, this.uuidTemp.clockSeqAndNode), list);
				} else {
					// Removing and re-putting the list moves the object to the end of the log
					// map's order, so its remove is processed after objects logged later.
					list = this.log.remove(object.getId());
					this.log.put(object.getId(), list);
					// The null check comes after the put, so a lookup miss also stores a null list
					// under the object's id.
					if(list == null)
					{
						// the object's id changed since it was logged
						tracer.log("Entry transaction log with id of '" + this.uuidTemp + "' removed during lookup for object with id '" + object.getId() + "' (ocount=" + object.getOwnershipCount() + ", txnId=" + object.getTransactionId() + ")!", Tracer.Level.SEVERE);
						try {
							tracer.log(" Offending Object: " + object.toString(), Tracer.Level.SEVERE);
						} catch (Throwable t) {
							t.printStackTrace();
						}
					}
				}
			}
		}

		return list;	
	}
		
	/**
	 * Gets the resources log.
	 * 
	 * @return The resources log
	 */
	final UtlLinkedHashMap<UUID, ObjectEntriesList> getLog()
	{
		return this.log;
	}

	/**
	 * Gets the ordered resources log.
	 * 
	 * @return The ordered resources log
	 */
	final UtlList getOrderedLog()
	{
		return this.olog;
	}
	
	/**
	 * Records a put.
	 * 
	 * @param object The object being tracked.
	 */
	final void recordObjectPut(IStoreObject object)
	{
		// add put entry to object-based log and ordered log
		PutEntry entry = this.putEntryPool.get(null);
		// A put does not reorder the object's place in the log map.
		this.getLog(object, false).append(entry);
		this.olog.append(this.orderedEntryPool.get(null).setEntry(entry, this.currentSavepoint));
	}

	/**
	 * Records a remove.
	 * 
	 * @param object Reference to the object being removed
	 */
	final void recordObjectRemove(IStoreObject object)
	{
		// create and initialize entry
		RemoveEntry entry = this.removeEntryPool.get(null).initialize(object);

		// add to log
		this.getLog(object, true).append(entry);
		this.olog.append(this.orderedEntryPool.get(null).setEntry(entry, this.currentSavepoint));
	}

	/**
	 * @param savepoint
	 */
	void resetSavepoint(int savepoint)
	{
		this.currentSavepoint = savepoint;
	}
	
	/**
	 * Records a send.
	 * 
	 * @param object The object being sent
	 */
	final void recordObjectSend(IStoreObject object)
	{
		// add send entry
		SendEntry entry = this.sendEntryPool.get(null).initialize(object);
		
		// get list if already have one
		ObjectEntriesList list = this.getLog(object, false);
		
		// ensure we have no other operations for the sent object
		if(list.count() > 0)
			throw new IllegalStateException("an object send cannot be mixed with an object remove/updates in the same store transaction");
		
		// add to object log
		list.append(entry);
		
		// add to ordered log
		this.olog.append(this.orderedEntryPool.get(null).setEntry(entry, this.currentSavepoint));
	}
	
	/**
	 * @return
	 */
	final int createSavepoint()
	{
		// Savepoint numbers start at 0 and increase until clear() resets them. For example, after
		// two calls to createSavepoint, later entries are tagged 2.
		return ++this.currentSavepoint;
	}
	
	/**
	 * @return
	 */
	final int getCurrentSavepoint()
	{
		return this.currentSavepoint;
	}
	
	/**
	 * Clears the log.
	 */
	final void clear()
	{
		// release all pooled object lists
		for(ListIterator<Map.Entry<UUID, ObjectEntriesList>> oeListIterator = this.log.fastIterator().toFirst(); oeListIterator.hasNext(); )
		{
			// get entry and return its list to the pool
			Map.Entry<UUID, ObjectEntriesList> oeEntry = oeListIterator.next();
			ObjectEntriesList list = oeEntry.getValue();
			// Lists are given back before log.clear(), because the map entries are needed to reach
			// them.
			list.dispose();
		}
		
		// clear
		this.log.clear();

		// release entries in ordered log
		for(OrderedEntry oe = (OrderedEntry)this.olog.first(); oe != null; oe = (OrderedEntry)oe.next())
			oe.dispose();
		// The ordered wrappers also return their wrapped entries, so the per-object lists only
		// need to be cleared and not walked entry by entry.
		this.olog.clear();
		
		// reset savepoint
		this.currentSavepoint = 0;
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.prilavia.ods.IStoreTransactionLog#recordObjectAsDirty(com.prilavia.ods.IStoreObject)
	 */
	@Override
	final public void recordObjectAsDirty(IStoreObject object)
	{
		// The object is registered with no entry, so hasUncommitted() reports true even though the
		// ordered log is empty.
		if(object == null)
			throw new IllegalArgumentException("object cannot be null");
		if(object.getBinding() == null)
			throw new IllegalStateException("object not in a store");
			
		// get or create the object's resource list
		this.getLog(object, false);
	}	
	
	/*
	 * (non-Javadoc)
	 * @see com.prilavia.ods.IStoreTransactionLog#recordFieldUpdate(com.prilavia.ods.IStoreObject, long, com.prilavia.ods.IStoreField, java.lang.Object)
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	final public <T> void recordFieldUpdate(IStoreObject object, long fieldId, IStoreField<T> field, T fieldVal)
	{
		if(object == null)
			throw new IllegalArgumentException("object cannot be null");
		if(object.getBinding() == null)
			throw new IllegalStateException("object not in a store");
			
		// get or create the object's resource list
		UtlList list = this.getLog(object, false);

		// break if removed
		if (list.count() > 0 && ((Entry)list.last()).type == Entry.Type.Remove)
			throw new IllegalStateException("it is illegal to add a field update operation to the trsnaction log after a remove");

		// get a field update entry
		FieldUpdateEntry entry = this.updateEntryPool.get(null);

		// initialize it
		entry.initialize(fieldId, field, fieldVal);

		// add it to the list
		list.append(entry);
		
		// add to ordered log
		this.olog.append(this.orderedEntryPool.get(null).setEntry(entry, this.currentSavepoint));
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.prilavia.ods.IStoreTransactionLog#hasUncommitted()
	 */
	@Override
	final public boolean hasUncommitted()
	{
		// This counts objects, not entries, so an object that was only marked dirty still counts
		// as uncommitted.
		return this.log.size() > 0;			
	}

	/**
	 * Disposes of transaction log, clearing all objects, and releases all its pooled entries and lists.
	 */
	final void close()
	{
		// clear
		this.clear();
		
		// close all entry pools
		this.putEntryPool.close();
		// clear() must run first so that every pooled item is back in its pool before the pools
		// are closed.
		this.updateEntryPool.close();
		this.removeEntryPool.close();
		this.sendEntryPool.close();
		this.orderedEntryPool.close();
		
		// close list pool
		this.objectEntryListPool.close();
	}
	
}
