package com.prilavia.ods;

/** Member control event for the completion of a table open wait. */
public interface IStoreMemberTableOpenWaitCompletionEvent extends IStoreMemberControlEvent {
    // this iface has no properties
}
