/*
 * Exercises the messaging controller's quiescence tracking on bus aeptest1. Each test starts
 * sender and receiver engines and parks the receiver's handler thread inside message delivery. It
 * then checks that timed and untimed quiescence waits report the bus busy while a message is held
 * and quiet once it is released. Each test sets one or more nv.sma qosoverride properties to
 * Guaranteed for the bus or channel in use, and removes them in a finally block so later tests see
 * no override. The receiver block is released in a finally or at a fixed point, because otherwise
 * the handler thread would stay parked in its wait loop.
 */
package com.prilavia.aep.test.unit;

import com.prilavia.aep.AepEngine;
import com.prilavia.aep.AepEngine.HAPolicy;
import com.prilavia.aep.test.unit.AepEngineTestObject.EncodingType;
import com.prilavia.ci.XRuntime;

import java.io.File;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import org.junit.Assert;
import org.junit.Ignore;
import org.junit.Test;

public class AepEngineQuiescenceTest extends AepEngineTest {
    /**
     * Seeded from the clock, so stress block sizes differ from run to run and a failing run cannot
     * be replayed with the same sizes.
     */
    private final Random random = new Random(System.currentTimeMillis());

	/**
	 * Expects enabling quiescence waiting to throw IllegalStateException while a message is held
	 * in the receiver; a normal return fails the test.
	 */
	@Test(expected = IllegalStateException.class)
	public final void testEnableWaitForQuiescenceOnNonQuiescentBus() throws Exception {
		XRuntime.getProps().setProperty("nv.sma.qosoverride", "Guaranteed");
		try {
			AepEngineTestAppAnnotatedHandlers senderHandlers = new AepEngineTestAppAnnotatedHandlers();
			AepEngineQuiescenceTestAppDefaultHandler receiverHandlers = new AepEngineQuiescenceTestAppDefaultHandler();
			startSenderStandaloneReceiverStandalone(senderHandlers,null,null,null,receiverHandlers,15,15,15,0,HAPolicy.EventSourcing,false,false);
			// Arms the receiver so the next message event parks its handler thread, which keeps
			// that message in flight.
			receiverHandlers.setBlockOnMessageReceipt();
			try {
				engines.get(0).sendMessage(senderHandlers.channel4,new AepEngineTestMessage(EncodingType.Proto).getMessage());
				// Confirms the message reached the receiver before the enable call, so that call
				// is made while a message is held.
				Assert.assertTrue(receiverHandlers.waitForMessageReceipt(0));
				messagingController.enableWaitForQuiescence("aeptest1",true);
			}
			finally {
				// Runs even when the expected exception propagates, so the receiver engine is not
				// left with a parked handler thread.
				receiverHandlers.releaseMessageReceiptBlock();
			}
		}
		finally {
			// Removing the property here keeps the override from leaking into other tests that
			// share the same runtime properties.
			XRuntime.getProps().remove("nv.sma.qosoverride");
		}
    }

	/**
	 * Same setup as the enable test, except that waiting is switched on before the engines start,
	 * and the disable call made while a message is held is expected to throw.
	 */
	@Test(expected = IllegalStateException.class)
	public final void testDisableWaitForQuiescenceOnNonQuiescentBus() throws Exception {
		XRuntime.getProps().setProperty("nv.sma.qosoverride", "Guaranteed");
		try {
			messagingController.enableWaitForQuiescence("aeptest1",true);
			AepEngineTestAppAnnotatedHandlers senderHandlers = new AepEngineTestAppAnnotatedHandlers();
			AepEngineQuiescenceTestAppDefaultHandler receiverHandlers = new AepEngineQuiescenceTestAppDefaultHandler();
			startSenderStandaloneReceiverStandalone(senderHandlers,null,null,null,receiverHandlers,15,15,15,0,HAPolicy.EventSourcing,false,false);
			receiverHandlers.setBlockOnMessageReceipt();
			try {
				engines.get(0).sendMessage(senderHandlers.channel4,new AepEngineTestMessage(EncodingType.Proto).getMessage());
				Assert.assertTrue(receiverHandlers.waitForMessageReceipt(0));
				messagingController.enableWaitForQuiescence("aeptest1",false);
			}
			finally {
				receiverHandlers.releaseMessageReceiptBlock();
			}
		}
		finally {
			XRuntime.getProps().remove("nv.sma.qosoverride");
		}
     }

	/**
	 * Shared body of the QoS override tests. It checks three things: quiescence is reported before
	 * any traffic, it is not reported while two sent messages sit behind the parked receiver, and
	 * it is reported again within one second of release. Each caller sets a Guaranteed override
	 * that covers channel1 on aeptest1 before calling.
	 */
	private final void testWaitForQuiescence(EncodingType encoding) throws Exception {
		messagingController.enableWaitForQuiescence("aeptest1",true);
		AepEngineTestAppAnnotatedHandlers senderHandlers = new AepEngineTestAppAnnotatedHandlers();
		AepEngineQuiescenceTestAppDefaultHandler receiverHandlers = new AepEngineQuiescenceTestAppDefaultHandler();
		// Passes the encoding through, so the same sequence runs for Proto, Xbuf and Json
		// messages.
		startSenderStandaloneReceiverStandalone(senderHandlers,null,null,null,receiverHandlers,1,1,1,0,HAPolicy.EventSourcing,false,false,encoding);
		// Armed before any send, so nothing is held yet and the first quiescence checks below run
		// against an idle bus.
		receiverHandlers.setBlockOnMessageReceipt();
		Assert.assertTrue(messagingController.waitForQuiescence("aeptest1",5000,TimeUnit.MILLISECONDS));
		Assert.assertTrue(messagingController.waitForPendingAcks("aeptest1",5000,TimeUnit.MILLISECONDS));
		// Its result is not checked; it only records the pending ack state in the test output.
		messagingController.dumpPendingAck("aeptest1");
		messagingController.waitForQuiescence("aeptest1");
		// The first of these two channel1 messages parks in the receiver, which is why the two
		// timed waits below are expected to return false.
		engines.get(0).sendMessage(senderHandlers.channel1,new AepEngineTestMessage(encoding).getMessage());
		engines.get(0).sendMessage(senderHandlers.channel1,new AepEngineTestMessage(encoding).getMessage());
		try {
			long ts = System.currentTimeMillis();
			System.out.println("Testing waitForQuiescence=false");
			// Both timed waits have to expire with false, so together they take about 5000 + 1000
			// = 6000 ms, which the printed wait time shows.
			Assert.assertFalse(messagingController.waitForQuiescence("aeptest1",5000,TimeUnit.MILLISECONDS));			
			Assert.assertFalse(messagingController.waitForQuiescence("aeptest1",1000,TimeUnit.MILLISECONDS));			
			messagingController.dumpPendingAck("aeptest1");
			System.out.println("...quiescence wait time="+(System.currentTimeMillis()-ts)+"ms");
			// Checked after the waits, so the false results are known to come from a held message
			// and not from one that never arrived.
			Assert.assertTrue(receiverHandlers.waitForMessageReceipt(0));
		}
		finally {
			// Released in finally, so a failed assertion does not leave the receiver thread
			// parked.
			receiverHandlers.releaseMessageReceiptBlock();
		}
		// After release, both held messages can complete, and quiescence has to follow within one
		// second.
		Assert.assertTrue(messagingController.waitForQuiescence("aeptest1",1000,TimeUnit.MILLISECONDS));
		Assert.assertTrue(messagingController.waitForPendingAcks("aeptest1",5000,TimeUnit.MILLISECONDS));
		// messageReceiptBlockReleased is still true from the earlier release, so this does not
		// park the next receipt and the send below passes straight through.
		receiverHandlers.setBlockOnMessageReceipt();
		engines.get(0).sendMessage(senderHandlers.channel1,new AepEngineTestMessage(encoding).getMessage());
		Assert.assertTrue(receiverHandlers.waitForMessageReceipt(0));
		receiverHandlers.releaseMessageReceiptBlock();
		messagingController.waitForQuiescence("aeptest1");
		Assert.assertTrue(messagingController.waitForPendingAcks("aeptest1",0,TimeUnit.MILLISECONDS));
	}

	@Test
	public void testWaitForQuiescence_GlobalChannelQosOverride() throws Exception {
		XRuntime.getProps().setProperty("nv.sma.qosoverride", "Guaranteed");
		try {
			testWaitForQuiescence(EncodingType.Proto);
		}
		finally {
			XRuntime.getProps().remove("nv.sma.qosoverride");		
		}
	}

	@Test
	public void testWaitForQuiescence_BusSpecificQosOverride() throws Exception {
		XRuntime.getProps().setProperty("nv.sma.qosoverride", "BestEffort");
		XRuntime.getProps().setProperty("nv.sma.aeptest1.qosoverride", "Guaranteed");
		try {
			testWaitForQuiescence(EncodingType.Proto);
		}
		finally {
			XRuntime.getProps().remove("nv.sma.qosoverride");
			XRuntime.getProps().remove("nv.sma.aeptest1.qosoverride");			
		}
	}

	/**
	 * Three levels of override: global and bus-wide BestEffort, with Guaranteed only for channel1,
	 * the one channel the shared body sends on.
	 */
	@Test
	public void testWaitForQuiescence_ChannelSpecificQosOverrideProto() throws Exception {
		XRuntime.getProps().setProperty("nv.sma.qosoverride", "BestEffort");
		XRuntime.getProps().setProperty("nv.sma.aeptest1.qosoverride", "BestEffort");
		XRuntime.getProps().setProperty("nv.sma.aeptest1.channel1.qosoverride", "Guaranteed");
		try {
			testWaitForQuiescence(EncodingType.Proto);
		}
		finally {
			XRuntime.getProps().remove("nv.sma.qosoverride");
			XRuntime.getProps().remove("nv.sma.aeptest1.qosoverride");			
			XRuntime.getProps().remove("nv.sma.aeptest1.channel1.qosoverride");			
		}
	}

	/**
	 * Same override layering as the Proto case, run with Xbuf-encoded messages.
	 */
	@Test
	public void testWaitForQuiescence_ChannelSpecificQosOverrideXbuf() throws Exception {
		XRuntime.getProps().setProperty("nv.sma.qosoverride", "BestEffort");
		XRuntime.getProps().setProperty("nv.sma.aeptest1.qosoverride", "BestEffort");
		XRuntime.getProps().setProperty("nv.sma.aeptest1.channel1.qosoverride", "Guaranteed");
		try {
			testWaitForQuiescence(EncodingType.Xbuf);
		}
		finally {
			XRuntime.getProps().remove("nv.sma.qosoverride");
			XRuntime.getProps().remove("nv.sma.aeptest1.qosoverride");			
			XRuntime.getProps().remove("nv.sma.aeptest1.channel1.qosoverride");			
		}
	}

	@Test
	public void testWaitForQuiescence_ChannelSpecificQosOverrideJson() throws Exception {
		XRuntime.getProps().setProperty("nv.sma.qosoverride", "BestEffort");
		XRuntime.getProps().setProperty("nv.sma.aeptest1.qosoverride", "BestEffort");
		XRuntime.getProps().setProperty("nv.sma.aeptest1.channel1.qosoverride", "Guaranteed");
		try {
			testWaitForQuiescence(EncodingType.Json);
		}
		finally {
			XRuntime.getProps().remove("nv.sma.qosoverride");
			XRuntime.getProps().remove("nv.sma.aeptest1.qosoverride");			
			XRuntime.getProps().remove("nv.sma.aeptest1.channel1.qosoverride");			
		}
	}

	/**
	 * Sends numBlocks random-sized blocks on channel4, and after each block requires quiescence
	 * plus an exact cumulative receive count. The first loop uses a 20 second timed wait and the
	 * second uses the untimed wait. expected is never reset, so counts in the second loop build on
	 * the first loop's total.
	 */
	private final void testWaitForQuiescenceStress(int minBlockSize, int maxBlockSize, int numBlocks, boolean senderReceiverSameAgent) throws Exception {
		messagingController.enableWaitForQuiescence("aeptest1",true);
		
		AepEngineTestApp senderHandlers;
		AepEngineQuiescenceTestAppDefaultHandler receiverHandlers;
		// In the same-agent case, one handler object plays both sender and receiver, and only one
		// engine is created here.
		if(senderReceiverSameAgent) {
			senderHandlers = new AepEngineQuiescenceTestAppDefaultHandler();
			receiverHandlers = (AepEngineQuiescenceTestAppDefaultHandler)senderHandlers;
			AepEngine engine = createEngine("engine", HAPolicy.EventSourcing, null, null, null, null, false, false, false, false, 
					XRuntime.getDataDirectory()+File.separator+"m1", 15, 15, null, receiverHandlers, null, 0,false,false,null,null,null,false,false);
			// The Proto factory is registered because every message in both loops is
			// Proto-encoded.
			engine.registerFactory(AepEngineTestMessage.getFactory(EncodingType.Proto));
			engine.start();
			engine.waitForMessagingToStart();
		}
		else {
			senderHandlers = new AepEngineTestAppAnnotatedHandlers();
			receiverHandlers = new AepEngineQuiescenceTestAppDefaultHandler();
			startSenderStandaloneReceiverStandalone(senderHandlers,null,null,null,receiverHandlers,15,15,15,0,HAPolicy.EventSourcing,false,false);
		}
		// Both waits have to see the bus quiet before the first block, so counting starts from a
		// settled bus.
		Assert.assertTrue(messagingController.waitForQuiescence("aeptest1",5000,TimeUnit.MILLISECONDS));
		messagingController.waitForQuiescence("aeptest1");
		int expected = 0;
		System.out.println("Timed wait...");
		for(int i=0; i<numBlocks; i++) {
			// Size runs from minBlockSize to maxBlockSize-1 because nextInt excludes its bound;
			// for example, 8000 and 12000 give 8000..11999. With equal bounds such as 1 and 1, the
			// guard skips nextInt, which rejects 0, and every block is exactly minBlockSize.
			int blockSize = minBlockSize + (((maxBlockSize-minBlockSize) > 0) ? (random.nextInt(maxBlockSize-minBlockSize)) : 0);
			System.out.println("Block "+(i+1)+" (size="+blockSize+")...");
			for(int j = 0; j <blockSize; j++) {
		        AepEngineTestMessage message = new AepEngineTestMessage(EncodingType.Proto);
		    	// Bus and channel set on the message match the channel4 handle used for the send.
		    	message.getMessage().setMessageBus("aeptest1");
		    	message.getMessage().setMessageChannel("channel4");
				engines.get(0).sendMessage(senderHandlers.channel4,message.getMessage());
				expected++;
			}
			long ts = System.currentTimeMillis();
			Assert.assertTrue(messagingController.waitForQuiescence("aeptest1",20000,TimeUnit.MILLISECONDS));			
			System.out.println("...quiescence wait time="+(System.currentTimeMillis()-ts)+"ms");
			// Exact equality: once quiet, every message sent so far has to be counted on channel4,
			// with none missing or extra.
			Assert.assertEquals(expected,receiverHandlers.channel4MessageCount);
		}
		System.out.println("Non-timed wait...");
		for(int i=0; i<numBlocks; i++) {
			int blockSize = minBlockSize + (((maxBlockSize-minBlockSize) > 0) ? (random.nextInt(maxBlockSize-minBlockSize)) : 0);
			System.out.println("Block "+(i+1)+" (size="+blockSize+")...");
			for(int j = 0; j <blockSize; j++) {
		        AepEngineTestMessage message = new AepEngineTestMessage(EncodingType.Proto);
		    	message.getMessage().setMessageBus("aeptest1");
		    	message.getMessage().setMessageChannel("channel4");
				engines.get(0).sendMessage(senderHandlers.channel4,message.getMessage());
				expected++;
			}
			long ts = System.currentTimeMillis();
			messagingController.waitForQuiescence("aeptest1");
			System.out.println("...quiescence wait time="+(System.currentTimeMillis()-ts)+"ms");
			Assert.assertEquals(expected,receiverHandlers.channel4MessageCount);
		}
	}

	/**
	 * Ignored stress variant: 10 blocks of 8000 to 11999 messages each, sent and received through
	 * one shared handler.
	 */
	@Ignore
	@Test
	public void testWaitForQuiescenceStress_SenderAndReceiverSameAgent_LargeBlockSize_GlobalChannelQosOverride() throws Exception {
		XRuntime.getProps().setProperty("nv.sma.qosoverride", "Guaranteed");
		try {
			testWaitForQuiescenceStress(8000,12000,10,true);
		}
		finally {
			XRuntime.getProps().remove("nv.sma.qosoverride");
		}
	}

	/**
	 * 30000 blocks of 5 to 9 messages per loop, each followed by a quiescence wait.
	 */
	@Ignore
	@Test
	public void testWaitForQuiescenceStress_SenderAndReceiverSameAgent_SmallBlockSize_GlobalChannelQosOverride() throws Exception {
		XRuntime.getProps().setProperty("nv.sma.qosoverride", "Guaranteed");
		try {
			testWaitForQuiescenceStress(5,10,30000,true);
		}
		finally {
			XRuntime.getProps().remove("nv.sma.qosoverride");
		}
	}

	/**
	 * Each of the two loops sends 30000 single messages and waits after each one, giving 60000
	 * quiescence waits in all.
	 */
	@Ignore
	@Test
	public void testWaitForQuiescenceStress_SenderAndReceiverSameAgent_SingleMessageBlock_GlobalChannelQosOverride() throws Exception {
		XRuntime.getProps().setProperty("nv.sma.qosoverride", "Guaranteed");
		try {
			testWaitForQuiescenceStress(1,1,30000,true);
		}
		finally {
			XRuntime.getProps().remove("nv.sma.qosoverride");		
		}
	}

	/**
	 * Large-block stress with sender and receiver in separate engines started by
	 * startSenderStandaloneReceiverStandalone.
	 */
	@Ignore
	@Test
	public void testWaitForQuiescenceStress_SenderAndReceiverDiffAgent_LargeBlockSize_GlobalChannelQosOverride() throws Exception {
		XRuntime.getProps().setProperty("nv.sma.qosoverride", "Guaranteed");
		try {
			testWaitForQuiescenceStress(8000,12000,10,false);
		}
		finally {
			XRuntime.getProps().remove("nv.sma.qosoverride");
		}
	}

	@Ignore
	@Test
	public void testWaitForQuiescenceStress_SenderAndReceiverDiffAgent_SmallBlockSize_GlobalChannelQosOverride() throws Exception {
		XRuntime.getProps().setProperty("nv.sma.qosoverride", "Guaranteed");
		try {
			testWaitForQuiescenceStress(5,10,30000,false);
		}
		finally {
			XRuntime.getProps().remove("nv.sma.qosoverride");
		}
	}

	@Ignore
	@Test
	public void testWaitForQuiescenceStress_SenderAndReceiverDiffAgent_SingleMessageBlock_GlobalChannelQosOverride() throws Exception {
		XRuntime.getProps().setProperty("nv.sma.qosoverride", "Guaranteed");
		try {
			testWaitForQuiescenceStress(1,1,30000,false);
		}
		finally {
			XRuntime.getProps().remove("nv.sma.qosoverride");		
		}
	}
}
