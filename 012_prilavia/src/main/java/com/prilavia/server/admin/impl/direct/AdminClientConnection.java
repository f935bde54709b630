/*
 * Connection used by the admin client: it answers false to both the message-factory and
 * fault-tolerance capability checks and reports the client's minimum app version, 1, as its app
 * version.
 */
package com.prilavia.server.admin.impl.direct;

import com.prilavia.client.IClientConnectionPoolEventHandler;
import com.prilavia.server.client.SrvClientConnection;

public final class AdminClientConnection extends SrvClientConnection {

	AdminClientConnection(
			String name, 
			AdminClient client, 
			IClientConnectionPoolEventHandler eventHandler) {
		super(name, client, eventHandler);
	}
    @Override
    protected final boolean canSetMessageFactory() {
    	return false;
    }
    @Override
    protected final boolean canSetFaultTolerant() {
        return false;
    }
    @Override
    public final short getAppVersion(){
        return AdminClient.MIN_APP_VERSION;
    }
}
