/*
 * Runs change data capture over an open ROG log. run loops over log numbers: for each it calls the
 * client handler's onLogStart, then runs a compaction reader whose callbacks reach the inner
 * CompactionReadHandler. That handler filters changes by the CDC checkpoint version and
 * file-position cursor kept in the log metadata and forwards the rest to the client handler. The
 * cursor and version advance only when the handler returns true. close sets a volatile flag and
 * closes the reader so the loop ends.
 */
package com.prilavia.rog.log;

import com.prilavia.rog.IRogChangeDataCaptureHandler;
import com.prilavia.rog.IRogNode;
import com.prilavia.rog.RogObject;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlThrowable;

import java.util.ArrayList;
import java.util.List;

/**
 * Internal implementation for CDC
 */
public final class RogLogCdcProcessor extends RogObject {
	private final RogLog log;
	/**
	 * Created once in the constructor around the inner CompactionReadHandler, so every reader
	 * callback arrives there.
	 */
	private final RogLogCompactionReader reader;
	private final IRogChangeDataCaptureHandler handler;	
    
	/**
	 * onCheckpointStart must come before handleChange and onCheckpointComplete for the same
	 * checkpoint, because both act on the processCheckpoint flag it sets.
	 */
	private final class CompactionReadHandler implements RogLogCompactionReader.ReadHandler {
    	//---------------------------------------------------------------------
    	// Private Fields
    	//---------------------------------------------------------------------
    	private boolean processCheckpoint;    	
    	
    	//---------------------------------------------------------------------
    	// Private Methods
    	//---------------------------------------------------------------------
		private final List<IRogNode> entriesToObjects(List<RogLog.Entry> entries){
			// Each entry's object is read before dispose is called on that entry, and the list
			// keeps only the objects.
			List<IRogNode> objects = new ArrayList<IRogNode>();
			for (RogLog.Entry entry : entries) {
				objects.add((IRogNode)entry.getObject());
				entry.dispose();
			}
			return objects;
		}
		
		private final IRogChangeDataCaptureHandler.ChangeType toCDCChangeType(RogLogCompactionReader.ReadHandler.ChangeType changeType) {
			// One-to-one mapping; a reader change type with no case here throws
			// IllegalArgumentException.
			switch (changeType) {
				case Put: return IRogChangeDataCaptureHandler.ChangeType.Put;
				case Update: return IRogChangeDataCaptureHandler.ChangeType.Update;
				case Remove: return IRogChangeDataCaptureHandler.ChangeType.Remove;
				case Send: return IRogChangeDataCaptureHandler.ChangeType.Send;
				case Noop: return IRogChangeDataCaptureHandler.ChangeType.Noop;
				default: throw new IllegalArgumentException("unknown change type '" + changeType + "'");
			}
		}
		
		//---------------------------------------------------------------------
    	// Implementation of ReadHandler
    	//---------------------------------------------------------------------
		@Override public final void onCheckpointStart(long checkpointVersion) {			
			if (tracer.debug) tracer.log("[CDC Processor] Checkpoint #" + checkpointVersion + " is stable...", Tracer.Level.DEBUG);
			RogLogMetadata metadata = log.getMetadata();
			// A stored version of 0 accepts any checkpoint. Otherwise only checkpoints at or
			// beyond the stored version are processed: with 6 stored, checkpoint 5 is skipped and
			// 6 is processed.
			processCheckpoint = metadata.getCdcCheckpointVersion() == 0 || checkpointVersion >= metadata.getCdcCheckpointVersion();
			if (processCheckpoint) {
				if (tracer.debug) tracer.log("[CDC Processor] Stable checkpoint is CDC checkpoint.", Tracer.Level.DEBUG);
				handler.onCheckpointStart(checkpointVersion);
			} else {
				if (tracer.debug) tracer.log("[CDC Processor] Stable checkpoint is NOT CDC checkpoint (stable=" + checkpointVersion + ", CDC=" + metadata.getCdcCheckpointVersion() + ").", Tracer.Level.DEBUG);
			}			
		}

		@Override public final void handleChange(ChangeType changeType, List<RogLog.Entry> entries) {
			if (tracer.debug) tracer.log("[CDC Processor] Received change (type='" + changeType + "', entries=" + entries.size() + ")...", Tracer.Level.DEBUG);			
			if (processCheckpoint) {
				// The first entry's position and id stand for the whole change, so the list must
				// be non-empty.
				RogLog.Entry firstEntry = entries.get(0);
				RogLogMetadata metadata = log.getMetadata();
				// A change is delivered only if its first entry lies past the cursor. With the
				// cursor at 1000, a change at 1200 is handed over and moves the cursor to 1200; a
				// change at 1000 or earlier is skipped.
				if (metadata.getCdcCursor() < firstEntry.getFilePosition()) {
					final long firstEntryPosition = firstEntry.getFilePosition();
					// The position is captured before entriesToObjects disposes the entries. A
					// refused change leaves the cursor unchanged, so a later read at the same
					// position is not skipped.
					if (handler.handleChange(firstEntry.getId(), toCDCChangeType(changeType), entriesToObjects(entries))) {
						metadata.setCdcCursor(firstEntryPosition);
						if (tracer.debug) tracer.log("[CDC Processor] Entry was handled successfully. advancing CDC cursor to " + firstEntryPosition + ".", Tracer.Level.DEBUG);
					} else {
						if (tracer.debug) tracer.log("[CDC Processor] Entry was not handled. not advancing CDC cursor", Tracer.Level.DEBUG);
					}
				} else {
					if (tracer.debug) tracer.log("[CDC Processor] Entry is before CDC cursor (cdcCursor=" + metadata.getCdcCursor() + ", entryPos=" + firstEntry.getFilePosition() + ").", Tracer.Level.DEBUG);
				}
			} else {
				if (tracer.debug) tracer.log("[CDC Processor] Checkpoint not being processed.", Tracer.Level.DEBUG);
			}
		}

		@Override public final void onCheckpointComplete(long checkpointVersion) {
			if (tracer.debug) tracer.log("[CDC Processor] Checkpoint #" + checkpointVersion + " end...", Tracer.Level.DEBUG);
			if (processCheckpoint) {
				if (handler.onCheckpointComplete(checkpointVersion)) {
					RogLogMetadata metadata = log.getMetadata();
					// Stores the next version, so a completed checkpoint is not processed again:
					// finishing 5 stores 6.
					metadata.setCdcCheckpointVersion(checkpointVersion + 1);	
					if (tracer.debug) tracer.log("[CDC Processor] Checkpoint completely handled by handler. Updated CDC checkpoint version to " + metadata.getCdcCheckpointVersion(), Tracer.Level.DEBUG);					
				} else {
					if (tracer.debug) tracer.log("[CDC Processor] Checkpoint was not completely handled by handler.", Tracer.Level.DEBUG);
				}
			} else {
				if (tracer.debug) tracer.log("[CDC Processor] Checkpoint not being processed.", Tracer.Level.DEBUG);
			}
		}
	    
		@Override public final void onWait() {
			if (tracer.debug) tracer.log("[CDC Processor] Waiting for more entries...", Tracer.Level.DEBUG);
			handler.onWait();
		}
    }
	
	//---------------------------------------------------------------------
	// Private Methods
	//---------------------------------------------------------------------
	private final IRogChangeDataCaptureHandler.LogCompletionReason compactionReaderToCdcProcessorCompletionReason(RogLogCompactionReader.RunCompletionReason readerCompletionReason) {
		// EndOfFile maps to MovedOntoNextLog because run has already pointed the CDC log number at
		// the next log. MaxFilePointerReached has no case here; run throws for it before this
		// mapping is reached.
		switch (readerCompletionReason) {
			case LogNotCheckpointed: return IRogChangeDataCaptureHandler.LogCompletionReason.LogNotCheckpointed;
			case EndOfFile: return IRogChangeDataCaptureHandler.LogCompletionReason.MovedOntoNextLog;
			case Closed: return IRogChangeDataCaptureHandler.LogCompletionReason.Closed;
			default:throw new IllegalArgumentException("unknown reader completion reason [" + readerCompletionReason + "]");
		}
	}
		    
	//---------------------------------------------------------------------
	// Private Fields
	//---------------------------------------------------------------------
	private volatile boolean closed = false;
	
	//---------------------------------------------------------------------
	// Constructor and Public Methods
	//---------------------------------------------------------------------
	RogLogCdcProcessor(RogLog log, IRogChangeDataCaptureHandler handler) throws Exception {
		// Fails fast on null arguments or a log that is not open, then builds the reader around a
		// fresh CompactionReadHandler.
		if (log == null) throw new IllegalArgumentException("log cannot be null");
		if (handler == null) throw new IllegalArgumentException("handler cannot be null");
		if (!log.isOpen()) throw new IllegalStateException("log is not open");
		
		this.log = log;
		this.handler = handler;
		
		// create reader
		this.reader = RogLogCompactionReader.create(log, new CompactionReadHandler());		
	}
	
	public final void run() throws Exception {	
		if (tracer.debug) tracer.log("[CDC Processor] Starting run...", Tracer.Level.DEBUG);
		
		try {
			// When CDC is not enabled in the metadata, run logs that and returns at once.
			RogLogMetadata metadata = log.getMetadata();
			// CDC Enabled?
			if (metadata.isCdcEnabled()) {								
				boolean done = false;
				
				// Loops until close() sets the volatile flag, a log is reported as not
				// checkpointed, or an error occurs.
				while (!closed && !done) {
					// Only the primary processes logs; a backup polls every 100 ms until its role
					// changes or the processor closes.
					if (!metadata.getIsBackup()) {
						// Works on the log number that skipCdcOverMissing returns.
						int logNumber = log.skipCdcOverMissing();
						
						try {
							//---------------------------------------------------------------------
							// Handle outstanding checkpoints in the current log segment
							//---------------------------------------------------------------------
							handler.onLogStart(logNumber);
							
							// run compaction reader
							RogLogCompactionReader.RunCompletionReason completionReason = reader.run(logNumber, Long.MAX_VALUE);
							switch (completionReason) {
								case LogNotCheckpointed:
									if (tracer.debug) {
										tracer.log("[CDC Processor] Log is not checkpointed.", Tracer.Level.DEBUG);
									}
									// Stops the loop; the handler still receives onLogComplete
									// below.
									done = true;
									break;
								case EndOfFile:
									// Releases this log's files and advances the stored CDC log
									// number, so the next iteration reads the following log.
									reader.releaseReaderFiles();
									metadata.setCdcLogNumber(logNumber+1);
									log.skipCdcOverMissing();
									break;
								case MaxFilePointerReached:
									throw new InternalError("** Reached max file position during compaction run for CDC!! **"); 
								case Closed:
									// Closed falls through; the loop condition then checks the
									// closed flag.
									break;
								default:
									throw new IllegalStateException("Received unknown error from compaction reader [" + completionReason + "]");
							}
							
							// inform the handler that we have just finished the current log file
							handler.onLogComplete(logNumber, compactionReaderToCdcProcessorCompletionReason(completionReason), null);
							
						} catch (Throwable e) {							
							// Catches every Throwable, including the errors raised above and
							// failures in handler callbacks. It logs at SEVERE, reports Error with
							// the cause, and ends the run. An interruption is logged without a
							// stack trace.
							StringBuilder sb = new StringBuilder();
							if (e instanceof InterruptedException) {
								sb.append("CDC processing of log #").append(logNumber).append(" was interrupted").append("\n");
							} else {
								sb.append("CDC processing encountered an error while processing log #").append(logNumber).append(" [").append(e.toString()).append("].").append("\n");
								sb.append("Stack Trace:").append("\n");
								sb.append(UtlThrowable.prepareStackTrace(e));
							}
							
							tracer.log(sb.toString(), Tracer.Level.SEVERE);
							
							// inform the client that we have just finished the current log file
							try { 
								handler.onLogComplete(logNumber, IRogChangeDataCaptureHandler.LogCompletionReason.Error, e);
							} catch (Throwable x) {
								// failures of the handler while reporting the error are ignored
							}
							
							done = true;
						}
					} else {
						// not primary
						if (tracer.debug) tracer.log("[CDC Processor] Role is backup. Sleeping...", Tracer.Level.DEBUG);
						// An InterruptedException here is outside the inner try and propagates out
						// of run.
						Thread.sleep(100);
					}				
				}				
			} else {
				if (tracer.debug) tracer.log("[CDC Processor] Log is not enabled for CDC.", Tracer.Level.DEBUG);
			}
		} finally {
			if (tracer.debug) tracer.log("[CDC Processor] Exiting run...", Tracer.Level.DEBUG);
		}	
	}
	
	public final void close() {		
		// The flag is set before reader.close, so once the reader returns to run, the loop
		// condition sees it and exits.
		closed = true;
		
		// cause reader to close
		reader.close();
	}
}
