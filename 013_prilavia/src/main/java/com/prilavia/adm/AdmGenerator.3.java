package com.prilavia.adm;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

public class AdmGenerator {

    final void writeCopyMethodDeclaration(
            AdmEntity entity,
            AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();

        codeBuilder.last().appendln("    /**");
        codeBuilder.last().appendln("     * Creates a copy of this " + entity.getTemplatedJavaTypeName() + ".");
        codeBuilder.last().appendln("     * <p>");
        codeBuilder.last().appendln("     * The copy copies primitive, enum and embedded entity fields into");
        codeBuilder.last().appendln("     * the returned copy. Each embedded entity field is cloned so that modifications made");
        codeBuilder.last().appendln("     * to the copy's embedded entity fields do not affect this " + entity.getTemplatedJavaTypeName() + "'s embedded entity fields.");
        codeBuilder.last().appendln("     * <p>");
        codeBuilder.last().appendln("     * The returned copy will be writeable even if this " + entity.getTemplatedJavaTypeName() + " is read only.");
        codeBuilder.last().appendln("     * <p>");
        codeBuilder.last().appendln("     * No metadata is copied except as documented {@link com.prilavia.rog.IRogCopyableNode IRogCopyableNode}.");
        codeBuilder.last().appendln("     * See {@link com.prilavia.rog.IRogCopyableNode IRogCopyableNode} for more detailed information on the semantics of this method.");
        codeBuilder.last().appendln("     * <p>");
        codeBuilder.last().appendln("     * @return A copy of this " + entity.getTemplatedJavaTypeName() + ".");
        codeBuilder.last().appendln("     *");
        codeBuilder.last().appendln("     * @see IRogCopyableNode");
        codeBuilder.last().appendln("     * @see com.prilavia.sma.CopyableMessageView");
        codeBuilder.last().appendln("     */");
        codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    public " + entity.getTemplatedJavaTypeName() + " copy();");
    }

    private final void writeIRogCollectionElementMethods(
            AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();

        codeBuilder.last().appendln("    final public void setFid(final int fid) {");
        codeBuilder.last().appendln("        this.fid = fid;");
        codeBuilder.last().appendln("    }");
        codeBuilder.last().appendln("    final public int getFid() {");
        codeBuilder.last().appendln("        return fid;");
        codeBuilder.last().appendln("    }");
    }

    private final void writeIRogQueueElementMethods(
            AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();

        // The queue position is a plain generated field, not a model field, so it has no fid and
        // no field accessors.
        codeBuilder.last().appendln("    private int vpos;");
        codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    final public void setVpos(final int vpos) {");
        codeBuilder.last().appendln("        this.vpos = vpos;");
        codeBuilder.last().appendln("    }");
        codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    final public int getVpos() {");
        codeBuilder.last().appendln("        return vpos;");
        codeBuilder.last().appendln("    }");
    }

    private final void writeIRogListElementMethods(
            AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();

        codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    final public void setPos(final int pos) {");
        // Position is stored in the internal xRogListPos model field, not in a plain Java field.
        codeBuilder.last().appendln("        " + fieldSetterMethodName("xRogListPos") + "(pos);");
        codeBuilder.last().appendln("    }");
        codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    final public int getPos() {");
        codeBuilder.last().appendln("        return " + fieldGetterMethodName("xRogListPos") + "();");

        codeBuilder.last().appendln("    }");
    }

    private final void writeIRogLongMapElementMethods(
            AdmEntity entity,
            AdmSourceCodeBuilder codeBuilder) {
        // When the entity declares its own long key, the element key accessors map onto that user
        // field. Otherwise they map onto the internal xRogLongKey that prepareFieldList adds.
        AdmField keyField = entity.findKey(AdmLong.class);

        if (keyField != null) {
            codeBuilder.newCodeSegment();

            codeBuilder.last().appendln("    @Override");
            codeBuilder.last().appendln("    final public void setLongKey(final long key) {");
            codeBuilder.last().appendln("        " + fieldSetterMethodName(keyField) + "(key);");
            codeBuilder.last().appendln("    }");
            codeBuilder.last().appendln("    @Override");
            codeBuilder.last().appendln("    final public long getLongKey() {");
            codeBuilder.last().appendln("        return " + fieldGetterMethodName(keyField) + "();");
            codeBuilder.last().appendln("    }");
        } else {
            codeBuilder.newCodeSegment();

            codeBuilder.last().appendln("    @Override");
            codeBuilder.last().appendln("    final public void setLongKey(final long key) {");
            codeBuilder.last().appendln("        " + fieldSetterMethodName("xRogLongKey") + "(key);");
            codeBuilder.last().appendln("    }");
            codeBuilder.last().appendln("    @Override");
            codeBuilder.last().appendln("    final public long getLongKey() {");
            codeBuilder.last().appendln("        return " + fieldGetterMethodName("xRogLongKey") + "();");
            codeBuilder.last().appendln("    }");
        }
    }

    private final void writeIRogStringMapElementMethods(
            AdmEntity entity,
            AdmSourceCodeBuilder codeBuilder) {
        // Uses the user string key if there is one, otherwise the internal xRogStrKey.
        AdmField keyField = entity.findKey(AdmString.class);

        if (keyField != null) {
            codeBuilder.newCodeSegment();

            codeBuilder.last().appendln("    @Override");
            codeBuilder.last().appendln("    final public void setStringKey(final String key) {");
            codeBuilder.last().appendln("        " + fieldSetterMethodName(keyField) + "(key);");
            codeBuilder.last().appendln("    }");
            codeBuilder.last().appendln("    @Override");
            codeBuilder.last().appendln("    final public String getStringKey() {");
            codeBuilder.last().appendln("        return " + fieldGetterMethodName(keyField) + "();");
            codeBuilder.last().appendln("    }");
        } else {
            codeBuilder.newCodeSegment();

            codeBuilder.last().appendln("    @Override");
            codeBuilder.last().appendln("    final public void setStringKey(final String key) {");
            codeBuilder.last().appendln("        " + fieldSetterMethodName("xRogStrKey") + "(key);");
            codeBuilder.last().appendln("    }");
            codeBuilder.last().appendln("    @Override");
            codeBuilder.last().appendln("    final public String getStringKey() {");
            codeBuilder.last().appendln("        return " + fieldGetterMethodName("xRogStrKey") + "();");
            codeBuilder.last().appendln("    }");
        }
    }

    /////////////////////////////
    ///// Utility Methods
    ////////////////////////////

    /**
     * Sorts the given fields in place according to the given field ordering
     * policy and assigns each field its index in the sorted list.
     *
     * @param policy The field ordering policy that determines the
     *               ordering used.
     * @param fields The fields to sort.
     *
     * @return The sorted field list.
     */
    public static final List<AdmField> sortFields(
            AdmEntity.FieldOrderingPolicy policy,
            List<AdmField> fields) {
        // A null policy makes the switch throw NullPointerException. The list must be modifiable,
        // since every sorting case sorts it in place.
        switch(policy) {
            case FixedLengthFirst:
                // Collections.sort is stable. Because this comparator returns 0 for two fields of
                // the same kind, each group keeps its incoming order.
                Collections.sort(fields, new Comparator<AdmField>() {
                    @Override
                    public final int compare(AdmField f1, AdmField f2) {
                        if(f1.isFixedLength() == f2.isFixedLength()) {
                            return 0;
                        } else if(f1.isFixedLength()) {
                            return -1;
                        }

                        return 1;
                    }
                });
                break;
            // Keeps the incoming order. Indexes are still reassigned below.
            case AsBuilt:
                break;
            case ByFieldId:
                // Fields with equal ids compare as 0 and keep their incoming order.
                Collections.sort(fields, new Comparator<AdmField>() {
                    @Override
                    public final int compare(AdmField field1, AdmField field2) {
                        short id1 = field1.getId();
                        short id2 = field2.getId();

                        if(id1 < id2) {
                            return -1;
                        } else if(id1 > id2) {
                            return 1;
                        }
                        return 0;
                    }

                });
                break;
            case OptimizeForSpeed:
                Collections.sort(fields, new Comparator<AdmField>() {
                    @Override
                    public final int compare(AdmField field1, AdmField field2) {
                        // Pinned fields sort first even when they are not fixed length, then
                        // fixed-length fields, then the rest.
                        int weight1 = field1.isPinned()? 0 : field1.isFixedLength()? 1 : 2;
                        int weight2 = field2.isPinned()? 0 : field2.isFixedLength()? 1 : 2;

                        if(weight1 < weight2) {
                            return -1;
                        } else if(weight1 > weight2) {
                            return 1;
                        }
                        return 0;
                    }

                });
                break;
            default:
                throw new IllegalStateException("unknown field ordering policy '" + policy + "'");
        }

        // Indexes follow the final sorted order, from 0 to size - 1. An empty list is returned
        // unchanged.
        int i = 0;
        for(AdmField field : fields) {
            field.setIndex(i++);
        }

        return fields;
    }

    boolean isMessageReflectorImpl(AdmEntity entity, List<AdmField> fields) {
        return entity.isMessage();
    }

    final void collectFieldImports(AdmEntity entity, List<AdmField> fields, boolean forInterface, TreeSet<String> imports) {
        // The TreeSet drops duplicates and keeps the imports sorted, so adding XString or List
        // from several places is harmless.
        for(AdmField field: fields) {
            appendFieldImport(entity, field, forInterface, imports);
        }

        // Implementation classes of message entities need the reflection support imports.
        // Interfaces never get them.
        if(!forInterface && isMessageReflectorImpl(entity, fields)) {
            imports.add("com.prilavia.lang.XString");
            imports.add("com.prilavia.util.UtlReflection");
            imports.add("com.prilavia.rog.impl.*");
            imports.add("java.util.Currency");
            imports.add("java.util.Date");
            imports.add("java.util.HashMap");
        }

        if(!forInterface && getIndexableFieldCount(entity, fields) > 0) {
            imports.add("java.util.List");
            imports.add("java.util.ArrayList");
        }

        // Required-field validation and embedded entities need XString and List in the
        // implementation.
        if(!forInterface && (entity.getGenerateRequiredFieldValidators() || entity.isEmbedded())) {
            imports.add("com.prilavia.lang.XString");
            imports.add("java.util.List");
        }
    }

    void appendFieldImport(AdmEntity container, AdmField field, boolean forInterface, TreeSet<String> imports) {
        AdmType fieldType = field.getType();

        // The not-set exception is imported only for fields that generate the throw-if-not-set
        // accessors.
        if(fieldGeneratesThrowIfNotSetMethods(container, field)) {
            imports.add("com.prilavia.rog.ERogFieldNotSetException");
        }

        imports.add("com.fasterxml.jackson.annotation.*");

        if(fieldType instanceof AdmPrimitive) {
            AdmPrimitive.Type primitiveType = ((AdmPrimitive)fieldType).getType();
            switch (primitiveType) {
                case Date:
                    imports.add("java.util.Date");
                    break;
                case Currency:
                    imports.add("java.util.Currency");
                    break;
            }

            if(primitiveType.hasRawValue()) {
                imports.add(primitiveType.getRawValueType());
            }
        } else if(fieldType instanceof AdmPrimitiveArray) {
            imports.add("java.util.Arrays");

            if(!forInterface) {
                imports.add("com.prilavia.adm.runtime.AdmRuntime");
            }

            switch (((AdmPrimitiveArray)fieldType).getType()) {
                case Date:
                    imports.add("java.util.Date");
                    break;
                case Currency:
                    imports.add("java.util.Currency");
                    break;
            }

            imports.add("com.prilavia.lang.*");
        } else if(fieldType instanceof AdmScopedType) {
            // Types from the container's own namespace need no import.
            if (!((AdmScopedType) fieldType).getNamespace().equals(container.getNamespace())) {
                imports.add(fieldType.getFullName());
            }
        } else if(fieldType instanceof AdmEntityArray) {
            imports.add("java.util.Arrays");
            imports.add("com.prilavia.lang.*");

            AdmEntity entity = ((AdmEntityArray)fieldType).getType();
            if (!entity.getNamespace().equals(container.getNamespace())) {
                imports.add(entity.getFullName());
            }
        } else if(fieldType instanceof AdmEnumerationArray) {
            imports.add("java.util.Arrays");

            AdmEnumeration enumeration = ((AdmEnumerationArray)fieldType).getType();
            if (!enumeration.getNamespace().equals(container.getNamespace())) {
                imports.add(enumeration.getFullName());
            }

            imports.add("com.prilavia.lang.*");
            imports.add("java.util.List");
        }

        // This is a separate test rather than another else-if, so it applies even when an earlier
        // branch already matched the type.
        if(fieldType instanceof AdmEnumeration) {
            imports.add("com.prilavia.lang.*");
        }
    }

    /**
     * Ids above 0x7FF0 (32752) are the range used for the internal fields, which prepareFieldList
     * numbers down from 32767.
     */
    final boolean metadataFieldId(short fieldId)  { return fieldId > 0x7FF0; }

    /**
     * Ids in the internal range pass through unchanged; all others shift up by 15, so 1 becomes
     * 16. The largest shifted id is 32752 + 15 = 32767, so the cast to short never overflows.
     */
    final short protobufFieldId(short fieldId) {
        return metadataFieldId(fieldId)
            ? fieldId
            : (short) (fieldId + 15);
    }


    /**
     * Returns the field list for the given entity, including the internal
     * fields needed by the collections it is contained in, sorted by the
     * entity's field ordering policy.
     */
    final List<AdmField> prepareFieldList(AdmEntity entity) {
        // The copy lets sortFields reorder the list and append internal fields without touching
        // the entity's own field map.
        ArrayList<AdmField> fields = new ArrayList<AdmField>(entity.fields().values());

        // Internal fields take ids counting down from Short.MAX_VALUE, for example 32767 and then
        // 32766. These stay inside the range metadataFieldId reserves and clear of user ids. The
        // counter is shared across the loop, so the id each one gets depends on the iteration
        // order of containedInSet.
        short id = 32767;

        for (AdmCollection.Type containedInType : entity.containedInSet()) {
            switch (containedInType) {
                case List:
                {
                    AdmField listPosField = new AdmField(entity.getModel(), "xRogListPos", id--, new AdmInteger());
                    AdmDocumentation doc = new AdmDocumentation("Field");
                    doc.setBrief("the X Platform internal field used to identify an object\'s position in its parent list.");
                    doc.setFull("The xRogListPos field is an internal field that <b>must not</b> not be used by end users.");
                    listPosField.setDocumentation(doc);
                    fields.add(listPosField);
                }
                break;
                case LongMap:
                    // A synthetic key is added only when the entity has no user long key.
                    // writeIRogLongMapElementMethods uses the same test to choose between the user
                    // key and xRogLongKey, so the two must stay in step.
                    if (entity.findKey(AdmLong.class) == null) {
                        AdmField keyField = new AdmField(entity.getModel(), "xRogLongKey", id--, new AdmLong());
                        AdmDocumentation doc = new AdmDocumentation("Field");
                        doc.setBrief("the X Platform internal field used to identify an object\'s key value in its parent LongMap.");
                        doc.setFull("The xRogLongKey field is an internal field that <b>must not</b> not be used by end users.");
                        keyField.setDocumentation(doc);
                        fields.add(keyField);
                    }
                    break;
                case StringMap:
                    // Same rule as the LongMap case. writeIRogStringMapElementMethods falls back
                    // to xRogStrKey exactly when this adds it.
                    if (entity.findKey(AdmString.class) == null) {
                        AdmField keyField = new AdmField(entity.getModel(), "xRogStrKey", id--, new AdmString());
                        AdmDocumentation doc = new AdmDocumentation("Field");
                        doc.setBrief("the X Platform internal field used to identify an object\'s key value in its parent StringMap.");
                        doc.setFull("The xRogStrKey field is an internal field that <b>must not</b> not be used by end users.");
                        keyField.setDocumentation(doc);
                        fields.add(keyField);
                    }
                    break;
                default:
                    break;
            }
        }

        return sortFields(entity.fieldOrderingPolicy(), fields);
    }

    final void generateInterface(
            AdmEntity entity,
            boolean generateArrayGetterEmptyIfNull,
            AdmSourceCodeBuilder codeBuilder) {
        List<AdmField> fields = prepareFieldList(entity);
        codeBuilder.last().appendln("");
        writeInterfaceDeclaration(entity, codeBuilder);

        // Generate method declarations for each field.
        writeUserFieldMethodDeclarations(entity, fields, generateArrayGetterEmptyIfNull, codeBuilder);

        // Only message interfaces declare copy().
        if(entity instanceof AdmMessage) {
            codeBuilder.last().appendln("");
            writeCopyMethodDeclaration(entity, codeBuilder);
        }

        codeBuilder.last().appendln("}");
    }

    final void generateInterface(
            AdmCollection collection,
            AdmSourceCodeBuilder codeBuilder) {

        codeBuilder.last().appendln("");
        // Collection interfaces get a declaration and a closing brace, with no field methods.
        writeInterfaceDeclaration(collection, codeBuilder);
        codeBuilder.last().appendln("}");

    }

    //////////////////////////////////////
    //////// Field Ids
    /////////////////////////////////////
    final String writeFieldFidDeclarations(
            AdmEntity entity,
            List<AdmField> fields,
            AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.last().appendln("    // ----- Field ids (for transaction log and children table) -----");

        int i=0;
        String last_fid = null;

        // The per-instance fid is declared only for entities contained in a collection. That pairs
        // it with the setFid/getFid bodies from writeIRogCollectionElementMethods.
        if(entity != null && entity.containedInSet().size() > 0) {
            codeBuilder.last().appendln("    private int fid;");
        }

        // A null entity is treated as transactional. Returns null when no fid is written.
        if(entity == null || entity.isTransactional()) {
            for(AdmField field: fields) {
                last_fid = fieldFidVarName(field);
                // Fids are assigned by position in the sorted list, as LAST_ROG_FID + 1, + 2 and
                // so on. Changing the field ordering policy therefore changes every generated fid.
                codeBuilder.last().appendln("    final private static int " + last_fid + " = %{com.prilavia.rog.impl.RogNode}.LAST_ROG_FID + " + (++i) + ";");
            }
        }
        codeBuilder.last().appendln("    // ----- Field ids (for transaction log and children table) -----");
        return last_fid;
    }


    //////////////////////////////////////
    //////// Indexable Fields
    /////////////////////////////////////
    final int getIndexableFieldCount(AdmEntity entity, List<AdmField> fields) {
        int reflectableFields = 0;
        // Only transactional entities that are not embedded get indexable fields, so the count is
        // 0 for every other entity.
        if(entity.isTransactional() && !entity.isEmbedded()) {
            for(AdmField field: fields) {
                if(field.isIndexable()) {
                    reflectableFields++;
                }
            }
        }

        return reflectableFields;
    }

    final int getDeprecatedFieldCount(AdmType entity, List<AdmField> fields, boolean includePrimitives, boolean includeCollections) {
        int deprecatedFields = 0;
        for(AdmField field: fields) {
            if(field.isDeprecated()) {
                // Primitive and primitive-array fields are counted only when includePrimitives is
                // set, and collection fields only when includeCollections is set.
                if((includePrimitives || !(field.getType() instanceof AdmPrimitive) && !(field.getType() instanceof AdmPrimitiveArray))) {
                    if(includeCollections || !(field.getType() instanceof AdmCollection)) {
                        deprecatedFields++;
                    }
                }
            }
        }

        return deprecatedFields;
    }

    final int getDeprecatedContainedFieldCount(AdmEntity entity, List<AdmField> fields) {
        int deprecatedFields = 0;
        for(AdmField field: fields) {
            if(!field.isDeprecated()) {
                continue;
            }

            AdmType fieldType = field.getType();
            // Embedded entity fields are not counted. Only fields that reference a non-embedded
            // entity, or a collection, are counted.
            if((fieldType instanceof AdmEntity && !((AdmEntity)fieldType).isEmbedded()) ||
                    fieldType instanceof  AdmCollection) {
                deprecatedFields++;
            }
        }

        return deprecatedFields;
    }

    final void writeSuppressDeprecationWarnings(
            String indent,
            AdmEntity entity,
            AdmType type,
            AdmSourceCodeBuilder codeBuilder) {
        // The annotation is emitted only when the field type is deprecated and the enclosing
        // entity is not.
        if(!entity.isDeprecated() && type.isDeprecated()) {
            codeBuilder.last().append(indent);
            codeBuilder.last().appendln("@SuppressWarnings(\"deprecation\")");
        }
    }

    final void writeIndexFieldDeclarations(
            AdmEntity entity,
            List<AdmField> fields,
            AdmSourceCodeBuilder codeBuilder) {
        // Nothing is written, not even the marker comments, when no indexable fields exist.
        if(entity == null || getIndexableFieldCount(entity, fields) <= 0) {
            return;
        }

        codeBuilder.last().appendln("    // ----- Indexable Field Definitions -----");
        int indexableFields = 0;
        for(AdmField field: fields) {
            if(field.isIndexable()) {
                indexableFields++;

                String entityType = entity.getTemplatedJavaTypeName();
                String fieldType = field.getType().getTemplatedJavaTypeName();
                String fieldClearerMethodName = fieldClearerMethodName(field);
                String fieldSetterMethodName = fieldSetterMethodName(field);
                String fieldGetterMethodName = fieldGetterMethodName(field);
                String fieldPath = "\"" + toFirstLetterLowercase(field.getName()) + "\"";
                String idxFieldType = "%{com.prilavia.rog.impl.RogField}<" + entityType + ", " + fieldType + ">";

                writeSuppressDeprecationWarnings("    ", entity, field.getType(), codeBuilder);
                codeBuilder.newCodeSegment();

                codeBuilder.last().appendln("    final private static " + idxFieldType + " " + fieldIdxFieldVarName(field) + " = new " + idxFieldType + "(" + fieldFidVarName(field) + ", " + fieldPath + ", " + entityType + ".class, " + fieldPath + ", " + fieldType + ".class, null) {");
                codeBuilder.last().appendln("        private static final long serialVersionUID = 1L;");
                codeBuilder.last().appendln("");
                codeBuilder.last().appendln("        @Override");
                codeBuilder.last().appendln("        public final void setValue(" + entityType + " node, " + fieldType + " value) {");
                // A null value clears the field, so the setter is only reached with non-null
                // values.
                codeBuilder.last().appendln("            if (value == null) {");
                codeBuilder.last().appendln("                node." + fieldClearerMethodName + "();");
                codeBuilder.last().appendln("            }");
                codeBuilder.last().appendln("            else {");
                codeBuilder.last().appendln("                node." + fieldSetterMethodName + "(value);");
                codeBuilder.last().appendln("            }");
                codeBuilder.last().appendln("        }");
                codeBuilder.last().appendln("");
                codeBuilder.last().appendln("        @Override");
                codeBuilder.last().appendln("        public final " + fieldType + " getValue(final " + entityType + " node) {");
                codeBuilder.last().appendln("            return node." + fieldGetterMethodName + "();");
                codeBuilder.last().appendln("        }");
                codeBuilder.last().appendln("    };");
            }
        }

        codeBuilder.newCodeSegment();
        // Capacity is the base node field count plus the indexable fields counted above. The
        // static block adds one entry per indexable field using the same isIndexable test.
        codeBuilder.last().appendln("    private static final %{java.util.ArrayList}<%{com.prilavia.rog.impl.RogField}<? extends %{com.prilavia.rog.impl.RogNode}, ?>> fields = new %{java.util.ArrayList}<%{com.prilavia.rog.impl.RogField}<? extends %{com.prilavia.rog.impl.RogNode}, ?>>(%{com.prilavia.rog.impl.RogNode}.getFields().size() + " + indexableFields + ");");
        codeBuilder.last().appendln("    static {");
        for(AdmField field: fields) {
            if(field.isIndexable()) {
                codeBuilder.last().appendln("        fields.add(" + fieldIdxFieldVarName(field) + ");");
            }
        }
        codeBuilder.last().appendln("    }");

        codeBuilder.last().appendln("    // ----- Indexable Field Definitions -----");
    }

}
