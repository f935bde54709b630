package com.prilavia.daemon.controller;

/**
 * Receives a controller's lifecycle events. Types: 1 init begin, 2 init end, 3 start begin,
 * 4 start end, 5 stop begin, 6 stop end, 7 close begin, 8 close end. For the end events the data
 * is the failure of that step, or null when it succeeded.
 */
public interface IDmnControllerEventHandler {

    /**
     * Called from the thread running start(). Exceptions thrown here are logged and do not stop
     * the lifecycle.
     */
    public void onEvent(int type, Object data);
}
