/*
 * Keeps named sets of string properties for a configuration entity and converts them to and from a
 * flat string. Sets live in a HashMap and are created on first write through getPropset; every
 * mutator marks the entity dirty, while getProperties and getProperty never create a set and so
 * report a missing one as null or as the default. serialize writes the set count followed by each
 * set as %name(content)%. deserialize walks those markers back, merges each set through
 * setProperties, and then restores the dirty flag to its earlier value or to markAsDirty.
 */
package com.prilavia.config.impl;

import com.prilavia.config.EConfigException;
import com.prilavia.config.IConfigComplexEntity;
import com.prilavia.config.IConfigComplexEntityContainer;
import com.prilavia.config.IConfigContentNode;
import com.prilavia.config.IConfigRepository;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlProps;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;

/**
 * Base class for complex entities.
 */
public abstract class ConfigComplexEntityBase extends
        ConfigEntityBase implements
        IConfigComplexEntity {
    /** the property sets for this entity */
    protected final Map<String,Properties> propsets = new HashMap<String,Properties>();

    /**
     * Constructor.
     * 
     * @param repository parent repository
     * @param name name of this entity within parent container
     * @param container parent container
     */
    protected ConfigComplexEntityBase(
            final IConfigRepository repository,
            final String name,
            final IConfigComplexEntityContainer container) {
        super(repository,name,container);
    }

    /**
     * Get the indicated property set.
     * 
     * @param setname name of property set. Cannot be null.
     * @param create if true, the propset is created if it doesn't exist
     * 
     * @throws IllegalArgumentException if setname is null
     * 
     * @return type Properties
     */
    private final Properties getPropset(final String setname, final boolean create) {

        if (null == setname) {
            throw new IllegalArgumentException("property set name cannot be null");
        }

        // A null here means the set is absent; with create false that null is returned to the
        // caller.
        Properties propset = this.propsets.get(setname);

        if (null == propset && create) {
            // The new set is stored in the map before it is returned, so later writes through the
            // returned object reach this entity.
            this.propsets.put(setname, propset = new Properties());
        }

        return propset;
    }

    /* ====================== IConfigComplexEntity implementation ====================== */

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.config.IConfigComplexEntity#setProperties(java.lang.String, java.util.Properties)
     */
    public final IConfigComplexEntity setProperties(final String setname, final Properties props) {

        if (null == props) {
            // A null props empties the set but keeps its name, so it still appears in names() and
            // is serialized with empty content; an absent set is created empty.
            this.getPropset(setname, true).clear();

        } else {
            // putAll merges: keys already in the set but missing from props are kept, so replacing
            // a whole set takes a null call first or clear().
            this.getPropset(setname, true).putAll(props);
        }
        this.setDirty(true);
        return this;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.config.IConfigComplexEntity#getProperties(java.lang.String)
     */
    public final Properties getProperties(final String setname) {
        // The stored Properties object itself is returned, so edits made through it do not call
        // setDirty.
        return this.getPropset(setname, false);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.config.IConfigComplexEntity#setProperty(java.lang.String, java.lang.String, java.lang.String)
     */
    public final IConfigComplexEntity setProperty(
            final String setname,
            final String propname,
            final String propval) {

        if (null == propname) {
            throw new IllegalArgumentException("property name cannot be null");
        }

        if (null == propval) {
            // Removing still creates the set when it is absent, so a null value on an unknown set
            // leaves an empty set behind.
            this.getPropset(setname, true).remove(propname);

        } else {
            this.getPropset(setname, true).setProperty(propname, propval);
        }
        this.setDirty(true);

        return this;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.config.IConfigComplexEntity#getProperty(java.lang.String, java.lang.String, java.lang.String)
     */
    public final String getProperty(final String setname, final String propname, final String defval) {

        if (null == propname) {
            throw new IllegalArgumentException("property name cannot be null");
        }

        Properties props = this.getPropset(setname, false);

        // When the set is missing the result is defval, as it is when the set exists but lacks the
        // property.
        return null == props ? defval : props.getProperty(propname, defval);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.config.IConfigComplexEntity#names()
     */
    public final Iterator<String> names() {
        // The iterator runs over the live key view of the map; adding a new set while iterating
        // makes HashMap throw ConcurrentModificationException.
        return this.propsets.keySet().iterator();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.config.IConfigContentNode#clear()
     */
    public final IConfigContentNode clear() {
        this.propsets.clear();
        this.setDirty(true);
        return this;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.config.impl.ConfigEntityBase#serialize(StringBuilder)
     */
    @Override
    public final void serialize(StringBuilder builder) {
        // Output looks like "2%a(...)%%b(...)%": the count, then one marked block per set in
        // HashMap order, which deserialize does not depend on.
        builder.append(
                this.propsets.size());
        Iterator<String> iterator = this.propsets.keySet().iterator();
        while (iterator.hasNext()) {
            String name = iterator.next();
            builder.append("%").append(name).append("(");
            UtlProps.serialize(
                    this.propsets.get(name),
                    builder);
            builder.append(")%");
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.config.impl.ConfigEntityBase#deserialize(java.lang.String,boolean)
     */
    @Override
    public final void deserialize(final String str, final boolean markAsDirty)
            throws EConfigException {

        if (tracer.debug) {
            tracer.log(
                    "Deserializing complex entity '" + this.getName() + "' from '" + str + "'...",
                    Tracer.Level.DEBUG);
        }

        // The prior flag is captured because setProperties below sets it to true for every set.
        boolean dirty = this.isDirty();
        try {
            int propsetStartMarkerPos = str.indexOf(
                    '%',
                    0);
            int count = 0;
            // Without any '%' the count stays 0, so a string such as "0" yields no sets;
            // Integer.valueOf throws NumberFormatException when the prefix is not a number.
            if (0 <= propsetStartMarkerPos) {
                count = Integer.valueOf(
                        str.substring(
                                0,
                                propsetStartMarkerPos));
            }
            if (tracer.debug) {
                tracer.log(
                        "Number of propsets=" + count,
                        Tracer.Level.DEBUG);
            }
            int propsetEndMarkerPos = 0;
            for (int i=0 ; i<count ; i++) {
                // Trace for "2%a(x)%%b(y)%": the first '%' is at 1, giving count 2; here '(' is
                // found at 3 and ')' at 5, so the name is "a" and the content is "x".
                int propsetContentStartMarkerPos = str.indexOf(
                        '(',
                        propsetStartMarkerPos);
                if (0 > propsetContentStartMarkerPos) {
                    throw new IllegalArgumentException("Supplied string is not a valid serialized repository");
                }
                int propsetContentEndMarkerPos = str.indexOf(
                        ')',
                        propsetContentStartMarkerPos);
                if (0 > propsetContentEndMarkerPos) {
                    throw new IllegalArgumentException("Supplied string is not a valid serialized repository");
                }
                String name = str.substring(
                        propsetStartMarkerPos + 1,
                        propsetContentStartMarkerPos);
                if (tracer.debug) {
                    tracer.log(
                            "Found propset with name '" + name + "'",
                            Tracer.Level.DEBUG);
                }
                // Sets are merged into whatever the entity already holds and are not cleared
                // first.
                this.setProperties(
                        name,
                        UtlProps.deserialize(str.substring(
                                propsetContentStartMarkerPos + 1,
                                propsetContentEndMarkerPos)));
                if (tracer.debug) {
                    tracer.log(
                            "Deserialized propset '" + name + "'" + this.getProperties(name) + "'.",
                            Tracer.Level.DEBUG);
                }
                // Continuing the trace, the closing '%' is found at 6 and the next opening '%' at
                // 7, where the second pass finds "b".
                propsetEndMarkerPos = str.indexOf(
                        '%',
                        propsetStartMarkerPos + 1);
                if (0 > propsetEndMarkerPos) {
                    throw new IllegalArgumentException("Supplied string is not a valid serialized repository");
                }
                propsetStartMarkerPos = str.indexOf(
                        '%',
                        propsetEndMarkerPos + 1);
                // After the last set no further opening '%' is needed, so -1 is accepted only when
                // i is count - 1.
                if (i < count - 1 && 0 > propsetStartMarkerPos) {
                    throw new IllegalArgumentException("Supplied string is not a valid serialized repository");
                }
            }
        } finally {
            // Runs even when parsing throws, so a failed call with markAsDirty false leaves the
            // flag as it was before rather than forced true by partial merges.
            this.setDirty(dirty || markAsDirty);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#toString()
     */
    @Override
    public final String toString() {
        // Produces text such as "[ComplexEntity] <addr=C/n, name=n>", where C is the container
        // address, built from the two parent toString methods.
        return "[ComplexEntity] <" + super.toString() + ">";
    }
}
