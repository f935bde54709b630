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

/** 
 * This class provides a simple API to embedding X Logs in an application as a blogger. 
 * For a more complete logging API see {@link com.prilavia.rog.log.RogLog}
 * 
 */
public final class Blogger{

    /**
     * callback interface
     */
    public interface TailListener {
        
        /**
         * @param obj - The object logged.
         */
        public void onObject(IRogNode obj);
    }

    /**
     * No-op implementation of {@link IStoreEventHandler}.
     */
    private final class StoreEventHandler implements IStoreEventHandler
	{
  		@Override
        public final void onEvent(IStoreEvent event){}
	}

    /** private member data */
    private final String _name;
    private String _location;
    private int _maxLogSize;
    private boolean _isOpen;
    private IStoreBinding _store;
    private TailListener _tailListener;
    private RogLogCdcProcessor _cdcProcessor;
    private CdcHandler _cdcHandler;

    /**
     * Size is in megabytes, so the default compaction threshold is 1024 Mb until setMaxLogSize
     * changes it.
     */
    private Blogger(String name) {
        _name = name;
        _maxLogSize = 1024;
    }

    /**
     * @param name the name of the blogger.
     * @return a new instance of blogger.
     */
    public final static Blogger create(String name) {
        // A null name is refused here because the same name later keys both the persister
        // descriptor and the store descriptor.
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return new Blogger(name);
    }

    /**
     * @return The name of the Blogger
     */
    public final String getName() {
        return _name;
    }

    /**
     * Register a factory to allow the logger to support logging of custom objects
     * @param factory The {@link IStoreObjectFactory} to register
     * @return The logger instance
     */
    public final Blogger registerFactory(IStoreObjectFactory factory) {
    	if(_isOpen)
    		throw new IllegalStateException("blogger is open (factory can only be registered on a closed blogger)");

    	if (factory == null)
    		throw new IllegalArgumentException("factory cannot be null");

    	// The registry is process-wide, so a registered factory also serves every other binding in
    	// the process, not just this blogger.
    	StoreObjectFactoryRegistry.getInstance().registerObjectFactory(factory);
    	return this;
    }

    /**
     * Sets the maximum size of the log in Mb
     * @param val the maximum size of the log in Mb. Must be >= 1M..
     * @return the logger
     */
    public final Blogger setMaxLogSize(int val) {
        if(_isOpen)
            throw new IllegalStateException("blogger is open (close, set property and reopen blogger)");
        // The limit can only change while the blogger is closed, because open() copies it into the
        // persister descriptor.
        if (val < 1)
            throw new IllegalArgumentException("max size must be >= 1Mb");
        _maxLogSize = val;
        return this;
    }

    /**
     * The maximum size in Mb to which the log can grow before log compaction kicks in.
     * @return the maximum size in Mb the log can grow to.
     */
    public final int getMaxLogSize() {
        return _maxLogSize;
    }

    /***
     * @param val the file path of the directory where the log file should reside
     * @return The logger
     */
    public final Blogger setLocation(String val) {
        if (_isOpen)
            throw new IllegalStateException("blogger is open (close, set property and reopen blogger)");
        _location = val;
        return this;
    }

    /***
     * @return the file path of the directory where the log file resides or
     * will reside if/when the blogger is opened.
     */
    public final String getLocation() {
        return _location;
    }

    /**
     * Opens the blogger. After the blogger is opened you can log objects using the
     * {@link #log(IRogNode)} method.
     * @return the blogger.
     * @throws Exception if an error occurs while opening the blogger.
     */
    public final Blogger open() throws Exception {
        if (_isOpen) throw new IllegalStateException("already open");

        // The persister descriptor must be saved before the store descriptor below, because that
        // descriptor refers to it by the same name.
        StorePersisterDescriptor descriptor = StorePersisterDescriptor.create(_name, RogLog.class.getName());
        descriptor.setProperty("storeRoot",  _location);
        descriptor.setProperty("cdcEnabled", "true");
        descriptor.setProperty("autoRepair", "true");
        // The threshold is passed on as megabytes in text form, so the default 1024 becomes
        // "1024".
        descriptor.setProperty("compaction.compactionThreshold", String.valueOf(_maxLogSize));
        descriptor.setProperty("initialLogLength", "0");
        descriptor.setProperty("detachedWrite", "true");
        descriptor.setProperty("flushOnCommit", "true");
        descriptor.save();

		// One member meets the quorum, so a commit completes on the local persister alone.
		StoreDescriptor d = StoreDescriptor.create(_name);
		d.setPersister(_name);
		d.setPersistenceQuorum(1);
		d.setMaxPersistSyncBacklog(0);
		d.setCheckpointingType(IStoreCheckpointingController.Type.Default);
		// A checkpoint threshold of 1 is set together with the Default checkpointing type.
		d.setCheckpointThreshold(1);
        d.save();

        // open the store binding
        _store = StoreBindingFactory.getInstance().createBinding(null, _name, new StoreEventHandler());
        _store.open();

        // The flag is set only after the binding opens; if open throws, the blogger stays closed.
        _isOpen = true;
        return this;
    }

    /***
     * @return true if the blogger is open, false otherwise
     */
    public final boolean isOpen() {
        return _isOpen;
    }

    /**
     * Logs the specified object
     * @param obj the object to log. The object type must be appropriate annotated for logging.
     * @throws Exception if an error occurs during logging
     */
    public final void log(IRogNode obj) throws Exception {
        if (!_isOpen) throw new IllegalStateException("not open");
        // Each object is sent and committed as its own transaction, with no completion event
        // supplied.
        _store.send(obj);
        _store.commit(null);
    }

    /**
     * Enables log tailing. The log must be opened before calling this method.
     * The calling thread will not return until either an error occurs while tailing or the
     * blogger is closed.
     * @param listner The listener for logged objects.
     * @throws Exception if an error occurs while tailing
     * @throws {@link IllegalStateException} if the blogger is not open or if tailing is already in progress
     */
    public final void tail(TailListener listner) throws Exception {
        if (!_isOpen) throw new IllegalStateException("not open");
        // Only one tail may run at a time; the processor field marks a tail in progress.
        if (_cdcProcessor != null) throw new IllegalStateException("tailing already in progress");

        // The handler is stored in a field so its error can be read after run() returns.
        _cdcProcessor = ((RogLog)_store.getPersister()).createCdcProcessor(_cdcHandler=new CdcHandler());
        _tailListener = listner;
        try {
            // This call blocks until the processor stops, for example after close() from another
            // thread.
            _cdcProcessor.run();
            // An error reported through onLogComplete is rethrown here: an Error as itself,
            // anything else as an Exception.
            Throwable t = _cdcHandler.getErrorCause();
            if (t != null) {
                if (t instanceof Error) throw (Error)t;
                throw (Exception)t;
            }
        }
        finally {
            // Clearing these fields in the finally block lets tail be called again even after a
            // failed tail.
            _tailListener = null;
            _cdcProcessor = null;
            _cdcHandler = null;
        }
    }

    /***
     * Changes the X Log compaction threshold on the fly.
     * @param thresholdMegaBytes The new log size threshold in megabytes.
     * @throws Exception if this operation is not supported by the underlying
     * log implementation or if an error occurs.
     */
    public final void setLogCompactionThreshold(int thresholdMegaBytes) throws Exception {
        if (!_isOpen) throw new IllegalStateException("not open");
        IStorePersister persister = _store.getPersister();
        if (persister instanceof RogLog) {
            ((RogLog)persister).setCompactionThreshold(thresholdMegaBytes);
        } else {
            throw new UnsupportedOperationException("compaction threshold can only be set on the native X logger");
        }
    }

    /***
     * Request log compaction to occur on the next write.
     * @throws Exception if this operation is not supported by the underlying
     * log implementation or if the compaction schedule cannot be requested.
     */
    public final void scheduleLogCompactionOnNextWrite() throws Exception {
        if (!_isOpen) throw new IllegalStateException("not open");
        IStorePersister persister = _store.getPersister();
        if (persister instanceof RogLog) {
            ((RogLog)persister).scheduleCompactionOnNextWrite();
        } else {
            throw new UnsupportedOperationException("compaction threshold can only be set on the native X logger");
        }
    }

    /***
     * Closes the blogger. Note that the blogger can be opened again
     * by calling {@link #open()}.
     */
    public final void close() {
        if (_isOpen){
            // The store closes first; the processor is closed only if a tail is running, which
            // ends the blocked tail call.
            _store.close(0);
            if (_cdcProcessor != null) _cdcProcessor.close();
            // After this a later open() rebuilds the descriptors and the binding from the current
            // settings.
            _isOpen = false;
        }
    }

    // private change data capture handler
    private final class CdcHandler implements IRogChangeDataCaptureHandler {

        private Throwable errorCause;

        /**
         * Returns null while the log is running or if it completed without error.
         */
        final Throwable getErrorCause () {
            return errorCause;
        }

        @Override
        public final void onLogStart(int logNumber){}
        @Override
        public final void onCheckpointStart(long versionNumber){}
        @Override
        public final boolean onCheckpointComplete(long versionNumber) {
            // Returning true lets change data capture continue past each checkpoint.
            return true;
        }
        @Override
        public final void onWait(){}

        @Override
        public final boolean handleChange(
            UUID transactionId,
            ChangeType changeType,
            List<IRogNode> changes) {

            // pass the latest object of the change to the tail listener
            IRogNode obj = changes.get(changes.size()-1);
            // Changes that arrive after tail has cleared the listener are dropped.
            if (_tailListener != null) _tailListener.onObject(obj);

            // Returning true keeps processing going.
            return true;
        }

        @Override
        public final void onLogComplete(int logNumber, LogCompletionReason reason, Throwable error) {
            // Each completion overwrites the cause, so only the last one counts; null means a
            // clean finish.
            this.errorCause = error;
        }
    }

}
