package com.prilavia.adm;

/**
 * This generator's accessors keep no field state of their own. Every read and write is delegated
 * to the object returned by pojo().
 */
final class AdmXbuf2Generator extends AdmGenerator {

    /**
     * Emits the accessor methods for a primitive-typed field: the setters, getters, timestamp
     * variants, raw-value variants, presence checks and clearers.
     */
    private final void writeUserPrimitiveFieldMethods(
        final AdmEntity entity,
        final AdmField field,
        final AdmSourceCodeBuilder codeBuilder
    ) {
        final AdmPrimitive fieldType = (AdmPrimitive)field.getType();
        final AdmPrimitive.Type primitiveType = fieldType.getType();
        final String javaPrimitive = fieldType.getTemplatedPrimitiveTypeName();
        // @Override is emitted only when the entity has a generated interface, meaning it is
        // non-embedded or embedded with interface generation on, and the field name does not start
        // with "xRog".
        final boolean hasInterface = (!entity.isEmbedded() || entity.getGenerateEmbeddedEntityInterfaces()) && !field.getName().startsWith("xRog");

        // The same modifier prefixes every accessor emitted below, so all of them are either final
        // or not.
        final String finalModifier = fieldAccessorFinalModifier(entity);

        // Each accessor goes into its own code segment, and last() appends to the segment most
        // recently opened.
        codeBuilder.newCodeSegment();

        writeDeprecationComment("    ", field, codeBuilder);
        if(hasInterface) {
            codeBuilder.last().appendln("    @Override");
        }
        writeJsonSetterAnnotations(field, codeBuilder);
        codeBuilder.last().appendln("    " + finalModifier + "public void " + fieldSetterMethodName(field) + "(final " + javaPrimitive + " val) {");
        // Only non-embedded transactional entities get the read-only check and change recording.
        // The getter call in recordFieldUpdate must run before the pojo() setter below, so that
        // the old value is captured rather than the new one.
        if(!entity.isEmbedded() && entity.isTransactional()) {
            writeReadOnlyValidator(entity, codeBuilder);
            codeBuilder.last().appendln("        recordFieldUpdate(" + fieldIdxFieldVarName(field) + ", " + fieldGetterMethodName(field) + "(), val);");
        }
        switch(primitiveType) {
        case Byte:
        case Char:
        case Short:
        case Integer:
        case Long:
        case Float:
        case Double:
        case Boolean:
            codeBuilder.last().appendln("        pojo()." + fieldSetterMethodName(field) + "(val);");
            break;
        case Date:
            // A null Date clears the field instead of storing a value, because the pojo holds the
            // date as epoch milliseconds.
            codeBuilder.last().appendln("        if (val != null) {" );
            codeBuilder.last().appendln("           pojo()." + fieldSetterMethodName(field) + "(val.getTime());");
            codeBuilder.last().appendln("        }");
            codeBuilder.last().appendln("        else {");
            codeBuilder.last().appendln("           pojo()." + fieldClearerMethodName(field) + "();");
            codeBuilder.last().appendln("        }");
            break;
        case String:
        case Currency:
        case UUID:
            codeBuilder.last().appendln("        pojo()." + fieldSetterFromMethodName(field) + "(val);");
            break;
        default:
            // This guards against primitive types added later that have no mapping here.
            throw new IllegalArgumentException("Unknown primitive field type ['" + primitiveType + "]");
        }
        codeBuilder.last().appendln("    }");
        writeFieldFluentMethods(entity, field, codeBuilder);

        codeBuilder.newCodeSegment();
        writeDeprecationComment("    ", field, codeBuilder);
        if(hasInterface) {
            codeBuilder.last().appendln("    @Override");
        }
        writeJsonGetterAnnotations(field, codeBuilder);
        codeBuilder.last().appendln("    " + finalModifier + "public " + javaPrimitive + " " + fieldGetterMethodName(field) + "() {");
        switch(primitiveType) {
        case Byte:
        case Char:
        case Short:
        case Integer:
        case Long:
        case Float:
        case Double:
        case Boolean:
            codeBuilder.last().appendln("        return pojo()." + fieldGetterMethodName(field) + "();");
            break;
        case Date:
            // An unset Date reads back as null, not as a Date at 0 ms.
            codeBuilder.last().appendln("        return pojo()." + fieldCheckerMethodName(field) + "() ? new Date(pojo()." + fieldGetterMethodName(field) + "()) : null;");
            break;
        case String:
            // An unset String reads back as null. Otherwise the value comes straight from the
            // pojo's backing field.
            codeBuilder.last().appendln("        if (!" + fieldCheckerMethodName(field) + "()) {");
            codeBuilder.last().appendln("            return null;");
            codeBuilder.last().appendln("        }");
            codeBuilder.last().appendln("        return pojo()." + fieldValueVarName(field) + ".getValue();");
            break;
        case Currency:
        case UUID:
            codeBuilder.last().appendln("        return null;");
            break;
        default:
            throw new IllegalArgumentException("Unknown primitive field type ['" + primitiveType + "]");
        }
        codeBuilder.last().appendln("    }");

        if(primitiveType == AdmPrimitive.Type.Date) {
            codeBuilder.newCodeSegment();
            writeDeprecationComment("    ", field, codeBuilder);
            if(hasInterface) {
                codeBuilder.last().appendln("    @Override");
            }
            // Timestamp accessors are kept out of JSON binding, so only the Date getter and setter
            // take part.
            codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
            codeBuilder.last().appendln("    " + finalModifier + "public void " + fieldSetterAsTimestampMethodName(field) + "(final long val) {");
            if(!entity.isEmbedded() && entity.isTransactional()) {
                writeReadOnlyValidator(entity, codeBuilder);
                codeBuilder.last().appendln("        final long existing = " + fieldGetterAsTimestampMethodName(field) + "();");
                codeBuilder.last().appendln("        if (val != existing) {");
                // The update is recorded only when the timestamp actually changes. A negative
                // timestamp is recorded as a null Date, so -1 is logged as null, while 0 is logged
                // as the epoch.
                codeBuilder.last().appendln("            recordFieldUpdate(" + fieldIdxFieldVarName(field) + ", " + fieldGetterMethodName(field) + "(), val >= 0l ? new Date(val) : null);");
                codeBuilder.last().appendln("        }");
            }
            codeBuilder.last().appendln("        pojo()." + fieldSetterMethodName(field) + "(val);");
            codeBuilder.last().appendln("    }");

            codeBuilder.newCodeSegment();
            writeDeprecationComment("    ", field, codeBuilder);
            if(hasInterface) {
                codeBuilder.last().appendln("    @Override");
            }
            codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
            codeBuilder.last().appendln("    " + finalModifier + "public long " + fieldGetterAsTimestampMethodName(field) + "() {");
            codeBuilder.last().appendln("        return pojo()." + fieldGetterMethodName(field) + "();");
            codeBuilder.last().appendln("    }");
        }

        if(primitiveType == AdmPrimitive.Type.String) {
            final String rawType = "%{" + primitiveType.getRawValueType() + "}";

            codeBuilder.newCodeSegment();
            writeDeprecationComment("    ", field, codeBuilder);
            if(hasInterface) {
                codeBuilder.last().appendln("    @Override");
            }
            codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
            codeBuilder.last().appendln("    " + finalModifier + "public void " + fieldLenderMethodName(field) + "(final %{com.prilavia.lang.XString} val) {");
            // A null, uninitialized or null-valued XString falls back to the String setter with
            // null, which clears the field and does its own validation and recording. The (String)
            // cast selects that overload over the XString and long ones. The return keeps the
            // immutability check and recording below from running.
            codeBuilder.last().appendln("        if (val == null || !val.isInitialized() || val.isNull()) {" + fieldSetterMethodName(field) + "((String)null); return;}");
            // Only immutable XString values are accepted. The check runs before the read-only
            // validator, so a mutable value is rejected before anything is recorded.
            codeBuilder.last().appendln("        if (!val.isImmutable()) {throw new IllegalArgumentException(\"value is mutable\");}");
            if(!entity.isEmbedded() && entity.isTransactional()) {
                writeReadOnlyValidator(entity, codeBuilder);
                codeBuilder.last().appendln("        recordFieldUpdate(" + fieldIdxFieldVarName(field) + ", " + fieldGetterMethodName(field) + "(), val != null ? val.getValue() : null);");
            }
            codeBuilder.last().appendln("        pojo()." + fieldSetterFromMethodName(field) + "(val);");
            codeBuilder.last().appendln("    }");

            codeBuilder.newCodeSegment();
            writeDeprecationComment("    ", field, codeBuilder);
            if(hasInterface) {
                codeBuilder.last().appendln("    @Override");
            }
            codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
            codeBuilder.last().appendln("    " + finalModifier + "public void " + fieldSetterFromMethodName(field) + "(final long val) {");
            if(!entity.isEmbedded() && entity.isTransactional()) {
                writeReadOnlyValidator(entity, codeBuilder);
                // The numeric setter records the decimal text of the value, so 42 is logged as
                // "42".
                codeBuilder.last().appendln("        recordFieldUpdate(" + fieldIdxFieldVarName(field) + ", " + fieldGetterMethodName(field) + "(), String.valueOf(val));");
            }
            codeBuilder.last().appendln("        pojo()." + fieldSetterFromMethodName(field) + "(val);");
            codeBuilder.last().appendln("    }");

            codeBuilder.newCodeSegment();
            writeDeprecationComment("    ", field, codeBuilder);
            if(hasInterface) {
                codeBuilder.last().appendln("    @Override");
            }
            codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
            codeBuilder.last().appendln("    " + finalModifier + "public <T extends %{com.prilavia.lang.XString}> T " + fieldGetterToMethodName(field) + "(final %{com.prilavia.lang.XString}.Factory<T> factory) {");
            // Each call builds a fresh instance from the caller's factory and fills it from the
            // pojo. The caller owns the returned object.
            codeBuilder.last().appendln("        final T to = factory.create(false);");
            codeBuilder.last().appendln("        pojo()." + fieldGetterToMethodName(field) + "(to);");
            codeBuilder.last().appendln("        return to;");
            codeBuilder.last().appendln("    }");
        }

        // For String fields this block runs in addition to the String block above, so both sets of
        // overloads are emitted.
        if(primitiveType.hasRawValue()) {
            final String rawType = "%{" + primitiveType.getRawValueType() + "}";

            codeBuilder.newCodeSegment();
            writeDeprecationComment("    ", field, codeBuilder);
            if(hasInterface) {
                codeBuilder.last().appendln("    @Override");
            }
            codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
            codeBuilder.last().appendln("    " + finalModifier + "public void " + fieldSetterFromMethodName(field) + "(final " + rawType + " val) {");
            if(!entity.isEmbedded() && entity.isTransactional()) {
                writeReadOnlyValidator(entity, codeBuilder);
                codeBuilder.last().appendln("        recordFieldUpdate(" + fieldIdxFieldVarName(field) + ", " + fieldGetterMethodName(field) + "(), val != null ? val.getValue() : null);");
            }
            codeBuilder.last().appendln("        pojo()." + fieldSetterFromMethodName(field) + "(val);");
            codeBuilder.last().appendln("    }");

            codeBuilder.newCodeSegment();
            writeDeprecationComment("    ", field, codeBuilder);
            if(hasInterface) {
                codeBuilder.last().appendln("    @Override");
            }
            codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
            codeBuilder.last().appendln("    " + finalModifier + "public void " + fieldGetterToMethodName(field) + "(final " + rawType + " val) {");
            codeBuilder.last().appendln("        pojo()." + fieldGetterToMethodName(field) + "(val);");
            codeBuilder.last().appendln("    }");

            codeBuilder.newCodeSegment();
            writeDeprecationComment("    ", field, codeBuilder);
            if(hasInterface) {
                codeBuilder.last().appendln("    @Override");
            }
            codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
            codeBuilder.last().appendln("    " + finalModifier + "public " + rawType + " " + fieldGetterUnsafeMethodName(field) + "() {");
            if(primitiveType == AdmPrimitive.Type.String) {
                // For String, the raw getter returns the pojo getter's result directly.
                codeBuilder.last().appendln("        return pojo()." + fieldGetterMethodName(field) + "();");
            }
            else {
                codeBuilder.last().appendln("        return null;");
            }
            codeBuilder.last().appendln("    }");
        }

        // Segments are emitted in call order, so the optional getters come before the checker and
        // the clearer in the generated source.
        writeOptionalGetterMethods(entity, field, codeBuilder);

        codeBuilder.newCodeSegment();
        writeDeprecationComment("    ", field, codeBuilder);
        if(hasInterface) {
            codeBuilder.last().appendln("    @Override");
        }
        codeBuilder.last().appendln("    " + finalModifier + "public boolean " + fieldCheckerMethodName(field) + "() {");
        switch(primitiveType) {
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
            codeBuilder.last().appendln("        return pojo()." + fieldCheckerMethodName(field) + "();");
            // The checker is closed inside the switch, so an unknown type throws before any
            // clearer text is emitted.
            codeBuilder.last().appendln("    }");

            codeBuilder.newCodeSegment();
            writeDeprecationComment("    ", field, codeBuilder);
            if(hasInterface) {
                codeBuilder.last().appendln("    @Override");
            }
            codeBuilder.last().appendln("    " + finalModifier + "public void " + fieldClearerMethodName(field) + "() {");
            switch(primitiveType) {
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
                codeBuilder.last().appendln("        pojo()." + fieldClearerMethodName(field) + "();");
                codeBuilder.last().appendln("    }");
                // This return is required: without it control falls out of the inner switch into
                // the outer default and throws even for a known type.
                return;
            default:
                throw new IllegalArgumentException("Unknown primitive field type ['" + primitiveType + "]");
            }
        default:
            throw new IllegalArgumentException("Unknown primitive field type ['" + primitiveType + "]");
        }
    }
}
