/*
 * Scripted handler for a restart test that applies one fixed sequence of state changes, keyed on
 * how many messages have been counted, for proto, xbuf and json message types. Channel up/down
 * events keep the inherited channel1 and channel2 fields current, and message 1 of the script
 * sends on channel2. Every handler shares the same volatile counters, which a test thread polls
 * through waitForExpectedMessageReceipt. Messages handled while the engine is Starting run the
 * script without raising inMessageCount, so they repeat whichever step the current count selects,
 * or none when it is 0 or above 7.
 */
package com.prilavia.aep.test.unit;

import com.prilavia.aep.AepEngine;
import com.prilavia.aep.AepEngine.HAPolicy;
import com.prilavia.aep.AepEngine.State;
import com.prilavia.aep.annotations.EventHandler;
import com.prilavia.aep.event.AepChannelDownEvent;
import com.prilavia.aep.event.AepChannelUpEvent;
import com.prilavia.aep.test.unit.AepEngineTestObject.EncodingType;
import com.prilavia.aep.test.unit.generated.proto.Child4;
import com.prilavia.aep.test.unit.generated.proto.Message;
import com.prilavia.aep.test.unit.generated.proto.Repository;

public final class AepEngineLogRestartTestApp extends AepEngineTestApp {

    /**
     * Must be assigned before any message arrives; every handler reads its state, HA policy and
     * role, and sends and fetches application state through it.
     */
    AepEngine engine;
    /**
     * Volatile so a polling test thread sees increments made on the engine's dispatch thread; the
     * increments themselves are not atomic and rely on a single dispatching thread.
     */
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
     * Checks up to 10 times with a one second sleep between checks, so it gives up after about ten
     * seconds. It returns true as soon as inMessageCount reaches the target. An interrupt is
     * swallowed and the loop simply moves on to the next check.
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

    /**
     * The inherited channel fields are set on up events and cleared on down events; a send while
     * channel2 is down passes null to the engine.
     */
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
        // Only messages handled outside Starting are counted; under EventSourcing each one counted
        // here is also a transaction.
        if (engine.getState() != State.Starting) {
            inMessageCount++;
            if (engine.isPrimary()) {
                primaryInMessageCount++;
            }
            countAsTxn |= (engine.getHAPolicy() == HAPolicy.EventSourcing);
        }

        boolean sendMessage = false;
        // The cast assumes the engine's application state for this message is the proto
        // Repository.
        Repository state = (Repository) engine.getApplicationState(message);
        if (inMessageCount == 1) {
            System.out.println("Creating LongMap in tx " + message.getTransactionId());
            // Only the getter is called and its result is discarded; step 1 is also the only step
            // that sends.
            state.getLongMapField();
            sendMessage = true;
        } else if (inMessageCount == 2) {
            System.out.println("Doing nothing in tx " + message.getTransactionId());
            // Do nothing
        } else if (inMessageCount == 3) {
            System.out.println("Doing nothing in tx " + message.getTransactionId());
            // Do nothing
        } else if (inMessageCount == 4) {
            System.out.println("Adding child to map in tx " + message.getTransactionId());
            // Key 1 is shared by steps 4 to 7: put here, removed at 5, put again at 6 and removed
            // at 7.
            state.getLongMapField().put(1L, Child4.create());
        } else if (inMessageCount == 5) {
            System.out.println("Removing child and shutting down in tx " + message.getTransactionId());
            state.getLongMapField().remove(1L);
            // Marks the current transaction as last; the log text calls this step shutting down.
            engine.setAsLastTransaction(null, true);
        } else if (inMessageCount == 6) {
            System.out.println("Adding child to map in tx " + message.getTransactionId());
            state.getLongMapField().put(1L, Child4.create());
        } else if (inMessageCount == 7) {
            System.out.println("Removing child and shutting down in tx " + message.getTransactionId());
            // The removed child is dereferenced on the next line, so step 7 relies on step 6
            // having put key 1.
            Child4 child = state.getLongMapField().remove(1L);
            System.out.println("Removed child: " + child.getId());
            // Only the log line is skipped while Starting; setAsLastTransaction below runs in
            // every state.
            if (engine.getState() != State.Starting) {
                System.out.println("Setting as last transaction for message txid: " + message.getTransactionId());
            }
            engine.setAsLastTransaction(null, true);
        }

        if (sendMessage) {
            AepEngineTestMessage out = new AepEngineTestMessage(EncodingType.Proto);
            out.getMessage().setMessageBus("aeptest1");
            out.getMessage().setMessageChannel("channel2");
            // Sends on whatever channel2 currently holds, as set by the channel2 up handler.
            engine.sendMessage(channel2, out.getMessage());

            // The send happens in every state, but only sends outside Starting are counted.
            if (engine.getState() != State.Starting) {
                outMessageCount++;
                if (engine.isPrimary()) {
                    primaryOutMessageCount++;
                }
            }
            // A message that sends always counts as a transaction, whatever the HA policy.
            countAsTxn |= true;
        }

        // A gap is a run of uncounted messages after a counted one. For example, flags T, F, F, T,
        // F give numGaps 2, because only the first F of each run increments it.
        if (countAsTxn) {
            txnCount++;
            lastMessageCounted = true;
        } else {
            if (lastMessageCounted) {
                numGaps++;
            }
            lastMessageCounted = false;
        }
    }

    /**
     * Same script as the proto handler for the xbuf types; the counters and lastMessageCounted are
     * shared, so all encodings advance one sequence.
     */
    @EventHandler
    public void onXbufMessageHandler(com.prilavia.aep.test.unit.generated.xbuf.Message message) {
        boolean countAsTxn = false;
        if (engine.getState() != State.Starting) {
            inMessageCount++;
            if (engine.isPrimary()) {
                primaryInMessageCount++;
            }
            countAsTxn |= (engine.getHAPolicy() == HAPolicy.EventSourcing);
        }

        boolean sendMessage = false;
        // The cast assumes the application state for an xbuf message is the xbuf Repository.
        com.prilavia.aep.test.unit.generated.xbuf.Repository state = (com.prilavia.aep.test.unit.generated.xbuf.Repository)engine.getApplicationState(message);
        if (inMessageCount == 1) {
            System.out.println("Creating LongMap in tx " + message.getTransactionId());
            state.getLongMapField();
            sendMessage = true;
        } else if (inMessageCount == 2) {
            System.out.println("Doing nothing in tx " + message.getTransactionId());
            // Do nothing
        } else if (inMessageCount == 3) {
            System.out.println("Doing nothing in tx " + message.getTransactionId());
            // Do nothing
        } else if (inMessageCount == 4) {
            System.out.println("Adding child to map in tx " + message.getTransactionId());
            state.getLongMapField().put(1L, com.prilavia.aep.test.unit.generated.xbuf.Child4.create());
        } else if (inMessageCount == 5) {
            System.out.println("Removing child and shutting down in tx " + message.getTransactionId());
            state.getLongMapField().remove(1L);
            engine.setAsLastTransaction(null, true);
        } else if (inMessageCount == 6) {
            System.out.println("Adding child to map in tx " + message.getTransactionId());
            state.getLongMapField().put(1L, com.prilavia.aep.test.unit.generated.xbuf.Child4.create());
        } else if (inMessageCount == 7) {
            System.out.println("Removing child and shutting down in tx " + message.getTransactionId());
            // As in the proto handler, the child must be present or the next line fails.
            com.prilavia.aep.test.unit.generated.xbuf.Child4 child = state.getLongMapField().remove(1L);
            System.out.println("Removed child: " + child.getId());
            if (engine.getState() != State.Starting) {
                System.out.println("Setting as last transaction for message txid: " + message.getTransactionId());
            }
            engine.setAsLastTransaction(null, true);
       }

        if (sendMessage) {
            // The outgoing message is built with EncodingType.Proto, just as in the proto handler.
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
            countAsTxn |= true;
        }

        // Gap tracking follows the same rule as in the proto handler.
        if (countAsTxn) {
            txnCount++;
            lastMessageCounted = true;
        } else {
            if (lastMessageCounted) {
                numGaps++;
            }
            lastMessageCounted = false;
        }
    }

    /**
     * Same script again for the json types, with the same shared counters.
     */
    @EventHandler
    public void onJsonMessageHandler(com.prilavia.aep.test.unit.generated.json.Message message) {
        boolean countAsTxn = false;
        if (engine.getState() != State.Starting) {
            inMessageCount++;
            if (engine.isPrimary()) {
                primaryInMessageCount++;
            }
            countAsTxn |= (engine.getHAPolicy() == HAPolicy.EventSourcing);
        }

        boolean sendMessage = false;
        // The cast assumes the application state for a json message is the json Repository.
        com.prilavia.aep.test.unit.generated.json.Repository state = (com.prilavia.aep.test.unit.generated.json.Repository)engine.getApplicationState(message);
        if (inMessageCount == 1) {
            System.out.println("Creating LongMap in tx " + message.getTransactionId());
            state.getLongMapField();
            sendMessage = true;
        } else if (inMessageCount == 2) {
            System.out.println("Doing nothing in tx " + message.getTransactionId());
            // Do nothing
        } else if (inMessageCount == 3) {
            System.out.println("Doing nothing in tx " + message.getTransactionId());
            // Do nothing
        } else if (inMessageCount == 4) {
            System.out.println("Adding child to map in tx " + message.getTransactionId());
            state.getLongMapField().put(1L, com.prilavia.aep.test.unit.generated.json.Child4.create());
        } else if (inMessageCount == 5) {
            System.out.println("Removing child and shutting down in tx " + message.getTransactionId());
            state.getLongMapField().remove(1L);
            engine.setAsLastTransaction(null, true);
        } else if (inMessageCount == 6) {
            System.out.println("Adding child to map in tx " + message.getTransactionId());
            state.getLongMapField().put(1L, com.prilavia.aep.test.unit.generated.json.Child4.create());
        } else if (inMessageCount == 7) {
            System.out.println("Removing child and shutting down in tx " + message.getTransactionId());
            // Key 1 must have been put at step 6 for the dereference below to succeed.
            com.prilavia.aep.test.unit.generated.json.Child4 child = state.getLongMapField().remove(1L);
            System.out.println("Removed child: " + child.getId());
            if (engine.getState() != State.Starting) {
                System.out.println("Setting as last transaction for message txid: " + message.getTransactionId());
            }
            engine.setAsLastTransaction(null, true);
       }

        if (sendMessage) {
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
            countAsTxn |= true;
        }

        // Same transaction and gap counting as the other handlers.
        if (countAsTxn) {
            txnCount++;
            lastMessageCounted = true;
        } else {
            if (lastMessageCounted) {
                numGaps++;
            }
            lastMessageCounted = false;
        }
    }
}
