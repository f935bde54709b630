/*
 * Receives engine events for the stop tests, counting binding up, binding down and messaging
 * failures, and lets the test block until the engine-stopped event arrives.
 */
package com.prilavia.aep.test.unit;

import com.prilavia.aep.annotations.EventHandler;
import com.prilavia.aep.event.AepBusBindingDownEvent;
import com.prilavia.aep.event.AepBusBindingUpEvent;
import com.prilavia.aep.event.AepEngineStoppedEvent;
import com.prilavia.aep.event.AepMessagingFailedEvent;

public final class AepEngineStopTestApp {

    /**
     * Monitor shared by waitForEngineToStop and onEngineStopped; stopReceived is read and written
     * only while holding it.
     */
    Object engineStoppedObject = new Object();
    int bindingUpEventCount;
    int bindingDownEventCount;
    int messagingFailedEventCount;
    boolean stopReceived;

    /**
     * Blocks until the stopped event has been handled and returns true once it has.
     */
    boolean waitForEngineToStop() {
        synchronized (this.engineStoppedObject) {
            // Looping on the flag handles a stop that came before the wait began and spurious
            // wakeups; interrupts are ignored, so only the stopped event ends the wait.
            while (!stopReceived) {
                try {
                    this.engineStoppedObject.wait();
                } catch (final InterruptedException ex) {
                    // Ignore
                }
            }
        }
        return true;
    }

    @EventHandler
    public void onBindingUpEventHandler(final AepBusBindingUpEvent event) {
        ++this.bindingUpEventCount;
    }

    @EventHandler
    public void onBindingDownEventHandler(final AepBusBindingDownEvent event) {
        ++this.bindingDownEventCount;
    }

    @EventHandler
    public void onMessagingFailed(final AepMessagingFailedEvent event) {
        ++this.messagingFailedEventCount;
    }

    @EventHandler
    public void onEngineStopped(final AepEngineStoppedEvent event) {
        // Setting the flag and notifying under the same lock means a waiter cannot miss the
        // signal.
        synchronized(this.engineStoppedObject) {
            this.stopReceived = true;
            this.engineStoppedObject.notifyAll();
        }
    }
}
