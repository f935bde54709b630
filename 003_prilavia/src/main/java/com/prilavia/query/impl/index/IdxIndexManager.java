package com.prilavia.query.impl.index;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.prilavia.query.QueryException;
import com.prilavia.query.impl.QueryConfig;
import com.prilavia.query.impl.QueryObject;
import com.prilavia.query.index.IdxField;
import com.prilavia.query.index.IdxIndex;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlThread;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.NavigableSet;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.mapdb.Atomic;
import org.mapdb.BTreeKeySerializer;
import org.mapdb.BTreeMap;
import org.mapdb.DB;
import org.mapdb.DBMaker;
import org.mapdb.Fun;

/**
 * MapDB database wrapper for persisting indexes for specific classes.
 *
 * @params <REC> The type of record for which the index is being created
 * @params <ID> The type of unique identifier for the record
 */
public class IdxIndexManager<ID, REC> extends QueryObject {

    /**
     * Every internal map name starts with this prefix.
     */
    private static final String NVX = "nvx:";
    private static final String COMMIT_SEQUENCE_NUMBER_KEY = NVX + "commitSeqNo";

    private static enum Mode { FILE, MEMORY, TEMP };

    private final Mode mode;
    private DB db;
    private Map<String, String> properties;
    private Map<String, String> canonicalNames;
    private Map<String, IdxIndex.Stats<?>> statsMap;
    private File indexFile;

    /**
     * Constructs an index instance
     */
    public static <ID, REC> IdxIndexManager<ID, REC> createFileBased(File directory, String name) {
        return new IdxIndexManager<ID, REC>(directory, name);
    }

    /**
     * Constructs an index instance
     */
    public static <ID, REC> IdxIndexManager<ID, REC> createMemoryBased() {
        return new IdxIndexManager<ID, REC>(Mode.MEMORY);
    }

    /**
     * Constructs an index instance
     */
    public static <ID, REC> IdxIndexManager<ID, REC> createTemp() {
        return new IdxIndexManager<ID, REC>(Mode.TEMP);
    }

    private boolean asyncWrites = false;
    private int asyncFlushMillis = 5;
    private boolean stringDeltaCompression = true;

    /**
     * Holds one latch for each temp store that is still closing on its own thread. The set is only
     * changed while holding this object's lock.
     */
    private volatile Set<CountDownLatch> closingTempDbs = Sets.newHashSet();

    private Map<String, IdxIndex<?, ID>> indexCache = Maps.newHashMap();
    private Atomic.Long liveCommitSequenceNumber;

    private IdxIndexManager(Mode mode) {
        super(QueryConfig.getConfig());
        this.mode = mode;
    }

    private IdxIndexManager(File directory, String name) {
        this(Mode.FILE);
        if (!directory.exists()) {
            directory.mkdirs();
        }
        indexFile = new File(directory, name);
    }

    /**
     * Defaults to false. If true, writes of a file based db are flushed
     * asynchronously using the delay set by asyncFlushMillis.
     */
    public void setAsyncWrite(boolean async) {
        this.asyncWrites = async;
    }

    /**
     * Defaults to 5ms
     */
    public void setAsyncFlushMillis(int flushMillis) {
        this.asyncFlushMillis = flushMillis;
    }

    /**
     * Defaults to true. If enabled applies delta compression on string keys
     */
    public void setStringDeltaCompression(boolean compress) {
        this.stringDeltaCompression = compress;
    }

    /**
     * Opens the db
     */
    public void open() {
        if (db == null) {
            try {
                loadDb();
            } catch (Exception e) {
                // Only a file-based store can be rebuilt. For memory and temp stores the failure
                // is rethrown, and any exception that is not a QueryException is wrapped in one.
                if (mode != Mode.FILE) {
                    if (e instanceof QueryException) {
                        throw (QueryException)e;
                    }
                    throw new QueryException(e);
                }
                // The persistent store could not be loaded,
                // so drop it and rebuild
                indexFile.delete();
                // A second failure here is not caught and goes to the caller. All index data is
                // lost, and the indexes are rebuilt from scratch.
                loadDb();
            }
        }
    }

    private void loadDb() {
        DBMaker<?> maker;
        switch (mode) {
            case FILE:
                if (!indexFile.exists()) {
                    try {
                        indexFile.createNewFile();
                    } catch (IOException e) {
                        throw new QueryException("Cannot create the index file.", e);
                    }
                }
                maker = DBMaker.newFileDB(indexFile);
                if (asyncWrites) {
                    maker = maker.asyncWriteEnable().asyncWriteFlushDelay(asyncFlushMillis);
                }
                break;
            case MEMORY:
                maker = DBMaker.newMemoryDB();
                break;
            case TEMP:
                // Temp stores skip transactions and delete their files on close, so commit and
                // rollback give no durability for them. Async writes are always on here, even when
                // setAsyncWrite is false.
                maker = DBMaker.newTempFileDB()
                    .asyncWriteEnable().asyncWriteFlushDelay(asyncFlushMillis)
                    .transactionDisable()
                    .deleteFilesAfterClose();
                break;
            default:
                throw new QueryException("Unrecognized mode: " + mode);
        }

        // Memory stores have no file, so they get neither the JVM-shutdown close nor memory
        // mapping.
        if (mode != Mode.MEMORY) {
            maker = maker
                .closeOnJvmShutdown();
                // Memory mapping is skipped on Windows. On other systems a file-based or temp
                // store is memory mapped.
                if (!System.getProperty("os.name").startsWith("Windows")) {
                    maker = maker.mmapFileEnable();
                }
        }

        db = maker.make();

        canonicalNames = db.getTreeMap(NVX + "canonicalNames");
        statsMap = db.getTreeMap(NVX + "indexStats");
        properties = db.getHashMap(NVX + "properties");
        // The metadata maps are committed before loadIndexes runs, so on a fresh file they exist
        // even if loading the indexes fails.
        db.commit();

        loadIndexes();
        db.commit();
    }

    /**
     * Closes the db
     */
    public synchronized void close() {
        try {
            indexCache.clear();
            if (db != null) {
                // Uncommitted changes are discarded before compaction, so closing a file store
                // never persists a half-finished transaction.
                if (mode == Mode.FILE) {
                    db.rollback();
                    db.compact();
                }

                if (mode == Mode.TEMP) {
                    // A temp store is closed on its own thread, so close returns right away. Use
                    // awaitShutdown to wait until its files are deleted.
                    closeAsynchronously(db);
                } else {
                    db.close();
                }
            }
        } finally {
            // These fields are reset even if close throws, so isOpen reports false afterwards.
            db = null;
            canonicalNames = null;
            statsMap = null;
        }
    }

    private void closeAsynchronously(final DB mapdb) {
        final CountDownLatch closingTempDb = new CountDownLatch(1);
        synchronized (this) {
            closingTempDbs.add(closingTempDb);
        }

        // Close on a separate thread so this call returns immediately
        new Thread(new Runnable() {

            @Override
            public void run() {
                UtlThread.setDefaultCPUAffinityMask();
                mapdb.close();
                closingTempDb.countDown();
                synchronized (IdxIndexManager.this) {
                    closingTempDbs.remove(closingTempDb);
                }
            }

        }, "Index Storage Cleaner").start();

    }

    /**
     * Returns true if opened
     */
    public boolean isOpen() {
        return db != null;
    }

    /**
     * Await shutdown on any outstanding asynchronous db closing  
     */
    public void awaitShutdown() throws InterruptedException {
        List<CountDownLatch> latches;
        synchronized(this) {
            // The latches are copied under the lock because the closing threads remove their latch
            // from the set while this method is waiting.
            latches = Lists.newArrayList(closingTempDbs);
        }

        for (CountDownLatch closingTempDb : latches) {
            closingTempDb.await();
        }
    }

    /**
     * Returns true if all outstanding asynchronous closes completed within
     * the given time else false.
     */
    public boolean awaitShutdown(long millis) {
        List<CountDownLatch> latches;
        synchronized(this) {
            latches = Lists.newArrayList(closingTempDbs);
        }

        try {
           // One time budget is shared by all latches. If the first close takes 30 ms of a 100 ms
           // budget, the next latch waits at most 70 ms.
           long toWait = millis;
           for (CountDownLatch closingTempDb : latches) {
               long startWaiting = System.currentTimeMillis();
               // Any latch that is not released within the remaining budget makes the whole wait
               // fail at once, and the later latches are not checked.
               if (closingTempDb.await(toWait, TimeUnit.MILLISECONDS)) {
                   long waited = System.currentTimeMillis() - startWaiting;
                   // The measured wait is capped at the remaining budget, so toWait never goes
                   // negative because of clock granularity.
                   waited = waited <= toWait ? waited : toWait;
                   toWait -= waited;
               } else {
                   return false;
               }
           }
           return true;
        } catch (InterruptedException ie) {
            // The interrupted state is not restored and no
            // InterruptedException is thrown
            return false;
        }
    }

    /**
     * Returns true if the db file exists
     */
    public boolean exists() {
        return db != null ||
            (mode == Mode.FILE && indexFile.exists());
    }

    /**
     * Deletes the db file
     *
     * @throws IllegalStateException if the file is open
     */
    public void delete() {
        if (db != null) {
            throw new IllegalStateException("Attempt to delete an open index file: " + indexFile.getName());
        }

        if (mode == Mode.FILE) {
            indexFile.delete();
            // Also delete any transaction logs
            final List<File> tempFiles = new ArrayList<File>();
            final FileFilter filter = new FileFilter() {

                @Override
                public boolean accept(File pathname) {
                    if (pathname.getName().startsWith(indexFile.getName())) {
                        tempFiles.add(pathname);
                        return true;
                    } else {
                        return false;
                    }
                }
            };
            // listFiles is called only for the filter's side effect of collecting files whose
            // names start with the store name.
            indexFile.getParentFile().listFiles(filter);
            for (File tempFile : tempFiles) {
                int retries = 0;
                // Each leftover file gets up to 10 delete attempts, 100 ms apart, so about one
                // second. After that a warning is logged and the file stays on disk.
                while (tempFile.exists() && retries < 10) {
                    tempFile.delete();
                    if (tempFile.exists()) {
                        try {
                            Thread.sleep(100);
                            if (++retries == 10) {
                                tracer.log("Couldn't delete " + tempFile, Tracer.Level.WARNING);
                            }
                        } catch (InterruptedException e) {
                            retries = 10; // don't keep trying after being interrupted
                            Thread.currentThread().interrupt();
                        }
                    }
                }
            }
        }
    }

    /**
     * Renames underlying index file, assuming mode is file based
     *
     * @throws QueryException in case of errors
     */
    public void rename(String newName) throws QueryException {

        // no-op for in-memory/temp files
        if (mode != Mode.FILE) {
            return;
        }
        String oldName = indexFile.getName();
        if (oldName.equals(newName)) {
            return;
        }

        // close any open db and wait for it, then rename underlying file
        //  and any temporary logs (if any) 
        boolean dbWasOpen = db != null;
        if (dbWasOpen) {
            close();
            try { awaitShutdown(); } catch (InterruptedException e) {
                throw new QueryException("Shutdown failed during attempted rename of mapdb file", e);
            }
        }
        // rename store file itself 
        if (!indexFile.renameTo(new File(indexFile.getParentFile(), newName))) {
            throw new QueryException("Error renaming index file to " + new File(indexFile.getParentFile(), newName));
        }
        indexFile = new File(indexFile.getParentFile(), newName);

        // ensure that temp files are renamed accordingly (if any)
        final List<File> tempFiles = new ArrayList<File>();
        final FileFilter filter = new FileFilter() {
            @Override
            public boolean accept(File pathname) {
                if (pathname.getName().startsWith(oldName) && !pathname.getName().equals(newName)) {
                    tempFiles.add(pathname);
                    return true;
                } else {
                    return false;
                }
            }
        };
        indexFile.getParentFile().listFiles(filter);
        for (File tempFile : tempFiles) {
            // The part of the name after the old prefix is kept. For example, with old name "a"
            // and new name "b", "a.t" becomes "b.t". Failed renames of these files are ignored.
            tempFile.renameTo(new File(tempFile.getParentFile(), newName + tempFile.getName().substring(oldName.length())));
        }
        
        // if the db was open, ensure it is re-opened
        if (dbWasOpen) {
            open();
        }
    }

    /**
     * Rolls back the transaction
     */
    public void rollback() {
        db.rollback();
        for (IdxIndex<?, ID> index : indexCache.values()) {
            // resetDirty reports whether the stats in memory changed since the last commit. Only
            // those stats are stale after a rollback, so only those are reloaded from the
            // persisted statsMap.
            if (((IdxBaseIndex<?, ID>)index).getStats().resetDirty()) {
                // Looks like we rolledback: reload the stats for this index
                String canonicalName = index.getField().getCanonicalName();
                ((IdxBaseIndex) index).setStats(statsMap.get(canonicalName));
            }
        }
    }

    /**
     * Commits the transaction based on the specified commit state
     */
    public void commit(long commitSequenceNumber) {
        long liveCommitSequenceNumber = this.liveCommitSequenceNumber.get();
        // An index becomes live once a commit reaches the highest sequence number committed so
        // far. A fresh store starts the live number at -1, so any sequence number of zero or more
        // counts as live there.
        boolean live = commitSequenceNumber >= liveCommitSequenceNumber;
        for (IdxIndex<?, ID> index : indexCache.values()) {
            IdxBaseIndex<?, ID> indexImpl = (IdxBaseIndex<?, ID>)index;
            boolean statsUpdated = false;
            // Only indexes whose stats changed since the last commit are stamped with this
            // sequence number. resetDirty also clears the flag, so the next commit will not stamp
            // the index again unless it changes once more.
            if (indexImpl.getStats().resetDirty()) {
                indexImpl.stats.setCommitSequenceNumber(commitSequenceNumber);
                statsUpdated = true;
            }
            if (!indexImpl.stats.isLive()) {
                if (live) {
                    indexImpl.stats.setLive(true);
                    statsUpdated = true;
                    if (tracer.debug) {
                        tracer.log("Trailing index caught up: " + index + " commitSequenceNumber: " + commitSequenceNumber, Tracer.Level.DEBUG);
                    }
                } else if (tracer.debug) {
                    tracer.log("Index build: " + index + " - " + indexImpl.stats.getCommitSequenceNumber() + " < " + liveCommitSequenceNumber, Tracer.Level.DEBUG);
                }
            }
            if (statsUpdated) {
                statsMap.put(index.getField().getCanonicalName(), index.getStats());
            }
        }
        // The live number only moves forward. A lower sequence number leaves it unchanged, so
        // trailing indexes keep being compared against the highest number committed so far.
        if (live) {
            this.liveCommitSequenceNumber.set(commitSequenceNumber);
        }
        // Stats are put into statsMap before this commit, so the stats and the index data are
        // persisted in the same transaction.
        db.commit();
    }

    /**
     * Returns index statistics for the specified property
     *
     * @param field The field for which the index was defined
     */
    @SuppressWarnings("unchecked")
    public <T> IdxIndex.Stats<T> getIndexStats(IdxField<REC, T> field) {
        String canonicalName = field.getCanonicalName();
        IdxIndex<?, ?> index = indexCache.get(canonicalName);
        if (index == null) {
            return null;
        } else {
            return (IdxIndex.Stats<T>) index.getStats();
        }
    }

    /**
     * Returns a unique index
     *
     * @param field The field that is being queries
     * @param name The user visible name for the index
     *
     * @return The index created
     */
    @SuppressWarnings("unchecked")
    public <T> IdxUniqueBaseIndex<T, ID> createUniqueIndex(IdxField<REC, T> field, String name) {
        // check for existing so we always return the same instance no
        // matter how many time this method is called
        IdxUniqueBaseIndex<T, ID> index = getUniqueIndex(field);
        if (index != null) {
            return index;
        }

        String canonicalName = field.getCanonicalName();
        if (name == null) {
            name = canonicalName;
        }

        // The tree map is named by the canonical name. createTreeMap is used instead of
        // getTreeMap, so it fails if a map with this name already exists but has no cached index.
        DB.BTreeMapMaker builder = db.createTreeMap(canonicalName).counterEnable();
        Comparator<T> keyComparator = IdxComparatorRegistry.lookup(field.getFieldType());
        if (keyComparator != null) {
            builder.comparator(keyComparator);
        }
        // String keys use delta compression only when it is enabled. Because the key serializer is
        // fixed when the map is created, turning the setting off later does not change indexes
        // that already exist.
        if (stringDeltaCompression && field.getFieldType() == String.class) {
            builder = builder.keySerializer(BTreeKeySerializer.STRING);
        }
        BTreeMap<Object, ID> map = builder.make();
        index = new IdxUniqueTreeIndex<T, ID>(name, map);
        index.setField(field);
        // The user-visible name maps to the canonical name, and loadIndexes uses this mapping to
        // rebuild the cache on the next open.
        canonicalNames.put(name, canonicalName);
        statsMap.put(canonicalName, index.getStats());
        indexCache.put(canonicalName, index);
        db.commit();
        return index;
    }

    /**
     * Returns a non-unique index
     *
     * @param field The field that is being queries
     * @param name The user visible name for the index
     *
     * @return The index created
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public <T> IdxNonUniqueTreeIndex<T, ID> createNonUniqueIndex(IdxField<REC, T> field, String name) {
        // check for existing so we always return the same instance no
        // matter how many time this method is called
        IdxNonUniqueTreeIndex<T, ID> index = getNonUniqueIndex(field);
        if (index != null) {
            return index;
        }

        String canonicalName = field.getCanonicalName();
        if (name == null) {
            name = canonicalName;
        }

        DB.BTreeSetMaker setBuilder = db.createTreeSet(canonicalName).counterEnable();
        // A non-unique index needs a second tree set of distinct keys. dropIndex must delete that
        // set together with the main set.
        DB.BTreeSetMaker keySetBuilder = db.createTreeSet(getKeysetName(canonicalName)).counterEnable();
        Comparator<T> keyComparator = IdxComparatorRegistry.lookup(field.getFieldType());
        if (keyComparator != null) {
            // Set entries are (key, id) tuples. They are ordered by the field's comparator on the
            // key, and a null comparator is passed for the id part.
            Fun.Tuple2Comparator<T, ID> setComparator = new Fun.Tuple2Comparator<T, ID>(keyComparator, null);
            setBuilder.comparator(setComparator);
            keySetBuilder.comparator(keyComparator);
        }
        NavigableSet<Fun.Tuple2<Object, ID>> set = setBuilder.make();
        NavigableSet<Object> keySet = keySetBuilder.make();
        index = new IdxNonUniqueTreeIndex<T, ID>(name, keySet, set);
        index.setField(field);
        canonicalNames.put(name, canonicalName);
        statsMap.put(canonicalName, index.getStats());
        indexCache.put(canonicalName, index);
        db.commit();
        return index;
    }

    private String getKeysetName(String name) {
        return "nvxKeys:" + name;
    }

    /**
     * Returns an index for the specified entity name.
     *
     * @param field The field that is being queries
     *
     * @return the index
     */
    @SuppressWarnings("unchecked")
    public <T> IdxIndex<T, ID> getIndex(IdxField<REC, T> field) {
        String canonicalName = field.getCanonicalName();
        return (IdxIndex<T, ID>) indexCache.get(canonicalName);
    }

    /**
     * Returns a unique index
     *
     * @param field The field that is being queries
     *
     * @return the index
     */
    @SuppressWarnings("unchecked")
    public <T> IdxUniqueBaseIndex<T, ID> getUniqueIndex(IdxField<REC, T> field) {
        IdxIndex<T, ID> index = getIndex(field);
        if (index != null && ! index.isUnique()) {
            throw new QueryException("This index is non-unique");
        }
        return (IdxUniqueBaseIndex<T, ID>) index;
    }

    /**
     * Returns a non-unique index
     *
     * @param field The field that is being queries
     *
     * @return the index
     */
    @SuppressWarnings("unchecked")
    public <T> IdxNonUniqueTreeIndex<T, ID> getNonUniqueIndex(IdxField<REC, T> field) {
        IdxIndex<T, ID> index = getIndex(field);
        if (index != null && index.isUnique()) {
            throw new QueryException("This index is unique");
        }
        return (IdxNonUniqueTreeIndex<T, ID>)index;
    }

    @SuppressWarnings("unchecked")
    private final <T> void loadIndexes() {
        for (Map.Entry<String, String> nameEntry : canonicalNames.entrySet()) {
            String name = nameEntry.getKey();
            String canonicalName = nameEntry.getValue();
            IdxIndex.Stats<T> stats = (IdxIndex.Stats<T>)statsMap.get(canonicalName);
            IdxBaseIndex<T, ID> index;
            // The persisted stats decide whether the structure is read as a unique map or as a
            // non-unique set plus key set. Every entry in canonicalNames must have stats in
            // statsMap.
            if (stats.isUnique()) {
                BTreeMap<Object, ID> map = db.getTreeMap(canonicalName);
                index = new IdxUniqueTreeIndex<T, ID>(name, map);
            } else {
                NavigableSet<Fun.Tuple2<Object, ID>> set = db.getTreeSet(canonicalName);
                NavigableSet<Object> keySet = db.getTreeSet(getKeysetName(canonicalName));
                index = new IdxNonUniqueTreeIndex<T, ID>(name, keySet, set);
            }
            index.setStats(stats);
            indexCache.put(canonicalName, index);
            tracer.log("Loaded index " + index, Tracer.Level.VERBOSE);
        }
        liveCommitSequenceNumber = db.getAtomicLong(COMMIT_SEQUENCE_NUMBER_KEY);
        if (liveCommitSequenceNumber == null) {
            // A new store starts at -1, so the first commit with sequence number zero or more
            // makes all indexes live.
            liveCommitSequenceNumber = db.createAtomicLong(COMMIT_SEQUENCE_NUMBER_KEY, -1);
        }
        tracer.log("Loaded " + indexCache.size() + " indexes, last commit sequence: " + liveCommitSequenceNumber.get(), Tracer.Level.VERBOSE);
    }

    /**
     * Drops the index for the specified entity (deleted)
     *
     * @param name The index name
     *
     * @return true if it existed else false
     */
    public final <T> boolean dropIndex(String name) {
        String indexName = null;
        String canonicalName = null;
        // The argument is first looked up as a user-visible name, then as a canonical name. When
        // it is a canonical name, the first matching entry wins.
        if (! canonicalNames.containsKey(name)) {
            for (Map.Entry<String, String> nameEntry : canonicalNames.entrySet()) {
                if (nameEntry.getValue().equals(name)) {
                    indexName = nameEntry.getKey();
                    canonicalName = nameEntry.getValue();
                    break;
                }
            }
        } else {
            indexName = name;
            canonicalName = canonicalNames.get(name);
        }

        if (canonicalName != null) {
            canonicalNames.remove(indexName);
            statsMap.remove(canonicalName);
            IdxIndex<?, ID> index = indexCache.remove(canonicalName);
            // If the name is in canonicalNames but the index is not in the cache, index is null
            // here.
            if (!index.isUnique()) {
                db.delete(getKeysetName(canonicalName));
            }
            db.delete(canonicalName);
            db.commit();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Drops the index for the specified entity (deleted)
     *
     * @param field The index field
     *
     * @return true if it existed else false
     */
    public <T> boolean dropIndex(IdxField<REC, T> field) {
        String canonicalName = field.getCanonicalName();
        return dropIndex(canonicalName);
    }

    /**
     * Returns all indexes in this file
     */
    public Collection<IdxIndex<?, ID>> getIndexes() {
        return indexCache.values();
    }

    /**
     * Returns the last successful commit's sequence number
     */
    public long getLiveCommitSequenceNumber() {
        return liveCommitSequenceNumber.get();
    }

    /**
     * Sets an index property for persistence
     */
    public final void setIndexProperty(String name, String value) {
        properties.put(name, value);
    }

    /**
     * Gets a persisted index property
     */
    public final String getIndexProperty(String name) {
        return properties.get(name);
    }

    /**
     * Clears this index and optionally drops all existing indexes
     *
     * @param dropIndexes If true drops all existing indexes, otherwise
     *  all existing indexes are re-created empty
     */
    @SuppressWarnings("unchecked")
    public void clear(boolean dropIndexes) {
        // Properties are copied before the store is deleted and then restored, so clear keeps them
        // even when it drops indexes.
        Map<String, String> propertiesBackup = Maps.newHashMap(properties);
        // The index definitions are captured before close, because close empties the index cache.
        List<IdxIndex<?, ID>> indexes = dropIndexes ? null : Lists.newArrayList(getIndexes());
        close();
        if (mode == Mode.FILE) {
            delete();
        }
        open();
        properties.putAll(propertiesBackup);
        if (!dropIndexes) {
            for (IdxIndex<?, ID> index : indexes) {
                if (index.isUnique()) {
                    createUniqueIndex(index.getField(), index.getName());
                } else {
                    createNonUniqueIndex(index.getField(), index.getName());
                }
            }
        }

        // Setting the live number to 0 and committing at 0 marks every recreated index as live.
        liveCommitSequenceNumber.set(0);
        commit(0);
    }

    /**
     * Returns true if the sequence number represents a live state of this
     * index else false meaning the index is a trailing index still being built.
     */
    public boolean isLiveCommitSequenceNumber(long commitSequence) {
        long currentCommitSequence = getLiveCommitSequenceNumber();
        // A live number of zero or less means the store was just cleared or never committed. Every
        // sequence number then counts as live. For example, with a live number of 7, sequence 8 is
        // live but sequence 7 is not.
        return commitSequence > currentCommitSequence || currentCommitSequence <= 0;
    }

    public DB getMapDb() {
        return db;
    }

    /**
     * Returns this index file name 
     */
    public String getName() {
        if (mode == Mode.FILE) {
            return indexFile.getName();
        }
        return mode.toString();
    }

}
