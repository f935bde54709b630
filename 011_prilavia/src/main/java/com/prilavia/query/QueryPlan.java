package com.prilavia.query;

import com.prilavia.stats.IStats;

import java.util.List;

/**
 * A QueryPlan is the result of a query planner execution.
 */
public interface QueryPlan {

    /**
     * Gets the steps of this plan.
     */
    List<? extends Step> getSteps();

    /**
     * Gets the stats of the query this plan belongs to.
     */
    QueryStats getQueryStats();

    /**
     * A Step is an element of a query plan. Any collection of steps that
     * participate in a plan produces a query result.
     */
    public interface Step {

        /**
         * Gets the step name. E.g. "Fetch(ID(1))".
         * 
         * @return the step name.
         */
        String getName();

        /**
         * Gets the latencies for this particular step.
         * 
         * @return the latencies of this step.
         */
        IStats.Latencies getLatencies();

        /**
         * Gets the context-sensitive description.
         * 
         * @return the context-sensitive description.
         */
        String description();
    }
}
