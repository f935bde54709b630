package com.prilavia.error;

/**
 * Exception that may occur while translating error codes to error messages.
 */
public final class EErrorUnknownErrorException extends EErrorException {

    /**
     * The unrecognised code is put into the message so it can be seen in logs.
     */
    public EErrorUnknownErrorException(
        int errorCode
        ) {
        super("Unknown error code [" + errorCode + "]");
    }
}
