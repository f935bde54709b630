package com.prilavia.pkt;

/// <summary>
/// This exception is thrown when attempting to reference an invalid packet type identified by
/// either type name or numeric packet type.
/// </summary>
///
/// <internal>
/// <pre>
/// rimap: EBD(PKT_INVALID_TYPE #{get_typeName} #{get_typeNum})
/// </pre>
/// </internal>
public final class EPktTypeInvalidException extends EPktException
{
	private static final long serialVersionUID = 1L;
	
	// Construction

	/// <internal>
	/// <pre>
	/// rimap: EFMT(EPktTypeInvalidException "invalid packet type [" typeName "]");
	/// </pre>
	///
	/// <pre>
	/// rimap: EFMT(EPktTypeInvalidException "invalid packet type [#" typeNum "]");
	/// </pre>
	/// </internal>
	public EPktTypeInvalidException(String typeName)
	{
		// Lookup by type name; the name appears bracketed as given.
		super("invalid packet type [" + typeName + "]");
	}

	public EPktTypeInvalidException(int typeNum)
	{
		// The '#' marks a numeric type apart from a name; for example, 300 gives "invalid packet
		// type [#300]".
		super("invalid packet type [#" + typeNum + "]");
	}	
}
