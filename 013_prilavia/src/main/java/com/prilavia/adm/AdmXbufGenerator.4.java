package com.prilavia.adm;

final class AdmXbufGenerator extends AdmGenerator {

	/**
	 * Emits the accessor set for one primitive-typed field into codeBuilder: setter, getter, then
	 * Date timestamp, String lender and raw-value, xbuf template, optional, checker and clearer
	 * methods, in that order. Each method begins with newCodeSegment() so later appends go to that
	 * segment through last().
	 */
	private final void writeUserPrimitiveFieldMethods(
			final AdmEntity entity,
			final AdmField field,
			final AdmEncodingType protoXbufGenCompatibility,
			final AdmSourceCodeBuilder codeBuilder) {
		final AdmPrimitive fieldType = (AdmPrimitive) field.getType();
		final AdmPrimitive.Type primitiveType = fieldType.getType();
		final String javaPrimitive = fieldType.getTemplatedPrimitiveTypeName();
		// @Override is emitted only when the generated class also gets an interface: top-level
		// entities, or embedded ones with embedded interfaces turned on. Fields whose name starts
		// with "xRog" never get @Override, so those accessors must not be declared in the
		// interface.
		final boolean hasInterface = 
				(!entity.isEmbedded() || entity.getGenerateEmbeddedEntityInterfaces()) &&
				!field.getName().startsWith("xRog");

		// Setter
		codeBuilder.newCodeSegment();
		codeBuilder.last().appendln();
		writeDeprecationComment("    ", field, codeBuilder);
		if (hasInterface) {
			codeBuilder.last().appendln("    @Override");
		}
		writeJsonSetterAnnotations(field, codeBuilder);
		codeBuilder.last().appendln("    final public void " + fieldSetterMethodName(field) +  "(final " + javaPrimitive +" val) {");
		writeReadOnlyValidator(entity, codeBuilder);
		// Change tracking is generated only for non-embedded transactional entities. The old value
		// is read before the store is changed, so recordFieldUpdate sees both old and new values.
		if (!entity.isEmbedded() && entity.isTransactional()) {
			codeBuilder.newCodeSegment();
			codeBuilder.last().appendln("        final " + javaPrimitive + " existing = " + fieldGetterMethodName(field) +"();");
			// Despite its name, isWrappedPrimitive() being false selects the null-aware equals()
			// comparison, and true selects plain != on the value. Swapping these branches changes
			// which field kinds compare by reference.
			if (!fieldType.isWrappedPrimitive()) {
				codeBuilder.last().appendln("        if ((val == null && val != existing) || (val != null && !val.equals(existing))) {");
			} else {
				codeBuilder.last().appendln("        if (val != existing) {");
			}
			codeBuilder.last().appendln("            recordFieldUpdate(" + fieldIdxFieldVarName(field) +", existing, val);");
			codeBuilder.last().appendln("        }");
		}
		// Types not listed in this switch emit no store call at all, so their setter only marks
		// the entity dirty.
		switch(primitiveType){
		case Byte:
		case Char:
		case Short:
		case Integer:
		case Long:
		case Float:
		case Double:
		case Boolean:
			codeBuilder.newCodeSegment();
			codeBuilder.last().appendln("        " + fieldFldVarName(field) +".setValue(val);");
			break;
		// A null Date or a Date before the epoch (getTime() < 0) clears the field rather than
		// storing it. A negative timestamp therefore reads back as "no value".
		case Date:
			codeBuilder.newCodeSegment();
			codeBuilder.last().appendln("        if (val != null && val.getTime() >= 0) {");
			codeBuilder.last().appendln("            " + fieldFldVarName(field) +".setValue(val);");
			codeBuilder.last().appendln("        }");
			codeBuilder.last().appendln("        else {");
			codeBuilder.last().appendln("            " + fieldFldVarName(field) +".clearValue();");
			codeBuilder.last().appendln("        }");
			break;
		case String:
		case Currency:
		case UUID:
			codeBuilder.newCodeSegment();
			codeBuilder.last().appendln("        if (val != null) {");
			codeBuilder.last().appendln("            " + fieldFldVarName(field) +".setValue(val);");
			codeBuilder.last().appendln("        }");
			codeBuilder.last().appendln("        else {");
			codeBuilder.last().appendln("            " + fieldFldVarName(field) +".clearValue();");
			codeBuilder.last().appendln("        }");
			break;
		default:
			break;
		}
		// _isDirty is set on every setter call, even when the value is unchanged and no field
		// update was recorded.
		codeBuilder.last().appendln("        _isDirty = true;");
		codeBuilder.last().appendln("    }");
		writeFieldFluentMethods(entity, field, codeBuilder);

		// Getters
		codeBuilder.newCodeSegment();
		codeBuilder.last().appendln();
		writeDeprecationComment("    ", field, codeBuilder);
		if (hasInterface) {
			codeBuilder.last().appendln("    @Override");
		}
		writeJsonGetterAnnotations(field, codeBuilder);
		codeBuilder.last().appendln("    final public " + javaPrimitive +" " + fieldGetterMethodName(field) + "() {");
		codeBuilder.last().appendln("        return " + fieldFldVarName(field) +".getValue();");
		codeBuilder.last().appendln("    }");

		// Timestamp accessors use -1-style negatives as "absent". For example, val = -5 records
		// null as the new value and clears the field, while val = 0 stores the epoch.
		if(primitiveType == AdmPrimitive.Type.Date){

			// Set Date as Timestamp
			codeBuilder.newCodeSegment();
			codeBuilder.last().appendln();
			writeDeprecationComment("    ", field, codeBuilder);
			if (hasInterface) {
				codeBuilder.last().appendln("    @Override");
			}
			codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
			codeBuilder.last().appendln("    final public void " + fieldSetterAsTimestampMethodName(field) +  "(final long val) {");
			writeReadOnlyValidator(entity, codeBuilder);
			if (!entity.isEmbedded() && entity.isTransactional()) {
				codeBuilder.last().appendln("        final long existing = " + fieldGetterAsTimestampMethodName(field) +"();");
				codeBuilder.last().appendln("        if (val != existing) {");
				// Timestamps are converted to Date, or to null when negative, so the recorded
				// update has the same value types as the Date setter above.
				codeBuilder.last().appendln("            recordFieldUpdate(" + fieldIdxFieldVarName(field) +", existing >= 0l ? new Date(existing) : null, val >= 0l ? new Date(val) : null);");
				codeBuilder.last().appendln("        }");
			}
			codeBuilder.last().appendln("        if (val >= 0l) {");
			codeBuilder.last().appendln("            " + fieldFldVarName(field) +".setValueAsTimestamp(val);");
			codeBuilder.last().appendln("        }");
			codeBuilder.last().appendln("        else {");
			codeBuilder.last().appendln("            " + fieldFldVarName(field) +".clearValue();");
			codeBuilder.last().appendln("        }");
			codeBuilder.last().appendln("        _isDirty = true;");
			codeBuilder.last().appendln("    }");

			// Get Date As Timestamp
			codeBuilder.newCodeSegment();
			codeBuilder.last().appendln();
			writeDeprecationComment("    ", field, codeBuilder);
			if (hasInterface) {
				codeBuilder.last().appendln("    @Override");
			}
			codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
			codeBuilder.last().appendln("    final public long " + fieldGetterAsTimestampMethodName(field) + "() {");
			codeBuilder.last().appendln("        return " + fieldFldVarName(field) +".getValueAsTimestamp();");
			codeBuilder.last().appendln("    }");
		}

		// For strings

		// Lender methods
		if(primitiveType == AdmPrimitive.Type.String){

			// rawType is wrapped in %{...} so the source builder resolves the fully qualified type
			// name, like the other %{} references.
			final String rawType = "%{" + primitiveType.getRawValueType() + "}";
			// Setters
			codeBuilder.newCodeSegment();
			codeBuilder.last().appendln();
			writeDeprecationComment("    ", field, codeBuilder);
			if (hasInterface) {
				codeBuilder.last().appendln("    @Override");
			}
			codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
			codeBuilder.last().appendln("    final public void " + fieldLenderMethodName(field) +  "(final %{com.prilavia.lang.XString} val) {");
			writeReadOnlyValidator(entity, codeBuilder);
			// An uninitialized or null XString goes through the String setter with null, which
			// clears the field and records the change there; this must run before the mutability
			// check below.
			codeBuilder.last().appendln("        if (!val.isInitialized() || val.isNull()) {" + fieldSetterMethodName(field) + "((String)null); return;}");
			// Only immutable XStrings are accepted, because the field stores the passed instance
			// directly via setValue(val).
			codeBuilder.last().appendln("        if (!val.isImmutable()) {throw new IllegalArgumentException(\"value is mutable\");}");
			if (!entity.isEmbedded() && entity.isTransactional()) {
				codeBuilder.last().appendln("        final " + rawType + " existing = " + fieldFldVarName(field) +".getRawValue();");
				// This compares references, not contents: an equal but distinct XString instance
				// is still recorded as an update.
				codeBuilder.last().appendln("        if (val != existing) {");
				codeBuilder.last().appendln("            recordFieldUpdate(" + fieldIdxFieldVarName(field) +", existing != null ? existing.getValue() : null, val != null ? val.getValue() : null);");
				codeBuilder.last().appendln("        }");
			}
			codeBuilder.last().appendln("        " + fieldFldVarName(field) +".setValue(val);");
			codeBuilder.last().appendln("        _isDirty=true;");
			codeBuilder.last().appendln("    }");

			// Set string as Long
			codeBuilder.newCodeSegment();
			codeBuilder.last().appendln();
			writeDeprecationComment("    ", field, codeBuilder);
			if (hasInterface) {
				codeBuilder.last().appendln("    @Override");
			}
			codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
			codeBuilder.last().appendln("    final public void " + fieldSetterFromMethodName(field) +  "(final long val) {");
			writeReadOnlyValidator(entity, codeBuilder);
			if (!entity.isEmbedded() && entity.isTransactional()) {
				codeBuilder.last().appendln("        final " + rawType + " existing = " + fieldFldVarName(field) +".getRawValue();");
				// The change check parses the existing string as a long. If the stored string is
				// not numeric, Long.valueOf throws NumberFormatException before anything is set.
				codeBuilder.last().appendln("        if (existing == null || existing.getValue() == null || val != Long.valueOf(existing.getValue())) {");
				codeBuilder.last().appendln("            recordFieldUpdate(" + fieldIdxFieldVarName(field) +", existing != null ? existing.getValue() : null, String.valueOf(val));");
				codeBuilder.last().appendln("        }");
			}
			codeBuilder.last().appendln("        " + fieldFldVarName(field) +".setValueFrom(val);");
			codeBuilder.last().appendln("        _isDirty=true;");
			codeBuilder.last().appendln("    }");

			// Set string as Long
			codeBuilder.newCodeSegment();
			// The deprecated AsLong, CopyFactory, Value and AsRaw aliases only delegate to the
			// current methods. They exist only when getGenerateDeprecatedAccessors() is on.
			if(entity.getGenerateDeprecatedAccessors()) {
				codeBuilder.last().appendln();
				if (hasInterface) {
					codeBuilder.last().appendln("    @Override");
				}
				codeBuilder.last().appendln("    @Deprecated");
				codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
				codeBuilder.last().appendln("    final public void " + fieldSetterMethodName(field) + "AsLong(final long val) {");
				codeBuilder.last().appendln("        " + fieldSetterFromMethodName(field) + "(val);");
				codeBuilder.last().appendln("        }");
			}

			// Getter methods
			codeBuilder.newCodeSegment();
			codeBuilder.last().appendln();
			writeDeprecationComment("    ", field, codeBuilder);
			if (hasInterface) {
				codeBuilder.last().appendln("    @Override");
			}
			codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
			codeBuilder.last().appendln("    final public <T extends %{com.prilavia.lang.XString}> T " + fieldGetterToMethodName(field) + "(final %{com.prilavia.lang.XString}.Factory<T> factory) {");
			// The factory receives the stored raw value and must copy it; false is passed through
			// to factory.create unchanged. Null maps to null, so no factory call is made for an
			// unset field.
			codeBuilder.last().appendln("        final %{com.prilavia.lang.XString} val = " + fieldGetterUnsafeMethodName(field) + "();");
			codeBuilder.last().appendln("        if(val != null) {");
			codeBuilder.last().appendln("            return factory.create(val, false);");
			codeBuilder.last().appendln("        }");
			codeBuilder.last().appendln("        else {");
			codeBuilder.last().appendln("            return null;");
			codeBuilder.last().appendln("        }");
			codeBuilder.last().appendln("    }");
			if(entity.getGenerateDeprecatedAccessors()) {
				// Getters
				codeBuilder.newCodeSegment();
				codeBuilder.last().appendln();
				if (hasInterface) {
					codeBuilder.last().appendln("    @Override");
				}
				codeBuilder.last().appendln("    @Deprecated");
				codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
				codeBuilder.last().appendln("    final public <T extends %{com.prilavia.lang.XString}> T " + fieldCopyFactoryMethodName(field) + "(final %{com.prilavia.lang.XString}.Factory<T> factory) {");
				codeBuilder.last().appendln("        return " + fieldGetterToMethodName(field) + "(factory);");
				codeBuilder.last().appendln("    }");
				codeBuilder.newCodeSegment();
				codeBuilder.last().appendln();
				if (hasInterface) {
					codeBuilder.last().appendln("    @Override");
				}
				codeBuilder.last().appendln("    @Deprecated");
				codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
				codeBuilder.last().appendln("    final public void " + fieldSetterMethodName(field) + "Value(final String val){");
				codeBuilder.last().appendln("        " + fieldSetterMethodName(field) + "(val);");
				codeBuilder.last().appendln("    }");
				codeBuilder.newCodeSegment();
				codeBuilder.last().appendln();
				if (hasInterface) {
					codeBuilder.last().appendln("    @Override");
				}
				codeBuilder.last().appendln("    @Deprecated");
				codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
				codeBuilder.last().appendln("    final public String " + fieldGetterMethodName(field) + "Value() {");
				codeBuilder.last().appendln("        return " + fieldGetterMethodName(field) + "();");
				codeBuilder.last().appendln("    }");
			}
		}

		// Value-Types
		if (primitiveType.hasRawValue()) {

			// Raw value accessors
			final String rawType = "%{" + primitiveType.getRawValueType() + "}";
			// Setters
			codeBuilder.newCodeSegment();
			codeBuilder.last().appendln();
			writeDeprecationComment("    ", field, codeBuilder);
			if (hasInterface) {
				codeBuilder.last().appendln("    @Override");
			}
			codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
			codeBuilder.last().appendln("    final public void " + fieldSetterFromMethodName(field) +  "(final " + rawType + " val) {");
			writeReadOnlyValidator(entity, codeBuilder);
			if (!entity.isEmbedded() && entity.isTransactional()) {
				codeBuilder.last().appendln("        final " + rawType + " existing = " + fieldFldVarName(field) +".getRawValue();");
				codeBuilder.last().appendln("        if (val != existing) {");
				codeBuilder.last().appendln("            recordFieldUpdate(" + fieldIdxFieldVarName(field) +", existing != null ? existing.getValue() : null, val != null ? val.getValue() : null);");
				codeBuilder.last().appendln("        }");
			}
			// For strings, a non-null raw value that reports isNull() is also treated as a clear,
			// matching the lender's handling of null XStrings.
			if(primitiveType == AdmPrimitive.Type.String){
				codeBuilder.last().appendln("        if (val != null && !val.isNull()) {");
			}else {
				codeBuilder.last().appendln("        if (val != null) {");
			}
			codeBuilder.last().appendln("            " + fieldFldVarName(field) +".setValueFrom(val);");
			codeBuilder.last().appendln("        }");
			codeBuilder.last().appendln("        else {");
			codeBuilder.last().appendln("            " + fieldFldVarName(field) +".clearValue();");
			codeBuilder.last().appendln("        }");
			codeBuilder.last().appendln("        _isDirty=true;");
			codeBuilder.last().appendln("    }");
			if (entity.getGenerateDeprecatedAccessors()) {
				// Setters
				codeBuilder.newCodeSegment();
				codeBuilder.last().appendln();
				if (hasInterface) {
					codeBuilder.last().appendln("    @Override");
				}
				codeBuilder.last().appendln("    @Deprecated");
				codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
				codeBuilder.last().appendln("    final public void " + fieldSetterMethodName(field) + "AsRaw(final " + rawType + " val) {");
				codeBuilder.last().appendln("        " + fieldSetterFromMethodName(field) + "(val);");
				codeBuilder.last().appendln("    }");
			}

			// Getters
			codeBuilder.newCodeSegment();
			codeBuilder.last().appendln();
			writeDeprecationComment("    ", field, codeBuilder);
			if (hasInterface) {
				codeBuilder.last().appendln("    @Override");
			}
			codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
			// This copies into the caller-supplied holder instead of returning a new object, so
			// val must be non-null.
			codeBuilder.last().appendln("    final public void " + fieldGetterToMethodName(field) + "(final " + rawType + " val) {");
			codeBuilder.last().appendln("        " + fieldFldVarName(field) +".getValueTo(val);");
			codeBuilder.last().appendln("    }");
			if (entity.getGenerateDeprecatedAccessors()) {
				// Getters
				codeBuilder.newCodeSegment();
				codeBuilder.last().appendln();
				if (hasInterface) {
					codeBuilder.last().appendln("    @Override");
				}
				codeBuilder.last().appendln("    @Deprecated");
				codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
				codeBuilder.last().appendln("    final public " + rawType + " " + fieldGetterMethodName(field) + "AsRaw() {");
				codeBuilder.last().appendln("        return " + fieldGetterUnsafeMethodName(field) + "();");
				codeBuilder.last().appendln("    }");
			}

			// Getter Unsafe
			codeBuilder.newCodeSegment();
			codeBuilder.last().appendln();
			writeDeprecationComment("    ", field, codeBuilder);
			if (hasInterface) {
				codeBuilder.last().appendln("    @Override");
			}
			codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
			codeBuilder.last().appendln("    final public " + rawType + " " + fieldGetterUnsafeMethodName(field) + "() {");
			codeBuilder.last().appendln("        return " + fieldFldVarName(field) +".getRawValue();");
			codeBuilder.last().appendln("    }");
		}

		// proto-xbuf template types
		final String xbufFieldType = getXbufFieldType(field.getType(), protoXbufGenCompatibility);
		if (xbufFieldType != null) {

			// Setter from Template
			codeBuilder.newCodeSegment();
			codeBuilder.last().appendln();
			writeDeprecationComment("    ", field, codeBuilder);
			codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
			codeBuilder.last().appendln("    final public void " + fieldSetterFromMethodName(field) +  "(final " + xbufFieldType + " val) {");
			writeReadOnlyValidator(entity, codeBuilder);
			// A null template is rejected before tracking, because val.getValue() is dereferenced
			// right after.
			codeBuilder.last().appendln("        if (val == null) {");
			codeBuilder.last().appendln("            throw new IllegalArgumentException(\"val cannot be null\");");
			codeBuilder.last().appendln("        }");
			if (!entity.isEmbedded() && entity.isTransactional()) {
				codeBuilder.last().appendln("        final " + javaPrimitive + " existing = " + fieldGetterMethodName(field) +"();");
				// This uses != on getValue() results, so for object-valued types the comparison is
				// by reference.
				codeBuilder.last().appendln("        if (val.getValue() != existing) {");
				codeBuilder.last().appendln("            recordFieldUpdate(" + fieldIdxFieldVarName(field) +", existing, val.getValue());");
				codeBuilder.last().appendln("        }");
			}
			codeBuilder.last().appendln("        " + fieldFldVarName(field) +".setValueFrom(val);");
			codeBuilder.last().appendln("        _isDirty=true;");
			codeBuilder.last().appendln("    }");
			// Getters for template
			codeBuilder.newCodeSegment();
			codeBuilder.last().appendln();
			writeDeprecationComment("    ", field, codeBuilder);
			codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
			codeBuilder.last().appendln("    final public " + xbufFieldType + " " + fieldGetterMethodName(field) + "Field() {");
			// This returns the live backing field and not a copy, so callers can change it without
			// setting _isDirty or recording an update.
			codeBuilder.last().appendln("        return " + fieldFldVarName(field) +";");
			codeBuilder.last().appendln("    }");
		}

		// Loading methods
		writeOptionalGetterMethods(entity, field, codeBuilder);

		// Checkers
		codeBuilder.newCodeSegment();
		codeBuilder.last().appendln();
		writeDeprecationComment("    ", field, codeBuilder);
		if (hasInterface) {
			codeBuilder.last().appendln("    @Override");
		}
		codeBuilder.last().appendln("    final public boolean " + fieldCheckerMethodName(field) + "() {");
		codeBuilder.last().appendln("        return " +fieldFldVarName(field)+".hasValue();");
		codeBuilder.last().appendln("    }");

		// Clearers
		codeBuilder.newCodeSegment();
		codeBuilder.last().appendln();
		writeDeprecationComment("    ", field, codeBuilder);
		if (hasInterface) {
			codeBuilder.last().appendln("    @Override");
		}
		codeBuilder.last().appendln("    final public void " + fieldClearerMethodName(field) + "() {");
		// Clearing depends on the field. Strings always clearValue(). Pinned fields are instead
		// reset to zero, false or null, presumably so they keep a value slot. All other fields
		// clearValue(), after which the checker reports false.
		if(primitiveType == AdmPrimitive.Type.String){
			codeBuilder.last().appendln("        " +fieldFldVarName(field)+".clearValue();");
		}else if(field.isPinned()){
			switch(primitiveType) {
			case Byte: codeBuilder.last().appendln("        " + fieldFldVarName(field) +".setValue((byte)0);"); break;
			case Char: codeBuilder.last().appendln("        " + fieldFldVarName(field) +".setValue((char)0);"); break;
			case Short: codeBuilder.last().appendln("        " + fieldFldVarName(field) +".setValue((short)0);"); break;
			case Integer: codeBuilder.last().appendln("        " + fieldFldVarName(field) +".setValue(0);");break;
			case Long:  codeBuilder.last().appendln("        " + fieldFldVarName(field) +".setValue(0l);");break;
			case Float: codeBuilder.last().appendln("        " + fieldFldVarName(field) +".setValue((float)0.0);"); break;
			case Double:  codeBuilder.last().appendln("        " + fieldFldVarName(field) +".setValue(0.0);");break;
			case Boolean: codeBuilder.last().appendln("        " + fieldFldVarName(field) +".setValue(false);");break;
			case UUID: 
			case Date:
			case Currency:
				codeBuilder.last().appendln("        " + fieldFldVarName(field) +".setValue(null);");
				break;
			// This case cannot be reached, because String is handled by the branch above. It is
			// kept so the switch stays exhaustive.
			case String:
				throw new IllegalStateException("Internal Error");
			default:
				break;
			}
		} else {
			codeBuilder.last().appendln("        " + fieldFldVarName(field) +".clearValue();");
		}
		// The clearer does not call recordFieldUpdate, so clearing a transactional field is not
		// tracked as a field update.
		codeBuilder.last().appendln("        _isDirty = true;");
		codeBuilder.last().appendln("    }");
	}

}
