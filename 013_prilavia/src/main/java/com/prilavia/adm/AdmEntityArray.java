package com.prilavia.adm;

/**
 * An array of embedded entities.
 */
public final class AdmEntityArray extends AdmArray<AdmEntity> {

    // instance variables
    private final AdmEntity type;

    /**
     * Creates a new entity array instance
     * @param model The declaring model
     * @param type The component type
     */
    public AdmEntityArray(AdmModel model, AdmEntity type) {
        super(model, type.getName() + "[]");
        this.type = type;
        // The component must already be embedded when the array is created; the check runs after
        // the superclass constructor, which has used the type name.
        if (!type.isEmbedded()) {
            throw new IllegalArgumentException("an array type ('" + type.getJavaTypeName() + "') for an entity array ('" + getJavaTypeName() + "') must be designated as embedded");
        }
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.AdmArray#getTemplatedJavaTypeName()
     */
    @Override
    public String getTemplatedJavaTypeName() {
        // proxy
        return type.getTemplatedJavaTypeName() + "[]";
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.AdmArray#getComponentType()
     */
    @Override
    protected AdmType getComponentType() {
        return getType();
    }

    /**
     * @return the type
     */
    public final AdmEntity getType() {
        return type;
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.AdmType#getFullName()
     */
    @Override
    final public String getFullName() {
        return type.getFullName() + "[]";
    }

    /* (non-Javadoc)
     * @see com.prilavia.adm.AdmType#getJavaTypeName()
     */
    @Override
    final public String getJavaTypeName() {
        String name = getName();
        // Reserved simple names are swapped for the fully qualified array name so they do not
        // clash with built-in type names.
        if (AdmModel.RESERVED_TYPE_NAMES.contains(type.getName())) {
            return getFullName();
        }
        return name;
    }
}
