package com.prilavia.adm;
import java.util.Iterator;

public class AdmGenerator {
static final String TYPE_FIELD_NAME = "xRogType";
	
	static final short TYPE_FIELD_ID = 1;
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
		// Only the first character is capitalised and the rest is kept as is, so "orderId" becomes
		// "OrderId". The value must be non-empty, because substring(0, 1) throws
		// StringIndexOutOfBoundsException on "".
		return value.length() == 1 ? value.toUpperCase() : value.substring(0, 1).toUpperCase() + value.substring(1,value.length());
	}

	final static public String toFirstLetterLowercase(String value) {
		// Same rule as toFirstLetterUppercase, lowering only the first character, so "Price"
		// becomes "price". An empty value throws.
		return value.length() == 1 ? value.toLowerCase() : value.substring(0, 1).toLowerCase() + value.substring(1,value.length());
	}

	final static public String interfaceName(AdmFactoryType type) {
		// A type named "order" gives "IOrder".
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
		// All field member names share one capitalisation rule, so field "price" yields
		// "_fidPrice", "_fldPrice", "getPrice", "setPrice" and so on.
		return "_fid" + toFirstLetterUppercase(fieldName);
	}

	final static public String fieldFidVarName(AdmField field) {
		return fieldFidVarName(field.getName());
	}

	final static public String fieldFldVarName(String fieldName) {
		return "_fld" + toFirstLetterUppercase(fieldName);
	}

	final static public String fieldFldVarName(AdmField field) {
		return fieldFldVarName(field.getName());
	}

	final static public String fieldIdxFieldVarName(AdmField field) {
		return "_idx" + toFirstLetterUppercase(field.getName());
	}

	final static public String fieldAccessorFieldVarName(AdmField field) {
		return "_acc" + toFirstLetterUppercase(field.getName());
	}

	final static public String fieldAdapterFieldVarName(AdmField field) {
		return "_adp" + toFirstLetterUppercase(field.getName());
	}

	final static public String fieldValueVarName(AdmField field) {
		// Field "Price" gives "_price".
		return "_" + toFirstLetterLowercase(field.getName());
	}

	final static public String fieldCreateFieldBufferMethodName(AdmField field) {
		return fieldCreateFieldBufferMethodName(field.getName());
	}

	final static public String fieldCreateFieldBufferMethodName(String fieldName) {
		return "create" + toFirstLetterUppercase(fieldName) + "FieldBuffer";
	}

	final static public String fieldGetterMethodName(String fieldName) {
		return "get" + toFirstLetterUppercase(fieldName);
	}

	final static public String fieldGetterMethodName(AdmField field) {
		return fieldGetterMethodName(field.getName());
	}
	
	final static public String fieldGetterAsTimestampMethodName(AdmField field) {
		return fieldGetterMethodName(field.getName()) + "AsTimestamp";
	}

	final static public String fieldGetterToMethodName(AdmField field) {
		return fieldGetterMethodName(field.getName()) + "To";
	}

	final static public String fieldGetterUnsafeMethodName(AdmField field) {
		return fieldGetterMethodName(field.getName()) + "Unsafe";
	}

	final static public String fieldCopyFactoryMethodName(AdmField field) {
		return "copy" + toFirstLetterUppercase(field.getName()); 
	}
	
	final static public String fieldTakerMethodName(String fieldName)  {
		return "take" + toFirstLetterUppercase(fieldName);
	}
	
	final static public String fieldTakerMethodName(AdmField field) {
		return fieldTakerMethodName(field.getName());
	}

	final static public String fieldSetterMethodName(String fieldName) {
		return "set" + toFirstLetterUppercase(fieldName);
	}

	final static public String fieldSetterMethodName(AdmField field) {
		return fieldSetterMethodName(field.getName());
	}
	
	final static public String fieldAdderMethodName(String fieldName) {
		return "add" + toFirstLetterUppercase(fieldName);
	}
	
	final static public String fieldAdderMethodName(AdmField field) {
		return fieldAdderMethodName(field.getName());
	}

	final static public String fieldSetterAsTimestampMethodName(AdmField field) {
		return fieldSetterMethodName(field.getName()) + "AsTimestamp";
	}

	final static public String fieldSetterFromMethodName(AdmField field) {
		return fieldSetterMethodName(field.getName()) + "From";
	}

	final static public String fieldLenderMethodName(String fieldName) {
		return "lend" + toFirstLetterUppercase(fieldName);
	}

	final static public String fieldLenderMethodName(AdmField field) {
		return fieldLenderMethodName(field.getName());
	}
	
	final static public String fieldFluentSetterMethodName(String fieldName) {
		// A fluent setter is named after the field itself with only its first letter lowered, so
		// "Price" gives "price".
		return toFirstLetterLowercase(fieldName);
	}

	final static public String fieldFluentSetterMethodName(AdmField field) {
		return fieldFluentSetterMethodName(field.getName());
	}
	
	final static public String fieldCheckerMethodName(AdmField field) {
		return "has" + toFirstLetterUppercase(field.getName());
	}
	
	final static public String fieldClearerMethodName(AdmField field) {
		return "clear" + toFirstLetterUppercase(field.getName());
	}
	
	final static public String fieldAddMethodName(AdmField field) {
		return "add" + toFirstLetterUppercase(field.getName());
	}

	// ///////////////////////////////////////////////////////////////////////////////////////////
	// Interface generation.
	// ///////////////////////////////////////////////////////////////////////////////////////////
	private final void writeInterfaceDeclaration(AdmCollection collection, AdmSourceCodeBuilder codeBuilder) {
		writeJavadocTypeComment("", collection, codeBuilder);
		writeAdmGeneratedAnnotations(getClass(), null, collection.getModel(), codeBuilder);
		codeBuilder.last().append("public interface " + interfaceName(collection) + " extends ");
		
		// Each collection type maps to exactly one base interface. A type without a case here
		// fails with IllegalStateException.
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
	 * Writes the interface header for an entity. Non-embedded entities always open the extends
	 * clause with IRogNode or IRogContainerNode, so every later addition in that branch is
	 * comma-prefixed.
	 */
	private final void writeInterfaceDeclaration(AdmEntity entity, AdmSourceCodeBuilder codeBuilder) {
		writeJavadocTypeComment("", entity, codeBuilder);
		writeAdmGeneratedAnnotations(getClass(), null, entity.getModel(), codeBuilder);
		codeBuilder.last().append("public interface " + interfaceName(entity));
		
		if(!entity.isEmbedded()) {
			if (entity.containsChildren()) {
				codeBuilder.last().append(" extends %{com.prilavia.rog.IRogContainerNode}");
			} else {
				codeBuilder.last().append(" extends %{com.prilavia.rog.IRogNode}");
			}
		
			if(entity.isMessage()) {
				codeBuilder
					.last()
					.append(", %{com.prilavia.rog.IRogMessage}, %{com.prilavia.rog.IRogCopyableNode}<" + 
								interfaceName(entity) + 
							 ">");
			}
			
			if (entity.isRoot()) {
				codeBuilder.last().append(", %{com.prilavia.rog.IRogRootNode}");
			}
		
			for (AdmEntity inlined : entity.getInlined()) {
				// Embedded inlined entities are left out of the extends list unless
				// getGenerateEmbeddedEntityInterfaces is set.
				if (inlined.isEmbedded() && !entity.getGenerateEmbeddedEntityInterfaces()) continue;
				codeBuilder.last().append(", ");
				// Inlined interfaces from another namespace are written fully qualified.
				// Same-namespace ones stay unqualified.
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
			
			if(entity.isPojoShadow()) {
				codeBuilder.last().append(", %{com.prilavia.rog.IRogPojoShadowNode}<" + entity.pojoClassname() + ">");
			}
		} else if(entity.isPojoShadow()) {
			// An embedded POJO shadow extends IRogValidatable first, so the inlined interfaces
			// below can be comma-prefixed.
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
			// Embedded entities that are not POJO shadows extend IRogValidatable plus any inlined
			// interfaces.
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
		
		// Every branch leaves the header open, and this brace starts the interface body.
		codeBuilder.last().appendln(" {");
	}
	
}
