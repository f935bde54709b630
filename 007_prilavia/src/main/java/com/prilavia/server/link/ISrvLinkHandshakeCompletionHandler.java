package com.prilavia.server.link;

/**
 * Told when the handshake with a client on an accepted link has completed.
 */
public interface ISrvLinkHandshakeCompletionHandler {
    /**
     * @param link The link.
     * @param status Whether the handshake succeeded.
     * @param data A {@link SrvLinkHandshakeSuccessCompletionData} on success, else a
     *            {@link SrvLinkHandshakeFailureCompletionData}.
     */
    public void onHandshakeComplete(SrvLink link, boolean status, Object data);
}
