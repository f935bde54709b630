package com.prilavia.adm;

import java.util.LinkedList;

/**
 * The result of looking a field up by name in a model: the field found and the chain of imports
 * (outermost first) through which it was reached; the chain is empty for a field of the model
 * itself.
 */
public final class AdmFieldLookup {
    private AdmField field;
    /**
     * Outermost import first and empty for the model's own field; the list is never replaced, so
     * callers build the path through getImportPath().
     */
    private final LinkedList<AdmModelImport> importPath = new LinkedList<AdmModelImport>();

    public AdmFieldLookup() {
    }

    public AdmFieldLookup(AdmField field) {
        this.field = field;
    }

    public final AdmField getField() {
        return field;
    }

    public final void setField(AdmField field) {
        this.field = field;
    }

    public final LinkedList<AdmModelImport> getImportPath() {
        return importPath;
    }

    /**
     * Creates a field of the given model with the given name and id, of the found field's type and
     * originating from the found field's model through the lookup's import path.
     */
    public final AdmField deriveField(AdmModel model, String name, short id) {
        // The path is copied, so later changes to this lookup leave the derived field alone; with
        // no field set this throws NullPointerException.
        return new AdmField(model, field.getOriginModel(), new LinkedList<AdmModelImport>(importPath), name, id, field.getType());
    }
}
