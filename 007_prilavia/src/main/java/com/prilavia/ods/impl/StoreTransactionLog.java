/*
 * Records the put, field-update, remove and send operations of one transaction in two views. One
 * view maps each object id to that object's list of entries; the other is a chronological list of
 * wrappers that point at the same entry objects. Entries, wrappers and per-object lists all come
 * from single-threaded pools created per instance under the role name, and clear returns them so
 * the log can be reused. The record methods enforce per-object ordering: a field update may not
 * follow a remove, and a send is allowed only as the object's first entry. close clears the log
 * and then closes all six pools.
 */
package com.prilavia.ods.impl;

import com.eaio.uuid.UUID;
import com.prilavia.ci.XRuntime;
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
 * The store transaction log records the changes performed during a transaction:
 * <ul>
 * <li>Recording the put/update/remove/send operations performed during a transaction
 * <li>Accessing the per object operations by object id.
 * <li>Iterating through the log in-order
 * </ul>
 * 
 * In-order iteration is facilitated through a linked list in chronological order. Per object access is
 * facilitated by a per object linked list. 
 * 
 * NOTE: The class is not thread safe.
 */
final class StoreTransactionLog extends OdsObject implements IStoreTransactionLog {
    /**
     * Read once from the runtime property nv.ods.enableObjectIDMutationProtection, default false.
     * It changes how getLog re-keys a list on lookup, and the static block prints a notice when it
     * is set.
     */
    private final static boolean enableObjectIDMutationProtection =
                                                                  XRuntime.getValue("nv.ods.enableObjectIDMutationProtection",
                                                                                    false);

    /**
     * Per-object list of Entry elements. init resets both the id and the elements for reuse.
     * dispose returns only the list; its entries are released through the OrderedEntry wrappers in
     * clear.
     */
    static class ObjectEntriesList extends UtlList implements UtlPool.Item<ObjectEntriesList> {
        UUID               id;
        UtlPool<ObjectEntriesList> pool;

        public final static class Factory implements UtlPool.Factory<ObjectEntriesList> {
            @Override
            public final ObjectEntriesList createItem(Object context) {
                // The context is cast to UUID, but getLog always passes null, so the id starts
                // null and getLog assigns it afterwards.
                return new ObjectEntriesList((UUID) context);
            }

            @Override
            public final ObjectEntriesList[] createItemArray(int size) {
                return new ObjectEntriesList[size];
            }
        }

        ObjectEntriesList(UUID id) {
            this.id = id;
        }

        /**
         * {@inheritDoc}
         * 
         * @see com.prilavia.util.UtlPool.Item#init()
         */
        @Override
        public final ObjectEntriesList init() {
            this.id = null;
            clear();
            return this;
        }

        /**
         * {@inheritDoc}
         * 
         * @see com.prilavia.util.UtlPool.Item#setPool(com.prilavia.util.UtlPool)
         */
        @Override
        public final ObjectEntriesList setPool(UtlPool<ObjectEntriesList> pool) {
            this.pool = pool;
            return this;
        }

        public final UtlPool<ObjectEntriesList> getPool() {
            return this.pool;
        }

        public final void dispose() {
            this.pool.put(this);
        }
    };

    /**
     * The self-type parameter lets setPool and dispose hand the concrete subtype back to its
     * matching pool without casts. type is fixed at construction so callers can tell entry kinds
     * apart, as recordFieldUpdate does. The entry is a list element in its object's list, so the
     * ordered log refers to it through a separate OrderedEntry, which is a list element of its
     * own.
     */
    static abstract class Entry<T extends Entry<T>> extends UtlListElement implements UtlPool.Item<T> {
        static enum Type {
            Put, FieldUpdate, Remove, Send
        };

        final Type      type;
        private UtlPool<T> pool;

        protected Entry(Type type) {
            this.type = type;
        }

        /**
         * {@inheritDoc}
         * 
         * @see com.prilavia.util.UtlPool.Item#setPool(com.prilavia.util.UtlPool)
         */
        @Override
        public final T setPool(UtlPool<T> pool) {
            this.pool = pool;
            return asType();
        }

        public final UtlPool<T> getPool() {
            return this.pool;
        }

        protected abstract T asType();

        public final void dispose() {
            this.pool.put(asType());
        }
    }

    /**
     * Carries nothing but its type; the object is identified by the per-object list that holds it.
     */
    static final class PutEntry extends Entry<PutEntry> {
        public final static class Factory implements UtlPool.Factory<PutEntry> {
            @Override
            public final PutEntry createItem(Object context) {
                return new PutEntry();
            }

            @Override
            public final PutEntry[] createItemArray(int size) {
                return new PutEntry[size];
            }
        }

        PutEntry() {
            super(Type.Put);
        }

        /**
         * {@inheritDoc}
         * 
         * @see com.prilavia.util.UtlPool.Item#init()
         */
        @Override
        public final PutEntry init() {
            return this;
        }

        @Override
        protected final PutEntry asType() {
            return this;
        }
    }

    static final class RemoveEntry extends Entry<RemoveEntry> {
        /**
         * Set by initialize and cleared by init.
         */
        IStoreObject object;

        public final static class Factory implements UtlPool.Factory<RemoveEntry> {
            @Override
            public final RemoveEntry createItem(Object context) {
                return new RemoveEntry();
            }

            @Override
            public final RemoveEntry[] createItemArray(int size) {
                return new RemoveEntry[size];
            }
        }

        RemoveEntry() {
            super(Type.Remove);
        }

        public final RemoveEntry initialize(IStoreObject object) {
            this.object = object;
            return this;
        }

        /**
         * {@inheritDoc}
         * 
         * @see com.prilavia.util.UtlPool.Item#init()
         */
        @Override
        public final RemoveEntry init() {
            this.object = null;
            return this;
        }

        @Override
        protected final RemoveEntry asType() {
            return this;
        }

    }

    static final class FieldUpdateEntry extends Entry<FieldUpdateEntry> {
        /**
         * fieldId is -1 and fieldVal null after init, until initialize sets them.
         */
        int    fieldId;
        Object fieldVal;

        public final static class Factory implements UtlPool.Factory<FieldUpdateEntry> {
            @Override
            public final FieldUpdateEntry createItem(Object context) {
                return new FieldUpdateEntry();
            }

            @Override
            public final FieldUpdateEntry[] createItemArray(int size) {
                return new FieldUpdateEntry[size];
            }
        }

        FieldUpdateEntry() {
            super(Type.FieldUpdate);
        }

        /**
         * {@inheritDoc}
         * 
         * @see com.prilavia.util.UtlPool.Item#init()
         */
        @Override
        public final FieldUpdateEntry init() {
            this.fieldId = -1;
            this.fieldVal = null;
            return this;
        }

        public final void initialize(int fieldId, Object fieldVal) {
            this.fieldId = fieldId;
            this.fieldVal = fieldVal;
        }

        @Override
        protected final FieldUpdateEntry asType() {
            return this;
        }

        @Override
        public final String toString() {
            return "{id=" + fieldId + ", val=" + fieldVal + "}";
        }
    }

    static final class SendEntry extends Entry<SendEntry> {
        /**
         * Set by initialize and cleared by init.
         */
        IStoreObject object;

        public final static class Factory implements UtlPool.Factory<SendEntry> {
            @Override
            public final SendEntry createItem(Object context) {
                return new SendEntry();
            }

            @Override
            public final SendEntry[] createItemArray(int size) {
                return new SendEntry[size];
            }
        }

        SendEntry() {
            super(Type.Send);
        }

        /**
         * {@inheritDoc}
         * 
         * @see com.prilavia.util.UtlPool.Item#init()
         */
        @Override
        public final SendEntry init() {
            this.object = null;
            return this;
        }

        public final SendEntry initialize(IStoreObject object) {
            this.object = object;
            return this;
        }

        @Override
        protected final SendEntry asType() {
            return this;
        }

    }

    /**
     * Wrapper that places an entry in the chronological list without unlinking it from its
     * per-object list.
     */
    static final class OrderedEntry extends UtlListElement implements UtlPool.Item<OrderedEntry> {
        UtlPool<OrderedEntry> pool;
        Entry<?> entry;

        public final static class Factory implements UtlPool.Factory<OrderedEntry> {
            @Override
            public final OrderedEntry createItem(Object context) {
                return new OrderedEntry();
            }

            @Override
            public final OrderedEntry[] createItemArray(int size) {
                return new OrderedEntry[size];
            }
        }

        /**
         * {@inheritDoc}
         * 
         * @see com.prilavia.util.UtlPool.Item#init()
         */
        @Override
        public final OrderedEntry init() {
            this.entry = null;
            return this;
        }

        /**
         * {@inheritDoc}
         * 
         * @see com.prilavia.util.UtlPool.Item#setPool(com.prilavia.util.UtlPool)
         */
        @Override
        public final OrderedEntry setPool(UtlPool<OrderedEntry> pool) {
            this.pool = pool;
            return this;
        }

        public final UtlPool<OrderedEntry> getPool() {
            return this.pool;
        }

        public final OrderedEntry setEntry(Entry<?> entry) {
            this.entry = entry;
            return this;
        }

        /**
         * Returns the wrapped entry to its pool and then the wrapper; clear depends on this to
         * release every entry, because ObjectEntriesList.dispose releases only the list itself.
         */
        public final void dispose() {
            this.entry.dispose();
            this.pool.put(this);
        }
    }

    /**
     * hasUncommitted is based on the size of this map, which counts objects rather than entries.
     */
    private final UtlLinkedHashMap<UUID, ObjectEntriesList> log;
    private final UtlList                                             olog;

    private final UtlPool<PutEntry>                                   putEntryPool;
    private final UtlPool<FieldUpdateEntry>                           updateEntryPool;
    private final UtlPool<RemoveEntry>                                removeEntryPool;
    private final UtlPool<SendEntry>                                  sendEntryPool;
    private final UtlPool<OrderedEntry>                               orderedEntryPool;
    private final UtlPool<ObjectEntriesList>                             objectEntryListPool;

    /**
     * Scratch UUID that getLog reuses to copy an id's fields without allocating, which relies on
     * the single-threaded use stated in the class note.
     */
    private final UUID uuidTemp = new UUID();

    static {
        if (enableObjectIDMutationProtection) {
            System.err.println("ODS OBJECT ID MUTATION PROTECTION IS ENABLED");
        }
    }

    /**
     * Creates an instance.
     * 
     * @param role
     *            The name under which the transaction log's pools are created.
     */
    StoreTransactionLog(final String role) {
        super(null);

        this.log = new UtlLinkedHashMap<UUID, ObjectEntriesList>();
        this.olog = UtlList.create();

        // pre-allocate the entry pools
        this.putEntryPool = UtlPool.create("txnlog.pentry", role, new PutEntry.Factory(), UtlPool.Params.create()
                                                                                                .setThreaded(false));
        // Each pool is named by kind and role and is non-threaded, matching the single-threaded
        // use of the log.
        this.updateEntryPool = UtlPool.create("txnlog.fuentry",
                                              role,
                                              new FieldUpdateEntry.Factory(),
                                              UtlPool.Params.create().setThreaded(false));
        this.removeEntryPool = UtlPool.create("txnlog.rentry", role, new RemoveEntry.Factory(), UtlPool.Params.create()
                                                                                                      .setThreaded(false));
        this.sendEntryPool = UtlPool.create("txnlog.sentry", role, new SendEntry.Factory(), UtlPool.Params.create()
                                                                                                  .setThreaded(false));
        this.orderedEntryPool = UtlPool.create("txnlog.oentry", role, new OrderedEntry.Factory(), UtlPool.Params.create()
                                                                                                        .setThreaded(false));
        this.objectEntryListPool = UtlPool.create("txnlog.oentrylist",
                                                  role,
                                                  new ObjectEntriesList.Factory(),
                                                  UtlPool.Params.create().setThreaded(false));
    }

    /**
     * Finds or creates the object's list. When removeForLookup is true and a list exists, it is
     * removed and put back under the object's id. With protection enabled, the removed key is the
     * field copy in uuidTemp and the new key is a fresh UUID copy, so later changes to the
     * object's id instance cannot alter the map key.
     */
    private final ObjectEntriesList getLog(IStoreObject obj, boolean removeForLookup) {
        UUID oid = obj.getId();
        uuidTemp.time = oid.time;
        uuidTemp.clockSeqAndNode = oid.clockSeqAndNode;
        ObjectEntriesList l = this.log.get(oid);
        if (l == null) {
            // A new list takes the object's own id instance as both key and list id, not a copy.
            this.log.put(obj.getId(), l = this.objectEntryListPool.get(null));
            l.id = oid;
        }
        else {
            if (removeForLookup) {
                if (enableObjectIDMutationProtection) {
                    this.log.remove(uuidTemp);
                    this.log.put(new UUID(uuidTemp), l);
                }
                else {
                    // If no list is found under the current id, l becomes null and null is stored
                    // under that id. The case is logged at SEVERE with the object's ownership
                    // count and transaction id, and null is returned.
                    l = this.log.remove(obj.getId());
                    this.log.put(obj.getId(), l);
                    if (l == null) {
                        tracer.log("Entry transaction log with id of '" + uuidTemp
                                               + "' removed during lookup for object with id '" + obj.getId()
                                               + "' (ocount=" + obj.getOwnershipCount() + ", txnId="
                                               + obj.getTransactionId() + ")!",
                                           Tracer.Level.SEVERE);
                        try {
                            // toString gets its own try block so that a failure while describing
                            // the object is printed instead of escaping getLog.
                            tracer.log(" Offending Object: " + obj.toString(), Tracer.Level.SEVERE);
                        }
                        catch (final Throwable t) {
                            t.printStackTrace();
                        }
                    }
                }
            }
        }
        return l;
    }

    /**
     * Gets the underlying map holding the log.
     * 
     * @return The map backing transaction log.
     */
    final UtlLinkedHashMap<UUID, ObjectEntriesList> getLog() {
        return this.log;
    }

    /**
     * Gets the ordered log.
     * 
     * @return The ordered log.
     */
    final UtlList getOrderedLog() {
        return this.olog;
    }

    /**
     * No ordering check; the entry is appended to the object's list and then wrapped into the
     * chronological list.
     */
    final void recordObjectPut(final IStoreObject obj) {
        PutEntry e = this.putEntryPool.get(null);
        getLog(obj, false).append(e);
        this.olog.append(this.orderedEntryPool.get(null).setEntry(e));
    }

    final void recordObjectRemove(final IStoreObject obj) {
        RemoveEntry e = this.removeEntryPool.get(null).initialize(obj);
        // removeForLookup is true, so the object's list is re-keyed under its current id before
        // the remove is appended.
        getLog(obj, true).append(e);
        this.olog.append(this.orderedEntryPool.get(null).setEntry(e));
    }

    /**
     * Records a field update.
     * 
     * @param obj
     *            The object being updated.
     * @param fieldId
     *            The id of the field to update.
     * @param fieldVal
     *            The new value of the field.
     */
    @Override
    public final void recordFieldUpdate(IStoreObject obj, int fieldId, Object fieldVal) {
        if (obj == null) throw new IllegalArgumentException("object cannot be null");
        if (obj.getBinding() == null) throw new IllegalStateException("object not in a store");

        UtlList log = getLog(obj, false);
        // Only the last entry is checked: put, remove, update throws, while remove, put, update is
        // accepted because the last entry is a Put. An update after a send is also accepted.
        if (log.count() > 0 && ((Entry<?>) log.last()).type == Entry.Type.Remove) {
            throw new IllegalStateException("it is illegal to add a field update operation to the trsnaction log after a remove");
        }

        // The entry is taken from the pool only after the checks pass, so a rejected update takes
        // nothing from the pool.
        FieldUpdateEntry e = this.updateEntryPool.get(null);
        e.initialize(fieldId, fieldVal);

        log.append(e);
        this.olog.append(this.orderedEntryPool.get(null).setEntry(e));
    }

    final void recordObjectSend(IStoreObject obj) {
        SendEntry e = this.sendEntryPool.get(null).initialize(obj);
        ObjectEntriesList l = getLog(obj, false);
        // Any earlier put, update, remove or send for the object makes a send throw; getLog has
        // already created the list by this point.
        if (l.count() > 0) {
            throw new IllegalStateException("an object send cannot be mixed with an object remove/updates in the same store transaction");
        }
        l.append(e);
        this.olog.append(this.orderedEntryPool.get(null).setEntry(e));
    }

    final void clear() {
        // Releases the per-object lists first, then walks the chronological wrappers, which
        // release the entries; both structures are emptied so the log is ready for the next
        // transaction.
        ListIterator<Map.Entry<UUID, ObjectEntriesList>> vi = this.log.fastIterator().toFirst();
        while (vi.hasNext()) {
            Map.Entry<UUID, ObjectEntriesList> v = vi.next();
            v.getValue().dispose();
        }
        this.log.clear();

        for (OrderedEntry oe = (OrderedEntry) this.olog.first(); oe != null; oe = (OrderedEntry) oe.next()) {
            oe.dispose();
        }
        this.olog.clear();
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.prilavia.ods.IStoreTransactionLog#hasUncommitted()
     */
    @Override
    public final boolean hasUncommitted() {
        // Counts objects that have a list, so an object whose list exists but holds no entries
        // still makes this true.
        return this.log.size() > 0;
    }

    final void close() {
        // clear runs first so every pooled item is returned before its pool is closed.
        clear();
        this.putEntryPool.close();
        this.updateEntryPool.close();
        this.removeEntryPool.close();
        this.sendEntryPool.close();
        this.orderedEntryPool.close();
        this.objectEntryListPool.close();
    }
}
