package com.prilavia.adm;

final class AdmXbufGenerator extends AdmGenerator {

    private final void writeUserEnumerationFieldMethods(AdmEntity entity, AdmField field, AdmEncodingType encodingType, AdmSourceCodeBuilder codeBuilder) {
        final AdmEnumeration fieldType = (AdmEnumeration)field.getType();
        // @Override is emitted only when an interface is generated: for every non-embedded entity,
        // and for embedded ones when embedded interface generation is enabled.
        final boolean hasInterface = !entity.isEmbedded() || entity.getGenerateEmbeddedEntityInterfaces();
        final String finalModifier = fieldAccessorFinalModifier(entity);

        // setter (enum)
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();
        writeDeprecationComment("    ", field, codeBuilder);
        if (hasInterface) {
            codeBuilder.last().appendln("    @Override");
        }
		writeJsonSetterAnnotations(field, codeBuilder);
        codeBuilder.last().appendln("    " + finalModifier + "public void " + fieldSetterMethodName(field) + "(final "+ fieldType.getTemplatedJavaTypeName() + " val) {")
            ;
        writeReadOnlyValidator(entity, codeBuilder);
        // Only non-embedded transactional entities record updates. The old value is read before
        // the field is written so recordFieldUpdate sees both old and new. Setting the same
        // constant again records nothing.
        if (!entity.isEmbedded() && entity.isTransactional()) {
            codeBuilder.last()
                .appendln("        final "+ fieldType.getTemplatedJavaTypeName() + " existing = " + fieldGetterMethodName(field) + "();")
                .appendln("        if (val != existing) {")
                .appendln("            recordFieldUpdate("+fieldIdxFieldVarName(field)+", existing, val);");
            // Without an encoding type the enum is held as a plain int, so null needs a sentinel
            // that no constant uses. The sentinel is 0, or Integer.MAX_VALUE when the enumeration
            // has a constant with value 0. With constants 0, 1 and 2, null is stored as
            // Integer.MAX_VALUE. With constants 1 and 2, null is stored as 0. The same choice is
            // made in the non-transactional branch, the getter and the checker, and all of them
            // must stay identical.
            if (encodingType == null) {
                codeBuilder.last().appendln("            " + fieldFldVarName(field) + ".setValue(val == null ? " + (fieldType.hasValue(0) ? "Integer.MAX_VALUE" : "0") + " : val.val);");
            } else {
                codeBuilder.last().appendln("            if (val != null) {");
                codeBuilder.last().appendln("                " + fieldFldVarName(field) + ".setValue(val);");
                codeBuilder.last().appendln("            }");
                codeBuilder.last().appendln("            else {");
                codeBuilder.last().appendln("                " + fieldFldVarName(field) + ".clearValue();");
                codeBuilder.last().appendln("            }");            
            }
            codeBuilder.last().appendln("        }");
        } else {
            if (encodingType == null) {
                codeBuilder.last().appendln("        " + fieldFldVarName(field) + ".setValue(val == null ? " + (fieldType.hasValue(0) ? "Integer.MAX_VALUE" : "0") + " : val.val);");
            } else {
                codeBuilder.last().appendln("        if (val != null) {");
                codeBuilder.last().appendln("            " + fieldFldVarName(field) + ".setValue(val);");
                codeBuilder.last().appendln("        }");
                codeBuilder.last().appendln("        else {");
                codeBuilder.last().appendln("            " + fieldFldVarName(field) + ".clearValue();");
                codeBuilder.last().appendln("        }");
            }
        }
        // The dirty flag is set on every call, even when the value did not change.
        codeBuilder.last()
            .appendln("        _isDirty = true;")
            .appendln("    }");

        // setter (xbuf fields)
        String xbufFieldType = getXbufFieldType(field.getType(), encodingType);
        if (xbufFieldType != null) {
            // setter (xbuf field)
            codeBuilder.newCodeSegment();
            codeBuilder.last().appendln();
            writeDeprecationComment("    ", field, codeBuilder);
            codeBuilder.last()
                .appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}")
                .appendln("    " + finalModifier + "public void " + fieldSetterFromMethodName(field) + "(final " + xbufFieldType + " val) {");
            writeReadOnlyValidator(entity, codeBuilder);
            // Unlike the enum setter, this one rejects null; clearing the value goes through the
            // clearer.
            codeBuilder.last()
                .appendln("        if (val == null) {")
                .appendln("            throw new IllegalArgumentException(\"val cannot be null\");")
                .appendln("        }");
            if (!entity.isEmbedded() && entity.isTransactional()) {
                codeBuilder.last()
                    .appendln("        final "+ fieldType.getTemplatedJavaTypeName() + " existing = " + fieldGetterMethodName(field) + "();");
                if (encodingType == null) {
                    codeBuilder.last()
                        .appendln("        if (val.getValue() != existing.val) {")
                        .appendln("            recordFieldUpdate("+fieldIdxFieldVarName(field)+", existing, " + fieldType.getTemplatedJavaTypeName() + ".fromValue(val.getValue()));")
                        .appendln("        }");
                } else {
                    codeBuilder.last()
                        .appendln("        if (val.getValue() != existing) {")
                        .appendln("            recordFieldUpdate("+fieldIdxFieldVarName(field)+", existing, val.getValue());")
                        .appendln("        }");
                }
            }
            codeBuilder.last()
                .appendln("        " + fieldFldVarName(field) + ".setValueFrom(val);")
                .appendln("        _isDirty=true;")
                .appendln("    }");


            // getter (xbuf field)
            codeBuilder.newCodeSegment();
            codeBuilder.last().appendln();
            writeDeprecationComment("    ", field, codeBuilder);
            codeBuilder.last()
                .appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}")
                .appendln("    " + finalModifier + "public " + xbufFieldType + " " + fieldGetterMethodName(field) + "Field() {")
                .appendln("        return " + fieldFldVarName(field) + ";")
                .appendln("    }");
        }
        writeFieldFluentMethods(entity, field, codeBuilder);

        // getter (enum)
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();
        writeDeprecationComment("    ", field, codeBuilder);
        if (hasInterface) {
            codeBuilder.last().appendln("    @Override");
        }
		writeJsonGetterAnnotations(field, codeBuilder);
        codeBuilder.last()
            .appendln("    " + finalModifier + "public " + fieldType.getTemplatedJavaTypeName() + " " + fieldGetterMethodName(field) + "() {");
        // This reverses the setter's mapping: the sentinel reads back as null, and any other int
        // goes through fromValue.
        if (encodingType == null) {
            codeBuilder.last()
                .appendln("        final int val = " + fieldFldVarName(field) + ".getValue();")
                .appendln("        return val == " + (fieldType.hasValue(0) ? "Integer.MAX_VALUE" : "0") + " ? null : " + fieldType.getTemplatedJavaTypeName() + ".fromValue(val);");
        } else {
            codeBuilder.last()
                .appendln("        return " + fieldFldVarName(field) + ".hasValue() ? " + fieldFldVarName(field) + ".getValue() : null;");
        }
        codeBuilder.last()
            .appendln("    }");
        writeOptionalGetterMethods(entity, field, codeBuilder);

        // checker
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();
        writeDeprecationComment("    ", field, codeBuilder);
        if (hasInterface) {
            codeBuilder.last().appendln("    @Override");
        }
        codeBuilder.last().appendln("    " + finalModifier + "public boolean " + fieldCheckerMethodName(field) + "() {");
        if (encodingType == null) {
            // The field counts as set only when it differs from the same sentinel the setter
            // writes for null.
            codeBuilder.last().appendln("        return "+fieldFldVarName(field)+".getValue() != " + (fieldType.hasValue(0) ? "Integer.MAX_VALUE" : "0") + ";");
        } else {
            codeBuilder.last().appendln("        return "+fieldFldVarName(field)+".hasValue();");
        }
        codeBuilder.last().appendln("    }");

        // clearer
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();
        writeDeprecationComment("    ", field, codeBuilder);
        if (hasInterface) {
            codeBuilder.last().appendln("    @Override");
        }
        codeBuilder.last().appendln("    " + finalModifier + "public void " + fieldClearerMethodName(field) + "() {");
        codeBuilder.last()
            .appendln("        " + fieldFldVarName(field) + ".clearValue();")
            .appendln("        _isDirty = true;")
            .appendln("    }");
    }

    private final void writeUserEntityFieldMethods(AdmEntity entity, AdmField field, AdmSourceCodeBuilder codeBuilder) {
        final AdmEntity fieldType = (AdmEntity)field.getType();
        final boolean hasInterface = !entity.isEmbedded() || entity.getGenerateEmbeddedEntityInterfaces();
        final String finalModifier = fieldAccessorFinalModifier(entity);
        // A non-embedded entity inside a non-embedded entity is kept as a child under its field
        // id. If either side is embedded, the value is stored inline in the field and managed with
        // acquire and dispose.
        if (!entity.isEmbedded() && !fieldType.isEmbedded()) {

            // setter
            codeBuilder.newCodeSegment();
            codeBuilder.last().appendln();
            writeDeprecationComment("    ", field, codeBuilder);
            if (hasInterface) {
                codeBuilder.last().appendln("    @Override");
            }
			writeJsonSetterAnnotations(field, codeBuilder);
            codeBuilder.last().appendln("    " + finalModifier + "public void " + fieldSetterMethodName(field) + "(final " + fieldType.getTemplatedJavaTypeName() + " val) {");
            writeReadOnlyValidator(entity, codeBuilder);
            // setChild is called only on an actual change, so setting the current value again does
            // nothing.
            codeBuilder.last()
                .appendln("        if (val != " + fieldGetterMethodName(field) + "()) {")
                .appendln("            setChild(" + fieldFidVarName(field) + ", val);")
                .appendln("        }")
                .appendln("    }");
            writeFieldFluentMethods(entity, field, codeBuilder);

            // getter
            codeBuilder.newCodeSegment();
            codeBuilder.last().appendln();
            writeDeprecationComment("    ", field, codeBuilder);
            if (hasInterface) {
                codeBuilder.last().appendln("    @Override");
            }
			writeJsonGetterAnnotations(field, codeBuilder);
            codeBuilder.last()
                .appendln("    " + finalModifier + "public " + fieldType.getTemplatedJavaTypeName() + " " + fieldGetterMethodName(field) + "() {")
                .appendln("        return (" + fieldType.getTemplatedJavaTypeName() + ")getChild(" + fieldFidVarName(field) + ");")
                .appendln("    }");
            writeOptionalGetterMethods(entity, field, codeBuilder);

            // checker
            codeBuilder.newCodeSegment();
            codeBuilder.last().appendln();
            writeDeprecationComment("    ", field, codeBuilder);
            if (hasInterface) {
                codeBuilder.last().appendln("    @Override");
            }
            codeBuilder.last().appendln("    " + finalModifier + "public boolean " + fieldCheckerMethodName(field) + "() {");
            codeBuilder.last().appendln("        return getChild(" + fieldFidVarName(field) + ") != null;");
            codeBuilder.last().appendln("    }");

            // clearer
            codeBuilder.newCodeSegment();
            codeBuilder.last().appendln();
            writeDeprecationComment("    ", field, codeBuilder);
            if (hasInterface) {
                codeBuilder.last().appendln("    @Override");
            }
            codeBuilder.last().appendln("    " + finalModifier + "public void " + fieldClearerMethodName(field) + "() {");
            // Clearing goes through the setter, so the read-only check and the change-only rule
            // apply the same way.
            codeBuilder.last()
                .appendln("        " + fieldSetterMethodName(field) + "(null);")
                .appendln("    }");
        } else {

            // setter
            codeBuilder.newCodeSegment();
            codeBuilder.last().appendln();
            writeDeprecationComment("    ", field, codeBuilder);
            if (hasInterface) {
                codeBuilder.last().appendln("    @Override");
            }
			writeJsonSetterAnnotations(field, codeBuilder);
            codeBuilder.last().appendln("    " + finalModifier + "public void " + fieldSetterMethodName(field) + "(final " + fieldType.getTemplatedJavaTypeName() + " val) {");
            writeReadOnlyValidator(entity, codeBuilder);
            // When the inline entity is replaced by a different object, the old one is disposed.
            // Setting the same object again leaves it alone, so repeated sets never release the
            // held reference.
            codeBuilder.last()
                .appendln("        final "+ fieldType.getTemplatedJavaTypeName() + " existing = " + fieldGetterMethodName(field) + "();")
                .appendln("        if (existing != null && val != existing) {")
                .appendln("            existing.dispose();")
                .appendln("        }");
            // In the transactional path the dirty flag is raised only on a change. The other path
            // sets it on every call, including null over null.
            if (!entity.isEmbedded() && entity.isTransactional()) {
                codeBuilder.last().appendln("        if (val != existing) {");
                codeBuilder.last()
                    .appendln("            recordFieldUpdate("+fieldIdxFieldVarName(field)+", existing, val);")
                    .appendln("            if (val != null) {")
                    .appendln("                " + fieldFldVarName(field) + ".setValue(val);")
                    .appendln("            }")
                    .appendln("            else {")
                    .appendln("                " + fieldFldVarName(field) + ".clearValue();")
                    .appendln("            }")
                    .appendln("            _isDirty = true;")
                    .appendln("        }")
                    .appendln("    }");
            } else {
                codeBuilder.last()
                    .appendln("        if (val != null) {")
                    .appendln("            " + fieldFldVarName(field) + ".setValue(val);")
                    .appendln("        }")
                    .appendln("        else {")
                    .appendln("            " + fieldFldVarName(field) + ".clearValue();")
                    .appendln("        }")
                    .appendln("        _isDirty = true;")
                    .appendln("    }");
            }

            // lender
            codeBuilder.newCodeSegment();
            codeBuilder.last().appendln();
            writeDeprecationComment("    ", field, codeBuilder);
            if (hasInterface) {
                codeBuilder.last().appendln("    @Override");
            }
            // Acquiring before the set gives the field its own reference, so the caller keeps the
            // one it holds. The plain setter does not acquire.
            codeBuilder.last()
                .appendln("    " + finalModifier + "public void " + fieldLenderMethodName(field) + "(final " + fieldType.getTemplatedJavaTypeName() + " val) {")
                .appendln("        if (val != null) {")
                .appendln("            val.acquire();")
                .appendln("        }")
                .appendln("        " + fieldSetterMethodName(field) + "(val);")
                .appendln("    }");
            writeFieldFluentMethods(entity, field, codeBuilder);

            // getter
            codeBuilder.newCodeSegment();
            codeBuilder.last().appendln();
            writeDeprecationComment("    ", field, codeBuilder);
            if (hasInterface) {
                codeBuilder.last().appendln("    @Override");
            }
			writeJsonGetterAnnotations(field, codeBuilder);
            codeBuilder.last()
                .appendln("    " + finalModifier + "public " + fieldType.getTemplatedJavaTypeName() + " " + fieldGetterMethodName(field) + "() {")
                .appendln("        return " + fieldFldVarName(field) + ".getValue();")
                .appendln("    }");

            // copy getter
            codeBuilder.newCodeSegment();
            codeBuilder.last().appendln();
            writeDeprecationComment("    ", field, codeBuilder);
            if (hasInterface) {
                codeBuilder.last().appendln("    @Override");
            }
            codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
            // The target is cleared when the field is unset, so it never keeps earlier content.
            // The target must not be null.
            codeBuilder.last()
                .appendln("    " + finalModifier + "public void " + fieldGetterToMethodName(field) + "(final " + fieldType.getTemplatedJavaTypeName() + " to) {")
                .appendln("        if (" + fieldCheckerMethodName(field) + "()) {")
                .appendln("            " + fieldGetterMethodName(field) + "().copyInto(to);")
                .appendln("        }")
                .appendln("        else {")
                .appendln("            to.clearContent();")
                .appendln("        }")
                .appendln("    }");

            // taker
            codeBuilder.newCodeSegment();
            codeBuilder.last().appendln();
            writeDeprecationComment("    ", field, codeBuilder);
            if (hasInterface) {
                codeBuilder.last().appendln("    @Override");
            }
            // The returned entity is acquired, so the caller's reference survives a later clear or
            // replace of the field, both of which dispose the field's reference.
            codeBuilder.last().appendln("    " + finalModifier + "public " + fieldType.getTemplatedJavaTypeName() + " " + fieldTakerMethodName(field) + "() {")
                .appendln("        final " + fieldType.getTemplatedJavaTypeName() + " val = " + fieldGetterMethodName(field) + "();")
                .appendln("        if (val != null) {")
                .appendln("            val.acquire();")
                .appendln("        }")
                .appendln("        return val;")
                .appendln("    }");
            writeOptionalGetterMethods(entity, field, codeBuilder);

            // checker
            codeBuilder.newCodeSegment();
            codeBuilder.last().appendln();
            writeDeprecationComment("    ", field, codeBuilder);
            if (hasInterface) {
                codeBuilder.last().appendln("    @Override");
            }
            codeBuilder.last().appendln("    " + finalModifier + "public boolean " + fieldCheckerMethodName(field) + "() {");
            codeBuilder.last().appendln("        return "+fieldFldVarName(field)+".hasValue();");
            codeBuilder.last().appendln("    }");

            // clearer
            codeBuilder.newCodeSegment();
            codeBuilder.last().appendln();
            writeDeprecationComment("    ", field, codeBuilder);
            if (hasInterface) {
                codeBuilder.last().appendln("    @Override");
            }
            codeBuilder.last().appendln("    " + finalModifier + "public void " + fieldClearerMethodName(field) + "() {");
            // The held entity is disposed before the field is cleared, so its reference is
            // released.
            codeBuilder.last()
                .appendln("        final "+ fieldType.getTemplatedJavaTypeName() + " existing = " + fieldGetterMethodName(field) + "();")
                .appendln("        if (existing != null) {")
                .appendln("            existing.dispose();")
                .appendln("        }")
                .appendln("        " + fieldFldVarName(field) + ".clearValue();")
                .appendln("        _isDirty = true;")
                .appendln("    }");
        }
    }

    private final void writeUserCollectionFieldMethods(AdmEntity entity, AdmField field, AdmSourceCodeBuilder codeBuilder) {
        final AdmCollection fieldType = (AdmCollection)field.getType();
        final String finalModifier = fieldAccessorFinalModifier(entity);

        // getter
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();
        writeDeprecationComment("    ", field, codeBuilder);
        codeBuilder.last().appendln("    " + finalModifier + "public " + fieldType.getTemplatedJavaTypeName() + " " + fieldGetterMethodName(field) + "() {");
        // The collection is created and registered as a child on first access, so this getter
        // never returns null. No setter, checker or clearer is generated for collections.
        codeBuilder.last()
            .appendln("        " + fieldType.getTemplatedJavaTypeName() + " val = (" + fieldType.getTemplatedJavaTypeName() + ")getChild(" + fieldFidVarName(field) + ");")
            .appendln("        if (val == null) {")
            .appendln("            setChild(" + fieldFidVarName(field) + ", val = " + fieldType.getTemplatedJavaTypeName() + ".create());")
            .appendln("        }")
            .appendln("        return val;")
            .appendln("    }");
    }
}
