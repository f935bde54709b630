package com.prilavia.adm;
import java.util.Iterator;
import java.util.List;

final class AdmProtobufGenerator extends AdmGenerator {

    /**
     * Emits sync(), which pushes embedded-entity and entity-array values into the protobuf
     * builder. Other field kinds produce no code here.
     */
    private final void writeSyncMethod(final AdmScopedType type, List<AdmField> fields, final AdmSourceCodeBuilder codeBuilder) {

        final boolean isEmbeddedEntity = (type instanceof AdmEntity && ((AdmEntity) type).isEmbedded());

        codeBuilder.newCodeSegment();
        // @Override is emitted only for non-embedded types, which also get the setMessage call
        // below.
        if (!isEmbeddedEntity) {
            codeBuilder.last().appendln("    @Override");
        }
        codeBuilder.last().appendln("    final public void sync() {");
        for (Iterator<AdmField> fieldIterator = fields.iterator() ; fieldIterator.hasNext(); ) {
            final AdmField field = fieldIterator.next();
            final AdmType fieldType = field.getType();

            if (fieldType instanceof AdmEntity && ((AdmEntity)fieldType).isEmbedded()) {
                codeBuilder.last().appendln("        if (" + fieldValueVarName(field) + " != null) {");
                // The nested entity is synced before its message is taken, so changes inside it
                // reach the parent builder. The message is copied only when the entity reports
                // itself dirty.
                codeBuilder.last().appendln("            " + fieldValueVarName(field) + ".sync();");
                codeBuilder.last().appendln("            if (" + fieldValueVarName(field) + ".isDirty()) {");
                codeBuilder.last().appendln("                builder()." + fieldSetterMethodName(field) + "(" + fieldValueVarName(field) + ".message());");
                codeBuilder.last().appendln("            }");
                codeBuilder.last().appendln("        }");
            }
            else if (fieldType instanceof AdmEntityArray) {
                // The repeated field is cleared and rebuilt on every sync, so the builder always
                // matches the current array. Null elements are skipped, so the encoded list can be
                // shorter than the array. A null array leaves the field empty.
                codeBuilder.last().appendln("        builder()." + fieldClearerMethodName(field) + "();");
                codeBuilder.last().appendln("        if (" + fieldValueVarName(field) + " != null) {");
                codeBuilder.last().appendln("            for (" + ((AdmEntityArray)fieldType).getType().getTemplatedJavaTypeName() + " v : " + fieldValueVarName(field) + ") {");
                codeBuilder.last().appendln("                if (v != null) {");
                codeBuilder.last().appendln("                    v.sync();");
                codeBuilder.last().appendln("                    builder()." + fieldAddMethodName(field) + "(v.message());");
                codeBuilder.last().appendln("                }");
                codeBuilder.last().appendln("            }");
                codeBuilder.last().appendln("        }");
            }
        }

        if (!isEmbeddedEntity) {
            // This runs after every field has been synced, so the message it publishes holds all
            // pending changes. Embedded entities skip it because they are written through their
            // parent's builder.
            codeBuilder.last().appendln("        setMessage(%{com.prilavia.sma.MessageView}.ENCODING_TYPE_PROTOBUF, message());");
        }
        codeBuilder.last().appendln("    }");
    }

    /**
     * Emits copy(), which builds a new instance through create() and copies each field according
     * to its kind.
     */
    private final void writeCopyMethods(final AdmEntity type, List<AdmField> fields, AdmSourceCodeBuilder codeBuilder) {

        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    final public " + type.getTemplatedJavaTypeName() + " copy() {");
        codeBuilder.last().appendln("        final " + type.getTemplatedJavaTypeName() + " copy = " + type.getTemplatedJavaTypeName() + ".create();");

        for (final Iterator<AdmField> fieldIterator = fields.iterator() ; fieldIterator.hasNext(); ) {

            final AdmField field = fieldIterator.next();
            final AdmType fieldType = field.getType();

            if (fieldType instanceof AdmPrimitive) {
                // Primitives and enumerations are copied by value through the getter and setter.
                codeBuilder.last().appendln("        copy." + fieldSetterMethodName(field) + "(this." + fieldGetterMethodName(field) + "());");
                codeBuilder.last().appendln("");
            }
            else if (fieldType instanceof AdmPrimitiveArray) {
                // Locals are prefixed and named after the field, so each field gets its own names
                // inside the generated copy() and none collide.
                final String copierFieldName = "copier_" + field.getName();
                codeBuilder.last().appendln("        final " + fieldType.getTemplatedPrimitiveTypeName() + " " + copierFieldName + " = this." + fieldGetterMethodName(field) + "();");
                codeBuilder.last().appendln("        if (" + copierFieldName + " != null) {");
                // The array is cloned so the copy never shares a mutable array with the source. A
                // null array clears the field in the copy rather than setting it.
                codeBuilder.last().appendln("            copy." + fieldSetterMethodName(field) + "(" + copierFieldName + ".clone());");
                codeBuilder.last().appendln("        }");
                codeBuilder.last().appendln("        else {");
                codeBuilder.last().appendln("            copy." + fieldClearerMethodName(field) + "();");
                codeBuilder.last().appendln("        }");
                codeBuilder.last().appendln("");
            }
            else if (fieldType instanceof AdmEntity) {
                final String copierFieldName = "copier_" + field.getName();
                // The suppression is emitted just before each local declaration it covers, so it
                // appears once for the outer local and once for the inner array.
                writeSuppressDeprecationWarnings("        ", type, field.getType(), codeBuilder);
                codeBuilder.last().appendln("        final " + fieldType.getTemplatedJavaTypeName() + " " + copierFieldName + " = this." + fieldGetterMethodName(field) + "();");
                codeBuilder.last().appendln("        if (" + copierFieldName + " != null) {");
                // The cast is needed because clone() is emitted as an untyped call on the field's
                // entity type.
                codeBuilder.last().appendln("            copy." + fieldSetterMethodName(field) + "((" + fieldType.getTemplatedJavaTypeName() + ")" +  copierFieldName + ".clone());");
                codeBuilder.last().appendln("        }");
                codeBuilder.last().appendln("        else {");
                codeBuilder.last().appendln("            copy." + fieldSetterMethodName(field) + "(null);");
                codeBuilder.last().appendln("        }");
                codeBuilder.last().appendln("");
            }
            else if (fieldType instanceof AdmEntityArray) {
                final String copierFieldName = "copier_" + field.getName();
                final String copyFieldName = "copy_" + field.getName();
                writeSuppressDeprecationWarnings("        ", type, field.getType(), codeBuilder);
                codeBuilder.last().appendln("        final " + fieldType.getTemplatedJavaTypeName() + " " + copierFieldName + " = " + fieldGetterMethodName(field) + "();");
                codeBuilder.last().appendln("        if (" + copierFieldName + " != null) {");
                writeSuppressDeprecationWarnings("            ", type, field.getType(), codeBuilder);
                // Each element is cloned into a new array of the same length, so the copy shares
                // no entity instances with the source.
                codeBuilder.last().appendln("            final " + fieldType.getTemplatedJavaTypeName() + " " + copyFieldName + " = new " + ((AdmEntityArray)fieldType).getType().getTemplatedJavaTypeName() + "[" + copierFieldName + ".length];");
                codeBuilder.last().appendln("            for (int i = 0 ; i < " + copierFieldName + ".length ; i++) {");
                codeBuilder.last().appendln("                " + copyFieldName + "[i] = (" + ((AdmEntityArray)fieldType).getType().getTemplatedJavaTypeName() + ")" + copierFieldName + "[i].clone();");
                codeBuilder.last().appendln("            }");
                codeBuilder.last().appendln("            copy." + fieldSetterMethodName(field) + "(" + copyFieldName + ");");
                codeBuilder.last().appendln("        }");
                codeBuilder.last().appendln("        else {");
                codeBuilder.last().appendln("            copy." + fieldSetterMethodName(field) + "(null);");
                codeBuilder.last().appendln("        }");
                codeBuilder.last().appendln("");
            }
            else if (fieldType instanceof AdmEnumeration) {
                codeBuilder.last().appendln("        copy." + fieldSetterMethodName(field) + "(this." + fieldGetterMethodName(field) + "());");
                codeBuilder.last().appendln("");
            }
            else if (fieldType instanceof AdmEnumerationArray) {
                final String copierFieldName = "copier_" + field.getName();
                final String copyFieldName = "copy_" + field.getName();
                writeSuppressDeprecationWarnings("        ", type, field.getType(), codeBuilder);
                codeBuilder.last().appendln("        final " + fieldType.getTemplatedJavaTypeName() + " " + copierFieldName + " = " + fieldGetterMethodName(field) + "();");
                codeBuilder.last().appendln("        if (" + copierFieldName + " != null) {");
                writeSuppressDeprecationWarnings("            ", type, field.getType(), codeBuilder);
                codeBuilder.last().appendln("            final " + fieldType.getTemplatedJavaTypeName() + " " + copyFieldName + " = new " + ((AdmEnumerationArray)fieldType).getType().getTemplatedJavaTypeName() + "[" + copierFieldName + ".length];");
                codeBuilder.last().appendln("            for (int i = 0 ; i < " + copierFieldName + ".length ; i++) {");
                // Enumeration elements are copied by reference into a new array, so only the array
                // itself is duplicated.
                codeBuilder.last().appendln("                " + copyFieldName + "[i] = " + copierFieldName + "[i];");
                codeBuilder.last().appendln("            }");
                codeBuilder.last().appendln("            copy." + fieldSetterMethodName(field) + "(" + copyFieldName + ");");
                codeBuilder.last().appendln("        }");
                codeBuilder.last().appendln("        else {");
                codeBuilder.last().appendln("            copy." + fieldSetterMethodName(field) + "(null);");
                codeBuilder.last().appendln("        }");
                codeBuilder.last().appendln("");
            }
        }

        // This runs after all modeled fields have been set on the copy.
        codeBuilder.last().appendln("        copyCopyableFieldsToCopy(copy);");
        codeBuilder.last().appendln("        return copy;");
        codeBuilder.last().appendln("    }");
    }

    /**
     * The same marker line opens and closes the section, so the emitted methods sit between two
     * identical comments.
     */
    private final void writeMessageViewSerializerMethods(AdmScopedType type, List<AdmField> fields, AdmSourceCodeBuilder codeBuilder) {

        codeBuilder.last().appendln("    // ----- MessageView methods -----");
        writeSerializeToByteArrayMethod(type, codeBuilder);
        writeSerializeToByteBufferMethod(type, codeBuilder);
        writeSerializeToPacketMethod(type, codeBuilder);
        writeDeserializeFromByteArrayMethod(type, codeBuilder);
        writeDeserializeFromByteBufferMethod(type, codeBuilder);
        writeDeserializeFromPacketMethod(type, codeBuilder);
        writeSyncMethod(type, fields, codeBuilder);

        // Only messages get copy(). Other scoped types get serialization and sync alone.
        if (type instanceof AdmMessage) {
            writeCopyMethods((AdmMessage)type, fields, codeBuilder);
        }

        codeBuilder.last().appendln("    // ----- MessageView methods -----");
    }

    /**
     * Embedded entities get native-length and native serialize/deserialize methods instead of the
     * packet variants that messages get.
     */
    private final void writeEmbeddedEntitySerializerMethods(AdmEntity entity, List<AdmField> fields, AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.last().appendln("    // ----- Serialize/Deserialize methods -----");
        writeSerializeToByteArrayMethod(entity, codeBuilder);
        writeSerializeToByteBufferMethod(entity, codeBuilder);
        writeEmbeddedEntityIsBufferBacked(entity, codeBuilder);
        writeEmbeddedEntityGetSerializeToNativeLength(entity, codeBuilder);
        writeEmbeddedEntitySerializeToNativeMethod(entity, codeBuilder);
        writeDeserializeFromByteArrayMethod(entity, codeBuilder);
        writeDeserializeFromByteBufferMethod(entity, codeBuilder);
        writeSyncMethod(entity, fields, codeBuilder);
        writeEmbeddedEntityDeserializeFromNativeMethod(entity, codeBuilder);
        codeBuilder.last().appendln("    // ----- Serialize/Deserialize methods -----");
    }

    private final void writeGetContentEncodingMethod(AdmScopedType type, AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    final public EncodingType getContentEncodingType() {");
        codeBuilder.last().appendln("        return EncodingType.Protobuf;");
        codeBuilder.last().appendln("    }");
    }

    /**
     * serialize() is only a delegate, so packet encoding lives in serializeToPacket().
     */
    private final void writeSerializeMethod(AdmScopedType type, AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    final public %{com.prilavia.pkt.PktPacket} serialize() {");
        codeBuilder.last().appendln("        return serializeToPacket();");
        codeBuilder.last().appendln("    }");
    }

    private final void writeDeserializeMethod(AdmFactoryType type, AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    @Override");
        // deserialize() likewise only delegates to deserializeFromPacket().
        codeBuilder.last().appendln("    final public " + type.getTemplatedJavaTypeName() + " deserialize(final %{com.prilavia.pkt.PktPacket} packet) {");
        codeBuilder.last().appendln("        return deserializeFromPacket(packet);");
        codeBuilder.last().appendln("    }");
    }






    private final void writeSetFieldValueMethod(AdmScopedType type, List<AdmField> fields, boolean isTransactional, final AdmEncodingType protoXbufGenCompatibility, AdmSourceCodeBuilder codeBuilder) {
        // The annotation is added only when the type itself is not deprecated but has deprecated
        // fields that the transactional body below will reference.
        if (!type.isDeprecated() && isTransactional && getDeprecatedFieldCount(type, fields, false, false) > 0) codeBuilder.last().appendln("    @SuppressWarnings(\"deprecation\")");
        codeBuilder.last().appendln("    final public %{com.prilavia.ods.IStoreObject} setFieldValue(final int id, final Object val) {");
        if (isTransactional) {
            // Each field block tests and sets processed, so only the first block whose id matches
            // runs. An id that matches no field falls through to super.setFieldValue.
            codeBuilder.last().appendln("        boolean processed = false;");
            for (final Iterator<AdmField> fieldIterator = fields.iterator() ; fieldIterator.hasNext(); ) {
                final AdmField field = fieldIterator.next();
                final AdmType fieldType = field.getType();

                if (fieldType instanceof AdmPrimitive) {
                    codeBuilder.last().appendln("        if (!processed && id == " + fieldFidVarName(field) + ") {");
                    switch (((AdmPrimitive)fieldType).getType()) {
                        case Byte:
                        case Short:
                        case Char:
                        case Integer:
                        case Long:
                        case Float:
                        case Double:
                        case Boolean:
                        case String:
                            codeBuilder.last().appendln("            builder()." + fieldSetterMethodName(field) + "((" + fieldType.getTemplatedJavaTypeName() + ")val);");
                            break;

                        // Each of these cases clears the field first, so a null val leaves it
                        // unset instead of throwing on the conversion. A Date is stored as epoch
                        // milliseconds via getTime().
                        case Date:
                            codeBuilder.last().appendln("            builder()." + fieldClearerMethodName(field) + "();");
                            codeBuilder.last().appendln("            if (val != null) {");
                            codeBuilder.last().appendln("            builder()." + fieldSetterMethodName(field) + "(((Date)val).getTime());");
                            codeBuilder.last().appendln("            }");
                            break;

                        case Currency:
                            codeBuilder.last().appendln("            builder()." + fieldClearerMethodName(field) + "();");
                            codeBuilder.last().appendln("            if (val != null) {");
                            // Currency is stored as its code string.
                            codeBuilder.last().appendln("            builder()." + fieldSetterMethodName(field) + "(((Currency)val).getCurrencyCode());");
                            codeBuilder.last().appendln("            }");
                            break;

                        case UUID:
                            codeBuilder.last().appendln("            builder()." + fieldClearerMethodName(field) + "();");
                            codeBuilder.last().appendln("            if (val != null) {");
                            // UUIDs are converted to the protobuf AdmUUID form through
                            // AdmTypeHelper.
                            codeBuilder.last().appendln("                builder()." + fieldSetterMethodName(field) + "(%{com.prilavia.adm.types.protobuf.AdmTypeHelper}.toAdmUUID((%{com.eaio.uuid.UUID})val));");
                            codeBuilder.last().appendln("            }");
                            break;
                    }

                    codeBuilder.last().appendln("            processed = true;");
                    codeBuilder.last().appendln("        }");
                }
                else if (fieldType instanceof AdmPrimitiveArray) {
                    String javaPrimitive = null;
                    String protoPrimitive = null;
                    String protoConverter = null;

                    switch (((AdmPrimitiveArray)fieldType).getType()) {
                        // Protobuf has no 8- or 16-bit scalar types, so byte, short and char
                        // elements are boxed as Integer before being added. Date, Currency and
                        // UUID set protoConverter instead of boxing.
                        case Byte:          javaPrimitive = "byte";      protoPrimitive = "Integer"; break;
                        case Short:         javaPrimitive = "short";     protoPrimitive = "Integer"; break;
                        case Char:          javaPrimitive = "char";      protoPrimitive = "Integer"; break;
                        case Integer:       javaPrimitive = "int";       protoPrimitive = "Integer"; break;
                        case Long:          javaPrimitive = "long";      protoPrimitive = "Long"; break;
                        case Float:         javaPrimitive = "float";     protoPrimitive = "Float"; break;
                        case Double:        javaPrimitive = "double";    protoPrimitive = "Double"; break;
                        case Boolean:       javaPrimitive = "boolean";   protoPrimitive = "Boolean"; break;
                        case String:        javaPrimitive = "String";    protoPrimitive = "String"; break;
                        case Date:          javaPrimitive = "Date";      protoPrimitive = "Date";protoConverter = "v.getTime()"; break;
                        case Currency:      javaPrimitive = "Currency";  protoPrimitive = "Currency";protoConverter = "v.getCurrencyCode()"; break;
                        case UUID:          javaPrimitive = "%{com.eaio.uuid.UUID}";  protoPrimitive = "AdmUUID";protoConverter = "%{com.prilavia.adm.types.protobuf.AdmTypeHelper}.toAdmUUID(v)"; break;

                        default:
                            // This fails at generation time, so no source is emitted for an array
                            // element type without a mapping.
                            throw new IllegalStateException("Unsupported primitive array type '" + ((AdmPrimitiveArray)fieldType).getType() + "'");
                    }
                    codeBuilder.last().appendln("        if (!processed && id == " + fieldFidVarName(field) + ") {");
                    // The raw array is kept in the value field, and the builder's repeated field
                    // is cleared and then refilled from it. A null val leaves the field empty.
                    codeBuilder.last().appendln("            " + fieldValueVarName(field) + " = (" + javaPrimitive + "[])val;");
                    codeBuilder.last().appendln("            builder()." + fieldClearerMethodName(field) + "();");
                    codeBuilder.last().appendln("            if (val != null) {");

                    // With Xbuf compatibility, byte arrays map to a single protobuf bytes field
                    // rather than a repeated one. ByteString.copyFrom copies the bytes, so later
                    // edits to the array do not reach the builder.
                    if (protoXbufGenCompatibility == AdmEncodingType.Xbuf && ((AdmPrimitiveArray)fieldType).getType() == AdmPrimitive.Type.Byte) {
                        codeBuilder.last().appendln("                builder()." + fieldSetterMethodName(field) + "(com.google.protobuf.ByteString.copyFrom((" + javaPrimitive + "[])val));");
                    }
                    else {
                        codeBuilder.last().appendln("                for (" + javaPrimitive + " v : (" + javaPrimitive + "[])val) {");
                        if (protoConverter != null) {
                            codeBuilder.last().appendln("                    builder()." + fieldAddMethodName(field) + "(" + protoConverter + ");");
                        }
                        else {
                            codeBuilder.last().appendln("                    builder()." + fieldAddMethodName(field) + "(new " + protoPrimitive + "(v));");
                        }
                        codeBuilder.last().appendln("                }");
                    }
                    codeBuilder.last().appendln("            }");
                    codeBuilder.last().appendln("            processed = true;");
                    codeBuilder.last().appendln("        }");
                }
                else if (fieldType instanceof AdmEntity && ((AdmEntity)fieldType).isEmbedded()) {
                    codeBuilder.last().appendln("        if (!processed && id == " + fieldFidVarName(field) + ") {");
                    // The value field keeps the entity object, and the builder gets a snapshot of
                    // its message. A null val clears the builder field.
                    codeBuilder.last().appendln("            " + fieldValueVarName(field) + " = (" + fieldType.getTemplatedJavaTypeName() + ")val;");
                    codeBuilder.last().appendln("            if (val != null) {");
                    codeBuilder.last().appendln("                builder()." + fieldSetterMethodName(field) + "((("+ fieldType.getTemplatedJavaTypeName() + ")val).message());");
                    codeBuilder.last().appendln("            }");
                    codeBuilder.last().appendln("            else {");
                    codeBuilder.last().appendln("                builder()." + fieldClearerMethodName(field) + "();");
                    codeBuilder.last().appendln("            }");
                    codeBuilder.last().appendln("            processed = true;");
                    codeBuilder.last().appendln("        }");
                }
                else if (fieldType instanceof AdmEntityArray) {
                    codeBuilder.last().appendln("        if (!processed && id == " + fieldFidVarName(field) + ") {");
                    // Entity arrays are only stored in the value field here; the builder is not
                    // touched. The generated sync() later clears the repeated field and re-adds
                    // each element's message.
                    codeBuilder.last().appendln("            " + fieldValueVarName(field) + " = (" + fieldType.getTemplatedJavaTypeName() + ")val;");
                    codeBuilder.last().appendln("            processed = true;");
                    codeBuilder.last().appendln("        }");
                }
                else if (fieldType instanceof AdmEnumeration) {
                    codeBuilder.last().appendln("        if (!processed && id == " + fieldFidVarName(field) + ") {");
                    codeBuilder.last().appendln("            if (val != null) {");
                    // The protobuf enum constant is looked up by the ADM enum's val. A null val
                    // clears the field.
                    codeBuilder.last().appendln("               builder()." + fieldSetterMethodName(field) + "(" + protobufName(type, (AdmScopedType)fieldType) + ".valueOf((("+ fieldType.getTemplatedJavaTypeName() + ")val).val));");
                    codeBuilder.last().appendln("            }");
                    codeBuilder.last().appendln("            else {");
                    codeBuilder.last().appendln("               builder()." + fieldClearerMethodName(field) + "();");
                    codeBuilder.last().appendln("            }");
                    codeBuilder.last().appendln("            processed = true;");
                    codeBuilder.last().appendln("        }");
                }
                else if (fieldType instanceof AdmEnumerationArray) {
                    codeBuilder.last().appendln("        if (!processed && id == " + fieldFidVarName(field) + ") {");
                    codeBuilder.last().appendln("            " + fieldValueVarName(field) + " = (" + fieldType.getTemplatedJavaTypeName() + ")val;");
                    // Same clear-then-add pattern as primitive arrays, so a null val leaves the
                    // repeated field empty.
                    codeBuilder.last().appendln("            builder()." + fieldClearerMethodName(field) + "();");
                    codeBuilder.last().appendln("            if (val != null) {");
                    codeBuilder.last().appendln("                for (" + ((AdmEnumerationArray)fieldType).getType().getTemplatedJavaTypeName() + " v : (" + fieldType.getTemplatedJavaTypeName() + ")val) {");
                    codeBuilder.last().appendln("                    builder()." + fieldAddMethodName(field) + "(" + protobufName(((AdmEnumerationArray)fieldType).getType()) + ".valueOf(v.val));");
                    codeBuilder.last().appendln("                }");
                    codeBuilder.last().appendln("            }");
                    codeBuilder.last().appendln("            processed = true;");
                    codeBuilder.last().appendln("        }");
                }
            }

            codeBuilder.last().appendln("        if (!processed) {");
            codeBuilder.last().appendln("            super.setFieldValue(id, val);");
            codeBuilder.last().appendln("        }");
        }
        else {
            // Non-transactional entities get a body that only returns this.
            codeBuilder.last().appendln("        // this method will never be called since this class was generated as a non-transactional entity");
        }
        codeBuilder.last().appendln("        return this;");
        codeBuilder.last().appendln("    }");
    }

}
