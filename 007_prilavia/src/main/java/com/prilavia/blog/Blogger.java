/*
 * Runs an object store backed by the RogLog persister as a simple append-and-replay log. A Blogger
 * is set up while closed, with factories, location and maximum log size. open() then saves
 * persister and store descriptors under the blogger's name and opens a store binding. log()
 * appends and commits one object per call. tail() replays the log through a change-data-capture
 * processor and hands the last object of each change to a listener. The _isOpen flag enforces this
 * order: setters need the log closed, and log, tail and the compaction calls need it open.
 */
package com.prilavia.blog;

import com.eaio.uuid.UUID;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStoreCheckpointingController;
import com.prilavia.ods.IStoreEvent;
import com.prilavia.ods.IStoreEventHandler;
import com.prilavia.ods.IStoreObjectFactory;
import com.prilavia.ods.IStorePersister;
import com.prilavia.ods.StoreBindingFactory;
import com.prilavia.ods.StoreDescriptor;
import com.prilavia.ods.StoreObjectFactoryRegistry;
import com.prilavia.ods.StorePersisterDescriptor;
import com.prilavia.rog.IRogChangeDataCaptureHandler;
import com.prilavia.rog.IRogNode;
import com.prilavia.rog.log.RogLog;
import com.prilavia.rog.log.RogLogCdcProcessor;

import java.util.List;

public final class Blogger
{
    // ================================================================
    //
    // Callbacks
    //
    // ================================================================

    public static interface TailListener
    {
        /**
         * Called once for each replayed change, with the last node in that change's object list.
         */
        void onObject(IRogNode object);
    }

    // ================================================================
    //
    // Event Handlers
    //
    // ================================================================

    private final class StoreEventHandler implements IStoreEventHandler
    {
        /**
         * Store events are received and ignored.
         */
        @Override
        public final void onEvent(IStoreEvent event)
        {
        }
    }

    private final class CdcHandler implements IRogChangeDataCaptureHandler
    {
        /**
         * Both fields are written by onLogComplete and read by tail() after the processor's run()
         * returns.
         */
        private LogCompletionReason logCompletionReason;
        private Throwable errorCause;

        public CdcHandler() throws Exception
        {
        }

        final void onStart() throws Exception
        {
        }

        final LogCompletionReason getLogCompletionReason()
        {
            return logCompletionReason;
        }

        final Throwable getErrorCause()
        {
            return errorCause;
        }

        @Override
        public final void onLogStart(int logNumber)
        {
        }

        @Override
        public final void onCheckpointStart(long uuid)
        {
        }

        @Override
        public final boolean handleChange(UUID txnId, ChangeType changeType, List<IRogNode> objects)
        {
            // Only the last node of each change is forwarded, and the list must not be empty
            // because get(-1) would throw.
            IRogNode object = objects.get(objects.size() - 1);
            // This reads the outer field, which is set only while tail() is running, so changes
            // seen without a listener are dropped.
            if (_tailListener != null) _tailListener.onObject(object);
            return true;
        }

        @Override
        public final boolean onCheckpointComplete(long uuid)
        {
            return true;
        }

        @Override
        public final void onWait()
        {
        }

        @Override
        public final void onLogComplete(int logNumber, LogCompletionReason reason, Throwable errorCause)
        {
            // The reason and the error are stored rather than thrown here, so tail() can rethrow
            // the error on its own thread once run() returns.
            this.logCompletionReason = reason;
            this.errorCause = errorCause;
        }
    }

    // ================================================================
    //
    // Private Variables
    //
    // ================================================================

    private final String _name;
    private String _location;
    /**
     * The value is passed to the persister as its compactionThreshold when the log is opened, so a
     * change takes effect only after a reopen.
     */
    private int _maxLogSize;
    private boolean _isOpen;
    private IStoreBinding _store;
    /**
     * These three fields are non-null only during a tail() call and are reset in its finally
     * block.
     */
    private TailListener _tailListener;
    private RogLogCdcProcessor _cdcProcessor;
    private CdcHandler _cdcHandler;

    // ================================================================
    //
    // Constructor
    //
    // ================================================================

    private Blogger(String name)
    {
        _name = name;
        // The default of 1024 applies until setMaxLogSize is called.
        _maxLogSize = 1024;
    }

    // ================================================================
    //
    // Public Methods
    //
    // ================================================================

    public final static Blogger create(String name)
    {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return new Blogger(name);
    }

    public final String getName()
    {
        return _name;
    }

    public final Blogger registerFactory(IStoreObjectFactory factory)
    {
        // The factory goes into the process-wide registry singleton, so it is not scoped to this
        // Blogger.
        if (_isOpen) throw new IllegalStateException("blogger is open (factory can only be registered on a closed blogger)");
        if (factory == null) throw new IllegalArgumentException("factory cannot be null");
        StoreObjectFactoryRegistry.getInstance().registerObjectFactory(factory);
        return this;
    }

    public final Blogger setMaxLogSize(int val)
    {
        if (_isOpen) throw new IllegalStateException("blogger is open (close, set property and reopen blogger)");
        // Values below 1 are rejected, so 0 and negative sizes never reach the persister.
        if (val < 1) throw new IllegalArgumentException("max size must be >= 1Mb");
        _maxLogSize = val;
        return this;
    }

    public final int getMaxLogSize()
    {
        return _maxLogSize;
    }

    public final Blogger setLocation(String val)
    {
        if (_isOpen) throw new IllegalStateException("blogger is open (close, set property and reopen blogger)");
        _location = val;
        return this;
    }

    public final String getLocation()
    {
        return _location;
    }

    public final Blogger open() throws Exception
    {
        if (_isOpen) throw new IllegalStateException("already open");

        // The persister is chosen by the RogLog class name, and tail() and the compaction methods
        // later cast to that class. The property values are strings, so the size is converted with
        // String.valueOf.
        StorePersisterDescriptor persisterDescriptor = StorePersisterDescriptor.create(_name, RogLog.class.getName());
        persisterDescriptor.setProperty("storeRoot", _location);
        persisterDescriptor.setProperty("cdcEnabled", "true");
        persisterDescriptor.setProperty("autoRepair", "true");
        persisterDescriptor.setProperty("compactionThreshold", String.valueOf(_maxLogSize));
        persisterDescriptor.setProperty("initialLogLength", "0");
        persisterDescriptor.setProperty("detachedWrite", "true");
        persisterDescriptor.setProperty("flushOnCommit", "true");
        persisterDescriptor.save();

        // The store refers to the persister saved above by the shared name, which is why the
        // persister descriptor must be saved first.
        StoreDescriptor storeDescriptor = StoreDescriptor.create(_name);
        storeDescriptor.setPersister(_name);
        storeDescriptor.setPersistenceQuorum(1);
        storeDescriptor.setMaxPersistSyncBacklog(0);
        storeDescriptor.setCheckpointingType(IStoreCheckpointingController.Type.Default);
        storeDescriptor.setCheckpointThreshold(1);
        storeDescriptor.save();

        // The binding is created by name, so it needs both saved descriptors. _isOpen is set only
        // after open() succeeds.
        _store = StoreBindingFactory.getInstance().createBinding(null, _name, new StoreEventHandler());
        _store.open();
        _isOpen = true;
        return this;
    }

    public final boolean isOpen()
    {
        return _isOpen;
    }

    public final void log(IRogNode object) throws Exception
    {
        if (!_isOpen) throw new IllegalStateException("not open");
        // Each object is sent and committed at once, so every call is its own commit.
        _store.send(object);
        _store.commit(null);
    }

    public final void tail(TailListener tailListener) throws Exception
    {
        if (!_isOpen) throw new IllegalStateException("not open");
        // Only one tail can run at a time, because the processor, handler and listener are held in
        // single fields.
        if (_cdcProcessor != null) throw new IllegalStateException("tailing already in progress");

        // A new handler is made for each tail, so a log-complete error from an earlier run cannot
        // leak into this one.
        _cdcProcessor = ((RogLog) _store.getPersister()).createCdcProcessor(_cdcHandler = new CdcHandler());
        _tailListener = tailListener;

        try
        {
            _cdcProcessor.run();
            // After run() returns, an error recorded by onLogComplete is rethrown. An Error is
            // thrown as is, and any other Throwable is cast to Exception.
            Throwable e = _cdcHandler.getErrorCause();
            if (e != null)
            {
                if (e instanceof Error) throw (Error) e;
                else throw (Exception) e;
            }
        }
        finally
        {
            // The fields are cleared even when run() or the rethrow fails, which lets a later
            // tail() start again.
            _tailListener = null;
            _cdcProcessor = null;
            _cdcHandler = null;
        }
    }

    public final void setLogCompactionThreshold(int val) throws Exception
    {
        if (!_isOpen) throw new IllegalStateException("not open");
        IStorePersister persister = _store.getPersister();
        // Only a RogLog persister supports this; any other persister causes
        // UnsupportedOperationException.
        if (persister instanceof RogLog)
        {
            ((RogLog) persister).setCompactionThreshold(val);
        }
        else
        {
            throw new UnsupportedOperationException("compaction threshold can only be set on the native X logger");
        }
    }

    public final void scheduleLogCompactionOnNextWrite() throws Exception
    {
        if (!_isOpen) throw new IllegalStateException("not open");
        IStorePersister persister = _store.getPersister();
        if (persister instanceof RogLog)
        {
            ((RogLog) persister).scheduleCompactionOnNextWrite();
        }
        else
        {
            throw new UnsupportedOperationException("compaction threshold can only be set on the native X logger");
        }
    }

    public final void close()
    {
        // Calling close on a closed blogger does nothing. Otherwise the store is closed, then any
        // tail processor still running, and the blogger can be configured and reopened.
        if (_isOpen)
        {
            _store.close(0);
            if (_cdcProcessor != null) _cdcProcessor.close();
            _isOpen = false;
        }
    }
}
