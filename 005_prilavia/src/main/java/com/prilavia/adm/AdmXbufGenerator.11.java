package com.prilavia.adm;

import java.util.Iterator;
import java.util.List;

/**
 * Generates, as Java source text, the x-buf schema part of an entity class. This is a pair of
 * static lookup maps plus a createSchema() factory. Each appendln call writes one line of the
 * generated class.
 */
final class AdmXbufGenerator extends AdmGenerator
{              
	/**
	 * Writes the schema creation method
	 */
	private final void writeSchemaCreateMethod(AdmEntity entity, List<AdmField> fields, AdmEncodingType protoXbufGenCompatibility, AdmSourceCodeBuilder codeBuilder) {
        // static field lookup maps
        codeBuilder.last().appendln("    // ----- x-buf schema creation method -----");
        // The generated class gets two static maps, from field id and from field name, to a slot
        // in the fields array that createSchema() builds. Both are sized for every field in the
        // list, which is an upper bound since only embedded fields are added. The id map is a Colt
        // open-addressing map with load factors 0.0 and 0.5, so it grows once more than half full
        // and never shrinks.
        codeBuilder.last().appendln("    final private static %{cern.colt.map.OpenIntObjectHashMap} fieldMapById = new %{cern.colt.map.OpenIntObjectHashMap}(" + fields.size() + ", 0.0, 0.5);");
        codeBuilder.last().appendln("    final private static %{java.util.Map}<String, Integer> fieldMapByName = new %{java.util.HashMap}<String, Integer>(" + fields.size() + ");");
        codeBuilder.last().appendln("    static {");
        // The first pass numbers the fields by position among those registered, not by field id.
        // For example, ids 7, 3 and 12 become slots 0, 1 and 2 in list order.
        Iterator<AdmField> fieldIterator = fields.iterator();
        int fieldIndex = 0;
        while(fieldIterator.hasNext()){
        	AdmField field = fieldIterator.next();
        	// Fields not flagged embedded get no map entry and take no slot.
        	if(!field.isEmbedded())
        		continue;
        	codeBuilder.last().appendln("        fieldMapById.put(" + field.getId() + ", " + fieldIndex + ");");
        	// Names are stored with the first letter uppercased, the same form passed to every
        	// create call below, so lookups by name must use that form.
        	codeBuilder.last().appendln("        fieldMapByName.put(\"" + toFirstLetterUppercase(field.getName()) + "\", " + fieldIndex + ");");
        	fieldIndex++;
        }
        codeBuilder.last().appendln("    }");
        codeBuilder.last().appendln("");        
        codeBuilder.last().appendln("    final public static %{com.prilavia.xbuf.XbufSchema} createSchema() {");
        // The array length is the count from the first pass; five fields of which three are
        // embedded give a length of 3. The second pass must advance fieldIndex for the same fields
        // in the same order, so that the map values point at the matching entries.
        codeBuilder.last().appendln("        final %{com.prilavia.xbuf.XbufField}[] fields = new %{com.prilavia.xbuf.XbufField} [" + fieldIndex + "];");
        
        // write each field schema
        fieldIterator = fields.iterator();
        // Restart at slot 0. fieldIndex advances at the bottom of the loop, only for fields that
        // reach it.
        fieldIndex = 0;
        while(fieldIterator.hasNext()){
        	AdmField field = fieldIterator.next();
        	AdmType fieldType = field.getType();
        	
        	// primitive
            if(fieldType instanceof AdmPrimitive){
            	AdmPrimitive primitive = (AdmPrimitive)fieldType;
                // Field ids are emitted behind a (short) cast, so an id above 32767 wraps in the
                // generated code; 40000 becomes -25536.
                switch(primitive.getType()){
                    case String:
                        // string   
                    	codeBuilder.last().appendln("        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufStringField}.create((short)" + field.getId() + ", \"" + toFirstLetterUppercase(field.getName()) + "\");");
                        break;
                    // For scalar primitives any compatibility encoding, Xbuf included, selects the
                    // variable width field; only a null encoding keeps fixed width. Variable width
                    // fields take no pinned flag.
                    case Byte:
                        // fixed width unless a compatibility encoding is set
                        if(protoXbufGenCompatibility == null){
                            // fixed width
                            codeBuilder.last().appendln("        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufByteField}.create((short)" + field.getId() + ", \"" + toFirstLetterUppercase(field.getName()) + "\", " + field.isPinned() + ");");
                        }
                        else{
                            // variable width
                            codeBuilder.last().appendln("        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufVariableByteField}.create((short)" + field.getId() + ", \"" + toFirstLetterUppercase(field.getName()) + "\");");
                        }
                        break;
                    case Short:
                        // fixed width unless a compatibility encoding is set
                        if(protoXbufGenCompatibility == null){
                            // fixed width
                            codeBuilder.last().appendln("        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufShortField}.create((short)" + field.getId() + ", \"" + toFirstLetterUppercase(field.getName()) + "\", " + field.isPinned() + ");");
                        }
                        else{
                            // variable width
                            codeBuilder.last().appendln("        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufVariableShortField}.create((short)" + field.getId() + ", \"" + toFirstLetterUppercase(field.getName()) + "\");");
                        }
                        break;
                    case Integer:
                        // fixed width unless a compatibility encoding is set
                        if(protoXbufGenCompatibility == null){
                            // fixed width
                            codeBuilder.last().appendln("        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufIntField}.create((short)" + field.getId() + ", \"" + toFirstLetterUppercase(field.getName()) + "\", " + field.isPinned() + ");");                            
                        }
                        else{
                            // variable width
                        	codeBuilder.last().appendln("        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufVariableIntField}.create((short)" + field.getId() + ", \"" + toFirstLetterUppercase(field.getName()) + "\");");
                        }
                        break;
                    case Long:
                        // fixed width unless a compatibility encoding is set
                        if(protoXbufGenCompatibility == null){
                            // fixed width
                            codeBuilder.last().appendln("        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufLongField}.create((short)" + field.getId() + ", \"" + toFirstLetterUppercase(field.getName()) + "\", " + field.isPinned() + ");");                            
                        }
                        else{
                            // variable width
                        	codeBuilder.last().appendln("        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufVariableLongField}.create((short)" + field.getId() + ", \"" + toFirstLetterUppercase(field.getName()) + "\");");
                        }
                        break;
                    // Float and Double stay fixed width under every encoding and always carry the
                    // pinned flag.
                    case Float:
                        codeBuilder.last().appendln("        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufFloatField}.create((short)" + field.getId() + ", \"" + toFirstLetterUppercase(field.getName()) + "\", " + field.isPinned() + ");");
                        break;
                    case Double:
                        codeBuilder.last().appendln("        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufDoubleField}.create((short)" + field.getId() + ", \"" + toFirstLetterUppercase(field.getName()) + "\", " + field.isPinned() + ");");
                        break;
                    case Char:
                        // fixed width unless a compatibility encoding is set
                        if(protoXbufGenCompatibility == null){
                            // fixed width
                            codeBuilder.last().appendln("        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufCharField}.create((short)" + field.getId() + ", \"" + toFirstLetterUppercase(field.getName()) + "\", " + field.isPinned() + ");");
                        }
                        else{
                            // variable width
                            codeBuilder.last().appendln("        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufVariableCharField}.create((short)" + field.getId() + ", \"" + toFirstLetterUppercase(field.getName()) + "\");");
                        }
                        break;
                    case Boolean:
                        // fixed width unless a compatibility encoding is set
                        if(protoXbufGenCompatibility == null){
                            // fixed width
                            codeBuilder.last().appendln("        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufBooleanField}.create((short)" + field.getId() + ", \"" + toFirstLetterUppercase(field.getName()) + "\", " + field.isPinned() + ");");
                        }
                        else{
                            // variable width
                            codeBuilder.last().appendln("        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufVariableBooleanField}.create((short)" + field.getId() + ", \"" + toFirstLetterUppercase(field.getName()) + "\");");
                        }
                        break;
                    // UUID and Currency also keep one fixed width form regardless of encoding.
                    case UUID:
                        // fixed width
                        codeBuilder.last().appendln("        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufUUIDField}.create((short)" + field.getId() + ", \"" + toFirstLetterUppercase(field.getName()) + "\", " + field.isPinned() + ");");
                        break;
                    case Currency:
                        // fixed width
                        codeBuilder.last().appendln("        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufCurrencyField}.create((short)" + field.getId() + ", \"" + toFirstLetterUppercase(field.getName()) + "\", " + field.isPinned() + ");");
                        break;
                    case Date:
                        // fixed width unless a compatibility encoding is set
                        if(protoXbufGenCompatibility == null){
                            // fixed width
                            codeBuilder.last().appendln("        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufDateField}.create((short)" + field.getId() + ", \"" + toFirstLetterUppercase(field.getName()) + "\", " + field.isPinned() + ");");
                        }
                        else{
                            // variable width
                            codeBuilder.last().appendln("        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufVariableDateField}.create((short)" + field.getId() + ", \"" + toFirstLetterUppercase(field.getName()) + "\");");
                        }
                        break;
            		// Other primitive types write no entry here, though fieldIndex still advances
            		// below.
            		default:
            			break;
                }                                                                                                
            }
            // primitive array
            else if(fieldType instanceof AdmPrimitiveArray){
                AdmPrimitiveArray primitiveArray = (AdmPrimitiveArray)fieldType;                 
                
            	// Unlike scalars, array fields keep the fixed width array form under the Xbuf
            	// encoding as well as with no encoding. Only other encodings select the variable
            	// width list form.
            	switch(primitiveArray.getType()){
		        	case String:{
		                // Null elements are allowed except under Protobuf.
		                String allowNull = (protoXbufGenCompatibility == AdmEncodingType.Protobuf ? "false" : "true");
		                String nullCheckPolicy = "%{com.prilavia.xbuf.XbufField}.NullValueCheckPolicy.";
		            	// The entity's null primitive array element policy picks the check policy.
		            	// IgnoreUnlessSupported resolves to Ignore under Protobuf and to Unchecked
		            	// otherwise.
		            	switch(entity.getNullPrimitiveArrayElementPolicy()){
		            		case Ignore:
		                		nullCheckPolicy += "Ignore";
		            			break;
		            		case IgnoreUnlessSupported:
		                        if (protoXbufGenCompatibility == AdmEncodingType.Protobuf)
		                        	nullCheckPolicy += "Ignore";
		                        else nullCheckPolicy += "Unchecked";
		            			break;
		            		case Throw:
		                		nullCheckPolicy += "Throw";
		            			break;
						default:
							break;
		            	}                                 	
	                    codeBuilder.last().appendln("        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufStringListField}.create((short)" + field.getId() + ", \"" + toFirstLetterUppercase(field.getName()) + "\", " + allowNull + ", " + nullCheckPolicy + ");");		        		
		        		break;
		        	}
		        	case Byte:{
		                // fixed width unless a non x-buf compatibility encoding is set
		                if(protoXbufGenCompatibility == null || protoXbufGenCompatibility == AdmEncodingType.Xbuf)
		                    codeBuilder.last().appendln("        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufByteArrayField}.create((short)" + field.getId() + ", \"" + toFirstLetterUppercase(field.getName()) + "\");");
		                else{
		                    // variable width
		                	codeBuilder.last().appendln("        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufVariableByteListField}.create((short)" + field.getId() + ", \"" + toFirstLetterUppercase(field.getName()) + "\");");
		                }		            		
		        		break;
		        	}
		        	case Short:{
		                // fixed width unless a non x-buf compatibility encoding is set
		                if(protoXbufGenCompatibility == null || protoXbufGenCompatibility == AdmEncodingType.Xbuf)
		                    codeBuilder.last().appendln("        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufShortArrayField}.create((short)" + field.getId() + ", \"" + toFirstLetterUppercase(field.getName()) + "\");");
		                else{
		                    // variable width
		                	codeBuilder.last().appendln("        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufVariableShortListField}.create((short)" + field.getId() + ", \"" + toFirstLetterUppercase(field.getName()) + "\");");
		                }		            		
		        		break;
		        	}
		        	case Integer:{
		                // fixed width unless a non x-buf compatibility encoding is set
		                if(protoXbufGenCompatibility == null || protoXbufGenCompatibility == AdmEncodingType.Xbuf)
		                    codeBuilder.last().appendln("        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufIntArrayField}.create((short)" + field.getId() + ", \"" + toFirstLetterUppercase(field.getName()) + "\");");
		                else{
		                    // variable width
		                	codeBuilder.last().appendln("        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufVariableIntListField}.create((short)" + field.getId() + ", \"" + toFirstLetterUppercase(field.getName()) + "\");");
		                }		            		
		        		break;
		        	}
		        	case Long:{
		                // fixed width unless a non x-buf compatibility encoding is set
		                if(protoXbufGenCompatibility == null || protoXbufGenCompatibility == AdmEncodingType.Xbuf)
		                    codeBuilder.last().appendln("        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufLongArrayField}.create((short)" + field.getId() + ", \"" + toFirstLetterUppercase(field.getName()) + "\");");
		                else{
		                    // variable width
		                	codeBuilder.last().appendln("        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufVariableLongListField}.create((short)" + field.getId() + ", \"" + toFirstLetterUppercase(field.getName()) + "\");");
		                }		            		
		        		break;
		        	}
		        	case Float:{
		                // The array form is used with no encoding or Xbuf; otherwise
		                // XbufFloatListField, which unlike its siblings has no Variable prefix.
		                if(protoXbufGenCompatibility == null || protoXbufGenCompatibility == AdmEncodingType.Xbuf)
		                    codeBuilder.last().appendln("        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufFloatArrayField}.create((short)" + field.getId() + ", \"" + toFirstLetterUppercase(field.getName()) + "\");");
		                else{
		                	codeBuilder.last().appendln("        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufFloatListField}.create((short)" + field.getId() + ", \"" + toFirstLetterUppercase(field.getName()) + "\");");
		                }		            		
		        		break;
		        	}
		        	case Double:{
		                // fixed width unless a non x-buf compatibility encoding is set
		                if(protoXbufGenCompatibility == null || protoXbufGenCompatibility == AdmEncodingType.Xbuf)
		                    codeBuilder.last().appendln("        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufDoubleArrayField}.create((short)" + field.getId() + ", \"" + toFirstLetterUppercase(field.getName()) + "\");");
		                else{
		                    // variable width
		                	codeBuilder.last().appendln("        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufDoubleListField}.create((short)" + field.getId() + ", \"" + toFirstLetterUppercase(field.getName()) + "\");");
		                }		            		
		        		break;
		        	}
		        	case Char:{
		                // fixed width unless a non x-buf compatibility encoding is set
		                if(protoXbufGenCompatibility == null || protoXbufGenCompatibility == AdmEncodingType.Xbuf)
		                    codeBuilder.last().appendln("        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufCharArrayField}.create((short)" + field.getId() + ", \"" + toFirstLetterUppercase(field.getName()) + "\");");
		                else{
		                    // variable width
		                	codeBuilder.last().appendln("        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufVariableCharListField}.create((short)" + field.getId() + ", \"" + toFirstLetterUppercase(field.getName()) + "\");");
		                }		            		
		        		break;
		        	}
		        	case Boolean:{
		                // fixed width unless a non x-buf compatibility encoding is set
		                if(protoXbufGenCompatibility == null || protoXbufGenCompatibility == AdmEncodingType.Xbuf)
		                    codeBuilder.last().appendln("        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufBooleanArrayField}.create((short)" + field.getId() + ", \"" + toFirstLetterUppercase(field.getName()) + "\");");
		                else{
		                    // variable width
		                	codeBuilder.last().appendln("        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufVariableBooleanListField}.create((short)" + field.getId() + ", \"" + toFirstLetterUppercase(field.getName()) + "\");");
		                }		            		
		        		break;
		        	}
		        	// Date arrays pass allowNull and the check policy in both the array and the
		        	// list form.
		        	case Date:{
		                String allowNull = (protoXbufGenCompatibility == AdmEncodingType.Protobuf ? "false" : "true");
		                String nullCheckPolicy = "%{com.prilavia.xbuf.XbufField}.NullValueCheckPolicy.";
		            	switch(entity.getNullPrimitiveArrayElementPolicy()){
		            		case Ignore:
		                		nullCheckPolicy += "Ignore";
		            			break;
		            		case IgnoreUnlessSupported:
	                        	if(protoXbufGenCompatibility == AdmEncodingType.Protobuf)
	                        		nullCheckPolicy += "Ignore";
	                        	else nullCheckPolicy += "Unchecked";
		            			break;
		            		case Throw:
		                		nullCheckPolicy += "Throw";
		            			break;
						default:
							break;
		            	}
		            	if (protoXbufGenCompatibility == null || protoXbufGenCompatibility == AdmEncodingType.Xbuf)
		                	// fixed width
		            		codeBuilder.last().appendln("        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufDateArrayField}.create((short)" + field.getId() + ", \"" + toFirstLetterUppercase(field.getName()) + "\", " + allowNull + ", " + nullCheckPolicy + ");");
		            	else{
                        // variable width
		            	codeBuilder.last().appendln("        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufVariableDateListField}.create((short)" + field.getId() + ", \"" + toFirstLetterUppercase(field.getName()) + "\", " + allowNull + ", " + nullCheckPolicy + ");");		                
		            	}
		        		break;
		        	}
                    // UUID arrays use one field type under every encoding; only allowNull and the
                    // policy vary.
                    case UUID:
                    {
                        String allowNull = (protoXbufGenCompatibility == AdmEncodingType.Protobuf ? "false" : "true");
                        String nullCheckPolicy = "%{com.prilavia.xbuf.XbufField}.NullValueCheckPolicy.";
                        switch(entity.getNullPrimitiveArrayElementPolicy()){
                            case Ignore:
                                nullCheckPolicy += "Ignore";
                                break;
                            case IgnoreUnlessSupported:
                                if (protoXbufGenCompatibility == AdmEncodingType.Protobuf)
                                    nullCheckPolicy += "Ignore";
                                else nullCheckPolicy += "Unchecked";
                                break;
                            case Throw:
                                nullCheckPolicy += "Throw";
                                break;
                            default:
                                break;
                        }
                        codeBuilder.last().appendln("        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufUUIDArrayField}.create((short)" + field.getId() + ", \"" + toFirstLetterUppercase(field.getName()) + "\", " + allowNull + ", " + nullCheckPolicy + ");");
                        break;
                    }
                    // Currency arrays, like UUID arrays, keep one field type and vary only in
                    // allowNull and the policy.
                    case Currency:
                    {
                        String allowNull = (protoXbufGenCompatibility == AdmEncodingType.Protobuf ? "false" : "true");
                        String nullCheckPolicy = "%{com.prilavia.xbuf.XbufField}.NullValueCheckPolicy.";
                        switch(entity.getNullPrimitiveArrayElementPolicy()){
                            case Ignore:
                                nullCheckPolicy += "Ignore";
                                break;
                            case IgnoreUnlessSupported:
                                if (protoXbufGenCompatibility == AdmEncodingType.Protobuf)
                                    nullCheckPolicy += "Ignore";
                                else nullCheckPolicy += "Unchecked";
                                break;
                            case Throw:
                                nullCheckPolicy += "Throw";
                                break;
                            default:
                                break;
                        }
                        codeBuilder.last().appendln("        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufCurrencyListField}.create((short)" + field.getId() + ", \"" + toFirstLetterUppercase(field.getName()) + "\", " + allowNull + ", " + nullCheckPolicy + ");");
                        break;
                    }
            		default:
            			// Any other primitive array type stops generation with an
            			// IllegalStateException naming the type.
            			throw new IllegalStateException("Unsupported primitive array type '" + primitiveArray.getType() + "'");
                }
        
            }        	
            // entity
            else if(fieldType instanceof AdmEntity){
            	// A non-embedded entity type is skipped before fieldIndex advances, so it takes no
            	// slot.
            	if(!((AdmEntity)fieldType).isEmbedded())
            		continue;            	
            	// The field is created through the nested Field class of the entity's generated
            	// type, referenced by its templated Java type name.
            	codeBuilder.last().appendln("        fields[" + fieldIndex + "]  = " + ((AdmEntity)fieldType).getTemplatedJavaTypeName() + ".Field.create((short)" + field.getId() + ", \"" + toFirstLetterUppercase(field.getName()) + "\");");
            }
            // entity array
            else if(fieldType instanceof AdmEntityArray){
            	AdmEntityArray entityArray = (AdmEntityArray)fieldType;
            	// Entity arrays are written with no embedded check, through the element type's
            	// ListField class.
            	codeBuilder.last().appendln("        fields[" + fieldIndex + "]  = " + entityArray.getType().getTemplatedJavaTypeName() + ".ListField.create((short)" + field.getId() + ", \"" + toFirstLetterUppercase(field.getName()) + "\");");                         	
            	
            }
            // enum
            else if(fieldType instanceof AdmEnumeration){
            	AdmEnumeration enumType = (AdmEnumeration)fieldType;
            	// With no encoding the enum goes into a fixed width int field. Any encoding gives
            	// the variable enum field instead, which refers to the variable named by
            	// fieldAdapterFieldVarName(field), so the generated class must declare it.
            	if(protoXbufGenCompatibility == null){
            		// fixed width enum
	            	if(enumType.hasValue(0)){
	                    // An enumeration that defines the value 0 gets the overload with
	                    // Integer.MAX_VALUE as an extra argument; others use the plain one.
	                    codeBuilder.last().appendln("        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufIntField}.create((short)" + field.getId() + ", \"" + toFirstLetterUppercase(field.getName()) + "\", Integer.MAX_VALUE, " + field.isPinned() + ");");                    
	            	}
	            	else{
	                    codeBuilder.last().appendln("        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufIntField}.create((short)" + field.getId() + ", \"" + toFirstLetterUppercase(field.getName()) + "\", " + field.isPinned() + ");");
	            	}
            	}
            	else{
            		// variable width enum
                	codeBuilder.last().appendln("        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufVariableEnumField}.create((short)" + field.getId() + ", \"" + toFirstLetterUppercase(field.getName()) + "\", " + fieldAdapterFieldVarName(field) + ");");
            	}                                      	
            }
            // enum array
            else if(fieldType instanceof AdmEnumerationArray){
                String allowNull = (protoXbufGenCompatibility == AdmEncodingType.Protobuf ? "false" : "true");
                String nullCheckPolicy = "%{com.prilavia.xbuf.XbufField}.NullValueCheckPolicy.";
            	// Enum arrays read the entity's null entity array element policy, not the
            	// primitive array policy used above.
            	switch(entity.getNullEntityArrayElementPolicy()){
            		case Ignore:
                		nullCheckPolicy += "Ignore";
            			break;
            		case IgnoreUnlessSupported:
                        if (protoXbufGenCompatibility == AdmEncodingType.Protobuf)
                        	nullCheckPolicy += "Ignore";
                        else nullCheckPolicy += "Unchecked";
            			break;
            		case Throw:
                		nullCheckPolicy += "Throw";
            			break;
				default:
					break;
            	}
            	
            	// allowNull and the policy reach only the list form; the fixed width form is a
            	// plain int array field.
            	if(protoXbufGenCompatibility == null || protoXbufGenCompatibility == AdmEncodingType.Xbuf)
            		codeBuilder.last().appendln("        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufIntArrayField}.create((short)" + field.getId() + ", \"" + toFirstLetterUppercase(field.getName()) + "\");");
				else codeBuilder.last().appendln("        fields[" + fieldIndex + "]  = %{com.prilavia.xbuf.XbufVariableEnumListField}.create((short)" + field.getId() + ", \"" + toFirstLetterUppercase(field.getName()) + "\", " + fieldAdapterFieldVarName(field) + ", " + allowNull + ", " + nullCheckPolicy + ");");
            }
        	else{
        		// Types not handled above are skipped without taking a slot.
        		continue;
        	}
            // Reached only after one of the branches above, so each entry takes the next slot in
            // order.
            fieldIndex++;
        }
        // The schema receives the array and both maps, whose values are array slots rather than
        // field ids.
        codeBuilder.last().appendln("        return %{com.prilavia.xbuf.XbufSchema}.create(fields, fieldMapByName, fieldMapById);");
        codeBuilder.last().appendln("    }");
        codeBuilder.last().appendln("    // ----- x-buf schema creation method -----");
    }

}
