package com.prilavia.adm;

import com.prilavia.util.UtlText;
import java.util.Iterator;
import java.util.List;

/**
 * Emits source text for ADM types into an AdmSourceCodeBuilder. Each declaration is appended as a
 * line of text, and fully qualified type names are written in the %{...} form used throughout.
 */
public class AdmGenerator
{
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
        // The update clause is empty because next() is called at the top of the body. Each field
        // is visited once, in list order. An empty list writes nothing, and a null list fails when
        // iterator() is called.
        for (
            Iterator<AdmField> fieldIterator = fields.iterator() ;
            fieldIterator.hasNext() ;
            /* NO-OP */
        ) {

            AdmField field = fieldIterator.next();
            AdmType fieldType = field.getType();

            // These names are computed once per field, but several later lines call the same
            // naming methods on field again. Both forms must yield the same name for a field, or
            // the declarations and the Javadoc links between them would disagree.
            String fieldGetterMethodName = fieldGetterMethodName(field);
            String fieldSetterMethodName = fieldSetterMethodName(field);
            String fieldLenderMethodName = fieldLenderMethodName(field);

            // This test looks only at the type's flag, the field name and whether the field is an
            // AdmCollection. It runs before, and independently of, the kind-specific branches
            // below, so any non-collection field can get a fluent setter whatever its kind.
            if (
                type.getGenerateFluentInterfaceSetters() &&
                !field.getName().startsWith("xRog") && // xRog-prefixed names don't get fluent setters
                !(field.getType() instanceof AdmCollection) // we don't do collection fluent setters
            ) {
                // No new code segment is started before this first fluent setter, so it is
                // appended to whatever segment is current on entry. That is the last segment
                // written for the previous field, or, for the first field, the segment the caller
                // left open. Every later declaration in this method opens its own segment first.
                codeBuilder.last().appendln();
                // The four-space prefix passed to the Javadoc writers matches the indent written
                // into the declaration lines. Changing one without the other misaligns the
                // generated comments.
                writeJavadocFieldFluentSetterComment("    ", field, codeBuilder);
                // Every auxiliary accessor in this method carries the Jackson JsonIgnore
                // annotation. The plain setter, getter, clearer and checker carry none. Follow the
                // same rule for any accessor added here.
                codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                // The cast requires type to be an AdmFactoryType whenever fluent setters are
                // enabled and the field qualifies. Any other AdmScopedType fails here with a
                // ClassCastException, after the blank line, Javadoc and annotation above have
                // already been appended. Returning T, bounded by the interface name, lets a
                // chained call keep the concrete type the caller asks for.
                codeBuilder.last().appendln("    public <T extends " + interfaceName((AdmFactoryType)type) + "> T " + fieldFluentSetterMethodName(field) + "(final " + field.getType().getTemplatedPrimitiveTypeName() + " val);");

                // Raw fluent setters
                if (fieldType instanceof AdmPrimitive) {
                    AdmPrimitive.Type primitiveType = ((AdmPrimitive)fieldType).getType();
                    // The raw fluent setter shares its name with the one declared above and
                    // differs only in parameter type. The raw value type therefore must not be the
                    // same type as the templated primitive type, or the generated interface would
                    // declare one signature twice.
                    if (primitiveType.hasRawValue()) {
                        // If getRawValueType() returned "a.b.Raw", rawType would be "%{a.b.Raw}",
                        // the same wrapped form as every other qualified name written here.
                        String rawType = "%{" + primitiveType.getRawValueType() + "}";
                        // Unlike the first fluent setter, the raw one starts its own segment
                        // before writing.
                        codeBuilder.newCodeSegment();
                        codeBuilder.last().appendln();
                        writeJavadocFieldFluentSetterComment("    ", field, codeBuilder);
                        codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                        codeBuilder.last().appendln("    public <T extends " + interfaceName((AdmFactoryType)type) + "> T " + fieldFluentSetterMethodName(field) + "(final " + rawType + " val);");
                    }
                }
            }

            // The instanceof tests run in this order and the first match wins. A type that matched
            // more than one test would get only the earlier branch's declarations, so reordering
            // branches changes the generated interface. Per kind, primitives get a setter, a
            // getter, their extras, optional getters, a clearer and a checker. Primitive arrays
            // get no checker and no optional getters. Entity arrays and enumeration arrays get
            // optional getters and a clearer but no checker. Enumerations and entities get both.
            // Collections get only a getter.
            if (fieldType instanceof AdmPrimitive) {

                // Each declaration opens a new segment and a blank line, so a segment holds
                // exactly one declaration with its Javadoc and annotations.
                codeBuilder.newCodeSegment();
                codeBuilder.last().appendln();
                writeJavadocFieldSetterComment("    ", field, codeBuilder);
                codeBuilder.last().appendln("    public void " + fieldSetterMethodName + "(final " + fieldType.getTemplatedPrimitiveTypeName() + " val);");

                codeBuilder.newCodeSegment();
                codeBuilder.last().appendln();
                // Scalar getters always pass false. The empty-if-null wording applies only to
                // array getters, which pass generateArrayGetterEmptyIfNull through.
                writeJavadocFieldGetterComment("    ", field, false, codeBuilder);
                codeBuilder.last().appendln("    public " + fieldType.getTemplatedPrimitiveTypeName() + " " + fieldGetterMethodName + "();");

                // Timestamp accessors for Date fields
                AdmPrimitive.Type primitiveType = ((AdmPrimitive)fieldType).getType();
                // Date fields get long-based timestamp accessors in addition to the plain setter
                // and getter. The documented getter contract returns -1 when the field is null or
                // unset, and -1 is also the value one millisecond before the epoch, which is why
                // the docs point callers at the checker to tell the two apart.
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
                    // The linked checker is declared at the end of this primitive branch. Removing
                    // that declaration would leave this link without a target.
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

                    codeBuilder.newCodeSegment();
                    codeBuilder.last().appendln();
                    writeJavadocFieldSetterComment("    ", field, codeBuilder);
                    codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                    // The XString overload uses the lender name rather than the setter name, yet
                    // reuses the plain setter's Javadoc.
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

                    // Deprecated aliases are emitted only when the scoped type asks for them.
                    // Their blocks carry just a pointer to the replacement.
                    if (type.getGenerateDeprecatedAccessors()) {
                        codeBuilder.newCodeSegment();
                        codeBuilder.last().appendln();
                        codeBuilder.last().appendln("    /**");
                        codeBuilder.last().appendln("     * This method has been deprecated in favor of {@link #" + fieldSetterFromMethodName(field) + "(long)}.");
                        codeBuilder.last().appendln("     */");
                        codeBuilder.last().appendln("    @Deprecated");
                        codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                        // The deprecated name is the setter name with "AsLong" appended. With a
                        // setter named setQty, the line would read "public void setQtyAsLong(final
                        // long val);".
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
                    // The factory form is generic in T, so the caller gets back the XString
                    // subtype its factory produces. The docs promise null when the field is unset
                    // and a NullPointerException for a null factory.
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
                        // Deprecated forms append "Value" to the plain setter and getter names and
                        // take or return String. With setCode and getCode, they would be
                        // setCodeValue and getCodeValue.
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
                    String rawType = "%{" + primitiveType.getRawValueType() + "}";
                    codeBuilder.newCodeSegment();
                    codeBuilder.last().appendln();
                    codeBuilder.last().appendln("    /**");
                    codeBuilder.last().appendln("     * Copies the provided "+rawType+" value into this object's '"+field.getName()+"'.");
                    writeJavadocFieldDoc("    ", field, codeBuilder);
                    codeBuilder.last().appendln("     * <p>");
                    codeBuilder.last().appendln("     * <b>NOTE:</b><br>");
                    codeBuilder.last().appendln("     * This is a Zero Garbage operation for XBuf encoded objects. Additionally, this setter");
                    // primitiveType is concatenated through its toString(), so the link parameter
                    // is that text, not the templated primitive type name used in the plain
                    // setter's signature.
                    codeBuilder.last().appendln("     * can be more efficient than {@link #" + fieldSetterMethodName + "(" + primitiveType + ")}");
                    codeBuilder.last().appendln("     * because it avoids encoding the value into a {@link " + primitiveType + "} if the given {@link " + rawType + "} is already encoded.");
                    codeBuilder.last().appendln("     * <p>");
                    writeDeprecationCloseTag("    ", field, codeBuilder);
                    codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                    // The from-setter takes the raw type, so a value already in raw form can be
                    // copied in without going through the primitive type.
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
                        // This alias appends "AsRaw" to the setter name and takes the same raw
                        // type as the from-setter it points to.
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
                    // The @see target is the getter name without a parameter list.
                    codeBuilder.last().appendln("     * @see #" + fieldGetterMethodName);
                    writeDeprecationCloseTag("    ", field, codeBuilder);
                    codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                    // The raw to-getter returns void and fills the caller's raw instance, so the
                    // caller owns that storage. The unsafe getter below instead returns the
                    // object's own raw value, which its docs forbid retaining or modifying.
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
                        // The deprecated alias appends "AsRaw" to the getter name and, unlike the
                        // to-getter it points to, returns the raw type itself.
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
                    // The unsafe getter returns the raw type under its own name, separate from
                    // both the to-getter and the deprecated AsRaw alias.
                    codeBuilder.last().appendln("    public " + rawType + " "+ fieldGetterUnsafeMethodName(field) + "();");

                }

                // Optional getters for primitives come after all the raw helpers and before the
                // clearer and checker. The helper receives type, so what it writes can depend on
                // the type's settings.
                writeOptionalGetterMethodDeclarations(type, field, codeBuilder);

                codeBuilder.newCodeSegment();
                codeBuilder.last().appendln();
                writeJavadocFieldClearerComment("    ", field, codeBuilder);
                codeBuilder.last().appendln("    public void " +fieldClearerMethodName(field) +"();");

                codeBuilder.newCodeSegment();
                codeBuilder.last().appendln();
                writeJavadocFieldCheckerComment("    ", field, codeBuilder);
                // Primitives are one of only two kinds, with entities, that also get a checker
                // alongside the clearer. Enumerations get one as well.
                codeBuilder.last().appendln("    public boolean " +fieldCheckerMethodName(field) +"();");
            }
            else if (fieldType instanceof AdmPrimitiveArray) {
                // Primitive arrays use the templated primitive type name in the setter and getter.
                // Entity and enumeration arrays use the templated Java type name.
                codeBuilder.newCodeSegment();
                codeBuilder.last().appendln();
                writeJavadocFieldSetterComment("    ", field, codeBuilder);
                codeBuilder.last().appendln("    public void " + fieldSetterMethodName + "(final " + fieldType.getTemplatedPrimitiveTypeName() + " val);");

                codeBuilder.newCodeSegment();
                codeBuilder.last().appendln();
                codeBuilder.last().appendln("    /**");
                codeBuilder.last().appendln("     * Sets the value of '"+field.getName()+"' using the values from the provided iterator.");
                codeBuilder.last().appendln("     * <p>");
                // The raw iterator name is wrapped in %{...} for the Javadoc link, while the
                // signature uses the templated iterator name. The ZGX iterator follows the same
                // split: the raw name goes in the @return text, the templated name in the return
                // type.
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
                // The from-setter takes the element type's X iterator, while the Iterator getter
                // below returns its ZGX iterator. The docs promise that the iterator one object
                // returns can be passed to another object's setter, which holds only if the ZGX
                // iterator type is accepted where the X iterator type is.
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
                // The adder takes one element, typed by the element type's templated primitive
                // name, while the setter above takes the whole array.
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
                // The iterator getter's name is the getter name with "Iterator" appended, so it
                // sits beside the plain getter that returns the whole array.
                codeBuilder.last().appendln("    public "+((AdmPrimitiveArray)fieldType).getType().getTemplatedZGXIteratorType()+" " + fieldGetterMethodName(field) + "Iterator();");
                
                codeBuilder.newCodeSegment();
                codeBuilder.last().appendln();

                // Array getters pass generateArrayGetterEmptyIfNull through to their Javadoc.
                // Scalar getters in the other branches pass false.
                writeJavadocFieldGetterComment("    ", field, generateArrayGetterEmptyIfNull, codeBuilder);
                codeBuilder.last().appendln("    public " + fieldType.getTemplatedPrimitiveTypeName() + " " + fieldGetterMethodName + "();");

                codeBuilder.newCodeSegment();
                codeBuilder.last().appendln();
                writeJavadocFieldGetterEmptyIfNullComment("    ", type, field, generateArrayGetterEmptyIfNull, codeBuilder);
                // This EmptyIfNull getter is declared for every primitive array, whatever
                // generateArrayGetterEmptyIfNull says. The flag only reaches the Javadoc writers,
                // so it changes the wording of the getter docs but never which methods the
                // interface declares. The same holds for the entity and enumeration array
                // branches.
                codeBuilder.last().appendln("    public " + fieldType.getTemplatedPrimitiveTypeName() + " " + fieldGetterMethodName(field) + "EmptyIfNull();");

                codeBuilder.newCodeSegment();
                codeBuilder.last().appendln();
                writeJavadocFieldClearerComment("    ", field, codeBuilder);
                codeBuilder.last().appendln("    public void " +fieldClearerMethodName(field) +"();");
            }
            else if (fieldType instanceof AdmEntityArray) {
                codeBuilder.newCodeSegment();
                codeBuilder.last().appendln();
                writeJavadocFieldSetterComment("    ", field, codeBuilder);
                // Entity array signatures use the templated Java type name of the array. The
                // per-element overloads further down use the element type's name.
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
                // Entity arrays use the fixed XIterator type parameterized by the element type,
                // unlike primitive arrays, which take an iterator type chosen per element type.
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
                // The iterator-based lend uses the lender name with "From" appended, so it does
                // not collide with the two lender overloads below.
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
                // The lender name is overloaded for entity arrays. Here it takes a single element;
                // further down it takes the whole array type. The iterator form uses the separate
                // name with "From" appended. The element type and the array type must stay
                // distinct for the two overloads to coexist.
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
                // The iterator getter follows the same "Iterator" suffix rule as for primitive
                // arrays, but returns XIterator of the element type.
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
                // Unlike the single-entity branch, entity arrays always get lend and take
                // accessors. fieldGeneratesTakeLendMethods is consulted only for AdmEntity fields.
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
                // The taker returns the whole array type, matching the plain getter, and its docs
                // promise null when the field is unset.
                codeBuilder.last().appendln("    public " + fieldType.getTemplatedJavaTypeName() + " " + fieldTakerMethodName(field) + "();");

                // Entity arrays get optional getters after the taker and before the clearer, but
                // no checker.
                writeOptionalGetterMethodDeclarations(type, field, codeBuilder);

                codeBuilder.newCodeSegment();
                codeBuilder.last().appendln();
                writeJavadocFieldClearerComment("    ", field, codeBuilder);
                codeBuilder.last().appendln("    public void " +fieldClearerMethodName(field) +"();");
            }
            else if (fieldType instanceof AdmEnumeration) {

                codeBuilder.newCodeSegment();
                codeBuilder.last().appendln();
                writeJavadocFieldSetterComment("    ", field, codeBuilder);
                // Enumerations use the templated Java type name in both the setter and getter
                // signatures.
                codeBuilder.last().appendln("    public void " + fieldSetterMethodName + "(final " + fieldType.getTemplatedJavaTypeName() + " val);");

                codeBuilder.newCodeSegment();
                codeBuilder.last().appendln();
                writeJavadocFieldGetterComment("    ", field, false, codeBuilder);
                codeBuilder.last().appendln("    public " + fieldType.getTemplatedJavaTypeName() + " " + fieldGetterMethodName + "();");

                // Enumerations get optional getters between the getter and the clearer, and a
                // checker last.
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
                codeBuilder.newCodeSegment();
                codeBuilder.last().appendln();
                writeJavadocFieldSetterComment("    ", field, codeBuilder);
                // Enumeration arrays declare setter, getter and EmptyIfNull first, then the
                // iterator and List forms.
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
                // As with entity arrays, the iterator setter takes XIterator of the element's Java
                // type.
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
                // The adder takes one enumeration element, not the array type.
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
                // The List setter appends "List" to the setter name and takes a java.util.List of
                // the element type.
                codeBuilder.last().appendln("    public void " + fieldSetterMethodName(field) + "List(%{java.util.List}<" + ((AdmEnumerationArray)fieldType).getType().getTemplatedJavaTypeName() + "> val);");

                codeBuilder.newCodeSegment();
                // A field without documentation yields a null brief. isNullOrEmpty below covers
                // both that case and an empty brief, and falls back to "The value of '<field
                // name>'".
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
                // The brief goes onto a single " * @return" line, so its line breaks are removed
                // first. A raw break would start a new output line without the leading " * ".
                codeBuilder.last().appendln("     * @return " + (UtlText.isNullOrEmpty(brief) ? "The value of '" + field.getName() + "'" : UtlText.removeLineBreaks(brief)));
                writeDeprecationCloseTag("    ", field, codeBuilder);
                codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
                // The List getter appends "List" to the getter name and returns an XIndexedList
                // rather than a java.util.List. Its docs promise a non-null result, empty when the
                // backing array is null or empty.
                codeBuilder.last().appendln("    public %{com.prilavia.lang.XIndexedList}<" + ((AdmEnumerationArray)fieldType).getType().getTemplatedJavaTypeName() + "> " + fieldGetterMethodName(field) + "List();");

                // Enumeration arrays get optional getters after the List accessors and before the
                // clearer, but no checker.
                writeOptionalGetterMethodDeclarations(type, field, codeBuilder);

                codeBuilder.newCodeSegment();
                codeBuilder.last().appendln();
                writeJavadocFieldClearerComment("    ", field, codeBuilder);
                codeBuilder.last().appendln("    public void " +fieldClearerMethodName(field) +"();");
            }
            else if (fieldType instanceof AdmEntity) {

                codeBuilder.newCodeSegment();
                codeBuilder.last().appendln();
                writeJavadocFieldSetterComment("    ", field, codeBuilder);
                codeBuilder.last().appendln("    public void " + fieldSetterMethodName + "(final " + fieldType.getTemplatedJavaTypeName() + " val);");

                // The decision is computed once and reused for the lend declaration after the
                // setter and for the take declaration after the getter. A field therefore gets
                // both or neither.
                boolean generateTakeLend = fieldGeneratesTakeLendMethods(type, field);
                if (generateTakeLend) {
                    codeBuilder.newCodeSegment();
                    codeBuilder.last().appendln();
                    codeBuilder.last().appendln("    /**");
                    // The lend docs name the field's type through getName(), while the signatures
                    // use the templated Java type name.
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

                // The getter sits between the optional lend and take, so the declaration order is
                // setter, lend, getter, take.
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

                // Optional getters for entities come after the take accessor. Here the checker
                // precedes the clearer, the reverse of the primitive branch; the order affects
                // only the layout of the interface.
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
                // The message names the unknown type by its templated Java type name.
                throw new IllegalArgumentException("unknown field type '" + field.getType().getTemplatedJavaTypeName() + "'");
            }
            else {
                // Collections only get a getter
                codeBuilder.newCodeSegment();
                codeBuilder.last().appendln();
                writeJavadocFieldGetterComment("    ", field, false, codeBuilder);
                codeBuilder.last().appendln("    public " + fieldType.getTemplatedJavaTypeName() + " " + fieldGetterMethodName + "();");
            }
        }
    }

}
