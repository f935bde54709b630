/*
 * Records message bus events from an engine and lets test threads block until particular events
 * have arrived. Each handler bumps a counter. The binding-up, binding-down, messaging-failed and
 * engine-stopped handlers also change a count or flag under their own monitor and notify it, and
 * the matching wait method loops on that monitor. The failure and stop flags are set once and
 * never cleared, so an instance only records the first occurrence.
 */
package com.prilavia.aep.test.unit;

import com.prilavia.aep.annotations.EventHandler;
import com.prilavia.aep.event.AepBusBindingDownEvent;
import com.prilavia.aep.event.AepBusBindingUpEvent;
import com.prilavia.aep.event.AepChannelDownEvent;
import com.prilavia.aep.event.AepChannelUpEvent;
import com.prilavia.aep.event.AepEngineStoppedEvent;
import com.prilavia.aep.event.AepMessagingFailedEvent;
import com.prilavia.ods.impl.StoreMemberDownEvent;

public final class AepEngineMessageBusBindingFailTestApp {
	Object bindingEstablishedObject = new Object();
	Object bindingFailedObject = new Object();
	Object messagingFailedObject = new Object();
	Object engineStoppedObject = new Object();
	Object waitOnMemberDownObject = new Object();
	/**
	 * Read by onMemberDown without locking; the tests set it right after construction, before the
	 * engines are created.
	 */
	boolean waitInMemberDown;
	boolean releaseFromMemberDown;
	
	int channelUpEventCount;
	int bindingUpEventCount;
	int channelDownEventCount;
	int bindingDownEventCount;
	int messagingFailedEventCount;
	boolean bindingFailed;
	boolean messagingFailed;
	boolean stopReceived;
	
	/**
	 * Sets the release flag under waitOnMemberDownObject and wakes every waiter. Because
	 * onMemberDown checks the flag before each wait, a call made before the handler starts waiting
	 * still releases it.
	 */
	final void releaseFromMemberDown() {
		synchronized(waitOnMemberDownObject) {
			releaseFromMemberDown = true;
			waitOnMemberDownObject.notifyAll();
		}
	}
	
	/**
	 * Blocks until more than current binding-up events have been counted; with current 2 and a
	 * count of 2 it waits for one more up event. Interrupts are swallowed and there is no timeout,
	 * so it returns true whenever it returns.
	 */
	boolean waitForBindingToEstablish(int current) { 
		synchronized(bindingEstablishedObject) {
			while (bindingUpEventCount <= current)
				try { bindingEstablishedObject.wait(); } catch (InterruptedException ex){}
		}
		return bindingUpEventCount > current;
	}
	
	/**
	 * Returns at once if any binding-down event has already been seen, since bindingFailed is
	 * never reset.
	 */
	boolean waitForBindingToFail() {
		synchronized(bindingFailedObject) {			
			while (!bindingFailed)
				try { bindingFailedObject.wait(); } catch (InterruptedException ex){}
		}
		return true;	
	}
		
	boolean waitForMessagingToFail() {
		synchronized(messagingFailedObject) {			
			while (!messagingFailed)
				try { messagingFailedObject.wait(); } catch (InterruptedException ex){}
		}
		return true;	
	}
	
	boolean waitForEngineToStop() {
		synchronized(engineStoppedObject) {
			while (!stopReceived)
				try { engineStoppedObject.wait(); } catch (InterruptedException ex){}
		}
		return true;	
	}
	
	@EventHandler
	public void onMemberDown(StoreMemberDownEvent event) {
		if (waitInMemberDown) {
			synchronized(waitOnMemberDownObject) {
				// The flag is re-checked after each wake-up, so a spurious wake or a swallowed
				// interrupt keeps the handler blocked until the release.
				while (!releaseFromMemberDown) {
					try { waitOnMemberDownObject.wait(); } catch (InterruptedException ex){}
				}
			}			
		}
	}
	
	@EventHandler
	public void onChannelUpEventHandler(AepChannelUpEvent event) {
		channelUpEventCount++;
	}

	@EventHandler
	public void onBindingUpEventHandler(AepBusBindingUpEvent event) {
		synchronized(bindingEstablishedObject) {
			bindingUpEventCount++;
			bindingEstablishedObject.notifyAll();
		}
	}

	@EventHandler
	public void onChannelDownEventHandler(AepChannelDownEvent event) {
		channelDownEventCount++;
	}

	@EventHandler
	public void onBindingDownEventHandler(AepBusBindingDownEvent event) {
		// The count is bumped before the lock is taken; only the flag change is made under
		// bindingFailedObject.
		bindingDownEventCount++;
		synchronized(bindingFailedObject) {
			bindingFailed = true;
			bindingFailedObject.notifyAll();
		}
	}
	
	@EventHandler
	public void onMessagingFailed(AepMessagingFailedEvent event) {
		messagingFailedEventCount++;
		synchronized(messagingFailedObject) {
			messagingFailed = true;
			messagingFailedObject.notifyAll();
		}
	}
	
	@EventHandler
	public void onEngineStopped(AepEngineStoppedEvent event) {
		synchronized(engineStoppedObject) {
			stopReceived = true;
			engineStoppedObject.notifyAll();
		}
	}
}
