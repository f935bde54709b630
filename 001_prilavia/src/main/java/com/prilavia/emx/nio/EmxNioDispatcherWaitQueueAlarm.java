package com.prilavia.emx.nio;

import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlList;
import com.prilavia.util.UtlListElement;

/** @private */
final class EmxNioDispatcherWaitQueueAlarm extends EmxNioObject {

    /**
     * Alarm tag.
     */
    private final class Alarm extends UtlListElement {
        /**
         * Alarm period in milliseconds; each ring time is a base time plus this interval.
         */
        final int           interval;
        final EmxNioAlarmEvent event;
        long                addedTime; // This is strictly used for logging
        long                ringTime;

        Alarm(int interval, long ringTime, EmxNioAlarmEvent event) {
            this.interval = interval;
            this.ringTime = ringTime;
            this.event = event;
        }
    }

    /**
     * Sorted by ascending ring time so get can stop at the first alarm that has not expired yet.
     */
    private UtlList     alarmlist    = UtlList.create();

    /**
     * Inserts the specified alarm into the alarm queue.
     */
    private final void listInsert(Alarm alarm, long currentTime) {
        // A zero current time means "now"; it is used only to set addedTime.
        if (currentTime==0){
            currentTime = System.currentTimeMillis();
        }
        
        if (tracer.debug){
            tracer.log("Inserting alarm event "+alarm.event+" into alarm list (ring time="+alarm.ringTime+")...", Tracer.Level.DEBUG);
        }
        UtlListElement element = alarmlist;

        boolean added = false;

        while ((element = element.next()) != null) {
            // Using <= places the new alarm ahead of existing alarms with the same ring time.
            if (alarm.ringTime <= ((Alarm) element).ringTime) {
                element.insertBefore(alarm);
                added = true;
                break;
            }
        }

        // A list that is empty, or whose alarms all ring earlier, receives the alarm at its tail.
        if (!added) {
            alarmlist.append(alarm);
        }
        
        alarm.addedTime = currentTime;
    }

    /**
     * Removes the specified alarm from the alarm queue.
     */
    private final boolean listRemove(Alarm alarm) {
        if (alarm.isLinked()) {
            alarm.unlink();

            return true;
        }

        return false;
    }

    /**
     * Adds an alarm event onto the wait queue.
     * 
     * @param event
     *            The event.
     */
    final void add(EmxNioAlarmEvent event) {
        // This timestamp serves as the base for a new alarm's ring time and as the reset base for
        // an alarm added again.
        long currentTime = System.currentTimeMillis();
        
        if (tracer.debug){
            tracer.log("Alarm event "+event+ " add.", Tracer.Level.DEBUG);
        }
        
        // The tag links the event to its Alarm; an event that already has one is rescheduled from
        // now rather than duplicated.
        if (event.getTag() == null) { // We haven't seen this before ...
            final int interval = event.getInterval();
    
            Alarm alarm = new Alarm(interval, currentTime+interval, event);
    
            event.setTag(alarm);
    
            listInsert(alarm, currentTime);
        } else { // We must have been already added at some point.
            reset(event, currentTime);
        }
    }

    /**
     * Resets the specified alarm event
     * 
     * @param event
     *            The event.
     */
    final void reset(EmxNioAlarmEvent event, long lastDispatchTime) {
        // Ring time becomes lastDispatchTime plus interval; for example dispatched at 10000 with
        // interval 500, the alarm rings at 10500.
        Alarm alarm = (Alarm)event.getTag();
        
        if (tracer.debug){
            tracer.log("Alarm event "+event+ " reset ["+lastDispatchTime+"].", Tracer.Level.DEBUG);
        }

        // Insert it into the alarm waitlist (ordered by when it wants to be
        // triggered)
        if (alarm != null) {
            // Unlinking before inserting again keeps the list ordered; an alarm that is not linked
            // is just inserted.
            listRemove(alarm);
    
            alarm.ringTime = lastDispatchTime + alarm.interval;
    
            listInsert(alarm, lastDispatchTime);
            
            if (tracer.debug){
                tracer.log("Alarm event "+event+ " successfully reset.", Tracer.Level.DEBUG);
            }
    
        } else {
            throw new InternalError("Attempt to reset an alarm event that is not attached to an alarm object");
        }
    }

    /**
     * Removes the specified alarm event
     * 
     * @param event
     *            The alarm event to be removed.
     * @return true - if the event was present in the alarm wait queue.
     */
    final boolean remove(EmxNioAlarmEvent event) {
        // The tag stays on the event after removal, so a later add takes the reset path.
        Alarm alarm = (Alarm)event.getTag();
        boolean removed = false;
        
        if (tracer.debug){
            tracer.log("Alarm event "+event+" remove.", Tracer.Level.DEBUG);
        }
        
        if (alarm != null) {
            if ((removed = listRemove(alarm))) {
                if (tracer.debug){
                    tracer.log("Alarm event "+event+" successfully removed from alarm wait queue.", Tracer.Level.DEBUG);
                }
            } else {
                if (tracer.debug){
                    tracer.log("Alarm event "+event+" is tagged but not present in alarm wait queue.", Tracer.Level.DEBUG);
                }
            }
        } else {
            if (tracer.debug){
                tracer.log("Alarm event "+event+" is not tagged.", Tracer.Level.DEBUG);
            }
        }

        return removed;
    }

    /**
     * Gets the list of triggered alarm events.
     * @param list
     *            The list to insert triggered events into
     * @return the list with the triggered alarms inserted
     */
    final UtlList get(UtlList list) {
        Alarm alarm = null;
        
        if (tracer.debug){
            tracer.log("Triggered alarm events get (list size="+count()+")", Tracer.Level.DEBUG);
        }
        
        // Since the list is sorted, the loop ends at the first alarm not yet due; expired alarms
        // are unlinked and their events appended to the caller's list in ring order.
        while ((alarm = (Alarm) alarmlist.next()) != null) {
            if (tracer.debug){
                tracer.log("Checking alarm event "+alarm.event+ "(added time = "+alarm.addedTime+" ring time="+alarm.ringTime+").", Tracer.Level.DEBUG);
            }
            if (System.currentTimeMillis() >= alarm.ringTime) {
                
                if (tracer.debug){
                    tracer.log("Alarm event "+alarm.event+" timeout has expired.", Tracer.Level.DEBUG);
                }
                
                if (listRemove(alarm))
                    list.append(alarm.event);
                else
                    throw new InternalError("Failed to removed alarm even though present in alarm list!");
            } else break;
        }
        
        
        if (tracer.debug){
            tracer.log("Returning "+list.count()+" triggered alarm events.", Tracer.Level.DEBUG);
        }
        
        return list;
    }

    /**
     * Returns the time in ms until the next configured alarm is triggered
     * (never negative).
     * 
     * @return the minimum trigger alarm time in ms
     */
    final int getMinTriggerTime() {
        // An empty list gives Integer.MAX_VALUE and an overdue alarm gives 0; the long difference
        // is cast to int after the clamp.
        UtlListElement first = alarmlist.next();
        return (int)(Math.max(
            (first == null ? Integer.MAX_VALUE : (((Alarm) first).ringTime - System.currentTimeMillis())), 0));
    }

    final int count() {
        return alarmlist.count();
    }
}
