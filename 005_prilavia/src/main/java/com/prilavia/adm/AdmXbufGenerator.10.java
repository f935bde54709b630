package com.prilavia.adm;
import java.util.Iterator;
import java.util.List;

final class AdmXbufGenerator
    extends AdmGenerator
{
    /**
     * Writes the generated setPreserializedFields method. Both branches switch the container's
     * desync policy to FrameContainer for one deserialize call only, and restore the caller's
     * policy in a finally block. A failed deserialize therefore never leaves the container on the
     * temporary policy.
     */
    final private void writeSetPreserializedFieldsMethods(AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.last().appendln("    final public void setPreserializedFields(final %{com.prilavia.pkt.PktBuffer} buffer) {");
        codeBuilder.last().appendln("        final int length = buffer.getLength();");
        codeBuilder.last().appendln("        if (length > 0) {");
        codeBuilder.last().appendln("            final IOBuffer iobuf = buffer.getIOBuffer();");
        codeBuilder.last().appendln("            final ByteBuffer bytebuf = iobuf.takeBuffer();");
        codeBuilder.last().appendln("            final %{com.prilavia.xbuf.XbufDesyncPolicy} desyncPolicy = _container.getDesyncPolicy();");
        codeBuilder.last().appendln("            try {");
        codeBuilder.last().appendln("                _container.setDesyncPolicy(%{com.prilavia.xbuf.XbufDesyncPolicy}.FrameContainer);");
        codeBuilder.last().appendln("                try {");
        // The limit is set to the reported length so deserialization stops there, even when the
        // backing buffer holds more bytes.
        codeBuilder.last().appendln("                    bytebuf.limit(length);");
        codeBuilder.last().appendln("                    deserializeFromByteBuffer(bytebuf);");
        codeBuilder.last().appendln("                }");
        // This inner finally releases the buffer taken from the IOBuffer even when deserialization
        // throws. It runs before the outer finally restores the policy.
        codeBuilder.last().appendln("                finally { ");
        codeBuilder.last().appendln("                    iobuf.releaseBuffer();");
        codeBuilder.last().appendln("                }");
        codeBuilder.last().appendln("            }");
        codeBuilder.last().appendln("            finally { ");
        codeBuilder.last().appendln("                _container.setDesyncPolicy(desyncPolicy);");
        codeBuilder.last().appendln("            }");
        codeBuilder.last().appendln("        }");
        // When the length is zero or less, the IOBuffer is never taken. The empty array still goes
        // through deserialization under the same policy swap.
        codeBuilder.last().appendln("        else {");
        codeBuilder.last().appendln("            final %{com.prilavia.xbuf.XbufDesyncPolicy} desyncPolicy = _container.getDesyncPolicy();");
        codeBuilder.last().appendln("            try {");
        codeBuilder.last().appendln("                _container.setDesyncPolicy(%{com.prilavia.xbuf.XbufDesyncPolicy}.FrameContainer);");
        codeBuilder.last().appendln("                deserializeFromByteArray(%{com.prilavia.adm.runtime.AdmRuntime}.EMPTY_BYTE_ARRAY);");
        codeBuilder.last().appendln("            }");
        codeBuilder.last().appendln("            finally {");
        codeBuilder.last().appendln("                _container.setDesyncPolicy(desyncPolicy);");
        codeBuilder.last().appendln("            }");
        codeBuilder.last().appendln("            return;");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("    }");              
    }    

    /**
     * Field id methods are written first for every field, whatever its type. A non-array type that
     * matches no branch throws, naming both its templated Java type name and its class.
     */
    private final void writeUserFieldMethods(
        AdmEntity entity,
        AdmField field,
        AdmEncodingType protoXbufGenCompatibility,
        boolean generatArrayFieldsEmptyIfNull,
        AdmSourceCodeBuilder codeBuilder
    ) {
        AdmType fieldType=field.getType();
        writeFieldIdMethods(entity, field, codeBuilder);
        if(fieldType instanceof AdmPrimitive) {
            writeUserPrimitiveFieldMethods(entity, field, protoXbufGenCompatibility, codeBuilder);
        }
        else if(fieldType instanceof AdmArray) {
            if(fieldType instanceof AdmPrimitiveArray) {
                writeUserPrimitiveArrayFieldMethods(entity, field, protoXbufGenCompatibility, generatArrayFieldsEmptyIfNull, codeBuilder);
            }
            else if(fieldType instanceof AdmEntityArray) {
                writeUserEntityArrayFieldMethods(entity, field, protoXbufGenCompatibility, generatArrayFieldsEmptyIfNull, codeBuilder);
            }
            else if(fieldType instanceof AdmEnumerationArray) {
                writeUserEnumerationArrayFieldMethods(entity, field, protoXbufGenCompatibility, generatArrayFieldsEmptyIfNull, codeBuilder);
            }
        }
        else if(fieldType instanceof AdmEnumeration) {
            writeUserEnumerationFieldMethods(entity, field, protoXbufGenCompatibility, codeBuilder);
        }
        else if(fieldType instanceof AdmEntity) {
            writeUserEntityFieldMethods(entity, field, codeBuilder);
        }
        else if(fieldType instanceof AdmCollection) {
            writeUserCollectionFieldMethods(entity, field, codeBuilder);
        }
        else throw new IllegalArgumentException("unknown field type '"+fieldType.getTemplatedJavaTypeName()+"' (class="+fieldType.getClass().getName()+")");
    }

    /**
     * The preserialized-fields setter and the contained collection element methods come first.
     * Then each field's methods follow in list order. The same marker comment opens and closes the
     * section.
     */
    final private void writeFieldMethods(
        AdmEntity entity,
        List<AdmField> fields,
        AdmEncodingType protoXbufGenCompatibility,
        boolean generatArrayFieldsEmptyIfNull,
        AdmSourceCodeBuilder codeBuilder
    ) {
        codeBuilder.last().appendln("    // ----- Field getter/setter methods -----");
        
        writeSetPreserializedFieldsMethods(codeBuilder);
        
        writeContainedEntityCollectionElementMethods(entity, codeBuilder);
        
        Iterator<AdmField> fieldIterator=fields.iterator();
        while(fieldIterator.hasNext()) {
            writeUserFieldMethods(entity, fieldIterator.next(), protoXbufGenCompatibility, generatArrayFieldsEmptyIfNull, codeBuilder);
        }

        codeBuilder.last().appendln("    // ----- Field getter/setter methods -----");
    }
    
    private void writeIsDirtyMethod(AdmEntity entity, List<AdmField> fields, AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.last().appendln("    final public boolean isDirty() {");
        codeBuilder.last().appendln("        return _isDirty;");
        codeBuilder.last().appendln("    }");
    }
}
