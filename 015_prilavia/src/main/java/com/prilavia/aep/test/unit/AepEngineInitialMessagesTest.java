/*
 * JUnit tests that a first message and a list of initial messages, supplied at messaging prestart,
 * reach the application. They are checked in order and as the very same objects. Each case gives
 * the messages to a new app, builds and starts an engine around it, and waits until the expected
 * number has arrived. It then checks received index 0 against the first message when there is one,
 * and the rest against the initial list in order.
 */
package com.prilavia.aep.test.unit;

import com.prilavia.aep.AepEngine;
import com.prilavia.sma.MessageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.junit.Assert;
import org.junit.Test;

public class AepEngineInitialMessagesTest extends AepEngineTest {

	/**
	 * Seeded from the clock, so the initial-message counts differ between runs.
	 */
	private final Random _random = new Random(System.currentTimeMillis());
	
	private final MessageView createMessage() {		
		return new AepEngineTestMessage(AepEngineTestObject.EncodingType.Proto).getMessage();
	}
	
	private final List<MessageView> createInitialMessages(int count) {
		List<MessageView> messages = new ArrayList<MessageView>();
		for(int i = 0; i < count; i++) {
			messages.add(createMessage());
		}
		return messages;
	}
	
	private final void testInitialMessages(
		MessageView firstMessage, 
		List<MessageView> initialMessages
	) throws Exception {
		
		AepEngineInitialMessagesTestApp app = new AepEngineInitialMessagesTestApp();
		app.firstMessage = firstMessage;
		app.initialMessages = initialMessages;
		final AepEngine engine = createEngine(
            "engine", null, null, null, null,null,
            false, false, false, false, null, 1, 1,
            app, null, null, 0, false, false, null, null, null, false, false
		);
		engine.start();
		engine.waitForMessagingToStart();
		// Expects one extra message when a first message is given; if fewer arrived in time, the
		// indexed get calls below throw.
		app.waitForMessageReceipt((firstMessage != null ? 1 : 0) + initialMessages.size());
		
		int i = 0;
		if (firstMessage != null) {
			// assertSame checks identity, so the engine must deliver the exact object passed at
			// prestart, and the first message must come before every initial message.
			Assert.assertSame(firstMessage, app.receivedMessages.get(i++));
		}
		
		for(MessageView view: initialMessages) {
			Assert.assertSame(view, app.receivedMessages.get(i++));
		}		
	}
	
	@Test
	public void testInitialMessages_NoFirstNoInitial() throws Exception{
		testInitialMessages(null, createInitialMessages(0));
	}
	
	@Test
	public void testInitialMessages_NoFirstYesInitial() throws Exception{
		// 1 + nextInt(20) yields between 1 and 20 initial messages.
		testInitialMessages(null, createInitialMessages(1 + _random.nextInt(20)));
	}

	@Test
	public void testInitialMessages_YesFirstNoInitial() throws Exception{
		testInitialMessages(createMessage(), createInitialMessages(0));
	}
	
	@Test
	public void testInitialMessages_YesFirstYesInitial() throws Exception{
		testInitialMessages(createMessage(), createInitialMessages(1 + _random.nextInt(20)));
	}

}
