package com.prilavia.server.link;

/**
 * The outcome of a failed client handshake: why it failed.
 */
public final class SrvLinkHandshakeFailureCompletionData {
    /**
     * The handshaker builds this only when the completion status is not null, and passes that
     * status here.
     */
    public final Exception cause;

    SrvLinkHandshakeFailureCompletionData(Exception cause) {
        this.cause = cause;
    }
}
