/*
 * Runs an in-process publish/subscribe bus that delivers messages between named agents through
 * hierarchical topic strings. Subscriptions go into a forwarding table of topic entries, each
 * holding a reference-counted set of agent message queues, and into a subscription table keyed by
 * queue address. A publish resolves the topic's entry under the read lock and offers the message
 * to each queue in it. Each queue feeds a ring buffer drained by its own processor thread into the
 * agent's binding. Guaranteed messages stay in a per-queue pending list until acknowledged. Shared
 * counters let tests wait for quiescence or for pending acknowledgements, and test controllers
 * inject failures into connect, start, publish and acknowledgement.
 */
package com.prilavia.sma.impl.loopback;

import cern.colt.list.ObjectArrayList;
import cern.colt.map.OpenIntObjectHashMap;

import com.lmax.disruptor.BatchEventProcessor;
import com.lmax.disruptor.EventFactory;
import com.lmax.disruptor.EventHandler;
import com.lmax.disruptor.MultiThreadedClaimStrategy;
import com.lmax.disruptor.RingBuffer;
import com.lmax.disruptor.Sequence;
import com.lmax.disruptor.SequenceBarrier;
import com.lmax.disruptor.WaitStrategy;
import com.prilavia.ci.XRuntime;
import com.prilavia.hstr.EHstrFormatException;
import com.prilavia.hstr.Hstr;
import com.prilavia.hstr.HstrTable;
import com.prilavia.sma.MessageChannel;
import com.prilavia.sma.MessageMetadata;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.MessageViewFactory;
import com.prilavia.sma.MessageViewFactoryRegistry;
import com.prilavia.sma.MessageWaypointListener;
import com.prilavia.sma.MessageWaypointListenerRegistry;
import com.prilavia.sma.SmaException;
import com.prilavia.sma.SmaObject;
import com.prilavia.sma.SmaPermanentException;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlList;
import com.prilavia.util.UtlListElement;
import com.prilavia.util.UtlPlist;
import com.prilavia.util.UtlProps;
import com.prilavia.util.UtlReadWriteLock;
import com.prilavia.util.UtlThrowable;
import com.prilavia.util.UtlTime;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Instances are cached by name through getInstance. The forwarding and subscription tables are
 * guarded by the read/write lock, while the agent, queue, parameter and controller maps are each
 * guarded by their own monitor.
 */
@SuppressWarnings("unchecked")
final public class LoopbackBus extends SmaObject {

    // ================================================================== //
    // Forwarding table
    // ================================================================== //

    final private class ForwardingElement {

        /**
         * A queue's membership in one topic's forwarding set. refCount counts how many
         * registrations currently route this topic to the queue. explicit marks a direct
         * subscription to this exact topic, as opposed to an implicit one reached through a
         * matching entry.
         */
        final AgentQueue queue;
        int refCount;
        boolean explicit;

        ForwardingElement(AgentQueue queue) {
            this.queue = queue;
            this.refCount = 1;
        }

        final void setExplicit(boolean val) {
            this.explicit = val;
        }

        public final boolean equals(Object obj) {
            return ((ForwardingElement) obj).queue.equals(queue);
        }

        public final int hashCode() {
            return queue.hashCode();
        }
    }

    /**
     * The queues for one topic, kept twice: the list gives index order for fast iteration by
     * forward, and the map finds an element by queue address. Both must be changed together so
     * that elements() and get() agree.
     */
    final private class ForwardingSet {

        private final ObjectArrayList list = new ObjectArrayList();
        private final OpenIntObjectHashMap map = new OpenIntObjectHashMap();

        /**
         * A new queue starts with refCount 1 and takes the given explicit flag. For a queue
         * already present, the count goes up on an implicit add, or on an explicit add while the
         * element is still implicit. A repeated explicit add leaves it unchanged. Example:
         * implicit add gives 1, explicit add gives 2 and sets explicit, another explicit add stays
         * at 2. Returns the count after the update.
         */
        final int add(AgentQueue queue, boolean explicit) {
            ForwardingElement element;

            if ((element = (ForwardingElement) map.get(queue.addr)) == null) {
                list.add(element = new ForwardingElement(queue));
                map.put(queue.addr, element);
            } else if (!explicit || !element.explicit) {
                element.refCount++;
            }

            element.explicit |= explicit;
            return element.refCount;
        }

        final ForwardingElement get(int addr) {
            return (ForwardingElement) map.get(addr);
        }

        final int size() {
            return list.size();
        }

        final boolean isEmpty() {
            return size() == 0;
        }

        /**
         * Returns -1 if the address is absent, otherwise the count after the update. An explicit
         * removal only applies when the element is explicit, and it also clears the flag. An
         * implicit removal always decrements. At zero the element leaves both the list and the
         * map. Example: count 2 and explicit, explicit remove gives 1 and implicit, implicit
         * remove gives 0 and drops it.
         */
        final int remove(int addr, boolean explicit) {
            int ret = -1;

            ForwardingElement element;
            if ((element = (ForwardingElement) map.get(addr)) != null) {

                if (!explicit || element.explicit) {
                    if (--element.refCount == 0) {
                        // indexOf with true compares by identity, so it finds this exact element
                        // rather than going through the queue-address equals.
                        int index = list.indexOf(element, true);
                        list.removeFromTo(index, index);
                        map.removeKey(element.queue.addr);
                    }
                    if (explicit) {
                        element.explicit = false;
                    }
                }

                ret = element.refCount;
            }

            return ret;
        }

        final Object[] elements() {
            return list.elements();
        }
    }

    /**
     * The object stored at one topic node of the forwarding table. The set is created lazily and
     * reset to null when it empties, so a null set is what isEmpty reports. A pinned entry is kept
     * in the table even when empty.
     */
    final private class ForwardingEntry {

        ForwardingSet set;
        boolean pinned;

        /**
         * Creates the set on the first add and returns the queue's resulting reference count.
         */
        final int add(AgentQueue queue, boolean explicit) {
            if (set == null) {
                set = new ForwardingSet();
            }

            return set.add(queue, explicit);
        }

        /**
         * With explicit true, an implicit-only membership counts as absent. With explicit false,
         * any membership counts. Duplicate-subscribe detection in update relies on this.
         */
        final boolean contains(int addr, boolean explicit) {
            ForwardingElement element = set != null ? set.get(addr) : null;
            if (element != null) {
                if (explicit && !element.explicit) {
                    return false;
                }

                return true;
            } else {
                return false;
            }
        }

        /**
         * Returns -1 when there is no set or the address is unknown. Dropping the emptied set
         * keeps isEmpty equivalent to having no queues.
         */
        final int remove(int addr, boolean explicit) {
            int ret = -1;

            if (set != null) {
                ret = set.remove(addr, explicit);

                if (set.isEmpty()) {
                    set = null;
                }
            }

            return ret;
        }

        final void setPinned(boolean val) {
            this.pinned = val;
        }

        final boolean isPinned() {
            return pinned;
        }

        final boolean isEmpty() {
            return set == null;
        }
    }

    /**
     * A hierarchical topic table whose nodes carry ForwardingEntry objects. All callers hold the
     * bus lock: write mode for update, read mode for plain lookups.
     */
    final private class ForwardingTable extends HstrTable<ForwardingEntry> {

        ForwardingTable() {
            super(null, 0);
        }

        /**
         * Updates the forwarding entry of a topic. The following modes of
         * update are supported:
         * 
         * <ul>
         * <li><b>Create Entry</b>: This mode is enabled with setting
         * flgAddRemove parameter to true and the provided queue being null.
         * In this mode forwarding table return the forwarding entry by
         * creating it if necessary.</li>
         * 
         * <li><b>Add Element</b>: This mode is enabled with setting
         * flgAddRemove parameter to true and a non-null value for queue. In
         * this mode, the forwarding entry is updated by adding the
         * provided queue.</li>
         * 
         * <li><b>Remove Element</b>: This mode is enabled with setting
         * flgAddRemove parameter to false and queue being non-null. In this
         * mode, the forwarding entry is updated by removing the provided
         * queue. If result of this operation leads to an empty entry, then
         * this entry will be removed from forwarding table.</li>
         * 
         * <li><b>Lookup</b>: This mode is enabled with setting
         * flgAddRemove false and queue being null. In this mode forwarding
         * entry for the topic is resolved and returned without any updates.</li>
         * </ul>
         * 
         * In all scenarios described above, this method returns the
         * forwarding entry for the topic. The caller of this method is
         * expected to get the object lock externally.
         * 
         * @param topic topic
         * @param flgAddRemove add/remove switch
         * @param queue optional queue endpoint
         * @return forwarding entry
         * @exception EHstrFormatException exception
         */
        final ForwardingEntry update(String topic, boolean flgAddRemove, AgentQueue queue)
                throws EHstrFormatException {

            // Get the forwarding entry
            Node node = get(topic);
            // Lookup mode (flgAddRemove false, queue null) ends here with a possibly null entry,
            // since neither branch below runs.
            ForwardingEntry entry = node == null ? null : get(topic).getObject();

            // something is wrong (table did not throw an exception before)
            if (node != null && entry == null) {
                // Every stored node is given a non-null entry by put, so a node without one means
                // the table state is inconsistent.
                throw new InternalError("HSTR table returned a node with a null entry!");
            }

            // no entry found. add if addremove = true
            if (entry == null && flgAddRemove) {

                // Add a forwarding entry to for the topic
                if (tracer.debug) {
                    tracer.log(tracePrefix + "  c[" + topic + "]", Tracer.Level.DEBUG);
                }
                // A new topic is seeded from its matching entries: only their explicit members are
                // copied into it, each as an implicit member. A wildcard subscriber therefore also
                // receives this concrete topic, even though the topic was first seen after that
                // subscription.
                put(topic, entry = new ForwardingEntry());

                // populate the entry with implicit matches
                LinkedHashMap<String, Node> map = matches(topic);
                Iterator<Map.Entry<String, Node>> matchesIterator = map.entrySet().iterator();
                while (matchesIterator.hasNext()) {
                    Map.Entry<String, Node> mapEntry = matchesIterator.next();
                    ForwardingEntry matchEntry = mapEntry.getValue().getObject();

                    // Matching entries may hold no set at all, either because they were created
                    // with no queue or because their set emptied.
                    if (matchEntry.set != null) {
                        Object[] elements = matchEntry.set.elements();

                        for (int i = 0; i < matchEntry.set.size(); i++) {
                            ForwardingElement element = (ForwardingElement) elements[i];
                            if (element.explicit) {
                                int count = entry.add(element.queue, false);
                                if (tracer.debug) {
                                    tracer.log(tracePrefix + "  +i" + count + "[" + topic + ", " + element.queue
                                            + "] via '" + mapEntry.getKey() + "'", Tracer.Level.DEBUG);
                                }
                            }
                        }
                    }
                }

            }

            // single agent registration/de-registration
            if (entry != null && queue != null) {
                // Subscribe path. The queue is added explicitly here and implicitly to every
                // matching entry. This keeps each matching topic's reference count in step with
                // the number of registrations that reach it.
                if (flgAddRemove) {

                    // Add queue to the exact matching entry
                    if (!entry.contains(queue.addr, true)) {
                        // Only a queue that is not yet explicit here gets added. A repeated
                        // subscribe to the same topic is logged as a duplicate and changes no
                        // counts, so one unsubscribe is enough to undo it.
                        int count = entry.add(queue, true);
                        if (tracer.debug) {
                            tracer.log(tracePrefix + "  +e" + count + "[" + topic + ", " + queue + "]", Tracer.Level.DEBUG);
                        }

                        // Add queue to all inexact registration matches
                        LinkedHashMap<String, Node> map = matches(topic);
                        Iterator<Map.Entry<String, Node>> matchesIterator = map.entrySet().iterator();
                        while (matchesIterator.hasNext()) {
                            Map.Entry<String, Node> mapEntry = matchesIterator.next();
                            ForwardingEntry matchEntry = mapEntry.getValue().getObject();
                            // Each matching entry gains one implicit reference. The unsubscribe
                            // path later removes exactly one reference from the same matches.
                            count = matchEntry.add(queue, false);
                            if (tracer.debug) {
                                tracer.log(tracePrefix + "  +i" + count + "[" + mapEntry.getKey() + ", " + queue
                                        + "] via '" + topic + "'", Tracer.Level.DEBUG);
                            }
                        }
                    } else {
                        if (tracer.debug) {
                            tracer.log(tracePrefix + "  !d" + "[" + topic + ", " + queue + "]", Tracer.Level.DEBUG);
                        }
                    }
                } else {

                    // Remove queue from the exact matching entry set
                    if (entry.contains(queue.addr, true)) {
                        // Unsubscribe path. It only acts when the queue is an explicit member, so
                        // unsubscribing from a topic that was only reached through a wildcard has
                        // no effect.
                        int count = entry.remove(queue.addr, true);
                        if (tracer.debug) {
                            tracer.log(tracePrefix + "  -e" + count + "[" + topic + ", " + queue + "]", Tracer.Level.DEBUG);
                        }

                        // Iterate through each entry that we inexact matches
                        // and remove the queue. If after the queue is removed
                        // the set is empty, as of HstrTable convention we
                        // remove the entry from the table
                        LinkedHashMap<String, Node> map = matches(topic);
                        Iterator<Map.Entry<String, Node>> matchesIterator = map.entrySet().iterator();

                        // Emptied matching entries are collected first and removed after the loop,
                        // so the table is not changed while its matches are still being walked.
                        ArrayList<Map.Entry<String, Node>> matchEntriesToRemove = new ArrayList<Map.Entry<String, Node>>();
                        while (matchesIterator.hasNext()) {

                            Map.Entry<String, Node> mapEntry = matchesIterator.next();
                            ForwardingEntry matchEntry = mapEntry.getValue().getObject();

                            // remove and if queue is empty remove the entry
                            count = matchEntry.remove(queue.addr, false);
                            if (tracer.debug) {
                                tracer.log(tracePrefix + "  -i" + count + "[" + mapEntry.getKey() + ", " + queue
                                        + "] via '" + topic + "'", Tracer.Level.DEBUG);
                            }

                            // Pinned entries stay in the table even with no queues. Unpinned empty
                            // ones are removed to keep the table to live topics.
                            if (matchEntry.isEmpty() && !matchEntry.isPinned()) {
                                matchEntriesToRemove.add(mapEntry);
                            }
                        }

                        Iterator<Map.Entry<String, Node>> removeIterator = matchEntriesToRemove.iterator();
                        while (removeIterator.hasNext()) {
                            Map.Entry<String, Node> mapEntry = removeIterator.next();
                            if (tracer.debug) {
                                tracer.log(tracePrefix + "  d[" + mapEntry.getKey() + "]", Tracer.Level.DEBUG);
                            }
                            // Removes an emptied matching topic from the table.
                            remove(mapEntry.getKey());
                        }
                    } else {
                        if (tracer.debug) {
                            tracer.log(tracePrefix + "  !x" + "[" + topic + ", " + queue + "]", Tracer.Level.DEBUG);
                        }
                    }
                }

                // Runs only when a queue was given, so an entry created by forward with no queue
                // stays in the table even if no match populated it.
                if (entry.isEmpty() && !entry.isPinned()) {
                    if (tracer.debug) {
                        tracer.log(tracePrefix + "  d[" + topic + "]", Tracer.Level.DEBUG);
                    }
                    remove(topic);
                }
            }

            return entry;
        }
    }

    /**
     * Maps an agent queue address to the set of normalized topics that agent explicitly subscribed
     * to. agentHasSubscriptions reads it.
     */
    final private class SubscriptionTable extends OpenIntObjectHashMap {

        private static final long serialVersionUID = 3947454293545394843L;

        /**
         * The set is created on the first subscribe. When the last topic is removed, the key is
         * dropped as well, so a present key always has a non-empty set. Removing from an unknown
         * address does nothing.
         */
        final private void update(int addr, String topic, boolean flgAdd) {
            Set<String> subscriptionSet = get(addr);

            if (flgAdd) {
                if (subscriptionSet == null) {
                    subscriptionSet = new HashSet<String>();
                    put(addr, subscriptionSet);
                }
                subscriptionSet.add(topic);
            } else if (subscriptionSet != null) {
                subscriptionSet.remove(topic);
                if (subscriptionSet.isEmpty()) {
                    removeKey(addr);
                }
            }
        }

        /**
         * Narrows the stored value to the topic set. Returns null when the address has no
         * subscriptions.
         */
        @Override
        public Set<String> get(int address) {
            return (Set<String>) super.get(address);
        }
    }

    // ================================================================== //
    // Wait strategy
    // ================================================================== //

    public enum AgentQueueWaitStrategy {
        /**
         * The queue wait strategies. AgentQueue passes the constant's name to
         * XRuntime.createWaitStrategy, so these names must match what that factory accepts.
         */
        Blocking, BusySpin, Sleeping, Yielding
    }

    // ================================================================== //
    // Agent Parameters
    // ================================================================== //

    public final class AgentParameters {

        /**
         * Upper bound on pending, unacknowledged guaranteed messages per queue. 0 means every
         * guaranteed message is refused at enqueue.
         */
        private int queueCapacity = Integer.MAX_VALUE;

        /**
         * Rejects negative values. 0 is accepted.
         */
        public final void setQueueCapacity(int val) {
            if (val < 0) {
                throw new IllegalArgumentException("capacity must be >= 0");
            }
            this.queueCapacity = val;
        }

        public final int getQueueCapacity() {
            return queueCapacity;
        }

        /**
         * When false, a guaranteed message offered to a full queue is silently not stored. When
         * true, enque throws IllegalStateException instead.
         */
        private boolean errorOnQueueFull = false;

        public final void setErrorOnQueueFull(boolean val) {
            this.errorOnQueueFull = val;
        }

        public final boolean getErrorOnQueueFull() {
            return errorOnQueueFull;
        }

        /**
         * Read once when an AgentQueue is built, so a change only affects queues created
         * afterwards.
         */
        private AgentQueueWaitStrategy queueWaitStrategy = AgentQueueWaitStrategy.Sleeping;

        public final void setQueueWaitStrategy(AgentQueueWaitStrategy val) {
            this.queueWaitStrategy = val;
        }

        public final AgentQueueWaitStrategy getQueueWaitStrategy() {
            return this.queueWaitStrategy;
        }
    }

    // ================================================================== //
    // Test Controller
    // ================================================================== //

    public final class TestController {

        /**
         * Injects a message into forwarding with no publishing agent. It skips Agent.publish, so
         * no congestion, failure injection or publish completion applies.
         */
        public final void forward(LoopbackMessageChannel channel, String topic, Object message,
                MessageMetadata metadata, long originTs, long preWireTs) throws Exception {
            LoopbackBus.this.forward(null, channel, topic, message, metadata, originTs, preWireTs);
        }
    }

    /**
     * Per-agent-name failure switches, created on demand and kept across connects of the same name
     * until reset. connect, Agent.start and Agent.publish read them.
     */
    public final class AgentTestController {

        private final String agentName;
        private boolean failNextPublishWithException;
        private boolean failNextPublish;
        private boolean failNextConnect;
        private boolean failNextConnectPermanent;
        private boolean failAllConnects;
        private boolean failNextStart;
        private boolean congested;
        private boolean dropNextAck;
        private boolean dupNextAck;
        private int oooAckGap;

        AgentTestController(String agentName) {
            this.agentName = agentName;
        }

        public final String getAgentName() {
            return agentName;
        }

        /**
         * Sets the permanent or the transient flag, never both in one call. connect clears
         * whichever one fires unless the matching all-connects accessor is true.
         */
        public final AgentTestController failNextConnect(boolean val, boolean permanent) {
            if (tracer.debug) {
                tracer.log(tracePrefix + "Setting failNextConnect=" + val + " (permanent=" + permanent
                        + ") for agent " + agentName + ".", Tracer.Level.DEBUG);
            }

            if (permanent) {
                this.failNextConnectPermanent = val;
            } else {
                this.failNextConnect = val;
            }

            return this;
        }

        public final boolean failNextConnect() {
            return failNextConnect;
        }

        public final boolean failNextConnectPermanent() {
            return failNextConnectPermanent;
        }

        /**
         * Sets the chosen connect flag to val and marks all-connects on. The accessors below
         * report all-connects only while that connect flag is also still set.
         */
        public final AgentTestController failAllConnects(boolean val, boolean permanent) {
            if (tracer.debug) {
                tracer.log(tracePrefix + "Setting failAllConnects=" + val + " (permanent=" + permanent
                        + ") for agent " + agentName + ".", Tracer.Level.DEBUG);
            }

            failNextConnect(val, permanent);
            this.failAllConnects = true;
            return this;
        }

        /**
         * True only while the transient connect flag and the all-connects mark are both set.
         * connect uses this to keep failing without clearing the flag.
         */
        public final boolean failAllConnects() {
            return failNextConnect && failAllConnects;
        }

        public final boolean failAllConnectsPermanent() {
            return failNextConnectPermanent && failAllConnects;
        }

        public final AgentTestController failNextStart(boolean val) {
            if (tracer.debug) {
                tracer.log(tracePrefix + "Setting failNextStart=" + val + " for agent " + agentName + ".", Tracer.Level.DEBUG);
            }

            this.failNextStart = val;
            return this;
        }

        public final boolean failNextStart() {
            return failNextStart;
        }

        public final AgentTestController failNextPublish(boolean val) {
            if (tracer.debug) {
                tracer.log(tracePrefix + "Setting failNextPublish=" + val + " for agent " + agentName + ".", Tracer.Level.DEBUG);
            }

            this.failNextPublish = val;
            return this;
        }

        public final AgentTestController failNextPublishWithException(boolean val) {
            if (tracer.debug) {
                tracer.log(tracePrefix + "Setting failNextPublishWithException=" + val + " for agent " + agentName
                        + ".", Tracer.Level.DEBUG);
            }

            this.failNextPublishWithException = val;
            return this;
        }

        public final boolean failNextPublish() {
            return failNextPublish;
        }

        public final boolean failNextPublishWithException() {
            return failNextPublishWithException;
        }

        /**
         * Reaches the agent currently connected under this name and makes its binding fail. It
         * throws if no agent with that name is connected.
         */
        public final AgentTestController failConnection() throws SmaException {
            Agent agent = getAgent(agentName);
            if (agent != null) {
                agent.fail();
            } else {
                throw new IllegalStateException("agent is not connected to the bus");
            }

            return this;
        }

        public final AgentTestController setCongested(boolean val) {
            if (tracer.debug) {
                tracer.log(tracePrefix + "Setting congestion=" + val + " for agent " + agentName + ".", Tracer.Level.DEBUG);
            }

            this.congested = val;
            return this;
        }

        public final boolean isCongested() {
            return congested;
        }

        /**
         * Dropping, duplicating and out-of-order acks are mutually exclusive. Each setter refuses
         * to be configured while another is active, and this check applies even when val is false.
         */
        public final AgentTestController dropNextAck(boolean val) {
            if (dupNextAck) {
                throw new IllegalStateException(
                        "'dup next ack' is set. cannot configure 'dup next ack' and 'drop next ack' together");
            }

            if (oooAckGap > 0) {
                throw new IllegalStateException(
                        "'ooo gap size' is set. cannot configure 'drop next ack' and 'ooo ack dispatch' together");
            }

            if (tracer.debug) {
                tracer.log(tracePrefix + "Setting 'drop next ack'=" + val + " for agent " + agentName + ".", Tracer.Level.DEBUG);
            }

            this.dropNextAck = val;
            return this;
        }

        public final boolean dropNextAck() {
            return dropNextAck;
        }

        /**
         * Publish sends one extra completion for the next guaranteed message and then clears this
         * flag.
         */
        public final AgentTestController dupNextAck(boolean val) {
            if (dropNextAck) {
                throw new IllegalStateException(
                        "'drop next ack' is set. cannot configure 'dup next ack' and 'drop next ack' together");
            }

            if (oooAckGap > 0) {
                throw new IllegalStateException(
                        "'ooo gap size' is set. cannot configure 'dup next ack' and 'ooo ack dispatch' together");
            }

            if (tracer.debug) {
                tracer.log(tracePrefix + "Setting 'dup next ack'=" + val + " for agent " + agentName + ".", Tracer.Level.DEBUG);
            }

            this.dupNextAck = val;
            return this;
        }

        public final boolean dupNextAck() {
            return dupNextAck;
        }

        /**
         * Number of upcoming guaranteed completions to hold back. Each held one lowers the gap by
         * 1, and they are released after the next completion that is not held. A value of 0 or
         * less disables holding.
         */
        public final AgentTestController oooAckGap(int val) {
            if (val > 0 && dupNextAck) {
                throw new IllegalStateException(
                        "'dup next ack' is set. cannot configure 'dup next ack' and 'ooo ack dispatch' together");
            }

            if (val > 0 && dropNextAck) {
                throw new IllegalStateException(
                        "'drop next ack' is set. cannot configure 'dup next ack' and 'ooo ack dispatch' together");
            }

            if (tracer.debug) {
                tracer.log(tracePrefix + "Setting 'out of order ack gap size'=" + val + " for agent " + agentName
                        + ".", Tracer.Level.DEBUG);
            }

            this.oooAckGap = val;
            return this;
        }

        public final int oooAckGap() {
            return oooAckGap;
        }
    }

    // ================================================================== //
    // Agent Queue States
    // ================================================================== //

    private enum AgentQueueState {
        /**
         * AgentQueue lifecycle. dispatch and offerPublishCompletion only accept work in Started.
         * stop moves from Started through Stopping to Stopped, and start can run again from
         * Stopped.
         */
        Init, Starting, Started, Stopping, Stopped
    };

    // ================================================================== //
    // Agent Queue
    // ================================================================== //

    final private class AgentQueue {

        /**
         * A pending guaranteed message, identified by its per-queue sno. It stays in the
         * GuaranteedQueue until acknowledged or dropped, and it can be re-dispatched on every play
         * until then.
         */
        final private class Message {

            long sno;
            LoopbackMessageChannel channel;
            final String topic;
            Object message;
            MessageMetadata metadata;
            long originTs;
            long preWireTs;
            ActivityTracker.ActivityRecord activityRecord;
            /**
             * Holds the bus-wide counter that was current at construction. After reset() swaps in
             * a new counter, acks of older messages decrement the old one and leave the new one
             * untouched.
             */
            AtomicLong pendingGuarCount;

            Message(long sno, LoopbackMessageChannel channel, String topic, Object message, final MessageMetadata metadata, long originTs,
                    long preWireTs, ActivityTracker.ActivityRecord activityRecord) {

                this.sno = sno;
                this.channel = channel;
                this.topic = topic;
                this.message = message;
                this.metadata = metadata;
                this.originTs = originTs;
                this.preWireTs = preWireTs;
                this.activityRecord = activityRecord;
                // The activity description is built from toString, which reads channel, so channel
                // must be assigned before this point.
                this.pendingGuarCount = LoopbackBus.this.pendingGuarCount;
                if (activityRecord != null) {
                    activityRecord.setDescription(toString());
                }
                // Each stored guaranteed message raises the bus pending count by one. onAck is the
                // only decrement, and waitForPendingAcks waits on it.
                this.pendingGuarCount.incrementAndGet();
            }

            public final String toString() {
                return "Message [channel=" + channel.getName() + ", topic=" + topic + ", sno=" + sno + "]";
            }

            /**
             * Decrements the pending count once per acknowledgement. A negative result means one
             * message was acknowledged more than once, so it throws. Waiters are woken only when
             * the count reaches zero and someone is actually waiting.
             */
            public final void onAck() {
                long pendingGuars = pendingGuarCount.decrementAndGet();
                if (pendingGuars < 0) {
                    throw new IllegalStateException(AgentQueue.this.toString() + ": Negative pending guar count onAck: " + pendingGuars);
                }
                if (pendingGuars == 0 && waitingForPendingAcks > 0) {
                    synchronized (pendingGuarNotify) {
                        pendingGuarNotify.notifyAll();
                    }
                }
            }

            /**
             * Renders the payload through the registered view factory named in the metadata when
             * there is one, otherwise falls back to the raw object's toString.
             */
            public void dump(StringBuilder sb) {
                sb.append("  Channel   :").append(metadata.getMessageChannelName()).append("\n");
                sb.append("  Topic   :").append(topic).append("\n");
                sb.append("  SeqNo     :").append(metadata.getMessageSno()).append("\n");
                if (preWireTs > 0) {
                    sb.append("  PreWireTs :").append(new Date(preWireTs)).append("\n");
                }

                // The view is stamped with the message's timestamps, channel, sender, flow and sno
                // so that its toString shows them.
                MessageViewFactory factory = MessageViewFactoryRegistry.getInstance().getMessageViewFactory(metadata.getMessageViewFactory()); 
                if (factory != null) {
                    short type = metadata.getMessageViewType();
                    byte encodingType = metadata.getMessageEncodingType();
                    MessageView view = factory.wrap(type, encodingType, message);
                    view.setPreWireTs(preWireTs);
                    view.setOriginTs(originTs);
                    view.setMessageChannel(metadata.getMessageChannelName());
                    view.setMessageSender(metadata.getMessageSender());
                    view.setMessageFlow(metadata.getMessageFlow());
                    view.setMessageSequenceNumber(sno);
                    sb.append("  Payload   :").append(view.toString()).append("\n");
                } else {
                    sb.append("  Payload   :").append(message).append("\n");
                }
            }
        }

        /**
         * A reusable ring-buffer slot. dispatch never clears isPublishCompletion, so message
         * events and completion events are kept on separate queues: msgQueue and ackQueue in
         * Agent. A slot used for a completion would otherwise keep that flag.
         */
        final private class Event {

            private LoopbackMessageChannel channel;
            private String topic;
            private MessageView view;
            private Object message;
            private MessageMetadata metadata;
            private boolean isPublishCompletion;
            private Exception publishCompletionStatus;
            private long sno;
            private long originTs;
            private long preWireTs;
            private ActivityTracker.ActivityRecord activityRecord;

            public final Event setSno(long sno) {
                this.sno = sno;
                return this;
            }

            public final long getSno() {
                return this.sno;
            }

            public final Event setChannel(LoopbackMessageChannel channel) {
                this.channel = channel;
                return this;
            }

            public final LoopbackMessageChannel getChannel() {
                return channel;
            }

            /**
             * Only events on a guaranteed-QoS channel ask the receiver to acknowledge. An event
             * with no channel never does.
             */
            public final boolean ackRequired() {
                return channel != null && channel.getQos() == MessageChannel.Qos.Guaranteed;
            }

            public final Event setTopic(String topic) {
                this.topic = topic;
                return this;
            }

            public final String getTopic() {
                return topic;
            }

            public final Event setMessageView(MessageView view) {
                this.view = view;
                return this;
            }

            public final MessageView getMessageView() {
                return view;
            }

            public final Event setMessage(Object message) {
                this.message = message;
                return this;
            }

            public final Object getMessage() {
                return message;
            }

            public final Event setMessageMetadata(MessageMetadata metadata) {
                this.metadata = metadata;
                return this;
            }

            public final MessageMetadata getMessageMetadata() {
                return metadata;
            }

            /**
             * Also marks the slot as a completion. A null status means the publish succeeded.
             */
            public final Event setPublishCompletionStatus(Exception status) {
                this.isPublishCompletion = true;
                this.publishCompletionStatus = status;
                return this;
            }

            public final boolean isPublishCompletion() {
                return isPublishCompletion;
            }

            public final Exception getPublishCompletionStatus() {
                return publishCompletionStatus;
            }

            public final Event setOriginTs(long ts) {
                this.originTs = ts;
                return this;
            }

            public final long getOriginTs() {
                return this.originTs;
            }

            public final Event setPreWireTs(long ts) {
                this.preWireTs = ts;
                return this;
            }

            public final long getPreWireTs() {
                return this.preWireTs;
            }

            /**
             * Setting the record also gives it this event's description. toString reads channel,
             * so setChannel has to come first, as it does in dispatch and offerPublishCompletion.
             */
            public final Event setActivityRecord(ActivityTracker.ActivityRecord record) {
                this.activityRecord = record;
                if (record != null) {
                    record.setDescription(toString());
                }
                return this;
            }

            public final ActivityTracker.ActivityRecord getActivityRecord() {
                return activityRecord;
            }

            public final String toString() {
                return "Event [channel=" + channel.getName() + ", sno=" + sno + ", isCompletion=" + isPublishCompletion
                        + "]";
            }
        }

        // ------------------------------------------------------------------ //
        // Disruptor user message event processor
        // ------------------------------------------------------------------ //

        final private class Processor implements EventHandler<Event> {

            /**
             * Runs on the queue's processor thread. It hands the event to the owning agent, then
             * ends the activity opened when the event was published.
             */
            @Override
            final public void onEvent(Event event, long sequence, boolean endOfBatch) throws Exception {
                // Completion events go to the binding's publish-complete path, and every other
                // event is delivered as an inbound message.
                if (event.isPublishCompletion()) {
                    AgentQueue.this.agent.onPublishCompletionEvent(event);
                } else {
                    AgentQueue.this.agent.onMessageEvent(event.getTopic(), event.getSno(), event.getMessage(),
                            event.getMessageMetadata(), event.ackRequired(), event.getOriginTs(), event.getPreWireTs());
                }
                onActivityQuieten(event.activityRecord);

                // play guaranteed queue
                if (endOfBatch) {
                    // play may have stopped earlier because the ring was full. Once a batch is
                    // consumed there is room again, so pending guaranteed messages resume from the
                    // cursor.
                    synchronized (guarQueue) {
                        guarQueue.play();
                    }
                }
            }
        }

        // ------------------------------------------------------------------ //
        // guarqueue
        // ------------------------------------------------------------------ //

        final private class GuaranteedQueue {

            /**
             * Runs play on its own thread, holding the GuaranteedQueue monitor, which is the same
             * lock offerMessage, start and onProcessingComplete use. Exceptions are only printed.
             */
            final private class Replayer extends Thread {

                @Override
                final public void run() {
                    try {
                        synchronized (GuaranteedQueue.this) {
                            play();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            /**
             * sno to list element, so an acknowledgement finds and unlinks its message without
             * scanning.
             */
            final private Map<Long, UtlPlist.Element<Message>> ackPendingMap = new HashMap<Long, UtlPlist.Element<Message>>();
            /**
             * Unacknowledged messages in enqueue order. play walks this order, so delivery follows
             * sno order.
             */
            final private UtlPlist<Message> ackPendingList = UtlPlist.create();
            /**
             * Cursor at the last message play handed to the ring. null means play starts from the
             * first pending message.
             */
            private UtlPlist.Element<Message> last;
            /**
             * Per-queue sequence. It is pre-incremented, so the first stored message gets sno 1. A
             * refused message does not consume a number.
             */
            private long sno;

            GuaranteedQueue() {
            }

            /**
             * Clearing the cursor makes the next play re-dispatch every still-pending message from
             * the head. start does this so that messages already in a discarded ring are delivered
             * again.
             */
            final GuaranteedQueue reset() {
                this.last = null;
                return this;
            }

            /**
             * Holding the queue's monitor is required. With capacity 3 and three pending messages,
             * a fourth is either refused silently or throws, depending on errorOnQueueFull.
             * Returns this so that offerMessage can chain play.
             */
            final GuaranteedQueue enque(LoopbackMessageChannel channel, String topic, Object message,
                    MessageMetadata metadata, long originTs, long preWireTs) {
                if (ackPendingList.count() < parameters.getQueueCapacity()) {
                    this.sno++;
                    ackPendingMap.put(this.sno, ackPendingList.append(new Message(sno, channel, topic, message, metadata, originTs, preWireTs,
                            onActivity())));
                } else if (parameters.getErrorOnQueueFull()) {
                    // The message is not stored, so it has no sno and adds nothing to the pending
                    // count.
                    throw new IllegalStateException("queue is full");
                }
                return this;
            }

            /**
             * Called under the queue's monitor once the receiver has processed a guaranteed
             * message. It ends the message's activity, lowers the pending count and unlinks it.
             */
            final void onAck(long sno) {
                UtlPlist.Element<Message> element = ackPendingMap.remove(sno);
                if (element != null) {
                    onActivityQuieten(element.getObject().activityRecord);
                    element.getObject().onAck();
                    ackPendingList.remove(element);
                    // The cursor must never point at an element that has left the list, so it is
                    // reset and the next play starts from the head.
                    if (last == element) {
                        last = null;
                    }
                } else {
                    // An sno that is not pending, for example already acknowledged or dropped,
                    // still counts once against the quiescence activity count.
                    onActivityQuieten(null);
                }
            }

            /**
             * Dispatches pending messages after the cursor without blocking and advances the
             * cursor on each success. It stops at the first refusal, either because the queue is
             * not Started or because the ring has no free slot. Example: with five pending and two
             * ring slots free, the cursor ends on the second.
             */
            final void play() throws Exception {
                for (UtlPlist.Element<Message> element = last == null ? ackPendingList.first() : (UtlPlist.Element<Message>) last
                        .next(); element != null; element = (UtlPlist.Element<Message>) element.next()) {
                    Message message = element.getObject();
                    // canBlock is false, so a full ring never stalls the lock holder. The
                    // end-of-batch play in Processor resumes from the cursor.
                    if (dispatch(message.sno, message.channel, message.topic, message.message, message.metadata, false,
                            message.originTs, message.preWireTs)) {
                        last = element;
                    } else {
                        break;
                    }
                }
            }

            /**
             * Replays asynchronously. The thread name carries the queue name and address for
             * diagnostics.
             */
            final void replay() throws Exception {
                Replayer replayer = new Replayer();
                replayer.setName("X-Loopback-GuarQueueReplayer-" + AgentQueue.this.name  + "-" + addr);
                replayer.start();
            }

            /**
             * Drops pending guaranteed messages whose topic is no longer
             * forwarded to this queue, acknowledging them locally.
             */
            final void dropUndeliveredOrphanMessages() {
                // The walk uses the forwarding table, so the caller must hold the bus lock as well
                // as this queue's monitor. Agent.close takes the read lock for this.
                UtlPlist.Element<Message> pendingGuarElement = ackPendingList.first();
                while (pendingGuarElement != null) {
                    boolean matches = false;
                    Message message = pendingGuarElement.getObject();
                    // A topic with no node, or whose set no longer contains this queue, has no
                    // route to this receiver. Its pending messages are acknowledged locally.
                    HstrTable.Node node = forwardingTable.get(message.topic);
                    if (node != null) {
                        ForwardingEntry entry = (ForwardingEntry) node.getObject();
                        if (entry.set != null) {
                            Object[] elements = entry.set.elements();
                            int size = entry.set.size();
                            if (size > 0) {
                                for (int i = 0; i < size; i++) {
                                    ForwardingElement element = (ForwardingElement) elements[i];
                                    if (element.queue != null && element.queue.guarQueue == this) {
                                        matches = true;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    // The next element is read before onAck, because onAck unlinks the current one
                    // from the list.
                    UtlPlist.Element<Message> current = pendingGuarElement;
                    pendingGuarElement = (UtlPlist.Element<Message>) pendingGuarElement.next();
                    if (!matches) {
                        if (tracer.debug) {
                            tracer.log("Discarding orphaned guaranteed message: " + current.getObject(), Tracer.Level.DEBUG);
                        }
                        // A local ack also lowers the bus pending count and ends the activity, so
                        // waiters for acks and for quiescence are not left waiting on these
                        // messages.
                        onAck(current.getObject().sno);
                    }
                }
            }
        }

        // ------------------------------------------------------------------ //
        // Private state members
        // ------------------------------------------------------------------ //

        private final int addr;
        /**
         * Agent user name. The queue is shared by every connection of that name through
         * getAgentQueue.
         */
        private final String name;
        private final AgentParameters parameters;
        private final WaitStrategy waitStrategy;
        private final Processor processor;
        private final GuaranteedQueue guarQueue;
        /**
         * Built on each start and cleared by stop. Outside Started it is either null or about to
         * be discarded.
         */
        private RingBuffer<Event> ringBuffer;
        private SequenceBarrier sequenceBarrier;
        private BatchEventProcessor<Event> batchProcessor;
        private Agent agent;
        private Thread processorThread;
        /**
         * Volatile because publishing threads read it in dispatch without holding a lock.
         */
        private volatile AgentQueueState state;

        // ============================================================== //
        // construct
        // ============================================================== //

        AgentQueue(String name, boolean addressable) {
            // Message queues get a unique nonzero address from the bus counter. Ack queues all get
            // 0, which is fine because they never enter the forwarding table, where equality is
            // decided by address.
            this.addr = addressable ? currentAddr.incrementAndGet() : 0;
            this.name = name;
            this.parameters = LoopbackBus.this.getAgentParameters(name);
            this.processor = new Processor();
            // The strategy object is created once and reused by every ring this queue builds
            // across restarts.
            this.waitStrategy = XRuntime.createWaitStrategy(parameters.getQueueWaitStrategy().name(), false);
            this.guarQueue = new GuaranteedQueue();
            this.state = AgentQueueState.Init;
        }

        // ============================================================== //
        // event dispatching
        // ============================================================== //

        private final boolean dispatch(long sno, LoopbackMessageChannel channel, String topic, Object message,
                final MessageMetadata metadata, boolean canBlock, long originTs, long preWireTs) throws Exception {

            // Refuses any queue that is not Started. A non-blocking caller also needs one free
            // slot now, so next() cannot wait.
            if (state == AgentQueueState.Started
                    && (canBlock || ringBuffer.hasAvailableCapacity(1))) {
                // With canBlock true this call waits for the processor to free a slot when the
                // ring is full.
                long sequence = ringBuffer.next();
                Event event = ringBuffer.get(sequence);
                event.setSno(sno).setChannel(channel).setTopic(topic).setMessage(message).setMessageMetadata(metadata)
                        .setOriginTs(originTs).setPreWireTs(preWireTs);
                // Every published event opens one quiescence activity, and Processor.onEvent
                // closes it after delivery.
                event.setActivityRecord(onActivity());
                ringBuffer.publish(sequence);
                return true;
            } else {
                return false;
            }
        }

        // ============================================================== //
        // start this queue
        // ============================================================== //

        final void start(Agent agent) throws Exception {

            // Set the state and start user message processor
            // disruptor.
            this.state = AgentQueueState.Starting;
            // A fresh 1024-slot ring per start. The multi-threaded claim strategy allows several
            // publishing threads to claim slots at the same time.
            ringBuffer = new RingBuffer<Event>(new EventFactory<Event>() {

                @Override
                final public AgentQueue.Event newInstance() {
                    return new AgentQueue.Event();
                }
            }, new MultiThreadedClaimStrategy(1024), waitStrategy);

            // The barrier has no upstream sequences, so the processor consumes as soon as
            // producers publish.
            sequenceBarrier = ringBuffer.newBarrier(new Sequence[] {});
            batchProcessor = new BatchEventProcessor<AgentQueue.Event>(ringBuffer, sequenceBarrier, processor);
            // Gating on the processor's sequence stops producers from overwriting slots it has not
            // yet consumed. next() blocks against this.
            ringBuffer.setGatingSequences(new Sequence[] { batchProcessor.getSequence() });
            this.agent = agent;

            // play
            synchronized (guarQueue) {
                // Started is set under the same monitor that offerMessage uses. A concurrent
                // guaranteed offer therefore either lands before this replay or sees Started and
                // dispatches itself.
                this.state = AgentQueueState.Started;
                // Re-dispatches every still-pending guaranteed message from the head, including
                // messages enqueued while the queue was stopped.
                guarQueue.reset().play();
            }

            if (tracer.debug) {
                tracer.log(tracePrefix + "...starting agent queue (agent=" + agent + "')...", Tracer.Level.DEBUG);
            }

            // spawn thread to process event
            processorThread = new Thread(batchProcessor);
            processorThread.setName("X-Loopback-AgentQueue-" + name  + "-" + addr);
            // As a daemon thread, the processor does not keep the JVM alive.
            processorThread.setDaemon(true);
            processorThread.start();

            try {
                // start returns only after a fixed 100 ms pause with the processor thread already
                // running. An interrupt ends the pause early and the interrupt is not preserved.
                Thread.sleep(100);
            } catch (InterruptedException e) {
            }

            if (tracer.debug) {
                tracer.log(tracePrefix + "...agent queue successfully started.", Tracer.Level.DEBUG);
            }
        }

        // ============================================================== //
        // publish messages to queue for dispatching
        // ============================================================== //

        final void offerMessage(final LoopbackMessageChannel channel, String topic, Object message, final MessageMetadata metadata, long originTs, long preWireTs)
                throws Exception {
            // Guaranteed messages are stored first and then played under the queue's monitor.
            // Storing happens even when the queue is not started, so they wait for the next start.
            if (channel.getQos() == MessageChannel.Qos.Guaranteed) {
                synchronized (guarQueue) {
                    guarQueue.enque(channel, topic, message, metadata, originTs, preWireTs).play();
                }
            } else {
                // Best-effort messages use sno 0 and a blocking dispatch. If the queue is not
                // Started, the message is discarded and no failure is reported.
                dispatch(0, channel, topic, message, metadata, true, originTs, preWireTs);
            }
        }

        /**
         * Enqueues the outcome of a publish for delivery on this queue's processor thread. Agent
         * only calls it on its ack queue.
         */
        final void offerPublishCompletion(LoopbackMessageChannel channel, MessageView view,
                MessageMetadata metadata, Exception status) throws Exception {
            // A completion offered while the queue is not Started is silently lost.
            if (this.state == AgentQueueState.Started) {
                if (tracer.debug) {
                    tracer.log(tracePrefix + "enqueuing publish completion in queue (agent=" + agent + "') (status='"
                            + status + "')...", Tracer.Level.DEBUG);
                }
                // Blocks while the ring is full until the processor frees a slot.
                long sequence = ringBuffer.next();
                Event event = ringBuffer.get(sequence);
                event.setChannel(channel).setMessageView(view).setMessageMetadata(metadata)
                        .setPublishCompletionStatus(status);
                event.setActivityRecord(onActivity());
                ringBuffer.publish(sequence);
            }
        }

        // ============================================================== //
        // onProcessingComplete
        // ============================================================== //

        final void onProcessingComplete(long sno) {
            // The monitor keeps the removal atomic with respect to play and enque.
            synchronized (guarQueue) {
                guarQueue.onAck(sno);
            }
        }

        // ============================================================= //
        // dropOrphanedMessages
        // ============================================================= //

        final void dropOrphanedMessages() {
            // Holds the queue's monitor. The caller supplies the bus read lock for the forwarding
            // lookup.
            synchronized (guarQueue) {
                guarQueue.dropUndeliveredOrphanMessages();
            }
        }

        // ============================================================== //
        // stop
        // ============================================================== //

        final void stop() {

            if (tracer.debug) {
                tracer.log(tracePrefix + "...stopping agent queue (agent=" + agent + ")...", Tracer.Level.DEBUG);
            }

            // Only a started queue is torn down. Any other state just logs, so calling stop twice
            // is harmless.
            if (this.state == AgentQueueState.Started) {
                this.state = AgentQueueState.Stopping;
                // Stopping makes dispatch refuse new work first. halt is then repeated every 500
                // ms until the processor thread has actually exited, with interrupts ignored.
                while (processorThread.isAlive()) {
                    try {
                        // throw an alert to shutdown the batch
                        // processor and wait for it to finish
                        batchProcessor.halt();
                        processorThread.join(500);
                    } catch (InterruptedException e) {
                    }
                }

                // reset
                ringBuffer = null;
                // The ring and processor are discarded, but guarQueue is kept. Pending guaranteed
                // messages therefore survive to the next start, which replays them.
                sequenceBarrier = null;
                batchProcessor = null;
                agent = null;
                processorThread = null;
                // Stopped allows start to build a new ring later.
                this.state = AgentQueueState.Stopped;

                if (tracer.debug) {
                    tracer.log(tracePrefix + "...agent queue successfully stopped.", Tracer.Level.DEBUG);
                }
            } else if (tracer.debug) {
                tracer.log(tracePrefix + "...agent queue not started.", Tracer.Level.DEBUG);
            }
        }

        // ============================================================== //
        // structural equality
        // ============================================================== //

        final public boolean equals(Object obj) {
            // Queues are equal when their addresses are equal, and the forwarding set relies on
            // that. All ack queues share address 0.
            return ((AgentQueue) obj).addr == addr;
        }

        // ============================================================== //
        // hash code
        // ============================================================== //

        @Override
        public final int hashCode() {
            return addr;
        }

        // ============================================================== //
        // to string
        // ============================================================== //

        @Override
        public final String toString() {
            // online reflects whether an agent is attached, meaning between start and stop.
            return name + "<online=" + (agent != null) + ">(" + addr + ")";
        }

        // ============================================================== //
        // dump
        // ============================================================== //

        public final void dump(StringBuilder sb) {
            // Lists state and every pending guaranteed message. The queue's monitor is held for
            // the whole listing so it is a consistent snapshot.
            sb.append("AgentQueue [").append(this.toString()).append("]\n");
            sb.append("State: ").append(this.state).append("\n");
            synchronized (guarQueue) {
                sb.append("Guaranteed Messages Pending Ack: ").append(guarQueue.ackPendingList.count()).append("\n");

                int i = 1;
                if (guarQueue.ackPendingList.count() > 0) {
                    // One failing message dump ends the listing: the error and stack trace are
                    // appended with the index that was reached.
                    try {
                        for (UtlPlist.Element<Message> elem = guarQueue.ackPendingList.first(); elem != null; elem = (UtlPlist.Element<Message>) elem
                                .next(), i++) {
                            sb.append("Message ").append(i).append(": \n");
                            elem.getObject().dump(sb);
                            sb.append("\n");
                        }
                    } catch (Throwable thrown) {
                        sb.append("ERROR dumping Message ").append(i).append(": \n");
                        sb.append(UtlThrowable.prepareStackTrace(thrown));
                        sb.append("\n");
                    }
                }
            }
        }
    }

    // ================================================================== //
    // Implementation of bus agent
    // ================================================================== //

    final public class Agent {

        /**
         * A publish completion held back by the out-of-order ack test mode until a later
         * completion is sent.
         */
        final private class OooAckContext {
            final LoopbackMessageChannel channel;
            final MessageView view;
            final MessageMetadata metadata;
            final Exception status;

            OooAckContext(LoopbackMessageChannel channel, MessageView view, MessageMetadata metadata, Exception status) {
                this.channel = channel;
                this.view = view;
                this.metadata = metadata;
                this.status = status;
            }
        }

        /**
         * Same as the message queue's address, so agents compare and hash by the queue they
         * receive on.
         */
        private final int addr;
        private final LoopbackMessageBusBinding binding;
        private final AgentParameters parameters;
        private final AgentTestController testController;
        /**
         * Taken from the bus by name. Subscriptions point at this queue, so they outlive a single
         * connection of the agent.
         */
        private final AgentQueue msgQueue;
        /**
         * Private to this connection and never addressable. It carries only publish completions,
         * keeping them off the message queue and its reusable slots.
         */
        private final AgentQueue ackQueue;
        /**
         * Completions held back while the out-of-order gap is positive. Only the publishing thread
         * touches it.
         */
        private final List<OooAckContext> oooAckQueue;
        private final Random random;

        Agent(LoopbackMessageBusBinding binding, AgentParameters parameters, AgentQueue msgQueue,
                AgentTestController testController) {
            this.addr = msgQueue.addr;
            this.binding = binding;
            this.parameters = parameters;
            this.testController = testController;
            this.msgQueue = msgQueue;
            this.ackQueue = new AgentQueue(msgQueue.name, false);
            this.oooAckQueue = new ArrayList<Agent.OooAckContext>();
            // Seeded from the clock. Only used to pick congestion delays.
            this.random = new Random(System.currentTimeMillis());
        }

        // ============================================================== //
        // start agent
        // ============================================================== //

        final void start() throws Exception {
            // The queues only start if the test controller does not fail this start.
            if (tracer.debug) {
                tracer.log(tracePrefix + "Agent " + this + " is starting...", Tracer.Level.DEBUG);
            }

            // check if instructed to fail
            if (testController.failNextStart()) {
                // The flag is consumed, so only one start fails. The queues stay unstarted and a
                // retry can succeed.
                testController.failNextStart = false;
                throw new SmaException("intentionally failed by test controller");
            }

            // start queues
            msgQueue.start(this);
            // The message queue starts first, which replays pending guaranteed messages, then the
            // ack queue.
            ackQueue.start(this);
        }

        // ============================================================== //
        // subscribe
        // ============================================================== //

        final void subscribe(String topic) {
            if (tracer.debug) {
                tracer.log(tracePrefix + "Agent " + this + " is subscribing to '" + topic + "'...", Tracer.Level.DEBUG);
            }

            // Goes through the bus under the write lock. Errors are logged there rather than
            // thrown to the caller.
            subscribeUnsubscribe(this, topic, true);
        }

        // ============================================================== //
        // unsubscribe
        // ============================================================== //

        final void unsubscribe(String topic) {
            if (tracer.debug) {
                tracer.log(tracePrefix + "Agent " + this + " is unsubscribing from '" + topic + "'...;", Tracer.Level.DEBUG);
            }

            subscribeUnsubscribe(this, topic, false);
        }

        // ============================================================== //
        // publish
        // ============================================================== //

        final void publish(LoopbackMessageChannel channel, String topic, MessageView view, Object message,
                final MessageMetadata metadata) throws Exception {
            // Forwards the message to every subscriber queue, then, for guaranteed channels,
            // queues a completion on this agent's ack queue, shaped by the test controller.
            if (tracer.debug) {
                tracer.log(tracePrefix + "Agent " + this + " is publishing a message to topic '" + topic
                        + "' through channel '" + channel.getName() + "'...", Tracer.Level.DEBUG);
                tracer.log(tracePrefix + "...Message is " + message, Tracer.Level.DEBUG);

                if (!busActive) {
                    tracer.log(tracePrefix + "... bus is going active", Tracer.Level.DEBUG);
                }
            }
            // The first publish marks the bus active until reset. After that,
            // enableWaitForQuiescence refuses to change.
            busActive = true;

            // Simulated congestion. A random value from 0 to 29 above 20 gives a sleep of 1 to 9
            // ms. Example: 27 sleeps 7 ms. This happens in 9 of 30 publishes on average.
            if (testController.isCongested()) {
                int sleepTime = random.nextInt(30);
                if (sleepTime > 20) {
                    Thread.sleep(sleepTime - 20);
                }
            }

            // check if we are instructed to fail
            Exception status = null;
            // Neither failure flag is cleared here, so it keeps failing every publish until the
            // test resets it.
            try {
                // Both failure modes skip forwarding. The message reaches no subscriber.
                if (testController.failNextPublish() || testController.failNextPublishWithException()) {
                    throw new Exception("intentionally failed through test controller");
                } else {
                    forward(this, channel, topic, message, metadata, view.getOriginTs(), view.getPreWireTs());
                }
            } catch (Exception exc) {
                // failNextPublish reports the failure as the completion status.
                // failNextPublishWithException alone rethrows it, so no completion is sent.
                if (testController.failNextPublish()) {
                    status = exc;
                } else {
                    throw exc;
                }
            }

            // once done give an ack (if its guaranteed)
            if (channel.getQos() == MessageChannel.Qos.Guaranteed) {
                // The completion is skipped once and the flag is consumed. For a guaranteed
                // channel, the binding then never hears about this message.
                if (testController.dropNextAck()) {
                    testController.dropNextAck(false);
                } else if (testController.oooAckGap() > 0) {
                    // Each held completion is kept with the failure status this publish ended
                    // with.
                    oooAckQueue.add(new OooAckContext(channel, view, metadata, status));
                    testController.oooAckGap(testController.oooAckGap() - 1);
                } else {
                    // ack this message, then flush any held back out of order acks
                    ackQueue.offerPublishCompletion(channel, view, metadata, status);
                    
                    // Held completions are released right after the current one and in their
                    // publish order, which makes them arrive out of order.
                    if (oooAckQueue.size() > 0) {
                        for(OooAckContext context : oooAckQueue) {
                            ackQueue.offerPublishCompletion(context.channel, context.view, context.metadata, context.status);
                        }
                        oooAckQueue.clear();
                    }

                    // A second identical completion is sent once, and then the mode is switched
                    // off.
                    if (testController.dupNextAck()) {
                        ackQueue.offerPublishCompletion(channel, view, metadata, status);
                        testController.dupNextAck(false);
                    }
                }
            }
        }

        // ============================================================== //
        // onPublishCompletionEvent
        // ============================================================== //

        final void onPublishCompletionEvent(AgentQueue.Event event) {
            // Runs on the ack queue's processor thread, which hands the publish result back to the
            // binding.
            binding.onPublishComplete(event.getChannel(), event.getMessageView(), event.getMessageMetadata(),
                    event.getPublishCompletionStatus());
        }

        // ============================================================== //
        // onMessage
        // ============================================================== //

        final void onMessageEvent(String topic, long sno, Object message, MessageMetadata metadata, boolean ackRequired, long originTs,
                long preWireTs) {
            // The inbound waypoint is fired on the processor thread just before the binding sees
            // the message.
            MessageWaypointListenerRegistry.dispatch(
                    MessageWaypointListener.Waypoint.r, 
                    MessageWaypointListener.MessagingDirection.Inbound, 
                    message);
            // ackRequired is true only for guaranteed channels. The binding is then expected to
            // call onProcessingComplete with this sno.
            binding.onMessage(sno, topic, message, metadata, ackRequired, originTs, preWireTs);
        }

        // ============================================================== //
        // onProcessingComplete
        // ============================================================== //

        final void onProcessingComplete(long sno) {
            // Acknowledges on the message queue, which removes the pending guaranteed message and
            // lowers the bus pending count.
            msgQueue.onProcessingComplete(sno);
        }

        // ============================================================== //
        // stop
        // ============================================================== //

        final void stop() {
            if (tracer.debug) {
                tracer.log(tracePrefix + "Agent " + this + " is stopping...", Tracer.Level.DEBUG);
            }

            // stop this agent
            ackQueue.stop();
            // The ack queue is stopped before the message queue. Both keep their objects for a
            // later connection of this name.
            msgQueue.stop();
        }

        // ============================================================== //
        // fail
        // ============================================================== //

        final void fail() throws SmaException {
            // Hands the binding a failure flagged with true. What that flag means is decided by
            // the binding.
            binding.fail(new Exception("intentionally failed by test controller"), true);
        }

        /**
         * Stops the queues, drops pending guaranteed messages that no longer have a route to this
         * agent, then removes the agent from the connected table.
         */
        final void close() {
            // Stopping first keeps the processor from dispatching while the pending list is being
            // pruned.
            stop();

            // uninstall agent
            acquireReadLock();
            // The read lock keeps the forwarding table stable while the orphan check looks up
            // topics.
            try {
                // drop orhaned messages in the queue
                msgQueue.dropOrphanedMessages();
            } finally {
                releaseLock();
            }

            // After this the name can connect again and gets the same message queue, with its
            // remaining pending messages.
            disconnect(this);
        }

        public final AgentTestController getTestController() {
            return testController;
        }

        // ============================================================== //
        // structural equality
        // ============================================================== //

        final public boolean equals(Object obj) {
            // Agents are equal when their message queue addresses are equal.
            return ((Agent) obj).addr == addr;
        }

        // ============================================================== //
        // hash code
        // ============================================================== //

        @Override
        public final int hashCode() {
            return addr;
        }

        // ============================================================== //
        // to string
        // ============================================================== //

        @Override
        public final String toString() {
            return binding.getUserName() + "(" + addr + ")";
        }
    }
    
    /**
     * Optional diagnostics for quiescence waits. Each activity opened through the bus gets a
     * record with a sequence number and the creating thread's stack. Quietened records move to a
     * bounded history, so a hung wait can dump what is still pending.
     */
    final class ActivityTracker {
        /**
         * Incremented per record and decremented per quietening. A negative value triggers a
         * severe log and a dump.
         */
        private AtomicLong activityCount;
        private UtlList pendingActivity;
        private UtlList historicalActivity;
        private long lastReset;
        
        /**
         * An entry in either the pending list or the history list. It stores the initiating thread
         * and stack and, once complete, the completing thread and stack.
         */
        public class ActivityRecord extends UtlListElement {
            long activityCount;
            long timestamp;
            String threadName;
            private boolean complete;
            StackTraceElement[] stack;
            String activityDescription;
            String completionThreadName;
            StackTraceElement[] completionStack;
            
            ActivityRecord(long activityCount) {
                this.complete = false;
                this.activityCount = activityCount;
                this.timestamp = System.currentTimeMillis();
                this.threadName = Thread.currentThread().getName();
                // Captured eagerly on every tracked activity. The first frames belong to the
                // capture path and are skipped when dumped.
                this.stack = Thread.currentThread().getStackTrace();
            }
            
            public void dump(StringBuilder sb) {
                appendSummary(sb, true);
            }
            
            public void setDescription(String description) {
                activityDescription = description;
            }
            
            /**
             * Records which thread ended the activity. onQuieten calls it before moving the record
             * to history.
             */
            public void complete() {
                complete = true;
                completionThreadName = Thread.currentThread().getName();
                completionStack = Thread.currentThread().getStackTrace();
            }
            
            @Override
            public String toString() {
                StringBuilder sb = new StringBuilder();
                appendSummary(sb, false);
                return sb.toString();
            }
            
            /**
             * With includeStack, the first four frames are skipped. They cover getStackTrace and
             * the tracker calls reached from the bus's onActivity or onActivityQuieten.
             */
            private final void appendSummary(StringBuilder sb, boolean includeStack) {
                sb.append("ActivityRecord [timestamp='").append(UtlTime.format(new Date(timestamp)));
                sb.append("', count=").append(activityCount).append("]\n");
                if (activityDescription != null) {
                    sb.append(activityDescription).append("\n");
                } else {
                    sb.append("No activity description available \n");
                }
                sb.append("Status: ").append(complete ? "COMPLETE" : "PENDING").append("\n");
                sb.append("Initiating thread: ").append(threadName).append(":").append("\n");
                if (includeStack) {
                    // Stacks are printed only in dumps. toString keeps the summary short for trace
                    // lines and activity descriptions.
                    for (int i=4; i < stack.length; i++) {
                        sb.append("  at ").append(stack[i].toString()).append("\n");
                    }
                }
                if (this.completionThreadName != null) {
                    sb.append("Completing thread: ").append(completionThreadName).append(":").append("\n");
                    if (includeStack) {
                        for (int i=4; i < completionStack.length; i++) {
                            sb.append("  at ").append(completionStack[i].toString()).append("\n");
                        }
                    }
                }
            }
        }
        
        /**
         * A record is created for every tracked activity only when activity tracking is enabled by
         * property. Otherwise the bus keeps no tracker.
         */
        ActivityTracker() {
            activityCount = new AtomicLong(0);
            pendingActivity = UtlList.create();
            historicalActivity = UtlList.create();
            lastReset = -1;
            lastReset = System.currentTimeMillis();
        }
            
        /**
         * The bus passes a null description. Message or Event sets the real one once it is
         * attached.
         */
        public ActivityRecord onActivity(String activityDescription) {
            ActivityRecord record = new ActivityRecord(activityCount.incrementAndGet());
            record.setDescription(activityDescription);
            synchronized (this) {
                pendingActivity.append(record);
            }
            return record;
        }
            
        /**
         * Moves a finished record from pending to history and trims history to the configured
         * size, oldest first. A record that is no longer linked is logged as untracked.
         */
        public final synchronized void onQuieten(ActivityRecord record) {
            long count = activityCount.decrementAndGet();
            record.complete();
            if (count < 0) {
                tracer.log("Negative activityCount onQuieten for " + record, Tracer.Level.SEVERE);
                dumpPendingActivity();
            }
            if (record.isLinked()) {
                record.unlink();
                historicalActivity.append(record);
                // History is capped at the configured size, 20 by default, by unlinking from the
                // front.
                while (historicalActivity.count > ACTIVITY_TRACKING_HISTORY_SIZE) {
                    ((ActivityRecord)historicalActivity.first()).unlink();
                }
            } else {
                tracer.log("onQuieten for untracked record: " + record, Tracer.Level.SEVERE);
            }
        }
        
        /**
         * Starts a new pending list and clears history. The count restarts at 0, so records opened
         * before the reset make it negative if they are quietened later.
         */
        public final synchronized void onReset() {
            lastReset = System.currentTimeMillis();
            activityCount.set(0);
            pendingActivity = UtlList.create();
            historicalActivity.clear();
        }
        
        /**
         * Builds the full pending and historical listing under the tracker's monitor, then logs it
         * at severe level outside the monitor.
         */
        public void dumpPendingActivity() {
            StringBuilder sb = new StringBuilder();
            synchronized (this) {
                sb.append("Activity Dump for ").append(tracePrefix).append("\n");
                sb.append("Last Activity Reset: ").append(UtlTime.format(new Date(lastReset))).append("\n");
                sb.append("Activity Count: ").append(activityCount.get()).append("\n");
                sb.append("Pending Activity (size=").append(pendingActivity.count()).append("):").append("\n");
                ActivityRecord record = (ActivityRecord) pendingActivity.first();
                while (record != null) {
                    record.dump(sb);
                    record = (ActivityRecord) record.next();
                }
                sb.append("\nHistorical Activity (size=").append(historicalActivity.count()).append("):").append("\n");
                record = (ActivityRecord) historicalActivity.first();
                while (record != null) {
                    record.dump(sb);
                    record = (ActivityRecord) record.next();
                }
            }
            tracer.log(sb.toString(), Tracer.Level.SEVERE);
        }
    }
    // ================================================================== //
    // Private state members
    // ================================================================== //

    final private String name;
    /**
     * Guards the forwarding and subscription tables. forward, close and agentHasSubscriptions read
     * under it. subscribeUnsubscribe and forward's entry creation write under it.
     */
    final private UtlReadWriteLock lock;
    /**
     * Per-name parameters, created on first request. A queue reads its parameters once when it is
     * built.
     */
    final private Map<String, AgentParameters> agentParameterTable;
    final private Map<String, AgentTestController> agentTestControllerTable;
    /**
     * One message queue per agent name, reused across reconnects so that subscriptions and pending
     * guaranteed messages persist.
     */
    final private Map<String, AgentQueue> agentQueueTable;
    /**
     * Currently connected agents by user name. connect refuses a name that is already present.
     */
    final private Map<String, Agent> agentTable;
    final private SubscriptionTable subscriptionTable;
    /**
     * Topic to ForwardingEntry. Read under the read lock, changed only under the write lock.
     */
    final private ForwardingTable forwardingTable;
    /**
     * Source of queue addresses. It restarts at 0 on reset, so addresses are only unique between
     * resets.
     */
    final private AtomicInteger currentAddr;
    final private String tracePrefix;
    final private ActivityTracker activityTracker;
    /**
     * Monitor that waitForPendingAcks waits on. Message.onAck and reset notify it.
     */
    final private Object pendingGuarNotify = new Object();
    /**
     * Set by the first publish and cleared by reset. enableWaitForQuiescence throws while it is
     * true.
     */
    private volatile boolean busActive;
    /**
     * Turns activity counting on. It is only consulted by onActivity, onActivityQuieten and the
     * waits.
     */
    private volatile boolean waitForQuiescenceEnabled;
    /**
     * Number of threads inside waitForPendingAcks. Acks only notify when it is positive.
     */
    private volatile int waitingForPendingAcks;
    /**
     * Open activities: published events plus stored guaranteed messages. Guarded by this bus's
     * monitor, and waiters wake when it reaches zero.
     */
    private int nonQuiescentActivity;
    /**
     * When true, forward drops every message before taking the lock.
     */
    private boolean discardMessages;
    /**
     * Bus-wide count of stored, unacknowledged guaranteed messages. reset replaces the object
     * rather than zeroing it.
     */
    private AtomicLong pendingGuarCount = new AtomicLong(0);
    /**
     * Buses by name. A null name is a valid key, used by getInstance().
     */
    private static final Map<String, LoopbackBus> instances = new HashMap<String, LoopbackBus>();
    
    /**
     * Off by default. When on, each bus keeps an ActivityTracker.
     */
    private static final boolean ACTIVITY_TRACKING_ENABLED = UtlProps.getValue(XRuntime.getProps(), "nv.sma.loopback.activitytracker.enabled", false); 
    /**
     * Default 20 quietened records kept for dumps.
     */
    private static final int ACTIVITY_TRACKING_HISTORY_SIZE = UtlProps.getValue(XRuntime.getProps(), "nv.sma.loopback.activitytracker.historySize", 20); 
    /**
     * Seconds between activity dumps while waitForQuiescence is blocked. The default is 60, which
     * waitForQuiescence multiplies by 1000 to get milliseconds.
     */
    private static final int ACTIVITY_DUMP_WAIT_LIMIT = UtlProps.getValue(XRuntime.getProps(), "nv.sma.loopback.activitytracker.dumpWaitThreshold", 60); 
    
    // ============================================================== //
    // construct (private)
    // ============================================================== //

    private LoopbackBus(String name) {
        // Private, so buses only come from getInstance.
        super(null);

        this.name = name;
        this.lock = UtlReadWriteLock.create("agenttbl");

        // These are static Hstr settings, so each bus construction sets them again for the whole
        // process. Topics use "/" between elements, "*" for one element and "..." for any levels.
        Hstr.setElementSeparator("/");
        Hstr.setElementWildcard('*');
        Hstr.setLevelWildcard("...");

        agentTable = new HashMap<String, Agent>();
        agentParameterTable = new HashMap<String, AgentParameters>();
        agentTestControllerTable = new HashMap<String, AgentTestController>();
        agentQueueTable = new HashMap<String, AgentQueue>();
        forwardingTable = new ForwardingTable();
        subscriptionTable = new SubscriptionTable();
        currentAddr = new AtomicInteger();
        busActive = false;
        waitForQuiescenceEnabled = false;
        nonQuiescentActivity = 0;

        // initialize trace
        tracePrefix = "[LoopbackBus <" + name + ">] ";
        
        // Tracking is decided once per bus from the system property.
        activityTracker = ACTIVITY_TRACKING_ENABLED ? new ActivityTracker() : null;
        if (activityTracker != null) {
            tracer.log(tracePrefix + " QUIESCENCE TRACKING ENABLED", Tracer.Level.WARNING);
        }
    }

    /**
     * One bus per name, created lazily under the class-wide instances monitor.
     */
    public static LoopbackBus getInstance(String name) {
        synchronized (instances) {
            LoopbackBus instance = instances.get(name);
            if (instance == null) {
                instances.put(name, instance = new LoopbackBus(name));
            }
            return instance;
        }
    }

    /**
     * The bus registered under the null name.
     */
    public static LoopbackBus getInstance() {
        return getInstance(null);
    }
    
    /**
     * Drops cached buses without stopping or resetting them. The next getInstance creates a new
     * bus.
     */
    public static void clearAllInstances() {
        instances.clear();
    }

    // ============================================================== //
    // Locking management (private)
    // ============================================================== //

    private final void acquireReadLock() {
        lock.getReadLockUninterrupted();
    }

    private final void acquireWriteLock() {
        lock.getWriteLockUninterrupted();
    }

    private final void releaseLock() {
        lock.releaseLock();
    }

    // ============================================================== //
    // method to process join/leave/ requests
    // ============================================================== //

    private final void subscribeUnsubscribe(Agent agent, String topic, boolean flgSubscribe) {
        // Subscription changes are serialized by the write lock against each other and against
        // forwarding.
        acquireWriteLock();
        try {
            // A null topic reaches the catch below, so it is only logged, like every other failure
            // here.
            if (topic == null) {
                throw new Exception("topic is null");
            }
            // Normalized topics are stored in both tables, so a later unsubscribe has to normalize
            // to the same form.
            topic = Hstr.normalize(topic);

            // subscribe
            if (flgSubscribe) {

                // update forwarding table
                if (tracer.debug) {
                    tracer.log(tracePrefix + "Updating forwarding table for <" + agent + ", '" + topic + "', subscribe>", Tracer.Level.DEBUG);
                }
                // The forwarding table is updated before the subscription table. A format error
                // thrown here leaves both tables unchanged.
                forwardingTable.update(topic, true, agent.msgQueue);

                // update subscription table
                subscriptionTable.update(agent.addr, topic, true);

                // log
                tracer.log(tracePrefix + "Agent " + agent + " has subscribed to '" + topic + "'",
                        Tracer.Level.VERBOSE);
            }

            // unsubscribe
            else {

                // update subscription table
                if (tracer.debug) {
                    tracer.log(tracePrefix + "Updating forwarding table for <" + agent + ", '" + topic + "', unsubscribe>", Tracer.Level.DEBUG);
                }
                // On unsubscribe the order is reversed: the subscription set is updated first,
                // then the forwarding table.
                subscriptionTable.update(agent.addr, topic, false);

                // update forwarding table
                forwardingTable.update(topic, false, agent.msgQueue);

                // log
                tracer.log(tracePrefix + "Agent " + agent + " has unsubscribed from '" + topic + "'",
                        Tracer.Level.VERBOSE);
            }

        } catch (Exception e) {
            // Errors never reach the agent. They are logged with the direction of the request and
            // the stack is printed.
            if (flgSubscribe) {
                tracer.log(tracePrefix + "Error in agent " + agent + " joining '" + topic + "' [" + e.getMessage()
                        + "]", Tracer.Level.WARNING);
            } else {
                tracer.log(tracePrefix + "Error in agent " + agent + " leaving '" + topic + "' [" + e.getMessage()
                        + "]", Tracer.Level.WARNING);
            }
            e.printStackTrace();
        } finally {
            releaseLock();
        }
    }

    // ============================================================== //
    // method to forward messages
    // ============================================================== //

    private final void forward(Agent agent, LoopbackMessageChannel channel, String topic, Object message, MessageMetadata metadata, long originTs, long preWireTs)
            throws Exception {
        
        // if test controller specifies the message to be discarded
        // discard the message without getting the read lock
        if (discardMessages) {
            // Discarding sends nothing, raises no waypoints and creates no forwarding entry.
            tracer.log(tracePrefix + "*** Discarding published message ***", Tracer.Level.WARNING);
            return;
        }
        
        // Set when the topic has no entry yet. Creation needs the write lock, which is taken only
        // after the read lock is released.
        boolean createEntry = false;
        // Held across every offer. A blocking ring next() inside offerMessage therefore keeps
        // subscription changes waiting.
        acquireReadLock();
        try {
            
            // log
            if (tracer.debug) {
                tracer.log(tracePrefix + "Resolving forwarding entry for topic '" + topic + "'...", Tracer.Level.DEBUG);
            }

            // find the entry for the topic
            HstrTable.Node node = forwardingTable.get(topic);
            // The topic is looked up exactly as given, not normalized.
            if (node != null) {
                ForwardingEntry entry = (ForwardingEntry) node.getObject();

                if (entry == null) {
                    throw new InternalError("HSTR table returned a node with a null entry!");
                }

                // log
                if (tracer.debug) {
                    tracer.log(tracePrefix + "Forwarding entry found. Forwarding to agents in entry...",
                            Tracer.Level.WARNING);
                }

                // if there is a set queues associated, forward message
                if (entry.set != null) {
                    // elements() exposes the backing array, which may be longer than the set. The
                    // loop uses size as its bound.
                    Object[] elements = entry.set.elements();
                    int size = entry.set.size();
                    if (size > 0) {
                        // Waypoint w1 fires before any queue is offered the message and w2 after
                        // the last one. Neither fires when the set is empty.
                        MessageWaypointListenerRegistry.dispatch(
                                MessageWaypointListener.Waypoint.w1, 
                                MessageWaypointListener.MessagingDirection.Outbound, 
                                message);
                        for (int i = 0; i < size; i++) {
                            ForwardingElement element = (ForwardingElement) elements[i];

                            if (tracer.debug) {
                                tracer.log(tracePrefix + "Forwarding to " + element.queue + "...", Tracer.Level.WARNING);
                            }

                            // if queue is based on a agent
                            if (element.queue != null) {
                                // Each queue gets its own ByteBuffer duplicate, with independent
                                // position and limit over the shared content. Receivers reading
                                // one copy do not move another.
                                element.queue.offerMessage(channel, topic, message instanceof ByteBuffer ? ((ByteBuffer) message).duplicate() : message, metadata, originTs, preWireTs);
                            }

                            else if (tracer.debug) {
                                tracer.log(tracePrefix + "Agent in forwarding element = null. Ignoring...",
                                        Tracer.Level.WARNING);
                            }
                        }
                        // Runs after the message has been offered to every queue. Guaranteed ones
                        // may still be pending in their queues.
                        MessageWaypointListenerRegistry.dispatch(
                                MessageWaypointListener.Waypoint.w2, 
                                MessageWaypointListener.MessagingDirection.Outbound,
                                message);
                    } else if (tracer.debug) {
                        tracer.log(tracePrefix + "No forwarding agents for entry (size=0).", Tracer.Level.WARNING);
                    }
                } else if (tracer.debug) {
                    tracer.log(tracePrefix + "No forwarding agents for entry (set=null).", Tracer.Level.WARNING);
                }
            }

            // create implicit edge
            else {
                if (tracer.debug) {
                    tracer.log(tracePrefix + "No forwarding entry found for '" + topic + "'. Creating entry...",
                            Tracer.Level.WARNING);
                }
                // The entry is created below, under the write lock, once the read lock is released.
                createEntry = true;
            }
        } finally {
            releaseLock();
        }

        // Another thread may have created the entry between the lock release and here. update in
        // create mode then just returns the existing entry.
        if (createEntry) {
            acquireWriteLock();
            try {
                // Create mode with no queue: the new entry only gets implicit copies of matching
                // explicit subscribers and may stay empty.
                forwardingTable.update(topic, true, null);
            } catch (EHstrFormatException exc) {
                tracer.log(tracePrefix + "Topic string '" + topic + "' is incorrecly formatted. Discarding...",
                        Tracer.Level.WARNING);
                // A badly formed topic is discarded, and the publish does not fail.
                return;
            } finally {
                releaseLock();
            }
            // Retries now that a node exists. The retry takes the lookup branch and does not
            // create again.
            forward(agent, channel, topic, message, metadata, originTs, preWireTs);
        }
    }

    // ============================================================== //
    // disconnect/leave an agent with the bus (private)
    // ============================================================== //

    private final void disconnect(Agent agent) {
        if (tracer.debug) {
            tracer.log(tracePrefix + "Disconnecting agent " + agent + "'...", Tracer.Level.DEBUG);
        }

        // Only removes the name from the connected table. Queues, subscriptions and pending
        // messages stay for a later reconnect.
        synchronized (agentTable) {
            agentTable.remove(agent.binding.getUserName());
            if (tracer.debug) {
                tracer.log(tracePrefix + "Agent disconnected.", Tracer.Level.DEBUG);
            }
        }
    }

    // ============================================================== //
    // get agent queue (private)
    // ============================================================== //

    private final AgentQueue getAgentQueue(String name) {
        // Same name, same queue, so a reconnecting agent keeps its subscriptions and pending
        // guaranteed messages.
        synchronized (agentQueueTable) {
            AgentQueue existing = agentQueueTable.get(name);
            if (existing == null) {
                // New message queues are addressable and take the next address from the bus
                // counter.
                agentQueueTable.put(name, existing = new AgentQueue(name, true));
            }

            return existing;
        }
    }

    /**
     * Opens one quiescence activity while waiting is enabled. A record is returned only when
     * tracking is also on, and it must later be passed to onActivityQuieten.
     */
    final ActivityTracker.ActivityRecord onActivity() {
        // When waiting is disabled nothing is counted. An activity opened before a reset disables
        // it is also never counted down.
        if (waitForQuiescenceEnabled) {
            synchronized (this) {
                nonQuiescentActivity++;
            }
            if (activityTracker != null) {
                return activityTracker.onActivity(null);
            }
        }
        return null;
    }

    /**
     * Closes one activity and wakes quiescence waiters when the count reaches zero. A negative
     * count is reported by printing a stack trace, not by throwing.
     */
    final void onActivityQuieten(ActivityTracker.ActivityRecord activityRecord) {
        if (waitForQuiescenceEnabled) {
            synchronized (this) {
                // The notify happens under this bus's monitor, which is the same monitor
                // waitForQuiescence waits on.
                if (--nonQuiescentActivity == 0) {
                    this.notifyAll();
                }
                if (nonQuiescentActivity < 0) {
                    new Exception("nonQuiescentActivity dropped to below zero (val=" + nonQuiescentActivity + ")").printStackTrace();
                }
            }
            if (activityRecord != null) {
                // Only non-null records are quietened. A record exists only when the tracker does.
                activityTracker.onQuieten(activityRecord);
            }
        }
    }

    // ============================================================== //
    // connect (package)
    // ============================================================== //

    final Agent connect(LoopbackMessageBusBinding binding) throws SmaException {
        // The user name identifies the agent, its queue, parameters and test controller.
        String name = binding.getUserName();

        if (tracer.debug) {
            tracer.log(tracePrefix + "Connecting agent " + name + "'...", Tracer.Level.DEBUG);
        }

        // The connected check and the insert happen under one monitor, so two concurrent connects
        // with the same name cannot both succeed.
        synchronized (agentTable) {
            // check if we are connected
            Agent existing = agentTable.get(name);
            if (existing != null) {
                if (tracer.debug) {
                    tracer.log(tracePrefix + "...already exists. throwing error...", Tracer.Level.DEBUG);
                }
                throw new SmaException(name + " already connected");
            }

            if (tracer.debug) {
                tracer.log(tracePrefix + "...not found. creating a new one...", Tracer.Level.DEBUG);
            }

            // check if we are instructed to fail
            AgentTestController testController = getAgentTestController(name);
            // Permanent failure is checked before transient failure. Each is consumed after one
            // use unless its all-connects variant is active.
            if (testController.failNextConnectPermanent()) {
                if (!testController.failAllConnectsPermanent()) {
                    testController.failNextConnectPermanent = false;
                }
                throw new SmaPermanentException("intentionally and permanently failed by test controller");
            } else if (testController.failNextConnect()) {
                if (!testController.failAllConnects()) {
                    testController.failNextConnect = false;
                }
                throw new SmaException("intentionally failed by test controller");
            }

            // create install agent
            agentTable.put(name, existing = new Agent(binding, getAgentParameters(name), getAgentQueue(name),
                    testController));
            // The agent is registered but not started. Its queues refuse messages until
            // Agent.start runs.
            return existing;
        }
    }

    // ============================================================== //
    // Gets parameters for the specified connection
    // ============================================================== //

    public final AgentParameters getAgentParameters(String name) {
        // Parameters are created with defaults on first request and shared by every later request
        // for the name.
        synchronized (agentParameterTable) {
            AgentParameters existing = agentParameterTable.get(name);
            if (existing == null) {
                agentParameterTable.put(name, existing = new AgentParameters());
            }

            return existing;
        }
    }

    // ============================================================== //
    // Gets test controller for the specified connection
    // ============================================================== //

    public final AgentTestController getAgentTestController(String name) {
        // The same controller is returned for a name across connections until reset clears the
        // table.
        synchronized (agentTestControllerTable) {
            AgentTestController existing = agentTestControllerTable.get(name);
            if (existing == null) {
                agentTestControllerTable.put(name, existing = new AgentTestController(name));
            }

            return existing;
        }
    }

    // ============================================================== //
    // Gets test controller
    // ============================================================== //

    public TestController getTestController() {
        // A new controller per call. It holds no state of its own.
        return new TestController();
    }

    // ============================================================== //
    // Reset the test bus
    // ============================================================== //

    public final LoopbackBus reset() {
        // Clears every table without stopping agents or queues. Their processor threads keep
        // running, detached from the bus.
        if (tracer.debug) {
            tracer.log(tracePrefix + "Resetting the bus...", Tracer.Level.DEBUG);
        }
        // These map clears do not take the monitors that other methods use around these maps.
        agentParameterTable.clear();
        agentTestControllerTable.clear();
        agentQueueTable.clear();
        agentTable.clear();
        subscriptionTable.clear();
        forwardingTable.clear();
        currentAddr.set(0);

        // Disabling happens under the monitor and wakes every waitForQuiescence caller, which then
        // leaves its loop because the count is zero.
        if (waitForQuiescenceEnabled) {
            synchronized (this) {
                if (tracer.debug) {
                    tracer.log(tracePrefix + "Resetting bus quiescence...", Tracer.Level.DEBUG);
                }
                waitForQuiescenceEnabled = false;
                nonQuiescentActivity = 0;
                this.notifyAll();
            }
        } else {
            // Waiting was already off, so there are no waiters to wake.
            waitForQuiescenceEnabled = false;
            nonQuiescentActivity = 0;
        }

        if (activityTracker != null) {
            activityTracker.onReset();
        }

        // A new counter object, so messages that are still pending keep decrementing the old one
        // and cannot push this one below zero.
        pendingGuarCount = new AtomicLong(0);
        // Ack waiters are woken so they re-read the new counter, which starts at zero.
        if (waitingForPendingAcks > 0) {
            synchronized (pendingGuarNotify) {
                pendingGuarNotify.notifyAll();
            }
        }

        // After reset the bus accepts messages again, and wait for quiescence can be configured
        // again.
        discardMessages = false;
        busActive = false;
        return this;
    }

    // ============================================================== //
    // isAgentConnected
    // ============================================================== //

    public final boolean isAgentConnected(String name) {
        // True only while the name is in the connected table, from connect until close.
        return getAgent(name) != null;
    }

    // ============================================================== //
    // agentHasSubscriptions
    // ============================================================== //

    public final boolean agentHasSubscriptions(String name) {
        // Looks up the queue under the queue table's monitor, then reads subscriptions under the
        // bus read lock. A name that never connected has no queue and reports false.
        synchronized (agentQueueTable) {
            AgentQueue queue = agentQueueTable.get(name);
            if (queue != null) {
                // The subscription table is read under the same lock that subscribeUnsubscribe
                // writes under.
                acquireReadLock();
                try {
                    Set<String> subscriptionSet = subscriptionTable.get(queue.addr);
                    return subscriptionSet != null && subscriptionSet.size() > 0;
                } finally {
                    releaseLock();
                }
            } else {
                return false;
            }
        }
    }

    // ============================================================== //
    // getAgent
    // ============================================================== //

    public final Agent getAgent(String name) {
        // Returns null when the name is not connected.
        synchronized (agentTable) {
            return agentTable.get(name);
        }
    }

    // ============================================================== //
    // enableWaitForQuiescence
    // ============================================================== //

    public final void enableWaitForQuiescence(boolean val) {
        // Switching during traffic would unbalance the activity count, so it is refused once any
        // publish has happened since the last reset.
        synchronized (this) {
            if (busActive) {
                throw new IllegalStateException(
                        "bus is active (wait for quiescence cannot be enabled/disabled on an active bus)");
            }
            if (tracer.debug) {
                tracer.log(tracePrefix + " Enabling wait for quiescence.", Tracer.Level.DEBUG);
            }
        }
        // The flag is written after leaving the monitor.
        waitForQuiescenceEnabled = val;
    }
    
    /**
     * Converts to milliseconds. A zero or negative result waits without a deadline.
     */
    public final boolean waitForPendingAcks(long timeout, TimeUnit timeUnit) {
        return waitForPendingAcks(timeUnit.toMillis(timeout));
    }

    // ============================================================== //
    // waitForPendingAcks (timeout <= 0 waits without a deadline)
    // ============================================================== //
    public final boolean waitForPendingAcks(long timeout) {
        // Returns true at once when nothing is pending. Otherwise it polls the counter, waking
        // every 100 ms at most or on an ack notification.
        if (pendingGuarCount.get() > 0) {
            // Registers as a waiter so onAck knows to notify. The finally block undoes it on every
            // exit.
            waitingForPendingAcks++;
            // tte 0 means no deadline.
            long tte = timeout > 0 ? System.currentTimeMillis() + timeout : 0;
            try {
                while (pendingGuarCount.get() > 0) {
                    try {
                        if (tte > 0) {
                            // The wait is clipped to the time left. Example: timeout 250 waits
                            // 100, 100, then 50 ms before giving up.
                            timeout = tte - System.currentTimeMillis();
                            if (timeout <= 0) {
                                break;
                            }
                            synchronized (pendingGuarNotify) {
                                // The 100 ms cap means a missed notification only costs one poll
                                // interval.
                                pendingGuarNotify.wait(Math.min(100, timeout));
                            }
                        } else {
                            synchronized (pendingGuarNotify) {
                                // Without a deadline, this loop only ends when the counter reaches
                                // zero or the thread is interrupted.
                                pendingGuarNotify.wait(100);
                            }
                        }
                    } catch (InterruptedException ie) {
                        // An interrupt restores the thread's interrupt flag and ends the wait
                        // early. The result then reflects the counter at that moment.
                        Thread.currentThread().interrupt();
                        break;
                    }
                }
            } finally {
                // Always undone, including after an interrupt or a timeout, so acks stop notifying
                // once nobody waits.
                waitingForPendingAcks--;
            }
            // True only if every pending guaranteed message was acknowledged.
            return pendingGuarCount.get() <= 0;
        }
        // Nothing was pending when the call was made.
        return true;

    }

    // ============================================================== //
    // dumpPendingAck
    // ============================================================== //

    public final void dumpPendingAck(StringBuilder builder) {
        // Writes the pending guaranteed messages of every queue on the bus into the builder.
        builder.append("Pending Ack for bus '").append(name).append("'\n");
        // Nothing beyond the heading is written when the counter shows no pending messages.
        if (pendingGuarCount.get() <= 0) {
            builder.append("No outstanding acknowldegements\n");
            return;
        }

        ArrayList<AgentQueue> queues = null;
        // The queues are snapshotted under the monitor and dumped outside it. Each queue dump
        // takes its own queue's monitor.
        synchronized (agentQueueTable) {
            queues = new ArrayList<AgentQueue>(agentQueueTable.values());
        }
        for (AgentQueue queue : queues) {
            builder.append("\n");
            queue.dump(builder);
        }
    }

    // ============================================================== //
    // waitForQuiescence
    // ============================================================== //

    public final void waitForQuiescence() {
        // Blocks until the activity count reaches zero, with no timeout. It throws when waiting
        // was never enabled.
        if (waitForQuiescenceEnabled) {
            boolean interrupted = false;
            // The first dump deadline is set only when tracking is on. The limit is in seconds.
            long dumpLimit = activityTracker != null ? System.currentTimeMillis() + (ACTIVITY_DUMP_WAIT_LIMIT * 1000) : 0;
            synchronized (this) {
                while (nonQuiescentActivity > 0) {
                    // After each dump the deadline moves forward one more limit, so a hung wait
                    // logs a dump periodically, not just once.
                    if (activityTracker != null && System.currentTimeMillis() > dumpLimit) {
                        tracer.log("Possibly hung waiting for quiescence, activity dump to follow...", Tracer.Level.SEVERE);
                        dumpActivityTrackingInfo();
                        dumpLimit = System.currentTimeMillis() + (ACTIVITY_DUMP_WAIT_LIMIT * 1000);
                    }
                    try {
                        // Waking every second gives the dump deadline a chance to be checked even
                        // when no notify arrives.
                        this.wait(1000);
                    } catch (InterruptedException ie) {
                        // The interrupt is remembered and the wait continues, because only zero
                        // activity ends this loop.
                        interrupted = true;
                    }
                }
            }
            // The interrupt flag is restored once quiescence is reached.
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        } else {
            // Waiting is only possible after enableWaitForQuiescence(true).
            throw new UnsupportedOperationException(
                    "wait for quiescence feature needs to be enabled before use. use enableWaitForQuiescence() to enable it.");
        }
    }

    // ============================================================== //
    // waitForQuiescence (with timeout in ms.) return true if
    // quiescence was acheived or false if timeout happened
    // ============================================================== //

    public final boolean waitForQuiescence(long timeout) {
        // A negative timeout means wait without limit, and that variant can only return once
        // quiescent. A timeout of 0 skips the loop and reports the current state.
        if (timeout < 0) {
            waitForQuiescence();
            return true;
        }
        
        // Waiting must be enabled here as well, otherwise it throws.
        if (waitForQuiescenceEnabled) {
            boolean quiescent = false;
            synchronized (this) {
                final long start = System.currentTimeMillis();
                long remaining = timeout;
                // Requiring remaining > 0 keeps wait from receiving 0, which would mean wait
                // forever.
                while (remaining > 0 && nonQuiescentActivity > 0) {
                    try {
                        this.wait(remaining);
                    } catch (InterruptedException ie) {
                    } finally {
                        // Remaining time is measured from the start. Interrupts are ignored and
                        // the wait continues until the deadline.
                        remaining = timeout - (System.currentTimeMillis() - start);
                    }
                }
                
                // On timeout with tracking on, a timeout message and a full activity dump are
                // logged.
                if (activityTracker != null && nonQuiescentActivity > 0) {
                    tracer.log(tracePrefix + "****waitForQuiescence Timeout ******", Tracer.Level.SEVERE);
                    dumpActivityTrackingInfo();
                }
                
                // The answer is read under the monitor, so it matches the state the loop ended on.
                quiescent = (nonQuiescentActivity == 0);
            }
            return quiescent;
        } else {
            throw new UnsupportedOperationException(
                    "wait for quiescence feature needs to be enabled before use. use enableWaitForQuiescence() to enable it.");
        }
    }

    // ============================================================== //
    // waitForQuiescence (with timeout) return true if
    // quiescence was acheived or false if timeout happened
    // ============================================================== //

    public final boolean waitForQuiescence(long timeout, TimeUnit timeUnit) {
        // Converts to milliseconds. A negative timeout keeps its meaning of waiting without limit.
        return waitForQuiescence(timeUnit.toMillis(timeout));
    }

    /**
     * Only logs a warning when tracking is disabled by property.
     */
    public final void dumpActivityTrackingInfo() {
        if (activityTracker == null) {
            tracer.log(tracePrefix + "**** Activity Tracking not enabled ******", Tracer.Level.WARNING);
        } else {
            activityTracker.dumpPendingActivity();
        }
    }


    // ============================================================== //
    // discardMessages - places the fabric in the discard message state
    // obviously this should not be used in normal runtime tests
    // ============================================================== //

    public final void discardMessages() {
        // From now on, every forward, including TestController injections, drops its message until
        // clearMessageDiscard or reset.
        tracer.log(tracePrefix + "**** Setting message discard = true ******", Tracer.Level.INFO);
        discardMessages = true;
    }

    // ============================================================== //
    // clearMessageDiscard - turns message discarding off on a test fabric
    // ============================================================== //

    public final void clearMessageDiscard() {
        // Later publishes are forwarded again. Messages discarded in the meantime are not
        // recovered.
        tracer.log(tracePrefix + "**** Setting message discard = false ******", Tracer.Level.INFO);
        discardMessages = false;
    }
}
