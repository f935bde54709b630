/*
 * Turns an ADM model of entities, messages and collections into Java source text, appending lines
 * to an AdmSourceCodeBuilder. Static helpers derive every generated identifier from a field or
 * type name, so the interface declarations and the implementation snippets written here agree on
 * method and variable names. prepareFieldList builds the working field list: it copies the
 * entity's fields, adds synthetic xRog fields for each collection kind the entity lives in, then
 * orders and numbers them through sortFields. Later writers read those indexes for bitmask bits
 * and read the list order for fid numbering. Interface generation writes the declaration, then the
 * per-field method declarations, then the copy declarations, and closes the brace last.
 */
package com.prilavia.adm;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import com.prilavia.util.UtlText;
import java.util.Collections;
import java.util.Comparator;
import java.util.TreeSet;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import com.prilavia.memory.MemoryStats;
import java.util.Map;
import java.util.TreeMap;
import java.text.DateFormat;

/**
 * The static methods only compute strings from names and need no instance. The instance methods
 * write source and consult overridable hooks: maxFieldId, fieldGeneratesThrowIfNotSetMethods,
 * fieldGeneratesDefaultIfNotSetGetter, generateTakeLendMethods and the three entity-array iterator
 * expressions. They also test whether the running generator is an AdmXbufGenerator when they
 * render String values for reflection. A subclass that changes one hook changes every writer that
 * calls it, for interfaces and implementations alike, which keeps the two sides consistent.
 */
public class AdmGenerator {
	
	/**
	 * Names of the metadata and synthetic fields. Each key constant is what
	 * getImplicitKeyFieldNameFor returns for the matching primitive key kind. Each also equals the
	 * literal name that prepareFieldList gives the synthetic key field it adds: for example, an
	 * IntMap member with no int key of its own receives "xRogIntKey". The generated LongMap and
	 * StringMap element accessors call setters and getters built from the same literals. A rename
	 * therefore has to be made in the constants, in prepareFieldList and in those element writers
	 * together.
	 */
	static final String 	TYPE_FIELD_NAME = "xRogType";
	static final short 	TYPE_FIELD_ID = (short) 1;
	/**
	 * The list-position field that prepareFieldList adds to every entity contained in a List. The
	 * generated setPos and getPos methods delegate to the accessors of this field.
	 */
	static final String 	LISTPOS_FIELD_NAME = "xRogListPos";
	static final String 	BOOLEANKEY_FIELD_NAME = "xRogBooleanKey";
	static final String 	BYTEKEY_FIELD_NAME = "xRogByteKey";
	static final String 	CHARKEY_FIELD_NAME = "xRogCharKey";
	static final String 	SHORTKEY_FIELD_NAME = "xRogShortKey";
	static final String 	INTKEY_FIELD_NAME = "xRogIntKey";
	static final String 	LONGKEY_FIELD_NAME = "xRogLongKey";
	static final String 	FLOATKEY_FIELD_NAME = "xRogFloatKey";
	static final String 	DOUBLEKEY_FIELD_NAME = "xRogDoubleKey";
	static final String 	STRKEY_FIELD_NAME = "xRogStrKey";
	
	/**
	 * Both constants equal the 15 that metadataFieldId and protobufFieldId write as literals.
	 * Under that rule the top 15 ids of the allowed range count as metadata, and every other id is
	 * shifted up by 15 when protobufFieldId maps it.
	 */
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
		// A one-character string takes the first branch. A longer string has only index 0
		// upper-cased and the rest kept as is, so "orderId" gives "OrderId" and "xRogListPos"
		// gives "XRogListPos". An empty string makes substring(0,1) throw
		// StringIndexOutOfBoundsException, and a null argument throws NullPointerException on
		// length(). Almost every name helper below goes through this method, so they all share
		// these limits.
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
		// Mirror of toFirstLetterUppercase: "OrderId" gives "orderId", and "URL" gives "uRL"
		// because only the first character changes. It supplies the serializer variable names, the
		// fluent setter names, and the quoted field paths in the index and reflector accessors.
		// The same empty-string and null limits apply.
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
		// Delegates to the string overload with the factory type's plain name. The namespace is
		// not part of the result.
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
		// Prefixes "I" to the capitalized name, so "newOrder" becomes "INewOrder". The result
		// carries no namespace. A caller that needs a qualified reference adds the namespace
		// itself, as writeInterfaceDeclaration does for inlined types that come from another
		// namespace.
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
		// Wraps the qualified interface name in the %{...} form that the rest of this file uses
		// for every type reference it writes into source text. For namespace "orders.model" and
		// type "fill" the result is "%{orders.model.IFill}", and the braces and percent sign are
		// part of the returned string.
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
		// For field "price" the result is "_fidPrice". writeFieldFidDeclarations declares a static
		// int under this name. writeIndexFieldDeclarations passes it to each RogField constructor,
		// and writeAddRemoveChildMethod passes it to setChild. All three therefore go through this
		// helper so that they always name the same constant.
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
		// Same result as the string overload, taken from field.getName().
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
		// Gives "_fld" plus the capitalized name, for example "_fldSymbol". When the running
		// generator is an AdmXbufGenerator, the String branch of the reflector accessor reads
		// node._fldSymbol.getRawValue(). The implementation class therefore needs a member
		// declared under exactly this name.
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
		// Delegates to the string overload with field.getName().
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
		// For field "legs" the result is "_collkeyLegs". The capitalization rule is the same one
		// the other helpers use.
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
		// Delegates to the string overload with field.getName().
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
		// Gives "_idx" plus the capitalized name, for example "_idxPrice".
		// writeIndexFieldDeclarations declares one static RogField under this name for each
		// indexable field. It later adds the same name to the static fields list in its static
		// block, so the two loops must agree on this helper.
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
		// Lower-cases the first letter between "_" and "Serializer", so field "Price" gives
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
		// Same pattern with a "Deserializer" suffix, so field "Price" gives "_priceDeserializer".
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
		// Gives "_accPrice" for field "price". writeRogMessageReflectorFieldDeclarations declares
		// one static RogField under this name for each reflectable field. It then puts that
		// accessor into the reflectableFields map under both spellings of the field name.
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
		// Gives "_adpPrice" for field "price".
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
		// Gives "_ivnrPrice" for field "price".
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
		// Gives "_usrPrice" for field "price". The bitmask sync and desync writers and the
		// read-only writer append "Values" to this name, for example "_usrLegsValues", to name a
		// local iterator over an entity array field. The name only has to be unique inside one
		// generated method.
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
		// Delegates to the string overload with field.getName().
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
		// For field "price" the result is "createPriceFieldBuffer".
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
		// Gives "getPrice" for field "price". Most getter-related names are built on this one. The
		// helpers below add AsTimestamp, To and Unsafe, and the writers append Iterator,
		// EmptyIfNull, List, OrThrow, Value, AsRaw and FieldId directly to the result.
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
		// Delegates to the string overload with field.getName().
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
		// Appends "AsTimestamp" to the getter name, so "getExpiry" becomes "getExpiryAsTimestamp".
		// Only Date fields use it, and their declarations return a long millisecond value.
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
		// Gives "getPriceTo". The String form takes an XString factory, while the raw-value form
		// and the embedded-entity form take a target to copy into.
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
		// Gives "getPriceUnsafe". This is the raw getter whose generated Javadoc warns that the
		// result is backed by the object's buffer.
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
		// Gives "copyPrice". It is emitted only for the deprecated String accessors, and only when
		// the type asks for deprecated accessors.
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
		// Gives "takeLeg" for field "leg".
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
		// Delegates to the string overload with field.getName().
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
		// Gives "setPrice". It is also the base for the setter variants ending in From,
		// AsTimestamp, AsLong, AsRaw, Value and List that are built elsewhere.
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
		// Delegates to the string overload with field.getName().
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
	    // Produces the same string as fieldAddMethodName, "add" plus the capitalized name, so the
	    // two helpers can be used interchangeably for array adders.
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
	    // Delegates to the string overload with field.getName().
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
		// Gives "addToLegs" for field "legs".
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
		// Delegates to the string overload with field.getName().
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
		// Gives "setExpiryAsTimestamp". It is declared only for Date fields, with a long argument.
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
		// Gives "setSymbolFrom". The argument type depends on the field: a long for String fields,
		// the raw type for raw-value primitives, and an iterator for arrays.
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
		// Delegates to the string overload with field.getName().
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
		// Gives "lendLeg". For entity arrays the writers append "From" to this name to form the
		// method that lends every value of an iterator.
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
	    // Delegates to the string overload with field.getName().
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
		// Gives "lendToLegs" for field "legs".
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
	    // Delegates to the string overload with field.getName().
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
		// The fluent setter takes the field's own name with a lower-case first letter, so field
		// "Price" gives "price". The interface overloads this one name by argument type when a raw
		// form also exists.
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
		// Delegates to the string overload with field.getName().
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
		// Gives "hasPrice". The generated validators, bitmask sync, clone, toString, optional
		// getters and reflector accessors all call this checker to decide whether a field is set.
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
		// Gives "clearPrice". The generated index and reflector accessors call it when they
		// receive a null value, and desyncFieldBitmask calls it for fields whose bit is off.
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
		// Same output as fieldAdderMethodName(AdmField).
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
		// Same lower-casing as the fluent setter. The AdmField overload below calls
		// fieldFluentSetterMethodName, which gives an identical result.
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
		// Returns exactly what the string overload would return for this field's name.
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
		// Gives "handlePrice" for field "price".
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
		// Gives "PriceDeserializer", with the first letter forced to upper case.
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
		// Only AdmPrimitive key types have an implicit field name; entities, enumerations,
		// collections and any other AdmType fall through to the final null. Each returned constant
		// equals the literal that prepareFieldList uses for the synthetic key field of the
		// matching map kind. For example, a Long key maps to "xRogLongKey", the field a LongMap
		// member receives when it has no long key of its own.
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
				// Date, Currency and UUID keys have no implicit field, so callers get null and
				// must not expect a synthetic key field for them.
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
		// Only an embedded entity that is generated with non-final embedded classes drops the
		// modifier. Every other container keeps "final " with its trailing space, so the result
		// can be concatenated directly before "public".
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
		// A collection with no key type returns null here, before any field lookup takes place.
		if(collection.getKeyType() == null) {
			return null;
		}
		
		AdmType keyType = collection.getKeyType();
		AdmEntity valueType = collection.getContains();
		AdmField keyField = collection.getKeyField();
		
		// Lookup order: an explicitly configured key field wins. Otherwise the value entity is
		// asked for a key of the key type's class. Otherwise the prepared field list, which
		// includes the synthetic xRog key fields, is searched for the first field flagged
		// usedAsKey whose type is an instance of that class. For an IntMap of an entity with no
		// int key, prepareFieldList has added "xRogIntKey" flagged as a key, so the search returns
		// it.
		if(keyField == null) {	
			keyField = valueType.findKey(keyType.getClass());
			if(keyField == null) {
				// prepareFieldList builds a new list on every call. It also re-sorts the entity's
				// field objects and resets their indexes through sortFields, and it throws
				// IllegalStateException if an id exceeds maxFieldId, so this fallback can fail on
				// a bad model.
				for(AdmField field : prepareFieldList(valueType)) {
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
		// The Javadoc and the generated annotations are written first so that they sit directly
		// above the interface keyword.
		writeJavadocTypeComment("", collection, codeBuilder);
		writeAdmGeneratedAnnotations(getClass(), null, collection.getModel(), codeBuilder);
		// The declaration is left open after "extends". Each case of the switch appends the base
		// interface and the element type and finishes the line with " {", and generateInterface
		// later writes the matching "}".
		codeBuilder.last().append(
			"public interface " + interfaceName(collection) + " extends "
		);
	
		// Every case writes the same shape: the IRog base interface for the collection kind, given
		// the contained entity's templated type as its type argument. A List of fill entities ends
		// as "...IRogList}<" followed by the fill's templated type and "> {". An unrecognized
		// collection kind throws IllegalStateException and leaves a half-written line in the
		// builder.
		switch(collection.getType()) {
			case List:
				codeBuilder.last().append("%{com.prilavia.rog.IRogList}<");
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
		// The shared Javadoc and annotations come first so that they attach to the interface that
		// the branches below complete.
		writeJavadocTypeComment("", entity, codeBuilder);
		writeAdmGeneratedAnnotations(getClass(), null, entity.getModel(), codeBuilder);
		codeBuilder.last().append(
			"public interface " + interfaceName(entity)
		);
		// The extends clause depends on two properties: whether the entity is embedded and, for
		// embedded entities, whether it is a pojo shadow. A standalone entity extends
		// IRogContainerNode when it contains children and IRogNode otherwise. It then adds the
		// message, root, inlined-type, collection-element and pojo-shadow interfaces that apply.
		// An embedded entity extends IRogValidatable, adds IRogPojoShadowNode when it is a pojo
		// shadow, and then lists its inlined interfaces.
		if(!entity.isEmbedded()) {
			if(entity.containsChildren()) {
				codeBuilder.last().append(" extends %{com.prilavia.rog.IRogContainerNode}");			
			} else {
				codeBuilder.last().append(" extends %{com.prilavia.rog.IRogNode}");			
			}
			if (entity.isMessage()) {
				// A message adds IRogMessage and IRogCopyableNode, the latter parameterized with
				// the entity's own interface name, for example IRogCopyableNode<INewOrder>.
				codeBuilder.last().append(", %{com.prilavia.rog.IRogMessage}, %{com.prilavia.rog.IRogCopyableNode}<" + interfaceName(entity) + ">");
			}

			if (entity.isRoot()) {
				codeBuilder.last().append(", %{com.prilavia.rog.IRogRootNode}");
			}			
			// Write extends for inlined types
			for (Iterator<AdmEntity> it = entity.getInlined().iterator(); it.hasNext();) {
				AdmEntity inlinedType = it.next();
				// An inlined type contributes its interface only when that interface is generated:
				// a standalone inlined type always has one, and an embedded one only when the
				// entity generates embedded entity interfaces. The namespace and a dot are
				// prefixed only when the inlined type lives in another namespace; otherwise the
				// bare interface name is written.
				if (!inlinedType.isEmbedded() || entity.getGenerateEmbeddedEntityInterfaces()) {
					codeBuilder.last().append(", ");
					if (!inlinedType.getNamespace().equals(entity.getNamespace())) {
						codeBuilder.last().append(inlinedType.getNamespace());
						codeBuilder.last().append(".");
					}
					codeBuilder.last().append(interfaceName(inlinedType));
				}
			}
			
			// Adds one element interface for each collection kind the entity is contained in. The
			// six numeric-key map kinds other than LongMap share IRogCollectionNodeElement, so the
			// flag stops it from being listed twice when an entity sits in, say, both an IntMap
			// and a ShortMap. List, LongMap, Queue and StringMap each add their own element
			// interface.
			if (entity.containedInSet().size() > 0) {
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
							// A collection kind not handled above stops generation with
							// IllegalStateException.
							throw new IllegalStateException("unknown collection type '" + collectionType + "'");
					}
				}
			}
			// A pojo shadow names its pojo class as the type argument of IRogPojoShadowNode.
			if (entity.isPojoShadow()) {
				codeBuilder.last().append(", %{com.prilavia.rog.IRogPojoShadowNode}<" + entity.pojoClassname() + ">");
			}
		} else if (entity.isPojoShadow()) {
			// An embedded pojo shadow extends both the validation and the pojo-shadow interfaces.
			// Its inlined interfaces then follow, using the same filter and the same namespace
			// rule as for standalone entities.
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
			// Every other embedded entity extends IRogValidatable. Each included inlined interface
			// is appended after a comma, giving for example "extends ...IRogValidatable, IBase".
			codeBuilder.last().append(" extends %{com.prilavia.rog.IRogValidatable}");			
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

		// The opening brace is written here for all three branches; the matching closing brace
		// comes from generateInterface.
		codeBuilder.last().appendln(" {");
	}


	/**
	 * Writes the interface method declarations for each field in list order, choosing the accessor
	 * set from the field's ADM type. Primitives, primitive arrays, entity arrays, enumerations,
	 * enumeration arrays, entities and collections each have their own branch, and any other type
	 * throws IllegalArgumentException. The optional getters are declared through
	 * writeOptionalGetterMethodDeclarations, which tests the same predicates as
	 * writeOptionalGetterMethods. generateArrayGetterEmptyIfNull only changes the wording of the
	 * array getter Javadoc.
	 */
	private final void writeUserFieldMethodDeclarations(AdmScopedType type, List<AdmField> fields, boolean generateArrayGetterEmptyIfNull, AdmSourceCodeBuilder sb) {
		Iterator<AdmField> fieldIterator = fields.iterator();
		while (fieldIterator.hasNext()) {
			AdmField field = fieldIterator.next();

			AdmType fieldType = field.getType();
			// The three common names are computed once per field and reused by every branch below.
			String fieldGetterMethodName = fieldGetterMethodName(field);
			String fieldSetterMethodName = fieldSetterMethodName(field);
			String fieldLenderMethodName = fieldLenderMethodName(field);

			// Fluent setter
			if (type.getGenerateFluentInterfaceSetters() && !field.getName().startsWith("xRog") && !(field.getType() instanceof AdmCollection)) {
				// Fluent setters are skipped for synthetic xRog fields and for collection fields.
				// The declaration is generic in T, bounded by this type's interface, and the cast
				// inside interfaceName requires the scoped type to be an AdmFactoryType, otherwise
				// it throws ClassCastException.
				sb.last().appendln();

				writeJavadocFieldFluentSetterComment("    ", field, sb);

				sb.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
				sb.last().appendln("    public <T extends " + interfaceName((AdmFactoryType)type) + "> T " + fieldFluentSetterMethodName(field) + "(final "
						+ field.getType().getTemplatedPrimitiveTypeName() + " val);");
				// A primitive with a raw value form gets a second fluent overload that takes the
				// raw type, so the same fluent name is overloaded by argument type.
				if(fieldType instanceof AdmPrimitive) {
					AdmPrimitive.Type valueType = ((AdmPrimitive)fieldType).getType(); 
					if (valueType.hasRawValue()) 
					{
						// The raw type's name is wrapped in %{...} here, the templated form used
						// for type references in the declarations.
						String rawType = "%{" + valueType.getRawValueType() + "}";
						sb.newCodeSegment();
						sb.last().appendln();
						writeJavadocFieldFluentSetterComment("    ", field, sb);

						sb.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
						sb.last().appendln("    public <T extends " + interfaceName((AdmFactoryType)type) + "> T " + fieldFluentSetterMethodName(field) + "(final "
								+ rawType + " val);");
					}
				}
				
			}

			// Primitive branch: the plain setter and getter come first. Then come the
			// type-specific extras: Date timestamp accessors, String lend, from and copy
			// accessors, and the raw-value accessors. Then the optional OrThrow and default-value
			// getters, and finally the clearer and the has-checker.
			if (fieldType instanceof AdmPrimitive) {
				sb.newCodeSegment();
				sb.last().appendln();
				writeJavadocFieldSetterComment("    ", field, sb);
				sb.last().appendln("    public void " + fieldSetterMethodName + "(final " + fieldType.getTemplatedPrimitiveTypeName() + " val);");

				sb.newCodeSegment();
				sb.last().appendln();
				writeJavadocFieldGetterComment("    ", field, false, sb);
				sb.last().appendln("    public " + fieldType.getTemplatedPrimitiveTypeName() + " " + fieldGetterMethodName + "();");
				
				AdmPrimitive.Type valueType = ((AdmPrimitive)fieldType).getType();
				// Date fields also get long-based accessors. The timestamp getter's Javadoc
				// documents -1 for an unset or null value, which is why it points to the
				// has-method as the way to tell that apart from a real timestamp of -1.
				if(valueType == AdmPrimitive.Type.Date) {
					sb.newCodeSegment();
					sb.last().appendln();
					sb.last().appendln("    /**");
					sb.last().appendln("     * Sets the date value as a timestamp.");
					writeJavadocFieldDoc("    ", field, sb);
					sb.last().appendln("     * <p>");
					sb.last().appendln("     * @param val The date value in milliseconds from the epoch");
					writeDeprecationCloseTag("    ", field, sb);
					sb.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
					sb.last().appendln("    public void " + fieldSetterAsTimestampMethodName(field) + "(final long val);");
					
					sb.newCodeSegment();
					sb.last().appendln();
					sb.last().appendln("    /**");
					sb.last().appendln("     * Retrieves the date as a timestamp (a zero garbage operation for XBuf encoding).");
					writeJavadocFieldDoc("    ", field, sb);
					sb.last().appendln("     * <p>");
					sb.last().appendln("     * <b>NOTE:</b><br>");
					sb.last().appendln("     * Note that a return value of -1 could also indicate 1 millisecond before the epoch.");
					sb.last().appendln("     * In cases where a such an ambiguity is a practical concern, {@link #"+fieldCheckerMethodName(field)+"()}");
					sb.last().appendln("     * should be called.");
					sb.last().appendln("     * <p>");
					sb.last().appendln("     * @return The data as a timestamp in milliseconds from the epoch or -1 if null or not set");
					writeDeprecationCloseTag("    ", field, sb);
					sb.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
					sb.last().appendln("    public long " + fieldGetterAsTimestampMethodName(field) + "();");
				}
				// String fields get a lender that takes an XString, a setter from a long, and a
				// getter that copies into an XString from a factory. The deprecated AsLong, copy,
				// Value-setter and Value-getter forms are declared only when the type asks for
				// deprecated accessors.
				if (valueType == AdmPrimitive.Type.String) {
					sb.newCodeSegment();
					sb.last().appendln();
					writeJavadocFieldPrimitiveLenderComment("    ", field, sb);
					sb.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
					// The lender's parameter is an XString rather than a String, so it is a
					// separate overload family from the plain String setter declared above.
					sb.last().appendln("    public void " + fieldLenderMethodName + "(final %{com.prilavia.lang.XString} val);");

                    sb.newCodeSegment();
                    sb.last().appendln();
                    sb.last().appendln("    /**");
                    sb.last().appendln("     * Sets the value of this String field to the given numeric value.");
                    writeJavadocFieldDoc("    ", field, sb);
                    sb.last().appendln("     * <p>");
                    sb.last().appendln("     * <b>NOTE:</b><br>");
					sb.last().appendln("     * This is the same as calling {@link #"+ fieldSetterMethodName(field) + "(String)}.");
					sb.last().appendln("     * with Long.valueOf(val).toString(), except that using this method is a zero garbage");
					sb.last().appendln("     * operation for Xbuf encoding.");
					sb.last().appendln("     * <p>");
                    writeDeprecationCloseTag("    ", field, sb);
                    sb.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                    // Gives for example "setSymbolFrom(final long val)", which the Javadoc above
                    // equates to setting Long.valueOf(val).toString().
                    sb.last().appendln("    public void " + fieldSetterFromMethodName(field) + "(final long val);");

                    if (type.getGenerateDeprecatedAccessors())
                    {
                        sb.newCodeSegment();
                        sb.last().appendln();
                        sb.last().appendln("    /**");
                        sb.last().appendln("     * This method has been deprecated in favor of {@link #"+ fieldSetterFromMethodName(field) + "(long)}.");
                        sb.last().appendln("     */");
                        sb.last().appendln("    @Deprecated");
                        sb.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                        sb.last().appendln("    public void " + fieldSetterMethodName(field) + "AsLong(final long val);");
                    }

					sb.newCodeSegment();
					sb.last().appendln();
					sb.last().appendln("    /**");
					sb.last().appendln("     * Copies the value of this String field into a new XString from the given factory.");
					writeJavadocFieldDoc("    ", field, sb);
					sb.last().appendln("     * <p>");
					sb.last().appendln("     * If the value of this field is not <code>null</code> this method creates an XString from");
					sb.last().appendln("     * the provided Factory, copies this field's value into the type, and returns the new");
					sb.last().appendln("     * XString.);");
					sb.last().appendln("     * <p>");
					sb.last().appendln("     * This is a zero garbage operation if the provided factory is backed by a pool and the pool;");
					sb.last().appendln("     * has available instances;");
					sb.last().appendln("     * <p>");
					sb.last().appendln("     * @param factory The factory from which to get the XString to copy into and return");
					sb.last().appendln("     * @throws NullPointerException if the provided factory is null");
					sb.last().appendln("     * @return a new XString from the provided factory if this field is set or <code>null</code>.");
					writeDeprecationCloseTag("    ", field, sb);
					sb.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
					// The getter is generic in T bounded by XString and takes a Factory<T>, so
					// callers get back the concrete XString subtype that their factory produces.
					sb.last().appendln("    public <T extends %{com.prilavia.lang.XString}> T " + fieldGetterToMethodName(field) + "(final %{com.prilavia.lang.XString}.Factory<T> factory);");
					

					if(type.getGenerateDeprecatedAccessors()) {
    					sb.newCodeSegment();
    					sb.last().appendln();
    					sb.last().appendln("    /**");
    					sb.last().appendln("     * This method has been deprecated in favor of {@link #"+fieldGetterToMethodName(field)+"(%{com.prilavia.lang.XString}.Factory)}.");
    					sb.last().appendln("     */");
    					sb.last().appendln("    @Deprecated");
    					sb.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
    					sb.last().appendln("    public <T extends %{com.prilavia.lang.XString}> T " + fieldCopyFactoryMethodName(field) + "(final %{com.prilavia.lang.XString}.Factory<T> factory);");

    					// deprecated methods
    					sb.newCodeSegment();
    					sb.last().appendln();
    					sb.last().appendln("    /**");
    					sb.last().appendln("     * This method has been deprecated in favor of {@link #"+fieldSetterMethodName(field)+"(String)}/");
    					sb.last().appendln("     */");
    					sb.last().appendln("    @Deprecated");
    					sb.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
    					sb.last().appendln("    public void " + fieldSetterMethodName + "Value(final String val);");  
    					
    					sb.newCodeSegment();
    					sb.last().appendln();
    					sb.last().appendln("    /**");
    					sb.last().appendln("     * This method has been deprecated in favor of {@link #"+fieldGetterMethodName(field)+"()}.");
    					sb.last().appendln("     */");
    					sb.last().appendln("    @Deprecated");
    					sb.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
    					sb.last().appendln("    public String " + fieldGetterMethodName + "Value();");	
					}
				}

				// Raw-value primitives get three more accessors: a setter from the raw type, a
				// getter that copies into a caller-supplied raw object, and an unsafe getter that
				// returns the buffer-backed raw value. Here the raw type is wrapped in %{...},
				// while the default-if-not-set declarations written later use the raw type's
				// simple name.
				if (valueType.hasRawValue()) {
					String rawType = "%{" + valueType.getRawValueType() + "}";

					// Set raw method.
					sb.newCodeSegment();
					sb.last().appendln();
					sb.last().appendln("    /**");
					sb.last().appendln("     * Copies the provided " + rawType + " value into this object's '" + field.getName() + "'.");
					writeJavadocFieldDoc("    ", field, sb);
					sb.last().appendln("     * <p>");
					sb.last().appendln("     * <b>NOTE:</b><br>");
					sb.last().appendln("     * This is a Zero Garbage operation for XBuf encoded objects. Additionally, this setter");
					sb.last().appendln("     * can be more efficient than {@link #" + fieldSetterMethodName + "(" + valueType + ")}");
					sb.last().appendln("     * because it avoids encoding the value into a {@link " + valueType + "} if the given {@link " + rawType + "} is already encoded.");
					sb.last().appendln("     * <p>");
					writeDeprecationCloseTag("    ", field, sb);
					sb.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
					// The From setter is the same name used for String's long setter, overloaded
					// here by the raw type argument.
					sb.last().appendln("    public void " + fieldSetterFromMethodName(field) + "(final " + rawType + " val);");

					if (type.getGenerateDeprecatedAccessors()) {
						sb.newCodeSegment();
						sb.last().appendln();
						sb.last().appendln("    /**");
						sb.last().appendln("     * This method has been deprecated in favor of {@link #" + fieldSetterFromMethodName(field) + "(" + rawType + ")}.");
						sb.last().appendln("     * <p>");
						sb.last().appendln("     */");
						sb.last().appendln("    @Deprecated");
						sb.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
						sb.last().appendln("    public void " + fieldSetterMethodName(field) + "AsRaw(final " + rawType + " val);");
					}

					// Raw get methods.
					sb.newCodeSegment();
					sb.last().appendln();
					sb.last().appendln("    /**");
					sb.last().appendln("     * Copies the value of '" + field.getName() + "' into the provided " + rawType + ".");
					writeJavadocFieldDoc("    ", field, sb);
					sb.last().appendln("     * <p>");
					sb.last().appendln("     * <b>NOTE:</b><br>");
					sb.last().appendln("     * This is a Zero Garbage operation for XBuf encoded objects. Additionally, this getter");
					sb.last().appendln("     * can be more efficient than {@link #" + fieldGetterMethodName + "()} bec");
					sb.last().appendln("     * because it can avoid decoding the value into an {@link " + valueType + "}.");
					sb.last().appendln("     * <p>");
					sb.last().appendln("     * @see #" + fieldGetterMethodName);
					writeDeprecationCloseTag("    ", field, sb);
					sb.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
					sb.last().appendln("    public void " + fieldGetterToMethodName(field) + "(final " + rawType + " val);");

					if (type.getGenerateDeprecatedAccessors()) {
						sb.newCodeSegment();
						sb.last().appendln();
						sb.last().appendln("    /**");
						sb.last().appendln("     * This method has been deprecated in favor of {@link #" + fieldGetterToMethodName(field) + "(" + rawType + ")}.");
						sb.last().appendln("     * <p>");
						sb.last().appendln("     */");
						sb.last().appendln("    @Deprecated");
						sb.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
						sb.last().appendln("    public " + rawType + " " + fieldGetterMethodName(field) + "AsRaw();");
					}

					// Raw Unsafe get method.
					sb.newCodeSegment();
					sb.last().appendln();
					sb.last().appendln("    /**");
					sb.last().appendln("     * Gets the raw value of '" + field.getName() + "'.");
					writeJavadocFieldDoc("    ", field, sb);
					sb.last().appendln("     * <p>");
					sb.last().appendln("     * <b>NOTE:</b><br>");
					sb.last().appendln(
							"     * This method retrieves the raw value backed by this object's buffer. This is a useful operation");
					sb.last().appendln(
							"     * when copying this field value to another object because it avoids copying the data into an intermediate");
					sb.last().appendln(
							"     * " + rawType + " and instead allows direct byte transfer from the raw value to the target object.");
					sb.last().appendln("     * <p>");
					sb.last().appendln(
							"     * However, this accessor is inherently unsafe because the buffer backing this object can be changed which");
					sb.last().appendln(
							"     * would consequently invalidate the " + rawType + " returned by this method. Consequently, the caller");
					sb.last().appendln(
							"     * <b>must not</b> retain the returned raw value beyond the scope of this object's lifespan");
					sb.last().appendln("     * and access to the raw value follows the same threading rules as access to this object.");
					sb.last().appendln("     * <p>");
					sb.last().appendln(
							"     * Additionally, the caller <b>must not</b> in any way mutate or modify the returned value as doing so");
					sb.last().appendln("     * could corrupt this object's backing buffer.");
					sb.last().appendln("     * ");
					sb.last().appendln("     * @return the field's raw value");
					sb.last().appendln("     * @see #" + fieldGetterMethodName);
					writeDeprecationCloseTag("    ", field, sb);
					sb.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
					sb.last().appendln("    public " + rawType + " " + fieldGetterUnsafeMethodName(field) + "();");
				}

				// Adds the OrThrow and default-if-not-set declarations when the container enables
				// them for this field.
				writeOptionalGetterMethodDeclarations(type, field, sb);

				sb.newCodeSegment();
				sb.last().appendln();
				writeJavadocFieldClearerComment("    ", field, sb);
				// Clearer and has-checker come last in the primitive branch, after the optional
				// getters.
				sb.last().appendln("    public void " + fieldClearerMethodName(field) + "();");

				sb.newCodeSegment();
				sb.last().appendln();
				writeJavadocFieldCheckerComment("    ", field, sb);
				sb.last().appendln("    public boolean " + fieldCheckerMethodName(field) + "();");

			} else if (fieldType instanceof AdmPrimitiveArray) {
				// Primitive array branch. No has-checker is declared here, unlike scalar
				// primitives, so an unset array shows up through the getter: the Javadoc says null
				// or an empty array depending on the flag, and the EmptyIfNull form always returns
				// an array.
				sb.newCodeSegment();
				sb.last().appendln();
				writeJavadocFieldSetterComment("    ", field, sb);
				sb.last().appendln("    public void " + fieldSetterMethodName + "(final " + fieldType.getTemplatedPrimitiveTypeName() + " val);");

				sb.newCodeSegment();
				sb.last().appendln();
				sb.last().appendln("    /**");
				sb.last().appendln("     * Sets the value of '" + field.getName() + "' using the values from the provided iterator.");
				sb.last().appendln("     * <p>");
				sb.last().appendln(
						"     * This method will call {@link %{"+((AdmPrimitiveArray) fieldType).getType().getXIteratorTypeRaw()+"}#toFirst()} before and after setting the values, meaning");
				sb.last().appendln("     * that all values from the iterator will be set and the iterator will be reset on return.");
				sb.last().appendln("     * </p>");
				sb.last().appendln("     * <p>");
				sb.last().appendln(
						"     * This method is zero garbage for Xbuf generated classes, and this method is optimized such that");
				sb.last().appendln("     * calling this with an iterator from another '"+field.getName()+"' accessor can copy the values");
				sb.last().appendln("     * without iteration.");
				sb.last().appendln("     * </p>");
				writeJavadocFieldDoc("    ", field, sb);
				sb.last().appendln("     * <p>");
				sb.last().appendln("     * <b>NOTE:</b><br>");
				sb.last().appendln(
						"     * Passing a <code>null</code> or empty iterator has the same affect as calling {@link #"
								+ fieldSetterMethodName(field) + "(" + field.getType().getTemplatedPrimitiveTypeName() + ")} with");
				sb.last().appendln("     * a value of <code>null</code>.");
				sb.last().appendln("     *");
				sb.last().appendln("     * @param val the values to set.");
				writeDeprecationCloseTag("    ", field, sb);
				sb.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
				// The iterator parameter type comes from the array's primitive element type, so
				// each primitive kind gets its own specialized iterator type.
				sb.last().appendln("    public void " + fieldSetterFromMethodName(field) + "(" + ((AdmPrimitiveArray) fieldType).getType().getTemplatedXIteratorType() + " val);");

				sb.newCodeSegment();
				sb.last().appendln();
				sb.last().appendln("    /**");
				sb.last().appendln("     * Adds the provided value to the list of '" + field.getName() + "' values.");
				sb.last().appendln("     * <p>");
				sb.last().appendln(
						"     * This method is zero garbage for Xbuf generated classes, and this method is optimized such that");
				sb.last().appendln("     * calling this with an iterator from another '"+field.getName()+"' accessor can copy the values");
				sb.last().appendln("     * without iteration.");
				sb.last().appendln("     * </p>");
				sb.last().appendln("     * <p>");
				sb.last().appendln(
						"     * For objects generated with json encoding, or transactional state entities, using this method");
				sb.last().appendln(
						"     * is currently efficient than doing a bulk set. For xbuf generated messages however, this method");
				sb.last().appendln("     * is optimized to directly serialize to an encoded backing buffer.");
				sb.last().appendln("     * </p>");
				writeJavadocFieldDoc("    ", field, sb);
				sb.last().appendln("     * <p>");
				sb.last().appendln("     * @param val the value to add.");
				writeDeprecationCloseTag("    ", field, sb);
				sb.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
				// The adder takes a single element of the array's primitive type, for example one
				// int for an int array.
				sb.last().appendln(
						"    public void " + fieldAdderMethodName(field) + "(" + ((AdmPrimitiveArray) fieldType).getType().getTemplatedPrimitiveTypeName()
								+ " val);");

				sb.newCodeSegment();
				sb.last().appendln();
				sb.last().appendln("    /**");
				sb.last().appendln("     * Gets the value of '" + field.getName() + "' as iterator of values.");
				sb.last().appendln("     * <p>");
				sb.last().appendln(
						"     * This method will always return a non null iterator value. The returned iterator");
				sb.last().appendln(
						"     * is not threadsafe, and the caller may not hold on to it beyond the pooling lifespan");
				sb.last().appendln(
						"     * of this object. Depending on the implementation, the same iterator instance may be returned by");
				sb.last().appendln(
						"     * this object on each call to avoid garbage. Each time this method is called the iterator is reset by calling");
				sb.last().appendln(
						"     * its toFirst() method. <i>Callers should therefore be especially careful about calling this method while iterating");
				sb.last().appendln("     * on the iterator returned by this method.</i>");
				sb.last().appendln("     * </p>");
				sb.last().appendln("     * <p>");
				sb.last().appendln(
						"     * This method is zero garbage for Xbuf generated classes, and this method is optimized such that");
				sb.last().appendln(
						"     * passing the returned iterator to another object's <code>setXXX("
								+ ((AdmPrimitiveArray) fieldType).getType().getZGXIteratorType() + ")</code> method");
				sb.last().appendln("     * can perform a direct copy of the underlying values without iteration.");
				sb.last().appendln("     * </p>");
				writeJavadocFieldDoc("    ", field, sb);
				sb.last().appendln("     * <p>");
				sb.last().appendln("     * @return An %{" + ((AdmPrimitiveArray) fieldType).getType().getZGXIteratorTypeRaw() + "} containing this field values.");
				writeDeprecationCloseTag("    ", field, sb);
				sb.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
				// The iterator getter is named with "Iterator" appended to the getter name, for
				// example "getPricesIterator()". This is the same call text that the bitmask and
				// read-only hooks produce.
				sb.last().appendln(
						"    public " + ((AdmPrimitiveArray) fieldType).getType().getTemplatedZGXIteratorType() + " " + fieldGetterMethodName(field) + "Iterator();");

				sb.newCodeSegment();
				sb.last().appendln();
				writeJavadocFieldGetterComment("    ", field, generateArrayGetterEmptyIfNull, sb);
				sb.last().appendln("    public " + fieldType.getTemplatedPrimitiveTypeName() + " " + fieldGetterMethodName + "();");

				sb.newCodeSegment();
				sb.last().appendln();
				writeJavadocFieldGetterEmptyIfNullComment("    ", type, field, generateArrayGetterEmptyIfNull, sb);
				// The EmptyIfNull getter has the same return type as the plain getter, with
				// "EmptyIfNull" appended to its name.
				sb.last().appendln("    public " + fieldType.getTemplatedPrimitiveTypeName() + " " + fieldGetterMethodName(field)
						+ "EmptyIfNull();");

				sb.newCodeSegment();
				sb.last().appendln();
				writeJavadocFieldClearerComment("    ", field, sb);
				sb.last().appendln("    public void " + fieldClearerMethodName(field) + "();");

			} else if (fieldType instanceof AdmEntityArray) {
				// Entity array branch. Besides set and get it declares the lend and take forms
				// that manage ownership of the contained entities, and a lendFrom that takes an
				// iterator. Two lend overloads share one name: one takes a single element and the
				// other the whole array.
				sb.newCodeSegment();
				sb.last().appendln();
				writeJavadocFieldSetterComment("    ", field, sb);
				sb.last().appendln("    public void " + fieldSetterMethodName + "(final " + fieldType.getTemplatedJavaTypeName() + " val);");

				sb.newCodeSegment();
				sb.last().appendln();
				sb.last().appendln("    /**");
				sb.last().appendln("     * Sets the value of '" + field.getName() + "' using the values from the provided iterator.");
				sb.last().appendln("     * <p>");
				sb.last().appendln(
						"     * This method will call {@link %{com.prilavia.lang.XIterator}#toFirst()} before and after setting the values, meaning");
				sb.last().appendln("     * that all values from the iterator will be set and the iterator will be reset on return.");
				sb.last().appendln("     * </p>");
				sb.last().appendln("     * <p>");
				sb.last().appendln(
						"     * This method is zero garbage for Xbuf generated classes, and this method is optimized such that");
				sb.last().appendln("     * calling this with an iterator from another '"+field.getName()+"' accessor can copy the values");
				sb.last().appendln("     * without iteration.");
				sb.last().appendln("     * </p>");
				writeJavadocFieldDoc("    ", field, sb);
				sb.last().appendln("     * <p>");
				sb.last().appendln("     * <b>NOTE:</b><br>");
				sb.last().appendln(
						"     * Passing a <code>null</code> or empty list has the same affect as calling {@link #"
								+ fieldSetterMethodName(field) + "(" + field.getType().getTemplatedJavaTypeName() + ")} with");
				sb.last().appendln("     * a value of <code>null</code>.");
				sb.last().appendln("     *");
				sb.last().appendln("     * @param val the values to set.");
				writeDeprecationCloseTag("    ", field, sb);
				sb.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
				sb.last().appendln(
						"    public void " + fieldSetterFromMethodName(field) + "(%{com.prilavia.lang.XIterator}<"
								+ ((AdmEntityArray) fieldType).getType().getTemplatedJavaTypeName() + "> val);");

				sb.newCodeSegment();
				sb.last().appendln();
				sb.last().appendln("    /**");
				sb.last().appendln("     * Sets the value of '" + field.getName() + "' by lending the values from the provided iterator.");
				sb.last().appendln("     * <p>");
				sb.last().appendln(
						"     * This method will call {@link %{com.prilavia.lang.XIterator}#toFirst()} before and after setting the values, meaning");
				sb.last().appendln("     * that all values from the iterator will be set and the iterator will be reset on return.");
				sb.last().appendln("     * </p>");
				sb.last().appendln("     * <p>");
				sb.last().appendln(
						"     * This method will acquire references to each non null value in the provided iterator making it suitable");
				sb.last().appendln(
						"     * for cases where the values come from another message that may be disposed. ");
				sb.last().appendln("     * </p>");
				sb.last().appendln("     * <p>");
				sb.last().appendln(
						"     * This method is zero garbage for Xbuf generated classes, and this method is optimized such that");
				sb.last().appendln("     * calling this with an iterator from another '"+field.getName()+"' accessor can copy the values");
				sb.last().appendln("     * without iteration.");
				sb.last().appendln("     * </p>");
				writeJavadocFieldDoc("    ", field, sb);
				sb.last().appendln("     * <p>");
				sb.last().appendln("     * <b>NOTE:</b><br>");
				sb.last().appendln(
						"     * Passing a <code>null</code> or empty list has the same affect as calling {@link #"
								+ fieldSetterMethodName(field) + "(" + field.getType().getTemplatedJavaTypeName() + ")} with");
				sb.last().appendln("     * a value of <code>null</code>.");
				sb.last().appendln("     *");
				sb.last().appendln("     * @param val the values to set.");
				writeDeprecationCloseTag("    ", field, sb);
				sb.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
				// The iterator lend name is the lender name with "From" appended, for example
				// "lendLegsFrom".
				sb.last().appendln(
						"    public void " + fieldLenderMethodName(field) + "From(%{com.prilavia.lang.XIterator}<"
								+ ((AdmEntityArray) fieldType).getType().getTemplatedJavaTypeName() + "> val);");

				sb.newCodeSegment();
				sb.last().appendln();
				sb.last().appendln("    /**");
				sb.last().appendln("     * Adds the provided value to the list of '" + field.getName() + "' values.");
				sb.last().appendln("     * <p>");
				sb.last().appendln(
						"     * This method is zero garbage for Xbuf generated classes, and this method is optimized such that");
				sb.last().appendln("     * calling this with an iterator from another '"+field.getName()+"' accessor can copy the values");
				sb.last().appendln("     * without iteration.");
				sb.last().appendln("     * </p>");
				sb.last().appendln("     * <p>");
				sb.last().appendln(
						"     * For objects generated with json encoding, or transactional state entities, using this method");
				sb.last().appendln(
						"     * is currently efficient than doing a bulk set. For xbuf generated messages however, this method");
				sb.last().appendln("     * is optimized to directly serialize to an encoded backing buffer.");
				sb.last().appendln("     * </p>");
				writeJavadocFieldDoc("    ", field, sb);
				sb.last().appendln("     * <p>");
				sb.last().appendln("     * @param val the value to add.");
				writeDeprecationCloseTag("    ", field, sb);
				sb.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
				sb.last().appendln(
						"    public void " + fieldAdderMethodName(field) + "(" + ((AdmEntityArray) fieldType).getType().getTemplatedJavaTypeName() + " val);");

				sb.newCodeSegment();
				sb.last().appendln();
				sb.last().appendln("    /**");
				sb.last().appendln("     * Adds the provided value to the list of '" + field.getName() + "' values and acquires a reference to it.");
				sb.last().appendln("     * <p>");
				sb.last().appendln(
						"     * Lending of an added value is useful in cases where a field is being added from a source message");
				sb.last().appendln(
						"     * to provide dispose of the source value when the source message is disposed.");
				sb.last().appendln("     * </p>");
				sb.last().appendln("     * <p>");
				sb.last().appendln(
						"     * This method is zero garbage for Xbuf generated classes, and this method is optimized such that");
				sb.last().appendln("     * calling this with an iterator from another '"+field.getName()+"' accessor can copy the values");
				sb.last().appendln("     * without iteration.");
				sb.last().appendln("     * </p>");
				sb.last().appendln("     * <p>");
				sb.last().appendln(
						"     * For objects generated with json encoding, or transactional state entities, using this method");
				sb.last().appendln(
						"     * is currently efficient than doing a bulk set. For xbuf generated messages however, this method");
				sb.last().appendln("     * is optimized to directly serialize to an encoded backing buffer.");
				sb.last().appendln("     * </p>");
				writeJavadocFieldDoc("    ", field, sb);
				sb.last().appendln("     * <p>");
				sb.last().appendln("     * @param val the value to add.");
				writeDeprecationCloseTag("    ", field, sb);
				sb.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
				// This lend overload takes a single element of the array's entity type. The
				// whole-array overload below takes the array type.
				sb.last().appendln(
						"    public void " + fieldLenderMethodName(field) + "(" + ((AdmEntityArray) fieldType).getType().getTemplatedJavaTypeName() + " val);");

				sb.newCodeSegment();
				sb.last().appendln();
				sb.last().appendln("    /**");
				sb.last().appendln("     * Gets the value of '" + field.getName() + "' as iterator of values.");
				sb.last().appendln("     * <p>");
				sb.last().appendln(
						"     * This method will always return a non null iterator value. The returned iterator");
				sb.last().appendln(
						"     * is not threadsafe, and the caller may not hold on to it beyond the pooling lifespan");
				sb.last().appendln(
						"     * of this object. Depending on the implementation, the same iterator instance may be returned by");
				sb.last().appendln(
						"     * this object on each call to avoid garbage. Each time this method is called the iterator is reset by calling");
				sb.last().appendln(
						"     * its toFirst() method. <i>Callers should therefore be especially careful about calling this method while iterating");
				sb.last().appendln("     * on the iterator returned by this method.</i>");
				sb.last().appendln("     * </p>");
				sb.last().appendln("     * <p>");
				sb.last().appendln(
						"     * The elements returned by this iterator are owned by and pooled along with this object. The caller <i>");
				sb.last().appendln(
						"     * must call acquire() on each returned object that it intends to keep beyond the either the next");
				sb.last().appendln(
						"     * call to next(), toFirst() or the lifespace of this object as each object returned by this iterator is disposed");
				sb.last().appendln(
						"     * on a subsequent call to next() or when this object is disposed.</i>");
				sb.last().appendln("     * </p>");
				sb.last().appendln("     * <p>");
				sb.last().appendln(
						"     * This method is zero garbage for Xbuf generated classes, and this method is optimized such that");
				sb.last().appendln(
						"     * passing the returned iterator to another object's setXXX(%{com.prilavia.lang.XIterator}<"
								+ ((AdmEntityArray) fieldType).getType().getTemplatedJavaTypeName() + "> method");
				sb.last().appendln("     * can perform a direct copy of the underlying values without iteration.");
				sb.last().appendln("     * </p>");
				writeJavadocFieldDoc("    ", field, sb);
				sb.last().appendln("     * <p>");
				sb.last().appendln("     * @return An iterator containing this field values.");
				writeDeprecationCloseTag("    ", field, sb);
				sb.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
				sb.last().appendln(
						"    public %{com.prilavia.lang.XIterator}<" + ((AdmEntityArray) fieldType).getType().getTemplatedJavaTypeName() + "> "
								+ fieldGetterMethodName(field) + "Iterator();");

				sb.newCodeSegment();
				sb.last().appendln();
				sb.last().appendln("    /**");
				sb.last().appendln("     * Lends the value of '" + field.getName() + "'.");
				writeJavadocFieldDoc("    ", field, sb);
				sb.last().appendln("     * <p>");
				sb.last().appendln("     * <b>NOTE:</b><br>");
				sb.last().appendln(
						"     * It is illegal to hold onto an entity 'set' on a message post the disposal of the container message.");
				sb.last().appendln(
						"     * This is true even if a reference to the entity is explicitly 'acquired' by the application via acquire().");
				sb.last().appendln("     * <p>");
				sb.last().appendln(
						"     * To hold onto the reference of an entity beyond the lifecycle of its container message, an application ");
				sb.last().appendln(
						"     * must own a reference to the entity (via, for example, 'taking' the entity off an inbound message) and ");
				sb.last().appendln(
						"     * then 'lend' the entity to the message for sending. The act of 'lending' an entity to a message implies ");
				sb.last().appendln(
						"     * that the application continues to own the entity even though the message is holding a reference to it ");
				sb.last().appendln(
						"     * for the duration of the send.");
				sb.last().appendln("     * ");
				sb.last().appendln("     * @param val the value to 'lend' to lend.");
				writeDeprecationCloseTag("    ", field, sb);
				// The whole-array lend carries no JsonIgnore annotation, unlike the iterator and
				// element forms above it.
				sb.last().appendln(
						"    public void " + fieldLenderMethodName(field) + "(final " + fieldType.getTemplatedJavaTypeName() + " val);");

				sb.newCodeSegment();
				sb.last().appendln();
				writeJavadocFieldGetterComment("    ", field, generateArrayGetterEmptyIfNull, sb);
				sb.last().appendln("    public " + fieldType.getTemplatedJavaTypeName() + " " + fieldGetterMethodName + "();");

				sb.newCodeSegment();
				sb.last().appendln();
				writeJavadocFieldGetterEmptyIfNullComment("    ", type, field, generateArrayGetterEmptyIfNull, sb);
				sb.last().appendln("    public " + fieldType.getTemplatedJavaTypeName() + " " + fieldGetterMethodName(field) + "EmptyIfNull();");

				sb.newCodeSegment();
				sb.last().appendln();
				sb.last().appendln("    /**");
				sb.last().appendln("     * Takes the value of '" + field.getName() + "'.");
				writeJavadocFieldDoc("    ", field, sb);
				sb.last().appendln("     * <p>");
				sb.last().appendln("     * <b>NOTE:</b><br>");
				sb.last().appendln(
						"     * A nested entity reference returned by {@link #" + fieldGetterMethodName(field)
								+ "()} is only valid until the entity is disposed");
				sb.last().appendln(
						"     * i.e. the act of getting an entity does not transfer ownership of the entity to the application");
				sb.last().appendln(
						"     * A message disposes of its reference to its contained entities when it is disposed itself.");
				sb.last().appendln("     * <p>");
				sb.last().appendln(
						"     * An AEP engine disposes a message on return from its message handler. Therefore, applications ");
				sb.last().appendln(
						"     * working with AEP engines that wish to hold onto a nested entity reference post return from its ");
				sb.last().appendln(
						"     * containing message's handler must either acquire a reference to the container message or 'take' ");
				sb.last().appendln(
						"     * the nested entity itself from the container message. The act of 'taking' an entity differs from ");
				sb.last().appendln(
						"     * 'getting' an entity in that 'take' does what is necessary to ensure that the entity contents are ");
				sb.last().appendln(
						"     * not cleared and the entity not disposed when the message itself is disposed. For a taken entity ");
				sb.last().appendln("     * to be disposed, the application must explicitly dispose it when done working with it.");
				sb.last().appendln("     * ");
				sb.last().appendln("     * @return a 'taken' reference to the field or <code>null</code> if the field is not set.");
				writeDeprecationCloseTag("    ", field, sb);
				// The taker returns the whole array. No generateTakeLendMethods check is needed
				// here, because that predicate returns true for every entity array field.
				sb.last().appendln("    public " + fieldType.getTemplatedJavaTypeName() + " " + fieldTakerMethodName(field) + "();");

				// Optional getters for entity arrays include the take forms, because
				// generateTakeLendMethods allows them for this type.
				writeOptionalGetterMethodDeclarations(type, field, sb);

				sb.newCodeSegment();
				sb.last().appendln();
				writeJavadocFieldClearerComment("    ", field, sb);
				sb.last().appendln("    public void " + fieldClearerMethodName(field) + "();");

			} else if (fieldType instanceof AdmEnumeration) {
				// Enumeration branch: the plain setter and getter, the optional getters, the
				// clearer and the has-checker, with no raw or iterator forms.
				sb.newCodeSegment();
				sb.last().appendln();
				writeJavadocFieldSetterComment("    ", field, sb);
				sb.last().appendln("    public void " + fieldSetterMethodName + "(final " + fieldType.getTemplatedJavaTypeName() + " val);");

				sb.newCodeSegment();
				sb.last().appendln();
				writeJavadocFieldGetterComment("    ", field, false, sb);
				sb.last().appendln("    public " + fieldType.getTemplatedJavaTypeName() + " " + fieldGetterMethodName + "();");

				writeOptionalGetterMethodDeclarations(type, field, sb);

				sb.newCodeSegment();
				sb.last().appendln();
				writeJavadocFieldClearerComment("    ", field, sb);
				sb.last().appendln("    public void " + fieldClearerMethodName(field) + "();");

				sb.newCodeSegment();
				sb.last().appendln();
				writeJavadocFieldCheckerComment("    ", field, sb);
				sb.last().appendln("    public boolean " + fieldCheckerMethodName(field) + "();");

			} else if (fieldType instanceof AdmEnumerationArray) {
				// Enumeration arrays combine the array accessors with an iterator setter, an
				// element adder, an iterator getter, and List-based set and get forms. The List
				// getter returns an XIndexedList of the enum type.
				sb.newCodeSegment();
				sb.last().appendln();
				writeJavadocFieldSetterComment("    ", field, sb);
				sb.last().appendln("    public void " + fieldSetterMethodName + "(final " + fieldType.getTemplatedJavaTypeName() + " val);");

				sb.newCodeSegment();
				sb.last().appendln();
				writeJavadocFieldGetterComment("    ", field, generateArrayGetterEmptyIfNull , sb);
				sb.last().appendln("    public " + fieldType.getTemplatedJavaTypeName() + " " + fieldGetterMethodName + "();");

				sb.newCodeSegment();
				sb.last().appendln();
				writeJavadocFieldGetterEmptyIfNullComment("    ", type, field, generateArrayGetterEmptyIfNull, sb);
				sb.last().appendln("    public " + fieldType.getTemplatedJavaTypeName() + " " + fieldGetterMethodName(field) + "EmptyIfNull();");

				sb.newCodeSegment();
				sb.last().appendln();
				sb.last().appendln("    /**");
				sb.last().appendln("     * Sets the value of '" + field.getName() + "' using the values from the provided iterator.");
				sb.last().appendln("     * <p>");
				sb.last().appendln(
						"     * This method will call {@link %{com.prilavia.lang.XIterator}#toFirst()} before and after setting the values, meaning");
				sb.last().appendln("     * that all values from the iterator will be set and the iterator will be reset on return.");
				sb.last().appendln("     * </p>");
				sb.last().appendln("     * <p>");
				sb.last().appendln(
						"     * This method is zero garbage for Xbuf generated classes, and this method is optimized such that");
				sb.last().appendln("     * calling this with an iterator from another '"+field.getName()+"' accessor can copy the values");
				sb.last().appendln("     * without iteration.");
				sb.last().appendln("     * </p>");
				writeJavadocFieldDoc("    ", field, sb);
				sb.last().appendln("     * <p>");
				sb.last().appendln("     * <b>NOTE:</b><br>");
				sb.last().appendln(
						"     * Passing a <code>null</code> or empty list has the same affect as calling {@link #"
								+ fieldSetterMethodName(field) + "(" + field.getType().getTemplatedJavaTypeName() + ")} with");
				sb.last().appendln("     * a value of <code>null</code>.");
				sb.last().appendln("     *");
				sb.last().appendln("     * @param val the values to set.");
				writeDeprecationCloseTag("    ", field, sb);
				sb.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
				sb.last().appendln(
						"    public void " + fieldSetterFromMethodName(field) + "(%{com.prilavia.lang.XIterator}<"
								+ ((AdmEnumerationArray) fieldType).getType().getTemplatedJavaTypeName() + "> val);");

				sb.newCodeSegment();
				sb.last().appendln();
				sb.last().appendln("    /**");
				sb.last().appendln("     * Adds the provided value to the list of '" + field.getName() + "' values.");
				sb.last().appendln("     * <p>");
				sb.last().appendln(
						"     * This method is zero garbage for Xbuf generated classes, and this method is optimized such that");
				sb.last().appendln("     * calling this with an iterator from another '"+field.getName()+"' accessor can copy the values");
				sb.last().appendln("     * without iteration.");
				sb.last().appendln("     * </p>");
				sb.last().appendln("     * <p>");
				sb.last().appendln(
						"     * For objects generated with json encoding, or transactional state entities, using this method");
				sb.last().appendln(
						"     * is currently more efficient than doing a bulk set. For xbuf generated messages however, this method");
				sb.last().appendln("     * is optimized to directly serialize to an encoded backing buffer.");
				sb.last().appendln("     * </p>");
				writeJavadocFieldDoc("    ", field, sb);
				sb.last().appendln("     * <p>");
				sb.last().appendln("     * @param val the value to add.");
				writeDeprecationCloseTag("    ", field, sb);
				sb.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
				sb.last().appendln(
						"    public void " + fieldAdderMethodName(field) + "(" + ((AdmEnumerationArray) fieldType).getType().getTemplatedJavaTypeName()
								+ " val);");

				sb.newCodeSegment();
				sb.last().appendln();
				sb.last().appendln("    /**");
				sb.last().appendln("     * Gets the value of '" + field.getName() + "' as iterator of values.");
				sb.last().appendln("     * <p>");
				sb.last().appendln(
						"     * This method will always return a non null iterator value. The returned iterator");
				sb.last().appendln(
						"     * is not threadsafe, and the caller may not hold on to it beyond the pooling lifespan");
				sb.last().appendln(
						"     * of this object. Depending on the implementation, the same iterator instance may be returned by");
				sb.last().appendln(
						"     * this object on each call to avoid garbage. Each time this method is called the iterator is reset by calling");
				sb.last().appendln(
						"     * its toFirst() method. <i>Callers should therefore be especially careful about calling this method while iterating");
				sb.last().appendln("     * on the iterator returned by this method.</i>");
				sb.last().appendln("     * </p>");
				sb.last().appendln("     * <p>");
				sb.last().appendln(
						"     * This method is zero garbage for Xbuf generated classes, and this method is optimized such that");
				sb.last().appendln(
						"     * passing the returned iterator to another object's setXXX(%{com.prilavia.lang.XIterator}<"
								+ ((AdmEnumerationArray) fieldType).getType().getTemplatedJavaTypeName() + "> method");
				sb.last().appendln("     * can perform a direct copy of the underlying values without iteration.");
				sb.last().appendln("     * </p>");
				writeJavadocFieldDoc("    ", field, sb);
				sb.last().appendln("     * <p>");
				sb.last().appendln("     * @return An iterator containing this field values.");
				writeDeprecationCloseTag("    ", field, sb);
				sb.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
				sb.last().appendln(
						"    public %{com.prilavia.lang.XIterator}<" + ((AdmEnumerationArray) fieldType).getType().getTemplatedJavaTypeName() + "> "
								+ fieldGetterMethodName(field) + "Iterator();");

				sb.newCodeSegment();
				sb.last().appendln();
				sb.last().appendln("    /**");
				sb.last().appendln("     * Sets the value of '" + field.getName() + "' using the values from the provided list.");
				writeJavadocFieldDoc("    ", field, sb);
				sb.last().appendln("     * <p>");
				sb.last().appendln("     * <b>NOTE:</b><br>");
				sb.last().appendln(
						"     * Passing a <code>null</code> or empty list has the same affect as calling {@link #"
								+ fieldSetterMethodName(field) + "(" + field.getType().getTemplatedJavaTypeName() + ")} with");
				sb.last().appendln("     * a value of <code>null</code>.");
				sb.last().appendln("     *");
				sb.last().appendln("     * @param val the values to set.");
				writeDeprecationCloseTag("    ", field, sb);
				sb.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
				// The list setter appends "List" to the setter name, for example "setSidesList",
				// and takes a java.util.List of the enum type.
				sb.last().appendln(
						"    public void " + fieldSetterMethodName(field) + "List(%{java.util.List}<"
								+ ((AdmEnumerationArray) fieldType).getType().getTemplatedJavaTypeName() + "> val);");

				// brief is the field documentation's brief text, or null when the field has no
				// documentation. The @return line falls back to "The value of 'name'" when brief
				// is null or empty, and otherwise has its line breaks removed so it stays on one
				// Javadoc line.
				String brief = field.getDocumentation() == null ? null : field.getDocumentation().getBrief();
				sb.newCodeSegment();
				sb.last().appendln();
				sb.last().appendln("    /**");
				sb.last().appendln(
						"     * Retrieves the value of '" + field.getName() + "' as a List (for zero garbage access when Xbuf encoded).");
				writeJavadocFieldDoc("    ", field, sb);
				sb.last().appendln("     * <p>");
				sb.last().appendln("     * <b>NOTE:</b><br>");
				sb.last().appendln(
						"     * Because the object may be pooled, it is illegal for an application to retain references to the list returned by this method,");
				sb.last().appendln(
						"     * and the application must treat the returned list as unmodifiable (for performance reasons the returned list may not enforce");
				sb.last().appendln("     * immutability)");
				sb.last().appendln("     * <p>");
				sb.last().appendln(
						"     * When an array from a message needs to be stored in application state it is recommended that a target list or array");
				sb.last().appendln(
						"     * be preallocated at application startup to avoid promotions and garbage during normal application processing.");
				sb.last().appendln("     * <p>");
				sb.last().appendln(
						"     * The list returned by this method is never null, an empty list will be returned if the backing array is either null");
				sb.last().appendln("     * or empty");
				sb.last().appendln("     *");
				sb.last().appendln(
						"     * @return "
								+ (UtlText.isNullOrEmpty(brief) ? ("The value of '" + field.getName() + "'") : UtlText
										.removeLineBreaks(brief)));
				writeDeprecationCloseTag("    ", field, sb);
				sb.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
				// The getter name gains a "List" suffix, for example "getSidesList()".
				sb.last().appendln(
						"    public %{com.prilavia.lang.XIndexedList}<" + ((AdmEnumerationArray) fieldType).getType().getTemplatedJavaTypeName() + "> "
								+ fieldGetterMethodName(field) + "List();");
				writeOptionalGetterMethodDeclarations(type, field, sb);

				sb.newCodeSegment();
				sb.last().appendln();
				writeJavadocFieldClearerComment("    ", field, sb);
				sb.last().appendln("    public void " + fieldClearerMethodName(field) + "();");
			} else if (fieldType instanceof AdmEntity) {
				sb.newCodeSegment();
				sb.last().appendln();
				writeJavadocFieldSetterComment("    ", field, sb);
				sb.last().appendln("    public void " + fieldSetterMethodName + "(final " + fieldType.getTemplatedJavaTypeName() + " val);");
				if (generateTakeLendMethods(type, field, false)) {
					sb.newCodeSegment();
					sb.last().appendln();
					sb.last().appendln("    /**");
					sb.last().appendln("     * 'Lends' a reference of the "+fieldType.getName()+" to the message for this field.");
					writeJavadocFieldDoc("    ", field, sb);
					sb.last().appendln("     * <p>");
					sb.last().appendln("     * <b>NOTE:</b><br>");
					sb.last().appendln(
							"     * It is illegal to hold onto an entity 'set' on a message post the disposal of the container message.");
					sb.last().appendln(
							"     * This is true even if a reference to the entity is explicitly 'acquired' by the application via acquire().");
					sb.last().appendln("     * <p>");
					sb.last().appendln(
							"     * To hold onto the reference of an entity beyond the lifecycle of its container message, an application ");
					sb.last().appendln(
							"     * must own a reference to the entity (via, for example, 'taking' the entity off an inbound message) and ");
					sb.last().appendln(
							"     * then 'lend' the entity to the message for sending. The act of 'lending' an entity to a message implies ");
					sb.last().appendln(
							"     * that the application continues to own the entity even though the message is holding a reference to it ");
					sb.last().appendln(
							"     * for the duration of the send.");
					sb.last().appendln("     * ");
					sb.last().appendln("     * @param val the value to 'lend' to lend.");
					writeDeprecationCloseTag("    ", field, sb);
					sb.last().appendln(
							"    public void " + fieldLenderMethodName(field) + "(final " + fieldType.getTemplatedJavaTypeName() + " val);");
				}
				sb.newCodeSegment();
				sb.last().appendln();
				writeJavadocFieldGetterComment("    ", field, false, sb);
				sb.last().appendln("    public " + fieldType.getTemplatedJavaTypeName() + " " + fieldGetterMethodName + "();");

				// Only embedded entity fields get the To getter, which copies the value into a
				// caller-supplied instance and clears that instance when the field is unset.
				if (((AdmEntity) fieldType).isEmbedded()) {
					sb.newCodeSegment();
					sb.last().appendln();
					sb.last().appendln("    /**");
					sb.last()
							.appendln("     * Copies the value of " + fieldType.getName() + " into the provided value.");
					sb.last().appendln("     * <p>");
					sb.last().appendln(
							"     * IF the value is not set, then the contents of the provided "
									+ fieldType.getTemplatedJavaTypeName() + " are cleared.");
					sb.last().appendln("     * ");
					sb.last().appendln("     * @param val the value to copy into");
					sb.last().appendln("     * ");
					sb.last().appendln(
							"     * @see " + fieldType.getTemplatedJavaTypeName() + "#copyInto("
									+ fieldType.getTemplatedJavaTypeName() + ")");
					writeDeprecationCloseTag("    ", field, sb);
					sb.last().appendln(
							"    public void " + fieldGetterToMethodName(field) + "(" + fieldType.getTemplatedJavaTypeName() + " val);");
				}

				// Passes take=true. For entity fields the answer is the same as for the lend check
				// above, because generateTakeLendMethods ignores the take flag for entities.
				if (generateTakeLendMethods(type, field, true)) {
					sb.newCodeSegment();
					sb.last().appendln();
					sb.last().appendln("    /**");
					sb.last().appendln("     * 'Takes' a reference to the "+field.getName()+" field from the message.");
					writeJavadocFieldDoc("    ", field, sb);
					sb.last().appendln("     * <p>");
					sb.last().appendln("     * <b>NOTE:</b><br>");
					sb.last().appendln(
							"     * A nested entity reference returned by getXXX() is only valid until the entity is disposed");
					sb.last().appendln(
							"     * i.e. the act of getting an entity does not transfer ownership of the entity to the application");
					sb.last().appendln(
							"     * A message disposes of its reference to its contained entities when it is disposed itself.");
					sb.last().appendln("     * <p>");
					sb.last().appendln(
							"     * An AEP engine disposes a message on return from its message handler. Therefore, applications ");
					sb.last().appendln(
							"     * working with AEP engines that wish to hold onto a nested entity reference post return from its ");
					sb.last().appendln(
							"     * containing message's handler must either acquire a reference to the container message or 'take' ");
					sb.last().appendln(
							"     * the nested entity itself from the container message. The act of 'taking' an entity differs from ");
					sb.last().appendln(
							"     * 'getting' an entity in that 'take' does what is necessary to ensure that the entity contents are ");
					sb.last().appendln(
							"     * not cleared and the entity not disposed when the message itself is disposed. For a taken entity ");
					sb.last().appendln(
							"     * to be disposed, the application must explicitly dispose it when done working with it.");
					sb.last().appendln("     * ");
					sb.last().appendln("     * @return a 'taken' reference to the field or <code>null</code> if the field is not set.");
					writeDeprecationCloseTag("    ", field, sb);
					sb.last().appendln("    public " + fieldType.getTemplatedJavaTypeName() + " " + fieldTakerMethodName(field) + "();");
				}

				writeOptionalGetterMethodDeclarations(type, field, sb);

				sb.newCodeSegment();
				sb.last().appendln();
				writeJavadocFieldCheckerComment("    ", field, sb);
				sb.last().appendln("    public boolean " + fieldCheckerMethodName(field) + "();");

				sb.newCodeSegment();
				sb.last().appendln();
				writeJavadocFieldClearerComment("    ", field, sb);
				sb.last().appendln("    public void " + fieldClearerMethodName(field) + "();");

			} else if (fieldType instanceof AdmCollection) {
				sb.newCodeSegment();
				sb.last().appendln();
				writeJavadocFieldGetterComment("    ", field, false, sb);
				sb.last().appendln("    public " + fieldType.getTemplatedJavaTypeName() + " " + fieldGetterMethodName + "();");
			} else {
				// Any other field type stops generation with IllegalArgumentException that names
				// the type.
				throw new IllegalArgumentException("unknown field type '" + field.getType().getTemplatedJavaTypeName() + "'");
			}
		}
	}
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
            codeBuilder.last().appendln("    public void copyInto(final " + entity.getTemplatedJavaTypeName() + " target);");
        }
    }
    
    /**
     * Writes setFid and getFid over a long member named fid. writeFieldFidDeclarations declares
     * that member under the same condition, a non-empty containedInSet, so the accessors and the
     * member are emitted for the same entities.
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
     * Declares the vpos member together with its accessors, so writing this twice into one class
     * would duplicate the member. writeContainedEntityCollectionElementMethods makes sure an
     * entity that is in both a List and a Queue gets it only once.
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
    
    /**
     * List positions are stored in the synthetic xRogListPos field that prepareFieldList adds for
     * list members. The generated setPos(pos) therefore calls setXRogListPos(pos), and getPos()
     * returns getXRogListPos().
     */
    private final void writeIRogListElementMethods(final AdmSourceCodeBuilder codeBuilder) {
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
    
    /**
     * Uses the entity's own long key field when findKey finds one, and otherwise the synthetic
     * xRogLongKey field. That is exactly the condition under which prepareFieldList adds
     * xRogLongKey to LongMap members, so the delegated accessors name a field that the prepared
     * list contains. Only the setter is marked deprecated here.
     */
    private final void writeIRogLongMapElementMethods(final AdmEntity entity, final AdmSourceCodeBuilder codeBuilder) {
        final AdmField keyField = entity.findKey(AdmLong.class);
        if (keyField != null) {
            codeBuilder.newCodeSegment();
            codeBuilder.last().appendln("    @Override");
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
     * The same choice for string keys, between the entity's own AdmString key and the synthetic
     * xRogStrKey. Unlike the LongMap version, both the setter and the getter are marked
     * deprecated.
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
     * Sorts the given list in place according to the policy, numbers the fields 0 to n-1 in the
     * new order through setIndex, and returns the same list. Collections.sort is stable, so fields
     * that compare equal keep their incoming order. For example, [a variable, b pinned, c fixed]
     * under OptimizeForSpeed becomes [b, c, a] with indexes 0, 1, 2. AsBuilt only renumbers. An
     * unknown policy throws before any index changes.
     */
    public static final List<AdmField> sortFields(final AdmEntity.FieldOrderingPolicy policy, final List<AdmField> fields) {
        switch(policy) {
            case OptimizeForSpeed:
                Collections.sort(fields, new Comparator<AdmField>() {
                    @Override
                    public final int compare(final AdmField f1, final AdmField f2) {
                        // Rank 0 for pinned fields, 1 for fixed-length fields and 2 otherwise. A
                        // pinned field ranks first even when it is also fixed length.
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
            case FixedLengthFirst:
                Collections.sort(fields, new Comparator<AdmField>() {
                    @Override
                    public final int compare(final AdmField f1, final AdmField f2) {
                        // FixedLengthFirst only separates fixed-length fields from variable-length
                        // ones; pinning plays no part here.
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
            case ByFieldId:
                Collections.sort(fields, new Comparator<AdmField>() {
                    @Override
                    public final int compare(final AdmField field1, final AdmField field2) {
                        // Ids are shorts compared numerically. Equal ids keep their input order
                        // because the sort is stable.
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
            case AsBuilt:
                break;
            default: throw new IllegalStateException("unknown field ordering policy '" + policy + "'");
        }
        // These indexes drive the generated presence bitmask: word index >> 6 and bit index & 63.
        // A field sorted to position 70 therefore uses word 1, bit 6. The index is written onto
        // the shared AdmField objects, so the latest call to sortFields decides it.
        int i = 0;
        for (final AdmField field : fields) {
            field.setIndex(i++);
        }
        return fields;
    }
    
    /**
     * All three iterator-expression hooks return the same call text, "getLegsIterator()" for field
     * "legs". They are package-private instance methods, so a generator in this package can supply
     * different expressions for sync, desync or read-only propagation independently.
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
     * Base rule: every message gets message-reflector support, and the field list is not
     * consulted.
     */
    boolean isMessageReflectorImpl(final AdmEntity entity, final List<AdmField> fields) {
        return entity.isMessage();
    }
    
    /**
     * Adds each field's imports first. Implementations then get extras: reflector support for
     * messages, list types when the entity has indexable fields, and XString and List when
     * validators are generated or the entity is embedded. The validation writer's output refers to
     * those last two types in both cases. The TreeSet removes duplicates and keeps names sorted,
     * so adding the same import from several places is harmless.
     */
    final void collectFieldImports(final AdmEntity entity, final List<AdmField> fields, final boolean forInterface, final TreeSet<String> imports) {
        final Iterator<AdmField> fieldIterator = fields.iterator();
        while (fieldIterator.hasNext()) {
            appendFieldImport(entity, fieldIterator.next(), forInterface, imports);
        }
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
            if (entity.getGenerateRequiredFieldValidators() || entity.isEmbedded()) {
                imports.add("com.prilavia.lang.XString");
                imports.add("java.util.List");
            }
        }
    }
        
    /**
     * Chooses imports from the field's type: java.util types for Currency and Date, the raw value
     * type for raw-value primitives, and helper packages for arrays. Scoped, entity-array and
     * enum-array types declared in another namespace are imported by their full name. Jackson
     * annotations are imported for every field, since the generated accessors carry JsonIgnore or
     * JsonProperty.
     */
    void appendFieldImport(final AdmEntity container, final AdmField field, final boolean forInterface, final TreeSet<String> imports) {
        final AdmType fieldType = field.getType();
        
        // The exception import is needed only when the OrThrow getters will be generated for this
        // field, which uses the same predicate as writeOptionalGetterMethods.
        if (fieldGeneratesThrowIfNotSetMethods(container, field)) {
            imports.add("com.prilavia.rog.ERogFieldNotSetException");
        }
            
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
            // The raw value type name is added exactly as getRawValueType returns it, which is
            // also the name wrapped in %{...} by the declaration writers.
            if (primitiveType.hasRawValue()) {
                imports.add(primitiveType.getRawValueType());
            }
        } else if (fieldType instanceof AdmPrimitiveArray) {
            imports.add("java.util.Arrays");
            if (!forInterface) {
                // The AdmRuntime helper is imported only for implementations of primitive array
                // fields; interfaces do not reference it.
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
            // Types in the container's own namespace are referenced without an import.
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

        // This test runs after the else-if chain, so an enumeration field gets the lang wildcard
        // import whichever branch it took above.
        if (fieldType instanceof AdmEnumeration) {
            imports.add("com.prilavia.lang.*");
        }
    }
    
    // The top 15 field ids are reserved for metadata fields.
    final boolean metadataFieldId(final short fieldId) {
        // With the base maxFieldId of 32767 the threshold is 32752, so ids 32753 through 32767
        // count as metadata. That is the top of the range from which prepareFieldList hands out
        // synthetic xRog ids.
        return fieldId > maxFieldId() - 15;
    }

    // Non-metadata fields are shifted past the 15 reserved ids.
    final short protobufFieldId(final short fieldId) {
        // Metadata ids pass through unchanged and all others move up by 15. A user field with id 5
        // becomes 20, while the synthetic id 32767 stays 32767.
        return metadataFieldId(fieldId) ? fieldId : (short)(fieldId + 15);
    }

	/**
	 * Returns a fresh list, sorted and indexed: the entity's fields plus one synthetic field for
	 * each collection kind that needs one. Lists always get xRogListPos, each numeric or string
	 * map gets an xRog key field only when the entity has no key of that type, and a Queue adds
	 * nothing. Synthetic ids are handed out downward from maxFieldId, skipping ids already used.
	 * Every call creates new synthetic AdmField objects and resets the indexes of the entity's own
	 * field objects.
	 */
	final List<AdmField> prepareFieldList(AdmEntity entity) {
		// Create mutable list for containedIn types. Requires
		// synthetic member field which approach differs depending
		// on type of specified type.
		//
		ArrayList<AdmField> fields = new ArrayList<AdmField>(entity.fields().values());

		// Check for field id problems
		//
		Iterator<AdmField> fieldIterator = fields.iterator();
		// Rejects any field whose id is above maxFieldId(). With the base value Short.MAX_VALUE a
		// short id cannot be higher, so the check only takes effect when a subclass returns a
		// smaller maximum.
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
		// Collects every id already taken, so that synthetic fields never reuse a user field's id.
		for (AdmField field : fields) {
			useFieldsIds.add(new Short(field.getId()));
		}

		// Allocation starts at the top id. nextFieldId runs for every containedIn kind, but an id
		// is marked used only when a field is actually added, so a kind that adds nothing leaves
		// that id for the next kind. Example: user ids {1, 2}, contained in an IntMap with no int
		// key and in a List. The first kind visited gets 32767 and the second gets 32766.
		short id = maxFieldId();
		Iterator<AdmCollection.Type> typeIterator = entity.containedInSet().iterator();
		while (typeIterator.hasNext()) {
			id = nextFieldId(useFieldsIds, id);
			switch (typeIterator.next()) {
			case List:
				useFieldsIds.add(new Short(id));
				// The position field is a plain AdmInteger and is never flagged as a key, so
				// keyFieldFor's fallback search never picks it.
				AdmField listPosField = new AdmField(entity.getModel(), "xRogListPos", id, new AdmInteger());
				AdmDocumentation doc = new AdmDocumentation("Field");
				doc.setBrief("the X Platform internal field used to identify an object's position in its parent list.");
				doc.setFull("The xRogListPos field is an internal field "
						+ "that <b>must not</b> not be used by end users.");
				listPosField.setDocumentation(doc);
				fields.add(listPosField);
				break;

			case IntMap:
				// findKey with the key class decides whether the user model already supplies an
				// int key. Only when it returns null is a synthetic key added and flagged with
				// setUsedAsKey, the flag that keyFieldFor's fallback search looks for.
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
			// The Char, Byte, Short, Long, Float and Double cases follow the same pattern as
			// IntMap, each with its own key class and xRog field name.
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
					// String maps use the name "xRogStrKey", matching STRKEY_FIELD_NAME and the
					// accessors called by writeIRogStringMapElementMethods.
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
	 * Scans downward from atOrBelow and returns the first id not in used; the starting id itself
	 * is returned when it is free. Ids of 0 and below are never returned: if every id from
	 * atOrBelow down to 1 is taken, the method throws IllegalStateException. Example: used {32767,
	 * 32766} and a start of 32767 give 32765. The parameter is a local copy, so the caller's
	 * variable is untouched.
	 */
	final static short nextFieldId(Set<Short> used, short atOrBelow) {
		for (; atOrBelow > 0; atOrBelow--) {
			// The short is autoboxed to Short for the lookup, matching the Short values that
			// prepareFieldList stores in the set.
			if (!used.contains(atOrBelow)) {
				return atOrBelow;
			}
		}
		throw new IllegalStateException("Could not find an available field id");
	}

	/**
	 * Emits one complete interface: a blank line, the declaration ending in "{", the per-field
	 * declarations from the prepared list, the copy declarations for messages, and the closing
	 * "}". Because the prepared list includes synthetic xRog fields, their accessors appear in the
	 * interface as well.
	 */
	final void generateInterface(
			AdmEntity entity,
			boolean generateArrayGetterEmptyIfNull,
			final AdmSourceCodeBuilder codeBuilder
	) {
		List<AdmField> fields = prepareFieldList(entity);
		codeBuilder.last().appendln("");
		writeInterfaceDeclaration(entity, codeBuilder);
		writeUserFieldMethodDeclarations(entity, fields, generateArrayGetterEmptyIfNull, codeBuilder);
		if (entity instanceof AdmMessage) {
			codeBuilder.last().appendln("");
			writeCopyMethodDeclaration(entity, codeBuilder);
		}
		codeBuilder.last().appendln("}");
	}

	/**
	 * Collection interfaces have no body of their own: the declaration is opened and then closed
	 * immediately.
	 */
	final void generateInterface(AdmCollection collection, final AdmSourceCodeBuilder codeBuilder	) {
		codeBuilder.last().appendln("");
		writeInterfaceDeclaration(collection, codeBuilder);
		codeBuilder.last().appendln("}");
	}


	/**
	 * Writes one private static int per field, numbered after RogNode.LAST_ROG_FID in list order,
	 * and returns the name of the last constant, or null when none were written. Example: fields
	 * price then qty give _fidPrice = LAST_ROG_FID + 1 and _fidQty = LAST_ROG_FID + 2, and the
	 * method returns "_fidQty". A null entity writes constants for every field. A
	 * non-transactional entity writes only the banner lines and, if it is in a collection, the fid
	 * member.
	 */
	final String writeFieldFidDeclarations(AdmEntity entity, List<AdmField> fields, final AdmSourceCodeBuilder codeBuilder) {
		// Generate the field id constants.
		//
		codeBuilder.last().appendln("    // ----- Field ids (for transaction log and children table) -----");
		int i = 0;
		String last_fid = null;

		// entity can be null, in which case field ids are written for all fields
		//
		if (entity != null) {
			// The fid member backs the setFid and getFid methods from
			// writeIRogCollectionElementMethods, which are emitted under the same non-empty
			// containedInSet condition.
			if (entity.containedInSet().size() > 0) {
				codeBuilder.last().appendln("    private long fid;");
			}
		}

		// Numbering follows the list order set by sortFields, so changing an entity's field
		// ordering policy renumbers these constants.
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

	/**
	 * Counts indexable fields only for transactional, standalone entities. Embedded or
	 * non-transactional entities report 0, which makes writeIndexFieldDeclarations and
	 * writeIndexFieldsGetter write nothing and makes collectFieldImports skip the list imports.
	 */
	final int getIndexableFieldCount(AdmEntity entity, List<AdmField> fields) {
		int reflectableFields = 0;
		if (entity.isTransactional() && !entity.isEmbedded()) {
			for (AdmField field : fields) {
				if (field.isIndexable()) {
					reflectableFields++;
				}
			}
		}
		return reflectableFields;
	}

	/**
	 * Counts deprecated fields, leaving out primitive and primitive-array fields unless
	 * includePrimitives is set, and collection fields unless includeCollections is set. With both
	 * flags false only deprecated fields of the remaining types are counted, such as entities,
	 * entity arrays, enumerations and enumeration arrays.
	 */
	final int getDeprecatedFieldCount(AdmType entity, List<AdmField> fields, boolean includePrimitives, boolean includeCollections) {
		int deprecatedFields = 0;
		for (AdmField field : fields) {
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
			if ((fieldType instanceof AdmEntity && !(((AdmEntity)fieldType).isEmbedded())) || fieldType instanceof AdmCollection) {
				deprecatedFields++;
			}
		}
		return deprecatedFields;
	}

	/**
	 * Adds the suppression only when the referenced type is deprecated but the entity being
	 * generated is not. A deprecated entity gets no annotation from here, even when the type it
	 * references is deprecated too.
	 */
	final void writeSuppressDeprecationWarnings(String indent, AdmEntity entity, AdmType type, AdmSourceCodeBuilder codeBuilder) {
		if (!entity.isDeprecated() && type.isDeprecated()) {
			codeBuilder.last().append(indent);
			codeBuilder.last().appendln("@SuppressWarnings(\"deprecation\")");
		}
	}

	/**
	 * For each indexable field, declares a static anonymous RogField subclass named by
	 * fieldIdxFieldVarName. It is built from the field's fid constant, its quoted path used twice,
	 * the entity class and the field type class. The generated setValue maps null to the clearer
	 * and any other value to the setter, and getValue calls the getter. A static list then
	 * collects these accessors in field order. The code relies on the _fid constants, which exist
	 * for transactional entities, the only ones counted here.
	 */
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
			// The path is the field name with a lower-case first letter inside quotes, so field
			// Price gives the quoted literal price.
			String fieldPath  = "\"" + toFirstLetterLowercase(field.getName()) + "\"";

			String idxFieldType = "%{com.prilavia.rog.impl.RogField}<" + entityType + ", " + fieldType + ">";

			// The warning suppression is written before the new segment, so it lands directly
			// above the static declaration it applies to.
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
		// The list's initial capacity is the RogNode base field count plus this entity's indexable
		// count, so three indexable fields add 3 to RogNode.getFields().size(). Only this entity's
		// own accessors are added in the static block below.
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

	/**
	 * Uses the same guard as writeIndexFieldDeclarations, so the getter is generated only when the
	 * static fields list it returns has been declared.
	 */
	final void writeIndexFieldsGetter(AdmEntity entity, List<AdmField> fields, final AdmSourceCodeBuilder codeBuilder) {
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

	/**
	 * Declares the readOnly flag that the generated setAsReadOnly and getIsReadOnly for embedded
	 * entities, and the guard from writeReadOnlyValidator, read and write.
	 */
	final void writeReadOnlyFieldDeclaration(AdmEntity entity, final AdmSourceCodeBuilder codeBuilder) {
		codeBuilder
			.last().appendln("    // ----- read only field -----");
		codeBuilder
			.last().appendln("    private boolean readOnly;");
		codeBuilder
			.last().appendln("    // ----- read only field -----");
	}

	/**
	 * Counts reflectable fields for messages only; every other entity reports 0.
	 */
	final int getReflectableFieldCount(AdmEntity entity, List<AdmField> fields) {
		int reflectableFields = 0;
		if (entity.isMessage()) {
			for (AdmField field : fields) {
				if (field.isReflectable()) {
					reflectableFields++;
				}
			}
		}
		return reflectableFields;
	}

    /**
     * For a message, declares one static RogField accessor per reflectable field and a static
     * reflectableFields map from field name to accessor. The map is declared in both branches,
     * empty with capacity 0 when nothing is reflectable, because the methods from
     * writeRogMessageReflectorMethods look names up in it unconditionally. USE_FIELD_REFLECTORS
     * reads the runtime property nv.rog.useFieldReflectors and defaults to true.
     */
    final void writeRogMessageReflectorFieldDeclarations(AdmEntity entity, List<AdmField> fields, String encodingType, AdmSourceCodeBuilder codeBuilder) {
        final int reflectableFields = getReflectableFieldCount(entity, fields);
        final String entityType = entity.getTemplatedJavaTypeName();

        codeBuilder.last().appendln("    // ----- reflectable field definitions -----");
        codeBuilder.last().appendln("    static final boolean USE_FIELD_REFLECTORS = %{com.prilavia.ci.XRuntime}.getValue(\"nv.rog.useFieldReflectors\", true);");
        if (reflectableFields > 0) {

            for (Iterator<AdmField> fieldIterator = fields.iterator(); fieldIterator.hasNext();) {
                final AdmField field = fieldIterator.next();
                if (!field.isReflectable()) {
                    continue;
                }

                final String fieldType = field.getType().getTemplatedJavaTypeName();
                final String fieldPath = "\"" + toFirstLetterLowercase(field.getName()) + "\"";
                final String idxFieldType = "%{com.prilavia.rog.impl.RogField}<" + entityType + ", " + fieldType + ">";

                codeBuilder.newCodeSegment();
                // These accessors pass 0 where the index accessors pass the _fid constant, so they
                // do not depend on writeFieldFidDeclarations having written any constants.
                codeBuilder.last().appendln("    final private static " + idxFieldType + " " + fieldAccessorFieldVarName(field) + " = new " + idxFieldType + "(0" + ", " + fieldPath
                        + ", " + entityType + ".class, " + fieldPath + ", " + fieldType + ".class, null) {");

                codeBuilder.last().appendln("        private static final long serialVersionUID = 1L;");
                codeBuilder.last().appendln("");
                codeBuilder.last().appendln("        @Override");
                codeBuilder.last().appendln("        final public void setValue(final " + entityType + " node, final " + fieldType + " value) {");
                codeBuilder.last().appendln("            if (value == null) {");
                codeBuilder.last().appendln("                node." + fieldClearerMethodName(field) + "();");
                codeBuilder.last().appendln("            }");
                codeBuilder.last().appendln("            else {");
                codeBuilder.last().appendln("                node." + fieldSetterMethodName(field) + "(value);");
                codeBuilder.last().appendln("            }");
                codeBuilder.last().appendln("        }");

                codeBuilder.last().appendln("");
                codeBuilder.last().appendln("        @Override");
                codeBuilder.last().appendln("        final public " + fieldType + " getValue(final " + entityType + " node) {");
                codeBuilder.last().appendln("            return node." + fieldGetterMethodName(field) + "();");
                codeBuilder.last().appendln("        }");

                codeBuilder.last().appendln("");
                codeBuilder.last().appendln("        @Override");
                codeBuilder.last().appendln("        final public boolean appendValueTo(final " + entityType + " node, final %{com.prilavia.lang.XString} target) {");
                // The generated appendValueTo returns false without appending anything when the
                // field is unset; the branches below decide how a set value is rendered.
                codeBuilder.last().appendln("            if(!node." + fieldCheckerMethodName(field) + "()) {");
                codeBuilder.last().appendln("                return false;");
                codeBuilder.last().appendln("            }");

                // Enumerations append their constant name, such as BUY, and return false if the
                // getter still yields null.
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
                    // Integral, char and boolean primitives append the getter result directly.
                    // Strings append either the raw XString or the String value. Date, Currency,
                    // UUID, Double and Float fields defer to the superclass's appendValueTo.
                    switch (((AdmPrimitive) field.getType()).getType()) {
                        case Boolean:
                        case Byte:
                        case Char:
                        case Integer:
                        case Short:
                        case Long: {
                            codeBuilder.last().appendln("            target.append(node." + fieldGetterMethodName(field) + "());");
                            codeBuilder.last().appendln("            return true;");
                            break;
                        }
                        case String: {
                            // Under the Xbuf generator the raw XString member _fld<Name> is read
                            // directly, and an uninitialized raw value counts as absent. Every
                            // other generator goes through the String getter and treats null as
                            // absent.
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
                            break;
                        }
                        case Date:
                        case Currency:
                        case UUID:
                        case Double:
                        case Float: {
                            codeBuilder.last().appendln("            return super.appendValueTo(node, target);");
                            break;
                        }
                    }
                }
                else {
                    // Fields that are neither enumerations nor primitives also defer to the
                    // superclass's appendValueTo.
                    codeBuilder.last().appendln("           return super.appendValueTo(node, target);");
                }
                codeBuilder.newCodeSegment();
                codeBuilder.last().appendln("        }");

                codeBuilder.last().appendln("");
                codeBuilder.last().appendln("        @Override");
                codeBuilder.last().appendln("        final public boolean isFieldSet(final " + entityType + " node) {");
                codeBuilder.last().appendln("            return node." + fieldCheckerMethodName(field) + "();");
                codeBuilder.last().appendln("        }");
                codeBuilder.last().appendln("    };");
            }

            if (reflectableFields > 0) {
                codeBuilder.last().appendln("    private static final %{java.util.HashMap}<String, %{com.prilavia.rog.impl.RogField}<" + entityType
                        + ", ?>> reflectableFields = new %{java.util.HashMap}<String, %{com.prilavia.rog.impl.RogField}<" + entityType + ", ?>>(" + reflectableFields + ");");
                codeBuilder.last().appendln("    static {");

                for (Iterator<AdmField> fieldIterator = fields.iterator(); fieldIterator.hasNext();) {
                    final AdmField field = fieldIterator.next();
                    if (!field.isReflectable()) {
                        continue;
                    }
                    codeBuilder.newCodeSegment();
                    // Each accessor is registered under both spellings of the first letter, so
                    // "Price" and "price" find the same accessor. Names that differ in case
                    // anywhere else do not match.
                    codeBuilder.last().appendln("        reflectableFields.put(\"" + toFirstLetterUppercase(field.getName()) + "\", " + fieldAccessorFieldVarName(field) + ");");
                    codeBuilder.last().appendln("        reflectableFields.put(\"" + toFirstLetterLowercase(field.getName()) + "\", " + fieldAccessorFieldVarName(field) + ");");
                }
                codeBuilder.last().appendln("    }");
            }
        }
        else {
            // With no reflectable fields the map is still declared, with capacity 0, so the
            // generated lookups compile and simply find nothing.
            codeBuilder.last().appendln("    private static final %{java.util.HashMap}<String, %{com.prilavia.rog.impl.RogField}<" + entityType
                    + ", ?>> reflectableFields = new %{java.util.HashMap}<String, %{com.prilavia.rog.impl.RogField}<" + entityType + ", ?>>(" + reflectableFields + ");");
        }
        codeBuilder.last().appendln("    // ----- reflectable field definitions -----");
    }

    /**
     * Writes the reflector methods that sit on top of the reflectableFields map. A single name is
     * looked up in the map. A dotted path is split on literal dots, and a path with more than one
     * component is resolved through UtlReflection instead of the map. In the generated code a null
     * name or an empty path throws IllegalArgumentException.
     */
    final void writeRogMessageReflectorMethods(AdmEntity entity, List<AdmField> fields, AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    // ----- MessageReflector methods -----");
        codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    public boolean needsSync() {");
        codeBuilder.last().appendln("        return false;");
        codeBuilder.last().appendln("    }");

        codeBuilder.last().appendln("");
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("     final public boolean fieldExists(final Object message, final String name) {");
        codeBuilder.last().appendln("        if (name == null) {");
        codeBuilder.last().appendln("            throw new IllegalArgumentException(\"name cannot be null\");");
        codeBuilder.last().appendln("        }");
        // fieldExists accepts a name that is in the map, or any path that UtlReflection can
        // resolve on the message.
        codeBuilder.last().appendln("        return reflectableFields.containsKey(name) || %{com.prilavia.util.UtlReflection}.hasPath(message, name);");
        codeBuilder.last().appendln("    }");

        codeBuilder.last().appendln("");
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    final public boolean isFieldReflectable(final Object message, final String name) {");
        codeBuilder.last().appendln("        if (name == null) {");
        codeBuilder.last().appendln("            throw new IllegalArgumentException(\"name cannot be null\");");
        codeBuilder.last().appendln("        }");

        codeBuilder.last().appendln("        if (reflectableFields.containsKey(name)) {");
        codeBuilder.last().appendln("            return true;");
        codeBuilder.last().appendln("        }");

        // For names outside the map the reflected return type decides. An unknown type or an array
        // type is not reflectable. Enums, primitives, Date, Currency, String and XString subtypes
        // are.
        codeBuilder.last().appendln("        Class<?> c = %{com.prilavia.util.UtlReflection}.getUnwrappedReturnType(message.getClass(), name);");
        codeBuilder.last().appendln("        if (c == null || c.isArray()) {");
        codeBuilder.last().appendln("             return false;");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("");
        codeBuilder.last().appendln("        if (c.isEnum() || c.isPrimitive()) {");
        codeBuilder.last().appendln("            return true;");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("");
        codeBuilder.last().appendln(
                "        if (c == %{java.util.Date}.class || c == %{java.util.Currency}.class || c == String.class || %{com.prilavia.lang.XString}.class.isAssignableFrom(c)) {");
        codeBuilder.last().appendln("            return true;");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        return false;");

        codeBuilder.last().appendln("    }");
        codeBuilder.last().appendln("");
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    final public String getFieldValueAsString(final Object message, final String name) {");
        codeBuilder.last().appendln("        if (name == null) {");
        codeBuilder.last().appendln("            throw new IllegalArgumentException(\"name cannot be null\");");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        ");
        // The escaped literal becomes the regular expression for a literal dot in the generated
        // code, so "header.seqNo" splits into "header" and "seqNo".
        codeBuilder.last().appendln("        return getFieldValueAsString(message, name.split(\"\\\\.\"));");
        codeBuilder.last().appendln("    }");

        codeBuilder.last().appendln("");
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    final public String getFieldValueAsString(final Object message, final String [] pathComponents) {");
        codeBuilder.last().appendln("        if (pathComponents == null || pathComponents.length == 0) {");
        codeBuilder.last().appendln("            throw new IllegalArgumentException(\"pathComponents cannot be null or 0 length\");");
        codeBuilder.last().appendln("        }");
        // A multi-component path bypasses the map entirely. A single component must be a
        // registered name; otherwise the generated method returns null.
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
        codeBuilder.last().appendln("    final public %{com.prilavia.lang.XString} getFieldValueAsRawString(final Object message, final String name) {");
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
        codeBuilder.last().appendln("    final public %{com.prilavia.lang.XString} getFieldValueAsRawString(final Object message, final String [] pathComponents) {");
        codeBuilder.last().appendln("        if (pathComponents == null || pathComponents.length == 0) {");
        codeBuilder.last().appendln("            throw new IllegalArgumentException(\"pathComponents cannot be null or 0 length\");");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        if (pathComponents.length != 1) {");
        codeBuilder.last().appendln("            final Object object = %{com.prilavia.util.UtlReflection}.getProperty(this, 0, pathComponents);");
        // Raw-string results are created from toString(), so these methods return newly created
        // XString objects built from the value's text.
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
        codeBuilder.last().appendln("    final public boolean appendFieldValueTo(final Object message, final String name, final %{com.prilavia.lang.XString} target) {");
        codeBuilder.last().appendln("        if (name == null) {");
        codeBuilder.last().appendln("            throw new IllegalArgumentException(\"name cannot be null\");");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("");
        codeBuilder.last().appendln("        return appendFieldValueTo(message, name.split(\"\\\\.\"), target);");
        codeBuilder.last().appendln("    }");

        codeBuilder.last().appendln("");
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    final public boolean appendFieldValueTo(final Object node, final String[] pathComponents, final %{com.prilavia.lang.XString} target) {");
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
        // A single name delegates to the accessor's appendValueTo, so its formatting follows the
        // per-type rules written by writeRogMessageReflectorFieldDeclarations. A dotted path
        // appends the resolved object's toString().
        codeBuilder.last().appendln("            return accessor.appendValueTo(this, target);");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        else {");
        codeBuilder.last().appendln("            return false;");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("    }");
        codeBuilder.last().appendln("    // ----- MessageReflector methods -----");

    }

    /**
     * Writes the element methods for each collection kind the entity is in, after the shared fid
     * accessors. A List member also needs the vpos methods, which the Queue case writes as well.
     * List therefore writes them only when Queue is absent, so an entity in both gets exactly one
     * copy. Map kinds other than LongMap and StringMap need nothing beyond the fid accessors.
     */
    final void writeContainedEntityCollectionElementMethods(AdmEntity entity, AdmSourceCodeBuilder codeBuilder) {
        if (entity.containedInSet().size() > 0) {
            writeIRogCollectionElementMethods(codeBuilder);
            for (Iterator<AdmCollection.Type> typeIterator = entity.containedInSet().iterator(); typeIterator.hasNext();) {
                switch (typeIterator.next()) {
                    case List:
                        if (!entity.containedInSet().contains(AdmCollection.Type.Queue)) {
                            writeIRogQueueElementMethods(codeBuilder);
                        }
                        writeIRogListElementMethods(codeBuilder);
                        break;
                    case Queue:
                        writeIRogQueueElementMethods(codeBuilder);
                        break;
                    case LongMap:
                        writeIRogLongMapElementMethods(entity, codeBuilder);
                        break;
                    case StringMap:
                        writeIRogStringMapElementMethods(entity, codeBuilder);
                        break;
                }
            }
        }
    }

    /**
     * Writes a static getter returning the field's model id as a literal, so a field "price" with
     * id 7 gives getPriceFieldId() returning 7. This is the ADM id, not the _fid constant.
     */
    final void writeFieldIdMethods(AdmEntity entity, AdmField field, AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    final public static int " + fieldGetterMethodName(field) + "FieldId() {");
        codeBuilder.last().appendln("        return " + field.getId() + ";");
        codeBuilder.last().appendln("    }");
    }

    final void writeGetExpectedChildrenCountMethod(AdmSourceCodeBuilder codeBuilder) {
    }

    /**
     * The generated rollback hook has an empty body apart from its comment.
     */
    final void writeOnChildAddRollbackMethod(AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    final protected void onChildAddRollback(final %{com.prilavia.rog.impl.RogNode} node) {");
        codeBuilder.last().appendln("        // nothing to be done since no child objects are cached in this object");
        codeBuilder.last().appendln("    }");
    }
	/**
	 * Generate the onChildRemoveRollback method.
	 * 
	 * @param codeBuilder
	 */
	final void writeOnChildRemoveRollbackMethod(AdmSourceCodeBuilder codeBuilder) {
		codeBuilder.newCodeSegment();
		codeBuilder.last().appendln("    @Override");
		codeBuilder.last().appendln("    final protected void onChildRemoveRollback(final %{com.prilavia.rog.impl.RogNode} node) {");
		codeBuilder.last().appendln("        // nothing to be done since no child objects are cached in this object");
		codeBuilder.last().appendln("    }");
	}

	/**
	 * Writes addChild when add is true and removeChild otherwise. For every standalone entity or
	 * collection field it emits a type test guarded by processed, so the first field in list order
	 * whose type the node matches receives it; later fields of the same type are never reached.
	 * addChild stores the node under the field's fid and removeChild stores null. Matching is by
	 * type alone. A node that matches no field throws IllegalArgumentException in the generated
	 * method.
	 */
	final void writeAddRemoveChildMethod(
		AdmEntity entity, 
		List<AdmField> fields, 
		AdmSourceCodeBuilder codeBuilder, 
		boolean add
	) {
		// check for deprecation
		if(getDeprecatedContainedFieldCount(entity, fields) > 0) {				
			// Written before @Override, so both annotations precede the signature.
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
		
		for(
			final Iterator<AdmField> fieldIterator = fields.iterator();
			fieldIterator.hasNext();
		) {
			final AdmField field = fieldIterator.next();
			final AdmType fieldType = field.getType();
			
			if(
				(fieldType instanceof AdmEntity && !((AdmEntity)fieldType).isEmbedded())
				|| fieldType instanceof AdmCollection
			) {
				// Each test carries !processed, so at most one branch runs per call even when
				// several fields share a type.
				codeBuilder.last().appendln("        if (!processed && node instanceof " + fieldType.getTemplatedJavaTypeName() + ") {");
				if (add) {
					codeBuilder.last().appendln("            setChild(" + fieldFidVarName(field) + ", (" + fieldType.getTemplatedJavaTypeName() + ")node);");
				}
				else {
					codeBuilder.last().appendln("            setChild(" + fieldFidVarName(field) + ", null);");
				}
				codeBuilder.last().appendln("            processed = true;");
				codeBuilder.last().appendln("        }");
			}
		}
		
		// Reached with processed still false only when no field type matched the node.
		codeBuilder.last().appendln("        if (!processed) {");
		codeBuilder.last().appendln("            throw new IllegalArgumentException(\"node '\" + node + \"' is not a child of this object\");");			
		codeBuilder.last().appendln("        }");

		codeBuilder.last().appendln("    }");
	}
	
	/**
	 * Generate overriden RogContainerNode methods in the child class.
	 * 
	 * @param entity
	 * @param fields
	 * @param codeBuilder
	 */
	final void writeOverridenRogContainerNodeMethods(AdmEntity entity, List<AdmField> fields, AdmSourceCodeBuilder codeBuilder) {
		// Order: the expected-children hook, the two rollback hooks, then addChild and
		// removeChild, with banner comments before and after.
		codeBuilder.last().appendln("    // ----- RogContainerNode methods -----");				
		writeGetExpectedChildrenCountMethod(codeBuilder);
		writeOnChildAddRollbackMethod(codeBuilder);
		writeOnChildRemoveRollbackMethod(codeBuilder);				
		writeAddRemoveChildMethod(entity, fields, codeBuilder, true);
		writeAddRemoveChildMethod(entity, fields, codeBuilder, false);
		codeBuilder.last().appendln("    // ----- RogContainerNode methods -----");				
	}
	
	/**
	 * Generate IRogPojoShadowNode methods.
	 * 
	 * @param entity
	 * @param codeBuilder
	 */	
	final void writeSetPojoMethod(AdmEntity entity, AdmSourceCodeBuilder codeBuilder) {
		// Declares the pojo member together with its setter. getPojo from writeGetPojoMethod reads
		// the same member, so both must be written into the same class.
		codeBuilder.newCodeSegment();
		codeBuilder.last().appendln("    private " + entity.pojoClassname() + " pojo;");
		codeBuilder.last().appendln("    final public void setPojo(" + entity.pojoClassname() + " pojo) {");
		codeBuilder.last().appendln("        this.pojo = pojo;");
		codeBuilder.last().appendln("    }");
	}
	
	/**
	 * Generate IRogPojoShadowNode methods.
	 * 
	 * @param entity
	 * @param codeBuilder
	 */		
	final void writeGetPojoMethod(AdmEntity entity, AdmSourceCodeBuilder codeBuilder) {
		codeBuilder.newCodeSegment();
		// The generated getPojo creates the pojo on its first call, initializes it with this node
		// and caches it. A later setPojo(null) makes the next getPojo create a new one.
		codeBuilder.last().appendln("    final public " + entity.pojoClassname() + " getPojo() {");		
		codeBuilder.last().appendln("        if (pojo == null) {");
		codeBuilder.last().appendln("            (pojo = new " + entity.pojoClassname() + "()).initialize(this);");
		codeBuilder.last().appendln("        }");
		codeBuilder.last().appendln("        return pojo;");
		codeBuilder.last().appendln("    }");
	}

	/**
	 * Generate all IRogPojoShadowNode methods.
	 * 
	 * @param entity
	 * @param codeBuilder
	 */	
	final void writeImplementedIRogPojoShadowNodeMethods(
		AdmEntity entity,
		AdmSourceCodeBuilder codeBuilder
	) {
		// Writes the setter, which also declares the pojo member, before the getter that reads it.
		codeBuilder.last().appendln("    // ----- IRogPojoShadowNode methods -----");				
		writeSetPojoMethod(entity, codeBuilder);
		writeGetPojoMethod(entity, codeBuilder);
		codeBuilder.last().appendln("    // ----- IRogPojoShadowNode methods -----");			
	}
	
	
	/**
	 * Generate validation methods.
	 * 
	 * @param entity
	 * @param fields
	 * @param codeBuilder
	 */
	final void writeValidatorMethods(AdmEntity entity, List<AdmField> fields, AdmSourceCodeBuilder codeBuilder) {
		// With required-field validators off, only embedded entities get a trivial isValid that
		// returns true and an empty getValidationErrors; other entities get nothing here. With
		// them on, isValid returns false at the first required field that is unset or the first
		// embedded field that is invalid. getValidationErrors collects one message for each such
		// problem.
		if(!entity.getGenerateRequiredFieldValidators()) {
			if(entity.isEmbedded()) {				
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
		
		for(
			final AdmField field : fields					
		) {
			// if this field is required we need to generate code 
			// to verify it has been set.
			if(
				field.isRequired()
				&& !(field.getType() instanceof AdmCollection) // collections cannot be marked as required.
				&& !(field.getType() instanceof AdmArray) // arrays cannot be marked as required.
			) {
				// Required scalar fields must be set, and required embedded entities must also be
				// internally valid. Collections and arrays are excluded from the required checks.
				codeBuilder.newCodeSegment();				
				codeBuilder.last().appendln("        if(!" + fieldCheckerMethodName(field) + "()) {");
				codeBuilder.last().appendln("            return false;");		
				codeBuilder.last().appendln("        }");
				
				// for embedded entities we need to check that their internal fields
				// are all filled also.
				if(
					field.getType() instanceof AdmEntity
					&& ((AdmEntity)field.getType()).isEmbedded()
				) {
					codeBuilder.last().appendln("        else if(!" + fieldGetterMethodName(field) + "().isValid()) {");
					codeBuilder.last().appendln("            return false;");		
					codeBuilder.last().appendln("        }");					
				}
			}
			
			// if this field is an embedded entity and it is set we need to validate
			// the internal fields as well.
			else if(
				field.getType() instanceof AdmEntity
				&& ((AdmEntity)field.getType()).isEmbedded()
			) {			
				// Optional embedded entities are validated only when they are present.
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
		// A null results list makes the generated method throw IllegalStateException before any
		// field is checked.
		codeBuilder.last().appendln("        if (results == null) {"); 
		codeBuilder.last().appendln("            throw new IllegalStateException(\"Results list cannot be null.\");");		
		codeBuilder.last().appendln("        }");
		
		for(
			final AdmField field : fields					
		) {
			if(
				field.isRequired()
				&& !(field.getType() instanceof AdmCollection) // collections cannot be marked as required.
				&& !(field.getType() instanceof AdmArray) // arrays cannot be marked as required.
			) {
				codeBuilder.newCodeSegment();				
				codeBuilder.last().appendln("        if(!" + fieldCheckerMethodName(field) + "()) {");
				// The initial XString capacity is the name length plus 11, the length of " is not
				// set", plus the prefix length. Field "price" with prefix "order." gives 5 + 11 +
				// 6 = 22, exactly the length of "order.price is not set".
				codeBuilder.last().appendln("            %{com.prilavia.lang.XString} error = %{com.prilavia.lang.XString}.create(" + (field.getName().length() + 11) + " + (errorPrefix == null ? 0 : errorPrefix.length()), true);");
				codeBuilder.last().appendln("            if (errorPrefix != null) {");
				codeBuilder.last().appendln("                error.append(errorPrefix);");				
				codeBuilder.last().appendln("            }");
				codeBuilder.last().appendln("            error.append(\"" + field.getName() + " is not set\");");		
				codeBuilder.last().appendln("            results.add(error);");
				codeBuilder.last().appendln("        }");
				if(
					field.getType() instanceof AdmEntity
					&& ((AdmEntity)field.getType()).isEmbedded()
				) {			
					codeBuilder.newCodeSegment();				
					codeBuilder.last().appendln("        else if(!" + fieldGetterMethodName(field) + "().isValid()) {");
					// Nested errors extend the prefix with the field name and a dot. With no
					// prefix this gives "leg.", and with prefix "order." it gives "order.leg.", so
					// messages read like "order.leg.px is not set".
					codeBuilder.last().appendln("            " + fieldGetterMethodName(field) + "().getValidationErrors(results, (errorPrefix == null ? \"" + field.getName() + ".\" : errorPrefix + \"" + field.getName() + ".\"));");		
					codeBuilder.last().appendln("        }");					
				}
			}
			
			// if this field is an embedded entity and it is set we need to validate
			// the internal fields as well.
			else if(
				field.getType() instanceof AdmEntity
				&& ((AdmEntity)field.getType()).isEmbedded()
			) {			
				codeBuilder.newCodeSegment();				
				codeBuilder.last().appendln("        if(" + fieldCheckerMethodName(field) + "() && !" + fieldGetterMethodName(field) + "().isValid()) {");
				codeBuilder.last().appendln("            " + fieldGetterMethodName(field) + "().getValidationErrors(results, (errorPrefix == null ? \"" + field.getName() + ".\" : errorPrefix + \"" + field.getName() + ".\"));");		
				codeBuilder.last().appendln("        }");				
			}
		}
		
		codeBuilder.last().appendln("    };");
		codeBuilder.last().appendln("    // ----- Validation methods -----");
	}
	
	/**
	 * Only standalone entity fields are excluded from JSON. Primitives, arrays, enumerations,
	 * collections and embedded entities all count as serializable.
	 */
	final boolean isJsonSerializableField(AdmField field) {
		if (
			field.getType() instanceof AdmEntity 
			&& ! ((AdmEntity) field.getType()).isEmbedded()
		) {
			return false;
		}
		return true;
	}
	
	/**
	 * Writes JSON setter annotations for the specified field.
	 * 
	 * @param field
	 * @param codeBuilder
	 */
	final void writeJsonSetterAnnotations(
		AdmField field, 
		AdmSourceCodeBuilder codeBuilder
	) {
		// skip standalone entities
		if(!isJsonSerializableField(field)) {
			return;
		}

		// set the property name
		codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonProperty}(\"" + field.getJsonName() + "\")");				
	}
	
	/**
	 * Writes JSON getter annotations for the specified field.
	 * 
	 * @param field
	 * @param codeBuilder
	 */
	final void writeJsonGetterAnnotations(
		AdmField field, 
		AdmSourceCodeBuilder codeBuilder
	) {
		// skip standalone entities
		if(!isJsonSerializableField(field)) {
			return;
		}
		
		// set the property name
		codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonProperty}(\"" + field.getJsonName() + "\")");				
		
		// set the serialization inclusion based on the field type
		if(field.getType() instanceof AdmPrimitive) {
			// Numeric, char and boolean primitives are always written. String, UUID, Currency and
			// Date fields are written only when non-null. Arrays are written only when non-empty,
			// and every other type only when non-null.
			final AdmPrimitive.Type primitiveType = ((AdmPrimitive)field.getType()).getType();
			switch(primitiveType) {
			case Boolean:
			case Byte:
			case Char:
			case Double:
			case Float:
			case Integer:
			case Long:
			case Short: {
				codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonInclude}(value=JsonInclude.Include.ALWAYS)");
				break;
			}
			case String:
			case UUID:
			case Currency:
			case Date: {
				codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonInclude}(value=JsonInclude.Include.NON_NULL)");
				break;
			}
			default:
				break;
			}
		}

		// arrays are included if non-empty
		else if(field.getType() instanceof AdmArray) {
			codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonInclude}(value=JsonInclude.Include.NON_EMPTY)");
		}

		// everything else is included if non-null
		else {
			codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonInclude}(value=JsonInclude.Include.NON_NULL)");
		}
	}
	
	/**
	 * Generate a field bitmask declaration.
	 * 
	 * @param codeBuilder
	 */
	final void writeFieldBitmaskDeclaration(
		AdmSourceCodeBuilder codeBuilder
	) {
		codeBuilder.newCodeSegment();
		codeBuilder.last().appendln("    // ----- field presence bitmask -----");
		// The presence array is serialized under "_xFieldBitmask_". syncFieldBitmask fills it from
		// the has-checks, and desyncFieldBitmask clears the primitive fields whose bit is off.
		codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonProperty}(\"_xFieldBitmask_\")");
		codeBuilder.last().appendln("    final private long[] _fieldBitmask;");
		codeBuilder.last().appendln("    // ----- field presence bitmask -----");		
	}
	
	
	
	/**
	 * Generate field bitmask initializer code
	 * 
	 * @param fields
	 * @param codeBuilder
	 */
	final void writeFieldBitmaskInitializer(
		List<AdmField> fields,
		AdmSourceCodeBuilder codeBuilder
	) {
		// One long per 64 fields, rounded up: 64 fields give 1 word, 65 give 2, and an empty list
		// gives a zero-length array. The size must cover the highest index that sortFields
		// assigned, so the same field list goes here and to the sync writers.
		codeBuilder.last().appendln("        _fieldBitmask = new long[" + (fields.size()%64 == 0 ? fields.size()/64 : ((fields.size()/64)+1)) + "];");									
	}
		
	/**
	 * Generate bitmask clearer.
	 * 
	 * @param codeBuilder
	 * @param spaces extra indentation prepended to the generated line.
	 */
	final void writeFieldBitmaskClearer(
		AdmSourceCodeBuilder codeBuilder,
		String spaces
	) {
		// spaces is added after the base 8-space indent, so the clearer can be placed inside
		// nested blocks of the generated code.
		codeBuilder.last().appendln("        " + spaces + "%{java.util.Arrays}.fill(_fieldBitmask, 0l);");
	}
			
	/** 
	 * Generate JSON serialization bitmask sync method.
	 * 
	 * @param codeBuilder
	 */
	final void writeJsonSerializeBitmaskSyncMethod(
		AdmFactoryType type,
		List<AdmField> fields,
		AdmSourceCodeBuilder codeBuilder
	) {
		// Each primitive field's bit is set when its has-method returns true and cleared
		// otherwise, using index >> 6 for the word and index & 63 for the bit. Index 3 uses word 0
		// with mask 1L << 3. Embedded entities and the elements of entity arrays sync their own
		// bitmasks recursively, skipping null values. Other field types have no bit here.
		codeBuilder.last().appendln("    final public void syncFieldBitmask() {");
		for(
			final Iterator<AdmField> fieldIterator = fields.iterator();
			fieldIterator.hasNext();
		) {
			final AdmField field = fieldIterator.next();
			final AdmType fieldType = field.getType();
			if(fieldType instanceof AdmPrimitive) {				
				codeBuilder.newCodeSegment();
				codeBuilder.last().appendln("        if (" + fieldCheckerMethodName(field) + "()) {");
				codeBuilder.last().appendln("            _fieldBitmask[" + (field.getIndex() >> 6)  + "] |= (1L << " + (field.getIndex() & (64-1)) + ");");
				codeBuilder.last().appendln("        }");				
				codeBuilder.last().appendln("        else {");
				codeBuilder.last().appendln("            _fieldBitmask[" + (field.getIndex() >> 6)  + "] &= ~(1L << " + (field.getIndex() & (64-1)) + ");");
				codeBuilder.last().appendln("        }");
			}

			// sync bitmask for embedded entities
			else if(
				fieldType instanceof AdmEntity
				&& ((AdmEntity)fieldType).isEmbedded()
			) {
				codeBuilder.newCodeSegment();
				codeBuilder.last().appendln("        if (" + fieldGetterMethodName(field) + "() != null) {");
				codeBuilder.last().appendln("            " + fieldGetterMethodName(field) + "().syncFieldBitmask();");				
				codeBuilder.last().appendln("        }");				
			}
			
			// embedded entity arrays too
			else if(
				fieldType instanceof AdmEntityArray
			) {
				codeBuilder.newCodeSegment();
				// The iterator expression comes from the overridable hook, so a generator can
				// change how the array is walked without touching this loop.
				codeBuilder.last().appendln("        final %{com.prilavia.lang.XIterator}<" + ((AdmEntityArray)fieldType).getType().getTemplatedJavaTypeName() + "> " + fieldValueVarName(field) + "Values = " + getEntityArrayFieldIteratorMethodForSyncFieldBitmask(field) + ";");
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
	 * Generate JSON deserialization bitmask desync method.
	 * 
	 * @param codeBuilder
	 */
	final void writeJsonDeserializeBitmaskDesyncMethod(
			AdmFactoryType type,
			List<AdmField> fields,
			AdmSourceCodeBuilder codeBuilder
	) {
		codeBuilder.last().appendln("    final public void desyncFieldBitmask() {");
		for(
			final Iterator<AdmField> fieldIterator = fields.iterator();
			fieldIterator.hasNext();
		) {
			final AdmField field = fieldIterator.next();
			final AdmType fieldType = field.getType();
			if(fieldType instanceof AdmPrimitive) {
				codeBuilder.newCodeSegment();
				// Desync only clears. A zero bit calls the clearer, and a set bit leaves the
				// deserialized value as it is. Embedded entities and entity array elements desync
				// recursively, skipping null values.
				codeBuilder.last().appendln("        if ((_fieldBitmask[" + (field.getIndex() >> 6)  + "] & (1L << " + (field.getIndex() & (64-1)) + ")) == 0) {");
				codeBuilder.last().appendln("            " + fieldClearerMethodName(field) + "();");				
				codeBuilder.last().appendln("        }");
			}

			// desync bitmask for embedded entities
			else if(
				fieldType instanceof AdmEntity
				&& ((AdmEntity)fieldType).isEmbedded()
			) {
				codeBuilder.newCodeSegment();
				codeBuilder.last().appendln("        if (" + fieldGetterMethodName(field) + "() != null) {");
				codeBuilder.last().appendln("            " + fieldGetterMethodName(field) + "().desyncFieldBitmask();");				
				codeBuilder.last().appendln("        }");				
			}
			
			// embedded entity arrays too
			else if(
				fieldType instanceof AdmEntityArray
			) {
				codeBuilder.newCodeSegment();
				codeBuilder.last().appendln("        final %{com.prilavia.lang.XIterator}<" + ((AdmEntityArray)fieldType).getType().getTemplatedJavaTypeName() + "> " + fieldValueVarName(field) + "Values = " + getEntityArrayFieldIteratorMethodForDesyncFieldBitmask(field) + ";");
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
	 * Generate read only entry point.
	 * 
	 * @param codeBuilder
	 */
	final void writeSetAsReadOnlyMethod(
		AdmScopedType type,
		List<AdmField> fields,
		AdmSourceCodeBuilder codeBuilder
	) {
		// Embedded entities set their own readOnly flag and carry no @Override. Collections and
		// standalone entities call super.setAsReadOnly() instead. The state then propagates to
		// embedded entity fields and to the non-null elements of entity arrays; collection fields
		// and standalone entity fields are left alone. Any type that is not a collection must be
		// an AdmEntity because of the casts.
		codeBuilder.newCodeSegment();
		if(
			type instanceof AdmCollection
			|| !((AdmEntity)type).isEmbedded()
		) {
			codeBuilder.last().appendln("    @Override");
		}
		
		codeBuilder.last().appendln("    final public void setAsReadOnly() {");
		if(
			!(type instanceof AdmCollection)
			&& ((AdmEntity)type).isEmbedded()
		) {			
			codeBuilder.last().appendln("        readOnly = true;");
		}
		else {
			codeBuilder.last().appendln("        super.setAsReadOnly();");
		}
		
		for(
			final Iterator<AdmField> fieldIterator = fields.iterator();
			fieldIterator.hasNext();
		) {
			final AdmField field = fieldIterator.next();
			final AdmType fieldType = field.getType();
			
			// collections and standalone entities are skipped here.
			if(
				fieldType instanceof AdmCollection
				|| (
					fieldType instanceof AdmEntity
					&& !((AdmEntity)fieldType).isEmbedded()
				)
			) {
				continue;
			}

			// if the field is an embedded entity we set it as read only at this point.
			else if(
				fieldType instanceof AdmEntity
				&& ((AdmEntity)fieldType).isEmbedded()
			) {
				codeBuilder.newCodeSegment();
				codeBuilder.last().appendln("        if (" + fieldGetterMethodName(field) + "() != null) {");
				codeBuilder.last().appendln("            " + fieldGetterMethodName(field) + "().setAsReadOnly();");				
				codeBuilder.last().appendln("        }");				
			}
			
			// embedded entity arrays too
			else if(
				fieldType instanceof AdmEntityArray
			) {
				codeBuilder.newCodeSegment();
				codeBuilder.last().appendln("        final %{com.prilavia.lang.XIterator}<" + ((AdmEntityArray)fieldType).getType().getTemplatedJavaTypeName() + "> " + fieldValueVarName(field) + "Values = " + getEntityArrayFieldIteratorMethodForSetAsReadOnly(field) + ";");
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
    final void writeGetIsReadOnlyMethod(AdmScopedType type, AdmSourceCodeBuilder codeBuilder) {
            // Only embedded entities get a getter for the flag, matching the readOnly member that
            // they declare.
            if (type instanceof AdmEntity && ((AdmEntity)type).isEmbedded()) {
                codeBuilder.newCodeSegment();
                codeBuilder.last().appendln("    final public boolean getIsReadOnly() {");
                codeBuilder.last().appendln("        return readOnly;");
                codeBuilder.last().appendln("    }");
            }
    }

    final void writeReadOnlyGetterSetterMethods(AdmScopedType type, List<AdmField> fields, AdmSourceCodeBuilder codeBuilder) {
        writeSetAsReadOnlyMethod(type, fields, codeBuilder);
        writeGetIsReadOnlyMethod(type, codeBuilder);
    }

    final void writeReadOnlyValidator(AdmEntity entity, AdmSourceCodeBuilder codeBuilder) {
        // Writes a guard line for the generated mutators. It reads readOnly, so it belongs only in
        // classes that declare that member.
        codeBuilder.last().appendln("        if (readOnly) {throw new IllegalStateException(\"node is read only\");}");
    }

    /**
     * Writes clone(), which builds a new instance through create() and copies each field by kind.
     * Scalars and enumerations are copied only when set. Primitive arrays use the array's clone(),
     * entities use their own clone(), entity arrays are cloned element by element, and enumeration
     * arrays are copied element by element by reference. A null array or entity in the source
     * becomes a cleared or null field. Collection fields have no branch and are not copied.
     */
    final void writeCloneMethod(AdmEntity entity, List<AdmField> fields, AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.last().appendln("   /**");
        codeBuilder.last().appendln("     * Creates a clone of this object.");
        codeBuilder.last().appendln("     * <p>");
        codeBuilder.last().appendln("     * This method differs from the {@link #copy()} method in that:");
        codeBuilder.last().appendln("     * <ul>");
        codeBuilder.last().appendln("     * <li> For protobuf and xbuf generated objects pass-through fields are not preserved.");
        codeBuilder.last().appendln("     * Pass through fields are fields not defined by ADM model that generated this class,");
        codeBuilder.last().appendln("     * but may exist in the backing buffer or protobuf message for the object.");
        codeBuilder.last().appendln("     * <li> The copy method may replace empty arrays with a null value whereas this method");
        codeBuilder.last().appendln("     * preserves empty array fields.");
        codeBuilder.last().appendln("     * </ul>");
        codeBuilder.last().appendln("     */");
        codeBuilder.last().appendln("    final public Object clone() {");
        // create() is the entity's generated static factory. The clone starts empty, so fields
        // that are unset in the source stay unset.
        codeBuilder.last().appendln("        final " + entity.getTemplatedJavaTypeName() + " clonee = " + entity.getTemplatedJavaTypeName() + ".create();");
        for (Iterator<AdmField> fieldIterator = fields.iterator();
                fieldIterator.hasNext(); ) {
            AdmField field = fieldIterator.next();
            AdmType fieldType = field.getType();
            if (fieldType instanceof AdmPrimitive) {
                codeBuilder.last().appendln("        if(" + fieldCheckerMethodName(field) + "()) clonee." + fieldSetterMethodName(field) + "(this." + fieldGetterMethodName(field) + "());");
                codeBuilder.last().appendln("");
            } else if (fieldType instanceof AdmPrimitiveArray) {
                String clonerFieldName = "cloner_" + field.getName();
                codeBuilder.newCodeSegment();
                // The local is named "cloner_" plus the raw field name, so it is unique within the
                // generated method for each field.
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
                // A new array of the same length is filled with cloned elements, and null elements
                // stay null, so the clone shares no element entities with the original.
                codeBuilder.last().appendln("            final " + fieldType.getTemplatedJavaTypeName() + " " + cloneeFieldName + " = new " + ((AdmEntityArray)fieldType).getType().getTemplatedJavaTypeName() + "[" + clonerFieldName + ".length];");
                codeBuilder.last().appendln("            for (int i = 0 ; i < " + clonerFieldName + ".length ; i++) {");
                codeBuilder.last().appendln("                " + cloneeFieldName + "[i] = " + clonerFieldName + "[i] != null ? (" + ((AdmEntityArray)fieldType).getType().getTemplatedJavaTypeName() + ")" + clonerFieldName + "[i].clone() : null;");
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
                codeBuilder.last().appendln("            final " + fieldType.getTemplatedJavaTypeName() + " " + cloneeFieldName + " = new " + ((AdmEnumerationArray)fieldType).getType().getTemplatedJavaTypeName() + "[" + clonerFieldName + ".length];");
                codeBuilder.last().appendln("            for (int i = 0 ; i < " + clonerFieldName + ".length ; i++) {");
                // Enum constants are shared by reference, which is all a copy of an enumeration
                // array needs.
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
     * Visits every field in list order, synthetic xRog fields included, passing each field's name
     * and the current value returned by its getter.
     */
    final void writeVisitFieldsMethod(List<AdmField> fields, AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.last().appendln("    // ----- visitFields() method -----");
        codeBuilder.last().appendln("    final protected void visitFields(final %{com.prilavia.rog.impl.RogGraphVisitor} visitor) {");
        for (Iterator<AdmField> fieldIterator = fields.iterator();
                fieldIterator.hasNext(); ) {
            AdmField field = fieldIterator.next();
            codeBuilder.last().append("        visitField(visitor, \"").append(field.getName()).append("\", ").append(fieldGetterMethodName(field) + "());");
            codeBuilder.last().appendln();
        }
        codeBuilder.last().appendln("    }");
    }

    /**
     * Writes toJsonString using a new Jackson ObjectMapper for each call, with auto-detection of
     * getters, setters, fields and creators turned off so that only annotated properties are
     * serialized. Dates use the pattern yyyyMMdd-HH:mm:ss.SSS in GMT, and the property
     * nv.indent.json turns on indented output.
     */
    final void writeToJsonStringMethod(AdmSourceCodeBuilder codeBuilder) {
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
        codeBuilder.last().appendln("               configure(%{com.fasterxml.jackson.databind.SerializationFeature}.FAIL_ON_EMPTY_BEANS, false).");
        codeBuilder.last().appendln("               configure(%{com.fasterxml.jackson.databind.SerializationFeature}.INDENT_OUTPUT, indent);");

        codeBuilder.last().appendln("        final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat(\"yyyyMMdd-HH:mm:ss.SSS\");");
        codeBuilder.last().appendln("        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone(\"GMT\"));");
        codeBuilder.last().appendln("        mapper.setDateFormat(dateFormat);");
        codeBuilder.last().appendln("        final java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();");
        codeBuilder.last().appendln("        try {");
        codeBuilder.last().appendln("            if(includeMetadata) {");
        codeBuilder.last().appendln("                final StringBuffer sb = new StringBuffer();");
        // With metadata requested, the output is wrapped as {"metadata":<meta>, "data":<payload>}.
        // Both names can be overridden by the arguments, and null arguments fall back to
        // "metadata" and "data".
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
        // Checked exceptions are wrapped in RuntimeException, and runtime exceptions pass through
        // unchanged.
        codeBuilder.last().appendln("            return new String(baos.toByteArray(), \"utf-8\");");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        catch (Exception e) {");
        codeBuilder.last().appendln("            if (e instanceof RuntimeException) {");
        codeBuilder.last().appendln("                throw (RuntimeException)e;");
        codeBuilder.last().appendln("            }");
        codeBuilder.last().appendln("            else {");
        codeBuilder.last().appendln("                throw new RuntimeException(e);");
        codeBuilder.last().appendln("            }");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("    }");
        // The no-argument form skips the metadata wrapper and the custom names.
        codeBuilder.last().appendln("    final public String toJsonString() {");
        codeBuilder.last().appendln("        return toJsonString(false, null, null);");
        codeBuilder.last().appendln("    }");
    }

    /**
     * Writes toString as {Name=value,...} with capitalized field names, for example
     * {Price=1.5,Qty=10}. With callSuper the super string comes first, followed by " {".
     * Collections always show their size and arrays always show Arrays.toString output. Dates and
     * every other field type appear only when set, with Dates formatted in GMT.
     */
    final void writeToStringMethod(List<AdmField> fields, boolean callSuper, AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    // ----- toString() method -----");
        codeBuilder.last().appendln("    final public String toString() {");
        codeBuilder.last().appendln("        final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat(\"yyyyMMdd-HH:mm:ss.SSS\");");
        codeBuilder.last().appendln("        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone(\"GMT\"));");
        codeBuilder.last().appendln("        final StringBuilder builder = new StringBuilder();");
        if(callSuper) {
            codeBuilder.last().appendln("        builder.append(super.toString());");
            codeBuilder.last().appendln("        builder.append(\" {\");");
        }
        else {
            codeBuilder.last().appendln("        builder.append(\"{\");");
        }
        boolean first = true;
        for (Iterator<AdmField> fieldIterator = fields.iterator();
                fieldIterator.hasNext(); ) {
            // The counter c is declared only when there is at least one field, so an empty list
            // produces just "{}".
            if (first) {
                codeBuilder.last().appendln("        int c = 0;");
                first = false;
            }
            AdmField field = fieldIterator.next();
            if (field.getType() instanceof AdmCollection) {
                codeBuilder.last().appendln("        builder.append(0 == c++ ? \"\" : \",\").append(\"" + toFirstLetterUppercase(field.getName()) + "=\").append(" + fieldGetterMethodName(field) + "().size());");
            }
            else if (field.getType() instanceof AdmArray) {
                codeBuilder.last().appendln("        builder.append(0 == c++ ? \"\" : \",\").append(\"" + toFirstLetterUppercase(field.getName()) + "=\").append(%{java.util.Arrays}.toString(" + fieldGetterMethodName(field) + "()));");
            }
            else if (field.getType() instanceof AdmDate) {
                // An AdmDate field that is set but whose getter returns null prints the text
                // "null".
                codeBuilder.last().appendln("        if(" + fieldCheckerMethodName(field) + "()) builder.append(0 == c++ ? \"\" : \",\").append(\"" + toFirstLetterUppercase(field.getName()) + "=\").append(" + fieldGetterMethodName(field) + "() == null ? \"null\" : dateFormat.format(" + fieldGetterMethodName(field) + "()));");
            }
            else {
                codeBuilder.last().appendln("        if(" + fieldCheckerMethodName(field) + "()) builder.append(0 == c++ ? \"\" : \",\").append(\"" + toFirstLetterUppercase(field.getName()) + "=\").append(" + fieldGetterMethodName(field) + "());");
            }
        }
        codeBuilder.last().appendln("        builder.append(\"}\");");
        codeBuilder.last().appendln("        return builder.toString();");
        codeBuilder.last().appendln("    }");
    }

    /**
     * && binds tighter than ||, so messages follow the generateMessageFinalizers directive and
     * every other entity follows generateStateFinalizers.
     */
    protected final boolean generateFinalizerMethods(AdmEntity entity) {
        return entity.isMessage() && entity.getModel().getBooleanDirective("generateMessageFinalizers") ||
            !entity.isMessage() && entity.getModel().getBooleanDirective("generateStateFinalizers");
    }

    /**
     * Same split: messages follow useIOBufferAsMessageBackingStorage and every other entity
     * follows useIOBufferAsStateBackingStorage.
     */
    protected final boolean useIOBufferAsBackingStorage(AdmEntity entity) {
        return entity.isMessage() && entity.getModel().getBooleanDirective("useIOBufferAsMessageBackingStorage") ||
            !entity.isMessage() && entity.getModel().getBooleanDirective("useIOBufferAsStateBackingStorage");
    }
    
    /**
     * Message is tested first, so an entity that is both a message and embedded is reported as
     * Message.
     */
    protected static final String getMemoryStatsEntityType(AdmEntity entity) {
        return entity.isMessage() ? MemoryStats.EntityType.Message.toString() :
            entity.isEmbedded() ? MemoryStats.EntityType.EmbeddedEntity.toString() :
                MemoryStats.EntityType.Entity.toString();
    }

    /**
     * Returns 32767. The id check in prepareFieldList, the starting point for synthetic ids and
     * the metadata range of metadataFieldId are all derived from this value.
     */
    protected short maxFieldId() {
        return Short.MAX_VALUE;
    }

    /**
     * Throw-if-not-set getters require the container flag and are never generated for array fields
     * or for synthetic xRog fields. appendFieldImport uses the same test to decide whether to
     * import ERogFieldNotSetException.
     */
    protected boolean fieldGeneratesThrowIfNotSetMethods(AdmScopedType container, AdmField field) {
        if (container.getGenerateThrowOnUnsetGetters() &&
                !field.getType().isArray() &&
                !field.getName().startsWith("xRog")) {
            return true;
        }
        return false;
    }

    /**
     * Same rule for the default-if-not-set getters: the container flag must be on, and arrays and
     * xRog fields are excluded.
     */
    protected boolean fieldGeneratesDefaultIfNotSetGetter(AdmScopedType container, AdmField field) {
        if (container.getGenerateDefaultGetters() &&
                !field.getType().isArray() &&
                !field.getName().startsWith("xRog")) {
            return true;
        }
        return false;
    }

    /**
     * Decides which lend and take accessors exist. String primitives get only a lender, when take
     * is false. Entity arrays get both. Entity fields get both only when the field's entity or the
     * container is embedded. Everything else gets neither, including a String field asked about
     * take.
     */
    protected boolean generateTakeLendMethods(AdmScopedType container, AdmField field, boolean take) {
        if(!take && field.getType() instanceof AdmPrimitive && ((AdmPrimitive)field.getType()).getType() == AdmPrimitive.Type.String) {
            return true;
        }
        else if(field.getType() instanceof AdmEntityArray) {
            return true;
        }
        else if(field.getType() instanceof AdmEntity) {
            return ((AdmEntity)field.getType()).isEmbedded() || container instanceof AdmEntity && ((AdmEntity)container).isEmbedded();
        }
        return false;
    }

	/**
	 * Declares the OrThrow getters and the default-if-not-set getters in the interface, and
	 * writeOptionalGetterMethods writes matching bodies under the same predicates. Each block
	 * declares the general getter on the field's templated primitive type name first. It then adds
	 * Date, String and raw-value extras, the embedded copy-into form (OrThrow only) and the take
	 * forms when they are allowed.
	 */
	protected final void writeOptionalGetterMethodDeclarations(final AdmScopedType type, final AdmField field, final AdmSourceCodeBuilder codeBuilder) {
		final AdmType fieldType = field.getType();		
		if(fieldGeneratesThrowIfNotSetMethods(type,field)) {
			codeBuilder.newCodeSegment();

			codeBuilder.last().appendln();
			writeJavadocFieldGetterOrThrowComment("    ", field, codeBuilder);
			codeBuilder.last().appendln("    public " + fieldType.getTemplatedPrimitiveTypeName() + " " + fieldGetterMethodName(field) + "OrThrow();");

			if(fieldType instanceof AdmPrimitive) {
				final AdmPrimitive.Type primitiveType = ((AdmPrimitive)fieldType).getType();

				// timestamp support
				if(primitiveType == AdmPrimitive.Type.Date) {
					codeBuilder.newCodeSegment();
		
					codeBuilder.last().appendln();
					codeBuilder.last().appendln("    /**");
					codeBuilder.last().appendln("     * Same as {@link #"+fieldGetterAsTimestampMethodName(field)+"()} but throws ERogFieldNotSetException if the field is not set.");
					codeBuilder.last().appendln("     * {@link #" + fieldCheckerMethodName(field) + "()} may be called to check if the field is set.");
					writeJavadocFieldDoc("    ", field, codeBuilder);
					codeBuilder.last().appendln("     * <p>");
					codeBuilder.last().appendln("     * @return The data as a timestamp in milliseconds from the epoch or -1 if null or not set.");			
					codeBuilder.last().appendln("     * @throws %{com.prilavia.rog.ERogFieldNotSetException} if the field is not set.");
					writeDeprecationCloseTag("    ", field, codeBuilder);
					codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
					codeBuilder.last().appendln("    public long " + fieldGetterAsTimestampMethodName(field) + "OrThrow();");
				}

				// string support
				if(primitiveType == AdmPrimitive.Type.String) {
					codeBuilder.newCodeSegment();
		
					codeBuilder.last().appendln();
					codeBuilder.last().appendln("    /**");
					codeBuilder.last().appendln("     * Same as {@link #"+fieldGetterToMethodName(field)+"(%{com.prilavia.lang.XString}.Factory)} but throws ERogFieldNotSetException if the field is not set.");
					codeBuilder.last().appendln("     * {@link #" + fieldCheckerMethodName(field) + "()} may be called to check if the field is set.");
					writeJavadocFieldDoc("    ", field, codeBuilder);
					codeBuilder.last().appendln("     * <p>");
					codeBuilder.last().appendln("     * @param factory The factory from which to source the value to return");			
					codeBuilder.last().appendln("     * <p>");
					codeBuilder.last().appendln("     * @see #"+fieldGetterToMethodName(field)+"(%{com.prilavia.lang.XString}.Factory)");
					codeBuilder.last().appendln("     * @return the fields value copied into the an XString from the provided factory.");			
					codeBuilder.last().appendln("     * @throws %{com.prilavia.rog.ERogFieldNotSetException} if the field is not set.");
					writeDeprecationCloseTag("    ", field, codeBuilder);
					codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
					codeBuilder.last().appendln("    public <T extends %{com.prilavia.lang.XString}> T " + fieldGetterToMethodName(field) + "OrThrow(final %{com.prilavia.lang.XString}.Factory<T> factory);");

					if(type.getGenerateDeprecatedAccessors()) {
						codeBuilder.newCodeSegment();

						codeBuilder.last().appendln();
						codeBuilder.last().appendln("    /**");
						codeBuilder.last().appendln("     * This method has been deprecated in favor of {@link #"+fieldGetterToMethodName(field)+"OrThrow(%{com.prilavia.lang.XString}.Factory)}.");
						codeBuilder.last().appendln("     * @throws %{com.prilavia.rog.ERogFieldNotSetException} if the field is not set.");
						codeBuilder.last().appendln("     */");
						codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
						codeBuilder.last().appendln("    @Deprecated");
						codeBuilder.last().appendln("    public <T extends %{com.prilavia.lang.XString}> T " + fieldCopyFactoryMethodName(field) + "OrThrow(final %{com.prilavia.lang.XString}.Factory<T> factory);");
		
						codeBuilder.newCodeSegment();

						codeBuilder.last().appendln();
						codeBuilder.last().appendln("    /**");
						codeBuilder.last().appendln("     * This method has been deprecated in favor of {@link #"+fieldGetterMethodName(field)+"OrThrow()}.");
						codeBuilder.last().appendln("     * @throws %{com.prilavia.rog.ERogFieldNotSetException} if the field is not set.");
						codeBuilder.last().appendln("     */");
						codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
						codeBuilder.last().appendln("    @Deprecated");
						codeBuilder.last().appendln("    public String " + fieldGetterMethodName(field) + "ValueOrThrow();");
					}
				}

				// raw supported types
				if(primitiveType.hasRawValue()) {					
					// The OrThrow raw forms use the raw type name wrapped in %{...}.
					final String rawType = "%{" + primitiveType.getRawValueType() + "}";

					codeBuilder.newCodeSegment();

					codeBuilder.last().appendln();
					codeBuilder.last().appendln("    /**");
					codeBuilder.last().appendln("     * Same as {@link #"+fieldGetterToMethodName(field)+"(" + rawType + ")} but throws ERogFieldNotSetException if the field is not set.");
					codeBuilder.last().appendln("     * {@link #" + fieldCheckerMethodName(field) + "()} may be called to check if the field is set.");
					writeJavadocFieldDoc("    ", field, codeBuilder);
					codeBuilder.last().appendln("     * <p>");
					codeBuilder.last().appendln("     * @see #"+fieldGetterToMethodName(field));
					codeBuilder.last().appendln("     * @throws %{com.prilavia.rog.ERogFieldNotSetException} if the field is not set.");
					writeDeprecationCloseTag("    ", field, codeBuilder);
					codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
					codeBuilder.last().appendln("    public void " + fieldGetterToMethodName(field) + "OrThrow(final " + rawType + " val);");
		
					codeBuilder.newCodeSegment();

					codeBuilder.last().appendln();
					codeBuilder.last().appendln("    /**");
					codeBuilder.last().appendln("     * Same as {@link #"+fieldGetterUnsafeMethodName(field)+"(" + rawType + ")} but throws ERogFieldNotSetException if the field is not set.");
					codeBuilder.last().appendln("     * {@link #" + fieldCheckerMethodName(field) + "()} may be called to check if the field is set.");
					codeBuilder.last().appendln("     * <p>");
					codeBuilder.last().appendln("     * The same restrictions on usage of the returned value as those for "
						+ "{@link #"+fieldGetterUnsafeMethodName(field)+"()} apply.");
					writeJavadocFieldDoc("    ", field, codeBuilder);
					codeBuilder.last().appendln("     * <p>");
					codeBuilder.last().appendln("     * @see #"+fieldGetterUnsafeMethodName(field));
					codeBuilder.last().appendln("     * @return The raw value of the field that is pooled along with the message.");			
					codeBuilder.last().appendln("     * @throws %{com.prilavia.rog.ERogFieldNotSetException} if the field is not set.");
					writeDeprecationCloseTag("    ", field, codeBuilder);					
					codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
					codeBuilder.last().appendln("    public " + rawType + " "+fieldGetterUnsafeMethodName(field) + "OrThrow();");
		
					if(type.getGenerateDeprecatedAccessors()) {					
						codeBuilder.newCodeSegment();
	
						codeBuilder.last().appendln();
						codeBuilder.last().appendln("    /**");
						codeBuilder.last().appendln("     * This method has been deprecated in favor "
							+ "{@link #"+fieldGetterToMethodName(field)+"OrThrow(" + rawType + ")}.");
						codeBuilder.last().appendln("     * <p>");
						codeBuilder.last().appendln("     */");
						codeBuilder.last().appendln("    @Deprecated");
						codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
						codeBuilder.last().appendln("    public " + rawType + " "+fieldGetterMethodName(field) + "AsRawOrThrow();");
					}
				}
			}

			// Only embedded entity fields get an OrThrow copy-into form, matching the To getter
			// that exists only for them.
			if(field.isEmbeddedEntity()) {
				codeBuilder.newCodeSegment();

				codeBuilder.last().appendln();
				codeBuilder.last().appendln("    /**");
				codeBuilder.last().appendln("     * Same as {@link #"+fieldGetterToMethodName(field)+"(" 
					+ fieldType.getTemplatedJavaTypeName() + ")} but throws ERogFieldNotSetException if the field is not set.");
				codeBuilder.last().appendln("     * {@link #" + fieldCheckerMethodName(field) + "()} may be called to check if the field is set.");
				writeJavadocFieldDoc("    ", field, codeBuilder);
				codeBuilder.last().appendln("     * <p>");
				codeBuilder.last().appendln("     * @see #"+fieldGetterToMethodName(field));
				codeBuilder.last().appendln("     * @throws %{com.prilavia.rog.ERogFieldNotSetException} if the field is not set.");
				writeDeprecationCloseTag("    ", field, codeBuilder);						
				codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
				codeBuilder.last().appendln("    public void " + fieldGetterToMethodName(field) + "OrThrow(final " + fieldType.getTemplatedJavaTypeName() + " val);");
			}

			if(generateTakeLendMethods(type, field, true)) {						
				codeBuilder.newCodeSegment();
	
				codeBuilder.last().appendln();
				codeBuilder.last().appendln("    /**");
				codeBuilder.last().appendln("     * Same as {@link #"+fieldTakerMethodName(field)+"()} but throws ERogFieldNotSetException if the field is not set.");
				codeBuilder.last().appendln("     * {@link #" + fieldCheckerMethodName(field) + "()} may be called to check if the field is set.");
				codeBuilder.last().appendln("     * <p>");
				codeBuilder.last().appendln("     * @see #"+fieldTakerMethodName(field));
				codeBuilder.last().appendln("     * @return the field's raw value");
				codeBuilder.last().appendln("     * @throws %{com.prilavia.rog.ERogFieldNotSetException} if the field is not set.");
				writeDeprecationCloseTag("    ", field, codeBuilder);
				codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
				codeBuilder.last().appendln("    public " + fieldType.getTemplatedJavaTypeName() + " " + fieldTakerMethodName(field) + "OrThrow();");
			}
		}

		if(fieldGeneratesDefaultIfNotSetGetter(type,field)) {
			codeBuilder.newCodeSegment();

			codeBuilder.last().appendln();
			writeJavadocFieldGetterDefaultIfNotSetComment("    ", field, codeBuilder);
			// The default getter overloads the plain getter name with one parameter of the field's
			// own type, for example getQty(defaultIfNotSet).
			codeBuilder.last().appendln("    public " + fieldType.getTemplatedPrimitiveTypeName() + " " + fieldGetterMethodName(field) + "(final " + fieldType.getTemplatedPrimitiveTypeName() + " defaultIfNotSet);");

			if(fieldType instanceof AdmPrimitive) {
				final AdmPrimitive.Type primitiveType = ((AdmPrimitive)fieldType).getType();

				// timestamp support
				if(primitiveType == AdmPrimitive.Type.Date) {
					codeBuilder.newCodeSegment();
		
					codeBuilder.last().appendln();
					codeBuilder.last().appendln("    /**");					
					codeBuilder.last().appendln("     * Same as {@link #"+fieldGetterAsTimestampMethodName(field)+"()} but returns the provided value if the field is not set.");
					writeJavadocFieldDoc("    ", field, codeBuilder);
					codeBuilder.last().appendln("     * <p>");
					codeBuilder.last().appendln("     * @param defaultIfNotSet The value to return if {@link #" + fieldCheckerMethodName(field) + "()} is <code>false</code>.");
					codeBuilder.last().appendln("     * @return The data as a timestamp in milliseconds from the epoch, or the provided value if null or not set"); 
					writeDeprecationCloseTag("    ", field, codeBuilder);
					codeBuilder.last().appendln("    public long " + fieldGetterAsTimestampMethodName(field) + "(long defaultIfNotSet);");
				}

				// string support
				if(primitiveType == AdmPrimitive.Type.String) {					
					codeBuilder.newCodeSegment();

					codeBuilder.last().appendln();
					codeBuilder.last().appendln("    /**");
					codeBuilder.last().appendln("     * Same as {@link #"+fieldGetterToMethodName(field)+"(%{com.prilavia.lang.XString}.Factory)} but returns the provided value if the field is not set.");
					codeBuilder.last().appendln("     * <p>");
					codeBuilder.last().appendln("     * Note that in the case that the field is not set, no copy is performed and the default value is returned as is.");
					writeJavadocFieldDoc("    ", field, codeBuilder);
					codeBuilder.last().appendln("     * @param factory The factory from which to retrieve a value to copy into and return.");
					codeBuilder.last().appendln("     * @param defaultIfNotSet The value to return if {@link #" + fieldCheckerMethodName(field) + "()} is <code>false</code>.");
					codeBuilder.last().appendln("     * @see #" + fieldGetterMethodName(field) + "");
					codeBuilder.last().appendln("     * @return a copy of the field value or the provided default if not set.");
					writeDeprecationCloseTag("    ", field, codeBuilder);
					codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
					codeBuilder.last().appendln("    public <T extends %{com.prilavia.lang.XString}> T " + fieldGetterToMethodName(field) + "(final %{com.prilavia.lang.XString}.Factory<T> factory, T defaultIfNotSet);");

					if(type.getGenerateDeprecatedAccessors()) {										
						codeBuilder.newCodeSegment();

						codeBuilder.last().appendln();
						codeBuilder.last().appendln("    /**");
						codeBuilder.last().appendln("     * This method has been deprecated in favor of {@link #"+fieldGetterToMethodName(field)+"(%{com.prilavia.lang.XString}.Factory, %{com.prilavia.lang.XString})}.");
						codeBuilder.last().appendln("     */");
						codeBuilder.last().appendln("    @Deprecated");
						codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
						codeBuilder.last().appendln("    public <T extends %{com.prilavia.lang.XString}> T " + fieldCopyFactoryMethodName(field) + "(final %{com.prilavia.lang.XString}.Factory<T> factory, T defaultIfNotSet);");
		
						codeBuilder.newCodeSegment();

						codeBuilder.last().appendln();
						codeBuilder.last().appendln("    /**");
						codeBuilder.last().appendln("     * This method has been deprecated in favor of {@link #"+fieldGetterMethodName(field)+"(String)}.");
						codeBuilder.last().appendln("     */");
						codeBuilder.last().appendln("    @Deprecated");
						codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
						codeBuilder.last().appendln("    public String " + fieldGetterMethodName(field) + "Value(final String defaultIfNotSet);");
					}

				}

				// raw supported types
				if(primitiveType.hasRawValue()) {					
					// The default-value raw forms use the raw type's simple name rather than the
					// %{...} form used by the OrThrow forms above.
					final String rawType = primitiveType.getRawValueTypeSimpleName();

					codeBuilder.newCodeSegment();

					codeBuilder.last().appendln();
					codeBuilder.last().appendln("    /**");
					codeBuilder.last().appendln("     * Same as {@link #"+fieldGetterToMethodName(field)+"(" + rawType + ")} but returns the provided value if the field is not set.");
					codeBuilder.last().appendln("     * <p>");
					codeBuilder.last().appendln("     * The same restrictions on usage of the returned value as those for "
						+ "{@link #"+fieldGetterToMethodName(field)+"(" +rawType +")} apply.");
					writeJavadocFieldDoc("    ", field, codeBuilder);
					codeBuilder.last().appendln("     * <p>");
					codeBuilder.last().appendln("     * ");					
					codeBuilder.last().appendln("     * @param defaultIfNotSet The value to return if  {@link #" + fieldCheckerMethodName(field) + "()} is <code>false</code>.");
					writeDeprecationCloseTag("    ", field, codeBuilder);
					codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
					codeBuilder.last().appendln("    public void " + fieldGetterToMethodName(field) + "(final " + rawType + " val, final " + rawType + " defaultIfNotSet);");
					
					codeBuilder.newCodeSegment();

					codeBuilder.last().appendln();
					codeBuilder.last().appendln("    /**");
					codeBuilder.last().appendln("     * Same as {@link #"+fieldGetterUnsafeMethodName(field)+"(" + rawType + ")} but returns the provided value if the field is not set.");
					codeBuilder.last().appendln("     * <p>");
					codeBuilder.last().appendln("     * The same restrictions on usage of the returned value as those for "
						+ "{@link #"+fieldGetterUnsafeMethodName(field)+"(" +rawType +")} apply.");
					writeJavadocFieldDoc("    ", field, codeBuilder);
					codeBuilder.last().appendln("     * <p>");
					codeBuilder.last().appendln("     * @param defaultIfNotSet The value to return if  {@link #" + fieldCheckerMethodName(field) + "()} is <code>false</code>.");
					codeBuilder.last().appendln("     * @return A reference to the value or the default value provided if the field is not set.");			
					codeBuilder.last().appendln("     * @see #" + fieldGetterUnsafeMethodName(field) + "()");
					codeBuilder.last().appendln("     */");
					codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
					codeBuilder.last().appendln("    public " + rawType + " "+fieldGetterUnsafeMethodName(field) + "(final " + rawType + " defaultIfNotSet);");
					
					if(type.getGenerateDeprecatedAccessors()) {										
						codeBuilder.newCodeSegment();
	
						codeBuilder.last().appendln();
						codeBuilder.last().appendln("    /**");
						codeBuilder.last().appendln("     * This method has been deprecated in favor of {@link #"+fieldGetterUnsafeMethodName(field)+"()}.");
						codeBuilder.last().appendln("     * <p>");
						codeBuilder.last().appendln("     */");
						codeBuilder.last().appendln("    @Deprecated");
						codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
						codeBuilder.last().appendln("    public " + rawType + " "+fieldGetterMethodName(field) + "AsRaw(final " + rawType + " defaultIfNotSet);");
					}
				}
			}

			// The take-with-default form is declared under the same generateTakeLendMethods
			// condition as the plain taker.
			if(generateTakeLendMethods(type, field, true)) {	
				codeBuilder.newCodeSegment();

				codeBuilder.last().appendln();
				codeBuilder.last().appendln("    /**");
				codeBuilder.last().appendln("     * Same as {@link #"+fieldTakerMethodName(field)+"()} but returns the provided value if the field is not set.");
				codeBuilder.last().appendln("     * The provided value is returned as is ... it's reference count will not be incremented.");		
				codeBuilder.last().appendln("     * {@link #" + fieldCheckerMethodName(field) + "()} may be called to check if the field is set.");
				codeBuilder.last().appendln("     * <p>");
				codeBuilder.last().appendln("     * @see #"+fieldTakerMethodName(field));
				codeBuilder.last().appendln("     * @return the field's raw value");
				writeDeprecationCloseTag("    ", field, codeBuilder);
				codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
				codeBuilder.last().appendln("    public " + fieldType.getTemplatedJavaTypeName() + " " + fieldTakerMethodName(field) + "(final " + fieldType.getTemplatedJavaTypeName() + " defaultIfNotSet);");
			}
		}
	}
    /**
     * Writes the "OrThrow" getters and the default-if-not-set getters of an optional field,
     * as far as the field generates them.
     */
    protected void writeOptionalGetterMethods(AdmEntity entity, AdmField field, AdmSourceCodeBuilder codeBuilder) {
        // hasInterface is true when an interface for this entity is generated. In that case every
        // method written here carries @Override, matching the declarations from
        // writeOptionalGetterMethodDeclarations.
        final boolean hasInterface = !entity.isEmbedded() || entity.getGenerateEmbeddedEntityInterfaces();
        AdmType fieldType = field.getType();
        String finalModifier = fieldAccessorFinalModifier(entity);

        if (fieldGeneratesThrowIfNotSetMethods(entity, field)) {
            // foo();
            codeBuilder.last().appendln();
            codeBuilder.newCodeSegment();
            writeDeprecationComment("    ", field, codeBuilder);
            if (hasInterface) codeBuilder.last().appendln("    @Override");
            codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
            // Each OrThrow body checks the has-method, throws ERogFieldNotSetException with the
            // message "Field has not been set" when it is false, and otherwise delegates to the
            // plain accessor.
            codeBuilder.last().appendln("    " + finalModifier + "public " + fieldType.getTemplatedPrimitiveTypeName() + " " + fieldGetterMethodName(field) + "OrThrow() {");
            codeBuilder.last().appendln("        if(!" + fieldCheckerMethodName(field) + "()) {");
            codeBuilder.last().appendln("            throw new %{com.prilavia.rog.ERogFieldNotSetException}(\"Field has not been set\");");
            codeBuilder.last().appendln("        }");
            codeBuilder.last().appendln("        return " + fieldGetterMethodName(field) + "();");
            codeBuilder.last().appendln("    }");

            if(fieldType instanceof AdmPrimitive) {
                AdmPrimitive.Type primitiveType = ((AdmPrimitive)fieldType).getType();
                if(primitiveType == AdmPrimitive.Type.Date) {
                    // fooAsTimestamp();
                    codeBuilder.newCodeSegment();
                    writeDeprecationComment("    ", field, codeBuilder);
                    codeBuilder.last().appendln();
                    if (hasInterface) codeBuilder.last().appendln("    @Override");
                    codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                    // For Date fields the OrThrow timestamp getter checks the field and then
                    // returns the plain timestamp getter's long value.
                    codeBuilder.last().appendln("    " + finalModifier + "public long " + fieldGetterAsTimestampMethodName(field) + "OrThrow() {");
                    codeBuilder.last().appendln("        if(!" + fieldCheckerMethodName(field) + "()) {");
                    codeBuilder.last().appendln("            throw new %{com.prilavia.rog.ERogFieldNotSetException}(\"Field has not been set\");");
                    codeBuilder.last().appendln("        }");
                    codeBuilder.last().appendln("        return " + fieldGetterAsTimestampMethodName(field) + "();");
                    codeBuilder.last().appendln("    }");



                }
                if(primitiveType == AdmPrimitive.Type.String) {

                    // fooTo();
                    codeBuilder.newCodeSegment();
                    codeBuilder.last().appendln();
                    writeDeprecationComment("    ", field, codeBuilder);
                    if (hasInterface) codeBuilder.last().appendln("    @Override");
                    codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                    codeBuilder.last().appendln("    " + finalModifier + "public <T extends %{com.prilavia.lang.XString}> T " + fieldGetterToMethodName(field) + "OrThrow(final %{com.prilavia.lang.XString}.Factory<T> factory) {");
                    codeBuilder.last().appendln("        if(!" + fieldCheckerMethodName(field) + "()) {");
                    codeBuilder.last().appendln("            throw new %{com.prilavia.rog.ERogFieldNotSetException}(\"Field has not been set\");");
                    codeBuilder.last().appendln("        }");
                    codeBuilder.last().appendln("        return " + fieldGetterToMethodName(field) + "(factory);");
                    codeBuilder.last().appendln("    }");
                    if (entity.getGenerateDeprecatedAccessors()) {
                        //fooCopyFactory
                        codeBuilder.newCodeSegment();
                        codeBuilder.last().appendln();
                        if (hasInterface) codeBuilder.last().appendln("    @Override");
                        codeBuilder.last().appendln("    @Deprecated");
                        codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                        codeBuilder.last().appendln("    " + finalModifier + "public <T extends %{com.prilavia.lang.XString}> T " +fieldCopyFactoryMethodName(field) + "OrThrow(final %{com.prilavia.lang.XString}.Factory<T> factory) {");
                        codeBuilder.last().appendln("        return " + fieldGetterToMethodName(field) + "(factory);");
                        codeBuilder.last().appendln("    }");

                        //getValue
                        codeBuilder.newCodeSegment();
                        codeBuilder.last().appendln();
                        if (hasInterface) codeBuilder.last().appendln("    @Override");
                        codeBuilder.last().appendln("    @Deprecated");
                        codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                        codeBuilder.last().appendln("    " + finalModifier + "public String " + fieldGetterMethodName(field) + "ValueOrThrow() {");
                        codeBuilder.last().appendln("        if(!" + fieldCheckerMethodName(field) + "()) {");
                        codeBuilder.last().appendln("            throw new %{com.prilavia.rog.ERogFieldNotSetException}(\"Field has not been set\");");
                        codeBuilder.last().appendln("        }");
                        codeBuilder.last().appendln("        return " + fieldGetterMethodName(field) + "Value();");
                        codeBuilder.last().appendln("    }");

                    }

                }

                if (primitiveType.hasRawValue()) {
                    String rawType = "%{" + primitiveType.getRawValueType() + "}";

                    //fooTo()
                    codeBuilder.newCodeSegment();
                    codeBuilder.last().appendln();
                    writeDeprecationComment("    ", field, codeBuilder);
                    if (hasInterface) codeBuilder.last().appendln("    @Override");
                    codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                    codeBuilder.last().appendln("    " + finalModifier + "public void " + fieldGetterToMethodName(field) + "OrThrow(final " + rawType + " val) {");
                    codeBuilder.last().appendln("        if (!" + fieldCheckerMethodName(field) + "()) {");
                    codeBuilder.last().appendln("            throw new %{com.prilavia.rog.ERogFieldNotSetException}(\"Field has not been set\");");
                    codeBuilder.last().appendln("        }");
                    // The raw copy form fills the caller's target only after the has-check passes,
                    // so an unset field leaves the target untouched and throws.
                    codeBuilder.last().appendln("        " + fieldGetterToMethodName(field) + "(val);");
                    codeBuilder.last().appendln("    }");

                    //fooUnsafe
                    codeBuilder.newCodeSegment();
                    codeBuilder.last().appendln();
                    writeDeprecationComment("    ", field, codeBuilder);
                    if (hasInterface) codeBuilder.last().appendln("    @Override");
                    codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                    codeBuilder.last().appendln("    public " + rawType + " " + fieldGetterUnsafeMethodName(field) + "OrThrow() {");
                    codeBuilder.last().appendln("        if (!" + fieldCheckerMethodName(field) + "()) {");
                    codeBuilder.last().appendln("            throw new %{com.prilavia.rog.ERogFieldNotSetException}(\"Field has not been set\");");
                    codeBuilder.last().appendln("        }");
                    codeBuilder.last().appendln("        return " + fieldGetterUnsafeMethodName(field) + "();");
                    codeBuilder.last().appendln("    }");

                    if (entity.getGenerateDeprecatedAccessors()) {
                        //fooAsRaw()
                        codeBuilder.newCodeSegment();
                        codeBuilder.last().appendln();
                        if (hasInterface) codeBuilder.last().appendln("    @Override");
                        codeBuilder.last().appendln("    @Deprecated");
                        codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                        codeBuilder.last().appendln("    " + finalModifier + "public " + rawType + " " + fieldGetterMethodName(field) + "AsRawOrThrow() {");
                        codeBuilder.last().appendln("        if(!" + fieldCheckerMethodName(field) + "()) {");
                        codeBuilder.last().appendln("            throw new %{com.prilavia.rog.ERogFieldNotSetException}(\"Field has not been set\");");
                        codeBuilder.last().appendln("        }");
                        codeBuilder.last().appendln("        return " + fieldGetterMethodName(field) + "AsRaw();");
                        codeBuilder.last().appendln("    }");
                    }
                }

            }

            if (field.isEmbeddedEntity()) {
                //fooTo()
                codeBuilder.newCodeSegment();
                codeBuilder.last().appendln();
                writeDeprecationComment("    ", field, codeBuilder);
                if (hasInterface) codeBuilder.last().appendln("    @Override");
                codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                codeBuilder.last().appendln("    " + finalModifier + "public void " + fieldGetterToMethodName(field) + "OrThrow(final " + fieldType.getTemplatedJavaTypeName() + " val) {");
                codeBuilder.last().appendln("        if (!" + fieldCheckerMethodName(field) + "()) {");
                codeBuilder.last().appendln("            throw new %{com.prilavia.rog.ERogFieldNotSetException}(\"Field has not been set\");");
                codeBuilder.last().appendln("        }");
                codeBuilder.last().appendln("        " + fieldGetterToMethodName(field) + "(val);");
                codeBuilder.last().appendln("    }");
            }

            // Take forms exist only where generateTakeLendMethods allows them, the same condition
            // the interface declarations use.
            if(generateTakeLendMethods(entity, field, true)) {
                //takeFoo()
                codeBuilder.newCodeSegment();
                codeBuilder.last().appendln();
                writeDeprecationComment("    ", field, codeBuilder);
                if (hasInterface) codeBuilder.last().appendln("    @Override");
                codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                codeBuilder.last().appendln("    " + finalModifier + "public " + fieldType.getTemplatedJavaTypeName() + " " + fieldTakerMethodName(field) + "OrThrow() {");
                codeBuilder.last().appendln("        if(!" + fieldCheckerMethodName(field) + "()) {");
                codeBuilder.last().appendln("            throw new %{com.prilavia.rog.ERogFieldNotSetException}(\"Field has not been set\");");
                codeBuilder.last().appendln("        }");
                codeBuilder.last().appendln("        return " + fieldTakerMethodName(field) + "();");
                codeBuilder.last().appendln("    }");
            }
        }

        if (fieldGeneratesDefaultIfNotSetGetter(entity, field)) {
            //foo()
            codeBuilder.newCodeSegment();
            codeBuilder.last().appendln();
            writeDeprecationComment("    ", field, codeBuilder);
            if (hasInterface) codeBuilder.last().appendln("    @Override");
            codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
            codeBuilder.last().appendln("    " + finalModifier + "public " + fieldType.getTemplatedPrimitiveTypeName() + " " + fieldGetterMethodName(field) + "(final " + fieldType.getTemplatedPrimitiveTypeName() + " defaultIfNotSet) {");
            // A default getter returns the caller's value only when the has-method is false. A set
            // field whose value is null or a default still returns the stored value.
            codeBuilder.last().appendln("        return " + fieldCheckerMethodName(field) + "() ? " + fieldGetterMethodName(field) + "() : defaultIfNotSet;");
            codeBuilder.last().appendln("    }");

            if(fieldType instanceof AdmPrimitive) {
                AdmPrimitive.Type primitiveType = ((AdmPrimitive)fieldType).getType();
                if(primitiveType == AdmPrimitive.Type.Date) {
                    //fooAsTimestamp()
                    codeBuilder.newCodeSegment();
                    writeDeprecationComment("    ", field, codeBuilder);
                    codeBuilder.last().appendln();
                    if (hasInterface) codeBuilder.last().appendln("    @Override");
                    codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                    codeBuilder.last().appendln("    " + finalModifier + "public long " + fieldGetterAsTimestampMethodName(field) + "(long defaultIfNotSet) {");
                    codeBuilder.last().appendln("        return " + fieldCheckerMethodName(field) + "() ? " + fieldGetterAsTimestampMethodName(field) + "() : defaultIfNotSet;");
                    codeBuilder.last().appendln("    }");
                }

                if (primitiveType == AdmPrimitive.Type.String) {
                    //fooTo()
                    codeBuilder.newCodeSegment();
                    codeBuilder.last().appendln();
                    writeDeprecationComment("    ", field, codeBuilder);
                    if (hasInterface) codeBuilder.last().appendln("    @Override");
                    codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                    codeBuilder.last().appendln("    " + finalModifier + "public <T extends %{com.prilavia.lang.XString}> T " + fieldGetterToMethodName(field) + "(final %{com.prilavia.lang.XString}.Factory<T> factory, final T defaultIfNotSet) {");
                    codeBuilder.last().appendln("        if(!" + fieldCheckerMethodName(field) + "()) {");
                    codeBuilder.last().appendln("            return defaultIfNotSet;");
                    codeBuilder.last().appendln("        }");
                    codeBuilder.last().appendln("        return " + fieldGetterToMethodName(field) + "(factory);");
                    codeBuilder.last().appendln("    }");
                    if (entity.getGenerateDeprecatedAccessors()) {

                        //copyFactory()
                        codeBuilder.newCodeSegment();
                        codeBuilder.last().appendln();
                        if (hasInterface) codeBuilder.last().appendln("    @Override");
                        codeBuilder.last().appendln("    @Deprecated");
                        codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                        codeBuilder.last().appendln("    " + finalModifier + "public <T extends %{com.prilavia.lang.XString}> T " + fieldCopyFactoryMethodName(field) + "(final %{com.prilavia.lang.XString}.Factory<T> factory, final T defaultIfNotSet) {");
                        codeBuilder.last().appendln("        return " + fieldGetterToMethodName(field) + "(factory, defaultIfNotSet);");
                        codeBuilder.last().appendln("    }");

                        // getValue()
                        codeBuilder.newCodeSegment();
                        codeBuilder.last().appendln();
                        if (hasInterface) codeBuilder.last().appendln("    @Override");
                        codeBuilder.last().appendln("    @Deprecated");
                        codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                        codeBuilder.last().appendln("    " + finalModifier + "public String " + fieldGetterMethodName(field) + "Value(final String defaultIfNotSet) {");
                        codeBuilder.last().appendln("        return " + fieldGetterMethodName(field) + "(defaultIfNotSet);");
                        codeBuilder.last().appendln("    }");

                    }
                }

                if (primitiveType.hasRawValue()) {
                    String rawType = primitiveType.getRawValueTypeSimpleName();

                    //fooTo()
                    codeBuilder.newCodeSegment();
                    codeBuilder.last().appendln();
                    writeDeprecationComment("    ", field, codeBuilder);
                    if (hasInterface) codeBuilder.last().appendln("    @Override");
                    codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                    codeBuilder.last().appendln("    " + finalModifier + "public void " + fieldGetterToMethodName(field) + "(final " + rawType + " val, final " + rawType + " defaultIfNotSet) {");
                    codeBuilder.last().appendln("        if (" + fieldCheckerMethodName(field) + "()) {");
                    codeBuilder.last().appendln("            " + fieldGetterToMethodName(field) + "(val);");
                    codeBuilder.last().appendln("        }");
                    codeBuilder.last().appendln("        else {");
                    // For raw values the default is copied into the caller's target with setValue
                    // instead of being returned.
                    codeBuilder.last().appendln("            val.setValue(defaultIfNotSet);");
                    codeBuilder.last().appendln("        }");
                    codeBuilder.last().appendln("    }");

                    //fooUnsafe
                    codeBuilder.newCodeSegment();
                    codeBuilder.last().appendln();
                    if (hasInterface) codeBuilder.last().appendln("    @Override");
                    codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                    codeBuilder.last().appendln("    " + finalModifier + "public " + rawType + " " + fieldGetterUnsafeMethodName(field) + "(final " + rawType + " defaultIfNotSet) {");
                    // The unsafe default form returns either the buffer-backed raw value or the
                    // caller's default object itself.
                    codeBuilder.last().appendln("        return " + fieldCheckerMethodName(field) + "() ? " + fieldGetterUnsafeMethodName(field) + "() : defaultIfNotSet;");
                    codeBuilder.last().appendln("    }");

                    //fooAsRaw()
                    if (entity.getGenerateDeprecatedAccessors()) {
                        codeBuilder.newCodeSegment();
                        codeBuilder.last().appendln();
                        if (hasInterface) codeBuilder.last().appendln("    @Override");
                        codeBuilder.last().appendln("    @Deprecated");
                        codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                        codeBuilder.last().appendln("    " + finalModifier + "public " + rawType + " " + fieldGetterMethodName(field) + "AsRaw(final " + rawType + " defaultIfNotSet) {");
                        codeBuilder.last().appendln("        return " + fieldCheckerMethodName(field) + "() ? " + fieldGetterMethodName(field) + "AsRaw() : defaultIfNotSet;");
                        codeBuilder.last().appendln("    }");
                    }
                }
            }

            if(generateTakeLendMethods(entity, field, true)) {
                codeBuilder.newCodeSegment();
                codeBuilder.last().appendln();
                writeDeprecationComment("    ", field, codeBuilder);
                if (hasInterface) codeBuilder.last().appendln("    @Override");
                codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                codeBuilder.last().appendln("    public " + fieldType.getTemplatedJavaTypeName() + " " + fieldTakerMethodName(field)
                        + "(final " + fieldType.getTemplatedJavaTypeName() + " defaultIfNotSet) {");
                // The take-with-default form returns the caller's default as it is when the field
                // is unset, and otherwise calls the plain taker.
                codeBuilder.last().appendln("        return " + fieldCheckerMethodName(field) + "() ? " + fieldTakerMethodName(field) + "() : defaultIfNotSet;");
                codeBuilder.last().appendln("    }");
            }
        }
    }

	/**
	 * Writes the entity-level fluent setters. Each calls the normal setter and returns this, typed
	 * as the entity. Raw-value primitives also get an overload that calls the From setter.
	 * Synthetic xRog fields are skipped, and nothing is written unless the entity enables fluent
	 * setters.
	 */
	protected void writeFieldFluentMethods(AdmEntity entity, AdmField field, AdmSourceCodeBuilder codeBuilder) {
		final String finalModifier = fieldAccessorFinalModifier(entity);
		if (entity.getGenerateFluentSetters() && !field.getName().startsWith("xRog")) {
			codeBuilder.newCodeSegment();
			codeBuilder.last().appendln();
			writeJavadocFieldFluentSetterComment("    ", field, codeBuilder);
    		codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
    		// The return type is the entity's own templated type, so calls can be chained, for
    		// example order.price(1.5).qty(10).
    		codeBuilder.last().appendln("    " + finalModifier + "public " + entity.getTemplatedJavaTypeName() + " " + fieldFluentSetterMethodName(field) + "(final " + field.getType().getTemplatedPrimitiveTypeName() + " val) {");
    		codeBuilder.last().appendln("        " + fieldSetterMethodName(field) + "(val);");
    		codeBuilder.last().appendln("        return this;");
    		codeBuilder.last().appendln("    }");

    		// Write from-based field fluent methods
    		if (field.getType() instanceof AdmPrimitive) {
    			final AdmPrimitive.Type primitiveType = ((AdmPrimitive)field.getType()).getType();
    			if (primitiveType.hasRawValue()) {
    				final String rawType = "%{" + primitiveType.getRawValueType() + "}";
    				codeBuilder.newCodeSegment();
    				codeBuilder.last().appendln();
    				writeJavadocFieldFluentSetterComment("    ", field, codeBuilder);
    	    		codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
    	    		codeBuilder.last().appendln("    " + finalModifier + "public " + entity.getTemplatedJavaTypeName() + " " + fieldFluentSetterMethodName(field) + "(final " + rawType + " val) {");
    	    		codeBuilder.last().appendln("        " + fieldSetterFromMethodName(field) + "(val);");
    	    		codeBuilder.last().appendln("        return this;");
    	    		codeBuilder.last().appendln("    }");
    			}
    		}
		}
	}

	public static void writeJavadocTypeComment(String indent, AdmDocumentedType element, AdmSourceCodeBuilder codeBuilder) {
		final AdmDocumentation doc = element.getDocumentation();
		final AdmDeprecation deprecation = element.getDeprecation();
		codeBuilder.last().append(indent).append("/**");
		codeBuilder.last().appendln();
		if (doc != null) {
			doc.writeJavadocComment(codeBuilder, indent, null, false);
		} else {
			codeBuilder.last().append(indent).append(" * The '").append(element.getName()).append("' type.").appendln();
		}
		if (deprecation != null) {
		    deprecation.writeJavadocDeprecationTag(codeBuilder, indent);
		}

		if (element instanceof AdmEntity) {
			final AdmEntity entityType = (AdmEntity)element;
			final Map<String,AdmField> fields = entityType.fields();

			codeBuilder.last().append(indent).append(" * <h3>ADM Details</h3>").appendln();
			codeBuilder.last().append(indent).append(" * <table border=\"0\" cellpadding=\"3\" cellspacing=\"0\"><tbody>").appendln();
			// The ADM type column prefers Message over Embedded Entity over Entity, so an embedded
			// message is shown as Message.
			codeBuilder.last().append(indent).append(" *   <tr><td>").append("ADM Type").append("</td><td>").append(entityType.isMessage() ? "Message" : (entityType.isEmbedded() ? "Embedded Entity" : "Entity")).append("</td></tr>").appendln();
			codeBuilder.last().append(indent).append(" *   <tr><td>").append("Factory").append("</td><td>").append(entityType.getFactory().getName()).append("</td></tr>").appendln();
			codeBuilder.last().append(indent).append(" * </tbody></table>").appendln();

			if (fields != null && !fields.isEmpty()) {
				final TreeMap<String,AdmField> sortedFields = new TreeMap<String,AdmField>();
				sortedFields.putAll(fields);
				codeBuilder.last().append(indent).append(" * <table border=\"1\" width=\"100%\" cellpadding=\"3\" cellspacing=\"0\"><tbody>").appendln();
				codeBuilder.last().append(indent).append(" *   <tr class=\"TableHeadingColor\">").appendln();
				codeBuilder.last().append(indent).append(" *     <th align=\"left\" colspan=\"2\"><font size=\"+1\">").appendln();
				codeBuilder.last().append(indent).append(" *     <b>ADM Field Summary</b></font></th>").appendln();
				codeBuilder.last().append(indent).append(" *    </tr>").appendln();
				codeBuilder.last().append(indent).append(" * </tbody></table>").appendln();
				codeBuilder.last().append(indent).append(" * <table border=\"1\" width=\"100%\" cellpadding=\"3\" cellspacing=\"0\"><tbody>").appendln();
				codeBuilder.last().append(indent).append(" *   <tr class=\"TableSubHeadingColor\">").appendln();
				codeBuilder.last().append(indent).append(" *     <th>Field</th>").appendln();
				codeBuilder.last().append(indent).append(" *     <th>Type</th>").appendln();
				codeBuilder.last().append(indent).append(" *     <th>Id</th>").appendln();
				codeBuilder.last().append(indent).append(" *     <th>Description</th>").appendln();
				codeBuilder.last().append(indent).append(" *   </tr>").appendln();
				for (final Map.Entry<String, AdmField> fieldEntry : sortedFields.entrySet()) {
        			final AdmField field = fieldEntry.getValue();
					final AdmType fieldType = field.getType();
					codeBuilder.last().append(indent).append(" *   <tr >").appendln();
					codeBuilder.last().append(indent).append(" *     <td>").append(field.getName()).append("</td>").appendln();
					// Types from the same namespace become {@link} entries. An array type links to
					// its component type with "[]" appended while still showing the array's own
					// name. Types from another namespace are shown as plain text.
					if (fieldType instanceof AdmScopedType && ((AdmScopedType)fieldType).getNamespace().equals(entityType.getNamespace())) {
						String typeName = fieldType.getName();
						final String typeDisplayName = fieldType.getName();
						if (fieldType.isArray()) {
							typeName = ((AdmArray)fieldType).getComponentType().getName();
							typeName = typeName + "[]";
						}
						codeBuilder.last().append(indent).append(" *     <td>{@link ").append(typeName).append(" ").append(typeDisplayName).append("}</td>").appendln();
					} else {
						codeBuilder.last().append(indent).append(" *     <td>").append(fieldType.getName()).append("</td>").appendln();
					}

					codeBuilder.last().append(indent).append(" *     <td>").append(field.getId()).append("</td>").appendln();
					final AdmDocumentation fieldDoc = field.getDocumentation();
					if (fieldDoc != null) {
						codeBuilder.last().append(indent).append(" *     <td>").appendln();
						// The field documentation is written with a fixed " *" prefix instead of
						// indent, so nested rows line up regardless of the outer indent.
						fieldDoc.writeHtml(codeBuilder, " *           ", null, false);
						codeBuilder.last().append(indent).append(" *     </td>").appendln();
					}
					else {
						codeBuilder.last().append(indent).append(" *         <td><i>No doc provided.</i></td>").appendln();
					}
					codeBuilder.last().append(indent).append(" *   </tr>").appendln();
				}
				codeBuilder.last().append(indent).append(" * </tbody></table>").appendln();
			}
		}

		if (element instanceof AdmFactory) {
			final AdmFactory factoryType = (AdmFactory)element;

			// Messages are gathered into a TreeMap keyed by name, so the summary rows are sorted
			// alphabetically whatever order the factory iterates in.
			final Map<String,AdmMessage> messages = new TreeMap<String,AdmMessage>();
			final Map<String,AdmEntity> entities = new TreeMap<String,AdmEntity>();
			for (final Iterator<AdmFactoryType> types = factoryType.typeIterator(); types.hasNext(); ) {
				final AdmFactoryType type = types.next();
				if (type instanceof AdmMessage) {
					messages.put(type.getName(), (AdmMessage)type);
				}
			}
			if (!messages.isEmpty()) {
				codeBuilder.last().append(indent).append(" * <table border=\"1\" width=\"100%\" cellpadding=\"3\" cellspacing=\"0\"><tbody>").appendln();
				codeBuilder.last().append(indent).append(" *   <tr class=\"TableHeadingColor\">").appendln();
				codeBuilder.last().append(indent).append(" *     <th align=\"left\" colspan=\"2\"><font size=\"+1\">").appendln();
				codeBuilder.last().append(indent).append(" *     <b>ADM Message Summary</b></font></th>").appendln();
				codeBuilder.last().append(indent).append(" *    </tr>").appendln();
				codeBuilder.last().append(indent).append(" * </tbody></table>").appendln();
				codeBuilder.last().append(indent).append(" * <table border=\"1\" width=\"100%\" cellpadding=\"3\" cellspacing=\"0\"><tbody>").appendln();
				codeBuilder.last().append(indent).append(" *   <tr class=\"TableSubHeadingColor\">").appendln();
				codeBuilder.last().append(indent).append(" *     <th>Type</th>").appendln();
				codeBuilder.last().append(indent).append(" *     <th>Id</th>").appendln();
				codeBuilder.last().append(indent).append(" *     <th>Description</th>").appendln();
				codeBuilder.last().append(indent).append(" *   </tr>").appendln();
				for (final AdmMessage message : messages.values()) {
					codeBuilder.last().append(indent).append(" *   <tr >").appendln();
					codeBuilder.last().append(indent).append(" *     <td>{@link ").append(message.getName()).append("}</td>").appendln();
					codeBuilder.last().append(indent).append(" *     <td>").append(message.getId()).append("</td>").appendln();
					final AdmDocumentation fieldDoc = message.getDocumentation();
					if (fieldDoc != null) {
						codeBuilder.last().append(indent).append(" *     <td>").appendln();
						fieldDoc.writeHtml(codeBuilder, " *           ", null, false);
						codeBuilder.last().append(indent).append(" *     </td>").appendln();
					}
					else {
						codeBuilder.last().append(indent).append(" *         <td><i>No doc provided.</i></td>").appendln();
					}
					codeBuilder.last().append(indent).append(" *   </tr>").appendln();
				}
				codeBuilder.last().append(indent).append(" * </tbody></table>").appendln();
			}

			if (!entities.isEmpty()) {
				codeBuilder.last().append(indent).append(" * <table border=\"1\" width=\"100%\" cellpadding=\"3\" cellspacing=\"0\"><tbody>").appendln();
				codeBuilder.last().append(indent).append(" *   <tr class=\"TableHeadingColor\">").appendln();
				codeBuilder.last().append(indent).append(" *     <th align=\"left\" colspan=\"2\"><font size=\"+1\">").appendln();
				codeBuilder.last().append(indent).append(" *     <b>ADM Entity Summary</b></font></th>").appendln();
				codeBuilder.last().append(indent).append(" *    </tr>").appendln();
				codeBuilder.last().append(indent).append(" * </tbody></table>").appendln();
				codeBuilder.last().append(indent).append(" * <table border=\"1\" width=\"100%\" cellpadding=\"3\" cellspacing=\"0\"><tbody>").appendln();
				codeBuilder.last().append(indent).append(" *   <tr class=\"TableSubHeadingColor\">").appendln();
				codeBuilder.last().append(indent).append(" *     <th>Type</th>").appendln();
				codeBuilder.last().append(indent).append(" *     <th>Id</th>").appendln();
				codeBuilder.last().append(indent).append(" *     <th>Description</th>").appendln();
				codeBuilder.last().append(indent).append(" *   </tr>").appendln();
				for (final AdmMessage message : messages.values()) {
					codeBuilder.last().append(indent).append(" *   <tr >").appendln();
					codeBuilder.last().append(indent).append(" *     <td>{@link ").append(message.getName()).append("}</td>").appendln();
					codeBuilder.last().append(indent).append(" *     <td>").append(message.getId()).append("</td>").appendln();
					final AdmDocumentation fieldDoc = message.getDocumentation();
					if (fieldDoc != null) {
						codeBuilder.last().append(indent).append(" *     <td>").appendln();
						fieldDoc.writeHtml(codeBuilder, " *           ", null, false);
						codeBuilder.last().append(indent).append(" *     </td>").appendln();
					}
					else {
						codeBuilder.last().append(indent).append(" *         <td><i>No doc provided.</i></td>").appendln();
					}
					codeBuilder.last().append(indent).append(" *   </tr>").appendln();
				}
				codeBuilder.last().append(indent).append(" * </tbody></table>").appendln();
			}


		}
		// The comment is closed before @Deprecated, so the annotation comes after the Javadoc and
		// directly precedes the type declaration.
		codeBuilder.last().append(indent).append(" */");
		codeBuilder.last().appendln();
		if (deprecation != null) {
		    codeBuilder.last().append(indent).append("@Deprecated");
		    codeBuilder.last().appendln();
		}
	}

	protected void writeJavadocFieldPrimitiveLenderComment(String indent, AdmField field, AdmSourceCodeBuilder codeBuilder) {
	    codeBuilder.last().append(indent).append("/**");
        codeBuilder.last().appendln();
        codeBuilder.last().append(indent).append(" * Lends the value of '" + field.getName() + "' to this object.");
        codeBuilder.last().appendln();
        codeBuilder.last().append(indent).append(" * <p>");
        codeBuilder.last().appendln();
        codeBuilder.last().append(indent).append(" * This method is equivalent to ").append(fieldSetterMethodName(field)).append(" except");
        codeBuilder.last().appendln();
        codeBuilder.last().append(indent).append(" * that it allows this object to defer copying the value until this object is next serialized.");
        codeBuilder.last().appendln();
        codeBuilder.last().append(indent).append(" * This means that the caller must not modify or dispose the value being passed in to this method.");
        codeBuilder.last().appendln();
        writeJavadocFieldDoc(indent, field, codeBuilder);
        codeBuilder.last().appendln();
        codeBuilder.last().append(indent).append(" * <h2>Usage Notes</h2>");
        codeBuilder.last().appendln();
        codeBuilder.last().append(indent).append(" * Note that implementations of this method are not strictly <i>required</i> to defer copying the value,");
        codeBuilder.last().appendln();
        codeBuilder.last().append(indent).append(" * this method only provides the hint to this object that it may defer copy. The caller must ensure that the value");
        codeBuilder.last().appendln();
        codeBuilder.last().append(indent).append(" * value is immutable and not disposed regardless.");
        codeBuilder.last().appendln();
        codeBuilder.last().append(indent).append(" * <p>");
        codeBuilder.last().appendln();
        codeBuilder.last().append(indent).append(" * Note, also, that unlike lendXXX methods for embedded entities, this method does not attempt to acquire");
        codeBuilder.last().appendln();
        codeBuilder.last().append(indent).append(" * or dispose of the value passed in even if the value is poolable.");
        codeBuilder.last().appendln();
        codeBuilder.last().append(indent).append(" * ");
        codeBuilder.last().appendln();
        codeBuilder.last().append(indent).append(" * @param val The value to set.");
        codeBuilder.last().appendln();
        codeBuilder.last().append(indent).append(" * @throws %{java.lang.IllegalArgumentException} If the value is mutable.");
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

	protected void writeJavadocFieldSetterComment(String indent, AdmField field, AdmSourceCodeBuilder codeBuilder) {

		codeBuilder.last().append(indent).append("/**");
		codeBuilder.last().appendln();
		codeBuilder.last().append(indent).append(" * Sets the value of '" + field.getName() + "'.");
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
	    codeBuilder.newCodeSegment();
        codeBuilder.last().append(indent).append("/**");
        codeBuilder.last().appendln();
        codeBuilder.last().append(indent).append(" * Fluent setter for the value of '" + field.getName() + "'.");
        codeBuilder.last().appendln();
		codeBuilder.last().append(indent).append(" * <p>");
		codeBuilder.last().appendln();
		codeBuilder.last().append(indent).append(" * This call simply delegates to the corresponding setter method.");
		codeBuilder.last().appendln();
		codeBuilder.last().append(indent).append(" * <i>This method is intended for use in application test frameworks and is not recommended actual application code.</i>");
		codeBuilder.last().appendln();
		writeJavadocFieldDoc(indent, field, codeBuilder);
		codeBuilder.last().append(indent).append(" * ");
		codeBuilder.last().appendln();
		codeBuilder.last().append(indent).append(" * @param val The value to set.");
		codeBuilder.last().appendln();
        codeBuilder.last().append(indent).append(" * @see #" + fieldSetterMethodName(field) + "(" + field.getType().getTemplatedPrimitiveTypeName() + ")");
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

	protected void writeJavadocFieldGetterComment(String indent, AdmField field, boolean generateArrayGetterEmptyIfNull, AdmSourceCodeBuilder codeBuilder) {
		final String brief = field.getDocumentation() == null ? null : field.getDocumentation().getBrief();
		codeBuilder.newCodeSegment();
		codeBuilder.last().append(indent).append("/**");
		codeBuilder.last().appendln();
		codeBuilder.last().append(indent).append(" * Gets the value of '" + field.getName() + "'.");
		codeBuilder.last().appendln();
		if (field.getType() instanceof AdmArray) {
			codeBuilder.last().append(indent).append(" * <p>");
			codeBuilder.last().appendln();
			if (generateArrayGetterEmptyIfNull) {
				codeBuilder.last().append(indent).append(" * If the field is not set this method will return an empty array.");
			} else {
				codeBuilder.last().append(indent).append(" * If the field is not set this method will return <code>null</code>.");
			}
			codeBuilder.last().appendln();
		}
		writeJavadocFieldDoc(indent, field, codeBuilder);
		codeBuilder.last().append(indent).append(" * ");
		codeBuilder.last().appendln();
		codeBuilder.last().append(indent).append(" * @return " + (UtlText.isNullOrEmpty(brief) ? "The value of '" + field.getName() + "'" : UtlText.removeLineBreaks(brief)));
		if (field.getType() instanceof AdmArray) {
			codeBuilder.last().appendln();
			if (generateArrayGetterEmptyIfNull) {
				codeBuilder.last().append(indent).append(" *If the field is not set this method will return an empty array.");
			} else {
				codeBuilder.last().append(indent).append(" *If the field is not set this method will return <code>null</code>.");
			}
		}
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

    protected void writeJavadocFieldGetterDefaultIfNotSetComment(final String indent, final AdmField field, final AdmSourceCodeBuilder codeBuilder) {
    	final String brief = field.getDocumentation() == null ? null : field.getDocumentation().getBrief();
    	
    	codeBuilder.newCodeSegment();
        codeBuilder.last().append(indent).append("/**"); codeBuilder.last().appendln();
        codeBuilder.last().append(indent).append(" * Gets the value of '" + field.getName() + "' or the provided value if the field is not set."); codeBuilder.last().appendln();
        writeJavadocFieldDoc(indent, field, codeBuilder);
        codeBuilder.last().append(indent).append(" * "); codeBuilder.last().appendln();
        codeBuilder.last().append(indent).append(" * @param defaultIfNotSet The value to return if {@link #" + fieldCheckerMethodName(field) + "()} is <code>false</code>."); codeBuilder.last().appendln();
        codeBuilder.last().append(indent).append(" * "); codeBuilder.last().appendln();
        codeBuilder.last().append(indent).append(" * @see #" + fieldGetterMethodName(field) + "()"); codeBuilder.last().appendln();
        codeBuilder.last().append(indent).append(" * @return " + (UtlText.isNullOrEmpty(brief) ? ("The value of '" + field.getName() + "'") : UtlText.removeLineBreaks(brief))); codeBuilder.last().appendln();
        if (field.getDeprecation() != null) {
        	field.getDeprecation().writeJavadocDeprecationTag(codeBuilder, indent);
        }
        codeBuilder.last().append(indent).append(" */"); codeBuilder.last().appendln();
        if (field.getDeprecation() != null) {
            codeBuilder.last().append(indent).append("@Deprecated"); codeBuilder.last().appendln();
        }
    }
    
    /**
     * Same layout as the default getter comment, naming ERogFieldNotSetException for the unset
     * case.
     */
    protected void writeJavadocFieldGetterOrThrowComment(final String indent, final AdmField field, final AdmSourceCodeBuilder codeBuilder) {
    	final String brief = field.getDocumentation() == null ? null : field.getDocumentation().getBrief();
    	
    	codeBuilder.newCodeSegment();
        codeBuilder.last().append(indent).append("/**"); codeBuilder.last().appendln();
        codeBuilder.last().append(indent).append(" * Gets the value of '" + field.getName() + "' or throws ERogFieldNotSetException if the field is not set."); codeBuilder.last().appendln();
        writeJavadocFieldDoc(indent, field, codeBuilder);
        codeBuilder.last().append(indent).append(" * "); codeBuilder.last().appendln();
        codeBuilder.last().append(indent).append(" * @see #" + fieldGetterMethodName(field) + "()"); codeBuilder.last().appendln();
        codeBuilder.last().append(indent).append(" * @return " + (UtlText.isNullOrEmpty(brief) ? ("The value of '" + field.getName() + "'") : UtlText.removeLineBreaks(brief))); codeBuilder.last().appendln();
        codeBuilder.last().append(indent).append(" * @throw ERogFieldNotSetException if the field is not set."); codeBuilder.last().appendln();
        if (field.getDeprecation() != null) {
        	field.getDeprecation().writeJavadocDeprecationTag(codeBuilder, indent);
        }
        codeBuilder.last().append(indent).append(" */"); codeBuilder.last().appendln();
        if (field.getDeprecation() != null) {
            codeBuilder.last().append(indent).append("@Deprecated"); codeBuilder.last().appendln();
        }
    }
    
    protected void writeJavadocFieldGetterEmptyIfNullComment(final String indent, final AdmScopedType container, final AdmField field, final boolean generateArrayGetterEmptyIfNull, final AdmSourceCodeBuilder codeBuilder) {
    	final String brief = field.getDocumentation() == null ? null : field.getDocumentation().getBrief();
    	
    	codeBuilder.newCodeSegment();
        codeBuilder.last().append(indent).append("/**"); codeBuilder.last().appendln();
        codeBuilder.last().append(indent).append(" * Gets the value of '" + field.getName() + "' or an empty array if the value is <code>null</code> or not set."); codeBuilder.last().appendln();
        writeJavadocFieldDoc(indent, field, codeBuilder);
        codeBuilder.last().append(indent).append(" * "); codeBuilder.last().appendln();
        codeBuilder.last().append(indent).append(" * @see #" + fieldGetterMethodName(field) + "()"); codeBuilder.last().appendln();
        codeBuilder.last().append(indent).append(" * @return " + (UtlText.isNullOrEmpty(brief) ? ("The value of '" + field.getName() + "'") : UtlText.removeLineBreaks(brief))  + " or an empty array if <code>null</code> if not set."); codeBuilder.last().appendln();
        if (field.getDeprecation() != null) {
        	field.getDeprecation().writeJavadocDeprecationTag(codeBuilder, indent);
        }
        codeBuilder.last().append(indent).append(" */"); codeBuilder.last().appendln();
        if (field.getDeprecation() != null) {
            codeBuilder.last().append(indent).append("@Deprecated"); codeBuilder.last().appendln();
        }
    }
    
    protected void writeJavadocFieldClearerComment(final String indent, final AdmField field, final AdmSourceCodeBuilder codeBuilder) {
    	codeBuilder.newCodeSegment();
        codeBuilder.last().append(indent).append("/**"); codeBuilder.last().appendln();
        codeBuilder.last().append(indent).append(" * Clears the value of '" + field.getName() + "'."); codeBuilder.last().appendln();
        writeJavadocFieldDoc(indent, field, codeBuilder);
        codeBuilder.last().append(indent).append(" * "); codeBuilder.last().appendln();
        codeBuilder.last().append(indent).append(" * @see #").append(fieldSetterMethodName(field)).append("(").append(field.getType().getTemplatedPrimitiveTypeName()).append(")" ); codeBuilder.last().appendln();
        if (field.getDeprecation() != null) {
        	field.getDeprecation().writeJavadocDeprecationTag(codeBuilder, indent);
        }
        codeBuilder.last().append(indent).append(" */"); codeBuilder.last().appendln();
        if (field.getDeprecation() != null) {
            codeBuilder.last().append(indent).append("@Deprecated"); codeBuilder.last().appendln();
        }
    }
    
    protected void writeJavadocFieldCheckerComment(final String indent, final AdmField field, final AdmSourceCodeBuilder codeBuilder) {
    	codeBuilder.newCodeSegment();
        codeBuilder.last().append(indent).append("/**"); codeBuilder.last().appendln();
        codeBuilder.last().append(indent).append(" * Checks for the presence of '" + field.getName() + "'."); codeBuilder.last().appendln();
        writeJavadocFieldDoc(indent, field, codeBuilder);
        codeBuilder.last().append(indent).append(" * "); codeBuilder.last().appendln();
        codeBuilder.last().append(indent).append(" * @see #" + fieldGetterMethodName(field) + "()"); codeBuilder.last().appendln();
        if (field.getDeprecation() != null) {
        	field.getDeprecation().writeJavadocDeprecationTag(codeBuilder, indent);
        }
        codeBuilder.last().append(indent).append(" */"); codeBuilder.last().appendln();
        if (field.getDeprecation() != null) {
            codeBuilder.last().append(indent).append("@Deprecated"); codeBuilder.last().appendln();
        }
    }
    
    /**
     * Unlike the other Javadoc writers here, this one starts no new segment before its comment.
     */
    protected void writeJavadocFieldIdComment(final String indent, final AdmField field, final AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.last().append(indent).append("/**"); codeBuilder.last().appendln();
        codeBuilder.last().append(indent).append(" * Get the field id for '" + field.getName() + "'"); codeBuilder.last().appendln();
        codeBuilder.last().append(indent).append(" * @see #" + fieldGetterMethodName(field) + "()"); codeBuilder.last().appendln();
        if (field.getDeprecation() != null) {
        	field.getDeprecation().writeJavadocDeprecationTag(codeBuilder, indent);
        }
        codeBuilder.last().append(indent).append(" */"); codeBuilder.last().appendln();
        if (field.getDeprecation() != null) {
            codeBuilder.last().append(indent).append("@Deprecated"); codeBuilder.last().appendln();
        }
    }

    /**
     * Writes the model's deprecation comment in the form used inside implementations, and only
     * when the field is deprecated.
     */
    protected void writeDeprecationComment(final String indent, final AdmField field, final AdmSourceCodeBuilder codeBuilder) {
    	if (field.isDeprecated()) {
    		field.getDeprecation().writeMethodDeprecationComment(indent, codeBuilder);
    	}
    }
    
    /**
     * Writes only the Javadoc deprecation tag; the caller closes the comment.
     */
    protected void writeDeprecationTag(final String indent, final AdmField field, final AdmSourceCodeBuilder codeBuilder) {
    	if (field.isDeprecated()) {
    		field.getDeprecation().writeJavadocDeprecationTag(codeBuilder, indent);
    	}
    }
    
    protected void writeDeprecationCloseTag(final String indent, final AdmField field,  final AdmSourceCodeBuilder codeBuilder) {
    	if (field.isDeprecated()) {
            field.getDeprecation().writeJavadocDeprecationTag(codeBuilder, indent);
        	codeBuilder.last().append(indent); codeBuilder.last().appendln("*/");			
            codeBuilder.last().append(indent); codeBuilder.last().appendln("@Deprecated");    		
    	} else {
			codeBuilder.last().append(indent); codeBuilder.last().appendln("*/");    		
    	}
    }
    
    /**
     * Appends the field documentation under "Field Description" and, when the field has a semantic
     * type with documentation, a paragraph under "Field Type Semantics". With neither present
     * nothing is written.
     */
    protected void writeJavadocFieldDoc(final String indent, final AdmField field, final AdmSourceCodeBuilder codeBuilder) {
    	if (field.getDocumentation() != null) {
    		field.getDocumentation().writeJavadocComment(codeBuilder, indent, "Field Description", true);
    	} 
    	
    	if (field.getSemanticType() != null && field.getSemanticType().getDocumentation() != null) {
            codeBuilder.last().append(indent).append(" * <p>");
            codeBuilder.last().appendln(); 
            field.getSemanticType().getDocumentation().writeJavadocComment(codeBuilder, indent, "Field Type Semantics", true);
    	}
    }
    	
    
    /**
     * Shared short date-time format, in the default locale, used for the date value of
     * AdmGenerated.
     */
    private static DateFormat shortDateFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT);
    
    protected static void writeAdmGeneratedAnnotations(Class<?> generatorClass, AdmEncodingType encoding, AdmModel model, AdmSourceCodeBuilder codeBuilder) {
		Date date = new Date();
		codeBuilder.last().appendln("@%{javax.annotation.Generated}(value=\"" + generatorClass.getName() + "\", date=\"" + date.toString() + "\")");        				            				
		codeBuilder.last().appendln(new StringBuilder()
				.append("@%{com.prilavia.adm.runtime.annotations.AdmGenerated}(")
				.append(encoding != null ? "encoding=\"" + encoding + "\", " : "")
				.append("compatLevel=\"").append("4.1.0").append("\"")
				.append(", admVersion=\"").append(AdmModel.getAdmVersion()).append("\"")
				.append(", date=\"").append(shortDateFormat.format(date)).append("\"")
				.append(model.getBuildInfo() != null ? ", buildInfo=\"" + model.getBuildInfo() + "\"" : "")
				.append(")")
				.toString()
		);				
    }

    /**
     * vfid and ofid are both filled from calcFactoryId(), so they carry the same value.
     * factoryClass is the factory's fully qualified name followed by .class.
     */
    protected static void writeFactoryTypeInfoAnnotation(AdmFactoryType type, AdmSourceCodeBuilder codeBuilder) {
		codeBuilder.last().appendln(new StringBuilder()
				.append("@%{com.prilavia.adm.runtime.annotations.AdmFactoryInfo}(")
				.append("factoryClass = ").append(type.getFactory().getFullName()).append(".class").append(", ")
				.append("vfid = ").append(type.getFactory().calcFactoryId()).append(", ")
				.append("ofid = ").append(type.getFactory().calcFactoryId()).append(", ")
				.append("typeId = ").append(type.getId()).append(")")
				.toString()
		);				        	        		
    }

    /**
     * Lists "xRogType" first for non-embedded entities when requested, then each field name in
     * list order, skipping any field named xRogType. For fields [price, qty] on a standalone
     * entity the result is {"xRogType","price","qty"}. An embedded entity gives {"price","qty"}.
     * An empty field list gives only the type entry, or {} when none is written.
     */
    protected static void writeJsonPropertyOrderAnnotation(final AdmEntity entity, final List<AdmField> fields, boolean addTypeField, final AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.last().append("@%{com.fasterxml.jackson.annotation.JsonPropertyOrder}({");

        // add type unless embedded or not requested
        if (!entity.isEmbedded() && addTypeField) {
            codeBuilder.last().append("\"xRogType\"");
        }

        final Iterator<AdmField> fieldIterator = fields.iterator();

        // handle empty entities
        if (fieldIterator.hasNext()) {

            // add comma after the type entry
            if (!entity.isEmbedded() && addTypeField) {
                codeBuilder.last().append(",");
            }

            while (fieldIterator.hasNext()) {
                AdmField field = fieldIterator.next();

                // skip fields named xRogType
                if (!field.getName().equals("xRogType")) {

                    codeBuilder.last().append(("\"" + field.getName() + "\"" + (fieldIterator.hasNext() ? "," : "")));
                }
            }
        }

        codeBuilder.last().appendln("})");
    }

    /**
     * Convenience form that always requests the xRogType entry.
     */
    protected static void writeJsonPropertyOrderAnnotation(final AdmEntity entity, final List<AdmField> fields, final AdmSourceCodeBuilder codeBuilder) {
        writeJsonPropertyOrderAnnotation(entity, fields, true, codeBuilder);
    }
}
