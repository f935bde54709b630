/*
 * Models an array whose elements are one enumeration type; each name it reports is the
 * enumeration's matching name with "[]" appended, and the wrapped enumeration serves as the
 * component type.
 */
package com.prilavia.adm;

/**
 * A typed array of enumerations
 * 
 *
 */
public final class AdmEnumerationArray extends AdmArray<AdmEnumeration>
{
    private final AdmEnumeration type;

    public AdmEnumerationArray(
        final AdmModel model, 
        final AdmEnumeration type
        )
    {
        // The array's own name is derived from the enumeration's simple name, so an enumeration
        // named Side yields "Side[]".
        super(model, type.getName() + "[]");
        this.type = type;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final String getTemplatedJavaTypeName()
    {
        return type.getTemplatedJavaTypeName() + "[]";
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected AdmType getComponentType() 
    {
        return getType();
    }

    /**
     * Gets the type of the array components.
     * 
     * @return The component type.
     */
    public final AdmEnumeration getType() 
    {
        return type;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final String getFullName() 
    {
    	return type.getFullName() + "[]";
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final String getJavaTypeName()
    {
        String name = getName();
        // When the enumeration's simple name is reserved, the qualified form (the enumeration's
        // full name plus "[]") is returned instead of the short name.
        if (AdmModel.RESERVED_TYPE_NAMES.contains(type.getName())) name = getFullName(); 
        return name;
    }
}
