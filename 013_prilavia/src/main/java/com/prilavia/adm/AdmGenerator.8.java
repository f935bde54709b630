package com.prilavia.adm;

import com.prilavia.util.UtlText;

public class AdmGenerator {
	/**
	 * Writes the optional accessors for one field, each in its own code segment. First come the
	 * "OrThrow" variants, which fail when the field is unset, then the "defaultIfNotSet" variants,
	 * which fall back to a caller value. The extra overloads depend on the field type: Date,
	 * String, raw-value primitives and take/lend fields. All of them are marked JsonIgnore, so
	 * they stay out of JSON binding.
	 */
	protected void writeOptionalGetterMethods(
	    final AdmEntity entity,
	    final AdmField field,
	    final AdmSourceCodeBuilder codeBuilder)
	{
	    // Overrides are emitted for top-level entities, and for embedded ones only when their
	    // interfaces are generated. An @Override with no supertype declaring the method would make
	    // the generated source fail to compile, so every accessor below checks this flag before
	    // writing the annotation.
	    final boolean generateOverrides = !entity.isEmbedded() || entity.getGenerateEmbeddedEntityInterfaces();
        final AdmType fieldType = field.getType();
        // Everything up to the default-getter section is generated only for fields that opt into
        // throw-if-not-set methods, including the Date, String, raw and taker variants.
        if (fieldGeneratesThrowIfNotSetMethods(entity, field)) {
            // Generate throw if not set getter.
            codeBuilder.last().appendln();
            codeBuilder.newCodeSegment();
            writeDeprecationComment("    ", field, codeBuilder);
            if (generateOverrides) {
                codeBuilder.last().appendln("    @Override");
            }
            codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
            codeBuilder.last().appendln(
                "    final public "
                    + fieldType.getTemplatedPrimitiveTypeName() + " "
                    + fieldGetterMethodName(field)
                    + "OrThrow() {"
            );
            // The generated getter checks the has-method first and throws ERogFieldNotSetException
            // when the field is unset. Only when the field is set does it delegate to the plain
            // getter, so the plain getter is never reached for an unset field.
            codeBuilder.last().appendln("        if(!" + fieldCheckerMethodName(field) + "()) {");
            codeBuilder.last().appendln(
                "            throw new %{com.prilavia.rog.ERogFieldNotSetException}(\"Field has not been set\");"
            );
            codeBuilder.last().appendln("        }");
            codeBuilder.last().appendln("        return " + fieldGetterMethodName(field) + "();");
            codeBuilder.last().appendln("    }");

            if (fieldType instanceof AdmPrimitive) {
                final AdmPrimitive.Type primitiveType = ((AdmPrimitive) fieldType).getType();
                // Date fields also get a long timestamp accessor with the same throw-if-unset
                // rule.
                if (primitiveType == AdmPrimitive.Type.Date) {
                    codeBuilder.newCodeSegment();
                    writeDeprecationComment("    ", field, codeBuilder);
                    // Generate throw if not set getter.
                    codeBuilder.last().appendln();
                    if (generateOverrides) {
                        codeBuilder.last().appendln("    @Override");
                    }
                    codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                    codeBuilder.last().appendln(
                        "    final public long "
                            + fieldGetterAsTimestampMethodName(field)
                            + "OrThrow() {"
                    );
                    codeBuilder.last().appendln("        if(!" + fieldCheckerMethodName(field) + "()) {");
                    codeBuilder.last().appendln(
                        "            throw new %{com.prilavia.rog.ERogFieldNotSetException}(\"Field has not been set\");"
                    );
                    codeBuilder.last().appendln("        }");
                    codeBuilder
                            .last()
                            .appendln("        return " + fieldGetterAsTimestampMethodName(field) + "();");
                    codeBuilder.last().appendln("    }");
                }

                // String fields get a factory-based accessor, so the caller picks the XString
                // subtype that is returned.
                if (primitiveType == AdmPrimitive.Type.String) {
                    // Generate throw if not set getter.
                    codeBuilder.newCodeSegment();
                    codeBuilder.last().appendln();
                    writeDeprecationComment("    ", field, codeBuilder);
                    if (generateOverrides) {
                        codeBuilder.last().appendln("    @Override");
                    }
                    codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                    codeBuilder.last().appendln(
                        "    final public <T extends %{com.prilavia.lang.XString}> T "
                            + fieldGetterToMethodName(field)
                            + "OrThrow(final %{com.prilavia.lang.XString}.Factory<T> factory) {"
                    );
                    codeBuilder.last().appendln("        if(!" + fieldCheckerMethodName(field) + "()) {");
                    codeBuilder.last().appendln(
                        "            throw new %{com.prilavia.rog.ERogFieldNotSetException}(\"Field has not been set\");"
                    );
                    codeBuilder.last().appendln("        }");
                    codeBuilder
                            .last()
                            .appendln("        return " + fieldGetterToMethodName(field) + "(factory);");
                    codeBuilder.last().appendln("    }");

                    // Deprecated accessors are written only when the entity asks for them. They
                    // carry @Deprecated directly and are not preceded by the field's deprecation
                    // comment.
                    if (entity.getGenerateDeprecatedAccessors()) {
                        codeBuilder.newCodeSegment();
                        codeBuilder.last().appendln();
                        if (generateOverrides) {
                            codeBuilder.last().appendln("    @Override");
                        }
                        codeBuilder.last().appendln("    @Deprecated");
                        codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                        codeBuilder.last().appendln(
                            "    final public <T extends %{com.prilavia.lang.XString}> T "
                                + fieldCopyFactoryMethodName(field)
                                + "OrThrow(final %{com.prilavia.lang.XString}.Factory<T> factory) {"
                        );
                        codeBuilder
                                .last()
                                .appendln("        return " + fieldGetterToMethodName(field) + "(factory);");
                        codeBuilder.last().appendln("    }");
                        codeBuilder.newCodeSegment();
                        codeBuilder.last().appendln();
                        if (generateOverrides) {
                            codeBuilder.last().appendln("    @Override");
                        }
                        codeBuilder.last().appendln("    @Deprecated");
                        codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                        codeBuilder.last().appendln(
                            "    final public String "
                                + fieldGetterMethodName(field)
                                + "ValueOrThrow() {"
                        );
                        codeBuilder.last().appendln("        if(!" + fieldCheckerMethodName(field) + "()) {");
                        codeBuilder.last().appendln(
                            "            throw new %{com.prilavia.rog.ERogFieldNotSetException}(\"Field has not been set\");"
                        );
                        codeBuilder.last().appendln("        }");
                        codeBuilder
                                .last()
                                .appendln("        return " + fieldGetterMethodName(field) + "Value();");
                        codeBuilder.last().appendln("    }");
                    }
                }

                // Raw-value types get an OrThrow overload that fills a caller-supplied holder of
                // the raw type instead of returning a value. They also get an unsafe OrThrow that
                // returns the raw value.
                if (primitiveType.hasRawValue()) {
                    // Here the raw type name is wrapped in a %{...} placeholder, unlike the simple
                    // name used in the default-getter section below.
                    final String rawType = "%{" + primitiveType.getRawValueType() + "}";
                    codeBuilder.newCodeSegment();
                    codeBuilder.last().appendln();
                    writeDeprecationComment("    ", field, codeBuilder);
                    if (generateOverrides) {
                        codeBuilder.last().appendln("    @Override");
                    }
                    codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                    codeBuilder.last().appendln(
                        "    final public void " + fieldGetterToMethodName(field) + "OrThrow(final " + rawType
                                + " val) {"
                    );
                    codeBuilder.last().appendln("        if (!" + fieldCheckerMethodName(field) + "()) {");
                    codeBuilder.last().appendln(
                        "            throw new %{com.prilavia.rog.ERogFieldNotSetException}(\"Field has not been set\");"
                    );
                    codeBuilder.last().appendln("        }");
                    // The generated method returns void; the result is left in the holder passed
                    // as val.
                    codeBuilder.last().appendln("        " + fieldGetterToMethodName(field) + "(val);");
                    codeBuilder.last().appendln("    }");

                    codeBuilder.newCodeSegment();
                    codeBuilder.last().appendln();
                    writeDeprecationComment("    ", field, codeBuilder);
                    if (generateOverrides) {
                        codeBuilder.last().appendln("    @Override");
                    }
                    codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                    codeBuilder.last().appendln(
                        "    public " + rawType + " " + fieldGetterUnsafeMethodName(field) + "OrThrow() {"
                    );
                    codeBuilder.last().appendln("        if (!" + fieldCheckerMethodName(field) + "()) {");
                    codeBuilder.last().appendln(
                        "            throw new %{com.prilavia.rog.ERogFieldNotSetException}(\"Field has not been set\");"
                    );
                    codeBuilder.last().appendln("        }");
                    codeBuilder
                            .last()
                            .appendln("        return " + fieldGetterUnsafeMethodName(field) + "();");
                    codeBuilder.last().appendln("    }");

                    if (entity.getGenerateDeprecatedAccessors()) {
                        codeBuilder.newCodeSegment();
                        codeBuilder.last().appendln();
                        if (generateOverrides) {
                            codeBuilder.last().appendln("    @Override");
                        }
                        codeBuilder.last().appendln("    @Deprecated");
                        codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                        codeBuilder.last().appendln(
                            "    final public " + rawType + " " + fieldGetterMethodName(field) + "AsRawOrThrow() {"
                        );
                        codeBuilder.last().appendln("        if(!" + fieldCheckerMethodName(field) + "()) {");
                        codeBuilder.last().appendln(
                            "            throw new %{com.prilavia.rog.ERogFieldNotSetException}(\"Field has not been set\");"
                        );
                        codeBuilder.last().appendln("        }");
                        codeBuilder
                                .last()
                                .appendln("        return " + fieldGetterMethodName(field) + "AsRaw();");
                        codeBuilder.last().appendln("    }");
                    }
                }
            }

            // Take/lend fields get an OrThrow taker that follows the same has-check-then-delegate
            // order.
            if (fieldGeneratesTakeLendMethods(entity, field)) {
                codeBuilder.newCodeSegment();
                codeBuilder.last().appendln();
                writeDeprecationComment("    ", field, codeBuilder);
                if (generateOverrides) {
                    codeBuilder.last().appendln("    @Override");
                }
                codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                codeBuilder.last().appendln(
                    "    final public "
                        + fieldType.getTemplatedJavaTypeName() + " "
                        + fieldTakerMethodName(field)
                        + "OrThrow() {"
                );
                codeBuilder.last().appendln("        if(!" + fieldCheckerMethodName(field) + "()) {");
                codeBuilder.last().appendln(
                    "            throw new %{com.prilavia.rog.ERogFieldNotSetException}(\"Field has not been set\");"
                );
                codeBuilder.last().appendln("        }");
                codeBuilder.last().appendln("        return " + fieldTakerMethodName(field) + "();");
                codeBuilder.last().appendln("    }");
            }
        }

        // Generate the default if not set getter.
        if (fieldGeneratesDefaultIfNotSetGetter(entity, field)) {
            codeBuilder.newCodeSegment();
            codeBuilder.last().appendln();
            writeDeprecationComment("    ", field, codeBuilder);
            if (generateOverrides) {
                codeBuilder.last().appendln("    @Override");
            }
            codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
            codeBuilder.last().appendln(
                "    final public "
                    + fieldType.getTemplatedPrimitiveTypeName() + " "
                    + fieldGetterMethodName(field)
                    + "(final "
                    + fieldType.getTemplatedPrimitiveTypeName() + " defaultIfNotSet) {"
            );
            // The generated ternary calls the getter only when the field is set. Otherwise it
            // returns defaultIfNotSet unchanged, including when that value is null for object
            // types.
            codeBuilder.last().appendln(
                "        return " + fieldCheckerMethodName(field)
                        + "() ? "
                        + fieldGetterMethodName(field)
                        + "() : defaultIfNotSet;"
            );
            codeBuilder.last().appendln("    }");

            if (fieldType instanceof AdmPrimitive) {
                final AdmPrimitive.Type primitiveType = ((AdmPrimitive) fieldType).getType();
                if (primitiveType == AdmPrimitive.Type.Date) {
                    codeBuilder.newCodeSegment();
                    writeDeprecationComment("    ", field, codeBuilder);
                    // Generate default if not set getter.
                    codeBuilder.last().appendln();
                    if (generateOverrides) {
                        codeBuilder.last().appendln("    @Override");
                    }
                    codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                    codeBuilder.last().appendln(
                        "    final public long "
                            + fieldGetterAsTimestampMethodName(field)
                            + "(long defaultIfNotSet) {"
                    );
                    codeBuilder.last().appendln(
                        "        return " + fieldCheckerMethodName(field)
                                + "() ? "
                                + fieldGetterAsTimestampMethodName(field)
                                + "() "
                                + ": defaultIfNotSet;"
                    );
                    codeBuilder.last().appendln("    }");
                }

                if (primitiveType == AdmPrimitive.Type.String) {
                    // Generate default if not set getter.
                    codeBuilder.newCodeSegment();
                    codeBuilder.last().appendln();
                    writeDeprecationComment("    ", field, codeBuilder);
                    if (generateOverrides) {
                        codeBuilder.last().appendln("    @Override");
                    }
                    codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                    codeBuilder.last().appendln(
                        "    final public <T extends %{com.prilavia.lang.XString}> T "
                                + fieldGetterToMethodName(field)
                                + "(final %{com.prilavia.lang.XString}.Factory<T> factory, final T defaultIfNotSet) {"
                    );
                    // When the field is unset, the default is returned without calling the
                    // factory, so no XString instance is created on that path.
                    codeBuilder.last().appendln("        if(!" + fieldCheckerMethodName(field) + "()) {");
                    codeBuilder.last().appendln("            return defaultIfNotSet;");
                    codeBuilder.last().appendln("        }");
                    codeBuilder
                            .last()
                            .appendln("        return " + fieldGetterToMethodName(field) + "(factory);");
                    codeBuilder.last().appendln("    }");

                    if (entity.getGenerateDeprecatedAccessors()) {
                        codeBuilder.newCodeSegment();
                        codeBuilder.last().appendln();
                        if (generateOverrides) {
                            codeBuilder.last().appendln("    @Override");
                        }
                        codeBuilder.last().appendln("    @Deprecated");
                        codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                        codeBuilder.last().appendln(
                            "    final public <T extends %{com.prilavia.lang.XString}> T "
                                    + fieldCopyFactoryMethodName(field)
                                    + "(final %{com.prilavia.lang.XString}.Factory<T> factory, final T defaultIfNotSet) {"
                        );
                        // The deprecated copy-factory form adds no check of its own; it forwards
                        // both arguments to the non-deprecated default overload.
                        codeBuilder.last().appendln(
                            "        return " + fieldGetterToMethodName(field)
                                    + "(factory, defaultIfNotSet);"
                        );
                        codeBuilder.last().appendln("    }");
                        codeBuilder.newCodeSegment();
                        codeBuilder.last().appendln();
                        if (generateOverrides) {
                            codeBuilder.last().appendln("    @Override");
                        }
                        codeBuilder.last().appendln("    @Deprecated");
                        codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                        codeBuilder.last().appendln(
                            "    final public String "
                                + fieldGetterMethodName(field)
                                + "Value(final String defaultIfNotSet) {"
                        );
                        codeBuilder
                                .last()
                                .appendln(
                                    "        return "
                                        + fieldGetterMethodName(field)
                                        + "(defaultIfNotSet);"
                                );
                        codeBuilder.last().appendln("    }");
                    }
                }

                if (primitiveType.hasRawValue()) {
                    // The raw type is written by its simple name here rather than as a %{...}
                    // placeholder.
                    final String rawType = primitiveType.getRawValueTypeSimpleName();
                    codeBuilder.newCodeSegment();
                    codeBuilder.last().appendln();
                    writeDeprecationComment("    ", field, codeBuilder);
                    if (generateOverrides) {
                        codeBuilder.last().appendln("    @Override");
                    }
                    codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                    codeBuilder.last().appendln(
                        "    final public void " + fieldGetterToMethodName(field) + "(final " + rawType + " val, final "
                                + rawType + " defaultIfNotSet) {"
                    );
                    // The generated method always writes into val: it is filled from the field
                    // when set, or from defaultIfNotSet through setValue otherwise. Callers
                    // therefore must pass a non-null holder even when the field is unset. The raw
                    // type must also offer setValue taking its own type.
                    codeBuilder.last().appendln("        if (" + fieldCheckerMethodName(field) + "()) {");
                    codeBuilder.last().appendln("            " + fieldGetterToMethodName(field) + "(val);");
                    codeBuilder.last().appendln("        }");
                    codeBuilder.last().appendln("        else {");
                    codeBuilder.last().appendln("            val.setValue(defaultIfNotSet);");
                    codeBuilder.last().appendln("        }");
                    codeBuilder.last().appendln("    }");

                    codeBuilder.newCodeSegment();
                    codeBuilder.last().appendln();
                    if (generateOverrides) {
                        codeBuilder.last().appendln("    @Override");
                    }
                    codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                    codeBuilder.last().appendln(
                        "    final public "
                            + rawType
                            + " "
                            + fieldGetterUnsafeMethodName(field)
                            + "(final "
                            + rawType + " defaultIfNotSet) {"
                    );
                    codeBuilder
                            .last()
                            .appendln(
                                "        return "
                                    + fieldCheckerMethodName(field)
                                    + "() ? "
                                    + fieldGetterUnsafeMethodName(field)
                                    + "() : defaultIfNotSet;"
                            );
                    codeBuilder.last().appendln("    }");

                    if (entity.getGenerateDeprecatedAccessors()) {
                        codeBuilder.newCodeSegment();
                        codeBuilder.last().appendln();
                        if (generateOverrides) {
                            codeBuilder.last().appendln("    @Override");
                        }
                        codeBuilder.last().appendln("    @Deprecated");
                        codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                        codeBuilder.last().appendln(
                            "    final public " + rawType + " " + fieldGetterMethodName(field)
                                    + "AsRaw(final " + rawType + " defaultIfNotSet) {"
                        );
                        codeBuilder.last().appendln(
                            "        return " + fieldCheckerMethodName(field) + "() ? "
                                    + fieldGetterMethodName(field) + "AsRaw() : defaultIfNotSet;"
                        );
                        codeBuilder.last().appendln("    }");
                    }
                }
            }

            // The taker default returns defaultIfNotSet without calling the taker when the field
            // is unset.
            if (fieldGeneratesTakeLendMethods(entity, field)) {
                codeBuilder.newCodeSegment();
                codeBuilder.last().appendln();
                writeDeprecationComment("    ", field, codeBuilder);
                if (generateOverrides) {
                    codeBuilder.last().appendln("    @Override");
                }
                codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                codeBuilder.last().appendln(
                    "    public "
                        + fieldType.getTemplatedJavaTypeName() + " "
                        + fieldTakerMethodName(field)
                        + "(final "
                        + fieldType.getTemplatedJavaTypeName() + " defaultIfNotSet) {"
                );
                codeBuilder.last().appendln(
                    "        return "
                        + fieldCheckerMethodName(field)
                        + "() ? "
                        + fieldTakerMethodName(field)
                        + "() : defaultIfNotSet;"
                );
                codeBuilder.last().appendln("    }");
            }
        }
	}

    /**
     * Writes chainable setters that call the regular setter and return the entity. A field gets
     * them only when the entity enables fluent setters.
     */
    protected void writeFieldFluentMethods(
        final AdmEntity entity,
        final AdmField field,
        final AdmSourceCodeBuilder codeBuilder)
    {
        // Fields whose names start with "xRog" never get fluent setters, even when the entity
        // enables them.
        if (entity.getGenerateFluentSetters() && !field.getName().startsWith("xRog")) {
            codeBuilder.newCodeSegment();
            codeBuilder.last().appendln();
            writeJavadocFieldFluentSetterComment("    ", field, codeBuilder);
            codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
            // The return type is the entity's templated type, so calls can be chained on the same
            // instance.
            codeBuilder.last().appendln("    final public " + entity.getTemplatedJavaTypeName() + " " + fieldFluentSetterMethodName(field)
                + "(final " + field.getType().getTemplatedPrimitiveTypeName() + " val) {");
            codeBuilder.last().appendln("        " + fieldSetterMethodName(field) + "(val);");
            codeBuilder.last().appendln("        return this;");
            codeBuilder.last().appendln("    }");

            if (field.getType() instanceof AdmPrimitive) {
                final AdmPrimitive.Type primitiveType = ((AdmPrimitive) field.getType()).getType();
                // Raw-value types get a second fluent overload that takes the raw type and goes
                // through the setter-from method rather than the plain setter.
                if (primitiveType.hasRawValue()) {
                    final String rawType = "%{" + primitiveType.getRawValueType() +"}";
                    codeBuilder.newCodeSegment();
                    codeBuilder.last().appendln();
                    writeJavadocFieldFluentSetterComment("    ", field, codeBuilder);
                    codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                    codeBuilder.last().appendln("    final public " + entity.getTemplatedJavaTypeName() + " " + fieldFluentSetterMethodName(field)
                        + "(final " + rawType + " val) {");
                    codeBuilder.last().appendln("        " + fieldSetterFromMethodName(field) + "(val);");
                    codeBuilder.last().appendln("        return this;");
                    codeBuilder.last().appendln("    }");
                }
            }
        }
    }

	/**
	 * Entity overload: delegates to the shared writer using the entity's documentation and
	 * deprecation.
	 */
	protected void writeJavadocTypeComment(
		final String indent,
		final AdmEntity entity,
		final AdmSourceCodeBuilder codeBuilder)
	{
		writeJavadocTypeComment(indent, entity.getDocumentation(), entity.getDeprecation(), codeBuilder);
	}

	/**
	 * Collection overload: same delegation as the entity overload, using the collection's
	 * documentation and deprecation.
	 */
	protected void writeJavadocTypeComment(
		final String indent,
		final AdmCollection entity,
		final AdmSourceCodeBuilder codeBuilder)
	{
		writeJavadocTypeComment(indent, entity.getDocumentation(), entity.getDeprecation(), codeBuilder);
	}

	public static void writeJavadocTypeComment(
		final String indent,
		final AdmDocumentation doc,
		final AdmDeprecation deprecation,
		final AdmSourceCodeBuilder codeBuilder)
	{
		if(doc == null) {
			return;
		}
		final String brief = doc.getBrief();
		final String full = doc.getFull();
		// A deprecation alone is enough to emit the block, so a deprecated type still gets its
		// @deprecated tag when brief and full are empty.
		if(deprecation == null && UtlText.isNullOrEmpty(brief) && UtlText.isNullOrEmpty(full)) {
			return;
		}

		codeBuilder.last().append(indent).append("/**");
		codeBuilder.last().appendln();
		if (doc != null) {
			doc.writeJavadocComment(codeBuilder, indent, null, false);
		}
		if(deprecation != null) {
			// The deprecation tag goes after the documentation text, inside the same block.
			deprecation.writeJavadocDeprecationTag(codeBuilder, indent);
		}
		codeBuilder.last().append(indent).append(" */");
		codeBuilder.last().appendln();
		if(deprecation != null) {
			codeBuilder.last().append(indent).append("@Deprecated");
			codeBuilder.last().appendln();
		}
	}

	/**
	 * Static entity variant: produces the same output as the instance entity overload.
	 */
	public static void writeJavadocImplTypeComment(
		final String indent,
		final AdmEntity entity,
		final AdmSourceCodeBuilder codeBuilder)
	{
		writeJavadocTypeComment(indent, entity.getDocumentation(), entity.getDeprecation(), codeBuilder);
	}
}
