package com.prilavia.adm;

final class AdmXbuf2Generator extends AdmGenerator {
    /**
     * Writes the accessors for an array-of-enumeration field. Values are held in the pojo. For
     * transactional, non-embedded entities, each mutator first runs the read-only check and
     * records the old value.
     */
    private final void writeUserEnumerationArrayFieldMethods(final AdmEntity entity, final AdmField field, boolean generateArrayGetterEmptyIfNull, AdmSourceCodeBuilder codeBuilder) {
        final AdmEnumerationArray fieldType = (AdmEnumerationArray) field.getType();
        // @Override is emitted only when a generated interface declares these accessors. Every
        // non-embedded entity has one; an embedded entity has one only when embedded entity
        // interfaces are requested.
        boolean hasInterface = !entity.isEmbedded() || entity.getGenerateEmbeddedEntityInterfaces();
        String finalModifier = fieldAccessorFinalModifier(entity);
        codeBuilder.newCodeSegment();
        writeDeprecationComment("    ", field, codeBuilder);

        if (hasInterface) codeBuilder.last().appendln("    @Override");
        writeJsonSetterAnnotations(field, codeBuilder);
        codeBuilder.last().appendln("    " + finalModifier + "public void " + fieldSetterMethodName(field) + "(final " + fieldType.getTemplatedJavaTypeName() + " val) {");
        // The read-only check comes first, so a rejected write records nothing. The update is
        // recorded before the pojo changes, so the getter call still returns the old array.
        if (!entity.isEmbedded() && entity.isTransactional()) {
            writeReadOnlyValidator(entity, codeBuilder);
            codeBuilder.last().appendln("        recordFieldUpdate(" + fieldFidVarName(field) + ", " + fieldGetterMethodName(field) + "());");
        }                        
        // The whole array is copied from offset 0. Null maps to length 0 instead of dereferencing
        // val.
        codeBuilder.last().appendln("        pojo()."+fieldSetterFromMethodName(field)+"(val, 0, val == null ? 0 : val.length);");
        codeBuilder.last().appendln("    }");
        
        codeBuilder.newCodeSegment();
        writeDeprecationComment("    ", field, codeBuilder);
        if (hasInterface) codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
        // The iterator setter hands the iterator to the pojo unchanged. The update is still
        // recorded before the pojo changes.
        codeBuilder.last().appendln("    "+finalModifier+"public void "+fieldSetterFromMethodName(field)+"(final %{com.prilavia.lang.XIterator}<"+fieldType.getType().getTemplatedJavaTypeName()+"> val) {");
        if (!entity.isEmbedded() && entity.isTransactional()) {
            writeReadOnlyValidator(entity, codeBuilder);
            codeBuilder.last().appendln("        recordFieldUpdate("+fieldFidVarName(field)+", "+fieldGetterMethodName(field)+"());");
        }
        codeBuilder.last().appendln("        pojo()."+fieldSetterFromMethodName(field)+"(val);");
        codeBuilder.last().appendln("    }");

        codeBuilder.newCodeSegment();
        writeDeprecationComment("    ", field, codeBuilder);
        if (hasInterface) codeBuilder.last().appendln("    @Override");
        writeJsonSetterAnnotations(field, codeBuilder);
        // The adder records the whole array as the old value before appending one element.
        codeBuilder.last().appendln("    "+finalModifier+"public void " + fieldAdderMethodName(field) + "(final " + fieldType.getType().getTemplatedJavaTypeName() + " val) {");
        if (!entity.isEmbedded() && entity.isTransactional()) {
            writeReadOnlyValidator(entity, codeBuilder);
            codeBuilder.last().appendln("        recordFieldUpdate(" + fieldFidVarName(field) + ", " + fieldGetterMethodName(field) + "());");
        }
        codeBuilder.last().appendln("        pojo()."+fieldAdderToMethodName(field)+"(val);");
        codeBuilder.last().appendln("    }");
        // Fluent variants are written after the plain setters and adder so they follow those
        // methods in the output.
        writeFieldFluentMethods(entity, field, codeBuilder);

        // This segment holds only annotations, for the List setter opened in the next segment.
        // That setter is always marked deprecated: through the field's own deprecation comment
        // when the field is deprecated, otherwise through a bare @Deprecated.
        codeBuilder.newCodeSegment();
        if (field.isDeprecated()) {
            writeDeprecationComment("    ", field, codeBuilder);
        }
        else {
            codeBuilder.last().appendln("    @Deprecated");
        }
        
        if (hasInterface) codeBuilder.last().appendln("    @Override");

        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
        codeBuilder.last().appendln("    "+finalModifier+"public void "+fieldSetterMethodName(field) + "List(final %{java.util.List}<"+fieldType.getType().getTemplatedJavaTypeName()+"> val) {");
        if (!entity.isEmbedded() && entity.isTransactional()) {
            writeReadOnlyValidator(entity, codeBuilder);
            codeBuilder.last().appendln("        recordFieldUpdate("+fieldFidVarName(field)+", "+fieldGetterMethodName(field)+"());");
        }                        
        // The field is cleared first, so a null or empty list leaves it empty instead of keeping
        // the old elements. The update was already recorded above, once, with the pre-clear array.
        // The clear and the adds below go straight to the pojo and record nothing further.
        codeBuilder.last().appendln("        "+fieldClearerMethodName(field)+"();");
        codeBuilder.last().appendln("        if (val != null && val.size() > 0) {");
        codeBuilder.last().appendln("            for (int i = 0; i < val.size(); i++) {");
        codeBuilder.last().appendln("                pojo()."+fieldAdderToMethodName(field)+"(val.get(i));");
        codeBuilder.last().appendln("            }");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("    }");

        codeBuilder.newCodeSegment();
        writeDeprecationComment("    ", field, codeBuilder);
        if (hasInterface) codeBuilder.last().appendln("    @Override");
        writeJsonGetterAnnotations(field, codeBuilder);
        codeBuilder.last().appendln("    "+finalModifier+"public "+fieldType.getTemplatedJavaTypeName()+" "+fieldGetterMethodName(field) + "() {");
        // With this flag the public getter only forwards to the EmptyIfNull variant. The lines
        // after it close that method and open a private Core method, so the array-building code
        // below becomes the body of Core and not of the getter.
        if (generateArrayGetterEmptyIfNull) {
            codeBuilder.last().appendln("        return "+fieldGetterMethodName(field) + "EmptyIfNull();");
            codeBuilder.last().appendln("    }");
            codeBuilder.last().appendln("    final private "+fieldType.getTemplatedJavaTypeName()+" "+fieldGetterMethodName(field) + "Core() {");
        }
        // A count of zero returns null, not an empty array. For example, a count of 3 allocates a
        // 3-element array that the pojo fills from index 0.
        codeBuilder.last().appendln("        final int count = pojo()."+fieldGetterMethodName(field) + "Count();");
        codeBuilder.last().appendln("        if (count > 0) {");
        codeBuilder.last().appendln("            final "+fieldType.getType().getTemplatedJavaTypeName()+"[] val = new "+fieldType.getType().getTemplatedJavaTypeName()+"[count];");
        codeBuilder.last().appendln("            pojo()."+fieldGetterToMethodName(field)+"(val, 0);");
        codeBuilder.last().appendln("            return val;");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        else {");
        codeBuilder.last().appendln("            return null;");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("    }");
        
        codeBuilder.newCodeSegment();
        writeDeprecationComment("    ", field, codeBuilder);
        if (hasInterface) codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    "+finalModifier+"public "+fieldType.getTemplatedJavaTypeName()+" "+fieldGetterMethodName(field) + "EmptyIfNull() {");
        // Must call Core here, not the public getter. When the flag is set, the getter forwards to
        // this method, so calling it back would recurse without end.
        if (generateArrayGetterEmptyIfNull) {
            codeBuilder.last().appendln("        final "+fieldType.getTemplatedJavaTypeName()+" val = "+fieldGetterMethodName(field) + "Core();");
        }
        else {
            codeBuilder.last().appendln("        final "+fieldType.getTemplatedJavaTypeName()+" val = "+fieldGetterMethodName(field) + "();");    
        }
        
        // Null from the getter is replaced by the element type's shared EMPTY_ARRAY, so callers of
        // this variant never see null.
        codeBuilder.last().appendln("        return val != null ? val : "+fieldType.getType().getTemplatedJavaTypeName()+".EMPTY_ARRAY;");
        codeBuilder.last().appendln("    }");

        codeBuilder.newCodeSegment();
        writeDeprecationComment("    ", field, codeBuilder);
        if (hasInterface) codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
        // Each call builds a new XIndexedList from the pojo's iterator. Adding to or removing from
        // the returned list does not change the field.
        codeBuilder.last().appendln("    "+finalModifier+"public %{com.prilavia.lang.XIndexedList}<"+fieldType.getType().getTemplatedJavaTypeName()+"> "+fieldGetterMethodName(field) + "List() {");
        codeBuilder.last().appendln("        final %{com.prilavia.lang.XIndexedList}<"+fieldType.getType().getTemplatedJavaTypeName()+"> rc = new %{com.prilavia.lang.XIndexedList}<"+fieldType.getType().getTemplatedJavaTypeName()+">();");
        codeBuilder.last().appendln("        final %{com.prilavia.lang.XIterator}<"+fieldType.getType().getTemplatedJavaTypeName()+"> it = pojo()."+fieldGetterMethodName(field)+"Iterator();");
        codeBuilder.last().appendln("        while (it.hasNext()) {");
        codeBuilder.last().appendln("           rc.add(it.next());");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        return rc;");
        codeBuilder.last().appendln("    }");
        
        codeBuilder.newCodeSegment();
        writeDeprecationComment("    ", field, codeBuilder);
        if (hasInterface) codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
        codeBuilder.last().appendln("    "+finalModifier+"public %{com.prilavia.lang.XIterator}<"+fieldType.getType().getTemplatedJavaTypeName()+"> "+fieldGetterMethodName(field) + "Iterator() {");
        codeBuilder.last().appendln("        return pojo()."+fieldGetterMethodName(field)+"Iterator();");
        codeBuilder.last().appendln("    }");
        // Optional getters are written after all the array getters so they follow those methods in
        // the output.
        writeOptionalGetterMethods(entity, field, codeBuilder);
        
        codeBuilder.newCodeSegment();
        writeDeprecationComment("    ", field, codeBuilder);
        if (hasInterface) codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    "+finalModifier+"public void "+fieldClearerMethodName(field) + "() {");
        codeBuilder.last().appendln("        pojo()."+fieldClearerMethodName(field)+"();");
        codeBuilder.last().appendln("    }");
    }

    /**
     * Single enumeration field: each accessor delegates to the pojo, and only the setter records
     * updates.
     */
    private final void writeUserEnumerationFieldMethods(final AdmEntity entity, final AdmField field, AdmSourceCodeBuilder codeBuilder) {
        final AdmEnumeration fieldType = (AdmEnumeration) field.getType();
        boolean hasInterface = !entity.isEmbedded() || entity.getGenerateEmbeddedEntityInterfaces();
        String finalModifier = fieldAccessorFinalModifier(entity);
        codeBuilder.newCodeSegment();
        writeDeprecationComment("    ", field, codeBuilder);
        if (hasInterface) codeBuilder.last().appendln("    @Override");
        writeJsonSetterAnnotations(field, codeBuilder);
        codeBuilder.last().appendln("    "+finalModifier+"public void "+fieldSetterMethodName(field) + "(final "+fieldType.getTemplatedJavaTypeName()+" val) {");
        if (!entity.isEmbedded() && entity.isTransactional()) {
            writeReadOnlyValidator(entity, codeBuilder);
            // Unlike the array variant, a single enum update is recorded by field index and passes
            // both the old and the new value.
            codeBuilder.last().appendln("        recordFieldUpdate("+fieldIdxFieldVarName(field)+", "+fieldGetterMethodName(field)+"(), val);");
        }
        codeBuilder.last().appendln("        pojo()."+fieldSetterMethodName(field)+"(val);");
        codeBuilder.last().appendln("    }");
        writeFieldFluentMethods(entity, field, codeBuilder);
        codeBuilder.newCodeSegment();
        writeDeprecationComment("    ", field, codeBuilder);

        if (hasInterface) codeBuilder.last().appendln("    @Override");
        writeJsonGetterAnnotations(field, codeBuilder);
        codeBuilder.last().appendln("    "+finalModifier+"public "+fieldType.getTemplatedJavaTypeName()+" "+fieldGetterMethodName(field) + "() {");
        codeBuilder.last().appendln("        return pojo()."+fieldGetterMethodName(field) + "();");
        codeBuilder.last().appendln("    }");
        writeOptionalGetterMethods(entity, field, codeBuilder);
        codeBuilder.newCodeSegment();
        writeDeprecationComment("    ", field, codeBuilder);
        
        if (hasInterface) codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    "+finalModifier+"public boolean "+fieldCheckerMethodName(field) + "() {");
        codeBuilder.last().appendln("        return pojo()."+fieldCheckerMethodName(field) + "();");
        codeBuilder.last().appendln("    }");

        codeBuilder.newCodeSegment();
        writeDeprecationComment("    ", field, codeBuilder);

        if (hasInterface) codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    "+finalModifier+"public void "+fieldClearerMethodName(field) + "() {");
        codeBuilder.last().appendln("        pojo()."+fieldClearerMethodName(field)+"();");
        codeBuilder.last().appendln("    }");
    }

    private final void writeUserEntityFieldMethods(final AdmEntity entity, final AdmField field, AdmSourceCodeBuilder codeBuilder) {
        final AdmEntity fieldType = (AdmEntity) field.getType();
        boolean hasInterface = !entity.isEmbedded() || entity.getGenerateEmbeddedEntityInterfaces();
        String finalModifier = fieldAccessorFinalModifier(entity);
        // Only when both the owner and the referenced entity are non-embedded is the reference
        // stored as a child by field id instead of in the pojo. In this branch the read-only check
        // is emitted whatever the entity's transactional setting.
        if (!entity.isEmbedded() && !fieldType.isEmbedded()) {
            codeBuilder.newCodeSegment();
            writeDeprecationComment("    ", field, codeBuilder);

            if (hasInterface) codeBuilder.last().appendln("    @Override");
            writeJsonSetterAnnotations(field, codeBuilder);
            codeBuilder.last().appendln("    "+finalModifier+"public void "+fieldSetterMethodName(field) + "(final "+fieldType.getTemplatedJavaTypeName()+" val) {");
            writeReadOnlyValidator(entity, codeBuilder);
            // Reference comparison: setting the object already held skips setChild, though the
            // read-only check above still runs.
            codeBuilder.last().appendln("        if (val != "+fieldGetterMethodName(field)+"()) {");
            codeBuilder.last().appendln("            setChild("+fieldFidVarName(field)+", val);");
            codeBuilder.last().appendln("            }");
            codeBuilder.last().appendln("    }");

            writeFieldFluentMethods(entity, field, codeBuilder);
            codeBuilder.newCodeSegment();
            writeDeprecationComment("    ", field, codeBuilder);

            if (hasInterface) codeBuilder.last().appendln("    @Override");
            writeJsonGetterAnnotations(field, codeBuilder);
            codeBuilder.last().appendln("    "+finalModifier+"public "+fieldType.getTemplatedJavaTypeName()+" "+fieldGetterMethodName(field) + "() {");
            codeBuilder.last().appendln("        return (" + fieldType.getTemplatedJavaTypeName() +")getChild(" +fieldFidVarName(field)+ ");");
            codeBuilder.last().appendln("    }");
            writeOptionalGetterMethods(entity, field, codeBuilder);

            codeBuilder.newCodeSegment();
            writeDeprecationComment("    ", field, codeBuilder);

            if (hasInterface) codeBuilder.last().appendln("    @Override");
            codeBuilder.last().appendln("    "+finalModifier+"public boolean "+fieldCheckerMethodName(field) + "() {");
            // Presence here means only that a child is stored under this field id.
            codeBuilder.last().appendln("        return getChild(" +fieldFidVarName(field)+ ") != null;");
            codeBuilder.last().appendln("    }");

            codeBuilder.newCodeSegment();
            writeDeprecationComment("    ", field, codeBuilder);

            if (hasInterface) codeBuilder.last().appendln("    @Override");
            codeBuilder.last().appendln("    "+finalModifier+"public void "+fieldClearerMethodName(field) + "() {");
            // Clearing goes through the setter with null, so it gets the same read-only check and
            // child update as any other set.
            codeBuilder.last().appendln("        "+fieldSetterMethodName(field)+"(null);");
            codeBuilder.last().appendln("    }");
        }
        else {
            // Either side is embedded here, so the value lives in the pojo. Mutators record
            // updates by field index, as the single enum setter does.
            codeBuilder.newCodeSegment();
            writeDeprecationComment("    ", field, codeBuilder);

            if (hasInterface) codeBuilder.last().appendln("    @Override");
            writeJsonSetterAnnotations(field, codeBuilder);
            codeBuilder.last().appendln("    "+finalModifier+"public void "+fieldSetterMethodName(field) + "(final "+fieldType.getTemplatedJavaTypeName()+" val) {");
            if (!entity.isEmbedded() && entity.isTransactional()) {
                writeReadOnlyValidator(entity, codeBuilder);
                codeBuilder.last().appendln("        recordFieldUpdate("+fieldIdxFieldVarName(field)+", "+fieldGetterMethodName(field)+"(), val);");
            }
            codeBuilder.last().appendln("        pojo()."+fieldSetterMethodName(field)+"(val);");
            codeBuilder.last().appendln("    }");

            codeBuilder.newCodeSegment();
            writeDeprecationComment("    ", field, codeBuilder);

            if (hasInterface) codeBuilder.last().appendln("    @Override");
            // The lender records the update exactly as the setter does and then hands the value to
            // the pojo's lender method.
            codeBuilder.last().appendln("    "+finalModifier+"public void "+fieldLenderMethodName(field) + "(final "+fieldType.getTemplatedJavaTypeName()+" val) {");
            if (!entity.isEmbedded() && entity.isTransactional()) {
                writeReadOnlyValidator(entity, codeBuilder);
                codeBuilder.last().appendln("        recordFieldUpdate("+fieldIdxFieldVarName(field)+", "+fieldGetterMethodName(field)+"(), val);");
            }
            codeBuilder.last().appendln("        pojo()."+fieldLenderMethodName(field)+"(val);");
            codeBuilder.last().appendln("    }");

            writeFieldFluentMethods(entity, field, codeBuilder);
            codeBuilder.newCodeSegment();
            writeDeprecationComment("    ", field, codeBuilder);
            if (hasInterface) codeBuilder.last().appendln("    @Override");
            writeJsonGetterAnnotations(field, codeBuilder);
            codeBuilder.last().appendln("    "+finalModifier+"public "+fieldType.getTemplatedJavaTypeName()+" "+fieldGetterMethodName(field) + "() {");
            codeBuilder.last().appendln("        return pojo()."+fieldGetterMethodName(field) + "();");
            codeBuilder.last().appendln("    }");

            codeBuilder.newCodeSegment();
            writeDeprecationComment("    ", field, codeBuilder);
            if (hasInterface) codeBuilder.last().appendln("    @Override");
            codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
            // This only reads into the supplied object, so no read-only check or update record is
            // emitted.
            codeBuilder.last().appendln("    "+finalModifier+"public void "+fieldGetterToMethodName(field) + "(final "+fieldType.getTemplatedJavaTypeName()+" to) {");
            codeBuilder.last().appendln("        pojo()."+fieldGetterToMethodName(field) + "(to);");
            codeBuilder.last().appendln("    }");

            codeBuilder.newCodeSegment();
            writeDeprecationComment("    ", field, codeBuilder);
            if (hasInterface) codeBuilder.last().appendln("    @Override");
            // No read-only check or update record is emitted for the taker, even on transactional
            // entities.
            codeBuilder.last().appendln("    "+finalModifier+"public "+fieldType.getTemplatedJavaTypeName()+" "+fieldTakerMethodName(field) + "() {");
            codeBuilder.last().appendln("        return pojo()."+fieldTakerMethodName(field) + "();");
            codeBuilder.last().appendln("    }");
            writeOptionalGetterMethods(entity, field, codeBuilder);

            codeBuilder.newCodeSegment();
            writeDeprecationComment("    ", field, codeBuilder);
            if (hasInterface) codeBuilder.last().appendln("    @Override");
            codeBuilder.last().appendln("    "+finalModifier+"public boolean "+fieldCheckerMethodName(field) + "() {");
            codeBuilder.last().appendln("        return pojo()."+fieldCheckerMethodName(field) + "();");
            codeBuilder.last().appendln("    }");


            codeBuilder.newCodeSegment();
            writeDeprecationComment("    ", field, codeBuilder);
            if (hasInterface) codeBuilder.last().appendln("    @Override");
            codeBuilder.last().appendln("    "+finalModifier+"public void "+fieldClearerMethodName(field) + "() {");
            codeBuilder.last().appendln("        pojo()."+fieldClearerMethodName(field)+"();");
            codeBuilder.last().appendln("    }");
        }
    }
    
    private final void writeUserCollectionFieldMethods(final AdmEntity entity, final AdmField field, AdmSourceCodeBuilder codeBuilder) {
        final AdmCollection fieldType = (AdmCollection) field.getType();
        String finalModifier = fieldAccessorFinalModifier(entity);
        codeBuilder.newCodeSegment();
        // Emits a blank line that separates this getter from the preceding member.
        codeBuilder.last().appendln();
        writeDeprecationComment("    ", field, codeBuilder);
        codeBuilder.last().appendln("    "+finalModifier+"public "+fieldType.getTemplatedJavaTypeName()+" "+fieldGetterMethodName(field) + "() {");
        // The child is cast to the collection type, so a child of another type stored under this
        // field id would fail here.
        codeBuilder.last().appendln("        "+fieldType.getTemplatedJavaTypeName() + " val = ("+fieldType.getTemplatedJavaTypeName()+")getChild("+fieldFidVarName(field)+");");
        codeBuilder.last().appendln("        if (val == null) {");
        codeBuilder.last().appendln("            setChild("+fieldFidVarName(field)+", val = "+fieldType.getTemplatedJavaTypeName()+".create());");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        return val;");
        codeBuilder.last().appendln("        }");
    }
}
