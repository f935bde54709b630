package com.prilavia.adm;
import java.util.Iterator;
import java.util.List;

final class AdmXbufGenerator extends AdmGenerator
{
    
    /**
     * Emits clearContent(). Collection fields and non-embedded entity fields get no statement at
     * all, not even their clearer. Embedded entities and entity arrays have their nested content
     * cleared before the field's own clearer is called.
     */
    final void writeClearContentMethod (List<AdmField> fields, AdmSourceCodeBuilder codeBuilder)
    {
        // Unlike the other writers, this one does not call newCodeSegment, so the method goes into
        // whatever segment is currently last.
        codeBuilder.last().appendln("    final public void clearContent() {");

        for(Iterator<AdmField> fieldIterator = fields.iterator(); fieldIterator.hasNext();) {
            AdmField field = fieldIterator.next();
            final AdmType fieldType = field.getType();
            if (fieldType instanceof AdmCollection) continue;
            if(fieldType instanceof AdmEntity && !((AdmEntity)fieldType).isEmbedded()) continue;
            if (fieldType instanceof AdmEntity && ((AdmEntity)fieldType).isEmbedded()) {
                // The nested clearContent runs through the getter before the clearer below, and is
                // skipped when the getter returns null.
                codeBuilder.last().appendln("        if ("+fieldGetterMethodName(field)+"() != null) {");
                codeBuilder.last().appendln("            "+fieldGetterMethodName(field)+"().clearContent();");
                codeBuilder.last().appendln("        }");
            } else if (fieldType instanceof AdmEntityArray) {
                codeBuilder.last().appendln("        final %{com.prilavia.lang.XIterator}<"+((AdmEntityArray)fieldType).getType().getTemplatedJavaTypeName()+"> "+fieldValueVarName(field)+"Values = "+fieldFldVarName(field)+".getValueIterator(true);");
                codeBuilder.last().appendln("        while("+fieldValueVarName(field)+"Values.hasNext()) {");
                codeBuilder.last().appendln("            final "+((AdmEntityArray)fieldType).getType().getTemplatedJavaTypeName()+" v = "+fieldValueVarName(field)+"Values.next();");
                // Null array elements are skipped, so the loop only visits live elements.
                codeBuilder.last().appendln("            if (v != null) {");
                codeBuilder.last().appendln("                v.clearContent();");
                codeBuilder.last().appendln("            }");
                codeBuilder.last().appendln("        }");
            }
            codeBuilder.last().appendln("        "+fieldClearerMethodName(field)+"();");
        }
        
        codeBuilder.last().appendln("    }");
    }

    private final void writeGetBackingBufferMethod (AdmSourceCodeBuilder codeBuilder)
    {
        // Each method writer begins a fresh segment, and last() appends to that segment.
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    // ----- backing buffer fetch method -----");
        codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
        codeBuilder.last().appendln("    final public %{com.prilavia.pkt.PktBuffer} getBackingBuffer() {");
        codeBuilder.last().appendln("        return _container.getBackingBuffer();");
        codeBuilder.last().appendln("    }");
        codeBuilder.last().appendln("    // ----- backing buffer fetch method -----");
    }

    private final void writeOptimizationHintMethods (AdmSourceCodeBuilder codeBuilder)
    {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    // ----- optimization hint methods -----");
        codeBuilder.last().appendln("    final public static void optimizeFor(final int val) {");
        // Hints can only change before the first instance exists. Any later call throws
        // IllegalStateException.
        codeBuilder.last().appendln("        if (_objectInstantiated) throw new IllegalStateException(\"optimizations must be set before the first object of this class has been instantiated\");");
        codeBuilder.last().appendln("        _optimizationHints = val;");
        codeBuilder.last().appendln("    }");

        codeBuilder.last().appendln("    // ----- optimization hint methods -----");
    }
    
    private final void writeImplementedLnkMessageMethods (AdmSourceCodeBuilder codeBuilder)
    {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    // ----- ILnkMessage methods -----");
        codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
        codeBuilder.last().appendln("    final public %{com.prilavia.pkt.PktPacket} getPacket() {");
        codeBuilder.last().appendln("        return _packet;");
        codeBuilder.last().appendln("    }");
        codeBuilder.last().appendln("    // ----- ILnkMessage methods -----");
    }

    private final void writeSerializeToProtobufMethod (AdmFactoryType type, AdmSourceCodeBuilder codeBuilder)
    {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    final public com.google.protobuf.Message serializeToProtobuf() {");
        // Protobuf conversion always throws for these generated types, in both directions.
        codeBuilder.last().appendln("        throw new UnsupportedOperationException();");
        codeBuilder.last().appendln("    }");
    }

    private final void writeSerializeToRawJsonMethod (AdmFactoryType type, AdmSourceCodeBuilder codeBuilder)
    {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    final public String serializeToRawJson() {");
        codeBuilder.last().appendln("        final java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();");
        codeBuilder.last().appendln("        try {");
        codeBuilder.last().appendln("            "+type.getFactory().getName()+".mapper.writeValue(baos, this);");
        // Jackson wrote the bytes through an OutputStream, so they are decoded here as UTF-8.
        codeBuilder.last().appendln("            return new String(baos.toByteArray(), \"utf-8\");");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        catch (Exception e) {");
        // Runtime exceptions from the mapper are rethrown unchanged, and checked ones are wrapped.
        // deserializeFromRawJson wraps every exception, runtime ones included.
        codeBuilder.last().appendln("            if (e instanceof RuntimeException) {");
        codeBuilder.last().appendln("                throw (RuntimeException)e;");
        codeBuilder.last().appendln("            }");
        codeBuilder.last().appendln("            else {");
        codeBuilder.last().appendln("                throw new RuntimeException(e);");
        codeBuilder.last().appendln("            }");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("    }");
    }

    private final void writeSerializeToJsonMethod (AdmFactoryType type, AdmSourceCodeBuilder codeBuilder)
    {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    final public String serializeToJson() {");
        // The bitmask is synced before writing and desynced after reading, in deserializeFromJson.
        // The raw variants skip this step, so callers that use them directly get JSON without that
        // handling.
        codeBuilder.last().appendln("        syncFieldBitmask();");
        codeBuilder.last().appendln("        return serializeToRawJson();");
        codeBuilder.last().appendln("    }");
    }

    private final void writeDeserializeFromProtobufMethod (AdmFactoryType type, AdmSourceCodeBuilder codeBuilder)
    {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    final public "+type.getTemplatedJavaTypeName()+" deserializeFromProtobuf(final com.google.protobuf.Message message) {");
        codeBuilder.last().appendln("        throw new UnsupportedOperationException();");
        codeBuilder.last().appendln("    }");

    }

    private final void writeDeserializeFromRawJsonMethod (AdmFactoryType type, AdmSourceCodeBuilder codeBuilder)
    {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    final public "+type.getTemplatedJavaTypeName()+" deserializeFromRawJson(final String json) {");
        codeBuilder.last().appendln("        try {");
        // Clearing first means fields absent from the JSON do not keep old values, because
        // readValue with withValueToUpdate fills this same object in place rather than building a
        // new one.
        codeBuilder.last().appendln("            clearContent();");
        codeBuilder.last().appendln("            "+type.getFactory().getName()+".mapper.reader().withValueToUpdate(this).readValue(json);");
        codeBuilder.last().appendln("            return this;");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        catch (Exception e) {");
        codeBuilder.last().appendln("            throw new RuntimeException(e);");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("    }");
    }

    private final void writeDeserializeFromJsonMethod (AdmFactoryType type, AdmSourceCodeBuilder codeBuilder)
    {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    final public "+type.getTemplatedJavaTypeName()+" deserializeFromJson(final String json) {");
        codeBuilder.last().appendln("        deserializeFromRawJson(json);");
        codeBuilder.last().appendln("        desyncFieldBitmask();");
        codeBuilder.last().appendln("        return this;");
        codeBuilder.last().appendln("    }");
    }

    private final void writeImplementedIRogNodeMethods (AdmFactoryType type, AdmSourceCodeBuilder codeBuilder)
    {
        // The header goes into the current segment, and each writer below then starts its own
        // segment.
        codeBuilder.last().appendln("    // ----- IRogNode methods -----");
        this.writeSerializeToProtobufMethod(type, codeBuilder);
        this.writeSerializeToRawJsonMethod(type, codeBuilder);
        this.writeSerializeToJsonMethod(type, codeBuilder);
        this.writeDeserializeFromProtobufMethod(type, codeBuilder);
        this.writeDeserializeFromRawJsonMethod(type, codeBuilder);
        this.writeDeserializeFromJsonMethod(type, codeBuilder);
        codeBuilder.last().appendln("    // ----- IRogNode methods -----");
    }

    private final void writeOverridenRogNodeMethods (AdmScopedType type, List<AdmField> fields, AdmEncodingType protoXbufGenCompatibility, AdmSourceCodeBuilder codeBuilder, String last_fid)
    {
        codeBuilder.last().appendln("    // ----- RogNode methods -----");
        // getLastFid() is emitted only when a value is supplied. The string is pasted into the
        // source verbatim, so it must be a valid Java int expression.
        if (last_fid != null) {
            codeBuilder.last().appendln("    @Override");
            codeBuilder.last().appendln("    final protected int getLastFid() {");
            codeBuilder.last().appendln("        return "+last_fid+";");
            codeBuilder.last().appendln("    }");
        }
        this.writeReadOnlyGetterSetterMethods(type, fields, codeBuilder);
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    public int dispose() {");
        codeBuilder.last().appendln("        final int count = super.dispose();");
        // Field references, the packet, the bitmask and the dirty flag are released only when
        // super.dispose() reports a count of zero, so a node that is still referenced keeps its
        // state.
        codeBuilder.last().appendln("        if (count == 0) {");
        codeBuilder.last().appendln("            clearFieldReferences();");
        codeBuilder.last().appendln("            _packet.dispose();");
        // The extra indent places the bitmask-clearing lines inside the count == 0 block.
        this.writeFieldBitmaskClearer(codeBuilder, "    ");
        codeBuilder.last().appendln("            _isDirty = false;");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        return count;");
        codeBuilder.last().appendln("    }");
        
        codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    public void undispose(final %{com.eaio.uuid.UUID} id) {");
        codeBuilder.last().appendln("        super.undispose(id);");
        // This is only for Protobuf-compatible generation. The type is re-stamped unless the
        // container records that it was desynced.
        if (protoXbufGenCompatibility == AdmEncodingType.Protobuf) {
            codeBuilder.last().appendln("        if (!_container.getWasDesyncd()) {");
            codeBuilder.last().appendln("            setXRogType(getType());");
            codeBuilder.last().appendln("        }");
        }
        // This re-acquires the packet that dispose() released, so dispose and undispose must stay
        // paired.
        codeBuilder.last().appendln("        _packet.acquire();");
        codeBuilder.last().appendln("    }");
        codeBuilder.last().appendln("    // ----- RogNode methods -----");
    }
}
