package com.prilavia.pkt;

/// <summary>
/// This exception is thrown when attempting to access one or more minor versions of a PktBody,
/// one or more of which is registered for a different packet type.
/// </summary>
///
/// <internal>
/// <pre>rimap: EBD(PKT_TYPE_MISMATCH "minor version #{get_typeNameActual}/#{get_typeNumActual} is registered for packet type #{get_typeNameExpected}/#{get_typeNumExpected}")</pre>
/// </internal>
public final class EPktTypeMismatchException extends EPktException
{
	private static final long serialVersionUID = 1L;

	// Construction
	
	public EPktTypeMismatchException(String message)
	{
		// The caller supplies the whole text, naming both the registered and the expected packet
		// type.
		super(message);
	}
}
