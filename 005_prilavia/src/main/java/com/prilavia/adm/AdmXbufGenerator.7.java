package com.prilavia.adm;

final class AdmXbufGenerator extends AdmGenerator {

    /**
     * Emits the generated accessors for a field that holds an array of entities. The entity's
     * null-element policy and the encoding compatibility mode decide how null elements are treated
     * in each method.
     */
    private final void writeUserEntityArrayFieldMethods(
        final AdmEntity entity,
        final AdmField field,
        final AdmEncodingType protoXbufGenCompatibility,
        final boolean generatArrayFieldsEmptyIfNull,
        final AdmSourceCodeBuilder codeBuilder
    ) {
        final AdmEntityArray fieldType = (AdmEntityArray)field.getType();
        // Non-embedded entities always implement a generated interface. Embedded ones do so only
        // when interface generation is enabled, and only then is @Override emitted.
        final boolean hasInterface = !entity.isEmbedded() || entity.getGenerateEmbeddedEntityInterfaces();
        final String finalModifier = fieldAccessorFinalModifier(entity);

        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();
        writeDeprecationComment("    ", field, codeBuilder);
        if (hasInterface) codeBuilder.last().appendln("    @Override");
        writeJsonSetterAnnotations(field, codeBuilder);
        // The setter takes no new reference on the elements. The caller's references pass to the
        // field, which disposes them when they are later replaced or cleared.
        codeBuilder.last().appendln("    " + finalModifier + "public void " + fieldSetterMethodName(field) + "(final " + fieldType.getTemplatedJavaTypeName() + " val) {");
            writeReadOnlyValidator(entity, codeBuilder);
            // The whole array is scanned before the existing elements are disposed. A null element
            // therefore throws while the field still holds its old contents.
            if (entity.getNullEntityArrayElementPolicy() == AdmEntity.NullArrayElementPolicy.Throw) {
                codeBuilder.last().appendln("        if (val != null) {");
                codeBuilder.last().appendln("            for (int i = 0; i < val.length; i++) {");
                codeBuilder.last().appendln("                if (val[i] == null) {");
                codeBuilder.last().appendln("                    throw new NullPointerException(\"Can't set array field with a null value at index '\" + i + \"'\");");
                codeBuilder.last().appendln("                }");
                codeBuilder.last().appendln("            }");
                codeBuilder.last().appendln("        }");
            }
            // The field holds a reference on each stored element. Each one is disposed before the
            // contents are replaced, so replaced elements are released.
            codeBuilder.last().appendln("        final %{com.prilavia.lang.XIterator}<" + fieldType.getType().getTemplatedJavaTypeName() + "> existing = " + fieldFldVarName(field) + ".getValueIterator(true);");
            codeBuilder.last().appendln("        if (existing != null && existing.hasNext()) {");
            codeBuilder.last().appendln("            while (existing.hasNext()) {");
            codeBuilder.last().appendln("                final " + fieldType.getType().getTemplatedJavaTypeName() + " v = existing.next();");
            codeBuilder.last().appendln("                if (v != null) {");
            codeBuilder.last().appendln("                    v.dispose();");
            codeBuilder.last().appendln("                }");
            codeBuilder.last().appendln("            }");
            codeBuilder.last().appendln("        }");
            // Only non-embedded transactional entities record field updates. The old value is
            // recorded only when the new array is a different reference from the one the getter
            // returns.
            if (!entity.isEmbedded() && entity.isTransactional()) {
                codeBuilder.last().appendln("        if (val != " + fieldGetterMethodName(field) + "()) {");
                codeBuilder.last().appendln("            recordFieldUpdate(" + fieldFidVarName(field) + ", " + fieldGetterMethodName(field) + "());");
                codeBuilder.last().appendln("        }");
            }
            // Under Throw, or under Xbuf compatibility with any policy except Ignore, the array
            // goes to setValues whole. Otherwise elements are copied one at a time and nulls are
            // dropped, so with Ignore, [a, null, b] is stored as [a, b].
            if (entity.getNullEntityArrayElementPolicy() == AdmEntity.NullArrayElementPolicy.Throw || (protoXbufGenCompatibility == AdmEncodingType.Xbuf && entity.getNullEntityArrayElementPolicy() != AdmEntity.NullArrayElementPolicy.Ignore)) {
                codeBuilder.last().appendln("        if (val != null) {");
                codeBuilder.last().appendln("            " + fieldFldVarName(field) + ".setValues(val);");
                codeBuilder.last().appendln("        }");
                codeBuilder.last().appendln("        else {");
                codeBuilder.last().appendln("            " + fieldFldVarName(field) + ".clearValue();");
                codeBuilder.last().appendln("        }");
            }
            else {
                // Cleared first so that a null argument leaves the field empty.
                codeBuilder.last().appendln("        " + fieldFldVarName(field) + ".clearValue();");
                codeBuilder.last().appendln("        if (val != null) {");
                codeBuilder.last().appendln("            for (int i = 0; i < val.length; i++) {");
                codeBuilder.last().appendln("                if (val[i] != null) {");
                codeBuilder.last().appendln("                    " + fieldFldVarName(field) + ".addValue(val[i]);");
                codeBuilder.last().appendln("                }");
                codeBuilder.last().appendln("            }");
                codeBuilder.last().appendln("        }");
            }
            // Marked dirty on every call, including a null argument.
            codeBuilder.last().appendln("        _isDirty = true;");
        codeBuilder.last().appendln("    }");

        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();
        // Shared by setFrom (acquire false) and lendFrom (acquire true). The flag decides whether
        // the field takes a new reference on each element or takes over the caller's.
        codeBuilder.last().appendln("    " + finalModifier + "private void " + fieldSetterFromMethodName(field) + "(final %{com.prilavia.lang.XIterator}<" + fieldType.getType().getTemplatedJavaTypeName() + "> val, final boolean acquire) {");
            writeReadOnlyValidator(entity, codeBuilder);
            if (entity.getNullEntityArrayElementPolicy() == AdmEntity.NullArrayElementPolicy.Throw) {
                // toFirst() rewinds the iterator before the null scan walks it to the end. The
                // copy below rewinds it again before reading.
                codeBuilder.last().appendln("        if (val != null && val.toFirst().hasNext()) {");
                codeBuilder.last().appendln("            int i = 0;");
                codeBuilder.last().appendln("            while (val.hasNext()) {");
                codeBuilder.last().appendln("                if (val.next() == null) {");
                codeBuilder.last().appendln("                    throw new NullPointerException(\"Can't set array field with a null value.\");");
                codeBuilder.last().appendln("                }");
                codeBuilder.last().appendln("            }");
                codeBuilder.last().appendln("        }");
            }
            codeBuilder.last().appendln("        final %{com.prilavia.lang.XIterator}<" + fieldType.getType().getTemplatedJavaTypeName() + "> existing = " + fieldFldVarName(field) + ".getValueIterator(true);");
            codeBuilder.last().appendln("        if (existing != null && existing.hasNext()) {");
            codeBuilder.last().appendln("            while (existing.hasNext()) {");
            codeBuilder.last().appendln("                final " + fieldType.getType().getTemplatedJavaTypeName() + " v = existing.next();");
            codeBuilder.last().appendln("                if (v != null) {");
            codeBuilder.last().appendln("                    v.dispose();");
            codeBuilder.last().appendln("                }");
            codeBuilder.last().appendln("            }");
            codeBuilder.last().appendln("        }");
            if (!entity.isEmbedded() && entity.isTransactional()) {
                // Unlike the array setter, this records the update without comparing old and new
                // contents.
                codeBuilder.last().appendln("        recordFieldUpdate(" + fieldFidVarName(field) + ", " + fieldGetterMethodName(field) + "());");
            }
            codeBuilder.last().appendln("        " + fieldFldVarName(field) + ".clearValue();");
            codeBuilder.last().appendln("        if (val != null && val.toFirst().hasNext()) {");
            codeBuilder.last().appendln("            while(val.hasNext()) {");
            codeBuilder.last().appendln("                final " + fieldType.getType().getTemplatedJavaTypeName() + " v = val.next();");
            codeBuilder.last().appendln("                if (v != null) {");
            codeBuilder.last().appendln("                    if (acquire) {");
            codeBuilder.last().appendln("                        v.acquire();");
            codeBuilder.last().appendln("                    }");
            codeBuilder.last().appendln("                    " + fieldFldVarName(field) + ".addValue(v);");
            codeBuilder.last().appendln("                }");
            codeBuilder.last().appendln("            }");
            codeBuilder.last().appendln("        }");
            codeBuilder.last().appendln("        _isDirty = true;");
        codeBuilder.last().appendln("    }");

        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();
        writeDeprecationComment("    ", field, codeBuilder);
        if (hasInterface) codeBuilder.last().appendln("    @Override");
        // @JsonIgnore keeps Jackson from binding the iterator overloads. The array setter, with
        // its own JSON annotations, remains the property setter.
        codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
        codeBuilder.last().appendln("    " + finalModifier + "public void " + fieldSetterFromMethodName(field) + "(final %{com.prilavia.lang.XIterator}<" + fieldType.getType().getTemplatedJavaTypeName() + "> val) {");
            codeBuilder.last().appendln("        " + fieldSetterFromMethodName(field) + "(val, false);");
        codeBuilder.last().appendln("    }");

        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();
        writeDeprecationComment("    ", field, codeBuilder);
        if (hasInterface) codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
        codeBuilder.last().appendln("    " + finalModifier + "public void " + fieldLenderMethodName(field) + "From(final %{com.prilavia.lang.XIterator}<" + fieldType.getType().getTemplatedJavaTypeName() + "> val) {");
            codeBuilder.last().appendln("        " + fieldSetterFromMethodName(field) + "(val, true);");
        codeBuilder.last().appendln("    }");

        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();
        writeDeprecationComment("    ", field, codeBuilder);
        if (hasInterface) codeBuilder.last().appendln("    @Override");
        // Unlike the setter, the lender acquires each non-null element before storing it. The
        // field gets its own reference and the caller's stays valid.
        codeBuilder.last().appendln("    " + finalModifier + "public void " + fieldLenderMethodName(field) + "(final " + fieldType.getTemplatedJavaTypeName() + " val) {");
            codeBuilder.last().appendln("        if (val != null) {");
            codeBuilder.last().appendln("            for (int i = 0; i < val.length; i++) {");
            codeBuilder.last().appendln("                if (val[i] != null) {");
            codeBuilder.last().appendln("                    val[i].acquire();");
            codeBuilder.last().appendln("                }");
            // Under the Throw policy, a null at index i undoes the acquires already taken on
            // elements 0..i-1 before throwing. A failed lend therefore leaves every element's
            // reference count as it was. For [a, b, null], a and b are acquired and then disposed,
            // and the exception names index '2'. The earlier elements can't be null, since a null
            // among them would have thrown first.
            if (entity.getNullEntityArrayElementPolicy() == AdmEntity.NullArrayElementPolicy.Throw) {
                codeBuilder.last().appendln("                else {");
                codeBuilder.last().appendln("                    for (int j = 0; j < i; j++) {");
                codeBuilder.last().appendln("                        val[j].dispose();");
                codeBuilder.last().appendln("                    }");
                codeBuilder.last().appendln("                    throw new NullPointerException(\"Can't set array field with a null value at index '\" + i + \"'\");");
                codeBuilder.last().appendln("                }");
            }
            codeBuilder.last().appendln("            }");
            codeBuilder.last().appendln("        }");
            codeBuilder.last().appendln("        " + fieldSetterMethodName(field) + "(val);");
        codeBuilder.last().appendln("    }");

        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();
        writeDeprecationComment("    ", field, codeBuilder);
        if (hasInterface) codeBuilder.last().appendln("    @Override");
        writeJsonSetterAnnotations(field, codeBuilder);
        codeBuilder.last().appendln("    " + finalModifier + "public void " + fieldAdderMethodName(field) + "(final " + fieldType.getType().getTemplatedJavaTypeName() + " val) {");
            writeReadOnlyValidator(entity, codeBuilder);
            // A null element throws under Throw, and is ignored under Protobuf compatibility or
            // the Ignore policy. In every other case it is passed to addValue.
            if (entity.getNullEntityArrayElementPolicy() == AdmEntity.NullArrayElementPolicy.Throw) {
                codeBuilder.last().appendln("        if (val == null) {");
                codeBuilder.last().appendln("            throw new NullPointerException(\"Can't set array field with a null value.\");");
                codeBuilder.last().appendln("        }");
            }
            else if (protoXbufGenCompatibility == AdmEncodingType.Protobuf || entity.getNullEntityArrayElementPolicy() == AdmEntity.NullArrayElementPolicy.Ignore) {
                codeBuilder.last().appendln("        if (val == null) {");
                codeBuilder.last().appendln("            return;");
                codeBuilder.last().appendln("        }");
            }
            if (!entity.isEmbedded() && entity.isTransactional()) {
                codeBuilder.last().appendln("            recordFieldUpdate(" + fieldFidVarName(field) + ", " + fieldGetterMethodName(field) + "());");
            }
            codeBuilder.last().appendln("        " + fieldFldVarName(field) + ".addValue(val);");
            codeBuilder.last().appendln("        _isDirty = true;");
        codeBuilder.last().appendln("    }");

        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();
        writeDeprecationComment("    ", field, codeBuilder);
        if (hasInterface) codeBuilder.last().appendln("    @Override");
        writeJsonSetterAnnotations(field, codeBuilder);
        codeBuilder.last().appendln("    " + finalModifier + "public void " + fieldLenderMethodName(field) + "(final " + fieldType.getType().getTemplatedJavaTypeName() + " val) {");
        // Adding before acquiring means a null rejected by the adder throws with nothing acquired.
        // A null that is ignored or stored gets no acquire.
        codeBuilder.last().appendln("        " + fieldAdderMethodName(field) + "(val);");
        codeBuilder.last().appendln("        if (val != null) val.acquire();");
        codeBuilder.last().appendln("    }");

        writeFieldFluentMethods(entity, field, codeBuilder);

        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();
        writeDeprecationComment("    ", field, codeBuilder);
        if (hasInterface) codeBuilder.last().appendln("    @Override");
        writeJsonGetterAnnotations(field, codeBuilder);
        codeBuilder.last().appendln("    " + finalModifier + "public " + fieldType.getTemplatedJavaTypeName() + " " + fieldGetterMethodName(field) + "() {");
            // With the option on, the getter's body becomes a single delegation and its brace is
            // closed here. The ordinary body emitted below becomes the private Core method
            // instead.
            if (generatArrayFieldsEmptyIfNull) {
                codeBuilder.last().appendln("        return " + fieldGetterMethodName(field) + "EmptyIfNull();");
                codeBuilder.last().appendln("    }");
                codeBuilder.last().appendln("");
                codeBuilder.last().appendln("    final private " + fieldType.getTemplatedJavaTypeName() + " " + fieldGetterMethodName(field) + "Core() {");
            }
            // Null is returned only when the field was never set, so callers can tell an unset
            // field from a set one.
            codeBuilder.last().appendln("        if (" + fieldFldVarName(field) + ".getValuesOrNullIfNotSet() != null) {");
            codeBuilder.last().appendln("            return " + fieldFldVarName(field) + ".getValuesAsArray();");
            codeBuilder.last().appendln("        }");
            codeBuilder.last().appendln("        return null;");
        codeBuilder.last().appendln("    }");

        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();
        writeDeprecationComment("    ", field, codeBuilder);
        codeBuilder.last().appendln("    " + finalModifier + "public " + fieldType.getTemplatedJavaTypeName() + " " + fieldGetterMethodName(field) + "EmptyIfNull() {");
            // With the empty-if-null option on, the public getter delegates here, so this must
            // read the private Core method. Calling the getter would recurse without end.
            if (generatArrayFieldsEmptyIfNull) {
                codeBuilder.last().appendln("        final " + fieldType.getTemplatedJavaTypeName() + " val = " + fieldGetterMethodName(field) + "Core();");
            }
            else {
                codeBuilder.last().appendln("        final " + fieldType.getTemplatedJavaTypeName() + " val = " + fieldGetterMethodName(field) + "();");
            }
            // When the getter reports the field unset, this falls back to the stored values as an
            // array.
            codeBuilder.last().appendln("        return val != null ? val : " + fieldFldVarName(field) + ".getValuesAsArray();");
        codeBuilder.last().appendln("    }");

        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();
        writeDeprecationComment("    ", field, codeBuilder);
        if (hasInterface) codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    " + finalModifier + "public %{com.prilavia.lang.XIterator}<" + fieldType.getType().getTemplatedJavaTypeName() + "> " + fieldGetterMethodName(field) + "Iterator() {");
            codeBuilder.last().appendln("        return " + fieldFldVarName(field) + ".getValueIterator(false, " + fieldIteratedValueNotificationReceiverFieldVarName(field) + ");");
        codeBuilder.last().appendln("    }");

        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();
        writeDeprecationComment("    ", field, codeBuilder);
        if (hasInterface) codeBuilder.last().appendln("    @Override");
        // Every non-null element is acquired, so the returned array carries the caller's own
        // references. These stay valid after the field disposes its references.
        codeBuilder.last().appendln("    " + finalModifier + "public " + fieldType.getTemplatedJavaTypeName() + " " + fieldTakerMethodName(field) + "() {");
            codeBuilder.last().appendln("        final " + fieldType.getTemplatedJavaTypeName() + " val = " + fieldGetterMethodName(field) + "();");
            codeBuilder.last().appendln("        if (val != null) {");
            codeBuilder.last().appendln("            for (int i = 0; i < val.length; i++) {");
            codeBuilder.last().appendln("                if (val[i] != null) {");
            codeBuilder.last().appendln("                    val[i].acquire();");
            codeBuilder.last().appendln("                }");
            codeBuilder.last().appendln("            }");
            codeBuilder.last().appendln("        }");
            codeBuilder.last().appendln("        return val;");
        codeBuilder.last().appendln("    }");

        codeBuilder.newCodeSegment();
        writeOptionalGetterMethods(entity, field, codeBuilder);

        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();
        writeDeprecationComment("    ", field, codeBuilder);
        if (hasInterface) codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    " + finalModifier + "public void " + fieldClearerMethodName(field) + "() {");
            // Each held element is disposed before the values are cleared. _isDirty is set even
            // when the field was already empty.
            codeBuilder.last().appendln("        final %{com.prilavia.lang.XIterator}<" + fieldType.getType().getTemplatedJavaTypeName() + "> iterator = " + fieldFldVarName(field) + ".getValueIterator(true);");
            codeBuilder.last().appendln("        if (iterator != null && iterator.hasNext()) {");
            codeBuilder.last().appendln("            while (iterator.hasNext()) {");
            codeBuilder.last().appendln("                final " + fieldType.getType().getTemplatedJavaTypeName() + " v = iterator.next();");
            codeBuilder.last().appendln("                if (v != null) {");
            codeBuilder.last().appendln("                    v.dispose();");
            codeBuilder.last().appendln("                }");
            codeBuilder.last().appendln("            }");
            codeBuilder.last().appendln("        }");
            codeBuilder.last().appendln("        " + fieldFldVarName(field) + ".clearValue();");
            codeBuilder.last().appendln("        _isDirty = true;");
        codeBuilder.last().appendln("    }");
    }
}
