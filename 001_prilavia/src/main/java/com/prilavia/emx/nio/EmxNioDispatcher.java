/*
 * Runs a single-owner event loop over an NIO Selector, and moves each event through stages. Alarm
 * events wait in waitqa and network interest events wait in waitqn; the ones that trigger go into
 * the prioritized readyq. readyq is then drained in batches into dispatchq, whose handlers are
 * called one at a time. run() alternates dispatching with selecting and collecting alarms until
 * something is dispatched or the timeout runs out, and the sched/unsched methods place events
 * into, or pull them from, whichever stage holds them. Alarm and network calls are checked against
 * the owner thread when checked is on, while in threaded mode user events may come from any
 * thread, so readyq and its counters are then only touched under the object's monitor.
 */
package com.prilavia.emx.nio;

import com.prilavia.ci.XRuntime;
import com.prilavia.emx.EEmxAlreadyScheduledException;
import com.prilavia.emx.EEmxDispatcherFatalError;
import com.prilavia.emx.EEmxException;
import com.prilavia.emx.EEmxNotOwnerException;
import com.prilavia.emx.EEmxNotScheduledException;
import com.prilavia.emx.EEmxTimeoutException;
import com.prilavia.emx.EmxThread;
import com.prilavia.emx.IEmxAlarmEvent;
import com.prilavia.emx.IEmxDispatcher;
import com.prilavia.emx.IEmxDispatcherRunCompletionChecker;
import com.prilavia.emx.IEmxDispatcherStats;
import com.prilavia.emx.IEmxEvent;
import com.prilavia.emx.IEmxEventHandler;
import com.prilavia.emx.IEmxNwAcceptReadyEvent;
import com.prilavia.emx.IEmxNwConnectReadyEvent;
import com.prilavia.emx.IEmxNwReadReadyEvent;
import com.prilavia.emx.IEmxNwWriteReadyEvent;
import com.prilavia.emx.IEmxUserEvent;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlList;
import com.prilavia.util.UtlThrowable;

import java.io.IOException;
import java.nio.channels.Selector;

/**
 * The fields threaded, checked and tracer used throughout are not declared here; they come from
 * EmxNioObject. checked decides whether the argument and owner checks in the public methods run at
 * all.
 */
final public class EmxNioDispatcher extends EmxNioObject implements IEmxDispatcher
{
    /**
     * Never null after construction, because a null argument is replaced; it is only returned by
     * getName and used in trace output.
     */
    private final String name;
    private final IEmxDispatcher.Params params;
    private final Selector selector;
    /**
     * Alarm events waiting to trigger; only the owner thread works on it, so it is never locked.
     */
    private final EmxNioDispatcherWaitQueueAlarm waitqa;
    /**
     * Network events waiting on the selector; it is built on the same selector that run() blocks
     * in.
     */
    private final EmxNioDispatcherWaitQueueNetwork waitqn;
    /**
     * Prioritized queue of events ready for dispatch; in threaded mode schedUserEv reaches it from
     * other threads, so every access in this class goes through synchronized(this) in that mode.
     */
    private final EmxNioDispatcherReadyQueue readyq;
    private final EmxNioDispatcherStats stats;
    /**
     * Thread allowed to run the loop and touch the wait queues; volatile because schedUserEv
     * compares against it from other threads.
     */
    private volatile Thread owner;
    /**
     * True only while the owner is inside run(int); schedUserEv reads it to decide whether a
     * selector wakeup is needed.
     */
    private volatile boolean isInRun;

    /**
     * Batch currently being dispatched; it is refilled from readyq only when empty, and the
     * unsched methods detect membership by comparing an event's head with this list.
     */
    private UtlList dispatchq;
    /**
     * Scratch list for alarms just collected from waitqa; it must be empty each time
     * procReadyAlarmEventsInWaitQ starts, or an InternalError is thrown.
     */
    private UtlList triggeredqa;
    /**
     * Scratch list for network events picked by the last select; addReadyNetworkEventsToReadyQ
     * unlinks each one, which leaves it empty for the next pass.
     */
    private UtlList triggeredqn;
    /**
     * Caller-owned value that the dispatcher only stores and returns.
     */
    private Object attachment;

    public EmxNioDispatcher(String name, IEmxDispatcher.Params params) throws EEmxException
    {
        // params is required, but name may be null.
        if (params == null) { throw new IllegalArgumentException("params parameter must be non-null"); }

        // Save the dispatcher name.
        this.name = name == null ? "<noname>" : name;

        // Save the dispatcher parameters.
        this.params = params;

        // Save the threading mode.
        threaded = params.getThreaded();

        // Save the owner.
        setOwner();

        // Set tracing level
        this.tracer.setLevel(XRuntime.getProps(), "nv.emx.nio.dispatcher.trace");

        // Open the nio selector.
        try
        {
            // Opened before the queues because waitqn is built on this selector.
            selector = Selector.open();
        }
        catch (IOException e)
        {
            // The IOException is wrapped so the constructor only declares EEmxException.
            throw new EEmxException(e);
        }

        // Create the wait alarm queue.
        waitqa = new EmxNioDispatcherWaitQueueAlarm();

        // Create the wait network queue.
        waitqn = new EmxNioDispatcherWaitQueueNetwork(selector);

        // Create the ready queue.
        readyq = new EmxNioDispatcherReadyQueue();

        // Create the stats.
        stats = new EmxNioDispatcherStats(name, "nv.emx.dispatcher.stats.interval");

        // The three working lists start empty; each is later replaced by whatever list the queue
        // get calls return.
        this.dispatchq = UtlList.create();
        this.triggeredqa = UtlList.create();
        this.triggeredqn = UtlList.create();

        if (tracer.debug) tracer.log("Created dispatcher " + name + " with params " + params, Tracer.Level.DEBUG);
    }

    /**
     * Has no locking of its own, so in threaded mode the caller must already hold the monitor. The
     * event gets this dispatcher as its owner, which the already-scheduled check relies on, and
     * both the scheduled and ready user counters rise by one.
     */
    private final void schedUserEvUnprotected(EmxNioUserEvent event)
    {
        if (params.getTimestampEvents())
        {
            // The clock is read only when timestamping is enabled in params.
            event.setScheduleTime(System.currentTimeMillis());
        }
        event.setDispatcher(this);
        readyq.add(event, event.getPriority());
        stats.numUserEvSched++;
        stats.numUserEvReady++;
    }

    /**
     * Dispatches one batch and returns how many events were handed out, counting those with no
     * handler or whose handler threw. A new batch is pulled from readyq only when dispatchq is
     * empty, so events still in dispatchq after an earlier pass ended on an Error go out before
     * newer ready ones. The monitor is held only for the swap, so handlers run unlocked and may
     * schedule events; anything they put into readyq waits for a later pass.
     */
    private final int dispatchReadyEvents()
    {
        // Get ready events if dispatch queue empty.
        if (dispatchq.count() == 0)
        {
            if (threaded)
            {
                synchronized(this)
                {
                    // readyq.get receives the old, empty dispatchq and returns the list to use,
                    // which replaces the field.
                    dispatchq = readyq.get(dispatchq);
                }
            }
            else
            {
                dispatchq = readyq.get(dispatchq);
            }
        }

        // Dispatch if we have anything.
        if (tracer.debug) tracer.log("Received " + dispatchq.count() + " ready events for dispatch.", Tracer.Level.DEBUG);

        int dispatched = 0;
        EmxNioEvent event = null;
        while ((event = (EmxNioEvent) dispatchq.next()) != null)
        {
            // Unlink the event.
            event.unlink();

            // Update stats.
            switch (event.getType())
            {
            case USER:
                stats.numUserEvReady--;
                break;
            case ALARM:
                stats.numAlarmEvReady--;
                break;
            case NW_ACCEPT_READY:
                stats.numNwAcceptReadyEvReady--;
                break;
            case NW_CONNECT_READY:
                stats.numNwConnectReadyEvReady--;
                break;
            case NW_READ_READY:
                stats.numNwReadReadyEvReady--;
                break;
            case NW_WRITE_READY:
                stats.numNwWriteReadyEvReady--;
                break;
            default:
                throw new InternalError("Unknown event type [" + event.getType() + "]");
            }

            if (params.getTimestampEvents())
            {
                event.setDispatchTime(System.currentTimeMillis());
            }
            // Clearing the owner marks the event as unscheduled, so the reschedule below, or one
            // made by the handler, passes the already-scheduled check.
            event.setDispatcher(null);

            // Invoke event handler associated with the event.
            if (tracer.debug) tracer.log("Dispatching event " + event + "...", Tracer.Level.DEBUG);
            IEmxEventHandler handler = event.getHandler();
            if (handler != null)
            {
                try
                {
                    // A true return reschedules through schedEv, so the event goes back to the
                    // stage for its type. A user event goes to readyq and is dispatched in a later
                    // pass, not this one.
                    if (handler.onEvent(this, event))
                    {
                        if (tracer.debug) tracer.log("Handler requested for reschedule.", Tracer.Level.DEBUG);
                        schedEv(event);
                    }
                    else
                    {
                        if (tracer.debug) tracer.log("Handler did not request for reschedule.", Tracer.Level.DEBUG);
                    }
                }
                catch (Throwable e)
                {
                    // Errors propagate, and run() then wraps all but OutOfMemoryError. Any other
                    // exception is logged at SEVERE and the loop moves on to the next event; this
                    // includes exceptions thrown by the reschedule call.
                    if (e instanceof Error)
                    {
                        throw (Error) e;
                    }
                    StringBuilder sb = new StringBuilder();
                    sb.append("EMX dispatcher event handler [" + handler + "] faulted with [" + e.toString() + "] with the following stack trace:\n");
                    sb.append(UtlThrowable.prepareStackTrace(e));
                    tracer.log(sb.toString(), Tracer.Level.SEVERE);
                }
            }
            else
            {
                if (tracer.debug) tracer.log("No handler associated with event. Discarding...", Tracer.Level.DEBUG);
            }

            // Update stats.
            switch (event.getType())
            {
            case USER:
                stats.numUserEvDispatched++;
                break;
            case ALARM:
                stats.numAlarmEvDispatched++;
                break;
            case NW_ACCEPT_READY:
                stats.numNwAcceptReadyEvDispatched++;
                break;
            case NW_CONNECT_READY:
                stats.numNwConnectReadyEvDispatched++;
                break;
            case NW_READ_READY:
                stats.numNwReadReadyEvDispatched++;
                break;
            case NW_WRITE_READY:
                stats.numNwWriteReadyEvDispatched++;
                break;
            default:
                throw new InternalError("Unknown event type [" + event.getType() + "]");
            }

            dispatched++;
        }
        if (tracer.debug) tracer.log("Total ready events dispatched=" + dispatched, Tracer.Level.DEBUG);
        return dispatched;
    }

    /**
     * Moves each network event from the triggered list into readyq at its own priority, shifting
     * one count from Wait to Ready for its type. In threaded mode it is called with the monitor
     * held. Each event is unlinked before being added, so the list ends up empty.
     */
    private final void addReadyNetworkEventsToReadyQ(UtlList list)
    {
        EmxNioEvent event;
        while ((event = (EmxNioEvent) list.next()) != null)
        {
            event.unlink();
            readyq.add(event, event.getPriority());

            switch (event.getType())
            {
            case NW_ACCEPT_READY:
                stats.numNwAcceptReadyEvWait--;
                stats.numNwAcceptReadyEvReady++;
                break;
            case NW_CONNECT_READY:
                stats.numNwConnectReadyEvWait--;
                stats.numNwConnectReadyEvReady++;
                break;
            case NW_READ_READY:
                stats.numNwReadReadyEvWait--;
                stats.numNwReadReadyEvReady++;
                break;
            case NW_WRITE_READY:
                stats.numNwWriteReadyEvWait--;
                stats.numNwWriteReadyEvReady++;
                break;
            // Only the four network types are placed in this list by the select path; anything
            // else is an internal fault.
            default:
                throw new InternalError("Unknown event type [" + event.getType() + "]");
            }
        }
    }

    /**
     * Selects on the network wait queue, collects events whose channels became ready and moves
     * them to readyq, returning how many were moved. The wait is capped by both the caller's
     * timeout and waitqa.getMinTriggerTime(), so a pending alarm cuts a blocking select short. For
     * example, with timeout 500 and 40 from the alarm queue, select waits at most 40 ms.
     */
    private final int procReadyNetworkEventsInWaitQ(int timeout) throws IOException
    {
        int triggered = 0;
        // flush() is called before selecting; a true result forces a non-blocking poll even when
        // the wait count is zero.
        final boolean waitqnFlushed = waitqn.flush();
        final int selectTimeout = Math.min(timeout, waitqa.getMinTriggerTime());
        if (tracer.debug) tracer.log("Select timeout=" + selectTimeout, Tracer.Level.DEBUG);

        int numSelected;
        // With a zero wait, selectNow polls only if something is being watched or the flush
        // reported true; otherwise the selector is not touched and nothing is collected. A
        // negative selectTimeout also lands in the last branch.
        if (selectTimeout == 0 && (waitqnFlushed || waitqn.count() > 0))
        {
            stats.numSelectsNow++;
            numSelected = selector.selectNow();
        }
        else if (selectTimeout > 0)
        {
            stats.numSelects++;
            // Integer.MAX_VALUE stands for an unbounded wait, and Selector.select(0) blocks
            // without a timeout, so that value is mapped to 0 instead of being passed through.
            numSelected = selector.select(selectTimeout == Integer.MAX_VALUE ? 0 : selectTimeout);
        }
        else
        {
            numSelected = 0;
        }

        if (tracer.debug) tracer.log("Num selected=" + numSelected, Tracer.Level.DEBUG);

        if (numSelected > 0)
        {
            // The triggered list must be empty before new keys are read into it; each earlier pass
            // drains it through addReadyNetworkEventsToReadyQ.
            if (triggeredqn.count() != 0)
            {
                throw new InternalError("Triggered network event queue is non-empty (size=" + triggeredqn.count() + ") at the start of processing ready events in network wait queue!");
            }

            triggeredqn = waitqn.get(selector.selectedKeys().iterator(), triggeredqn);
            if (tracer.debug) tracer.log("Received " + triggeredqn.count() + " triggered network events.", Tracer.Level.DEBUG);
 
        }

        // The count comes from the list itself, so it is zero when selection was skipped or found
        // nothing.
        if ((triggered = triggeredqn.count()) > 0)
        {
            if (threaded)
            {
                synchronized(this)
                {
                    addReadyNetworkEventsToReadyQ(triggeredqn);
                }
            }
            else
            {
                addReadyNetworkEventsToReadyQ(triggeredqn);
            }
        }

        return triggered;
    }

    /**
     * Asks waitqa for its triggered alarms, hands the batch to readyq and returns how many there
     * were. The alarm Wait and Ready counters move by that count in one step. waitqa is
     * owner-only, so the monitor covers just the readyq.add.
     */
    private final int procReadyAlarmEventsInWaitQ()
    {
        int triggered = 0;
        if (triggeredqa.count() != 0)
        {
            throw new InternalError("Triggered alarm event queue is non-empty (size=" + triggeredqa.count() + ") at the start of processing ready events in alarm wait queue!");
        }

        triggeredqa = waitqa.get(triggeredqa);
        if (tracer.debug) tracer.log("Received " + triggeredqa.count() + " triggered alarm events.", Tracer.Level.DEBUG);

        if ((triggered = triggeredqa.count()) > 0)
        {
            if (threaded)
            {
                synchronized(this)
                {
                    readyq.add(triggeredqa);
                }
            }
            else
            {
                readyq.add(triggeredqa);
            }
            stats.numAlarmEvWait -= triggered;
            stats.numAlarmEvReady += triggered;
        }

        return triggered;
    }

    // Network ready events have no separate critical queue in this dispatcher, so the forced
    // critical scheduling is only recorded for those who ask.
    private volatile boolean forceSchedNwReadyEvAsCritical;

    /**
     * The flag stays set until clearForceSchedNwReadyEvAsCritical is called; because it is
     * volatile, any thread may set or read it.
     */
    public final void forceSchedNwReadyEvAsCritical()
    {
        forceSchedNwReadyEvAsCritical = true;
    }

    public final boolean isForceSchedNwReadyEvAsCritical()
    {
        return forceSchedNwReadyEvAsCritical;
    }

    public final void clearForceSchedNwReadyEvAsCritical()
    {
        forceSchedNwReadyEvAsCritical = false;
    }

    @Override
    public final String getName()
    {
        return name;
    }

    /**
     * Makes the calling thread the owner. Only bit 0 of flags is read: flags 1 or 3 also register
     * this dispatcher through EmxThread.dispatcher, while flags 0 or 2 do not.
     */
    @Override
    public final void setOwner(int flags)
    {
        // Bit 0 requests tagging the dispatcher to the owner thread.
        boolean tagToOwner = (flags & 1) == 1;
        this.owner = Thread.currentThread();
        if (tagToOwner)
        {
            EmxThread.dispatcher.set(this);
        }
    }

    @Override
    public final void setOwner()
    {
        // Same as setOwner(0), so the dispatcher is not tagged.
        setOwner(0);
    }

    @Override
    public final Thread getOwner()
    {
        return owner;
    }

    @Override
    public final IEmxDispatcher.Params getParams()
    {
        return params;
    }

    @Override
    public final IEmxDispatcherStats getStats()
    {
        return stats;
    }

    @Override
    public final void setAttachment(Object object)
    {
        this.attachment = object;
    }

    @Override
    public final Object getAttachment()
    {
        return attachment;
    }

    /**
     * Sum of alarm and network waiters. No lock is taken because only the owner uses the wait
     * queues; the owner check runs only when checked is on.
     */
    @Override
    public final int getWaitEvCount() throws EEmxNotOwnerException
    {
        if (checked && Thread.currentThread() != owner)
        {
            throw new EEmxNotOwnerException();
        }
        else
        {
            return waitqa.count() + waitqn.count();
        }
    }

    /**
     * Other threads may change readyq in threaded mode, so the count is read under the monitor.
     */
    @Override
    public final int getReadyEvCount() throws EEmxNotOwnerException
    {
        if (checked && Thread.currentThread() != owner)
        {
            throw new EEmxNotOwnerException();
        }
        else if (threaded)
        {
            synchronized(this)
            {
                return readyq.count();
            }
        }
        else
        {
            return readyq.count();
        }
    }

    /**
     * Unlike the other sched methods, this one has no owner check, so in threaded mode any thread
     * may queue a user event. An event whose dispatcher is non-null is already queued and is
     * refused only when checked is on.
     */
    @Override
    public final void schedUserEv(IEmxUserEvent event) throws EEmxAlreadyScheduledException
    {
        // Check user event.
        if (checked)
        {
            if (event == null)
            {
                throw new IllegalArgumentException("Null event");
            }
            else if (!(event instanceof EmxNioUserEvent))
            {
                throw new IllegalArgumentException("Event must be of type 'EmxNioUserEvent'");
            }
            else if (event.getDispatcher() != null)
            {
                throw new EEmxAlreadyScheduledException();
            }
        }

        // Schedule user event (safely).
        if (tracer.debug) tracer.log("Scheduling user event " + event + "...", Tracer.Level.DEBUG);
        if (threaded)
        {
            synchronized(this)
            {
                schedUserEvUnprotected((EmxNioUserEvent)event);
                // The selector is woken only when the owner may be blocked in select inside run()
                // and the caller is a different thread; the owner cannot be blocked in select
                // while making this call. Each wakeup is counted in the stats.
                if (isInRun && Thread.currentThread() != owner)
                {
                    stats.numSelectWakeups++;
                    this.selector.wakeup();
                }
            }
        }
        else
        {
            // No lock and no wakeup: in this mode the code relies on readyq being used from one
            // thread.
            schedUserEvUnprotected((EmxNioUserEvent)event);
        }
    }

    /**
     * Puts the alarm into waitqa; it reaches readyq only when procReadyAlarmEventsInWaitQ collects
     * it during run(). The owner-only rule is what lets waitqa go unlocked.
     */
    @Override
    public final void schedAlarmEv(IEmxAlarmEvent event) throws EEmxNotOwnerException, EEmxAlreadyScheduledException
    {
        // Check alarm event.
        if (checked)
        {
            if (event == null)
            {
                throw new IllegalArgumentException("Null event");
            }
            else if (!(event instanceof EmxNioAlarmEvent))
            {
                throw new IllegalArgumentException("Event must be of type 'EmxNioAlarmEvent'");
            }
            else if (Thread.currentThread() != owner)
            {
                throw new EEmxNotOwnerException();
            }
            else if (event.getDispatcher() != null)
            {
                throw new EEmxAlreadyScheduledException();
            }
        }

        // Schedule alarm event.
        if (tracer.debug) tracer.log("Scheduling alarm event " + event + "...", Tracer.Level.DEBUG);
        EmxNioAlarmEvent nioEvent = (EmxNioAlarmEvent)event;
        if (params.getTimestampEvents())
        {
            nioEvent.setScheduleTime(System.currentTimeMillis());
        }
        nioEvent.setDispatcher(this);
        waitqa.add(nioEvent);
        stats.numAlarmEvSched++;
        stats.numAlarmEvWait++;
    }

    /**
     * Re-arms a scheduled alarm using lastDispatchTime. An alarm that already triggered and sits
     * in readyq is first pulled back into waitqa, so it is not dispatched on its old trigger. An
     * alarm still waiting is reset in place, and the monitor is needed only for the readyq
     * removal.
     */
    @Override
    public final void resetAlarmEv(IEmxAlarmEvent event, final long lastDispatchTime) throws EEmxNotOwnerException, EEmxNotScheduledException
    {
        // Check alarm event.
        if (checked)
        {
            if (event == null)
            {
                throw new IllegalArgumentException("Null event");
            }
            else if (!(event instanceof EmxNioAlarmEvent))
            {
                throw new IllegalArgumentException("Event must be of type 'EmxNioAlarmEvent'");
            }
            else if (Thread.currentThread() != owner)
            {
                throw new EEmxNotOwnerException();
            }
            else if (event.getDispatcher() != this)
            {
                throw new EEmxNotScheduledException();
            }
        }

        // Reset alarm event.
        if (tracer.debug) tracer.log("Resetting alarm event " + event + " to " + lastDispatchTime + "...", Tracer.Level.DEBUG);
        EmxNioAlarmEvent nioEvent = (EmxNioAlarmEvent)event;
        boolean removed = false;

        // See if its in ready queue.
        if (threaded)
        {
            synchronized(this)
            {
                if (removed = readyq.remove(nioEvent, nioEvent.getPriority()))
                {
                    stats.numAlarmEvReady--;
                }
            }
        }
        else
        {
            if (removed = readyq.remove(nioEvent, nioEvent.getPriority()))
            {
                stats.numAlarmEvReady--;
            }
        }

        // If it was taken off the ready queue, put it back in the wait queue.
        if (removed)
        {
            waitqa.add(nioEvent);
            stats.numAlarmEvWait++;
        }

        // Update schedule time
        waitqa.reset(nioEvent, lastDispatchTime);
    }

    /**
     * Removes a scheduled alarm from whichever stage holds it, searching the wait queue, then the
     * ready queue, then the current dispatch batch. It then clears the event's dispatcher so the
     * event can be scheduled again, and the network unsched methods below repeat the same search.
     */
    @Override
    public final void unschedAlarmEv(IEmxAlarmEvent event) throws EEmxNotOwnerException, EEmxNotScheduledException
    {
        // Check alarm event.
        if (checked)
        {
            if (event == null)
            {
                throw new IllegalArgumentException("Null event");
            }
            else if (!(event instanceof EmxNioAlarmEvent))
            {
                throw new IllegalArgumentException("Event must be of type 'EmxNioAlarmEvent'");
            }
            else if (Thread.currentThread() != owner)
            {
                throw new EEmxNotOwnerException();
            }
            else if (event.getDispatcher() != this)
            {
                throw new EEmxNotScheduledException();
            }
        }

        // Unschedule alarm event.
        if (tracer.debug) tracer.log("Unscheduling alarm event " + event + "...", Tracer.Level.DEBUG);
        EmxNioAlarmEvent nioEvent = (EmxNioAlarmEvent)event;
        boolean removed = false;

        // See if its in wait queue.
        if (removed = waitqa.remove(nioEvent))
        {
            stats.numAlarmEvWait--;
        }
        // See if its in ready queue (could dispatched already).
        else if (threaded)
        {
            synchronized(this)
            {
                if (removed = readyq.remove(nioEvent, nioEvent.getPriority()))
                {
                    stats.numAlarmEvReady--;
                }
            }
        }
        else if (removed = readyq.remove(nioEvent, nioEvent.getPriority()))
        {
            stats.numAlarmEvReady--;
        }

        // See if we need to remove from the dispatch queue.
        // This could happen if one is in a dispatch() call (at owner)
        // or if in the middle of a dispatch() call.
        if (!removed && (removed = (nioEvent.head == dispatchq)))
        {
            if (tracer.debug) tracer.log("Removing event " + nioEvent + " from the dispatch queue", Tracer.Level.DEBUG);
            nioEvent.unlink();
        }

        // Not found anywhere is an internal bug.
        if (!removed)
        {
            throw new InternalError("A schedule alarm event [" + event + "] was not found in the wait, ready or dispatch queue!");
        }

        // Reset alarm event details.
        nioEvent.setDispatcher(null);
    }

    /**
     * Adds an accept-ready event to waitqn, where the selector watches for it, and counts it as
     * scheduled and waiting. When checked is on, an event without a channel is refused. The
     * connect, read and write variants below follow the same steps with their own event class and
     * counters.
     */
    @Override
    public final void schedNwAcceptReadyEv(IEmxNwAcceptReadyEvent event) throws EEmxNotOwnerException, EEmxAlreadyScheduledException
    {
        // Check network event.
        if (checked)
        {
            if (event == null)
            {
                throw new IllegalArgumentException("Null event");
            }
            else if (!(event instanceof EmxNioNwAcceptReadyEvent))
            {
                throw new IllegalArgumentException("Event must be of type 'EmxNioNwAcceptReadyEvent'");
            }
            else if (Thread.currentThread() != owner)
            {
                throw new EEmxNotOwnerException();
            }
            else if (event.getDispatcher() != null)
            {
                throw new EEmxAlreadyScheduledException();
            }
            else if ((((EmxNioNwAcceptReadyEvent)event).getChannel()) == null)
            {
                throw new IllegalArgumentException("Event not generated by a network link");
            }
        }

        // Schedule network event.
        if (tracer.debug) tracer.log("Scheduling network accept ready event " + event + "...", Tracer.Level.DEBUG);
        EmxNioNwAcceptReadyEvent nioEvent = (EmxNioNwAcceptReadyEvent)event;
        if (params.getTimestampEvents())
        {
            nioEvent.setScheduleTime(System.currentTimeMillis());
        }
        nioEvent.setDispatcher(this);
        waitqn.add(nioEvent);
        stats.numNwAcceptReadyEvSched++;
        stats.numNwAcceptReadyEvWait++;
    }

    /**
     * Same search order as unschedAlarmEv: waitqn, then readyq under the monitor, then the current
     * dispatch batch, with the accept counters adjusted.
     */
    @Override
    public final void unschedNwAcceptReadyEv(IEmxNwAcceptReadyEvent event) throws EEmxNotOwnerException, EEmxNotScheduledException
    {
        // Check network event.
        if (checked)
        {
            if (event == null)
            {
                throw new IllegalArgumentException("Null event");
            }
            else if (!(event instanceof EmxNioNwAcceptReadyEvent))
            {
                throw new IllegalArgumentException("Event must be of type 'EmxNioNwAcceptReadyEvent'");
            }
            else if (Thread.currentThread() != owner)
            {
                throw new EEmxNotOwnerException();
            }
            else if (event.getDispatcher() != this)
            {
                throw new EEmxNotScheduledException();
            }
        }

        // Unschedule network event.
        if (tracer.debug) tracer.log("Unscheduling network accept ready event " + event + "...", Tracer.Level.DEBUG);
        EmxNioNwAcceptReadyEvent nioEvent = (EmxNioNwAcceptReadyEvent)event;
        boolean removed = false;

        // See if its in wait queue.
        if (removed = waitqn.remove(nioEvent))
        {
            stats.numNwAcceptReadyEvWait--;
        }
        // See if its in ready queue (could dispatched already).
        else if (threaded)
        {
            synchronized(this)
            {
                if (removed = readyq.remove(nioEvent, nioEvent.getPriority()))
                {
                    stats.numNwAcceptReadyEvReady--;
                }
            }
        }
        else if (removed = readyq.remove(nioEvent, nioEvent.getPriority()))
        {
            stats.numNwAcceptReadyEvReady--;
        }

        // See if we need to remove from the dispatch queue.
        // This could happen if one is in a dispatch() call (at owner)
        // or if in the middle of a dispatch() call.
        if (!removed && (removed = (nioEvent.head == dispatchq)))
        {
            if (tracer.debug) tracer.log("Removing event " + nioEvent + " from the dispatch queue", Tracer.Level.DEBUG);
            nioEvent.unlink();
        }

        // Not found anywhere is an internal bug.
        if (!removed)
        {
            throw new InternalError("A schedule network accept ready event [" + event + " ] was not found in the wait, ready or dispatch queue!");
        }

        // Reset network event details.
        nioEvent.setDispatcher(null);
    }

    /**
     * Connect-ready counterpart of schedNwAcceptReadyEv; only the event class and the counters
     * differ.
     */
    @Override
    public final void schedNwConnectReadyEv(IEmxNwConnectReadyEvent event) throws EEmxNotOwnerException, EEmxAlreadyScheduledException
    {
        // Check network event.
        if (checked)
        {
            if (event == null)
            {
                throw new IllegalArgumentException("Null event");
            }
            else if (!(event instanceof EmxNioNwConnectReadyEvent))
            {
                throw new IllegalArgumentException("Event must be of type 'EmxNioNwConnectReadyEvent'");
            }
            else if (Thread.currentThread() != owner)
            {
                throw new EEmxNotOwnerException();
            }
            else if (event.getDispatcher() != null)
            {
                throw new EEmxAlreadyScheduledException();
            }
            else if ((((EmxNioNwConnectReadyEvent)event).getChannel()) == null)
            {
                throw new IllegalArgumentException("Event not generated by a network link");
            }
        }

        // Schedule network event.
        if (tracer.debug) tracer.log("Scheduling network connect ready event " + event + "...", Tracer.Level.DEBUG);
        EmxNioNwConnectReadyEvent nioEvent = (EmxNioNwConnectReadyEvent)event;
        if (params.getTimestampEvents())
        {
            nioEvent.setScheduleTime(System.currentTimeMillis());
        }
        nioEvent.setDispatcher(this);
        waitqn.add(nioEvent);
        stats.numNwConnectReadyEvSched++;
        stats.numNwConnectReadyEvWait++;
    }

    /**
     * Connect-ready counterpart of unschedNwAcceptReadyEv, using the same three-stage search.
     */
    @Override
    public final void unschedNwConnectReadyEv(IEmxNwConnectReadyEvent event) throws EEmxNotOwnerException, EEmxNotScheduledException
    {
        // Check network event.
        if (checked)
        {
            if (event == null)
            {
                throw new IllegalArgumentException("Null event");
            }
            else if (!(event instanceof EmxNioNwConnectReadyEvent))
            {
                throw new IllegalArgumentException("Event must be of type 'EmxNioNwConnectReadyEvent'");
            }
            else if (Thread.currentThread() != owner)
            {
                throw new EEmxNotOwnerException();
            }
            else if (event.getDispatcher() != this)
            {
                throw new EEmxNotScheduledException();
            }
        }

        // Unschedule network event.
        if (tracer.debug) tracer.log("Unscheduling network connect ready event " + event + "...", Tracer.Level.DEBUG);
        EmxNioNwConnectReadyEvent nioEvent = (EmxNioNwConnectReadyEvent)event;
        boolean removed = false;

        // See if its in wait queue.
        if (removed = waitqn.remove(nioEvent))
        {
            stats.numNwConnectReadyEvWait--;
        }
        // See if its in ready queue (could dispatched already).
        else if (threaded)
        {
            synchronized(this)
            {
                if (removed = readyq.remove(nioEvent, nioEvent.getPriority()))
                {
                    stats.numNwConnectReadyEvReady--;
                }
            }
        }
        else if (removed = readyq.remove(nioEvent, nioEvent.getPriority()))
        {
            stats.numNwConnectReadyEvReady--;
        }

        // See if we need to remove from the dispatch queue.
        // This could happen if one is in a dispatch() call (at owner)
        // or if in the middle of a dispatch() call.
        if (!removed && (removed = (nioEvent.head == dispatchq)))
        {
            if (tracer.debug) tracer.log("Removing event " + nioEvent + " from the dispatch queue", Tracer.Level.DEBUG);
            nioEvent.unlink();
        }

        // Not found anywhere is an internal bug.
        if (!removed)
        {
            throw new InternalError("A schedule network connect ready event [" + event + " ] was not found in the wait, ready or dispatch queue!");
        }

        // Reset network event details.
        nioEvent.setDispatcher(null);
    }

    /**
     * Read-ready counterpart of schedNwAcceptReadyEv; only the event class and the counters
     * differ.
     */
    @Override
    public final void schedNwReadReadyEv(IEmxNwReadReadyEvent event) throws EEmxNotOwnerException, EEmxAlreadyScheduledException
    {
        // Check network event.
        if (checked)
        {
            if (event == null)
            {
                throw new IllegalArgumentException("Null event");
            }
            else if (!(event instanceof EmxNioNwReadReadyEvent))
            {
                throw new IllegalArgumentException("Event must be of type 'EmxNioNwReadReadyEvent'");
            }
            else if (Thread.currentThread() != owner)
            {
                throw new EEmxNotOwnerException();
            }
            else if (event.getDispatcher() != null)
            {
                throw new EEmxAlreadyScheduledException();
            }
            else if ((((EmxNioNwReadReadyEvent)event).getChannel()) == null)
            {
                throw new IllegalArgumentException("Event not generated by a network link");
            }
        }

        // Schedule network event.
        if (tracer.debug) tracer.log("Scheduling network read ready event " + event + "...", Tracer.Level.DEBUG);
        EmxNioNwReadReadyEvent nioEvent = (EmxNioNwReadReadyEvent)event;
        if (params.getTimestampEvents())
        {
            nioEvent.setScheduleTime(System.currentTimeMillis());
        }
        nioEvent.setDispatcher(this);
        waitqn.add(nioEvent);
        stats.numNwReadReadyEvSched++;
        stats.numNwReadReadyEvWait++;
    }

    /**
     * Read-ready counterpart of unschedNwAcceptReadyEv, using the same three-stage search.
     */
    @Override
    public final void unschedNwReadReadyEv(IEmxNwReadReadyEvent event) throws EEmxNotOwnerException, EEmxNotScheduledException
    {
        // Check network event.
        if (checked)
        {
            if (event == null)
            {
                throw new IllegalArgumentException("Null event");
            }
            else if (!(event instanceof EmxNioNwReadReadyEvent))
            {
                throw new IllegalArgumentException("Event must be of type 'EmxNioNwReadReadyEvent'");
            }
            else if (Thread.currentThread() != owner)
            {
                throw new EEmxNotOwnerException();
            }
            else if (event.getDispatcher() != this)
            {
                throw new EEmxNotScheduledException();
            }
        }

        // Unschedule network event.
        if (tracer.debug) tracer.log("Unscheduling network read ready event " + event + "...", Tracer.Level.DEBUG);
        EmxNioNwReadReadyEvent nioEvent = (EmxNioNwReadReadyEvent)event;
        boolean removed = false;

        // See if its in wait queue.
        if (removed = waitqn.remove(nioEvent))
        {
            stats.numNwReadReadyEvWait--;
        }
        // See if its in ready queue (could dispatched already).
        else if (threaded)
        {
            synchronized(this)
            {
                if (removed = readyq.remove(nioEvent, nioEvent.getPriority()))
                {
                    stats.numNwReadReadyEvReady--;
                }
            }
        }
        else if (removed = readyq.remove(nioEvent, nioEvent.getPriority()))
        {
            stats.numNwReadReadyEvReady--;
        }

        // See if we need to remove from the dispatch queue.
        // This could happen if one is in a dispatch() call (at owner)
        // or if in the middle of a dispatch() call.
        if (!removed && (removed = (nioEvent.head == dispatchq)))
        {
            if (tracer.debug) tracer.log("Removing event " + nioEvent + " from the dispatch queue", Tracer.Level.DEBUG);
            nioEvent.unlink();
        }

        // Not found anywhere is an internal bug.
        if (!removed)
        {
            throw new InternalError("A schedule network read ready event [" + event + " ] was not found in the wait, ready or dispatch queue!");
        }

        // Reset network event details.
        nioEvent.setDispatcher(null);
    }

    /**
     * Write-ready counterpart of schedNwAcceptReadyEv; only the event class and the counters
     * differ.
     */
    @Override
    public final void schedNwWriteReadyEv(IEmxNwWriteReadyEvent event) throws EEmxNotOwnerException, EEmxAlreadyScheduledException
    {
        // Check network event.
        if (checked)
        {
            if (event == null)
            {
                throw new IllegalArgumentException("Null event");
            }
            else if (!(event instanceof EmxNioNwWriteReadyEvent))
            {
                throw new IllegalArgumentException("Event must be of type 'EmxNioNwWriteReadyEvent'");
            }
            else if (Thread.currentThread() != owner)
            {
                throw new EEmxNotOwnerException();
            }
            else if (event.getDispatcher() != null)
            {
                throw new EEmxAlreadyScheduledException();
            }
            else if ((((EmxNioNwWriteReadyEvent)event).getChannel()) == null)
            {
                throw new IllegalArgumentException("Event not generated by a network link");
            }
        }

        // Schedule network event.
        if (tracer.debug) tracer.log("Scheduling network write ready event " + event + "...", Tracer.Level.DEBUG);
        EmxNioNwWriteReadyEvent nioEvent = (EmxNioNwWriteReadyEvent)event;
        if (params.getTimestampEvents())
        {
            nioEvent.setScheduleTime(System.currentTimeMillis());
        }
        nioEvent.setDispatcher(this);
        waitqn.add(nioEvent);
        stats.numNwWriteReadyEvSched++;
        stats.numNwWriteReadyEvWait++;
    }

    /**
     * Write-ready counterpart of unschedNwAcceptReadyEv, using the same three-stage search.
     */
    @Override
    public final void unschedNwWriteReadyEv(IEmxNwWriteReadyEvent event) throws EEmxNotOwnerException, EEmxNotScheduledException
    {
        // Check network event.
        if (checked)
        {
            if (event == null)
            {
                throw new IllegalArgumentException("Null event");
            }
            else if (!(event instanceof EmxNioNwWriteReadyEvent))
            {
                throw new IllegalArgumentException("Event must be of type 'EmxNioNwWriteReadyEvent'");
            }
            else if (Thread.currentThread() != owner)
            {
                throw new EEmxNotOwnerException();
            }
            else if (event.getDispatcher() != this)
            {
                throw new EEmxNotScheduledException();
            }
        }

        // Unschedule network event.
        if (tracer.debug) tracer.log("Unscheduling network write ready event " + event + "...", Tracer.Level.DEBUG);
        EmxNioNwWriteReadyEvent nioEvent = (EmxNioNwWriteReadyEvent)event;
        boolean removed = false;

        // See if its in wait queue.
        if (removed = waitqn.remove(nioEvent))
        {
            stats.numNwWriteReadyEvWait--;
        }
        // See if its in ready queue (could dispatched already).
        else if (threaded)
        {
            synchronized(this)
            {
                if (removed = readyq.remove(nioEvent, nioEvent.getPriority()))
                {
                    stats.numNwWriteReadyEvReady--;
                }
            }
        }
        else if (removed = readyq.remove(nioEvent, nioEvent.getPriority()))
        {
            stats.numNwWriteReadyEvReady--;
        }

        // See if we need to remove from the dispatch queue.
        // This could happen if one is in a dispatch() call (at owner)
        // or if in the middle of a dispatch() call.
        if (!removed && (removed = (nioEvent.head == dispatchq)))
        {
            if (tracer.debug) tracer.log("Removing event " + nioEvent + " from the dispatch queue", Tracer.Level.DEBUG);
            nioEvent.unlink();
        }

        // Not found anywhere is an internal bug.
        if (!removed)
        {
            throw new InternalError("A schedule network write ready event [" + event + " ] was not found in the wait, ready or dispatch queue!");
        }

        // Reset network event details.
        nioEvent.setDispatcher(null);
    }

    /**
     * Routes an event to the sched method for its type. This is the path taken when a handler asks
     * for a reschedule. An event whose type does not match the interface it is cast to fails with
     * ClassCastException.
     */
    @Override
    public final void schedEv(IEmxEvent event) throws EEmxNotOwnerException, EEmxNotScheduledException
    {
        switch (event.getType())
        {
        case USER:
            schedUserEv((IEmxUserEvent)event);
            break;
        case ALARM:
            schedAlarmEv((IEmxAlarmEvent)event);
            break;
        case NW_ACCEPT_READY:
            schedNwAcceptReadyEv((IEmxNwAcceptReadyEvent)event);
            break;
        case NW_CONNECT_READY:
            schedNwConnectReadyEv((IEmxNwConnectReadyEvent)event);
            break;
        case NW_READ_READY:
            schedNwReadReadyEv((IEmxNwReadReadyEvent)event);
            break;
        case NW_WRITE_READY:
            schedNwWriteReadyEv((IEmxNwWriteReadyEvent)event);
            break;
        default:
            throw new IllegalArgumentException("Invalid event type [" + event.getType() + "]");
        }
    }

    /**
     * Only alarm and network types are routed. A USER event falls to the default branch and is
     * rejected with IllegalArgumentException.
     */
    @Override
    public final void unschedEv(IEmxEvent event) throws EEmxNotOwnerException, EEmxNotScheduledException
    {
        switch (event.getType())
        {
        case ALARM:
            unschedAlarmEv((IEmxAlarmEvent)event);
            break;
        case NW_ACCEPT_READY:
            unschedNwAcceptReadyEv((IEmxNwAcceptReadyEvent)event);
            break;
        case NW_CONNECT_READY:
            unschedNwConnectReadyEv((IEmxNwConnectReadyEvent)event);
            break;
        case NW_READ_READY:
            unschedNwReadReadyEv((IEmxNwReadReadyEvent)event);
            break;
        case NW_WRITE_READY:
            unschedNwWriteReadyEv((IEmxNwWriteReadyEvent)event);
            break;
        default:
            throw new IllegalArgumentException("Invalid event type [" + event.getType() + "]");
        }
    }

    /**
     * Runs dispatch passes until at least one event is dispatched or the timeout in milliseconds
     * runs out, and returns the number dispatched. A negative timeout waits without limit. A zero
     * timeout makes one pass in which the select, if any, does not block. Each pass dispatches
     * ready events and selects when nothing was dispatched or waitqn.critCount() is non-zero. It
     * then collects triggered alarms and dispatches again if anything triggered.
     */
    @Override
    public final int run(int timeout) throws EEmxNotOwnerException
    {
        // Ensure we're the current owner.
        if (owner == Thread.currentThread())
        {
            int dispatched = 0, triggered = 0;
            long timestamp = 0L;

            // Set before the try so the finally always clears it, even on a fatal error.
            isInRun = true;

            if (tracer.debug) tracer.log("Entering dispatcher run loop (timeout=" + timeout + ")...", Tracer.Level.DEBUG);
            try
            {
                // A negative value becomes Integer.MAX_VALUE, which the loop treats as unbounded:
                // no elapsed time is deducted, and procReadyNetworkEventsInWaitQ turns it into
                // select(0).
                timeout = timeout < 0 ? Integer.MAX_VALUE : timeout;
                for (;;)
                {
                    if (tracer.debug) tracer.log("Going through a dispatch interation (timeout=" + timeout + ")...", Tracer.Level.DEBUG);

                    // Save current time if polling.
                    if (timeout != Integer.MAX_VALUE)
                    {
                        timestamp = System.nanoTime();
                    }

                    // Dispatch events in the ready queue.
                    if (tracer.debug) tracer.log("Dispatching ready events...", Tracer.Level.DEBUG);
                    dispatched = dispatchReadyEvents();

                    // Check for any network events (if required).
                    if (dispatched == 0 || waitqn.critCount() > 0)
                    {
                        if (tracer.debug) tracer.log("Checking for ready network events in wait queue...", Tracer.Level.DEBUG);
                        // When events were just dispatched, the select gets a zero timeout, so
                        // critical network waiters are picked up without delaying the return.
                        triggered += procReadyNetworkEventsInWaitQ(dispatched > 0 ? 0 : timeout);
                    }

                    // Check for any alarm events.
                    if (tracer.debug) tracer.log("Checking for ready alarm events in wait queue...", Tracer.Level.DEBUG);
                    // Alarms are collected on every pass after the select, so an alarm whose
                    // trigger time cut the select short is found here.
                    triggered += procReadyAlarmEventsInWaitQ();

                    // If any records just triggered, dispatch ready events again.
                    if (triggered > 0)
                    {
                        if (tracer.debug) tracer.log("Some events in wait queue have triggered. Dispatching ready events again...", Tracer.Level.DEBUG);
                        dispatched += dispatchReadyEvents();
                    }

                    // Return if we've dispatched anything.
                    if (dispatched > 0)
                    {
                        if (tracer.debug) tracer.log("Some ready events have dispatched to user. Done.", Tracer.Level.DEBUG);
                        return dispatched;
                    }

                    // If polling, deduct time elapsed. Continue if there's time left.
                    if (timeout != Integer.MAX_VALUE)
                    {
                        // Elapsed nanoseconds become whole milliseconds by integer division. With
                        // timeout 100 and a pass of 30.7 ms, 30 is deducted and 70 remains; a pass
                        // under 1 ms deducts nothing.
                        timeout -= ((System.nanoTime() - timestamp) / 1000000);
                    }
                    if (timeout > 0)
                    {
                        continue;
                    }
                    // The time is used up and nothing was dispatched, so the loop ends and 0 is
                    // returned.
                    break;
                }
            }
            catch (Throwable e)
            {
                // Any failure in the loop is logged and turned into EEmxDispatcherFatalError,
                // including an Error rethrown from a handler or an InternalError from the queues.
                // Only OutOfMemoryError passes through unchanged.
                if (e instanceof OutOfMemoryError)
                {
                    throw (OutOfMemoryError) e;
                }
                else
                {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Unhandled fault [" + e.toString() + "] encountered in dispatcher run loop. Stack trace:");
                    sb.append(UtlThrowable.prepareStackTrace(e));
                    sb.append("Throwing fatal error...");
                    tracer.log(sb.toString(), Tracer.Level.SEVERE);
                    throw new EEmxDispatcherFatalError(e);
                }
            }
            finally
            {
                isInRun = false;
                if (tracer.debug) tracer.log("Exiting dispatcher run loop (dispatched=" + dispatched + ")...", Tracer.Level.DEBUG);
            }
            return dispatched;
        }
        else
        {
            // A thread other than the owner is refused here even when checked is off.
            throw new EEmxNotOwnerException();
        }
    }

    /**
     * Repeats run(int) until the checker reports done, then returns the checker's completion
     * value. With a negative timeout there is no deadline, and each inner run waits without limit.
     * Otherwise the remaining time is recomputed after each inner run: timeout 200 with a first
     * run of 150 ms leaves 50. Once it reaches 0 or less, EEmxTimeoutException is thrown before
     * the checker is asked again.
     */
    @Override
    public Object run(int timeout, IEmxDispatcherRunCompletionChecker completionChecker) throws EEmxNotOwnerException, EEmxTimeoutException, EEmxException
    {
        // With no deadline, start stays 0 and is never read; otherwise remaining starts at the
        // full timeout because current equals start.
        long start = timeout < 0 ? 0 : System.currentTimeMillis(), current = start;
        int remaining = timeout < 0 ? -1 : timeout - (int) (current - start);

        // A null checker never reports done, so only the deadline can end the loop.
        while (completionChecker == null || !completionChecker.isDone())
        {
            run(remaining);
            if (timeout >= 0)
            {
                current = System.currentTimeMillis();
                remaining = timeout - (int) (current - start);
                if (remaining <= 0)
                {
                    throw new EEmxTimeoutException();
                }
            }
        }
        try
        {
            // Get completion value.
            return completionChecker.getCompletion();
        }
        catch (Exception e)
        {
            // An EEmxException from the checker is rethrown as is; any other exception is wrapped
            // in one.
            if (e instanceof EEmxException)
            {
                throw (EEmxException) e;
            }
            else
            {
                throw new EEmxException(e);
            }
        }
    }

    /**
     * Dispatches batches until a pass dispatches nothing, without selecting or collecting alarms.
     * Only events already in readyq or dispatchq are delivered, plus any user events that handlers
     * add to readyq meanwhile. Only the owner may call it.
     */
    @Override
    public final void flush() throws EEmxNotOwnerException
    {
        if (owner == Thread.currentThread())
        {
            while (dispatchReadyEvents() > 0);
            return;
        }
        throw new EEmxNotOwnerException();
    }

    /**
     * Without flush, any thread may close. With flush, the owner check runs first, so nothing is
     * closed when it fails. The selector is closed before stats, and an IOException from it is
     * wrapped and thrown before stats.close runs.
     */
    @Override
    public final void close(boolean flush) throws EEmxNotOwnerException, EEmxException
    {
        // Check arguments.
        if (flush && owner != Thread.currentThread())
        {
            throw new EEmxNotOwnerException();
        }

        // Flush our messages if asked
        if (flush) flush();

        // Close our selector.
        try
        {
            selector.close();
        }
        catch (IOException e)
        {
            throw new EEmxException(e);
        }

        // Close stats
        stats.close();
    }

    @Override
    protected final void finalize() throws Exception
    {
        // Closes the selector when the dispatcher is collected; closing a Selector that close()
        // already shut has no effect.
        selector.close();
    }
}
