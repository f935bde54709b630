package com.prilavia.adm;

final class AdmXbuf2Generator extends AdmGenerator {

    // writes field accessors for a given field for user-defined entities
    private final void writeUserEntityArrayFieldMethods(
        final AdmEntity entity,
        final AdmField field,
        final boolean generatArrayFieldsEmptyIfNull,
        final AdmSourceCodeBuilder codeBuilder
    ) {
        // The cast assumes the field's type is an AdmEntityArray. Any other type fails here with a
        // ClassCastException.
        final AdmEntityArray fieldType = (AdmEntityArray) field.getType();
        // @Override is emitted only when an interface is generated: always for non-embedded
        // entities, and for embedded ones only when embedded interfaces are enabled.
        final boolean hasInterface = !entity.isEmbedded() || entity.getGenerateEmbeddedEntityInterfaces();
        // The modifier text is placed verbatim before "public" in every generated accessor
        // signature.
        final String finalModifier = fieldAccessorFinalModifier(entity);

        // Setter mutator
        //
        codeBuilder.newCodeSegment();
        writeDeprecationComment("    ", field, codeBuilder);
        if (hasInterface)
            codeBuilder.last().appendln("    " + "@Override");
        writeJsonSetterAnnotations(field, codeBuilder);
        codeBuilder.last().appendln("    " + finalModifier + "public void " + fieldSetterMethodName(field) + "(final " + fieldType.getTemplatedJavaTypeName() + " val) {");

        // Under the Throw policy the whole array is scanned before any update is recorded or the
        // field cleared. A null at index 2 throws with index 2 in the message, and the stored
        // field stays as it was.
        if (entity.getNullEntityArrayElementPolicy() == AdmEntity.NullArrayElementPolicy.Throw) {
            codeBuilder.last().appendln("        " + "if (val != null) {");
            codeBuilder.last().appendln("            " + "for (int i = 0; i < val.length; i++) {");
            codeBuilder.last().appendln("                " + "if (val[i] == null) {");
            codeBuilder.last().appendln("                    " + "throw new NullPointerException(" + "\"Can't set array field with a null value at index '\" + i + \"'\");");
            codeBuilder.last().appendln("                " + "}");
            codeBuilder.last().appendln("            " + "}");
            codeBuilder.last().appendln("        " + "}");
        }

        // Only non-embedded transactional entities get the read-only check and the update record.
        // Embedded entities write straight to the pojo.
        if (!entity.isEmbedded() && entity.isTransactional()) {
            // Write read only validator
            writeReadOnlyValidator(entity, codeBuilder);

            // Record field update
            codeBuilder.last().appendln("        " + "recordFieldUpdate(" + fieldFidVarName(field) + ", " + fieldGetterMethodName(field) + "());");
        }
        // Clearing first makes this a replace, not an append. A null or empty array leaves the
        // field empty, and the getter then returns null.
        codeBuilder.last().appendln("        " + "pojo()." + fieldClearerMethodName(field) + "();");
        codeBuilder.last().appendln("        " + "if (val != null) {");
        codeBuilder.last().appendln("            " + "for (int i = 0; i < val.length; i++) {");
        // Outside the Throw policy, null elements are dropped silently. Setting {a, null, b}
        // stores two elements, and the getter then returns an array of length 2.
        codeBuilder.last().appendln("                " + "if (val[i] != null) {");
        codeBuilder.last().appendln("                    " + "pojo()." + fieldAdderToMethodName(field) + "(val[i]);");
        codeBuilder.last().appendln("                " + "}");
        codeBuilder.last().appendln("            " + "}");
        codeBuilder.last().appendln("        " + "}");
        codeBuilder.last().appendln("    " + "}");

        // Lender setter mutator
        //
        codeBuilder.newCodeSegment();
        writeDeprecationComment("    ", field, codeBuilder);
        if (hasInterface)
            codeBuilder.last().appendln("    " + "@Override");
        // This has the same checks and order as the setter above, but each element is handed to
        // the pojo's lender-to method instead of the adder.
        codeBuilder.last().appendln("    " + finalModifier + "public void " + fieldLenderMethodName(field) + "(final " + fieldType.getTemplatedJavaTypeName() + " val) {");

        if (entity.getNullEntityArrayElementPolicy() == AdmEntity.NullArrayElementPolicy.Throw) {
            codeBuilder.last().appendln("        " + "if (val != null) {");
            codeBuilder.last().appendln("            " + "for (int i = 0; i < val.length; i++) {");
            codeBuilder.last().appendln("                " + "if (val[i] == null) {");
            codeBuilder.last().appendln("                    " + "throw new NullPointerException(" + "\"Can't set array field with a null value at index '\" + i + \"'\");");
            codeBuilder.last().appendln("                " + "}");
            codeBuilder.last().appendln("            " + "}");
            codeBuilder.last().appendln("        " + "}");
        }

        if (!entity.isEmbedded() && entity.isTransactional()) {
            // Write read only validator
            writeReadOnlyValidator(entity, codeBuilder);

            // Record field update
            codeBuilder.last().appendln("        " + "recordFieldUpdate(" + fieldFidVarName(field) + ", " + fieldGetterMethodName(field) + "());");
        }
        codeBuilder.last().appendln("        " + "pojo()." + fieldClearerMethodName(field) + "();");
        codeBuilder.last().appendln("        " + "if (val != null) {");
        codeBuilder.last().appendln("            " + "for (int i = 0; i < val.length; i++) {");
        codeBuilder.last().appendln("                " + "if (val[i] != null) {");
        codeBuilder.last().appendln("                    " + "pojo()." + fieldLenderToMethodName(field) + "(val[i]);");
        codeBuilder.last().appendln("                " + "}");
        codeBuilder.last().appendln("            " + "}");
        codeBuilder.last().appendln("        " + "}");
        codeBuilder.last().appendln("    " + "}");

        // From setter mutator
        //
        codeBuilder.newCodeSegment();
        writeDeprecationComment("    ", field, codeBuilder);
        if (hasInterface)
            codeBuilder.last().appendln("    " + "@Override");
        // The iterator overloads are marked JsonIgnore so that JSON binding uses only the array
        // setter.
        codeBuilder.last().appendln("    " + "@%{com.fasterxml.jackson.annotation.JsonIgnore}");
        codeBuilder.last().appendln("    " + finalModifier + "public void " + fieldSetterFromMethodName(field) + "(final %{com.prilavia.lang.XIterator}<" + fieldType.getType().getTemplatedJavaTypeName() + "> val) {");

        if (entity.getNullEntityArrayElementPolicy() == AdmEntity.NullArrayElementPolicy.Throw) {
            // toFirst() rewinds before checking, so an iterator that was partly consumed is still
            // scanned from its first element, and an empty one skips the scan.
            codeBuilder.last().appendln("        " + "if (val != null && val.toFirst().hasNext()) {");
            codeBuilder.last().appendln("            " + "int i = 0;");
            codeBuilder.last().appendln("            " + "while (val.hasNext()) {");
            codeBuilder.last().appendln("                " + "if (val.next() == null) {");
            codeBuilder.last().appendln("                    " + "throw new NullPointerException(" + "\"Can't set array field with a null value.\");");
            codeBuilder.last().appendln("                " + "}");
            codeBuilder.last().appendln("            " + "}");
            codeBuilder.last().appendln("        " + "}");
        }

        if (!entity.isEmbedded() && entity.isTransactional()) {
            // Write read only validator
            writeReadOnlyValidator(entity, codeBuilder);

            // Record field update
            codeBuilder.last().appendln("        " + "recordFieldUpdate(" + fieldFidVarName(field) + ", " + fieldGetterMethodName(field) + "());");
        }
        codeBuilder.last().appendln("        " + "pojo()." + fieldClearerMethodName(field) + "();");
        // The Throw-policy pass above leaves the iterator at its end. toFirst() rewinds it so the
        // copy loop sees every element again. After the call the caller's iterator is left
        // exhausted.
        codeBuilder.last().appendln("        " + "if (val != null && val.toFirst().hasNext()) {");
        codeBuilder.last().appendln("            " + "while (val.hasNext()) {");
        codeBuilder.last().appendln("                " + "final " + fieldType.getType().getTemplatedJavaTypeName() + " v = val.next();");
        codeBuilder.last().appendln("                " + "if (v != null) {");
        codeBuilder.last().appendln("                    " + "pojo()." + fieldAdderToMethodName(field) + "(v);");
        codeBuilder.last().appendln("                " + "}");
        codeBuilder.last().appendln("            " + "}");
        codeBuilder.last().appendln("        " + "}");
        codeBuilder.last().appendln("    " + "}");

        // From lender setter mutator
        //
        codeBuilder.newCodeSegment();
        writeDeprecationComment("    ", field, codeBuilder);
        if (hasInterface)
            codeBuilder.last().appendln("    " + "@Override");
        codeBuilder.last().appendln("    " + "@%{com.fasterxml.jackson.annotation.JsonIgnore}");
        // The name is the lender method name with "From" appended, which gives an XIterator
        // overload alongside the array lender setter.
        codeBuilder.last().appendln("    " + finalModifier + "public void " + fieldLenderMethodName(field) + "From(final %{com.prilavia.lang.XIterator}<" + fieldType.getType().getTemplatedJavaTypeName() + "> val) {");

        if (entity.getNullEntityArrayElementPolicy() == AdmEntity.NullArrayElementPolicy.Throw) {
            codeBuilder.last().appendln("        " + "if (val != null && val.toFirst().hasNext()) {");
            codeBuilder.last().appendln("            " + "int i = 0;");
            codeBuilder.last().appendln("            " + "while (val.hasNext()) {");
            codeBuilder.last().appendln("                " + "if (val.next() == null) {");
            codeBuilder.last().appendln("                    " + "throw new NullPointerException(" + "\"Can't set array field with a null value.\");");
            codeBuilder.last().appendln("                " + "}");
            codeBuilder.last().appendln("            " + "}");
            codeBuilder.last().appendln("        " + "}");
        }

        if (!entity.isEmbedded() && entity.isTransactional()) {
            // Write read only validator
            writeReadOnlyValidator(entity, codeBuilder);

            // Record field update
            codeBuilder.last().appendln("        " + "recordFieldUpdate(" + fieldFidVarName(field) + ", " + fieldGetterMethodName(field) + "());");
        }
        codeBuilder.last().appendln("        " + "pojo()." + fieldClearerMethodName(field) + "();");
        codeBuilder.last().appendln("        " + "if (val != null && val.toFirst().hasNext()) {");
        codeBuilder.last().appendln("            " + "while(val.hasNext()) {");
        codeBuilder.last().appendln("                " + "final " + fieldType.getType().getTemplatedJavaTypeName() + " v = val.next();");
        codeBuilder.last().appendln("                " + "if (v != null) {");
        codeBuilder.last().appendln("                    " + "pojo()." + fieldLenderToMethodName(field) + "(v);");
        codeBuilder.last().appendln("                " + "}");
        codeBuilder.last().appendln("            " + "}");
        codeBuilder.last().appendln("        " + "}");
        codeBuilder.last().appendln("    " + "}");

        // Adder mutator
        //
        codeBuilder.newCodeSegment();
        writeDeprecationComment("    ", field, codeBuilder);
        if (hasInterface)
            codeBuilder.last().appendln("    " + "@Override");
        writeJsonSetterAnnotations(field, codeBuilder);
        codeBuilder.last().appendln("    " + finalModifier + "public void " + fieldAdderMethodName(field) + "(final " + fieldType.getType().getTemplatedJavaTypeName() + " val) {");

        // For a single element the Throw policy rejects null before the read-only check or any
        // update record.
        if (entity.getNullEntityArrayElementPolicy() == AdmEntity.NullArrayElementPolicy.Throw) {
            codeBuilder.last().appendln("        " + "if (val == null) {");
            codeBuilder.last().appendln("            " + "throw new NullPointerException(" + "\"Can't set array field with a null value.\");");
            codeBuilder.last().appendln("        " + "}");
        }

        if (!entity.isEmbedded() && entity.isTransactional()) {
            // Write read only validator
            writeReadOnlyValidator(entity, codeBuilder);

            // Record field update
            codeBuilder.last().appendln("        " + "recordFieldUpdate(" + fieldFidVarName(field) + ", " + fieldGetterMethodName(field) + "());");
        }
        // The adder appends to the existing elements with no clear, so repeated adds accumulate.
        codeBuilder.last().appendln("        " + "pojo()." + fieldAdderToMethodName(field) + "(val);");
        codeBuilder.last().appendln("    " + "}");

        // Lender adder mutator
        //
        codeBuilder.newCodeSegment();
        writeDeprecationComment("    ", field, codeBuilder);
        if (hasInterface)
            codeBuilder.last().appendln("    " + "@Override");
        writeJsonSetterAnnotations(field, codeBuilder);
        codeBuilder.last().appendln("    " + finalModifier + "public void " + fieldLenderMethodName(field) + "(final " + fieldType.getType().getTemplatedJavaTypeName() + " val) {");

        if (entity.getNullEntityArrayElementPolicy() == AdmEntity.NullArrayElementPolicy.Throw) {
            codeBuilder.last().appendln("        " + "if (val == null) {");
            codeBuilder.last().appendln("            " + "throw new NullPointerException(" + "\"Can't set array field with a null value.\");");
            codeBuilder.last().appendln("        " + "}");
        }

        if (!entity.isEmbedded() && entity.isTransactional()) {
            // Write read only validator
            writeReadOnlyValidator(entity, codeBuilder);

            // Record field update
            codeBuilder.last().appendln("        " + "recordFieldUpdate(" + fieldFidVarName(field) + ", " + fieldGetterMethodName(field) + "());");
        }
        // This is the lender counterpart of the adder. The element goes through the lender-to
        // method and nothing already stored is cleared.
        codeBuilder.last().appendln("        " + "pojo()." + fieldLenderToMethodName(field) + "(val);");
        codeBuilder.last().appendln("    " + "}");

        // Field fluent methods
        //
        writeFieldFluentMethods(entity, field, codeBuilder);

        // Getter accessor
        //
        codeBuilder.newCodeSegment();
        writeDeprecationComment("    ", field, codeBuilder);
        if (hasInterface)
            codeBuilder.last().appendln("    " + "@Override");
        writeJsonGetterAnnotations(field, codeBuilder);
        codeBuilder.last().appendln("    " + finalModifier + "public " + fieldType.getTemplatedJavaTypeName() + " " + fieldGetterMethodName(field) + "() {");
        if (generatArrayFieldsEmptyIfNull) {
            // When empty-if-null is on, the public getter never returns null.
            codeBuilder.last().appendln("        " + "return " + fieldGetterMethodName(field) + "EmptyIfNull();");
            codeBuilder.last().appendln("    " + "}");
            // With empty-if-null on, the public getter only forwards to the EmptyIfNull variant,
            // and the copy logic that follows becomes the body of this private Core method.
            // EmptyIfNull must then call Core and not the getter, or the two would recurse into
            // each other.
            codeBuilder.last().appendln("    " + "final private " + fieldType.getTemplatedJavaTypeName() + " " + fieldGetterMethodName(field) + "Core() {");
        }
        codeBuilder.last().appendln("        " + "final int count = pojo()." + fieldGetterMethodName(field) + "Count();");
        codeBuilder.last().appendln("        " + "if (count > 0) {");
        // The array is sized from Count and the loop reads exactly count elements, so the pojo
        // iterator must yield at least that many. Each call allocates a new array, but the
        // elements are the stored objects themselves.
        codeBuilder.last().appendln("            " + "final " + fieldType.getTemplatedJavaTypeName() + " val = new " + fieldType.getType().getTemplatedJavaTypeName() + "[count];");
        codeBuilder.last().appendln("            " + "final %{com.prilavia.lang.XIterator}<" + fieldType.getType().getTemplatedJavaTypeName() + "> iterator = pojo()." + fieldGetterMethodName(field) + "Iterator();");
        codeBuilder.last().appendln("            " + "for (int i = 0 ; i < count ; i++) {");
        codeBuilder.last().appendln("                " + "val[i] = iterator.next();");
        codeBuilder.last().appendln("            " + "}");
        codeBuilder.last().appendln("            " + "return val;");
        codeBuilder.last().appendln("        " + "}");
        // A field with no elements reads back as null, never as a zero-length array. Use the
        // EmptyIfNull variant to avoid null.
        codeBuilder.last().appendln("        " + "else {");
        codeBuilder.last().appendln("            " + "return null;");
        codeBuilder.last().appendln("        " + "}");
        codeBuilder.last().appendln("    " + "}");

        // Getter accessor (EmptyIfNull)
        //
        codeBuilder.newCodeSegment();
        writeDeprecationComment("    ", field, codeBuilder);
        if (hasInterface)
            codeBuilder.last().appendln("    " + "@Override");
        codeBuilder.last().appendln("    " + finalModifier + "public " + fieldType.getTemplatedJavaTypeName() + " " + fieldGetterMethodName(field) + "EmptyIfNull() {");
        if (generatArrayFieldsEmptyIfNull) {
            // This calls Core rather than the public getter because that getter forwards back here
            // when empty-if-null is on. Calling it would loop until the stack overflows.
            codeBuilder.last().appendln("        " + "final " + fieldType.getTemplatedJavaTypeName() + " val = " + fieldGetterMethodName(field) + "Core();");
        }
        else {
            codeBuilder.last().appendln("        " + "final " + fieldType.getTemplatedJavaTypeName() + " val = " + fieldGetterMethodName(field) + "();");
        }
        // This returns the element type's shared EMPTY_ARRAY constant instead of allocating a new
        // empty array.
        codeBuilder.last().appendln("        " + "return val != null ? val : " + fieldType.getType().getTemplatedJavaTypeName() + ".EMPTY_ARRAY;");
        codeBuilder.last().appendln("    " + "}");

        // Iterator accessor
        //
        codeBuilder.newCodeSegment();
        writeDeprecationComment("    ", field, codeBuilder);
        if (hasInterface)
            codeBuilder.last().appendln("    " + "@Override");
        codeBuilder.last().appendln("    " + finalModifier + "public %{com.prilavia.lang.XIterator}<" + fieldType.getType().getTemplatedJavaTypeName() + "> " + fieldGetterMethodName(field) + "Iterator() {");
        // This returns the pojo's own iterator, not a copy, so it reads the live field contents.
        codeBuilder.last().appendln("        " + "return pojo()." + fieldGetterMethodName(field) + "Iterator();");
        codeBuilder.last().appendln("    " + "}");

        // Taker accessor
        //
        codeBuilder.newCodeSegment();
        writeDeprecationComment("    ", field, codeBuilder);
        if (hasInterface)
            codeBuilder.last().appendln("    " + "@Override");
        codeBuilder.last().appendln("    " + finalModifier + "public " + fieldType.getTemplatedJavaTypeName() + " " + fieldTakerMethodName(field) + "() {");
        codeBuilder.last().appendln("        " + "final int count = pojo()." + fieldGetterMethodName(field) + "Count();");
        codeBuilder.last().appendln("        " + "if (count > 0) {");
        codeBuilder.last().appendln("            " + "final " + fieldType.getTemplatedJavaTypeName() + " val = new " + fieldType.getType().getTemplatedJavaTypeName() + "[count];");
        codeBuilder.last().appendln("            " + "final %{com.prilavia.lang.XIterator}<" + fieldType.getType().getTemplatedJavaTypeName() + "> iterator = pojo()." + fieldGetterMethodName(field) + "Iterator();");
        codeBuilder.last().appendln("            " + "for (int i = 0 ; i < count ; i++) {");
        // Unlike the plain getter, each element is acquire()d as it is copied into the returned
        // array.
        codeBuilder.last().appendln("                " + "(val[i] = iterator.next()).acquire();");
        codeBuilder.last().appendln("            " + "}");
        codeBuilder.last().appendln("            " + "return val;");
        codeBuilder.last().appendln("        " + "}");
        codeBuilder.last().appendln("        " + "else {");
        codeBuilder.last().appendln("            " + "return null;");
        codeBuilder.last().appendln("        " + "}");
        codeBuilder.last().appendln("    " + "}");

        // Optional getter methods
        //
        codeBuilder.newCodeSegment();
        // Optional getters for this field are generated by the shared helper into a new segment.
        writeOptionalGetterMethods(entity, field, codeBuilder);

        // Clearer mutator
        //
        codeBuilder.newCodeSegment();
        writeDeprecationComment("    ", field, codeBuilder);
        if (hasInterface)
            codeBuilder.last().appendln("    " + "@Override");
        codeBuilder.last().appendln("    " + finalModifier + "public void " + fieldClearerMethodName(field) + "() {");
        codeBuilder.last().appendln("        " + "pojo()." + fieldClearerMethodName(field) + "();");
        codeBuilder.last().appendln("    " + "}");
    }
}
