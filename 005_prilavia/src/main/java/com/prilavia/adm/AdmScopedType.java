/*
 * A model type that also carries a required namespace, which it joins to its name with a dot to
 * form the full name, e.g. namespace "a.b" and name "C" give "a.b.C". Its Java type name is the
 * bare name unless that name is in the model's reserved set. The getGenerate flags each read one
 * boolean directive from the owning model.
 */
package com.prilavia.adm;

public abstract class AdmScopedType extends AdmType {
    private final String namespace;

    protected AdmScopedType(AdmModel model, String namespace, String name) {
        super(model, name);
        if (namespace == null) {
            throw new IllegalArgumentException("namespace cannot be null");
        }
        this.namespace = namespace;
    }

    public final String getNamespace() {
        return namespace;
    }

    @Override
    public final String getJavaTypeName() {
        String name = getName();
        // Only names found in AdmModel.RESERVED_TYPE_NAMES get the namespace prefix; all other
        // names stay short.
        return AdmModel.RESERVED_TYPE_NAMES.contains(name) ? getFullName() : name;
    }

    public final static String constructFullName(String namespace, String name) {
        return namespace + "." + name;
    }

    @Override
    public final String getFullName() {
        return constructFullName(getNamespace(), getName());
    }

    /**
     * These flags call getModel() on every call, so a model must be set. Because they are read
     * live, a later setModel changes their answer.
     */
    public final boolean getGenerateEmbeddedEntityInterfaces() {
        return getModel().getBooleanDirective("generateEmbeddedEntityInterfaces");
    }

    public final boolean getGenerateEmbeddedEntitiesNonFinal() {
        return getModel().getBooleanDirective("generateEmbeddedEntitiesNonFinal");
    }

    public final boolean getGenerateDefaultGetters() {
        return getModel().getBooleanDirective("generateDefaultGetters");
    }

    public final boolean getGenerateThrowOnUnsetGetters() {
        return getModel().getBooleanDirective("generateThrowOnUnsetGetters");
    }

    public final boolean getGenerateRequiredFieldValidators() {
        return getModel().getBooleanDirective("generateRequiredFieldValidators");
    }

    public final boolean getGenerateFluentInterfaceSetters() {
        return getModel().getBooleanDirective("generateBuilderInterfaceSetters");
    }

    public final boolean getGenerateFluentSetters() {
        return getModel().getBooleanDirective("generateFluentSetters");
    }

    public final boolean getGenerateDeprecatedAccessors() {
        return getModel().getBooleanDirective("generateDeprecatedAccessors");
    }
}
