package com.prilavia.pkt;

/// <summary>
/// This exception is thrown when the body of a packet cannot be deserialized due to
/// corruption of supplied data (e.g. corrupt stream of bytes).
/// </summary>
///
/// <internal>
/// <pre>rimap: EBD(PKT_BODY_DESERIALIZE_FAILED "corrupt body stream [#{get_what}]" #{get_offset} 4294967295)</pre>
/// </internal>
public final class EPktCorruptException extends EPktDeserializeException
{
	private static final long serialVersionUID = 1L;

	// Construction

	/// <internal><pre>rimap: EFMT(EPktCorruprException "corrupt data stream [" what "]")</pre></internal>
	public EPktCorruptException(String message)
	{
		// The text is wrapped twice, because the parent adds its own prefix: "deserialization
		// error: corrupt data stream [x]".
		super("corrupt data stream [" + message + "]");
	}
}
