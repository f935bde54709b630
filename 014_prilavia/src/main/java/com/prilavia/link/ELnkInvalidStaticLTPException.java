/*
 * Checked link exception naming a rejected static LTP, with a configuration hint.
 */
package com.prilavia.link;

public final class ELnkInvalidStaticLTPException extends ELnkException {

	public ELnkInvalidStaticLTPException(String ltp) {
		super("invalid static LTP [" + ltp + "] (Have the static LTPs been configured correctly?");
	}

}
