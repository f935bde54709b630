package com.prilavia.adm;
import java.util.Iterator;
import java.util.List;

final class AdmXbufGenerator extends AdmGenerator {

	private final void writeUserEnumerationFieldMethods(
			final AdmEntity					entity,
			final AdmField					field,
			final AdmEncodingType 			protoXbufGenCompatibility,
			final AdmSourceCodeBuilder 		codeBuilder
	) {
		// The caller dispatches here only for AdmEnumeration field types, so this cast holds.
		final AdmEnumeration fieldType = (AdmEnumeration)field.getType();

		// Determine once whether the entity has a generated interface (controls @Override on generated methods)
		final boolean hasInterface = (!entity.isEmbedded() || entity.getGenerateEmbeddedEntityInterfaces());

		// Setter(single field value)
		codeBuilder.newCodeSegment();
		codeBuilder.last().appendln();
		writeDeprecationComment("    ", field, codeBuilder);
		if (hasInterface)
			codeBuilder.last().appendln("    @Override");
		writeJsonSetterAnnotations(field, codeBuilder);
		codeBuilder.last().appendln("    final public void " + fieldSetterMethodName(field) + "(final " + fieldType.getTemplatedJavaTypeName() + " val) {");
		writeReadOnlyValidator(entity, codeBuilder);
		if (!entity.isEmbedded() && entity.isTransactional()) {
			codeBuilder.last().appendln("        final " + fieldType.getTemplatedJavaTypeName() + " existing = " + fieldGetterMethodName(field) + "();");
			// This compares by reference, which is enough because enum constants are singletons.
			// The update is recorded, and the field written, only when the value actually changes.
			codeBuilder.last().appendln("        if (val != existing) {");
			codeBuilder.last().appendln("            recordFieldUpdate(" + fieldIdxFieldVarName(field) + ", existing, val);");
			if (protoXbufGenCompatibility == null) {
				// Without protobuf compatibility the field holds a raw int and null has no value
				// of its own. Null is stored as 0, or as Integer.MAX_VALUE when the enumeration
				// already uses 0. For example, an enum with values 0, 1 and 2 stores null as
				// Integer.MAX_VALUE. The getter and the is-set method must use the same sentinel.
				codeBuilder.last().appendln("            " + fieldFldVarName(field) + ".setValue(val == null ? " + (fieldType.hasValue(0) ? "Integer.MAX_VALUE" : "0") + " : val.val);");
			}
			else {
				// In protobuf-compatible mode the field stores the enum object itself, so null is
				// shown by clearing the value rather than by a sentinel.
				codeBuilder.last().appendln("            if (val != null) {");
				codeBuilder.last().appendln("                " + fieldFldVarName(field) + ".setValue(val);");
				codeBuilder.last().appendln("            }");
				codeBuilder.last().appendln("            else {");
				codeBuilder.last().appendln("                " + fieldFldVarName(field) + ".clearValue();");
				codeBuilder.last().appendln("            }");
			}				
			codeBuilder.last().appendln("        }");
		}
		else {
			if (protoXbufGenCompatibility == null) {
				codeBuilder.last().appendln("        " + fieldFldVarName(field) + ".setValue(val == null ? " + (fieldType.hasValue(0) ? "Integer.MAX_VALUE" : "0") + " : val.val);");
			}
			else {
				codeBuilder.last().appendln("        if (val != null) {");
				codeBuilder.last().appendln("            " + fieldFldVarName(field) + ".setValue(val);");
				codeBuilder.last().appendln("        }");
				codeBuilder.last().appendln("        else {");
				codeBuilder.last().appendln("            " + fieldFldVarName(field) + ".clearValue();");
				codeBuilder.last().appendln("        }");
			}				
		}
		// The dirty flag is raised even when the value is unchanged, because it sits outside the
		// change check.
		codeBuilder.last().appendln("        _isDirty = true;");
		codeBuilder.last().appendln("    }");

		// Alternate Setter (with Xbuf field type)
		final String xbufFieldType = getXbufFieldType(field.getType(), protoXbufGenCompatibility); 
		// The alternate setter and the raw field accessor are generated only when an Xbuf field
		// type exists for this enumeration in the chosen encoding mode.
		if (xbufFieldType != null) {
			codeBuilder.newCodeSegment();
			codeBuilder.last().appendln();
			writeDeprecationComment("    ", field, codeBuilder);
			codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
			codeBuilder.last().appendln("    final public void " + fieldSetterFromMethodName(field) + "(final " + xbufFieldType + " val) {");
			writeReadOnlyValidator(entity, codeBuilder);
			codeBuilder.last().appendln("        if (val == null) {");
			// A null Xbuf field cannot be copied from, so the generated code rejects it instead of
			// treating it as a clear.
			codeBuilder.last().appendln("            throw new IllegalArgumentException(\"val cannot be null\");");
			codeBuilder.last().appendln("        }");
			if (!entity.isEmbedded() && entity.isTransactional() ) {
				codeBuilder.last().appendln("        final " + fieldType.getTemplatedJavaTypeName() + " existing = " + fieldGetterMethodName(field) + "();");
				if (protoXbufGenCompatibility == null) {
					// Here the incoming field carries a raw int, so it is compared with
					// existing.val and converted back with fromValue before recording. If the
					// field is unset, existing is null and existing.val throws.
					codeBuilder.last().appendln("        if (val.getValue() != existing.val) {");
					codeBuilder.last().appendln("            recordFieldUpdate(" + fieldIdxFieldVarName(field) + ", existing, " + fieldType.getTemplatedJavaTypeName() + ".fromValue(val.getValue()));");
					codeBuilder.last().appendln("        }");				
				}
				else {
					codeBuilder.last().appendln("        if (val.getValue() != existing) {");
					codeBuilder.last().appendln("            recordFieldUpdate(" + fieldIdxFieldVarName(field) + ", existing, val.getValue());");
					codeBuilder.last().appendln("        }");				
				}				
			}
			// The value is copied from the given field, not stored by reference, so the caller
			// keeps ownership of val.
			codeBuilder.last().appendln("        " + fieldFldVarName(field) + ".setValueFrom(val);");
			codeBuilder.last().appendln("        _isDirty=true;");
			codeBuilder.last().appendln("    }");
			codeBuilder.newCodeSegment();
			codeBuilder.last().appendln();
			writeDeprecationComment("    ", field, codeBuilder);
			codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
			codeBuilder.last().appendln("    final public " + xbufFieldType + " " + fieldGetterMethodName(field) + "Field() {");
			codeBuilder.last().appendln("        return " + fieldFldVarName(field) + ";");
			codeBuilder.last().appendln("    }");
		}

		// Fluent setter(only)
		writeFieldFluentMethods(entity, field, codeBuilder);

		// Getter
		codeBuilder.newCodeSegment();
		codeBuilder.last().appendln();
		writeDeprecationComment("    ", field, codeBuilder);
		if (hasInterface)
			codeBuilder.last().appendln("    @Override");
		writeJsonGetterAnnotations(field, codeBuilder);
		codeBuilder.last().appendln("    final public " + fieldType.getTemplatedJavaTypeName() + " " + fieldGetterMethodName(field) + "() {");
		if (protoXbufGenCompatibility == null) {
			codeBuilder.last().appendln("        final int val = " + fieldFldVarName(field) + ".getValue();");
			// This must test the same sentinel the setters write. Otherwise a cleared field reads
			// back as a real constant, or a constant whose value is 0 reads back as null.
			codeBuilder.last().appendln("        return val == " + (fieldType.hasValue(0) ? "Integer.MAX_VALUE" : "0") + " ? null : " + fieldType.getTemplatedJavaTypeName() + ".fromValue(val);");
		}
		else {
			codeBuilder.last().appendln("        return " + fieldFldVarName(field) + ".hasValue() ? " + fieldFldVarName(field) + ".getValue() : null;");
		}
		codeBuilder.last().appendln("    }");
		
		// Optional getters
		writeOptionalGetterMethods(entity, field, codeBuilder);

		// Is set method
		codeBuilder.newCodeSegment();
		codeBuilder.last().appendln();
		writeDeprecationComment("    ", field, codeBuilder);
		if (hasInterface)
			codeBuilder.last().appendln("    @Override");
		codeBuilder.last().appendln("    final public boolean " + fieldCheckerMethodName(field) + "() {");
		if (protoXbufGenCompatibility == null) {
			// This uses the same sentinel rule as the setter and getter, so "set" means any stored
			// value other than the null marker.
			codeBuilder.last().appendln("        return " + fieldFldVarName(field) + ".getValue() != " + (fieldType.hasValue(0) ? "Integer.MAX_VALUE" : "0") + ";");
		}
		else {
			codeBuilder.last().appendln("        return " + fieldFldVarName(field) + ".hasValue();");
		}
		codeBuilder.last().appendln("    }");

		// Clearer method
		codeBuilder.newCodeSegment();
		codeBuilder.last().appendln();
		writeDeprecationComment("    ", field, codeBuilder);
		if (hasInterface)
			codeBuilder.last().appendln("    @Override");
		codeBuilder.last().appendln("    final public void " + fieldClearerMethodName(field) + "() {");
		codeBuilder.last().appendln("        " + fieldFldVarName(field) + ".clearValue();");
		codeBuilder.last().appendln("        _isDirty = true;");
		codeBuilder.last().appendln("    }");
	}

	private final void writeUserEntityFieldMethods(
			final AdmEntity						entity,
			final AdmField						field,
			final AdmSourceCodeBuilder 			codeBuilder
	) {
		final AdmEntity fieldType = (AdmEntity)field.getType();

		// Determine once whether the entity has a generated interface (controls @Override on generated methods)
		final boolean hasInterface = (!entity.isEmbedded() || entity.getGenerateEmbeddedEntityInterfaces());

		// A reference between two non-embedded entities is kept as a child slot keyed by field id.
		// Any other combination stores the entity inline in the field and manages its lifetime.
		if (!entity.isEmbedded() && !fieldType.isEmbedded()) {
			// Setter(single field value)
			codeBuilder.newCodeSegment();
			codeBuilder.last().appendln();
			writeDeprecationComment("    ", field, codeBuilder);
			if (hasInterface)
				codeBuilder.last().appendln("    @Override");
			writeJsonSetterAnnotations(field, codeBuilder);
			codeBuilder.last().appendln("    final public void " + fieldSetterMethodName(field) + "(final " + fieldType.getTemplatedJavaTypeName() + " val) {");
			writeReadOnlyValidator(entity, codeBuilder);
			// setChild is reached only when the reference changes. Setting the same object again
			// is a no-op.
			codeBuilder.last().appendln("        if (val != " + fieldGetterMethodName(field) + "()) {");
			codeBuilder.last().appendln("            setChild(" + fieldFidVarName(field) + ", val);");
			codeBuilder.last().appendln("        }");
			codeBuilder.last().appendln("    }");

			writeFieldFluentMethods(entity, field, codeBuilder);

			// Getter
			codeBuilder.newCodeSegment();
			codeBuilder.last().appendln();
			writeDeprecationComment("    ", field, codeBuilder);
			if (hasInterface)
				codeBuilder.last().appendln("    @Override");
			writeJsonGetterAnnotations(field, codeBuilder);
			codeBuilder.last().appendln("    final public " + fieldType.getTemplatedJavaTypeName() + " " + fieldGetterMethodName(field) + "() {");
			codeBuilder.last().appendln("        return (" + fieldType.getTemplatedJavaTypeName() + ")getChild(" + fieldFidVarName(field) + ");");
			codeBuilder.last().appendln("    }");

			// Optional getters
			writeOptionalGetterMethods(entity, field, codeBuilder);

			// Is set method
			codeBuilder.newCodeSegment();
			codeBuilder.last().appendln();
			writeDeprecationComment("    ", field, codeBuilder);
			if (hasInterface)
				codeBuilder.last().appendln("    @Override");
			codeBuilder.last().appendln("    final public boolean " + fieldCheckerMethodName(field) + "() {");
			codeBuilder.last().appendln("        return getChild(" + fieldFidVarName(field) + ") != null;");
			codeBuilder.last().appendln("    }");

			// Clearer method
			codeBuilder.newCodeSegment();
			codeBuilder.last().appendln();
			writeDeprecationComment("    ", field, codeBuilder);
			if (hasInterface)
				codeBuilder.last().appendln("    @Override");
			codeBuilder.last().appendln("    final public void " + fieldClearerMethodName(field) + "() {");
			// Clearing a child reference is the same as setting it to null, so it follows the
			// setter's path.
			codeBuilder.last().appendln("        " + fieldSetterMethodName(field) + "(null);");
			codeBuilder.last().appendln("    }");
		}
		else {
			// Setter(single field value)
			codeBuilder.newCodeSegment();
			codeBuilder.last().appendln();
			writeDeprecationComment("    ", field, codeBuilder);
			if (hasInterface)
				codeBuilder.last().appendln("    @Override");
			writeJsonSetterAnnotations(field, codeBuilder);
			codeBuilder.last().appendln("    final public void " + fieldSetterMethodName(field) + "(final " + fieldType.getTemplatedJavaTypeName() + " val) {");
			writeReadOnlyValidator(entity, codeBuilder);
			codeBuilder.last().appendln("        final " + fieldType.getTemplatedJavaTypeName() + " existing = " + fieldGetterMethodName(field) + "();");
			// The setter takes over the slot. The previous value is disposed when it is replaced,
			// but not when the same object is set again, since disposing it then would free the
			// value being kept.
			codeBuilder.last().appendln("        if (existing != null && val != existing) {");
			codeBuilder.last().appendln("            existing.dispose();");
			codeBuilder.last().appendln("        }");
			if (!entity.isEmbedded() && entity.isTransactional()) {
				// existing has already been disposed at this point, but it is still passed to
				// recordFieldUpdate as the old value.
				codeBuilder.last().appendln("        if (val != existing) {");
				codeBuilder.last().appendln("            recordFieldUpdate(" + fieldIdxFieldVarName(field) + ", existing, val);");
				codeBuilder.last().appendln("            if (val != null) {");
				codeBuilder.last().appendln("                " + fieldFldVarName(field) + ".setValue(val);");
				codeBuilder.last().appendln("            }");
				codeBuilder.last().appendln("            else {");
				codeBuilder.last().appendln("                " + fieldFldVarName(field) + ".clearValue();");
				codeBuilder.last().appendln("            }");
				codeBuilder.last().appendln("            _isDirty = true;");
				codeBuilder.last().appendln("        }");
				codeBuilder.last().appendln("    }");
			}
			else {
				codeBuilder.last().appendln("        if (val != null) {");
				codeBuilder.last().appendln("            " + fieldFldVarName(field) + ".setValue(val);");
				codeBuilder.last().appendln("        }");
				codeBuilder.last().appendln("        else {");
				codeBuilder.last().appendln("            " + fieldFldVarName(field) + ".clearValue();");
				codeBuilder.last().appendln("        }");
				codeBuilder.last().appendln("        _isDirty = true;");
				codeBuilder.last().appendln("    }");
			}
			
			codeBuilder.newCodeSegment();
			codeBuilder.last().appendln();
			writeDeprecationComment("    ", field, codeBuilder);
			if (hasInterface)
				codeBuilder.last().appendln("    @Override");
			// The lend variant acquires val before storing it. The caller keeps its own reference,
			// and the field's later dispose releases only the acquired one.
			codeBuilder.last().appendln("    final public void " + fieldLenderMethodName(field) + "(final " + fieldType.getTemplatedJavaTypeName() + " val) {");
			codeBuilder.last().appendln("        if (val != null) {");
			codeBuilder.last().appendln("            val.acquire();");
			codeBuilder.last().appendln("        }");
			codeBuilder.last().appendln("        " + fieldSetterMethodName(field) + "(val);");
			codeBuilder.last().appendln("    }");

			writeFieldFluentMethods(entity, field, codeBuilder);

			codeBuilder.newCodeSegment();
			codeBuilder.last().appendln();
			writeDeprecationComment("    ", field, codeBuilder);
			if (hasInterface)
				codeBuilder.last().appendln("    @Override");
			writeJsonGetterAnnotations(field, codeBuilder);
			codeBuilder.last().appendln("    final public " + fieldType.getTemplatedJavaTypeName() + " " + fieldGetterMethodName(field) + "() {");
			codeBuilder.last().appendln("        return " + fieldFldVarName(field) + ".getValue();");
			codeBuilder.last().appendln("    }");

			codeBuilder.newCodeSegment();
			codeBuilder.last().appendln();
			writeDeprecationComment("    ", field, codeBuilder);
			if (hasInterface)
				codeBuilder.last().appendln("    @Override");
			// The take variant acquires before returning, so the caller owns a reference that
			// survives the field being cleared or replaced.
			codeBuilder.last().appendln("    final public " + fieldType.getTemplatedJavaTypeName() + " " + fieldTakerMethodName(field) + "() {");
			codeBuilder.last().appendln("        final " + fieldType.getTemplatedJavaTypeName() + " val = " + fieldGetterMethodName(field) + "();");
			codeBuilder.last().appendln("        if (val != null) {");
			codeBuilder.last().appendln("            val.acquire();");
			codeBuilder.last().appendln("        }");
			codeBuilder.last().appendln("        return val;");
			codeBuilder.last().appendln("    }");

			// Optional getters
			writeOptionalGetterMethods(entity, field, codeBuilder);

			// Is set method
			codeBuilder.newCodeSegment();
			codeBuilder.last().appendln();
			writeDeprecationComment("    ", field, codeBuilder);
			if (hasInterface)
				codeBuilder.last().appendln("    @Override");
			codeBuilder.last().appendln("    final public boolean " + fieldCheckerMethodName(field) + "() {");
			codeBuilder.last().appendln("        return " + fieldFldVarName(field) + ".hasValue();");
			codeBuilder.last().appendln("    }");

			codeBuilder.newCodeSegment();
			codeBuilder.last().appendln();
			writeDeprecationComment("    ", field, codeBuilder);
			if (hasInterface)
				codeBuilder.last().appendln("    @Override");
			codeBuilder.last().appendln("    final public void " + fieldClearerMethodName(field) + "() {");
			// Clearing disposes the held value first, so the field's reference is released before
			// the slot is emptied.
			codeBuilder.last().appendln("        final " + fieldType.getTemplatedJavaTypeName() + " existing = " + fieldGetterMethodName(field) + "();");
			codeBuilder.last().appendln("        if (existing != null) {");
			codeBuilder.last().appendln("            existing.dispose();");
			codeBuilder.last().appendln("        }");
			codeBuilder.last().appendln("        " + fieldFldVarName(field) + ".clearValue();");
			codeBuilder.last().appendln("        _isDirty = true;");
			codeBuilder.last().appendln("    }");
		}
	}

	private final void writeUserCollectionFieldMethods(
			final AdmEntity						entity,
			final AdmField						field,
			final AdmSourceCodeBuilder 			codeBuilder
	) {
		final AdmCollection fieldType = (AdmCollection)field.getType();

		codeBuilder.newCodeSegment();
		codeBuilder.last().appendln();
		writeDeprecationComment("    ", field, codeBuilder);
		codeBuilder.last().appendln("    final public " + fieldType.getTemplatedJavaTypeName() + " " + fieldGetterMethodName(field) + "() {");
		// The collection is created lazily on first access and stored as a child, so this getter
		// never returns null.
		codeBuilder.last().appendln("        " + fieldType.getTemplatedJavaTypeName() + " val = (" + fieldType.getTemplatedJavaTypeName() + ")getChild(" + fieldFidVarName(field) + ");");
		codeBuilder.last().appendln("        if (val == null) {");
		codeBuilder.last().appendln("            setChild(" + fieldFidVarName(field) + ", val = " + fieldType.getTemplatedJavaTypeName() + ".create());");
		codeBuilder.last().appendln("        }");
		codeBuilder.last().appendln("        return val;");
		codeBuilder.last().appendln("    }");
	}

	private final void writeUserFieldMethods(
			final AdmEntity						entity,
			final AdmField						field,
			final AdmEncodingType  				protoXbufGenCompatibility,
			final boolean						generatArrayFieldsEmptyIfNull,
			final AdmSourceCodeBuilder 			codeBuilder
	) {
		final AdmType fieldType = field.getType();

		// Field id methods are written for every field, before the type-specific accessors.
		writeFieldIdMethods(entity, field, codeBuilder);

		if (fieldType instanceof AdmPrimitive) {
			writeUserPrimitiveFieldMethods(entity, field, protoXbufGenCompatibility, codeBuilder);
		}
		else if (fieldType instanceof AdmArray) {
			// An AdmArray that matches none of these three subtypes produces no accessors and
			// raises no error.
			if (fieldType instanceof AdmPrimitiveArray) {
				writeUserPrimitiveArrayFieldMethods(entity, field, protoXbufGenCompatibility, generatArrayFieldsEmptyIfNull, codeBuilder);
			}
			else if (fieldType instanceof AdmEntityArray) {
				writeUserEntityArrayFieldMethods(entity, field, protoXbufGenCompatibility, generatArrayFieldsEmptyIfNull, codeBuilder);
			}
			else if (fieldType instanceof AdmEnumerationArray) {
				writeUserEnumerationArrayFieldMethods(entity, field, protoXbufGenCompatibility, generatArrayFieldsEmptyIfNull, codeBuilder);
			}
		}
		else if (fieldType instanceof AdmEnumeration) {
			writeUserEnumerationFieldMethods(entity, field, protoXbufGenCompatibility, codeBuilder);
		}
		else if (fieldType instanceof AdmEntity) {
			writeUserEntityFieldMethods(entity, field, codeBuilder);
		}
		else if (fieldType instanceof AdmCollection) {
			writeUserCollectionFieldMethods(entity, field, codeBuilder);
		}
		else {
			// Any type outside the handled kinds stops generation with its name and class, so a
			// new type cannot pass through silently.
			throw new IllegalArgumentException("unknown field type '" + fieldType.getTemplatedJavaTypeName() + "' (class=" + fieldType.getClass().getName() + ")");
		}
	}

	private final void writeFieldMethods(
			final AdmEntity						entity,
			final List<AdmField>				fields,
			final AdmEncodingType  				protoXbufGenCompatibility,
			final boolean						generatArrayFieldsEmptyIfNull,
			final AdmSourceCodeBuilder 			codeBuilder
	) {
		codeBuilder.last().appendln("    // ----- Field getter/setter methods -----");
		// Element methods for contained entity collections come first, and then each field's
		// methods follow in list order, inside the section markers.
		writeContainedEntityCollectionElementMethods(entity, codeBuilder);
		final Iterator<AdmField> fieldIterator = fields.iterator();
		while(fieldIterator.hasNext()) {
			writeUserFieldMethods(entity, fieldIterator.next(), protoXbufGenCompatibility, generatArrayFieldsEmptyIfNull, codeBuilder);
		}
		codeBuilder.last().appendln("    // ----- Field getter/setter methods -----");
	}

	private void writeIsDirtyMethod(
			final AdmEntity				entity,
			final List<AdmField>		fields,
			final AdmSourceCodeBuilder 	codeBuilder
	) {
		// This returns only the flag set by the generated setters and clearers. The entity and
		// fields arguments do not affect the output.
		codeBuilder.last().appendln("    final public boolean isDirty() {");
		codeBuilder.last().appendln("        return _isDirty;");
		codeBuilder.last().appendln("    }");
	}

}
