/*
 * Keeps handles for channel1 and channel4 of aeptest1 when those channels come up, and routes
 * Xbuf, Proto and Json messages into one shared handler. Flags set by the test decide whether each
 * message is read and whether it is kept in a list; waitForExpectedMessageReceipt polls that list
 * and clear empties it.
 */
package com.prilavia.aep.test.unit;

import com.prilavia.aep.AepEngine;
import com.prilavia.aep.annotations.EventHandler;
import com.prilavia.aep.event.AepChannelUpEvent;
import com.prilavia.aep.test.unit.AepEngineTestObject.EncodingType;
import com.prilavia.aep.test.unit.generated.xbuf.Message;
import com.prilavia.rog.IRogMessage;
import com.prilavia.sma.MessageChannel;

import java.util.ArrayList;

public final class AepEngineReplicationTestApp implements IAepEngineTestApp  { 
	MessageChannel channel1, channel4;
	ArrayList<IRogMessage> messages = new ArrayList<IRogMessage>();
	/**
	 * All three flags default to false, so messages are neither read nor held until a test sets
	 * them; readMessages and updateMessages both lead to the same read call.
	 */
	boolean readMessages, updateMessages, holdMessages;
	AepEngine engine;

	@SuppressWarnings("unused")
	private final void onMessage(IRogMessage message, EncodingType encoding) {
		if(readMessages) {
			AepEngineTestMessage.read(message);
		}
		if(updateMessages) {
			AepEngineTestMessage.read(message);			
		}
		if(holdMessages) {
			// Acquired before being stored, since the list keeps the message after the handler
			// returns.
			message.acquire();
			messages.add(message);
		}
	}

	final boolean waitForExpectedMessageReceipt(int expectedMessageCount) {
		// Checks up to 10 times and sleeps 2 seconds after each miss, so a count that is never
		// reached returns false after about 20 seconds.
		for(int i =0; i<10;i++) {
			System.out.println("received "+messages.size()+"...");
			if(messages.size() >= expectedMessageCount) {
				return true;
			}
			try { Thread.sleep(2000); } catch (InterruptedException ignore) {}
		}
		return false;
	}

	@EventHandler(source="channel1@aeptest1")
    public void onChannel1UpEventHandler(AepChannelUpEvent event) {
		channel1 = event.getMessageChannel();
    }
	
	@EventHandler(source="channel4@aeptest1")
    public void onChannel4UpEventHandler(AepChannelUpEvent event) {
		channel4 = event.getMessageChannel();
    }
	
	@EventHandler
	public void onXbufMessageHandler(Message message) {
		onMessage(message,EncodingType.Xbuf);
	}
	
	@EventHandler
	public void onProtoMessageHandler(com.prilavia.aep.test.unit.generated.proto.Message message) {
		onMessage(message,EncodingType.Proto);
	}

	@EventHandler
	public void onJsonMessageHandler(com.prilavia.aep.test.unit.generated.json.Message message) {
		onMessage(message,EncodingType.Json);
	}

	@Override
	public void clear() {
		messages.clear();
	}
}
