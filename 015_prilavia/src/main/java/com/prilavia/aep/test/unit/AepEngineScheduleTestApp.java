/*
 * Test application plugged into an engine. It schedules messages or plain objects for delayed
 * delivery, cancels those schedules at chosen points, and records what arrives. The test sets the
 * package-private property fields, then drives the app with trigger messages. Their handlers call
 * scheduleMessage, scheduleObject or cancelSchedule and keep the returned event in
 * lastScheduleEvent. Delivered Messages and schedule events update the observation fields under
 * one of three monitors, and the waitFor methods block on those same monitors so the test thread
 * can wait, with a timeout, for arrivals, counts or cancellation.
 */
package com.prilavia.aep.test.unit;

import com.prilavia.aep.AepEngine;
import com.prilavia.aep.AepScheduleEvent;
import com.prilavia.aep.annotations.EventHandler;
import com.prilavia.aep.event.AepEngineStoppedEvent;
import com.prilavia.aep.event.AepMessagingPrestartEvent;
import com.prilavia.aep.event.AepMessagingStartedEvent;
import com.prilavia.aep.test.unit.generated.proto.Message;
import com.prilavia.aep.test.unit.generated.proto.MultiplexTriggerMessage;
import com.prilavia.aep.test.unit.generated.proto.ScheduleAndCancelTriggerMessage;
import com.prilavia.aep.test.unit.generated.proto.ScheduleCancelTriggerMessage;
import com.prilavia.aep.test.unit.generated.proto.ScheduleTriggerMessage;
import com.prilavia.rog.IRogMessage;

import org.junit.Assert;

public final class AepEngineScheduleTestApp extends AepEngineTestApp {

    /**
     * Monitor guarding lastMessage and messageCount; the Message handler notifies it after each
     * receipt.
     */
    private Object messageReceiptWaitObject = new Object();
    /**
     * Monitor guarding lastObject and objectCount, notified by onScheduleEvent.
     */
    private Object objectReceiptWaitObject = new Object();
    /**
     * Monitor the cancel trigger handler uses to wake waitForCancel.
     */
    private Object cancelWaitObject = new Object();

    // properties
    AepEngine engine;
    boolean scheduleObject;
    int scheduleDelay;
    /**
     * Applied only on the ScheduleTrigger path; the messaging-started and schedule-and-cancel
     * paths call the overloads without a policy.
     */
    AepScheduleEvent.HAPolicy scheduleHAPolicy = AepScheduleEvent.HAPolicy.Cancel;
    /**
     * Milliseconds per wait; zero or a negative value falls back to 1000 ms in the receipt waits.
     */
    int receiptTimeout = 2000;
    boolean scheduleOnMessagingStarted;
    boolean cancelOnMessagingStarted;
    boolean cancelOnDispatch;

    // test observation data
    IRogMessage firstMessage;
    IRogMessage lastMultiplexedMessage;
    IRogMessage lastScheduledMessage;
    Object lastScheduledObject;
    AepScheduleEvent lastScheduleEvent;
    IRogMessage lastMessage;
    Object lastObject;
    int messageCount;
    int objectCount;
    /**
     * True from a ScheduleTrigger until a cancel or multiplex trigger; while it is true, every
     * delivered Message must carry tag 4.
     */
    boolean scheduled;
    boolean engineStopped;
    
    /**
     * Waits at most once, so it returns false if the timeout passes with no message, and returns
     * true at once if one was already recorded. Nothing in this class resets lastMessage, so later
     * calls keep returning true.
     */
    final boolean waitForMessageReceipt() throws Exception {
        synchronized (messageReceiptWaitObject) {
            if (lastMessage == null) {
                messageReceiptWaitObject.wait(receiptTimeout > 0 ? receiptTimeout : 1000);
            }
            return lastMessage != null;
        }
    }
    
    final boolean waitForObjectReceipt() throws Exception {
        synchronized (objectReceiptWaitObject) {
            if (lastObject == null) {
                objectReceiptWaitObject.wait(receiptTimeout > 0 ? receiptTimeout : 1000);
            }            
            return lastObject != null;
        }
    }
    
    /**
     * The time budget scales with the objects still missing: with receiptTimeout 2000, objectCount
     * 1 and expected 3, the loop may wait 4000 ms in total. Each wake recomputes the remaining
     * time, so early notifications do not extend the deadline.
     */
    final boolean waitForObjectCount(int expected) throws Exception {
        synchronized (objectReceiptWaitObject) {
            
            long totalTime = ((expected - objectCount) * receiptTimeout);
            totalTime = totalTime > 0 ? totalTime : 1000;
            long ts = System.currentTimeMillis();
            while (objectCount < expected) {
                long now = System.currentTimeMillis();
                if (now - ts >= totalTime) {
                    break;
                }
                objectReceiptWaitObject.wait(totalTime - (now - ts));
            }
            
            return objectCount >= expected;
        }
    }    

    /**
     * A single wait of a fixed 2000 ms, independent of receiptTimeout.
     */
    final boolean waitForCancel() throws Exception {
        synchronized (cancelWaitObject) {
            if (scheduled) {
                cancelWaitObject.wait(2000);
            }
            return !scheduled;
        }
    }
    
    final boolean waitForEngineStopped() {
        for (int i = 0; i < 10; ++i) {
            if (engineStopped)
                return true;
            
            System.out.println("Engine not stopped");
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {}
        }
        return false;
    }

    // ======================================================
    // 
    // AEP Engine Event Handlers
    //
    // ======================================================
    @EventHandler
    public void onMessagingPrestart(AepMessagingPrestartEvent event) {
        // Replaces the engine's first message only when the test supplied one.
        if (firstMessage != null) {
            event.setFirstMessage(firstMessage);
        }
    }

    @EventHandler
    public void onMessagingStarted(AepMessagingStartedEvent event) {
        if (scheduleOnMessagingStarted) {
            if (scheduleObject) {
                (lastScheduleEvent = engine.scheduleObject(lastScheduledObject = new Object(), scheduleDelay)).acquire();
            }
            else {
                (lastScheduleEvent = engine.scheduleMessage(lastScheduledMessage = Message.create(), scheduleDelay)).acquire();
            }
        }
        else if (cancelOnMessagingStarted) {
            // Cancels the event already held in lastScheduleEvent, which must be set before
            // messaging starts; this path makes no new schedule.
            engine.cancelSchedule(lastScheduleEvent);
        }
    }

    @EventHandler
    public void onProtoMessageHandler(MultiplexTriggerMessage message) {
        engine.injectMessage(lastMultiplexedMessage = Message.create());
        // Clearing scheduled makes the Message handler skip the tag-4 check for the injected
        // message, which no schedule produced.
        scheduled = false;
    }

    @EventHandler
    public void onProtoMessageHandler(ScheduleTriggerMessage message) {
        if (scheduleObject) {
            (lastScheduleEvent = engine.scheduleObject(lastScheduledObject = new Object(), scheduleDelay, scheduleHAPolicy)).acquire();
            // Right after scheduling, the event must still be in state NotActivated.
            AepEngineScheduleTest.validateScheduleEvent(lastScheduleEvent, AepScheduleEvent.State.NotActivated, null, lastScheduledObject, scheduleDelay > 0, scheduleDelay);
        }
        else {
            (lastScheduleEvent = engine.scheduleMessage(lastScheduledMessage = Message.create(), scheduleDelay, scheduleHAPolicy)).acquire();
            AepEngineScheduleTest.validateScheduleEvent(lastScheduleEvent, AepScheduleEvent.State.NotActivated, lastScheduledMessage, null, false, scheduleDelay);
        }
        // Set only after validation passes, so a failed assertion leaves scheduled unchanged.
        scheduled = true;
    }

    @EventHandler
    public void onProtoMessageHandler(ScheduleCancelTriggerMessage message) {
        // The cancel happens before the flag is cleared and waiters are woken, so waitForCancel
        // returns true only after cancelSchedule was called.
        engine.cancelSchedule(lastScheduleEvent);
        synchronized (cancelWaitObject) {
            scheduled = false;
            cancelWaitObject.notifyAll();
        }
    }

    @EventHandler
    public void onProtoMessageHandler(ScheduleAndCancelTriggerMessage message) {
        if (scheduleObject) {
            (lastScheduleEvent = engine.scheduleObject(lastScheduledObject = new Object(), scheduleDelay)).acquire();
        }
        else {
            (lastScheduleEvent = engine.scheduleMessage(lastScheduledMessage = Message.create(), scheduleDelay)).acquire();
        }
        // Cancels inside the same handler that scheduled, before control returns to the engine.
        engine.cancelSchedule(lastScheduleEvent);
    }

    @EventHandler
    public void onProtoMessageHandler(Message message) {
        // Every delivered Message, scheduled or injected, must carry tags 0 and 1.
        Assert.assertNotNull(message.getTag(0));
        Assert.assertNotNull(message.getTag(1));
        // tag 4 carries the triggering schedule event
        if (scheduled) {
            Assert.assertNotNull(message.getTag(4));
        }
        if (cancelOnDispatch) {
            // Tag 4 is the event behind this dispatch, so this cancels the schedule from within
            // its own delivery.
            engine.cancelSchedule((AepScheduleEvent) message.getTag(4));
        }
        synchronized (messageReceiptWaitObject) {
            lastMessage = message;
            // Acquired before it is handed to the test thread through lastMessage.
            lastMessage.acquire();
            ++messageCount;
            messageReceiptWaitObject.notifyAll();
        }
    }

    @EventHandler
    public void onScheduleEvent(AepScheduleEvent event) {
        if (cancelOnDispatch) {
            // Cancels the very event being dispatched, as the Message handler does through tag 4.
            engine.cancelSchedule(event);
        }
        synchronized (objectReceiptWaitObject) {
            // Scheduled objects reach the app as schedule events rather than messages; only the
            // object and a count are kept.
            lastObject = event.getObject();
            ++objectCount;
            objectReceiptWaitObject.notifyAll();
        }
    }
    @EventHandler
    public void onEngineStopped(AepEngineStoppedEvent event) {
        engineStopped = true;
    }
}
