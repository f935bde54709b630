package com.prilavia.pkt;

/// <summary>
/// This exceptions is thrown when the body of a packet cannot be serialized. The offending
/// implementation of IPktBody did not manage to write its object bits into the provided buffer.
/// </summary>
///
/// <internal>
/// <pre>rimap: EBD(PKT_BODY_SERIALIZE_FAILED "end of buffer" #{get_byte_count} #{get_bodyType})</pre>
/// </internal>
public final class EPktEOBException extends EPktException
{
	private static final long serialVersionUID = 1L;
	
	// Construction

	/// <internal><pre>rimap: EBD(PktEOBException "end of buffer")</pre></internal>
	public EPktEOBException()
	{
		// Fixed message with no cause, and no count of the bytes that did not fit.
		super("end of buffer");
	}
}
