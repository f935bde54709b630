/*
 * Test application that the engine's event handlers drive, used by the last-transaction test to
 * stop engines at chosen message counts. When an engine starts messaging, the prestart handler
 * records what setAsLastTransaction throws outside a transaction and then blocks until the test
 * calls releaseFromPrestart. Each Proto message raises inMessageCount. When the count reaches
 * stopCount1 or stopCount2, the handler sends one message on channel4, marks the transaction as
 * the last one, and waits for the test's onMessagesSent signal. The stopping and stopped handlers
 * record their causes and apply the chosen preserveChannelJoinBehavior.
 */
package com.prilavia.aep.test.unit;

import com.prilavia.aep.AepEngine;
import com.prilavia.aep.annotations.EventHandler;
import com.prilavia.aep.event.AepChannelDownEvent;
import com.prilavia.aep.event.AepChannelUpEvent;
import com.prilavia.aep.event.AepEngineStoppedEvent;
import com.prilavia.aep.event.AepEngineStoppingEvent;
import com.prilavia.aep.event.AepMessagingPrestartEvent;
import com.prilavia.aep.test.unit.AepEngineLastTransactionTest.PreserveChannelJoinBehavior;
import com.prilavia.aep.test.unit.AepEngineTestObject.EncodingType;
import com.prilavia.aep.test.unit.generated.proto.Message;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class AepEngineLastTransactionTestApp extends AepEngineTestApp
{
	AepEngine engine;
	String name;
	Throwable setAsLastTransactionFromNonMessageHandlerStatus;
	Throwable setAsLastTransactionFromNonTransactionThreadStatus;
	volatile Exception lastTransactionCause = null;
	volatile PreserveChannelJoinBehavior preserveChannelJoinBehavior;
	volatile int stopCount1;
	volatile int stopCount2;
	volatile int inMessageCount;
	volatile boolean engineStopping;
	Exception engineStoppingCause;
	volatile boolean engineStopped;
	Exception engineStoppedCause;
	Object waitOnPrestartObject = new Object();
	boolean releaseFromPrestart;
	boolean clusterShutdown;
	CountDownLatch sendLatch = new CountDownLatch(1);
	
	/**
	 * Polls the flag that onEngineStopped sets, ten times at one-second intervals, so it gives up
	 * after about ten seconds.
	 */
	final boolean waitForEngineStopped()
	{
		for(int i = 0; i < 10; ++i) {
			if(engineStopped) return true;
			System.out.println("Engine not stopped");
			try { Thread.sleep(1000); } catch(InterruptedException ie) { /* */ }			
		}
		return false;
	}

	final void releaseFromPrestart()
	{
		// The flag is set under the same lock the prestart handler waits on, so a release that
		// arrives before the handler starts waiting is still seen.
		synchronized(waitOnPrestartObject) {
			releaseFromPrestart = true;
			waitOnPrestartObject.notifyAll();
		}
	}
	
	@EventHandler
	public void onMessagingPrestart(AepMessagingPrestartEvent messagingPrestartEvent)
	{
		try {
			// attempt call to setAsLastTransaction from within messaging prestart event
			// (not within transaction) to confirm we get illegal state exception
			engine.setAsLastTransaction(null, false);
		} catch(Throwable error) {
			setAsLastTransactionFromNonMessageHandlerStatus = error;
		}
		
		// wait on prestart
		synchronized(waitOnPrestartObject) {
			// The loop checks the flag before every wait, so spurious wakeups do not release the
			// handler and a release that came earlier skips the wait.
			while(!releaseFromPrestart) {
				try {
					waitOnPrestartObject.wait();
				} catch(InterruptedException ie) { /* */ }
			}
		}
	}

	@EventHandler(source="channel5@aeptest1")
	public void onChannel5UpEventHandler(AepChannelUpEvent event)
	{
		this.channel5 = event.getMessageChannel();
	}
	
	@EventHandler(source="channel5@aeptest1")
	public void onChannel5DownEventHandler(AepChannelDownEvent event)
	{
		this.channel5 = null;
	}

	@EventHandler(source="channel4@aeptest1")
	public void onChannel4UpEventHandler(AepChannelUpEvent event)
	{
		this.channel4 = event.getMessageChannel();
	}
	
	@EventHandler(source="channel4@aeptest1")
	public void onChannel4DownEventHandler(AepChannelDownEvent event)
	{
		this.channel4 = null;
	}
	
	@EventHandler
	public void onProtoMessageHandler(Message message)
	{
		++this.inMessageCount;
		// A stop count of -1 never matches because the count starts at 0 and only rises. With
		// stopCount1 = 10, the tenth message triggers the stop.
		if(this.inMessageCount == stopCount1 || this.inMessageCount == stopCount2) {
			Thread thread = new Thread() {
				@Override public final void run()
				{
					try {
						// attempt call to setAsLastTransaction from a thread other than the
						// transaction thread and record the outcome
						engine.setAsLastTransaction(null, true, clusterShutdown);
					} catch(Throwable error) {
						setAsLastTransactionFromNonTransactionThreadStatus = error;
					}
				}
			};
			thread.start();
			// The join is retried on interruption, so the helper thread's outcome is recorded
			// before this transaction goes on.
			while(true) {
				try {
					thread.join();
					break;
				} catch(InterruptedException ie) { /* */ }
			}
			// send a message on channel4 as part of this transaction
			AepEngineTestMessage out = new AepEngineTestMessage(EncodingType.Proto);
			out.getMessage().setMessageBus("aeptest1");
			out.getMessage().setMessageChannel("channel4");
			this.engine.sendMessage(this.channel4, out.getMessage());
			
			// now set this as the last transaction
			this.engine.setAsLastTransaction(lastTransactionCause, true, clusterShutdown);

			// Holds the transaction until the test calls onMessagesSent, or for up to 60 seconds.
			// A new latch then replaces the used one, so a second stop count waits for the next
			// signal.
			try {
				// wait for messages to be sent.
				sendLatch.await(60, TimeUnit.SECONDS);
				sendLatch = new CountDownLatch(1);
			}
			catch(InterruptedException ie) {
				System.err.println("Timed out waiting for messages to be sent");
			}
		}
	}
	
	@EventHandler
	public void onEngineStopping(AepEngineStoppingEvent event)
	{
		this.engineStopping = true;
		this.engineStoppingCause = event.getCause();
		// For any other behavior the event is left unchanged, so the engine descriptor's
		// PreserveChannelJoinsOnStop setting applies.
		if (preserveChannelJoinBehavior == AepEngineLastTransactionTest.PreserveChannelJoinBehavior.PreserveViaStoppingEvent) {
			event.setPreserveChannelJoins(true);
		} else if (preserveChannelJoinBehavior == AepEngineLastTransactionTest.PreserveChannelJoinBehavior.LeaveViaStoppingEventOverridesEngine) {
			event.setPreserveChannelJoins(false);
		}
		System.out.println("Got stopping event: " + event);
	}
		
	@EventHandler
	public void onEngineStopped(AepEngineStoppedEvent event)
	{
		this.engineStopped = true;
		this.engineStoppedCause = event.getCause();
	}

	public void onMessagesSent()
	{
		sendLatch.countDown();
	}
}
