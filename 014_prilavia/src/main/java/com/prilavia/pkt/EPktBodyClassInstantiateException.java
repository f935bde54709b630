package com.prilavia.pkt;

/// <summary>
/// This exception is thrown when an attempt is made to construct an instance of a PktBody.
/// </summary>
///
/// <internal>
/// <pre>rimap: EBD(PKT_BODY_CLASS_INSTANTIATE_FAILED #{get_bodyClsName})</pre>
/// </internal>
public final class EPktBodyClassInstantiateException extends EPktException
{
	private static final long serialVersionUID = 1L;

	// Construction

	public EPktBodyClassInstantiateException(Throwable cause)
	{
		// The underlying instantiation failure is kept as the cause, and the message is derived
		// from it.
		super(cause);
	}
	
	public EPktBodyClassInstantiateException(String message)
	{
		super(message);
	}
}
