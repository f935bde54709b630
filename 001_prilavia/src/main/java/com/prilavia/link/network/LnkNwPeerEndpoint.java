/*
 * Wraps one EMX network link endpoint as a root link endpoint. Outbound packets are serialized
 * into an output buffer and flushed in one of two ways: inline, which spins a private dispatcher
 * until write-ready events drain the buffer, or in the background on the caller's dispatcher.
 * Inbound data is handled by a read handler scheduled on the dispatcher given to startRead. That
 * handler rotates through a list of input buffers that read, deserialize and dispatch packets to
 * the registered handler, and it reschedules itself while wait conditions remain. Closing runs
 * closeFinal at once when no read is running; otherwise it marks the endpoint CLOSING and defers
 * the close to the read dispatcher. A non-null readDispatcher is what marks the read as running,
 * and the public read and close entry points lock a shared object only when threaded is set.
 */
package com.prilavia.link.network;

import com.prilavia.ci.XRuntime;
import com.prilavia.command.Command;
import com.prilavia.command.ICommandHandler;
import com.prilavia.emx.EEmxException;
import com.prilavia.emx.EEmxNotOwnerException;
import com.prilavia.emx.EEmxNwLnkClosedGracefullyException;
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
import com.prilavia.link.ILnkMessageFactory;
import com.prilavia.link.ILnkPeerEndpoint;
import com.prilavia.link.ILnkPeerEndpointCore;
import com.prilavia.link.ILnkRootEndpoint;
import com.prilavia.link.ILnkSTRRootEndpoint;
import com.prilavia.link.LnkPeerEndpoint;
import com.prilavia.pkt.PktPacket;
import com.prilavia.trace.Tracer;
import com.prilavia.trace.Tracer.Level;
import com.prilavia.util.UtlAddressDescriptor;
import com.prilavia.util.UtlList;
import com.prilavia.util.UtlNet;
import com.prilavia.util.UtlProps;
import com.prilavia.util.UtlThrowable;
import com.prilavia.util.UtlTime;

import java.util.HashMap;
import java.util.UUID;

/**
 * LnkNwPeerEndpoint is the root peer endpoint which wraps a single EMX network
 * link endpoint. It serializes and flushes outbound packets, reads, deserializes
 * and dispatches inbound packets, and handles closing of the endpoint.
 */
final class LnkNwPeerEndpoint extends LnkNwObject implements ILnkPeerEndpointCore, ILnkSTRRootEndpoint {
	/**
	 * Drives a blocking flush to completion. flush() schedules this handler as a write-ready event
	 * on the private dispatcher and runs that dispatcher until done turns true, then reads status.
	 * reset() must be called before each use so that an earlier flush's result is not seen.
	 */
	private final class SyncBlockingFlushWriteReadyEventHandler implements IEmxEventHandler {
		/**
		 * Set once obuf reports the buffer drained, or once a retry throws; the loop in flush()
		 * waits on this field.
		 */
		boolean done;
		/**
		 * Failure from a retried flush, wrapped for the caller; null means the flush succeeded.
		 */
		ELnkOpFailedException status;

		final SyncBlockingFlushWriteReadyEventHandler reset() {
			this.done = false;
			this.status = null;
			return this;
		}

		/**
		 * Returns true only while the buffer is still undrained. A retry that throws also sets
		 * done, so the loop in flush() exits and rethrows status instead of spinning.
		 */
		public final boolean onEvent(IEmxDispatcher dispatcher, IEmxEvent event) {
			if (tracer.debug) {
				tracer.log("Received write ready event for sync non-blocking flush. Retrying flush...", Level.DEBUG);
			}
			try {
				done = obuf.flush(pep, flushWaitCond);
			} catch (Exception e) {
				done = true;
				status = new ELnkOpFailedException(e);
			}
			if (tracer.debug) {
				tracer.log("Completed flush [done=" + done + " status=" + status + "].", Level.DEBUG);
			}
			return !done;
		}
	}

	/**
	 * Retries an asynchronous flush on the dispatcher named in the caller's
	 * AsynchronousFlushContext. Progress and failure are written into pendingFlushContext, which
	 * flush() sets before scheduling this handler. reset() holds no state and only returns the
	 * handler for chaining.
	 */
	private final class AsyncFlushWriteReadyEventHandler implements IEmxEventHandler {
		final AsyncFlushWriteReadyEventHandler reset() {
			return this;
		}

		public final boolean onEvent(IEmxDispatcher dispatcher, IEmxEvent event) {
			if (tracer.debug) {
				tracer.log("Received write ready event for async flush. Retrying flush...", Level.DEBUG);
			}
			try {
				// inProgress is the inverse of obuf reporting the buffer drained.
				pendingFlushContext.inProgress = !obuf.flush(pep, flushWaitCond);
			} catch (Exception e) {
				pendingFlushContext.inProgress = false;
				pendingFlushContext.status = new ELnkOpFailedException(e);
			}
			if (tracer.debug) {
				tracer.log("Flush complete [inProgress=" + pendingFlushContext.inProgress + " status=" + pendingFlushContext.status + "].", Level.DEBUG);
			}
			// syncComplete is cleared because completion happened in this event, not inside
			// flush(). pendingFlushContext is cleared before the handler runs, so a handler that
			// flushes again or calls close() does not hit the pending-flush check in
			// closeUnprotected.
			if (!pendingFlushContext.inProgress) {
				pendingFlushContext.syncComplete = false;
				ILnkPeerEndpoint.AsynchronousFlushContext asyncFlushContext = pendingFlushContext;
				pendingFlushContext = null;
				// Copies the volatile field once, so the null check and the call use the same
				// handler.
				ILnkEventHandlerCore handler = LnkNwPeerEndpoint.this.handler;
				if (handler != null) {
					// The handler gets code 7 with the finished context, whose status is set if
					// the retry failed.
					handler.onEvent(dispatcher, 7, asyncFlushContext);
				}
				return false;
			}
			return true;
		}
	}

	/**
	 * Serves both the user events scheduled by startRead and scheduleRead and the network
	 * read-ready events it schedules itself. Each call reads one batch, or several when eager read
	 * is on. It then either reschedules a read-ready event, or, on failure, stops the read and
	 * reports code 8 to the handler.
	 */
	private final class ReadReadyEventHandler implements IEmxEventHandler {
		public final boolean onEvent(IEmxDispatcher dispatcher, IEmxEvent event) {
			if (tracer.debug) {
				if (event.getType() == IEmxEvent.EventType.NW_READ_READY) {
					tracer.log("Received read ready event.", Level.DEBUG);
				} else {
					tracer.log("Received read start event.", Level.DEBUG);
				}
			}

			// General check to see if read has terminated
			if (isReadOperational()) {
				// Only a network read-ready event clears the scheduled flag. A user event from
				// startRead or scheduleRead leaves it set, so a read-ready event that is still
				// registered is not scheduled a second time.
				if (event.getType() == IEmxEvent.EventType.NW_READ_READY) {
					flgReadReadyEventScheduled = false;
				}

				// The buffer in use is held in a local while the field moves on to the next buffer
				// in the list, with one appended when none follows. Any read that runs before this
				// one returns therefore gets a different buffer, and the finally block restores
				// the field. The list grows only when a deeper level of such nesting appears.
				LnkNwPeerEndpointInputBuffer ibuf = LnkNwPeerEndpoint.this.ibuf;
				if (ibuf.next() == null) {
					ibufs.append(createInputBuffer());
				}
				LnkNwPeerEndpoint.this.ibuf = (LnkNwPeerEndpointInputBuffer) ibuf.next();
				Exception failure = null;
				try {
					// The start time is taken only when eager read is on, since only the
					// eager-read time limit uses it.
					long startTime = eagerRead ? UtlTime.now() : 0;
					for (;;) {
						try {
							// A zero result ends the loop, so a non-eager read or an empty socket
							// stops after one pass.
							int batchSize = ibuf.readDeserializeAndDispatch(pep, dispatcher, readWaitCond, messageFactory, dispatchLists, handler, packetTracer);
							stats.numPacketBatchesRead++;
							if (batchSize > stats.maxBatchSize) {
								stats.maxBatchSize = batchSize;
							}
							// A minimum of 0 means unset, and a zero batch never lowers a positive
							// minimum. Batches 0, 5, 3 give a minimum of 0, then 5 (the unset
							// case), then 3.
							if (stats.minBatchSize == 0 || (batchSize > 0 && batchSize < stats.minBatchSize)) {
								stats.minBatchSize = batchSize;
							}
							if (batchSize == 0) {
								break;
							}
						} catch (Exception e) {
							// A graceful close skips the warning but is still wrapped as a
							// failure, so the endpoint is stopped and reported the same way.
							if (!(e instanceof EEmxNwLnkClosedGracefullyException)) {
								tracer.log("Failure during read/deserialize/dispatch [" + e.toString() + "]. Failing endpoint...", Level.WARNING);
								if (tracer.debug) {
									tracer.log(UtlThrowable.prepareStackTrace(e), Level.DEBUG);
								}
							}
							failure = new ELnkException(e);
						}

						// Special check for an exception or an async stop of read
						if (failure != null || !isReadOperational()) {
							break;
						}

						//
						// If using eager read, check to see if we've read as much as we can
						//
						if (!eagerRead) {
							// Without eager read only one batch is read per event; the rest waits
							// for the next read-ready event.
							break;
						}
						// A limit of zero or less, with -1 as the default, means eager read runs
						// until an empty batch, a failure or a stop. With a limit of 100, a start
						// of 1000 and a now of 1100, the loop breaks.
						if (maxEagerReadTime > 0 && UtlTime.now() - startTime >= maxEagerReadTime) {
							break;
						}
					}
				} finally {
					// Restores the field so this buffer is reused on the next event instead of
					// advancing the rotation.
					LnkNwPeerEndpoint.this.ibuf = ibuf;
				}

				// Schedule the event again, only if there isn't already one
				// scheduled and there are still some pending read events registered.
				if (failure == null && isReadOperational() && readWaitCond.list().size() > 0 && !flgReadReadyEventScheduled) {
					if (tracer.debug) {
						tracer.log("Scheduling read ready event on network link...", Level.DEBUG);
					}
					try {
						// Only the first event in readWaitCond's list is scheduled, with this
						// handler attached. stopReadUnprotected unschedules that same element.
						readDispatcher.schedNwReadReadyEv((IEmxNwReadReadyEvent) ((IEmxEvent) readWaitCond.list().get(0)).setHandler(this));
						flgReadReadyEventScheduled = true;
					} catch (Exception e) {
						tracer.log("Failure in scheduling read event on read start [" + e.toString() + "]. Failing endpoint...", Level.WARNING);
						// The message constructor is used, so the cause is attached afterwards.
						failure = new ELnkException("Failure in scheduling read ready event [" + e.toString() + "]");
						failure.initCause(e);
					}
				}

				// Check if the link failed
				if (failure != null) {
					// Stop the read, which nulls out the read dispatcher
					try {
						// stopRead takes the lock when threaded. It clears readDispatcher, the
						// scheduled flag and the wait conditions, so isReadOperational is false
						// afterwards.
						stopRead(0);
					} catch (Exception e) {
						tracer.log("Failure in stopping read on network link failure [" + e.toString() + "].", Level.WARNING);
					}

					if (tracer.debug) {
						tracer.log("Network link failure [" + failure.toString() + "].", Level.DEBUG);
					}

					if (handler != null) {
						// In CLOSING a deferred close is already queued, so the failure is only
						// logged and the handler sees just the closed event from closeFinal.
						if (state == ILnkPeerEndpoint.State.CONNECTED) {
							if (tracer.debug) {
								tracer.log("Dispatching network link failure event...", Level.DEBUG);
							}
							try {
								handler.onEvent(dispatcher, 8, failure);
							} catch (Exception e) {
								tracer.log("Received exception from network link failure handler [" + e.toString() + "]. Ignoring...", Level.WARNING);
							}
						} else {
							if (tracer.debug) {
								tracer.log("Not dispatching network link failure event [link is not CONNECTED]...", Level.DEBUG);
							}
						}
					} else {
						if (tracer.debug) {
							tracer.log("No handler to dispatch failure event.", Level.DEBUG);
						}
					}
				}
				// Both branches return false, so this handler never keeps itself scheduled;
				// rescheduling happens only through schedNwReadReadyEv above.
				return false;
			} else {
				// Reached when stopRead ran between scheduling the start event and its dispatch;
				// readDispatcher is null, so nothing is read.
				if (tracer.debug) {
					tracer.log("Read was stopped on network endpoint while start was pending. Not starting.", Level.DEBUG);
				}
				return false;
			}
		}
	}

	/**
	 * Runs on the read dispatcher, scheduled by closeUnprotected when a read was running. It calls
	 * the unprotected stop directly, without the closure lock. It passes its own dispatcher to
	 * closeFinal, whereas the direct close path passes null.
	 */
	private final class CloseEventHandler implements IEmxEventHandler {
		public final boolean onEvent(IEmxDispatcher dispatcher, IEmxEvent event) {
			if (tracer.debug) {
				tracer.log("Received close event.", Level.DEBUG);
			}
			// state is CLOSING here, which stopReadUnprotected accepts because it rejects only
			// CLOSED.
			if (isReadOperational()) {
				try {
					stopReadUnprotected(0);
				} catch (Exception e) {
					tracer.log("Failure to stop read during deferred close [" + e.toString() + "].", Level.WARNING);
				}
			}
			if (tracer.debug) {
				tracer.log("Closing endpoint...", Level.DEBUG);
			}
			try {
				closeFinal(dispatcher);
			} catch (Exception e) {
				tracer.log("Failure in closing underlying network endpoint during deferred close [" + e.toString() + "].", Level.WARNING);
			}
			return false;
		}
	}

	/**
	 * The wrapped EMX endpoint: read by the input buffers, written by obuf's flush, and closed in
	 * closeFinal.
	 */
	private final IEmxNwLnkPeerEndpoint pep;
	private final UtlAddressDescriptor descriptor;
	/**
	 * Has the form "<localname:port->remotename:port>", or toString() when the socket properties
	 * could not be fetched.
	 */
	private final String name;
	private final ILnkRootEndpoint.ThreadingModel threadingModel;
	private final boolean dispatchLists;
	/**
	 * Used only to complete sync-blocking flushes and closed in closeFinal; reads run on
	 * readDispatcher instead.
	 */
	private final IEmxDispatcher dispatcher; // for internal scheduling
	private final LnkNwPeerEndpointStats stats;

	private final SyncBlockingFlushWriteReadyEventHandler syncBlockingFlushWriteReadyEventHandler;
	private final AsyncFlushWriteReadyEventHandler asyncFlushWriteReadyEventHandler;
	private final ReadReadyEventHandler readReadyEventHandler;
	private final CloseEventHandler closeEventHandler;
	/**
	 * Lock object for startRead, scheduleRead, stopRead and close when threaded is set.
	 */
	private final Object closure;

	private final Tracer packetTracer;
	private final LnkNwPeerEndpointOutputBuffer obuf;
	/**
	 * Rotating list of input buffers; ibufCounter numbers each new buffer and ibuf is the next one
	 * to read into.
	 */
	private final UtlList ibufs;
	private int ibufCounter;
	private LnkNwPeerEndpointInputBuffer ibuf;

	/**
	 * CONNECTED when the constructor ends, CLOSING while a deferred close is queued, CLOSED after
	 * closeFinal.
	 */
	private volatile ILnkPeerEndpoint.State state;
	/**
	 * Non-null only while an asynchronous flush has not yet drained; cleared by the async handler.
	 */
	private volatile ILnkPeerEndpoint.AsynchronousFlushContext pendingFlushContext;
	private volatile ILnkEventHandlerCore handler;

	/**
	 * Passed to each read and flush; the first element of each list is the event that gets
	 * scheduled.
	 */
	private final EmxNwLnkOpWaitCond readWaitCond;
	private final EmxNwLnkOpWaitCond flushWaitCond;
	private final boolean eagerRead;
	private final int maxEagerReadTime;
	private final int statsInterval;

	/**
	 * Non-null exactly while a read is running; isReadOperational tests it.
	 */
	private IEmxDispatcher readDispatcher;
	/**
	 * Tracks whether the first read-ready event of readWaitCond is scheduled, so it is neither
	 * scheduled twice nor unscheduled when absent.
	 */
	private boolean flgReadReadyEventScheduled;
	private ILnkMessageFactory messageFactory;
	private boolean stampInOutTs;

	/**
	 * Each setting is taken from the descriptor properties first, then from the XRuntime
	 * properties, then from a default. state is set to CONNECTED only after every buffer, handler
	 * and dispatcher exists.
	 */
	private LnkNwPeerEndpoint(IEmxNwLnkPeerEndpoint pep, UtlAddressDescriptor descriptor) throws ELnkException {
		// Grab reference to endpoint and save address
		this.pep = pep;
		this.descriptor = descriptor;

		// Set up tracer if requested
		final String traceLevelStr = UtlProps.getValue(descriptor.props, "trace", null);
		if (traceLevelStr != null) {
			tracer.setLevel(Tracer.getLevel(traceLevelStr));
		}

		// Pre-allocate wait conditions
		readWaitCond = new EmxNwLnkOpWaitCond();
		flushWaitCond = new EmxNwLnkOpWaitCond();

		// Get endpoint name (tracks host/ip/port)
		String nm;
		try {
			final HashMap<String, Object> props = new HashMap<String, Object>();
			((ICommandHandler) pep).procCommand(Command.getprops.toString(), props);
			final String localifaddr = UtlProps.getValue(props, EmxNwLnkProps.Socket.localifaddr.toString(), null);
			final String localifname = (localifaddr != null) ? UtlNet.inetAddrToName(localifaddr) : "<??>";
			final int localport = UtlProps.getValue(props, EmxNwLnkProps.Socket.localport.toString(), 0);
			final String remoteifaddr = UtlProps.getValue(props, EmxNwLnkProps.Socket.remoteifaddr.toString(), null);
			final String remoteifname = (remoteifaddr != null) ? UtlNet.inetAddrToName(remoteifaddr) : "<??>";
			final int remoteport = UtlProps.getValue(props, EmxNwLnkProps.Socket.remoteport.toString(), 0);
			nm = "<" + localifname + ":" + localport + "->" + remoteifname + ":" + remoteport + ">";
		} catch (Exception e) {
			tracer.log("Failed to get socket address information from underlying network link endpoint [" + e.toString() + "]. Unable to set endpoint name.", Level.WARNING);
			nm = toString();
		}
		this.name = nm;

		// Get threading model
		final String threadingModelStr = UtlProps.getValue(descriptor.props, "threadingmodel", "strw");
		ILnkRootEndpoint.ThreadingModel threadingModel;
		try {
			// An unrecognized threading model value falls back to strw rather than failing
			// construction.
			threadingModel = ILnkRootEndpoint.ThreadingModel.valueOf(threadingModelStr);
		} catch (IllegalArgumentException e) {
			threadingModel = ILnkRootEndpoint.ThreadingModel.strw;
		}
		this.threadingModel = threadingModel;

		// Dispatch contiguous events as lists?
		this.dispatchLists = XRuntime.optimizeForLatency() ? false : UtlProps.getValue(descriptor.props, "dispatchlists", UtlProps.getValue(XRuntime.getProps(), "nv.link.network.dispatchlists", false));

		// Stamp in/out IO timestamps?
		this.stampInOutTs = UtlProps.getValue(descriptor.props, "stampiots", UtlProps.getValue(XRuntime.getProps(), "nv.link.network.stampiots", false));

		// Get eager read property
		if (XRuntime.conserveCPU()) {
			// conserveCPU outranks optimizeForLatency and turns eager read off. Otherwise latency
			// mode forces it on; failing that, "eagerread" and then nv.link.network.eagerread
			// decide, with false as the default.
			this.eagerRead = false;
		} else {
			this.eagerRead = XRuntime.optimizeForLatency() ? true : UtlProps.getValue(descriptor.props, "eagerread", UtlProps.getValue(XRuntime.getProps(), "nv.link.network.eagerread", false));
		}
		// The default of -1 means eager reads have no time limit.
		this.maxEagerReadTime = UtlProps.getValue(descriptor.props, "maxeagerreadtime", UtlProps.getValue(XRuntime.getProps(), "nv.link.network.maxeagerreadtime", -1));

		// Get stats property
		this.statsInterval = UtlProps.getValue(descriptor.props, "statsinterval", UtlProps.getValue(XRuntime.getProps(), "nv.link.network.stats.interval", 0));

		// Log config
		tracer.log("Network Link Endpoint Configuration...", Level.CONFIG);
		tracer.log("....link=" + this.name, Level.CONFIG);
		tracer.log("........threadingModel=" + this.threadingModel, Level.CONFIG);
		tracer.log("........dispatchLists=" + this.dispatchLists, Level.CONFIG);
		tracer.log("........stampInOutTs=" + this.stampInOutTs, Level.CONFIG);
		tracer.log("........eagerRead=" + this.eagerRead, Level.CONFIG);
		tracer.log("........maxEagerReadTime=" + this.maxEagerReadTime, Level.CONFIG);
		tracer.log("........statsInterval=" + this.statsInterval, Level.CONFIG);

		// Create the dispatcher to be used for "internal" scheduling
		try {
			// A failure to create the dispatcher aborts construction as an ELnkException.
			this.dispatcher = EmxFactory.getInstance().createDispatcher(EmxFactory.EmxImpl.DEFAULT, this.name, IEmxDispatcher.Params.create(false, false));
		} catch (EEmxException e) {
			throw new ELnkException(e);
		}

		// Create stats
		final String statsIntervalPropName = "nv.link.network." + UUID.randomUUID().toString() + ".stats.interval";
		// A random UUID gives each endpoint its own property name, so endpoints do not overwrite
		// each other's stats interval in the shared runtime properties.
		XRuntime.getProps().setProperty(statsIntervalPropName, String.valueOf(statsInterval));
		stats = new LnkNwPeerEndpointStats(name, statsIntervalPropName);

		// Create our event handlers
		syncBlockingFlushWriteReadyEventHandler = new SyncBlockingFlushWriteReadyEventHandler();
		asyncFlushWriteReadyEventHandler = new AsyncFlushWriteReadyEventHandler();
		readReadyEventHandler = new ReadReadyEventHandler();
		closeEventHandler = new CloseEventHandler();

		// Create sync object
		this.closure = new Object();

		// Create buffers
		ibufs = UtlList.create();
		// The first input buffer becomes both the current buffer and the head of the list;
		// ibufCounter is then 1.
		ibuf = createInputBuffer();
		ibufs.append(ibuf);
		obuf = createOutputBuffer();

		// Create packet tracer
		packetTracer = Tracer.create(Tracer.getLevel(XRuntime.getProps(), "nv.packet.trace", Level.OFF));
		packetTracer.bind("nv.packet");

		// Mark the endpoint as connected
		state = ILnkPeerEndpoint.State.CONNECTED;
	}

	/**
	 * Returns the LnkPeerEndpoint wrapper built around this core, configured with the link config
	 * and the descriptor's properties and type, rather than the core itself.
	 */
	static ILnkPeerEndpoint create(IEmxNwLnkPeerEndpoint emxPep, UtlAddressDescriptor descriptor) throws ELnkException {
		final LnkNwPeerEndpoint pep = new LnkNwPeerEndpoint(emxPep, descriptor);
		return LnkPeerEndpoint.create(LnkNwConfig.getConfig(), pep, pep.descriptor.props, pep.descriptor.type);
	}

	/**
	 * Creates (and returns) a new input buffer
	 */
	private final LnkNwPeerEndpointInputBuffer createInputBuffer() {
		if (tracer.debug) {
			tracer.log("Creating input buffer #" + ibufCounter, Level.DEBUG);
		}
		// Properties are re-read on every call. Latency mode fixes both the minimum and maximum
		// size at 34; otherwise the minimum is at least 128, so 64 becomes 128. Negative sizes and
		// spin times become 0, both weights are clamped to the range 0 to 1, and shrinkage to 0 to
		// 50.
		return new LnkNwPeerEndpointInputBuffer(name, ibufCounter++, tracer, (XRuntime.optimizeForLatency() ? 34 : Math.max(UtlProps.getValue(descriptor.props, "mininputbuffersize", 8192), 128)),
				(XRuntime.optimizeForLatency() ? 34 : Math.max(UtlProps.getValue(descriptor.props, "maxinputbuffersize", 131072), 0)), Math.max(UtlProps.getValue(descriptor.props, "hardmaxinputbuffersize", 0), 0),
				(XRuntime.optimizeForLatency() ? true : UtlProps.getValue(descriptor.props, "usedirectinputbuffer", true)), Math.max(UtlProps.getValue(descriptor.props, "maxreadspintime", 0), 0),
				Math.min(Math.max(UtlProps.getValue(descriptor.props, "meanreadsizechangeweight", 0.1), 0.0), 1.0), Math.min(Math.max(UtlProps.getValue(descriptor.props, "meanpacketsizechangeweight", 0.1), 0.0), 1.0),
				UtlProps.getValue(descriptor.props, "shrinkinputbuffer", false), Math.min(Math.max(UtlProps.getValue(descriptor.props, "inputbuffershrinkage", 10), 0), 50), stampInOutTs, stats);
	}

	/**
	 * Creates (and returns) a new output buffer
	 */
	private final LnkNwPeerEndpointOutputBuffer createOutputBuffer() {
		// Latency mode sets the auto-flush size to 1; otherwise it defaults to 8192 and a negative
		// value becomes 0. The maximum size defaults to 0.
		return new LnkNwPeerEndpointOutputBuffer(name, tracer, (XRuntime.optimizeForLatency() ? 1 : Math.max(UtlProps.getValue(descriptor.props, "autoflushsize", 8192), 0)), Math.max(UtlProps.getValue(descriptor.props, "maxoutputbuffersize", 0), 0),
				(XRuntime.optimizeForLatency() ? true : UtlProps.getValue(descriptor.props, "usedirectoutputbuffer", true)), stampInOutTs, stats);
	}

	/**
	 * Performs the final part of the close
	 */
	private final void closeFinal(IEmxDispatcher dispatcher) throws ELnkOpFailedException {
		// Steps run in order. If pep or the dispatcher fails to close, the later steps are
		// skipped: state is not set to CLOSED and the handler is not told.
		stats.close();
		try {
			pep.close();
		} catch (EEmxException e) {
			throw new ELnkOpFailedException(e);
		}
		try {
			this.dispatcher.close(false);
		} catch (EEmxException e) {
			throw new ELnkOpFailedException(e);
		}
		state = ILnkPeerEndpoint.State.CLOSED;
		if (handler != null) {
			handler.onEvent(dispatcher, 9, null);
		}
	}

	/**
	 * Requires CONNECTED, no running read, and a caller that owns the dispatcher. readDispatcher
	 * is set before the start event is queued, so isReadOperational is true at once even though
	 * reading begins only when that event runs.
	 */
	private final void startReadUnprotected(IEmxDispatcher dispatcher, int flags) throws ELnkInvalidStateException, ELnkNotOwnerException, ELnkOpFailedException {
		if (tracer.debug) {
			tracer.log("Starting read on network endpoint...", Level.DEBUG);
		}
		if (state == ILnkPeerEndpoint.State.CONNECTED) {
			if (!isReadOperational()) {
				if (dispatcher.getOwner() == Thread.currentThread()) {
					readDispatcher = dispatcher;
					// Uses the same priority as the event from scheduleRead; both run
					// ReadReadyEventHandler.
					final IEmxUserEvent event = (IEmxUserEvent) EmxFactory.getInstance().createUserEvent(EmxFactory.EmxImpl.DEFAULT, readReadyEventHandler).setPriority(31);
					readDispatcher.schedUserEv(event);
					if (tracer.debug) {
						tracer.log("Scheduled event to start read.", Level.DEBUG);
					}
				} else {
					throw new ELnkNotOwnerException();
				}
			} else {
				if (tracer.debug) {
					tracer.log("Read already operational.", Level.DEBUG);
				}
				throw new ELnkInvalidStateException("read start", "read operational");
			}
		} else {
			if (tracer.debug) {
				tracer.log("Invalid state on read start [state=" + state + "].", Level.DEBUG);
			}
			throw new ELnkInvalidStateException("read start", state.toString());
		}
	}

	/**
	 * Queues one more read pass on the running read dispatcher; only that dispatcher's owner
	 * thread may call it.
	 */
	private final void scheduleReadUnprotected() throws ELnkInvalidStateException, ELnkNotOwnerException, ELnkOpFailedException {
		if (tracer.debug) {
			tracer.log("Scheduling read on network endpoint...", Level.DEBUG);
		}
		if (state == ILnkPeerEndpoint.State.CONNECTED) {
			if (isReadOperational()) {
				if (readDispatcher.getOwner() == Thread.currentThread()) {
					final IEmxUserEvent event = (IEmxUserEvent) EmxFactory.getInstance().createUserEvent(EmxFactory.EmxImpl.DEFAULT, readReadyEventHandler).setPriority(31);
					readDispatcher.schedUserEv(event);
					if (tracer.debug) {
						tracer.log("Scheduled event to perform read.", Level.DEBUG);
					}
				} else {
					throw new ELnkNotOwnerException();
				}
			} else {
				if (tracer.debug) {
					tracer.log("Read not operational.", Level.DEBUG);
				}
				throw new ELnkInvalidStateException("read schedule", "read not operational");
			}
		} else {
			if (tracer.debug) {
				tracer.log("Invalid state on read schedule [state=" + state + "].", Level.DEBUG);
			}
			throw new ELnkInvalidStateException("read schedule", state.toString());
		}
	}

	/**
	 * Allowed in CONNECTED and CLOSING, which lets the deferred close stop the read.
	 */
	private final void stopReadUnprotected(int flags) throws ELnkInvalidStateException, ELnkNotOwnerException, ELnkOpFailedException {
		if (tracer.debug) {
			tracer.log("Stopping read on network endpoint...", Level.DEBUG);
		}

		if (state != ILnkPeerEndpoint.State.CLOSED) {
			if (isReadOperational()) {
				if (readDispatcher.getOwner() == Thread.currentThread()) {
					// Unschedule first event
					if (flgReadReadyEventScheduled) {
						if (tracer.debug) {
							tracer.log("Unscheduling scheduled read ready event from read dispatcher...", Level.DEBUG);
						}
						// Only the first wait condition event is ever scheduled with the read dispatcher
						readDispatcher.unschedNwReadReadyEv((IEmxNwReadReadyEvent) (readWaitCond.list().get(0)));
						flgReadReadyEventScheduled = false;
					} else {
						if (tracer.debug) {
							tracer.log("No read ready event scheduled with read dispatcher.", Level.DEBUG);
						}
					}
					if (tracer.debug) {
						tracer.log("Read stopped on network endpoint.", Level.DEBUG);
					}

					// Once readDispatcher is null, a start or read event still queued does nothing
					// when it runs.
					readDispatcher = null;

					readWaitCond.list().removeFromTo(0, readWaitCond.list().size() - 1);
				} else {
					throw new ELnkNotOwnerException();
				}
			} else {
				if (tracer.debug) {
					tracer.log("Read not operational.", Level.DEBUG);
				}
				throw new ELnkInvalidStateException("read stop", "read not operational");
			}
		} else {
			if (tracer.debug) {
				tracer.log("Invalid state on read stop [state=" + state + "].", Level.DEBUG);
			}
			throw new ELnkInvalidStateException("read stop", state.toString());
		}
	}

	/**
	 * Must not be called while an asynchronous flush is pending; this is enforced with
	 * InternalError.
	 */
	private final void closeUnprotected() throws ELnkOpFailedException {
		if (pendingFlushContext != null) {
			throw new InternalError("close() invoked when a flush is pending completion");
		}
		if (tracer.debug) {
			tracer.log("Closing network endpoint...", Level.DEBUG);
		}

		if (isReadOperational()) {
			if (tracer.debug) {
				tracer.log("Endpoint read is operational. Scheduling event to stop read and finish the close...", Level.DEBUG);
			}
			// Indicate the endpoint is closing
			state = ILnkPeerEndpoint.State.CLOSING;

			// Schedule the close on the read dispatcher
			final IEmxUserEvent event = EmxFactory.getInstance().createUserEvent(EmxFactory.EmxImpl.DEFAULT, closeEventHandler);
			// The stop and the final close run on the read dispatcher, where the owner check in
			// stopReadUnprotected passes.
			readDispatcher.schedUserEv(event);
		} else {
			if (tracer.debug) {
				tracer.log("Endpoint read is not operational. Closing...", Level.DEBUG);
			}
			// The handler's closed event receives a null dispatcher on this path.
			closeFinal(null);
		}
	}

	// //////////////////////////////////////////////////////////////////////////////
	// ILnkPeerEndpointCore Methods
	// /////////////////////////////////////////////////////////////////////////////

	public final String getName() {
		return name;
	}

	public final short getLtp() {
		return 0;
	}

	public short getPeerLtp() {
		return 0;
	}

	public final boolean isGroupEndpoint() {
		return false;
	}

	public final boolean isRootEndpoint() {
		return true;
	}

	public final ILnkRootEndpoint getRootEndpoint() {
		return this;
	}

	public final int getEnqueuedSize() {
		// The guard rejects both CLOSING and CLOSED with InternalError, as do the other guarded
		// methods below.
		if (state != ILnkPeerEndpoint.State.CONNECTED) {
			throw new InternalError("getEnqueuedSize() %invoked while endpoint is closing!");
		}

		return obuf.getSize();
	}

	public final void setEventHandler(ILnkEventHandlerCore handler) {
		if (state != ILnkPeerEndpoint.State.CONNECTED) {
			throw new InternalError("setEventHandler() invoked while endpoint is closing!");
		}

		if (tracer.debug) {
			tracer.log("Setting event handler in network endpoint...", Level.DEBUG);
		}
		// Volatile because the read and flush handlers read it on dispatcher threads.
		this.handler = handler;
	}

	public final void join(short ltp) {
		if (state != ILnkPeerEndpoint.State.CONNECTED) {
			// Apart from the state check, join and leave do nothing.
			throw new InternalError("join() invoked while endpoint is closing!");
		}
	}

	public final void leave(short ltp) {
		if (state != ILnkPeerEndpoint.State.CONNECTED) {
			throw new InternalError("leave() invoked while endpoint is closing!");
		}
	}

	public final boolean enque(PktPacket packet, ILnkPeerEndpoint.FlushContext flushContext, int flags) throws ELnkOpFailedException {
		if (state != ILnkPeerEndpoint.State.CONNECTED) {
			throw new InternalError("enque() invoked while endpoint is closing!");
		}

		if (packetTracer.debug) {
			packetTracer.log("[PTRACE.NWL->] " + packet.getHeader(), Level.DEBUG);
		}

		// Flag bit 8 suppresses flushing even when serialize reports that one is due; the packet
		// stays buffered until a later flush.
		final boolean flgFlushSuppress = (flags & 8) == 8;
		if (tracer.debug) {
			tracer.log("Enqueuing packet in network endpoint [packet=" + packet + " flushSuppress=" + flgFlushSuppress + "]...", Level.DEBUG);
		}
		if (flushContext != null) {
			// The context is reset first, so it shows no stale completion when no flush follows.
			flushContext.reset();
		}

		// Serialize to buffer
		final boolean toFlush = obuf.serialize(packet);

		boolean flushed = false;
		// The assignment inside the condition makes flushed true exactly when flush was attempted;
		// flush resets the context again.
		if (flushed = (toFlush && !flgFlushSuppress)) {
			if (tracer.debug) {
				tracer.log("Flushing on enque...", Level.DEBUG);
			}
			flush(flushContext);
		}
		return flushed;
	}

	public final void flush(ILnkPeerEndpoint.FlushContext flushContext) throws ELnkOpFailedException {
		if (state != ILnkPeerEndpoint.State.CONNECTED) {
			throw new InternalError("flush() invoked while endpoint is closing!");
		}

		// Determine flush mode
		final boolean syncBlockingFlush = (flushContext == null || flushContext.flushMode == ILnkPeerEndpoint.FlushContext.FlushMode.SYNC_BLOCKING);
		final boolean syncNonBlockingFlush = (flushContext != null && flushContext.flushMode == ILnkPeerEndpoint.FlushContext.FlushMode.SYNC_NON_BLOCKING);

		if (tracer.debug) {
			tracer.log("Flushing network endpoint [syncB=" + syncBlockingFlush + " syncNb=" + syncNonBlockingFlush + "]...", Level.DEBUG);
		}
		if (flushContext != null) {
			flushContext.reset();
		}

		// Flush our buffer
		boolean drained;
		try {
			// One inline attempt is always made first; drained means obuf holds nothing more to
			// write.
			drained = obuf.flush(pep, flushWaitCond);
			stats.numFlushes++;
			if (tracer.debug) {
				tracer.log("Buffer flush complete [drained=" + drained + "].", Level.DEBUG);
			}
		} catch (Exception e) {
			if (tracer.debug) {
				tracer.log("Buffer flush threw exception [" + e.toString() + "].", Level.DEBUG);
			}
			throw new ELnkOpFailedException(e);
		}

		if (syncBlockingFlush) {
			// Sync blocking -- complete flush via dispatch machinery
			if (tracer.debug) {
				tracer.log("Sync blocking flush [drained=" + drained + "].", Level.DEBUG);
			}
			if (!drained) {
				if (tracer.debug) {
					tracer.log("Completing flush synchronously...", Level.DEBUG);
				}
				dispatcher.setOwner(0);
				// The first flush wait condition is scheduled on the private dispatcher with a
				// freshly reset handler. The dispatcher then runs until done, so the calling
				// thread blocks here.
				dispatcher.schedNwWriteReadyEv((IEmxNwWriteReadyEvent) ((IEmxEvent) flushWaitCond.list().get(0)).setHandler(syncBlockingFlushWriteReadyEventHandler.reset()));
				while (!syncBlockingFlushWriteReadyEventHandler.done) {
					dispatcher.run(-1);
				}
				if (tracer.debug) {
					tracer.log("Flush complete [status=" + syncBlockingFlushWriteReadyEventHandler.status + "]...", Level.DEBUG);
				}
				if (syncBlockingFlushWriteReadyEventHandler.status != null) {
					throw new ELnkOpFailedException(syncBlockingFlushWriteReadyEventHandler.status);
				}
			}
			if (flushContext != null) {
				// A non-null context in SYNC_BLOCKING mode is expected to be a
				// SynchronousBlockingFlushContext.
				final ILnkPeerEndpoint.SynchronousBlockingFlushContext syncBlockingFlushContext = (ILnkPeerEndpoint.SynchronousBlockingFlushContext) flushContext;
				syncBlockingFlushContext.complete = true;
			}
			stats.numFlushesSync++;
		} else if (syncNonBlockingFlush) {
			if (tracer.debug) {
				tracer.log("Sync non-blocking flush [drained=" + drained + "].", Level.DEBUG);
			}
			final ILnkPeerEndpoint.SynchronousNonBlockingFlushContext syncNonBlockingFlushContext = (ILnkPeerEndpoint.SynchronousNonBlockingFlushContext) flushContext;
			// complete simply mirrors drained. No event is scheduled, so any unwritten bytes stay
			// in obuf until a later flush.
			syncNonBlockingFlushContext.complete = drained;
			if (drained) {
				stats.numFlushesSync++;
			}
		} else {
			// Async -- set context and kick off machinery
			final ILnkPeerEndpoint.AsynchronousFlushContext asyncFlushContext = (ILnkPeerEndpoint.AsynchronousFlushContext) flushContext;
			// A flush that drained inline ends here with syncComplete true and inProgress false,
			// and the handler is not notified.
			asyncFlushContext.syncComplete = drained;
			asyncFlushContext.inProgress = !drained;
			if (tracer.debug) {
				tracer.log("Async flush [drained=" + drained + "].", Level.DEBUG);
			}
			if (!drained) {
				if (tracer.debug) {
					tracer.log("Kicking off background completion machinery...", Level.DEBUG);
				}
				// Set before scheduling, so the async handler always finds the context it must
				// update.
				pendingFlushContext = asyncFlushContext;
				try {
					asyncFlushContext.dispatcher.schedEv(((IEmxEvent) flushWaitCond.list().get(0)).setHandler(asyncFlushWriteReadyEventHandler.reset()));
				} catch (EEmxNotOwnerException e) {
					throw new ELnkNotOwnerException(asyncFlushContext.dispatcher);
				}
			}
			if (drained) {
				stats.numFlushesSync++;
			}
		}
	}

	public final ILnkRootEndpoint.ThreadingModel getThreadingModel() {
		return threadingModel;
	}

	public final boolean isReadOperational() {
		return readDispatcher != null;
	}

	public final void registerMessageFactory(ILnkMessageFactory messageFactory) {
		// Only allowed before the read starts; the factory is passed to every
		// readDeserializeAndDispatch call.
		if (isReadOperational()) {
			throw new IllegalStateException("a message factory cannot be registered once the read has been started");
		}
		this.messageFactory = messageFactory;
	}

	public void enableIOTimestamps(boolean enabled) {
		if (isReadOperational()) {
			throw new IllegalStateException("a message factory cannot be registered once the read has been started");
		}
		// Input buffers created later take the stampInOutTs field in createInputBuffer.
		if (enabled != stampInOutTs) {
			ibuf.enableIOTimestamps(enabled);
			obuf.enableIOTimestamps(enabled);
			stampInOutTs = enabled;
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public final void startRead(IEmxDispatcher dispatcher, int flags) throws ELnkInvalidStateException, ELnkNotOwnerException, ELnkOpFailedException {
		// Each public read or close method delegates to its unprotected form, holding closure only
		// when threaded is set.
		if (threaded) {
			synchronized (closure) {
				startReadUnprotected(dispatcher, flags);
			}
		} else {
			startReadUnprotected(dispatcher, flags);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public final void scheduleRead() throws ELnkInvalidStateException, ELnkNotOwnerException, ELnkOpFailedException {
		if (threaded) {
			synchronized (closure) {
				scheduleReadUnprotected();
			}
		} else {
			scheduleReadUnprotected();
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public final void stopRead(int flags) throws ELnkInvalidStateException, ELnkNotOwnerException, ELnkOpFailedException {
		if (threaded) {
			synchronized (closure) {
				stopReadUnprotected(flags);
			}
		} else {
			stopReadUnprotected(flags);
		}
	}

	public final void close() throws ELnkOpFailedException {
		if (threaded) {
			synchronized (closure) {
				closeUnprotected();
			}
		} else {
			closeUnprotected();
		}
	}
}
