package com.prilavia.adm;
import java.util.List;

final class AdmXbufGenerator extends AdmGenerator {

    private final void writeSerializeToByteArrayMethod(
        AdmScopedType entity,
        AdmSourceCodeBuilder  codeBuilder
        )
    {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    final public byte[] serializeToByteArray() {");
        // sync() runs first so the body buffer holds every pending field change before its length
        // is read.
        codeBuilder.last().appendln("        sync();");
        codeBuilder.last().appendln("        final %{com.prilavia.pkt.PktBuffer} bodyBuffer = _packet.getBody().getBuffer();");
        // The array is sized to exactly the synced body length.
        codeBuilder.last().appendln("        final byte[] array = new byte[bodyBuffer.getLength()];");
        codeBuilder.last().appendln("        bodyBuffer.getTo(0, array, 0, array.length);");
        codeBuilder.last().appendln("        return array;");
        codeBuilder.last().appendln("    }");
    }

    private final void writeSerializeToByteBufferMethod(
        AdmScopedType entity,
        AdmSourceCodeBuilder  codeBuilder
        )
    {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    final public %{java.nio.ByteBuffer} serializeToByteBuffer() {");
        codeBuilder.last().appendln("        sync();");
        codeBuilder.last().appendln("        final %{com.prilavia.pkt.PktBuffer} bodyBuffer = _packet.getBody().getBuffer();");
        // Allocated to exactly the body length and filled up to its capacity.
        codeBuilder.last().appendln("        final %{java.nio.ByteBuffer} buffer = %{java.nio.ByteBuffer}.allocate(bodyBuffer.getLength());");
        codeBuilder.last().appendln("        bodyBuffer.getTo(0, buffer, buffer.capacity());");
        codeBuilder.last().appendln("        return buffer;");
        codeBuilder.last().appendln("    }");
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    final public %{com.prilavia.io.IOBuffer} serializeToIOBuffer(final boolean useNative) {");
        codeBuilder.last().appendln("        sync();");
        codeBuilder.last().appendln("        final %{com.prilavia.pkt.PktBuffer} bodyBuffer = _packet.getBody().getBuffer();");
        // The useNative flag is passed straight to IOBuffer.create and decides what kind of buffer
        // backs the result.
        codeBuilder.last().appendln("        final %{com.prilavia.io.IOBuffer} ioBuffer = %{com.prilavia.io.IOBuffer}.create(bodyBuffer.getLength(), useNative);");
        codeBuilder.last().appendln("        bodyBuffer.getTo(0, ioBuffer.getBuffer(), bodyBuffer.getLength());");
        codeBuilder.last().appendln("        return ioBuffer;");
        codeBuilder.last().appendln("    }");
    }

    private final void writeSerializeToPacketMethod(
        AdmScopedType entity,
        AdmSourceCodeBuilder  codeBuilder
        )
    {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    final public %{com.prilavia.pkt.PktPacket} serializeToPacket() {");
        codeBuilder.last().appendln("        sync();");
        // Acquired before it is returned: the caller gets this entity's own packet, not a copy.
        codeBuilder.last().appendln("        _packet.acquire();");
        codeBuilder.last().appendln("        return _packet;");
        codeBuilder.last().appendln("    }");
    }

    private final void writeDeserializeFromByteArrayMethod(
        AdmScopedType entity,
        AdmSourceCodeBuilder  codeBuilder
        )
    {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    final public " + entity.getTemplatedJavaTypeName() + " deserializeFromByteArray(final byte[] array) {");
        codeBuilder.last().appendln("        try {");
        // Field references are cleared and the container reset before new bytes are read, so no
        // value from the previous content survives. _isDirty is cleared only after the body is
        // read, so a later sync() does not overwrite the fresh bytes.
        codeBuilder.last().appendln("            clearFieldReferences();");
        codeBuilder.last().appendln("            _container.reset();");
        codeBuilder.last().appendln("            _packet.getBody().deserialize(array, 0, array.length);");
        codeBuilder.last().appendln("            _isDirty = false;");
        codeBuilder.last().appendln("            return this;");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        catch (Exception e) {");
        codeBuilder.last().appendln("            throw new RuntimeException(e);");
        codeBuilder.last().appendln("    }");
        codeBuilder.last().appendln("    }");
    }

    private final void writeDeserializeFromByteBufferMethod(
        AdmScopedType entity,
        AdmSourceCodeBuilder  codeBuilder
        )
    {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    final public " + entity.getTemplatedJavaTypeName() + " deserializeFromByteBuffer(final %{java.nio.ByteBuffer} buffer) {");
        // Marks the caller's position so the finally block can restore it. The buffer then reads
        // as unconsumed afterwards, even if deserialization throws.
        codeBuilder.last().appendln("        buffer.mark();");
        codeBuilder.last().appendln("        try {");
        codeBuilder.last().appendln("            clearFieldReferences();");
        codeBuilder.last().appendln("            _container.reset();");
        codeBuilder.last().appendln("            _packet.getBody().deserialize(buffer, buffer.remaining());");
        codeBuilder.last().appendln("            _isDirty = false;");
        codeBuilder.last().appendln("            return this;");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        catch (Exception e) {");
        codeBuilder.last().appendln("            throw new RuntimeException(e);");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        finally {");
        // Moves the position back to the mark set at entry, undoing any reading done by
        // deserialize.
        codeBuilder.last().appendln("            buffer.reset();");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("    }");
    }

    private final void writeDeserializeFromPacketMethod(
        AdmScopedType entity,
        AdmSourceCodeBuilder  codeBuilder
        )
    {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    final public " + entity.getTemplatedJavaTypeName() + " deserializeFromPacket(final %{com.prilavia.pkt.PktPacket} packet) {");
        codeBuilder.last().appendln("        try {");
        codeBuilder.last().appendln("            clearFieldReferences();");
        codeBuilder.last().appendln("            _container.reset();");
        // The whole body of the incoming packet is read, from offset 0 to its buffer length.
        codeBuilder.last().appendln("            _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());");
        codeBuilder.last().appendln("            _isDirty = false;");
        codeBuilder.last().appendln("            return this;");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        catch (Exception e) {");
        codeBuilder.last().appendln("            throw new RuntimeException(e);");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        finally {");
        // The packet passed in is always disposed, on success and on failure. The caller must not
        // use it after this call.
        codeBuilder.last().appendln("            packet.dispose();");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("    }");
    }

    private final void writeSyncMethod(
        AdmScopedType     entity,
        List<AdmField>    fields,
        AdmSourceCodeBuilder    codeBuilder
    ) {
        // Only collections and non-embedded entities get @Override on sync(). Any type that is not
        // an AdmCollection is cast to AdmEntity here, so this generator expects nothing else.
        if (entity instanceof AdmCollection ||
            !(((AdmEntity)entity).isEmbedded())) {
            codeBuilder.last().appendln("    @Override");
        }
        codeBuilder.last().appendln("    final public void sync() {");

        // Sparse content hands the whole sync to the container. This test comes before the dirty
        // check, so the container syncs even when _isDirty is false.
        codeBuilder.last().appendln("        if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {_container.sync(); return;}");
        codeBuilder.last().appendln("        if (!_isDirty) {return;}");

        // sync the buffer-backed fields, starting at the late sync boundary
        if (getSyncedFieldCount(entity, fields) > 0) {
            codeBuilder.last().appendln("        final %{com.prilavia.pkt.PktBuffer} buffer = _container.getBackingBuffer();");
            codeBuilder.last().appendln("        int pos = _container.syncPrepare();");
            codeBuilder.last().appendln("        try {");
            // Returning here still runs the generated finally block. That means syncDone() and
            // clearing _isDirty happen even when no field lies at or past the late sync boundary.
            codeBuilder.last().appendln("            if (_lateSyncBoundary == Integer.MAX_VALUE) {return;}");
            boolean first = true;
            for (AdmField field : fields) {
                // Non-embedded entity fields and collection fields are never written into the
                // buffer here. This filter must stay identical to the one in getSyncedFieldCount,
                // or the two will disagree on whether the try/finally body is emitted.
                if ((field.getType() instanceof AdmEntity) && (!((AdmEntity)field.getType()).isEmbedded())) {
                    continue;
                }
                else if (field.getType() instanceof AdmCollection) {
                    continue;
                } else {
                    // The hasValues local is emitted once, just before the first synced field, so
                    // the generated method never declares it twice.
                    if (first) {
                        codeBuilder.last().appendln("            final boolean[] hasValues = _container.getHasValues();");
                        first = false;
                    }
                    // A field is written only if its index is at or past _lateSyncBoundary and it
                    // holds a value. Each sync call returns the number of bytes it wrote, and pos
                    // moves forward by that amount. For example, if pos starts at 10 and the field
                    // writes 4 bytes, the next field starts at 10 + 4 = 14.
                    codeBuilder.last().appendln("            if (" + field.getIndex() + " >= _lateSyncBoundary && hasValues[" + fieldFldVarName(field) + ".index" + "]) {");
                    codeBuilder.last().appendln("                pos += " + fieldFldVarName(field) + ".sync(buffer, pos);");
                    codeBuilder.last().appendln("            }");
                }
            }
            codeBuilder.last().appendln("        }");
            codeBuilder.last().appendln("        finally {");
            codeBuilder.last().appendln("            _container.syncDone();");
            codeBuilder.last().appendln("            _isDirty = false;");
            codeBuilder.last().appendln("        }");
            codeBuilder.last().appendln("    }");
        } else {
            codeBuilder.last().appendln("        _container.syncPrepare();");
            codeBuilder.last().appendln("        _container.syncDone();");
            codeBuilder.last().appendln("        _isDirty = false;");
            codeBuilder.last().appendln("    }");
        }
    }

    /**
     * Counts the fields whose values live in the backing buffer, using the same filter as
     * writeSyncMethod. For example, fields of type int, an embedded entity, a collection and a
     * non-embedded entity give a count of 2.
     */
    final int getSyncedFieldCount(
        AdmScopedType     entity,
        List<AdmField>    fields
    ) {
        int syncedFieldCount = 0;
        for (AdmField field : fields) {
            if ((field.getType() instanceof AdmEntity) && (!((AdmEntity)field.getType()).isEmbedded())) {
                continue;
            }
            else if (field.getType() instanceof AdmCollection) {
                continue;
            } else {
                syncedFieldCount++;
            }
        }
        return syncedFieldCount;
    }

    private final void writeIsPooledMethod(
        AdmSourceCodeBuilder  codeBuilder
    )
    {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    final protected boolean isPooled() {");
        // Pooled only when a packet exists and that packet reports a pool.
        codeBuilder.last().appendln("        return _packet != null && _packet.getPool() != null;");
        codeBuilder.last().appendln("    }");
    }

    private final void writeCopyMethods(
        AdmScopedType     entity,
        List<AdmField>    fields,
        AdmSourceCodeBuilder  codeBuilder
    )
    {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    final public " + entity.getTemplatedJavaTypeName() + " copy() {");
        // The copy goes through a serialized round trip. The temporary buffer is disposed once the
        // copy has read it.
        codeBuilder.last().appendln("        final %{com.prilavia.io.IOBuffer} buffer = serializeToIOBuffer(true);");
        codeBuilder.last().appendln("        final " + entity.getTemplatedJavaTypeName() + " copy = " + entity.getTemplatedJavaTypeName() + ".create();");
        codeBuilder.last().appendln("        copy.deserializeFromByteBuffer(buffer.getBuffer());");
        codeBuilder.last().appendln("        buffer.dispose();");
        // Runs after deserialization, because deserializing clears field references on the copy.
        codeBuilder.last().appendln("        copyCopyableFieldsToCopy(copy);");
        codeBuilder.last().appendln("        return copy;");
        codeBuilder.last().appendln("    }");
    }

    private final void writeMessageViewSerializerMethods(
        AdmScopedType     entity,
        List<AdmField>    fields,
        AdmSourceCodeBuilder  codeBuilder
        )
    {
        // The same marker line opens and closes the generated MessageView block.
        codeBuilder.last().appendln("    // ----- MessageView methods -----");
        writeSerializeToByteArrayMethod(entity, codeBuilder);
        writeSerializeToByteBufferMethod(entity, codeBuilder);
        writeSerializeToPacketMethod(entity, codeBuilder);
        writeDeserializeFromByteArrayMethod(entity, codeBuilder);
        writeDeserializeFromByteBufferMethod(entity, codeBuilder);
        writeDeserializeFromPacketMethod(entity, codeBuilder);
        writeSyncMethod(entity, fields, codeBuilder);
        writeIsPooledMethod(codeBuilder);
        // Only messages get a copy() method.
        if (entity instanceof AdmMessage) {
            writeCopyMethods(entity, fields, codeBuilder);
        }
        codeBuilder.last().appendln("    // ----- MessageView methods -----");
    }


    private final void writeEmbeddedEntityIsBufferBacked(
        AdmScopedType     entity,
        AdmSourceCodeBuilder    codeBuilder
    ) {
        codeBuilder.newCodeSegment();
        // Embedded entities generated here always report themselves as buffer backed.
        codeBuilder.last().appendln("    final public boolean isBufferBacked() {");
        codeBuilder.last().appendln("        return true;");
        codeBuilder.last().appendln("    }");
    }

    private final void writeEmbeddedEntitySerializeToPacketBufferMethod(
        AdmScopedType     entity,
        AdmSourceCodeBuilder    codeBuilder
    )
    {
        codeBuilder.newCodeSegment();

        // sync() runs before the container buffer's length is read, so the copied bytes include
        // pending changes.
        codeBuilder.last().appendln("    final private int serializeToPacketBuffer(final %{com.prilavia.pkt.PktBuffer} buffer, final int offset) {");
        codeBuilder.last().appendln("        sync();");
        codeBuilder.last().appendln("        final %{com.prilavia.pkt.PktBuffer} containerBuffer = _container.getBackingBuffer();");
        codeBuilder.last().appendln("        final int length = containerBuffer.getLength();");
        // The returned length lets the caller advance its own offset past the bytes written here.
        codeBuilder.last().appendln("        buffer.putFrom(offset, containerBuffer, 0, length);");
        codeBuilder.last().appendln("        return length;");
        codeBuilder.last().appendln("    }");
    }

    private final void writeEmbeddedEntitySerializeToByteArrayMethod(
        AdmScopedType     entity,
        AdmSourceCodeBuilder    codeBuilder
    ) {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    final public byte[] serializeToByteArray() {");
        codeBuilder.last().appendln("        sync();");
        codeBuilder.last().appendln("        final %{com.prilavia.pkt.PktBuffer} containerBuffer = _container.getBackingBuffer();");
        codeBuilder.last().appendln("        final byte[] array = new byte[containerBuffer.getLength()];");
        codeBuilder.last().appendln("        containerBuffer.getTo(0, array, 0, array.length);");
        codeBuilder.last().appendln("        return array;");
        codeBuilder.last().appendln("    }");
    }

    private final void writeEmbeddedEntitySerializeToByteBufferMethod(
        AdmScopedType     entity,
        AdmSourceCodeBuilder    codeBuilder
    )
    {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    final public %{java.nio.ByteBuffer} serializeToByteBuffer() {");
        codeBuilder.last().appendln("        sync();");
        codeBuilder.last().appendln("        final %{com.prilavia.pkt.PktBuffer} containerBuffer = _container.getBackingBuffer();");
        codeBuilder.last().appendln("        final %{java.nio.ByteBuffer} buffer = %{java.nio.ByteBuffer}.allocate(containerBuffer.getLength());");
        codeBuilder.last().appendln("        containerBuffer.getTo(0, buffer, buffer.capacity());");
        codeBuilder.last().appendln("        return buffer;");
        codeBuilder.last().appendln("    }");
        codeBuilder.last().appendln("    ");
        codeBuilder.last().appendln("    final public %{com.prilavia.io.IOBuffer} serializeToIOBuffer(final boolean useNative) {");
        codeBuilder.last().appendln("        sync();");
        codeBuilder.last().appendln("        final %{com.prilavia.pkt.PktBuffer} containerBuffer = _container.getBackingBuffer();");
        codeBuilder.last().appendln("        final %{com.prilavia.io.IOBuffer} ioBuffer = %{com.prilavia.io.IOBuffer}.create(containerBuffer.getLength(), useNative);");
        codeBuilder.last().appendln("        containerBuffer.getTo(0, ioBuffer.getBuffer(), containerBuffer.getLength());");
        codeBuilder.last().appendln("        return ioBuffer;");
        codeBuilder.last().appendln("    }");
    }

    private final void writeEmbeddedEntityGetSerializeToNativeLength(
        AdmScopedType           entity,
        AdmSourceCodeBuilder    codeBuilder
    )
    {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
        codeBuilder.last().appendln("    final public int getSerializeToNativeLength() {");
        // Syncs first so the reported length matches what serializeToNative will write.
        codeBuilder.last().appendln("        sync();");
        codeBuilder.last().appendln("        return _container.getBackingBuffer().getLength();");
        codeBuilder.last().appendln("    }");
    }

    private final void writeEmbeddedEntitySerializeToNativeMethod(
        AdmScopedType     entity,
        AdmSourceCodeBuilder    codeBuilder
    )
    {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    final public int serializeToNative(final long address, final int addressOffset) {");
        codeBuilder.last().appendln("        sync();");
        codeBuilder.last().appendln("        final %{com.prilavia.pkt.PktBuffer} containerBuffer = _container.getBackingBuffer();");
        codeBuilder.last().appendln("        final int length = containerBuffer.getLength();");
        // Writes the synced container bytes to the native address plus addressOffset. The returned
        // count is the number of bytes written.
        codeBuilder.last().appendln("        containerBuffer.getToNative(0, address, addressOffset, length);");
        codeBuilder.last().appendln("        return length;");
        codeBuilder.last().appendln("    }");
    }


    private final void writeEmbeddedEntityDeserializeFromByteArrayMethod(
            AdmScopedType     entity,
            AdmSourceCodeBuilder    codeBuilder
    ) {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln(
            "    final public " + entity.getName() + " deserializeFromByteArray(final byte[] array, final %{com.prilavia.xbuf.XbufDesyncPolicy} desyncPolicy) {"
        );
        codeBuilder.last().appendln("        clearFieldReferences();");
        codeBuilder.last().appendln("        _container.reset();");
        // The container is reset before the bytes are copied in at offset 0. desync then rebuilds
        // field state from the buffer using the given policy.
        codeBuilder.last().appendln("        _container.getBackingBuffer().putFrom(0, array, 0, array.length);");
        codeBuilder.last().appendln("        _container.desync(desyncPolicy);");
        codeBuilder.last().appendln("        _isDirty = false;");
        codeBuilder.last().appendln("        return this;");
        codeBuilder.last().appendln("    }");

        codeBuilder.last().appendln("    final public " + entity.getName() + " deserializeFromByteArray(final byte[] array) {");
        // Without an explicit policy, the Copy desync policy is used.
        codeBuilder.last().appendln("        return deserializeFromByteArray(array, %{com.prilavia.xbuf.XbufDesyncPolicy}.Copy);");
        codeBuilder.last().appendln("    }");

    }

    private final void writeEmbeddedEntityDeserializeFromPacketBufferMethod(
            AdmScopedType     entity,
            AdmSourceCodeBuilder    codeBuilder
    )
    {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln(
            "    final private " +
            entity.getName() +
            " deserializeFromPacketBuffer(final %{com.prilavia.pkt.PktBuffer} buffer, final int offset, final int length, final %{com.prilavia.xbuf.XbufDesyncPolicy} desyncPolicy) {"
        );
        codeBuilder.last().appendln("        clearFieldReferences();");
        codeBuilder.last().appendln("        _container.reset();");
        // Copies length bytes from the source buffer, starting at offset, into the start of the
        // backing buffer.
        codeBuilder.last().appendln("        _container.getBackingBuffer().putFrom(0, buffer, offset, length);");
        codeBuilder.last().appendln("        _container.desync(desyncPolicy);");
        codeBuilder.last().appendln("        _isDirty = false;");
        codeBuilder.last().appendln("        return this;");
        codeBuilder.last().appendln("    }");

        codeBuilder.last().appendln(
                "    final private " +
                entity.getName() +
                " deserializeFromPacketBuffer(final %{com.prilavia.pkt.PktBuffer} buffer, final int offset, final int length) {"
        );
        // Without an explicit policy, the Copy desync policy is used.
        codeBuilder.last().appendln("        return deserializeFromPacketBuffer(buffer, offset, length, %{com.prilavia.xbuf.XbufDesyncPolicy}.Copy);");
        codeBuilder.last().appendln("    }");
    }

    private final void writeEmbeddedEntityDeserializeFromByteBufferMethod(
        AdmScopedType           entity,
        AdmSourceCodeBuilder    codeBuilder
    ) {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln(
            "    final public " + entity.getName() + " deserializeFromByteBuffer(final %{java.nio.ByteBuffer} buffer, final %{com.prilavia.xbuf.XbufDesyncPolicy} desyncPolicy) {"
        );
        codeBuilder.last().appendln("        clearFieldReferences();");
        codeBuilder.last().appendln("        _container.reset();");
        // Copies the buffer's remaining bytes into the backing buffer. This variant does not mark
        // and reset the caller's buffer.
        codeBuilder.last().appendln("        _container.getBackingBuffer().putFrom(0, buffer, buffer.remaining());");
        codeBuilder.last().appendln("        _container.desync(desyncPolicy);");
        codeBuilder.last().appendln("        _isDirty = false;");
        codeBuilder.last().appendln("        return this;");
        codeBuilder.last().appendln("    }");

        codeBuilder.last().appendln("    final public " + entity.getName() + " deserializeFromByteBuffer(final %{java.nio.ByteBuffer} buffer) {");
        // Without an explicit policy, the Copy desync policy is used.
        codeBuilder.last().appendln("        return deserializeFromByteBuffer(buffer, %{com.prilavia.xbuf.XbufDesyncPolicy}.Copy);");
        codeBuilder.last().appendln("    }");
    }

}
