package com.prilavia.adm;

public class AdmGenerator {

	/**
	 * Emits the interface declarations (each ending in ";", with no body) for the optional
	 * accessors of one field. There are two independent groups: "OrThrow" variants and
	 * "defaultIfNotSet" variants. Output order here becomes declaration order in the generated
	 * type.
	 */
	protected final void writeOptionalGetterMethodDeclarations(final AdmScopedType type, final AdmField field, final AdmSourceCodeBuilder codeBuilder) {
		final AdmType fieldType = field.getType();		
		// This guard and the default-getter guard below are checked separately, so a field may get
		// both groups, one group, or neither.
		if(fieldGeneratesThrowIfNotSetMethods(type,field)) {
			// Every declaration opens a fresh segment before writing to last(). Appending without
			// newCodeSegment() would merge this declaration into the previous segment.
			codeBuilder.newCodeSegment();

			codeBuilder.last().appendln();
			writeJavadocFieldGetterOrThrowComment("    ", field, codeBuilder);
			// Unlike the extra variants below, this base OrThrow getter is written for every field
			// that passes the guard, primitive or not.
			codeBuilder.last().appendln("    public " + fieldType.getTemplatedPrimitiveTypeName() + " " + fieldGetterMethodName(field) + "OrThrow();");

			// Only primitives get the timestamp, string and raw extras. Other field types fall
			// through to the embedded-entity and take checks.
			if(fieldType instanceof AdmPrimitive) {
				final AdmPrimitive.Type primitiveType = ((AdmPrimitive)fieldType).getType();

				// timestamp support
				if(primitiveType == AdmPrimitive.Type.Date) {
					// Date and String are compared against the same value, so at most one of those
					// two blocks runs. The raw-value block is a separate if and can run alongside
					// either one.
					codeBuilder.newCodeSegment();
		
					codeBuilder.last().appendln();
					codeBuilder.last().appendln("    /**");
					codeBuilder.last().appendln("     * Same as {@link #"+fieldGetterAsTimestampMethodName(field)+"()} but throws ERogFieldNotSetException if the field is not set.");
					codeBuilder.last().appendln("     * {@link #" + fieldCheckerMethodName(field) + "()} may be called to check if the field is set.");
					writeJavadocFieldDoc("    ", field, codeBuilder);
					codeBuilder.last().appendln("     * <p>");
					codeBuilder.last().appendln("     * @return The data as a timestamp in milliseconds from the epoch or -1 if null or not set.");			
					codeBuilder.last().appendln("     * @throws %{com.prilavia.rog.ERogFieldNotSetException} if the field is not set.");
					// The Javadoc opened above has no closing line of its own. Blocks that skip
					// this call write the closing line themselves.
					writeDeprecationCloseTag("    ", field, codeBuilder);
					// The no-argument "...OrThrow()" names look like bean getters. Without
					// @JsonIgnore, Jackson could treat them as properties and call them while
					// serializing, which throws when the field is not set.
					codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
					codeBuilder.last().appendln("    public long " + fieldGetterAsTimestampMethodName(field) + "OrThrow();");
				}

				// string support
				if(primitiveType == AdmPrimitive.Type.String) {
					codeBuilder.newCodeSegment();
		
					codeBuilder.last().appendln();
					codeBuilder.last().appendln("    /**");
					codeBuilder.last().appendln("     * Same as {@link #"+fieldGetterToMethodName(field)+"(%{com.prilavia.lang.XString}.Factory)} but throws ERogFieldNotSetException if the field is not set.");
					codeBuilder.last().appendln("     * {@link #" + fieldCheckerMethodName(field) + "()} may be called to check if the field is set.");
					writeJavadocFieldDoc("    ", field, codeBuilder);
					codeBuilder.last().appendln("     * <p>");
					codeBuilder.last().appendln("     * @param factory The factory from which to source the value to return");			
					codeBuilder.last().appendln("     * <p>");
					codeBuilder.last().appendln("     * @see #"+fieldGetterToMethodName(field)+"(%{com.prilavia.lang.XString}.Factory)");
					codeBuilder.last().appendln("     * @return the fields value copied into the an XString from the provided factory.");			
					codeBuilder.last().appendln("     * @throws %{com.prilavia.rog.ERogFieldNotSetException} if the field is not set.");
					writeDeprecationCloseTag("    ", field, codeBuilder);
					codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
					codeBuilder.last().appendln("    public <T extends %{com.prilavia.lang.XString}> T " + fieldGetterToMethodName(field) + "OrThrow(final %{com.prilavia.lang.XString}.Factory<T> factory);");

					// Deprecated aliases are written only when the owning type asks for them. They
					// carry a short Javadoc pointing to the replacement, with no field
					// documentation.
					if(type.getGenerateDeprecatedAccessors()) {
						codeBuilder.newCodeSegment();

						codeBuilder.last().appendln();
						codeBuilder.last().appendln("    /**");
						codeBuilder.last().appendln("     * This method has been deprecated in favor of {@link #"+fieldGetterToMethodName(field)+"OrThrow(%{com.prilavia.lang.XString}.Factory)}.");
						codeBuilder.last().appendln("     * @throws %{com.prilavia.rog.ERogFieldNotSetException} if the field is not set.");
						codeBuilder.last().appendln("     */");
						codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
						codeBuilder.last().appendln("    @Deprecated");
						codeBuilder.last().appendln("    public <T extends %{com.prilavia.lang.XString}> T " + fieldCopyFactoryMethodName(field) + "OrThrow(final %{com.prilavia.lang.XString}.Factory<T> factory);");
		
						codeBuilder.newCodeSegment();

						codeBuilder.last().appendln();
						codeBuilder.last().appendln("    /**");
						codeBuilder.last().appendln("     * This method has been deprecated in favor of {@link #"+fieldGetterMethodName(field)+"OrThrow()}.");
						codeBuilder.last().appendln("     * @throws %{com.prilavia.rog.ERogFieldNotSetException} if the field is not set.");
						codeBuilder.last().appendln("     */");
						codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
						codeBuilder.last().appendln("    @Deprecated");
						codeBuilder.last().appendln("    public String " + fieldGetterMethodName(field) + "ValueOrThrow();");
					}
				}

				// raw supported types
				if(primitiveType.hasRawValue()) {					
					// The full raw type name is wrapped in the same %{...} form as the other type
					// references in this block, and is reused for every declaration that follows.
					final String rawType = "%{" + primitiveType.getRawValueType() + "}";

					codeBuilder.newCodeSegment();

					codeBuilder.last().appendln();
					codeBuilder.last().appendln("    /**");
					codeBuilder.last().appendln("     * Same as {@link #"+fieldGetterToMethodName(field)+"(" + rawType + ")} but throws ERogFieldNotSetException if the field is not set.");
					codeBuilder.last().appendln("     * {@link #" + fieldCheckerMethodName(field) + "()} may be called to check if the field is set.");
					writeJavadocFieldDoc("    ", field, codeBuilder);
					codeBuilder.last().appendln("     * <p>");
					codeBuilder.last().appendln("     * @see #"+fieldGetterToMethodName(field));
					codeBuilder.last().appendln("     * @throws %{com.prilavia.rog.ERogFieldNotSetException} if the field is not set.");
					writeDeprecationCloseTag("    ", field, codeBuilder);
					codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
					// The raw getter fills the caller-supplied value and returns nothing. The
					// unsafe getter below returns the pooled raw value instead.
					codeBuilder.last().appendln("    public void " + fieldGetterToMethodName(field) + "OrThrow(final " + rawType + " val);");
		
					codeBuilder.newCodeSegment();

					codeBuilder.last().appendln();
					codeBuilder.last().appendln("    /**");
					codeBuilder.last().appendln("     * Same as {@link #"+fieldGetterUnsafeMethodName(field)+"(" + rawType + ")} but throws ERogFieldNotSetException if the field is not set.");
					codeBuilder.last().appendln("     * {@link #" + fieldCheckerMethodName(field) + "()} may be called to check if the field is set.");
					codeBuilder.last().appendln("     * <p>");
					codeBuilder.last().appendln("     * The same restrictions on usage of the returned value as those for "
						+ "{@link #"+fieldGetterUnsafeMethodName(field)+"()} apply.");
					writeJavadocFieldDoc("    ", field, codeBuilder);
					codeBuilder.last().appendln("     * <p>");
					codeBuilder.last().appendln("     * @see #"+fieldGetterUnsafeMethodName(field));
					codeBuilder.last().appendln("     * @return The raw value of the field that is pooled along with the message.");			
					codeBuilder.last().appendln("     * @throws %{com.prilavia.rog.ERogFieldNotSetException} if the field is not set.");
					writeDeprecationCloseTag("    ", field, codeBuilder);					
					codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
					codeBuilder.last().appendln("    public " + rawType + " "+fieldGetterUnsafeMethodName(field) + "OrThrow();");
		
					if(type.getGenerateDeprecatedAccessors()) {					
						codeBuilder.newCodeSegment();
	
						codeBuilder.last().appendln();
						codeBuilder.last().appendln("    /**");
						codeBuilder.last().appendln("     * This method has been deprecated in favor "
							+ "{@link #"+fieldGetterToMethodName(field)+"OrThrow(" + rawType + ")}.");
						codeBuilder.last().appendln("     * <p>");
						codeBuilder.last().appendln("     */");
						codeBuilder.last().appendln("    @Deprecated");
						codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
						codeBuilder.last().appendln("    public " + rawType + " "+fieldGetterMethodName(field) + "AsRawOrThrow();");
					}
				}
			}

			// This check is not nested under the primitive test, so it applies to any field type
			// for which isEmbeddedEntity() is true.
			if(field.isEmbeddedEntity()) {
				codeBuilder.newCodeSegment();

				codeBuilder.last().appendln();
				codeBuilder.last().appendln("    /**");
				codeBuilder.last().appendln("     * Same as {@link #"+fieldGetterToMethodName(field)+"(" 
					+ fieldType.getTemplatedJavaTypeName() + ")} but throws ERogFieldNotSetException if the field is not set.");
				codeBuilder.last().appendln("     * {@link #" + fieldCheckerMethodName(field) + "()} may be called to check if the field is set.");
				writeJavadocFieldDoc("    ", field, codeBuilder);
				codeBuilder.last().appendln("     * <p>");
				codeBuilder.last().appendln("     * @see #"+fieldGetterToMethodName(field));
				codeBuilder.last().appendln("     * @throws %{com.prilavia.rog.ERogFieldNotSetException} if the field is not set.");
				writeDeprecationCloseTag("    ", field, codeBuilder);						
				codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
				codeBuilder.last().appendln("    public void " + fieldGetterToMethodName(field) + "OrThrow(final " + fieldType.getTemplatedJavaTypeName() + " val);");
			}

			// Take variants return the Java type name rather than the primitive type name used by
			// the base getter.
			if(generateTakeLendMethods(type, field, true)) {						
				codeBuilder.newCodeSegment();
	
				codeBuilder.last().appendln();
				codeBuilder.last().appendln("    /**");
				codeBuilder.last().appendln("     * Same as {@link #"+fieldTakerMethodName(field)+"()} but throws ERogFieldNotSetException if the field is not set.");
				codeBuilder.last().appendln("     * {@link #" + fieldCheckerMethodName(field) + "()} may be called to check if the field is set.");
				codeBuilder.last().appendln("     * <p>");
				codeBuilder.last().appendln("     * @see #"+fieldTakerMethodName(field));
				codeBuilder.last().appendln("     * @return the field's raw value");
				codeBuilder.last().appendln("     * @throws %{com.prilavia.rog.ERogFieldNotSetException} if the field is not set.");
				writeDeprecationCloseTag("    ", field, codeBuilder);
				codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
				codeBuilder.last().appendln("    public " + fieldType.getTemplatedJavaTypeName() + " " + fieldTakerMethodName(field) + "OrThrow();");
			}
		}

		// The default-if-not-set group is checked independently of the OrThrow group above.
		if(fieldGeneratesDefaultIfNotSetGetter(type,field)) {
			codeBuilder.newCodeSegment();

			codeBuilder.last().appendln();
			writeJavadocFieldGetterDefaultIfNotSetComment("    ", field, codeBuilder);
			// The default parameter has the same type as the return value. Example: a field whose
			// primitive type name is int yields "int getX(final int defaultIfNotSet);" when the
			// getter name is getX.
			codeBuilder.last().appendln("    public " + fieldType.getTemplatedPrimitiveTypeName() + " " + fieldGetterMethodName(field) + "(final " + fieldType.getTemplatedPrimitiveTypeName() + " defaultIfNotSet);");

			if(fieldType instanceof AdmPrimitive) {
				final AdmPrimitive.Type primitiveType = ((AdmPrimitive)fieldType).getType();

				// timestamp support
				if(primitiveType == AdmPrimitive.Type.Date) {
					codeBuilder.newCodeSegment();
		
					codeBuilder.last().appendln();
					codeBuilder.last().appendln("    /**");					
					codeBuilder.last().appendln("     * Same as {@link #"+fieldGetterAsTimestampMethodName(field)+"()} but returns the provided value if the field is not set.");
					writeJavadocFieldDoc("    ", field, codeBuilder);
					codeBuilder.last().appendln("     * <p>");
					codeBuilder.last().appendln("     * @param defaultIfNotSet The value to return if {@link #" + fieldCheckerMethodName(field) + "()} is <code>false</code>.");
					codeBuilder.last().appendln("     * @return The data as a timestamp in milliseconds from the epoch, or the provided value if null or not set"); 
					writeDeprecationCloseTag("    ", field, codeBuilder);
					// Unlike the OrThrow timestamp variant, this declaration gets no @JsonIgnore.
					// It takes a parameter, so it does not have the shape of a bean getter.
					codeBuilder.last().appendln("    public long " + fieldGetterAsTimestampMethodName(field) + "(long defaultIfNotSet);");
				}

				// string support
				if(primitiveType == AdmPrimitive.Type.String) {					
					codeBuilder.newCodeSegment();

					codeBuilder.last().appendln();
					codeBuilder.last().appendln("    /**");
					codeBuilder.last().appendln("     * Same as {@link #"+fieldGetterToMethodName(field)+"(%{com.prilavia.lang.XString}.Factory)} but returns the provided value if the field is not set.");
					codeBuilder.last().appendln("     * <p>");
					codeBuilder.last().appendln("     * Note that in the case that the field is not set, no copy is performed and the default value is returned as is.");
					writeJavadocFieldDoc("    ", field, codeBuilder);
					codeBuilder.last().appendln("     * @param factory The factory from which to retrieve a value to copy into and return.");
					codeBuilder.last().appendln("     * @param defaultIfNotSet The value to return if {@link #" + fieldCheckerMethodName(field) + "()} is <code>false</code>.");
					codeBuilder.last().appendln("     * @see #" + fieldGetterMethodName(field) + "");
					codeBuilder.last().appendln("     * @return a copy of the field value or the provided default if not set.");
					writeDeprecationCloseTag("    ", field, codeBuilder);
					codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
					// The default is typed T, the factory's own XString type, so the method can
					// return either the copy or the default as the same type.
					codeBuilder.last().appendln("    public <T extends %{com.prilavia.lang.XString}> T " + fieldGetterToMethodName(field) + "(final %{com.prilavia.lang.XString}.Factory<T> factory, T defaultIfNotSet);");

					if(type.getGenerateDeprecatedAccessors()) {										
						codeBuilder.newCodeSegment();

						codeBuilder.last().appendln();
						codeBuilder.last().appendln("    /**");
						codeBuilder.last().appendln("     * This method has been deprecated in favor of {@link #"+fieldGetterToMethodName(field)+"(%{com.prilavia.lang.XString}.Factory, %{com.prilavia.lang.XString})}.");
						codeBuilder.last().appendln("     */");
						codeBuilder.last().appendln("    @Deprecated");
						codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
						codeBuilder.last().appendln("    public <T extends %{com.prilavia.lang.XString}> T " + fieldCopyFactoryMethodName(field) + "(final %{com.prilavia.lang.XString}.Factory<T> factory, T defaultIfNotSet);");
		
						codeBuilder.newCodeSegment();

						codeBuilder.last().appendln();
						codeBuilder.last().appendln("    /**");
						codeBuilder.last().appendln("     * This method has been deprecated in favor of {@link #"+fieldGetterMethodName(field)+"(String)}.");
						codeBuilder.last().appendln("     */");
						codeBuilder.last().appendln("    @Deprecated");
						codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
						codeBuilder.last().appendln("    public String " + fieldGetterMethodName(field) + "Value(final String defaultIfNotSet);");
					}

				}

				// raw supported types
				if(primitiveType.hasRawValue()) {					
					// In this group the raw type is referenced by its simple name, not wrapped in
					// %{...} as in the OrThrow group.
					final String rawType = primitiveType.getRawValueTypeSimpleName();

					codeBuilder.newCodeSegment();

					codeBuilder.last().appendln();
					codeBuilder.last().appendln("    /**");
					codeBuilder.last().appendln("     * Same as {@link #"+fieldGetterToMethodName(field)+"(" + rawType + ")} but returns the provided value if the field is not set.");
					codeBuilder.last().appendln("     * <p>");
					codeBuilder.last().appendln("     * The same restrictions on usage of the returned value as those for "
						+ "{@link #"+fieldGetterToMethodName(field)+"(" +rawType +")} apply.");
					writeJavadocFieldDoc("    ", field, codeBuilder);
					codeBuilder.last().appendln("     * <p>");
					codeBuilder.last().appendln("     * ");					
					codeBuilder.last().appendln("     * @param defaultIfNotSet The value to return if  {@link #" + fieldCheckerMethodName(field) + "()} is <code>false</code>.");
					writeDeprecationCloseTag("    ", field, codeBuilder);
					codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
					// Both the target and the default share the raw type. The default applies only
					// when the checker method reports false.
					codeBuilder.last().appendln("    public void " + fieldGetterToMethodName(field) + "(final " + rawType + " val, final " + rawType + " defaultIfNotSet);");
					
					codeBuilder.newCodeSegment();

					codeBuilder.last().appendln();
					codeBuilder.last().appendln("    /**");
					codeBuilder.last().appendln("     * Same as {@link #"+fieldGetterUnsafeMethodName(field)+"(" + rawType + ")} but returns the provided value if the field is not set.");
					codeBuilder.last().appendln("     * <p>");
					codeBuilder.last().appendln("     * The same restrictions on usage of the returned value as those for "
						+ "{@link #"+fieldGetterUnsafeMethodName(field)+"(" +rawType +")} apply.");
					writeJavadocFieldDoc("    ", field, codeBuilder);
					codeBuilder.last().appendln("     * <p>");
					codeBuilder.last().appendln("     * @param defaultIfNotSet The value to return if  {@link #" + fieldCheckerMethodName(field) + "()} is <code>false</code>.");
					codeBuilder.last().appendln("     * @return A reference to the value or the default value provided if the field is not set.");			
					codeBuilder.last().appendln("     * @see #" + fieldGetterUnsafeMethodName(field) + "()");
					// This block closes its Javadoc directly rather than through
					// writeDeprecationCloseTag, so no deprecation text from the field is added
					// here.
					codeBuilder.last().appendln("     */");
					codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
					codeBuilder.last().appendln("    public " + rawType + " "+fieldGetterUnsafeMethodName(field) + "(final " + rawType + " defaultIfNotSet);");
					
					// The deprecated "AsRaw" alias keeps the defaultIfNotSet parameter, matching
					// the unsafe getter it forwards to in name.
					if(type.getGenerateDeprecatedAccessors()) {										
						codeBuilder.newCodeSegment();
	
						codeBuilder.last().appendln();
						codeBuilder.last().appendln("    /**");
						codeBuilder.last().appendln("     * This method has been deprecated in favor of {@link #"+fieldGetterUnsafeMethodName(field)+"()}.");
						codeBuilder.last().appendln("     * <p>");
						codeBuilder.last().appendln("     */");
						codeBuilder.last().appendln("    @Deprecated");
						codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
						codeBuilder.last().appendln("    public " + rawType + " "+fieldGetterMethodName(field) + "AsRaw(final " + rawType + " defaultIfNotSet);");
					}
				}
			}

			if(generateTakeLendMethods(type, field, true)) {	
				codeBuilder.newCodeSegment();

				codeBuilder.last().appendln();
				codeBuilder.last().appendln("    /**");
				codeBuilder.last().appendln("     * Same as {@link #"+fieldTakerMethodName(field)+"()} but returns the provided value if the field is not set.");
				codeBuilder.last().appendln("     * The provided value is returned as is ... it's reference count will not be incremented.");		
				codeBuilder.last().appendln("     * {@link #" + fieldCheckerMethodName(field) + "()} may be called to check if the field is set.");
				codeBuilder.last().appendln("     * <p>");
				codeBuilder.last().appendln("     * @see #"+fieldTakerMethodName(field));
				codeBuilder.last().appendln("     * @return the field's raw value");
				writeDeprecationCloseTag("    ", field, codeBuilder);
				codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
				// The default goes in and comes out with the same Java type. As the generated text
				// states, the default is handed back without touching its reference count.
				codeBuilder.last().appendln("    public " + fieldType.getTemplatedJavaTypeName() + " " + fieldTakerMethodName(field) + "(final " + fieldType.getTemplatedJavaTypeName() + " defaultIfNotSet);");
			}
		}
	}

}
