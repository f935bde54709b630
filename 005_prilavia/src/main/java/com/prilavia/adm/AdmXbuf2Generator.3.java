package com.prilavia.adm;
import java.util.Iterator;
import java.util.List;

/**
 * Generates the xbuf serializer and deserializer source for an entity as text. Each %{...} marker
 * wraps a fully qualified type name inside the emitted code.
 */
final class AdmXbuf2Generator extends AdmGenerator {

    /**
     * Writes the xbuf serializer class definition for the specified entity
     */
	private final void writeSerializerClassDeclaration(final AdmEntity entity, final List<AdmField> fields, final AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    /**");
        codeBuilder.last().appendln("     * The serializer");
        codeBuilder.last().appendln("     */");
        codeBuilder.last().appendln("    final public static class Serializer implements %{com.prilavia.util.UtlPool}.Item<Serializer>, %{com.prilavia.adm.runtime.AdmRuntime}.BufferSizer {");
        // Each embedded entity field and each entity array field gets its own private nested
        // serializer, typed by the entity or by the array's component entity. Non-embedded entity
        // fields get no nested serializer here and no methods in the loop below.
        for (final Iterator<AdmField> fieldIterator = fields.iterator(); fieldIterator.hasNext();) {
            final AdmField field = fieldIterator.next();
            final AdmType fieldType = field.getType();
            if ((fieldType instanceof AdmEntity && ((AdmEntity)fieldType).isEmbedded()) || (fieldType instanceof AdmEntityArray)) {
                final String entityName =
                    (fieldType instanceof AdmEntityArray) ?
                    (((AdmEntityArray)field.getType()).getType().getTemplatedJavaTypeName()) :
                        ((AdmEntity)fieldType).getTemplatedJavaTypeName();
                codeBuilder.last().appendln("        final private " + entityName + ".Serializer " + fieldSerializerVarName(field)+ " = " + entityName + ".Serializer.create(true);");
            }
        }
        // The three flags occupy distinct bits of the single _flags byte, so they can be set and
        // cleared independently.
        codeBuilder.last().appendln("        final private static byte FLG_CREATED = (byte)0x01;");
        codeBuilder.last().appendln("        final private static byte FLG_POOLED = (byte)0x02;");
        codeBuilder.last().appendln("        final private static byte FLG_PRIVATE = (byte)0x04;");
        codeBuilder.last().appendln("        final private static %{com.prilavia.memory.MemoryStats} _memoryStats = %{com.prilavia.memory.MemoryStats}.getInstance();");
        codeBuilder.last().appendln("        private " + entity.getName() + " _entity;");
        codeBuilder.last().appendln("        private int _len;");
        codeBuilder.last().appendln("        private long _addr;");
        codeBuilder.last().appendln("        private %{com.prilavia.adm.runtime.AdmRuntime}.BufferSizer _sizer;");
        codeBuilder.last().appendln("        private %{com.prilavia.util.UtlPool}<Serializer> _pool;");

        codeBuilder.last().appendln("        private byte _flags;");
        codeBuilder.last().appendln("");
        // The created flag is set only here and is cleared only in dispose(). In create(),
        // !isCreated() is therefore true exactly when the instance has been disposed before.
        codeBuilder.last().appendln("        Serializer() {");
        codeBuilder.last().appendln("            setCreated();");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("");
        codeBuilder.last().appendln("        final public static Serializer create(final boolean pvt) {");
        codeBuilder.last().appendln("            final Serializer serializer = _entitySerializerPool.get(null);");
        codeBuilder.last().appendln("            if (pvt) {");
        codeBuilder.last().appendln("                serializer.setPrivate();");
        codeBuilder.last().appendln("            }");
        codeBuilder.last().appendln("            else {");
        codeBuilder.last().appendln("                serializer.clearPrivate();");
        // Only non-private serializers are reported to MemoryStats. The per-field serializers
        // emitted above use create(true), so they never appear in these counts.
        codeBuilder.last().appendln("                _memoryStats.onEntitySerializerAllocated(" + entity.getFullName() + ".class, MemoryStats.EntityType." + this.getMemoryStatsEntityType(entity) +", !serializer.isCreated());");
        codeBuilder.last().appendln("            }");
        // Clearing the pooled flag on every handout lets finalize() tell an instance in use from
        // one sitting in the pool.
        codeBuilder.last().appendln("            return serializer.clearPooled();");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        final public static Serializer create() {");
        codeBuilder.last().appendln("            return create(false);");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("");
        codeBuilder.last().appendln("        final private Serializer setCreated() {");
        codeBuilder.last().appendln("            _flags |= FLG_CREATED;");
        codeBuilder.last().appendln("            return this;");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        final private boolean isCreated() {");
        codeBuilder.last().appendln("            return (_flags & FLG_CREATED) != 0;");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        final private Serializer clearCreated() {");
        codeBuilder.last().appendln("            _flags &= ~FLG_CREATED;");
        codeBuilder.last().appendln("            return this;");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        final private Serializer setPooled() {");
        codeBuilder.last().appendln("            _flags |= FLG_POOLED;");
        codeBuilder.last().appendln("            return this;");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        final private boolean isPooled() {");
        codeBuilder.last().appendln("            return (_flags & FLG_POOLED) != 0;");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        final private Serializer clearPooled() {");
        codeBuilder.last().appendln("            _flags &= ~FLG_POOLED;");
        codeBuilder.last().appendln("            return this;");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        final private Serializer setPrivate() {");
        codeBuilder.last().appendln("            _flags |= FLG_PRIVATE;");
        codeBuilder.last().appendln("            return this;");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        final private boolean isPrivate() {");
        codeBuilder.last().appendln("            return (_flags & FLG_PRIVATE) != 0;");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        final private Serializer clearPrivate() {");
        codeBuilder.last().appendln("            _flags &= ~FLG_PRIVATE;");
        codeBuilder.last().appendln("            return this;");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        final private void ensureCapacity(final int val) {");
        // The sizer may return a different address when it grows the buffer, so _addr is replaced
        // with the result. Without a sizer, capacity is the caller's responsibility.
        codeBuilder.last().appendln("            if (_sizer != null) _addr = _sizer.ensureCapacity(_addr, val);");
        codeBuilder.last().appendln("        }");
        // init(entity) delegates to init(buffer, 0), and that call resets _entity to null. _entity
        // must therefore be assigned after the delegation, or done() would never write the length
        // back.
        codeBuilder.last().appendln("        final Serializer init(final " + entity.getName() + " entity) {");
        codeBuilder.last().appendln("            init(entity.getSerializedBuffer(), 0);");
        codeBuilder.last().appendln("            _entity = entity;");
        codeBuilder.last().appendln("            return this;");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        final public Serializer init(final long addr, final int len) {");
        // Clearing _entity means a serializer reused on a raw address or buffer will not write its
        // length into the entity it was last bound to.
        codeBuilder.last().appendln("            _entity = null;");
        codeBuilder.last().appendln("            _len = len;");
        codeBuilder.last().appendln("            _addr = addr;");
        codeBuilder.last().appendln("            return this;");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        final public Serializer init(final %{com.prilavia.quark.QuarkBuffer} buffer, final int len) {");
        codeBuilder.last().appendln("            return init(buffer.getNativeAddress(), len);");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        final public Serializer init(final %{com.prilavia.quark.QuarkBuffer} buffer) {");
        // A length of 0 means writes start at the beginning of the buffer, because putFrom appends
        // at _len.
        codeBuilder.last().appendln("            return init(buffer.getNativeAddress(), 0);");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        final public Serializer setSizer(final %{com.prilavia.adm.runtime.AdmRuntime}.BufferSizer sizer) {");
        codeBuilder.last().appendln("            _sizer = sizer;");
        codeBuilder.last().appendln("            return this;");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        final public boolean hasSizer() {");
        codeBuilder.last().appendln("            return (_sizer != null);");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        final public boolean isInitialized() {");
        // Initialization is judged only by a non-zero address, so an address of 0 counts as
        // uninitialized.
        codeBuilder.last().appendln("            return _addr != 0;");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        final public int getSerializedLength() {");
        codeBuilder.last().appendln("            if (!isInitialized()) throw new IllegalStateException(\"not initialized\");");
        codeBuilder.last().appendln("            return _len;");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        final public void getTo(final %{com.prilavia.quark.QuarkBuffer} buffer, final int offset) {");
        codeBuilder.last().appendln("            if (!isInitialized()) throw new IllegalStateException(\"not initialized\");");
        // The destination must hold _len bytes starting at offset. For example, capacity 100 with
        // offset 90 rejects any _len above 10.
        codeBuilder.last().appendln("            if ((buffer.getCapacity() - offset) < _len) {");
        codeBuilder.last().appendln("                throw new IllegalArgumentException(\"not enough space in supplied buffer\");");
        codeBuilder.last().appendln("            }");
        codeBuilder.last().appendln("            buffer.putFrom(offset, _addr, 0, _len);");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        final public int getTo(final long addr, final int offset) {");
        codeBuilder.last().appendln("            if (!isInitialized()) throw new IllegalStateException(\"not initialized\");");
        codeBuilder.last().appendln("            %{com.prilavia.quark.QuarkBuffer}.copy(_addr, 0, addr, offset, _len);");
        codeBuilder.last().appendln("            return _len;");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        final public void putFrom(final %{com.prilavia.quark.QuarkBuffer} buffer, final int offset, final int len) {");
        codeBuilder.last().appendln("            if (!isInitialized()) throw new IllegalStateException(\"not initialized\");");
        // The buffer is grown to the total length before the copy. For example, with _len 10 and
        // len 6 it ensures 16 bytes, writes at offset 10, and then _len becomes 16.
        codeBuilder.last().appendln("            if (hasSizer()) ensureCapacity(_len + len);");
        codeBuilder.last().appendln("            buffer.getTo(offset, _addr, _len, len);");
        codeBuilder.last().appendln("            _len += len;");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        final public void putFrom(final long addr, final int offset, final int len) {");
        codeBuilder.last().appendln("            if (!isInitialized()) throw new IllegalStateException(\"not initialized\");");
        codeBuilder.last().appendln("            if (hasSizer()) ensureCapacity(_len + len);");
        codeBuilder.last().appendln("            %{com.prilavia.quark.QuarkBuffer}.copy(addr, offset, _addr, _len, len);");
        codeBuilder.last().appendln("            _len += len;");
        codeBuilder.last().appendln("        }");
        // Each field gets accessor methods by type. Array types other than primitive, entity or
        // enumeration arrays, and non-embedded entities, produce nothing.
        for (final Iterator<AdmField> fieldIterator = fields.iterator(); fieldIterator.hasNext();) {
            final AdmField field = fieldIterator.next();
            final AdmType fieldType = field.getType();
            if(fieldType instanceof AdmPrimitive) {
                writeUserPrimitiveFieldSerializerMethods(entity, field,codeBuilder);
            } else if (fieldType instanceof AdmArray) {
                if (fieldType instanceof AdmPrimitiveArray) {
                    writeUserPrimitiveArrayFieldSerializerMethods(entity, field, codeBuilder);
                } else if (fieldType instanceof AdmEntityArray) {
                    writeUserEntityArrayFieldSerializerMethods(entity, field, codeBuilder);
                } else if (fieldType instanceof AdmEnumerationArray) {
                    writeUserEnumerationArrayFieldSerializerMethods(entity, field, codeBuilder);
                }
            } else if (fieldType instanceof AdmEnumeration) {
                writeUserEnumerationFieldSerializerMethods(entity, field,codeBuilder);
            } else if (fieldType instanceof AdmEntity && ((AdmEntity)fieldType).isEmbedded()) {
                writeUserEntityFieldSerializerMethods(entity, field, codeBuilder);
            }
        }
        // done() returns the total bytes written. It stores that length in the entity only when
        // the serializer was bound with init(entity).
        codeBuilder.last().appendln("        final public int done() {");
        codeBuilder.last().appendln("            if (_entity != null) {");
        codeBuilder.last().appendln("               _entity.setSerializedBufferLength(_len);");
        codeBuilder.last().appendln("            }");
        codeBuilder.last().appendln("            return _len;");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        @Override");
        codeBuilder.last().appendln("        final public Serializer init() {");
        codeBuilder.last().appendln("            return this;");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        @Override");
        codeBuilder.last().appendln("        final public Serializer setPool(final %{com.prilavia.util.UtlPool}<Serializer> pool) {");
        codeBuilder.last().appendln("            _pool = pool;");
        codeBuilder.last().appendln("            return this;");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        @Override");
        codeBuilder.last().appendln("        final public %{com.prilavia.util.UtlPool}<Serializer> getPool() {");
        codeBuilder.last().appendln("            return _pool;");
        codeBuilder.last().appendln("        }");
        // The created flag is cleared before anything else, so a later create() of this instance
        // reports reuse. Without a pool, dispose() changes only that flag and reports nothing.
        codeBuilder.last().appendln("        final void dispose() {");
        codeBuilder.last().appendln("            clearCreated();");
        codeBuilder.last().appendln("            if (_pool != null) {");
        // The pooled flag is set before the instance is returned to the pool. This is what
        // finalize() checks.
        codeBuilder.last().appendln("                setPooled();");
        codeBuilder.last().appendln("                _pool.put(this);");
        codeBuilder.last().appendln("                if (!isPrivate()) _memoryStats.onEntitySerializerDisposed(" + entity.getFullName() + ".class, MemoryStats.EntityType." + this.getMemoryStatsEntityType(entity) +", true);");
        codeBuilder.last().appendln("            }");
        codeBuilder.last().appendln("        }");

        codeBuilder.last().appendln("        @Override");
        // This implements BufferSizer by delegating to _sizer, so it requires a sizer to have been
        // set. The returned address also becomes this serializer's _addr.
        codeBuilder.last().appendln("        final public long ensureCapacity(final long addr, final int capacity) {");
        codeBuilder.last().appendln("            return (_addr = _sizer.ensureCapacity(addr, capacity));");
        codeBuilder.last().appendln("        }");

        // finalize() is emitted only when generateFinalizerMethods(entity) allows it. Private
        // serializers report nothing there either.
        if (generateFinalizerMethods(entity)) {
            codeBuilder.last().appendln("        @Override");
            codeBuilder.last().appendln("        final public void finalize() {");
            codeBuilder.last().appendln("            if (!isPrivate()) {");
            // An instance collected while marked pooled is reported as leaked. Any other
            // non-private instance is reported as disposed with false.
            codeBuilder.last().appendln("                if (isPooled()) {");
            codeBuilder.last().appendln("                    _memoryStats.onEntitySerializerLeaked(" + entity.getFullName() + ".class, MemoryStats.EntityType." + this.getMemoryStatsEntityType(entity) +");");
            codeBuilder.last().appendln("                }");
            codeBuilder.last().appendln("                else {");
            codeBuilder.last().appendln("                    _memoryStats.onEntitySerializerDisposed(" + entity.getFullName() + ".class, MemoryStats.EntityType." + this.getMemoryStatsEntityType(entity) +", false);");
            codeBuilder.last().appendln("                }");
            codeBuilder.last().appendln("            }");
            codeBuilder.last().appendln("        }");
        }
        codeBuilder.last().appendln("    }");
    }

    /**
     * Writes the enumeration array deserializer class declarations for the specified entity
     */
	private final void writeEnumerationArrayDeserializerClassDeclarations(final AdmEntity entity, final List<AdmField> fields, final AdmSourceCodeBuilder codeBuilder) {
        // Each enumeration array field gets an iterator class that reads the array as consecutive
        // 4-byte ints and maps each one through fromValue.
        codeBuilder.newCodeSegment();
        for (final Iterator<AdmField> fieldIterator = fields.iterator(); fieldIterator.hasNext();) {
            final AdmField field = fieldIterator.next();
            if (field.getType() instanceof AdmEnumerationArray) {
                final AdmType fieldComponentType = ((AdmEnumerationArray)field.getType()).getComponentType();

                codeBuilder.last().appendln("    /**");
                codeBuilder.last().appendln("     * The " + toFirstLetterUppercase(field.getName()) + " deserializer");
                codeBuilder.last().appendln("     */");
                codeBuilder.last().appendln("    final public static class " + fieldDeserializerClassName(field) + " implements %{com.prilavia.lang.XIterator}<" + fieldComponentType.getTemplatedJavaTypeName() + "> {");
                codeBuilder.last().appendln("        private long _addr;");
                codeBuilder.last().appendln("        private int _offset;");
                codeBuilder.last().appendln("        private int _nelem;");
                codeBuilder.last().appendln("        private int _index;");
                codeBuilder.last().appendln("");
                // The constructor is private, so instances come only from create(). Each call
                // there builds a new, unpooled object.
                codeBuilder.last().appendln("        private " + (fieldDeserializerClassName(field)) + "() {}");
                codeBuilder.last().appendln("");
                codeBuilder.last().appendln("        final public static " + fieldDeserializerClassName(field)+ " create() {");
                codeBuilder.last().appendln("            return new " + (fieldDeserializerClassName(field)) + "();");
                codeBuilder.last().appendln("        }");
                codeBuilder.last().appendln("");
                codeBuilder.last().appendln("        @Override");
                codeBuilder.last().appendln("        final public boolean hasNext() {");
                codeBuilder.last().appendln("            return _index < _nelem;");
                codeBuilder.last().appendln("        }");
                codeBuilder.last().appendln("");
                codeBuilder.last().appendln("        @Override");
                codeBuilder.last().appendln("        final public " + (fieldComponentType.getTemplatedJavaTypeName()) + " next() {");
                // This explicit bound check produces NoSuchElementException once all _nelem
                // elements have been read.
                codeBuilder.last().appendln("            if (_index == _nelem) {");
                codeBuilder.last().appendln("                throw new %{java.util.NoSuchElementException}(\"no more elements\");");
                codeBuilder.last().appendln("            }");
                // Element i is read at _offset + i * 4. For example, with offset 8, index 2 reads
                // the int at 16, and then the index advances.
                codeBuilder.last().appendln("            return " + (fieldComponentType.getTemplatedJavaTypeName()) + ".fromValue(%{com.prilavia.quark.QuarkBuffer}.getInt(_addr, _offset + (_index++ * 4)));");
                codeBuilder.last().appendln("        }");
                codeBuilder.last().appendln("");
                codeBuilder.last().appendln("        @Override");
                codeBuilder.last().appendln("        final public void remove() {");
                codeBuilder.last().appendln("            throw new UnsupportedOperationException();");
                codeBuilder.last().appendln("        }");
                codeBuilder.last().appendln("");
                codeBuilder.last().appendln("        @Override");
                codeBuilder.last().appendln("        public %{com.prilavia.lang.XIterator}<" + (fieldComponentType.getTemplatedJavaTypeName()) + "> toFirst() {");
                // Rewinding only resets the index; address, offset and element count stay as set
                // by the last wrap().
                codeBuilder.last().appendln("            _index = 0;");
                codeBuilder.last().appendln("            return this;");
                codeBuilder.last().appendln("        }");
                codeBuilder.last().appendln("");
                codeBuilder.last().appendln("        final public " + (fieldDeserializerClassName(field)) + " wrap(final long addr, final int offset, final int len) {");
                codeBuilder.last().appendln("            _addr = addr;");
                codeBuilder.last().appendln("            _offset = offset;");
                // The element count is len / 4, truncated. For example, len 10 gives 2 elements,
                // and serializedLength() then reports 8, not 10.
                codeBuilder.last().appendln("            _nelem = len / 4;");
                codeBuilder.last().appendln("            _index = 0;");
                codeBuilder.last().appendln("            return this;");
                codeBuilder.last().appendln("        }");
                codeBuilder.last().appendln("");
                codeBuilder.last().appendln("        final public " + (fieldDeserializerClassName(field)) + " wrap(final %{com.prilavia.quark.QuarkBuffer} buffer, final int offset, final int len) {");
                codeBuilder.last().appendln("            return wrap(buffer.getNativeAddress(), offset, len);");
                codeBuilder.last().appendln("        }");
                codeBuilder.last().appendln("");
                codeBuilder.last().appendln("        final public int numElements() {");
                codeBuilder.last().appendln("            return _nelem;");
                codeBuilder.last().appendln("        }");
                codeBuilder.last().appendln("");
                codeBuilder.last().appendln("        final public int serializedLength() {");
                // The length is recomputed from the element count, so trailing bytes not filling a
                // whole element are never copied.
                codeBuilder.last().appendln("            return _nelem * 4;");
                codeBuilder.last().appendln("        }");
                codeBuilder.last().appendln("");
                // This restarts iteration from the first element, discarding any current position.
                // val needs room for numElements() entries starting at offset. The return value is
                // the byte length, not the element count.
                codeBuilder.last().appendln("        final public int getTo(final " + (fieldComponentType.getTemplatedJavaTypeName()) + "[] val, final int offset) {");
                codeBuilder.last().appendln("            final XIterator<" + (fieldComponentType.getTemplatedJavaTypeName()) + "> iterator = iterator();");
                codeBuilder.last().appendln("            int i = 0;");
                codeBuilder.last().appendln("            while (iterator.hasNext()) {");
                codeBuilder.last().appendln("                val[offset + i++] = iterator.next();");
                codeBuilder.last().appendln("            }");
                codeBuilder.last().appendln("            return serializedLength();");
                codeBuilder.last().appendln("        }");
                codeBuilder.last().appendln("");
                codeBuilder.last().appendln("        final public int getTo(final long addr, final int offset) {");
                codeBuilder.last().appendln("            final int serializedLength = serializedLength();");
                // Copies the raw 4-byte values without going through fromValue.
                codeBuilder.last().appendln("            %{com.prilavia.quark.QuarkBuffer}.copy(_addr, _offset, addr, offset, serializedLength);");
                codeBuilder.last().appendln("            return serializedLength;");
                codeBuilder.last().appendln("        }");
                codeBuilder.last().appendln("");
                codeBuilder.last().appendln("        final public int getTo(final %{com.prilavia.quark.QuarkBuffer} val, final int offset) {");
                codeBuilder.last().appendln("            val.putFrom(offset, _addr, _offset, serializedLength());");
                codeBuilder.last().appendln("            return serializedLength();");
                codeBuilder.last().appendln("        }");
                codeBuilder.last().appendln("");
                // This returns the same object after rewinding it. Calling iterator() during an
                // iteration resets that iteration's position too.
                codeBuilder.last().appendln("        final public %{com.prilavia.lang.XIterator}<" + (fieldComponentType.getTemplatedJavaTypeName()) + "> iterator() {");
                codeBuilder.last().appendln("            return toFirst();");
                codeBuilder.last().appendln("        }");
                codeBuilder.last().appendln("    }");
            }
        }
    }
}
