/*
 * Base class for graph nodes that serve as both messages and store objects. Each node holds a
 * RogDirectMetadata for its routing fields (bus, channel, key, sender, flow, sequence number), its
 * graph and parent ids and its transaction flags. Per-hop timestamps, the id, the store binding
 * and the parent link are kept in plain fields on the node itself. Changes to graph id or parent
 * are written to the binding's transaction log only when the node is transactional and the binding
 * is open and primary; values the store applies back through setFieldValue are not logged. dispose
 * clears the node for reuse once the count from the base class dispose reaches zero, and undispose
 * readies it again.
 */
package com.prilavia.rog.impl;

import com.eaio.uuid.UUID;
import com.eaio.uuid.UUIDGen;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.prilavia.ci.XRuntime;
import com.prilavia.io.IOElasticBuffer;
import com.prilavia.lang.XString;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStoreObject;
import com.prilavia.ods.IStoreObjectMetadata;
import com.prilavia.pkt.PktBuffer;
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
import com.prilavia.util.UtlProps;
import com.prilavia.util.UtlTime;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Properties;
import java.util.TimeZone;

/**
 * Subclasses pass ofid, vfid, type, an optional id and the transactional flag to the constructor,
 * and can override setFieldValue, visitFields and getLastFid to cover their own fields.
 */
public abstract class RogNode extends MessageViewImpl implements IRogNode {
    /**
     * Shared factory; getTypeFromJson creates a new parser from it on every call.
     */
    private final static JsonFactory jsonFactory = new JsonFactory();

    @SuppressWarnings("serial")
    private static final int fid_type = 1;
    /**
     * Descriptor for field id 1: reading returns getType(), and any write through it is refused
     * with IllegalAccessError.
     */
    private static final RogField<RogNode, Short> _idxTypeField = new RogField<RogNode, Short>(
            fid_type, "type", RogNode.class, "type", Short.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(RogNode node, Short value) {
            throw new IllegalAccessError("A node's type is read only");
        }

        @Override
        public final Short getValue(RogNode node) {
            return node.getType();
        }
    };

    @SuppressWarnings("serial")
    private static final int fid_graphid = 2;
    /**
     * Descriptor for field id 2. Writes go through setGraphId, so on a transactional node a real
     * change is logged, unlike the store path in setFieldValue, which writes without logging.
     */
    private static final RogField<RogNode, Integer> _idxGraphIdField = new RogField<RogNode, Integer>(
            fid_graphid, "graphId", RogNode.class, "graphId", Integer.class,
            null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(RogNode node, Integer value) {
            node.setGraphId(value);
        }

        @Override
        public final Integer getValue(RogNode node) {
            return node.getGraphId();
        }
    };

    @SuppressWarnings("serial")
    private static final int fid_parent = 3;
    /**
     * Descriptor for field id 3. Writes go through setParent, which replaces both the parent
     * object and the parent id kept in the metadata.
     */
    private static final RogField<RogNode, IRogContainerNode> _idxParentField = new RogField<RogNode, IRogContainerNode>(
            fid_parent, "parent", RogNode.class, "parent",
            IRogContainerNode.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(RogNode node, IRogContainerNode value) {
            node.setParent(value);
        }

        @Override
        public final IRogContainerNode getValue(RogNode node) {
            return node.getParent();
        }
    };

    /**
     * Descriptors in field id order 1, 2, 3, filled once by the static block below; getFields
     * returns this same list, not a copy.
     */
    private static final ArrayList<RogField<? extends RogNode, ?>> fields = new ArrayList<RogField<? extends RogNode, ?>>(
            3);
    static {
        fields.add(_idxTypeField);
        fields.add(_idxGraphIdField);
        fields.add(_idxParentField);
    }
    /**
     * Equals fid_parent, the highest field id declared in this class; getLastFid returns it unless
     * a subclass overrides that method.
     */
    protected static final int LAST_ROG_FID = 3;

    /**
     * Everything getSerializedMetadataLength and serializeMetadata deal with comes from this
     * object, so the timestamp and transaction fields kept on the node below are not part of the
     * serialized metadata.
     */
    private final RogDirectMetadata metadata;
    /**
     * Set only through their setters, read by the dump methods, and put back to 0 by dispose.
     */
    private long transactionId = 0, stableTransactionId = 0,
            checkpointVersion = 0;
    /**
     * Only stored and returned here; dispose does not reset it.
     */
    private int committedDataSize = 0;
    private long originTs, createTs;
    private long appSendBeginTs = 0;
    private long appSendDoneTs = 0;
    private long sendTs, sendStartTs;
    private long preSerializeTs, postSerializeTs, preWireTs, postWireSendTs,
            postWireTs;
    private long preDeserializeTs, postDeserializeTs;
    private long receiveTs;
    private long postProcessingTs;
    private MessageReflector messageReflector;
    /**
     * Allocated once and filled in place by ensureId or initIdFrom, then zeroed in place by
     * dispose, so callers holding the returned reference see those changes.
     */
    private final UUID id = new UUID(0, 0);
    /**
     * Tells whether id holds a real value; while it is false getId returns null even though the
     * object exists.
     */
    private boolean idSet = false;
    private short ofid;
    /**
     * Non-null while the node belongs to a store; the record methods check its state and role, and
     * dispose refuses to reset a node that still has one.
     */
    private volatile IStoreBinding binding;
    /**
     * Cache for getParentId; null means the next call reads the metadata again. setParentIdCore
     * and deserializeMetadata clear it.
     */
    private UUID parentId;
    /**
     * Object link to the parent; setParentId is refused while it is set.
     */
    private IRogContainerNode parent;
    private Object attachment;
    private PoolingListener poolingListener;
    protected boolean readOnly;
    private boolean priority;
    protected final boolean transactional;

    /**
     * A non-null id is copied into the node's own UUID; with null the node stays without id until
     * ensureId or setId. The metadata flag is true whenever memory optimisation is on or the node
     * is not an IRogMessage, so only messages under default settings get false.
     */
    protected RogNode(short ofid, short vfid, short type, UUID id,
            boolean transactional) {
        super(vfid, type);
        this.ofid = ofid;
        if (id != null) {
            initIdFrom(id);
        }

        // create metadata optimally
        this.metadata = RogDirectMetadata
                .create(XRuntime.optimizeMemoryUsage()
                        || !((this instanceof IRogMessage)));
        this.transactional = transactional;
    }

    /**
     * Logs through the binding's transaction log only when all four conditions hold:
     * transactional, bound, binding open and binding primary. setGraphId and setParent call this
     * before the change and pass the current value, so val is the value the field had before the
     * update.
     */
    protected final void recordFieldUpdate(long fid, Object val) {
        if (transactional && binding != null
                && binding.getState() == IStoreBinding.State.Open
                && binding.getRole() == IStoreBinding.Role.Primary) {
            binding.getTransactionLog().recordFieldUpdate(this, fid, null, val);
        }
    }

    /**
     * Same guard as above, but hands both the old and the new value to the binding itself together
     * with the field descriptor.
     */
    protected final <T> void recordFieldUpdate(RogField<? extends RogNode, T> field, T old, T val) {
        if (transactional && binding != null
                && binding.getState() == IStoreBinding.State.Open
                && binding.getRole() == IStoreBinding.Role.Primary) {
            binding.recordFieldUpdate(this, field, old, val);
        }
    }
    
    /**
     * Unlike both recordFieldUpdate forms, this does not check transactional; a bound, open,
     * primary binding is enough to mark the node dirty.
     */
    protected final void recordAsDirty() {
        if (binding != null && binding.getState() == IStoreBinding.State.Open
                && binding.getRole() == IStoreBinding.Role.Primary) {
            binding.getTransactionLog().recordObjectAsDirty(this);
        }
    }

    /**
     * Highest field id known at this level of the hierarchy.
     */
    protected int getLastFid() {
        return LAST_ROG_FID;
    }

    /**
     * One-line form used by dump; the parent part shows the parent id and, when a parent object is
     * set, its simple class name, otherwise null.
     */
    protected String toDumpString() {
        String parentClassName = (getParent() != null) ? getParent().getClass()
                .getSimpleName() : null;
        return new StringBuilder("id=").append(getId())
                .append(", inStore=").append(getBinding() != null)
                .append(", parent=<").append(getParentId()).append(", ")
                .append(parentClassName).append(">").append(", graph=")
                .append(getGraphId())
                .append(", ").append(toString())
                .toString();
    }

    /**
     * Reads only as far as the first field: the text must be a JSON object whose first field is
     * xRogType, so {"xRogType":7,"a":1} returns 7 while {"a":1,"xRogType":7} is rejected with
     * IllegalArgumentException. Reading or number errors from the parser arrive as a
     * RuntimeException wrapping the IOException.
     */
    public static final short getTypeFromJson(String json) {
        try {
            JsonParser jp = jsonFactory.createParser(json);
            if (jp.nextToken() == JsonToken.START_OBJECT) {
                jp.nextToken();
                String fieldName = jp.getCurrentName();
                if (fieldName.equals("xRogType")) {
                    jp.nextToken();
                    return jp.getShortValue();
                } else {
                    throw new IllegalArgumentException(
                            "invalid json object (xRogType is not the first field)");
                }
            } else {
                throw new IllegalArgumentException(
                        "invalid json object (not formatted as an Object)");
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    // IRogMetadata
    public final MessageView setMessageBus(String name) {
        metadata.setMessageBus(name);
        return this;
    }

    @Override
    public final String getMessageBus() {
        return metadata.getMessageBus();
    }

    @JsonIgnore
    public final MessageView setMessageBusAsRaw(XString key) {
        metadata.setMessageBusAsRaw(key);
        return this;
    }

    @JsonIgnore
    public final XString getMessageBusAsRaw() {
        return metadata.getMessageBusAsRaw();
    }

    @Override
    public final MessageView setMessageChannel(String name) {
        metadata.setMessageChannel(name);
        return this;
    }

    @Override
    public final String getMessageChannel() {
        return metadata.getMessageChannel();
    }

    public final MessageView setMessageChannelAsRaw(XString key) {
        metadata.setMessageChannelAsRaw(key);
        return this;
    }

    @JsonIgnore
    public final XString getMessageChannelAsRaw() {
        return metadata.getMessageChannelAsRaw();
    }

    @Override
    public final MessageView setMessageKey(String key) {
        metadata.setMessageKey(key);
        return this;
    }

    @Override
    public final String getMessageKey() {
        return metadata.getMessageKey();
    }

    /**
     * Chooses string resolution only when no raw table is given and the resolver has a key
     * resolution table of its own; in every other case the buffer is cleared and the resolver
     * writes the raw key straight into it, using the given raw table. Either way the buffer is
     * then stored as the raw message key.
     */
    public final void resolveMessageKeyWith(
            MessageChannelKeyResolver channelKeyResolver,
            MessageChannel.RawKeyResolutionTable rawKeyResolutionTable) throws SmaException {
        // Takes the metadata's own key buffer, which is the buffer stored back as the raw key at
        // the end of the method.
        XString keyBuffer = metadata.messageKeyBuffer(64);
        if (rawKeyResolutionTable == null && channelKeyResolver.getKeyResolutionTable() != null) {
            String strKey = channelKeyResolver.resolveMessageKey(this, null);
            if (strKey != null) {
                keyBuffer.setValue(strKey);
            }
        } else {
            keyBuffer.clear();
            channelKeyResolver.resolveMessageKey(keyBuffer, this,
                    rawKeyResolutionTable);
        }
        metadata.setMessageKeyAsRaw(keyBuffer);
    }

    /**
     * Opposite choice to the overload above: the raw path, with a null table, is taken only when
     * neither a Properties table is given nor the resolver has one; otherwise the key is resolved
     * as a String from the given table and copied into the buffer when it is not null.
     */
    public final void resolveMessageKeyWith(
            MessageChannelKeyResolver channelKeyResolver,
            Properties keyResolutionTable) throws SmaException {
        XString keyBuffer = metadata.messageKeyBuffer(64);
        if (keyResolutionTable == null && channelKeyResolver.getKeyResolutionTable() == null) {
            keyBuffer.clear();
            channelKeyResolver.resolveMessageKey(keyBuffer, this, null);
        } else {
            String strKey = channelKeyResolver.resolveMessageKey(this, keyResolutionTable);
            if (strKey != null) {
                keyBuffer.setValue(strKey);
            }
        }
        metadata.setMessageKeyAsRaw(keyBuffer);
    }

    @JsonIgnore
    public final MessageView setMessageKeyAsRaw(XString key) {
        metadata.setMessageKeyAsRaw(key);
        return this;
    }

    @JsonIgnore
    public final XString getMessageKeyAsRaw() {
        return metadata.getMessageKeyAsRaw();
    }

    public final MessageView setMessageSender(int sender) {
        metadata.setMessageSender(sender);
        return this;
    }

    @Override
    public final int getMessageSender() {
        return metadata.getMessageSender();
    }

    public final MessageView setMessageFlow(int flow) {
        metadata.setMessageFlow(flow);
        return this;
    }

    @Override
    public final int getMessageFlow() {
        return metadata.getMessageFlow();
    }

    @Override
    public final MessageView setMessageSequenceNumber(long sno) {
        metadata.setMessageSequenceNumber(sno);
        return this;
    }

    @Override
    public MessageTransportHeaders getMessageTransportHeaders() {
        return metadata.getMessageTransportHeaders();
    }

    @Override
    public RogNode setMessageTransportHeaders(MessageTransportHeaders headers) {
        metadata.setMessageTransportHeaders(headers);
        return this;
    }

    @Override
    public final long getMessageSequenceNumber() {
        return metadata.getMessageSequenceNumber();
    }

    /**
     * Can only set the flag; in this class it goes back to false only when dispose calls
     * metadata.init().
     */
    public final MessageView setPossibleDuplicate() {
        metadata.setPossibleDuplicate(true);
        return this;
    }

    @Override
    public final boolean isPossibleDuplicate() {
        return metadata.isPossibleDuplicate();
    }


    /**
     * originTs through postDeserializeTs are plain fields of the node, while outTs, enqueueTs and
     * the pre-processing stamps below live in the metadata.
     */
    @Override
    public final IRogNode setOriginTs(long ts) {
        this.originTs = ts;
        return this;
    }

    public final long getOriginTs() {
        return originTs;
    }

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
        this.appSendBeginTs = ts;
        return this;
    }

    public final long getAppSendBeginTs() {
        return appSendBeginTs;
    }

    @Override
    public final IRogNode setAppSendDoneTs(long ts) {
        this.appSendDoneTs = ts;
        return this;
    }

    public final long getAppSendDoneTs() {
        return appSendDoneTs;
    }

    @Override
    public final IRogNode setSendTs(long ts) {
        this.sendTs = ts;
        return this;
    }

    public final long getSendTs() {
        return sendTs;
    }

    @Override
    public final IRogNode setSendStartTs(long ts) {
        this.sendStartTs = ts;
        return this;
    }

    public final long getSendStartTs() {
        return sendStartTs;
    }

    /**
     * Goes to the metadata alongside setOutTsMicros; the two values are stored by separate
     * metadata calls.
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
        this.preSerializeTs = ts;
        return this;
    }

    public final long getPreSerializeTs() {
        return preSerializeTs;
    }

    @Override
    public final IRogNode setPostSerializeTs(long ts) {
        this.postSerializeTs = ts;
        return this;
    }

    public final long getPostSerializeTs() {
        return postSerializeTs;
    }

    @Override
    public final IRogNode setPreWireTs(long ts) {
        this.preWireTs = ts;
        return this;
    }

    public final long getPreWireTs() {
        return preWireTs;
    }

    @Override
    public final IRogNode setPostWireSendTs(long ts) {
        this.postWireSendTs = ts;
        return this;
    }

    public final long getPostWireSendTs() {
        return postWireSendTs;
    }


    @Override
    public final IRogNode setPostWireTs(long ts) {
        this.postWireTs = ts;
        return this;
    }

    public final long getPostWireTs() {
        return postWireTs;
    }

    @Override
    public final IRogNode setPreDeserializeTs(long ts) {
        this.preDeserializeTs = ts;
        return this;
    }

    public final long getPreDeserializeTs() {
        return preDeserializeTs;
    }

    @Override
    public final IRogNode setPostDeserializeTs(long ts) {
        this.postDeserializeTs = ts;
        return this;
    }

    public final long getPostDeserializeTs() {
        return postDeserializeTs;
    }

    /**
     * Only the microsecond form has a setter in this class; the millisecond value comes from the
     * metadata as it stands.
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
        this.receiveTs = ts;
        return this;
    }

    public final long getReceiveTs() {
        return receiveTs;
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

    /**
     * Stores milliseconds as microseconds in the single postProcessingTs field, so both forms
     * share one value: 1500 ms is stored as 1500000, and after setPostProcessingTsMicros(1500999)
     * getPostProcessingTs returns 1500, the remainder dropped by integer division.
     */
    @Override
    @Deprecated
    public final IRogNode setPostProcessingTs(long ts) {
        this.postProcessingTs = ts * 1000;
        return this;
    }

    @Deprecated
    public final long getPostProcessingTs() {
        return this.postProcessingTs / 1000;
    }

    @Override
    public final IRogNode setPostProcessingTsMicros(long ts) {
        this.postProcessingTs = ts;
        return this;
    }

    public final long getPostProcessingTsMicros() {
        return this.postProcessingTs;
    }

    protected final IRogNode setMessageReflector(
            MessageReflector messageReflector) {
        this.messageReflector = messageReflector;
        return this;
    }

    /**
     * Looks the reflector up by the inherited messageEncodingType on first use and caches it; a
     * null result is not cached, so the lookup repeats on each call until one is found.
     */
    public final MessageReflector getMessageReflector() {
        if (messageReflector == null) {
            messageReflector = MessageEncodingTypeRegistry.getInstance()
                    .getMessageReflector(messageEncodingType);
        }
        return messageReflector;
    }

    /**
     * Appends to target only when a reflector exists and it returns a non-null string for the
     * path; otherwise target is left unchanged and false is returned. The node inspected is the
     * node argument, which need not be this.
     */
    public boolean appendFieldValueTo(Object node, String fieldPath,
            XString target) {
        MessageReflector reflector = getMessageReflector();
        if (reflector != null) {
            String value = reflector.getFieldValueAsString(node, fieldPath);
            if (value != null) {
                target.append(value);
                return true;
            }
        }
        return false;
    }

    /**
     * Same as the form above, with the field path already split into components.
     */
    public boolean appendFieldValueTo(Object node, String[] pathComponents,
            XString target) {
        MessageReflector reflector = getMessageReflector();
        if (reflector != null) {
            String value = reflector.getFieldValueAsString(node,
                    pathComponents);
            if (value != null) {
                target.append(value);
                return true;
            }
        }
        return false;
    }

    // IRogNode

    @Override
    public final UUID ensureId() {
        if (idSet) {
            return id;
        }
        id.time = UUIDGen.newTime();
        id.clockSeqAndNode = UUIDGen.getClockSeqAndNode();
        idSet = true;
        return id;
    }

    @Override
    public final void setId(UUID id) {
        initIdFrom(id);
    }

    /**
     * Copies the two values instead of keeping the caller's UUID, so later changes to the argument
     * do not reach this node. A second assignment throws until dispose clears idSet.
     */
    private final void initIdFrom(UUID id) {
        if (idSet) {
            throw new IllegalStateException("Can't overwrite existing id");
        }
        this.id.clockSeqAndNode = id.clockSeqAndNode;
        this.id.time = id.time;
        idSet = true;
    }

    /**
     * Returns null rather than the zeroed UUID object while no id has been assigned.
     */
    @Override
    public final UUID getId() {
        if (idSet)
            return id;
        return null;
    }

    @Override
    public final short getOfid() {
        return ofid;
    }

    /**
     * No checks are made; the binding is stored as given, and null removes the node from the
     * store's view, which dispose requires.
     */
    @Override
    public final IStoreObject setBinding(IStoreBinding binding) {
        this.binding = binding;
        return this;
    }

    @Override
    public final IStoreBinding getBinding() {
        return binding;
    }

    // IStoreObjectMetadata
    @Override
    public final int getSerializedMetadataLength() {
        return metadata.serializedLength();
    }

    @Override
    public final int serializeMetadata(IOElasticBuffer buffer, int offset) {
        return metadata.serialize(buffer, offset);
    }

    @Override
    public final IStoreObjectMetadata getStoreMetadata() {
        return this;
    }

    @Override
    public final IRogMetadata getMetadata() {
        return metadata;
    }

    /**
     * After the metadata is replaced, the cached parent id is dropped so getParentId reads the new
     * value; the parent object link is left as it was. Any failure is rethrown wrapped in
     * RuntimeException.
     */
    @Override
    public final IStoreObject deserializeMetadata(PktBuffer metadata,
            boolean copyDeserialize) {
        try {
            this.metadata.deserialize(metadata, copyDeserialize);
            parentId = null;
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final IStoreObject deserializeMetadata(PktBuffer metadata) {
        return deserializeMetadata(metadata, false);
    }

    /**
     * The store's form: hands on to {@link #setFieldValue(int, Object)}, which generated node types
     * override for their own fields.
     */
    @Override
    public IStoreObject setFieldValue(long fid, Object val) {
        return setFieldValue((int) fid, val);
    }

    /**
     * Applies values through the Core setters, so nothing is logged. Only graph id and parent are
     * handled here; field id 1 and unknown ids are ignored. A graph id value that is null or not
     * an Integer fails with NullPointerException or ClassCastException.
     */
    public IStoreObject setFieldValue(int fid, Object val) {
        if (fid == fid_graphid) {
            setGraphIdCore(((Integer) val).intValue());
        } else if (fid == fid_parent) {
            setParentCore((IRogContainerNode) val);
        }
        return this;
    }

    @Override
    public final void setCommittedDataSize(int dataSize) {
        this.committedDataSize = dataSize;
    }

    @Override
    public final int getCommittedDataSize() {
        return committedDataSize;
    }

    /**
     * Nothing to release at this level; subclasses may override.
     */
    @Override
    public void saveMemory() {
    }

    private final void setGraphIdCore(int graphId) {
        metadata.setGraphId(graphId);
    }

    /**
     * On a transactional node, writing the same value is a no-op and a real change logs the old
     * value before the write. A non-transactional node writes unconditionally and logs nothing.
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
        return metadata.getGraphId();
    }
    
    /**
     * Writes the id into the metadata and clears the cache so getParentId picks up the new value.
     */
    private final void setParentIdCore(UUID parentId) {
        metadata.setParentId(parentId);
        this.parentId = null;
    }

    /**
     * Only allowed while no parent object is set; once setParent has linked one, its id comes from
     * that object.
     */
    @Override
    public final void setParentId(UUID parentId) {
        if (this.parent != null) {
            throw new IllegalStateException(
                    "cannot set parent id with parent already set");
        }
        setParentIdCore(parentId);
    }

    /**
     * Caches the metadata's value; if the metadata returns null, the next call asks it again.
     */
    @Override
    public final UUID getParentId() {
        if (parentId == null) {
            parentId = metadata.getParentId();
        }
        return parentId;
    }

    /**
     * Keeps object and id in step: a non-null parent also stores its getId(), and null clears
     * both.
     */
    private final void setParentCore(IRogContainerNode parent) {
        this.parent = parent;
        setParentIdCore((parent == null) ? null : parent.getId());
    }
    
    /**
     * Package-private, so only code in this package, such as the field descriptor above, can
     * re-parent a node. The parent is compared by reference, and only a real change is logged on a
     * transactional node.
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
    public final IRogContainerNode getParent() {
        return parent;
    }


    // Transaction info
    @Override
    public final RogNode setTransactionId(long id) {
        this.transactionId = id;
        return this;
    }

    @Override
    public final long getTransactionId() {
        return transactionId;
    }

    @Override
    public final RogNode setStableTransactionId(long id) {
        this.stableTransactionId = id;
        return this;
    }

    @Override
    public final long getStableTransactionId() {
        return stableTransactionId;
    }

    /**
     * The transaction flags and per-transaction sequence numbers below are kept in the metadata,
     * so they are part of what serializeMetadata writes.
     */
    @Override
    public final void setInMsgsInTransaction(boolean val) {
        metadata.setInMsgsInTransaction(val);
    }

    @Override
    public final boolean getInMsgsInTransaction() {
        return this.metadata.getInMsgsInTransaction();
    }

    @Override
    public final void setOutMsgsInTransaction(boolean val) {
        metadata.setOutMsgsInTransaction(val);
    }

    @Override
    public final boolean getOutMsgsInTransaction() {
        return metadata.getOutMsgsInTransaction();
    }

    @Override
    public final RogNode setTransactionInSequenceNumber(int val) {
        metadata.setTransactionInSequenceNumber(val);
        return this;
    }

    @Override
    public final int getTransactionInSequenceNumber() {
        return metadata.getTransactionInSequenceNumber();
    }

    @Override
    public final RogNode setTransactionOutSequenceNumber(int val) {
        metadata.setTransactionOutSequenceNumber(val);
        return this;
    }

    @Override
    public final int getTransactionOutSequenceNumber() {
        return metadata.getTransactionOutSequenceNumber();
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
     * True only when tag 0 holds a MessageEvent that has a message channel; tag 0 must be null or
     * a MessageEvent, or the cast throws ClassCastException.
     */
    @Override
    public final boolean getIsLiveInboundMessage() {
        MessageEvent event = (MessageEvent) getTag(0);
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
        return checkpointVersion;
    }
    
    /**
     * Appends one line, prefixed by a newline and leader; leaderConcat is not used at this level.
     */
    @Override
    public void dump(StringBuilder sb, String leader, String leaderConcat) {
        sb.append("\n").append(leader).append("[").append(toDumpString())
                .append("]");
    }

    /**
     * Zero is printed as "0" instead of the epoch date. Other values are epoch milliseconds,
     * formatted in GMT by the caller's formatter, so 1000 prints as 19700101-00:00:01.000.
     */
    private final String tsToDateString(long ts, SimpleDateFormat dateFormat) {
        return (ts == 0)? "0" : dateFormat.format(new Date(ts));
    }

    @Override
    public final String metadataToString() {
        // A new formatter on every call means no SimpleDateFormat instance, a class that is not
        // thread-safe, is shared between calls.
        SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT);
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder sb = new StringBuilder();
        sb.append(getClass().getSimpleName()).append("<").append(type)
                .append("> {").append("\n");
        sb.append("   type.............").append(getType()).append("\n");
        sb.append("   ref..............").append(getOwnershipCount())
                .append("\n");
        sb.append("   int..............").append(getIsInternal()).append("\n");
        sb.append("   .................").append("\n");
        sb.append("   msg..............").append(getIsMessage()).append("\n");
        // Direction is "---" for a non-message, "out" when outbound is set, "in" when only inbound
        // is set, and "?" when neither is set; outbound is tested first, so a message flagged both
        // ways shows "out".
        sb.append("   dir..............")
                .append((getIsMessage()) ? ((getIsOutboundMessage()) ? "out"
                        : ((getIsInboundMessage()) ? "in" : "?")) : "---")
                .append("\n");
        sb.append("   .................").append("\n");
        sb.append("   vfid.............").append(getVfid()).append("\n");
        sb.append("   encoding.........").append(getMessageEncodingType())
                .append("\n");
        sb.append("   bus..............").append(getMessageBus()).append("\n");
        sb.append("   channel..........").append(getMessageChannel())
                .append("\n");
        sb.append("   key..............").append(getMessageKey()).append("\n");
        sb.append("   sender...........").append(getMessageSender())
                .append("\n");
        sb.append("   flow.............").append(getMessageFlow()).append("\n");
        sb.append("   sno..............").append(getMessageSequenceNumber())
                .append("\n");
        sb.append("   .................").append("\n");
        sb.append("   ofid.............").append(getOfid()).append("\n");
        sb.append("   id...............").append(getId()).append("\n");
        sb.append("   graphid..........").append(getGraphId()).append("\n");
        sb.append("   parentid.........").append(getParentId()).append("\n");
        sb.append("   .................").append("\n");
        sb.append("   txnid............").append(getTransactionId()).append(
                "\n");
        sb.append("   stbltxnid........").append(getStableTransactionId())
                .append("\n");
        sb.append("   chkpoint.........").append(getCheckpointVersion())
                .append("\n");
        sb.append("   inmsgs...........").append(getInMsgsInTransaction())
                .append("\n");
        sb.append("   outmsgs..........").append(getOutMsgsInTransaction())
                .append("\n");
        sb.append("   insno............")
                .append(getTransactionInSequenceNumber()).append("\n");
        sb.append("   outsno...........")
                .append(getTransactionOutSequenceNumber()).append("\n");
        sb.append("   posdup...........").append(this.isPossibleDuplicate())
                .append("\n");
        sb.append("   lasttxn..........").append(getIsLastTransaction())
                .append("\n");
        sb.append("   .................").append("\n");
        // Only the timestamps held in the metadata are printed here; the node's own latency fields
        // such as sendTs or receiveTs are not.
        sb.append("   outTs............").append(tsToDateString(getOutTs(), dateFormat)).append("\n");
        sb.append("   outTsMicros......").append(getOutTsMicros()).append("\n");
        sb.append("   enqueueTs........").append(tsToDateString(getEnqueueTs(), dateFormat)).append("\n");
        sb.append("   enqueueTsMicros..").append(getEnqueueTsMicros()).append("\n");
        sb.append("   preprocTs........").append(tsToDateString(getPreProcessingTs(), dateFormat)).append("\n");
        sb.append("   preprocTsMicros..").append(getPreProcessingTsMicros()).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Pattern shared by both metadata dump methods; both set the formatter's time zone to GMT.
     */
    public static final String DATE_FORMAT = "yyyyMMdd-HH:mm:ss.SSS";

    @Override
    public final String metadataToJsonString() {
        // Indentation follows the runtime property nv.indent.json, false when it is not set.
        return metadataToJsonString(UtlProps.getValue(XRuntime.getProps(), "nv.indent.json", false));
    }

    @Override
    public final String metadataToJsonString(boolean indentOutput) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT);
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        // Builds the JSON text by hand in the same field order as metadataToString; with
        // indentOutput each field except the last starts on a new line indented by two spaces.
        StringBuilder sb = new StringBuilder("{");
        if (indentOutput) { sb.append("\n  "); }
        sb.append("\"class\":\"" + getClass().getSimpleName() + "\"");
        sb.append(","); if (indentOutput) { sb.append("\n  "); }
        sb.append("\"type\":" + getType());
        sb.append(","); if (indentOutput) { sb.append("\n  "); }
        sb.append("\"ref\":" + getOwnershipCount());
        sb.append(","); if (indentOutput) { sb.append("\n  "); }
        sb.append("\"int\":" + getIsInternal());
        sb.append(","); if (indentOutput) { sb.append("\n  "); }
        sb.append("\"msg\":" + getIsMessage());
        sb.append(","); if (indentOutput) { sb.append("\n  "); }
        sb.append("\"dir\":\"" + ((getIsMessage()) ? ((getIsOutboundMessage()) ? "out"
                        : ((getIsInboundMessage()) ? "in" : "?")) : "---")
                + "\"");
        sb.append(","); if (indentOutput) { sb.append("\n  "); }
        sb.append("\"vfid\":" + getVfid());
        sb.append(","); if (indentOutput) { sb.append("\n  "); }
        sb.append("\"encoding\":" + getMessageEncodingType());
        sb.append(","); if (indentOutput) { sb.append("\n  "); }
        // Bus, channel, key, id and parent id are written as JSON null when absent and as quoted
        // strings otherwise.
        sb.append("\"bus\":" + ((getMessageBus() == null)? "null" : "\"" + getMessageBus() + "\""));
        sb.append(","); if (indentOutput) { sb.append("\n  "); }
        sb.append("\"channel\":" + ((getMessageChannel() == null)? "null" : "\"" + getMessageChannel() + "\""));
        sb.append(","); if (indentOutput) { sb.append("\n  "); }
        sb.append("\"key\":" + ((getMessageKey() == null)? "null" : "\"" + getMessageKey() + "\""));
        sb.append(","); if (indentOutput) { sb.append("\n  "); }
        sb.append("\"sender\":" + getMessageSender());
        sb.append(","); if (indentOutput) { sb.append("\n  "); }
        sb.append("\"flow\":" + getMessageFlow());
        sb.append(","); if (indentOutput) { sb.append("\n  "); }
        sb.append("\"sno\":" + getMessageSequenceNumber());
        sb.append(","); if (indentOutput) { sb.append("\n  "); }
        sb.append("\"ofid\":" + getOfid());
        sb.append(","); if (indentOutput) { sb.append("\n  "); }
        sb.append("\"id\":" + ((getId() == null)? "null" : "\"" + getId().toString() + "\""));
        sb.append(","); if (indentOutput) { sb.append("\n  "); }
        sb.append("\"graphid\":" + getGraphId());
        sb.append(","); if (indentOutput) { sb.append("\n  "); }
        sb.append("\"parentid\":" + ((getParentId() == null)? "null" : "\"" + getParentId().toString() + "\""));
        sb.append(","); if (indentOutput) { sb.append("\n  "); }
        sb.append("\"txnid\":" + (getTransactionId()));
        sb.append(","); if (indentOutput) { sb.append("\n  "); }
        sb.append("\"stbltxnid\":" + (getStableTransactionId()));
        sb.append(","); if (indentOutput) { sb.append("\n  "); }
        sb.append("\"chkpnt\":" + (getCheckpointVersion()));
        sb.append(","); if (indentOutput) { sb.append("\n  "); }
        sb.append("\"inmsgs\":" + (getInMsgsInTransaction()));
        sb.append(","); if (indentOutput) { sb.append("\n  "); }
        sb.append("\"outmsgs\":" + (getOutMsgsInTransaction()));
        sb.append(","); if (indentOutput) { sb.append("\n  "); }
        sb.append("\"insno\":" + (getTransactionInSequenceNumber()));
        sb.append(","); if (indentOutput) { sb.append("\n  "); }
        sb.append("\"outsno\":" + (getTransactionOutSequenceNumber()));
        sb.append(","); if (indentOutput) { sb.append("\n  "); }
        sb.append("\"posdup\":" + (this.isPossibleDuplicate()));
        sb.append(","); if (indentOutput) { sb.append("\n  "); }
        sb.append("\"lasttxn\":" + (getIsLastTransaction()));
        sb.append(","); if (indentOutput) { sb.append("\n  "); }
        // Timestamps are written as quoted strings, including the microsecond counts, with zero
        // millisecond values shown as "0" by tsToDateString.
        sb.append("\"outTs\":\"" + tsToDateString(getOutTs(), dateFormat) + "\"");
        sb.append(","); if (indentOutput) { sb.append("\n  "); }
        sb.append("\"outTsMicros\":\"" + getOutTsMicros() + "\"");
        sb.append(","); if (indentOutput) { sb.append("\n  "); }
        sb.append("\"enqueueTs\":\"" + tsToDateString(getEnqueueTs(), dateFormat) + "\"");
        sb.append(","); if (indentOutput) { sb.append("\n  "); }
        sb.append("\"enqueueTsMicros\":\"" + getEnqueueTsMicros() + "\"");
        sb.append(","); if (indentOutput) { sb.append("\n  "); }
        sb.append("\"preprocTs\":\"" + tsToDateString(getPreProcessingTs(), dateFormat) + "\"");
        sb.append(","); if (indentOutput) { sb.append("\n"); }
        sb.append("\"preprocTsMicros\":\"" + getPreProcessingTsMicros() + "\"");
        if (indentOutput) { sb.append("\n"); }
        sb.append("}");

        return sb.toString(); 
    }

    /**
     * Attachment and pooling listener are not touched by dispose, so they stay with the node
     * across reuse.
     */
    @Override
    public final void setAttachment(Object val) {
        this.attachment = val;
    }

    @Override
    public final Object getAttachment() {
        return attachment;
    }

    @Override
    public final void setPoolingListener(PoolingListener val) {
        this.poolingListener = val;
    }

    @Override
    public final PoolingListener getPoolingListener() {
        return poolingListener;
    }

    /**
     * Only sets the flag; dispose is what clears readOnly and priority again.
     */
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
        this.priority = true;
    }

    @Override
    public final boolean getIsPriority() {
        return priority;
    }
    
    @Override
    public int dispose() {
        // The base class returns the remaining count; all resetting below happens only when that
        // count is zero.
        final int count = super.dispose();
        if (count == 0) {
            // The node must be removed from its store, with the binding cleared, before its last
            // dispose, or this throws and nothing is reset.
            if (this.binding != null) {
                throw new IllegalStateException(
                        "node being disposed is still in an ODS store");
            }
            
            // Resets metadata, every node-held timestamp, the id in place, the parent link and
            // cached id, and the transaction ids and checkpoint version. Binding, committed data
            // size, attachment, reflector and pooling listener are left as they are.
            this.metadata.init();
            originTs = createTs = appSendBeginTs = appSendDoneTs = sendTs = sendStartTs = preSerializeTs = postSerializeTs =
                    preWireTs = postWireSendTs = postWireTs = preDeserializeTs = postDeserializeTs = receiveTs = postProcessingTs = 0;
            id.time = id.clockSeqAndNode = 0;
            idSet = false;
            parentId = null;
            parent = null;
            transactionId = stableTransactionId = checkpointVersion = 0;

            // The listener sees the node already reset, but with readOnly and priority still set,
            // since those are cleared after it returns. Any error it throws is printed and
            // swallowed, so the reset always completes.
            if (poolingListener != null) {
                try {
                    poolingListener.onDispose(this);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
            
            readOnly = false;
            priority = false;
        }
        return count;
    }
    
    /**
     * Reverses dispose for reuse. A non-null id is copied in; since dispose cleared idSet that
     * succeeds, but on a node that still has an id it throws IllegalStateException.
     */
    public void undispose(UUID id) {
        super.undispose();
        if (id != null) {
            initIdFrom(id);
        }
        // createTs is stamped with the current time only when latency statistics are being
        // captured; otherwise it stays at the 0 that dispose left.
        if (MessageLatencyManager.captureMsgLatencyStats) {
            setCreateTs(UtlTime.now());
        }
        // As in dispose, a listener error is printed and swallowed so undispose still completes.
        if (poolingListener != null) {
            try {
                poolingListener.onUndispose(this);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The root is reported with a null owner and an empty field name; only when the visitor
     * returns true does it get begin, its fields and end.
     */
    public final void accept(RogGraphVisitor visitor) {
        if (visitor.visitField(null, "", this)) {
            visitor.beginFieldVisit(this);
            visitFields(visitor);
            visitor.endFieldVisit(this);
        }
    }

    /**
     * Subclasses override this to report each field, through the RogNode form of visitField for
     * child nodes and the Object form for other values.
     */
    protected void visitFields(RogGraphVisitor visitor) {
        /* no op by default */
    }

    /**
     * Recurses into a child node, wrapping its fields in begin and end calls only when the visitor
     * accepts it. The overload is chosen by the declared type, so a node passed as Object takes
     * the leaf form below and is not descended into.
     */
    protected final void visitField(RogGraphVisitor visitor, String fieldName, RogNode field) {
        if (visitor.visitField(this, fieldName, field)) {
            visitor.beginFieldVisit(field);
            field.visitFields(visitor);
            visitor.endFieldVisit(field);
        }
    }

    /**
     * Leaf form: the visitor's return value is ignored, since there is nothing to descend into.
     */
    protected final void visitField(RogGraphVisitor visitor, String fieldName, Object field) {
        visitor.visitField(this, fieldName, field);
    }

    /**
     * At this level a node has no rules, so it is always valid and getValidationErrors adds
     * nothing to the list.
     */
    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public void getValidationErrors(List<XString> results, String errorPrefix) {
    }

    /**
     * Only the simple class name, which toDumpString appends after the id, parent and graph
     * details.
     */
    @Override
    public String toString() {
        return getClass().getSimpleName();
    }
    
    /**
     * Holds the three descriptors declared in this class; any change made to the returned list
     * changes what later callers see.
     */
    public static List<RogField<? extends RogNode, ?>> getFields() {
        return fields;
    }
}
