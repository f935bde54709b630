/*
 * Lists the two application HA policies, each with a fixed integer code, plus lookups from a code
 * or its decimal string back to the constant.
 */
package com.prilavia.server.mon;

/**
 * Application HA policy.
 *
 */
public enum SrvMonAppHAPolicy
{
    EventSourcing (1)
    , StateReplication (2)
 ;

    public static final java.util.List<SrvMonAppHAPolicy> VALUES =
        java.util.Collections.unmodifiableList(java.util.Arrays.asList(
            SrvMonAppHAPolicy.values()));

	public static final SrvMonAppHAPolicy[] EMPTY_ARRAY = new SrvMonAppHAPolicy[0];
	
	/**
	 * Integer code of the constant, starting at 1 rather than at the ordinal.
	 */
	public final int val;
    
    private SrvMonAppHAPolicy(int val)
    {
        this.val = val;
    }
    
    /**
     * Accepts only 1 and 2, so callers can test a code before fromValue, which throws for any
     * other value.
     */
    public static final boolean hasValue(int val) 
    {
        switch (val)
        {
        case 1:
        case 2:
            return true;
        default: return false;
        }
    }
    
    public static final SrvMonAppHAPolicy fromValue(int val) 
    {
        switch (val)
        {
        case 1: return EventSourcing;
        case 2: return StateReplication;
        default:
            throw new IllegalArgumentException("invalid value: '" + val + "'");
        }
    }

	public static final SrvMonAppHAPolicy fromCode(int code)
	{
		return SrvMonAppHAPolicy.fromValue(code);
	}

	public static final SrvMonAppHAPolicy fromCodeString(String value)
	{
		// Parses a decimal string, so "2" gives StateReplication. A non-numeric string throws
		// NumberFormatException before any lookup.
		return SrvMonAppHAPolicy.fromCode(Integer.parseInt(value));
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
