/*
 * Sends 1,120 messages from one engine to a second, EventSourcing engine and checks that the
 * receiver's transaction stage events count every inbound message once and that messages arrive in
 * send order. testCore drives each run; the four tests cover best-effort sends on channel1 and
 * guaranteed sends on channel4, each with commit suspension off and on.
 */
package com.prilavia.aep.test.unit;

import com.prilavia.aep.AepEngine;
import com.prilavia.rog.IRogMessage;
import com.prilavia.sma.MessageChannel;

import java.util.ArrayList;

import org.junit.Assert;
import org.junit.Test;

public class AepEngineCommitSuspensionTest extends AepEngineTest {
	
	/**
	 * Checking sizes first keeps the loop from indexing past the end of list2; the comparison is
	 * by position, so a reordered delivery fails even with the same set of numbers.
	 */
	static final void compareSequenceNumbers(ArrayList<IRogMessage> list1, ArrayList<IRogMessage> list2) {
		Assert.assertEquals(list1.size(), list2.size());
		for (int i = 0, size = list1.size(); i < size; i++) {
			Assert.assertEquals(list1.get(i).getMessageSequenceNumber(), list2.get(i).getMessageSequenceNumber());
		}		
	}
	
	/**
	 * The message goes into the list before it is sent, so the list keeps send order for the later
	 * comparison.
	 */
	private final void send(MessageChannel channel, ArrayList<IRogMessage> messages, AepEngineTestObject.EncodingType encodingType) {
		IRogMessage message = new AepEngineTestMessage(encodingType).getMessage();		
		messages.add(message);
		engines.get(0).sendMessage(channel, message);		
	}

	private final void testCore(boolean guaranteed, boolean suspend, AepEngineTestObject.EncodingType encodingType) throws Exception {		
		messagingController.enableWaitForQuiescence("aeptest1",true);
		
		final AepEngineCommitSuspensionTestApp sender = new AepEngineCommitSuspensionTestApp();
		final AepEngineCommitSuspensionTestApp receiver = new AepEngineCommitSuspensionTestApp();
		receiver.suspend = suspend;
		
		final AepEngine sendEngine = createEngine(
			"engine1",
			null,              // hapolicy
			null,
			null,
			null,             
			null,             
			false,
			false,
			false,
			false,
			null,
			15,
			15,
			sender,
			null,
			null,
			0,
			false,
			false,
			null,
			null,
			null,
			false,
			false
		);
		sendEngine.start();
		sendEngine.waitForMessagingToStart();
		Assert.assertEquals(sendEngine.getState(), AepEngine.State.Started);
		Assert.assertEquals(sendEngine.getMessagingState(), AepEngine.MessagingState.Started);

		// create the engine
		final AepEngine recvEngine = createEngine(
			"engine2",
			AepEngine.HAPolicy.EventSourcing,  // HAPolicy
			null,                         
			null, 
			null,                        
			null,                         
			false,
			false,
			false,
			false,
			null,
			15,
			15,
			receiver,
			null,
			null,
			0,
			true,
			true,
			null,
			null,
			null,
			false,
			false
		);
		// Set before any message arrives because CommitResumer resumes suspended commits through
		// this engine field.
		receiver.engine = recvEngine;
		recvEngine.registerFactory(AepEngineTestMessage.getFactory(AepEngineTestObject.EncodingType.Proto));
		recvEngine.start();
		recvEngine.waitForMessagingToStart();
		Assert.assertEquals(recvEngine.getState(), AepEngine.State.Started);
		Assert.assertEquals(recvEngine.getMessagingState(), AepEngine.MessagingState.Started);
		
		final ArrayList<IRogMessage> messages = new ArrayList<IRogMessage>();

		for (int i=0; i < 10; i++) {
			// Guaranteed runs use channel4 and best-effort runs use channel1; the sleeps split the
			// traffic into bursts of 10, 10, 100 and 1000.
			send(guaranteed ? sender.channel4 : sender.channel1, messages, encodingType);
		}
		Thread.sleep(1000);
		for (int i=0; i < 10; i++) {
			send(guaranteed ? sender.channel4 : sender.channel1, messages, encodingType);
		}
		Thread.sleep(1000);
		for (int i=0; i < 100; i++) {
			send(guaranteed ? sender.channel4 : sender.channel1, messages, encodingType);
		}
		Thread.sleep(1000);
		for (int i=0; i < 1000; i++) {
			send(guaranteed ? sender.channel4 : sender.channel1, messages, encodingType);
		}
		
		// 1120 is 10 + 10 + 100 + 1000, the total sent; the receiver polls for about ten seconds.
		Assert.assertTrue(receiver.waitForExpectedMessageReceipt(1120));
		
		// wait for quiescence here to ensure that the count of in flight messages
		// is guaranteed not to change after it is asserted below
		messagingController.waitForQuiescence("aeptest1");
		// Stops the receiver's resume pool; ExecutorService.shutdown still lets resumes already
		// queued run.
		receiver.shutdown();
				
		// Every inbound message must be counted exactly once across the stage events, whether or
		// not commits were suspended.
		Assert.assertEquals((long)1120, receiver.numStageEventMessages);
		Assert.assertEquals((long)1120, receiver.messages.size());		
		compareSequenceNumbers(messages, receiver.messages);
	}	
		
	@Test
	public void testReplicationEventSourcingBestEffortProtoNoSuspend() throws Exception {
		testCore(false, false, AepEngineTestObject.EncodingType.Proto);
	}

	@Test
	public void testCommitSuspensionEventSourcingGuaranteedProtoNoSuspend() throws Exception {
		testCore(true, false, AepEngineTestObject.EncodingType.Proto);
	}
	
	@Test
	public void testReplicationEventSourcingBestEffortProtoWithSuspend() throws Exception {
		testCore(false, true, AepEngineTestObject.EncodingType.Proto);
	}

	@Test
	public void testCommitSuspensionEventSourcingGuaranteedProtoWithSuspend() throws Exception {
		testCore(true, true, AepEngineTestObject.EncodingType.Proto);
	}
}
