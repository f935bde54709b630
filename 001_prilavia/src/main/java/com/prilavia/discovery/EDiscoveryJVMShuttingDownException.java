package com.prilavia.discovery;

/**
 * The Discovery exception indicating that the JVM is shutting down.
 */
public class EDiscoveryJVMShuttingDownException extends RuntimeException
{
    /**
     * Creates a new instance
     */
    public EDiscoveryJVMShuttingDownException()
    {
        // Unchecked, so it can propagate through methods that do not declare EDiscoveryException.
        super("JVM is shutting down");
    }
}
