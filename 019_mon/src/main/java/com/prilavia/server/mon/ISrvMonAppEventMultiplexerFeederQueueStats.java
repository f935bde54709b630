/*
 * Declares the accessors for one event multiplexer feeder queue's monitoring stats. It covers two
 * int fields, size and decongestCount, with the six scalar methods, an owner string, and a
 * SrvMonIntSeries of offer-to-poll latencies with set, lend, get, getTo, take, has and clear.
 */
package com.prilavia.server.mon;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.IXStringFactory;
import com.prilavia.lang.XString;

@AdmGenerated(compatLevel = "5.0.0", admVersion = "nvx-rumi-adm v4.0 (build 629)", date = "3/20/26 2:57 AM", buildInfo = "nvx-rumi-server 4.0 (raven)")
public interface ISrvMonAppEventMultiplexerFeederQueueStats extends com.prilavia.rog.IRogValidatable {
	public void setSize(int size);

	void setSizeAsObject(Integer size);

	public int getSize();

	public Integer getSizeAsObject();

	public void clearSize();

	public boolean hasSize();

	public void setDecongestCount(int decongestCount);

	void setDecongestCountAsObject(Integer decongestCount);

	public int getDecongestCount();

	public Integer getDecongestCountAsObject();

	public void clearDecongestCount();

	public boolean hasDecongestCount();

	public void setOwner(String owner);

	public String getOwner();

	@JsonIgnore
	public void lendOwner(XString owner);

	@JsonIgnore
	public void setOwnerFrom(long owner);

	@JsonIgnore
	public <T extends XString> T getOwnerTo(IXStringFactory<T> factory);

	@JsonIgnore
	public void setOwnerFrom(XString owner);

	@JsonIgnore
	public void getOwnerTo(XString owner);

	@JsonIgnore
	public XString getOwnerUnsafe();

	public void clearOwner();

	public boolean hasOwner();

	public void setOfferToPollLatencies(SrvMonIntSeries offerToPollLatencies);

	public void lendOfferToPollLatencies(SrvMonIntSeries offerToPollLatencies);

	public SrvMonIntSeries getOfferToPollLatencies();

	public void getOfferToPollLatenciesTo(SrvMonIntSeries offerToPollLatencies);

	public SrvMonIntSeries takeOfferToPollLatencies();

	public boolean hasOfferToPollLatencies();

	public void clearOfferToPollLatencies();
}
