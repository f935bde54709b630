package com.prilavia.adm;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class AdmGenerator {

	final List<AdmField> prepareFieldList(AdmEntity entity) {
		// Create mutable list for containedIn types. Requires
		// synthetic member field which approach differs depending
		// on type of specified type.
		//
		ArrayList<AdmField> fields = new ArrayList<AdmField>(entity.fields().values());

		// Check for field id problems
		//
		Iterator<AdmField> fieldIterator = fields.iterator();
		// Ids above maxFieldId() are rejected before any synthetic ids are allocated, because
		// allocation starts at that maximum and assumes nothing sits above it.
		while (fieldIterator.hasNext()) {
			AdmField field = fieldIterator.next();
			if (field.getId() > maxFieldId()) {
				throw new IllegalStateException("field '" + field.getName() + "' id ("
						+ field.getId() + ") exceeds max field id for this "
						+ "encoding (" + maxFieldId() + ")");
			}
		}

		// Build contained-in fields
		//
		HashSet<Short> useFieldsIds = new HashSet<Short>();
		for (AdmField field : fields) {
			useFieldsIds.add(new Short(field.getId()));
		}

		// Synthetic ids are taken downward from maxFieldId(), the top of the range that user ids
		// were just checked against. This keeps them clear of user ids, which are usually numbered
		// from low values up.
		short id = maxFieldId();
		Iterator<AdmCollection.Type> typeIterator = entity.containedInSet().iterator();
		while (typeIterator.hasNext()) {
			// An id is chosen for every contained-in type, but it is only marked used when a
			// synthetic field actually takes it. When a map already has a key of its type, the
			// next type is given the same id again.
			id = nextFieldId(useFieldsIds, id);
			switch (typeIterator.next()) {
			case List:
				useFieldsIds.add(new Short(id));
				// A list needs only a position field, so unlike the map cases it is not marked as
				// a key.
				AdmField listPosField = new AdmField(entity.getModel(), "xRogListPos", id, new AdmInteger());
				AdmDocumentation doc = new AdmDocumentation("Field");
				doc.setBrief("the X Platform internal field used to identify an object's position in its parent list.");
				doc.setFull("The xRogListPos field is an internal field "
						+ "that <b>must not</b> not be used by end users.");
				listPosField.setDocumentation(doc);
				fields.add(listPosField);
				break;

			case IntMap:
				// A key field is added only if the entity has no key of this type, so an existing
				// user key is reused as the map key.
				if (entity.findKey(AdmInteger.class) == null) {
					useFieldsIds.add(new Short(id));
					AdmField keyField = new AdmField(entity.getModel(), "xRogIntKey", id, new AdmInteger());
					doc = new AdmDocumentation("Field");
					doc.setBrief("the X Platform internal field used to identify an object's key value in its parent map.");
					doc.setFull("The xRogIntKey field is an internal field that <b>must not</b> not be used by end users.");
					keyField.setDocumentation(doc);
					keyField.setUsedAsKey();
					fields.add(keyField);
				}
				break;
			case ShortMap:
				if (entity.findKey(AdmShort.class) == null) {
					useFieldsIds.add(new Short(id));
					AdmField keyField = new AdmField(entity.getModel(), "xRogShortKey", id, new AdmShort());
					doc = new AdmDocumentation("Field");
					doc.setBrief("the X Platform internal field used to identify an object's key value in its parent map.");
					doc.setFull("The xRogShortKey field is an internal field that <b>must not</b> not be used by end users.");
					keyField.setDocumentation(doc);
					keyField.setUsedAsKey();
					fields.add(keyField);
				}
				break;
			case CharMap:
				if (entity.findKey(AdmChar.class) == null) {
					useFieldsIds.add(new Short(id));
					AdmField keyField = new AdmField(entity.getModel(), "xRogCharKey", id, new AdmChar());
					doc = new AdmDocumentation("Field");
					doc.setBrief("the X Platform internal field used to identify an object's key value in its parent map.");
					doc.setFull("The xRogCharKey field is an internal field that <b>must not</b> not be used by end users.");
					keyField.setDocumentation(doc);
					keyField.setUsedAsKey();
					fields.add(keyField);
				}
				break;
			case ByteMap:
				if (entity.findKey(AdmByte.class) == null) {
					useFieldsIds.add(new Short(id));
					AdmField keyField = new AdmField(entity.getModel(), "xRogByteKey", id, new AdmByte());
					doc = new AdmDocumentation("Field");
					doc.setBrief("the X Platform internal field used to identify an object's key value in its parent map.");
					doc.setFull("The xRogByteKey field is an internal field that <b>must not</b> not be used by end users.");
					keyField.setDocumentation(doc);
					keyField.setUsedAsKey();
					fields.add(keyField);
				}
				break;
			case LongMap:
				if (entity.findKey(AdmLong.class) == null) {
					useFieldsIds.add(new Short(id));
					AdmField keyField = new AdmField(entity.getModel(), "xRogLongKey", id, new AdmLong());
					doc = new AdmDocumentation("Field");
					doc.setBrief("the X Platform internal field used to identify an object's key value in its parent map.");
					doc.setFull("The xRogLongKey field is an internal field that <b>must not</b> not be used by end users.");
					keyField.setDocumentation(doc);
					keyField.setUsedAsKey();
					fields.add(keyField);
				}
				break;
			case FloatMap:
				if (entity.findKey(AdmFloat.class) == null) {
					useFieldsIds.add(new Short(id));
					AdmField keyField = new AdmField(entity.getModel(), "xRogFloatKey", id, new AdmFloat());
					doc = new AdmDocumentation("Field");
					doc.setBrief("the X Platform internal field used to identify an object's key value in its parent map.");
					doc.setFull("The xRogFloatKey field is an internal field that <b>must not</b> not be used by end users.");
					keyField.setDocumentation(doc);
					keyField.setUsedAsKey();
					fields.add(keyField);
				}
				break;
			case DoubleMap:
				if (entity.findKey(AdmDouble.class) == null) {
					useFieldsIds.add(new Short(id));
					AdmField keyField = new AdmField(entity.getModel(), "xRogDoubleKey", id, new AdmDouble());
					doc = new AdmDocumentation("Field");
					doc.setBrief("the X Platform internal field used to identify an object's key value in its parent map.");
					doc.setFull("The xRogDoubleKey field is an internal field that <b>must not</b> not be used by end users.");
					keyField.setDocumentation(doc);
					keyField.setUsedAsKey();
					fields.add(keyField);
				}
				break;
			case StringMap:
				if (entity.findKey(AdmString.class) == null) {
					useFieldsIds.add(new Short(id));
					AdmField keyField = new AdmField(entity.getModel(), "xRogStrKey", id, new AdmString());
					doc = new AdmDocumentation("Field");
					doc.setBrief("the X Platform internal field used to identify an object's key value in its parent map.");
					doc.setFull("The xRogStrKey field is an internal field that <b>must not</b> not be used by end users.");
					keyField.setDocumentation(doc);
					keyField.setUsedAsKey();
					fields.add(keyField);
				}
				break;
			}
		}

		// Sort fields into specified order
		//
		return sortFields(entity.fieldOrderingPolicy(), fields);
	}

	/**
	 * Scans downward from atOrBelow, inclusive, and returns the first id not in used, so ids are
	 * handed out from the top of the range. Example: used {5, 4}, atOrBelow 5 gives 3. Only ids of
	 * 1 or more are returned; when every id down to 1 is taken it throws.
	 */
	final static short nextFieldId(Set<Short> used, short atOrBelow) {
		for (; atOrBelow > 0; atOrBelow--) {
			// atOrBelow is a short, so it boxes to Short and matches the Short entries in the set;
			// an int argument would box to Integer and never match.
			if (!used.contains(atOrBelow)) {
				return atOrBelow;
			}
		}
		throw new IllegalStateException("Could not find an available field id");
	}

	final void generateInterface(
			AdmEntity entity,
			boolean generateArrayGetterEmptyIfNull,
			final AdmSourceCodeBuilder codeBuilder
	) {
		// The interface is written from the prepared list, so synthetic contained-in fields appear
		// in it alongside user fields.
		List<AdmField> fields = prepareFieldList(entity);
		codeBuilder.last().appendln("");
		writeInterfaceDeclaration(entity, codeBuilder);
		writeUserFieldMethodDeclarations(entity, fields, generateArrayGetterEmptyIfNull, codeBuilder);
		// Only messages get a copy method declaration.
		if (entity instanceof AdmMessage) {
			codeBuilder.last().appendln("");
			writeCopyMethodDeclaration(entity, codeBuilder);
		}
		codeBuilder.last().appendln("}");
	}

	final void generateInterface(AdmCollection collection, final AdmSourceCodeBuilder codeBuilder	) {
		codeBuilder.last().appendln("");
		writeInterfaceDeclaration(collection, codeBuilder);
		codeBuilder.last().appendln("}");
	}


	final String writeFieldFidDeclarations(AdmEntity entity, List<AdmField> fields, final AdmSourceCodeBuilder codeBuilder) {
		// Generate the field id constants.
		//
		codeBuilder.last().appendln("    // ----- Field ids (for transaction log and children table) -----");
		int i = 0;
		String last_fid = null;

		// entity can be null, in which case field ids are written for all fields
		//
		if (entity != null) {
			// The per-instance fid field is emitted only for entities that can be contained in a
			// collection.
			if (entity.containedInSet().size() > 0) {
				codeBuilder.last().appendln("    private long fid;");
			}
		}

		// Constants are numbered LAST_ROG_FID + 1, + 2, ... in list order, so reordering or
		// inserting fields changes every later value. For non-transactional entities none are
		// written and null is returned; an empty list also returns null.
		if (entity == null || entity.isTransactional()) {
			Iterator<AdmField> fieldIterator = fields.iterator();
			while (fieldIterator.hasNext()) {
				AdmField field = fieldIterator.next();
				last_fid = fieldFidVarName(field);
				codeBuilder
					.last().appendln("    final private static int " + last_fid + " = %{com.prilavia.rog.impl.RogNode}.LAST_ROG_FID + "
							+ (++i) + ";");
			}
		}
		codeBuilder.last().appendln("    // ----- Field ids (for transaction log and children table) -----");
		return last_fid;
	}

	final int getIndexableFieldCount(AdmEntity entity, List<AdmField> fields) {
		int reflectableFields = 0;
		// Returns zero for non-transactional or embedded entities, so no indexable field code is
		// generated for them. A nonzero count therefore implies the fid constants referenced at
		// line 291 were written.
		if (entity.isTransactional() && !entity.isEmbedded()) {
			for (AdmField field : fields) {
				if (field.isIndexable()) {
					reflectableFields++;
				}
			}
		}
		return reflectableFields;
	}

	final int getDeprecatedFieldCount(AdmType entity, List<AdmField> fields, boolean includePrimitives, boolean includeCollections) {
		int deprecatedFields = 0;
		for (AdmField field : fields) {
			// When includePrimitives is false, primitives and primitive arrays are left out; when
			// includeCollections is false, collections are left out.
			if (field.isDeprecated() 
				&& (includePrimitives || !(field.getType() instanceof AdmPrimitive || field.getType() instanceof AdmPrimitiveArray))
				&& (includeCollections || !(field.getType() instanceof AdmCollection))
			) {
				deprecatedFields++;
			}
		}
		return deprecatedFields;
	}

	final int getDeprecatedContainedFieldCount(AdmEntity entity, List<AdmField> fields) {
		int deprecatedFields = 0;
		for (AdmField field : fields) {
			if (!field.isDeprecated()) {
				continue;
			}
			AdmType fieldType = field.getType();
			// Counts only deprecated fields that hold a non-embedded entity or a collection;
			// embedded entities and primitives are not counted.
			if ((fieldType instanceof AdmEntity && !(((AdmEntity)fieldType).isEmbedded())) || fieldType instanceof AdmCollection) {
				deprecatedFields++;
			}
		}
		return deprecatedFields;
	}

	final void writeSuppressDeprecationWarnings(String indent, AdmEntity entity, AdmType type, AdmSourceCodeBuilder codeBuilder) {
		// The annotation is emitted only when the field type is deprecated and the enclosing
		// entity is not, since a deprecated entity does not need per-member suppression.
		if (!entity.isDeprecated() && type.isDeprecated()) {
			codeBuilder.last().append(indent);
			codeBuilder.last().appendln("@SuppressWarnings(\"deprecation\")");
		}
	}

	final void writeIndexFieldDeclarations(AdmEntity entity, List<AdmField> fields, final AdmSourceCodeBuilder codeBuilder) {
		if (entity == null || getIndexableFieldCount(entity, fields) <= 0) {
			return;
		}

		codeBuilder
			.last().appendln("    // ----- Indexable Field Definitions -----");
		int indexableFields = 0;
		Iterator<AdmField> fieldIterator = fields.iterator();
		while (fieldIterator.hasNext()) {
			AdmField field = fieldIterator.next();
			if (!field.isIndexable()) {
				continue;
			}
			indexableFields++;

			String entityType = entity.getTemplatedJavaTypeName();
			String fieldType = field.getType().getTemplatedJavaTypeName();
			String fieldClearerMethodName = fieldClearerMethodName(field);
			String fieldSetterMethodName = fieldSetterMethodName(field);
			String fieldGetterMethodName = fieldGetterMethodName(field);
			String fieldPath  = "\"" + toFirstLetterLowercase(field.getName()) + "\"";

			String idxFieldType = "%{com.prilavia.rog.impl.RogField}<" + entityType + ", " + fieldType + ">";

			writeSuppressDeprecationWarnings("    ", entity, field.getType(), codeBuilder);
			codeBuilder.newCodeSegment();
			codeBuilder
				.last().appendln("    final private static " + idxFieldType + " " + fieldIdxFieldVarName(field) + " = "
						+ "new " + idxFieldType + "(" + fieldFidVarName(field) + ", " + fieldPath + ", " + entityType + ".class, "
						+ fieldPath + ", " + fieldType + ".class, null) {"
			);
			codeBuilder.last().appendln("        private static final long serialVersionUID = 1L;");
			codeBuilder.last().appendln("");
			codeBuilder
				.last().appendln("        @Override");
			codeBuilder
				.last().appendln("        final public void setValue(" + entityType + " node, " + fieldType + " value) {");
			codeBuilder
				.last().appendln("            if (value == null) {");
			codeBuilder
				.last().appendln("                node." + fieldClearerMethodName + "();");
			codeBuilder
				.last().appendln("            }");
			codeBuilder
				.last().appendln("            else {");
			codeBuilder
				.last().appendln("                node." + fieldSetterMethodName + "(value);");
			codeBuilder
				.last().appendln("            }");
			codeBuilder
				.last().appendln("        }");
			codeBuilder
				.last().appendln("");
			codeBuilder
				.last().appendln("        @Override");
			codeBuilder
				.last().appendln("        final public " + fieldType + " getValue(final " + entityType + " node) {");
			codeBuilder
				.last().appendln("            return node." + fieldGetterMethodName + "();");
			codeBuilder
				.last().appendln("        }");

			codeBuilder
				.last().appendln("    };");
		}
		codeBuilder
			.newCodeSegment();
		// Capacity is the base RogNode field count plus this entity's indexable fields, although
		// the static block below adds only the latter.
		codeBuilder
			.last().appendln("    private static final %{java.util.ArrayList}<%{com.prilavia.rog.impl.RogField}<? extends %{com.prilavia.rog.impl.RogNode}, ?>> fields = "
					+ "new %{java.util.ArrayList}<%{com.prilavia.rog.impl.RogField}<? extends %{com.prilavia.rog.impl.RogNode}, ?>>(%{com.prilavia.rog.impl.RogNode}.getFields().size() + "
					+ indexableFields + ");");
		codeBuilder
			.last().appendln("    static {");
		fieldIterator = fields.iterator();
		while (fieldIterator.hasNext()) {
			AdmField field = fieldIterator.next();
			if (!field.isIndexable()) {
				continue;
			}
			codeBuilder
				.last().appendln("        fields.add(" + fieldIdxFieldVarName(field) + ");");
		}
		codeBuilder
			.last().appendln("    }");
		codeBuilder
		.last().appendln("    // ----- Indexable Field Definitions -----");
	}

	final void writeIndexFieldsGetter(AdmEntity entity, List<AdmField> fields, final AdmSourceCodeBuilder codeBuilder) {
		// Uses the same condition as writeIndexFieldDeclarations, so the getter is emitted only
		// when the static fields list it returns was also emitted.
		if (getIndexableFieldCount(entity, fields) <= 0) {
			return;
		}
		codeBuilder
			.newCodeSegment();
		codeBuilder
			.last().appendln("    /**");
		codeBuilder
		.last().appendln("     * Gets a list of {@link " + entity.getTemplatedJavaTypeName() + "}s transactional fields.");
		codeBuilder
			.last().appendln("     *");
		codeBuilder
			.last().appendln("     * @return The transactional fields for all {@link " + entity.getTemplatedJavaTypeName() + "}s");
		codeBuilder
			.last().appendln("     */");
		codeBuilder
			.last().appendln("    public static final %{java.util.List}<%{com.prilavia.rog.impl.RogField}<? extends %{com.prilavia.rog.impl.RogNode}, ?>> getFields() {");
		codeBuilder
			.last().appendln("        return fields;");
		codeBuilder
			.last().appendln("    }");
	}

	final void writeReadOnlyFieldDeclaration(AdmEntity entity, final AdmSourceCodeBuilder codeBuilder) {
		codeBuilder
			.last().appendln("    // ----- read only field -----");
		codeBuilder
			.last().appendln("    private boolean readOnly;");
		codeBuilder
			.last().appendln("    // ----- read only field -----");
	}

	final int getReflectableFieldCount(AdmEntity entity, List<AdmField> fields) {
		int reflectableFields = 0;
		// Returns zero for anything that is not a message, whatever the fields' reflectable flags.
		if (entity.isMessage()) {
			for (AdmField field : fields) {
				if (field.isReflectable()) {
					reflectableFields++;
				}
			}
		}
		return reflectableFields;
	}

}
