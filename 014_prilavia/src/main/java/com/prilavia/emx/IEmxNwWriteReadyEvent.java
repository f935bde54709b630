package com.prilavia.emx;

/**
 * This class provides an EMX event interface for network socket write readiness operation
 */
public interface IEmxNwWriteReadyEvent extends IEmxNwEvent
{
}
