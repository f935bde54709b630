/*
 * Checks that a message handler reading the engine time sees the same value on the primary and on
 * the backup of an event-sourcing pair. The check runs once with annotated handlers and once with
 * a default onEvent handler. Each test starts a sender engine and a redundant receiver pair, sends
 * one message, waits until both receivers have counted it, and compares the times they recorded.
 * The primary's handler is slowed after it reads the time.
 */
package com.prilavia.aep.test.unit;

import com.prilavia.aep.AepEngine;

import org.junit.Assert;
import org.junit.Test;

/**
 * Tests that the AepEngine time seen by a message handler is the same
 * on the primary and the backup of an event sourcing pair.
 */
public class AepEngineTimeServiceTest extends AepEngineTest {

	@Test
	public void testTimeServiceUsingAnnotatedHandler() throws Exception {
		final AepEngineTestAppAnnotatedHandlers senderHandlers = new AepEngineTestAppAnnotatedHandlers();
		final AepEngineTimeServiceTestAppAnnotatedHandlers primaryReceiverHandlers = new AepEngineTimeServiceTestAppAnnotatedHandlers(true);
		final AepEngineTimeServiceTestAppAnnotatedHandlers backupReceiverHandlers = new AepEngineTimeServiceTestAppAnnotatedHandlers(false);
		// Here the receiver handlers go in the fourth and sixth handler arguments, while the
		// default-handler test below passes them in the fifth and seventh. The policy argument
		// selects event sourcing.
		startSenderStandaloneReceiverRedundant(
				senderHandlers,
				null, 
				null, 
				primaryReceiverHandlers, 
				null, 
				backupReceiverHandlers, 
				null, 
				1, 
				1, 
				1,
				0, 
				AepEngine.HAPolicy.EventSourcing,
				false,
				false,
				0);
		
		// Engines must be set before the message is sent, because both handlers call
		// engine.getEngineTime() on receipt and would throw on a null engine. Index 1 is paired
		// with the primary handlers and index 2 with the backup.
		primaryReceiverHandlers.setEngine(engines.get(1));
		backupReceiverHandlers.setEngine(engines.get(2));
		
		engines.get(0).sendMessage(senderHandlers.channel1, new AepEngineTestMessage(AepEngineTestObject.EncodingType.Proto).getMessage());
		// Both receipts are awaited before the comparison, since each recorded time is written on
		// the handler's thread.
		Assert.assertTrue(primaryReceiverHandlers.waitForMessageReceipt(0));
		Assert.assertTrue(backupReceiverHandlers.waitForMessageReceipt(0));
		
		Assert.assertEquals(primaryReceiverHandlers.time(), backupReceiverHandlers.time());
	}

	@Test
	public void testTimeServiceUsingDefaultHandler() throws Exception {
		final AepEngineTestAppAnnotatedHandlers senderHandlers = new AepEngineTestAppAnnotatedHandlers();
		final AepEngineTimeServiceTestAppDefaultHandler primaryReceiverHandlers = new AepEngineTimeServiceTestAppDefaultHandler(true);
		final AepEngineTimeServiceTestAppDefaultHandler backupReceiverHandlers = new AepEngineTimeServiceTestAppDefaultHandler(false);
		startSenderStandaloneReceiverRedundant(
				senderHandlers, 
				null, 
				null, 
				null,
				primaryReceiverHandlers,
				null, 
				backupReceiverHandlers, 
				1, 
				1, 
				1, 
				0,
				AepEngine.HAPolicy.EventSourcing,
				false,
				false,
				0);
		
		primaryReceiverHandlers.setEngine(engines.get(1));
		backupReceiverHandlers.setEngine(engines.get(2));
	
		engines.get(0).sendMessage(senderHandlers.channel1, new AepEngineTestMessage(AepEngineTestObject.EncodingType.Proto).getMessage());
		Assert.assertTrue(primaryReceiverHandlers.waitForMessageReceipt(0));
		Assert.assertTrue(backupReceiverHandlers.waitForMessageReceipt(0));
		
		// Same comparison as the annotated test. Equal values mean the backup handler read the
		// same engine time as the primary did.
		Assert.assertEquals(primaryReceiverHandlers.time(), backupReceiverHandlers.time());
	}
}
