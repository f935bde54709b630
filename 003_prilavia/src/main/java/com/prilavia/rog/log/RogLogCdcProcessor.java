package com.prilavia.rog.log;

import com.eaio.uuid.UUID;
import com.prilavia.lang.XLinkedHashMap;
import com.prilavia.lang.XLinkedList;
import com.prilavia.rog.IRogChangeDataCaptureHandler;
import com.prilavia.rog.IRogNode;
import com.prilavia.rog.RogObject;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlProps;
import com.prilavia.util.UtlThrowable;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * 
 * <p>
 * Provides ordered change data capture over a specified transaction log.
 * 
 * <p>
 * The change data capture processor incrementally advances through log files and the 
 * checkpoints in them in log order, skipping over parts of the log that have 
 * already been processed.
 * <p>
 * Use close() to stop processing of a log.
 *
 */
public final class RogLogCdcProcessor extends RogObject {
	
	private final RogLog log;
	
	private final RogLogCompactionReader reader;
	
	private final IRogChangeDataCaptureHandler handler;
	
	private static final Tracer tracer = Tracer.get("nv.rog.cdc");
	
	/**
	 * Volatile because close() is normally called from another thread to stop run().
	 */
	private volatile boolean closed = false;
	
	/*
	 * hidden constructor 
	 */
	RogLogCdcProcessor(final RogLog log, final IRogChangeDataCaptureHandler handler, final Params props) throws Exception {
		if (log == null)
			throw new IllegalArgumentException("log cannot be null");
		if (handler == null)
			throw new IllegalArgumentException("handler cannot be null");
		if (!log.isOpen())
			throw new IllegalStateException("log is not open");

		// Set the state
		this.log = log;
		this.handler = handler;
		// Create a reader on the log for change data capture
		this.reader = RogLogCompactionReader.create(log, new CompactionReadHandler(), RogLogCdcProcessor.tracer, props);
	}

	/**
	 * @param readerCompletionReason - the compaction reader completion reason to be converted
	 * @return the CDC processor completion reason
	 */
	private final IRogChangeDataCaptureHandler.LogCompletionReason compactionReaderToCdcProcessorCompletionReason(final RogLogCompactionReader.RunCompletionReason readerCompletionReason) {
		// MaxFilePointerReached has no mapping and throws here. run() throws before reaching this
		// for that case.
		switch (readerCompletionReason) {
			case LogNotCheckpointed:
				return IRogChangeDataCaptureHandler.LogCompletionReason.LogNotCheckpointed;
			case EndOfFile:
				return IRogChangeDataCaptureHandler.LogCompletionReason.MovedOntoNextLog;
			case Closed:
				return IRogChangeDataCaptureHandler.LogCompletionReason.Closed;
			default:
				throw new IllegalArgumentException("unknown reader completion reason [" + readerCompletionReason + "]");
		}
	}
	
	/**
	 * Runs the change data capture processor until it is closed by calling close(), 
	 * a log is found that is not checkpointed, or an error occurs.
	 * <p>
	 * While the log's role is backup, the processor sleeps and checks again.
	 * 
	 * @throws Exception
	 */
	public final void run() throws Exception {
		
		tracer.log("[CDC Processor] Starting run...", Tracer.Level.INFO);
		
		try {
			final RogLogMetadata metadata = this.log.getMetadata();
			if (metadata.isCdcEnabled()) {
				boolean done = false;
				while (!this.closed && !done) {
					// A backup only polls and never advances the CDC cursor or version.
					if (!metadata.getIsBackup()) {
						// skip over any logs with nothing to do
						final int logNumber = this.log.skipCdcOverMissing();
						tracer.log("[CDC Processor] Processing log #" + logNumber + "...", Tracer.Level.INFO);
						try {
							// notify handler of log being processed							
							this.handler.onLogStart(logNumber);
							// now process the log
							RogLogCompactionReader.RunCompletionReason completionReason = this.reader.run(logNumber, Long.MAX_VALUE);
							switch (completionReason) {
								case LogNotCheckpointed:
									tracer.log("[CDC Processor] Log is not checkpointed.", Tracer.Level.INFO);
									done = true;
									break;
								case EndOfFile:
									// release the files
									this.reader.releaseReaderFiles();
									// move onto the next log
									metadata.setCdcLogNumber(logNumber + 1);
									// skip over missing files
									this.log.skipCdcOverMissing();
									// continue
									break;
								// The loop ends because the closed flag is set.
								case Closed:
									// we are exiting the processor completely
									break;
								case MaxFilePointerReached:
									// this should not happen
									throw new InternalError("** Reached max file position during compaction run for CDC!! **");
								default:
									throw new IllegalStateException("Received unknown error from compaction reader [" + completionReason + "]");
							}
							
							// let the handler know that this log has been processed
							this.handler.onLogComplete(logNumber, compactionReaderToCdcProcessorCompletionReason(completionReason), null);
							tracer.log("[CDC Processor] Log #" + logNumber + " complete.", Tracer.Level.INFO);
						} catch (Throwable e) {
							// if interrupted - report it - 
							// otherwise - report the exception and stack trace
							StringBuilder sb = new StringBuilder();
							if (e instanceof InterruptedException) {
								sb.append("CDC processing of log #").append(logNumber).append(" was interrupted").append("\n");
							} else {
								sb.append("CDC processing encountered an error while processing log #").append(logNumber).append(" [").append(e.toString()).append("].").append("\n");
								sb.append("Stack Trace:").append("\n");
								sb.append(UtlThrowable.prepareStackTrace(e));
							}
							tracer.log(sb.toString(), Tracer.Level.SEVERE);
							
							try {				
								// Errors from the handler are swallowed so that the original
								// failure stays the one reported.
								this.handler.onLogComplete(logNumber, IRogChangeDataCaptureHandler.LogCompletionReason.Error, e);
							} catch (Throwable e1) {
								// ignore
							}
							
							// stop processing
							done = true;
						}
					} else {
						// backup role - wait before checking again
						if (tracer.debug)
							tracer.log("[CDC Processor] Role is backup. Sleeping...", Tracer.Level.DEBUG);
						// The loop polls every 100 ms until the role changes or the processor is
						// closed.
						Thread.sleep(100L);
					}
				}
			} else {
				tracer.log("[CDC Processor] Log is not enabled for CDC.", Tracer.Level.INFO);
			}
		} finally {
			tracer.log("[CDC Processor] Exiting run...", Tracer.Level.INFO);
		}
				
	}
	
	/**
	 * Close the processor.
	 */
	public final void close() {
		this.closed = true;
		// The flag is set before the reader is closed, so a run cut short by the reader returns
		// Closed and then exits the loop.
		this.reader.close();
	}
	
	public static final class Params extends RogLogCheckpointReaderParams {

		private Params(final Properties props) {
			super(props);
		}

		/**
		 * Helper to create Params from global properties
		 *  
		 * @param props - the global properties set on rog store
		 * 
		 * @return the Params 
		 */
		public final static Params create(final Properties props) {
			// collect the cdc-prefixed properties
			final String prefix = "cdc.";
			// Keys prefixed with "cdc." are copied without the prefix over the reader defaults.
			// For example, "cdc.conflateCheckpoints" becomes "conflateCheckpoints".
			Properties cdcProps = new Properties();
			// add defaults
			cdcProps.putAll(RogLogCheckpointReaderParams.defaultProps);
			// parse values
			for (Map.Entry<Object, Object> prop : props.entrySet()) {
				String key = String.valueOf(prop.getKey());
				if (key.startsWith(prefix)) {
					cdcProps.put(key.substring(prefix.length()), prop.getValue());
				}
			}
			if (UtlProps.getValue(cdcProps, "conflateCheckpoints", false)) {
				// conflation is not supported for CDC, so turn it off
				tracer.log("[CDC Processor] configured value of true for 'conflateCheckpoints is not currently supported, setting to false", Tracer.Level.WARNING);
				// Forced off, because handleConflatedChanges throws for CDC.
				cdcProps.put("conflateCheckpoints", "false");
			}
			return new Params(cdcProps);			
		}
		
		void dump(String prefix, final StringBuilder sb) {
			sb.append(prefix).append("cdc {\n");
			sb.append(prefix).append("...reader{\n");
			super.dump(sb, prefix + "......");
			sb.append(prefix).append("...}\n");
			sb.append(prefix).append("}\n");
		}
	}
	
	/*
	 * Hidden class for relaying compaction reader change data to the CDC handler
	 */
	private final class CompactionReadHandler implements RogLogCompactionReader.ReadHandler {
		
		/**
		 * A single list reused for every change, so the list passed to the handler is valid only
		 * during that handleChange call.
		 */
		private final XLinkedList<IRogNode> objects = new XLinkedList<IRogNode>();
		private boolean processCheckpoint;
		
		// convert the entries to an object list for use by the change data capture handler
		private final XLinkedList<IRogNode> entriesToObjects(final List<RogLogCompactionReader.CompactionReaderEntry> entries) {
			objects.clear();
			for (Iterator<RogLogCompactionReader.CompactionReaderEntry> iterator = entries.iterator(); iterator.hasNext();) {
				RogLogCompactionReader.CompactionReaderEntry entry = iterator.next();
				
				IRogNode object = (IRogNode)entry.getObject();
				
				objects.add(object);
			}
			return objects;
		}
		
		private final void disposeObjects(final XLinkedList<IRogNode> objects) {
			for (Iterator<IRogNode> iterator = objects.reusableIterator(); iterator.hasNext();) {
				IRogNode object = iterator.next();
				if (object != null) {
					object.dispose();
				}
			}
		}
		
		private final void disposeEntries(final List<RogLogCompactionReader.CompactionReaderEntry> objects) {
			for (Iterator<RogLogCompactionReader.CompactionReaderEntry> iterator = objects.iterator(); iterator.hasNext();) {
				RogLogCompactionReader.CompactionReaderEntry entry = iterator.next();
				entry.dispose();
			}
		}
		
		@Override
		public void handleConflatedChanges(XLinkedHashMap<UUID, RogLogCompactionReader.CompactionReaderEntry> entries) {
			// Conflation support is disabled for CDC
			throw new IllegalStateException("CDC Handler cannot accept conflated changes");
		}
		
		private final IRogChangeDataCaptureHandler.ChangeType toCDCChangeType(RogLogCompactionReader.ReadHandler.ChangeType changeType) {
			switch (changeType) {
				case Put: return IRogChangeDataCaptureHandler.ChangeType.Put;
				case Update: return IRogChangeDataCaptureHandler.ChangeType.Update;
				case Remove: return IRogChangeDataCaptureHandler.ChangeType.Remove;
				case Send: return IRogChangeDataCaptureHandler.ChangeType.Send;
				case Noop: return IRogChangeDataCaptureHandler.ChangeType.Noop;
				default: throw new IllegalArgumentException("unknown change type '" + changeType + "'");
			}
		}

		@Override
		public final boolean onCheckpointStart(final long checkpointVersion) {
			// transaction log has a stable checkpoint available
			if (tracer.debug)
				tracer.log("[CDC Processor] Checkpoint #" + checkpointVersion + " is stable...", Tracer.Level.DEBUG);
			// see if we are the CDC stable checkpoint
			final RogLogMetadata metadata = log.getMetadata();
			// A stored version of 0 means no checkpoint has been recorded yet. Otherwise,
			// checkpoints below the stored version were already fully handled and are skipped.
			this.processCheckpoint = metadata.getCdcCheckpointVersion() == 0L ||
									 checkpointVersion >= metadata.getCdcCheckpointVersion();					
			if (this.processCheckpoint) {
				if (tracer.debug) tracer.log("[CDC Processor] Stable checkpoint is CDC checkpoint.", Tracer.Level.DEBUG);
				// let the handler know that we are starting checkpoint processing
				handler.onCheckpointStart(checkpointVersion);
				// Returns false to process this checkpoint and true to have the reader skip it.
				return false;
			} else {
				if (tracer.debug) tracer.log("[CDC Processor] Stable checkpoint is NOT CDC checkpoint (stable=" + checkpointVersion + ", CDC=" + metadata.getCdcCheckpointVersion() + ").", Tracer.Level.DEBUG);
				return true;
			}					
		}

		@Override
		public final void handleChange(final RogLogCompactionReader.ReadHandler.ChangeType changeType, final List<RogLogCompactionReader.CompactionReaderEntry> entries) {
			
			if (tracer.debug) 
				tracer.log("[CDC Processor] Received change (type='" + changeType + "', entries=" + entries.size() + ")...", Tracer.Level.DEBUG);
			
			if (this.processCheckpoint) {
				// the first entry gives the id and file position of the change
				RogLogCompactionReader.CompactionReaderEntry entry = entries.get(0);
				
				// get CDC cursor in log metadata
				final RogLogMetadata metadata = log.getMetadata();

				// skip over entries before CDC cursor
				if (metadata.getCdcCursor() < entry.getFilePosition()) {
									
					// convert change to an object list
					XLinkedList<IRogNode> objects = entriesToObjects(entries);
					try {
						
						// handle the change
						if (handler.handleChange(entry.getId(), toCDCChangeType(changeType), objects)) {
							// update cursor to the position of the change
							metadata.setCdcCursor(entry.getFilePosition());
							if (tracer.debug) 
								tracer.log("[CDC Processor] Entry was handled successfully. advancing CDC cursor to " + entry.getFilePosition() + ".", Tracer.Level.DEBUG);
						} else {
							// was not handled - do NOT advance the cdc cursor
							if (tracer.debug) 
								tracer.log("[CDC Processor] Entry was not handled. not advancing CDC cursor", Tracer.Level.DEBUG);
						}
					} finally {
						// dispose the objects handed to the handler
						disposeObjects(objects);
					}					
				} else {
					if (tracer.debug) 
						tracer.log("[CDC Processor] Entry is before CDC cursor (cdcCursor=" + metadata.getCdcCursor() + ", entryPos=" + entry.getFilePosition() + ").", Tracer.Level.DEBUG);
				}
				
			} else {
				if (tracer.debug) 
					tracer.log("[CDC Processor] Checkpoint not being processed.", Tracer.Level.DEBUG);
			}
			
			// Entries are always disposed, including for skipped checkpoints and positions before
			// the cursor.
			disposeEntries(entries);
		}

		@Override
		public final void onCheckpointComplete(final long checkpointVersion, final int numEntriesConflated, final int numCheckpointsConflated) {
			
			if (tracer.debug)
				tracer.log("[CDC Processor] Checkpoint #" + checkpointVersion + " end...", Tracer.Level.DEBUG);
			
			if (this.processCheckpoint) {
				if (handler.onCheckpointComplete(checkpointVersion)) {			
					// completely handled - update checkpoint version
					final RogLogMetadata metadata = log.getMetadata();
					// move onto the next checkpoint version for handling CDC
					metadata.setCdcCheckpointVersion(checkpointVersion + 1);
					if (tracer.debug) 
						tracer.log("[CDC Processor] Checkpoint completely handled by handler. Updated CDC checkpoint version to " + metadata.getCdcCheckpointVersion(), Tracer.Level.DEBUG);
				} else {
					// was not handled - do NOT advance the cdc checkpoint version
					if (tracer.debug) 
						tracer.log("[CDC Processor] Checkpoint was not completely handled by handler.", Tracer.Level.DEBUG);
				}
			} else {
				if (tracer.debug) 
					tracer.log("[CDC Processor] Checkpoint not being processed.", Tracer.Level.DEBUG);
			}
		}

		@Override
		public final void onWait() {
			if (tracer.debug) 
				tracer.log("[CDC Processor] Waiting for more entries...", Tracer.Level.DEBUG);
			
			handler.onWait();
		}
	}
}
