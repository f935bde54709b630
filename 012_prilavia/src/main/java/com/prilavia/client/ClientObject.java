package com.prilavia.client;

import com.prilavia.root.RootObject;

/**
 * Base of the client classes (the client config).
 */
public abstract class ClientObject extends RootObject {

    protected ClientObject() {
        // Every client object is built on ClientConfig's configuration.
        super(ClientConfig.getConfig());
    }
}
