/*
 * Admin client that connects to a server, turns incoming packets into monitoring message views or
 * trace records, and sends admin commands. Incoming packets enter through onPacket, which asks
 * packetToMessage to pick a view factory from the SMA subheader or, when there is none, falls back
 * to a fixed table of legacy body types; the results are dispatched as events. Outgoing commands
 * go through invokeCommand, which builds a text request while the negotiated compat level is below
 * 4 and an invoke-command message otherwise. Until getAdminCompatLevel stores a reported level,
 * the level stays at MIN_APP_VERSION and the watch methods and invokeCommand use their legacy
 * forms.
 */
package com.prilavia.server.admin.impl.direct;

import com.prilavia.adm.AdmFactory;
import com.prilavia.client.EClientException;
import com.prilavia.client.EClientOpFailedException;
import com.prilavia.client.EClientOpTimeoutException;
import com.prilavia.client.IClientConnectionPoolEventHandler;
import com.prilavia.client.IClientEventHandler;
import com.prilavia.link.ILnkMessage;
import com.prilavia.link.ILnkPeerEndpoint;
import com.prilavia.link.LnkRequest;
import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSubheaderSMA;
import com.prilavia.pkt.types.PktBodyServerAdminReply;
import com.prilavia.pkt.types.PktBodyServerAdminRequest;
import com.prilavia.pkt.types.PktBodyServerTraceRecord;
import com.prilavia.rog.IRogMessage;
import com.prilavia.server.client.SrvClient;
import com.prilavia.server.mon.SrvMonFactory;
import com.prilavia.server.mon.SrvMonHeartbeatMessage;
import com.prilavia.server.mon.alert.SrvMonAlertFactory;
import com.prilavia.server.mon.cnc.ISrvMonXvmRequest;
import com.prilavia.server.mon.cnc.SrvMonCncFactory;
import com.prilavia.server.mon.cnc.SrvMonInvokeCommandRequest;
import com.prilavia.server.mon.cnc.SrvMonInvokeCommandResponse;
import com.prilavia.server.mon.cnc.SrvMonStartAppWatchCommand;
import com.prilavia.server.mon.cnc.SrvMonStartTraceWatchRequest;
import com.prilavia.server.mon.cnc.SrvMonStopAppWatchCommand;
import com.prilavia.server.mon.cnc.SrvMonStopTraceWatchRequest;
import com.prilavia.server.mon.lifecycle.SrvMonLifecycleFactory;
import com.prilavia.server.mon.util.SrvMonUtil;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.MessageViewFactory;
import com.prilavia.sma.MessageViewFactoryRegistry;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlDataTypes;
import com.prilavia.util.UtlList;
import com.prilavia.util.UtlText;
import com.prilavia.util.UtlThrowable;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

final class AdminClient extends SrvClient<AdminClientConnection> {
	/**
	 * Starting compat level for every client and the app version its connections report;
	 * getAdminCompatLevel only replaces it with a reported level of 2 or more.
	 */
	static final short MIN_APP_VERSION = 1;

	private final SrvMonFactory monFactory;
	private final SrvMonCncFactory monCncFactory;
	private final SrvMonLifecycleFactory monLifecycleFactory;
	private final SrvMonAlertFactory monAlertFactory;
    private final String tracePrefix;

	/**
	 * True while a trace watch is on; onPacket drops server trace records while it is false.
	 */
	private AtomicBoolean traceWatchStarted = new AtomicBoolean(false);
	/**
	 * True while an app watch is on; compareAndSet on it lets only one caller send each start or
	 * stop request.
	 */
	private AtomicBoolean appWatchStarted = new AtomicBoolean(false);
	/**
	 * Set when a heartbeat arrives or an app_ping succeeds, and cleared at each start of an app
	 * watch; waitForAppWatchJoin skips the ping when it is already true.
	 */
	private AtomicBoolean appWatchJoined = new AtomicBoolean(false);
	/**
	 * Negotiated level that picks the request form: below 4 invokeCommand sends text commands, 2
	 * and up use trace-watch messages, 5 and up use app-watch messages.
	 */
	private int adminCompatLevel = MIN_APP_VERSION;

    /**
     * Factory method for 'AdminClient's
     *
     * @param name
     *            The name to associate with this connection instance
     * @param eventHandler
     *            The handler for client events
     * @return A new instance of 'AdminClient'
     */
    public static AdminClient create(String name, IClientEventHandler eventHandler) {
        return new AdminClient(name, eventHandler);
    }

	/**
	 * Each client gets its own instance of the four monitoring factories that packetToMessage uses
	 * for factory ids 32, 34, 35 and 36; tracePrefix tags every log line with the client name.
	 */
	AdminClient(String name, IClientEventHandler eventHandler) {
		super("admin", name, eventHandler);
		this.monFactory = new SrvMonFactory();
		this.monCncFactory = new SrvMonCncFactory();
        this.monLifecycleFactory = new SrvMonLifecycleFactory();
		this.monAlertFactory = new SrvMonAlertFactory();
		tracePrefix = "[AdminClient '" + name + "'] ";
	}

	@Override
	protected final AdminClientConnection doCreateConnection(
			String name,
			IClientConnectionPoolEventHandler eventHandler) {
		// Each pooled connection is tied back to this client.
		return new AdminClientConnection(name, this, eventHandler);
	}

	@Override
	protected final void onPacket(PktPacket packet) {
		// A non-null view covers SMA-headed packets with a known factory and recognized legacy
		// types; everything else falls to the body-type switch below.
		MessageView message = packetToMessage(packet);
		if (message != null) {
			// admin message event
			dispatchEvent(452, message);
			// A heartbeat counts as proof that the app watch has joined, so a later
			// waitForAppWatchJoin does not need to ping the server.
			if (message instanceof SrvMonHeartbeatMessage) {
				appWatchJoined.set(true);
			}
			// The view is disposed as soon as dispatch returns, so handlers should not keep it
			// past the event.
			message.dispose();
		} else {
			PktBody body = packet.getBody();
			int packetType = body.getType();
			switch (packetType)  {
			case 560: // server trace record
				// Trace records that arrive after stopTraceWatch has cleared the flag are dropped
				// without a log entry.
				if (traceWatchStarted.get()) {
					String record = ((PktBodyServerTraceRecord)body).getRecord();
					dispatchEvent(451, record);
				}
				break;
			default:
				// Invalid message
				tracer.log(
						tracePrefix + "Received unknown admin message type '" + packetType + "/'" 
								+ body.getClass().getSimpleName() + "': " + packet,
								Tracer.Level.WARNING
						);
			}
		}
	}

	/**
	 * Returns null when the packet carries an SMA subheader but no factory applies; only packets
	 * without that subheader are tried against the legacy table.
	 */
	final MessageView packetToMessage(PktPacket packet) {
		PktSubheaderSMA smaHeader = packet.getHeader().getSMASubheader();
		PktBody body = packet.getBody();
		int packetType = body.getType();

		// Try new types first
		if (smaHeader != null) {
			int encoding = smaHeader.getMessageEncodingType();
			short vfid = smaHeader.getMessageViewFactoryId();
			short vtype = smaHeader.getMessageViewType(); 

			// Check for Adm packets which have the adm factory in
			// the header regardless of type of reply (direct or
			// proxied) and correct the objfactory / type /
			// encoding stored in the subheader.
			if (vfid == 1 || vfid == 7) {
				// For factory ids 1 and 7, the subheader's factory id and view type are replaced
				// by the ones encoded in the packet type; for example, a packet type that decodes
				// to factory 36 is then routed to monCncFactory.
				vfid = AdmFactory.decodeObjectFactoryIdFromPacketId(packetType);
				vtype = AdmFactory.decodeObjectTypeFormPacketId(packetType);

				switch(vfid) {
				case 32:
				case 34:
				case 35:
				case 36:
					// values for the original monitoring packets are binary
					encoding = MessageView.ENCODING_TYPE_XBUF;
					break;
				default:
					if (tracer.debug) {
	                    tracer.log(
	                            tracePrefix + "Received Raw Admin packet of a non monitoring factory packet type: " + packetType,
	                            Tracer.Level.DEBUG
	                            );
					}
					break;
				}
			}				

			MessageViewFactory factory = null;

			// check if we need to special case some legacy packet types
			switch(vfid) {
			case 1:
			case 7:
				// If decoding still yields 1 or 7, there is no factory, so the method returns null
				// instead of looking those ids up in the registry.
				factory = null;
				break;
			case 32:
				factory = monFactory;
				break;
            case 34:
                factory = monLifecycleFactory;
                break;
			case 35:
				factory = monAlertFactory;
				break;
			case 36:
				factory = monCncFactory;
				break;
			default:
				// Any other id goes to the global registry; a null result is handled below by
				// returning null.
				factory = MessageViewFactoryRegistry.getInstance().getMessageViewFactory(vfid);
				break;
			}

			if (factory != null) {
				MessageView view = factory.wrap(vtype, encoding, packet);
				if (tracer.debug) {
					tracer.log(tracePrefix + "Received Admin Message: " + view, Tracer.Level.DEBUG);
				}
				return view;
				
			} else {
				// All packets that use the message factory based frameworks either use the adm factory _or_ we support them 
				// explcitly so no reason to fallthrough to legacy support after this point.
				return null;
			}
		} else {
			return legacyPacketToMessage(packet);
		}

	}

	/**
	 * Perform conversion of legacy server monitoring packets to
	 * message views used in the newer framewoks.
	 * 
	 * @param packet the old  packet type
	 * @return the converted packet or null if if not known.
	 */
	private MessageView legacyPacketToMessage(PktPacket packet) {
		// Maps each known legacy body type to a fixed view type in monFactory or monCncFactory,
		// all with the same encoding code. Unknown types are logged as a warning and yield null,
		// which sends onPacket to its own body-type switch.
		PktBody body = packet.getBody();
		int type = body.getType();
		switch (type) {
		case 1052641:
			return monFactory.wrap((short) 1, 3, packet);
		case 1052642:
			return monFactory.wrap((short) 2, 3, packet);
		case 1052643:
			return monFactory.wrap((short) 3, 3, packet);
		case 1052644:
			return monFactory.wrap((short) 4, 3, packet);
		case 1052645:
			return monFactory.wrap((short) 5, 3, packet);
		case 1052646:
			return monFactory.wrap((short) 6, 3, packet);
		case 1052647:
			return monFactory.wrap((short) 7, 3, packet);
		case 1052648:
			return monFactory.wrap((short) 8, 3, packet);
		case 1052649:
			return monFactory.wrap((short) 9, 3, packet);
		case 1052650:
			return monFactory.wrap((short) 10, 3, packet);
		case 1052651:
			return monFactory.wrap((short) 11, 3, packet);
		case 1052739:
			return monFactory.wrap((short) 99, 3, packet);
		case 1183710:
			return monCncFactory.wrap((short) 2, 3, packet);
		case 1183712:
			return monCncFactory.wrap((short) 4, 3, packet);
		case 1183713:
			return monCncFactory.wrap((short) 5, 3, packet);
		case 1183717:
			return monCncFactory.wrap((short) 9, 3, packet);
		case 1183719:
			return monCncFactory.wrap((short) 11, 3, packet);
		default:
			tracer.log(
					tracePrefix + "Received unrecognized legacy admin message type '" + type + "'",
					Tracer.Level.WARNING);
			return null;
		}
	}

    @Override
    public final void open() throws EClientException {
    	super.open();
    }

	@Override
	protected final void onMessage(ILnkMessage message) {
		// Packets reach this client only through onPacket; any call here is treated as an internal
		// error.
		throw new InternalError("received a message when message dispatch is explictly not supported!");
	}

	@Override
    protected final void onFlushCompletion(ILnkPeerEndpoint.AsynchronousFlushContext flushContext) {
		//no op
	}
    
    /**
     * Returns the result string on the text path or the response value on the message path. It
     * returns null whenever timeout is zero or negative, because the command is then sent without
     * waiting for a reply.
     */
    final Object invokeCommand(int timeout, String target, String command, Object... params)
            throws EClientOpTimeoutException, EAdminClientServerError, EClientOpFailedException {
		if (target == null)
			throw new IllegalArgumentException("the command target app cannot be null");
		else if (command == null)
			throw new IllegalArgumentException("the command name cannot be null");
		else {
			// Below compat level 4, the command goes out as one text line in a SERVER_ADMIN
			// request packet.
			if (adminCompatLevel < 4) {
		        PktPacket packet;
		        try
		        {
                    if (tracer.isEnabled(Tracer.Level.VERBOSE))
                        tracer.log(tracePrefix + "Invoking legacy admin client command '" + command + "' [target="
		                                + target + ", timeout= " + timeout + ", args= "
		                                + (params != null ? Arrays.asList(params) : "[]") + "]",
		                        Tracer.Level.VERBOSE);
		
		            packet = PktFactory.getInstance().createPacket(558);
		            StringBuilder sb = new StringBuilder();
		            // The line holds the target, the command and each parameter converted to a
		            // string and quoted, separated by single spaces; for example, target server
		            // and command get_admin_compat_level with no parameters give "server
		            // get_admin_compat_level".
		            sb.append(target).append(" ").append(command);
		            if (params != null && params.length > 0) {
		                for (int i = 0; i < params.length; i++)
		                    sb.append(" ").append(
		                            UtlText.quoteAndEscape(UtlDataTypes.convert(String.class, params[i])));
		            }
		            ((PktBodyServerAdminRequest)packet.getBody()).setCommand(sb.toString());
		        }
		        catch(Exception e) {
		            // Any failure while building the packet, including a parameter that cannot be
		            // converted, is rewrapped as an op failure.
		            throw new EClientOpFailedException("failed to create packet of type=SERVER_ADMIN [" + e.toString() + "]");
		        }
		
		        if (timeout > 0) {
		            LnkRequest request = sendSync(packet, timeout);
		            LnkRequest.Result result = request.getResult();
		            UtlList replies = result.getReplies();
		            // A synchronous request must yield exactly one reply packet; any other count
		            // is treated as an internal error.
		            if (replies.count() != 1)
		                throw new InternalError("Received reply to admin request with an invalid number of reply elements <exp=1 actual="
		                        + replies.count() + ">");
		
		            PktPacket reply = (PktPacket)replies.first();
		            PktBodyServerAdminReply replyBody = (PktBodyServerAdminReply)reply.getBody();
		            String cmdresult = replyBody.getResult();
		            // The result text starts with OK or NOK and a space, and the rest after the
		            // first space, trimmed, is the value or error text; for example, "OK 5"
		            // returns "5" and "NOK unknown" throws with "unknown".
		            if (cmdresult.startsWith("OK ")) {
		                return cmdresult.substring(cmdresult.indexOf(' '), cmdresult.length()).trim();
		            }
		            else if (cmdresult.startsWith("NOK ")) {
		                throw new EAdminClientServerError(cmdresult.substring(cmdresult.indexOf(' '), cmdresult.length()).trim());
		            }
		            else {
		                throw new EClientOpFailedException("received a command result from the server with an invalid format: " + cmdresult);
		            }
		        }
		        else
		            sendStreaming(packet, null, 16);
			} else {
				// Message based command invocation
			    if (tracer.isEnabled(Tracer.Level.VERBOSE))
			        tracer.log(tracePrefix + "Invoking admin client command '" + command + "' [target="
	                                + target + ", timeout= " + timeout + ", args= "
	                                + (params != null ? Arrays.asList(params) : "[]") + "]",
	                        Tracer.Level.VERBOSE);

			    // From compat level 4 on, the command is a message, and parameters are converted
			    // to strings one by one in their given order.
			    SrvMonInvokeCommandRequest invokeRequest = SrvMonInvokeCommandRequest.create();
				invokeRequest.setTarget(target);
				invokeRequest.setCommandName(command);
				if (params != null && params.length > 0) {
				    for (int i = 0; i < params.length; i++) {
				        invokeRequest.addParameters(UtlDataTypes.convert(String.class, params[i]));
				    }
				}
				if (timeout > 0) {
				    PktPacket reply = sendRequest(invokeRequest, timeout);
				    // Only an invoke-command response body is accepted; any other body type is
				    // reported as a format error.
				    if(reply.getBody().getType() == 1183719) {
				        SrvMonInvokeCommandResponse response = SrvMonCncFactory.createSrvMonInvokeCommandResponseFromXbufContainerPacket(reply);
				        try {
        				    if (response.hasErrorMessage()) {
        				        throw new EAdminClientServerError(response.getErrorMessage());
        				    } else {
        				        return SrvMonUtil.getResponseValue(response);
        				    }
				        } finally {
				            // Disposal errors are only logged, so they cannot replace the returned
				            // value or the server error being thrown.
				            try {
				                response.dispose();
				            } catch (Throwable e) {
				                tracer.log(tracePrefix + "Error disposing command response container: " + UtlThrowable.prepareStackTrace(e), Tracer.Level.SEVERE);
				            }
				        }
				    } else {
				        throw new EClientOpFailedException("received a command result from the server with an invalid format: " + reply.getBody().getClass());
				    }
				} else {
				    // With no positive timeout, the request is sent one-way and no reply is
				    // awaited.
				    sendOneway(invokeRequest);
				    return null;
				}
			}
		}
		// Reached only after the text path has streamed a command without waiting for a reply.
		return null;
	}

	/**
	 * Only the caller that flips the flag from false to true sends the request; if sending throws,
	 * the flag is reset so a later call can retry.
	 */
	public final void startTraceWatch() throws EClientOpFailedException {
		if (traceWatchStarted.compareAndSet(false, true)) {
			boolean success = false;
			try {
				// Level 2 and up sends a start-trace-watch message; lower levels send the matching
				// text command without waiting.
				if (adminCompatLevel >= 2) {
					sendOneway(SrvMonStartTraceWatchRequest.create());
					success = true;
				} else {
					invokeCommand(-1 /* no response */, "server", "start_trace_watch");
					success = true;
				}
			}finally {
				if (!success) traceWatchStarted.set(false);
			}
		}
	}

	/**
	 * Works like startTraceWatch in reverse: the flag is cleared first, so onPacket stops passing
	 * trace records at once, and it is set again if the stop request fails to send.
	 */
	public final void stopTraceWatch() throws EClientOpFailedException {
		if (traceWatchStarted.compareAndSet(true, false)) {
			boolean success = false;
			try {
				if (adminCompatLevel >= 2) {
					sendOneway(SrvMonStopTraceWatchRequest.create());
					success = true;
				} else {
					invokeCommand(-1 /* no response */, "server", "stop_trace_watch");
					success = true;
				}
			} finally {
				if (!success) traceWatchStarted.set(true);
			}

		}
	}

	public final void startAppWatch() throws EClientOpFailedException {
		if (appWatchStarted.compareAndSet(false, true)) {
			// Joined is cleared before sending, so only a heartbeat or ping after this start marks
			// the watch as joined.
			appWatchJoined.set(false);
			boolean success = false;
			try {
				// Level 5 and up sends an app-watch message; lower levels send the text command
				// without waiting.
				if (adminCompatLevel >= 5) {
					sendOneway(SrvMonStartAppWatchCommand.create());
					success = true;
				} else {
					invokeCommand(-1 /* no response */, "server", "start_app_watch");
					success = true;
				}
			}  finally {
				if (!success) appWatchStarted.set(false);
			}
		}
	}

	/**
	 * Wait for the app watch started by this client to join the network.
	 * 
	 * If no heartbeat message has arrived at the client yet, this invokes an
	 * "app_ping" command on the server and waits for its reply.
	 *
	 * @param timeoutMillis the maximum time to wait in milli seconds.
	 * @throws EAdminClientServerError
	 * @throws EClientOpFailedException 
	 */
	public void waitForAppWatchJoin(int timeoutMillis) throws EAdminClientServerError, EClientOpFailedException {
		// Throws IllegalStateException when no app watch is on; when the watch has already joined,
		// it returns without contacting the server.
		if (appWatchStarted.get()) {
			if (!appWatchJoined.get()) {
				invokeCommand(timeoutMillis, "server", "app_ping", "admin");
				// Joined is copied from the current started flag, so a stopAppWatch that ran
				// during the ping leaves it false.
				appWatchJoined.set(appWatchStarted.get());
			}
		} else {
			throw new IllegalStateException("App watch has not been started");
		}
	}

	public final void stopAppWatch() throws EClientOpFailedException {
		// Sets the started flag again if the stop request cannot be sent, so the watch still
		// counts as running.
		if (appWatchStarted.compareAndSet(true, false)) {
			boolean success = false;
			try {
				if (adminCompatLevel >= 5) {
					sendOneway(SrvMonStopAppWatchCommand.create());
					success = true;
				} else {
					invokeCommand(-1 /* no response */, "server", "stop_app_watch");
					success = true;
				}
			}  finally {
				if (!success) appWatchStarted.set(true);
			}

		}
	}

    /**
     * Serializes the request, waits up to timeout for exactly one reply and returns it. The
     * request packet and message are disposed in every case, while the returned reply is left to
     * the caller.
     */
    final <RequestType extends IRogMessage & ISrvMonXvmRequest> PktPacket sendRequest(
            RequestType requestMessage, long timeout)
            throws EClientOpTimeoutException, EClientOpFailedException {
        // Set compat level.  It'll be picked up by serializeToPacket()
        requestMessage.setAdminClientCompatLevel("5");
        
        PktPacket requestPacket = requestMessage.serializeToPacket();
        try {
            LnkRequest linkRequest = sendSync(requestPacket, (int)timeout);
            LnkRequest.Result linkResult = linkRequest.getResult();
            UtlList replies = linkResult.getReplies();
            if (replies.count() != 1) {
                throw new InternalError("Received reply to admin request with an invalid number of reply elements <exp=1 actual="
                        + replies.count() + ">");
            }
            PktPacket reply = (PktPacket) replies.first();
            // legacy server admin reply signals a failure
            if (reply.getBody().getType() == 559) {
                PktBodyServerAdminReply replyBody = (PktBodyServerAdminReply) reply.getBody();
                String cmdresult = replyBody.getResult();
                if (cmdresult.startsWith("NOK ")) {
                    throw new EAdminClientServerError(cmdresult.substring(cmdresult.indexOf(' '), cmdresult.length()).trim());
                } else {
                    throw new EClientOpFailedException("received a command result from the server with an invalid format: " + cmdresult);
                }
            } else {
                return reply;
            }
        } finally {
            requestPacket.dispose();
            requestMessage.dispose();
        }
    }
    
    /**
     * One-way counterpart of sendRequest: it stamps level 5, streams the packet without waiting,
     * and disposes packet and message whether or not sending throws.
     */
    private final <CommandType extends IRogMessage & ISrvMonXvmRequest> void sendOneway(
            CommandType commandMessage)
            throws EClientOpFailedException {
        // Set compat level.  It'll be picked up by serializeToPacket()
        commandMessage.setAdminClientCompatLevel("5");
        
        PktPacket commandPacket = commandMessage.serializeToPacket();
        try {
            sendStreaming(commandPacket, null, 16);
        } finally {
            commandPacket.dispose();
            commandMessage.dispose();
        }
    }
    
    /**
     * Asks the server for its level with a 5000 ms wait and stores it only when it is 2 or more. A
     * server error, an unparsable answer or a lower value leaves the stored level unchanged, and
     * the final return then reports that stored level.
     */
    protected final int getAdminCompatLevel() throws EClientOpFailedException {
        String result;
        try {
            // Try new option get_admin_compat_level
            result = (String)invokeCommand(5000, "server", "get_admin_compat_level");
            try{
                // Only the digits before the first dot are parsed; for example, "5.3" gives 5 and
                // "4" gives 4.
                int dot = result.indexOf('.');
                int adminCompatLevel;
                if (dot == -1)
                    adminCompatLevel = Integer.parseInt(result);
                else {
                    adminCompatLevel = Integer.parseInt(result.substring(0,dot));
                }
                if (adminCompatLevel >= 2) {
                    this.adminCompatLevel = adminCompatLevel;
                    if (tracer.debug) {
                        tracer.log(tracePrefix + "adminCompatLevel reported by remote server is " + adminCompatLevel, Tracer.Level.DEBUG);
                    }
                    return this.adminCompatLevel;
                }else {
                    tracer.log(
                        tracePrefix + "Received invalid admin compat level: " + adminCompatLevel,
                        Tracer.Level.WARNING);
                }
            } catch (NumberFormatException e) {
                tracer.log(tracePrefix + "Received invalid response to get_admin_compat_level: " + result, Tracer.Level.WARNING);
            }
    
        } catch (EAdminClientServerError e) {
            if (tracer.debug)
                tracer.log(tracePrefix + "get_admin_compat_level is not supported by the server: " + e.getMessage(), Tracer.Level.DEBUG);
        }

        // Old unknown method
        if (tracer.debug)
            tracer.log(tracePrefix + "Falling back to adminCompatLevel 1", Tracer.Level.DEBUG);

        return this.adminCompatLevel;
    }
   
}
