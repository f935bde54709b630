/*
 * Proto message handler for a logging test whose work depends on the running message count: even
 * counts change the repository state, multiples of three send on channel2, and the string field
 * can end the log with DOLAST or, on the primary, fail the store with FORCEFAIL. The put, update
 * and remove totals and the transaction and gap counts model what the engine should log under each
 * HA policy. passCountsToBackup folds one app's totals into another's under StateReplication.
 */
package com.prilavia.aep.test.unit;

import com.prilavia.aep.AepEngine;
import com.prilavia.aep.AepEngine.HAPolicy;
import com.prilavia.aep.AepEngine.State;
import com.prilavia.aep.annotations.EventHandler;
import com.prilavia.aep.event.AepChannelDownEvent;
import com.prilavia.aep.event.AepChannelUpEvent;
import com.prilavia.aep.test.unit.AepEngineTestObject.EncodingType;
import com.prilavia.aep.test.unit.generated.proto.Child1;
import com.prilavia.aep.test.unit.generated.proto.Child4;
import com.prilavia.aep.test.unit.generated.proto.ChildLongMap;
import com.prilavia.aep.test.unit.generated.proto.Message;
import com.prilavia.aep.test.unit.generated.proto.Repository;

public final class AepEngineLogTestApp extends AepEngineTestApp {

    AepEngine engine;
    volatile int inMessageCount;
    volatile int outMessageCount;
    volatile int primaryOutMessageCount;
    volatile int primaryInMessageCount;

    volatile int numPuts;
    volatile int numUpdates;
    volatile int numRemoves;
    volatile int txnCount;
    volatile int numGaps;
    /**
     * Starts true, so the first uncounted message already records a gap.
     */
    private boolean lastMessageCounted = true;

    /**
     * Up to 10 checks one second apart; returns true once inMessageCount reaches the target, and a
     * swallowed interrupt just ends that sleep early.
     */
    final boolean waitForExpectedMessageReceipt(int expectedMessageCount) {
        for (int i = 0; i < 10; i++) {
            System.out.println("received " + inMessageCount + "...");
            if (inMessageCount >= expectedMessageCount) {
                return true;
            }
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                // Do nothing
            }
        }
        return false;
    }

    @EventHandler(source = "channel1@aeptest1")
    public void onChannel1UpEventHandler(AepChannelUpEvent event) {
        channel1 = event.getMessageChannel();
    }

    @EventHandler(source = "channel1@aeptest1")
    public void onChannel1DownEventHandler(AepChannelDownEvent event) {
        channel1 = null;
    }

    @EventHandler(source = "channel2@aeptest1")
    public void onChannel2UpEventHandler(AepChannelUpEvent event) {
        channel2 = event.getMessageChannel();
    }

    @EventHandler(source = "channel2@aeptest1")
    public void onChannel2DownEventHandler(AepChannelDownEvent event) {
        channel2 = null;
    }

    @EventHandler
    public void onProtoMessageHandler(Message message) {

        boolean countAsTxn = false;
        // The count is worked on locally and stored only at the end, so a polling thread sees the
        // new value only after the message is fully handled.
        int currentCount = inMessageCount;

        if (engine.getState() != State.Starting) {
            currentCount++;
            if (engine.isPrimary()) {
                primaryInMessageCount++;
            }
            countAsTxn |= (engine.getHAPolicy() == HAPolicy.EventSourcing);
        }

        // The DOLAST check runs on any engine role, while FORCEFAIL is only honoured on the
        // primary.
        if (message.getStringField() != null) {
            if (message.getStringField().equals("DOLAST")) {
                if (engine.getState() != State.Starting) {
                    System.out.println("Setting as last transaction for message txid: " + message.getTransactionId());
                }
                engine.setAsLastTransaction(null, true);
            } else if (engine.isPrimary() && message.getStringField().equals("FORCEFAIL")) {
                engine.getStore().fail(new Exception("Intentional failure by test"));
            }
        }

        // Trace: count 2 sets fixlen 1 and puts key 1 (numPuts 4, numUpdates 1); count 4 puts key
        // 2 (numPuts 6); count 6 puts key 3 and sets key 2's longField to 3; count 8 puts key 4
        // and removes key 2.
        if ((currentCount % 2) == 0) {
            Repository state = (Repository) engine.getApplicationState(message);
            Child1 child = Child1.create();
            state.setEntityField(child);
            ChildLongMap longMapField = state.getLongMapField();
            // The first mutation counts 3 puts up front; each later one counts a put, an update
            // and a remove.
            if (numPuts == 0) {
                state.setFixlenField(1);
                numPuts += 3;
            } else {
                state.setFixlenField(state.getFixlenField() + 1);
                numPuts++;
                numRemoves++;
                numUpdates++;
            }
            longMapField.put(state.getFixlenField(), Child4.create());
            numPuts++;
            numUpdates++;
            if (state.getFixlenField() > 2) {
                Child4 lastChild = longMapField.get(state.getFixlenField() - 1L);
                lastChild.setLongField(state.getFixlenField());
                numUpdates++;
            }
            // numRemoves is raised even when the key two back is already absent.
            if (state.getFixlenField() > 3) {
                Child4 lastChild = longMapField.get(state.getFixlenField() - 2L);
                if (lastChild != null) {
                    longMapField.remove(state.getFixlenField() - 2L);
                }
                numRemoves++;
            }
            countAsTxn |= (engine.getHAPolicy() == HAPolicy.StateReplication);
        }
        if ((currentCount % 3) == 0) {
            AepEngineTestMessage out = new AepEngineTestMessage(EncodingType.Proto);
            out.getMessage().setMessageBus("aeptest1");
            out.getMessage().setMessageChannel("channel2");
            engine.sendMessage(channel2, out.getMessage());

            if (engine.getState() != State.Starting) {
                outMessageCount++;
                if (engine.isPrimary()) {
                    primaryOutMessageCount++;
                }
            }
            countAsTxn |= (engine.getHAPolicy() == HAPolicy.StateReplication);
        }

        // Under StateReplication the first message counts as a transaction even when it neither
        // changes state nor sends.
        if ((currentCount == 1) && (engine.getHAPolicy() == HAPolicy.StateReplication)) {
            countAsTxn = true;
        }

        // Gaps are tracked only under StateReplication; under other policies uncounted messages
        // leave lastMessageCounted unchanged.
        if (countAsTxn) {
                txnCount++;
                lastMessageCounted = true;
        } else if (engine.getHAPolicy() == HAPolicy.StateReplication) {
            if (lastMessageCounted) {
                numGaps++;
            }
            lastMessageCounted = false;
        }

        inMessageCount = currentCount;
    }

    /**
     * Adds this app's totals onto the given app's, only under StateReplication; the primary-only
     * counters are not passed on.
     */
    public void passCountsToBackup(AepEngineLogTestApp app) {
        if (engine.getHAPolicy() == HAPolicy.StateReplication) {
            app.inMessageCount += inMessageCount;
            app.outMessageCount += outMessageCount;
            app.txnCount += txnCount;

            app.numPuts += numPuts;
            app.numUpdates += numUpdates;
            app.numRemoves += numRemoves;

            app.numGaps += numGaps;
        }
    }
}
