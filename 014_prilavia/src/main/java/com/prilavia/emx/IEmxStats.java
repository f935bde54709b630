package com.prilavia.emx;

import com.prilavia.stats.IStats;

/**
 * Interface for Stats classes implemented on the EMX layer
 */
public interface IEmxStats extends IStats
{
}
