package com.prilavia.server.link;

/**
 * Raised by the server's client link management (acceptors, handshakes).
 */
public class ESrvLinkException extends Exception {
    /**
     * Fixed serialization version id; changing it breaks reading earlier serialized instances.
     */
    private static final long serialVersionUID = 1L;

    public ESrvLinkException(String message) {
        super(message);
    }

    public ESrvLinkException(Throwable cause) {
        super(cause);
    }
}
