/*
 * Lists the three application roles, each with a fixed integer code, plus lookups from a code or
 * its decimal string back to the constant.
 */
package com.prilavia.server.mon;

/**
 * Application role.
 *
 */
public enum SrvMonAppRole
{
    Primary (1)
    , Backup (2)
    , Standalone (3)
 ;

    public static final java.util.List<SrvMonAppRole> VALUES =
        java.util.Collections.unmodifiableList(java.util.Arrays.asList(
            SrvMonAppRole.values()));

	public static final SrvMonAppRole[] EMPTY_ARRAY = new SrvMonAppRole[0];
	
	/**
	 * Integer code of the constant, starting at 1 rather than at the ordinal.
	 */
	public final int val;
    
    private SrvMonAppRole(int val)
    {
        this.val = val;
    }
    
    /**
     * Accepts only 1, 2 and 3, so callers can test a code before fromValue, which throws for any
     * other value.
     */
    public static final boolean hasValue(int val) 
    {
        switch (val)
        {
        case 1:
        case 2:
        case 3:
            return true;
        default: return false;
        }
    }
    
    public static final SrvMonAppRole fromValue(int val) 
    {
        switch (val)
        {
        case 1: return Primary;
        case 2: return Backup;
        case 3: return Standalone;
        default:
            throw new IllegalArgumentException("invalid value: '" + val + "'");
        }
    }

	public static final SrvMonAppRole fromCode(int code)
	{
		return SrvMonAppRole.fromValue(code);
	}

	public static final SrvMonAppRole fromCodeString(String value)
	{
		// Parses a decimal string, so "3" gives Standalone. A non-numeric string throws
		// NumberFormatException before any lookup.
		return SrvMonAppRole.fromCode(Integer.parseInt(value));
	}

	public static final Class<?> getCodeType()
	{
		return Integer.class;
	}

	public final String getCodeString()
	{
		return String.valueOf(this.val);
	}

}
