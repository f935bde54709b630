package com.prilavia.emx;

/**
 * This class provides an EMX event interface for network socket read readiness operation
 */
public interface IEmxNwReadReadyEvent extends IEmxNwEvent
{
}
