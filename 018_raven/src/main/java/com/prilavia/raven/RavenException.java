package com.prilavia.raven;

/**
 * Generic exception type for Raven specific exceptions
 */
public class RavenException extends Exception {
	private static final long serialVersionUID = 1L;

	/**
	 * Wraps a lower-level cause such as an IOException from Project.save().
	 */
	public RavenException(Throwable e) {
		super(e);
	}

	public RavenException(String str) {
		super(str);
	}
}
