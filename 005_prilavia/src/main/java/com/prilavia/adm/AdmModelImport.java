package com.prilavia.adm;

import com.prilavia.build.codegen.CgCodeSource;

/**
 * Represents an import on an adm type model.
 *
 */
public class AdmModelImport extends AdmModelElement {

    private final AdmModel model;
    private final AdmModel parentModel;
    
    /**
     * Constructs an AdmModelImport from the specified parent model and model.
     * 
     * @param parentModel The model within which the import is defined.
     * @param model The model being imported.
     */
    public AdmModelImport(AdmModel parentModel, AdmModel model) {
        // Both models are required; the same model may be passed as both parent and import.
        if(parentModel == null)
            throw new IllegalArgumentException("'parentModel' cannot be null");
        if(model == null)
            throw new IllegalArgumentException("'model' cannot be null");
        this.parentModel = parentModel;
        this.model = model;
    }

    /**
     * Constructs an {@link AdmModelImport} from the specified parent model, model and code source.
     * 
     * @param parentModel The model within which the import is defined.
     * @param model The model being imported.
     * @param codeSource The code source associated with the import.
     */    
    public AdmModelImport(AdmModel parentModel, AdmModel model, CgCodeSource codeSource) {
        this(parentModel, model);
        // The code source is set after the null checks, so an invalid import is never given a
        // source.
        setCodeSource(codeSource);
    }
    
    /**
     * Obtains the model within which the import is defined.
     * 
     * @return The model within which the import is defined.
     */
    public AdmModel getParentModel() {
        return parentModel;
    }
    
    /**
     * Obtains the model being imported.
     * 
     * @return The model being imported.
     */
    public AdmModel getModel() {
        return model;
    }
}
