package com.prilavia.ods;

/** Member control event signalling readiness to start the handshake. */
public interface IStoreMemberHandshakeStartReadyEvent extends IStoreMemberControlEvent
{
    /**
     * Obtains the binding member.
     * @return The member.
     */
	public IStoreMember getMember();
}
