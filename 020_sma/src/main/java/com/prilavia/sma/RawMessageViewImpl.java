/*
 * A message view that carries a serialized PktPacket as an opaque custom-encoded payload, together
 * with routing metadata and a set of timestamps. Instances are pooled: create takes one from a
 * shared pool, init resets every field for reuse, and dispose, once the ownership count reaches
 * zero, releases the held packet and puts the view back into its pool. Packets enter through the
 * deserialize methods or sync and leave through the serialize methods. deserializeFromPacket and
 * serializeToPacket each acquire the packet, so each holder releases its own reference. The
 * message key lives in a reusable XString buffer that key resolution writes into directly.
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
import java.util.Properties;

public final class RawMessageViewImpl extends MessageViewImpl implements
		UtlPool.Item<RawMessageViewImpl>, CopyableMessageView<RawMessageViewImpl> {
	/**
	 * Pool factory, and new views start with an ownership count of zero before create hands them
	 * out.
	 */
	private static final class Factory implements
			UtlPool.Factory<RawMessageViewImpl> {
		@Override
		public RawMessageViewImpl createItem(Object object) {
			RawMessageViewImpl view = new RawMessageViewImpl();
			view.ownershipCount.set(0);
			return view;
		}

		@Override
		public RawMessageViewImpl[] createItemArray(int size) {
			return new RawMessageViewImpl[size];
		}

	};

	/**
	 * Single pool shared by every raw view obtained through create.
	 */
	private final static UtlPool<RawMessageViewImpl> POOL = UtlPool.create(
			"sma_rawmessageview", "default", new Factory(),
			UtlPool.Params.create().setThreaded(true));

	private final PktSerializer packetSerializer = PktSerializer.create();
	private String messageBus;
	private String messageChannel;
	/**
	 * Reused across pool cycles: init clears it rather than dropping it, and it grows but never
	 * shrinks.
	 */
	private XString messageKeyBuffer;
	private int messageSender;
	private int messageFlow;
	private long messageSno;
	private boolean isPossibleDuplicate;
	private long originTs;
	private long createTs;
	private long appSendBeginTs = 0;
	private long appSendDoneTs = 0;
	private long sendTs;
	private long sendStartTs;
	/**
	 * Held in microseconds, and the deprecated millisecond accessors multiply or divide by 1000.
	 */
	private long outTs;
	private long preSerializeTs;
	private long postSerializeTs;
	private long preWireTs;
	private long postWireSendTs;
	private long postWireTs;
	private long preDeserializeTs;
	private long postDeserializeTs;
	private long enqueueTs;
	private long receiveTs;
	private long preProcessingTs;
	private long postProcessingTs;
	private UtlPool<RawMessageViewImpl> pool;
	private MessageTransportHeaders transportHeaders;

	@Override
	public MessageTransportHeaders getMessageTransportHeaders() {
		return transportHeaders;
	}

	@Override
	public MessageView setMessageTransportHeaders(MessageTransportHeaders val) {
		// Storing the same instance again does nothing. Otherwise the previous headers are
		// disposed and a copy of the new ones is kept, so the view never holds the caller's
		// instance itself.
		if (val != transportHeaders) {
			if (transportHeaders != null) {
				transportHeaders.dispose();
			}
			transportHeaders = val.copy();
		}
		return this;
	}

	private RawMessageViewImpl() {
		super((short) 1, (short) 0);
	}

	static final RawMessageViewImpl create() {
		// Every view handed out passes through undispose after it leaves the pool.
		RawMessageViewImpl view = POOL.get(null);
		view.undispose();
		return view;
	}

	@Override
	public final RawMessageViewImpl init() {
		// Drops the packet reference without disposing it, because dispose is where the packet is
		// released.
		setMessage(ENCODING_TYPE_CUSTOM, null);
		messageBus = null;
		messageChannel = null;
		if (messageKeyBuffer != null) {

			// Cleared, not discarded, so its backing storage is reused by the next message.
			messageKeyBuffer.clear();
		}
		messageSender = 0;
		messageFlow = 0;
		messageSno = 0;
		isPossibleDuplicate = false;
		originTs = 0;
		createTs = 0;
		appSendBeginTs = 0;
		appSendDoneTs = 0;
		sendTs = 0;
		sendStartTs = 0;
		outTs = 0;
		preSerializeTs = 0;
		postSerializeTs = 0;
		preWireTs = 0;
		postWireSendTs = 0;
		postWireTs = 0;
		preDeserializeTs = 0;
		postDeserializeTs = 0;
		receiveTs = 0;
		preProcessingTs = 0;
		enqueueTs = 0;
		postProcessingTs = 0;
		// The headers were copied in by the setter, so the view disposes them itself.
		if (transportHeaders != null) {
			transportHeaders.dispose();
			transportHeaders = null;
		}
		return this;
	}

	@Override
	public final RawMessageViewImpl setPool(UtlPool<RawMessageViewImpl> pool) {
		this.pool = pool;
		return this;
	}

	public final UtlPool<RawMessageViewImpl> getPool() {
		return pool;
	}

	@Override
	public int dispose() {
		int count = super.dispose();
		if (count == 0) {
			// Runs only for the last owner. It releases the held packet, then returns the view to
			// its pool if one was set.
			PktPacket packet = (PktPacket) getMessage();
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
	public final MessageView setMessageBus(String name) {
		this.messageBus = name;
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
		// Builds a new XString on each call, because the bus name is stored only as a String.
		return messageBus == null ? null : XString.create(messageBus);
	}

	@Override
	public final MessageView setMessageChannel(String name) {
		this.messageChannel = name;
		return this;
	}

	@Override
	public final String getMessageChannel() {
		return messageChannel;
	}

	@Override
	public final MessageView setMessageChannelAsRaw(XString channel) {
		if (channel != null) {
			this.messageChannel = channel.getValue();
		} else {
			messageChannel = null;
		}
		return this;
	}

	@Override
	public final XString getMessageChannelAsRaw() {
		return messageChannel == null ? null : XString.create(messageChannel);
	}

	@Override
	public final MessageView setMessageKey(String key) {
		// Sizes the buffer for the key plus one so the terminator padded next fits; for example,
		// "abc" asks for at least 4.
		messageKeyBuffer(key.length() + 1).setValue(key);
		messageKeyBuffer.padForNullTerminator();
		return this;
	}

	@Override
	public final String getMessageKey() {
		// Null when no key buffer exists yet, or after a null raw key has reset it.
		return messageKeyBuffer != null && messageKeyBuffer.isInitialized() ? messageKeyBuffer
				.getValue() : null;
	}

	@Override
	public final MessageView setMessageKeyAsRaw(XString key) {
		// A null key, or one holding no value, resets the buffer instead of dropping it.
		if (key == null || key.isNull()) {
			if (messageKeyBuffer != null) {
				messageKeyBuffer.reset();
			}
		} else if (key == messageKeyBuffer) {
			// The key is this view's own buffer, as after resolveMessageKeyWith filled it, so only
			// the terminator padding is needed.
			key.padForNullTerminator();

		} else {
			// Any other key is copied into the view's buffer, which is grown to fit the key plus a
			// terminator.
			messageKeyBuffer(key.length() + 1).setValue(key);
		}
		return this;
	}

	@Override
	public final XString getMessageKeyAsRaw() {
		return messageKeyBuffer;
	}

	@Override
	public final void resolveMessageKeyWith(
			MessageChannelKeyResolver channelKeyResolver,
			MessageChannel.RawKeyResolutionTable rawKeyResolutionTable) throws SmaException {
		// Ensures a backing length of at least 64 before the resolver writes into the buffer.
		XString keyBuffer = messageKeyBuffer(64);
		// With no raw table but a properties table on the resolver, the key is resolved as a
		// String and copied in. Otherwise the resolver writes straight into the cleared buffer
		// using the raw table.
		if (rawKeyResolutionTable == null
				&& channelKeyResolver.getKeyResolutionTable() != null) {
			String strKey = channelKeyResolver.resolveMessageKey(this, null);
			if (strKey != null) {
				keyBuffer.setValue(strKey);
			}
		} else {
			keyBuffer.clear();
			channelKeyResolver.resolveMessageKey(keyBuffer, this,
					rawKeyResolutionTable);
		}
		// Passes the view's own buffer, so setMessageKeyAsRaw only pads it for the terminator.
		setMessageKeyAsRaw(keyBuffer);
	}

	@Override
	public final void resolveMessageKeyWith(
			MessageChannelKeyResolver channelKeyResolver,
			Properties keyResolutionTable) throws SmaException {
		XString keyBuffer = messageKeyBuffer(64);
		// Mirrors the raw overload. Raw resolution into the cleared buffer runs only when neither
		// a table argument nor a resolver table exists; otherwise the String form is resolved with
		// the given table.
		if (keyResolutionTable == null
				&& channelKeyResolver.getKeyResolutionTable() == null) {
			keyBuffer.clear();
			channelKeyResolver.resolveMessageKey(keyBuffer, this, null);
		} else {
			String strKey = channelKeyResolver.resolveMessageKey(this,
					keyResolutionTable);
			if (strKey != null) {
				keyBuffer.setValue(strKey);
			}
		}
		setMessageKeyAsRaw(keyBuffer);
	}

	/**
	 * Creates the buffer lazily and grows its backing length when it is shorter than asked, never
	 * shrinking it. For example, a buffer of length 64 asked for 101 grows to 101, while one asked
	 * for 4 stays at 64.
	 */
	final XString messageKeyBuffer(int initialLength) {
		if (messageKeyBuffer == null) {
			messageKeyBuffer = XString.create(initialLength, true, true);
		} else if (messageKeyBuffer.getBackingBuffer().getLength() < initialLength) {
			messageKeyBuffer.getBackingBuffer().setLength(initialLength);
		}
		return messageKeyBuffer;
	}

	@Override
	public final MessageView setMessageSender(int sender) {
		this.messageSender = sender;
		return this;
	}

	@Override
	public final int getMessageSender() {
		return messageSender;
	}

	@Override
	public final MessageView setMessageFlow(int flow) {
		this.messageFlow = flow;
		return this;
	}

	@Override
	public final int getMessageFlow() {
		return messageFlow;
	}

	@Override
	public final MessageView setMessageSequenceNumber(long sno) {
		this.messageSno = sno;
		return this;
	}

	@Override
	public final long getMessageSequenceNumber() {
		return messageSno;
	}

	@Override
	public final MessageView setPossibleDuplicate() {
		this.isPossibleDuplicate = true;
		return this;
	}

	@Override
	public final boolean isPossibleDuplicate() {
		return isPossibleDuplicate;
	}

	@Override
	public final MessageView setOriginTs(long ts) {
		this.originTs = ts;
		return this;
	}

	@Override
	public final long getOriginTs() {
		return originTs;
	}

	@Override
	public final MessageView setCreateTs(long ts) {
		this.createTs = ts;
		return this;
	}

	@Override
	public final long getCreateTs() {
		return createTs;
	}

	@Override
	public MessageView setAppSendBeginTs(long ts) {
		this.appSendBeginTs = ts;
		return this;
	}

	@Override
	public long getAppSendBeginTs() {
		return appSendBeginTs;
	}

	@Override
	public MessageView setAppSendDoneTs(long ts) {
		this.appSendDoneTs = ts;
		return this;
	}

	@Override
	public long getAppSendDoneTs() {
		return appSendDoneTs;
	}

	@Override
	public final MessageView setSendTs(long ts) {
		this.sendTs = ts;
		return this;
	}

	@Override
	public final long getSendTs() {
		return sendTs;
	}

	@Override
	public final MessageView setSendStartTs(long ts) {
		this.sendStartTs = ts;
		return this;
	}

	@Override
	public final long getSendStartTs() {
		return sendStartTs;
	}

	@Override
	@Deprecated
	public final MessageView setOutTs(long ts) {
		// Stored in microseconds: setOutTs(5) stores 5000. getOutTs divides back and truncates, so
		// a micros value of 1999 reads as 1.
		this.outTs = ts * 1000;
		return this;
	}

	@Override
	public final long getOutTs() {
		return outTs / 1000;
	}

	@Override
	public final MessageView setOutTsMicros(long ts) {
		this.outTs = ts;
		return this;
	}

	@Override
	public final long getOutTsMicros() {
		return outTs;
	}

	@Override
	public final MessageView setPreSerializeTs(long ts) {
		this.preSerializeTs = ts;
		return this;
	}

	@Override
	public final long getPreSerializeTs() {
		return preSerializeTs;
	}

	@Override
	public final MessageView setPostSerializeTs(long ts) {
		postSerializeTs = ts;
		return this;
	}

	@Override
	public final long getPostSerializeTs() {
		return postSerializeTs;
	}

	@Override
	public final MessageView setPreWireTs(long ts) {
		this.preWireTs = ts;
		return this;
	}

	@Override
	public final long getPreWireTs() {
		return preWireTs;
	}

	@Override
	public final RawMessageViewImpl setPostWireSendTs(long ts) {
		this.postWireSendTs = ts;
		return this;
	}

	@Override
	public final long getPostWireSendTs() {
		return postWireSendTs;
	}

	@Override
	public final MessageView setPostWireTs(long ts) {
		this.postWireTs = ts;
		return this;
	}

	@Override
	public final long getPostWireTs() {
		return postWireTs;
	}

	@Override
	public final MessageView setPreDeserializeTs(long ts) {
		this.preDeserializeTs = ts;
		return this;
	}

	@Override
	public final long getPreDeserializeTs() {
		return preDeserializeTs;
	}

	@Override
	public final MessageView setPostDeserializeTs(long ts) {
		this.postDeserializeTs = ts;
		return this;
	}

	@Override
	public final long getPostDeserializeTs() {
		return postDeserializeTs;
	}

	@Override
	public long getEnqueueTs() {
		// Only a microseconds setter exists, so this divides by 1000 and truncates.
		return enqueueTs / 1000;
	}

	@Override
	public MessageView setEnqueueTsMicros(long ts) {
		this.enqueueTs = ts;
		return this;
	}

	@Override
	public long getEnqueueTsMicros() {
		return enqueueTs;
	}

	@Override
	public final MessageView setReceiveTs(long ts) {
		this.receiveTs = ts;
		return this;
	}

	@Override
	public final long getReceiveTs() {
		return receiveTs;
	}

	@Override
	@Deprecated
	public final MessageView setPreProcessingTs(long ts) {
		// Milliseconds are scaled into the microsecond field shared with the Micros accessors.
		this.preProcessingTs = ts * 1000;
		return this;
	}

	@Override
	public final long getPreProcessingTs() {
		return preProcessingTs / 1000;
	}

	@Override
	public final MessageView setPreProcessingTsMicros(long ts) {
		this.preProcessingTs = ts;
		return this;
	}

	@Override
	public final long getPreProcessingTsMicros() {
		return preProcessingTs;
	}

	@Override
	@Deprecated
	public final MessageView setPostProcessingTs(long ts) {
		this.postProcessingTs = ts * 1000;
		return this;
	}

	@Override
	@Deprecated
	public final long getPostProcessingTs() {
		return postProcessingTs / 1000;
	}

	@Override
	public final MessageView setPostProcessingTsMicros(long ts) {
		this.postProcessingTs = ts;
		return this;
	}

	@Override
	public final long getPostProcessingTsMicros() {
		return postProcessingTs;
	}

	@Override
	public final void sync() {
		// Gives a view without payload a fresh packet from PktFactory, created with argument 256,
		// so each serialize method has a packet to work on.
		if (getMessage() == null) {
			setMessage(ENCODING_TYPE_CUSTOM, PktFactory.getInstance()
					.createPacket(256));
		}
	}

	@Override
	public final byte[] serializeToByteArray() {
		ByteBuffer serializedPacketAsByteBuffer = serializeToByteBuffer();
		// Sized to the bytes remaining in the buffer that serializeToByteBuffer returns.
		byte[] serializedPacketAsByteArray = new byte[serializedPacketAsByteBuffer
				.remaining()];
		UtlBuffer.copy(serializedPacketAsByteBuffer, 0,
				serializedPacketAsByteArray, 0, serializedPacketAsByteArray.length);
		return serializedPacketAsByteArray;
	}

	@Override
	public final ByteBuffer serializeToByteBuffer() {
		sync();
        PktPacket packet = (PktPacket) getMessage();
        // Allocated at exactly the packet's serialized length.
        ByteBuffer buffer = ByteBuffer.allocate(packet.getSerializedLength());
        packet.serialize(buffer);
        return buffer;
	}

	@Override
	public final IOBuffer serializeToIOBuffer(boolean useNative) {
		sync();
        PktPacket packet = (PktPacket) getMessage();
        // useNative is passed straight to IOBuffer.create, and copy asks for true.
        IOBuffer ioBuffer = IOBuffer.create(packet.getSerializedLength(), useNative);
        packet.serialize(ioBuffer, 0);
        return ioBuffer;
	}

	/**
	 * A raw view holds only its serialized message and metadata, which it needs; it caches
	 * nothing else, so there is nothing to release.
	 */
	@Override
	public final void saveMemory() {
	}

	@Override
	public final RawMessageViewImpl copy() {
		// Copies by a full serialize and deserialize round trip, so the copy holds its own packet
		// rather than sharing this one.
		IOBuffer buffer = serializeToIOBuffer(true);
        RawMessageViewImpl copy = create();
        copy.deserializeFromByteBuffer(buffer.takeBuffer());
        // The IOBuffer is released and disposed once deserialization into the copy has returned.
        buffer.releaseBuffer().dispose();
        // The metadata fields are held outside the packet, so they are copied separately after the
        // payload.
        copyCopyableFieldsToCopy(copy);
        return copy;
	}

    @Override
    public final PktPacket serializeToPacket()
    {
        sync();
        PktPacket packet = (PktPacket) getMessage();
        // Acquired for the caller, who must dispose it, while the view keeps its own reference
        // until it is disposed.
        packet.acquire();
        return packet;
    }

	@Override
	public final String serializeToJson() {
		return "{}";
	}

	@Override
	public final RawMessageViewImpl deserializeFromByteArray(byte[] array) {
		try {
            // Checked failures from the serializer are rethrown unchecked, wrapped in
            // RuntimeException.
            setMessage(ENCODING_TYPE_CUSTOM, packetSerializer.deserialize(ByteBuffer.wrap(array), null));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		return this;
	}

	@Override
	public final RawMessageViewImpl deserializeFromByteBuffer(ByteBuffer buffer) {
		// mark, together with reset in finally, restores the caller's buffer position even when
		// deserialization fails.
		buffer.mark();
		try {
			setMessage(ENCODING_TYPE_CUSTOM,
					packetSerializer.deserialize(buffer, false, null));
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			buffer.reset();
		}
		return this;
	}

	@Override
	public final RawMessageViewImpl deserializeFromPacket(PktPacket packet) {
		// Wrapping the packet already held does nothing, which avoids a second acquire.
		if (getMessage() == packet) {
			return this;
		}
		// The view takes its own reference, which is released when the view is finally disposed.
		packet.acquire();
		setMessage(ENCODING_TYPE_CUSTOM, packet);
		return this;
	}

	@Override
	public final RawMessageViewImpl deserializeFromJson(String json) {
		throw new UnsupportedOperationException();
	}

}
