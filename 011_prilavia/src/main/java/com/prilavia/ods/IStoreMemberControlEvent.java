package com.prilavia.ods;

/**
 * Marker for cluster membership control events
 */
public interface IStoreMemberControlEvent extends IStoreEvent {}
