package com.prilavia.adm;

import java.util.Iterator;
import java.util.List;

/**
 * Generates Java source text for xbuf-encoded types. Each writer starts a new code segment and
 * appends one or more generated methods to it. writeSyncMethod is the exception: it appends to
 * whatever segment is current.
 */
final class AdmXbufGenerator extends AdmGenerator
{
    private final void writeSerializeToByteArrayMethod( AdmScopedType type, final AdmSourceCodeBuilder codeBuilder)
    {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    final public byte[] serializeToByteArray() {");
        // sync() must run before the body buffer is read, so pending field changes are in the
        // bytes copied out. All bytes are copied, from offset 0 up to the buffer length.
        codeBuilder.last().    appendln("        sync();");
        codeBuilder.last().    appendln("        final %{com.prilavia.pkt.PktBuffer} bodyBuffer = _packet.getBody().getBuffer();");
        codeBuilder.last().    appendln("        final byte[] array = new byte[bodyBuffer.getLength()];");
        codeBuilder.last().    appendln("        bodyBuffer.getTo(0, array, 0, array.length);");
        codeBuilder.last().    appendln("        return array;");
        codeBuilder.last().appendln("    }");
    }

    private final void writeSerializeToByteBufferMethod( AdmScopedType type, final AdmSourceCodeBuilder codeBuilder)
    {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    final public %{java.nio.ByteBuffer} serializeToByteBuffer() {");
        codeBuilder.last().    appendln("        sync();");
        codeBuilder.last().    appendln("        final %{com.prilavia.pkt.PktBuffer} bodyBuffer = _packet.getBody().getBuffer();");
        codeBuilder.last().    appendln("        final %{java.nio.ByteBuffer} buffer = %{java.nio.ByteBuffer}.allocate(bodyBuffer.getLength());");
        codeBuilder.last().    appendln("        bodyBuffer.getTo(0, buffer, buffer.capacity());");
        codeBuilder.last().    appendln("        return buffer;");
        codeBuilder.last().appendln("    }");

        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    final public %{com.prilavia.io.IOBuffer} serializeToIOBuffer(final boolean useNative) {");
        codeBuilder.last().    appendln("        sync();");
        codeBuilder.last().    appendln("        final %{com.prilavia.pkt.PktBuffer} bodyBuffer = _packet.getBody().getBuffer();");
        // useNative is passed straight to IOBuffer.create. The new buffer has exactly the body
        // length.
        codeBuilder.last().    appendln("        final %{com.prilavia.io.IOBuffer} ioBuffer = %{com.prilavia.io.IOBuffer}.create(bodyBuffer.getLength(), useNative);");
        codeBuilder.last().    appendln("        bodyBuffer.getTo(0, ioBuffer.getBufferUnsafe(), bodyBuffer.getLength());");
        codeBuilder.last().    appendln("        return ioBuffer;");
        codeBuilder.last().appendln("    }");
    }

    private final void writeSerializeToPacketMethod(AdmScopedType type, final AdmSourceCodeBuilder codeBuilder)
    {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    final public %{com.prilavia.pkt.PktPacket} serializeToPacket() {");
        codeBuilder.last().    appendln("        sync();");
        // The entity's own _packet is returned, not a copy. acquire() is called on it first,
        // before it is handed out.
        codeBuilder.last().    appendln("        _packet.acquire();");
        codeBuilder.last().    appendln("        return _packet;");
        codeBuilder.last().appendln("    }");

    }

    private final void writeDeserializeFromByteArrayMethod(AdmScopedType type, final AdmSourceCodeBuilder codeBuilder)
    {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    final public " + type.getTemplatedJavaTypeName() + " deserializeFromByteArray(final byte[] array) {");
        codeBuilder.last().    appendln("        try {");
        // Field references and the container are cleared before the new bytes are read, so no
        // earlier state survives. If deserialize throws, the entity is left cleared, _isDirty is
        // not reset, and the cause is wrapped in a RuntimeException.
        codeBuilder.last().        appendln("            clearFieldReferences();");
        codeBuilder.last().        appendln("            _container.reset();");
        codeBuilder.last().        appendln("            _packet.getBody().deserialize(array, 0, array.length);");
        // Just after deserialization the fields match the buffer, so there is nothing to sync.
        codeBuilder.last().        appendln("            _isDirty = false;");
        codeBuilder.last().        appendln("            return this;");
        codeBuilder.last().    appendln("        }");
        codeBuilder.last().    appendln("        catch (Exception e) {");
        codeBuilder.last().        appendln("            throw new RuntimeException(e);");
        codeBuilder.last().    appendln("       }");
        codeBuilder.last().appendln("    }");
    }

    private final void writeDeserializeFromByteBufferMethod(AdmScopedType type, final AdmSourceCodeBuilder codeBuilder)
    {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    final public " + type.getTemplatedJavaTypeName() + " deserializeFromByteBuffer(final %{java.nio.ByteBuffer} buffer) {");
        // mark() here and reset() in finally put the caller's buffer back at its starting
        // position, whether or not deserialization succeeds. The bytes read are the remaining()
        // bytes from that position.
        codeBuilder.last().    appendln("        buffer.mark();");
        codeBuilder.last().    appendln("        try {");
        codeBuilder.last().        appendln("            clearFieldReferences();");
        codeBuilder.last().        appendln("            _container.reset();");
        codeBuilder.last().        appendln("            _packet.getBody().deserialize(buffer, buffer.remaining());");
        codeBuilder.last().        appendln("            _isDirty = false;");
        codeBuilder.last().        appendln("            return this;");
        codeBuilder.last().    appendln("        }");
        codeBuilder.last().    appendln("        catch (Exception e) {");
        codeBuilder.last().        appendln("            throw new RuntimeException(e);");
        codeBuilder.last().    appendln("        }");
        codeBuilder.last().    appendln("        finally {");
        codeBuilder.last().        appendln("            buffer.reset();");
        codeBuilder.last().    appendln("        }");
        codeBuilder.last().appendln("    }");
    }

    private final void writeDeserializeFromPacketMethod(AdmScopedType type, final AdmSourceCodeBuilder codeBuilder)
    {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    final public " + type.getTemplatedJavaTypeName() + " deserializeFromPacket(final %{com.prilavia.pkt.PktPacket} packet) {");
        codeBuilder.last().    appendln("        try {");
        codeBuilder.last().        appendln("            clearFieldReferences();");
        codeBuilder.last().        appendln("            _container.reset();");
        codeBuilder.last().        appendln("            _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());");
        codeBuilder.last().        appendln("            _isDirty = false;");
        codeBuilder.last().        appendln("            return this;");
        codeBuilder.last().    appendln("        }");
        codeBuilder.last().    appendln("        catch (Exception e) {");
        codeBuilder.last().        appendln("            throw new RuntimeException(e);");
        codeBuilder.last().    appendln("        }");
        codeBuilder.last().    appendln("        finally {");
        // The packet passed in is disposed in every case, including failure, so the caller must
        // not use it after this call.
        codeBuilder.last().        appendln("            packet.dispose();");
        codeBuilder.last().    appendln("        }");
        codeBuilder.last().appendln("    }");
    }

    private final void writeSyncMethod(AdmScopedType type, final List<AdmField> fields, final AdmSourceCodeBuilder codeBuilder)
    {
        // Only collections and non-embedded entities get @Override on sync(), so the generated
        // sync() of an embedded entity is declared without it. Any type that is not an
        // AdmCollection is cast to AdmEntity here, so other types throw ClassCastException.
        if ((type instanceof AdmCollection) || !((AdmEntity) type).isEmbedded()) {
            codeBuilder.last().appendln("    @Override");
        }
        codeBuilder.last().appendln("    final public void sync() {");
        // When the SPARSE_CONTENT bit is set in _optimizationHints, all work goes to
        // _container.sync(). This test comes before the dirty check, so it runs even when _isDirty
        // is false.
        codeBuilder.last().    appendln("        if ((_optimizationHints & %{com.prilavia.xbuf.XbufOptimizations}.SPARSE_CONTENT) == %{com.prilavia.xbuf.XbufOptimizations}.SPARSE_CONTENT) {_container.sync(); return;}");
        codeBuilder.last().    appendln("        if (!_isDirty) {return;}");
        if (getSyncedFieldCount(type, fields) > 0) {
            // The try/finally makes sure every syncPrepare() is followed by syncDone(), and that
            // _isDirty is cleared, even if a field sync throws.
            codeBuilder.last().    appendln("        final %{com.prilavia.pkt.PktBuffer} buffer = _container.getBackingBuffer();");
            codeBuilder.last().    appendln("        int pos = _container.syncPrepare();");
            codeBuilder.last().    appendln("        try {");
            // Returning here still runs the finally block, so syncDone() is called and _isDirty is
            // cleared even when no field is re-encoded.
            codeBuilder.last().        appendln("            if (_lateSyncBoundary == Integer.MAX_VALUE) {return;}");
            boolean first = true;
            for (Iterator<AdmField> fieldIterator = fields.iterator(); fieldIterator.hasNext();) {
                AdmField field = fieldIterator.next();
                // No sync code is emitted for non-embedded entity fields or collection fields.
                if ((field.getType() instanceof AdmEntity) && !((AdmEntity)field.getType()).isEmbedded()) {
                    continue;
                }
                if (field.getType() instanceof AdmCollection) {
                    continue;
                }
                // The first flag makes the generated method declare the hasValues local once, just
                // before the first field that is emitted.
                if (first) {
                    codeBuilder.last().appendln("            final boolean[] hasValues = _container.getHasValues();");
                    first = false;
                }
                // The field index is written into the generated source as a literal. For a field
                // with index 3, a boundary of 2 re-encodes it when it has a value; a boundary of
                // Integer.MAX_VALUE never does.
                codeBuilder.last().appendln("            if (" + field.getIndex() + " >= _lateSyncBoundary && hasValues[" + fieldFldVarName(field) + ".index]) {");
                // Each field's sync returns the bytes it wrote, and pos moves by that amount, so
                // fields are laid out one after another in the order of the fields list.
                codeBuilder.last().    appendln("                pos += " + fieldFldVarName(field) + ".sync(buffer, pos);");
                codeBuilder.last().appendln("            }");
            }
            codeBuilder.last().    appendln("        }");
            codeBuilder.last().    appendln("        finally {");
            codeBuilder.last().        appendln("            _container.syncDone();");
            codeBuilder.last().        appendln("            _isDirty = false;");
            codeBuilder.last().    appendln("        }");
            codeBuilder.last().appendln("    }");
        }
        else {
            // With no synced fields, syncPrepare() and syncDone() are still called as a pair, then
            // the entity is marked clean.
            codeBuilder.last().    appendln("        _container.syncPrepare();");
            codeBuilder.last().    appendln("        _container.syncDone();");
            codeBuilder.last().    appendln("        _isDirty = false;");
            codeBuilder.last().appendln("    }");
        }
    }

    private final void writeIsPooledMethod(final AdmSourceCodeBuilder codeBuilder)
    {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    final protected boolean isPooled() {");
        // False when there is no packet, or when the packet has no pool.
        codeBuilder.last().    appendln("        return _packet != null && _packet.getPool() != null;");
        codeBuilder.last().appendln("    }");
    }
    
    private final void writeCopyMethods(AdmEntity type, final AdmSourceCodeBuilder codeBuilder)
    {
        if (type.isEmbedded()) {
            codeBuilder.newCodeSegment();
            codeBuilder.last().appendln("    /**");
            codeBuilder.last().appendln("     * Creates a copy of this " + type.getTemplatedJavaTypeName() + ".");
            codeBuilder.last().appendln("     * <p>");
            codeBuilder.last().appendln("     * The copy copies primitive, enum and embedded entity fields into");
            codeBuilder.last().appendln("     * the returned copy. Each embedded entity field is cloned so that modifications made");
            codeBuilder.last().appendln("     * to the copy's embedded entity fields do not affect this " + type.getTemplatedJavaTypeName() + "'s embedded entity fields.");
            codeBuilder.last().appendln("     * <p>");
            codeBuilder.last().appendln("     * The returned copy will be writeable even if this " + type.getTemplatedJavaTypeName() + " is read only.");
            codeBuilder.last().appendln("     * ");
            codeBuilder.last().appendln("     * <h2> Xbuf Pass-through Fields</h2>");
            codeBuilder.last().appendln("     * When backed by a buffer, this operation copies the underlying buffer which means that if");
            codeBuilder.last().appendln("     * the message was deserialized from with unrecognized fields, such fields will be");
            codeBuilder.last().appendln("     * preserved in the copy as well.");
            codeBuilder.last().appendln("     * <p>");
            codeBuilder.last().appendln("     * @return The copied entity.");
            codeBuilder.last().appendln("     */");
            codeBuilder.last().appendln("    final public " + type.getTemplatedJavaTypeName() + " copy() {");
            codeBuilder.last().    appendln("        final " + type.getTemplatedJavaTypeName() + " copy = " + type.getTemplatedJavaTypeName() + ".create();");
            codeBuilder.last().    appendln("        copyInto(copy);");
            codeBuilder.last().    appendln("        return copy;");
            codeBuilder.last().appendln("    }");
            codeBuilder.newCodeSegment();
            codeBuilder.last().appendln("    /**");
            codeBuilder.last().appendln("     * Copies the contents of this " + type.getTemplatedJavaTypeName() + " into the target.");
            codeBuilder.last().appendln("     * <p>");
            codeBuilder.last().appendln("     * The copy clears the target's contents and copies primitive, enum and embedded entity fields into");
            codeBuilder.last().appendln("     * the provided copy. Each embedded entity field is cloned so that modifications made");
            codeBuilder.last().appendln("     * to the copy's embedded entity fields do not affect this " + type.getTemplatedJavaTypeName() + "'s embedded entity fields.");
            codeBuilder.last().appendln("     * <p>");
            codeBuilder.last().appendln("     * The returned copy will be writeable even if this " + type.getTemplatedJavaTypeName() + " is read only.");
            codeBuilder.last().appendln("     * <h2>Xbuf Pass-through Fields</h2>");
            codeBuilder.last().appendln("     * When backed by a buffer, this operation copies the underlying buffer which means that if");
            codeBuilder.last().appendln("     * the message was deserialized from with unrecognized fields, such fields will be");
            codeBuilder.last().appendln("     * preserved in the copy as well.");
            codeBuilder.last().appendln("     * <p>");
            codeBuilder.last().appendln("     * @param copy The target into which to copy.");
            codeBuilder.last().appendln("     */");
            codeBuilder.last().appendln("    final public void copyInto(final " + type.getTemplatedJavaTypeName() + " copy) {");
            codeBuilder.last().    appendln("        if (copy.readOnly) {throw new IllegalStateException(\"target is read only\");}");
            // sync() first, so the backing buffer holds every change before the whole buffer, from
            // 0 to its length, is read into the target.
            codeBuilder.last().    appendln("        sync();");
            codeBuilder.last().    appendln("        copy.deserializeFromIOElasticBuffer(getBackingBuffer(), 0, getBackingBuffer().getLength());");
            codeBuilder.last().appendln("    }");
        }
        else if (type instanceof AdmMessage) {
            codeBuilder.newCodeSegment();
            codeBuilder.last().appendln("    /**");
            codeBuilder.last().appendln("     * {@inheritDoc}");
            codeBuilder.last().appendln("     * ");
            codeBuilder.last().appendln("     * <h2> Xbuf Pass-through Fields</h2>");
            codeBuilder.last().appendln("     * When backed by a buffer, this operation copies the underlying buffer which means that if");
            codeBuilder.last().appendln("     * the message was deserialized from with unrecognized fields, such fields will be");
            codeBuilder.last().appendln("     * preserved in the copy as well.");
            codeBuilder.last().appendln("     */ ");
            codeBuilder.last().appendln("    @Override");
            codeBuilder.last().appendln("    final public " + type.getTemplatedJavaTypeName() + " copy() {");
            codeBuilder.last().    appendln("        final " + type.getTemplatedJavaTypeName() + " copy = " + type.getTemplatedJavaTypeName() + ".create();");
            codeBuilder.last().    appendln("        copyInto(copy);");
            codeBuilder.last().    appendln("        return copy;");
            codeBuilder.last().appendln("    }");
            
            codeBuilder.newCodeSegment();
            codeBuilder.last().appendln("    /**");
            codeBuilder.last().appendln("     * {@inheritDoc}");
            codeBuilder.last().appendln("     * ");
            codeBuilder.last().appendln("     * <h2>Xbuf Pass-through Fields</h2>");
            codeBuilder.last().appendln("     * When backed by a buffer, this operation copies the underlying buffer which means that if");
            codeBuilder.last().appendln("     * the message was deserialized from with unrecognized fields, such fields will be");
            codeBuilder.last().appendln("     * preserved in the copy as well.");
            codeBuilder.last().appendln("     */ ");
            codeBuilder.last().appendln("    @Override");
            codeBuilder.last().appendln("    final public void copyInto(final " + type.getTemplatedJavaTypeName() + " copy) {");
            // The read-only check runs before any serialization, so a read-only target causes no
            // work and is left untouched.
            codeBuilder.last().    appendln("        if (copy.readOnly) {throw new IllegalStateException(\"copy target is read only\");}");
            // The copy passes through a native IOBuffer. The target is rebuilt from the serialized
            // bytes, so fields this type does not know are kept. The buffer is released and
            // disposed right after use.
            codeBuilder.last().    appendln("        final %{com.prilavia.io.IOBuffer} buffer = serializeToIOBuffer(true);");
            codeBuilder.last().    appendln("        copy.deserializeFromByteBuffer(buffer.takeBuffer());");
            codeBuilder.last().    appendln("        buffer.releaseBuffer().dispose();");
            // This runs after deserialization, because deserialization resets the target and would
            // clear anything copied before it.
            codeBuilder.last().    appendln("        copyCopyableFieldsToCopy(copy);");
            codeBuilder.last().appendln("    }");
        }
    }

    private final void writeMessageViewSerializerMethods(AdmScopedType type, final List<AdmField> fields, final AdmSourceCodeBuilder codeBuilder)
    {
        codeBuilder.last().appendln("    // ----- MessageView methods -----");
        writeSerializeToByteArrayMethod(type, codeBuilder);
        writeSerializeToByteBufferMethod(type, codeBuilder);
        writeSerializeToPacketMethod(type, codeBuilder);
        writeDeserializeFromByteArrayMethod(type, codeBuilder);
        writeDeserializeFromByteBufferMethod(type, codeBuilder);
        writeDeserializeFromPacketMethod(type, codeBuilder);
        writeSyncMethod(type, fields, codeBuilder);
        writeIsPooledMethod(codeBuilder);
        // Copy methods are generated only for messages. The calls above set the order of the
        // methods in the generated source, and the marker comment lines surround the whole block.
        if (type instanceof AdmMessage) {
            writeCopyMethods((AdmMessage) type, codeBuilder);
        }
        codeBuilder.last().appendln("    // ----- MessageView methods -----");
    }


    private final void writeEmbeddedEntityIsBufferBacked(AdmScopedType type, final AdmSourceCodeBuilder codeBuilder)
    {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    final public boolean isBufferBacked() {");
        // Embedded entities generated here always report true.
        codeBuilder.last().    appendln("        return true;");
        codeBuilder.last().appendln("    }");
    }

    private final void writeEmbeddedEntitySerializeToPacketBufferMethod(AdmScopedType type, final AdmSourceCodeBuilder codeBuilder)
    {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    final private int serializeToPacketBuffer(final %{com.prilavia.pkt.PktBuffer} buffer, final int offset) {");
        codeBuilder.last().    appendln("        sync();");
        codeBuilder.last().    appendln("        final %{com.prilavia.pkt.PktBuffer} containerBuffer = _container.getBackingBuffer();");
        codeBuilder.last().    appendln("        final int length = containerBuffer.getLength();");
        // The whole container buffer is written at offset in the target. Its length is returned so
        // the caller can move past the bytes written.
        codeBuilder.last().    appendln("        buffer.putFrom(offset, containerBuffer, 0, length);");
        codeBuilder.last().    appendln("        return length;");
        codeBuilder.last().appendln("    }");
    }

    private final void writeEmbeddedEntitySerializeToByteArrayMethod(AdmScopedType type, final AdmSourceCodeBuilder codeBuilder)
    {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    final public byte[] serializeToByteArray() {");
        codeBuilder.last().    appendln("        sync();");
        codeBuilder.last().    appendln("        final %{com.prilavia.pkt.PktBuffer} containerBuffer = _container.getBackingBuffer();");
        codeBuilder.last().    appendln("        final byte[] array = new byte[containerBuffer.getLength()];");
        codeBuilder.last().    appendln("        containerBuffer.getTo(0, array, 0, array.length);");
        codeBuilder.last().    appendln("        return array;");
        codeBuilder.last().    appendln("    }");
    }    
}
