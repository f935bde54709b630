package com.prilavia.emx;

/** 
 * This class provides an EMX event interface for asynchronous user events 
 */
public interface IEmxUserEvent extends IEmxEvent
{
}
