/*
 * Lists the replicator operations as enum constants, whose ordinals follow declaration order, so
 * inserting or reordering a constant shifts the ordinal of every later one.
 */
package com.prilavia.ods;

public enum StoreReplicatorOperation {
	Open,
	HandleEntityAdd,
	HandleEntityRemove,
	ProcessMemberFound,
	ProcessMemberConnect,
	ProcessMemberConnectReply,
	StartMemberHandshake,
	ProcessMemberHandshakePrimaryHello,
	ProcessMemberHandshakeBackupHello,
	StartMemberInit,
	SendMemberInitEntry,
	CompleteMemberInit,
	ProcessMemberTableOpenWaitCompletion,
	CommitStart,
	CommitEntryPut,
	CommitEntryUpdate,
	CommitEntryRemove,
	CommitEntrySend,
	CommitEnd,
	ProcessMemberLost,
	Fail,
	Close
}
