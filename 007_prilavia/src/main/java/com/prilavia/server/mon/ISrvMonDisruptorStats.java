/*
 * Declares the statistics for one disruptor: int capacity and remaining values, claim and wait
 * strategy values of their own SrvMon types, and a SrvMonIntSeries of offer-to-poll latencies. The
 * persister, ICR sender and message logger statistics each nest one of these through their
 * disruptorStats accessors.
 */
package com.prilavia.server.mon;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogValidatable;

@AdmGenerated(compatLevel = "3.4.0", admVersion = "nvx-adm v3.5 (build 41)", date = "12/30/16 1:56 PM", buildInfo = "nvx-talon 3.5.0 (raven)")
public interface ISrvMonDisruptorStats extends IRogValidatable {

    /**
     * Capacity and remaining are plain int fields with set, get, clear and has; nothing here ties
     * remaining to capacity, so any bound between them is up to the caller or implementation.
     */
    public void setCapacity(int capacity);
    public int getCapacity();
    public void clearCapacity();
    public boolean hasCapacity();

    public void setRemaining(int remaining);
    public int getRemaining();
    public void clearRemaining();
    public boolean hasRemaining();

    /**
     * The two strategy fields are object types but get only the four-method group, without lend or
     * take.
     */
    public void setClaimStrategy(SrvMonDisruptorClaimStrategy claimStrategy);
    public SrvMonDisruptorClaimStrategy getClaimStrategy();
    public void clearClaimStrategy();
    public boolean hasClaimStrategy();

    public void setWaitStrategy(SrvMonDisruptorWaitStrategy waitStrategy);
    public SrvMonDisruptorWaitStrategy getWaitStrategy();
    public void clearWaitStrategy();
    public boolean hasWaitStrategy();

    /**
     * The only nested object in this record, so it alone has lend and take beside set, get, has
     * and clear.
     */
    public void setOfferToPollLatencies(SrvMonIntSeries offerToPollLatencies);
    public void lendOfferToPollLatencies(SrvMonIntSeries offerToPollLatencies);
    public SrvMonIntSeries getOfferToPollLatencies();
    public SrvMonIntSeries takeOfferToPollLatencies();
    public boolean hasOfferToPollLatencies();
    public void clearOfferToPollLatencies();
}
