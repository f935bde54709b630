/*
 * A test application whose annotated handlers count messages, stability events and store member
 * events, and record a messaging start failure and an engine stop with a cause. The test thread
 * polls those fields in loops that sleep one second between a fixed number of checks. It also
 * provides send flow control: a sender blocks in onSend while more than 1000 sends are
 * unacknowledged, and a receiver holding a sender reference acknowledges each message through
 * onReceive.
 */
package com.prilavia.aep.test.unit;

import com.prilavia.aep.annotations.EventHandler;
import com.prilavia.aep.event.AepChannelUpEvent;
import com.prilavia.aep.event.AepEngineStoppedEvent;
import com.prilavia.aep.event.AepMessagingStartedEvent;
import com.prilavia.aep.test.unit.generated.proto.Message;
import com.prilavia.ods.impl.StoreMemberDownEvent;
import com.prilavia.ods.impl.StoreMemberUpEvent;
import com.prilavia.sma.MessageChannel;
import com.prilavia.sma.event.MessageStabilityEvent;

public final class AepEngineSplitBrainTestApp {
	
	String name;
	AepEngineSplitBrainTestApp sender;
	/**
	 * Monitor guarding numSent, numSentReceived and sendDone; onSend waits on it, and onReceive
	 * and sendDone notify it.
	 */
	Object sendFlowControlObject = new Object();
	MessageChannel channel;
	boolean receivedMessagingStartFailEvent;
	boolean receivedEngineStoppedEvent;
	boolean sendDone;
	
	int numSent;
	int numSentReceived;
	
	// just a tally received to verify that all the messages we send arrived where we expect
	int messageCount;
	
	/**
	 * number of message ids that have been stable
	 */
	int stabilityCount;
	
	int memberUpEventCount;
	int memberDownEventCount;

	AepEngineSplitBrainTestApp(String name, AepEngineSplitBrainTestApp sender) {
		this.name = name;
		this.sender = sender;
	}

	AepEngineSplitBrainTestApp(String name) {
		this(name, null);		
	}
	
	/**
	 * Counts the send first, then blocks while sent minus received exceeds 1000 and sendDone is
	 * false. For example, after 1001 sends and no receipts it waits until one onReceive brings the
	 * gap to 1000. An interrupt ends the wait and lets the send go ahead.
	 */
	final void onSend() {
		synchronized (sendFlowControlObject) {
			numSent++;
			while (!this.sendDone && (numSent-numSentReceived) > 1000) {
				try {
					sendFlowControlObject.wait();
				} catch (InterruptedException e) {
					break;
				}
			}			
		}
	}
	
	/**
	 * Releases any sender blocked in onSend for good, since the wait loop checks sendDone before
	 * the gap.
	 */
	final void sendDone() {
		synchronized (sendFlowControlObject) {
			sendDone = true;
			sendFlowControlObject.notifyAll();
		}
	}

	final void onReceive() {
		synchronized (sendFlowControlObject) {
			numSentReceived++;
			sendFlowControlObject.notifyAll();
		}
	}

	/**
	 * Returns true if the message count reaches our expectation within 10s
	 */
	final boolean waitForExpectedMessageReceipt(int expectedMessageCount) {
		// Ten checks one second apart, so false comes back after about 10 s; reaching or passing
		// the count is enough.
		for (int i=0; i<10; i++) {
			System.out.println("received " + messageCount + "... (expected=" + expectedMessageCount + ")");
			if (messageCount >= expectedMessageCount) {
				return true;
			}
			try { Thread.sleep(1000); } catch (InterruptedException e) {}
		}
		return false;
	}

	/**
	 * Returns true if the stability count reaches our expectation within 20s
	 */
	final boolean waitForExpectedMessageStability(int stabilityCount) {
		// The parameter shadows the field, hence this.stabilityCount for the tally kept by
		// onStability.
		for (int i=0; i<20; i++) {
			System.out.println("'" + this.stabilityCount + "' messages are stable (expect '" + stabilityCount + "')...");
			if (this.stabilityCount >= stabilityCount) {
				return true;
			}
			try { Thread.sleep(1000); } catch (InterruptedException e) {}
		}
		return false;		
	}

	/**
	 * Returns true if we do eventually receive the messaging start fail event within 20s
	 */
	final boolean waitForMessagingStartFailEvent() {
		for (int i=0; i<20; i++) {
			// Printed before each check, even on the pass that then succeeds.
			System.out.println("messaging start fail event still not received...nook");
			if (this.receivedMessagingStartFailEvent) {
				System.out.println("received messaging start fail event...ok");
				return true;
			}
			try { Thread.sleep(1000); } catch (InterruptedException e) {}			
		}
		return false;				
	}
	
	/**
	 * Returns true if we do eventually receive the engine stopped event within 20s
	 */
	final boolean waitForEngineStoppedEvent() {
		for (int i=0; i<20; i++) {
			System.out.println("engine stopped event still not received...nook");
			if (this.receivedEngineStoppedEvent) {
				System.out.println("received engine stopped event...ok");
				return true;
			}
			try { Thread.sleep(1000); } catch (InterruptedException e) {}			
		}
		return false;				
	}
	
    /**
     * Only the channel-up event from source channel4@aeptest1 stores the channel that SenderThread
     * sends on.
     */
    @EventHandler(
    		source="channel4@aeptest1"
    )
    public void onChannel4UpEventHandler(AepChannelUpEvent event) {
    	channel = event.getMessageChannel();
    }
     
    @EventHandler
    public void onProtoMessageHandler(Message message) { 
    	messageCount++;
    	// Null for receiver apps built without a sender, so only a linked receiver drives flow
    	// control.
    	if (sender != null) {
    		sender.onReceive();
    	}    	
    }
    
    @EventHandler
    public void onStability(MessageStabilityEvent event) {
    	stabilityCount++;
    }
    
    @EventHandler
    public void onMemberUpEvent(StoreMemberUpEvent event) {
    	memberUpEventCount++;
    }
          
    @EventHandler
    public void onMemberDownEvent(StoreMemberDownEvent event) {
    	memberDownEventCount++;    	
    }
        
    @EventHandler
    public void onMessagingStartedEvent(AepMessagingStartedEvent event) {
    	// A non-null status counts as the failure; a later event with a null status would clear
    	// the flag again.
    	receivedMessagingStartFailEvent = event.getStatus() != null;    	
    }

    @EventHandler
    public void onEngineStoppedEvent(AepEngineStoppedEvent event) {
    	// Only a stop carrying a cause counts, so a stop with a null cause sets the flag to false.
    	receivedEngineStoppedEvent = event.getCause() != null;    	
    }

}
