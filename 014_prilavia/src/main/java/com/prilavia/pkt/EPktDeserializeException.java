package com.prilavia.pkt;

/// <summary>
/// This rumi exception is thrown when the body of a packet cannot be deserialized.
/// </summary>
///
/// <internal>
/// <pre>rimap: EBD(PKT_BODY_DESERIALIZE_FAILED #{get_what} #{get_offset} #{get_bodyType})</pre>
/// </internal>
public class EPktDeserializeException extends EPktException
{
	private static final long serialVersionUID = 1L;

	// Construction

	/// <internal><pre>rimap: EFMT(EPktDeserializeException "deserialization error: " what)</pre></internal>
	public EPktDeserializeException(String message)
	{
		// Every message gets this prefix, including those of subclasses that add their own
		// wrapping first.
		super("deserialization error: " + message);
	}
}
