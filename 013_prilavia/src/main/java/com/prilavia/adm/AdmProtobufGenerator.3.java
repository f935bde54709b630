package com.prilavia.adm;

final class AdmProtobufGenerator extends AdmGenerator {

    private final void writeUserPrimitiveFieldMethods(AdmEntity entity,
            AdmField field, AdmSourceCodeBuilder codeBuilder) {
        // Callers must pass a field whose type is an AdmPrimitive; any other type fails this cast.
        AdmPrimitive fieldType = (AdmPrimitive) field.getType();
        AdmPrimitive.Type primitiveType = fieldType.getType();

        String javaPrimitive = fieldType.getTemplatedPrimitiveTypeName();

        // @Override is emitted only when the entity has a generated interface (non-embedded, or
        // embedded with interfaces enabled). Field names starting with "xRog" never get it.
        boolean hasInterface = (!entity.isEmbedded() || entity
                .getGenerateEmbeddedEntityInterfaces())
                && !field.getName().startsWith("xRog");

        /**
         * Writes the setter
         */
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();
        // The order of output is fixed: deprecation comment, then @Override, then JSON
        // annotations, then the signature, so the annotations sit directly above the method they
        // apply to.
        writeDeprecationComment("    ", field, codeBuilder);
        if (hasInterface) {
            codeBuilder.last().appendln("    @Override");
        }
        writeJsonSetterAnnotations(field, codeBuilder);
        codeBuilder.last().appendln(
                "    final public void " + fieldSetterMethodName(field)
                        + "(final " + javaPrimitive + " val) {");
        // The read-only check is emitted first in the body, so it runs before the old value is
        // read or the builder is touched.
        writeReadOnlyValidator(entity, codeBuilder);
        // Change recording is emitted only for non-embedded transactional entities. The old value
        // is read through the getter before any builder call below. If this block moved after the
        // switch, old would already equal val and no update would be recorded.
        if (!entity.isEmbedded() && entity.isTransactional()) {
            codeBuilder
                    .last()
                    .appendln(
                            "        final " + javaPrimitive + " old = "
                                    + fieldGetterMethodName(field) + "();");
            // When isWrappedPrimitive() returns false, the generated code uses a null-aware equals
            // comparison. Otherwise it compares with !=.
            if (!fieldType.isWrappedPrimitive()) {
                codeBuilder
                        .last()
                        .appendln(
                                "        if ((val == null && val != old) || (val != null && !val.equals(old))) {");
            } else {
                codeBuilder.last().appendln("        if (val != old) {");
            }
            codeBuilder
                    .last()
                    .appendln(
                            "            recordFieldUpdate("
                                    + fieldIdxFieldVarName(field)
                                    + ", old, val);");
            codeBuilder.last().appendln("        }");
        }

        switch (primitiveType) {
        case String: {
            // Protobuf builder setters reject null, so a null String clears the field instead.
            // After that the checker reports false and the getter returns null.
            codeBuilder.last().appendln("        if (val != null) {");
            codeBuilder.last().appendln(
                    "           builder()." + fieldSetterMethodName(field)
                            + "(val);");
            codeBuilder.last().appendln("        }");
            codeBuilder.last().appendln("        else {");
            codeBuilder.last().appendln(
                    "           builder()." + fieldClearerMethodName(field)
                            + "();");
            codeBuilder.last().appendln("        }");
            break;
        }
        case Char:
        case Byte:
        case Short:
        case Integer:
        case Long:
        case Float:
        case Double:
        // These types are written straight to the builder, with no null branch.
        case Boolean: {
            codeBuilder.last().appendln(
                    "        builder()." + fieldSetterMethodName(field)
                            + "(val);");
            break;
        }
        // Dates are stored as epoch milliseconds from getTime(). A null Date clears the field
        // rather than storing a number.
        case Date: {
            codeBuilder.last().appendln("        if (val != null) {");
            codeBuilder.last().appendln(
                    "           builder()." + fieldSetterMethodName(field)
                            + "(val.getTime());");
            codeBuilder.last().appendln("        }");
            codeBuilder.last().appendln("        else {");
            codeBuilder.last().appendln(
                    "           builder()." + fieldClearerMethodName(field)
                            + "();");
            codeBuilder.last().appendln("        }");
            break;
        }
        // Currency is stored as its currency code string, for example "USD". The getter rebuilds
        // it with Currency.getInstance.
        case Currency: {
            codeBuilder.last().appendln("        if (val != null) {");
            codeBuilder
                    .last()
                    .appendln(
                            "           builder()."
                                    + fieldSetterMethodName(field)
                                    + "(val.getCurrencyCode());");
            codeBuilder.last().appendln("        }");
            codeBuilder.last().appendln("        else {");
            codeBuilder.last().appendln(
                    "           builder()." + fieldClearerMethodName(field)
                            + "();");
            codeBuilder.last().appendln("        }");
            break;
        }
        // UUIDs go through AdmTypeHelper in both directions: toAdmUUID on set and toUUID on get. A
        // null UUID clears the field.
        case UUID: {
            codeBuilder.last().appendln("        if (val == null) {");
            codeBuilder.last().appendln(
                    "           builder()." + fieldClearerMethodName(field)
                            + "();");
            codeBuilder.last().appendln("        }");
            codeBuilder.last().appendln("        else {");
            codeBuilder.last().appendln(
                    "            builder()." + fieldSetterMethodName(field)
                            + "(%{com.prilavia.adm.types.protobuf.AdmTypeHelper}.toAdmUUID(val));");
            codeBuilder.last().appendln("        }");
            break;
        }
        // Primitive types not listed above get no body statements from these switches.
        default:
            break;
        }
        codeBuilder.last().appendln("    }");
        writeFieldFluentMethods(entity, field, codeBuilder);

        /**
         * Write getters
         */
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();
        writeDeprecationComment("    ", field, codeBuilder);
        if (hasInterface) {
            codeBuilder.last().appendln("    @Override");
        }
        writeJsonGetterAnnotations(field, codeBuilder);
        codeBuilder.last().appendln(
                "    final public " + javaPrimitive + " "
                        + fieldGetterMethodName(field) + "() {");

        // An absent field yields a type default rather than the stored default: null for object
        // types, 0 or false for numeric and boolean types.
        switch (primitiveType) {
        case String: {
            codeBuilder
                    .last()
                    .appendln(
                            "        return messageOrBuilder()."
                                    + fieldCheckerMethodName(field) + "() ? "
                                    + "messageOrBuilder()."
                                    + fieldGetterMethodName(field) + "() : null;");
            break;
        }
        // Protobuf has no scalar narrower than a 32-bit int, so char, byte and short values come
        // back widened. The cast narrows them again, for example a stored -1 returns as (byte)-1.
        case Char: {
            codeBuilder
                    .last()
                    .appendln(
                            "        return messageOrBuilder()."
                                    + fieldCheckerMethodName(field) + "() ? "
                                    + "(" + javaPrimitive
                                    + ")messageOrBuilder()."
                                    + fieldGetterMethodName(field) + "() : (char)0;");
            break;
        }
        case Byte: {
            codeBuilder
                    .last()
                    .appendln(
                            "        return messageOrBuilder()."
                                    + fieldCheckerMethodName(field) + "() ? "
                                    + "(" + javaPrimitive
                                    + ")messageOrBuilder()."
                                    + fieldGetterMethodName(field) + "() : (byte)0;");
            break;
        }
        case Short: {
            codeBuilder
                    .last()
                    .appendln(
                            "        return messageOrBuilder()."
                                    + fieldCheckerMethodName(field) + "() ? "
                                    + "(" + javaPrimitive
                                    + ")messageOrBuilder()."
                                    + fieldGetterMethodName(field) + "() : (short)0;");
            break;
        }
        case Integer: {
            codeBuilder
                    .last()
                    .appendln(
                            "        return messageOrBuilder()."
                                    + fieldCheckerMethodName(field) + "() ? "
                                    + "messageOrBuilder()."
                                    + fieldGetterMethodName(field) + "() : 0;");
            break;
        }
        case Long: {
            codeBuilder
                    .last()
                    .appendln(
                            "        return messageOrBuilder()."
                                    + fieldCheckerMethodName(field) + "() ? "
                                    + "messageOrBuilder()."
                                    + fieldGetterMethodName(field) + "() : 0L;");
            break;
        }
        case Float: {
            codeBuilder
                    .last()
                    .appendln(
                            "        return messageOrBuilder()."
                                    + fieldCheckerMethodName(field) + "() ? "
                                    + "messageOrBuilder()."
                                    + fieldGetterMethodName(field) + "() : (float)0;");
            break;
        }
        case Double: {
            codeBuilder
                    .last()
                    .appendln(
                            "        return messageOrBuilder()."
                                    + fieldCheckerMethodName(field) + "() ? "
                                    + "messageOrBuilder()."
                                    + fieldGetterMethodName(field) + "() : (double)0;");
            break;
        }
        case Boolean: {
            codeBuilder
                    .last()
                    .appendln(
                            "        return messageOrBuilder()."
                                    + fieldCheckerMethodName(field) + "() ? "
                                    + "messageOrBuilder()."
                                    + fieldGetterMethodName(field) + "() : false;");
            break;
        }
        // A new Date is built on each call from the stored epoch milliseconds, so mutating the
        // returned Date does not change the message.
        case Date: {
            codeBuilder.last().appendln(
                    "        return messageOrBuilder()."
                            + fieldCheckerMethodName(field) + "() ? "
                            + "new java.util.Date(messageOrBuilder()."
                            + fieldGetterMethodName(field) + "()) : null;");
            break;
        }
        case Currency: {
            codeBuilder.last().appendln(
                    "        return messageOrBuilder()."
                            + fieldCheckerMethodName(field) + "() ? "
                            + "Currency.getInstance(messageOrBuilder()."
                            + fieldGetterMethodName(field) + "()) : null;");
            break;
        }
        case UUID: {
            codeBuilder.last().appendln(
                    "        if (!messageOrBuilder()."
                            + fieldCheckerMethodName(field) + "()) {");
            codeBuilder.last().appendln("            return null;");
            codeBuilder.last().appendln("        } ");
            codeBuilder.last().appendln("        else {");
            codeBuilder
                    .last()
                    .appendln(
                            "            return %{com.prilavia.adm.types.protobuf.AdmTypeHelper}.toUUID(messageOrBuilder()."
                                    + fieldGetterMethodName(field) + "());");
            codeBuilder.last().appendln("        }");
            break;
        }
        default:
            break;
        }
        codeBuilder.last().appendln("    }");

        // Timestamp accessors use a negative value to mean "unset". The setter clears the field
        // for any val below 0, and the getter returns -1 when the field is absent. So setting -5
        // clears the field and reads back as -1, and pre-epoch millisecond values cannot be stored
        // this way.
        if (primitiveType == AdmPrimitive.Type.Date) {
            codeBuilder.newCodeSegment();
            codeBuilder.last().appendln();
            writeDeprecationComment("    ", field, codeBuilder);
            if (hasInterface) {
                codeBuilder.last().appendln("    @Override");
            }
            codeBuilder
                    .last()
                    .appendln(
                            "    final public void "
                                    + fieldSetterAsTimestampMethodName(field)
                                    + "(final long val) {");
            writeReadOnlyValidator(entity, codeBuilder);
            // This uses the same transactional condition as the main setter, so both setters
            // record updates under the same rules.
            if (!entity.isEmbedded() && entity.isTransactional()) {
                codeBuilder.last().appendln(
                        "        final long old = "
                                + fieldGetterAsTimestampMethodName(field)
                                + "();");
                // The comparison is on the raw long values, so switching between two negative
                // timestamps records nothing.
                codeBuilder.last().appendln("        if (val != old) {");
                // Timestamps are turned into Dates before being recorded, with negatives mapped to
                // null. The update record then has the same shape as one from the Date setter.
                codeBuilder
                        .last()
                        .appendln(
                                "            recordFieldUpdate("
                                        + fieldIdxFieldVarName(field)
                                        + ", old >= 0l ? new Date(old) : null, val >= 0l ? new Date(val) : null);");
                codeBuilder.last().appendln("        }");
            }
            codeBuilder.last().appendln("        if (val >= 0l) {");
            codeBuilder.last().appendln(
                    "            builder()." + fieldSetterMethodName(field)
                            + "(val);");
            codeBuilder.last().appendln("        }");
            codeBuilder.last().appendln("        else {");
            codeBuilder.last().appendln(
                    "            builder()." + fieldClearerMethodName(field)
                            + "();");
            codeBuilder.last().appendln("        }");
            codeBuilder.last().appendln("    }");

            codeBuilder.newCodeSegment();
            codeBuilder.last().appendln();
            writeDeprecationComment("    ", field, codeBuilder);
            if (hasInterface) {
                codeBuilder.last().appendln("    @Override");
            }
            codeBuilder
                    .last()
                    .appendln(
                            "    final public long "
                                    + fieldGetterAsTimestampMethodName(field)
                                    + "() {");
            codeBuilder.last().appendln(
                    "        return messageOrBuilder()."
                            + fieldCheckerMethodName(field) + "() ? "
                            + "messageOrBuilder()."
                            + fieldGetterMethodName(field) + "() : -1l;");
            codeBuilder.last().appendln("    }");
        }

        // String fields get extra accessors: a lender taking an XString, a setter from a long, and
        // a getter that builds an XString through a caller-supplied factory.
        if (primitiveType == AdmPrimitive.Type.String) {
            codeBuilder.newCodeSegment();
            codeBuilder.last().appendln();
            writeDeprecationComment("    ", field, codeBuilder);
            if (hasInterface) {
                codeBuilder.last().appendln("    @Override");
            }
            // These extra overloads are marked JsonIgnore so Jackson maps the property only
            // through the main getter and setter pair.
            codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
            codeBuilder
                    .last()
                    .appendln(
                            "    final public void "
                                    + fieldLenderMethodName(field)
                                    + "(final %{com.prilavia.lang.XString} val) {");
            // An uninitialized XString is treated as null and clears the field through the String
            // setter.
            codeBuilder
                    .last()
                    .appendln(
                            "        if (!val.isInitialized()) {"
                                    + fieldSetterMethodName(field)
                                    + "((String)null); return;}");
            // The initialized check runs first, so an uninitialized XString clears the field even
            // if it is mutable. An initialized but mutable value is rejected with
            // IllegalArgumentException, and the field is left unchanged.
            codeBuilder
                    .last()
                    .appendln(
                            "        if (!val.isImmutable()) {throw new IllegalArgumentException(\"value is mutable\");}");
            codeBuilder.last().appendln(
                    "        " + fieldSetterMethodName(field)
                            + "(val.getValue());");
            codeBuilder.last().appendln("    }");

            codeBuilder.newCodeSegment();
            codeBuilder.last().appendln();
            writeDeprecationComment("    ", field, codeBuilder);
            if (hasInterface) {
                codeBuilder.last().appendln("    @Override");
            }
            codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
            codeBuilder.last().appendln(
                    "    final public void " + fieldSetterFromMethodName(field)
                            + "(final long val) {");
            // The long is stored as its decimal text, for example 42 becomes "42".
            codeBuilder.last().appendln(
                    "        " + fieldSetterMethodName(field)
                            + "(String.valueOf(val));");
            codeBuilder.last().appendln("    }");

            codeBuilder.newCodeSegment();
            // Deprecated accessors are emitted only when the entity asks for them. They carry
            // @Deprecated and delegate to the current accessor names instead of writing to the
            // builder themselves.
            if (entity.getGenerateDeprecatedAccessors()) {
                codeBuilder.last().appendln();
                if (hasInterface) {
                    codeBuilder.last().appendln("    @Override");
                }
                codeBuilder.last().appendln("    @Deprecated");
                codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                codeBuilder.last().appendln(
                        "    final public void " + fieldSetterMethodName(field)
                                + "AsLong(final long val) {");
                codeBuilder.last().appendln(
                        "        " + fieldSetterFromMethodName(field)
                                + "(val);");
                codeBuilder.last().appendln("    }");
            }

            codeBuilder.newCodeSegment();
            codeBuilder.last().appendln();
            writeDeprecationComment("    ", field, codeBuilder);
            if (hasInterface) {
                codeBuilder.last().appendln("    @Override");
            }
            codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
            codeBuilder
                    .last()
                    .appendln(
                            "    final public <T extends %{com.prilavia.lang.XString}> T "
                                    + fieldGetterToMethodName(field)
                                    + "(final %{com.prilavia.lang.XString}.Factory<T> factory) {");
            codeBuilder.last().appendln(
                    "        final "
                            + field.getType().getTemplatedJavaTypeName()
                            + " val = " + fieldGetterMethodName(field) + "();");
            // A null field value returns null without calling the factory.
            codeBuilder.last().appendln("        if (val != null) {");
            codeBuilder.last().appendln("            return factory.create(val, false);");
            codeBuilder.last().appendln("        }");
            codeBuilder.last().appendln("        else {");
            codeBuilder.last().appendln("            return null;");
            codeBuilder.last().appendln("        }");
            codeBuilder.last().appendln("    }");

            if (entity.getGenerateDeprecatedAccessors()) {
                codeBuilder.newCodeSegment();
                codeBuilder.last().appendln();
                if (hasInterface) {
                    codeBuilder.last().appendln("    @Override");
                }
                codeBuilder.last().appendln("    @Deprecated");
                codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                codeBuilder
                        .last()
                        .appendln(
                                "    final public <T extends %{com.prilavia.lang.XString}> T "
                                        + fieldCopyFactoryMethodName(field)
                                        + "(final %{com.prilavia.lang.XString}.Factory<T> factory) {");
                codeBuilder
                        .last()
                        .appendln(
                                "        return "
                                        + fieldGetterToMethodName(field)
                                        + "(factory);");
                codeBuilder.last().appendln("    }");

                codeBuilder.newCodeSegment();
                codeBuilder.last().appendln();
                if (hasInterface) {
                    codeBuilder.last().appendln("    @Override");
                }
                codeBuilder.last().appendln("    @Deprecated");
                codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                codeBuilder.last().appendln(
                        "    public void " + fieldSetterMethodName(field)
                                + "Value(final String val){");

                codeBuilder
                        .last()
                        .appendln(
                                "        " + fieldSetterMethodName(field)
                                        + "(val);");
                codeBuilder.last().appendln("    }");

                codeBuilder.newCodeSegment();
                codeBuilder.last().appendln();
                if (hasInterface) {
                    codeBuilder.last().appendln("    @Override");
                }
                codeBuilder.last().appendln("    @Deprecated");
                codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                codeBuilder.last().appendln(
                        "    final public String "
                                + fieldGetterMethodName(field) + "Value() {");

                codeBuilder
                        .last()
                        .appendln(
                                "        return " + fieldGetterMethodName(field)
                                        + "();");
                codeBuilder.last().appendln("    }");
            }
        }

        // Raw-value accessors are produced only for primitive types that declare a raw value type.
        // The type name is wrapped in %{ } like the other fully qualified names in this method.
        if (primitiveType.hasRawValue()) {
            String rawType = "%{" + primitiveType.getRawValueType() + "}";
            codeBuilder.newCodeSegment();
            codeBuilder.last().appendln();
            writeDeprecationComment("    ", field, codeBuilder);
            if (hasInterface) {
                codeBuilder.last().appendln("    @Override");
            }
            codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
            codeBuilder.last().appendln(
                    "    final public void " + fieldSetterFromMethodName(field)
                            + "(final " + rawType + " val) {");
            // A null raw value is forwarded as null to the typed setter, which clears or nulls the
            // field according to that setter's own branch.
            codeBuilder.last().appendln(
                    "        " + fieldSetterMethodName(field)
                            + "(val != null ? val.getValue() : null);");
            codeBuilder.last().appendln("    }");

            if (entity.getGenerateDeprecatedAccessors()) {
                codeBuilder.newCodeSegment();
                codeBuilder.last().appendln();
                if (hasInterface) {
                    codeBuilder.last().appendln("    @Override");
                }
                codeBuilder.last().appendln("    @Deprecated");
                codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                codeBuilder.last().appendln(
                        "    final public void " + fieldSetterMethodName(field)
                                + "AsRaw(final " + rawType + " val) {");
                codeBuilder.last().appendln(
                        "        " + fieldSetterFromMethodName(field)
                                + "(val);");
                codeBuilder.last().appendln("    }");
            }

            codeBuilder.newCodeSegment();
            codeBuilder.last().appendln();
            writeDeprecationComment("    ", field, codeBuilder);
            if (hasInterface) {
                codeBuilder.last().appendln("    @Override");
            }
            codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
            codeBuilder.last().appendln(
                    "    final public void " + fieldGetterToMethodName(field)
                            + "(final " + rawType + " val) {");
            // The generated code writes into the caller's raw object and dereferences it without a
            // null check, so callers must pass a non-null val.
            codeBuilder.last().appendln(
                    "        val.setValue(" + fieldGetterMethodName(field)
                            + "());");
            codeBuilder.last().appendln("    }");

            if (entity.getGenerateDeprecatedAccessors()) {
                codeBuilder.newCodeSegment();
                codeBuilder.last().appendln();
                if (hasInterface) {
                    codeBuilder.last().appendln("    @Override");
                }
                codeBuilder.last().appendln("    @Deprecated");
                codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                // The deprecated AsRaw getter delegates to the unsafe getter, so it also returns a
                // freshly created object on every call.
                codeBuilder.last().appendln(
                        "    final public " + rawType + " "
                                + fieldGetterMethodName(field) + "AsRaw() {");
                codeBuilder.last().appendln(
                        "        return " + fieldGetterUnsafeMethodName(field)
                                + "();");
                codeBuilder.last().appendln("    }");
            }

            codeBuilder.newCodeSegment();
            codeBuilder.last().appendln();
            writeDeprecationComment("    ", field, codeBuilder);
            if (hasInterface) {
                codeBuilder.last().appendln("    @Override");
            }
            codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
            codeBuilder.last().appendln(
                    "    final public " + rawType + " "
                            + fieldGetterUnsafeMethodName(field) + "() {");
            // Each call creates a new raw object from the current getter value through the raw
            // type's create method.
            codeBuilder
                    .last()
                    .appendln(
                            "        return %{"
                                    + primitiveType.getRawValueTypeImpl()
                                    + "}.create(" + fieldGetterMethodName(field)
                                    + "());");
            codeBuilder.last().appendln("    }");
        }

        // Optional getters are written after all value accessors and before the clearer and
        // checker.
        writeOptionalGetterMethods(entity, field, codeBuilder);

        /**
         * Write clearer
         */
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();
        writeDeprecationComment("    ", field, codeBuilder);
        if (hasInterface) {
            codeBuilder.last().appendln("    @Override");
        }
        // Clearing always goes through the builder, so clearing and setting act on the same state.
        codeBuilder.last().appendln(
                "    final public void " + fieldClearerMethodName(field)
                        + "() {");
        codeBuilder.last().appendln(
                "        builder()." + fieldClearerMethodName(field) + "();");
        codeBuilder.last().appendln("    }");

        /**
         * Write checker
         */
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();
        writeDeprecationComment("    ", field, codeBuilder);
        // The checker never gets @Override, whatever hasInterface is. It reads messageOrBuilder(),
        // as the getters do.
        codeBuilder.last().appendln(
                "    final public boolean " + fieldCheckerMethodName(field)
                        + "() {");
        codeBuilder.last().appendln(
                "        return messageOrBuilder()."
                        + fieldCheckerMethodName(field) + "();");
        codeBuilder.last().appendln("    }");
    }

}
