package com.prilavia.adm;

final class AdmXbufGenerator extends AdmGenerator {
    /**
     * Emits all accessors for a repeated primitive field, in this order: an optional field buffer
     * factory (Protobuf encoding only), an array setter, an iterator setter, an adder, fluent
     * helpers, the getter, the EmptyIfNull getter, the iterator getter, optional getters and the
     * clearer.
     */
    @SuppressWarnings("incomplete-switch")
    private final void writeUserPrimitiveArrayFieldMethods(
            AdmEntity entity,
            AdmField field,
            AdmEncodingType protoXbufGenCompatibility,
            boolean generateArrayGetterEmptyIfNull,
            AdmSourceCodeBuilder codeBuilder) {

        final AdmPrimitiveArray fieldType = (AdmPrimitiveArray)field.getType();
        final String javaPrimitive = fieldType.getType().getTemplatedPrimitiveTypeName();
        final String iteratorType = fieldType.getType().getTemplatedXIteratorType();
        final String zgIteratorType = fieldType.getType().getTemplatedZGXIteratorType();
        // @Override is emitted only for non-embedded entities, or for embedded ones that also
        // generate interfaces. The generated code compiles only if a supertype declares each of
        // these methods.
        final boolean hasInterface = !entity.isEmbedded() || entity.getGenerateEmbeddedEntityInterfaces();
        final String finalModifier = fieldAccessorFinalModifier(entity);

        // Write the field buffer create method
        if (protoXbufGenCompatibility ==  AdmEncodingType.Protobuf) {
            String fieldBufferType = null;
            String xbufFieldType = null;
            // Currency and UUID leave the buffer type null, so no buffer factory method is written
            // for them. The same happens for any element type not listed here, because the switch
            // has no default.
            switch(fieldType.getType()) {
                case Byte:
                    fieldBufferType = "%{com.prilavia.xbuf.XbufRepeatedByteFieldBuffer}";
                    xbufFieldType = "%{com.prilavia.xbuf.XbufVariableByteListField}";
                    break;
                case Char:
                    fieldBufferType = "%{com.prilavia.xbuf.XbufRepeatedCharFieldBuffer}";
                    xbufFieldType = "%{com.prilavia.xbuf.XbufVariableCharListField}";
                    break;
                case Short:
                    fieldBufferType = "%{com.prilavia.xbuf.XbufRepeatedShortFieldBuffer}";
                    xbufFieldType = "%{com.prilavia.xbuf.XbufVariableShortListField}";
                    break;
                case Integer:
                    fieldBufferType = "%{com.prilavia.xbuf.XbufRepeatedIntFieldBuffer}";
                    xbufFieldType = "%{com.prilavia.xbuf.XbufVariableIntListField}";
                    break;
                case Long:
                    fieldBufferType = "%{com.prilavia.xbuf.XbufRepeatedLongFieldBuffer}";
                    xbufFieldType = "%{com.prilavia.xbuf.XbufVariableLongListField}";
                    break;
                case Float:
                    fieldBufferType = "%{com.prilavia.xbuf.XbufRepeatedFloatFieldBuffer}";
                    xbufFieldType = "%{com.prilavia.xbuf.XbufFloatListField}";
                    break;
                case Double:
                    fieldBufferType = "%{com.prilavia.xbuf.XbufRepeatedDoubleFieldBuffer}";
                    xbufFieldType = "%{com.prilavia.xbuf.XbufDoubleListField}";
                    break;
                case Boolean:
                    fieldBufferType = "%{com.prilavia.xbuf.XbufRepeatedBooleanFieldBuffer}";
                    xbufFieldType = "%{com.prilavia.xbuf.XbufVariableBooleanListField}";
                    break;
                case Date:
                    fieldBufferType = "%{com.prilavia.xbuf.XbufRepeatedDateFieldBuffer}";
                    xbufFieldType = "%{com.prilavia.xbuf.XbufVariableDateListField}";
                    break;
                case String:
                    fieldBufferType = "%{com.prilavia.xbuf.XbufRepeatedStringFieldBuffer}";
                    xbufFieldType = "%{com.prilavia.xbuf.XbufStringListField}";
                    break;
                case Currency:
                    fieldBufferType = null;
                    break;
                case UUID:
                    fieldBufferType = null;
                    break;
            }

            // If we have a field buffer write the create method
            if (fieldBufferType != null) {

                // Deprecated fields get only the deprecation comment, not the bulk-copy usage
                // Javadoc.
                if (field.isDeprecated()) {
                    writeDeprecationComment("    ", field, codeBuilder);
                } else {
                    codeBuilder.last().appendln("    /**");
                    codeBuilder.last().appendln("     * Returns a wrapped buffer that can be used for doing an efficient bulk");
                    codeBuilder.last().appendln("     * copy from an XIterator returned for this field.");
                    codeBuilder.last().appendln("     * <p>");
                    codeBuilder.last().appendln("     * For example the following would result in a bulk transfer from this message<br>");
                    codeBuilder.last().appendln("     * <pre>");
                    codeBuilder.last().appendln("     * " + fieldBufferType + " preallocated = " + entity.getTemplatedJavaTypeName() + "." + fieldCreateFieldBufferMethodName(field) + "(1024, true);");
                    codeBuilder.last().appendln("     * // The following would then result in a buffer copy without any iteration:");
                    codeBuilder.last().appendln("     * preallocated.setValue(inboundMessage." + fieldGetterMethodName(field) + "Iterator());");
                    codeBuilder.last().appendln("     * // The preallocated bulk copied values can then be transfered to an outbound message:");
                    codeBuilder.last().appendln("     * outboundMessage." + fieldSetterMethodName(field) + ".setValueFrom(preallocated);");
                    codeBuilder.last().appendln("     * </pre>");
                    codeBuilder.last().appendln("     * <p>");
                    codeBuilder.last().appendln("     * Bulk transfer from the backing buffer may only possible between two fields");
                    codeBuilder.last().appendln("     * with the same id (protobuf tag) because the bulk transfered bytes are in protobuf wire");
                    codeBuilder.last().appendln("     * format which for most repeated fields encode the field's tag for each element.");
                    codeBuilder.last().appendln("     *");
                    codeBuilder.last().appendln("     * @param initialBufferLength the initial size of the underlying backing buffer.");
                    codeBuilder.last().appendln("     * @param isNative Whether the backing buffer should be a native or heap buffer.");
                    codeBuilder.last().appendln("     */");
                }
                codeBuilder.last().appendln("    final static public " + fieldBufferType + " " + fieldCreateFieldBufferMethodName(field) + "(final int initialBufferLength, final boolean isNative) {");
                // Wrapped primitive element types use the shorter createFieldBuffer overload,
                // which takes no null-handling arguments.
                if (!fieldType.isWrappedPrimitive()) {
                    // Inside this block the encoding is always Protobuf, so the emitted call
                    // always passes "false" for allowing nulls.
                    final String allowNulls = protoXbufGenCompatibility ==  AdmEncodingType.Protobuf ? "false" : "true";
                    String nullCheckPolicy = "%{com.prilavia.xbuf.XbufField}.NullValueCheckPolicy.";
                    switch (entity.getNullPrimitiveArrayElementPolicy()) {
                        case Ignore:
                            nullCheckPolicy += "Ignore";
                            break;
                        // Because the encoding here is Protobuf, this case always resolves to
                        // Ignore, and the Unchecked branch is not reached in this block.
                        case IgnoreUnlessSupported:
                            if (protoXbufGenCompatibility ==  AdmEncodingType.Protobuf) {
                                nullCheckPolicy += "Ignore";
                                break;
                            }
                            nullCheckPolicy += "Unchecked";
                            break;
                        case Throw:
                            nullCheckPolicy += "Throw";
                            break;
                    }
                    // The field id is emitted as a short literal, so the created buffer is bound
                    // to this field's tag.
                    codeBuilder.last().appendln("        return " + xbufFieldType + ".createFieldBuffer((short)" + field.getId() + ", " + allowNulls + ", " + nullCheckPolicy + ", initialBufferLength, isNative);");
                } else {
                    codeBuilder.last().appendln("        return " + xbufFieldType + ".createFieldBuffer((short)" + field.getId() + ", initialBufferLength, isNative);");
                }
                codeBuilder.last().appendln("    }");
            }
        }

        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();

        // Write the setter methods
        // --------------------------------------------------------------------------
        writeDeprecationComment("    ", field, codeBuilder);
        if (hasInterface) {
            codeBuilder.last().appendln("    @Override");
        }
        writeJsonSetterAnnotations(field, codeBuilder);
        codeBuilder.last().appendln("    " + finalModifier + "public void " + fieldSetterMethodName(field) + "(final " + javaPrimitive + "[] val) {");
        // The read-only check is emitted first, so a rejected call neither records an update nor
        // changes the field.
        writeReadOnlyValidator(entity, codeBuilder);

        // Transactional, non-embedded entities record the previous contents before the field is
        // cleared. Recording is skipped only when the caller passes the same array reference the
        // getter returns.
        if (!entity.isEmbedded() && entity.isTransactional()) {
            codeBuilder.last().appendln("        if (val != " + fieldGetterMethodName(field) + "()) {");
            codeBuilder.last().appendln("            recordFieldUpdate(" + fieldFidVarName(field) + ", " + fieldGetterMethodName(field) + "());");
            codeBuilder.last().appendln("        }");
        }

        // The field is cleared before anything is set, so a null or zero-length array leaves the
        // field empty rather than holding an empty value.
        codeBuilder.last().appendln("        " + fieldFldVarName(field) + ".clearValue();");
        codeBuilder.last().appendln("        if (val != null && val.length > 0) {");
        codeBuilder.last().appendln("            " + fieldFldVarName(field) + ".setValues(val);");
        codeBuilder.last().appendln("        }");
        // The field is marked dirty even when the call leaves its contents unchanged.
        codeBuilder.last().appendln("        _isDirty = true;");
        codeBuilder.last().appendln("    }");
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();

        writeDeprecationComment("    ", field, codeBuilder);
        if (hasInterface) {
            codeBuilder.last().appendln("    @Override");
        }
        // The iterator setter, the adder and the iterator getter are hidden from Jackson, so JSON
        // binding goes only through the array setter and getter.
        codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
        codeBuilder.last().appendln("    " + finalModifier + "public void " + fieldSetterMethodName(field) + "From(final " + iteratorType + " val) {");
        writeReadOnlyValidator(entity, codeBuilder);

        // Unlike the array setter, this records the previous value every time, since an iterator
        // cannot be compared with the current contents.
        if (!entity.isEmbedded() && entity.isTransactional()) {
            codeBuilder.last().appendln("        recordFieldUpdate(" + fieldFidVarName(field) + ", " + fieldGetterMethodName(field) + "());");
        }

        codeBuilder.last().appendln("        " + fieldFldVarName(field) + ".clearValue();");
        // The iterator is moved with toFirst() before hasNext() is checked. A null or empty
        // iterator leaves the field cleared.
        codeBuilder.last().appendln("        if (val != null && val.toFirst().hasNext()) {");
        codeBuilder.last().appendln("            " + fieldFldVarName(field) + ".setValuesFrom(val);");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        _isDirty = true;");
        codeBuilder.last().appendln("    }");

        // Write the adder method
        // --------------------------------------------------------------------------
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();
        writeDeprecationComment("    ", field, codeBuilder);
        if (hasInterface) {
            codeBuilder.last().appendln("    @Override");
        }
        codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
        codeBuilder.last().appendln("    " + finalModifier + "public void " + fieldAdderMethodName(field) + "(final " + javaPrimitive + " val) {");
        writeReadOnlyValidator(entity, codeBuilder);

        if (!entity.isEmbedded() && entity.isTransactional()) {
            // The whole previous array is recorded before a single element is appended.
            codeBuilder.last().appendln("        recordFieldUpdate(" + fieldFidVarName(field) + ", " + fieldGetterMethodName(field) + "());");
        }

        codeBuilder.last().appendln("        " + fieldFldVarName(field) + ".addValue(val);");
        codeBuilder.last().appendln("        _isDirty = true;");
        codeBuilder.last().appendln("    }");

        // Write fluent helper methods
        writeFieldFluentMethods(entity, field, codeBuilder);

        // Write the getter methods
        // --------------------------------------------------------------------------
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();
        writeDeprecationComment("    ", field, codeBuilder);
        if (hasInterface) {
            codeBuilder.last().appendln("    @Override");
        }
        writeJsonGetterAnnotations(field, codeBuilder);
        codeBuilder.last().appendln("    " + finalModifier + "public " + javaPrimitive + "[] " + fieldGetterMethodName(field) + "() {");
        // With this option on, the public getter only delegates to the EmptyIfNull variant, and
        // the value-reading body emitted below becomes the private Core method instead.
        if (generateArrayGetterEmptyIfNull) {
            codeBuilder.last().appendln("        return " + fieldGetterMethodName(field) + "EmptyIfNull();");
            codeBuilder.last().appendln("    }");
            codeBuilder.last().appendln("");
            codeBuilder.last().appendln("    final private " + javaPrimitive + "[] " + fieldGetterMethodName(field) + "Core() {");
        }

        // Return the values if set otherwise null
        switch (fieldType.getType()) {
            case Byte:
            case Char:
            case Short:
            case Integer:
            case Long:
            case Float:
            case Double:
            case Boolean:
            case Date:
                // With no encoding or Xbuf encoding, the field's getValue() is returned as is.
                // With Protobuf encoding, null is returned while the field is unset, and a copied
                // array otherwise.
                if (protoXbufGenCompatibility ==  null || protoXbufGenCompatibility ==  AdmEncodingType.Xbuf) {
                    codeBuilder.last().appendln("        return " + fieldFldVarName(field) + ".getValue();");
                } else {
                    codeBuilder.last().appendln("        if (" + fieldFldVarName(field) + ".getValuesOrNullIfNotSet() != null) {");
                    codeBuilder.last().appendln("            return " + fieldFldVarName(field) + ".getValuesAsArray();");
                    codeBuilder.last().appendln("        }");
                    codeBuilder.last().appendln("        return null;");
                }
                break;

            case String:
            case Currency:
                codeBuilder.last().appendln("        if (" + fieldFldVarName(field) + ".getValuesOrNullIfNotSet() != null) {");
                codeBuilder.last().appendln("            return " + fieldFldVarName(field) + ".getValuesAsArray();");
                codeBuilder.last().appendln("        }");
                codeBuilder.last().appendln("        return null;");
                break;

            // UUID always uses getValue(), whatever the encoding.
            case UUID:
                codeBuilder.last().appendln("        return " + fieldFldVarName(field) + ".getValue();");
                break;

            // Element types not listed above stop generation rather than producing a getter
            // without a body.
            default:
                throw new IllegalStateException("Unsupported primitive array type '" + fieldType.getType() + "'");
        }
        codeBuilder.last().appendln("    }");

        // Write the "emptyIfNull" getter variant
        // --------------------------------------------------------------------------
        codeBuilder.last().appendln();
        writeDeprecationComment("    ", field, codeBuilder);
        if (hasInterface) {
            codeBuilder.last().appendln("    @Override");
        }
        codeBuilder.last().appendln("    " + finalModifier + "public " + javaPrimitive + "[] " + fieldGetterMethodName(field) + "EmptyIfNull() {");
        if (generateArrayGetterEmptyIfNull) {
            // This reads through Core rather than the public getter, because that getter calls
            // EmptyIfNull when the option is on and would recurse without end.
            codeBuilder.last().appendln("        final " + javaPrimitive + "[] val = " + fieldGetterMethodName(field) + "Core();");
        } else {
            codeBuilder.last().appendln("        final " + javaPrimitive + "[] val = " + fieldGetterMethodName(field) + "();");
        }
        switch (fieldType.getType()) {
        case Byte:
            codeBuilder.last().appendln("        return val != null ? val : %{com.prilavia.adm.runtime.AdmRuntime}.EMPTY_BYTE_ARRAY;");
            break;
        case Char:
            codeBuilder.last().appendln("        return val != null ? val : %{com.prilavia.adm.runtime.AdmRuntime}.EMPTY_CHAR_ARRAY;");
            break;
        case Short:
            codeBuilder.last().appendln("        return val != null ? val : %{com.prilavia.adm.runtime.AdmRuntime}.EMPTY_SHORT_ARRAY;");
            break;
        case Integer:
            codeBuilder.last().appendln("        return val != null ? val : %{com.prilavia.adm.runtime.AdmRuntime}.EMPTY_INT_ARRAY;");
            break;
        case Long:
            codeBuilder.last().appendln("        return val != null ? val : %{com.prilavia.adm.runtime.AdmRuntime}.EMPTY_LONG_ARRAY;");
            break;
        case Float:
            codeBuilder.last().appendln("        return val != null ? val : %{com.prilavia.adm.runtime.AdmRuntime}.EMPTY_FLOAT_ARRAY;");
            break;
        case Double:
            codeBuilder.last().appendln("        return val != null ? val : %{com.prilavia.adm.runtime.AdmRuntime}.EMPTY_DOUBLE_ARRAY;");
            break;
        case Boolean:
            codeBuilder.last().appendln("        return val != null ? val : %{com.prilavia.adm.runtime.AdmRuntime}.EMPTY_BOOLEAN_ARRAY;");
            break;
        case Date:
            codeBuilder.last().appendln("        return val != null ? val : %{com.prilavia.adm.runtime.AdmRuntime}.EMPTY_DATE_ARRAY;");
            break;
        case String:
        case Currency:
            // String and Currency fall back to the field's own getValuesAsArray() rather than a
            // shared empty constant from AdmRuntime.
            codeBuilder.last().appendln("        return val != null ? val : " + fieldFldVarName(field) + ".getValuesAsArray();");
            break;
        case UUID:
            codeBuilder.last().appendln("        return val != null ? val : %{com.prilavia.adm.runtime.AdmRuntime}.EMPTY_UUID_ARRAY;");
            break;
        default:
            throw new IllegalStateException("Unsupported primitive array type '" + fieldType.getType() + "'");
        }
        codeBuilder.last().appendln("    }");

        // Write the iterator getter methods
        // --------------------------------------------------------------------------
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();
        writeDeprecationComment("    ", field, codeBuilder);
        if (hasInterface) {
            codeBuilder.last().appendln("    @Override");
        }
        codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
        // The iterator getter returns the field's value iterator directly, so it works the same
        // way for every encoding.
        codeBuilder.last().appendln("    " + finalModifier + "public " + zgIteratorType + " " + fieldGetterMethodName(field) + "Iterator() {");
        codeBuilder.last().appendln("        return " + fieldFldVarName(field) + ".getValueIterator();");
        codeBuilder.last().appendln("    }");

        writeOptionalGetterMethods(entity, field, codeBuilder);

        // Write the clearer method
        // --------------------------------------------------------------------------
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();
        writeDeprecationComment("    ", field, codeBuilder);
        if (hasInterface) {
            codeBuilder.last().appendln("    @Override");
        }
        // The clearer empties the field and marks the entity dirty, the same end state a setter
        // reaches when given null.
        codeBuilder.last().appendln("    " + finalModifier + "public void " + fieldClearerMethodName(field) + "() {");
        codeBuilder.last().appendln("        " + fieldFldVarName(field) + ".clearValue();");
        codeBuilder.last().appendln("        _isDirty = true;");
        codeBuilder.last().appendln("    }");
    }

}
