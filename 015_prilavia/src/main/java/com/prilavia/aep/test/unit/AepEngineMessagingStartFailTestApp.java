/*
 * Counts each binding, channel, messaging-start and engine event an engine delivers, for tests of
 * a failing messaging start. The handlers bump volatile int counters, which the test reads after
 * it waits. Only the engine-stopped event has a wait method, which pairs with onEngineStopped on
 * this instance's own monitor.
 */
package com.prilavia.aep.test.unit;

import com.prilavia.aep.annotations.EventHandler;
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
import com.prilavia.aep.event.AepEngineStoppedEvent;
import com.prilavia.aep.event.AepMessagingStartFailedEvent;
import com.prilavia.aep.event.AepMessagingStartedEvent;

public final class AepEngineMessagingStartFailTestApp {
	/**
	 * One counter per event type, covering binding created, opening, opened, open failed, up, down
	 * and destroyed, plus channel up and down.
	 */
	volatile int bindingCreatedEventCount;
	volatile int bindingOpeningEventCount;
	volatile int bindingOpenedEventCount;
	volatile int bindingOpenFailedEventCount;
	volatile int channelUpEventCount;
	volatile int bindingUpEventCount;
	volatile int channelDownEventCount;
	volatile int bindingDownEventCount;
	volatile int bindingDestroyedEventCount;
	volatile int messagingStartSuccessCount;
	volatile int messagingStartFailCount;
	volatile int engineActiveEventCount;
	volatile boolean stopReceived;
	
	/**
	 * Loops on stopReceived while holding this instance's monitor, so a stop delivered before the
	 * call returns at once; interrupts are swallowed and there is no timeout.
	 */
	boolean waitForEngineToStop() {
		synchronized(this) {
			while (!stopReceived)
				try { this.wait(); } catch (InterruptedException ex){}
		}
		return true;	
	}
		
	@EventHandler
	public void onBindingCreatedEventHandler(AepBusBindingCreatedEvent event) {
		bindingCreatedEventCount++;
	}

	@EventHandler
	public void onBindingOpeningEventHandler(AepBusBindingOpeningEvent event) {
		bindingOpeningEventCount++;
	}

	@EventHandler
	public void onBindingOpenedEventHandler(AepBusBindingOpenedEvent event) {
		bindingOpenedEventCount++;
	}

	@EventHandler
	public void onBindingOpenFailedEventHandler(AepBusBindingOpenFailedEvent event) {
		bindingOpenFailedEventCount++;
	}

	@EventHandler
	public void onChannelUpEventHandler(AepChannelUpEvent event) {
		channelUpEventCount++;
	}

	@EventHandler
	public void onBindingUpEventHandler(AepBusBindingUpEvent event) {
		bindingUpEventCount++;
	}
	
	@EventHandler
	public void onEngineActiveEventHandler(AepEngineActiveEvent event) {
		engineActiveEventCount++;
	}
	
	@EventHandler
	public void onChannelDownEventHandler(AepChannelDownEvent event) {
		channelDownEventCount++;
	}

	@EventHandler
	public void onBindingDownEventHandler(AepBusBindingDownEvent event) {
		bindingDownEventCount++;
	}
	
	@EventHandler
	public void onBindingDestroyedEventHandler(AepBusBindingDestroyedEvent event) {
		bindingDestroyedEventCount++;
	}
	
	@EventHandler
	public void onMessagingStart(AepMessagingStartedEvent event) {
		// Only a started event with a null status counts as a success; an event with a non-null
		// status goes uncounted here.
		if (null == event.getStatus())
			messagingStartSuccessCount++;
	}
	
	@EventHandler
	public void onMessagingStartFailed(AepMessagingStartFailedEvent event) {
		messagingStartFailCount++;
	}
	
	@EventHandler
	public void onEngineStopped(AepEngineStoppedEvent event) {
		// The flag is set and waiters are woken under the same monitor that waitForEngineToStop
		// holds while checking the flag, so a waiter cannot miss the notify between its check and
		// its wait.
		synchronized(this) {
			stopReceived = true;
			this.notifyAll();
		}
	}
}
