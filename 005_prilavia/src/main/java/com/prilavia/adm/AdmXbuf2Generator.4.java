package com.prilavia.adm;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

final class AdmXbuf2Generator extends AdmGenerator {

    /**
     * Emits the source of the nested Deserializer class for an entity, including its callback
     * interface, its pooled lifecycle methods, and the field-by-field decoding loop.
     */
    private final void writeDeserializerClassDeclaration(
        AdmEntity entity, 
        List<AdmField> fields, 
        AdmSourceCodeBuilder codeBuilder
    ) {
        // All of the following output goes to this new segment through last().
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln("    /**");
        codeBuilder.last().appendln("     * The deserializer");
        codeBuilder.last().appendln("     */");
        // The class implements UtlPool.Item, which is why init, setPool and getPool are overridden
        // further down.
        codeBuilder.last().appendln("    final public static class Deserializer implements %{com.prilavia.util.UtlPool}.Item<Deserializer> {");
        codeBuilder.last().appendln("        public interface Callback {");
        for (Iterator<AdmField> fieldIterator = fields.iterator(); fieldIterator.hasNext();) {
            AdmField field = fieldIterator.next();
            final AdmType fieldType = field.getType();
            if (fieldType instanceof AdmPrimitive) {
                final AdmPrimitive.Type primitiveType = ((AdmPrimitive) fieldType).getType();
                switch (primitiveType) {
                    // Currency and UUID fields get no callback method.
                    case Currency : 
                    case UUID : {
                        break;
                    }
                    case Byte : {
                        codeBuilder.last().appendln("            public void "+fieldDeserializerCallbackMethodName(field)+"(byte val);");
                        break;
                    }
                    case Char : {
                        codeBuilder.last().appendln("            public void "+fieldDeserializerCallbackMethodName(field)+"(char val);");
                        break;
                    }
                    case Short : {
                        codeBuilder.last().appendln("            public void "+fieldDeserializerCallbackMethodName(field)+"(short val);");
                        break;
                    }
                    case Integer : {
                        codeBuilder.last().appendln("            public void "+fieldDeserializerCallbackMethodName(field)+"(int val);");
                        break;
                    }
                    case Long : {
                        codeBuilder.last().appendln("            public void "+fieldDeserializerCallbackMethodName(field)+"(long val);");
                        break;
                    }                    
                    case Float : {
                        codeBuilder.last().appendln("            public void "+fieldDeserializerCallbackMethodName(field)+"(float val);");                 
                        break;
                    }
                    case Double : {
                        codeBuilder.last().appendln("            public void "+fieldDeserializerCallbackMethodName(field)+"(double val);");               
                        break;
                    }
                    case Boolean : {
                        codeBuilder.last().appendln("            public void "+fieldDeserializerCallbackMethodName(field)+"(boolean val);");                   
                        break;
                    }
                    case Date : {
                        codeBuilder.last().appendln("            public void "+fieldDeserializerCallbackMethodName(field)+"(long val);");                   
                        break;
                    }
                    case String : {
                        // String fields receive the shared QuarkStringDeserializer, not a String.
                        codeBuilder.last().appendln("            public void "+fieldDeserializerCallbackMethodName(field)+"(%{com.prilavia.quark.QuarkStringDeserializer} val);");                 
                        break;
                    }
                    default : {
                        // An unrecognised primitive type stops generation with an exception rather
                        // than producing partial source.
                        throw new IllegalArgumentException("Unknown primitive field type [\'" + primitiveType + "]");
                    }
                }
            } else if (fieldType instanceof AdmArray) {
                if (fieldType instanceof AdmPrimitiveArray) {
                    // Array callbacks take a single element and have the same signature as the
                    // scalar form. The run loop calls them once for each occurrence of the field's
                    // tag.
                    final AdmPrimitive.Type primitiveType = ((AdmPrimitiveArray) fieldType).getType();
                    switch (primitiveType) {
                        case Currency : 
                        case UUID : {
                            break;
                        }
                        case Byte : {
                            // Currency and UUID arrays get no callback method either.
                            codeBuilder.last().appendln("            public void "+fieldDeserializerCallbackMethodName(field)+"(byte val);");
                            break;
                        }
                        case Char : {
                            codeBuilder.last().appendln("            public void "+fieldDeserializerCallbackMethodName(field)+"(char val);");
                            break;
                        }
                        case Short : {
                            codeBuilder.last().appendln("            public void "+fieldDeserializerCallbackMethodName(field)+"(short val);");
                            break;
                        }
                        case Integer : {
                            codeBuilder.last().appendln("            public void "+fieldDeserializerCallbackMethodName(field)+"(int val);");
                            break;
                        }
                        case Long : {
                            codeBuilder.last().appendln("            public void "+fieldDeserializerCallbackMethodName(field)+"(long val);");
                            break;
                        }                    
                        case Float : {
                            codeBuilder.last().appendln("            public void "+fieldDeserializerCallbackMethodName(field)+"(float val);");                 
                            break;
                        }
                        case Double : {
                            codeBuilder.last().appendln("            public void "+fieldDeserializerCallbackMethodName(field)+"(double val);");               
                            break;
                        }
                        case Boolean : {
                            codeBuilder.last().appendln("            public void "+fieldDeserializerCallbackMethodName(field)+"(boolean val);");                   
                            break;
                        }
                        case Date : {
                            codeBuilder.last().appendln("            public void "+fieldDeserializerCallbackMethodName(field)+"(long val);");                   
                            break;
                        }
                        case String : {
                            codeBuilder.last().appendln("            public void "+fieldDeserializerCallbackMethodName(field)+"(%{com.prilavia.quark.QuarkStringDeserializer} val);");                 
                            break;
                        }
                        default : {
                            throw new IllegalArgumentException("Unknown primitive field type [\'" + primitiveType + "]");
                        }
                    }
                } else if (fieldType instanceof AdmEntityArray) {
                    // Entity arrays hand each element to the callback as the element type's
                    // Deserializer, not as a built entity.
                    codeBuilder.last().appendln("            public void "+fieldDeserializerCallbackMethodName(field)+"("+((AdmEntityArray) field.getType()).getType().getTemplatedJavaTypeName()+".Deserializer val);");
                } else if (fieldType instanceof AdmEnumerationArray) {
                    codeBuilder.last().appendln("            public void "+fieldDeserializerCallbackMethodName(field)+"("+((AdmEnumerationArray) fieldType).getType().getTemplatedJavaTypeName()+" val);");                    
                }
            } else if (fieldType instanceof AdmEnumeration) {
                // Enumeration fields receive the enumeration value produced by fromValue, not the
                // raw integer.
                codeBuilder.last().appendln("            public void "+fieldDeserializerCallbackMethodName(field)+"("+fieldType.getTemplatedJavaTypeName()+" val);");                    
            } else if (fieldType instanceof AdmEntity && ((AdmEntity)fieldType).isEmbedded()){
                // Only embedded entities get a callback. Other entity-typed fields get none.
                codeBuilder.last().appendln("            public void "+fieldDeserializerCallbackMethodName(field)+"("+((AdmEntity)fieldType).getTemplatedJavaTypeName()+".Deserializer val);");
            }
        }
        
        codeBuilder.last().appendln("        }");        
        codeBuilder.last().appendln("");
        
        // This set keeps each member from being declared twice. One _stringDeserializer serves
        // every string-typed field, and fields that resolve to the same deserializer variable name
        // share one nested instance.
        final Set<String> declaredDeserializers = new HashSet<String>();
        for (Iterator<AdmField> fieldIterator = fields.iterator(); fieldIterator.hasNext();) {
            AdmField field = fieldIterator.next();
            final AdmType fieldType = field.getType();
            if (fieldType instanceof AdmString || fieldType instanceof AdmStringArray || fieldType instanceof AdmPooledString) {
                if (!declaredDeserializers.contains("_stringDeserializer")) {
                    // Declared only once, even when several string fields exist.
                    codeBuilder.last().appendln("        final private %{com.prilavia.quark.QuarkStringDeserializer} _stringDeserializer = %{com.prilavia.quark.QuarkStringDeserializer}.create();");
                    declaredDeserializers.add("_stringDeserializer");
                }
            }
            else if ((fieldType instanceof AdmEntity && ((AdmEntity)fieldType).isEmbedded())
            		|| fieldType instanceof AdmEntityArray) {
            	// Entity arrays use the element entity's name, and embedded entities use their own
            	// name. Both get that entity's Deserializer type.
            	final String entityname = fieldType instanceof AdmEntityArray 
            			? ((AdmEntityArray)field.getType()).getType().getTemplatedJavaTypeName() 
            			: ((AdmEntity)fieldType).getTemplatedJavaTypeName();
                final String entityDeserializerName = entityname + ".Deserializer";
                if (!declaredDeserializers.contains(fieldDeserializerVarName(field))) {
                    // Nested deserializers are created private, so MemoryStats never hears about
                    // their allocation or disposal.
                    codeBuilder.last().appendln("        final private "+entityDeserializerName+" "+fieldDeserializerVarName(field)+" = "+entityDeserializerName+".create(true);");
                    declaredDeserializers.add(fieldDeserializerVarName(field));
                }
            }
        }
    
        
        // Three independent bits in _flags: created and not yet disposed, currently held by the
        // pool, and private so excluded from memory stats.
        codeBuilder.last().appendln("        final private static byte FLG_CREATED = (byte)0x01;");
        codeBuilder.last().appendln("        final private static byte FLG_POOLED = (byte)0x02;");
        codeBuilder.last().appendln("        final private static byte FLG_PRIVATE = (byte)0x04;");
        
        codeBuilder.last().appendln("        final private static %{com.prilavia.memory.MemoryStats} _memoryStats = %{com.prilavia.memory.MemoryStats}.getInstance();");
        codeBuilder.last().appendln("        final private %{com.prilavia.quark.QuarkBuffer}.VarintDeserializeLength _varintDeserializeLength = new %{com.prilavia.quark.QuarkBuffer}.VarintDeserializeLength();");
        codeBuilder.last().appendln("        private long _addr;");
        codeBuilder.last().appendln("        private int _offset;");
        codeBuilder.last().appendln("        private int _len;");
        codeBuilder.last().appendln("        private %{com.prilavia.util.UtlPool}<Deserializer> _pool;");
        codeBuilder.last().appendln("        private byte _flags;");
        
        codeBuilder.last().appendln("");
        codeBuilder.last().appendln("        Deserializer() {");
        // Only a freshly constructed instance carries FLG_CREATED. dispose clears it and nothing
        // sets it again.
        codeBuilder.last().appendln("            setCreated();");
        codeBuilder.last().appendln("        }");
        
        codeBuilder.last().appendln("");
        codeBuilder.last().appendln("        final public static Deserializer create(final boolean pvt) {");
        // Instances come from _entityDeserializerPool. The pool either constructs a new one with
        // FLG_CREATED set or returns a previously disposed one.
        codeBuilder.last().appendln("            final Deserializer deserializer = _entityDeserializerPool.get(null);");
        codeBuilder.last().appendln("            if (pvt) {");
        codeBuilder.last().appendln("                deserializer.setPrivate();");
        codeBuilder.last().appendln("            }");
        codeBuilder.last().appendln("            else {");
        codeBuilder.last().appendln("                deserializer.clearPrivate();");
        // The last argument is true once the instance has been disposed at least once. Only an
        // instance that was constructed and never disposed still holds FLG_CREATED. Private
        // instances skip this report entirely.
        codeBuilder.last().appendln("                _memoryStats.onEntityDeserializerAllocated("+entity.getFullName()+".class, MemoryStats.EntityType." + getMemoryStatsEntityType(entity) + ", !deserializer.isCreated());");        
        codeBuilder.last().appendln("            }");        
        // The pooled flag is cleared on both paths, so an instance that is handed out is never
        // marked as sitting in the pool.
        codeBuilder.last().appendln("            return deserializer.clearPooled();");        
        codeBuilder.last().appendln("        }");        
        codeBuilder.last().appendln("        final public static Deserializer create() {");
        codeBuilder.last().appendln("            return create(false);");        
        codeBuilder.last().appendln("        }");        
        codeBuilder.last().appendln("");
        codeBuilder.last().appendln("        final private Deserializer setCreated() {");
        codeBuilder.last().appendln("            _flags |= FLG_CREATED;");        
        codeBuilder.last().appendln("            return this;");        
        codeBuilder.last().appendln("        }");        
        codeBuilder.last().appendln("        final private boolean isCreated() {");
        codeBuilder.last().appendln("            return (_flags & FLG_CREATED) != 0;");        
        codeBuilder.last().appendln("        }");        
        codeBuilder.last().appendln("        final private Deserializer clearCreated() {");
        codeBuilder.last().appendln("            _flags &= ~FLG_CREATED;");        
        codeBuilder.last().appendln("            return this;");        
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        final private Deserializer setPooled() {");
        codeBuilder.last().appendln("            _flags |= FLG_POOLED;");        
        codeBuilder.last().appendln("            return this;");        
        codeBuilder.last().appendln("        }");        
        codeBuilder.last().appendln("        final private boolean isPooled() {");
        codeBuilder.last().appendln("            return (_flags & FLG_POOLED) != 0;");        
        codeBuilder.last().appendln("        }");        
        codeBuilder.last().appendln("        final private Deserializer clearPooled() {");
        codeBuilder.last().appendln("            _flags &= ~FLG_POOLED;");        
        codeBuilder.last().appendln("            return this;");        
        codeBuilder.last().appendln("        }");   
        codeBuilder.last().appendln("        final private Deserializer setPrivate() {");
        codeBuilder.last().appendln("            _flags |= FLG_PRIVATE;");        
        codeBuilder.last().appendln("            return this;");        
        codeBuilder.last().appendln("        }");        
        codeBuilder.last().appendln("        final private boolean isPrivate() {");
        codeBuilder.last().appendln("            return (_flags & FLG_PRIVATE) != 0;");        
        codeBuilder.last().appendln("        }");        
        codeBuilder.last().appendln("        final private Deserializer clearPrivate() {");
        codeBuilder.last().appendln("            _flags &= ~FLG_PRIVATE;");        
        codeBuilder.last().appendln("            return this;");        
        codeBuilder.last().appendln("        }");   
        
        codeBuilder.last().appendln("        final public Deserializer init(final long addr, final int offset, final int len) {");
        codeBuilder.last().appendln("            _addr = addr;");
        codeBuilder.last().appendln("            _offset = offset;");
        codeBuilder.last().appendln("            _len = len;");
        codeBuilder.last().appendln("            return this;");        
        codeBuilder.last().appendln("        }");        
        codeBuilder.last().appendln("        final public Deserializer init(final %{com.prilavia.quark.QuarkBuffer} buffer, final int offset, final int len) {");
        // Only the buffer's native address is kept, and later reads go to that memory directly.
        // offset is relative to that address.
        codeBuilder.last().appendln("            _addr = buffer.getNativeAddress();");
        codeBuilder.last().appendln("            _offset = offset;");
        codeBuilder.last().appendln("            _len = len;");
        codeBuilder.last().appendln("            return this;");        
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        final public boolean isInitialized() {");
        // An address of zero means init has not been called, so an init with a zero address still
        // counts as uninitialized. Every accessor below checks this first and throws
        // IllegalStateException.
        codeBuilder.last().appendln("            return _addr != 0l;");        
        codeBuilder.last().appendln("        }");       
        codeBuilder.last().appendln("        final public int getSerializedLength() {");
        codeBuilder.last().appendln("            if (!isInitialized()) throw new IllegalStateException(\"not initialized\");");
        codeBuilder.last().appendln("            return _len;");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        final public void getTo(final %{com.prilavia.quark.QuarkBuffer} buffer, final int offset) {");
        codeBuilder.last().appendln("            if (!isInitialized()) throw new IllegalStateException(\"not initialized\");");
        // The capacity from offset onward must hold all _len bytes before any copy is made.
        codeBuilder.last().appendln("            if ((buffer.getCapacity() - offset) < _len) {");
        codeBuilder.last().appendln("                throw new IllegalArgumentException(\"not enough space in supplied buffer\");");
        codeBuilder.last().appendln("            }");
        codeBuilder.last().appendln("            buffer.putFrom(offset, _addr, _offset, _len);");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        final public int getTo(final long addr, final int offset) {");
        codeBuilder.last().appendln("            if (!isInitialized()) throw new IllegalStateException(\"not initialized\");");
        codeBuilder.last().appendln("            %{com.prilavia.quark.QuarkBuffer}.copy(_addr, _offset, addr, offset, _len);");
        codeBuilder.last().appendln("            return _len;");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        final public void run(final Callback cb) {");
        codeBuilder.last().appendln("            if (!isInitialized()) throw new IllegalStateException(\"not initialized\");");
        codeBuilder.last().appendln("            final long addr = _addr;");
        // lim is one past the last byte of the encoded entity, and the loop ends when pos reaches
        // it. An empty region (_len of zero) delivers no callbacks.
        codeBuilder.last().appendln("            final int lim = _offset + _len;");
        codeBuilder.last().appendln("            int pos = _offset;");
        codeBuilder.last().appendln("            int tlen;");
        codeBuilder.last().appendln("            int flen;");
        codeBuilder.last().appendln("            int eval;");
        codeBuilder.last().appendln("            while (pos < lim) {");
        codeBuilder.last().appendln("                final int ftag = %{com.prilavia.quark.QuarkBuffer}.getVarint32(addr, pos, _varintDeserializeLength);");        
        // The tag varint packs the wire type into its low three bits and the field id into the
        // rest. For example, a tag of 0x1A (26) gives ftype 2 and field id 3. The wire types
        // handled are 0 for a varint, 1 for eight fixed bytes, 2 for a length-prefixed payload and
        // 5 for four fixed bytes.
        codeBuilder.last().appendln("                final int ftype = (ftag & 0x0007);");            
        codeBuilder.last().appendln("                switch (ftag >>> 3) {");
        for (Iterator<AdmField> fieldIterator = fields.iterator(); fieldIterator.hasNext();) {
            AdmField field = fieldIterator.next();
            final AdmType fieldType = field.getType();
            // One case label is emitted per field, keyed by the field id. That id must match the
            // id carried in the encoded tag.
            codeBuilder.last().appendln("                    case " + field.getId() + " :");
               
            if (fieldType instanceof AdmPrimitive || fieldType instanceof AdmPrimitiveArray) {
                // Scalars and primitive arrays decode the same way. Each occurrence of the tag
                // carries one value, so an array field's callback fires once per occurrence.
                final AdmPrimitive.Type primitiveType = fieldType instanceof AdmPrimitive ? ((AdmPrimitive) fieldType).getType() : ((AdmPrimitiveArray) fieldType).getType();
                switch (primitiveType) {
                    case Currency : 
                    case UUID : {
                        break;
                    }
                    case Byte : {
                        codeBuilder.last().appendln("                        if (ftype != 0x00) throw new IllegalStateException(\"field type mismatch (exp=0x00, actual=\" + ftype + \") for field "+field.getId()+"\");");
                        // tlen must be copied from _varintDeserializeLength before the next
                        // getVarint call. That call overwrites the same holder with the byte
                        // length of the value it reads, and the tag length would be lost.
                        codeBuilder.last().appendln("                        tlen = _varintDeserializeLength.value;");
                        // The narrowing cast keeps only the low bits of the decoded varint. A
                        // decoded value of 300 arrives as the byte 44.
                        codeBuilder.last().appendln("                        cb." + fieldDeserializerCallbackMethodName(field) + "((byte)%{com.prilavia.quark.QuarkBuffer}.getVarint32(addr, pos + tlen, _varintDeserializeLength));");
                        codeBuilder.last().appendln("                        flen = _varintDeserializeLength.value;");
                        break;
                    }
                    case Char : {
                        codeBuilder.last().appendln("                        if (ftype != 0x00) throw new IllegalStateException(\"field type mismatch (exp=0x00, actual=\" + ftype + \") for field "+field.getId()+"\");");   
                        codeBuilder.last().appendln("                        tlen = _varintDeserializeLength.value;");
                        codeBuilder.last().appendln("                        cb." + fieldDeserializerCallbackMethodName(field) + "((char)%{com.prilavia.quark.QuarkBuffer}.getVarint32(addr, pos + tlen, _varintDeserializeLength));");
                        codeBuilder.last().appendln("                        flen = _varintDeserializeLength.value;");
                        break;
                    }
                    case Short : {
                        codeBuilder.last().appendln("                        if (ftype != 0x00) throw new IllegalStateException(\"field type mismatch (exp=0x00, actual=\" + ftype + \") for field "+field.getId()+"\");");                        
                        codeBuilder.last().appendln("                        tlen = _varintDeserializeLength.value;");
                        codeBuilder.last().appendln("                        cb." + fieldDeserializerCallbackMethodName(field) + "((short)%{com.prilavia.quark.QuarkBuffer}.getVarint32(addr, pos + tlen, _varintDeserializeLength));");
                        codeBuilder.last().appendln("                        flen = _varintDeserializeLength.value;");
                        break;
                    }
                    case Integer : {
                        codeBuilder.last().appendln("                        if (ftype != 0x00) throw new IllegalStateException(\"field type mismatch (exp=0x00, actual=\" + ftype + \") for field "+field.getId()+"\");");
                        codeBuilder.last().appendln("                        tlen = _varintDeserializeLength.value;");
                        codeBuilder.last().appendln("                        cb." + fieldDeserializerCallbackMethodName(field) + "((int)%{com.prilavia.quark.QuarkBuffer}.getVarint32(addr, pos + tlen, _varintDeserializeLength));");
                        codeBuilder.last().appendln("                        flen = _varintDeserializeLength.value;");
                        break;
                    }
                    case Long : {
                        codeBuilder.last().appendln("                        if (ftype != 0x00) throw new IllegalStateException(\"field type mismatch (exp=0x00, actual=\" + ftype + \") for field "+field.getId()+"\");");                      
                        codeBuilder.last().appendln("                        tlen = _varintDeserializeLength.value;");
                        codeBuilder.last().appendln("                        cb." + fieldDeserializerCallbackMethodName(field) + "((long)%{com.prilavia.quark.QuarkBuffer}.getVarint64(addr, pos + tlen, _varintDeserializeLength));");
                        codeBuilder.last().appendln("                        flen = _varintDeserializeLength.value;");
                        break;
                        
                    }                    
                    case Float : {
                        codeBuilder.last().appendln("                        if (ftype != 0x05) throw new IllegalStateException(\"field type mismatch (exp=0x05, actual=\" + ftype + \") for field "+field.getId()+"\");");                        
                        codeBuilder.last().appendln("                        tlen = _varintDeserializeLength.value;");
                        // The four fixed bytes must fit between the end of the tag and lim.
                        // Otherwise decoding stops with an exception instead of reading past the
                        // region.
                        codeBuilder.last().appendln("                        if (lim - pos - tlen < 4) throw new IllegalStateException(\"field length out of bounds for field "+field.getId()+"\");");
                        codeBuilder.last().appendln("                        cb." + fieldDeserializerCallbackMethodName(field) + "(%{com.prilavia.quark.QuarkBuffer}.getFloat(addr, pos + tlen));");
                        codeBuilder.last().appendln("                        flen = 4;");
                        break;
                    }
                    case Double : {
                        codeBuilder.last().appendln("                        if (ftype != 0x01) throw new IllegalStateException(\"field type mismatch (exp=0x01, actual=\" + ftype + \") for field "+field.getId()+"\");");                        
                        codeBuilder.last().appendln("                        tlen = _varintDeserializeLength.value;");
                        // Same bound as for floats, with eight fixed bytes.
                        codeBuilder.last().appendln("                        if (lim - pos - tlen < 8) throw new IllegalStateException(\"field length out of bounds for field "+field.getId()+"\");");
                        codeBuilder.last().appendln("                        cb." + fieldDeserializerCallbackMethodName(field) + "(%{com.prilavia.quark.QuarkBuffer}.getDouble(addr, pos + tlen));");
                        codeBuilder.last().appendln("                        flen = 8;");
                        break;
                    }
                    case Boolean : {
                        codeBuilder.last().appendln("                        if (ftype != 0x00) throw new IllegalStateException(\"field type mismatch (exp=0x00, actual=\" + ftype + \") for field "+field.getId()+"\");");                        
                        codeBuilder.last().appendln("                        tlen = _varintDeserializeLength.value;");
                        // Any decoded value greater than zero becomes true, and zero becomes
                        // false.
                        codeBuilder.last().appendln("                        cb." + fieldDeserializerCallbackMethodName(field) + "(%{com.prilavia.quark.QuarkBuffer}.getVarint32(addr, pos + tlen, _varintDeserializeLength) > 0);");
                        codeBuilder.last().appendln("                        flen = _varintDeserializeLength.value;");
                        break;
                    }
                    case Date : {
                        codeBuilder.last().appendln("                        if (ftype != 0x00) throw new IllegalStateException(\"field type mismatch (exp=0x00, actual=\" + ftype + \") for field "+field.getId()+"\");");                                              
                        codeBuilder.last().appendln("                        tlen = _varintDeserializeLength.value;");
                        codeBuilder.last().appendln("                        cb." + fieldDeserializerCallbackMethodName(field) + "((long)%{com.prilavia.quark.QuarkBuffer}.getVarint64(addr, pos + tlen, _varintDeserializeLength));");
                        codeBuilder.last().appendln("                        flen = _varintDeserializeLength.value;");
                        break;
                    }
                    case String : {
                        codeBuilder.last().appendln("                        if (ftype != 0x02) throw new IllegalStateException(\"field type mismatch (exp=0x02, actual=\" + ftype + \") for field "+field.getId()+"\");");                                                                      
                        codeBuilder.last().appendln("                        tlen = _varintDeserializeLength.value;");
                        // For wire type 2, flen first holds the payload length from the prefix.
                        // The prefix's own byte length is added back below, before the cursor
                        // advances.
                        codeBuilder.last().appendln("                        flen = %{com.prilavia.quark.QuarkBuffer}.getVarint32(addr, pos + tlen, _varintDeserializeLength);");
                        // The payload must fit between the end of its length prefix and lim.
                        // Example: the tag sits at pos 10 and takes one byte, and a one-byte
                        // prefix holds 5. The payload then spans bytes 12 to 16, flen becomes 6
                        // below, and the next tag starts at 10 + 1 + 6 = 17.
                        codeBuilder.last().appendln("                        if (flen < 0 || flen > lim - pos - tlen - _varintDeserializeLength.value) throw new IllegalStateException(\"field length out of bounds for field "+field.getId()+"\");");
                        // Every string field shares the one _stringDeserializer. The next string
                        // field re-initializes the instance passed here, so the callback has to
                        // read it before returning.
                        codeBuilder.last().appendln("                        cb." + fieldDeserializerCallbackMethodName(field) + "(_stringDeserializer.init(addr, pos + tlen + _varintDeserializeLength.value, flen));");
                        codeBuilder.last().appendln("                        flen += _varintDeserializeLength.value;");
                        break;                        
                    }
                    default : {
                        throw new IllegalArgumentException("Unknown primitive field type [\'" + primitiveType + "]");
                    }
                }
                codeBuilder.last().appendln("                        break;");
                codeBuilder.last().appendln("");
            } else if (fieldType instanceof AdmEnumeration || fieldType instanceof AdmEnumerationArray) {
                codeBuilder.last().appendln("                        if (ftype != 0x00) throw new IllegalStateException(\"field type mismatch (exp=0x00, actual=\" + ftype + \") for field "+field.getId()+"\");");
                codeBuilder.last().appendln("                        tlen = _varintDeserializeLength.value;");
                codeBuilder.last().appendln("                        eval = %{com.prilavia.quark.QuarkBuffer}.getVarint32(addr, pos + tlen, _varintDeserializeLength);");
                // A value the enumeration does not define produces no callback. flen is still set,
                // so the field is skipped and decoding continues.
                codeBuilder.last().appendln("                        if ("+(fieldType instanceof AdmEnumeration ? fieldType.getTemplatedJavaTypeName() : ((AdmEnumerationArray)fieldType).getType().getTemplatedJavaTypeName())+".hasValue(eval)) {");
                codeBuilder.last().appendln("                            cb." + fieldDeserializerCallbackMethodName(field) + "("+(fieldType instanceof AdmEnumeration ? fieldType.getTemplatedJavaTypeName() : ((AdmEnumerationArray)fieldType).getType().getTemplatedJavaTypeName())+".fromValue(eval));");
                codeBuilder.last().appendln("                        }");
                codeBuilder.last().appendln("                        flen = _varintDeserializeLength.value;");
                codeBuilder.last().appendln("                        break;");
                codeBuilder.last().appendln("");
            } else if (fieldType instanceof AdmEntity && ((AdmEntity)fieldType).isEmbedded() || fieldType instanceof AdmEntityArray) {
                codeBuilder.last().appendln("                        if (ftype != 0x02) throw new IllegalStateException(\"field type mismatch (exp=0x02, actual=\" + ftype + \") for field "+field.getId()+"\");");                                                                                              
                codeBuilder.last().appendln("                        tlen = _varintDeserializeLength.value;");
                // The embedded payload is delimited the same way as strings: a length prefix, then
                // that many bytes.
                codeBuilder.last().appendln("                        flen = %{com.prilavia.quark.QuarkBuffer}.getVarint32(addr, pos + tlen, _varintDeserializeLength);");                      
                codeBuilder.last().appendln("                        if (flen < 0 || flen > lim - pos - tlen - _varintDeserializeLength.value) throw new IllegalStateException(\"field length out of bounds for field "+field.getId()+"\");");
                // Each field has a single nested deserializer that is re-initialized for every
                // occurrence of that field. An array element or embedded entity is only valid
                // until the next one is decoded.
                codeBuilder.last().appendln("                        cb." + fieldDeserializerCallbackMethodName(field) + "("+fieldDeserializerVarName(field)+".init(addr, pos + tlen + _varintDeserializeLength.value, flen));");
                codeBuilder.last().appendln("                        flen += _varintDeserializeLength.value;");
                codeBuilder.last().appendln("                        break;");
                codeBuilder.last().appendln("");
            }
        }
        codeBuilder.last().appendln("                    default:");
        codeBuilder.last().appendln("                        // we fetch from buffer again for unidentified field because");
        codeBuilder.last().appendln("                        // resolving the id and len code up front is slower and performance");
        codeBuilder.last().appendln("                        // of handling unknown fields can suffer a bit since its not the core");
        codeBuilder.last().appendln("                        // use case");        
        codeBuilder.last().appendln("                        switch (ftype) {");
        codeBuilder.last().appendln("                            case 0:");
        // Nothing has been read since the tag at the top of the loop, so the holder still carries
        // the tag's byte length.
        codeBuilder.last().appendln("                                tlen = _varintDeserializeLength.value;");
        codeBuilder.last().appendln("                                %{com.prilavia.quark.QuarkBuffer}.getVarint32(addr, pos + tlen, _varintDeserializeLength);");
        codeBuilder.last().appendln("                                flen = _varintDeserializeLength.value;");        
        codeBuilder.last().appendln("                                break;");
        codeBuilder.last().appendln("                            case 1:");
        codeBuilder.last().appendln("                                tlen = _varintDeserializeLength.value;");
        codeBuilder.last().appendln("                                flen = 8;");        
        codeBuilder.last().appendln("                                break;");
        codeBuilder.last().appendln("                            case 2:");
        codeBuilder.last().appendln("                                tlen = _varintDeserializeLength.value;");                
        codeBuilder.last().appendln("                                flen = %{com.prilavia.quark.QuarkBuffer}.getVarint32(addr, pos + tlen, _varintDeserializeLength);");
        // Unknown length-prefixed fields get the same bounds check as known ones before they are
        // skipped.
        codeBuilder.last().appendln("                                if (flen < 0 || flen > lim - pos - tlen - _varintDeserializeLength.value) throw new IllegalStateException(\"corrupt field length\");");
        codeBuilder.last().appendln("                                flen += _varintDeserializeLength.value;");
        codeBuilder.last().appendln("                                break;");
        codeBuilder.last().appendln("                            case 5:");
        codeBuilder.last().appendln("                                tlen = _varintDeserializeLength.value;");        
        codeBuilder.last().appendln("                                flen = 4;");        
        codeBuilder.last().appendln("                                break;");
        codeBuilder.last().appendln("                            default:");
        // The tag is read again only so the exception can name the field id of the unrecognised
        // wire type.
        codeBuilder.last().appendln("                                throw new IllegalStateException(\"corrupt field - #\" + ((%{com.prilavia.quark.QuarkBuffer}.getVarint32(addr, pos, _varintDeserializeLength)) >>> 3));");
        codeBuilder.last().appendln("                        }");        
        codeBuilder.last().appendln("                        break;");                
        
        codeBuilder.last().appendln("                }");        
        // Every branch must leave tlen as the tag's byte length and flen as the number of bytes
        // after the tag, including any length prefix. The cursor skips both, so the next pass
        // starts on the next tag.
        codeBuilder.last().appendln("                pos += (tlen + flen);");
        codeBuilder.last().appendln("            }");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        @Override");
        codeBuilder.last().appendln("        final public Deserializer init() {");
        codeBuilder.last().appendln("            return this;");
        codeBuilder.last().appendln("        }");

        codeBuilder.last().appendln("        @Override");
        codeBuilder.last().appendln("        final public Deserializer setPool(final %{com.prilavia.util.UtlPool}<Deserializer> pool) {");
        codeBuilder.last().appendln("            _pool = pool;");
        codeBuilder.last().appendln("            return this;");
        codeBuilder.last().appendln("        }");

        codeBuilder.last().appendln("        @Override");
        codeBuilder.last().appendln("        final public %{com.prilavia.util.UtlPool}<Deserializer> getPool() {");
        codeBuilder.last().appendln("            return _pool;");
        codeBuilder.last().appendln("        }");

        codeBuilder.last().appendln("        final void dispose() {");
        codeBuilder.last().appendln("            clearCreated();");
        // Without a pool the instance only loses its created flag. It is not recycled and no
        // disposal is reported.
        codeBuilder.last().appendln("            if (_pool != null) {");        
        // FLG_POOLED is set before the put, so the instance is already marked as pooled once the
        // pool holds it.
        codeBuilder.last().appendln("                setPooled();");
        codeBuilder.last().appendln("                _pool.put(this);");
        // Private instances are not reported here, which matches create, where their allocation is
        // not reported either.
        codeBuilder.last().appendln("                if (!isPrivate()) _memoryStats.onEntityDeserializerDisposed("+entity.getFullName()+".class, MemoryStats.EntityType." + getMemoryStatsEntityType(entity) + ", true);");        
        codeBuilder.last().appendln("            }");
        codeBuilder.last().appendln("        }");

        // The finalizer is emitted only for entities where generateFinalizerMethods says so.
        // Without it, leaks are never reported.
        if (generateFinalizerMethods(entity)) {
            codeBuilder.last().appendln("        @Override");
            codeBuilder.last().appendln("        final public void finalize() {");
            // Private instances report nothing. A non-private instance reclaimed while flagged as
            // pooled is reported as leaked. One reclaimed outside the pool is reported as disposed
            // with false, unlike the true that dispose passes.
            codeBuilder.last().appendln("            if (!isPrivate()) {");
            codeBuilder.last().appendln("                if (isPooled()) {");
            codeBuilder.last().appendln("                    _memoryStats.onEntityDeserializerLeaked("+entity.getFullName()+".class, MemoryStats.EntityType." + getMemoryStatsEntityType(entity) + ");");
            codeBuilder.last().appendln("                }");
            codeBuilder.last().appendln("                else {");
            codeBuilder.last().appendln("                    _memoryStats.onEntityDeserializerDisposed("+entity.getFullName()+".class, MemoryStats.EntityType." + getMemoryStatsEntityType(entity) + ", false);");
            codeBuilder.last().appendln("                }");
            codeBuilder.last().appendln("            }");
            codeBuilder.last().appendln("        }");        
        }
        
        codeBuilder.last().appendln("    }");
    }
     
}
