/*
 * Base for packet bodies whose bytes live in a PktBuffer created at construction; subclasses
 * report the serialized length and may refresh content in doSync before it is measured.
 * Serializing syncs first, then copies the body bytes into the context's buffer and advances its
 * position. The deserialize overloads copy or wrap incoming bytes, set the buffer length, then
 * call postDeserialize, with inDeserialize true for the duration. fork lets a mirror share this
 * body's bytes, after which the mirror takes its length from the buffer instead of the subclass.
 */
package com.prilavia.pkt;

import java.nio.ByteBuffer;

public abstract class PktBody extends PktSerializable implements com.prilavia.io.IOElasticBuffer.Initializer {
	/**
	 * Native storage is used only when the caller asks for it and the factory marks this type as
	 * pooled. The buffer starts empty and gets this body as its initializer before the subclass
	 * hook initialize runs.
	 */
	protected PktBody(int type, boolean direct) {
		this.type = type;
		this.isNative = direct && PktFactory.getInstance().getPacketType(type).pooled();
		this.buffer = PktBuffer.create(this, 0, isNative);
		this.buffer.setInitializer(this);
		initialize();
	}

	@Override
	public void initializeBuffer() {
	}

	protected abstract int doGetSerializedLength();

	/**
	 * Gives the byte count to write: for an ordinary body, doSync runs and the buffer length is
	 * set to doGetSerializedLength, while a forked mirror keeps the length it was wrapped with.
	 */
	private final int sync() {
		if (!fromFork) {
			doSync();
			buffer.setLength(doGetSerializedLength());
		}
		return buffer.getLength();
	}

	/**
	 * Defaults to false, so reset throws unless a subclass overrides this.
	 */
	protected boolean isResettable() {
		return false;
	}

	/**
	 * Clears the buffer and both flags so the body can be filled again; reached only through reset
	 * when isResettable holds.
	 */
	protected void doReset() {
		buffer.reset();
		fromFork = false;
		inDeserialize = false;
	}

	protected void initialize() {
	}

	protected void doSync() {
	}

	/**
	 * Only the header-copy-body-copy policy counts as a copy; serialize passes the already
	 * resolved policy here.
	 */
	protected boolean copyOnSerialize(int policy) {
		return (policy == PktConstants.SERIALIZE_POLICY_HEADER_COPY_BODY_COPY);
	}

	protected boolean copyOnDeserialize(int policy) {
		return (policy == PktConstants.DESERIALIZE_POLICY_HEADER_COPY_BODY_COPY);
	}

	protected void postDeserialize(int deserializedLength) {
	}

	public final int getType() {
		return type;
	}

	public final boolean isNative() {
		return isNative;
	}

	public final PktBuffer getBuffer() {
		return buffer;
	}

	public final void reset() {
		if (isResettable()) {
			doReset();
		} else {
			throw new UnsupportedOperationException("not a resettable packet type");
		}
	}

	@Override
	public final int getSerializedLength() {
		// A forked mirror reports the length it was wrapped with; any other body asks the subclass
		// directly, without running doSync.
		return fromFork ? buffer.getLength() : doGetSerializedLength();
	}

	/**
	 * Does nothing when this body has no backing IOBuffer. Otherwise it syncs, points the mirror
	 * at the same bytes, offset and length, marks both buffers copy-on-write and flags the mirror
	 * as forked. postDeserialize runs on the mirror only when direct is false.
	 */
	final void fork(PktBody mirror, boolean direct) {
		if (buffer.getIOBuffer() != null) {
			final int deserializedLen = sync();
			mirror.buffer.wrapIOBuffer(buffer.getIOBuffer(), buffer.getOffset(), deserializedLen);
			buffer.setCopyOnWrite();
			mirror.buffer.setCopyOnWrite();
			mirror.fromFork = true;
			if (!direct) {
				mirror.postDeserialize(deserializedLen);
			}
		}
	}

	@Override
	public final void serialize(final SerializeContext context, com.prilavia.trace.Tracer tracer)
			throws EPktSerializeException {
		if (tracer != null && tracer.debug) {
			tracer.log("...serializing packet body (class='" + getClass().getSimpleName() + "', type=" + type + ")...",
					com.prilavia.trace.Tracer.Level.DEBUG);
		}
		final int resolvedPolicy = resolveSerializationPolicy(context.getPolicy());
		// sync must run before any bytes move, so that the length used for the copy matches the
		// buffer contents.
		final int bodySerializedLength = sync();
		if (tracer != null && tracer.debug) {
			tracer.log("......pre-serialize state {", com.prilavia.trace.Tracer.Level.DEBUG);
			tracer.log(".........serialization context", com.prilavia.trace.Tracer.Level.DEBUG);
			context.trace(tracer, "............");
			tracer.log(".........bodySerializedLength=" + bodySerializedLength, com.prilavia.trace.Tracer.Level.DEBUG);
			tracer.log(".........resolvedPolicy=" + resolvedPolicy, com.prilavia.trace.Tracer.Level.DEBUG);
			tracer.log(".........bodyBuffer=" + buffer, com.prilavia.trace.Tracer.Level.DEBUG);
			tracer.log("......}", com.prilavia.trace.Tracer.Level.DEBUG);
		}
		if (copyOnSerialize(resolvedPolicy)) {
			// Reserves the body length in the context, copies from body offset 0, then moves the
			// position past the copied bytes; with position 20 and length 12 it ends at 32.
			final ByteBuffer contextBuffer = context.getByteBufferForCopy(bodySerializedLength);
			buffer.getTo(0, contextBuffer, bodySerializedLength);
			contextBuffer.position(contextBuffer.position() + bodySerializedLength);
			if (tracer != null && tracer.debug) {
				tracer.log("......post-serialize state {", com.prilavia.trace.Tracer.Level.DEBUG);
				tracer.log(".........serialization context", com.prilavia.trace.Tracer.Level.DEBUG);
				context.trace(tracer, "............");
				tracer.log(".........bodyBuffer=" + buffer, com.prilavia.trace.Tracer.Level.DEBUG);
				tracer.log("......}", com.prilavia.trace.Tracer.Level.DEBUG);
			}
		} else {
			throw new IllegalStateException("serialize by attach is currently not supported");
		}
	}

	@Override
	public final void deserialize(DeserializeContext context, int len, com.prilavia.trace.Tracer tracer)
			throws EPktDeserializeException {
		if (context == null) {
			throw new IllegalArgumentException("context cannot be null");
		}
		// The flag is set before any checks or copying and is cleared in finally, even when an
		// exception escapes.
		inDeserialize = true;
		try {
			final int policy = context.getPolicy();
			final ByteBuffer contextBuffer = context.getBuffer();
			final int contextBufferPos = contextBuffer.position();
			@SuppressWarnings("unused")
			final int contextBufferLimit = contextBuffer.limit();
			// Fails before anything is copied when fewer than len bytes remain after the current
			// position.
			if (contextBuffer.remaining() < len) {
				throw new EPktDeserializeException("buffer does not contain a complete serialized body.");
			}
			final int resolvedPolicy = resolveDeserializationPolicy(policy);
			if (tracer != null && tracer.debug) {
				tracer.log("...deserializing packet body (class=" + getClass().getSimpleName() + ")...",
						com.prilavia.trace.Tracer.Level.DEBUG);
				tracer.log("......pre-deserialize state {", com.prilavia.trace.Tracer.Level.DEBUG);
				tracer.log(".........deserialization context", com.prilavia.trace.Tracer.Level.DEBUG);
				context.trace(tracer, "............");
				tracer.log(".........resolvedPolicy=" + resolvedPolicy, com.prilavia.trace.Tracer.Level.DEBUG);
				tracer.log("......}", com.prilavia.trace.Tracer.Level.DEBUG);
			}
			if (resolvedPolicy == PktConstants.DESERIALIZE_POLICY_HEADER_COPY_BODY_COPY) {
				if (tracer != null && tracer.debug) {
					tracer.log("......copying " + len + " bytes into buffer " + buffer + "...",
							com.prilavia.trace.Tracer.Level.DEBUG);
				}
				// Copies len bytes to body offset 0 and tells the context its buffer is not kept.
				buffer.putFrom(0, contextBuffer, len);
				context.setBufferRetained(false);
			} else {
				buffer.setCopyOnWrite();
				context.setBufferRetained(true);
				throw new IllegalStateException("deserialize by slice is currently not supported");
			}
			// Records the length, reports the bytes consumed, and moves the context to the saved
			// start plus len. postDeserialize runs last, so it sees the final length.
			buffer.setLength(len);
			context.setNumBytes(len);
			contextBuffer.position(contextBufferPos + len);
			if (tracer != null && tracer.debug) {
				tracer.log("......post-deserialize state {", com.prilavia.trace.Tracer.Level.DEBUG);
				tracer.log(".........deserialization context", com.prilavia.trace.Tracer.Level.DEBUG);
				context.trace(tracer, "............");
				tracer.log(".........bodyBuffer=" + buffer, com.prilavia.trace.Tracer.Level.DEBUG);
				tracer.log("......}", com.prilavia.trace.Tracer.Level.DEBUG);
			}
			postDeserialize(len);
		} finally {
			inDeserialize = false;
		}
	}

	/**
	 * Same steps without a context: copy to offset 0, set the length, then postDeserialize.
	 */
	public final void deserialize(ByteBuffer buf, int len) throws EPktDeserializeException {
		inDeserialize = true;
		try {
			buffer.putFrom(0, buf, len);
			buffer.setLength(len);
			postDeserialize(len);
		} finally {
			inDeserialize = false;
		}
	}

	public final void deserialize(byte[] array, int offset, int len) throws EPktDeserializeException {
		inDeserialize = true;
		try {
			buffer.putFrom(0, array, offset, len);
			buffer.setLength(len);
			postDeserialize(len);
		} finally {
			inDeserialize = false;
		}
	}

	public final void deserialize(com.prilavia.io.IOBuffer iobuf, int iobufOffset, int len, boolean wrap)
			throws EPktDeserializeException {
		inDeserialize = true;
		try {
			// With wrap true the body refers to iobuf's bytes from iobufOffset; otherwise they are
			// copied from its backing buffer.
			if (wrap) {
				buffer.wrapIOBuffer(iobuf, iobufOffset, len);
			} else {
				buffer.putFrom(0, iobuf.getBuffer(), iobufOffset, len);
			}
			buffer.setLength(len);
			postDeserialize(len);
		} finally {
			inDeserialize = false;
		}
	}

	public final void deserialize(com.prilavia.io.IOElasticBuffer iobuf, int iobufOffset, int len)
			throws EPktDeserializeException {
		inDeserialize = true;
		try {
			buffer.putFrom(0, iobuf, iobufOffset, len);
			buffer.setLength(len);
			postDeserialize(len);
		} finally {
			inDeserialize = false;
		}
	}

	public final void deserialize(long address, int offset, int len) throws EPktDeserializeException {
		inDeserialize = true;
		try {
			// Fills the body from native memory given by address and offset.
			buffer.putFromNative(0, address, offset, len);
			buffer.setLength(len);
			postDeserialize(len);
		} finally {
			inDeserialize = false;
		}
	}

	public final String dump(String prefix) {
		// Dumps the bytes from offset 0 up to the current serialized length.
		return buffer.dump(prefix, 0, getSerializedLength());
	}

	protected final int type;
	protected final PktBuffer buffer;
	protected final boolean isNative;
	/**
	 * True only while a deserialize overload is running.
	 */
	protected boolean inDeserialize;
	/**
	 * Set on a mirror by fork, so sync and getSerializedLength use the stored buffer length;
	 * cleared by doReset.
	 */
	protected boolean fromFork;
}
