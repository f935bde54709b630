package com.prilavia.link;

/**
 * 	Link endpoint marker interface. This interface is exposed to applications that wish to be in possession of an
 * 	endpoint but do not want to be exposed to its specific type.
 *
 */
public interface ILnkEndpoint {
	
	/**
	 * IO Flag indicating the dispatcher thread should be used for scheduling event dispatches
	 */
	public static final int IOFLAG_IMMEDIATE_DISPATCH = 0x01;

	/**
	 * IO Flag indicating asynchrony should be suppressed
	 */
	public static final int IOFLAG_NO_ASYNC = 0x02;
	
	/**
	 * IO Flag indicating flush should be suppressed
	 */
	public static final int IOFLAG_FLUSH_SUPPRESS = 0x08;
	
	/**
	 * IO Flag indicating flush should be forced
	 */
	public static final int IOFLAG_FLUSH_FORCE = 0x10;

	/**
	 * Leave flag indicating that if there were flushes in progress, they should be allowed
	 * to complete.
	 */
	public static final int LVFLAG_ALLOW_FLUSH_PENDING = 0x01;

	/**
	 * Leave flag suppressing an implicit close if this is the last user to leave
	 */
	public static final int LVFLAG_SUPPRESS_IMPLICT_CLOSE = 0x02;
}
