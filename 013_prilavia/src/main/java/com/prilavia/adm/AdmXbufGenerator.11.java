package com.prilavia.adm;

import java.util.Iterator;
import java.util.List;

final class AdmXbufGenerator extends AdmGenerator {

	/*
	 * Generates deserialize from native
	 */
	private final void writeEmbeddedEntityDeserializeFromNativeMethod(AdmScopedType type, AdmSourceCodeBuilder codeBuilder) {
		codeBuilder.newCodeSegment();
		codeBuilder.last().appendln("    final public " + type.getName() + " deserializeFromNative(final long address, final int offset, final int length, final %{com.prilavia.xbuf.XbufDesyncPolicy} desyncPolicy) {");
		// Field references are cleared and the container reset before the native bytes are copied
		// in at position zero, so the entity holds only the new content; the dirty flag is cleared
		// last because the freshly loaded state matches the buffer.
		codeBuilder.last().appendln("        clearFieldReferences();");
		codeBuilder.last().appendln("        _container.reset();");
		codeBuilder.last().appendln("        _container.getBackingBuffer().putFromNative(0, address, offset, length);");
		codeBuilder.last().appendln("        _container.desync(desyncPolicy);");
		codeBuilder.last().appendln("        _isDirty = false;");
		codeBuilder.last().appendln("        return this;");
		codeBuilder.last().appendln("    }");
		codeBuilder.last().appendln("    final public " + type.getName() + " deserializeFromNative(final long address, final int offset, final int length) {");
		// The short form uses the Copy desync policy.
		codeBuilder.last().appendln("        return deserializeFromNative(address, offset, length, %{com.prilavia.xbuf.XbufDesyncPolicy}.Copy);");
		codeBuilder.last().appendln("    }");
	}

	/*
	 * Generates serializer/deserializer methods
	 */
	private final void writeEmbeddedEntitySerializerMethods(AdmEntity entity, List<AdmField> fields, AdmSourceCodeBuilder codeBuilder) {
		codeBuilder.last().appendln("    // ----- Serializer/Deserializer methods -----");

		// Serializers are emitted before deserializers and the sync method last, which fixes the
		// member order in the generated class.
		writeEmbeddedEntitySerializeToPacketBufferMethod(entity, codeBuilder);
		writeEmbeddedEntitySerializeToByteArrayMethod(entity, codeBuilder);
		writeEmbeddedEntitySerializeToByteBufferMethod(entity, codeBuilder);
		writeEmbeddedEntityIsBufferBacked(entity, codeBuilder);
		writeEmbeddedEntityGetSerializeToNativeLength(entity, codeBuilder);
		writeEmbeddedEntitySerializeToNativeMethod(entity, codeBuilder);

		writeEmbeddedEntityDeserializeFromPacketBufferMethod(entity, codeBuilder);
		writeEmbeddedEntityDeserializeFromByteArrayMethod(entity, codeBuilder);
		writeEmbeddedEntityDeserializeFromByteBufferMethod(entity, codeBuilder);
		writeEmbeddedEntityDeserializeFromNativeMethod(entity, codeBuilder);

		writeSyncMethod(entity, fields, codeBuilder);

		codeBuilder.last().appendln("    // ----- Serializer/Deserializer methods -----");
	}

	/*
	 * Generates the desync method for the given content fields
	 */
	private final void writeImplementedIXbufDesyncerMethods(AdmScopedType type, List<AdmField> fields, AdmSourceCodeBuilder codeBuilder) {
		codeBuilder.newCodeSegment();

		codeBuilder.last().appendln("    final private %{com.prilavia.xbuf.XbufField}.VarintDesyncLength varintDesyncLength = new %{com.prilavia.xbuf.XbufField}.VarintDesyncLength();");
		codeBuilder.last().appendln("    @Override");
		codeBuilder.last().appendln("    final public int desync(final %{com.prilavia.pkt.PktBuffer} buffer, final int pos, final boolean frameOnly) {");
		// Sparse content or sparse interest hints make desync a no-op that consumes nothing.
		codeBuilder.last().appendln("        if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) {return 0;}");
		codeBuilder.last().appendln("        if ((_optimizationHints & SPARSE_INTEREST) == SPARSE_INTEREST) {return 0;}");
		codeBuilder.last().appendln("        final int limit = buffer.getLength();");
		codeBuilder.last().appendln("        int len = 0;");
		// The generated desync stops as soon as the cursor reaches the buffer length, so an empty
		// buffer or one ending after any field returns the bytes consumed so far.
		codeBuilder.last().appendln("        if ((pos + len) >= limit) {return len;}");
		// Only synced fields get a branch; non-embedded entity fields and collections are skipped
		// here, and when none remain the method reads one field id and returns zero.
		if (getSyncedFieldCount(type, fields) > 0) {
			codeBuilder.last().appendln("        short id = %{com.prilavia.xbuf.XbufField}.fieldId(buffer, pos + len, varintDesyncLength);");
			// Branches are emitted in field list order and each reads the next id only after
			// handling the current one, so the generated code matches ids only when they appear in
			// the buffer in this same order; an id that matches no branch ends the walk.
			for (Iterator<AdmField> fieldIterator = fields.iterator(); fieldIterator.hasNext();) {
				AdmField field = fieldIterator.next();
				if ((field.getType() instanceof AdmEntity && !((AdmEntity) field.getType()).isEmbedded()) ||
				     field.getType() instanceof AdmCollection) continue;
				codeBuilder.last().appendln("        if (id == " + field.getId() + ") {");
				// A field's interest bit lives at word index>>6, bit index&63; index 70 checks bit
				// 6 of word 1. A null bitmask means every field is of interest, so uninterested
				// fields are skipped rather than parsed.
				codeBuilder.last().appendln("            len += (_fieldInterestBitmask == null || (_fieldInterestBitmask[" + (field.getIndex() >> 6) + "] & (1L << " + (field.getIndex() & 63) + ")) != 0) ? " + fieldFldVarName(field) + ".desync(buffer, pos + len, frameOnly) : %{com.prilavia.xbuf.XbufField}.skip(buffer, pos + len, varintDesyncLength);");
				codeBuilder.last().appendln("            if ((pos + len) >= limit) {return len;}");
				codeBuilder.last().appendln("            id = %{com.prilavia.xbuf.XbufField}.fieldId(buffer, pos + len, varintDesyncLength);");
				codeBuilder.last().appendln("        }");
			}
		} else {
			codeBuilder.last().appendln("        %{com.prilavia.xbuf.XbufField}.fieldId(buffer, pos + len, varintDesyncLength);");
		}
		codeBuilder.last().appendln("        return len;");
		codeBuilder.last().appendln("    }");
	}

	/*
	 * Generates pooling methods for the given Java type
	 */
	private final void writePoolingMethods(AdmEntity entity, AdmSourceCodeBuilder codeBuilder) {
		codeBuilder.newCodeSegment();
		codeBuilder.last().appendln("    // ----- Pooling related methods -----");
		codeBuilder.last().appendln("    @Override");
		codeBuilder.last().appendln("    final public " + entity.getName() +  " init() {");
		// Field references are cleared before the container is reset so no field keeps pointing
		// into the old backing buffer.
		codeBuilder.last().appendln("        clearFieldReferences();");
		codeBuilder.last().appendln("        _container.reset();");
		// Interest bitmask clearing sits between the container reset and the read-only and dirty
		// flag resets.
		writeFieldBitmaskClearer(codeBuilder, ""); 
		codeBuilder.last().appendln("        readOnly = false;");
		codeBuilder.last().appendln("        _isDirty = false;");
		codeBuilder.last().appendln("        return this;");
		codeBuilder.last().appendln("    }");
		codeBuilder.last().appendln("    @Override");
		codeBuilder.last().appendln("    final public " + entity.getName() +  " setPool(final %{com.prilavia.util.UtlPool}<" + entity.getName() +  "> pool) {");
		codeBuilder.last().appendln("        _pool = pool;");
		codeBuilder.last().appendln("        return this;");
		codeBuilder.last().appendln("    }");
		codeBuilder.last().appendln("    @Override");
		codeBuilder.last().appendln("    final public %{com.prilavia.util.UtlPool}<" + entity.getName() + "> getPool() {");
		codeBuilder.last().appendln("        return _pool;");
		codeBuilder.last().appendln("    }");
		codeBuilder.last().appendln("    final public boolean isReferenceCounted() {");
		codeBuilder.last().appendln("        return true;");
		codeBuilder.last().appendln("    }");
		codeBuilder.last().appendln("    final public " + entity.getName() + " acquire() {");
		// Acquire increments first and then checks; a result of one or less means the count was
		// already zero or below, so a pooled entity that was disposed cannot be revived this way.
		codeBuilder.last().appendln("        final int val = _ownershipCount.incrementAndGet();");
		codeBuilder.last().appendln("        if (%{com.prilavia.util.UtlReferenceTracker}.TYPE_TRACKING_ENABLED && _refTracker != null) {");
		codeBuilder.last().appendln("            _refTracker.onAcquire(val);");
		codeBuilder.last().appendln("        }");
		codeBuilder.last().appendln("        if (val <= 1 && _pool != null) {");
		codeBuilder.last().appendln("            throw new IllegalStateException(\"attempt to acquire an already disposed entity\");");
		codeBuilder.last().appendln("        }");
		codeBuilder.last().appendln("        return this;");
		codeBuilder.last().appendln("    }");
		codeBuilder.last().appendln("    final public int getOwnerCount() {");
		codeBuilder.last().appendln("        return _ownershipCount.get();");
		codeBuilder.last().appendln("    }");
		codeBuilder.last().appendln("    final public void dispose() {");
		// Dispose returns the entity to its pool exactly when the count falls to zero, and throws
		// on going negative; entities without a pool never throw and are never pooled.
		codeBuilder.last().appendln("        final int val = _ownershipCount.decrementAndGet();");
		codeBuilder.last().appendln("        if (%{com.prilavia.util.UtlReferenceTracker}.TYPE_TRACKING_ENABLED && _refTracker != null) {");
		codeBuilder.last().appendln("            _refTracker.onDispose(val);");
		codeBuilder.last().appendln("        }");
		codeBuilder.last().appendln("        if (val < 0 && _pool != null) {");
		codeBuilder.last().appendln("            throw new IllegalStateException(\"attempt to dispose an already disposed entity\");");
		codeBuilder.last().appendln("        }");
		codeBuilder.last().appendln("        if (val == 0 && _pool != null) {");
		codeBuilder.last().appendln("            _pool.put(this);");
		codeBuilder.last().appendln("        }");
		codeBuilder.last().appendln("    }");
		codeBuilder.last().appendln("    final private " + entity.getName() + " undispose() {");
		// Undispose forces the count back to one and only accepts an entity whose count was
		// exactly zero when it has a pool.
		codeBuilder.last().appendln("        final int val = _ownershipCount.getAndSet(1);");
		codeBuilder.last().appendln("        if (%{com.prilavia.util.UtlReferenceTracker}.TYPE_TRACKING_ENABLED && _refTracker != null) {");
		codeBuilder.last().appendln("            _refTracker.onInit(1);");
		codeBuilder.last().appendln("        }");
		codeBuilder.last().appendln("        if (val != 0 && _pool != null) {");
		codeBuilder.last().appendln("            throw new IllegalStateException(\"attempt to undispose an entity that's not disposed\");");
		codeBuilder.last().appendln("        }");
		codeBuilder.last().appendln("        return this;");
		codeBuilder.last().appendln("    }");
		codeBuilder.last().appendln("    // ----- Pooling related methods -----");
	}

	/*
	 * Getter for content encoding
	 */
	private final void writeGetContentEncodingMethod(AdmScopedType type, AdmSourceCodeBuilder codeBuilder) {
		codeBuilder.newCodeSegment();
		codeBuilder.last().appendln("    @Override");
		codeBuilder.last().appendln("    final public EncodingType getContentEncodingType() {");
		codeBuilder.last().appendln("        return EncodingType.Xbuf;");
		codeBuilder.last().appendln("    }");
	}

	/*
	 * Serialize method
	 */
	private final void writeSerializeMethod(AdmScopedType type, AdmSourceCodeBuilder codeBuilder) {
		codeBuilder.newCodeSegment();
		codeBuilder.last().appendln("    @Override");
		codeBuilder.last().appendln("    final public %{com.prilavia.pkt.PktPacket} serialize() {");
		codeBuilder.last().appendln("        return serializeToPacket();");
		codeBuilder.last().appendln("    }");
	}

	/*
	 * Deserialize method
	 */
	private final void writeDeserializeMethod(AdmFactoryType type, AdmSourceCodeBuilder codeBuilder) {
		codeBuilder.newCodeSegment();
		codeBuilder.last().appendln("    @Override");
		codeBuilder.last().appendln("    final public " + type.getTemplatedJavaTypeName() + " deserialize(final %{com.prilavia.pkt.PktPacket} packet) {");
		codeBuilder.last().appendln("        return deserializeFromPacket(packet);");
		codeBuilder.last().appendln("    }");
	}

	/*
	 * Generates method for IStoreObject implementation for updating a field
	 */
	private final void writeSetFieldValueMethod(
		AdmType type,
		List<AdmField> fields,
		boolean transactional,
		AdmEncodingType protoXbufGenCompatibility,
		AdmSourceCodeBuilder codeBuilder
	) {
		// The deprecation suppression is added only when the type itself is not deprecated, the
		// entity is transactional and it has deprecated fields, since only then does the generated
		// body reference those fields.
		if (!type.isDeprecated() && transactional && getDeprecatedFieldCount(type, fields, false, false) > 0) {
			codeBuilder.last().appendln("    @SuppressWarnings(\"deprecation\")");
		}
		codeBuilder.last().appendln("    final public %{com.prilavia.ods.IStoreObject} setFieldValue(final int id, final Object val) {");
		// The generated body tests each id in turn, and the processed flag makes only the first
		// matching field take the value; ids matching no field go to the superclass.
		if (transactional) {
			codeBuilder.last().appendln("        boolean processed = false;");
			for (Iterator<AdmField> fieldIterator = fields.iterator(); fieldIterator.hasNext();) {
				AdmField field = fieldIterator.next();
				AdmType fieldType = field.getType();
				if (fieldType instanceof AdmPrimitive) {
					codeBuilder.last().appendln("        if (!processed && id == " + fieldFidVarName(field) + ") {");
					codeBuilder.last().appendln("            " + fieldFldVarName(field) + ".setValue((" + fieldType.getTemplatedJavaTypeName() + ")val);");
					codeBuilder.last().appendln("            processed = true;");
					codeBuilder.last().appendln("        }");
				}
				else if (fieldType instanceof AdmPrimitiveArray) {
					codeBuilder.last().appendln("        if (!processed && id == " + fieldFidVarName(field) + ") {");
					switch (((AdmPrimitiveArray) fieldType).getType()) {
						case Boolean:
						case Byte:
							// For Boolean and Byte arrays generated for a non-Xbuf compatibility
							// encoding, values are set through setValues; with no compatibility
							// setting or Xbuf, setValue is used.
							if (protoXbufGenCompatibility != null && protoXbufGenCompatibility != AdmEncodingType.Xbuf) {
								codeBuilder.last().appendln("            " + fieldFldVarName(field) + ".setValues((" + fieldType.getTemplatedPrimitiveTypeName() + ")val);");
							}
							else {
								codeBuilder.last().appendln("            " + fieldFldVarName(field) + ".setValue((" + fieldType.getTemplatedPrimitiveTypeName() + ")val);");
							}
							break;
						case Short:
						case Integer:
						case Long:
						case Float:
						case Double:
						case Char:
							// Numeric and char arrays follow the same rule as Boolean and Byte
							// arrays for setValues versus setValue.
							if (protoXbufGenCompatibility != null && protoXbufGenCompatibility != AdmEncodingType.Xbuf) {
								codeBuilder.last().appendln("            " + fieldFldVarName(field) + ".setValues((" + fieldType.getTemplatedPrimitiveTypeName() + ")val);");
							}
							else {
								codeBuilder.last().appendln("            " + fieldFldVarName(field) + ".setValue((" + fieldType.getTemplatedPrimitiveTypeName() + ")val);");
							}
							break;
						// String, Currency and Date arrays always use setValues, whatever the
						// compatibility setting.
						case String:
						case Currency:
						case Date:
							codeBuilder.last().appendln("            " + fieldFldVarName(field) + ".setValues((" + fieldType.getTemplatedPrimitiveTypeName() + ")val);");
							break;
						// UUID arrays always use setValue.
						case UUID:
							codeBuilder.last().appendln("            " + fieldFldVarName(field) + ".setValue((" + fieldType.getTemplatedPrimitiveTypeName() + ")val);");
							break;
						default:
							// Any other primitive array element type stops generation rather than
							// emitting code that would not compile.
							throw new IllegalStateException("Unsupported primitive array type '" + ((AdmPrimitiveArray) fieldType).getType() + "'");
					}
					codeBuilder.last().appendln("            processed = true;");
					codeBuilder.last().appendln("        }");
				}
				else if (fieldType instanceof AdmEntity && (((AdmEntity) fieldType).isEmbedded())) {
					codeBuilder.last().appendln("        if (!processed && id == " + fieldFidVarName(field) + ") {");
					codeBuilder.last().appendln("            " + fieldFldVarName(field) + ".setValue((" + fieldType.getTemplatedJavaTypeName() + ")val);");
					codeBuilder.last().appendln("            processed = true;");
					codeBuilder.last().appendln("        }");
				}
				else if (fieldType instanceof AdmEntityArray) {
					codeBuilder.last().appendln("        if (!processed && id == " + fieldFidVarName(field) + ") {");
					codeBuilder.last().appendln("            " + fieldFldVarName(field) + ".setValues((" + fieldType.getTemplatedJavaTypeName() + ")val);");
					codeBuilder.last().appendln("            processed = true;");
					codeBuilder.last().appendln("        }");
				}
				else if (fieldType instanceof AdmEnumeration) {
					codeBuilder.last().appendln("        if (!processed && id == " + fieldFidVarName(field) + ") {");
					// Without a compatibility setting the enum's val member is stored; with one,
					// the enum value itself is passed.
					if (protoXbufGenCompatibility == null) {
						codeBuilder.last().appendln("            " + fieldFldVarName(field) + ".setValue(((" + fieldType.getTemplatedJavaTypeName() + ")val).val);");
					}
					else {
						codeBuilder.last().appendln("            " + fieldFldVarName(field) + ".setValue((" + fieldType.getTemplatedJavaTypeName() + ")val);");
					}
					codeBuilder.last().appendln("            processed = true;");
					codeBuilder.last().appendln("        }");
				}
				else if (fieldType instanceof AdmEnumerationArray) {
					codeBuilder.last().appendln("        if (!processed && id == " + fieldFidVarName(field) + ") {");
					codeBuilder.last().appendln("            " + fieldFldVarName(field) + ".setValues((" + fieldType.getTemplatedJavaTypeName() + ")val);");
					codeBuilder.last().appendln("            processed = true;");
					codeBuilder.last().appendln("        }");
				}
			}
			codeBuilder.last().appendln("        if (!processed) {");
			codeBuilder.last().appendln("            super.setFieldValue(id, val);");
			codeBuilder.last().appendln("        }");
		}
		else {
			// A non-transactional entity gets a body that ignores the id and value and simply
			// returns this.
			codeBuilder.last().appendln("        // this method will never be called since this class was generated as a non-transactional entity");
		}
		codeBuilder.last().appendln("        return this;");
		codeBuilder.last().appendln("    }");
	}
	
	/*
	 * Generates the IStoreObject implementation methods for the given Java type
	 */
	private final void writeImplementedIStoreObjectMethods(
		AdmFactoryType type,
		List<AdmField> fields,
		boolean transactional,
		AdmEncodingType protoXbufGenCompatibility,
		AdmSourceCodeBuilder codeBuilder)
	{
		codeBuilder.last().appendln("    // ----- IStoreObject methods -----");
		// These four members are emitted in this order between the two section markers.
		writeGetContentEncodingMethod(type, codeBuilder);
		writeSerializeMethod(type, codeBuilder);
		writeDeserializeMethod(type, codeBuilder);
		writeSetFieldValueMethod(type, fields, transactional, protoXbufGenCompatibility, codeBuilder );
		codeBuilder.last().appendln("    // ----- IStoreObject methods -----");
	}

}
