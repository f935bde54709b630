package com.prilavia.pkt;

/// <summary>
/// This exception is thrown when the body of a packet cannot be serialized.
/// </summary>
///
/// <internal>
/// <pre>rimap: EBD(PKT_BODY_SERIALIZE_FAILED #{get_what} #{get_byte_count} #{get_bodyType})</pre>
/// </internal>
public final class EPktSerializeException extends EPktException
{
	private static final long serialVersionUID = 1L;
	
	// Construction
	
	/// <internal><pre>rimap: EBD(PktSerializeException what)</pre></internal>
	public EPktSerializeException(String message)
	{
		// The message is used as given; unlike deserialize errors, no prefix is added.
		super(message);
	}
}
