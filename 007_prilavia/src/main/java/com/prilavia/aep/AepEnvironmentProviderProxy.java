package com.prilavia.aep;

import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyAepEnvironmentDataPacket;
import com.prilavia.rog.IRogMessage;

import java.nio.ByteBuffer;

/**
 * Stands between the engine and one registered {@link IAepEnvironmentProvider}: records the
 * provider's data into an {@link AepEnvironmentData} message on the primary and plays such a
 * message back on the backup. The provider's id is carried in the message so that the backup
 * hands it to the same provider.
 */
final class AepEnvironmentProviderProxy implements IAepEnvironmentProvider.BufferManager {
    private final int id;
    private final IAepEnvironmentProvider provider;
    private AepEnvironmentData data;
    private PktBodyAepEnvironmentDataPacket body;
    private ByteBuffer buffer;
    private int dataStart;
    private boolean inRecord;
    private boolean inPlayback;

    AepEnvironmentProviderProxy(final int id, final IAepEnvironmentProvider provider) {
        this.id = id;
        this.provider = provider;
        // Registered at construction, so the provider's resize calls reach this proxy.
        provider.setBufferManager(this);
    }

    /**
     * @return The id of the provider whose data the message carries, or -1 if the message is not
     *         environment data.
     */
    static int getId(final IRogMessage message) {
        if (!(message instanceof AepEnvironmentData)) {
            return -1;
        }
        // Reads the provider id from the message's serialized body.
        return bodyOf((AepEnvironmentData)message).getProviderId();
    }

    private static PktBodyAepEnvironmentDataPacket bodyOf(final AepEnvironmentData data) {
        final PktPacket packet = data.serializeToPacket();
        try {
            return (PktBodyAepEnvironmentDataPacket)packet.getBody();
        } finally {
            packet.dispose();
        }
    }

    final int getId() {
        return id;
    }

    final boolean inRecord() {
        return inRecord;
    }

    final boolean inPlayback() {
        return inPlayback;
    }

    final void startRecording() {
        data = AepEnvironmentData.create();
        body = bodyOf(data);
        body.setProviderId((short)id);
        buffer = body.getDataBufferForRecord();
        // The start is kept so the recorded length counts only what the provider writes after it.
        dataStart = buffer.position();
        inRecord = true;
        provider.onTransactionStart(buffer, IAepEnvironmentProvider.TransactionAction.Record);
    }

    @Override
    public final ByteBuffer resize(final int len) {
        if (!inRecord) {
            // Resizing is allowed only between startRecording() and endRecording().
            throw new IllegalStateException("environment provider buffer can only be resized while recording");
        }
        // The body hands back a new buffer, and the provider must write to the returned one from
        // then on.
        buffer = body.resize(len);
        return buffer;
    }

    /**
     * @return The message holding what the provider recorded in this transaction.
     */
    final IRogMessage endRecording() {
        try {
            // The provider ends first, so its last writes count toward the length.
            provider.onTransactionEnd();
            body.setDataLength(buffer.position() - dataStart);
            return data;
        } finally {
            // Runs even when the provider throws, so the next startRecording() starts fresh. The
            // message was already taken as the return value before data is cleared.
            inRecord = false;
            data = null;
            body = null;
            buffer = null;
        }
    }

    final void startPlayback(final IRogMessage message) {
        inPlayback = true;
        // The message must be an AepEnvironmentData, or the cast throws ClassCastException.
        provider.onTransactionStart(bodyOf((AepEnvironmentData)message).getDataBufferForPlayback(), IAepEnvironmentProvider.TransactionAction.Playback);
    }

    final void endPlayback() {
        inPlayback = false;
        provider.onTransactionEnd();
    }

    final void close() {
        provider.close();
    }
}
