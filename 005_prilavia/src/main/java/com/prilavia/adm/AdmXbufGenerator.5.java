package com.prilavia.adm;

final class AdmXbufGenerator extends AdmGenerator {

    private final void writeUserPrimitiveFieldMethods(AdmEntity entity,
        AdmField field,
        AdmEncodingType protoXbufGenCompatibility,
        AdmSourceCodeBuilder codeBuilder) {
        final AdmPrimitive fieldType = (AdmPrimitive) field.getType();
        final AdmPrimitive.Type primitiveType = fieldType.getType();
        final String finalModifier = fieldAccessorFinalModifier(entity);
        // Only non-embedded entities, or embedded ones that generate interfaces, get @Override.
        // Fields whose name starts with "xRog" never get it.
        boolean hasInterface = (!entity.isEmbedded() || entity.getGenerateEmbeddedEntityInterfaces()) && !field.getName().startsWith("xRog");
        final String javaPrimitive = fieldType.getTemplatedPrimitiveTypeName();

        // setter
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();
        writeDeprecationComment("    ", field, codeBuilder);
        if(hasInterface) codeBuilder.last().appendln("    @Override");
        writeJsonSetterAnnotations(field, codeBuilder);
        codeBuilder.last().appendln(
            "    " + finalModifier + "public void " + fieldSetterMethodName(field) + "(final " + javaPrimitive + " val) {"
        );
        // The read-only check is emitted straight after the signature, so it runs before any
        // update is recorded or the field changes.
        writeReadOnlyValidator(entity, codeBuilder);
        // field update callback
		if (!entity.isEmbedded() && entity.isTransactional()) {
			codeBuilder.newCodeSegment();
			codeBuilder.last().appendln("        final " + javaPrimitive + " existing = " + fieldGetterMethodName(field) + "();");
			// When isWrappedPrimitive is false, the emitted check uses equals and handles a null
			// val. Otherwise it compares with !=. Either way, an unchanged value records nothing.
			if(!fieldType.isWrappedPrimitive()) {
			    codeBuilder.last().appendln("        if ((val == null && val != existing) || (val != null && !val.equals(existing))) {");
			}
			else {
			    codeBuilder.last().appendln("        if (val != existing) {");
			}
			codeBuilder.last().appendln("            recordFieldUpdate(" + fieldIdxFieldVarName(field) +", existing, val);");
			codeBuilder.last().appendln("        }");
		}
    	// A type not listed here falls to default and stores nothing, yet still marks the entity
    	// dirty.
    	switch(primitiveType) {
			case Byte:
			case Char:
			case Short:
			case Integer:
			case Long:
			case Float:
			case Double:
			case Boolean:
				codeBuilder.newCodeSegment();
				codeBuilder.last().appendln("        " + fieldFldVarName(field) + ".setValue(val);");
				break;
			case Date:
				codeBuilder.newCodeSegment();
				// A null Date or one before the epoch clears the field instead of storing it. For
				// example, new Date(-1) leaves the field unset.
				codeBuilder.last().appendln("        if (val != null && val.getTime() >= 0) {");
				codeBuilder.last().appendln("            " + fieldFldVarName(field) + ".setValue(val);");
				codeBuilder.last().appendln("        }");
				codeBuilder.last().appendln("        else {");
				codeBuilder.last().appendln("            " + fieldFldVarName(field) + ".clearValue();");
				codeBuilder.last().appendln("        }");
				break;
			case String:
			case Currency:
			case UUID:
				codeBuilder.newCodeSegment();
				codeBuilder.last().appendln("        if (val != null) {");
				codeBuilder.last().appendln("            " + fieldFldVarName(field) + ".setValue(val);");
				codeBuilder.last().appendln("        }");
				codeBuilder.last().appendln("        else {");
				codeBuilder.last().appendln("            " + fieldFldVarName(field) + ".clearValue();");
				codeBuilder.last().appendln("        }");
				break;
    		default:
    			break;
    	}
        // The dirty flag is set on every call, even when the value did not change.
        codeBuilder.last().appendln("        _isDirty = true;");
        codeBuilder.last().appendln("    }");
        writeFieldFluentMethods(entity, field, codeBuilder);

        // getter
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();
        writeDeprecationComment("    ", field, codeBuilder);
        if(hasInterface) codeBuilder.last().appendln("    @Override");
        writeJsonGetterAnnotations(field, codeBuilder);
        codeBuilder.last().appendln(
            "    " + finalModifier + "public " + javaPrimitive + " " + fieldGetterMethodName(field) + "() {"
        );
        codeBuilder.last().appendln("        return " + fieldFldVarName(field) + ".getValue();");
        codeBuilder.last().appendln("    }");

        // setter/getter as timestamp
        if (primitiveType == AdmPrimitive.Type.Date) {
            codeBuilder.newCodeSegment();
            codeBuilder.last().appendln();
            writeDeprecationComment("    ", field, codeBuilder);
			if(hasInterface) codeBuilder.last().appendln("    @Override");
            codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
            codeBuilder.last().appendln(
               "    " + finalModifier + "public void " + fieldSetterAsTimestampMethodName(field) + "(final long val) {"
            );
            writeReadOnlyValidator(entity, codeBuilder);

			// field update callback
			if (!entity.isEmbedded() && entity.isTransactional()) {
				// Unlike the plain setter, this comparison is appended to the current segment
				// rather than a new one.
				codeBuilder.last().appendln("        final long existing = " + fieldGetterAsTimestampMethodName(field) + "();");
				codeBuilder.last().appendln("        if (val != existing) {");
                codeBuilder.last().appendln("            recordFieldUpdate(" + fieldIdxFieldVarName(field) +", existing >= 0l ? new Date(existing) : null, val >= 0l ? new Date(val) : null);");
				codeBuilder.last().appendln("        }");
			}

            codeBuilder.last().appendln("        if (val >= 0l) {");
            codeBuilder.last().appendln("            " + fieldFldVarName(field) + ".setValueAsTimestamp(val);");
            codeBuilder.last().appendln("        }");
            codeBuilder.last().appendln("        else {");
            codeBuilder.last().appendln("            " + fieldFldVarName(field) + ".clearValue();");
            codeBuilder.last().appendln("        }");
            codeBuilder.last().appendln("        _isDirty = true;");
            codeBuilder.last().appendln("    }");

            codeBuilder.newCodeSegment();
            codeBuilder.last().appendln();
            writeDeprecationComment("    ", field, codeBuilder);
			if(hasInterface) codeBuilder.last().appendln("    @Override");
            codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
            codeBuilder.last().appendln(
               "    " + finalModifier + "public long " + fieldGetterAsTimestampMethodName(field) + "() {"
            );
            codeBuilder.last().appendln("        return " + fieldFldVarName(field) + ".getValueAsTimestamp();");
            codeBuilder.last().appendln("    }");
        }

        // String value accessors
        if (primitiveType == AdmPrimitive.Type.String) {
        	String rawType = "%{" + primitiveType.getRawValueType() + "}";

            // lender accessor
            codeBuilder.newCodeSegment();
            codeBuilder.last().appendln();
            writeDeprecationComment("    ", field, codeBuilder);
			if(hasInterface) codeBuilder.last().appendln("    @Override");
            codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
            codeBuilder.last()
                .appendln(
                    "    "
                        + finalModifier
                        + "public void "
                        + fieldLenderMethodName(field)
                        + "(final %{com.prilavia.lang.XString} val) {"
                );
            writeReadOnlyValidator(entity, codeBuilder);
            // Null, uninitialized or null-valued XStrings delegate to the String setter with null,
            // which clears the field and records the change. The method then returns early, so the
            // mutability check below applies only to real values.
            codeBuilder.last().appendln("        if (val == null || !val.isInitialized() || val.isNull()) {" + fieldSetterMethodName(field) + "((String)null); return;}");
            // A mutable XString is rejected before any update is recorded or the field is touched.
            codeBuilder.last().appendln("        if (!val.isImmutable()) {throw new IllegalArgumentException(\"value is mutable\");}");

	    	// field update callback
			if (!entity.isEmbedded() && entity.isTransactional()) {
				codeBuilder.last().appendln("        final " + rawType + " existing = " + fieldFldVarName(field) + ".getRawValue();");
				// This is a reference comparison, so a different instance with equal content still
				// records an update.
				codeBuilder.last().appendln("        if (val != existing) {");
				codeBuilder.last().appendln("            recordFieldUpdate(" + fieldIdxFieldVarName(field) +", existing != null ? existing.getValue() : null, val != null ? val.getValue() : null);");
				codeBuilder.last().appendln("        }");
			}

            codeBuilder.last().appendln("        " + fieldFldVarName(field) + ".setValue(val);");
            codeBuilder.last().appendln("        _isDirty=true;");
            codeBuilder.last().appendln("    }");

            // from long
            codeBuilder.newCodeSegment();
            codeBuilder.last().appendln();
            writeDeprecationComment("    ", field, codeBuilder);
			if(hasInterface) codeBuilder.last().appendln("    @Override");
            codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
            codeBuilder.last().appendln(
               "    " + finalModifier + "public void " + fieldSetterFromMethodName(field) + "(final long val) {"
            );
            writeReadOnlyValidator(entity, codeBuilder);

	    	// field update callback
			if (!entity.isEmbedded() && entity.isTransactional()) {
				codeBuilder.last().appendln("        final " + rawType + " existing = " + fieldFldVarName(field) + ".getRawValue();");
				// An absent existing value always records a change. Otherwise the stored text is
				// parsed and compared with val. For example, existing "42" with val 42 records
				// nothing, while val 43 records "42" to "43".
				codeBuilder.last().appendln("        if (existing == null || existing.getValue() == null || val != Long.valueOf(existing.getValue())) {");
                codeBuilder.last().appendln("            recordFieldUpdate(" + fieldIdxFieldVarName(field) +", existing != null ? existing.getValue() : null, String.valueOf(val));");
				codeBuilder.last().appendln("        }");
			}

            codeBuilder.last().appendln("        " + fieldFldVarName(field) + ".setValueFrom(val);");
            codeBuilder.last().appendln("        _isDirty=true;");
            codeBuilder.last().appendln("    }");

            codeBuilder.newCodeSegment();
            if (entity.getGenerateDeprecatedAccessors()) {
                codeBuilder.last().appendln();
                if(hasInterface) codeBuilder.last().appendln("    @Override");
                codeBuilder.last().appendln("    @Deprecated");
                codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                codeBuilder.last().appendln(
                    "    " + finalModifier + "public void " + fieldSetterMethodName(field) + "AsLong(final long val) {"
                );
                codeBuilder.last().appendln("        " + fieldSetterFromMethodName(field) + "(val);");
                codeBuilder.last().appendln("        }");
            }


            // getter
            codeBuilder.newCodeSegment();
            codeBuilder.last().appendln();
            writeDeprecationComment("    ", field, codeBuilder);
			if(hasInterface) codeBuilder.last().appendln("    @Override");
            codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
            codeBuilder.last().appendln(
            	"    "
            		+ finalModifier + "public <T extends %{com.prilavia.lang.XString}> T " + fieldGetterToMethodName(field)
            		+ "(final %{com.prilavia.lang.XString}.Factory<T> factory) {"
            );
            // Returns null when the field has no value. Otherwise a fresh instance from
            // factory.create(false) receives a copy of the value, so each call returns a new
            // object.
            codeBuilder.last().appendln("        if (" + fieldFldVarName(field) + ".hasValue()) {");
            codeBuilder.last().appendln("            final T to = factory.create(false);");
            codeBuilder.last().appendln("            " + fieldFldVarName(field) + ".getValueTo(to);");
            codeBuilder.last().appendln("            return to;");
            codeBuilder.last().appendln("        }");
            codeBuilder.last().appendln("        else {");
            codeBuilder.last().appendln("            return null;");
            codeBuilder.last().appendln("        }");
            codeBuilder.last().appendln("    }");

            if (entity.getGenerateDeprecatedAccessors()) {
                codeBuilder.newCodeSegment();
                codeBuilder.last().appendln();
				if(hasInterface) codeBuilder.last().appendln("    @Override");
                codeBuilder.last().appendln("    @Deprecated");
                codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                codeBuilder.last().appendln(
                	"    "
                		+ finalModifier + "public <T extends %{com.prilavia.lang.XString}> T " + fieldCopyFactoryMethodName(field)
                		+ "(final %{com.prilavia.lang.XString}.Factory<T> factory) {"
                );
                // Deprecated alias that forwards to the factory-based getter.
                codeBuilder.last().appendln("        return " + fieldGetterToMethodName(field) + "(factory);");
                codeBuilder.last().appendln("    }");

                codeBuilder.newCodeSegment();
                codeBuilder.last().appendln();
				if(hasInterface) codeBuilder.last().appendln("    @Override");
                codeBuilder.last().appendln("    @Deprecated");
                codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                codeBuilder.last().appendln(
                	"    "
                		+ finalModifier + "public void " + fieldSetterMethodName(field) + "Value(final String val){"
                );
                codeBuilder.last().appendln("        " + fieldSetterMethodName(field) + "(val);");
                codeBuilder.last().appendln("    }");

                codeBuilder.newCodeSegment();
                codeBuilder.last().appendln();
				if(hasInterface) codeBuilder.last().appendln("    @Override");
                codeBuilder.last().appendln("    @Deprecated");
                codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                codeBuilder.last().appendln(
                	"    "
                		+ finalModifier + "public String " + fieldGetterMethodName(field) + "Value() {"
                );
                codeBuilder.last().appendln("        return " + fieldGetterMethodName(field) + "();");
                codeBuilder.last().appendln("    }");
            }
        }

        // Types with a raw value representation get a raw setter, a copy-into-raw method and a raw
        // getter.
        if(primitiveType.hasRawValue()) {
        	String rawType = "%{" + primitiveType.getRawValueType() + "}";

            // unsafe setter
            codeBuilder.newCodeSegment();
            codeBuilder.last().appendln();
            writeDeprecationComment("    ", field, codeBuilder);
			if(hasInterface) codeBuilder.last().appendln("    @Override");
            codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
            codeBuilder.last().appendln(
                "    " + finalModifier + "public void " + fieldSetterFromMethodName(field) + "(final " + rawType + " val) {"
            );
            writeReadOnlyValidator(entity, codeBuilder);

	    	// field update callback
			if (!entity.isEmbedded() && entity.isTransactional()) {
				codeBuilder.last().appendln("        final " + rawType + " existing = " + fieldFldVarName(field) + ".getRawValue();");
				// This is a reference comparison on the raw object, so equal content in a
				// different instance still records an update.
				codeBuilder.last().appendln("        if (val != existing) {");
				codeBuilder.last().appendln("            recordFieldUpdate(" + fieldIdxFieldVarName(field) +", existing != null ? existing.getValue() : null, val != null ? val.getValue() : null);");
				codeBuilder.last().appendln("        }");
			}

			// For String, a raw value whose isNull() is true clears the field just as a null
			// reference does. Other raw types clear only on null.
			if (primitiveType == AdmPrimitive.Type.String) {
				codeBuilder.last().appendln("        if (val != null && !val.isNull()) {");
            }
			else {
				codeBuilder.last().appendln("        if (val != null) {");
			}
            codeBuilder.last().appendln("            " + fieldFldVarName(field) + ".setValueFrom(val);");
            codeBuilder.last().appendln("        }");
            codeBuilder.last().appendln("        else {");
            codeBuilder.last().appendln("            " + fieldFldVarName(field) + ".clearValue();");
            codeBuilder.last().appendln("        }");
            codeBuilder.last().appendln("        _isDirty=true;");
            codeBuilder.last().appendln("    }");

			if (entity.getGenerateDeprecatedAccessors()) {
				codeBuilder.newCodeSegment();
				codeBuilder.last().appendln();
				if(hasInterface) codeBuilder.last().appendln("    @Override");
				codeBuilder.last().appendln("    @Deprecated");
				codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
				codeBuilder.last().appendln(
				        "    " + finalModifier + "public void " + fieldSetterMethodName(field) + "AsRaw(final " + rawType + " val) {"
				);
				codeBuilder.last().appendln("        " + fieldSetterFromMethodName(field) + "(val);");
				codeBuilder.last().appendln("    }");
			}

            // copy to raw
            codeBuilder.newCodeSegment();
            codeBuilder.last().appendln();
            writeDeprecationComment("    ", field, codeBuilder);
			if(hasInterface) codeBuilder.last().appendln("    @Override");
            codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
            codeBuilder.last().appendln(
                "    " + finalModifier + "public void " + fieldGetterToMethodName(field) + "(final " + rawType + " val) {"
            );
            // Copies into the caller's object and returns nothing. The field's own raw object is
            // not handed out here.
            codeBuilder.last().appendln("        " + fieldFldVarName(field) + ".getValueTo(val);");
            codeBuilder.last().appendln("    }");

            if (entity.getGenerateDeprecatedAccessors()) {
				codeBuilder.newCodeSegment();
				codeBuilder.last().appendln();
				if(hasInterface) codeBuilder.last().appendln("    @Override");
				codeBuilder.last().appendln("    @Deprecated");
				codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
				codeBuilder.last().appendln(
				        "    " + finalModifier + "public " + rawType + " " + fieldGetterMethodName(field) + "AsRaw() {"
				);
				codeBuilder.last().appendln("        return " + fieldGetterUnsafeMethodName(field) + "();");
				codeBuilder.last().appendln("    }");
			}

            // unsafe getter
            codeBuilder.newCodeSegment();
            codeBuilder.last().appendln();
            writeDeprecationComment("    ", field, codeBuilder);
			if(hasInterface) codeBuilder.last().appendln("    @Override");
            codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
            codeBuilder.last().appendln(
                "    " + finalModifier + "public " + rawType + " " + fieldGetterUnsafeMethodName(field) + "() {"
            );
            // Returns getRawValue() directly, with no copy made in the generated code.
            codeBuilder.last().appendln("        return " + fieldFldVarName(field) + ".getRawValue();");
            codeBuilder.last().appendln("    }");
       }

        // Xbuf Field methods
        String xbufFieldType = getXbufFieldType(field.getType(), protoXbufGenCompatibility);
        // Emitted only when getXbufFieldType yields a type for this field under the given
        // compatibility setting. These methods never get @Override.
        if (xbufFieldType != null) {
            codeBuilder.newCodeSegment();
            codeBuilder.last().appendln();
            writeDeprecationComment("    ", field, codeBuilder);
            codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
            codeBuilder.last().appendln(
                "    " + finalModifier + "public void " + fieldSetterFromMethodName(field) + "(final " + xbufFieldType + " val) {"
            );
            writeReadOnlyValidator(entity, codeBuilder);
            // Unlike the other setters, null is rejected with IllegalArgumentException rather than
            // clearing the field.
            codeBuilder.last().appendln("        if (val == null) {");
            codeBuilder.last().appendln("            throw new IllegalArgumentException(\"val cannot be null\");");
            codeBuilder.last().appendln("        }");

	    	// field update callback
			if (!entity.isEmbedded() && entity.isTransactional()) {
	            // The comparison goes through the public getter, so it sees the same value a
	            // caller would.
	            codeBuilder.last().appendln("        final " + javaPrimitive + " existing = " + fieldGetterMethodName(field) + "();");
				codeBuilder.last().appendln("        if (val.getValue() != existing) {");
	            codeBuilder.last().appendln("            recordFieldUpdate(" + fieldIdxFieldVarName(field) +", existing, val.getValue());");
				codeBuilder.last().appendln("        }");
			}

            codeBuilder.last().appendln("        " + fieldFldVarName(field) + ".setValueFrom(val);");
            codeBuilder.last().appendln("        _isDirty=true;");
            codeBuilder.last().appendln("    }");

            codeBuilder.newCodeSegment();
            codeBuilder.last().appendln();
            writeDeprecationComment("    ", field, codeBuilder);
            codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
            codeBuilder.last().appendln(
                "    " + finalModifier + "public " + xbufFieldType + " " + fieldGetterMethodName(field) + "Field() {"
            );
            // Returns the backing field object itself, not a copy.
            codeBuilder.last().appendln("        return " + fieldFldVarName(field) + ";");
            codeBuilder.last().appendln("    }");
        }

        // optional getters
        writeOptionalGetterMethods(entity, field,codeBuilder);

        // checker
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();
        writeDeprecationComment("    ", field, codeBuilder);
        if(hasInterface) codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    " + finalModifier + "public boolean " + fieldCheckerMethodName(field) + "() {");
        codeBuilder.last().appendln("        return " + fieldFldVarName(field) + ".hasValue();");
        codeBuilder.last().appendln("    }");

        // clearer
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();
        writeDeprecationComment("    ", field, codeBuilder);
        if(hasInterface) codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    " + finalModifier + "public void " + fieldClearerMethodName(field) + "() {");
        // String fields are always cleared, whether pinned or not. Pinned fields of other types
        // are reset to their zero value (or null for Date, Currency and UUID) rather than cleared.
        // Non-pinned fields are cleared.
        if(primitiveType == AdmPrimitive.Type.String) {
        	codeBuilder.last().appendln("        " + fieldFldVarName(field) + ".clearValue();");
        }
        else if(field.isPinned()) {
            switch(primitiveType) {
            case Byte:
				codeBuilder.last().appendln("        " + fieldFldVarName(field) + ".setValue((byte)0);");
				break;
			case Char:
				codeBuilder.last().appendln("        " + fieldFldVarName(field) + ".setValue((char)0);");
				break;
			case Short:
				codeBuilder.last().appendln("        " + fieldFldVarName(field) + ".setValue((short)0);");
				break;
			case Integer:
				codeBuilder.last().appendln("        " + fieldFldVarName(field) + ".setValue(0);");
				break;
			case Long:
				codeBuilder.last().appendln("        " + fieldFldVarName(field) + ".setValue(0l);");
				break;
			case Float:
				codeBuilder.last().appendln("        " + fieldFldVarName(field) + ".setValue((float)0.0);");
				break;
			case Double:
				codeBuilder.last().appendln("        " + fieldFldVarName(field) + ".setValue(0.0);");
				break;
			case Boolean:
				codeBuilder.last().appendln("        " + fieldFldVarName(field) + ".setValue(false);");
				break;
            case String:
                // Unreachable, because String is handled before this switch. It throws if that
                // ordering is ever changed.
                throw new IllegalStateException("Internal Error");
			case Date:
			case Currency:
			case UUID:
				codeBuilder.last().appendln("        " + fieldFldVarName(field) + ".setValue(null);");
				break;
    		default:
    			break;
    		}
        }
        else {
            codeBuilder.last().appendln("        " + fieldFldVarName(field) + ".clearValue();");
        }
        // The clearer marks the entity dirty even when the field was already unset.
        codeBuilder.last().appendln("        _isDirty = true;");
        codeBuilder.last().appendln("    }");
    }
}
