package com.prilavia.adm;

/**
 * Base for array types; deprecation is the union of the array's own flag and its component type's
 * flag.
 */
public abstract class AdmArray<T extends AdmType> extends AdmType {

    /**
     * Ctor. To be called by subclass.
     * @param model
     * @param name
     */
    protected AdmArray(AdmModel model, String name) {
        super(model, name);
    }

    /**
     * Returns the component type.
     * @return
     */
    protected abstract AdmType getComponentType();

    /**
     * Returns deprecation instance.
     * If the array is deprecated, then the deprecation returned will be of the..
     * container type - otherwise the component type deprecation is returned.  It is
     * possible both are deprecated in which case the container takes precendence.
     */
    @Override
    public AdmDeprecation getDeprecation() {
        // The array's own deprecation wins when both are set, so the component's reason is hidden.
        if (super.isDeprecated()) { return super.getDeprecation(); }
        return getComponentType().getDeprecation();
    }

    /**
     * Returns whether or not this type is deprecated.
     * An array is deprecated either if the array type is deprecated, or if the component
     * type is deprecated.
     */
    @Override
    public boolean isDeprecated() {
        // Calls the component type each time, so a component deprecated later still marks the
        // array.
        return super.isDeprecated() || getComponentType().isDeprecated();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean isArray() { return true; }
}
