/*
 * Holds the settings of one channel and moves them to and from a configuration repository.
 * Descriptors come from create, which checks for null input, or from load and loadAll, which read
 * the entity at the bus's channels path plus the trimmed name and apply its property set. save
 * writes that same property set back, creating the container and entity on first use, and delete
 * removes the entity. The fields are mutable, and each setter returns this so calls can be
 * chained.
 */
package com.prilavia.sma;

import com.prilavia.config.EConfigException;
import com.prilavia.config.IConfigComplexEntity;
import com.prilavia.config.IConfigComplexEntityContainer;
import com.prilavia.config.IConfigRepository;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Properties;
import java.util.Set;

/**
 * Describes a message channel of a message bus: its name, id, qos, key, filter and join policy.
 * Saved under "/sma/buses/&lt;bus&gt;/channels/&lt;channel&gt;" beside its bus descriptor.
 */
public final class MessageChannelDescriptor extends SmaObject {

    /**
     * Name of the property set inside the channel's entity; load reads it and save writes it, so
     * both sides must use the same name.
     */
    private static final String PROPERTY_SET = "channel.properties";
    private static final String PROPNAME_ID = "Id";
    private static final String PROPNAME_QOS = "Qos";
    private static final String PROPNAME_KEY = "Key";
    private static final String PROPNAME_FILTER = "Filter";
    private static final String PROPNAME_PRESERVE_JOINS_ON_CLOSE = "PreserveJoinsOnClose";

    /**
     * The name is stored already trimmed, so entity lookups, saves and deletes all use the trimmed
     * form.
     */
    private final String name;
    private final MessageBusDescriptor parent;
    /**
     * These defaults hold until load or a setter changes them: id 0, BestEffort qos and the
     * Default join policy; key and filter start as null.
     */
    private short channelId;
    private MessageChannel.Qos channelQos = MessageChannel.Qos.BestEffort;
    private String channelKey;
    private String channelFilter;
    private MessageChannel.PreserveJoinPolicy preserveJoinsOnClose = MessageChannel.PreserveJoinPolicy.Default;

    private MessageChannelDescriptor(final String name, final MessageBusDescriptor parent) {
        super(null);
        this.name = normalizeChannelName(name);
        this.parent = parent;
    }

    /**
     * Normalizes a channel name for storage and lookup: surrounding white space is dropped.
     */
    public static String normalizeChannelName(final String channelName) {
        // Null passes through as null; for example, " orders " becomes "orders".
        return channelName != null ? channelName.trim() : null;
    }

    /**
     * Creates a channel descriptor for a channel of the given bus. The channel still has to be
     * added to the bus with {@link MessageBusDescriptor#addChannel}.
     */
    public static MessageChannelDescriptor create(final String name, final MessageBusDescriptor parent) {
        // Only null is rejected here; the constructor trims the name, but its content is not
        // checked.
        if (name == null) {
            throw new IllegalArgumentException("channel name cannot be null");
        }
        else if (parent == null) {
            throw new IllegalArgumentException("bus descriptor cannot be null");
        }
        return new MessageChannelDescriptor(name, parent);
    }

    private static String container(final MessageBusDescriptor parent) {
        // For example, a bus named "main" gives "/sma/buses/main/channels"; a null parent throws
        // NullPointerException at getName.
        return "/sma/buses/" + parent.getName() + "/channels";
    }

    /**
     * Loads the descriptor of a channel of the given bus from a repository.
     */
    public static MessageChannelDescriptor load(final IConfigRepository repo, final MessageBusDescriptor parent, final String name, final String userName) throws SmaException {
        // Only repo is checked; a null parent fails later, in container(parent).
        if (repo == null) {
            throw new IllegalArgumentException("configuration respository cannot be null");
        }
        // The path uses the trimmed name, so " a " and "a" find the same entity, while the error
        // message below shows the name as given.
        final IConfigComplexEntity entity = repo.getComplexEntity(container(parent) + "/" + normalizeChannelName(name));
        if (entity == null) {
            throw new SmaException("Message channel '" + name + "' of bus '" + parent.getName() + "' not found in repository");
        }
        // The descriptor starts with its defaults and keeps all of them when the entity has no
        // property set.
        final MessageChannelDescriptor descriptor = create(name, parent);
        final Properties props = entity.getProperties(PROPERTY_SET);
        if (props != null) {
            descriptor.load(props);
        }
        return descriptor;
    }

    /**
     * Loads the descriptors of all channels of the given bus that a repository holds.
     */
    public static Set<MessageChannelDescriptor> loadAll(final IConfigRepository repo, final MessageBusDescriptor parent, final String userName) throws SmaException {
        // An insertion-ordered set, so the result follows the container's iteration order; a
        // missing container yields an empty set.
        final LinkedHashSet<MessageChannelDescriptor> result = new LinkedHashSet<MessageChannelDescriptor>();
        final IConfigComplexEntityContainer container = repo.getComplexEntityContainer(container(parent));
        if (container != null) {
            for (Iterator<IConfigComplexEntity> i = container.iterator(); i.hasNext();) {
                // Each entry is reloaded through load by its name, so a failure on any entry
                // aborts the whole call with SmaException and returns no partial set.
                result.add(load(repo, parent, i.next().getName(), userName));
            }
        }
        return result;
    }

    private final void load(final Properties props) throws SmaException {
        try {
            // A missing property falls back to its default; for example, no Id gives 0. A
            // malformed number or an unknown enum name, matched case-sensitively, throws
            // IllegalArgumentException, which NumberFormatException extends.
            channelId = Short.parseShort(props.getProperty(PROPNAME_ID, "0"));
            channelQos = MessageChannel.Qos.valueOf(props.getProperty(PROPNAME_QOS, MessageChannel.Qos.BestEffort.name()));
            preserveJoinsOnClose = MessageChannel.PreserveJoinPolicy.valueOf(props.getProperty(PROPNAME_PRESERVE_JOINS_ON_CLOSE, MessageChannel.PreserveJoinPolicy.Default.name()));
        }
        catch (IllegalArgumentException e) {
            // When this throws, fields assigned earlier in the try stay changed, but the static
            // load discards the descriptor, so no caller sees it.
            throw new SmaException("Invalid configuration for channel '" + name + "' [" + e.getMessage() + "]");
        }
        // Key and filter have no default, so an absent property leaves them null.
        channelKey = props.getProperty(PROPNAME_KEY);
        channelFilter = props.getProperty(PROPNAME_FILTER);
    }

    /**
     * Saves this descriptor's properties into the given property set.
     */
    public final Properties save(final Properties props) {
        // Id, qos and join policy are always written; for example, id 7 with default settings
        // gives Id=7, Qos=BestEffort, PreserveJoinsOnClose=Default.
        props.setProperty(PROPNAME_ID, String.valueOf(channelId));
        props.setProperty(PROPNAME_QOS, channelQos.name());
        props.setProperty(PROPNAME_PRESERVE_JOINS_ON_CLOSE, preserveJoinsOnClose.name());
        // A null key or filter is left out, so loading it back gives null again.
        if (channelKey != null) {
            props.setProperty(PROPNAME_KEY, channelKey);
        }
        if (channelFilter != null) {
            props.setProperty(PROPNAME_FILTER, channelFilter);
        }
        return props;
    }

    /**
     * Saves this descriptor into the channel container of its bus in a repository.
     */
    public final void save(final IConfigRepository repo, final String userName) throws SmaException {
        try {
            // The container and the entity are created on the first save, and an EConfigException
            // from any step is wrapped in SmaException.
            IConfigComplexEntityContainer container = repo.getComplexEntityContainer(container(parent));
            if (container == null) {
                container = repo.createComplexEntityContainer(container(parent));
            }
            IConfigComplexEntity entity = container.getEntity(name);
            if (entity == null) {
                entity = container.createEntity(name);
            }
            // The second setProperties call is made on the object the first call returns, with the
            // newly saved properties.
            entity.setProperties(PROPERTY_SET, null).setProperties(PROPERTY_SET, save(new Properties()));
        }
        catch (EConfigException e) {
            throw new SmaException(e);
        }
    }

    /**
     * Deletes this descriptor from a repository.
     */
    public final void delete(final IConfigRepository repo) throws SmaException {
        // When the container is missing there is nothing to remove, and the call returns without
        // error.
        final IConfigComplexEntityContainer container = repo.getComplexEntityContainer(container(parent));
        if (container != null) {
            container.removeEntity(name);
        }
    }

    public final String getName() {
        return name;
    }

    public final MessageBusDescriptor getParent() {
        return parent;
    }

    public final short getChannelId() {
        return channelId;
    }

    public final MessageChannelDescriptor setChannelId(final short channelId) {
        // Setters return this so calls can be chained, for example create(n,
        // bus).setChannelId((short) 3).setChannelKey(k).
        this.channelId = channelId;
        return this;
    }

    public final MessageChannel.Qos getChannelQos() {
        return channelQos;
    }

    public final MessageChannelDescriptor setChannelQos(final MessageChannel.Qos channelQos) {
        this.channelQos = channelQos;
        return this;
    }

    public final String getChannelKey() {
        return channelKey;
    }

    public final MessageChannelDescriptor setChannelKey(final String channelKey) {
        this.channelKey = channelKey;
        return this;
    }

    public final String getChannelFilter() {
        return channelFilter;
    }

    public final MessageChannelDescriptor setChannelFilter(final String channelFilter) {
        this.channelFilter = channelFilter;
        return this;
    }

    public final MessageChannel.PreserveJoinPolicy getPreserveJoinsOnClose() {
        return preserveJoinsOnClose;
    }

    /**
     * Sets whether the channel's joins survive its close: true preserves them, false leaves, null
     * falls back to the bus setting.
     */
    public final MessageChannelDescriptor setPreserveJoinsOnClose(final Boolean preserve) {
        // The null test must come first, because unboxing a null Boolean in the inner test would
        // throw NullPointerException.
        this.preserveJoinsOnClose = preserve == null ? MessageChannel.PreserveJoinPolicy.Default : preserve ? MessageChannel.PreserveJoinPolicy.Preserve : MessageChannel.PreserveJoinPolicy.Leave;
        return this;
    }

    @Override
    public final String toString() {
        // An unset key or filter prints as "null".
        return "(name=" + name + ", id=" + channelId + ", qos=" + channelQos + ", key=" + channelKey + ", filter=" + channelFilter + ", preserveJoinsOnClose=" + preserveJoinsOnClose + ")";
    }
}
