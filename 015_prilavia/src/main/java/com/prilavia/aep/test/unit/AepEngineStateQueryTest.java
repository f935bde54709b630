/*
 * Runs a parameterized JUnit test of a forwarder engine whose store is made queryable. The rows
 * cover combinations of store, HA policy, persistence, clustering, recovery and message encoding.
 * setupTestcase builds a sender, a forwarder (plus a backup when clustered) and a receiver, then
 * gives every app the row's HA policy and the encoding's state and message factories.
 * MessageHandler subclasses receive each generated message type, resolve the state for it and keep
 * any failure in handlerError, which the test thread rethrows after checking receipts.
 * AddUpdateRemoveHandler builds an index on Child1.intField when the store binding role changes
 * and writes that field for every message.
 */
package com.prilavia.aep.test.unit;

import com.eaio.uuid.UUID;
import com.prilavia.aep.AepEngine;
import com.prilavia.aep.annotations.EventHandler;
import com.prilavia.aep.test.unit.generated.json.Factory;
import com.prilavia.aep.test.unit.generated.json.Repository;
import com.prilavia.aep.test.unit.generated.proto.Message;
import com.prilavia.ods.IStoreField;
import com.prilavia.ods.impl.StoreBindingRoleChangedEvent;
import com.prilavia.query.index.IdxIndex;
import com.prilavia.sma.MessageView;
import com.prilavia.util.UtlReflection;

import java.util.Arrays;
import java.util.Collection;

import org.junit.Before;
import org.junit.Ignore;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExpectedException;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;

@RunWith(Parameterized.class)
public class AepEngineStateQueryTest extends AepSFRTestBase {

    /**
     * Each row fills the six public fields below in order, and the name pattern puts the index
     * first in the method name, which testCaseId depends on. Of the twelve rows, EventSourcing
     * appears only unclustered and non-persistent, and every clustered or recovery row also has a
     * store and persistence.
     */
    @Parameterized.Parameters(name = "{index}: hasStore={0}, haPolicy={1}, persistent={2}, clustered={3}, testRecovery={4}, encoding={5}")
    public static Collection<Object[]> data() {
        final Object[][] data = new Object[][] {
            { false, AepEngine.HAPolicy.EventSourcing, false, false, false, AepEngineTestObject.EncodingType.Proto},
            { true, AepEngine.HAPolicy.EventSourcing, false, false, false, AepEngineTestObject.EncodingType.Proto},
            { false, AepEngine.HAPolicy.StateReplication, false, false, false, AepEngineTestObject.EncodingType.Proto},
            { true, AepEngine.HAPolicy.StateReplication, true, false, false, AepEngineTestObject.EncodingType.Proto},
            { true, AepEngine.HAPolicy.StateReplication, true, true, false, AepEngineTestObject.EncodingType.Proto},
            { true, AepEngine.HAPolicy.StateReplication, true, false, true, AepEngineTestObject.EncodingType.Proto},
            { true, AepEngine.HAPolicy.StateReplication, true, true, true, AepEngineTestObject.EncodingType.Proto},
            { false, AepEngine.HAPolicy.StateReplication, false, false, false, AepEngineTestObject.EncodingType.Xbuf},
            { true, AepEngine.HAPolicy.StateReplication, true, false, false, AepEngineTestObject.EncodingType.Xbuf},
            { true, AepEngine.HAPolicy.StateReplication, true, true, false, AepEngineTestObject.EncodingType.Xbuf},
            { true, AepEngine.HAPolicy.StateReplication, true, false, true, AepEngineTestObject.EncodingType.Xbuf},
            { true, AepEngine.HAPolicy.StateReplication, true, true, true, AepEngineTestObject.EncodingType.Xbuf},
        };
        return Arrays.asList(data);
    }

    @Parameterized.Parameter(0)
    public boolean hasStore;
    @Parameterized.Parameter(1)
    public AepEngine.HAPolicy haPolicy;
    @Parameterized.Parameter(2)
    public boolean persistent;
    @Parameterized.Parameter(3)
    public boolean clustered;
    @Parameterized.Parameter(4)
    public boolean testRecovery;
    @Parameterized.Parameter(5)
    public AepEngineTestObject.EncodingType encoding;

    @Rule
    public ExpectedException eventSourcingNotSupported = ExpectedException.none();

    private Sender sender;
    private Forwarder forwarder;
    private Forwarder forwarderBackup;
    private Receiver receiver;

    @Override
    public String testCaseId() {
        // JUnit names parameterized methods as name[pattern], so the name must contain a colon or
        // substring gets -1 and throws.
        final String methodName = testcaseName.getMethodName();
        // For example "testIndexing[3: hasStore=true, ...]" is cut to "testIndexing[3" and becomes
        // "testIndexing-3".
        return methodName.substring(0, methodName.indexOf(":")).replace('[', '-');
    }

    @Before
    public void setupTestcase() {
        setVerbose(false);

        this.sender = createSender("standalone");
        // The forwarder takes the primary role only when clustered, pairing it with the backup
        // created below.
        this.forwarder = createForwarder(clustered ? "primary" : "standalone")
                            .setStoreEnabled(hasStore)
                            .setClustered(clustered)
                            .setPersistent(persistent);
        if (hasStore) {
            // Only rows with a store touch the descriptor; storeless rows leave queryability at
            // its default.
            this.forwarder.storeDescriptor.setQueryable(true);
        }

        if (clustered) {
            this.forwarderBackup = createForwarder("backup")
                    .setStoreEnabled(hasStore)
                    .setClustered(clustered)
                    .setPersistent(persistent);

            // Set without checking hasStore, which matches the data because every clustered row
            // also has hasStore true.
            this.forwarderBackup.storeDescriptor.setQueryable(true);
        }

        this.receiver = createReceiver("standalone");
        this.receiver.engineDescriptor.setPerformDuplicateChecking(false);

        // The HA policy set here also decides, in getState, whether handlers read engine-owned
        // state or a local repository.
        for (final AepSFRTestAppBase<?> app : apps) {
            app.engineDescriptor.setHAPolicy(haPolicy);
        }

        // Each encoding installs its own generated Repository as the state type and its Factory
        // for state on every app and for messages on the sender. The handlers and
        // getOrCreateEntityField cast to the same package's types, so these must match.
        switch (encoding) {
            case Json:
                for (final AepSFRTestAppBase<?> app : this.apps) {
                    app.setStateType(Repository.class);
                    app.engineDescriptor.addStateFactory(Factory.class.getName());
                    this.sender.engineDescriptor.addMessageFactory(Factory.class.getName());
                }
                break;

            case Proto:
                for (final AepSFRTestAppBase<?> app : this.apps) {
                    app.setStateType(com.prilavia.aep.test.unit.generated.proto.Repository.class);
                    app.engineDescriptor.addStateFactory(com.prilavia.aep.test.unit.generated.proto.Factory.class.getName());
                    this.sender.engineDescriptor.addMessageFactory(com.prilavia.aep.test.unit.generated.proto.Factory.class.getName());
                }
                break;

            case Xbuf:
                for (final AepSFRTestAppBase<?> app : this.apps) {
                    app.setStateType(com.prilavia.aep.test.unit.generated.xbuf.Repository.class);
                    app.engineDescriptor.addStateFactory(com.prilavia.aep.test.unit.generated.xbuf.Factory.class.getName());
                    this.sender.engineDescriptor.addMessageFactory(com.prilavia.aep.test.unit.generated.xbuf.Factory.class.getName());
                }
                break;

            case Raw:
                // Raw has no generated types here, so a Raw row fails in setup before the test
                // body runs.
                throw new UnsupportedOperationException("Raw support not enabled");
        }
    }

    /**
     * Base for handlers added to a forwarder: the three annotated methods receive the Proto, Xbuf
     * and Json message types, and each passes through handleInternal to handle with the resolved
     * state.
     */
    public abstract class MessageHandler {
        protected Object state;
        /**
         * volatile because the engine's dispatch thread writes it and the test thread reads it
         * after waiting for receipts; only the latest failure is kept.
         */
        volatile Throwable handlerError;

        @EventHandler public void onProtoMessage(final Message protoMessage) {
            handleInternal(protoMessage);
        }

        @EventHandler public void onXbufMessage(final com.prilavia.aep.test.unit.generated.xbuf.Message xbufMessage) {
            handleInternal(xbufMessage);
        }

        @EventHandler public void onJsonMessage(final com.prilavia.aep.test.unit.generated.json.Message jsonMessage) {
            handleInternal(jsonMessage);
        }

        private void handleInternal(final MessageView message) {
            // Catching Throwable keeps an assertion or exception raised in handle inside the
            // handler; the test rethrows it later.
            try {
                this.handle(message, getState(message));
            } catch (final Throwable t) {
                this.handlerError = t;
            }
        }

        protected Object getState(final MessageView message)  {
            // Under StateReplication the engine owns the state, so it is fetched per message from
            // the enclosing test's forwarder field, not from a subclass's own forwarder field.
            // Otherwise one repository of the current encoding is created on first use and reused
            // for every later message.
            if (haPolicy == AepEngine.HAPolicy.StateReplication) {
                this.state = forwarder.engine.getApplicationState(message);
            } else if (this.state == null) {
                switch (encoding) {
                    case Json:
                        this.state = com.prilavia.aep.test.unit.generated.json.Repository.create();
                        break;

                    case Proto:
                        this.state = com.prilavia.aep.test.unit.generated.proto.Repository.create();
                        break;

                    case Xbuf:
                        this.state = com.prilavia.aep.test.unit.generated.xbuf.Repository.create();
                        break;
                }
            }

            return this.state;
        }

        public abstract void handle(MessageView message, Object state) throws Exception;
    }

    /**
     * Holds the forwarder it is attached to so the role-change callback can reach that engine's
     * store and query engine.
     */
    private class AddUpdateRemoveHandler extends MessageHandler {
        Forwarder forwarder;
        IdxIndex<java.lang.Integer, UUID> intFieldIndex;

        AddUpdateRemoveHandler(final Forwarder forwarder) {
            super();
            this.forwarder = forwarder;
        }

        @EventHandler public void onRoleChangeEvent(final StoreBindingRoleChangedEvent event) {
            // The index is built when the store binding changes role, using the path
            // "Child1.intField" on that forwarder's query engine.
            final IStoreField<Integer> intField = forwarder.engine.getStore().getQueryEngine().getField("Child1.intField");
            forwarder.engine.getStore().getQueryEngine().createIndex(intField, false);
            this.intFieldIndex = forwarder.engine.getStore().asQueryRepository().getIndex(intField);
        }

        @Override
        public void handle(final MessageView message, final Object state) throws Exception {
            // Each message sets the child's intField to 2, creating the child on the first
            // message, so the indexed field changes in the state.
            final Object child = getOrCreateEntityField(state);
            UtlReflection.setNonNestedProperty(child, "intField", 2);
        }
    }

    @Test @Ignore
    public void testIndexing() throws Throwable {
        // Handlers must be added before startApps so the role-change event reaches them and the
        // index exists before messages arrive.
        final AddUpdateRemoveHandler handler = new AddUpdateRemoveHandler(forwarder);
        forwarder.addEventHandler(handler);

        AddUpdateRemoveHandler backupHandler = null;
        // The backup gets its own handler so its store builds the same index when its binding role
        // changes.
        if (this.clustered) {
            backupHandler = new AddUpdateRemoveHandler(this.forwarderBackup);
            this.forwarderBackup.addEventHandler(backupHandler);
        }

        startApps();

        final int sendCount = 10;
        for (int i=0; i < sendCount; i++) {
            // Ten identical messages go out on one fixed channel; the forwarder then waits for all
            // ten.
            sender.sendMessage(CHANNELS[0][1][0][1],
                    AepEngineTestMessage.create(encoding, false).getMessage());
        }

        forwarder.waitForMessageReceipt(sendCount);

        // With testRecovery, the forwarder restarts after receipt and must rebuild its state
        // before the receipt check below.
        if (testRecovery) {
            restartApp(forwarder);
        }

        forwarder.assertExpectedReceipt(5, sendCount);

        // Failures inside the handler surface here, after the receipt check, so a handler error is
        // reported even when counts match.
        if (handler.handlerError != null) {
            throw handler.handlerError;
        }
    }

    /**
     * Returns the Child1 held in the root state's entity field, attaching a new one the first time
     * so later messages update the same child. rootState must be the current encoding's Repository
     * or the cast throws ClassCastException; Raw reaches the default branch and throws.
     */
    private final Object getOrCreateEntityField(final Object rootState) {
        switch (encoding) {
            case Json: {
                final com.prilavia.aep.test.unit.generated.json.Repository state = (com.prilavia.aep.test.unit.generated.json.Repository) rootState;
                if (!state.hasEntityField()) {
                    state.setEntityField(com.prilavia.aep.test.unit.generated.json.Child1.create());
                }
                return state.getEntityField();
            }

            case Proto: {
                final com.prilavia.aep.test.unit.generated.proto.Repository state = (com.prilavia.aep.test.unit.generated.proto.Repository) rootState;
                if (!state.hasEntityField()) {
                    state.setEntityField(com.prilavia.aep.test.unit.generated.proto.Child1.create());
                }
                return state.getEntityField();
            }

            case Xbuf: {
                final com.prilavia.aep.test.unit.generated.xbuf.Repository state = (com.prilavia.aep.test.unit.generated.xbuf.Repository) rootState;
                if (!state.hasEntityField()) {
                    state.setEntityField(com.prilavia.aep.test.unit.generated.xbuf.Child1.create());
                }
                return state.getEntityField();
            }

            default:
                throw new UnsupportedOperationException("Unsupported encoding");
        }
    }
}
