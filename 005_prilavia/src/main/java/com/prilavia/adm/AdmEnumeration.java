package com.prilavia.adm;

import com.prilavia.ci.XRuntime;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.Writer;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;

import javax.annotation.processing.Filer;
import javax.lang.model.element.Element;
import javax.tools.JavaFileObject;

/**
 * Provides the ability to define Enumeration types in the application data model.
 */
public final class AdmEnumeration extends AdmScopedType
{
	/**
	 * Provides enumeration code types.
	 */
	public static enum CodeType
	{
		INTEGER,
		CHARACTER,
		STRING; 
		
		/**
		 * Translates a {@link CodeType} to the IDL enum type for proto
		 */
		public static String toIDLEnumType(CodeType codeType)
		{
			switch (codeType) {
				case INTEGER:
					return "int";
				case CHARACTER:
					return "char";
				case STRING:
					return "string";
				default:
					// Reached only if a new CodeType constant is added without a case here.
					throw new InternalError("unknown enumeration code type '" + codeType + "'");
			}
		}
	}
	
	/**
	 * The const values from the IDL enumeration
	 */
	public final class ConstEntry extends AdmDocumentedType implements Comparable<ConstEntry>
	{
		public final String name;
		public final int value;
		public final Object code;
		
		ConstEntry(String name, int value, Object code)
		{
			// Name is required because equality and hashing depend on it.
			if (name == null) throw new IllegalArgumentException("const name cannot be null");
			this.name = name;
			this.value = value;
			this.code = code;
		}
				
		/**
		 * {@inheritDoc}
		 */
		@Override
		public String getName()
		{
			return name;
		}
	
		/**
		 * @return a version of the name appropriate for proto IDL content
		 */
		final String protoIDLConstName()
		{
			// With long names each const is prefixed by the enclosing enumeration's name, for
			// example Business_SELLER. The flag is static, so it applies to every enumeration.
			return AdmEnumeration.useLongProtoConstNames  ? AdmEnumeration.this.getName() + "_" + this.name : this.name;
		}

		/**
		 * Compares the numerical value of the ConstEntry for ordering
		 */
		@Override
		final public int compareTo(final ConstEntry e2)
		{
			return Integer.compare(this.value, e2.value);
		}

		/**
		 * The equality of ConstEntrys is based upon their name
		 */
		@Override
		final public boolean equals(Object o2)
		{
			final ConstEntry e2 = (ConstEntry) o2;
			return name.equals(e2.name);
		}

		/**
		 * The hashcode of ConstEntrys is based upon their name
		 */
		@Override
		final public int hashCode()
		{
			return name.hashCode();
		}
	}
	
	private final CodeType codeType;
	private final LinkedList<ConstEntry> consts;
	private boolean valIsDiffFromDerived;
	/**
	 * Read once when the class loads, defaulting to true; the instance setter below changes it for
	 * all instances.
	 */
	private static boolean useLongProtoConstNames = XRuntime.getValue("nv.adm.uselongprotoconstnames", true);
	
	/**
	 * Constructor used to create an instance.
	 * @param model The parent model for this type.
	 * @param namespace The namespace for the type.
	 * @param name The name for this type.
	 * @param codeType The CodeType for this enumeration.
	 */
	public AdmEnumeration(AdmModel model, String namespace, String name, CodeType codeType)
	{
		super(model, namespace, name);
		this.codeType = codeType;
		this.consts = new LinkedList<ConstEntry>();
	}
	
	/**
	 * Constructor used to create an instance with INTEGER code type
	 * @param model The parent model for this type.
	 * @param namespace The namespace for the type.
	 * @param name The name for this type.
	 */
	public AdmEnumeration(AdmModel model, String namespace, String name)
	{
		// Integer enums take no code object, so addConst(name, value) is the usual way to fill
		// them.
		this(model, namespace, name, CodeType.INTEGER);
	}

	private final void validateCodeParameter(Object code) throws EAdmException
	{
		switch (codeType) {
			case INTEGER:
				// Integer enums take no code object; the value itself serves as the code.
				if (code != null) throw new EAdmException("code can only be supplied for character and string coded enums", getCodeSource());
				break;
			case CHARACTER:
				if (code == null) throw new EAdmException("code value for a character coded enum cannot be null", getCodeSource());
				if (!(code instanceof Character)) throw new EAdmException("code value for a character coded enum must be of Character type", getCodeSource());
				break;
			case STRING:
				if (code == null) throw new EAdmException("code value for a string coded enum cannot be null", getCodeSource());
				if (!(code instanceof String)) throw new EAdmException("code value for a string coded enum must be of String type", getCodeSource());
				break;
			default:
				throw new EAdmException("unknown enumeration code type '" + codeType + "'", getCodeSource());
		}
	}

	private final AdmEnumeration addConstCore(String name, int value, Object code) throws EAdmException
	{
		// An enumeration may not hold both 0 and Integer.MAX_VALUE as values; the check runs
		// against the consts already added, so the second of the two to arrive is rejected.
		if (hasValue(0) && value == Integer.MAX_VALUE || hasValue(Integer.MAX_VALUE) && value == 0) {
			throw new EAdmException("an enumeration cannot have both value of 0 and " + Integer.MAX_VALUE, getCodeSource());
		}
		final ConstEntry ce = new ConstEntry(name, value, code);
		// Const equality is by name only, so this removes any earlier const with the same name.
		// The new entry then goes to the end of the list, and re-adding a name replaces its value
		// and code.
		this.consts.remove(ce);
		this.consts.add(ce);
		return this;
	}
	
	final void generateProtobufIDL(PrintWriter pw) throws EAdmException
	{
		pw.println("enum " + getName() + " {");
		pw.println("   option (com.prilavia.adm.types.protobuf.enum_type) = \"" + CodeType.toIDLEnumType(codeType) + "\";");
		// Consts are sorted by value, so IDL entries appear in ascending value order. This also
		// reorders the stored list.
		Collections.sort(this.consts);
		for (Iterator<ConstEntry> i = constIterator(); i.hasNext();) {
			final ConstEntry ce = i.next();
			switch (codeType) {
				case INTEGER:
					pw.println("   " + ce.protoIDLConstName() + " = " + ce.value + ";");
					break;
					
				case CHARACTER:
					// Character and string enums also carry their code as a string option, while
					// the number stays the const value.
					pw.println("   " + ce.protoIDLConstName() + " = " + ce.value + " [(com.prilavia.adm.types.protobuf.stringvalue) = \""+ ((Character) ce.code).toString() + "\"];");
					break;
					
				case STRING:
					pw.println("   " + ce.protoIDLConstName() + " = " + ce.value + " [(com.prilavia.adm.types.protobuf.stringvalue) = \"" + (String) ce.code + "\"];");
					break;
					
				default:
					throw new EAdmException("unknown enumeration code type '" + codeType + "'", getCodeSource());
			}
		}
		pw.println("}");
	}
	
	final void generateClass(AdmSourceCodeBuilder sb) throws Exception
	{
		// Add header comment block
		sb.header().appendln("/**");
		sb.header().appendln(" * ******************************************************************");
		sb.header().appendln(" * *** THIS FILE IS GENERATED BY X PLATFORM CODE GENERATION TOOLS ***");
		sb.header().appendln(" * ******************************************************************");
		sb.header().append(" */");
		
		// Set namespace of class
		sb.packageName(getNamespace());
		sb.last().appendln("");

		// Write javadoc and annotations for enumeration class
		AdmGenerator.writeJavadocTypeComment("", this, sb);
		AdmGenerator.writeAdmGeneratedAnnotations(this.getClass(), null, getModel(), sb);
		sb.last().appendln("public enum " + getName() + " {");
		
		// Write each const
		Collections.sort(this.consts);
		for (Iterator<ConstEntry> i = constIterator(); i.hasNext();) {
			
			// Write Javadoc for const 
			ConstEntry entry = i.next();
			AdmGenerator.writeJavadocTypeComment("   ", entry, sb);
			sb.last().append("   " + entry.name + " (" + entry.value + ")");
			
			// Write const based on remaining number of consts to write
			if (i.hasNext()) {
				sb.last().appendln(",");
			} else {
				sb.last().appendln(";");
			}
		}
		sb.last().appendln("");
		
		sb.last().appendln("   /**");
		sb.last().appendln("    * A zero garbage alternative to {@link " + getName() + "#values()}.");
		sb.last().appendln("    */");
		sb.last().appendln("   final public static %{java.util.List}<" + getName() + "> VALUES = %{java.util.Collections}.unmodifiableList(%{java.util.Arrays}.asList(" + getName() + ".values()));");
		sb.last().appendln("");
		
		sb.last().appendln("");
		sb.last().appendln("   /**");
		sb.last().appendln("    * A preallocated empty array used to avoid garbage when returning empty arrays.");
		sb.last().appendln("    */");
		sb.last().appendln("   final public static " + getName() + "[] EMPTY_ARRAY = new " + getName() + "[0];");
		sb.last().appendln("");
		
		sb.last().appendln("   final public int val;");
		sb.last().appendln("   " + getName() + "(final int val) {");
		sb.last().appendln("      this.val = val;");
		sb.last().appendln("   }");
		sb.last().appendln("");
		
		// hasValue method
		sb.last().appendln("   /**");
		sb.last().appendln("    * Tests if the passed in value represents a 'constant' in this enumeration.");
		sb.last().appendln("    * ");
		sb.last().appendln("    * @param val The value to test for.");
		sb.last().appendln("    * @return true If this enumeration has the given 'constant' value.");
		sb.last().appendln("    */");
		sb.last().appendln("   final public static boolean hasValue(final int val) {");
		sb.last().appendln("      switch (val) {");
		for (Iterator<ConstEntry> i = constIterator(); i.hasNext();) {
			ConstEntry entry = i.next();
			sb.last().appendln("         case " + entry.value + ":");
			sb.last().appendln("             return true;");
			sb.last().appendln("");
		}
		sb.last().appendln("         default:");
		sb.last().appendln("            return false;");
		sb.last().appendln("      }");
		sb.last().appendln("   }");
		sb.last().appendln("");
		
		// fromValue method
		sb.last().appendln("   /**");
		sb.last().appendln("    * Gets the value corresponding to the provided 'constant' value.");
		sb.last().appendln("    * ");
		sb.last().appendln("    * @param val The 'constant' value to look up.");
		sb.last().appendln("    * @return The value corresponding to the constant value");
		sb.last().appendln("    * @throws IllegalArgumentException if the provided code is not a valid code for this enum");
		sb.last().appendln("    */");
		sb.last().appendln("   final public static " + getName() + " fromValue(final int val) {");
		sb.last().appendln("      switch (val) {");
		for (Iterator<ConstEntry> i = constIterator(); i.hasNext();) {
			ConstEntry entry = i.next();
			sb.last().appendln("         case " + entry.value + ":");
			sb.last().appendln("             return " + entry.name + ";");
			sb.last().appendln("");
		}
		sb.last().appendln("         default:");
		sb.last().appendln("            throw new IllegalArgumentException(\"invalid value: '\" + val + \"'\");");
		sb.last().appendln("      }");
		sb.last().appendln("   }");
		
		// fromCode method
		switch (codeType) {
			case INTEGER:
				sb.last().appendln("");
				sb.last().appendln("   /**");
				sb.last().appendln("    * Gets the value corresponding to the provided int 'code' value.");
				sb.last().appendln("    * ");
				sb.last().appendln("    * @param code The int 'code' value to look up.");
				sb.last().appendln("    * @return The enumeration value corresponding to the 'code' value");
				sb.last().appendln("    * @throws IllegalArgumentException if the provided code is not a valid code for this enum");
				sb.last().appendln("    */");
				sb.last().appendln("   final public static " + getName() + " fromCode(final int code) {");
				sb.last().appendln("      return fromValue(code);");
				sb.last().appendln("   }");
				break;
			case CHARACTER:
				sb.last().appendln("");
				sb.last().appendln("   /**");
				sb.last().appendln("    * Gets the value corresponding to the provided Character 'code' value.");
				sb.last().appendln("    * ");
				sb.last().appendln("    * @param code The Character 'code' value to look up.");
				sb.last().appendln("    * @return The enumeration value corresponding to the Character 'code' value");
				sb.last().appendln("    * @throws IllegalArgumentException if the provided code is not a valid code for this enum");
				sb.last().appendln("    */");
				sb.last().appendln("   final public static " + getName() + " fromCode(final Character code) {");
				sb.last().appendln("      switch (code) {");
				for (Iterator<ConstEntry> i = constIterator(); i.hasNext();) {
					ConstEntry entry = i.next();
					// The char is written between single quotes as is, so it becomes a case label
					// of the generated switch on Character.
					sb.last().appendln("         case '" + Character.toString(((Character)entry.code).charValue()) + "':");
					sb.last().appendln("             return " + entry.name + ";");
					sb.last().appendln("");
				}
				sb.last().appendln("         default:");
				sb.last().appendln("            throw new IllegalArgumentException(\"invalid code '\" + code + \"'\");");
				sb.last().appendln("      }");
				sb.last().appendln("   }");
				break;
			case STRING:
				sb.last().appendln("   /**");
				sb.last().appendln("    * Gets the value corresponding to the provided String 'code' value.");
				sb.last().appendln("    * ");
				sb.last().appendln("    * @param code The String 'code' value to look up.");
				sb.last().appendln("    * @return The enumeration value corresponding to the String 'code' value");
				sb.last().appendln("    * @throws IllegalArgumentException if the provided code is not a valid code for this enum");
				sb.last().appendln("    */");
				// True once any const's value differs from the value derived from its code. A hash
				// lookup through fromValue would then miss that const, so the generated fromCode
				// compares each code string in turn instead.
				if (valIsDiffFromDerived) {
					sb.last().appendln("   final public static " + getName() + " fromCode(final String code) {");
					boolean first = true;
					for (Iterator<ConstEntry> i = constIterator(); i.hasNext();) {
						ConstEntry entry = i.next();
						if (first) {
							// The first comparison starts the if chain and later ones extend it
							// with else if. A code that matches none falls through to the throw.
							sb.last().appendln("      if (code.equals(\"" + (String)entry.code + "\")) {");
							first = false;
						} else {
							sb.last().appendln("      else if (code.equals(\"" + (String)entry.code + "\")) {");
						}
						sb.last().appendln("          return " + entry.name + ";");
						sb.last().appendln("      }");
					}
					sb.last().appendln("      throw new IllegalArgumentException(\"invalid code '\" + code + \"'\");");
					sb.last().appendln("   }");
				} else {
					sb.last().appendln("   final public static " + getName() + " fromCode(final String code) {");
					// Valid only when every const's value is the hashCode of its code string, as
					// addConst(name, code) sets it. For example, "AB" gives 65 * 31 + 66 = 2081.
					sb.last().appendln("      return fromValue(code.hashCode());");
					sb.last().appendln("   }");
				}
				break;
			default:
				throw new InternalError("unknown enumeration code type '" + codeType + "'");
		}

		// fromCodeString method
		sb.last().appendln("   /**");
		sb.last().appendln("    * Gets the value corresponding to the provided 'code' value in its String form.");
		sb.last().appendln("    * ");
		sb.last().appendln("    * @param value The String 'code' value to look up.");
		sb.last().appendln("    * @return The enumeration value corresponding to the String 'code' value");
		sb.last().appendln("    * @throws IllegalArgumentException if the provided code is not a valid code for this enum");
		sb.last().appendln("    */");
		switch (codeType) {
			case INTEGER:
				sb.last().appendln("   final public static " + getName() + " fromCodeString(final String value) {");
				// A non-numeric string makes parseInt throw NumberFormatException before any
				// lookup.
				sb.last().appendln("      return fromCode(Integer.parseInt(value));");
				sb.last().appendln("   }");
				break;
			case CHARACTER:
				sb.last().appendln("   final public static " + getName() + " fromCodeString(final String value) {");
				// Only the first character is used. An empty string makes charAt throw, and extra
				// characters are ignored.
				sb.last().appendln("      return fromCode(value.charAt(0));");
				sb.last().appendln("   }");
				break;
			case STRING:
				sb.last().appendln("   final public static " + getName() + " fromCodeString(final String value) {");
				sb.last().appendln("      return fromCode(value);");
				sb.last().appendln("   }");
				break;
			default:
				throw new InternalError("unknown enumeration code type '" + codeType + "'");
		}
		
		// getCodeType method
		sb.last().appendln("   /**");
		sb.last().appendln("    * Gets the code type with which this enumeration was generated.");
		sb.last().appendln("    * ");
		sb.last().appendln("    * @return The code type (Character.class, Integer.class, or String.class)");
		sb.last().appendln("    */");
		switch (codeType) {
			case INTEGER:
				sb.last().appendln("   final public static Class<?> getCodeType() {");
				sb.last().appendln("      return Integer.class;");
				sb.last().appendln("   }");
				break;
			case CHARACTER:
				sb.last().appendln("   final public static Class<?> getCodeType() {");
				sb.last().appendln("      return Character.class;");
				sb.last().appendln("   }");
				break;
			case STRING:
				sb.last().appendln("   final public static Class<?> getCodeType() {");
				sb.last().appendln("      return String.class;");
				sb.last().appendln("   }");
				break;
			default:
				throw new InternalError("unknown enumeration code type '" + codeType + "'");
		}
		
		// getCodeString method
		sb.last().appendln("   /**");
		sb.last().appendln("    * Gets the code value for this enumeration as a String.");
		sb.last().appendln("    * ");
		sb.last().appendln("    * @return the code value for this enumeration as a String.");
		sb.last().appendln("    */");
		switch (codeType) {
			case INTEGER:
				sb.last().appendln("   final public String getCodeString() {");
				sb.last().appendln("      return String.valueOf(this.val);");
				sb.last().appendln("   }");
				break;
			case CHARACTER:
				sb.last().appendln("   final public String getCodeString() {");
				// The generated method returns the stored code character of the const whose value
				// is val.
				sb.last().appendln("      switch (this.val) {");
				for (Iterator<ConstEntry> i = constIterator(); i.hasNext();) {
					ConstEntry entry = i.next();
					sb.last().appendln("         case " + entry.value + ":");
					sb.last().appendln("             return Character.toString('" + Character.toString(((Character)entry.code).charValue()) + "');");
					sb.last().appendln("");
				}
				sb.last().appendln("      }");
				sb.last().appendln("      return Character.toString((char)this.val);");
				sb.last().appendln("   }");
				break;
			case STRING:
				sb.last().appendln("   final public String getCodeString() {");
				sb.last().appendln("      switch (this.val) {");
				for (Iterator<ConstEntry> i = constIterator(); i.hasNext();) {
					ConstEntry entry = i.next();
					sb.last().appendln("         case " + entry.value + ":");
					sb.last().appendln("             return \"" + (String)entry.code + "\";");
					sb.last().appendln("");
				}
				sb.last().appendln("      }");
				// Inside the generated class, a val that matches no case falls through to null.
				sb.last().appendln("      return null;");
				sb.last().appendln("   }");
				break;
			default:
				throw new InternalError("unknown enumeration code type '" + codeType + "'");
		}
		
		sb.last().appendln("}");
	}
	
	/**
	 * Generates class and writes it to the provided output directory
	 * 
	 * @param outputDir The directory to hold the generated class.
	 * @param globalContextClass Whether or not this type is to be generated within the global context.
	 * If true, specifies no output package for the type
	 * @throws Exception
	 */
	final void generateClass(File outputDir, boolean globalContextClass) throws Exception
	{
		File absoluteClassFile = 
			AdmModel.resolveAbsoluteClassFile(
				outputDir, globalContextClass ? null : getNamespace(), this.getName()
			);
		File absoluteClassDir = absoluteClassFile.getParentFile();
		// Creates missing package directories before writing; the parent can be null when the file
		// has no directory part.
		if (absoluteClassDir != null && !absoluteClassDir.exists()) {
			absoluteClassDir.mkdirs();
		}
		try {
			AdmSourceCodeBuilder sb = new AdmSourceCodeBuilder();
			generateClass(sb);
			sb.write(absoluteClassFile);
		} catch (IOException e) {
			// IO failures are rethrown as EAdmException carrying the file path and this type's
			// code source.
			throw new EAdmException("Failed to create enumeration class file '" + absoluteClassFile.getPath() + "' [" + e.toString() + "]", this.getCodeSource());
		}
	}
	
	/**
	 * Generates class utilizing the jsr269 filer.
	 * 
	 * @param filer The filer to use to generate the class.
	 * @param originatingElements Elements responsible for this class's generation.
	 * 
	 * @throws Exception Thrown if any error occurs.
	 */
	final void generateClass(Filer filer, Element... originatingElements) throws Exception
	{
		// The file is created under this type's name qualified by its namespace, if any.
		final String namespace = getNamespace();
		final String qualifiedName = (namespace == null || namespace.length() == 0) ? getName() : namespace + "." + getName();
		JavaFileObject fo = filer.createSourceFile(qualifiedName, originatingElements);
		try {
			Writer out = fo.openWriter();
			AdmSourceCodeBuilder sb = new AdmSourceCodeBuilder();
			try {
				generateClass(sb);
				sb.write(out);
			} finally {
				// The writer is closed even when generation or writing fails.
				out.close();
			}
		} catch (IOException e) {
			throw new EAdmException("Failed to create factory class file '" + fo.toUri() + "' [" + e.toString() + "]", this.getCodeSource());
		}
	}

	/**
	 * Sets whether or not to use long const names in IDL (default: true). <code>enum Business { SELLER, BUYER }</code> with true in IDL
	 * would be <code>enum Business { Business_SELLER, Business_BUYER }</code>
	 * @param useLong Whether to prefix const names with the enumeration name.
	 */
	public final void setUseLongProtoConstNames(boolean useLong)
	{
		// This writes the static flag, so the change affects IDL generation for every
		// AdmEnumeration, not only this one.
		useLongProtoConstNames = useLong;
	}
		
	/**
	 * Adds a const to the enumeration type.
	 * @param name The name of the const to add.
	 * @param code The code for the const.
	 * @param value The value for the const.
	 * @return This {@link AdmEnumeration}
	 */
	public final AdmEnumeration addConst(String name, int value, Object code) throws EAdmException
	{
		validateCodeParameter(code);
		switch (codeType) {
			case CHARACTER:
				// The flag is or-ed, so once any const breaks the rule that its value equals its
				// character, it stays set for the enumeration. Here 'A' with a value other than 65
				// sets it.
				valIsDiffFromDerived |= (value != ((Character)code).charValue());
				break;
			case STRING:
				// The same rule for string codes: the value must equal the code's hashCode, or the
				// flag is set for good.
				valIsDiffFromDerived |= (value != ((String)code).hashCode());
				break;
			default:
				break;
		}
		return addConstCore(name, value, code);
	}

	/**
	 * Adds a const to the enumeration type.
	 * @param name The name of the const to add.
	 * @param code The code for the const.
	 * @return This {@link AdmEnumeration}
	 */
	public final AdmEnumeration addConst(String name, Object code) throws EAdmException
	{
		switch (codeType) {
			case INTEGER:
				// A null code here raises IllegalArgumentException, not EAdmException like the
				// other checks.
				if (code == null) throw new IllegalArgumentException("code value cannot be null");
				if (!(code instanceof Integer)) throw new EAdmException("code value for a integer coded enum must be of Integer type", getCodeSource());
				// Integer enums keep no separate code, so the code argument becomes the value and
				// the stored code is null.
				return addConstCore(name, ((Integer)code).intValue(), null);
			case CHARACTER:
				validateCodeParameter(code);
				// The value is the character's numeric code; 'A' becomes 65.
				return addConstCore(name, ((Character)code).charValue(), code);
			case STRING:
				validateCodeParameter(code);
				// The value is derived from the code's hashCode. Two distinct code strings with
				// the same hash get the same value, and both consts are kept because they differ
				// by name.
				return addConstCore(name, ((String)code).hashCode(), code);
			default:
				throw new EAdmException("unknown enumeration code type '" + codeType + "'", getCodeSource());
		}
	}
	
	/**
	 * Adds a const to the enumeration type.
	 * @param name The name of the const to add.
	 * @param value The value for the const.
	 * @return This {@link AdmEnumeration}
	 */
	public final AdmEnumeration addConst(String name, int value) throws EAdmException
	{
		return addConst(name, value, null);
	}
	
	/**
	 * Gets an individual ConstEntry based on its name
	 */
	public final ConstEntry getConst(String name)
	{
		// Null names are rejected up front, matching the ConstEntry constructor; a name that is
		// not found returns null.
		if (name == null) throw new IllegalArgumentException("const name cannot be null");
		for (Iterator<ConstEntry> i = constIterator(); i.hasNext();) {
			ConstEntry entry = i.next();
			if (entry.name.equals(name)) {
				return entry;
			}
		}
		return null;
	}
	
	/**
	 * Gets all the consts on the enumeration
	 */
	public final Collection<ConstEntry> getConsts()
	{
		// This returns the backing list itself, so changes made through it alter this enumeration,
		// and the generate methods re-sort it.
		return this.consts;
	}
	
	/**
	 * Checks if the enumeration has the given value.
	 * @param value The value to check for.
	 * @return True if this enumeration has the given value, false otherwise.
	 */
	public final boolean hasValue(int value)
	{
		// A linear scan over all consts; addConstCore calls this for each add.
		for(Iterator<ConstEntry> i = constIterator(); i.hasNext();) {
			if(i.next().value == value) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Gets an iterator over the consts in this enumeration.
	 * @return An iterator over the consts in this enumeration
	 */
	public final Iterator<ConstEntry> constIterator()
	{
		return this.consts.iterator();
	}
	
	/**
	 * Gets this enumerations code type
	 */
	public final CodeType getCodeType()
	{
		return codeType;
	}
}
