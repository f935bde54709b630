package com.prilavia.server.link;

import java.util.HashMap;
import java.util.Map;

/**
 * The clients connected to the server, by name (client names are unique).
 */
public final class SrvLinkClientCollection {
    /**
     * The map is a plain HashMap, so every access must go through the synchronized methods below.
     */
    private final Map<String, SrvLinkClient> clients = new HashMap<String, SrvLinkClient>();

    final synchronized boolean containsClient(String name) {
        return clients.containsKey(name);
    }

    final synchronized void addClient(SrvLinkClient client) throws ESrvLinkException {
        // The check and the put run under one lock, so two clients with the same name can never
        // both be added.
        if (clients.containsKey(client.getName())) {
            throw new ESrvLinkException("a client named '" + client.getName() + "' is already connected");
        }
        clients.put(client.getName(), client);
    }

    /**
     * @return The removed client, or null if none of that name is connected.
     */
    final synchronized SrvLinkClient removeClient(String name) {
        return clients.remove(name);
    }
}
