/*
 * Presents one LTP on an underlying peer endpoint as a server link peer endpoint. The constructor
 * joins the underlying endpoint on myLtp with an inner handler that forwards every event to the
 * user handler given through setEventHandler. create then wraps this core in a LnkPeerEndpoint and
 * closes it if wrapping fails. enque and flush go to the underlying endpoint under myLtp, while
 * join and leave pass the caller's LTP through. close releases myLtp, leaves the underlying
 * endpoint and sends the user handler a closed event. Underlying exceptions that the join state
 * rules out become InternalError.
 */
package com.prilavia.link.server;

import com.prilavia.ci.XRuntime;
import com.prilavia.emx.IEmxDispatcher;
import com.prilavia.link.ELnkAlreadyJoinedException;
import com.prilavia.link.ELnkException;
import com.prilavia.link.ELnkFlushInProgressException;
import com.prilavia.link.ELnkMaxUsersReachedException;
import com.prilavia.link.ELnkNotJoinedException;
import com.prilavia.link.ELnkOpFailedException;
import com.prilavia.link.ILnkEndpoint;
import com.prilavia.link.ILnkEventHandler;
import com.prilavia.link.ILnkEventHandlerCore;
import com.prilavia.link.ILnkPeerEndpoint;
import com.prilavia.link.ILnkPeerEndpointCore;
import com.prilavia.link.ILnkRootEndpoint;
import com.prilavia.link.LnkLTPAuthority;
import com.prilavia.link.LnkPeerEndpoint;
import com.prilavia.pkt.PktPacket;
import com.prilavia.root.RootConfig;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlAddressDescriptor;
import com.prilavia.util.UtlList;

final class LnkSrvPeerEndpoint extends LnkSrvObject implements ILnkPeerEndpointCore {
		
	private final ILnkPeerEndpoint pep;
	private final String myName;
	private final short myLtp;
	private final String peerName;
	private final short peerLtp;
	private final UtlList overflowPacketList;
	private final UtlAddressDescriptor descriptor;
	private final String name;
	private final LinkEventHandler myEventHandler;
	/**
	 * Null until setEventHandler is called, yet LinkEventHandler and closeFinal(true) call it
	 * without a check, so it must be set before events arrive or close is called. volatile makes a
	 * handler set on one thread visible to the thread delivering events.
	 */
	private volatile ILnkEventHandlerCore userEventHandler;
	
	private final class LinkEventHandler implements ILnkEventHandler {
		
		public final void onEvent(IEmxDispatcher dispatcher, ILnkEndpoint ep, int type, Object extra)	{
			
			// The switch has only a default branch, so every event type is forwarded unchanged;
			// the endpoint argument is dropped.
			switch(type)	{
			
				// All non-overlay events delivered as is!
				default:
					userEventHandler.onEvent(dispatcher, type, extra);
					break;
			}			
		}		
	}
	
	static ILnkPeerEndpoint create(RootConfig.ObjectConfig config, ILnkPeerEndpoint underlyingPEP, String myName, short myLTP, String peerName, short peerLTP, UtlList overflowPacketList, UtlAddressDescriptor descriptor) throws ELnkException {
				
		LnkSrvPeerEndpoint pep = new LnkSrvPeerEndpoint (config, underlyingPEP, myName, myLTP, peerName, peerLTP, overflowPacketList, descriptor);
				
		// The wrapper takes its props and type from the descriptor. If wrapping fails, the core is
		// closed with notifyClosed false: it releases the LTP and leaves the underlying endpoint,
		// but raises no closed event, since no user handler has been given the endpoint.
		try	{
			return LnkPeerEndpoint.create (config, pep, pep.descriptor.props, pep.descriptor.type);
			
		} catch(ELnkException lnkException) {
			
			// Close our endpoint
			try { pep.closeFinal (false); } catch(Exception ignore) { }
			throw lnkException;		
		}
	}	
	
	/**
	 * Stores the link details and builds the name as myName:myLtp->peerName:peerLtp; for example
	 * "client", 5, "server", 7 gives "client:5->server:7". It then joins the underlying endpoint.
	 */
	private LnkSrvPeerEndpoint(RootConfig.ObjectConfig config, ILnkPeerEndpoint pep, String myName, short myLTP, String peerName, short peerLTP, UtlList overflowPacketList, UtlAddressDescriptor descriptor) throws ELnkException {
		
		super (config, null);		
		
		// Cache peer end point
		this.pep = pep;
		
		// Cache fields
		this.myName = myName;
		this.myLtp = myLTP;
		this.peerName = peerName;
		this.peerLtp = peerLTP;			
		this.overflowPacketList = overflowPacketList;
		this.descriptor = descriptor;
		// The trace level key is built from the descriptor type; a type of "srv" reads
		// "nv.link.srv.pep.trace".
		this.tracer.setLevel(XRuntime.getProps(), "nv.link." + this.descriptor.type + ".pep.trace"); //$NON-NLS-1$ //$NON-NLS-2$
		
		// Create name
		this.name = myName + ":" + myLTP + "->" + peerName + ":" + peerLTP; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$		
		
		// Establish event handler
		try	{  
			// The handler is kept in a field so that later join calls for other LTPs reuse it.
			// Already-joined means myLtp is in use on the underlying endpoint, which this code
			// treats as an InternalError.
			this.pep.join (this.myLtp, (this.myEventHandler = new LinkEventHandler ()));
			
		} catch (ELnkAlreadyJoinedException ignore) {
			throw new InternalError("LTP handed to server link peer endpoint is already taken!!"); //$NON-NLS-1$
		}
		
		if(this.tracer.debug) {
			this.tracer.log("Created server link endpoint [" + //$NON-NLS-1$
							"name=" +  getName() + //$NON-NLS-1$							
							" numOverflowPackets=" + overflowPacketList.count()+ //$NON-NLS-1$									 
							"]" //$NON-NLS-1$
							, Tracer.Level.DEBUG);
		}	
	}
	
	//	----------------------------------------------------------------------
	//	Shutdown
    //	----------------------------------------------------------------------
	private final void closeFinal(boolean notifyClosed) {		
		
		// Release our ltp
		LnkLTPAuthority.getInstance ().release(this.myLtp);
		
		// Leave our endpoint
		try {
			// The LTP is released before leaving, so it goes back to the authority even if leave
			// ends in an InternalError.
			this.pep.leave(this.myLtp, 1);
			
		} catch (ELnkNotJoinedException ignore) {
			throw new InternalError("Received 'not joined' exception when leaving (on close) after a successful join (ltp=" + this.myLtp + "]!");			 //$NON-NLS-1$ //$NON-NLS-2$
			
		} catch (ELnkFlushInProgressException ignore) {
			throw new InternalError ("Received 'flush in progress' exception when leaving (on close) with expliclt pending flush allowance (ltp=" + this.myLtp + "]!");			 //$NON-NLS-1$ //$NON-NLS-2$
		} catch (ELnkOpFailedException ignore) {
			throw new InternalError ("Received 'op failed' exception when leaving (on close) with explicitly suppressed implicit close (ltp=" + this.myLtp + "]!");			 //$NON-NLS-1$ //$NON-NLS-2$
		}
		
		// The dispatcher and extra are both null for this event. Only close passes true; the
		// failed-create path in create passes false.
		if (notifyClosed) {
			// 9: closed event
			this.userEventHandler.onEvent(null, 9, null);
		}
	}

	//	----------------------------------------------------------------------
	//	Getters
    //	----------------------------------------------------------------------
	public final String getName() {
		return this.name;
	}
	
	public short getLtp() {
		return this.myLtp;
	}
	
	public short getPeerLtp() {
		return this.peerLtp;
	}
	
	public final boolean isGroupEndpoint() {		
		return false;
	}
	
	public final boolean isRootEndpoint() {		
		return false;
	}
	
	public final ILnkRootEndpoint getRootEndpoint() {		
		return this.pep.getRootEndpoint();
	}
	
	public final int getEnqueuedSize() {
		return this.pep.getEnqueuedSize();		
	}
	
	//	----------------------------------------------------------------------
	//	Event handling management
    //	----------------------------------------------------------------------
	public final void setEventHandler(ILnkEventHandlerCore eventHandler) {
		if(this.tracer.debug) this.tracer.log("Setting event handler in server endpoint...", Tracer.Level.DEBUG); 			 //$NON-NLS-1$
		this.userEventHandler = eventHandler;
	}
	
	//	----------------------------------------------------------------------
	//	Join/Leave
    //	----------------------------------------------------------------------
	public final void join(short ltp) throws ELnkAlreadyJoinedException, ELnkMaxUsersReachedException	{		
		// Other LTPs join with the same forwarding handler, so their events also reach the single
		// user handler.
		this.pep.join(ltp, this.myEventHandler);
	}
	
	public final void leave(short ltp)  {
		try {
			// Works on any LTP, including myLtp, and closeFinal leaves myLtp again on close.
			this.pep.leave(ltp, 1);
			
		} catch(ELnkNotJoinedException ignore) {
			throw new InternalError ("Received 'not joined' exception from underlying endpoint for leave with ltp=" + ltp); //$NON-NLS-1$
			
		} catch(ELnkFlushInProgressException e) {
			throw new InternalError ("Received 'flush in progress' exception from underlying endpoint for leave with ltp=" + ltp + " when expliclty allowed flush to be pending"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			
		} catch (ELnkOpFailedException ignore) {
			throw new InternalError ("Received 'op failed' exception from underlying endpoint for leave with ltp=" + ltp + " when a join is still pending!"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$			
		}
	}

	//	----------------------------------------------------------------------
	//	Enque / Flush
    //	----------------------------------------------------------------------
	public final boolean enque(PktPacket packet, ILnkPeerEndpoint.FlushContext flushContext, int flags) throws ELnkOpFailedException {
		
		try {
			// Returns the underlying endpoint's result; ELnkOpFailedException passes through to
			// the caller.
			return this.pep.enque(this.myLtp, packet, flushContext, flags);
			
		} catch(ELnkNotJoinedException e) {
			throw new InternalError ("Received 'not joined' exception on enque from a core endpoint!!"); //$NON-NLS-1$
			
		} catch(ELnkFlushInProgressException e) {
			throw new InternalError ("Received 'flush in progress' exception on enque from a core endpoint!!"); //$NON-NLS-1$
		}		
	}
	
	public final void flush(ILnkPeerEndpoint.FlushContext flushContext)  throws ELnkOpFailedException {
		try {
			this.pep.flush(this.myLtp, flushContext);
			
		} catch(ELnkNotJoinedException e) {
			throw new InternalError ("Received 'not joined' exception on flush from a core endpoint!!"); //$NON-NLS-1$
			
		} catch(ELnkFlushInProgressException e) {
			throw new InternalError ("Received 'flush in progress' exception on flush from a core endpoint!!"); //$NON-NLS-1$			
		}		
	}
	
	//	----------------------------------------------------------------------
	//	Shutdown
    //	----------------------------------------------------------------------
	public final void close() throws ELnkOpFailedException {
		// Always notifies the user handler, so setEventHandler must have been called first.
		closeFinal (true);
	}
}
