/*
 * Single-method callback that receives store events; bindings expose their installed handler.
 */
package com.prilavia.ods;

public interface IStoreEventHandler 
{
	public void onEvent(IStoreEvent event);
}
