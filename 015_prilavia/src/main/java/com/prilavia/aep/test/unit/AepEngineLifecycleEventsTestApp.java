/*
 * Records, in arrival order, the lifecycle events an engine dispatches to its annotated handlers,
 * so that tests can check the order afterwards. Per-type handlers append to events through
 * addEvent; the two catch-all onLifecycleEvent overloads append to their own lists, one for the
 * LifecycleEvent class and one for the ILifecycleEvent interface. The stopping and stopped
 * handlers also set stopReceived and notify under the object's monitor, and waitForEngineToStop
 * waits on that monitor.
 */
package com.prilavia.aep.test.unit;

import com.prilavia.aep.annotations.EventHandler;
import com.prilavia.aep.event.AepBusBindingCreateFailedEvent;
import com.prilavia.aep.event.AepBusBindingCreatedEvent;
import com.prilavia.aep.event.AepBusBindingDestroyedEvent;
import com.prilavia.aep.event.AepBusBindingDownEvent;
import com.prilavia.aep.event.AepBusBindingOpenFailedEvent;
import com.prilavia.aep.event.AepBusBindingOpenedEvent;
import com.prilavia.aep.event.AepBusBindingOpeningEvent;
import com.prilavia.aep.event.AepBusBindingUpEvent;
import com.prilavia.aep.event.AepChannelDownEvent;
import com.prilavia.aep.event.AepChannelUpEvent;
import com.prilavia.aep.event.AepEngineActiveEvent;
import com.prilavia.aep.event.AepEngineCreatedEvent;
import com.prilavia.aep.event.AepEngineStartedEvent;
import com.prilavia.aep.event.AepEngineStoppedEvent;
import com.prilavia.aep.event.AepEngineStoppingEvent;
import com.prilavia.aep.event.AepMessagingPrestartEvent;
import com.prilavia.aep.event.AepMessagingStartFailedEvent;
import com.prilavia.aep.event.AepMessagingStartedEvent;
import com.prilavia.event.Event;
import com.prilavia.event.lifecycle.ILifecycleEvent;
import com.prilavia.event.lifecycle.LifecycleEvent;
import com.prilavia.ods.impl.StoreBindingRoleChangedEvent;
import com.prilavia.ods.impl.StoreMemberDownEvent;
import com.prilavia.ods.impl.StoreMemberInitCompleteEvent;
import com.prilavia.ods.impl.StoreMemberUpEvent;

import java.util.ArrayList;
import java.util.List;

public final class AepEngineLifecycleEventsTestApp {

    /**
     * The test reads and clears these package-private lists directly. They are plain ArrayLists
     * with no synchronization of their own.
     */
    final List<Object> events = new ArrayList<>();
    final List<Object> eventsFromLifecycleEvent = new ArrayList<>();
    final List<Object> eventsFromILifecycleEvent = new ArrayList<>();
    /**
     * Written only inside the monitor and never reset, so once any stop event has arrived, later
     * waitForEngineToStop calls return true at once.
     */
    boolean stopReceived;

    /**
     * Waits once, for at most 30 000 ms, and only if no stop has been seen yet. It then returns
     * the flag: true if a stop event arrived, false on timeout.
     */
    boolean waitForEngineToStop() throws Exception {
        synchronized (this) {
            if (!stopReceived) {
                this.wait(30000);
            }
        }
        return stopReceived;
    }

    // ---------------------------------- Event Handlers -----------------------------------------

    @EventHandler
    public void onBindingCreatedEventHandler(AepBusBindingCreatedEvent event) {
        // Each per-type handler only forwards to addEvent, so events keeps one shared arrival
        // order across all these types.
        addEvent(event);
    }

    @EventHandler
    public void onBindingCreateFailedEventHandler(AepBusBindingCreateFailedEvent event) {
        // Failure events are recorded as well, so a failed step shows up in the test as an
        // unexpected event type.
        addEvent(event);
    }

    @EventHandler
    public void onEngineCreatedEventHandler(AepEngineCreatedEvent event) {
        addEvent(event);
    }

    @EventHandler
    public void onStoreMemberUpEventHandler(StoreMemberUpEvent event) {
        addEvent(event);
    }

    @EventHandler
    public void onStoreBindingRoleChangedEventHandler(StoreBindingRoleChangedEvent event) {
        addEvent(event);
    }

    @EventHandler
    public void onStoreMemberInitCompleteEventHandler(StoreMemberInitCompleteEvent event) {
        addEvent(event);
    }

    @EventHandler
    public void onEngineStartedEventHandler(AepEngineStartedEvent event) {
        addEvent(event);
    }

    @EventHandler
    public void onBindingOpeningEventHandler(AepBusBindingOpeningEvent event) {
        addEvent(event);
    }

    @EventHandler
    public void onBindingOpenedEventHandler(AepBusBindingOpenedEvent event) {
        addEvent(event);
    }

    @EventHandler
    public void onBindingOpenFailedEventHandler(AepBusBindingOpenFailedEvent event) {
        addEvent(event);
    }

    @EventHandler
    public void onChannelUpEventHandler(AepChannelUpEvent event) {
        addEvent(event);
    }

    @EventHandler
    public void onBindingUpEventHandler(AepBusBindingUpEvent event) {
        addEvent(event);
    }

    @EventHandler
    public void onMessagingPrestartEventHandler(AepMessagingPrestartEvent event) {
        addEvent(event);
    }

    @EventHandler
    public void onMessagingStartedEventHandler(AepMessagingStartedEvent event) {
        addEvent(event);
    }

    @EventHandler
    public void onMessagingStartFailedEventHandler(AepMessagingStartFailedEvent event) {
        addEvent(event);
    }

    @EventHandler
    public void onEngineActiveEventHandler(AepEngineActiveEvent event) {
        addEvent(event);
    }

    @EventHandler
    public void onStoreMemberDownEventHandler(StoreMemberDownEvent event) {
        addEvent(event);
    }

    @EventHandler
    public void onChannelDownEventHandler(AepChannelDownEvent event) {
        addEvent(event);
    }

    @EventHandler
    public void onBindingDownEventHandler(AepBusBindingDownEvent event) {
        addEvent(event);
    }

    @EventHandler
    public void onBindingDestroyedEventHandler(AepBusBindingDestroyedEvent event) {
        addEvent(event);
    }

    @EventHandler
    public void onEngineStoppingEventHandler(AepEngineStoppingEvent event) {
        // The event is added before the flag is set and waiters are notified, so a woken waiter
        // already finds it in the list.
        addEvent(event);
        synchronized (this) {
            stopReceived = true;
            this.notifyAll();
        }
    }

    @EventHandler
    public void onEngineStoppedEventHandler(AepEngineStoppedEvent event) {
        addEvent(event);
        // The stopped event sets the same flag, so whichever of the two arrives first ends the
        // wait.
        synchronized (this) {
            stopReceived = true;
            this.notifyAll();
        }
    }

    // ---------------------------------- Helpers -----------------------------------------

    private final void addEvent(Event event) {
        // acquire is called before the event goes into the list, as in the two catch-all handlers
        // below.
        event.acquire();
        this.events.add(event);
    }

    @EventHandler
    public void onLifecycleEvent(LifecycleEvent event) {
        // Overloaded by parameter type: this handler receives LifecycleEvent instances. The
        // creation test shows both creation events arriving here as well as through their own
        // handlers.
        event.acquire();
        this.eventsFromLifecycleEvent.add(event);
    }

    @EventHandler
    public void onLifecycleEvent(ILifecycleEvent event) {
        // The interface counterpart, which receives any ILifecycleEvent and stores it in a third
        // list.
        event.acquire();
        this.eventsFromILifecycleEvent.add(event);
    }
}
