package com.prilavia.client;

/**
 * Receives a client's events (see ClientEvents and its subclasses for the types and their data).
 */
public interface IClientEventHandler {

    /**
     * Client<?> lets one handler serve clients of any type parameter.
     */
    public void onEvent(Client<?> client, int type, Object data);
}
