package com.prilavia.client;

/**
 * Receives a connection pool's events (see ClientConnectionPoolEvents for the types and their data).
 */
public interface IClientConnectionPoolEventHandler {

    /**
     * The class of data depends on type; check type before casting.
     */
    public void onEvent(ClientConnectionPool pool, int type, Object data);
}
