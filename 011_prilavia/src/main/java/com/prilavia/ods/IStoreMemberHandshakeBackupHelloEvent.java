package com.prilavia.ods;

/** Member control event for a backup handshake hello. */
public interface IStoreMemberHandshakeBackupHelloEvent extends IStoreMemberControlEvent
{
    /**
     * Obtains the binding member.
     * @return The member.
     */
	public IStoreMember getMember();

    /**
     * Obtains the last committed transaction ID.
     * @return The transaction ID.
     */
	public long getLastCommittedTransactionId();
}
