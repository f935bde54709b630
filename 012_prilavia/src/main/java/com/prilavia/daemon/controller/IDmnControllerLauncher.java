package com.prilavia.daemon.controller;

/**
 * Acts on the VM a controller runs in, for the restart and kill admin actions.
 */
public interface IDmnControllerLauncher {

    /**
     * May throw, for example when no restart is possible. The controller passes the exception on
     * to its caller.
     */
    public void executeVMRestart() throws Exception;

    public void executeVMKill() throws Exception;
}
