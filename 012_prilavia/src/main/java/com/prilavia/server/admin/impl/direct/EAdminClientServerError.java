package com.prilavia.server.admin.impl.direct;

import com.prilavia.client.EClientOpFailedException;

/**
 * The error an XVM returns for an admin command sent by the direct admin client.
 */
public class EAdminClientServerError extends EClientOpFailedException {

    private static final long serialVersionUID = 1L;

    /**
     * There is only a message constructor, so no cause is carried.
     */
    public EAdminClientServerError(String message) {
        super(message);
    }
}
