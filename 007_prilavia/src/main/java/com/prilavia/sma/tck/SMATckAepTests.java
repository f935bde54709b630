/*
 * Runs a conformance suite for a message bus binding. Three engine apps (a sender, a forwarder and
 * a receiver) exchange messages over named channels on two buses. The tests check delivery,
 * replies, message keys, timestamps, and how corrupt or misrouted messages are reported.
 * Subclasses supply the bus descriptors, a per-bus helper that injects raw transport messages, and
 * capability flags that switch tests off through JUnit assumptions. The three apps live in static
 * fields: setup builds them lazily, cleanup resets them after each test, and restartAll or
 * restartApp rebuilds them when a test needs a restart. Each test installs its own behaviour as
 * handlers keyed by message class.
 */
package com.prilavia.sma.tck;

import com.prilavia.aep.AepEngine;
import com.prilavia.aep.AepEngine.AppExceptionHandlingPolicy;
import com.prilavia.aep.AepEngine.HAPolicy;
import com.prilavia.aep.AepEngine.MessagingStartFailPolicy;
import com.prilavia.aep.AepEngineDescriptor;
import com.prilavia.aep.annotations.EventHandler;
import com.prilavia.ci.XRuntime;
import com.prilavia.config.ConfigRepositoryFactory;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogMessage;
import com.prilavia.server.app.annotations.AppHAPolicy;
import com.prilavia.server.app.annotations.AppInjectionPoint;
import com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage;
import com.prilavia.sma.MessageBusBinding;
import com.prilavia.sma.MessageBusDescriptor;
import com.prilavia.sma.MessageChannel;
import com.prilavia.sma.MessageChannel.Qos;
import com.prilavia.sma.MessageMetadata;
import com.prilavia.sma.MessageMetadataFactory;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.MessageViewFactoryRegistry;
import com.prilavia.sma.SmaException;
import com.prilavia.sma.event.UnhandledMessageEvent;
import com.prilavia.util.UtlGovernor;
import com.prilavia.util.UtlThrowable;
import com.prilavia.util.UtlTime;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Assert;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Ignore;
import org.junit.Test;

/**
 * A binding's test class extends this and supplies getTckHelper plus the two descriptor getters.
 * Every test here assumes setup has already created the three apps and seen their first channels
 * come up. Tests that need a feature the binding lacks are skipped through Assume rather than
 * failed.
 */
public abstract class SMATckAepTests extends AbstractSMATckServerTest {

    static {
        // The class initializer runs once, when the class is loaded. That is before any instance
        // field initializer calls getForwarderBusName and before setup creates apps, so the
        // in-memory config repository and the latency-stats property are in place before any
        // engine starts.
        configureForInMemoryConfigRepo(SMATckAepTests.class);
        System.setProperty("nv.msg.latency.stats", "true");
    }

    // Channels
    protected final String F_BE_1 = "F_BE_1@" + getForwarderBusName();
    /**
     * Channel names take the form name@bus, and F names sit on the forwarder bus. These
     * initializers call the overridable getForwarderBusName while the object is still being
     * constructed, before a subclass's own instance fields are assigned. An override must
     * therefore return its value without reading such fields.
     */
    protected final String F_BE_2 = "F_BE_2@" + getForwarderBusName();
    protected final String F_BE_3 = "F_BE_3@" + getForwarderBusName();
    protected final String F_GUAR_1 = "F_GUAR_1@" + getForwarderBusName();
    protected final String F_GUAR_2 = "F_GUAR_2@" + getForwarderBusName();
    protected final String F_GUAR_3 = "F_GUAR_3@" + getForwarderBusName();
    protected final String F_BE_REP_1 = "F_BE_REP_1@" + getForwarderBusName();
    protected final String F_BE_REP_2 = "F_BE_REP_2@" + getForwarderBusName();
    protected final String F_BE_REP_3 = "F_BE_REP_3@" + getForwarderBusName();
    protected final String F_GUAR_REP_1 = "F_GUAR_REP_1@" + getForwarderBusName();
    protected final String F_GUAR_REP_2 = "F_GUAR_REP_2@" + getForwarderBusName();
    protected final String F_GUAR_REP_3 = "F_GUAR_REP_3@" + getForwarderBusName();

    /**
     * The receiver-bus set mirrors the forwarder set: three request channels and three reply
     * channels for each of best effort and guaranteed. These are the channels the forwarder and
     * receiver talk over.
     */
    protected final String R_BE_1 = "R_BE_1@" + getReceiverBusName();
    protected final String R_BE_2 = "R_BE_2@" + getReceiverBusName();
    protected final String R_BE_3 = "R_BE_3@" + getReceiverBusName();
    protected final String R_GUAR_1 = "R_GUAR_1@" + getReceiverBusName();
    protected final String R_GUAR_2 = "R_GUAR_2@" + getReceiverBusName();
    protected final String R_GUAR_3 = "R_GUAR_3@" + getReceiverBusName();
    protected final String R_BE_REP_1 = "R_BE_REP_1@" + getReceiverBusName();
    protected final String R_BE_REP_2 = "R_BE_REP_2@" + getReceiverBusName();
    protected final String R_BE_REP_3 = "R_BE_REP_3@" + getReceiverBusName();
    protected final String R_GUAR_REP_1 = "R_GUAR_REP_1@" + getReceiverBusName();
    protected final String R_GUAR_REP_2 = "R_GUAR_REP_2@" + getReceiverBusName();
    protected final String R_GUAR_REP_3 = "R_GUAR_REP_3@" + getReceiverBusName();

    // channel matrix
    protected static final int F = 0;
    /**
     * Index constants for CHANNELS. The first dimension picks the bus (F or R), the second the
     * quality of service (BE or GUAR), and the third request versus reply (REQ or REP). Each
     * dimension has exactly two values, 0 and 1.
     */
    protected static final int R = 1;

    protected static final int BE = 0;
    protected static final int GUAR = 1;

    protected static final int REQ = 0;
    protected static final int REP = 1;

    /**
     * Lookup table CHANNELS[bus][qos][direction][n]. The last dimension has four slots, but the
     * initializer below fills only 1 to 3, so slot 0 stays null. For example,
     * CHANNELS[R][GUAR][REP][1] is R_GUAR_REP_1, the reply channel the receiver uses in the
     * guaranteed round trip.
     */
    protected final String[][][][] CHANNELS = new String[2][2][2][4];

    // essentially static for restarts
    private static Sender sender;
    /**
     * These are static because JUnit creates a new test instance per method, yet the same apps
     * must survive from test to test. setup builds each app only while its field is null, and
     * restartAll or restartApp reassigns them. ensureAcksFlushed compares its argument against
     * these fields by identity.
     */
    private static Forwarder forwarder;
    private static Receiver receiver;

    {

        // This instance initializer appears after the channel-name fields, and Java runs field
        // initializers and initializer blocks in source order. So every name is already built when
        // it is stored in the table.
        CHANNELS[F][BE][REQ][1] = F_BE_1;
        CHANNELS[F][BE][REQ][2] = F_BE_2;
        CHANNELS[F][BE][REQ][3] = F_BE_3;

        CHANNELS[F][BE][REP][1] = F_BE_REP_1;
        CHANNELS[F][BE][REP][2] = F_BE_REP_2;
        CHANNELS[F][BE][REP][3] = F_BE_REP_3;

        CHANNELS[F][GUAR][REQ][1] = F_GUAR_1;
        CHANNELS[F][GUAR][REQ][2] = F_GUAR_2;
        CHANNELS[F][GUAR][REQ][3] = F_GUAR_3;

        CHANNELS[F][GUAR][REP][1] = F_GUAR_REP_1;
        CHANNELS[F][GUAR][REP][2] = F_GUAR_REP_2;
        CHANNELS[F][GUAR][REP][3] = F_GUAR_REP_3;

        CHANNELS[R][BE][REQ][1] = R_BE_1;
        CHANNELS[R][BE][REQ][2] = R_BE_2;
        CHANNELS[R][BE][REQ][3] = R_BE_3;

        CHANNELS[R][BE][REP][1] = R_BE_REP_1;
        CHANNELS[R][BE][REP][2] = R_BE_REP_2;
        CHANNELS[R][BE][REP][3] = R_BE_REP_3;

        CHANNELS[R][GUAR][REQ][1] = R_GUAR_1;
        CHANNELS[R][GUAR][REQ][2] = R_GUAR_2;
        CHANNELS[R][GUAR][REQ][3] = R_GUAR_3;

        CHANNELS[R][GUAR][REP][1] = R_GUAR_REP_1;
        CHANNELS[R][GUAR][REP][2] = R_GUAR_REP_2;
        CHANNELS[R][GUAR][REP][3] = R_GUAR_REP_3;
    }

    /**
     * Captures a MessageView delivered to its handler method. The volatile field makes a message
     * written on the dispatch thread visible to a test thread, and the single-count latch lets
     * that thread block until the first delivery.
     */
    static class TestMessageEventHandler {

        private volatile MessageView message;
        CountDownLatch messageLatch = new CountDownLatch(1);

        @EventHandler
        public void onMessage(MessageView message) {
            // The message is stored before the countdown, so a thread released by messageLatch
            // reads the delivered view rather than null.
            this.message = message;
            messageLatch.countDown();
        }

        public MessageView getMessage() {
            return message;
        }
    }

    public SMATckAepTests() {
        super();
    }

    /**
     * Shared behaviour of the three test apps. Each app records every SMATckMessage it receives
     * and dispatches it to a per-test handler chosen by the message's class. It also captures the
     * last UnhandledMessageEvent and can check that event against the monitoring alert behind it.
     * reset returns all of this to its initial state between tests.
     */
    public static abstract class AbstractSMATckAepTestApp extends AbstractSMATckTestApp {

        /**
         * Holds the last captured unhandled-message event and whether its auto-acknowledgement
         * should be turned off. Both are volatile because the engine's dispatch thread writes them
         * and the test thread reads them, often right after awaiting umeLatch.
         */
        volatile UnhandledMessageEvent ume;
        volatile boolean suppressUmeAck = false;

        /**
         * Released once when an event is captured. A CountDownLatch cannot be rearmed, so reset
         * replaces it with a new one; otherwise a second await would return at once on the spent
         * latch.
         */
        CountDownLatch umeLatch = new CountDownLatch(1);

        @EventHandler
        public void onMessage(SMATckMessage view) throws Exception {

            if (SMATckAepTests.verbose()) {
                System.out.println(
                        getEngineDescriptor().getName() + " receipt from: " + view.getMessageChannel() + " - " + messageToJson(view) + " replayed: " + view.getIsReplayedMessage());
            }

            recordReceipt(view);

            SMATCKMessageHandler handler = handlers.get(view.getClass());
            if (handler != null) {
                handler.handle(view, this);
            }
        }

        /**
         * As each engine is injected, registers the suite's message view factory on it, alongside
         * the process-wide registration that setup performs. This lets each engine resolve
         * SMATckMessage views for its own traffic.
         */
        @Override
        @AppInjectionPoint
        protected void setAepEngine(AepEngine engine) {
            super.setAepEngine(engine);
            engine.registerFactory(new SMATckFactory());
        }

        /**
         * Every app built from these subclasses gets the NeverFail messaging-start policy. It also
         * gets the RollbackAndStop policy for exceptions thrown by event handlers, which is the
         * path taken when a test installs a handler that throws.
         */
        @Override
        @AppInjectionPoint
        protected void setAepEngineDescriptor(AepEngineDescriptor descriptor) {
            super.setAepEngineDescriptor(descriptor);
            descriptor.setMessagingStartFailPolicy(MessagingStartFailPolicy.NeverFail);
            descriptor.setAppExceptionHandlingPolicy(AppExceptionHandlingPolicy.RollbackAndStop);
        }

        /**
         * Looks up the tracker for a full name@bus channel string and returns its channel.
         * ensureAcksFlushed guards this result against null before using it.
         */
        public MessageChannel getChannel(String key) {
            return getChannelMessageTracker(key).channel;
        }

        /**
         * Replaces any handler already registered for that exact class. reset clears the whole
         * map, so tests install their handlers after the reset that precedes them.
         */
        public void setHandler(Class<?> messageType, SMATCKMessageHandler<?> handler) {
            handlers.put(messageType, handler);
        }

        @EventHandler
        public void onUnhandledMessageEvent(UnhandledMessageEvent event) {
            this.ume = event;
            if (suppressUmeAck) {
                // force serialization of backing message
                ume.getBackingMessage().serializeToByteArray();
                ume.setAutoAck(false);
            }
            else {
                ume.setAutoAck(true);
            }
            ume.acquire();
            umeLatch.countDown();
        }

        /**
         * Checks the captured event and its SrvMonUnhandledMessageMessage alert side by side. A
         * null channelName, bus name or bus type means the matching fields must be null, while a
         * null exceptionText skips the reason check. corruptionFlags carries the helper's FLG_
         * bits and decides whether a payload and metadata are expected. With dispose true, the
         * finally block disposes the event even if an assertion fails; callers pass false when
         * they still need it.
         */
        void validateExpectedUME(boolean supportsMessageKeyTransport,
                                 boolean supportsTransportMessageId,
                                 String expectedTopic,
                                 String channelName,
                                 String expectedBusName,
                                 String expectedBusType,
                                 String exceptionText,
                                 int corruptionFlags,
                                 boolean dispose) {

            Assert.assertNotNull("No UnhandledMessageEvent was received", ume);

            try {

                // The backing message is cast to the monitoring alert type. Any other type throws
                // ClassCastException here, which the finally block lets pass after the optional
                // dispose.
                SrvMonUnhandledMessageMessage monAlert = (SrvMonUnhandledMessageMessage) ume.getBackingMessage();
                // The expected text is matched as a substring of both the event's reason and the
                // alert's exception string. Callers therefore pass a fragment, such as "not
                // joined", rather than the whole message.
                if (exceptionText != null) {
                    Assert.assertNotNull("Expected exception message to contain '" + exceptionText + "', but no reason was reported.", ume.getReason());
                    Assert.assertNotNull("Expected exception message to contain '" + exceptionText + "', but no reason was reported in SrvMonUnhandledMessageMessage.", monAlert.getException());

                    if (ume.getReason().getMessage().indexOf(exceptionText) == -1) {
                        Assert.fail("Wrong exception, expected exception message to contain '" + exceptionText + "', but was: " + UtlThrowable.prepareStackTrace(ume.getReason()));
                    }

                    if (monAlert.getException().indexOf(exceptionText) == -1) {
                        Assert.fail("Wrong exception, expected exception message to contain '" + exceptionText + "', but was: " + monAlert.getException());
                    }
                }

                // Bindings that don't carry message keys must report null in both places.
                // Otherwise the key must equal expectedTopic, which the tests pass as the joined
                // channel's name because that is the fourth argument they hand to the helper's
                // sendMessage.
                if (supportsMessageKeyTransport) {
                    Assert.assertEquals("Wrong message key in UnhandledMessageEvent", expectedTopic, ume.getMessageKey());
                    Assert.assertEquals("Wrong message key in SrvMonUnhandledMessageMessage", expectedTopic, monAlert.getTriggeringMessageMessageKey());
                }
                else {
                    Assert.assertEquals("Wrong message key in UnhandledMessageEvent", null, ume.getMessageKey());
                    Assert.assertEquals("Wrong message key in SrvMonUnhandledMessageMessage", null, monAlert.getTriggeringMessageMessageKey());
                }

                // Only presence is asserted for the transport message id, in both the event and
                // the alert, since its value is chosen by the binding.
                if (supportsTransportMessageId) {
                    Assert.assertNotNull("Expected MessageSMATransportMessageId to be non null ", ume.getMessageSMATransportMessageId());
                    Assert.assertNotNull(
                            "Expected MessageSMATransportMessageId to be non null in SrvMonUnhandledMessageMessage ", monAlert.getTriggeringMessageSMATransportMessageId());
                }
                else {
                    Assert.assertNull("Expected MessageSMATransportMessageId to be null ", ume.getMessageSMATransportMessageId());
                    Assert.assertNull("Expected MessageSMATransportMessageId to be null in SrvMonUnhandledMessageMessage ", monAlert.getTriggeringMessageSMATransportMessageId());
                }

                // With an expected channel, the event's metadata and live channel are compared
                // only when they carry a name, but the alert must always report it. With no
                // expected channel, neither the metadata nor the alert may carry a name. A null
                // metadata object counts as no name.
                if (channelName != null) {
                    Assert.assertNotNull("Expected metadata to include channel, but it was null!", ume.getMessageMetadata());
                    if (ume.getMessageMetadata().getMessageChannelName() != null) {
                        Assert.assertEquals("Wrong message channel in UnhandledMessageEvent MessageMetadata", channelName, ume.getMessageMetadata().getMessageChannelName());
                    }
                    MessageChannel channel = ume.getMessageChannel();
                    if (channel != null) {
                        Assert.assertEquals("Wrong message channel in UnhandledMessageEvent", channelName, channel.getName());
                    }
                    Assert.assertEquals("Wrong message channel in SrvMonUnhandledMessageMessage MessageMetadata", channelName, monAlert.getTriggeringMessageMessageChannelName());
                } else if (channelName == null) {
                    Assert.assertNull("Channel name was not expected, but metadata was not null and contained one",
                                      ume.getMessageMetadata() != null ? ume.getMessageMetadata().getMessageChannelName() : null);
                    Assert.assertEquals("Channel name was not expected, but SrvMonUnhandledMessageMessage contained one", channelName, monAlert.getTriggeringMessageMessageChannelName());
                }

                // A payload blob is expected unless the message was sent with no body or as an
                // invalid transport message. In that case the alert's blob must also have at least
                // one byte, so a zero-length array fails. With either flag set, both blobs must be
                // null.
                if ((corruptionFlags & SMATckProviderHelper.FLG_NO_PAYLOAD) == 0 && (corruptionFlags & SMATckProviderHelper.FLG_INVALID_TRANSPORT_MESSAGE) == 0) {
                    Assert.assertNotNull("No unwrapped message in UnhandledMessageEvent", ume.getUnwrappedMessage());
                    Assert.assertNotNull("Unexpected null serialized payload in UnhandledMessageEvent", ume.getSerializedPayloadBlob());
                    Assert.assertNotNull("No serialized message in SrvMonUnhandledMessageMessage", monAlert.getTriggeringMessageSMAMessagePayloadBlob());
                    Assert.assertTrue("Empty serialized message in SrvMonUnhandledMessageMessage", monAlert.getTriggeringMessageSMAMessagePayloadBlob().length > 0);
                }
                else {
                    Assert.assertNull("Unexpected serialized payload in UnhandledMessageEvent", ume.getSerializedPayloadBlob());
                    Assert.assertNull("Unexpected serialized message in SrvMonUnhandledMessageMessage", monAlert.getTriggeringMessageSMAMessagePayloadBlob());
                    Assert.assertTrue("Unexpected Empty serialized message in SrvMonUnhandledMessageMessage", monAlert.getTriggeringMessageSMAMessagePayloadBlob() == null);
                }

                // When the alert carries metadata bytes and metadata wasn't deliberately dropped,
                // the bytes must deserialize into a new MessageMetadata. A SmaException here fails
                // the test with the full stack trace.
                if (monAlert.getTriggeringMessageSMAMessageMetadataBlob() != null && (corruptionFlags & SMATckProviderHelper.FLG_NO_METADATA) == 0) {
                    MessageMetadata metadata = MessageMetadataFactory.getInstance().createMessageMetadata();
                    try {
                        metadata.deserialize(ByteBuffer.wrap(monAlert.getTriggeringMessageSMAMessageMetadataBlob()));
                    }
                    catch (SmaException e) {
                        Assert.fail("Unable to wrap reported metadata: " + UtlThrowable.prepareStackTrace(e));
                    }
                }

                // With an expected bus name, getMessageBusBinding() must be non-null and carry
                // that name. With none, the binding itself must be null, and the bus type branch
                // below then requires null as well.
                if (expectedBusName != null) {
                    Assert.assertEquals("Wrong busname in UnhandledMessageEvent", expectedBusName, ume.getMessageBusBinding().getName());
                    Assert.assertEquals("Wrong busname in SrvMonUnhandledMessageMessage", expectedBusName, monAlert.getTriggeringMessageMessageBusName());
                }
                else {
                    Assert.assertNull("Wrong busname in UnhandledMessageEvent", ume.getMessageBusBinding());
                    Assert.assertNull("Wrong busname in SrvMonUnhandledMessageMessage", monAlert.getTriggeringMessageMessageBusName());
                }

                if (expectedBusType != null) {
                    Assert.assertEquals("Wrong busname in UnhandledMessageEvent", expectedBusType, ume.getMessageBusBinding().getType());
                    Assert.assertEquals("Wrong busname in SrvMonUnhandledMessageMessage", expectedBusType, monAlert.getTriggeringMessageMessageBusType());
                }
                else {
                    Assert.assertNull("Wrong busname in UnhandledMessageEvent", ume.getMessageBusBinding());
                    Assert.assertNull("Wrong busprovider in in SrvMonUnhandledMessageMessage", monAlert.getTriggeringMessageMessageBusType());
                }

                // Polls at most five times, one second apart, for other owners to release the
                // event. c is tested before it is incremented, so sleeps happen for c = 0 to 4,
                // capping the wait near five seconds. An interrupt restores the thread's flag and
                // stops polling early, leaving the assertion below to report the count.
                int c = 0;
                while (ume.owners() > 1 && c++ < 5) {
                    try {
                        Thread.sleep(1000);
                    }
                    catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        break;
                    }
                }

                // Exactly one owner must remain: the reference taken by acquire() in
                // onUnhandledMessageEvent. A count still above 1 after the polling fails here.
                Assert.assertEquals("Unexpected UnhandledMessageEvent ownershipCount", 1, ume.owners());
            }
            finally {
                if (dispose) {
                    ume.dispose();
                }
            }
        }

        /**
         * Called from cleanup after every test and from inside tests. It clears receipt counts,
         * the captured event, all handlers and the ack flag. It also installs a new latch, so a
         * later await waits for a new event instead of returning at once.
         */
        public void reset() {
            resetMessageCounts();
            ume = null;
            umeLatch = new CountDownLatch(1);
            handlers.clear();
            suppressUmeAck = false;
        }

        /**
         * Handlers keyed by exact message class. The test thread writes this plain HashMap through
         * setHandler, and onMessage reads it on dispatch.
         */
        private HashMap<Class<?>, SMATCKMessageHandler<?>> handlers = new HashMap<>();
    }

    /**
     * The three concrete apps differ only in NAME; each is annotated with event sourcing as its HA
     * policy. NAME is the app name that setup passes to createApp. restartAll reuses each app's
     * descriptor name rather than this constant.
     */
    @AppHAPolicy(HAPolicy.EventSourcing)
    public static final class Sender extends AbstractSMATckAepTestApp {

        public final static String NAME = "sma-tck-sender";
    }

    @AppHAPolicy(HAPolicy.EventSourcing)
    public static final class Forwarder extends AbstractSMATckAepTestApp {

        public final static String NAME = "sma-tck-forwarder";

        @Override
        @EventHandler
        public void onMessage(SMATckMessage view) throws Exception {
            super.onMessage(view);
        }
    }

    @AppHAPolicy(HAPolicy.EventSourcing)
    public static final class Receiver extends AbstractSMATckAepTestApp {

        public final static String NAME = "sma-tck-receiver";

        /**
         * Same delegation for the receiver app; any per-test behaviour still comes from
         * setHandler.
         */
        @Override
        @EventHandler
        public void onMessage(SMATckMessage view) throws Exception {
            super.onMessage(view);
        }
    }

    /**
     * Returns a helper for the given bus that injects raw, optionally corrupted, transport
     * messages. Every caller here releases it with cleanup() in a finally block, including when an
     * assumption skips the test.
     */
    protected abstract SMATckProviderHelper getTckHelper(MessageBusBinding bus);

    /**
     * The returned strings go into the config overrides as receiver.bus.descriptor and
     * forwarder.bus.descriptor. The catch-all tests append "&auto_add_catchall_channel=true" to
     * the forwarder one.
     */
    protected abstract String getReceiverBusDescriptor();

    protected abstract String getForwarderBusDescriptor();

    protected String getReceiverBusName() {
        return "sma-tck-receiver-bus";
    }

    protected String getForwarderBusName() {
        return "sma-tck-forwarder-bus";
    }

    /**
     * Returning true skips testUnackedUnhandledMessageEventRedelivery through Assume.assumeFalse;
     * nothing else reads it.
     */
    protected boolean impactedByXPLATFORM1440() {
        return false;
    }

    /**
     * When false, validateExpectedUME requires null message keys, and the round-trip comparison
     * stops comparing keys.
     */
    protected boolean supportsMessageKeyTransport() {
        return true;
    }

    /**
     * Passed to validateExpectedUME as supportsTransportMessageId, so false requires a null
     * transport message id in both the event and the alert.
     */
    protected boolean supportsTransportMessageId() {
        return true;
    }

    /**
     * When false, most guaranteed-QoS tests are skipped through Assume. The guaranteed variants of
     * the reverse-flow and unknown-view-factory tests don't consult it.
     */
    protected boolean supportsGuaranteedMessaging() {
        return true;
    }

    /**
     * When false, the guaranteed round-trip tests disable replies, so only the request leg sender
     * → forwarder → receiver runs.
     */
    protected boolean supportsCyclicGuaranteedMessages() {
        return true;
    }

    /**
     * When false, received and solicited messages no longer have to carry the sender's originTs.
     * Instead, any originTs present is treated under validateTimestamp's not-expected rule.
     */
    protected boolean supportsOriginTsPropagation() {
        return true;
    }

    /**
     * When false, a received message's preWireTs must be zero instead of present.
     */
    protected boolean supportsPreWireTsPropagation() {
        return true;
    }

    /**
     * Builds a new map on every call, and setup hands each app its own copy. Edits made through
     * one server's overrides, as the catch-all tests make, therefore don't reach the other apps.
     * The keys set the descriptor file, the two bus descriptors and names, outbound logging,
     * duplicate checking, and bus, channel and key on receipt.
     */
    private final Map<String, String> makeDefaultConfigOverrides() {

        Map<String, String> configOverrides = new HashMap<>();

        configOverrides.put("ddlPath", "/com/prilavia/sma/tck/sma-tck-descriptor.xml");
        configOverrides.put("receiver.bus.descriptor", getReceiverBusDescriptor());
        configOverrides.put("forwarder.bus.descriptor", getForwarderBusDescriptor());
        configOverrides.put("receiver.bus.name", getReceiverBusName());
        configOverrides.put("forwarder.bus.name", getForwarderBusName());

        configOverrides.put("outbound.message.logging.policy", "UseDedicated");

        configOverrides.put("nv.aep.duplicate.checking", "true");

        // Received messages are later examined for their channel and bus by the catch-all tests,
        // and routed by channel name in the forwarder handlers.
        configOverrides.put("nv.sma.setbusandchannelonreceipt", "true");
        configOverrides.put("nv.sma.setkeyonreceipt", "true");

        return configOverrides;
    }

    @Before
    public void setup() throws Throwable {
        // The factory is registered by class name on the process-wide registry before any app
        // exists, and again before every test.
        MessageViewFactoryRegistry.getInstance().registerMessageViewFactory(SMATckFactory.class.getName());

        Map<String, String> configOverrides = makeDefaultConfigOverrides();

        final String FORWARDER_CONFIG = "primary";
        final String RECEIVER_CONFIG = "primary";
        final String SENDER_CONFIG = "primary";

        // Apps are created in the order forwarder, receiver, sender, and only while their field is
        // null. Usually only the first test pays the start-up cost. Each app gets its own copy of
        // the overrides.
        if (forwarder == null) {
            forwarder = createApp(Forwarder.NAME, FORWARDER_CONFIG, Forwarder.class, new HashMap<>(configOverrides));
        }

        if (receiver == null) {
            receiver = createApp(Receiver.NAME, RECEIVER_CONFIG, Receiver.class, new HashMap<>(configOverrides));
        }

        if (sender == null) {
            sender = createApp(Sender.NAME, SENDER_CONFIG, Sender.class, new HashMap<>(configOverrides));
        }

        // One channel per app is awaited, with a limit of 10: the sender's F_BE_1, the forwarder's
        // R_BE_1 and the receiver's R_BE_REP_1. Tests needing other channels wait for them
        // themselves.
        sender.getEngine().waitForMessagingToStart();
        sender.waitForChannelUp(F_BE_1, 10);

        forwarder.getEngine().waitForMessagingToStart();
        forwarder.waitForChannelUp(R_BE_1, 10);

        receiver.getEngine().waitForMessagingToStart();
        receiver.waitForChannelUp(R_BE_REP_1, 10);
    }

    @After
    public void cleanup() throws Exception {
        // The short sleeps around the flushes give in-flight work time to settle before reset
        // clears handlers, counts and the captured event. The apps themselves keep running into
        // the next test.
        Thread.sleep(100);

        ensureAcksFlushed(sender);
        ensureAcksFlushed(forwarder);
        ensureAcksFlushed(receiver);

        Thread.sleep(100);

        sender.reset();
        forwarder.reset();
        receiver.reset();
    }

    @Test
    public void testSenderForwarderReceiverBestEffort() throws Throwable {
        testSenderForwarderReceiver(false);
    }

    @Test
    public void testSenderForwarderReceiverGuaranteed() throws Throwable {
        Assume.assumeTrue("Binding Supports Guaranteed Messaging", supportsGuaranteedMessaging());
        testSenderForwarderReceiver(true);
    }

    /**
     * Sends 100 messages around the loop on channel 1 of the chosen QoS: sender → forwarder on the
     * F request channel, then forwarder → receiver on the R request channel. When replies are on,
     * they travel receiver → forwarder on the R reply channel, then forwarder → sender on the F
     * reply channel. Replies are always on for best effort, and on for guaranteed only when cyclic
     * guaranteed flows are supported.
     */
    private void testSenderForwarderReceiver(boolean guaranteed) throws Throwable {
        final int QOS = guaranteed ? GUAR : BE;
        final boolean responsesEnabled = !guaranteed || supportsCyclicGuaranteedMessages();
        final int sendCount = 100;

        // All three apps are restarted before any handler is installed, because handlers set on
        // the old instances would not apply to the new ones.
        if (responsesEnabled) {
            workAroundXPLATFORM1494();
        }

        sender.setHoldMessages(true);
        forwarder.setHoldMessages(true);

        // The forwarder tells replies from requests by comparing the arrival channel with the R
        // reply channel's name; anything else counts as a request. The int field is copied at
        // every hop, so message i keeps the value i + 1. The string grows, e.g. "sender" becomes
        // "forwarder-from-sender".
        forwarder.setHandler(SMATckMessage.class, new SMATCKMessageHandler<SMATckMessage>() {

            public void handle(SMATckMessage message,
                               AbstractSMATckAepTestApp app) throws Exception {
                String messageChannel = message.getMessageChannel();
                if (app.getChannel(CHANNELS[R][QOS][REP][1]).getName().equals(messageChannel)) {
                    if (responsesEnabled) {
                        // received reply, forward on to response channel
                        SMATckMessage out = SMATckMessage.create();
                        out.setStringField("forwarder-from-" + message.getStringField());
                        out.setIntField(message.getIntField());
                        app.sendMessage(app.getChannel(CHANNELS[F][QOS][REP][1]), out);
                    }
                }
                else {
                    // received message, forward on to request channel
                    SMATckMessage out = SMATckMessage.create();
                    out.setStringField("forwarder-from-" + message.getStringField());
                    out.setIntField(message.getIntField());
                    app.sendMessage(app.getChannel(CHANNELS[R][QOS][REQ][1]), out);
                }
            }

        });

        receiver.setHoldMessages(true);
        receiver.setHandler(SMATckMessage.class, new SMATCKMessageHandler<SMATckMessage>() {
            public void handle(SMATckMessage message,
                               AbstractSMATckAepTestApp app) throws Exception {
                // The receiver answers each request with "receiver" and the same int field. The
                // forwarder then relays it to the sender as "forwarder-from-receiver".
                if (responsesEnabled) {
                    SMATckMessage out = SMATckMessage.create();
                    out.setStringField("receiver");
                    out.setIntField(message.getIntField());
                    app.sendMessage(app.getChannel(CHANNELS[R][QOS][REP][1]), out);
                }
            }
        });

        // Waits for the request channels each app takes part in on this QoS, since setup only
        // waited for best-effort channel 1 of the various directions.
        sender.waitForChannelUp(CHANNELS[F][QOS][REQ][1], 10);
        forwarder.waitForChannelUp(CHANNELS[F][QOS][REQ][1], 10);
        receiver.waitForChannelUp(CHANNELS[R][QOS][REQ][1], 10);

        System.out.println("Sending Messages...");
        // Int field values run from 1 to 100 (i + 1), which lets the receipt checks below tell
        // messages apart.
        for (int i = 0; i < sendCount; ++i) {
            SMATckMessage message = SMATckMessage.create();
            message.setStringField("sender");
            message.setIntField(i + 1);
            sender.sendMessage(sender.getChannel(CHANNELS[F][QOS][REQ][1]), message);
        }

        // Flushes the sender's binding once after the burst, so no message is left buffered while
        // the waits run.
        sender.getChannel(CHANNELS[F][QOS][REQ][1]).getMessageBusBinding().flush(null);

        System.out.println("Waiting for Messages...");
        // The result of waiting for 100 replies is not asserted here; the receipt counts below
        // report any shortfall.
        sender.waitForMessages(10, 100);
        if (verbose()) {
            System.out.println("Sender received: " + sender.getRcvdMessageCount());
            sender.dumpReceivedMessages(false);
        }

        // Each app's transactions must settle before sent and received messages are compared.
        sender.waitForTransactionStability(1);
        forwarder.waitForTransactionStability(1);
        receiver.waitForTransactionStability(1);

        System.out.println("Checking Messages...");
        assertSenderForwarderReceiverMessagesMatch();

        sender.assertExpectedSends(0, sendCount);

        if (responsesEnabled) {
            sender.assertExpectedReceipt(0, sendCount);
        }

        // With replies on, the forwarder sends and receives 2 × 100 = 200 messages each way: 100
        // requests plus 100 replies. With replies off, it handles 100 in each direction, and the
        // sender receipt and receiver send checks are skipped.
        forwarder.assertExpectedSends(0, responsesEnabled ? (2 * sendCount) : sendCount);
        forwarder.assertExpectedReceipt(0, responsesEnabled ? (2 * sendCount) : sendCount);

        if (responsesEnabled) {
            receiver.assertExpectedSends(0, sendCount);
        }

        receiver.assertExpectedReceipt(0, sendCount);

        // Resets happen before the optional ack step, so the injected messages start from zero
        // counts and no handlers. Injecting one message per app and waiting for stability is done
        // only when the binding reports that acks require a flush.
        sender.reset();
        forwarder.reset();
        receiver.reset();

        if (sender.getChannel(CHANNELS[F][QOS][REQ][1]).getMessageBusBinding().acksRequireFlush()) {
            sender.injectMessage(SMATckMessage.create());
            forwarder.injectMessage(SMATckMessage.create());
            receiver.injectMessage(SMATckMessage.create());

            sender.waitForTransactionStability(1);
            forwarder.waitForTransactionStability(1);
            receiver.waitForTransactionStability(1);
        }
    }

    /**
     * Compares sent against received messages for 24 channel names. Two sets are requests (sender
     * → forwarder, forwarder → receiver) and two are replies (receiver → forwarder, forwarder →
     * sender), each over both QoS values and channels 1 to 3. Channel and bus names are always
     * compared; keys only when the binding transports them.
     */
    private void assertSenderForwarderReceiverMessagesMatch() throws Exception {
        final boolean compareChannelName = true;
        final boolean compareBusName = true;
        final boolean compareMessageKey = supportsMessageKeyTransport();

        // Sender To Forwarder
        assertSentAndReceivedMessageEqual(sender, forwarder, CHANNELS[F][BE][REQ][1], compareChannelName, compareBusName, compareMessageKey);
        assertSentAndReceivedMessageEqual(sender, forwarder, CHANNELS[F][BE][REQ][2], compareChannelName, compareBusName, compareMessageKey);
        assertSentAndReceivedMessageEqual(sender, forwarder, CHANNELS[F][BE][REQ][3], compareChannelName, compareBusName, compareMessageKey);
        assertSentAndReceivedMessageEqual(sender, forwarder, CHANNELS[F][GUAR][REQ][1], compareChannelName, compareBusName, compareMessageKey);
        assertSentAndReceivedMessageEqual(sender, forwarder, CHANNELS[F][GUAR][REQ][2], compareChannelName, compareBusName, compareMessageKey);
        assertSentAndReceivedMessageEqual(sender, forwarder, CHANNELS[F][GUAR][REQ][3], compareChannelName, compareBusName, compareMessageKey);

        // ForwarderToReceiver
        assertSentAndReceivedMessageEqual(forwarder, receiver, CHANNELS[R][BE][REQ][1], compareChannelName, compareBusName, compareMessageKey);
        assertSentAndReceivedMessageEqual(forwarder, receiver, CHANNELS[R][BE][REQ][2], compareChannelName, compareBusName, compareMessageKey);
        assertSentAndReceivedMessageEqual(forwarder, receiver, CHANNELS[R][BE][REQ][3], compareChannelName, compareBusName, compareMessageKey);
        assertSentAndReceivedMessageEqual(forwarder, receiver, CHANNELS[R][GUAR][REQ][1], compareChannelName, compareBusName, compareMessageKey);
        assertSentAndReceivedMessageEqual(forwarder, receiver, CHANNELS[R][GUAR][REQ][2], compareChannelName, compareBusName, compareMessageKey);
        assertSentAndReceivedMessageEqual(forwarder, receiver, CHANNELS[R][GUAR][REQ][3], compareChannelName, compareBusName, compareMessageKey);

        // ReceiverToForwarder
        assertSentAndReceivedMessageEqual(receiver, forwarder, CHANNELS[R][BE][REP][1], compareChannelName, compareBusName, compareMessageKey);
        assertSentAndReceivedMessageEqual(receiver, forwarder, CHANNELS[R][BE][REP][2], compareChannelName, compareBusName, compareMessageKey);
        assertSentAndReceivedMessageEqual(receiver, forwarder, CHANNELS[R][BE][REP][3], compareChannelName, compareBusName, compareMessageKey);
        assertSentAndReceivedMessageEqual(receiver, forwarder, CHANNELS[R][GUAR][REP][1], compareChannelName, compareBusName, compareMessageKey);
        assertSentAndReceivedMessageEqual(receiver, forwarder, CHANNELS[R][GUAR][REP][2], compareChannelName, compareBusName, compareMessageKey);
        assertSentAndReceivedMessageEqual(receiver, forwarder, CHANNELS[R][GUAR][REP][3], compareChannelName, compareBusName, compareMessageKey);

        // ForwarderToSender
        assertSentAndReceivedMessageEqual(forwarder, sender, CHANNELS[F][BE][REP][1], compareChannelName, compareBusName, compareMessageKey);
        assertSentAndReceivedMessageEqual(forwarder, sender, CHANNELS[F][BE][REP][2], compareChannelName, compareBusName, compareMessageKey);
        assertSentAndReceivedMessageEqual(forwarder, sender, CHANNELS[F][BE][REP][3], compareChannelName, compareBusName, compareMessageKey);
        assertSentAndReceivedMessageEqual(forwarder, sender, CHANNELS[F][GUAR][REP][1], compareChannelName, compareBusName, compareMessageKey);
        assertSentAndReceivedMessageEqual(forwarder, sender, CHANNELS[F][GUAR][REP][2], compareChannelName, compareBusName, compareMessageKey);
        assertSentAndReceivedMessageEqual(forwarder, sender, CHANNELS[F][GUAR][REP][3], compareChannelName, compareBusName, compareMessageKey);
    }

    @Test
    public void testMessageWithChannelNotJoinedBestEffort() throws Exception {
        testMessageWithChannelNotJoined(Qos.BestEffort);
    }

    @Test
    public void testMessageWithChannelNotJoinedGuaranteed() throws Exception {
        Assume.assumeTrue("Binding Supports Guaranteed Messaging", supportsGuaranteedMessaging());
        testMessageWithChannelNotJoined(Qos.Guaranteed);
    }

    /**
     * The helper sends on the joined request channel's name but labels the message with the
     * forwarder's reply channel, which the forwarder has not joined. The forwarder must raise an
     * unhandled-message event within 10 seconds with "not joined" in the reason. The flags
     * argument 0 asks for no corruption, so payload and metadata are expected.
     */
    private void testMessageWithChannelNotJoined(Qos qos) throws Exception {
        MessageChannel joinedChannel = forwarder.getChannel(qos == Qos.BestEffort ? F_BE_1 : F_GUAR_1);
        MessageChannel notJoinedChannel = forwarder.getChannel(qos == Qos.BestEffort ? F_BE_REP_1 : F_GUAR_REP_1);

        final MessageBusBinding bus = joinedChannel.getMessageBusBinding();
        final SMATckProviderHelper helper = getTckHelper(bus);

        try {
            helper.sendMessage(SMATckMessage.create(), joinedChannel.getQos(), notJoinedChannel.getName(), joinedChannel.getName(), 0);
            Assert.assertEquals("Didn't get UnhandledMessageEvent", true, forwarder.umeLatch.await(10, TimeUnit.SECONDS));

            // The expected key is the joined channel's name and the expected channel is the
            // not-joined one. Bus name and type come from the binding. dispose is true because
            // nothing uses the event afterwards.
            forwarder.validateExpectedUME(
                supportsMessageKeyTransport(),
                supportsTransportMessageId(),
                joinedChannel.getName(),
                notJoinedChannel.getName(),
                bus.getName(),
                bus.getType(),
                "not joined",
                0,
                true
            );
        }
        finally {
            helper.cleanup();
        }
    }

    @Test
    public void testNullMessageChannelNameBestEffort() throws Exception {
        testNullMessageChannelName(Qos.BestEffort);
    }

    @Test
    public void testNullMessageChannelNameGuaranteed() throws Exception {
        Assume.assumeTrue("Binding Supports Guaranteed Messaging", supportsGuaranteedMessaging());
        testNullMessageChannelName(Qos.Guaranteed);
    }

    /**
     * The same injection with a null channel name. The reason must name the channel as null with
     * id -1, and passing null as channelName makes validateExpectedUME require that neither the
     * metadata nor the alert carry a channel name.
     */
    private void testNullMessageChannelName(Qos qos) throws Exception {
        MessageChannel joinedChannel = forwarder.getChannel(qos == Qos.BestEffort ? F_BE_1 : F_GUAR_1);

        final MessageBusBinding bus = joinedChannel.getMessageBusBinding();
        final SMATckProviderHelper helper = getTckHelper(bus);

        try {
            helper.sendMessage(SMATckMessage.create(), joinedChannel.getQos(), null, joinedChannel.getName(), 0);
            Assert.assertEquals("Didn't get UnhandledMessageEvent", true, forwarder.umeLatch.await(10, TimeUnit.SECONDS));

            forwarder.validateExpectedUME(
                supportsMessageKeyTransport(),
                supportsTransportMessageId(),
                joinedChannel.getName(),
                null,
                bus.getName(),
                bus.getType(),
                "Channel (name=null, id=-1) not found",
                0,
                true
            );
        }
        finally {
            helper.cleanup();
        }
    }

    @Test
    public void testMessageWithUnkownChannelBestEffort() throws Exception {
        testMessageWithUnkownChannel(Qos.BestEffort);
    }

    @Test
    public void testMessageWithUnkownChannelGuaranteed() throws Exception {
        Assume.assumeTrue("Binding Supports Guaranteed Messaging", supportsGuaranteedMessaging());
        testMessageWithUnkownChannel(Qos.Guaranteed);
    }

    /**
     * As above, but with the name "channel52", which no app defines. The reason must quote that
     * name, and the metadata and alert must report it as the channel.
     */
    private void testMessageWithUnkownChannel(Qos qos) throws Exception {
        MessageChannel joinedChannel = forwarder.getChannel(qos == Qos.BestEffort ? F_BE_1 : F_GUAR_1);

        final MessageBusBinding bus = joinedChannel.getMessageBusBinding();
        final SMATckProviderHelper helper = getTckHelper(bus);

        try {
            helper.sendMessage(SMATckMessage.create(), joinedChannel.getQos(), "channel52", joinedChannel.getName(), 0);
            Assert.assertEquals("Didn't get UnhandledMessageEvent", true, forwarder.umeLatch.await(10, TimeUnit.SECONDS));

            forwarder.validateExpectedUME(
                supportsMessageKeyTransport(),
                supportsTransportMessageId(),
                joinedChannel.getName(),
                "channel52",
                bus.getName(),
                bus.getType(),
                "Channel (name=channel52, id=-1) not found",
                0,
                true
            );
        }
        finally {
            helper.cleanup();
        }
    }

    @Test
    public void testCatchallMessageChannelGuaranteed() throws Throwable {
        Assume.assumeTrue("Binding Supports Guaranteed Messaging", supportsGuaranteedMessaging());
        testCatchallMessageChannel(true);
    }

    @Test
    public void testCatchallMessageChannelBestEffort() throws Throwable {
        testCatchallMessageChannel(false);
    }

    /**
     * Rebuilds the forwarder's bus with an automatic catch-all channel. The three misrouted
     * messages (not joined, unknown name, no name) must then arrive as ordinary receipts on
     * "_CATCHALL_" rather than as unhandled-message events. After a stop and restart, nothing may
     * be replayed and new traffic must flow. The outer finally restores the original override and
     * restarts, so later tests run on the normal configuration even after a failure.
     */
    private void testCatchallMessageChannel(boolean guar) throws Throwable {
        String forwarderBusName = forwarder.getChannel(guar ? F_GUAR_1 : F_BE_1).getMessageBusBinding().getName();

        try {

            MessageBusDescriptor.load(forwarderBusName).delete();

            ConfigRepositoryFactory.getInstance().getDefaultRepository().commit();

            SMATckTestServer<?> server = forwarder.getServer();

            // The override goes into the forwarder server's own map, which restartAll hands back
            // to createApp. The new forwarder therefore sees the appended parameter, while the
            // other apps keep their own copies.
            server.getConfigOverrides().put("forwarder.bus.descriptor", getForwarderBusDescriptor() + "&" + "auto_add_catchall_channel" + "=true");

            System.out.println("RESTARTING FORWARDER CONFIGURED WITH CATCHALL CHANNEL.");
            restartAll();
            System.out.println("RESTARTED FORWARDER CONFIGURED WITH CATCHALL CHANNEL.");

            MessageChannel joinedChannel = forwarder.getChannel(guar ? F_GUAR_1 : F_BE_1);
            // The not-joined channel is always the best-effort reply channel, even in the
            // guaranteed run.
            MessageChannel notJoinedChannel = forwarder.getChannel(F_BE_REP_1);

            final MessageBusBinding bus = joinedChannel.getMessageBusBinding();
            final SMATckProviderHelper helper = getTckHelper(bus);

            try {
                // Counts are cleared so that indices 0 to 2 of the forwarder's received list below
                // are the three injected messages.
                forwarder.reset();
                sender.reset();

                SMATckMessage message = SMATckMessage.create();
                message.setStringField("No Joined");
                // message for channel not joined by the forwarder
                helper.sendMessage(SMATckMessage.create(), joinedChannel.getQos(), notJoinedChannel.getName(), joinedChannel.getName(), 0);

                // message for unknown channel
                message = SMATckMessage.create();
                message.setStringField("Channel not found");
                helper.sendMessage(SMATckMessage.create(), joinedChannel.getQos(), "channel52", joinedChannel.getName(), 0);

                // message without channel
                message = SMATckMessage.create();
                message.setStringField("No channel specified");
                helper.sendMessage(SMATckMessage.create(), joinedChannel.getQos(), null, joinedChannel.getName(), 0);

                // Three receipts must arrive within the limit of 5, and no unhandled-message event
                // may have been captured at all.
                Assert.assertTrue("Timed out waiting for messages", forwarder.waitForMessages(5, 3));
                Assert.assertNull("Received unexpected UnhandledMessageEvent", forwarder.ume);

                // Each of the three receipts must be reported on "_CATCHALL_" and on the joined
                // channel's bus.
                IRogMessage r1 = forwarder.getRcvdMessages().get(0);
                Assert.assertEquals("Received message was not on wildcard", "_CATCHALL_", r1.getMessageChannel());
                Assert.assertEquals("Received message was not on right bus", bus.getName(), r1.getMessageBus());

                IRogMessage r2 = forwarder.getRcvdMessages().get(1);
                Assert.assertEquals("Received message was not on wildcard", "_CATCHALL_", r2.getMessageChannel());
                Assert.assertEquals("Received message was not on right bus", bus.getName(), r2.getMessageBus());

                IRogMessage r3 = forwarder.getRcvdMessages().get(2);
                Assert.assertEquals("Received message was not on wildcard", "_CATCHALL_", r3.getMessageChannel());
                Assert.assertEquals("Received message was not on right bus", bus.getName(), r3.getMessageBus());

                // check FT
                message = SMATckMessage.create();
                // An injected fourth message raises the expected count to 4 and gives the
                // forwarder a transaction to settle before its engine is stopped.
                Assert.assertTrue("Timed out waiting for transaction stability", forwarder.waitForTransactionStability(2));
                forwarder.injectMessage(message);

                Assert.assertTrue("Timed out waiting for messages", forwarder.waitForMessages(5, 4));

                ensureAcksFlushed(forwarder);
                ensureAcksFlushed(receiver);

                Assert.assertTrue("Timed out waiting for transaction stability", forwarder.waitForTransactionStability(2));
                // The forwarder engine is stopped with an exception. restartAll then stops all
                // three servers and builds new apps from the same overrides, catch-all parameter
                // included.
                forwarder.getEngine().stop(new Exception("Stopping with subscriptions preserved"));

                restartAll();
                String forwarderReqChannelName = guar ? F_GUAR_1 : F_BE_1;
                sender.waitForChannelUp(forwarderReqChannelName, 10);
                forwarder.waitForChannelUp(forwarderReqChannelName, 10);

                // For guaranteed delivery, a one-second wait for a single message must time out,
                // and the receipt count must be 0. The four messages already handled must not be
                // delivered again to the new forwarder.
                if (guar) {
                    Assert.assertFalse("Retransmission ruined expectations", forwarder.waitForMessages(1, 1));
                }

                // no retransmission is expected
                forwarder.assertExpectedReceipt(0, 0);

                // Best-effort sends are preceded by a two-second pause after the restart;
                // guaranteed sends go out immediately.
                if (!guar) {
                    Thread.sleep(2000);
                }
                sender.sendMessage(sender.getChannel(forwarderReqChannelName), SMATckMessage.create());

                System.out.println("Sending new message after forwarder restart");
                // Waits up to 30 for the one new message, then once more for a second whose result
                // is ignored. The exact-count check of 1 below then catches any extra arrival.
                Assert.assertTrue("Timed out waiting for messages", forwarder.waitForMessages(30, 1));
                forwarder.waitForMessages(1, 2);
                Assert.assertNull("Received unexpected UnhandledMessageEvent", forwarder.ume);
                forwarder.assertExpectedReceipt(0, 1);

                ensureAcksFlushed(forwarder);
            }
            finally {
                helper.cleanup();
            }
        }
        finally {
            try {
                // A failed delete is only printed, so the override is still restored and all apps
                // restarted.
                MessageBusDescriptor.load(forwarderBusName).delete();
            }
            catch (Exception e) {
                System.err.println("Couldn't delete sma-tck-forwarder-bus");
            }
            SMATckTestServer<?> server = forwarder.getServer();
            server.getConfigOverrides().put("forwarder.bus.descriptor", getForwarderBusDescriptor());
            restartAll();
        }
    }

    @Test
    public void testExplicitCatchallMessageChannelGuaranteed() throws Throwable {
        Assume.assumeTrue("Binding Supports Guaranteed Messaging", supportsGuaranteedMessaging());
        testExplicitCatchallMessageChannel(true);
    }

    @Test
    public void testExplicitCatchallMessageChannelBestEffort() throws Throwable {
        testExplicitCatchallMessageChannel(false);
    }

    /**
     * Uses the same three misrouted messages, but adds a "wildcard.channel.id" override of 32767
     * to the catch-all parameter. The forwarder must then report them on the channel named "*".
     * All apps are restarted before anything changes and again after the overrides are set. The
     * stop-and-restart part runs only for guaranteed delivery.
     */
    private void testExplicitCatchallMessageChannel(boolean guar) throws Throwable {
        String forwarderBusName = forwarder.getChannel(guar ? F_GUAR_1 : F_BE_1).getMessageBusBinding().getName();
        restartAll();

        try {
            MessageBusDescriptor.load(forwarderBusName).delete();
            SMATckTestServer<?> server = forwarder.getServer();
            server.getConfigOverrides().put("forwarder.bus.descriptor", getForwarderBusDescriptor() + "&" + "auto_add_catchall_channel" + "=true");
            server.getConfigOverrides().put("wildcard.channel.id", "32767");
            restartAll();
            forwarder.waitForChannelUp(guar ? F_GUAR_1 : F_BE_1, 10);
            sender.waitForChannelUp(guar ? F_GUAR_1 : F_BE_1, 10);

            MessageChannel joinedChannel = forwarder.getChannel(guar ? F_GUAR_1 : F_BE_1);
            MessageChannel notJoinedChannel = forwarder.getChannel(F_BE_REP_1);

            final MessageBusBinding bus = joinedChannel.getMessageBusBinding();
            final SMATckProviderHelper helper = getTckHelper(bus);

            try {
                // The sender and receiver are reset here. The forwarder was just created by
                // restartAll, so its first three receipts are the injected messages.
                receiver.reset();
                sender.reset();

                SMATckMessage message = SMATckMessage.create();
                message.setStringField("No Joined");
                // message for channel not joined by the forwarder
                helper.sendMessage(SMATckMessage.create(), joinedChannel.getQos(), notJoinedChannel.getName(), joinedChannel.getName(), 0);

                // message for unknown channel
                message = SMATckMessage.create();
                message.setStringField("Channel not found");
                helper.sendMessage(SMATckMessage.create(), joinedChannel.getQos(), "channel52", joinedChannel.getName(), 0);

                // message without channel
                message = SMATckMessage.create();
                message.setStringField("No channel specified");
                helper.sendMessage(SMATckMessage.create(), joinedChannel.getQos(), null, joinedChannel.getName(), 0);

                // The wait's result isn't asserted; the get calls below fail if fewer than three
                // messages were recorded.
                forwarder.waitForMessages(5, 3);

                Assert.assertNull("Received unexpected UnhandledMessageEvent", forwarder.ume);

                IRogMessage r1 = forwarder.getRcvdMessages().get(0);
                Assert.assertEquals("Received message was not on wildcard", "*", r1.getMessageChannel());
                Assert.assertEquals("Received message was not on right bus", bus.getName(), r1.getMessageBus());

                IRogMessage r2 = forwarder.getRcvdMessages().get(1);
                Assert.assertEquals("Received message was not on wildcard", "*", r2.getMessageChannel());
                Assert.assertEquals("Received message was not on right bus", bus.getName(), r2.getMessageBus());

                IRogMessage r3 = forwarder.getRcvdMessages().get(2);
                Assert.assertEquals("Received message was not on wildcard", "*", r3.getMessageChannel());
                Assert.assertEquals("Received message was not on right bus", bus.getName(), r3.getMessageBus());

                if (guar) {
                    // check FT
                    message = SMATckMessage.create();
                    forwarder.waitForTransactionStability(2);
                    forwarder.injectMessage(message);
                    forwarder.waitForMessages(5, 4);

                    ensureAcksFlushed(forwarder);
                    forwarder.waitForTransactionStability(2);
                    forwarder.getEngine().stop(new Exception("Stopping with subscriptions preserved"));

                    // Only the forwarder, stopped just above, is replaced by restartApp. The
                    // sender keeps running and waits up to 30 for the guaranteed channel.
                    forwarder = restartApp(forwarder, false);
                    sender.waitForChannelUp(guar ? F_GUAR_1 : F_BE_1, 30);

                    System.out.println("Sending new message after forwarder restart...");
                    sender.sendMessage(sender.getChannel(guar ? F_GUAR_1 : F_BE_1), SMATckMessage.create());
                    // Five receipts are expected within 30: the three catch-all messages, the
                    // injected one, and this new send.
                    forwarder.assertExpectedReceipt(30, 5);
                    Assert.assertNull("Received unexpected UnhandledMessageEvent", forwarder.ume);
                }
            }
            finally {
                helper.cleanup();
            }
        }
        finally {
            // Deletes the descriptor again, restores the default descriptor override and removes
            // the wildcard id, so the restart below brings the forwarder back to the normal setup.
            MessageBusDescriptor.load(forwarderBusName).delete();
            SMATckTestServer<?> server = forwarder.getServer();
            server.getConfigOverrides().put("forwarder.bus.descriptor", getForwarderBusDescriptor());
            server.getConfigOverrides().remove("wildcard.channel.id");
            restartAll();
        }
    }

    @Test
    public void testMessageWithUnkownVfidBestEffort() throws Exception {
        testMessageWithUnkownVfid(Qos.BestEffort);
    }

    @Test
    public void testMessageWithUnkownVfidGuaranteed() throws Exception {
        testMessageWithUnkownVfid(Qos.Guaranteed);
    }

    /**
     * Sends on the joined channel with FLG_WRONG_VFID, giving both the channel and the key the
     * joined channel's name. The reason must contain the quoted view-factory text, and the same
     * flag is passed on as corruptionFlags.
     */
    private void testMessageWithUnkownVfid(Qos qos) throws Exception {
        MessageChannel joinedChannel = forwarder.getChannel(qos == Qos.BestEffort ? F_BE_1 : F_GUAR_1);

        final MessageBusBinding bus = joinedChannel.getMessageBusBinding();
        final SMATckProviderHelper helper = getTckHelper(bus);

        try {
            helper.sendMessage(SMATckMessage.create(), joinedChannel.getQos(), joinedChannel.getName(), joinedChannel.getName(), SMATckProviderHelper.FLG_WRONG_VFID);
            Assert.assertEquals("Didn't get UnhandledMessageEvent", true, forwarder.umeLatch.await(10, TimeUnit.SECONDS));

            forwarder.validateExpectedUME(
                supportsMessageKeyTransport(),
                supportsTransportMessageId(),
                joinedChannel.getName(),
                joinedChannel.getName(),
                bus.getName(),
                bus.getType(),
                "View factory '2300' could not be found",
                SMATckProviderHelper.FLG_WRONG_VFID,
                true
            );
        }
        finally {
            helper.cleanup();
        }
    }

    @Test
    public void testMessageWithUnkownViewTypeBestEffort() throws Exception {
        testMessageWithUnkownViewType(Qos.BestEffort);
    }

    /**
     * Ignored test with a 60000 ms timeout. After one initial guaranteed message, it sends 49 more
     * (i = 1 to 49) and force-closes the sender's channel at i = 10, 20, 30 and 40, four closes in
     * all. It then expects 1 + 49 = 50 receipts. A helper whose forceClose throws
     * UnsupportedOperationException turns the test into a failed assumption.
     */
    @Ignore
    @Test(timeout = 60000)
    public void testConnectionDrop() throws Exception {
        Assume.assumeTrue("Binding Supports Guaranteed Messaging", supportsGuaranteedMessaging());

        sender.waitForChannelUp(F_GUAR_1, 10);
        forwarder.waitForChannelUp(F_GUAR_1, 10);

        final MessageBusBinding bus = forwarder.getChannel(F_GUAR_1).getMessageBusBinding();
        final SMATckProviderHelper helper = getTckHelper(bus);

        try {
            sender.sendMessage(F_GUAR_1, SMATckMessage.create());
            Assert.assertTrue("Expected initial message on forwarder", forwarder.waitForMessages(5, 1));

            ensureAcksFlushed(forwarder);

            Assert.assertTrue("Expected sender transactions to stabilize", sender.waitForTransactionStability(2));

            MessageChannel senderChannel = sender.getChannel(F_GUAR_1);
            for (int i = 1; i < 50; ++i) {
                if (i % 10 == 0) {
                    try {
                        helper.forceClose(senderChannel);
                    }
                    catch (UnsupportedOperationException e) {
                        Assume.assumeTrue("Helper supports forceClose()", false);
                    }
                }

                sender.sendMessage(F_GUAR_1, SMATckMessage.create());
            }

            Assert.assertTrue("Expected 50 messages total", forwarder.waitForMessages(5, 50));

            ensureAcksFlushed(forwarder);

            Assert.assertTrue("Expected sender transactions to stabilize", sender.waitForTransactionStability(2));
            assertSentAndReceivedMessageEqual(sender, forwarder);
        }
        finally {
            helper.cleanup();
        }
    }

    @Test
    public void testReverseMessageFlowBestEffort() throws Throwable {
        testReverseMessageFlow(false);
    }

    @Test
    public void testReverseMessageFlowGuaranteed() throws Throwable {
        testReverseMessageFlow(true);
    }

    /**
     * One message goes from the receiver to the forwarder on the receiver's reply channel. This
     * checks the reply direction apart from the full loop.
     */
    private void testReverseMessageFlow(boolean guaranteed) throws Throwable {
        String channel = guaranteed ? R_GUAR_REP_1 : R_BE_REP_1;

        receiver.waitForChannelUp(channel, 10);
        forwarder.waitForChannelUp(channel, 10);

        receiver.sendMessage(channel, SMATckMessage.create());

        Assert.assertTrue("Expected a message from the receiver", forwarder.waitForMessages(5, 1));

        ensureAcksFlushed(forwarder);
        Assert.assertTrue("Expected receiver transaction to stabilize", receiver.waitForTransactionStability(2));
        assertSentAndReceivedMessageEqual(receiver, forwarder);
    }

    @Test
    public void testTwoClientReverseMessageFlowBestEffort() throws Throwable {
        testTwoClientReverseMessageFlow(false);
    }

    @Test
    public void testTwoClientReverseMessageFlowGuaranteed() throws Throwable {
        testTwoClientReverseMessageFlow(true);
    }

    /**
     * Adds a second sender app under its own name. Both senders wait on the forwarder's reply
     * channel, and each must receive the single message the forwarder sends there. The extra app
     * is stopped in finally even if an assertion fails.
     */
    private void testTwoClientReverseMessageFlow(boolean guaranteed) throws Throwable {
        String channel = guaranteed ? F_GUAR_REP_1 : F_BE_REP_1;

        // The default overrides map is passed directly, not copied, since this call's map is built
        // fresh and belongs to no other app.
        Sender sender2 = createApp("sma-tck-sender-2", "primary", Sender.class, makeDefaultConfigOverrides());

        try {

            sender2.getEngine().waitForMessagingToStart();
            sender2.waitForChannelUp(channel, 10);

            sender.waitForChannelUp(channel, 10);
            forwarder.waitForChannelUp(channel, 10);

            forwarder.sendMessage(channel, SMATckMessage.create());

            Assert.assertTrue("sender expected a message from the forwarder", sender.waitForMessages(5, 1));
            ensureAcksFlushed(sender);

            Assert.assertTrue("sender2 expected a message from the forwarder", sender2.waitForMessages(5, 1));

            // ensureAcksFlushed accepts only the three static apps and would throw for sender2, so
            // sender2's binding is flushed inline under the same acksRequireFlush condition.
            if (sender2.getChannel(channel).getMessageBusBinding().acksRequireFlush()) {
                sender2.getChannel(channel).getMessageBusBinding().flush(null);
            }

            Assert.assertTrue("Expected forwarder transactions to stabilize", forwarder.waitForTransactionStability(2));
            assertSentAndReceivedMessageEqual(sender, receiver);
            assertSentAndReceivedMessageEqual(sender2, receiver);
        }
        finally {
            stopApp(sender2, true);
        }
    }

    @Test
    public void testMessageWithUnkownViewTypeGuaranteed() throws Exception {
        Assume.assumeTrue("Binding Supports Guaranteed Messaging", supportsGuaranteedMessaging());
        testMessageWithUnkownViewType(Qos.Guaranteed);
    }

    /**
     * Sends with FLG_WRONG_VID on the joined channel. The event's reason and the alert must both
     * contain the fragment "type: 2400", and the flag is passed through as corruptionFlags.
     */
    private void testMessageWithUnkownViewType(Qos qos) throws Exception {
        MessageChannel joinedChannel = forwarder.getChannel(qos == Qos.BestEffort ? F_BE_1 : F_GUAR_1);

        final MessageBusBinding bus = joinedChannel.getMessageBusBinding();
        final SMATckProviderHelper helper = getTckHelper(bus);

        try {
            helper.sendMessage(SMATckMessage.create(), joinedChannel.getQos(), joinedChannel.getName(), joinedChannel.getName(), SMATckProviderHelper.FLG_WRONG_VID);
            Assert.assertTrue("Didn't get UnhandledMessageEvent", forwarder.umeLatch.await(10, TimeUnit.SECONDS));

            forwarder.validateExpectedUME(
                supportsMessageKeyTransport(),
                supportsTransportMessageId(),
                joinedChannel.getName(),
                joinedChannel.getName(),
                bus.getName(),
                bus.getType(),
                "type: 2400",
                SMATckProviderHelper.FLG_WRONG_VID,
                true
            );
        }
        finally {
            helper.cleanup();
        }
    }

    @Test
    public void testUnknownMessageEncodingTypeBestEffort() throws Exception {
        testUnknownMessageEncodingType(Qos.BestEffort);
    }

    @Test
    public void testUnknownMessageEncodingTypeGuaranteed() throws Exception {
        Assume.assumeTrue("Binding Supports Guaranteed Messaging", supportsGuaranteedMessaging());
        testUnknownMessageEncodingType(Qos.Guaranteed);
    }

    /**
     * Sends with FLG_WRONG_ENCODING. The reason must contain "unknown encoding type: 8", and the
     * flag is passed to validateExpectedUME unchanged.
     */
    private void testUnknownMessageEncodingType(Qos qos) throws Exception {
        MessageChannel joinedChannel = forwarder.getChannel(qos == Qos.BestEffort ? F_BE_1 : F_GUAR_1);

        final MessageBusBinding bus = joinedChannel.getMessageBusBinding();
        final SMATckProviderHelper helper = getTckHelper(bus);

        try {
            helper.sendMessage(SMATckMessage.create(), joinedChannel.getQos(), joinedChannel.getName(), joinedChannel.getName(), SMATckProviderHelper.FLG_WRONG_ENCODING);
            Assert.assertEquals("Didn't get UnhandledMessageEvent", true, forwarder.umeLatch.await(10, TimeUnit.SECONDS));

            forwarder.validateExpectedUME(
                supportsMessageKeyTransport(),
                supportsTransportMessageId(),
                joinedChannel.getName(),
                joinedChannel.getName(),
                bus.getName(),
                bus.getType(),
                "unknown encoding type: 8",
                SMATckProviderHelper.FLG_WRONG_ENCODING,
                true
            );
        }
        finally {
            helper.cleanup();
        }
    }

    @Test
    public void testMissingMetadataBestEffort() throws Exception {
        testMissingMetadata(Qos.BestEffort);
    }

    @Test
    public void testMissingMetadataGuaranteed() throws Exception {
        Assume.assumeTrue("Binding Supports Guaranteed Messaging", supportsGuaranteedMessaging());
        testMissingMetadata(Qos.Guaranteed);
    }

    /**
     * With the default of false, testMissingMetadata returns immediately and passes without
     * sending anything. A binding whose helper can send a message without metadata overrides this.
     */
    protected boolean missingMetadataPossible() {
        return false;
    }

    /**
     * With FLG_NO_METADATA, the expected channel is null because no metadata carries one. The flag
     * also makes validateExpectedUME skip deserializing a metadata blob.
     */
    private void testMissingMetadata(Qos qos) throws Exception {
        if (!missingMetadataPossible()) {
            return; // we can't test this
        }

        MessageChannel joinedChannel = forwarder.getChannel(qos == Qos.BestEffort ? F_BE_1 : F_GUAR_1);
        final MessageBusBinding bus = joinedChannel.getMessageBusBinding();
        final SMATckProviderHelper helper = getTckHelper(bus);

        try {
            // Auto-ack stays on, so the engine acknowledges the unhandled message itself.
            forwarder.suppressUmeAck = false;

            helper.sendMessage(SMATckMessage.create(), joinedChannel.getQos(), joinedChannel.getName(), joinedChannel.getName(), SMATckProviderHelper.FLG_NO_METADATA);
            Assert.assertEquals("Didn't get UnhandledMessageEvent", true, forwarder.umeLatch.await(10, TimeUnit.SECONDS));

            forwarder.validateExpectedUME(
                supportsMessageKeyTransport(),
                supportsTransportMessageId(),
                joinedChannel.getName(),
                null,
                bus.getName(),
                bus.getType(),
                "no SMA metadata in message",
                SMATckProviderHelper.FLG_NO_METADATA,
                true
            );
        }
        finally {
            helper.cleanup();
        }
    }

    @Test
    public void testMissingPayloadBestEffort() throws Exception {
        testMissingPayload(Qos.BestEffort);
    }

    @Test
    public void testMissingPayloadGuaranteed() throws Exception {
        Assume.assumeTrue("Binding Supports Guaranteed Messaging", supportsGuaranteedMessaging());
        testMissingPayload(Qos.Guaranteed);
    }

    /**
     * Whether a body-less message can be sent is asked of the helper and skipped by assumption.
     * With FLG_NO_PAYLOAD, validateExpectedUME requires null payload blobs in both the event and
     * the alert.
     */
    private void testMissingPayload(Qos qos) throws Exception {
        MessageChannel joinedChannel = forwarder.getChannel(qos == Qos.BestEffort ? F_BE_1 : F_GUAR_1);
        final MessageBusBinding bus = joinedChannel.getMessageBusBinding();
        final SMATckProviderHelper helper = getTckHelper(bus);

        try {
            Assume.assumeTrue("Missing payload not possible for bus implementation", helper.isMissingPayloadPossible());
            forwarder.suppressUmeAck = false;

            helper.sendMessage(SMATckMessage.create(), joinedChannel.getQos(), joinedChannel.getName(), joinedChannel.getName(), SMATckProviderHelper.FLG_NO_PAYLOAD);
            Assert.assertEquals("Didn't get UnhandledMessageEvent", true, forwarder.umeLatch.await(10, TimeUnit.SECONDS));

            forwarder.validateExpectedUME(
                supportsMessageKeyTransport(),
                supportsTransportMessageId(),
                joinedChannel.getName(),
                joinedChannel.getName(),
                bus.getName(),
                bus.getType(),
                "no body data in message",
                SMATckProviderHelper.FLG_NO_PAYLOAD,
                true
            );
        }
        finally {
            helper.cleanup();
        }
    }

    @Test
    public void testInvalidTransportMessageBestEffort() throws Exception {
        testInvalidTransportMessage(Qos.BestEffort);
    }

    @Test
    public void testInvalidTransportMessageGuaranteed() throws Exception {
        Assume.assumeTrue("Binding Supports Guaranteed Messaging", supportsGuaranteedMessaging());
        testInvalidTransportMessage(Qos.Guaranteed);
    }

    /**
     * With FLG_INVALID_TRANSPORT_MESSAGE, payload blobs must likewise be null. The reason must
     * contain "unsupported message type".
     */
    private void testInvalidTransportMessage(Qos qos) throws Exception {
        MessageChannel joinedChannel = forwarder.getChannel(qos == Qos.BestEffort ? F_BE_1 : F_GUAR_1);
        final MessageBusBinding bus = joinedChannel.getMessageBusBinding();
        final SMATckProviderHelper helper = getTckHelper(bus);

        try {
            Assume.assumeTrue("Invalid tranport container is not possible for bus implementation", helper.isInvalidTransportMessagePossible());
            forwarder.suppressUmeAck = false;

            helper.sendMessage(SMATckMessage.create(), joinedChannel.getQos(), joinedChannel.getName(), joinedChannel.getName(), SMATckProviderHelper.FLG_INVALID_TRANSPORT_MESSAGE);
            Assert.assertEquals("Didn't get UnhandledMessageEvent", true, forwarder.umeLatch.await(10, TimeUnit.SECONDS));

            forwarder.validateExpectedUME(
                supportsMessageKeyTransport(),
                supportsTransportMessageId(),
                joinedChannel.getName(),
                joinedChannel.getName(),
                bus.getName(),
                bus.getType(),
                "unsupported message type",
                SMATckProviderHelper.FLG_INVALID_TRANSPORT_MESSAGE,
                true
            );
        }
        finally {
            helper.cleanup();
        }
    }

    /**
     * A guaranteed message whose forwarder handler throws must reach the forwarder again after a
     * restart. A second message sent after an unclean stop must still arrive. All apps are
     * restarted first, and the throwing handler is then registered on the new forwarder.
     */
    @Test
    public void testUnackedGuarMessageRedelivery() throws Throwable {
        Assume.assumeTrue("Binding Supports Guaranteed Messaging", supportsGuaranteedMessaging());

        restartAll();

        MessageChannel senderChannel = sender.getChannel(F_GUAR_1);

        try {
            sender.setHoldMessages(true);
            forwarder.setHoldMessages(true);

            // set handler to throw
            forwarder.setHandler(SMATckMessage.class, new SMATCKMessageHandler<SMATckMessage>() {

                public void handle(SMATckMessage message,
                                   AbstractSMATckAepTestApp app) throws Exception {
                    throw new RuntimeException("Intentional App Exception");
                }
            });

            // wait for messaging
            sender.getEngine().waitForMessagingToStart();
            forwarder.getEngine().waitForMessagingToStart();

            // A one-second pause after messaging starts, before the first send.
            Thread.sleep(1000);

            SMATckMessage message = SMATckMessage.create();
            message.setStringField("Message#1");

            System.out.println("SENDING MESSAGE # 1");
            sender.sendMessage(senderChannel, message);

            // message should be delivered to app
            Assert.assertTrue("Didn't get message", forwarder.waitForMessages(10, 1));

            forwarder.waitForTransactionStability(5);
            forwarder = restartApp(forwarder, false);

            // wait for messages
            System.out.println("CHECKING FOR EXPECTED MESSAGE REDELIVERY");
            // The message delivered again counts as the single receipt of the restarted forwarder,
            // within a limit of 30.
            Assert.assertTrue("Message was not redelivered", forwarder.waitForMessages(30, 1));
            assertSenderForwarderReceiverMessagesMatch();

            forwarder.waitForTransactionStability(10);
            ensureAcksFlushed(forwarder);
            forwarder.waitForTransactionStability(5);
            // The forwarder is stopped with an exception after its acks are flushed, then
            // restarted. The sender's channel is fetched again before the second send.
            forwarder.getEngine().stop(new Exception("Intentional unclean shutdown."));

            forwarder = restartApp(forwarder, false);

            // send a second message after the restart
            message = SMATckMessage.create();
            message.setStringField("Message#2");
            sender.waitForChannelUp(F_GUAR_1, 30);
            senderChannel = sender.getChannel(F_GUAR_1);
            sender.sendMessage(senderChannel, message);

            // Two receipts in total are expected on this forwarder, and the comparison runs over
            // all channel pairs once more.
            Assert.assertTrue("Second message was not delivered", forwarder.waitForMessages(5, 2));
            assertSenderForwarderReceiverMessagesMatch();
        }
        finally {
            // The forwarder is reset even on failure, which removes the throwing handler before
            // the next test.
            forwarder.reset();
        }
    }

    /**
     * With auto-ack turned off, the event for a message whose view factory is unknown is
     * acknowledged by hand in a finally block, even if validation fails. After a stop and a full
     * restart, a new valid message must arrive while ume stays null. This shows the acknowledged
     * message did not come back.
     */
    @Test
    public void testUnhandledMessageEventAcknowledgement() throws Throwable {
        Assume.assumeTrue("Binding Supports Guaranteed Messaging", supportsGuaranteedMessaging());

        MessageChannel sendChannel = sender.getChannel(F_GUAR_1);
        MessageChannel joinedChannel = forwarder.getChannel(F_GUAR_1);

        MessageBusBinding bus = joinedChannel.getMessageBusBinding();
        SMATckProviderHelper helper = getTckHelper(bus);

        try {
            // Set before the send, so onUnhandledMessageEvent turns auto-ack off for this event.
            forwarder.suppressUmeAck = true;
            sender.sendMessage(sendChannel, SMATckUnknownMessage.create()); // unknown view factory id
            Assert.assertEquals("Didn't get UnhandledMessageEvent", true, forwarder.umeLatch.await(10, TimeUnit.SECONDS));

            try {
                forwarder.validateExpectedUME(
                    supportsMessageKeyTransport(),
                    supportsTransportMessageId(),
                    joinedChannel.getName(),
                    joinedChannel.getName(),
                    bus.getName(),
                    bus.getType(),
                    "View factory '-1001' could not be found",
                    SMATckProviderHelper.FLG_WRONG_ENCODING,
                    false
                );
            }
            finally {
                if (forwarder.ume != null) {
                    forwarder.ume.acknowledge();
                }
            }

            // stop the server and restart
            ensureAcksFlushed(forwarder);
            forwarder.getEngine().stop(new Exception("Intentional failure after ack"));

            restartAll();

            sendChannel = sender.getChannel(F_GUAR_1);
            sender.sendMessage(sendChannel, SMATckMessage.create());

            Assert.assertTrue("Didn't get new valid message after unhandled message", forwarder.waitForMessages(30, 1));
            Assert.assertNull("Unhandled messages was redelivered, but should have been acknowledged", forwarder.ume);
        }
        finally {
            helper.cleanup();
        }
    }

    /**
     * Starts the same way but never acknowledges the event; it is validated with dispose false. A
     * valid "Message A" must still flow behind it. After the stop and restart, the unacknowledged
     * message must raise the event again (this time disposed) while "Message B" also arrives.
     */
    @Test
    public void testUnackedUnhandledMessageEventRedelivery() throws Throwable {
        Assume.assumeTrue("Binding Supports Guaranteed Messaging", supportsGuaranteedMessaging());
        Assume.assumeFalse("Impacted by XPLATFORM-1440", impactedByXPLATFORM1440());

        MessageChannel sendChannel = sender.getChannel(F_GUAR_1);
        MessageChannel joinedChannel = forwarder.getChannel(F_GUAR_1);

        MessageBusBinding bus = joinedChannel.getMessageBusBinding();
        SMATckProviderHelper helper = getTckHelper(bus);

        try {
            forwarder.suppressUmeAck = true;
            sender.sendMessage(sendChannel, SMATckUnknownMessage.create()); // unknown view factory id
            Assert.assertEquals("Didn't get UnhandledMessageEvent", true, forwarder.umeLatch.await(10, TimeUnit.SECONDS));

            forwarder.validateExpectedUME(
                supportsMessageKeyTransport(),
                supportsTransportMessageId(),
                joinedChannel.getName(),
                joinedChannel.getName(),
                bus.getName(),
                bus.getType(),
                "View factory '-1001' could not be found",
                SMATckProviderHelper.FLG_WRONG_ENCODING,
                false
            );

            // The sender is reset so the comparison below covers only Message A.
            sender.reset();

            SMATckMessage message = SMATckMessage.create();
            message.setStringField("Message A");
            sender.sendMessage(sendChannel, message);

            forwarder.waitForMessages(5, 1);
            assertSentAndReceivedMessageEqual(sender, forwarder);

            forwarder.waitForTransactionStability(5);
            ensureAcksFlushed(forwarder);
            forwarder.getEngine().stop(new Exception("Intentional failure after ack"));

            restartAll();

            sendChannel = sender.getChannel(F_GUAR_1);
            joinedChannel = forwarder.getChannel(F_GUAR_1);

            sender.waitForChannelUp(F_GUAR_1, 10);

            System.out.println("Sending new messages after forwarder restart");
            message = SMATckMessage.create();
            message.setStringField("Message B");
            sender.sendMessage(sendChannel, message);

            System.out.println("Wating for messages after forwarder restart");
            // The wait's result is not asserted. ume starts null on the forwarder built by
            // restartAll, so validateExpectedUME's null check fails if the event never comes back.
            forwarder.waitForMessages(30, 1);

            forwarder.validateExpectedUME(
                supportsMessageKeyTransport(),
                supportsTransportMessageId(),
                joinedChannel.getName(),
                joinedChannel.getName(),
                bus.getName(),
                bus.getType(),
                "View factory '-1001' could not be found",
                SMATckProviderHelper.FLG_WRONG_ENCODING,
                true
            );

            assertSentAndReceivedMessageEqual(sender, forwarder);
        }
        finally {
            helper.cleanup();
        }
    }

    /**
     * A key with an empty level between slashes must be rejected twice: once by
     * validateResolvedMessageKey and once by sendMessage itself. Each must throw a SmaException
     * whose message contains the expected text. Assert.fail sits inside each try, and since
     * AssertionError is not a SmaException, a missing rejection escapes the catch.
     */
    @Test
    public void testEmptyChannelKeyLevelAppExceptionHandling() throws Exception {
        MessageChannel sendChannel = sender.getChannel(F_BE_1);

        SMATckMessage message = SMATckMessage.create();
        message.setMessageKey("/InvalidEmptyLevel//");

        final String expectedErrorContent = "Empty key level detected in key";

        try {
            sendChannel.validateResolvedMessageKey(message);
            Assert.fail("Message Key validation should have failed");
        }
        catch (SmaException e) {
            Assert.assertTrue(
                "Wrong error thrown from key validation. Expected '" + expectedErrorContent + "' but was: " + e.getMessage(), e.getMessage().indexOf(expectedErrorContent) >= 0);
        }

        try {
            sendChannel.sendMessage(message, null, 0);
            Assert.fail("Message Key validation should have caused send to fail");
        }
        catch (SmaException e) {
            Assert.assertTrue(
                "Wrong error thrown from key validation. Expected '" + expectedErrorContent + "' but was: " + e.getMessage(), e.getMessage().indexOf(expectedErrorContent) >= 0);
        }
    }

    /**
     * Builds a key one character over the limit. The limit is the nv.sma.maxresolvedkeylength
     * runtime value (512 if unset), giving 513. When the helper reports a positive provider
     * maximum, it is lowered to that maximum plus one: min(513, 257) = 257 for a maximum of 256.
     * The key is all 'a's, set raw, and both validation and send must fail with "has exceeded the
     * max".
     */
    @Test
    public void testMaxChannelKeyLength() {

        MessageChannel sendChannel = sender.getChannel(F_BE_1);
        MessageChannel joinedChannel = forwarder.getChannel(F_BE_1);

        SMATckProviderHelper helper = getTckHelper(joinedChannel.getMessageBusBinding());

        try {
            // step over default max resolved key length
            int tooLong = XRuntime.getValue("nv.sma.maxresolvedkeylength", 512) + 1;

            // ... but also don't exceed provider max message key length
            if (helper.getProviderMaxMessageKeyLength() > 0) {
                tooLong = Math.min(tooLong, helper.getProviderMaxMessageKeyLength() + 1);
            }

            XString tooLongKey = XString.create(tooLong, true);
            for (int i = 0; i < tooLong; i++) {
                tooLongKey.append('a');
            }

            SMATckMessage message = SMATckMessage.create();
            message.setMessageKeyAsRaw(tooLongKey);

            final String expectedErrorContent = "has exceeded the max";

            try {
                sendChannel.validateResolvedMessageKey(message);
                Assert.fail("Message Key validation should have failed");
            }
            catch (SmaException e) {
                Assert.assertTrue(
                    "Wrong error thrown from key validation. Expected '" + expectedErrorContent + "' but was: " + e.getMessage(), e.getMessage().indexOf(expectedErrorContent) >= 0);
            }

            try {
                sendChannel.sendMessage(message, null, 0);
                Assert.fail("Message Key validation should have caused send to fail");
            }
            catch (SmaException e) {
                Assert.assertTrue(
                    "Wrong error thrown from key validation. Expected '" + expectedErrorContent + "' but was: " + e.getMessage(), e.getMessage().indexOf(expectedErrorContent) >= 0);
            }
        }
        finally {
            helper.cleanup();
        }
    }

    @Test
    public void testMessageLatencyTimestampsBestEffort() throws Throwable {
        testMessageLatencyTimestamps(Qos.BestEffort);
    }

    @Test
    public void testMessageLatencyTimestampsGuaranteed() throws Throwable {
        Assume.assumeTrue("Binding Supports Guaranteed Messaging", supportsGuaranteedMessaging());
        testMessageLatencyTimestamps(Qos.Guaranteed);
    }

    /**
     * Sends one message around the same loop as testSenderForwarderReceiver, then checks every
     * hop's timestamps in pipeline order. Each validator returns a timestamp (preWireTs for sends,
     * receiveTs for receipts) that becomes the next hop's lower bound. Failures are collected in
     * one StringBuilder and reported together at the end.
     */
    private void testMessageLatencyTimestamps(Qos qos) throws Throwable {
        final int QOS = qos == Qos.Guaranteed ? GUAR : BE;
        final boolean responsesEnabled = qos == Qos.BestEffort || supportsCyclicGuaranteedMessages();

        if (responsesEnabled) {
            workAroundXPLATFORM1494();
        }

        sender.setHoldMessages(true);
        forwarder.setHoldMessages(true);

        // Forwarder will send a new message to the receiver when it receives a message
        // from the sender, and a reply whenever it receives a response message from
        // the receiver.
        forwarder.setHandler(SMATckMessage.class, new SMATCKMessageHandler<SMATckMessage>() {

            public void handle(SMATckMessage message,
                               AbstractSMATckAepTestApp app) throws Exception {
                String messageChannel = message.getMessageChannel();
                if (app.getChannel(CHANNELS[R][QOS][REP][1]).getName().equals(messageChannel)) {
                    if (responsesEnabled) {
                        // received reply, forward on to response channel
                        SMATckMessage out = SMATckMessage.create();
                        out.setStringField("forwarder-from-" + message.getStringField());
                        out.setIntField(message.getIntField());
                        app.sendMessage(app.getChannel(CHANNELS[F][QOS][REP][1]), out);
                    }
                }
                else {
                    // received message, forward on to request channel
                    SMATckMessage out = SMATckMessage.create();
                    out.setStringField("forwarder-from-" + message.getStringField());
                    out.setIntField(message.getIntField());
                    app.sendMessage(app.getChannel(CHANNELS[R][QOS][REQ][1]), out);
                }
            }

        });

        // Receiver replies to each forwarded message when responses are enabled.
        receiver.setHoldMessages(true);
        receiver.setHandler(SMATckMessage.class, new SMATCKMessageHandler<SMATckMessage>() {

            public void handle(SMATckMessage message,
                               AbstractSMATckAepTestApp app) throws Exception {
                if (responsesEnabled) {
                    SMATckMessage out = SMATckMessage.create();
                    out.setStringField("receiver");
                    out.setIntField(message.getIntField());
                    app.sendMessage(app.getChannel(CHANNELS[R][QOS][REP][1]), out);
                }
            }
        });

        sender.waitForChannelUp(CHANNELS[F][QOS][REQ][1], 10);
        forwarder.waitForChannelUp(CHANNELS[F][QOS][REQ][1], 10);
        receiver.waitForChannelUp(CHANNELS[R][QOS][REQ][1], 10);

        // Best effort gets a two-second pause before the single send; guaranteed goes out at once.
        if (qos == Qos.BestEffort) {
            Thread.sleep(2000);
        }

        sender.sendMessage(sender.getChannel(CHANNELS[F][QOS][REQ][1]), SMATckMessage.create());

        sender.getChannel(CHANNELS[F][QOS][REQ][1]).getMessageBusBinding().flush(null);

        // Acks are flushed in the order forwarder, receiver, forwarder, sender. The forwarder
        // comes twice because it holds both request-side and reply-side channels.
        ensureAcksFlushed(forwarder);
        ensureAcksFlushed(receiver);
        ensureAcksFlushed(forwarder);
        ensureAcksFlushed(sender);

        // With replies, the sender must get the reply within 10. Without them, the forwarder and
        // receiver must each have received the request.
        if (responsesEnabled) {
            System.out.println("Waiting for Response message...");
            Assert.assertTrue("Expected sender to receive a response message", sender.waitForMessages(10, 1));
            if (verbose()) {
                System.out.println("Sender received: " + sender.getRcvdMessageCount());
                sender.dumpReceivedMessages(false);
            }
        }
        else {
            Assert.assertTrue("Expected forwarder to receive a request message", forwarder.waitForMessages(10, 1));
            Assert.assertTrue("Expected receiver to receive a request message", receiver.waitForMessages(10, 1));
        }

        sender.waitForTransactionStability(1);
        forwarder.waitForTransactionStability(1);
        receiver.waitForTransactionStability(1);

        if (responsesEnabled) {
            // Re-checks the reply with a limit of 0 after every app's transactions have settled.
            Assert.assertTrue("Sender didn't receive response message", sender.waitForMessages(0, 1));
        }

        StringBuilder errors = new StringBuilder();

        // Ensure message timestamps are within expected range for sender-to-forwarder send -> receipt:
        long originTs = sender.getSentMessages(CHANNELS[F][QOS][REQ][1]).get(0).getOriginTs();
        // originTs comes from the sender's own sent message and serves as the expected value for
        // every later hop. If it is 0, each validator instead requires originTs to be absent.
        long lastTsMs = validateUnsolicitedSendTimestamps("Sender->Forwarder Unsolicited Send", sender.getSentMessages(CHANNELS[F][QOS][REQ][1]).get(0), originTs, originTs, errors);
        lastTsMs = validateReceivedMessageTimestamps("Sender->Forwarder Received Message", forwarder.getRcvdMessages(CHANNELS[F][QOS][REQ][1]).get(0), originTs, lastTsMs, errors);
        lastTsMs = validateSolicitedSendTimestamps("Forwarder->Receiver Solicited Send", forwarder.getSentMessages(CHANNELS[R][QOS][REQ][1]).get(0), originTs, lastTsMs, errors);
        lastTsMs = validateReceivedMessageTimestamps("Forwarder->Receiver Received Message", receiver.getRcvdMessages(CHANNELS[R][QOS][REQ][1]).get(0), originTs, lastTsMs, errors);

        if (responsesEnabled) {
            // Ensure message timestamps are within expected range for receiver-to-forwarder send -> receipt:
            lastTsMs = validateSolicitedSendTimestamps("Receiver->Forwarder Solicited Send", receiver.getSentMessages(CHANNELS[R][QOS][REP][1]).get(0), originTs, lastTsMs, errors);
            // lastTsMs threads through each call, so every receipt must be stamped at or after the
            // preceding send's preWireTs, and every send at or after the preceding receipt's
            // receiveTs.
            lastTsMs = validateReceivedMessageTimestamps("Receiver->Forwarder Received Message", forwarder.getRcvdMessages(CHANNELS[R][QOS][REP][1]).get(0), originTs, lastTsMs, errors);

            // Ensure message timestamps are within expected range for forwarder-to-sender send -> receipt:
            lastTsMs = validateSolicitedSendTimestamps("Forwarder->Sender Solicited Send", forwarder.getSentMessages(CHANNELS[F][QOS][REP][1]).get(0), originTs, lastTsMs, errors);
            validateReceivedMessageTimestamps("Forwarder->Sender Received Message", sender.getRcvdMessages(CHANNELS[F][QOS][REP][1]).get(0), originTs, lastTsMs, errors);
        }

        if (errors.length() > 0) {
            System.err.println(errors.toString());
        }

        // A single assertion reports all collected timestamp errors, after they are also printed
        // to standard error.
        Assert.assertTrue("Message timestamps had unexpected values:\n" + errors.toString(), errors.length() == 0);
    }

    /**
     * For a message the app originated, send-side stamps from createTs through preWireTs must be
     * present. Each is bounded below by the one before it, and createTs by minTs. Receive-side
     * stamps must all be zero. preWireTs is returned as the next lower bound. With errors null,
     * the first failure throws instead of being appended.
     */
    private long validateUnsolicitedSendTimestamps(String messageDescription,
                                                   MessageView view,
                                                   long originTs,
                                                   long minTs,
                                                   final StringBuilder errors) {
        if (originTs > 0) {
            try {
                Assert.assertEquals(messageDescription + " has incorrect originTs", originTs, view.getOriginTs());
            }
            catch (AssertionError assertion) {
                if (errors == null) {
                    throw assertion;
                }
                errors.append(assertion.getMessage() + "\n");
            }
        }
        else {
            validateTimestamp(messageDescription, false, "originTs", view.getOriginTs(), minTs, TimeUnit.MICROSECONDS, errors);
        }

        validateTimestamp(messageDescription, true, "createTs", view.getCreateTs(), minTs, TimeUnit.MICROSECONDS, errors);

        validateTimestamp(messageDescription, true, "sendTs", view.getSendTs(), view.getCreateTs(), TimeUnit.MICROSECONDS, errors);
        // outTs and the later millisecond stamps are checked in millisecond resolution, so their
        // lower bound is divided by 1000 inside validateTimestamp.
        validateTimestamp(messageDescription, true, "outTs", view.getOutTs(), view.getSendTs(), TimeUnit.MILLISECONDS, errors);

        validateTimestamp(messageDescription, true, "preSerializeTs", view.getPreSerializeTs(), view.getOutTs(), TimeUnit.MICROSECONDS, errors);
        validateTimestamp(messageDescription, true, "postSerializeTs", view.getPostSerializeTs(), view.getPreSerializeTs(), TimeUnit.MICROSECONDS, errors);
        validateTimestamp(messageDescription, true, "preWireTs", view.getPreWireTs(), view.getPostSerializeTs(), TimeUnit.MICROSECONDS, errors);

        validateTimestamp(messageDescription, false, "postWireTs", view.getPostWireTs(), minTs, TimeUnit.MICROSECONDS, errors);
        validateTimestamp(messageDescription, false, "preDeserializeTs", view.getPreDeserializeTs(), view.getPostWireTs(), TimeUnit.MICROSECONDS, errors);
        validateTimestamp(messageDescription, false, "postDeserializeTs", view.getPostDeserializeTs(), view.getPreDeserializeTs(), TimeUnit.MICROSECONDS, errors);
        validateTimestamp(messageDescription, false, "preProcessingTs", view.getPreProcessingTs(), view.getPostDeserializeTs(), TimeUnit.MILLISECONDS, errors);
        validateTimestamp(messageDescription, false, "receiveTs", view.getReceiveTs(), view.getPreProcessingTs(), TimeUnit.MICROSECONDS, errors);
        validateTimestamp(messageDescription, false, "postProcessingTs", view.getPostProcessingTs(), view.getReceiveTs(), TimeUnit.MILLISECONDS, errors);
        return view.getPreWireTs();
    }

    /**
     * For a received message, createTs must be present, and the sender-side stamps from sendTs to
     * postSerializeTs must be zero. preWireTs is required only when supportsPreWireTsPropagation
     * is true. postWireTs through postProcessingTs must be present and in order. receiveTs is
     * returned as the lower bound for the next send.
     */
    private long validateReceivedMessageTimestamps(String messageDescription,
                                                   MessageView view,
                                                   long originTs,
                                                   long minTs,
                                                   final StringBuilder errors) {
        if (supportsOriginTsPropagation() && originTs > 0) {
            try {
                Assert.assertEquals(messageDescription + " should have an originTs", originTs, view.getOriginTs());
            }
            catch (AssertionError assertion) {
                if (errors == null) {
                    throw assertion;
                }
                errors.append(assertion.getMessage() + "\n");
            }
        }
        else {
            validateTimestamp(messageDescription, false, "originTs", view.getOriginTs(), minTs, TimeUnit.MICROSECONDS, errors);
        }

        validateTimestamp(messageDescription, true, "createTs", view.getCreateTs(), minTs, TimeUnit.MICROSECONDS, errors);
        validateTimestamp(messageDescription, false, "sendTs", view.getSendTs(), view.getCreateTs(), TimeUnit.MICROSECONDS, errors);
        validateTimestamp(messageDescription, false, "outTs", view.getOutTs(), view.getSendTs(), TimeUnit.MILLISECONDS, errors);
        validateTimestamp(messageDescription, false, "preSerializeTs", view.getPreSerializeTs(), view.getOutTs(), TimeUnit.MICROSECONDS, errors);
        validateTimestamp(messageDescription, false, "postSerializeTs", view.getPostSerializeTs(), view.getPreSerializeTs(), TimeUnit.MICROSECONDS, errors);
        // The preWireTs bound is minTs, the previous hop's preWireTs, rather than a stamp of this
        // message.
        validateTimestamp(messageDescription, supportsPreWireTsPropagation(), "preWireTs", view.getPreWireTs(), minTs, TimeUnit.MICROSECONDS, errors);
        validateTimestamp(messageDescription, true, "postWireTs", view.getPostWireTs(), minTs, TimeUnit.MICROSECONDS, errors);
        validateTimestamp(messageDescription, true, "preDeserializeTs", view.getPreDeserializeTs(), view.getPostWireTs(), TimeUnit.MICROSECONDS, errors);
        validateTimestamp(messageDescription, true, "postDeserializeTs", view.getPostDeserializeTs(), view.getPreDeserializeTs(), TimeUnit.MICROSECONDS, errors);
        validateTimestamp(messageDescription, true, "preProcessingTs", view.getPreProcessingTs(), view.getPostDeserializeTs(), TimeUnit.MILLISECONDS, errors);
        validateTimestamp(messageDescription, true, "receiveTs", view.getReceiveTs(), view.getPreProcessingTs(), TimeUnit.MICROSECONDS, errors);
        validateTimestamp(messageDescription, true, "postProcessingTs", view.getPostProcessingTs(), view.getReceiveTs(), TimeUnit.MILLISECONDS, errors);
        return view.getReceiveTs();
    }

    /**
     * For a send made while handling a received message, the stamps are checked as for an
     * unsolicited send. originTs, however, must equal the origin value whenever propagation is
     * supported and the origin is positive. preWireTs is returned.
     */
    private long validateSolicitedSendTimestamps(String messageDescription,
                                                 MessageView view,
                                                 long originTs,
                                                 long minTs,
                                                 final StringBuilder errors) {
        if (supportsOriginTsPropagation() && originTs > 0) {
            try {
                Assert.assertEquals(messageDescription + " should have an originTs", originTs, view.getOriginTs());
            }
            catch (AssertionError assertion) {
                if (errors == null) {
                    throw assertion;
                }
                errors.append(assertion.getMessage()).append("\n");
            }
        }
        else {
            validateTimestamp(messageDescription, false, "originTs", view.getOriginTs(), minTs, TimeUnit.MICROSECONDS, errors);
        }

        validateTimestamp(messageDescription, true, "createTs", view.getCreateTs(), minTs, TimeUnit.MICROSECONDS, errors);
        validateTimestamp(messageDescription, true, "sendTs", view.getSendTs(), view.getCreateTs(), TimeUnit.MICROSECONDS, errors);
        validateTimestamp(messageDescription, true, "outTs", view.getOutTs(), view.getSendTs(), TimeUnit.MILLISECONDS, errors);
        validateTimestamp(messageDescription, true, "preSerializeTs", view.getPreSerializeTs(), view.getOutTs(), TimeUnit.MICROSECONDS, errors);
        validateTimestamp(messageDescription, true, "postSerializeTs", view.getPostSerializeTs(), view.getPreSerializeTs(), TimeUnit.MICROSECONDS, errors);
        validateTimestamp(messageDescription, true, "preWireTs", view.getPreWireTs(), view.getPostSerializeTs(), TimeUnit.MICROSECONDS, errors);
        validateTimestamp(messageDescription, false, "postWireTs", view.getPostWireTs(), minTs, TimeUnit.MICROSECONDS, errors);
        validateTimestamp(messageDescription, false, "preDeserializeTs", view.getPreDeserializeTs(), view.getPostWireTs(), TimeUnit.MICROSECONDS, errors);
        validateTimestamp(messageDescription, false, "postDeserializeTs", view.getPostDeserializeTs(), view.getPreDeserializeTs(), TimeUnit.MICROSECONDS, errors);
        validateTimestamp(messageDescription, false, "preProcessingTs", view.getPreProcessingTs(), view.getPostDeserializeTs(), TimeUnit.MILLISECONDS, errors);
        validateTimestamp(messageDescription, false, "receiveTs", view.getReceiveTs(), view.getPreProcessingTs(), TimeUnit.MICROSECONDS, errors);
        validateTimestamp(messageDescription, false, "postProcessingTs", view.getPostProcessingTs(), view.getReceiveTs(), TimeUnit.MILLISECONDS, errors);
        return view.getPreWireTs();
    }

    /**
     * An expected stamp must be non-zero, at least the lower bound, and below the current time in
     * the chosen resolution; an unexpected stamp must be exactly 0. Any other resolution throws
     * IllegalArgumentException, which is not caught. Assertion failures are appended when
     * validationErrors is non-null, so one call can record a failure without stopping later
     * checks.
     */
    private void validateTimestamp(String messageDescription,
                                   boolean expected,
                                   String timestampDescription,
                                   long timestamp,
                                   long minTsMicros,
                                   TimeUnit resolution,
                                   StringBuilder validationErrors) {
        try {
            if (expected) {
                Assert.assertNotEquals(messageDescription + " should have " + timestampDescription, 0L, timestamp);
                long now = UtlTime.now();
                long adjustedTimestamp = timestamp;
                long adjustedMinTs = minTsMicros;
                switch (resolution) {
                    case MICROSECONDS:
                        break;
                    case MILLISECONDS:
                        // For millisecond-resolution stamps the lower bound (minTsMicros) and
                        // "now" are both divided by 1000, so the raw millisecond stamp is
                        // compared against bounds in the same unit.
                        adjustedMinTs = minTsMicros / 1000;
                        // Integer division truncates here: a lower bound of 1,234,567 becomes
                        // 1,234, so a millisecond stamp of 1,234 passes the >= check.
                        now /= 1000;
                        break;
                    default:
                        throw new IllegalArgumentException("Invalid timestamp resolution: " + resolution);
                }
                Assert.assertTrue(messageDescription + " should have " + timestampDescription + " greater than " + minTsMicros + " but was " + adjustedTimestamp,
                                  adjustedTimestamp >= adjustedMinTs);
                Assert.assertTrue(messageDescription + " should have " + timestampDescription + " less than " + now + " but was " + adjustedTimestamp, adjustedTimestamp < now);
            }
            else {
                Assert.assertEquals(messageDescription + " should not have " + timestampDescription, 0L, timestamp);
            }
        }
        catch (AssertionError assertion) {
            if (validationErrors == null) {
                throw assertion;
            }
            validationErrors.append(assertion.getMessage() + "\n");
        }
    }

    /**
     * Ignored load test. The sender sends guaranteed messages under UtlGovernor, and the sender's
     * handler relays a copy of each message it receives to the forwarder's R_GUAR_1 channel.
     */
    @Test
    @Ignore
    public final void testSendGuaranteed() throws Exception {
        sender.setHoldMessages(false);
        forwarder.setHoldMessages(false);
        receiver.setHoldMessages(false);

        final MessageChannel forwardChannel = forwarder.getChannel(R_GUAR_1);
        sender.setHandler(SMATckMessage.class, new SMATCKMessageHandler<SMATckMessage>() {

            public void handle(SMATckMessage message,
                               AbstractSMATckAepTestApp app) throws Exception {
                // forward on to request channel
                app.sendMessage(forwardChannel, message.copy());
            }
        });

        // UtlGovernor.run is given 100000, 10 and the runnable. The runnable keeps its own count
        // and prints progress every 1000 sends: ++sent hits 1000, 2000, and so on.
        UtlGovernor.run(100000, 10, new Runnable() {

            private int sent;

            @Override
            public void run() {
                sender.sendMessage(sender.getChannel(F_GUAR_1), SMATckMessage.create());
                if (++sent % 1000 == 0) {
                    System.out.println("Sent: " + sent);
                }
            }
        });

        assertSentAndReceivedMessageEqual(sender, forwarder, F_GUAR_1);
    }

    /**
     * Placeholder tests, ignored and with empty bodies.
     */
    @Test
    @Ignore("Not yet implemented")
    public void testMessageKeyResolution() {
    }

    @Test
    @Ignore("Not yet implemented")
    public void testChannelFilters() {
    }

    /**
     * Restarts all three apps. The round-trip tests call it only when replies are enabled, and
     * before they install any handler.
     */
    private final void workAroundXPLATFORM1494() throws Throwable {
        restartAll();
    }

    /**
     * Stops the sender, forwarder and receiver servers. It then recreates forwarder, receiver and
     * sender from each old app's name, instance id, class and the server's own override map, so
     * override edits made through getServer() carry over. The new apps replace the static fields.
     * It finishes by waiting, with a limit of 30, for messaging and for the guaranteed channels
     * each app uses.
     */
    private final void restartAll() throws Throwable {
        stopServer(sender.getServer(), true);
        stopServer(forwarder.getServer(), true);
        stopServer(receiver.getServer(), true);
        // The old app's descriptor and server are still read after its server was stopped above,
        // to rebuild the same configuration.
        forwarder = createApp(forwarder.descriptor.getName(), forwarder.getServer().getInstanceId(), forwarder.getClass(), forwarder.getServer().getConfigOverrides());
        receiver = createApp(receiver.descriptor.getName(), receiver.getServer().getInstanceId(), receiver.getClass(), receiver.getServer().getConfigOverrides());
        sender = createApp(sender.descriptor.getName(), sender.getServer().getInstanceId(), sender.getClass(), sender.getServer().getConfigOverrides());

        sender.getEngine().waitForMessagingToStart();
        sender.waitForChannelUp(F_GUAR_1, 30);

        forwarder.getEngine().waitForMessagingToStart();
        forwarder.waitForChannelUp(F_GUAR_REP_1, 30);
        forwarder.waitForChannelUp(R_GUAR_1, 30);

        receiver.getEngine().waitForMessagingToStart();
        receiver.waitForChannelUp(R_GUAR_1, 30);
    }

    /**
     * Flushes pending acknowledgements on a fixed list of guaranteed channels per app, and only
     * when the binding reports that acks require a flush. A channel the app doesn't have is
     * skipped. The app is matched by identity against the static fields, so any other instance,
     * such as a second sender, gets an IllegalArgumentException.
     */
    private final void ensureAcksFlushed(AbstractSMATckAepTestApp app) throws Exception {
        String[] channels;

        if (app == forwarder) {
            channels = new String[] {
                    F_GUAR_1, R_GUAR_REP_1
            };
        }
        else if (app == receiver) {
            channels = new String[] {
                    R_GUAR_REP_1
            };
        }
        else if (app == sender) {
            channels = new String[] {
                    F_GUAR_REP_1
            };
        }
        else {
            throw new IllegalArgumentException("unknown app: " + app.getClass());
        }

        for (String channel : channels) {
            if (app.getChannel(channel) != null) {
                MessageBusBinding messageBusBinding = app.getChannel(channel).getMessageBusBinding();

                if (messageBusBinding.acksRequireFlush()) {
                    messageBusBinding.flush(null);
                }
            }
        }
    }

    /**
     * Per-test callback installed with setHandler. It receives the message and the app that
     * received it, so it can send through that app. onMessage calls it through a raw reference, so
     * T is not checked at dispatch.
     */
    public interface SMATCKMessageHandler<T extends MessageView> {

        void handle(T message,
                    AbstractSMATckAepTestApp app) throws Exception;
    }
}
