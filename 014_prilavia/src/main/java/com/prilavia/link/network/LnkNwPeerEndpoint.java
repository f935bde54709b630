/*
 * Adapts an EMX network peer endpoint into a link-layer root peer endpoint that sends packets,
 * reads them back and closes the connection. Outgoing packets are serialized into one output
 * buffer and flushed in sync blocking, sync non-blocking or async mode, each with its own
 * write-ready retry handler. Incoming data is read, deserialized and dispatched through a chain of
 * input buffers by a handler driven by user and read-ready events on a read dispatcher supplied by
 * the caller. Read is operational exactly while readDispatcher is non-null, and state moves from
 * CONNECTED to CLOSING to CLOSED. Callers obtain the endpoint through create(), set a handler,
 * start read on the dispatcher's owner thread, and then schedule or stop reads or close.
 */
package com.prilavia.link.network;

import com.prilavia.command.Command;
import com.prilavia.command.ICommandHandler;
import com.prilavia.config.Config;
import com.prilavia.emx.EEmxException;
import com.prilavia.emx.EEmxNotOwnerException;
import com.prilavia.emx.EEmxNwLnkClosedGracefullyException;
import com.prilavia.emx.EEmxNwLnkOpFailedException;
import com.prilavia.emx.EmxFactory;
import com.prilavia.emx.EmxNwLnkOpWaitCond;
import com.prilavia.emx.EmxNwLnkProps;
import com.prilavia.emx.IEmxDispatcher;
import com.prilavia.emx.IEmxEvent;
import com.prilavia.emx.IEmxEventHandler;
import com.prilavia.emx.IEmxNwLnkPeerEndpoint;
import com.prilavia.emx.IEmxNwReadReadyEvent;
import com.prilavia.emx.IEmxNwWriteReadyEvent;
import com.prilavia.emx.IEmxUserEvent;
import com.prilavia.link.ELnkException;
import com.prilavia.link.ELnkInvalidStateException;
import com.prilavia.link.ELnkNotOwnerException;
import com.prilavia.link.ELnkOpFailedException;
import com.prilavia.link.ILnkEventHandlerCore;
import com.prilavia.link.ILnkPeerEndpoint;
import com.prilavia.link.ILnkPeerEndpointCore;
import com.prilavia.link.ILnkRootEndpoint;
import com.prilavia.link.ILnkSTRRootEndpoint;
import com.prilavia.link.LnkPeerEndpoint;
import com.prilavia.pkt.PktPacket;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlAddressDescriptor;
import com.prilavia.util.UtlList;
import com.prilavia.util.UtlNet;
import com.prilavia.util.UtlProps;
import com.prilavia.util.UtlThrowable;
import com.prilavia.util.UtlTime;

import java.util.HashMap;

/**
 * Implementation of {@link ILnkPeerEndpointCore} for EMX network links.
 */
final class LnkNwPeerEndpoint extends LnkNwObject implements ILnkPeerEndpointCore, ILnkSTRRootEndpoint
{
    /**
     * Underlying EMX endpoint: the output buffer flushes into it, input buffers read from it, the
     * constructor queries it for socket properties and closeFinal closes it.
     */
    private final IEmxNwLnkPeerEndpoint pep;
    /**
     * Its props supply every per-endpoint setting, overriding Config defaults, and create() passes
     * its props and type to the wrapper.
     */
    private final UtlAddressDescriptor descriptor;
    private final String name;
    private final ILnkRootEndpoint.ThreadingModel threadingModel;
    /**
     * Bound on a sync blocking flush, in the same units as System.currentTimeMillis(); zero or
     * negative makes the wait unbounded because the end time becomes Long.MAX_VALUE.
     */
    private final int flushTimeout;

    // Dispatchers
    private final IEmxDispatcher dispatcher;

    // Stats
    private final LnkNwPeerEndpointStats stats;

    // Flusher handlers
    private final SyncBlockingFlushWriteReadyEventHandler syncBlockingFlushWriteReadyEventHandler;
    /**
     * Each flush mode reuses a single handler instance, reset before it is scheduled, so the
     * handler's fields describe only the most recent flush of that mode.
     */
    private final AsyncFlushWriteReadyEventHandler asyncFlushWriteReadyEventHandler;

    // Read machinery fields
    private final ReadReadyEventHandler readReadyEventHandler;
    
    // Close fields
    private final CloseEventHandler closeEventHandler;

    // Closure
    private final Object closure;

    // Trace
    private final Tracer packetTracer;

    // Packet input/output fields
    private final LnkNwPeerEndpointOutputBuffer obuf;
    /**
     * Chain of input buffers that grows on demand in the read handler; ibuf points into it at the
     * buffer the next read pass will use.
     */
    private final UtlList ibufs;
    /**
     * Sequence number handed to each new input buffer and post-incremented, so the first buffer is
     * #0.
     */
    private int ibufCounter;
    /**
     * Buffer the next entry into the read handler takes; while a pass is reading, this temporarily
     * points at the following buffer.
     */
    private LnkNwPeerEndpointInputBuffer ibuf;

    // State
    private volatile ILnkPeerEndpoint.State state;

    // Pending operations fields
    private volatile ILnkPeerEndpoint.AsynchronousFlushContext pendingFlushContext;

    // Handler
    private volatile ILnkEventHandlerCore handler;

    // Reusable wait conds
    private final EmxNwLnkOpWaitCond readWaitCond;
    /**
     * Wait conditions are reused across calls; when obuf.flush does not drain, the first entry of
     * flushWaitCond's list is taken as the write-ready event that resumes the flush, and
     * readWaitCond plays the same role for reads.
     */
    private final EmxNwLnkOpWaitCond flushWaitCond;
    
    // Read optimization
    private final boolean eagerRead;
    /**
     * Limits how long one eager read loop keeps reading, measured with UtlTime.now(); zero or
     * negative means the loop is bounded only by failure, a stop or an empty batch.
     */
    private final int maxEagerReadTime;

    // Stats logging control fields
    private final int statsInterval;
    
    // Read dispatcher
    private IEmxDispatcher readDispatcher;
        
    // Read ready event scheduling flag
    private boolean flgReadReadyEventScheduled;
    
    // Timestamp in out
    private boolean stampInOutTs;
    

    /**
     * Completes a sync blocking flush on the private dispatcher while flush() pumps it: each
     * write-ready event retries obuf.flush, and the handler returns true to stay scheduled until
     * the buffer drains or the flush fails.
     */
    private final class SyncBlockingFlushWriteReadyEventHandler implements IEmxEventHandler
    {
        /**
         * Polled by flush()'s pumping loop; set when the buffer drains and also when the retry
         * fails.
         */
        boolean done;
        /**
         * Non-null means the flush failed; flush() also sets it on timeout and then throws it.
         */
        ELnkOpFailedException status;
        
        /**
         * Must run before every scheduling because the instance is shared and still holds the last
         * flush's done flag and status.
         */
        final SyncBlockingFlushWriteReadyEventHandler reset() {
            done = false;
            status = null;
            return this;
        }
        
        /*
        * (non-Javadoc)
        * 
        * @see com.prilavia.emx.IEmxEventHandler#onEvent(com.prilavia.emx.IEmxDispatcher,
        * com.prilavia.emx.IEmxEvent)
        */
        @Override
        public final boolean onEvent(IEmxDispatcher dispatcher, IEmxEvent event) {
            if (tracer.debug) {
                tracer.log("Received write ready event for sync non-blocking flush. Retrying flush...", Tracer.Level.DEBUG);
            }
            
            // Try and flush
            try {
                // Returns true once everything buffered has been written, and refreshes
                // flushWaitCond when it has not.
                done = obuf.flush(pep,flushWaitCond);
            } catch(Exception e) {
                // A failure counts as done so the pumping loop in flush() exits and rethrows the
                // status.
                done = true;
                status = new ELnkOpFailedException(e);
            }
            
            
            if (tracer.debug) {
                tracer.log("Completed flush [done=" + done + " status=" + status + "].", Tracer.Level.DEBUG);
            }

            return !done;
        }
    }

    /**
     * Completes an async flush on the dispatcher the caller put in the flush context; all its
     * state lives in pendingFlushContext, which flush() sets before scheduling this handler.
     */
    private final class AsyncFlushWriteReadyEventHandler implements IEmxEventHandler
    {
        /**
         * Holds no state and returns itself, so the async scheduling call matches the sync one.
         */
        final AsyncFlushWriteReadyEventHandler reset() {
            return this;
        }
        
        /*
        * (non-Javadoc)
        * 
        * @see com.prilavia.emx.IEmxEventHandler#onEvent(com.prilavia.emx.IEmxDispatcher,
        * com.prilavia.emx.IEmxEvent)
        */
        @Override
        public final boolean onEvent(IEmxDispatcher dispatcher, IEmxEvent event) {
            if(tracer.debug) {
                tracer.log("Received write ready event for async flush. Retrying flush...", Tracer.Level.DEBUG);
            }
            
            // Flush
            try {
                // inProgress stays true while data remains, and the handler then returns true to
                // be called again on the next write-ready event.
                pendingFlushContext.inProgress = !obuf.flush(pep,flushWaitCond);
            } catch(Exception e) {
                pendingFlushContext.inProgress = false;
                pendingFlushContext.status = new ELnkOpFailedException(e);
            }
            
            if(tracer.debug) {
                tracer.log("Flush complete [inProgress=" + pendingFlushContext.inProgress + " status=" + pendingFlushContext.status + "].", Tracer.Level.DEBUG);
            }
            
            if(!pendingFlushContext.inProgress) {
                // syncComplete is false because completion happened in this event and not within
                // the original flush() call.
                pendingFlushContext.syncComplete = false;
                    
                ILnkPeerEndpoint.AsynchronousFlushContext asyncFlushContext = pendingFlushContext;
                // Cleared before the handler is notified, so the handler may start a new flush or
                // call close(), which refuses to run while a flush is pending.
                pendingFlushContext = null;
                ILnkEventHandlerCore handler = LnkNwPeerEndpoint.this.handler;
                if(handler != null) {
                    // 7 = flush complete event
                    handler.onEvent(dispatcher, 7, asyncFlushContext);
                }

                // Done
                return false;
            }
            
            // Need to retry
            return true;
        }
    }
    
    /**
     * Runs the read path for both the priority-31 user event from startRead/scheduleRead and the
     * network read-ready event that the read path itself schedules, always on the read
     * dispatcher's thread.
     */
    private final class ReadReadyEventHandler implements IEmxEventHandler
    {
        /*
        * (non-Javadoc)
        * 
        * @see com.prilavia.emx.IEmxEventHandler#onEvent(com.prilavia.emx.IEmxDispatcher,
        * com.prilavia.emx.IEmxEvent)
        */
        @Override
        public final boolean onEvent(IEmxDispatcher dispatcher, IEmxEvent event) {
            if (tracer.debug) {
                if(event.getType() == IEmxEvent.EventType.NW_READ_READY) {
                    tracer.log("Received read ready event.", Tracer.Level.DEBUG);
                } else {
                    tracer.log("Received read start event.", Tracer.Level.DEBUG);
                }
            }

            // See if read is still operational since we may have had queued
            // requests to stop before this event ended up being scheduled
            if (isReadOperational()) {
            	// Only a network read-ready event consumes the scheduled event; a user start or
            	// schedule event leaves any scheduled read-ready event, and its flag, in place.
            	if(event.getType() == IEmxEvent.EventType.NW_READ_READY) {
            		flgReadReadyEventScheduled = false;
            	}
            	
                // Grab the buffer
            	LnkNwPeerEndpointInputBuffer ibuf = LnkNwPeerEndpoint.this.ibuf;
            	
                // Scale chain if needed (and update mru buffer to spread load)
                if (ibuf.next() == null) {
                    // Grows the chain by one buffer whenever the current buffer has no successor,
                    // so the next pointer is never null.
                    ibufs.append(createInputBuffer());
                }
                // Advancing ibuf before reading means that if this handler is entered again while
                // the local buffer is still dispatching, the inner call uses a different buffer.
                LnkNwPeerEndpoint.this.ibuf = (LnkNwPeerEndpointInputBuffer) ibuf.next();

                // Read packets from network link until endpoint is not operable.
                // For case when reads are not eager, we will exit below since there will
                // only be one read-ready event scheduled with the dispatcher at any given
                // time.
                Exception failure = null;
                try {
                	// The start time is taken only in eager mode, since only the eager loop
                	// condition compares elapsed time.
                	long startTime = eagerRead ? UtlTime.now() : 0;
                	
                	// In non-eager mode the loop runs once; in eager mode it repeats until a
                	// failure, read stops (possibly from the handler during dispatch), a batch is
                	// empty, or time runs out, e.g. with maxEagerReadTime 50 and start 1000 it
                	// stops once now reaches 1050.
                	do {
                		try {
                		    // The handler is passed as it stands at each call, and the returned
                		    // batch size feeds the stats below.
                		    int batchSize = ibuf.readDeserializeAndDispatch(pep,dispatcher,readWaitCond,handler,packetTracer); 
	                        stats.numPacketBatchesRead++;
	                        if(batchSize > stats.maxBatchSize) {
	                            stats.maxBatchSize = batchSize;
	                        }
	                        // A minimum of zero means unset and zero batches never lower it: with
	                        // min 0 a batch of 3 sets it to 3, a later batch of 0 leaves it at 3,
	                        // and a batch of 2 lowers it to 2.
	                        if(stats.minBatchSize == 0 || (batchSize > 0 && batchSize < stats.minBatchSize)) {
	                            stats.minBatchSize = batchSize;
	                        }
	                        
	                        // If the batch size is zero everything got dried up.
	                        if(batchSize == 0) {
	                            // Leaves the loop even in eager mode, since a read that yields
	                            // nothing ends this pass.
	                            break;
	                        }
                		} catch (EEmxNwLnkClosedGracefullyException closed) {
                			// A graceful close by the peer is handled as a failure, so read is
                			// stopped and the handler gets the failure event below.
                			failure = new ELnkException("Network link was closed");
                			failure.initCause(closed);
                		} catch (EEmxNwLnkOpFailedException readFailure) {
                			tracer.log("Failure during read/deserialize/dispatch [" + readFailure.toString() + "]. Failing endpoint...", Tracer.Level.WARNING);
                			if(tracer.debug) {
                				tracer.log(UtlThrowable.prepareStackTrace(readFailure), Tracer.Level.DEBUG);
                			}
                			failure = new ELnkException("Failure during read/deserialize/dispatch [" + readFailure.toString() + "].");
                			failure.initCause(readFailure);
                		} catch (Throwable t) {
                			tracer.log("Failure during read/deserialize/dispatch [" + t.toString() + "]. Failing endpoint...", Tracer.Level.WARNING);
                			tracer.log(UtlThrowable.prepareStackTrace(t), Tracer.Level.WARNING);
                			failure = new ELnkException("Failure during read/deserialize/dispatch [" + t.toString() + "].");
                			failure.initCause(t);
                		}
                	} while(failure == null && isReadOperational() && eagerRead && (maxEagerReadTime <= 0 || (UtlTime.now()-startTime) < maxEagerReadTime));
                } finally {
                	// Gives the buffer back as the head for the next pass whether the loop ended
                	// normally or threw.
                	LnkNwPeerEndpoint.this.ibuf = ibuf;
                }
                
                // Schedule another read ready event if we have something to watch for (we cannot have
                // more than one read ready event scheduled in non-eager read mode)
                if(failure == null && isReadOperational() && readWaitCond.list().size() > 0) {
                	// Requires no failure, read still running and a pending entry in readWaitCond;
                	// the flag stops a second read-ready event from being scheduled while one is
                	// already outstanding.
                	if(!flgReadReadyEventScheduled) {
                    	if (tracer.debug) {
                            tracer.log("Scheduling read ready event on network link...", Tracer.Level.DEBUG);
                        }
	                    // Schedule read ready event
	                    try {
	                        // The first readWaitCond entry is the read-ready event; pointing its
	                        // handler at this object brings the next readiness back into this
	                        // method.
	                        readDispatcher.schedNwReadReadyEv((IEmxNwReadReadyEvent)((IEmxNwReadReadyEvent) readWaitCond.list().get(0)).setHandler(this));
	                        flgReadReadyEventScheduled = true;
	                    } catch(Exception e) {
	                    	tracer.log("Failure in scheduling read event on read start [" + e.toString() + "]. Failing endpoint...", Tracer.Level.WARNING);
	                        tracer.log(UtlThrowable.prepareStackTrace(e), Tracer.Level.WARNING);
	                        failure = new ELnkException("Failure in scheduling read ready event [" + e.toString() + "]");
	                        failure.initCause(e);
	                    }
                	}
                }

                // Have we hit an exception
                if(failure != null) {
                	// Terminate read on this endpoint
                	try {
                		// Goes through the public stopRead so the closure lock applies when
                		// threaded; it unschedules any read-ready event, clears readWaitCond and
                		// makes read non-operational.
                		stopRead(0);
                	} catch(Exception e) {
                		tracer.log("Failure in stopping read on network link failure [" + e.toString() + "].", Tracer.Level.WARNING);
                	}
                    	
                    // If we have a handler
                    if (tracer.debug) {
                        tracer.log("Network link failure [" + failure.toString() + "].", Tracer.Level.DEBUG);
                    }
                    // The failure event goes out only in CONNECTED; in CLOSING or CLOSED the close
                    // path reports the end of the link with its own event instead.
                    if (handler != null) {
                    	// Notify the handler if it the link is still connected.
                    	// (there can be a case where the read event is running but
                    	// but the user has closed the endpoint i.e. we are in closing state
                    	// or closed state already)
                    	if(state == ILnkPeerEndpoint.State.CONNECTED) {
	                        if (tracer.debug) {
	                            tracer.log("Dispatching network link failure event...", Tracer.Level.DEBUG);
	                        }
	                        try {
	                        	// 8 = failure event
	                        	handler.onEvent(dispatcher, 8, failure);
	                        } catch(Exception e) {
	                        	tracer.log("Received exception from network link failure handler [" + e.toString() + "]. Ignoring...", Tracer.Level.WARNING);
	                        }
                    	} else {
	                        if (tracer.debug) {
	                            tracer.log("Not dispatching network link failure event [link is not CONNECTED]...", Tracer.Level.DEBUG);
	                        }
                    	}
                    }
                    else {
                        if (tracer.debug) {
                            tracer.log("No handler to dispatch failure event.", Tracer.Level.DEBUG);
                        }
                    }
                }
                
                // Done i.e. not a streamed event
                return false;
            }

			// Reached when stopRead or close cleared readDispatcher after this event was scheduled
			// but before it ran.
			if (tracer.debug) {
                tracer.log("Read was stopped on network endpoint while start was pending. Not starting.", Tracer.Level.DEBUG);
            }
			
			// Done
            return false;
        }
    }
    
    /**
     * Finishes a close that closeUnprotected deferred because read was running; it runs on the
     * read dispatcher's thread, which is what stopReadUnprotected's ownership check needs.
     */
    private final class CloseEventHandler implements IEmxEventHandler
    {
        /*
        * (non-Javadoc)
        * 
        * @see com.prilavia.emx.IEmxEventHandler#onEvent(com.prilavia.emx.IEmxDispatcher,
        * com.prilavia.emx.IEmxEvent)
        */
        @Override
        public final boolean onEvent(IEmxDispatcher dispatcher, IEmxEvent event) {
            if (tracer.debug) {
                tracer.log("Received close event.", Tracer.Level.DEBUG);
            }
            
            // If read is operational, then stop the read
            if(isReadOperational()) {
                try {
                    // Calls the unprotected variant directly; its state check accepts CLOSING,
                    // which is the state at this point.
                    stopReadUnprotected(0);
                } catch(Exception ignored) {
                    tracer.log("Failure to stop read during deferred close [" + ignored.toString() + "].", Tracer.Level.WARNING);
                }
            }
            
            // Close the endpoint
            if(tracer.debug) {
                tracer.log("Closing endpoint...", Tracer.Level.DEBUG);
            }
            try {
                // Passes the read dispatcher on which this event was delivered, so the handler's
                // close event names that dispatcher.
                closeFinal(dispatcher);
            } catch(Exception e) {
                tracer.log("Failure in closing underlying network endpoint during deferred close [" + e.toString() + "].", Tracer.Level.WARNING);
            }
            
            // Done
            return false;
        }
    }
    
    /**
     * Reads every setting from the descriptor props with Config values as fallbacks, creates the
     * private dispatcher, stats, handlers and buffers, and ends in CONNECTED.
     */
    private LnkNwPeerEndpoint(IEmxNwLnkPeerEndpoint pep, UtlAddressDescriptor descriptor) throws ELnkException
    {
        this.pep = pep;
        this.descriptor = descriptor;
        
        // An optional trace property overrides the tracer's level for this endpoint.
        String traceLevelStr = UtlProps.getValue(descriptor.props, "trace", null);
        if (traceLevelStr != null) {
            tracer.setLevel(Tracer.getLevel(traceLevelStr));
        }
        
        // Create reusable wait conds
        readWaitCond = new EmxNwLnkOpWaitCond();
        flushWaitCond = new EmxNwLnkOpWaitCond();

        // Get the name
        String name = null;
        try {
            // The getprops command fills the map with the socket's local and remote addresses and
            // ports.
            HashMap<String, Object> props = new HashMap<String,Object>();
            ((ICommandHandler)pep).procCommand(Command.getprops.toString(), props);
            String localifaddr = UtlProps.getValue(props, EmxNwLnkProps.Socket.localifaddr.toString(), null);
            // Addresses are turned into names, missing ones become <??> and missing ports become
            // 0, giving a name such as <a:5000->b:6000>.
            String localifname = localifaddr != null ? UtlNet.inetAddrToName(localifaddr) : "<??>";
            int localport = UtlProps.getValue(props, EmxNwLnkProps.Socket.localport.toString(), 0);
            String remoteifaddr = UtlProps.getValue(props, EmxNwLnkProps.Socket.remoteifaddr.toString(), null);
            String remoteifname = remoteifaddr != null ? UtlNet.inetAddrToName(remoteifaddr) : "<??>";
            int remoteport = UtlProps.getValue(props, EmxNwLnkProps.Socket.remoteport.toString(), 0);
            
            name = "<" + localifname + ":" + localport + "->" + remoteifname + ":" + remoteport + ">";
        } catch(Exception ignored) {
            tracer.log("Failed to get socket address information from underlying network link endpoint [" + ignored.toString() + "]. Unable to set endpoint name.", Tracer.Level.WARNING);
            // Any failure while building the name falls back to the superclass toString(), so the
            // endpoint always has a name.
            name = super.toString();
        }
        this.name = name;
        
        // Get threading model
        String threadingModelStr = UtlProps.getValue(descriptor.props, "threadingmodel", "strw");
        ILnkRootEndpoint.ThreadingModel threadingModel;
        try {
            // valueOf needs an exact constant name; any other value falls back to strw instead of
            // failing construction.
            threadingModel = ILnkRootEndpoint.ThreadingModel.valueOf(threadingModelStr);
        } catch(IllegalArgumentException ignored) {
            threadingModel = ILnkRootEndpoint.ThreadingModel.strw;
        }
        this.threadingModel = threadingModel;
        
        // Get timestamping setting
        stampInOutTs = UtlProps.getValue(descriptor.props,"stampiots",Config.getValue("nv.link.network.stampiots", false));
        
        // Get eager read (overridden by conserve cpu)
        if(Config.conserveCPU()) {
        	// Conserving CPU forces eager reads off, whatever the props or Config say.
        	eagerRead = false;
        } else {
        	// When no prop or Config value is given, eager read follows the latency optimization
        	// setting.
        	eagerRead = UtlProps.getValue(descriptor.props, "eagerread", Config.getValue("nv.link.network.eagerread", Config.optimizeForLatency()));
        }
        maxEagerReadTime = UtlProps.getValue(descriptor.props, "maxeagerreadtime", Config.getValue("nv.link.network.maxeagerreadtime", -1));
        flushTimeout = UtlProps.getValue(descriptor.props, "flushtimeout", Config.getValue("nv.link.network.flushtimeout", 0));

        //
        // Stats
        //

        statsInterval = UtlProps.getValue(descriptor.props, "statsinterval", Config.getValue("nv.link.network.stats.interval", 0));
        
        // Log endpoint config
        tracer.log("Network Link Endpoint Configuration...",Tracer.Level.CONFIG);
        tracer.log("....link=" + this.name, Tracer.Level.CONFIG);
        tracer.log("........threadingModel=" + this.threadingModel, Tracer.Level.CONFIG);
        tracer.log("........stampInOutTs=" + stampInOutTs, Tracer.Level.CONFIG);
        tracer.log("........eagerRead=" + eagerRead, Tracer.Level.CONFIG);
        tracer.log("........maxEagerReadTime=" + maxEagerReadTime, Tracer.Level.CONFIG);
        tracer.log("........flushTimeout=" + flushTimeout, Tracer.Level.CONFIG);
        tracer.log("........statsInterval=" + statsInterval, Tracer.Level.CONFIG);

        // Create the dispatcher
        try {
            // A private dispatcher, used here only to pump write-ready events during sync blocking
            // flushes and closed in closeFinal.
            dispatcher = EmxFactory.getInstance().createDispatcher(
                    EmxFactory.EmxImpl.DEFAULT, 
                    name, 
                    IEmxDispatcher.Params.create(false, false));
        } catch(EEmxException ignored) {
            // Construction fails with a link exception when the dispatcher cannot be created.
            throw new ELnkException(ignored);
        }
        
        // Create stats
        stats = new LnkNwPeerEndpointStats(this.name, statsInterval);

        // Event handlers
        syncBlockingFlushWriteReadyEventHandler = new SyncBlockingFlushWriteReadyEventHandler();
        asyncFlushWriteReadyEventHandler = new AsyncFlushWriteReadyEventHandler();
        readReadyEventHandler = new ReadReadyEventHandler();
        closeEventHandler = new CloseEventHandler();

        // Closure
        this.closure = new Object();

        // Create the first input buffer in the chain of buffers
        ibufs = UtlList.create();
        // The chain starts with a single buffer; the read handler appends more when it needs them.
        ibuf = createInputBuffer();
        ibufs.append(ibuf);

        // Create output buffer
        obuf = createOutputBuffer();

        // Trace
        this.packetTracer = Tracer.create(Tracer.Level.OFF);
        // The packet tracer starts OFF and takes its level from the nv.packet.trace setting.
        Config.setTraceLevel(this.packetTracer,"nv.packet.trace");
        this.packetTracer.bind("nv.packet");

        // Set the state to connected
        state = ILnkPeerEndpoint.State.CONNECTED;
    }

    /**
     * Callers get the LnkPeerEndpoint wrapper built around this core with the network link config
     * and the descriptor's props and type, not this object itself.
     */
    static ILnkPeerEndpoint create(IEmxNwLnkPeerEndpoint emxPep, UtlAddressDescriptor descriptor) throws ELnkException {
        LnkNwPeerEndpoint pep = new LnkNwPeerEndpoint(emxPep, descriptor);
        return LnkPeerEndpoint.create(LnkNwConfig.getConfig(), pep, pep.descriptor.props, pep.descriptor.type);
    }

    /**
     * Reads the size settings on every call and clamps them: minimum size at least 128 (64 becomes
     * 128), max and hard max at least 0, change weights to [0,1] (1.5 becomes 1.0), and shrinkage
     * to [0,50] with default 10.
     */
    private final LnkNwPeerEndpointInputBuffer createInputBuffer() {
        if(tracer.debug) {
            tracer.log("Creating input buffer #" + ibufCounter, Tracer.Level.DEBUG);
        }
        // Uses the current stampInOutTs, so buffers created after enableIOTimestamps get the new
        // setting.
        return new LnkNwPeerEndpointInputBuffer(
                name,
                ibufCounter++,
                tracer,
                Math.max(UtlProps.getValue(descriptor.props, "mininputbuffersize", 8192), 128),
                Math.max(UtlProps.getValue(descriptor.props, "maxinputbuffersize", 131072), 0),
                Math.max(UtlProps.getValue(descriptor.props, "hardmaxinputbuffersize", 0), 0),
                Math.max(UtlProps.getValue(descriptor.props, "maxreadspintime", 0), 0),
                Math.min(Math.max(UtlProps.getValue(descriptor.props, "meanreadsizechangeweight", 0.1), 0.0), 1.0),
                Math.min(Math.max(UtlProps.getValue(descriptor.props, "meanpacketsizechangeweight", 0.1), 0.0), 1.0),
                UtlProps.getValue(descriptor.props,"shrinkinputbuffer",false),
                Math.min(Math.max(UtlProps.getValue(descriptor.props,"inputbuffershrinkage",10), 0), 50),
                stampInOutTs,
                stats);
    }

    /**
     * The auto-flush size becomes 1 when optimizing for latency; otherwise it comes from the
     * autoflushsize prop (default 8192, at least 0) and controls when serialize asks for a flush.
     */
    private final LnkNwPeerEndpointOutputBuffer createOutputBuffer() {
        return new LnkNwPeerEndpointOutputBuffer(
                name, 
                tracer,
                Config.optimizeForLatency() ? 1 : Math.max(UtlProps.getValue(descriptor.props, "autoflushsize", 8192), 0),
                Math.max(UtlProps.getValue(descriptor.props, "maxoutputbuffersize", 0), 0), 
                stampInOutTs,
                stats);
    }
    
    /**
     * Closes stats, then the EMX endpoint, then the private dispatcher, and only then marks CLOSED
     * and notifies; an exception from either close leaves the state unchanged and skips the
     * notification.
     */
    private final void closeFinal(IEmxDispatcher dispatcher) throws ELnkOpFailedException {
        // Stop stats 
        stats.close();
        
        // Close the underlying emx endpoint
        try {
            pep.close();
        } catch(EEmxException ignored) {
            throw new ELnkOpFailedException(ignored);
        }
        
        // Shutdown the dispatcher
        try {
            // Closes the private dispatcher field, not the dispatcher parameter that is handed to
            // the handler.
            this.dispatcher.close(false);
        } catch(EEmxException ignored) {
            throw new ELnkOpFailedException(ignored);
        }
        
        // Update state
        state = ILnkPeerEndpoint.State.CLOSED;
        
        // Notify the handler (9 = close event)
        handler.onEvent(dispatcher, 9, null);
    }
    
    /**
     * Helper method invoked by startRead()
     * 
     * @param dispatcher the dispatcher to read on
     * @param flags the read flags
     * @throws ELnkOpFailedException
     */
    private final void startReadUnprotected(IEmxDispatcher dispatcher,int flags) throws ELnkInvalidStateException, ELnkNotOwnerException, ELnkOpFailedException {        
        // Preconditions are checked in order: CONNECTED, read not already running, and the calling
        // thread owning the dispatcher; each failure throws without changing any state.
        if(tracer.debug) {
            tracer.log("Starting read on network endpoint...", Tracer.Level.DEBUG);
        }
        
        // Check state
        if(state != ILnkPeerEndpoint.State.CONNECTED) {
            if(tracer.debug) {
                tracer.log("Invalid state on read start [state=" + state + "].", Tracer.Level.DEBUG);
            }
            throw new ELnkInvalidStateException("read start", state.toString());
        }
        
        // Is read already operational
        if (isReadOperational()) {
            if(tracer.debug) {
                tracer.log("Read already operational.", Tracer.Level.DEBUG);
            }
            throw new ELnkInvalidStateException("read start", "read operational");
        }

        // We must be on the calling dispatcher's thread
        if (dispatcher.getOwner() == Thread.currentThread()) {
                // Set the read dispatcher
            readDispatcher = dispatcher;

            // Now schedule event to proceed to read operation machinery on the dispatchers thread
            IEmxUserEvent event = (IEmxUserEvent) EmxFactory.getInstance().createUserEvent(EmxFactory.EmxImpl.DEFAULT, readReadyEventHandler).setPriority(31);                
            // Setting readDispatcher has already made read operational; the first actual read
            // happens when the dispatcher runs this priority-31 user event through the read
            // handler.
            readDispatcher.schedUserEv(event);
            if(tracer.debug) {
                tracer.log("Scheduled event to start read.", Tracer.Level.DEBUG);
            }
        }
        // We arent on the right dispatchers thread
        else {
            throw new ELnkNotOwnerException();
        }
    }
    
    /**
     * Queues one more pass of the read handler on the read dispatcher; read must already be
     * started and the caller must be on the read dispatcher's owner thread.
     */
    private final void scheduleReadUnprotected() throws ELnkInvalidStateException, ELnkNotOwnerException, ELnkOpFailedException {        
        if(tracer.debug) {
            tracer.log("Scheduling read on network endpoint...", Tracer.Level.DEBUG);
        }
        
        // Check state
        if(state != ILnkPeerEndpoint.State.CONNECTED) {
            if(tracer.debug) {
                tracer.log("Invalid state on read schedule [state=" + state + "].", Tracer.Level.DEBUG);
            }
            throw new ELnkInvalidStateException("read schedule", state.toString());
        }
        
        // Check read opstate
        if (!isReadOperational()) {
            if(tracer.debug) {
                tracer.log("Read not operational.", Tracer.Level.DEBUG);
            }
            throw new ELnkInvalidStateException("read schedule", "read not operational");
        }
        
        // Check dispatcher
        if (readDispatcher.getOwner() == Thread.currentThread()) {
            // Now schedule event to proceed to read operation machinery on the dispatchers thread
            IEmxUserEvent event = (IEmxUserEvent) EmxFactory.getInstance().createUserEvent(EmxFactory.EmxImpl.DEFAULT, readReadyEventHandler).setPriority(31);                
            readDispatcher.schedUserEv(event);
            if(tracer.debug) {
                tracer.log("Scheduled event to perform read.", Tracer.Level.DEBUG);
            }
        }
        // We arent on the right dispatchers thread
        else {
            throw new ELnkNotOwnerException();
        }
    }
    
    /**
     * Works in both CONNECTED and CLOSING, so the deferred close and the failure path can stop
     * read; it must run on the read dispatcher's owner thread.
     */
    private final void stopReadUnprotected(int flags) throws ELnkInvalidStateException, ELnkNotOwnerException, ELnkOpFailedException {
        if(tracer.debug) {
            tracer.log("Stopping read on network endpoint...", Tracer.Level.DEBUG);
        }
        
        // Check state
        if(state == ILnkPeerEndpoint.State.CLOSED) {
            if(tracer.debug) {
                tracer.log("Invalid state on read stop [state=" + state + "].", Tracer.Level.DEBUG);
            }
            throw new ELnkInvalidStateException("read stop", state.toString());
        }
        
        // Is read operational
        if (!isReadOperational()) {
            if(tracer.debug) {
                tracer.log("Read not operational.", Tracer.Level.DEBUG);
            }
            throw new ELnkInvalidStateException("read stop", "read not operational");
        }
        
        // We must be on the read dispatcher's thread
        if (readDispatcher.getOwner() == Thread.currentThread()) {
            // Clear any read ready event scheduled with the read dispatcher
            if(flgReadReadyEventScheduled) {
            	if(tracer.debug) {
            		tracer.log("Unscheduling scheduled read ready event from read dispatcher...", Tracer.Level.DEBUG);
            	}
                // Unschedules the outstanding read-ready event so it cannot reach the read handler
                // after the stop.
                readDispatcher.unschedNwReadReadyEv((IEmxNwReadReadyEvent)readWaitCond.list().get(0));
                flgReadReadyEventScheduled = false;
            } else {
            	if(tracer.debug) {
            		tracer.log("No read ready event scheduled with read dispatcher.", Tracer.Level.DEBUG);
            	}
            }
            
          	// Now we have stopped, so clear
            if(tracer.debug) {
                tracer.log("Read stopped on network endpoint.", Tracer.Level.DEBUG);
            }
            // Clearing the dispatcher is what makes isReadOperational false; readWaitCond is then
            // emptied so a later start does not pick up a stale event.
            readDispatcher = null;
            
            // Clear wait cond
            readWaitCond.list().removeFromTo(0,readWaitCond.list().size()-1);
        } 
        else {
            // If we are not on the right dispatcher, throw an exception
            throw new ELnkNotOwnerException();
        }
    }
    
    /**
     * With read running, the close is finished on the read dispatcher by CloseEventHandler;
     * otherwise closeFinal runs at once on the calling thread with a null dispatcher.
     */
    private final void closeUnprotected() throws ELnkOpFailedException {
        // Ensure close is not called while a flush operation is pending complete
        if (pendingFlushContext != null) {
            // An async flush must deliver its completion event before the endpoint may close.
            throw new InternalError("close() invoked when a flush is pending completion");
        }
        
        if(tracer.debug) {
            tracer.log("Closing network endpoint...",Tracer.Level.DEBUG);
        }

        // If read is operational, finish the close on the read dispatcher
        if (isReadOperational()) {
            if(tracer.debug) {
                tracer.log("Endpoint read is operational. Scheduling event to stop read and finish the close...", Tracer.Level.DEBUG);
            }

            // Transfer to stopping state
            state = ILnkPeerEndpoint.State.CLOSING;
            
            // Schedule close event
            IEmxUserEvent event = EmxFactory.getInstance().createUserEvent(EmxFactory.EmxImpl.DEFAULT, closeEventHandler);            
            // From this point the state is CLOSING, so enque, flush and the other CONNECTED-only
            // methods throw InternalError and read failures no longer go to the handler.
            readDispatcher.schedUserEv(event);
        } else {
            if(tracer.debug) {
                tracer.log("Endpoint read is not operational. Closing...", Tracer.Level.DEBUG);
            }

            // Closure actions
            closeFinal(null);
        }
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final short getLtp() {
        return 0;
    }

	@Override
	public short getPeerLtp() {
		return 0;
	}
	
    @Override
    public final boolean isGroupEndpoint() {
        return false;
    }

    @Override
    public final boolean isRootEndpoint() {
        return true;
    }

    @Override
    public final ILnkRootEndpoint getRootEndpoint() {
        // The endpoint serves as its own root, which is why it also implements the root endpoint
        // interface.
        return this;
    }

    @Override
    public final int getEnqueuedSize() {
        // Allowed only in CONNECTED; the result is the output buffer's current size, i.e. data
        // serialized but not yet flushed.
        if(state != ILnkPeerEndpoint.State.CONNECTED) {
            throw new InternalError("getEnqueuedSize() %invoked while endpoint is closing!");
        }
        
        // Get the size
       return obuf.getSize();
    }

    @Override
    public final void setEventHandler(ILnkEventHandlerCore handler) {
        if(state != ILnkPeerEndpoint.State.CONNECTED) {
            throw new InternalError("setEventHandler() invoked while endpoint is closing!");
        }

        //
        // Set handler
        //
        if(tracer.debug) {
            tracer.log("Setting event handler in network endpoint...", Tracer.Level.DEBUG);
        }
        // The field is volatile and is read at use time by the read handler and by async flush
        // completion, so a new handler takes effect on their next use.
        this.handler = handler;
    }

    @Override
    public final void join(short ltp) {
        // join and leave do nothing on a network endpoint except reject calls outside CONNECTED.
        if(state != ILnkPeerEndpoint.State.CONNECTED) {
            throw new InternalError("join() invoked while endpoint is closing!");
        }
       
        // Noop
    }
    
    @Override
    public final void leave(short ltp) {
        if(state != ILnkPeerEndpoint.State.CONNECTED) {
            throw new InternalError("leave() invoked while endpoint is closing!");
        }
        
        // Noop
    }

    @Override
    public final boolean enque(PktPacket packet, ILnkPeerEndpoint.FlushContext flushContext, int flags) throws ELnkOpFailedException {
        // Serializes first and flushes only when the buffer asks for it and flag 8 is not set;
        // e.g. flags 8 with a full buffer leaves the data buffered and returns false.
        if(state != ILnkPeerEndpoint.State.CONNECTED) {
            throw new InternalError("enque() invoked while endpoint is closing!");
        }

        if(packetTracer.debug) {
            packetTracer.log("[PTRACE.NWL->] " + packet.getHeader(),Tracer.Level.DEBUG);
        }

        // Check flush suppression (flag 8)
        boolean flgFlushSuppress = (flags & 8) == 8;
        
        // Reset context
        if (flushContext != null) {
            // The context is reset here and again inside flush(), so it never holds results from
            // an earlier operation.
            flushContext.reset();
        }

        // Serialize packet to output buffer
        if(tracer.debug) {
            tracer.log("Serializing packet in network endpoint [packet=" + packet + " flushSuppress=" + flgFlushSuppress + "]...", Tracer.Level.DEBUG);
        }
        // true means the output buffer wants a flush, based on the auto-flush size given to it.
        boolean toFlush = obuf.serialize(packet);
        boolean flushed = false;
        
        //
        // If we can flush and we have been asked to
        //
        
        if(flushed = (toFlush && !flgFlushSuppress)) {
        	if(tracer.debug) {
        		tracer.log("Flushing on enque...", Tracer.Level.DEBUG);
        	}
        	// The return value says a flush was started, not that the data drained; an async flush
        	// may still be in progress.
        	flush(flushContext);
        }
        
        // Did we flush
        return flushed;
    }

    @Override
    public final void flush(ILnkPeerEndpoint.FlushContext flushContext) throws ELnkOpFailedException {
        if(state != ILnkPeerEndpoint.State.CONNECTED) {
            throw new InternalError("flush() invoked while endpoint is closing!");
        }
        
        // Get mode
        boolean syncBlockingFlush = flushContext == null || flushContext.flushMode == ILnkPeerEndpoint.FlushContext.FlushMode.SYNC_BLOCKING;
        // A null context means sync blocking, and any context in neither sync mode is handled as
        // async in the final branch.
        boolean syncNonBlockingFlush = flushContext != null && flushContext.flushMode == ILnkPeerEndpoint.FlushContext.FlushMode.SYNC_NON_BLOCKING;
        if(tracer.debug) {
            tracer.log("Flushing network endpoint [syncB=" + syncBlockingFlush + " syncNb=" + syncNonBlockingFlush + "]...", Tracer.Level.DEBUG);
        }
        
        // Reset flush context
        if (flushContext != null) {
            flushContext.reset();
        }

        // Flush the output buffer
        boolean drained = false;
        try {
            // The first attempt always runs on the calling thread; only an undrained buffer leads
            // to a mode-specific completion.
            drained = obuf.flush(pep,flushWaitCond);
            // Counts every attempt that did not throw, whatever the mode or whether the buffer
            // drained.
            stats.numFlushes++;
            if(tracer.debug) {
                tracer.log("Buffer flush complete [drained=" + drained + "].", Tracer.Level.DEBUG);
            }
        } catch(Exception e) {
            if(tracer.debug) {
                tracer.log("Buffer flush threw exception [" + e.toString() + "].", Tracer.Level.DEBUG);
            }
            throw new ELnkOpFailedException(e);
        }
        
        // Process based on mode
        if(syncBlockingFlush) {
            if(tracer.debug) {
                tracer.log("Sync blocking flush [drained=" + drained + "].", Tracer.Level.DEBUG);
            }
            // Takes ownership of the private dispatcher, schedules the write-ready retry and pumps
            // the dispatcher until the handler reports done or the deadline passes.
            if(!drained) {
                if(tracer.debug) {
                    tracer.log("Completing flush synchronously...", Tracer.Level.DEBUG);
                }
                
                // Join the network dispatcher to ensure that events are only executed by us
                dispatcher.setOwner(0);
                
                // Schedule the write ready event on the dispatcher
                dispatcher.schedNwWriteReadyEv((IEmxNwWriteReadyEvent)((IEmxNwWriteReadyEvent) flushWaitCond.list().get(0)).setHandler(syncBlockingFlushWriteReadyEventHandler.reset()));
                
                // Run until complete or timeout
                long start = System.currentTimeMillis();
                // With flushTimeout 500 and start 10000, end is 10500; with flushTimeout 0, end is
                // Long.MAX_VALUE and the loop ends only when done.
                long end = flushTimeout > 0 ? start+flushTimeout : Long.MAX_VALUE;
                while(!syncBlockingFlushWriteReadyEventHandler.done && System.currentTimeMillis() < end) {
                    dispatcher.run(100);
                }
                
                // Have we timedout
                if(!syncBlockingFlushWriteReadyEventHandler.done) {
                    // Reaching the deadline is reported through the same status field as a write
                    // failure, so one check below covers both.
                    syncBlockingFlushWriteReadyEventHandler.status = new ELnkOpFailedException("flush timed out [timeout=" + flushTimeout + "ms]");
                }
                
                if(tracer.debug) {
                    tracer.log("Flush complete [status=" + syncBlockingFlushWriteReadyEventHandler.status + "]...", Tracer.Level.DEBUG);
                }
                
                // Did we have an exception?
                if(syncBlockingFlushWriteReadyEventHandler.status != null) {
                    // Wraps the stored status, whether it came from a write failure or the
                    // timeout.
                    throw new ELnkOpFailedException(syncBlockingFlushWriteReadyEventHandler.status);
                }
            }

            // Update flush context
            if (flushContext != null) {
                // In SYNC_BLOCKING mode the caller must pass a SynchronousBlockingFlushContext,
                // and reaching this line means the data has drained.
                ILnkPeerEndpoint.SynchronousBlockingFlushContext syncBlockingFlushContext = (ILnkPeerEndpoint.SynchronousBlockingFlushContext) flushContext;
                syncBlockingFlushContext.complete = true;
                
            }
            stats.numFlushesSync++;
        } else if(syncNonBlockingFlush) {
            if(tracer.debug) {
                tracer.log("Sync non-blocking flush [drained=" + drained + "].", Tracer.Level.DEBUG);
            }
            
            // Update flush context
            ILnkPeerEndpoint.SynchronousNonBlockingFlushContext syncNonBlockingFlushContext = (ILnkPeerEndpoint.SynchronousNonBlockingFlushContext) flushContext;
            // complete reflects only the single attempt above; no retry is scheduled, so the
            // caller has to flush again if it is false.
            syncNonBlockingFlushContext.complete = drained;
            if(drained) 
                stats.numFlushesSync++;
        } else {
        	// In any other mode the context must be an AsynchronousFlushContext; syncComplete and
        	// inProgress are always opposite after this call.
        	ILnkPeerEndpoint.AsynchronousFlushContext asyncFlushContext = (ILnkPeerEndpoint.AsynchronousFlushContext) flushContext;
            asyncFlushContext.syncComplete = drained;
            asyncFlushContext.inProgress = !drained;
            if(tracer.debug) {
                tracer.log("Async flush [drained=" + drained + "].", Tracer.Level.DEBUG);
            }

            // Update flush context
            if (!drained) {
                if(tracer.debug) {
                    tracer.log("Kicking off background completion machinery...", Tracer.Level.DEBUG);
                }

                // Set before scheduling so the async handler finds the context when the first
                // write-ready event arrives.
                pendingFlushContext = asyncFlushContext;

                // Schedule the write ready event on the caller dispatcher
                try {                
                    // The caller's dispatcher runs the retries; a not-owner failure from
                    // scheduling becomes the link-level not-owner exception for that dispatcher.
                    asyncFlushContext.dispatcher.schedEv(((IEmxEvent) flushWaitCond.list().get(0)).setHandler(asyncFlushWriteReadyEventHandler.reset()));
                } catch(EEmxNotOwnerException ignored) {
                    throw new ELnkNotOwnerException(asyncFlushContext.dispatcher);
                }
            }
            // numFlushesSync counts flushes that finished within the call; async completions in
            // the handler do not add to it.
            if(drained)
                stats.numFlushesSync++;
        }
    }
    
    @Override
    public final ILnkRootEndpoint.ThreadingModel getThreadingModel() {
        return threadingModel;
    }

    @Override
    public final boolean isReadOperational() {
        // Set by startRead and cleared by stopRead, so its presence is the read state.
        return readDispatcher != null;
    }
    
    /**
     * Enable in/out timestamping
     */
    @Override
    public void enableIOTimestamps(boolean enabled) {
    	// Can change only before read starts; the current input buffer and the output buffer are
    	// updated, and createInputBuffer picks up the new value through stampInOutTs.
    	if(isReadOperational()) {
    		throw new IllegalStateException("a message factory cannot be registered once the read has been started");
    	} else if(enabled != stampInOutTs) {
    		ibuf.enableIOTimestamps(enabled);
    		obuf.enableIOTimestamps(enabled);
    		this.stampInOutTs = enabled;
    	}
    }

    @Override
    public final void startRead(IEmxDispatcher dispatcher,int flags) throws ELnkInvalidStateException, ELnkNotOwnerException, ELnkOpFailedException {
    	// When threaded, startRead, scheduleRead, stopRead and close all lock on the private
    	// closure object, so they cannot interleave; otherwise the unprotected variant runs
    	// directly.
    	if(threaded) {
    		synchronized(closure) {
    			startReadUnprotected(dispatcher,flags);
    		}
    	} else {
    		startReadUnprotected(dispatcher,flags);
    	}
    }
    
    @Override
    public final void scheduleRead() throws ELnkInvalidStateException, ELnkNotOwnerException, ELnkOpFailedException {
    	if(threaded) {
    		synchronized(closure) {
    			scheduleReadUnprotected();
    		}
    	} else {
    		scheduleReadUnprotected();
    	}
    }
    
    @Override
    public final void stopRead(int flags) throws ELnkInvalidStateException, ELnkNotOwnerException, ELnkOpFailedException {
    	if(threaded) {
    		synchronized(closure) {
    			stopReadUnprotected(flags);
    		}
    	} else {
    		stopReadUnprotected(flags);
    	}
    }

    @Override
    public final void close() throws ELnkOpFailedException {
        // close takes the same closure lock as the read entry points, so the state change to
        // CLOSING and the choice between deferred and immediate close happen atomically with
        // respect to them.
        if(threaded) {
        	synchronized(closure) {
        		closeUnprotected();
        	}
        } else {
        	closeUnprotected();
        }
    }

}
