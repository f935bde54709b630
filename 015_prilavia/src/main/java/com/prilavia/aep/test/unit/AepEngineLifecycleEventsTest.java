/*
 * Drives engines through create, start, stop and restart, and checks the exact order of lifecycle
 * event types that an AepEngineLifecycleEventsTestApp receiver records. Each phase walks the
 * receiver's list with an iterator, checks each element's class with assertExpectedEventType,
 * asserts nothing is left, then clears the list so the next phase sees only its own events. The HA
 * helper runs two engines that share one category, so the second joins the first as a store member
 * and takes over messaging when the first stops. The public tests run the helpers under both HA
 * policies and, for HA, with persistence on and off.
 */
package com.prilavia.aep.test.unit;

import com.prilavia.aep.AepEngine;
import com.prilavia.aep.event.AepBusBindingCreatedEvent;
import com.prilavia.aep.event.AepBusBindingDestroyedEvent;
import com.prilavia.aep.event.AepBusBindingOpenedEvent;
import com.prilavia.aep.event.AepBusBindingOpeningEvent;
import com.prilavia.aep.event.AepBusBindingUpEvent;
import com.prilavia.aep.event.AepChannelUpEvent;
import com.prilavia.aep.event.AepEngineActiveEvent;
import com.prilavia.aep.event.AepEngineCreatedEvent;
import com.prilavia.aep.event.AepEngineStartedEvent;
import com.prilavia.aep.event.AepEngineStoppedEvent;
import com.prilavia.aep.event.AepEngineStoppingEvent;
import com.prilavia.aep.event.AepMessagingPrestartEvent;
import com.prilavia.aep.event.AepMessagingStartedEvent;
import com.prilavia.ci.XRuntime;
import com.prilavia.ods.impl.StoreBindingRoleChangedEvent;
import com.prilavia.ods.impl.StoreMemberDownEvent;
import com.prilavia.ods.impl.StoreMemberInitCompleteEvent;
import com.prilavia.ods.impl.StoreMemberUpEvent;

import java.io.File;
import java.util.Iterator;

import org.junit.Assert;
import org.junit.Test;

/**
 * Inherits createEngine and engineCounter from AepEngineTest; every engine gets its own receiver
 * so its events can be checked apart from the other engine's.
 */
public class AepEngineLifecycleEventsTest extends AepEngineTest {

    @Test
    public final void testCommonLifecycleEventDispatch() throws Exception {
        AepEngineLifecycleEventsTestApp receiver;
        Iterator<Object> ours;

        receiver = new AepEngineLifecycleEventsTestApp();
        // The receiver is passed in, so its annotated handlers record the events raised during
        // creation.
        createEngine("engine", null, null, null, null, null, false, false, false, false, null, 1, 1, receiver, null, null, 0, false,
                false, null, null, null, false, false);

        // Validate events from subscriptions to the LifecycleEvent class
        ours = receiver.eventsFromLifecycleEvent.iterator();
        // The non-HA setup yields a single binding-created event before the engine-created event;
        // the HA setup below yields two.
        assertExpectedEventType(AepBusBindingCreatedEvent.class, ours.next());
        assertExpectedEventType(AepEngineCreatedEvent.class, ours.next());
        // Running out of elements here proves that no extra events were dispatched.
        Assert.assertFalse(ours.hasNext());
        // Only this list is cleared; the other two lists are read below exactly as creation left
        // them.
        receiver.eventsFromLifecycleEvent.clear();

        // Validate events from subscriptions to the ILifecycleEvent interface
        ours = receiver.eventsFromILifecycleEvent.iterator();
        assertExpectedEventType(AepBusBindingCreatedEvent.class, ours.next());
        assertExpectedEventType(AepEngineCreatedEvent.class, ours.next());
        Assert.assertFalse(ours.hasNext());

        // Validate events from subscriptions to individual lifecycle event types
        ours = receiver.events.iterator();
        assertExpectedEventType(AepBusBindingCreatedEvent.class, ours.next());
        assertExpectedEventType(AepEngineCreatedEvent.class, ours.next());
        Assert.assertFalse(ours.hasNext());
    }

    /**
     * Runs one engine through create, start and stop, clearing events after each phase so that
     * every check sees only that phase's events.
     */
    private final void testLifecycleEvents_NonHA(AepEngine.HAPolicy policy) throws Exception {
        AepEngineLifecycleEventsTestApp receiver;
        Iterator<Object> ours;

        AepEngine engine1;

        receiver = new AepEngineLifecycleEventsTestApp();
        engine1 = createEngine("engine", null, null, null, null, null, false, false, false, false, null, 1, 1, receiver, null, null, 0, false,
                false, null, null, null, false, false);

        ours = receiver.events.iterator();
        assertExpectedEventType(AepBusBindingCreatedEvent.class, ours.next());
        assertExpectedEventType(AepEngineCreatedEvent.class, ours.next());
        Assert.assertFalse(ours.hasNext());
        receiver.events.clear();

        // Start Engine
        engine1.start();
        // The wait comes before the list is read, because the checks below expect every event up
        // to AepEngineActiveEvent to be recorded already.
        engine1.waitForMessagingToStart();

        ours = receiver.events.iterator();
        // Start order for one binding: engine started, binding opening, opened, one channel up,
        // binding up, then messaging prestart, messaging started and engine active.
        assertExpectedEventType(AepEngineStartedEvent.class, ours.next());
        assertExpectedEventType(AepBusBindingOpeningEvent.class, ours.next());
        assertExpectedEventType(AepBusBindingOpenedEvent.class, ours.next());
        assertExpectedEventType(AepChannelUpEvent.class, ours.next());
        assertExpectedEventType(AepBusBindingUpEvent.class, ours.next());
        assertExpectedEventType(AepMessagingPrestartEvent.class, ours.next());
        assertExpectedEventType(AepMessagingStartedEvent.class, ours.next());
        assertExpectedEventType(AepEngineActiveEvent.class, ours.next());
        Assert.assertFalse(ours.hasNext());
        receiver.events.clear();

        // Stop
        engine1.stop();
        // Returns true as soon as either the stopping or the stopped handler has run, or false
        // after the receiver's 30 second limit.
        Assert.assertTrue(receiver.waitForEngineToStop());
        ours = receiver.events.iterator();
        // Stop order: stopping, then the one binding destroyed, then stopped.
        assertExpectedEventType(AepEngineStoppingEvent.class, ours.next());
        assertExpectedEventType(AepBusBindingDestroyedEvent.class, ours.next());
        assertExpectedEventType(AepEngineStoppedEvent.class, ours.next());
        Assert.assertFalse(ours.hasNext());
    }

    @Test
    public final void testLifecycleEvents_NonHA_EventSourcing() throws Exception {
        testLifecycleEvents_NonHA(AepEngine.HAPolicy.EventSourcing);
    }

    @Test
    public final void testLifecycleEvents_NonHA_StateReplication() throws Exception {
        testLifecycleEvents_NonHA(AepEngine.HAPolicy.StateReplication);
    }

    /**
     * Runs two engines with the same category and policy, each with its own directory under the
     * data directory (m1, m2). The test starts engine 1 alone, then adds engine 2, stops and
     * re-creates engine 2, and finally stops engine 1 so engine 2 takes over.
     */
    private final void testLifecycleEvents_HA(AepEngine.HAPolicy policy, boolean persistent) throws Exception {
        AepEngineLifecycleEventsTestApp receiver1, receiver2;
        Iterator<Object> ours;

        AepEngine engine1, engine2;

        // The current time plus an incremented engineCounter gives this call a fresh category, and
        // both engines in the call share it.
        String category = "engine-" + System.currentTimeMillis() + "-" + engineCounter++;

        /*************************************************
             Initial startup
         *************************************************/
        // Start Engine 1
        receiver1 = new AepEngineLifecycleEventsTestApp();
        engine1 = createEngine(category, policy, null, null, null, null, true, persistent, false, false,
                XRuntime.getDataDirectory() + "" + File.separator + "m1", 67, 67, receiver1, null, null, 0, false, false, null, null, null, false,
                false);

        ours = receiver1.events.iterator();
        // With HA on, two bindings are created, so two binding-created events come before the
        // engine-created event.
        assertExpectedEventType(AepBusBindingCreatedEvent.class, ours.next());
        assertExpectedEventType(AepBusBindingCreatedEvent.class, ours.next());
        assertExpectedEventType(AepEngineCreatedEvent.class, ours.next());
        Assert.assertFalse(ours.hasNext());
        receiver1.events.clear();

        engine1.start();
        engine1.waitForMessagingToStart();
        ours = receiver1.events.iterator();
        // Engine 1 starts with no peer: its store member finishes init before the engine-started
        // event. The first binding then opens with two channels up and the second with one, before
        // messaging starts and the engine goes active.
        assertExpectedEventType(StoreMemberInitCompleteEvent.class, ours.next());
        assertExpectedEventType(AepEngineStartedEvent.class, ours.next());
        assertExpectedEventType(AepBusBindingOpeningEvent.class, ours.next());
        assertExpectedEventType(AepBusBindingOpenedEvent.class, ours.next());
        assertExpectedEventType(AepChannelUpEvent.class, ours.next());
        assertExpectedEventType(AepChannelUpEvent.class, ours.next());

        assertExpectedEventType(AepBusBindingUpEvent.class, ours.next());

        assertExpectedEventType(AepBusBindingOpeningEvent.class, ours.next());
        assertExpectedEventType(AepBusBindingOpenedEvent.class, ours.next());
        assertExpectedEventType(AepChannelUpEvent.class, ours.next());
        assertExpectedEventType(AepBusBindingUpEvent.class, ours.next());

        assertExpectedEventType(AepMessagingPrestartEvent.class, ours.next());
        assertExpectedEventType(AepMessagingStartedEvent.class, ours.next());
        assertExpectedEventType(AepEngineActiveEvent.class, ours.next());
        Assert.assertFalse(ours.hasNext());
        receiver1.events.clear();

        // Start Engine 2
        receiver2 = new AepEngineLifecycleEventsTestApp();
        // Same category as engine 1, so this engine joins as a second store member.
        engine2 = createEngine(category, policy, null, null, null, null, true, persistent, false, false,
                XRuntime.getDataDirectory() + "" + File.separator + "m2", 67, 67, receiver2, null, null, 0, false, false, null, null, null, false,
                false);

        ours = receiver2.events.iterator();
        assertExpectedEventType(AepBusBindingCreatedEvent.class, ours.next());
        assertExpectedEventType(AepBusBindingCreatedEvent.class, ours.next());
        assertExpectedEventType(AepEngineCreatedEvent.class, ours.next());
        Assert.assertFalse(ours.hasNext());
        receiver2.events.clear();

        // No wait for messaging here: while engine 1 runs, engine 2 reports only member up, init
        // complete and engine started, with no binding opening or messaging events.
        engine2.start();
        ours = receiver2.events.iterator();
        assertExpectedEventType(StoreMemberUpEvent.class, ours.next());
        assertExpectedEventType(StoreMemberInitCompleteEvent.class, ours.next());
        assertExpectedEventType(AepEngineStartedEvent.class, ours.next());
        Assert.assertFalse(ours.hasNext());
        receiver2.events.clear();
        // Engine 1 also records the new member coming up and finishing init.
        ours = receiver1.events.iterator();
        assertExpectedEventType(StoreMemberUpEvent.class, ours.next());
        assertExpectedEventType(StoreMemberInitCompleteEvent.class, ours.next());
        Assert.assertFalse(ours.hasNext());
        receiver1.events.clear();

        /*************************************************
             Non-failover stop by Engine 2. 
         *************************************************/
        // Stop Engine 2
        engine2.stop();
        // The return value is ignored; the event checks below fail if the stop events have not
        // arrived.
        receiver2.waitForEngineToStop();

        ours = receiver2.events.iterator();
        assertExpectedEventType(AepEngineStoppingEvent.class, ours.next());
        // Engine2 releases both bindings
        assertExpectedEventType(AepBusBindingDestroyedEvent.class, ours.next());
        assertExpectedEventType(AepBusBindingDestroyedEvent.class, ours.next());
        assertExpectedEventType(AepEngineStoppedEvent.class, ours.next());
        receiver2.events.clear();
        // The 100 ms pause gives engine 1 time to record StoreMemberDownEvent before its list is
        // read.
        Thread.sleep(100);

        ours = receiver1.events.iterator();
        assertExpectedEventType(StoreMemberDownEvent.class, ours.next());
        Assert.assertFalse(ours.hasNext());
        receiver1.events.clear();

        /*************************************************
             Restart Engine 2
         *************************************************/
        // Start Engine 2
        engine2 = createEngine(category, policy, null, null, null, null, true, persistent, false, false,
                XRuntime.getDataDirectory() + "" + File.separator + "m2", 67, 67, receiver2, null, null, 0, false, false, null, null, null, false,
                false);

        // The re-created engine 2 reuses receiver2, which was cleared above, and the m2 directory;
        // its creation events match its first run.
        ours = receiver2.events.iterator();
        assertExpectedEventType(AepBusBindingCreatedEvent.class, ours.next());
        assertExpectedEventType(AepBusBindingCreatedEvent.class, ours.next());
        assertExpectedEventType(AepEngineCreatedEvent.class, ours.next());
        Assert.assertFalse(ours.hasNext());
        receiver2.events.clear();

        engine2.start();
        // On rejoining, engine 2 again gets only member up, init complete and engine started, and
        // engine 1 again records member up and init complete.
        ours = receiver2.events.iterator();
        assertExpectedEventType(StoreMemberUpEvent.class, ours.next());
        assertExpectedEventType(StoreMemberInitCompleteEvent.class, ours.next());
        assertExpectedEventType(AepEngineStartedEvent.class, ours.next());
        Assert.assertFalse(ours.hasNext());
        receiver2.events.clear();

        ours = receiver1.events.iterator();
        assertExpectedEventType(StoreMemberUpEvent.class, ours.next());
        assertExpectedEventType(StoreMemberInitCompleteEvent.class, ours.next());
        Assert.assertFalse(ours.hasNext());
        receiver1.events.clear();

        /*************************************************
             Non-failover stop by Engine 1
         *************************************************/
        // Stop Engine 1
        engine1.stop();
        // Stopping engine 1, the member that started messaging, is what lets engine 2 take over
        // below.
        receiver1.waitForEngineToStop();

        ours = receiver1.events.iterator();
        assertExpectedEventType(AepEngineStoppingEvent.class, ours.next());
        // Engine1 releases both bindings
        assertExpectedEventType(AepBusBindingDestroyedEvent.class, ours.next());
        assertExpectedEventType(AepBusBindingDestroyedEvent.class, ours.next());
        assertExpectedEventType(AepEngineStoppedEvent.class, ours.next());
        receiver1.events.clear();

        // Engine 2 only opens its bindings and starts messaging after engine 1 has gone down, so
        // this wait is needed before its list is read.
        engine2.waitForMessagingToStart();

        ours = receiver2.events.iterator();
        // Takeover order: member down, binding role changed, then the same two-binding open
        // sequence engine 1 had at first start. No engine-started event appears because engine 2
        // already recorded it when it started.
        assertExpectedEventType(StoreMemberDownEvent.class, ours.next());
        assertExpectedEventType(StoreBindingRoleChangedEvent.class, ours.next());

        assertExpectedEventType(AepBusBindingOpeningEvent.class, ours.next());
        assertExpectedEventType(AepBusBindingOpenedEvent.class, ours.next());
        assertExpectedEventType(AepChannelUpEvent.class, ours.next());
        assertExpectedEventType(AepChannelUpEvent.class, ours.next());
        assertExpectedEventType(AepBusBindingUpEvent.class, ours.next());

        assertExpectedEventType(AepBusBindingOpeningEvent.class, ours.next());
        assertExpectedEventType(AepBusBindingOpenedEvent.class, ours.next());
        assertExpectedEventType(AepChannelUpEvent.class, ours.next());
        assertExpectedEventType(AepBusBindingUpEvent.class, ours.next());

        assertExpectedEventType(AepMessagingPrestartEvent.class, ours.next());
        assertExpectedEventType(AepMessagingStartedEvent.class, ours.next());
        assertExpectedEventType(AepEngineActiveEvent.class, ours.next());
        Assert.assertFalse(ours.hasNext());
        receiver2.events.clear();
    }

    /**
     * assertSame on the Class objects demands the exact class, so a subclass fails too. The
     * message includes the actual event's string form. If the list runs short, next() throws
     * NoSuchElementException before this assertion runs.
     */
    private final void assertExpectedEventType(Class<?> clz, Object actual) {
        Assert.assertSame("Expected event to be of type " + clz.getSimpleName() + " but got '" + actual + "'", clz, actual.getClass());
    }

    @Test
    public final void testLifecycleEvents_HA_NonPersistent_EventSourcing() throws Exception {
        // The four public HA tests cover every pairing of policy (event sourcing, state
        // replication) and persistence (off, on).
        testLifecycleEvents_HA(AepEngine.HAPolicy.EventSourcing, false);
    }

    @Test
    public final void testLifecycleEvents_HA_Persistent_EventSourcing() throws Exception {
        testLifecycleEvents_HA(AepEngine.HAPolicy.EventSourcing, true);
    }

    @Test
    public final void testLifecycleEvents_HA_NonPersistent_StateReplication() throws Exception {
        testLifecycleEvents_HA(AepEngine.HAPolicy.StateReplication, false);
    }

    @Test
    public final void testLifecycleEvents_HA_Persistent_StateReplication() throws Exception {
        testLifecycleEvents_HA(AepEngine.HAPolicy.StateReplication, true);
    }
}
