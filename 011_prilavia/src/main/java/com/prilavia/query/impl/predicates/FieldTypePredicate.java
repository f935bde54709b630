package com.prilavia.query.impl.predicates;

import com.google.common.base.Objects;
import com.prilavia.query.impl.util.UtlQueryReflection;
import com.prilavia.query.predicates.Predicate;

import java.util.Comparator;

/**
 * Predicate that evaluates "instanceof". If the field path is null or empty, the record itself is checked
 * against the specified type. Otherwise the field at the given path is fetched from the record and, if not
 * null, its type is checked against the specified type.
<pre>
<code>
FieldTypePredicate<MyObject> p = new FieldTypePredicate<MyObject>(null, FooObject.class);
FieldTypePredicate<MyObject> p = new FieldTypePredicate<MyObject>("x", FooObject.class);
</code>
</pre>
 * 
 * @param <T>
 */
public final class FieldTypePredicate<T>
    extends PredicateBase<T>
{
    private final String fieldPath;
    private final Class<?> type;
    
    /**
     * Constructor
     * @param fieldPath
     * @param type
     */
    public FieldTypePredicate(String fieldPath, Class<?> type)
    {
        this.fieldPath = fieldPath;
        this.type = type;
    }

    /*
     * (non-Javadoc)
     * @see com.prilavia.query.predicates.Predicate#apply(java.lang.Object)
     */
    @Override
    public final boolean apply(T record)
    {
        // A null record never matches, even for a null or empty path.
        if (record == null)
        {
            return false;
        }

        try
        {
            // A null or empty path tests the record itself instead of one of its fields.
            if (this.fieldPath == null || this.fieldPath.length() == 0)
            {
                return this.type.isAssignableFrom(record.getClass());
            }
            else
            {
                Object fieldValue = UtlQueryReflection.getProperty(record, this.fieldPath); 
                if (fieldValue == null)
                {
                    // A null field value never matches, since null has no runtime class to test.
                    return false;
                }
                return this.type.isAssignableFrom(fieldValue.getClass());
            }
        }
        catch (Exception e)
        {
            return false;
        }
    }
    
    /*
     * (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public final String toString()
    {
        // An empty path prints "<space>instanceof" prefix-free only when null; an empty string
        // still prints a leading space.
        return (this.fieldPath == null ? "" :  (this.fieldPath + " ")) + "instanceof " + this.type.getName();
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj)
    {
        if (!(obj instanceof FieldTypePredicate))
        {
            return false;
        }
        FieldTypePredicate<?> other = (FieldTypePredicate<?>)obj;
        // Equality and hashCode use the same two fields so equal predicates hash alike;
        // Objects.equal treats two nulls as equal.
        return Objects.equal(this.fieldPath, other.fieldPath) && Objects.equal(this.type, other.type);
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode()
    {
        return Objects.hashCode(this.fieldPath, this.type);
    }

    /*
     * (non-Javadoc)
     * @see com.prilavia.query.predicates.Predicate#getCost()
     */
    @Override
    public double getCost()
    {
        return 1.0d;
    }

    /*
     * (non-Javadoc)
     * @see com.prilavia.query.impl.predicates.PredicateBase#regularize()
     */
    @Override
    public void regularize()
    {
        // No-op
    }

    /*
     * (non-Javadoc)
     * @see com.prilavia.query.impl.predicates.PredicateBase#prioritizeBy(java.util.Comparator)
     */
    @Override
    public void prioritizeBy(Comparator<Predicate<?>> comparator)
    {
        // No-op
    }
}
