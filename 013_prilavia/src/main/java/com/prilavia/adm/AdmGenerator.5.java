package com.prilavia.adm;
import java.util.Iterator;
import java.util.List;

public class AdmGenerator
{
    /**
     * Generates the onChildAddRollback method
     * 
     * @param codeBuilder
     */
    final void
    writeOnChildAddRollbackMethod(AdmSourceCodeBuilder codeBuilder)
    {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    final protected void onChildAddRollback(final %{com.prilavia.rog.impl.RogNode} node) {");
        // The generated body is empty because this object caches no child objects, so there is
        // nothing to undo.
        codeBuilder.last().appendln("        // nothing to be done since no child objects are cached in this object");
        codeBuilder.last().appendln("    }");
    }

    /**
     * Generates the onChildRemoveRollback method
     * 
     * @param codeBuilder
     */
    final void
    writeOnChildRemoveRollbackMethod(AdmSourceCodeBuilder codeBuilder)
    {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    final protected void onChildRemoveRollback(final %{com.prilavia.rog.impl.RogNode} node) {");
        codeBuilder.last().appendln("        // nothing to be done since no child objects are cached in this object");
        codeBuilder.last().appendln("    }");
    }
    
    /**
     * Generates the addChild and removeChild method
     * 
     * @param fields
     * @param codeBuilder
     * @param add
     */
    final void
    writeAddRemoveChildMethod(AdmEntity entity, List<AdmField> fields, AdmSourceCodeBuilder codeBuilder, boolean add)
    {
        // These annotations are appended to the segment that is open before newCodeSegment is
        // called, while the method header goes into the new segment, so the annotations must be
        // written first.
        if (getDeprecatedContainedFieldCount(entity, fields) > 0) {
            codeBuilder.last().appendln("    @SuppressWarnings(\"deprecation\")");
        }
        codeBuilder.last().appendln("    @Override");
        if (add) {
            codeBuilder.newCodeSegment();
            codeBuilder.last().appendln("    final public void addChild(final %{com.prilavia.rog.IRogNode} node) {");
        }
        else {
            codeBuilder.newCodeSegment();
            codeBuilder.last().appendln("    final public void removeChild(final %{com.prilavia.rog.IRogNode} node) {");
        }
        codeBuilder.last().appendln("        boolean processed = false;");
        for (Iterator<AdmField> it = fields.iterator(); it.hasNext();) {
            AdmField field = it.next();
            AdmType fieldType = field.getType();
            // Only non-embedded entities and collections count as children; primitives and
            // embedded entities are skipped. The processed flag means the first field in list
            // order whose type matches takes the node, so later fields of the same type are never
            // reached.
            if (fieldType instanceof AdmEntity && !((AdmEntity) fieldType).isEmbedded() || fieldType instanceof AdmCollection) {
                codeBuilder.last().appendln("        if (!processed && node instanceof " + fieldType.getTemplatedJavaTypeName() + ") {");
                if (add) {
                    codeBuilder.last().appendln("            setChild(" + fieldFidVarName(field) + ", (" + fieldType.getTemplatedJavaTypeName() + ")node);");
                }
                else {
                    // The field to clear is chosen by the node's type, not by which field
                    // currently holds the node.
                    codeBuilder.last().appendln("            setChild(" + fieldFidVarName(field) + ", null);");
                }
                codeBuilder.last().appendln("            processed = true;");
                codeBuilder.last().appendln("        }");
            }
        }
        // If no field type matches the node, or the entity has no child fields at all, the
        // generated method always throws.
        codeBuilder.last().appendln("        if (!processed) {");
        codeBuilder.last().appendln("            throw new IllegalArgumentException(\"node '\" + node + \"' is not a child of this object\");");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("    }");
    }

    /**
     * Inserts the overriden methods definition from RogContainerNode interface
     * 
     * @param entity The container (entity)
     * @param fields The list of fields of the container.
     * @param codeBuilder The source code builder
     */
    final void
    writeOverridenRogContainerNodeMethods(AdmEntity entity, List<AdmField> fields, AdmSourceCodeBuilder codeBuilder)
    {
        codeBuilder.last().appendln("    // ----- RogContainerNode methods -----");
        // Add and remove are written as two separate methods from the same template, distinguished
        // only by the flag.
        writeGetExpectedChildrenCountMethod(codeBuilder);
        writeOnChildAddRollbackMethod(codeBuilder);
        writeOnChildRemoveRollbackMethod(codeBuilder);
        writeAddRemoveChildMethod(entity, fields, codeBuilder, true);
        writeAddRemoveChildMethod(entity, fields, codeBuilder, false);
        codeBuilder.last().appendln("    // ----- RogContainerNode methods -----");
    }

    /**
     * Generates the pojo field and the setPojo method implementation from the IRogPojoShadowNode interface. 
     * 
     * @param entity The container (entity)
     * @param codeBuilder The source code builder
     */
    final void
    writeSetPojoMethod(AdmEntity entity, AdmSourceCodeBuilder codeBuilder)
    {
        codeBuilder.newCodeSegment();
        // getPojo reads and writes this field, so generating getPojo without this method leaves
        // the field undeclared.
        codeBuilder.last().appendln("    private " + entity.pojoClassname() + " pojo;");
        codeBuilder.last().appendln("    final public void setPojo(" + entity.pojoClassname() + " pojo) {");
        codeBuilder.last().appendln("        this.pojo = pojo;");
        codeBuilder.last().appendln("    }");
    }

    /**
     * Generates the getPojo method implementation from the IRogPojoShadowNode interface.
     * 
     * @param entity The container (entity)
     * @param codeBuilder The source code builder
     */
    final void
    writeGetPojoMethod(AdmEntity entity, AdmSourceCodeBuilder codeBuilder)
    {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    final public " + entity.pojoClassname() + " getPojo() {");
        codeBuilder.last().appendln("        if (pojo == null) {");
        // The assignment happens before initialize runs, so a getPojo call made during initialize
        // returns this same instance instead of creating another one.
        codeBuilder.last().appendln("            (pojo = new " + entity.pojoClassname() + "()).initialize(this);");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        return pojo;");
        codeBuilder.last().appendln("    }");
    }

    /**
     * Inserts the implemented method definition from IRogPojoShadowNode interface
     * 
     * @param entity The container (entity)
     * @param codeBuilder The source code builder
     */
    final void
    writeImplementedIRogPojoShadowNodeMethods(AdmEntity entity, AdmSourceCodeBuilder codeBuilder)
    {
        codeBuilder.last().appendln("    // ----- IRogPojoShadowNode methods -----");
        writeSetPojoMethod(entity, codeBuilder);
        writeGetPojoMethod(entity, codeBuilder);
        codeBuilder.last().appendln("    // ----- IRogPojoShadowNode methods -----");
    }
    
    /**
     * Generates the validation methods
     * 
     * @param entity The container (entity)
     * @param fields The list of fields to validate
     * @param codeBuilder The source code builder
     */
    final void
    writeValidatorMethods(AdmEntity entity, List<AdmField> fields, AdmSourceCodeBuilder codeBuilder)
    {
        // Without required-field validators, only embedded entities get the trivial validation
        // methods here; other types get none from this method.
        if (!entity.getGenerateRequiredFieldValidators()) {
            if (entity.isEmbedded()) {
                codeBuilder.newCodeSegment();
                codeBuilder.last().appendln("    // ----- Validation methods -----");
                codeBuilder.last().appendln("    @Override");
                codeBuilder.last().appendln("    final public boolean isValid() {");
                codeBuilder.last().appendln("        return true;");
                codeBuilder.last().appendln("    }");
                codeBuilder.last().appendln("");
                codeBuilder.last().appendln("    @Override");
                codeBuilder.last().appendln("    final public void getValidationErrors(final %{java.util.List}<%{com.prilavia.lang.XString}> results, final String errorPrefix) {}");
                codeBuilder.last().appendln("    // ----- Validation methods -----");
            }
            return;
        }
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    // ----- Validation methods -----");
        codeBuilder.last().appendln("    final public boolean isValid() {");
        for (AdmField field : fields) {
            // Required checks skip collections and arrays. A required embedded entity that is set
            // is also validated recursively through the else-if branch below.
            if (field.isRequired() && !(field.getType() instanceof AdmCollection) && !(field.getType() instanceof AdmArray)) {
                codeBuilder.newCodeSegment();
                codeBuilder.last().appendln("        if(!" + fieldCheckerMethodName(field) + "()) {");
                codeBuilder.last().appendln("            return false;");
                codeBuilder.last().appendln("        }");
                if (field.getType() instanceof AdmEntity && ((AdmEntity)field.getType()).isEmbedded()) {                
                    codeBuilder.last().appendln("        else if(!" + fieldGetterMethodName(field) + "().isValid()) {");
                    codeBuilder.last().appendln("            return false;");
                    codeBuilder.last().appendln("        }");
                }
            }
            else if (field.getType() instanceof AdmEntity && ((AdmEntity)field.getType()).isEmbedded()) {                            
                codeBuilder.newCodeSegment();
                codeBuilder.last().appendln("        if(" + fieldCheckerMethodName(field) + "() && !" + fieldGetterMethodName(field) + "().isValid()) {");
                codeBuilder.last().appendln("            return false;");
                codeBuilder.last().appendln("        }");
            }
        }
        codeBuilder.last().appendln("        return true;");
        codeBuilder.last().appendln("    };");
        codeBuilder.last().appendln("");

        codeBuilder.last().appendln("    final public void getValidationErrors(final %{java.util.List}<%{com.prilavia.lang.XString}> results, final String errorPrefix) {");
        codeBuilder.last().appendln("        if (results == null) {");
        // The generated method rejects a null results list before adding any error.
        codeBuilder.last().appendln("            throw new IllegalStateException(\"Results list cannot be null.\");");
        codeBuilder.last().appendln("        }");
        for (AdmField field : fields) {
            if (field.isRequired() && !(field.getType() instanceof AdmCollection) && !(field.getType() instanceof AdmArray)) {
                codeBuilder.newCodeSegment();
                codeBuilder.last().appendln("        if(!" + fieldCheckerMethodName(field) + "()) {");
                codeBuilder.last().appendln("            %{com.prilavia.lang.XString} error = %{com.prilavia.lang.XString}.create(" 
                                            + (field.getName().length() + 11) + " + (errorPrefix == null ? 0 : errorPrefix.length()), true);");
                codeBuilder.last().appendln("            if (errorPrefix != null) {");
                codeBuilder.last().appendln("                error.append(errorPrefix);");
                codeBuilder.last().appendln("            }");
                codeBuilder.last().appendln("            error.append(\"" + field.getName() + " is not set\");");
                codeBuilder.last().appendln("            results.add(error);");
                codeBuilder.last().appendln("        }");
                if (field.getType() instanceof AdmEntity && ((AdmEntity)field.getType()).isEmbedded()) {                
                    codeBuilder.newCodeSegment();
                    codeBuilder.last().appendln("        else if(!" + fieldGetterMethodName(field) + "().isValid()) {");
                    // Nested errors extend the prefix with the field name and a dot, so a missing
                    // "city" inside "address" under prefix "order." reads "order.address.city is
                    // not set".
                    codeBuilder.last().appendln("            " + fieldGetterMethodName(field) + "().getValidationErrors(results, (errorPrefix == null ? \"" + field.getName()+"."  + "\" : errorPrefix + \"" + field.getName() + ".\"));");
                    codeBuilder.last().appendln("        }");
                }
            }
            else if (field.getType() instanceof AdmEntity && ((AdmEntity)field.getType()).isEmbedded()) {                            
                codeBuilder.newCodeSegment();
                codeBuilder.last().appendln("        if(" + fieldCheckerMethodName(field) + "() && !" + fieldGetterMethodName(field) + "().isValid()) {");
                codeBuilder.last().appendln("            " + fieldGetterMethodName(field) + "().getValidationErrors(results, (errorPrefix == null ? \"" + field.getName()+"."  + "\" : errorPrefix + \"" + field.getName() + ".\"));");
                codeBuilder.last().appendln("        }");
            }
        }
        codeBuilder.last().appendln("    };");
        codeBuilder.last().appendln("    // ----- Validation methods -----");
    }

    /**
     * Indicates whether or not a field is serialized to JSON; non embedded entity
     * fields are not.
     * 
     * @param field
     * @return True if the field can be serialized to JSON
     */
    final boolean
    isJsonSerializableField(AdmField field)
    {
        // Non-embedded entity fields are left out of JSON and get no JsonProperty annotation.
        if (field.getType() instanceof AdmEntity && !((AdmEntity)field.getType()).isEmbedded())
            return false;
        return true;
    }
    
    /**
     * Generates JSON Setter method annotations
     * 
     * @param field
     * @param codeBuilder
     */
    final void
    writeJsonSetterAnnotations(AdmField field, AdmSourceCodeBuilder codeBuilder)
    {
        if (isJsonSerializableField(field)) {
            codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonProperty}(\"" + field.getJsonName() + "\")");
        }
    }

    /**
     * Generates JSON Getter Method annotations
     * 
     * @param field
     * @param codeBuilder
     */
    final void
    writeJsonGetterAnnotations(AdmField field, AdmSourceCodeBuilder codeBuilder)
    {
        if (!isJsonSerializableField(field))
            return;

        codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonProperty}(\"" + field.getJsonName() + "\")");

        if (field.getType() instanceof AdmPrimitive) {
            AdmPrimitive.Type primitiveType = ((AdmPrimitive)field.getType()).getType();
            switch (primitiveType) {
                case Integer:
                case Long:
                case Short:
                case Byte:
                case Char:
                case Boolean:
                case Double:
                case Float: {
                    // Primitive-valued fields are always written, even when they hold a default
                    // value.
                    codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonInclude}(value=JsonInclude.Include.ALWAYS)");
                    break;
                }
                case Date:
                case Currency:
                case String:
                case UUID: {
                    // Object-like values such as strings, dates and UUIDs are omitted when null.
                    codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonInclude}(value=JsonInclude.Include.NON_NULL)");
                    break;
                }
                // Any other primitive kind gets only the JsonProperty annotation.
                default: {
                    break;
                }
            }
        }
        else if (field.getType() instanceof AdmArray) {
            // Arrays are omitted when null or empty.
            codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonInclude}(value=JsonInclude.Include.NON_EMPTY)");
        }
        else {
            codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonInclude}(value=JsonInclude.Include.NON_NULL)");
        }
    }

    /**
     * Generates the array to flag which fields are set.
     * 
     * @param codeBuilder
     */
    final void
    writeFieldBitmaskDeclaration(AdmSourceCodeBuilder codeBuilder)
    {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    // ----- field presence bitmask -----");
        // The bitmask is serialized under its own JSON name so that field presence travels with
        // the data and can be applied again by desyncFieldBitmask.
        codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonProperty}(\"_xFieldBitmask_\")");
        codeBuilder.last().appendln("    final private long[] _fieldBitmask;");
        codeBuilder.last().appendln("    // ----- field presence bitmask -----");
    }

    /**
     * Generates the initializer for the field bitmask
     * 
     * @param fields
     * @param codeBuilder
     */
    final void
    writeFieldBitmaskInitializer(List<AdmField> fields, AdmSourceCodeBuilder codeBuilder)
    {
        // The array holds one long per 64 fields, rounded up: 64 fields need 1 long, 65 or 70
        // fields need 2, and an empty field list gives a zero-length array. The sync and desync
        // methods address word index >> 6, so every field index must stay below this length times
        // 64.
        codeBuilder.last().appendln("        _fieldBitmask = new long[" + (fields.size() % 64 == 0 ? fields.size() / 64 : (fields.size() / 64) + 1) + "];");
    }

    /**
     * Generates the statement that clears the field bitmask
     * 
     * @param codeBuilder
     * @param spaces
     */
    final void
    writeFieldBitmaskClearer(AdmSourceCodeBuilder codeBuilder, String spaces)
    {
        // The fill sets every word, and so every presence bit, to zero.
        codeBuilder.last().appendln("        " + spaces + "%{java.util.Arrays}.fill(_fieldBitmask, 0l);");
    }

    /**
     * Sync the field bitmask with actual field set state
     * 
     * @param type
     * @param fields
     * @param codeBuilder
     */
    final void
    writeJsonSerializeBitmaskSyncMethod(AdmFactoryType type, List<AdmField> fields, AdmSourceCodeBuilder codeBuilder)
    {
        codeBuilder.last().appendln("    final public void syncFieldBitmask() {");
        for (Iterator<AdmField> it = fields.iterator(); it.hasNext();) {
            AdmField field = it.next();
            AdmType fieldType = field.getType();

            if (fieldType instanceof AdmPrimitive) {
                codeBuilder.newCodeSegment();
                codeBuilder.last().appendln("        if (" + fieldCheckerMethodName(field) + "()) {");
                // Word index >> 6 and bit index & 63 locate the field's presence bit; for field
                // index 70 that is word 1, bit 6.
                codeBuilder.last().appendln("            _fieldBitmask[" + (field.getIndex() >> 6) + "] |= (1L << " + (field.getIndex() & 63) + ");");
                codeBuilder.last().appendln("        }");
                codeBuilder.last().appendln("        else {");
                // The bit is also cleared when the field is unset, so a bit left over from an
                // earlier state is never serialized.
                codeBuilder.last().appendln("            _fieldBitmask[" + (field.getIndex() >> 6) + "] &= ~(1L << " + (field.getIndex() & 63) + ");");
                codeBuilder.last().appendln("        }");
            }
            else if (fieldType instanceof AdmEntity && ((AdmEntity)fieldType).isEmbedded()) {
                codeBuilder.newCodeSegment();
                // The embedded getter can return null, so the recursion only runs when a value is
                // present.
                codeBuilder.last().appendln("        if (" + fieldGetterMethodName(field) + "() != null) {");
                codeBuilder.last().appendln("            " + fieldGetterMethodName(field) + "().syncFieldBitmask();");
                codeBuilder.last().appendln("        }");
            }
            else if (fieldType instanceof AdmEntityArray) {
                codeBuilder.newCodeSegment();
                // The iterator variable takes the field's value name as its prefix so each array
                // field gets a distinct name in the same method; v is scoped to the loop body and
                // can repeat.
                codeBuilder.last().appendln("        final %{com.prilavia.lang.XIterator}<" + ((AdmEntityArray)fieldType).getType().getTemplatedJavaTypeName() + "> " + fieldValueVarName(field) + "Values = " + fieldGetterMethodName(field) + "Iterator();");
                codeBuilder.last().appendln("        while(" + fieldValueVarName(field) + "Values.hasNext()) {");
                codeBuilder.last().appendln("            final " + ((AdmEntityArray)fieldType).getType().getTemplatedJavaTypeName() + " v = " + fieldValueVarName(field) + "Values.next();");
                // Array slots can be null and are skipped.
                codeBuilder.last().appendln("            if (v != null) {");
                codeBuilder.last().appendln("                v.syncFieldBitmask();");
                codeBuilder.last().appendln("            }");
                codeBuilder.last().appendln("        }");
            }
        }

        codeBuilder.last().appendln("    }");
    }

    /**
     * Unsets fields that are not part of the bitmask anymore
     * 
     * @param type
     * @param fields
     * @param codeBuilder
     */
    final void
    writeJsonDeserializeBitmaskDesyncMethod(AdmFactoryType type, List<AdmField> fields, AdmSourceCodeBuilder codeBuilder)
    {
        codeBuilder.last().appendln("    final public void desyncFieldBitmask() {");
        for (Iterator<AdmField> it = fields.iterator(); it.hasNext();) {
            AdmField field = it.next();
            AdmType fieldType = field.getType();

            if (fieldType instanceof AdmPrimitive) {
                codeBuilder.newCodeSegment();
                // A zero bit means the field was absent from the deserialized bitmask, so the
                // primitive is cleared. Embedded entities and entity arrays recurse instead, and
                // other field kinds are left as they are.
                codeBuilder.last().appendln("        if ((_fieldBitmask[" + (field.getIndex() >> 6) + "] & (1L << " + (field.getIndex() & 63) + ")) == 0) {");
                codeBuilder.last().appendln("            " + fieldClearerMethodName(field) + "();");
                codeBuilder.last().appendln("        }");
            }
            else if (fieldType instanceof AdmEntity && ((AdmEntity)fieldType).isEmbedded()) {
                codeBuilder.newCodeSegment();
                codeBuilder.last().appendln("        if (" + fieldGetterMethodName(field) + "() != null) {");
                codeBuilder.last().appendln("            " + fieldGetterMethodName(field) + "().desyncFieldBitmask();");
                codeBuilder.last().appendln("        }");
            }
            else if (fieldType instanceof AdmEntityArray) {
                codeBuilder.newCodeSegment();
                codeBuilder.last().appendln("        final %{com.prilavia.lang.XIterator}<" + ((AdmEntityArray)fieldType).getType().getTemplatedJavaTypeName() + "> " + fieldValueVarName(field) + "Values = " + fieldGetterMethodName(field) + "Iterator();");
                codeBuilder.last().appendln("        while(" + fieldValueVarName(field) + "Values.hasNext()) {");
                codeBuilder.last().appendln("            final " + ((AdmEntityArray)fieldType).getType().getTemplatedJavaTypeName() + " v = " + fieldValueVarName(field) + "Values.next();");
                codeBuilder.last().appendln("            if (v != null) {");
                codeBuilder.last().appendln("                v.desyncFieldBitmask();");
                codeBuilder.last().appendln("            }");
                codeBuilder.last().appendln("        }");
            }
        }
        codeBuilder.last().appendln("    }");
    }

    /**
     * Generates the setAsReadOnly method
     * 
     * @param type
     * @param fields
     * @param codeBuilder
     */
    final void
    writeSetAsReadOnlyMethod(AdmScopedType type, List<AdmField> fields, AdmSourceCodeBuilder codeBuilder)
    {
        codeBuilder.newCodeSegment();
        // Any type that is not a collection is cast to AdmEntity, so the type must be one or the
        // other. Collections and non-embedded entities delegate to the superclass; embedded
        // entities keep their own readOnly flag.
        if (type instanceof AdmCollection || !((AdmEntity)type).isEmbedded()) {
            codeBuilder.last().appendln("    @Override");
        }
        codeBuilder.last().appendln("    final public void setAsReadOnly() {");
        if (type instanceof AdmCollection || !((AdmEntity)type).isEmbedded()) {
            codeBuilder.last().appendln("        super.setAsReadOnly();");
        }
        else {
            codeBuilder.last().appendln("        readOnly = true;");
        }

        // nested objects are set as read only as well
        for (Iterator<AdmField> it = fields.iterator(); it.hasNext();) {
            AdmField field = it.next();
            AdmType fieldType = field.getType();
            // Collections and non-embedded entities are separate nodes, so they are not made
            // read-only from here.
            if (fieldType instanceof AdmCollection || (fieldType instanceof AdmEntity && !((AdmEntity)fieldType).isEmbedded())) {
                continue;
            }
            else if (fieldType instanceof AdmEntity && ((AdmEntity)fieldType).isEmbedded()) {
                codeBuilder.newCodeSegment();
                // The embedded getter can return null, so the generated code checks it before
                // recursing.
                codeBuilder.last().appendln("        if (" + fieldGetterMethodName(field) + "() != null) {");
                codeBuilder.last().appendln("            " + fieldGetterMethodName(field) + "().setAsReadOnly();");
                codeBuilder.last().appendln("        }");
            }
            else if (fieldType instanceof AdmEntityArray) {
                codeBuilder.newCodeSegment();
                codeBuilder.last().appendln("        final %{com.prilavia.lang.XIterator}<" + ((AdmEntityArray)fieldType).getType().getTemplatedJavaTypeName() + "> " + fieldValueVarName(field) + "Values = " + fieldGetterMethodName(field) + "Iterator();");
                codeBuilder.last().appendln("        while(" + fieldValueVarName(field) + "Values.hasNext()) {");
                codeBuilder.last().appendln("            final " + ((AdmEntityArray)fieldType).getType().getTemplatedJavaTypeName() + " v = " + fieldValueVarName(field) + "Values.next();");
                codeBuilder.last().appendln("            if (v != null) {");
                codeBuilder.last().appendln("                v.setAsReadOnly();");
                codeBuilder.last().appendln("            }");
                codeBuilder.last().appendln("        }");
            }
        }
        codeBuilder.last().appendln("    }");
    }

    /**
     * Generates the getIsReadOnly method
     * 
     * @param type
     * @param codeBuilder
     */
    final void
    writeGetIsReadOnlyMethod(AdmScopedType type, AdmSourceCodeBuilder codeBuilder)
    {
        // Only embedded entities get this method, because only they declare the readOnly flag set
        // in setAsReadOnly.
        if (type instanceof AdmEntity && ((AdmEntity)type).isEmbedded()) {
            codeBuilder.newCodeSegment();
            codeBuilder.last().appendln("    final public boolean getIsReadOnly() {");
            codeBuilder.last().appendln("        return readOnly;");
            codeBuilder.last().appendln("    }");
        }
    }

    /**
     * Generates read only related methods
     * 
     * @param type
     * @param fields
     * @param codeBuilder
     */
    final void
    writeReadOnlyGetterSetterMethods(AdmScopedType type, List<AdmField> fields, AdmSourceCodeBuilder codeBuilder)
    {
        writeSetAsReadOnlyMethod(type, fields, codeBuilder);
        writeGetIsReadOnlyMethod(type, codeBuilder);
    }
}
