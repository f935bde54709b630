package com.prilavia.sma;

import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XString;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.util.UtlBuffer;
import com.prilavia.util.UtlListElement;
import com.prilavia.util.UtlPool;
import com.prilavia.util.UtlReferenceTracker;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Provides access to message metadata and utility methods for serialization
 * and deserialization of metadata for wire transport
 */
public final class MessageMetadata extends UtlListElement implements UtlPool.Item<MessageMetadata> {
	private final static int VERSION_POS = 0;

	private final static int V1_MESSAGE_ENCODING_TYPE_POS = 1;
	private final static int V1_MESSAGE_VIEW_FACTORY_POS = 2;
	/**
	 * V1 layout: version(1) encoding(1) vfid(2) sender(4) flow(4) sno(8) channelId(2) nameLen(2),
	 * then the name bytes from offset 24.
	 */
	private final static int V1_MESSAGE_SENDER_POS = 4;
	private final static int V1_MESSAGE_FLOW_POS = 8;
	private final static int V1_MESSAGE_SNO_POS = 12;
	private final static int V1_MESSAGE_CHANNEL_ID_POS = 20;
	private final static int V1_MESSAGE_CHANNEL_NAME_LEN_POS = 22;
	private final static int V1_MESSAGE_CHANNEL_NAME_POS = 24;

	private final static int V2_MESSAGE_ENCODING_TYPE_POS = 1;
	private final static int V2_MESSAGE_VIEW_FACTORY_POS = 2;
	/**
	 * V2 inserts a 2-byte view type at offset 4, which moves every later field by 2 and puts the
	 * name at offset 26.
	 */
	private final static int V2_MESSAGE_VIEW_TYPE_POS = 4;
	private final static int V2_MESSAGE_SENDER_POS = 6;
	private final static int V2_MESSAGE_FLOW_POS = 10;
	private final static int V2_MESSAGE_SNO_POS = 14;
	private final static int V2_MESSAGE_CHANNEL_ID_POS = 22;
	private final static int V2_MESSAGE_CHANNEL_NAME_LEN_POS = 24;
	private final static int V2_MESSAGE_CHANNEL_NAME_POS = 26;

	/**
	 * The fixed length equals the name offset, because the name is the only variable-length field
	 * and comes last.
	 */
	public final static int FIXED_WIRE_LENGTH_V1 = V1_MESSAGE_CHANNEL_NAME_POS;
	public final static int FIXED_WIRE_LENGTH_V2 = V2_MESSAGE_CHANNEL_NAME_POS;
	public final static int FIXED_WIRE_LENGTH = FIXED_WIRE_LENGTH_V2;

	public final static byte V1 = 1;
	public final static byte V2 = 2;

	public final static byte VERSION = V2;

	private final PktBuffer buffer;
	private final XString channelName = XString.create(1, true, true);
	private UtlPool<MessageMetadata> pool;
	private AtomicInteger ownershipCount = new AtomicInteger(1);
	private final UtlReferenceTracker refTracker;

	/**
	 * Constructor to create a new instance of message metadata
	 */
	MessageMetadata() {
		// The buffer starts at the V2 fixed length, enough for the larger of the two fixed
		// headers.
		this.buffer = PktBuffer.create((PktSerializable) null, FIXED_WIRE_LENGTH, true);
		this.ownershipCount = new AtomicInteger(1);
		if (UtlReferenceTracker.enabled(getClass())) {
			this.refTracker = new UtlReferenceTracker(this);
			refTracker.onInit(1);
		}
		else {
			this.refTracker = null;
		}
	}

	/**
	 * Gets the current (and latest) version of the metadata wire format
	 * 
	 * @return The latest version of the metadata wire format
	 */
	public final static short getLatestVersion() {
		return VERSION;
	}

	/**
	 * Gets the wire format version from the specified buffer
	 *
	 * @param buffer The buffer containing the serialized metadata.
	 *
	 * @return The parsed wire format version
	 */
	private final static short getVersion(ByteBuffer buffer) {
		// Masking with 0xFF reads the version byte as unsigned (0..255), so a high byte cannot
		// show up as a negative version.
		return (short) (0xFF & buffer.get(VERSION_POS));
	}

	/**
	 * Returns the fixed serialize length of the metadata for the version
	 * 
	 * @param version The version of the wire format
	 * 
	 * @return The fixed serialize length of the metadata
	 */
	private final int getFixedSerializedLength(short version) {
		int len;
		switch (version) {
		case V1:
			len = FIXED_WIRE_LENGTH_V1;
			break;
		case V2:
			len = FIXED_WIRE_LENGTH_V2;
			break;
		default:
			throw new IllegalArgumentException("invalid version '" + version + "'");
		}
		return len;
	}

	/**
	 * Returns the serialize length of the metadata wrapped in the specified
	 * buffer.
	 * 
	 * @param buffer The wire buffer containing the serialized metadata.
	 * @return The length of serialized metadata
	 */
	private final int getSerializedLength(short version, ByteBuffer buffer) {
		// The name length sits right after the fixed part, and -1 marks a null name, so it is
		// clamped to 0. Example: a V2 header with a 5-byte name gives 26 + 5 = 31 bytes; with a
		// null name it gives 26.
		return getFixedSerializedLength(version) + Math.max(buffer.getShort(version == V1 ? V1_MESSAGE_CHANNEL_NAME_LEN_POS : V2_MESSAGE_CHANNEL_NAME_LEN_POS), 0);
	}

	/**
	 * Returns the serialized length of the metadata.
	 * 
	 * @param version The version of the wire format
	 * 
	 * @return The length of serialized metadata
	 */
	private final int getSerializedLength(short version) {
		return getFixedSerializedLength(version) + Math.max(buffer.getShort(version == V1 ? V1_MESSAGE_CHANNEL_NAME_LEN_POS : V2_MESSAGE_CHANNEL_NAME_LEN_POS), 0);
	}

	/**
	 * Gets the metadata wire format version
	 * 
	 * @return The metadata wire format version
	 */
	public final short getVersion() {
		return (short) (0xFF & buffer.get(VERSION_POS));
	}

	/**
	 * Gets the message encoding type from the serialized metadata
	 *
	 * @param buffer The buffer containing the serialized metadata.
	 *
	 * @return The message encoding type
	 */
	public final static byte getMessageEncodingType(ByteBuffer buffer) {
		switch (getVersion(buffer)) {
		case V1:
			return buffer.get(V1_MESSAGE_ENCODING_TYPE_POS);
		case V2:
			return buffer.get(V2_MESSAGE_ENCODING_TYPE_POS);
		default:
			throw new IllegalArgumentException("unknown metadata version '" + getVersion(buffer) + "'");
		}
	}

	/**
	 * Gets the message encoding type
	 * 
	 * @return The message encoding type
	 */
	public final byte getMessageEncodingType() {
		switch (getVersion()) {
		case V1:
			return buffer.get(V1_MESSAGE_ENCODING_TYPE_POS);
		case V2:
			return buffer.get(V2_MESSAGE_ENCODING_TYPE_POS);
		default:
			throw new IllegalArgumentException("unknown metadata version '" + getVersion() + "'");
		}
	}

	/**
	 * Gets the message view factory from the serialized metadata
	 *
	 * @param buffer The buffer containing the serialized metadata.
	 *
	 * @return The message view factory id
	 */
	public final static short getMessageViewFactory(ByteBuffer buffer) {
		switch (getVersion(buffer)) {
		case V1:
			return buffer.getShort(V1_MESSAGE_VIEW_FACTORY_POS);
		case V2:
			return buffer.getShort(V2_MESSAGE_VIEW_FACTORY_POS);
		default:
			throw new IllegalArgumentException("unknown metadata version '" + getVersion(buffer) + "'");
		}
	}

	/**
	 * Gets the message view factory 
	 * 
	 * @return The message view factory id
	 */
	public final short getMessageViewFactory() {
		switch (getVersion()) {
		case V1:
			return buffer.getShort(V1_MESSAGE_VIEW_FACTORY_POS);
		case V2:
			return buffer.getShort(V2_MESSAGE_VIEW_FACTORY_POS);
		default:
			throw new IllegalArgumentException("unknown metadata version '" + getVersion() + "'");
		}
	}

	/**
	 * Gets the message view type from the serialized metadata
	 *
	 * @param buffer The buffer containing the serialized metadata.
	 *
	 * @return The message view type
	 */
	public final static short getMessageViewType(ByteBuffer buffer) {
		switch (getVersion(buffer)) {
		case V1:
			// V1 has no view type field, so 0 is returned in its place.
			return 0;
		case V2:
			return buffer.getShort(V2_MESSAGE_VIEW_TYPE_POS);
		default:
			throw new IllegalArgumentException("unknown metadata version '" + getVersion(buffer) + "'");
		}
	}

	/**
	 * Gets the message view type
	 * 
	 * @return The message view type
	 */
	public final short getMessageViewType() {
		switch (getVersion()) {
		case V1:
			return 0;
		case V2:
			return buffer.getShort(V2_MESSAGE_VIEW_TYPE_POS);
		default:
			throw new IllegalArgumentException("unknown metadata version '" + getVersion() + "'");
		}
	}

	/**
	 * Gets the message sender id from the serialized metadata
	 *
	 * @param buffer The buffer containing the serialized metadata.
	 *
	 * @return The message sender id
	 */
	public final static int getMessageSender(ByteBuffer buffer) {
		switch (getVersion(buffer)) {
		case V1:
			return buffer.getInt(V1_MESSAGE_SENDER_POS);
		case V2:
			return buffer.getInt(V2_MESSAGE_SENDER_POS);
		default:
			throw new IllegalArgumentException("unknown metadata version '" + getVersion(buffer) + "'");
		}
	}

	/**
	 * Gets the message sender id
	 * 
	 * @return The message sender id
	 */
	public final int getMessageSender() {
		switch (getVersion()) {
		case V1:
			return buffer.getInt(V1_MESSAGE_SENDER_POS);
		case V2:
			return buffer.getInt(V2_MESSAGE_SENDER_POS);
		default:
			throw new IllegalArgumentException("unknown metadata version '" + getVersion() + "'");
		}
	}

	/**
	 * Gets the message flow id from the serialized metadata
	 *
	 * @param buffer The buffer containing the serialized metadata.
	 *
	 * @return The message flow id
	 */
	public final static int getMessageFlow(ByteBuffer buffer) {
		switch (getVersion(buffer)) {
		case V1:
			return buffer.getInt(V1_MESSAGE_FLOW_POS);
		case V2:
			return buffer.getInt(V2_MESSAGE_FLOW_POS);
		default:
			throw new IllegalArgumentException("unknown metadata version '" + getVersion(buffer) + "'");
		}
	}

	/**
	 * Gets the message flow id
	 * 
	 * @return The message flow id
	 */
	public final int getMessageFlow() {
		switch (getVersion()) {
		case V1:
			return buffer.getInt(V1_MESSAGE_FLOW_POS);
		case V2:
			return buffer.getInt(V2_MESSAGE_FLOW_POS);
		default:
			throw new IllegalArgumentException("unknown metadata version '" + getVersion() + "'");
		}
	}

	/**
	 * Gets the message sequence number from the serialized metadata
	 *
	 * @param buffer The buffer containing the serialized metadata.
	 *
	 * @return The message sequence number
	 */
	public final static long getMessageSno(ByteBuffer buffer) {
		switch (getVersion(buffer)) {
		case V1:
			return buffer.getLong(V1_MESSAGE_SNO_POS);
		case V2:
			return buffer.getLong(V2_MESSAGE_SNO_POS);
		default:
			throw new IllegalArgumentException("unknown metadata version '" + getVersion(buffer) + "'");
		}
	}

	/**
	 * Gets the message sequence number
	 * 
	 * @return The message sequence number
	 */
	public final long getMessageSno() {
		switch (getVersion()) {
		case V1:
			return buffer.getLong(V1_MESSAGE_SNO_POS);
		case V2:
			return buffer.getLong(V2_MESSAGE_SNO_POS);
		default:
			throw new IllegalArgumentException("unknown metadata version '" + getVersion() + "'");
		}
	}

	/**
	 * Gets the message channel id from the serialized metadata
	 *
	 * @param buffer The buffer containing the serialized metadata.
	 *
	 * @return The message channel id
	 */
	public final static short getMessageChannelId(ByteBuffer buffer) {
		switch (getVersion(buffer)) {
		case V1:
			return buffer.getShort(V1_MESSAGE_CHANNEL_ID_POS);
		case V2:
			return buffer.getShort(V2_MESSAGE_CHANNEL_ID_POS);
		default:
			throw new IllegalArgumentException("unknown metadata version '" + getVersion(buffer) + "'");
		}
	}

	/**
	 * Gets the message channel id
	 * 
	 * @return The message channel id
	 */
	public final short getMessageChannelId() {
		switch (getVersion()) {
		case V1:
			return buffer.getShort(V1_MESSAGE_CHANNEL_ID_POS);
		case V2:
			return buffer.getShort(V2_MESSAGE_CHANNEL_ID_POS);
		default:
			throw new IllegalArgumentException("unknown metadata version '" + getVersion() + "'");
		}
	}

	/**
	 * Gets the message channel name from the serialized metadata
	 *
	 * @param buffer The buffer containing the serialized metadata.
	 *
	 * @return The message channel name
	 */
	public final static String getMessageChannelName(ByteBuffer buffer) {
		final int channelNameLenPos;
		final int channelNamePos;
		switch (getVersion(buffer)) {
		case V1:
			channelNameLenPos = V1_MESSAGE_CHANNEL_NAME_LEN_POS;
			channelNamePos = V1_MESSAGE_CHANNEL_NAME_POS;
			break;
		case V2:
			channelNameLenPos = V2_MESSAGE_CHANNEL_NAME_LEN_POS;
			channelNamePos = V2_MESSAGE_CHANNEL_NAME_POS;
			break;
		default:
			throw new IllegalArgumentException("unknown metadata version '" + getVersion(buffer) + "'");
		}

		final short len = buffer.getShort(channelNameLenPos);
		// A length of 0 gives an empty string; only a negative length gives null.
		if (len >= 0) {
			final byte[] name = new byte[len];
			UtlBuffer.copy(buffer, channelNamePos, name, 0, len);
			try {
				return new String(name, "UTF-8");
			}
			catch (Exception e) {
				// The charset-name form of the String constructor declares a checked
				// UnsupportedEncodingException, so it is wrapped here.
				throw new RuntimeException(e);
			}
		}

		return null;
	}

	/**
	 * Gets the message channel name from the serialized metadata
	 *
	 * @param buffer The buffer to read from
	 * @param target The XString into which the binary data will be copied
	 */
	public final static void getMessageChannelNameToRaw(ByteBuffer buffer, XString target) {
		final int channelNameLenPos;
		final int channelNamePos;
		switch (getVersion(buffer)) {
		case V1:
			channelNameLenPos = V1_MESSAGE_CHANNEL_NAME_LEN_POS;
			channelNamePos = V1_MESSAGE_CHANNEL_NAME_POS;
			break;
		case V2:
			channelNameLenPos = V2_MESSAGE_CHANNEL_NAME_LEN_POS;
			channelNamePos = V2_MESSAGE_CHANNEL_NAME_POS;
			break;
		default:
			throw new IllegalArgumentException("unknown metadata version '" + getVersion(buffer) + "'");
		}

		final short len = buffer.getShort(channelNameLenPos);
		// The caller's limit is saved before it is narrowed to the name bytes, so it can be put
		// back in the finally block.
		final int limit = buffer.limit();
		// A negative length encodes a null name; the target is cleared rather than left holding an
		// earlier value.
		if (len < 0) {
			target.clear();
			return;
		}

		// The caller's position is saved and put back, so this read leaves the buffer's
		// position and limit as they were, even if setValue throws.
		final int position = buffer.position();
		try {
			buffer.position(channelNamePos);
			buffer.limit(channelNamePos + len);
			target.setValue(buffer);
		}
		finally {
			buffer.limit(limit);
			buffer.position(position);
		}
	}

	/**
	 * Gets the message channel name as a raw value
	 *
	 * @return The message channel name
	 */
	public final XString getMessageChannelNameAsRaw() {
		// The decoded name is cached in channelName, and serializeV1/serializeV2 fill that cache
		// directly. init() clears it so a pooled instance never returns a previous message's name.
		if (!channelName.isInitialized()) {
			final int channelNameLenPos;
			final int channelNamePos;
			switch (getVersion()) {
			case V1:
				channelNameLenPos = V1_MESSAGE_CHANNEL_NAME_LEN_POS;
				channelNamePos = V1_MESSAGE_CHANNEL_NAME_POS;
				break;
			case V2:
				channelNameLenPos = V2_MESSAGE_CHANNEL_NAME_LEN_POS;
				channelNamePos = V2_MESSAGE_CHANNEL_NAME_POS;
				break;
			default:
				throw new IllegalArgumentException("unknown metadata version '" + getVersion() + "'");
			}

			final short len = buffer.getShort(channelNameLenPos);
			// With a negative length the cache stays uninitialized, so null is returned and the
			// buffer is read again on the next call.
			if (len >= 0)
				channelName.setValue(buffer, channelNamePos, len);
		}
		return channelName.isInitialized() ? channelName : null;
	}

	/**
	 * Gets the message channel name
	 * 
	 * @return The message channel name
	 */
	public final String getMessageChannelName() {
		// This call fills the cached channelName as a side effect before its value is read.
		getMessageChannelNameAsRaw();
		return channelName.getValue();
	}

	/**
	 * Gets the buffer where the metadata is serialized
	 * 
	 * @return The buffer to which the metadata has been serialized and to be
	 * sent on the wire
	 */
	public final PktBuffer getBuffer() {
		return buffer;
	}

	/**
	 * Serializes the specified metadata
	 * 
	 * @param encodingType The message encoding type
	 * @param vfid The message view factory
	 * @param sender The message sender
	 * @param flow The message flow
	 * @param sno The message sequence number
	 * @param channelId The message channel id
	 * @param channelName The message channel name
	 */
	public final void serializeV1(byte encodingType, short vfid, int sender, int flow, long sno, short channelId, XString channelName) {
		// The buffer length is reset before writing, so no bytes from a previous, longer record
		// stay counted.
		buffer.setLength(0);
		buffer.put(VERSION_POS, V1);
		buffer.put(V1_MESSAGE_ENCODING_TYPE_POS, encodingType);
		buffer.putShort(V1_MESSAGE_VIEW_FACTORY_POS, vfid);
		buffer.putInt(V1_MESSAGE_SENDER_POS, sender);
		buffer.putInt(V1_MESSAGE_FLOW_POS, flow);
		buffer.putLong(V1_MESSAGE_SNO_POS, sno);
		buffer.putShort(V1_MESSAGE_CHANNEL_ID_POS, channelId);
		try {
			// The name is copied into the local cache so that a later getMessageChannelNameAsRaw()
			// does not need to decode it from the buffer again.
			if (channelName != null && !channelName.isNull()) {
				channelName.copyInto(this.channelName);
			}
			else {
				this.channelName.reset();
			}
			// -1 is written for a null name. A non-null name must serialize to at most 32767
			// bytes, because the length is cast to a signed short.
			final short serializedChannelNameLen = channelName == null || channelName.isNull() ? -1 : (short) channelName.getSerializedLength();
			buffer.putShort(V1_MESSAGE_CHANNEL_NAME_LEN_POS, serializedChannelNameLen);
			if (channelName != null && !channelName.isNull()) {
				channelName.copyInto(buffer, V1_MESSAGE_CHANNEL_NAME_POS);
			}
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Serializes the specified metadata
	 * 
	 * @param encodingType The message encoding type
	 * @param vfid The message view factory
	 * @param viewType The view type
	 * @param sender The message sender
	 * @param flow The message flow
	 * @param sno The message sequence number
	 * @param channelId The message channel id
	 * @param channelName The message channel name
	 */
	public final void serializeV2(byte encodingType, short vfid, short viewType, int sender, int flow, long sno, short channelId, XString channelName) {
		buffer.setLength(0);
		buffer.put(VERSION_POS, V2);
		buffer.put(V2_MESSAGE_ENCODING_TYPE_POS, encodingType);
		buffer.putShort(V2_MESSAGE_VIEW_FACTORY_POS, vfid);
		buffer.putShort(V2_MESSAGE_VIEW_TYPE_POS, viewType);
		buffer.putInt(V2_MESSAGE_SENDER_POS, sender);
		buffer.putInt(V2_MESSAGE_FLOW_POS, flow);
		buffer.putLong(V2_MESSAGE_SNO_POS, sno);
		buffer.putShort(V2_MESSAGE_CHANNEL_ID_POS, channelId);
		try {
			if (channelName != null && !channelName.isNull()) {
				channelName.copyInto(this.channelName);
			}
			else {
				this.channelName.reset();
			}
			final short serializedChannelNameLen = channelName == null || channelName.isNull() ? -1 : (short) channelName.getSerializedLength();
			buffer.putShort(V2_MESSAGE_CHANNEL_NAME_LEN_POS, serializedChannelNameLen);
			if (channelName != null && !channelName.isNull()) {
				channelName.copyInto(buffer, V2_MESSAGE_CHANNEL_NAME_POS);
			}
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Wraps the serialized form of the metadata with this instance
	 * 
	 * @param serializedMetadata The serialized metadata to wrap
	 * @return The length of the wrapped metadata
	 */
	public final int wrap(IOBuffer serializedMetadata) throws SmaException {
		final ByteBuffer serializedMetadataBuffer = serializedMetadata.getBuffer();
		// The version byte is read at absolute index 0, not at the buffer position, so the wrapped
		// metadata must start at index 0 of the backing buffer.
		if (serializedMetadataBuffer.remaining() > 1) {
			final short version = getVersion(serializedMetadataBuffer);
			// Only versions 1 up to VERSION (2) are accepted. A newer sender's format is rejected
			// here rather than misread with the wrong offsets.
			if (version >= V1 && version <= VERSION) {
				if (serializedMetadataBuffer.remaining() < getFixedSerializedLength(version))
					throw new SmaException("supplied buffer too small to deserialize message metadata from");
				final int length = getSerializedLength(version, serializedMetadataBuffer);
				// The whole record, fixed part plus channel name, must be present before it is
				// wrapped; a shorter buffer is refused rather than read past its end.
				if (serializedMetadataBuffer.remaining() >= length) {
					channelName.reset();
					buffer.wrapIOBuffer(serializedMetadata, 0, length);
					return length;
				}
				else
					throw new SmaException("supplied buffer too small to deserialize message metadata from");
			}
			else
				throw new SmaException("Invalid message metadata wire format version [max supported=" + VERSION + " received=" + version);
		}
		throw new SmaException("supplied buffer too small to deserialize message metadata from");
	}

	/**
	 * Copies the serialized form of the metadata and wraps the copy with this
	 * instance
	 * 
	 * @param serializedMetadata The serialized metadata to wrap
	 * @return The length of the wrapped metadata
	 */
	public final int deserialize(ByteBuffer serializedMetadata) throws SmaException {
		// The remaining bytes are copied to offset 0 of a fresh buffer so that the absolute field
		// offsets line up, whatever the source position was.
		final IOBuffer ioBuffer = IOBuffer.create(serializedMetadata.remaining(), serializedMetadata.isDirect());
		UtlBuffer.copy(serializedMetadata, serializedMetadata.position(), ioBuffer.getBuffer(), 0, serializedMetadata.remaining());
		try {
			return wrap(ioBuffer);
		}
		catch (SmaException e) {
			// On failure nothing else holds the copy, so it is released here before the exception
			// propagates.
			ioBuffer.dispose();
			throw e;
		}
	}

	/**
	 * Gets the metadata serialize length
	 * 
	 * @return The length of the metadata buffer
	 */
	public final int getSerializedLength() {
		return getSerializedLength(getVersion());
	}

	/**
	 * Acquires this metadata
	 *
	 * @return The acquired metadata
	 */
	public final MessageMetadata acquire() {
		final int val = ownershipCount.incrementAndGet();
		if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && refTracker != null)
			refTracker.onAcquire(val);
		// The count starts at 1. A result of 1 or less after incrementing means the count had
		// already dropped to 0 or below. This check, like the one in dispose(), only applies to
		// pooled instances.
		if (val <= 1 && pool != null)
			throw new IllegalStateException("attempt to acquire an already disposed MessageMetaData");
		return this;
	}

	/**
	 * Disposes of this metadata
	 */
	public final void dispose() {
		// When the count reaches 0, a pooled instance goes back to its pool. An instance with no
		// pool is simply left as it is, and its count is not checked.
		final int val = ownershipCount.decrementAndGet();
		if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && refTracker != null)
			refTracker.onDispose(val);
		if (val < 0 && pool != null)
			throw new IllegalStateException("attempt to dispose an already disposed MessageMetaData");
		if (val == 0  && pool != null) {
			pool.put(this);
		}
	}

	@Override
	public final MessageMetadata init() {
		// This runs when the instance is reused from the pool. The buffer, the cached name and the
		// count of 1 are all reset so that nothing from the previous message remains.
		buffer.reset();
		channelName.clear();
		ownershipCount.set(1);
		if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && refTracker != null)
			refTracker.onInit(1);
		return this;
	}

	@Override
	public final MessageMetadata setPool(UtlPool<MessageMetadata> pool) {
		this.pool = pool;
		return this;
	}

	public final UtlPool<MessageMetadata> getPool() {
		return pool;
	}

	/**
	 * Returns a string representation of this metadata
	 * 
	 * @return A string representation of this metadata
	 */
	@Override
	public final String toString() {
		String result = "";
		result += "[";
		try {
			result += getVersion() + ",";
			result += getMessageEncodingType() + ",";
			result += getMessageViewFactory() + ",";
			result += getMessageViewType() + ",";
			result += getMessageSender() + ",";
			result += getMessageFlow() + ",";
			result += getMessageSno() + ",";
			result += getMessageChannelId() + ",";
			result += getMessageChannelName();
		}
		catch (Throwable thrown) {
			result += " INVALID (" + thrown.getMessage() + ")";
		}
		result += "]";
		return result;
	}
}
