package com.prilavia.ods;

import com.prilavia.event.alert.IAlertEvent;

/// <summary>
/// Designates an alert-based binding event.
/// </summary>
public interface IStoreAlertEvent extends IStoreEvent, IAlertEvent
{   
}
