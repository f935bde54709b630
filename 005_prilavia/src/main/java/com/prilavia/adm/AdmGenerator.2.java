package com.prilavia.adm;
import com.prilavia.util.UtlText;
import java.util.Iterator;
import java.util.List;

public class AdmGenerator {

	/**
	 * Appends one interface method declaration per accessor for every field, in list order. Each
	 * declaration ends in ';' with no body, and the set of accessors depends on the field's type.
	 * An empty list appends nothing. All members are indented four spaces, and each javadoc is
	 * written into sb before its signature.
	 */
	private final void writeUserFieldMethodDeclarations(AdmScopedType type, List<AdmField> fields, boolean generateArrayGetterEmptyIfNull, AdmSourceCodeBuilder sb) {
		Iterator<AdmField> fieldIterator = fields.iterator();
		while (fieldIterator.hasNext()) {
			AdmField field = fieldIterator.next();

			AdmType fieldType = field.getType();
			// Accessor names are computed once per field. Later code mixes these locals with fresh
			// calls such as fieldSetterMethodName(field), which must return the same string for
			// the declarations and their {@link} targets to agree.
			String fieldGetterMethodName = fieldGetterMethodName(field);
			String fieldSetterMethodName = fieldSetterMethodName(field);
			String fieldLenderMethodName = fieldLenderMethodName(field);

			// Fluent setter
			if (type.getGenerateFluentInterfaceSetters() && !field.getName().startsWith("xRog") && !(field.getType() instanceof AdmCollection)) {
				// This block runs only when the type asks for fluent setters, and never for fields
				// whose name starts with "xRog" or for AdmCollection fields. It casts type to
				// AdmFactoryType, so with fluent setters enabled, a type that is not an
				// AdmFactoryType fails here with ClassCastException. This blank line and the first
				// fluent setter go into the segment that is current on entry; no new segment is
				// opened for them.
				sb.last().appendln();

				writeJavadocFieldFluentSetterComment("    ", field, sb);

				sb.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
				// The return type is a method type parameter T bounded by the generated interface.
				// Each call in a chain can therefore be assigned to the caller's own subtype
				// without a cast.
				sb.last().appendln("    public <T extends " + interfaceName((AdmFactoryType)type) + "> T " + fieldFluentSetterMethodName(field) + "(final "
						+ field.getType().getTemplatedPrimitiveTypeName() + " val);");
				// A primitive with a raw value gets a second fluent overload of the same name that
				// takes the raw type. The two differ only in parameter type, so the raw type must
				// print differently from the primitive type name for the interface to compile.
				if(fieldType instanceof AdmPrimitive) {
					AdmPrimitive.Type valueType = ((AdmPrimitive)fieldType).getType(); 
					if (valueType.hasRawValue()) 
					{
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

			// Primitive fields get the widest set: setter and getter, then extras for Date, String
			// and raw-valued types, then optional getters, clearer and checker. A has-method is
			// declared only here and for enumerations and entities; array and collection fields
			// get none.
			if (fieldType instanceof AdmPrimitive) {
				// Each declaration opens a fresh code segment and writes into it through last(),
				// starting with a blank separator line. Without newCodeSegment() a declaration
				// would be appended to the previous declaration's segment.
				sb.newCodeSegment();
				sb.last().appendln();
				writeJavadocFieldSetterComment("    ", field, sb);
				// The primitive setter and getter both use getTemplatedPrimitiveTypeName, so the
				// getter returns exactly the type the setter accepts.
				sb.last().appendln("    public void " + fieldSetterMethodName + "(final " + fieldType.getTemplatedPrimitiveTypeName() + " val);");

				sb.newCodeSegment();
				sb.last().appendln();
				// The false flag means scalar getters never use the empty-if-null javadoc wording.
				// Only array getters pass generateArrayGetterEmptyIfNull.
				writeJavadocFieldGetterComment("    ", field, false, sb);
				sb.last().appendln("    public " + fieldType.getTemplatedPrimitiveTypeName() + " " + fieldGetterMethodName + "();");
				
				AdmPrimitive.Type valueType = ((AdmPrimitive)fieldType).getType();
				// Date fields also get long timestamp accessors. The getter documents -1 for null
				// or unset, which collides with a real value one millisecond before the epoch. The
				// javadoc therefore points callers at the checker declared at the end of this
				// branch.
				if(valueType == AdmPrimitive.Type.Date) {
					sb.newCodeSegment();
					sb.last().appendln();
					sb.last().appendln("    /**");
					sb.last().appendln("     * Sets the date value as a timestamp.");
					writeJavadocFieldDoc("    ", field, sb);
					sb.last().appendln("     * <p>");
					sb.last().appendln("     * @param val The date value in milliseconds from the epoch");
					writeDeprecationCloseTag("    ", field, sb);
					// Most extra accessors carry Jackson's @JsonIgnore, which keeps Jackson from
					// treating a getter- or setter-shaped name as another property. Declarations
					// written without it remain visible to Jackson. These include the plain getter
					// and setter, the EmptyIfNull getter and the entity lender and taker.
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
				// String fields get an XString lender, a setter from long, and a getter that
				// copies into an XString from a caller-supplied factory. Their deprecated forms
				// are emitted only when getGenerateDeprecatedAccessors is true. Turning that flag
				// off removes them from the generated interface.
				if (valueType == AdmPrimitive.Type.String) {
					sb.newCodeSegment();
					sb.last().appendln();
					writeJavadocFieldPrimitiveLenderComment("    ", field, sb);
					sb.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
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
                    // fieldSetterFromMethodName is also used for the raw setter below and for the
                    // array iterator setters. For a String field that also has a raw value, both
                    // setters share this name and are told apart only by parameter type: long
                    // versus the raw type.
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
                        // The deprecated name is the setter name plus "AsLong", so it follows any
                        // change to fieldSetterMethodName. The "Value" and "AsRaw" forms below use
                        // the same suffix scheme.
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
					// The method type parameter ties the return type to the factory: a Factory<T>
					// yields a T. Callers get their XString subtype back without a cast.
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
    					// Both deprecated String accessors are built from the per-field local
    					// names. These must match fieldSetterMethodName and fieldGetterMethodName
    					// for the {@link} targets in their javadoc to resolve.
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

				if (valueType.hasRawValue()) {
					// The raw type is built once, in the "%{name}" form used for the other type
					// references here. All raw declarations and javadoc in this block share that
					// spelling.
					String rawType = "%{" + valueType.getRawValueType() + "}";

					// Set raw method.
					sb.newCodeSegment();
					// The raw setter and getter reuse the from/to accessor names. The raw getTo
					// takes a target and returns void, while the String getTo takes a factory and
					// returns T. These overloads can coexist only because their parameter types
					// differ.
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
					// The raw getter copies into a caller-owned value and returns nothing. The
					// unsafe getter below instead hands back the value backed by this object's
					// buffer.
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
					// The unsafe getter's javadoc spells out lifetime and no-mutation rules
					// because the returned raw value shares this object's buffer.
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

				// In every branch that calls this, optional-getter declarations come after the
				// type-specific extras and before the clearer. Primitive arrays and collections
				// never get them.
				writeOptionalGetterMethodDeclarations(type, field, sb);

				sb.newCodeSegment();
				sb.last().appendln();
				writeJavadocFieldClearerComment("    ", field, sb);
				sb.last().appendln("    public void " + fieldClearerMethodName(field) + "();");

				sb.newCodeSegment();
				sb.last().appendln();
				writeJavadocFieldCheckerComment("    ", field, sb);
				sb.last().appendln("    public boolean " + fieldCheckerMethodName(field) + "();");

			} else if (fieldType instanceof AdmPrimitiveArray) {
				// Primitive arrays use getTemplatedPrimitiveTypeName for the array type. The
				// iterator and element types come from the element type's XIterator and
				// ZGXIterator names. Entity and enumeration arrays below use
				// getTemplatedJavaTypeName instead.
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
				sb.last().appendln(
						"    public " + ((AdmPrimitiveArray) fieldType).getType().getTemplatedZGXIteratorType() + " " + fieldGetterMethodName(field) + "Iterator();");

				sb.newCodeSegment();
				sb.last().appendln();
				// generateArrayGetterEmptyIfNull only changes the javadoc handed to the two getter
				// writers. The EmptyIfNull accessor itself is declared for every primitive, entity
				// and enumeration array, whatever the flag.
				writeJavadocFieldGetterComment("    ", field, generateArrayGetterEmptyIfNull, sb);
				sb.last().appendln("    public " + fieldType.getTemplatedPrimitiveTypeName() + " " + fieldGetterMethodName + "();");

				sb.newCodeSegment();
				sb.last().appendln();
				writeJavadocFieldGetterEmptyIfNullComment("    ", type, field, generateArrayGetterEmptyIfNull, sb);
				sb.last().appendln("    public " + fieldType.getTemplatedPrimitiveTypeName() + " " + fieldGetterMethodName(field)
						+ "EmptyIfNull();");

				sb.newCodeSegment();
				sb.last().appendln();
				writeJavadocFieldClearerComment("    ", field, sb);
				sb.last().appendln("    public void " + fieldClearerMethodName(field) + "();");

			} else if (fieldType instanceof AdmEntityArray) {
				// Entity arrays add lending on top of the primitive-array set. They get an
				// iterator lender and two lend overloads, one for a single element and one for the
				// whole array, which share a name and differ only by parameter type. No checker is
				// declared.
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
				// This lender reuses the lender name with a "From" suffix rather than
				// fieldSetterFromMethodName. The plain iterator setter above takes the same
				// XIterator parameter type, so the two must differ by name.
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
				sb.last().appendln("    public " + fieldType.getTemplatedJavaTypeName() + " " + fieldTakerMethodName(field) + "();");

				writeOptionalGetterMethodDeclarations(type, field, sb);

				sb.newCodeSegment();
				sb.last().appendln();
				writeJavadocFieldClearerComment("    ", field, sb);
				sb.last().appendln("    public void " + fieldClearerMethodName(field) + "();");

			} else if (fieldType instanceof AdmEnumeration) {
				// Enumerations get only the scalar set: setter, getter, optional getters, clearer
				// and checker, with no raw or lender accessors.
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
				// Enumeration arrays get both an XIterator view and an XIndexedList view, plus a
				// setter taking a java.util.List. That setter's name is the setter name plus
				// "List", and the list getter's name is the getter name plus "List".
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
				sb.last().appendln(
						"    public void " + fieldSetterMethodName(field) + "List(%{java.util.List}<"
								+ ((AdmEnumerationArray) fieldType).getType().getTemplatedJavaTypeName() + "> val);");

				// brief stays null when the field has no documentation, and the @return line then
				// falls back to "The value of '<name>'". A non-empty brief has its line breaks
				// removed because it follows "     * @return " on a single generated line. A raw
				// newline there would start a comment line without the leading "*".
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
				// The lender is emitted only when generateTakeLendMethods(type, field, false)
				// agrees, and the taker only when the same check with true agrees. An entity field
				// can therefore have either, both or neither. The setter, getter, checker and
				// clearer are unconditional.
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

				// Only embedded entities get a copy-into method. It takes the target object and,
				// per its javadoc, clears it when the field is unset.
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

				// Entities declare the checker before the clearer, the reverse of the primitive
				// and enumeration branches. The order only affects member order in the generated
				// interface.
				sb.newCodeSegment();
				sb.last().appendln();
				writeJavadocFieldCheckerComment("    ", field, sb);
				sb.last().appendln("    public boolean " + fieldCheckerMethodName(field) + "();");

				sb.newCodeSegment();
				sb.last().appendln();
				writeJavadocFieldClearerComment("    ", field, sb);
				sb.last().appendln("    public void " + fieldClearerMethodName(field) + "();");

			} else if (fieldType instanceof AdmCollection) {
				// Collection fields get only a getter. The fluent-setter block at the top skips
				// them, and no setter, clearer or checker is declared.
				sb.newCodeSegment();
				sb.last().appendln();
				writeJavadocFieldGetterComment("    ", field, false, sb);
				sb.last().appendln("    public " + fieldType.getTemplatedJavaTypeName() + " " + fieldGetterMethodName + "();");
			} else {
				// A field type that matches none of the branches stops generation with
				// IllegalArgumentException. Declarations already appended for earlier fields stay
				// in sb, so the builder is left holding a partial interface when this throws.
				throw new IllegalArgumentException("unknown field type '" + field.getType().getTemplatedJavaTypeName() + "'");
			}
		}
	}

}
