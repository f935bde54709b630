/*
 * Serves one admin client connected over a message channel. Incoming admin packets, either legacy
 * text commands or command messages, are decoded and dispatched to the controller, and replies go
 * straight back through the engine. Outgoing events, heartbeats and trace records take a different
 * path: they go into a prioritized, byte-bounded outbound queue, and a dedicated flusher thread
 * drains that queue onto the channel. The fields state and flushScheduled are shared by caller
 * threads and the flusher thread and are read and changed under this object's monitor. The
 * constructor starts the flusher and waits for it before any packet can be queued, and close()
 * stops it.
 */
package com.prilavia.server.controller;

import com.prilavia.adm.AdmFactory;
import com.prilavia.aep.AepEngine;
import com.prilavia.ci.XRuntime;
import com.prilavia.emx.EmxActionExecutor;
import com.prilavia.emx.EmxFactory;
import com.prilavia.emx.IEmxAction;
import com.prilavia.emx.IEmxDispatcher;
import com.prilavia.emx.IEmxEvent;
import com.prilavia.emx.IEmxEventHandler;
import com.prilavia.lang.XString;
import com.prilavia.pkt.EPktException;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyServerAdminReply;
import com.prilavia.pkt.types.PktBodyServerAdminRequest;
import com.prilavia.pkt.types.PktBodyServerTraceRecord;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogRawMessage;
import com.prilavia.rog.impl.RogRawMessageFactory;
import com.prilavia.server.admin.EAdminException;
import com.prilavia.server.config.SrvConfigDescriptor;
import com.prilavia.server.mon.SrvMonAppBusBindingCreateMessage;
import com.prilavia.server.mon.SrvMonAppBusBindingDestroyMessage;
import com.prilavia.server.mon.SrvMonAppBusBindingStateChangeMessage;
import com.prilavia.server.mon.SrvMonAppBusChannelClosedMessage;
import com.prilavia.server.mon.SrvMonAppBusChannelOpenedMessage;
import com.prilavia.server.mon.SrvMonAppClientConnectMessage;
import com.prilavia.server.mon.SrvMonAppClientDisconnectMessage;
import com.prilavia.server.mon.SrvMonAppFlowCreateMessage;
import com.prilavia.server.mon.SrvMonAppLoadedMessage;
import com.prilavia.server.mon.SrvMonAppStateChangeMessage;
import com.prilavia.server.mon.SrvMonAppUnloadedMessage;
import com.prilavia.server.mon.SrvMonHeartbeatMessage;
import com.prilavia.server.mon.cnc.ISrvMonXvmRequest;
import com.prilavia.server.mon.cnc.ISrvMonXvmResponse;
import com.prilavia.server.mon.cnc.SrvMonCncFactory;
import com.prilavia.server.mon.cnc.SrvMonGetLoadedAppsRequest;
import com.prilavia.server.mon.cnc.SrvMonGetTraceHistoryRequest;
import com.prilavia.server.mon.cnc.SrvMonInvokeCommandRequest;
import com.prilavia.server.mon.cnc.SrvMonInvokeCommandResponse;
import com.prilavia.server.mon.cnc.SrvMonListCommandsRequest;
import com.prilavia.server.mon.cnc.SrvMonReturnType;
import com.prilavia.server.mon.cnc.SrvMonStartAppWatchCommand;
import com.prilavia.server.mon.cnc.SrvMonStartTraceWatchRequest;
import com.prilavia.server.mon.cnc.SrvMonStopAppWatchCommand;
import com.prilavia.server.mon.cnc.SrvMonStopTraceWatchRequest;
import com.prilavia.server.mon.cnc.SrvMonTraceLevel;
import com.prilavia.server.mon.cnc.SrvMonTraceRecord;
import com.prilavia.server.mon.cnc.SrvMonXvmInfoRequest;
import com.prilavia.server.mon.common.ISrvMonEvent;
import com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingCreatedMessage;
import com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingDestroyedMessage;
import com.prilavia.server.mon.lifecycle.SrvMonAppChannelDownMessage;
import com.prilavia.server.mon.lifecycle.SrvMonAppChannelUpMessage;
import com.prilavia.server.mon.util.SrvMonUtil;
import com.prilavia.sma.MessageChannel;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.MessageViewFactory;
import com.prilavia.sma.MessageViewFactoryRegistry;
import com.prilavia.sma.SmaException;
import com.prilavia.trace.Tracer;
import com.prilavia.trace.Tracer.Level;
import com.prilavia.util.UtlList;
import com.prilavia.util.UtlText;

import java.util.Arrays;
import java.util.StringTokenizer;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Per-client context handed to the controller. Request handlers answer through sendResponse or
 * sendErrorResponse, and publishers push packets through the enque path.
 */
final class SrvControllerAdminClient extends SrvControllerObject implements SrvControllerAdminApp.AdminClientContext {

	/**
	 * Open is set in the constructor. Failed is set when a flush fails to send, and Closed is set
	 * by close(). Packets are queued and flushes run only while the state is Open.
	 */
	private static enum State { Open, Failed, Closed };
	
	private final SrvController controller;
	private final AepEngine engine;
	private final MessageChannel channel;
	/**
	 * Thread that owns the dispatcher on which every FlushAction runs.
	 */
	private final Flusher flusher;
	/**
	 * Schedules flushAction onto the flusher's dispatcher from whatever thread calls
	 * flushUnprotected.
	 */
	private final EmxActionExecutor<Object, Object> actionExecutor;
	private final FlushAction flushAction;
	/**
	 * This is the inverse of the runtime setting nv.server.adminappmultiplexsends, which is read
	 * with a default of true. When it is set, each drain that sent at least one packet also
	 * flushes the channel's bus binding.
	 */
	private final boolean flushBindingOnFlush;
	private final OutboundQueue oq;	

	/**
	 * The publish and reply paths increment these counters. The queue getters do not keep their
	 * own copies; they read live figures from oq on each call.
	 */
	private final class AdminClientStats implements Stats {		
		volatile long responsesSent;
		volatile long responsesDropped;
		volatile long eventsSent;
		volatile long eventsDropped;
		volatile long heartbeatsSent;
		volatile long heartbeatsDropped;
		volatile long tracesSent;
		volatile long tracesDropped;
		volatile long flushesScheduled;
		volatile long flushesExecuted;
		
		/**
		 * @see com.prilavia.server.controller.SrvControllerAdminApp.AdminClientContext.Stats#getResponsesSent()
		 */
		@Override
		public final long getResponsesSent() {
			return responsesSent;
		}
		
		/**
		 * @see com.prilavia.server.controller.SrvControllerAdminApp.AdminClientContext.Stats#getResponsesDropped()
		 */
		@Override
		public final long getResponsesDropped() {
			return responsesDropped;
		}

		/**
		 * @see com.prilavia.server.controller.SrvControllerAdminApp.AdminClientContext.Stats#getEventsSent()
		 */
		@Override
		public final long getEventsSent() {
			return eventsSent;
		}

		/**
		 * @see com.prilavia.server.controller.SrvControllerAdminApp.AdminClientContext.Stats#getEventsDropped()
		 */
		@Override
		public final long getEventsDropped() {
			return eventsDropped;
		}

		/**
		 * @see com.prilavia.server.controller.SrvControllerAdminApp.AdminClientContext.Stats#getHeartbeatsSent()
		 */
		@Override
		public final long getHeartbeatsSent() {
			return heartbeatsSent;
		}
		
		/**
		 * @see com.prilavia.server.controller.SrvControllerAdminApp.AdminClientContext.Stats#getHeartbeatsDropped()
		 */
		@Override
		public final long getHeartbeatsDropped() {
			return heartbeatsDropped;
		}

		/**
		 * @see com.prilavia.server.controller.SrvControllerAdminApp.AdminClientContext.Stats#getTracesSent()
		 */
		@Override
		public final long getTracesSent() {
			return tracesSent;
		}

		/**
		 * @see com.prilavia.server.controller.SrvControllerAdminApp.AdminClientContext.Stats#getTracesDropped()
		 */
		@Override
		public final long getTracesDropped() {
			return tracesDropped;
		}

		/**
		 * @see com.prilavia.server.controller.SrvControllerAdminApp.AdminClientContext.Stats#getFlushesScheduled()
		 */
		@Override
		public final long getFlushesScheduled() {
			return flushesScheduled;
		}

		/**
		 * @see com.prilavia.server.controller.SrvControllerAdminApp.AdminClientContext.Stats#getFlushesExecuted()
		 */
		@Override
		public final long getFlushesExecuted() {
			return flushesExecuted;
		}
		
		/**
		 * @see com.prilavia.server.controller.SrvControllerAdminApp.AdminClientContext.Stats#getClient()
		 */
		@Override
		public final SrvControllerAdminApp.AdminClientContext getClient() {
			return SrvControllerAdminClient.this;
		}

		/**
		 * @see com.prilavia.server.controller.SrvControllerAdminApp.AdminClientContext.Stats#getOutboundQueueCapacity()
		 */
		@Override
		public final int getOutboundQueueCapacity() {
			return SrvControllerAdminClient.this.oq.capacity();
		}

		/**
		 * @see com.prilavia.server.controller.SrvControllerAdminApp.AdminClientContext.Stats#getOutboundQueueSize()
		 */
		@Override
		public final int getOutboundQueueSize() {
			return SrvControllerAdminClient.this.oq.size();
		}

		/**
		 * @see com.prilavia.server.controller.SrvControllerAdminApp.AdminClientContext.Stats#getOutboundQueueCount()
		 */
		@Override
		public final int getOutboundQueueCount() {
			return SrvControllerAdminClient.this.oq.count();
		}

		/**
		 * @see com.prilavia.server.controller.SrvControllerAdminApp.AdminClientContext.Stats#getOutboundQueueFlushSize()
		 */
		@Override
		public final long getOutboundQueueFlushSize() {
			return SrvControllerAdminClient.this.oq.flushSize();
		}

		/**
		 * @see com.prilavia.server.controller.SrvControllerAdminApp.AdminClientContext.Stats#getOutboundQueueFlushCount()
		 */
		@Override
		public final long getOutboundQueueFlushCount() {
			return SrvControllerAdminClient.this.oq.flushCount();
		}
	}

	/**
	 * Holds ten FIFO lists indexed by priority, and poll scans them from index 0, so a lower index
	 * is sent first. The limit is counted in serialized bytes per list and comes from the server
	 * config. count and size track the packets and bytes queued right now. flushCount and
	 * flushSize add up everything that has been polled out.
	 */
	final class OutboundQueue {		
		private final UtlList[] lists = new UtlList[10];
		private final AtomicInteger[] listSizes;
		private final int capacityPerList;
		private AtomicInteger count;
		private AtomicInteger size;
		private AtomicLong flushCount;
		private AtomicLong flushSize;

		OutboundQueue(SrvConfigDescriptor serverConfig) {
			for (int i=0; i<lists.length; i++) {
				lists[i] = UtlList.create();
			}			
			listSizes = new AtomicInteger[lists.length];
			for (int i=0; i<listSizes.length;i++) {
				listSizes[i] = new AtomicInteger(0);
			}			
			capacityPerList = serverConfig.getAdminClientOutputQueueCapacity();
			count = new AtomicInteger(0);			
			size = new AtomicInteger(0);
			flushCount = new AtomicLong(0);
			flushSize = new AtomicLong(0);
		}
		
		/**
		 * Compares that list's queued bytes plus the new packet against the limit for one list.
		 * Example with a capacity of 1000: if 900 bytes are queued, a 150-byte packet gives 1050
		 * and is dropped, while a 100-byte packet gives exactly 1000 and is kept.
		 */
		private final boolean drop(int priority, int serializedLength) {
			return this.listSizes[priority].get() + serializedLength > capacityPerList;
		}
		
		/**
		 * Nominal total over all ten lists, for example 1000 × 10 = 10000. Offers made with
		 * dropIfCongested false skip the limit check, so size() can go above this.
		 */
		final int capacity() {
			return capacityPerList * lists.length;
		}

		final int count() {
			return count.get();
		}
		
		final int size() {
			return size.get();
		}

		final long flushCount() {
			return flushCount.get();
		}
		
		final long flushSize() {
			return flushSize.get();
		}
		
		/**
		 * The priority must be between 0 and 9, otherwise IllegalArgumentException is thrown. The
		 * limit applies only when dropIfCongested is true. A rejected packet is left untouched and
		 * false is returned, so the caller still owns it.
		 */
		final boolean offer(PktPacket packet, int priority, boolean dropIfCongested) {
			if (priority < 0 || priority > lists.length-1) {
				throw new IllegalArgumentException("invalid priority " + priority);
			}
			
			final UtlList list = this.lists[priority];			
			final int packetSerializedLength = packet.getSerializedLength();
						
			if (dropIfCongested && drop(priority, packetSerializedLength)) {
				return false;
			}

			list.append(packet);
			listSizes[priority].addAndGet(packetSerializedLength);
			this.size.addAndGet(packetSerializedLength);
			this.count.incrementAndGet();
			return true;
		}
		
		/**
		 * Takes the head of the lowest-index non-empty list, moves its byte and packet counts from
		 * the live totals to the flushed totals, and unlinks it. The caller then owns the packet.
		 * Returns null when all lists are empty.
		 */
		final PktPacket poll() {
			for (int i=0;i<lists.length;i++) {
				final UtlList list = lists[i];
				if (list.count() > 0) {					
					PktPacket packet = (PktPacket)list.first();
					final int packetSerializedLength = packet.getSerializedLength(); 
					listSizes[i].addAndGet(-1*packetSerializedLength);
					size.addAndGet(-1*packetSerializedLength);
					flushSize.addAndGet(packetSerializedLength);	
					count.decrementAndGet();
					flushCount.incrementAndGet();
					packet.unlink();
					return packet;
				}
			}
			return null;
		}
	}
	
	/**
	 * Runs on the flusher thread. It drains the whole queue onto the channel and clears
	 * flushScheduled so the next enqueue can schedule another drain.
	 */
	private final class FlushAction implements IEmxAction<Object, Object> {
		private final MessageViewFactory rawMessageViewFactory;
		
		FlushAction() {
			this.rawMessageViewFactory = MessageViewFactoryRegistry.getInstance().getMessageViewFactory((short)1);
			if (this.rawMessageViewFactory == null) {
				// Construction of the client fails at this point if the raw message view factory
				// is not registered.
				throw new RuntimeException("Fatal error: Unable to load the raw message view factory"); 
			}
		}
		
		public final Object execute(IEmxDispatcher dispatcher, Object object) throws Exception {
			// The client monitor is held for the whole drain, so enque, flush and close on other
			// threads wait until the queue has been written out.
			synchronized (SrvControllerAdminClient.this) {
				if (tracer.debug) tracer.log("Flushing outbound queue of admin client '" + channel.getName() + "' (qcount = " + oq.count() + ")", Level.DEBUG);						
				if (state == State.Open) {
					// This is cleared before draining, but enque cannot run until the monitor is
					// released. A packet queued afterwards therefore always schedules a fresh
					// flush.
					flushScheduled = false;
					stats.flushesExecuted++;
					PktPacket packet = null;
					int sent = 0;
					try {
						while ((packet = oq.poll()) != null) {
							if (tracer.debug) tracer.log("Writing queue element (qcount = " + oq.count() + ")", Level.DEBUG);
							try {
								final IRogRawMessage rawMessage = RogRawMessageFactory.createRogRawMessage();
								// Each packet is serialized into its own exactly sized array,
								// which becomes the raw message body sent through the engine.
								final byte[] ioBuffer = new byte[packet.getSerializedLength()];
								packet.serialize(ioBuffer, 0);
								rawMessage.setRawMessage(ioBuffer);
								engine.sendMessage(channel, rawMessage);
								sent++;
							} finally {
								// The packet is disposed whether or not the send succeeded,
								// because poll has already removed it from the queue.
								packet.dispose();
							}
						}
						if (flushBindingOnFlush && sent > 0) {
							channel.getMessageBusBinding().flush(null);
						}
					} catch (Exception ex) {					
						// Any send or binding-flush failure moves the client to Failed. Later
						// enqueues and flushes then do nothing, and packets still in the queue
						// stay there.
						state = State.Failed;
						if (ex.getMessage() != null) {
							// The warning is logged only while the engine is started. An exception
							// without a message has its stack trace printed instead.
							if (engine.getState() == AepEngine.State.Started) {
								tracer.log("Failed to send enqueued data to admin client '" + channel.getName() + "' [" + ex.getMessage() + "]", Level.WARNING);
							}
						} else {
							ex.printStackTrace();
						}
					}
				} else {
					if (tracer.debug) tracer.log("...admin client is not open (state = " + state + "). nothing to do", Level.DEBUG);					
				}
			}
			return null;
		}
	}
	
	/**
	 * Daemon thread that runs its own dispatcher until shutdown() sets done. FlushAction instances
	 * are executed on this dispatcher.
	 */
	private final class Flusher extends Thread {

		private final String name;
		private final IEmxDispatcher dispatcher;
		private final CountDownLatch startLatch;
		private final ShutdownEventHandler shutdownEventHandler;
		private volatile boolean done;
		
		/**
		 * The handler does no work. shutdown() schedules an event with it only so the dispatcher
		 * has something to process after done has been set.
		 */
		private final class ShutdownEventHandler implements IEmxEventHandler {
			public boolean onEvent(IEmxDispatcher dispatcher, IEmxEvent event) {
				return false;
			}			
		}
		
		/**
		 * Any failure while creating the dispatcher is rethrown as a RuntimeException. The thread
		 * name includes the channel name.
		 */
		Flusher(String channelName) {
			try {
				this.name = "X-Server-AdminClient-Flusher-" + channelName;
				this.dispatcher = EmxFactory.getInstance().createDispatcher(EmxFactory.EmxImpl.DEFAULT, name, IEmxDispatcher.Params.create(false, true));
				this.startLatch = new CountDownLatch(1);
				this.shutdownEventHandler = new ShutdownEventHandler();
				setName(name);
				setDaemon(true);
			} catch (Throwable t) {
				if (t instanceof RuntimeException) throw (RuntimeException) t; else throw new RuntimeException(t);
			}
		}

		private final IEmxDispatcher dispatcher() {
			return dispatcher;
		}

		private final CountDownLatch startLatch() {
			return startLatch;
		}
		
		/**
		 * Blocks until run() has taken ownership of the dispatcher. An interrupt while waiting is
		 * rethrown as a RuntimeException.
		 */
		final void waitForStart() {
			try {
				startLatch.await();
			} catch (InterruptedException ex) {
				throw new RuntimeException(ex);
			}
		}
		
		final void shutdown() {
			// done is set before the event is scheduled, so once run(-1) returns for that event
			// the loop sees done and exits.
			this.done = true;
			this.dispatcher.schedUserEv(EmxFactory.getInstance().createUserEvent(EmxFactory.EmxImpl.DEFAULT, shutdownEventHandler));
		}
		
		@Override
		public final void run() {			
			try {
				// Ownership is taken before the latch is released. A client constructor that
				// returns therefore always has a dispatcher already owned by this thread.
				dispatcher.setOwner(1);
				startLatch.countDown();
				while (!done) {
					dispatcher.run(-1);
				}
				// The dispatcher is closed only on normal exit. A Throwable thrown by the loop is
				// logged as SEVERE and printed, and the thread ends.
				dispatcher.close(true);			
			} catch (Throwable t) {
				tracer.log("Unhandled fault in thread [" + dispatcher.getName() + "] [" + t.toString() + "]", Tracer.Level.SEVERE);
				t.printStackTrace();
			}
		}
	}
	
	private final AdminClientStats stats = new AdminClientStats();
	final String tracePrefix;
	
	/**
	 * True from the moment a flush is scheduled until FlushAction starts draining. This keeps at
	 * most one flush pending on the dispatcher.
	 */
	private volatile boolean flushScheduled;
	private volatile State state;
	/**
	 * Starts at 1 and is raised from the first request that carries a level. Values below 5 make
	 * publishEvent convert lifecycle events to their older message types.
	 */
	private volatile int adminCompatLevel = 1;
	// Sends adm trace records; falls back to the old format when turned off.
	// Can be turned off if a client does not understand the new format.
	private volatile boolean useAdmTraceRecords = true; 
	/**
	 * A single factory shared by all clients, used to wrap incoming command packets.
	 */
	private static final SrvMonCncFactory cncFactory = new SrvMonCncFactory();

	/**
	 * The order matters. The flusher and flushAction are built first, so a missing factory fails
	 * construction early. The queue comes next, then state becomes Open. The thread is started and
	 * waited on last, so the dispatcher is owned before any enque can schedule a flush.
	 */
	SrvControllerAdminClient(SrvController controller, AepEngine engine, MessageChannel channel) {
		this.engine = engine;
		this.channel = channel;
		this.controller = controller;		
		this.tracePrefix = "[AdminClient-" + channel.getName() + "] ";
		this.flusher = new Flusher(channel.getName());
		this.flushBindingOnFlush = !XRuntime.getValue("nv.server.adminappmultiplexsends", true);
		this.actionExecutor = new EmxActionExecutor<Object, Object>();
		this.flushAction = new FlushAction();
		this.oq = new OutboundQueue((SrvConfigDescriptor)controller.getConfigDescriptor());
		this.state = State.Open;
		this.flusher.start();		
		this.flusher.waitForStart();
	}

	/**
	 * Creates a new packet of the same body type and deserializes the original body's bytes into
	 * it. Only the body is copied, and the clone's header is whatever createPacket produces.
	 */
	private final PktPacket clone(PktPacket packet) {
		PktPacket cloned = PktFactory.getInstance().createPacket(packet.getBody().getType());
		cloned.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
		return cloned;
	}
	
	/**
	 * The caller must hold this object's monitor. If invoke throws, flushScheduled stays false and
	 * the counter is not incremented, so a later call tries again.
	 */
	private final void flushUnprotected() {
		if (!flushScheduled) {
			try {
				actionExecutor.invoke(flusher.dispatcher(), flushAction, null, 0);
				flushScheduled = true;
				stats.flushesScheduled++;
			} catch (Exception e) {}
		}
	}

	/**
	 * Formats the record as text into a packet of type 560, the older trace format. A packet
	 * creation error is rethrown as InternalError.
	 */
	private final PktPacket prepareLegacyTraceRecord(SrvMonTraceRecord traceRecord) {
		try {
			PktPacket pkt = PktFactory.getInstance().createPacket(560);
			StringBuilder builder = new StringBuilder();
			SrvMonUtil.formatTraceRecordTo(traceRecord, builder);
			((PktBodyServerTraceRecord) pkt.getBody()).setRecord(builder.toString());
			return pkt;
		} catch (EPktException e) {
			throw new InternalError("Failed to create a trace record packet [" + e.toString() + "]");
		}
	}

	/**
	 * At level 5 or higher the message is returned unchanged. Below 5, only vfid 34 with one of
	 * the listed types is rebuilt as the older message class, and the original is disposed. Any
	 * other message is disposed and null is returned. Example: at level 3, type 302 becomes
	 * SrvMonAppStateChangeMessage carrying the app name and state, while an unlisted type returns
	 * null.
	 */
	private final MessageView convertToLegacyLifecycleEvent(MessageView toConvert) {
		if (adminCompatLevel >= 5) {
			return toConvert;
		}

		if (toConvert.getVfid() == 34) {
			switch (toConvert.getType()) {
				case 301: {
					SrvMonAppLoadedMessage result = SrvMonAppLoadedMessage.create();
					com.prilavia.server.mon.lifecycle.SrvMonAppLoadedMessage raw = (com.prilavia.server.mon.lifecycle.SrvMonAppLoadedMessage) toConvert;
					result.lendAppInfo(raw.getAppInfo());
					raw.dispose();
					return result;
				}
				case 308: {
					SrvMonAppUnloadedMessage result = SrvMonAppUnloadedMessage.create();
					com.prilavia.server.mon.lifecycle.SrvMonAppUnloadedMessage raw = (com.prilavia.server.mon.lifecycle.SrvMonAppUnloadedMessage) toConvert;
					result.setAppNameFrom(raw.getEventSourceUnsafe());
					raw.dispose();
					return result;
				}
				case 302: {
					SrvMonAppStateChangeMessage result = SrvMonAppStateChangeMessage.create();
					com.prilavia.server.mon.lifecycle.SrvMonAppStateChangeMessage raw = (com.prilavia.server.mon.lifecycle.SrvMonAppStateChangeMessage) toConvert;
					result.setAppNameFrom(raw.getEventSourceUnsafe());
					result.setAppState(raw.getAppState());
					raw.dispose();
					return result;
				}
				case 1: {
					SrvMonAppBusBindingCreateMessage result = SrvMonAppBusBindingCreateMessage.create();
					SrvMonAppBusBindingCreatedMessage raw = (SrvMonAppBusBindingCreatedMessage) toConvert;
					result.setAppNameFrom(raw.getEventSourceUnsafe());
					result.lendBusBindingInfo(raw.getBusBindingInfo());				
					raw.dispose();
					return result;
				}
				case 304: {
					SrvMonAppBusBindingStateChangeMessage result = SrvMonAppBusBindingStateChangeMessage.create();
					com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingStateChangeMessage raw = (com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingStateChangeMessage) toConvert;
					result.setAppNameFrom(raw.getEventSourceUnsafe());
					result.setBusBindingNameFrom(raw.getBusBindingNameUnsafe());
					result.setBusBindingState(raw.getBusBindingState());
					raw.dispose();
					return result;
				}
				case 22: {
					SrvMonAppBusBindingDestroyMessage result = SrvMonAppBusBindingDestroyMessage.create();
					SrvMonAppBusBindingDestroyedMessage raw = (SrvMonAppBusBindingDestroyedMessage) toConvert;
					result.setAppNameFrom(raw.getEventSourceUnsafe());
					result.setBusBindingNameFrom(raw.getBusBindingNameUnsafe());
					raw.dispose();
					return result;
				}
				case 10: {
					SrvMonAppBusChannelOpenedMessage result = SrvMonAppBusChannelOpenedMessage.create();					
					SrvMonAppChannelUpMessage raw = (SrvMonAppChannelUpMessage) toConvert;
					result.setAppNameFrom(raw.getEventSourceUnsafe());
					result.setBusBindingNameFrom(raw.getBusBindingNameUnsafe());
					result.setBusChannelInfo(SrvMonUtil.createMonAppBusChannelInfo(raw.getChannelName(), raw.getIsJoined()));
					raw.dispose();
					return result;
				}
				case 19: {
					SrvMonAppBusChannelClosedMessage result = SrvMonAppBusChannelClosedMessage.create();
					SrvMonAppChannelDownMessage raw = (SrvMonAppChannelDownMessage) toConvert;
					result.setAppNameFrom(raw.getEventSourceUnsafe());
					result.setBusBindingNameFrom(raw.getBusBindingNameUnsafe());
					result.setBusChannelNameFrom(raw.getChannelNameUnsafe());
					raw.dispose();
					return result;
				}				
				case 305: {
					SrvMonAppClientConnectMessage result = SrvMonAppClientConnectMessage.create();
					com.prilavia.server.mon.lifecycle.SrvMonAppClientConnectMessage raw = (com.prilavia.server.mon.lifecycle.SrvMonAppClientConnectMessage) toConvert;
					result.setAppNameFrom(raw.getEventSourceUnsafe());
					result.lendClientInfo(raw.getClientInfo());
					raw.dispose();
					return result;
				}
				case 306: {
					SrvMonAppClientDisconnectMessage result = SrvMonAppClientDisconnectMessage.create();
					com.prilavia.server.mon.lifecycle.SrvMonAppClientDisconnectMessage raw = (com.prilavia.server.mon.lifecycle.SrvMonAppClientDisconnectMessage) toConvert;
					result.setAppNameFrom(raw.getEventSourceUnsafe());
					result.setClientNameFrom(raw.getClientNameUnsafe());
					raw.dispose();
					return result;
				}
				case 307: {
					SrvMonAppFlowCreateMessage result = SrvMonAppFlowCreateMessage.create();
					com.prilavia.server.mon.lifecycle.SrvMonAppFlowCreateMessage raw = (com.prilavia.server.mon.lifecycle.SrvMonAppFlowCreateMessage) toConvert;
					result.setAppNameFrom(raw.getEventSourceUnsafe());
					result.lendFlowInfo(raw.getFlowInfo());
					raw.dispose();
					return result;
				}
			}
		}
		
		// Reached for every unconverted message when the level is below 5, so the input is
		// disposed in all of those cases.
		toConvert.dispose();
		return null;
	}
	
	/**
	 * A packet counts as a command packet when the factory id decoded from its body type is 36.
	 */
	private final boolean isCncPacket(PktPacket packet) {
		int id = packet.getBody().getType();
		return 36 == AdmFactory.decodeObjectFactoryIdFromPacketId(id);
	}
	
	private final MessageView wrapCncCommand(PktPacket pkt) {
		int packetType = pkt.getBody().getType();
		if (36 == AdmFactory.decodeObjectFactoryIdFromPacketId(packetType)) {
			// An extra reference is taken before the packet is wrapped. The wrapper is disposed in
			// onAdminPacket after dispatch, while the caller still holds pkt. Non-command packets
			// give null, but onAdminPacket calls this only after isCncPacket.
			pkt.acquire();
			return cncFactory.wrap(AdmFactory.decodeObjectTypeFormPacketId(packetType), 3, pkt);
		}
		return null;		
	}
	
	/**
	 * The reply text is "NOK " followed by the exception message, for example "NOK bad arg". If
	 * the message is null, the exception's toString is used inside the fixed wording.
	 */
	private final void replyWithError(MessageChannel channel, PktPacket pkt, Throwable exception) {
		final StringBuilder builder = new StringBuilder();
		builder.append("NOK ");
		if (exception.getMessage() != null) {
			builder.append(exception.getMessage());
		} else {
			builder.append("server command processor threw exception <").append(exception.toString()).append(">");
		}
		replyWithPacket(channel, pkt, builder.toString());
	}

	/**
	 * Wraps the text in a type 559 reply packet and answers the request through the engine. A
	 * failure to build or to send the reply is logged as a warning and counted as a dropped
	 * response. No exception reaches the caller.
	 */
	private final void replyWithPacket(MessageChannel channel, PktPacket requestPkt, String message) {
		try {
			PktPacket replyPkt = PktFactory.getInstance().createPacket(559);
			((PktBodyServerAdminReply)replyPkt.getBody()).setResult(message);
			try {
				if (tracer.debug) {
					tracer.log(tracePrefix + "Replying to request: " + requestPkt + " with response " + replyPkt + " on channel " + channel, Tracer.Level.DEBUG);
				}
				engine.replyToClient(channel, requestPkt, replyPkt, 1, 1);
				stats.responsesSent++;
			} catch (Exception ex) {
				tracer.log(tracePrefix + "Failed to send admin reply to client <" + ex.toString() + ">.", Tracer.Level.WARNING);
				stats.responsesDropped++;
			}
		} catch (Exception ex) {
			tracer.log(tracePrefix + "Failed to create admin reply <" + ex.toString() + ">.", Tracer.Level.WARNING);
			stats.responsesDropped++;
		}
	}

	/**
	 * Serializes the response into a packet and replies to the request with it. The reply packet
	 * is disposed after the attempt whether the send succeeded or failed. Failures are counted in
	 * the same way as in replyWithPacket.
	 */
	private final void replyWithMessage(MessageChannel channel, PktPacket requestPkt, IRogMessage responseMessage) {
		try {
			PktPacket replyPkt = responseMessage.serializeToPacket();
			try {
				if (tracer.debug) {
					tracer.log(tracePrefix + "Replying to request: " + requestPkt + " with message" + responseMessage + " on channel " + channel, Tracer.Level.DEBUG);
				}
				engine.replyToClient(channel, requestPkt, replyPkt, 1, 1);
				stats.responsesSent++;
			} catch (Exception ex) {
				tracer.log(tracePrefix + "Failed to send admin reply to client <" + ex.toString() + ">.", Tracer.Level.WARNING);
				stats.responsesDropped++;
			} finally {
				replyPkt.dispose();
			}
		} catch (Exception ex) {
			tracer.log(tracePrefix + "Failed to create admin reply <" + ex.toString() + ">.", Tracer.Level.WARNING);
			stats.responsesDropped++;
		}		
	}
	
	
	/**
	 * Nothing happens unless the state is Open, and then false is returned. With cloneRequired, a
	 * copy is queued and the copy is disposed if rejected. The caller's own packet is never
	 * disposed here. A flush is scheduled when flushInlne is set, even if the offer was rejected.
	 */
	private final boolean enque(PktPacket packet, int priority, boolean flushInlne, boolean dropIfCongested, boolean cloneRequired) {
		boolean enqued = false;		
		synchronized (this) {
			if (state == State.Open) {
				final PktPacket toQueue = cloneRequired ? clone(packet) : packet;
				if (oq.offer(toQueue, priority, dropIfCongested)) {
					if (tracer.debug) tracer.log(tracePrefix + "Enqueued packet in admin client outbound queue (qcount=" + oq.count() + ", qsize=" + oq.size() + ")", Level.DEBUG);
					enqued = true;
				} else if (cloneRequired) {
					toQueue.dispose();
				}
				if (flushInlne) {
					flushUnprotected();
				}
			}
		}
		return enqued;
	}	
	
	/**
	 * Sets whether to use legacy PktTypeServerTraceRecord or {@link com.prilavia.server.mon.cnc.SrvMonTraceRecord}
	 * 
	 */
	final void setUseAdmTraceRecords(boolean useAdmTraceRecords) {
		this.useAdmTraceRecords = useAdmTraceRecords;
	}	
	
	/**
	 * Gets whether legacy PktTypeServerTraceRecord or {@link com.prilavia.server.mon.cnc.SrvMonTraceRecord} are used
	 * @return true if adm trace records are used.
	 */	
	final boolean getUseAdmTraceRecords() {
		return useAdmTraceRecords;
	}
	
	/**
	 * Method called when the controller receives a packet (legacy or new wire format)
	 *     
	 * @param pkt the received admin packet
	 */
	final void onAdminPacket(PktPacket pkt) {
		if (tracer.debug) {
			tracer.log(tracePrefix + "Received: " + pkt, Level.DEBUG);
		}
		
		try {
			if (pkt.getBody().getType() == 558) {
				PktBodyServerAdminRequest request = ((PktBodyServerAdminRequest)pkt.getBody());			
				
				// Convert the legacy command line into an invoke command request.
				final String rawMessage = request.getCommand();
				// Splitting on single spaces means runs of spaces count as one delimiter. Inside
				// quotes, "a  b" therefore comes back as "a b".
				final StringTokenizer tokenizer = new StringTokenizer(rawMessage, " ");
				final SrvMonInvokeCommandRequest invokeRequest = SrvMonInvokeCommandRequest.create();
				
				// With fewer than two tokens there is no target and command name. The exception
				// becomes a NOK reply at the end of the method.
				if (tokenizer.countTokens() < 2) {
					throw new Exception("invalid command format [format=\"<target> <command> <args>\"]");				
				}
				
				invokeRequest.setTarget(tokenizer.nextToken());
				invokeRequest.setCommandName(tokenizer.nextToken());

				// Tokens that open a quote but do not close it are joined with single spaces until
				// a token ends with a quote, e.g. "a b" c gives the parameters a b (quotes
				// stripped) and c. A token that both starts and ends with a quote is stripped and
				// unescaped in the same way.
				StringBuilder quotedArg = null;
				// This guard keeps the do-while from calling nextToken on an empty tokenizer.
				// Example: app1 setLevel "debug all" now gives target app1, command setLevel and
				// the parameters debug all and now.
				if (tokenizer.countTokens() > 0) {
					do {
						final String token = tokenizer.nextToken();
						if (quotedArg == null) {
							if (!token.startsWith("\"")) {
								invokeRequest.addParameters(token);
							} else if (token.endsWith("\"")) {
								invokeRequest.addParameters(UtlText.stripQuotesAndUnescape(token));
							} else {
								quotedArg = new StringBuilder();
								quotedArg.append(token);
							}
						} else {
							quotedArg.append(" ");
							if (token.endsWith("\"")) {
								quotedArg.append(token);
								invokeRequest.addParameters(UtlText.stripQuotesAndUnescape(quotedArg.toString()));
								quotedArg = null;
							} else {
								quotedArg.append(token);
							}
						}
					} while (tokenizer.hasMoreElements()); 
				}
				
				if (quotedArg != null) {
					// An unterminated quoted parameter, such as "x y, gets a closing quote added
					// before stripping. Everything up to the end of the line becomes one
					// parameter.
					invokeRequest.addParameters(UtlText.stripQuotesAndUnescape(quotedArg.toString() + "\""));
				}
				
				if (tracer.verbose) {
					tracer.log(tracePrefix + "Invoking legacy admin command '" + invokeRequest.getCommandName() + "' [target=" + invokeRequest.getTarget() + ", args= " + Arrays.asList(invokeRequest.getParametersEmptyIfNull()) + "]", Level.VERBOSE);
				}

				// The request packet is attached so that sendResponse and sendErrorResponse can
				// address the reply.
				invokeRequest.setAttachment(pkt);				
				controller.onSrvMonInvokeCommandRequest(this, invokeRequest);
				// The converted request is disposed as soon as the controller call returns.
				invokeRequest.dispose();
			}
			else if (isCncPacket(pkt)) {
				final MessageView message = wrapCncCommand(pkt);
				((IRogMessage)message).setAttachment(pkt);
				
				// The level is taken only while it is still the default of 1, and only from
				// requests that carry one. An invalid value is logged, and the request is still
				// dispatched.
				if (message instanceof ISrvMonXvmRequest && adminCompatLevel == 1) {
					ISrvMonXvmRequest xvmRequest = (ISrvMonXvmRequest)message;
					if (xvmRequest.hasAdminClientCompatLevel()) {
						try {
							setAdminCompatVersion(xvmRequest.getAdminClientCompatLevelUnsafe());
							if (tracer.verbose) {
								tracer.log(tracePrefix + " compatibility version set to " + this.adminCompatLevel, Level.VERBOSE);
							}
						} catch (EAdminException eAdminExc) {
							tracer.log(tracePrefix + "Invalid client compatibility level on received request " + xvmRequest, Level.WARNING);
						}
					}

				}

				try {
					// Dispatches on the message type. Unsupported types are logged and get no
					// reply. The message is disposed in the finally block even when a handler
					// throws, and the exception then reaches the outer catch and produces a NOK
					// reply.
					switch(message.getType()) {
					case 1:
						controller.onSrvMonListCommandsRequest(this, (SrvMonListCommandsRequest)message);
						break;
					case 12:
						controller.onSrvMonGetLoadedAppsRequest(this, (SrvMonGetLoadedAppsRequest) message);
						break;
					case 10:
						controller.onSrvMonInvokeCommandRequest(this, (SrvMonInvokeCommandRequest) message);
						break;
					case 3:
						controller.onSrvMonStartTraceWatchRequest(this, (SrvMonStartTraceWatchRequest) message);
						break;
					case 6:
						controller.onSrvMonStopTraceWatchRequest(this, (SrvMonStopTraceWatchRequest) message);
						break;
					case 14:
						controller.onSrvMonGetTraceHistoryRequest(this, (SrvMonGetTraceHistoryRequest) message);
						break;
					case 16:
						controller.onSrvMonStartAppWatchCommand(this, (SrvMonStartAppWatchCommand) message);
						break;
					case 18:
						controller.onSrvMonStopAppWatchCommand(this, (SrvMonStopAppWatchCommand) message);
						break;
					case 8:
						controller.onSrvMonXvmInfoRequest(this, (SrvMonXvmInfoRequest) message);
						break;
					default:
						tracer.log(tracePrefix + " received unsupported admin command type " + message.getClass().getName(), Tracer.Level.WARNING);
						break;
					}
				} finally {
					message.dispose();
				}
			} else {
				throw new Exception("packet type '" + pkt.getBody().getType() + "' is not a valid server admin request packet");				
			}			
		} catch (Exception ex) {
			replyWithError(channel, pkt, ex);
		}
	}

	/**
	 * Only the part before the first dot is used. For example, 3.2 gives 3, 7 gives 7, and x.1
	 * gives a NumberFormatException that is rethrown as EAdminException. On failure the previous
	 * level is kept.
	 */
	protected void setAdminCompatVersion(XString xString) throws EAdminException {
		try {
			int dotIdx = xString.indexOf('.');
			if (dotIdx == -1) {
				this.adminCompatLevel = (int)xString.getValueAsLong(); 
			} else {
				this.adminCompatLevel = Integer.parseInt(xString.getValue().substring(0, dotIdx));
			}
		} catch (NumberFormatException nfe) {
			throw new EAdminException("Client sent invalid compatibility level: " + xString + " admin capability may be limited");
		}
	}

	/**
	 * @see com.prilavia.server.controller.SrvControllerAdminApp.AdminClientContext#getStats()
	 */
	@Override
	public Stats getStats() {
		return stats;
	}

	@Override
	public final String getName() {
		return channel.getName();
	}

	@Override
	public String getClientName(ISrvMonXvmRequest request) {
		return !request.hasAdminClientId() ? getName() : request.getAdminClientId();
	}
	
	/**
	 * @see com.prilavia.server.controller.SrvControllerAdminApp.AdminClientContext#publishTraceRecord(com.prilavia.server.mon.cnc.SrvMonTraceRecord)
	 */
	@Override
	public final boolean publishTraceRecord(SrvMonTraceRecord traceRecord) {
		// Send an adm trace record unless adm trace records are turned off.
		try {
			
			PktPacket pkt = getUseAdmTraceRecords() ? traceRecord.serializeToPacket() : prepareLegacyTraceRecord(traceRecord);
			if (enque(pkt, 9, true, (traceRecord.getLevel().val >= SrvMonTraceLevel.WARNING.val), false)) {
				stats.tracesSent++;
				return true;
			} else {
				stats.tracesDropped++;
				return false;
			}
		} finally {
			traceRecord.dispose();
		}
	}

	/**
	 * @see com.prilavia.server.controller.SrvControllerAdminApp.AdminClientContext#publishEvent
	 */
	@Override
	@SuppressWarnings("unchecked")
	public final <RequestType extends IRogMessage & ISrvMonEvent> boolean publishEvent(RequestType message, boolean flush, boolean dropIfCongested) {

		// if the admin client's compatibility level is below 5 then convert.
		final MessageView toSend = convertToLegacyLifecycleEvent(message);
		
		// events that have no legacy form come back as null 
		if (toSend == null) {
			if (tracer.debug) { 
					tracer.log(tracePrefix + " Dropped lifecycle message '" + message.getClass().getSimpleName() + 
					"' for legacy client (" + this.adminCompatLevel + ")" , Level.DEBUG);
			}
			return true;
		}

		if (message != toSend) {
			if (tracer.debug) { 
					tracer.log(tracePrefix + " Converted lifecycle message '" + message.getClass().getSimpleName() + 
					"' for legacy client (" + this.adminCompatLevel + ")" , Level.DEBUG);
			}
		}

		final PktPacket pkt = toSend.serializeToPacket();
		try {
			if (enque(pkt, 0, flush, dropIfCongested, false)) {
				stats.eventsSent++;
				return true;
			} else {
				stats.eventsDropped++;
				return false;
			}
		} finally {
			toSend.dispose();
		}
	}
	
	/**
	 * @see com.prilavia.server.controller.SrvControllerAdminApp.AdminClientContext#sendResponse
	 */
	@Override
	@SuppressWarnings("unchecked")
	public final <RequestType extends IRogMessage & ISrvMonXvmRequest, ResponseType extends IRogMessage & ISrvMonXvmResponse> void sendResponse(RequestType request, ResponseType response) {
		PktPacket requestPkt = null;		
		try {
			requestPkt = (PktPacket)request.getAttachment();
			if (requestPkt.getBody() instanceof PktBodyServerAdminRequest) {
				if (requestPkt.getHeader().getRRSubheader() != null) {
					if (response != null) {
						SrvMonInvokeCommandResponse invokeCommandResponse = (SrvMonInvokeCommandResponse) response;
						if (invokeCommandResponse.getErrorMessage() != null) {
							// Example: an error message "bad" with stack trace "st" gives the
							// reply "NOK bad: st".
							replyWithPacket(channel, requestPkt, "NOK " + invokeCommandResponse.getErrorMessage() + ": " + invokeCommandResponse.getStackTrace());
						} else {
							if (invokeCommandResponse.hasReturnType() && invokeCommandResponse.getReturnType() != SrvMonReturnType.VOID) {
								if (invokeCommandResponse.getReturnType() == SrvMonReturnType.STRING) {
									String msg = invokeCommandResponse.getStringReturnValue();
									StringBuilder builder = new StringBuilder();
									// A string result that already starts with OK or NOK is sent
									// as it is. Any other string gets the prefix "OK ", so "done"
									// becomes "OK done".
									replyWithPacket(channel, requestPkt, (msg.startsWith("OK") || msg.startsWith("NOK") ? msg : builder.append("OK ").append(msg).toString())); 
								} else {
									replyWithPacket(channel, requestPkt, "OK " + SrvMonUtil.getResponseValue(invokeCommandResponse));
								}
							} else {
								replyWithPacket(channel, requestPkt, "OK ");
							}							
						}					
					} else {
						replyWithPacket(channel, requestPkt, "OK ");
					}
				} else if (tracer.isEnabled(Level.VERBOSE)) {
					tracer.log(tracePrefix + "Legacy admin command '" + ((ISrvMonXvmRequest)request).getClass().getSimpleName() + "' returned '" + 
						SrvMonUtil.getResponseValue((SrvMonInvokeCommandResponse)response) + "', but no reply requested.", Level.VERBOSE);
				}
			} else if (requestPkt.getHeader().getRRSubheader() != null) {
				if (response != null) {
					((ISrvMonXvmResponse) response).lendXvmHeader(controller.getXvmMessageHeader());
					replyWithMessage(channel, requestPkt, response);
				} else {
					replyWithPacket(channel, requestPkt, "NOK no data returned");
				}
					
			} else if (response != null) {
				if (tracer.isEnabled(Level.VERBOSE)) {
					tracer.log(tracePrefix + "Admin command '" + ((ISrvMonXvmRequest)request).getClass().getSimpleName() + "' returned '" + 
							response.getClass().getSimpleName() + "', but no reply requested.", Level.VERBOSE);
				}
			}
		} finally {
			if (response != null) response.dispose();
		}
	}

	/**
	 * @see com.prilavia.server.controller.SrvControllerAdminApp.AdminClientContext#sendErrorResponse
	 */
	@Override
	public final <RequestType extends IRogMessage & ISrvMonXvmRequest> void sendErrorResponse(RequestType request, Exception e) {
		
		// Unlike sendResponse, this replies without checking for a request-reply subheader.
		final PktPacket pkt = (PktPacket)request.getAttachment();
		replyWithError(channel, pkt, e);
	}		

	/**
	 * @see com.prilavia.server.controller.SrvControllerAdminApp.AdminClientContext#publishHeartbeat(com.prilavia.server.mon.SrvMonHeartbeatMessage)
	 */
	@Override
	public final boolean publishHeartbeat(SrvMonHeartbeatMessage message) {
		PktPacket pkt = message.serializeToPacket();
		try {
			if (enque(pkt, 1, true, true, false)) {
				stats.heartbeatsSent++;
				return true;
			} else {
				stats.heartbeatsDropped++;
				return false;
			}
		} finally {
			message.dispose();
		}
	}

	@Override
	public final void flush() {
		synchronized (this) {
			if (this.state == State.Open) {
				flushUnprotected();
			}
		}
	}

	/**
	 * Only the first call does anything. The flusher is stopped, and an SmaException from closing
	 * the channel is ignored. The state becomes Closed even if shutdown throws, so a flush that
	 * runs afterwards finds the client closed and writes nothing.
	 */
	final void close() {
		synchronized (this) {
			if (this.state != State.Closed) {
				try {
					this.flusher.shutdown();
					try {
						this.channel.close();
					} catch (SmaException e) {}
				} finally {
					this.state = State.Closed;
				}
			}
		}
	}
}
