package com.prilavia.query;

import com.prilavia.stats.IStats;

import java.util.List;

/**
 * QueryStats collect statistics about the runtime execution
 * of a query.
 */
public interface QueryStats extends IStats {

	/**
	 * Updates the internal counters, and prepares for further use.
	 */
	void compute();

	/**
	 * Gets the latencies for each step.
	 */
	List<? extends Latencies> getStepLatencies();

}
