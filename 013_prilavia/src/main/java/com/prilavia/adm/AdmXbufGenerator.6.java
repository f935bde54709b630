package com.prilavia.adm;

final class AdmXbufGenerator extends AdmGenerator {
    
    /**
     * Writes the accessor methods of a field that holds an array of entities.
     */
    private final void writeUserEntityArrayFieldMethods(
        AdmEntity entity,
        AdmField field,
        AdmEncodingType iEncodingCompatibleType,
        boolean generatArrayFieldsEmptyIfNull,
        AdmSourceCodeBuilder codeBuilder
    ) {
        AdmEntityArray fieldType = (AdmEntityArray)field.getType();
        // Override annotations are written only when an interface is generated. That happens for
        // non-embedded entities, or for embedded ones that request embedded interfaces.
        boolean hasInterface = !entity.isEmbedded() || entity.getGenerateEmbeddedEntityInterfaces();

        // setter method
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();
        writeDeprecationComment("    ", field, codeBuilder); 
        if(hasInterface) codeBuilder.last().appendln("    @Override");
        writeJsonSetterAnnotations(field, codeBuilder);
        codeBuilder.last().appendln("    final public void "+ fieldSetterMethodName(field) +"(final "+ fieldType.getTemplatedJavaTypeName() +" val) {");
        // The read-only check comes first, so a read-only entity throws before any element is
        // checked or disposed.
        writeReadOnlyValidator(entity, codeBuilder);
        // Under the Throw policy, the whole array is checked before anything changes. A null
        // element therefore leaves the field and its existing entities untouched.
        if (entity.getNullEntityArrayElementPolicy() == AdmEntity.NullArrayElementPolicy.Throw) {
            codeBuilder.last().appendln("        if (val != null) {");
            codeBuilder.last().appendln("            for (int i = 0; i < val.length; i++) {");
            codeBuilder.last().appendln("                if (val[i] == null) {");
            codeBuilder.last().appendln("                    throw new NullPointerException(\"Can't set array field with a null value at index '\" + i + \"'\");");
            codeBuilder.last().appendln("                }");
            codeBuilder.last().appendln("            }");
            codeBuilder.last().appendln("        }");
        }
        // The entities currently held are disposed before the field is replaced, so the field
        // gives up its references to them. This runs before the transactional update below reads
        // the getter.
        codeBuilder.last().appendln("        final %{com.prilavia.lang.XIterator}<"+fieldType.getType().getTemplatedJavaTypeName()+"> existing = " + fieldFldVarName(field) + ".getValueIterator();");
        codeBuilder.last().appendln("        if (existing != null && existing.hasNext()) {");
        codeBuilder.last().appendln("            while (existing.hasNext()) {");
        codeBuilder.last().appendln("                final "+fieldType.getType().getTemplatedJavaTypeName()+" v = existing.next();");
        codeBuilder.last().appendln("                if (v != null) {");
        codeBuilder.last().appendln("                    v.dispose();");
        codeBuilder.last().appendln("                }");
        codeBuilder.last().appendln("            }");
        codeBuilder.last().appendln("        }");
        // Only non-embedded transactional entities record updates. The getter is called before the
        // new value is stored, so the old contents are what get recorded.
        if(!entity.isEmbedded() && entity.isTransactional()) {
            // When the same array instance is passed back, no update is recorded.
            codeBuilder.last().appendln("        if (val != "+ fieldGetterMethodName(field) +"()) {");
            codeBuilder.last().appendln("            recordFieldUpdate("+ fieldFidVarName(field) +", "+ fieldGetterMethodName(field) +"());");
            codeBuilder.last().appendln("        }"); 
        }
        // Elements are copied one at a time, skipping nulls, unless the policy is Throw or the
        // encoding is Xbuf with a policy other than Ignore. Those two cases pass the whole array
        // to setValues, which keeps its null slots.
        if(entity.getNullEntityArrayElementPolicy() != AdmEntity.NullArrayElementPolicy.Throw && 
            (iEncodingCompatibleType != AdmEncodingType.Xbuf || entity.getNullEntityArrayElementPolicy() == AdmEntity.NullArrayElementPolicy.Ignore)) {
            codeBuilder.last().appendln("        "+ fieldFldVarName(field) +".clearValue();");
            codeBuilder.last().appendln("        if (val != null) {");
            codeBuilder.last().appendln("            for (int i = 0; i < val.length; i++) {");
            codeBuilder.last().appendln("                if (val[i] != null) {");
            codeBuilder.last().appendln("                    "+ fieldFldVarName(field) +".addValue(val[i]);");
            codeBuilder.last().appendln("                }");
            codeBuilder.last().appendln("            }");
            codeBuilder.last().appendln("        }");
        } else {
            codeBuilder.last().appendln("        if (val != null) {");
            codeBuilder.last().appendln("            "+ fieldFldVarName(field) +".setValues(val);");
            codeBuilder.last().appendln("        }");
            codeBuilder.last().appendln("        else {");
            codeBuilder.last().appendln("            "+ fieldFldVarName(field) +".clearValue();");
            codeBuilder.last().appendln("        }");
        }
        // Every setter marks the entity dirty, even when the new value equals the old one.
        codeBuilder.last().appendln("        _isDirty = true;");
        codeBuilder.last().appendln("    }");


        // setter Xiterator method
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();
        writeDeprecationComment("    ", field, codeBuilder); 
        if(hasInterface) codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
        codeBuilder.last().appendln("    final public void "+ fieldSetterFromMethodName(field) +"(final %{com.prilavia.lang.XIterator}<"+fieldType.getType().getTemplatedJavaTypeName()+"> val) {");
        writeReadOnlyValidator(entity, codeBuilder);
        if (entity.getNullEntityArrayElementPolicy() == AdmEntity.NullArrayElementPolicy.Throw) {
            // toFirst rewinds the iterator, so the check starts at the first element even if the
            // caller has already advanced it. The rewind also matters because the iterator is read
            // again further down.
            codeBuilder.last().appendln("        if (val != null && val.toFirst().hasNext()) {");
            codeBuilder.last().appendln("            int i = 0;");
            codeBuilder.last().appendln("            while (val.hasNext()) {");
            codeBuilder.last().appendln("                if (val.next() == null) {");
            codeBuilder.last().appendln("                    throw new NullPointerException(\"Can't set array field with a null value.\");");
            codeBuilder.last().appendln("                }");
            codeBuilder.last().appendln("            }");
            codeBuilder.last().appendln("        }");
        }        
        codeBuilder.last().appendln("        final %{com.prilavia.lang.XIterator}<"+fieldType.getType().getTemplatedJavaTypeName()+"> existing = " + fieldFldVarName(field) + ".getValueIterator();");
        codeBuilder.last().appendln("        if (existing != null && existing.hasNext()) {");
        codeBuilder.last().appendln("            while (existing.hasNext()) {");
        codeBuilder.last().appendln("                final "+fieldType.getType().getTemplatedJavaTypeName()+" v = existing.next();");
        codeBuilder.last().appendln("                if (v != null) {");
        codeBuilder.last().appendln("                    v.dispose();");
        codeBuilder.last().appendln("                }");
        codeBuilder.last().appendln("            }");
        codeBuilder.last().appendln("        }");
        if(!entity.isEmbedded() && entity.isTransactional()) {
            codeBuilder.last().appendln("        recordFieldUpdate("+ fieldFidVarName(field) +", "+ fieldGetterMethodName(field) +"());");
        }
        // The same encoding and policy rule as in the array setter decides whether null elements
        // are dropped or handed to setValuesFrom.
        if(entity.getNullEntityArrayElementPolicy() != AdmEntity.NullArrayElementPolicy.Throw && 
            (iEncodingCompatibleType != AdmEncodingType.Xbuf || entity.getNullEntityArrayElementPolicy() == AdmEntity.NullArrayElementPolicy.Ignore)) {
            codeBuilder.last().appendln("        "+ fieldFldVarName(field) +".clearValue();");
            // The iterator is rewound again after the null check above used it up.
            codeBuilder.last().appendln("        if (val != null && val.toFirst().hasNext()) {");
            codeBuilder.last().appendln("            while(val.hasNext()) {");
            codeBuilder.last().appendln("                final "+fieldType.getType().getTemplatedJavaTypeName()+" v = val.next();");
            codeBuilder.last().appendln("                if (v != null) {");
            codeBuilder.last().appendln("                    "+ fieldFldVarName(field) +".addValue(v);");
            codeBuilder.last().appendln("                }");
            codeBuilder.last().appendln("            }");
            codeBuilder.last().appendln("        }");
        } else {
            codeBuilder.last().appendln("        if (val != null) {");
            codeBuilder.last().appendln("            "+ fieldFldVarName(field) +".setValuesFrom(val);");
            codeBuilder.last().appendln("        }");
            codeBuilder.last().appendln("        else {");
            codeBuilder.last().appendln("            "+ fieldFldVarName(field) +".clearValue();");
            codeBuilder.last().appendln("        }");
        }
        codeBuilder.last().appendln("        _isDirty = true;");
        codeBuilder.last().appendln("    }");

 
        // setter lender method
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();
        writeDeprecationComment("    ", field, codeBuilder); 
        if(hasInterface) codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    @%{com.fasterxml.jackson.annotation.JsonIgnore}");
        codeBuilder.last().appendln("    final public void "+ fieldLenderMethodName(field) +"From(final %{com.prilavia.lang.XIterator}<"+fieldType.getType().getTemplatedJavaTypeName()+"> val) {");
        writeReadOnlyValidator(entity, codeBuilder);
        codeBuilder.last().appendln("        if (val != null && val.toFirst().hasNext()) {");
        if (entity.getNullEntityArrayElementPolicy() == AdmEntity.NullArrayElementPolicy.Throw) {
            codeBuilder.last().appendln("            int i = 0;");
        }
        codeBuilder.last().appendln("            while (val.hasNext()) {");
        codeBuilder.last().appendln("                final "+fieldType.getType().getTemplatedJavaTypeName()+" v = val.next();");
        codeBuilder.last().appendln("                if (v != null) {");
        // Lending means the field takes its own reference on each entity, so the caller keeps
        // theirs. The later dispose of the old contents, or a clear, only drops the field's
        // reference.
        codeBuilder.last().appendln("                    v.acquire();");
        if (entity.getNullEntityArrayElementPolicy() == AdmEntity.NullArrayElementPolicy.Throw) {
            codeBuilder.last().appendln("                    i++;");
        }
        codeBuilder.last().appendln("                }");
        // Under the Throw policy, a null element releases the references already taken on the
        // earlier non-null elements before throwing. The caller then holds no extra reference when
        // the field is left unchanged.
        if (entity.getNullEntityArrayElementPolicy() == AdmEntity.NullArrayElementPolicy.Throw) {
            codeBuilder.last().appendln("                else {");
            // This rewinds and disposes exactly the first i elements, which are the ones acquired
            // so far. The check above throws on the first null, so every one of those elements is
            // non-null.
            codeBuilder.last().appendln("                    val.toFirst();");
            codeBuilder.last().appendln("                    for (int j = 0; j < i; j++) {");
            codeBuilder.last().appendln("                        val.next().dispose();");
            codeBuilder.last().appendln("                    }");
            codeBuilder.last().appendln("                    throw new NullPointerException(\"Can't set array field with a null value.\");");
            codeBuilder.last().appendln("                }");
        }
        codeBuilder.last().appendln("            }");
        codeBuilder.last().appendln("        }");
        // References are taken before delegating, because the setter-from method disposes the
        // entities the field held before and then stores these ones.
        codeBuilder.last().appendln("        "+ fieldSetterFromMethodName(field) +"(val);");
        codeBuilder.last().appendln("    }");


        // setter lender array method
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();
        writeDeprecationComment("    ", field, codeBuilder); 
        if(hasInterface) codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    final public void "+ fieldLenderMethodName(field) +"(final "+fieldType.getTemplatedJavaTypeName()+" val) {");
        codeBuilder.last().appendln("        if (val != null) {");
        codeBuilder.last().appendln("            for (int i = 0; i < val.length; i++) {" );
        codeBuilder.last().appendln("                if (val[i] != null) {" );
        codeBuilder.last().appendln("                    val[i].acquire();");
        codeBuilder.last().appendln("                }");
        // Under the Throw policy, the elements already acquired are disposed in index order before
        // throwing. Without this, a null at index 2 would leave elements 0 and 1 with one extra
        // reference each.
        if (entity.getNullEntityArrayElementPolicy() == AdmEntity.NullArrayElementPolicy.Throw) {
            codeBuilder.last().appendln("                else {");
            codeBuilder.last().appendln("                    for (int j = 0; j < i; j++) {");
            codeBuilder.last().appendln("                        val[j].dispose();");
            codeBuilder.last().appendln("                    }");
            codeBuilder.last().appendln("                    throw new NullPointerException(\"Can't set array field with a null value at index '\" + i + \"'\");");
            codeBuilder.last().appendln("                }");
        }
        codeBuilder.last().appendln("            }");
        codeBuilder.last().appendln("        }");
        // The plain setter runs after the acquires. It checks for nulls again, disposes the
        // previous contents and stores this array.
        codeBuilder.last().appendln("        "+ fieldSetterMethodName(field) +"(val);");
        codeBuilder.last().appendln("    }");


        
        // adder method
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();
        writeDeprecationComment("    ", field, codeBuilder); 
        if(hasInterface) codeBuilder.last().appendln("    @Override");
        writeJsonSetterAnnotations(field, codeBuilder);
        codeBuilder.last().appendln("    final public void "+ fieldAdderMethodName(field) +"(final "+fieldType.getType().getTemplatedJavaTypeName()+" val) {");
        writeReadOnlyValidator(entity, codeBuilder);
        // Throw rejects a null element. Protobuf-compatible encoding or the Ignore policy drops it
        // silently. Any other combination appends the null.
        if (entity.getNullEntityArrayElementPolicy() == AdmEntity.NullArrayElementPolicy.Throw) {
            codeBuilder.last().appendln("        if(val == null) {");
            codeBuilder.last().appendln("            throw new NullPointerException(\"Can't set array field with a null value.\");");
            codeBuilder.last().appendln("        }");
        } else if(iEncodingCompatibleType == AdmEncodingType.Protobuf || entity.getNullEntityArrayElementPolicy() == AdmEntity.NullArrayElementPolicy.Ignore) {
            codeBuilder.last().appendln("        if(val == null) {");
            codeBuilder.last().appendln("            return;");
            codeBuilder.last().appendln("        }");            
        }            
        // The update is recorded before the add, so it captures the contents as they were before
        // this element.
        if(!entity.isEmbedded() && entity.isTransactional()) {
            codeBuilder.last().appendln("            recordFieldUpdate("+ fieldFidVarName(field) +", "+ fieldGetterMethodName(field) +"());");
        }
        codeBuilder.last().appendln("        "+ fieldFldVarName(field) +".addValue(val);");
        codeBuilder.last().appendln("        _isDirty = true;");
        codeBuilder.last().appendln("    }");            

        // lender method
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();
        writeDeprecationComment("    ", field, codeBuilder); 
        if(hasInterface) codeBuilder.last().appendln("    @Override");
        writeJsonSetterAnnotations(field, codeBuilder);
        codeBuilder.last().appendln("    final public void "+ fieldLenderMethodName(field) +"(final "+fieldType.getType().getTemplatedJavaTypeName()+" val) {");
        // The add runs first, so under the Throw policy a null argument throws before anything is
        // acquired. The acquire then happens only after the element is stored.
        codeBuilder.last().appendln("        "+ fieldAdderMethodName(field) +"(val);");
        codeBuilder.last().appendln("        if(val != null) val.acquire();");
        codeBuilder.last().appendln("    }");

        // Fluent variants are written between the mutators and the getters. Each code segment
        // keeps the order in which it is written here.
        writeFieldFluentMethods(entity, field, codeBuilder);
        
        // getter method
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();
        writeDeprecationComment("    ", field, codeBuilder); 
        if(hasInterface) codeBuilder.last().appendln("    @Override");
        writeJsonGetterAnnotations(field, codeBuilder);
        codeBuilder.last().appendln("    final public "+fieldType.getTemplatedJavaTypeName()+" "+ fieldGetterMethodName(field) +"() {");
        // With empty-if-null generation, the public getter never returns null. The null-returning
        // logic moves to a private Core method, which the empty-if-null getter calls so that the
        // two methods do not recurse into each other.
        if (generatArrayFieldsEmptyIfNull) {
            codeBuilder.last().appendln("        return "+ fieldGetterMethodName(field) +"EmptyIfNull();");
            codeBuilder.last().appendln("    }");
            codeBuilder.last().appendln("");
            codeBuilder.last().appendln("    final private "+fieldType.getTemplatedJavaTypeName()+" "+ fieldGetterMethodName(field) +"Core() {");
        }
        // The getter returns null only when the field was never set. A field that was set but is
        // empty returns an empty array.
        codeBuilder.last().appendln("        if ("+ fieldFldVarName(field) +".getValuesOrNullIfNotSet() != null) {");
        codeBuilder.last().appendln("            return "+ fieldFldVarName(field) +".getValuesAsArray();");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        return null;");
        codeBuilder.last().appendln("    }");
        
        // getter empty-if-null method
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();
        writeDeprecationComment("    ", field, codeBuilder); 
        codeBuilder.last().appendln("    final public "+fieldType.getTemplatedJavaTypeName()+" "+ fieldGetterMethodName(field) +"EmptyIfNull() {");
        if (generatArrayFieldsEmptyIfNull) {
            codeBuilder.last().appendln("        final "+fieldType.getTemplatedJavaTypeName()+" val = "+ fieldGetterMethodName(field) +"Core();");
        } else {
            codeBuilder.last().appendln("        final "+fieldType.getTemplatedJavaTypeName()+" val = "+ fieldGetterMethodName(field) +"();");
        }
        // When the value is unset, getValuesAsArray supplies the fallback. The empty-if-null
        // getter relies on it returning an array rather than null.
        codeBuilder.last().appendln("        return val != null ? val : "+ fieldFldVarName(field) +".getValuesAsArray();");
        codeBuilder.last().appendln("    }");
        
        // getter iterator method
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();
        writeDeprecationComment("    ", field, codeBuilder); 
        if(hasInterface) codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    final public %{com.prilavia.lang.XIterator}<"+fieldType.getType().getTemplatedJavaTypeName()+"> "+ fieldGetterMethodName(field) +"Iterator() {");
        codeBuilder.last().appendln("        return "+ fieldFldVarName(field) +".getValueIterator();");
        codeBuilder.last().appendln("    }");      
        

        // Taker method
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();
        writeDeprecationComment("    ", field, codeBuilder); 
        if(hasInterface) codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    final public "+fieldType.getTemplatedJavaTypeName()+" "+ fieldTakerMethodName(field) +"() {");
        // Taking hands the caller a reference on each element, so the caller owns what is
        // returned. The field still holds the same entities, because nothing is cleared here.
        codeBuilder.last().appendln("        final "+fieldType.getTemplatedJavaTypeName()+" val = "+ fieldGetterMethodName(field) +"();");
        codeBuilder.last().appendln("        if (val != null) {");
        codeBuilder.last().appendln("            for (int i = 0; i < val.length; i++) {" );
        codeBuilder.last().appendln("                if (val[i] != null) {" );
        codeBuilder.last().appendln("                    val[i].acquire();");
        codeBuilder.last().appendln("                }");
        codeBuilder.last().appendln("            }");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        return val;");
        codeBuilder.last().appendln("    }");
        
        // optional methods
        codeBuilder.newCodeSegment();
        writeOptionalGetterMethods(entity, field, codeBuilder);
        
        
        // Clearer and Disposer method
        codeBuilder.newCodeSegment();
        codeBuilder.last().appendln();
        writeDeprecationComment("    ", field, codeBuilder); 
        if(hasInterface) codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    final public void "+ fieldClearerMethodName(field) +"() {");
        // The clearer disposes every held entity before clearing the field. This releases the
        // field's references rather than just dropping them.
        codeBuilder.last().appendln("        final %{com.prilavia.lang.XIterator}<"+fieldType.getType().getTemplatedJavaTypeName()+"> existing = " + fieldFldVarName(field) + ".getValueIterator();");
        codeBuilder.last().appendln("        if (existing != null && existing.hasNext()) {");
        codeBuilder.last().appendln("            while (existing.hasNext()) {");
        codeBuilder.last().appendln("                final "+fieldType.getType().getTemplatedJavaTypeName()+" v = existing.next();");
        codeBuilder.last().appendln("                if (v != null) {");
        codeBuilder.last().appendln("                    v.dispose();");
        codeBuilder.last().appendln("                }");
        codeBuilder.last().appendln("            }");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        "+ fieldFldVarName(field) +".clearValue();");
        codeBuilder.last().appendln("        _isDirty = true;");
        codeBuilder.last().appendln("    }");
    }

}
