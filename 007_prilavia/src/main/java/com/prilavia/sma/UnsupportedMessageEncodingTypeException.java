/*
 * Checked exception whose message always reports an unsupported message content encoding type.
 */
package com.prilavia.sma;

public class UnsupportedMessageEncodingTypeException extends SmaException {

    public UnsupportedMessageEncodingTypeException() {
        super("unsupported message content encoding type");
    }
}
