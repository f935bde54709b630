package com.prilavia.pkt.types;

import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktBodyVariable;

import java.util.Properties;

/**
 * PktBody for recording checkpoint user state.
 */
public class PktBodyRecoveryLogCheckpointState extends PktBodyVariable {

    // The length of checkpoint state bytes
    private short   stateLen;
    /**
     * Offset of the two-byte length field, which always sits at the start of the body.
     */
    private int     STATELEN_POS;
    
    // The raw checkpoint state bytes
    private byte[]  state;
    /**
     * Offset of the state bytes; always two bytes past STATELEN_POS.
     */
    private int     STATE_POS;
    
    /**
     * Set once the body has been deserialized, after which setState is refused.
     */
    private boolean readOnly;
    
    /**
     * Creates a new PktBodyRecoveryLogCheckpointState instance.
     */
    private PktBodyRecoveryLogCheckpointState(final Properties props, final boolean unsafe) {
        // Body type 261 identifies checkpoint state; props is accepted but not used here.
        super(261, unsafe);
    }

    /**
     * Creates a new checkpoint state body.
     */
    public static PktBody create(final Properties props) {
        return new PktBodyRecoveryLogCheckpointState(props, false);
    }
    
    /**
     * Creates a new checkpoint state body.
     */
    public static PktBody create() {
        return PktBodyRecoveryLogCheckpointState.create(null);
    }
    
    private final void updateFieldOffsets() {
        STATELEN_POS = 0;
        STATE_POS = STATELEN_POS + 2;
    }
    
    private final void init() {
        stateLen = 0;
        state = null;
        updateFieldOffsets();
        readOnly = false;
    }
    
    /**
     * Initializes state from buffer. The state bytes are only read when
     * initIfNull is set; otherwise only the length is read.
     */
    private final void initStateFromBuffer(final boolean initIfNull) {
        // Only reads from the buffer when no state has been cached yet, so a value set locally is
        // never overwritten.
        if (state == null) {
            // Without initIfNull the length is refreshed but state stays null, so getState on an
            // unread body returns null.
            stateLen = buffer.getShort(STATELEN_POS);
            if (initIfNull) {
                // A stored length of zero means no state, so no array is allocated.
                if (stateLen == 0) {
                    state = null;
                } else {
                    state = new byte[stateLen];
                    buffer.getTo(STATE_POS, state, 0, stateLen);
                }
            }
        }
    }
    
    @Override
    public final void initialize() {
        init();
    }

    @Override
    protected final boolean isResettable() {
        return true;
    }
    
    @Override
    protected final void doReset() {
        super.doReset();
        init();
    }
    
    @Override
    public final int doGetSerializedLength() {
        // Two bytes of length followed by the state, e.g. a 5-byte state gives 7.
        return 2 + stateLen;
    }
    
    @Override
    public final void postDeserialize(final int length) {
        // The bytes are copied out eagerly here because the body becomes read-only from this
        // point.
        initStateFromBuffer(true);
        readOnly = true;
    }
    
    /**
     * Sets the checkpoint state to the given value.
     *
     * @param state The checkpoint state.
     */
    public final void setState(final String state) {
        if (readOnly) throw new IllegalStateException("body is ready only");
        // An empty string is rejected because length zero is how null is encoded.
        if (state != null && state.length() == 0) throw new IllegalArgumentException("state cannot be an empty string");
        
        if (state == null) {
            this.state = null;
            stateLen = 0;
        } else { 
            final byte[] bytes;
            try {
                bytes = state.getBytes("UTF-8");
            } catch (Exception ex) {
                throw new RuntimeException(ex);
            }
            // The length is stored as a short, so an encoding over 32767 bytes is refused.
            if (bytes.length > Short.MAX_VALUE) throw new IllegalArgumentException("state is too long");
            this.state = bytes;
            stateLen = (short)bytes.length;
        }
        updateFieldOffsets();
        // The length is always written, so clearing to null leaves a zero length in the buffer.
        buffer.putShort(STATELEN_POS, stateLen);
        if (this.state != null) buffer.putFrom(STATE_POS, this.state, 0, stateLen);
    }
    
    /**
     * Gets the checkpoint state.
     * 
     * @return The checkpoint state
     */
    public final String getState() {
        if (state == null) {
            initStateFromBuffer(false);
        }
        if (state == null) return null;
        try {
            return new String(state, "UTF-8");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
    
    /**
     * For debugging.
     */
    @Override
    public final String toString() {
        return "<state=" + getState() + ">";
    }
}
