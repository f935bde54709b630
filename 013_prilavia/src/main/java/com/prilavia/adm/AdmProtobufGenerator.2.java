package com.prilavia.adm;
import java.util.Iterator;
import java.util.List;

final class AdmProtobufGenerator extends AdmGenerator {

    private final void writeOverridenRogNodeMethods(AdmScopedType admType, List<AdmField> admFields, AdmSourceCodeBuilder sourceCodeBuilder) {

        sourceCodeBuilder.last().appendln("    // ----- RogNode methods -----");

        // Read-only getter and setter overrides go between a matching pair of section markers.
        writeReadOnlyGetterSetterMethods(admType, admFields, sourceCodeBuilder);

        sourceCodeBuilder.last().appendln("    // ----- RogNode methods -----");
    }

    private final void writeImplementedIRogNodeMethods(AdmFactoryType factoryType, AdmSourceCodeBuilder sourceCodeBuilder) {

        sourceCodeBuilder.last().appendln("    // ----- IRogNode methods -----");

        // The six IRogNode methods are emitted in this order: three serializers, then three
        // deserializers.
        writeSerializeToProtobufMethod(factoryType, sourceCodeBuilder);
        writeSerializeToRawJsonMethod(factoryType, sourceCodeBuilder);
        writeSerializeToJsonMethod(factoryType, sourceCodeBuilder);
        writeDeserializeFromProtobufMethod(factoryType, sourceCodeBuilder);
        writeDeserializeFromRawJsonMethod(factoryType, sourceCodeBuilder);
        writeDeserializeFromJsonMethod(factoryType, sourceCodeBuilder);

        sourceCodeBuilder.last().appendln("    // ----- IRogNode methods -----");
    }

    private final void writeSerializeToProtobufMethod(AdmFactoryType admType, AdmSourceCodeBuilder sourceCodeBuilder) {
        sourceCodeBuilder.last().appendln("    @Override");
        sourceCodeBuilder.last().appendln("    final public " + protobufName(admType) + " serializeToProtobuf() {");

        // sync() is emitted before getMessage(), so the returned message includes state synced
        // into it.
        sourceCodeBuilder.last().appendln("        sync();");
        sourceCodeBuilder.last().appendln("        final " + protobufName(admType) + " message = (" + protobufName(admType) + ")getMessage(); ");
        // Calling builder() after the message is fetched turns the object back into builder-only
        // state. The returned message reference stays with the caller.
        if (!(admType instanceof AdmMessage)) {
            sourceCodeBuilder.last().appendln("        builder();");
        }
        sourceCodeBuilder.last().appendln("        return message;");

        sourceCodeBuilder.last().appendln("    }");
    }

    private final void writeSerializeToRawJsonMethod(AdmFactoryType admType, AdmSourceCodeBuilder sourceCodeBuilder) {
        sourceCodeBuilder.last().appendln("    final public String serializeToRawJson() {");
        sourceCodeBuilder.last().appendln("        final java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();");
        sourceCodeBuilder.last().appendln("        try {");

        sourceCodeBuilder.last().appendln("            " + admType.getFactory().getName() + ".mapper.writeValue(baos, this);");
        sourceCodeBuilder.last().appendln("            return new String(baos.toByteArray(), \"utf-8\");");
        sourceCodeBuilder.last().appendln("        }");
        sourceCodeBuilder.last().appendln("        catch (Exception e) {");
        // Unchecked exceptions pass through as they are, and checked ones from the mapper are
        // wrapped.
        sourceCodeBuilder.last().appendln("            if (e instanceof RuntimeException) {");
        sourceCodeBuilder.last().appendln("                throw (RuntimeException)e;");
        sourceCodeBuilder.last().appendln("            }");
        sourceCodeBuilder.last().appendln("            else {");
        sourceCodeBuilder.last().appendln("                throw new RuntimeException(e);");
        sourceCodeBuilder.last().appendln("            }");
        sourceCodeBuilder.last().appendln("        }");
        sourceCodeBuilder.last().appendln("    }");
    }

    private final void writeSerializeToJsonMethod(AdmFactoryType admType, AdmSourceCodeBuilder sourceCodeBuilder) {
        sourceCodeBuilder.last().appendln("    @Override");
        sourceCodeBuilder.last().appendln("    final public String serializeToJson() {");

        // The field bitmask is synced before the raw JSON is written.
        sourceCodeBuilder.last().appendln("        syncFieldBitmask();");
        sourceCodeBuilder.last().appendln("        return serializeToRawJson();");

        sourceCodeBuilder.last().appendln("    }");
    }
    
    private final void writeDeserializeFromProtobufMethod(AdmFactoryType admType, AdmSourceCodeBuilder sourceCodeBuilder) {
        sourceCodeBuilder.last().appendln("    @Override");
        sourceCodeBuilder.last().appendln("    final public " + admType.getTemplatedJavaTypeName() + " deserializeFromProtobuf(final com.google.protobuf.Message message) {");

        // Cached field values are cleared before message() runs its getters, so they are rebuilt
        // from the new message. The cast fails with ClassCastException for another message type.
        sourceCodeBuilder.last().appendln("        clearCachedFieldValues();");
        sourceCodeBuilder.last().appendln("        message((" + protobufName(admType) + ")message);");

        sourceCodeBuilder.last().appendln("        return this;");
        sourceCodeBuilder.last().appendln("    }");
    }

    private final void writeDeserializeFromRawJsonMethod(AdmFactoryType admType, AdmSourceCodeBuilder sourceCodeBuilder) {
        sourceCodeBuilder.last().appendln("    final public " + admType.getTemplatedJavaTypeName() + " deserializeFromRawJson(final String json) {");
        sourceCodeBuilder.last().appendln("        try {");

        // The object is emptied first because the reader updates this instance in place, and
        // fields missing from the JSON would otherwise keep old values.
        sourceCodeBuilder.last().appendln("            clearContent();");
        sourceCodeBuilder.last().appendln("            " + admType.getFactory().getName() + ".mapper.reader().withValueToUpdate(this).readValue(json);");
        sourceCodeBuilder.last().appendln("            return this;");

        sourceCodeBuilder.last().appendln("        }");
        sourceCodeBuilder.last().appendln("        catch (Exception e) {");
        // Every exception is wrapped here, runtime ones included, unlike serializeToRawJson, which
        // rethrows runtime exceptions unchanged.
        sourceCodeBuilder.last().appendln("            throw new RuntimeException(e);");
        sourceCodeBuilder.last().appendln("        }");
        sourceCodeBuilder.last().appendln("    }");
    }

    private final void writeDeserializeFromJsonMethod(AdmFactoryType admType, AdmSourceCodeBuilder sourceCodeBuilder) {
        sourceCodeBuilder.last().appendln("    @Override");
        sourceCodeBuilder.last().appendln("    final public " + admType.getTemplatedJavaTypeName() + " deserializeFromJson(final String json) {");

        sourceCodeBuilder.last().appendln("        deserializeFromRawJson(json);");
        // The bitmask is desynced only after the raw read has filled the fields.
        sourceCodeBuilder.last().appendln("        desyncFieldBitmask();");
        sourceCodeBuilder.last().appendln("        return this;");

        sourceCodeBuilder.last().appendln("    }");
    }

    private final void writeProtobufManagementMethods(AdmScopedType admType, List<AdmField> allFields, AdmSourceCodeBuilder sourceCodeBuilder) {

        sourceCodeBuilder.last().appendln("    // ----- Message/builder retrieval methods -----");

        writeProtobufBuilderRetrieverMethod(admType, sourceCodeBuilder);
        writeProtobufMessageRetrieverMethod(admType, sourceCodeBuilder);

        // messageOrBuilder() is generated only for non-empty entities that have an embedded field
        // or are contained in a set.
        if (admType instanceof AdmEntity && !((AdmEntity)admType).fields().isEmpty()) {
            boolean hasEmbedded = false;
            AdmEntity entity = (AdmEntity)admType;
            for (AdmField field : ((AdmEntity)admType).fields().values()) {
                if (field.isEmbedded()) {
                    hasEmbedded = true;
                    break;
                }
            }
            if (hasEmbedded || 
                !entity.containedInSet().isEmpty()) {
                writeProtobufMessageOrBuilderRetrieverMethod(admType, sourceCodeBuilder);
            }
        }

        writeProtobufMessageSetterMethod(admType, allFields, sourceCodeBuilder);
        writeProtobufIsDirtyCheckerMethod(sourceCodeBuilder);

        sourceCodeBuilder.last().appendln("    // ----- Message/builder retrieval methods -----");
    }

    private final void writeProtobufIsDirtyCheckerMethod(AdmSourceCodeBuilder sourceCodeBuilder) {
        sourceCodeBuilder.last().appendln("    final public boolean isDirty() {");
        // True while edits are pending in a builder, or when no message has been built yet.
        sourceCodeBuilder.last().appendln("        return (_protoBuilder != null || _protoMessage == null);");
        sourceCodeBuilder.last().appendln("    }");
    }

    private final void writeProtobufMessageSetterMethod(AdmScopedType admType, List<AdmField> allFields, AdmSourceCodeBuilder sourceCodeBuilder) {
        // Installing a new message drops any pending builder, so edits made through the old
        // builder are discarded.
        sourceCodeBuilder.last().appendln("    final private void message(" + protobufName(admType) + " val) {");
        sourceCodeBuilder.last().appendln("        _protoMessage  = val;");
        sourceCodeBuilder.last().appendln("        _protoBuilder = null;");

        // The getter of each embedded-entity and entity-array field runs after _protoMessage is
        // set, so it reads from val rather than from the dropped builder.
        for (AdmField field : allFields) {
            AdmType fieldType = field.getType();
            if (fieldType instanceof AdmEntity && ((AdmEntity)fieldType).isEmbedded()) {
                sourceCodeBuilder.last().appendln("        " + fieldGetterMethodName(field) + "();");
            }
            else if (fieldType instanceof AdmEntityArray) {
                sourceCodeBuilder.last().appendln("        " + fieldGetterMethodName(field) + "();");
            }
        }

        // Anything that is not an AdmCollection is cast to AdmEntity here and fails with
        // ClassCastException otherwise. Embedded entities never hand their message to the
        // MessageView.
        if (admType instanceof AdmCollection || !((AdmEntity)admType).isEmbedded()) {
            sourceCodeBuilder.last().appendln("        setMessage(%{com.prilavia.sma.MessageView}.ENCODING_TYPE_PROTOBUF, val);");
        }

        sourceCodeBuilder.last().appendln("    }");
    }

    final void writeClearContentMethod(List<AdmField> allFields, AdmSourceCodeBuilder sourceCodeBuilder) {

        sourceCodeBuilder.last().appendln("    final public void clearContent() {");
        
        for (Iterator<AdmField> it = allFields.iterator(); it.hasNext();) {
            AdmField field = it.next();
            AdmType fieldType = field.getType();

            // Collection fields and non-embedded entity references are skipped entirely, so
            // neither their contents nor the field itself are cleared.
            if (fieldType instanceof AdmCollection || 
               (fieldType instanceof AdmEntity && !((AdmEntity)fieldType).isEmbedded())) {
                continue;
            }
        
            // A nested embedded entity is emptied before its field clearer runs, while it is still
            // reachable through the getter.
            if (fieldType instanceof AdmEntity) {
                sourceCodeBuilder.last().appendln("        if (" + fieldGetterMethodName(field) + "() != null) {");
                sourceCodeBuilder.last().appendln("            " + fieldGetterMethodName(field) + "().clearContent();");
                sourceCodeBuilder.last().appendln("        }");
            }
            else if (fieldType instanceof AdmEntityArray) {
                // The field and each element are null-checked, and only non-null elements are
                // emptied.
                sourceCodeBuilder.last().appendln("        if (" + fieldGetterMethodName(field) + "() != null) {");
                sourceCodeBuilder.last().appendln("            for (" + ((AdmEntityArray)fieldType).getType().getTemplatedJavaTypeName() + " v : " + fieldGetterMethodName(field) + "()) {");
                sourceCodeBuilder.last().appendln("                if (v != null) {");
                sourceCodeBuilder.last().appendln("                    v.clearContent();");
                sourceCodeBuilder.last().appendln("                }");
                sourceCodeBuilder.last().appendln("            }");
                sourceCodeBuilder.last().appendln("        }");
            }
            
            // Fields of other types, such as scalars, get only this clearer call.
            sourceCodeBuilder.last().appendln("        " + fieldClearerMethodName(field) + "();");
        }

        sourceCodeBuilder.last().appendln("    }");
    }

    /**
     * No builder() is generated for an AdmMessage without fields, so generated code must not call
     * builder() for such a type.
     */
    private final void writeProtobufBuilderRetrieverMethod(AdmScopedType admType, AdmSourceCodeBuilder sourceCodeBuilder) {
        if (admType instanceof AdmMessage && 
            ((AdmMessage)admType).fields().isEmpty()) return;

        boolean embedded = ((admType instanceof AdmEntity) && ((AdmEntity)admType).isEmbedded());
        sourceCodeBuilder.last().appendln("    final private " + protobufName(admType) + ".Builder builder() {");

        // Takes the builder for writing, so a cached message built from it is stale and is
        // dropped.
        sourceCodeBuilder.last().appendln("        if (_protoBuilder != null) {");
        sourceCodeBuilder.last().appendln("            if (_protoMessage != null) {");
        sourceCodeBuilder.last().appendln("                _protoMessage = null;");
        // Non-embedded types other than AdmMessage also clear the protobuf message held by the
        // MessageView, so it cannot serve a stale encoding.
        if (!(admType instanceof AdmMessage) && !embedded) {
            sourceCodeBuilder.last().appendln("                setMessage(%{com.prilavia.sma.MessageView}.ENCODING_TYPE_PROTOBUF, null);");
        }
        sourceCodeBuilder.last().appendln("            }");
        sourceCodeBuilder.last().appendln("            return _protoBuilder;");
        sourceCodeBuilder.last().appendln("        }");

        sourceCodeBuilder.last().appendln("        else if (_protoMessage != null) {");
        // Copies the current message into a fresh builder and drops the message, so the builder is
        // the only copy.
        sourceCodeBuilder.last().appendln("            _protoBuilder = " + protobufName(admType) + ".newBuilder();");
        sourceCodeBuilder.last().appendln("            _protoBuilder.mergeFrom(_protoMessage);");
        // Embedded entities have no xRogType field, so the type is stamped only on non-embedded
        // builders.
        if (!embedded) {
        sourceCodeBuilder.last().appendln("            _protoBuilder." + fieldSetterMethodName("xRogType") + "(getType());");
        }
        sourceCodeBuilder.last().appendln("            _protoMessage = null;");
        if (!(admType instanceof AdmMessage) && !embedded) {
            sourceCodeBuilder.last().appendln("            setMessage(%{com.prilavia.sma.MessageView}.ENCODING_TYPE_PROTOBUF, null);");
        }
        sourceCodeBuilder.last().appendln("            return _protoBuilder;");
        sourceCodeBuilder.last().appendln("        }");

        sourceCodeBuilder.last().appendln("        else {");
        sourceCodeBuilder.last().appendln("            _protoBuilder = " + protobufName(admType) + ".newBuilder();");
        if (!embedded) {
        sourceCodeBuilder.last().appendln("            _protoBuilder." + fieldSetterMethodName("xRogType") + "(getType());");
        }
        sourceCodeBuilder.last().appendln("            return _protoBuilder;");
        sourceCodeBuilder.last().appendln("        }");

        sourceCodeBuilder.last().appendln("    }");

    }

    private final void writeProtobufMessageRetrieverMethod(AdmScopedType admType, AdmSourceCodeBuilder sourceCodeBuilder) {
        boolean embedded = ((admType instanceof AdmEntity) && ((AdmEntity)admType).isEmbedded());
        sourceCodeBuilder.last().appendln("    /**");
        sourceCodeBuilder.last().appendln("     * This method is for internal platform use only, and is <b>NOT</b>");
        sourceCodeBuilder.last().appendln("     * safe for use by application code.");
        sourceCodeBuilder.last().appendln("     */");
        sourceCodeBuilder.last().appendln("    final public " + protobufName(admType) + " message() {");

        sourceCodeBuilder.last().appendln("        if (_protoMessage != null) {");
        sourceCodeBuilder.last().appendln("            return _protoMessage;");
        sourceCodeBuilder.last().appendln("        }");

        // Builds from the builder but keeps it, so both references stay set and isDirty() still
        // returns true.
        sourceCodeBuilder.last().appendln("        else if (_protoBuilder != null) {");
        sourceCodeBuilder.last().appendln("            _protoMessage = _protoBuilder.build();");
        sourceCodeBuilder.last().appendln("            // _protoBuilder = null;");
        sourceCodeBuilder.last().appendln("            return _protoMessage;");
        sourceCodeBuilder.last().appendln("        }");

        // With neither set, an empty message carrying only the type stamp is built and the builder
        // is dropped.
        sourceCodeBuilder.last().appendln("        else {");
        sourceCodeBuilder.last().appendln("            _protoBuilder = " + protobufName(admType) + ".newBuilder();");
        if (!embedded) {
        sourceCodeBuilder.last().appendln("            _protoBuilder." + fieldSetterMethodName("xRogType") + "(getType());");
        }
        sourceCodeBuilder.last().appendln("            _protoMessage = _protoBuilder.build();");
        sourceCodeBuilder.last().appendln("            _protoBuilder = null;");
        sourceCodeBuilder.last().appendln("            return _protoMessage;");
        sourceCodeBuilder.last().appendln("        }");

        sourceCodeBuilder.last().appendln("    }");
    }
    
    /**
     * Read-only access that never calls build(). If neither reference is set, it leaves a new
     * builder in place, so isDirty() then returns true.
     */
    private final void writeProtobufMessageOrBuilderRetrieverMethod(AdmScopedType admType, AdmSourceCodeBuilder sourceCodeBuilder) {
        boolean embedded = ((admType instanceof AdmEntity) && ((AdmEntity)admType).isEmbedded());
        sourceCodeBuilder.last().appendln("    final private " + protobufName(admType) + "OrBuilder" + " messageOrBuilder() {");

        sourceCodeBuilder.last().appendln("        if (_protoBuilder != null) {");
        sourceCodeBuilder.last().appendln("            return _protoBuilder;");
        sourceCodeBuilder.last().appendln("        }");

        sourceCodeBuilder.last().appendln("        else if (_protoMessage != null) {");
        sourceCodeBuilder.last().appendln("            return _protoMessage;");
        sourceCodeBuilder.last().appendln("        }");

        sourceCodeBuilder.last().appendln("        else {");
        sourceCodeBuilder.last().appendln("            _protoBuilder = " + protobufName(admType) + ".newBuilder();");
        if (!embedded) {
        sourceCodeBuilder.last().appendln("            _protoBuilder." + fieldSetterMethodName("xRogType") + "(getType());");
        }
        sourceCodeBuilder.last().appendln("            return _protoBuilder;");
        sourceCodeBuilder.last().appendln("        }");

        sourceCodeBuilder.last().appendln("    }");
    }
    
    // ----- Embedded entity specific methods -----
    
    private final void writeEmbeddedEntityPoolingMethods(AdmEntity admType, AdmSourceCodeBuilder sourceCodeBuilder) {
        // Embedded entities are not pooled. acquire() and dispose() do nothing, and the owner
        // count reports Integer.MAX_VALUE.
        sourceCodeBuilder.last().appendln("    // ----- Pooling related methods -----");
        sourceCodeBuilder.last().appendln("    final public boolean isReferenceCounted() {");
        sourceCodeBuilder.last().appendln("        return false;");
        sourceCodeBuilder.last().appendln("    }");
        sourceCodeBuilder.last().appendln("    final public " + admType.getTemplatedJavaTypeName() + " acquire() {");
        sourceCodeBuilder.last().appendln("        // NO-OP");
        sourceCodeBuilder.last().appendln("        return this;");
        sourceCodeBuilder.last().appendln("    }");
        sourceCodeBuilder.last().appendln("    final public int getOwnerCount() {");
        sourceCodeBuilder.last().appendln("        return Integer.MAX_VALUE;");
        sourceCodeBuilder.last().appendln("    }");
        sourceCodeBuilder.last().appendln("    final public void dispose() {");
        sourceCodeBuilder.last().appendln("        // NO-OP");
        sourceCodeBuilder.last().appendln("    }");
        sourceCodeBuilder.last().appendln("    // ----- Pooling related methods -----");
    }
    
    private final void writeEmbeddedEntityDeserializeFromNativeMethod(AdmScopedType admType, AdmSourceCodeBuilder sourceCodeBuilder) {
        sourceCodeBuilder.last().appendln("    final public " 
            + admType.getTemplatedJavaTypeName() + " deserializeFromNative(final long address, final int addressOffset, final int length) {");
        // Exactly length bytes are copied from address plus addressOffset into a temporary buffer,
        // deserialized from there, and then the buffer is disposed.
        sourceCodeBuilder.last().appendln("        final %{com.prilavia.io.IOBuffer} buf = %{com.prilavia.io.IOBuffer}.create(length, true);");
        sourceCodeBuilder.last().appendln("        %{com.prilavia.util.UtlBuffer}.copyFromNative(address, addressOffset, buf.getBuffer(), 0, length);");
        sourceCodeBuilder.last().appendln("        deserializeFromByteBuffer(buf.getBuffer());");
        sourceCodeBuilder.last().appendln("        buf.dispose();");
        sourceCodeBuilder.last().appendln("        return this;");
        sourceCodeBuilder.last().appendln("    }");
    }
    
    private final void writeEmbeddedEntitySerializeToNativeMethod(AdmScopedType admType, AdmSourceCodeBuilder sourceCodeBuilder) {
        sourceCodeBuilder.last().appendln("    final public int serializeToNative(final long address, final int addressOffset) {");
        // Returns the number of bytes written at address plus addressOffset. For a 40-byte
        // encoding it writes 40 bytes and returns 40.
        sourceCodeBuilder.last().appendln("        final byte[] bytes = serializeToByteArray();");
        sourceCodeBuilder.last().appendln("        final %{com.prilavia.io.IOBuffer} buf = %{com.prilavia.io.IOBuffer}.create(bytes.length, true);");
        sourceCodeBuilder.last().appendln("        buf.getBuffer().put(bytes, 0, bytes.length);");
        sourceCodeBuilder.last().appendln("        %{com.prilavia.util.UtlBuffer}.copyToNative(buf.getBuffer(), 0, address, addressOffset, bytes.length);");
        sourceCodeBuilder.last().appendln("        buf.dispose();");
        sourceCodeBuilder.last().appendln("        return bytes.length;");
        sourceCodeBuilder.last().appendln("    }");
    }

    private final void writeEmbeddedEntityGetSerializeToNativeLength(AdmScopedType admType, AdmSourceCodeBuilder sourceCodeBuilder) {
        // Without JsonIgnore, Jackson would treat this getter as a property named
        // serializeToNativeLength. Each call serializes the whole entity just to measure it.
        sourceCodeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
        sourceCodeBuilder.last().appendln("    final public int getSerializeToNativeLength() {");
        sourceCodeBuilder.last().appendln("        return serializeToByteArray().length;");
        sourceCodeBuilder.last().appendln("    }");
    }

    private final void writeEmbeddedEntityIsBufferBacked(AdmScopedType admType, AdmSourceCodeBuilder sourceCodeBuilder) {
        sourceCodeBuilder.last().appendln("    final public boolean isBufferBacked() {");
        sourceCodeBuilder.last().appendln("        return false;");
        sourceCodeBuilder.last().appendln("    }");
    }
}
