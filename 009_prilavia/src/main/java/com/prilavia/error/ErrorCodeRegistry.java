package com.prilavia.error;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Keeps track of registered error codes and their error descriptions.
 */
public final class ErrorCodeRegistry extends ErrorObject
{

    /**
     * Represents an error descriptor.
     */
    public static final class ErrorDescriptor
    {

        /** Error code. */
        public final int errorCode;

        /** Error description. */
        public final String errorDescription;

        /**
         * Constructs an error descriptor for the specified error code/description pair.
         *
         * @param errorCode the error code.
         * @param errorDescription the error description.
         */
        public ErrorDescriptor(
            final int errorCode,
            final String errorDescription
        ) {
            super();
            this.errorCode = errorCode;
            this.errorDescription = errorDescription;
        }
    }

    /**
     * Created eagerly when the class loads, so NOERROR is registered before any lookup.
     */
    private static final ErrorCodeRegistry instance = new ErrorCodeRegistry();

    /**
     * Guarded by its own monitor in both registration and lookup.
     */
    private final HashMap<Integer,ErrorDescriptor> errorTable =
        new HashMap<Integer,ErrorDescriptor>();

    /** Core error code base. */
    public static final int CORE_BEGIN = 0;

    /** Core error code max count. */
    public static final int CORE_MAX_COUNT = 2048;

    /** Packet error code base. */
    public static final int PACKET_BEGIN = (CORE_BEGIN + CORE_MAX_COUNT);

    /** Packet error code max count. */
    public static final int PACKET_MAX_COUNT = 2048;

    /* Generic errors */

    /** No error */
    public static final int NOERROR = (CORE_BEGIN + 0);

    /*
     * Prevent outside creation.
     */
    private ErrorCodeRegistry() {
        // The superclass constructor reads the error configuration, so creating the registry also
        // loads that configuration.
        super();

        final HashSet<ErrorDescriptor> descriptors = new HashSet<ErrorDescriptor>();
        descriptors.add(new ErrorDescriptor(NOERROR, "no error"));

        // Registered through the same path as outside callers so the table is only written under
        // its lock.
        registerErrorDescriptors(descriptors);
    }

    /**
     * Gets the registry instance.
     *
     * @return the registry instance.
     */
    public static final ErrorCodeRegistry getInstance() {
        return instance;
    }

    /**
     * Registers the supplied error descriptors under their error codes.
     *
     * @param errors the error descriptors to register.
     */
    public final void registerErrorDescriptors(
        final Set<ErrorDescriptor> errors
    ) {
        ErrorDescriptor descriptor;
        // A whole set is added under one lock, so a reader never sees it half registered.
        synchronized (errorTable) {
            for (
                Iterator<ErrorDescriptor> i = errors.iterator();
                i.hasNext();
            ) {
                descriptor = i.next();
                // A later descriptor with the same code replaces the earlier one.
                errorTable.put(descriptor.errorCode, descriptor);
            }
        }
    }

    /**
     * Gets the error descriptor registered for the supplied error code.
     *
     * @param errorCode the error code whose descriptor is to be returned.
     *
     * @return the error descriptor for the error code.
     *
     * @throws EErrorUnknownErrorException
     *      Thrown if an error descriptor is not assigned to the specified error.
     */
    public final ErrorDescriptor getErrorDescriptor(
        final int errorCode
    ) throws EErrorUnknownErrorException {
        ErrorDescriptor descriptor;
        synchronized (errorTable) {
            descriptor = errorTable.get(errorCode);
            // A missing code is an error here rather than a null result.
            if (descriptor == null) {
                throw new EErrorUnknownErrorException(errorCode);
            }
        }
        return descriptor;
    }

}
