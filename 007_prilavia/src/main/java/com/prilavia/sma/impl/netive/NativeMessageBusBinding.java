/*
 * Bridges a message bus onto a packet transport. Outbound, it encodes message views into packets,
 * and for guaranteed sends it keeps each packet per flow until every member it was sent to has
 * acknowledged it; inbound, it turns packets back into message views for dispatch. The encoding
 * send builds the packet and hands it to the flow-aware send, which creates the flow on demand,
 * enqueues guaranteed messages in the flow's window and pending list, and calls the subclass
 * doSend hook. The transport reports member up and down, acks, packets, flush completion and
 * failure back through the protected on* methods. Two read-write locks guard the shared state:
 * processingSerializer covers flows, member tables and the member tracker, and
 * stabilityDispatchSerializer keeps member-down handling from overlapping ack-driven dispatch of
 * stabilized events. doOpen must run before any send or callback, because it creates the tracker,
 * the flow map and both locks.
 */
package com.prilavia.sma.impl.netive;

import static com.prilavia.trace.Tracer.Level.DEBUG;
import static com.prilavia.trace.Tracer.Level.SEVERE;
import static com.prilavia.trace.Tracer.Level.WARNING;
import static com.prilavia.util.UtlThrowable.prepareStackTrace;

import cern.colt.function.IntObjectProcedure;
import cern.colt.map.OpenIntObjectHashMap;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Message;
import com.prilavia.ci.XRuntime;
import com.prilavia.event.Event;
import com.prilavia.event.IEventAcknowledger;
import com.prilavia.event.IEventHandler;
import com.prilavia.lang.XString;
import com.prilavia.link.ILnkMessage;
import com.prilavia.link.ILnkMessageFactory;
import com.prilavia.link.ILnkPeerEndpoint;
import com.prilavia.pkt.EPktException;
import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktHeader;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSubheaderSMA;
import com.prilavia.pkt.types.PktBodySmaBlobEnvelope;
import com.prilavia.root.RootConfig;
import com.prilavia.sma.MessageBusBinding;
import com.prilavia.sma.MessageBusDescriptor;
import com.prilavia.sma.MessageChannel;
import com.prilavia.sma.MessageLatencyManager;
import com.prilavia.sma.MessageMetadata;
import com.prilavia.sma.MessageMetadataFactory;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.SmaException;
import com.prilavia.sma.event.MessageBusBindingFlushCompletionEvent;
import com.prilavia.sma.event.MessageEvent;
import com.prilavia.sma.event.MessageStabilityEvent;
import com.prilavia.sma.impl.MessageBusBindingBase;
import com.prilavia.util.UtlBuffer;
import com.prilavia.util.UtlList;
import com.prilavia.util.UtlPool;
import com.prilavia.util.UtlReadWriteLock;
import com.prilavia.util.UtlTime;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * The MessageBusBinding implementation used by the Netive transport.
 */
public abstract class NativeMessageBusBinding extends MessageBusBindingBase implements ILnkMessageFactory
{

    /**
     * Option to adapt outbound XBUF serialized messages to a protobuf type serialization for transport at the PKT layer.
     */
    private static final boolean adaptXbufToProtobufEncoding = XRuntime.getValue("nv.sma.direct.adaptXbufToProtobufEncoding", false);

    /**
     * Tracks member names by allocated member id.
     */
    private final class MemberTracker
    {
        /**
         * Each slot index is a member id, so valid ids run from 0 to MAX_MEMBERS-1, that is 0 to
         * 1023. A null slot is a free id that getOrAllocateId can hand out.
         */
        private final String[] names = new String[MAX_MEMBERS];
        /**
         * Number of occupied slots. getOrAllocateId and both clear methods keep it in step with
         * the array.
         */
        private int count;

        MemberTracker()
        {
        }

        /**
         * Scans the slots in ascending order and returns the first one that is either free or
         * already holds an equal name. A free slot is claimed for the name on the spot and the
         * count goes up. Example: with slot 0 holding "a" and slot 1 holding "b", asking for "b"
         * returns 1 and leaves the count alone, while asking for "c" claims slot 2, bumps the
         * count and returns 2.
         */
        final int getOrAllocateId(String name)
        {
            for (int i = 0; i < MAX_MEMBERS; ++i) {
                if (names[i] == null) {
                    names[i] = name;
                    ++count;
                    return i;
                }
                if (names[i].equals(name)) {
                    return i;
                }
            }
            // Reached only after all 1024 slots have been checked and each one holds a different
            // name.
            throw new IllegalStateException("reached maximum member count [" + MAX_MEMBERS + "]");
        }

        @SuppressWarnings("unused")
        final boolean exists(int id)
        {
            // Checks the range before indexing, so a negative or too-large id returns false
            // instead of raising an array index exception.
            return id >= 0 && id < MAX_MEMBERS && names[id] != null;
        }

        final void clear(int id)
        {
            // Clearing an id that is not allocated does nothing, so the count is never decremented
            // twice for the same slot.
            if (exists(id)) {
                names[id] = null;
                --count;
            }
        }

        final void clear()
        {
            // Frees every id at once and resets the count to zero.
            Arrays.fill(names, null);
            count = 0;
        }

        @SuppressWarnings("unused")
        final int count()
        {
            return count;
        }
    }

    /**
     * Represents an element in the ack pending list. This represents a guaranteed message that's loaded in memory pending stability receipt through ACK notifications
     */
    private final class AckPendingElement extends MessageStabilityEvent
    {
        /**
         * The encoded packet for this guaranteed message. It stays in memory so that
         * Flow.retransmit can hand it to doRetransmit again.
         */
        PktPacket packet;
        /**
         * Owning flow, used here only by toString.
         */
        Flow flow;
        /**
         * Per-flow ordinal from Flow.nextApeId. It starts at 1 and grows by one on each enqueue.
         * Flow.onAck compares these ordinals to decide whether pruning is due and how many
         * elements the stabilized run holds.
         */
        long flowSno;
        /**
         * The message's own sequence number. The flow's window is indexed by it, and acks refer to
         * elements by it.
         */
        long sno;
        /**
         * The flow's member table as it was when this element was enqueued. The flow swaps in a
         * modified copy on each membership change instead of editing this one, so the element
         * keeps the set of members it was sent to.
         */
        MemberTable memberTable;

        @SuppressWarnings("hiding")
        private final AckPendingElement init(NativeMessageChannel channel, PktPacket packet, long flowSno, Flow flow, long sno, MessageView event, MemberTable memberTable)
        {
            // The element comes from a pool, so each of its own fields is assigned here; no
            // packet, flow or sequence state from an earlier use carries over. The base part is
            // set up with this binding, the channel and the view.
            super.init(NativeMessageBusBinding.this, channel, event, null);
            this.flowSno = flowSno;
            this.packet = packet;
            this.flow = flow;
            this.sno = sno;
            this.memberTable = memberTable;
            return this;
        }

        public final boolean hasMember(int memberId)
        {
            // True only for members in the snapshot taken at enqueue time, so a member that joined
            // later is never treated as a recipient of this element.
            return memberTable.get(memberId) != null;
        }

        @Override
        public final String toString()
        {
            return "[flow=" + flow.id + ", sno=" + this.sno + ", flowsno=" + this.flowSno + ", members=" + memberTable + "]";
        }
    }

    /**
     * Factory for ape
     */
    private final class AckPendingElementFactory implements UtlPool.Factory<Event>
    {
        public @Override final AckPendingElement createItem(Object params)
        {
            // Pool items are created empty. init must run before use, and Flow.enque calls it on
            // each element it takes from the pool.
            return new AckPendingElement();
        }

        public @Override final AckPendingElement[] createItemArray(int size)
        {
            return new AckPendingElement[size];
        }
    }

    /**
     * Represents a member in a member configuration for a flow
     */
    private final class Member
    {
        /**
         * Slot id from MemberTracker; also the key of this member in every MemberTable.
         */
        final int id;
        final Flow flow;
        /**
         * The newest element this member has acknowledged on the flow. It stays null until the
         * first ack, and onAck sets it back to null once that element is pruned; while it is null,
         * LastStableAPEGetter reports that nothing is stable.
         */
        AckPendingElement lastStableApe;

        Member(int id, @SuppressWarnings("hiding") Flow flow)
        {
            this.id = id;
            this.flow = flow;
        }

        @Override
        public final String toString()
        {
            return "[" + hashCode() + ", " + id + ", " + this.flow + "]";
        }
    }

    /**
     * Represents a member table for a flow
     */
    private static final class MemberTable implements Cloneable
    {
        /**
         * Finds the lowest last stable element across all members of a table (null if any member has none).
         */
        private static final class LastStableAPEGetter implements IntObjectProcedure
        {
            /**
             * Holds the running minimum. It is reset at the start of every execute call.
             */
            private AckPendingElement lastStableApe;

            final AckPendingElement execute(MemberTable memberTable)
            {
                // Reset first, so a table with no members yields null.
                lastStableApe = null;
                // forEachPair stops as soon as apply returns false, which happens on the first
                // member with no acked element.
                memberTable.map.forEachPair(this);
                return lastStableApe;
            }

            @Override
            public final boolean apply(int first, Object second)
            {
                Member member = (Member) second;
                // A member that has acked nothing still pending means no element is stable for all
                // members yet. The result becomes null and the walk stops.
                if (member.lastStableApe == null) {
                    lastStableApe = null;
                    return false;
                }
                else if (lastStableApe == null) {
                    lastStableApe = member.lastStableApe;
                }
                else if (member.lastStableApe.sno < lastStableApe.sno) {
                    lastStableApe = member.lastStableApe;
                }
                return true;
            }
        }

        /**
         * Keyed by member id. The field is not final so that clone can point the copy at its own
         * map.
         */
        private OpenIntObjectHashMap map = new OpenIntObjectHashMap(64, 0, 0.5);

        private final LastStableAPEGetter lastStableApeGetter = new LastStableAPEGetter();

        MemberTable()
        {
        }

        final void put(Member member)
        {
            map.put(member.id, member);
        }

        final Member get(int id)
        {
            return (Member) map.get(id);
        }

        final void remove(int id)
        {
            map.removeKey(id);
        }

        final int size()
        {
            return map.size();
        }

        final AckPendingElement getLastStable()
        {
            // Lowest acknowledged element over the members of this table, or null if any member
            // has none.
            return lastStableApeGetter.execute(this);
        }

        @Override
        public final Object clone()
        {
            try {
                // super.clone copies fields shallowly, so the map reference is replaced with a
                // copy of the map. Without that step the clone and the original would share one
                // map, and the put or remove in Flow.onMemberUp and onMemberDown would also change
                // the snapshots held by pending elements.
                MemberTable clone = (MemberTable) super.clone();
                clone.map = (OpenIntObjectHashMap) map.clone();
                return clone;
            }
            catch (CloneNotSupportedException e) {
                // Cannot arise in practice, because the class implements Cloneable.
                throw new InternalError("received 'clone not supported' exception even with Cloneable implemented");
            }
        }

        @Override
        public final String toString()
        {
            return "{" + this.hashCode() + "," + size() + "}";
        }
    }

    private final class Flow
    {
        /**
         * Sequence tracking window implementation
         * <ul>
         * <li>Represents an array of ape's being tracked in sequence number order
         * <li>tail is the sequence number of lowest buffered ape yet to be acked
         * <li>head is the sequence number of the highest sequence number buffered ape
         * <li>head - tail must be less than or equal to array length
         * <li>If head == tail, it means the window is empty
         * <li>If tail<=0 and head<=0, it means the window is empty
         */
        private final class Window
        {
            /**
             * Sequence number of the newest element placed in the window, or -1 before the first
             * enqueue.
             */
            private long head;
            /**
             * Lower bound of the window. enque accepts only sequence numbers above it, and get
             * returns null below it. It is -1 until the first enqueue.
             */
            private long tail;
            /**
             * Ring buffer: the element with sequence number s sits at index (s-1) modulo the array
             * length.
             */
            private AckPendingElement[] apes;

            Window(int initialCapacity)
            {
                // At least one slot is needed, because idx divides by the array length.
                if (initialCapacity <= 0) {
                    throw new IllegalArgumentException("initial capacity must be >= 1");
                }
                this.apes = new AckPendingElement[initialCapacity];
                // -1 marks an empty window that has never held an element; enque sets both bounds
                // from its first element.
                tail = head = -1;
            }

            private final int idx(long val, AckPendingElement[] apes)
            {
                // Maps a sequence number to a slot, and numbers of 0 or less to -1. With length
                // 1024, sno 1 maps to 0, sno 1024 to 1023, and sno 1025 wraps back to 0. The array
                // is passed in so grow can work out both the old and the new slot for the same
                // number.
                return val <= 0 ? -1 : (int) ((val - 1) % (apes.length));
            }

            /**
             * Doubles the array and moves each slot from max(tail,1) up to head to its index in
             * the new array, because the modulus changes. Example: with length 4, sno 5 sits at
             * index 0; after growing to length 8 it moves to index 4. The sno argument is used
             * only in tracing.
             */
            private final void grow(long sno)
            {
                if (tracer.debug) {
                    tracer.log(tracePrefix + "[Flow #" + id + "] Growing window for sno " + sno + " [currtail=" + this.tail + ", currhead=" + this.head + "...", DEBUG);
                }
                AckPendingElement[] newapes = new AckPendingElement[apes.length * 2];
                // Starts no lower than 1, because idx returns -1 for numbers at or below 0.
                for (long i = Math.max(this.tail, 1); i <= this.head; i++) {
                    if (tracer.debug) {
                        tracer.log(tracePrefix + "[Flow #" + id + "] ... sno " + i + ": " + idx(i, this.apes) + "-->" + idx(i, newapes) + " " + apes[idx(i, this.apes)],
                                DEBUG);
                    }
                    // Read only so that a mismatched element can be traced; the copy below reads
                    // the slot again.
                    AckPendingElement ape = apes[idx(i, this.apes)];
                    if (tracer.debug && ape != null && ape.sno != i) {
                        tracer.log(
                                tracePrefix + "[Flow #" + id + "] Error growing ape table from: " + apes.length + " to " + newapes.length + "sno " + i + " at index " + idx(i, this.apes)
                                        + " doesn't map to ape" + ape + " [currtail=" + this.tail + ", currhead=" + this.head + "]",
                                DEBUG);
                    }
                    newapes[idx(i, newapes)] = apes[idx(i, this.apes)];
                }
                this.apes = newapes;
            }

            final void enque(AckPendingElement ape)
            {
                if (tracer.debug) {
                    tracer.log(tracePrefix + "[Flow #" + id + "] Sliding window head forward [tail=" + tail + ", head=" + head + "]", DEBUG);
                }
                // Precondition: the sequence number must be positive and above tail. Anything else
                // throws IllegalArgumentException in the else branch.
                if (ape.sno > 0 && ape.sno > tail) {
                    // The first element sets the bounds of a fresh window. With sno 5, head
                    // becomes 5 and tail 4, so the window starts just below the first element
                    // instead of at 0.
                    if (this.tail == -1) {
                        this.head = ape.sno;
                        this.tail = this.head - 1;
                    }
                    // Grows until the gap from tail to the new number fits the array. With tail 4
                    // and length 1024, sno 1027 fits, but sno 1028 gives 1024 and forces one
                    // doubling to 2048. A larger gap doubles again on each pass.
                    while ((int) (ape.sno - this.tail) >= apes.length) {
                        if (tracer.debug) {
                            tracer.log(tracePrefix + "[Flow #" + id + "] Need to grow window [curlen=" + apes.length + ", reqlen=" + (ape.sno - this.tail) + "]", DEBUG);
                        }
                        grow(ape.sno);
                    }
                    // Moves head to the new number and stores the element in its slot in one step.
                    // Numbers need not be consecutive, so slots for skipped numbers are simply
                    // left as they were.
                    this.apes[idx(this.head = ape.sno, this.apes)] = ape;
                    if (tracer.debug) {
                        tracer.log(tracePrefix + "[Flow #" + id + "] Done [tail=" + this.tail + " (idx=" + idx(this.tail, this.apes) + "), head=" + this.head + " (idx=" + idx(this.head, this.apes)
                                + ")]", DEBUG);
                    }
                }
                else {
                    throw new IllegalArgumentException(tracePrefix + "[Flow #" + id + "] Invalid sequence number " + ape.sno + ", sno must be greater than" + this.tail);
                }
            }

            @SuppressWarnings("synthetic-access")
            final AckPendingElement get(long sno)
            {
                // Numbers below tail belong to elements that have already been pruned, so they
                // return null.
                return (sno < tail) ? null : apes[idx(sno, apes)];
            }

            final void ack(long sno)
            {
                if (tracer.debug) {
                    tracer.log(tracePrefix + "[Flow #" + id + "] Sliding window tail forward [tail=" + tail + ", head=" + head + "]", DEBUG);
                }
                // -1 means every pending element was pruned. The head slot is cleared and tail
                // moves up to head, leaving head equal to tail, which is the empty state. For any
                // other value tail moves to that number, the first element still pending.
                if (sno == -1) {
                    this.apes[idx(this.head, this.apes)] = null;
                }
                this.tail = sno == -1 ? this.head : sno;
                if (tracer.debug) {
                    tracer.log(tracePrefix + "[Flow #" + id + "] Done [tail=" + this.tail + " (idx=" + idx(this.tail, this.apes) + "), head=" + this.head + " (idx=" + idx(this.head, this.apes)
                            + ")]", DEBUG);
                }
            }

            final int size()
            {
                // head minus tail. It is zero after a full ack, when head equals tail.
                return (int) (this.head - this.tail);
            }

            @Override
            @SuppressWarnings("synthetic-access")
            public final String toString()
            {
                return "[capacity=" + this.apes.length + ", size=" + size() + ", tail=" + this.tail + " (idx=" + idx(this.tail, this.apes) + "), head=" + this.head + " (idx="
                        + idx(this.head, this.apes) + ")]";
            }
        }

        @SuppressWarnings("synthetic-access")
        Flow(int id, MemberTracker memberTracker)
        {
            this.id = id;
            // Starts with 1024 slots; Window.enque doubles the array as needed.
            this.apeWindow = new Window(1024);
            this.apeList = UtlList.create();
            // Each flow has its own threaded pool of AckPendingElement instances, named from the
            // user name, the binding name and the flow id.
            this.apePool = UtlPool.create(
                    "ape",
                    getUserName() + "." + getName() + ".f" + id,
                    new AckPendingElementFactory(),
                    UtlPool.Params.create().setThreaded(true));
            this.memberTable = new MemberTable();
            // Seeds the table with every member already tracked, so a flow created after members
            // joined still waits for their acks.
            for (int i = 0; i < MAX_MEMBERS; ++i) {
                if (memberTracker.exists(i)) {
                    this.memberTable.put(new Member(i, this));
                }
            }
        }

        /**
         * Flow id as carried in packet headers, and the key in the binding's flows map.
         */
        final int id;
        private final Window apeWindow;
        /**
         * Pending elements in enqueue order. onAck prunes from its front and retransmit walks it
         * from first to last.
         */
        private final UtlList apeList;
        private final UtlPool<Event> apePool;
        /**
         * On each membership change this is replaced with a modified copy rather than edited, so
         * the snapshots held by pending elements keep their membership.
         */
        private MemberTable memberTable;
        /**
         * Last ordinal handed out. It is pre-incremented, so the first element of a flow gets
         * ordinal 1.
         */
        private long nextApeId;

        final AckPendingElement enque(NativeMessageChannel channel, PktPacket packet, long sno, MessageView event)
        {
            // An ordinal is taken on every call, including for elements that end up untracked
            // because the flow has no members.
            long newApeId = ++this.nextApeId;
            AckPendingElement ape = ((AckPendingElement) this.apePool.get(null)).init(channel, packet, newApeId, this, sno, event, this.memberTable);
            if (tracer.debug) {
                tracer.log(tracePrefix + "[Flow #" + this.id + "] Enqueued APE " + ape + ".", DEBUG);
            }
            /**
             * Only track the element if there are members to acknowledge it.
             */
            if (this.memberTable.size() > 0) {
                this.apeWindow.enque(ape);
                this.apeList.append(ape);
            }
            return ape;
        }

        private final void retransmit(NativeMessageChannel channel, int memberId) throws SmaException
        {
            // Only a member present in the flow's current table causes any resend.
            if (this.memberTable.get(memberId) != null) {
                AckPendingElement nextApe;
                // Walks pending elements oldest first. The next element is read before sending, so
                // the walk does not depend on the current element after the send.
                for (AckPendingElement ape = (AckPendingElement) this.apeList.first(); ape != null; ape = nextApe) {
                    nextApe = (AckPendingElement) ape.next();
                    // Skips elements whose snapshot lacks the member, so a member is only resent
                    // messages it was a recipient of.
                    if (ape.hasMember(memberId)) {
                        XString key = null;

                        // flag the last element
                        boolean isLastAPE = nextApe == null;
                        int flags = 0;
                        // The last element in the pending list is sent with flag value 16 added to
                        // the flags passed to doRetransmit.
                        if (isLastAPE) {
                            flags |= 16;
                        }

                        // send
                        try {
                            doRetransmit(channel, ape.packet, flags);
                        }
                        catch (Exception e) {
                            // log and give up
                            tracer.log("Error during retransmit [" + e.getMessage() + "]: giving up", WARNING);
                            if (tracer.debug) {
                                tracer.log(prepareStackTrace(e), DEBUG);
                            }
                            // Ends retransmission for this flow, so later pending elements are not
                            // attempted; the binding-level retransmit still goes on to the
                            // remaining flows.
                            return;
                        }
                    }
                }
            }
        }

        /**
         * Handles an ACK receipt. Returns the first element stabilized by this ack (maybe null)
         */
        @SuppressWarnings("synthetic-access")
        final AckPendingElement onAck(long sno, int memberId)
        {
            if (tracer.debug) {
                tracer.log(tracePrefix + "[Flow #" + this.id + "] Processing ACK (sno=" + sno + ", member=" + memberId + ").", DEBUG);
            }
            // Looked up by sequence number in the window. A number below tail gives null, which is
            // logged as an unknown element below.
            AckPendingElement ape = this.apeWindow.get(sno);
            if (ape != null) {
                if (tracer.debug) {
                    tracer.log(tracePrefix + "[Flow #" + this.id + "] Found APE " + ape, DEBUG);
                    tracer.log(tracePrefix + "[Flow #" + this.id + "] ...master member table is " + memberTable, DEBUG);
                }
                // The acking member is looked up in the flow's current table, not in the element's
                // snapshot. An ack from an unknown member is logged and changes nothing.
                Member member = memberTable.get(memberId);
                if (member != null) {
                    if (tracer.debug) {
                        tracer.log(tracePrefix + "[Flow #" + this.id + "] Ack'ing member is " + member, DEBUG);
                    }
                    // Records the newest ack for this member. The stability point is then the
                    // lowest such record among the members of the acked element's snapshot.
                    member.lastStableApe = ape;
                    if (tracer.debug) {
                        tracer.log(tracePrefix + "[Flow #" + this.id + "] Set last stable message for member " + memberId + " to " + member.lastStableApe.sno + ".", DEBUG);
                    }
                    // Null when any member of the snapshot has not yet acknowledged an element
                    // that is still pending.
                    AckPendingElement lastStableApe = ape.memberTable.getLastStable();
                    if (tracer.debug) {
                        tracer.log(tracePrefix + "[Flow #" + this.id + "] Last stable message across all members=" + (lastStableApe == null ? -1 : lastStableApe.sno) + ".", DEBUG);
                    }
                    final AckPendingElement firstPendingApe = (AckPendingElement) this.apeList.first();
                    // Prunes only when there is a common stable point and it is at or past the
                    // oldest pending element by ordinal. Otherwise the method falls through and
                    // returns null with nothing dispatched.
                    if (lastStableApe != null && firstPendingApe != null && lastStableApe.flowSno >= firstPendingApe.flowSno) {
                        // A stable point beyond the element just acked is logged as a warning, but
                        // pruning still goes ahead.
                        if (lastStableApe.sno > ape.sno) {
                            // the ack stabilized elements beyond the acked element
                            tracer.log(tracePrefix + "[Flow #" + this.id + "] Ack for '" + ape + "' stabilized '" + lastStableApe + "'", WARNING);
                        }

                        final AckPendingElement firstStableApe = firstPendingApe;
                        // Captured before pruning rewires the list. It names the oldest element
                        // that stays pending, or null if the stable point was the last element.
                        final AckPendingElement firstUnstableApe = (AckPendingElement) lastStableApe.next();
                        // Counts the elements from the oldest pending one up to the stable point,
                        // inclusive. For example, ordinals 3 through 7 give a count of 5.
                        int pruneCount = (int) (lastStableApe.flowSno - firstStableApe.flowSno + 1);
                        if (tracer.debug) {
                            tracer.log(
                                    tracePrefix + "[Flow #" + this.id + "] Pruning " + pruneCount + " elements from ack pending list (first=" + firstStableApe.sno + ", last=" + lastStableApe.sno
                                            + ")...",
                                    DEBUG);
                        }
                        // Members whose last stable element is pruned here are left with no acked
                        // pending element, so no member points at an element that is dispatched
                        // and may be reused from the pool.
                        this.memberTable.map.forEachPair(new IntObjectProcedure()
                        {
                            @Override
                            public final boolean apply(int first, Object second)
                            {
                                final Member stableMember = (Member) second;
                                // Every member whose record is at or before the stable point is
                                // reset to null. That member then holds back stability again until
                                // it acks an element that remains.
                                if (stableMember.lastStableApe != null && stableMember.lastStableApe.flowSno <= lastStableApe.flowSno) {
                                    stableMember.lastStableApe = null;
                                }
                                return true;
                            }
                        });
                        // Drops the stabilized run from the pending list, using the count and the
                        // first element that stays. The returned firstStableApe is then walked by
                        // dispatchStabilizedEvents.
                        this.apeList.prune(firstUnstableApe, pruneCount);
                        if (firstUnstableApe != null) {
                            // Guards the window precondition that sequence numbers are positive.
                            if (firstUnstableApe.sno <= 0) {
                                throw new IllegalStateException("First stabilized ack pending element has an invalid sno: " + firstUnstableApe.sno);
                            }
                            // Moves the window's tail to the first element still pending, so later
                            // acks for pruned numbers find nothing.
                            this.apeWindow.ack(firstUnstableApe.sno);
                        }
                        else {
                            // Nothing is left pending, so the window is emptied.
                            this.apeWindow.ack(-1);
                        }
                        // Heads the run of stabilized elements. Callers dispatch this run only
                        // after releasing processingSerializer.
                        return firstStableApe;
                    }
                }
                else {
                    tracer.log(
                            tracePrefix + "Could not find the acking member for ACK (flow=" + this.id + ", sno=" + sno + ", member=" + memberId + ")!", WARNING);
                }
            }
            else {
                tracer.log(
                        tracePrefix + "Could not find the acked element for ACK (flow=" + this.id + ", sno=" + sno + ", member=" + memberId + ")!", WARNING);
            }
            return null;
        }

        /**
         * Notification from parent that a member has joined. Implements a copy-on-write member table handling strategy.
         */
        final void onMemberUp(int memberId)
        {
            // Setup the new table and put the update. Note we already
            // have the write lock.
            MemberTable newMemberTable = (MemberTable) memberTable.clone();
            // The new member goes only into a fresh copy. Pending elements keep their own
            // snapshots, so the member is never waited on for messages sent before it joined.
            newMemberTable.put(new Member(memberId, this));
            this.memberTable = newMemberTable;
        }

        /**
         * Notification from parent that a member has died.
         *
         * @return The first stable ape event, else null.
         */
        final AckPendingElement onMemberDown(int memberId)
        {
            AckPendingElement firstStableApe = null;

            // if the last element is referencing this member, then we should
            // treat it as an ACK operation to its latest sno in order
            // to dispatch any messages stabilized on the nodes death.
            AckPendingElement ape = (AckPendingElement) this.apeList.last();
            // A departing member that received the newest pending element is treated as having
            // acked it, so it stops holding back pending messages. Example: A has acked sno 9, B
            // has acked sno 6, and the newest pending element is sno 10. When B goes down, B's
            // record moves to 10, the stable point becomes 9, and elements up to 9 are returned
            // for dispatch.
            if (ape != null && ape.memberTable.get(memberId) != null) {
                firstStableApe = onAck(ape.sno, memberId);
            }

            // Setup the new table and put the update. Note we already
            // have the write lock.
            MemberTable newMemberTable = (MemberTable) memberTable.clone();
            // The member is removed only from a fresh copy, so pending elements that list it still
            // have it in their snapshots.
            newMemberTable.remove(memberId);
            this.memberTable = newMemberTable;
            return firstStableApe;
        }

        final void close()
        {
            // Closing the element pool is the only cleanup done per flow.
            this.apePool.close();
        }
    }

    /**
     * RetransmitException - used to wrap exception thrown during retransmission of inflight messages
     */
    private static final class RetransmitException extends RuntimeException
    {
        /**
         * Carries a checked SmaException out of an IntObjectProcedure callback, whose apply method
         * cannot declare it.
         */
        RetransmitException(SmaException cause)
        {
            super(cause);
        }

        @Override
        public @SuppressWarnings("synthetic-access") SmaException getCause()
        {
            // The cast holds because the only constructor takes an SmaException as the cause.
            return (SmaException) super.getCause();
        }
    }

    /**
     * Upper bound on member ids, shared by MemberTracker's slot array and the loop that seeds each
     * new flow's table.
     */
    private final int MAX_MEMBERS = 1024;
    private final int MAX_FLOWS = 1024;

    private MemberTracker memberTracker;
    /**
     * Flows keyed by flow id. send creates a flow the first time it sees its id.
     */
    private OpenIntObjectHashMap flows;
    /**
     * Write lock guarding flows, member tables and the member tracker. send, onMemberUp,
     * onMemberDown, onAck and doClose take it.
     */
    private UtlReadWriteLock processingSerializer;
    /**
     * onAck takes the read side and onMemberDown the write side. Several acks can dispatch
     * stabilized events at once, but member-down handling excludes all of them.
     */
    private UtlReadWriteLock stabilityDispatchSerializer;
    /**
     * Set while an asynchronous flush has not yet completed. send and doFlush throw SmaException
     * while it is set, and onFlushCompletion clears it. It is volatile because it is read and
     * written from several threads without a lock.
     */
    private volatile boolean flushPendingCompletion;
    private int maxAckPendingElementTableSize;
    private long lastSno;
    /**
     * Set by doClose under the write lock. The member, ack and failure callbacks check it so that
     * after close they do nothing or throw.
     */
    private volatile boolean closed;

    /**
     * Constructor
     *
     * @param config
     * @param userName
     * @param descriptor
     * @param eventHandler
     * @throws SmaException
     */
    protected NativeMessageBusBinding(RootConfig.ObjectConfig config, String userName, MessageBusDescriptor descriptor, IEventHandler eventHandler) throws SmaException
    {
        // Binding state is not created here but in doOpen.
        super(config, userName, descriptor, eventHandler);
    }

    /**
     * Walks down the linked list from firstStableApe in order triggerring stabilized dispatch for each one
     */
    private final void dispatchStabilizedEvents(AckPendingElement firstStableApe)
    {
        // Walks the chain from the first stabilized element along next until it reaches null.
        AckPendingElement ape = firstStableApe;
        int count = 0;
        while (ape != null) {
            // The next element is read before wipe, which unlinks the element; reading it
            // afterwards would lose the rest of the chain.
            AckPendingElement next = (AckPendingElement) ape.next;
            // unlink it from linked list and dispatch
            ape.wipe();
            // Dispatches each element as its own stability event, in sequence order.
            onEvent(ape);
            ape = next;
            ++count;
        }
        if (tracer.debug) {
            tracer.log(tracePrefix + count + " events dispatched.", DEBUG);
        }
    }

    /**
     * Sends a packet with headers set as per the specified view
     *
     * @param channel
     * @param view
     * @param messageKey
     * @param flowid
     * @param sno
     * @param packet
     * @param flushContext
     * @param flags
     *
     * @return True if flush complete, false otherwise
     * @throws SmaException
     */
    final boolean send(NativeMessageChannel channel, MessageView view, XString messageKey, int flowid, long sno, PktPacket packet, MessageBusBinding.FlushContext flushContext, int flags)
            throws SmaException
    {
        if (tracer.debug) {
            tracer.log(tracePrefix + "Sending message (flow=" + flowid + ", sno=" + sno + ")...", DEBUG);
        }

        // Rejects a new send while an earlier asynchronous flush is still pending completion.
        if (this.flushPendingCompletion) {
            throw new SmaException("asynchronous flush is currently in progress");
        }

        // get flow
        Flow flow = (Flow) this.flows.get(flowid);
        // The first send on a flow id creates the flow, seeded with the members tracked at that
        // moment.
        if (flow == null) {
            if (tracer.debug) {
                tracer.log(tracePrefix + "Creating flow (id=" + flowid + ")...", DEBUG);
            }
            flow = new Flow(flowid, this.memberTracker);
            this.flows.put(flowid, flow);
        }

        // if guaranteed, enqueue
        AckPendingElement ape = null;
        int apeMemberCount = 0;
        if (channel.getQos() == MessageChannel.Qos.Guaranteed) {
            if (tracer.debug) {
                tracer.log(tracePrefix + "Message is guaranteed.", DEBUG);
            }

            // Guaranteed tracking indexes the window by sequence number, so the number must be
            // positive.
            if (sno <= 0) {
                throw new SmaException("Guaranteed send cannot be performed without a sequence number.");
            }

            // set to force reply and enforce no buffering
            PktHeader header = packet.getHeader();
            // Marks the packet as needing a reply; toBeAcknowledged reads this same header flag on
            // receipt.
            header.setReplyExpected(true);
            header.setNoBuffering(true);

            {
                // Enqueues under the write lock so it cannot interleave with ack pruning or
                // membership changes on the same flow.
                processingSerializer.getWriteLockUninterrupted();
                try {
                    ape = flow.enque(channel, packet, sno, view);
                    // The member count comes from the element's snapshot, and it decides below
                    // whether the packet goes on the wire at all.
                    apeMemberCount = ape.memberTable.size();
                    if (tracer.debug) {
                        tracer.log(tracePrefix + "Enqueued ack pending element (member count=" + apeMemberCount + ")", DEBUG);
                    }
                }
                finally {
                    processingSerializer.releaseLock();
                }
            }
        }

        // Send if ape == null (unguaranteed) or if
        // this packet has members waiting.
        boolean flushed = false;
        // Unguaranteed messages are always sent. Guaranteed ones are sent only when at least one
        // member must ack them.
        if (ape == null || apeMemberCount > 0) {
            if (tracer.debug) {
                tracer.log(tracePrefix + "Sending sno=" + sno + " (flushContext=" + flushContext + ")...", DEBUG);
            }
            ILnkPeerEndpoint.FlushContext linkFlushContext = toLinkFlushContext(flushContext);
            flushed = doSend(channel, packet, messageKey, linkFlushContext, flags);
            toSmaFlushContext(linkFlushContext);
            if (flushContext != null && flushContext.flushMode == MessageBusBinding.FlushContext.FlushMode.ASYNC) {
                // For an asynchronous flush, completion is pending only when the send flushed and
                // the flush did not finish synchronously.
                this.flushPendingCompletion = flushed && !((MessageBusBinding.AsynchronousFlushContext) flushContext).syncComplete;
                if (tracer.debug) {
                    tracer.log(tracePrefix + "Send was async (pending completion = " + flushPendingCompletion + ").", DEBUG);
                }
            }
            if (MessageLatencyManager.captureMsgLatencyStats) {
                view.setPreWireTs(packet.getOutTs());
                view.setPostWireSendTs(UtlTime.now());
            }
            if (latencyManager != null) {
                latencyManager.update(view, MessageLatencyManager.MessagingDirection.Outbound);
            }
        }

        // if we have ape != null and ape has no members, it means
        // we dropped it since there were no members, so auto-ack
        else {
            if (tracer.debug) {
                tracer.log(tracePrefix + "No members to send guaranteed message to. Immediately acking...", DEBUG);
            }
            // With an empty member table nothing should still be pending. A leftover element
            // breaks that rule, so the method stops with InternalError.
            if (flow.apeList.count() > 0) {
                throw new InternalError("Member table is empty but there are unacked messages still pending!");
            }

            // set timestamps
            if (MessageLatencyManager.captureMsgLatencyStats) {
                view.setPreWireTs(packet.getOutTs());
            }

            // report message latency stats if we are monitoring them
            if (latencyManager != null) {
                latencyManager.update(view, MessageLatencyManager.MessagingDirection.Outbound);
            }

            // The untracked element is dispatched at once as its stability event, because there is
            // no member to wait for.
            onEvent(ape);
        }

        // return
        return flushed;
    }

    /**
     * Encodes and sends the specified view
     *
     * @param channel
     * @param wireChannelName
     * @param wireChannelId
     * @param view
     * @param flushContext
     * @param flags
     *
     * @return True if flushed, false if not
     * @throws SmaException
     */
    final boolean send(NativeMessageChannel channel, XString wireChannelName, short wireChannelId, MessageView view, MessageBusBinding.FlushContext flushContext, int flags)
            throws SmaException
    {
        // if requested, set view pre-serialization timestamp
        if (MessageLatencyManager.captureMsgLatencyStats) {
            view.setPreSerializeTs(UtlTime.now());
        }

        // encode
        PktPacket packet;
        // Starts as the view's own type. The XBUF adaptation path switches it to protobuf, and
        // that value goes into the SMA subheader.
        int encodingType = view.getMessageEncodingType();
        switch (view.getMessageEncodingType()) {
        case MessageView.ENCODING_TYPE_XBUF:
            if (!adaptXbufToProtobufEncoding) {
                if (tracer.debug) {
                    tracer.log(tracePrefix + "Encoding type is XBUF. Sending as is...", DEBUG);
                }
                // Unadapted XBUF is already a packet. acquire adds a reference that the dispose in
                // the finally at the end releases again, leaving the view's reference as it was.
                packet = (PktPacket) view.getMessage();
                packet.acquire();
                break;
            }

            {
                // adapt the xbuf payload to a protobuf encoding carried in a blob envelope
                try {
                    // Adaptation copies the XBUF body bytes into a new blob envelope packet and
                    // marks the encoding as protobuf.
                    packet = PktFactory.getInstance().createPacket(456);
                }
                catch (EPktException e) {
                    throw new SmaException("Failed to create envelope packet [" + e.toString() + "]");
                }
                PktBodySmaBlobEnvelope body = (PktBodySmaBlobEnvelope) packet.getBody();
                PktBody messageBody = ((PktPacket) view.getMessage()).getBody();
                body.deserialize(messageBody.getBuffer(), 0, messageBody.getSerializedLength());
                encodingType = MessageView.ENCODING_TYPE_PROTOBUF;

                // debug
                if (tracer.debug) {
                    tracer.log(tracePrefix + "Serialized message len=" + body.getSerializedLength() + ".", DEBUG);
                    tracer.log(tracePrefix + "--------------------------------------------------", DEBUG);
                    tracer.log(tracePrefix + body.dump("Serialized Message-->"), DEBUG);
                    tracer.log(tracePrefix + "--------------------------------------------------", DEBUG);
                }
                break;
            }

        case MessageView.ENCODING_TYPE_PROTOBUF: {
            if (tracer.debug) {
                tracer.log(tracePrefix + "Encoding type is PROTOBUF. Serializing...", DEBUG);
            }
            Message message = (Message) view.getMessage();

            // get packet from factory
            try {
                packet = PktFactory.getInstance().createPacket(456);
            }
            catch (EPktException e) {
                throw new SmaException("Failed to create envelope packet [" + e.toString() + "]");
            }
            PktBodySmaBlobEnvelope body = (PktBodySmaBlobEnvelope) packet.getBody();

            // serialize
            try {
                // Writes the message through a CodedOutputStream into the envelope's buffer from
                // offset 0. flush pushes the buffered bytes into the buffer before the length is
                // set from the message's serialized size.
                final CodedOutputStream cos = CodedOutputStream.newInstance(body.getBuffer().outputStream(0));
                message.writeTo(cos);
                cos.flush();
                body.setBufferLength(message.getSerializedSize());

                // debug
                if (tracer.debug) {
                    tracer.log(tracePrefix + "Serialized message len=" + body.getSerializedLength() + ".", DEBUG);
                    tracer.log(tracePrefix + "--------------------------------------------------", DEBUG);
                    tracer.log(tracePrefix + body.dump("Serialized Message-->"), DEBUG);
                    tracer.log(tracePrefix + "--------------------------------------------------", DEBUG);
                }
            }
            catch (IOException e) {
                throw new SmaException(e);
            }
            break;
        }

        case MessageView.ENCODING_TYPE_JSON: {
            if (tracer.debug) {
                tracer.log(tracePrefix + "Encoding type is JSON. Serializing...", DEBUG);
            }
            byte[] message;
            try {
                // JSON strings travel as their UTF-8 bytes, copied into a blob envelope.
                message = ((String) view.getMessage()).getBytes("UTF-8");
            }
            catch (UnsupportedEncodingException e) {
                throw new SmaException(e);
            }

            // get packet from factory
            try {
                packet = PktFactory.getInstance().createPacket(456);
            }
            catch (EPktException e) {
                throw new SmaException("Failed to create envelope packet [" + e.toString() + "]");
            }
            PktBodySmaBlobEnvelope body = (PktBodySmaBlobEnvelope) packet.getBody();

            // deserialize in to blob. Will assemble the buffer
            body.deserialize(message, 0, message.length);

            // debug
            if (tracer.debug) {
                tracer.log(tracePrefix + "Serialized message len=" + body.getSerializedLength() + ".", DEBUG);
                tracer.log(tracePrefix + "--------------------------------------------------", DEBUG);
                tracer.log(tracePrefix + body.dump("Serialized Message-->"), DEBUG);
                tracer.log(tracePrefix + "--------------------------------------------------", DEBUG);
            }
            break;
        }

        default:
            // Any other encoding type throws IllegalArgumentException, not SmaException.
            throw new IllegalArgumentException("Unknown encoding type '" + view.getMessageEncodingType() + "'");
        }

        // set header values
        PktHeader header = packet.getHeader();
        // Flow and sequence number from the view go into the header and the SMA subheader. The
        // delegated send uses the same values to pick the flow and to index the window.
        int flow = view.getMessageFlow();
        long sno = view.getMessageSequenceNumber();
        header.setFlow(flow);
        // Source and destination ports are both set to 0.
        header.setSrcPort((short) 0);
        header.setDestPort((short) 0);
        // encodingType may differ from the view's type after XBUF adaptation, so the subheader
        // records what was actually put in the payload.
        PktSubheaderSMA.prepare(
                packet,
                (byte) encodingType,
                view.getVfid(),
                view.getType(),
                view.getMessageSender(),
                sno,
                wireChannelId,
                wireChannelName);

        // wire time
        if (MessageLatencyManager.captureMsgLatencyStats) {
            view.setPostSerializeTs(UtlTime.now());
        }

        // delegate
        try {
            // The view's raw key is passed on to doSend.
            return send(channel, view, view.getMessageKeyAsRaw(), flow, sno, packet, flushContext, flags);
        }
        finally {
            if (tracer.debug) {
                tracer.log(tracePrefix + "Sent through binding...", DEBUG);
                tracer.log(tracePrefix + "... Timestamps {", DEBUG);
                tracer.log(tracePrefix + "... ...preSerialize=" + view.getPreSerializeTs(), DEBUG);
                tracer.log(tracePrefix + "... ...postSerialize=" + view.getPostSerializeTs(), DEBUG);
                tracer.log(tracePrefix + "... ...preWire=" + view.getPreWireTs(), DEBUG);
                tracer.log(tracePrefix + "... }", DEBUG);
            }
            // Releases this method's reference on the packet whether the send returned or threw. A
            // newly created envelope and an acquired XBUF packet are both balanced here.
            packet.dispose();
        }
    }

    /**
     * Initializes data structures
     */
    @Override
    @SuppressWarnings("synthetic-access")
    protected void doOpen() throws SmaException
    {
        // Every field used by send and the callbacks is created here, so doOpen must run before
        // any of them.
        this.memberTracker = new MemberTracker();
        // Flow map starts with capacity 2048.
        this.flows = new OpenIntObjectHashMap(2048, 0, 0.5);
        this.processingSerializer = UtlReadWriteLock.create(null);
        this.stabilityDispatchSerializer = UtlReadWriteLock.create(null);
        this.maxAckPendingElementTableSize = 10000;
        // Clears the closed flag on open; doClose sets it again.
        this.closed = false;
    }

    /**
     * Overridden to trigger native binding specific flush operation
     */
    @Override
    @SuppressWarnings("boxing")
    protected final void doFlush(MessageBusBinding.FlushContext flushContext) throws SmaException
    {
        // Rejects a flush while an earlier asynchronous flush is still pending completion.
        if (this.flushPendingCompletion) {
            throw new SmaException("asynchronous flush is currently in progress");
        }
        if (tracer.debug) {
            tracer.log(tracePrefix + "Flushing (flushContext=" + flushContext + ")...", DEBUG);
        }
        ILnkPeerEndpoint.FlushContext linkFlushContext = toLinkFlushContext(flushContext);
        doFlush(linkFlushContext);
        toSmaFlushContext(linkFlushContext);
        if (flushContext != null && flushContext.flushMode == MessageBusBinding.FlushContext.FlushMode.ASYNC) {
            // Here, pending completion depends only on whether the flush finished synchronously.
            this.flushPendingCompletion = !((MessageBusBinding.AsynchronousFlushContext) flushContext).syncComplete;
            if (tracer.debug) {
                tracer.log(tracePrefix + "Flush was async (pending completion = " + flushPendingCompletion + ").", DEBUG);
            }
        }
    }

    /**
     * Acks require a flush.
     *
     * @see com.prilavia.sma.impl.MessageBusBindingBase#doAcksRequireFlush()
     */
    @Override
    protected final boolean doAcksRequireFlush()
    {
        // Always true for this binding.
        return true;
    }

    /**
     * Handles member up callback from transport binding.
     *
     * @param name
     *            A name for the member. A member that comes up again with the same name while still tracked retains its member identifier.
     *
     * @return The assigned membership id.
     */
    @SuppressWarnings("synthetic-access")
    protected final int onMemberUp(String name)
    {
        // setup state guarded by write lock
        processingSerializer.getWriteLockUninterrupted();
        // Once closed, the try is skipped: the lock is released below and IllegalStateException is
        // thrown.
        if (!this.closed) {
            try {
                // alloc/assign id and mark exists for use
                final int id = this.memberTracker.getOrAllocateId(name);
                if (tracer.debug) {
                    tracer.log(tracePrefix + "Received MEMBER UP notification (New member id = " + id + ")", DEBUG);
                }

                // apply member tracker update on all flows. Note we already
                // have the write lock
                this.flows.forEachPair(new IntObjectProcedure()
                {
                    public @SuppressWarnings("synthetic-access") final boolean apply(int first, Object second)
                    {
                        if (tracer.debug) {
                            tracer.log(tracePrefix + "Dispatching MEMBER UP to flow '" + first + "'...", DEBUG);
                        }
                        ((Flow) second).onMemberUp(id);
                        return true;
                    }
                });
                // The return value is computed before the finally releases the write lock.
                return id;
            }
            finally {
                processingSerializer.releaseLock();
            }
        }
        // Reached only when the binding is closed.
        processingSerializer.releaseLock();
        throw new IllegalStateException("binding is closed");
    }

    /**
     * Handles member down callback from transport binding.
     *
     * @param name
     * @param id
     */
    protected final void onMemberDown(final String name, final int id)
    {
        /**
         * Lock out dispatch of stabilized events by concurrent ACK handling for the duration of member down handling.
         */
        stabilityDispatchSerializer.getWriteLockUninterrupted();
        // Locks are taken in the same order as in onAck, stability first and then processing, and
        // released in reverse order.
        try {
            /**
             * Now, lock out message processing (including received member notifications).
             */
            processingSerializer.getWriteLockUninterrupted();
            if (!this.closed) {
                try {
                    if (tracer.debug) {
                        tracer.log(tracePrefix + "Received MEMBER DOWN notification (member id = " + id + ", name=" + name + ")", DEBUG);
                    }

                    // apply member tracker update on all flows. Note we already
                    // have the write lock
                    this.flows.forEachPair(new IntObjectProcedure()
                    {
                        @SuppressWarnings({"synthetic-access" })
                        @Override
                        public final boolean apply(int first, Object second)
                        {
                            if (tracer.debug) {
                                tracer.log(tracePrefix + "Dispatching MEMBER DOWN to flow '" + first + "'...", DEBUG);
                            }
                            // Each flow treats the member as having acked its newest pending
                            // element and then drops it from its table; a non-null result is a run
                            // of stabilized elements.
                            AckPendingElement firstStableApe = ((Flow) second).onMemberDown(id);
                            if (firstStableApe != null) {
                                // release the processing lock while dispatching
                                // stabilized events
                                processingSerializer.releaseLock();
                                try {
                                    if (tracer.debug) {
                                        tracer.log(tracePrefix + "Dispatching stabilized events (first stable=" + firstStableApe.sno + ")...", DEBUG);
                                    }
                                    dispatchStabilizedEvents(firstStableApe);
                                }
                                finally {
                                    // Reacquired before the flow iteration resumes; the enclosing
                                    // finally releases it once more.
                                    processingSerializer.getWriteLockUninterrupted();
                                }
                            }
                            else {
                                if (tracer.debug) {
                                    tracer.log(tracePrefix + "No messages stabilized by MEMBER DOWN.", DEBUG);
                                }
                            }
                            return true;
                        }
                    });
                    // The name's id is freed only after every flow has dropped the member. After
                    // that the id can be handed to another name.
                    this.memberTracker.clear(id);
                    if (tracer.debug) {
                        tracer.log(tracePrefix + "Received member DOWN notification (member id = " + id + ", name=" + name + ")", DEBUG);
                    }
                }
                finally {
                    processingSerializer.releaseLock();
                }
            }
            else {
                processingSerializer.releaseLock();
            }
        }
        finally {
            stabilityDispatchSerializer.releaseLock();
        }
    }

    /**
     * Resends pending elements on every flow to one member. An SmaException from a flow ends the
     * iteration and surfaces as RetransmitException, an unchecked wrapper whose getCause returns
     * the original exception.
     */
    public final void retransmit(final NativeMessageChannel channel, final int memberId)
    {
        this.flows.forEachPair(new IntObjectProcedure()
        {
            @SuppressWarnings("synthetic-access")
            @Override
            public boolean apply(int first, Object second)
            {
                try {
                    ((Flow) second).retransmit(channel, memberId);
                    return true;
                }
                catch (SmaException e) {
                    throw new RetransmitException(e);
                }
            }
        });
    }

    /**
     * Handles an ACK receipt for the specified flow, sequence number and member id.
     *
     * @param flowid
     * @param sno
     * @param member
     */
    protected final void onAck(int flowid, long sno, int member)
    {
        // The window only holds positive sequence numbers, so any other value is rejected before
        // any lock is taken.
        if (sno <= 0) {
            throw new IllegalArgumentException("invalid sequence number '" + sno + "'. Must be > 0");
        }

        if (tracer.debug) {
            tracer.log(tracePrefix + "Received ACK (flow=" + flowid + ", sno=" + sno + ", member=" + member + ").", DEBUG);
        }

        /**
         * Lock out member down handling during dispatch. The lock is a read lock so that ACKs can be dispatched concurrently; ordering within a flow is kept through the processingSerializer lock
         */
        stabilityDispatchSerializer.getReadLockUninterrupted();
        try {
            // serialize ack processing
            AckPendingElement firstStableApe = null;
            // The write lock serializes ack processing across all flows, together with sends and
            // membership changes.
            processingSerializer.getWriteLockUninterrupted();
            if (!this.closed) {
                try {
                    Flow flow = (Flow) this.flows.get(flowid);
                    if (flow != null) {
                        if (tracer.debug) {
                            tracer.log(tracePrefix + "Dispatching ACK to flow " + flow.id + "...", DEBUG);
                        }
                        firstStableApe = flow.onAck(sno, member);
                    }
                    else {
                        tracer.log(tracePrefix + "Could not find the acked flow for ACK (flow=" + flowid + ", sno=" + sno + ", member=" + member + ")!", WARNING);
                    }
                }
                finally {
                    // Released before dispatch, so event handlers run without the processing lock.
                    // The stability read lock is still held, which keeps member-down handling out
                    // until dispatch ends.
                    processingSerializer.releaseLock();
                }

                // dispatch stabilized elements
                if (firstStableApe != null) {
                    if (tracer.debug) {
                        tracer.log(tracePrefix + "Dispatching stabilized events (first stable=" + firstStableApe.sno + ")...", DEBUG);
                    }
                    dispatchStabilizedEvents(firstStableApe);
                }
                else {
                    if (tracer.debug) {
                        tracer.log(tracePrefix + "No messages stabilized by ACK.", DEBUG);
                    }
                }
            }
            else {
                // Closed binding: the lock is released and the ack is dropped.
                processingSerializer.releaseLock();
            }
        }
        finally {
            stabilityDispatchSerializer.releaseLock();
        }
    }

    /**
     * Handles inbound packet delivered from the transport. Converts packet to MessageEvent prior to delegation. If the packet is determined to not be routable to a subscriber, it is reported as
     * an inbound message handling fault.
     *
     * @param packet
     *            The packet
     * @param acknowledger
     *            an optional acknowledger
     */
    @SuppressWarnings("synthetic-access")
    protected final void onPacket(PktPacket packet, Acknowledger<?> acknowledger)
    {
        if (tracer.debug) {
            tracer.log(tracePrefix + "Received PACKET " + packet, DEBUG);
        }

        // get sma header
        PktHeader header = packet.getHeader();
        // Holds an extra reference for the length of this method; the finally's dispose releases
        // it.
        packet.acquire();
        try {
            PktSubheaderSMA subheaderSMA = header.getSMASubheader();
            // The subheader reference is taken before the header's SMA subheader is deactivated,
            // and the later code reads from that reference.
            header.deactivateSMASubheader();

            // verify message
            PktBody body = packet.getBody();
            // The body type chooses the path. Blob envelopes are decoded here from raw bytes;
            // other types except 456 and 457 are passed on as packets; 457 is reported as a fault.
            final int bodyType = body.getType();

            // Handle special Sma blob envelope payload that may contain any serialized blobs.
            if (bodyType == 456) {
                // find channel
                MessageChannel channel = findMessageChannelForInboundMessageDispatch(subheaderSMA.getChannelNameAsRaw(), subheaderSMA.getChannelId());

                // wrap and dispatch to application
                if (channel != null) {

                    // pre-deserialize time
                    final long preDeserializeTs = MessageLatencyManager.captureMsgLatencyStats ? UtlTime.now() : 0;

                    // Wrap and dispatch to application
                    short vfid = subheaderSMA.getMessageViewFactoryId();
                    short vtype = subheaderSMA.getMessageViewType();
                    byte encodingType = subheaderSMA.getMessageEncodingType();
                    int sender = subheaderSMA.getSender();
                    // The envelope's payload bytes. The encoding type from the subheader decides
                    // how they are turned into a message object.
                    final ByteBuffer data = ((PktBodySmaBlobEnvelope) body).getBufferForRead();
                    Object message = null;
                    switch (encodingType) {
                    case MessageView.ENCODING_TYPE_PROTOBUF: {
                        if (tracer.debug) {
                            tracer.log(tracePrefix + "Encoding type is protobuf. Dispatching as is...", DEBUG);
                        }
                        // Protobuf bytes are not parsed here. The whole buffer, rewound to
                        // position 0, is passed on as the message.
                        message = data.position(0);
                        // debug
                        if (tracer.debug) {
                            tracer.log(tracePrefix + "--------------------------------------------------", DEBUG);
                            tracer.log(tracePrefix + UtlBuffer.dump((ByteBuffer)message), DEBUG);
                            tracer.log(tracePrefix + "--------------------------------------------------", DEBUG);
                        }
                        break;
                    }
                    case MessageView.ENCODING_TYPE_JSON: {
                        if (tracer.debug) {
                            tracer.log(tracePrefix + "Encoding type is json. Deserializing...", DEBUG);
                        }
                        // Exctact bytes
                        byte[] valbytes = new byte[data.remaining()];
                        // Copies the remaining bytes, then restores the position so the buffer is
                        // left as it was found.
                        final int pos = data.position();
                        data.get(valbytes).position(pos);
                        try {
                            message = new String(valbytes, "UTF-8");
                        } catch (UnsupportedEncodingException e) {
                            throw new RuntimeException(e); // should not happen
                        }
                        break;
                    }
                    default:
                        throw new IllegalArgumentException("unsupported message encoding type '" + encodingType + "'");
                    }

                    // dispatch
                    try {
                        // The flow is passed only when the sender is nonzero, otherwise 0.
                        // preDeserializeTs is 0 unless latency stats are being captured.
                        super.onMessage(
                                channel,
                                wrap(
                                        message,
                                        vfid,
                                        vtype,
                                        encodingType,
                                        sender,
                                        sender != 0 ? header.getFlow() : 0,
                                        subheaderSMA.getSno(),
                                        0L,
                                        packet.getOutTs(),
                                        packet.getInTs(),
                                        preDeserializeTs),
                                acknowledger);
                    }
                    catch (Throwable e) {
                        // Any throwable from wrapping or dispatch becomes an inbound handling
                        // fault instead of reaching the transport.
                        if (tracer.debug) {
                            tracer.log(tracePrefix + "Fault in handling of inbound message [" + e.toString() + "]", DEBUG);
                        }
                        onInboundMessageHandlingFault(
                                packet,
                                subheaderSMA,
                                acknowledger,
                                new SmaException("Fault in handling of inbound message [" + e.toString() + "]", e));
                    }
                }
                else {
                    if (tracer.debug) {
                        tracer.log(
                                tracePrefix + "Channel (name=" + subheaderSMA.getChannelName() + ", id=" + subheaderSMA.getChannelId() + ") not found (or not joined) for inbound message with [sno="
                                        + subheaderSMA.getSno() + "].",
                                DEBUG);
                    }
                    // A message for a channel that cannot be found is reported as a fault, so the
                    // acknowledger still gets handled by the fault path.
                    onInboundMessageHandlingFault(
                            packet,
                            subheaderSMA,
                            acknowledger,
                            new SmaException("Failed to find channel for inbound packet"));
                }
            }

            // Handle packet encoding - requires that body type be registered
            // with factory used
            else if (bodyType != 456 && bodyType != 457) {
                // find channel
                MessageChannel channel = findMessageChannelForInboundMessageDispatch(subheaderSMA.getChannelNameAsRaw(), subheaderSMA.getChannelId());

                // wrap and dispatch to application
                if (channel != null) {
                    // Wrap and dispatch to application
                    int sender = subheaderSMA.getSender();
                    try {
                        // Packet-encoded bodies are wrapped as the packet itself, and the
                        // deserialize timestamp is taken now.
                        super.onMessage(
                                channel,
                                wrap(
                                        packet,
                                        subheaderSMA.getMessageViewFactoryId(),
                                        subheaderSMA.getMessageViewType(),
                                        subheaderSMA.getMessageEncodingType(),
                                        sender,
                                        sender != 0 ? header.getFlow() : 0,
                                        subheaderSMA.getSno(),
                                        0L,
                                        packet.getOutTs(),
                                        packet.getInTs(),
                                        UtlTime.now()),
                                acknowledger);
                    }
                    catch (Throwable e) {
                        if (tracer.debug) {
                            tracer.log(tracePrefix + "Fault in handling of inbound message [" + e.toString() + "].", DEBUG);
                        }
                        onInboundMessageHandlingFault(
                                packet,
                                subheaderSMA,
                                acknowledger,
                                new SmaException("Fault in handling of inbound message [" + e.toString() + "]", e));
                    }
                }
                else {
                    if (tracer.debug) {
                        tracer.log(
                                tracePrefix + "Channel (name=" + subheaderSMA.getChannelName() + ", id=" + subheaderSMA.getChannelId() + ") not found (or not joined) for inbound message with [sno="
                                        + subheaderSMA.getSno() + "].",
                                DEBUG);
                    }
                    onInboundMessageHandlingFault(
                            packet,
                            subheaderSMA,
                            acknowledger,
                            new SmaException("Channel (name=" + subheaderSMA.getChannelName() + ", id=" + subheaderSMA.getChannelId() + ") not found (or not joined) for inbound message with [sno="
                                    + subheaderSMA.getSno() + "]."));
                }
            }
            else {
                // Logged at SEVERE and then routed through the same fault handling as the other
                // failures.
                tracer.log(tracePrefix + "Received packet with SMA subheader but unknown type [packet=" + packet + "]. Discarding...", SEVERE);
                onInboundMessageHandlingFault(
                        packet,
                        subheaderSMA,
                        acknowledger,
                        new SmaException("Received packet with SMA subheader but unknown packet body type 'packet=" + bodyType + "' [unsupported message type]"));
            }
        }
        finally {
            // release the reference acquired above
            packet.dispose();
        }
    }

    /**
     * Returns whether the packet expects a reply.
     */
    protected final boolean toBeAcknowledged(PktPacket packet)
    {
        // The same flag that send sets for guaranteed messages.
        return packet.getHeader().getReplyExpected();
    }

    /**
     * Dispatches the message event tagged on a received message.
     */
    @SuppressWarnings("synthetic-access")
    protected final void onMessage(ILnkMessage message, IEventAcknowledger acknowledger)
    {
        // Expects the view to carry its MessageEvent as tag 0. convert calls prepareMessageEvent
        // on the view before returning it.
        MessageEvent event = (MessageEvent) ((MessageView) message).getTag(0);
        event.setAcknowledger(acknowledger);
        // When enabled, copies the channel and bus names from the event's channel onto the view.
        if (setBusAndChannelOnReceipt) {
            MessageView view = (MessageView) message;
            view.setMessageChannelAsRaw(event.getMessageChannel().getNameAsRaw());
            view.setMessageBusAsRaw(event.getMessageChannel().getMessageBusBinding().getNameAsRaw());
        }
        // deactivate the SMA subheader
        message.getPacket().getHeader().deactivateSMASubheader();
        onEvent(event, false);
    }

    /**
     * Overridden to fail subscribers with given exception
     *
     * @param e
     */
    @Override
    protected final void onFail(Exception e)
    {
        if (tracer.debug) {
            tracer.log(tracePrefix + "Received BINDING FAILURE notification (cause=" + e.getMessage() + ")", DEBUG);
        }
        // After close, failure notices are dropped.
        if (!this.closed) {
            super.onFail(e);
        }
        else {
            if (tracer.debug) {
                tracer.log(tracePrefix + "Binding is closed. Ignoring notification.", DEBUG);
            }
        }
    }

    /**
     * Handles Flush completion callback from transport binding
     *
     * @param flushContext
     */
    protected void onFlushCompletion(ILnkPeerEndpoint.AsynchronousFlushContext flushContext)
    {
        if (tracer.debug) {
            tracer.log(tracePrefix + "Received FLUSH COMPLETION notification (flushContext=" + flushContext + ")", DEBUG);
        }
        // Cleared even when the binding is closed, so the pending flag never outlasts the
        // completion notice.
        this.flushPendingCompletion = false;
        if (!this.closed) {
            // Hands the completion on as an event carrying the SMA flush context converted from
            // the link one.
            onEvent(MessageBusBindingFlushCompletionEvent.create(this, (MessageBusBinding.AsynchronousFlushContext) toSmaFlushContext(flushContext)));
        }
        else {
            if (tracer.debug) {
                tracer.log(tracePrefix + "Binding is closed. Ignoring notification.", DEBUG);
            }
        }
    }

    /**
     * Hooks up on message send to implmentation
     *
     * @param channel
     * @param packet
     * @param key
     * @param flushContext
     * @param flags
     * @throws SmaException
     */
    protected abstract boolean doSend(NativeMessageChannel channel, PktPacket packet, XString key, ILnkPeerEndpoint.FlushContext flushContext, int flags) throws SmaException;

    /**
     * Hooks up on message retransmit
     *
     * @param channel
     * @param packet
     * @param flags
     * @throws SmaException
     */
    protected abstract void doRetransmit(NativeMessageChannel channel, PktPacket packet, int flags) throws SmaException;

    /**
     * Hooks up on message flush to implmentation
     *
     * @param flushContext
     */
    protected abstract void doFlush(ILnkPeerEndpoint.FlushContext flushContext) throws SmaException;

    /**
     * Closes the binding and cleans up all flow state
     */
    @Override
    protected void doClose() throws SmaException
    {
        // Takes the write lock so no member or ack processing runs on the flows while their pools
        // are closed.
        this.processingSerializer.getWriteLockUninterrupted();
        try {
            this.flows.forEachPair(new IntObjectProcedure()
            {
                @Override
                public final boolean apply(int first, Object second)
                {
                    ((Flow) second).close();
                    return true;
                }
            });
        }
        finally {
            // Set in the finally, so it holds even if closing a flow throws; later callbacks then
            // see the binding as closed.
            this.closed = true;
            this.processingSerializer.releaseLock();
        }
    }

    /**
     * Implement to provide a fault handling strategy for faults during inbound message processing (including both serialization faults and delegation faults). The default implementation is to simply
     * call onInboundMessageHandlingFault(...) and provide a null value for key.
     *
     * @param packet
     *            The received packet
     * @param smaHeader
     *            The SMA subheader (if available)
     * @param acknowledger
     *            The acknowledger to use to ack/reject the received message.
     * @param fault
     *            The fault that occurred
     */
    @SuppressWarnings("boxing")
    protected void onInboundMessageHandlingFault(PktPacket packet, PktSubheaderSMA smaHeader, Acknowledger<?> acknowledger, Throwable fault)
    {
        // prepare the packet payload for the fault handler
        String messageId = null;
        String messageKey = null;
        byte[] serializedMessage = null;
        try {
            // Copies the body's serialized bytes starting at the buffer's offset. A failure is
            // logged and reporting carries on with whatever this step produced.
            serializedMessage = new byte[packet.getBody().getSerializedLength()];
            packet.getBody().getBuffer().getTo(packet.getBody().getBuffer().getOffset(), serializedMessage, 0, serializedMessage.length);
        }
        catch (Throwable t) {
            tracer.log("Error preparing packet for inbound message handling fault reporting: " + prepareStackTrace(t), WARNING);
        }

        // get sma metadata for the fault metadata payload
        MessageMetadata metadata = null;
        try {
            // use provided or header
            if (smaHeader == null && packet != null) {
                smaHeader = packet.getHeader().getSMASubheader();
            }

            // prepare metadata if we have a header
            if (smaHeader != null) {
                metadata = MessageMetadataFactory.getInstance().createMessageMetadata();
                // Metadata is built from the subheader fields plus the flow from the packet
                // header.
                metadata.serializeV2(
                        smaHeader.getMessageEncodingType(),
                        smaHeader.getMessageViewFactoryId(),
                        smaHeader.getMessageViewType(),
                        smaHeader.getSender(),
                        packet.getHeader().getFlow(),
                        smaHeader.getSno(),
                        smaHeader.getChannelId(),
                        smaHeader.getChannelNameAsRaw());
            }
        }
        catch (Throwable t) {
            tracer.log("Error preparing packet SMA metadata for inbound message handling fault reporting: " + prepareStackTrace(t), WARNING);
        }

        // report
        onInboundMessageHandlingFault(messageId, messageKey, metadata, packet, null, serializedMessage, acknowledger, fault);
    }

    /**
     * Packet Message View Factory implementation. Creates an ILnkMessage as appropriate for the supplied packet
     */
    @Override
    public final ILnkMessage convert(PktPacket packet)
    {
        // get sma header
        PktHeader header = packet.getHeader();
        PktSubheaderSMA subheaderSMA = header.getSMASubheader();

        // grab body type
        PktBody body = packet.getBody();
        int packetType = body.getType();
        // Packets without an SMA subheader, and packets with either envelope body type, are not
        // converted here and yield null.
        if (subheaderSMA == null || packetType == 456 || packetType == 457) {
            return null;
        }

        // unwrap and delegate
        try {
            // find channel
            MessageChannel channel = findMessageChannelForInboundMessageDispatch(subheaderSMA.getChannelNameAsRaw(), subheaderSMA.getChannelId());
            // A packet whose channel cannot be found yields null.
            if (channel == null) {
                if (tracer.debug) {
                    tracer.log(tracePrefix + "Failed to find channel for inbound packet [packet=" + packet + "].", DEBUG);
                }
                return null;
            }

            // wrap
            int sender = subheaderSMA.getSender();
            MessageView view = wrap(
                    packet,
                    subheaderSMA.getMessageViewFactoryId(),
                    subheaderSMA.getMessageViewType(),
                    subheaderSMA.getMessageEncodingType(),
                    sender,
                    sender != 0 ? header.getFlow() : 0,
                    subheaderSMA.getSno(),
                    0L,
                    packet.getOutTs(),
                    packet.getInTs(),
                    UtlTime.now());

            // nothing to return if the view could not be unwrapped
            if (view == null) {
                // A view that could not be unwrapped yields null.
                return null;
            }

            // if we have parsed to a non native messaging view, then throw
            if (!(view instanceof ILnkMessage)) {
                // Thrown inside the try, so it is caught below, logged as a warning and turned
                // into null.
                throw new IllegalStateException("SMA messages with packet encoding transported through native bindings must implement ILnkMessage");
            }

            // prepare event
            prepareMessageEvent(channel, view, null);
            return (ILnkMessage) view;
        }
        catch (Throwable t) {
            // Any failure while wrapping yields null instead of reaching the transport.
            tracer.log(tracePrefix + "Failed to wrap message as a ILnkMessage [packet=" + packet + "]: " + t.getMessage() + ".", WARNING);
            return null;
        }
    }
}
