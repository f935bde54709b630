package com.prilavia.aep.test.unit;

import com.prilavia.sma.MessageBusDescriptor;
import com.prilavia.sma.MessageChannel;
import com.prilavia.sma.MessageChannelDescriptor;
import com.prilavia.test.UnitTest;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;

/**
 * Base of the sender->forwarder->receiver engine tests: saves the two loopback buses and their
 * channels, creates the apps (AepSFRTestAppBase) of a test case, starts them and stops them after
 * the test.
 */
public abstract class AepSFRTestBase extends UnitTest {

    private static final String FORWARDER_BUS_NAME = "sfr-forwarder-bus";
    private static final String RECEIVER_BUS_NAME = "sfr-receiver-bus";

    /**
     * Channel keys ("{channel}@{bus}"), indexed as [0 forwarder bus, 1 receiver bus][0 best effort,
     * 1 guaranteed][0 request, 1 reply][1..3], e.g. CHANNELS[0][1][1][2] is "F_GUAR_REP_2@" + the
     * forwarder bus. Index 0 of the last dimension stays null.
     */
    public static final String[][][][] CHANNELS = new String[2][2][2][4];
    static {
        // Fills 2*2*2*3 = 24 keys. For example, CHANNELS[1][0][0][1] is "R_BE_1@sfr-receiver-bus".
        for (int bus = 0; bus < 2; bus++)
            for (int qos = 0; qos < 2; qos++)
                for (int rep = 0; rep < 2; rep++)
                    for (int i = 1; i < 4; i++)
                        CHANNELS[bus][qos][rep][i] = (bus == 0 ? "F_" : "R_") + (qos == 0 ? "BE_" : "GUAR_") + (rep == 0 ? "" : "REP_") + i
                                + "@" + (bus == 0 ? FORWARDER_BUS_NAME : RECEIVER_BUS_NAME);
    }

    public static class Sender extends AepSFRTestAppBase<Sender> {
        public Sender(AepSFRTestBase parent, String appName, String instanceId) {
            super(parent, appName, instanceId, AppType.Sender);
        }
    }

    public static class Forwarder extends AepSFRTestAppBase<Forwarder> {
        public Forwarder(AepSFRTestBase parent, String appName, String instanceId) {
            super(parent, appName, instanceId, AppType.Forwarder);
        }
    }

    public static class Receiver extends AepSFRTestAppBase<Receiver> {
        public Receiver(AepSFRTestBase parent, String appName, String instanceId) {
            super(parent, appName, instanceId, AppType.Receiver);
        }
    }

    // the apps of the test case, in the order created (and started)
    protected final List<AepSFRTestAppBase<?>> apps = new ArrayList<AepSFRTestAppBase<?>>();

    /**
     * @return the id of the running test case, which names its own directory under the test bed.
     */
    public abstract String testCaseId();

    public File testBedRoot() {
        return new File(getTestbedRoot(), testCaseId());
    }

    public String getForwarderBusName() {
        return FORWARDER_BUS_NAME;
    }

    public String getReceiverBusName() {
        return RECEIVER_BUS_NAME;
    }

    /**
     * Runs before each test, so both buses are saved before any app is created or started.
     */
    @Before
    public void saveBuses() throws Exception {
        for (int bus = 0; bus < 2; bus++) {
            MessageBusDescriptor busDescriptor = MessageBusDescriptor.create(bus == 0 ? FORWARDER_BUS_NAME : RECEIVER_BUS_NAME);
            for (int qos = 0; qos < 2; qos++)
                for (int rep = 0; rep < 2; rep++)
                    for (int i = 1; i < 4; i++) {
                        String key = CHANNELS[bus][qos][rep][i];
                        // The channel name is the part of the key before '@'.
                        MessageChannelDescriptor channel = MessageChannelDescriptor.create(key.substring(0, key.indexOf('@')), busDescriptor);
                        channel.setChannelQos(qos == 0 ? MessageChannel.Qos.BestEffort : MessageChannel.Qos.Guaranteed);
                        busDescriptor.addChannel(channel);
                    }
            busDescriptor.setProviderConfig("loopback://" + busDescriptor.getName());
            busDescriptor.save();
        }
    }

    @After
    public void stopApps() throws Exception {
        for (AepSFRTestAppBase<?> app : apps) {
            // The engine is null for an app that was never started. Cleanup still runs for it.
            if (app.engine != null) {
                app.engine.stop();
            }
            app.cleanup();
        }
        // Emptied so the next test starts with no apps.
        apps.clear();
    }

    protected Sender createSender(String instanceId) {
        Sender app = new Sender(this, "sender", instanceId);
        apps.add(app);
        return app;
    }

    protected Forwarder createForwarder(String instanceId) {
        Forwarder app = new Forwarder(this, "forwarder", instanceId);
        apps.add(app);
        return app;
    }

    protected Receiver createReceiver(String instanceId) {
        Receiver app = new Receiver(this, "receiver", instanceId);
        apps.add(app);
        return app;
    }

    /**
     * Starts the apps in the order created; returns once the primaries have started messaging.
     */
    protected void startApps() throws Exception {
        // Every app is started before any wait, so no app blocks while a peer it needs has yet to
        // start.
        for (AepSFRTestAppBase<?> app : apps) {
            app.start();
        }
        for (AepSFRTestAppBase<?> app : apps) {
            // Only primaries are waited on for messaging.
            if (app.engine.isPrimary()) {
                app.engine.waitForMessagingToStart();
            }
        }
    }

    /**
     * Stops the app's engine and starts the app again in a new one.
     */
    protected void restartApp(AepSFRTestAppBase<?> app) throws Exception {
        // The same app object is reused, and start() gives it a new engine.
        app.engine.stop();
        app.start();
        if (app.engine.isPrimary()) {
            app.engine.waitForMessagingToStart();
        }
    }
}
