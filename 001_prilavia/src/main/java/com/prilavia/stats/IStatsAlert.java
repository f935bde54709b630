package com.prilavia.stats;

/**
 * An alert raised when a statistics metric crosses its alert threshold, or comes back.
 */
public interface IStatsAlert {
	/**
	 * The alert types
	 */
	public enum Type {
		/**
		 * Abated: the metric came back within its threshold after an alert.
		 */
		AboveThreshold, BelowThreshold, Abated
	}

	public IStats getSource();

	public String getMetricName();

	public Object getMetricValue();

	public Object getMetricAlertThreshold();

	public Type getType();
}
