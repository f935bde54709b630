/*
 * Deprecated IOBuffer subclass. Its nested provider builds PktIOBuffer instances and arrays, and
 * its static factories call the matching IOBuffer factory and cast the result, so callers get a
 * PktIOBuffer or an InternalError.
 */
package com.prilavia.pkt;

import com.prilavia.io.IOBuffer;

@SuppressWarnings("deprecation")
@Deprecated // please use IOBuffer.create* or IOBuffer.createNative*
public final class PktIOBuffer extends IOBuffer {

    /**
     * Supplies PktIOBuffer objects for both single-buffer and array requests of the
     * IOBufferProvider contract.
     */
    private static class Provider implements IOBufferProvider {

        /* (non-Javadoc)
         * @see com.prilavia.io.IOBuffer.IOBufferProvider#create(int, boolean)
         */
        @Override
        public IOBuffer create(int capacity, boolean isNative) {
            return new PktIOBuffer(capacity, isNative);
        }

        /* (non-Javadoc)
         * @see com.prilavia.io.IOBuffer.IOBufferProvider#createArray(int)
         */
        @Override
        public IOBuffer[] createArray(int size) {
            return new PktIOBuffer[size];
        }
    }
    
    @Deprecated
    protected PktIOBuffer(int capacity, boolean isNative) {
        super(capacity, isNative);
    }

    @Deprecated
    public static PktIOBuffer create(int length, boolean isNative) {
        try {
            // The cast succeeds only when IOBuffer.create returned a PktIOBuffer; any other
            // subclass raises ClassCastException, rethrown here as InternalError.
            return (PktIOBuffer)IOBuffer.create(length, isNative);
        }
        catch(ClassCastException cce) {
            throw new InternalError("Usage of PktIOBuffer is not supported!");
        }
    }

    @Deprecated
    public static PktIOBuffer createNative(int length) {
        try {
            // Same cast rule as create, applied to the native-buffer factory.
            return (PktIOBuffer)IOBuffer.createNative(length);
        }
        catch(ClassCastException cce) {
            throw new InternalError("Usage of PktIOBuffer is not supported!");
        }
    }
}
