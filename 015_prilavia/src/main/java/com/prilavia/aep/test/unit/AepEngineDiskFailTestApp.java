/*
 * Event-handling application attached to each test engine, acting as either sender or receiver.
 * Annotated handlers record the two message channels as they come up. They count messages, store
 * member up/down events, logging exceptions and engine stops in volatile fields, and answer each
 * Message with an UpdateStateMessage on channel2. The test thread sets engine after startup and
 * polls the counters through the wait methods, which sleep in short steps until a count is reached
 * or time runs out. failPersisterOn arms a store persister failure keyed to the message count.
 */
package com.prilavia.aep.test.unit;

import com.prilavia.aep.AepEngine;
import com.prilavia.aep.annotations.EventHandler;
import com.prilavia.aep.event.AepChannelUpEvent;
import com.prilavia.aep.event.AepEngineStoppedEvent;
import com.prilavia.aep.event.AepInboundLogExceptionEvent;
import com.prilavia.aep.event.AepOutboundLogExceptionEvent;
import com.prilavia.aep.event.AepUnhandledMessageEvent;
import com.prilavia.aep.test.unit.generated.proto.Message;
import com.prilavia.aep.test.unit.generated.proto.UpdateStateMessage;
import com.prilavia.ods.impl.StoreMemberDownEvent;
import com.prilavia.ods.impl.StoreMemberUpEvent;
import com.prilavia.rog.log.RogLog;
import com.prilavia.sma.MessageChannel;

public final class AepEngineDiskFailTestApp {

    /**
     * Set by the test after the engine starts. While it is null, incoming messages are counted but
     * are neither answered nor able to trigger the persister failure.
     */
    volatile AepEngine engine;
    MessageChannel receiveChannel;
    MessageChannel sendChannel;
    private volatile boolean receivedEngineStoppedEvent;
    private volatile int memberUpEventCount;
    private volatile int memberDownEventCount;
    private volatile int numInboundLogExceptions = 0, numOutboundLogExceptions = 0;
    private volatile int messageCount;
    /**
     * Zero disables the injected failure; a positive n fails the store persister when messageCount
     * equals exactly n.
     */
    private volatile int failPersisterOn;
   
    final void failPersisterOn(int count) {
    	this.failPersisterOn = count;
    }
    
    /**
     * Checks the flag up to 20 times, one second apart, so it gives up after roughly 20 s;
     * interrupts are ignored.
     */
    final boolean waitForEngineStoppedEvent() {
    	for(int i=0; i < 20; i++) {
    		System.out.println("engine stopped event still not received...nook");
    		if(this.receivedEngineStoppedEvent ) {
    			System.out.println("received engine stopped event...ok");
    			return true;
    		}
    		try {
    			Thread.sleep(1000);
    		}
    		catch(InterruptedException e) {
    		}
    	}
    	return false;
    }
	
    @EventHandler(source = "channel1@aeptest1")
    public void onReceiveChannelUpEventHandler(AepChannelUpEvent event) {
    	// Recorded when channel1 on bus aeptest1 comes up; the test hands it to SenderThread as
    	// the send target.
    	receiveChannel = event.getMessageChannel();
    }

    @EventHandler(source = "channel2@aeptest1")
    public void onSendChannelUpEventHandler(AepChannelUpEvent event) {
    	sendChannel = event.getMessageChannel();
    }
    	
    @EventHandler
    public void onMessageFromSender(Message message) {
    	// messageCount also counts UpdateStateMessages, so both kinds move it toward
    	// failPersisterOn. Example: after failPersisterOn(10), the persister fails while the tenth
    	// counted message is handled, before that message's reply is sent.
    	messageCount++;
    	
    	if(failPersisterOn > 0 && failPersisterOn == messageCount && engine != null) {
    		((RogLog) engine.getStore().getPersister()).fail();
    	}
    	
    	UpdateStateMessage outMessage = UpdateStateMessage.create();
    	if(null != engine) {
	    	outMessage.setMessageBus("aeptest1");
	    	outMessage.setMessageChannel("channel2");
	    	engine.sendMessage(sendChannel, outMessage);
    	}
    }
    
    @EventHandler
    public void onMessageFromReceiver(UpdateStateMessage message) {
    	messageCount++;
    }

    @EventHandler
    public void onUnhandledMessage(AepUnhandledMessageEvent event) {
        System.out.println("UNHANDLED MESSAGE: "+event.getTriggeringMessage());
    }
    
    @EventHandler
    public void onMemberUpEvent(StoreMemberUpEvent event) {
    	System.out.println("Got StoreMemberUpEvent: "+event);
        memberUpEventCount++;
    }
    
    @EventHandler
    public void onMemberDownEvent(StoreMemberDownEvent event) {
    	System.out.println("Got StoreMemberDownEvent: "+event);
        memberDownEventCount++;
    }
    
    @EventHandler
    public void onEngineStoppedEvent(AepEngineStoppedEvent event) {
    	System.out.println("Got AepEngineStoppedEvent: "+event);
        // Only a stop that carries a cause sets the flag; a later stop without a cause sets it
        // back to false.
        receivedEngineStoppedEvent = event.getCause() != null;
    }
    
    @EventHandler
    public void onInboundLoggingException(AepInboundLogExceptionEvent event) {
    	System.out.println("Got AepInboundLogExceptionEvent: "+event);
    	numInboundLogExceptions++;
    }
    
    @EventHandler
    public void onOutboundLoggingException(AepOutboundLogExceptionEvent event) {
    	System.out.println("Got AepOutboundLogExceptionEvent: "+event);
    	numOutboundLogExceptions++;
    }

    /**
     * Polls every 100 ms until expected is reached or the time is up, and returns the count either
     * way, so callers compare it against expected. Example: seconds=5 gives a deadline 5000 ms
     * away, about 50 polls. seconds * 1000 is int arithmetic, so very large values overflow.
     */
    public int waitForMemberDownEvents(int seconds, int expected) {
        long timeout = System.currentTimeMillis() + seconds * 1000;
        while (memberDownEventCount < expected && System.currentTimeMillis() < timeout) {
            try { Thread.sleep(100); } catch (InterruptedException e) {}
        }
        return memberDownEventCount;
    }

    public int waitForMemberUpEvents(int seconds, int expected) {
        long timeout = System.currentTimeMillis() + seconds * 1000;
        while (memberUpEventCount < expected && System.currentTimeMillis() < timeout) {
            try { Thread.sleep(100); } catch (InterruptedException e) {}
        }
        return memberUpEventCount;
    }
    
    public int waitForInboundLoggingException(int seconds, int expected) {
        long timeout = System.currentTimeMillis() + seconds * 1000;
        while (numInboundLogExceptions < expected && System.currentTimeMillis() < timeout) {
            try { Thread.sleep(100); } catch (InterruptedException e) {}
        }
        return numInboundLogExceptions;
    }
    
    public int waitForOutboundLoggingException(int seconds, int expected) {
        long timeout = System.currentTimeMillis() + seconds * 1000;
        while (numOutboundLogExceptions < expected && System.currentTimeMillis() < timeout) {
            try { Thread.sleep(100); } catch (InterruptedException e) {}
        }
        return numOutboundLogExceptions;
    }
    
    public long waitForCommitCompletions(int seconds, int expected) {
        long timeout = System.currentTimeMillis() + seconds * 1000;
        // Requires engine to be set, since it is dereferenced on every poll and again for the
        // return value.
        while (engine.getStats().getNumCommitsCompleted() < expected && System.currentTimeMillis() < timeout) {
            try { Thread.sleep(100); } catch (InterruptedException e) {}
        }
        return engine.getStats().getNumCommitsCompleted();
    }
}
