/*
 * Client side of a server link: the constructor builds a connect request from the address
 * descriptor, and create wraps the endpoint through LnkClientEndpoint.create. During the
 * handshake, getRequest supplies that request, getExpectedReplyType names the reply type it waits
 * for, and createPeerEndpoint turns a matching reply into a server link peer endpoint. Names and
 * the thread affinity come from the descriptor's props, falling back to runtime defaults when a
 * prop is absent.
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

public class LnkSrvClientEndpoint extends LnkLayeredClientEndpoint implements ILnkClientEndpointCore
{
	/**
	 * Built once in the constructor and returned unchanged by every getRequest call.
	 */
	private final PktPacket request;
	
    private LnkSrvClientEndpoint(UtlAddressDescriptor descriptor) throws ELnkException
    {
    	super(LnkSrvConfig.getConfig(), descriptor);
    	
	    try {
	    	// 556: server client connect request packet type
        	request = PktFactory.getInstance().createPacket(556);
	    	PktBodyServerClientConnectRequest pktBody = (PktBodyServerClientConnectRequest)request.getBody();
	    	// The descriptor's address is sent as the application name; appver defaults to 0.
	    	pktBody.setAppName(descriptor.address);
	    	pktBody.setAppVersion(UtlProps.getValue(descriptor.props, "appver", (short)0));
	    	pktBody.setClientBus(UtlProps.getValue(descriptor.props, "clientbus", null));
	    	pktBody.setClientName(UtlProps.getValue(descriptor.props, "clientname", XRuntime.getAppName()));
	    	pktBody.setClientGroup(UtlProps.getValue(descriptor.props, "clientgroup", XRuntime.getAppGroup()));
	    	// A missing threadaff prop gives -1.
	    	pktBody.setThreadAffinity(UtlProps.getValue(descriptor.props, "threadaff", (short)-1));
	    }
	    catch(Exception e) {
	    	// If building the request fails, the endpoint is closed before the error is rethrown
	    	// as ELnkException, so create never hands out a half-built endpoint.
	    	closeFinal();
	        throw new ELnkException(e);
	    }
    }

    // Creator
    public static ILnkClientEndpoint create(UtlAddressDescriptor descriptor) throws ELnkException
    {
    	// The null check comes first because the constructor reads descriptor.address and
    	// descriptor.props.
    	if (descriptor == null) throw new IllegalArgumentException("server link client endpoint descriptor parameter cannot be null");
    	return LnkClientEndpoint.create(LnkSrvConfig.getConfig(), new LnkSrvClientEndpoint(descriptor));
    }
    
	/* (non-Javadoc)
	 * @see com.prilavia.link.LnkLayeredClientEndpoint#getRequest()
	 */
	protected final PktPacket getRequest()
	{
		return request;
	}

	/* (non-Javadoc)
	 * @see com.prilavia.link.LnkLayeredClientEndpoint#getExpectedReplyType()
	 */
	protected final short getExpectedReplyType()
	{
		// 557: server client connect reply packet type
        return 557;
	}
	
    /* (non-Javadoc)
     * @see com.prilavia.link.LnkLayeredClientEndpoint#createPeerEndpoint(LnkHandshaker.CompletionData)
     */
	protected final ILnkPeerEndpoint createPeerEndpoint(LnkHandshaker.CompletionData completionData) throws Exception {
        // Only the expected 557 reply builds a peer; any other body type reaching here is treated
        // as an internal error.
        switch (completionData.reply.getBody().getType()) {
        case 557:
            completionData.reply.getHeader();
            {
            	PktBodyServerClientConnectRequest requestBody = (PktBodyServerClientConnectRequest)completionData.request.getBody();
            	PktBodyServerClientConnectReply replyBody = (PktBodyServerClientConnectReply)completionData.reply.getBody();
            
            	// The client name is taken from the request as sent, while the peer's name and ltp
            	// come from the server's reply.
            	String clientName = requestBody.getClientName();
            	short peerLtp = replyBody.getServerLtp();
            	String peerName = replyBody.getServerName();
            	
            	try {
            		return LnkSrvPeerEndpoint.create(LnkSrvConfig.getConfig(), pep, clientName, ltp, peerName, peerLtp, completionData.overflowPacketList, descriptor);
            	}
                catch(Exception e) {
                	// The failure is logged at DIAGNOSE level and the same exception is rethrown,
                	// so the caller still sees the original cause.
                	tracer.log("Error in creating a server link peer endpoint upon successful establishment of a server link [" + e.toString() + "].", Tracer.Level.DIAGNOSE);
                	throw e;
                }
            }
        default:
            throw new InternalError("Invalid handshake reply packet type after successful handshake!");
        }		
	}
}
