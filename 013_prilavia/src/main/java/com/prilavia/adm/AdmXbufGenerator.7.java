package com.prilavia.adm;

final class AdmXbufGenerator extends AdmGenerator {

	/**
	 * Writes the generated accessor methods for a user enumeration array field.
	 */
	private final void writeUserEnumerationArrayFieldMethods(AdmEntity entity, AdmField field, AdmEncodingType protoXbufGenCompatibility, boolean generateArrayGetterEmptyIfNull, AdmSourceCodeBuilder codeBuilder) {
		AdmEnumerationArray fieldType = (AdmEnumerationArray) field.getType();
        boolean hasInterface = !entity.isEmbedded() || entity.getGenerateEmbeddedEntityInterfaces();

		codeBuilder.newCodeSegment();
		//
		// Generate field buffer factory for Protobuf
		//
		if (protoXbufGenCompatibility == AdmEncodingType.Protobuf) {
			// For user enums
			String fieldBufferType = "%{com.prilavia.xbuf.XbufRepeatedEnumFieldBuffer}<" + fieldType.getComponentType().getTemplatedJavaTypeName() + ">";
			if (field.isDeprecated()) {
				writeDeprecationComment("    ", field, codeBuilder);
			}
			else {
				codeBuilder.last().appendln("    /**");
				codeBuilder.last().appendln("     * Returns a wrapped buffer that can be used for doing an efficient bulk");
				codeBuilder.last().appendln("     * copy from an XIterator returned for this field.");
				codeBuilder.last().appendln("     * <p>");
				codeBuilder.last().appendln("     * For example the following would result in a bulk transfer from this message<br>");
				codeBuilder.last().appendln("     * <code>");
				codeBuilder.last().appendln("     * " + fieldBufferType + " preallocated = " + entity.getTemplatedJavaTypeName() + "." + fieldCreateFieldBufferMethodName(field)+ "(1024, true);");
				codeBuilder.last().appendln("     * // The following would then result in a buffer copy without any iteration:");
				codeBuilder.last().appendln("     * preallocated.setValue(inboundMessage." + fieldGetterMethodName(field)+ "Iterator());");
				codeBuilder.last().appendln("     * // The preallocated bulk copied values can then be transfered to an outbound message:");
				codeBuilder.last().appendln("     * outboundMessage." + fieldSetterMethodName(field)+ ".setValueFrom(preallocated);");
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
			codeBuilder.last().appendln("    final static public " + fieldBufferType + " " + fieldCreateFieldBufferMethodName(field) + "(final int initialBufferLength, final boolean isNative) {");

			// Only reached inside the Protobuf branch, so allowNulls always comes out "false"
			// here; the ternary never yields "true".
			String allowNulls = (protoXbufGenCompatibility == AdmEncodingType.Protobuf) ? "false" : "true";
			String nullCheckPolicy = "%{com.prilavia.xbuf.XbufField}.NullValueCheckPolicy.";
			// Maps the entity's null element policy onto the generated buffer's check policy.
			// IgnoreUnlessSupported becomes Ignore under Protobuf and Unchecked otherwise; any
			// other policy leaves the prefix with no constant name, so the generated line would
			// not compile.
			switch (entity.getNullEntityArrayElementPolicy()) {
				case Ignore: nullCheckPolicy += "Ignore"; break;
				case Throw: nullCheckPolicy += "Throw"; break;
				case IgnoreUnlessSupported: {
					if (protoXbufGenCompatibility == AdmEncodingType.Protobuf) {
						nullCheckPolicy += "Ignore";
					}
					else {
						nullCheckPolicy += "Unchecked";
					}
					break;
				}
				default: break;
			}

			// The field id is cast to short in the generated code, so ids must fit in a short. The
			// buffer is tied to this id because the bulk-copied bytes carry the field tag.
			codeBuilder.last().appendln("        return %{com.prilavia.xbuf.XbufRepeatedEnumFieldBuffer}.createFieldBuffer((short)" + field.getId()+ ", " + allowNulls + ", " + nullCheckPolicy + ", initialBufferLength, isNative, " + fieldAdapterFieldVarName(field) + ");");
			codeBuilder.last().appendln("    }");
		}

		codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();

		writeDeprecationComment("    ", field, codeBuilder);

		//
		// Setter
		//
		if (hasInterface) codeBuilder.last().appendln("    @Override");
        writeJsonSetterAnnotations(field, codeBuilder);
		codeBuilder.last().appendln("    final public void " + fieldSetterMethodName(field)+ "(final " + fieldType.getTemplatedJavaTypeName() + " val) {");
        writeReadOnlyValidator(entity, codeBuilder);
		// Generated setter returns early when both the new and current values are empty, so no
		// field update is recorded and the dirty flag stays unchanged for a no-op set.
		codeBuilder.last().appendln("        if ((val == null || val.length == 0) && " + fieldFldVarName(field)+ ".getValues().size() == 0) {");
		codeBuilder.last().appendln("            return;");
		codeBuilder.last().appendln("        }");
		// The old value is recorded before any change, only for non-embedded transactional
		// entities, so the previous contents can be restored.
		if (!entity.isEmbedded() && entity.isTransactional()) codeBuilder.last().appendln("        recordFieldUpdate("+ fieldFidVarName(field)+ ", " + fieldGetterMethodName(field)+ "());");
		// A null or zero-length array clears the field, so afterwards the getter returns null
		// rather than an empty array.
		codeBuilder.last().appendln("        if (val != null && val.length > 0) {");
		codeBuilder.last().appendln("            " + fieldFldVarName(field)+ ".setValues(val);");
		codeBuilder.last().appendln("        }");
		codeBuilder.last().appendln("        else {");
		codeBuilder.last().appendln("            " + fieldFldVarName(field)+ ".clearValue();");
		codeBuilder.last().appendln("        }");
		codeBuilder.last().appendln("        _isDirty = true;");
		codeBuilder.last().appendln("    }");

		codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();

		writeDeprecationComment("    ", field, codeBuilder);

		//
		// SetFrom
		//
		if (hasInterface) codeBuilder.last().appendln("    @Override");
		codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
		codeBuilder.last().appendln("    final public void " + fieldSetterFromMethodName(field)+ "(final %{com.prilavia.lang.XIterator}<" + fieldType.getType().getTemplatedJavaTypeName() + "> val) {");
        writeReadOnlyValidator(entity, codeBuilder);
		if (!entity.isEmbedded() && entity.isTransactional()) codeBuilder.last().appendln("        recordFieldUpdate("+ fieldFidVarName(field)+ ", " + fieldGetterMethodName(field)+ "());");
		// Unlike the array setter there is no early return, so passing null to an already empty
		// field still records an update and marks the entity dirty.
		codeBuilder.last().appendln("        if (val != null) {");
		codeBuilder.last().appendln("            " + fieldFldVarName(field)+ ".setValuesFrom(val);");
		codeBuilder.last().appendln("        }");
		codeBuilder.last().appendln("        else {");
		codeBuilder.last().appendln("            " + fieldFldVarName(field)+ ".clearValue();");
		codeBuilder.last().appendln("        }");
		codeBuilder.last().appendln("        _isDirty = true;");
		codeBuilder.last().appendln("    }");

		codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();

		writeDeprecationComment("    ", field, codeBuilder);

	    //
	    // Adder
	    //
		if (hasInterface) codeBuilder.last().appendln("    @Override");
        writeJsonSetterAnnotations(field, codeBuilder);
		codeBuilder.last().appendln("    final public void " + fieldAdderMethodName(field)+ "(final " + fieldType.getType().getTemplatedJavaTypeName() + " val) {");
        writeReadOnlyValidator(entity, codeBuilder);
		// Recording the pre-add value is needed before addValue mutates the field; the add itself
		// has no null or empty check.
		if (!entity.isEmbedded() && entity.isTransactional()) codeBuilder.last().appendln("            recordFieldUpdate("+ fieldFidVarName(field)+ ", " + fieldGetterMethodName(field)+ "());");
		codeBuilder.last().appendln("        " + fieldFldVarName(field)+ ".addValue(val);");
		codeBuilder.last().appendln("        _isDirty = true;");
		codeBuilder.last().appendln("    }");

        writeFieldFluentMethods(entity, field, codeBuilder);

		codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();

		// The list setter is always deprecated: a deprecated field gets its usual deprecation
		// comment, otherwise a bare @Deprecated is written.
		if (field.isDeprecated()) writeDeprecationComment("    ", field, codeBuilder);
		else codeBuilder.last().appendln("    @Deprecated");

		//
		// List setter is only functional in Protobuf mode
		//
		if (hasInterface) codeBuilder.last().appendln("    @Override");
		if (protoXbufGenCompatibility == AdmEncodingType.Protobuf) {
			// This starts a new segment after the @Override and deprecation lines were appended to
			// the previous one; the annotations still precede the method in the output.
			codeBuilder.newCodeSegment();
			codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
			codeBuilder.last().appendln("    final public void " + fieldSetterMethodName(field)+ "List(final %{java.util.List}<" + fieldType.getType().getTemplatedJavaTypeName() + "> val) {");
            writeReadOnlyValidator(entity, codeBuilder);
			// The early return matches the array setter, so an empty list on an empty field leaves
			// the dirty flag and transaction record untouched.
			codeBuilder.last().appendln("        if ((val == null || val.isEmpty()) && " + fieldFldVarName(field)+ ".getValues().size() == 0) return;");
			if (!entity.isEmbedded() && entity.isTransactional()) codeBuilder.last().appendln("            recordFieldUpdate(" + fieldFidVarName(field)+ ", " + fieldGetterMethodName(field)+ "());");
			// The field is cleared before re-adding elements one at a time, so the list replaces
			// the current contents rather than appending to them.
			codeBuilder.last().appendln("        " + fieldClearerMethodName(field)+ "();");
			codeBuilder.last().appendln("        if (val != null && val.size() > 0) {");
			codeBuilder.last().appendln("            for(int i = 0; i < val.size(); i++) {");
			codeBuilder.last().appendln("            " +fieldFldVarName(field)+ ".addValue(val.get(i));");
			codeBuilder.last().appendln("            }");
			codeBuilder.last().appendln("        }");
			codeBuilder.last().appendln("        _isDirty = true;");
			codeBuilder.last().appendln("    }");
		}
		else {
			//
			// No list setter if not protobuf compat
			//
			codeBuilder.newCodeSegment();
			codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
			codeBuilder.last().appendln("    final public void " + fieldSetterMethodName(field)+ "List(final %{java.util.List}<" + fieldType.getType().getTemplatedJavaTypeName() + "> val) {");
			writeReadOnlyValidator(entity, codeBuilder);
			// Outside Protobuf compatibility the method exists only to satisfy the interface; it
			// runs the read-only check first, then always throws.
			codeBuilder.last().appendln("        throw new UnsupportedOperationException(\"" + fieldSetterMethodName(field)+ "List is currently only supported for xbuf classes generated with Protobuf compatibility\");");
			codeBuilder.last().appendln("    }");
		}

		codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();

		writeDeprecationComment("    ", field, codeBuilder);

		//
		// Getter
		//
		if (hasInterface) codeBuilder.last().appendln("    @Override");
        writeJsonGetterAnnotations(field, codeBuilder);
		codeBuilder.last().appendln("    final public " + fieldType.getTemplatedJavaTypeName() + " " + fieldGetterMethodName(field)+ "() {");
		// With empty-if-null enabled, the public getter delegates to EmptyIfNull and the
		// null-returning logic moves to a private Core method. This keeps EmptyIfNull from calling
		// back into the public getter and recursing.
		if (generateArrayGetterEmptyIfNull) {
			codeBuilder.last().appendln("        return " + fieldGetterMethodName(field)+ "EmptyIfNull();");
			codeBuilder.last().appendln("    }");
			codeBuilder.last().appendln("");
			codeBuilder.last().appendln("    final private " + fieldType.getTemplatedJavaTypeName() + " " + fieldGetterMethodName(field)+ "Core() {");
		}

		// An empty field returns null, not an empty array; callers wanting a non-null result use
		// EmptyIfNull.
		codeBuilder.last().appendln("        if (" + fieldFldVarName(field)+ ".getValues().size() > 0) {");
		codeBuilder.last().appendln("            return " + fieldFldVarName(field)+ ".getValuesAsArray();");
		codeBuilder.last().appendln("        }");
		codeBuilder.last().appendln("        return null;");
		codeBuilder.last().appendln("    }");

		codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();

		writeDeprecationComment("    ", field, codeBuilder);

		//
		// EmptyIfNull getter
		//
		codeBuilder.last().appendln("    final public " + fieldType.getTemplatedJavaTypeName() + " " + fieldGetterMethodName(field)+ "EmptyIfNull() {");
		// Reads through Core when enabled, because the public getter would call back into this
		// method and never terminate.
		if (generateArrayGetterEmptyIfNull) {
			codeBuilder.last().appendln("        final " + fieldType.getTemplatedJavaTypeName() + " val = " + fieldGetterMethodName(field)+ "Core();");
		}
		else {
			codeBuilder.last().appendln("        final " + fieldType.getTemplatedJavaTypeName() + " val = " + fieldGetterMethodName(field)+ "();");
		}
		// Relies on the enum type providing a static EMPTY_ARRAY constant.
		codeBuilder.last().appendln("        return val != null ? val : " + fieldType.getType().getTemplatedJavaTypeName() + ".EMPTY_ARRAY;");
		codeBuilder.last().appendln("    }");

		codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();

		writeDeprecationComment("    ", field, codeBuilder);

		//
		// List getter
		//
		if (hasInterface) codeBuilder.last().appendln("    @Override");
		if (protoXbufGenCompatibility == AdmEncodingType.Protobuf) {
			codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
			codeBuilder.last().appendln("    final public %{com.prilavia.lang.XIndexedList}<" + fieldType.getType().getTemplatedJavaTypeName() + "> " + fieldGetterMethodName(field)+ "List() {");
			codeBuilder.last().appendln("        final %{com.prilavia.lang.XIndexedList}<" + fieldType.getType().getTemplatedJavaTypeName() + "> rc = new %{com.prilavia.lang.XIndexedList}<" + fieldType.getType().getTemplatedJavaTypeName() + ">();");
			// The returned list is a fresh copy filled from the iterator, so changes to it do not
			// write back to the field.
			codeBuilder.last().appendln("        if (" +fieldFldVarName(field)+ ".getValues().size() > 0) {");
			codeBuilder.last().appendln("            final %{com.prilavia.lang.XIterator}<" + fieldType.getType().getTemplatedJavaTypeName() + "> it = " +fieldFldVarName(field)+ ".getValueIterator();");
			codeBuilder.last().appendln("            while (it.hasNext()) {");
			codeBuilder.last().appendln("                rc.add(it.next());");
			codeBuilder.last().appendln("            }");
			codeBuilder.last().appendln("        }");
			codeBuilder.last().appendln("        return rc;");
			codeBuilder.last().appendln("    }");
		}
		else {
			// no list if not protobuf compat
			codeBuilder.newCodeSegment();
			codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
			codeBuilder.last().appendln("    final public %{com.prilavia.lang.XIndexedList}<" + fieldType.getType().getTemplatedJavaTypeName() + "> " + fieldGetterMethodName(field)+ "List() {");
			codeBuilder.last().appendln("        throw new UnsupportedOperationException(\"" + fieldGetterMethodName(field)+ "List is currently only supported for xbuf classes generated with Protobuf compatibility\");");
			codeBuilder.last().appendln("    }");
		}

		codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();

		writeDeprecationComment("    ", field, codeBuilder);

		//
		// Iterator getter
		//
		if (hasInterface) codeBuilder.last().appendln("    @Override");
		codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
		codeBuilder.last().appendln("    final public %{com.prilavia.lang.XIterator}<" + fieldType.getType().getTemplatedJavaTypeName() + "> " + fieldGetterMethodName(field)+ "Iterator() {");
		// Hands out the field's own iterator rather than a copy, so it reflects the live field
		// contents.
		codeBuilder.last().appendln("        return " +fieldFldVarName(field)+ ".getValueIterator();");
		codeBuilder.last().appendln("    }");

        writeOptionalGetterMethods(entity, field, codeBuilder);

		codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();

		writeDeprecationComment("    ", field, codeBuilder);

		//
		// Clearer
		//
		if (hasInterface) codeBuilder.last().appendln("    @Override");
		codeBuilder.last().appendln("    final public void " + fieldClearerMethodName(field)+ "() {");
		// Clearing always marks the entity dirty, but unlike the setters it records no
		// transactional field update.
		codeBuilder.last().appendln("        " +fieldFldVarName(field)+ ".clearValue();");
		codeBuilder.last().appendln("        _isDirty = true;");
		codeBuilder.last().appendln("    }");
	}

}
