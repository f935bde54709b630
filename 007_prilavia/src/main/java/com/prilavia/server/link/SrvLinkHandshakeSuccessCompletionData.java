package com.prilavia.server.link;

/**
 * The outcome of a successful client handshake: the client that connected.
 */
public final class SrvLinkHandshakeSuccessCompletionData {
    /**
     * The handshaker builds this from the client's connect request when the completion status is
     * null.
     */
    public final SrvLinkClient client;

    SrvLinkHandshakeSuccessCompletionData(SrvLinkClient client) {
        this.client = client;
    }
}
