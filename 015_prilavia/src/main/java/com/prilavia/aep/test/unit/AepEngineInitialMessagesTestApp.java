/*
 * Gives the engine an optional first message and a list of initial messages at messaging prestart.
 * It records every proto message received so that a test can wait for a given count.
 */
package com.prilavia.aep.test.unit;

import com.prilavia.aep.annotations.EventHandler;
import com.prilavia.aep.event.AepMessagingPrestartEvent;
import com.prilavia.aep.test.unit.generated.proto.Message;
import com.prilavia.sma.MessageView;

import java.util.ArrayList;
import java.util.List;

public final class AepEngineInitialMessagesTestApp {

	MessageView firstMessage;
	List<MessageView> initialMessages;
	
	List<MessageView> receivedMessages = new ArrayList<MessageView>();
	private Object messageReceiptWaitObject = new Object();

	/**
	 * The do-while always waits at least once, up to about one second in total. It returns true
	 * only when the size equals count exactly; for count 0 it waits the full second and succeeds
	 * if nothing arrived.
	 */
	final boolean waitForMessageReceipt(int count) throws Exception{
		synchronized(messageReceiptWaitObject) {
			long ts = System.currentTimeMillis();
			long timeToWait = 1000;
			do {				
				timeToWait = 1000 - (System.currentTimeMillis() - ts);
				if (timeToWait > 0) {
					messageReceiptWaitObject.wait(timeToWait);
				} else {
					break;
				}
			} while(receivedMessages.size() < count);
		}
		return receivedMessages.size() == count;
	}
	
	@EventHandler
	public void onMessagingPrestart(AepMessagingPrestartEvent event) {
		// A null firstMessage or initialMessages list just leaves the event unchanged.
		if (firstMessage != null) {
			event.setFirstMessage(this.firstMessage);
		}
		
        if (initialMessages != null) {
	        for(MessageView initialMessage : initialMessages) {
	        	event.addInitialMessage(initialMessage);
	        }
        }
	}
	
	@EventHandler
	public void onProtoMessageHandler(
		Message message
	) {
		synchronized(messageReceiptWaitObject) {
			// Acquires the message before storing it, and adds and notifies under the monitor that
			// waitForMessageReceipt holds while checking the size.
			message.acquire();
			receivedMessages.add(message);
			messageReceiptWaitObject.notifyAll();
		}
	}
}
