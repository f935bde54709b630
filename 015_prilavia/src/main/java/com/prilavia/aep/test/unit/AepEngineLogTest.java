/*
 * Parameterized JUnit test that sends 2000 messages through an engine, and optionally a backup
 * engine, under each combination of inbound and outbound message logging policy. After sending, it
 * checks the counts in the inbound, outbound and recovery logs against counters kept by the test
 * application. Each test method builds the engineApps array with createEngines and then calls
 * runSingleAppLogTest. That method drives sendMessages, which may inject a restart or failover at
 * the halfway message, then waits for commits, stops the engines and calls each EngineApp's
 * validate methods. Those funnel into validateLog, which reads a log with getLogStats, replays it
 * through TransactionLogTool in a child JVM and, with a backup, compares primary and backup
 * recovery logs. The constructor parameters, the static comparisonFilter and engineApps are the
 * state shared across these steps.
 */
package com.prilavia.aep.test.unit;

import com.prilavia.aep.AepEngine;
import com.prilavia.aep.AepEngineDescriptor;
import com.prilavia.aep.IAepApplicationStateFactory;
import com.prilavia.ci.XRuntime;
import com.prilavia.event.Event;
import com.prilavia.event.IEventHandler;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStoreCheckpointingController;
import com.prilavia.ods.IStorePersister;
import com.prilavia.ods.StoreDescriptor;
import com.prilavia.ods.StorePersisterDescriptor;
import com.prilavia.rog.IRogNode;
import com.prilavia.rog.log.RogLog;
import com.prilavia.rog.log.RogLogFactory;
import com.prilavia.rog.log.RogLogReader;
import com.prilavia.rog.log.RogLogUtil;
import com.prilavia.sma.MessageView;
import com.prilavia.test.util.ProcessWrapper;
import com.prilavia.tools.TransactionLogTool;
import com.prilavia.util.UtlReflection;
import com.prilavia.util.UtlTableFormatter;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Properties;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExpectedException;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;

@RunWith(Parameterized.class)
public class AepEngineLogTest extends AepEngineTest {
    /**
     * Loaded once in the static block; it stays null if loading threw. It is used only by the
     * state comparison under state replication.
     */
    private static final RogLogUtil.FieldFilter comparisonFilter;

    /**
     * Selects what sendMessages does when it reaches the halfway message; NONE matches no case
     * there, so every message is sent normally.
     */
    public static enum FailureType {
        NONE,
        GRACEFUL_PRIMARY_RESTART,
        GRACEFUL_PRIMARY_RESTART_WITH_CHECKPOINT,
        GRACEFUL_FAILOVER,
        HARD_FAILOVER,
        FAIL_ALL_RECOVER_BACKUP
    }

    /**
     * The name pattern shows the four constructor arguments in order, so a failing row can be
     * identified from the test name.
     */
    @Parameterized.Parameters
    (name ="{index}: hasStore={0}, haPolicy={1}, runBackup={2}, failureType={3}")
    public static Collection<Object[]> data() {
        // Columns are hasStore, haPolicy, runBackup and failureType, in constructor order. Every
        // row with a backup or a failure also has a store.
        Object[][] data = new Object[][] {
            {false, AepEngine.HAPolicy.EventSourcing, false, FailureType.NONE},
    		{false, AepEngine.HAPolicy.StateReplication, false, FailureType.NONE},
    		{true, AepEngine.HAPolicy.EventSourcing, false, FailureType.NONE},
            {true, AepEngine.HAPolicy.StateReplication, false, FailureType.NONE},
            {true, AepEngine.HAPolicy.EventSourcing, true, FailureType.NONE},
            {true, AepEngine.HAPolicy.StateReplication, true, FailureType.NONE},
            {true, AepEngine.HAPolicy.StateReplication, false, FailureType.GRACEFUL_PRIMARY_RESTART},
            {true, AepEngine.HAPolicy.EventSourcing, true, FailureType.GRACEFUL_FAILOVER},
            {true, AepEngine.HAPolicy.StateReplication, true, FailureType.GRACEFUL_FAILOVER},
        };
        return Arrays.asList(data);
    }

    @Rule
    public ExpectedException invalidInboundMode = ExpectedException.none();
    @Rule
    public ExpectedException invalidOutboundMode = ExpectedException.none();

    static {
        // Assigned through a local so that the final field is set exactly once, whether or not
        // loading succeeds.
        RogLogUtil.FieldFilter filter = null;
        try {
            // Runs the unit test initialization before the filter is loaded, because the load may
            // depend on it.
            unitTestIntialize();
            filter = RogLogUtil.loadComparisonFilter();
        }
        catch (Exception ex) {
            // The exception is printed and swallowed so the class still loads; comparisonFilter is
            // then null.
            ex.printStackTrace();
        }
        comparisonFilter = filter;
    }

    private final AepEngine.HAPolicy haPolicy;
    private final boolean hasStore;
    private final boolean runBackup;
    private final FailureType failureType;
    /**
     * Drives the message encoding, the state Repository created by the state factory and the
     * message Factory registered on each engine. All three must agree.
     */
    private AepEngineTestObject.EncodingType encoding = AepEngineTestObject.EncodingType.Proto;

    /**
     * Index 0 is the primary; index 1 exists only when runBackup is set and holds the backup. Each
     * test assigns this before runSingleAppLogTest reads it.
     */
    private EngineApp[] engineApps;

	public AepEngineLogTest(boolean hasStore, AepEngine.HAPolicy haPolicy, boolean runBackup, FailureType failureType) {
        this.haPolicy = haPolicy;
        this.hasStore = hasStore;
        this.runBackup = runBackup;
        this.failureType = failureType;
    }

    /**
     * Filled by getLogStats from an actual log and, as an expectation, by the validate methods.
     * validateLog compares every counter except gaps.
     */
    private final class Stats {
        /** Number of actual transactions in a message log */
        int numTransactions = 0;
        /** Number of orphans (transactions with id of -1) in a message log */
        int numOrphans = 0;
        /** Gaps in the transactions in a log */
        boolean gaps = false;
        /** Dups the transactions in a log */
        int dups = 0;
        /** Number of puts in the log */
        int numPuts = 0;
        /** Number of updates in the log */
        int numUpdates = 0;
        /** Number of removes in the log */
        int numRemoves = 0;
        /** Number of sends in the log */
        int numSends = 0;
        /** Number of messages received in the log */
        int numMessages = 0;

        @Override
        public final String toString() {
            return "<Txn=" + numTransactions + ", Orph=" + numOrphans + ", Gap=" + gaps + ", Dup=" + dups + ", Put=" + numPuts + ", Upd=" + numUpdates + ", Rem=" + numRemoves + ", Snd=" + numSends + ", Msg=" + numMessages + ">";
        }
    }

    /**
     * 2000 fresh messages; sendMessages injects its failure at message 1000, that is, size / 2.
     */
    final List<AepEngineTestMessage> createMessagesToSend(AepEngineTestObject.EncodingType encodingType) {
        ArrayList<AepEngineTestMessage> list = new ArrayList<AepEngineTestMessage>();
        for (int i = 0; i < 2000; i++) {
            list.add(new AepEngineTestMessage(encodingType));
        }
        return list;
    }

    /**
     * createEngines names the engine from System.currentTimeMillis(), so sleeping 10 ms keeps
     * consecutive tests from producing the same name and reading each other's logs.
     */
    @Before
    public void sleepToEnsureUniqueEngineName() {
        try {
            Thread.sleep(10);
        }
        catch (InterruptedException ex) {
            // Do nothing
        }
    }

    /**
     * Pairs one engine with its test app and also serves as the store, persister and engine
     * customizer and as the event handler for that engine. Primary and backup share appName;
     * isBackup only redirects storeRoot to backupRdat.
     */
    private final class EngineApp extends BaseEngineCusomizer implements IEventHandler {

        /**
         * Holds the message, transaction and state counters that the validate methods turn into
         * expected log statistics.
         */
        final AepEngineLogTestApp app = new AepEngineLogTestApp();
        AepEngine engine;
        /**
         * Set only when hasStore; sendMessages uses its name and properties to open and compact
         * the log before a checkpointed restart.
         */
        IStorePersister persister;
        final String appName;
        final boolean isBackup;
        final AepEngine.InboundMessageLoggingPolicy inboundPolicy;
        final AepEngine.OutboundMessageLoggingPolicy outboundPolicy;
        /**
         * When non-null, validateRecoveryLog adds each of its counts on top of the app-derived
         * expectations.
         */
        public RogLog.Stats checkpointionStats;

        EngineApp(String appName, AepEngine.InboundMessageLoggingPolicy inboundPolicy, AepEngine.OutboundMessageLoggingPolicy outboundPolicy, boolean isBackup) throws Exception {
            super();
            this.appName = appName;
            this.isBackup = isBackup;
            this.inboundPolicy = inboundPolicy;
            this.outboundPolicy = outboundPolicy;
            createEngine();
        }

        /**
         * Also called by sendMessages to restart the primary in place, so it overwrites engine,
         * app.engine and persister each time. This EngineApp is passed twice to the outer
         * createEngine, once before and once after the state factory.
         */
        private void createEngine() throws Exception {
            engine = AepEngineLogTest.this.createEngine(appName, haPolicy, inboundPolicy, outboundPolicy, hasStore, true, 15, 1, app, this, new IAepApplicationStateFactory() {
                @SuppressWarnings("rawtypes")
                @Override
                public IRogNode createState(MessageView message) throws Exception {
                    // The encoding is read when the factory is invoked, not when it is created.
                    // Any value other than the three handled encodings throws.
                    switch (encoding) {
                    case Json: return com.prilavia.aep.test.unit.generated.json.Repository.create();
                    case Proto: return com.prilavia.aep.test.unit.generated.proto.Repository.create();
                    case Xbuf: return com.prilavia.aep.test.unit.generated.xbuf.Repository.create();
                    default:
                        throw new UnsupportedOperationException(encoding + " encoding is not supported in this test");
                    }
                }
            }, this);
            // The app is told about each new engine, including the one built after a restart.
            app.engine = engine;

            // Registers the message factory matching the state Repository chosen above, so
            // messages and state use the same encoding.
            switch (encoding) {
            case Json: engine.registerFactory(new com.prilavia.aep.test.unit.generated.json.Factory()); break;
            case Proto: engine.registerFactory(new com.prilavia.aep.test.unit.generated.proto.Factory()); break;
            case Xbuf: engine.registerFactory(new com.prilavia.aep.test.unit.generated.xbuf.Factory()); break;
            default:
                throw new UnsupportedOperationException(encoding + " encoding is not supported in this test");
            }

            engine.start();
            // Without a store there is no persister to record.
            if (hasStore) {
                persister = engine.getStore().getPersister();
            }

            // Waits for messaging only on a storeless engine or on the store's primary; a backup
            // engine returns from the constructor without this wait.
            if (!hasStore || engine.getStore().getRole() == IStoreBinding.Role.Primary) {
                engine.waitForMessagingToStart();
            }
        }

        @Override
        public void customizeStore(StoreDescriptor descriptor) {
            // Only the checkpointed restart variant switches the store to CDC checkpointing with a
            // threshold of 1000; every other failure type keeps the descriptor's defaults.
            if (failureType == FailureType.GRACEFUL_PRIMARY_RESTART_WITH_CHECKPOINT) {
                descriptor.setCheckpointingType(IStoreCheckpointingController.Type.CDC);
                descriptor.setCheckpointThreshold(1000);
            }
        }

        @Override
        public void customizePersister(StorePersisterDescriptor descriptor) {
            if (failureType == FailureType.GRACEFUL_PRIMARY_RESTART_WITH_CHECKPOINT) {
                // Pairs with the CDC checkpointing set in customizeStore for the same failure
                // type.
                descriptor.setProperty("cdcEnabled", String.valueOf(true));
            }
            if (isBackup) {
                // Moves the backup's recovery log under the data directory's backupRdat folder, so
                // primary and backup with the same appName write different files; getLogName
                // mirrors this path.
                descriptor.setProperty("storeRoot", XRuntime.getDataDirectory() + File.separator + "backupRdat");
            }
        }

        @Override
        public void customizeEngine(AepEngineDescriptor descriptor) {
            // Applies to both primary and backup whenever state replication runs with a backup.
            if (haPolicy == AepEngine.HAPolicy.StateReplication && runBackup) descriptor.setAdaptiveCommitBatchCeiling(1);
            if (isBackup) {
                // The backup's dedicated inbound and outbound logs also go under backupRdat, so
                // the ".in" and ".out" names built from getLogName resolve there.
                descriptor.setInboundMessageLoggingProperty("storeRoot", XRuntime.getDataDirectory() + File.separator + "backupRdat");
                descriptor.setOutboundMessageLoggingProperty("storeRoot", XRuntime.getDataDirectory() + File.separator + "backupRdat");
            }
        }

        public String getLogName() {
            // For appName "engine-123" the primary gives "engine-123" and the backup
            // "backupRdat/engine-123"; callers append ".in" or ".out" for the dedicated logs.
            return isBackup ? "backupRdat" + File.separator + appName : appName;
        }

        public void validateLog(String logName, Stats expected, boolean isRecoveryLog) throws Exception {
            // Opens the log with null properties; getLogStats also cross-checks its counts against
            // the reader's own statistics before returning.
            final Stats stats = getLogStats(logName, null);
            System.out.println("Expecting: " + logName + " stats: " + expected);
            System.out.println("Got      : " + logName + " stats: " + stats);
            Assert.assertEquals("Wrong tx count for " + logName, expected.numTransactions, stats.numTransactions);
            Assert.assertEquals("Wrong orphan count for " + logName, expected.numOrphans, stats.numOrphans);
            Assert.assertEquals("Unexpected dups for " + logName, expected.dups, stats.dups);
            Assert.assertEquals("Wrong put count for " + logName, expected.numPuts, stats.numPuts);
            Assert.assertEquals("Wrong update count for " + logName, expected.numUpdates, stats.numUpdates);
            Assert.assertEquals("Wrong remove count for " + logName, expected.numRemoves, stats.numRemoves);
            Assert.assertEquals("Wrong send count for " + logName, expected.numSends, stats.numSends);
            Assert.assertEquals("Wrong message count for " + logName, expected.numMessages, stats.numMessages);
            System.out.println("Testing Transaction Log Tool for " + logName);
            // Every validated log is also opened, summarized and dumped by the command-line tool,
            // which fails the test on any error output.
            testTransactionLogTool(logName, isRecoveryLog);

            // Runs only for the primary's recovery log when a backup exists, so each pair is
            // compared once. The primary log is opened by the name of the first engine held by the
            // base class, the backup by getLogName.
            if (AepEngineLogTest.this.runBackup && isRecoveryLog && !this.isBackup) {
                System.out.println("Checking for log divergence");
                StringWriter diffSummary = new StringWriter();
                BufferedWriter writer = new BufferedWriter(diffSummary);
                RogLog primary = RogLog.create(engines.get(0).getDescriptor().getName());
                primary.open();
                RogLog backup = RogLog.create(engineApps[1].getLogName());
                backup.open();
                try {
                    // The primary and backup logs are opened by log name. They must show equal
                    // entries before state is compared under state replication.
                    if (!RogLogUtil.compareEntries(primary, backup, null, writer, 10, true, verbose(), UtlTableFormatter.Format.TABULAR)) {
                        // Flushing before reading the StringWriter puts the buffered difference
                        // summary into the failure message.
                        writer.flush();
                        writer.close();
                        Assert.fail("Divergence detected in recovery logs\n"+ diffSummary);
                    }
                    if (haPolicy == AepEngine.HAPolicy.StateReplication) {
                        System.out.println("Checking for log state divergence");
                        // comparisonFilter is passed as loaded by the static block, including null
                        // if that load failed.
                        if (!RogLogUtil.compareState(primary, backup, comparisonFilter, writer, true, verbose(), UtlTableFormatter.Format.TABULAR)) {
                            writer.flush();
                            writer.close();
                            Assert.fail("Divergence detected in recovery state:\n"+ diffSummary);
                        }
                    }
                } finally {
                    // The finally block closes both logs even when Assert.fail throws.
                    primary.close();
                    backup.close();
                }
            }
        }

        public void validateInboundLog() throws Exception {
            // Only the UseDedicated policy produces an ".in" log. With any other policy, including
            // the default, the test asserts that RogLog.backupLog finds no such log.
            if (engine.getInboundMessageLoggingPolicy() != AepEngine.InboundMessageLoggingPolicy.UseDedicated) {
                Assert.assertNull(RogLog.backupLog(getLogName() + ".in", null, false));
                return;
            }

            final Stats expected = new Stats();
            // Each inbound message the primary's app counted should be one transaction holding one
            // Send entry. For example, 2000 counted messages expect 2000 transactions and 2000
            // sends, with no state entries.
            expected.numTransactions = app.primaryInMessageCount;
            expected.numOrphans = 0;
            expected.gaps = false;
            expected.dups = 0;
            expected.numPuts = 0;
            expected.numUpdates = 0;
            expected.numRemoves = 0;
            expected.numSends = 0;
            expected.numSends += app.primaryInMessageCount;
            expected.numMessages = 0;

            validateLog(getLogName() + ".in", expected, false);
        }

        public void validateOutboundLog() throws Exception {
            // Same rule as the inbound log: with any policy other than UseDedicated, no ".out" log
            // may exist.
            if (engine.getOutboundMessageLoggingPolicy() != AepEngine.OutboundMessageLoggingPolicy.UseDedicated) {
                Assert.assertNull(RogLog.backupLog(getLogName() + ".out", null, false));
                return;
            }

            final Stats expected = new Stats();
            // Resent messages add entries to the log, and any resend at all adds exactly one extra
            // transaction.
            int numResends = (int) engine.getStats().getNumMsgsResent();
            // Event sourcing counts outbound messages from the current app; state replication
            // counts only those from the primary's app.
            expected.numTransactions = (haPolicy == AepEngine.HAPolicy.EventSourcing ? app.outMessageCount : app.primaryOutMessageCount) + (numResends > 0 ? 1 : 0);
            // Each inbound message on the primary is expected to show up as one orphan entry, a
            // transaction with id -1.
            expected.numOrphans = app.primaryInMessageCount;
            expected.gaps = true;
            expected.dups = 0;
            expected.numPuts = 0;
            expected.numUpdates = 0;
            expected.numRemoves = 0;
            expected.numSends = 0;
            if(haPolicy == AepEngine.HAPolicy.EventSourcing) {
                // Worked example: event sourcing, 2000 out, 2000 in, 0 resends gives 4000. With 3
                // resends it is 4003 sends and 2001 transactions.
                expected.numMessages = app.outMessageCount + app.primaryInMessageCount + numResends;
            } else {//statereplication
                expected.numMessages = app.primaryOutMessageCount + app.primaryInMessageCount + numResends;
            }
            // Every counted message is expected as a Send entry, so the total moves into numSends
            // and numMessages returns to 0.
            expected.numSends = expected.numMessages;
            expected.numMessages = 0;

            validateLog(getLogName() + ".out", expected, false);
        }

        public final void validateRecoveryLog() throws Exception {
            // Without a store there is no recovery log, so only its absence under the base log
            // name is checked.
            if (!hasStore) {
                Assert.assertNull(RogLog.backupLog(getLogName(), null, false));
                return;
            }

            final Stats expected = new Stats();
            // txnCount and numGaps come from the app of this EngineApp. For a backup they can hold
            // counts passed from the primary by passCountsToBackup.
            expected.numTransactions = app.txnCount;
            expected.numOrphans = 0;
            expected.gaps = app.numGaps > 0;
            expected.dups = 0;
            // Only state replication writes Put, Update and Remove entries; event sourcing logs
            // only the inbound messages as sends.
            if (haPolicy == AepEngine.HAPolicy.StateReplication) {
                expected.numPuts = app.numPuts + 3; // 3 extra puts not counted by the app
                expected.numUpdates = app.numUpdates;
                expected.numRemoves = app.numRemoves;
            } else {
                expected.numPuts = 0;
                expected.numUpdates = 0;
                expected.numRemoves = 0;
            }
            // Event sourcing logs what came in and state replication logs what went out, so the
            // send count follows the HA policy.
            expected.numSends = haPolicy == AepEngine.HAPolicy.EventSourcing ? app.inMessageCount : app.outMessageCount;
            expected.numSends += expected.numOrphans;
            expected.numMessages = 0;
            // Checkpoint statistics, when recorded, are added on top, because those entries are
            // not reflected in the app's own counters.
            if(checkpointionStats != null) {
                expected.numMessages += checkpointionStats.getNumMessages();
                expected.numSends += checkpointionStats.getNumSends();
                expected.numUpdates += checkpointionStats.getNumUpdates();
                expected.numPuts += checkpointionStats.getNumPuts();
                expected.numRemoves += checkpointionStats.getNumRemoves();
                expected.numOrphans += checkpointionStats.getNumOrphans();
                expected.numTransactions += checkpointionStats.getNumTransactions();
            }

            // The true flag enables the primary/backup divergence check and makes the tool dump
            // include state for state replication.
            validateLog(getLogName(), expected, true);

        }

        @Override
        public String toString() {
            // Used in the logger assertion messages of createEngines to tell the two engines
            // apart.
            return isBackup ? "Backup Engine" : "Primary Engine";
        }

        @Override
        public void onEvent(Event event) {
        }

        /**
         * Returns at once unless the engine is Started. One deadline covers both phases: first
         * until commits started reach app.txnCount, then until every started commit has completed.
         * A timeout only logs to stderr and does not fail the test, so the later log checks report
         * any shortfall. With 5000 ms, both phases share one five-second budget.
         */
        public void waitForCommitStability(long timeoutMillis) throws InterruptedException {
            if (engine.getState() != AepEngine.State.Started) return;
            long tte = System.currentTimeMillis() + timeoutMillis;
            while (engine.getStats().getNumCommitsStarted() < app.txnCount) {
                if (System.currentTimeMillis() > tte) {
                    System.err.println(appName + ": Fewer transactions started than reported by app " + engine.getStats().getNumCommitsStarted() + " / " + app.txnCount);
                    break;
                }
                Thread.sleep(100);
            }
            // Each pass sleeps before and after the deadline check, so the deadline is noticed at
            // most about 200 ms late.
            while (engine.getStats().getNumCommitsStarted() > engine.getStats().getNumCommitsCompleted()) {
                Thread.sleep(100);
                if (System.currentTimeMillis() > tte) {
                    System.err.println(appName + ": Uncompleted commits reported: " + engine.getStats().getNumCommitsCompleted() + " / " + engine.getStats().getNumCommitsStarted());
                    return;
                }
                Thread.sleep(100);
            }
        }
    }

    private EngineApp[] createEngines(AepEngine.InboundMessageLoggingPolicy inboundPolicy, AepEngine.OutboundMessageLoggingPolicy outboundPolicy) throws Exception {
        // Primary and backup share this name; only the storeRoot overrides set for the backup keep
        // their log files apart.
        final String appName = "engine-" + System.currentTimeMillis();
        final EngineApp[] engineApps = this.runBackup ? new EngineApp[2] : new EngineApp[1];
        // The primary is built first and its constructor returns after messaging starts. The
        // backup is then created with the same name.
        engineApps[0] = new EngineApp(appName, inboundPolicy, outboundPolicy, false);
        if (this.runBackup) {
            engineApps[1] = new EngineApp(appName, inboundPolicy, outboundPolicy, true);
        }

        for (EngineApp ea : engineApps) {
            // A null policy is treated like Off: the engine must have no inbound logger. Policies
            // other than Off and UseDedicated are not checked.
            if (inboundPolicy == null) {
                Assert.assertNull("Inbound logger should be null for " + ea, ea.engine.getInboundMessageLogger());
            } else {
                switch (inboundPolicy) {
                    case Off:
                        Assert.assertNull("Inbound logger should be null for " + ea, ea.engine.getInboundMessageLogger());
                        break;
                    case UseDedicated:
                        Assert.assertNotNull("Inbound Logger shouldn't be null for " + ea, ea.engine.getInboundMessageLogger());
                        break;
                }
            }
            if (outboundPolicy == null) {
                Assert.assertNull("Outbound logger should be null for " + ea, ea.engine.getOutboundMessageLogger());
            } else {
                switch (outboundPolicy) {
                    case Off:
                        Assert.assertNull("Outbound logger should be null for " + ea, ea.engine.getOutboundMessageLogger());
                        break;
                    case UseDedicated:
                        Assert.assertNotNull("Outbound logger shouldn't be null for " + ea, ea.engine.getOutboundMessageLogger());
                        // Dedicated inbound and outbound logging must use two distinct logger
                        // objects.
                        Assert.assertNotSame(ea.engine.getInboundMessageLogger(), ea.engine.getOutboundMessageLogger());
                        break;
                }
            }
        }

        return engineApps;
    }

    @SuppressWarnings("rawtypes")
    public void sendMessages(List<AepEngineTestMessage> messages) throws Exception {
        int count = 0;

        AepEngine engine = engineApps[0].engine;
        AepEngineLogTestApp app = engineApps[0].app;

        for(AepEngineTestMessage message : messages) {
            // Bus and channel are set on every message, including the trigger, before it is sent.
            message.getMessage().setMessageBus("aeptest1");
            message.getMessage().setMessageChannel("channel1");
            count++;
            if (count == messages.size()/2) {
                switch (failureType) {
                case GRACEFUL_PRIMARY_RESTART_WITH_CHECKPOINT:
                case GRACEFUL_PRIMARY_RESTART:
                    System.out.println("TRIGGERING GRACEFUL PRIMARY RESTART");
                    // The trigger is written into stringField by reflection. The loop below then
                    // polls once a second until the engine reports Stopped; after 50 polls it only
                    // prints, it does not give up.
                    UtlReflection.setNonNestedProperty(message.getMessage(), "stringField", "DOLAST");
                    engine.sendMessage(app.channel1, message.getMessage());
                    // The switch body is one scope, so this tries is also the variable the later
                    // failover cases reset to 0 without redeclaring it.
                    int tries = 0;
                    while (engine.getState() != AepEngine.State.Stopped) {
                    	Thread.sleep(1000);
                    	if (tries > 50) {
                    		System.out.println("Waiting for engine to stop...");
                    	}
                    	tries++;
                    }
                    if (engine.getState() != AepEngine.State.Stopping) engine.stop();
                    if (engine.getState() != AepEngine.State.Stopped) Assert.fail("Failed to stop engine");
                    if (failureType == FailureType.GRACEFUL_PRIMARY_RESTART_WITH_CHECKPOINT) {
                        // For the checkpointed variant, the stopped engine's log is opened from
                        // the persister's name and properties and compacted, and the persister is
                        // closed before the engine is rebuilt on the same files.
                        RogLog log =
                        RogLogFactory.createLog(
                            engineApps[0].persister.getName(),
                            engineApps[0].persister.getDescriptor().getProperties());
                        log.open();
                        log.getCompactor().compact();
                        engineApps[0].persister.close();
                    }
                    // Rebuilds the engine inside the same EngineApp, which keeps the same app, and
                    // waits for messaging before sending resumes.
                    engineApps[0].createEngine();
                    engine = engineApps[0].engine;
                    System.out.println("ENGINE RESTARTED");
                    continue;
                case HARD_FAILOVER:
                    System.out.println("HARD FAILOVER OF PRIMARY");
                    UtlReflection.setNonNestedProperty(message.getMessage(), "stringField", "FORCEFAIL");
                    engine.sendMessage(app.channel1, message.getMessage());
                    tries = 0;
                    while (engine.getState() != AepEngine.State.Stopped) {
                    	Thread.sleep(1000);
                    	if (tries > 50) {
                    		System.out.println("Waiting for engine to stop...");
                    	}
                    	tries++;
                    }
                    if (engine.getState() != AepEngine.State.Stopping) engine.stop();
                    if (engine.getState() != AepEngine.State.Stopped) Assert.fail("Failed to stop engine");
                    engine =engineApps[1].engine;
                    app = engineApps[1].app;
                    // Under state replication the primary's counters are handed to the backup's
                    // app, so the backup's expectations cover transactions committed before the
                    // switch.
                    if (haPolicy == AepEngine.HAPolicy.StateReplication) engineApps[0].app.passCountsToBackup(app);
                    // Remaining messages go to the backup engine, which must have messaging
                    // running first.
                    engine.waitForMessagingToStart();
                    continue;
                case GRACEFUL_FAILOVER:
                    System.out.println("GRACEFULLY SHUTDOWN OF PRIMARY");
                    UtlReflection.setNonNestedProperty(message.getMessage(), "stringField", "DOLAST");
                    // Same stop-and-wait sequence as the hard failover, but the trigger value in
                    // stringField is DOLAST instead of FORCEFAIL.
                    engine.sendMessage(app.channel1, message.getMessage());
                    tries = 0;
                    while (engine.getState() != AepEngine.State.Stopped) {
                    	Thread.sleep(1000);
                    	if (tries > 50) {
                    		System.out.println("Waiting for engine to stop...");
                    	}
                    	tries++;
                    }
                    if (engine.getState() != AepEngine.State.Stopping) engine.stop();
                    if (engine.getState() != AepEngine.State.Stopped) Assert.fail("Failed to stop engine");
                    engine = engineApps[1].engine;
                    app = engineApps[1].app;
                    if (haPolicy == AepEngine.HAPolicy.StateReplication) engineApps[0].app.passCountsToBackup(app);
                    engine.waitForMessagingToStart();
                    continue;
				case FAIL_ALL_RECOVER_BACKUP:
					throw new UnsupportedOperationException("Not yet implemented");
                }
            }
            // The normal path for every message except the halfway trigger.
            engine.sendMessage(app.channel1, message.getMessage());
        }

        // Waits on whichever app is current, the backup's after a failover, for the full count of
        // messages.
        app.waitForExpectedMessageReceipt(messages.size());
        // In the no-failure case the backup never handled traffic, so it gets the primary's
        // counters to validate its replicated logs against.
        if (hasStore && runBackup && failureType == FailureType.NONE) engineApps[0].app.passCountsToBackup(engineApps[1].app);
    }

    private final void runSingleAppLogTest() throws Exception {
        // Uses the same encoding field that chose the engines' factories, so the messages match
        // what the engines decode.
        final List<AepEngineTestMessage> messages = createMessagesToSend(encoding);
        sendMessages(messages);

        // After commits settle, any started engine that does not report itself primary is stopped
        // before the remaining engines. In the failover cases the engine still running is the
        // backup.
        for (EngineApp ea : engineApps) {
            ea.waitForCommitStability(5000);
            if (ea.engine.getState() == AepEngine.State.Started &&  !ea.engine.isPrimary()) {
                ea.engine.stop();
            }
        }

        for (EngineApp ea : engineApps) {
            ea.engine.stop();
        }

        // Logs are read only after all engines are stopped. Each EngineApp checks its own inbound,
        // outbound and recovery logs.
        for (EngineApp ea : engineApps) {
            ea.validateInboundLog();
            ea.validateOutboundLog();
            ea.validateRecoveryLog();
        }
    }

    @Test
    public final void testLogAppInboundDefaultOutboundDefault() throws Exception {
        engineApps = createEngines(null, null);
        runSingleAppLogTest();
    }

    @Test
    public final void testLogAppInboundOffOutboundOff() throws Exception {
        engineApps = createEngines(AepEngine.InboundMessageLoggingPolicy.Off, AepEngine.OutboundMessageLoggingPolicy.Off);
        runSingleAppLogTest();
    }

    @Test
    public final void testLogAppInboundUseDedicatedOutboundOff() throws Exception {
        engineApps = createEngines(AepEngine.InboundMessageLoggingPolicy.UseDedicated, AepEngine.OutboundMessageLoggingPolicy.Off);
        runSingleAppLogTest();
    }

    @Test
    public final void testLogAppInboundOffOutboundUseDedicated() throws Exception {
        engineApps = createEngines(AepEngine.InboundMessageLoggingPolicy.Off, AepEngine.OutboundMessageLoggingPolicy.UseDedicated);
        runSingleAppLogTest();
    }

    @Test
    public final void testLogAppInboundUseDedicatedOutboundUseDedicated() throws Exception {
        engineApps = createEngines(AepEngine.InboundMessageLoggingPolicy.UseDedicated, AepEngine.OutboundMessageLoggingPolicy.UseDedicated);
        runSingleAppLogTest();
    }

    /**
     * Reads the log three times through one reader, rewinding between passes: transactions, then
     * entries, then the reader's own computed statistics. The three views must agree on every
     * counter except gaps.
     */
    private final Stats getLogStats(String name,Properties props) throws Exception {
        final Stats stats = new Stats();
        RogLog log = RogLog.create(name, props);
        log.open();
        try {
            RogLogReader reader = log.createReader();
            try {
                long lastTxnId = 0L;
                // An id of -1 counts as an orphan. The first other id seeds lastTxnId; an id not
                // above it counts as a dup and does not advance it; a jump of more than one sets
                // gaps. Example ids 1, 2, 2, 4 give 4 transactions, 1 dup, gaps true and lastTxnId
                // 4.
                for(RogLogReader.Transaction transaction; (transaction = reader.nextTransaction()) != null;) {
                    if (transaction.getId() == -1) stats.numOrphans++;
                    else {
                        stats.numTransactions++;
                        // A transaction id of 0 leaves lastTxnId at 0, so the next id seeds it
                        // again.
                        if (lastTxnId == 0) lastTxnId = transaction.getId();
                        else if (transaction.getId() <= lastTxnId) stats.dups++;
                        else {
                            if (transaction.getId() != lastTxnId + 1) stats.gaps = true;
                            lastTxnId = transaction.getId();
                        }
                    }
                }
                reader.rewind();

                long persistTs = 0;
                for(RogLog.Entry entry; (entry = reader.next()) != null;) {
                    // Entry timestamps must never decrease across the whole log; equal timestamps
                    // pass.
                    if (entry.getTimestamp() < persistTs) {
                        Assert.fail("Non sequential entry timestamp in " + name + " for " + entry + " " + entry.getTimestamp() + " < " + persistTs);
                    }
                    persistTs = entry.getTimestamp();
                    // Entry types other than these five are read but not counted.
                    switch (entry.getEntryType()) {
                        case Put: stats.numPuts++; break;
                        case Update: stats.numUpdates++; break;
                        case Remove: stats.numRemoves++; break;
                        case Send: stats.numSends++; break;
                        case Message: stats.numMessages++; break;
                    }
                }

                reader.rewind();
                final Stats expected = stats;
                RogLog.Stats computed = reader.computeStats();
                // On any mismatch both sets of statistics are printed before the assertion is
                // rethrown, so the failure shows every counter, not just the first one that
                // differs.
                try {
                    Assert.assertEquals("Stats discrepancy, Wrong tx count for " + log.getName(), expected.numTransactions, computed.getNumTransactions());
                    Assert.assertEquals("Stats discrepancy, Wrong orphan count for " + log.getName(), expected.numOrphans, computed.getNumOrphans());
                    Assert.assertEquals("Stats discrepancy, unexpected dups for " + log.getName(), expected.dups, computed.getNumDupTransactions());
                    Assert.assertEquals("Stats discrepancy, Wrong put count for " + log.getName(), expected.numPuts, computed.getNumPuts());
                    Assert.assertEquals("Stats discrepancy, Wrong update count for " + log.getName(), expected.numUpdates, computed.getNumUpdates());
                    Assert.assertEquals("Stats discrepancy, Wrong remove count for " + log.getName(), expected.numRemoves, computed.getNumRemoves());
                    Assert.assertEquals("Stats discrepancy, Wrong send count for " + log.getName(), expected.numSends, computed.getNumSends());
                    Assert.assertEquals("Stats discrepancy, Wrong message count for " + log.getName(), expected.numMessages, computed.getNumMessages());
                } catch(AssertionError ae) {
                    System.out.println("Expected Stats: " + log.getName() + " stats: " + stats);
                    System.out.println("Reader Stats  : " + log.getName() + " stats: " + computed);
                    throw ae;
                }
            } finally {
                // The reader is closed before the log, in the reverse order of opening, even when
                // an assertion fails.
                reader.close();
            }
        } finally {
            log.close();
        }
        return stats;
    }

	/**
	 * Runs TransactionLogTool in a child JVM from the same java.home and classpath, rooted at the
	 * testbed, with the init script passed by -i. The log is opened, summarized, dumped and
	 * closed, and the test fails if the dump is missing, stderr is not empty, or stdout contains
	 * Exception, Error or Fail.
	 */
	private void testTransactionLogTool(String filename, boolean isRecoveryLog) throws IOException {
        ArrayList<String> cmd = new ArrayList<>();
        cmd.add(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java");
        cmd.add("-DNVROOT=" + getTestbedRoot());
        cmd.add("-Djansi.strip=true");
        cmd.add("-Dnv.console.jline.disable=true");
        cmd.add("-classpath");
        cmd.add(System.getProperty("java.class.path"));
        cmd.add(TransactionLogTool.class.getName());
        cmd.add("-i");
        cmd.add(createInitScript().toString());
        File rdatFolder = new File(getTestbedRoot(), "rdat");
        // The rdat folder is created first because it becomes the child process's working
        // directory.
        if (!rdatFolder.exists()) rdatFolder.mkdirs();
		ProcessWrapper pw = ProcessWrapper.launch(cmd, new File(getTestbedRoot(), "rdat"));
		pw.setOutputEchoEnabled(verbose());
		try {
			ArrayList<String> commands = new ArrayList<>();
			ArrayList<String> prompts = new ArrayList<>();
			// The tool's prompt shows the open file with forward slashes, so a Windows name such
			// as "backupRdat\engine-1" is expected as "backupRdat/engine-1>". After close, only
			// ">" is expected.
			final String filePrompt = filename.replace('\\', '/') + ">";
			//step1 - open
			commands.add("open " + filename); prompts.add(filePrompt);
			//step2 - list state
			commands.add("stats -a"); prompts.add(filePrompt);
			//step3 - dump
			commands.add("dump -g " + ((isRecoveryLog && haPolicy == AepEngine.HAPolicy.StateReplication) ? "-s " : "") + filename + ".dump"); prompts.add(filePrompt);
			//step4 - close
			commands.add("close"); prompts.add(">");
			// Commands run strictly in order; each must produce its prompt before the next is
			// written, and a timeout fails with the tool's full output and error text.
			for(int i = 0; i < commands.size(); i++) {
				pw.markOutputPosistions();
				final String command = commands.get(i);
				pw.writeLn(command);
				if (pw.waitForOutputAndQuiesence(1000, 60000L, prompts.get(i)) == false) {
					Assert.fail("Command '" + command + "' didn't finish: Output:\n"+pw.getOutput() + "\nErrors:\n" + pw.getErrorOutput());
					break;
				}
			}

			// The dump was named relative to the tool's working directory, so it is looked for
			// under the testbed's rdat folder.
			final File dumpFile = new File(getTestbedRoot() + File.separator + "rdat" + File.separator + filename + ".dump");
			Assert.assertFalse("Dump file " + dumpFile + " not created", !dumpFile.exists());
			pw.resetOutputMarks();
			// Any text on the tool's stderr fails the test, even when each command reached its
			// prompt.
			Assert.assertEquals("Errors in Log Reader Tool for " + filename, "", pw.getErrorOutput());

			if (pw.checkForOutput("Exception")) {
				// In verbose mode the tool's output was already echoed, so it is left out of the
				// failure message.
				if (!verbose()) {
					Assert.fail("Exception detected in TransactionLogTool output: " + pw.getOutput());
				} else {
					Assert.fail("Exception detected in TransactionLogTool output");
				}
			}
			if (pw.checkForOutput("Error")) {
				if (!verbose()) {
					Assert.fail("Error detected in TransactionLogTool output: " + pw.getOutput());
				} else {
					Assert.fail("Error detected in TransactionLogTool output");
				}
			}
			if (pw.checkForOutput("Fail")) {
				if (!verbose()) {
					Assert.fail("Fail detected in TransactionLogTool output: " + pw.getOutput());
				} else {
					Assert.fail("Fail detected in TransactionLogTool output");
				}
			}
		}
		finally {
			pw.close();
		}
	}


    /**
     * Written only if absent, so one script under the testbed root serves every run. It turns on
     * stack traces in the tool, and the output scan then fails on any Exception that appears.
     */
    private File createInitScript() throws IOException {
        File file = new File(getTestbedRoot(), "tlt-init-script.tlt");
        if (!file.exists()) {
            BufferedWriter bw = new BufferedWriter(new FileWriter(file));
            bw.write("set stacktraces on");
            bw.newLine();
            bw.flush();
            bw.close();
        }
        return file;
    }
}
