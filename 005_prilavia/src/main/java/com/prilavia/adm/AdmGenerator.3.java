package com.prilavia.adm;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

public class AdmGenerator
{
    /**
     * Emits interface declarations ending in ';', not bodies. Entities that are not messages get
     * nothing. copy and copyInto each go into their own code segment.
     */
    final void writeCopyMethodDeclaration(final AdmEntity entity, final AdmSourceCodeBuilder codeBuilder) {
        if (entity instanceof AdmMessage) {
            // copy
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
            
            // copyinto
            codeBuilder.newCodeSegment();     
            
            // The leading blank line separates this declaration from the copy declaration in the
            // previous segment.
            codeBuilder.last().appendln("");
            codeBuilder.last().appendln("    /**");
            codeBuilder.last().appendln("     * Copies the contents of this " + entity.getTemplatedJavaTypeName() + " into the target.");
            codeBuilder.last().appendln("     * <p>");
            codeBuilder.last().appendln("     * The copy clears the target's contents and copies primitive, enum and embedded entity fields into");
            codeBuilder.last().appendln("     * the provided copy. Each embedded entity field is cloned so that modifications made");
            codeBuilder.last().appendln("     * to the copy's embedded entity fields do not affect this " + entity.getTemplatedJavaTypeName() + "'s embedded entity fields.");
            codeBuilder.last().appendln("     * <p>");
            codeBuilder.last().appendln("     * The returned copy will be writeable even if this " + entity.getTemplatedJavaTypeName() + " is read only.");
            codeBuilder.last().appendln("     * <p>");
            codeBuilder.last().appendln("     * No metadata is copied except as documented {@link com.prilavia.rog.IRogCopyableNode IRogCopyableNode}.");
            codeBuilder.last().appendln("     * See {@link com.prilavia.rog.IRogCopyableNode IRogCopyableNode} for more detailed information on the semantics of this method.");
            codeBuilder.last().appendln("     * <p>");
            codeBuilder.last().appendln("     * @param target The target to copy into which must not be null or read only.");
            codeBuilder.last().appendln("     *"); 
            codeBuilder.last().appendln("     */");
            // Unlike copy, no @Override is emitted for copyInto.
            codeBuilder.last().appendln("    public void copyInto(final " + entity.getTemplatedJavaTypeName() + " target);");
        }
    }
    
    /**
     * The emitted accessors read and write a field named fid that this segment does not declare.
     * The generated class must declare fid elsewhere or it will not compile.
     */
    private final void writeIRogCollectionElementMethods(final AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    final public void setFid(final long fid) {");
        codeBuilder.last().appendln("        this.fid = fid;");
        codeBuilder.last().appendln("    }");
        codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    final public long getFid() {");
        codeBuilder.last().appendln("        return fid;");
        codeBuilder.last().appendln("    }");   
    }
    
    /**
     * Unlike fid, the vpos backing field is declared within this segment, so the segment stands
     * alone.
     */
    private final void writeIRogQueueElementMethods(final AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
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
    
    private final void writeIRogListElementMethods(final AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    final public void setPos(final int pos) {");
        // Delegates to the generated accessors of an xRogListPos field, so the entity must contain
        // a field by that name.
        codeBuilder.last().appendln("        " + fieldSetterMethodName("xRogListPos") + "(pos);");
        codeBuilder.last().appendln("    }");
        codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    final public int getPos() {");
        codeBuilder.last().appendln("        return " + fieldGetterMethodName("xRogListPos") + "();");
        codeBuilder.last().appendln("    }");
    }
    
    /**
     * If the entity declares a long key, the map key accessors delegate to that field. Otherwise
     * they delegate to the xRogLongKey field, which the entity must then contain.
     */
    private final void writeIRogLongMapElementMethods(final AdmEntity entity, final AdmSourceCodeBuilder codeBuilder) {
        final AdmField keyField = entity.findKey(AdmLong.class);
        if (keyField != null) {
            codeBuilder.newCodeSegment();
            codeBuilder.last().appendln("    @Override");
            // Only the long key setter is marked deprecated here, while the getter is not.
            codeBuilder.last().appendln("    @Deprecated");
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
            codeBuilder.last().appendln("    @Deprecated");
            codeBuilder.last().appendln("    final public void setLongKey(final long key) {");
            codeBuilder.last().appendln("        " + fieldSetterMethodName("xRogLongKey") + "(key);");
            codeBuilder.last().appendln("    }");
            codeBuilder.last().appendln("    @Override");
            codeBuilder.last().appendln("    final public long getLongKey() {");
            codeBuilder.last().appendln("        return " + fieldGetterMethodName("xRogLongKey") + "();");
            codeBuilder.last().appendln("    }");
        }    
    }
    
    /**
     * Follows the same fallback as the long map variant, using xRogStrKey when the entity has no
     * string key. Here both the setter and the getter are deprecated.
     */
    protected void writeIRogStringMapElementMethods(final AdmEntity entity, final AdmSourceCodeBuilder codeBuilder) {
        final AdmField keyField = entity.findKey(AdmString.class);
        if (keyField != null) {
            codeBuilder.newCodeSegment();
            codeBuilder.last().appendln("    @Override");
            codeBuilder.last().appendln("    @Deprecated");
            codeBuilder.last().appendln("    final public void setStringKey(final String key) {");
            codeBuilder.last().appendln("        " + fieldSetterMethodName(keyField) + "(key);");
            codeBuilder.last().appendln("    }");
            codeBuilder.last().appendln("    @Override");
            codeBuilder.last().appendln("    @Deprecated");
            codeBuilder.last().appendln("    final public String getStringKey() {");
            codeBuilder.last().appendln("        return " + fieldGetterMethodName(keyField) + "();");
            codeBuilder.last().appendln("    }");
        } else {
            codeBuilder.newCodeSegment();
            codeBuilder.last().appendln("    @Override");
            codeBuilder.last().appendln("    @Deprecated");
            codeBuilder.last().appendln("    final public void setStringKey(final String key) {");
            codeBuilder.last().appendln("        " + fieldSetterMethodName("xRogStrKey") + "(key);");
            codeBuilder.last().appendln("    }");
            codeBuilder.last().appendln("    @Override");
            codeBuilder.last().appendln("    @Deprecated");
            codeBuilder.last().appendln("    final public String getStringKey() {");
            codeBuilder.last().appendln("        return " + fieldGetterMethodName("xRogStrKey") + "();");
            codeBuilder.last().appendln("    }");
        }
    }

    /**
     * Sorts the caller's list in place and returns that same list, so the caller's order changes
     * too. Collections.sort is stable, so fields that compare equal keep their incoming order. A
     * null policy throws NullPointerException at the switch, and an empty list only falls through
     * to the indexing loop.
     */
    public static final List<AdmField> sortFields(final AdmEntity.FieldOrderingPolicy policy, final List<AdmField> fields) {
        switch(policy) {
            case OptimizeForSpeed:
                Collections.sort(fields, new Comparator<AdmField>() {
                    @Override
                    public final int compare(final AdmField f1, final AdmField f2) {
                        // Rank 0 is pinned, 1 is fixed length and 2 is everything else. A field
                        // that is pinned and also fixed length still ranks 0.
                        final int p1 = f1.isPinned()
                            ? 0
                            : (f1.isFixedLength() ? 1 : 2);

                        final int p2 = f2.isPinned()
                            ? 0
                            : (f2.isFixedLength() ? 1 : 2);

                        if (p1 < p2) {
                            return -1;
                        } else if (p1 > p2) {
                            return 1;
                        }
                        return 0;
                    }
                });
                break;
            // Only fixed versus variable length matters here, so pinned fields get no priority
            // under this policy.
            case FixedLengthFirst:
                Collections.sort(fields, new Comparator<AdmField>() {
                    @Override
                    public final int compare(final AdmField f1, final AdmField f2) {
                        if (f1.isFixedLength() == f2.isFixedLength()) {
                            return 0;
                        } else if (f1.isFixedLength()) {
                            return -1;
                        } else {
                            return 1;
                        }
                    }
                });
                break;
            // Fields with duplicate ids compare equal and keep their incoming relative order.
            case ByFieldId:
                Collections.sort(fields, new Comparator<AdmField>() {
                    @Override
                    public final int compare(final AdmField field1, final AdmField field2) {
                        final short id1 = field1.getId();
                        final short id2 = field2.getId();
                        if (id1 < id2) {
                            return -1;
                        } else if (id1 > id2) {
                            return 1;
                        } else {
                            return 0;
                        }
                    }
                });
                break;
            // Keeps the declared order, but the loop below still renumbers the indexes.
            case AsBuilt:
                break;
            default: throw new IllegalStateException("unknown field ordering policy '" + policy + "'");
        }
        // Indexes are reassigned after sorting so that each index matches the final position. For
        // example, [variable A, fixed B, pinned C] under OptimizeForSpeed becomes [C, B, A] with
        // indexes 0, 1 and 2.
        int i = 0;
        for (final AdmField field : fields) {
            field.setIndex(i++);
        }
        return fields;
    }
    
    /**
     * These three hooks currently produce the same text: the field's getter name followed by
     * Iterator(). They stay separate so that each use can be overridden on its own.
     */
    String getEntityArrayFieldIteratorMethodForSyncFieldBitmask(final AdmField field) {
        return fieldGetterMethodName(field) + "Iterator()";
    }
    
    String getEntityArrayFieldIteratorMethodForDesyncFieldBitmask(final AdmField field) {
        return fieldGetterMethodName(field) + "Iterator()";
    }
    
    String getEntityArrayFieldIteratorMethodForSetAsReadOnly(final AdmField field) {
        return fieldGetterMethodName(field) + "Iterator()";
    }


    /**
     * The fields argument is ignored, and only whether the entity is a message decides.
     */
    boolean isMessageReflectorImpl(final AdmEntity entity, final List<AdmField> fields) {
        return entity.isMessage();
    }
    
    /**
     * TreeSet drops duplicates and keeps imports sorted, so several fields or branches adding the
     * same import is harmless.
     */
    final void collectFieldImports(final AdmEntity entity, final List<AdmField> fields, final boolean forInterface, final TreeSet<String> imports) {
        final Iterator<AdmField> fieldIterator = fields.iterator();
        while (fieldIterator.hasNext()) {
            appendFieldImport(entity, fieldIterator.next(), forInterface, imports);
        }
        // The reflector and list imports are needed only by the implementation class, never by the
        // interface.
        if (!forInterface && isMessageReflectorImpl(entity, fields)) {
            imports.add("com.prilavia.lang.XString");
            imports.add("com.prilavia.util.UtlReflection");
            imports.add("com.prilavia.rog.impl.*");
            imports.add("java.util.Currency");
            imports.add("java.util.Date");
            imports.add("java.util.HashMap");
        }
        if (!forInterface && getIndexableFieldCount(entity, fields) > 0) {
            imports.add("java.util.List");
            imports.add("java.util.ArrayList");
        }
        if (!forInterface) {
            // XString and List are added whenever validators or embedding apply, even if an
            // earlier branch already added them.
            if (entity.getGenerateRequiredFieldValidators() || entity.isEmbedded()) {
                imports.add("com.prilavia.lang.XString");
                imports.add("java.util.List");
            }
        }
    }
        
    void appendFieldImport(final AdmEntity container, final AdmField field, final boolean forInterface, final TreeSet<String> imports) {
        final AdmType fieldType = field.getType();
        
        // The exception type is imported only when this field gets throw-if-not-set methods.
        if (fieldGeneratesThrowIfNotSetMethods(container, field)) {
            imports.add("com.prilavia.rog.ERogFieldNotSetException");
        }
            
        // Added once per field, so an entity with no fields gets no Jackson import.
        imports.add("com.fasterxml.jackson.annotation.*");
        
        if (fieldType instanceof AdmPrimitive) {
            final AdmPrimitive.Type primitiveType = ((AdmPrimitive)fieldType).getType();
            switch (primitiveType) {
            case Currency:
                imports.add("java.util.Currency");
                break;
            case Date:
                imports.add("java.util.Date");
                break;
            default:
                break;
            }
            // A primitive whose type has a raw value also needs that raw value type imported.
            if (primitiveType.hasRawValue()) {
                imports.add(primitiveType.getRawValueType());
            }
        } else if (fieldType instanceof AdmPrimitiveArray) {
            imports.add("java.util.Arrays");
            // AdmRuntime is imported only for the implementation and never for the interface.
            if (!forInterface) {
                imports.add("com.prilavia.adm.runtime.AdmRuntime");
            }
            switch(((AdmPrimitiveArray)fieldType).getType()) {
            case Currency:
                imports.add("java.util.Currency");
                break;
            case Date:
                imports.add("java.util.Date");
                break;
            default:
                break;
            }
            imports.add("com.prilavia.lang.*");
        } else if (fieldType instanceof AdmScopedType) {
            final AdmScopedType scopedType = (AdmScopedType)fieldType;
            // A type in the container's own namespace needs no import, so only types from other
            // namespaces are added.
            if (!scopedType.getNamespace().equals(container.getNamespace())) {
                imports.add(fieldType.getFullName());
            }
        } else if (fieldType instanceof AdmEntityArray) {
            imports.add("java.util.Arrays");
            imports.add("com.prilavia.lang.*");
            final AdmEntity entity = ((AdmEntityArray)fieldType).getType();
            if (!entity.getNamespace().equals(container.getNamespace())) {
                imports.add(entity.getFullName());
            }
        } else if (fieldType instanceof AdmEnumerationArray) {
            imports.add("java.util.Arrays");
            final AdmEnumeration enumeration = ((AdmEnumerationArray)fieldType).getType();
            if (!enumeration.getNamespace().equals(container.getNamespace())) {
                imports.add(enumeration.getFullName());
            }
            imports.add("com.prilavia.lang.*");
            imports.add("java.util.List");
        }

        // This is a separate 'if' rather than another 'else if', so it can apply in addition to
        // whichever branch above matched.
        if (fieldType instanceof AdmEnumeration) {
            imports.add("com.prilavia.lang.*");
        }
    }
    
    // The top 15 field ids are reserved for metadata fields.
    final boolean metadataFieldId(final short fieldId) {
        // The comparison is strict, so exactly the 15 ids above maxFieldId() - 15 count as
        // metadata. With a maximum of 100, that is ids 86 to 100.
        return fieldId > maxFieldId() - 15;
    }

    // Non-metadata fields are shifted past the 15 reserved ids.
    final short protobufFieldId(final short fieldId) {
        // Metadata ids pass through unchanged, and every other id moves up by 15, so id 1 becomes
        // 16. The sum is narrowed back to short.
        return metadataFieldId(fieldId) ? fieldId : (short)(fieldId + 15);
    }

}
