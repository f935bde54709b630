package com.prilavia.pkt;

/// <summary>
/// This exception is thrown when attempting to access PktBody instances across multiple versions
/// with invalid version number ranges (e.g. beyond the max minor version for the packet type.
/// </summary>
///
/// <internal>
/// <pre>rimap: EBD(PKT_VERSION_INVALID "invalid version #{get_version} (max version is #{get_versionMax} for #{get_typeNameActual}/#{get_typeNumActual})")</pre>
/// </internal>
public final class EPktVersionInvalidException extends EPktException
{
	private static final long serialVersionUID = 1L;

	// Construction
	
	public EPktVersionInvalidException(String message)
	{
		// The caller supplies the whole text, including the offending version and the allowed
		// maximum.
		super(message);
	}
}
