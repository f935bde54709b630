/*
 * Builds the client side of a server link. The private constructor fills a connect request packet
 * (type 556) from the address descriptor: its address, plus props that fall back to runtime or
 * fixed defaults. create then hands this core to LnkClientEndpoint.create. getRequest and
 * getExpectedReplyType supply that packet and the reply type 557 to the layered base class.
 * createPeerEndpoint then turns the completion data into a LnkSrvPeerEndpoint, using the request's
 * client name, the reply's server name and LTP, this endpoint's own LTP and any overflow packets.
 */
package com.prilavia.link.server;

import com.prilavia.ci.XRuntime;
import com.prilavia.link.ELnkException;
import com.prilavia.link.ILnkClientEndpoint;
import com.prilavia.link.ILnkClientEndpointCore;
import com.prilavia.link.ILnkPeerEndpoint;
import com.prilavia.link.LnkClientEndpoint;
import com.prilavia.link.LnkHandshaker;
import com.prilavia.link.LnkLayeredClientEndpoint;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyServerClientConnectReply;
import com.prilavia.pkt.types.PktBodyServerClientConnectRequest;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlAddressDescriptor;
import com.prilavia.util.UtlProps;

public class LnkSrvClientEndpoint extends LnkLayeredClientEndpoint implements ILnkClientEndpointCore {
				
	private final PktPacket request;

	/**
	 * Server link client endpoint create factory.
	 * 
	 * @param desc The address descriptor of the application to connect to.
	 * @return A new client endpoint.
	 * @throws ELnkException Thrown on client endpoint creation or handshake failure.
	 */
	public static ILnkClientEndpoint create(UtlAddressDescriptor desc) throws ELnkException {		
		
		// Checked here, before construction, because the constructor passes desc to super and then
		// reads desc.address and desc.props.
		if(desc == null) {
			throw new IllegalArgumentException("server link client endpoint descriptor parameter cannot be null");
		}		
	    
		// The core endpoint and the wrapping client endpoint share the same package config.
		return LnkClientEndpoint.create(LnkSrvConfig.getConfig (), new LnkSrvClientEndpoint(desc));
	}
	
	private LnkSrvClientEndpoint(UtlAddressDescriptor desc) throws ELnkException {
		
		super(LnkSrvConfig.getConfig (), desc);

		// Any failure while building the request is caught here: packet creation, the body cast or
		// a props lookup. The half-built object is closed before rethrowing, because no caller
		// ever receives it and so none could close it.
		try {
			// 556: server client connect request packet
			this.request = PktFactory.getInstance().createPacket (556);
			
			PktBodyServerClientConnectRequest body = (PktBodyServerClientConnectRequest)this.request.getBody ();
			body.setAppName(desc.address);
			// Defaults when a prop is absent: app version 0, thread affinity -1, and the runtime's
			// app name and group for client name and group.
			body.setAppVersion(UtlProps.getValue(desc.props, "appver", (short) 0));
			body.setClientName(UtlProps.getValue(desc.props, "clientname", XRuntime.getAppName()));
			body.setClientGroup(UtlProps.getValue(desc.props, "clientgroup", XRuntime.getAppGroup()));
			body.setThreadAffinity(UtlProps.getValue(desc.props, "threadaff", (short) -1));			
			
		} catch(Exception e) {
			closeFinal ();	// Final close
			throw new ELnkException(e);
		}
	}
	
	@Override
	protected final PktPacket getRequest() {
		return this.request;
	}
	
	/**
	 * 557: server client connect reply packet
	 */
	@Override
	protected final short getExpectedReplyType() {
		// Must match the only case accepted in createPeerEndpoint.
		return 557;
	}
	
	@Override
	protected final ILnkPeerEndpoint createPeerEndpoint(LnkHandshaker.CompletionData data) throws Exception {
				
		// Only a 557 body builds a peer endpoint. Any other type throws InternalError rather than
		// an ELnkException.
		switch(data.reply.getBody().getType())	{
		
			// Server connection established
			case 557:	{
				
				data.reply.getHeader();
				PktBodyServerClientConnectRequest requestBody = (PktBodyServerClientConnectRequest)(data.request.getBody());
				PktBodyServerClientConnectReply replyBody = (PktBodyServerClientConnectReply)(data.reply.getBody());
				String clientName = requestBody.getClientName();				
				// The peer's LTP comes from the reply, while this side's LTP (this.ltp) and
				// underlying endpoint (this.pep) come from the base class.
				short peerLTP = replyBody.getServerLtp();
				String peerName = replyBody.getServerName();
				
				// Return layered endpoint | Note: We do not retain a reference in the wrapper
				try {
					
					return LnkSrvPeerEndpoint.create(LnkSrvConfig.getConfig(), this.pep, clientName, this.ltp, peerName, peerLTP, data.overflowPacketList, descriptor);
					
				} catch(Exception e) {
					// The failure is logged at DIAGNOSE level and rethrown unchanged, so the
					// caller sees the original exception.
					tracer.log("Error in creating a server link peer endpoint upon successful establishment of a server link [" + e.toString() + "]." , Tracer.Level.DIAGNOSE);
					throw e;
				} 			
			} 
			
			// Unexpected response
			default:
				throw new InternalError("Invalid handshake reply packet type after successful handshake!");		
		}		
	}

}
