/*
 * Declares the statistics record for one bus binding: long, int and boolean counters and flags, a
 * binding name, and nested latency series plus one disruptor-stats object. Each numeric or boolean
 * value has set, get, clear and has methods. The name adds XString conversions to its String
 * accessors. Each nested object has set, lend, get, take, has and clear. Because most getters
 * return primitives, which cannot be null, the has methods are how callers ask whether a value is
 * present.
 */
package com.prilavia.server.mon;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogValidatable;

/**
 * None of the counter, flag or series accessors carry JsonIgnore, so Jackson's default detection
 * maps each getX and setX pair as a JSON property such as numMsgsRcvd. Only the XString-based name
 * methods are hidden from it.
 */
@AdmGenerated(compatLevel="3.4.0", date="12/30/16 1:56 PM", admVersion="nvx-adm v3.5 (build 41)", buildInfo="nvx-talon 3.5.0 (raven)")
public interface ISrvMonAppBusBindingStats extends IRogValidatable
{
    /**
     * The counters from here through numRollbacks are long, so they hold values up to
     * 9,223,372,036,854,775,807.
     */
    public void setNumMsgsRcvd(long _numMsgsRcvd);
    
    public long getNumMsgsRcvd();
    
    /**
     * getNumMsgsRcvd returns a primitive, so a 0 from it cannot show whether a value was stored.
     * hasNumMsgsRcvd is the query for that, and clearNumMsgsRcvd is its counterpart.
     */
    public void clearNumMsgsRcvd();
    
    public boolean hasNumMsgsRcvd();
    
    public void setNumMsgsInBatchesRcvd(long _numMsgsInBatchesRcvd);
    
    public long getNumMsgsInBatchesRcvd();
    
    public void clearNumMsgsInBatchesRcvd();
    
    public boolean hasNumMsgsInBatchesRcvd();
    
    public void setNumMsgBatchesRcvd(long _numMsgBatchesRcvd);
    
    public long getNumMsgBatchesRcvd();
    
    public void clearNumMsgBatchesRcvd();
    
    public boolean hasNumMsgBatchesRcvd();
    
    public void setNumMsgsEnqueued(long _numMsgsEnqueued);
    
    public long getNumMsgsEnqueued();
    
    public void clearNumMsgsEnqueued();
    
    public boolean hasNumMsgsEnqueued();
    
    public void setNumMsgsSent(long _numMsgsSent);
    
    public long getNumMsgsSent();
    
    public void clearNumMsgsSent();
    
    public boolean hasNumMsgsSent();
    
    public void setNumFlushesSync(long _numFlushesSync);
    
    public long getNumFlushesSync();
    
    public void clearNumFlushesSync();
    
    public boolean hasNumFlushesSync();
    
    public void setNumMsgsFlushedSync(long _numMsgsFlushedSync);
    
    public long getNumMsgsFlushedSync();
    
    public void clearNumMsgsFlushedSync();
    
    public boolean hasNumMsgsFlushedSync();
    
    public void setNumFlushesAsync(long _numFlushesAsync);
    
    public long getNumFlushesAsync();
    
    public void clearNumFlushesAsync();
    
    public boolean hasNumFlushesAsync();
    
    public void setNumAsyncFlushCompletions(long _numAsyncFlushCompletions);
    
    public long getNumAsyncFlushCompletions();
    
    public void clearNumAsyncFlushCompletions();
    
    public boolean hasNumAsyncFlushCompletions();
    
    public void setNumMsgsFlushedAsync(long _numMsgsFlushedAsync);
    
    public long getNumMsgsFlushedAsync();
    
    public void clearNumMsgsFlushedAsync();
    
    public boolean hasNumMsgsFlushedAsync();
    
    public void setNumStabilityRcvd(long _numStabilityRcvd);
    
    public long getNumStabilityRcvd();
    
    public void clearNumStabilityRcvd();
    
    public boolean hasNumStabilityRcvd();
    
    public void setNumStabilityInBatchesRcvd(long _numStabilityInBatchesRcvd);
    
    public long getNumStabilityInBatchesRcvd();
    
    public void clearNumStabilityInBatchesRcvd();
    
    public boolean hasNumStabilityInBatchesRcvd();
    
    public void setNumStabilityBatchesRcvd(long _numStabilityBatchesRcvd);
    
    public long getNumStabilityBatchesRcvd();
    
    public void clearNumStabilityBatchesRcvd();
    
    public boolean hasNumStabilityBatchesRcvd();
    
    public void setNumPacketsRcvd(long _numPacketsRcvd);
    
    public long getNumPacketsRcvd();
    
    public void clearNumPacketsRcvd();
    
    public boolean hasNumPacketsRcvd();
    
    /**
     * numCommits and numRollbacks are independent long fields, and nothing in this contract ties
     * their totals to each other or to the message counters above.
     */
    public void setNumCommits(long _numCommits);
    
    public long getNumCommits();
    
    public void clearNumCommits();
    
    public boolean hasNumCommits();
    
    public void setNumRollbacks(long _numRollbacks);
    
    public long getNumRollbacks();
    
    public void clearNumRollbacks();
    
    public boolean hasNumRollbacks();
    
    /**
     * numClients, numChannelsUp and numBindingFailures are int rather than long, so they top out
     * at 2,147,483,647. Code that copies a long counter into one of them must narrow the value
     * explicitly.
     */
    public void setNumClients(int _numClients);
    
    public int getNumClients();
    
    public void clearNumClients();
    
    public boolean hasNumClients();
    
    public void setNumChannelsUp(int _numChannelsUp);
    
    public int getNumChannelsUp();
    
    public void clearNumChannelsUp();
    
    public boolean hasNumChannelsUp();
    
    public void setNumBindingFailures(int _numBindingFailures);
    
    public int getNumBindingFailures();
    
    public void clearNumBindingFailures();
    
    public boolean hasNumBindingFailures();
    
    /**
     * The two boolean flags use get-prefixed accessors rather than is. Jackson still treats a get
     * method returning boolean as a property, so they map as detachedCommit and internal.
     */
    public void setDetachedCommit(boolean _detachedCommit);
    
    public boolean getDetachedCommit();
    
    public void clearDetachedCommit();
    
    public boolean hasDetachedCommit();
    
    public void setInternal(boolean _internal);
    
    public boolean getInternal();
    
    public void clearInternal();
    
    public boolean hasInternal();
    
    public void setNumAcksSent(long _numAcksSent);
    
    public long getNumAcksSent();
    
    public void clearNumAcksSent();
    
    public boolean hasNumAcksSent();
    
    /**
     * The String setter and getter are the only name accessors left visible to Jackson, so JSON
     * carries the binding name solely as busBindingName.
     */
    public void setBusBindingName(String _busBindingName);
    
    public String getBusBindingName();
    
    /**
     * lendBusBindingName takes an XString and returns nothing. Its JsonIgnore keeps it out of
     * Jackson mapping, like the other XString methods for this name.
     */
    @JsonIgnore
    public void lendBusBindingName(XString s);
    
    /**
     * setBusBindingNameFrom is overloaded for long and XString. Java picks the overload by static
     * argument type, so an int argument widens to the long version. A null argument can only bind
     * to the XString version, because long is primitive.
     */
    @JsonIgnore
    public void setBusBindingNameFrom(long value);
    
    /**
     * The generic parameter is inferred from the factory, so the caller gets back its own XString
     * subtype without a cast.
     */
    @JsonIgnore
    public <T extends XString> T getBusBindingNameTo(XString.Factory<T> factory);
    
    /**
     * Both setBusBindingNameFrom overloads carry JsonIgnore. Without it, Jackson would see two
     * setters for one property busBindingNameFrom.
     */
    @JsonIgnore
    public void setBusBindingNameFrom(XString s);
    
    /**
     * This overload returns nothing, so any result reaches the caller only through the XString it
     * passes in.
     */
    @JsonIgnore
    public void getBusBindingNameTo(XString s);
    
    /**
     * getBusBindingNameUnsafe returns an XString rather than a String. JsonIgnore is needed
     * because its get prefix would otherwise make Jackson emit a busBindingNameUnsafe property.
     */
    @JsonIgnore
    public XString getBusBindingNameUnsafe();
    
    public void clearBusBindingName();
    
    public boolean hasBusBindingName();
    
    /**
     * Each latency field from here on is a SrvMonIntSeries with the six-method shape. Jackson's
     * default detection sees only the get and set methods as the property createToSendLatencies.
     * The lend, take, has and clear methods lack those prefixes and are not mapped.
     */
    public void setCreateToSendLatencies(SrvMonIntSeries _createToSendLatencies);
    
    public void lendCreateToSendLatencies(SrvMonIntSeries srvMonIntSeries);
    
    public SrvMonIntSeries getCreateToSendLatencies();
    
    /**
     * takeCreateToSendLatencies returns the same type as getCreateToSendLatencies. Because it is
     * not get-prefixed, Jackson never reads it when serialising.
     */
    public SrvMonIntSeries takeCreateToSendLatencies();
    
    public boolean hasCreateToSendLatencies();
    
    public void clearCreateToSendLatencies();
    
    public void setSendToSerializeLatencies(SrvMonIntSeries _sendToSerializeLatencies);
    
    public void lendSendToSerializeLatencies(SrvMonIntSeries srvMonIntSeries);
    
    public SrvMonIntSeries getSendToSerializeLatencies();
    
    public SrvMonIntSeries takeSendToSerializeLatencies();
    
    public boolean hasSendToSerializeLatencies();
    
    public void clearSendToSerializeLatencies();
    
    public void setSerializeLatencies(SrvMonIntSeries _serializeLatencies);
    
    public void lendSerializeLatencies(SrvMonIntSeries srvMonIntSeries);
    
    public SrvMonIntSeries getSerializeLatencies();
    
    public SrvMonIntSeries takeSerializeLatencies();
    
    public boolean hasSerializeLatencies();
    
    public void clearSerializeLatencies();
    
    public void setSerializeToWireLatencies(SrvMonIntSeries _serializeToWireLatencies);
    
    public void lendSerializeToWireLatencies(SrvMonIntSeries srvMonIntSeries);
    
    public SrvMonIntSeries getSerializeToWireLatencies();
    
    public SrvMonIntSeries takeSerializeToWireLatencies();
    
    public boolean hasSerializeToWireLatencies();
    
    public void clearSerializeToWireLatencies();
    
    /**
     * wireLatencies sits between the serialize and deserialize series but has the same
     * SrvMonIntSeries type and accessor set as its neighbours.
     */
    public void setWireLatencies(SrvMonIntSeries _wireLatencies);
    
    public void lendWireLatencies(SrvMonIntSeries srvMonIntSeries);
    
    public SrvMonIntSeries getWireLatencies();
    
    public SrvMonIntSeries takeWireLatencies();
    
    public boolean hasWireLatencies();
    
    public void clearWireLatencies();
    
    public void setWireToDeserializeLatencies(SrvMonIntSeries _wireToDeserializeLatencies);
    
    public void lendWireToDeserializeLatencies(SrvMonIntSeries srvMonIntSeries);
    
    public SrvMonIntSeries getWireToDeserializeLatencies();
    
    public SrvMonIntSeries takeWireToDeserializeLatencies();
    
    public boolean hasWireToDeserializeLatencies();
    
    public void clearWireToDeserializeLatencies();
    
    public void setDeserializeLatencies(SrvMonIntSeries _deserializeLatencies);
    
    public void lendDeserializeLatencies(SrvMonIntSeries srvMonIntSeries);
    
    public SrvMonIntSeries getDeserializeLatencies();
    
    public SrvMonIntSeries takeDeserializeLatencies();
    
    public boolean hasDeserializeLatencies();
    
    public void clearDeserializeLatencies();
    
    public void setDeserializeToReceiveLatencies(SrvMonIntSeries _deserializeToReceiveLatencies);
    
    public void lendDeserializeToReceiveLatencies(SrvMonIntSeries srvMonIntSeries);
    
    public SrvMonIntSeries getDeserializeToReceiveLatencies();
    
    public SrvMonIntSeries takeDeserializeToReceiveLatencies();
    
    public boolean hasDeserializeToReceiveLatencies();
    
    public void clearDeserializeToReceiveLatencies();
    
    public void setOriginToReceiveLatencies(SrvMonIntSeries _originToReceiveLatencies);
    
    public void lendOriginToReceiveLatencies(SrvMonIntSeries srvMonIntSeries);
    
    public SrvMonIntSeries getOriginToReceiveLatencies();
    
    public SrvMonIntSeries takeOriginToReceiveLatencies();
    
    public boolean hasOriginToReceiveLatencies();
    
    public void clearOriginToReceiveLatencies();
    
    /**
     * wireToWireLatencies is the last series before disruptorStats, which breaks the run of
     * SrvMonIntSeries fields.
     */
    public void setWireToWireLatencies(SrvMonIntSeries _wireToWireLatencies);
    
    public void lendWireToWireLatencies(SrvMonIntSeries srvMonIntSeries);
    
    public SrvMonIntSeries getWireToWireLatencies();
    
    public SrvMonIntSeries takeWireToWireLatencies();
    
    public boolean hasWireToWireLatencies();
    
    public void clearWireToWireLatencies();
    
    /**
     * disruptorStats keeps the six-method shape but uses SrvMonDisruptorStats instead of
     * SrvMonIntSeries. Code that treats every nested field as a latency series must handle it
     * separately.
     */
    public void setDisruptorStats(SrvMonDisruptorStats _disruptorStats);
    
    public void lendDisruptorStats(SrvMonDisruptorStats srvMonDisruptorStats);
    
    public SrvMonDisruptorStats getDisruptorStats();
    
    public SrvMonDisruptorStats takeDisruptorStats();
    
    public boolean hasDisruptorStats();
    
    public void clearDisruptorStats();
    
    /**
     * sendToPollLatencies and wireSendLatencies follow disruptorStats but return to the
     * SrvMonIntSeries type of the earlier latency fields.
     */
    public void setSendToPollLatencies(SrvMonIntSeries _sendToPollLatencies);
    
    public void lendSendToPollLatencies(SrvMonIntSeries srvMonIntSeries);
    
    public SrvMonIntSeries getSendToPollLatencies();
    
    public SrvMonIntSeries takeSendToPollLatencies();
    
    public boolean hasSendToPollLatencies();
    
    public void clearSendToPollLatencies();
    
    public void setWireSendLatencies(SrvMonIntSeries _wireSendLatencies);
    
    public void lendWireSendLatencies(SrvMonIntSeries srvMonIntSeries);
    
    public SrvMonIntSeries getWireSendLatencies();
    
    public SrvMonIntSeries takeWireSendLatencies();
    
    public boolean hasWireSendLatencies();
    
    /**
     * clearWireSendLatencies closes the interface; there are no bulk clear or reset methods across
     * fields, so each value is cleared through its own method.
     */
    public void clearWireSendLatencies();
}
