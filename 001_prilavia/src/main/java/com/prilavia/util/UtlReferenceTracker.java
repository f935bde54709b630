/*
 * Records acquisitions and disposals of one tracked object, each record holding the current count,
 * thread name and a captured stack trace, and prints the history to standard error at certain
 * counts. Static initialization reads UtlEnv to decide whether tracking is on for all types or
 * only for named ones, and enabled(Class) applies that test to a type. onInit opens a fresh
 * history and moves the previous one into a queue capped at HISTORY_SIZE; onAcquire and onDispose
 * append records and dump when the count they report reaches 1 or less, or drops below 0. A dump
 * can chain into an associated tracker's dump.
 */
package com.prilavia.util;

import java.util.HashSet;
import java.util.concurrent.ConcurrentLinkedQueue;

public class UtlReferenceTracker 
{
    public static interface HasReferenceTracker
    {
        UtlReferenceTracker referenceTracker();
    }
    
    public static final boolean ENABLED;
    public static final boolean TYPE_TRACKING_ENABLED;
    private static final HashSet<String> ENABLED_TYPES = new HashSet<String>();
    private static final int HISTORY_SIZE;
    
    static {
        // The type list splits on '|' with each entry trimmed. A "*" entry turns on tracking for
        // all types and stops the loop, so "A|*|B" leaves ENABLED_TYPES as {A} with ENABLED true.
        boolean enabled = UtlEnv.getValue("nv.reftracking.enabled", false);
        
        String types = UtlEnv.getValue("nv.reftracking.types", UtlConstants.REFTRACKING_TYPES_DEFAULT);
        boolean allTypes = false;
        if (types != null)
        {
            for (String type : types.split("\\|"))
            {
                if (type.trim().equals("*"))
                {
                    allTypes = true;
                    break;
                }
                ENABLED_TYPES.add(type.trim());
            }
        }
        ENABLED = enabled || allTypes;
        // True when tracking is on for all types or at least one type is named; enabled(Class)
        // then narrows it to specific types.
        TYPE_TRACKING_ENABLED = ENABLED || !ENABLED_TYPES.isEmpty();
        // Caps how many past histories onInit keeps; the default is 5.
        HISTORY_SIZE = UtlEnv.getValue("nv.reftracking.historysize", 5);
        if (ENABLED) {
            System.err.println("REFERENCE TRACKING IS ENABLED");
        } else if (!ENABLED_TYPES.isEmpty()) {
            System.err.println("REFERENCE TRACKING IS ENABLED FOR: " + ENABLED_TYPES);
        }
    }
    
    private abstract static class ReferenceRecord
    {
        private final Exception stackHolder;
        final String threadName;
        protected final int count;
        
        protected ReferenceRecord(int count) 
        {
            this.count = count;
            // The Exception is never thrown; it is created only to capture the stack at the moment
            // the record is made.
            this.stackHolder = new Exception();
            this.threadName = Thread.currentThread().getName();
        }
        
        @Override
        public String toString()
        {
            final StringBuilder sb = new StringBuilder();
            sb.append("\n");
            sb.append(threadName).append(":").append("\n");
            StackTraceElement[] stack = stackHolder.getStackTrace();
            // Starting at 3 skips the frames of ReferenceRecord's constructor, the subclass
            // constructor and the tracker's onInit, onAcquire or onDispose, so the trace begins at
            // the code that called the tracker.
            for (int i = 3; i < stack.length; i++)
            {
                sb.append("  ").append(stack[i].toString()).append("\n");
            }
            return sb.toString();
        }
    } 
    
    private static final class InitializationRecord extends ReferenceRecord
    {
        protected InitializationRecord(int count)
        {
            super(count);
        }
        
        @Override
        public final String toString()
        {
            return "\nINIT [" + count + "]" + super.toString();
        }
    }
    
    private static final class AcquisitionRecord extends ReferenceRecord
    {
        protected AcquisitionRecord(int count)
        {
            super(count);
        }
        
        @Override
        public final String toString()
        {
            // count holds the new value, so the old one is derived: a count of 2 prints "[1 ->
            // 2]". DisposalRecord does the reverse, so 0 prints "[1 -> 0]".
            return "\nACQUIRE [" + (count-1) + " -> " + count + "]" + super.toString();
        }
    }
    
    private static final class DisposalRecord extends ReferenceRecord
    {
        protected DisposalRecord(int count)
        {
            super(count);
        }
        
        @Override
        public final String toString()
        {
            return "\nDISPOSE [" + (count+1) + " -> " + count + "]" + super.toString();
        }
    }


    private final Object item;
    private UtlReferenceTracker associatedTracker;
    /**
     * Completed histories, oldest at the head; onInit trims from the head.
     */
    private ConcurrentLinkedQueue<ConcurrentLinkedQueue<ReferenceRecord>> previousHistories = new ConcurrentLinkedQueue<ConcurrentLinkedQueue<ReferenceRecord>>();
    private ConcurrentLinkedQueue<ReferenceRecord> history = new ConcurrentLinkedQueue<ReferenceRecord>();

    public UtlReferenceTracker(Object item)
    {
        this.item = item;
    }
    
    public final void onUndispose(int oldCount, int initCount) {
    }
    
    /**
     * The first onInit also retires the empty history created with the tracker. After retiring,
     * the oldest entries are removed until at most HISTORY_SIZE remain; with the default of 5, a
     * sixth retired history drops the oldest.
     */
    public final void onInit(int initCount) {
        if (history != null) {
            previousHistories.add(history);
        }
        this.history = new ConcurrentLinkedQueue<ReferenceRecord>();
        
        while (previousHistories.size() > HISTORY_SIZE) {
            previousHistories.remove();
        }
        
        history.add(new InitializationRecord(initCount));
    }

    public final void onAcquire(int newCount) {
        this.history.add(new AcquisitionRecord(newCount));
        
        // Dumps when an acquisition leaves the count at 1 or below. Locking on the tracker
        // serializes dumps of the same tracker across threads.
        if (newCount <= 1) {
            synchronized(this) {
                dump();
            }
        }
    }
    
    public final void onDispose(int newCount) {
        this.history.add(new DisposalRecord(newCount));
        
        // Dumps only once disposal drives the count below zero.
        if (newCount < 0) {
            synchronized(this) {
                dump();
            }
        }
    }
    
    public final void dump()
    {
        StringBuilder sb = new StringBuilder();
        dump(sb);
        System.err.println(sb);
    }
    
    public final void dump(StringBuilder sb)
    {
        // The field is read once into a local, so a concurrent setAssociatedTracker cannot change
        // it between the null check and the recursive dump.
        UtlReferenceTracker associated = this.associatedTracker;
        sb.append("Reference History for ").append(item.getClass().getSimpleName()).append("@").append(item.hashCode()).append("\n");
        sb.append("   History:\n").append(history.toString());
        
        if (!previousHistories.isEmpty()) {
            sb.append("\n");
            sb.append("Previous Histories:\n");
            sb.append(this.previousHistories.toString());            
        }
        
        if (associated != null) {
            sb.append("\n\n");
            sb.append("Associacted Tracker History\n");
            associated.dump(sb);            
        }
        
        sb.append("\n");
    }

    public void setAssociatedTracker(UtlReferenceTracker associatedTracker)
    {
        this.associatedTracker = associatedTracker;
    }
    
    /**
     * Matches the type's fully qualified name from getName against the configured names, unless
     * tracking is on for all types.
     */
    public static boolean enabled(Class<?> type) 
    {
        return ENABLED || (!ENABLED_TYPES.isEmpty() && ENABLED_TYPES.contains(type.getName()));
    }
}
