package com.prilavia.server.controller;

import com.prilavia.daemon.controller.DmnController;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStoreBindingStats;
import com.prilavia.ods.IStorePersister;
import com.prilavia.ods.IStorePersisterStats;
import com.prilavia.ods.IStoreSender;
import com.prilavia.ods.IStoreSenderStats;
import com.prilavia.server.app.ISrvAppServerStopper;
import com.prilavia.server.mon.SrvMonAppStoreBindingICRSenderStats;
import com.prilavia.server.mon.SrvMonAppStoreBindingPersisterStats;
import com.prilavia.server.mon.SrvMonAppStoreBindingStats;
import java.text.NumberFormat;

public final class SrvController extends DmnController implements
                                                       ISrvAppServerStopper
{		

	/*=========================================================================
	 * Nested Types/Classes
	 *=========================================================================
	 */	    
    public static final class StatsRunner extends Thread 
    {    		    	    	
        
        public static final class Apps 
        {
            
        	/**
        	 * StoreBindingStats.formatForPrint renders only StoreBinding, StoreBindingPersister
        	 * and StoreBindingICRSender. Any other constant falls to default and appends nothing.
        	 */
        	public enum EntityType
        	{
        		Engine,
        		UserStat,
        		EventMultiplexer,
        		StoreBinding,
        		StoreBindingPersister,
        		StoreBindingICRSender,
        		BusBinding
        	}

            private final StringBuilder sb;

            private final class AppStats 
            {                
                private final NumberFormat format;
                
                /**
                 * Holds two readings of each cumulative counter, Last and Current. stamp moves
                 * Current into Last and then takes a new reading. Each print can then show the
                 * total, the rate since start and the rate over the last interval. sizeCurrent has
                 * no Last: it is a level, not a counter, and is printed as read.
                 */
                private final class StoreBindingStats {                	
                    private long numCommitsSentLast;
                    private long numCommitEntriesSentLast;
                    private long numCommitsReceivedLast;
                    private long numCommitEntriesReceivedLast;
                    private long numCommitCompletionsSentLast;
                    private long numCommitCompletionsReceivedLast;
                    private int sizeCurrent;
                    private long numCommitsSentCurrent;
                    private long numCommitEntriesSentCurrent;
                    private long numCommitsReceivedCurrent;
                    private long numCommitEntriesReceivedCurrent;
                    private long numCommitCompletionsSentCurrent;
                    private long numCommitCompletionsReceivedCurrent;

                    /**
                     * Null when the binding had no persister and no snapshot has carried persister
                     * stats yet.
                     */
                    private PersisterStats persisterStats;
                    /**
                     * Null when the binding had no ICR sender and no snapshot has carried sender
                     * stats yet.
                     */
                    private ICRSenderStats icrSenderStats;
                    
                    
                    /**
                     * Same Last/Current scheme as the enclosing class, over five persister
                     * counters.
                     */
                    private final class PersisterStats 
                    {                    	
                        private long numPutsRecordedLast;
                        private long numUpdatesRecordedLast;
                        private long numRemovesRecordedLast;
                        private long numSendsRecordedLast;
                        private long numCommitsLast;

                        private long numPutsRecordedCurrent;
                        private long numUpdatesRecordedCurrent;
                        private long numRemovesRecordedCurrent;
                        private long numSendsRecordedCurrent;
                        private long numCommitsCurrent;
                        
                        /**
                         * Last fields stay at 0 here, so the first delta rate counts everything
                         * recorded so far as if it happened within one deltaTime.
                         */
                        PersisterStats(IStorePersister persister) 
                        {
                        	init(persister);
                        }
                        
                        /**
                         * When built from stamp, this object is stamped at once with the same
                         * snapshot. Last then equals Current, so its first delta rate is zero.
                         */
                        PersisterStats(SrvMonAppStoreBindingPersisterStats stats) 
                        {
                        	refresh(stats);
                        }
                        
                        private final void formatHeaderForPrint(StringBuilder sb)
                        {
                            // Fifteen columns, five counters each followed by their run rate and
                            // delta rate. The count and order must match the values appended in
                            // formatForPrint.
                            sb
                            .append(String.format("%-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s", "PUT", "RATE", "DRATE", "UPD", "RATE", "DRATE", "REM", "RATE", "DRATE", "SEND", "RATE", "DRATE", "COM", "RATE", "DRATE"))
                            .append("\n");
                        }
                        
                        private final void init(IStorePersister persister) 
                        {
                        	IStorePersisterStats stats = persister.getStats();
							numPutsRecordedCurrent = stats.getNumPutsRecorded();
							numUpdatesRecordedCurrent = stats.getNumUpdatesRecorded();
							numRemovesRecordedCurrent = stats.getNumRemovesRecorded();
							numSendsRecordedCurrent = stats.getNumSendsRecorded();
							numCommitsCurrent  = stats.getNumCommits();
                        }
                        
                        private final void refresh(SrvMonAppStoreBindingPersisterStats stats) 
                        {
							numPutsRecordedCurrent = stats.getNumPutsRecorded();
							numUpdatesRecordedCurrent = stats.getNumUpdatesRecorded();
							numRemovesRecordedCurrent = stats.getNumRemovesRecorded();
							numSendsRecordedCurrent = stats.getNumSendsRecorded();
							numCommitsCurrent  = stats.getNumCommits();
                        }
                        
                        /**
                         * Same order rule as StoreBindingStats.stamp: copy Current into Last, then
                         * refresh.
                         */
                        final void stamp(SrvMonAppStoreBindingPersisterStats stats) 
                        {
                            numPutsRecordedLast = numPutsRecordedCurrent;
                            numUpdatesRecordedLast = numUpdatesRecordedCurrent;
                            numRemovesRecordedLast = numRemovesRecordedCurrent;
                            numSendsRecordedLast = numSendsRecordedCurrent;
                            numCommitsLast =  numCommitsCurrent;
                            
                            refresh(stats);                            
                        }
                        
                        final void formatForPrint(long deltaTime, long totalTime, StringBuilder sb) 
                        {
                            // Rate over the whole run is count * 1000 / totalTime, which gives a
                            // per-second rate when times are in milliseconds. For example, 5000
                            // puts over totalTime 2000 give 2500.0. All division is in double, so
                            // a zero totalTime or deltaTime yields Infinity, or NaN when the count
                            // is also zero, instead of throwing.
                            double putRecordRate = ((double) numPutsRecordedCurrent * 1000) / totalTime;
                            // Delta rate uses only the change since the previous stamp. For
                            // example, Last 4400, Current 5000 and deltaTime 500 give 1200.0. A
                            // counter that goes down between stamps gives a negative rate.
                            double deltaPutRecordRate = ((double)(numPutsRecordedCurrent - numPutsRecordedLast)  * 1000) / deltaTime;
                            
                            double updateRecordRate = ((double) numUpdatesRecordedCurrent * 1000) / totalTime;
                            double deltaUpdateRecordRate = ((double)(numUpdatesRecordedCurrent - numUpdatesRecordedLast)  * 1000) / deltaTime;
                            
                            double removeRecordRate = ((double) numRemovesRecordedCurrent * 1000) / totalTime;
                            double deltaRemoveRecordRate = ((double)(numRemovesRecordedCurrent - numRemovesRecordedLast)  * 1000) / deltaTime;
                            
                            double sendRecordRate = ((double) numSendsRecordedCurrent * 1000) / totalTime;
                            double deltaSendRecordRate = ((double)(numSendsRecordedCurrent - numSendsRecordedLast)  * 1000) / deltaTime;                            
                            
                            double commitRate = ((double) numCommitsCurrent * 1000) / totalTime;
                            double deltaCommitRate = ((double)(numCommitsCurrent - numCommitsLast)  * 1000) / deltaTime;
                            
                            // The header is repeated on every call, so each printed block reads on
                            // its own.
                            formatHeaderForPrint(sb);
                            // %-5s pads to at least five characters but never truncates. A wider
                            // value shifts every later column right.
                            sb
                            .append(String.format("%-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s", 
                                    counterToStr(numPutsRecordedCurrent), rateToStr(putRecordRate), rateToStr(deltaPutRecordRate),
                                    counterToStr(numUpdatesRecordedCurrent), rateToStr(updateRecordRate), rateToStr(deltaUpdateRecordRate),
                                    counterToStr(numRemovesRecordedCurrent), rateToStr(removeRecordRate), rateToStr(deltaRemoveRecordRate),
                                    counterToStr(numSendsRecordedCurrent), rateToStr(sendRecordRate), rateToStr(deltaSendRecordRate),
                                    counterToStr(numCommitsCurrent), rateToStr(commitRate), rateToStr(deltaCommitRate)))
                            .append("\n");                            
                        }
                    }

                    /**
                     * Mirrors PersisterStats over the ICR sender counters and uses the same column
                     * layout.
                     */
                    private final class ICRSenderStats 
                    {
                        private long numPutsRecordedLast;
                        private long numUpdatesRecordedLast;
                        private long numRemovesRecordedLast;
                        private long numSendsRecordedLast;
                        private long numCommitsLast;

                        private long numPutsRecordedCurrent;
                        private long numUpdatesRecordedCurrent;
                        private long numRemovesRecordedCurrent;
                        private long numSendsRecordedCurrent;
                        private long numCommitsCurrent;                        
                        
                        /**
                         * Reads from the live sender. Last fields stay at 0, so the first delta
                         * rate covers the full count.
                         */
                        ICRSenderStats(IStoreSender sender) 
                        {
                        	init(sender);
                        }
                        
                        /**
                         * When built from stamp, this is stamped at once with the same snapshot,
                         * so the first delta rate is zero.
                         */
                        ICRSenderStats(SrvMonAppStoreBindingICRSenderStats stats) 
                        {
                        	refresh(stats);
                        }
                        
                        private final void formatHeaderForPrint(StringBuilder sb)
                        {
                            sb
                            .append(String.format("%-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s", "PUT", "RATE", "DRATE", "UPD", "RATE", "DRATE", "REM", "RATE", "DRATE", "SEND", "RATE", "DRATE", "COM", "RATE", "DRATE"))
                            .append("\n");
                        }
                        
                        private final void init(IStoreSender sender) 
                        {
							IStoreSenderStats stats = sender.getStats();
							numPutsRecordedCurrent = stats.getNumPutsRecorded();
							numUpdatesRecordedCurrent = stats.getNumUpdatesRecorded();
							numRemovesRecordedCurrent = stats.getNumRemovesRecorded();
							numSendsRecordedCurrent = stats.getNumSendsRecorded();
							numCommitsCurrent  = stats.getNumCommits();
                        }
                        
                        private final void refresh(SrvMonAppStoreBindingICRSenderStats stats) 
                        {
							numPutsRecordedCurrent = stats.getNumPutsRecorded();
							numUpdatesRecordedCurrent = stats.getNumUpdatesRecorded();
							numRemovesRecordedCurrent = stats.getNumRemovesRecorded();
							numSendsRecordedCurrent = stats.getNumSendsRecorded();
							numCommitsCurrent  = stats.getNumCommits();
                        }
                        
                        /**
                         * Current must move into Last before refresh, or every delta rate prints
                         * as zero.
                         */
                        final void stamp(SrvMonAppStoreBindingICRSenderStats stats) 
                        {
                            numPutsRecordedLast = numPutsRecordedCurrent;
                            numUpdatesRecordedLast = numUpdatesRecordedCurrent;
                            numRemovesRecordedLast = numRemovesRecordedCurrent;
                            numSendsRecordedLast = numSendsRecordedCurrent;
                            numCommitsLast =  numCommitsCurrent;
                            
                            refresh(stats);                           
                        }
                        
                        final void formatForPrint(long deltaTime, long totalTime, StringBuilder sb) 
                        {
                            double putRecordRate = ((double) numPutsRecordedCurrent * 1000) / totalTime;
                            double deltaPutRecordRate = ((double)(numPutsRecordedCurrent - numPutsRecordedLast)  * 1000) / deltaTime;
                            
                            double updateRecordRate = ((double) numUpdatesRecordedCurrent * 1000) / totalTime;
                            double deltaUpdateRecordRate = ((double)(numUpdatesRecordedCurrent - numUpdatesRecordedLast)  * 1000) / deltaTime;
                            
                            double removeRecordRate = ((double) numRemovesRecordedCurrent * 1000) / totalTime;
                            double deltaRemoveRecordRate = ((double)(numRemovesRecordedCurrent - numRemovesRecordedLast)  * 1000) / deltaTime;
                            
                            double sendRecordRate = ((double) numSendsRecordedCurrent * 1000) / totalTime;
                            double deltaSendRecordRate = ((double)(numSendsRecordedCurrent - numSendsRecordedLast)  * 1000) / deltaTime;                            
                            
                            double commitRate = ((double) numCommitsCurrent * 1000) / totalTime;
                            double deltaCommitRate = ((double)(numCommitsCurrent - numCommitsLast)  * 1000) / deltaTime;
                            
                            formatHeaderForPrint(sb);
                            sb
                            .append(String.format("%-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s", 
                                    counterToStr(numPutsRecordedCurrent), rateToStr(putRecordRate), rateToStr(deltaPutRecordRate),
                                    counterToStr(numUpdatesRecordedCurrent), rateToStr(updateRecordRate), rateToStr(deltaUpdateRecordRate),
                                    counterToStr(numRemovesRecordedCurrent), rateToStr(removeRecordRate), rateToStr(deltaRemoveRecordRate),
                                    counterToStr(numSendsRecordedCurrent), rateToStr(sendRecordRate), rateToStr(deltaSendRecordRate),
                                    counterToStr(numCommitsCurrent), rateToStr(commitRate), rateToStr(deltaCommitRate)))
                            .append("\n");                                                        
                        }
                    }

                    /**
                     * Seeds from the live binding and also creates persister and sender stats when
                     * the binding has them.
                     */
                    StoreBindingStats(IStoreBinding binding) 
                    {
                    	init(binding);                    	
                    }

                    /**
                     * Seeds from a snapshot only. Nested stats are not created here but in stamp,
                     * once a snapshot carries them.
                     */
                    StoreBindingStats(SrvMonAppStoreBindingStats stats) 
                    {
                    	refresh(stats);                    	
                    }

                    private final void formatHeaderForPrint(StringBuilder sb)
                    {
                        // Nineteen columns: six counters each followed by run rate and delta rate,
                        // then SIZE. They must match the values appended below.
                        sb
                        .append(String.format("%-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s", "CSND", "RATE", "DRATE", "CESND", "RATE", "DRATE", "CRCV", "RATE", "DRATE", "CERCV", "RATE", "DRATE", "CCSND", "RATE", "DRATE", "CCRCV", "RATE", "DRATE", "SIZE"))
                        .append("\n");
                    }
                    
                    /**
                     * Size comes from the binding itself; the counters come from its stats object.
                     */
                    private final void init(IStoreBinding storeBinding) 
                    {                        
						IStoreBindingStats stats = storeBinding.getStats();
                    	sizeCurrent = storeBinding.size();
                        numCommitsSentCurrent = stats.getNumCommitsSent();
                        numCommitEntriesSentCurrent = stats.getNumCommitEntriesSent();                        
                        numCommitsReceivedCurrent = stats.getNumCommitsReceived();
                        numCommitEntriesReceivedCurrent = stats.getNumCommitEntriesReceived();
                        numCommitCompletionsSentCurrent = stats.getNumCommitCompletionsSent();
                        numCommitCompletionsReceivedCurrent  = stats.getNumCommitCompletionsReceived();
                        
                        // With no persister this stays null, and the persister view prints "...no
                        // persister" until a snapshot supplies stats.
                        persisterStats = storeBinding.getPersister() != null ? new PersisterStats(storeBinding.getPersister()) : null;
                        
                        // With no ICR sender this stays null, and the sender view prints "...no
                        // ICR sender" until a snapshot supplies stats.
                        icrSenderStats = storeBinding.getICRSender() != null ? new ICRSenderStats(storeBinding.getICRSender()) : null;
                    }
                    
                    private final void refresh(SrvMonAppStoreBindingStats stats) 
                    {
                    	// Size is replaced on every refresh and has no previous reading to compare
                    	// against.
                    	sizeCurrent = stats.getSize();
                        numCommitsSentCurrent = stats.getNumCommitsSent();
                        numCommitEntriesSentCurrent = stats.getNumCommitEntriesSent();                        
                        numCommitsReceivedCurrent = stats.getNumCommitsReceived();
                        numCommitEntriesReceivedCurrent = stats.getNumCommitEntriesReceived();
                        numCommitCompletionsSentCurrent = stats.getNumCommitCompletionsSent();
                        numCommitCompletionsReceivedCurrent  = stats.getNumCommitCompletionsReceived();
                    }
                    
                    /**
                     * Order matters here. Current must be copied into Last before refresh
                     * overwrites it. Swapped, Last would equal Current and every delta rate would
                     * print as zero.
                     */
                    final void stamp(SrvMonAppStoreBindingStats stats) 
                    {
                        numCommitsSentLast = numCommitsSentCurrent;
                        numCommitEntriesSentLast = numCommitEntriesSentCurrent;
                        numCommitsReceivedLast = numCommitsReceivedCurrent;
                        numCommitEntriesReceivedLast = numCommitEntriesReceivedCurrent;
                        numCommitCompletionsSentLast = numCommitCompletionsSentCurrent;
                        numCommitCompletionsReceivedLast = numCommitCompletionsReceivedCurrent;
                                          
                        refresh(stats);
                        
                        // Nested stats are created on the first snapshot that carries them. If a
                        // later snapshot lacks them, the existing object is kept but not stamped,
                        // so it keeps printing its previous values.
                        if(stats.getPersisterStats() != null) {
                            if(persisterStats == null) {
                            	persisterStats = new PersisterStats(stats.getPersisterStats());
                            }
                            persisterStats.stamp(stats.getPersisterStats());
                        }
                        if(stats.getICRSenderStats() != null) {
                            if(icrSenderStats == null) {
                            	icrSenderStats = new ICRSenderStats(stats.getICRSenderStats());
                            }
                            icrSenderStats.stamp(stats.getICRSenderStats());
                        }
                    }

                    private final void formatForPrint(long deltaTime, long totalTime, StringBuilder sb) 
                    {
                        // Same formulas as the persister: count * 1000 over totalTime for the run
                        // rate, change since the last stamp * 1000 over deltaTime for the delta
                        // rate.
                        double commitSendRate = ((double) numCommitsSentCurrent * 1000) / totalTime;
                        double deltaCommitSendRate = ((double)(numCommitsSentCurrent - numCommitsSentLast)  * 1000) / deltaTime;
                        
                        double commitEntriesSendRate = ((double) numCommitEntriesSentCurrent * 1000) / totalTime;
                        double deltaCommitEntriesSendRate = ((double)(numCommitEntriesSentCurrent - numCommitEntriesSentLast)  * 1000) / deltaTime;
                        
                        double commitReceiveRate = ((double) numCommitsReceivedCurrent * 1000) / totalTime;
                        double deltaCommitReceiveRate = ((double)(numCommitsReceivedCurrent - numCommitsReceivedLast)  * 1000) / deltaTime;
                        
                        double commitEntryReceiveRate = ((double) numCommitEntriesReceivedCurrent * 1000) / totalTime;
                        double deltaCommitEntryReceiveRate = ((double)(numCommitEntriesReceivedCurrent - numCommitEntriesReceivedLast)  * 1000) / deltaTime;
                        
                        double commitCompletionSendRate = ((double) numCommitCompletionsSentCurrent * 1000) / totalTime;
                        double deltaCommitCompletionSendRate = ((double)(numCommitCompletionsSentCurrent - numCommitCompletionsSentLast)  * 1000) / deltaTime;
                        
                        double commitCompletionReceiveRate = ((double) numCommitCompletionsReceivedCurrent * 1000) / totalTime;
                        double deltaCommitCompletionReceiveRate = ((double)(numCommitCompletionsReceivedCurrent - numCommitCompletionsReceivedLast)  * 1000) / deltaTime;                        
                        
                        formatHeaderForPrint(sb);
                        sb
                        .append(String.format("%-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s %-5s", 
                                counterToStr(numCommitsSentCurrent), rateToStr(commitSendRate), rateToStr(deltaCommitSendRate),
                                counterToStr(numCommitEntriesSentCurrent), rateToStr(commitEntriesSendRate), rateToStr(deltaCommitEntriesSendRate),
                                counterToStr(numCommitsReceivedCurrent), rateToStr(commitReceiveRate), rateToStr(deltaCommitReceiveRate),
                                counterToStr(numCommitEntriesReceivedCurrent), rateToStr(commitEntryReceiveRate), rateToStr(deltaCommitEntryReceiveRate),
                                counterToStr(numCommitCompletionsSentCurrent), rateToStr(commitCompletionSendRate), rateToStr(deltaCommitCompletionSendRate),
                                counterToStr(numCommitCompletionsReceivedCurrent), rateToStr(commitCompletionReceiveRate), rateToStr(deltaCommitCompletionReceiveRate),                                
                                counterToStr(sizeCurrent)))
                        .append("\n");
                    }

                    /**
                     * Chooses which view of this binding to append. stats may be null, which only
                     * affects the Attached/Detached tag.
                     */
                    final void formatForPrint(EntityType entityType, SrvMonAppStoreBindingStats stats, long deltaTime, long totalTime, StringBuilder sb) 
                    {
                        switch (entityType) {
                        case StoreBinding:
                            formatForPrint(deltaTime, totalTime, sb);
                            break;
                        case StoreBindingPersister:
                        	// Writes "<Attached>", "<Detached ,...>", or "<?>" when there is no
                        	// snapshot or it has no persister stats. This line is written even
                        	// when no local counters exist.
                        	sb.append("<");
                        	if(stats != null && stats.getPersisterStats() != null) {
                        		SrvMonAppStoreBindingPersisterStats monPersisterStats = stats.getPersisterStats();
                        		boolean isDetached = monPersisterStats.getDetachedPersist();
                        		sb.append(isDetached ? "Detached" : "Attached");
                        		if(isDetached) {
                        			// The AppStats.this qualifier is required. StoreBindingStats
                        			// declares its own formatForPrint methods, which hide every
                        			// outer method of that name, so an unqualified call would only
                        			// match the inner overloads. sb.append(" ,") is evaluated
                        			// before the call, so the separator comes before the disruptor
                        			// stats.
                        			AppStats.this.formatForPrint(monPersisterStats.getDisruptorStats(), sb.append(" ,"));
                        		}
                        	} else {
                        		sb.append("?");
                        	}
                            sb.append(">").append("\n");
                            // The tag above comes from the snapshot passed in, while the counters
                            // below come from this object's own state. That state may have been
                            // seeded from the live binding, so "<?>" can be followed by counters.
                            if(this.persisterStats != null) {
                                this.persisterStats.formatForPrint(deltaTime, totalTime, sb);                           	
                            } else {								
                                sb.append("...no persister").append("\n");
							} 
                            break;                            
                        case StoreBindingICRSender:
                        	sb.append("<");
                        	// Same tag logic as the persister branch, using the sender's detached
                        	// flag.
                        	if(stats != null && stats.getICRSenderStats() != null) {
                        		SrvMonAppStoreBindingICRSenderStats monSenderStats = stats.getICRSenderStats();
                        		boolean isDetached = monSenderStats.getDetachedSend();
                        		sb.append(isDetached ? "Detached" : "Attached");
                        		if(isDetached) {
                        			AppStats.this.formatForPrint(monSenderStats.getDisruptorStats(), sb.append(" ,"));
                        		}
                        	} else {
                        		sb.append("?");
                        	}
                            sb.append(">").append("\n");
                            // Counters come from local state, which may disagree with the tag
                            // written above.
                            if(this.icrSenderStats != null) {
                                this.icrSenderStats.formatForPrint(deltaTime, totalTime, sb);                           	
                            } else {
                                sb.append("...no ICR sender").append("\n");
                            }
                            break;
                        // Entity types not handled here append nothing to sb.
                        default:
                            break;
                        }
                    }                    
                }                                  
            }
        }
    }            
}
