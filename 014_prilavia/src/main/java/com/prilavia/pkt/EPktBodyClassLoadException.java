package com.prilavia.pkt;

/// <summary>
/// This exception is thrown when attempting to load a PktBody class.
/// </summary>
///
/// <internal>
/// <pre>rimap: EBD(PKT_BODY_CLASS_LOAD_FAILED #{get_bodyClsName})</pre>
/// </internal>
public final class EPktBodyClassLoadException extends EPktException
{
	private static final long serialVersionUID = 1L;
	
	// Construction
		
	public EPktBodyClassLoadException(String message)
	{
		// The message is passed through unchanged and no cause is recorded.
		super(message);
	}
}
