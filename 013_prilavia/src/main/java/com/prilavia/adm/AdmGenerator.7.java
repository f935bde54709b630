package com.prilavia.adm;

/**
 * Emits Java method declarations that end in ';' and have no bodies. Each one is appended to an
 * AdmSourceCodeBuilder as its own code segment.
 */
public class AdmGenerator {

    /**
     * Writes method declarations for the throw if not set and default if not set getters.
     */
    protected final void writeOptionalGetterMethodDeclarations(
        final AdmScopedType type, final AdmField field, final AdmSourceCodeBuilder codeBuilder
    )
    {
        // The field type is read once and shared by both groups below: the OrThrow group and the
        // default-if-not-set group.
        final AdmType fieldType = field.getType();

        // The two groups are independent checks, so a field can get both, either or neither. When
        // both apply, the OrThrow declarations always come first.
        if(fieldGeneratesThrowIfNotSetMethods(type, field)) {
            // Every declaration opens a new segment and then a blank line. All later appends go to
            // last(), so dropping newCodeSegment() would merge this text into the previous
            // segment.
            codeBuilder.newCodeSegment();
            codeBuilder.last().appendln();
            // This helper must write the whole javadoc, including its closing, because the
            // declaration is appended right after it.
            writeJavadocFieldGetterOrThrowComment("    ", field, codeBuilder);
            // Names are built by suffix. For example, a getter named getAmount becomes
            // getAmountOrThrow(), returning the templated primitive type name.
            codeBuilder.last().appendln(
                "    public " + fieldType.getTemplatedPrimitiveTypeName() + " " + fieldGetterMethodName(field) + "OrThrow();"
            );
            
            // Add on convenience methods:
            if(fieldType instanceof AdmPrimitive) {
                // The cast cannot fail because of the instanceof check above.
                final AdmPrimitive.Type primitiveType = ((AdmPrimitive)fieldType).getType();
                
                // Date and String are distinct enum values, so at most one of these two blocks
                // runs. The raw-value block further down is a separate check and may run as well.
                if(primitiveType == AdmPrimitive.Type.Date) {
                    codeBuilder.newCodeSegment();
                    codeBuilder.last().appendln();
                    codeBuilder.last().appendln("    /**");
                    codeBuilder.last().appendln(
                        "     * Same as {@link #" + fieldGetterAsTimestampMethodName(field) + 
                        "()} but throws ERogFieldNotSetException if the field is not set."
                    );
                    codeBuilder.last().appendln(
                        "     * {@link #" + fieldCheckerMethodName(field) + "()} may be called to check if the field is set."
                    );
                    writeJavadocFieldDoc("    ", field, codeBuilder);
                    codeBuilder.last().appendln("     * <p>");
                    codeBuilder.last().appendln(
                        "     * @return The data as a timestamp in milliseconds from the epoch or -1 if null or not set."
                    );
                    // Type references in generated text are written fully qualified inside %{...}
                    // rather than as plain names. The same form is used throughout this method.
                    codeBuilder.last().appendln("     * @throws %{com.prilavia.rog.ERogFieldNotSetException} if the field is not set.");
                    // Nothing else here closes the javadoc before the annotations, so this call
                    // has to emit the closing comment tag.
                    writeDeprecationCloseTag("    ", field, codeBuilder);
                    // Jackson treats a no-argument getX method as a bean property. Without this
                    // annotation, serializing an object whose field is unset would call the
                    // OrThrow getter, and it would throw.
                    codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                    // This returns long rather than the field's own type. The value is the Date as
                    // epoch milliseconds.
                    codeBuilder.last().appendln(
                        "    public long " + fieldGetterAsTimestampMethodName(field) + "OrThrow();"
                    );
                }
                
                if(primitiveType == AdmPrimitive.Type.String) {
                    codeBuilder.newCodeSegment();
                    codeBuilder.last().appendln();
                    codeBuilder.last().appendln("    /**");
                    codeBuilder.last().appendln(
                        "     * Same as {@link #" + fieldGetterToMethodName(field) + "(%{com.prilavia.lang.XString}.Factory)} but throws ERogFieldNotSetException if the field is not set."
                    );
                    codeBuilder.last().appendln(
                        "     * {@link #" + fieldCheckerMethodName(field) + "()} may be called to check if the field is set."
                    );
                    writeJavadocFieldDoc("    ", field, codeBuilder);
                    codeBuilder.last().appendln("     * <p>");
                    codeBuilder.last().appendln(
                        "     * @param factory The factory from which to source the value to return"
                    );
                    codeBuilder.last().appendln("     * <p>");
                    codeBuilder.last().appendln(
                        "     * @see #" + fieldGetterToMethodName(field) + "(%{com.prilavia.lang.XString}.Factory)"
                    );
                    codeBuilder.last().appendln(
                        "     * @return the fields value copied into the an XString from the provided factory."
                    );
                    codeBuilder.last().appendln(
                        "     * @throws %{com.prilavia.rog.ERogFieldNotSetException} if the field is not set."
                    );
                    writeDeprecationCloseTag("    ", field, codeBuilder);
                    codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                    // The generic T lets the caller get back the factory's concrete XString
                    // subtype without a cast.
                    codeBuilder.last().appendln(
                        "    public <T extends %{com.prilavia.lang.XString}> T " + fieldGetterToMethodName(field) + 
                        "OrThrow(final %{com.prilavia.lang.XString}.Factory<T> factory);"
                    );
                    
                    // Deprecated aliases are emitted only when the type asks for them. They are
                    // closed with a plain comment end and always carry @Deprecated, whether or not
                    // the field itself is deprecated.
                    if(type.getGenerateDeprecatedAccessors()) {
                        codeBuilder.newCodeSegment();
                        codeBuilder.last().appendln();
                        codeBuilder.last().appendln("    /**");
                        codeBuilder.last().appendln(
                            "     * This method has been deprecated in favor of {@link #" + fieldGetterToMethodName(field) + 
                                "OrThrow(%{com.prilavia.lang.XString}.Factory)}."
                        );
                        codeBuilder.last().appendln(
                            "     * @throws %{com.prilavia.rog.ERogFieldNotSetException} if the field is not set."
                        );
                        codeBuilder.last().appendln("     */");
                        codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                        codeBuilder.last().appendln("    @Deprecated");
                        // This has the same signature as the non-deprecated OrThrow variant above,
                        // under the copy-factory name.
                        codeBuilder.last().appendln(
                            "    public <T extends %{com.prilavia.lang.XString}> T " + fieldCopyFactoryMethodName(field) + 
                            "OrThrow(final %{com.prilavia.lang.XString}.Factory<T> factory);"
                        );
                        
                        codeBuilder.newCodeSegment();
                        codeBuilder.last().appendln();
                        codeBuilder.last().appendln("    /**");
                        codeBuilder.last().appendln(
                            "     * This method has been deprecated in favor of {@link #" + fieldGetterMethodName(field) 
                                + "OrThrow()}."
                        );
                        codeBuilder.last().appendln(
                            "     * @throws %{com.prilavia.rog.ERogFieldNotSetException} if the field is not set."
                        );
                        codeBuilder.last().appendln("     */");
                        codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                        codeBuilder.last().appendln("    @Deprecated");
                        // This returns a java.lang.String, unlike the XString-based variant above.
                        codeBuilder.last().appendln(
                            "    public String " + fieldGetterMethodName(field) + "ValueOrThrow();"
                        );
                    }
                }
            
                // This check is separate from the Date and String checks. Any primitive type whose
                // hasRawValue() is true gets these raw accessors, possibly in addition to the
                // blocks above.
                if(primitiveType.hasRawValue()) {
                    // Here the raw type is passed through a %{...} placeholder as its full name.
                    // The default-if-not-set group uses the simple name as is, so a change to one
                    // form does not carry over to the other.
                    final String rawType = "%{" + primitiveType.getRawValueType() + "}";
                    codeBuilder.newCodeSegment();
                    codeBuilder.last().appendln();
                    codeBuilder.last().appendln("    /**");
                    codeBuilder.last().appendln(
                        "     * Same as {@link #" + fieldGetterToMethodName(field) + "(" + rawType + ")} but throws ERogFieldNotSetException if the field is not set."
                    );
                    codeBuilder.last().appendln(
                        "     * {@link #" + fieldCheckerMethodName(field) + "()} may be called to check if the field is set."
                    );
                    writeJavadocFieldDoc("    ", field, codeBuilder);
                    codeBuilder.last().appendln("     * <p>");
                    codeBuilder.last().appendln(
                        "     * @see #" + fieldGetterToMethodName(field)
                    );
                    codeBuilder.last().appendln(
                        "     * @throws %{com.prilavia.rog.ERogFieldNotSetException} if the field is not set."
                    );
                    writeDeprecationCloseTag("    ", field, codeBuilder);
                    codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                    // This returns void and takes a raw value argument, so it fills a
                    // caller-supplied object rather than returning one.
                    codeBuilder.last().appendln(
                        "    public void " + fieldGetterToMethodName(field) + "OrThrow(final " + rawType + " val);"
                    );
                    
                    codeBuilder.newCodeSegment();
                    codeBuilder.last().appendln();
                    codeBuilder.last().appendln("    /**");
                    codeBuilder.last().appendln(
                        "     * Same as {@link #" + fieldGetterUnsafeMethodName(field) + "(" + rawType + ")} but throws ERogFieldNotSetException if the field is not set."
                    );
                    codeBuilder.last().appendln(
                        "     * {@link #" + fieldCheckerMethodName(field) + "()} may be called to check if the field is set."
                    );
                    codeBuilder.last().appendln("     * <p>");
                    codeBuilder.last().appendln(
                        "     * The same restrictions on usage of the returned value as those for {@link #" + fieldGetterUnsafeMethodName(field) + "()} apply."
                    );
                    writeJavadocFieldDoc("    ", field, codeBuilder);
                    codeBuilder.last().appendln("     * <p>");
                    codeBuilder.last().appendln(
                        "     * @see #" + fieldGetterUnsafeMethodName(field)
                    );
                    codeBuilder.last().appendln(
                        "     * @return The raw value of the field that is pooled along with the message."
                    );
                    codeBuilder.last().appendln(
                        "     * @throws %{com.prilavia.rog.ERogFieldNotSetException} if the field is not set."
                    );
                    writeDeprecationCloseTag("    ", field, codeBuilder);
                    codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                    // This returns the raw value pooled with the message. The generated javadoc
                    // points callers to the unsafe getter's usage restrictions.
                    codeBuilder.last().appendln(
                        "    public " + rawType + " " + fieldGetterUnsafeMethodName(field) + "OrThrow();"
                    );
                    
                    if(type.getGenerateDeprecatedAccessors()) {
                        codeBuilder.newCodeSegment();
                        codeBuilder.last().appendln();
                        codeBuilder.last().appendln("    /**");
                        codeBuilder.last().appendln(
                            "     * This method has been deprecated in favor {@link #" + 
                                fieldGetterToMethodName(field) + "OrThrow(" + rawType + ")}."
                        );
                        codeBuilder.last().appendln("     * <p>");
                        codeBuilder.last().appendln("     */");
                        codeBuilder.last().appendln("    @Deprecated");
                        codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                        // The deprecated alias keeps the older AsRaw name with the OrThrow suffix.
                        codeBuilder.last().appendln(
                            "    public " + rawType + " " + fieldGetterMethodName(field) + "AsRawOrThrow();"
                        );
                    }
                }
            }
            
            // Taker/lender OrThrow variant, where take/lend methods are generated:
            if(fieldGeneratesTakeLendMethods(type, field)) {
                // This is emitted after all primitive convenience methods and is governed only by
                // fieldGeneratesTakeLendMethods, not by the primitive type.
                codeBuilder.newCodeSegment();
                codeBuilder.last().appendln();
                
                codeBuilder.last().appendln("    /**");
                codeBuilder.last().appendln(
                    "     * Same as {@link #" + fieldTakerMethodName(field) + 
                    "()} but throws ERogFieldNotSetException if the field is not set."
                );
                codeBuilder.last().appendln(
                    "     * {@link #" + fieldCheckerMethodName(field) + "()} may be called to check if the field is set."
                );
                codeBuilder.last().appendln("     * <p>");
                codeBuilder.last().appendln("     * @see #" + fieldTakerMethodName(field));
                codeBuilder.last().appendln(
                    "     * @return the field's raw value"
                );
                codeBuilder.last().appendln(
                    "     * @throws %{com.prilavia.rog.ERogFieldNotSetException} if the field is not set."
                );
                writeDeprecationCloseTag("    ", field, codeBuilder);
                codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                // The taker returns the templated Java type name, whereas the plain getter returns
                // the templated primitive type name.
                codeBuilder.last().appendln(
                    "    public " + fieldType.getTemplatedJavaTypeName() + " " + fieldTakerMethodName(field) + 
                        "OrThrow();"
                );
            }
        }
        
        // This mirrors the OrThrow group, but each method takes a default to return instead of
        // throwing when the field is not set.
        if(fieldGeneratesDefaultIfNotSetGetter(type, field)) {
            codeBuilder.newCodeSegment();
            codeBuilder.last().appendln();
            writeJavadocFieldGetterDefaultIfNotSetComment("    ", field, codeBuilder);
            // The parameter type equals the return type, so the default can be handed back
            // unchanged when the field is not set.
            codeBuilder.last().appendln(
                "    public " + fieldType.getTemplatedPrimitiveTypeName() + " " + fieldGetterMethodName(field) + 
                    "(final " + fieldType.getTemplatedPrimitiveTypeName() + " defaultIfNotSet);"
            );
            
            // Add on convenience methods:
            if(fieldType instanceof AdmPrimitive) {
                final AdmPrimitive.Type primitiveType = ((AdmPrimitive)fieldType).getType();
                
                if(primitiveType == AdmPrimitive.Type.Date) {
                    codeBuilder.newCodeSegment();
                    codeBuilder.last().appendln();
                    codeBuilder.last().appendln("    /**");
                    codeBuilder.last().appendln(
                        "     * Same as {@link #" + fieldGetterAsTimestampMethodName(field) + 
                        "()} but returns the provided value if the field is not set."
                    );
                    writeJavadocFieldDoc("    ", field, codeBuilder);
                    codeBuilder.last().appendln("     * <p>");
                    codeBuilder.last().appendln(
                        "     * @param defaultIfNotSet The value to return if {@link #" +
                        fieldCheckerMethodName(field) + "()} is <code>false</code>."
                    );
                    codeBuilder.last().appendln(
                        "     * @return The data as a timestamp in milliseconds from the epoch, or the provided value if null or not set"
                    );
                    writeDeprecationCloseTag("    ", field, codeBuilder);
                    // The default is a long timestamp rather than a Date, matching the long return
                    // type.
                    codeBuilder.last().appendln(
                        "    public long " + fieldGetterAsTimestampMethodName(field) + "(long defaultIfNotSet);"
                    );
                }
                
                if(primitiveType == AdmPrimitive.Type.String) {
                    codeBuilder.newCodeSegment();
                    codeBuilder.last().appendln();
                    codeBuilder.last().appendln("    /**");
                    codeBuilder.last().appendln(
                        "     * Same as {@link #" + fieldGetterToMethodName(field) + 
                        "(%{com.prilavia.lang.XString}.Factory)} but returns the provided value if the field is not set."
                    );
                    codeBuilder.last().appendln("     * <p>");
                    // When the field is not set, the caller gets back its own default instance,
                    // not one sourced from the factory.
                    codeBuilder.last().appendln(
                        "     * Note that in the case that the field is not set, no copy is performed and the default value is returned as is."
                    );
                    writeJavadocFieldDoc("    ", field, codeBuilder);
                    codeBuilder.last().appendln(
                        "     * @param factory The factory from which to retrieve a value to copy into and return."
                    );
                    codeBuilder.last().appendln(
                        "     * @param defaultIfNotSet The value to return if {@link #" + fieldCheckerMethodName(field) + "()} is <code>false</code>."
                    );
                    codeBuilder.last().appendln(
                        "     * @see #" + fieldGetterMethodName(field)
                    );
                    codeBuilder.last().appendln(
                        "     * @return a copy of the field value or the provided default if not set."
                    );
                    writeDeprecationCloseTag("    ", field, codeBuilder);
                    codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                    // The default is typed T, the same type as the factory's product, so both
                    // outcomes share one return type.
                    codeBuilder.last().appendln(
                        "    public <T extends %{com.prilavia.lang.XString}> T " + fieldGetterToMethodName(field) + 
                        "(final %{com.prilavia.lang.XString}.Factory<T> factory, T defaultIfNotSet);"
                    );
                    
                    if(type.getGenerateDeprecatedAccessors()) {
                        codeBuilder.newCodeSegment();
                        codeBuilder.last().appendln();
                        codeBuilder.last().appendln("    /**");
                        codeBuilder.last().appendln(
                            "     * This method has been deprecated in favor of {@link #" + fieldGetterToMethodName(field) + 
                                "(%{com.prilavia.lang.XString}.Factory, %{com.prilavia.lang.XString})}."
                        );
                        codeBuilder.last().appendln("     */");
                        codeBuilder.last().appendln("    @Deprecated");
                        codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                        // This has the same signature as the non-deprecated factory variant, under
                        // the copy-factory name.
                        codeBuilder.last().appendln(
                            "    public <T extends %{com.prilavia.lang.XString}> T " + fieldCopyFactoryMethodName(field) + 
                            "(final %{com.prilavia.lang.XString}.Factory<T> factory, T defaultIfNotSet);"
                        );
                        
                        codeBuilder.newCodeSegment();
                        codeBuilder.last().appendln();
                        codeBuilder.last().appendln("    /**");
                        codeBuilder.last().appendln(
                            "     * This method has been deprecated in favor of {@link #" + 
                            fieldGetterMethodName(field) + "(String)}."
                        );
                        codeBuilder.last().appendln("     */");
                        codeBuilder.last().appendln("    @Deprecated");
                        codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                        // The default and the result are both java.lang.String here.
                        codeBuilder.last().appendln(
                            "    public String " + fieldGetterMethodName(field) + "Value(final String defaultIfNotSet);"
                        );
                    }
                }
                
                if(primitiveType.hasRawValue()) {
                    // This group emits the raw type's simple name without a %{...} placeholder.
                    final String rawType = primitiveType.getRawValueTypeSimpleName();
                    codeBuilder.newCodeSegment();
                    codeBuilder.last().appendln();
                    codeBuilder.last().appendln("    /**");
                    codeBuilder.last().appendln(
                        "     * Same as {@link #" + fieldGetterToMethodName(field) + 
                        "(" + rawType + ")} but returns the provided value if the field is not set."
                    );
                    codeBuilder.last().appendln("     * <p>");
                    codeBuilder.last().appendln(
                        "     * The same restrictions on usage of the returned value as those for {@link #" + 
                        fieldGetterToMethodName(field) + "(" + rawType + ")} apply."
                    );
                    writeJavadocFieldDoc("    ", field, codeBuilder);
                    codeBuilder.last().appendln("     * <p>");
                    codeBuilder.last().appendln("     * ");
                    codeBuilder.last().appendln(
                        "     * @param defaultIfNotSet The value to return if  {@link #" +
                        fieldCheckerMethodName(field) + "()} is <code>false</code>."
                    );
                    writeDeprecationCloseTag("    ", field, codeBuilder);
                    codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                    // Both the target value and the default are of the raw type; nothing is
                    // returned.
                    codeBuilder.last().appendln("    public void " + fieldGetterToMethodName(field) + 
                        "(final " + rawType + " val, final " + rawType + " defaultIfNotSet);"
                    );
                    
                    codeBuilder.newCodeSegment();
                    codeBuilder.last().appendln();
                    codeBuilder.last().appendln("    /**");
                    codeBuilder.last().appendln(
                        "     * Same as {@link #" + fieldGetterUnsafeMethodName(field) + 
                        "(" + rawType + ")} but returns the provided value if the field is not set."
                    );
                    codeBuilder.last().appendln("     * <p>");
                    codeBuilder.last().appendln(
                        "     * The same restrictions on usage of the returned value as those for {@link #" + 
                        fieldGetterUnsafeMethodName(field) + "(" + rawType + ")} apply."
                    );
                    writeJavadocFieldDoc("    ", field, codeBuilder);
                    codeBuilder.last().appendln("     * <p>");
                    codeBuilder.last().appendln(
                        "     * @param defaultIfNotSet The value to return if  {@link #" + fieldCheckerMethodName(field) 
                            + "()} is <code>false</code>."
                    );
                    codeBuilder.last().appendln(
                        "     * @return A reference to the value or the default value provided if the field is not set."
                    );
                    codeBuilder.last().appendln(
                        "     * @see #" + fieldGetterUnsafeMethodName(field) + "()"
                    );
                    codeBuilder.last().appendln("     */");
                    codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                    // The unsafe getter hands back a reference, either to the field's raw value or
                    // to the default. No copy is made in either case.
                    codeBuilder.last().appendln(
                        "    public " + rawType + " " + fieldGetterUnsafeMethodName(field) + "(final " + rawType + " defaultIfNotSet);"
                    );
                    
                    if(type.getGenerateDeprecatedAccessors()) {
                        codeBuilder.newCodeSegment();
                        codeBuilder.last().appendln();
                        codeBuilder.last().appendln("    /**");
                        codeBuilder.last().appendln(
                            "     * This method has been deprecated in favor of {@link #" + 
                                fieldGetterUnsafeMethodName(field) + "()}."
                        );
                        codeBuilder.last().appendln("     * <p>");
                        codeBuilder.last().appendln("     */");
                        codeBuilder.last().appendln("    @Deprecated");
                        codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                        // The deprecated alias keeps the older AsRaw name and takes the same
                        // default parameter.
                        codeBuilder.last().appendln(
                            "    public " + rawType + " " + fieldGetterMethodName(field) + "AsRaw(final " + rawType + " defaultIfNotSet);"
                        );
                    }
                }
            }
            
            // Taker/lender default if not set variant, where take/lend methods are generated:
            if(fieldGeneratesTakeLendMethods(type, field)) {
                codeBuilder.newCodeSegment();
                codeBuilder.last().appendln();
                
                codeBuilder.last().appendln("    /**");
                codeBuilder.last().appendln(
                    "     * Same as {@link #" + fieldTakerMethodName(field) + 
                    "()} but returns the provided value if the field is not set."
                );
                // Ownership of the default stays with the caller, since its reference count is not
                // incremented when it is returned. A taker result, by contrast, comes from the
                // field.
                codeBuilder.last().appendln(
                    "     * The provided value is returned as is ... it's reference count will not be incremented."
                );
                codeBuilder.last().appendln(
                    "     * {@link #" + fieldCheckerMethodName(field) + "()} may be called to check if the field is set."
                );
                codeBuilder.last().appendln("     * <p>");
                codeBuilder.last().appendln("     * @see #" + fieldTakerMethodName(field));
                codeBuilder.last().appendln(
                    "     * @return the field's raw value"
                );
                writeDeprecationCloseTag("    ", field, codeBuilder);
                codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                // The default has the same templated Java type as the return value, so it can be
                // returned unchanged.
                codeBuilder.last().appendln(
                    "    public " + fieldType.getTemplatedJavaTypeName() + " " + fieldTakerMethodName(field) + 
                        "(final " + fieldType.getTemplatedJavaTypeName() + " defaultIfNotSet);"
                );
            }
        }
    }
}
