package com.prilavia.adm;

import java.util.Iterator;
import java.util.List;

final class AdmXbufGenerator extends AdmGenerator
{
	/**
	 * Emits the generated x-buf schema code: two static lookup maps filled in a static block, then
	 * a createSchema() method that builds one XbufField per indexed field. The index each field
	 * gets in the maps must equal its slot in the generated fields array. So the two loops below
	 * must skip exactly the same fields in the same order.
	 */
	private final void writeSchemaCreateMethod(
		AdmEntity entity,
		List<AdmField> fields,
		AdmEncodingType protoXbufGenCompatibility,
        AdmSourceCodeBuilder scb
    )
    {
    	scb.last().appendln("    // ----- x-buf schema creation method -----");
    	// Both maps are sized from the full field list, which can be larger than the number of
    	// indexed fields. The extra arguments are the colt minimum and maximum load factors.
    	scb.last().appendln( "    final private static %{cern.colt.map.OpenIntObjectHashMap} fieldMapById = new %{cern.colt.map.OpenIntObjectHashMap}(" + fields.size() + ", 0.0, 0.5);");
    	scb.last().appendln( "    final private static %{java.util.Map}<String, Integer> fieldMapByName = new %{java.util.HashMap}<String, Integer>(" + fields.size() + ");");
    	scb.last().appendln("    static {");

        // only embedded fields are indexed in the lookup maps
        int fieldIndex = 0;
        // First pass: gives each embedded field the next index from 0 and records it by id and by
        // name. The final count sizes the array in createSchema(). For example, five fields of
        // which three are embedded yield indices 0, 1 and 2 and an array of length 3.
        for (final Iterator<AdmField> fieldIterator = fields.iterator(); fieldIterator.hasNext();)
    	{
            final AdmField field = fieldIterator.next();
            if(!field.isEmbedded()) continue;
        	scb.last().appendln( "        fieldMapById.put(" + field.getId() + ", " + fieldIndex + ");");
        	// The name key is upper-cased in its first letter in the same way as the names passed
        	// to the field create calls, so a lookup by name finds the same entry.
        	scb.last().appendln( "        fieldMapByName.put(\"" +  toFirstLetterUppercase(field.getName()) + "\", " + fieldIndex + ");");
        	fieldIndex++;
    	}
    	scb.last().appendln("    }");
    	scb.last().appendln("");
    	scb.last().appendln("    final public static %{com.prilavia.xbuf.XbufSchema} createSchema() {");
    	// The array length is the count from the first pass, not fields.size(). The second pass
    	// must fill exactly that many slots.
    	scb.last().appendln("        final %{com.prilavia.xbuf.XbufField}[] fields = new %{com.prilavia.xbuf.XbufField} [" + fieldIndex + "];");
        // Reset so that createSchema() slots restart at 0 and line up with the indices written
        // into the maps above.
        fieldIndex = 0;
        // Second pass: writes one create call per field and advances the slot only after a call
        // was written. Non-embedded entities and types not listed here continue past the
        // increment, so they take no slot.
        for (final Iterator<AdmField> fieldIterator = fields.iterator(); fieldIterator.hasNext();)
    	{
            final AdmField field = fieldIterator.next();
            final AdmType fieldType = field.getType();
            if (fieldType instanceof AdmPrimitive)
        	{
            	switch (((AdmPrimitive) fieldType).getType()) {
                case Byte:
                	// A null compatibility setting selects the fixed-width field class with its
                	// pinned flag. Any compatibility setting selects the variable-length class,
                	// which takes no pinned flag.
                	if (protoXbufGenCompatibility == null)
                		scb.last().appendln( "        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufByteField}.create((short)" + field.getId() + ", \"" +  toFirstLetterUppercase(field.getName()) + "\", " + field.isPinned() + ");");
                	else
                		scb.last().appendln( "        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufVariableByteField}.create((short)" + field.getId() + ", \"" +  toFirstLetterUppercase(field.getName()) + "\");");
                    break;
                case Char:
                	if (protoXbufGenCompatibility == null)
                		scb.last().appendln( "        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufCharField}.create((short)" + field.getId() + ", \"" +  toFirstLetterUppercase(field.getName()) + "\", " + field.isPinned() + ");");
                	else
                		scb.last().appendln( "        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufVariableCharField}.create((short)" + field.getId() + ", \"" +  toFirstLetterUppercase(field.getName()) + "\");");
                    break;
                case Short:
                	if (protoXbufGenCompatibility == null)
                		scb.last().appendln( "        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufShortField}.create((short)" + field.getId() + ", \"" +  toFirstLetterUppercase(field.getName()) + "\", " + field.isPinned() + ");");
                	else
                		scb.last().appendln( "        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufVariableShortField}.create((short)" + field.getId() + ", \"" +  toFirstLetterUppercase(field.getName()) + "\");");
                    break;
                case Integer:
                	// Integer and Long keep the fixed-width class under Xbuf compatibility as well
                	// as with none. Only other encodings switch to the variable-length class.
                	if (protoXbufGenCompatibility == null || protoXbufGenCompatibility == AdmEncodingType.Xbuf)
                		scb.last().appendln( "        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufIntField}.create((short)" + field.getId() + ", \"" +  toFirstLetterUppercase(field.getName()) + "\", " + field.isPinned() + ");");
                	else
                		scb.last().appendln( "        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufVariableIntField}.create((short)" + field.getId() + ", \"" +  toFirstLetterUppercase(field.getName()) + "\");");
                	break;
                case Long:
                	if (protoXbufGenCompatibility == null || protoXbufGenCompatibility == AdmEncodingType.Xbuf)
                		scb.last().appendln( "        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufLongField}.create((short)" + field.getId() + ", \"" +  toFirstLetterUppercase(field.getName()) + "\", " + field.isPinned() + ");");
                	else
                		scb.last().appendln( "        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufVariableLongField}.create((short)" + field.getId() + ", \"" +  toFirstLetterUppercase(field.getName()) + "\");");
                    break;
                case Float:
                	// Float, Double, String, Currency and UUID scalars use one field class
                	// whatever the compatibility setting.
                	scb.last().appendln( "        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufFloatField}.create((short)" + field.getId() + ", \"" +  toFirstLetterUppercase(field.getName()) + "\", " + field.isPinned() + ");");
                	break;
                case Double:
                	scb.last().appendln( "        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufDoubleField}.create((short)" + field.getId() + ", \"" +  toFirstLetterUppercase(field.getName()) + "\", " + field.isPinned() + ");");
                	break;
                case Boolean:
                	if (protoXbufGenCompatibility == null)
                		scb.last().appendln( "        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufBooleanField}.create((short)" + field.getId() + ", \"" +  toFirstLetterUppercase(field.getName()) + "\", " + field.isPinned() + ");");
                	else
                		scb.last().appendln( "        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufVariableBooleanField}.create((short)" + field.getId() + ", \"" +  toFirstLetterUppercase(field.getName()) + "\");");
                    break;
                case Date:
                	if (protoXbufGenCompatibility == null)
                		scb.last().appendln( "        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufDateField}.create((short)" + field.getId() + ", \"" +  toFirstLetterUppercase(field.getName()) + "\", " + field.isPinned() + ");");
                	else
                		scb.last().appendln( "        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufVariableDateField}.create((short)" + field.getId() + ", \"" +  toFirstLetterUppercase(field.getName()) + "\");");
                    break;
                case String:
                	scb.last().appendln( "        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufStringField}.create((short)" + field.getId() + ", \"" +  toFirstLetterUppercase(field.getName()) + "\");");
                    break;
                case Currency:
                	scb.last().appendln( "        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufCurrencyField}.create((short)" + field.getId() + ", \"" +  toFirstLetterUppercase(field.getName()) + "\", " + field.isPinned() + ");");
                    break;
                case UUID:
                	scb.last().appendln( "        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufUUIDField}.create((short)" + field.getId() + ", \"" +  toFirstLetterUppercase(field.getName()) + "\", " + field.isPinned() + ");");
                    break;
            	}
        	}
            else if (fieldType instanceof AdmPrimitiveArray)
        	{
            	switch (((AdmPrimitiveArray) fieldType).getType()) {
                case Byte:
                	// Primitive arrays keep the fixed array classes with no compatibility or with
                	// Xbuf, and use the list classes for other encodings.
                	if (protoXbufGenCompatibility == null || protoXbufGenCompatibility == AdmEncodingType.Xbuf)
                		scb.last().appendln( "        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufByteArrayField}.create((short)" + field.getId() + ", \"" +  toFirstLetterUppercase(field.getName()) + "\");");
                	else
                		scb.last().appendln( "        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufVariableByteListField}.create((short)" + field.getId() + ", \"" +  toFirstLetterUppercase(field.getName()) + "\");");
                    break;
                case Char:
                	if (protoXbufGenCompatibility == null || protoXbufGenCompatibility == AdmEncodingType.Xbuf)
                		scb.last().appendln( "        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufCharArrayField}.create((short)" + field.getId() + ", \"" +  toFirstLetterUppercase(field.getName()) + "\");");
                	else
                		scb.last().appendln( "        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufVariableCharListField}.create((short)" + field.getId() + ", \"" +  toFirstLetterUppercase(field.getName()) + "\");");
                    break;
                case Short:
                	if (protoXbufGenCompatibility == null || protoXbufGenCompatibility == AdmEncodingType.Xbuf)
                		scb.last().appendln( "        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufShortArrayField}.create((short)" + field.getId() + ", \"" +  toFirstLetterUppercase(field.getName()) + "\");");
                	else
                		scb.last().appendln( "        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufVariableShortListField}.create((short)" + field.getId() + ", \"" +  toFirstLetterUppercase(field.getName()) + "\");");
                    break;
                case Integer:
                	if (protoXbufGenCompatibility == null  || protoXbufGenCompatibility == AdmEncodingType.Xbuf)
                		scb.last().appendln( "        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufIntArrayField}.create((short)" + field.getId() + ", \"" +  toFirstLetterUppercase(field.getName()) + "\");");
                	else
                		scb.last().appendln( "        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufVariableIntListField}.create((short)" + field.getId() + ", \"" +  toFirstLetterUppercase(field.getName()) + "\");");
                	break;
                case Long:
                	if (protoXbufGenCompatibility == null || protoXbufGenCompatibility == AdmEncodingType.Xbuf)
                		scb.last().appendln( "        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufLongArrayField}.create((short)" + field.getId() + ", \"" +  toFirstLetterUppercase(field.getName()) + "\");");
                	else
                		scb.last().appendln( "        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufVariableLongListField}.create((short)" + field.getId() + ", \"" +  toFirstLetterUppercase(field.getName()) + "\");");
                    break;
                case Float:
                	if (protoXbufGenCompatibility == null || protoXbufGenCompatibility == AdmEncodingType.Xbuf)
                		scb.last().appendln( "        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufFloatArrayField}.create((short)" + field.getId() + ", \"" +  toFirstLetterUppercase(field.getName()) + "\");");
                	else
                		scb.last().appendln( "        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufFloatListField}.create((short)" + field.getId() + ", \"" +  toFirstLetterUppercase(field.getName()) + "\");");
                	break;
                case Double:
                	if (protoXbufGenCompatibility == null  || protoXbufGenCompatibility == AdmEncodingType.Xbuf)
                		scb.last().appendln( "        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufDoubleArrayField}.create((short)" + field.getId() + ", \"" +  toFirstLetterUppercase(field.getName()) + "\");");
                	else
                		scb.last().appendln( "        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufDoubleListField}.create((short)" + field.getId() + ", \"" +  toFirstLetterUppercase(field.getName()) + "\");");
                	break;
                case Boolean:
                	if (protoXbufGenCompatibility == null || protoXbufGenCompatibility == AdmEncodingType.Xbuf)
                		scb.last().appendln( "        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufBooleanArrayField}.create((short)" + field.getId() + ", \"" +  toFirstLetterUppercase(field.getName()) + "\");");
                	else
                		scb.last().appendln( "        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufVariableBooleanListField}.create((short)" + field.getId() + ", \"" +  toFirstLetterUppercase(field.getName()) + "\");");
                    break;
                case Date:
                {
                    // Nulls inside the array are allowed except under Protobuf compatibility.
                    final String allowNulls = (protoXbufGenCompatibility == AdmEncodingType.Protobuf) ? "false" : "true";
                    String nullCheckPolicy = "%{com.prilavia.xbuf.XbufField}.NullValueCheckPolicy.";
                    // This maps the entity's null-element policy onto the generated
                    // NullValueCheckPolicy constant. IgnoreUnlessSupported becomes Ignore under
                    // Protobuf and Unchecked otherwise. Ignore and Throw map across unchanged.
                    switch(entity.getNullPrimitiveArrayElementPolicy()) {
                        case Ignore:
                            nullCheckPolicy += "Ignore";
                            break;
                        case IgnoreUnlessSupported:
                            nullCheckPolicy += (protoXbufGenCompatibility == AdmEncodingType.Protobuf) ? "Ignore" : "Unchecked";
                            break;
                        case Throw:
                            nullCheckPolicy += "Throw";
                            break;
                    }
                	if (protoXbufGenCompatibility == null || protoXbufGenCompatibility == AdmEncodingType.Xbuf)
                		scb.last().appendln( "        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufDateArrayField}.create((short)" + field.getId() + ", \"" +  toFirstLetterUppercase(field.getName()) + "\", " + allowNulls + ", " + nullCheckPolicy + ");");
                	else
                		scb.last().appendln( "        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufVariableDateListField}.create((short)" + field.getId() + ", \"" +  toFirstLetterUppercase(field.getName()) + "\", " + allowNulls + ", " + nullCheckPolicy + ");");
                	break;
                }
                case String:
                {
                    final String allowNulls = (protoXbufGenCompatibility == AdmEncodingType.Protobuf) ? "false" : "true";
                    String nullCheckPolicy = "%{com.prilavia.xbuf.XbufField}.NullValueCheckPolicy.";
                    switch(entity.getNullPrimitiveArrayElementPolicy()) {
                        case Ignore:
                            nullCheckPolicy += "Ignore";
                            break;
                        case IgnoreUnlessSupported:
                            nullCheckPolicy += (protoXbufGenCompatibility == AdmEncodingType.Protobuf) ? "Ignore" : "Unchecked";
                            break;
                        case Throw:
                            nullCheckPolicy += "Throw";
                            break;
                    }
            		// String arrays always use the list field class, whatever the compatibility
            		// setting.
            		scb.last().appendln( "        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufStringListField}.create((short)" + field.getId() + ", \"" +  toFirstLetterUppercase(field.getName()) + "\", " + allowNulls + ", " + nullCheckPolicy + ");");
                    break;
                }
                case Currency:
                {
                    final String allowNulls = (protoXbufGenCompatibility == AdmEncodingType.Protobuf) ? "false" : "true";
                    String nullCheckPolicy = "%{com.prilavia.xbuf.XbufField}.NullValueCheckPolicy.";
                    switch(entity.getNullPrimitiveArrayElementPolicy()) {
                        case Ignore:
                            nullCheckPolicy += "Ignore";
                            break;
                        case IgnoreUnlessSupported:
                            nullCheckPolicy += (protoXbufGenCompatibility == AdmEncodingType.Protobuf) ? "Ignore" : "Unchecked";
                            break;
                        case Throw:
                            nullCheckPolicy += "Throw";
                            break;
                    }
                	// Currency arrays use one list class, and UUID arrays one array class, for
                	// every compatibility setting. Only the null arguments vary.
                	scb.last().appendln( "        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufCurrencyListField}.create((short)" + field.getId() + ", \"" +  toFirstLetterUppercase(field.getName()) + "\", " + allowNulls + ", " + nullCheckPolicy + ");");
                    break;
                }
                case UUID:
                {
                    final String allowNulls = (protoXbufGenCompatibility == AdmEncodingType.Protobuf) ? "false" : "true";
                    String nullCheckPolicy = "%{com.prilavia.xbuf.XbufField}.NullValueCheckPolicy.";
                    switch(entity.getNullPrimitiveArrayElementPolicy()) {
                        case Ignore:
                            nullCheckPolicy += "Ignore";
                            break;
                        case IgnoreUnlessSupported:
                            nullCheckPolicy += (protoXbufGenCompatibility == AdmEncodingType.Protobuf) ? "Ignore" : "Unchecked";
                            break;
                        case Throw:
                            nullCheckPolicy += "Throw";
                            break;
                    }
                	scb.last().appendln( "        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufUUIDArrayField}.create((short)" + field.getId() + ", \"" +  toFirstLetterUppercase(field.getName()) + "\", " + allowNulls + ", " + nullCheckPolicy + ");");
                    break;
                }
                // Any primitive array type not listed here stops generation rather than producing
                // a schema with an unset slot.
                default:
                	throw new IllegalStateException("Unsupported primitive array type '"
        				+ ((AdmPrimitiveArray) fieldType).getType() + "'");
            	}
        	}
            else if (fieldType instanceof AdmEntity)
        	{
        		// Non-embedded entity fields get no slot. This matches the first pass, which
        		// indexed only embedded fields.
        		if (!((AdmEntity) fieldType).isEmbedded()) continue;
            	scb.last().appendln( "        fields[" + fieldIndex + "]  = " + ((AdmEntity)fieldType).getTemplatedJavaTypeName() + ".Field.create((short)" + field.getId() + ", \"" +  toFirstLetterUppercase(field.getName()) + "\");");
        	}
            else if (fieldType instanceof AdmEntityArray)
        	{
        		// Entity arrays are written with the element entity's ListField and are not
        		// filtered here.
        		scb.last().appendln( "        fields[" + fieldIndex + "]  = " + ((AdmEntityArray) fieldType).getType().getTemplatedJavaTypeName() + ".ListField.create((short)" + field.getId() + ", \"" +  toFirstLetterUppercase(field.getName()) + "\");");
        	}
            else if (fieldType instanceof AdmEnumeration)
        	{
        		// With no compatibility setting, enumerations are written as plain int fields.
        		if (protoXbufGenCompatibility == null)
        		{
        			// Only when the enumeration declares a value of 0 does the int field get the
        			// extra Integer.MAX_VALUE argument.
        			if(((AdmEnumeration)fieldType).hasValue(0))
        				scb.last().appendln( "        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufIntField}.create((short)" + field.getId() + ", \"" +  toFirstLetterUppercase(field.getName()) + "\", Integer.MAX_VALUE, " + field.isPinned() + ");");
        			else
        				scb.last().appendln( "        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufIntField}.create((short)" + field.getId() + ", \"" +  toFirstLetterUppercase(field.getName()) + "\", " + field.isPinned() + ");");
        		} else
        			scb.last().appendln( "        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufVariableEnumField}.create((short)" + field.getId() + ", \"" +  toFirstLetterUppercase(field.getName()) + "\", " + fieldAdapterFieldVarName(field) + ");");
        	}
            else if (fieldType instanceof AdmEnumerationArray)
        	{
                final String allowNulls = (protoXbufGenCompatibility == AdmEncodingType.Protobuf) ? "false" : "true";
                String nullCheckPolicy = "%{com.prilavia.xbuf.XbufField}.NullValueCheckPolicy.";
                // Enumeration arrays take their null handling from the entity-array element
                // policy, not the primitive-array policy used above.
                switch(entity.getNullEntityArrayElementPolicy()) {
                    case Ignore:
                        nullCheckPolicy += "Ignore";
                        break;
                    case IgnoreUnlessSupported:
                        nullCheckPolicy += (protoXbufGenCompatibility == AdmEncodingType.Protobuf) ? "Ignore" : "Unchecked";
                        break;
                    case Throw:
                        nullCheckPolicy += "Throw";
                        break;
                }
                if (protoXbufGenCompatibility == null || protoXbufGenCompatibility == AdmEncodingType.Xbuf)
                	scb.last().appendln( "        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufIntArrayField}.create((short)" + field.getId() + ", \"" +  toFirstLetterUppercase(field.getName()) + "\");");
                else
                	scb.last().appendln( "        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufVariableEnumListField}.create((short)" + field.getId() + ", \"" +  toFirstLetterUppercase(field.getName()) + "\", " + fieldAdapterFieldVarName(field) + ", " + allowNulls + ", " + nullCheckPolicy + ");");
        	}
        	else 
        		continue;
            // Reached only for fields that wrote a create call; skipped fields continued before
            // this line.
            fieldIndex++;
	    }
    	// The schema is handed the same two static maps that the static block filled.
    	scb.last().appendln( "        return %{com.prilavia.xbuf.XbufSchema}.create(fields, fieldMapByName, fieldMapById);");
    	scb.last().appendln("    }");
    	scb.last().appendln("    // ----- x-buf schema creation method -----");
    }
}
