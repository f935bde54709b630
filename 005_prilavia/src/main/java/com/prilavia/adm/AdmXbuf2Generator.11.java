package com.prilavia.adm;
import java.util.Iterator;
import java.util.List;

final class AdmXbuf2Generator extends AdmGenerator {

    /**
     * Emits serializers, then deserializers, then copy methods, each group bracketed by the same
     * banner line. The type must also be an AdmEntity, since every isEmbedded check casts to it.
     * Otherwise generation fails with ClassCastException.
     */
    private final void writeCoreSerializationDeserializationMethods(final AdmFactoryType type, final AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.last().appendln("    // ----- Core serialization/deserialization methods -----");
        this.writeSerializeToRawJsonMethod(type, codeBuilder);
        this.writeSerializeToSerializerMethod(type, codeBuilder);
        this.writeSerializeToQuarkBufferMethod(type, codeBuilder);
        // Only embedded entities get the sync, byte array, buffer, packet, native and JSON
        // serializers from this method.
        if(((AdmEntity)type).isEmbedded()) {
            this.writeSyncMethod(type, codeBuilder);
            // The cast makes Java pick the AdmScopedType overload, and the uncast call on the next
            // line picks the AdmFactoryType one. Both variants are therefore emitted for each
            // target.
            this.writeSerializeToByteArrayMethod((AdmScopedType)type, codeBuilder);
            this.writeSerializeToByteArrayMethod(type, codeBuilder);
            this.writeSerializeToByteBufferMethod((AdmScopedType)type, codeBuilder);
            this.writeSerializeToByteBufferMethod(type, codeBuilder);
            this.writeSerializeToIOBufferMethod((AdmScopedType)type, codeBuilder);
            this.writeSerializeToIOBufferMethod(type, codeBuilder);
            this.writeSerializeToIOElasticBufferMethod(type, codeBuilder);
            this.writeSerializeToPacketMethod((AdmScopedType)type, codeBuilder);
            this.writeSerializeToPacketMethod(type, codeBuilder);
            this.writeSerializeToNativeMethod(type, codeBuilder);
            this.writeSerializeToJsonMethod(type, codeBuilder);
        }
        this.writeDeserializeFromRawJsonMethod(type, codeBuilder);
        this.writeDeserializeFromDeserializerMethod(type, codeBuilder);
        this.writeDeserializeFromEntityMethod(type, codeBuilder);
        this.writeDeserializeFromQuarkBufferMethod(type, codeBuilder);
        this.writeWrapMethod(type, codeBuilder);
        if(((AdmEntity)type).isEmbedded()) {
            this.writeDeserializeFromByteArrayMethod((AdmScopedType)type, codeBuilder);
            this.writeDeserializeFromByteArrayMethod(type, codeBuilder);
            this.writeDeserializeFromByteBufferMethod((AdmScopedType)type, codeBuilder);
            this.writeDeserializeFromByteBufferMethod(type, codeBuilder);
            // Unlike the serializer side, IOBuffer deserialization is emitted only through the
            // AdmFactoryType overload.
            this.writeDeserializeFromIOBufferMethod(type, codeBuilder);
            this.writeDeserializeFromIOElasticBufferMethod(type, codeBuilder);
            this.writeDeserializeFromPacketMethod((AdmScopedType)type, codeBuilder);
            this.writeDeserializeFromPacketMethod(type, codeBuilder);
            this.writeDeserializeFromNativeMethod(type, codeBuilder);
            this.writeDeserializeFromJsonMethod(type, codeBuilder);
        }
        this.writeCopyIntoMethod(type, codeBuilder);
        // Only embedded entities get a copy method here; copyInto is emitted for every type.
        if(((AdmEntity)type).isEmbedded()) {
            this.writeCopyMethod(type, codeBuilder);
        }
        codeBuilder.last().appendln("    // ----- Core serialization/deserialization methods -----");
    }
    
    private final void writeIsPooledMethod(final AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    final protected boolean isPooled() {");
        codeBuilder.last().appendln("        return false;");
        codeBuilder.last().appendln("    }");
    }

    /**
     * Emits the full serializer and deserializer set with no embedded check. The type must be
     * castable to AdmScopedType.
     */
    private final void writeMessageViewSerializerMethods(final AdmFactoryType type, final AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.last().appendln("    // ----- MessageView methods -----");
        this.writeSyncMethod(type, codeBuilder);
        this.writeSerializeToByteArrayMethod((AdmScopedType)type, codeBuilder);
        this.writeSerializeToByteArrayMethod(type, codeBuilder);
        this.writeSerializeToByteBufferMethod((AdmScopedType)type, codeBuilder);
        this.writeSerializeToByteBufferMethod(type, codeBuilder);
        this.writeSerializeToIOBufferMethod((AdmScopedType)type, codeBuilder);
        this.writeSerializeToIOBufferMethod(type, codeBuilder);
        this.writeSerializeToIOElasticBufferMethod(type, codeBuilder);
        this.writeSerializeToPacketMethod((AdmScopedType)type, codeBuilder);
        this.writeSerializeToPacketMethod(type, codeBuilder);
        this.writeSerializeToNativeMethod(type, codeBuilder);
        this.writeSerializeToJsonMethod(type, codeBuilder);
        this.writeDeserializeFromByteArrayMethod((AdmScopedType)type, codeBuilder);
        this.writeDeserializeFromByteArrayMethod(type, codeBuilder);
        this.writeDeserializeFromByteBufferMethod((AdmScopedType)type, codeBuilder);
        this.writeDeserializeFromByteBufferMethod(type, codeBuilder);
        this.writeDeserializeFromIOBufferMethod(type, codeBuilder);
        this.writeDeserializeFromIOElasticBufferMethod(type, codeBuilder);
        this.writeDeserializeFromPacketMethod((AdmScopedType)type, codeBuilder);
        this.writeDeserializeFromPacketMethod(type, codeBuilder);
        this.writeDeserializeFromNativeMethod(type, codeBuilder);
        this.writeDeserializeFromJsonMethod(type, codeBuilder);
        this.writeIsPooledMethod(codeBuilder);
        // A copy method is added only for messages; other types reaching this method get none.
        if(type instanceof AdmMessage) {
            this.writeCopyMethod((AdmMessage) type, codeBuilder);
        }
        codeBuilder.last().appendln("    // ----- MessageView methods -----");
    }
    
    /**
     * Only the map collection kinds produce output. Any other collection type falls through the
     * switch and emits nothing, not even the banner lines.
     */
    private final void writeDelegatedKeyAccessorMethods(final AdmCollection collection, final AdmSourceCodeBuilder codeBuilder) {
        switch(collection.getType()) {
            case CharMap:
            case ByteMap:
            case ShortMap:
            case IntMap:
            case LongMap:
            case FloatMap:
            case DoubleMap:
            case StringMap:
                final AdmType keyType = collection.getKeyType();
                final AdmEntity valueType = collection.getContains();
                // A map value entity must carry a field usable as the key; if none is found,
                // generation fails below.
                final AdmField keyField = keyFieldFor(collection);
                if(keyField != null) {
                    // Default for non-primitive key types, and for primitive kinds the switch does
                    // not list, keeping the %{...} form used for other type references.
                    String keyJavaType = "%{" + keyType.getJavaTypeName() + "}";
                    AdmPrimitive primitiveKeyType = null;
                    if(keyType instanceof AdmPrimitive) {
                        primitiveKeyType = (AdmPrimitive)keyType;
                        // Numeric, char and boolean keys become Java primitive names, so the
                        // emitted accessors avoid boxing. Date, Currency and UUID keep the wrapped
                        // type name.
                        switch(primitiveKeyType.getType()) {
                            case Byte:
                                keyJavaType ="byte";
                                break;
                            case Char:
                                keyJavaType ="char";
                                break;
                            case Short:
                                keyJavaType ="short";
                                break;
                            case Integer:
                                keyJavaType ="int";
                                break;
                            case Long:
                                keyJavaType ="long";
                                break;
                            case Float:
                                keyJavaType ="float";
                                break;
                            case Double:
                                keyJavaType ="double";
                                break;
                            case Boolean:
                                keyJavaType ="boolean";
                                break;
                            case Date:
                            case Currency:
                            case UUID:
                                keyJavaType = "%{" + keyType.getJavaTypeName() + "}";
                                break;
                        }
                    }

                    codeBuilder.last().appendln("    // ----- Delegated Key Accessor Methods -----");
                    // no key accessors are generated for String keys
                    if(primitiveKeyType == null || primitiveKeyType.getType() != AdmPrimitive.Type.String) {
                        codeBuilder.last().appendln("    @Override");
                        codeBuilder.last().appendln("    final protected "+keyJavaType+" getMapElementKey(final %{"+valueType.getFullName()+"} value) {");
                        codeBuilder.last().appendln("        return value."+fieldGetterMethodName(keyField)+"();");
                        codeBuilder.last().appendln("    }");
                        codeBuilder.last().appendln("");
                        codeBuilder.last().appendln("    @Override");
                        codeBuilder.last().appendln("    final protected void setMapElementKey(final %{"+valueType.getFullName()+"} value, final "+keyJavaType+" key) {");
                        codeBuilder.last().appendln("        value."+fieldSetterMethodName(keyField)+"(key);");
                        codeBuilder.last().appendln("    }");
                    }
                    codeBuilder.last().appendln("    // ----- Delegated Key Accessor Methods -----");
                } else {
                    // Raised while generating, not in the emitted code, and names the key type,
                    // value entity and collection.
                    throw new java.lang.IllegalStateException("No key field of type '" + keyType.getName() 
                        + "' in entity '" + valueType.getQualifiedName(collection.getModel()) 
                        + "' which is declared as value of " + collection.getType()
                        + " collection '" + collection.getName() + "'");
                }
                break;
        }
    }
      
    private final void writeGetContentEncodingMethod(final AdmScopedType type, final AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    final public EncodingType getContentEncodingType() {");
        codeBuilder.last().appendln("        return EncodingType.Xbuf2;");
        codeBuilder.last().appendln("    }");
    }
    
    /**
     * Collections serialize through the store commit path; all other types serialize to a packet.
     */
    private final void writeSerializeMethod(final AdmScopedType type, final AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    final public %{com.prilavia.pkt.PktPacket} serialize() {");
        if(type instanceof AdmCollection) {
            codeBuilder.last().appendln("        return serializeForStoreCommit();");
        } else {
            codeBuilder.last().appendln("        return serializeToPacket();");
        }
        codeBuilder.last().appendln("    }");
    }

    /**
     * Collections are filled in place from the packet and return themselves. Other types return
     * whatever deserializeFromPacket returns.
     */
    private final void writeDeserializeMethod(final AdmFactoryType type, final AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    final public " + type.getTemplatedJavaTypeName() + " deserialize(final %{com.prilavia.pkt.PktPacket} packet) {");
        if(type instanceof AdmCollection) {
            codeBuilder.last().appendln("        deserializeFromStoreReplicationOrInit(packet);");
            codeBuilder.last().appendln("        return this;");
        } else {
            codeBuilder.last().appendln("        return deserializeFromPacket(packet);");
        }
        codeBuilder.last().appendln("    }");
    }
    
    private final void writeSetFieldValueMethod(final AdmType type, final List<AdmField> fields, final boolean transactional, final AdmSourceCodeBuilder codeBuilder) {
        // The suppression is added only when the type is not deprecated itself, the class is
        // transactional, and at least one deprecated field is counted. A deprecated type
        // presumably needs no such annotation.
        if(!type.isDeprecated() && transactional && getDeprecatedFieldCount(type, fields, false, false)>0) {
            codeBuilder.last().appendln("    @SuppressWarnings(\"deprecation\")");
        }
        codeBuilder.last().appendln("    final public %{com.prilavia.ods.IStoreObject} setFieldValue(final int id, final Object val) {");
        if(transactional) {
            // In the emitted method, ids matched below are marked processed and do not reach
            // super.setFieldValue. Any id with no branch falls through to the superclass.
            codeBuilder.last().appendln("        boolean processed = false;");
            Iterator<AdmField> fieldIterator = fields.iterator();
            while(fieldIterator.hasNext()) {
                AdmField field = fieldIterator.next();
                AdmType fieldType = field.getType();
                // Each field kind gets its own branch. Field types not listed here, such as
                // non-embedded entities, get no check, so their ids go to super.
                if (fieldType instanceof AdmPrimitive) {
                    codeBuilder.last().appendln("        if (!processed && id == "+fieldFidVarName(field)+") {");
                    codeBuilder.last().appendln("            processed = true;");
                    codeBuilder.last().appendln("        }");
                } else if(fieldType instanceof AdmPrimitiveArray) {
                    codeBuilder.last().appendln("        if (!processed && id == "+fieldFidVarName(field)+") {");
                    // Only these element kinds are accepted; any other primitive array element
                    // type stops generation with IllegalStateException.
                    switch (((AdmPrimitiveArray) fieldType).getType()) {
                        case Byte:
                        case Char:
                        case Short:
                        case Integer:
                        case Long:
                        case Float:
                        case Double:
                        case Boolean:
                        case Date:
                        case String:
                        case Currency:
                        case UUID:
                            codeBuilder.last().appendln("            processed = true;");
                            codeBuilder.last().appendln("        }");
                            break;
                        default:
                            throw new IllegalStateException("Unsupported primitive array type '" + ((AdmPrimitiveArray) fieldType).getType() + "'");
                    }
                } else if(fieldType instanceof AdmEntity && ((AdmEntity)fieldType).isEmbedded()) {
                    codeBuilder.last().appendln("        if (!processed && id == "+fieldFidVarName(field)+") {");
                    codeBuilder.last().appendln("            processed = true;");
                    codeBuilder.last().appendln("        }");
                } else if(fieldType instanceof AdmEntityArray) {
                    codeBuilder.last().appendln("        if (!processed && id == "+fieldFidVarName(field)+") {");
                    codeBuilder.last().appendln("            processed = true;");
                    codeBuilder.last().appendln("        }");
                } else if(fieldType instanceof AdmEnumeration) {
                    codeBuilder.last().appendln("        if (!processed && id == "+fieldFidVarName(field)+") {");
                    codeBuilder.last().appendln("            processed = true;");
                    codeBuilder.last().appendln("        }");
                } else if(fieldType instanceof AdmEnumerationArray) {
                    codeBuilder.last().appendln("        if (!processed && id == "+fieldFidVarName(field)+") {");
                    codeBuilder.last().appendln("            processed = true;");
                    codeBuilder.last().appendln("        }");
                } 
            }
            codeBuilder.last().appendln("        if (!processed) {");
            codeBuilder.last().appendln("            super.setFieldValue(id, val);");
            codeBuilder.last().appendln("        }");
        } else {
            // For non-transactional types the body does nothing beyond returning this.
            codeBuilder.last().appendln("        // this method will never be called since this class was generated as a non-transactional entity");
        }
        codeBuilder.last().appendln("        return this;");
        codeBuilder.last().appendln("    }");
    }
    
    private final void writeImplementedIStoreObjectMethods(final AdmFactoryType type, final List<AdmField> fields, final boolean transactional, final AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.last().appendln("    // ----- IStoreObject methods -----");
        this.writeGetContentEncodingMethod(type, codeBuilder);
        this.writeSerializeMethod(type, codeBuilder);
        this.writeDeserializeMethod(type, codeBuilder);
        // Collections get no setFieldValue override.
        if(!(type instanceof AdmCollection)) {
            this.writeSetFieldValueMethod(type, fields, transactional, codeBuilder);
        }
        codeBuilder.last().appendln("    // ----- IStoreObject methods -----");
    }
    
    /**
     * Protobuf conversion is not available for Xbuf2 types; both emitted methods throw
     * UnsupportedOperationException whenever they are called.
     */
    private final void writeSerializeToProtobufMethod(final AdmFactoryType type, final AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    final public com.google.protobuf.Message serializeToProtobuf() {");
        codeBuilder.last().appendln("        throw new UnsupportedOperationException();");
        codeBuilder.last().appendln("    }");
    }

    private final void writeDeserializeFromProtobufMethod(final AdmFactoryType type, final AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    final public " + type.getTemplatedJavaTypeName() + " deserializeFromProtobuf(final com.google.protobuf.Message message) {");
        codeBuilder.last().appendln("        throw new UnsupportedOperationException();");
        codeBuilder.last().appendln("    }");
    }

    private final void writeImplementedIRogNodeMethods(final AdmFactoryType type, final AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.last().appendln("    // ----- IRogNode methods -----");
        this.writeSerializeToProtobufMethod(type, codeBuilder);
        this.writeDeserializeFromProtobufMethod(type, codeBuilder);
        codeBuilder.last().appendln("    // ----- IRogNode methods -----");
    }

    /**
     * With a null last_fid no override is written and no new code segment is started.
     */
    private final void writeGetLastFidMethod(final AdmSourceCodeBuilder codeBuilder, final String last_fid) {
        if(last_fid != null) {
            codeBuilder.last().appendln("    @Override");
            codeBuilder.last().appendln("    final protected int getLastFid() {");
            codeBuilder.last().appendln("        return " + last_fid + ";");
            codeBuilder.last().appendln("    }");
        }
    }

    /**
     * Non-embedded types override and delegate to super. Embedded types get a standalone method
     * that sets readOnly directly, framed by its own banner.
     */
    private final void writeSetAsReadOnlyMethod(final AdmScopedType type, final AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        if(!((AdmEntity)type).isEmbedded()) {
            codeBuilder.last().appendln("    @Override");
        } else {
            codeBuilder.last().appendln("    // ----- Read only method -----");
        }
        codeBuilder.last().appendln("    final public void setAsReadOnly() {");
        if(!((AdmEntity)type).isEmbedded()) {
            codeBuilder.last().appendln("        super.setAsReadOnly();");
        } else {
            codeBuilder.last().appendln("        readOnly = true;");
        }
        // The read-only flag is pushed to the attached POJO, if any, so both views stay read-only.
        codeBuilder.last().appendln("        if (_pojo != null) {");
        codeBuilder.last().appendln("            _pojo.setAsReadOnly();");
        codeBuilder.last().appendln("        }");
        if(((AdmEntity)type).isEmbedded()) {
            codeBuilder.last().appendln("    // ----- Read only method -----");
        }
        codeBuilder.last().appendln("    }");
    }

    private final void writeSaveMemoryMethod(final AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    final public void saveMemory() {");
        codeBuilder.last().appendln("        conserveMemory();");
        codeBuilder.last().appendln("    }");
    }

    /**
     * In the emitted dispose, a negative count from super is treated as a double dispose, but only
     * when a pool is attached. A count of zero returns the object to the pool and records the
     * disposal. Without a pool, the count is returned with no other effect.
     */
    private final void writeDisposeMethod(final AdmEntity entity, final AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    public int dispose() {");
        codeBuilder.last().appendln("        final int count = super.dispose();");
        codeBuilder.last().appendln("        if (count < 0 && _pool != null) {");
        codeBuilder.last().appendln("            throw new IllegalStateException(\"attempt to dispose an already disposed entity\");");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        if (count == 0 && _pool != null) {");
        codeBuilder.last().appendln("            _pool.put(this);");
        codeBuilder.last().appendln("            _memoryStats.onEntityDisposed("+entity.getFullName()+".class, MemoryStats.EntityType." + getMemoryStatsEntityType(entity) + ", true);");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        return count;");
        codeBuilder.last().appendln("    }");
    }

    /**
     * Mirrors dispose: every undispose records an allocation in the memory stats after super has
     * run.
     */
    private final void writeUndisposeMethod(final AdmEntity entity, final AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    public void undispose(final %{com.eaio.uuid.UUID} id) {");
        codeBuilder.last().appendln("        super.undispose(id);");
        codeBuilder.last().appendln("        _memoryStats.onEntityAllocated("+entity.getFullName()+".class, MemoryStats.EntityType." + getMemoryStatsEntityType(entity) + ", true);");
        codeBuilder.last().appendln("    }");
    }

    /**
     * last_fid may be null, in which case this section has no getLastFid override.
     */
    private final void writeOverridenRogNodeMethods(final AdmEntity type, final AdmSourceCodeBuilder codeBuilder, final String last_fid) {
        codeBuilder.last().appendln("    // ----- RogNode methods -----");
        this.writeGetLastFidMethod(codeBuilder, last_fid);
        this.writeSetAsReadOnlyMethod(type, codeBuilder);
        this.writeSaveMemoryMethod(codeBuilder);
        this.writeDisposeMethod(type, codeBuilder);
        this.writeUndisposeMethod(type, codeBuilder);
        codeBuilder.last().appendln("    // ----- RogNode methods -----");
    }
}
