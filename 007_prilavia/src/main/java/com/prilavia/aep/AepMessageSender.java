/*
 * Resolves a channel, given as a name, a bus and name pair, an id, or a bus and id pair, to a
 * per-channel context. It then writes that context's bus and channel names onto the message and
 * hands the message and the channel to the engine. Instances come from create() and must then
 * receive the bus descriptors and the engine through init, which fills every lookup index once.
 * Each context object is shared by all indexes that hold it, so the channel reference set by the
 * up and down handlers is seen on every lookup path. Before init the indexes are empty, so every
 * send fails in the lookup with IllegalArgumentException.
 */
package com.prilavia.aep;

import com.prilavia.aep.annotations.EventHandler;
import com.prilavia.aep.event.AepChannelDownEvent;
import com.prilavia.aep.event.AepChannelUpEvent;
import com.prilavia.lang.XIntLinkedHashMap;
import com.prilavia.lang.XLinkedHashMap;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogMessage;
import com.prilavia.sma.MessageBusDescriptor;
import com.prilavia.sma.MessageChannel;
import com.prilavia.sma.MessageChannel.RawKeyResolutionTable;
import com.prilavia.sma.MessageChannelDescriptor;

import java.util.Map;
import java.util.Properties;

/**
 * Sends messages through an engine on channels looked up by channel name, by bus and channel name or by channel id.
 * This class can only be instantiated via {@link #create()}.
 */
@SuppressWarnings({"unchecked", "rawtypes" })
public final class AepMessageSender
{
    // Per-channel record that is shared by all the indexes. The bus and channel names are fixed at
    // init, while channel tracks the live channel.
    private final class MessageChannelContext 
    {
        /**
         * These are XString forms of the names, and prepareMessageForSend writes them onto each
         * outgoing message.
         */
        final XString    busName;
        final XString    channelName;
        /**
         * onChannelUp sets this and onChannelDown clears it to null. It stays null from init until
         * the first up event, and sends pass it to the engine as it is.
         */
        MessageChannel   channel;
        
        MessageChannelContext(XString busName, int channelId, XString channelName)
        {
            this.busName = busName;
            this.channelName = channelName;
        }
    }    
    // Flat name indexes keyed across all buses. When two buses declare the same channel name, the
    // one that comes later in the descriptor map's iteration order overwrites the earlier one
    // here, so unqualified lookups reach only that bus's context.
    private final XLinkedHashMap<String, MessageChannelContext> channelIndexByChannelNameAsString = new XLinkedHashMap<String, MessageChannelContext>(); 
    private final XLinkedHashMap<XString, MessageChannelContext> channelIndexByChannelNameAsXString = new XLinkedHashMap<XString, MessageChannelContext>(); 
    // Two-level indexes, keyed by bus name and then channel name, that keep same-named channels on
    // different buses apart. String and XString forms are kept in parallel so callers of either
    // type can look up without converting.
    private final XLinkedHashMap<String, XLinkedHashMap<String, MessageChannelContext>> channelIndexByChannelAndBusNameAsString = new XLinkedHashMap<String, XLinkedHashMap<String, MessageChannelContext>>(); 
    private final XLinkedHashMap<XString, XLinkedHashMap<XString, MessageChannelContext>> channelIndexByChannelAndBusNameAsXString = new XLinkedHashMap<XString, XLinkedHashMap<XString, MessageChannelContext>>(); 
        
    // Id indexes, filled only for channels whose id is zero or more. The flat one is keyed across
    // all buses and follows the same last-writer rule as the flat name index.
    private final XIntLinkedHashMap<MessageChannelContext> channelIndexByChannelId = new XIntLinkedHashMap<MessageChannelContext>(); 
    private final XLinkedHashMap<String, XIntLinkedHashMap<MessageChannelContext>> channelIndexByChannelIdAndBusNameAsString = new XLinkedHashMap<String, XIntLinkedHashMap<MessageChannelContext>>(); 
    private final XLinkedHashMap<XString, XIntLinkedHashMap<MessageChannelContext>> channelIndexByChannelIdAndBusNameAsXString = new XLinkedHashMap<XString, XIntLinkedHashMap<MessageChannelContext>>(); 
    
    // Stored by init; it is null until then.
    private AepEngine engine;
    
    private AepMessageSender()
    {        
    }
    
    // Returns a sender with empty indexes; init must follow before any channel can be found.
    public static final AepMessageSender create()
    {
    	return new AepMessageSender();
    }
    
    @SuppressWarnings("boxing")
    private final XLinkedHashMap<String, MessageChannelContext> getChannelIndexByChannelNameAsString(String busName)
    {
    	// Fetches the per-bus channel-name sub-index and inserts an empty one on a miss, so
    	// callers never get null. A miss therefore leaves an empty entry for that bus behind.
    	XLinkedHashMap<String, MessageChannelContext> channelSubIndexByChannelNameAsString = channelIndexByChannelAndBusNameAsString.get(busName);
    	if (channelSubIndexByChannelNameAsString == null) channelIndexByChannelAndBusNameAsString.put(busName, channelSubIndexByChannelNameAsString = new XLinkedHashMap<String, MessageChannelContext>());
    	return channelSubIndexByChannelNameAsString;
    }
    
    @SuppressWarnings("boxing")
    private final XLinkedHashMap<XString, MessageChannelContext> getChannelIndexByChannelNameAsXString(XString busName)
    {
    	// XString-keyed counterpart of the method above, with the same insert-on-miss behavior.
    	XLinkedHashMap<XString, MessageChannelContext> channelSubIndexByChannelNameAsXString = channelIndexByChannelAndBusNameAsXString.get(busName);
    	if (channelSubIndexByChannelNameAsXString == null) channelIndexByChannelAndBusNameAsXString.put(busName, channelSubIndexByChannelNameAsXString = new XLinkedHashMap<XString, MessageChannelContext>());
    	return channelSubIndexByChannelNameAsXString;
    }
    
    @SuppressWarnings("boxing")
    private final XIntLinkedHashMap<MessageChannelContext> getChannelIndexByChannelId(String busName)
    {
    	// Per-bus id sub-index for a String bus name, created on a miss in the same way as the
    	// name sub-indexes.
    	XIntLinkedHashMap<MessageChannelContext> channelSubIndexByChannelId = channelIndexByChannelIdAndBusNameAsString.get(busName);
    	if (channelSubIndexByChannelId == null) channelIndexByChannelIdAndBusNameAsString.put(busName, channelSubIndexByChannelId = new XIntLinkedHashMap<MessageChannelContext>());
    	return channelSubIndexByChannelId;
    }
    
    @SuppressWarnings("boxing")
    private final XIntLinkedHashMap<MessageChannelContext> getChannelIndexByChannelId(XString busName)
    {
    	XIntLinkedHashMap<MessageChannelContext> channelSubIndexByChannelId = channelIndexByChannelIdAndBusNameAsXString.get(busName);
    	if (channelSubIndexByChannelId == null) channelIndexByChannelIdAndBusNameAsXString.put(busName, channelSubIndexByChannelId = new XIntLinkedHashMap<MessageChannelContext>());
    	return channelSubIndexByChannelId;
    }
    
    private final void prepareChannelContextIndexes(Map<String, MessageBusDescriptor> busDescriptors)
    {   
        // For each bus key and each channel descriptor under it, one context is built and
        // registered in every index. The map key itself serves as the bus name in the indexes.
        for (String key : busDescriptors.keySet())
        {
            for (MessageChannelDescriptor channelDescriptor : busDescriptors.get(key).getChannels())
            {
                String busNameAsString = key;
                XString busNameAsXString = XString.create(busNameAsString, true, true);
                
                int channelId = channelDescriptor.getChannelId();
                String channelNameAsString = channelDescriptor.getName();
                XString channelNameAsXString = XString.create(channelNameAsString, true, true);
                MessageChannelContext channelContext = new MessageChannelContext(busNameAsXString, channelId, channelNameAsXString);
                
                // Initialize the by-name indexes
                getChannelIndexByChannelNameAsString(busNameAsString).put(channelNameAsString, channelContext);
                getChannelIndexByChannelNameAsXString(busNameAsXString).put(channelNameAsXString, channelContext);
                channelIndexByChannelNameAsString.put(channelNameAsString, channelContext);
                channelIndexByChannelNameAsXString.put(channelNameAsXString, channelContext);

                // Initialize the by-id indexes
                if (channelId >= 0)
                {
	                // Negative ids are left out of all three id indexes. A channel with id -1, for
	                // example, can be reached by name only, and an id lookup for it throws.
	                getChannelIndexByChannelId(busNameAsString).put(channelId, channelContext);
	                getChannelIndexByChannelId(busNameAsXString).put(channelId, channelContext);
	                channelIndexByChannelId.put(channelId, channelContext);
                }
            }
            
        }
    }
    
    final AepMessageSender init(Map<String, MessageBusDescriptor> busDescriptors, AepEngine engine)
    {
        // The indexes are built before the engine is stored. A second init adds to or overwrites
        // entries in the existing indexes rather than starting fresh, and returning this lets init
        // chain onto create().
        prepareChannelContextIndexes(busDescriptors);
        this.engine = engine;
        return this;
    }
    
    @EventHandler 
    private final void onChannelUp(AepChannelUpEvent event)
    {
        // Finds the context through the String bus-and-name index, using the channel's bus binding
        // name and channel name, so those must match the names given to init. For a channel not
        // given there, get returns null and the assignment throws NullPointerException.
        final MessageChannel channel = event.getMessageChannel();
        MessageChannelContext channelContext = getChannelIndexByChannelNameAsString(channel.getMessageBusBinding().getName()).get(channel.getName());
        channelContext.channel = channel;
    }
    
    @EventHandler 
    private final void onChannelDown(AepChannelDownEvent event)
    {
        final MessageChannel channel = event.getMessageChannel();
        // Clears only the channel reference and leaves the context in every index. Later sends
        // still resolve it and pass null as the channel to the engine.
        MessageChannelContext channelContext = getChannelIndexByChannelNameAsString(channel.getMessageBusBinding().getName()).get(channel.getName());
        channelContext.channel = null;
 
    }
    
    @SuppressWarnings("boxing")
    private final IRogMessage prepareMessageForSend(IRogMessage message, MessageChannelContext channelContext)
    {
    	// Writes the context's bus and channel names onto the caller's message in raw XString
    	// form, changing it in place. The same object is returned so it can go straight into the
    	// engine call.
    	message.setMessageBusAsRaw(channelContext.busName);
    	message.setMessageChannelAsRaw(channelContext.channelName);
        return message;
    }
    
    @SuppressWarnings("boxing")
    private final MessageChannelContext getMessageChannelContext(String channelName)
    {
    	// Unqualified name lookup in the flat index. A miss throws IllegalArgumentException naming
    	// the channel, so nothing reaches the engine.
    	MessageChannelContext channelContext = channelIndexByChannelNameAsString.get(channelName);
    	if (channelContext == null) throw new IllegalArgumentException("channel '" + channelName + "' is not configured for the engine");
    	return channelContext;
    }
        
    @SuppressWarnings("boxing")
    private final MessageChannelContext getMessageChannelContext(XString channelName)
    {
    	MessageChannelContext channelContext = channelIndexByChannelNameAsXString.get(channelName);
    	if (channelContext == null) throw new IllegalArgumentException("channel '" + channelName + "' is not configured for the engine");
    	return channelContext;
    }
    
    @SuppressWarnings("boxing")
	private final MessageChannelContext getMessageChannelContext(String busName, String channelName)
    {
    	// Checks the bus first, so the error tells an unknown bus apart from a channel missing in
    	// a known bus. A bus that got only an empty sub-index through the insert-on-miss getters
    	// passes this check and fails at the channel step.
    	XLinkedHashMap<String, MessageChannelContext> channelSubIndexByChannelNameAsString = channelIndexByChannelAndBusNameAsString.get(busName);
    	if (channelSubIndexByChannelNameAsString == null) throw new IllegalArgumentException("bus '" + busName + "' is not configured for the engine");
    	MessageChannelContext channelContext = channelSubIndexByChannelNameAsString.get(channelName);
    	if (channelContext == null) throw new IllegalArgumentException("channel '" + channelName + "' is not configured in the '" + busName + "' bus for the engine");
    	return channelContext;
    }
    
    @SuppressWarnings("boxing")
	private final MessageChannelContext getMessageChannelContext(XString busName, XString channelName)
    {
    	XLinkedHashMap<XString, MessageChannelContext> channelSubIndexByChannelNameAsXString = channelIndexByChannelAndBusNameAsXString.get(busName);
    	if (channelSubIndexByChannelNameAsXString == null) throw new IllegalArgumentException("bus '" + busName + "' is not configured for the engine");
    	MessageChannelContext channelContext = channelSubIndexByChannelNameAsXString.get(channelName);
    	if (channelContext == null) throw new IllegalArgumentException("channel '" + channelName + "' is not configured in the '" + busName + "' bus for the engine");
    	return channelContext;
    }
    
    @SuppressWarnings("boxing")
	private final MessageChannelContext getMessageChannelContext(int channelId)
    {
    	// Id lookup in the flat id index. A negative id never matches, because init skips negative
    	// ids.
    	MessageChannelContext channelContext = channelIndexByChannelId.get(channelId);
    	if (channelContext == null) throw new IllegalArgumentException("channel id '" + channelId + "' is not configured for the engine");
    	return channelContext;
    }
    
    @SuppressWarnings("boxing")
	private final MessageChannelContext getMessageChannelContext(String busName, int channelId)
    {
    	// Bus-qualified id lookup. A bus whose channels all have negative ids never gets an id
    	// sub-index, so it is reported here as an unconfigured bus.
    	XIntLinkedHashMap<MessageChannelContext> channelSubIndexByChannelId = channelIndexByChannelIdAndBusNameAsString.get(busName);
    	if (channelSubIndexByChannelId == null) throw new IllegalArgumentException("bus '" + busName + "' is not configured for the engine");
    	MessageChannelContext channelContext = channelSubIndexByChannelId.get(channelId);
    	if (channelContext == null) throw new IllegalArgumentException("channel id '" + channelId + "' is not configured in the '" + busName + "' bus for the engine");
    	return channelContext;
    }
    
    @SuppressWarnings("boxing")
	private final MessageChannelContext getMessageChannelContext(XString busName, int channelId)
    {
    	XIntLinkedHashMap<MessageChannelContext> channelSubIndexByChannelId = channelIndexByChannelIdAndBusNameAsXString.get(busName);
    	if (channelSubIndexByChannelId == null) throw new IllegalArgumentException("bus '" + busName + "' is not configured for the engine");
    	MessageChannelContext channelContext = channelSubIndexByChannelId.get(channelId);
    	if (channelContext == null) throw new IllegalArgumentException("channel id '" + channelId + "' is not configured in the '" + busName + "' bus for the engine");
    	return channelContext;
    }

    public final void sendMessage(String channelName, IRogMessage message)
    {
        // Each send resolves the context, writes the names onto the message, then calls the engine
        // with the context's current channel. The lookup runs first, so an unknown channel throws
        // before the message is changed.
        final MessageChannelContext channelContext = getMessageChannelContext(channelName);
        engine.sendMessage(channelContext.channel, prepareMessageForSend(message, channelContext));        
    }
    
    public final void sendMessage(String channelName, IRogMessage message, String key)
    {
        final MessageChannelContext channelContext = getMessageChannelContext(channelName);
        // The String key is paired with a null Properties table, and the cast picks which engine
        // overload is called.
        engine.sendMessage(channelContext.channel, prepareMessageForSend(message, channelContext), key, (Properties)null);        
    }
    
    public final void sendMessage(String channelName, IRogMessage message, XString key)
    {
        final MessageChannelContext channelContext = getMessageChannelContext(channelName);
        // The XString key is paired with a null RawKeyResolutionTable, and the cast selects the
        // raw-key engine overload.
        engine.sendMessage(channelContext.channel, prepareMessageForSend(message, channelContext), key, (RawKeyResolutionTable)null);        
    }
    
    public final void sendMessage(String channelName, IRogMessage message, Properties keyResolutionTable)
    {
        final MessageChannelContext channelContext = getMessageChannelContext(channelName);
        // Only the Properties table is passed, with no separate key.
        engine.sendMessage(channelContext.channel, prepareMessageForSend(message, channelContext), keyResolutionTable);        
    }
    
    public final void sendMessage(String channelName, IRogMessage message, RawKeyResolutionTable keyResolutionTable)
    {
        final MessageChannelContext channelContext = getMessageChannelContext(channelName);
        engine.sendMessage(channelContext.channel, prepareMessageForSend(message, channelContext), keyResolutionTable);        
    }
    
    public final void sendMessage(XString channelName, IRogMessage message)
    {
        // XString channel names go through the XString-keyed flat index, which holds the same
        // contexts as the String index.
        final MessageChannelContext channelContext = getMessageChannelContext(channelName);
        engine.sendMessage(channelContext.channel, prepareMessageForSend(message, channelContext));        
    }
    
    public final void sendMessage(XString channelName, IRogMessage message, String key)
    {
        final MessageChannelContext channelContext = getMessageChannelContext(channelName);
        engine.sendMessage(channelContext.channel, prepareMessageForSend(message, channelContext), key, (Properties)null);        
    }
    
    public final void sendMessage(XString channelName, IRogMessage message, XString key)
    {
        final MessageChannelContext channelContext = getMessageChannelContext(channelName);
        engine.sendMessage(channelContext.channel, prepareMessageForSend(message, channelContext), key, (RawKeyResolutionTable)null);        
    }
    
    public final void sendMessage(XString channelName, IRogMessage message, Properties keyResolutionTable)
    {
        final MessageChannelContext channelContext = getMessageChannelContext(channelName);
        engine.sendMessage(channelContext.channel, prepareMessageForSend(message, channelContext), keyResolutionTable);        
    }
    
    public final void sendMessage(XString channelName, IRogMessage message, RawKeyResolutionTable keyResolutionTable)
    {
        final MessageChannelContext channelContext = getMessageChannelContext(channelName);
        engine.sendMessage(channelContext.channel, prepareMessageForSend(message, channelContext), keyResolutionTable);        
    }
    
    public final void sendMessage(String busName, String channelName, IRogMessage message)
    {
        // Bus-qualified sends go through the two-level index, so they reach the right context even
        // when the channel name is shared across buses.
        final MessageChannelContext channelContext = getMessageChannelContext(busName, channelName);
        engine.sendMessage(channelContext.channel, prepareMessageForSend(message, channelContext));        
    }
    
    public final void sendMessage(String busName, String channelName, IRogMessage message, String key)
    {
        final MessageChannelContext channelContext = getMessageChannelContext(busName, channelName);
        engine.sendMessage(channelContext.channel, prepareMessageForSend(message, channelContext), key, (Properties)null);        
    }
    
    public final void sendMessage(String busName, String channelName, IRogMessage message, XString key)
    {
        final MessageChannelContext channelContext = getMessageChannelContext(busName, channelName);
        engine.sendMessage(channelContext.channel, prepareMessageForSend(message, channelContext), key, (RawKeyResolutionTable)null);        
    }
    
    public final void sendMessage(String busName, String channelName, IRogMessage message, Properties keyResolutionTable)
    {
        final MessageChannelContext channelContext = getMessageChannelContext(busName, channelName);
        engine.sendMessage(channelContext.channel, prepareMessageForSend(message, channelContext), keyResolutionTable);        
    }
    
    public final void sendMessage(String busName, String channelName, IRogMessage message, RawKeyResolutionTable keyResolutionTable)
    {
        final MessageChannelContext channelContext = getMessageChannelContext(busName, channelName);
        engine.sendMessage(channelContext.channel, prepareMessageForSend(message, channelContext), keyResolutionTable);        
    }
    
    public final void sendMessage(XString busName, XString channelName, IRogMessage message)
    {
        final MessageChannelContext channelContext = getMessageChannelContext(busName, channelName);
        engine.sendMessage(channelContext.channel, prepareMessageForSend(message, channelContext));        
    }
    
    public final void sendMessage(XString busName, XString channelName, IRogMessage message, String key)
    {
        final MessageChannelContext channelContext = getMessageChannelContext(busName, channelName);
        engine.sendMessage(channelContext.channel, prepareMessageForSend(message, channelContext), key, (Properties)null);        
    }
    
    public final void sendMessage(XString busName, XString channelName, IRogMessage message, XString key)
    {
        final MessageChannelContext channelContext = getMessageChannelContext(busName, channelName);
        engine.sendMessage(channelContext.channel, prepareMessageForSend(message, channelContext), key, (RawKeyResolutionTable)null);        
    }
    
    public final void sendMessage(XString busName, XString channelName, IRogMessage message, Properties keyResolutionTable)
    {
        final MessageChannelContext channelContext = getMessageChannelContext(busName, channelName);
        engine.sendMessage(channelContext.channel, prepareMessageForSend(message, channelContext), keyResolutionTable);        
    }
    
    public final void sendMessage(XString busName, XString channelName, IRogMessage message, RawKeyResolutionTable keyResolutionTable)
    {
        final MessageChannelContext channelContext = getMessageChannelContext(busName, channelName);
        engine.sendMessage(channelContext.channel, prepareMessageForSend(message, channelContext), keyResolutionTable);        
    }
    
    public final void sendMessage(int channelId, IRogMessage message)
    {
        // Id-based sends take no key or resolution table and use the engine's two-argument call.
        final MessageChannelContext channelContext = getMessageChannelContext(channelId);
        engine.sendMessage(channelContext.channel, prepareMessageForSend(message, channelContext));        
    }
    
    public final void sendMessage(String busName, int channelId, IRogMessage message)
    {
        // The bus must have at least one channel with a non-negative id, or the lookup reports the
        // bus as unconfigured.
        final MessageChannelContext channelContext = getMessageChannelContext(busName, channelId);
        engine.sendMessage(channelContext.channel, prepareMessageForSend(message, channelContext));        
    }
    
    public final void sendMessage(XString busName, int channelId, IRogMessage message)
    {
        final MessageChannelContext channelContext = getMessageChannelContext(busName, channelId);
        engine.sendMessage(channelContext.channel, prepareMessageForSend(message, channelContext));        
    }
}
