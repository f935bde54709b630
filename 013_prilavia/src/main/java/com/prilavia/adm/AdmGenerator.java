/*
 * Builds Java source text for model entities and collections by appending strings to an
 * AdmSourceCodeBuilder. It writes interface headers with per-field accessor declarations, and
 * implementation pieces such as field-id constants, reflective accessors, validators, clone, JSON
 * bitmask sync and toString. Static helpers derive every generated member name from a field name.
 * The declaration writers and the implementation writers both call these helpers, which keeps the
 * two sides naming the same methods. prepareFieldList adds the internal xRog fields an entity's
 * collections need and orders the list through sortFields, whose indices later fix bitmask slots.
 * Java types are emitted as %{fully.qualified.Name} placeholders, and import names are collected
 * into a caller-supplied TreeSet.
 */
package com.prilavia.adm;

import java.util.Iterator;
import com.prilavia.util.UtlText;
import java.util.List;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.TreeSet;
import java.text.DateFormat;
import java.util.Date;

public class AdmGenerator {
/**
 * Name of the type metadata field. writeJsonPropertyOrderAnnotation writes this same literal first
 * in the JSON property order of non-embedded entities. It also skips any field carrying that name,
 * so the type appears once and always at the front.
 */
static final String TYPE_FIELD_NAME = "xRogType";
	
	static final short TYPE_FIELD_ID = 1;
	/**
	 * Names of the internal fields that prepareFieldList creates for List position, LongMap key
	 * and StringMap key. The throw-if-not-set, default-getter and fluent-setter checks test for
	 * their shared xRog prefix to leave such fields out. A user field whose name starts with that
	 * prefix would therefore be left out as well.
	 */
	static final String LISTPOS_FIELD_NAME = "xRogListPos";
	static final String LONGKEY_FIELD_NAME = "xRogLongKey";
	static final String STRKEY_FIELD_NAME = "xRogStrKey";
	
	/**
	 * Max number of ROG metadata fields.
	 */
	static final public int MAX_ROG_METADATA_FIELDS = 15;

	/**
	 * Field id offset.
	 */
	static final public int FIELD_ID_OFFSET = MAX_ROG_METADATA_FIELDS;

	// ///////////////////////////////////////////////////////////////////////////////////////////
	// Static methods for general class/interface names.
	// ///////////////////////////////////////////////////////////////////////////////////////////
	final static public String toFirstLetterUppercase(String value) {
		// Upper-cases only the first character, so "orderId" becomes "OrderId" and "x" becomes
		// "X". An empty string fails in substring(0, 1) with StringIndexOutOfBoundsException, and
		// null fails with NullPointerException. Every caller must therefore pass a non-empty name,
		// and field and type names reach this helper unchecked.
		return value.length() == 1 ? value.toUpperCase() : value.substring(0, 1).toUpperCase() + value.substring(1,value.length());
	}

	final static public String toFirstLetterLowercase(String value) {
		// Counterpart of the upper-case helper: "OrderId" becomes "orderId". Fluent setter names,
		// value variable stems, index and reflector paths and the lower-case reflector lookup key
		// all come from it. A change here therefore renames members in interfaces and
		// implementations at once. The same empty-string and null failures apply as above.
		return value.length() == 1 ? value.toLowerCase() : value.substring(0, 1).toLowerCase() + value.substring(1,value.length());
	}

	final static public String interfaceName(AdmFactoryType type) {
		return "I" + toFirstLetterUppercase(type.getName());
	}

	final public static String interfaceTemplatedTypeName(AdmFactoryType entity) {
		// This is the same "%{...}" placeholder form as the literal "%{com.prilavia.rog.IRogList}"
		// strings below. Namespace "a.b" with name "order" gives "%{a.b.IOrder}".
		return "%{" + entity.getNamespace() + "." + interfaceName(entity) + "}";
	}

	// ///////////////////////////////////////////////////////////////////////////////////////////
	// Static methods for general field names.
	// ///////////////////////////////////////////////////////////////////////////////////////////
	final static public String fieldFidVarName(String fieldName) {
		// Name of the static int constant that holds a field's transaction-log id, e.g. "price"
		// gives "_fidPrice". writeFieldFidDeclarations declares the constant. The index-field and
		// addChild/removeChild writers refer to it by this same name, so the generated class
		// compiles only when both are written into it.
		return "_fid" + toFirstLetterUppercase(fieldName);
	}

	/**
	 * Each AdmField overload here and below passes only field.getName() to its String form. A name
	 * built from a field and one built from a raw name such as "xRogListPos" are therefore
	 * identical. The collection element writers depend on this when they call accessors of
	 * internal fields by raw name.
	 */
	final static public String fieldFidVarName(AdmField field) {
		return fieldFidVarName(field.getName());
	}

	final static public String fieldFldVarName(String fieldName) {
		// Names the backing field object, e.g. "_fldPrice". For String fields, the reflector
		// writer emits code that reads node._fldX.getRawValue() directly. This name must therefore
		// match the field that the encoding-specific generator declares in the implementation
		// class.
		return "_fld" + toFirstLetterUppercase(fieldName);
	}

	final static public String fieldFldVarName(AdmField field) {
		return fieldFldVarName(field.getName());
	}

	final static public String fieldIdxFieldVarName(AdmField field) {
		// Name of the static RogField that writeIndexFieldDeclarations builds for each indexable
		// field, e.g. "_idxPrice". The static block written there then adds this same constant to
		// the generated fields list.
		return "_idx" + toFirstLetterUppercase(field.getName());
	}

	final static public String fieldAccessorFieldVarName(AdmField field) {
		// Name of the static RogField accessor emitted for each reflectable message field, e.g.
		// "_accPrice". The generated static block registers this constant in reflectableFields
		// under both first-letter cases of the field name.
		return "_acc" + toFirstLetterUppercase(field.getName());
	}

	final static public String fieldAdapterFieldVarName(AdmField field) {
		return "_adp" + toFirstLetterUppercase(field.getName());
	}

	final static public String fieldValueVarName(AdmField field) {
		// Stem for local variables in generated loops: field "legs" gives "_legs". The bitmask and
		// read-only writers append "Values" to it, which gives "_legsValues" as the iterator
		// variable. Two entity-array fields therefore never share a loop variable name.
		return "_" + toFirstLetterLowercase(field.getName());
	}

	final static public String fieldCreateFieldBufferMethodName(AdmField field) {
		return fieldCreateFieldBufferMethodName(field.getName());
	}

	final static public String fieldCreateFieldBufferMethodName(String fieldName) {
		// Joins "create", the capitalised name and "FieldBuffer", e.g. "price" gives
		// "createPriceFieldBuffer". The AdmField overload above passes the field's name here, so
		// it yields the same result.
		return "create" + toFirstLetterUppercase(fieldName) + "FieldBuffer";
	}

	final static public String fieldGetterMethodName(String fieldName) {
		// Base getter name, e.g. "getPrice". Many other names extend it with a suffix:
		// AsTimestamp, To, Unsafe, Iterator, EmptyIfNull, List, Value, AsRaw, FieldId and OrThrow.
		// Changing this prefix therefore renames every getter variant together, in interfaces and
		// in generated bodies alike.
		return "get" + toFirstLetterUppercase(fieldName);
	}

	final static public String fieldGetterMethodName(AdmField field) {
		return fieldGetterMethodName(field.getName());
	}
	
	final static public String fieldGetterAsTimestampMethodName(AdmField field) {
		// For Date field "sent" this gives "getSentAsTimestamp". The OrThrow and default-value
		// writers append "OrThrow" to it or add an overload taking a long default.
		return fieldGetterMethodName(field.getName()) + "AsTimestamp";
	}

	final static public String fieldGetterToMethodName(AdmField field) {
		// The To getters copy into something the caller supplies. For String fields that is an
		// XString taken from a factory; for raw-value fields it is a raw value object. For field
		// "name" the result is "getNameTo".
		return fieldGetterMethodName(field.getName()) + "To";
	}

	final static public String fieldGetterUnsafeMethodName(AdmField field) {
		// Name of the getter that hands back the buffer-backed raw value itself rather than a
		// copy, e.g. "getPriceUnsafe". The generated docs forbid keeping or changing what it
		// returns, and the OrThrow and default writers wrap exactly this name.
		return fieldGetterMethodName(field.getName()) + "Unsafe";
	}

	final static public String fieldCopyFactoryMethodName(AdmField field) {
		// Joins "copy" and the capitalised name, e.g. "copyName". It is used only for the
		// deprecated aliases of the factory-based To getter; the optional getter writers also
		// extend it with "OrThrow".
		return "copy" + toFirstLetterUppercase(field.getName()); 
	}
	
	final static public String fieldTakerMethodName(String fieldName)  {
		// Joins "take" and the capitalised name, e.g. "takeLegs". The OrThrow variant and the
		// variant with a default value both reuse this name.
		return "take" + toFirstLetterUppercase(fieldName);
	}
	
	final static public String fieldTakerMethodName(AdmField field) {
		return fieldTakerMethodName(field.getName());
	}

	final static public String fieldSetterMethodName(String fieldName) {
		// Base setter name, e.g. "setPrice". The From, AsTimestamp, AsLong, AsRaw and Value
		// variants all extend it. Generated index, reflector, clone and collection-element code
		// also call setters by this exact name.
		return "set" + toFirstLetterUppercase(fieldName);
	}

	final static public String fieldSetterMethodName(AdmField field) {
		return fieldSetterMethodName(field.getName());
	}
	
	final static public String fieldAdderMethodName(String fieldName) {
		// Gives the same result as fieldAddMethodName below, "add" plus the capitalised name. The
		// declaration writer uses this one for the array element adders.
		return "add" + toFirstLetterUppercase(fieldName);
	}
	
	final static public String fieldAdderMethodName(AdmField field) {
		return fieldAdderMethodName(field.getName());
	}

	final static public String fieldSetterAsTimestampMethodName(AdmField field) {
		// For Date field "sent" this gives "setSentAsTimestamp", the setter that takes a long of
		// epoch milliseconds.
		return fieldSetterMethodName(field.getName()) + "AsTimestamp";
	}

	final static public String fieldSetterFromMethodName(AdmField field) {
		// From setters take another form of the value: a long for String fields, a raw value for
		// raw-value fields, or an iterator for array fields. For "price" the result is
		// "setPriceFrom", and the fluent raw setter delegates to it.
		return fieldSetterMethodName(field.getName()) + "From";
	}

	final static public String fieldLenderMethodName(String fieldName) {
		// Joins "lend" and the capitalised name, e.g. "lendLegs". The entity-array writer appends
		// "From" to it for the lender that takes an iterator.
		return "lend" + toFirstLetterUppercase(fieldName);
	}

	final static public String fieldLenderMethodName(AdmField field) {
		return fieldLenderMethodName(field.getName());
	}
	
	final static public String fieldFluentSetterMethodName(String fieldName) {
		// The fluent setter is just the field name with its first letter lower-cased, so field
		// "Price" gives a method named "price". The interface declarations and the implementation
		// writer both call this, so their names match.
		return toFirstLetterLowercase(fieldName);
	}

	final static public String fieldFluentSetterMethodName(AdmField field) {
		return fieldFluentSetterMethodName(field.getName());
	}
	
	final static public String fieldCheckerMethodName(AdmField field) {
		// Joins "has" and the capitalised name, e.g. "hasPrice". Generated OrThrow, default-value,
		// validator, reflector, clone and bitmask code all call this to test presence before
		// reading a value.
		return "has" + toFirstLetterUppercase(field.getName());
	}
	
	final static public String fieldClearerMethodName(AdmField field) {
		// Joins "clear" and the capitalised name, e.g. "clearPrice". The generated index and
		// reflector setValue bodies call it when given null, and the bitmask desync calls it for
		// each primitive field whose bit is zero.
		return "clear" + toFirstLetterUppercase(field.getName());
	}
	
	final static public String fieldAddMethodName(AdmField field) {
		return "add" + toFirstLetterUppercase(field.getName());
	}

	// ///////////////////////////////////////////////////////////////////////////////////////////
	// Interface generation.
	// ///////////////////////////////////////////////////////////////////////////////////////////
	private final void writeInterfaceDeclaration(AdmCollection collection, AdmSourceCodeBuilder codeBuilder) {
		// Emits the type javadoc, if any, and the generated annotations with no encoding
		// attribute. Then it writes "public interface IName extends " and leaves the line open for
		// the base type chosen below.
		writeJavadocTypeComment("", collection, codeBuilder);
		writeAdmGeneratedAnnotations(getClass(), null, collection.getModel(), codeBuilder);
		codeBuilder.last().append("public interface " + interfaceName(collection) + " extends ");
		
		// Each collection kind maps to one base interface. The generic parameter is opened here
		// and closed after the switch. Any other kind aborts with IllegalStateException before the
		// element type is written.
		switch(collection.getType()) {
			case List:
				codeBuilder.last().append("%{com.prilavia.rog.IRogList}<");
				break;
				
			case Queue:
				codeBuilder.last().append("%{com.prilavia.rog.IRogQueue}<");
				break;
			
			case LongMap:
				codeBuilder.last().append("%{com.prilavia.rog.IRogLongMap}<");
				break;
			
			case StringMap:
				codeBuilder.last().append("%{com.prilavia.rog.IRogStringMap}<");
				break;
				
			default:
				throw new IllegalStateException("unknown collection type '" + collection.getType() + "'");
		}
		
		// This closes the generic parameter opened by every case above, giving for example
		// "%{com.prilavia.rog.IRogList}<" + element type + "> {".
		codeBuilder.last().appendln(collection.getContains().getTemplatedJavaTypeName() + "> {");
	}
	
	/**
	 * Builds an entity's interface header. Non-embedded entities extend one node interface, plus
	 * message, root, inlined, collection-element and pojo-shadow interfaces where they apply.
	 * Embedded entities extend IRogValidatable and add pojo-shadow and inlined interfaces. Only
	 * the header and its opening brace are written here; the member declarations come from the
	 * caller afterwards.
	 */
	private final void writeInterfaceDeclaration(AdmEntity entity, AdmSourceCodeBuilder codeBuilder) {
		writeJavadocTypeComment("", entity, codeBuilder);
		writeAdmGeneratedAnnotations(getClass(), null, entity.getModel(), codeBuilder);
		codeBuilder.last().append("public interface " + interfaceName(entity));
		
		if(!entity.isEmbedded()) {
			// Container entities extend IRogContainerNode, and all other non-embedded entities
			// extend IRogNode. Exactly one of the two is written, so the extends clause is already
			// open and every later addition in this branch starts with a comma.
			if (entity.containsChildren()) {
				codeBuilder.last().append(" extends %{com.prilavia.rog.IRogContainerNode}");
			} else {
				codeBuilder.last().append(" extends %{com.prilavia.rog.IRogNode}");
			}
		
			// Messages also extend IRogMessage and IRogCopyableNode typed to their own interface,
			// e.g. "IRogCopyableNode<IOrder>". For AdmMessage entities, generateInterface then
			// adds the copy() declaration.
			if(entity.isMessage()) {
				codeBuilder
					.last()
					.append(", %{com.prilavia.rog.IRogMessage}, %{com.prilavia.rog.IRogCopyableNode}<" + 
								interfaceName(entity) + 
							 ">");
			}
			
			// Root entities also extend IRogRootNode. This test is independent of the message
			// flag, so a root message carries both.
			if (entity.isRoot()) {
				codeBuilder.last().append(", %{com.prilavia.rog.IRogRootNode}");
			}
		
			// Each inlined entity adds one more super-interface. An embedded inlined entity is
			// left out unless this entity generates embedded entity interfaces. When the inlined
			// entity is in a different namespace, that namespace is written in front, so "fill"
			// from namespace "b", seen from namespace "a", adds ", b.IFill".
			for (AdmEntity inlined : entity.getInlined()) {
				if (inlined.isEmbedded() && !entity.getGenerateEmbeddedEntityInterfaces()) continue;
				codeBuilder.last().append(", ");
				if (!inlined.getNamespace().equals(entity.getNamespace())) {
					codeBuilder.last().append(inlined.getNamespace());
					codeBuilder.last().append(".");
				}
				codeBuilder.last().append(interfaceName(inlined));
			}
			
			if(entity.containedInSet().size() > 0) {
				// One comma separates this group from what precedes it, and inside the loop a
				// comma goes only between elements. An example is ",
				// %{com.prilavia.rog.IRogListElement}, %{com.prilavia.rog.IRogQueueElement}". The order
				// follows the iteration order of containedInSet.
				codeBuilder.last().append(",");
				for(Iterator<AdmCollection.Type> typeIterator = entity.containedInSet().iterator(); typeIterator.hasNext();) {
					AdmCollection.Type collectionType = typeIterator.next();
					// Each collection kind maps to its element interface. An unknown kind aborts
					// generation with IllegalStateException part-way through the header.
					switch(collectionType) {
						case List:
							codeBuilder.last().append(" %{com.prilavia.rog.IRogListElement}");
							break;
							
						case Queue:
							codeBuilder.last().append(" %{com.prilavia.rog.IRogQueueElement}");
							break;
							
						case LongMap:
							codeBuilder.last().append(" %{com.prilavia.rog.IRogLongMapElement}");
							break;
					
						case StringMap:
							codeBuilder.last().append(" %{com.prilavia.rog.IRogStringMapElement}");
							break;
							
						default:
							throw new IllegalStateException("unknown collection type '" + collectionType + "'");
					}
					if(typeIterator.hasNext()) {
						codeBuilder.last().append(",");
					}
				}
			}
			
			// Pojo shadows add IRogPojoShadowNode parameterised with the pojo class name.
			// writeSetPojoMethod and writeGetPojoMethod use the same class name for the pojo field
			// and its accessors.
			if(entity.isPojoShadow()) {
				codeBuilder.last().append(", %{com.prilavia.rog.IRogPojoShadowNode}<" + entity.pojoClassname() + ">");
			}
		} else if(entity.isPojoShadow()) {
			// An embedded pojo shadow opens its extends clause with IRogValidatable and
			// IRogPojoShadowNode. Each inlined interface after that therefore starts with a comma,
			// and the skip and namespace rules are the same as above.
			codeBuilder.last().append(" extends %{com.prilavia.rog.IRogValidatable}, %{com.prilavia.rog.IRogPojoShadowNode}<" + entity.pojoClassname() + ">");
			
			for (AdmEntity inlined : entity.getInlined()) {
				if (inlined.isEmbedded() && !entity.getGenerateEmbeddedEntityInterfaces()) continue;
				codeBuilder.last().append(", ");
				if (!inlined.getNamespace().equals(entity.getNamespace())) {
					codeBuilder.last().append(inlined.getNamespace());
					codeBuilder.last().append(".");
				}
				codeBuilder.last().append(interfaceName(inlined));
			}
		} else {
			// A plain embedded entity extends IRogValidatable. writeValidatorMethods gives every
			// embedded entity isValid and getValidationErrors, either stubs or real checks
			// depending on its validator flag.
			codeBuilder.last().append(" extends %{com.prilavia.rog.IRogValidatable}");
			
			boolean first = false;
			for (AdmEntity inlined : entity.getInlined()) {
				if (inlined.isEmbedded() && !entity.getGenerateEmbeddedEntityInterfaces()) continue;
				if(first) {
					codeBuilder.last().append(" extends ");
					first = false;
				}
				else {
					codeBuilder.last().append(", ");
				}
				if (!inlined.getNamespace().equals(entity.getNamespace())) {
					codeBuilder.last().append(inlined.getNamespace());
					codeBuilder.last().append(".");
				}
				codeBuilder.last().append(interfaceName(inlined));
			}
		}
		
		// Opens the interface body. generateInterface writes the member declarations and the
		// closing brace after this method returns.
		codeBuilder.last().appendln(" {");
	}
	

    /**
     * Writes the accessor declarations of each user field, choosing the set of declarations
     * by the field's type.
     */
    private final void writeUserFieldMethodDeclarations(
        AdmScopedType type,
        List<AdmField> fields,
        boolean generateArrayGetterEmptyIfNull,
        AdmSourceCodeBuilder codeBuilder
    )
    {
        // Fields arrive in the order prepareFieldList produced, so the declarations follow the
        // entity's field ordering policy. Internal xRog fields get full accessors just like user
        // fields, and the generated collection element methods call those accessors.
        for (
            Iterator<AdmField> fieldIterator = fields.iterator() ;
            fieldIterator.hasNext() ;
            /* NO-OP */
        ) {

            AdmField field = fieldIterator.next();
            AdmType fieldType = field.getType();

            // Names are computed once per field from the shared static helpers. They therefore
            // match what the implementation writers compute for the same field.
            String fieldGetterMethodName = fieldGetterMethodName(field);
            String fieldSetterMethodName = fieldSetterMethodName(field);
            String fieldLenderMethodName = fieldLenderMethodName(field);

            // Fluent setters are declared generic in T, bounded by this type's interface, so a
            // call returns the type the caller expects without a cast. The cast to AdmFactoryType
            // requires the type to be a factory type; otherwise generation fails with
            // ClassCastException.
            if (
                type.getGenerateFluentInterfaceSetters() &&
                !field.getName().startsWith("xRog") && // xRog-prefixed names don't get fluent setters
                !(field.getType() instanceof AdmCollection) // we don't do collection fluent setters
            ) {
                codeBuilder.last().appendln();
                writeJavadocFieldFluentSetterComment("    ", field, codeBuilder);
                codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                codeBuilder.last().appendln("    public <T extends " + interfaceName((AdmFactoryType)type) + "> T " + fieldFluentSetterMethodName(field) + "(final " + field.getType().getTemplatedPrimitiveTypeName() + " val);");

                // Raw fluent setters
                if (fieldType instanceof AdmPrimitive) {
                    // A raw-value primitive also gets a fluent overload taking the raw type. Its
                    // implementation in writeFieldFluentMethods delegates to the From setter
                    // rather than the plain setter.
                    AdmPrimitive.Type primitiveType = ((AdmPrimitive)fieldType).getType();
                    if (primitiveType.hasRawValue()) {
                        String rawType = "%{" + primitiveType.getRawValueType() + "}";
                        codeBuilder.newCodeSegment();
                        codeBuilder.last().appendln();
                        writeJavadocFieldFluentSetterComment("    ", field, codeBuilder);
                        codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                        codeBuilder.last().appendln("    public <T extends " + interfaceName((AdmFactoryType)type) + "> T " + fieldFluentSetterMethodName(field) + "(final " + rawType + " val);");
                    }
                }
            }

            // Primitive fields get, in this order: setter, getter, Date timestamp accessors,
            // String accessors, raw-value accessors, optional getters, clearer and checker. The
            // instanceof branches are tested in sequence, and AdmCollection is handled last.
            if (fieldType instanceof AdmPrimitive) {

                codeBuilder.newCodeSegment();
                codeBuilder.last().appendln();
                writeJavadocFieldSetterComment("    ", field, codeBuilder);
                // Primitive signatures use getTemplatedPrimitiveTypeName, while the entity and
                // enum branches below use getTemplatedJavaTypeName for their values.
                codeBuilder.last().appendln("    public void " + fieldSetterMethodName + "(final " + fieldType.getTemplatedPrimitiveTypeName() + " val);");

                codeBuilder.newCodeSegment();
                codeBuilder.last().appendln();
                writeJavadocFieldGetterComment("    ", field, false, codeBuilder);
                codeBuilder.last().appendln("    public " + fieldType.getTemplatedPrimitiveTypeName() + " " + fieldGetterMethodName + "();");

                // Timestamp accessors for Date fields
                AdmPrimitive.Type primitiveType = ((AdmPrimitive)fieldType).getType();
                // Date fields also expose the value as a long of epoch milliseconds. The getter's
                // doc reserves -1 for null or unset, which cannot be told apart from the instant
                // one millisecond before the epoch. For that reason the doc points callers to the
                // has-method.
                if (primitiveType == AdmPrimitive.Type.Date) {
                    codeBuilder.newCodeSegment();
                    codeBuilder.last().appendln();
                    codeBuilder.last().appendln("    /**");
                    codeBuilder.last().appendln("     * Sets the date value as a timestamp.");
                    writeJavadocFieldDoc("    ", field, codeBuilder);
                    codeBuilder.last().appendln("     * <p>");
                    codeBuilder.last().appendln("     * @param val The date value in milliseconds from the epoch");
                    writeDeprecationCloseTag("    ", field, codeBuilder);
                    codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                    codeBuilder.last().appendln("    public void " + fieldSetterAsTimestampMethodName(field) + "(final long val);");

                    codeBuilder.newCodeSegment();
                    codeBuilder.last().appendln();
                    codeBuilder.last().appendln("    /**");
                    codeBuilder.last().appendln("     * Retrieves the date as a timestamp (a zero garbage operation for XBuf encoding).");
                    writeJavadocFieldDoc("    ", field, codeBuilder);
                    codeBuilder.last().appendln("     * <p>");
                    codeBuilder.last().appendln("     * <b>NOTE:</b><br>");
                    codeBuilder.last().appendln("     * Note that a return value of -1 could also indicate 1 millisecond before the epoch.");
                    codeBuilder.last().appendln("     * In cases where a such an ambiguity is a practical concern, {@link #"+fieldCheckerMethodName(field)+"()}");
                    codeBuilder.last().appendln("     * should be called.");
                    codeBuilder.last().appendln("     * <p>");
                    codeBuilder.last().appendln("     * @return The data as a timestamp in milliseconds from the epoch or -1 if null or not set");
                    writeDeprecationCloseTag("    ", field, codeBuilder);
                    codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                    codeBuilder.last().appendln("    public long " + fieldGetterAsTimestampMethodName(field) + "();");
                }

                // Additional accessors for String fields
                if (primitiveType == AdmPrimitive.Type.String) {

                    // String fields add a lend setter taking an XString, a From setter taking a
                    // long, and a To getter that copies into an XString from the caller's factory.
                    // Deprecated aliases follow only when the type enables them.
                    codeBuilder.newCodeSegment();
                    codeBuilder.last().appendln();
                    writeJavadocFieldSetterComment("    ", field, codeBuilder);
                    codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                    codeBuilder.last().appendln("    public void " + fieldLenderMethodName + "(final %{com.prilavia.lang.XString} val);");

                    codeBuilder.newCodeSegment();
                    codeBuilder.last().appendln();
                    codeBuilder.last().appendln("    /**");
                    codeBuilder.last().appendln("     * Sets the value of this String field to the given numeric value.");
                    writeJavadocFieldDoc("    ", field, codeBuilder);
                    codeBuilder.last().appendln("     * <p>");
                    codeBuilder.last().appendln("     * <b>NOTE:</b><br>");
                    codeBuilder.last().appendln("     * This is the same as calling {@link #"+fieldSetterMethodName(field)+"(String)}.");
                    codeBuilder.last().appendln("     * with Long.valueOf(val).toString(), except that using this method is a zero garbage");
                    codeBuilder.last().appendln("     * operation for Xbuf encoding.");
                    codeBuilder.last().appendln("     * <p>");
                    writeDeprecationCloseTag("    ", field, codeBuilder);
                    codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                    codeBuilder.last().appendln("    public void " + fieldSetterFromMethodName(field) + "(final long val);");

                    // Deprecated aliases are controlled per type by
                    // getGenerateDeprecatedAccessors. The optional getter writers test the same
                    // flag for their deprecated OrThrow and default forms.
                    if (type.getGenerateDeprecatedAccessors()) {
                        codeBuilder.newCodeSegment();
                        codeBuilder.last().appendln();
                        codeBuilder.last().appendln("    /**");
                        codeBuilder.last().appendln("     * This method has been deprecated in favor of {@link #" + fieldSetterFromMethodName(field) + "(long)}.");
                        codeBuilder.last().appendln("     */");
                        codeBuilder.last().appendln("    @Deprecated");
                        codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                        codeBuilder.last().appendln("    public void " + fieldSetterMethodName(field) + "AsLong(final long val);");
                    }

                    codeBuilder.newCodeSegment();
                    codeBuilder.last().appendln();
                    codeBuilder.last().appendln("    /**");
                    codeBuilder.last().appendln("     * Copies the value of this String field into a new XString from the given factory.");
                    writeJavadocFieldDoc("    ", field, codeBuilder);
                    codeBuilder.last().appendln("     * <p>");
                    codeBuilder.last().appendln("     * If the value of this field is not <code>null</code> this method creates an XString from");
                    codeBuilder.last().appendln("     * the provided Factory, copies this field's value into the type, and returns the new");
                    codeBuilder.last().appendln("     * XString.);");
                    codeBuilder.last().appendln("     * <p>");
                    codeBuilder.last().appendln("     * This is a zero garbage operation if the provided factory is backed by a pool and the pool;");
                    codeBuilder.last().appendln("     * has available instances;");
                    codeBuilder.last().appendln("     * <p>");
                    codeBuilder.last().appendln("     * @param factory The factory from which to get the XString to copy into and return");
                    codeBuilder.last().appendln("     * @throws NullPointerException if the provided factory is null");
                    codeBuilder.last().appendln("     * @return a new XString from the provided factory if this field is set or <code>null</code>.");
                    writeDeprecationCloseTag("    ", field, codeBuilder);
                    codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                    // T ties the return type to the factory's type argument. A factory of some
                    // XString subtype therefore returns that subtype without a cast.
                    codeBuilder.last().appendln("    public <T extends %{com.prilavia.lang.XString}> T "+fieldGetterToMethodName(field)+"(final %{com.prilavia.lang.XString}.Factory<T> factory);");

                    if (type.getGenerateDeprecatedAccessors()) {

                        codeBuilder.newCodeSegment();
                        codeBuilder.last().appendln();
                        codeBuilder.last().appendln("    /**");
                        codeBuilder.last().appendln("     * This method has been deprecated in favor of {@link #"+fieldGetterToMethodName(field)+"(%{com.prilavia.lang.XString}.Factory)}.");
                        codeBuilder.last().appendln("     */");
                        codeBuilder.last().appendln("    @Deprecated");
                        codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                        codeBuilder.last().appendln("    public <T extends %{com.prilavia.lang.XString}> T "+fieldCopyFactoryMethodName(field)+"(final %{com.prilavia.lang.XString}.Factory<T> factory);");

                        codeBuilder.newCodeSegment();
                        codeBuilder.last().appendln();
                        codeBuilder.last().appendln("    /**");
                        codeBuilder.last().appendln("     * This method has been deprecated in favor of {@link #" + fieldSetterMethodName(field) + "(String)}/");
                        codeBuilder.last().appendln("     */");
                        codeBuilder.last().appendln("    @Deprecated");
                        codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                        codeBuilder.last().appendln("    public void " + fieldSetterMethodName + "Value(final String val);");

                        codeBuilder.newCodeSegment();
                        codeBuilder.last().appendln();
                        codeBuilder.last().appendln("    /**");
                        codeBuilder.last().appendln("     * This method has been deprecated in favor of {@link #" + fieldGetterMethodName(field) + "()}.");
                        codeBuilder.last().appendln("     */");
                        codeBuilder.last().appendln("    @Deprecated");
                        codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                        codeBuilder.last().appendln("    public String " + fieldGetterMethodName + "Value();");
                    }
                }

                // Types with a raw value get additional raw field helpers
                if (primitiveType.hasRawValue()) {
                    // rawType wraps the fully qualified raw value type in a %{...} placeholder.
                    // For raw-value primitives, appendFieldImport adds the same name to the import
                    // set.
                    String rawType = "%{" + primitiveType.getRawValueType() + "}";
                    codeBuilder.newCodeSegment();
                    codeBuilder.last().appendln();
                    codeBuilder.last().appendln("    /**");
                    codeBuilder.last().appendln("     * Copies the provided "+rawType+" value into this object's '"+field.getName()+"'.");
                    writeJavadocFieldDoc("    ", field, codeBuilder);
                    codeBuilder.last().appendln("     * <p>");
                    codeBuilder.last().appendln("     * <b>NOTE:</b><br>");
                    codeBuilder.last().appendln("     * This is a Zero Garbage operation for XBuf encoded objects. Additionally, this setter");
                    codeBuilder.last().appendln("     * can be more efficient than {@link #" + fieldSetterMethodName + "(" + primitiveType + ")}");
                    codeBuilder.last().appendln("     * because it avoids encoding the value into a {@link " + primitiveType + "} if the given {@link " + rawType + "} is already encoded.");
                    codeBuilder.last().appendln("     * <p>");
                    writeDeprecationCloseTag("    ", field, codeBuilder);
                    codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                    // setXFrom(raw) copies from a raw value that is already encoded. The fluent
                    // raw setter in writeFieldFluentMethods delegates to this method.
                    codeBuilder.last().appendln("    public void " + fieldSetterFromMethodName(field) + "(final " + rawType + " val);");

                    if (type.getGenerateDeprecatedAccessors()) {
                        codeBuilder.newCodeSegment();
                        codeBuilder.last().appendln();
                        codeBuilder.last().appendln("    /**");
                        codeBuilder.last().appendln("     * This method has been deprecated in favor of {@link #"+fieldSetterFromMethodName(field)+"(" + rawType + ")}.");
                        codeBuilder.last().appendln("     * <p>");
                        codeBuilder.last().appendln("     */");
                        codeBuilder.last().appendln("    @Deprecated");
                        codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                        codeBuilder.last().appendln("    public void "+fieldSetterMethodName(field)+"AsRaw(final " + rawType + " val);");

                    }

                    codeBuilder.newCodeSegment();
                    codeBuilder.last().appendln();
                    codeBuilder.last().appendln("    /**");
                    codeBuilder.last().appendln("     * Copies the value of '"+field.getName()+"' into the provided "+ rawType+".");
                    writeJavadocFieldDoc("    ", field, codeBuilder);
                    codeBuilder.last().appendln("     * <p>");
                    codeBuilder.last().appendln("     * <b>NOTE:</b><br>");
                    codeBuilder.last().appendln("     * This is a Zero Garbage operation for XBuf encoded objects. Additionally, this getter");
                    codeBuilder.last().appendln("     * can be more efficient than {@link #" + fieldGetterMethodName + "()} bec");
                    codeBuilder.last().appendln("     * because it can avoid decoding the value into an {@link " + primitiveType + "}.");
                    codeBuilder.last().appendln("     * <p>");
                    codeBuilder.last().appendln("     * @see #" + fieldGetterMethodName);
                    writeDeprecationCloseTag("    ", field, codeBuilder);
                    codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                    // getXTo(raw) copies into the caller's raw object and returns nothing. When
                    // the field is unset, the generated default-value form instead calls
                    // val.setValue(defaultIfNotSet) on that same object.
                    codeBuilder.last().appendln("    public void "+fieldGetterToMethodName(field)+"(final " + rawType + " val);");

                    if (type.getGenerateDeprecatedAccessors()) {
                        codeBuilder.newCodeSegment();
                        codeBuilder.last().appendln();
                        codeBuilder.last().appendln("    /**");
                        codeBuilder.last().appendln("     * This method has been deprecated in favor of {@link #"+fieldGetterToMethodName(field)+"(" + rawType + ")}.");
                        codeBuilder.last().appendln("     * <p>");
                        codeBuilder.last().appendln("     */");
                        codeBuilder.last().appendln("    @Deprecated");
                        codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                        codeBuilder.last().appendln("    public " + rawType + " "+ fieldGetterMethodName(field) + "AsRaw();");
                    }

                    codeBuilder.newCodeSegment();
                    codeBuilder.last().appendln();
                    codeBuilder.last().appendln("    /**");
                    codeBuilder.last().appendln("     * Gets the raw value of '"+field.getName()+"'.");
                    writeJavadocFieldDoc("    ", field, codeBuilder);
                    codeBuilder.last().appendln("     * <p>");
                    codeBuilder.last().appendln("     * <b>NOTE:</b><br>");
                    codeBuilder.last().appendln("     * This method retrieves the raw value backed by this object's buffer. This is a useful operation");
                    codeBuilder.last().appendln("     * when copying this field value to another object because it avoids copying the data into an intermediate");
                    codeBuilder.last().appendln("     * " + rawType + " and instead allows direct byte transfer from the raw value to the target object.");
                    codeBuilder.last().appendln("     * <p>");
                    codeBuilder.last().appendln("     * However, this accessor is inherently unsafe because the buffer backing this object can be changed which");
                    codeBuilder.last().appendln("     * would consequently invalidate the " + rawType+" returned by this method. Consequently, the caller");
                    codeBuilder.last().appendln("     * <b>must not</b> retain the returned raw value beyond the scope of this object's lifespan");
                    codeBuilder.last().appendln("     * and access to the raw value follows the same threading rules as access to this object.");
                    codeBuilder.last().appendln("     * <p>");
                    codeBuilder.last().appendln("     * Additionally, the caller <b>must not</b> in any way mutate or modify the returned value as doing so");
                    codeBuilder.last().appendln("     * could corrupt this object's backing buffer.");
                    codeBuilder.last().appendln("     * ");
                    codeBuilder.last().appendln("     * @return the field's raw value");
                    codeBuilder.last().appendln("     * @see #" + fieldGetterMethodName);
                    writeDeprecationCloseTag("    ", field, codeBuilder);
                    codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                    // getXUnsafe returns the raw value itself rather than a copy. The OrThrow and
                    // default-value writers wrap exactly this name.
                    codeBuilder.last().appendln("    public " + rawType + " "+ fieldGetterUnsafeMethodName(field) + "();");

                }

                // Optional getters are declared for primitive, entity-array, enum, enum-array and
                // entity fields, but not for primitive arrays or collections. Whether any are
                // written depends on the type's throw-on-unset and default-getter flags.
                writeOptionalGetterMethodDeclarations(type, field, codeBuilder);

                codeBuilder.newCodeSegment();
                codeBuilder.last().appendln();
                writeJavadocFieldClearerComment("    ", field, codeBuilder);
                codeBuilder.last().appendln("    public void " +fieldClearerMethodName(field) +"();");

                codeBuilder.newCodeSegment();
                codeBuilder.last().appendln();
                writeJavadocFieldCheckerComment("    ", field, codeBuilder);
                codeBuilder.last().appendln("    public boolean " +fieldCheckerMethodName(field) +"();");
            }
            else if (fieldType instanceof AdmPrimitiveArray) {
                // Primitive arrays get a setter, an iterator From setter, an element adder, an
                // iterator getter, an array getter, an EmptyIfNull getter and a clearer. No
                // has-method is declared for this kind.
                codeBuilder.newCodeSegment();
                codeBuilder.last().appendln();
                writeJavadocFieldSetterComment("    ", field, codeBuilder);
                codeBuilder.last().appendln("    public void " + fieldSetterMethodName + "(final " + fieldType.getTemplatedPrimitiveTypeName() + " val);");

                codeBuilder.newCodeSegment();
                codeBuilder.last().appendln();
                codeBuilder.last().appendln("    /**");
                codeBuilder.last().appendln("     * Sets the value of '"+field.getName()+"' using the values from the provided iterator.");
                codeBuilder.last().appendln("     * <p>");
                // The iterator class linked in the doc comes from the element type, so each
                // primitive element kind links its own iterator class.
                codeBuilder.last().appendln("     * This method will call {@link %{"+((AdmPrimitiveArray)fieldType).getType().getXIteratorTypeRaw()+"}#toFirst()} before and after setting the values, meaning");
                codeBuilder.last().appendln("     * that all values from the iterator will be set and the iterator will be reset on return.");
                codeBuilder.last().appendln("     * </p>");
                codeBuilder.last().appendln("     * <p>");
                codeBuilder.last().appendln("     * This method is zero garbage for Xbuf generated classes, and this method is optimized such that");
                codeBuilder.last().appendln("     * calling this with an iterator from another '"+field.getName()+"' accessor can copy the values");
                codeBuilder.last().appendln("     * without iteration.");
                codeBuilder.last().appendln("     * </p>");
                writeJavadocFieldDoc("    ", field, codeBuilder);
                codeBuilder.last().appendln("     * <p>");
                codeBuilder.last().appendln("     * <b>NOTE:</b><br>");
                codeBuilder.last().appendln("     * Passing a <code>null</code> or empty iterator has the same affect as calling {@link #"+fieldSetterMethodName(field)+"("+field.getType().getTemplatedPrimitiveTypeName()+")} with");
                codeBuilder.last().appendln("     * a value of <code>null</code>.");
                codeBuilder.last().appendln("     *");
                codeBuilder.last().appendln("     * @param val the values to set.");
                writeDeprecationCloseTag("    ", field, codeBuilder);
                codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                // The From setter takes the element type's templated XIterator type, while the
                // iterator getter below returns its ZGX iterator type.
                codeBuilder.last().appendln("    public void " + fieldSetterFromMethodName(field) + "(" + ((AdmPrimitiveArray)fieldType).getType().getTemplatedXIteratorType() + " val);");

                codeBuilder.newCodeSegment();
                codeBuilder.last().appendln();
                codeBuilder.last().appendln("    /**");
                codeBuilder.last().appendln("     * Adds the provided value to the list of '"+field.getName()+"' values.");
                codeBuilder.last().appendln("     * <p>");
                codeBuilder.last().appendln("     * This method is zero garbage for Xbuf generated classes, and this method is optimized such that");
                codeBuilder.last().appendln("     * calling this with an iterator from another '"+field.getName()+"' accessor can copy the values");
                codeBuilder.last().appendln("     * without iteration.");
                codeBuilder.last().appendln("     * </p>");
                codeBuilder.last().appendln("     * <p>");
                codeBuilder.last().appendln("     * For objects generated with json encoding, or transactional state entities, using this method");
                codeBuilder.last().appendln("     * is currently efficient than doing a bulk set. For xbuf generated messages however, this method");
                codeBuilder.last().appendln("     * is optimized to directly serialize to an encoded backing buffer.");
                codeBuilder.last().appendln("     * </p>");
                writeJavadocFieldDoc("    ", field, codeBuilder);
                codeBuilder.last().appendln("     * <p>");
                codeBuilder.last().appendln("     * @param val the value to add.");
                writeDeprecationCloseTag("    ", field, codeBuilder);
                codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                // The adder takes one element of the element's primitive type, not the array type.
                codeBuilder.last().appendln("    public void " + fieldAdderMethodName(field) + "(" + ((AdmPrimitiveArray)fieldType).getType().getTemplatedPrimitiveTypeName() + " val);");

                codeBuilder.newCodeSegment();
                codeBuilder.last().appendln();
                codeBuilder.last().appendln("    /**");
                codeBuilder.last().appendln("     * Gets the value of '"+field.getName()+"' as iterator of values.");
                codeBuilder.last().appendln("     * <p>");
                codeBuilder.last().appendln("     * This method will always return a non null iterator value. The returned iterator");
                codeBuilder.last().appendln("     * is not threadsafe, and the caller may not hold on to it beyond the pooling lifespan");
                codeBuilder.last().appendln("     * of this object. Depending on the implementation, the same iterator instance may be returned by");
                codeBuilder.last().appendln("     * this object on each call to avoid garbage. Each time this method is called the iterator is reset by calling");
                codeBuilder.last().appendln("     * its toFirst() method. <i>Callers should therefore be especially careful about calling this method while iterating");
                codeBuilder.last().appendln("     * on the iterator returned by this method.</i>");
                codeBuilder.last().appendln("     * </p>");
                codeBuilder.last().appendln("     * <p>");
                codeBuilder.last().appendln("     * This method is zero garbage for Xbuf generated classes, and this method is optimized such that");
                codeBuilder.last().appendln("     * passing the returned iterator to another object's <code>setXXX("+((AdmPrimitiveArray)fieldType).getType().getZGXIteratorType()+")</code> method");
                codeBuilder.last().appendln("     * can perform a direct copy of the underlying values without iteration.");
                codeBuilder.last().appendln("     * </p>");
                writeJavadocFieldDoc("    ", field, codeBuilder);
                codeBuilder.last().appendln("     * <p>");
                codeBuilder.last().appendln("     * @return An %{"+((AdmPrimitiveArray)fieldType).getType().getZGXIteratorTypeRaw()+"} containing this field values.");
                writeDeprecationCloseTag("    ", field, codeBuilder);
                codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                // The iterator getter is the getter name plus "Iterator", e.g.
                // "getPricesIterator". The generated bitmask and read-only code call the same
                // suffix on entity arrays.
                codeBuilder.last().appendln("    public "+((AdmPrimitiveArray)fieldType).getType().getTemplatedZGXIteratorType()+" " + fieldGetterMethodName(field) + "Iterator();");
                
                codeBuilder.newCodeSegment();
                codeBuilder.last().appendln();

                // generateArrayGetterEmptyIfNull only changes what the getter's javadoc promises
                // for an unset field, either an empty array or null. The declared signature is the
                // same either way.
                writeJavadocFieldGetterComment("    ", field, generateArrayGetterEmptyIfNull, codeBuilder);
                codeBuilder.last().appendln("    public " + fieldType.getTemplatedPrimitiveTypeName() + " " + fieldGetterMethodName + "();");

                codeBuilder.newCodeSegment();
                codeBuilder.last().appendln();
                writeJavadocFieldGetterEmptyIfNullComment("    ", type, field, generateArrayGetterEmptyIfNull, codeBuilder);
                // The EmptyIfNull getter is declared whatever the flag's value, so callers always
                // have a form that does not return null.
                codeBuilder.last().appendln("    public " + fieldType.getTemplatedPrimitiveTypeName() + " " + fieldGetterMethodName(field) + "EmptyIfNull();");

                codeBuilder.newCodeSegment();
                codeBuilder.last().appendln();
                writeJavadocFieldClearerComment("    ", field, codeBuilder);
                codeBuilder.last().appendln("    public void " +fieldClearerMethodName(field) +"();");
            }
            else if (fieldType instanceof AdmEntityArray) {
                // Entity arrays add to the plain setter and getter: an iterator From setter, a
                // lend-from setter, an element adder and lender, an iterator getter, a lender for
                // the whole array, an EmptyIfNull getter, a taker, optional getters and a clearer.
                // No has-method is declared for this kind.
                codeBuilder.newCodeSegment();
                codeBuilder.last().appendln();
                writeJavadocFieldSetterComment("    ", field, codeBuilder);
                codeBuilder.last().appendln("    public void " + fieldSetterMethodName + "(final " + fieldType.getTemplatedJavaTypeName() + " val);");

                codeBuilder.newCodeSegment();
                codeBuilder.last().appendln();
                codeBuilder.last().appendln("    /**");
                codeBuilder.last().appendln("     * Sets the value of '"+field.getName()+"' using the values from the provided iterator.");
                codeBuilder.last().appendln("     * <p>");
                codeBuilder.last().appendln("     * This method will call {@link %{com.prilavia.lang.XIterator}#toFirst()} before and after setting the values, meaning");
                codeBuilder.last().appendln("     * that all values from the iterator will be set and the iterator will be reset on return.");
                codeBuilder.last().appendln("     * </p>");
                codeBuilder.last().appendln("     * <p>");
                codeBuilder.last().appendln("     * This method is zero garbage for Xbuf generated classes, and this method is optimized such that");
                codeBuilder.last().appendln("     * calling this with an iterator from another '"+field.getName()+"' accessor can copy the values");
                codeBuilder.last().appendln("     * without iteration.");
                codeBuilder.last().appendln("     * </p>");
                writeJavadocFieldDoc("    ", field, codeBuilder);
                codeBuilder.last().appendln("     * <p>");
                codeBuilder.last().appendln("     * <b>NOTE:</b><br>");
                codeBuilder.last().appendln("     * Passing a <code>null</code> or empty list has the same affect as calling {@link #"+fieldSetterMethodName(field)+"("+field.getType().getTemplatedJavaTypeName()+")} with");
                codeBuilder.last().appendln("     * a value of <code>null</code>.");
                codeBuilder.last().appendln("     *");
                codeBuilder.last().appendln("     * @param val the values to set.");
                writeDeprecationCloseTag("    ", field, codeBuilder);
                codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                // The iterator's element type is the array's entity type, taken from getType(),
                // not the array type itself.
                codeBuilder.last().appendln("    public void " + fieldSetterFromMethodName(field) + "(%{com.prilavia.lang.XIterator}<" + ((AdmEntityArray)fieldType).getType().getTemplatedJavaTypeName() + "> val);");

                codeBuilder.newCodeSegment();
                codeBuilder.last().appendln();
                codeBuilder.last().appendln("    /**");
                codeBuilder.last().appendln("     * Sets the value of '"+field.getName()+"' by lending the values from the provided iterator.");
                codeBuilder.last().appendln("     * <p>");
                codeBuilder.last().appendln("     * This method will call {@link %{com.prilavia.lang.XIterator}#toFirst()} before and after setting the values, meaning");
                codeBuilder.last().appendln("     * that all values from the iterator will be set and the iterator will be reset on return.");
                codeBuilder.last().appendln("     * </p>");
                codeBuilder.last().appendln("     * <p>");
                codeBuilder.last().appendln("     * This method will acquire references to each non null value in the provided iterator making it suitable");
                codeBuilder.last().appendln("     * for cases where the values come from another message that may be disposed. ");
                codeBuilder.last().appendln("     * </p>");
                codeBuilder.last().appendln("     * <p>");
                codeBuilder.last().appendln("     * This method is zero garbage for Xbuf generated classes, and this method is optimized such that");
                codeBuilder.last().appendln("     * calling this with an iterator from another '"+field.getName()+"' accessor can copy the values");
                codeBuilder.last().appendln("     * without iteration.");
                codeBuilder.last().appendln("     * </p>");
                writeJavadocFieldDoc("    ", field, codeBuilder);
                codeBuilder.last().appendln("     * <p>");
                codeBuilder.last().appendln("     * <b>NOTE:</b><br>");
                codeBuilder.last().appendln("     * Passing a <code>null</code> or empty list has the same affect as calling {@link #"+fieldSetterMethodName(field)+"("+field.getType().getTemplatedJavaTypeName()+")} with");
                codeBuilder.last().appendln("     * a value of <code>null</code>.");
                codeBuilder.last().appendln("     *");
                codeBuilder.last().appendln("     * @param val the values to set.");
                writeDeprecationCloseTag("    ", field, codeBuilder);
                codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                // lendXFrom is the lend name plus "From", e.g. "lendLegsFrom". Unlike setXFrom,
                // its doc says it acquires a reference to each non-null element.
                codeBuilder.last().appendln("    public void " + fieldLenderMethodName(field) + "From(%{com.prilavia.lang.XIterator}<" + ((AdmEntityArray)fieldType).getType().getTemplatedJavaTypeName() + "> val);");

                codeBuilder.newCodeSegment();
                codeBuilder.last().appendln();
                codeBuilder.last().appendln("    /**");
                codeBuilder.last().appendln("     * Adds the provided value to the list of '"+field.getName()+"' values.");
                codeBuilder.last().appendln("     * <p>");
                codeBuilder.last().appendln("     * This method is zero garbage for Xbuf generated classes, and this method is optimized such that");
                codeBuilder.last().appendln("     * calling this with an iterator from another '"+field.getName()+"' accessor can copy the values");
                codeBuilder.last().appendln("     * without iteration.");
                codeBuilder.last().appendln("     * </p>");
                codeBuilder.last().appendln("     * <p>");
                codeBuilder.last().appendln("     * For objects generated with json encoding, or transactional state entities, using this method");
                codeBuilder.last().appendln("     * is currently efficient than doing a bulk set. For xbuf generated messages however, this method");
                codeBuilder.last().appendln("     * is optimized to directly serialize to an encoded backing buffer.");
                codeBuilder.last().appendln("     * </p>");
                writeJavadocFieldDoc("    ", field, codeBuilder);
                codeBuilder.last().appendln("     * <p>");
                codeBuilder.last().appendln("     * @param val the value to add.");
                writeDeprecationCloseTag("    ", field, codeBuilder);
                codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                codeBuilder.last().appendln("    public void " + fieldAdderMethodName(field) + "(" + ((AdmEntityArray)fieldType).getType().getTemplatedJavaTypeName() + " val);");

                codeBuilder.newCodeSegment();
                codeBuilder.last().appendln();
                codeBuilder.last().appendln("    /**");
                codeBuilder.last().appendln("     * Adds the provided value to the list of '"+field.getName()+"' values and acquires a reference to it.");
                codeBuilder.last().appendln("     * <p>");
                codeBuilder.last().appendln("     * Lending of an added value is useful in cases where a field is being added from a source message");
                codeBuilder.last().appendln("     * to provide dispose of the source value when the source message is disposed.");
                codeBuilder.last().appendln("     * </p>");
                codeBuilder.last().appendln("     * <p>");
                codeBuilder.last().appendln("     * This method is zero garbage for Xbuf generated classes, and this method is optimized such that");
                codeBuilder.last().appendln("     * calling this with an iterator from another '"+field.getName()+"' accessor can copy the values");
                codeBuilder.last().appendln("     * without iteration.");
                codeBuilder.last().appendln("     * </p>");
                codeBuilder.last().appendln("     * <p>");
                codeBuilder.last().appendln("     * For objects generated with json encoding, or transactional state entities, using this method");
                codeBuilder.last().appendln("     * is currently efficient than doing a bulk set. For xbuf generated messages however, this method");
                codeBuilder.last().appendln("     * is optimized to directly serialize to an encoded backing buffer.");
                codeBuilder.last().appendln("     * </p>");
                writeJavadocFieldDoc("    ", field, codeBuilder);
                codeBuilder.last().appendln("     * <p>");
                codeBuilder.last().appendln("     * @param val the value to add.");
                writeDeprecationCloseTag("    ", field, codeBuilder);
                codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                // lendX(element) here and lendX(array) further down share one name and differ only
                // in parameter type, so both are overloads on the same interface.
                codeBuilder.last().appendln("    public void " + fieldLenderMethodName(field) + "(" + ((AdmEntityArray)fieldType).getType().getTemplatedJavaTypeName() + " val);");

                codeBuilder.newCodeSegment();
                codeBuilder.last().appendln();
                codeBuilder.last().appendln("    /**");
                codeBuilder.last().appendln("     * Gets the value of '"+field.getName()+"' as iterator of values.");
                codeBuilder.last().appendln("     * <p>");
                codeBuilder.last().appendln("     * This method will always return a non null iterator value. The returned iterator");
                codeBuilder.last().appendln("     * is not threadsafe, and the caller may not hold on to it beyond the pooling lifespan");
                codeBuilder.last().appendln("     * of this object. Depending on the implementation, the same iterator instance may be returned by");
                codeBuilder.last().appendln("     * this object on each call to avoid garbage. Each time this method is called the iterator is reset by calling");
                codeBuilder.last().appendln("     * its toFirst() method. <i>Callers should therefore be especially careful about calling this method while iterating");
                codeBuilder.last().appendln("     * on the iterator returned by this method.</i>");
                codeBuilder.last().appendln("     * </p>");
                codeBuilder.last().appendln("     * <p>");
                codeBuilder.last().appendln("     * The elements returned by this iterator are owned by and pooled along with this object. The caller.</i>");
                codeBuilder.last().appendln("     * must call acquire() on each returned object that this object intends to keep beyond the lifespan.</i>");
                codeBuilder.last().appendln("     * of this object (unless the element is lent to another object in which that object will acquire it then).</i>");
                codeBuilder.last().appendln("     * </p>");
                codeBuilder.last().appendln("     * <p>");
                codeBuilder.last().appendln("     * This method is zero garbage for Xbuf generated classes, and this method is optimized such that");
                codeBuilder.last().appendln("     * passing the returned iterator to another object's setXXX(%{com.prilavia.lang.XIterator}<"+ ((AdmEntityArray)fieldType).getType().getTemplatedJavaTypeName() +"> method");
                codeBuilder.last().appendln("     * can perform a direct copy of the underlying values without iteration.");
                codeBuilder.last().appendln("     * </p>");
                writeJavadocFieldDoc("    ", field, codeBuilder);
                codeBuilder.last().appendln("     * <p>");
                codeBuilder.last().appendln("     * @return An iterator containing this field values.");
                writeDeprecationCloseTag("    ", field, codeBuilder);
                codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                codeBuilder.last().appendln("    public %{com.prilavia.lang.XIterator}<" + ((AdmEntityArray)fieldType).getType().getTemplatedJavaTypeName() + "> " + fieldGetterMethodName(field) + "Iterator();");

                codeBuilder.newCodeSegment();
                codeBuilder.last().appendln();
                codeBuilder.last().appendln("    /**");
                codeBuilder.last().appendln("     * Lends the value of '"+field.getName()+"'");
                writeJavadocFieldDoc("    ", field, codeBuilder);
                codeBuilder.last().appendln("     * <p>");
                codeBuilder.last().appendln("     * <b>NOTE:</b><br>");
                codeBuilder.last().appendln("     * It is illegal to hold onto an entity 'set' on a message post the disposal of the container message.");
                codeBuilder.last().appendln("     * This is true even if a reference to the entity is explicitly 'acquired' by the application via acquire().");
                codeBuilder.last().appendln("     * <p>");
                codeBuilder.last().appendln("     * To hold onto the reference of an entity beyond the lifecycle of its container message, an application ");
                codeBuilder.last().appendln("     * must own a reference to the entity (via, for example, 'taking' the entity off an inbound message) and ");
                codeBuilder.last().appendln("     * then 'lend' the entity to the message for sending. The act of 'lending' an entity to a message implies ");
                codeBuilder.last().appendln("     * that the application continues to own the entity even though the message is holding a reference to it ");
                codeBuilder.last().appendln("     * for the duration of the send.");
                codeBuilder.last().appendln("     * ");
                codeBuilder.last().appendln("     * @param val the value to 'lend' to lend.");
                writeDeprecationCloseTag("    ", field, codeBuilder);
                codeBuilder.last().appendln("    public void " + fieldLenderMethodName(field) + "(final " + fieldType.getTemplatedJavaTypeName() + " val);");

                codeBuilder.newCodeSegment();
                codeBuilder.last().appendln();

                writeJavadocFieldGetterComment("    ", field, generateArrayGetterEmptyIfNull, codeBuilder);
                codeBuilder.last().appendln("    public " + fieldType.getTemplatedJavaTypeName() + " " + fieldGetterMethodName + "();");

                codeBuilder.newCodeSegment();
                codeBuilder.last().appendln();
                writeJavadocFieldGetterEmptyIfNullComment("    ", type, field, generateArrayGetterEmptyIfNull, codeBuilder);
                codeBuilder.last().appendln("    public " + fieldType.getTemplatedJavaTypeName() + " " + fieldGetterMethodName(field) + "EmptyIfNull();");

                codeBuilder.newCodeSegment();
                codeBuilder.last().appendln();
                codeBuilder.last().appendln("    /**");
                codeBuilder.last().appendln("     * Takes the value of '"+field.getName()+"'");
                writeJavadocFieldDoc("    ", field, codeBuilder);
                codeBuilder.last().appendln("     * <p>");
                codeBuilder.last().appendln("     * <b>NOTE:</b><br>");
                codeBuilder.last().appendln("     * A nested entity reference returned by {@link #" + fieldGetterMethodName(field)+ "()} is only valid until the entity is disposed");
                codeBuilder.last().appendln("     * i.e. the act of getting an entity does not transfer ownership of the entity to the application");
                codeBuilder.last().appendln("     * A message disposes of its reference to its contained entities when it is disposed itself.");
                codeBuilder.last().appendln("     * <p>");
                codeBuilder.last().appendln("     * An AEP engine disposes a message on return from its message handler. Therefore, applications ");
                codeBuilder.last().appendln("     * working with AEP engines that wish to hold onto a nested entity reference post return from its ");
                codeBuilder.last().appendln("     * containing message's handler must either acquire a reference to the container message or 'take' ");
                codeBuilder.last().appendln("     * the nested entity itself from the container message. The act of 'taking' an entity differs from ");
                codeBuilder.last().appendln("     * 'getting' an entity in that 'take' does what is necessary to ensure that the entity contents are ");
                codeBuilder.last().appendln("     * not cleared and the entity not disposed when the message itself is disposed. For a taken entity ");
                codeBuilder.last().appendln("     * to be disposed, the application must explicitly dispose it when done working with it.");
                codeBuilder.last().appendln("     * ");
                codeBuilder.last().appendln("     * @return a 'taken' reference to the field or <code>null</code> if the field is not set.");
                writeDeprecationCloseTag("    ", field, codeBuilder);
                // The taker returns the whole array type, and null is documented for an unset
                // field.
                codeBuilder.last().appendln("    public " + fieldType.getTemplatedJavaTypeName() + " " + fieldTakerMethodName(field) + "();");

                writeOptionalGetterMethodDeclarations(type, field, codeBuilder);

                codeBuilder.newCodeSegment();
                codeBuilder.last().appendln();
                writeJavadocFieldClearerComment("    ", field, codeBuilder);
                codeBuilder.last().appendln("    public void " +fieldClearerMethodName(field) +"();");
            }
            else if (fieldType instanceof AdmEnumeration) {

                // Enum fields get a setter, a getter, optional getters, a clearer and a checker,
                // all typed with the enumeration's Java type.
                codeBuilder.newCodeSegment();
                codeBuilder.last().appendln();
                writeJavadocFieldSetterComment("    ", field, codeBuilder);
                codeBuilder.last().appendln("    public void " + fieldSetterMethodName + "(final " + fieldType.getTemplatedJavaTypeName() + " val);");

                codeBuilder.newCodeSegment();
                codeBuilder.last().appendln();
                writeJavadocFieldGetterComment("    ", field, false, codeBuilder);
                codeBuilder.last().appendln("    public " + fieldType.getTemplatedJavaTypeName() + " " + fieldGetterMethodName + "();");

                writeOptionalGetterMethodDeclarations(type, field, codeBuilder);

                codeBuilder.newCodeSegment();
                codeBuilder.last().appendln();
                writeJavadocFieldClearerComment("    ", field, codeBuilder);
                codeBuilder.last().appendln("    public void " +fieldClearerMethodName(field) +"();");

                codeBuilder.newCodeSegment();
                codeBuilder.last().appendln();
                writeJavadocFieldCheckerComment("    ", field, codeBuilder);
                codeBuilder.last().appendln("    public boolean " +fieldCheckerMethodName(field) +"();");
            }
            else if (fieldType instanceof AdmEnumerationArray) {
                // Enum arrays get the array setter and getters, an iterator From setter, an
                // element adder and an iterator getter. They also get a List setter "setXList" and
                // an XIndexedList getter "getXList", then optional getters and a clearer.
                codeBuilder.newCodeSegment();
                codeBuilder.last().appendln();
                writeJavadocFieldSetterComment("    ", field, codeBuilder);
                codeBuilder.last().appendln("    public void " + fieldSetterMethodName + "(final " + fieldType.getTemplatedJavaTypeName() + " val);");

                codeBuilder.newCodeSegment();
                codeBuilder.last().appendln();
                writeJavadocFieldGetterComment("    ", field, generateArrayGetterEmptyIfNull, codeBuilder);
                codeBuilder.last().appendln("    public " + fieldType.getTemplatedJavaTypeName() + " " + fieldGetterMethodName + "();");

                codeBuilder.newCodeSegment();
                codeBuilder.last().appendln();
                writeJavadocFieldGetterEmptyIfNullComment("    ", type, field, generateArrayGetterEmptyIfNull, codeBuilder);
                codeBuilder.last().appendln("    public " + fieldType.getTemplatedJavaTypeName() + " " + fieldGetterMethodName(field) + "EmptyIfNull();");

                codeBuilder.newCodeSegment();
                codeBuilder.last().appendln();
                codeBuilder.last().appendln("    /**");
                codeBuilder.last().appendln("     * Sets the value of '"+field.getName()+"' using the values from the provided iterator.");
                codeBuilder.last().appendln("     * <p>");
                codeBuilder.last().appendln("     * This method will call {@link %{com.prilavia.lang.XIterator}#toFirst()} before and after setting the values, meaning");
                codeBuilder.last().appendln("     * that all values from the iterator will be set and the iterator will be reset on return.");
                codeBuilder.last().appendln("     * </p>");
                codeBuilder.last().appendln("     * <p>");
                codeBuilder.last().appendln("     * This method is zero garbage for Xbuf generated classes, and this method is optimized such that");
                codeBuilder.last().appendln("     * calling this with an iterator from another '"+field.getName()+"' accessor can copy the values");
                codeBuilder.last().appendln("     * without iteration.");
                codeBuilder.last().appendln("     * </p>");
                writeJavadocFieldDoc("    ", field, codeBuilder);
                codeBuilder.last().appendln("     * <p>");
                codeBuilder.last().appendln("     * <b>NOTE:</b><br>");
                codeBuilder.last().appendln("     * Passing a <code>null</code> or empty list has the same affect as calling {@link #"+fieldSetterMethodName(field)+"("+field.getType().getTemplatedJavaTypeName()+")} with");
                codeBuilder.last().appendln("     * a value of <code>null</code>.");
                codeBuilder.last().appendln("     *");
                codeBuilder.last().appendln("     * @param val the values to set.");
                writeDeprecationCloseTag("    ", field, codeBuilder);
                codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                codeBuilder.last().appendln("    public void " + fieldSetterFromMethodName(field) + "(%{com.prilavia.lang.XIterator}<" + ((AdmEnumerationArray)fieldType).getType().getTemplatedJavaTypeName() + "> val);");

                codeBuilder.newCodeSegment();
                codeBuilder.last().appendln();
                codeBuilder.last().appendln("    /**");
                codeBuilder.last().appendln("     * Adds the provided value to the list of '"+field.getName()+"' values.");
                codeBuilder.last().appendln("     * <p>");
                codeBuilder.last().appendln("     * This method is zero garbage for Xbuf generated classes, and this method is optimized such that");
                codeBuilder.last().appendln("     * calling this with an iterator from another '"+field.getName()+"' accessor can copy the values");
                codeBuilder.last().appendln("     * without iteration.");
                codeBuilder.last().appendln("     * </p>");
                codeBuilder.last().appendln("     * <p>");
                codeBuilder.last().appendln("     * For objects generated with json encoding, or transactional state entities, using this method");
                codeBuilder.last().appendln("     * is currently efficient than doing a bulk set. For xbuf generated messages however, this method");
                codeBuilder.last().appendln("     * is optimized to directly serialize to an encoded backing buffer.");
                codeBuilder.last().appendln("     * </p>");
                writeJavadocFieldDoc("    ", field, codeBuilder);
                codeBuilder.last().appendln("     * <p>");
                codeBuilder.last().appendln("     * @param val the value to add.");
                writeDeprecationCloseTag("    ", field, codeBuilder);
                codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                codeBuilder.last().appendln("    public void " + fieldAdderMethodName(field) + "(" + ((AdmEnumerationArray)fieldType).getType().getTemplatedJavaTypeName() + " val);");

                codeBuilder.newCodeSegment();
                codeBuilder.last().appendln();
                codeBuilder.last().appendln("    /**");
                codeBuilder.last().appendln("     * Gets the value of '"+field.getName()+"' as iterator of values.");
                codeBuilder.last().appendln("     * <p>");
                codeBuilder.last().appendln("     * This method will always return a non null iterator value. The returned iterator");
                codeBuilder.last().appendln("     * is not threadsafe, and the caller may not hold on to it beyond the pooling lifespan");
                codeBuilder.last().appendln("     * of this object. Depending on the implementation, the same iterator instance may be returned by");
                codeBuilder.last().appendln("     * this object on each call to avoid garbage. Each time this method is called the iterator is reset by calling");
                codeBuilder.last().appendln("     * its toFirst() method. <i>Callers should therefore be especially careful about calling this method while iterating");
                codeBuilder.last().appendln("     * on the iterator returned by this method.</i>");
                codeBuilder.last().appendln("     * </p>");
                codeBuilder.last().appendln("     * <p>");
                codeBuilder.last().appendln("     * This method is zero garbage for Xbuf generated classes, and this method is optimized such that");
                codeBuilder.last().appendln("     * passing the returned iterator to another object's setXXX(%{com.prilavia.lang.XIterator}<"+ ((AdmEnumerationArray)fieldType).getType().getTemplatedJavaTypeName() +"> method");
                codeBuilder.last().appendln("     * can perform a direct copy of the underlying values without iteration.");
                codeBuilder.last().appendln("     * </p>");
                writeJavadocFieldDoc("    ", field, codeBuilder);
                codeBuilder.last().appendln("     * <p>");
                codeBuilder.last().appendln("     * @return An iterator containing this field values.");
                writeDeprecationCloseTag("    ", field, codeBuilder);
                codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                codeBuilder.last().appendln("    public %{com.prilavia.lang.XIterator}<" + ((AdmEnumerationArray)fieldType).getType().getTemplatedJavaTypeName() + "> " + fieldGetterMethodName(field) + "Iterator();");

                codeBuilder.newCodeSegment();
                codeBuilder.last().appendln();
                codeBuilder.last().appendln("    /**");
                codeBuilder.last().appendln("     * Sets the value of '"+field.getName()+"' using the values from the provided list.");
                writeJavadocFieldDoc("    ", field, codeBuilder);
                codeBuilder.last().appendln("     * <p>");
                codeBuilder.last().appendln("     * <b>NOTE:</b><br>");
                codeBuilder.last().appendln("     * Passing a <code>null</code> or empty list has the same affect as calling {@link #"+fieldSetterMethodName(field)+"("+field.getType().getTemplatedJavaTypeName()+")} with");
                codeBuilder.last().appendln("     * a value of <code>null</code>.");
                codeBuilder.last().appendln("     *");
                codeBuilder.last().appendln("     * @param val the values to set.");
                writeDeprecationCloseTag("    ", field, codeBuilder);
                codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                codeBuilder.last().appendln("    public void " + fieldSetterMethodName(field) + "List(%{java.util.List}<" + ((AdmEnumerationArray)fieldType).getType().getTemplatedJavaTypeName() + "> val);");

                codeBuilder.newCodeSegment();
                // brief is read before writing so the @return line can reuse the field's short
                // description. With no documentation or an empty brief it falls back to "The value
                // of 'name'", and removeLineBreaks keeps the tag on one line.
                String brief = (field.getDocumentation() == null) ? null : field.getDocumentation().getBrief();
                codeBuilder.last().appendln();
                codeBuilder.last().appendln("    /**");
                codeBuilder.last().appendln("     * Retrieves the value of '"+field.getName()+"' as a List (for zero garbage access when Xbuf encoded).");
                writeJavadocFieldDoc("    ", field, codeBuilder);
                codeBuilder.last().appendln("     * <p>");
                codeBuilder.last().appendln("     * <b>NOTE:</b><br>");
                codeBuilder.last().appendln("     * Because the object may be pooled, it is illegal for an application to retain references to the list returned by this method,");
                codeBuilder.last().appendln("     * and the application must treat the returned list as unmodifiable (for performance reasons the returned list may not enforce");
                codeBuilder.last().appendln("     * immutability)");
                codeBuilder.last().appendln("     * <p>");
                codeBuilder.last().appendln("     * When an array from a message needs to be stored in application state it is recommended that a target list or array");
                codeBuilder.last().appendln("     * be preallocated at application startup to avoid promotions and garbage during normal application processing.");
                codeBuilder.last().appendln("     * <p>");
                codeBuilder.last().appendln("     * The list returned by this method is never null, an empty list will be returned if the backing array is either null");
                codeBuilder.last().appendln("     * or empty");
                codeBuilder.last().appendln("     *");
                codeBuilder.last().appendln("     * @return " + (UtlText.isNullOrEmpty(brief) ? "The value of '" + field.getName() + "'" : UtlText.removeLineBreaks(brief)));
                writeDeprecationCloseTag("    ", field, codeBuilder);
                codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                codeBuilder.last().appendln("    public %{com.prilavia.lang.XIndexedList}<" + ((AdmEnumerationArray)fieldType).getType().getTemplatedJavaTypeName() + "> " + fieldGetterMethodName(field) + "List();");

                writeOptionalGetterMethodDeclarations(type, field, codeBuilder);

                codeBuilder.newCodeSegment();
                codeBuilder.last().appendln();
                writeJavadocFieldClearerComment("    ", field, codeBuilder);
                codeBuilder.last().appendln("    public void " +fieldClearerMethodName(field) +"();");
            }
            else if (fieldType instanceof AdmEntity) {

                // Scalar entity fields get a setter, a getter, a checker and a clearer. Lend and
                // take methods are added only when fieldGeneratesTakeLendMethods allows them.
                codeBuilder.newCodeSegment();
                codeBuilder.last().appendln();
                writeJavadocFieldSetterComment("    ", field, codeBuilder);
                codeBuilder.last().appendln("    public void " + fieldSetterMethodName + "(final " + fieldType.getTemplatedJavaTypeName() + " val);");

                // Computed once and used for both lend and take.
                // writeOptionalGetterMethodDeclarations asks the same predicate, so the OrThrow
                // and default take forms appear exactly when take itself does.
                boolean generateTakeLend = fieldGeneratesTakeLendMethods(type, field);
                if (generateTakeLend) {
                    codeBuilder.newCodeSegment();
                    codeBuilder.last().appendln();
                    codeBuilder.last().appendln("    /**");
                    codeBuilder.last().appendln("     * 'Lends' a reference of the " + fieldType.getName()+" to the message for this field.");
                    writeJavadocFieldDoc("    ", field, codeBuilder);
                    codeBuilder.last().appendln("     * <p>");
                    codeBuilder.last().appendln("     * <b>NOTE:</b><br>");
                    codeBuilder.last().appendln("     * It is illegal to hold onto an entity 'set' on a message post the disposal of the container message.");
                    codeBuilder.last().appendln("     * This is true even if a reference to the entity is explicitly 'acquired' by the application via acquire().");
                    codeBuilder.last().appendln("     * <p>");
                    codeBuilder.last().appendln("     * To hold onto the reference of an entity beyond the lifecycle of its container message, an application ");
                    codeBuilder.last().appendln("     * must own a reference to the entity (via, for example, 'taking' the entity off an inbound message) and ");
                    codeBuilder.last().appendln("     * then 'lend' the entity to the message for sending. The act of 'lending' an entity to a message implies ");
                    codeBuilder.last().appendln("     * that the application continues to own the entity even though the message is holding a reference to it ");
                    codeBuilder.last().appendln("     * for the duration of the send.");
                    codeBuilder.last().appendln("     * ");
                    codeBuilder.last().appendln("     * @param val the value to 'lend' to lend.");
                    writeDeprecationCloseTag("    ", field, codeBuilder);
                    codeBuilder.last().appendln("    public void " + fieldLenderMethodName(field) + "(final " + fieldType.getTemplatedJavaTypeName() + " val);");
                }

                codeBuilder.newCodeSegment();
                codeBuilder.last().appendln();
                writeJavadocFieldGetterComment("    ", field, false, codeBuilder);
                codeBuilder.last().appendln("    public " + fieldType.getTemplatedJavaTypeName() + " " + fieldGetterMethodName + "();");

                if (generateTakeLend) {
                    codeBuilder.newCodeSegment();
                    codeBuilder.last().appendln();
                    codeBuilder.last().appendln("    /**");
                    codeBuilder.last().appendln("     * 'Takes' a reference to the "+field.getName()+" field from the message.");
                    writeJavadocFieldDoc("    ", field, codeBuilder);
                    codeBuilder.last().appendln("     * <p>");
                    codeBuilder.last().appendln("     * <b>NOTE:</b><br>");
                    codeBuilder.last().appendln("     * A nested entity reference returned by getXXX() is only valid until the entity is disposed");
                    codeBuilder.last().appendln("     * i.e. the act of getting an entity does not transfer ownership of the entity to the application");
                    codeBuilder.last().appendln("     * A message disposes of its reference to its contained entities when it is disposed itself.");
                    codeBuilder.last().appendln("     * <p>");
                    codeBuilder.last().appendln("     * An AEP engine disposes a message on return from its message handler. Therefore, applications ");
                    codeBuilder.last().appendln("     * working with AEP engines that wish to hold onto a nested entity reference post return from its ");
                    codeBuilder.last().appendln("     * containing message's handler must either acquire a reference to the container message or 'take' ");
                    codeBuilder.last().appendln("     * the nested entity itself from the container message. The act of 'taking' an entity differs from ");
                    codeBuilder.last().appendln("     * 'getting' an entity in that 'take' does what is necessary to ensure that the entity contents are ");
                    codeBuilder.last().appendln("     * not cleared and the entity not disposed when the message itself is disposed. For a taken entity ");
                    codeBuilder.last().appendln("     * to be disposed, the application must explicitly dispose it when done working with it.");
                    codeBuilder.last().appendln("     * ");
                    codeBuilder.last().appendln("     * @return a 'taken' reference to the field or <code>null</code> if the field is not set.");
                    writeDeprecationCloseTag("    ", field, codeBuilder);
                    codeBuilder.last().appendln("    public " + fieldType.getTemplatedJavaTypeName() + " " + fieldTakerMethodName(field) + "();");
                }

                writeOptionalGetterMethodDeclarations(type, field, codeBuilder);

                codeBuilder.newCodeSegment();
                codeBuilder.last().appendln();
                writeJavadocFieldCheckerComment("    ", field, codeBuilder);
                codeBuilder.last().appendln("    public boolean " +fieldCheckerMethodName(field) +"();");

                codeBuilder.newCodeSegment();
                codeBuilder.last().appendln();
                writeJavadocFieldClearerComment("    ", field, codeBuilder);
                codeBuilder.last().appendln("    public void " +fieldClearerMethodName(field) +"();");
            }
            else if (!(fieldType instanceof AdmCollection)) {
                // Any type not matched above that is not a collection stops generation. The
                // message names the type by its templated Java name.
                throw new IllegalArgumentException("unknown field type '" + field.getType().getTemplatedJavaTypeName() + "'");
            }
            else {
                // Collections only get a getter
                codeBuilder.newCodeSegment();
                // A collection field gets only a getter here. The collection's own interface comes
                // from generateInterface(AdmCollection).
                codeBuilder.last().appendln();
                writeJavadocFieldGetterComment("    ", field, false, codeBuilder);
                codeBuilder.last().appendln("    public " + fieldType.getTemplatedJavaTypeName() + " " + fieldGetterMethodName + "();");
            }
        }
    }


    final void writeCopyMethodDeclaration(
            AdmEntity entity,
            AdmSourceCodeBuilder codeBuilder) {
        // Declares copy() with @Override, narrowing its return type to this entity's templated
        // Java type. generateInterface calls this only for AdmMessage entities.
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
        // Emits getFid and setFid over a field named fid. writeFieldFidDeclarations declares that
        // field only for entities contained in a collection, and
        // writeContainedEntityCollectionElementMethods calls this method under the same condition.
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
        // The emitted code declares its own vpos field, so these methods may be written only once
        // per class. The List case in writeContainedEntityCollectionElementMethods skips them
        // whenever a Queue case will write them.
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

    private final void writeIRogListElementMethods(
            AdmSourceCodeBuilder codeBuilder) {
        // List position lives in the internal xRogListPos field that prepareFieldList adds for
        // List membership. setPos and getPos therefore just call that field's setter and getter.
        codeBuilder.newCodeSegment();

        codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    final public void setPos(final int pos) {");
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
        // findKey with AdmLong picks the entity's own long key field if there is one. Otherwise
        // the methods use xRogLongKey, which prepareFieldList adds in exactly that case. Both
        // sides run the same findKey test, so the generated methods name a field that the prepared
        // list contains.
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
        // Same choice as for long keys, but with AdmString. The entity's own string key is used if
        // findKey finds one; otherwise the methods use the xRogStrKey field that prepareFieldList
        // adds when none is found.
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
        // Collections.sort is a stable sort, so fields that compare equal keep their incoming
        // order. AsBuilt leaves the list as it is, but the indices below are still reassigned.
        switch(policy) {
            case FixedLengthFirst:
                Collections.sort(fields, new Comparator<AdmField>() {
                    @Override
                    public final int compare(AdmField f1, AdmField f2) {
                        // Fixed-length fields come first. Two fields with the same fixed-length
                        // flag compare equal and keep their built order, so fixed, variable, fixed
                        // becomes fixed, fixed, variable.
                        if(f1.isFixedLength() == f2.isFixedLength()) {
                            return 0;
                        } else if(f1.isFixedLength()) {
                            return -1;
                        }

                        return 1;
                    }
                });
                break;
            case AsBuilt:
                break;
            case ByFieldId:
                Collections.sort(fields, new Comparator<AdmField>() {
                    @Override
                    public final int compare(AdmField field1, AdmField field2) {
                        // Ascending by short id. The internal fields from prepareFieldList count
                        // down from 32767, so the first one added sorts after any added later; for
                        // example 32766 comes before 32767.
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
                        // Pinned ranks above fixed length: the weight is 0 for pinned, 1 for
                        // fixed-length and unpinned, and 2 for the rest. A pinned variable-length
                        // field therefore comes before an unpinned fixed-length one, and ties keep
                        // their input order.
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

        // Indices start at 0 in sorted order. The bitmask code places a field in word index >> 6
        // at bit index & 63, so the order chosen here fixes each field's bitmask slot. For
        // example, index 70 lands in word 1, bit 6.
        int i = 0;
        for(AdmField field : fields) {
            field.setIndex(i++);
        }

        // The same list object is returned after being sorted in place and renumbered.
        return fields;
    }

    boolean isMessageReflectorImpl(AdmEntity entity, List<AdmField> fields) {
        // Decides whether reflector imports are needed from the entity's message flag alone. The
        // method is not final, so a subclass may replace the test.
        return entity.isMessage();
    }

    final void collectFieldImports(AdmEntity entity, List<AdmField> fields, boolean forInterface, TreeSet<String> imports) {
        // Adds the per-field imports first, then fixed groups needed only by implementation
        // classes. The TreeSet keeps names sorted and drops duplicates, so XString and List may be
        // added by several branches without harm.
        for(AdmField field: fields) {
            appendFieldImport(entity, field, forInterface, imports);
        }

        // Reflector support for message implementations: the XString, reflection and collection
        // types that the reflector methods and field declarations name.
        if(!forInterface && isMessageReflectorImpl(entity, fields)) {
            imports.add("com.prilavia.lang.XString");
            imports.add("com.prilavia.util.UtlReflection");
            imports.add("com.prilavia.rog.impl.*");
            imports.add("java.util.Currency");
            imports.add("java.util.Date");
            imports.add("java.util.HashMap");
        }

        // The index field declarations use List and ArrayList. This is the same count test that
        // writeIndexFieldDeclarations and writeIndexFieldsGetter use.
        if(!forInterface && getIndexableFieldCount(entity, fields) > 0) {
            imports.add("java.util.List");
            imports.add("java.util.ArrayList");
        }

        // Matches writeValidatorMethods, which writes getValidationErrors with a List of XString
        // when validators are enabled or the entity is embedded.
        if(!forInterface && (entity.getGenerateRequiredFieldValidators() || entity.isEmbedded())) {
            imports.add("com.prilavia.lang.XString");
            imports.add("java.util.List");
        }
    }

    void appendFieldImport(AdmEntity container, AdmField field, boolean forInterface, TreeSet<String> imports) {
        AdmType fieldType = field.getType();

        // Uses the same predicate as the OrThrow writers, so the exception is imported exactly
        // when at least one field gets OrThrow getters that throw it.
        if(fieldGeneratesThrowIfNotSetMethods(container, field)) {
            imports.add("com.prilavia.rog.ERogFieldNotSetException");
        }

        // The Jackson annotation wildcard is added for every field. The JsonInclude.Include
        // reference that writeJsonGetterAnnotations writes unqualified depends on this import.
        imports.add("com.fasterxml.jackson.annotation.*");

        if(fieldType instanceof AdmPrimitive) {
            AdmPrimitive.Type primitiveType = ((AdmPrimitive)fieldType).getType();
            // Only Date and Currency need java.util imports. Other kinds match no case, and the
            // switch has no default.
            switch (primitiveType) {
                case Date:
                    imports.add("java.util.Date");
                    break;
                case Currency:
                    imports.add("java.util.Currency");
                    break;
            }

            // Raw-value kinds also import their raw type. The default-value writers name it by its
            // simple name and depend on this import.
            if(primitiveType.hasRawValue()) {
                imports.add(primitiveType.getRawValueType());
            }
        } else if(fieldType instanceof AdmPrimitiveArray) {
            imports.add("java.util.Arrays");

            // AdmRuntime is imported only for implementation classes, not interfaces.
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
            // A scoped type from another namespace is imported by its full name; one in the same
            // namespace needs no import.
            if (!((AdmScopedType) fieldType).getNamespace().equals(container.getNamespace())) {
                imports.add(fieldType.getFullName());
            }
        } else if(fieldType instanceof AdmEntityArray) {
            imports.add("java.util.Arrays");
            imports.add("com.prilavia.lang.*");

            AdmEntity entity = ((AdmEntityArray)fieldType).getType();
            // The element entity of an entity array follows the same namespace rule as a scoped
            // field type.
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

        // This check runs after the if-else chain, so enum fields add the lang wildcard whichever
        // branch above matched.
        if(fieldType instanceof AdmEnumeration) {
            imports.add("com.prilavia.lang.*");
        }
    }

    /**
     * Ids above 0x7FF0, that is 32753 to 32767, count as metadata. Exactly 15 short values lie in
     * that range, matching MAX_ROG_METADATA_FIELDS. prepareFieldList numbers its internal fields
     * from 32767 downward, so they fall in this range.
     */
    final boolean metadataFieldId(short fieldId)  { return fieldId > 0x7FF0; }

    final short protobufFieldId(short fieldId) {
        // Metadata ids pass through unchanged, and any other id moves up by 15, the value of
        // FIELD_ID_OFFSET; for example id 1 becomes 16. The short cast stays in range for ids up
        // to 32752, because 32752 + 15 = 32767.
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
        // Copies the values into a new list, so the internal fields added below and the sort
        // change only this list. The AdmField objects themselves are shared, so the indices
        // sortFields sets are visible on the entity's own fields.
        ArrayList<AdmField> fields = new ArrayList<AdmField>(entity.fields().values());

        // Internal field ids start at Short.MAX_VALUE and count down by one for each added field,
        // in containedInSet iteration order. For example, a List member that is also a LongMap
        // member with no long key of its own gets 32767 and 32766, in whichever order the set
        // yields them.
        short id = 32767;

        for (AdmCollection.Type containedInType : entity.containedInSet()) {
            switch (containedInType) {
                case List:
                {
                    // The internal field is created here and added only to the local list, with
                    // documentation marking it as internal.
                    AdmField listPosField = new AdmField(entity.getModel(), "xRogListPos", id--, new AdmInteger());
                    AdmDocumentation doc = new AdmDocumentation("Field");
                    doc.setBrief("the X Platform internal field used to identify an object\'s position in its parent list.");
                    doc.setFull("The xRogListPos field is an internal field that <b>must not</b> not be used by end users.");
                    listPosField.setDocumentation(doc);
                    fields.add(listPosField);
                }
                break;
                case LongMap:
                    // A LongMap key field is added only when the entity has no long key of its
                    // own. writeIRogLongMapElementMethods makes the same test.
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
                    // A StringMap key field is added only when the entity has no string key of its
                    // own. writeIRogStringMapElementMethods makes the same test.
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
                    // Queue membership adds no field. Its vpos is declared directly in the
                    // generated class by writeIRogQueueElementMethods.
                    break;
            }
        }

        // Sorting also assigns each field's index, so callers should take indices from the list
        // returned here.
        return sortFields(entity.fieldOrderingPolicy(), fields);
    }

    final void generateInterface(
            AdmEntity entity,
            boolean generateArrayGetterEmptyIfNull,
            AdmSourceCodeBuilder codeBuilder) {
        // The prepared list includes the internal xRog fields, so their accessors are declared on
        // the interface too.
        List<AdmField> fields = prepareFieldList(entity);
        codeBuilder.last().appendln("");
        // A blank line separates the interface from whatever the builder already holds.
        writeInterfaceDeclaration(entity, codeBuilder);

        // Generate method declarations for each field.
        writeUserFieldMethodDeclarations(entity, fields, generateArrayGetterEmptyIfNull, codeBuilder);

        // Only AdmMessage instances declare copy(). The header's IRogCopyableNode part is chosen
        // by isMessage() instead.
        if(entity instanceof AdmMessage) {
            codeBuilder.last().appendln("");
            writeCopyMethodDeclaration(entity, codeBuilder);
        }

        codeBuilder.last().appendln("}");
    }

    final void generateInterface(
            AdmCollection collection,
            AdmSourceCodeBuilder codeBuilder) {

        // A collection interface declares no members of its own; everything comes from the base
        // interface chosen in its header.
        codeBuilder.last().appendln("");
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
        // Writes the same marker line before and after the block. The constants are
        // RogNode.LAST_ROG_FID + 1, + 2 and so on, in list order, so reordering fields changes
        // their numbers.
        codeBuilder.last().appendln("    // ----- Field ids (for transaction log and children table) -----");

        int i=0;
        String last_fid = null;

        // The fid field backs the getFid and setFid methods from
        // writeIRogCollectionElementMethods, and it exists only for collection members.
        if(entity != null && entity.containedInSet().size() > 0) {
            codeBuilder.last().appendln("    private int fid;");
        }

        // A null entity is treated as transactional. For a non-transactional entity or an empty
        // list, no constants are written and null is returned. Otherwise the name of the last
        // constant is returned, e.g. "_fidPrice" when "price" comes last.
        if(entity == null || entity.isTransactional()) {
            for(AdmField field: fields) {
                last_fid = fieldFidVarName(field);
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
        // Nonzero only for transactional, non-embedded entities. A count of 0 turns off the index
        // declarations, the getFields getter and the List imports together.
        int reflectableFields = 0;
        if(entity.isTransactional() && !entity.isEmbedded()) {
            for(AdmField field: fields) {
                if(field.isIndexable()) {
                    reflectableFields++;
                }
            }
        }

        return reflectableFields;
    }

    /**
     * Counts deprecated fields, optionally leaving out primitives and primitive arrays, and
     * separately collections. Because && binds tighter than ||, the first test reads
     * includePrimitives || (not primitive && not primitive array).
     */
    final int getDeprecatedFieldCount(AdmType entity, List<AdmField> fields, boolean includePrimitives, boolean includeCollections) {
        int deprecatedFields = 0;
        for(AdmField field: fields) {
            if(field.isDeprecated()) {
                if((includePrimitives || !(field.getType() instanceof AdmPrimitive) && !(field.getType() instanceof AdmPrimitiveArray))) {
                    if(includeCollections || !(field.getType() instanceof AdmCollection)) {
                        deprecatedFields++;
                    }
                }
            }
        }

        return deprecatedFields;
    }

    /**
     * Counts deprecated fields of the kinds that addChild and removeChild name, non-embedded
     * entities and collections, using the same test as writeAddRemoveChildMethod.
     */
    final int getDeprecatedContainedFieldCount(AdmEntity entity, List<AdmField> fields) {
        int deprecatedFields = 0;
        for(AdmField field: fields) {
            if(!field.isDeprecated()) {
                continue;
            }

            AdmType fieldType = field.getType();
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
        // Written only when the field's type is deprecated and the entity is not. Java issues no
        // deprecation warnings for uses inside code that is itself deprecated.
        if(!entity.isDeprecated() && type.isDeprecated()) {
            codeBuilder.last().append(indent);
            codeBuilder.last().appendln("@SuppressWarnings(\"deprecation\")");
        }
    }

    final void writeIndexFieldDeclarations(
            AdmEntity entity,
            List<AdmField> fields,
            AdmSourceCodeBuilder codeBuilder) {
        // Nothing is written for a null entity or one with no indexable fields. This matches the
        // checks in the getter writer and the import collector.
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
                // fieldPath is the lower-cased field name in quotes, e.g. "price" within quotes.
                // It is passed as both the name argument and the path argument of the RogField
                // constructor.
                String fieldPath = "\"" + toFirstLetterLowercase(field.getName()) + "\"";
                String idxFieldType = "%{com.prilavia.rog.impl.RogField}<" + entityType + ", " + fieldType + ">";

                writeSuppressDeprecationWarnings("    ", entity, field.getType(), codeBuilder);
                codeBuilder.newCodeSegment();

                // Each accessor is an anonymous RogField subclass tied to the field's _fid
                // constant. writeFieldFidDeclarations must therefore have written those constants
                // into the same class.
                codeBuilder.last().appendln("    final private static " + idxFieldType + " " + fieldIdxFieldVarName(field) + " = new " + idxFieldType + "(" + fieldFidVarName(field) + ", " + fieldPath + ", " + entityType + ".class, " + fieldPath + ", " + fieldType + ".class, null) {");
                codeBuilder.last().appendln("        private static final long serialVersionUID = 1L;");
                codeBuilder.last().appendln("");
                codeBuilder.last().appendln("        @Override");
                codeBuilder.last().appendln("        public final void setValue(" + entityType + " node, " + fieldType + " value) {");
                // The generated setValue turns null into a clear, so setting null through the
                // index unsets the field instead of storing null.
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
        // The capacity is the base RogNode field count plus this entity's indexable count. The
        // static block below adds only this entity's accessors, in field order.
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



	final void writeIndexFieldsGetter(
			final AdmEntity entity, 
			final List<AdmField> fields, 
			final AdmSourceCodeBuilder codeBuilder
	) {
		// Written only when the entity has indexable fields, since only then is the static fields
		// list it returns declared.
		if (getIndexableFieldCount(entity, fields) > 0) {
			codeBuilder.newCodeSegment();
			codeBuilder.last().appendln("    /**");
			codeBuilder.last().appendln("     * Gets a list of {@link " + entity.getTemplatedJavaTypeName() + "}s transactional fields.");
			codeBuilder.last().appendln("     *");
			codeBuilder.last().appendln("     * @return The transactional fields for all {@link " + entity.getTemplatedJavaTypeName() + "}s");				
			codeBuilder.last().appendln("     */");
			codeBuilder.last().appendln("    public static final %{java.util.List}<%{com.prilavia.rog.impl.RogField}<? extends %{com.prilavia.rog.impl.RogNode}, ?>> getFields() {");
			codeBuilder.last().appendln("        return fields;");		
			codeBuilder.last().appendln("    }");
		}
	}

	final void writeReadOnlyFieldDeclaration(
			final AdmEntity entity, 
			final AdmSourceCodeBuilder codeBuilder
	) {
		codeBuilder.last().appendln("    // ----- read only field -----");
		// Backs the readOnly assignment and the readOnly checks emitted by
		// writeSetAsReadOnlyMethod, writeGetIsReadOnlyMethod and writeReadOnlyValidator for
		// embedded entities.
		codeBuilder.last().appendln("    private boolean readOnly;");				
		codeBuilder.last().appendln("    // ----- read only field -----");
	}

	/**
	 * Nonzero only for messages. For other entities the reflector writer emits an empty map.
	 */
	final int getReflectableFieldCount(final AdmEntity entity, final List<AdmField> fields) {
		int reflectableFields = 0;
		if (entity.isMessage()) {
			for (final AdmField field : fields) {
				if (field.isReflectable()) {
					reflectableFields++;
				}
			}
		}
		return reflectableFields;
	}

	final void writeRogMessageReflectorFieldDeclarations(
			final AdmEntity entity, 
			final List<AdmField> fields, 
			final String encodingType, 
			final AdmSourceCodeBuilder codeBuilder
	) {
		// USE_FIELD_REFLECTORS is emitted in every case; the generated class reads it at load time
		// from runtime configuration, with a default of true. Each reflectable field then gets an
		// anonymous RogField with id 0, which is later looked up by name through reflectableFields
		// rather than by fid.
		final int reflectableFields = getReflectableFieldCount(entity, fields);
		final String entityType = entity.getTemplatedJavaTypeName();
		codeBuilder.last().appendln("    // ----- reflectable field definitions -----");
		codeBuilder.last().appendln("    static final boolean USE_FIELD_REFLECTORS = %{com.prilavia.ci.XRuntime}.getValue(\"nv.rog.useFieldReflectors\", true);");
		if (reflectableFields > 0) {
			Iterator<AdmField> fieldIterator = fields.iterator();
			while (fieldIterator.hasNext()) {
				final AdmField field = fieldIterator.next();
				if (field.isReflectable()) {
					final String fieldType = field.getType().getTemplatedJavaTypeName();
					final String fieldPath = "\"" + toFirstLetterLowercase(field.getName()) + "\"";
					final String idxFieldType = "%{com.prilavia.rog.impl.RogField}<" + entityType + ", " + fieldType + ">";
					codeBuilder.newCodeSegment();
					codeBuilder.last().appendln("    final private static " + idxFieldType + " " + fieldAccessorFieldVarName(field) + " = new " + idxFieldType + "(" + "0" + ", " + fieldPath + ", " + entityType + ".class, " + fieldPath + ", " + fieldType + ".class, null) {"); 
					codeBuilder.last().appendln("        private static final long serialVersionUID = 1L;");
					codeBuilder.last().appendln(""); 
					codeBuilder.last().appendln("        @Override");
					codeBuilder.last().appendln("        public final void setValue(final " + entityType + " node, final " + fieldType + " value) {");
					codeBuilder.last().appendln("            if (value == null) {");
					codeBuilder.last().appendln("                node." + fieldClearerMethodName(field) + "();");
					codeBuilder.last().appendln("            }");
					codeBuilder.last().appendln("            else {");
					codeBuilder.last().appendln("                node." + fieldSetterMethodName(field) + "(value);");
					codeBuilder.last().appendln("            }");						
					codeBuilder.last().appendln("        }");
					codeBuilder.last().appendln(""); 
					codeBuilder.last().appendln("        @Override");					
					codeBuilder.last().appendln("        public final " + fieldType + " getValue(final " + entityType + " node) {");
					codeBuilder.last().appendln("            return node." + fieldGetterMethodName(field) + "();");
					codeBuilder.last().appendln("        }"); 
					codeBuilder.last().appendln(""); 
					codeBuilder.last().appendln("        @Override");					
					codeBuilder.last().appendln("        public final boolean appendValueTo(final " + entityType + " node, final %{com.prilavia.lang.XString} target) {");
					// appendValueTo returns false without appending when the field is unset, so
					// callers can tell an unset field from empty text.
					codeBuilder.last().appendln("            if(!node." + fieldCheckerMethodName(field)+ "()) {");
					codeBuilder.last().appendln("                return false;");
					codeBuilder.last().appendln("            }");
					// Enum values append their constant name via name(), not toString().
					if (field.getType() instanceof AdmEnumeration) {
						codeBuilder.newCodeSegment();
						codeBuilder.last().appendln("            final " + fieldType + " value = node." + fieldGetterMethodName(field) + "();");
						codeBuilder.last().appendln("            if (value != null) {");
						codeBuilder.last().appendln("                target.append(value.name());");
						codeBuilder.last().appendln("                return true;");
						codeBuilder.last().appendln("            }");
						codeBuilder.last().appendln("            return false;");
					}
					else if (field.getType() instanceof AdmPrimitive) {
						switch (((AdmPrimitive)field.getType()).getType()) {
							// Date, Currency, UUID, Double and Float delegate to the base class's
							// appendValueTo. Integral, char and boolean kinds append the getter
							// result directly and report true.
							case Date:
							case Currency:
							case UUID:
							case Double:
							case Float:
								codeBuilder.last().appendln("            return super.appendValueTo(node, target);");
								break;							
							case Integer:
							case Long:
							case Short:
							case Byte:
							case Char:
							case Boolean:
								codeBuilder.last().appendln("            target.append(node." + fieldGetterMethodName(field) + "());");
								codeBuilder.last().appendln("            return true;");					
								break;
							case String:
								// When this generator is an AdmXbufGenerator, the raw XString
								// behind the field is appended without building a String, and an
								// uninitialized raw value counts as nothing to append. Other
								// generators append the result of the String getter.
								if (this instanceof AdmXbufGenerator) {
									codeBuilder.newCodeSegment();
									codeBuilder.last().appendln("            final %{com.prilavia.lang.XString} value = node." + fieldFldVarName(field) + ".getRawValue();");
									codeBuilder.last().appendln("            if (value != null && value.isInitialized()) {");
									codeBuilder.last().appendln("                target.append(value);");
									codeBuilder.last().appendln("                return true;");
									codeBuilder.last().appendln("            }");
									codeBuilder.last().appendln("           return false;");
								}
								else {
									codeBuilder.newCodeSegment();
									codeBuilder.last().appendln("            final String value = node." + fieldGetterMethodName(field) + "();");
									codeBuilder.last().appendln("            if (value != null) {");
									codeBuilder.last().appendln("                target.append(value);");
									codeBuilder.last().appendln("                return true;");
									codeBuilder.last().appendln("            }");
									codeBuilder.last().appendln("           return false;");								
								}
							default:
								break;
						}
					}
					else {
						// Any other field type uses the base class's appendValueTo.
						codeBuilder.last().appendln("           return super.appendValueTo(node, target);");
					}
					codeBuilder.newCodeSegment();
					codeBuilder.last().appendln("        }"); 
					codeBuilder.last().appendln(""); 
					codeBuilder.last().appendln("        @Override");
					// isFieldSet delegates to the has-method.
					codeBuilder.last().appendln("        public final boolean isFieldSet(final " + entityType + " node) {");
					codeBuilder.last().appendln("            return node." + fieldCheckerMethodName(field)+ "();");
					codeBuilder.last().appendln("        }"); 
					codeBuilder.last().appendln("    };"); 
				}
			}
			if (reflectableFields > 0) {
				// The map is declared next, and each reflectable accessor is registered in the
				// following static block, keyed by field name.
				codeBuilder.last().appendln("    private static final %{java.util.HashMap}<String, %{com.prilavia.rog.impl.RogField}<" + entityType + ", ?>> reflectableFields = new %{java.util.HashMap}<String, %{com.prilavia.rog.impl.RogField}<" + entityType + ", ?>>(" + reflectableFields + ");");
				codeBuilder.last().appendln("    static {");
				fieldIterator = fields.iterator();
				while (fieldIterator.hasNext()) {
					final AdmField field = fieldIterator.next();
					if (field.isReflectable()) {
						// each accessor is registered under both the upper and lower case first letter name
						codeBuilder.newCodeSegment();
						codeBuilder.last().appendln("        reflectableFields.put(\"" + toFirstLetterUppercase(field.getName()) + "\", " + fieldAccessorFieldVarName(field) + ");");
						codeBuilder.last().appendln("        reflectableFields.put(\"" + toFirstLetterLowercase(field.getName()) + "\", " + fieldAccessorFieldVarName(field) + ");");
					}
				}
				codeBuilder.last().appendln("    }");
			}
		}
		else {
			// With no reflectable fields the map is still declared, empty, because the reflector
			// methods always refer to it.
			codeBuilder.last().appendln("    private static final %{java.util.HashMap}<String, %{com.prilavia.rog.impl.RogField}<" + entityType + ", ?>> reflectableFields = new %{java.util.HashMap}<String, %{com.prilavia.rog.impl.RogField}<" + entityType + ", ?>>(" + reflectableFields + ");");
		}
		codeBuilder.last().appendln("    // ----- reflectable field definitions -----");
	}

	final void writeRogMessageReflectorMethods(
			final AdmEntity entity, 
			final List<AdmField> fields, 
			final AdmSourceCodeBuilder codeBuilder
	) {
		codeBuilder.newCodeSegment();
		// Emits the message reflector methods. Name lookups try the reflectableFields map for a
		// single path component and fall back to UtlReflection for dotted paths or unregistered
		// names. Every method refers to reflectableFields, which
		// writeRogMessageReflectorFieldDeclarations always declares.
		codeBuilder.last().appendln("    // ----- MessageReflector methods -----");
		codeBuilder.last().appendln(""); 
		codeBuilder.last().appendln("    @Override");
		codeBuilder.last().appendln("    public boolean needsSync() {");
		codeBuilder.last().appendln("        return false;");
		codeBuilder.last().appendln("    }");
		codeBuilder.last().appendln(""); 

		codeBuilder.newCodeSegment();
		codeBuilder.last().appendln("    @Override");
		// fieldExists accepts registered names first, then any path that UtlReflection can resolve
		// on the message. A null name throws IllegalArgumentException.
		codeBuilder.last().appendln("     public final boolean fieldExists(final Object message, final String name) {");
		codeBuilder.last().appendln("        if (name == null) {");
		codeBuilder.last().appendln("            throw new IllegalArgumentException(\"name cannot be null\");");
		codeBuilder.last().appendln("        }");
		codeBuilder.last().appendln("        return reflectableFields.containsKey(name) || %{com.prilavia.util.UtlReflection}.hasPath(message, name);");
		codeBuilder.last().appendln("    }");
		codeBuilder.last().appendln(""); 

		codeBuilder.newCodeSegment();
		codeBuilder.last().appendln("    @Override");
		codeBuilder.last().appendln("    public final boolean isFieldReflectable(final Object message, final String name) {");
		codeBuilder.last().appendln("        if (name == null) {");
		codeBuilder.last().appendln("            throw new IllegalArgumentException(\"name cannot be null\");");
		codeBuilder.last().appendln("        }");
		codeBuilder.last().appendln("        if (reflectableFields.containsKey(name)) {");
		codeBuilder.last().appendln("            return true;");
		codeBuilder.last().appendln("        }");
		// For unregistered names the return type decides. Types that cannot be resolved and arrays
		// are not reflectable; enums, primitives, Date, Currency, String and XString subtypes are.
		codeBuilder.last().appendln("        Class<?> c = %{com.prilavia.util.UtlReflection}.getUnwrappedReturnType(message.getClass(), name);");
		codeBuilder.last().appendln("        if (c == null || c.isArray()) {");
		codeBuilder.last().appendln("             return false;");
		codeBuilder.last().appendln("        }");
		codeBuilder.last().appendln("");
		codeBuilder.last().appendln("        if (c.isEnum() || c.isPrimitive()) {");
		codeBuilder.last().appendln("            return true;");
		codeBuilder.last().appendln("        }");
		codeBuilder.last().appendln("");
		codeBuilder.last().appendln("        if (c == %{java.util.Date}.class || c == %{java.util.Currency}.class || c == String.class || %{com.prilavia.lang.XString}.class.isAssignableFrom(c)) {");
		codeBuilder.last().appendln("            return true;");
		codeBuilder.last().appendln("        }");
		codeBuilder.last().appendln("        return false;");
		codeBuilder.last().appendln("    }");
		codeBuilder.last().appendln(""); 

		codeBuilder.newCodeSegment();
		codeBuilder.last().appendln("    @Override");
		codeBuilder.last().appendln("    public final String getFieldValueAsString(final Object message, final String name) {");
		codeBuilder.last().appendln("        if (name == null) {");
		codeBuilder.last().appendln("            throw new IllegalArgumentException(\"name cannot be null\");");
		codeBuilder.last().appendln("        }");
		codeBuilder.last().appendln("        ");
		// Splits the name on literal dots, so "order.price" gives two components. The doubled
		// escaping here produces the regex \. in the generated code.
		codeBuilder.last().appendln("        return getFieldValueAsString(message, name.split(\"\\\\.\"));");
		codeBuilder.last().appendln("    }");	
		codeBuilder.last().appendln(""); 

		codeBuilder.newCodeSegment();
		codeBuilder.last().appendln("    @Override");
		codeBuilder.last().appendln("    public final String getFieldValueAsString(final Object message, final String [] pathComponents) {");
		codeBuilder.last().appendln("        if (pathComponents == null || pathComponents.length == 0) {");
		codeBuilder.last().appendln("            throw new IllegalArgumentException(\"pathComponents cannot be null or 0 length\");");
		codeBuilder.last().appendln("        }");
		// Paths with more than one component are resolved by UtlReflection.getProperty, starting
		// at index 0, and converted with String.valueOf. A single component goes through the
		// registered accessor, and an unregistered one gives null.
		codeBuilder.last().appendln("        if (pathComponents.length != 1) {");
		codeBuilder.last().appendln("            final Object object = %{com.prilavia.util.UtlReflection}.getProperty(this, 0, pathComponents);");
		codeBuilder.last().appendln("            return object == null ? null : String.valueOf(object);");
		codeBuilder.last().appendln("        }");
		codeBuilder.last().appendln("        ");
		codeBuilder.last().appendln("        final %{com.prilavia.rog.impl.RogField}<" + entity.getTemplatedJavaTypeName() + ", ?> accessor = reflectableFields.get(pathComponents[0]);");
		codeBuilder.last().appendln("        if (accessor != null) {");
		codeBuilder.last().appendln("            final Object val = accessor.getValue(this);");
		codeBuilder.last().appendln("            if (val != null) {");
		codeBuilder.last().appendln("                return val.toString();");
		codeBuilder.last().appendln("            }");
		codeBuilder.last().appendln("            else {");
		codeBuilder.last().appendln("                return null;");
		codeBuilder.last().appendln("            }");
		codeBuilder.last().appendln("        }");
		codeBuilder.last().appendln("        else {");
		codeBuilder.last().appendln("            return null;");
		codeBuilder.last().appendln("        }");		
		codeBuilder.last().appendln("    }");	
		codeBuilder.last().appendln(""); 

		codeBuilder.newCodeSegment();
		codeBuilder.last().appendln("    @SuppressWarnings(\"unchecked\")");
		codeBuilder.last().appendln("    @Override");
		codeBuilder.last().appendln("    public final %{com.prilavia.lang.XString} getFieldValueAsRawString(final Object message, final String name) {");
		codeBuilder.last().appendln("        if (name == null) {");
		codeBuilder.last().appendln("            throw new IllegalArgumentException(\"name cannot be null\");");
		codeBuilder.last().appendln("        }");
		codeBuilder.last().appendln("        ");
		codeBuilder.last().appendln("        return getFieldValueAsRawString(message, name.split(\"\\\\.\"));");
		codeBuilder.last().appendln("    }");	
		codeBuilder.last().appendln(""); 

		codeBuilder.newCodeSegment();
		codeBuilder.last().appendln("    @SuppressWarnings(\"unchecked\")");
		codeBuilder.last().appendln("    @Override");
		codeBuilder.last().appendln("    public final %{com.prilavia.lang.XString} getFieldValueAsRawString(final Object message, final String [] pathComponents) {");
		codeBuilder.last().appendln("        if (pathComponents == null || pathComponents.length == 0) {");
		codeBuilder.last().appendln("            throw new IllegalArgumentException(\"pathComponents cannot be null or 0 length\");");
		codeBuilder.last().appendln("        }");
		codeBuilder.last().appendln("        if (pathComponents.length != 1) {");
		codeBuilder.last().appendln("            final Object object = %{com.prilavia.util.UtlReflection}.getProperty(this, 0, pathComponents);");
		// Same lookup as the String form, but each non-null result is wrapped by XString.create,
		// which builds a new XString for every call.
		codeBuilder.last().appendln("            return object == null ? null : %{com.prilavia.lang.XString}.create(object.toString());");
		codeBuilder.last().appendln("        }");
		codeBuilder.last().appendln("        ");
		codeBuilder.last().appendln("        final %{com.prilavia.rog.impl.RogField}<" + entity.getTemplatedJavaTypeName() + ", ?> accessor = reflectableFields.get(pathComponents[0]);");
		codeBuilder.last().appendln("        if (accessor != null) {");
		codeBuilder.last().appendln("            final Object val = accessor.getValue(this);");
		codeBuilder.last().appendln("            if (val != null) {");
		codeBuilder.last().appendln("                return %{com.prilavia.lang.XString}.create(val.toString());");
		codeBuilder.last().appendln("            }");
		codeBuilder.last().appendln("            else {");
		codeBuilder.last().appendln("                return null;");
		codeBuilder.last().appendln("            }");
		codeBuilder.last().appendln("        }");
		codeBuilder.last().appendln("        else {");
		codeBuilder.last().appendln("            return null;");
		codeBuilder.last().appendln("        }");		
		codeBuilder.last().appendln("    }");		
		codeBuilder.last().appendln(""); 

		codeBuilder.newCodeSegment();
		codeBuilder.last().appendln("    @Override");
		codeBuilder.last().appendln("    public final boolean appendFieldValueTo(final Object message, final String name, final %{com.prilavia.lang.XString} target) {");
		codeBuilder.last().appendln("        if (name == null) {");
		codeBuilder.last().appendln("            throw new IllegalArgumentException(\"name cannot be null\");");
		codeBuilder.last().appendln("        }");
		codeBuilder.last().appendln("");
		codeBuilder.last().appendln("        return appendFieldValueTo(message, name.split(\"\\\\.\"), target);");
		codeBuilder.last().appendln("    }");	
		codeBuilder.last().appendln(""); 

		codeBuilder.newCodeSegment();
		codeBuilder.last().appendln("    @Override");
		codeBuilder.last().appendln("    public final boolean appendFieldValueTo(final Object node, final String[] pathComponents, final %{com.prilavia.lang.XString} target) {");
		codeBuilder.last().appendln("        if (pathComponents == null || pathComponents.length == 0) {");
		codeBuilder.last().appendln("            throw new IllegalArgumentException(\"pathComponents cannot be null or 0 length\");");
		codeBuilder.last().appendln("        }");
		codeBuilder.last().appendln("        if (pathComponents.length != 1) {");
		codeBuilder.last().appendln("            final Object object = %{com.prilavia.util.UtlReflection}.getProperty(this, 0, pathComponents);");
		codeBuilder.last().appendln("            if (object == null) {");
		codeBuilder.last().appendln("                return false;");
		codeBuilder.last().appendln("            }");
		codeBuilder.last().appendln("            target.append(object.toString());");
		codeBuilder.last().appendln("            return true;");
		codeBuilder.last().appendln("        }");
		codeBuilder.last().appendln("");
		codeBuilder.last().appendln("        final %{com.prilavia.rog.impl.RogField}<" + entity.getTemplatedJavaTypeName() + ", ?> accessor = reflectableFields.get(pathComponents[0]);");
		codeBuilder.last().appendln("        if (accessor != null) {");
		// A single component delegates to the accessor's appendValueTo, whose per-type bodies
		// writeRogMessageReflectorFieldDeclarations wrote. An unregistered name returns false
		// without appending anything.
		codeBuilder.last().appendln("            return accessor.appendValueTo(this, target);");
		codeBuilder.last().appendln("        }");
		codeBuilder.last().appendln("        else {");
		codeBuilder.last().appendln("            return false;");
		codeBuilder.last().appendln("        }");
		codeBuilder.last().appendln("    }");
		codeBuilder.last().appendln("    // ----- MessageReflector methods -----");
	}

	final void writeContainedEntityCollectionElementMethods(final AdmEntity entity, final AdmSourceCodeBuilder codeBuilder) {
		// For entities in any collection, writes getFid and setFid once, then the methods for each
		// collection kind in containedInSet iteration order.
		if (entity.containedInSet().size() > 0) {
			AdmCollection.Type collectionType;
			writeIRogCollectionElementMethods(codeBuilder);
			final Iterator<AdmCollection.Type> typeIterator = entity.containedInSet().iterator();
			while (typeIterator.hasNext()) {
				collectionType = typeIterator.next();
				switch (collectionType) {
					case Queue:
						writeIRogQueueElementMethods(codeBuilder);
						break;
					case List:
						// A List element needs the vpos methods too. They are written here only if
						// no Queue case will write them, so vpos is declared exactly once even for
						// an entity in both kinds.
						if (!entity.containedInSet().contains(AdmCollection.Type.Queue)) {
							writeIRogQueueElementMethods(codeBuilder);
						}
						writeIRogListElementMethods(codeBuilder);
						break;
					case StringMap:
						writeIRogStringMapElementMethods(entity, codeBuilder);
						break;
					case LongMap:
						writeIRogLongMapElementMethods(entity, codeBuilder);
						break;
					default:
						break;
				}
			}
		}

	}

	final void writeFieldIdMethods(
			final AdmEntity entity, 
			final AdmField field, 
			final AdmSourceCodeBuilder codeBuilder
	) {
		codeBuilder.newCodeSegment();
		codeBuilder.last().appendln();
		writeJavadocFieldIdComment("    ",field, codeBuilder);
		// The model id is written as a literal, e.g. "return 7;", so the static FieldId method
		// needs no lookup. It is the field's own id, not its _fid constant.
		codeBuilder.last().appendln("    final public static int " + fieldGetterMethodName(field) + "FieldId() {");
		codeBuilder.last().appendln("        return " + field.getId() + ";");
		codeBuilder.last().appendln("    }");
	}

	final void writeGetExpectedChildrenCountMethod(final AdmSourceCodeBuilder codeBuilder) {
	}

    /**
     * Generates the onChildAddRollback method
     * 
     * @param codeBuilder
     */
    final void
    writeOnChildAddRollbackMethod(AdmSourceCodeBuilder codeBuilder)
    {
        // Both rollback hooks are no-ops, as the generated comment says.
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    final protected void onChildAddRollback(final %{com.prilavia.rog.impl.RogNode} node) {");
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
        // @SuppressWarnings comes before @Override and is written only when some child-bearing
        // field is deprecated. The same helper is called for both addChild and removeChild.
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
        // The generated method tests each child-bearing field's type in list order and handles
        // only the first match, tracked by processed. A node that matches none raises
        // IllegalArgumentException. With two fields of one type, only the first is ever set.
        codeBuilder.last().appendln("        boolean processed = false;");
        for (Iterator<AdmField> it = fields.iterator(); it.hasNext();) {
            AdmField field = it.next();
            AdmType fieldType = field.getType();
            // Reads as (non-embedded entity) || collection, because && binds tighter than ||.
            // Embedded entities and all other kinds are not children.
            if (fieldType instanceof AdmEntity && !((AdmEntity) fieldType).isEmbedded() || fieldType instanceof AdmCollection) {
                codeBuilder.last().appendln("        if (!processed && node instanceof " + fieldType.getTemplatedJavaTypeName() + ") {");
                if (add) {
                    // addChild stores the cast node under the field's _fid constant, and
                    // removeChild stores null there.
                    codeBuilder.last().appendln("            setChild(" + fieldFidVarName(field) + ", (" + fieldType.getTemplatedJavaTypeName() + ")node);");
                }
                else {
                    codeBuilder.last().appendln("            setChild(" + fieldFidVarName(field) + ", null);");
                }
                codeBuilder.last().appendln("            processed = true;");
                codeBuilder.last().appendln("        }");
            }
        }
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
        // Writes the RogContainerNode overrides between marker lines: expected children count, the
        // two rollback hooks, then addChild before removeChild.
        codeBuilder.last().appendln("    // ----- RogContainerNode methods -----");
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
        // The pojo field is declared next to its setter. getPojo below creates it lazily if
        // nothing was set.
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
        // On the first call, creates the pojo and calls initialize(this) on it while storing it.
        // Later calls return the same instance.
        codeBuilder.last().appendln("        if (pojo == null) {");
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
        // Without required-field validators, embedded entities still get isValid and
        // getValidationErrors stubs that always report valid and add no errors. Non-embedded
        // entities get nothing in that case.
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
            // Required scalar fields must be set; arrays and collections are never checked here.
            // Embedded entity fields are checked recursively: a required one once it is set, and
            // an optional one only when it is set.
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
        // results must not be null; the generated code throws IllegalStateException otherwise.
        codeBuilder.last().appendln("        if (results == null) {");
        codeBuilder.last().appendln("            throw new IllegalStateException(\"Results list cannot be null.\");");
        codeBuilder.last().appendln("        }");
        for (AdmField field : fields) {
            if (field.isRequired() && !(field.getType() instanceof AdmCollection) && !(field.getType() instanceof AdmArray)) {
                codeBuilder.newCodeSegment();
                codeBuilder.last().appendln("        if(!" + fieldCheckerMethodName(field) + "()) {");
                // The initial capacity is the name length plus 11, which is the length of " is not
                // set", plus the prefix length. For example, "qty" with prefix "trade." gives 3 +
                // 11 + 6 = 20.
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
                    // Nested errors get the field name and a dot added to the prefix. Field "leg"
                    // under prefix "trade." therefore reports its own errors as, for example,
                    // "trade.leg.qty is not set".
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
        // Setter side of the JSON rule: only fields that isJsonSerializableField accepts get
        // @JsonProperty with the field's JSON name.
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
        // Getters of non-embedded entity fields get no JSON annotations. With auto-detection off
        // in toJsonString, those fields are not serialized.
        if (!isJsonSerializableField(field))
            return;

        codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonProperty}(\"" + field.getJsonName() + "\")");

        // Numeric, char and boolean primitives are always written. Date, Currency, String and UUID
        // values are left out when null, arrays when empty, and other kinds when null.
        // JsonInclude.Include is written unqualified.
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
                    codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonInclude}(value=JsonInclude.Include.ALWAYS)");
                    break;
                }
                case Date:
                case Currency:
                case String:
                case UUID: {
                    codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonInclude}(value=JsonInclude.Include.NON_NULL)");
                    break;
                }
                default: {
                    break;
                }
            }
        }
        else if (field.getType() instanceof AdmArray) {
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
        codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonProperty}(\"_xFieldBitmask_\")");
        // The bitmask is serialized under the name _xFieldBitmask_. It is declared final, so the
        // statement from writeFieldBitmaskInitializer must assign it exactly once.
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
        // One long per 64 fields, rounded up: 64 fields give 1 word, 65 give 2, and an empty list
        // gives a zero-length array. The list must be the same one whose indices the sync and
        // desync methods use.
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
        // Resets every presence bit; 0l is a long literal matching the array's element type.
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
        // Before serialization, copies each primitive field's presence into its bit, in word index
        // >> 6 at bit index & 63; index 70 uses word 1, bit 6. Embedded entities and each non-null
        // entity-array element then sync their own bitmasks.
        codeBuilder.last().appendln("    final public void syncFieldBitmask() {");
        for (Iterator<AdmField> it = fields.iterator(); it.hasNext();) {
            AdmField field = it.next();
            AdmType fieldType = field.getType();

            if (fieldType instanceof AdmPrimitive) {
                codeBuilder.newCodeSegment();
                codeBuilder.last().appendln("        if (" + fieldCheckerMethodName(field) + "()) {");
                codeBuilder.last().appendln("            _fieldBitmask[" + (field.getIndex() >> 6) + "] |= (1L << " + (field.getIndex() & 63) + ");");
                codeBuilder.last().appendln("        }");
                codeBuilder.last().appendln("        else {");
                codeBuilder.last().appendln("            _fieldBitmask[" + (field.getIndex() >> 6) + "] &= ~(1L << " + (field.getIndex() & 63) + ");");
                codeBuilder.last().appendln("        }");
            }
            else if (fieldType instanceof AdmEntity && ((AdmEntity)fieldType).isEmbedded()) {
                codeBuilder.newCodeSegment();
                codeBuilder.last().appendln("        if (" + fieldGetterMethodName(field) + "() != null) {");
                codeBuilder.last().appendln("            " + fieldGetterMethodName(field) + "().syncFieldBitmask();");
                codeBuilder.last().appendln("        }");
            }
            else if (fieldType instanceof AdmEntityArray) {
                codeBuilder.newCodeSegment();
                codeBuilder.last().appendln("        final %{com.prilavia.lang.XIterator}<" + ((AdmEntityArray)fieldType).getType().getTemplatedJavaTypeName() + "> " + fieldValueVarName(field) + "Values = " + fieldGetterMethodName(field) + "Iterator();");
                codeBuilder.last().appendln("        while(" + fieldValueVarName(field) + "Values.hasNext()) {");
                codeBuilder.last().appendln("            final " + ((AdmEntityArray)fieldType).getType().getTemplatedJavaTypeName() + " v = " + fieldValueVarName(field) + "Values.next();");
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
        // After deserialization, clears every primitive field whose bit is 0. It then recurses
        // into embedded entities and non-null entity-array elements the same way.
        codeBuilder.last().appendln("    final public void desyncFieldBitmask() {");
        for (Iterator<AdmField> it = fields.iterator(); it.hasNext();) {
            AdmField field = it.next();
            AdmType fieldType = field.getType();

            if (fieldType instanceof AdmPrimitive) {
                codeBuilder.newCodeSegment();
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
        // Collections and non-embedded entities get @Override and call super.setAsReadOnly.
        // Embedded entities set their own readOnly field instead. A type that is not a collection
        // must be an AdmEntity, or the cast fails.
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
            // Collection fields and non-embedded entity fields are skipped. Only embedded entities
            // and entity-array elements are marked read-only here, as nested parts of this object.
            if (fieldType instanceof AdmCollection || (fieldType instanceof AdmEntity && !((AdmEntity)fieldType).isEmbedded())) {
                continue;
            }
            else if (fieldType instanceof AdmEntity && ((AdmEntity)fieldType).isEmbedded()) {
                codeBuilder.newCodeSegment();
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
        // Only embedded entities get this getter, which reads their own readOnly field.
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

	/**
	 * Writes a read only check validation.
	 *
	 * @param codeBuilder The code builder to use.
	 */
	final void writeReadOnlyValidator(AdmEntity entity, AdmSourceCodeBuilder codeBuilder) {
		// The emitted check reads the readOnly field, so it fits only classes that declare that
		// field through writeReadOnlyFieldDeclaration.
		codeBuilder.last().appendln("        if (readOnly) {throw new IllegalStateException(\"node is read only\");}");
	}

	/**
	 * Generates a clone method.
	 *
	 * @param codeBuilder The code builder to use.
	 */
	final void writeCloneMethod(AdmEntity entity, List<AdmField> fields, AdmSourceCodeBuilder codeBuilder) {
		codeBuilder.last().appendln(("    // ----- clone() method -----"));
		codeBuilder.last().appendln(("    final public Object clone() {"));
		// The clone starts from create() and copies field by field. Primitives and enums are
		// copied only when set, so unset fields stay unset; arrays get new arrays, and entity
		// values are cloned recursively. Collection fields are not copied.
		codeBuilder.last().appendln(("        final " + entity.getTemplatedJavaTypeName() + " clonee = " + entity.getTemplatedJavaTypeName() + ".create();"));
		Iterator<AdmField> fieldIterator = fields.iterator();
		while (fieldIterator.hasNext()) {
			AdmField field = fieldIterator.next();
			AdmType fieldType = field.getType();
			if (fieldType instanceof AdmPrimitive) {
				// Primitive values are passed straight from this object's getter to the clone's
				// setter.
				codeBuilder.last().appendln(("        if(" + fieldCheckerMethodName(field) + "()) clonee." + fieldSetterMethodName(field) + "(this." + fieldGetterMethodName(field) + "());"));
				codeBuilder.last().appendln("");
			} else if (fieldType instanceof AdmPrimitiveArray) {
				String clonerFieldName = "cloner_" + field.getName();
				codeBuilder.newCodeSegment();
				// Primitive arrays are copied with the array's clone(). A null source array clears
				// the field in the clone.
				codeBuilder.last().appendln("        final " + fieldType.getTemplatedPrimitiveTypeName() + " " + clonerFieldName + " = this." + fieldGetterMethodName(field) + "();");
				codeBuilder.last().appendln("        if (" + clonerFieldName + " != null) {");
				codeBuilder.last().appendln("            clonee." + fieldSetterMethodName(field) + "(" + clonerFieldName + ".clone());");
				codeBuilder.last().appendln("        }");
				codeBuilder.last().appendln("        else {");
				codeBuilder.last().appendln("            clonee." + fieldClearerMethodName(field) + "();");
				codeBuilder.last().appendln("        }");
				codeBuilder.last().appendln("");
			} else if (fieldType instanceof AdmEntity) {
				String clonerFieldName = "cloner_" + field.getName();
				writeSuppressDeprecationWarnings("        ", entity, field.getType(), codeBuilder);
				codeBuilder.newCodeSegment();
				codeBuilder.last().appendln("        final " + fieldType.getTemplatedJavaTypeName() + " " + clonerFieldName + " = this." + fieldGetterMethodName(field) + "();");
				codeBuilder.last().appendln("        if (" + clonerFieldName + " != null) {");
				// Entity values are cloned through their own clone() and cast back. A null source
				// sets null on the clone.
				codeBuilder.last().appendln("            clonee." + fieldSetterMethodName(field) + "((" + fieldType.getTemplatedJavaTypeName() + ")" + clonerFieldName + ".clone());");
				codeBuilder.last().appendln("        }");
				codeBuilder.last().appendln("        else {");
				codeBuilder.last().appendln("            clonee." + fieldSetterMethodName(field) + "(null);");
				codeBuilder.last().appendln("        }");
				codeBuilder.last().appendln("");
			} else if (fieldType instanceof AdmEntityArray) {
				String clonerFieldName = "cloner_" + field.getName();
				String cloneeFieldName = "clonee_" + field.getName();
				writeSuppressDeprecationWarnings("        ", entity, field.getType(), codeBuilder);
				codeBuilder.newCodeSegment();
				codeBuilder.last().appendln("        final " + fieldType.getTemplatedJavaTypeName() + " " + clonerFieldName + " = " + fieldGetterMethodName(field) + "();");
				codeBuilder.last().appendln("        if (" + clonerFieldName + " != null) {");
				writeSuppressDeprecationWarnings("            ", entity, field.getType(), codeBuilder);
				// The new array has the same length as the source, and each element is cloned on
				// its own. A null element stays null.
				codeBuilder.last().appendln("            final " + fieldType.getTemplatedJavaTypeName() + " " + cloneeFieldName + " = new " + ((AdmEntityArray) fieldType).getType().getTemplatedJavaTypeName() + "[" + clonerFieldName + ".length];");
				codeBuilder.last().appendln("            for (int i = 0 ; i < " + clonerFieldName + ".length ; i++) {");
				codeBuilder.last().appendln("                " + cloneeFieldName + "[i] = " + clonerFieldName + "[i] != null ? (" + ((AdmEntityArray) fieldType).getType().getTemplatedJavaTypeName() + ")" + clonerFieldName + "[i].clone() : null;");
				codeBuilder.last().appendln("            }");
				codeBuilder.last().appendln("            clonee." + fieldSetterMethodName(field) + "(" + cloneeFieldName + ");");
				codeBuilder.last().appendln("        }");
				codeBuilder.last().appendln("        else {");
				codeBuilder.last().appendln("            clonee." + fieldSetterMethodName(field) + "(null);");
				codeBuilder.last().appendln("        }");
				codeBuilder.last().appendln("");
			} else if (fieldType instanceof AdmEnumeration) {
				codeBuilder.last().appendln("        if(" + fieldCheckerMethodName(field) + "()) clonee." + fieldSetterMethodName(field) + "(this." + fieldGetterMethodName(field) + "());");
				codeBuilder.last().appendln("");
			} else if (fieldType instanceof AdmEnumerationArray) {
				String clonerFieldName = "cloner_" + field.getName();
				String cloneeFieldName = "clonee_" + field.getName();
				writeSuppressDeprecationWarnings("        ", entity, field.getType(), codeBuilder);
				codeBuilder.newCodeSegment();
				codeBuilder.last().appendln("        final " + fieldType.getTemplatedJavaTypeName() + " " + clonerFieldName + " = " + fieldGetterMethodName(field) + "();");
				codeBuilder.last().appendln("        if (" + clonerFieldName + " != null) {");
				writeSuppressDeprecationWarnings("            ", entity, field.getType(), codeBuilder);
				codeBuilder.last().appendln("            final " + fieldType.getTemplatedJavaTypeName() + " " + cloneeFieldName + " = new " + ((AdmEnumerationArray) fieldType).getType().getTemplatedJavaTypeName() + "[" + clonerFieldName + ".length];");
				codeBuilder.last().appendln("            for (int i = 0 ; i < " + clonerFieldName + ".length ; i++) {");
				// Enum elements are copied by reference into a new array, so the clone's array can
				// be changed without affecting this one.
				codeBuilder.last().appendln("                " + cloneeFieldName + "[i] = " + clonerFieldName + "[i];");
				codeBuilder.last().appendln("            }");
				codeBuilder.last().appendln("            clonee." + fieldSetterMethodName(field) + "(" + cloneeFieldName + ");");
				codeBuilder.last().appendln("        }");
				codeBuilder.last().appendln("        else {");
				codeBuilder.last().appendln("            clonee." + fieldSetterMethodName(field) + "(null);");
				codeBuilder.last().appendln("        }");
				codeBuilder.last().appendln("");
			}
		}
		codeBuilder.last().appendln("        return clonee;");
		codeBuilder.last().appendln("    }");
	}

	/**
	 * Generates a visit fields method.
	 *
	 * @param codeBuilder The code builder to use.
	 */
	final void writeVisitFieldsMethod(List<AdmField> fields, AdmSourceCodeBuilder codeBuilder) {
		codeBuilder.last().appendln("    // ----- visitFields() method -----");
		// Passes every field, collections and internal fields included, to visitField in list
		// order, with its plain name and its current getter value.
		codeBuilder.last().appendln("    final protected void visitFields(final %{com.prilavia.rog.impl.RogGraphVisitor} visitor) {");
		Iterator<AdmField> fieldIterator = fields.iterator();
		while (fieldIterator.hasNext()) {
			AdmField field = fieldIterator.next();
			codeBuilder.last().append("        visitField(visitor, ").append("\"").append(field.getName()).append("\", ").append(fieldGetterMethodName(field) + "());");
			codeBuilder.last().appendln();
		}
		codeBuilder.last().appendln("    }");
	}

	/**
	 * Returns true if the given field has throw on unset generated.
	 *
	 * @param container The type container.
	 * @param field The field.
	 *
	 * @return true if getters throw if field unset.
	 */
	protected boolean fieldGeneratesThrowIfNotSetMethods(AdmScopedType container, AdmField field) {
		// Skip if disabled
		if (container.getGenerateThrowOnUnsetGetters() == false) {
			// This predicate drives the interface declarations, the implementations and the
			// ERogFieldNotSetException import, so all three agree for each field.
			return false;
		}
		// Skip if an array
		if (field.getType().isArray()) {
			return false;
		}
		// Skip if a ROG impl field
		if (field.getName().startsWith("xRog")) { return false; }

		// If here then generate it
		return true;
	}

	/**
	 * Returns true if the given field has default getters generated for it.
	 *
	 * @param container The type container.
	 * @param field The field.
	 *
	 * @return true if getter supports default value.
	 */
	protected boolean fieldGeneratesDefaultIfNotSetGetter(AdmScopedType container, AdmField field) {
		// Skip if disabled
		if (container.getGenerateDefaultGetters() == false) {
			// Same three exclusions as the throw-on-unset check, but controlled by the
			// default-getter flag.
			return false;
		}
		// Skip if an array
		if (field.getType().isArray()) {
			return false;
		}
		// Skip if a ROG impl field
		if (field.getName().startsWith("xRog")) { return false; }

		// If here then generate it
		return true;
	}


	/**
	 * Returns true if the entity field has take/lend methods generated for it.
	 *
	 * @param container The type container.
	 * @param field The field.
	 *
	 * @return true if the field supports take/lend methods.
	 */
	protected boolean fieldGeneratesTakeLendMethods(AdmScopedType container, AdmField field) {
		// If field of type AdmEntityArray then generate
		if (field.getType() instanceof AdmEntityArray) {
			// Entity arrays always get take and lend. A scalar entity field gets them when its
			// entity or the container is embedded, and every other field kind gets false.
			return true;
		}
		// A scalar entity gets them if it or its container is embedded
		if (field.getType() instanceof AdmEntity) {
			return (((AdmEntity) field.getType()).isEmbedded() || (container instanceof AdmEntity && ((AdmEntity) container).isEmbedded()));
		}

		// Default is false
		return false;
	}

	final void writeToJsonStringMethod(AdmSourceCodeBuilder codeBuilder) {
		// Builds a new ObjectMapper on each call with all auto-detection off, so only the
		// @JsonProperty members written by the annotation helpers are serialized. Dates use a GMT
		// format of yyyyMMdd-HH:mm:ss.SSS, and indentation comes from the nv.indent.json runtime
		// setting.
		codeBuilder.newCodeSegment();
		codeBuilder.last().appendln("    // ----- toJsonString() methods -----");
		codeBuilder.last().appendln("    final public String toJsonString(final boolean includeMetadata, final String metadataObjectName, final String payloadObjectName) {");
		codeBuilder.last().appendln("        final %{com.fasterxml.jackson.databind.ObjectMapper} mapper = new %{com.fasterxml.jackson.databind.ObjectMapper}();");
		codeBuilder.last().appendln("        final boolean indent = %{com.prilavia.ci.XRuntime}.getValue(\"nv.indent.json\", false);");
		codeBuilder.last().appendln("        mapper.configure(%{com.fasterxml.jackson.databind.MapperFeature}.USE_ANNOTATIONS, true).");
		codeBuilder.last().appendln("               configure(%{com.fasterxml.jackson.databind.MapperFeature}.AUTO_DETECT_GETTERS, false).");
		codeBuilder.last().appendln("               configure(%{com.fasterxml.jackson.databind.MapperFeature}.AUTO_DETECT_IS_GETTERS, false).");
		codeBuilder.last().appendln("               configure(%{com.fasterxml.jackson.databind.MapperFeature}.AUTO_DETECT_FIELDS, false).");
		codeBuilder.last().appendln("               configure(%{com.fasterxml.jackson.databind.MapperFeature}.AUTO_DETECT_SETTERS, false).");
		codeBuilder.last().appendln("               configure(%{com.fasterxml.jackson.databind.MapperFeature}.AUTO_DETECT_CREATORS, false).");
		codeBuilder.last().appendln("               configure(%{com.fasterxml.jackson.databind.MapperFeature}.USE_GETTERS_AS_SETTERS, true).");
		// With FAIL_ON_EMPTY_BEANS off, an object with no annotated properties serializes as an
		// empty object instead of failing.
		codeBuilder.last().appendln("               configure(%{com.fasterxml.jackson.databind.SerializationFeature}.FAIL_ON_EMPTY_BEANS, false).");
		codeBuilder.last().appendln("               configure(%{com.fasterxml.jackson.databind.SerializationFeature}.INDENT_OUTPUT, indent);");
		codeBuilder.last().appendln("        final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat(\"yyyyMMdd-HH:mm:ss.SSS\");");
		codeBuilder.last().appendln("        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone(\"GMT\"));");
		codeBuilder.last().appendln("        mapper.setDateFormat(dateFormat);");
		codeBuilder.last().appendln("        final java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();");
		codeBuilder.last().appendln("        try {");
		// With metadata, the output wraps the metadata JSON and the payload in one object. It uses
		// the given names or the defaults "metadata" and "data", puts a newline instead of a space
		// when indenting, and adds a closing brace after the payload.
		codeBuilder.last().appendln("            if(includeMetadata) {");
		codeBuilder.last().appendln("                final StringBuffer sb = new StringBuffer();");
		codeBuilder.last().appendln("                sb.append(\"{\\\"\").append((metadataObjectName == null ? \"metadata\" : metadataObjectName)).append(\"\\\":\");");
		codeBuilder.last().appendln("                sb.append(metadataToJsonString()).append(\",\");");
		codeBuilder.last().appendln("                sb.append(indent ? \"\\n\" : \" \");");
		codeBuilder.last().appendln("                sb.append(\"\\\"\").append(payloadObjectName == null ? \"data\" : payloadObjectName).append(\"\\\":\");");
		codeBuilder.last().appendln("                sb.append(indent ? \"\\n\" : \" \");");
		codeBuilder.last().appendln("                baos.write(sb.toString().getBytes(\"utf-8\"));");
		codeBuilder.last().appendln("            }");
		codeBuilder.last().appendln("            mapper.writeValue(baos, this);");
		codeBuilder.last().appendln("            if(includeMetadata) {");
		codeBuilder.last().appendln("                baos.write((indent ? \"\\n}\" : \"}\").getBytes(\"utf-8\"));");
		codeBuilder.last().appendln("            }");
		codeBuilder.last().appendln("            return new String(baos.toByteArray(), \"utf-8\");");
		codeBuilder.last().appendln("        }");
		// Runtime exceptions are rethrown as they are, and checked ones are wrapped in
		// RuntimeException, so the generated method declares no throws clause.
		codeBuilder.last().appendln("        catch (Exception e) {");
		codeBuilder.last().appendln("            if (e instanceof RuntimeException) {");
		codeBuilder.last().appendln("                throw (RuntimeException)e;");
		codeBuilder.last().appendln("            }");
		codeBuilder.last().appendln("            else {");
		codeBuilder.last().appendln("                throw new RuntimeException(e);");
		codeBuilder.last().appendln("            }");
		codeBuilder.last().appendln("        }");
		codeBuilder.last().appendln("    }");
		codeBuilder.last().appendln("    final public String toJsonString() {");
		codeBuilder.last().appendln("        return toJsonString(false, null, null);");
		codeBuilder.last().appendln("    }");
	}

	/**
	 * Generates an entity toString method.
	 *
	 * @param codeBuilder The code builder to use.
	 */
	final void writeToStringMethod(List<AdmField> fields, boolean callSuper, AdmSourceCodeBuilder codeBuilder) {
		// Renders braces around Name=value pairs, e.g. {Price=1.5,Qty=3}; with callSuper the base
		// toString and a space come first. Collections show their size, arrays use
		// Arrays.toString, and AdmDate fields use a GMT format, with null shown as "null".
		codeBuilder.newCodeSegment();
		codeBuilder.last().appendln("    // ----- toString() method -----");
		codeBuilder.last().appendln("    final public String toString() {");
		codeBuilder.last().appendln("        final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat(\"yyyyMMdd-HH:mm:ss.SSS\");");
		codeBuilder.last().appendln("        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone(\"GMT\"));");
		codeBuilder.last().appendln("        final StringBuilder builder = new StringBuilder();");
		if (callSuper) {
			codeBuilder.last().appendln("        builder.append(super.toString());");
			codeBuilder.last().appendln("        builder.append(\" {\");");
		} else {
			codeBuilder.last().appendln("        builder.append(\"{\");");
		}
		Iterator<AdmField> fieldIterator = fields.iterator();
		while (fieldIterator.hasNext()) {
			AdmField field = fieldIterator.next();
			if (field.getType() instanceof AdmCollection) {
				// Printing size() requires the collection getter to return non-null.
				codeBuilder.last().appendln("        builder.append(\"" + toFirstLetterUppercase(field.getName()) + "=\").append(" + fieldGetterMethodName(field) + "().size());");
			} else if (field.getType() instanceof AdmArray) {
				codeBuilder.last().appendln("        builder.append(\"" + toFirstLetterUppercase(field.getName()) + "=\").append(%{java.util.Arrays}.toString(" + fieldGetterMethodName(field) + "()));");
			} else if (field.getType() instanceof AdmDate) {
				codeBuilder.last().appendln("        builder.append(\"" + toFirstLetterUppercase(field.getName()) + "=\").append(" + fieldGetterMethodName(field) + "() == null ? \"null\" : dateFormat.format(" + fieldGetterMethodName(field) + "()));");
			} else {
				codeBuilder.last().appendln("        builder.append(\"" + toFirstLetterUppercase(field.getName()) + "=\").append(" + fieldGetterMethodName(field) + "());");
			}
			// Commas go only between fields, so the last field is not followed by one.
			if (fieldIterator.hasNext()) {
				codeBuilder.last().appendln("        builder.append(\",\");");
			}
		}
		codeBuilder.last().appendln("        builder.append(\"}\");");
		codeBuilder.last().appendln("        return builder.toString();");
		codeBuilder.last().appendln("    }");
	}


    /**
     * Writes method declarations for the throw if not set and default if not set getters.
     */
    protected final void writeOptionalGetterMethodDeclarations(
        final AdmScopedType type, final AdmField field, final AdmSourceCodeBuilder codeBuilder
    )
    {
        // Declares the OrThrow and default-value getters, plus their Date, String, raw-value and
        // take variants. writeOptionalGetterMethods implements the same set using the same
        // predicates, so interface and class match.
        final AdmType fieldType = field.getType();

        if(fieldGeneratesThrowIfNotSetMethods(type, field)) {
            codeBuilder.newCodeSegment();
            codeBuilder.last().appendln();
            writeJavadocFieldGetterOrThrowComment("    ", field, codeBuilder);
            // Uses the primitive type name, so a primitive field's OrThrow getter returns the same
            // type as its plain getter.
            codeBuilder.last().appendln(
                "    public " + fieldType.getTemplatedPrimitiveTypeName() + " " + fieldGetterMethodName(field) + "OrThrow();"
            );
            
            // Add on convenience methods:
            if(fieldType instanceof AdmPrimitive) {
                final AdmPrimitive.Type primitiveType = ((AdmPrimitive)fieldType).getType();
                
                if(primitiveType == AdmPrimitive.Type.Date) {
                    codeBuilder.newCodeSegment();
                    codeBuilder.last().appendln();
                    codeBuilder.last().appendln("    /**");
                    codeBuilder.last().appendln(
                        "     * Same as {@link #" + fieldGetterAsTimestampMethodName(field) + 
                        "()} but throws ERogFieldNotSetException if the field is not set."
                    );
                    codeBuilder.last().appendln(
                        "     * {@link #" + fieldCheckerMethodName(field) + "()} may be called to check if the field is set."
                    );
                    writeJavadocFieldDoc("    ", field, codeBuilder);
                    codeBuilder.last().appendln("     * <p>");
                    codeBuilder.last().appendln(
                        "     * @return The data as a timestamp in milliseconds from the epoch or -1 if null or not set."
                    );
                    codeBuilder.last().appendln("     * @throws %{com.prilavia.rog.ERogFieldNotSetException} if the field is not set.");
                    writeDeprecationCloseTag("    ", field, codeBuilder);
                    codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                    codeBuilder.last().appendln(
                        "    public long " + fieldGetterAsTimestampMethodName(field) + "OrThrow();"
                    );
                }
                
                // String fields also declare a factory-based OrThrow. When deprecated accessors
                // are enabled, they also declare copyXOrThrow and getXValueOrThrow.
                if(primitiveType == AdmPrimitive.Type.String) {
                    codeBuilder.newCodeSegment();
                    codeBuilder.last().appendln();
                    codeBuilder.last().appendln("    /**");
                    codeBuilder.last().appendln(
                        "     * Same as {@link #" + fieldGetterToMethodName(field) + "(%{com.prilavia.lang.XString}.Factory)} but throws ERogFieldNotSetException if the field is not set."
                    );
                    codeBuilder.last().appendln(
                        "     * {@link #" + fieldCheckerMethodName(field) + "()} may be called to check if the field is set."
                    );
                    writeJavadocFieldDoc("    ", field, codeBuilder);
                    codeBuilder.last().appendln("     * <p>");
                    codeBuilder.last().appendln(
                        "     * @param factory The factory from which to source the value to return"
                    );
                    codeBuilder.last().appendln("     * <p>");
                    codeBuilder.last().appendln(
                        "     * @see #" + fieldGetterToMethodName(field) + "(%{com.prilavia.lang.XString}.Factory)"
                    );
                    codeBuilder.last().appendln(
                        "     * @return the fields value copied into the an XString from the provided factory."
                    );
                    codeBuilder.last().appendln(
                        "     * @throws %{com.prilavia.rog.ERogFieldNotSetException} if the field is not set."
                    );
                    writeDeprecationCloseTag("    ", field, codeBuilder);
                    codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                    codeBuilder.last().appendln(
                        "    public <T extends %{com.prilavia.lang.XString}> T " + fieldGetterToMethodName(field) + 
                        "OrThrow(final %{com.prilavia.lang.XString}.Factory<T> factory);"
                    );
                    
                    if(type.getGenerateDeprecatedAccessors()) {
                        codeBuilder.newCodeSegment();
                        codeBuilder.last().appendln();
                        codeBuilder.last().appendln("    /**");
                        codeBuilder.last().appendln(
                            "     * This method has been deprecated in favor of {@link #" + fieldGetterToMethodName(field) + 
                                "OrThrow(%{com.prilavia.lang.XString}.Factory)}."
                        );
                        codeBuilder.last().appendln(
                            "     * @throws %{com.prilavia.rog.ERogFieldNotSetException} if the field is not set."
                        );
                        codeBuilder.last().appendln("     */");
                        codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                        codeBuilder.last().appendln("    @Deprecated");
                        codeBuilder.last().appendln(
                            "    public <T extends %{com.prilavia.lang.XString}> T " + fieldCopyFactoryMethodName(field) + 
                            "OrThrow(final %{com.prilavia.lang.XString}.Factory<T> factory);"
                        );
                        
                        codeBuilder.newCodeSegment();
                        codeBuilder.last().appendln();
                        codeBuilder.last().appendln("    /**");
                        codeBuilder.last().appendln(
                            "     * This method has been deprecated in favor of {@link #" + fieldGetterMethodName(field) 
                                + "OrThrow()}."
                        );
                        codeBuilder.last().appendln(
                            "     * @throws %{com.prilavia.rog.ERogFieldNotSetException} if the field is not set."
                        );
                        codeBuilder.last().appendln("     */");
                        codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                        codeBuilder.last().appendln("    @Deprecated");
                        codeBuilder.last().appendln(
                            "    public String " + fieldGetterMethodName(field) + "ValueOrThrow();"
                        );
                    }
                }
            
                // Raw-value kinds declare OrThrow forms of the To and Unsafe getters. Here rawType
                // is written as a %{...} placeholder.
                if(primitiveType.hasRawValue()) {
                    final String rawType = "%{" + primitiveType.getRawValueType() + "}";
                    codeBuilder.newCodeSegment();
                    codeBuilder.last().appendln();
                    codeBuilder.last().appendln("    /**");
                    codeBuilder.last().appendln(
                        "     * Same as {@link #" + fieldGetterToMethodName(field) + "(" + rawType + ")} but throws ERogFieldNotSetException if the field is not set."
                    );
                    codeBuilder.last().appendln(
                        "     * {@link #" + fieldCheckerMethodName(field) + "()} may be called to check if the field is set."
                    );
                    writeJavadocFieldDoc("    ", field, codeBuilder);
                    codeBuilder.last().appendln("     * <p>");
                    codeBuilder.last().appendln(
                        "     * @see #" + fieldGetterToMethodName(field)
                    );
                    codeBuilder.last().appendln(
                        "     * @throws %{com.prilavia.rog.ERogFieldNotSetException} if the field is not set."
                    );
                    writeDeprecationCloseTag("    ", field, codeBuilder);
                    codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                    codeBuilder.last().appendln(
                        "    public void " + fieldGetterToMethodName(field) + "OrThrow(final " + rawType + " val);"
                    );
                    
                    codeBuilder.newCodeSegment();
                    codeBuilder.last().appendln();
                    codeBuilder.last().appendln("    /**");
                    codeBuilder.last().appendln(
                        "     * Same as {@link #" + fieldGetterUnsafeMethodName(field) + "(" + rawType + ")} but throws ERogFieldNotSetException if the field is not set."
                    );
                    codeBuilder.last().appendln(
                        "     * {@link #" + fieldCheckerMethodName(field) + "()} may be called to check if the field is set."
                    );
                    codeBuilder.last().appendln("     * <p>");
                    codeBuilder.last().appendln(
                        "     * The same restrictions on usage of the returned value as those for {@link #" + fieldGetterUnsafeMethodName(field) + "()} apply."
                    );
                    writeJavadocFieldDoc("    ", field, codeBuilder);
                    codeBuilder.last().appendln("     * <p>");
                    codeBuilder.last().appendln(
                        "     * @see #" + fieldGetterUnsafeMethodName(field)
                    );
                    codeBuilder.last().appendln(
                        "     * @return The raw value of the field that is pooled along with the message."
                    );
                    codeBuilder.last().appendln(
                        "     * @throws %{com.prilavia.rog.ERogFieldNotSetException} if the field is not set."
                    );
                    writeDeprecationCloseTag("    ", field, codeBuilder);
                    codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                    codeBuilder.last().appendln(
                        "    public " + rawType + " " + fieldGetterUnsafeMethodName(field) + "OrThrow();"
                    );
                    
                    if(type.getGenerateDeprecatedAccessors()) {
                        codeBuilder.newCodeSegment();
                        codeBuilder.last().appendln();
                        codeBuilder.last().appendln("    /**");
                        codeBuilder.last().appendln(
                            "     * This method has been deprecated in favor {@link #" + 
                                fieldGetterToMethodName(field) + "OrThrow(" + rawType + ")}."
                        );
                        codeBuilder.last().appendln("     * <p>");
                        codeBuilder.last().appendln("     */");
                        codeBuilder.last().appendln("    @Deprecated");
                        codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                        codeBuilder.last().appendln(
                            "    public " + rawType + " " + fieldGetterMethodName(field) + "AsRawOrThrow();"
                        );
                    }
                }
            }
            
            // Taker/lender OrThrow variant, where take/lend methods are generated:
            if(fieldGeneratesTakeLendMethods(type, field)) {
                // The take OrThrow declaration is written under the same take/lend predicate as
                // the taker itself.
                codeBuilder.newCodeSegment();
                codeBuilder.last().appendln();
                
                codeBuilder.last().appendln("    /**");
                codeBuilder.last().appendln(
                    "     * Same as {@link #" + fieldTakerMethodName(field) + 
                    "()} but throws ERogFieldNotSetException if the field is not set."
                );
                codeBuilder.last().appendln(
                    "     * {@link #" + fieldCheckerMethodName(field) + "()} may be called to check if the field is set."
                );
                codeBuilder.last().appendln("     * <p>");
                codeBuilder.last().appendln("     * @see #" + fieldTakerMethodName(field));
                codeBuilder.last().appendln(
                    "     * @return the field's raw value"
                );
                codeBuilder.last().appendln(
                    "     * @throws %{com.prilavia.rog.ERogFieldNotSetException} if the field is not set."
                );
                writeDeprecationCloseTag("    ", field, codeBuilder);
                codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                codeBuilder.last().appendln(
                    "    public " + fieldType.getTemplatedJavaTypeName() + " " + fieldTakerMethodName(field) + 
                        "OrThrow();"
                );
            }
        }
        
        // Default getters take a value of the field's own type. Extra overloads follow for Date,
        // String, raw-value and take fields.
        if(fieldGeneratesDefaultIfNotSetGetter(type, field)) {
            codeBuilder.newCodeSegment();
            codeBuilder.last().appendln();
            writeJavadocFieldGetterDefaultIfNotSetComment("    ", field, codeBuilder);
            codeBuilder.last().appendln(
                "    public " + fieldType.getTemplatedPrimitiveTypeName() + " " + fieldGetterMethodName(field) + 
                    "(final " + fieldType.getTemplatedPrimitiveTypeName() + " defaultIfNotSet);"
            );
            
            // Add on convenience methods:
            if(fieldType instanceof AdmPrimitive) {
                final AdmPrimitive.Type primitiveType = ((AdmPrimitive)fieldType).getType();
                
                if(primitiveType == AdmPrimitive.Type.Date) {
                    codeBuilder.newCodeSegment();
                    codeBuilder.last().appendln();
                    codeBuilder.last().appendln("    /**");
                    codeBuilder.last().appendln(
                        "     * Same as {@link #" + fieldGetterAsTimestampMethodName(field) + 
                        "()} but returns the provided value if the field is not set."
                    );
                    writeJavadocFieldDoc("    ", field, codeBuilder);
                    codeBuilder.last().appendln("     * <p>");
                    codeBuilder.last().appendln(
                        "     * @param defaultIfNotSet The value to return if {@link #" +
                        fieldCheckerMethodName(field) + "()} is <code>false</code>."
                    );
                    codeBuilder.last().appendln(
                        "     * @return The data as a timestamp in milliseconds from the epoch, or the provided value if null or not set"
                    );
                    writeDeprecationCloseTag("    ", field, codeBuilder);
                    codeBuilder.last().appendln(
                        "    public long " + fieldGetterAsTimestampMethodName(field) + "(long defaultIfNotSet);"
                    );
                }
                
                if(primitiveType == AdmPrimitive.Type.String) {
                    codeBuilder.newCodeSegment();
                    codeBuilder.last().appendln();
                    codeBuilder.last().appendln("    /**");
                    codeBuilder.last().appendln(
                        "     * Same as {@link #" + fieldGetterToMethodName(field) + 
                        "(%{com.prilavia.lang.XString}.Factory)} but returns the provided value if the field is not set."
                    );
                    codeBuilder.last().appendln("     * <p>");
                    codeBuilder.last().appendln(
                        "     * Note that in the case that the field is not set, no copy is performed and the default value is returned as is."
                    );
                    writeJavadocFieldDoc("    ", field, codeBuilder);
                    codeBuilder.last().appendln(
                        "     * @param factory The factory from which to retrieve a value to copy into and return."
                    );
                    codeBuilder.last().appendln(
                        "     * @param defaultIfNotSet The value to return if {@link #" + fieldCheckerMethodName(field) + "()} is <code>false</code>."
                    );
                    codeBuilder.last().appendln(
                        "     * @see #" + fieldGetterMethodName(field)
                    );
                    codeBuilder.last().appendln(
                        "     * @return a copy of the field value or the provided default if not set."
                    );
                    writeDeprecationCloseTag("    ", field, codeBuilder);
                    codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                    codeBuilder.last().appendln(
                        "    public <T extends %{com.prilavia.lang.XString}> T " + fieldGetterToMethodName(field) + 
                        "(final %{com.prilavia.lang.XString}.Factory<T> factory, T defaultIfNotSet);"
                    );
                    
                    if(type.getGenerateDeprecatedAccessors()) {
                        codeBuilder.newCodeSegment();
                        codeBuilder.last().appendln();
                        codeBuilder.last().appendln("    /**");
                        codeBuilder.last().appendln(
                            "     * This method has been deprecated in favor of {@link #" + fieldGetterToMethodName(field) + 
                                "(%{com.prilavia.lang.XString}.Factory, %{com.prilavia.lang.XString})}."
                        );
                        codeBuilder.last().appendln("     */");
                        codeBuilder.last().appendln("    @Deprecated");
                        codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                        codeBuilder.last().appendln(
                            "    public <T extends %{com.prilavia.lang.XString}> T " + fieldCopyFactoryMethodName(field) + 
                            "(final %{com.prilavia.lang.XString}.Factory<T> factory, T defaultIfNotSet);"
                        );
                        
                        codeBuilder.newCodeSegment();
                        codeBuilder.last().appendln();
                        codeBuilder.last().appendln("    /**");
                        codeBuilder.last().appendln(
                            "     * This method has been deprecated in favor of {@link #" + 
                            fieldGetterMethodName(field) + "(String)}."
                        );
                        codeBuilder.last().appendln("     */");
                        codeBuilder.last().appendln("    @Deprecated");
                        codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                        codeBuilder.last().appendln(
                            "    public String " + fieldGetterMethodName(field) + "Value(final String defaultIfNotSet);"
                        );
                    }
                }
                
                if(primitiveType.hasRawValue()) {
                    // This branch writes the raw type by its simple name rather than as a
                    // placeholder. It depends on appendFieldImport having imported the raw type
                    // for raw-value fields.
                    final String rawType = primitiveType.getRawValueTypeSimpleName();
                    codeBuilder.newCodeSegment();
                    codeBuilder.last().appendln();
                    codeBuilder.last().appendln("    /**");
                    codeBuilder.last().appendln(
                        "     * Same as {@link #" + fieldGetterToMethodName(field) + 
                        "(" + rawType + ")} but returns the provided value if the field is not set."
                    );
                    codeBuilder.last().appendln("     * <p>");
                    codeBuilder.last().appendln(
                        "     * The same restrictions on usage of the returned value as those for {@link #" + 
                        fieldGetterToMethodName(field) + "(" + rawType + ")} apply."
                    );
                    writeJavadocFieldDoc("    ", field, codeBuilder);
                    codeBuilder.last().appendln("     * <p>");
                    codeBuilder.last().appendln("     * ");
                    codeBuilder.last().appendln(
                        "     * @param defaultIfNotSet The value to return if  {@link #" +
                        fieldCheckerMethodName(field) + "()} is <code>false</code>."
                    );
                    writeDeprecationCloseTag("    ", field, codeBuilder);
                    codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                    codeBuilder.last().appendln("    public void " + fieldGetterToMethodName(field) + 
                        "(final " + rawType + " val, final " + rawType + " defaultIfNotSet);"
                    );
                    
                    codeBuilder.newCodeSegment();
                    codeBuilder.last().appendln();
                    codeBuilder.last().appendln("    /**");
                    codeBuilder.last().appendln(
                        "     * Same as {@link #" + fieldGetterUnsafeMethodName(field) + 
                        "(" + rawType + ")} but returns the provided value if the field is not set."
                    );
                    codeBuilder.last().appendln("     * <p>");
                    codeBuilder.last().appendln(
                        "     * The same restrictions on usage of the returned value as those for {@link #" + 
                        fieldGetterUnsafeMethodName(field) + "(" + rawType + ")} apply."
                    );
                    writeJavadocFieldDoc("    ", field, codeBuilder);
                    codeBuilder.last().appendln("     * <p>");
                    codeBuilder.last().appendln(
                        "     * @param defaultIfNotSet The value to return if  {@link #" + fieldCheckerMethodName(field) 
                            + "()} is <code>false</code>."
                    );
                    codeBuilder.last().appendln(
                        "     * @return A reference to the value or the default value provided if the field is not set."
                    );
                    codeBuilder.last().appendln(
                        "     * @see #" + fieldGetterUnsafeMethodName(field) + "()"
                    );
                    codeBuilder.last().appendln("     */");
                    codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                    codeBuilder.last().appendln(
                        "    public " + rawType + " " + fieldGetterUnsafeMethodName(field) + "(final " + rawType + " defaultIfNotSet);"
                    );
                    
                    if(type.getGenerateDeprecatedAccessors()) {
                        codeBuilder.newCodeSegment();
                        codeBuilder.last().appendln();
                        codeBuilder.last().appendln("    /**");
                        codeBuilder.last().appendln(
                            "     * This method has been deprecated in favor of {@link #" + 
                                fieldGetterUnsafeMethodName(field) + "()}."
                        );
                        codeBuilder.last().appendln("     * <p>");
                        codeBuilder.last().appendln("     */");
                        codeBuilder.last().appendln("    @Deprecated");
                        codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                        codeBuilder.last().appendln(
                            "    public " + rawType + " " + fieldGetterMethodName(field) + "AsRaw(final " + rawType + " defaultIfNotSet);"
                        );
                    }
                }
            }
            
            // Taker/lender default if not set variant, where take/lend methods are generated:
            if(fieldGeneratesTakeLendMethods(type, field)) {
                codeBuilder.newCodeSegment();
                codeBuilder.last().appendln();
                
                codeBuilder.last().appendln("    /**");
                codeBuilder.last().appendln(
                    "     * Same as {@link #" + fieldTakerMethodName(field) + 
                    "()} but returns the provided value if the field is not set."
                );
                codeBuilder.last().appendln(
                    "     * The provided value is returned as is ... it's reference count will not be incremented."
                );
                codeBuilder.last().appendln(
                    "     * {@link #" + fieldCheckerMethodName(field) + "()} may be called to check if the field is set."
                );
                codeBuilder.last().appendln("     * <p>");
                codeBuilder.last().appendln("     * @see #" + fieldTakerMethodName(field));
                codeBuilder.last().appendln(
                    "     * @return the field's raw value"
                );
                writeDeprecationCloseTag("    ", field, codeBuilder);
                codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                codeBuilder.last().appendln(
                    "    public " + fieldType.getTemplatedJavaTypeName() + " " + fieldTakerMethodName(field) + 
                        "(final " + fieldType.getTemplatedJavaTypeName() + " defaultIfNotSet);"
                );
            }
        }
    }
	protected void writeOptionalGetterMethods(
	    final AdmEntity entity,
	    final AdmField field,
	    final AdmSourceCodeBuilder codeBuilder)
	{
	    // @Override is written only when an interface declares these methods, that is, for
	    // non-embedded entities or when embedded entity interfaces are generated.
	    final boolean generateOverrides = !entity.isEmbedded() || entity.getGenerateEmbeddedEntityInterfaces();
        final AdmType fieldType = field.getType();
        if (fieldGeneratesThrowIfNotSetMethods(entity, field)) {
            // Generate throw if not set getter.
            codeBuilder.last().appendln();
            codeBuilder.newCodeSegment();
            writeDeprecationComment("    ", field, codeBuilder);
            if (generateOverrides) {
                codeBuilder.last().appendln("    @Override");
            }
            codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
            codeBuilder.last().appendln(
                "    final public "
                    + fieldType.getTemplatedPrimitiveTypeName() + " "
                    + fieldGetterMethodName(field)
                    + "OrThrow() {"
            );
            // Each OrThrow body checks the has-method and throws ERogFieldNotSetException before
            // delegating to the plain getter.
            codeBuilder.last().appendln("        if(!" + fieldCheckerMethodName(field) + "()) {");
            codeBuilder.last().appendln(
                "            throw new %{com.prilavia.rog.ERogFieldNotSetException}(\"Field has not been set\");"
            );
            codeBuilder.last().appendln("        }");
            codeBuilder.last().appendln("        return " + fieldGetterMethodName(field) + "();");
            codeBuilder.last().appendln("    }");

            if (fieldType instanceof AdmPrimitive) {
                final AdmPrimitive.Type primitiveType = ((AdmPrimitive) fieldType).getType();
                if (primitiveType == AdmPrimitive.Type.Date) {
                    codeBuilder.newCodeSegment();
                    writeDeprecationComment("    ", field, codeBuilder);
                    // Generate throw if not set getter.
                    codeBuilder.last().appendln();
                    if (generateOverrides) {
                        codeBuilder.last().appendln("    @Override");
                    }
                    codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                    codeBuilder.last().appendln(
                        "    final public long "
                            + fieldGetterAsTimestampMethodName(field)
                            + "OrThrow() {"
                    );
                    codeBuilder.last().appendln("        if(!" + fieldCheckerMethodName(field) + "()) {");
                    codeBuilder.last().appendln(
                        "            throw new %{com.prilavia.rog.ERogFieldNotSetException}(\"Field has not been set\");"
                    );
                    codeBuilder.last().appendln("        }");
                    codeBuilder
                            .last()
                            .appendln("        return " + fieldGetterAsTimestampMethodName(field) + "();");
                    codeBuilder.last().appendln("    }");
                }

                if (primitiveType == AdmPrimitive.Type.String) {
                    // Generate throw if not set getter.
                    codeBuilder.newCodeSegment();
                    codeBuilder.last().appendln();
                    writeDeprecationComment("    ", field, codeBuilder);
                    if (generateOverrides) {
                        codeBuilder.last().appendln("    @Override");
                    }
                    codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                    codeBuilder.last().appendln(
                        "    final public <T extends %{com.prilavia.lang.XString}> T "
                            + fieldGetterToMethodName(field)
                            + "OrThrow(final %{com.prilavia.lang.XString}.Factory<T> factory) {"
                    );
                    codeBuilder.last().appendln("        if(!" + fieldCheckerMethodName(field) + "()) {");
                    codeBuilder.last().appendln(
                        "            throw new %{com.prilavia.rog.ERogFieldNotSetException}(\"Field has not been set\");"
                    );
                    codeBuilder.last().appendln("        }");
                    codeBuilder
                            .last()
                            .appendln("        return " + fieldGetterToMethodName(field) + "(factory);");
                    codeBuilder.last().appendln("    }");

                    if (entity.getGenerateDeprecatedAccessors()) {
                        codeBuilder.newCodeSegment();
                        codeBuilder.last().appendln();
                        if (generateOverrides) {
                            codeBuilder.last().appendln("    @Override");
                        }
                        codeBuilder.last().appendln("    @Deprecated");
                        codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                        codeBuilder.last().appendln(
                            "    final public <T extends %{com.prilavia.lang.XString}> T "
                                + fieldCopyFactoryMethodName(field)
                                + "OrThrow(final %{com.prilavia.lang.XString}.Factory<T> factory) {"
                        );
                        codeBuilder
                                .last()
                                .appendln("        return " + fieldGetterToMethodName(field) + "(factory);");
                        codeBuilder.last().appendln("    }");
                        codeBuilder.newCodeSegment();
                        codeBuilder.last().appendln();
                        if (generateOverrides) {
                            codeBuilder.last().appendln("    @Override");
                        }
                        codeBuilder.last().appendln("    @Deprecated");
                        codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                        codeBuilder.last().appendln(
                            "    final public String "
                                + fieldGetterMethodName(field)
                                + "ValueOrThrow() {"
                        );
                        codeBuilder.last().appendln("        if(!" + fieldCheckerMethodName(field) + "()) {");
                        codeBuilder.last().appendln(
                            "            throw new %{com.prilavia.rog.ERogFieldNotSetException}(\"Field has not been set\");"
                        );
                        codeBuilder.last().appendln("        }");
                        codeBuilder
                                .last()
                                .appendln("        return " + fieldGetterMethodName(field) + "Value();");
                        codeBuilder.last().appendln("    }");
                    }
                }

                if (primitiveType.hasRawValue()) {
                    // rawType is a placeholder here, while the default-value branch below uses the
                    // simple name.
                    final String rawType = "%{" + primitiveType.getRawValueType() + "}";
                    codeBuilder.newCodeSegment();
                    codeBuilder.last().appendln();
                    writeDeprecationComment("    ", field, codeBuilder);
                    if (generateOverrides) {
                        codeBuilder.last().appendln("    @Override");
                    }
                    codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                    codeBuilder.last().appendln(
                        "    final public void " + fieldGetterToMethodName(field) + "OrThrow(final " + rawType
                                + " val) {"
                    );
                    codeBuilder.last().appendln("        if (!" + fieldCheckerMethodName(field) + "()) {");
                    codeBuilder.last().appendln(
                        "            throw new %{com.prilavia.rog.ERogFieldNotSetException}(\"Field has not been set\");"
                    );
                    codeBuilder.last().appendln("        }");
                    codeBuilder.last().appendln("        " + fieldGetterToMethodName(field) + "(val);");
                    codeBuilder.last().appendln("    }");

                    codeBuilder.newCodeSegment();
                    codeBuilder.last().appendln();
                    writeDeprecationComment("    ", field, codeBuilder);
                    if (generateOverrides) {
                        codeBuilder.last().appendln("    @Override");
                    }
                    codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                    codeBuilder.last().appendln(
                        "    public " + rawType + " " + fieldGetterUnsafeMethodName(field) + "OrThrow() {"
                    );
                    codeBuilder.last().appendln("        if (!" + fieldCheckerMethodName(field) + "()) {");
                    codeBuilder.last().appendln(
                        "            throw new %{com.prilavia.rog.ERogFieldNotSetException}(\"Field has not been set\");"
                    );
                    codeBuilder.last().appendln("        }");
                    codeBuilder
                            .last()
                            .appendln("        return " + fieldGetterUnsafeMethodName(field) + "();");
                    codeBuilder.last().appendln("    }");

                    if (entity.getGenerateDeprecatedAccessors()) {
                        codeBuilder.newCodeSegment();
                        codeBuilder.last().appendln();
                        if (generateOverrides) {
                            codeBuilder.last().appendln("    @Override");
                        }
                        codeBuilder.last().appendln("    @Deprecated");
                        codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                        codeBuilder.last().appendln(
                            "    final public " + rawType + " " + fieldGetterMethodName(field) + "AsRawOrThrow() {"
                        );
                        codeBuilder.last().appendln("        if(!" + fieldCheckerMethodName(field) + "()) {");
                        codeBuilder.last().appendln(
                            "            throw new %{com.prilavia.rog.ERogFieldNotSetException}(\"Field has not been set\");"
                        );
                        codeBuilder.last().appendln("        }");
                        codeBuilder
                                .last()
                                .appendln("        return " + fieldGetterMethodName(field) + "AsRaw();");
                        codeBuilder.last().appendln("    }");
                    }
                }
            }

            if (fieldGeneratesTakeLendMethods(entity, field)) {
                codeBuilder.newCodeSegment();
                codeBuilder.last().appendln();
                writeDeprecationComment("    ", field, codeBuilder);
                if (generateOverrides) {
                    codeBuilder.last().appendln("    @Override");
                }
                codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                codeBuilder.last().appendln(
                    "    final public "
                        + fieldType.getTemplatedJavaTypeName() + " "
                        + fieldTakerMethodName(field)
                        + "OrThrow() {"
                );
                codeBuilder.last().appendln("        if(!" + fieldCheckerMethodName(field) + "()) {");
                codeBuilder.last().appendln(
                    "            throw new %{com.prilavia.rog.ERogFieldNotSetException}(\"Field has not been set\");"
                );
                codeBuilder.last().appendln("        }");
                codeBuilder.last().appendln("        return " + fieldTakerMethodName(field) + "();");
                codeBuilder.last().appendln("    }");
            }
        }

        // Generate the default if not set getter.
        if (fieldGeneratesDefaultIfNotSetGetter(entity, field)) {
            codeBuilder.newCodeSegment();
            codeBuilder.last().appendln();
            writeDeprecationComment("    ", field, codeBuilder);
            if (generateOverrides) {
                codeBuilder.last().appendln("    @Override");
            }
            codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
            codeBuilder.last().appendln(
                "    final public "
                    + fieldType.getTemplatedPrimitiveTypeName() + " "
                    + fieldGetterMethodName(field)
                    + "(final "
                    + fieldType.getTemplatedPrimitiveTypeName() + " defaultIfNotSet) {"
            );
            // Returns the getter result when the field is set and the caller's value otherwise.
            // The default is never stored in the field.
            codeBuilder.last().appendln(
                "        return " + fieldCheckerMethodName(field)
                        + "() ? "
                        + fieldGetterMethodName(field)
                        + "() : defaultIfNotSet;"
            );
            codeBuilder.last().appendln("    }");

            if (fieldType instanceof AdmPrimitive) {
                final AdmPrimitive.Type primitiveType = ((AdmPrimitive) fieldType).getType();
                if (primitiveType == AdmPrimitive.Type.Date) {
                    codeBuilder.newCodeSegment();
                    writeDeprecationComment("    ", field, codeBuilder);
                    // Generate default if not set getter.
                    codeBuilder.last().appendln();
                    if (generateOverrides) {
                        codeBuilder.last().appendln("    @Override");
                    }
                    codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                    codeBuilder.last().appendln(
                        "    final public long "
                            + fieldGetterAsTimestampMethodName(field)
                            + "(long defaultIfNotSet) {"
                    );
                    codeBuilder.last().appendln(
                        "        return " + fieldCheckerMethodName(field)
                                + "() ? "
                                + fieldGetterAsTimestampMethodName(field)
                                + "() "
                                + ": defaultIfNotSet;"
                    );
                    codeBuilder.last().appendln("    }");
                }

                if (primitiveType == AdmPrimitive.Type.String) {
                    // Generate default if not set getter.
                    codeBuilder.newCodeSegment();
                    codeBuilder.last().appendln();
                    writeDeprecationComment("    ", field, codeBuilder);
                    if (generateOverrides) {
                        codeBuilder.last().appendln("    @Override");
                    }
                    codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                    codeBuilder.last().appendln(
                        "    final public <T extends %{com.prilavia.lang.XString}> T "
                                + fieldGetterToMethodName(field)
                                + "(final %{com.prilavia.lang.XString}.Factory<T> factory, final T defaultIfNotSet) {"
                    );
                    // When the field is unset, the default is returned as it is, with no copy
                    // through the factory.
                    codeBuilder.last().appendln("        if(!" + fieldCheckerMethodName(field) + "()) {");
                    codeBuilder.last().appendln("            return defaultIfNotSet;");
                    codeBuilder.last().appendln("        }");
                    codeBuilder
                            .last()
                            .appendln("        return " + fieldGetterToMethodName(field) + "(factory);");
                    codeBuilder.last().appendln("    }");

                    if (entity.getGenerateDeprecatedAccessors()) {
                        codeBuilder.newCodeSegment();
                        codeBuilder.last().appendln();
                        if (generateOverrides) {
                            codeBuilder.last().appendln("    @Override");
                        }
                        codeBuilder.last().appendln("    @Deprecated");
                        codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                        codeBuilder.last().appendln(
                            "    final public <T extends %{com.prilavia.lang.XString}> T "
                                    + fieldCopyFactoryMethodName(field)
                                    + "(final %{com.prilavia.lang.XString}.Factory<T> factory, final T defaultIfNotSet) {"
                        );
                        codeBuilder.last().appendln(
                            "        return " + fieldGetterToMethodName(field)
                                    + "(factory, defaultIfNotSet);"
                        );
                        codeBuilder.last().appendln("    }");
                        codeBuilder.newCodeSegment();
                        codeBuilder.last().appendln();
                        if (generateOverrides) {
                            codeBuilder.last().appendln("    @Override");
                        }
                        codeBuilder.last().appendln("    @Deprecated");
                        codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                        codeBuilder.last().appendln(
                            "    final public String "
                                + fieldGetterMethodName(field)
                                + "Value(final String defaultIfNotSet) {"
                        );
                        codeBuilder
                                .last()
                                .appendln(
                                    "        return "
                                        + fieldGetterMethodName(field)
                                        + "(defaultIfNotSet);"
                                );
                        codeBuilder.last().appendln("    }");
                    }
                }

                if (primitiveType.hasRawValue()) {
                    final String rawType = primitiveType.getRawValueTypeSimpleName();
                    codeBuilder.newCodeSegment();
                    codeBuilder.last().appendln();
                    writeDeprecationComment("    ", field, codeBuilder);
                    if (generateOverrides) {
                        codeBuilder.last().appendln("    @Override");
                    }
                    codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                    codeBuilder.last().appendln(
                        "    final public void " + fieldGetterToMethodName(field) + "(final " + rawType + " val, final "
                                + rawType + " defaultIfNotSet) {"
                    );
                    codeBuilder.last().appendln("        if (" + fieldCheckerMethodName(field) + "()) {");
                    codeBuilder.last().appendln("            " + fieldGetterToMethodName(field) + "(val);");
                    codeBuilder.last().appendln("        }");
                    codeBuilder.last().appendln("        else {");
                    // When the field is unset, the default is copied into the caller's val with
                    // setValue, so val holds the default afterwards. The field itself stays unset.
                    codeBuilder.last().appendln("            val.setValue(defaultIfNotSet);");
                    codeBuilder.last().appendln("        }");
                    codeBuilder.last().appendln("    }");

                    codeBuilder.newCodeSegment();
                    codeBuilder.last().appendln();
                    if (generateOverrides) {
                        codeBuilder.last().appendln("    @Override");
                    }
                    codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                    codeBuilder.last().appendln(
                        "    final public "
                            + rawType
                            + " "
                            + fieldGetterUnsafeMethodName(field)
                            + "(final "
                            + rawType + " defaultIfNotSet) {"
                    );
                    // Returns the unsafe raw reference when the field is set, otherwise the
                    // caller's default object unchanged.
                    codeBuilder
                            .last()
                            .appendln(
                                "        return "
                                    + fieldCheckerMethodName(field)
                                    + "() ? "
                                    + fieldGetterUnsafeMethodName(field)
                                    + "() : defaultIfNotSet;"
                            );
                    codeBuilder.last().appendln("    }");

                    if (entity.getGenerateDeprecatedAccessors()) {
                        codeBuilder.newCodeSegment();
                        codeBuilder.last().appendln();
                        if (generateOverrides) {
                            codeBuilder.last().appendln("    @Override");
                        }
                        codeBuilder.last().appendln("    @Deprecated");
                        codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                        codeBuilder.last().appendln(
                            "    final public " + rawType + " " + fieldGetterMethodName(field)
                                    + "AsRaw(final " + rawType + " defaultIfNotSet) {"
                        );
                        codeBuilder.last().appendln(
                            "        return " + fieldCheckerMethodName(field) + "() ? "
                                    + fieldGetterMethodName(field) + "AsRaw() : defaultIfNotSet;"
                        );
                        codeBuilder.last().appendln("    }");
                    }
                }
            }

            if (fieldGeneratesTakeLendMethods(entity, field)) {
                codeBuilder.newCodeSegment();
                codeBuilder.last().appendln();
                writeDeprecationComment("    ", field, codeBuilder);
                if (generateOverrides) {
                    codeBuilder.last().appendln("    @Override");
                }
                codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                codeBuilder.last().appendln(
                    "    public "
                        + fieldType.getTemplatedJavaTypeName() + " "
                        + fieldTakerMethodName(field)
                        + "(final "
                        + fieldType.getTemplatedJavaTypeName() + " defaultIfNotSet) {"
                );
                // Returns the taken value when the field is set, otherwise the caller's default,
                // whose reference count is left as it is, per the declaration's doc.
                codeBuilder.last().appendln(
                    "        return "
                        + fieldCheckerMethodName(field)
                        + "() ? "
                        + fieldTakerMethodName(field)
                        + "() : defaultIfNotSet;"
                );
                codeBuilder.last().appendln("    }");
            }
        }
	}

    protected void writeFieldFluentMethods(
        final AdmEntity entity,
        final AdmField field,
        final AdmSourceCodeBuilder codeBuilder)
    {
        // Implementation fluent setters are controlled by getGenerateFluentSetters, a separate
        // flag from getGenerateFluentInterfaceSetters used by the interface declarations. Each one
        // calls the plain setter and returns this, typed as the entity's templated Java type.
        if (entity.getGenerateFluentSetters() && !field.getName().startsWith("xRog")) {
            codeBuilder.newCodeSegment();
            codeBuilder.last().appendln();
            writeJavadocFieldFluentSetterComment("    ", field, codeBuilder);
            codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
            codeBuilder.last().appendln("    final public " + entity.getTemplatedJavaTypeName() + " " + fieldFluentSetterMethodName(field)
                + "(final " + field.getType().getTemplatedPrimitiveTypeName() + " val) {");
            codeBuilder.last().appendln("        " + fieldSetterMethodName(field) + "(val);");
            codeBuilder.last().appendln("        return this;");
            codeBuilder.last().appendln("    }");

            if (field.getType() instanceof AdmPrimitive) {
                final AdmPrimitive.Type primitiveType = ((AdmPrimitive) field.getType()).getType();
                if (primitiveType.hasRawValue()) {
                    // The raw overload delegates to the From setter rather than the plain setter,
                    // so an already encoded value is not converted.
                    final String rawType = "%{" + primitiveType.getRawValueType() +"}";
                    codeBuilder.newCodeSegment();
                    codeBuilder.last().appendln();
                    writeJavadocFieldFluentSetterComment("    ", field, codeBuilder);
                    codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                    codeBuilder.last().appendln("    final public " + entity.getTemplatedJavaTypeName() + " " + fieldFluentSetterMethodName(field)
                        + "(final " + rawType + " val) {");
                    codeBuilder.last().appendln("        " + fieldSetterFromMethodName(field) + "(val);");
                    codeBuilder.last().appendln("        return this;");
                    codeBuilder.last().appendln("    }");
                }
            }
        }
    }

	protected void writeJavadocTypeComment(
		final String indent,
		final AdmEntity entity,
		final AdmSourceCodeBuilder codeBuilder)
	{
		// Both wrappers pass the type's documentation and deprecation on to the static writer.
		writeJavadocTypeComment(indent, entity.getDocumentation(), entity.getDeprecation(), codeBuilder);
	}

	protected void writeJavadocTypeComment(
		final String indent,
		final AdmCollection entity,
		final AdmSourceCodeBuilder codeBuilder)
	{
		writeJavadocTypeComment(indent, entity.getDocumentation(), entity.getDeprecation(), codeBuilder);
	}

	public static void writeJavadocTypeComment(
		final String indent,
		final AdmDocumentation doc,
		final AdmDeprecation deprecation,
		final AdmSourceCodeBuilder codeBuilder)
	{
		// Nothing is written when doc is null. Otherwise a block is written when there is a
		// deprecation or a non-empty brief or full text.
		if(doc == null) {
			return;
		}
		final String brief = doc.getBrief();
		final String full = doc.getFull();
		if(deprecation == null && UtlText.isNullOrEmpty(brief) && UtlText.isNullOrEmpty(full)) {
			return;
		}

		codeBuilder.last().append(indent).append("/**");
		codeBuilder.last().appendln();
		if (doc != null) {
			doc.writeJavadocComment(codeBuilder, indent, null, false);
		}
		if(deprecation != null) {
			deprecation.writeJavadocDeprecationTag(codeBuilder, indent);
		}
		codeBuilder.last().append(indent).append(" */");
		codeBuilder.last().appendln();
		// @Deprecated follows the end of the javadoc, so it annotates the declaration written
		// next.
		if(deprecation != null) {
			codeBuilder.last().append(indent).append("@Deprecated");
			codeBuilder.last().appendln();
		}
	}

	public static void writeJavadocImplTypeComment(
		final String indent,
		final AdmEntity entity,
		final AdmSourceCodeBuilder codeBuilder)
	{
		writeJavadocTypeComment(indent, entity.getDocumentation(), entity.getDeprecation(), codeBuilder);
	}

    /**
     * Helper methods to write common javadoc elements
     */
    protected void writeJavadocFieldSetterComment(String indent, AdmField field, AdmSourceCodeBuilder codeBuilder) {
        // Builds the setter javadoc line by line, then adds the deprecation tag and the annotation
        // when the field has a deprecation.
        codeBuilder.last().append(indent).append("/**");
        codeBuilder.last().appendln();
        codeBuilder.last().append(indent).append(" * Sets the value of '" + field.getName() + "'");
        codeBuilder.last().appendln();
        writeJavadocFieldDoc(indent, field, codeBuilder);
        codeBuilder.last().append(indent).append(" * ");
        codeBuilder.last().appendln();
        codeBuilder.last().append(indent).append(" * @param val The value to set.");
        codeBuilder.last().appendln();
        if (field.getDeprecation() != null) {
            field.getDeprecation().writeJavadocDeprecationTag(codeBuilder, indent);
        }
        codeBuilder.last().append(indent).append(" */");
        codeBuilder.last().appendln();
        if (field.getDeprecation() != null) {
            codeBuilder.last().append(indent).append("@Deprecated");
            codeBuilder.last().appendln();
        }
    }

    protected void writeJavadocFieldFluentSetterComment(String indent, AdmField field, AdmSourceCodeBuilder codeBuilder) {
        // Add fluent setter helper for testing
        codeBuilder.newCodeSegment();
        // The @see points at the plain setter with the primitive type name, the method the fluent
        // setter delegates to.
        codeBuilder.last().append(indent).append("/**");
        codeBuilder.last().appendln();
        codeBuilder.last().append(indent).append(" * Fluent setter for the value of '" + field.getName() + "'.");
        codeBuilder.last().appendln();
        codeBuilder.last().append(indent).append(" * <p>");
        codeBuilder.last().appendln();
        codeBuilder.last().append(indent).append(" * This call simply delegates to the corresponding setter method.");
        codeBuilder.last().appendln();
        codeBuilder.last().append(indent)
                .append(" * <i>This method is intended for use in application test frameworks and is not recommended actual application code.</i>");
        codeBuilder.last().appendln();
        writeJavadocFieldDoc(indent, field, codeBuilder);
        codeBuilder.last().append(indent).append(" * ");
        codeBuilder.last().appendln();
        codeBuilder.last().append(indent).append(" * @param val The value to set.");
        codeBuilder.last().appendln();
        codeBuilder.last().append(indent)
                .append(" * @see #" + fieldSetterMethodName(field) + "(" + field.getType().getTemplatedPrimitiveTypeName()
                + ")");
        codeBuilder.last().appendln();
        codeBuilder.last().append(indent).append(" * @return This object for invocation chaining.");
        codeBuilder.last().appendln();
        if (field.getDeprecation() != null) {
            field.getDeprecation().writeJavadocDeprecationTag(codeBuilder, indent);
        }
        codeBuilder.last().append(indent).append(" */");
        codeBuilder.last().appendln();
        if (field.getDeprecation() != null) {
            codeBuilder.last().append(indent).append("@Deprecated");
            codeBuilder.last().appendln();
        }
    }

    protected void writeJavadocFieldGetterComment(String indent, AdmField field,
            boolean generateArrayGetterEmptyIfNull, AdmSourceCodeBuilder codeBuilder) {
        String brief = field.getDocumentation() == null ? null : field.getDocumentation().getBrief();
        codeBuilder.newCodeSegment();
        codeBuilder.last().append(indent).append("/**");
        codeBuilder.last().appendln();
        codeBuilder.last().append(indent).append(" * Gets the value of '" + field.getName() + "'");
        codeBuilder.last().appendln();
        // Array getters mention the unset result twice, once in the description and once after
        // @return, following generateArrayGetterEmptyIfNull.
        if (field.getType() instanceof AdmArray) {
            codeBuilder.last().append(indent).append(" * <p>");
            codeBuilder.last().appendln();
            if (generateArrayGetterEmptyIfNull) {
                codeBuilder.last().append(indent)
                        .append(" * If the field is not set this method will return an empty array.");
            } else {
                codeBuilder.last().append(indent)
                        .append(" * If the field is not set this method will return <code>null</code>.");
            }
            codeBuilder.last().appendln();
        }
        writeJavadocFieldDoc(indent, field, codeBuilder);
        codeBuilder.last().append(indent).append(" * ");
        codeBuilder.last().appendln();
        codeBuilder.last().append(indent)
                .append(" * @return "
                        + (UtlText.isNullOrEmpty(brief) ? "The value of '" + field.getName() + "'"
                                : UtlText.removeLineBreaks(brief)));
        if (field.getType() instanceof AdmArray) {
            codeBuilder.last().appendln();
            if (generateArrayGetterEmptyIfNull) {
                codeBuilder.last().append(indent)
                        .append(" *If the field is not set this method will return an empty array.");
            } else {
                codeBuilder.last().append(indent)
                        .append(" *If the field is not set this method will return <code>null</code>.");
            }
        }
        // This appendln ends the @return line in both the array and the non-array case.
        codeBuilder.last().appendln();

        if (field.getDeprecation() != null) {
            field.getDeprecation().writeJavadocDeprecationTag(codeBuilder, indent);
        }

        codeBuilder.last().append(indent).append(" */");
        codeBuilder.last().appendln();
        if (field.getDeprecation() != null) {
            codeBuilder.last().append(indent).append("@Deprecated");
            codeBuilder.last().appendln();
        }
    }

    protected void writeJavadocFieldGetterDefaultIfNotSetComment(String indent, AdmField field,
            AdmSourceCodeBuilder codeBuilder) {
        // brief feeds the @return line, and the field name is used when brief is missing or empty.
        String brief = field.getDocumentation() == null ? null : field.getDocumentation().getBrief();
        codeBuilder.newCodeSegment();
        codeBuilder.last().append(indent).append("/**");
        codeBuilder.last().appendln();
        codeBuilder.last().append(indent)
                .append(" * Gets the value of '" + field.getName() + "' or the provided value if the field is not set.");
        codeBuilder.last().appendln();
        writeJavadocFieldDoc(indent, field, codeBuilder);
        codeBuilder.last().append(indent).append(" * ");
        codeBuilder.last().appendln();
        codeBuilder.last().append(indent)
                .append(" * @param defaultIfNotSet The value to return if {@link #" + fieldCheckerMethodName(field)
                        + "()} is <code>false</code>.");
        codeBuilder.last().appendln();
        codeBuilder.last().append(indent).append(" * ");
        codeBuilder.last().appendln();
        codeBuilder.last().append(indent).append(" * @see #" + fieldGetterMethodName(field) + "()");
        codeBuilder.last().appendln();
        codeBuilder.last().append(indent)
                .append(" * @return "
                        + (UtlText.isNullOrEmpty(brief) ? "The value of '" + field.getName() + "'"
                                : UtlText.removeLineBreaks(brief)));
        codeBuilder.last().appendln();
        if (field.getDeprecation() != null) {
            field.getDeprecation().writeJavadocDeprecationTag(codeBuilder, indent);
        }
        codeBuilder.last().append(indent).append(" */");
        codeBuilder.last().appendln();
        if (field.getDeprecation() != null) {
            codeBuilder.last().append(indent).append("@Deprecated");
            codeBuilder.last().appendln();
        }
    }

    protected void writeJavadocFieldGetterOrThrowComment(String indent, AdmField field,
            AdmSourceCodeBuilder codeBuilder) {
        // brief, when present, becomes the @return text. The block also names the exception thrown
        // when the field is unset.
        String brief = field.getDocumentation() == null ? null : field.getDocumentation().getBrief();
        codeBuilder.newCodeSegment();
        codeBuilder.last().append(indent).append("/**");
        codeBuilder.last().appendln();
        codeBuilder.last().append(indent)
                .append(" * Gets the value of '" + field.getName() + "' or throws ERogFieldNotSetException if the field is not set.");
        codeBuilder.last().appendln();
        writeJavadocFieldDoc(indent, field, codeBuilder);
        codeBuilder.last().append(indent).append(" * ");
        codeBuilder.last().appendln();
        codeBuilder.last().append(indent).append(" * @see #" + fieldGetterMethodName(field) + "()");
        codeBuilder.last().appendln();
        codeBuilder.last().append(indent)
                .append(" * @return "
                        + (UtlText.isNullOrEmpty(brief) ? "The value of '" + field.getName() + "'"
                                : UtlText.removeLineBreaks(brief)));
        codeBuilder.last().appendln();
        codeBuilder.last().append(indent).append(" * @throw ERogFieldNotSetException if the field is not set.");
        codeBuilder.last().appendln();
        if (field.getDeprecation() != null) {
            field.getDeprecation().writeJavadocDeprecationTag(codeBuilder, indent);
        }
        codeBuilder.last().append(indent).append(" */");
        codeBuilder.last().appendln();
        if (field.getDeprecation() != null) {
            codeBuilder.last().append(indent).append("@Deprecated");
            codeBuilder.last().appendln();
        }
    }

    protected void writeJavadocFieldGetterEmptyIfNullComment(String indent, AdmScopedType container, AdmField field,
            boolean generateArrayGetterEmptyIfNull, AdmSourceCodeBuilder codeBuilder) {
        String brief = field.getDocumentation() == null ? null : field.getDocumentation().getBrief();
        codeBuilder.newCodeSegment();
        codeBuilder.last().append(indent).append("/**");
        codeBuilder.last().appendln();
        // Describes the EmptyIfNull getter, with brief or the field name in the @return text.
        codeBuilder.last().append(indent).append(
                " * Gets the value of '" + field.getName() + "' or an empty array if the value is <code>null</code> or not set.");
        codeBuilder.last().appendln();
        writeJavadocFieldDoc(indent, field, codeBuilder);
        codeBuilder.last().append(indent).append(" * ");
        codeBuilder.last().appendln();
        codeBuilder.last().append(indent).append(" * @see #" + fieldGetterMethodName(field) + "()");
        codeBuilder.last().appendln();
        codeBuilder.last().append(indent)
                .append(" * @return "
                        + (UtlText.isNullOrEmpty(brief) ? "The value of '" + field.getName() + "'"
                                : UtlText.removeLineBreaks(brief))
                        + " or an empty array if <code>null</code> if not set.");
        codeBuilder.last().appendln();
        if (field.getDeprecation() != null) {
            field.getDeprecation().writeJavadocDeprecationTag(codeBuilder, indent);
        }
        codeBuilder.last().append(indent).append(" */");
        codeBuilder.last().appendln();
        if (field.getDeprecation() != null) {
            codeBuilder.last().append(indent).append("@Deprecated");
            codeBuilder.last().appendln();
        }
    }

    protected void writeJavadocFieldClearerComment(String indent, AdmField field, AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        codeBuilder.last().append(indent).append("/**");
        codeBuilder.last().appendln();
        codeBuilder.last().append(indent).append(" * Clears the value of '" + field.getName() + "'");
        codeBuilder.last().appendln();
        writeJavadocFieldDoc(indent, field, codeBuilder);
        codeBuilder.last().append(indent).append(" * ");
        codeBuilder.last().appendln();
        // The @see names the setter with the field's primitive type name.
        codeBuilder.last().append(indent).append(" * @see #").append(fieldSetterMethodName(field)).append("(")
                .append(field.getType().getTemplatedPrimitiveTypeName()).append(")");
        codeBuilder.last().appendln();
        if (field.getDeprecation() != null) {
            field.getDeprecation().writeJavadocDeprecationTag(codeBuilder, indent);
        }
        codeBuilder.last().append(indent).append(" */");
        codeBuilder.last().appendln();
        if (field.getDeprecation() != null) {
            codeBuilder.last().append(indent).append("@Deprecated");
            codeBuilder.last().appendln();
        }
    }

    protected void writeJavadocFieldCheckerComment(String indent, AdmField field, AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        codeBuilder.last().append(indent).append("/**");
        codeBuilder.last().appendln();
        codeBuilder.last().append(indent).append(" * Checks for the presence of '" + field.getName() + "'");
        codeBuilder.last().appendln();
        writeJavadocFieldDoc(indent, field, codeBuilder);
        codeBuilder.last().append(indent).append(" * ");
        codeBuilder.last().appendln();
        codeBuilder.last().append(indent).append(" * @see #" + fieldGetterMethodName(field) + "()");
        codeBuilder.last().appendln();
        if (field.getDeprecation() != null) {
            field.getDeprecation().writeJavadocDeprecationTag(codeBuilder, indent);
        }
        codeBuilder.last().append(indent).append(" */");
        codeBuilder.last().appendln();
        if (field.getDeprecation() != null) {
            codeBuilder.last().append(indent).append("@Deprecated");
            codeBuilder.last().appendln();
        }
    }

    /**
     * Unlike the other javadoc helpers, this one does not start a new code segment before writing.
     */
    protected void writeJavadocFieldIdComment(String indent, AdmField field, AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.last().append(indent).append("/**");
        codeBuilder.last().appendln();
        codeBuilder.last().append(indent).append(" * Get the field id for '" + field.getName() + "'");
        codeBuilder.last().appendln();
        codeBuilder.last().append(indent).append(" * <p>");
        codeBuilder.last().appendln();
        codeBuilder.last().append(indent).append(" * This method can be used to set field interests.");
        codeBuilder.last().appendln();
        codeBuilder.last().append(indent).append(" * ");
        codeBuilder.last().appendln();
        codeBuilder.last().append(indent).append(" * @see #" + fieldGetterMethodName(field) + "()");
        codeBuilder.last().appendln();
        if (field.getDeprecation() != null) {
            field.getDeprecation().writeJavadocDeprecationTag(codeBuilder, indent);
        }
        codeBuilder.last().append(indent).append(" */");
        codeBuilder.last().appendln();
        if (field.getDeprecation() != null) {
            codeBuilder.last().append(indent).append("@Deprecated");
            codeBuilder.last().appendln();
        }
    }

    protected void writeDeprecationComment(String indent, AdmField field, AdmSourceCodeBuilder codeBuilder) {
        // Writes the deprecation comment only when the field is deprecated. The OrThrow and
        // default implementations call this before each method.
        if (field.isDeprecated()) {
            field.getDeprecation().writeMethodDeprecationComment(indent, codeBuilder);
        }
    }

    protected void writeDeprecationTag(String indent, AdmField field, AdmSourceCodeBuilder codeBuilder) {
        // Writes only the deprecation tag, without closing the block or adding @Deprecated, unlike
        // writeDeprecationCloseTag.
        if (field.isDeprecated()) {
            field.getDeprecation().writeJavadocDeprecationTag(codeBuilder, indent);
        }
    }

    protected void writeDeprecationCloseTag(String indent, AdmField field, AdmSourceCodeBuilder codeBuilder) {
        if (field.isDeprecated()) {
            field.getDeprecation().writeJavadocDeprecationTag(codeBuilder, indent);

            codeBuilder.last().append(indent);
            codeBuilder.last().appendln("*/");
            codeBuilder.last().append(indent);
            codeBuilder.last().appendln("@Deprecated");
        } else {
            codeBuilder.last().append(indent);
            codeBuilder.last().appendln("*/");
        }
    }

    protected void writeJavadocFieldDoc(String indent, AdmField field, AdmSourceCodeBuilder codeBuilder) {
        // Writes the field description first. When the field has a documented semantic type, it
        // then writes a <p> line and that description under its own heading.
        if (field.getDocumentation() != null) {
            field.getDocumentation().writeJavadocComment(codeBuilder, "    ", "Field Description", true);
        }

        if (field.getSemanticType() != null && field.getSemanticType().getDocumentation() != null) {
            codeBuilder.last().append("     * <p>");
            codeBuilder.last().appendln();
            field.getSemanticType().getDocumentation().writeJavadocComment(codeBuilder, "    ", "Field Type Semantics", true);
        }
    }

    private static DateFormat shortDateFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT);

    protected static void writeAdmGeneratedAnnotations(Class<?> generatorClass, AdmEncodingType encoding,
            AdmModel model, AdmSourceCodeBuilder codeBuilder) {
        // One Date feeds both annotations, so @Generated and @AdmGenerated carry the same instant:
        // the first via Date.toString, the second via shortDateFormat. The encoding and buildInfo
        // attributes appear only when they are non-null.
        Date date = new Date();
        codeBuilder.last().appendln("@%{javax.annotation.Generated}(value=\"" + generatorClass.getName() + "\", date=\""
                + date.toString() + "\")");
        codeBuilder
                .last()
                .appendln(
                        "@%{com.prilavia.adm.runtime.annotations.AdmGenerated}(" + (encoding != null ? "encoding=\"" + encoding
                                + "\", " : "") + "compatLevel=\"" + "3.4.0"
                                + "\"" + ", admVersion=\"" + AdmModel.getAdmVersion() + "\"" + ", date=\""
                                + shortDateFormat.format(date) + "\"" + (model.getBuildInfo() != null ? ", buildInfo=\""
                                        + model.getBuildInfo() + "\"" : "") + ")");
    }

    protected static void writeFactoryTypeInfoAnnotation(AdmFactoryType type, AdmSourceCodeBuilder codeBuilder) {
        // vfid and ofid are both taken from calcFactoryId, so they are equal in the generated
        // annotation.
        codeBuilder.last().appendln("@%{com.prilavia.adm.runtime.annotations.AdmFactoryInfo}(" + "factoryClass = "
                + type.getFactory().getFullName() + ".class" + ", vfid = " + type.getFactory().calcFactoryId()
                + ", ofid = " + type.getFactory().calcFactoryId() + ", typeId = " + type.getId() + ")");
    }

    protected static void writeJsonPropertyOrderAnnotation(AdmEntity entity, List<AdmField> fields,
            AdmSourceCodeBuilder codeBuilder) {
        // Non-embedded entities list xRogType first, followed by a comma when fields follow.
        // Embedded entities start directly with their fields.
        codeBuilder.last().append("@%{com.fasterxml.jackson.annotation.JsonPropertyOrder}({");
        if (!entity.isEmbedded()) {
            codeBuilder.last().append("\"xRogType\"");
        }
        Iterator<AdmField> fieldIterator = fields.iterator();
        if (fieldIterator.hasNext()) {
            if (!entity.isEmbedded()) {
                codeBuilder.last().append(",");
            }
            while (fieldIterator.hasNext()) {
                final AdmField field = fieldIterator.next();
                // A field named xRogType is skipped, because it is already listed first.
                if (!field.getName().equals("xRogType")) {
                    codeBuilder.last().append("\"" + field.getName() + "\"" + (fieldIterator.hasNext() ? "," : ""));
                }
            }
        }
        codeBuilder.last().appendln("})");
    }
}
