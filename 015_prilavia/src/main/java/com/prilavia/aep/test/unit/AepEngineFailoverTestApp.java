/*
 * Records messages and engine events for failover tests through handlers marked with
 * @EventHandler. All three message encodings go into onMessage, which acquires each message, keeps
 * it in a list, prints duplicates or gaps against the expected sequence number, and then calls
 * onReceive on the paired sender instance. On the sender side, onSend blocks while more than 1000
 * sent messages are still unreceived. Binding-down, messaging-failed and engine-stopped events
 * each set a flag under their own monitor object and wake the matching waitFor method.
 */
package com.prilavia.aep.test.unit;

import com.prilavia.aep.annotations.EventHandler;
import com.prilavia.aep.event.AepBusBindingDownEvent;
import com.prilavia.aep.event.AepChannelUpEvent;
import com.prilavia.aep.event.AepEngineStoppedEvent;
import com.prilavia.aep.event.AepMessagingFailedEvent;
import com.prilavia.aep.test.unit.generated.xbuf.Message;
import com.prilavia.rog.IRogMessage;
import com.prilavia.sma.MessageChannel;
import com.prilavia.sma.event.MessageStabilityEvent;

import java.util.ArrayList;

public final class AepEngineFailoverTestApp {

	/**
	 * The instance whose flow-control counters this receiver advances; it must be non-null on any
	 * instance that receives messages, because onMessage calls it unconditionally.
	 */
	AepEngineFailoverTestApp sender;	
	Object sendFlowControlObject = new Object();
	Object bindingFailedObject = new Object(); 
	Object messagingFailedObject = new Object();
	Object engineStoppedObject = new Object();

	boolean sendDone;
	int numSent;
	int numReceived;
	int bindingUpEventCount;
	int bindingDownEventCount;
	int messagingFailedEventCount;
	int stabilityCount;
	boolean bindingFailed;
	boolean messagingFailed;
	boolean stopReceived;
	MessageChannel channel4;
	
	ArrayList<IRogMessage> messages = new ArrayList<IRogMessage>();
	AepEngineFailoverTestApp(AepEngineFailoverTestApp sender) {
		this.sender = sender;
	}
	AepEngineFailoverTestApp() {
		this(null);
	}
	
	/**
	 * Acquires the message before keeping it. For example, with arrivals 1, 2, 4, 3, the 4 prints
	 * Gap [exp=3, actual=4] and moves nextSno to 5, and the late 3 prints Dup while Math.max keeps
	 * nextSno at 5.
	 */
	private final void onMessage(IRogMessage message) {
		message.acquire();
		messages.add(message);
		long sno = message.getMessageSequenceNumber();
		if (sno < nextSno) {
			System.out.println("Dup [sno=" + sno + "]");
		} else if (sno > nextSno) {
			System.out.println("Gap [exp=" + nextSno + ", actual=" + sno +"]");
		}
		nextSno = Math.max(nextSno, sno + 1);
		sender.onReceive();
	}
	
	/**
	 * Counts the send, then blocks the calling thread while more than 1000 sends are unreceived.
	 * At numSent 1001 and numReceived 0 it waits until onReceive makes the gap 1000 or sendDone is
	 * called; an interrupt also ends the wait.
	 */
	final void onSend() {
		 synchronized(sendFlowControlObject) {			 
			 numSent++;
			 while (!sendDone && numSent - numReceived > 1000) {
				try {
					sendFlowControlObject.wait();
				} catch (InterruptedException e) {
					break;
				}
			 }
		 }
	}
	
	/**
	 * Sets the flag under the same monitor that onSend waits on, so a blocked sender wakes up and
	 * stays released for every later send.
	 */
	final void sendDone() {
		synchronized(sendFlowControlObject) {
			sendDone = true;
			sendFlowControlObject.notifyAll();	
		}
	}
	
	final void onReceive() {
		 synchronized(sendFlowControlObject) {
			 numReceived++;
			 sendFlowControlObject.notifyAll();
		 }
	}
	
	/**
	 * Polls the list size once a second and returns true as soon as the count is reached, or false
	 * after 20 checks.
	 */
	final boolean waitForExpectedMessageReceipt(int expectedMessageCount) {		
		final int secondsToWait = 20;
		for (int i = 0; i < secondsToWait; i++) {
			System.out.println(Thread.currentThread().getId() + ": received " + messages.size() + "...");
			if (messages.size() >= expectedMessageCount) return true;
			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {}
		}
		return false;	
	}
	
	final boolean waitForExpectedMessageStability(int expectedStabilityCount) {		
		final int secondsToWait = 20;
		for (int i = 0; i < secondsToWait; i++) {
			System.out.println(Thread.currentThread().getId() + ": stable " + stabilityCount + "...");
			if (stabilityCount >= expectedStabilityCount) return true;
			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {}
		}
		return false;	
	}
	
	/**
	 * Waits with no timeout until onBindingDownEventHandler sets the flag; interrupts are
	 * swallowed and the wait resumes, so it can only return true.
	 */
	final boolean waitForBindingToFail() {
		synchronized (bindingFailedObject) {
			while(!bindingFailed) {
				try {
					bindingFailedObject.wait();
				} catch (InterruptedException e) {}
			}			
		}
		return true;
	}
	
	final boolean waitForMessagingToFail() {
		synchronized (messagingFailedObject) {
			while(!messagingFailed) {
				try {
					messagingFailedObject.wait();
				} catch (InterruptedException e) {}
			}			
		}
		return true;
	}


	final boolean waitForEngineToStop() {
		synchronized (engineStoppedObject) {
			while(!stopReceived) {
				try {
					engineStoppedObject.wait();
				} catch (InterruptedException e) {}
			}			
		}
		return true;
	}

	final void dumpMessages() {
		System.out.println("Messages {");
		for (IRogMessage message : messages) {
			System.out.println("...sno=" + message.getMessageSequenceNumber());
		}
		System.out.println("}");		
	}
	
	@EventHandler(source="channel4@aeptest1")
	public void onChannel4UpEventHandler(AepChannelUpEvent event) {
		channel4 = event.getMessageChannel();
	}	
	
	
	/**
	 * Next expected sequence number, starting at 1; onMessage compares each arrival against it.
	 */
	long nextSno = 1;
	
	@EventHandler
	public void onXbufMessageHandler(Message message) {
		onMessage(message);
	}
	
	@EventHandler
	public void onProtoMessageHandler(com.prilavia.aep.test.unit.generated.proto.Message message) {
		onMessage(message);
	}

	@EventHandler
	public void onJsonMessageHandler(com.prilavia.aep.test.unit.generated.json.Message message) {
		onMessage(message);
	}
	
	@EventHandler
	public void onStability(MessageStabilityEvent event) {
		stabilityCount++;
	}
	
	/**
	 * The flag is set under bindingFailedObject, so a thread in waitForBindingToFail cannot miss
	 * the notify between its check and its wait.
	 */
	@EventHandler
	public void onBindingDownEventHandler(AepBusBindingDownEvent event) {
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
