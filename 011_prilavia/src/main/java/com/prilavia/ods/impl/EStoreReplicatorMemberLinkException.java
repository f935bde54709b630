/*
 * An OdsException subtype for store replicator member link failures, built from either a message
 * or a cause.
 */
package com.prilavia.ods.impl;

import com.prilavia.ods.OdsException;

/**
 * Store binding member link problems.
 */
public final class EStoreReplicatorMemberLinkException extends OdsException {

	private static final long serialVersionUID = 1L;

	public EStoreReplicatorMemberLinkException(String message) {
		super(message);
	}

	public EStoreReplicatorMemberLinkException(Throwable cause) {
		super(cause);
	}
}
