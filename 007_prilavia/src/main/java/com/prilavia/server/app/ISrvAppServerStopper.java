package com.prilavia.server.app;

/**
 * Stops the server that hosts the applications (e.g. when its last application has stopped).
 */
public interface ISrvAppServerStopper {
    /**
     * Stops the server.
     *
     * @param wait Whether to wait for the server to have stopped before returning.
     */
    public void stop(boolean wait);
}
