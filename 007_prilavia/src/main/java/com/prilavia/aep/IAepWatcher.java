package com.prilavia.aep;

/**
 * A watcher that may be given to {@link AepEngine#create}. The engine takes no callbacks from it:
 * lifecycle events reach watchers through annotated event handlers (e.g. the server's
 * SrvAppLoader.AepEngineWatcher, which is one of the engine's event handler containers).
 */
public interface IAepWatcher {
}
