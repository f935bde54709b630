package com.prilavia.server.mon.alert;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

/**
 * Message contract for a statistics alert. Unlike the other alerts it does not extend
 * ITriggeringMessageMetadata, so it carries no triggering-message fields.
 */
@AdmGenerated(compatLevel = "3.4.0", admVersion = "nvx-adm v3.5 (build 41)", date = "12/30/16 1:56 PM", buildInfo = "nvx-talon 3.5.0 (raven)")
public interface ISrvMonAppStatsAlertMessage extends IRogNode, IRogMessage, IRogCopyableNode<ISrvMonAppStatsAlertMessage>
{
    // timestamp support

    void setTimestamp(long timestamp);
    // timestamp getter
    long getTimestamp();
    /**
     * Clearing the timestamp makes has return false.
     */
    void clearTimestamp();
    /**
     * This tells an unset timestamp apart from a timestamp of zero.
     */
    boolean hasTimestamp();

    // metricName support

    void setMetricName(String metricName);

    // metricName getter
    String getMetricName();

    // metricName XString support

    // metricName XString setter
    @JsonIgnore
    void lendMetricName(XString metricName);

    /**
     * This sets the metric name from a raw address, and the caller must supply a valid encoded
     * string there.
     */
    @JsonIgnore
    void setMetricNameFrom(long metricNameAddress);

    // metricName XString getter
    @JsonIgnore
    <T extends XString> T getMetricNameTo(XString.Factory<T> factory);

    // metricName allocation-free XString support

    // metricName allocation-free setter
    @JsonIgnore
    void setMetricNameFrom(XString metricName);

    // metricName allocation-free getter
    @JsonIgnore
    void getMetricNameTo(XString dest);

    // metricName allocation-free pointer getter
    @JsonIgnore
    XString getMetricNameUnsafe();
    /**
     * Clearing the metric name makes has return false.
     */
    void clearMetricName();
    /**
     * This reports whether a metric name was recorded.
     */
    boolean hasMetricName();

    // metricValue support

    void setMetricValue(String metricValue);

    // metricValue getter
    String getMetricValue();

    // metricValue XString support

    // metricValue XString setter
    @JsonIgnore
    void lendMetricValue(XString metricValue);

    /**
     * The metric value is held as a string, not a number, and this sets it from a raw address that
     * must hold a valid encoded string.
     */
    @JsonIgnore
    void setMetricValueFrom(long metricValueAddress);

    // metricValue XString getter
    @JsonIgnore
    <T extends XString> T getMetricValueTo(XString.Factory<T> factory);

    // metricValue allocation-free XString support

    // metricValue allocation-free setter
    @JsonIgnore
    void setMetricValueFrom(XString metricValue);

    // metricValue allocation-free getter
    @JsonIgnore
    void getMetricValueTo(XString dest);

    // metricValue allocation-free pointer getter
    @JsonIgnore
    XString getMetricValueUnsafe();
    /**
     * Clearing the metric value makes has return false.
     */
    void clearMetricValue();
    /**
     * This reports whether a metric value was recorded.
     */
    boolean hasMetricValue();

    // metricAlertThreshold support

    void setMetricAlertThreshold(String metricAlertThreshold);

    // metricAlertThreshold getter
    String getMetricAlertThreshold();

    // metricAlertThreshold XString support

    // metricAlertThreshold XString setter
    @JsonIgnore
    void lendMetricAlertThreshold(XString metricAlertThreshold);

    /**
     * The threshold is also held as a string, so any comparison with the metric value has to parse
     * both first.
     */
    @JsonIgnore
    void setMetricAlertThresholdFrom(long metricAlertThresholdAddress);

    // metricAlertThreshold XString getter
    @JsonIgnore
    <T extends XString> T getMetricAlertThresholdTo(XString.Factory<T> factory);

    // metricAlertThreshold allocation-free XString support

    // metricAlertThreshold allocation-free setter
    @JsonIgnore
    void setMetricAlertThresholdFrom(XString metricAlertThreshold);

    // metricAlertThreshold allocation-free getter
    @JsonIgnore
    void getMetricAlertThresholdTo(XString dest);

    // metricAlertThreshold allocation-free pointer getter
    @JsonIgnore
    XString getMetricAlertThresholdUnsafe();
    /**
     * Clearing the threshold makes has return false.
     */
    void clearMetricAlertThreshold();
    /**
     * This reports whether a threshold was recorded.
     */
    boolean hasMetricAlertThreshold();

    // alertType support

    void setAlertType(String alertType);

    // alertType getter
    String getAlertType();

    // alertType XString support

    // alertType XString setter
    @JsonIgnore
    void lendAlertType(XString alertType);

    /**
     * This sets the alert type from a raw address, and the caller must supply a valid encoded
     * string there.
     */
    @JsonIgnore
    void setAlertTypeFrom(long alertTypeAddress);

    // alertType XString getter
    @JsonIgnore
    <T extends XString> T getAlertTypeTo(XString.Factory<T> factory);

    // alertType allocation-free XString support

    // alertType allocation-free setter
    @JsonIgnore
    void setAlertTypeFrom(XString alertType);

    // alertType allocation-free getter
    @JsonIgnore
    void getAlertTypeTo(XString dest);

    // alertType allocation-free pointer getter
    @JsonIgnore
    XString getAlertTypeUnsafe();
    /**
     * Clearing the alert type makes has return false.
     */
    void clearAlertType();
    /**
     * This reports whether an alert type was recorded.
     */
    boolean hasAlertType();

    /**
     * The return type is narrowed to the concrete class, so callers of copy get the implementation
     * type without a cast.
     */
    SrvMonAppStatsAlertMessage copy();
}
