/*
 * Counts store init-complete and membership events, keeps the inherited channel1 and channel2
 * fields in step with channel up and down events, and counts received messages in all three
 * encodings. A message receipt can be forced to throw. It can also echo a new message of the same
 * encoding to channel2 when engine is set. It can also park the handler thread at a set count
 * until unblock is called. Tests observe the counters through timed waits on separate monitor
 * objects, each of which a handler notifies.
 */
package com.prilavia.aep.test.unit;

import com.prilavia.aep.AepEngine;
import com.prilavia.aep.annotations.EventHandler;
import com.prilavia.aep.event.AepChannelDownEvent;
import com.prilavia.aep.event.AepChannelUpEvent;
import com.prilavia.aep.test.unit.generated.proto.Message;
import com.prilavia.ods.impl.StoreMemberDownEvent;
import com.prilavia.ods.impl.StoreMemberInitCompleteEvent;
import com.prilavia.ods.impl.StoreMemberUpEvent;

public final class AepEngineInitTestApp extends AepEngineTestApp {

	AepEngine engine;
	boolean failMessageReceipt;
	/**
	 * The message count at which onMessage parks the handler thread; zero or less disables
	 * parking.
	 */
	int blockAfter;
	
	int initCompleteEventCount;
	int memberUpEventCount;
	int memberDownEventCount;
	int members;
	int messageCount;
	Object initCompletionWaiter = new Object();
	Object membershipWaiter = new Object();
	Object messageReceiptWaiter = new Object();
	Object blocker = new Object();	

	/**
	 * Throws before counting, so a forced failure leaves messageCount unchanged. With blockAfter
	 * 3, the third message is counted and echoed and then parks here until unblock sets blockAfter
	 * to 0.
	 */
	private final void onMessage(AepEngineTestObject.EncodingType encodingType) {
		if (failMessageReceipt) {
			throw new RuntimeException("force failed by user (message receipt)");
		}

		synchronized(messageReceiptWaiter) {			
			messageCount++;
			messageReceiptWaiter.notifyAll();
			if (engine != null) {
				AepEngineTestMessage out = new AepEngineTestMessage(encodingType);
				out.getMessage().setMessageBus("aeptest1");
				out.getMessage().setMessageChannel("channel2");
				// Sends on the inherited channel2 field, which the channel2 up and down handlers
				// set and clear.
				engine.sendMessage(channel2, out.getMessage());
			}
		}
		
		synchronized(blocker) {
			while (blockAfter > 0 && messageCount == blockAfter) {
				try {
					blocker.wait();
				} catch (InterruptedException e) {}
			}
		}
	}
	
	/**
	 * The caller passes the count it saw before triggering init. The remaining time is recomputed
	 * after each wakeup, so notifies do not stretch the wait past about one second. It returns
	 * true only if the count rose.
	 */
	final boolean waitForInitToComplete(int currentCount) {
		synchronized(initCompletionWaiter) {
			long startTime = System.currentTimeMillis();
			long sleepTime = 1000;
			while(initCompleteEventCount == currentCount && sleepTime > 0) {
				try { initCompletionWaiter.wait(sleepTime); } catch (InterruptedException e) { }
				sleepTime = 1000 - (System.currentTimeMillis() - startTime);
			}
			
			return initCompleteEventCount > currentCount;
		}
	}
		
	/**
	 * members is up events minus down events. It uses the same one-second deadline scheme as
	 * waitForInitToComplete and returns true only on an exact match.
	 */
	final boolean waitForMembershipToStabilize(int expectedCount) {
		synchronized(membershipWaiter) {
			long startTime = System.currentTimeMillis();
			long sleepTime = 1000;
			while(members != expectedCount && sleepTime > 0) {
				try { membershipWaiter.wait(sleepTime); } catch (InterruptedException e) { }
				sleepTime = 1000 - (System.currentTimeMillis() - startTime);
			}
			
			return members == expectedCount;
		}
	}

	/**
	 * Polls once a second; with secondsToWait 0 the loop never runs and the result is false even
	 * if enough messages arrived.
	 */
	final boolean waitForExpectedMessageReceipt(int secondsToWait, int expectedMessageCount) {		
		for (int i = 0; i < secondsToWait; i++) {
			System.out.println("received " + messageCount + "...");
			if (messageCount >= expectedMessageCount) return true;
			try {
				Thread.sleep(1000);
			} catch (InterruptedException e) {}
		}
		return false;	
	}
	
	final boolean waitForExpectedMessageReceipt(int expectedMessageCount) {
		return waitForExpectedMessageReceipt(10, expectedMessageCount);
	}
	
	/**
	 * Zeroing blockAfter makes the parking loop's condition false, so the parked thread leaves and
	 * no later message parks.
	 */
	final void unblock() {
		synchronized(blocker) {
			blockAfter = 0;
			blocker.notifyAll();
		}
	}
	
	@EventHandler
	public void onInitCompleteHandler(StoreMemberInitCompleteEvent event) {
		synchronized(initCompletionWaiter) {
			initCompleteEventCount++;
			initCompletionWaiter.notifyAll();
		}
	}
	
	@EventHandler
	public void onMemberUpHandler(StoreMemberUpEvent event) {
		synchronized(membershipWaiter) {
			memberUpEventCount++;
			members++;
			membershipWaiter.notifyAll();
		}
	}
	
	/**
	 * Takes StoreMemberDownEvent, so this handler runs on member down events only.
	 */
	@EventHandler
	public void onMemberDownHandler(StoreMemberDownEvent event) {
		synchronized(membershipWaiter) {
			memberDownEventCount++;
			members--;
			membershipWaiter.notifyAll();
		}
	}
	
	@EventHandler(source="channel1@aeptest1")
	public void onChannel1UpEventHandler(AepChannelUpEvent event) {
		channel1 = event.getMessageChannel();
	}

	/**
	 * Clears the channel while it is down, so onMessage's echo gets a null channel until the next
	 * up event.
	 */
	@EventHandler(source="channel1@aeptest1")
	public void onChannel1DownEventHandler(AepChannelDownEvent event) {
		channel1 = null;
	}

	@EventHandler(source="channel2@aeptest1")
	public void onChannel2UpEventHandler(AepChannelUpEvent event) {
		channel2 = event.getMessageChannel();
	}
	
	@EventHandler(source="channel2@aeptest1")
	public void onChannel2DownEventHandler(AepChannelDownEvent event) {
		channel2 = null;
	}

	@EventHandler
	public void onProtoMessageHandler(Message message) {
		onMessage(AepEngineTestObject.EncodingType.Proto);
	}
	
	@EventHandler
	public void onXbufMessageHandler(com.prilavia.aep.test.unit.generated.xbuf.Message message) {
		onMessage(AepEngineTestObject.EncodingType.Xbuf);

	}
	
	@EventHandler
	public void onJsonMessageHandler(com.prilavia.aep.test.unit.generated.json.Message message) {
		onMessage(AepEngineTestObject.EncodingType.Json);
	}

}
