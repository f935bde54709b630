package com.prilavia.adm;

import com.prilavia.ci.XRuntime;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.Writer;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;

import javax.annotation.processing.Filer;
import javax.lang.model.element.Element;
import javax.tools.JavaFileObject;

/**
 * A symbolic, enumerated, integer type.
 *
 */
public final class AdmEnumeration extends AdmScopedType
{
    /** The various code types that libadm may be configured to use */
    public enum CodeType
    {
        INTEGER,
        CHARACTER,
        STRING;

        /**
         * Helper function that converts the supplied code type to a ProtobufIDL
         * enum type representation.
         * @param ct The code type to convert
         * @return The ProtobufIDL enum type representation of the supplied code type
         */
        public static String toIDLEnumType(final CodeType ct)
        {
            switch (ct)
            {
                case INTEGER: return "int";
                case CHARACTER: return "char";
                case STRING: return "string";
                default: throw new InternalError("unknown enumeration code type '" + ct + "'");
            }
        }
    };

    /**
     * A <i>constant</i> that is part of an enumeration.
     */
    public final class ConstEntry implements Comparable<ConstEntry>
    {
        /** The enumeration constant name */
        public final String name;
        /** The enumeration's <i>constant</i> integer value */
        public final int value;
        /** A code that can be used to look up the ordinal for this const */
        public final Object code;
        private AdmDocumentation documentation;
        private AdmDeprecation deprecation;

        ConstEntry(final String name, final int value, final Object code)
        {
            if (name == null) throw new IllegalArgumentException("const name cannot be null");
            this.name = name;
            // The value is the ordinal written to both the protobuf IDL and the generated Java
            // enum; compareTo orders entries by it.
            this.value = value;
            this.code = code;
        }

        final String protoIDLConstName()
        {
            // With long names on, each constant is prefixed by the enumeration name, e.g. enum
            // Color with const RED gives Color_RED, so two enums in one proto scope cannot clash
            // on a constant name.
            return AdmEnumeration.useLongProtoConstNames ? getName() + "_" + name : name;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public final int compareTo(final ConstEntry entry)
        {
            // Integer.compare avoids the overflow that subtraction would hit with values such as 0
            // and Integer.MAX_VALUE.
            return Integer.compare(this.value, entry.value);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public final boolean equals(final Object obj)
        {
            // Equality rests on the name alone, which lets consts.remove in addConstCore find an
            // earlier entry of the same name even when its value or code differs.
            ConstEntry cEntry = (ConstEntry) obj;
            // for now we will compare based on the names only since it would be questionable
            // to have more than one entry with the same name in an enum anyway
            return name.equals(cEntry.name);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public final int hashCode()
        {
            // Hashes the name only, so it stays consistent with equals.
            return name.hashCode();
        }

        /**
         * Sets the documentation element for the const value.
         *
         * @param doc The documentation element, or null to indicate not documented.
         */
        public void setDocumentation(
            final AdmDocumentation doc
            )
        {
            documentation = doc;
        }

        /**
         * Gets the documentation element for the const value.
         *
         * @return The documentation element, or null to indicate not documented.
         */
        public AdmDocumentation getDocumentation()
        {
            return documentation;
        }

        public AdmDeprecation getDeprecation()
        {
            return deprecation;
        }

        public void setDeprecation(AdmDeprecation deprecation)
        {
            this.deprecation = deprecation;
        }

        public boolean isDeprecated()
        {
            return deprecation != null;
        }
    };

    /**
     * Static and shared by every enumeration, so setUseLongProtoConstNames on any instance changes
     * IDL naming for all of them.
     */
    private static boolean useLongProtoConstNames = XRuntime.getValue("nv.adm.uselongprotoconstnames", true);

    private final CodeType codeType;
    private final LinkedList<ConstEntry> consts;
    /**
     * Becomes true once any character or string coded const has a value different from its derived
     * ordinal, and never goes back to false; it decides how the generated String fromCode looks up
     * entries.
     */
    private boolean valIsDiffFromDerived;

    /**
     * Creates a new Enumeration type using the provided namespace and name, and a codeType of INTEGER.
     *
     * @param model        The model that this Enumeration is used in
     * @param nmSpaceName  The module/namespace in which this Enumeration is defined.
     * @param name         The name of the Enumeration type.
     */
    public AdmEnumeration(final AdmModel model, final String nmSpaceName, final String name)
    {
        this(model, nmSpaceName, name, CodeType.INTEGER);
    }

    /**
     * Creates a new Enumeration type using the provided namespace, name and codeType.
     *
     * @param model        The model that this Enumeration is used in
     * @param nmSpaceName  The module/namespace in which this Enumeration is defined.
     * @param name         The name of the Enumeration type.
     * @param codeType     The code type to use when generating for this enumeration.
     */
    public AdmEnumeration(final AdmModel model, final String nmSpaceName, final String name, final CodeType codeType)
    {
        super(model, nmSpaceName, name);
        this.codeType = codeType;
        this.consts = new LinkedList<ConstEntry>();
    }

    /**
     * Integer coded enums must get no code; character and string coded enums must get a non-null
     * Character or String respectively.
     */
    private final void validateCodeParameter(final Object code) throws EAdmException
    {
        switch (codeType)
        {
            case INTEGER:
                if (code != null) throw new EAdmException("code can only be supplied for character and string coded enums", getCodeSource());
                break;
            case CHARACTER:
                if (code == null) throw new EAdmException("code value for a character coded enum cannot be null", getCodeSource());
                if (! (code instanceof Character)) throw new EAdmException("code value for a character coded enum must be of Character type", getCodeSource());
                break;
            case STRING:
                if (code == null) throw new EAdmException("code value for a string coded enum cannot be null", getCodeSource());
                if (! (code instanceof String)) throw new EAdmException("code value for a string coded enum must be of String type", getCodeSource());
                break;
            default:
                throw new EAdmException("unknown enumeration code type '" + codeType + "'", getCodeSource());
        }
    }

    private final AdmEnumeration addConstCore(final String name, final int value, final Object code) throws EAdmException
    {
        // Rejects adding 0 when Integer.MAX_VALUE is already present, or the reverse, in either
        // order of addition.
        if ((hasValue(0) && value == Integer.MAX_VALUE) || (hasValue(Integer.MAX_VALUE) && value == 0))
        {
            throw new EAdmException("an enumeration cannot have both value of 0 and " + Integer.MAX_VALUE, getCodeSource());
        }
        final ConstEntry entry = new ConstEntry(name, value, code);
        // Removal must follow construction because equals matches on name only, so the new entry
        // finds and drops any same-named entry before it is appended; a re-added name therefore
        // moves to the end of the list.
        consts.remove(entry); // Remove AFTER creating entry (will find if entry already exists)
        consts.add(entry);
        return this;
    }

    /**
     * Writes a protobuf enum with a custom option that records the code type; character and string
     * coded constants also carry their code as a stringvalue option.
     */
    final void generateProtobufIDL(final PrintWriter writer) throws EAdmException
    {
        writer.println("enum " + getName() + " {");
        writer.println("   option (com.prilavia.adm.types.protobuf.enum_type) = \"" + CodeType.toIDLEnumType(codeType) + "\";");

        // Sorts the shared list in place, so after generation constIterator returns entries in
        // ascending value order.
        Collections.sort(this.consts);

        for (final Iterator<ConstEntry> iterator = constIterator(); iterator.hasNext();)
        {
            final ConstEntry entry = iterator.next();
            switch (codeType)
            {
                case INTEGER:
                    writer.println("   " + entry.protoIDLConstName() + " = " + entry.value + ";");
                    break;
                case CHARACTER:
                    // The code is written between quotes with no escaping.
                    writer.println("   " + entry.protoIDLConstName() + " = " + entry.value + " [(com.prilavia.adm.types.protobuf.stringvalue) = \"" + (((Character)entry.code).toString()) + "\"];");
                    break;
                case STRING:
                    writer.println("   " + entry.protoIDLConstName() + " = " + entry.value + " [(com.prilavia.adm.types.protobuf.stringvalue) = \"" + (((String)entry.code)) + "\"];");
                    break;
                default:
                    throw new EAdmException("unknown enumeration code type '" + codeType + "'", getCodeSource());
            }
        }
        writer.println("}");
    }

    final void generateClass(final AdmSourceCodeBuilder codeBuilder) throws Exception
    {
        codeBuilder.header().appendln("/**");
        codeBuilder.header().appendln(" * ******************************************************************");
        codeBuilder.header().appendln(" * *** THIS FILE IS GENERATED BY X PLATFORM CODE GENERATION TOOLS ***");
        codeBuilder.header().appendln(" * ******************************************************************");
        codeBuilder.header().append(" */");
        codeBuilder.packageName(getNamespace());
        codeBuilder.last().appendln("");

        // write documentation
        AdmGenerator.writeJavadocTypeComment("", getDocumentation(), getDeprecation(), codeBuilder);

        // The date is taken from the clock, so two generations of the same model never give
        // identical output.
        codeBuilder.last().appendln("@%{javax.annotation.Generated}(value=\"" + getClass().getName()
                                         + "\", date=\"" + new Date().toString()
                                         + "\")");
        codeBuilder.last().appendln("public enum " + getName() + " {");

        // Sorting by value makes the constants, and every switch emitted below, appear in
        // ascending value order.
        Collections.sort(this.consts);

        for (final Iterator<ConstEntry> iterator = constIterator(); iterator.hasNext();)
        {
            final ConstEntry entry = iterator.next();
            // write const documentation
            AdmGenerator.writeJavadocTypeComment("   ", entry.getDocumentation(), entry.getDeprecation(), codeBuilder);
            codeBuilder.last().append("   " + entry.name + " (" + entry.value + ")");
            // Java enum constants are separated by commas and the last one ends with a semicolon
            // before any members follow.
            if (iterator.hasNext())
            {
                codeBuilder.last().appendln(",");
            }
            else codeBuilder.last().appendln(";");
        }

        codeBuilder.last().appendln("");
        codeBuilder.last().appendln("   /**");
        codeBuilder.last().appendln("    * A zero garbage alternative to {@link " + getName() + "#values()}.");
        codeBuilder.last().appendln("    */");
        codeBuilder.last().appendln("   final public static %{java.util.List}<" + getName() + "> VALUES = %{java.util.Collections}.unmodifiableList(%{java.util.Arrays}.asList(" + getName() + ".values()));");
        codeBuilder.last().appendln("");

        codeBuilder.last().appendln("");
        codeBuilder.last().appendln("   /**");
        codeBuilder.last().appendln("    * A preallocated empty array used to avoid garbage when returning empty arrays.");
        codeBuilder.last().appendln("    */");
        codeBuilder.last().appendln("   final public static " + getName() + "[] EMPTY_ARRAY = new " + getName() + "[0];");

        // emit enclosing class variables
        codeBuilder.last().appendln("");
        codeBuilder.last().appendln("   final public int val;");
        codeBuilder.last().appendln("   " + getName() + "(final int val) {");
        codeBuilder.last().appendln("      this.val = val;");
        codeBuilder.last().appendln("   }");

        // emit enclosing class hasCode test
        codeBuilder.last().appendln("");
        codeBuilder.last().appendln("   /**");
        codeBuilder.last().appendln("    * Tests if the passed in value represents a 'constant' in this enumeration.");
        codeBuilder.last().appendln("    * ");
        codeBuilder.last().appendln("    * @param val The value to test for.");
        codeBuilder.last().appendln("    * @return true If this enumeration has the given 'constant' value.");
        codeBuilder.last().appendln("    */");
        codeBuilder.last().appendln("   final public static boolean hasValue(final int val) {");
        codeBuilder.last().appendln("      switch (val) {");

        // Emits one case per const; two consts with the same value would give duplicate case
        // labels and the generated class would not compile.
        for (final Iterator<ConstEntry> iterator = constIterator(); iterator.hasNext();)
        {
            final ConstEntry entry = iterator.next();
            codeBuilder.last().appendln("         case " + entry.value + ":");
            codeBuilder.last().appendln("             return true;");
            codeBuilder.last().appendln("");
        }

        codeBuilder.last().appendln("         default:");
        codeBuilder.last().appendln("            return false;");

        codeBuilder.last().appendln("      }");
        codeBuilder.last().appendln("   }");

        // emit fromValue function
        codeBuilder.last().appendln("");
        codeBuilder.last().appendln("   /**");
        codeBuilder.last().appendln("    * Gets the value corresponding to the provided 'constant' value.");
        codeBuilder.last().appendln("    * ");
        codeBuilder.last().appendln("    * @param val The 'constant' value to look up.");
        codeBuilder.last().appendln("    * @return The value corresponding to the constant value");
        codeBuilder.last().appendln("    * @throws IllegalArgumentException if the provided code is not a valid code for this enum");
        codeBuilder.last().appendln("    */");
        codeBuilder.last().appendln("   final public static " + getName() + " fromValue(final int val) {");
        codeBuilder.last().appendln("      switch (val) {");

        for (final Iterator<ConstEntry> iterator = constIterator(); iterator.hasNext();)
        {
            final ConstEntry entry = iterator.next();
            codeBuilder.last().appendln("         case " + entry.value + ":");
            codeBuilder.last().appendln("             return " + entry.name + ";");
            codeBuilder.last().appendln("");
        }

        codeBuilder.last().appendln("         default:");
        codeBuilder.last().appendln("            throw new IllegalArgumentException(\"invalid value: '\" + val + \"'\");");

        codeBuilder.last().appendln("      }");
        codeBuilder.last().appendln("   }");

        // emit from code functions
        switch (codeType)
        {
            case INTEGER:
                codeBuilder.last().appendln("");
                codeBuilder.last().appendln("   /**");
                codeBuilder.last().appendln("    * Gets the value corresponding to the provided int 'code' value.");
                codeBuilder.last().appendln("    * ");
                codeBuilder.last().appendln("    * @param code The int 'code' value to look up.");
                codeBuilder.last().appendln("    * @return The enumeration value corresponding to the 'code' value");
                codeBuilder.last().appendln("    * @throws IllegalArgumentException if the provided code is not a valid code for this enum");
                codeBuilder.last().appendln("    */");
                codeBuilder.last().appendln("   final public static " + getName() + " fromCode(final int code) {");
                codeBuilder.last().appendln("      return fromValue(code);");
                codeBuilder.last().appendln("   }");
                break;
            case CHARACTER:
            {
                codeBuilder.last().appendln("");
                codeBuilder.last().appendln("   /**");
                codeBuilder.last().appendln("    * Gets the value corresponding to the provided Character 'code' value.");
                codeBuilder.last().appendln("    * ");
                codeBuilder.last().appendln("    * @param code The Character 'code' value to look up.");
                codeBuilder.last().appendln("    * @return The enumeration value corresponding to the Character 'code' value");
                codeBuilder.last().appendln("    * @throws IllegalArgumentException if the provided code is not a valid code for this enum");
                codeBuilder.last().appendln("    */");
                codeBuilder.last().appendln("   final public static " + getName() + " fromCode(final Character code) {");
                codeBuilder.last().appendln("      switch (code) {");
                for (final Iterator<ConstEntry> iterator = constIterator(); iterator.hasNext();)
                {
                    final ConstEntry entry = iterator.next();
                    // Each const becomes a char case label; the Character parameter is unboxed by
                    // the switch, so a null code throws NullPointerException.
                    codeBuilder.last().appendln("         case '" + Character.toString(((Character)entry.code).charValue()) + "':");
                    codeBuilder.last().appendln("             return " + entry.name + ";");
                    codeBuilder.last().appendln("");
                }
                codeBuilder.last().appendln("         default:");
                codeBuilder.last().appendln("            throw new IllegalArgumentException(\"invalid code '\" + code + \"'\");");
                codeBuilder.last().appendln("      }");
                codeBuilder.last().appendln("   }");
                break;
            }
            case STRING:
                codeBuilder.last().appendln("   /**");
                codeBuilder.last().appendln("    * Gets the value corresponding to the provided String 'code' value.");
                codeBuilder.last().appendln("    * ");
                codeBuilder.last().appendln("    * @param code The String 'code' value to look up.");
                codeBuilder.last().appendln("    * @return The enumeration value corresponding to the String 'code' value");
                codeBuilder.last().appendln("    * @throws IllegalArgumentException if the provided code is not a valid code for this enum");
                codeBuilder.last().appendln("    */");
                // When every value equals its code's hashCode, fromCode can reuse the fromValue
                // switch; otherwise each code is matched by string comparison in list order.
                if (valIsDiffFromDerived)
                {
                    codeBuilder.last().appendln("   final public static " + getName() + " fromCode(final String code) {");
                    boolean first = true;
                    for (final Iterator<ConstEntry> iterator = constIterator(); iterator.hasNext();)
                    {
                        final ConstEntry entry = iterator.next();
                        if (first)
                        {
                            codeBuilder.last().appendln("      if (code.equals(\"" + ((String)entry.code) + "\")) {");
                            first = false;
                        }
                        else codeBuilder.last().appendln("      else if (code.equals(\"" + ((String)entry.code) + "\")) {");
                        codeBuilder.last().appendln("          return " + entry.name + ";");
                        codeBuilder.last().appendln("      }");
                    }
                    codeBuilder.last().appendln("      throw new IllegalArgumentException(\"invalid code '\" + code + \"'\");");
                    codeBuilder.last().appendln("   }");
                }
                else
                {
                    codeBuilder.last().appendln("   final public static " + getName() + " fromCode(final String code) {");
                    // Valid only while value equals code.hashCode() for every const, e.g. code "A"
                    // has hashCode 65, so the const must have value 65.
                    codeBuilder.last().appendln("      return fromValue(code.hashCode());");
                    codeBuilder.last().appendln("   }");

                }
                break;
            default:
                throw new InternalError("unknown enumeration code type '" + codeType + "'");
        }

        // emit from code string function
        codeBuilder.last().appendln("   /**");
        codeBuilder.last().appendln("    * Gets the value corresponding to the provided 'code' value in its String form.");
        codeBuilder.last().appendln("    * ");
        codeBuilder.last().appendln("    * @param value The String 'code' value to look up.");
        codeBuilder.last().appendln("    * @return The enumeration value corresponding to the String 'code' value");
        codeBuilder.last().appendln("    * @throws IllegalArgumentException if the provided code is not a valid code for this enum");
        codeBuilder.last().appendln("    */");
        switch (codeType)
        {
            case INTEGER:
                codeBuilder.last().appendln("   final public static " + getName() + " fromCodeString(final String value) {");
                codeBuilder.last().appendln("      return fromCode(Integer.parseInt(value));");
                codeBuilder.last().appendln("   }");
                break;
            case CHARACTER:
                codeBuilder.last().appendln("   final public static " + getName() + " fromCodeString(final String value) {");
                // Only the first character is used, so "AB" looks up 'A' and an empty string
                // throws StringIndexOutOfBoundsException.
                codeBuilder.last().appendln("      return fromCode(value.charAt(0));");
                codeBuilder.last().appendln("   }");
                break;
            case STRING:
                codeBuilder.last().appendln("   final public static " + getName() + " fromCodeString(final String value) {");
                codeBuilder.last().appendln("      return fromCode(value);");
                codeBuilder.last().appendln("   }");
                break;
            default:
                throw new InternalError("unknown enumeration code type '" + codeType + "'");
        }

        // emit get code type function
        codeBuilder.last().appendln("   /**");
        codeBuilder.last().appendln("    * Gets the code type with which this enumeration was generated.");
        codeBuilder.last().appendln("    * ");
        codeBuilder.last().appendln("    * @return The code type (Character.class, Integer.class, or String.class)");
        codeBuilder.last().appendln("    */");
        switch (codeType)
        {
            case INTEGER:
                codeBuilder.last().appendln("   final public static Class<?> getCodeType() {");
                codeBuilder.last().appendln("      return Integer.class;");
                codeBuilder.last().appendln("   }");
                break;
            case CHARACTER:
                codeBuilder.last().appendln("   final public static Class<?> getCodeType() {");
                codeBuilder.last().appendln("      return Character.class;");
                codeBuilder.last().appendln("   }");
                break;
            case STRING:
                codeBuilder.last().appendln("   final public static Class<?> getCodeType() {");
                codeBuilder.last().appendln("      return String.class;");
                codeBuilder.last().appendln("   }");
                break;
            default:
                throw new InternalError("unknown enumeration code type '" + codeType + "'");
        }

        // emit get code string function
        codeBuilder.last().appendln("   /**");
        codeBuilder.last().appendln("    * Gets the code value for this enumeration as a String.");
        codeBuilder.last().appendln("    * ");
        codeBuilder.last().appendln("    * @return the code value for this enumeration as a String.");
        codeBuilder.last().appendln("    */");
        switch (codeType)
        {
            case INTEGER:
                codeBuilder.last().appendln("   final public String getCodeString() {");
                codeBuilder.last().appendln("      return String.valueOf(this.val);");
                codeBuilder.last().appendln("   }");
                break;
            case CHARACTER:
                codeBuilder.last().appendln("   final public String getCodeString() {");
                // Maps each val to its const's code; the final return is reached only if val
                // matches none of the emitted cases.
                codeBuilder.last().appendln("      switch (this.val) {");
                for (final Iterator<ConstEntry> iterator = constIterator(); iterator.hasNext();)
                {
                    final ConstEntry entry = iterator.next();
                    codeBuilder.last().appendln("         case " + entry.value + ":");
                    codeBuilder.last().appendln("             return \"" + Character.toString(((Character)entry.code).charValue()) + "\";");
                    codeBuilder.last().appendln("");
                }
                codeBuilder.last().appendln("      }");
                codeBuilder.last().appendln("      return Character.toString((char)this.val);");
                codeBuilder.last().appendln("   }");
                break;
            case STRING:
                codeBuilder.last().appendln("   final public String getCodeString() {");
                codeBuilder.last().appendln("      switch (this.val) {");
                for (final Iterator<ConstEntry> iterator = constIterator(); iterator.hasNext();)
                {
                    final ConstEntry entry = iterator.next();
                    codeBuilder.last().appendln("         case " + entry.value + ":");
                    codeBuilder.last().appendln("             return \"" + ((String)entry.code) + "\";");
                    codeBuilder.last().appendln("");
                }
                codeBuilder.last().appendln("      }");
                // Reached only if val matches none of the emitted cases.
                codeBuilder.last().appendln("      return null;");
                codeBuilder.last().appendln("   }");
                break;
            default:
                throw new InternalError("unknown enumeration code type '" + codeType + "'");
        }

        codeBuilder.last().appendln("}");
    }

    final void generateClass(
        final File baseOutDir,
        final boolean isExternalReference
        ) throws Exception
    {
        // External references resolve without a namespace, so the file is placed directly under
        // baseOutDir.
        File qualifiedModuleClassFile = AdmModel.resolveAbsoluteClassFile(baseOutDir, isExternalReference ? null : getNamespace(), getName());

        // If the directory for the source code doesn't exist, create it
        final File dir = qualifiedModuleClassFile.getParentFile();
        // mkdirs may fail silently; a missing directory then surfaces as the IOException reported
        // below.
        if (dir != null && !dir.exists()) dir.mkdirs();

        try
        {
            final AdmSourceCodeBuilder codeBuilder = new AdmSourceCodeBuilder();
            generateClass(codeBuilder);
            codeBuilder.write(qualifiedModuleClassFile);
        }
        catch (IOException ioe)
        {
            throw new EAdmException("Failed to create enumeration class file '" + qualifiedModuleClassFile.getPath() + "' [" + ioe.toString() + "]", getCodeSource());
        }
    }

    final void generateClass(
        final Filer filer,
        final Element... originatingElements
        ) throws Exception
    {
        // The file object is created under the name qualified by the namespace, if any.
        final JavaFileObject jfo = filer.createSourceFile((getNamespace() == null || getNamespace().isEmpty()) ? getName() : getNamespace() + "." + getName(), originatingElements);

        try
        {
            final Writer w = jfo.openWriter();
            final AdmSourceCodeBuilder codeBuilder = new AdmSourceCodeBuilder();
            try
            {
                generateClass(codeBuilder);
                codeBuilder.write(w);
            }
            finally
            {
                // Closes the writer even when generation or writing fails, before any IOException
                // is wrapped.
                w.close();
            }
        }
        catch (IOException ioe)
        {
            throw new EAdmException("Failed to create factory class file '" + jfo.toUri() + "' [" + ioe.toString() + "]", getCodeSource());
        }
    }

    /**
     * Writes the static flag, so the change applies to every AdmEnumeration, not only this one.
     */
    public final void setUseLongProtoConstNames(final boolean val)
    {
        useLongProtoConstNames = val;
    }

    /**
     * Adds a const to this enumeration.
     * <p>
     * If a const with the supplied name already exists, then that
     * const is first removed.
     * <p>
     * You cannot have both a value of 0 and maxInt in the same enumeration.
     *
     * @param name The name of the const to add
     * @param value The ordinal associated with the const. This must be a valid value
     *              for the given enum codeType
     * @param code The code value of the const to be added. This must be supplied
     *             for character and string codeType enums and it must be of the correct type.
     *
     * @return This type
     *
     * @throws EAdmException on error - e.g. if a code is supplied for an integer coded enum
     *         or a correct sype of code is not supplied for a character or string coded enum
     */
    public final AdmEnumeration addConst(final String name, final int value, final Object code) throws EAdmException
    {
        validateCodeParameter(code);

        // Work out if value is different than the derived value when creating a string code
        // We use this to optimise for faster lookups when value is same as derived value
        switch (codeType)
        {
            case CHARACTER:
                // For character codes the derived ordinal is the char value, e.g. 'A' derives 65.
                valIsDiffFromDerived |= (value != ((Character)code).charValue());
                break;
            case STRING:
                // For string codes the derived ordinal is String.hashCode.
                valIsDiffFromDerived |= (value != ((String)code).hashCode());
                break;
            default:
                break;
        }

        return addConstCore(name, value, code);
    }

    /**
     * Adds a const to this enumeration. The ordinal for the const value is
     * derived from the supplied code: the Integer value itself for integer
     * coded enums, the character value for character coded enums and the
     * String's hash code for string coded enums.
     *
     * @param name The name of the const value to add
     * @param code The code to be associated with the const value to be added. This
     *              must be supplied and it must be of the correct type for the
     *              enum's codeType.
     *
     * @return This type
     * @throws EAdmException on error e.g. a correct sype of code is not supplied
     *          for the enum's codeType
     */
    public final AdmEnumeration addConst(final String name, final Object code) throws EAdmException
    {
        // Every branch below either assigns this or exits, so the initial value is never used as
        // an ordinal.
        int nxtOrd = Integer.MAX_VALUE;
        switch (codeType)
        {
            case INTEGER:
                // A null code here throws IllegalArgumentException rather than EAdmException,
                // unlike the other code types.
                if (code == null) throw new IllegalArgumentException("code value cannot be null");
                else if (!(code instanceof Integer)) throw new EAdmException("code value for a integer coded enum must be of Integer type", getCodeSource());
                nxtOrd = ((Integer)code).intValue();
                // integer coded consts carry no separate code
                return addConstCore(name, nxtOrd, null);
            case CHARACTER:
                validateCodeParameter(code);
                // The ordinal is the character's value, e.g. 'B' gives 66, which always matches
                // the derived value so valIsDiffFromDerived is left unchanged.
                nxtOrd = ((Character)code).charValue();
                break;
            case STRING:
                validateCodeParameter(code);
                // Two distinct strings with the same hashCode would get the same ordinal.
                nxtOrd = ((String)code).hashCode();
                break;
            default:
                throw new EAdmException("unknown enumeration code type '" + codeType + "'", getCodeSource());
        }

        return addConstCore(name, nxtOrd, code);
    }

    /**
     * Adds a const to this enumeration using an integer 'code'.
     * This method is valid for use only when the codeType used
     * to create this enumeration is set to {@link AdmEnumeration.CodeType#INTEGER INTEGER}.
     * It will fail if used for a character or string enum.
     *
     * @param name The name of the const value to add
     * @param code The integer code to be associated with the const value to be added.
     *
     * @return This type
     * @throws EAdmException on error e.g. code supplied for an integer coded enum
     *          or a correct sype of code is not supplied for a character or string coded enum
     */
    public final AdmEnumeration addConst(final String name, final int code) throws EAdmException
    {
        // Passes a null code, so this fails validation for character and string coded enums.
        return addConst(name, code, null);
    }

    /**
     * Returns the ConstEntry associated with the supplied constant name.
     *
     * @param name name of the constant to get the entry for.
     *
     * @return ConstEntry
     */
    public final ConstEntry getConst(final String name)
    {
        if (name == null) throw new IllegalArgumentException("const name cannot be null");
        for (final Iterator<ConstEntry> iterator = constIterator(); iterator.hasNext();)
        {
            final ConstEntry entry = iterator.next();
            // Linear scan by name; returns null when the name is absent.
            if (entry.name.equals(name)) return entry;
        }
        return null;
    }

    /**
     * Tests if the enumeration contains a const value with the supplied ordinal (value).
     *
     * @param value The ordinal to test for.
     *
     * @return true If an enum entry with the given ordinal exists.
     */
    public final boolean hasValue(
        final int value
        )
    {
        // Linear scan by value, used by addConstCore to enforce the 0 and Integer.MAX_VALUE rule.
        for (final Iterator<ConstEntry> iterator = constIterator(); iterator.hasNext();)
        {
            if (iterator.next().value == value) return true;
        }
        return false;
    }

    /**
     * Returns an iterator over the const values defined for this enumeration.
     *
     * @return An iterator over the const values defined for this enumeration.
     */
    public final Iterator<ConstEntry> constIterator()
    {
        // Iterates the live list, so calling a generate method while iterating reorders it and the
        // iterator may throw ConcurrentModificationException.
        return consts.iterator();
    }

    /**
     * Returns the code type for this enumeration.
     * @return the code type for this enumeration
     */
    public final CodeType getCodeType()
    {
        return this.codeType;
    }
}
