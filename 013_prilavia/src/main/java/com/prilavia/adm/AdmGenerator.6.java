package com.prilavia.adm;
import java.util.Iterator;
import java.util.List;

public class AdmGenerator {

	/**
	 * Writes a read only check validation.
	 *
	 * @param codeBuilder The code builder to use.
	 */
	final void writeReadOnlyValidator(AdmEntity entity, AdmSourceCodeBuilder codeBuilder) {
		// The emitted check refers to a readOnly member that the generated class must declare.
		codeBuilder.last().appendln("        if (readOnly) {throw new IllegalStateException(\"node is read only\");}");
	}

	/**
	 * Generates a clone method.
	 *
	 * @param codeBuilder The code builder to use.
	 */
	final void writeCloneMethod(AdmEntity entity, List<AdmField> fields, AdmSourceCodeBuilder codeBuilder) {
		codeBuilder.last().appendln(("    // ----- clone() method -----"));
		codeBuilder.last().appendln(("    final public Object clone() {"));
		// The clonee comes from the type's static create() factory, not a constructor.
		codeBuilder.last().appendln(("        final " + entity.getTemplatedJavaTypeName() + " clonee = " + entity.getTemplatedJavaTypeName() + ".create();"));
		Iterator<AdmField> fieldIterator = fields.iterator();
		while (fieldIterator.hasNext()) {
			AdmField field = fieldIterator.next();
			AdmType fieldType = field.getType();
			if (fieldType instanceof AdmPrimitive) {
				// The value is copied only when the checker reports it set, so an unset field
				// stays unset on the clone instead of getting a default value.
				codeBuilder.last().appendln(("        if(" + fieldCheckerMethodName(field) + "()) clonee." + fieldSetterMethodName(field) + "(this." + fieldGetterMethodName(field) + "());"));
				codeBuilder.last().appendln("");
			} else if (fieldType instanceof AdmPrimitiveArray) {
				String clonerFieldName = "cloner_" + field.getName();
				codeBuilder.newCodeSegment();
				codeBuilder.last().appendln("        final " + fieldType.getTemplatedPrimitiveTypeName() + " " + clonerFieldName + " = this." + fieldGetterMethodName(field) + "();");
				codeBuilder.last().appendln("        if (" + clonerFieldName + " != null) {");
				// Primitive arrays are duplicated with the array's own clone(). A null source
				// clears the field on the clonee rather than setting null.
				codeBuilder.last().appendln("            clonee." + fieldSetterMethodName(field) + "(" + clonerFieldName + ".clone());");
				codeBuilder.last().appendln("        }");
				codeBuilder.last().appendln("        else {");
				codeBuilder.last().appendln("            clonee." + fieldClearerMethodName(field) + "();");
				codeBuilder.last().appendln("        }");
				codeBuilder.last().appendln("");
			} else if (fieldType instanceof AdmEntity) {
				String clonerFieldName = "cloner_" + field.getName();
				writeSuppressDeprecationWarnings("        ", entity, field.getType(), codeBuilder);
				codeBuilder.newCodeSegment();
				codeBuilder.last().appendln("        final " + fieldType.getTemplatedJavaTypeName() + " " + clonerFieldName + " = this." + fieldGetterMethodName(field) + "();");
				codeBuilder.last().appendln("        if (" + clonerFieldName + " != null) {");
				// The nested entity is cloned deeply. The cast is needed because clone() returns
				// Object.
				codeBuilder.last().appendln("            clonee." + fieldSetterMethodName(field) + "((" + fieldType.getTemplatedJavaTypeName() + ")" + clonerFieldName + ".clone());");
				codeBuilder.last().appendln("        }");
				codeBuilder.last().appendln("        else {");
				codeBuilder.last().appendln("            clonee." + fieldSetterMethodName(field) + "(null);");
				codeBuilder.last().appendln("        }");
				codeBuilder.last().appendln("");
			} else if (fieldType instanceof AdmEntityArray) {
				String clonerFieldName = "cloner_" + field.getName();
				String cloneeFieldName = "clonee_" + field.getName();
				writeSuppressDeprecationWarnings("        ", entity, field.getType(), codeBuilder);
				codeBuilder.newCodeSegment();
				codeBuilder.last().appendln("        final " + fieldType.getTemplatedJavaTypeName() + " " + clonerFieldName + " = " + fieldGetterMethodName(field) + "();");
				codeBuilder.last().appendln("        if (" + clonerFieldName + " != null) {");
				writeSuppressDeprecationWarnings("            ", entity, field.getType(), codeBuilder);
				// The new array has the same length as the source, and each element is cloned on
				// its own. A null element would raise NullPointerException when the clone runs.
				codeBuilder.last().appendln("            final " + fieldType.getTemplatedJavaTypeName() + " " + cloneeFieldName + " = new " + ((AdmEntityArray) fieldType).getType().getTemplatedJavaTypeName() + "[" + clonerFieldName + ".length];");
				codeBuilder.last().appendln("            for (int i = 0 ; i < " + clonerFieldName + ".length ; i++) {");
				codeBuilder.last().appendln("                " + cloneeFieldName + "[i] = (" + ((AdmEntityArray) fieldType).getType().getTemplatedJavaTypeName() + ")" + clonerFieldName + "[i].clone();");
				codeBuilder.last().appendln("            }");
				codeBuilder.last().appendln("            clonee." + fieldSetterMethodName(field) + "(" + cloneeFieldName + ");");
				codeBuilder.last().appendln("        }");
				codeBuilder.last().appendln("        else {");
				codeBuilder.last().appendln("            clonee." + fieldSetterMethodName(field) + "(null);");
				codeBuilder.last().appendln("        }");
				codeBuilder.last().appendln("");
			} else if (fieldType instanceof AdmEnumeration) {
				codeBuilder.last().appendln("        if(" + fieldCheckerMethodName(field) + "()) clonee." + fieldSetterMethodName(field) + "(this." + fieldGetterMethodName(field) + "());");
				codeBuilder.last().appendln("");
			} else if (fieldType instanceof AdmEnumerationArray) {
				String clonerFieldName = "cloner_" + field.getName();
				String cloneeFieldName = "clonee_" + field.getName();
				writeSuppressDeprecationWarnings("        ", entity, field.getType(), codeBuilder);
				codeBuilder.newCodeSegment();
				codeBuilder.last().appendln("        final " + fieldType.getTemplatedJavaTypeName() + " " + clonerFieldName + " = " + fieldGetterMethodName(field) + "();");
				codeBuilder.last().appendln("        if (" + clonerFieldName + " != null) {");
				writeSuppressDeprecationWarnings("            ", entity, field.getType(), codeBuilder);
				codeBuilder.last().appendln("            final " + fieldType.getTemplatedJavaTypeName() + " " + cloneeFieldName + " = new " + ((AdmEnumerationArray) fieldType).getType().getTemplatedJavaTypeName() + "[" + clonerFieldName + ".length];");
				codeBuilder.last().appendln("            for (int i = 0 ; i < " + clonerFieldName + ".length ; i++) {");
				// Enumeration elements are assigned directly, not cloned. The array is new, but
				// its elements are shared with the source.
				codeBuilder.last().appendln("                " + cloneeFieldName + "[i] = " + clonerFieldName + "[i];");
				codeBuilder.last().appendln("            }");
				codeBuilder.last().appendln("            clonee." + fieldSetterMethodName(field) + "(" + cloneeFieldName + ");");
				codeBuilder.last().appendln("        }");
				codeBuilder.last().appendln("        else {");
				codeBuilder.last().appendln("            clonee." + fieldSetterMethodName(field) + "(null);");
				codeBuilder.last().appendln("        }");
				codeBuilder.last().appendln("");
			}
		}
		codeBuilder.last().appendln("        return clonee;");
		codeBuilder.last().appendln("    }");
	}

	/**
	 * Generates a visit fields method.
	 *
	 * @param codeBuilder The code builder to use.
	 */
	final void writeVisitFieldsMethod(List<AdmField> fields, AdmSourceCodeBuilder codeBuilder) {
		codeBuilder.last().appendln("    // ----- visitFields() method -----");
		codeBuilder.last().appendln("    final protected void visitFields(final %{com.prilavia.rog.impl.RogGraphVisitor} visitor) {");
		Iterator<AdmField> fieldIterator = fields.iterator();
		while (fieldIterator.hasNext()) {
			AdmField field = fieldIterator.next();
			// Each field is visited through its getter, with its name passed as a string literal,
			// in the order of the fields list.
			codeBuilder.last().append("        visitField(visitor, ").append("\"").append(field.getName()).append("\", ").append(fieldGetterMethodName(field) + "());");
			codeBuilder.last().appendln();
		}
		codeBuilder.last().appendln("    }");
	}

	/**
	 * Returns true if the given field has throw on unset generated.
	 *
	 * @param container The type container.
	 * @param field The field.
	 *
	 * @return true if getters throw if field unset.
	 */
	protected boolean fieldGeneratesThrowIfNotSetMethods(AdmScopedType container, AdmField field) {
		// Skip if disabled
		if (container.getGenerateThrowOnUnsetGetters() == false) {
			return false;
		}
		// Skip if an array
		if (field.getType().isArray()) {
			return false;
		}
		// Skip if a ROG impl field
		if (field.getName().startsWith("xRog")) { return false; }

		// If here then generate it
		return true;
	}

	/**
	 * Returns true if the given field has default getters generated for it.
	 *
	 * @param container The type container.
	 * @param field The field.
	 *
	 * @return true if getter supports default value.
	 */
	protected boolean fieldGeneratesDefaultIfNotSetGetter(AdmScopedType container, AdmField field) {
		// Skip if disabled
		if (container.getGenerateDefaultGetters() == false) {
			return false;
		}
		// Skip if an array
		if (field.getType().isArray()) {
			return false;
		}
		// Skip if a ROG impl field
		if (field.getName().startsWith("xRog")) { return false; }

		// If here then generate it
		return true;
	}


	/**
	 * Returns true if the entity field has take/lend methods generated for it.
	 *
	 * @param container The type container.
	 * @param field The field.
	 *
	 * @return true if the field supports take/lend methods.
	 */
	protected boolean fieldGeneratesTakeLendMethods(AdmScopedType container, AdmField field) {
		// If field of type AdmEntityArray then generate
		if (field.getType() instanceof AdmEntityArray) {
			return true;
		}
		// A scalar entity gets them if it or its container is embedded
		if (field.getType() instanceof AdmEntity) {
			// A scalar entity field gets take/lend methods when its own type is embedded or its
			// container is an embedded entity. Entity arrays always get them.
			return (((AdmEntity) field.getType()).isEmbedded() || (container instanceof AdmEntity && ((AdmEntity) container).isEmbedded()));
		}

		// Default is false
		return false;
	}

	final void writeToJsonStringMethod(AdmSourceCodeBuilder codeBuilder) {
		codeBuilder.newCodeSegment();
		codeBuilder.last().appendln("    // ----- toJsonString() methods -----");
		codeBuilder.last().appendln("    final public String toJsonString(final boolean includeMetadata, final String metadataObjectName, final String payloadObjectName) {");
		codeBuilder.last().appendln("        final %{com.fasterxml.jackson.databind.ObjectMapper} mapper = new %{com.fasterxml.jackson.databind.ObjectMapper}();");
		// The nv.indent.json setting is read on every call and controls both Jackson indentation
		// and the wrapper's line breaks.
		codeBuilder.last().appendln("        final boolean indent = %{com.prilavia.ci.XRuntime}.getValue(\"nv.indent.json\", false);");
		codeBuilder.last().appendln("        mapper.configure(%{com.fasterxml.jackson.databind.MapperFeature}.USE_ANNOTATIONS, true).");
		codeBuilder.last().appendln("               configure(%{com.fasterxml.jackson.databind.MapperFeature}.AUTO_DETECT_GETTERS, false).");
		codeBuilder.last().appendln("               configure(%{com.fasterxml.jackson.databind.MapperFeature}.AUTO_DETECT_IS_GETTERS, false).");
		// Auto-detection is off, so only annotated members reach the JSON. FAIL_ON_EMPTY_BEANS is
		// false, so an entity with no annotated properties is written as {} instead of throwing.
		codeBuilder.last().appendln("               configure(%{com.fasterxml.jackson.databind.MapperFeature}.AUTO_DETECT_FIELDS, false).");
		codeBuilder.last().appendln("               configure(%{com.fasterxml.jackson.databind.MapperFeature}.AUTO_DETECT_SETTERS, false).");
		codeBuilder.last().appendln("               configure(%{com.fasterxml.jackson.databind.MapperFeature}.AUTO_DETECT_CREATORS, false).");
		codeBuilder.last().appendln("               configure(%{com.fasterxml.jackson.databind.MapperFeature}.USE_GETTERS_AS_SETTERS, true).");
		codeBuilder.last().appendln("               configure(%{com.fasterxml.jackson.databind.SerializationFeature}.FAIL_ON_EMPTY_BEANS, false).");
		codeBuilder.last().appendln("               configure(%{com.fasterxml.jackson.databind.SerializationFeature}.INDENT_OUTPUT, indent);");
		// A new SimpleDateFormat is built on every call because that class is not thread-safe. GMT
		// keeps the output the same whatever the host time zone.
		codeBuilder.last().appendln("        final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat(\"yyyyMMdd-HH:mm:ss.SSS\");");
		codeBuilder.last().appendln("        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone(\"GMT\"));");
		codeBuilder.last().appendln("        mapper.setDateFormat(dateFormat);");
		codeBuilder.last().appendln("        final java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();");
		codeBuilder.last().appendln("        try {");
		codeBuilder.last().appendln("            if(includeMetadata) {");
		codeBuilder.last().appendln("                final StringBuffer sb = new StringBuffer();");
		// With metadata on and no indent, the wrapper comes out as {"metadata":M, "data": P},
		// where M is metadataToJsonString() and P is Jackson's payload. A null name falls back to
		// "metadata" or "data".
		codeBuilder.last().appendln("                sb.append(\"{\\\"\").append((metadataObjectName == null ? \"metadata\" : metadataObjectName)).append(\"\\\":\");");
		codeBuilder.last().appendln("                sb.append(metadataToJsonString()).append(\",\");");
		codeBuilder.last().appendln("                sb.append(indent ? \"\\n\" : \" \");");
		codeBuilder.last().appendln("                sb.append(\"\\\"\").append(payloadObjectName == null ? \"data\" : payloadObjectName).append(\"\\\":\");");
		codeBuilder.last().appendln("                sb.append(indent ? \"\\n\" : \" \");");
		// The wrapper is written as UTF-8 bytes so it matches Jackson's byte output and can be
		// decoded in one pass below.
		codeBuilder.last().appendln("                baos.write(sb.toString().getBytes(\"utf-8\"));");
		codeBuilder.last().appendln("            }");
		codeBuilder.last().appendln("            mapper.writeValue(baos, this);");
		codeBuilder.last().appendln("            if(includeMetadata) {");
		codeBuilder.last().appendln("                baos.write((indent ? \"\\n}\" : \"}\").getBytes(\"utf-8\"));");
		codeBuilder.last().appendln("            }");
		codeBuilder.last().appendln("            return new String(baos.toByteArray(), \"utf-8\");");
		codeBuilder.last().appendln("        }");
		codeBuilder.last().appendln("        catch (Exception e) {");
		// Runtime exceptions are rethrown as they are. Checked ones, such as IOException from the
		// stream, are wrapped so the generated method declares none.
		codeBuilder.last().appendln("            if (e instanceof RuntimeException) {");
		codeBuilder.last().appendln("                throw (RuntimeException)e;");
		codeBuilder.last().appendln("            }");
		codeBuilder.last().appendln("            else {");
		codeBuilder.last().appendln("                throw new RuntimeException(e);");
		codeBuilder.last().appendln("            }");
		codeBuilder.last().appendln("        }");
		codeBuilder.last().appendln("    }");
		// The no-arg form writes only the payload, with no metadata wrapper.
		codeBuilder.last().appendln("    final public String toJsonString() {");
		codeBuilder.last().appendln("        return toJsonString(false, null, null);");
		codeBuilder.last().appendln("    }");
	}

	/**
	 * Generates an entity toString method.
	 *
	 * @param codeBuilder The code builder to use.
	 */
	final void writeToStringMethod(List<AdmField> fields, boolean callSuper, AdmSourceCodeBuilder codeBuilder) {
		codeBuilder.newCodeSegment();
		codeBuilder.last().appendln("    // ----- toString() method -----");
		codeBuilder.last().appendln("    final public String toString() {");
		codeBuilder.last().appendln("        final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat(\"yyyyMMdd-HH:mm:ss.SSS\");");
		codeBuilder.last().appendln("        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone(\"GMT\"));");
		codeBuilder.last().appendln("        final StringBuilder builder = new StringBuilder();");
		// When callSuper is set, the parent's text comes first, followed by " {", for example "P
		// {Id=1}".
		if (callSuper) {
			codeBuilder.last().appendln("        builder.append(super.toString());");
			codeBuilder.last().appendln("        builder.append(\" {\");");
		} else {
			codeBuilder.last().appendln("        builder.append(\"{\");");
		}
		Iterator<AdmField> fieldIterator = fields.iterator();
		while (fieldIterator.hasNext()) {
			AdmField field = fieldIterator.next();
			if (field.getType() instanceof AdmCollection) {
				// Collections print only their size, not their contents.
				codeBuilder.last().appendln("        builder.append(\"" + toFirstLetterUppercase(field.getName()) + "=\").append(" + fieldGetterMethodName(field) + "().size());");
			} else if (field.getType() instanceof AdmArray) {
				// Arrays.toString prints "null" for a null array, so no separate null check is
				// needed.
				codeBuilder.last().appendln("        builder.append(\"" + toFirstLetterUppercase(field.getName()) + "=\").append(%{java.util.Arrays}.toString(" + fieldGetterMethodName(field) + "()));");
			} else if (field.getType() instanceof AdmDate) {
				// Dates need an explicit null check because format() does not accept null.
				codeBuilder.last().appendln("        builder.append(\"" + toFirstLetterUppercase(field.getName()) + "=\").append(" + fieldGetterMethodName(field) + "() == null ? \"null\" : dateFormat.format(" + fieldGetterMethodName(field) + "()));");
			} else {
				codeBuilder.last().appendln("        builder.append(\"" + toFirstLetterUppercase(field.getName()) + "=\").append(" + fieldGetterMethodName(field) + "());");
			}
			// A comma goes only between fields, never after the last, giving output such as
			// {Id=1,Name=x}.
			if (fieldIterator.hasNext()) {
				codeBuilder.last().appendln("        builder.append(\",\");");
			}
		}
		codeBuilder.last().appendln("        builder.append(\"}\");");
		codeBuilder.last().appendln("        return builder.toString();");
		codeBuilder.last().appendln("    }");
	}
}
