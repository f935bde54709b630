package com.prilavia.server.admin;

import com.prilavia.discovery.IDiscoveryEntity;

import java.util.Properties;

/**
 * Opens admin sessions to discovered XVMs over one transport.
 */
public interface AdminSessionProvider {

    /**
     * The registry caches providers under the name it was asked for, not under this one.
     */
    public String getName();

    public AdminSession create(String adminClientId, String xvmName, IDiscoveryEntity discoveredXvm, AdminSession.EventHandler eventHandler, Properties sessionProperties) throws EAdminException;
}
