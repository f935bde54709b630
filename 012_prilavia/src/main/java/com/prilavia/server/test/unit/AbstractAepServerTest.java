package com.prilavia.server.test.unit;

import com.prilavia.aep.AepEngine;
import com.prilavia.rog.log.RogLogUtil;
import com.prilavia.test.UnitTest;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.Assert;
import org.junit.Rule;
import org.junit.rules.TestName;

/**
 * Base of the tests that run apps in single-app XVMs (AepSingleAppTestServer): creates, restarts
 * and closes the servers, each with an in-memory config repository.
 */
public abstract class AbstractAepServerTest extends UnitTest {
    static {
        // Runs once when the class is initialized, so the in-memory config repository is set up
        // before any subclass creates a server.
        configureForInMemoryConfigRepo(AbstractAepServerTest.class);
    }

    @Rule
    public TestName testcaseName = new TestName();

    // the servers started and not yet stopped
    protected static final HashSet<AepSingleAppTestServer<?>> servers = new HashSet<AepSingleAppTestServer<?>>();

    /**
     * Stops every server, waits for its engine to stop and forgets it; the first failure is
     * rethrown once all have been stopped.
     */
    @AfterClass
    public static void closeServers() throws Throwable {
        // Keeps only the first failure, so one server that fails to stop does not stop the loop or
        // leave the others running.
        Throwable error = null;
        for (AepSingleAppTestServer<?> server : servers) {
            try {
                server.getServerController().stop();
                if (server.getStartupError() == null && server.getApplication() != null) {
                    // Waits only when the app started, since with a startup error or no app there
                    // is no engine to wait for. It polls every 100 ms with no time limit.
                    while (server.getApplication().engine.getState() != AepEngine.State.Stopped) {
                        Thread.sleep(100);
                    }
                }
            }
            catch (Throwable thrown) {
                if (error == null) {
                    error = thrown;
                }
                thrown.printStackTrace();
            }
        }
        // Cleared even when a stop failed, so the next test class starts with an empty set.
        servers.clear();
        if (error != null) {
            throw error;
        }
    }

    /**
     * The server config overrides of a test app (the tests name it Config).
     */
    public static class Config extends AepSingleAppTestServer.Config {
        private static final long serialVersionUID = 1L;
    }

    /**
     * A new default server config for the app.
     */
    public static Config config(Class<?> applicationClass) {
        return new Config();
    }

    protected static <T extends AbstractAepServerTestApp> T createApp(String appName, String instanceId, Class<T> applicationClass) throws Throwable {
        return createApp(appName, instanceId, applicationClass, null);
    }

    /**
     * Starts the app in a new server; a primary app is returned once its messaging has started.
     */
    protected static <T extends AbstractAepServerTestApp> T createApp(String appName, String instanceId, Class<T> applicationClass, Map<String, String> configOverrides) throws Throwable {
        AepSingleAppTestServer<T> server = AepSingleAppTestServer.<T> create(appName, instanceId, applicationClass, configOverrides);
        // Added before start, so closeServers still stops the server when start throws.
        servers.add(server);
        server.start();
        // A backup is returned without waiting for messaging.
        if (server.getApplication().engine.isPrimary()) {
            server.getApplication().engine.waitForMessagingToStart();
        }
        return server.getApplication();
    }

    /**
     * Stops the app's server and starts the app again in a new one with the same name, instance
     * id, class and config.
     */
    protected static <T extends AbstractAepServerTestApp> T restartApp(T app) throws Throwable {
        Iterator<AepSingleAppTestServer<?>> it = servers.iterator();
        while (it.hasNext()) {
            AepSingleAppTestServer<?> server = it.next();
            // Matched by identity, not by equals.
            if (server.getApplication() == app) {
                // Removed before shutdown so closeServers does not stop this server again.
                // createApp adds the new server.
                it.remove();
                server.shutdown();
                @SuppressWarnings("unchecked")
                Class<T> applicationClass = (Class<T>) app.getClass();
                return createApp(server.getAppName(), server.getInstanceId(), applicationClass, server.getConfigOverrides());
            }
        }
        // The old instance of a restarted app is no longer in the set, so only the instance
        // returned by restartApp can be restarted again.
        throw new IllegalStateException("App not found in any started server");
    }

    // fields that differ between the sent and the received copy of a message
    private static final HashSet<String> SENDER_RECEIVER_DIVERGENT_FIELDS = new HashSet<String>(Arrays.asList(
            "id", "messageSequenceNumber", "stableTransactionId", "serializedMetadataLength", "preProcessingTs",
            "postProcessingTs", "appSendBeginTs", "appSendDoneTs", "originTs", "outTs", "messageBus", "messageChannel",
            "messageKey", "messageBusAsRaw", "messageChannelAsRaw", "messageKeyAsRaw", "transactionId",
            "transactionInSequenceNumber", "transactionOutSequenceNumber", "messageTransportHeaders",
            "inMsgsInTransaction", "outMsgsInTransaction", "ownershipCount", "isInboundMessage", "isOutboundMessage"));

    /**
     * Asserts that the receiver received the messages the sender sent, in the same order.
     */
    protected final void assertSentAndReceivedMessageEqual(AbstractAepServerTestApp sender, AbstractAepServerTestApp receiver) throws Exception {
        // Only the counters are compared here. The loop below walks the held lists.
        Assert.assertEquals("Receiver has different number of messages than sender", sender.sentMessageCount, receiver.receivedMessageCount);
        final RogLogUtil.FieldFilter defaultFilter = RogLogUtil.loadComparisonFilter();
        final RogLogUtil.FieldFilter filter = new RogLogUtil.FieldFilter() {
            @Override
            public final boolean filter(Class<?> type, String path) {
                // A field is skipped when the default comparison filter skips it or its path is in
                // the divergent-field set.
                return defaultFilter.filter(type, path) || SENDER_RECEIVER_DIVERGENT_FIELDS.contains(path);
            }
        };
        StringBuffer diffs = new StringBuffer();
        // i is 1-based for the error text: a mismatch at list index 0 is reported as message #1.
        // The loop stops at the first pair that differs.
        for (int i = 1; i <= sender.sent.size(); ++i) {
            if (!RogLogUtil.compareRogNodes(sender.sent.get(i - 1), receiver.received.get(i - 1), filter, diffs)) {
                throw new Exception("Sender (source) and receiver (target) messages diverge at message #" + i + ": " + diffs);
            }
        }
    }
}
