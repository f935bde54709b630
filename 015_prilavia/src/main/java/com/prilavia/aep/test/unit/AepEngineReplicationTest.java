/*
 * Runs event-sourcing replication scenarios end to end: a sending engine publishes generated test
 * messages to a primary/backup receiver pair, sometimes with a third receiver reached through
 * inter-cluster replication, and the receivers' collected messages are checked for count, metadata
 * and payload equality. Every send goes through send, which appends the original to an expected
 * list in send order, so the comparison helpers can match received messages to sent ones by index.
 * testReplicationEventSourcing sends fixed bursts to engines that stay up.
 * testReplicationEventSourcingFailover fails the primary's store and then the backup's store
 * mid-stream, and restarts each one from the m1 data directory. The engines list is read by
 * position: index 0 sends, 1 and 2 are the pair, and 3 is paired with receiver3; the public tests
 * only choose argument combinations for the two helpers.
 */
package com.prilavia.aep.test.unit;

import com.prilavia.aep.AepEngine;
import com.prilavia.aep.AepEngine.HAPolicy;
import com.prilavia.aep.AepEngineDescriptor;
import com.prilavia.aep.test.unit.AepEngineTestObject.EncodingType;
import com.prilavia.ci.XRuntime;
import com.prilavia.ods.StoreDescriptor;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogMetadata;
import com.prilavia.rog.IRogNode;
import com.prilavia.rog.log.RogLog;
import com.prilavia.rog.log.RogLogUtil;
import com.prilavia.sma.MessageChannel;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.junit.Assert;
import org.junit.Ignore;
import org.junit.Test;

/**
 * Engine start helpers, createEngine, registerTestApp, the engines list and engineCounter are used
 * here but come from the AepEngineTest hierarchy; the methods in this class supply configuration,
 * traffic and assertions.
 */
public class AepEngineReplicationTest extends AepEngineTest {
	private static final boolean USE_DEEP_COMPARISON = false;
	/**
	 * Field names for which both filters below return true, whatever the default comparison filter
	 * decides; filled once in the static block and only read afterwards.
	 */
	private static final HashSet<String>DIVERGENT_FIELD_EXCEPTIONS = new HashSet<String>();
	static
	{
		// With ownershipCount as the only entry, both filters return true for a field of that name
		// in any class.
		DIVERGENT_FIELD_EXCEPTIONS.add("ownershipCount");
		// Both properties are set during class initialization, before any test method here runs,
		// and being JVM-wide they stay set for any tests that run later in the same JVM.
		System.setProperty("nv.optimizefor", "latency");
		System.setProperty("nv.conservecpu", "true");
	}
	/**
	 * Returns false for every field of an IRogMetadata type and for a node's field named metadata,
	 * and true for everything else; the default filter and the exception set are checked first, so
	 * a field they return true for stays true even inside a metadata class.
	 */
	private static final RogLogUtil.FieldFilter METADATA_ONLY_FILTER = new RogLogUtil.FieldFilter() {
		// Each of the two filters caches its own copy, loaded on its first filter call and reused
		// afterwards.
		RogLogUtil.FieldFilter defaultFilter;

		@Override
		public boolean filter(Class<?> clazz, String fieldname) {
			// Because the load happens inside filter, a comparison filter that cannot be read
			// shows up as a RuntimeException at the first comparison rather than when the class is
			// loaded.
			if (defaultFilter == null) {
				try {
					defaultFilter = RogLogUtil.loadComparisonFilter();
				}
				catch (IOException ex) {
					throw new RuntimeException("Error loading comparison filter", ex);
				}
			}

			// Default exclusions and DIVERGENT_FIELD_EXCEPTIONS take priority over the type checks
			// below; for example ownershipCount on a metadata class still returns true.
			if (defaultFilter.filter(clazz, fieldname) || DIVERGENT_FIELD_EXCEPTIONS.contains(fieldname)) {
				return true;
			}

			// IRogMetadata is tested before IRogNode, so a class implementing both returns false
			// for all its fields rather than only for its metadata field.
			if (IRogMetadata.class.isAssignableFrom(clazz)) {
				return false;
			}

			// For a node, the field named metadata in any letter case is the only one that returns
			// false; for example Metadata returns false while a payload field returns true.
			if (IRogNode.class.isAssignableFrom(clazz)){
				return !fieldname.equalsIgnoreCase("metadata");
			}

			// Classes that are neither metadata nor nodes return true for every field.
			return true;
		}
	};
	/**
	 * Returns true exactly when the default filter or DIVERGENT_FIELD_EXCEPTIONS does, so every
	 * other field of every class gives false, without the metadata narrowing of
	 * METADATA_ONLY_FILTER; testMessageComparison passes it to compareRogNodes.
	 */
	private static final RogLogUtil.FieldFilter METADATA_AND_PAYLOAD_FILTER = new RogLogUtil.FieldFilter() {
		RogLogUtil.FieldFilter defaultFilter;

		public final boolean filter(Class<?> clazz, String fieldname) {
			// Same lazy load and RuntimeException wrapping as in METADATA_ONLY_FILTER, kept in
			// this instance's own cached field.
			if (defaultFilter == null) {
				try {
					defaultFilter = RogLogUtil.loadComparisonFilter();
				}
				catch (IOException ex) {
					throw new RuntimeException("Error loading comparison filter", ex);
				}
			}

			return defaultFilter.filter(clazz, fieldname) || DIVERGENT_FIELD_EXCEPTIONS.contains(fieldname);
		}
	};
	/**
	 * Burst sizes for the failover scenario, 1000 without an ICR receiver and 500 with one;
	 * testReplicationEventSourcingFailover assigns these same values to a local variable of the
	 * same name and reads that local.
	 */
	private static final int LAST_BURST_MESSAGE_COUNT = 1000;
	private static final int LAST_BURST_MESSAGE_COUNT_ICR = 500;

	/**
	 * Checks only the message-level metadata getters below, not payload fields; the first mismatch
	 * throws AssertionError and the getters after it are not examined.
	 */
	static final void compareMetadata(IRogMessage data1, IRogMessage data2)
	{
		// The two arguments must be distinct objects, otherwise every equality below would hold
		// trivially; callers pass the lists of two different receivers.
		Assert.assertNotSame(data1, data2);
		Assert.assertEquals(data1.getMessageBus(), data2.getMessageBus());
		Assert.assertEquals(data1.getMessageChannel(), data2.getMessageChannel());
		Assert.assertEquals(data1.getMessageKey(), data2.getMessageKey());
		Assert.assertEquals(data1.getMessageSender(), data2.getMessageSender());
		Assert.assertEquals(data1.getMessageFlow(), data2.getMessageFlow());
		Assert.assertEquals(data1.getMessageSequenceNumber(), data2.getMessageSequenceNumber());
		Assert.assertEquals(data1.getGraphId(), data2.getGraphId());
		Assert.assertEquals(data1.getParentId(), data2.getParentId());
		Assert.assertEquals(data1.getTransactionId(), data2.getTransactionId());
		Assert.assertEquals(data1.getStableTransactionId(), data2.getStableTransactionId());
		Assert.assertEquals(data1.getPreProcessingTs(), data2.getPreProcessingTs());
		Assert.assertEquals(data1.isPossibleDuplicate(), data2.isPossibleDuplicate());
		Assert.assertEquals(data1.getInMsgsInTransaction(), data2.getInMsgsInTransaction());
		Assert.assertEquals(data1.getOutMsgsInTransaction(), data2.getOutMsgsInTransaction());
	}
	/**
	 * Compares two receivers' lists pairwise by index, so both must hold the same messages in the
	 * same order; a message delivered at a different position on one side fails even if both lists
	 * contain the same messages.
	 */
	static final void compareMetadata(ArrayList<IRogMessage> list1, ArrayList<IRogMessage> list2)
	{
		// Checked first so that list2.get(i) below cannot go out of range; for example 1120
		// against 1119 fails here before any element is compared.
		Assert.assertEquals(list1.size(), list2.size());
		for (int i = 0, count = list1.size(); i < count; i++)
		{
			try {
				compareMetadata(list1.get(i), list2.get(i));
			}
			catch (Error err) {
				// Any Error from the metadata check, including JUnit's AssertionError, leads to a
				// full field diff of the two messages, written into this buffer by compareRogNodes
				// with a null filter, before the original error is rethrown.
				StringBuffer buffer = new StringBuffer();
				try {
					RogLogUtil.compareRogNodes(list1.get(i), list2.get(i), null, buffer);
				}
				catch (Exception ex) {
					// A failure while building the diff is only printed, so the caller still
					// receives the original assertion rather than this secondary exception.
					ex.printStackTrace();
				}
				// The printed index is the first divergent pair; pairs after it are not checked
				// because the error is rethrown straight away.
				System.err.println("Divergent message #" + i +  ": " + buffer.toString());
				throw err;
			}
		}
	}
	/**
	 * Compares each sent test message with the message received at the same index, so receipt
	 * order must match the order in which send recorded them; sizes are asserted first so the
	 * index access stays in range.
	 */
	static final void compareData(List<AepEngineTestMessage> messages1, List<IRogMessage> messages2)
	{
		Assert.assertEquals(messages1.size(), messages2.size());
		for (int i = 0, count = messages1.size(); i < count; i++) {
			messages1.get(i).compareAgainst(messages2.get(i));
		}
	}
	/**
	 * Compares two received lists with each other by index rather than with the originals; the
	 * scenario helpers use it instead of compareData when useUpdates is true.
	 */
	static final void compareData1(List<IRogMessage> messages1, List<IRogMessage> messages2)
	{
		Assert.assertEquals(messages1.size(), messages2.size());
		for (int i = 0, count = messages1.size(); i < count; i++) {
			AepEngineTestMessage.compare(messages1.get(i), messages2.get(i));
		}
	}

	/**
	 * The test message is recorded in the expected list, then sent whether or not the engine
	 * disposes messages on send.
	 */
	private final void send(MessageChannel channel, ArrayList<AepEngineTestMessage> messages, EncodingType encodingType)
	{
		// The list entry is added before sending, so index i of the list is the i-th message
		// handed to sendMessage through this method, which is the order compareData depends on.
		AepEngineTestMessage testMessage = new AepEngineTestMessage(encodingType);
		messages.add(testMessage);
		// The descriptor of engines.get(0), the sending engine, decides whether an extra acquire
		// is taken; the flag is read again on every send.
		if (engines.get(0).getDescriptor().getDisposeOnSend())
		{
			// Taken before sendMessage, because the test message stays referenced in the expected
			// list and compareData reads it again after all sends.
			testMessage.getMessage().acquire();
		}
		// Always sent through engines.get(0), whichever channel object is passed in.
		engines.get(0).sendMessage(channel, testMessage.getMessage());
	}

	/**
	 * Starts a sender and a redundant receiver pair under the event-sourcing HA policy, with a
	 * third receiver when connectToIcrReceiver is true, sends 1120 messages in four bursts, and
	 * then checks receiver counts, metadata, payloads and, in one configuration, persister sizes.
	 * Each check on a receiver runs only when that receiver's holdMessages flag is set, so the two
	 * reader flags decide which checks happen at all.
	 */
	private final void testReplicationEventSourcing(
		int commitBatchCeiling,
		boolean useAddressBasedQueuing,
		boolean usePersistence,
		boolean attachedPersister,
		boolean useNonBlockingReads,
		boolean useUpdates,
		boolean addPerAddressReaders1,
		boolean addPerAddressReaders2,
		EncodingType encodingType,
		boolean connectToIcrReceiver
	)
		throws Exception
	{
		// sender.channel1 and sender.channel4 used for every send below come from this app; the
		// sending itself goes through engines.get(0).
		final AepEngineReplicationTestApp sender = registerTestApp(new AepEngineReplicationTestApp());

		// Unique per call within a run, for example engine-<current millis>-3 when engineCounter
		// was 3; the counter is advanced so the next scenario in this JVM gets a different name.
		final String receiverName = "engine-" + System.currentTimeMillis() + "-" + engineCounter++;

		// receiver1 holds messages only when addPerAddressReaders1 is set, while read and update
		// behaviour are the same for all three receivers.
		final AepEngineReplicationTestApp receiver1 = registerTestApp(new AepEngineReplicationTestApp());
		receiver1.readMessages = useNonBlockingReads;
		receiver1.updateMessages = useUpdates;
		receiver1.holdMessages = addPerAddressReaders1;
		// receiver2 and receiver3 both follow addPerAddressReaders2, so the third receiver, when
		// attached, is configured like the backup's receiver.
		final AepEngineReplicationTestApp receiver2 = registerTestApp(new AepEngineReplicationTestApp());
		receiver2.readMessages = useNonBlockingReads;
		receiver2.updateMessages = useUpdates;
		receiver2.holdMessages = addPerAddressReaders2;
		// Created and registered in every run, but handed to a start helper only on the ICR path.
		AepEngineReplicationTestApp receiver3 = registerTestApp(new AepEngineReplicationTestApp());
		receiver3.readMessages = useNonBlockingReads;
		receiver3.updateMessages = useUpdates;
		receiver3.holdMessages = addPerAddressReaders2;

        // Only the ICR start helper takes this interval; the non-ICR helper has no heartbeat
        // argument.
        int clusterHeartbeatInterval = 1000;

        // The three repeated numbers are 15 with address-based queuing and 1 without; the same
        // flag picks channel4 over channel1 for sending below.
        if (connectToIcrReceiver) {
			startSenderStandaloneReceiverRedundantWithICRReceiver(
				sender,
				null,
				receiverName,
				receiver1,
				null,
				receiver2,
				null,
				receiver3,
				null,
                (useAddressBasedQueuing ? 15 : 1),
                (useAddressBasedQueuing ? 15 : 1),
                (useAddressBasedQueuing ? 15 : 1),
				0,
				HAPolicy.EventSourcing,
				usePersistence,
				attachedPersister,
				false,
				commitBatchCeiling,
				encodingType,
                clusterHeartbeatInterval
			);
		}
		else {
			// Same configuration as the ICR branch but without the third receiver and without a
			// heartbeat interval, so receiver3 stays unattached and unchecked.
			startSenderStandaloneReceiverRedundant(
				sender,
                null,
                receiverName,
				receiver1,
				null,
				receiver2,
                null,
                (useAddressBasedQueuing ? 15 : 1),
                (useAddressBasedQueuing ? 15 : 1),
                (useAddressBasedQueuing ? 15 : 1),
				0,
				HAPolicy.EventSourcing,
				usePersistence,
				attachedPersister,
				false,
				commitBatchCeiling,
				encodingType
			);
		}

		// Expected list filled by send; after the four bursts it holds 10 + 10 + 100 + 1000 = 1120
		// messages, the count asserted for each holding receiver.
		ArrayList<AepEngineTestMessage> messages = new ArrayList<AepEngineTestMessage>();

		// Every burst goes to one channel, chosen once per scenario by useAddressBasedQueuing.
		for (int i = 0; i < 10; i++) send(useAddressBasedQueuing ? sender.channel4 : sender.channel1, messages, encodingType);
		// One-second pauses separate the first three bursts; the final burst of 1000 is followed
		// directly by the receipt waits.
		Thread.sleep(1000);
		for (int i = 0; i < 10; i++) send(useAddressBasedQueuing ? sender.channel4 : sender.channel1, messages, encodingType);
		Thread.sleep(1000);
		for (int i = 0; i < 100; i++) send(useAddressBasedQueuing ? sender.channel4 : sender.channel1, messages, encodingType);
		Thread.sleep(1000);
		// No pause follows this burst, so any delivery still in flight is covered only by
		// waitForExpectedMessageReceipt below.
		for (int i = 0; i < 1000; i++) send(useAddressBasedQueuing ? sender.channel4 : sender.channel1, messages, encodingType);


		// A receiver whose holdMessages flag is off is not checked at all, so a scenario with
		// addPerAddressReaders1 false asserts nothing about receiver1.
		if (addPerAddressReaders1)
		{
			// The wait must report success first, and the size check then requires exactly 1120
			// messages, not merely at least that many.
			Assert.assertTrue(receiver1.waitForExpectedMessageReceipt(1120));
			Assert.assertEquals(1120, receiver1.messages.size());
		}
		if (addPerAddressReaders2)
		{
			Assert.assertTrue(receiver2.waitForExpectedMessageReceipt(1120));
			Assert.assertEquals(1120, receiver2.messages.size());
		}
		// Metadata is compared pairwise only when both receivers kept their messages.
		if (addPerAddressReaders1 && addPerAddressReaders2) {
			compareMetadata(receiver1.messages, receiver2.messages);
		}

		// Without updates each holding receiver's list is compared with the originals in messages;
		// with updates the two lists are compared only with each other and only when both are
		// held, so a run with updates and a single holding receiver does no content comparison.
		if (!useUpdates) {
			if (addPerAddressReaders1) {
				compareData(messages, receiver1.messages);
			}
			if (addPerAddressReaders2) {
				compareData(messages, receiver2.messages);
			}
		}
		else {
			if (addPerAddressReaders1 && addPerAddressReaders2) {
				compareData1(receiver1.messages, receiver2.messages);
			}
		}

		//Assert sizes are same
		if (useAddressBasedQueuing && usePersistence && !attachedPersister) {
			// Reached only with address-based queuing, persistence on and attachedPersister false;
			// both persisters are cast to RogLog, so in this configuration engines 1 and 2 must
			// have RogLog persisters or a ClassCastException ends the test.
			AepEngine primaryEngine = engines.get(1);
			AepEngine backupEngine = engines.get(2);
			// Both transaction pipelines are waited on before the sizes are read, so the
			// comparison is made after in-flight work has drained rather than mid-stream.
			waitForTransactionPipelineToEmpty(primaryEngine);
			waitForTransactionPipelineToEmpty(backupEngine);
			// Equal log sizes on primary and backup are the only persistence check; log contents
			// are not compared here.
			Assert.assertEquals(((RogLog)primaryEngine.getStore().getPersister()).getSize(), ((RogLog)backupEngine.getStore().getPersister()).getSize());
		}
	}

    /**
     * Uses the same setup as testReplicationEventSourcing, but fails the primary's store during
     * the second burst, restarts it, fails the backup's store during the fourth burst and restarts
     * that too. It then expects every holding receiver, including the ICR receiver when attached,
     * to report 2 × LAST_BURST_MESSAGE_COUNT messages. Sending stays on engines.get(0) throughout,
     * so the sender keeps publishing while the pair fails and recovers.
     */
    private final void testReplicationEventSourcingFailover(
		int commitBatchCeiling,
		final boolean useAddressBasedQueuing,
		final boolean usePersistence,
		final boolean attachedPersister,
		boolean useNonBlockingReads,
		boolean useUpdates,
		final boolean addPerAddressReaders1,
		final boolean addPerAddressReaders2,
		final EncodingType encodingType,
		final boolean connectToIcrReceiver
	)
		throws Exception
	{
        final AepEngineReplicationTestApp sender = registerTestApp(new AepEngineReplicationTestApp());

        final String receiverName = "engine-" + System.currentTimeMillis() + "-" + engineCounter++;

        // receiver1 and receiver2 are not final because each is replaced by a fresh app when its
        // engine is restarted below; receiver3 is never replaced.
        AepEngineReplicationTestApp receiver1 = registerTestApp(new AepEngineReplicationTestApp());
        receiver1.readMessages = useNonBlockingReads;
        receiver1.updateMessages = useUpdates;
        receiver1.holdMessages = addPerAddressReaders1;
		AepEngineReplicationTestApp receiver2 = registerTestApp(new AepEngineReplicationTestApp());
        receiver2.readMessages = useNonBlockingReads;
        receiver2.updateMessages = useUpdates;
        receiver2.holdMessages = addPerAddressReaders2;
		AepEngineReplicationTestApp receiver3 = registerTestApp(new AepEngineReplicationTestApp());
        receiver3.readMessages = useNonBlockingReads;
        receiver3.updateMessages = useUpdates;
        receiver3.holdMessages = addPerAddressReaders2;

		// Local burst size, written as L in the comments below: 500 on the ICR branch and 1000
		// otherwise; total sends come to 2L, so 1000 or 2000.
		final int LAST_BURST_MESSAGE_COUNT;
        int clusterHearbeatInterval = 1000;

		// The ICR path sets L to 500 before starting all engines, and passes the heartbeat
		// interval only to this helper.
		if (connectToIcrReceiver) {
			LAST_BURST_MESSAGE_COUNT = 500;
			startSenderStandaloneReceiverRedundantWithICRReceiver(
				sender,
				null,
				receiverName,
				receiver1,
				null,
				receiver2,
				null,
				receiver3,
				null,
                (useAddressBasedQueuing ? 15 : 1),
                (useAddressBasedQueuing ? 15 : 1),
                (useAddressBasedQueuing ? 15 : 1),
				0,
				HAPolicy.EventSourcing,
				usePersistence,
				attachedPersister,
				false,
				commitBatchCeiling,
				encodingType,
                clusterHearbeatInterval
			);
		}
		else {
			// Without ICR, L is 1000 and no heartbeat interval is passed.
			LAST_BURST_MESSAGE_COUNT = 1000;
			startSenderStandaloneReceiverRedundant(
				sender,
				null,
				receiverName,
				receiver1,
				null,
				receiver2,
				null,
				(useAddressBasedQueuing ? 15 : 1),
                (useAddressBasedQueuing ? 15 : 1),
				(useAddressBasedQueuing ? 15 : 1),
				0,
				HAPolicy.EventSourcing,
				usePersistence,
				attachedPersister,
				false,
				commitBatchCeiling,
				encodingType
			);
		}
		// Each receiver app is given the engine at its position in engines: 1 for the primary, 2
		// for the backup and 3 for the third receiver.
		receiver1.engine = engines.get(1);
        receiver2.engine = engines.get(2);
        receiver3.engine = engines.get(3);
        // Collects every message across the four sending phases: 100 + (L − 100) + 100 + (L − 100)
        // = 2L, for example 1000 when L is 500.
        final ArrayList<AepEngineTestMessage> messages = new ArrayList<AepEngineTestMessage>();

        //send a first batch of messages
        for (int i = 0; i < 100; i++) send(useAddressBasedQueuing ? sender.channel4 : sender.channel1, messages, encodingType);
        //kill the primary while messages are still being sent
		new Thread(new Runnable() {

            // The killer runs on its own thread so the main thread keeps sending while the
            // primary's store fails; with only a 1 ms delay and no synchronization, the point in
            // the next burst where the failure lands can differ between runs.
            @Override
            public void run() {
                try
                {
                    Thread.sleep(1);
                }
                catch (InterruptedException e)
                {
                    // An interrupt only shortens the delay; the store is failed either way.
                    e.printStackTrace();
                }
                System.out.println("Killing primary engine...");
                // The primary is brought down by failing the store of engines.get(1) with a new
                // exception; the engine object stays in the engines list and is not stopped by
                // this thread.
                engines.get(1).getStore().fail(new Exception("Intentionally Failing"));
                System.out.println("Killed primary engine...");
            }
		}, "Primary Killer").start();

		// Second burst of L − 100 messages, 400 with ICR or 900 without, sent while the primary's
		// store is being failed.
		for (int i = 0; i < LAST_BURST_MESSAGE_COUNT-100; i++) send(useAddressBasedQueuing ? sender.channel4 : sender.channel1, messages, encodingType);

		// One customizer instance is shared by both restarted engines: on the store it sets an
		// inter-cluster replication quorum of 2 and names icrSender2 as the replicator, and on the
		// engine descriptor it sets the cluster heartbeat interval.
		BaseEngineCusomizer icrSender1Customizer = new BaseEngineCusomizer()
		{
			@Override
			public void customizeStore(StoreDescriptor desc) {
                desc.setInterClusterReplicationQuorum(2);
                desc.setInterClusterReplicator("icrSender2");
            }

			@Override
			public void customizeEngine(AepEngineDescriptor engineDescriptor) {
				// 1000 ms, the same value the ICR start helper received at setup.
				engineDescriptor.setClusterHeartbeatInterval(1000);
			}
		};

		//reincarnate the killed primary
		//start the engine again to emulate resurrection from the dead
		receiver1.clear();
		// The old app is cleared and replaced, so the assertions later read only the new
		// instance's messages; the new app is created directly rather than through registerTestApp
		// and is given receiver1's original flags.
		receiver1 = new AepEngineReplicationTestApp();
		receiver1.readMessages = useNonBlockingReads;
		receiver1.updateMessages = useUpdates;
		receiver1.holdMessages = addPerAddressReaders1;
		System.out.println("===>RESTARTING FORMER PRIMARY");
		// The restarted primary takes the failed engine's name from engines.get(1)'s descriptor
		// and uses the data directory XRuntime.getDataDirectory() + File.separator + m1, with
		// event sourcing, the scenario's persistence, queuing and commit settings, receiver1 as
		// its app, and the shared customizer.
		AepEngine primaryEngineReincarnate = createEngine(
			engines.get(1).getDescriptor().getName(),
			HAPolicy.EventSourcing,
			null,
			null,
			null,
			null,
			true,
			usePersistence,
			attachedPersister,
			false,
			XRuntime.getDataDirectory() + File.separator + "m1",
            (useAddressBasedQueuing ? 15 : 1),
            (useAddressBasedQueuing ? 15 : 1),
			receiver1,
			null,
			null,
			commitBatchCeiling,
			false,
			false,
			null,
			null,
			null,
			false,
			false,
			icrSender1Customizer
		);
		// Started before the third phase's 100 sends are published.
		primaryEngineReincarnate.start();

		//send more messages after the primary restart
		for (int i = 0; i < 100; i++) send(useAddressBasedQueuing ? sender.channel4 : sender.channel1, messages, encodingType);

		//kill the backup as well
		new Thread(new Runnable() {
            // Same pattern as the primary killer, this time failing the store of engines.get(2)
            // during the fourth burst.
            @Override
            public void run() {
                try
                {
                    Thread.sleep(1);
                }
                catch (InterruptedException e)
                {
                    e.printStackTrace();
                }
                System.out.println("Killing backup engine...");
                engines.get(2).getStore().fail(new Exception("Intentionally Failing"));
                System.out.println("Killed backup engine...");
            }
        }, "Backup Killer").start();

		// Fourth and last burst of L − 100 messages; after it the expected list holds all 2L
		// messages.
		for (int i = 0; i < LAST_BURST_MESSAGE_COUNT-100; i++) send(useAddressBasedQueuing ? sender.channel4 : sender.channel1, messages, encodingType);

        //create a new backup
		receiver2.clear();
		// As with the primary, the old backup app is cleared and replaced by a fresh, unregistered
		// one; its holdMessages is taken from addPerAddressReaders1.
		receiver2 = new AepEngineReplicationTestApp();
		receiver2.readMessages = useNonBlockingReads;
		receiver2.updateMessages = useUpdates;
		receiver2.holdMessages = addPerAddressReaders1;
		System.out.println("===>RESTARTING BACKUP");
		// Built from the same name source, engines.get(1)'s descriptor, and the same m1 data
		// directory as the restarted primary, with receiver2 as its app and the shared customizer.
		AepEngine backupEngineReincarnate = createEngine(
				engines.get(1).getDescriptor().getName(),
				HAPolicy.EventSourcing,
				null,
				null,
				null,
				null,
				true,
				usePersistence,
				attachedPersister,
				false,
				XRuntime.getDataDirectory() + File.separator + "m1",
                (useAddressBasedQueuing ? 15 : 1),
                (useAddressBasedQueuing ? 15 : 1),
				receiver2,
				null,
				null,
				commitBatchCeiling,
				false,
				false,
				null,
				null,
				null,
				false,
				false,
				icrSender1Customizer
		);
		// Started only after all 2L messages have been sent, so anything receiver2 reports reaches
		// it after this start.
		backupEngineReincarnate.start();

		// The expected count is 2L for every holding receiver, for example 1000 with ICR, because
		// each phase's sends count, including those issued while an engine's store was being
		// failed.
		if (addPerAddressReaders1)
		{
			// receiver1 at this point is the restarted primary's app, not the one registered at
			// setup.
			Assert.assertTrue("Primary receiver didn't receive all messages", receiver1.waitForExpectedMessageReceipt(LAST_BURST_MESSAGE_COUNT*2));
			Assert.assertEquals("Primary receiver has incorrect message count", (LAST_BURST_MESSAGE_COUNT*2), receiver1.messages.size());
		}
		if (addPerAddressReaders2)
		{
			Assert.assertTrue("Backup receiver didn't receive all messages", receiver2.waitForExpectedMessageReceipt(LAST_BURST_MESSAGE_COUNT*2));
			Assert.assertEquals("Backup receiver has incorrect message count", (LAST_BURST_MESSAGE_COUNT*2), receiver2.messages.size());
			// The third receiver is checked only when connectToIcrReceiver and
			// addPerAddressReaders2 are both true, because it shares the second reader flag.
			if (connectToIcrReceiver) {
				Assert.assertTrue("ICR receiver didn't receive all messages", receiver3.waitForExpectedMessageReceipt(LAST_BURST_MESSAGE_COUNT*2));
				Assert.assertEquals("ICR receiver has incorrect message count", (LAST_BURST_MESSAGE_COUNT*2), receiver3.messages.size());
			}
		}
		// Same comparison rules as the non-failover helper, applied to the restarted receivers'
		// lists.
		if (addPerAddressReaders1 && addPerAddressReaders2) {
			compareMetadata(receiver1.messages, receiver2.messages);
		}

		if (!useUpdates) {
			if (addPerAddressReaders1) {
				compareData(messages, receiver1.messages);
			}
			if (addPerAddressReaders2) {
				compareData(messages, receiver2.messages);
			}
		}
		else {
			if (addPerAddressReaders1 && addPerAddressReaders2) {
				compareData1(receiver1.messages, receiver2.messages);
			}
		}

		// Both restarted engines were created and started in this method, and this method also
		// stops them, backup first.
		backupEngineReincarnate.stop();
		primaryEngineReincarnate.stop();
    }

	/**
	 * Arguments, in order: commitBatchCeiling, useAddressBasedQueuing, usePersistence,
	 * attachedPersister, useNonBlockingReads, useUpdates, addPerAddressReaders1,
	 * addPerAddressReaders2, encoding, connectToIcrReceiver. This first group uses ceiling 0, no
	 * reads or updates, both reader flags and no ICR, and varies queuing, persistence and
	 * encoding.
	 */
	@Test
	public void testReplication_EventSourcing_DefaultAdaptiveCommit_Async_NonPersistent_NoReadNoUpdate_Xbuf() throws Exception
	{
		// With both receivers holding and no updates, receiver1 and receiver2 must each report
		// 1120 messages, their metadata must match pairwise, and each list must match the 1120
		// originals by index.
		testReplicationEventSourcing(0, false, false, false, false, false, true, true, EncodingType.Xbuf, false);
	}

	@Test
	public void testReplication_EventSourcing_DefaultAdaptiveCommit_Async_NonPersistent_NoReadNoUpdate_Proto() throws Exception
	{
		testReplicationEventSourcing(0, false, false, false, false, false, true, true, EncodingType.Proto, false);
	}

	@Test
	public void testReplication_EventSourcing_DefaultAdaptiveCommit_Async_NonPersistent_NoReadNoUpdate_Json() throws Exception
	{
		testReplicationEventSourcing(0, false, false, false, false, false, true, true, EncodingType.Json, false);
	}

	/**
	 * usePersistence true with attachedPersister false; because queuing is off, the persister size
	 * check is still skipped.
	 */
	@Test
	public void testReplication_EventSourcing_DefaultAdaptiveCommit_Async_AttachedPersistent_NoReadNoUpdate_Xbuf() throws Exception
	{
		testReplicationEventSourcing(0, false, true, false, false, false, true, true, EncodingType.Xbuf, false);
	}

	@Test
	public void testReplication_EventSourcing_DefaultAdaptiveCommit_Async_AttachedPersistent_NoReadNoUpdate_Proto() throws Exception
	{
		testReplicationEventSourcing(0, false, true, false, false, false, true, true, EncodingType.Proto, false);
	}

	@Test
	public void testReplication_EventSourcing_DefaultAdaptiveCommit_Async_AttachedPersistent_NoReadNoUpdate_Json() throws Exception
	{
		testReplicationEventSourcing(0, false, true, false, false, false, true, true, EncodingType.Json, false);
	}

	/**
	 * attachedPersister true, so the persister size check is skipped regardless of queuing.
	 */
	@Test
	public void testReplication_EventSourcing_DefaultAdaptiveCommit_Async_DetachedPersistent_NoReadNoUpdate_Xbuf() throws Exception
	{
		testReplicationEventSourcing(0, false, true, true, false, false, true, true, EncodingType.Xbuf, false);
	}

	@Test
	public void testReplication_EventSourcing_DefaultAdaptiveCommit_Async_DetachedPersistent_NoReadNoUpdate_Proto() throws Exception
	{
		testReplicationEventSourcing(0, false, true, true, false, false, true, true, EncodingType.Proto, false);
	}

	@Test
	public void testReplication_EventSourcing_DefaultAdaptiveCommit_Async_DetachedPersistent_NoReadNoUpdate_Json() throws Exception
	{
		testReplicationEventSourcing(0, false, true, true, false, false, true, true, EncodingType.Json, false);
	}

	/**
	 * useAddressBasedQueuing true: sends go to channel4 and the three numeric start settings
	 * become 15.
	 */
	@Test
	public void testReplication_EventSourcing_DefaultAdaptiveCommit_Pipelined_NonPersistent_NoReadNoUpdate_Xbuf() throws Exception
	{
		testReplicationEventSourcing(0, true, false, false, false, false, true, true, EncodingType.Xbuf, false);
	}

	@Test
	public void testReplication_EventSourcing_DefaultAdaptiveCommit_Pipelined_NonPersistent_NoReadNoUpdate_Proto() throws Exception
	{
		testReplicationEventSourcing(0, true, false, false, false, false, true, true, EncodingType.Proto, false);
	}

	@Test
	public void testReplication_EventSourcing_DefaultAdaptiveCommit_Pipelined_NonPersistent_NoReadNoUpdate_Json() throws Exception
	{
		testReplicationEventSourcing(0, true, false, false, false, false, true, true, EncodingType.Json, false);
	}

	/**
	 * Queuing on, persistence on and attachedPersister false together enable the final RogLog size
	 * comparison between engines 1 and 2, on top of the receiver checks.
	 */
	@Test
	public void testReplication_EventSourcing_DefaultAdaptiveCommit_Pipelined_AttachedPersistent_NoReadNoUpdate_Xbuf() throws Exception
	{
		testReplicationEventSourcing(0, true, true, false, false, false, true, true, EncodingType.Xbuf, false);
	}

	@Test
	public void testReplication_EventSourcing_DefaultAdaptiveCommit_Pipelined_AttachedPersistent_NoReadNoUpdate_Proto() throws Exception
	{
		testReplicationEventSourcing(0, true, true, false, false, false, true, true, EncodingType.Proto, false);
	}

	@Test
	public void testReplication_EventSourcing_DefaultAdaptiveCommit_Pipelined_AttachedPersistent_NoReadNoUpdate_Json() throws Exception
	{
		testReplicationEventSourcing(0, true, true, false, false, false, true, true, EncodingType.Json, false);
	}

	@Test
	public void testReplication_EventSourcing_DefaultAdaptiveCommit_Pipelined_DetachedPersistent_NoReadNoUpdate_Xbuf() throws Exception
	{
		testReplicationEventSourcing(0, true, true, true, false, false, true, true, EncodingType.Xbuf, false);
	}

	@Test
	public void testReplication_EventSourcing_DefaultAdaptiveCommit_Pipelined_DetachedPersistent_NoReadNoUpdate_Proto() throws Exception
	{
		testReplicationEventSourcing(0, true, true, true, false, false, true, true, EncodingType.Proto, false);
	}

	@Test
	public void testReplication_EventSourcing_DefaultAdaptiveCommit_Pipelined_DetachedPersistent_NoReadNoUpdate_Json() throws Exception
	{
		testReplicationEventSourcing(0, true, true, true, false, false, true, true, EncodingType.Json, false);
	}

	/**
	 * commitBatchCeiling 64 instead of 0, repeating the same eighteen combinations of queuing,
	 * persistence and encoding.
	 */
	@Test
	public void testReplication_EventSourcing_NonDefaultAdaptiveCommit_Async_NonPersistent_NoReadNoUpdate_Xbuf() throws Exception
	{
		testReplicationEventSourcing(64, false, false, false, false, false, true, true, EncodingType.Xbuf, false);
	}

	@Test
	public void testReplication_EventSourcing_NonDefaultAdaptiveCommit_Async_NonPersistent_NoReadNoUpdate_Proto() throws Exception
	{
		testReplicationEventSourcing(64, false, false, false, false, false, true, true, EncodingType.Proto, false);
	}

	@Test
	public void testReplication_EventSourcing_NonDefaultAdaptiveCommit_Async_NonPersistent_NoReadNoUpdate_Json() throws Exception
	{
		testReplicationEventSourcing(64, false, false, false, false, false, true, true, EncodingType.Json, false);
	}

	@Test
	public void testReplication_EventSourcing_NonDefaultAdaptiveCommit_Async_AttachedPersistent_NoReadNoUpdate_Xbuf() throws Exception
	{
		testReplicationEventSourcing(64, false, true, false, false, false, true, true, EncodingType.Xbuf, false);
	}

	@Test
	public void testReplication_EventSourcing_NonDefaultAdaptiveCommit_Async_AttachedPersistent_NoReadNoUpdate_Proto() throws Exception
	{
		testReplicationEventSourcing(64, false, true, false, false, false, true, true, EncodingType.Proto, false);
	}

	@Test
	public void testReplication_EventSourcing_NonDefaultAdaptiveCommit_Async_AttachedPersistent_NoReadNoUpdate_Json() throws Exception
	{
		testReplicationEventSourcing(64, false, true, false, false, false, true, true, EncodingType.Json, false);
	}

	@Test
	public void testReplication_EventSourcing_NonDefaultAdaptiveCommit_Async_DetachedPersistent_NoReadNoUpdate_Xbuf() throws Exception
	{
		testReplicationEventSourcing(64, false, true, true, false, false, true, true, EncodingType.Xbuf, false);
	}

	@Test
	public void testReplication_EventSourcing_NonDefaultAdaptiveCommit_Async_DetachedPersistent_NoReadNoUpdate_Proto() throws Exception
	{
		testReplicationEventSourcing(64, false, true, true, false, false, true, true, EncodingType.Proto, false);
	}

	@Test
	public void testReplication_EventSourcing_NonDefaultAdaptiveCommit_Async_DetachedPersistent_NoReadNoUpdate_Json() throws Exception
	{
		testReplicationEventSourcing(64, false, true, true, false, false, true, true, EncodingType.Json, false);
	}

	@Test
	public void testReplication_EventSourcing_NonDefaultAdaptiveCommit_Pipelined_NonPersistent_NoReadNoUpdate_Xbuf() throws Exception
	{
		testReplicationEventSourcing(64, true, false, false, false, false, true, true, EncodingType.Xbuf, false);
	}

	@Test
	public void testReplication_EventSourcing_NonDefaultAdaptiveCommit_Pipelined_NonPersistent_NoReadNoUpdate_Proto() throws Exception
	{
		testReplicationEventSourcing(64, true, false, false, false, false, true, true, EncodingType.Proto, false);
	}

	@Test
	public void testReplication_EventSourcing_NonDefaultAdaptiveCommit_Pipelined_NonPersistent_NoReadNoUpdate_Json() throws Exception
	{
		testReplicationEventSourcing(64, true, false, false, false, false, true, true, EncodingType.Json, false);
	}

	/**
	 * Again the configuration in which persister sizes are compared, here with a ceiling of 64.
	 */
	@Test
	public void testReplication_EventSourcing_NonDefaultAdaptiveCommit_Pipelined_AttachedPersistent_NoReadNoUpdate_Xbuf() throws Exception
	{
		testReplicationEventSourcing(64, true, true, false, false, false, true, true, EncodingType.Xbuf, false);
	}

	@Test
	public void testReplication_EventSourcing_NonDefaultAdaptiveCommit_Pipelined_AttachedPersistent_NoReadNoUpdate_Proto() throws Exception
	{
		testReplicationEventSourcing(64, true, true, false, false, false, true, true, EncodingType.Proto, false);
	}

	@Test
	public void testReplication_EventSourcing_NonDefaultAdaptiveCommit_Pipelined_AttachedPersistent_NoReadNoUpdate_Json() throws Exception
	{
		testReplicationEventSourcing(64, true, true, false, false, false, true, true, EncodingType.Json, false);
	}

	@Test
	public void testReplication_EventSourcing_NonDefaultAdaptiveCommit_Pipelined_DetachedPersistent_NoReadNoUpdate_Xbuf() throws Exception
	{
		testReplicationEventSourcing(64, true, true, true, false, false, true, true, EncodingType.Xbuf, false);
	}

	@Test
	public void testReplication_EventSourcing_NonDefaultAdaptiveCommit_Pipelined_DetachedPersistent_NoReadNoUpdate_Proto() throws Exception
	{
		testReplicationEventSourcing(64, true, true, true, false, false, true, true, EncodingType.Proto, false);
	}

	@Test
	public void testReplication_EventSourcing_NonDefaultAdaptiveCommit_Pipelined_DetachedPersistent_NoReadNoUpdate_Json() throws Exception
	{
		testReplicationEventSourcing(64, true, true, true, false, false, true, true, EncodingType.Json, false);
	}

	/**
	 * This group sets useNonBlockingReads true, useUpdates false, addPerAddressReaders1 false and
	 * addPerAddressReaders2 true.
	 */
	@Test
	public void testReplication_EventSourcing_DefaultAdaptiveCommit_Async_NonPersistent_ReadWithoutUpdate_Xbuf() throws Exception
	{
		// Only receiver2 holds messages: its count must be 1120 and its list must match the
		// originals, while no metadata comparison runs because receiver1 holds nothing.
		testReplicationEventSourcing(0, false, false, false, true, false, false, true, EncodingType.Xbuf, false);
	}

	@Test
	public void testReplication_EventSourcing_DefaultAdaptiveCommit_Async_NonPersistent_ReadWithoutUpdate_Proto() throws Exception
	{
		testReplicationEventSourcing(0, false, false, false, true, false, false, true, EncodingType.Proto, false);
	}

	@Test
	public void testReplication_EventSourcing_DefaultAdaptiveCommit_Async_NonPersistent_ReadWithoutUpdate_Json() throws Exception
	{
		testReplicationEventSourcing(0, false, false, false, true, false, false, true, EncodingType.Json, false);
	}

	@Test
	public void testReplication_EventSourcing_DefaultAdaptiveCommit_Async_AttachedPersistent_ReadWithoutUpdate_Xbuf() throws Exception
	{
		testReplicationEventSourcing(0, false, true, false, true, false, false, true, EncodingType.Xbuf, false);
	}

	@Test
	public void testReplication_EventSourcing_DefaultAdaptiveCommit_Async_AttachedPersistent_ReadWithoutUpdate_Proto() throws Exception
	{
		testReplicationEventSourcing(0, false, true, false, true, false, false, true, EncodingType.Proto, false);
	}

	@Test
	public void testReplication_EventSourcing_DefaultAdaptiveCommit_Async_AttachedPersistent_ReadWithoutUpdate_Json() throws Exception
	{
		testReplicationEventSourcing(0, false, true, false, true, false, false, true, EncodingType.Json, false);
	}

	@Test
	public void testReplication_EventSourcing_DefaultAdaptiveCommit_Async_DetachedPersistent_ReadWithoutUpdate_Xbuf() throws Exception
	{
		testReplicationEventSourcing(0, false, true, true, true, false, false, true, EncodingType.Xbuf, false);
	}

	@Test
	public void testReplication_EventSourcing_DefaultAdaptiveCommit_Async_DetachedPersistent_ReadWithoutUpdate_Proto() throws Exception
	{
		testReplicationEventSourcing(0, false, true, true, true, false, false, true, EncodingType.Proto, false);
	}

	@Test
	public void testReplication_EventSourcing_DefaultAdaptiveCommit_Async_DetachedPersistent_ReadWithoutUpdate_Json() throws Exception
	{
		testReplicationEventSourcing(0, false, true, true, true, false, false, true, EncodingType.Json, false);
	}

	@Test
	public void testReplication_EventSourcing_DefaultAdaptiveCommit_Pipelined_NonPersistent_ReadWithoutUpdate_Xbuf() throws Exception
	{
		testReplicationEventSourcing(0, true, false, false, true, false, false, true, EncodingType.Xbuf, false);
	}

	@Test
	public void testReplication_EventSourcing_DefaultAdaptiveCommit_Pipelined_NonPersistent_ReadWithoutUpdate_Proto() throws Exception
	{
		testReplicationEventSourcing(0, true, false, false, true, false, false, true, EncodingType.Proto, false);
	}

	@Test
	public void testReplication_EventSourcing_DefaultAdaptiveCommit_Pipelined_NonPersistent_ReadWithoutUpdate_Json() throws Exception
	{
		testReplicationEventSourcing(0, true, false, false, true, false, false, true, EncodingType.Json, false);
	}

	@Test
	public void testReplication_EventSourcing_DefaultAdaptiveCommit_Pipelined_AttachedPersistent_ReadWithoutUpdate_Xbuf() throws Exception
	{
		testReplicationEventSourcing(0, true, true, false, true, false, false, true, EncodingType.Xbuf, false);
	}

	@Test
	public void testReplication_EventSourcing_DefaultAdaptiveCommit_Pipelined_AttachedPersistent_ReadWithoutUpdate_Proto() throws Exception
	{
		testReplicationEventSourcing(0, true, true, false, true, false, false, true, EncodingType.Proto, false);
	}

	@Test
	public void testReplication_EventSourcing_DefaultAdaptiveCommit_Pipelined_AttachedPersistent_ReadWithoutUpdate_Json() throws Exception
	{
		testReplicationEventSourcing(0, true, true, false, true, false, false, true, EncodingType.Json, false);
	}

	@Test
	public void testReplication_EventSourcing_DefaultAdaptiveCommit_Pipelined_DetachedPersistent_ReadWithoutUpdate_Xbuf() throws Exception
	{
		testReplicationEventSourcing(0, true, true, true, true, false, false, true, EncodingType.Xbuf, false);
	}

	@Test
	public void testReplication_EventSourcing_DefaultAdaptiveCommit_Pipelined_DetachedPersistent_ReadWithoutUpdate_Proto() throws Exception
	{
		testReplicationEventSourcing(0, true, true, true, true, false, false, true, EncodingType.Proto, false);
	}

	@Test
	public void testReplication_EventSourcing_DefaultAdaptiveCommit_Pipelined_DetachedPersistent_ReadWithoutUpdate_Json() throws Exception
	{
		testReplicationEventSourcing(0, true, true, true, true, false, false, true, EncodingType.Json, false);
	}

	@Test
	public void testReplication_EventSourcing_NonDefaultAdaptiveCommit_Async_NonPersistent_ReadWithoutUpdate_Xbuf() throws Exception
	{
		testReplicationEventSourcing(64, false, false, false, true, false, false, true, EncodingType.Xbuf, false);
	}

	@Test
	public void testReplication_EventSourcing_NonDefaultAdaptiveCommit_Async_NonPersistent_ReadWithoutUpdate_Proto() throws Exception
	{
		testReplicationEventSourcing(64, false, false, false, true, false, false, true, EncodingType.Proto, false);
	}

	@Test
	public void testReplication_EventSourcing_NonDefaultAdaptiveCommit_Async_NonPersistent_ReadWithoutUpdate_Json() throws Exception
	{
		testReplicationEventSourcing(64, false, false, false, true, false, false, true, EncodingType.Json, false);
	}

	@Test
	public void testReplication_EventSourcing_NonDefaultAdaptiveCommit_Async_AttachedPersistent_ReadWithoutUpdate_Xbuf() throws Exception
	{
		testReplicationEventSourcing(64, false, true, false, true, false, false, true, EncodingType.Xbuf, false);
	}

	@Test
	public void testReplication_EventSourcing_NonDefaultAdaptiveCommit_Async_AttachedPersistent_ReadWithoutUpdate_Proto() throws Exception
	{
		testReplicationEventSourcing(64, false, true, false, true, false, false, true, EncodingType.Proto, false);
	}

	@Test
	public void testReplication_EventSourcing_NonDefaultAdaptiveCommit_Async_AttachedPersistent_ReadWithoutUpdate_Json() throws Exception
	{
		testReplicationEventSourcing(64, false, true, false, true, false, false, true, EncodingType.Json, false);
	}

	@Test
	public void testReplication_EventSourcing_NonDefaultAdaptiveCommit_Async_DetachedPersistent_ReadWithoutUpdate_Xbuf() throws Exception
	{
		testReplicationEventSourcing(64, false, true, true, true, false, false, true, EncodingType.Xbuf, false);
	}

	@Test
	public void testReplication_EventSourcing_NonDefaultAdaptiveCommit_Async_DetachedPersistent_ReadWithoutUpdate_Proto() throws Exception
	{
		testReplicationEventSourcing(64, false, true, true, true, false, false, true, EncodingType.Proto, false);
	}

	@Test
	public void testReplication_EventSourcing_NonDefaultAdaptiveCommit_Async_DetachedPersistent_ReadWithoutUpdate_Json() throws Exception
	{
		testReplicationEventSourcing(64, false, true, true, true, false, false, true, EncodingType.Json, false);
	}

	@Test
	public void testReplication_EventSourcing_NonDefaultAdaptiveCommit_Pipelined_NonPersistent_ReadWithoutUpdate_Xbuf() throws Exception
	{
		testReplicationEventSourcing(64, true, false, false, true, false, false, true, EncodingType.Xbuf, false);
	}

	@Test
	public void testReplication_EventSourcing_NonDefaultAdaptiveCommit_Pipelined_NonPersistent_ReadWithoutUpdate_Proto() throws Exception
	{
		testReplicationEventSourcing(64, true, false, false, true, false, false, true, EncodingType.Proto, false);
	}

	@Test
	public void testReplication_EventSourcing_NonDefaultAdaptiveCommit_Pipelined_NonPersistent_ReadWithoutUpdate_Json() throws Exception
	{
		testReplicationEventSourcing(64, true, false, false, true, false, false, true, EncodingType.Json, false);
	}

	@Test
	public void testReplication_EventSourcing_NonDefaultAdaptiveCommit_Pipelined_AttachedPersistent_ReadWithoutUpdate_Xbuf() throws Exception
	{
		testReplicationEventSourcing(64, true, true, false, true, false, false, true, EncodingType.Xbuf, false);
	}

	@Test
	public void testReplication_EventSourcing_NonDefaultAdaptiveCommit_Pipelined_AttachedPersistent_ReadWithoutUpdate_Proto() throws Exception
	{
		testReplicationEventSourcing(64, true, true, false, true, false, false, true, EncodingType.Proto, false);
	}

	@Test
	public void testReplication_EventSourcing_NonDefaultAdaptiveCommit_Pipelined_AttachedPersistent_ReadWithoutUpdate_Json() throws Exception
	{
		testReplicationEventSourcing(64, true, true, false, true, false, false, true, EncodingType.Json, false);
	}

	@Test
	public void testReplication_EventSourcing_NonDefaultAdaptiveCommit_Pipelined_DetachedPersistent_ReadWithoutUpdate_Xbuf() throws Exception
	{
		testReplicationEventSourcing(64, true, true, true, true, false, false, true, EncodingType.Xbuf, false);
	}

	@Test
	public void testReplication_EventSourcing_NonDefaultAdaptiveCommit_Pipelined_DetachedPersistent_ReadWithoutUpdate_Proto() throws Exception
	{
		testReplicationEventSourcing(64, true, true, true, true, false, false, true, EncodingType.Proto, false);
	}

	@Test
	public void testReplication_EventSourcing_NonDefaultAdaptiveCommit_Pipelined_DetachedPersistent_ReadWithoutUpdate_Json() throws Exception
	{
		testReplicationEventSourcing(64, true, true, true, true, false, false, true, EncodingType.Json, false);
	}

	/**
	 * This group sets useNonBlockingReads and useUpdates both true, with only
	 * addPerAddressReaders2 set.
	 */
	@Test
	public void testReplication_EventSourcing_DefaultAdaptiveCommit_Async_NonPersistent_UpdateWithoutRead_Xbuf() throws Exception
	{
		// Trace: only receiver2's count of 1120 is asserted; the metadata and content comparisons
		// both need both reader flags when updates are on, so neither runs.
		testReplicationEventSourcing(0, false, false, false, true, true, false, true, EncodingType.Xbuf, false);
	}

	@Test
	public void testReplication_EventSourcing_DefaultAdaptiveCommit_Async_NonPersistent_UpdateWithoutRead_Proto() throws Exception
	{
		testReplicationEventSourcing(0, false, false, false, true, true, false, true, EncodingType.Proto, false);
	}

	@Test
	public void testReplication_EventSourcing_DefaultAdaptiveCommit_Async_NonPersistent_UpdateWithoutRead_Json() throws Exception
	{
		testReplicationEventSourcing(0, false, false, false, true, true, false, true, EncodingType.Json, false);
	}

	@Test
	public void testReplication_EventSourcing_DefaultAdaptiveCommit_Async_AttachedPersistent_UpdateWithoutRead_Xbuf() throws Exception
	{
		testReplicationEventSourcing(0, false, true, false, true, true, false, true, EncodingType.Xbuf, false);
	}

	@Test
	public void testReplication_EventSourcing_DefaultAdaptiveCommit_Async_AttachedPersistent_UpdateWithoutRead_Proto() throws Exception
	{
		testReplicationEventSourcing(0, false, true, false, true, true, false, true, EncodingType.Proto, false);
	}

	@Test
	public void testReplication_EventSourcing_DefaultAdaptiveCommit_Async_AttachedPersistent_UpdateWithoutRead_Json() throws Exception
	{
		testReplicationEventSourcing(0, false, true, false, true, true, false, true, EncodingType.Json, false);
	}

	@Test
	public void testReplication_EventSourcing_DefaultAdaptiveCommit_Async_DetachedPersistent_UpdateWithoutRead_Xbuf() throws Exception
	{
		testReplicationEventSourcing(0, false, true, true, true, true, false, true, EncodingType.Xbuf, false);
	}

	@Test
	public void testReplication_EventSourcing_DefaultAdaptiveCommit_Async_DetachedPersistent_UpdateWithoutRead_Proto() throws Exception
	{
		testReplicationEventSourcing(0, false, true, true, true, true, false, true, EncodingType.Proto, false);
	}

	@Test
	public void testReplication_EventSourcing_DefaultAdaptiveCommit_Async_DetachedPersistent_UpdateWithoutRead_Json() throws Exception
	{
		testReplicationEventSourcing(0, false, true, true, true, true, false, true, EncodingType.Json, false);
	}

	@Test
	public void testReplication_EventSourcing_DefaultAdaptiveCommit_Pipelined_NonPersistent_UpdateWithoutRead_Xbuf() throws Exception
	{
		testReplicationEventSourcing(0, true, false, false, true, true, false, true, EncodingType.Xbuf, false);
	}

	@Test
	public void testReplication_EventSourcing_DefaultAdaptiveCommit_Pipelined_NonPersistent_UpdateWithoutRead_Proto() throws Exception
	{
		testReplicationEventSourcing(0, true, false, false, true, true, false, true, EncodingType.Proto, false);
	}

	@Test
	public void testReplication_EventSourcing_DefaultAdaptiveCommit_Pipelined_NonPersistent_UpdateWithoutRead_Json() throws Exception
	{
		testReplicationEventSourcing(0, true, false, false, true, true, false, true, EncodingType.Json, false);
	}

	@Test
	public void testReplication_EventSourcing_DefaultAdaptiveCommit_Pipelined_AttachedPersistent_UpdateWithoutRead_Xbuf() throws Exception
	{
		testReplicationEventSourcing(0, true, true, false, true, true, false, true, EncodingType.Xbuf, false);
	}

	@Test
	public void testReplication_EventSourcing_DefaultAdaptiveCommit_Pipelined_AttachedPersistent_UpdateWithoutRead_Proto() throws Exception
	{
		testReplicationEventSourcing(0, true, true, false, true, true, false, true, EncodingType.Proto, false);
	}

	@Test
	public void testReplication_EventSourcing_DefaultAdaptiveCommit_Pipelined_AttachedPersistent_UpdateWithoutRead_Json() throws Exception
	{
		testReplicationEventSourcing(0, true, true, false, true, true, false, true, EncodingType.Json, false);
	}

	@Test
	public void testReplication_EventSourcing_DefaultAdaptiveCommit_Pipelined_DetachedPersistent_UpdateWithoutRead_Xbuf() throws Exception
	{
		testReplicationEventSourcing(0, true, true, true, true, true, false, true, EncodingType.Xbuf, false);
	}

	@Test
	public void testReplication_EventSourcing_DefaultAdaptiveCommit_Pipelined_DetachedPersistent_UpdateWithoutRead_Proto() throws Exception
	{
		testReplicationEventSourcing(0, true, true, true, true, true, false, true, EncodingType.Proto, false);
	}

	@Test
	public void testReplication_EventSourcing_DefaultAdaptiveCommit_Pipelined_DetachedPersistent_UpdateWithoutRead_Json() throws Exception
	{
		testReplicationEventSourcing(0, true, true, true, true, true, false, true, EncodingType.Json, false);
	}

	@Test
	public void testReplication_EventSourcing_NonDefaultAdaptiveCommit_Async_NonPersistent_UpdateWithoutRead_Xbuf() throws Exception
	{
		testReplicationEventSourcing(64, false, false, false, true, true, false, true, EncodingType.Xbuf, false);
	}

	@Test
	public void testReplication_EventSourcing_NonDefaultAdaptiveCommit_Async_NonPersistent_UpdateWithoutRead_Proto() throws Exception
	{
		testReplicationEventSourcing(64, false, false, false, true, true, false, true, EncodingType.Proto, false);
	}

	@Test
	public void testReplication_EventSourcing_NonDefaultAdaptiveCommit_Async_NonPersistent_UpdateWithoutRead_Json() throws Exception
	{
		testReplicationEventSourcing(64, false, false, false, true, true, false, true, EncodingType.Json, false);
	}

	@Test
	public void testReplication_EventSourcing_NonDefaultAdaptiveCommit_Async_AttachedPersistent_UpdateWithoutRead_Xbuf() throws Exception
	{
		testReplicationEventSourcing(64, false, true, false, true, true, false, true, EncodingType.Xbuf, false);
	}

	@Test
	public void testReplication_EventSourcing_NonDefaultAdaptiveCommit_Async_AttachedPersistent_UpdateWithoutRead_Proto() throws Exception
	{
		testReplicationEventSourcing(64, false, true, false, true, true, false, true, EncodingType.Proto, false);
	}

	@Test
	public void testReplication_EventSourcing_NonDefaultAdaptiveCommit_Async_AttachedPersistent_UpdateWithoutRead_Json() throws Exception
	{
		testReplicationEventSourcing(64, false, true, false, true, true, false, true, EncodingType.Json, false);
	}

	@Test
	public void testReplication_EventSourcing_NonDefaultAdaptiveCommit_Async_DetachedPersistent_UpdateWithoutRead_Xbuf() throws Exception
	{
		testReplicationEventSourcing(64, false, true, true, true, true, false, true, EncodingType.Xbuf, false);
	}

	@Test
	public void testReplication_EventSourcing_NonDefaultAdaptiveCommit_Async_DetachedPersistent_UpdateWithoutRead_Proto() throws Exception
	{
		testReplicationEventSourcing(64, false, true, true, true, true, false, true, EncodingType.Proto, false);
	}

	@Test
	public void testReplication_EventSourcing_NonDefaultAdaptiveCommit_Async_DetachedPersistent_UpdateWithoutRead_Json() throws Exception
	{
		testReplicationEventSourcing(64, false, true, true, true, true, false, true, EncodingType.Json, false);
	}

	@Test
	public void testReplication_EventSourcing_NonDefaultAdaptiveCommit_Pipelined_NonPersistent_UpdateWithoutRead_Xbuf() throws Exception
	{
		testReplicationEventSourcing(64, true, false, false, true, true, false, true, EncodingType.Xbuf, false);
	}

	@Test
	public void testReplication_EventSourcing_NonDefaultAdaptiveCommit_Pipelined_NonPersistent_UpdateWithoutRead_Proto() throws Exception
	{
		testReplicationEventSourcing(64, true, false, false, true, true, false, true, EncodingType.Proto, false);
	}

	@Test
	public void testReplication_EventSourcing_NonDefaultAdaptiveCommit_Pipelined_NonPersistent_UpdateWithoutRead_Json() throws Exception
	{
		testReplicationEventSourcing(64, true, false, false, true, true, false, true, EncodingType.Json, false);
	}

	@Test
	public void testReplication_EventSourcing_NonDefaultAdaptiveCommit_Pipelined_AttachedPersistent_UpdateWithoutRead_Xbuf() throws Exception
	{
		testReplicationEventSourcing(64, true, true, false, true, true, false, true, EncodingType.Xbuf, false);
	}

	@Test
	public void testReplication_EventSourcing_NonDefaultAdaptiveCommit_Pipelined_AttachedPersistent_UpdateWithoutRead_Proto() throws Exception
	{
		testReplicationEventSourcing(64, true, true, false, true, true, false, true, EncodingType.Proto, false);
	}

	@Test
	public void testReplication_EventSourcing_NonDefaultAdaptiveCommit_Pipelined_AttachedPersistent_UpdateWithoutRead_Json() throws Exception
	{
		testReplicationEventSourcing(64, true, true, false, true, true, false, true, EncodingType.Json, false);
	}

	@Test
	public void testReplication_EventSourcing_NonDefaultAdaptiveCommit_Pipelined_DetachedPersistent_UpdateWithoutRead_Xbuf() throws Exception
	{
		testReplicationEventSourcing(64, true, true, true, true, true, false, true, EncodingType.Xbuf, false);
	}

	@Test
	public void testReplication_EventSourcing_NonDefaultAdaptiveCommit_Pipelined_DetachedPersistent_UpdateWithoutRead_Proto() throws Exception
	{
		testReplicationEventSourcing(64, true, true, true, true, true, false, true, EncodingType.Proto, false);
	}

	@Test
	public void testReplication_EventSourcing_NonDefaultAdaptiveCommit_Pipelined_DetachedPersistent_UpdateWithoutRead_Json() throws Exception
	{
		testReplicationEventSourcing(64, true, true, true, true, true, false, true, EncodingType.Json, false);
	}

	/**
	 * Read and update flags both true with only the second reader flag set, so, as traced for the
	 * group above, only receiver2's count of 1120 is asserted.
	 */
	@Test
	public void testReplication_EventSourcing_DefaultAdaptiveCommit_Async_NonPersistent_ReadAndUpdate_Xbuf() throws Exception
	{
		testReplicationEventSourcing(0, false, false, false, true, true, false, true, EncodingType.Xbuf, false);
	}

	@Test
	public void testReplication_EventSourcing_DefaultAdaptiveCommit_Async_NonPersistent_ReadAndUpdate_Proto() throws Exception
	{
		testReplicationEventSourcing(0, false, false, false, true, true, false, true, EncodingType.Proto, false);
	}

	@Test
	public void testReplication_EventSourcing_DefaultAdaptiveCommit_Async_NonPersistent_ReadAndUpdate_Json() throws Exception
	{
		testReplicationEventSourcing(0, false, false, false, true, true, false, true, EncodingType.Json, false);
	}

	@Test
	public void testReplication_EventSourcing_DefaultAdaptiveCommit_Async_AttachedPersistent_ReadAndUpdate_Xbuf() throws Exception
	{
		testReplicationEventSourcing(0, false, true, false, true, true, false, true, EncodingType.Xbuf, false);
	}

	@Test
	public void testReplication_EventSourcing_DefaultAdaptiveCommit_Async_AttachedPersistent_ReadAndUpdate_Proto() throws Exception
	{
		testReplicationEventSourcing(0, false, true, false, true, true, false, true, EncodingType.Proto, false);
	}

	@Test
	public void testReplication_EventSourcing_DefaultAdaptiveCommit_Async_AttachedPersistent_ReadAndUpdate_Json() throws Exception
	{
		testReplicationEventSourcing(0, false, true, false, true, true, false, true, EncodingType.Json, false);
	}

	@Test
	public void testReplication_EventSourcing_DefaultAdaptiveCommit_Async_DetachedPersistent_ReadAndUpdate_Xbuf() throws Exception
	{
		testReplicationEventSourcing(0, false, true, true, true, true, false, true, EncodingType.Xbuf, false);
	}

	@Test
	public void testReplication_EventSourcing_DefaultAdaptiveCommit_Async_DetachedPersistent_ReadAndUpdate_Proto() throws Exception
	{
		testReplicationEventSourcing(0, false, true, true, true, true, false, true, EncodingType.Proto, false);
	}

	@Test
	public void testReplication_EventSourcing_DefaultAdaptiveCommit_Async_DetachedPersistent_ReadAndUpdate_Json() throws Exception
	{
		testReplicationEventSourcing(0, false, true, true, true, true, false, true, EncodingType.Json, false);
	}

	@Test
	public void testReplication_EventSourcing_DefaultAdaptiveCommit_Pipelined_NonPersistent_ReadAndUpdate_Xbuf() throws Exception
	{
		testReplicationEventSourcing(0, true, false, false, true, true, false, true, EncodingType.Xbuf, false);
	}

	@Test
	public void testReplication_EventSourcing_DefaultAdaptiveCommit_Pipelined_NonPersistent_ReadAndUpdate_Proto() throws Exception
	{
		testReplicationEventSourcing(0, true, false, false, true, true, false, true, EncodingType.Proto, false);
	}

	@Test
	public void testReplication_EventSourcing_DefaultAdaptiveCommit_Pipelined_NonPersistent_ReadAndUpdate_Json() throws Exception
	{
		testReplicationEventSourcing(0, true, false, false, true, true, false, true, EncodingType.Json, false);
	}

	@Test
	public void testReplication_EventSourcing_DefaultAdaptiveCommit_Pipelined_AttachedPersistent_ReadAndUpdate_Xbuf() throws Exception
	{
		testReplicationEventSourcing(0, true, true, false, true, true, false, true, EncodingType.Xbuf, false);
	}

	@Test
	public void testReplication_EventSourcing_DefaultAdaptiveCommit_Pipelined_AttachedPersistent_ReadAndUpdate_Proto() throws Exception
	{
		testReplicationEventSourcing(0, true, true, false, true, true, false, true, EncodingType.Proto, false);
	}

	@Test
	public void testReplication_EventSourcing_DefaultAdaptiveCommit_Pipelined_AttachedPersistent_ReadAndUpdate_Json() throws Exception
	{
		testReplicationEventSourcing(0, true, true, false, true, true, false, true, EncodingType.Json, false);
	}

	@Test
	public void testReplication_EventSourcing_DefaultAdaptiveCommit_Pipelined_DetachedPersistent_ReadAndUpdate_Xbuf() throws Exception
	{
		testReplicationEventSourcing(0, true, true, true, true, true, false, true, EncodingType.Xbuf, false);
	}

	@Test
	public void testReplication_EventSourcing_DefaultAdaptiveCommit_Pipelined_DetachedPersistent_ReadAndUpdate_Proto() throws Exception
	{
		testReplicationEventSourcing(0, true, true, true, true, true, false, true, EncodingType.Proto, false);
	}

	@Test
	public void testReplication_EventSourcing_DefaultAdaptiveCommit_Pipelined_DetachedPersistent_ReadAndUpdate_Json() throws Exception
	{
		testReplicationEventSourcing(0, true, true, true, true, true, false, true, EncodingType.Json, false);
	}

	@Test
	public void testReplication_EventSourcing_NonDefaultAdaptiveCommit_Async_NonPersistent_ReadAndUpdate_Xbuf() throws Exception
	{
		testReplicationEventSourcing(64, false, false, false, true, true, false, true, EncodingType.Xbuf, false);
	}

	@Test
	public void testReplication_EventSourcing_NonDefaultAdaptiveCommit_Async_NonPersistent_ReadAndUpdate_Proto() throws Exception
	{
		testReplicationEventSourcing(64, false, false, false, true, true, false, true, EncodingType.Proto, false);
	}

	@Test
	public void testReplication_EventSourcing_NonDefaultAdaptiveCommit_Async_NonPersistent_ReadAndUpdate_Json() throws Exception
	{
		testReplicationEventSourcing(64, false, false, false, true, true, false, true, EncodingType.Json, false);
	}

	@Test
	public void testReplication_EventSourcing_NonDefaultAdaptiveCommit_Async_AttachedPersistent_ReadAndUpdate_Xbuf() throws Exception
	{
		testReplicationEventSourcing(64, false, true, false, true, true, false, true, EncodingType.Xbuf, false);
	}

	@Test
	public void testReplication_EventSourcing_NonDefaultAdaptiveCommit_Async_AttachedPersistent_ReadAndUpdate_Proto() throws Exception
	{
		testReplicationEventSourcing(64, false, true, false, true, true, false, true, EncodingType.Proto, false);
	}

	@Test
	public void testReplication_EventSourcing_NonDefaultAdaptiveCommit_Async_AttachedPersistent_ReadAndUpdate_Json() throws Exception
	{
		testReplicationEventSourcing(64, false, true, false, true, true, false, true, EncodingType.Json, false);
	}

	@Test
	public void testReplication_EventSourcing_NonDefaultAdaptiveCommit_Async_DetachedPersistent_ReadAndUpdate_Xbuf() throws Exception
	{
		testReplicationEventSourcing(64, false, true, true, true, true, false, true, EncodingType.Xbuf, false);
	}

	@Test
	public void testReplication_EventSourcing_NonDefaultAdaptiveCommit_Async_DetachedPersistent_ReadAndUpdate_Proto() throws Exception
	{
		testReplicationEventSourcing(64, false, true, true, true, true, false, true, EncodingType.Proto, false);
	}

	@Test
	public void testReplication_EventSourcing_NonDefaultAdaptiveCommit_Async_DetachedPersistent_ReadAndUpdate_Json() throws Exception
	{
		testReplicationEventSourcing(64, false, true, true, true, true, false, true, EncodingType.Json, false);
	}

	@Test
	public void testReplication_EventSourcing_NonDefaultAdaptiveCommit_Pipelined_NonPersistent_ReadAndUpdate_Xbuf() throws Exception
	{
		testReplicationEventSourcing(64, true, false, false, true, true, false, true, EncodingType.Xbuf, false);
	}

	@Test
	public void testReplication_EventSourcing_NonDefaultAdaptiveCommit_Pipelined_NonPersistent_ReadAndUpdate_Proto() throws Exception
	{
		testReplicationEventSourcing(64, true, false, false, true, true, false, true, EncodingType.Proto, false);
	}

	@Test
	public void testReplication_EventSourcing_NonDefaultAdaptiveCommit_Pipelined_NonPersistent_ReadAndUpdate_Json() throws Exception
	{
		testReplicationEventSourcing(64, true, false, false, true, true, false, true, EncodingType.Json, false);
	}

	@Test
	public void testReplication_EventSourcing_NonDefaultAdaptiveCommit_Pipelined_AttachedPersistent_ReadAndUpdate_Xbuf() throws Exception
	{
		testReplicationEventSourcing(64, true, true, false, true, true, false, true, EncodingType.Xbuf, false);
	}

	@Test
	public void testReplication_EventSourcing_NonDefaultAdaptiveCommit_Pipelined_AttachedPersistent_ReadAndUpdate_Proto() throws Exception
	{
		testReplicationEventSourcing(64, true, true, false, true, true, false, true, EncodingType.Proto, false);
	}

	@Test
	public void testReplication_EventSourcing_NonDefaultAdaptiveCommit_Pipelined_AttachedPersistent_ReadAndUpdate_Json() throws Exception
	{
		testReplicationEventSourcing(64, true, true, false, true, true, false, true, EncodingType.Json, false);
	}

	@Test
	public void testReplication_EventSourcing_NonDefaultAdaptiveCommit_Pipelined_DetachedPersistent_ReadAndUpdate_Xbuf() throws Exception
	{
		testReplicationEventSourcing(64, true, true, true, true, true, false, true, EncodingType.Xbuf, false);
	}

	@Test
	public void testReplication_EventSourcing_NonDefaultAdaptiveCommit_Pipelined_DetachedPersistent_ReadAndUpdate_Proto() throws Exception
	{
		testReplicationEventSourcing(64, true, true, true, true, true, false, true, EncodingType.Proto, false);
	}

	@Test
	public void testReplication_EventSourcing_NonDefaultAdaptiveCommit_Pipelined_DetachedPersistent_ReadAndUpdate_Json() throws Exception
	{
		testReplicationEventSourcing(64, true, true, true, true, true, false, true, EncodingType.Json, false);
	}

	@Test
	@Ignore
	public void testReplication_EventSourcing_AdaptiveCommit_Pipelined_DetachedPersistent_ReadAndUpdate_Xbuf_Failover_ICR() throws Exception
	{
		// Trace: ICR gives L = 500, so receivers 1, 2 and 3 must each report 1000 messages,
		// receiver1 and receiver2 are compared for metadata, and their contents are compared with
		// each other through compareData1 because updates are on.
		testReplicationEventSourcingFailover(64, true, true, true, true, true, true, true, EncodingType.Xbuf, true);
	}

	@Test
	@Ignore
	public void testReplication_EventSourcing_AdaptiveCommit_Pipelined_AttachedPersistent_ReadAndUpdate_Xbuf_Failover_ICR() throws Exception
	{
		testReplicationEventSourcingFailover(64, true, true, false, true, true, true, true, EncodingType.Xbuf, true);
	}

	@Test
	@Ignore
	public void testReplication_EventSourcing_AdaptiveCommit_Pipelined_DetachedPersistent_ReadAndUpdate_Proto_Failover_ICR() throws Exception
	{
		testReplicationEventSourcingFailover(64, true, true, true, true, true, true, true, EncodingType.Proto, true);
	}

	@Test
	@Ignore
	public void testReplication_EventSourcing_AdaptiveCommit_Pipelined_AttachedPersistent_ReadAndUpdate_Proto_Failover_ICR() throws Exception
	{
		testReplicationEventSourcingFailover(64, true, true, false, true, true, true, true, EncodingType.Proto, true);
	}

	@Test
	@Ignore
	public void testReplication_EventSourcing_AdaptiveCommit_Pipelined_DetachedPersistent_ReadAndUpdate_Json_Failover_ICR() throws Exception
	{
		testReplicationEventSourcingFailover(64, true, true, true, true, true, true, true, EncodingType.Json, true);
	}

	@Test
	@Ignore
	public void testReplication_EventSourcing_AdaptiveCommit_Pipelined_AttachedPersistent_ReadAndUpdate_Json_Failover_ICR() throws Exception
	{
		testReplicationEventSourcingFailover(64, true, true, false, true, true, true, true, EncodingType.Json, true);
	}

	/**
	 * Same failover combinations with commitBatchCeiling 0.
	 */
	@Test
	@Ignore
	public void testReplication_EventSourcing_DefaultAdaptiveCommit_Pipelined_DetachedPersistent_ReadAndUpdate_Xbuf_Failover_ICR() throws Exception
	{
		testReplicationEventSourcingFailover(0, true, true, true, true, true, true, true, EncodingType.Xbuf, true);
	}

	@Test
	@Ignore
	public void testReplication_EventSourcing_DefaultAdaptiveCommit_Pipelined_AttachedPersistent_ReadAndUpdate_Xbuf_Failover_ICR() throws Exception
	{
		testReplicationEventSourcingFailover(0, true, true, false, true, true, true, true, EncodingType.Xbuf, true);
	}

	@Test
	@Ignore
	public void testReplication_EventSourcing_DefaultAdaptiveCommit_Pipelined_DetachedPersistent_ReadAndUpdate_Proto_Failover_ICR() throws Exception
	{
		testReplicationEventSourcingFailover(0, true, true, true, true, true, true, true, EncodingType.Proto, true);
	}

	@Test
	@Ignore
	public void testReplication_EventSourcing_DefaultAdaptiveCommit_Pipelined_AttachedPersistent_ReadAndUpdate_Proto_Failover_ICR() throws Exception
	{
		testReplicationEventSourcingFailover(0, true, true, false, true, true, true, true, EncodingType.Proto, true);
	}

	@Test
	@Ignore
	public void testReplication_EventSourcing_DefaultAdaptiveCommit_Pipelined_DetachedPersistent_ReadAndUpdate_Json_Failover_ICR() throws Exception
	{
		testReplicationEventSourcingFailover(0, true, true, true, true, true, true, true, EncodingType.Json, true);
	}

	@Test
	@Ignore
	public void testReplication_EventSourcing_DefaultAdaptiveCommit_Pipelined_AttachedPersistent_ReadAndUpdate_Json_Failover_ICR() throws Exception
	{
		testReplicationEventSourcingFailover(0, true, true, false, true, true, true, true, EncodingType.Json, true);
	}

	@Test
	@Ignore
	public void testMessageComparison() throws Exception {
		// Two separately created Xbuf test messages; m2 is then filled from m1's serialized bytes,
		// so both carry the same serialized content.
		IRogMessage m1 = AepEngineTestMessage.create(EncodingType.Xbuf).getMessage();
		IRogMessage m2 = AepEngineTestMessage.create(EncodingType.Xbuf).getMessage();

		m2.deserializeFromByteArray(m1.serializeToByteArray());

		StringBuffer b = new StringBuffer();
		long s = System.nanoTime();
		// 100,000,000 comparisons write into one shared buffer, so any differences found are
		// appended on every pass and the buffer grows with each iteration.
		for (int i=0; i < 100000000; i++) {
			RogLogUtil.compareRogNodes(m1, m2, METADATA_AND_PAYLOAD_FILTER, b);
		}
		long e = System.nanoTime();
		// Elapsed nanoseconds are divided by 1,000,000 with integer truncation; for example
		// 2,345,678,901 ns prints as 2345ms.
		System.out.println("Compared in " + (e-s)/1000000 + "ms");
	}
}
