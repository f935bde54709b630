package com.prilavia.aep.test.unit;

import com.prilavia.aep.AepEngine;
import com.prilavia.aep.IAepApplicationStateFactory;
import com.prilavia.aep.test.unit.generated.json.Factory;
import com.prilavia.aep.test.unit.generated.json.GracefulShutdownTriggerMessage;
import com.prilavia.aep.test.unit.generated.json.Repository;
import com.prilavia.aep.test.unit.generated.json.UpdateStateMessage;
import com.prilavia.ci.XRuntime;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStoreCheckpointingController;
import com.prilavia.ods.StoreDescriptor;
import com.prilavia.ods.StorePersisterDescriptor;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;
import com.prilavia.rog.log.RogLog;
import com.prilavia.rog.log.RogLogCompactor;
import com.prilavia.sma.MessageView;
import com.prilavia.util.UtlFile;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Assert;
import org.junit.Ignore;
import org.junit.Test;

public class AepEngineStateReplicationTest extends AepEngineTest {

    /**
     * Number of messages sent in each test, read from the runtime setting
     * AepEngineStateReplicationTest.messageCount and defaulting to 10000; every receipt wait and
     * state check depends on it.
     */
    private static final int MESSAGE_COUNT = XRuntime.getValue(
        "AepEngineStateReplicationTest.messageCount", 10000
    );

    //----------------------------------------
    //  Helpers
    //----------------------------------------

    private final IAepApplicationStateFactory createStateFactory(
            final AepEngineTestObject.EncodingType encodingType
    ) {
        // Builds a state factory that creates the root Repository object of the generated package
        // matching the encoding type; any other encoding type throws IllegalArgumentException when
        // state is first created, not when the factory is built.
        return new IAepApplicationStateFactory() {
            @Override
            public final IRogNode createState(final MessageView message) throws Exception {
                switch (encodingType) {
                    case Json:
                        return Repository.create();
                    case Proto:
                        return com.prilavia.aep.test.unit.generated.proto.Repository.create();
                    case Xbuf:
                        return com.prilavia.aep.test.unit.generated.xbuf.Repository.create();
                    default:
                        throw new IllegalArgumentException("unknown encoding type '" + encodingType + "'");
                }
            }
        };
    }

    /**
     * Returns the generated message factory for the encoding type, which each receiver engine
     * registers before it starts so it can decode incoming and recovered messages; an unknown type
     * throws InternalError.
     */
    private final Object createObjectFactory(
            final AepEngineTestObject.EncodingType encodingType
    ) {
        switch (encodingType) {
            case Json:
                return Factory.create(null);
            case Proto:
                return com.prilavia.aep.test.unit.generated.proto.Factory.create(null);
            case Xbuf:
                return com.prilavia.aep.test.unit.generated.xbuf.Factory.create(null);
            default:
                throw new InternalError("unknown message encoding type '" + encodingType + "'");
        }
    }

    /**
     * Creates one UpdateStateMessage of the generated package for the encoding type; an unknown
     * type throws InternalError.
     */
    private final IRogMessage createMessage(final AepEngineTestObject.EncodingType encodingType) {
        switch (encodingType) {
            case Json:
                return UpdateStateMessage.create();
            case Proto:
                return com.prilavia.aep.test.unit.generated.proto.UpdateStateMessage.create();
            case Xbuf:
                return com.prilavia.aep.test.unit.generated.xbuf.UpdateStateMessage.create();
            default:
                throw new InternalError("unknown message encoding type '" + encodingType + "'");
        }
    }

    /**
     * Builds MESSAGE_COUNT new messages up front, so sending is not interleaved with message
     * construction; with the default of 10000 the list holds 10000 entries.
     */
    private final List<IRogMessage> createMessages(final AepEngineTestObject.EncodingType encodingType) {
        final ArrayList<IRogMessage> list = new ArrayList<>();
        for (int i = 0; i < MESSAGE_COUNT; i++) {
            list.add(createMessage(encodingType));
        }
        return list;
    }


    /**
     * Stops an engine by injecting a shutdown trigger message of the matching encoding, so the
     * shutdown runs in order with the messages already queued to that engine rather than cutting
     * them off.
     */
    private final void scheduleShutdown(final AepEngine engine, final AepEngineTestObject.EncodingType encodingType) {
        switch (encodingType) {
            case Json:
                engine.injectMessage(GracefulShutdownTriggerMessage.create());
                break;
            case Proto:
                engine.injectMessage(com.prilavia.aep.test.unit.generated.proto.GracefulShutdownTriggerMessage.create());
                break;
            case Xbuf:
                engine.injectMessage(com.prilavia.aep.test.unit.generated.xbuf.GracefulShutdownTriggerMessage.create());
                break;
            default:
                throw new InternalError("unknown message encoding type '" + encodingType + "'");
        }
    }

    /**
     * Compares two xbuf repositories field by field, including every entry of both maps; a null
     * expected requires a null actual.
     */
    private final void validateState(
            final com.prilavia.aep.test.unit.generated.xbuf.Repository expected,
            final com.prilavia.aep.test.unit.generated.xbuf.Repository actual,
            final boolean serializedDeserialized
    ) {
        if (expected == null) {
            Assert.assertNull(actual);
        }

        if (expected != null) {
            Assert.assertNotNull(actual);
            Assert.assertEquals(expected.getFixlenField(), actual.getFixlenField());
            Assert.assertEquals(expected.getVarlenField(), actual.getVarlenField());
            AepEngineTestState.compare(expected.getEntityField(), actual.getEntityField(), serializedDeserialized);

            // The map sizes are compared first, so an extra key on the actual side fails even
            // though the loop below only walks the expected keys.
            Assert.assertEquals(expected.getStringMapField().size(), actual.getStringMapField().size());
            for(final String key : expected.getStringMapField().keySet()) {
                AepEngineTestState.compare(expected.getStringMapField().get(key), actual.getStringMapField().get(key), serializedDeserialized);
            }
            Assert.assertEquals(expected.getLongMapField().size(), actual.getLongMapField().size());
            for(final Long key : expected.getLongMapField().keySet()) {
                final com.prilavia.aep.test.unit.generated.xbuf.Child4 expectedChild4 = expected.getLongMapField().get(key);
                final com.prilavia.aep.test.unit.generated.xbuf.Child4 actualChild4 = actual.getLongMapField().get(key);

                AepEngineTestState.compare(expectedChild4, actualChild4, serializedDeserialized);

                // The nested child is only compared when the expected entry is present, since
                // there is no child to read from a null entry.
                if (expectedChild4 != null) {
                    AepEngineTestState.compare(expectedChild4.getChild1Field(), actualChild4.getChild1Field(), serializedDeserialized);
                }
            }
        }
    }

    /**
     * Same comparison as the xbuf overload, for the proto generated Repository types.
     */
    private final void validateState(
            final com.prilavia.aep.test.unit.generated.proto.Repository expected,
            final com.prilavia.aep.test.unit.generated.proto.Repository actual,
            final boolean serializedDeserialized
    ) {
        if (expected == null) {
            Assert.assertNull(actual);
        }

        if (expected != null) {
            Assert.assertNotNull(actual);
            Assert.assertEquals(expected.getFixlenField(), actual.getFixlenField());
            Assert.assertEquals(expected.getVarlenField(), actual.getVarlenField());
            AepEngineTestState.compare(expected.getEntityField(), actual.getEntityField(), serializedDeserialized);

            Assert.assertEquals(expected.getStringMapField().size(), actual.getStringMapField().size());
            for(final String key : expected.getStringMapField().keySet()) {
                AepEngineTestState.compare(expected.getStringMapField().get(key), actual.getStringMapField().get(key), serializedDeserialized);
            }
            Assert.assertEquals(expected.getLongMapField().size(), actual.getLongMapField().size());
            for(final Long key : expected.getLongMapField().keySet()) {
                final com.prilavia.aep.test.unit.generated.proto.Child4 expectedChild4 = expected.getLongMapField().get(key);
                final com.prilavia.aep.test.unit.generated.proto.Child4 actualChild4 = actual.getLongMapField().get(key);

                AepEngineTestState.compare(expectedChild4, actualChild4, serializedDeserialized);

                if (expectedChild4 != null) {
                    AepEngineTestState.compare(expectedChild4.getChild1Field(), actualChild4.getChild1Field(), serializedDeserialized);
                }
            }
        }
    }

    /**
     * Same comparison as the xbuf overload, for the json generated Repository types.
     */
    private final void validateState(
            final Repository expected,
            final Repository actual,
            final boolean serializedDeserialized
    ) {
        if (expected == null) {
            Assert.assertNull(actual);
        }

        if (expected != null) {
            Assert.assertNotNull(actual);
            Assert.assertEquals(expected.getFixlenField(), actual.getFixlenField());
            Assert.assertEquals(expected.getVarlenField(), actual.getVarlenField());
            AepEngineTestState.compare(expected.getEntityField(), actual.getEntityField(), serializedDeserialized);

            Assert.assertEquals(expected.getStringMapField().size(), actual.getStringMapField().size());
            for(final String key : expected.getStringMapField().keySet()) {
                AepEngineTestState.compare(expected.getStringMapField().get(key), actual.getStringMapField().get(key), serializedDeserialized);
            }
            Assert.assertEquals(expected.getLongMapField().size(), actual.getLongMapField().size());
            for(final Long key : expected.getLongMapField().keySet()) {
                final com.prilavia.aep.test.unit.generated.json.Child4 expectedChild4 = expected.getLongMapField().get(key);
                final com.prilavia.aep.test.unit.generated.json.Child4 actualChild4 = actual.getLongMapField().get(key);

                AepEngineTestState.compare(expectedChild4, actualChild4, serializedDeserialized);

                if (expectedChild4 != null) {
                    AepEngineTestState.compare(expectedChild4.getChild1Field(), actualChild4.getChild1Field(), serializedDeserialized);
                }
            }
        }
    }

    /**
     * Two store bindings match when both are null or when both hold the same number of entries;
     * contents are compared separately through the repository state.
     */
    private final void validateState(
            final IStoreBinding binding1,
            final IStoreBinding binding2
    ) {
        if (binding1 == null) {
            Assert.assertNull(binding2);
        } else if (binding2 == null) {
            Assert.assertNull(binding1);
        } else {
            Assert.assertEquals(binding1.size(), binding2.size());
        }
    }

    /**
     * Checks the store first and then the repository of the matching encoding, taking the expected
     * repository from one app and the actual repository from the other.
     */
    private final void validateState(
            final AepEngineTestObject.EncodingType encodingType,
            final AepEngineStateReplicationTestApp expectedApp,
            final AepEngineStateReplicationTestApp actualApp,
            boolean serializedDeserialized
    ) {
        // first validate store
        validateState(expectedApp.engine.getStore(), actualApp.engine.getStore());

        // then validate state
        switch (encodingType) {
            case Json:
                validateState(expectedApp.jsonExpectedRepository, actualApp.jsonActualRepository, serializedDeserialized);
                break;
            case Proto:
                validateState(expectedApp.protoExpectedRepository, actualApp.protoActualRepository, serializedDeserialized);
                break;
            case Xbuf:
                validateState(expectedApp.xbufExpectedRepository, actualApp.xbufActualRepository, serializedDeserialized);
                break;
            default:
                throw new InternalError("unknown message encoding type '" + encodingType + "'");
        }
    }

    /**
     * Opens a new RogLog over the same named log and descriptor, for use after the engine that
     * owned the original has stopped; the caller opens and closes it.
     */
    private final RogLog clone(final RogLog log) throws Exception {
        return RogLog.create(log.getName(), log.getDescriptor());
    }

    //----------------------------------------
    //  State Replicaton Standalone Receiver
    //----------------------------------------

    private final void testStateReplication_StandaloneReceiver(
            boolean hasStore,               //whether to configure a store on the engine (or not, default is NO store)
            boolean hasStorePersister,      //whether to configure a store persister on the engine (or not, default is NO persister)
            boolean detachedStorePersister, //whether the store persister is detached from the store or not
            boolean adaptiveBatching,       //whether to enable adaptive batching in the engine or not
            AepEngineTestObject.EncodingType encodingType
    )
        throws Exception
    {
        //create sender app and engine
        AepEngineStateReplicationTestApp sender = new AepEngineStateReplicationTestApp();
        // The sender is a plain engine with no HA policy, store or persister; it only sends, and
        // all replicated state lives on the receivers.
        AepEngine engine1 = createEngine(
            "engine1",                              //name
            null,                                   //haPolicy (default is Stateless)
            null,                                   //haCohort
            null,                                   //groupName
            null,                                   //clusterSize
            null,                                   //partitionSize
            false,                                  //has store
            false,                                  //has persister
            false,                                  //is detached store persister
            false,
            null,                                   //persister location (default data dir)
            1,                                      //persister volume count
            0,                                      //persister daemon pool size
            sender,                                 //aep app
            null,                                   //object factory
            null,                                   //state factory (default noop)
            0,                                      //adaptive batch size
            false,                                  //whether to enable force flush policy OnNoMessages
            false,                                  //whether to enable no message ticks
            null,                                   //reliability policy descriptor
            null,                                   //StoreDescriptor
            null,                                   //StorePersisterDescriptor
            false,                                  //whether or not to use a separate transport for ods replication
            false                                   //whether or not to use a separate transport for distributed timers
        );
        sender.engine = engine1;
        // The sender's messaging must be started before the receiver is created so that sends
        // later in the test have a live channel.
        engine1.start();
        engine1.waitForMessagingToStart();

        //create receiver app and engine
        AepEngineStateReplicationTestApp receiver = new AepEngineStateReplicationTestApp();
        // The first receiver app is kept as the reference for every later check; the receiver
        // variable is reassigned to a new app on each restart, but expected still points at the
        // app that processed the live messages.
        AepEngineStateReplicationTestApp expected = receiver;

        // The receiver name carries the current time so each run uses a fresh engine name, while
        // every restart below reuses this same value so the reborn engine finds the same store and
        // log under the m1 data directory.
        final String receiverName = "engine-" + System.currentTimeMillis();
        // The receiver uses StateReplication, so its state can be recovered from its store log on
        // restart when a persister is configured.
        AepEngine engine2 = createEngine(
            receiverName,                            //name
            AepEngine.HAPolicy.StateReplication,    //haPolicy
            null,                                   //haCohort
            null,                                   //groupName
            null,                                   //clusterSize
            null,                                   //partitionSize
            hasStore,                               //has store
            hasStorePersister,                      //has persister
            detachedStorePersister,                 //is detached store persister
            false,
            XRuntime.getDataDirectory() + File.separator + "m1",
            1,                                      //persister volume count
            1,                                      //persister daemon pool size
            receiver,                               //aep app
            null,                                   //object factory
            createStateFactory(encodingType),       //state factory
            adaptiveBatching ? 64 : 0,              //adaptive batch size
            false,                                  //whether to enable force flush policy OnNoMessages
            false,                                  //whether to enable no message ticks
            null,                                   //reliability policy descriptor
            null,                                   //StoreDescriptor
            null,                                   //StorePersisterDescriptor
            false,                                  //whether or not to use a separate transport for ods replication
            false,                                  //whether or not to use a separate transport for distributed timers
            //engine customizer
            new BaseEngineCusomizer() {
                @Override
                public void customizeStore(final StoreDescriptor descriptor) {
                    descriptor.setCheckpointingType(IStoreCheckpointingController.Type.Default);
                    // With a checkpoint threshold of 10, checkpoints are taken frequently relative
                    // to MESSAGE_COUNT, which defaults to 10000 messages.
                    descriptor.setCheckpointThreshold(10);
                }
                @Override
                public void customizePersister(final StorePersisterDescriptor descriptor) {
                    // cdcEnabled is turned on for the receiver's persister on its first start
                    // only; the later restarts of this receiver do not set it.
                    descriptor.setProperty("cdcEnabled", "true");
                }
            }
        );
        receiver.engine = engine2;
        // The object factory must be registered before start so the engine can decode messages and
        // recovered entries from the first moment.
        engine2.registerFactory(createObjectFactory(encodingType));
        engine2.start();
        engine2.waitForMessagingToStart();

        //send a batch of messages from sender to  receiver
        for(final IRogMessage message : createMessages(encodingType)) {
            engines.get(0).sendMessage(sender.channel1, message);
        }
        // All MESSAGE_COUNT messages must reach the receiver before its state is checked.
        Assert.assertTrue(receiver.waitForMessageReceipt(MESSAGE_COUNT));
        System.out.println(receiver.stats.toString());
        // The receiver is compared against the expected app with serializedDeserialized false,
        // because this state was built in memory by live processing and not rebuilt from a log or
        // a replication stream.
        validateState(encodingType, expected, receiver, false);

        //compact log if a persister has been configured
        RogLog log = null;
        // The log is compacted while the engine is still running, so compaction is tested against
        // a live log as well as the stopped logs below.
        if (hasStorePersister) {
            log = (RogLog)engine2.getStore().getPersister();
            System.out.println("ABOUT TO COMPACT: " + UtlFile.readableFileSize(log.getSize()));
            log.getCompactor().compact();
            // The compaction started above runs in the background, so the test polls once per
            // second until it leaves the InProgress state before it reads the size and shuts the
            // engine down.
            while(log.getCompactor().getState() == RogLogCompactor.State.InProgress) {
                Thread.sleep(1000);
            }
            System.out.println("COMPACTED: " + UtlFile.readableFileSize(log.getSize()));
        }

        //stop sender and receiver
        scheduleShutdown(engine1, encodingType);
        // The sender is stopped before the receiver, so no further messages reach the receiver
        // while it shuts down.
        Assert.assertTrue(sender.waitForEngineToStop());
        scheduleShutdown(engine2, encodingType);
        Assert.assertTrue(receiver.waitForEngineToStop());

        //if log is enabled, validate that a reborn receiver can be recovered to the state (from its persister)
        if (hasStorePersister) {
            // restart receiver from log and validate again
            receiver = new AepEngineStateReplicationTestApp();
            engine2  = createEngine(
                receiverName,                           //name
                AepEngine.HAPolicy.StateReplication,    //haPolicy
                null,                                   //haCohort
                null,                                   //groupName
                null,                                   //clusterSize
                null,                                   //partitionSize
                hasStore,                               //has store
                hasStorePersister,                      //has persister
                detachedStorePersister,                 //is detached store persister
                false,
                XRuntime.getDataDirectory() + File.separator + "m1",
                1,                                      //persister volume count
                1,                                      //persister daemon pool size
                receiver,                               //aep app
                null,                                   //object factory
                createStateFactory(encodingType),       //state testState creator
                adaptiveBatching ? 64: 0,               //adaptive batch size
                false,                                  //whether to enable force flush policy OnNoMessages
                false,                                  //whether to enable no message ticks
                null,                                   //reliability policy descriptor
                null,                                   //StoreDescriptor
                null,                                   //StorePersisterDescriptor
                false,                                  //whether or not to use a separate transport for ods replication
                false,                                  //whether or not to use a separate transport for distributed timers
                //engine customizer
                new BaseEngineCusomizer() {
                    @Override
                    public void customizeStore(final StoreDescriptor descriptor) {
                        descriptor.setCheckpointingType(IStoreCheckpointingController.Type.Default);
                        descriptor.setCheckpointThreshold(10);
                    }
                    @Override
                    public void customizePersister(final StorePersisterDescriptor descriptor) {
                        // This restart sets maxCompactionWindowSize to 0.1 in place of enabling
                        // cdc, so recovery runs with a different persister setting from the first
                        // run against the same log.
                        descriptor.setProperty("maxCompactionWindowSize", "0.1");
                    }
                }
            );
            receiver.engine = engine2;
            engine2.registerFactory(createObjectFactory(encodingType));
            engine2.start();
            // Passing true tells the state comparison that this receiver's state was rebuilt by
            // recovery from the persister log, not built by processing messages directly.
            validateState(encodingType, expected, receiver, true);

            //now stop the receiver, compact its store log and validate again
            log = (RogLog)engine2.getStore().getPersister();
            scheduleShutdown(engine2, encodingType);
            Assert.assertTrue(receiver.waitForEngineToStop());
            // A new RogLog is created from the name and descriptor of the engine's log, so
            // compaction runs on the files after the engine has stopped, without going through the
            // instance the stopped engine owned.
            log = clone(log);
            log.open();
            try {
                // Compaction here waits until it completes before the log is closed, so the
                // restart below always reads a fully compacted log.
                log.getCompactor().compact().waitForCompactionToComplete();
            } finally {
                log.close();
            }

            //and restart again
            receiver = new AepEngineStateReplicationTestApp();
            // This restart reads the log that was compacted offline above, and sets no extra
            // persister properties.
            engine2  = createEngine(
                receiverName,                           //name
                AepEngine.HAPolicy.StateReplication,    //haPolicy
                null,                                   //haCohort
                null,                                   //groupName
                null,                                   //clusterSize
                null,                                   //partitionSize
                hasStore,                               //has store
                hasStorePersister,                      //has persister
                detachedStorePersister,                 //is detached store persister
                false,
                XRuntime.getDataDirectory() + File.separator + "m1",
                1,                                      //persister volume count
                1,                                      //persister daemon pool size
                receiver,                               //aep app
                null,                                   //object factory
                createStateFactory(encodingType),       //state testState creator
                adaptiveBatching ? 64 : 0,              //adaptive batch size
                false,                                  //whether to enable force flush policy OnNoMessages
                false,                                  //whether to enable no message ticks
                null,                                   //reliability policy descriptor
                null,                                   //StoreDescriptor
                null,                                   //StorePersisterDescriptor
                false,                                  //whether or not to use a separate transport for ods replication
                false,                                  //whether or not to use a separate transport for distributed timers
                    //engine customizer
                new BaseEngineCusomizer() {
                    @Override
                    public void customizeStore(final StoreDescriptor descriptor) {
                        descriptor.setCheckpointingType(IStoreCheckpointingController.Type.Default);
                        descriptor.setCheckpointThreshold(10);
                    }
                }
            );
            receiver.engine = engine2;
            engine2.registerFactory(createObjectFactory(encodingType));
            engine2.start();
            validateState(encodingType, expected, receiver, true);

            //lastly, stop receiver, rerun compaction and validate again after another restart
            scheduleShutdown(engine2, encodingType);
            Assert.assertTrue(receiver.waitForEngineToStop());
            log = clone(log);
            log.open();
            try {
                log.getCompactor().compact().waitForCompactionToComplete();
            } finally {
                log.close();
            }

            //and restart again
            receiver = new AepEngineStateReplicationTestApp();
            engine2  = createEngine(
                 receiverName,                           //name
                 AepEngine.HAPolicy.StateReplication,    //haPolicy
                 null,                                   //haCohort
                 null,                                   //groupName
                 null,                                   //clusterSize
                 null,                                   //partitionSize
                 hasStore,                               //has store
                 hasStorePersister,                      //has persister
                 detachedStorePersister,                 //is detached store persister
                 false,
                 XRuntime.getDataDirectory() + File.separator + "m1",
                 1,                                      //persister volume count
                 1,                                      //persister daemon pool size
                 receiver,                               //aep app
                 null,                                   //object factory
                 createStateFactory(encodingType),       //state testState creator
                 adaptiveBatching ? 64 : 0,              //adaptive batch size
                 false,                                  //whether to enable force flush policy OnNoMessages
                 false,                                  //whether to enable no message ticks
                 null,                                   //reliability policy descriptor
                 null,                                   //StoreDescriptor
                 null,                                   //StorePersisterDescriptor
                 false,                                  //whether or not to use a separate transport for ods replication
                 false,                                  //whether or not to use a separate transport for distributed timers
                     //engine customizer
                 new BaseEngineCusomizer() {
                     @Override
                     public void customizeStore(final StoreDescriptor descriptor) {
                         descriptor.setCheckpointingType(IStoreCheckpointingController.Type.Default);
                         descriptor.setCheckpointThreshold(10);
                     }
                 }
            );
            receiver.engine = engine2;
            engine2.registerFactory(createObjectFactory(encodingType));
            engine2.start();
            validateState(encodingType, expected, receiver, true);
        }
    }

    //----------------------------------------
    //  State Replicaton Clustered Receiver
    //----------------------------------------

    private final void testStateReplication_ClusteredReceiver(
            boolean hasStorePersister,      //whether to configure a store persister on the engine (or not, default is NO persister)
            boolean detachedStorePersister, //whether the store persister is detached from the store or not
            boolean adaptiveBatching,       //whether to enable adaptive batching in the engine or not
            AepEngineTestObject.EncodingType encodingType
    )
        throws Exception
    {
        // Primary and backup share one engine name and use separate data directories, m1 and m2,
        // so they form one cluster with separate logs.
        System.out.println("**** STARTING SENDER AND RECEIVER CLUSTER ****");

        //create sender app and engine
        AepEngineStateReplicationTestApp sender = new AepEngineStateReplicationTestApp();
        AepEngine engine1 = createEngine(
            "engine1",                              //name
            null,                                   //haPolicy (default is Stateless)
            null,                                   //haCohort
            null,                                   //groupName
            null,                                   //clusterSize
            null,                                   //partitionSize
            false,                                  //has store
            false,                                  //has persister
            false,                                  //is detached store persister
            false,
            null,                                   //persister location (default data dir)
            1,                                      //persister volume count
            0,                                      //persister daemon pool size
            sender,                                 //aep app
            null,                                   //object factory
            null,                                   //state factory (default noop)
            0,                                      //adaptive batch size
            false,                                  //whether to enable force flush policy OnNoMessages
            false,                                  //whether to enable no message ticks
            null,                                   //reliability policy descriptor
            null,                                   //StoreDescriptor
            null,                                   //StorePersisterDescriptor
            false,                                  //whether or not to use a separate transport for ods replication
            false                                   //whether or not to use a separate transport for distributed timers
        );
        sender.engine = engine1;
        engine1.start();
        engine1.waitForMessagingToStart();

        //create receiver app and engine
        final String receiverName = "engine-" + System.currentTimeMillis() + "-" + AepEngineTest.engineCounter++;

        AepEngineStateReplicationTestApp receiver1 = new AepEngineStateReplicationTestApp();
        AepEngineStateReplicationTestApp receiver2 = new AepEngineStateReplicationTestApp();
        AepEngineStateReplicationTestApp expected = receiver1;

        //receiver primary engine
        AepEngine engine2 = createEngine(
            receiverName,                           //name
            AepEngine.HAPolicy.StateReplication,    //haPolicy
            null,                                   //haCohort
            null,                                   //groupName
            null,                                   //clusterSize
            null,                                   //partitionSize
            true,                                   //has store
            hasStorePersister,                      //has persister
            detachedStorePersister,                 //is detached store persister
            false,
            XRuntime.getDataDirectory() + File.separator + "m1",
            1,                                      //persister volume count
            1,                                      //persister daemon pool size
            receiver1,                              //aep app
            null,                                   //object factory
            createStateFactory(encodingType),       //state factory
            adaptiveBatching ? 64 : 0,              //adaptive batch size
            false,                                  //whether to enable force flush policy OnNoMessages
            false,                                  //whether to enable no message ticks
            null,                                   //reliability policy descriptor
            null,                                   //StoreDescriptor
            null,                                   //StorePersisterDescriptor
            false,                                  //whether or not to use a separate transport for ods replication
            false,                                  //whether or not to use a separate transport for distributed timers
            //engine customizer
            new BaseEngineCusomizer() {
                @Override
                public void customizeStore(final StoreDescriptor descriptor) {
                    descriptor.setCheckpointingType(IStoreCheckpointingController.Type.Default);
                    descriptor.setCheckpointThreshold(10);
                }
                @Override
                public void customizePersister(final StorePersisterDescriptor descriptor) {
                    descriptor.setProperty("cdcEnabled", "true");
                }
            }
        );
        receiver1.engine = engine2;
        engine2.registerFactory(createObjectFactory(encodingType));
        engine2.start();
        // The primary must be up before the backup starts, so that the second engine with the same
        // name joins as the backup.
        engine2.waitForMessagingToStart();

        //receiver backup engine
        AepEngine engine3 = createEngine(
            receiverName,                           //name
            AepEngine.HAPolicy.StateReplication,    //haPolicy
            null,                                   //haCohort
            null,                                   //groupName
            null,                                   //clusterSize
            null,                                   //partitionSize
            true,                                   //has store
            hasStorePersister,                      //has persister
            detachedStorePersister,                 //use detached store persister
            false,
            XRuntime.getDataDirectory() + File.separator + "m2",
            1,                                      //persister volume count
            1,                                      //persister daemon pool size
            receiver2,                              //aep app
            null,                                   //object factory
            createStateFactory(encodingType),       //state factory
            adaptiveBatching ? 64 : 0,              //adaptive batch size
            false,                                  //whether to enable force flush policy OnNoMessages
            false,                                  //whether to enable no message ticks
            null,                                   //reliability policy descriptor
            null,                                   //StoreDescriptor
            null,                                   //StorePersisterDescriptor
            false,                                  //whether or not to use a separate transport for ods replication
            false,                                  //whether or not to use a separate transport for distributed timers
            //engine customizer
            new BaseEngineCusomizer() {
                @Override
                public void customizeStore(final StoreDescriptor descriptor) {
                    descriptor.setCheckpointingType(IStoreCheckpointingController.Type.Default);
                    descriptor.setCheckpointThreshold(10);
                }

                @Override
                public void customizePersister(final StorePersisterDescriptor descriptor) {
                    descriptor.setProperty("cdcEnabled", "true");
                }
            }
        );
        receiver2.engine = engine3;
        engine3.registerFactory(createObjectFactory(encodingType));
        // The backup does not wait for messaging to start, since it receives state by replication
        // rather than over the sender's channel.
        engine3.start();

        System.out.println("**** SENDING MESSAGES TO CLUSTER ****");

        //send a batch of messages from sender to receiver1 (primary)
        for(final IRogMessage message : createMessages(encodingType)) {
            // Messages go only to the primary; the backup must end up with the same state through
            // replication.
            engine1.sendMessage(sender.channel1, message);
        }

        System.out.println("**** WAITING FOR RECEIVER1 (PRIMARY) TO RECEIVE ALL ****");
        Assert.assertTrue(receiver1.waitForMessageReceipt(MESSAGE_COUNT));
        System.out.println("**** WAITING FOR TRANSACTION PIPELINE TO EMPTY (RECEIVER2 (BACKUP) TO BE IN SYNC WITH PRIMARY) ****");
        // The primary's transaction pipeline must be empty before the backup is validated, so the
        // backup has the same state as the primary when the comparison runs.
        waitForTransactionPipelineToEmpty(engine2); // Waits for backup to get in sync

        // A further ten second pause is added after the pipeline drains and before state and log
        // sizes are compared.
        Thread.sleep(10000);

        System.out.println(receiver1.stats.toString());

        //validate receiver1 and receiver2 wrt state/store
        System.out.println("**** VALIDATING RECEIVER1 (PRIMARY) AND RECEIVER2 (BACKUP) STATE ****");
        validateState(encodingType, expected, receiver1, false);
        // The backup is compared with serializedDeserialized true, since its state arrives through
        // replication from the primary rather than from its own message processing.
        validateState(encodingType, expected, receiver2, true);

        if (hasStorePersister) {
            System.out.println("**** VALIDATING PRIMARY AND BACKUP STORE LOG SIZES ARE IDENTICAL ****");
            //make sure receiver1 and receiver2 store log sizes are identical
            Assert.assertEquals(((RogLog) engine2.getStore().getPersister()).getSize(), ((RogLog) engine3.getStore().getPersister()).getSize());
        }

        System.out.println("**** STOPPING SENDER AND RECEIVER CLUSTER ****");
        scheduleShutdown(engine1, encodingType);
        Assert.assertTrue(sender.waitForEngineToStop());
        // Only the primary receives a shutdown trigger; the backup is expected to stop as well,
        // which the next two waits check.
        scheduleShutdown(engine2, encodingType);
        Assert.assertTrue(receiver1.waitForEngineToStop());
        Assert.assertTrue(receiver2.waitForEngineToStop());
        // The one second pause comes after both receivers report stopped and before either is
        // restarted from its log.
        Thread.sleep(1000);

        if (hasStorePersister) {
            //test recovery of receiver1 from its log
            System.out.println("**** RESTARTING RECEIVER1 FROM LOG ****");
            receiver1 = new AepEngineStateReplicationTestApp();
            engine2   = createEngine(
                    receiverName,                           //name
                    AepEngine.HAPolicy.StateReplication,    //haPolicy
                    null,                                   //haCohort
                    null,                                   //groupName
                    null,                                   //clusterSize
                    null,                                   //partitionSize
                    true,                                   //has store
                    hasStorePersister,                      //has persister
                    detachedStorePersister,                 //is detached persister
                    false,
                    XRuntime.getDataDirectory() + File.separator + "m1",
                    1,                                        //persister volume count
                    1,                                        //persister daemon pool size
                    receiver1,                                //aep app
                    null,                                     //object factory
                    createStateFactory(encodingType),         //state factory
                    adaptiveBatching ? 64 : 0,                //adaptive batch size
                    false,                                    //whether to enable force flush policy OnNoMessages
                    false,                                    //whether to enable no message ticks
                    null,                                     //reliability policy descriptor
                    null,                                     //StoreDescriptor
                    null,                                     //StorePersisterDescriptor
                    false,                                    //whether or not to use a separate transport for ods replication
                    false,                                    //whether or not to use a separate transport for distributed timers
                    //engine customizer
                    new BaseEngineCusomizer() {
                        @Override
                        public void customizeStore(final StoreDescriptor descriptor) {
                            descriptor.setCheckpointingType(IStoreCheckpointingController.Type.Default);
                            descriptor.setCheckpointThreshold(10);
                        }
                    }
            );
            receiver1.engine = engine2;
            engine2.registerFactory(createObjectFactory(encodingType));
            engine2.start();
            System.out.println("**** VALIDATING RECEIVER1 (PRIMARY) STATE ****");
            validateState(encodingType, expected, receiver1, true);

            //stop receiver 1
            System.out.println("**** STOPPING RECEIVER1 (PRIMARY) ****");
            // The restarted primary is stopped before the backup is restarted, so the backup
            // recovers from its own m2 log and comes up as primary.
            scheduleShutdown(engine2, encodingType);
            Assert.assertTrue(receiver1.waitForEngineToStop());

            //test recovery of receiver2 from its log
            System.out.println("**** RESTARTING RECEIVER2 FROM LOG ****");
            // This member restarts alone from its m2 log and becomes primary, since the other
            // member is stopped.
            receiver2 = new AepEngineStateReplicationTestApp();
            engine3   = createEngine(
                    receiverName,                           //name
                    AepEngine.HAPolicy.StateReplication,    //haPolicy
                    null,                                   //haCohort
                    null,                                   //groupName
                    null,                                   //clusterSize
                    null,                                   //partitionSize
                    true,                                   //has store
                    hasStorePersister,                      //has persister
                    detachedStorePersister,                 //is detached persister
                    false,
                    XRuntime.getDataDirectory() + File.separator + "m2",
                    1,                                        //persister volume count
                    1,                                        //persister daemon pool size
                    receiver2,                                //aep app
                    null,                                     //object factory
                    createStateFactory(encodingType),         //state factory
                    adaptiveBatching ? 64 : 0,                //adaptive batch size
                    false,                                    //whether to enable force flush policy OnNoMessages
                    false,                                    //whether to enable no message ticks
                    null,                                     //reliability policy descriptor
                    null,                                     //StoreDescriptor
                    null,                                     //StorePersisterDescriptor
                    false,                                    //whether or not to use a separate transport for ods replication
                    false,                                    //whether or not to use a separate transport for distributed timers
                    //engine customizer
                    new BaseEngineCusomizer() {
                        @Override
                        public void customizeStore(final StoreDescriptor descriptor) {
                            descriptor.setCheckpointingType(IStoreCheckpointingController.Type.Default);
                            descriptor.setCheckpointThreshold(10);
                        }
                    }
            );
            receiver2.engine = engine3;
            engine3.registerFactory(createObjectFactory(encodingType));
            engine3.start();
            System.out.println("**** VALIDATING RECEIVER2 (PRIMARY) STATE ****");
            validateState(encodingType, expected, receiver2, true);

            //now let's start receiver1 again, and test when he is the secondary
            System.out.println("**** STARTING RECEIVER1 AS BACKUP ****");
            // The old primary is restarted while the other member is running, so it joins as the
            // backup and must take its state from the current primary.
            receiver1 = new AepEngineStateReplicationTestApp();
            engine2   = createEngine(
                receiverName,                           //name
                AepEngine.HAPolicy.StateReplication,    //haPolicy
                null,                                   //haCohort
                null,                                   //groupName
                null,                                   //clusterSize
                null,                                   //partitionSize
                true,                                   //has store
                hasStorePersister,                      //has persister
                detachedStorePersister,                 //is detached persister
                false,
                XRuntime.getDataDirectory() + File.separator + "m1",
                1,                                      //persister volume count
                1,                                      //persister daemon pool size
                receiver1,                              //aep app
                null,                                   //object factory
                createStateFactory(encodingType),       //state factory
                adaptiveBatching ? 64 : 0,              //adaptive batch size
                false,                                  //whether to enable force flush policy OnNoMessages
                false,                                  //whether to enable no message ticks
                null,                                   //reliability policy descriptor
                null,                                   //StoreDescriptor
                null,                                   //StorePersisterDescriptor
                false,                                  //whether or not to use a separate transport for ods replication
                false,                                  //whether or not to use a separate transport for distributed timers
                //engine customizer
                new BaseEngineCusomizer() {
                    @Override
                    public void customizeStore(final StoreDescriptor descriptor) {
                        descriptor.setCheckpointingType(IStoreCheckpointingController.Type.Default);
                        descriptor.setCheckpointThreshold(10);
                    }

                    @Override
                    public void customizePersister(final StorePersisterDescriptor descriptor) {
                        descriptor.setProperty("maxCompactionWindowSize", "0.1");
                    }
                }
            );
            receiver1.engine = engine2;
            engine2.registerFactory(createObjectFactory(encodingType));
            engine2.start();
            System.out.println("**** VALIDATING RECEIVER1 (BACKUP) STATE ****");
            validateState(encodingType, expected, receiver1, true);

            System.out.println("**** VALIDATING RECEIVER1 (PRIMARY) AND RECEIVER2 (BACKUP) STORE LOG SIZES ARE IDENTICAL ****");
            //make sure receiver1 and receiver2 store log sizes are identical
            Assert.assertEquals(((RogLog) engine3.getStore().getPersister()).getSize(), ((RogLog) engine2.getStore().getPersister()).getSize());
            // The log reference is taken before shutdown so its name and descriptor can be cloned
            // once the engines have stopped.
            RogLog log = (RogLog)engine2.getStore().getPersister();

            //stop both
            System.out.println("**** SHUTTING DOWN RECEIVER CLUSTER ****");
            // The shutdown trigger goes to engine3, the current primary, and both receivers are
            // then expected to stop.
            scheduleShutdown(engine3, encodingType);
            Assert.assertTrue(receiver2.waitForEngineToStop());
            Assert.assertTrue(receiver1.waitForEngineToStop());

            //now compact the store log of receiver 1 only
            log = clone(log);
            log.open();
            try {
                System.out.println("**** COMPACTING RECEIVER1'S LOG ****");
                log.getCompactor().compact().waitForCompactionToComplete();
            } finally {
                log.close();
            }

            //start receiver1
            System.out.println("**** STARTING RECEIVER1 ****");
            // The compacted member restarts alone and becomes primary, so recovery must come from
            // the compacted m1 log.
            receiver1 = new AepEngineStateReplicationTestApp();
            engine2   = createEngine(
                receiverName,                           //name
                AepEngine.HAPolicy.StateReplication,    //haPolicy
                null,                                   //haCohort
                null,                                   //groupName
                null,                                   //clusterSize
                null,                                   //partitionSize
                true,                                   //has store
                hasStorePersister,                      //has persister
                detachedStorePersister,                 //is detached persister
                false,
                XRuntime.getDataDirectory() + File.separator + "m1",
                1,                                      //persister volume count
                1,                                      //persister daemon pool size
                receiver1,                              //aep app
                null,                                   //object factory
                createStateFactory(encodingType),       //state factory
                adaptiveBatching ? 64 : 0,              //adaptive batch size
                false,                                  //whether to enable force flush policy OnNoMessages
                false,                                  //whether to enable no message ticks
                null,                                   //reliability policy descriptor
                null,                                   //StoreDescriptor
                null,                                   //StorePersisterDescriptor
                false,                                  //whether or not to use a separate transport for ods replication
                false,                                  //whether or not to use a separate transport for distributed timers
                //engine customizer
                new BaseEngineCusomizer() {
                    @Override
                    public void customizeStore(final StoreDescriptor descriptor) {
                        descriptor.setCheckpointingType(IStoreCheckpointingController.Type.Default);
                        descriptor.setCheckpointThreshold(10);
                    }
                }
            );
            receiver1.engine = engine2;
            engine2.registerFactory(createObjectFactory(encodingType));
            engine2.start();
            System.out.println("**** VALIDATING RECEIVER1 (PRIMARY) STATE ****");
            validateState(encodingType, expected, receiver1, true);

            //stop receiver 1 again
            System.out.println("**** STOPPING RECEIVER1 (PRIMARY) ****");
            scheduleShutdown(engine2, encodingType);
            Assert.assertTrue(receiver1.waitForEngineToStop());

            //compact receiver 1 again
            log = clone(log);
            log.open();
            try {
                System.out.println("**** COMPACTING RECEIVER1'S LOG ****");
                log.getCompactor().compact().waitForCompactionToComplete();
            } finally {
                log.close();
            }

            //start receiver1
            System.out.println("**** STARTING RECEIVER1 ****");
            receiver1 = new AepEngineStateReplicationTestApp();
            engine2   = createEngine(
                receiverName,                           //name
                AepEngine.HAPolicy.StateReplication,    //haPolicy
                null,                                   //haCohort
                null,                                   //groupName
                null,                                   //clusterSize
                null,                                   //partitionSize
                true,                                   //has store
                hasStorePersister,                      //has persister
                detachedStorePersister,                 //is detached persister
                false,
                XRuntime.getDataDirectory() + File.separator + "m1",
                1,                                      //persister volume count
                1,                                      //persister daemon pool size
                receiver1,                              //aep app
                null,                                   //object factory
                createStateFactory(encodingType),       //state factory
                adaptiveBatching ? 64 : 0,              //adaptive batch size
                false,                                  //whether to enable force flush policy OnNoMessages
                false,                                  //whether to enable no message ticks
                null,                                   //reliability policy descriptor
                null,                                   //StoreDescriptor
                null,                                   //StorePersisterDescriptor
                false,                                  //whether or not to use a separate transport for ods replication
                false,                                  //whether or not to use a separate transport for distributed timers
                //engine customizer
                new BaseEngineCusomizer() {
                    @Override
                    public void customizeStore(final StoreDescriptor descriptor) {
                        descriptor.setCheckpointingType(IStoreCheckpointingController.Type.Default);
                        descriptor.setCheckpointThreshold(10);
                    }
                }
            );
            receiver1.engine = engine2;
            engine2.registerFactory(createObjectFactory(encodingType));
            engine2.start();
            // The primary must have messaging up before the backup is started, so the backup joins
            // an active primary.
            engine2.waitForMessagingToStart();
            System.out.println("**** VALIDATING RECEIVER1 (PRIMARY) STATE ****");
            validateState(encodingType, expected, receiver1, true);

            //now start receiver2 as the backup
            System.out.println("**** STARTING RECEIVER2 ****");
            // The backup restarts from its uncompacted m2 log against a primary recovered from a
            // compacted log, and both must end with equal state and log sizes.
            receiver2 = new AepEngineStateReplicationTestApp();
            engine3   = createEngine(
                receiverName,                           //name
                AepEngine.HAPolicy.StateReplication,    //haPolicy
                null,                                   //haCohort
                null,                                   //groupName
                null,                                   //clusterSize
                null,                                   //partitionSize
                true,                                   //has store
                hasStorePersister,                      //has persister
                detachedStorePersister,                 //is detached persister
                false,
                XRuntime.getDataDirectory() + File.separator + "m2",
                1,                                      //persister volume count
                1,                                      //persister daemon pool size
                receiver2,                              //aep app
                null,                                   //object factory
                createStateFactory(encodingType),       //state factory
                adaptiveBatching ? 64 : 0,              //adaptive batch size
                false,                                  //whether to enable force flush policy OnNoMessages
                false,                                  //whether to enable no message ticks
                null,                                   //reliability policy descriptor
                null,                                   //StoreDescriptor
                null,                                   //StorePersisterDescriptor
                false,                                  //whether or not to use a separate transport for ods replication
                false,                                  //whether or not to use a separate transport for distributed timers
                //engine customizer
                new BaseEngineCusomizer() {
                    @Override
                    public void customizeStore(final StoreDescriptor descriptor) {
                        descriptor.setCheckpointingType(IStoreCheckpointingController.Type.Default);
                        descriptor.setCheckpointThreshold(10);
                    }
                }
            );
            receiver2.engine = engine3;
            engine3.registerFactory(createObjectFactory(encodingType));
            engine3.start();
            System.out.println("**** VALIDATING RECEIVER2 (BACKUP) STATE ****");
            validateState(encodingType, expected, receiver2, true);

            System.out.println("**** VALIDATING RECEIVER1 (PRIMARY) AND RECEIVER2 (BACKUP) STORE LOG SIZES ARE IDENTICAL ****");
            //make sure receiver1 and receiver2 store log sizes are identical
            Assert.assertEquals(((RogLog) engine2.getStore().getPersister()).getSize(), ((RogLog) engine3.getStore().getPersister()).getSize());
        }
    }

    //----------------------------------------
    //  Test Methods
    //----------------------------------------

    @Test
    public void testStateReplication_StandaloneNonHAReceiver_NoAdaptiveBatching_Xbuf()
        throws Exception
    {
        // The flags are hasStore, hasStorePersister, detachedStorePersister and adaptiveBatching,
        // in that order, followed by the encoding.
        testStateReplication_StandaloneReceiver(false, false, false, false, AepEngineTestObject.EncodingType.Xbuf);
    }

    @Test
    public void testStateReplication_StandaloneNonHAReceiver_NoAdaptiveBatching_Proto()
            throws Exception
    {
        testStateReplication_StandaloneReceiver(false, false, false, false, AepEngineTestObject.EncodingType.Proto);
    }

    @Test
    public void testStateReplication_StandaloneNonHAReceiver_NoAdaptiveBatching_Json()
            throws Exception
    {
        testStateReplication_StandaloneReceiver(false, false, false, false, AepEngineTestObject.EncodingType.Json);
    }

    @Test
    public void testStateReplication_StandaloneNonHAReceiver_AdaptiveBatching_Xbuf()
        throws Exception
    {
        testStateReplication_StandaloneReceiver(false, false, false, true, AepEngineTestObject.EncodingType.Xbuf);
    }

    @Test
    public void testStateReplication_StandaloneNonHAReceiver_AdaptiveBatching_Proto()
            throws Exception
    {
        testStateReplication_StandaloneReceiver(false, false, false, true, AepEngineTestObject.EncodingType.Proto);
    }

    @Test
    public void testStateReplication_StandaloneNonHAReceiver_AdaptiveBatching_Json()
            throws Exception
    {
        testStateReplication_StandaloneReceiver(false, false, false, true, AepEngineTestObject.EncodingType.Json);
    }

    @Test
    public void testStateReplication_StandaloneHANonPersistentReceiver_NoAdaptiveBatching_Xbuf()
        throws Exception
    {
        testStateReplication_StandaloneReceiver(true, false, false, false, AepEngineTestObject.EncodingType.Xbuf);
    }

    @Test
    public void testStateReplication_StandaloneHANonPersistentReceiver_NoAdaptiveBatching_Proto()
            throws Exception
    {
        testStateReplication_StandaloneReceiver(true, false, false, false, AepEngineTestObject.EncodingType.Proto);
    }

    @Test
    public void testStateReplication_StandaloneHANonPersistentReceiver_NoAdaptiveBatching_Json()
            throws Exception
    {
        testStateReplication_StandaloneReceiver(true, false, false, false, AepEngineTestObject.EncodingType.Json);
    }

    @Test
    public void testStateReplication_StandaloneHANonPersistentReceiver_AdaptiveBatching_Xbuf()
        throws Exception
    {
        testStateReplication_StandaloneReceiver(true, false, false, true, AepEngineTestObject.EncodingType.Xbuf);
    }

    @Test
    public void testStateReplication_StandaloneHANonPersistentReceiver_AdaptiveBatching_Proto()
            throws Exception
    {
        testStateReplication_StandaloneReceiver(true, false, false, true, AepEngineTestObject.EncodingType.Proto);
    }

    @Test
    public void testStateReplication_StandaloneHANonPersistentReceiver_AdaptiveBatching_Json()
            throws Exception
    {
        testStateReplication_StandaloneReceiver(true, false, false, true, AepEngineTestObject.EncodingType.Json);
    }

    /**
     * The xbuf variants of the persistent tests carry Ignore and do not run, while the proto and
     * json variants of the same cases do.
     */
    @Ignore
    @Test
    public void testStateReplication_StandaloneHAAttachedPersistentReceiver_NoAdaptiveBatching_Xbuf()
        throws Exception
    {
        testStateReplication_StandaloneReceiver(true, true, false, false, AepEngineTestObject.EncodingType.Xbuf);
    }

    @Test
    public void testStateReplication_StandaloneHAAttachedPersistentReceiver_NoAdaptiveBatching_Proto()
            throws Exception
    {
        testStateReplication_StandaloneReceiver(true, true, false, false, AepEngineTestObject.EncodingType.Proto);
    }

    @Test
    public void testStateReplication_StandaloneHAAttachedPersistentReceiver_NoAdaptiveBatching_Json()
            throws Exception
    {
        testStateReplication_StandaloneReceiver(true, true, false, false, AepEngineTestObject.EncodingType.Json);
    }

    @Ignore
    @Test
    public void testStateReplication_StandaloneHADetachedPersistentReceiver_NoAdaptiveBatching_Xbuf()
        throws Exception
    {
        testStateReplication_StandaloneReceiver(true, true, true, false, AepEngineTestObject.EncodingType.Xbuf);
    }

    @Test
    public void testStateReplication_StandaloneHADetachedPersistentReceiver_NoAdaptiveBatching_Proto()
            throws Exception
    {
        testStateReplication_StandaloneReceiver(true, true, true, false, AepEngineTestObject.EncodingType.Proto);
    }

    @Test
    public void testStateReplication_StandaloneHADetachedPersistentReceiver_NoAdaptiveBatching_Json()
            throws Exception
    {
        testStateReplication_StandaloneReceiver(true, true, true, false, AepEngineTestObject.EncodingType.Json);
    }

    @Ignore
    @Test
    public void testStateReplication_StandaloneHAAttachedPersistentReceiver_AdaptiveBatching_Xbuf()
        throws Exception
    {
        testStateReplication_StandaloneReceiver(true, true, false, true, AepEngineTestObject.EncodingType.Xbuf);
    }

    @Test
    public void testStateReplication_StandaloneHAAttachedPersistentReceiver_AdaptiveBatching_Proto()
            throws Exception
    {
        testStateReplication_StandaloneReceiver(true, true, false, true, AepEngineTestObject.EncodingType.Proto);
    }

    @Test
    public void testStateReplication_StandaloneHAAttachedPersistentReceiver_AdaptiveBatching_Json()
            throws Exception
    {
        testStateReplication_StandaloneReceiver(true, true, false, true, AepEngineTestObject.EncodingType.Json);
    }

    @Ignore
    @Test
    public void testStateReplication_StandaloneHADetachedPersistentReceiver_AdaptiveBatching_Xbuf()
        throws Exception
    {
        testStateReplication_StandaloneReceiver(true, true, true, true, AepEngineTestObject.EncodingType.Xbuf);
    }

    @Test
    public void testStateReplication_StandaloneHADetachedPersistentReceiver_AdaptiveBatching_Proto()
            throws Exception
    {
        testStateReplication_StandaloneReceiver(true, true, true, true, AepEngineTestObject.EncodingType.Proto);
    }

    @Test
    public void testStateReplication_StandaloneHADetachedPersistentReceiver_AdaptiveBatching_Json()
            throws Exception
    {
        testStateReplication_StandaloneReceiver(true, true, true, true, AepEngineTestObject.EncodingType.Json);
    }

    /**
     * Clustered tests always configure a store on both members, so only persistence, persister
     * attachment, batching and encoding vary.
     */
    @Test
    public void testStateReplication_ClusteredNonPersistentReceiver_NoAdaptiveBatching_Xbuf()
        throws Exception
    {
        // The flags are hasStorePersister, detachedStorePersister and adaptiveBatching, in that
        // order, followed by the encoding.
        testStateReplication_ClusteredReceiver(false, false, false, AepEngineTestObject.EncodingType.Xbuf);
    }

    @Test
    public void testStateReplication_ClusteredNonPersistentReceiver_NoAdaptiveBatching_Proto()
            throws Exception
    {
        testStateReplication_ClusteredReceiver(false, false, false, AepEngineTestObject.EncodingType.Proto);
    }

    @Test
    public void testStateReplication_ClusteredNonPersistentReceiver_NoAdaptiveBatching_Json()
            throws Exception
    {
        testStateReplication_ClusteredReceiver(false, false, false, AepEngineTestObject.EncodingType.Json);
    }

    @Test
    public void testStateReplication_ClusteredNonPersistentReceiver_AdaptiveBatching_Xbuf()
        throws Exception
    {
        testStateReplication_ClusteredReceiver(false, false, true, AepEngineTestObject.EncodingType.Xbuf);
    }

    @Test
    public void testStateReplication_ClusteredNonPersistentReceiver_AdaptiveBatching_Proto()
            throws Exception
    {
        testStateReplication_ClusteredReceiver(false, false, true, AepEngineTestObject.EncodingType.Proto);
    }

    @Test
    public void testStateReplication_ClusteredNonPersistentReceiver_AdaptiveBatching_Json()
            throws Exception
    {
        testStateReplication_ClusteredReceiver(false, false, true, AepEngineTestObject.EncodingType.Json);
    }

    @Ignore
    @Test
    public void testStateReplication_ClusteredAttachedPersistentReceiver_NoAdaptiveBatching_Xbuf()
        throws Exception
    {
        testStateReplication_ClusteredReceiver(true, false, false, AepEngineTestObject.EncodingType.Xbuf);
    }

    @Test
    public void testStateReplication_ClusteredAttachedPersistentReceiver_NoAdaptiveBatching_Proto()
            throws Exception
    {
        testStateReplication_ClusteredReceiver(true, false, false, AepEngineTestObject.EncodingType.Proto);
    }

    @Test
    public void testStateReplication_ClusteredAttachedPersistentReceiver_NoAdaptiveBatching_Json()
            throws Exception
    {
        testStateReplication_ClusteredReceiver(true, false, false, AepEngineTestObject.EncodingType.Json);
    }

    @Ignore
    @Test
    public void testStateReplication_ClusteredDetachedPersistentReceiver_NoAdaptiveBatching_Xbuf()
        throws Exception
    {
        testStateReplication_ClusteredReceiver(true, true, false, AepEngineTestObject.EncodingType.Xbuf);
    }

    @Test
    public void testStateReplication_ClusteredDetachedPersistentReceiver_NoAdaptiveBatching_Proto()
            throws Exception
    {
        testStateReplication_ClusteredReceiver(true, true, false, AepEngineTestObject.EncodingType.Proto);
    }

    @Test
    public void testStateReplication_ClusteredDetachedPersistentReceiver_NoAdaptiveBatching_Json()
            throws Exception
    {
        testStateReplication_ClusteredReceiver(true, true, false, AepEngineTestObject.EncodingType.Json);
    }

    @Ignore
    @Test
    public void testStateReplication_ClusteredAttachedPersistentReceiver_AdaptiveBatching_Xbuf()
        throws Exception
    {
        testStateReplication_ClusteredReceiver(true, false, true, AepEngineTestObject.EncodingType.Xbuf);
    }

    @Test
    public void testStateReplication_ClusteredAttachedPersistentReceiver_AdaptiveBatching_Proto()
            throws Exception
    {
        testStateReplication_ClusteredReceiver(true, false, true, AepEngineTestObject.EncodingType.Proto);
    }

    @Test
    public void testStateReplication_ClusteredAttachedPersistentReceiver_AdaptiveBatching_Json()
            throws Exception
    {
        testStateReplication_ClusteredReceiver(true, false, true, AepEngineTestObject.EncodingType.Json);
    }

    @Ignore
    @Test
    public void testStateReplication_ClusteredDetachedPersistentReceiver_AdaptiveBatching_Xbuf()
        throws Exception
    {
        testStateReplication_ClusteredReceiver(true, true, true, AepEngineTestObject.EncodingType.Xbuf);
    }

    @Test
    public void testStateReplication_ClusteredDetachedPersistentReceiver_AdaptiveBatching_Proto()
            throws Exception
    {
        testStateReplication_ClusteredReceiver(true, true, true, AepEngineTestObject.EncodingType.Proto);
    }

    @Test
    public void testStateReplication_ClusteredDetachedPersistentReceiver_AdaptiveBatching_Json()
            throws Exception
    {
        testStateReplication_ClusteredReceiver(true, true, true, AepEngineTestObject.EncodingType.Json);
    }
}
