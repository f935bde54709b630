/*
 * Records one store transaction's puts, field updates, removes and sends in two linked structures:
 * a map from object id to that object's own list of entries, and a single ordered list holding, in
 * recording order, a wrapper per entry tagged with the savepoint current at the time. Entries,
 * wrappers and per-object lists are all drawn from pools created for this store and handed back by
 * clear(), so the log is cleared between transactions and closed after its last use. Savepoints
 * are a counter raised by createSavepoint, set by resetSavepoint and zeroed by clear.
 */
package com.prilavia.ods.impl;

import com.eaio.uuid.UUID;
import com.prilavia.config.Config;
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

final class StoreTransactionLog extends OdsObject implements IStoreTransactionLog
{
    /**
     * Read once at class load from config, default false; it only selects which branch getLog
     * takes when an existing object list is looked up for a remove.
     */
    private static final boolean enableObjectIDMutationProtection = Config.getValue("nv.ods.enableObjectIDMutationProtection", false);
    
    static {
        if(enableObjectIDMutationProtection) {
            System.err.println("ODS OBJECT ID MUTATION PROTECTION IS ENABLED");
        }
    }

    /**
     * Carries no data of its own; the object it refers to is known only from the per-object list
     * that holds it.
     */
    final static class PutEntry extends Entry<PutEntry>
    {

        public static final class Factory implements UtlPool.Factory<PutEntry>
        {
            @Override
            public final PutEntry createItem(Object param)
            {
                return new PutEntry();
            }
            @Override
            public final PutEntry[] createItemArray(int size)
            {
                return new PutEntry[size];
            }
        }

        PutEntry() 
        {
            super(Entry.Type.Put);
        }
        
        @Override
        public final PutEntry init() 
        {
            return this;
        }

        @Override
        protected final PutEntry asType() 
        {
            return this;
        }
    }

    /**
     * Keeps a reference to the removed object; initialize sets it after the entry is taken from
     * its pool, and init sets it back to null.
     */
    final static class RemoveEntry extends Entry<RemoveEntry>
    {
        public static final class Factory implements UtlPool.Factory<RemoveEntry>
        {
            @Override
            public final RemoveEntry createItem(Object param)
            {
                return new RemoveEntry();
            }
            @Override
            public final RemoveEntry[] createItemArray(int size)
            {
                return new RemoveEntry[size];
            }
        }
        IStoreObject object;

        RemoveEntry() 
        {
            super(Entry.Type.Remove);
        }
                
        public final RemoveEntry initialize(IStoreObject object) 
        {
            this.object = object;
            return this;
        }
        
        @Override
        public final RemoveEntry init() 
        {
            this.object = null;
            return this;
        }

        @Override
        protected final RemoveEntry asType() 
        {
            return this;
        }
    }

    /**
     * fieldId is reset to -1 and the value and field to null by init; initialize fills all three
     * after the entry is taken from its pool.
     */
    final static class FieldUpdateEntry extends Entry<FieldUpdateEntry>
    {
        public static final class Factory implements UtlPool.Factory<FieldUpdateEntry>
        {
            @Override
            public final FieldUpdateEntry createItem(Object param)
            {
                return new FieldUpdateEntry();
            }
            @Override
            public final FieldUpdateEntry[] createItemArray(int size)
            {
                return new FieldUpdateEntry[size];
            }
        }
        
        long fieldId;
        Object fieldVal;
        IStoreField<?> field;

        FieldUpdateEntry() 
        {
            super(Entry.Type.FieldUpdate);
        }
        
        @Override
        public final FieldUpdateEntry init() 
        {
            fieldId = -1;
            fieldVal = null;
            field = null;
            return this;
        }
        
        public final void initialize(long fieldId, IStoreField<?> field, Object val)
        {
            this.fieldId = fieldId;
            this.field = field;
            this.fieldVal = val;
        }
        
        @Override
        protected final FieldUpdateEntry asType() 
        {
            return this;
        }
        
        @Override
        public final String toString()
        {
            return "{id=" + fieldId + ", val=" + fieldVal + "}";
        }
    }

    /**
     * Holds the object being sent; recordObjectSend only accepts it as the first entry in that
     * object's list.
     */
    final static class SendEntry extends Entry<SendEntry>
    {
        public static final class Factory implements UtlPool.Factory<SendEntry>
        {
            @Override
            public final SendEntry createItem(Object param)
            {
                return new SendEntry();
            }
            @Override
            public final SendEntry[] createItemArray(int size)
            {
                return new SendEntry[size];
            }
        }
        IStoreObject object;

        SendEntry() 
        {
            super(Entry.Type.Send);
        }

        @Override
        public final SendEntry init() 
        {
            object = null;
            return this;
        }

        public final SendEntry initialize(IStoreObject object)
        {
            this.object = object;
            return this;
        }

        @Override
        protected final SendEntry asType() 
        {
            return this;
        }
    }
    
    /**
     * The typed entry is already linked into its object's list, so order across objects is kept by
     * these separate wrapper elements in the ordered log, each remembering the savepoint in effect
     * when its entry was recorded.
     */
    final static class OrderedEntry extends UtlListElement implements UtlPool.Item<OrderedEntry>
    {
        public static final class Factory implements UtlPool.Factory<OrderedEntry>
        {
            @Override
            public final OrderedEntry createItem(Object param)
            {
                return new OrderedEntry();
            }
            @Override
            public final OrderedEntry[] createItemArray(int size)
            {
                return new OrderedEntry[size];
            }
        }
        Entry<?> entry;
        int savepoint = 0;
        UtlPool<OrderedEntry> pool;
        
        @Override
        public final OrderedEntry init()
        {
            entry = null;
            savepoint = 0;
            return this;
        }

        @Override
        public final OrderedEntry setPool(UtlPool<OrderedEntry> pool)
        {
            this.pool = pool;
            return this;
        }

        public final UtlPool<OrderedEntry> getPool()
        {
            return pool;
        }
        
        public final OrderedEntry setEntry(Entry<?> entry, int savepoint) {
            this.entry = entry;
            this.savepoint = savepoint;
            return this;
        }

        /**
         * Returns the wrapped entry to its own pool before returning this wrapper, so it requires
         * setEntry to have been called; clear() relies on this as the only path that disposes
         * entries.
         */
        public final void dispose() 
        {
            this.entry.dispose();
            this.savepoint = 0;
            this.pool.put(this);
        }
    }
    
    /**
     * Per-object list of entries; the factory casts its parameter to UUID, but getLog passes null
     * and assigns oid right after taking the list from the pool.
     */
    static class ObjectEntriesList extends UtlList implements UtlPool.Item<ObjectEntriesList>
    {
        public static final class Factory implements UtlPool.Factory<ObjectEntriesList>
        {
            @Override
            public final ObjectEntriesList createItem(Object param)
            {
                return new ObjectEntriesList((UUID)param);
            }
            @Override
            public final ObjectEntriesList[] createItemArray(int size)
            {
                return new ObjectEntriesList[size];
            }
        }
        UUID oid;
        UtlPool<ObjectEntriesList> pool;
        
        ObjectEntriesList(UUID oid)
        {
            super();
            this.oid = oid;
        }

        @Override
        public final ObjectEntriesList init()
        {
            this.oid = null;
            this.clear();
            return this;
        }

        @Override
        public final ObjectEntriesList setPool(UtlPool<ObjectEntriesList> pool)
        {
            this.pool = pool;
            return this;
        }

        public final UtlPool<ObjectEntriesList> getPool()
        {
            return pool;
        }

        /**
         * Returns only the list to its pool and does not dispose its entries; those are disposed
         * through the ordered log's wrappers in clear().
         */
        public final void dispose()
        {
            this.pool.put(this);
        }
    }

    /**
     * The self-referencing type parameter lets setPool and dispose work with each concrete entry
     * type's own pool without casts.
     */
    abstract static class Entry<T extends Entry<T>> extends UtlListElement implements UtlPool.Item<T>
    {
        enum Type { Put, FieldUpdate, Remove, Send }

        final Type type;
        private UtlPool<T> pool;
        
        int savepointVersion;

        protected Entry(Type type)
        {
            this.type = type;
        }
        
        @Override
        public final T setPool(UtlPool<T> pool)
        {
            this.pool = pool;
            return this.asType();
        }

        public final UtlPool<T> getPool()
        {
            return this.pool;
        }

        protected abstract T asType();

        /**
         * savepointVersion is zeroed before the entry goes back to its pool.
         */
        public final void dispose()
        {
            savepointVersion = 0;
            this.pool.put(this.asType());
        }   

        public int getSavepointVersion() 
        {
            return savepointVersion;
        }
    }
    
    /**
     * Scratch id reused on every lookup to hold a copy of the object's id fields as they are at
     * that moment.
     */
    private final UUID uuidTemp = new UUID();
    /**
     * Keyed by object id; in the default branch of getLog the key is the object's own UUID
     * instance, not a copy.
     */
    private final UtlLinkedHashMap<UUID, ObjectEntriesList> log = new UtlLinkedHashMap<UUID, ObjectEntriesList>();
    /**
     * Holds one OrderedEntry for every entry recorded by the record methods, across all objects,
     * in recording order.
     */
    private final UtlList olog = UtlList.create();

    private final UtlPool<PutEntry> putEntryPool;
    private final UtlPool<FieldUpdateEntry> updateEntryPool;
    private final UtlPool<RemoveEntry> removeEntryPool;
    private final UtlPool<SendEntry> sendEntryPool;
    private final UtlPool<OrderedEntry> orderedEntryPool;
    private final UtlPool<ObjectEntriesList> objectEntryListPool;

    /**
     * Zero after construction and after clear; raised by one for each createSavepoint call.
     */
    private int currentSavepoint = 0;
    
    /**
     * Each pool is named with a type prefix plus the store name and created with
     * setThreaded(false).
     */
    StoreTransactionLog(String storeName)
    {
        super(null);
        this.putEntryPool = UtlPool.create("txnlog.pentry", storeName, new PutEntry.Factory(), UtlPool.Params.create().setThreaded(false));
        this.updateEntryPool = UtlPool.create("txnlog.fuentry", storeName, new FieldUpdateEntry.Factory(), UtlPool.Params.create().setThreaded(false));
        this.removeEntryPool = UtlPool.create("txnlog.rentry", storeName, new RemoveEntry.Factory(), UtlPool.Params.create().setThreaded(false));
        this.sendEntryPool = UtlPool.create("txnlog.sentry", storeName, new SendEntry.Factory(), UtlPool.Params.create().setThreaded(false));
        this.orderedEntryPool = UtlPool.create("txnlog.oentry", storeName, new OrderedEntry.Factory(), UtlPool.Params.create().setThreaded(false));
        this.objectEntryListPool = UtlPool.create("txnlog.oentrylist", storeName, new ObjectEntriesList.Factory(), UtlPool.Params.create().setThreaded(false));
    }
    
    /**
     * Returns the object's list, creating an empty one from the pool on first touch; when the list
     * already exists and forRemove is true, it takes it out of the map and puts it back under the
     * key chosen by the protection flag.
     */
    private final ObjectEntriesList getLog(IStoreObject object, boolean forRemove) {
        final UUID oid = object.getOid();
        // The id's fields are copied before any lookup so the protected branch can remove by the
        // values seen now and re-key with a fresh instance.
        this.uuidTemp.time = oid.time;
        this.uuidTemp.clockSeqAndNode = oid.clockSeqAndNode;
        ObjectEntriesList list = this.log.get(oid);
        if(list == null) {
            this.log.put(oid, list = this.objectEntryListPool.get(null));
            list.oid = oid;
        }
        else if(forRemove) {
            if(enableObjectIDMutationProtection) {
                this.log.remove(this.uuidTemp);
                // The new key is a separate UUID built from the copied fields, so the map entry no
                // longer shares the object's UUID instance.
                this.log.put(new UUID(this.uuidTemp.time, this.uuidTemp.clockSeqAndNode), list);
            }
            else {
                // Removing and re-putting under the object's current id re-inserts the same list;
                // a null result means no entry matched that id, which is traced at SEVERE with the
                // object's ownership count and transaction id.
                list = this.log.remove(object.getOid());
                this.log.put(object.getOid(), list);
                if(list == null) {
                    tracer.log("Entry transaction log with id of '" + uuidTemp + "' removed during lookup for object with id '" + object.getOid() + "' (ocount=" + object.getOwnershipCount() + ", txnId=" + object.getTransactionId() + ")!", Tracer.Level.SEVERE);
                    try {
                        // Rendering the object is wrapped separately so a failure in its toString
                        // only prints a stack trace instead of interrupting the lookup.
                        tracer.log(" Offending Object: " + object.toString(), Tracer.Level.SEVERE);
                    }
                    catch(Throwable t) {
                        t.printStackTrace();
                    }
                }
            }
        }
        return list;
    }
    
    /**
     * Writes one line per object listing its entry types in recording order, for example an object
     * that was put and then updated prints as its id followed by "{Put FieldUpdate }".
     */
    final StringBuilder dumpLog(final StringBuilder builder) {
        builder.append("Transaction Log {\n");
        ListIterator<Map.Entry<UUID, ObjectEntriesList>> oeListIterator = this.log.fastIterator().toFirst();
        while(oeListIterator.hasNext()) {
            Map.Entry<UUID, ObjectEntriesList> oeEntry = oeListIterator.next();
            ObjectEntriesList oeList = oeEntry.getValue();
            builder.append("...[").append(oeEntry.getKey().toString()).append("] {");
            for(Entry<?> entry = (Entry<?>)oeList.first(); entry != null; entry = (Entry<?>)entry.next()) {
                builder.append(entry.type).append(" ");
            }
            builder.append("}\n");
        }
        builder.append("}");
        return builder;
    }

    /**
     * Returns the live map, not a copy, so callers see and affect the log directly.
     */
    final UtlLinkedHashMap<UUID, ObjectEntriesList> getLog() 
    {
        return this.log;
    }
    
    /**
     * Returns the live ordered list of OrderedEntry wrappers; each wrapper's savepoint tells which
     * savepoint its entry was recorded under.
     */
    final UtlList getOrderedLog() 
    {
        return this.olog;
    }
    
    /**
     * Unlike recordFieldUpdate, no null or binding check is made on the object before its list is
     * looked up.
     */
    final void recordObjectPut(IStoreObject object) {
        PutEntry entry = putEntryPool.get(null);
        getLog(object, false).append(entry);
        olog.append(orderedEntryPool.get(null).setEntry(entry, this.currentSavepoint));
    }
    
    /**
     * Passing true makes getLog re-insert the object's existing list under its id.
     */
    final void recordObjectRemove(IStoreObject object) {
        RemoveEntry entry = removeEntryPool.get(null).initialize(object);
        getLog(object, true).append(entry);
        olog.append(orderedEntryPool.get(null).setEntry(entry, this.currentSavepoint));
    }
    
    /**
     * A send must come first in the object's list: an object with one earlier update has a count
     * of 1 and is rejected, while an object only registered by recordObjectAsDirty has an empty
     * list and is accepted.
     */
    final void recordObjectSend(IStoreObject object) {
        SendEntry entry = sendEntryPool.get(null).initialize(object);
        ObjectEntriesList list = getLog(object, false);
        if(list.count() > 0) {
            throw new IllegalStateException("an object send cannot be mixed with an object remove/updates in the same store transaction");
        }
        list.append(entry);
        olog.append(orderedEntryPool.get(null).setEntry(entry, this.currentSavepoint));
    }

    /**
     * Pre-increments, so the first call after clear returns 1 and entries recorded afterwards are
     * tagged 1.
     */
    final int createSavepoint() 
    {
        this.currentSavepoint++;
        return this.currentSavepoint;
    }
    
    final int getCurrentSavepoint() 
    {
        return this.currentSavepoint;
    }
    
    /**
     * Only moves the counter; entries already recorded under higher savepoints stay in both logs.
     */
    final void resetSavepoint(int savepoint)
    {
        this.currentSavepoint = savepoint;
    }

    final void clear() 
    {
        // Object lists are handed back while the map still holds them, then the map is emptied.
        ListIterator<Map.Entry<UUID, ObjectEntriesList>> oeListIterator = this.log.fastIterator().toFirst();
        while(oeListIterator.hasNext()) {
            oeListIterator.next().getValue().dispose();
        }
        this.log.clear();
        
        // Each wrapper disposes its entry as well as itself, which is how every recorded entry
        // gets back to its pool exactly once.
        for(OrderedEntry oe = (OrderedEntry)this.olog.first(); oe != null; oe = (OrderedEntry)oe.next()) {
            oe.dispose();
        }
        
        this.olog.clear();
        this.currentSavepoint = 0;
    }
    
    /**
     * Registers the object with an empty list and no entry, which is enough to make hasUncommitted
     * return true.
     */
    @Override
    public final void recordObjectAsDirty(IStoreObject object) 
    {
        if(object == null) {
            throw new IllegalArgumentException("object cannot be null");
        }
        else if(object.getBinding() == null) {
            throw new IllegalStateException("object not in a store");
        }

        getLog(object, false);
    }

    @Override
    public final <T> void recordFieldUpdate(IStoreObject object, long fieldId, IStoreField<T> field, T fieldVal)
    {
        if(object == null) {
            throw new IllegalArgumentException("object cannot be null");
        }
        else if(object.getBinding() == null) {
            throw new IllegalStateException("object not in a store");
        }

        UtlList list = getLog(object, false);
        
        // Rejects an update whose object's last entry is a Remove, e.g. Put then Remove then an
        // update throws; a Send as last entry is not checked here.
        if(list.count() > 0 && ((Entry<?>)list.last()).type == Entry.Type.Remove) {
            throw new IllegalStateException("it is illegal to add a field update operation to the trsnaction log after a remove");
        }

        FieldUpdateEntry entry = this.updateEntryPool.get(null);
        entry.initialize(fieldId, field, fieldVal);
        list.append(entry);
        
        this.olog.append(this.orderedEntryPool.get(null).setEntry(entry, this.currentSavepoint));
    }    

    /**
     * True as soon as any object has a list, including an empty one made by recordObjectAsDirty.
     */
    @Override
    public final boolean hasUncommitted()
    {
        return this.log.size() > 0;
    }
    
    final void close() {
        // Clearing first hands every entry, wrapper and list back to its pool before the pools are
        // closed.
        this.clear();
        this.putEntryPool.close();
        this.updateEntryPool.close();
        this.removeEntryPool.close();
        this.sendEntryPool.close();
        this.orderedEntryPool.close();
        this.objectEntryListPool.close();
    }
}
