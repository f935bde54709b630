/*
 * The base for every model type: a required name plus an owning model that may be null and can be
 * replaced later through setModel. Name-based methods default to the plain name. The templated
 * name and the qualified name add the model's namespace when a model is set.
 */
package com.prilavia.adm;

public abstract class AdmType extends AdmDocumentedType {
    private final String name;
    private AdmModel model;

    protected AdmType(AdmModel model, String name) {
        super();
        if (name == null) {
            throw new IllegalArgumentException("name cannot be null");
        }
        this.model = model;
        this.name = name;
    }

    /**
     * Without a model there is no namespace to build from, so the call fails. Subclasses built
     * without one, such as AdmPrimitive, override this method.
     */
    public String getTemplatedJavaTypeName() {
        if (model != null) {
            return "%{" + model.getNamespace() + "." + name + "}";
        }

        throw new IllegalStateException("This method must provide namespace or be overridden in subclasses (" + name
                + ").");
    }

    @Override
    public final String getName() {
        return name;
    }

    public String getFullName() {
        return getName();
    }

    /**
     * Adds this type's namespace only when it differs from the given model's, e.g. a type in "x"
     * asked from a model in "y" gives "x.Name". The argument is dereferenced whenever this type
     * has a model, so it must then be non-null.
     */
    public String getQualifiedName(AdmModel model) {
        return (this.model != null && !model.getNamespace().equals(this.model.getNamespace()) ? this.model.getNamespace()
                + "."
                + name
                : name);
    }

    public void setModel(AdmModel model) {
        this.model = model;
    }

    public AdmModel getModel() {
        return model;
    }

    public String getJavaTypeName() {
        return getName();
    }

    public String getPrimitiveTypeName() {
        return getJavaTypeName();
    }

    public String getTemplatedPrimitiveTypeName() {
        return getTemplatedJavaTypeName();
    }

    public boolean isArray() {
        return false;
    }
}
