package com.prilavia.adm;

final class AdmXbufGenerator extends AdmGenerator {

    /**
     * Writes the generated accessors for a primitive array field: an optional Protobuf field
     * buffer factory, an array setter, an iterator setter, an adder, fluent methods, an array
     * getter, an EmptyIfNull getter, an iterator getter, optional getters and a clearer. Every
     * generated mutator sets _isDirty. The order of the appended segments is the member order in
     * the generated class.
     */
    private final void writeUserPrimitiveArrayFieldMethods(
        AdmEntity entity, 
        AdmField field,
        AdmEncodingType protoXbufGenCompatibility, 
        boolean generateArrayGetterEmptyIfNull,
        AdmSourceCodeBuilder codeBuilder
    ) {
        final AdmPrimitiveArray fieldType = (AdmPrimitiveArray) field.getType();
        final String javaPrimitive = fieldType.getType().getTemplatedPrimitiveTypeName();
        final String iteratorType = fieldType.getType().getTemplatedXIteratorType();
        final String zgIteratorType = fieldType.getType().getTemplatedZGXIteratorType();
        // @Override is emitted only when the entity has a generated interface. That is every
        // non-embedded entity, and embedded entities only when embedded interfaces are requested.
        final boolean hasInterface = !entity.isEmbedded() || entity.getGenerateEmbeddedEntityInterfaces();

        //
        // Write the protobuf specific methods for xbuf fields
        //
        if (protoXbufGenCompatibility == AdmEncodingType.Protobuf) {
            String fieldBufferType = null;
            String xbufFieldType = null;

            switch(fieldType.getType()) {
            case Byte: {
                fieldBufferType = "%{com.prilavia.xbuf.XbufRepeatedByteFieldBuffer}";
                xbufFieldType = "%{com.prilavia.xbuf.XbufVariableByteListField}";
                break;
            }
            case Char: {
                fieldBufferType = "%{com.prilavia.xbuf.XbufRepeatedCharFieldBuffer}";
                xbufFieldType = "%{com.prilavia.xbuf.XbufVariableCharListField}";
                break;
            }
            case Short: {
                fieldBufferType = "%{com.prilavia.xbuf.XbufRepeatedShortFieldBuffer}";
                xbufFieldType = "%{com.prilavia.xbuf.XbufVariableShortListField}";
                break;
            }
            case Integer: {
                fieldBufferType = "%{com.prilavia.xbuf.XbufRepeatedIntFieldBuffer}";
                xbufFieldType = "%{com.prilavia.xbuf.XbufVariableIntListField}";
                break;
            }
            case Long: {
                fieldBufferType = "%{com.prilavia.xbuf.XbufRepeatedLongFieldBuffer}";
                xbufFieldType = "%{com.prilavia.xbuf.XbufVariableLongListField}";
                break;
            }
            case Float: {
                fieldBufferType = "%{com.prilavia.xbuf.XbufRepeatedFloatFieldBuffer}";
                xbufFieldType = "%{com.prilavia.xbuf.XbufFloatListField}";
                break;
            }
            case Double: {
                fieldBufferType = "%{com.prilavia.xbuf.XbufRepeatedDoubleFieldBuffer}";
                xbufFieldType = "%{com.prilavia.xbuf.XbufDoubleListField}";
                break;
            }
            case Boolean: {
                fieldBufferType = "%{com.prilavia.xbuf.XbufRepeatedBooleanFieldBuffer}";
                xbufFieldType = "%{com.prilavia.xbuf.XbufVariableBooleanListField}";
                break;
            }
            case Date: {
                fieldBufferType = "%{com.prilavia.xbuf.XbufRepeatedDateFieldBuffer}";
                xbufFieldType = "%{com.prilavia.xbuf.XbufVariableDateListField}";
                break;
            }
            case String: {
                fieldBufferType = "%{com.prilavia.xbuf.XbufRepeatedStringFieldBuffer}";
                xbufFieldType = "%{com.prilavia.xbuf.XbufStringListField}";
                break;
            }
            // Currency and UUID leave fieldBufferType null, so no createFieldBuffer factory is
            // generated for them. Any type not listed also falls through with null and gets no
            // factory.
            case Currency: {
                fieldBufferType = null;
                break;
            }
            case UUID: {
                fieldBufferType = null;
                break;
            }
            }

            // The factory and its javadoc are only written when a buffer type was chosen above. A
            // null here means the field's element type has no bulk copy buffer.
            if (fieldBufferType != null) {
                // 
                // Remember, we're only generating a user friendly way to create
                // field buffer creation. underlying plumbing of the creation is
                // delegated to non-generated xbuf code
                //
                if(field.isDeprecated()) {
                    writeDeprecationComment("    ", field, codeBuilder);
                } else {
                    codeBuilder.last().appendln("    /**");
                    codeBuilder.last().appendln("     * Returns a wrapped buffer that can be used for doing an efficient bulk");
                    codeBuilder.last().appendln("     * copy from an XIterator returned for this field.");
                    codeBuilder.last().appendln("     * <p>");
                    codeBuilder.last().appendln("     * For example the following would result in a bulk transfer from this message<br>");
                    codeBuilder.last().appendln("     * <code>");
                    codeBuilder.last().appendln("     * "+ fieldBufferType+ " preallocated = "+entity.getTemplatedJavaTypeName()+"." + fieldCreateFieldBufferMethodName(field) + "(1024, true);");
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
                codeBuilder.last().appendln("    final static public " + fieldBufferType + " " +fieldCreateFieldBufferMethodName(field)+ "(final int initialBufferLength, final boolean isNative) {");

                if(!fieldType.isWrappedPrimitive()) {
                    // This method is only entered when the encoding is Protobuf, so allowNulls is
                    // always "false" here; the ternary only matters if the enclosing condition is
                    // widened.
                    final String allowNulls = protoXbufGenCompatibility == AdmEncodingType.Protobuf ? "false" : "true"; 
                    String nullCheckPolicy = "%{com.prilavia.xbuf.XbufField}.NullValueCheckPolicy.";

                    switch(entity.getNullPrimitiveArrayElementPolicy()) {
                    case Ignore: {
                        nullCheckPolicy = nullCheckPolicy + "Ignore";
                        break;
                    }
                    // IgnoreUnlessSupported resolves to Ignore under Protobuf and to Unchecked
                    // otherwise; inside this branch only the Ignore arm is reachable.
                    case IgnoreUnlessSupported: {
                        if (protoXbufGenCompatibility == AdmEncodingType.Protobuf) {
                            nullCheckPolicy = nullCheckPolicy + "Ignore";
                        } else {
                            nullCheckPolicy = nullCheckPolicy + "Unchecked";
                        }
                        break;
                    }
                    case Throw: {
                        nullCheckPolicy = nullCheckPolicy + "Throw";
                        break;
                    }
                    }

                    // The field id is cast to short in the generated source, so an id outside the
                    // short range is silently truncated when the generated class compiles. For
                    // example, an id of 40000 becomes -25536.
                    codeBuilder.last().appendln("        return "+xbufFieldType+".createFieldBuffer((short)"+field.getId()+", " + allowNulls + ", "+nullCheckPolicy+", initialBufferLength, isNative);");
                } else {
                    // Wrapped primitive arrays get the shorter createFieldBuffer overload with no
                    // null flag or null check policy.
                    codeBuilder.last().appendln("        return "+xbufFieldType+".createFieldBuffer((short)"+field.getId()+", initialBufferLength, isNative);");
                }
                codeBuilder.last().appendln("    }");
            }
        }

        //
        // Write the primitive setter method
        //
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();
        writeDeprecationComment("    ", field, codeBuilder);
        if (hasInterface) codeBuilder.last().appendln("    @Override"); 
        writeJsonSetterAnnotations(field, codeBuilder);
        codeBuilder.last().appendln("    final public void "+ fieldSetterMethodName(field) +"(final "+javaPrimitive+"[] val) {");
        writeReadOnlyValidator(entity, codeBuilder);
        // The array setter records the previous value for transactional, non-embedded entities. It
        // skips the record when the same array reference is passed back, but the reference
        // comparison does not compare contents.
        if (!entity.isEmbedded() && entity.isTransactional()) {
            codeBuilder.last().appendln("        if (val != "+ fieldGetterMethodName(field) +"()) {");
            codeBuilder.last().appendln("            recordFieldUpdate("+ fieldFidVarName(field) +", "+ fieldGetterMethodName(field) +"());");
            codeBuilder.last().appendln("        }");
        }
        // The field is cleared before values are set, so passing null or an empty array leaves the
        // field cleared rather than unchanged.
        codeBuilder.last().appendln("        "+ fieldFldVarName(field) +".clearValue();");
        codeBuilder.last().appendln("        if (val != null && val.length > 0) {");
        codeBuilder.last().appendln("            "+ fieldFldVarName(field) +".setValues(val);");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        _isDirty = true;");
        codeBuilder.last().appendln("    }");

        //
        // Write the from iterator setter method
        //
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();
        writeDeprecationComment("    ", field, codeBuilder);
        if (hasInterface) codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
        codeBuilder.last().appendln("    final public void "+ fieldSetterMethodName(field) +"From(final "+iteratorType+" val) {");
        writeReadOnlyValidator(entity, codeBuilder);
        // Unlike the array setter, the iterator setter and the adder always record the previous
        // value, with no identity check.
        if (!entity.isEmbedded() && entity.isTransactional()) {
            codeBuilder.last().appendln("        recordFieldUpdate("+ fieldFidVarName(field) +", "+ fieldGetterMethodName(field) +"());");
        }
        codeBuilder.last().appendln("        "+ fieldFldVarName(field) +".clearValue();");
        // toFirst() rewinds the iterator before it is tested for elements. An empty or null
        // iterator leaves the field cleared.
        codeBuilder.last().appendln("        if (val != null && val.toFirst().hasNext()) {");
        codeBuilder.last().appendln("            "+ fieldFldVarName(field) +".setValuesFrom(val);");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        _isDirty = true;");
        codeBuilder.last().appendln("    }");

        //
        // Write the add primitive method
        //
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();
        writeDeprecationComment("    ", field, codeBuilder);
        if (hasInterface) codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
        codeBuilder.last().appendln("    final public void "+ fieldAdderMethodName(field) +"(final "+javaPrimitive+" val) {");
        writeReadOnlyValidator(entity, codeBuilder);
        if (!entity.isEmbedded() && entity.isTransactional()) {
            codeBuilder.last().appendln("        recordFieldUpdate("+ fieldFidVarName(field) +", "+ fieldGetterMethodName(field) +"());");
        }
        codeBuilder.last().appendln("        "+ fieldFldVarName(field) +".addValue(val);");
        codeBuilder.last().appendln("        _isDirty = true;");
        codeBuilder.last().appendln("    }");

        writeFieldFluentMethods(
            entity,
            field,
            codeBuilder
        );

        //
        // Write the primitive array getter method
        //
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();
        writeDeprecationComment("    ", field, codeBuilder);
        if (hasInterface) codeBuilder.last().appendln("    @Override");
        writeJsonGetterAnnotations(field, codeBuilder);
        codeBuilder.last().appendln("    final public "+javaPrimitive+"[] "+ fieldGetterMethodName(field) +"() {");

        // With generateArrayGetterEmptyIfNull, the public getter delegates to EmptyIfNull and the
        // raw lookup moves to a private Core method. The switch below then writes the body of Core
        // instead of the body of the getter.
        if(generateArrayGetterEmptyIfNull) {
            codeBuilder.last().appendln("        return " + fieldGetterMethodName(field) + "EmptyIfNull();");
            codeBuilder.last().appendln("    }");
            codeBuilder.last().appendln("");
            codeBuilder.last().appendln("    final private "+javaPrimitive+"[] "+ fieldGetterMethodName(field) +"Core() {");
        }
        
        switch(fieldType.getType()) {
        case Byte: 
        case Char: 
        case Short: 
        case Integer: 
        case Long: 
        case Float: 
        case Double: 
        case Boolean: 
        case Date: {
            // Under Xbuf encoding, or with no compatibility set, these types return the field
            // value directly. Under Protobuf they return null when the field was never set,
            // otherwise a fresh array.
            if(protoXbufGenCompatibility == null || protoXbufGenCompatibility == AdmEncodingType.Xbuf) {
                codeBuilder.last().appendln("        return " + fieldFldVarName(field) + ".getValue();");
            } else {
                codeBuilder.last().appendln("        if (" + fieldFldVarName(field) + ".getValuesOrNullIfNotSet() != null) {");
                codeBuilder.last().appendln("            return " +  fieldFldVarName(field) + ".getValuesAsArray();");
                codeBuilder.last().appendln("        }");
                codeBuilder.last().appendln("        return null;");
            }
            break;
        }
        // String and Currency always go through the null-if-not-set check, whatever the encoding.
        case String: 
        case Currency: {
            codeBuilder.last().appendln("        if (" + fieldFldVarName(field) + ".getValuesOrNullIfNotSet() != null) {");
            codeBuilder.last().appendln("            return " + fieldFldVarName(field) + ".getValuesAsArray();");
            codeBuilder.last().appendln("        }");
            codeBuilder.last().appendln("        return null;");
            break;
        }
        case UUID: {
            codeBuilder.last().appendln("        return " + fieldFldVarName(field) + ".getValue();");
            break;
        }
        // This default is reached only by element types that are not listed above; such a field
        // fails generation outright instead of producing a getter without a body.
        default:
            throw new IllegalStateException("Unsupported primitive array type '" + fieldType.getType() + "'");
        }
        codeBuilder.last().appendln("    }");


        //
        // Write the primitive array getter method that doesn't return null
        //
        codeBuilder.last().appendln();
        writeDeprecationComment("    ", field, codeBuilder);
        if (hasInterface) codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    final public "+javaPrimitive+"[] "+ fieldGetterMethodName(field) +"EmptyIfNull() {");

        // EmptyIfNull must read from Core when the public getter delegates to it. Calling the
        // public getter here would make the two generated methods recurse into each other without
        // end.
        if(generateArrayGetterEmptyIfNull) {
            codeBuilder.last().appendln("        final "+javaPrimitive+"[] val = "+fieldGetterMethodName(field)+"Core();");
        } else {
            codeBuilder.last().appendln("        final "+javaPrimitive+"[] val = "+ fieldGetterMethodName(field) +"();");
        }

        switch(fieldType.getType()) {
        case Byte: {
            codeBuilder.last().appendln("        return val != null ? val : %{com.prilavia.adm.runtime.AdmRuntime}.EMPTY_BYTE_ARRAY;");
            break;
        }
        case Char: {
            codeBuilder.last().appendln("        return val != null ? val : %{com.prilavia.adm.runtime.AdmRuntime}.EMPTY_CHAR_ARRAY;");
            break;
        }
        case Short: {
            codeBuilder.last().appendln("        return val != null ? val : %{com.prilavia.adm.runtime.AdmRuntime}.EMPTY_SHORT_ARRAY;");
            break;
        }
        case Integer: {
            codeBuilder.last().appendln("        return val != null ? val : %{com.prilavia.adm.runtime.AdmRuntime}.EMPTY_INT_ARRAY;");
            break;
        }
        case Long: {
            codeBuilder.last().appendln("        return val != null ? val : %{com.prilavia.adm.runtime.AdmRuntime}.EMPTY_LONG_ARRAY;");
            break;
        }
        case Float: {
            codeBuilder.last().appendln("        return val != null ? val : %{com.prilavia.adm.runtime.AdmRuntime}.EMPTY_FLOAT_ARRAY;");
            break;
        }
        case Double: {
            codeBuilder.last().appendln("        return val != null ? val : %{com.prilavia.adm.runtime.AdmRuntime}.EMPTY_DOUBLE_ARRAY;");
            break;
        }
        case Boolean: {
            codeBuilder.last().appendln("        return val != null ? val : %{com.prilavia.adm.runtime.AdmRuntime}.EMPTY_BOOLEAN_ARRAY;");
            break;
        }
        case Date: {
            codeBuilder.last().appendln("        return val != null ? val : %{com.prilavia.adm.runtime.AdmRuntime}.EMPTY_DATE_ARRAY;");
            break;
        }
        // String and Currency have no shared empty constant. They fall back to the field's own
        // getValuesAsArray(), so the non-null result depends on that call returning a non-null
        // array.
        case String: 
        case Currency: {
            codeBuilder.last().appendln("        return val != null ? val : " + fieldFldVarName(field) + ".getValuesAsArray();");
            break;
        }
        case UUID: {
            codeBuilder.last().appendln("        return val != null ? val : %{com.prilavia.adm.runtime.AdmRuntime}.EMPTY_UUID_ARRAY;");
            break;
        }
        default:
            throw new IllegalStateException("Unsupported primitive array type '" + fieldType.getType() + "'");
        }

        codeBuilder.last().appendln("    }");

        //
        // Write the primitive entry iterator getter method
        //
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();
        writeDeprecationComment("    ", field, codeBuilder);
        if (hasInterface) codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
        // The iterator getter returns the field's own value iterator, so callers read the stored
        // values directly rather than a copied array.
        codeBuilder.last().appendln("    final public "+zgIteratorType+" "+ fieldGetterMethodName(field) +"Iterator() {");
        codeBuilder.last().appendln("        return "+ fieldFldVarName(field) +".getValueIterator();");
        codeBuilder.last().appendln("    }");

        writeOptionalGetterMethods(
            entity,
            field,
            codeBuilder
        );
        
        //
        // Write the clearer method
        //
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();
        writeDeprecationComment("    ", field, codeBuilder);
        if (hasInterface) codeBuilder.last().appendln("    @Override");
        // The clearer does not call recordFieldUpdate, even for transactional entities. Only the
        // setters and the adder record updates.
        codeBuilder.last().appendln("    final public void "+ fieldClearerMethodName(field) +"() {");
        codeBuilder.last().appendln("        "+ fieldFldVarName(field) +".clearValue();");
        codeBuilder.last().appendln("        _isDirty = true;");
        codeBuilder.last().appendln("    }");
    }
}
