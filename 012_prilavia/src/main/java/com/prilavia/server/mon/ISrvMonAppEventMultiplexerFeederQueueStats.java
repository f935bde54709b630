/*
 * Declares accessors for one feeder queue's statistics: an int size, an int decongest count, an
 * owner string and an offer-to-poll SrvMonIntSeries. The scalar fields use set, get, clear and
 * has, and the series adds lend, take and getTo.
 */
package com.prilavia.server.mon;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogValidatable;

@AdmGenerated(date = "3/6/24 11:24 PM", buildInfo = "nvx-talon 3.16 (raven)", admVersion = "Unknown Version", compatLevel = "4.1.0")
public interface ISrvMonAppEventMultiplexerFeederQueueStats extends IRogValidatable {
  void setSize(int val);
  int getSize();
  void clearSize();
  boolean hasSize();
  void setDecongestCount(int val);
  int getDecongestCount();
  void clearDecongestCount();
  boolean hasDecongestCount();
  void setOwner(String val);
  String getOwner();
  @JsonIgnore
  void lendOwner(XString val);
  @JsonIgnore
  void setOwnerFrom(long val);
  @JsonIgnore
  <T extends XString> T getOwnerTo(XString.Factory<T> factory);
  @JsonIgnore
  void setOwnerFrom(XString val);
  @JsonIgnore
  void getOwnerTo(XString val);
  @JsonIgnore
  XString getOwnerUnsafe();
  void clearOwner();
  boolean hasOwner();
  void setOfferToPollLatencies(SrvMonIntSeries val);
  void lendOfferToPollLatencies(SrvMonIntSeries val);
  SrvMonIntSeries getOfferToPollLatencies();
  void getOfferToPollLatenciesTo(SrvMonIntSeries val);
  SrvMonIntSeries takeOfferToPollLatencies();
  boolean hasOfferToPollLatencies();
  void clearOfferToPollLatencies();
}
