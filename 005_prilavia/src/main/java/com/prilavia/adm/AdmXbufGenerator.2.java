package com.prilavia.adm;
import java.util.Iterator;
import java.util.List;

final class AdmXbufGenerator extends AdmGenerator {
    /**
     * Maps an ADM type to the x-buf field class emitted for it. A null compatibility gives the
     * fixed-width scalar classes; any non-null value gives the Variable* classes. Float, Double,
     * String, Currency and UUID scalars ignore the setting.
     */
    private final String getXbufFieldType(AdmType fieldType, AdmEncodingType protoXbufGenCompatibility) {
        if(fieldType instanceof AdmPrimitive) {
            switch(((AdmPrimitive)fieldType).getType()) {
                case Byte: return protoXbufGenCompatibility == null ?
                    "%{com.prilavia.xbuf.XbufByteField}" : "%{com.prilavia.xbuf.XbufVariableByteField}";
                case Char: return protoXbufGenCompatibility == null ? 
                    "%{com.prilavia.xbuf.XbufCharField}" : "%{com.prilavia.xbuf.XbufVariableCharField}";
                case Short: return protoXbufGenCompatibility == null ? 
                    "%{com.prilavia.xbuf.XbufShortField}" : "%{com.prilavia.xbuf.XbufVariableShortField}";
                case Integer: return protoXbufGenCompatibility == null ? 
                    "%{com.prilavia.xbuf.XbufIntField}" : "%{com.prilavia.xbuf.XbufVariableIntField}";
                case Long: return protoXbufGenCompatibility == null ? 
                    "%{com.prilavia.xbuf.XbufLongField}" : "%{com.prilavia.xbuf.XbufVariableLongField}";
                case Float: return "%{com.prilavia.xbuf.XbufFloatField}";
                case Double: return "%{com.prilavia.xbuf.XbufDoubleField}";
                case Boolean: return protoXbufGenCompatibility == null ? 
                    "%{com.prilavia.xbuf.XbufBooleanField}" : "%{com.prilavia.xbuf.XbufVariableBooleanField}";
                case Date: return protoXbufGenCompatibility == null ?
                    "%{com.prilavia.xbuf.XbufDateField}" : "%{com.prilavia.xbuf.XbufVariableDateField}";
                case String: return "%{com.prilavia.xbuf.XbufStringField}";
                case Currency: return "%{com.prilavia.xbuf.XbufCurrencyField}";
                case UUID: return "%{com.prilavia.xbuf.XbufUUIDField}";
                default: break;
            }
        }
        else if(fieldType instanceof AdmPrimitiveArray) {
            switch(((AdmPrimitiveArray)fieldType).getType()) {
                // For arrays the rule differs from scalars: both null and Xbuf keep the array
                // classes, and only other compatibility values switch to the list classes.
                case Byte: return protoXbufGenCompatibility == null || protoXbufGenCompatibility == AdmEncodingType.Xbuf ? 
                    "%{com.prilavia.xbuf.XbufByteArrayField}" : "%{com.prilavia.xbuf.XbufVariableByteListField}";
                case Char: return protoXbufGenCompatibility == null || protoXbufGenCompatibility == AdmEncodingType.Xbuf ? 
                    "%{com.prilavia.xbuf.XbufCharArrayField}" : "%{com.prilavia.xbuf.XbufVariableCharListField}";
                case Short: return protoXbufGenCompatibility == null || protoXbufGenCompatibility == AdmEncodingType.Xbuf ? 
                    "%{com.prilavia.xbuf.XbufShortArrayField}" : "%{com.prilavia.xbuf.XbufVariableShortListField}";
                case Integer: return protoXbufGenCompatibility == null || protoXbufGenCompatibility == AdmEncodingType.Xbuf ? 
                    "%{com.prilavia.xbuf.XbufIntArrayField}" : "%{com.prilavia.xbuf.XbufVariableIntListField}";
                case Long: return protoXbufGenCompatibility == null || protoXbufGenCompatibility == AdmEncodingType.Xbuf ? 
                    "%{com.prilavia.xbuf.XbufLongArrayField}" : "%{com.prilavia.xbuf.XbufVariableLongListField}";
                case Float: return protoXbufGenCompatibility == null || protoXbufGenCompatibility == AdmEncodingType.Xbuf ? 
                    "%{com.prilavia.xbuf.XbufFloatArrayField}" : "%{com.prilavia.xbuf.XbufFloatListField}";
                case Double: return protoXbufGenCompatibility == null || protoXbufGenCompatibility == AdmEncodingType.Xbuf ? 
                    "%{com.prilavia.xbuf.XbufDoubleArrayField}" : "%{com.prilavia.xbuf.XbufDoubleListField}";
                case Boolean: return protoXbufGenCompatibility == null || protoXbufGenCompatibility == AdmEncodingType.Xbuf ? 
                    "%{com.prilavia.xbuf.XbufBooleanArrayField}" : "%{com.prilavia.xbuf.XbufVariableBooleanListField}";
                case Date: return protoXbufGenCompatibility == null || protoXbufGenCompatibility == AdmEncodingType.Xbuf ? 
                    "%{com.prilavia.xbuf.XbufDateArrayField}" : "%{com.prilavia.xbuf.XbufVariableDateListField}";
                case String: return "%{com.prilavia.xbuf.XbufStringListField}";
                case Currency: return "%{com.prilavia.xbuf.XbufCurrencyListField}";
                case UUID: return "%{com.prilavia.xbuf.XbufUUIDArrayField}";
                default: break;
            }
            // An unmatched primitive array type throws, while an unmatched scalar primitive falls
            // through and returns null, so that field is silently left out.
            throw new IllegalStateException("Unsupported primitive array type '" + ((AdmPrimitiveArray)fieldType).getType() + "'");
        }
        else if(fieldType instanceof AdmEntity) {
            // Only embedded entities get an x-buf field. Other entities fall through to null and
            // get no declaration or initializer line.
            if(((AdmEntity)fieldType).isEmbedded()) return ((AdmEntity)fieldType).getTemplatedJavaTypeName() + ".Field";
        }
        else if(fieldType instanceof AdmEntityArray) {
            // Entity arrays always map to the element's ListField, whether or not the element
            // entity is embedded.
            return ((AdmEntityArray)fieldType).getType().getTemplatedJavaTypeName() + ".ListField";
        }
        else if(fieldType instanceof AdmEnumeration) {
            // With no compatibility setting, enums are carried as plain int fields. Otherwise they
            // use the generic variable enum field typed by the enum class.
            return protoXbufGenCompatibility == null ? 
                "%{com.prilavia.xbuf.XbufIntField}" : 
                ("%{com.prilavia.xbuf.XbufVariableEnumField}<" + 
                ((AdmEnumeration)fieldType).getTemplatedJavaTypeName() + ">");
        }
        else if(fieldType instanceof AdmEnumerationArray) {
            return protoXbufGenCompatibility == null ? 
                "%{com.prilavia.xbuf.XbufIntArrayField}" : 
                ("%{com.prilavia.xbuf.XbufVariableEnumListField}<" + 
                ((AdmEnumerationArray)fieldType).getType().getTemplatedJavaTypeName() + ">");
        }
        // Null means "no x-buf field for this type". Both generator loops check for it, so
        // declarations and initializer assignments stay in step.
        return null;   
    }
    
    private final void writeFieldAndSchemaDeclarations(List<AdmField> fields, AdmEncodingType protoXbufGenCompatibility, AdmSourceCodeBuilder codeBuilder) {
        // Opening and closing marker lines bracket each emitted block. This block appends to the
        // current segment instead of starting a new one.
        codeBuilder.last().appendln("    // ----- x-buf fields and schema -----");
        final Iterator<AdmField> fieldIterator = fields.iterator();
        while(fieldIterator.hasNext()) {
            final AdmField field = fieldIterator.next();
            final AdmType fieldType = field.getType();
            String xbufFieldType = getXbufFieldType(fieldType, protoXbufGenCompatibility);
            if(xbufFieldType != null) {
                // Each emitted field is final, so the initializer must assign every field declared
                // here. Both loops use the same null check for this reason.
                codeBuilder.last().appendln("    final private " + xbufFieldType + " " + fieldFldVarName(field) + ";");
            }
        }
        // _schema is declared after all fields but assigned first in the initializer.
        codeBuilder.last().appendln("    final private XbufSchema _schema;");
        codeBuilder.last().appendln("    // ----- x-buf fields and schema -----");
    }
    
    final void writeFieldInterestBitmaskDeclaration(AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    // ----- field interest bitmask -----");
        codeBuilder.last().appendln("    private static long[] _fieldInterestBitmask;");
        codeBuilder.last().appendln("    // ----- field interest bitmask -----");
    }
    
    final void writeObjectInstantiatedFlagDeclaration(AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    // ----- 'instance of class has been instantiated' flag -----");
        codeBuilder.last().appendln("    private static volatile boolean _objectInstantiated;");
        codeBuilder.last().appendln("    // ----- 'instance of class has been instantiated' flag -----");
    }
    
    final private void writeDirtyFlagDeclaration(AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    // ----- field presence dirty flag -----");
        codeBuilder.last().appendln("    private boolean _isDirty;");
        codeBuilder.last().appendln("    // ----- field presence dirty flag -----");
    }
    
    final private void writeOptimizationHintmaskDeclaration(AdmScopedType type, AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    // ----- optimization hints -----");
        // Hints and desync policy are static and resolved once per generated class, when the class
        // is initialized.
        codeBuilder.last().appendln("    private static int _optimizationHints = %{com.prilavia.xbuf.XbufHeuristics}.getDefaultOptimizationHints(" + type.getJavaTypeName() + ".class);");
        codeBuilder.last().appendln("    // ----- optimization hints -----");
    }
    
    final private void writeDesyncPolicyDeclaration(AdmScopedType type, AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    // ----- desync policy -----");
        codeBuilder.last().appendln("    private static %{com.prilavia.xbuf.XbufDesyncPolicy} _desyncPolicy = %{com.prilavia.xbuf.XbufHeuristics}.getDefaultDesyncPolicy(" + type.getJavaTypeName() + ".class);");
        codeBuilder.last().appendln("    // ----- desync policy -----");
    }
    
    final private void writePoolingDeclarations(AdmEntity entity, AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    // ----- pool and pool factory -----");
        codeBuilder.last().appendln("    final private static Factory _factory = new Factory();");
        // Pool name is "<Name>XbufEntity.<factoryId>.<entityId>". For example, entity Order with
        // factory id 3 and entity id 5 gives "OrderXbufEntity.3.5". The pool is created threaded.
        codeBuilder.last().appendln(
            "    final private static %{com.prilavia.util.UtlPool}<" + entity.getName() + "> _entityPool = %{com.prilavia.util.UtlPool}.<" + entity.getName() + ">create(\"xbuf.entity\", \"" + entity.getName() + "XbufEntity." + entity.getFactory().getId() + "." +entity.getId() + "\", _factory, %{com.prilavia.xbuf.XbufHeuristics}.configurePoolParams(" + entity.getName() + ".class, %{com.prilavia.util.UtlPool}.Params.create().setThreaded(true)));" 
        );
        codeBuilder.last().appendln("    final private %{com.prilavia.util.UtlReferenceTracker} _refTracker;");
        codeBuilder.last().appendln("    final private java.util.concurrent.atomic.AtomicInteger _ownershipCount;");
        codeBuilder.last().appendln("    private %{com.prilavia.util.UtlPool}<" + entity.getName() + "> _pool;");
        codeBuilder.last().appendln("    // ----- pool and pool factory -----");
    }
    
    // Prints Initialization block
    private final void writeInitializer(List<AdmField> fields, AdmEncodingType protoXbufGenCompatibility, AdmSourceCodeBuilder codeBuilder){
        codeBuilder.last().appendln("    // ----- Initializer -----");
        codeBuilder.last().appendln("    {");
        // The schema must exist before any field lookup below, since every assignment reads from
        // _schema.
        codeBuilder.last().appendln("        _schema = createSchema();");
        final Iterator<AdmField> fieldIterator = fields.iterator();
        while(fieldIterator.hasNext()) {
            final AdmField field = fieldIterator.next();
            final AdmType fieldType = field.getType();
            String xbufFieldType = getXbufFieldType(fieldType, protoXbufGenCompatibility);
            if(xbufFieldType != null) {
                // Scalar enums under any compatibility setting are bound through the dedicated
                // variable-length enum lookup, matching the type chosen in getXbufFieldType.
                if(protoXbufGenCompatibility != null && fieldType instanceof AdmEnumeration) {
                    codeBuilder.last().appendln("        " + fieldFldVarName(field) + " = _schema.variableLengthEnumField(\"" + 
                            toFirstLetterUppercase(field.getName()) + "\", " + ((AdmEnumeration)fieldType).getTemplatedJavaTypeName() + ".class);");
                } else if(
                    protoXbufGenCompatibility != null && 
                    protoXbufGenCompatibility != AdmEncodingType.Xbuf && 
                    fieldType instanceof AdmEnumerationArray
                ) {
                    // Enum arrays take the dedicated list lookup only for a compatibility value
                    // other than Xbuf.
                    codeBuilder.last().appendln("        " + fieldFldVarName(field) + " = _schema.variableLengthEnumListField(\"" + 
                        toFirstLetterUppercase(field.getName()) + "\", " + 
                        ((AdmEnumerationArray)fieldType).getType().getTemplatedJavaTypeName() + ".class);"
                    );
                } else {
                    // Schema fields are looked up by name with the first letter uppercased. For
                    // example, field "price" is looked up as "Price". The result is cast to the
                    // declared field class.
                    codeBuilder.last().appendln("        " + fieldFldVarName(field) + " = (" + xbufFieldType + ")_schema.field(\"" + 
                        toFirstLetterUppercase(field.getName()) + "\");");
                }
            }
        }
        
        // initialize the entity field interest bitmask
        writeFieldBitmaskInitializer(fields, codeBuilder);
            
        // Set as the last statement of the instance initializer, after the field bindings and
        // interest bitmask are done. It is static and volatile, so other threads see it once any
        // instance has been built.
        codeBuilder.last().appendln("        _objectInstantiated = true;");
        codeBuilder.last().appendln("    }");
        codeBuilder.last().appendln("    // ----- Initializer -----");
    }
    

    private final void writeConstructors(AdmCollection collection, AdmSourceCodeBuilder codeBuilder) {
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    // ----- Constructors -----");
        codeBuilder.last().appendln("    " + collection.getName() + "(final %{com.eaio.uuid.UUID} id) {");
        // Super-constructor arguments are emitted in this fixed order: OFID, VFID, the
        // collection's ID_<Name> constant, the id, then the transactional flag.
        codeBuilder.last().appendln("        super(" + collection.getFactory().getName() + ".OFID,"); 
        codeBuilder.last().appendln("              " + collection.getFactory().getName() + ".VFID,"); 
        codeBuilder.last().appendln("              " + collection.getFactory().getName() + ".ID_" + collection.getName() + ","); 
        codeBuilder.last().appendln("              id,"); 
        codeBuilder.last().appendln("              " + collection.isTransactional() + ");"); 
        codeBuilder.last().appendln("    }");
        // The static create() always goes through the factory's create<Name>() method instead of
        // calling the package-private constructor directly.
        codeBuilder.last().appendln(
            "    public static " + collection.getName() + " create() {" + 
            "return " + 
            collection.getFactory().getName() + ".create" + collection.getName() + "();" + 
            "}"
        );
        codeBuilder.last().appendln("    // -----Constructors -----");
    }
}
