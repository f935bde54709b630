/*
 * Alert event type that declares no members beyond its alert event parent.
 */
package com.prilavia.ods;

public interface IStoreTransactionLogRepairedEvent extends IStoreAlertEvent {
}
