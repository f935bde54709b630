package com.prilavia.emx;

/**
 * Used to expose statistics for an {@link IEmxDispatcher}
 * 
 * @ha.category internal
 */
public interface IEmxDispatcherStats extends IEmxStats {
}
