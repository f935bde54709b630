package com.prilavia.server.link;

import com.prilavia.emx.IEmxDispatcher;
import com.prilavia.link.LnkHandshaker;
import com.prilavia.link.LnkLTPAuthority;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyServerClientConnectReply;
import com.prilavia.pkt.types.PktBodyServerClientConnectRequest;
import com.prilavia.server.app.SrvAppLoader;
import com.prilavia.server.app.SrvAppManager;
import com.prilavia.server.config.SrvConfigDescriptor;

/**
 * The server side of the handshake with a client on an accepted link: waits for the client's
 * connect request (556), checks that the application it names is loaded (in the version asked for,
 * if any) and that no client of the same name is connected, and replies (557) with the server's
 * LTP for the client and the server's name. The outcome goes to the completion handler. The
 * handshake starts when the handshaker is made.
 */
final class SrvLinkHandshaker extends LnkHandshaker {
    private final SrvConfigDescriptor configDescriptor;
    private final SrvAppManager appManager;
    private final SrvLink link;
    private final SrvLinkClientCollection clients;
    private final ISrvLinkHandshakeCompletionHandler handler;
    /**
     * This is allocated once per handshaker. On success it goes into the client. On failure
     * onComplete releases it.
     */
    private final short srvLtp;

    SrvLinkHandshaker(SrvConfigDescriptor configDescriptor, SrvAppManager appManager, SrvLink link, IEmxDispatcher dispatcher,
            SrvLinkClientCollection clients, int timeout, ISrvLinkHandshakeCompletionHandler handler) throws Exception {
        // The LTP is allocated before the private constructor runs, so the superclass and the
        // field receive the same value.
        this(configDescriptor, appManager, link, clients, timeout, handler, LnkLTPAuthority.getInstance().alloc());
        // Start runs last, after every field is set, because the handshake may call back into this
        // object once it starts.
        start(dispatcher);
    }

    private SrvLinkHandshaker(SrvConfigDescriptor configDescriptor, SrvAppManager appManager, SrvLink link,
            SrvLinkClientCollection clients, int timeout, ISrvLinkHandshakeCompletionHandler handler, short srvLtp) {
        // State.ACCEPTED puts this on the receiving side. That is why the request and reply hooks
        // below throw rather than build or read packets.
        super(SrvLinkConfig.getConfig(), link.getCommLink(), timeout, srvLtp, State.ACCEPTED);
        this.configDescriptor = configDescriptor;
        this.appManager = appManager;
        this.link = link;
        this.clients = clients;
        this.handler = handler;
        this.srvLtp = srvLtp;
    }

    @Override
    protected final PktPacket prepareRequest() throws Exception {
        throw new InternalError("Server side of the handshake asked to prepare a handshake request!");
    }

    @Override
    protected final void validateRequest(PktPacket request) throws Exception {
        // The type is checked before the cast below. A wrong packet therefore fails with a link
        // exception rather than a ClassCastException.
        if (request.getBody().getType() != 556) {
            throw new ESrvLinkException("Invalid client connect request packet type [" + request.getBody().getType() + "]");
        }
        final PktBodyServerClientConnectRequest body = (PktBodyServerClientConnectRequest)request.getBody();
        final String appName = body.getAppName();
        // A null name is rejected before it reaches the app manager.
        if (appName == null || !appManager.isAppLoaded(appName)) {
            throw new ESrvLinkException("application '" + appName + "' is not loaded");
        }
        // A version of 0 asks for whatever version is loaded.
        final SrvAppLoader loader = appManager.getAppLoader(appName);
        // A null loader skips the version check, so the request passes on the loaded check alone.
        // For example, asking for version 3 while version 2 is loaded fails, and asking for 0
        // passes.
        if (body.getAppVersion() != 0 && loader != null && loader.getAppVersion() != body.getAppVersion()) {
            throw new ESrvLinkException("application '" + appName + "' is loaded in version " + loader.getAppVersion() + ", not " + body.getAppVersion());
        }
        if (body.getClientName() == null) {
            throw new ESrvLinkException("client name not specified");
        }
        // This check happens only at request time. The collection's addClient repeats it under its
        // lock.
        if (clients.containsClient(body.getClientName())) {
            throw new ESrvLinkException("a client named '" + body.getClientName() + "' is already connected");
        }
    }

    @Override
    protected final PktPacket prepareReply(PktPacket request) throws Exception {
        final PktPacket reply = PktFactory.getInstance().createPacket(557);
        final PktBodyServerClientConnectReply body = (PktBodyServerClientConnectReply)reply.getBody();
        body.setServerLtp(srvLtp);
        body.setServerName(configDescriptor.getName());
        // The reply goes back to the LTP the client sent its request from.
        reply.getHeader().setSrcPort(srvLtp);
        reply.getHeader().setDestPort(request.getHeader().getSrcPort());
        return reply;
    }

    @Override
    protected final void validateReply(PktPacket reply) throws Exception {
        throw new InternalError("Server side of the handshake received a handshake reply to validate!");
    }

    @Override
    protected final void onComplete(CompletionData completionData) {
        // A null status means the handshake succeeded.
        if (completionData.status == null) {
            final PktBodyServerClientConnectRequest body = (PktBodyServerClientConnectRequest)completionData.request.getBody();
            // The thread affinity is set on the link before the client is built and before the
            // handler is told.
            link.setThreadAffinity(body.getThreadAffinity());
            // The client keeps both LTPs: the server's one for this link and the one the client
            // sent its request from.
            final SrvLinkClient client = new SrvLinkClient(
                body.getClientName(),
                body.getClientBus(),
                link.getSno(),
                link,
                srvLtp,
                completionData.request.getHeader().getSrcPort(),
                new SrvLinkClient.AppInfo(body.getAppName(), body.getAppVersion()));
            handler.onHandshakeComplete(link, true, new SrvLinkHandshakeSuccessCompletionData(client));
        } else {
            // No client holds the LTP, so it goes back to the authority here.
            LnkLTPAuthority.getInstance().release(srvLtp);
            handler.onHandshakeComplete(link, false, new SrvLinkHandshakeFailureCompletionData(completionData.status));
        }
    }
}
