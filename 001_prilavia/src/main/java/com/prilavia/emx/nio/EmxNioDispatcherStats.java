package com.prilavia.emx.nio;

import com.prilavia.emx.IEmxDispatcherStats;
import com.prilavia.stats.Stats;

/**
 * Dispatcher counters printed as running totals plus the change since the last report; volatile
 * live counters are written elsewhere and the private *Last fields hold their values at the
 * previous stamp.
 */
final class EmxNioDispatcherStats extends Stats implements IEmxDispatcherStats {

    	// user event stats
    	private long numUserEvSchedLast;			    /**< Number of user events scheduled */
    	private long numUserEvWaitLast;			        /**< Number of user events waiting (during scheduled) */
    	private long numUserEvReadyLast;					/**< Number of user events ready to be dispatched */
    	private long numUserEvDispatchedLast;			/**< Number of user events dispatched */
        
    	// alarm event stats 
    	private long numAlarmEvSchedLast;			    /**< Number of alarm events scheduled */
    	private long numAlarmEvWaitLast;			    /**< Number of alarm events waiting (during scheduled) */
    	private long numAlarmEvReadyLast;				/**< Number of alarm events ready to be dispatched */
    	private long numAlarmEvDispatchedLast;			/**< Number of alarm events dispatched */
        
    	// Network ready event stats
    	private long numNwAcceptReadyEvSchedLast;	    /**< Number of accept ready events scheduled */
    	private long numNwAcceptReadyEvWaitLast;	    /**< Number of accept ready events waiting (during scheduled) */
    	private long numNwAcceptReadyEvReadyLast;		/**< Number of accept ready events ready to be dispatched */
    	private long numNwAcceptReadyEvDispatchedLast;  /**< Number of accept ready events dispatched */
    	private long numNwConnectReadyEvSchedLast;	    /**< Number of connect ready events scheduled */
    	private long numNwConnectReadyEvWaitLast;	    /**< Number of connect ready events waiting (during scheduled) */
    	private long numNwConnectReadyEvReadyLast;		/**< Number of connect ready events ready to be dispatched */
    	private long numNwConnectReadyEvDispatchedLast;  /**< Number of connect ready events dispatched */
    	private long numNwReadReadyEvSchedLast;  	    /**< Number of read ready events scheduled */
    	private long numNwReadReadyEvWaitLast;	    	/**< Number of read ready events waiting (during scheduled) */
    	private long numNwReadReadyEvReadyLast;			/**< Number of read ready events ready to be dispatched */
    	private long numNwReadReadyEvDispatchedLast;	/**< Number of read ready events dispatched */
    	private long numNwWriteReadyEvSchedLast;    	/**< Number of write ready events scheduled */
    	private long numNwWriteReadyEvWaitLast;		    /**< Number of write ready events waiting (during scheduled) */
    	private long numNwWriteReadyEvReadyLast;		/**< Number of write ready events ready to be dispatched */
    	private long numNwWriteReadyEvDispatchedLast;	/**< Number of write ready events dispatched */
        
    	// Selector  stats
    	private long numSelectsLast;			        /**< Number of selects performed */
    	private long numSelectsNowLast;				    /**< Number of selectNows performed */
    	private long numSelectWakeupsLast;				/**< Number of times a wakeup was performed on the selector */

    	// user event stats
    	volatile long numUserEvSched;			        /**< Number of user events scheduled */
    	volatile long numUserEvWait;			        /**< Number of user events waiting (during scheduled) */
    	volatile long numUserEvReady;					/**< Number of user events ready to be dispatched */
    	volatile long numUserEvDispatched;			    /**< Number of user events dispatched */
        
    	// alarm event stats 
    	volatile long numAlarmEvSched;			        /**< Number of alarm events scheduled */
    	volatile long numAlarmEvWait;			        /**< Number of alarm events waiting (during scheduled) */
    	volatile long numAlarmEvReady;				    /**< Number of alarm events ready to be dispatched */
    	volatile long numAlarmEvDispatched;			    /**< Number of alarm events dispatched */
        
    	// Network ready event stats
    	volatile long numNwAcceptReadyEvSched;	        /**< Number of accept ready events scheduled */
    	volatile long numNwAcceptReadyEvWait;	        /**< Number of accept ready events waiting (during scheduled) */
    	volatile long numNwAcceptReadyEvReady;			/**< Number of accept ready events ready to be dispatched */
    	volatile long numNwAcceptReadyEvDispatched;     /**< Number of accept ready events dispatched */
    	volatile long numNwConnectReadyEvSched;	        /**< Number of connect ready events scheduled */
    	volatile long numNwConnectReadyEvWait;	        /**< Number of connect ready events waiting (during scheduled) */
    	volatile long numNwConnectReadyEvReady;			/**< Number of connect ready events ready to be dispatched */
    	volatile long numNwConnectReadyEvDispatched;    /**< Number of connect ready events dispatched */
    	volatile long numNwReadReadyEvSched;  	        /**< Number of read ready events scheduled */
    	volatile long numNwReadReadyEvWait;	    	    /**< Number of read ready events waiting (during scheduled) */
    	volatile long numNwReadReadyEvReady;			/**< Number of read ready events ready to be dispatched */
    	volatile long numNwReadReadyEvDispatched;	    /**< Number of read ready events dispatched */
    	volatile long numNwWriteReadyEvSched;    	    /**< Number of write ready events scheduled */
    	volatile long numNwWriteReadyEvWait;		    /**< Number of write ready events waiting (during scheduled) */
    	volatile long numNwWriteReadyEvReady;		    /**< Number of write ready events ready to be dispatched */
    	volatile long numNwWriteReadyEvDispatched;	    /**< Number of write ready events dispatched */
        
    	// Selector  stats
    	volatile long numSelects;			            /**< Number of selects performed */
    	volatile long numSelectsNow;				    /**< Number of selectNows performed */
    	volatile long numSelectWakeups;		    		/**< Number of times a wakeup was performed on the selector */

        /**
         * The superclass gets the stats group name, this dispatcher's name, a property prefix and
         * the start property, and periodic output is started only after that setup is done.
         */
        EmxNioDispatcherStats(String dname, String startProp) {
        	super("nv.emx.dispatcher", dname, 
        			"nv.emx.dispatcher.stats", 
        			startProp);
        	
            // start any thread needed to report stats
        	startPeriodicOutputIfConfigured();
        }
        
        /**
         * Copies every live counter into its *Last twin; the next report's deltas are measured
         * from this point, so a new counter must be added here as well as in get.
         */
        private void stamp() {
        	// user event stats
        	numUserEvSchedLast = numUserEvSched;
        	numUserEvWaitLast = numUserEvWait;
        	numUserEvReadyLast = numUserEvReady;
        	numUserEvDispatchedLast = numUserEvDispatched;
            
        	// alarm event stats 
        	numAlarmEvSchedLast = numAlarmEvSched;
        	numAlarmEvWaitLast = numAlarmEvWait;
        	numAlarmEvReadyLast = numAlarmEvReady;
        	numAlarmEvDispatchedLast = numAlarmEvDispatched;
            
        	// Network ready event stats
        	numNwAcceptReadyEvSchedLast = numNwAcceptReadyEvSched;
        	numNwAcceptReadyEvWaitLast = numNwAcceptReadyEvWait;
        	numNwAcceptReadyEvReadyLast = numNwAcceptReadyEvReady;
        	numNwAcceptReadyEvDispatchedLast = numNwAcceptReadyEvDispatched;
        	numNwConnectReadyEvSchedLast = numNwConnectReadyEvSched;
        	numNwConnectReadyEvWaitLast = numNwConnectReadyEvWait;
        	numNwConnectReadyEvReadyLast = numNwConnectReadyEvReady;
        	numNwConnectReadyEvDispatchedLast = numNwConnectReadyEvDispatched;
        	numNwReadReadyEvSchedLast = numNwReadReadyEvSched;
        	numNwReadReadyEvWaitLast = numNwReadReadyEvWait;
        	numNwReadReadyEvReadyLast = numNwReadReadyEvReady;
        	numNwReadReadyEvDispatchedLast = numNwReadReadyEvDispatched;
        	numNwWriteReadyEvSchedLast = numNwWriteReadyEvSched;
        	numNwWriteReadyEvWaitLast = numNwWriteReadyEvWait;
        	numNwWriteReadyEvReadyLast = numNwWriteReadyEvReady;
        	numNwWriteReadyEvDispatchedLast = numNwWriteReadyEvDispatched;
            
        	// Selector  stats
        	numSelectsLast = numSelects;
        	numSelectsNowLast = numSelectsNow;
        	numSelectWakeupsLast = numSelectWakeups;
        }
        
        /**
         * Stamping at init makes the first report's deltas count from initialization rather than
         * from zero.
         */
        @Override
        protected final void init() {
            stamp();
        }
        
        @Override
        public final synchronized void get(StringBuilder out) {
        	out.append(" UEv{");
            out.append(numUserEvSched + "(" + (numUserEvSched - numUserEvSchedLast) + ") ");
            out.append(numUserEvWait + "(" + (numUserEvWait - numUserEvWaitLast) + ") ");
            out.append(numUserEvReady + "(" + (numUserEvReady - numUserEvReadyLast) + ") ");
            out.append(numUserEvDispatched + "(" + (numUserEvDispatched - numUserEvDispatchedLast) + ")");
            out.append("}");
            
            out.append(" AEv{");
            out.append(numAlarmEvSched + "(" + (numAlarmEvSched - numAlarmEvSchedLast) + ") ");
            out.append(numAlarmEvWait + "(" + (numAlarmEvWait - numAlarmEvWaitLast) + ") ");
            out.append(numAlarmEvReady + "(" + (numAlarmEvReady - numAlarmEvReadyLast) + ") ");
            out.append(numAlarmEvDispatched + "(" + (numAlarmEvDispatched - numAlarmEvDispatchedLast) + ")");
            out.append("}");
            
            out.append(" AREv{");
            out.append(numNwAcceptReadyEvSched + "(" + (numNwAcceptReadyEvSched - numNwAcceptReadyEvSchedLast) + ") ");
            out.append(numNwAcceptReadyEvWait + "(" + (numNwAcceptReadyEvWait - numNwAcceptReadyEvWaitLast) + ") ");
            out.append(numNwAcceptReadyEvReady + "(" + (numNwAcceptReadyEvReady - numNwAcceptReadyEvReadyLast) + ") ");
            out.append(numNwAcceptReadyEvDispatched + "(" + (numNwAcceptReadyEvDispatched - numNwAcceptReadyEvDispatchedLast) + ")");
            out.append("}");

            out.append(" CREv{");
            out.append(numNwConnectReadyEvSched + "(" + (numNwConnectReadyEvSched - numNwConnectReadyEvSchedLast) + ") ");
            out.append(numNwConnectReadyEvWait + "(" + (numNwConnectReadyEvWait - numNwConnectReadyEvWaitLast) + ") ");
            out.append(numNwConnectReadyEvReady + "(" + (numNwConnectReadyEvReady - numNwConnectReadyEvReadyLast) + ") ");
            out.append(numNwConnectReadyEvDispatched + "(" + (numNwConnectReadyEvDispatched - numNwConnectReadyEvDispatchedLast) + ")");
            out.append("}");
            
            out.append(" RREv{");
            out.append(numNwReadReadyEvSched + "(" + (numNwReadReadyEvSched - numNwReadReadyEvSchedLast) + ") ");
            out.append(numNwReadReadyEvWait + "(" + (numNwReadReadyEvWait - numNwReadReadyEvWaitLast) + ") ");
            out.append(numNwReadReadyEvReady + "(" + (numNwReadReadyEvReady - numNwReadReadyEvReadyLast) + ") ");
            out.append(numNwReadReadyEvDispatched + "(" + (numNwReadReadyEvDispatched - numNwReadReadyEvDispatchedLast) + ")");
            out.append("}");
            
            out.append(" WREv{");
            out.append(numNwWriteReadyEvSched + "(" + (numNwWriteReadyEvSched - numNwWriteReadyEvSchedLast) + ") ");
            out.append(numNwWriteReadyEvWait + "(" + (numNwWriteReadyEvWait - numNwWriteReadyEvWaitLast) + ") ");
            out.append(numNwWriteReadyEvReady + "(" + (numNwWriteReadyEvReady - numNwWriteReadyEvReadyLast) + ") ");
            out.append(numNwWriteReadyEvDispatched + "(" + (numNwWriteReadyEvDispatched - numNwWriteReadyEvDispatchedLast) + ")");
            out.append("}");

            out.append(" Sel{");
            out.append(numSelects + "(" + (numSelects - numSelectsLast) + ") ");
            out.append(numSelectsNow + "(" + (numSelectsNow - numSelectsNowLast) + ") ");
            out.append(numSelectWakeups + "(" + (numSelectWakeups - numSelectWakeupsLast) + ")");
            out.append("}\n");
            
            // Stamping after printing makes each report's deltas cover only the interval since the
            // previous get, so a second call right away prints mostly zero deltas.
            stamp();
        }
}
