/*
 * Declares accessors for statistics about one feeder queue of an application event multiplexer: an
 * int size, an int decongest count, a String owner and an offer-to-poll SrvMonIntSeries. The owner
 * can be handled as a String or through XString-based variants. Those variants carry Jackson's
 * JsonIgnore, so Jackson does not map them as JSON properties.
 */
package com.prilavia.server.mon;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

/**
 * Application event multiplexer feeder queue statistics
 * 
 */
@AdmGenerated(compatLevel = "3.4.0", admVersion = "nvx-adm v3.5 (build 41)", date = "12/30/16 1:56 PM", buildInfo = "nvx-talon 3.5.0 (raven)")
public interface ISrvMonAppEventMultiplexerFeederQueueStats extends com.prilavia.rog.IRogValidatable {

    /**
     * Size and decongest count are both int, so each tops out at 2,147,483,647.
     */
    public void setSize(int size);

    public int getSize();

    public void clearSize();

    public boolean hasSize();

    public void setDecongestCount(int decongestCount);

    public int getDecongestCount();

    public void clearDecongestCount();

    public boolean hasDecongestCount();

    public void setOwner(String owner);

    public String getOwner();

    @com.fasterxml.jackson.annotation.JsonIgnore public void lendOwner(com.prilavia.lang.XString owner);

    /**
     * setOwnerFrom is overloaded on long and XString. Java picks the overload by argument type, so
     * an int argument widens to long and resolves to this one.
     */
    @com.fasterxml.jackson.annotation.JsonIgnore public void setOwnerFrom(long value);

    @com.fasterxml.jackson.annotation.JsonIgnore
    public <T extends com.prilavia.lang.XString> T getOwnerTo(com.prilavia.lang.XString.Factory<T> factory);

    @com.fasterxml.jackson.annotation.JsonIgnore public void setOwnerFrom(com.prilavia.lang.XString value);

    @com.fasterxml.jackson.annotation.JsonIgnore public void getOwnerTo(com.prilavia.lang.XString target);

    @com.fasterxml.jackson.annotation.JsonIgnore public com.prilavia.lang.XString getOwnerUnsafe();

    public void clearOwner();

    public boolean hasOwner();

    public void setOfferToPollLatencies(com.prilavia.server.mon.SrvMonIntSeries offerToPollLatencies);

    public void lendOfferToPollLatencies(com.prilavia.server.mon.SrvMonIntSeries offerToPollLatencies);

    public com.prilavia.server.mon.SrvMonIntSeries getOfferToPollLatencies();

    public com.prilavia.server.mon.SrvMonIntSeries takeOfferToPollLatencies();

    public boolean hasOfferToPollLatencies();

    public void clearOfferToPollLatencies();
}
