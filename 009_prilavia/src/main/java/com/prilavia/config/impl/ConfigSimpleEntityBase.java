/*
 * Keeps a simple entity's state as a flat Properties map of string names to values. Each mutator
 * marks the entity dirty so ConfigRepositoryBase.commit saves it, while deserialize restores the
 * earlier flag afterwards. Text conversion in both directions goes through UtlProps.
 */
package com.prilavia.config.impl;

import com.prilavia.config.EConfigException;
import com.prilavia.config.IConfigContentNode;
import com.prilavia.config.IConfigRepository;
import com.prilavia.config.IConfigSimpleEntity;
import com.prilavia.config.IConfigSimpleEntityContainer;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlProps;

import java.util.Properties;

/**
 * The base class for all simple entity implementations. This implementation
 * maintains a simple java.util.Properties for state management
 *
 */
public class ConfigSimpleEntityBase extends ConfigEntityBase implements IConfigSimpleEntity
{
    /**
     * The internal properties
     */
    protected final Properties props;

    /**
     * Constructor
     *
     * @param repository
     *            The repository. May not be null
     * @param name
     *            The name. May not be null.
     * @param container
     *            The container. May not be null
     */
    public ConfigSimpleEntityBase(IConfigRepository repository, String name, IConfigSimpleEntityContainer container)
    {
        super(repository, name, container);
        this.props = new Properties();
    }

    @Override
    public final IConfigSimpleEntity setProperties(Properties props)
    {
        // A null argument empties the map; otherwise keys are merged in, so keys absent from the
        // argument remain, e.g. {a=1,b=2} plus {b=3} gives {a=1,b=3}.
        if (props == null)
            this.props.clear();
        else
            this.props.putAll(props);
        setDirty(true);
        return this;
    }

    @Override
    public final Properties getProperties()
    {
        // Returns the live map rather than a copy, so edits made through it do not call setDirty.
        return this.props;
    }

    @Override
    public final IConfigSimpleEntity setProperty(String propname, String propval)
    {
        if (propname == null)
            throw new IllegalArgumentException("property name cannot be null");
        // A null value deletes the key instead of being stored, since Properties rejects null
        // values.
        if (propval == null)
            this.props.remove(propname);
        else
            this.props.setProperty(propname, propval);
        setDirty(true);
        return this;
    }

    @Override
    public final String getProperty(String propname, String defval)
    {
        if (propname == null)
            throw new IllegalArgumentException("property name cannot be null");
        // Yields defval when the key is absent.
        return this.props.getProperty(propname, defval);
    }

    @Override
    public final IConfigContentNode clear()
    {
        this.props.clear();
        setDirty(true);
        return this;
    }

    @Override
    public final void serialize(StringBuilder builder)
    {
        UtlProps.serialize(this.props, builder);
    }

    @Override
    public final void deserialize(String str, boolean markAsDirty) throws EConfigException
    {
        if (tracer.debug)
            tracer.log("Deserializing simple entity '" + getName() + "' from '" + str + "'...", Tracer.Level.DEBUG);

        // setProperties always sets the flag to true, so it is saved here and restored in the
        // finally block: a clean entity read with markAsDirty false stays clean, and with true it
        // becomes dirty.
        boolean dirty = isDirty();
        try
        {
            // Because setProperties merges, properties already held and absent from str are kept.
            setProperties(UtlProps.deserialize(str));
            if (tracer.debug)
                tracer.log("Deserialized properties " + getProperties() + ".", Tracer.Level.DEBUG);
        }
        finally
        {
            setDirty(dirty || markAsDirty);
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.config.impl.ConfigEntityBase#toString()
     */
    @Override
    public final String toString()
    {
        return "[SimpleEntity] <" + super.toString() + ">";
    }
}
