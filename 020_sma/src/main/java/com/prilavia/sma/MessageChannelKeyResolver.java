package com.prilavia.sma;

import com.prilavia.lang.XString;

import java.util.Properties;

/**
 * Resolves a channel's key (e.g. "ORDERS/${Region}/${Symbol}") for a message sent on the channel,
 * taking each variable from the message's fields, a key resolution table or the key's default.
 */
public interface MessageChannelKeyResolver {

    /**
     * @return the channel's key resolution table, or null.
     */
    public Properties getKeyResolutionTable();

    /**
     * Sets the channel's key resolution table.
     */
    public void setKeyResolutionTable(Properties table);

    /**
     * @return the channel's raw key resolution table, or null.
     */
    public MessageChannel.RawKeyResolutionTable getRawKeyResolutionTable();

    /**
     * Sets the channel's raw key resolution table.
     */
    public void setRawKeyResolutionTable(MessageChannel.RawKeyResolutionTable table);

    /**
     * Resolves the channel key for a message.
     *
     * @param view The message.
     * @param keyResolutionTable The table for this call, consulted before the channel's; may be null.
     * @return the resolved key, or null when the channel has no key.
     */
    public String resolveMessageKey(MessageView view, Properties keyResolutionTable) throws SmaException;

    /**
     * Resolves the channel key for a message into the given target, without allocating.
     *
     * @param target The XString the key is appended to.
     * @param view The message.
     * @param keyResolutionTable The table for this call, consulted before the channel's; may be null.
     * @return the target, or null when the channel has no key.
     */
    public XString resolveMessageKey(XString target, MessageView view, MessageChannel.RawKeyResolutionTable keyResolutionTable) throws SmaException;

    /**
     * @return the subscription filters that the channel's key and filter give, or null when the
     *         channel has no key.
     */
    public String[] getKeyBasedFilters();
}
