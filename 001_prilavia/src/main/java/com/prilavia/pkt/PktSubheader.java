package com.prilavia.pkt;

import java.nio.ByteBuffer;

/**
 * A base behaviour type for packet subheaders.
 * <p>
 * There are two versions of the headers, variable and fixed length. Each of these versions is backed
 * by a different internal implementation class where -
 * <ul>
 * <li>Variable length headers have a non-fixed length and must provide their length to the De-serialization
 * engine so that the engine knows how many bytes of data to reserve in the receive buffer.</li>
 * <li>Fixed length headers have user specified fixed lengths (in terms of bytes) within the packet.</li>
 * </ul>
 * <p>
 * Subheaders defined in this package -
 * <ul>
 * <li>PktSubheaderFMC is type 2</li>
 * <li>PktSubheaderFUC is type 3</li>
 * </ul>
 */
public abstract class PktSubheader extends PktBody {
    /**
     * Subheader version 1
     */
    public static final byte V1 = 1;

    /**
     * The current version of the subheader.
     */
    public static final byte VERSION = V1;

    /**
     * The length of the preamble, which is the subheader type (byte).
     */
    public final static int PREAMBLE_LENGTH_V1 = 1;
    /**
     * Subclass field offsets start after this preamble, which is the single type byte at offset 0.
     */
    public final static int PREAMBLE_LENGTH = PREAMBLE_LENGTH_V1;

    // fields
    private final static int TYPE_POS = 0;

    /**
     * Returns the type of the subheader at the supplied offset in a buffer.
     *
     * @param buffer the buffer to extract the subheader type from
     * @param pos the position where the subheader is.
     */
    public static final int getType(ByteBuffer buffer, int pos) {
        // The byte is sign-extended, so type values of 128 and above come back negative.
        return buffer.get(pos + TYPE_POS);
    }

    /**
     * Writes the subheader type into the buffer.
     */
    @Override
    protected void doSync() {
        buffer.put(TYPE_POS, (byte) type);
    }

    /**
     * Constructs a PktSubheader object.
     *
     * @param type the type of the subheader.
     * @param direct the direct flag passed on to the body.
     */
    protected PktSubheader(int type, boolean direct) {
        super(type, direct);
    }

    @Override
    protected final boolean copyOnSerialize(int policy) {
        // Policies 1 and 2 copy for subheaders; policy 3, the only other valid value, does not.
        return policy == 1
                || policy == 2;
    }

    @Override
    protected final boolean copyOnDeserialize(int policy) {
        return policy == 1
                || policy == 2;
    }

    /**
     * Returns the serialized length from a subheader held on the supplied buffer.
     *
     * @param buffer the buffer that holds the subheader and its data.
     * @param pos the position to start reading from in the buffer.
     *
     * @return the length of the subheader fields.
     */
    public abstract int getSerializedLength(ByteBuffer buffer, int pos);
}
