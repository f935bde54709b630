package com.prilavia.adm;
import java.util.Iterator;
import java.util.List;

/**
 * Emits the Xbuf-specific parts of a generated entity class as Java source text: serializers,
 * deserializers, the field desync routine and pooling and reference-counting methods. Each writer
 * appends lines to the builder in order, so the order of calls here is the order of members in the
 * generated class.
 */
final class AdmXbufGenerator extends AdmGenerator {

	/**
	 * sync() runs first in both generated serializers so the backing buffer holds any pending
	 * field changes. Without it, the copy would carry stale bytes. Both outputs are sized to
	 * exactly the backing buffer length and filled from offset 0.
	 */
	private final void writeEmbeddedEntitySerializeToByteBufferMethod(
			AdmScopedType type, AdmSourceCodeBuilder codeBuilder) {
		codeBuilder.newCodeSegment();
		codeBuilder.last().appendln(
            "    final public %{java.nio.ByteBuffer} serializeToByteBuffer() {");
		codeBuilder.last().appendln(
            "        sync();");
		codeBuilder.last().appendln(
            "        final %{com.prilavia.pkt.PktBuffer} containerBuffer = _container.getBackingBuffer();");
		codeBuilder.last().appendln(
            "        final %{java.nio.ByteBuffer} buffer = %{java.nio.ByteBuffer}.allocate(containerBuffer.getLength());");
		codeBuilder.last().appendln(
            "        containerBuffer.getTo(0, buffer, buffer.capacity());");
		codeBuilder.last().appendln(
            "        return buffer;");
		codeBuilder.last().appendln(
            "    }");
        codeBuilder.last().appendln(
            "    ");
		codeBuilder.last().appendln(
            "    final public %{com.prilavia.io.IOBuffer} serializeToIOBuffer(final boolean useNative) {");
		codeBuilder.last().appendln(
            "        sync();");
		codeBuilder.last().appendln(
            "        final %{com.prilavia.pkt.PktBuffer} containerBuffer = _container.getBackingBuffer();");
		codeBuilder.last().appendln(
            "        final %{com.prilavia.io.IOBuffer} ioBuffer = %{com.prilavia.io.IOBuffer}.create(containerBuffer.getLength(), useNative);");
		codeBuilder.last().appendln(
            "        containerBuffer.getTo(0, ioBuffer.getBufferUnsafe(), containerBuffer.getLength());");
		codeBuilder.last().appendln(
            "        return ioBuffer;");
		codeBuilder.last().appendln(
            "    }");
	}


    private final void writeEmbeddedEntityGetSerializeToNativeLength(
        AdmScopedType type, AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln(
            "    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
        codeBuilder.last().appendln(
            "    final public int getSerializeToNativeLength() {");
        codeBuilder.last().appendln(
            "        sync();");
        codeBuilder.last().appendln(
            "        return _container.getBackingBuffer().getLength();");
        codeBuilder.last().appendln(
            "    }");
    }

    /**
     * Writes the whole backing buffer to native memory at address plus addressOffset and returns
     * the byte count. The caller must provide at least getSerializeToNativeLength() bytes there.
     */
    private final void writeEmbeddedEntitySerializeToNativeMethod(
        AdmScopedType type, AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln(
            "    final public int serializeToNative(final long address, final int addressOffset) {");
        codeBuilder.last().appendln(
            "        sync();");
        codeBuilder.last().appendln(
            "        final %{com.prilavia.pkt.PktBuffer} containerBuffer = _container.getBackingBuffer();");
        codeBuilder.last().appendln(
            "        final int length = containerBuffer.getLength();");
        codeBuilder.last().appendln(
            "        containerBuffer.getToNative(0, address, addressOffset, length);");
        codeBuilder.last().appendln(
            "        return length;");
        codeBuilder.last().appendln(
            "    }");
    }

	/**
	 * Every generated deserializer follows the same order. First, field references are cleared and
	 * the container is reset. Then the raw bytes are copied in at offset 0 and desync applies the
	 * policy. Finally, the entity is marked clean. Skipping the reset would leave old content past
	 * the new length. The overload without a policy always uses XbufDesyncPolicy.Copy.
	 */
	private final void writeEmbeddedEntityDeserializeFromByteArrayMethod(
			AdmScopedType type, AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        codeBuilder
            .last()
            .appendln(
                "    final public "
                    + type.getName()
                    + " deserializeFromByteArray(final byte[] array, final %{com.prilavia.xbuf.XbufDesyncPolicy} desyncPolicy) {");
        codeBuilder.last().appendln("        clearFieldReferences();");
        codeBuilder.last().appendln("        _container.reset();");
        codeBuilder
            .last()
            .appendln(
                "        _container.getBackingBuffer().putFrom(0, array, 0, array.length);");
        codeBuilder.last().appendln(
            "        _container.desync(desyncPolicy);");
        codeBuilder.last().appendln("        _isDirty = false;");
        codeBuilder.last().appendln("        return this;");
        codeBuilder.last().appendln("    }");
        codeBuilder
            .last()
            .appendln(
                "    final public "
                    + type.getName()
                    + " deserializeFromByteArray(final byte[] array) {");
        codeBuilder
            .last()
            .appendln(
                "        return deserializeFromByteArray(array, %{com.prilavia.xbuf.XbufDesyncPolicy}.Copy);");
        codeBuilder.last().appendln("    }");
    }

    /**
     * The generated packet buffer deserializers are private, unlike the other variants. offset and
     * length select the source bytes, and the copy always lands at offset 0 of the backing buffer.
     */
    private final void writeEmbeddedEntityDeserializeFromPacketBufferMethod(
        AdmScopedType type, AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        codeBuilder
            .last()
            .appendln(
                "    final private "
                    + type.getName()
                    + " deserializeFromPacketBuffer(final %{com.prilavia.pkt.PktBuffer} buffer, final int offset, final int length, final %{com.prilavia.xbuf.XbufDesyncPolicy} desyncPolicy) {");
        codeBuilder.last().appendln("        clearFieldReferences();");
        codeBuilder.last().appendln("        _container.reset();");
        codeBuilder
            .last()
            .appendln(
                "        _container.getBackingBuffer().putFrom(0, buffer, offset, length);");
        codeBuilder.last().appendln(
            "        _container.desync(desyncPolicy);");
        codeBuilder.last().appendln("        _isDirty = false;");
        codeBuilder.last().appendln("        return this;");
        codeBuilder.last().appendln("    }");
        codeBuilder
            .last()
            .appendln(
                "    final private "
                    + type.getName()
                    + " deserializeFromPacketBuffer(final %{com.prilavia.pkt.PktBuffer} buffer, final int offset, final int length) {");
        codeBuilder
            .last()
            .appendln(
                "        return deserializeFromPacketBuffer(buffer, offset, length, %{com.prilavia.xbuf.XbufDesyncPolicy}.Copy);");
        codeBuilder.last().appendln("    }");
    }

    private final void writeEmbeddedEntityDeserializeFromIOElasticBufferMethod(
        AdmScopedType type, AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        codeBuilder
            .last()
            .appendln(
                "    final public "
                    + type.getName()
                    + " deserializeFromIOElasticBuffer(final %{com.prilavia.io.IOElasticBuffer} buffer, final int offset, final int length, final %{com.prilavia.xbuf.XbufDesyncPolicy} desyncPolicy) {");
        codeBuilder.last().appendln("        clearFieldReferences();");
        codeBuilder.last().appendln("        _container.reset();");
        codeBuilder
            .last()
            .appendln(
                "        _container.getBackingBuffer().putFrom(0, buffer, offset, length);");
        codeBuilder.last().appendln(
            "        _container.desync(desyncPolicy);");
        codeBuilder.last().appendln("        _isDirty = false;");
        codeBuilder.last().appendln("        return this;");
        codeBuilder.last().appendln("    }");
        codeBuilder
            .last()
            .appendln(
                "    final public "
                    + type.getName()
                    + " deserializeFromIOElasticBuffer(final %{com.prilavia.io.IOElasticBuffer} buffer, final int offset, final int length) {");
        codeBuilder
            .last()
            .appendln(
                "        return deserializeFromIOElasticBuffer(buffer, offset, length, %{com.prilavia.xbuf.XbufDesyncPolicy}.Copy);");
        codeBuilder.last().appendln("    }");
    }

	/**
	 * Copies buffer.remaining() bytes, so the caller must position the ByteBuffer at the start of
	 * the encoded data.
	 */
	private final void writeEmbeddedEntityDeserializeFromByteBufferMethod(
			AdmScopedType type, AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        codeBuilder
            .last()
            .appendln(
                "    final public "
                    + type.getName()
                    + " deserializeFromByteBuffer(final %{java.nio.ByteBuffer} buffer, final %{com.prilavia.xbuf.XbufDesyncPolicy} desyncPolicy) {");
        codeBuilder.last().appendln("        clearFieldReferences();");
        codeBuilder.last().appendln("        _container.reset();");
        codeBuilder
            .last()
            .appendln(
                "        _container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());");
        codeBuilder.last().appendln(
            "        _container.desync(desyncPolicy);");
        codeBuilder.last().appendln("        _isDirty = false;");
        codeBuilder.last().appendln("        return this;");
        codeBuilder.last().appendln("    }");
        codeBuilder
            .last()
            .appendln(
                "    final public "
                    + type.getName()
                    + " deserializeFromByteBuffer(final %{java.nio.ByteBuffer} buffer) {");
        codeBuilder
            .last()
            .appendln(
                "        return deserializeFromByteBuffer(buffer, %{com.prilavia.xbuf.XbufDesyncPolicy}.Copy);");
        codeBuilder.last().appendln("    }");
    }

    /**
     * Reads length bytes from native memory at address plus offset into the backing buffer.
     */
    private final void writeEmbeddedEntityDeserializeFromNativeMethod(
        AdmScopedType type, AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        codeBuilder
            .last()
            .appendln(
                "    final public "
                    + type.getName()
                    + " deserializeFromNative(final long address, final int offset, final int length, final %{com.prilavia.xbuf.XbufDesyncPolicy} desyncPolicy) {");
        codeBuilder.last().appendln("        clearFieldReferences();");
        codeBuilder.last().appendln("        _container.reset();");
        codeBuilder
            .last()
            .appendln(
                "        _container.getBackingBuffer().putFromNative(0, address, offset, length);");
        codeBuilder.last().appendln(
            "        _container.desync(desyncPolicy);");
        codeBuilder.last().appendln("        _isDirty = false;");
        codeBuilder.last().appendln("        return this;");
        codeBuilder.last().appendln("    }");
        codeBuilder
            .last()
            .appendln(
                "    final public "
                    + type.getName()
                    + " deserializeFromNative(final long address, final int offset, final int length) {");
        codeBuilder
            .last()
            .appendln(
                "        return deserializeFromNative(address, offset, length, %{com.prilavia.xbuf.XbufDesyncPolicy}.Copy);");
        codeBuilder.last().appendln("    }");
    }

	/**
	 * The marker comment is emitted both before and after the group so the serializer section is
	 * delimited in the generated source. The sync method is written last.
	 */
	private final void writeEmbeddedEntitySerializerMethods(AdmEntity entity,
			List<AdmField> fields, AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.last().appendln("    // ----- Serializer/Deserializer methods -----");
        writeEmbeddedEntitySerializeToPacketBufferMethod(entity, codeBuilder);
        writeEmbeddedEntitySerializeToByteArrayMethod(entity, codeBuilder);
        writeEmbeddedEntitySerializeToByteBufferMethod(entity, codeBuilder);
        writeEmbeddedEntityIsBufferBacked(entity, codeBuilder);
        writeEmbeddedEntityGetSerializeToNativeLength(entity, codeBuilder);
        writeEmbeddedEntitySerializeToNativeMethod(entity, codeBuilder);
        writeEmbeddedEntityDeserializeFromPacketBufferMethod(entity,
            codeBuilder);
        writeEmbeddedEntityDeserializeFromIOElasticBufferMethod(entity,
            codeBuilder);
        writeEmbeddedEntityDeserializeFromByteArrayMethod(entity, codeBuilder);
        writeEmbeddedEntityDeserializeFromByteBufferMethod(entity, codeBuilder);
        writeEmbeddedEntityDeserializeFromNativeMethod(entity, codeBuilder);
        writeSyncMethod(entity, fields, codeBuilder);
        codeBuilder.last().appendln("    // ----- Serializer/Deserializer methods -----");
    }

	/**
	 * Generates desync(), which walks the encoded fields starting at pos and returns how many
	 * bytes it consumed. The body is a straight chain of if blocks, one per synced field in list
	 * order, not a loop. So each field id is matched at most once, and only in that order. An id
	 * that does not match the next block is never consumed, and the method returns the length
	 * reached so far.
	 */
	private final void writeImplementedIXbufDesyncerMethods(
			AdmScopedType type, List<AdmField> fields,
			AdmSourceCodeBuilder codeBuilder) {
		codeBuilder.newCodeSegment();
		codeBuilder
				.last()
				.appendln(
						"    final private %{com.prilavia.xbuf.XbufField}.VarintDesyncLength varintDesyncLength = new %{com.prilavia.xbuf.XbufField}.VarintDesyncLength();");
		codeBuilder.last().appendln("    @Override");
		codeBuilder
				.last()
				.appendln(
						"    final public int desync(final %{com.prilavia.pkt.PktBuffer} buffer, final int pos, final boolean frameOnly) {");
		// With either sparse optimization hint set, the generated method returns 0 before reading
		// the buffer at all.
		codeBuilder
				.last()
				.appendln(
						"        if ((_optimizationHints & %{com.prilavia.xbuf.XbufOptimizations}.SPARSE_CONTENT) == %{com.prilavia.xbuf.XbufOptimizations}.SPARSE_CONTENT) {return 0;}");
		codeBuilder
				.last()
				.appendln(
						"        if ((_optimizationHints & %{com.prilavia.xbuf.XbufOptimizations}.SPARSE_INTEREST) == %{com.prilavia.xbuf.XbufOptimizations}.SPARSE_INTEREST) {return 0;}");
		codeBuilder.last().appendln(
				"        final int limit = buffer.getLength();");
		codeBuilder.last().appendln("        int len = 0;");
		// Guards the empty case: if pos is already at or past the buffer length, nothing is read
		// and 0 is returned.
		codeBuilder.last().appendln(
				"        if ((pos + len) >= limit) {return len;}");
		if (getSyncedFieldCount(type, fields) > 0) {
			codeBuilder
					.last()
					.appendln(
							"        short id = %{com.prilavia.xbuf.XbufField}.fieldId(buffer, pos + len, varintDesyncLength);");
			Iterator<AdmField> fieldIterator = fields.iterator();
			while (fieldIterator.hasNext()) {
				AdmField field = fieldIterator.next();
				// Non-embedded entity fields and collection fields get no block, so their ids are
				// never matched here.
				if (!(field.getType() instanceof AdmEntity && !((AdmEntity) field
						.getType()).isEmbedded())
						&& !(field.getType() instanceof AdmCollection)) {
					codeBuilder.last().appendln(
							"        if (id == " + field.getId() + ") {");
					// The interest bitmask is an array of 64-bit words. The field index picks word
					// index >> 6 and bit index & 0x3f. For example, index 70 tests word 1, bit 6.
					// A null bitmask means every field is of interest. An uninteresting field is
					// skipped by length instead of being desynced.
					codeBuilder
							.last()
							.appendln(
									"            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask["
											+ (field.getIndex() >> 6)
											+ "] & (1L << "
											+ (field.getIndex() & 0x3f)
											+ ")) != 0) ? "
											+ fieldFldVarName(field)
											+ ".desync(buffer, pos + len, frameOnly) : %{com.prilavia.xbuf.XbufField}.skip(buffer, pos + len, varintDesyncLength);");
					// Checked after every field so the next fieldId read never starts at or beyond
					// the buffer end.
					codeBuilder
							.last()
							.appendln(
									"            if ((pos + len) >= limit) {return len;}");
					codeBuilder.last().appendln(
							"            id = %{com.prilavia.xbuf.XbufField}.fieldId(buffer, pos + len, varintDesyncLength);");
					codeBuilder.last().appendln("        }");
				}
			}
		} else {
			// With no synced fields, one id is read but len stays 0, so the method always returns
			// 0.
			codeBuilder
					.last()
					.appendln(
							"        %{com.prilavia.xbuf.XbufField}.fieldId(buffer, pos + len, varintDesyncLength);");
		}
		codeBuilder.last().appendln("        return len;");
        codeBuilder.last().appendln("    }");
    }

	/**
	 * Generates init, pool accessors and reference counting built on _ownershipCount. All the
	 * illegal-state checks apply only when _pool is non-null, so an entity that never had a pool
	 * never throws from these methods.
	 */
	private final void writePoolingMethods(AdmEntity entity,
			AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    // ----- Pooling related methods -----");
        codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln(
            "    final public " + entity.getName() + " init() {");
        // Field references are cleared before the container is reset, and the dirty flag is
        // cleared last, so the recycled entity starts empty and unmodified.
        codeBuilder.last().appendln("        clearFieldReferences();");
        codeBuilder.last().appendln("        _container.reset();");
        writeFieldBitmaskClearer(codeBuilder, "");
        codeBuilder.last().appendln("        readOnly = false;");
        codeBuilder.last().appendln("        _isDirty = false;");
        codeBuilder.last().appendln("        return this;");
        codeBuilder.last().appendln("    }");
        codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln(
            "    final public " + entity.getName()
                + " setPool(final %{com.prilavia.util.UtlPool}<"
                + entity.getName() + "> pool) {");
        codeBuilder.last().appendln("        _pool = pool;");
        codeBuilder.last().appendln("        return this;");
        codeBuilder.last().appendln("    }");
        codeBuilder.last().appendln("    @Override");
		codeBuilder
				.last()
				.appendln(
						"    final public %{com.prilavia.util.UtlPool}<" + entity.getName() + "> getPool() {");
        codeBuilder.last().appendln("        return _pool;");
        codeBuilder.last().appendln("    }");
        codeBuilder.last().appendln(
            "    final public boolean isReferenceCounted() {");
        codeBuilder.last().appendln("        return true;");
        codeBuilder.last().appendln("    }");
        codeBuilder.last().appendln(
            "    final public " + entity.getName() + " acquire() {");
        // The tracker is notified with the new count before the validity check, so it also records
        // an acquire that is about to be rejected.
        codeBuilder.last().appendln(
            "        final int val = _ownershipCount.incrementAndGet();");
        codeBuilder
            .last()
            .appendln(
                "        if (%{com.prilavia.util.UtlReferenceTracker}.TYPE_TRACKING_ENABLED && _refTracker != null) {");
        codeBuilder.last().appendln("            _refTracker.onAcquire(val);");
        codeBuilder.last().appendln("        }");
        // A new count of 1 or less means the count was 0 or below before the increment, which is a
        // pooled or disposed entity.
        codeBuilder.last().appendln(
            "        if (val <= 1 && _pool != null) {");
        codeBuilder
            .last()
            .appendln(
                "            throw new IllegalStateException(\"attempt to acquire an already disposed entity\");");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        return this;");
        codeBuilder.last().appendln("    }");
        codeBuilder.last().appendln(
            "    final public int getOwnerCount() {");
        codeBuilder.last().appendln(
            "        return _ownershipCount.get();");
        codeBuilder.last().appendln("    }");
        codeBuilder.last().appendln(
            "    final public void dispose() {");
        codeBuilder.last().appendln(
            "        final int val = _ownershipCount.decrementAndGet();");
        codeBuilder
            .last()
            .appendln(
                "        if (%{com.prilavia.util.UtlReferenceTracker}.TYPE_TRACKING_ENABLED && _refTracker != null) {");
        codeBuilder.last().appendln("            _refTracker.onDispose(val);");
        codeBuilder.last().appendln("        }");
        // Going below 0 means dispose was called more times than the entity was owned.
        codeBuilder.last().appendln(
            "        if (val < 0 && _pool != null) {");
        codeBuilder
            .last()
            .appendln(
                "            throw new IllegalStateException(\"attempt to dispose an already disposed entity\");");
        codeBuilder.last().appendln("        }");
        // Only the call that brings the count to exactly 0 returns the entity to the pool. Later
        // calls go negative and throw.
        codeBuilder.last().appendln(
            "        if (val == 0 && _pool != null) {");
        codeBuilder.last().appendln("            _pool.put(this);");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("    }");
        codeBuilder.last().appendln(
            "    final private " + entity.getName() + " undispose() {");
        // The count is forced to 1 before the check, so it is already 1 even when the exception
        // below is thrown for a previous count other than 0.
        codeBuilder.last().appendln(
            "        final int val = _ownershipCount.getAndSet(1);");
        codeBuilder
            .last()
            .appendln(
                "        if (%{com.prilavia.util.UtlReferenceTracker}.TYPE_TRACKING_ENABLED && _refTracker != null) {");
        codeBuilder.last().appendln("            _refTracker.onInit(1);");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln(
            "        if (val != 0 && _pool != null) {");
        codeBuilder
            .last()
            .appendln(
                "            throw new IllegalStateException(\"attempt to undispose an entity that's not disposed\");");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        return this;");
        codeBuilder.last().appendln("    }");
        codeBuilder.last().appendln("    // ----- Pooling related methods -----");
    }

	/**
	 * Xbuf entities always report EncodingType.Xbuf.
	 */
	private final void writeGetContentEncodingMethod(AdmScopedType type,
			AdmSourceCodeBuilder codeBuilder) {
		codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln(
            "    final public EncodingType getContentEncodingType() {");
        codeBuilder.last().appendln(
            "        return EncodingType.Xbuf;");
        codeBuilder.last().appendln("    }");
    }

	/**
	 * Collections serialize through the store commit path. All other types serialize to a packet.
	 */
	private final void writeSerializeMethod(AdmScopedType type,
			AdmSourceCodeBuilder codeBuilder) {
		codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    @Override");
		codeBuilder.last().appendln(
				"    final public %{com.prilavia.pkt.PktPacket} serialize() {");
        if (type instanceof AdmCollection) {
            codeBuilder.last().appendln(
                "        return serializeForStoreCommit();");
        } else {
            codeBuilder.last().appendln(
                "        return serializeToPacket();");
        }
        codeBuilder.last().appendln("    }");
    }

    /**
     * For collections, the generated method returns this rather than a value from the deserialize
     * call. All other types return the result of deserializeFromPacket.
     */
    private final void writeDeserializeMethod(AdmFactoryType type,
        AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    @Override");
        codeBuilder
            .last()
            .appendln(
                "    final public " + type.getTemplatedJavaTypeName()
                    + " deserialize(final %{com.prilavia.pkt.PktPacket} packet) {");
        if (type instanceof AdmCollection) {
            codeBuilder.last().appendln(
                "        deserializeFromStoreReplicationOrInit(packet);");
            codeBuilder.last().appendln("        return this;");
        } else {
            codeBuilder.last().appendln(
                "        return deserializeFromPacket(packet);");
        }
        codeBuilder.last().appendln("    }");
    }
}
