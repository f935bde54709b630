package com.prilavia.adm;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class AdmProtobufGenerator extends AdmGenerator {

	@Override
	boolean isMessageReflectorImpl(final AdmEntity entity, final List<AdmField> fields) {
		return entity.isMessage();
	}

	///////////////////////////////////////////////////////////////////////////
	// IStoreObject
	///////////////////////////////////////////////////////////////////////////

	private final void writeImplementedIStoreObjectMethods(final AdmFactoryType type, final List<AdmField> fields, 
		final boolean transactional, final AdmEncodingType protoXbufGenCompatibility, final AdmSourceCodeBuilder codeBuilder) 
	{
		// The same marker line opens and closes the IStoreObject group in the generated source.
		codeBuilder.last().appendln("    // ----- IStoreObject methods -----");
		writeGetContentEncodingMethod(type, codeBuilder);
		// The serialize, deserialize and setFieldValue methods are emitted in this order after the
		// content-encoding getter.
		writeSerializeMethod(type, codeBuilder);
		writeDeserializeMethod(type, codeBuilder);
		writeSetFieldValueMethod(type, fields, transactional, protoXbufGenCompatibility, codeBuilder);
		codeBuilder.last().appendln("    // ----- IStoreObject methods -----");
	}

	///////////////////////////////////////////////////////////////////////////
	// IDL
	///////////////////////////////////////////////////////////////////////////

	private final int writeRogMetadataCoreInProtobufIDL(final PrintWriter writer, int fldNo) {
		writer.println("   // X Platform fields ---");
		// Pre-increments the counter. With the 0 passed by both callers, xRogType becomes field 1
		// and 1 is returned.
		writer.println("   optional int32 xRogType = " + (++fldNo) + ";");
		return fldNo;
	}

	final void generateProtobufIDL(
		final AdmEntity entity,
		final AdmEncodingType protoXbufGenCompatibility,
		final PrintWriter writer
	) {
		List<AdmField> fields = prepareFieldList(entity);
		int fldNo = 0;
		writer.println("message " + entity.getName() + " {");
		// Embedded entities carry no xRogType field, so their message holds only user fields.
		if (!entity.isEmbedded()) {
			fldNo = writeRogMetadataCoreInProtobufIDL(writer, fldNo);
			writer.println("");
		}
		// The header and loop are gated on the entity's declared fields. The loop itself walks the
		// list from prepareFieldList. With no fields, the message is just xRogType, or empty when
		// embedded.
		if (entity.fields().size() > 0) {
			writer.println("   // User defined fields");
			for (final Iterator<AdmField> fieldIterator = fields.iterator(); fieldIterator.hasNext();) {
				final AdmField field = fieldIterator.next();
				// Ids must be positive, since protobuf field numbers start at 1. The first bad id
				// throws after earlier lines are already printed, so the writer holds a partial
				// message.
				if (field.getId() <= 0) {
					throw new IllegalStateException("field id must be set to a value > 0 for protobuf encoded entities and messages");
				}
				final AdmType fieldType = field.getType();

				if (fieldType instanceof AdmPrimitive) {
					// Protobuf has no 8- or 16-bit integers, so Byte, Short and Char widen to
					// int32. Primitive kinds not listed here print no line for the field.
					switch (((AdmPrimitive) fieldType).getType()) {
					case Byte:
					case Short:
					case Char:
						writer.println("   optional int32 " + field.getName()+" = "+protobufFieldId(field.getId())+";");
						break;
					case Integer: {
						// Xbuf compatibility uses fixed-width fixed32 (always 4 bytes on the wire)
						// instead of varint int32. Long and Date follow the same rule with fixed64
						// and int64.
						if (protoXbufGenCompatibility==AdmEncodingType.Xbuf) {
							writer.println("   optional fixed32 " + field.getName()+" = "+protobufFieldId(field.getId())+";");
						} else {
							writer.println("   optional int32 " + field.getName()+" = "+protobufFieldId(field.getId())+";");
						}
						break;
					}
					case Long: {
						if (protoXbufGenCompatibility==AdmEncodingType.Xbuf) {
							writer.println("   optional fixed64 " + field.getName()+" = "+protobufFieldId(field.getId())+";");
						} else {
							writer.println("   optional int64 " + field.getName()+" = "+protobufFieldId(field.getId())+";");
						}
						break;
					}
					case Float:
						writer.println("   optional float " + field.getName()+" = "+protobufFieldId(field.getId())+";");
						break;
					case Double:
						writer.println("   optional double " + field.getName()+" = "+protobufFieldId(field.getId())+";");
						break;
					case Boolean:
						writer.println("   optional bool " + field.getName()+" = "+protobufFieldId(field.getId())+";");
						break;
					case String:
						writer.println("   optional string " + field.getName()+" = "+protobufFieldId(field.getId())+";");
						break;
					case Date: {
						if (protoXbufGenCompatibility==AdmEncodingType.Xbuf) {
							writer.println("   optional fixed64 " + field.getName()+" = "+protobufFieldId(field.getId())+";");
						} else {
							writer.println("   optional int64 " + field.getName()+" = "+protobufFieldId(field.getId())+";");
						}
						break;
					}
					// Currency travels as text in both the scalar and array forms.
					case Currency:
						writer.println("   optional string " + field.getName()+" = "+protobufFieldId(field.getId())+";");
						break;
					// UUIDs are nested AdmUUID messages rather than a scalar type.
					case UUID:
						writer.println("   optional com.prilavia.adm.types.protobuf.AdmUUID " + field.getName()+" = "+protobufFieldId(field.getId())+";");
						break;
					}
				} else if (fieldType instanceof AdmArray) {
					if (fieldType instanceof AdmPrimitiveArray) {
						switch (((AdmPrimitiveArray) fieldType).getType()) {
						case Byte:
							{
								// In Xbuf mode, a byte array is one length-delimited bytes field.
								// Otherwise each element is a separate int32 entry.
								if (protoXbufGenCompatibility == AdmEncodingType.Xbuf) {
									writer.println("   optional bytes " + field.getName()+" = "+protobufFieldId(field.getId())+";");
								} else {
									writer.println("   repeated int32 " + field.getName()+" = "+protobufFieldId(field.getId())+";");
								}
							}
							break;
						case Short:
						case Char:
							writer.println("   repeated int32 " + field.getName()+" = "+protobufFieldId(field.getId())+";");
							break;
						case Integer: {
							if (protoXbufGenCompatibility==AdmEncodingType.Xbuf) {
								// In Xbuf mode, numeric, Date and Boolean arrays are declared
								// packed. Packing exists only for scalar numeric wire types, so
								// String, Currency and UUID arrays never get it.
								writer.println("   repeated fixed32 " + field.getName() + " = "+protobufFieldId(field.getId())+" [packed=true];");
							} else {
								writer.println("   repeated int32 " + field.getName()+" = "+protobufFieldId(field.getId())+";");
							}
							break;
						}	
						case Long: {
							if (protoXbufGenCompatibility==AdmEncodingType.Xbuf) {
								writer.println("   repeated fixed64 " + field.getName() + " = "+protobufFieldId(field.getId())+" [packed=true];");
							} else {
								writer.println("   repeated int64 " + field.getName()+" = "+protobufFieldId(field.getId())+";");
							}
							break;
						}	
						case Float: {
							if (protoXbufGenCompatibility == AdmEncodingType.Xbuf) {
								writer.println("   repeated float " + field.getName()+" = "+protobufFieldId(field.getId()) + " [packed=true];");
							} else {
								writer.println("   repeated float " + field.getName()+" = "+protobufFieldId(field.getId())+";");
							}
							break;
						}
						case Double: {
							if (protoXbufGenCompatibility == AdmEncodingType.Xbuf) {
								writer.println("   repeated double " + field.getName()+" = "+protobufFieldId(field.getId()) + " [packed=true];");
							} else {
								writer.println("   repeated double " + field.getName()+" = "+protobufFieldId(field.getId())+";");
							}
							break;
						}
						case Boolean: {
							if (protoXbufGenCompatibility == AdmEncodingType.Xbuf) {
								writer.println("   repeated bool " + field.getName()+" = "+protobufFieldId(field.getId()) + " [packed=true];");
							} else {
								writer.println("   repeated bool " + field.getName()+" = "+protobufFieldId(field.getId())+";");
							}
							break;
						}
						case String:
							writer.println("   repeated string " + field.getName()+" = "+protobufFieldId(field.getId())+";");
							break;
						case Date:
							{
								if (protoXbufGenCompatibility==AdmEncodingType.Xbuf) {
									writer.println("   repeated fixed64 " + field.getName() + " = "+protobufFieldId(field.getId())+" [packed=true];");
								} else {
									writer.println("   repeated int64 " + field.getName()+" = "+protobufFieldId(field.getId())+";");
								}
							}
							break;
						case Currency:
							writer.println("   repeated string " + field.getName()+" = "+protobufFieldId(field.getId())+";");
							break;
						case UUID:
							writer.println("   repeated com.prilavia.adm.types.protobuf.AdmUUID " + field.getName()+" = "+protobufFieldId(field.getId())+";");
							break;
						}
					} else if (fieldType instanceof AdmEntityArray) {
						// Entity and enumeration arrays refer to the element type by its full
						// name, so that type's message or enum must be visible to the IDL.
						writer.println("   repeated " + ((AdmEntityArray) fieldType).getType().getFullName() + " " + field.getName()+" = "+protobufFieldId(field.getId())+";");
					} else if (fieldType instanceof AdmEnumerationArray) {
						writer.println("   repeated " + ((AdmEnumerationArray) fieldType).getType().getFullName() + " " + field.getName()+" = "+protobufFieldId(field.getId())+";");
					}
				} else if (fieldType instanceof AdmEnumeration) {
					writer.println("   optional " + fieldType.getFullName() + " " + field.getName()+" = "+protobufFieldId(field.getId())+";");
				} else if (fieldType instanceof AdmEntity) {
					writer.println("   optional " + fieldType.getFullName() + " " + field.getName()+" = "+protobufFieldId(field.getId())+";");
				} else if (fieldType instanceof AdmCollection) {
					writer.println("   optional " + fieldType.getFullName() + " " + field.getName()+" = "+protobufFieldId(field.getId())+";");
				} else {
					// Reached for any field type outside the handled families, including array
					// kinds other than the three above, which print nothing instead.
					throw new IllegalArgumentException("unknown field type '" + field.getType().getName() + " = "+field.getId()+"'");
				}
			}
		}
		writer.println("}");
	}

	/**
	 * A collection's message holds only the xRogType field and never any user fields.
	 */
	final void generateProtobufIDL(final AdmCollection collection, final PrintWriter writer) {
		int fldNo = 0;
		writer.println("message " + collection.getName() + " {");
		fldNo = writeRogMetadataCoreInProtobufIDL(writer, fldNo);
		writer.println("}");
	}

	///////////////////////////////////////////////////////////////////////////
	// GENERATION
	///////////////////////////////////////////////////////////////////////////

	final void generateClass(
		final AdmEntity entity, 
		final AdmEncodingType protoXbufGenCompatibility,
		final boolean generateArrayGetterEmptyIfNull,
		final AdmSourceCodeBuilder codeBuilder)
	{
		final List<AdmField> fields = prepareFieldList(entity);
		codeBuilder.last().appendln("");
		writeClassDeclaration(entity, fields, codeBuilder);
		// Field-id and index declarations are written only for non-embedded entities that have
		// children, belong to a set, or are transactional.
		if (!entity.isEmbedded() && (entity.containsChildren() || !entity.containedInSet().isEmpty() || entity.isTransactional())) {
			writeFieldFidDeclarations(entity, fields, codeBuilder);
			codeBuilder.last().appendln("");
			writeIndexFieldDeclarations(entity, fields, codeBuilder);
			codeBuilder.last().appendln("");
		}

		// Only message entities get reflector fields here and reflector methods later, matching
		// isMessageReflectorImpl.
		if (entity.isMessage()) {
			writeRogMessageReflectorFieldDeclarations(entity, fields, AdmEncodingType.Protobuf.toString(), codeBuilder);
			codeBuilder.last().appendln("");
		}
		writeFieldBitmaskDeclaration(codeBuilder);
		// Only embedded entities get the read-only flag, paired with the read-only accessors
		// written below.
		if (entity.isEmbedded()) {
			codeBuilder.last().appendln("");
			writeReadOnlyFieldDeclaration(entity, codeBuilder);
		}
		codeBuilder.last().appendln("");
		writeInitializer(fields, codeBuilder);
		codeBuilder.last().appendln("");
		writeProtobufFields(entity, codeBuilder);
		codeBuilder.last().appendln("");
		writeConstructors(entity, fields, codeBuilder);
		if (!entity.isEmbedded()) {
			codeBuilder.last().appendln("");
			writeXRogTypeGetterMethod(codeBuilder);
		}
		codeBuilder.last().appendln("");
		writeClearCachedFieldValuesMethod(fields, codeBuilder);
		codeBuilder.last().appendln("");
		writeClearContentMethod(fields, codeBuilder);
		codeBuilder.last().appendln("");
		writeJsonSerializeBitmaskSyncMethod(entity, fields, codeBuilder);
		writeJsonDeserializeBitmaskDesyncMethod(entity, fields, codeBuilder);
		codeBuilder.last().appendln("");
		writeProtobufManagementMethods(entity, fields, codeBuilder);
		// Non-embedded entities get the IRogNode and RogNode methods. Embedded ones get read-only
		// accessors in their place.
		if (!entity.isEmbedded()) {
			codeBuilder.last().appendln("");
			writeImplementedIRogNodeMethods(entity, codeBuilder);
			codeBuilder.last().appendln("");
			writeOverridenRogNodeMethods(entity, fields, codeBuilder);
		}
		else {
			codeBuilder.last().appendln("");
			writeReadOnlyGetterSetterMethods(entity, fields, codeBuilder);
		}
		
		if (entity.isRoot() || entity.containsChildren()) {
			codeBuilder.last().appendln("");
			writeOverridenRogContainerNodeMethods(entity, fields, codeBuilder);
		}
		
		if (entity.isPojoShadow()) {
			codeBuilder.last().appendln("");
			writeImplementedIRogPojoShadowNodeMethods(entity, codeBuilder);
		}
		
		codeBuilder.last().appendln("");
		writeFieldMethods(entity, fields, protoXbufGenCompatibility, generateArrayGetterEmptyIfNull, codeBuilder);
		
		codeBuilder.last().appendln("");
		
		if (!entity.isEmbedded()) {
			writeMessageViewSerializerMethods(entity, fields, codeBuilder);
		}
		else {
			writeEmbeddedEntitySerializerMethods(entity, fields, codeBuilder);
		}
		
		if (entity.isMessage()) {
			codeBuilder.last().appendln("");
			writeRogMessageReflectorMethods(entity, fields, codeBuilder);
		}

		// The IStoreObject methods are only for non-embedded entities, which are the ones with an
		// xRogType field. Embedded entities get pooling and clone methods instead.
		if (!entity.isEmbedded()) {
			codeBuilder.last().appendln("");
			writeImplementedIStoreObjectMethods(entity, fields, entity.isTransactional(), protoXbufGenCompatibility, codeBuilder);
		}

		if (entity.isEmbedded()) {
			writeEmbeddedEntityPoolingMethods(entity, codeBuilder);
		}
		
		if (entity.isEmbedded()) {
			codeBuilder.last().appendln("");
			writeCloneMethod(entity, fields, codeBuilder);
		}
		
		if (!entity.isEmbedded()) {
			codeBuilder.last().appendln("");
			writeToJsonStringMethod(codeBuilder);
		}

		if (!entity.isEmbedded()) {
			codeBuilder.last().appendln("");
			writeVisitFieldsMethod(fields, codeBuilder);
		}
		
		writeIndexFieldsGetter(entity, fields, codeBuilder);
		writeValidatorMethods(entity, fields, codeBuilder);
		
		codeBuilder.last().appendln("");
		// The second argument is true exactly for non-embedded entities, as in the collection
		// variant, which always passes true.
		writeToStringMethod(fields, !entity.isEmbedded(), codeBuilder);

		codeBuilder.last().appendln("}");
	}

	final void generateClass(
		final AdmCollection collection,
		final AdmSourceCodeBuilder codeBuilder
	) {
		// Collections have no user fields. The field-driven writers below receive an empty list.
		final List<AdmField> fields = new ArrayList<AdmField>();
		codeBuilder.last().appendln("");
		writeClassDeclaration(collection, codeBuilder);
		writeFieldBitmaskDeclaration(codeBuilder);
		codeBuilder.last().appendln("");
		writeInitializer(fields, codeBuilder);
		codeBuilder.last().appendln("");
		writeProtobufFields(collection, codeBuilder);
		codeBuilder.last().appendln("");
		writeConstructors(collection, codeBuilder);
		codeBuilder.last().appendln("");
		writeXRogTypeGetterMethod(codeBuilder);
		codeBuilder.last().appendln("");
		writeClearCachedFieldValuesMethod(fields, codeBuilder);
		codeBuilder.last().appendln("");
		writeClearContentMethod(fields, codeBuilder);
		codeBuilder.last().appendln("");
		writeJsonSerializeBitmaskSyncMethod(collection, fields, codeBuilder);
		writeJsonDeserializeBitmaskDesyncMethod(collection, fields, codeBuilder);
		codeBuilder.last().appendln("");
		writeProtobufManagementMethods(collection, fields, codeBuilder);
		codeBuilder.last().appendln("");
		writeImplementedIRogNodeMethods(collection, codeBuilder);
		codeBuilder.last().appendln("");
		writeOverridenRogNodeMethods(collection, fields, codeBuilder);
		codeBuilder.last().appendln("");
		writeMessageViewSerializerMethods(collection, fields, codeBuilder);
		codeBuilder.last().appendln("");
		// Collections are always treated as transactional and pass no encoding compatibility.
		writeImplementedIStoreObjectMethods(collection, fields, true, null, codeBuilder);
		codeBuilder.last().appendln("");
		writeToJsonStringMethod(codeBuilder);
		codeBuilder.last().appendln("");
		writeToStringMethod(fields, true, codeBuilder);
	}
}
