package com.prilavia.adm;

final class AdmXbuf2Generator extends AdmGenerator {

    private final void writeBufferSerializerDeserializerPojoAccessorMethods(AdmEntity entity, AdmSourceCodeBuilder codeBuilder) {
        // These matching marker comments bracket the generated accessor section.
        codeBuilder.last().appendln("    // ----- Buffer, serializer, deserializer, Pojo accessor methods -----");
        writeBufferAccessorMethods(entity, codeBuilder);
        writeSerializerAccessorMethod(entity, codeBuilder);
        writeDeserializerAccessorMethods(codeBuilder);
        writePojoAccessorMethods(entity, codeBuilder);
        codeBuilder.last().appendln("    // ----- Buffer, serializer, deserializer, Pojo accessor methods -----");
    }

    private final void writeDeserializerAccessorMethods(AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();

        codeBuilder.last().appendln("    final public Deserializer deserializer(final boolean createBuffer) {");
        // With createBuffer set, a missing buffer is replaced by a zero-capacity one, so the
        // deserializer can run over empty content. Without it, a missing buffer throws.
        codeBuilder.last().appendln("        if (!hasSerializedBuffer() && createBuffer) {");
        codeBuilder.last().appendln("            serializedBuffer(0);");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        if (!hasSerializedBuffer()) {");
        codeBuilder.last().appendln("            throw new IllegalStateException(\"no backing serialized buffer\");");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        if (_deserializer == null) {");
        codeBuilder.last().appendln("            _deserializer = Deserializer.create();");
        codeBuilder.last().appendln("        }");
        // One cached deserializer is reused and re-initialized over bytes [0, length) on every
        // call, so earlier callers share the same instance.
        codeBuilder.last().appendln("        return _deserializer.init(_serializedBuffer, 0, _serializedBufferLength);");
        codeBuilder.last().appendln("    }");

        codeBuilder.last().appendln("    final public Deserializer deserializer() {");
        codeBuilder.last().appendln("        return deserializer(false);");
        codeBuilder.last().appendln("    }");
    }

    private final void writePojoAccessorMethods(AdmFactoryType type, AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    final public boolean hasPojo() {");
        codeBuilder.last().appendln("        return _pojo != null && _pojo.isInitialized();");
        codeBuilder.last().appendln("    }");
        codeBuilder.last().appendln("    final public boolean hasDirtyPojo() {");
        codeBuilder.last().appendln("        return hasPojo() && _pojo.isDirty();");
        codeBuilder.last().appendln("    }");
        codeBuilder.last().appendln("    final public Pojo pojo() {");
        codeBuilder.last().appendln("        if (_pojo == null) {");
        // Only emitted for non-embedded entities: when the runtime optimizes memory usage,
        // creating a pojo marks the record dirty.
        if(!((AdmEntity)(type)).isEmbedded()) {
            codeBuilder.last().appendln("            if (%{com.prilavia.ci.XRuntime}.optimizeMemoryUsage()) {");
            codeBuilder.last().appendln("                recordAsDirty();");
            codeBuilder.last().appendln("            }");
        }
        codeBuilder.last().appendln("            _pojo = Pojo.create();");
        codeBuilder.last().appendln("        }");
        // The pojo is filled lazily on first access. With a buffer present it is deserialized from
        // it and then marked clean, because it matches the buffer; without one it starts empty but
        // initialized.
        codeBuilder.last().appendln("        if (!_pojo.isInitialized()) {");
        codeBuilder.last().appendln("            if (hasSerializedBuffer()) {");
        codeBuilder.last().appendln("                _pojo.deserialize(deserializer());");
        codeBuilder.last().appendln("                _pojo.clearDirty();");
        codeBuilder.last().appendln("            }");
        codeBuilder.last().appendln("            else {");
        codeBuilder.last().appendln("                _pojo.setInitialized();");
        codeBuilder.last().appendln("            }");
        // Embedded entities read their own readOnly field, while other entities read it from the
        // superclass. Read-only is applied only when the pojo is first initialized.
        if (((AdmEntity)(type)).isEmbedded()) {
            codeBuilder.last().appendln("            if (readOnly) {");
        }
        else {
            codeBuilder.last().appendln("            if (super.readOnly) {");
        }
        codeBuilder.last().appendln("                _pojo.setAsReadOnly();");
        codeBuilder.last().appendln("            }");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        return _pojo;");
        codeBuilder.last().appendln("    }");
    }

    private final void writeContentClearerAndMemoryConservationMethods(AdmEntity entity, AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.last().appendln("    // ----- Content clearer and memory conservation methods -----");
        writeBufferDisposerMethod(entity, codeBuilder);
        writeSerializerDisposerMethod(codeBuilder);
        writeDeserializerDisposerMethod(codeBuilder);
        writePojoDisposerMethods(codeBuilder);
        writeConserveMemoryMethod(codeBuilder);
        writeClearerMethods(entity, codeBuilder);
        writeResetMethods(entity, codeBuilder);
        codeBuilder.last().appendln("    // ----- Content clearer and memory convervation methods -----");
    }

    private final void writeBufferDisposerMethod(AdmEntity entity, AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        // Two kinds of backing storage are generated. One is an IOBuffer object, where null means
        // none. The other is a native memory block held as an address, where 0 means none, with
        // its capacity tracked separately.
        if (useIOBufferAsBackingStorage(entity)) {
            codeBuilder.last().appendln("    final public void disposeSerializedBuffer() {");
            codeBuilder.last().appendln("        if (_serializedBuffer != null) {");
            // Capacity is read before dispose, since the buffer reference is dropped right after.
            // Memory stats are given the capacity, not the used length.
            codeBuilder.last().appendln("            final int capacity = _serializedBuffer.getCapacity();");
            codeBuilder.last().appendln("            _serializedBuffer.dispose();");
            codeBuilder.last().appendln("            _memoryStats.onEntityDataDisposed(" + entity.getFullName() +".class, MemoryStats.EntityType." + getMemoryStatsEntityType(entity) +", capacity, true);");
            codeBuilder.last().appendln("            _serializedBuffer = null;");
            codeBuilder.last().appendln("            _serializedBufferLength = 0;");
            codeBuilder.last().appendln("        }");
            codeBuilder.last().appendln("    }");
        }
        else {
            codeBuilder.last().appendln("    final public void disposeSerializedBuffer(final boolean gcDisposed) {");
            codeBuilder.last().appendln("        if (hasSerializedBuffer()) {");
            codeBuilder.last().appendln("            %{com.prilavia.quark.QuarkBuffer}.freeMemoryBlock(_serializedBuffer, _serializedBufferCapacity);");
            // The last stats argument is the inverse of gcDisposed, and the no-argument overload
            // passes false.
            codeBuilder.last().appendln("            _memoryStats.onEntityDataDisposed(" + entity.getFullName() +".class, MemoryStats.EntityType." + getMemoryStatsEntityType(entity) +", _serializedBufferCapacity, !gcDisposed);");
            // Zeroing the address, length and capacity makes hasSerializedBuffer() false, so a
            // second dispose frees nothing.
            codeBuilder.last().appendln("            _serializedBuffer = 0l;");
            codeBuilder.last().appendln("            _serializedBufferLength = 0;");
            codeBuilder.last().appendln("            _serializedBufferCapacity = 0;");
            codeBuilder.last().appendln("        }");
            codeBuilder.last().appendln("    }");
            codeBuilder.last().appendln("    final public void disposeSerializedBuffer() {");
            codeBuilder.last().appendln("        disposeSerializedBuffer(false);");
            codeBuilder.last().appendln("    }");
        }
    }

    private final void writeSerializerDisposerMethod(AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    final public void disposeSerializer() {");
        codeBuilder.last().appendln("        if (_serializer != null) {");
        codeBuilder.last().appendln("            _serializer.dispose();");
        codeBuilder.last().appendln("            _serializer = null;");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("    }");
    }

    private final void writeDeserializerDisposerMethod(AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    final public void disposeDeserializer() {");
        codeBuilder.last().appendln("        if (_deserializer != null) {");
        codeBuilder.last().appendln("            _deserializer.dispose();");
        codeBuilder.last().appendln("            _deserializer = null;");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("    }");
    }

    private final void writePojoDisposerMethods(AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    final public void disposePojo(final boolean sync) {");
        // With sync set, pojo edits are written into the buffer before the pojo is dropped;
        // otherwise they are lost.
        codeBuilder.last().appendln("        if (sync) sync();");
        codeBuilder.last().appendln("        if (_pojo != null) {");
        codeBuilder.last().appendln("            _pojo.dispose();");
        codeBuilder.last().appendln("            _pojo = null;");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("    }");
        codeBuilder.last().appendln("    final public void disposePojo() {");
        codeBuilder.last().appendln("        disposePojo(false);");
        codeBuilder.last().appendln("    }");
    }

    private final void writeConserveMemoryMethod(AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    final private void conserveMemory() {");
        // Sync runs first so pojo content survives in the serialized buffer. The buffer is kept,
        // while serializer, deserializer and pojo are released, which is why disposePojo needs no
        // second sync.
        codeBuilder.last().appendln("        sync();");
        codeBuilder.last().appendln("        disposeSerializer();");
        codeBuilder.last().appendln("        disposeDeserializer();");
        codeBuilder.last().appendln("        disposePojo(false);");
        codeBuilder.last().appendln("    }");
    }

    private final void writeClearerMethods(AdmEntity entity, AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();

        // With disposeMembers, the pojo and the buffer are released. Otherwise the pojo is reset
        // and the length is zeroed, keeping the allocation for reuse. Either way the entity stops
        // being read-only.
        codeBuilder.last().appendln("    final public void clear(final boolean disposeMembers) {");
        codeBuilder.last().appendln("        if (_pojo != null) {");
        codeBuilder.last().appendln("            if (disposeMembers) {");
        codeBuilder.last().appendln("                disposePojo(false);");
        codeBuilder.last().appendln("            }");
        codeBuilder.last().appendln("            else {");
        codeBuilder.last().appendln("                _pojo.reset();");
        codeBuilder.last().appendln("            }");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        if (disposeMembers) {");
        codeBuilder.last().appendln("            disposeSerializedBuffer();");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        else {");
        codeBuilder.last().appendln("            _serializedBufferLength = 0;");
        codeBuilder.last().appendln("        }");
        // Entities held in a StringMap collection also clear their map key; other collection types
        // add nothing.
        for (AdmCollection.Type type : entity.containedInSet()) {
            switch (type) {
                case StringMap:
                    codeBuilder.last().appendln("        clearQuarkStringMapKey();");
                    break;
                default:
                    break;
            }
        }
        codeBuilder.last().appendln(       "        readOnly = false;");
        codeBuilder.last().appendln("    }");

        codeBuilder.last().appendln(       "    final public void clear() {");
        codeBuilder.last().appendln(       "        clear(false);");
        codeBuilder.last().appendln(       "    }");
        codeBuilder.last().appendln(       "    @Deprecated");
        codeBuilder.last().appendln(       "    final public void clearContent() {");
        codeBuilder.last().appendln(       "        clear();");
        codeBuilder.last().appendln(       "    }");
    }

    private final void writeResetMethods(AdmFactoryType type, AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();

        // Reset is clear plus, when disposing, releasing the serializer and deserializer, which
        // clear leaves in place.
        codeBuilder.last().appendln("    final public void reset(final boolean disposeMembers) {");
        codeBuilder.last().appendln("        clear(disposeMembers);");
        codeBuilder.last().appendln("        if (disposeMembers) {");
        codeBuilder.last().appendln("            disposeSerializer();");
        codeBuilder.last().appendln("            disposeDeserializer();");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("    }");

        codeBuilder.last().appendln(       "    final public void reset() {");
        // Whether reset() frees members follows the runtime memory optimization setting.
        codeBuilder.last().appendln(       "        reset(%{com.prilavia.ci.XRuntime}.optimizeMemoryUsage());");
        codeBuilder.last().appendln(       "    }");
    }

    private final void writeSerializeToRawJsonMethod(AdmFactoryType type, AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();

        codeBuilder.last().appendln(       "    final public String serializeToRawJson() {");
        codeBuilder.last().appendln(       "        final java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();");
        codeBuilder.last().appendln(       "        try {");
        // Uses the static mapper field of the entity's factory class.
        codeBuilder.last().appendln(       "            " + type.getFactory().getName() + ".mapper.writeValue(baos, this);");
        // The mapper writes bytes, which are decoded as UTF-8 into the returned string.
        codeBuilder.last().appendln(       "            return new String(baos.toByteArray(), \"utf-8\");");
        codeBuilder.last().appendln(       "        }");
        codeBuilder.last().appendln(       "        catch (Exception e) {");
        // Runtime exceptions are rethrown unchanged; checked ones are wrapped so the method
        // declares no throws.
        codeBuilder.last().appendln(       "            if (e instanceof RuntimeException) {");
        codeBuilder.last().appendln(       "                throw (RuntimeException)e;");
        codeBuilder.last().appendln(       "            }");
        codeBuilder.last().appendln(       "            else {");
        codeBuilder.last().appendln(       "                throw new RuntimeException(e);");
        codeBuilder.last().appendln(       "            }");
        codeBuilder.last().appendln(       "        }");
        codeBuilder.last().appendln("    }");
    }

    //----- Serialization methods -----
    private final void writeSerializeToSerializerMethod(AdmFactoryType type, AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();

        codeBuilder.last().appendln(       "    final public int serializeTo(final Serializer serializer) {");
        // Syncing first makes the copied bytes include pojo edits not yet written to the buffer.
        codeBuilder.last().appendln(       "        sync();");
        codeBuilder.last().appendln(       "        if (hasSerializedBuffer()) {");
        if (useIOBufferAsBackingStorage((AdmEntity)type)) {
            codeBuilder.last().appendln("            serializer.putFrom(_serializedBuffer, 0, _serializedBufferLength);");
        }
        else {
            codeBuilder.last().appendln("            serializer.putFrom(_serializedBuffer, 0, _serializedBufferLength);");
        }
        codeBuilder.last().appendln(       "        }");
        codeBuilder.last().appendln(       "        return _serializedBufferLength;");
        codeBuilder.last().appendln(       "    }");
    }

    private final void writeSerializeToQuarkBufferMethod(AdmFactoryType type, AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();

        codeBuilder.last().appendln(       "    final public int serializeTo(final %{com.prilavia.quark.QuarkBuffer} buffer, final int offset) {");
        codeBuilder.last().appendln(       "        sync();");
        // Checked before any copy, so a too-small target is left untouched. For example, a length
        // of 100 with a buffer length of 120 and an offset of 30 leaves 90 bytes, and this throws.
        codeBuilder.last().appendln(       "        if (_serializedBufferLength > (buffer.getLength() - offset)) throw new IllegalArgumentException(\"buffer too small\");");
        codeBuilder.last().appendln(       "        if (hasSerializedBuffer()) {");
        if (useIOBufferAsBackingStorage((AdmEntity)type)) {
            codeBuilder.last().appendln("            _serializedBuffer.getTo(0, buffer, offset, _serializedBufferLength);");
        }
        else {
            codeBuilder.last().appendln("            %{com.prilavia.quark.QuarkBuffer}.copy(_serializedBuffer, 0, buffer.getNativeAddress(), offset, _serializedBufferLength);");
        }
        codeBuilder.last().appendln(       "        }");
        codeBuilder.last().appendln(       "        return _serializedBufferLength;");
        codeBuilder.last().appendln(       "    }");
    }

    private final void writeSyncMethod(AdmScopedType type, AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();

        // @Override is emitted only for non-embedded entities, which override a base method;
        // embedded ones have nothing to override.
        if (!((AdmEntity)type).isEmbedded()) {
            codeBuilder.last().appendln("    @Override");
        }
        codeBuilder.last().appendln(       "    final public void sync() {");
        // If there is no initialized, dirty pojo, the serialized buffer is already current and
        // sync() does nothing.
        codeBuilder.last().appendln(       "        if (!hasDirtyPojo()) {return;}");
        // Writes the dirty pojo through a serializer sized to the pojo's own serialized length,
        // and records the written length as the new buffer length. The dirty flag is cleared
        // afterwards, so the next sync() returns at once.
        codeBuilder.last().appendln(       "            _serializedBufferLength = _pojo.serialize(serializer(_pojo.getSerializedLength(), false));");
        codeBuilder.last().appendln(       "            _pojo.clearDirty();");
        codeBuilder.last().appendln(       "        }");
    }

    private final void writeSerializeToByteArrayMethod(AdmScopedType type, AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();

        if (!((AdmEntity)type).isEmbedded()) {
            codeBuilder.last().appendln("    @Override");
        }
        codeBuilder.last().appendln(       "    final public byte[] serializeToByteArray() {");
        codeBuilder.last().appendln(       "        sync();");
        // The array is sized to the synced length. The nested serializeTo syncs again, but that is
        // a no-op because the pojo is now clean.
        codeBuilder.last().appendln(       "        final byte[] array = new byte[_serializedBufferLength];");
        codeBuilder.last().appendln(       "        serializeTo(array, 0);");
        codeBuilder.last().appendln(       "        return array;");
        codeBuilder.last().appendln(       "    }");
    }

    private final void writeSerializeToByteArrayMethod(AdmFactoryType type, AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();

        if (!((AdmEntity)type).isEmbedded()) {
            codeBuilder.last().appendln("    @Override");
        }
        codeBuilder.last().appendln(       "    final public int serializeTo(final byte[] array, final int offset) {");
        codeBuilder.last().appendln(       "        sync();");
        // An offset past the end, or too few remaining bytes, throws before anything is copied.
        codeBuilder.last().appendln(       "        if (_serializedBufferLength > (array.length - offset)) throw new IllegalArgumentException(\"array too small\");");
        codeBuilder.last().appendln(       "        if (hasSerializedBuffer()) {");
        if (useIOBufferAsBackingStorage((AdmEntity)type)) {
            codeBuilder.last().appendln("            _serializedBuffer.getTo(0, array, offset, _serializedBufferLength);");
        }
        else {
            codeBuilder.last().appendln("            %{com.prilavia.quark.QuarkBuffer}.getTo(_serializedBuffer, 0, array, offset, _serializedBufferLength);");
        }
        codeBuilder.last().appendln(       "        }");
        codeBuilder.last().appendln(       "        return _serializedBufferLength;");
        codeBuilder.last().appendln(       "    }");
    }

    private final void writeSerializeToByteBufferMethod(AdmScopedType type, AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        if (!((AdmEntity)type).isEmbedded()) {
            codeBuilder.last().appendln("    @Override");
        }
        codeBuilder.last().appendln(       "    final public %{java.nio.ByteBuffer} serializeToByteBuffer() {");
        codeBuilder.last().appendln(       "        sync();");
        // Allocated at exactly the synced length, so the size check in serializeTo(ByteBuffer)
        // passes.
        codeBuilder.last().appendln(       "        final %{java.nio.ByteBuffer} buffer = %{java.nio.ByteBuffer}.allocate(_serializedBufferLength);");
        codeBuilder.last().appendln(       "        serializeTo(buffer);");
        codeBuilder.last().appendln(       "        return buffer;");
        codeBuilder.last().appendln(       "    }");
    }

    private final void writeSerializeToByteBufferMethod(AdmFactoryType type, AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        if (!((AdmEntity)type).isEmbedded()) {
            codeBuilder.last().appendln("    @Override");
        }
        codeBuilder.last().appendln(       "    final public int serializeTo(final %{java.nio.ByteBuffer} buffer) {");
        codeBuilder.last().appendln(       "        sync();");
        // Room is measured from position to capacity, not to limit. The limit is then set to cover
        // exactly the serialized bytes: position 10 and length 50 give a limit of 60.
        codeBuilder.last().appendln(       "        if (_serializedBufferLength > (buffer.capacity() - buffer.position())) throw new IllegalArgumentException(\"buffer too small\");");
        codeBuilder.last().appendln(       "        buffer.limit(buffer.position() + _serializedBufferLength);");
        codeBuilder.last().appendln(       "        if (hasSerializedBuffer()) {");
        if (useIOBufferAsBackingStorage((AdmEntity)type)) {
            codeBuilder.last().appendln("            _serializedBuffer.getTo(0, buffer, _serializedBufferLength);");
        }
        else {
            codeBuilder.last().appendln("            %{com.prilavia.quark.QuarkBuffer}.getTo(_serializedBuffer, 0, buffer, _serializedBufferLength);");
        }
        codeBuilder.last().appendln(       "        }");
        codeBuilder.last().appendln(       "        return _serializedBufferLength;");
        codeBuilder.last().appendln(       "    }");
    }

    private final void writeSerializeToIOBufferMethod(AdmScopedType type, AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        if (!((AdmEntity)type).isEmbedded()) {
            codeBuilder.last().appendln("    @Override");
        }
        codeBuilder.last().appendln(       "    final public %{com.prilavia.io.IOBuffer} serializeToIOBuffer(final boolean useNative) {");
        codeBuilder.last().appendln(       "        sync();");
        // Sized to the synced length; useNative is passed straight to IOBuffer.create.
        codeBuilder.last().appendln(       "        final %{com.prilavia.io.IOBuffer} buffer = %{com.prilavia.io.IOBuffer}.create(_serializedBufferLength, useNative);");
        codeBuilder.last().appendln(       "        serializeTo(buffer, 0);");
        codeBuilder.last().appendln(       "        return buffer;");
        codeBuilder.last().appendln(       "    }");
    }

    private final void writeSerializeToIOBufferMethod(AdmFactoryType type, AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        if (!((AdmEntity)type).isEmbedded()) {
            codeBuilder.last().appendln("    @Override");
        }
        codeBuilder.last().appendln(       "    final public int serializeTo(final %{com.prilavia.io.IOBuffer} buffer, final int offset) {");
        codeBuilder.last().appendln(       "        sync();");
        // The ByteBuffer taken from the IOBuffer is always returned in finally, even when the size
        // check throws. The limit is opened to full capacity before positioning at the offset, so
        // the ByteBuffer overload checks room against the whole buffer.
        codeBuilder.last().appendln(       "        final %{java.nio.ByteBuffer} bytebuf = buffer.takeBuffer();");
        codeBuilder.last().appendln(       "        try {");
        codeBuilder.last().appendln(       "            bytebuf.limit(bytebuf.capacity());");
        codeBuilder.last().appendln(       "            bytebuf.position(offset);");
        codeBuilder.last().appendln(       "            return serializeTo(bytebuf);");
        codeBuilder.last().appendln(       "        }");
        codeBuilder.last().appendln(       "        finally {");
        codeBuilder.last().appendln(       "            buffer.releaseBuffer();");
        codeBuilder.last().appendln(       "        }");
        codeBuilder.last().appendln(       "        }");

    }
}
