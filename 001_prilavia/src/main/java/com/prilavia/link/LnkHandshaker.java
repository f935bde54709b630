package com.prilavia.link;

import com.prilavia.emx.EmxFactory;
import com.prilavia.emx.IEmxAlarmEvent;
import com.prilavia.emx.IEmxDispatcher;
import com.prilavia.emx.IEmxEvent;
import com.prilavia.emx.IEmxEventHandler;
import com.prilavia.emx.IEmxUserEvent;
import com.prilavia.pkt.PktPacket;
import com.prilavia.root.RootConfig;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlList;
import com.prilavia.util.UtlListElement;

/**
 * LnkHandshaker provides a base class for an event driven
 * handshake state machine on a peer link.
 */
public abstract class LnkHandshaker extends LnkObject {

	/**
	 * The completion data of an handshake is made available
	 * to the subclass to allow it to perform appropriate actions based
	 * on the outcome of the handshake.
	 */
	public final class CompletionData {
		
		/**
		 * The state the handshake machine started out in.
		 */
		public final State initialState;
		
		/**
		 * Packets received but not consumed by the handshake state
		 * machine are available here for processing after the handshake completion
		 * callback is received.
		 */
		public final UtlList overflowPacketList;
		
		/**
		 * The request packet if one was sent or received.
		 */
		public PktPacket request;
		
		/**
		 * The reply packet if one was sent or received.
		 */
		public PktPacket reply;

		/**
		 * The handshake completion status (null on success). This is set
		 * on handshake completion irrespective of whether the handshake
		 * completed successfully, was cancelled, the link went down etc.
		 */
		public Exception status;
		
		/**
		 * This flag contains the read operational status of the
		 * peer endpoint at the time handshake was started. This can be
		 * used to restore the link's container read state after the handshake
		 * completes.
		 */
		public boolean flgReadOperationalOnStart;
		
		/**
		 * The initial state is captured at construction, before start() moves the state machine
		 * on.
		 */
		private CompletionData(State initialState) {
			this.initialState = initialState;
			overflowPacketList = UtlList.create();
		}
	}

	/*
	 * The framework invokes the handshake event handler on this class to
	 * pass on link  events if the link events were intercepted.
	 */
	private final class PacketHandler implements ILnkEventHandler {

		/**
		 * Packets are consumed oldest first and only until the machine reaches DONE; anything left
		 * stays in overflowPacketList for the subclass to process after onComplete.
		 */
		private final void dispatchPacketsToStateMachine() {
			
			if (tracer.debug) {
				tracer.log(
					"Start of packet dispatch to handshaker " + LnkHandshaker.this + " state machine [numPackets=" + completionData.overflowPacketList.count() + "]", 
					Tracer.Level.DEBUG 
				);
			}
			
			UtlList overflowList = completionData.overflowPacketList;
			UtlListElement element;
			// The state is re-checked before each packet because one packet can complete the
			// handshake, and later packets must not be fed to a finished machine.
			while (state != State.DONE && (element = overflowList.first()) != null) {
				// Each element is unlinked before dispatch, so a packet that makes handshake()
				// throw is not dispatched a second time.
				element.unlink();
				handshake(Event.ON_PACKET, (PktPacket)element);
			}
			
			if (tracer.debug) {
				tracer.log(
					"End of packet dispatch to handshaker " + LnkHandshaker.this + " state machine [remainingPackets=" + completionData.overflowPacketList.count() + " state=" + state + "]", 
					Tracer.Level.DEBUG 
				);
			}
		}
		
		public final void onEvent(IEmxDispatcher dispatcher, ILnkEndpoint pep, int evType, Object evData) {
			switch(evType) {

			// single packet
			case 5: {
				if (tracer.debug) {
					tracer.log(
						"Handshaker [" + LnkHandshaker.this + "] received single packet.", 
						Tracer.Level.DEBUG
					);
				}
				// Packets are queued first, not handled directly, so single packets and packet
				// lists follow the same ordering and the same overflow rules.
				completionData.overflowPacketList.append((PktPacket)evData);
				dispatchPacketsToStateMachine();
				break;
			}

			// packet list
			case 6: {
				if (tracer.debug) {				
					tracer.log(
						"Handshaker " + LnkHandshaker.this + " received packet list [size=" + ((UtlList)evData).count() + "]", 
						Tracer.Level.DEBUG 
					);
				}
				UtlListElement element;
				// The elements are moved out of the event's list one by one, which leaves that
				// list empty afterwards.
				while((element = ((UtlList)evData).first()) != null) {
					element.unlink();
					completionData.overflowPacketList.append(element);
				}
				dispatchPacketsToStateMachine();
				break;
			}

			// link down
			case 8: {
				handshake(Event.ON_LINK_DOWN, (Exception)evData);
				break;
			}

			// Only event types 5, 6 and 8 are expected while the handshake is joined on its LTP.
			default: {
				throw new InternalError("Received invalid event type [type=" + evType + "]");
			}
			}
		}
	};

	/*
	 * The framework invokes the timeout event handler on this class to
	 * signal the end of the handshake timeout period. 
	 */
	private final class TimeoutEventHandler implements IEmxEventHandler {

		/**
		 * Returning false after handling the timeout is how every handler in this class ends,
		 * whatever the state machine did.
		 */
		public final boolean onEvent(IEmxDispatcher dispatcher, IEmxEvent evt) {
			handshake(Event.ON_TIMEOUT, null);
			return false;
		}
	}
	
	/*
	 * The framework invokes the handshake event handler on this class to
	 * signal handshake cancellation.
	 */
	private final class CancelEventHandler implements IEmxEventHandler {
		/**
		 * The cancel arrives here as a notification with a cancellation exception, so the
		 * CANCELLING state finishes with a failure status rather than success.
		 */
		public final boolean onEvent(IEmxDispatcher dispatcher, IEmxEvent evt) {
			handshake(Event.ON_NOTIFY, new ELnkOpCancelledException());
			return false;
		}
	}
		
	private enum Event {
		ON_START,
		ON_PACKET,
		ON_LINK_DOWN,
		ON_TIMEOUT, 
		ON_CANCEL,
		ON_NOTIFY;
	};

	/**
	 * Handshake state.
	 */
	protected enum State {
		ACCEPTED,
		CONNECTED,
		WAIT_FOR_REQUEST,
		WAIT_FOR_REPLY,
		CANCELLING,
		DONE;
	};
	
	private final RootConfig.ObjectConfig config;	
	private final ILnkPeerEndpoint pep;
	private final IEmxAlarmEvent alarmEvent;
	private final int timeout;
	private final short ltp;
	private final CompletionData completionData;
		
	private LnkContainer pepContainer;
	private LnkSTRContainer handshakeContainer;
	private boolean flgOriginalReadStopped;
	private boolean flgJoined;
	private boolean flgMigrated;
	private boolean flgHandshakeReadStarted;
	private State state;
	
	/**
	 * Creates a new handshaker for the specified link.
	 * @param config The configuration to configure the handshaker with.
	 * @param pep The link to handshake with.
	 * @param timeout The handshake timeout in seconds (0 or less means no timeout).
	 * @param ltp The LTP to use for the handshake protocol.
	 * @param initialState The starting state of the handshake machine.
	 */
	protected LnkHandshaker(RootConfig.ObjectConfig config, ILnkPeerEndpoint pep, int timeout, short ltp, State initialState) {
		super(config);
		this.config = config;
		// Only ACCEPTED (waits for a request) and CONNECTED (sends a request, then waits for a
		// reply) are valid starting points.
		if (initialState != State.ACCEPTED && initialState != State.CONNECTED) {
			throw new IllegalArgumentException("Invalid initial state '" + initialState + "'");
		}
		this.pep = pep;
		// The timeout is given in seconds and stored in milliseconds, so 30 becomes 30000. A value
		// of 0 or less means no alarm is created.
		this.timeout = timeout * 1000;
		this.ltp = ltp;
		this.state = initialState;
		if (this.timeout > 0) {
			alarmEvent = EmxFactory.getInstance().createAlarmEvent(EmxFactory.EmxImpl.DEFAULT, new TimeoutEventHandler(), this.timeout);
		} else {
			alarmEvent = null;
		}
		// This runs after state is set, so CompletionData records the validated initial state.
		completionData = new CompletionData(state);
	}

	private final void sendRequest() throws Exception {
		PktPacket request = prepareRequest();
		completionData.request = request;
		try {
			// Failures while sending are swallowed; an undelivered request then shows up as a
			// timeout or a link-down event.
			pep.enque(ltp, request, null, 16);
		} catch (Exception e) {;}
	}

	private final void processRequest(PktPacket request) throws Exception {
		completionData.request = request;
		// The request is stored before validation so that onComplete can see it even when
		// validation fails.
		validateRequest(request);
		PktPacket reply = prepareReply(request);
		completionData.reply = reply;
		try {
			pep.enque(ltp, reply, null, 16);
		} catch (Exception e) {;}
	}

	private final void processReply(PktPacket reply) throws Exception {
		// The reply is stored before validation so that onComplete can see it even when validation
		// fails.
		completionData.reply = reply;
		validateReply(reply);
	}
	
	/**
	 * Each step sets its flag only after it succeeds, so a failure partway through lets
	 * executeEpilogue undo exactly the steps that were completed.
	 */
	private final void executePrologue() throws Exception {
		if (tracer.debug) {
			tracer.log("Stopping link tree's read using link's container...", Tracer.Level.DEBUG );
		}		
		flgOriginalReadStopped = false;
		flgJoined = false;
		flgMigrated = false;
		flgHandshakeReadStarted = false;
		// The original container's read is stopped first, so packets for this link are read only
		// through the handshake container.
		if (pep.isReadOperational()) {
			if (pepContainer == null) {
				throw new ELnkException("A link with an operational read must be in a container");
			}
			pepContainer.stopRead(pep);
			flgOriginalReadStopped = true;
		}
		
		if (tracer.debug) {
			tracer.log("Joining link (ltp=" + ltp + ")...", Tracer.Level.DEBUG );
		}
		// Joining on the handshake LTP routes packets, lists and link-down events to
		// PacketHandler.
		pep.join(ltp, new PacketHandler());
		flgJoined = true;

		// A link without a container is private and stays where it is; only its read is started on
		// the handshake container.
		if (pepContainer != null) {
			if (tracer.debug) {
				tracer.log("Migrating link tree to handshake container [pepContainer=" + pepContainer + " handshakeContainer=" + handshakeContainer + "]", Tracer.Level.DEBUG );
			}
			pep.setContainer(handshakeContainer);
			flgMigrated = true;
		} else if (tracer.debug) {
			tracer.log("Link is private. Not migrating.", Tracer.Level.DEBUG );
		}
		
		if (tracer.debug) {
			tracer.log("Starting link tree's read machinery using handshake container...", Tracer.Level.DEBUG );
		}
		handshakeContainer.startRead(pep);
		flgHandshakeReadStarted = true;
	}
	
	/**
	 * The prologue steps are undone in reverse order. The temporary container is removed from the
	 * registry even if one of the steps throws.
	 */
	private final void executeEpilogue(Exception completionStatus) throws Exception {
		try {
			if (flgHandshakeReadStarted) {
				if (tracer.debug) {
					tracer.log("Stopping link tree's handshake read...", Tracer.Level.DEBUG );
				}
				handshakeContainer.stopRead(pep);
			} else if (tracer.debug) {
				tracer.log("Not stopping link tree's handshake read. Was never started.", Tracer.Level.DEBUG );
			}
			
			if (flgMigrated) {
				if (tracer.debug) {
					tracer.log("Migrating link tree back to original container [pepContainer=" + pepContainer + " handshakeContainer=" + handshakeContainer + "]", Tracer.Level.DEBUG );
				}				
				pep.setContainer(pepContainer);
			} else if (tracer.debug) {
				tracer.log("Not migrating back. Link is private or never migrated originally", Tracer.Level.DEBUG );
			}
						
			if (flgJoined) {
				if (tracer.debug) {
					tracer.log("Leaving link (ltp=" + ltp + ")...", Tracer.Level.DEBUG );
				}				
				pep.leave(ltp, 3);
			} else if (tracer.debug) {
				tracer.log("Not leaving link. Neve joined.", Tracer.Level.DEBUG );
			}

			// The original read is restarted only when the handshake failed. On success the read
			// stays stopped, and flgReadOperationalOnStart lets the subclass restore it.
			if (flgOriginalReadStopped) {
				if (completionStatus != null) {
					if (tracer.debug) {
						tracer.log("Restarting read on link using original container...", Tracer.Level.DEBUG );
					}					
					pepContainer.startRead(pep);
				} else if (tracer.debug) {
					tracer.log("Not restarting link read. Was stopped but handshake is successful.", Tracer.Level.DEBUG );
				}
			} else if (tracer.debug) {
				tracer.log("Not restarting link read. Never stopped.", Tracer.Level.DEBUG );
			}
		} finally {
			if (tracer.debug) {
				tracer.log("Removing temporary container '" + handshakeContainer.getName() + "' from registry.", Tracer.Level.DEBUG);
			}
			if (LnkRegistry.getInstance().removeContainer(handshakeContainer.getName()) == null) {
				tracer.log("Could not find temporary container '" + handshakeContainer.getName() + "' removing from registry.", Tracer.Level.DIAGNOSE);
			}
		}
	}

	/**
	 * This is the single entry point of the state machine. Any exception outside CANCELLING and
	 * DONE moves it to DONE and re-enters with ON_NOTIFY, so every path ends in exactly one completion.
	 */
	private final void handshake(Event event, Object eventData) {
		try {
			if (tracer.debug) {
				tracer.log(
					"Handshake state machine [" + state + ", " + event + "]", 
					Tracer.Level.DEBUG
				);
			}
			switch (state) {
				case ACCEPTED: {
					switch (event) {
						case ON_START: {
							executePrologue();
							if (alarmEvent != null) {
								if (tracer.debug) {
									tracer.log("Scheduling alarm event..", Tracer.Level.DEBUG );
								}				
								handshakeContainer.getReader().schedAlarmEv(alarmEvent);
							} else if (tracer.debug) {
								tracer.log("Not scheduling alarm event (infinite timeout specified).", Tracer.Level.DEBUG );
							}
							state = State.WAIT_FOR_REQUEST;
							break;
						}
						default: {
							throw new IllegalArgumentException("Invalid event [" + event + "] for state [" + state + "]");
						}
					}
					break;
				}
				case CONNECTED: {
					switch (event) {
						case ON_START: {
							executePrologue();
							sendRequest();
							if (alarmEvent != null) {
								if (tracer.debug) {
									tracer.log("Scheduling alarm event..", Tracer.Level.DEBUG );
								}				
								handshakeContainer.getReader().schedAlarmEv(alarmEvent);
							} else if (tracer.debug) {
								tracer.log("Not scheduling alarm event (infinite timeout specified).", Tracer.Level.DEBUG );
							}
							state = State.WAIT_FOR_REPLY;
							break;
						}
						default: {
							throw new IllegalArgumentException("Invalid event [" + event + "] for state [" + state + "]");
						}
					}
					break;
				}
				case WAIT_FOR_REQUEST: {
					switch (event) {
						case ON_PACKET: {
							// If validation or the reply fails, the exception leaves the state
							// unchanged; the outer catch then finishes the handshake with that
							// error.
							processRequest((PktPacket)eventData);
							state = State.DONE;
							handshake(Event.ON_NOTIFY, null);
							break;
						}
						case ON_TIMEOUT: {
							throw new IllegalArgumentException("Timed out in waiting for request");
						}
						case ON_LINK_DOWN: {
							throw (Exception)eventData;
						}
						case ON_CANCEL: {
							// The cancel is not finished here. A priority-31 user event is queued
							// on the handshake reader, and completion happens later in
							// CancelEventHandler.
							state = State.CANCELLING;
							IEmxUserEvent userEvent = (IEmxUserEvent)EmxFactory.getInstance().createUserEvent(EmxFactory.EmxImpl.DEFAULT, new CancelEventHandler()).setPriority(31);
							handshakeContainer.getReader().schedUserEv(userEvent);
							break;
						}
						default: {
							throw new IllegalArgumentException("Invalid event [" + event + "] for state [" + state + "]");
						}
					}
					break;
				}
				case WAIT_FOR_REPLY: {
					switch (event) {
						case ON_PACKET: {
							processReply((PktPacket)eventData);
							state = State.DONE;
							handshake(Event.ON_NOTIFY, null);
							break;
						}
						case ON_TIMEOUT: {
							throw new IllegalArgumentException("Timed out in waiting for reply");
						}
						case ON_LINK_DOWN: {
							throw (Exception)eventData;
						}
						case ON_CANCEL: {
							state = State.CANCELLING;
							IEmxUserEvent userEvent = (IEmxUserEvent)EmxFactory.getInstance().createUserEvent(EmxFactory.EmxImpl.DEFAULT, new CancelEventHandler()).setPriority(31);
							handshakeContainer.getReader().schedUserEv(userEvent);
							break;
						}
						default: {
							throw new IllegalArgumentException("Invalid event [" + event + "] for state [" + state + "]");
						}
					}
					break;
				}
				case CANCELLING: {
					switch (event) {
						// While cancelling, packets, timeouts and link-down events are ignored,
						// and only the queued notification ends the handshake.
						case ON_PACKET:
						case ON_TIMEOUT: 
						case ON_LINK_DOWN: {
							break;
						}
						case ON_NOTIFY: {
							state = State.DONE;
							handshake(Event.ON_NOTIFY, eventData);
							break;
						}
						default: {
							throw new IllegalArgumentException("Invalid event [" + event + "] for state [" + state + "]");
						}
					}
					break;
				}
				// Setting DONE before re-entering makes sure the epilogue and onComplete run once
				// per completion.
				case DONE: {
					switch (event) {
						case ON_NOTIFY: {
							try {
								// The alarm is unscheduled only if it exists and is still attached
								// to a dispatcher.
								if (alarmEvent != null && alarmEvent.getDispatcher() != null) {
									handshakeContainer.getReader().unschedAlarmEv(alarmEvent);
								}
								executeEpilogue((Exception)eventData);
							} catch (Exception e) {
								// An InternalError is not an Exception, so a failing epilogue
								// escapes the outer catch instead of looping through ON_NOTIFY
								// again.
								throw new InternalError("Handshake epilogue failed! [" + e.toString() + "]. Handshake completion status was [" + (eventData == null ? "success" : eventData.toString()) + "]");
							}
							completionData.status = (Exception)eventData;
							completionData.flgReadOperationalOnStart = flgOriginalReadStopped;
							try{ 
								onComplete(completionData);
							} catch(Exception e) {;}
							break;
						}
						default: {
							throw new IllegalArgumentException("Invalid event [" + event + "] for state [" + state + "]");
						}
					}
					break;
				}
				default: {
					throw new IllegalArgumentException("Invalid state [" + state + "]");
				}
			}
		} catch (Exception e) {
			if (tracer.debug) {
				tracer.log(
					"Handshake error [" + pep + ", " + e.getMessage() + "]", 
					Tracer.Level.DEBUG
				);
			}
			// Any failure completes a handshake still in progress, with the exception as the
			// completion status. A handshake that is cancelling or done is left to its own completion.
			if (state == State.DONE || state == State.CANCELLING) {
				return;
			}
			state = State.DONE;
			handshake(Event.ON_NOTIFY, e);
		}
	}
		
	/**
	 * Starts the handshake. For the duration of the handshake the link
	 * is placed in a temporary container that reads using the given
	 * dispatcher. If the link's read is operational, it is stopped on
	 * the link's original container first. This method must be called
	 * by the owner thread of the given dispatcher.
	 * 
	 * @param dispatcher The dispatcher to use for the handshake operation.
	 * @throws ELnkNotOwnerException Thrown if the calling thread is not the
	 * owner of the dispatcher.
	 */
	public final void start(IEmxDispatcher dispatcher) {
		// Only the dispatcher owner may start, because the handshake container reads and fires the
		// alarm on this dispatcher.
		if (Thread.currentThread() != dispatcher.getOwner()) {
			throw new ELnkNotOwnerException();
		}
		handshakeContainer = LnkSTRContainer.createTemporary(config, dispatcher);
		if (tracer.debug) {
			tracer.log("Created temporary container '" + handshakeContainer.getName() + "' to handshake on link " + pep, Tracer.Level.DEBUG );
		}
		// The current container is saved before migration so the epilogue can restore it.
		pepContainer =  pep.getContainer();		
		handshake(Event.ON_START, null);
	}

	/**
	 * This method is called by the handshaker instance to build the 
	 * appropriate packet to send as part of the handshake request.
	 * @return The packet to send as the request.
	 * @throws Exception Thrown if the request could not be prepared.
	 */
	protected abstract PktPacket prepareRequest() throws Exception;
	
	/**
	 * This method is called by the handshaker instance to validate
	 * the packet received as the handshake request.
	 * 
	 * @param request The handshake request to validate.
	 * 
	 * @throws Exception Thrown if the data in the packet is invalid.
	 */
	protected abstract void validateRequest(PktPacket request) throws Exception;
	
	/**
	 * This method is called by the handshaker instance to build the 
	 * appropriate packet to send as part of the handshake reply.
	 * @param request The request that was received.
	 * @return The packet to send as the reply.
	 * @throws Exception Thrown if the reply could not be prepared.
	 */
	protected abstract PktPacket prepareReply(PktPacket request) throws Exception;
	
	/**
	 * This method is called by the handshaker instance to validate
	 * the packet received as the handshake reply.
	 * 
	 * @param reply The handshake reply to validate.
	 * 
	 * @throws Exception Thrown if the data in the packet is invalid.
	 */
	protected abstract void validateReply(PktPacket reply) throws Exception;

	/**
	 * The handshake completion callback allows the subclass to perform
	 * any desired actions on completion of the handshake.
	 * @param cd The completion data for the handshake including the outcome of the handshake.
	 */
	protected abstract void onComplete(CompletionData cd);
	
	/**
	 * Stops the handshake operation if it is in progress. The owner of the 
	 * dispatcher specified in {@link #start(IEmxDispatcher)} can safely invoke
	 * this to stop the handshake. 
	 */
	public final void stop() {
		// Before start() there is no handshake container, so the thread check is skipped. The
		// ON_CANCEL event is then rejected by the ACCEPTED or CONNECTED state, and that error
		// completes the handshake.
		if (handshakeContainer != null && Thread.currentThread() != handshakeContainer.getReader().getOwner()) {
			throw new ELnkNotOwnerException();
		}
		handshake(Event.ON_CANCEL, null);
	}
}
