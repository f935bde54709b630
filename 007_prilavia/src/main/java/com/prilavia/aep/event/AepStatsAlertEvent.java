/*
 * Defines an alert event with type code 541 that carries a metric name, its value, its alert
 * threshold and the alert type. create takes an instance for that code from the event factory,
 * casts it and passes the four values to init in that order. reset nulls all four after the
 * superclass reset. toString lists them after the superclass text.
 */
package com.prilavia.aep.event;

import com.prilavia.event.Event;
import com.prilavia.event.EventFactory;
import com.prilavia.event.alert.AlertEvent;
import com.prilavia.stats.IStatsAlert;
import java.util.Properties;

/**
 * Event that is emitted when a stat crossed its alert threshold
 */
public final class AepStatsAlertEvent extends AlertEvent {
	private String metricName;
	/**
	 * The value and the threshold are plain Object, so any boxed number or other object fits.
	 * Nothing in this class compares them or checks that they share a type.
	 */
	private Object metricValue;
	private Object metricAlertThreshold;
	private IStatsAlert.Type alertType;

	private AepStatsAlertEvent() {
		super((short)541);
	}

	// Creates a blank instance
	public static Event create(Properties props) {
		return new AepStatsAlertEvent();
	}

	/**
	 * @return A usable AepStatsAlertEvent instance.
	 */
	public static AepStatsAlertEvent create(final String metricName, final Object metricValue, final Object metricAlertThreshold, final IStatsAlert.Type alertType) {
		// The cast relies on the factory returning this class for 541, the same code given to the
		// constructor.
		return ((AepStatsAlertEvent)EventFactory.getInstance().createEvent((short)541)).init(metricName, metricValue, metricAlertThreshold, alertType);
	}

	private final AepStatsAlertEvent init(final String metricName, final Object metricValue, final Object metricAlertThreshold, final IStatsAlert.Type alertType) {
		super.init(null);
		this.metricName = metricName;
		this.metricValue = metricValue;
		this.metricAlertThreshold = metricAlertThreshold;
		this.alertType = alertType;
		return this;
	}

	@Override
	protected final void reset() {
		super.reset();
		this.metricName = null;
		this.metricValue = null;
		this.metricAlertThreshold = null;
		this.alertType = null;
	}

	public final String getMetricName() {
		return metricName;
	}

	public final Object getMetricValue() {
		return metricValue;
	}

	public final Object getMetricAlertThreshold() {
		return metricAlertThreshold;
	}

	public final IStatsAlert.Type getAlertType() {
		return alertType;
	}

	@Override
	public String toString() {
		// Concatenation uses each object's toString and prints a null field as "null".
		return "[event=STATS_ALERT, " + super.toString() + ", " + "metricName=" + metricName + ", " + "metricValue=" + metricValue + ", " + "metricAlertThreshold=" + metricAlertThreshold + ", " + "alertType=" + alertType + "]";
	}
}
