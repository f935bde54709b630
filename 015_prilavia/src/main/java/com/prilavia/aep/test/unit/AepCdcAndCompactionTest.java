/*
 * Parameterized JUnit test of change data capture and log compaction on a forwarder's persistent
 * store. A sender sends messages to a forwarder. For each message, the forwarder's handler
 * increments FixlenField in the application state and forwards a new message on to a receiver.
 * When the forwarder's engine becomes active, a dedicated thread runs a CDC processor on its
 * RogLog persister and feeds CdcHandler, which keeps the latest FixlenField value it sees. After
 * every message has reached the receiver and the forwarder's transactions are stable, the test
 * queries the log for the highest FixlenField in a stable transaction and asserts that CDC
 * delivered that value. It then dumps the log to CSV.
 */
package com.prilavia.aep.test.unit;

import com.eaio.uuid.UUID;
import com.prilavia.aep.AepEngine;
import com.prilavia.aep.annotations.EventHandler;
import com.prilavia.aep.event.AepEngineActiveEvent;
import com.prilavia.aep.event.AepEngineStoppingEvent;
import com.prilavia.ods.IStoreCheckpointingController;
import com.prilavia.ods.OdsException;
import com.prilavia.query.impl.util.UtlQueryResultFormatter;
import com.prilavia.rog.IRogChangeDataCaptureHandler;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;
import com.prilavia.rog.log.RogLog;
import com.prilavia.rog.log.RogLogCdcProcessor;
import com.prilavia.rog.log.RogLogFactory;
import com.prilavia.rog.log.RogLogQueryEngine;
import com.prilavia.rog.log.RogLogRepository;
import com.prilavia.rog.log.RogLogResultSet;
import com.prilavia.sma.MessageView;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlGovernor;
import com.prilavia.util.UtlReflection;
import com.prilavia.util.UtlTableFormatter;
import com.prilavia.util.UtlThrowable;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;

/**
 * Change data capture and log compaction unit test
 */
@RunWith(Parameterized.class)
public class AepCdcAndCompactionTest extends AepSFRTestBase {

    /**
     * The display name's "{index}:" prefix is what testCaseId cuts at. This data has one row:
     * non-clustered with Proto encoding.
     */
    @Parameterized.Parameters(name = "{index}: clustered={0}, encoding={1}")
    public static Collection<Object[]> data() {
        Object[][] data =
            new Object[][]{{false, AepEngineTestObject.EncodingType.Proto},};
        return Arrays.asList(data);
    }

    @Parameterized.Parameter(0)
    public boolean clustered;
    @Parameterized.Parameter(1)
    public AepEngineTestObject.EncodingType encoding;

    private Sender sender;
    private Forwarder forwarder;
    private Forwarder forwarderBackup;
    private Receiver receiver;

    @Override
    public String testCaseId() {
        String methodName = testcaseName.getMethodName();
        // JUnit names a parameterized method like "testCDCAndCompaction[0: clustered=false,
        // encoding=Proto]". Cutting at the first ':' gives "testCDCAndCompaction[0", and replacing
        // '[' gives "testCDCAndCompaction-0". A name without ':' would make substring throw.
        return methodName.substring(0, methodName.indexOf(":")).replace('[',
                                                                        '-');
    }

    // ==================================================================
    // Test Setup
    // ==================================================================

    @Before
    public void setupTestcase() throws OdsException {

        setVerbose(false);

        // Setup the sender
        sender = createSender("standalone");
        // (The sender and receiver are not given transaction savepoints: the built engine has none.)

        // Setup the forwarder
        forwarder =
            createForwarder(clustered ? "primary" : "standalone").setStoreEnabled(true).setClustered(clustered).setPersistent(true);
        // Every forwarder setting is applied here, before startApps, so the engine starts with CDC
        // and compaction already configured.
        forwarder.engineDescriptor.setOutboundMessageLoggingPolicy(AepEngine.OutboundMessageLoggingPolicy.Off);
        forwarder.engineDescriptor.setAdaptiveCommitBatchCeiling(0);
        forwarder.storeDescriptor.setCheckpointingType(IStoreCheckpointingController.Type.Default);
        // The checkpoint interval, threshold and quorum are all set to 1. The store descriptor is
        // saved before the persister properties are set.
        forwarder.storeDescriptor.setCheckpointMaxInterval(1);
        forwarder.storeDescriptor.setCheckpointThreshold(1);
        forwarder.storeDescriptor.setPersistenceQuorum(1);
        forwarder.storeDescriptor.save();
        // Persister options are passed as string properties. cdcEnabled and compactionThreshold
        // switch on the two features this test checks on the forwarder's log.
        forwarder.storePersisterDescriptor.setProperty("detachedPersist", "false");
        forwarder.storePersisterDescriptor.setProperty("flushOnCommit", "true");
        forwarder.storePersisterDescriptor.setProperty("autoRepair", "true");
        forwarder.storePersisterDescriptor.setProperty("initialLogLength", "0");
        forwarder.storePersisterDescriptor.setProperty("compactionThreshold", "5");
        forwarder.storePersisterDescriptor.setProperty("cdcEnabled", "true");
        forwarder.storePersisterDescriptor.setProperty("maxCompactionWindowSize", "1");
        forwarder.storePersisterDescriptor.save();

        // A backup exists only in clustered runs. Unlike the primary, it logs outbound messages
        // with UseDedicated.
        if (clustered) {
            forwarderBackup =
                createForwarder("backup").setStoreEnabled(true).setClustered(clustered).setPersistent(true);
            forwarderBackup.engineDescriptor.setOutboundMessageLoggingPolicy(AepEngine.OutboundMessageLoggingPolicy.UseDedicated);
            forwarderBackup.engineDescriptor.setAdaptiveCommitBatchCeiling(0);
        }

        // Setup the receiver
        receiver = createReceiver("standalone");
        // The receiver's duplicate checking is off, so it counts each forwarded message as it
        // arrives.
        receiver.engineDescriptor.setPerformDuplicateChecking(false);

        // All apps use state replication and do not hold messages
        for (AepSFRTestAppBase<?> app : apps) {
            app.engineDescriptor.setHAPolicy(AepEngine.HAPolicy.StateReplication);
            app.holdMessages = false;
        }

        // Set the applications state type and register factory options
        switch (encoding) {
            case Proto:
                for (AepSFRTestAppBase<?> app : apps) {
                    app.setStateType(com.prilavia.aep.test.unit.generated.proto.Repository.class);
                    app.engineDescriptor.addStateFactory(com.prilavia.aep.test.unit.generated.proto.Factory.class.getName());
                    sender.engineDescriptor.addMessageFactory(com.prilavia.aep.test.unit.generated.proto.Factory.class.getName());
                }
                break;
            case Xbuf:
                for (AepSFRTestAppBase<?> app : apps) {
                    app.setStateType(com.prilavia.aep.test.unit.generated.xbuf.Repository.class);
                    app.engineDescriptor.addStateFactory(com.prilavia.aep.test.unit.generated.xbuf.Factory.class.getName());
                    sender.engineDescriptor.addMessageFactory(com.prilavia.aep.test.unit.generated.xbuf.Factory.class.getName());
                }
                break;
            case Json:
                for (AepSFRTestAppBase<?> app : apps) {
                    app.setStateType(com.prilavia.aep.test.unit.generated.json.Repository.class);
                    app.engineDescriptor.addStateFactory(com.prilavia.aep.test.unit.generated.json.Factory.class.getName());
                    sender.engineDescriptor.addMessageFactory(com.prilavia.aep.test.unit.generated.json.Factory.class.getName());
                }
                break;
            case Raw:
                // Raw fails the setup before any app starts.
                throw new UnsupportedOperationException("Raw support not enabled");
        }

    }

    /**
     * The RogLogCdcProcessor calls this handler on the CDC thread. Its volatile fields let the
     * test thread read what the handler recorded: the latest FixlenField, the last completed log
     * number, and any log error.
     */
    public class CdcHandler implements IRogChangeDataCaptureHandler {

        private final String tracePrefix = "[CDCHANDLER] ";
        private final Tracer tracer = Tracer.create(Tracer.Level.INFO);
        {
            // An instance initializer binds the tracer to "app.cdchandler" as soon as the handler
            // is built, so that trace name controls the DEBUG output below.
            tracer.bind("app.cdchandler");
        }

        volatile Throwable error;
        volatile Object lastValueReceived;
        volatile int lastLogNumber;
        @Override
        public boolean handleChange(UUID objectId,
                                    ChangeType changeType,
                                    List<IRogNode> entries) {
            // The debug guard skips building the message string in the normal INFO configuration.
            if (tracer.debug) {
                tracer.log(tracePrefix + "handleChange id: " + objectId + " type: " + changeType + " entries: " + entries.size(),
                           Tracer.Level.DEBUG);
            }
            // Only the first entry's class is checked. The value is read from the last entry, so
            // within one change the newest Repository wins; for example, entries holding 41 then
            // 42 leave 42.
            if (entries.get(0).getClass().getSimpleName().equals("Repository")) {
                lastValueReceived = UtlReflection.getProperty(entries.get(entries.size() - 1), "FixlenField");
            }
            return true;
        }
        @Override
        public boolean onCheckpointComplete(long checkpointVersion) {
            if (tracer.debug) {
                tracer.log(tracePrefix + "onCheckpointComplete " + checkpointVersion, Tracer.Level.DEBUG);
            }
            return true;
        }
        @Override
        public void onCheckpointStart(long checkpointVersion) {
            if (tracer.debug) {
                tracer.log(tracePrefix + "onCheckpointStart " + checkpointVersion, Tracer.Level.DEBUG);
            }
        }
        @Override
        public void onLogComplete(int logNumber,
                                  LogCompletionReason reason,
                                  Throwable errorCause) {
            // Log completion is traced at INFO whether or not debug is on, with the stack trace
            // appended only when a cause is given.
            tracer.log(tracePrefix + "onLogComplete " + logNumber + ", status: " + reason + (errorCause != null ? ", ERROR: " + UtlThrowable.prepareStackTrace(errorCause) : ""), Tracer.Level.INFO);
            lastLogNumber = logNumber;
            // The error is kept only for the Error reason, and the test fails on it before it
            // compares values.
            if (reason == LogCompletionReason.Error) this.error = errorCause;
        }
        @Override
        public void onLogStart(int logNumber) {
            tracer.log(tracePrefix + "onLogStart " + logNumber, Tracer.Level.INFO);
        }
        @Override
        public void onWait() {
            if (tracer.debug) {
                tracer.log(tracePrefix + "onWait" , Tracer.Level.DEBUG);
            }
        }

    }

    public abstract class MessageHandler {

        protected Object state;
        volatile Throwable handlerError;
        volatile CdcHandler cdcHandler;
        RogLogCdcProcessor cdcProcessor;
        volatile boolean cdcStopped = false;
        volatile Thread cdcThread;

        /**
         * The CDC processor is created on the persister of the engine that fired the event. The
         * handler is stored in cdcHandler at the same time so the test can inspect it later. The
         * cast assumes the persister is a RogLog.
         */
        @EventHandler
        public void onEngineActive(AepEngineActiveEvent event) throws Exception {
            RogLog persister = (RogLog) ((AepEngine) event.getSource()).getStore().getPersister();
            cdcProcessor = persister.createCdcProcessor(cdcHandler = new CdcHandler());
            cdcThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    // The loop calls run again each time it returns, until cdcStopped is set. An
                    // exception prints, sleeps ten seconds and then ends the whole JVM with status
                    // 1.
                    while(!cdcStopped) {
                        try {
                            cdcProcessor.run();
                        } catch (Exception e) {
                            e.printStackTrace();
                            try{ Thread.sleep(10000);} catch (InterruptedException e1) {e1.printStackTrace();}
                            System.exit(1);
                        }
                    }
                }
            }, "CDC Processor");
            cdcThread.start();
        }

        @EventHandler
        public void onEngineStopping(AepEngineStoppingEvent event) throws Exception {
            // The flag is set before close so that when run returns, the loop exits instead of
            // starting again. Join then waits for the CDC thread to finish before the engine goes
            // on stopping.
            cdcStopped = true;
            cdcProcessor.close();
            cdcThread.join();
        }

        /**
         * There is one overload per generated encoding. The engine dispatches by parameter types,
         * and all three reach the same handleInternal.
         */
        @EventHandler
        public void onProtoMessage(com.prilavia.aep.test.unit.generated.proto.Message message,
                                   com.prilavia.aep.test.unit.generated.proto.Repository state) {
            this.handleInternal(message, state);
        }
        
        @EventHandler
        public void onXbufMessage(com.prilavia.aep.test.unit.generated.xbuf.Message message,
                                  com.prilavia.aep.test.unit.generated.xbuf.Repository state) {
            this.handleInternal(message, state);
        }

        @EventHandler
        public void onJsonMessage(com.prilavia.aep.test.unit.generated.json.Message message,
                                  com.prilavia.aep.test.unit.generated.json.Repository state) {
            this.handleInternal(message, state);
        }


        /**
         * Any Throwable from handle is printed and kept in handlerError rather than passed back to
         * the engine.
         */
        private void handleInternal(MessageView message,
                                    Object state) {
            try {
                handle(message,
                       state);
            } catch (Throwable t) {
                t.printStackTrace();
                handlerError = t;
            }
        }

        protected Object getState(MessageView message) {
            // Inside MessageHandler, the name forwarder refers to the test's forwarder field, not
            // to a forwarder field declared in a subclass.
            return forwarder.engine.getApplicationState(message);
        }

        public abstract void handle(MessageView message,
                                    Object state) throws Exception;

    }
    
    //==================================================================
    // Test Cases
    //==================================================================
    
    public class PureUpdateStateHandler extends MessageHandler {
        /**
         * Each instance sends on the forwarder it was built with: the primary, or in clustered
         * runs the backup.
         */
        Forwarder forwarder;
        public PureUpdateStateHandler(Forwarder forwarder) {
            this.forwarder = forwarder;
        }
        @Override
        public void handle(MessageView message,
                           Object state) throws Exception {
            // An unset FixlenField counts as 0, so the first message stores 1 and forwards
            // "ForwarderSend 1". After n messages the state holds n.
            Integer current = (Integer) UtlReflection.getProperty(state, "FixlenField");
            if (current == null) current = 0;
            UtlReflection.setNonNestedProperty(state, "FixlenField", ++current);
            IRogMessage m = AepEngineTestMessage.create(encoding, false).getMessage();
            UtlReflection.setNonNestedProperty(m,"stringField", "ForwarderSend " + UtlReflection.getProperty(state, "FixlenField"));
            // The forwarded message goes out on CHANNELS[1][0][0][1], while the sender uses
            // CHANNELS[0][0][0][1].
            forwarder.sendMessage(CHANNELS[1][0][0][1], m);
        }

    }
    
    @Test
    public void testCDCAndCompaction() throws Throwable {
        PureUpdateStateHandler handler = new PureUpdateStateHandler(forwarder);
        forwarder.addEventHandler(handler);
        PureUpdateStateHandler backupHandler = null;
        if (clustered) {
            backupHandler = new PureUpdateStateHandler(forwarderBackup);
            forwarderBackup.addEventHandler(backupHandler);
        }

        // start all the apps
        startApps();

        int numToSend = 50000;
        // UtlGovernor calls the runnable once per message. The counter is pre-incremented, so the
        // strings run "SenderSend 1", "SenderSend 2", and so on. A failure is wrapped because
        // Runnable.run cannot throw checked exceptions.
        UtlGovernor.run(numToSend, 5000, new Runnable() {
            int i = 0;
            @Override
            public void run() {
                try {
                    IRogMessage m = AepEngineTestMessage.create(encoding, false).getMessage();
                    UtlReflection.setNonNestedProperty(m,"stringField", "SenderSend " + ++i);
                    sender.sendMessage(CHANNELS[0][0][0][1], m);
                } catch (Throwable t) {
                    throw new RuntimeException(t);
                }
            }
        });

        // Each sender message produces exactly one forwarded message, so the receiver waits for
        // all 50000. The forwarder must then reach transaction stability before its log is
        // queried.
        receiver.waitForMessages(120, numToSend);
        System.out.println("Receiver received all messages");
        System.out.println("Waiting for forwarder transaction stability");
        forwarder.waitForTransactionStability(10);

        RogLog forwarderPersister = (RogLog) forwarder.engine.getStore().getPersister();
        RogLogQueryEngine queryEngine = RogLogFactory.createQueryEngine();
        RogLogRepository repository = forwarderPersister.asRepository();
        repository.open();
        int lastExpectedFixLenFieldValue = numToSend;
        try {
            queryEngine.addRepository(repository, "primary");
            // The query runs in two steps. The first finds the highest stable transaction id S.
            // The second takes the maximum fixlenField only among transactions at or below S, so a
            // value written by a later, not yet stable transaction is not expected from CDC.
            RogLogResultSet results = queryEngine.execute("SELECT max(stableTransactionId) from logs");
            results.first();
            long stableTransactionId = results.getLong(1);
            results.close();

            results = queryEngine.execute("SELECT max(Repository.fixlenField) FROM logs where transactionId <= " + stableTransactionId);
            results.first();
            lastExpectedFixLenFieldValue = results.getInteger(1);
            results.close();

            System.out.println("Transactions stabilized: last fixLenField value stabilized in log was '" + lastExpectedFixLenFieldValue + "' ... validating CDC handler saw it. ");

            if (handler.cdcHandler.error != null ) Assert.fail("CDC encountered an error: " + UtlThrowable.prepareStackTrace(handler.cdcHandler.error));

            // Both sides are compared as strings, so an unset lastValueReceived shows up as "null"
            // in the failure message and the Integer from reflection is not unboxed.
            Assert.assertEquals("CDC handler has the wrong field value for FixlenField", String.valueOf(lastExpectedFixLenFieldValue), String.valueOf(handler.cdcHandler.lastValueReceived));

            // Up to 50000 log rows are written as CSV to tlog.csv under the testbed root so the
            // compacted log can be inspected after a run.
            results = queryEngine.execute("SELECT timestamp, filePosition, entryType, simpleClassName, id, fixlenField, transactionId, stableTransactionId, checkpointVersion from logs");
            BufferedWriter bw = new BufferedWriter(new FileWriter(new File(getTestbedRoot(), "tlog.csv")));
            UtlQueryResultFormatter.dumpResults(results, 50000, UtlTableFormatter.Format.CSV, bw);
            bw.flush();
            System.out.println("Wrote compacted log dump to: " + new File(getTestbedRoot(), "tlog.csv"));
        } finally {
            // The query engine and the repository are closed even when an assertion fails, and the
            // query engine is closed first.
            queryEngine.close();
            repository.close();
        }
    }

}
