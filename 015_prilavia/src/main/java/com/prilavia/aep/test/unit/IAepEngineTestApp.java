package com.prilavia.aep.test.unit;

/**
 * Lets test harnesses reset application state between runs.
 */
public interface IAepEngineTestApp {

    /**
     * Clears the application state
     */
    public abstract void clear();

}
