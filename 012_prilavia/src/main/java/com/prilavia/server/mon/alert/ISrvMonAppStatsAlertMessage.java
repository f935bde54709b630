/*
 * Declares the accessors for an alert message about a statistics metric. It holds an event time, a
 * deprecated long timestamp, a SrvMonXvmHeader node, an event source, and four text fields: metric
 * name, metric value, alert threshold and alert type. Unlike the two exception alert interfaces
 * beside it, it extends ISrvMonAlertEvent without ITriggeringMessageMetadata and declares no
 * triggering-message fields.
 */
package com.prilavia.server.mon.alert;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;
import com.prilavia.server.mon.common.ISrvMonAlertEvent;
import com.prilavia.server.mon.common.SrvMonXvmHeader;

import java.util.Date;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 11:24 PM", buildInfo = "nvx-talon 3.16 (raven)")
public interface ISrvMonAppStatsAlertMessage extends


        IRogNode, IRogMessage, IRogCopyableNode<ISrvMonAppStatsAlertMessage>, ISrvMonAlertEvent {




     void setEventTimestamp(Date value);

     Date getEventTimestamp();

     @JsonIgnore void setEventTimestampAsTimestamp(long value);

     @JsonIgnore long getEventTimestampAsTimestamp();

     void clearEventTimestamp();

     boolean hasEventTimestamp();



     @Deprecated void setTimestamp(long value);

     @Deprecated long getTimestamp();

     @Deprecated void clearTimestamp();

     @Deprecated boolean hasTimestamp();




     /**
      * The header node adds lend, getTo into a caller-supplied SrvMonXvmHeader, and take beyond
      * the usual set, get, has and clear.
      */
     void setXvmHeader(SrvMonXvmHeader value);

     void lendXvmHeader(SrvMonXvmHeader value);

     SrvMonXvmHeader getXvmHeader();

     void getXvmHeaderTo(SrvMonXvmHeader target);

     SrvMonXvmHeader takeXvmHeader();

     boolean hasXvmHeader();

     void clearXvmHeader();




     void setEventSource(String value);

     String getEventSource();

     @JsonIgnore void lendEventSource(XString value);

     @JsonIgnore void setEventSourceFrom(long value);

     @JsonIgnore <T extends XString> T getEventSourceTo(XString.Factory<T> factory);

     @JsonIgnore void setEventSourceFrom(XString value);

     @JsonIgnore void getEventSourceTo(XString target);

     @JsonIgnore XString getEventSourceUnsafe();

     void clearEventSource();

     boolean hasEventSource();




     void setMetricName(String value);

     String getMetricName();

     @JsonIgnore void lendMetricName(XString value);

     @JsonIgnore void setMetricNameFrom(long value);

     @JsonIgnore <T extends XString> T getMetricNameTo(XString.Factory<T> factory);

     @JsonIgnore void setMetricNameFrom(XString value);

     @JsonIgnore void getMetricNameTo(XString target);

     @JsonIgnore XString getMetricNameUnsafe();

     void clearMetricName();

     boolean hasMetricName();




     /**
      * Metric value and threshold are typed as String. A numeric reading such as 95.5 must
      * therefore be turned into text before set and parsed back after get.
      */
     void setMetricValue(String value);

     String getMetricValue();

     @JsonIgnore void lendMetricValue(XString value);

     @JsonIgnore void setMetricValueFrom(long value);

     @JsonIgnore <T extends XString> T getMetricValueTo(XString.Factory<T> factory);

     @JsonIgnore void setMetricValueFrom(XString value);

     @JsonIgnore void getMetricValueTo(XString target);

     @JsonIgnore XString getMetricValueUnsafe();

     void clearMetricValue();

     boolean hasMetricValue();




     void setMetricAlertThreshold(String value);

     String getMetricAlertThreshold();

     @JsonIgnore void lendMetricAlertThreshold(XString value);

     @JsonIgnore void setMetricAlertThresholdFrom(long value);

     @JsonIgnore <T extends XString> T getMetricAlertThresholdTo(XString.Factory<T> factory);

     @JsonIgnore void setMetricAlertThresholdFrom(XString value);

     @JsonIgnore void getMetricAlertThresholdTo(XString target);

     @JsonIgnore XString getMetricAlertThresholdUnsafe();

     void clearMetricAlertThreshold();

     boolean hasMetricAlertThreshold();




     void setAlertType(String value);

     String getAlertType();

     @JsonIgnore void lendAlertType(XString value);

     @JsonIgnore void setAlertTypeFrom(long value);

     @JsonIgnore <T extends XString> T getAlertTypeTo(XString.Factory<T> factory);

     @JsonIgnore void setAlertTypeFrom(XString value);

     @JsonIgnore void getAlertTypeTo(XString target);

     @JsonIgnore XString getAlertTypeUnsafe();

     void clearAlertType();

     boolean hasAlertType();








    /**
     * copy returns the concrete SrvMonAppStatsAlertMessage, and copyInto on the next line needs
     * that same concrete class as its target.
     */
    SrvMonAppStatsAlertMessage copy();

    void copyInto(SrvMonAppStatsAlertMessage target);
}
