package com.prilavia.pkt;

/// <summary>
/// This exception is thrown when attempting to deserialize a packet, but the valid bytes in the
/// supplied buffer do not constitute a complete packet (indicated by the encoded length header
/// at the beginning of the packet).
/// </summary>
///
/// <internal>
/// <pre>rimap: EBD(PKT_DESERIALIZE_FAILED "incomplete packet/length mismatch (len=#{get_pktLen})" #{get_offset} #{get_bodyType} #{get_channelNum})</pre>
/// </internal>
public final class EPktIncompleteException extends EPktDeserializeException
{
	private static final long serialVersionUID = 1L;

	// Construction
	
	/// <internal>
	/// <pre>
	/// rimap: EFMT(EPktIncompleteException-2
	///             "valid bytes in a buffer (len=" numValidBytes ") do not constitute a complete packet (len=" packetLength ")");
	/// </pre>
	/// </internal>
	public EPktIncompleteException(int numValidBytes, int packetLength)
	{
		// Both values are byte counts. For example, (10, 24) gives "deserialization error: valid
		// bytes in a buffer (len=10) do not constitute a complete packet (len=24)".
		super("valid bytes in a buffer (len=" + numValidBytes + ") do not constitute a complete packet (len=" + packetLength + ")");
	}
}
