/*
 * Holds a packet as its message under the custom encoding type, together with routing fields and a
 * series of timestamps, and hands out instances from a shared pool. create() takes an instance
 * from the pool and calls undispose(), and init() resets every field to empty. When the superclass
 * dispose() returns zero, dispose() releases the held packet and returns the view to its pool.
 * Every serialize method first calls sync() so a packet exists. copy() sends the packet through
 * serialization into a new pooled instance.
 */
package com.prilavia.sma;

import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XString;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSerializer;
import com.prilavia.util.UtlBuffer;
import com.prilavia.util.UtlPool;

import java.nio.ByteBuffer;

public final class RawMessageViewImpl extends MessageViewImpl implements UtlPool.Item<RawMessageViewImpl>, CopyableMessageView<RawMessageViewImpl> {

	/**
	 * Builds new instances for POOL with ownershipCount set to 0; create() calls undispose() on
	 * each instance it takes from the pool.
	 */
	private static final class Factory implements com.prilavia.util.UtlPool.Factory<RawMessageViewImpl> {
		@Override
		public RawMessageViewImpl createItem(Object args) {
			final RawMessageViewImpl instance = new RawMessageViewImpl();
			instance.ownershipCount.set(0);
			return instance;
		}

		@Override
		public RawMessageViewImpl[] createItemArray(int size) {
			return new RawMessageViewImpl[size];
		}
	}

	/**
	 * One pool for the whole process, created with the threaded parameter set.
	 */
	private final static UtlPool<RawMessageViewImpl> POOL = UtlPool.create("sma_rawmessageview", "default", new Factory(),
			UtlPool.Params.create().setThreaded(true));

	/**
	 * Serializer owned by this instance and used by every serialize and deserialize method below.
	 */
	private final PktSerializer packetSerializer = PktSerializer.create();

	private String messageBus;
	private String messageChannel;
	private String messageKey;
	private int messageSender;
	private int messageFlow;
	private long messageSno;
	private boolean isPossibleDuplicate;

	private long originTs;
	private long createTs;
	private long sendTs;
	private long sendStartTs;
	private long outTs;
	private long preSerializeTs;
	private long postSerializeTs;
	private long preWireTs;
	private long postWireSendTs;
	private long postWireTs;
	private long preDeserializeTs;
	private long postDeserializeTs;
	private long receiveTs;
	private long preProcessingTs;
	private long postProcessingTs;

	/**
	 * Set through setPool; dispose() puts the instance back here only when this is non-null.
	 */
	private UtlPool<RawMessageViewImpl> pool;

	private RawMessageViewImpl() {
		super((short) 1, (short) 0);
	}

	/**
	 * Callers take views through this method, not the constructor, so each instance comes from
	 * POOL and has undispose() called before it is handed out.
	 */
	final static RawMessageViewImpl create() {
		final RawMessageViewImpl instance = POOL.get(null);
		instance.undispose();
		return instance;
	}

	@Override
	public final RawMessageViewImpl init() {
		setMessage(ENCODING_TYPE_CUSTOM, null);
		messageBus = null;
		messageChannel = null;
		messageKey = null;
		messageSender = 0;
		messageFlow = 0;
		messageSno = 0L;
		isPossibleDuplicate = false;
		originTs = 0L;
		createTs = 0L;
		sendTs = 0L;
		sendStartTs = 0L;
		outTs = 0L;
		preSerializeTs = 0L;
		postSerializeTs = 0L;
		preWireTs = 0L;
		postWireSendTs = 0L;
		postWireTs = 0L;
		preDeserializeTs = 0L;
		postDeserializeTs = 0L;
		receiveTs = 0L;
		preProcessingTs = 0L;
		postProcessingTs = 0L;
		return this;
	}

	@Override
	public final RawMessageViewImpl setPool(UtlPool<RawMessageViewImpl> pool) {
		this.pool = pool;
		return this;
	}

	public final UtlPool<RawMessageViewImpl> getPool() {
		return this.pool;
	}

	@Override
	public int dispose() {
		int count = super.dispose();
		if (count == 0) {
			final PktPacket packet = (PktPacket) getMessage();
			if (packet != null) {
				packet.dispose();
			}
			if (pool != null) {
				pool.put(this);
			}
		}
		return count;
	}

	@Override
	public final MessageView setMessageBus(String messageBus) {
		this.messageBus = messageBus;
		return this;
	}

	@Override
	public final String getMessageBus() {
		return messageBus;
	}

	@Override
	public final MessageView setMessageBusAsRaw(XString bus) {
		if (bus != null) {
			messageBus = bus.getValue();
		} else {
			messageBus = null;
		}
		return this;
	}

	@Override
	public final XString getMessageBusAsRaw() {
		if (messageBus == null)
			return null;
		return XString.create(messageBus);
	}

	@Override
	public final MessageView setMessageChannel(String messageChannel) {
		this.messageChannel = messageChannel;
		return this;
	}

	@Override
	public final String getMessageChannel() {
		return messageChannel;
	}

	@Override
	public final MessageView setMessageChannelAsRaw(XString channel) {
		if (channel != null) {
			messageChannel = channel.getValue();
		} else {
			messageChannel = null;
		}
		return this;
	}

	@Override
	public final XString getMessageChannelAsRaw() {
		if (messageChannel == null)
			return null;
		return XString.create(messageChannel);
	}

	@Override
	public final MessageView setMessageKey(String messageKey) {
		this.messageKey = messageKey;
		return this;
	}

	@Override
	public final String getMessageKey() {
		return messageKey;
	}

	@Override
	public final MessageView setMessageKeyAsRaw(XString key) {
		if (key != null) {
			messageKey = key.getValue();
		} else {
			messageKey = null;
		}
		return this;
	}

	@Override
	public final XString getMessageKeyAsRaw() {
		if (messageKey == null)
			return null;
		return XString.create(messageKey);
	}

	@Override
	public final MessageView setMessageSender(int messageSender) {
		this.messageSender = messageSender;
		return this;
	}

	@Override
	public final int getMessageSender() {
		return messageSender;
	}

	@Override
	public final MessageView setMessageFlow(int messageFlow) {
		this.messageFlow = messageFlow;
		return this;
	}

	@Override
	public final int getMessageFlow() {
		return messageFlow;
	}

	@Override
	public final MessageView setMessageSequenceNumber(long messageSno) {
		this.messageSno = messageSno;
		return this;
	}

	@Override
	public final long getMessageSequenceNumber() {
		return messageSno;
	}

	@Override
	public final MessageView setPossibleDuplicate() {
		isPossibleDuplicate = true;
		return this;
	}

	@Override
	public final boolean isPossibleDuplicate() {
		return isPossibleDuplicate;
	}

	@Override
	public final MessageView setOriginTs(long originTs) {
		this.originTs = originTs;
		return this;
	}

	@Override
	public final long getOriginTs() {
		return originTs;
	}

	@Override
	public final MessageView setCreateTs(long createTs) {
		this.createTs = createTs;
		return this;
	}

	@Override
	public final long getCreateTs() {
		return createTs;
	}

	@Override
	public final MessageView setSendTs(long sendTs) {
		this.sendTs = sendTs;
		return this;
	}

	@Override
	public final long getSendTs() {
		return sendTs;
	}

	@Override
	public final MessageView setSendStartTs(long sendStartTs) {
		this.sendStartTs = sendStartTs;
		return this;
	}

	@Override
	public final long getSendStartTs() {
		return sendStartTs;
	}

	@Override
	public final MessageView setOutTs(long outTs) {
		this.outTs = outTs;
		return this;
	}

	@Override
	public final long getOutTs() {
		return outTs;
	}

	@Override
	public final MessageView setPreSerializeTs(long preSerializeTs) {
		this.preSerializeTs = preSerializeTs;
		return this;
	}

	@Override
	public final long getPreSerializeTs() {
		return preSerializeTs;
	}

	@Override
	public final MessageView setPostSerializeTs(long postSerializeTs) {
		this.postSerializeTs = postSerializeTs;
		return this;
	}

	@Override
	public final long getPostSerializeTs() {
		return postSerializeTs;
	}

	@Override
	public final MessageView setPreWireTs(long preWireTs) {
		this.preWireTs = preWireTs;
		return this;
	}

	@Override
	public final long getPreWireTs() {
		return preWireTs;
	}

	@Override
	public final RawMessageViewImpl setPostWireSendTs(long postWireSendTs) {
		this.postWireSendTs = postWireSendTs;
		return this;
	}

	@Override
	public final long getPostWireSendTs() {
		return postWireSendTs;
	}

	@Override
	public final MessageView setPostWireTs(long postWireTs) {
		this.postWireTs = postWireTs;
		return this;
	}

	@Override
	public final long getPostWireTs() {
		return postWireTs;
	}

	@Override
	public final MessageView setPreDeserializeTs(long preDeserializeTs) {
		this.preDeserializeTs = preDeserializeTs;
		return this;
	}

	@Override
	public final long getPreDeserializeTs() {
		return preDeserializeTs;
	}

	@Override
	public final MessageView setPostDeserializeTs(long postDeserializeTs) {
		this.postDeserializeTs = postDeserializeTs;
		return this;
	}

	@Override
	public final long getPostDeserializeTs() {
		return postDeserializeTs;
	}

	@Override
	public final MessageView setReceiveTs(long receiveTs) {
		this.receiveTs = receiveTs;
		return this;
	}

	@Override
	public final long getReceiveTs() {
		return receiveTs;
	}

	@Override
	public final MessageView setPreProcessingTs(long preProcessingTs) {
		this.preProcessingTs = preProcessingTs;
		return this;
	}

	@Override
	public final long getPreProcessingTs() {
		return preProcessingTs;
	}

	@Override
	public final MessageView setPostProcessingTs(long postProcessingTs) {
		this.postProcessingTs = postProcessingTs;
		return this;
	}

	@Override
	public final long getPostProcessingTs() {
		return postProcessingTs;
	}

	/* ---------- Copyable ------------- */
	@Override
	public final void sync() {
		// Attaches a new packet from PktFactory when none is held and leaves an existing packet as
		// it is. Every serialize method depends on this so that getMessage() is not null.
		if (getMessage() == null) {
			setMessage(ENCODING_TYPE_CUSTOM, PktFactory.getInstance().createPacket(256));
		}
	}

	@Override
	public final byte[] serializeToByteArray() {
		// Serializes into a heap buffer and then copies its remaining bytes into an array of
		// exactly that size. For example, a packet with a serialized length of 40 gives a 40-byte
		// array.
		ByteBuffer serializedPacketAsByteBuffer = serializeToByteBuffer();
		byte[] serializedPacketAsByteArray = new byte[serializedPacketAsByteBuffer.remaining()];
		UtlBuffer.copy(serializedPacketAsByteBuffer, 0, serializedPacketAsByteArray, 0, serializedPacketAsByteArray.length);
		return serializedPacketAsByteArray;
	}

	@Override
	public final ByteBuffer serializeToByteBuffer() {
		sync();
		PktPacket packet = (PktPacket) getMessage();
		// Sizes the buffer to the packet's serialized length. The flip sets the limit to the bytes
		// written and the position to 0, so the returned buffer is ready to be read.
		IOBuffer serializationBuffer = IOBuffer.create(packet.getSerializedLength(), false);
		packetSerializer.serialize(packet, serializationBuffer, null);
		serializationBuffer.getBuffer().flip();
		return serializationBuffer.getBuffer();
	}

	@Override
	public final IOBuffer serializeToIOBuffer(boolean direct) {
		sync();
		PktPacket packet = (PktPacket) getMessage();
		// Same as serializeToByteBuffer, except that the caller chooses direct or heap memory and
		// receives the IOBuffer itself, which the caller must dispose.
		IOBuffer serializationBuffer = IOBuffer.create(packet.getSerializedLength(), direct);
		packetSerializer.serialize(packet, serializationBuffer, null);
		serializationBuffer.getBuffer().flip();
		return serializationBuffer;
	}

	@Override
	public final RawMessageViewImpl copy() {
		// Sends only the packet bytes through a direct buffer into a new pooled view and disposes
		// that buffer once the copy has parsed it. Any other fields are left to
		// copyCopyableFieldsToCopy.
		IOBuffer serializationBuffer = serializeToIOBuffer(true);
		RawMessageViewImpl copy = RawMessageViewImpl.create();
		copy.deserializeFromByteBuffer(serializationBuffer.getBuffer());
		serializationBuffer.dispose();
		copyCopyableFieldsToCopy(copy);
		return copy;
	}

	@Override
	public final String serializeToJson() {
		// Returns an empty JSON object whatever the packet holds.
		return "{}";
	}

	@Override
	public final PktPacket serializeToPacket() {
		// Returns the held packet itself, not a copy. acquire() gives the caller a reference of
		// its own to dispose, while the view keeps the one it already holds.
		sync();
		PktPacket packet = (PktPacket) getMessage();
		packet.acquire();
		return packet;
	}

	@Override
	public final RawMessageViewImpl deserializeFromPacket(PktPacket packet) {
		// When the packet is already held, the method returns at once, so the same packet is not
		// acquired a second time.
		if (getMessage() == packet)
			return this;
		packet.acquire();
		setMessage(ENCODING_TYPE_CUSTOM, packet);
		return this;
	}

	@Override
	public final RawMessageViewImpl deserializeFromJson(String json) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final RawMessageViewImpl deserializeFromByteBuffer(ByteBuffer buffer) {
		// mark() and reset() put the caller's buffer back at its starting position whether parsing
		// succeeds or throws. Any exception from the serializer is rethrown unchecked.
		buffer.mark();
		try {
			setMessage(ENCODING_TYPE_CUSTOM, packetSerializer.deserialize(buffer, false, null));
			return this;
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			buffer.reset();
		}
	}

	@Override
	public final RawMessageViewImpl deserializeFromByteArray(byte[] buffer) {
		try {
			// ByteBuffer.wrap shares the array instead of copying it. Any failure in the
			// serializer is rethrown as a RuntimeException.
			setMessage(ENCODING_TYPE_CUSTOM, packetSerializer.deserialize(ByteBuffer.wrap(buffer), null));
			return this;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

}
