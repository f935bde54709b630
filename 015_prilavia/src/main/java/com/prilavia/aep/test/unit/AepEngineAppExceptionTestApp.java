/*
 * Test application for an AepEngine that counts proto messages, sends one message on channel6 at
 * the tenth, and can then throw a deliberate RuntimeException or Error. Test code sets shouldFail
 * and throwError, can hold messaging start in onMessagingPrestart until releaseFromPrestart runs,
 * and polls inMessageCount and engineStopped through the two wait methods. The failing handler
 * waits on sendLatch, which onMessagesSent opens, before it throws. The engine-stopped and
 * application-exception handlers record the stop cause, the exception and the triggering message
 * for assertions.
 */
package com.prilavia.aep.test.unit;

import com.prilavia.aep.AepEngine;
import com.prilavia.aep.annotations.EventHandler;
import com.prilavia.aep.event.AepApplicationExceptionEvent;
import com.prilavia.aep.event.AepChannelDownEvent;
import com.prilavia.aep.event.AepChannelUpEvent;
import com.prilavia.aep.event.AepEngineStoppedEvent;
import com.prilavia.aep.event.AepMessagingPrestartEvent;
import com.prilavia.aep.test.unit.generated.proto.Message;
import com.prilavia.rog.IRogMessage;
import com.prilavia.sma.event.UnhandledMessageEvent;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class AepEngineAppExceptionTestApp extends AepEngineTestApp {
	AepEngine engine;
	
	int inMessageCount;
	
	boolean engineStopped;
	Exception engineStoppedCause;

	Object waitOnPrestartObject = new Object();
	boolean releaseFromPrestart;
	
	boolean shouldFail;
	boolean throwError;
	  
	RuntimeException appException = new RuntimeException("deliberate exception");
	Error appError = new Error("deliberate error");

	
	/**
	 * Polls up to ten times, one second apart, so it gives up after about ten seconds; an
	 * interrupt only cuts a sleep short and polling goes on.
	 */
	final boolean waitForExpectedMessageReceipt(int expectedMessageCount) {
		for (int i=0; i < 10; i++) {
			System.out.println("received " + inMessageCount + "... (expected="+expectedMessageCount+")");
			if (inMessageCount >= expectedMessageCount) return true;
			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {					
			}
		}		
		return false;
	}

	final boolean waitForEngineStopped() {
		for (int i=0; i < 10; i++) {
			if (engineStopped) return true;
			System.out.println("Engine not stopped");
			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {					
			}
		}		
		return false;
	}
	
	/**
	 * Both this method and the prestart handler hold waitOnPrestartObject, so a release made
	 * before the handler starts waiting is still seen through the flag.
	 */
	final void releaseFromPrestart() {
		synchronized(this.waitOnPrestartObject) {
			this.releaseFromPrestart = true;
			this.waitOnPrestartObject.notifyAll();
		}
	}
	
	@EventHandler
	public void onMessagingPrestart(AepMessagingPrestartEvent event) {
		synchronized(this.waitOnPrestartObject) {
			// Looping on the flag keeps the handler blocked through spurious wakeups and
			// interrupts until releaseFromPrestart has run.
			while (!releaseFromPrestart) {
				try {
					waitOnPrestartObject.wait();
				} catch (InterruptedException e) {					
				}
			}
		}
	}
	
	@EventHandler(source="channel5@aeptest1")
	public void onChannel5UpEventHandler(AepChannelUpEvent event) {
		channel5 = event.getMessageChannel();
	}

	@EventHandler(source="channel5@aeptest1")
	public void onChannel5DownEventHandler(AepChannelDownEvent event) {
		channel5 = null;
	}

	@EventHandler(source="channel6@aeptest1")
	public void onChannel6UpEventHandler(AepChannelUpEvent event) {
		channel6 = event.getMessageChannel();
	}

	@EventHandler(source="channel6@aeptest1")
	public void onChannel6DownEventHandler(AepChannelDownEvent event) {
		channel6 = null;
	}

	@EventHandler
	public void onProtoMessageHandler(Message message) {
		// Only the tenth message triggers the send and the optional throw; because of ==, messages
		// 11 and later are only counted.
		if (++inMessageCount == 10) {
			AepEngineTestMessage out = new AepEngineTestMessage(AepEngineTestObject.EncodingType.Proto);
			out.getMessage().setMessageBus("aeptest1");
			out.getMessage().setMessageChannel("channel6");
			engine.sendMessage(channel6, out.getMessage());
			
			if (shouldFail) {
				try {
					// Blocks until onMessagesSent counts the latch down or 60 seconds pass; the
					// deliberate throw follows in either case.
					this.sendLatch.await(60, TimeUnit.SECONDS);
				} catch (InterruptedException ex) {
					System.err.println("Timed out waiting for messages to be sent");
				}
				if (throwError) {
					throw appError;
				} else {
					throw appException;
				}
			}
		}
	}

	@EventHandler
	public void onEngineStopped(AepEngineStoppedEvent event) {
		engineStopped = true;
		engineStoppedCause = event.getCause();		
	}
	
	/**
	 * With a count of one, the first onMessagesSent call releases every waiter and later calls
	 * change nothing.
	 */
	CountDownLatch sendLatch = new CountDownLatch(1);
	public void onMessagesSent() {
		this.sendLatch.countDown();
	}
	
	private Throwable eventException = null;
	private IRogMessage eventMessage = null;

	@EventHandler
	public void onApplicationException(AepApplicationExceptionEvent event){
		// Keeps the reported exception and the message being handled when it was thrown, for the
		// test to read back.
		setEventException(event.getException());
		setEventMessage((IRogMessage) event.getTriggeringMessage());
		System.out.println("App Exception"+event);
	}
	@EventHandler
	public void onUnhandledMessage(UnhandledMessageEvent event){
		if(event.getMessageMetadata()==null){/*force a test exception*/ throw new RuntimeException("Intentional Exception");}
	}

	public Throwable getEventException() {
		return eventException;
	}

	public void setEventException(Throwable eventException) {
		this.eventException = eventException;
	}

	public IRogMessage getEventMessage() {
		return eventMessage;
	}

	public void setEventMessage(IRogMessage eventMessage) {
		this.eventMessage = eventMessage;
	}
}
