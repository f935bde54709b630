/*
 * Base class for graph nodes that can also travel as messages. It holds an object id that is set
 * once, a parent link and a graph id. Message routing data, flags and serialized timestamps are
 * kept in a RogDirectMetadata object. Message nodes also get a separate set of timestamps that
 * stay in memory only. When a node is transactional and bound to an open primary store, changes to
 * the graph id and parent write the old value to the binding's transaction log before the metadata
 * is updated. dispose resets the node for reuse once the superclass count reaches zero, and
 * undispose gives it an id again; text and JSON dumps read every accessor.
 */
package com.prilavia.rog.impl;

import com.eaio.uuid.UUID;
import com.eaio.uuid.UUIDGen;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.prilavia.config.Config;
import com.prilavia.io.IOElasticBuffer;
import com.prilavia.lang.XString;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStoreObject;
import com.prilavia.ods.IStoreObjectMetadata;
import com.prilavia.rog.IRogContainerNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogMetadata;
import com.prilavia.rog.IRogNode;
import com.prilavia.sma.MessageChannel;
import com.prilavia.sma.MessageChannelKeyResolver;
import com.prilavia.sma.MessageEncodingTypeRegistry;
import com.prilavia.sma.MessageLatencyManager;
import com.prilavia.sma.MessageReflector;
import com.prilavia.sma.MessageTransportHeaders;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.MessageViewImpl;
import com.prilavia.sma.SmaException;
import com.prilavia.sma.event.MessageEvent;
import com.prilavia.util.UtlTime;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Properties;
import java.util.TimeZone;

public abstract class RogNode extends MessageViewImpl implements IRogNode {

    /**
     * Holds timestamps that never pass through the metadata serializer, so they exist only in
     * memory. An instance is created only for IRogMessage nodes. On other nodes the timestamp
     * setters below throw NullPointerException, while the getters return 0.
     */
    private final static class NonPersistentMessagingTimestamps {

        long originTs;
        long appSendBeginTs;
        long appSendDoneTs;
        long sendTs;
        long sendStartTs;
        long preSerializeTs;
        long postSerializeTs;
        long preWireTs;
        long postWireSendTs;
        long postWireTs;
        long preDeserializeTs;
        long postDeserializeTs;
        long receiveTs;
        long postProcessingTs;

        /**
         * Resets all fourteen fields in one chained assignment. dispose calls it so that a reused
         * message starts with no leftover latency marks.
         */
        final void clear() {
             originTs =
             appSendBeginTs =
             appSendDoneTs =
             sendTs =
             sendStartTs =
             preSerializeTs =
             postSerializeTs =
             preWireTs =
             postWireSendTs =
             postWireTs =
             preDeserializeTs =
             postDeserializeTs = 
             receiveTs =
             postProcessingTs = 0;

        }
    }

    /**
     * Shared by every node and used only by getTypeFromJson to create a parser for each call.
     */
    static final private JsonFactory jsonFactory = new JsonFactory();

    /**
     * Field ids count up from 1. LAST_ROG_FID marks the highest id used here, so subclasses can
     * number their own fields after it.
     */
    static final private int fid_type = 1;
    /**
     * Descriptor for the node type. setValue always throws IllegalAccessError because the type is
     * fixed at construction. hasValue is always true, and reads come from getNodeType.
     */
    static final private RogTransactionalField<RogNode, Short> typeField = new RogTransactionalField<RogNode, Short>(fid_type, "type", RogNode.class, "type", Short.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(RogNode receiver, Short value) {
            throw new IllegalAccessError("A node's type is read only");            
        }

        @Override
        public final boolean hasValue(RogNode receiver) {
            return true;
        }

        @Override
        public final Short getValue(RogNode receiver) {
            return receiver.getNodeType();
        }

        @Override
        public final boolean appendValueTo(RogNode receiver, XString target) {
            target.append(receiver.getNodeType());
            return true;
        }
    };
    static final private int fid_graphid = 2;
    /**
     * Descriptor for the graph id. setValue goes through setGraphId, so a write made through this
     * descriptor is recorded in the transaction log just like a direct call.
     */
    static final private RogTransactionalField<RogNode, Integer> graphIdField = new RogTransactionalField<RogNode, Integer>(fid_graphid, "graphId", RogNode.class, "graphId", Integer.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(RogNode receiver, Integer value) {
            receiver.setGraphId(value);
        }

        @Override
        public final boolean hasValue(RogNode receiver) {
            return true;
        }

        @Override
        public final Integer getValue(RogNode receiver) {
            return receiver.getGraphId();
        }

        @Override
        public final boolean appendValueTo(RogNode receiver, XString target) {
            target.append(receiver.getGraphId());
            return true;
        }
    };
    static final private int fid_parent = 3;
    /**
     * Descriptor for the parent link. hasValue and appendValueTo both report false when no parent
     * is attached, and in that case target is left untouched; otherwise the parent's toString is
     * appended.
     */
    static final private RogTransactionalField<RogNode, IRogContainerNode> parentField = new RogTransactionalField<RogNode, IRogContainerNode>(fid_parent, "parent", RogNode.class, "parent", IRogContainerNode.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(RogNode receiver, IRogContainerNode value) {
            receiver.setParent(value);
        }

        @Override
        public final boolean hasValue(RogNode receiver) {
            return receiver.getParent() != null;
        }

        @Override
        public final IRogContainerNode getValue(RogNode receiver) {
            return receiver.getParent();
        }

        @Override
        public final boolean appendValueTo(RogNode receiver, XString target) {
            if (receiver.getParent() != null) {
                target.append(receiver.getParent().toString());
                return true;
            }
            return false;
        }
    };
    static final protected int LAST_ROG_FID = fid_parent;
    /**
     * Starts with capacity LAST_ROG_FID and is filled by the static block in fid order. getFields
     * hands out this same list rather than a copy.
     */
    static final private ArrayList<RogTransactionalField<? extends RogNode, ?>> fields = new ArrayList<RogTransactionalField<? extends RogNode, ?>>(LAST_ROG_FID);

    /**
     * Never replaced, only changed in place. initIdFrom and ensureOId fill in its two longs and
     * dispose zeroes them, so any reference from getOid that a caller keeps sees those later
     * changes.
     */
    private final UUID id;
    /**
     * Separates "no id yet" from a real id. getOid returns null while this is false, and
     * initIdFrom refuses to overwrite while it is true.
     */
    private boolean idSet;
    /**
     * Lazy cache of the parent id held in metadata. deserializeMetadata and dispose set it to
     * null, and getParentId reloads it on the next read.
     */
    private UUID parentId;
    private IRogContainerNode parent;
    private short ofid;
    private long createTs;
    /**
     * Backing store for every routing field, flag, graph id, parent id and serialized timestamp.
     * serializeMetadata and deserializeMetadata move exactly this object.
     */
    private final RogDirectMetadata metadata;
    private final NonPersistentMessagingTimestamps nonPersistentMessagingTimestamps;
    /**
     * Set by setAsReadOnly and cleared by dispose; this class never checks it before a write.
     */
    protected boolean readOnly;
    private boolean priority;
    /**
     * Fixed at construction. When false, setGraphId and setParent skip the transaction log, and
     * both recordFieldUpdate overloads do nothing.
     */
    protected final boolean transactional;
    private MessageReflector messageReflector;

    /**
     * These three counters live on the node, not in metadata, so serializeMetadata does not carry
     * them; dispose resets them to 0.
     */
    private long transactionId = 0;
    private long stableTransactionId = 0;
    private long checkpointVersion = 0;

    /**
     * Assigned through setBinding. While it is non-null, the record methods may write to its log
     * and dispose at count zero throws instead of resetting the node.
     */
    protected volatile IStoreBinding binding;

    private int committedDataSize = 0;

    private Object attachment;

    /**
     * Pattern used to print epoch-millisecond timestamps in both dumps, each time with a new GMT
     * formatter.
     */
    public static final String DATE_FORMAT = "yyyyMMdd-HH:mm:ss.SSS";

    static {
        fields.add(typeField);
        fields.add(graphIdField);
        fields.add(parentField);
    }

    /**
     * vfid and type go to the superclass. The given id is copied into this node's own UUID instead
     * of being kept by reference. The node counts as a message when it implements IRogMessage, and
     * that decides both the arguments passed to RogDirectMetadata.create and whether the in-memory
     * timestamps are allocated.
     */
    protected RogNode(short ofid, short vfid, short type, UUID id, boolean transactional) {
        super(vfid, type);
        this.ofid = ofid;
        this.id = new UUID(0, 0);
        if (id != null) {
            initIdFrom(id);
        }

        final boolean isMessage = this instanceof IRogMessage;
        this.metadata = RogDirectMetadata.create(isMessage, Config.optimizeMemoryUsage() || !isMessage);
        nonPersistentMessagingTimestamps = isMessage ? new NonPersistentMessagingTimestamps() : null; 

        this.transactional = transactional;
    }

    /**
     * Copies both halves of the UUID into the existing id object. The id can be set once per life
     * cycle; only dispose clears idSet, so a second call before dispose throws
     * IllegalStateException.
     */
    private final void initIdFrom(final UUID id) {
        if (this.idSet) {
            throw new IllegalStateException("Can't overwrite existing id");
        }
        this.id.clockSeqAndNode = id.clockSeqAndNode;
        this.id.time = id.time;
        this.idSet = true;
    }

    /**
     * Records the old value only when all four conditions hold: the node is transactional, it is
     * bound, the binding is Open and the binding's role is Primary. Callers invoke it before
     * changing the value, so the log sees the value being replaced. The new-value slot is passed
     * as null.
     */
    protected final void recordFieldUpdate(long fid, Object old) {
        if (transactional && binding != null && binding.getState() == IStoreBinding.State.Open && binding.getRole() == IStoreBinding.Role.Primary) {
            binding.getTransactionLog().recordFieldUpdate(this, fid, null, old);
        }
    }

    /**
     * Same four conditions as the fid-based overload, but this one hands the descriptor plus both
     * old and new values to the binding itself rather than to its transaction log.
     */
    protected final <T> void recordFieldUpdate(RogTransactionalField<? extends RogNode, T> field, T old, T val) {
        if (transactional && binding != null && binding.getState() == IStoreBinding.State.Open && binding.getRole() == IStoreBinding.Role.Primary) {
            binding.recordFieldUpdate(this, field, old, val);
        }
    }

    /**
     * Unlike the field recorders, this does not check the transactional flag. Any node bound to an
     * open primary store is marked dirty in the log.
     */
    protected final void recordAsDirty() { 
        if (binding != null && binding.getState() == IStoreBinding.State.Open && binding.getRole() == IStoreBinding.Role.Primary) {
            binding.getTransactionLog().recordObjectAsDirty(this);            
        }
    }

    /**
     * Subclasses that add fields override this so it reports their highest fid; the base class
     * reports 3.
     */
    protected int getLastFid() {
        return LAST_ROG_FID;
    }

    /**
     * inStore is true exactly when a binding is attached. The parent class name is printed as null
     * when no parent object is linked, even if a parent id is known.
     */
    protected String toDumpString() {
        String parentClassName = getParent() != null ? getParent().getClass().getSimpleName() : null;
        return ("id=" + getOid() + 
                ", inStore=" + (getBinding() != null) + 
                ", parent=" + ("<" + getParentId() + ", " + parentClassName + ">") + 
                ", graph=" + getGraphId() + ", " + toString()
        );
    }

    /**
     * Reads only the start of the text. The first member must be named xRogType and hold a number;
     * for example, {"xRogType":12,"x":1} returns 12. Any IOException from parsing is rethrown
     * wrapped in a RuntimeException.
     */
    public final static short getTypeFromJson(String json) {
        try {
            JsonParser jp = jsonFactory.createParser(json);
            if (jp.nextToken() != JsonToken.START_OBJECT) {
                throw new IllegalArgumentException("invalid json object (not formatted as an Object)");
            }
            // Moves to the first field name. For an empty object the next token is END_OBJECT, the
            // name is null, and the xRogType check below throws.
            jp.nextToken();
            String fieldName = jp.getCurrentName();
            if (!"xRogType".equals(fieldName)) {
                throw new IllegalArgumentException("invalid json object (xRogType is not the first field)");
            }
            // Steps onto the value. getShortValue then reads it as a short, so a non-numeric or
            // out-of-range value fails inside the parser.
            jp.nextToken();
            return jp.getShortValue();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Every routing accessor from here on delegates to metadata. The setters return this so calls
     * can be chained.
     */
    public final MessageView setMessageBus(String messageBus) {
        this.metadata.setMessageBus(messageBus);
        return this;
    }

    public final String getMessageBus() {
        return this.metadata.getMessageBus();
    }

    @JsonIgnore
    public final MessageView setMessageBusAsRaw(XString messageBus) {
        this.metadata.setMessageBusAsRaw(messageBus);
        return this;
    }

    @JsonIgnore
    public final XString getMessageBusAsRaw() {
        return this.metadata.getMessageBusAsRaw();
    }

    public final MessageView setMessageChannel(String messageChannel) {
        this.metadata.setMessageChannel(messageChannel);
        return this;
    }

    @Override
    public final String getMessageChannel() {
        return this.metadata.getMessageChannel();
    }

    public final MessageView setMessageChannelAsRaw(XString messageChannel) {
        this.metadata.setMessageChannelAsRaw(messageChannel);
        return this;
    }

    @JsonIgnore
    public final XString getMessageChannelAsRaw() {
        return this.metadata.getMessageChannelAsRaw();
    }

    public final MessageView setMessageKey(String messageKey) {
        this.metadata.setMessageKey(messageKey);
        return this;
    }

    public final String getMessageKey() {
        return this.metadata.getMessageKey();
    }

    /**
     * Gets a reusable key buffer from metadata, passing 64. The buffer is filled in place when a
     * raw table is supplied or the resolver has no key resolution table of its own. Otherwise the
     * resolver produces a String, which is copied in. When that String is null the buffer is not
     * cleared, so whatever it already held is stored back as the key.
     */
    public final void resolveMessageKeyWith(MessageChannelKeyResolver channelKeyResolver,
            MessageChannel.RawKeyResolutionTable rawKeyResolutionTable) throws SmaException {

        final XString keyBuffer = this.metadata.messageKeyBuffer((short) 64);
        if (rawKeyResolutionTable != null || channelKeyResolver.getKeyResolutionTable() == null) {
            // Clears the buffer before the in-place resolution, so the resolver writes into an
            // empty buffer instead of appending to an earlier key.
            keyBuffer.clear(false);
            channelKeyResolver.resolveMessageKey(keyBuffer, this, rawKeyResolutionTable);
        } else {
            String strKey = channelKeyResolver.resolveMessageKey(this, null);
            if (strKey != null) {
                keyBuffer.setValue(strKey);
            }
        }
        // Saves the buffer as the raw key, so getMessageKey and getMessageKeyAsRaw both return the
        // resolved value.
        this.metadata.setMessageKeyAsRaw(keyBuffer);
    }

    /**
     * The test here is the reverse of the raw-table overload. The String path runs when a
     * Properties table is given or the resolver has its own table; only when neither exists does
     * the buffer get cleared and filled in place.
     */
    public final void resolveMessageKeyWith(MessageChannelKeyResolver channelKeyResolver, Properties keyResolutionTable)
        throws SmaException {
        
        final XString keyBuffer = this.metadata.messageKeyBuffer((short) 64);
        if (keyResolutionTable != null || channelKeyResolver.getKeyResolutionTable() != null) {
            String strKey = channelKeyResolver.resolveMessageKey(this, keyResolutionTable);
            if (strKey != null) {
                keyBuffer.setValue(strKey);
            }
        } else {
            keyBuffer.clear(false);
            channelKeyResolver.resolveMessageKey(keyBuffer, this, null);
        }
        
        this.metadata.setMessageKeyAsRaw(keyBuffer);
    }

    @JsonIgnore
    public final MessageView setMessageKeyAsRaw(XString messageKey) {
        metadata.setMessageKeyAsRaw(messageKey);
        return this;
    }

    @JsonIgnore
    public final XString getMessageKeyAsRaw() {
        return this.metadata.getMessageKeyAsRaw();
    }

    public final MessageView setMessageSender(int sender) {
        this.metadata.setMessageSender(sender);
        return this;
    }

    public final int getMessageSender() {
        return this.metadata.getMessageSender();
    }

    public final MessageView setMessageFlow(int flow) {
        this.metadata.setMessageFlow(flow);
        return this;
    }

    public final int getMessageFlow() {
        return this.metadata.getMessageFlow();
    }

    public final MessageView setMessageSequenceNumber(long sno) {
        this.metadata.setMessageSequenceNumber(sno);
        return this;
    }

    public final MessageView setRequestorId(String val) {
        this.metadata.setRequestorId(val);
        return this;
    }

    public final String getRequestorId() {
        return this.metadata.getRequestorId();
    }

    public final MessageView setRequestorIdAsRaw(XString val) {
        this.metadata.setRequestorIdAsRaw(val);
        return this;
    }

    public final XString getRequestorIdAsRaw() {
        return this.metadata.getRequestorIdAsRaw();
    }

    public final MessageView setRequestId(long id) {
        this.metadata.setRequestId(id);
        return this;
    }

    public final long getRequestId() {
        return this.metadata.getRequestId();
    }

    public final long getMessageSequenceNumber() {
        return this.metadata.getMessageSequenceNumber();
    }

    /**
     * Can only set the flag to true; nothing in this class clears it except the metadata reset in
     * dispose.
     */
    public final MessageView setPossibleDuplicate() {
        this.metadata.setPossibleDuplicate(true);
        return this;
    }

    public final boolean isPossibleDuplicate() {
        return this.metadata.isPossibleDuplicate();
    }

    @Override
    public final MessageTransportHeaders activateMessageTransportHeaders() {
        return this.metadata.activateMessageTransportHeaders();
    }

    @Override
    public final MessageTransportHeaders getMessageTransportHeaders() {
        return this.metadata.getMessageTransportHeaders();
    }

    @Override
    public final RogNode setMessageTransportHeaders(MessageTransportHeaders headers) {
        this.metadata.setMessageTransportHeaders(headers);
        return this;
    }

    /**
     * No null check: this write, and every other write to the in-memory timestamps, throws
     * NullPointerException on a node that is not an IRogMessage.
     */
    @Override
    public final IRogNode setOriginTs(long ts) {
        nonPersistentMessagingTimestamps.originTs = ts;
        return this;
    }
    
    /**
     * Returns 0 when the node has no in-memory timestamps, so callers cannot tell "never stamped"
     * from "not a message".
     */
    public final long getOriginTs() {
        return nonPersistentMessagingTimestamps == null? 0 : nonPersistentMessagingTimestamps.originTs;
    }
   
    /**
     * Kept directly on the node for every node type. dispose zeroes it, and undispose sets it to
     * the current time only when latency statistics are being captured.
     */
    @Override
    public final IRogNode setCreateTs(long ts) {
        this.createTs = ts;
        return this;
    }

    public final long getCreateTs() {
        return createTs;
    }

    @Override
    public final IRogNode setAppSendBeginTs(long ts) {
        nonPersistentMessagingTimestamps.appSendBeginTs = ts;
        return this;
    }
    
    public final long getAppSendBeginTs() {
        return nonPersistentMessagingTimestamps == null ? 0 : nonPersistentMessagingTimestamps.appSendBeginTs;
    }
    
    @Override
    public final IRogNode setAppSendDoneTs(long ts) {
        nonPersistentMessagingTimestamps.appSendDoneTs = ts;
        return this;
    }
    
    public final long getAppSendDoneTs() {
        return nonPersistentMessagingTimestamps == null ? 0 : nonPersistentMessagingTimestamps.appSendDoneTs;
    }
    
    @Override
    public final IRogNode setSendTs(long ts) {
        nonPersistentMessagingTimestamps.sendTs = ts;
        return this;
    }
    
    public final long getSendTs() {
        return nonPersistentMessagingTimestamps == null ? 0 : nonPersistentMessagingTimestamps.sendTs;
    }
    
    @Override
    public final IRogNode setSendStartTs(long ts) {
        nonPersistentMessagingTimestamps.sendStartTs = ts;
        return this;
    }
    
    public final long getSendStartTs() {
        return nonPersistentMessagingTimestamps == null ? 0 : nonPersistentMessagingTimestamps.sendStartTs;
    }

    /**
     * Unlike the in-memory timestamps, out, enqueue and preprocessing times live in metadata and
     * are written by serializeMetadata.
     */
    @Override
    @Deprecated
    public final IRogNode setOutTs(long ts) {
        metadata.setOutTs(ts);
        return this;
    }
    
    @Override 
    public final long getOutTs() {
        return metadata.getOutTs();
    }

    @Override
    public final IRogNode setOutTsMicros(long ts) {
        metadata.setOutTsMicros(ts);
        return this;
    }
    
    @Override 
    public final long getOutTsMicros() {
        return metadata.getOutTsMicros();
    }
    
    @Override
    public final IRogNode setPreSerializeTs(long ts) {
        nonPersistentMessagingTimestamps.preSerializeTs = ts;
        return this;
    }
    
    public final long getPreSerializeTs() {
        return nonPersistentMessagingTimestamps == null? 0 : nonPersistentMessagingTimestamps.preSerializeTs;
    }
    
    @Override
    public final IRogNode setPostSerializeTs(long ts) {
        nonPersistentMessagingTimestamps.postSerializeTs = ts;
        return this;
    }
    
    public final long getPostSerializeTs() {
        return nonPersistentMessagingTimestamps == null ? 0 : nonPersistentMessagingTimestamps.postSerializeTs;
    }
    
    @Override
    public final IRogNode setPreWireTs(long ts) {
        nonPersistentMessagingTimestamps.preWireTs = ts;
        return this;
    }
    
    public final long getPreWireTs() {
        return nonPersistentMessagingTimestamps == null ? 0 : nonPersistentMessagingTimestamps.preWireTs;
    }
    
    @Override
    public final IRogNode setPostWireSendTs(long ts) {
        nonPersistentMessagingTimestamps.postWireSendTs = ts;
        return this;
    }
    
    public final long getPostWireSendTs() {
        return nonPersistentMessagingTimestamps == null ? 0 : nonPersistentMessagingTimestamps.postWireSendTs;
    }
    
    @Override
    public final IRogNode setPostWireTs(long ts) {
        nonPersistentMessagingTimestamps.postWireTs = ts;
        return this;
    }
    
    public final long getPostWireTs() {
        return nonPersistentMessagingTimestamps == null ? 0 : nonPersistentMessagingTimestamps.postWireTs;
    }
    
    @Override
    public final IRogNode setPreDeserializeTs(long ts) {
        nonPersistentMessagingTimestamps.preDeserializeTs = ts;
        return this;
    }
    
    public final long getPreDeserializeTs() {
        return nonPersistentMessagingTimestamps == null ? 0 : nonPersistentMessagingTimestamps.preDeserializeTs;
    }
    
    @Override
    public final IRogNode setPostDeserializeTs(long ts) {
        nonPersistentMessagingTimestamps.postDeserializeTs = ts;
        return this;
    }
    
    public final long getPostDeserializeTs() {
        return nonPersistentMessagingTimestamps == null ? 0 : nonPersistentMessagingTimestamps.postDeserializeTs;
    }

    /**
     * Only the microsecond form can be set here; the millisecond value comes from whatever
     * metadata holds.
     */
    @Override
    public final long getEnqueueTs() {
        return metadata.getEnqueueTs();
    }

    @Override
    public final IRogNode setEnqueueTsMicros(long ts) {
        metadata.setEnqueueTsMicros(ts);
        return this;
    }
    
    @Override 
    public final long getEnqueueTsMicros() {
        return metadata.getEnqueueTsMicros();
    }
    
    @Override
    public final IRogNode setReceiveTs(long ts) {
        nonPersistentMessagingTimestamps.receiveTs = ts;
        return this;
    }

    public final long getReceiveTs() {
        return nonPersistentMessagingTimestamps == null ? 0 : nonPersistentMessagingTimestamps.receiveTs;
    }
    
    @Override
    @Deprecated
    public final IRogNode setPreProcessingTs(long ts) {
        metadata.setPreProcessingTs(ts);
        return this;
    }

    @Override
    public final long getPreProcessingTs() {
        return metadata.getPreProcessingTs();
    }    
    
    @Override
    public final IRogNode setPreProcessingTsMicros(long ts) {
        metadata.setPreProcessingTsMicros(ts);
        return this;
    }
    
    @Override 
    public final long getPreProcessingTsMicros() {
        return metadata.getPreProcessingTsMicros();
    }
    
    // the post processing timestamp is held in microseconds
    @Override
    @Deprecated 
    public final IRogNode setPostProcessingTs(long ts) {
        // Converts milliseconds to microseconds before storing. For example, 1500 becomes
        // 1,500,000, the same unit that setPostProcessingTsMicros writes.
        nonPersistentMessagingTimestamps.postProcessingTs = ts*1000;
        return this;
    }
    
    @Deprecated 
    public final long getPostProcessingTs() {
        // Integer division truncates, so a micro value of 1,500,999 reads back as 1500
        // milliseconds.
        return nonPersistentMessagingTimestamps == null ? 0 : (nonPersistentMessagingTimestamps.postProcessingTs / 1000);
    }
    
    @Override 
    public final IRogNode setPostProcessingTsMicros(long ts) {
        nonPersistentMessagingTimestamps.postProcessingTs = ts;
        return this;
    }
    
    public final long getPostProcessingTsMicros() {
        return nonPersistentMessagingTimestamps == null ? 0 : nonPersistentMessagingTimestamps.postProcessingTs;
    }
    
    /**
     * Lets a subclass install a reflector directly, which skips the registry lookup in
     * getMessageReflector.
     */
    protected final IRogNode setMessageReflector(MessageReflector messageReflector) {
        this.messageReflector = messageReflector;
        return this;
    }

    /**
     * Looks up the reflector by the inherited messageEncodingType on first use and caches it. If
     * the registry returns null, the lookup runs again on the next call.
     */
    public final MessageReflector getMessageReflector() {
        if (this.messageReflector == null) {            
            this.messageReflector = MessageEncodingTypeRegistry.getInstance().getMessageReflector(this.messageEncodingType);
        }
        return this.messageReflector;
    }

    /**
     * Asks the reflector for the field addressed by a dotted path in string form. It returns false
     * and leaves target unchanged when there is no reflector or the field has no value.
     */
    public boolean appendFieldValueTo(Object rootNode, String fieldPath, XString target) {
        
        final MessageReflector reflector = getMessageReflector();
        if (reflector != null) {
            String value = reflector.getFieldValueAsString(this, fieldPath);
            if (value != null) {
                target.append(value);
                return true;
            }
        }
        
        return false;
    }
    
    /**
     * Same as the path-string overload, but the path is already split into components.
     */
    public boolean appendFieldValueTo(Object rootNode, String[] pathComponents, XString target) {
        
        final MessageReflector reflector = getMessageReflector();
        if (reflector != null) {
            String value = reflector.getFieldValueAsString(this, pathComponents);
            if (value != null) {
                target.append(value);
                return true;
            }
        }
        
        return false;
    }

    /**
     * Gives a new id to a node that has none, taking a fresh time value and the clock sequence and
     * node value from UUIDGen. Later calls return the same object without generating again.
     */
    @Override
    public final UUID ensureOId() {
        if (this.idSet) {
            return id;
        }

        this.id.time = UUIDGen.newTime();
        this.id.clockSeqAndNode = UUIDGen.getClockSeqAndNode();
        this.idSet = true;
        return id;
    }

    @Override
    public final UUID getOid() {
        return this.idSet ? id : null;
    }

    @Override
    public final short getOfid() {
        return this.ofid;
    }

    /**
     * Returns the same type value as getNodeType; the store sees the node type as its object type.
     */
    @Override
    public final short getObjectType() {
        return this.type;
    }

    @Override
    public final IStoreObject setBinding(IStoreBinding binding) {
        this.binding = binding;
        return this;
    }

    @Override
    public final IStoreBinding getBinding() {
        return this.binding;
    }

    @Override
    public final int getSerializedMetadataLength() {
        return this.metadata.serializedLength();
    }

    @Override
    public final int serializeMetadata(IOElasticBuffer buffer, int offset) {
        return this.metadata.serialize(buffer, offset);
    }

    /**
     * The node serves as its own store metadata, so the store reads metadata through the methods
     * of this class.
     */
    @Override
    public final IStoreObjectMetadata getStoreMetadata() {
        return this;
    }

    @Override
    public final IRogMetadata getMetadata() {
        return this.metadata;
    }

    @Override
    public final IStoreObject deserializeMetadata(IOElasticBuffer metadata, int metadataOffset, boolean copyDeserialize) {
        // Any exception, checked or not, comes out wrapped in a RuntimeException, so the store
        // does not need to handle a checked failure here.
        try {
            this.metadata.deserialize(metadata, metadataOffset, copyDeserialize);
            // drop the cached parent id so it is reread from the new metadata
            this.parentId = null;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return this;
    }

    @Override
    public final IStoreObject deserializeMetadata(IOElasticBuffer metadata, int metadataOffset) {
        return deserializeMetadata(metadata, metadataOffset, false);
    }

    /**
     * Writes through the core setters, so applying a value here adds no transaction-log entry. A
     * fid other than graphId or parent is ignored. A null graph id fails when it is unboxed to
     * int.
     */
    @Override
    public IStoreObject setFieldValue(long fid, Object val) {
        if (fid == fid_graphid) {
            setGraphIdCore((Integer)val);
        } else if (fid == fid_parent) {
            setParentCore((IRogContainerNode)val);
        }
        return this;
    }

    @Override
    public final void setCommittedDataSize(int dataSize) {
        this.committedDataSize = dataSize;
    }

    @Override
    public final int getCommittedDataSize() {
        return this.committedDataSize;
    }

    /**
     * Hook with no behavior in the base class.
     */
    @Override
    public void saveMemory() {
    }

    private final void setGraphIdCore(int graphId) {
        this.metadata.setGraphId(graphId);
    }

    /**
     * On a transactional node, an unchanged value is a no-op. For example, with graph id 7,
     * setting 7 records nothing, while setting 9 first logs 7 as the old value and then stores 9.
     */
    public final void setGraphId(int graphId) {
        if (transactional) {
            if (graphId != getGraphId()) {
                recordFieldUpdate(fid_graphid, getGraphId());
                setGraphIdCore(graphId);
            }
        } else {
            setGraphIdCore(graphId);
        }
    }

    @Override
    public final int getGraphId() {
        return this.metadata.getGraphId();
    }

    /**
     * Writes to metadata and to the local cache together, so getParentId does not have to reread
     * metadata.
     */
    private final void setParentIdCore(UUID parentId) {
        this.metadata.setParentId(parentId);
        this.parentId = parentId;
    } 

    /**
     * Only allowed while no parent object is linked. This sets the id by itself; once setParent
     * has linked a parent, that parent's id takes priority and this call throws.
     */
    @Override
    public final void setParentId(UUID parentId) {
        if (this.parent != null) {
            throw new IllegalStateException("cannot set parent id with parent already set");
        }
        setParentIdCore(parentId);
    }

    @Override
    public final UUID getParentId() {
        // If metadata also holds null, the lookup repeats on every call.
        if (this.parentId == null) {
            this.parentId = this.metadata.getParentId();
        }
        return this.parentId;
    }

    /**
     * The parent id comes from the parent's getOid, which is null until the parent has an id, so
     * linking a parent with no id stores a null parent id.
     */
    private final void setParentCore(IRogContainerNode parent) {
        this.parent = parent;
        setParentIdCore(parent == null ? null : parent.getOid());
    }

    /**
     * Package-private. Change detection compares references, so handing in the same parent object
     * again writes no log entry.
     */
    final void setParent(IRogContainerNode parent) {
        if (transactional) {
            if (parent != getParent()) {
                recordFieldUpdate(fid_parent, getParent());
                setParentCore(parent);
            }
        } else {
            setParentCore(parent);
        }
    }
    @Override
    public final short getNodeType() {
        return this.type;
    }

    @Override
    public final IRogContainerNode getParent() {
        return this.parent;
    }

    /**
     * The transaction id, stable transaction id and checkpoint version are plain node fields, with
     * no logging and no link to metadata.
     */
    @Override
    public final RogNode setTransactionId(long id) {
        this.transactionId = id;
        return this;
    }

    @Override
    public final long getTransactionId() {
        return this.transactionId;
    }

    @Override
    public final RogNode setStableTransactionId(long id) {
        this.stableTransactionId = id;
        return this;
    }

    @Override
    public final long getStableTransactionId() {
        return this.stableTransactionId;
    }

    /**
     * The message and transaction flags and the in/out sequence numbers that follow are stored in
     * metadata and travel with it when serialized.
     */
    @Override
    public final void setInMsgsInTransaction(boolean val) {
        this.metadata.setInMsgsInTransaction(val);
    }

    @Override
    public final boolean getInMsgsInTransaction() {
        return this.metadata.getInMsgsInTransaction();
    }

    @Override
    public final void setOutMsgsInTransaction(boolean val) {
        this.metadata.setOutMsgsInTransaction(val);
    }

    @Override
    public final boolean getOutMsgsInTransaction() {
        return this.metadata.getOutMsgsInTransaction();
    }

    @Override
    public final RogNode setTransactionInSequenceNumber(int val) {
        this.metadata.setTransactionInSequenceNumber(val);
        return this;
    }

    @Override
    public final int getTransactionInSequenceNumber() {
        return this.metadata.getTransactionInSequenceNumber();
    }

    @Override
    public final RogNode setTransactionOutSequenceNumber(int val) {
        this.metadata.setTransactionOutSequenceNumber(val);
        return this;
    }

    @Override
    public final int getTransactionOutSequenceNumber() {
        return this.metadata.getTransactionOutSequenceNumber();
    }

    @Override
    public final void setAsMessage(boolean val) {
        metadata.setIsMessage(val);
    }

    @Override
    public final boolean getIsMessage() {
        return metadata.getIsMessage();
    }

    @Override
    public final void setAsInboundMessage(boolean val) {
        metadata.setIsInboundMessage(val);
    }

    @Override
    public final boolean getIsInboundMessage() {
        return metadata.getIsInboundMessage();
    }

    @Override
    public final void setAsOutboundMessage(boolean val) {
        metadata.setIsOutboundMessage(val);
    }

    @Override
    public final boolean getIsOutboundMessage() {
        return metadata.getIsOutboundMessage();
    }

    @Override
    public final void setAsReplayedMessage(boolean val) {
        metadata.setIsReplayedMessage(val);
    }

    @Override
    public final boolean getIsReplayedMessage() {
        return metadata.getIsReplayedMessage();
    }

    /**
     * Expects tag slot 0 to hold a MessageEvent; any other type makes the cast fail. A message
     * counts as live only when that event exists and carries a channel.
     */
    @Override
    public final boolean getIsLiveInboundMessage() {
        MessageEvent event = (MessageEvent) this.getTag(0);
        if (event != null && event.getMessageChannel() != null) {
            return true;
        }
        return false;
    }

    @Override
    public final void setAsLastTransaction(boolean val) {
        metadata.setIsLastTransaction(val);
    }

    @Override
    public final boolean getIsLastTransaction() {
        return metadata.getIsLastTransaction();
    }

    @Override
    public final void setAsInternal(boolean val) {
        metadata.setIsInternal(val);
    }

    @Override
    public final boolean getIsInternal() {
        return metadata.getIsInternal();
    }

    @Override
    public final void setCheckpointVersion(long version) {
        this.checkpointVersion = version;
    }

    @Override
    public final long getCheckpointVersion() {
        return this.checkpointVersion;
    }

    @Override
    public void dump(StringBuilder sb, String leader, String leaderConcat) {
        // Each node is written on a new line with the leader in front; nested nodes are not
        // visited here.
        sb.append("\n");
        sb.append(leader).append("[").append(toDumpString()).append("]");
    }

    private final String tsToDateString(long ts, SimpleDateFormat dateFormat) {
        // An unset timestamp of 0 prints as "0" rather than the 1970 epoch date.
        return ts == 0 ? "0" : dateFormat.format(new Date(ts));
    }

    public final String metadataToString() {
        // A new formatter is built on every call, so no SimpleDateFormat is shared between
        // threads; it is set to GMT so the output does not depend on the host time zone.
        SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT);
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

        StringBuilder sb = new StringBuilder();
        sb.append(getClass().getSimpleName()).append("<").append(type).append("> {").append("\n");
        sb.append("   type.............").append(getNodeType()).append("\n");
        sb.append("   ref..............").append(getOwnershipCount()).append("\n");
        sb.append("   int..............").append(getIsInternal()).append("\n");
        sb.append("   .................").append("\n");
        sb.append("   msg..............").append(getIsMessage()).append("\n");
        // The outbound flag takes priority over inbound: a message with both set prints "out", one
        // with neither prints "?", and a node that is not a message prints "---".
        sb.append("   dir..............").append(getIsMessage() ? (getIsOutboundMessage() ? "out" : (getIsInboundMessage() ? "in" : "?")) : "---").append("\n");
        sb.append("   .................").append("\n");
        sb.append("   vfid.............").append(getVfid()).append("\n");
        sb.append("   encoding.........").append(getMessageEncodingType()).append("\n");
        sb.append("   bus..............").append(getMessageBus()).append("\n");
        sb.append("   channel..........").append(getMessageChannel()).append("\n");
        sb.append("   key..............").append(getMessageKey()).append("\n");
        sb.append("   sender...........").append(getMessageSender()).append("\n");
        sb.append("   flow.............").append(getMessageFlow()).append("\n");
        sb.append("   sno..............").append(getMessageSequenceNumber()).append("\n");
        sb.append("   .................").append("\n");
        sb.append("   ofid.............").append(getOfid()).append("\n");
        sb.append("   oid..............").append(getOid()).append("\n");
        sb.append("   graphid..........").append(getGraphId()).append("\n");
        sb.append("   parentid.........").append(getParentId()).append("\n");
        sb.append("   .................").append("\n");
        sb.append("   txnid............").append(getTransactionId()).append("\n");
        sb.append("   stbltxnid........").append(getStableTransactionId()).append("\n");
        sb.append("   chkpoint.........").append(getCheckpointVersion()).append("\n");
        sb.append("   inmsgs...........").append(getInMsgsInTransaction()).append("\n");
        sb.append("   outmsgs..........").append(getOutMsgsInTransaction()).append("\n");
        sb.append("   insno............").append(getTransactionInSequenceNumber()).append("\n");
        sb.append("   outsno...........").append(getTransactionOutSequenceNumber()).append("\n");
        sb.append("   posdup...........").append(isPossibleDuplicate()).append("\n");
        sb.append("   lasttxn..........").append(getIsLastTransaction()).append("\n");
        sb.append("   .................").append("\n");
        sb.append("   outTs............").append(tsToDateString(getOutTs(), dateFormat)).append("\n");
        sb.append("   outTsMicros......").append(getOutTsMicros()).append("\n");
        sb.append("   enqueueTs........").append(tsToDateString(getEnqueueTs(), dateFormat)).append("\n");
        sb.append("   enqueueTsMicros..").append(getEnqueueTsMicros()).append("\n");
        sb.append("   preprocTs........").append(tsToDateString(getPreProcessingTs(), dateFormat)).append("\n");
		sb.append("   preprocTsMicros..").append(getPreProcessingTsMicros()).append("\n");
        sb.append("}");
        return sb.toString();
    }

    public final String metadataToJsonString() {
        // Indentation is controlled by the config value nv.indent.json, which defaults to false.
        return metadataToJsonString(Config.getValue("nv.indent.json", false));
    }

    /**
     * Builds the JSON by hand. Number and boolean values are written bare, while bus, channel,
     * key, id and parent id are quoted, or written as the literal null when absent. Timestamps
     * appear twice: once as a GMT date string and once as a quoted micro value. With indentation
     * on, each member starts on a new line with two spaces in front.
     */
    public final String metadataToJsonString(boolean indentOutput) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT);
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

        StringBuilder sb = new StringBuilder("{");
        if (indentOutput) {
            sb.append("\n  ");
        }
        sb.append("\"class\":\"" + getClass().getSimpleName() + "\"");
        sb.append(",");
        if (indentOutput) {
            sb.append("\n  ");
        }
        sb.append("\"type\":" + getNodeType());
        sb.append(",");
        if (indentOutput) {
            sb.append("\n  ");
        }
        sb.append("\"ref\":" + getOwnershipCount());
        sb.append(",");
        if (indentOutput) {
            sb.append("\n  ");
        }
        sb.append("\"int\":" + getIsInternal());
        sb.append(",");
        if (indentOutput) {
            sb.append("\n  ");
        }
        sb.append("\"msg\":" + getIsMessage());
        sb.append(",");
        if (indentOutput) {
            sb.append("\n  ");
        }
        // Uses the same direction rule as the text dump: out takes priority, "?" means neither
        // flag is set, and "---" means the node is not a message.
        sb.append("\"dir\":\"" + (getIsMessage() ? (getIsOutboundMessage() ? "out" : (getIsInboundMessage() ? "in" : "?")) : "---") + "\"");
        sb.append(",");
        if (indentOutput) {
            sb.append("\n  ");
        }
        sb.append("\"vfid\":" + getVfid());
        sb.append(",");
        if (indentOutput) {
            sb.append("\n  ");
        }
        sb.append("\"encoding\":" + getMessageEncodingType());
        sb.append(",");
        if (indentOutput) {
            sb.append("\n  ");
        }
        sb.append("\"bus\":" + (getMessageBus() == null ?  "null" : ("\"" + getMessageBus() + "\"")));
        sb.append(",");
        if (indentOutput) {
            sb.append("\n  ");
        }
        sb.append("\"channel\":" + (getMessageChannel() == null ?  "null" : ("\"" + getMessageChannel() + "\"")));
        sb.append(",");
        if (indentOutput) {
            sb.append("\n  ");
        }
        sb.append("\"key\":" + (getMessageKey() == null ?  "null" : ("\"" + getMessageKey() + "\"")));
        sb.append(",");
        if (indentOutput) {
            sb.append("\n  ");
        }
        sb.append("\"sender\":" + getMessageSender());
        sb.append(",");
        if (indentOutput) {
            sb.append("\n  ");
        }
        sb.append("\"flow\":" + getMessageFlow());
        sb.append(",");
        if (indentOutput) {
            sb.append("\n  ");
        }
        sb.append("\"sno\":" + getMessageSequenceNumber());
        sb.append(",");
        if (indentOutput) {
            sb.append("\n  ");
        }
        sb.append("\"ofid\":" + getOfid());
        sb.append(",");
        if (indentOutput) {
            sb.append("\n  ");
        }
        // Prints null until ensureOId or initIdFrom has given the node an id.
        sb.append("\"id\":" + (getOid() == null ?  "null" : ("\"" + getOid().toString() + "\"")));
        sb.append(",");
        if (indentOutput) {
            sb.append("\n  ");
        }
        sb.append("\"graphid\":" + getGraphId());
        sb.append(",");
        if (indentOutput) {
            sb.append("\n  ");
        }
        sb.append("\"parentid\":" + (getParentId() == null ?  "null" : ("\"" + getParentId().toString() + "\"")));
        sb.append(",");
        if (indentOutput) {
            sb.append("\n  ");
        }
        sb.append("\"txnid\":" + getTransactionId());
        sb.append(",");
        if (indentOutput) {
            sb.append("\n  ");
        }
        sb.append("\"stbltxnid\":" + getStableTransactionId());
        sb.append(",");
        if (indentOutput) {
            sb.append("\n  ");
        }
        sb.append("\"chkpnt\":" + getCheckpointVersion());
        sb.append(",");
        if (indentOutput) {
            sb.append("\n  ");
        }
        sb.append("\"inmsgs\":" + getInMsgsInTransaction());
        sb.append(",");
        if (indentOutput) {
            sb.append("\n  ");
        }
        sb.append("\"outmsgs\":" + getOutMsgsInTransaction());
        sb.append(",");
        if (indentOutput) {
            sb.append("\n  ");
        }
        sb.append("\"insno\":" + getTransactionInSequenceNumber());
        sb.append(",");
        if (indentOutput) {
            sb.append("\n  ");
        }
        sb.append("\"outsno\":" + getTransactionOutSequenceNumber());
        sb.append(",");
        if (indentOutput) {
            sb.append("\n  ");
        }
        sb.append("\"posdup\":" + isPossibleDuplicate());
        sb.append(",");
        if (indentOutput) {
            sb.append("\n  ");
        }
        sb.append("\"lasttxn\":" + getIsLastTransaction());
        sb.append(",");
        if (indentOutput) {
            sb.append("\n  ");
        }
        sb.append("\"outTs\":\"" + tsToDateString(getOutTs(), dateFormat) + "\"");
        sb.append(",");
        if (indentOutput) {
            sb.append("\n  ");
        }
        sb.append("\"outTsMicros\":\"" + getOutTsMicros() + "\"");
        sb.append(",");
        if (indentOutput) {
            sb.append("\n  ");
        }
        sb.append("\"enqueueTs\":\"" + tsToDateString(getEnqueueTs(), dateFormat) + "\"");
        sb.append(",");
        if (indentOutput) {
            sb.append("\n  ");
        }
        sb.append("\"enqueueTsMicros\":\"" + getEnqueueTsMicros() + "\"");
        sb.append(",");
        if (indentOutput) {
            sb.append("\n  ");
        }
        sb.append("\"preprocTs\":\"" + tsToDateString(getPreProcessingTs(), dateFormat) + "\"");
        sb.append(",");
        if (indentOutput) {
            sb.append("\n");
        }
        sb.append("\"preprocTsMicros\":\"" + getPreProcessingTsMicros() + "\"");
        // The closing brace goes on its own line only when indentation is on.
        if (indentOutput) {
            sb.append("\n");
        }
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final void setAttachment(Object val) {
        this.attachment = val;
    }

    public final Object getAttachment() {
        return this.attachment;
    }

    @Override
    public void setAsReadOnly() {
        this.readOnly = true;
    }

    @Override
    public final boolean getIsReadOnly() {
        return readOnly;
    }

	@Override
	public void setAsPriority() {
		priority = true;
	}

	@Override
    public final boolean getIsPriority() {
		return priority;
	}

    @Override
    public int dispose() {
        int count;
        if ((count = super.dispose()) == 0) {
            // A node still bound to a store cannot be reset. The binding must be removed first,
            // otherwise this throws before any field is cleared.
            if (binding != null) {
                throw new IllegalStateException("node being disposed is still in an ODS store");
            }

            metadata.init();
            if (nonPersistentMessagingTimestamps != null) {
                nonPersistentMessagingTimestamps.clear();
            }
            createTs = 0;
            id.time = 0;
            id.clockSeqAndNode = 0;
            idSet = false;
            parentId = null;
            parent = null;
            transactionId = 0;
            stableTransactionId = 0;
            checkpointVersion = 0;
            readOnly = false;
        }
        return count;
    }

    /**
     * Brings a disposed node back. A non-null id is copied in through initIdFrom, which works
     * because dispose cleared idSet; with a null id the node stays unidentified until ensureOId.
     */
    public void undispose(UUID id) {
        super.undispose();
        if (id != null) {
            initIdFrom(id);
        }
        // Sets the creation time only while latency statistics are being captured; otherwise
        // createTs stays at the 0 left by dispose.
        if (MessageLatencyManager.captureMsgLatencyStats) {
            setCreateTs(UtlTime.now());
        }
    }

    /**
     * Visits this node as the root, with a null owner and an empty field name. Child fields are
     * walked, between begin and end calls, only when the visitor returns true for the root.
     */
    public final void accept(RogGraphVisitor visitor) {
        if (visitor.visitField(null, "", this)) {
            visitor.beginFieldVisit(this);
            visitFields(visitor);
            visitor.endFieldVisit(this);
        }
    }

    /**
     * Empty in the base class. A subclass overrides it to call visitField once for each of its
     * fields.
     */
    protected void visitFields(RogGraphVisitor visitor) {
    }

    /**
     * For a child node, the visitor's answer decides whether to descend. If it says yes, the
     * child's own fields are walked between begin and end calls, making the walk recursive.
     */
    protected final void visitField(RogGraphVisitor visitor, String fieldName, RogNode field) {
        if (visitor.visitField(this, fieldName, field)) {
            visitor.beginFieldVisit(field);
            field.visitFields(visitor);
            visitor.endFieldVisit(field);
        }
    }

    /**
     * For a plain value, the visitor is told about the field only; there is nothing to descend
     * into, so its answer is ignored.
     */
    protected final void visitField(RogGraphVisitor visitor, String fieldName, Object field) {
        visitor.visitField(this, fieldName, field);
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public void getValidationErrors(List<XString> results, String errorPrefix) {
    }

    @Override
    public String toString() {
        return getClass().getSimpleName();
    }

    public static List<RogTransactionalField<? extends RogNode, ?>> getFields() {
        return fields;
    }
}
