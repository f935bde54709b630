package com.prilavia.adm;

/**
 * I am a AdmXbufGenerator that is able to generate the source for
 * a xbuf class represented by the ADM model.
 *
 *
 */
final class AdmXbufGenerator extends AdmGenerator {

    /**
     * Emits every accessor for an enumeration array field: a bulk-copy buffer factory (Protobuf
     * only), the array setter, the iterator setter, the adder with fluent variants, the List
     * setter, the getter and its EmptyIfNull form, the List getter, the iterator, the optional
     * getters and the clearer. Each method starts a new code segment.
     */
    private final void writeUserEnumerationArrayFieldMethods(
        AdmEntity entity,
        AdmField field,
        AdmEncodingType protoXbufGenCompatibility,
        boolean generateArrayGetterEmptyIfNull,
        AdmSourceCodeBuilder codeBuilder)
    {
        // This method must only be called for fields whose type is an AdmEnumerationArray. Any
        // other type fails this cast.
        AdmEnumerationArray fieldType = (AdmEnumerationArray)field.getType();
        // Non-embedded entities always have an interface. Embedded ones have one only when
        // embedded interfaces are generated, and @Override is emitted only then.
        boolean hasInterface = !entity.isEmbedded() || entity.getGenerateEmbeddedEntityInterfaces();
        String finalModifier = fieldAccessorFinalModifier(entity);

        codeBuilder.newCodeSegment();

        // The bulk-copy factory is generated only for Protobuf compatibility, because the buffer
        // holds values in protobuf wire format keyed by this field's id.
        if (protoXbufGenCompatibility == AdmEncodingType.Protobuf) {
            String fieldBufferType = "%{com.prilavia.xbuf.XbufRepeatedEnumFieldBuffer}<" + fieldType.getComponentType().getTemplatedJavaTypeName() + ">";
            if (field.isDeprecated()) {
                writeDeprecationComment("    ", field, codeBuilder);
            } else {
                codeBuilder.last().appendln("    /**");
                codeBuilder.last().appendln("     * Returns a wrapped buffer that can be used for doing an efficient bulk");
                codeBuilder.last().appendln("     * copy from an XIterator returned for this field.");
                codeBuilder.last().appendln("     * <p>");
                codeBuilder.last().appendln("     * For example the following would result in a bulk transfer from this message<br>");
                codeBuilder.last().appendln("     * <code>");
                // The example shows a 1024-byte initial buffer and a native (true) backing buffer.
                codeBuilder.last().appendln("     * " + fieldBufferType + " preallocated = " + entity.getTemplatedJavaTypeName() + "." + fieldCreateFieldBufferMethodName(field) + "(1024, true);");
                codeBuilder.last().appendln("     * // The following would then result in a buffer copy without any iteration:");
                codeBuilder.last().appendln("     * preallocated.setValue(inboundMessage." + fieldGetterMethodName(field) + "Iterator());");
                codeBuilder.last().appendln("     * // The preallocated bulk copied values can then be transfered to an outbound message:");
                codeBuilder.last().appendln("     * outboundMessage." + fieldSetterMethodName(field) + ".setValueFrom(preallocated);");
                codeBuilder.last().appendln("     * </code>");
                codeBuilder.last().appendln("     * <p>");
                codeBuilder.last().appendln("     * Bulk transfer from the backing buffer may only possible between two fields");
                codeBuilder.last().appendln("     * with the same id (protobuf tag) because the bulk transfered bytes are in protobuf wire");
                codeBuilder.last().appendln("     * format which for most repeated fields encoding the field tag.");
                codeBuilder.last().appendln("     *");
                codeBuilder.last().appendln("     * @param initialBufferLength the initial size of the underlying backing buffer.");
                codeBuilder.last().appendln("     * @param isNative Whether the backing buffer should be a native or heap buffer.");
                codeBuilder.last().appendln("     */");
            }
            codeBuilder.last().appendln("    final static public " + fieldBufferType + " " + fieldCreateFieldBufferMethodName(field) + "(final int initialBufferLength, final boolean isNative) {");
            String allowNulls = protoXbufGenCompatibility == AdmEncodingType.Protobuf ? "false" : "true";
            String nullCheckPolicy = "%{com.prilavia.xbuf.XbufField}.NullValueCheckPolicy.";
            switch(entity.getNullEntityArrayElementPolicy()) {
            case Ignore: {
                nullCheckPolicy += "Ignore";
                break;
            }
            case IgnoreUnlessSupported: {
                if (protoXbufGenCompatibility == AdmEncodingType.Protobuf) {
                    nullCheckPolicy += "Ignore";
                } else {
                    nullCheckPolicy += "Unchecked";
                }
                break;
            }
            case Throw: {
                nullCheckPolicy += "Throw";
                break;
            }
            }
            // The generated code casts the field id to short, so ids must fit in a short for the
            // buffer to carry the right tag.
            codeBuilder.last().appendln("        return %{com.prilavia.xbuf.XbufRepeatedEnumFieldBuffer}.createFieldBuffer((short)" + field.getId()
                                             + ", " + allowNulls + ", " + nullCheckPolicy + ", initialBufferLength, isNative, " + fieldAdapterFieldVarName(field) + ");");
            codeBuilder.last().appendln("    }");
        }

        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();
        writeDeprecationComment("    ", field, codeBuilder);
        if (hasInterface) codeBuilder.last().appendln("    @Override");
        // generate setter
        writeJsonSetterAnnotations(field, codeBuilder);
        codeBuilder.last().appendln("    " + finalModifier + "public void " + fieldSetterMethodName(field) + "(final " + fieldType.getTemplatedJavaTypeName() + " val) {");
        writeReadOnlyValidator(entity, codeBuilder);
        // Skips a no-op where both the incoming and the current values are empty, so no
        // transactional update is recorded and the entity is not marked dirty.
        codeBuilder.last().appendln("        if ((val == null || val.length == 0) && " + fieldFldVarName(field)+ ".getValues().size() == 0) {");
        codeBuilder.last().appendln("            return;");
        codeBuilder.last().appendln("        }");
        // The update is recorded before the mutation so the getter captures the previous value. It
        // is emitted only for non-embedded transactional entities.
        if (!entity.isEmbedded() && entity.isTransactional()) {
            codeBuilder.last().appendln("        recordFieldUpdate(" + fieldFidVarName(field) + ", " + fieldGetterMethodName(field) + "());");
        }
        // A null array and a zero-length array both clear the field, so the getter returns null
        // afterwards.
        codeBuilder.last().appendln("        if (val != null && val.length > 0) {");
        codeBuilder.last().appendln("            " + fieldFldVarName(field)+ ".setValues(val);");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        else {");
        codeBuilder.last().appendln("            " + fieldFldVarName(field)+ ".clearValue();");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        _isDirty = true;");
        codeBuilder.last().appendln("    }");

        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();
        writeDeprecationComment("    ", field, codeBuilder);
        if (hasInterface) codeBuilder.last().appendln("    @Override");
        // generate iterator setter
        codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
        // The iterator element type is the enum component type, not the array type.
        codeBuilder.last().appendln("    " + finalModifier + "public void " + fieldSetterFromMethodName(field) + "(final %{com.prilavia.lang.XIterator}<" + fieldType.getType().getTemplatedJavaTypeName() + "> val) {");
        writeReadOnlyValidator(entity, codeBuilder);
        if (!entity.isEmbedded() && entity.isTransactional()) {
            codeBuilder.last().appendln("        recordFieldUpdate(" + fieldFidVarName(field) + ", " + fieldGetterMethodName(field) + "());");
        }
        // Unlike the array setter, this setter has no empty short-circuit. It always records an
        // update and marks the entity dirty, even for a null iterator, which clears the field.
        codeBuilder.last().appendln("        if (val != null) {");
        codeBuilder.last().appendln("            " + fieldFldVarName(field)+ ".setValuesFrom(val);");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        else {");
        codeBuilder.last().appendln("            " + fieldFldVarName(field)+ ".clearValue();");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        _isDirty = true;");
        codeBuilder.last().appendln("    }");

        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();
        if (hasInterface) codeBuilder.last().appendln("    @Override");
        // generate adder
        writeJsonSetterAnnotations(field, codeBuilder);
        codeBuilder.last().appendln("    " + finalModifier + "public void " + fieldAdderMethodName(field) + "(final " + fieldType.getType().getTemplatedJavaTypeName() + " val) {");
        writeReadOnlyValidator(entity, codeBuilder);
        if (!entity.isEmbedded() && entity.isTransactional()) {
            codeBuilder.last().appendln("            recordFieldUpdate(" + fieldFidVarName(field) + ", " + fieldGetterMethodName(field) + "());");
        }
        // The generated adder passes val straight to addValue with no null check of its own.
        codeBuilder.last().appendln("        " + fieldFldVarName(field)+ ".addValue(val);");
        codeBuilder.last().appendln("        _isDirty = true;");
        codeBuilder.last().appendln("    }");
        // Fluent variants are appended to the adder's segment before the List setter starts a new
        // one.
        writeFieldFluentMethods(entity, field, codeBuilder);

        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();
        // The List setter is always annotated as deprecated. A non-deprecated field gets a bare
        // @Deprecated, while a deprecated field gets its deprecation comment instead.
        if (field.isDeprecated()) {
            writeDeprecationComment("    ", field, codeBuilder);
        } else {
            codeBuilder.last().appendln("    @Deprecated");
        }
        if (hasInterface) codeBuilder.last().appendln("    @Override");
        // generate List setter
        if (protoXbufGenCompatibility == AdmEncodingType.Protobuf) {
            codeBuilder.newCodeSegment();
            codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
            codeBuilder.last().appendln("    " + finalModifier + "public void " + fieldSetterMethodName(field) + "List(final %{java.util.List}<" + fieldType.getType().getTemplatedJavaTypeName()+ "> val) {");
            writeReadOnlyValidator(entity, codeBuilder);
            // Same empty-to-empty short-circuit as the array setter, checked after read-only
            // validation.
            codeBuilder.last().appendln("        if ((val == null || val.isEmpty()) && " + fieldFldVarName(field)+ ".getValues().size() == 0) return;");
            if (!entity.isEmbedded() && entity.isTransactional()) {
                codeBuilder.last().appendln("            recordFieldUpdate(" + fieldFidVarName(field) + ", " + fieldGetterMethodName(field) + "());");
            }
            // The clear runs after the update is recorded, so the prior values are captured before
            // the field is emptied and refilled element by element.
            codeBuilder.last().appendln("        " + fieldClearerMethodName(field)+ "();");
            codeBuilder.last().appendln("        if (val != null && val.size() > 0) {");
            codeBuilder.last().appendln("            for(int i = 0; i < val.size(); i++) {");
            codeBuilder.last().appendln("            " + fieldFldVarName(field)+ ".addValue(val.get(i));");
            codeBuilder.last().appendln("            }");
            codeBuilder.last().appendln("        }");
            codeBuilder.last().appendln("        _isDirty = true;");
            codeBuilder.last().appendln("    }");
        } else {
            codeBuilder.newCodeSegment();
            codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
            codeBuilder.last().appendln("    " + finalModifier + "public void " + fieldSetterMethodName(field) + "List(final %{java.util.List}<" + fieldType.getType().getTemplatedJavaTypeName()+ "> val) {");
            writeReadOnlyValidator(entity, codeBuilder);
            // Outside Protobuf compatibility the method is still emitted, so the class keeps the
            // same method set, but it throws. Read-only validation runs first, so a read-only
            // error takes precedence.
            codeBuilder.last().appendln("        throw new UnsupportedOperationException(\"" + fieldSetterMethodName(field) + "List is currently only supported for xbuf classes generated with Protobuf compatibility\");");
            codeBuilder.last().appendln("    }");
        }

        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();
        writeDeprecationComment("    ", field, codeBuilder);
        // generate getter
        if (hasInterface) codeBuilder.last().appendln("    @Override");
        writeJsonGetterAnnotations(field, codeBuilder);
        codeBuilder.last().appendln("    " + finalModifier + "public " + fieldType.getTemplatedJavaTypeName() + " " + fieldGetterMethodName(field) + "() {");
        // With this flag on, the public getter only delegates to EmptyIfNull. The null-returning
        // body that follows becomes a private Core method, and the closing brace below closes
        // whichever method is open.
        if (generateArrayGetterEmptyIfNull) {
            codeBuilder.last().appendln("        return " + fieldGetterMethodName(field) + "EmptyIfNull();");
            codeBuilder.last().appendln("    }");
            codeBuilder.last().appendln("");
            codeBuilder.last().appendln("    final private " + fieldType.getTemplatedJavaTypeName() + " " + fieldGetterMethodName(field) + "Core() {");
        }

        // An empty field returns null rather than a zero-length array. Only EmptyIfNull turns that
        // into the component type's EMPTY_ARRAY.
        codeBuilder.last().appendln("        if (" + fieldFldVarName(field) + ".getValues().size() > 0) {");
        codeBuilder.last().appendln("            return " + fieldFldVarName(field) + ".getValuesAsArray();");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        return null;");

        codeBuilder.last().appendln("    }");

        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();
        writeDeprecationComment("    ", field, codeBuilder);

        // generate empty-if-null getter
        codeBuilder.last().appendln("    " + finalModifier + "public " + fieldType.getTemplatedJavaTypeName() + " " + fieldGetterMethodName(field) + "EmptyIfNull() {");
        // When the split is on, this must call Core rather than the public getter. The getter
        // delegates to EmptyIfNull, so calling it here would recurse without end.
        if (generateArrayGetterEmptyIfNull) {
            codeBuilder.last().appendln("        final " + fieldType.getTemplatedJavaTypeName() + " val = " + fieldGetterMethodName(field) + "Core();");
        } else {
            codeBuilder.last().appendln("        final " + fieldType.getTemplatedJavaTypeName() + " val = " + fieldGetterMethodName(field) + "();");
        }
        codeBuilder.last().appendln("        return val != null ? val : " + fieldType.getType().getTemplatedJavaTypeName() + ".EMPTY_ARRAY;");
        codeBuilder.last().appendln("    }");

        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();
        writeDeprecationComment("    ", field, codeBuilder);
        // generate List getter
        if (hasInterface) codeBuilder.last().appendln("    @Override");
        if (protoXbufGenCompatibility == AdmEncodingType.Protobuf) {
            codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
            codeBuilder.last().appendln("    " + finalModifier + "public %{com.prilavia.lang.XIndexedList}<" + fieldType.getType().getTemplatedJavaTypeName() + "> " + fieldGetterMethodName(field) + "List() {");
            // A fresh list is built on every call by iterating the field. Changes to the returned
            // list do not reach the field.
            codeBuilder.last().appendln("        final %{com.prilavia.lang.XIndexedList}<" + fieldType.getType().getTemplatedJavaTypeName() + "> rc = new %{com.prilavia.lang.XIndexedList}<" + fieldType.getType().getTemplatedJavaTypeName() + ">();");
            codeBuilder.last().appendln("        if (" + fieldFldVarName(field) + ".getValues().size() > 0) {");
            codeBuilder.last().appendln("            final %{com.prilavia.lang.XIterator}<" + fieldType.getType().getTemplatedJavaTypeName() + "> it = " + fieldFldVarName(field)+ ".getValueIterator();");
            codeBuilder.last().appendln("            while (it.hasNext()) {");
            codeBuilder.last().appendln("                rc.add(it.next());");
            codeBuilder.last().appendln("            }");
            codeBuilder.last().appendln("        }");
            codeBuilder.last().appendln("        return rc;");
            codeBuilder.last().appendln("    }");
        } else {
            codeBuilder.newCodeSegment();
            codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
            codeBuilder.last().appendln("    " + finalModifier + "public %{com.prilavia.lang.XIndexedList}<" + fieldType.getType().getTemplatedJavaTypeName() + "> " + fieldGetterMethodName(field) + "List() {");
            // Outside Protobuf compatibility the List getter is likewise emitted only to throw.
            codeBuilder.last().appendln("        throw new UnsupportedOperationException(\""  + fieldGetterMethodName(field) + "List is currently only supported for xbuf classes generated with Protobuf compatibility\");");
            codeBuilder.last().appendln("    }");
        }

        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();
        writeDeprecationComment("    ", field, codeBuilder);
        // generate iterator
        if (hasInterface) codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
        codeBuilder.last().appendln("    " + finalModifier + "public %{com.prilavia.lang.XIterator}<" + fieldType.getType().getTemplatedJavaTypeName() + "> " + fieldGetterMethodName(field) + "Iterator() {");
        codeBuilder.last().appendln("        return " + fieldFldVarName(field)+ ".getValueIterator();");
        codeBuilder.last().appendln("    }");

        // generate optional support if needed
        writeOptionalGetterMethods(entity, field, codeBuilder);

        // generate clearer
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();
        writeDeprecationComment("    ", field, codeBuilder);
        if (hasInterface) codeBuilder.last().appendln("    @Override");
        // The generated clearer marks the entity dirty even when the field is already empty.
        codeBuilder.last().appendln("    " + finalModifier + "public void " + fieldClearerMethodName(field) + "() {");
        codeBuilder.last().appendln("        " + fieldFldVarName(field)+ ".clearValue();");
        codeBuilder.last().appendln("        _isDirty = true;");
        codeBuilder.last().appendln("    }");
    }

}
