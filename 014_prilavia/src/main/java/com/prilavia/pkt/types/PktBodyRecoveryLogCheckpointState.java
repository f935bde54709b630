package com.prilavia.pkt.types;

import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktBodyVariable;

import java.util.Properties;

/**
 * <tt>RecoveryLogCheckpointStatePacket</tt>s form the body of the {@link PktBodyTypesBase#RECOVERY_LOG_CHECKPOINT_STATE}
 * packet type.
 * <P>
 * The <tt>RECOVERY_LOG_CHECKPOINT_STATE</tt> packet is a simple body type used by applications to store their
 * application state during checkpoints.
 */
public class PktBodyRecoveryLogCheckpointState extends PktBodyVariable
{
    /**
     * Layout is a 2-byte state length at offset 0, then the UTF-8 state bytes at offset 2.
     */
    private int STATELEN_POS;
    private int STATE_POS;

    private short stateLen;
    private byte[] state;

    private boolean readOnly;

    private PktBodyRecoveryLogCheckpointState(Properties props)
    {
        super(PktBodyTypesBase.RECOVERY_LOG_CHECKPOINT_STATE);
    }

    /**
     * A {@link PktBodyFactory} that can be used to create {@link PktBodyRecoveryLogCheckpointState} instances.
     */
    public static PktBody create(Properties props) { return new PktBodyRecoveryLogCheckpointState(props); }

    /**
     * A {@link PktBodyFactory} that can be used to create {@link PktBodyRecoveryLogCheckpointState} instances.
     */
    public static PktBody create() { return create(null); }

    private final void updateFieldOffsets()
    {
        STATELEN_POS = 0;
        STATE_POS = STATELEN_POS +
                2;
    }

    private final void resetFields()
    {
        stateLen = 0;
        state = null;

        updateFieldOffsets();

        readOnly = false;
    }

    /**
     * Reads the length prefix and, only when onlyOffset is true, copies the state bytes; a length
     * of 0 leaves state null.
     */
    private final void initStateFromBuffer(boolean onlyOffset)
    {
        if (state == null) {
            stateLen = buffer.getShort(STATELEN_POS);
            if (onlyOffset) {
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
    public final void initialize() { resetFields(); }

    @Override
    protected final boolean isResettable() { return true; }

    @Override
    protected final void doReset()
    {
        super.doReset();
        resetFields();
    }

    @Override
    public final int doGetSerializedLength()
    {
        // 2-byte length prefix plus the state bytes; a null state serializes as 2 bytes.
        return 2 + stateLen;
    }

    @Override
    public final void postDeserialize(int len)
    {
        // A deserialized body is frozen: setState throws afterwards.
        initStateFromBuffer(true);
        readOnly = true;
    }

    /**
     * Sets the application-defined checkpoint state.
     *
     * @param state The application-defined checkpoint state, which can be <tt>null</tt> if the application
     *              does not want to store any state.
     */
    public final void setState(String state)
    {
        if (readOnly) {
            throw new IllegalStateException("body is ready only");
        } else if (state != null && state.length() == 0) {
            // An empty string is rejected because length 0 already encodes null.
            throw new IllegalArgumentException("state cannot be an empty string");
        }
        if (state == null) {
            this.state = null;
            stateLen = 0;
        } else {
            final byte[] bytes;
            try {
                bytes = state.getBytes("UTF-8");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // The length is stored as a short, so state longer than 32767 UTF-8 bytes is refused.
            if (bytes.length > Short.MAX_VALUE) {
                throw new IllegalArgumentException("state is too long");
            }
            this.state = bytes;
            this.stateLen = (short)bytes.length;
        }

        updateFieldOffsets();

        buffer.putShort(STATELEN_POS, stateLen);
        if (this.state != null) {
            buffer.putFrom(STATE_POS, this.state, 0, stateLen);
        }
    }

    /**
     * Gets the application-defined checkpoint state.
     *
     * @return The application-defined checkpoint state.
     */
    public final String getState()
    {
        if (state == null) {
            // Only the length is reread here, so state stays null and null is returned unless
            // postDeserialize loaded the bytes.
            initStateFromBuffer(false);
        }

        if (state == null) {
            return null;
        } else {
            try {
                return new String(state, "UTF-8");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * {@inheritDoc}
     * <P>
     * <RecoveryLogCheckpointStatePacket string format: <state=<i>state</i>>>
     */
    @Override
    public final String toString() { return "<state=" + getState() + ">"; }
}
