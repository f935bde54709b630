package com.prilavia.adm;

final class AdmProtobufGenerator extends AdmGenerator {

    private final void writeUserPrimitiveArrayFieldMethods(AdmEntity entity,
            AdmField field,
            AdmEncodingType protoXbufGenCompatibility,
            boolean generateArrayGetterEmptyIfNull,
            AdmSourceCodeBuilder codeBuilder) {

        // The cast assumes the field's type is a primitive array. Any other type fails here with
        // ClassCastException.
        final AdmPrimitiveArray fieldType = ((AdmPrimitiveArray) field.getType());
        final String iteratorType = fieldType.getType().getTemplatedXIteratorType();
        final String zgIteratorType = fieldType.getType().getTemplatedZGXIteratorType();
        final String arrayIteratorType = fieldType.getType().getTemplatedXArrayIteratorType();
        // @Override is emitted only when an interface is generated. That is always the case for
        // non-embedded entities, and for embedded ones only when embedded interfaces are
        // requested.
        final boolean hasInterface = !entity.isEmbedded() || entity.getGenerateEmbeddedEntityInterfaces();

        String javaPrimitive = null;
        String protoPrimitive = null;
        // toProto and fromProto are set only for UUID, Date and Currency, which need a conversion.
        // For every other type the emitted code boxes with new <protoPrimitive>(v) and unboxes
        // with the matching xxxValue() call.
        String toProto = null;
        String fromProto = null;
        switch (fieldType.getType()) {
        case UUID:
            javaPrimitive = "%{com.eaio.uuid.UUID}";
            protoPrimitive = "AdmUUID";
            toProto = "%{com.prilavia.adm.types.protobuf.AdmTypeHelper}.toAdmUUID(v)";
            fromProto = "%{com.prilavia.adm.types.protobuf.AdmTypeHelper}.toUUID(val)";
            break;
        case Byte:
            javaPrimitive = "byte";
            // Byte, Short and Char have no narrower protobuf counterpart, so they are widened to
            // the Integer wrapper on write and narrowed in the getter.
            protoPrimitive = "Integer";
            break;
        case Short:
            javaPrimitive = "short";
            protoPrimitive = "Integer";
            break;
        case Char:
            javaPrimitive = "char";
            protoPrimitive = "Integer";
            break;
        case Integer:
            javaPrimitive = "int";
            protoPrimitive = "Integer";
            break;
        case Long:
            javaPrimitive = "long";
            protoPrimitive = "Long";
            break;
        case Float:
            javaPrimitive = "float";
            protoPrimitive = "Float";
            break;
        case Double:
            javaPrimitive = "double";
            protoPrimitive = "Double";
            break;
        case Boolean:
            javaPrimitive = "boolean";
            protoPrimitive = "Boolean";
            break;
        case String:
            javaPrimitive = "String";
            protoPrimitive = "String";
            break;
        case Date:
            javaPrimitive = "Date";
            // Dates travel as epoch milliseconds. The lowercase long makes the getter loop unbox
            // each element before new Date(val).
            protoPrimitive = "long";
            toProto = "v.getTime()";
            fromProto = "new Date(val)";
            break;
        case Currency:
            javaPrimitive = "Currency";
            // Currencies travel as their ISO code and are looked up again with
            // Currency.getInstance on read.
            protoPrimitive = "String";
            toProto = "v.getCurrencyCode()";
            fromProto = "Currency.getInstance(val)";
            break;
        default:
            // An unknown element type fails code generation here, before any source is emitted for
            // the field.
            throw new IllegalStateException("Unsupported primitive array type '" + fieldType.getType() + "'");
        }

        // Field Declaration
        if (field.isDeprecated())
            codeBuilder.last().appendln("    @Deprecated");
        // This field caches the Java array. Null means it has not yet been built from the builder,
        // or that the field is absent.
        codeBuilder.last().appendln("    private " + javaPrimitive + "[] " + fieldValueVarName(field) + ";");

        // Field Setter
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();
        writeDeprecationComment("    ", field, codeBuilder);
        if (hasInterface)
            codeBuilder.last().appendln("    @Override");
        writeJsonSetterAnnotations(field, codeBuilder);
        codeBuilder.last().appendln(
                "    final public void " + fieldSetterMethodName(field) + "(final " + javaPrimitive + "[] val) {");
        writeReadOnlyValidator(entity, codeBuilder);
        // The whole array is checked before anything is stored. A rejected array therefore leaves
        // both the cache and the builder unchanged. This check is emitted only for a
        // non-wrapped-primitive type under the Throw policy.
        if (!fieldType.isWrappedPrimitive() && entity.getNullPrimitiveArrayElementPolicy() == AdmEntity.NullArrayElementPolicy.Throw) {
            codeBuilder.last().appendln("        if (val != null && val.length > 0) {");
            codeBuilder.last().appendln("            for(int i = 0; i < val.length; i++) {");
            codeBuilder.last().appendln("                if(val[i] == null) {");
            codeBuilder.last().appendln("                    throw new NullPointerException(\"Can't add a null value to an array field.\");");
            codeBuilder.last().appendln("                }");
            codeBuilder.last().appendln("            }");
            codeBuilder.last().appendln("        }");
        }
        // For transactional, non-embedded entities the emitted setter compares references only.
        // Passing the same array instance again records nothing and leaves the builder as it is,
        // even if that array's contents were changed in place. Calling the getter here also builds
        // the cached array from the builder before the prior value is recorded.
        if (!entity.isEmbedded() && entity.isTransactional()) {
            codeBuilder.last().appendln("        if (val != " + fieldGetterMethodName(field) + "()) {");
            codeBuilder.last().appendln(
                    "            recordFieldUpdate(" + fieldFidVarName(field) + ", " + fieldGetterMethodName(field) + "());");
            codeBuilder.last().appendln("            " + fieldValueVarName(field) + " = val;");
            // The builder's repeated field is cleared before repopulating because the add method
            // appends. Without the clear, old and new elements would accumulate. A null argument
            // leaves the field cleared.
            codeBuilder.last().appendln("            builder()." + fieldClearerMethodName(field) + "();");
            codeBuilder.last().appendln("            if (val != null) {");
            // With Xbuf compatibility a byte array maps to a single protobuf bytes value rather
            // than a repeated field. The whole array is copied into a ByteString instead of being
            // added element by element.
            if (protoXbufGenCompatibility == AdmEncodingType.Xbuf && fieldType.getType() == AdmPrimitive.Type.Byte) {
                codeBuilder.last().appendln(
                        "                builder()." + fieldSetterMethodName(field) + "(com.google.protobuf.ByteString.copyFrom(val));");
            }
            else {
                codeBuilder.last().appendln("                for (" + javaPrimitive + " v : val) {");
                // Under the Ignore policies null elements are skipped in the builder, but the
                // cache keeps the caller's array with its nulls. Until the cache is dropped, reads
                // can see more elements than get serialized.
                if(!fieldType.isWrappedPrimitive() && 
                   (entity.getNullPrimitiveArrayElementPolicy() == AdmEntity.NullArrayElementPolicy.Ignore ||
                    entity.getNullPrimitiveArrayElementPolicy() == AdmEntity.NullArrayElementPolicy.IgnoreUnlessSupported)) {
                    codeBuilder.last().appendln("                    if(v == null) continue;");
                }
                if (toProto != null) {
                    codeBuilder.last().appendln("                    builder()." + fieldAddMethodName(field) + "(" + toProto + ");");
                }
                else {
                    codeBuilder.last().appendln("                    builder()." + fieldAddMethodName(field) + "(new " + protoPrimitive + "(v));");
                }
                codeBuilder.last().appendln("                }");
            }
            codeBuilder.last().appendln("            }");
            codeBuilder.last().appendln("        }");
        }
        else {
            // Non-transactional or embedded entities skip change detection. Every call clears and
            // rebuilds the builder, even for the same array instance.
            codeBuilder.last().appendln("        " + fieldValueVarName(field) + " = val;");
            codeBuilder.last().appendln("        builder()." + fieldClearerMethodName(field) + "();");
            codeBuilder.last().appendln("        if (val != null) {");
            if (protoXbufGenCompatibility == AdmEncodingType.Xbuf && fieldType.getType() == AdmPrimitive.Type.Byte) {
                codeBuilder.last().appendln(
                        "            builder()." + fieldSetterMethodName(field) + "(com.google.protobuf.ByteString.copyFrom(val));");
            }
            else {
                codeBuilder.last().appendln("            for (" + javaPrimitive + " v : val) {");
                if(!fieldType.isWrappedPrimitive() && 
                   (entity.getNullPrimitiveArrayElementPolicy() == AdmEntity.NullArrayElementPolicy.Ignore ||
                    entity.getNullPrimitiveArrayElementPolicy() == AdmEntity.NullArrayElementPolicy.IgnoreUnlessSupported)) {
                    codeBuilder.last().appendln("                    if(v == null) continue;");
                }
                if (toProto != null) {
                    codeBuilder.last().appendln("               builder()." + fieldAddMethodName(field) + "(" + toProto + ");");
                }
                else {
                    codeBuilder.last().appendln("                builder()." + fieldAddMethodName(field) + "(new " + protoPrimitive + "(v));");
                }
                codeBuilder.last().appendln("            }");
            }
            codeBuilder.last().appendln("        }");
        }
        codeBuilder.last().appendln("    }");

        // Setter from an iterator
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();
        writeDeprecationComment("    ", field, codeBuilder);
        if (hasInterface)
            codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
        codeBuilder.last().appendln(
                "    final public void " + fieldSetterFromMethodName(field) + "(final " + iteratorType + " val) {");
        writeReadOnlyValidator(entity, codeBuilder);
        // A null iterator delegates to the array setter with null, which clears the field.
        codeBuilder.last().appendln("        if(val == null) {");
        codeBuilder.last().appendln("            " + fieldSetterMethodName(field) + "(null);");
        codeBuilder.last().appendln("            return;");
        codeBuilder.last().appendln("        }");
        if (!fieldType.isWrappedPrimitive() && entity.getNullPrimitiveArrayElementPolicy() == AdmEntity.NullArrayElementPolicy.Throw) {
            // This scan consumes the iterator, so it is rewound before the elements are copied.
            // The unconditional toFirst() that follows also means the caller's starting position
            // is never assumed.
            codeBuilder.last().appendln("        if (val.toFirst().hasNext()) {");
            codeBuilder.last().appendln("            while (val.hasNext()) {");
            codeBuilder.last().appendln("                if(val.next() == null) {");
            codeBuilder.last().appendln("                    throw new NullPointerException(\"Can't add a null value to an array field.\");");
            codeBuilder.last().appendln("                }");
            codeBuilder.last().appendln("            }");
            codeBuilder.last().appendln("            val.toFirst();");
            codeBuilder.last().appendln("        }");
        }
        codeBuilder.last().appendln("        val.toFirst();");
        // An empty iterator stores the shared empty-array constant rather than null, so an
        // in-memory read returns an empty array.
        codeBuilder.last().appendln("        if (!val.hasNext()) {");
        switch (fieldType.getType()) {
        case UUID:
            codeBuilder.last().appendln(
                    "         " + fieldSetterMethodName(field) + "(%{com.prilavia.adm.runtime.AdmRuntime}.EMPTY_UUID_ARRAY);");
            break;
        case Byte:
            codeBuilder.last().appendln(
                    "         " + fieldSetterMethodName(field) + "(%{com.prilavia.adm.runtime.AdmRuntime}.EMPTY_BYTE_ARRAY);");
            break;
        case Short:
            codeBuilder.last().appendln(
                    "         " + fieldSetterMethodName(field) + "(%{com.prilavia.adm.runtime.AdmRuntime}.EMPTY_SHORT_ARRAY);");
            break;
        case Char:
            codeBuilder.last().appendln(
                    "         " + fieldSetterMethodName(field) + "(%{com.prilavia.adm.runtime.AdmRuntime}.EMPTY_CHAR_ARRAY);");
            break;
        case Integer:
            codeBuilder.last().appendln(
                    "         " + fieldSetterMethodName(field) + "( %{com.prilavia.adm.runtime.AdmRuntime}.EMPTY_INT_ARRAY);");
            break;
        case Long:
            codeBuilder.last().appendln(
                    "         " + fieldSetterMethodName(field) + "(%{com.prilavia.adm.runtime.AdmRuntime}.EMPTY_LONG_ARRAY);");
            break;
        case Float:
            codeBuilder.last().appendln(
                    "         " + fieldSetterMethodName(field) + "(%{com.prilavia.adm.runtime.AdmRuntime}.EMPTY_FLOAT_ARRAY);");
            break;
        case Double:
            codeBuilder.last().appendln(
                    "         " + fieldSetterMethodName(field) + "(%{com.prilavia.adm.runtime.AdmRuntime}.EMPTY_DOUBLE_ARRAY);");
            break;
        case Boolean:
            codeBuilder.last().appendln(
                    "         " + fieldSetterMethodName(field) + "(%{com.prilavia.adm.runtime.AdmRuntime}.EMPTY_BOOLEAN_ARRAY);");
            break;
        case String:
            codeBuilder.last().appendln(
                    "         " + fieldSetterMethodName(field) + "(%{com.prilavia.adm.runtime.AdmRuntime}.EMPTY_STRING_ARRAY);");
            break;
        case Date:
            codeBuilder.last().appendln(
                    "         " + fieldSetterMethodName(field) + "(%{com.prilavia.adm.runtime.AdmRuntime}.EMPTY_DATE_ARRAY);");
            break;
        case Currency:
            codeBuilder.last().appendln(
                    "         " + fieldSetterMethodName(field) + "(%{com.prilavia.adm.runtime.AdmRuntime}.EMPTY_CURRENCY_ARRAY);");
            break;
        default:
            throw new IllegalStateException("Unsupported primitive array type '" + fieldType.getType() + "'");
        }
        codeBuilder.last().appendln("            return;");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        " + javaPrimitive + "[] vArray;");
        // This is the fast path for array-backed iterators. The backing array is used directly
        // when its length equals the iterator's length. Otherwise the slice is copied; for
        // example, a backing array of 10 with offset 2 and length 5 yields a new 5-element array
        // holding indices 2 to 6.
        codeBuilder.last().appendln(
                "        if (val instanceof %{" + fieldType.getType().getXArrayIteratorTypeRaw() + "}) {");
        codeBuilder.last().appendln("            final " + arrayIteratorType + " a = (" + fieldType.getType().getXArrayIteratorType() + ") val;");
        codeBuilder.last().appendln("            vArray = a.array();");
        codeBuilder.last().appendln("            if(vArray.length != a.length()) {");
        codeBuilder.last().appendln("                vArray = new " + javaPrimitive + "[a.length()];");
        codeBuilder.last().appendln(
                "                java.lang.System.arraycopy(a.array(), a.offset(), vArray, 0, a.length());");
        codeBuilder.last().appendln("            }");
        codeBuilder.last().appendln("            " + fieldSetterMethodName(field) + "(vArray);");
        codeBuilder.last().appendln("            val.toFirst();");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        else {");
        // For other iterators the prior value is recorded, the cache is dropped and elements are
        // streamed straight into the builder. The next getter call rebuilds the cache from the
        // builder. Unlike the array setter, this path does no identity check, so it always records
        // an update.
        if (!entity.isEmbedded() && entity.isTransactional()) {
            codeBuilder.last().appendln(
                    "        recordFieldUpdate(" + fieldFidVarName(field) + ", " + fieldGetterMethodName(field) + "());");
        }
        codeBuilder.last().appendln("            " + fieldValueVarName(field) + " = null;");
        codeBuilder.last().appendln("            builder()." + fieldClearerMethodName(field) + "();");
        codeBuilder.last().appendln("            while(val.hasNext()) {");
        codeBuilder.last().appendln("                final " + javaPrimitive + " v = val.next();");
        if(!fieldType.isWrappedPrimitive() && 
          (entity.getNullPrimitiveArrayElementPolicy() == AdmEntity.NullArrayElementPolicy.Ignore ||
           entity.getNullPrimitiveArrayElementPolicy() == AdmEntity.NullArrayElementPolicy.IgnoreUnlessSupported)) {
            codeBuilder.last().appendln("                if(v == null) continue;");
        }
        if (toProto != null) {
            codeBuilder.last().appendln("                builder()." + fieldAddMethodName(field) + "(" + toProto + ");");
        }
        else {
            codeBuilder.last().appendln("                builder()." + fieldAddMethodName(field) + "(new " + protoPrimitive + "(v));");
        }
        codeBuilder.last().appendln("            }");
        // The iterator is rewound on every path so the caller can read it again.
        codeBuilder.last().appendln("            val.toFirst();");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("    }");
        
        // Adder
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();
        writeDeprecationComment("    ", field, codeBuilder);
        if (hasInterface)
            codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
        codeBuilder.last().appendln("    final public void " + fieldAdderMethodName(field) + "(final " + javaPrimitive + " v) {");
        writeReadOnlyValidator(entity, codeBuilder);
        if (!fieldType.isWrappedPrimitive() && entity.getNullPrimitiveArrayElementPolicy() == AdmEntity.NullArrayElementPolicy.Throw) {
            codeBuilder.last().appendln("        if(v == null) {");
            codeBuilder.last().appendln("            throw new NullPointerException(\"Can't add a null value to an array field.\");");
            codeBuilder.last().appendln("        }");
        }
        if(!fieldType.isWrappedPrimitive() && 
          (entity.getNullPrimitiveArrayElementPolicy() == AdmEntity.NullArrayElementPolicy.Ignore ||
           entity.getNullPrimitiveArrayElementPolicy() == AdmEntity.NullArrayElementPolicy.IgnoreUnlessSupported)) {
            // Under the Ignore policies, adding a null element returns without recording an update
            // or touching the builder.
            codeBuilder.last().appendln("                if(v == null) return;");
        }
        // A bytes value cannot be appended to in place. The emitted adder therefore copies the
        // current array into one that is one element longer and goes through the setter, costing
        // O(n) per add. For example, {1, 2} plus 3 becomes a new {1, 2, 3}. Any transactional
        // recording happens inside that setter call.
        if (protoXbufGenCompatibility == AdmEncodingType.Xbuf && fieldType.getType() == AdmPrimitive.Type.Byte) {
            codeBuilder.last().appendln("        final byte [] existing = " + fieldGetterMethodName(field) + "();");
            codeBuilder.last().appendln("        final byte [] vArray;");
            codeBuilder.last().appendln("        if(existing == null || existing.length == 0) {");
            codeBuilder.last().appendln("            vArray = new byte [] {v};");
            codeBuilder.last().appendln("        }"); 
            codeBuilder.last().appendln("        else {"); 
            codeBuilder.last().appendln("            vArray = new byte [existing.length + 1];"); 
            codeBuilder.last().appendln("            java.lang.System.arraycopy(existing, 0, vArray, 0, existing.length);"); 
            codeBuilder.last().appendln("            vArray[vArray.length - 1] = v;"); 
            codeBuilder.last().appendln("        }"); 
            codeBuilder.last().appendln("        " + fieldSetterMethodName(field) + "(vArray);");
        }
        else {
            if (!entity.isEmbedded() && entity.isTransactional()) {
                codeBuilder.last().appendln(
                        "        recordFieldUpdate(" + fieldFidVarName(field) + ", " + fieldGetterMethodName(field) + "());");
            }
            // The cache is dropped rather than extended. The new element goes only to the builder,
            // and the next getter call rebuilds the whole array.
            codeBuilder.last().appendln("        " + fieldValueVarName(field) + " = null;");
            if (toProto != null) {
                codeBuilder.last().appendln("        builder()." + fieldAddMethodName(field) + "(" + toProto + ");");
            }
            else {
                codeBuilder.last().appendln("        builder()." + fieldAddMethodName(field) + "(new " + protoPrimitive + "(v));");
            }
        }
        codeBuilder.last().appendln("    }");
        writeFieldFluentMethods(entity, field, codeBuilder);

        // Getters
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();
        writeDeprecationComment("    ", field, codeBuilder);
        if (hasInterface)
            codeBuilder.last().appendln("    @Override");
        writeJsonGetterAnnotations(field, codeBuilder);
        codeBuilder.last().appendln(
                "    final public " + javaPrimitive + "[] " + fieldGetterMethodName(field) + "() {");
        // In this mode the public getter never returns null. The real body is emitted under a
        // private name ending in Core, which the EmptyIfNull method uses.
        if(generateArrayGetterEmptyIfNull) {
            codeBuilder.last().appendln(
                    "        return " + fieldGetterMethodName(field) + "EmptyIfNull();");
            codeBuilder.last().appendln("    }");
            codeBuilder.last().appendln("");
            codeBuilder.last().appendln(
                    "    final private " + javaPrimitive + "[] " + fieldGetterMethodName(field) + "Core() {");
        }
        // In the Xbuf byte case the cache is replaced on every read from ByteString.toByteArray(),
        // which returns a fresh copy. Changes made to the returned array therefore never reach the
        // message.
        if (protoXbufGenCompatibility == AdmEncodingType.Xbuf && fieldType.getType() == AdmPrimitive.Type.Byte) {
            codeBuilder.last().appendln(
                    "        " + fieldValueVarName(field) + " = messageOrBuilder()."
                            + fieldGetterMethodName(field) + "().toByteArray();");
        }
        else {
            // The cached array is built lazily from the builder only when the cache is null and
            // the repeated field has elements. An empty array set earlier is serialized as zero
            // elements, so the same field read back from a parsed message returns null rather than
            // an empty array. EmptyIfNull hides that difference.
            codeBuilder.last().appendln(
                    "        if (" + fieldValueVarName(field) + " == null && messageOrBuilder()." + fieldGetterMethodName(field)
                            + "Count() > 0) {");
            codeBuilder.last().appendln(
                    "            " + fieldValueVarName(field) + " = new " + javaPrimitive + "[messageOrBuilder()."
                            + fieldGetterMethodName(field) + "Count()];");
            codeBuilder.last().appendln("            int i = 0;");
            codeBuilder.last().appendln(
                    "            for (" + protoPrimitive + " val : messageOrBuilder()." + fieldGetterMethodName(field)
                            + "List()) {");
            // UUID, Date and Currency reuse the fromProto expression. The other types unbox from
            // their protobuf wrapper.
            switch (fieldType.getType()) {
                case UUID:
                case Date:
                case Currency:
                    codeBuilder.last().appendln(
                            "                " + fieldValueVarName(field) + "[i++] = " + fromProto + ";");
                    break;
                case Byte:
                    codeBuilder.last().appendln("                " + fieldValueVarName(field) + "[i++] = val.byteValue();");
                    break;
                case Short:
                    codeBuilder.last().appendln("                " + fieldValueVarName(field) + "[i++] = val.shortValue();");
                    break;
                case Char:
                    codeBuilder.last().appendln(
                            "                " + fieldValueVarName(field) + "[i++] = (char) val.shortValue();");
                    break;
                case Integer:
                    codeBuilder.last().appendln("                " + fieldValueVarName(field) + "[i++] = val.intValue();");
                    break;
                case Long:
                    codeBuilder.last().appendln("                " + fieldValueVarName(field) + "[i++] = val.longValue();");
                    break;
                case Float:
                    codeBuilder.last().appendln("                " + fieldValueVarName(field) + "[i++] = val.floatValue();");
                    break;
                case Double:
                    codeBuilder.last().appendln("                " + fieldValueVarName(field) + "[i++] = val.doubleValue();");
                    break;
                case Boolean:
                    codeBuilder.last().appendln("                " + fieldValueVarName(field) + "[i++] = val.booleanValue();");
                    break;
                case String:
                    codeBuilder.last().appendln("                " + fieldValueVarName(field) + "[i++] = val;");
                    break;
                default:
                    throw new IllegalStateException("Unsupported primitive array type '" + fieldType.getType() + "'");
            }
            codeBuilder.last().appendln("            }");
            codeBuilder.last().appendln("        }");
        }
        codeBuilder.last().appendln("        return " + fieldValueVarName(field) + ";");
        codeBuilder.last().appendln("    }");

        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();
        writeDeprecationComment("    ", field, codeBuilder);
        codeBuilder.last().appendln(
            "    final public " + javaPrimitive + "[] " + fieldGetterMethodName(field) + "EmptyIfNull() {");
        // With the empty-if-null option the public getter already delegates to EmptyIfNull, so
        // this must call the private Core body instead. Calling the public getter here would
        // recurse forever.
        if(generateArrayGetterEmptyIfNull) {
            codeBuilder.last().appendln("        final " + javaPrimitive + "[] val = " + fieldGetterMethodName(field) + "Core();" );
        }
        else {
            codeBuilder.last().appendln("        final " + javaPrimitive + "[] val = " + fieldGetterMethodName(field) + "();" );
        }        
        // Each type returns its shared empty-array constant when the stored value is null.
        switch (fieldType.getType()) {
        case UUID:
            codeBuilder.last().appendln("        return val != null ? val : %{com.prilavia.adm.runtime.AdmRuntime}.EMPTY_UUID_ARRAY;");
            break;
        case Byte:
            codeBuilder.last().appendln("        return val != null ? val : %{com.prilavia.adm.runtime.AdmRuntime}.EMPTY_BYTE_ARRAY;");
            break;
        case Short:
            codeBuilder.last().appendln("        return val != null ? val : %{com.prilavia.adm.runtime.AdmRuntime}.EMPTY_SHORT_ARRAY;");
            break;
        case Char:
            codeBuilder.last().appendln("        return val != null ? val : %{com.prilavia.adm.runtime.AdmRuntime}.EMPTY_CHAR_ARRAY;");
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
        case String:
            codeBuilder.last().appendln("        return val != null ? val : %{com.prilavia.adm.runtime.AdmRuntime}.EMPTY_STRING_ARRAY;");
            break;
        case Date:
            codeBuilder.last().appendln("        return val != null ? val : %{com.prilavia.adm.runtime.AdmRuntime}.EMPTY_DATE_ARRAY;");
            break;
        case Currency:
            codeBuilder.last().appendln("        return val != null ? val : %{com.prilavia.adm.runtime.AdmRuntime}.EMPTY_CURRENCY_ARRAY;");
            break;
        default:
            throw new IllegalStateException("Unsupported primitive array type '" + fieldType.getType() + "'");
        }
        codeBuilder.last().appendln("    }");

        // Iterators
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();
        writeDeprecationComment("    ", field, codeBuilder);
        if (hasInterface)
            codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
        codeBuilder.last().appendln(
                "    final public " + zgIteratorType + " " + fieldGetterMethodName(field) + "Iterator() {");
        // The iterator is always built over a non-null array, so a missing field iterates as
        // empty.
        codeBuilder.last().appendln(
                "        return new " + arrayIteratorType + "(" + fieldGetterMethodName(field) + "EmptyIfNull());");
        codeBuilder.last().appendln("    }");

        // Optional methods
        codeBuilder.newCodeSegment();
        writeOptionalGetterMethods(entity, field, codeBuilder);

        // Clearer
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();
        writeDeprecationComment("    ", field, codeBuilder);
        if (hasInterface)
            codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    final public void " + fieldClearerMethodName(field) + "() {");
        // Both the builder and the cache are cleared, so the next read finds no elements and
        // returns null. Unlike the setter and adder, the emitted clearer makes no
        // recordFieldUpdate call.
        codeBuilder.last().appendln("        builder()." + fieldClearerMethodName(field) + "();");
        codeBuilder.last().appendln("        " + fieldValueVarName(field) + " = null;");
        codeBuilder.last().appendln("    }");
    }


}
