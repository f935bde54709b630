package com.prilavia.adm.runtime;

/*****************************************************************************
 * EAdmCompatibilityException is thrown when ADM objects are used with mismatched compatibility levels
 *****************************************************************************/
public class EAdmCompatibilityException extends RuntimeException
{
    /** Generated serialization id */
    private static final long serialVersionUID = 1L;

    /*************************************************************************
     * Creates a new EAdmCompatibilityException
     * @param msg The error message
     *************************************************************************/
    public EAdmCompatibilityException(String msg)
    {
        // Unchecked, so callers of assertRuntimeCompatibility need not declare it. The message
        // names the class, both compatibility levels and the platform version.
        super(msg);
    }
}
