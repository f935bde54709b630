package com.prilavia.adm;

/**
 * Emits Java source text for entities and their fields through an AdmSourceCodeBuilder.
 */
public class AdmGenerator {
    /**
     * Writes the "OrThrow" getters and the default-if-not-set getters of an optional field,
     * as far as the field generates them.
     */
    protected void writeOptionalGetterMethods(AdmEntity entity, AdmField field, AdmSourceCodeBuilder codeBuilder) {
        // @Override is written only when this holds, because Java rejects the annotation on a
        // method that no supertype declares. Every method emitted below follows the same rule.
        final boolean hasInterface = !entity.isEmbedded() || entity.getGenerateEmbeddedEntityInterfaces();
        AdmType fieldType = field.getType();
        // The modifier is pasted directly in front of "public", so it has to be empty or end in a
        // space. For example, "final " yields "    final public long ...".
        String finalModifier = fieldAccessorFinalModifier(entity);

        if (fieldGeneratesThrowIfNotSetMethods(entity, field)) {
            // foo();
            codeBuilder.last().appendln();
            // Lines always go to codeBuilder.last(), so each method must open its segment before
            // anything is appended. Otherwise its text would land in the preceding method's
            // segment.
            codeBuilder.newCodeSegment();
            writeDeprecationComment("    ", field, codeBuilder);
            if (hasInterface) codeBuilder.last().appendln("    @Override");
            // Every generated accessor carries @JsonIgnore so Jackson does not pick it up as a
            // property. Otherwise serializing an entity with this field unset could call an
            // OrThrow accessor and throw.
            codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
            codeBuilder.last().appendln("    " + finalModifier + "public " + fieldType.getTemplatedPrimitiveTypeName() + " " + fieldGetterMethodName(field) + "OrThrow() {");
            // Each OrThrow variant tests the field's checker first and throws
            // ERogFieldNotSetException with the same message. It then delegates to the accessor of
            // the same name without the OrThrow suffix.
            codeBuilder.last().appendln("        if(!" + fieldCheckerMethodName(field) + "()) {");
            codeBuilder.last().appendln("            throw new %{com.prilavia.rog.ERogFieldNotSetException}(\"Field has not been set\");");
            codeBuilder.last().appendln("        }");
            codeBuilder.last().appendln("        return " + fieldGetterMethodName(field) + "();");
            codeBuilder.last().appendln("    }");

            // Only primitive field types get the type-specific variants below. Other types skip
            // straight to the embedded-entity and taker checks.
            if(fieldType instanceof AdmPrimitive) {
                AdmPrimitive.Type primitiveType = ((AdmPrimitive)fieldType).getType();
                if(primitiveType == AdmPrimitive.Type.Date) {
                    // fooAsTimestamp();
                    codeBuilder.newCodeSegment();
                    writeDeprecationComment("    ", field, codeBuilder);
                    codeBuilder.last().appendln();
                    if (hasInterface) codeBuilder.last().appendln("    @Override");
                    codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                    codeBuilder.last().appendln("    " + finalModifier + "public long " + fieldGetterAsTimestampMethodName(field) + "OrThrow() {");
                    codeBuilder.last().appendln("        if(!" + fieldCheckerMethodName(field) + "()) {");
                    codeBuilder.last().appendln("            throw new %{com.prilavia.rog.ERogFieldNotSetException}(\"Field has not been set\");");
                    codeBuilder.last().appendln("        }");
                    codeBuilder.last().appendln("        return " + fieldGetterAsTimestampMethodName(field) + "();");
                    codeBuilder.last().appendln("    }");



                }
                if(primitiveType == AdmPrimitive.Type.String) {

                    // fooTo();
                    codeBuilder.newCodeSegment();
                    codeBuilder.last().appendln();
                    writeDeprecationComment("    ", field, codeBuilder);
                    if (hasInterface) codeBuilder.last().appendln("    @Override");
                    codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                    // The method is generic over the XString subtype, so the caller's factory
                    // decides the returned type T.
                    codeBuilder.last().appendln("    " + finalModifier + "public <T extends %{com.prilavia.lang.XString}> T " + fieldGetterToMethodName(field) + "OrThrow(final %{com.prilavia.lang.XString}.Factory<T> factory) {");
                    codeBuilder.last().appendln("        if(!" + fieldCheckerMethodName(field) + "()) {");
                    codeBuilder.last().appendln("            throw new %{com.prilavia.rog.ERogFieldNotSetException}(\"Field has not been set\");");
                    codeBuilder.last().appendln("        }");
                    codeBuilder.last().appendln("        return " + fieldGetterToMethodName(field) + "(factory);");
                    codeBuilder.last().appendln("    }");
                    // Deprecated accessors are emitted only when the entity asks for them. They
                    // are marked @Deprecated but are not passed through writeDeprecationComment.
                    if (entity.getGenerateDeprecatedAccessors()) {
                        //fooCopyFactory
                        codeBuilder.newCodeSegment();
                        codeBuilder.last().appendln();
                        if (hasInterface) codeBuilder.last().appendln("    @Override");
                        codeBuilder.last().appendln("    @Deprecated");
                        codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                        codeBuilder.last().appendln("    " + finalModifier + "public <T extends %{com.prilavia.lang.XString}> T " +fieldCopyFactoryMethodName(field) + "OrThrow(final %{com.prilavia.lang.XString}.Factory<T> factory) {");
                        codeBuilder.last().appendln("        return " + fieldGetterToMethodName(field) + "(factory);");
                        codeBuilder.last().appendln("    }");

                        //getValue
                        codeBuilder.newCodeSegment();
                        codeBuilder.last().appendln();
                        if (hasInterface) codeBuilder.last().appendln("    @Override");
                        codeBuilder.last().appendln("    @Deprecated");
                        codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                        codeBuilder.last().appendln("    " + finalModifier + "public String " + fieldGetterMethodName(field) + "ValueOrThrow() {");
                        codeBuilder.last().appendln("        if(!" + fieldCheckerMethodName(field) + "()) {");
                        codeBuilder.last().appendln("            throw new %{com.prilavia.rog.ERogFieldNotSetException}(\"Field has not been set\");");
                        codeBuilder.last().appendln("        }");
                        codeBuilder.last().appendln("        return " + fieldGetterMethodName(field) + "Value();");
                        codeBuilder.last().appendln("    }");

                    }

                }

                // This test is separate from the Date and String checks above. A Date or String
                // type that also has a raw value therefore gets both sets of OrThrow methods.
                if (primitiveType.hasRawValue()) {
                    String rawType = "%{" + primitiveType.getRawValueType() + "}";

                    //fooTo()
                    codeBuilder.newCodeSegment();
                    codeBuilder.last().appendln();
                    writeDeprecationComment("    ", field, codeBuilder);
                    if (hasInterface) codeBuilder.last().appendln("    @Override");
                    codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                    // This is the void form: the value is copied into the caller's holder instead
                    // of being returned.
                    codeBuilder.last().appendln("    " + finalModifier + "public void " + fieldGetterToMethodName(field) + "OrThrow(final " + rawType + " val) {");
                    codeBuilder.last().appendln("        if (!" + fieldCheckerMethodName(field) + "()) {");
                    codeBuilder.last().appendln("            throw new %{com.prilavia.rog.ERogFieldNotSetException}(\"Field has not been set\");");
                    codeBuilder.last().appendln("        }");
                    codeBuilder.last().appendln("        " + fieldGetterToMethodName(field) + "(val);");
                    codeBuilder.last().appendln("    }");

                    //fooUnsafe
                    codeBuilder.newCodeSegment();
                    codeBuilder.last().appendln();
                    writeDeprecationComment("    ", field, codeBuilder);
                    if (hasInterface) codeBuilder.last().appendln("    @Override");
                    codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                    codeBuilder.last().appendln("    public " + rawType + " " + fieldGetterUnsafeMethodName(field) + "OrThrow() {");
                    codeBuilder.last().appendln("        if (!" + fieldCheckerMethodName(field) + "()) {");
                    codeBuilder.last().appendln("            throw new %{com.prilavia.rog.ERogFieldNotSetException}(\"Field has not been set\");");
                    codeBuilder.last().appendln("        }");
                    codeBuilder.last().appendln("        return " + fieldGetterUnsafeMethodName(field) + "();");
                    codeBuilder.last().appendln("    }");

                    if (entity.getGenerateDeprecatedAccessors()) {
                        //fooAsRaw()
                        codeBuilder.newCodeSegment();
                        codeBuilder.last().appendln();
                        if (hasInterface) codeBuilder.last().appendln("    @Override");
                        codeBuilder.last().appendln("    @Deprecated");
                        codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                        codeBuilder.last().appendln("    " + finalModifier + "public " + rawType + " " + fieldGetterMethodName(field) + "AsRawOrThrow() {");
                        codeBuilder.last().appendln("        if(!" + fieldCheckerMethodName(field) + "()) {");
                        codeBuilder.last().appendln("            throw new %{com.prilavia.rog.ERogFieldNotSetException}(\"Field has not been set\");");
                        codeBuilder.last().appendln("        }");
                        codeBuilder.last().appendln("        return " + fieldGetterMethodName(field) + "AsRaw();");
                        codeBuilder.last().appendln("    }");
                    }
                }

            }

            // This is checked independently of the primitive branches above and applies to any
            // embedded-entity field.
            if (field.isEmbeddedEntity()) {
                //fooTo()
                codeBuilder.newCodeSegment();
                codeBuilder.last().appendln();
                writeDeprecationComment("    ", field, codeBuilder);
                if (hasInterface) codeBuilder.last().appendln("    @Override");
                codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                codeBuilder.last().appendln("    " + finalModifier + "public void " + fieldGetterToMethodName(field) + "OrThrow(final " + fieldType.getTemplatedJavaTypeName() + " val) {");
                codeBuilder.last().appendln("        if (!" + fieldCheckerMethodName(field) + "()) {");
                codeBuilder.last().appendln("            throw new %{com.prilavia.rog.ERogFieldNotSetException}(\"Field has not been set\");");
                codeBuilder.last().appendln("        }");
                codeBuilder.last().appendln("        " + fieldGetterToMethodName(field) + "(val);");
                codeBuilder.last().appendln("    }");
            }

            // This uses the same call as the taker default variant in the next section. Whenever a
            // section's own condition holds, the OrThrow and default taker forms are emitted
            // together.
            if(generateTakeLendMethods(entity, field, true)) {
                //takeFoo()
                codeBuilder.newCodeSegment();
                codeBuilder.last().appendln();
                writeDeprecationComment("    ", field, codeBuilder);
                if (hasInterface) codeBuilder.last().appendln("    @Override");
                codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                codeBuilder.last().appendln("    " + finalModifier + "public " + fieldType.getTemplatedJavaTypeName() + " " + fieldTakerMethodName(field) + "OrThrow() {");
                codeBuilder.last().appendln("        if(!" + fieldCheckerMethodName(field) + "()) {");
                codeBuilder.last().appendln("            throw new %{com.prilavia.rog.ERogFieldNotSetException}(\"Field has not been set\");");
                codeBuilder.last().appendln("        }");
                codeBuilder.last().appendln("        return " + fieldTakerMethodName(field) + "();");
                codeBuilder.last().appendln("    }");
            }
        }

        // This is separate from the OrThrow condition, so a field may get both families of
        // accessors, only one, or neither. The default variants share names with the plain
        // accessors and differ only by the trailing defaultIfNotSet parameter.
        if (fieldGeneratesDefaultIfNotSetGetter(entity, field)) {
            //foo()
            codeBuilder.newCodeSegment();
            codeBuilder.last().appendln();
            writeDeprecationComment("    ", field, codeBuilder);
            if (hasInterface) codeBuilder.last().appendln("    @Override");
            codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
            codeBuilder.last().appendln("    " + finalModifier + "public " + fieldType.getTemplatedPrimitiveTypeName() + " " + fieldGetterMethodName(field) + "(final " + fieldType.getTemplatedPrimitiveTypeName() + " defaultIfNotSet) {");
            // The default is returned only when the checker reports the field unset. A set field
            // whose value equals the default is returned as stored, so callers cannot tell the two
            // cases apart from the result alone.
            codeBuilder.last().appendln("        return " + fieldCheckerMethodName(field) + "() ? " + fieldGetterMethodName(field) + "() : defaultIfNotSet;");
            codeBuilder.last().appendln("    }");

            if(fieldType instanceof AdmPrimitive) {
                AdmPrimitive.Type primitiveType = ((AdmPrimitive)fieldType).getType();
                if(primitiveType == AdmPrimitive.Type.Date) {
                    //fooAsTimestamp()
                    codeBuilder.newCodeSegment();
                    writeDeprecationComment("    ", field, codeBuilder);
                    codeBuilder.last().appendln();
                    if (hasInterface) codeBuilder.last().appendln("    @Override");
                    codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                    codeBuilder.last().appendln("    " + finalModifier + "public long " + fieldGetterAsTimestampMethodName(field) + "(long defaultIfNotSet) {");
                    codeBuilder.last().appendln("        return " + fieldCheckerMethodName(field) + "() ? " + fieldGetterAsTimestampMethodName(field) + "() : defaultIfNotSet;");
                    codeBuilder.last().appendln("    }");
                }

                if (primitiveType == AdmPrimitive.Type.String) {
                    //fooTo()
                    codeBuilder.newCodeSegment();
                    codeBuilder.last().appendln();
                    writeDeprecationComment("    ", field, codeBuilder);
                    if (hasInterface) codeBuilder.last().appendln("    @Override");
                    codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                    codeBuilder.last().appendln("    " + finalModifier + "public <T extends %{com.prilavia.lang.XString}> T " + fieldGetterToMethodName(field) + "(final %{com.prilavia.lang.XString}.Factory<T> factory, final T defaultIfNotSet) {");
                    codeBuilder.last().appendln("        if(!" + fieldCheckerMethodName(field) + "()) {");
                    // The factory is not used on this path; the caller's default object is
                    // returned as is.
                    codeBuilder.last().appendln("            return defaultIfNotSet;");
                    codeBuilder.last().appendln("        }");
                    codeBuilder.last().appendln("        return " + fieldGetterToMethodName(field) + "(factory);");
                    codeBuilder.last().appendln("    }");
                    if (entity.getGenerateDeprecatedAccessors()) {

                        //copyFactory()
                        codeBuilder.newCodeSegment();
                        codeBuilder.last().appendln();
                        if (hasInterface) codeBuilder.last().appendln("    @Override");
                        codeBuilder.last().appendln("    @Deprecated");
                        codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                        codeBuilder.last().appendln("    " + finalModifier + "public <T extends %{com.prilavia.lang.XString}> T " + fieldCopyFactoryMethodName(field) + "(final %{com.prilavia.lang.XString}.Factory<T> factory, final T defaultIfNotSet) {");
                        codeBuilder.last().appendln("        return " + fieldGetterToMethodName(field) + "(factory, defaultIfNotSet);");
                        codeBuilder.last().appendln("    }");

                        // getValue()
                        codeBuilder.newCodeSegment();
                        codeBuilder.last().appendln();
                        if (hasInterface) codeBuilder.last().appendln("    @Override");
                        codeBuilder.last().appendln("    @Deprecated");
                        codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                        codeBuilder.last().appendln("    " + finalModifier + "public String " + fieldGetterMethodName(field) + "Value(final String defaultIfNotSet) {");
                        codeBuilder.last().appendln("        return " + fieldGetterMethodName(field) + "(defaultIfNotSet);");
                        codeBuilder.last().appendln("    }");

                    }
                }

                // Like its counterpart in the OrThrow section, this is independent of the Date and
                // String blocks, so one field can collect default variants from several of them.
                if (primitiveType.hasRawValue()) {
                    String rawType = primitiveType.getRawValueTypeSimpleName();

                    //fooTo()
                    codeBuilder.newCodeSegment();
                    codeBuilder.last().appendln();
                    writeDeprecationComment("    ", field, codeBuilder);
                    if (hasInterface) codeBuilder.last().appendln("    @Override");
                    codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                    codeBuilder.last().appendln("    " + finalModifier + "public void " + fieldGetterToMethodName(field) + "(final " + rawType + " val, final " + rawType + " defaultIfNotSet) {");
                    codeBuilder.last().appendln("        if (" + fieldCheckerMethodName(field) + "()) {");
                    codeBuilder.last().appendln("            " + fieldGetterToMethodName(field) + "(val);");
                    codeBuilder.last().appendln("        }");
                    codeBuilder.last().appendln("        else {");
                    // When the field is unset, the caller's holder is overwritten with the default
                    // rather than left as passed in. The raw type must therefore offer a setValue
                    // that takes its own type.
                    codeBuilder.last().appendln("            val.setValue(defaultIfNotSet);");
                    codeBuilder.last().appendln("        }");
                    codeBuilder.last().appendln("    }");

                    //fooUnsafe
                    codeBuilder.newCodeSegment();
                    codeBuilder.last().appendln();
                    if (hasInterface) codeBuilder.last().appendln("    @Override");
                    codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                    codeBuilder.last().appendln("    " + finalModifier + "public " + rawType + " " + fieldGetterUnsafeMethodName(field) + "(final " + rawType + " defaultIfNotSet) {");
                    codeBuilder.last().appendln("        return " + fieldCheckerMethodName(field) + "() ? " + fieldGetterUnsafeMethodName(field) + "() : defaultIfNotSet;");
                    codeBuilder.last().appendln("    }");

                    //fooAsRaw()
                    if (entity.getGenerateDeprecatedAccessors()) {
                        codeBuilder.newCodeSegment();
                        codeBuilder.last().appendln();
                        if (hasInterface) codeBuilder.last().appendln("    @Override");
                        codeBuilder.last().appendln("    @Deprecated");
                        codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                        codeBuilder.last().appendln("    " + finalModifier + "public " + rawType + " " + fieldGetterMethodName(field) + "AsRaw(final " + rawType + " defaultIfNotSet) {");
                        codeBuilder.last().appendln("        return " + fieldCheckerMethodName(field) + "() ? " + fieldGetterMethodName(field) + "AsRaw() : defaultIfNotSet;");
                        codeBuilder.last().appendln("    }");
                    }
                }
            }

            if(generateTakeLendMethods(entity, field, true)) {
                codeBuilder.newCodeSegment();
                codeBuilder.last().appendln();
                writeDeprecationComment("    ", field, codeBuilder);
                if (hasInterface) codeBuilder.last().appendln("    @Override");
                codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                codeBuilder.last().appendln("    public " + fieldType.getTemplatedJavaTypeName() + " " + fieldTakerMethodName(field)
                        + "(final " + fieldType.getTemplatedJavaTypeName() + " defaultIfNotSet) {");
                codeBuilder.last().appendln("        return " + fieldCheckerMethodName(field) + "() ? " + fieldTakerMethodName(field) + "() : defaultIfNotSet;");
                codeBuilder.last().appendln("    }");
            }
        }
    }

}
