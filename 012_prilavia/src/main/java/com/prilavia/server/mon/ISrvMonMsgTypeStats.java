/*
 * Declares per-message-type statistics: long counters for messages received, sent, resent,
 * sourced, filtered and received as duplicates, two short ids, five nested SrvMonIntSeries latency
 * series and a string type name. Each scalar field has setter, getter, clear and has methods. Each
 * nested series has set, lend, get, get-into-argument, take, has and clear forms. The name is
 * reachable as a String or through XString and raw-address variants.
 */
package com.prilavia.server.mon;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogValidatable;

@AdmGenerated(date = "3/6/24 11:24 PM", admVersion = "Unknown Version", buildInfo = "nvx-talon 3.16 (raven)", compatLevel = "4.1.0")
public interface ISrvMonMsgTypeStats extends IRogValidatable
{
    /**
     * Received and sent counts are split into BestEffort and Guaranteed fields and no combined
     * total is declared, so a caller wanting one adds the two, e.g. 3 and 4 give 7.
     */
    void setNumMsgsRcvdBestEffort(long numMsgsRcvdBestEffort);
    long getNumMsgsRcvdBestEffort();
    void clearNumMsgsRcvdBestEffort();
    boolean hasNumMsgsRcvdBestEffort();
    
    void setNumMsgsRcvdGuaranteed(long numMsgsRcvdGuaranteed);
    long getNumMsgsRcvdGuaranteed();
    void clearNumMsgsRcvdGuaranteed();
    boolean hasNumMsgsRcvdGuaranteed();
    
    /**
     * Unlike the received counts, the duplicate count is a single field with no BestEffort or
     * Guaranteed split.
     */
    void setNumDupMsgsRcvd(long numDupMsgsRcvd);
    long getNumDupMsgsRcvd();
    void clearNumDupMsgsRcvd();
    boolean hasNumDupMsgsRcvd();
    
    void setNumMsgsSentBestEffort(long numMsgsSentBestEffort);
    long getNumMsgsSentBestEffort();
    void clearNumMsgsSentBestEffort();
    boolean hasNumMsgsSentBestEffort();
    
    void setNumMsgsSentGuaranteed(long numMsgsSentGuaranteed);
    long getNumMsgsSentGuaranteed();
    void clearNumMsgsSentGuaranteed();
    boolean hasNumMsgsSentGuaranteed();
    
    void setNumMsgsResent(long numMsgsResent);
    long getNumMsgsResent();
    void clearNumMsgsResent();
    boolean hasNumMsgsResent();
    
    void setNumMsgsSourced(long numMsgsSourced);
    long getNumMsgsSourced();
    void clearNumMsgsSourced();
    boolean hasNumMsgsSourced();
    
    void setNumMsgsFiltered(long numMsgsFiltered);
    long getNumMsgsFiltered();
    void clearNumMsgsFiltered();
    boolean hasNumMsgsFiltered();
    
    /**
     * Both ids are short, so each holds only -32768 to 32767; an int such as 40000 must be cast to
     * fit and then reads back as -25536.
     */
    void setMessageFactoryId(short messageFactoryId);
    short getMessageFactoryId();
    void clearMessageFactoryId();
    boolean hasMessageFactoryId();
    
    void setMessageTypeId(short messageTypeId);
    short getMessageTypeId();
    void clearMessageTypeId();
    boolean hasMessageTypeId();
    
    /**
     * Each of the five latency series is typed as SrvMonIntSeries rather than SrvMonLongSeries,
     * and all five share one accessor pattern.
     */
    void setMsgProcessingLatencies(SrvMonIntSeries msgProcessingLatencies);
    
    void lendMsgProcessingLatencies(SrvMonIntSeries msgProcessingLatencies);
    
    SrvMonIntSeries getMsgProcessingLatencies();
    
    /**
     * Returns void, so the series passed in is the only place a result can land.
     */
    void getMsgProcessingLatenciesTo(SrvMonIntSeries msgProcessingLatencies);
    
    SrvMonIntSeries takeMsgProcessingLatencies();
    
    boolean hasMsgProcessingLatencies();
    
    void clearMsgProcessingLatencies();
    
    void setMsgFilteringLatencies(SrvMonIntSeries msgFilteringLatencies);
    
    void lendMsgFilteringLatencies(SrvMonIntSeries msgFilteringLatencies);
    
    SrvMonIntSeries getMsgFilteringLatencies();
    
    void getMsgFilteringLatenciesTo(SrvMonIntSeries msgFilteringLatencies);
    
    SrvMonIntSeries takeMsgFilteringLatencies();
    
    boolean hasMsgFilteringLatencies();
    
    void clearMsgFilteringLatencies();
    
    void setMsgPreProcessingLatencies(SrvMonIntSeries msgPreProcessingLatencies);
    
    void lendMsgPreProcessingLatencies(SrvMonIntSeries msgPreProcessingLatencies);
    
    SrvMonIntSeries getMsgPreProcessingLatencies();
    
    void getMsgPreProcessingLatenciesTo(SrvMonIntSeries msgPreProcessingLatencies);
    
    SrvMonIntSeries takeMsgPreProcessingLatencies();
    
    boolean hasMsgPreProcessingLatencies();
    
    void clearMsgPreProcessingLatencies();
    
    void setMsgCreateToOfferLatencies(SrvMonIntSeries msgCreateToOfferLatencies);
    
    void lendMsgCreateToOfferLatencies(SrvMonIntSeries msgCreateToOfferLatencies);
    
    SrvMonIntSeries getMsgCreateToOfferLatencies();
    
    void getMsgCreateToOfferLatenciesTo(SrvMonIntSeries msgCreateToOfferLatencies);
    
    SrvMonIntSeries takeMsgCreateToOfferLatencies();
    
    boolean hasMsgCreateToOfferLatencies();
    
    void clearMsgCreateToOfferLatencies();
    
    void setMsgOfferToPollLatencies(SrvMonIntSeries msgOfferToPollLatencies);
    
    void lendMsgOfferToPollLatencies(SrvMonIntSeries msgOfferToPollLatencies);
    
    SrvMonIntSeries getMsgOfferToPollLatencies();
    
    void getMsgOfferToPollLatenciesTo(SrvMonIntSeries msgOfferToPollLatencies);
    
    SrvMonIntSeries takeMsgOfferToPollLatencies();
    
    boolean hasMsgOfferToPollLatencies();
    
    void clearMsgOfferToPollLatencies();
    
    void setMessageTypeName(String messageTypeName);
    String getMessageTypeName();
    
    @JsonIgnore
    void lendMessageTypeName(XString messageTypeName);
    
    /**
     * Overloaded with the XString form below; a null argument can bind only to the XString
     * version, because a long parameter cannot take null.
     */
    @JsonIgnore
    void setMessageTypeNameFrom(long ptrAddress);
    
    /**
     * The type parameter ties the return type to the factory, so passing an XString.Factory of
     * some subtype gives back that subtype with no cast.
     */
    @JsonIgnore
    <T extends XString> T getMessageTypeNameTo(XString.Factory<T> factory);
    
    @JsonIgnore
    void setMessageTypeNameFrom(XString messageTypeName);
    
    @JsonIgnore
    void getMessageTypeNameTo(XString messageTypeName);
    
    @JsonIgnore
    XString getMessageTypeNameUnsafe();
    
    void clearMessageTypeName();
    boolean hasMessageTypeName();
    
}
