package com.prilavia.adm;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class AdmGenerator {
	
	static final String 	TYPE_FIELD_NAME = "xRogType";
	static final short 	TYPE_FIELD_ID = (short) 1;
	static final String 	LISTPOS_FIELD_NAME = "xRogListPos";
	/**
	 * Each primitive key kind has its own hidden key field name, and getImplicitKeyFieldNameFor
	 * picks among them.
	 */
	static final String 	BOOLEANKEY_FIELD_NAME = "xRogBooleanKey";
	static final String 	BYTEKEY_FIELD_NAME = "xRogByteKey";
	static final String 	CHARKEY_FIELD_NAME = "xRogCharKey";
	static final String 	SHORTKEY_FIELD_NAME = "xRogShortKey";
	static final String 	INTKEY_FIELD_NAME = "xRogIntKey";
	static final String 	LONGKEY_FIELD_NAME = "xRogLongKey";
	static final String 	FLOATKEY_FIELD_NAME = "xRogFloatKey";
	static final String 	DOUBLEKEY_FIELD_NAME = "xRogDoubleKey";
	static final String 	STRKEY_FIELD_NAME = "xRogStrKey";
	
	public static final int MAX_ROG_METADATA_FIELDS = 15;
	public static final int FIELD_ID_OFFSET = 15;


	/**
	 * Transforms a given string to have it's first letter in upper case, and the rest
	 * in the original case.
	 * 
	 * @param str
	 * 		The string to be transformed.
	 * 
	 * @return
	 * 		The transformed string.
	 */
	public static final String toFirstLetterUppercase(String str) 
	{
		// str must be non-null and non-empty; an empty string makes substring(0,1) throw. Only the
		// first character changes, for example "fooBar" becomes "FooBar" and "x" becomes "X".
		return str.length() == 1 ? str.toUpperCase() : str.substring(0,1).toUpperCase() + str.substring(1, str.length()); 
	}
	
	
	/**
	 * Transforms a given string to have it's first letter in lower case, and the rest
	 * in the original case.
	 * 
	 * @param str
	 * 		The string to be transformed.
	 * 
	 * @return
	 * 		The transformed string.
	 */
	public static final String toFirstLetterLowercase(String str) 
	{
		// Same precondition as toFirstLetterUppercase. For example "FooBar" becomes "fooBar" and
		// the rest keeps its case.
		return str.length() == 1 ? str.toLowerCase() : str.substring(0,1).toLowerCase() + str.substring(1, str.length()); 
	}
		
	
	/**
	 * Returns the name of the corresponding generated interface for 
	 * the specified adm factory type.
	 * 
	 * @param admType
	 * 		The factory type to be mapped.
	 * 
	 * @return
	 * 		The name of the ADM type interface.
	 */
	public final static String interfaceName(AdmFactoryType admType) {
		return interfaceName(admType.getName());
	}
	
	
	/**
	 * Returns the name of the corresponding generated interface for 
	 * the specified adm factory type.
	 * 
	 * @param typeName
	 * 		The name of the factory type to be mapped.
	 * 
	 * @return
	 * 		The name of the ADM type interface.
	 */
	public final static String interfaceName(String typeName) {
		// Prefixes "I" to the capitalized type name, so "order" becomes "IOrder". No namespace is
		// included.
		return "I" + toFirstLetterUppercase(typeName);
	}

	/**
	 * Returns the templated name of the corresponding interface for 
	 * the specified adm factory type. Use this method where you 
	 * actually reference the type name.
	 * 
	 * @param admType
	 * 		The factory type to be mapped.
	 * 
	 * @return
	 * 		The templated name of the interface.
	 */
	public final static String interfaceTemplatedTypeName(AdmFactoryType admType) {
		// Wraps the namespace-qualified interface name in the %{...} form used for the library
		// types. For namespace "a.b" and type "order" this gives "%{a.b.IOrder}".
		return "%{" + admType.getNamespace() + "." + interfaceName(admType) + "}";

	}
	
	
	/**
	 * Returns the variable fieldName for the supplied Rog fieldName.
	 * 
	 * @param fieldName
	 * 		The Rog field name for which to get the variable name. 
	 * 
	 * @return
	 * 		The variable field name of the field in the interface. 
	 */
	public final static String fieldFidVarName(String fieldName) {
		// For example "price" becomes "_fidPrice".
		return "_fid" + toFirstLetterUppercase(fieldName);
	}


	/**
	 * Returns the variable name for the supplied Rog field. 
	 * 
	 * @param field
	 * 		The field for which to return the variable name
	 * 
	 * @return
	 * 		The variable field name of the field in the interface.
	 */
	public final static String fieldFidVarName(AdmField field) {
		return fieldFidVarName(field.getName());
	}

	
	/**
	 * Returns the field variable name for the supplied fieldName.
	 * 
	 * @param fieldName
	 * 		The names of the field for which the variable name is to be returned
	 * 
	 * @return
	 * 		The variable name of the field 
	 */
	public final static String fieldFldVarName(String fieldName) {
		// For example "price" becomes "_fldPrice".
		return "_fld" + toFirstLetterUppercase(fieldName);
	}

	
	/**
	 * Returns the field variable name for the supplied field.
	 * 
	 * @param field
	 * 		The field for which the variable name is to be returned
	 * 
	 * @return
	 * 		The variable name of the field 
	 */
	public final static String fieldFldVarName(AdmField field) {
		return fieldFldVarName(field.getName());
	}

	
	/**
	 * Returns the collection key variable name for the supplied fieldName.
	 * 
	 * @param fieldName
	 * 		The names of the field for which the variable name is to be returned
	 * 
	 * @return
	 * 		The variable name of the field 
	 */
	public final static String fieldCollectionKeyVarName(String fieldName) {
		// For example "price" becomes "_collkeyPrice".
		return "_collkey" + toFirstLetterUppercase(fieldName);
	}

	/**
	 * Returns the collection key field variable name for the supplied field.
	 * 
	 * @param field
	 * 		The field for which the variable name is to be returned
	 * 
	 * @return
	 * 		The variable name of the field 
	 */
	public final static String fieldCollectionKeyVarName(AdmField field) {
		return fieldCollectionKeyVarName(field.getName());
	}

	/**
	 * Returns the index field variable name for the supplied field.
	 * 
	 * @param field
	 * 		The field for which the variable name is to be returned
	 * 
	 * @return
	 * 		The variable name of the index field 
	 */
	public final static String fieldIdxFieldVarName(AdmField field) {
		return "_idx" + toFirstLetterUppercase(field.getName());
	}

	
	/**
	 * Returns the var name for the serializer of the specified 
	 * field.
	 * 
	 * @param field
	 * 		The field for which the var name is to be returned
	 * 
	 * @return
	 * 		The var name of the serializer.
	 */
	public final static String fieldSerializerVarName(AdmField field) {
		// The first letter is lowercased after the underscore, so "Price" becomes
		// "_priceSerializer".
		return "_" + toFirstLetterLowercase(field.getName()) + "Serializer";
	}
	
	
	/**
	 * Returns the var name for the deserializer of the specified 
	 * field.
	 * 
	 * @param field
	 * 		The field for which the var name is to be returned
	 * 
	 * @return
	 * 		The var name of the deserializer.
	 */
	public final static String fieldDeserializerVarName(AdmField field) {
		return "_" + toFirstLetterLowercase(field.getName()) + "Deserializer";
	}
	
	
	/**
	 * Returns the accessor field var name for the supplied field
	 * 
	 * @param field
	 * 		The field for which the var name is to be generated
	 * 
	 * @return
	 * 		The accessor field's var name
	 */
	public final static String fieldAccessorFieldVarName(AdmField field) {
		return "_acc" + toFirstLetterUppercase(field.getName());
	}

	
	/**
	 * Returns the adapter var name for the supplied field
	 * 
	 * @param field
	 * 		The field for which the var name is to be generated
	 * 
	 * @return
	 * 		The adapter var name
	 */
	public final static String fieldAdapterFieldVarName(AdmField field) {
		return "_adp" + toFirstLetterUppercase(field.getName());
	}


	/**
	 * Returns the iterated value notification receiver var name for the supplied field
	 * 
	 * @param field
	 * 		The field for which the var name is to be generated
	 * 
	 * @return
	 * 		The iterated value notification receiver's var name
	 */
	public final static String fieldIteratedValueNotificationReceiverFieldVarName(AdmField field) {
		return "_ivnr" + toFirstLetterUppercase(field.getName());
	}

	
	/**
	 * Returns the field's user var name.
	 * 
	 * @param field
	 * 		The field for which the var name is to be returned
	 * 
	 * @return
	 * 		The var name for the field's user field.
	 */
	public final static String fieldValueVarName(AdmField field) {
		return "_usr" + toFirstLetterUppercase(field.getName());	
	}
	
	/**
	 * Returns name of the method to create a field buffer 
	 * for the specified field.
	 * 
	 * @param field
	 * 		The field for which the method name is to be generated
	 * 
	 * @return
	 * 		The name of the method to create a field buffer
	 */
	public final static String fieldCreateFieldBufferMethodName(AdmField field) {
		return fieldCreateFieldBufferMethodName(field.getName());
	}
	
	
	/**
	 * Returns name of the method to create a field buffer 
	 * for the specified field.
	 * 
	 * @param fieldName
	 * 		The field for which the method name is to be generated
	 * 
	 * @return
	 * 		The name of the method to create a field buffer
	 */
	public final static String fieldCreateFieldBufferMethodName(String fieldName) {
		return "create" + toFirstLetterUppercase(fieldName) + "FieldBuffer";
	}

	
	/**
	 * Returns the getter method name for the specified field.
	 * 
	 * @param fieldName
	 * 		The name of the field for which the method name is to be returned
	 * 
	 * @return
	 * 		The name of the getter method
	 */
	public final static String fieldGetterMethodName(String fieldName) {
		return "get" + toFirstLetterUppercase(fieldName);
	}

	/**
	 * Returns the getter method name for the specified field.
	 * 
	 * @param field
	 * 		The field for which the getter method name is to be generated
	 * 
	 * @return
	 * 		The name of the method 
	 */
	public final static String fieldGetterMethodName(AdmField field) {
		return fieldGetterMethodName(field.getName());
	}
	
	
	/**
	 * Returns the method name of the getter method that returns 
	 * a timestamp.
	 * 
	 * @param field
	 * 		The field for which the method is to be returned.
	 * 
	 * @return
	 * 		The name of the getter method as a timestamp.
	 */
	public final static String fieldGetterAsTimestampMethodName(AdmField field) {
		// Builds on the getter name, so "price" becomes "getPriceAsTimestamp".
		return fieldGetterMethodName(field.getName()) + "AsTimestamp";		
	}

	
	/**
	 * Returns the method name of the getter method that accepts a 
	 * destination object parameter that the field's value is to be 
	 * copied to.
	 * 
	 * 
	 * @param field
	 * 		The field for which to return the getter To method.
	 * 
	 * @return
	 * 		The name of the method.
	 */
	public final static String fieldGetterToMethodName(AdmField field) {
		// For example "price" becomes "getPriceTo".
		return fieldGetterMethodName(field.getName()) + "To";		
	}

	/**
	 * Returns the method name of the getter method that returns 
	 * an unsafe reference to the field.
	 * 
	 * @param field
	 * 		The field for which to return the getter method.
	 * 
	 * @return
	 * 		The name of the method.
	 */
	public final static String fieldGetterUnsafeMethodName(AdmField field) {
		return fieldGetterMethodName(field.getName()) + "Unsafe";		
	}

	
	/**
	 * Returns the method name of the copy method for the specified field.
	 * 
	 * @param field
	 * 		The field from which the copy method name is obtained.
	 * 
	 * @return
	 * 		The name of the copy method.
	 */
	public final static String fieldCopyFactoryMethodName(AdmField field) {
		return "copy" + toFirstLetterUppercase(field.getName());	
	}
	
	
	/**
	 * Returns the method name of the field "taker" method.
	 * 
	 * @param fieldName
	 * 		The name of the field for which to return the taker method.
	 * 
	 * @return
	 * 		The name of the method.
	 */
	public final static String fieldTakerMethodName(String fieldName) {
		return "take" + toFirstLetterUppercase(fieldName);		
	}


	/**
	 * Returns the method name of the field "taker" method.
	 * 
	 * @param field
	 * 		The field for which to return the taker method.
	 * 
	 * @return
	 * 		The name of the method.
	 */
	public final static String fieldTakerMethodName(AdmField field) {
		return fieldTakerMethodName(field.getName());		
	}

	/**
	 * Returns the method name of the setter method for the specified 
	 * field.
	 * 
	 * @param fieldName
	 * 		The name of the field for which to return the setter method.
	 * 
	 * @return
	 * 		The name of the method.
	 */
	public final static String fieldSetterMethodName(String fieldName) {
		return "set" + toFirstLetterUppercase(fieldName);
	}

	
	/**
	 * Returns the method name of the setter method for the specified 
	 * field.
	 * 
	 * @param field
	 * 		The field for which to return the setter method.
	 * 
	 * @return
	 * 		The name of the method.
	 */
	public final static String fieldSetterMethodName(AdmField field) {
		return fieldSetterMethodName(field.getName());
	}
	
	/**
	 * Returns the method name of the adder method for the specified
	 * field.
	 * @param fieldName
	 *      The name of the field for which to return the adder method.
	 *
	 * @return
	 *      The name of the method.
	 */
	public final static String fieldAdderMethodName(String fieldName) {
	    return "add" + toFirstLetterUppercase(fieldName);
	}

	/**
	 * Returns the method name of the adder method for the specified
	 * field.
	 * @param field
	 *      The field the name of adder method for
	 *
	 * @return
	 *      Name of the method
	 */
	public final static String fieldAdderMethodName(AdmField field) {
	    return fieldAdderMethodName((field.getName()));
    }

	/**
	 * Returns the method name of to adder method for the specified
	 * field.
	 *
	 * @param fieldName
	 *      The name of the field for which to return the adder to method.
	 *
	 * @return
	 *      The name of the method.
	 */
	public final static String fieldAdderToMethodName(String fieldName) {
		return "addTo" + toFirstLetterUppercase(fieldName);
	}

	/**
	 * Returns the method name of the addto method for the specified
	 * field.
	 * @param field
	 *      The field the name of addto method for
	 *
	 * @return
	 *      Name of the method
	 */
	public final static String fieldAdderToMethodName(AdmField field) {
		return fieldAdderToMethodName((field.getName()));
	}
	
	
	/**
	 * Returns the method name of a setter that accepts a timestamp of
	 * a time field.
	 * 
	 * @param field
	 * 		The field for which to return the setter method.
	 * 
	 * @return
	 * 		The name of the method.
	 */
	public final static String fieldSetterAsTimestampMethodName(AdmField field) {
		// Builds on the setter name, so "price" becomes "setPriceAsTimestamp".
		return fieldSetterMethodName(field.getName()) + "AsTimestamp";		
	}

	
	/**
	 * Returns the method name of a setter that copies in values 
	 * from a supplied object.
	 * 
	 * @param fieldName
	 * 		The name of the field for which to return the setter from method.
	 * 
	 * @return
	 * 		The name of the method.
	 */
	public final static String fieldSetterFromMethodName(String fieldName) {
		// For example "price" becomes "setPriceFrom".
		return fieldSetterMethodName(fieldName) + "From";
	}
	

	/**
	 * Returns the method name of a setter that copies in values 
	 * from a supplied object.
	 * 
	 * @param field
	 * 		The field for which to return the setter from method.
	 * 
	 * @return
	 * 		The name of the method.
	 */
	public final static String fieldSetterFromMethodName(AdmField field) {
		return fieldSetterFromMethodName(field.getName());
	}

	
	/**
	 * Returns the method name of the lender method for the specified 
	 * field.
	 * 
	 * @param fieldName
	 * 		The name of the field for which to return the lender method.
	 * 
	 * @return
	 * 		The name of the method.
	 */
	public final static String fieldLenderMethodName(String fieldName) {
		return "lend" + toFirstLetterUppercase(fieldName);
	}


	/**
	 * Returns the method name of the lender method for the specified 
	 * field.
	 * @param field
	 *      The field to get the lender method name for.
	 *
	 * @return
	 *      The name of the lender method.
	 */
	public final static String fieldLenderMethodName(AdmField field) {
	    return fieldLenderMethodName(field.getName());
    }
	
	
	/**
	 * Returns the name of the lendTo method for the specified field.
	 *
	 * @param fieldName
	 *      The name of the field for which to return the lendTo method.
	 *
	 * @return
	 *      The name of the method.
	 */
	public final static String fieldLenderToMethodName(String fieldName) {
		return "lendTo" + toFirstLetterUppercase(fieldName);
	}

    /**
     * Returns the name of the lendTo method for the specified field.
     *
     * @param field
     *      The field for which to return the lendTo method.
     *
     * @return
     *      The name of the method.
     */
    public final static String fieldLenderToMethodName(AdmField field) {
	    return fieldLenderToMethodName(field.getName());
    }


	/**
	 * Returns the method name of a fluent setter for 
	 * the field name supplied
	 * 
	 * @param fieldName
	 * 		The name of the field for which to generate a fluent setter
	 * 
	 * @return
	 * 		The name of the method
	 */
	public final static String fieldFluentSetterMethodName(String fieldName) {
		// The fluent setter is named after the field itself with a lowercase first letter, so
		// "Price" becomes "price".
		return toFirstLetterLowercase(fieldName);
	}
	
	
	/**
	 * Returns the method name of a fluent setter for 
	 * the supplied field.
	 * 
	 * @param field
	 * 		The field for which to generate a fluent setter
	 * 
	 * @return
	 * 		The name of the method
	 */
	public final static String fieldFluentSetterMethodName(AdmField field) {
		return fieldFluentSetterMethodName(field.getName());
	}
	
	
	/**
	 * Returns the method name of a has-value method for 
	 * the supplied field.
	 * 
	 * @param field
	 * 		The field for which to generate a has method
	 * 
	 * @return
	 * 		The name of the method
	 */
	public final static String fieldCheckerMethodName(AdmField field) {
		return "has" + toFirstLetterUppercase(field.getName());
	}

		
	/**
	 * Returns the method name of a clearer method for 
	 * the supplied field.
	 * 
	 * @param field
	 * 		The field for which to generate a clearer
	 * 
	 * @return
	 * 		The name of the method
	 */
	public final static String fieldClearerMethodName(AdmField field) {
		return "clear" + toFirstLetterUppercase(field.getName());
	}

	
	/**
	 * Returns the method name of a adder method for 
	 * the supplied field.
	 * 
	 * @param field
	 * 		The field for which to generate a list field adder
	 * 
	 * @return
	 * 		The name of the method
	 */
	public final static String fieldAddMethodName(AdmField field) {
		// Produces the same name as fieldAdderMethodName, for example "price" becomes "addPrice".
		return "add" + toFirstLetterUppercase(field.getName());
	}

	
	/**
	 * Returns the method name of a fluent field serializer method for 
	 * the supplied field name.
	 * 
	 * @param fieldName
	 * 		The name of the field for which to generate a fluent serializer method
	 * 
	 * @return
	 * 		The name of the method
	 */
	public final static String fieldSerializerMethodName(String fieldName) {
		return toFirstLetterLowercase(fieldName);
	}

	
	/**
	 * Returns the method name of a fluent field serializer method for 
	 * the supplied field.
	 * 
	 * @param field
	 * 		The field for which to generate a fluent serializer method
	 * 
	 * @return
	 * 		The name of the method 
	 */
	public final static String fieldSerializerMethodName(AdmField field) {
		// Delegates to the fluent setter, so the serializer method and the fluent setter share one
		// name. Both lowercase only the first letter.
		return fieldFluentSetterMethodName(field.getName());
	}
	
	
	/**
	 * Returns the method name of a field deserializer class
	 * deserializer handler callback method.
	 * 
	 * @param field
	 * 		The field for which the callback method is to be returned.
	 * 
	 * @return
	 * 		The name of the callback method.
	 */
	public final static String fieldDeserializerCallbackMethodName(AdmField field) {
		return "handle" + toFirstLetterUppercase(field.getName());
	}

	/**
	 * Returns the name of a field deserializer class.
	 * 
	 * @param field
	 * 		The field for which the deserializer class name is to be returned.
	 * 
	 * @return
	 * 		The name of the deserializer class.
	 */
	public final static String fieldDeserializerClassName(AdmField field) {
		// The class name keeps an uppercase first letter, so "price" becomes "PriceDeserializer".
		// The variable name from fieldDeserializerVarName is "_priceDeserializer".
		return toFirstLetterUppercase(field.getName()) + "Deserializer";
	}	
	
	/**
	 * Returns the name of the implicit (hidden) key field for the 
	 * specified type if one exists, otherwise null.
	 * 
	 * @param keyType
	 * 		The type for which the implicit key field name is to be 
	 * 		returned (if any)
	 * 
	 * @return
	 * 		The name of the hidden field that contains the key, null 
	 * 		if no implicit field exists.
	 */
	public static String getImplicitKeyFieldNameFor(AdmType keyType) {
		// Only primitive key types have an implicit key field. Date, Currency and UUID primitives,
		// non-primitive types and any primitive kind not listed all yield null.
		if(keyType instanceof AdmPrimitive) {
			switch(((AdmPrimitive)keyType).getType()) {
				case Boolean:
					return BOOLEANKEY_FIELD_NAME;
				case Byte:
					return BYTEKEY_FIELD_NAME;
				case Char:
					return CHARKEY_FIELD_NAME;
				case Short:
					return SHORTKEY_FIELD_NAME;
				case Integer:
					return INTKEY_FIELD_NAME;
				case Long:
					return LONGKEY_FIELD_NAME;
				case Float:
					return FLOATKEY_FIELD_NAME;
				case Double:
					return DOUBLEKEY_FIELD_NAME;
				case Date:
				case Currency:
				case UUID:
					return null;
				case String:
					return STRKEY_FIELD_NAME;
			}
		}
		return null;
	}
	
	/**
	 * Returns the final modifier for accessor field of an embedded entity.
	 * 
	 * @param containerType
	 * 		The container type whose access is to be generated
	 * 
	 * @return
	 * 		An empty string if the container type is an embedded entity 
	 * 		generated as non final, otherwise, the string "final " 
	 */
	protected final static String fieldAccessorFinalModifier(AdmEntity containerType) {
		// Only an embedded entity marked to be generated non-final gets an empty modifier. "final
		// " keeps its trailing space so it can sit directly before the type.
		if(containerType.isEmbedded() && containerType.getGenerateEmbeddedEntitiesNonFinal()) {
			return "";
		} else {
			return "final ";
		}
	}
	
	/**
	 * Returns the key field for the supplied collection
	 * 
	 * @param collection
	 * 		The collection for which to return the key field
	 * 
	 * @return
	 * 		The key field for the supplied collection, or null if none.
	 */
	final AdmField keyFieldFor(AdmCollection collection) {
		// With no key type there is no key field, even if the collection names one.
		if(collection.getKeyType() == null) {
			return null;
		}
		
		AdmType keyType = collection.getKeyType();
		AdmEntity valueType = collection.getContains();
		AdmField keyField = collection.getKeyField();
		
		// Lookup order is the collection's explicit key field first, then the value entity's
		// findKey, then a scan of its fields. Only the first step that yields a field counts, and
		// the result is still null if none does.
		if(keyField == null) {	
			keyField = valueType.findKey(keyType.getClass());
			if(keyField == null) {
				for(AdmField field : prepareFieldList(valueType)) {
					// The first field in prepareFieldList order wins. Matching compares the Java
					// class of the AdmType objects, not the primitive kind of a primitive type.
					if(field.isUsedAsKey() && keyType.getClass().isInstance(field.getType())) {
						keyField = field;
						break;
					}
				}
			}
		}
		return keyField;
	}

	/**
	 * Writes the type declaration of the supplied collection.
	 * 
	 * @param collection
	 * 		The collection to be written.
	 * 
	 * @param codeBuilder
	 * 		The code builder to write the type declaration to.
	 */
	private final void writeInterfaceDeclaration(
		AdmCollection collection,
		AdmSourceCodeBuilder codeBuilder
	) 
	{
		// Javadoc and annotations are written before the declaration so that they precede the
		// interface keyword in the output.
		writeJavadocTypeComment("", collection, codeBuilder);
		writeAdmGeneratedAnnotations(getClass(), null, collection.getModel(), codeBuilder);
		codeBuilder.last().append(
			"public interface " + interfaceName(collection) + " extends "
		);
	
		// Each collection kind extends its IRog* interface, parameterized by the contained
		// entity's templated type name. An unknown kind throws only after the javadoc, annotations
		// and "public interface ... extends " have been appended.
		switch(collection.getType()) {
			case List:
				codeBuilder.last().append("%{com.prilavia.rog.IRogList}<");
				// Opens the interface body without closing it, so members and the closing brace
				// follow later.
				codeBuilder.last().appendln(collection.getContains().getTemplatedJavaTypeName() + "> {");	
				break;
			case IntMap:
				codeBuilder.last().append("%{com.prilavia.rog.IRogIntMap}<");
				codeBuilder.last().appendln(collection.getContains().getTemplatedJavaTypeName() + "> {");			
				break;
			case LongMap:
				codeBuilder.last().append("%{com.prilavia.rog.IRogLongMap}<");
				codeBuilder.last().appendln(collection.getContains().getTemplatedJavaTypeName() + "> {");			
				break;
			case ShortMap:
				codeBuilder.last().append("%{com.prilavia.rog.IRogShortMap}<");
				codeBuilder.last().appendln(collection.getContains().getTemplatedJavaTypeName() + "> {");			
				break;
			case ByteMap:
				codeBuilder.last().append("%{com.prilavia.rog.IRogByteMap}<");
				codeBuilder.last().appendln(collection.getContains().getTemplatedJavaTypeName() + "> {");			
				break;
			case CharMap:
				codeBuilder.last().append("%{com.prilavia.rog.IRogCharMap}<");
				codeBuilder.last().appendln(collection.getContains().getTemplatedJavaTypeName() + "> {");			
				break;
			case FloatMap:
				codeBuilder.last().append("%{com.prilavia.rog.IRogFloatMap}<");
				codeBuilder.last().appendln(collection.getContains().getTemplatedJavaTypeName() + "> {");			
				break;
			case DoubleMap:
				codeBuilder.last().append("%{com.prilavia.rog.IRogDoubleMap}<");
				codeBuilder.last().appendln(collection.getContains().getTemplatedJavaTypeName() + "> {");			
				break;
			case Queue:
				codeBuilder.last().append("%{com.prilavia.rog.IRogQueue}<");
				codeBuilder.last().appendln(collection.getContains().getTemplatedJavaTypeName() + "> {");			
				break;
			case StringMap:
				codeBuilder.last().append("%{com.prilavia.rog.IRogStringMap}<");
				codeBuilder.last().appendln(collection.getContains().getTemplatedJavaTypeName() + "> {");			
				break;
			default:
				throw new IllegalStateException("unknown collection type '" + collection.getType() + "'");
		}	
	}
	
	
	/**
	 * Writes the type declaration for the supplied entity.
	 * 
	 * @param entity
	 * 		The entity to be written.
	 * 
	 * @param codeBuilder
	 * 		The code builder to write the type declaration to.
	 */
	private final void writeInterfaceDeclaration(AdmEntity entity, AdmSourceCodeBuilder codeBuilder) {
		writeJavadocTypeComment("", entity, codeBuilder);
		writeAdmGeneratedAnnotations(getClass(), null, entity.getModel(), codeBuilder);
		codeBuilder.last().append(
			"public interface " + interfaceName(entity)
		);
		// Non-embedded entities extend a node interface and may add message, root,
		// collection-element and shadow interfaces. Embedded ones extend only IRogValidatable,
		// plus the pojo shadow interface when they are shadows.
		if(!entity.isEmbedded()) {
			if(entity.containsChildren()) {
				codeBuilder.last().append(" extends %{com.prilavia.rog.IRogContainerNode}");			
			} else {
				codeBuilder.last().append(" extends %{com.prilavia.rog.IRogNode}");			
			}
			if (entity.isMessage()) {
				// A message is copyable as its own interface. For an entity named "order" this
				// appends IRogCopyableNode<IOrder>.
				codeBuilder.last().append(", %{com.prilavia.rog.IRogMessage}, %{com.prilavia.rog.IRogCopyableNode}<" + interfaceName(entity) + ">");
			}

			if (entity.isRoot()) {
				codeBuilder.last().append(", %{com.prilavia.rog.IRogRootNode}");
			}			
			// Write extends for inlined types
			for (Iterator<AdmEntity> it = entity.getInlined().iterator(); it.hasNext();) {
				AdmEntity inlinedType = it.next();
				// An embedded inlined type is listed only when the entity has embedded entity
				// interfaces generated; a non-embedded one is always listed.
				if (!inlinedType.isEmbedded() || entity.getGenerateEmbeddedEntityInterfaces()) {
					codeBuilder.last().append(", ");
					// A type in the same namespace is referenced by its simple name, and any other
					// by namespace plus name. This reference is not wrapped in %{...}, unlike the
					// library interfaces.
					if (!inlinedType.getNamespace().equals(entity.getNamespace())) {
						codeBuilder.last().append(inlinedType.getNamespace());
						codeBuilder.last().append(".");
					}
					codeBuilder.last().append(interfaceName(inlinedType));
				}
			}
			
			// Marker interfaces are added only for collection kinds the entity is recorded as
			// contained in.
			if (entity.containedInSet().size() > 0) {
				// Six map kinds share IRogCollectionNodeElement, so this flag appends it at most
				// once however many of them the entity sits in. Java rejects an interface that is
				// listed twice in one extends clause.
				boolean implementedCollectionNodeElement = false;
				for (Iterator<AdmCollection.Type> it = entity.containedInSet().iterator(); it.hasNext();) {
					AdmCollection.Type collectionType = it.next();
					switch(collectionType) {
						case List:
							codeBuilder.last().append(", %{com.prilavia.rog.IRogListElement}");
							break;
						case IntMap:
						case ShortMap:
						case ByteMap:
						case CharMap:
						case FloatMap:
						case DoubleMap:
							if (!implementedCollectionNodeElement) {
								codeBuilder.last().append(", %{com.prilavia.rog.IRogCollectionNodeElement}");
								implementedCollectionNodeElement = true;
							}
							break;
						case LongMap:
							codeBuilder.last().append(", %{com.prilavia.rog.IRogLongMapElement}");
							break;
						case Queue:
							codeBuilder.last().append(", %{com.prilavia.rog.IRogQueueElement}");
							break;
						case StringMap:
							codeBuilder.last().append(", %{com.prilavia.rog.IRogStringMapElement}");
							break;
						default:
							throw new IllegalStateException("unknown collection type '" + collectionType + "'");
					}
				}
			}
			// The shadow interface is parameterized by the pojo class name as the entity reports
			// it.
			if (entity.isPojoShadow()) {
				codeBuilder.last().append(", %{com.prilavia.rog.IRogPojoShadowNode}<" + entity.pojoClassname() + ">");
			}
		} else if (entity.isPojoShadow()) {
			codeBuilder.last().append(" extends %{com.prilavia.rog.IRogValidatable}, %{com.prilavia.rog.IRogPojoShadowNode}<" + entity.pojoClassname() + ">");
			// Write extends for inlined types
			for (Iterator<AdmEntity> it = entity.getInlined().iterator(); it.hasNext();) {
				AdmEntity inlinedType = it.next();
				if (!inlinedType.isEmbedded() || entity.getGenerateEmbeddedEntityInterfaces()) {
					codeBuilder.last().append(", ");
					if (!inlinedType.getNamespace().equals(entity.getNamespace())) {
						codeBuilder.last().append(inlinedType.getNamespace());
						codeBuilder.last().append(".");
					}
					codeBuilder.last().append(interfaceName(inlinedType));
				}
			}
		} else {
			codeBuilder.last().append(" extends %{com.prilavia.rog.IRogValidatable}");			
			// Starts false, so every inlined type that qualifies is joined with a comma onto the
			// extends list begun with IRogValidatable.
			boolean first = false;
			for (Iterator<AdmEntity> it = entity.getInlined().iterator(); it.hasNext();) {
				AdmEntity inlinedType = it.next();
				if (!inlinedType.isEmbedded() || entity.getGenerateEmbeddedEntityInterfaces()) {
					if (first) {
						codeBuilder.last().append(" extends ");
						first = false;
					} else {
						codeBuilder.last().append(", ");
					}
					if (!inlinedType.getNamespace().equals(entity.getNamespace())) {
						codeBuilder.last().append(inlinedType.getNamespace());
						codeBuilder.last().append(".");
					}
					codeBuilder.last().append(interfaceName(inlinedType));
				}
			}
		}

		// The interface body is opened here and not closed. Members and the closing brace must be
		// appended afterwards.
		codeBuilder.last().appendln(" {");
	}

}
