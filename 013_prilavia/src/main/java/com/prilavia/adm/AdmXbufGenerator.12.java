package com.prilavia.adm;

import java.util.ArrayList;
import java.util.List;

/**
 * Writes the Xbuf source for an entity or a collection into the code builder, one section at a
 * time. The section order here sets the member order in the generated class.
 */
final class AdmXbufGenerator extends AdmGenerator {

	/**
	 * Generates the full class for one entity. Embedded entities get pooling, a read-only backing
	 * field, clone and serializer hooks. Non-embedded entities get a backing packet, IRogNode and
	 * IStoreObject methods, and JSON serialization. With Protobuf compatibility, a type field is
	 * put first and the other fields are renumbered.
	 */
	final void generateClass(
		final AdmEntity entity, 
		final AdmEncodingType protoXbufGenCompatibility, 
		final boolean generateArrayGetterEmptyIfNull,
		final AdmSourceCodeBuilder codeBuilder
	) throws Exception {
		// Determine field collection
		final List<AdmField> fields= prepareFieldList(entity);

		// Add new fields
		if (protoXbufGenCompatibility==AdmEncodingType.Protobuf) {
			AdmField typeField = new AdmField(entity.getModel(), "xRogType", (short) 1, new AdmShort());
			AdmDocumentation doc = new AdmDocumentation("Field");
			doc.setBrief("the X Platform internal field used to identify the object type.");
			doc.setFull("xRogType field is an internal field used to identify the object type to allow it to "
					+ "be deserialized.\nThis value <b>must not</b> be changed by user code");
			typeField.setDocumentation(doc);
			// The type field goes in at position 0, so every model field after it shifts by one.
			// The loop below renumbers ids and indexes to match.
			fields.add(0, typeField);

			// need to renumber ids and indexes of all model fields (not the added field)
			for (AdmField f: fields) {
				// Skip the inserted field so that it keeps id 1 and its index, and is not shifted
				// along with the model fields.
				if (f != typeField) {
					// Ids are mapped through protobufFieldId, not just incremented, so a model
					// field id never collides with id 1, which the type field now holds.
					f.setId(protobufFieldId(f.getId()));
					// The index goes up by exactly one to match the position shift from inserting
					// at 0. For example, a field at index 0 moves to index 1.
					f.setIndex(f.getIndex() + 1);
				}
			}
		}
		
		// Declare class
		codeBuilder.last().appendln("");
		// The class declaration receives the field list after any Protobuf insertion, so the added
		// type field is declared along with the model fields.
		writeClassDeclaration(entity, fields, codeBuilder);

		// If this is not an embedded class, declare the backing packet class
		if(!entity.isEmbedded()) {
			writeBackingPacketClassDeclaration(entity, codeBuilder);
		}
			
		// Embedded entities get a pool factory and field classes
		if(entity.isEmbedded()) {
			writeEntityPoolFactoryClassDeclaration(entity, codeBuilder);
			writeEntityFieldClassDeclarations(entity, codeBuilder);
		}

		// Declare field indexes
		String last_fid = null;
		// Field id and index declarations are written only for non-embedded entities that have
		// children, belong to a set, or are transactional. Otherwise last_fid stays null and is
		// passed on as null to the RogNode overrides below.
		if (!entity.isEmbedded() && 
				(entity.containsChildren() || !entity.containedInSet().isEmpty() || entity.isTransactional())) {
			codeBuilder.last().appendln("");
			last_fid= writeFieldFidDeclarations(entity, fields, codeBuilder);
			codeBuilder.last().appendln("");
			writeIndexFieldDeclarations(entity, fields, codeBuilder);
		}


		if(!entity.isEmbedded()) {
		    codeBuilder.last().appendln("");
		    this.writeBackingPacketDeclaration(codeBuilder);
		}
		
		// The field container
		codeBuilder.last().appendln("");
		this.writeFieldContainerDeclaration(entity, fields, codeBuilder);

		// Declare fields and schema
		codeBuilder.last().appendln("");
		writeFieldAndSchemaDeclarations(fields, protoXbufGenCompatibility, codeBuilder);
		
		// Declare ROG message reflector field declarations
		if (entity.isMessage()) {
			codeBuilder.last().appendln("");
			// The reflector is always declared for the Xbuf encoding, whatever compatibility mode
			// was requested.
			writeRogMessageReflectorFieldDeclarations(entity, fields, AdmEncodingType.Xbuf.toString(), codeBuilder);
		}

		// Declare enum int adapters
		writeEnumIntAdapters(entity, fields, codeBuilder);

		// Declare bit masks
		codeBuilder.last().appendln("");
		writeFieldBitmaskDeclaration(codeBuilder);
		codeBuilder.last().appendln("");
		writeFieldInterestBitmaskDeclaration(codeBuilder);
		codeBuilder.last().appendln("");
		writeObjectInstantiatedFlagDeclaration(codeBuilder);
		codeBuilder.last().appendln("");
		writeDirtyFlagDeclaration(codeBuilder);
		codeBuilder.last().appendln("");
		writeOptimizationHintmaskDeclaration(codeBuilder);
		codeBuilder.last().appendln("");
		writeDesyncPolicyDeclaration(entity, codeBuilder);

		// Declare pooling interface
		if(entity.isEmbedded()) {
			codeBuilder.last().appendln("");
			writePoolingDeclarations(entity, codeBuilder);
		}

		// Declare read only backing field
		if(entity.isEmbedded()) {
			codeBuilder.last().appendln("");
			writeReadOnlyFieldDeclaration(entity, codeBuilder);
		}

		// Declare initializer
		codeBuilder.last().appendln("");
		// The initializer, clear-cached-values, set-content, field methods and schema methods all
		// receive the compatibility mode, because their output depends on the encoding.
		writeInitializer(fields, protoXbufGenCompatibility,  codeBuilder);

		// Declare constructor members
		codeBuilder.last().appendln("");
		writeConstructors(entity, codeBuilder);

		// Declare desync policy methods
		codeBuilder.last().appendln("");
		writeDesyncPolicyMethods(entity, codeBuilder);

		// Declare field interest public methods
		codeBuilder.last().appendln("");
		writeFieldInterestMethods(entity, fields, codeBuilder);

		// Declare set content handler if not embedded
		if (!entity.isEmbedded()) {
			codeBuilder.last().appendln("");
			writeSetContentContainerMethod(entity, protoXbufGenCompatibility, codeBuilder);
		}

		// Declare clear cached values
		codeBuilder.last().appendln("");
		writeClearCachedFieldValuesMethod(fields, protoXbufGenCompatibility, codeBuilder);

		// Declare clear content methods
		codeBuilder.last().appendln("");
		writeClearContentMethod(fields, codeBuilder);
		
		// Declare json serialize bitmask methods
		codeBuilder.last().appendln("");
		writeJsonSerializeBitmaskSyncMethod(entity, fields, codeBuilder);
		writeJsonDeserializeBitmaskDesyncMethod(entity, fields, codeBuilder);

		// Declare backing buffer getter
		codeBuilder.last().appendln("");
		writeGetBackingBufferMethod(codeBuilder);

		// Declare optimization hint methods
		codeBuilder.last().appendln("");
		writeOptimizationHintMethods(codeBuilder);

		// Declare lnk message methods
		if (!entity.isEmbedded()) {
		    if(entity.isMessage()) {
		        codeBuilder.last().appendln("");
		        writeImplementedLnkMessageMethods(codeBuilder);
		    }
			// Declare iRogNode methods
		    codeBuilder.last().appendln("");
		    writeImplementedIRogNodeMethods(entity, codeBuilder);

			// Overriden RogNode methods
		    codeBuilder.last().appendln("");
		    // last_fid comes from the fid declarations above and is null when those declarations
		    // were skipped.
		    writeOverridenRogNodeMethods(entity, fields, protoXbufGenCompatibility, codeBuilder, last_fid);

			// Overriden RogContainerNode methods
			if(entity.isRoot() || entity.containsChildren()) {
			    codeBuilder.last().appendln("");
			    writeOverridenRogContainerNodeMethods(entity, fields, codeBuilder);
			}
		}
		else {
		    // embedded readonly getter/setter
		    codeBuilder.last().appendln("");
		    writeReadOnlyGetterSetterMethods(entity, fields, codeBuilder);
		}

		// Declare iRogPojoShadow methods
		if(entity.isPojoShadow()) {
		    codeBuilder.last().appendln("");
		    writeImplementedIRogPojoShadowNodeMethods(entity, codeBuilder);
		}

		// Declare setters and getters
		codeBuilder.last().appendln("");
		// generateArrayGetterEmptyIfNull is used only by the field accessors.
		writeFieldMethods(entity, fields, protoXbufGenCompatibility, generateArrayGetterEmptyIfNull, codeBuilder);

        // Declare IsDirty
        codeBuilder.last().appendln("");
        writeIsDirtyMethod(entity, fields, codeBuilder);

		// Declare schema creation method
		codeBuilder.last().appendln("");
		writeSchemaCreateMethod(entity, fields, protoXbufGenCompatibility, codeBuilder);

		// Declare backing accesssor if not an embedded entity otherwise declare (de)serialization handler if embedded
		codeBuilder.last().appendln("");
		// The serializer variant depends on the entity kind. Message-view serializers are for
		// non-embedded entities and embedded serializers are for embedded ones, so exactly one of
		// them is written.
		if(!entity.isEmbedded()) {
			writeMessageViewSerializerMethods(entity, fields, codeBuilder);
		}
		else {
			writeEmbeddedEntitySerializerMethods(entity, fields, codeBuilder);
		}

		// IXBufDesyncer methods
		codeBuilder.last().appendln("");
		writeImplementedIXbufDesyncerMethods(entity, fields, codeBuilder);
		
		// message reflector
		if(isMessageReflectorImpl(entity, fields)) {
            codeBuilder.last().appendln("");
			writeRogMessageReflectorMethods(entity, fields, codeBuilder);
		}

		// Declare istore object (if not embedded)
		if(!entity.isEmbedded()) {
			codeBuilder.last().appendln("");
			// The transactional flag comes from the entity. The collection variant below always
			// passes true.
			writeImplementedIStoreObjectMethods(entity, fields, entity.isTransactional(), protoXbufGenCompatibility, codeBuilder);
		}

		// Declare poolable methods
		if(entity.isEmbedded()) {
			codeBuilder.last().appendln("");
			writePoolingMethods(entity, codeBuilder);
		}

		// Declare clone method
		if(entity.isEmbedded()) {
			codeBuilder.last().appendln("");
			writeCloneMethod(entity, fields, codeBuilder);
		}

		// Declare json serialize method
		if (!entity.isEmbedded()){
			codeBuilder.last().appendln("");
			writeToJsonStringMethod(codeBuilder);
		}
		
		// Declare visitFields method
		if(!entity.isEmbedded()) {
			codeBuilder.last().appendln("");
			writeVisitFieldsMethod(fields, codeBuilder);
		}
		
		// declare get index fields method
		writeIndexFieldsGetter(entity, fields, codeBuilder);

		// declare validate methods
		writeValidatorMethods(entity, fields, codeBuilder);
		
		// declare toString method
		codeBuilder.last().appendln("");
		writeToStringMethod(fields, !entity.isEmbedded(), codeBuilder);
		
		// Close class declaration
		codeBuilder.last().appendln("    }");
	}


	/**
	 * Generates a collection class. The field list is always empty, the compatibility mode is
	 * always null, and there is no entity, so the fid declarations and schema creation receive
	 * null for the entity.
	 */
	final void generateClass(final AdmCollection collection, final AdmSourceCodeBuilder codeBuilder) throws Exception {
		// Determine field collection
		final List<AdmField> fields= new ArrayList<AdmField>();

		// Declare class
		codeBuilder.last().appendln("");
		writeClassDeclaration(collection, codeBuilder);
		
		// Backing packet declaration
		writeBackingPacketClassDeclaration(collection, codeBuilder);

		// Declare field indexes
		codeBuilder.last().appendln("");
		// Fid declarations are always written for collections, so last_fid is set here, unlike the
		// conditional entity path.
		String last_fid= writeFieldFidDeclarations(null, fields, codeBuilder);

		// Declare backing packet
		codeBuilder.last().appendln("");
		this.writeBackingPacketDeclaration(codeBuilder);
		
		// The field container
		codeBuilder.last().appendln("");
		this.writeFieldContainerDeclaration(collection, fields, codeBuilder);

		// Declare fields and schema
		codeBuilder.last().appendln("");
		writeFieldAndSchemaDeclarations(fields, null, codeBuilder);

		// Declare bit masks
		codeBuilder.last().appendln("");
		writeFieldBitmaskDeclaration(codeBuilder);
		codeBuilder.last().appendln("");
		writeFieldInterestBitmaskDeclaration(codeBuilder);
		codeBuilder.last().appendln("");
		writeObjectInstantiatedFlagDeclaration(codeBuilder);
		codeBuilder.last().appendln("");
		writeDirtyFlagDeclaration(codeBuilder);
		codeBuilder.last().appendln("");
		writeOptimizationHintmaskDeclaration(codeBuilder);
		codeBuilder.last().appendln("");
		writeDesyncPolicyDeclaration(collection, codeBuilder);

		// Declare initializer
		codeBuilder.last().appendln("");
		writeInitializer(fields, null, codeBuilder);

		// Declare constructor members
		codeBuilder.last().appendln("");
		writeConstructors(collection, codeBuilder);

		// Declare set content handler
		codeBuilder.last().appendln("");
		writeSetContentContainerMethod(collection, null, codeBuilder);

		// Declare clear cached values
		codeBuilder.last().appendln("");
		writeClearCachedFieldValuesMethod(fields, null, codeBuilder);

		// Declare clear content methods
		codeBuilder.last().appendln("");
		writeClearContentMethod(fields, codeBuilder);

		// Declare json serialize bitmask sync methods
		codeBuilder.last().appendln("");
		writeJsonSerializeBitmaskSyncMethod(collection, fields, codeBuilder);
		writeJsonDeserializeBitmaskDesyncMethod(collection, fields, codeBuilder);

		// Declare optimization hint methods
		codeBuilder.last().appendln("");
		writeOptimizationHintMethods(codeBuilder);

		// Declare IRogNode methods
		codeBuilder.last().appendln("");
		writeImplementedIRogNodeMethods(collection, codeBuilder);

		// Declare overridden methods
		codeBuilder.last().appendln("");
		writeOverridenRogNodeMethods(collection, fields, null, codeBuilder, last_fid);

		// Declare schema creation method
		codeBuilder.last().appendln("");
		writeSchemaCreateMethod(null, fields, null, codeBuilder);

		// Declare backing accesssor
		codeBuilder.last().appendln("");
		writeMessageViewSerializerMethods(collection, fields, codeBuilder);

		// Declare IXbufDesyncer Methods
		codeBuilder.last().appendln("");
		writeImplementedIXbufDesyncerMethods(collection, fields, codeBuilder);

		// Declare istore object methods
		codeBuilder.last().appendln("");
		// Collections are always treated as transactional for IStoreObject generation.
		writeImplementedIStoreObjectMethods(collection, fields, true, null, codeBuilder);

		// Declare json serialize method
		codeBuilder.last().appendln("");
		writeToJsonStringMethod(codeBuilder);

		// Declare toString method
		codeBuilder.last().appendln("");
		// true means the generated toString is written for a non-embedded type, which matches what
		// entities pass when they are not embedded.
		writeToStringMethod(fields, true, codeBuilder);
	}
}
