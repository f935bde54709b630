/*
 * Makes a random change to an engine's application state for each update-state message and applies
 * the same change to a locally held expected Repository, keeping the two in step. Update messages
 * arrive on channel1 in xbuf, proto or json form, and all of them pass through
 * onUpdateStateMessage to updateState. updateState turns a random draw into an action with
 * StateUpdateAction.fromPct, fetches the engine's Repository for the message and calls one
 * mutator. Each mutator dispatches on the repository's encoding, edits the engine's object and the
 * lazily created expected object of that encoding, and bumps a Stats counter. After each message a
 * count rises and waiters are woken; a separate flag records the engine-stopped event, and
 * onStateCreated keeps the engine's Repository objects as the actual state.
 */
package com.prilavia.aep.test.unit;

import com.prilavia.aep.AepEngine;
import com.prilavia.aep.annotations.EventHandler;
import com.prilavia.aep.event.AepChannelDownEvent;
import com.prilavia.aep.event.AepChannelUpEvent;
import com.prilavia.aep.event.AepEngineStoppedEvent;
import com.prilavia.aep.event.AepStateCreatedEvent;
import com.prilavia.aep.test.unit.generated.xbuf.Child1;
import com.prilavia.aep.test.unit.generated.xbuf.Child4;
import com.prilavia.aep.test.unit.generated.xbuf.GracefulShutdownTriggerMessage;
import com.prilavia.aep.test.unit.generated.xbuf.Repository;
import com.prilavia.aep.test.unit.generated.xbuf.UpdateStateMessage;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;
import com.prilavia.sma.MessageChannel;
import com.prilavia.xbuf.test.unit.XbufStringFieldTest;

import java.util.Random;

/**
 * Two monitors are in play: this object's monitor guards totalMessageCount, and
 * engineStoppedObject guards stopReceived. The engine's handlers signal them, and callers block on
 * them through waitForMessageReceipt and waitForEngineToStop.
 */
public final class AepEngineStateReplicationTestApp {

    /**
     * Actions for updating state
     */
    private enum StateUpdateAction {
        /**
         * Each pct is the exclusive upper bound of the constant's slice of 0..99, cumulative in
         * declaration order, so a slice's width is its pct minus the previous pct. For example,
         * UpdateFixlen covers 0..7 (8 values) and UpdateVarlen covers 8..14 (7 values).
         */
        UpdateFixlen(8), UpdateVarlen(15), UpdateEntity(23), RemoveEntity(30), UpdateInQueue(38), UpdateInStringMap(45), UpdateInLongMap(53),
        /**
         * UpdateInQueue (30..37) and RemoveFromQueue (53..59) together take 15 of the 100 values.
         * updateState makes no change for them, yet such messages are still counted.
         * RemoveFromLongMap has the narrowest slice, 68..72.
         */
        RemoveFromQueue(60), RemoveFromStringMap(68), RemoveFromLongMap(73), ReplaceNestedChild(80), UpdateNestedChild(88),
        /**
         * RemoveNestedChild ends at 100, which gives it the widest slice, 88..99 (12 values), and
         * makes the bounds cover every result of random.nextInt(100).
         */
        RemoveNestedChild(100);

        /**
         * Set once by the constructor and read only by fromPct.
         */
        private int pct;

        StateUpdateAction(int pct) {
            this.pct = pct;
        }

        /**
         * Tests the bounds in ascending order and returns the first constant whose pct exceeds
         * val, so the checks must stay in declaration order. Example: val 42 fails every test up
         * to UpdateInQueue (38), then passes 42 < 45 and yields UpdateInStringMap. A negative val
         * yields UpdateFixlen.
         */
        private static final StateUpdateAction fromPct(int val) {
            if (val < UpdateFixlen.pct)
                return UpdateFixlen;
            else if (val < UpdateVarlen.pct)
                return UpdateVarlen;
            else if (val < UpdateEntity.pct)
                return UpdateEntity;
            else if (val < RemoveEntity.pct)
                return RemoveEntity;
            else if (val < UpdateInQueue.pct)
                return UpdateInQueue;
            else if (val < UpdateInStringMap.pct)
                return UpdateInStringMap;
            else if (val < UpdateInLongMap.pct)
                return UpdateInLongMap;
            else if (val < RemoveFromQueue.pct)
                return RemoveFromQueue;
            else if (val < RemoveFromStringMap.pct)
                return RemoveFromStringMap;
            else if (val < RemoveFromLongMap.pct)
                return RemoveFromLongMap;
            else if (val < ReplaceNestedChild.pct)
                return ReplaceNestedChild;
            else if (val < UpdateNestedChild.pct)
                return UpdateNestedChild;
            else if (val < RemoveNestedChild.pct)
                return RemoveNestedChild;
            // Reached only when val is 100 or more, which updateState never passes; a null result
            // would make the switch in updateState throw NullPointerException.
            return null;
        }
    }

    /**
     * Run stats
     */
    final class Stats {
        /**
         * One counter per outcome, raised by the mutators. Adds and updates are counted apart
         * because each mutator first checks whether its target exists, so the totals show how
         * often each branch ran.
         */
        int numUpdateFixLen;
        int numUpdateVarLen;
        int numAddEntity;
        int numUpdateEntity;
        int numRemoveEntity;
        int numAddToQueue;
        int numAddToStringMap;
        int numAddToLongMap;
        int numUpdateInQueue;
        int numUpdateInStringMap;
        int numUpdateInLongMap;
        int numRemoveFromQueue;
        int numRemoveFromStringMap;
        int numRemoveFromLongMap;
        int numReplaceNestedChild;
        int numAddNestedChild;
        int numUpdateNestedChild;
        int numRemoveNestedChild;

        /**
         * Lists the counters in field order, one per line as "...name=value", between a "Stats {"
         * line and a closing brace.
         */
        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder();

            sb.append("Stats {").append("\n");
            sb.append("...").append("numUpdateFixLen=").append(numUpdateFixLen).append("\n");
            sb.append("...").append("numUpdateVarLen=").append(numUpdateVarLen).append("\n");
            sb.append("...").append("numAddEntity=").append(numAddEntity).append("\n");
            sb.append("...").append("numUpdateEntity=").append(numUpdateEntity).append("\n");
            sb.append("...").append("numRemoveEntity=").append(numRemoveEntity).append("\n");
            sb.append("...").append("numAddToQueue=").append(numAddToQueue).append("\n");
            sb.append("...").append("numAddToStringMap=").append(numAddToStringMap).append("\n");
            sb.append("...").append("numAddToLongMap=").append(numAddToLongMap).append("\n");
            sb.append("...").append("numUpdateInQueue=").append(numUpdateInQueue).append("\n");
            sb.append("...").append("numUpdateInStringMap=").append(numUpdateInStringMap).append("\n");
            sb.append("...").append("numUpdateInLongMap=").append(numUpdateInLongMap).append("\n");
            sb.append("...").append("numRemoveFromQueue=").append(numRemoveFromQueue).append("\n");
            sb.append("...").append("numRemoveFromStringMap=").append(numRemoveFromStringMap).append("\n");
            sb.append("...").append("numRemoveFromLongMap=").append(numRemoveFromLongMap).append("\n");
            sb.append("...").append("numReplaceNestedChild=").append(numReplaceNestedChild).append("\n");
            sb.append("...").append("numAddNestedChild=").append(numAddNestedChild).append("\n");
            sb.append("...").append("numUpdateNestedChild=").append(numUpdateNestedChild).append("\n");
            sb.append("...").append("numRemoveNestedChild=").append(numRemoveNestedChild).append("\n");
            sb.append("}");

            return sb.toString();
        }
    }

    private static final int MAX_OBJECTS = 100;
    /**
     * Seeded from the clock, so each run draws a different sequence of actions, keys and values.
     * Every random choice in this class comes from this one generator.
     */
    private final Random random = new Random(System.currentTimeMillis());
    /**
     * Read by getRepository and by the shutdown handlers, so it must be assigned before any update
     * or trigger message reaches them.
     */
    AepEngine engine;
    /**
     * Holds channel1's current MessageChannel while the channel is up and null after it goes down.
     */
    MessageChannel channel1;
    /**
     * Number of update-state messages fully handled. It is guarded by this object's monitor, which
     * onUpdateStateMessage notifies and waitForMessageReceipt waits on.
     */
    int totalMessageCount;
    /**
     * Monitor for stopReceived. onEngineStopped sets the flag under it, and waitForEngineToStop
     * checks the flag under it.
     */
    Object engineStoppedObject = new Object();
    boolean stopReceived;
    /**
     * Expected repositories are created on first use by the getExpected methods and receive every
     * change made to the engine's state. The actual ones are the engine's state objects captured
     * by onStateCreated.
     */
    Repository xbufExpectedRepository;
    Repository xbufActualRepository;
    com.prilavia.aep.test.unit.generated.proto.Repository protoExpectedRepository;
    com.prilavia.aep.test.unit.generated.proto.Repository protoActualRepository;
    com.prilavia.aep.test.unit.generated.json.Repository jsonExpectedRepository;
    com.prilavia.aep.test.unit.generated.json.Repository jsonActualRepository;
    Stats stats = new Stats();

    /**
     * All three type checks make the same engine call; they only limit which message types are
     * accepted, so any other IRogMessage ends in an IllegalStateException naming its class. The
     * result is an Object, and the mutators find the encoding by instanceof on it.
     */
    private final Object getRepository(final IRogMessage message) {
        if (message instanceof UpdateStateMessage) {
            return engine.getApplicationState(message);
        } else if (message instanceof com.prilavia.aep.test.unit.generated.proto.UpdateStateMessage) {
            return engine.getApplicationState(message);
        } else if (message instanceof com.prilavia.aep.test.unit.generated.json.UpdateStateMessage) {
            return engine.getApplicationState(message);
        } else
            throw new IllegalStateException("unknown message type '" + message.getClass().getName() + "'");
    }

    /**
     * Creates the expected xbuf Repository on first use. Later calls return the same instance, so
     * mirrored changes accumulate in one object.
     */
    private final Repository getExpectedXbufRepository() {
        if (xbufExpectedRepository == null) {
            xbufExpectedRepository = Repository.create();
        }
        return xbufExpectedRepository;
    }

    /**
     * Proto counterpart of getExpectedXbufRepository, with the same create-once behaviour.
     */
    private final com.prilavia.aep.test.unit.generated.proto.Repository getExpectedProtoRepository() {
        if (protoExpectedRepository == null) {
            protoExpectedRepository = com.prilavia.aep.test.unit.generated.proto.Repository.create();
        }
        return protoExpectedRepository;
    }

    /**
     * Json counterpart, created on first use and then reused.
     */
    private final com.prilavia.aep.test.unit.generated.json.Repository getExpectedJsonRepository() {
        if (jsonExpectedRepository == null) {
            jsonExpectedRepository = com.prilavia.aep.test.unit.generated.json.Repository.create();
        }
        return jsonExpectedRepository;
    }

    /**
     * Draws one int and writes it to both the engine's repository and the matching expected one,
     * so both hold the same value. A repository of none of the three types is left untouched, but
     * the counter still rises.
     */
    private final void updateFixlen(final Object repository) {
        final int val = random.nextInt();
        // The runtime class of the repository decides which expected repository mirrors the write;
        // the same three-way dispatch recurs in every mutator.
        if (repository instanceof Repository) {
            ((Repository) repository).setFixlenField(val);
            getExpectedXbufRepository().setFixlenField(val);
        } else if (repository instanceof com.prilavia.aep.test.unit.generated.proto.Repository) {
            ((com.prilavia.aep.test.unit.generated.proto.Repository) repository).setFixlenField(val);
            getExpectedProtoRepository().setFixlenField(val);
        } else if (repository instanceof com.prilavia.aep.test.unit.generated.json.Repository) {
            ((com.prilavia.aep.test.unit.generated.json.Repository) repository).setFixlenField(val);
            getExpectedJsonRepository().setFixlenField(val);
        }
        stats.numUpdateFixLen++;
    }

    private final void updateVarlen(final Object repository) {
        // Draws 0..79 (80 of 100) pick a random string of length 0..9; draws 80..99 set null,
        // which clears the field on both sides.
        final String val = (random.nextInt(100) < 80) ? XbufStringFieldTest.randomString(random.nextInt(10)) : null;
        if (repository instanceof Repository) {
            ((Repository) repository).setVarlenField(val);
            getExpectedXbufRepository().setVarlenField(val);
        } else if (repository instanceof com.prilavia.aep.test.unit.generated.proto.Repository) {
            ((com.prilavia.aep.test.unit.generated.proto.Repository) repository).setVarlenField(val);
            getExpectedProtoRepository().setVarlenField(val);
        } else if (repository instanceof com.prilavia.aep.test.unit.generated.json.Repository) {
            ((com.prilavia.aep.test.unit.generated.json.Repository) repository).setVarlenField(val);
            getExpectedJsonRepository().setVarlenField(val);
        }
        stats.numUpdateVarLen++;
    }

    /**
     * Adds an entity when the engine's repository has none, otherwise changes the existing one in
     * place. The expected side always gets its own separately created Child1 rather than the
     * engine's instance.
     */
    private final void updateEntity(final Object repository) {
        if (repository instanceof Repository) {
            Child1 val = ((Repository) repository).getEntityField();
            if (val == null) {
                // The expected side is set first so that the copy below has a target. The create
                // flag is false here and true for the engine's instance.
                getExpectedXbufRepository().setEntityField(AepEngineTestState.createXbufChild1(false));
                ((Repository) repository).setEntityField(val = AepEngineTestState.createXbufChild1(true));
                stats.numAddEntity++;
            } else {
                // The second argument to updateChild1 is 3 on the xbuf path, 4 on the proto path
                // and 5 on the json path.
                AepEngineTestState.updateChild1(val, 3);
                stats.numUpdateEntity++;
            }
            // Runs after both the add path and the update path, passing the engine's entity first
            // and the expected one second. It relies on the expected entity being non-null
            // whenever the engine's is, which holds because adds and removes always touch both
            // sides.
            AepEngineTestState.copy(val, getExpectedXbufRepository().getEntityField());
        } else if (repository instanceof com.prilavia.aep.test.unit.generated.proto.Repository) {
            // Same steps as the xbuf branch, using proto types and 4 for updateChild1.
            com.prilavia.aep.test.unit.generated.proto.Child1 val = ((com.prilavia.aep.test.unit.generated.proto.Repository) repository).getEntityField();
            if (val == null) {
                getExpectedProtoRepository().setEntityField(AepEngineTestState.createProtoChild1(false));
                ((com.prilavia.aep.test.unit.generated.proto.Repository) repository).setEntityField(val = AepEngineTestState.createProtoChild1(true));
                stats.numAddEntity++;
            } else {
                AepEngineTestState.updateChild1(val, 4);
                stats.numUpdateEntity++;
            }
            AepEngineTestState.copy(val, getExpectedProtoRepository().getEntityField());
        } else if (repository instanceof com.prilavia.aep.test.unit.generated.json.Repository) {
            // Same steps again, using json types and 5 for updateChild1.
            com.prilavia.aep.test.unit.generated.json.Child1 val = ((com.prilavia.aep.test.unit.generated.json.Repository) repository).getEntityField();
            if (val == null) {
                getExpectedJsonRepository().setEntityField(AepEngineTestState.createJsonChild1(false));
                ((com.prilavia.aep.test.unit.generated.json.Repository) repository).setEntityField(val = AepEngineTestState.createJsonChild1(true));
                stats.numAddEntity++;
            } else {
                AepEngineTestState.updateChild1(val, 5);
                stats.numUpdateEntity++;
            }
            AepEngineTestState.copy(val, getExpectedJsonRepository().getEntityField());
        }
    }

    /**
     * Clears the entity on both sides unconditionally, so removing an entity that is already
     * absent still counts as a removal.
     */
    private final void removeEntity(final Object repository) {
        if (repository instanceof Repository) {
            ((Repository) repository).setEntityField(null);
            getExpectedXbufRepository().setEntityField(null);
        } else if (repository instanceof com.prilavia.aep.test.unit.generated.proto.Repository) {
            ((com.prilavia.aep.test.unit.generated.proto.Repository) repository).setEntityField(null);
            getExpectedProtoRepository().setEntityField(null);
        } else if (repository instanceof com.prilavia.aep.test.unit.generated.json.Repository) {
            ((com.prilavia.aep.test.unit.generated.json.Repository) repository).setEntityField(null);
            getExpectedJsonRepository().setEntityField(null);
        }
        stats.numRemoveEntity++;
    }

    /**
     * Adds a Child1 under key on both sides when the engine's map lacks it, otherwise changes the
     * existing value in place, then copies. Callers pass only the keys "0" to "99", so each string
     * map holds at most 100 entries.
     */
    private final void updateInStringMap(final Object repository, final String key) {
        if (repository instanceof Repository) {
            Child1 val = ((Repository) repository).getStringMapField().get(key);
            if (val == null) {
                getExpectedXbufRepository().getStringMapField().put(key, AepEngineTestState.createXbufChild1(false));
                ((Repository) repository).getStringMapField().put(key, val = AepEngineTestState.createXbufChild1(true));
                stats.numAddToStringMap++;
            } else {
                AepEngineTestState.updateChild1(val, 3);
                stats.numUpdateInStringMap++;
            }
            // The expected entry is looked up by the same key. It is non-null because the engine's
            // map and the expected map receive the same puts and removes.
            AepEngineTestState.copy(val, getExpectedXbufRepository().getStringMapField().get(key));
        } else if (repository instanceof com.prilavia.aep.test.unit.generated.proto.Repository) {
            com.prilavia.aep.test.unit.generated.proto.Child1 val = ((com.prilavia.aep.test.unit.generated.proto.Repository) repository).getStringMapField().get(key);
            if (val == null) {
                getExpectedProtoRepository().getStringMapField().put(key, AepEngineTestState.createProtoChild1(false));
                ((com.prilavia.aep.test.unit.generated.proto.Repository) repository).getStringMapField().put(key, val = AepEngineTestState.createProtoChild1(true));
                stats.numAddToStringMap++;
            } else {
                AepEngineTestState.updateChild1(val, 4);
                stats.numUpdateInStringMap++;
            }
            AepEngineTestState.copy(val, getExpectedProtoRepository().getStringMapField().get(key));
        } else if (repository instanceof com.prilavia.aep.test.unit.generated.json.Repository) {
            com.prilavia.aep.test.unit.generated.json.Child1 val = ((com.prilavia.aep.test.unit.generated.json.Repository) repository).getStringMapField().get(key);
            if (val == null) {
                getExpectedJsonRepository().getStringMapField().put(key, AepEngineTestState.createJsonChild1(false));
                ((com.prilavia.aep.test.unit.generated.json.Repository) repository).getStringMapField().put(key, val = AepEngineTestState.createJsonChild1(true));
                stats.numAddToStringMap++;
            } else {
                AepEngineTestState.updateChild1(val, 5);
                stats.numUpdateInStringMap++;
            }
            AepEngineTestState.copy(val, getExpectedJsonRepository().getStringMapField().get(key));
        }
    }

    private final void updateInStringMap(final Object repository) {
        // The key is the decimal string of a draw from 0..99; for example, draw 7 gives "7".
        updateInStringMap(repository, String.valueOf(random.nextInt(100)));
    }

    /**
     * Removing a key that the engine's map lacks becomes an add through updateInStringMap, so
     * numAddToStringMap rises instead of numRemoveFromStringMap. Example: if key "17" is absent, a
     * new Child1 is added under "17" on both sides.
     */
    private final void removeFromStringMap(final Object repository) {
        final String key = String.valueOf(random.nextInt(100));
        if (repository instanceof Repository) {
            Child1 val = ((Repository) repository).getStringMapField().get(key);
            if (val == null) {
                updateInStringMap(repository, key);
            } else {
                ((Repository) repository).getStringMapField().remove(key);
                // The key is removed from the expected map as well, keeping both key sets equal
                // for later lookups by key.
                getExpectedXbufRepository().getStringMapField().remove(key);
                stats.numRemoveFromStringMap++;
            }
        } else if (repository instanceof com.prilavia.aep.test.unit.generated.proto.Repository) {
            com.prilavia.aep.test.unit.generated.proto.Child1 val = ((com.prilavia.aep.test.unit.generated.proto.Repository) repository).getStringMapField().get(key);
            if (val == null) {
                updateInStringMap(repository, key);
            } else {
                ((com.prilavia.aep.test.unit.generated.proto.Repository) repository).getStringMapField().remove(key);
                getExpectedProtoRepository().getStringMapField().remove(key);
                stats.numRemoveFromStringMap++;
            }
        } else if (repository instanceof com.prilavia.aep.test.unit.generated.json.Repository) {
            com.prilavia.aep.test.unit.generated.json.Child1 val = ((com.prilavia.aep.test.unit.generated.json.Repository) repository).getStringMapField().get(key);
            if (val == null) {
                updateInStringMap(repository, key);
            } else {
                ((com.prilavia.aep.test.unit.generated.json.Repository) repository).getStringMapField().remove(key);
                getExpectedJsonRepository().getStringMapField().remove(key);
                stats.numRemoveFromStringMap++;
            }
        }
    }

    /**
     * Same add-or-update pattern as the string map, with Child4 values and long keys. An add
     * raises numAddToLongMap and an update raises numUpdateInLongMap.
     */
    private final void updateInLongMap(final Object repository, final long key) {
        if (repository instanceof Repository) {
            Child4 val = ((Repository) repository).getLongMapField().get(key);
            if (val == null) {
                getExpectedXbufRepository().getLongMapField().put(key, AepEngineTestState.createXbufChild4(false));
                ((Repository) repository).getLongMapField().put(key, val = AepEngineTestState.createXbufChild4(true));
                stats.numAddToLongMap++;
            } else {
                AepEngineTestState.updateChild4(val, 3);
                stats.numUpdateInLongMap++;
            }
            // Relies on the expected long map holding key, which mirroring every put and remove
            // guarantees. The three nested-child methods rely on the same invariant.
            AepEngineTestState.copy(val, getExpectedXbufRepository().getLongMapField().get(key));
        } else if (repository instanceof com.prilavia.aep.test.unit.generated.proto.Repository) {
            com.prilavia.aep.test.unit.generated.proto.Child4 val = ((com.prilavia.aep.test.unit.generated.proto.Repository) repository).getLongMapField().get(key);
            if (val == null) {
                getExpectedProtoRepository().getLongMapField().put(key, AepEngineTestState.createProtoChild4(false));
                ((com.prilavia.aep.test.unit.generated.proto.Repository) repository).getLongMapField().put(key, val = AepEngineTestState.createProtoChild4(true));
                stats.numAddToLongMap++;
            } else {
                AepEngineTestState.updateChild4(val, 4);
                stats.numUpdateInLongMap++;
            }
            AepEngineTestState.copy(val, getExpectedProtoRepository().getLongMapField().get(key));
        } else if (repository instanceof com.prilavia.aep.test.unit.generated.json.Repository) {
            com.prilavia.aep.test.unit.generated.json.Child4 val = ((com.prilavia.aep.test.unit.generated.json.Repository) repository).getLongMapField().get(key);
            if (val == null) {
                getExpectedJsonRepository().getLongMapField().put(key, AepEngineTestState.createJsonChild4(false));
                ((com.prilavia.aep.test.unit.generated.json.Repository) repository).getLongMapField().put(key, val = AepEngineTestState.createJsonChild4(true));
                stats.numAddToLongMap++;
            } else {
                AepEngineTestState.updateChild4(val, 5);
                stats.numUpdateInLongMap++;
            }
            AepEngineTestState.copy(val, getExpectedJsonRepository().getLongMapField().get(key));
        }
    }

    private final void updateInLongMap(final Object repository) {
        // The int draw 0..99 widens to a long, so long-map keys share the string map's range of
        // 100 values.
        updateInLongMap(repository, random.nextInt(100));
    }

    /**
     * As with the string map, a key the engine's map lacks becomes an add through updateInLongMap
     * rather than a removal.
     */
    private final void removeFromLongMap(final Object repository) {
        final long key = random.nextInt(100);
        if (repository instanceof Repository) {
            Child4 val = ((Repository) repository).getLongMapField().get(key);
            if (val == null) {
                updateInLongMap(repository, key);
            } else {
                ((Repository) repository).getLongMapField().remove(key);
                getExpectedXbufRepository().getLongMapField().remove(key);
                stats.numRemoveFromLongMap++;
            }
        } else if (repository instanceof com.prilavia.aep.test.unit.generated.proto.Repository) {
            com.prilavia.aep.test.unit.generated.proto.Child4 val = ((com.prilavia.aep.test.unit.generated.proto.Repository) repository).getLongMapField().get(key);
            if (val == null) {
                updateInLongMap(repository, key);
            } else {
                ((com.prilavia.aep.test.unit.generated.proto.Repository) repository).getLongMapField().remove(key);
                getExpectedProtoRepository().getLongMapField().remove(key);
                stats.numRemoveFromLongMap++;
            }
        } else if (repository instanceof com.prilavia.aep.test.unit.generated.json.Repository) {
            com.prilavia.aep.test.unit.generated.json.Child4 val = ((com.prilavia.aep.test.unit.generated.json.Repository) repository).getLongMapField().get(key);
            if (val == null) {
                updateInLongMap(repository, key);
            } else {
                ((com.prilavia.aep.test.unit.generated.json.Repository) repository).getLongMapField().remove(key);
                getExpectedJsonRepository().getLongMapField().remove(key);
                stats.numRemoveFromLongMap++;
            }
        }
    }

    /**
     * Needs a Child4 under key. When the engine's map has none, it only adds one and leaves the
     * nested child for a later message. Otherwise it counts an add if the Child4 had no Child1 and
     * a replace if it had one, then installs new Child1 instances on both sides.
     */
    private final void replaceNestedChild(final Object repository, final long key) {
        if (repository instanceof Repository) {
            Child4 val = ((Repository) repository).getLongMapField().get(key);
            if (val == null) {
                updateInLongMap(repository, key);
            } else {
                if (val.getChild1Field() == null)
                    stats.numAddNestedChild++;
                else
                    stats.numReplaceNestedChild++;

                // The expected side is replaced first so that the copy below targets the new
                // expected Child1, not the previous one.
                getExpectedXbufRepository().getLongMapField().get(key).setChild1Field(AepEngineTestState.createXbufChild1(false));

                val.setChild1Field(AepEngineTestState.createXbufChild1(true));
                // Reads each Child1 back through getChild1Field and passes the engine's first and
                // the expected one second.
                AepEngineTestState.copy(val.getChild1Field(), getExpectedXbufRepository().getLongMapField().get(key).getChild1Field());
            }
        } else if (repository instanceof com.prilavia.aep.test.unit.generated.proto.Repository) {
            com.prilavia.aep.test.unit.generated.proto.Child4 val = ((com.prilavia.aep.test.unit.generated.proto.Repository) repository).getLongMapField().get(key);
            if (val == null) {
                updateInLongMap(repository, key);
            } else {
                if (val.getChild1Field() == null)
                    stats.numAddNestedChild++;
                else
                    stats.numReplaceNestedChild++;

                getExpectedProtoRepository().getLongMapField().get(key).setChild1Field(AepEngineTestState.createProtoChild1(false));

                val.setChild1Field(AepEngineTestState.createProtoChild1(true));
                AepEngineTestState.copy(val.getChild1Field(), getExpectedProtoRepository().getLongMapField().get(key).getChild1Field());
            }
        } else if (repository instanceof com.prilavia.aep.test.unit.generated.json.Repository) {
            com.prilavia.aep.test.unit.generated.json.Child4 val = ((com.prilavia.aep.test.unit.generated.json.Repository) repository).getLongMapField().get(key);
            if (val == null) {
                updateInLongMap(repository, key);
            } else {
                if (val.getChild1Field() == null)
                    stats.numAddNestedChild++;
                else
                    stats.numReplaceNestedChild++;

                getExpectedJsonRepository().getLongMapField().get(key).setChild1Field(AepEngineTestState.createJsonChild1(false));

                val.setChild1Field(AepEngineTestState.createJsonChild1(true));
                AepEngineTestState.copy(val.getChild1Field(), getExpectedJsonRepository().getLongMapField().get(key).getChild1Field());
            }
        }
    }

    private final void replaceNestedChild(final Object repository) {
        // Uses a random key from 0..99, the same range the long-map adds use.
        replaceNestedChild(repository, random.nextInt(100));
    }

    /**
     * Escalates down the tree: a missing Child4 is created, a Child4 without a Child1 gets one
     * through replaceNestedChild (counted in numAddNestedChild), and only an existing Child1 is
     * changed and counted as an update.
     */
    private final void updateNestedChild(final Object repository) {
        final long key = random.nextInt(100);
        if (repository instanceof Repository) {
            final Child4 val = ((Repository) repository).getLongMapField().get(key);
            if (val == null) {
                updateInLongMap(repository, key);
            } else {
                if (val.getChild1Field() == null) {
                    // Passing the same key makes replaceNestedChild read the map again, find this
                    // Child4 and take its non-null branch.
                    replaceNestedChild(repository, key);
                } else {
                    AepEngineTestState.updateChild1(val.getChild1Field(), 3);
                    AepEngineTestState.copy(val.getChild1Field(), getExpectedXbufRepository().getLongMapField().get(key).getChild1Field());
                    stats.numUpdateNestedChild++;
                }
            }
        } else if (repository instanceof com.prilavia.aep.test.unit.generated.proto.Repository) {
            final com.prilavia.aep.test.unit.generated.proto.Child4 val = ((com.prilavia.aep.test.unit.generated.proto.Repository) repository).getLongMapField().get(key);
            if (val == null) {
                updateInLongMap(repository, key);
            } else {
                if (val.getChild1Field() == null) {
                    replaceNestedChild(repository, key);
                } else {
                    AepEngineTestState.updateChild1(val.getChild1Field(), 4);
                    AepEngineTestState.copy(val.getChild1Field(), getExpectedProtoRepository().getLongMapField().get(key).getChild1Field());
                    stats.numUpdateNestedChild++;
                }
            }
        } else if (repository instanceof com.prilavia.aep.test.unit.generated.json.Repository) {
            final com.prilavia.aep.test.unit.generated.json.Child4 val = ((com.prilavia.aep.test.unit.generated.json.Repository) repository).getLongMapField().get(key);
            if (val == null) {
                updateInLongMap(repository, key);
            } else {
                if (val.getChild1Field() == null) {
                    replaceNestedChild(repository, key);
                } else {
                    AepEngineTestState.updateChild1(val.getChild1Field(), 5);
                    AepEngineTestState.copy(val.getChild1Field(), getExpectedJsonRepository().getLongMapField().get(key).getChild1Field());
                    stats.numUpdateNestedChild++;
                }
            }
        }
    }

    /**
     * Same escalation as updateNestedChild, except that an existing Child1 is set to null on both
     * sides. A draw that lands on a Child4 without a Child1 therefore adds one instead of
     * removing.
     */
    private final void removeNestedChild(final Object repository) {
        final long key = random.nextInt(100);
        if (repository instanceof Repository) {
            final Child4 val = ((Repository) repository).getLongMapField().get(key);
            if (val == null) {
                updateInLongMap(repository, key);
            } else {
                if (val.getChild1Field() == null) {
                    replaceNestedChild(repository, key);
                } else {
                    val.setChild1Field(null);
                    // The expected Child1 is cleared as well, so later nested checks on this key
                    // see the same state on both sides.
                    getExpectedXbufRepository().getLongMapField().get(key).setChild1Field(null);
                    stats.numRemoveNestedChild++;
                }
            }
        } else if (repository instanceof com.prilavia.aep.test.unit.generated.proto.Repository) {
            final com.prilavia.aep.test.unit.generated.proto.Child4 val = ((com.prilavia.aep.test.unit.generated.proto.Repository) repository).getLongMapField().get(key);
            if (val == null) {
                updateInLongMap(repository, key);
            } else {
                if (val.getChild1Field() == null) {
                    replaceNestedChild(repository, key);
                } else {
                    val.setChild1Field(null);
                    getExpectedProtoRepository().getLongMapField().get(key).setChild1Field(null);
                    stats.numRemoveNestedChild++;
                }
            }
        } else if (repository instanceof com.prilavia.aep.test.unit.generated.json.Repository) {
            final com.prilavia.aep.test.unit.generated.json.Child4 val = ((com.prilavia.aep.test.unit.generated.json.Repository) repository).getLongMapField().get(key);
            if (val == null) {
                updateInLongMap(repository, key);
            } else {
                if (val.getChild1Field() == null) {
                    replaceNestedChild(repository, key);
                } else {
                    val.setChild1Field(null);
                    getExpectedJsonRepository().getLongMapField().get(key).setChild1Field(null);
                    stats.numRemoveNestedChild++;
                }
            }
        }
    }

    /**
     * Makes exactly one change per message. getRepository is called only inside the cases that
     * need it, so the queue cases never look up engine state and never throw for an unknown
     * message type.
     */
    private final void updateState(final IRogMessage message) {
        final StateUpdateAction action = StateUpdateAction.fromPct(random.nextInt(100));
        switch (action) {
            case UpdateFixlen:
                updateFixlen(getRepository(message));
                break;
            case UpdateVarlen:
                updateVarlen(getRepository(message));
                break;
            case UpdateEntity:
                updateEntity(getRepository(message));
                break;
            case RemoveEntity:
                removeEntity(getRepository(message));
                break;
            case UpdateInQueue:
            case RemoveFromQueue:
                // queue actions are not exercised
                break;
            case UpdateInStringMap:
                updateInStringMap(getRepository(message));
                break;
            case UpdateInLongMap:
                updateInLongMap(getRepository(message));
                break;
            case RemoveFromStringMap:
                removeFromStringMap(getRepository(message));
                break;
            case RemoveFromLongMap:
                removeFromLongMap(getRepository(message));
                break;
            case ReplaceNestedChild:
                replaceNestedChild(getRepository(message));
                break;
            case UpdateNestedChild:
                updateNestedChild(getRepository(message));
                break;
            case RemoveNestedChild:
                removeNestedChild(getRepository(message));
                break;
            // Reached only by a constant with no case above; all 13 current constants have one.
            default:
                throw new IllegalStateException("unknown state action '" + action + "'");
        }
    }

    /**
     * The state change runs outside the monitor and only the count and the wake-up are
     * synchronized. A waiter therefore sees the new count only after this message's change has
     * finished.
     */
    private final void onUpdateStateMessage(final IRogMessage message) {
        updateState(message);
        synchronized (this) {
            totalMessageCount++;
            notifyAll();
        }
    }

    /**
     * Blocks until totalMessageCount reaches count or 5000 ms pass in total. It returns true only
     * on an exact match, so a count that has already passed the target gives false. Interrupts are
     * swallowed and the wait resumes with the remaining time.
     */
    final boolean waitForMessageReceipt(final int count) {
        synchronized (this) {
            final long startTime = System.currentTimeMillis();
            long remainingTime = 5000;
            // The remainingTime > 0 test also keeps wait from being called with 0, which for
            // Object.wait means waiting with no limit.
            while (totalMessageCount < count && remainingTime > 0) {
                try {
                    this.wait(remainingTime);
                } catch (InterruptedException e) {
                }
                // Recomputed from the fixed start time so that wake-ups do not extend the budget;
                // for example, waking 1200 ms in leaves 3800 ms.
                remainingTime = 5000 - (System.currentTimeMillis() - startTime);
            }
            return totalMessageCount == count;
        }
    }

    /**
     * Waits with no time limit until onEngineStopped sets stopReceived. Interrupts are swallowed,
     * so only the stop event ends the wait, and the result is always true.
     */
    boolean waitForEngineToStop() {
        synchronized (engineStoppedObject) {
            // The flag is checked in a loop under the lock onEngineStopped takes, so a stop that
            // came before this call returns at once and spurious wake-ups go back to waiting.
            while (!stopReceived) {
                try {
                    engineStoppedObject.wait();
                } catch (InterruptedException e) {
                }
            }
        }
        return true;
    }

    /**
     * Handlers with this source receive events only from channel1 on aeptest1. This one records
     * the channel when it comes up.
     */
    @EventHandler(source = "channel1@aeptest1")
    public void onChannel1UpEventHandler(final AepChannelUpEvent event) {
        channel1 = event.getMessageChannel();
    }

    @EventHandler(source = "channel1@aeptest1")
    public void onChannel1DownEventHandler(final AepChannelDownEvent event) {
        // channel1 stays null until the next up event.
        channel1 = null;
    }

    /**
     * The three update-state handlers differ only in the encoding of their message type, and all
     * of them pass into onUpdateStateMessage.
     */
    @EventHandler(source = "channel1@aeptest1")
    public void onChannel1XbufMessageHandler(final UpdateStateMessage message) {
        onUpdateStateMessage(message);
    }

    @EventHandler(source = "channel1@aeptest1")
    public void onChannel1ProtoMessageHandler(final com.prilavia.aep.test.unit.generated.proto.UpdateStateMessage message) {
        onUpdateStateMessage(message);
    }

    @EventHandler(source = "channel1@aeptest1")
    public void onChannel1JsonMessageHandler(final com.prilavia.aep.test.unit.generated.json.UpdateStateMessage message) {
        onUpdateStateMessage(message);
    }

    /**
     * Stores the engine-created state object in the actual field of its encoding. A null state, or
     * one of another type, is only logged.
     */
    @EventHandler
    public void onStateCreated(final AepStateCreatedEvent event) {
        // The cast throws ClassCastException for a non-null state that is not an IRogNode.
        final IRogNode node = (IRogNode) event.getAppState();
        System.out.println("*** Received state created event [state=" + ((node != null) ? node.getClass().getName() : "null") + "] ***");
        if (node instanceof Repository) {
            xbufActualRepository = (Repository) node;
        } else if (node instanceof com.prilavia.aep.test.unit.generated.proto.Repository) {
            protoActualRepository = (com.prilavia.aep.test.unit.generated.proto.Repository) node;
        } else if (node instanceof com.prilavia.aep.test.unit.generated.json.Repository) {
            jsonActualRepository = (com.prilavia.aep.test.unit.generated.json.Repository) node;
        }
    }

    @EventHandler
    public void onGracefulShutdownTriggerMessageHandler(final GracefulShutdownTriggerMessage message) {
        // The trigger messages of all three encodings make the same engine call, so the shutdown
        // path is the same whichever encoding a run uses.
        engine.setAsLastTransaction(null, true, true);
    }

    @EventHandler
    public void onGracefulShutdownTriggerMessageHandler(final com.prilavia.aep.test.unit.generated.proto.GracefulShutdownTriggerMessage message) {
        engine.setAsLastTransaction(null, true, true);
    }

    @EventHandler
    public void onGracefulShutdownTriggerMessageHandler(final com.prilavia.aep.test.unit.generated.json.GracefulShutdownTriggerMessage message) {
        engine.setAsLastTransaction(null, true, true);
    }

    /**
     * Sets the flag and wakes every waiter under engineStoppedObject, so waitForEngineToStop
     * returns whether or not the event carries a cause.
     */
    @EventHandler
    public void onEngineStopped(final AepEngineStoppedEvent event) {
        synchronized (engineStoppedObject) {
            stopReceived = true;
            engineStoppedObject.notifyAll();
            // A non-null cause is only printed to standard error; it does not change stopReceived
            // or the result of waitForEngineToStop.
            if (event.getCause() != null) {
                event.getCause().printStackTrace();
            }
        }
    }
}
