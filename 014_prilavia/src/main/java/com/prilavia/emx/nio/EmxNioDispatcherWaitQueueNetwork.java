/*
 * Keeps, for one selector, the network events that wait on channel readiness, and turns selected
 * keys back into triggered events. Each channel has one ChannelInterest, found through the event's
 * tag or the channel table. Its selection key carries the OR of the operations its waiting events
 * need, and it holds one event slot per kind. The add methods set a slot and an op bit, and the
 * remove methods clear them. An interest left with no ops goes on the close queue, and flush then
 * cancels those keys and drops them from the table. get walks the selector's selected keys and
 * removes and returns each ready event, while count and critCount track how many events wait.
 */
package com.prilavia.emx.nio;

import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlList;
import com.prilavia.util.UtlListElement;

import java.nio.channels.SelectableChannel;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.util.HashMap;
import java.util.Iterator;

final class EmxNioDispatcherWaitQueueNetwork extends EmxNioObject
{
    /**
     * Selector that every key here is registered with; getInterest drops tags whose key belongs to
     * a different selector.
     */
    private Selector selector;
    /**
     * Maps each channel to its interest while that interest is open or pending close; getInterest
     * adds entries when a closed interest is reopened, and flush removes them.
     */
    private HashMap<SelectableChannel, ChannelInterest> table;
    /**
     * Interests whose key has no ops left, waiting for flush; an interest reused before then is
     * unlinked from here instead.
     */
    private UtlList closeq;
    /**
     * Number of waiting events whose getCritical was true when they were added, kept by
     * updateCounts.
     */
    private int critCount;
    /**
     * Number of events currently waiting across all channels and all four kinds.
     */
    private int count;

    /**
     * Per-channel record linking the selection key, which has this object as its attachment, to at
     * most one waiting event of each kind; it is itself a list element so it can sit on the close
     * queue.
     */
    private final class ChannelInterest extends UtlListElement 
    {
        SelectableChannel channel;
        SelectionKey key;
        EmxNioNwAcceptReadyEvent acceptReadyEvent;
        EmxNioNwConnectReadyEvent connectReadyEvent;
        EmxNioNwReadReadyEvent readReadyEvent;
        EmxNioNwWriteReadyEvent writeReadyEvent;
        
        static final int STATE_CLOSED = 0;
        static final int STATE_OPEN = 1;
        static final int STATE_PENDING_CLOSE = 2;
        
        /**
         * CLOSED means no key and not in the table; OPEN means registered and in the table;
         * PENDING_CLOSE means still registered and in the table but also queued for flush.
         */
        int state;
        
        ChannelInterest (SelectableChannel ch) 
        {
            channel = ch;
            // Starts closed with no key, so getInterest registers it on first use.
            state = STATE_CLOSED;
        }
        
        /**
         * Ready only if an accept event waits here and the key's ready set has OP_ACCEPT, so a
         * ready bit with no waiting event is ignored by get; the three tests below follow the same
         * rule for their own kind.
         */
        final boolean isAcceptReady() 
        {
            return acceptReadyEvent != null && key.isAcceptable();
        }
        
        final boolean isConnectReady()
        {
            return connectReadyEvent != null && key.isConnectable();
        }
        
        final boolean isReadReady()
        {
            return readReadyEvent != null && key.isReadable();
        }
        
        final boolean isWriteReady()
        {
            return writeReadyEvent != null && key.isWritable();
        }
        
        public final String toString() 
        {
            return "[state=" + state + 
            	" acceptReadyEv=" + (acceptReadyEvent != null) + 
            	" connectReadyEv=" + (connectReadyEvent != null) + 
            	" readReadyEv=" + (readReadyEvent != null) + 
            	" writeReadyEv=" + (writeReadyEvent != null) + "]";
        }
    }

    EmxNioDispatcherWaitQueueNetwork(Selector s) 
    {
        selector = s;
        table = new HashMap<SelectableChannel, ChannelInterest>();
        closeq = UtlList.create();
    }
    
    /**
     * Finds or creates the interest for the event's channel, makes sure it is registered with this
     * selector, moves it to OPEN and tags the event with it; every add method goes through here
     * before touching the key.
     */
    private final ChannelInterest getInterest(EmxNioNwEvent ev) 
    {
        ChannelInterest retval;
        
        // A tag left from another dispatcher's selector is dropped, so this dispatcher never uses
        // a key registered with a different selector.
        if ((retval = (ChannelInterest) ev.getTag()) != null && retval.key != null && retval.key.selector() != selector) {
            if (tracer.debug) {
                tracer.log("Interest tagged to event " + ev + " is of another dispatcher. Removing tag.", Tracer.Level.DEBUG);
            }
            ev.setTag(null);
        }
            
        if (tracer.debug) {
            tracer.log("Getting interest for event " + ev, Tracer.Level.DEBUG);
        }
        
        SelectableChannel channel = ev.getChannel();
        // Without a usable tag, or with a closed one while the table holds another interest for
        // the channel, fall back to the table so two events on one channel share one interest
        // and one key.
        if ((retval = (ChannelInterest) ev.getTag()) == null || (retval.state == ChannelInterest.STATE_CLOSED && table.containsKey(channel)) || (retval.key != null && retval.key.selector() != selector)) {
            // When none of the cases above holds, the tagged interest itself is reused, including
            // a closed one absent from the table, which is registered again below.
            if ((retval = table.get(channel)) == null) {
                // No previous open interest.  Allocate a new one.
                retval = new ChannelInterest(channel);
                if (tracer.debug) {
                    tracer.log("Interest " + retval + " not attached or in table. Created fresh.", Tracer.Level.DEBUG);
                }
            } else {
                if (tracer.debug) {
                    tracer.log("Interest " + retval + " not attached but found in table.", Tracer.Level.DEBUG);
                }
            }
        }

        // A tag is only usable if it names the same channel as the event; a mismatch means tag and
        // table disagree, and that is treated as an internal error.
        if (retval.channel != channel) {
            throw new InternalError ("Event is associated with a channel different from associated interests channel");
        }
        
        // Only closed interests lack a key, because flush nulls the key in the same step that
        // marks the interest CLOSED.
        if (retval.key == null) {
            if (retval.state != ChannelInterest.STATE_CLOSED) {
                throw new InternalError ("Interest key is null for a channel interest that is not closed!");
            }
            try {
                // Registers with no ops and the interest as attachment, which get later reads back
                // from each selected key; any failure here, for example a closed channel, is
                // rethrown as a RuntimeException.
                retval.key = channel.register(selector, 0, retval);
            } catch (Exception ex) {
                throw new RuntimeException("Failed to register channel with selector [" + ex.toString() + "]");
            }
        }
        
        // Coming from CLOSED, the interest goes into the table; coming from PENDING_CLOSE, it is
        // pulled off the close queue so its still uncancelled key is reused, since flush would
        // otherwise cancel a key that events now rely on.
        if (retval.state == ChannelInterest.STATE_CLOSED) {
            // Closed interest, add it to the table cuz its now open
            if (tracer.debug) {
                tracer.log("Adding interest " + retval + " to interest table.", Tracer.Level.DEBUG);
            }
            table.put(retval.channel, retval); 
        } else if (retval.state == ChannelInterest.STATE_PENDING_CLOSE) {
            if (tracer.debug) {
                tracer.log("Removing interest " + retval + " from close queue.", Tracer.Level.DEBUG);
            }
            retval.unlink();
        }
        
        // The tag lets the remove methods reach the interest directly, without a table lookup.
        ev.setTag(retval);
        retval.state = ChannelInterest.STATE_OPEN;
        
        if (tracer.debug) {
            tracer.log("Returning interest " + retval, Tracer.Level.DEBUG);
        }

        return retval; 
    }
    
    /**
     * Queues the interest for close once its key has no ops left. Callers must clear both the op
     * bit and the event slot before calling, because an empty op set with any slot still filled
     * throws InternalError.
     */
    private final void checkNProcessEmptyInterest(ChannelInterest interest) 
    {
        if (tracer.debug) {
            tracer.log("Checking interest " + interest + " for emptiness", Tracer.Level.DEBUG);
        }
        
        if (interest.key.interestOps() == 0) {
            if (interest.acceptReadyEvent != null || interest.connectReadyEvent != null || interest.readReadyEvent != null || interest.writeReadyEvent != null) {
                throw new InternalError ("interestOps is zero while one or more events are scheduled");
            }
            if (tracer.debug) {
                tracer.log("Interest " + interest + " is empty. Scheduling for close.", Tracer.Level.DEBUG);
            }
            // Cancellation waits for flush, so an add on the same channel before then reopens this
            // interest and keeps its key. Registering the channel again instead would fail while a
            // cancelled key is not yet deregistered by a select.
            closeq.append(interest);
            interest.state = ChannelInterest.STATE_PENDING_CLOSE;
        }
    }
    
    /**
     * Adds or subtracts one from count, and from critCount when the event is critical. Example:
     * adding a critical read event and a non-critical write event gives count 2 and critCount 1;
     * removing the read event then leaves 1 and 0.
     */
    private final void updateCounts(EmxNioNwEvent ev, boolean add) 
    {
        if (add) {
            count++;
            if (ev.getCritical()) {
                critCount++;
            }
        } else {
            count--;
            if (ev.getCritical()) {
                critCount--;
            }
        }
    }

    /**
     * Adds OP_ACCEPT to the channel's key and stores the event in the accept slot; the other three
     * add methods follow the same steps for their own op and slot.
     */
    final void add(EmxNioNwAcceptReadyEvent ev) 
    {
        if (tracer.debug) {
            tracer.log("Network accept ready event " + ev + " add.", Tracer.Level.DEBUG);
        }
        
        ChannelInterest interest = getInterest(ev);
        // A channel can wait for at most one accept event at a time; a second add before removal
        // throws InternalError.
        if (interest.acceptReadyEvent != null) {
            throw new InternalError("Duplicate registration of interest in the accept ready event!");
        }
        
        try {
            // The slot and counts are set only after interestOps succeeds, so a failure leaves
            // both unchanged, while the interest stays open and in the table.
            interest.key.interestOps(interest.key.interestOps() | SelectionKey.OP_ACCEPT);
            interest.acceptReadyEvent = ev;
            updateCounts(ev, true);
        } catch (Exception ex) {
            throw new RuntimeException("Failed to add ACCEPT READY interest in selection key (Exception = " + ex.toString() + ")");
        }
        if (tracer.debug) {
            tracer.log("Interest after add " + interest, Tracer.Level.DEBUG);
        }
        if (tracer.debug) {
            tracer.log("Counts after add <count=" + count() + " critCount=" + critCount() + ">", Tracer.Level.DEBUG);
        }
    }

    /**
     * Clears the accept op and slot for this event and returns true. It returns false if the event
     * has no tag, or if its interest holds a different accept event, as when the same event is
     * removed twice, because the tag stays on the event after removal.
     */
    final boolean remove(EmxNioNwAcceptReadyEvent ev) 
    {
        if (tracer.debug) {
            tracer.log("Network accept ready event " + ev + " remove.", Tracer.Level.DEBUG);
        }
        
        ChannelInterest interest;
        if ((interest = (ChannelInterest) ev.getTag()) != null) {
            // Valid interest.  Is it a duplicate registration of this
            // interest with the event?
            if (interest.acceptReadyEvent == ev) {
                // Yes, accept ready interest was as this event
                // Lets remove it from this interest object
                try {
                    // Clearing only this op's bit keeps events of other kinds waiting on the same
                    // key.
                    interest.key.interestOps(interest.key.interestOps() & ~SelectionKey.OP_ACCEPT);
                    if (tracer.debug) {
                        tracer.log("Deregistered ACCEPT_READY interest from channel.", Tracer.Level.DEBUG);
                    }
                } catch (Exception ex) {
                    throw new RuntimeException("Failed to remove ACCEPT READY interest in selection key (Exception = " + ex.toString() + ")");
                }
                interest.acceptReadyEvent = null;
                // The slot must be null before the emptiness check, which throws if the ops are
                // empty while any slot is still set.
                checkNProcessEmptyInterest(interest);
                updateCounts(ev, false);
                if (tracer.debug) {
                    tracer.log("Interest after remove " + interest, Tracer.Level.DEBUG);
                }
                if (tracer.debug) {
                    tracer.log("Counts after remove <count=" + count() + " critCount=" + critCount() + ">", Tracer.Level.DEBUG);
                }
                return true;
            } else {
                if (tracer.debug) {
                    tracer.log("Interest is tagged to event but ACCEPT_READY interest is not registered with channel.", Tracer.Level.DEBUG);
                }
                return false;
            }
        } else {
            if (tracer.debug) {
                tracer.log("Interest is not tagged to the event!", Tracer.Level.DEBUG);
            }
            return false;
        }
    }

    /**
     * Connect counterpart of the accept add: sets OP_CONNECT and the connect slot, and rejects a
     * second connect event on the channel.
     */
    final void add(EmxNioNwConnectReadyEvent ev) 
    {
        if (tracer.debug) {
            tracer.log("Network connect ready event " + ev + " add.", Tracer.Level.DEBUG);
        }
        
        ChannelInterest interest = getInterest(ev);
        if (interest.connectReadyEvent != null) {
            throw new InternalError("Duplicate registration of interest in the connect ready event!");
        }
        
        try { 
            interest.key.interestOps(interest.key.interestOps() | SelectionKey.OP_CONNECT);
            interest.connectReadyEvent = ev;
            updateCounts(ev, true);
        } catch (Exception ex) {
            throw new RuntimeException("Failed to add CONNECT READY interest in selection key (Exception = " + ex.toString() + ")");
        }
        if (tracer.debug) {
            tracer.log("Interest after add " + interest, Tracer.Level.DEBUG);
        }
        if (tracer.debug) {
            tracer.log("Counts after add <count=" + count() + " critCount=" + critCount() + ">", Tracer.Level.DEBUG);
        }
    }

    /**
     * Connect counterpart of the accept remove: returns true only when the tagged interest holds
     * this very event in its connect slot.
     */
    final boolean remove(EmxNioNwConnectReadyEvent ev) 
    {
        if (tracer.debug) {
            tracer.log("Network connect ready event " + ev + " remove.", Tracer.Level.DEBUG);
        }
        
        ChannelInterest interest;
        if ((interest = (ChannelInterest) ev.getTag()) != null) {
            // Valid interest.  Is it a duplicate registration of this
            // interest with the event?
            if (interest.connectReadyEvent == ev) {
                // Yes, connect ready interest was as this event
                // Lets remove it from this interest object
                try {
                    interest.key.interestOps(interest.key.interestOps() & ~SelectionKey.OP_CONNECT);
                    if (tracer.debug) {
                        tracer.log("Deregistered CONNECT_READY interest from channel.", Tracer.Level.DEBUG);
                    }
                } catch (Exception ex) {
                    throw new RuntimeException("Failed to remove CONNECT READY interest in selection key (Exception = " + ex.toString() + ")");
                }
                interest.connectReadyEvent = null;
                checkNProcessEmptyInterest(interest);
                updateCounts(ev, false);
                if (tracer.debug) {
                    tracer.log("Interest after remove " + interest, Tracer.Level.DEBUG);
                }
                if (tracer.debug) {
                    tracer.log("Counts after remove <count=" + count() + " critCount=" + critCount() + ">", Tracer.Level.DEBUG);
                }
                return true;
            } else {
                if (tracer.debug) {
                    tracer.log("Interest is tagged to event but CONNECT_READY interest is not registered with channel.", Tracer.Level.DEBUG);
                }
                return false;
            }
        } else {
            if (tracer.debug) {
                tracer.log("Interest is not tagged to the event!", Tracer.Level.DEBUG);
            }
            return false;
        }
    }
    
    /**
     * Read counterpart of the accept add: sets OP_READ and the read slot, and rejects a second
     * read event on the channel.
     */
    final void add(EmxNioNwReadReadyEvent ev) 
    {
        if (tracer.debug) {
            tracer.log("Network read ready event " + ev + " add.", Tracer.Level.DEBUG);
        }
        
        ChannelInterest interest = getInterest(ev);
        if (interest.readReadyEvent != null) {
            throw new InternalError("Duplicate registration of interest in the read ready event!");
        }
        
        try {
            interest.key.interestOps(interest.key.interestOps() | SelectionKey.OP_READ);
            interest.readReadyEvent = ev;
            updateCounts(ev, true);
        } catch (Exception ex) {
            throw new RuntimeException("Failed to add READ READY interest in selection key (Exception = " + ex.toString() + ")");
        }
        if (tracer.debug) {
            tracer.log("Interest after add " + interest, Tracer.Level.DEBUG);
        }
        if (tracer.debug) {
            tracer.log("Counts after add <count=" + count() + " critCount=" + critCount() + ">", Tracer.Level.DEBUG);
        }
    }

    /**
     * Read counterpart of the accept remove: clears OP_READ and the read slot, then may queue the
     * interest for close.
     */
    final boolean remove(EmxNioNwReadReadyEvent ev) 
    {
        if (tracer.debug) {
            tracer.log("Network read ready event " + ev + " remove.", Tracer.Level.DEBUG);
        }
        
        ChannelInterest interest;
        if ((interest = (ChannelInterest) ev.getTag()) != null) {
            // Valid interest.  Is it a duplicate registration of this
            // interest with the event?
            if (interest.readReadyEvent == ev) {
                // Yes, read ready interest was as this event
                // Lets remove it from this interest object
                try {
                    interest.key.interestOps(interest.key.interestOps() & ~SelectionKey.OP_READ);
                    if (tracer.debug) {
                        tracer.log("Deregistered READ_READY interest from channel.", Tracer.Level.DEBUG);
                    }
                } catch (Exception ex) {
                    throw new RuntimeException("Failed to remove READ READY interest in selection key (Exception = " + ex.toString() + ")");
                }
                interest.readReadyEvent = null;
                checkNProcessEmptyInterest(interest);
                updateCounts(ev, false);
                if (tracer.debug) {
                    tracer.log("Interest after remove " + interest, Tracer.Level.DEBUG);
                }
                if (tracer.debug) {
                    tracer.log("Counts after remove <count=" + count() + " critCount=" + critCount() + ">", Tracer.Level.DEBUG);
                }
                return true;
            } else {
                if (tracer.debug) {
                    tracer.log("Interest is tagged to event but READ_READY interest is not registered with channel.", Tracer.Level.DEBUG);
                }
                return false;
            }
        } else {
            if (tracer.debug) {
                tracer.log("Interest is not tagged to the event!", Tracer.Level.DEBUG);
            }
            return false;
        }
    }
    
    /**
     * Write counterpart of the accept add: sets OP_WRITE and the write slot, and rejects a second
     * write event on the channel.
     */
    final void add(EmxNioNwWriteReadyEvent ev) 
    {
        if (tracer.debug) {
            tracer.log("Network write ready event " + ev + " add.", Tracer.Level.DEBUG);
        }
        
        ChannelInterest interest = getInterest(ev);
        if (interest.writeReadyEvent != null) {
            throw new InternalError("Duplicate registration of interest in the write ready event!");
        }
        
        try {
            interest.key.interestOps(interest.key.interestOps() | SelectionKey.OP_WRITE);
            interest.writeReadyEvent = ev;
            updateCounts(ev, true);
        } catch (Exception ex) {
            throw new RuntimeException("Failed to add WRITE READY interest in selection key (Exception = " + ex.toString() + ")");
        }
        if (tracer.debug) {
            tracer.log("Interest after add " + interest, Tracer.Level.DEBUG);
        }
        if (tracer.debug) {
            tracer.log("Counts after add <count=" + count() + " critCount=" + critCount() + ">", Tracer.Level.DEBUG);
        }
    }

    /**
     * Write counterpart of the accept remove: clears OP_WRITE and the write slot, then may queue
     * the interest for close.
     */
    final boolean remove(EmxNioNwWriteReadyEvent ev) 
    {
        if (tracer.debug) {
            tracer.log("Network write ready event " + ev + " remove.", Tracer.Level.DEBUG);
        }
        
        ChannelInterest interest;
        if ((interest = (ChannelInterest) ev.getTag()) != null) {
            // Valid interest.  Is it a duplicate registration of this
            // interest with the event?
            if (interest.writeReadyEvent == ev) {
                // Yes, write ready interest was as this event
                // Lets remove it from this interest object
                try {
                    interest.key.interestOps(interest.key.interestOps() & ~SelectionKey.OP_WRITE);
                    if (tracer.debug) {
                        tracer.log("Deregistered WRITE_READY interest from channel.", Tracer.Level.DEBUG);
                    }
                } catch (Exception ex) {
                    throw new RuntimeException("Failed to remove WRITE READY interest in selection key (Exception = " + ex.toString() + ")");
                }
                interest.writeReadyEvent = null;
                checkNProcessEmptyInterest(interest);
                updateCounts(ev, false);
                if (tracer.debug) {
                    tracer.log("Interest after remove " + interest, Tracer.Level.DEBUG);
                }
                if (tracer.debug) {
                    tracer.log("Counts after remove <count=" + count() + " critCount=" + critCount() + ">", Tracer.Level.DEBUG);
                }
                return true;
            } else {
                if (tracer.debug) {
                    tracer.log("Interest is tagged to event but WRITE_READY interest is not registered with channel.", Tracer.Level.DEBUG);
                }
                return false;
            }
        } else {
            if (tracer.debug) {
                tracer.log("Interest is not tagged to the event!", Tracer.Level.DEBUG);
            }
            return false;
        }
    }
    
    /**
     * Closes each interest taken from the close queue: removes it from the table, marks it CLOSED,
     * unlinks it, cancels its key and nulls the key so getInterest registers the channel afresh.
     * Returns true only if the queue was non-empty.
     */
    final boolean flush() 
    {
        if (tracer.debug) {
            tracer.log("Flushing network wait close queue [size=" + closeq.count() + "].", Tracer.Level.DEBUG);
        }
        
        if (closeq.count() > 0) {
            ChannelInterest interest;
            while ((interest = (ChannelInterest) closeq.next()) != null) {
                // table.remove both checks and removes in one step, so a queued interest that is
                // not the table's current entry for its channel, or is not pending close, throws
                // InternalError.
                if (interest.state != ChannelInterest.STATE_PENDING_CLOSE || 
                    table.remove(interest.channel) != interest) {
                    throw new InternalError("Interest close queue and interest table out of sync!");
                }
                if (tracer.debug) {
                    tracer.log("Flushing interest " + interest + ".", Tracer.Level.DEBUG);
                }
                interest.state = ChannelInterest.STATE_CLOSED;
                interest.unlink();
                // The cancelled key is deregistered by the selector's next select, after which the
                // channel can be registered again.
                interest.key.cancel();
                interest.key = null;
            }
            return true;
        }
        return false;
    }
    
    /**
     * Drains the selector's selected-key iterator into the given list and returns that same list.
     * For each key, every kind that is both ready and waited for has its event removed from this
     * queue and appended, so one key can yield up to four events.
     */
    final UtlList get(Iterator<?> selected, UtlList retval) 
    {
        if (tracer.debug) {
            tracer.log("Triggered network event ready list get.", Tracer.Level.DEBUG);
        }
        

        while (selected.hasNext()) {
            SelectionKey key = (SelectionKey) selected.next();
            // The attachment is the interest passed to register in getInterest.
            ChannelInterest interest = (ChannelInterest) key.attachment();

            if (interest.isAcceptReady()) {
                EmxNioNwAcceptReadyEvent ev = interest.acceptReadyEvent;
                // remove clears the slot, op bit and counts, and queues the interest for close
                // when nothing else waits on the key.
                if (!remove(ev)) {
                    throw new InternalError("Interest object obtained from selected selection key could not be removed from wait queue!");
                }
                if (tracer.debug) {
                    tracer.log("Adding event " + ev + " to triggered event list.", Tracer.Level.DEBUG);
                }
                retval.append(ev);
            }

            if (interest.isConnectReady()) {
                EmxNioNwConnectReadyEvent ev = interest.connectReadyEvent;
                if (!remove(ev)) {
                    throw new InternalError("Interest object obtained from selected selection key could not be removed from wait queue!");
                }
                if (tracer.debug) {
                    tracer.log("Adding event " + ev + " to triggered event list.", Tracer.Level.DEBUG);
                }
                retval.append(ev);
            }
            
            if (interest.isReadReady()) {
                EmxNioNwReadReadyEvent ev = interest.readReadyEvent;
                if (!remove(ev)) {
                    throw new InternalError("Interest object obtained from selected selection key could not be removed from wait queue!");
                }
                if (tracer.debug) {
                    tracer.log("Adding event " + ev + " to triggered event list.", Tracer.Level.DEBUG);
                }
                retval.append(ev);
            }

            if (interest.isWriteReady()) {
                EmxNioNwWriteReadyEvent ev = interest.writeReadyEvent;
                if (!remove(ev)) {
                    throw new InternalError("Interest object obtained from selected selection key could not be removed from wait queue!");
                }
                if (tracer.debug) {
                    tracer.log("Adding event " + ev + " to triggered event list.", Tracer.Level.DEBUG);
                }
                retval.append(ev);
            }

            // Remove the selection key from the selected set as it has
            // been processed by us.
            selected.remove();
        }

        if (tracer.debug) {
            tracer.log("Returning " + retval.count() + " triggered network events.", Tracer.Level.DEBUG);
        }
        return retval;
    }
    
    final int critCount() 
    {
        return critCount;
    }
    
    final int count() 
    {
        return count;
    }
}
