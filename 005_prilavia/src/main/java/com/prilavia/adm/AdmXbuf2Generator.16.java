package com.prilavia.adm;

import java.util.ArrayList;
import java.util.List;

/**
 * Emits the Java source of Xbuf2-encoded entities and collections by appending lines to the
 * builder's current segment, so the order of the writer calls is the order of the members in the
 * output.
 */
final class AdmXbuf2Generator extends AdmGenerator {

    /**
     * Writes the accessors for one field between two matching banner lines, choosing the writer by
     * the field's model type.
     */
    private final void writeUserFieldMethods(final AdmEntity entity, final AdmField field,
            final boolean generatArrayFieldsEmptyIfNull, final AdmSourceCodeBuilder codeBuilder) {

        // fetch type
        final AdmType fieldType = field.getType();

        // codegen gap
        codeBuilder.last().appendln();
        // The same banner closes the block below, so the two lines bracket everything written for
        // this field.
        codeBuilder.last().appendln("    // -----'" + field.getName() + "' -----");

        // generate fid method
        writeFieldIdMethods(entity, field, codeBuilder);

        // write primitive type accessors
        if (fieldType instanceof AdmPrimitive) {
            writeUserPrimitiveFieldMethods(entity, field, codeBuilder);

            // write array accessors
        } else if (fieldType instanceof AdmArray) {

            // generate primitve array fm methods
            if (fieldType instanceof AdmPrimitiveArray) {
                writeUserPrimitiveArrayFieldMethods(entity, field, generatArrayFieldsEmptyIfNull, codeBuilder);
            }
            // generate entity array fm methods
            else if (fieldType instanceof AdmEntityArray) {
                writeUserEntityArrayFieldMethods(entity, field, generatArrayFieldsEmptyIfNull, codeBuilder);
            }
            // generate enum array fm methods
            else if (fieldType instanceof AdmEnumerationArray) {
                writeUserEnumerationArrayFieldMethods(entity, field, generatArrayFieldsEmptyIfNull, codeBuilder);
            }

            // write enumeration accesors
        } else if (fieldType instanceof AdmEnumeration) {
            writeUserEnumerationFieldMethods(entity, field, codeBuilder);

            // write entity accessors
        } else if (fieldType instanceof AdmEntity) {
            writeUserEntityFieldMethods(entity, field, codeBuilder);

            // write collection accessors
        } else if (fieldType instanceof AdmCollection) {
            writeUserCollectionFieldMethods(entity, field, codeBuilder);
        } else {
            // Throwing here leaves the opening banner and the fid methods already appended with no
            // closing banner.
            throw new IllegalArgumentException("unknown field type '" + fieldType.getTemplatedJavaTypeName()
                    + "' (class=" + fieldType.getClass().getName() + ")");
        }

        // codegen gap
        codeBuilder.last().appendln("    // -----'" + field.getName() + "' -----");

    }

    private final void writeFieldMethods(final AdmEntity entity, final List<AdmField> fields,
            final boolean generatArrayFieldsEmptyIfNull, final AdmSourceCodeBuilder codeBuilder) {

        // codegen
        codeBuilder.last().appendln("    // ----- Field getter/setter methods -----");

        // generate methods
        writeContainedEntityCollectionElementMethods(entity, codeBuilder);

        // then each field
        for (final AdmField field : fields) {
            writeUserFieldMethods(entity, field, generatArrayFieldsEmptyIfNull, codeBuilder);
        }

        // codegen
        codeBuilder.last().appendln("    // ----- Field getter/setter methods -----");
    }

    private final void writePoolingMethods(final AdmEntity entity, final AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    // ----- Pooling related methods -----");

        // init()
        codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    final public " + entity.getName() + " init() {");
        codeBuilder.last().appendln("        reset();");
        // Embedded entities restart their ownership count at 1 for the new holder. Only
        // non-embedded entities that belong to a set have their fid reset, so an embedded entity
        // in a set gets only the ownership reset.
        if (entity.isEmbedded()) {
            codeBuilder.last().appendln("        _ownershipCount.set(1);");
        } else if (entity.containedInSet().size() > 0) {
            codeBuilder.last().appendln("        fid = 0l;");
        }
        codeBuilder.last().appendln("        return this;");
        codeBuilder.last().appendln("    }");

        // setPool()
        codeBuilder.last().appendln("    @Override");
        codeBuilder.last()
                .appendln("    final public " + entity.getName() + " setPool(final %{com.prilavia.util.UtlPool}<"
                        + entity.getName() + "> pool) {");
        codeBuilder.last().appendln("        _pool = pool;");
        codeBuilder.last().appendln("        return this;");
        codeBuilder.last().appendln("    }");

        // getPool()
        codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    final public %{com.prilavia.util.UtlPool}<" + entity.getName() + "> getPool() {");
        codeBuilder.last().appendln("        return _pool;");
        codeBuilder.last().appendln("    }");

        // ownership management for embedded entities
        if (entity.isEmbedded()) {
            codeBuilder.last().appendln("    final public " + entity.getName() + " acquire() {");
            // incrementAndGet returns the new count, so a result of 1 or less means the count was
            // 0 or below beforehand. For example, 1 becomes 2 and passes, while 0 becomes 1 and
            // throws. The check applies only while a pool is set.
            codeBuilder.last().appendln("        final int val = _ownershipCount.incrementAndGet();");
            codeBuilder.last().appendln("        if (val <= 1 && _pool != null) {");
            codeBuilder.last()
                    .appendln("            throw new IllegalStateException(\"attempt to acquire an already disposed entity\");");
            codeBuilder.last().appendln("        }");
            codeBuilder.last().appendln("        return this;");
            codeBuilder.last().appendln("    }");
            codeBuilder.last().appendln("    final public int getOwnershipCount() {");
            codeBuilder.last().appendln("        return _ownershipCount.get();");
            codeBuilder.last().appendln("    }");
            codeBuilder.last().appendln("    final public void dispose() {");
            // The last holder takes the count from 1 to 0, and only that call returns the entity
            // to the pool. Going below zero throws only while a pool is set.
            codeBuilder.last().appendln("        final int val = _ownershipCount.decrementAndGet();");
            codeBuilder.last().appendln("        if (val < 0 && _pool != null) {");
            codeBuilder.last()
                    .appendln("            throw new IllegalStateException(\"attempt to dispose an already disposed entity\");");
            codeBuilder.last().appendln("        }");
            codeBuilder.last().appendln("        if (val == 0 && _pool != null) {");
            // The created flag is cleared before the entity is handed back to the pool. The field
            // is declared only for embedded entities, which matches the guard around these
            // methods.
            codeBuilder.last().appendln("            created = false;");
            codeBuilder.last().appendln("            _pool.put(this);");
            codeBuilder.last()
                    .appendln("            _memoryStats.onEntityDisposed(" + entity.getFullName()
                            + ".class, MemoryStats.EntityType." + getMemoryStatsEntityType(entity) + ", true);");
            codeBuilder.last().appendln("        }");
            codeBuilder.last().appendln("    }");
        }
        codeBuilder.last().appendln("    // ----- Pooling related methods -----");
    }

    /**
     * Writes finalize() only when generateFinalizerMethods allows it for this entity.
     */
    private final void writeFinalizeMethod(final AdmEntity entity,
            final AdmSourceCodeBuilder codeBuilder) {
        if (generateFinalizerMethods(entity)) {
            codeBuilder.newCodeSegment();
            codeBuilder.last().appendln("    @Override");
            codeBuilder.last().appendln("    final public void finalize() {");
            // With IOBuffer backing, the finalizer only reports the buffer's capacity as disposed
            // data, and only if a serialized buffer exists. Otherwise it calls
            // disposeSerializedBuffer(true).
            if (useIOBufferAsBackingStorage(entity)) {
                codeBuilder.last().appendln("        if (hasSerializedBuffer()) {");
                codeBuilder.last()
                        .appendln("            _memoryStats.onEntityDataDisposed(" + entity.getFullName()
                                + ".class, MemoryStats.EntityType." + getMemoryStatsEntityType(entity)
                                + ", _serializedBuffer.getCapacity(), false);");
                codeBuilder.last().appendln("        }");
            } else {
                codeBuilder.last().appendln("        disposeSerializedBuffer(true);");
            }
            // A count of exactly zero is reported as a leak. Any other count is reported as a
            // non-pool disposal.
            codeBuilder.last().appendln("        if (getOwnershipCount() == 0) {");
            codeBuilder.last()
                    .appendln("            _memoryStats.onEntityLeaked(" + entity.getFullName()
                            + ".class, MemoryStats.EntityType." + getMemoryStatsEntityType(entity) + ");");
            codeBuilder.last().appendln("        }");
            codeBuilder.last().appendln("        else {");
            codeBuilder.last()
                    .appendln("            _memoryStats.onEntityDisposed(" + entity.getFullName()
                            + ".class, MemoryStats.EntityType." + getMemoryStatsEntityType(entity) + ", false);");
            codeBuilder.last().appendln("        }");
            codeBuilder.last().appendln("    }");
        }
    }

    /**
     * Writes one complete entity class, ending with its closing brace. Each declaration or method
     * group is preceded by a blank line.
     */
    final void generateClass(final AdmEntity entity, final boolean generateArrayGetterEmptyIfNull,
            final AdmSourceCodeBuilder codeBuilder) throws Exception {

        // prepare field list
        final List<AdmField> allfields = prepareFieldList(entity);

        // protobuf fid remap
        for (AdmField f : allfields) {
            // setId changes the shared field objects, so every writer below and any later reader
            // of these fields sees the remapped ids.
            f.setId(protobufFieldId(f.getId()));
        }

        // This is a separate list holding the same field objects. Some writers take both allfields
        // and fields.
        final List<AdmField> fields = new ArrayList<AdmField>();
        fields.addAll(allfields);

        // write class declaration
        codeBuilder.last().appendln("");
        writeClassDeclaration(entity, fields, codeBuilder);

        // write backing packet interface
        writeBackingPacketClassDeclaration(entity, codeBuilder);

        // write pool factories.
        codeBuilder.last().appendln("");
        writePoolFactoriesClassDeclarations(entity, codeBuilder);

        // write serializer declaration
        codeBuilder.last().appendln("");
        writeSerializerClassDeclaration(entity, fields, codeBuilder);

        // write enum array deserialized declaration
        codeBuilder.last().appendln("");
        writeEnumerationArrayDeserializerClassDeclarations(entity, fields, codeBuilder);

        // write deserialized declaration
        codeBuilder.last().appendln("");
        writeDeserializerClassDeclaration(entity, fields, codeBuilder);

        // write pojo declaration
        codeBuilder.last().appendln("");
        writePojoClassDeclaration(entity, allfields, fields, codeBuilder);

        // Reflector field declarations are written only for messages and are tagged with the Xbuf2
        // encoding name.
        if (entity.isMessage()) {
        	codeBuilder.last().appendln("");
        	writeRogMessageReflectorFieldDeclarations(entity, allfields, AdmEncodingType.Xbuf2.toString(), codeBuilder);
        }
        
        // write index field declarations
        String lastFid = null;
        // Fid and index declarations are written only for non-embedded entities that have
        // children, belong to a set, or are transactional. In every other case lastFid stays null
        // when it is passed to writeOverridenRogNodeMethods.
        if (!entity.isEmbedded()
        	&& (entity.containsChildren() 
        		|| !entity.containedInSet().isEmpty() 
        		|| entity.isTransactional())) {
        	
            codeBuilder.last().appendln("");
            lastFid = writeFieldFidDeclarations(entity, allfields, codeBuilder);
            codeBuilder.last().appendln("");
            writeIndexFieldDeclarations(entity, allfields, codeBuilder);
        }

        // write memory stats.
        codeBuilder.last().appendln("");
        writeMemoryStatsVariableDeclarations(codeBuilder);

        // write pooling declarations
        codeBuilder.last().appendln("");
        writePoolingDeclarations(entity, codeBuilder);

        // write backing buffer
        codeBuilder.last().appendln("");
        writeBackingBufferDeclaration(entity, codeBuilder);

        // serializer/deserializer/pojo fields
        codeBuilder.last().appendln("");
        writeSerializerDeserializerPojoDeclaration(codeBuilder);

        // The read-only flag and the created field exist only on embedded entities. The generated
        // dispose() and setAsReadOnly methods depend on them.
        if (entity.isEmbedded()) {

            // write read only flag
            codeBuilder.last().appendln("");
            writeReadOnlyFieldDeclaration(entity, codeBuilder);

            // write created field
            codeBuilder.last().appendln("");
            writeCreatedFieldDeclaration(entity, codeBuilder);
        }

        // write empty array declaration
        codeBuilder.last().appendln("");
        writeEmptyEntityArrayDeclaration(entity, codeBuilder);

        // write constructors
        codeBuilder.last().appendln("");
        writeConstructors(entity, codeBuilder);

        // write pojo and buffer accessor methods
        codeBuilder.last().appendln("");
        writeBufferSerializerDeserializerPojoAccessorMethods(entity, codeBuilder);

        // write clear method
        codeBuilder.last().appendln("");
        writeContentClearerAndMemoryConservationMethods(entity, codeBuilder);

        // write stream serialize/deserialize methods
        codeBuilder.last().appendln("");
        writeCoreSerializationDeserializationMethods(entity, codeBuilder);

        // write message view methods
        codeBuilder.last().appendln("");
        // The blank line is written even for embedded entities, which get no message view methods.
        if (!entity.isEmbedded()) {
            writeMessageViewSerializerMethods(entity, codeBuilder);
        }

        // write dynamic entity methods
        if (isMessageReflectorImpl(entity, fields)) {
            codeBuilder.last().appendln("");
            writeRogMessageReflectorMethods(entity, allfields, codeBuilder);
        }

        // write core store object methods
        if (!entity.isEmbedded()) {
            codeBuilder.last().appendln("");
            writeImplementedIStoreObjectMethods(entity, fields, entity.isTransactional(), codeBuilder);
        }

        // write rog node implementation methods
        if (!entity.isEmbedded()) {
            codeBuilder.last().appendln("");
            writeImplementedIRogNodeMethods(entity, codeBuilder);

            // write overriden rog node methods
            codeBuilder.last().appendln("");
            writeOverridenRogNodeMethods(entity, codeBuilder, lastFid);

            // Container node methods are added only for roots and entities with children.
            if (entity.isRoot() || entity.containsChildren()) {
                codeBuilder.last().appendln("");
                writeOverridenRogContainerNodeMethods(entity, fields, codeBuilder);
            }
        } else {
            // write set as read only method.
            writeSetAsReadOnlyMethod(entity, codeBuilder);
        }

        // write rog pojo shadow methods
        if (entity.isPojoShadow()) {
            codeBuilder.last().appendln("");
            writeImplementedIRogPojoShadowNodeMethods(entity, codeBuilder);
        }

        // write getters and setters
        codeBuilder.last().appendln("");
        // The array-getter flag is passed through to the array field writers and controls their
        // null-array behavior.
        writeFieldMethods(entity, fields, generateArrayGetterEmptyIfNull, codeBuilder);

        // write pooling methods
        codeBuilder.last().appendln("");
        writePoolingMethods(entity, codeBuilder);

        // write clone methods
        if (entity.isEmbedded()) {
            codeBuilder.last().appendln("");
            writeCloneMethod(entity, fields, codeBuilder);
        }

        // write json serialization method
        if (!entity.isEmbedded()) {
            codeBuilder.last().appendln("");
            writeToJsonStringMethod(codeBuilder);
        }

        // write visitor methods
        if (!entity.isEmbedded()) {
            codeBuilder.last().appendln("");
            writeVisitFieldsMethod(fields, codeBuilder);
        }

        // write index field
        writeIndexFieldsGetter(entity, fields, codeBuilder);

        writeValidatorMethods(entity, fields, codeBuilder);

        // write to string
        codeBuilder.last().appendln("");
        writeToStringMethod(fields, !entity.isEmbedded(), codeBuilder);

        // write finalizer
        codeBuilder.last().appendln("");
        // The finalizer is the last member written before the class is closed.
        writeFinalizeMethod(entity, codeBuilder);

        // end class
        codeBuilder.last().appendln("}");
    }

    /**
     * Writes a collection class. Its field list is always empty, and its store object methods are
     * always generated as transactional.
     */
    final void generateClass(final AdmCollection collection, final AdmSourceCodeBuilder codeBuilder) throws Exception {

        // prepare fields for code gen
        final List<AdmField> fields = new ArrayList<AdmField>();

        // write class declaration
        codeBuilder.last().appendln("");
        writeClassDeclaration(collection, codeBuilder);

        // write memory stats.
        writeMemoryStatsVariableDeclarations(codeBuilder);

        // write constructor methods
        codeBuilder.last().appendln("");
        writeConstructors(collection, codeBuilder);

        // write index accessor methods
        codeBuilder.last().appendln("");
        writeDelegatedKeyAccessorMethods(collection, codeBuilder);

        // write core store object methods
        codeBuilder.last().appendln("");
        writeImplementedIStoreObjectMethods(collection, fields, true, codeBuilder);

        // write json serialization method
        codeBuilder.last().appendln("");
        writeToJsonStringMethod(codeBuilder);

        // write to string
        codeBuilder.last().appendln("");
        writeToStringMethod(fields, true, codeBuilder);

    }
    
    /**
     * Adds a cached XString copy of the string map key on top of the inherited element methods.
     * The key field is the entity's AdmString key, or "xRogStrKey" when it has none.
     */
    @Override
    protected final void writeIRogStringMapElementMethods(AdmEntity entity, AdmSourceCodeBuilder codeBuilder) {
    	super.writeIRogStringMapElementMethods(entity, codeBuilder);
    	
    	final AdmField keyField = entity.findKey(AdmString.class);
    	final String keyFieldName = keyField != null ? keyField.getName() : "xRogStrKey";
    	final String keyFieldVariableName = fieldCollectionKeyVarName(keyFieldName);
    	
    	// Starts a new segment, so these members follow whatever the inherited method wrote.
    	codeBuilder.newCodeSegment();
    	
    	// backing xstring key used to communicate with setter/getter
    	codeBuilder.last().appendln("    final private %{com.prilavia.lang.XString} " + keyFieldVariableName + " = %{com.prilavia.lang.XString}.create();");
    	
    	//setQuarkStringMapKey(final XString key)
    	codeBuilder.last().appendln("    @Override");
    	codeBuilder.last().appendln("    final public void setQuarkStringMapKey(final %{com.prilavia.lang.XString} key) {");
    	// The cache is cleared before the pojo is updated, so the next getter call re-reads the
    	// new key rather than returning the old one.
    	codeBuilder.last().appendln("        " + keyFieldVariableName + ".clear();");
    	codeBuilder.last().appendln("        pojo()." + fieldSetterFromMethodName(keyFieldName) + "(key);");
    	codeBuilder.last().appendln("    }");
    	
    	//setQuarkStringMapKey(final CharSequence key)
    	codeBuilder.last().appendln("    @Override");
    	codeBuilder.last().appendln("    final public void setQuarkStringMapKey(final %{java.lang.CharSequence} key) {");
    	codeBuilder.last().appendln("        " + keyFieldVariableName + ".clear();");
    	codeBuilder.last().appendln("        pojo()." + fieldSetterFromMethodName(keyFieldName) + "(key);");
    	codeBuilder.last().appendln("    }");
            
    	//setQuarkStringMapKey(final string key)
    	codeBuilder.last().appendln("    @Override");
    	codeBuilder.last().appendln("    final public void setQuarkStringMapKey(final String key) {");
    	codeBuilder.last().appendln("        " + keyFieldVariableName + ".clear();");
    	codeBuilder.last().appendln("        pojo()." + fieldSetterFromMethodName(keyFieldName) + "(key);");
    	codeBuilder.last().appendln("    }");
        			
    	//getQuarkStringMapKey()
    	codeBuilder.last().appendln("    @Override");
    	codeBuilder.last().appendln("    final public %{com.prilavia.lang.XString} getQuarkStringMapKey() {");
		// The cache is filled from the pojo only when it is uninitialized. A set or clear call
		// forces a refresh on the next read.
		codeBuilder.last().appendln("        if (!" + keyFieldVariableName + ".isInitialized()) {");
    	codeBuilder.last().appendln("           " + keyFieldVariableName + ".setValue(pojo()." + fieldGetterMethodName(keyFieldName) + "());");
    	codeBuilder.last().appendln("        }");
    	codeBuilder.last().appendln("        return " + keyFieldVariableName + ";");
    	codeBuilder.last().appendln("    }");
    	
    	codeBuilder.last().appendln("    @Override");
    	// Clears only the cached copy. The key stored in the pojo is left as it is.
    	codeBuilder.last().appendln("    final public void clearQuarkStringMapKey() {");
    	codeBuilder.last().appendln("        " + keyFieldVariableName + ".clear();");
    	codeBuilder.last().appendln("    }");
    }
}
