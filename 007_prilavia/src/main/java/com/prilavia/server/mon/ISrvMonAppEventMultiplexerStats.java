/*
 * Declares accessors for statistics about an application event multiplexer. It holds three int
 * scalars, a nested SrvMonDisruptorStats record, and an array of
 * SrvMonAppEventMultiplexerFeederQueueStats with one entry per feeder queue record. The array can
 * be filled whole from an array or an XIterator, or grown one element at a time through add and
 * lend. It can be read as an array, an EmptyIfNull array or an iterator.
 */
package com.prilavia.server.mon;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

/**
 * Application event multiplexer statistics
 * 
 */
@AdmGenerated(compatLevel = "3.4.0", admVersion = "nvx-adm v3.5 (build 41)", date = "12/30/16 1:56 PM", buildInfo = "nvx-talon 3.5.0 (raven)")
public interface ISrvMonAppEventMultiplexerStats extends com.prilavia.rog.IRogValidatable {

    public void setLastDecongested(int lastDecongested);

    public int getLastDecongested();

    public void clearLastDecongested();

    public boolean hasLastDecongested();

    public void setMaxConcurrency(int maxConcurrency);

    public int getMaxConcurrency();

    public void clearMaxConcurrency();

    public boolean hasMaxConcurrency();

    public void setScheduleQueueSize(int scheduleQueueSize);

    public int getScheduleQueueSize();

    public void clearScheduleQueueSize();

    public boolean hasScheduleQueueSize();

    /**
     * The disruptor record follows the six-method object pattern of set, lend, get, take, has and
     * clear.
     */
    public void setDisruptorStats(com.prilavia.server.mon.SrvMonDisruptorStats disruptorStats);

    public void lendDisruptorStats(com.prilavia.server.mon.SrvMonDisruptorStats disruptorStats);

    public com.prilavia.server.mon.SrvMonDisruptorStats getDisruptorStats();

    public com.prilavia.server.mon.SrvMonDisruptorStats takeDisruptorStats();

    public boolean hasDisruptorStats();

    public void clearDisruptorStats();

    /**
     * The array field has no has method, unlike the scalars and the disruptor record. Presence can
     * only be judged from what the getters return.
     */
    public void setFeederQueueStats(com.prilavia.server.mon.SrvMonAppEventMultiplexerFeederQueueStats[] feederQueueStats);

    @com.fasterxml.jackson.annotation.JsonIgnore public void setFeederQueueStatsFrom(com.prilavia.lang.XIterator<com.prilavia.server.mon.SrvMonAppEventMultiplexerFeederQueueStats> iterator);

    @com.fasterxml.jackson.annotation.JsonIgnore public void lendFeederQueueStatsFrom(com.prilavia.lang.XIterator<com.prilavia.server.mon.SrvMonAppEventMultiplexerFeederQueueStats> iterator);

    @com.fasterxml.jackson.annotation.JsonIgnore public void addFeederQueueStats(com.prilavia.server.mon.SrvMonAppEventMultiplexerFeederQueueStats feederQueueStats);

    /**
     * lendFeederQueueStats is overloaded for a single element and for a whole array, and Java
     * chooses by the argument's static type. Only the single-element form carries JsonIgnore.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore public void lendFeederQueueStats(com.prilavia.server.mon.SrvMonAppEventMultiplexerFeederQueueStats feederQueueStats);

    @com.fasterxml.jackson.annotation.JsonIgnore public com.prilavia.lang.XIterator<com.prilavia.server.mon.SrvMonAppEventMultiplexerFeederQueueStats> getFeederQueueStatsIterator();

    public void lendFeederQueueStats(com.prilavia.server.mon.SrvMonAppEventMultiplexerFeederQueueStats[] feederQueueStats);

    public com.prilavia.server.mon.SrvMonAppEventMultiplexerFeederQueueStats[] getFeederQueueStats();

    /**
     * Two array getters are declared, the plain one and one named EmptyIfNull. Code that iterates
     * the result should pick between them with care, because the interface declares no has method
     * to check first.
     */
    public com.prilavia.server.mon.SrvMonAppEventMultiplexerFeederQueueStats[] getFeederQueueStatsEmptyIfNull();

    public com.prilavia.server.mon.SrvMonAppEventMultiplexerFeederQueueStats[] takeFeederQueueStats();

    public void clearFeederQueueStats();
}
