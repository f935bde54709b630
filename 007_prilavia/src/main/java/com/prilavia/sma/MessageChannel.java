package com.prilavia.sma;

import com.prilavia.event.IEventSource;
import com.prilavia.lang.XString;

import java.util.Properties;

/**
 * Represents the underlying transport/persistence channel (if any) on a per message basis.
 */
public interface MessageChannel extends IEventSource {

    /** The property controlling the maximum resolved message key length */
    public final static String PROP_MAX_RESOLVED_KEY_LENGTH = "nv.sma.maxresolvedkeylength";
    /**
     * Deprecated mixed-case spelling of the property above. Both names are declared.
     */
    public final static String PROP_MAX_RESOLVED_KEY_LENGTH_DEPRECATED = "nv.sma.maxResolvedKeyLength";
    /**
     * The default maximum resolved key length is 0.
     */
    public final static int PROP_MAX_RESOLVED_KEY_LENGTH_DEFAULT = 0;

    /** The property controlling whether to clean a message key */
    public final static String PROP_CLEAN_MESSAGE_KEY = "nv.sma.cleanmessagekey";
    /**
     * Deprecated mixed-case spelling of PROP_CLEAN_MESSAGE_KEY.
     */
    public final static String PROP_CLEAN_MESSAGE_KEY_DEPRECATED = "nv.sma.cleanMessageKey";

    /** Default value of the property controlling whether to clean a message key */
    public final static boolean PROP_CLEAN_MESSAGE_KEY_DEFAULT = false;

    /** Property to enable / disable allowing empty message keys */
    public final static String PROP_ALLOW_EMPTY_KEY_FIELD = "nv.sma.allowemptykeyfield";
    /**
     * Deprecated mixed-case spelling of PROP_ALLOW_EMPTY_KEY_FIELD.
     */
    public final static String PROP_ALLOW_EMPTY_KEY_FIELD_DEPRECATED = "nv.sma.allowEmptyKeyField";

    /** Default enable/disable allowing empty message keys */
    public final static boolean PROP_ALLOW_EMPTY_KEY_FIELD_DEFAULT = false;

    /** Property to validate resolved message key */
    public final static String PROP_VALIDATE_MESSAGE_KEY = "nv.sma.validatemessagekey";

    /**
     * Validation of the resolved message key is off unless the property is set.
     */
    public final static boolean PROP_VALIDATE_MESSAGE_KEY_DEFAULT = false;

    /**
     * These are bit flags to be OR-ed into one int. Each uses its own bit, from 0x01 up to 0x20,
     * and PRESERVE_CHANNEL_JOINS below takes 0x40. Example: SENDER_ALREADY_RESOLVED |
     * KEY_ALREADY_RESOLVED is 0x14.
     */
    public static final int FLUSH_FORCE = 0x01;
    /**
     * The flag named by MessageBusBinding.close(int). It tells the close that channels are already
     * synced.
     */
    public static final int ALREADY_SYNCD = 0x02;
    /**
     * Along with the two flags below, it marks work the caller has already done before
     * sendMessage, as listed in the sendMessage docs.
     */
    public static final int SENDER_ALREADY_RESOLVED = 0x04;
    public static final int SNO_ALREADY_RESOLVED = 0x08;
    public static final int KEY_ALREADY_RESOLVED = 0x10;
    /**
     * Used together with KEY_ALREADY_RESOLVED when the resolved key has already gone through
     * validateResolvedMessageKey.
     */
    public static final int KEY_ALREADY_VALIDATED = 0x20;

    /** Flag used when joining a channel to preserve its current join state */
    public final static int PRESERVE_CHANNEL_JOINS = 64;

    /**
     * Key resolution table keyed by string with raw values.
     */
    public static interface RawKeyResolutionTable {
        /**
         * Puts the supplied key into the table with the specified value.
         * 
         * @param key
         *            The key to set in the table.
         * @param value
         *            The key value to set.
         * @return The XString for the supplied key that is added to the table.
         */
        XString put(String key, XString value);

        /**
         * Puts the supplied key into the table with the specified value.
         * 
         * @param key
         *            The key to set in the table.
         * @param value
         *            The key value to set.
         * @return The XString for the supplied key that is added to the table.
         */
        XString setProperty(String key, XString value);

        /**
         * Returns the value referenced by the supplied key.
         * 
         * @param key
         *            The key to lookup.
         * @return The value for the supplied key or null if none exists.
         */
        XString get(String key);

        /**
         * Returns the value referenced by the supplied key.
         * 
         * @param key
         *            The key to lookup.
         * @return The value for the supplied key or null if none exists.
         */
        XString getProperty(String key);

        /**
         * Removes the value referenced by the supplied key, if any.
         * 
         * @param key
         *            The key whose setting is to be removed.
         * @return The value for the supplied key or null if none exists.
         */
        XString remove(String key);

        /**
         * Returns a flag to indicate whether the supplied key exists in the table.
         * 
         * @param key
         *            The key to check.
         * @return True if the supplied key exists in the table.
         */
        boolean containsKey(String key);
    }

    /**
     * The quality of service provided by a channel.
     */
    public static enum Qos {
        /** Quality of service does not guarantee persistence or delivery */
        BestEffort,

        /** Quality of service guarantees persistence of an underlying broker */
        Guaranteed
    }

    /**
     * Whether a channel's joins survive its close: Default follows the bus setting.
     */
    public static enum PreserveJoinPolicy {
        Default,

        Preserve,

        Leave
    }

    /** Represents the lifecycle state of a message channel. */
    public static enum State {
        /** The message channel is opened */
        Open,

        /** The message channel is in the process of closing */
        Closing,

        /** The message channel has failed */
        Failed,

        /** The message channel is closed */
        Closed
    };

    /**
     * Sets opaque data to be associated with this channel.
     * 
     * @param data
     *            Opaque data to be set.
     */
    public void setAttachment(Object data);

    /**
     * Gets opaque data associated with this channel.
     * 
     * @return Opaque data.
     */
    public Object getAttachment();

    /**
     * Returns the name of this channel.
     * 
     * @return The name of this channel.
     */
    @Override
    public String getName();

    /**
     * Returns the name of this channel as raw.
     * 
     * @return The name of this channel.
     */
    public XString getNameAsRaw();

    /**
     * Returns the id of this channel.
     * 
     * @return The id of this channel.
     */
    public short getId();

    /**
     * Returns the type of this channel.
     * 
     * @return The type of this channel.
     */
    public String getType();

    /**
     * Gets the descriptor used to create this message channel.
     * 
     * @return The descriptor used to create this message channel.
     */
    public MessageChannelDescriptor getDescriptor();

    /**
     * Returns the bus that this channel belongs to, or null if the channel is not associated with a bus.
     * 
     * @return The bus that this channel belongs to, or null if the channel is not associated with a bus.
     */
    public MessageBusBinding getMessageBusBinding();

    /**
     * Gets the state of this channel.
     * 
     * @return The state of this channel.
     */
    public State getState();

    /**
     * Gets the quality of service of this channel.
     * 
     * @return The quality of service of this channel.
     */
    public Qos getQos();

    /**
     * Sets the key resolution table used by this channel.
     * 
     * @param kh
     *            The key resolution table used in resolving keys for messages sent on this channel.
     * @throws IllegalStateException
     *             Thrown if the table cannot be set in the channel's current state.
     */
    public void setKeyResolutionTable(Properties kh) throws IllegalStateException;

    /**
     * Gets the key resolution table used to generate message keys.
     * 
     * @return The key resolution table used to generate message keys or null is none is set.
     */
    public Properties getKeyResolutionTable();

    /**
     * Sets a raw form of the key resolution table.
     * 
     * @param rkrt
     *            The key resolution table in raw form.
     * @throws IllegalStateException
     *             Thrown if the table cannot be set in the channel's current state.
     */
    public void setRawKeyResolutionTable(RawKeyResolutionTable rkrt) throws IllegalStateException;

    /**
     * Gets the raw version of the key resolution table.
     * 
     * @return The raw version of the key resolution table or null.
     */
    public RawKeyResolutionTable getRawKeyResolutionTable();

    /**
     * Gets the resolver that resolves this channel's key for the messages sent on it.
     */
    public MessageChannelKeyResolver getMessageKeyResolver();

    /**
     * Resolves the message key, if any, for the supplied message.
     * 
     * @param message
     *            The message to resolve the key for.
     * @param kh
     *            The key resolution table used in resolving keys for messages sent on this channel.
     * @return The resolved message key.
     * @throws SmaException
     *             Thrown if the message key could not be resolved.
     */
    public String resolveMessageKey(final MessageView message, final Properties kh) throws SmaException;

    /**
     * Resolves the message key, if any, for the supplied message and places it in the supplied xstring.
     * 
     * @param rkr
     *            The raw string in which to place the message key.
     * @param message
     *            The message to resolve the key for.
     * @param rkrt
     *            The key resolution table used in resolving keys for messages sent on this channel.
     * @return The resolved message key.
     * @throws SmaException
     *             Thrown if the message key could not be resolved.
     */
    public XString resolveMessageKeyToRaw(final XString rkr, final MessageView message, final RawKeyResolutionTable rkrt)
            throws SmaException;

    /**
     * Validates the resolved message key of the supplied message.
     * 
     * @param message
     *            The message to validate the key for.
     * @throws SmaException
     *             Thrown if the message key is not valid.
     */
    public void validateResolvedMessageKey(final MessageView message) throws SmaException;

    /**
     * Sends the message on this channel after generating the message key given the supplied key
     * resolution table.
     * 
     * @param message
     *            The message to send.
     * @param kh
     *            The key resolution table used in resolving keys for messages sent on this channel.
     * @param context
     *            The flush context to be used
     * @param flags
     *            Various control flags set like KEY_ALREADY_RESOLVED and SNO_ALREADY_RESOLVED etc
     * @return True if the channel is in the right state to accept the message
     * @throws SmaException
     *             Thrown in the event of an I/O error or key resolution failure.
     */
    public boolean sendMessage(final MessageView message, final Properties kh, final MessageBusBinding.FlushContext context, int flags)
            throws SmaException;

    /**
     * Sends the message on this channel using the supplied raw key resolution table to produce the
     * resolved message key.
     * 
     * @param message
     *            The message to send.
     * @param rkrt
     *            The key resolution table used in resolving keys for messages sent on this channel.
     * @param context
     *            The flush context to be used
     * @param flags
     *            Various control flags set like KEY_ALREADY_RESOLVED and SNO_ALREADY_RESOLVED etc
     * @return True if the channel is in the right state to accept the message
     * @throws SmaException
     *             Thrown in the event of an I/O error or key resolution failure.
     */
    public boolean sendMessage(final MessageView message, final RawKeyResolutionTable rkrt, final MessageBusBinding.FlushContext context, int flags)
            throws SmaException;

    /**
     * Sends the message on this channel.
     * 
     * @param sendingMessage
     *            The message to send.
     * @param context
     *            The flush context to be used
     * @param flags
     *            Various control flags set like SENDER_ALREADY_RESOLVED, KEY_ALREADY_RESOLVED, SNO_ALREADY_RESOLVED etc                
     * @return True if the channel is in the right state to accept the message
     * @throws SmaException
     *             Thrown in the event of an I/O error.
     */
    public boolean sendMessage(final MessageView sendingMessage, final MessageBusBinding.FlushContext context, int flags) throws SmaException;

    /**
     * Returns true if this channel is already joined, false otherwise.
     * 
     * @return True if this channel is already joined, false otherwise.
     */
    public boolean isJoined();

    /**
     * Joins this channel.
     * 
     * @param flags
     *            The join flags.
     * @throws SmaException
     *             Thrown if the join failed.
     */
    public void join(int flags) throws SmaException;

    /**
     * Leaves this channel.
     * 
     * @param flags
     *            The leave flags.
     * @throws SmaException
     *             Thrown if the leave failed.
     */
    public void leave(int flags) throws SmaException;

    /**
     * Shuts down this channel normally.
     * 
     * @throws SmaException
     *             Thrown for lifecycle errors or I/O errors.
     */
    public void close() throws SmaException;

    /**
     * Shuts down this channel using the supplied flags.
     * 
     * @param flags
     *            The flags used to control how the channel is closed.
     * @throws SmaException
     *             Thrown for lifecycle errors or I/O errors.
     */
    public void close(int flags) throws SmaException;
}
