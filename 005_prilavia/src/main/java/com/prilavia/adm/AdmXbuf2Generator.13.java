package com.prilavia.adm;

final class AdmXbuf2Generator extends AdmGenerator {

	/**
	 * Emits the setter, adder, getter and iterator methods for user-defined primitive array fields.
	 */
	private final void writeUserPrimitiveArrayFieldMethods(AdmEntity entity, AdmField field, boolean generateArrayGetterEmptyIfNull, AdmSourceCodeBuilder codeBuilder) {
		final AdmPrimitiveArray fieldType = (AdmPrimitiveArray)field.getType();
		final String javaPrimitive = fieldType.getType().getTemplatedPrimitiveTypeName();
		final String iteratorType = fieldType.getType().getTemplatedXIteratorType();
		final String zgIteratorType = fieldType.getType().getTemplatedZGXIteratorType();
		// @Override is emitted only when a generated interface declares these methods: for every
		// non-embedded entity, and for embedded ones only when embedded interfaces are enabled.
		// Without such an interface the annotation would not compile.
		final boolean hasInterface = !entity.isEmbedded() || entity.getGenerateEmbeddedEntityInterfaces();
		final boolean componentTypeIsNullable = ((AdmPrimitive)fieldType.getComponentType()).isNullable();
		final String finalModifier = this.fieldAccessorFinalModifier(entity);

		// Setter
		codeBuilder.newCodeSegment();
		writeDeprecationComment("    ", field, codeBuilder);
		if (hasInterface) codeBuilder.last().appendln("    @Override");
		writeJsonSetterAnnotations(field, codeBuilder);
		codeBuilder.last().appendln("    "+finalModifier+"public void "+fieldSetterMethodName(field)+"(final "+javaPrimitive+"[] val) {");
		// Only non-embedded transactional entities check read-only state and record the update.
		// The current value is read through the getter before the pojo changes, so the recorded
		// value is the one being replaced.
		if (!entity.isEmbedded() && entity.isTransactional()) {
			writeReadOnlyValidator(entity, codeBuilder);
			codeBuilder.last().appendln("        recordFieldUpdate("+fieldFidVarName(field)+", "+fieldGetterMethodName(field)+"());");
		}
		// With a nullable component type, null elements cannot be passed in bulk. The field is
		// cleared and each non-null element is added one by one, so nulls are dropped and the
		// stored length can be shorter than the input.
		if (componentTypeIsNullable) {
			codeBuilder.last().appendln("        pojo()."+fieldClearerMethodName(field)+"();");
			codeBuilder.last().appendln("        if (val != null) {");
			codeBuilder.last().appendln("            for (int i = 0; i < val.length; i++) {");
			codeBuilder.last().appendln("                if (val[i] != null) {");
			codeBuilder.last().appendln("                    pojo()."+fieldAdderToMethodName(field)+"(val[i]);");
			codeBuilder.last().appendln("                }");
			codeBuilder.last().appendln("            }");
			codeBuilder.last().appendln("        }");
		} else {
			// A null array is passed through with a length of 0, so setting null leaves the field
			// empty.
			codeBuilder.last().appendln("        pojo()."+fieldSetterFromMethodName(field)+"(val, 0, val == null ? 0 : val.length);");
		}
		codeBuilder.last().appendln("    }");

		// Setter From
		codeBuilder.newCodeSegment();
		writeDeprecationComment("    ", field, codeBuilder);
		if (hasInterface) codeBuilder.last().appendln("    @Override");
		// Only the setter and getter receive JSON annotations. The From setter, the adder and the
		// iterator getter are hidden from Jackson so they are not taken as extra properties.
		codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
		codeBuilder.last().appendln("    "+finalModifier+"public void "+fieldSetterMethodName(field)+"From(final "+iteratorType+" val) {");
		if (!entity.isEmbedded() && entity.isTransactional()) {
			writeReadOnlyValidator(entity, codeBuilder);
			codeBuilder.last().appendln("        recordFieldUpdate("+fieldFidVarName(field)+", "+fieldGetterMethodName(field)+"());");
		}
		if (componentTypeIsNullable) {
			codeBuilder.last().appendln("        pojo()."+fieldClearerMethodName(field)+"();");
			// toFirst() rewinds the iterator before hasNext(), so an iterator that was already
			// read still copies from its first element.
			codeBuilder.last().appendln("        if (val != null && val.toFirst().hasNext()) {");
			codeBuilder.last().appendln("            while(val.hasNext()) {");
			codeBuilder.last().appendln("                final "+javaPrimitive+" v = val.next();");
			codeBuilder.last().appendln("                if (v != null) {");
			codeBuilder.last().appendln("                    pojo()."+fieldAdderToMethodName(field)+"(v);");
			codeBuilder.last().appendln("                }");
			codeBuilder.last().appendln("            }");
			codeBuilder.last().appendln("        }");
		} else {
			codeBuilder.last().appendln("        pojo()."+fieldSetterFromMethodName(field)+"(val);");
		}
		codeBuilder.last().appendln("    }");

		// Adder
		codeBuilder.newCodeSegment();
		writeDeprecationComment("    ", field, codeBuilder);
		if (hasInterface) codeBuilder.last().appendln("    @Override");
		codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
		codeBuilder.last().appendln("    "+finalModifier+"public void "+fieldAdderMethodName(field)+"(final "+javaPrimitive+" val) {");
		// The Throw policy check comes before the read-only check and recordFieldUpdate, so a
		// rejected null records no update and changes nothing.
		if (componentTypeIsNullable && entity.getNullEntityArrayElementPolicy() == AdmEntity.NullArrayElementPolicy.Throw) {
			codeBuilder.last().appendln("        if (val == null) {");
			codeBuilder.last().appendln("            throw new NullPointerException(\"Can't set array field with a null value.\");");
			codeBuilder.last().appendln("        }");
		}		
		if (!entity.isEmbedded() && entity.isTransactional()) {
			writeReadOnlyValidator(entity, codeBuilder);
			codeBuilder.last().appendln("        recordFieldUpdate("+fieldFidVarName(field)+", "+fieldGetterMethodName(field)+"());");
		}
		codeBuilder.last().appendln("        pojo()."+fieldAdderToMethodName(field)+"(val);");
		codeBuilder.last().appendln("    }");

		// Fluent method
		writeFieldFluentMethods(entity, field, codeBuilder);

		// Getter
		codeBuilder.newCodeSegment();
		writeDeprecationComment("    ", field, codeBuilder);
		if (hasInterface) codeBuilder.last().appendln("    @Override");
		writeJsonGetterAnnotations(field, codeBuilder);
		codeBuilder.last().appendln("    "+finalModifier+"public "+javaPrimitive+"[] "+fieldGetterMethodName(field)+"() {");
		// In this mode the public getter delegates to EmptyIfNull, and the body below becomes a
		// private Core method closed by the brace after the switch. EmptyIfNull must then call
		// Core and not the getter, or the two would recurse without end.
		if (generateArrayGetterEmptyIfNull) {
			codeBuilder.last().appendln("        return "+fieldGetterMethodName(field)+"EmptyIfNull();");
			codeBuilder.last().appendln("    }");
			codeBuilder.last().appendln("    final private "+javaPrimitive+"[] "+fieldGetterMethodName(field)+"Core() {");
		}
		switch(fieldType.getType()) {
		case Byte:
		case Char:
		case Short:
		case Integer:
		case Long:
		case Float:
		case Double:
		case Boolean:
		case Date:
			// Primitives
			codeBuilder.last().appendln("        final int count = pojo()."+fieldGetterMethodName(field)+"Count();");
			codeBuilder.last().appendln("        if (count > 0) {");
			codeBuilder.last().appendln("            final "+javaPrimitive+"[] val = new "+javaPrimitive+"[count];");
			codeBuilder.last().appendln("            pojo()."+fieldGetterToMethodName(field)+"(val, 0);");
			codeBuilder.last().appendln("            return val;");
			codeBuilder.last().appendln("        }");
			codeBuilder.last().appendln("        else {");
			codeBuilder.last().appendln("            return null;");
			codeBuilder.last().appendln("        }");
			break;
		case String:
			// String
			codeBuilder.last().appendln("        final %{com.prilavia.quark.QuarkStringIterator} iterator = pojo()."+fieldGetterMethodName(field)+"Iterator();");
			codeBuilder.last().appendln("        final %{java.util.ArrayList}<String> list = new ArrayList<String>();");
			codeBuilder.last().appendln("        while (iterator.hasNext()) {");
			codeBuilder.last().appendln("            list.add(iterator.next());");
			codeBuilder.last().appendln("        }");
			// An empty list gives null, matching the primitive case, so callers wanting a non-null
			// result use EmptyIfNull.
			codeBuilder.last().appendln("        return list.size() > 0 ? list.<String>toArray(new String[list.size()]) : null;");
			break;
		case Currency:
			codeBuilder.last().appendln("        return null;");
			break;
		case UUID:
			codeBuilder.last().appendln("        return null;");
			break;
		// Element types not listed fail when the code is generated, not at runtime.
		default:
			throw new IllegalStateException("Unsupported primitive array type '"+fieldType.getType()+"'");
		}
		codeBuilder.last().appendln("    }");

		// EmptyIfNull getter
		writeDeprecationComment("    ", field, codeBuilder);
		if (hasInterface) codeBuilder.last().appendln("    @Override");
		codeBuilder.last().appendln("    "+finalModifier+"public "+javaPrimitive+"[] "+fieldGetterMethodName(field)+"EmptyIfNull() {");
		if (generateArrayGetterEmptyIfNull) {
			// Core is called here because the public getter already routes through this method.
			codeBuilder.last().appendln("        final "+javaPrimitive+"[] val = "+fieldGetterMethodName(field)+"Core();");
		} else {
			codeBuilder.last().appendln("        final "+javaPrimitive+"[] val = "+fieldGetterMethodName(field)+"();");
		}
		switch(fieldType.getType()) {
		case Byte:
			codeBuilder.last().appendln("        return val != null ? val : %{com.prilavia.adm.runtime.AdmRuntime}.EMPTY_BYTE_ARRAY;");
			break;
		case Char:
			codeBuilder.last().appendln("        return val != null ? val : %{com.prilavia.adm.runtime.AdmRuntime}.EMPTY_CHAR_ARRAY;");
			break;
		case Short:
			codeBuilder.last().appendln("        return val != null ? val : %{com.prilavia.adm.runtime.AdmRuntime}.EMPTY_SHORT_ARRAY;");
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
		case Date:
			codeBuilder.last().appendln("        return val != null ? val : %{com.prilavia.adm.runtime.AdmRuntime}.EMPTY_DATE_ARRAY;");
			break;
		case String:
			codeBuilder.last().appendln("        return val != null ? val : %{com.prilavia.adm.runtime.AdmRuntime}.EMPTY_STRING_ARRAY;");
			break;
		case Currency:
			codeBuilder.last().appendln("        return val != null ? val : %{com.prilavia.adm.runtime.AdmRuntime}.EMPTY_CURRENCY_ARRAY;");
			break;
		case UUID:
			codeBuilder.last().appendln("        return val != null ? val : %{com.prilavia.adm.runtime.AdmRuntime}.EMPTY_UUID_ARRAY;");
			break;
		default:
			throw new IllegalStateException("Unsupported primitive array type '"+fieldType.getType()+"'");
		}
		codeBuilder.last().appendln("    }");

		// Iterator getter
		codeBuilder.newCodeSegment();
		writeDeprecationComment("    ", field, codeBuilder);
		if (hasInterface) codeBuilder.last().appendln("    @Override");
		codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
		codeBuilder.last().appendln("    "+finalModifier+"public "+zgIteratorType+" "+fieldGetterMethodName(field)+"Iterator() {");
		codeBuilder.last().appendln("        return pojo()."+fieldGetterMethodName(field)+"Iterator();");
		codeBuilder.last().appendln("    }");

		// Optional getter
		writeOptionalGetterMethods(entity, field, codeBuilder);

		// Clearer
		codeBuilder.newCodeSegment();
		writeDeprecationComment("    ", field, codeBuilder);
		if (hasInterface) codeBuilder.last().appendln("    @Override");
		codeBuilder.last().appendln("    "+finalModifier+"public void "+fieldClearerMethodName(field)+"() {");
		codeBuilder.last().appendln("        pojo()."+fieldClearerMethodName(field)+"();");
		codeBuilder.last().appendln("    }");
	}

}
