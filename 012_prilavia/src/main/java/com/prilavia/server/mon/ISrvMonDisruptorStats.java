/*
 * Declares a validatable record of queue metrics: integer capacity and remaining counts, the claim
 * and wait strategies as enum values, and one latency series. Each scalar field comes as a set,
 * get, clear and has group, so has is what tells a value that was set apart from one that never
 * was.
 */
package com.prilavia.server.mon;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogValidatable;

@AdmGenerated(admVersion="Unknown Version",date="3/6/24 11:24 PM",buildInfo="nvx-talon 3.16 (raven)",compatLevel="4.1.0")
public interface ISrvMonDisruptorStats extends IRogValidatable {
    void setCapacity(int capacity);

    int getCapacity();

    void clearCapacity();

    boolean hasCapacity();

    void setRemaining(int remaining);

    int getRemaining();

    void clearRemaining();

    boolean hasRemaining();

    void setClaimStrategy(SrvMonDisruptorClaimStrategy claimStrategy);

    SrvMonDisruptorClaimStrategy getClaimStrategy();

    void clearClaimStrategy();

    boolean hasClaimStrategy();

    void setWaitStrategy(SrvMonDisruptorWaitStrategy waitStrategy);

    SrvMonDisruptorWaitStrategy getWaitStrategy();

    void clearWaitStrategy();

    boolean hasWaitStrategy();

    /**
     * The series is an object field, so it adds lend, a To getter that copies into the caller's
     * series, and take. As on the binding stats, set hands the series over, lend leaves it with
     * the caller, and take passes it back.
     */
    void setOfferToPollLatencies(SrvMonIntSeries offerToPollLatencies);

    void lendOfferToPollLatencies(SrvMonIntSeries offerToPollLatencies);

    SrvMonIntSeries getOfferToPollLatencies();

    void getOfferToPollLatenciesTo(SrvMonIntSeries offerToPollLatencies);

    SrvMonIntSeries takeOfferToPollLatencies();

    boolean hasOfferToPollLatencies();

    void clearOfferToPollLatencies();
}
