/*
 * Base class for graph nodes that carry message and storage metadata. Routing data (bus, channel,
 * key, sender, flow, sequence number), graph id, parent id, transaction flags and two timestamps
 * go into a RogDirectMetadata object, which is the one serializeMetadata writes and
 * deserializeMetadata reads; the other timestamps, ids and transaction counters live in plain
 * fields on the node. When a node is transactional and bound to an open primary store, changes to
 * graph id and parent are logged through the binding before they are applied. dispose and
 * undispose let pooled nodes be reset and reused, and accept walks the node and its children with
 * a RogGraphVisitor.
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
import com.prilavia.pkt.PktBuffer;
import com.prilavia.rog.IRogContainerNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogMetadata;
import com.prilavia.rog.IRogNode;
import com.prilavia.sma.MessageEncodingTypeRegistry;
import com.prilavia.sma.MessageLatencyManager;
import com.prilavia.sma.MessageReflector;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.MessageViewImpl;
import com.prilavia.util.UtlProps;
import com.prilavia.util.UtlTime;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * Root-Of-Graph(ROG) node - base class of all rog nodes
 */
public abstract class RogNode extends MessageViewImpl implements IRogNode {

    /**
     * Shared parser factory. getTypeFromJson creates a new parser from it on each call, so no
     * parser state is shared between calls.
     */
    private final static JsonFactory jsonFactory = new JsonFactory();

    /* Basic fields */
    private static final int fid_type = 1;
    /**
     * Descriptor for the node type. Reads go to getType, and the setter always throws, so the type
     * cannot be changed through this descriptor.
     */
    private static final RogField<RogNode, Short> _idxTypeField = new RogField<RogNode, Short>(1,
            "type", RogNode.class, "type", Short.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(RogNode obj, Short val) {
            // IllegalAccessError is an Error, not an Exception, so a catch of Exception around a
            // setValue call will not catch it.
            throw new IllegalAccessError("A node's type is read only");
        }

        @Override
        public final Short getValue(RogNode obj) {
            return obj.getType();
        }
    };

    /**
     * Field id 2 is the value setFieldValue checks, and setGraphId passes it to recordFieldUpdate,
     * so logged graph-id changes can be matched back to this field.
     */
    private static final int fid_graphid = 2;
    /**
     * Descriptor for the graph id. Its setter goes through setGraphId, so on a transactional node
     * a write made through the descriptor is logged like a direct call.
     */
    private static final RogField<RogNode, Integer> _idxGraphIdField = new RogField<RogNode, Integer>(
            1, "type", RogNode.class, "graphId", Integer.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(RogNode obj, Integer val) {
            obj.setGraphId(val);
        }

        @Override
        public final Integer getValue(RogNode obj) {
            return obj.getGraphId();
        }
    };

    /**
     * Field id 3 is the parent. It is also the highest id used here, so it becomes LAST_ROG_FID.
     */
    private static final int fid_parent = 3;
    /**
     * Subclasses number their own fields after this value and report their highest id through
     * getLastFid.
     */
    protected final static int LAST_ROG_FID = fid_parent;
    /**
     * Descriptor for the parent container. Its setter goes through setParent, so the parent id in
     * metadata is updated together with the object reference.
     */
    private static final RogField<RogNode, IRogContainerNode> _idxParentField = new RogField<RogNode, IRogContainerNode>(
            1, "type", RogNode.class, "parent", IRogContainerNode.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(RogNode obj, IRogContainerNode val) {
            obj.setParent(val);
        }

        @Override
        public final IRogContainerNode getValue(RogNode obj) {
            return obj.getParent();
        }
    };

    /**
     * Descriptors for the base fields, in the order type, graphId, parent. getFields returns this
     * list itself, so every caller works on the same list.
     */
    private static final ArrayList<RogField<? extends RogNode, ?>> fields = new ArrayList<RogField<? extends RogNode, ?>>(
            3);
    static {
        fields.add(_idxTypeField);
        fields.add(_idxGraphIdField);
        fields.add(_idxParentField);
    }

    /*
     * metadata
     */
    private final RogDirectMetadata metadata;

    /* Transaction */
    private long transactionId = 0;
    /**
     * Kept on the node, not in metadata. dispose sets it back to 0, and metadataToString and
     * metadataToJsonString print it next to the current transaction id.
     */
    private long stableTransactionId = 0;
    /**
     * Set only through setCheckpointVersion and cleared by dispose. Nothing else in this class
     * reads it except the two metadata dumps.
     */
    private long checkpointVersion = 0;

    /**
     * Base Constructor
     */
    protected RogNode(short ofid, short vfid, short type, UUID id, boolean transactional) {
        // vfid and type go to the MessageViewImpl base. The type it stores is what getType and the
        // type descriptor report.
        super(vfid, type);
        this.ofid = ofid;
        // With a null id the node stays without an id. ensureId generates one on its first call,
        // and setId or undispose can assign one later.
        if (id != null) {
            initIdFrom(id);
        }
        // The flag is true for every node that is not an IRogMessage, and for messages only when
        // the runtime asks for memory-optimized storage. The metadata object is created once here
        // and is final, so dispose resets it rather than replacing it.
        this.metadata = RogDirectMetadata.create(XRuntime.optimizeMemoryUsage() || !(this instanceof IRogMessage));
        // transactional is final. It decides whether setGraphId and setParent compare the new
        // value and log the old one before writing.
        this.transactional = transactional;
    }

    /**
     * Used internally to record scalar field update changes
     *
     * @param fid
     *            - The field id
     * @param old
     *            - The old value of the field
     */
    protected final void recordFieldUpdate(int fid, Object old) {
        // Logging happens only when all four conditions hold: the node is transactional, it is
        // bound, the binding is Open and it is the Primary role. In any other case the change is
        // applied without a record. This overload passes the field id and the old value to the
        // binding's transaction log.
        if (this.transactional && binding != null && binding.getState() == IStoreBinding.State.Open
                && binding.getRole() == IStoreBinding.Role.Primary) {
            binding.getTransactionLog().recordFieldUpdate(this, fid, old);
        }
    }

    /**
     * Used internally to record field update changes
     *
     * @param field
     *            - The field
     * @param old
     *            - The old value of the field
     * @param neew
     *            - The new value of the field
     */
    protected final <T> void recordFieldUpdate(RogField<? extends RogNode, T> field, T old, T neew) {
        // The same four conditions as the overload above. This overload hands the typed descriptor
        // with both the old and the new value to the binding itself, not to its transaction log.
        if (this.transactional && binding != null && binding.getState() == IStoreBinding.State.Open
                && binding.getRole() == IStoreBinding.Role.Primary) {
            binding.recordFieldUpdate(this, field, old, neew);
        }
    }

    /**
     * For fastpath traversal to work, child classes must report the value of this last, if its creating its own fields
     * 
     * @return The last field id for the rog
     */
    protected int getLastFid() {
        // The base class returns 3, the parent field. A subclass that adds fields must override
        // this so fast-path traversal covers its ids too.
        return RogNode.LAST_ROG_FID;
    }

    /**
     * @return A stirng succinctly representing this object.
     * 
     *         The idea is to build beneficial audit or dump information as a string to make generated graph dumps more
     *         "human readable".
     */
    protected String toDumpString() {
        // The parent's class name is null when no parent object is attached. getParentId can still
        // show an id at that point, because the id is read from metadata. With nothing set, the
        // result looks like "id=null, inStore=false, parent=<null, null>, graph=..." followed by
        // the simple class name.
        String parentClassName = getParent() != null ? getParent().getClass().getSimpleName() : null;
        return "id=" + getId() + ", inStore=" + (getBinding() != null) + ", parent=<" + getParentId() + ", "
                + parentClassName + ">" + ", graph=" + getGraphId() + ", " + this.toString();
    }

    /**
     * retrieve the type field of a json rog representation
     * 
     * @return the value of the first field, which must be xRogType
     */
    public final static short getTypeFromJson(String json) {
        // The format is strict: the first token must open an object and its first field must be
        // xRogType. For example, {"xRogType":5,"a":1} returns 5, while {"a":1,"xRogType":5} throws
        // IllegalArgumentException. Parser I/O errors are rethrown wrapped in a RuntimeException.
        try {
            JsonParser jp = jsonFactory.createParser(json);
            // we use a loose protocol for json here that expects the type as the first object field
            if (jp.nextToken() != JsonToken.START_OBJECT) {
                throw new IllegalArgumentException("invalid json object (not formatted as an Object)");
            }
            // Moves to the first field name inside the object. getCurrentName then returns that
            // field's name.
            jp.nextToken();
            final String fieldName = jp.getCurrentName();
            if (!fieldName.equals("xRogType")) {
                throw new IllegalArgumentException("invalid json object (xRogType is not the first field)");
            }
            // Moves onto the value token. getShortValue reads it as a short, so the value must be
            // numeric.
            jp.nextToken();
            return jp.getShortValue();
        } catch (IOException ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * The bus, channel and key accessors all delegate to metadata, in a String form and a raw
     * XString form. Each setter returns this so calls can be chained.
     */
    @Override
    public final MessageView setMessageBus(String bus) {
        this.metadata.setMessageBus(bus);
        return this;
    }

    @Override
    public final String getMessageBus() {
        return this.metadata.getMessageBus();
    }

    @Override
    @JsonIgnore
    public final MessageView setMessageBusAsRaw(XString bus) {
        this.metadata.setMessageBusAsRaw(bus);
        return this;
    }

    @Override
    @JsonIgnore
    public final XString getMessageBusAsRaw() {
        return this.metadata.getMessageBusAsRaw();
    }

    @Override
    public final MessageView setMessageChannel(String channel) {
        this.metadata.setMessageChannel(channel);
        return this;
    }

    @Override
    public final String getMessageChannel() {
        return this.metadata.getMessageChannel();
    }

    @Override
    public final MessageView setMessageChannelAsRaw(XString channel) {
        this.metadata.setMessageChannelAsRaw(channel);
        return this;
    }

    @Override
    @JsonIgnore
    public final XString getMessageChannelAsRaw() {
        return this.metadata.getMessageChannelAsRaw();
    }

    @Override
    public final MessageView setMessageKey(String key) {
        this.metadata.setMessageKey(key);
        return this;
    }

    @Override
    public final String getMessageKey() {
        return this.metadata.getMessageKey();
    }

    @Override
    @JsonIgnore
    public final MessageView setMessageKeyAsRaw(XString key) {
        this.metadata.setMessageKeyAsRaw(key);
        return this;
    }

    @Override
    @JsonIgnore
    public final XString getMessageKeyAsRaw() {
        return this.metadata.getMessageKeyAsRaw();
    }

    /**
     * Sender, flow and sequence number also live in metadata, so deserializeMetadata replaces them
     * along with the routing strings.
     */
    @Override
    public final MessageView setMessageSender(int sender) {
        this.metadata.setMessageSender(sender);
        return this;
    }

    @Override
    public final int getMessageSender() {
        return this.metadata.getMessageSender();
    }

    @Override
    public final MessageView setMessageFlow(int flow) {
        this.metadata.setMessageFlow(flow);
        return this;
    }

    @Override
    public final int getMessageFlow() {
        return this.metadata.getMessageFlow();
    }

    @Override
    public final MessageView setMessageSequenceNumber(long number) {
        this.metadata.setMessageSequenceNumber(number);
        return this;
    }

    @Override
    public final long getMessageSequenceNumber() {
        return this.metadata.getMessageSequenceNumber();
    }

    /**
     * This method can only set the flag to true. No method in this class sets it back to false.
     */
    @Override
    public final MessageView setPossibleDuplicate() {
        this.metadata.setPossibleDuplicate(true);
        return this;
    }

    @Override
    public final boolean isPossibleDuplicate() {
        return this.metadata.isPossibleDuplicate();
    }

    /**
     * originTs through postProcessingTs, except outTs and preProcessingTs, are plain fields on the
     * node. dispose sets them all to 0, and none of them are part of metadata.
     */
    @Override
    public final IRogNode setOriginTs(long ts) {
        this.originTs = ts;
        return this;
    }

    @Override
    public final long getOriginTs() {
        return originTs;
    }

    @Override
    public final IRogNode setCreateTs(long ts) {
        this.createTs = ts;
        return this;
    }

    @Override
    public final long getCreateTs() {
        return createTs;
    }

    @Override
    public final IRogNode setSendTs(long ts) {
        this.sendTs = ts;
        return this;
    }

    @Override
    public final long getSendTs() {
        return sendTs;
    }

    @Override
    public final IRogNode setSendStartTs(long ts) {
        this.sendStartTs = ts;
        return this;
    }

    @Override
    public final long getSendStartTs() {
        return sendStartTs;
    }

    /**
     * outTs is stored in metadata, not in a node field. It is one of only two timestamps that
     * metadataToString prints.
     */
    @Override
    public final IRogNode setOutTs(long ts) {
        this.metadata.setOutTs(ts);
        return this;
    }

    @Override
    public final long getOutTs() {
        return this.metadata.getOutTs();
    }

    @Override
    public final IRogNode setPreSerializeTs(long ts) {
        this.preSerializeTs = ts;
        return this;
    }

    @Override
    public final long getPreSerializeTs() {
        return preSerializeTs;
    }

    @Override
    public final IRogNode setPostSerializeTs(long ts) {
        this.postSerializeTs = ts;
        return this;

    }

    @Override
    public final long getPostSerializeTs() {
        return postSerializeTs;
    }

    @Override
    public final IRogNode setPreWireTs(long ts) {
        this.preWireTs = ts;
        return this;
    }

    @Override
    public final long getPreWireTs() {
        return preWireTs;
    }

    @Override
    public final IRogNode setPostWireSendTs(long ts) {
        this.postWireSendTs = ts;
        return this;
    }

    @Override
    public final long getPostWireSendTs() {
        return this.postWireSendTs;
    }

    @Override
    public final IRogNode setPostWireTs(long ts) {
        this.postWireTs = ts;
        return this;
    }

    @Override
    public final long getPostWireTs() {
        return postWireTs;
    }

    @Override
    public final IRogNode setPreDeserializeTs(long ts) {
        this.preDeserializeTs = ts;
        return this;
    }

    @Override
    public final long getPreDeserializeTs() {
        return preDeserializeTs;
    }

    @Override
    public final IRogNode setPostDeserializeTs(long ts) {
        this.postDeserializeTs = ts;
        return this;
    }

    @Override
    public final long getPostDeserializeTs() {
        return postDeserializeTs;
    }

    @Override
    public final IRogNode setReceiveTs(long ts) {
        this.receiveTs = ts;
        return this;
    }

    @Override
    public final long getReceiveTs() {
        return receiveTs;
    }

    /**
     * preProcessingTs is the other timestamp stored in metadata. It is reset through
     * metadata.init, not by the zeroing list in dispose.
     */
    @Override
    public final IRogNode setPreProcessingTs(long ts) {
        this.metadata.setPreProcessingTs(ts);
        return this;
    }

    @Override
    public final long getPreProcessingTs() {
        return this.metadata.getPreProcessingTs();
    }

    @Override
    public final IRogNode setPostProcessingTs(long ts) {
        this.postProcessingTs = ts;
        return this;
    }

    @Override
    public final long getPostProcessingTs() {
        return postProcessingTs;
    }

    /**
     * set the message reflector
     * 
     * @param messageReflector
     *            the reflector to use
     * @return this node
     */
    protected final IRogNode setMessageReflector(MessageReflector messageReflector) {
        // Lets a subclass install a reflector directly. getMessageReflector then returns it
        // without asking the registry.
        this.messageReflector = messageReflector;
        return this;
    }

    /**
     * return the message reflector
     */
    @Override
    public final MessageReflector getMessageReflector() {
        // Looks up the reflector for this node's encoding type on first use and caches it. If the
        // registry returns null, nothing is cached and the lookup runs again on the next call.
        if (this.messageReflector == null) {
            this.messageReflector = MessageEncodingTypeRegistry.getInstance().getMessageReflector(
                    this.messageEncodingType);
        }
        return this.messageReflector;
    }

    /**
     * Returns false, leaving the destination untouched, when there is no reflector or the path
     * yields no value. The value is read from the parent argument.
     */
    public boolean appendFieldValueTo(final Object parent, final String path, final XString destination) {
        // The field value comes from the parent argument, not from this node. This node only
        // supplies the reflector. Nothing is appended unless the reflector finds a value as a
        // string.
        final MessageReflector messageReflector = getMessageReflector();
        if (messageReflector != null) {
            final String fieldString = messageReflector.getFieldValueAsString(parent, path);
            if (fieldString != null) {
                destination.append(fieldString);
                return true;
            }
        }
        return false;
    }

    /**
     * Same as the path overload, but the field is given as a sequence of names instead of a single
     * path string.
     */
    public boolean appendFieldValueTo(final Object parent, final String[] fieldNames, final XString destination) {
        final MessageReflector messageReflector = getMessageReflector();
        if (messageReflector != null) {
            final String fieldString = messageReflector.getFieldValueAsString(parent, fieldNames);
            if (fieldString != null) {
                destination.append(fieldString);
                return true;
            }
        }
        return false;
    }

    /**
     * A single UUID instance is updated in place. getId and ensureId return this same object, so a
     * caller that holds it will see it cleared when dispose runs.
     */
    private final UUID id = new UUID(0, 0);
    /**
     * Whether an id exists is decided by this flag, not by the UUID's content. dispose clears it,
     * and initIdFrom refuses to write while it is set.
     */
    private boolean idSet = false;

    @Override
    public final UUID ensureId() {
        // On the first call, time and clock sequence come from UUIDGen. Later calls return the
        // same id until dispose clears it.
        if (this.idSet) {
            return this.id;
        } else {
            this.id.time = UUIDGen.newTime();
            this.id.clockSeqAndNode = UUIDGen.getClockSeqAndNode();
            this.idSet = true;
            return this.id;
        }
    }

    @Override
    public final void setId(final UUID id) {
        // Throws IllegalStateException if an id is already present, whether it came from the
        // constructor, ensureId or an earlier setId.
        initIdFrom(id);
    }

    private final void initIdFrom(final UUID id) {
        if (idSet) {
            throw new IllegalStateException("Can't overwrite existing id");
        }
        // The two parts are copied into the node's own UUID, so later changes to the argument do
        // not reach the node.
        this.id.clockSeqAndNode = id.clockSeqAndNode;
        this.id.time = id.time;
        this.idSet = true;
    }

    @Override
    public final UUID getId() {
        // Returns null while no id has been set, rather than the placeholder instance.
        if (this.idSet) {
            return this.id;
        } else {
            return null;
        }
    }

    /**
     * Set only in the constructor. It is reported by getOfid and in the metadata dumps.
     */
    private short ofid;

    @Override
    public final short getOfid() {
        return ofid;
    }

    /**
     * volatile, so a binding set on one thread is seen by recordFieldUpdate and dispose on
     * another. A non-null binding means the node is in a store: toDumpString reports inStore, and
     * dispose refuses to reset the node.
     */
    private volatile IStoreBinding binding;

    @Override
    public final IStoreObject setBinding(IStoreBinding binding) {
        this.binding = binding;
        return this;
    }

    @Override
    public final IStoreBinding getBinding() {
        return binding;
    }

    /**
     * Length and serialization both come from the metadata object. Node fields such as
     * transactionId and the plain timestamps are not passed to it.
     */
    @Override
    public final int getSerializedMetadataLength() {
        return metadata.serializedLength();
    }

    @Override
    public final int serializeMetadata(final IOElasticBuffer out, final int offset) {
        return this.metadata.serialize(out, offset);
    }

    @Override
    public final IRogMetadata getMetadata() {
        return metadata;
    }

    /**
     * After new metadata is loaded, the cached parentId is cleared so the next getParentId reads
     * the new value. The parent object reference is left as it was. Any failure is wrapped in a
     * RuntimeException.
     */
    @Override
    public final IStoreObject deserializeMetadata(final PktBuffer in, final boolean freeze) {
        try {
            this.metadata.deserialize(in, freeze);
            this.parentId = null;
            return this;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    @Override
    public final IStoreObject deserializeMetadata(final PktBuffer in) {
        // Same as the two-argument form with freeze set to false.
        return deserializeMetadata(in, false);
    }

    /**
     * Writes through the Core setters, so nothing is logged even on a transactional node. Ids
     * other than graph id and parent, including type, are ignored. A null graph id fails when it
     * is unboxed to int.
     */
    @Override
    public IStoreObject setFieldValue(int fid, Object val) {
        if (fid == fid_graphid) {
            setGraphIdCore((Integer) val);
        } else if (fid == fid_parent) {
            setParentCore((IRogContainerNode) val);
        }
        return this;
    }

    // graphid
    private final void setGraphIdCore(int graphId) {
        // The graph id is held only in metadata. getGraphId reads it back from there.
        metadata.setGraphId(graphId);
    }

    /**
     * On a transactional node, an unchanged value is a no-op. Otherwise the old value is logged
     * first and then the new one is written. For example, going from graph 4 to 7 logs (2, 4) and
     * stores 7, and a second set to 7 logs nothing. A non-transactional node always writes.
     */
    final void setGraphId(int graphId) {
        if (this.transactional) {
            if (graphId != getGraphId()) {
                this.recordFieldUpdate(fid_graphid, getGraphId());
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

    // parentid
    private final void setParentIdCore(UUID parentId) {
        // Clears the cached id so getParentId reads the value just stored in metadata.
        metadata.setParentId(parentId);
        this.parentId = null;
    }

    @Override
    public final void setParentId(UUID parentId) {
        // While a parent object is attached, the id can only change through setParent. This keeps
        // the object and the id in metadata consistent.
        if (this.parent != null) {
            throw new IllegalStateException("cannot set parent id with parent already set");
        }
        setParentIdCore(parentId);
    }

    @Override
    public final UUID getParentId() {
        // The value is cached after it is read from metadata. A null is not cached, so each call
        // re-reads metadata until an id appears.
        if (this.parentId == null) {
            this.parentId = metadata.getParentId();
        }
        return this.parentId;
    }

    // parent
    private final void setParentCore(IRogContainerNode parent) {
        // Sets the object reference and the parent id in metadata together. A null parent clears
        // both.
        this.parent = parent;
        setParentIdCore(parent == null ? null : parent.getId());
    }

    final void setParent(IRogContainerNode parent) {
        if (this.transactional) {
            // Compared by reference. The old parent object, not its id, is what gets logged under
            // field id 3.
            if (parent != this.getParent()) {
                this.recordFieldUpdate(fid_parent, this.getParent());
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

    /**
     * transactionId is kept on the node, not in metadata, and dispose resets it to 0.
     */
    @Override
    public final RogNode setTransactionId(final long transactionId) {
        this.transactionId = transactionId;
        return this;
    }

    @Override
    public final long getTransactionId() {
        return transactionId;
    }

    @Override
    public final RogNode setStableTransactionId(final long stableTransactionId) {
        this.stableTransactionId = stableTransactionId;
        return this;
    }

    @Override
    public final long getStableTransactionId() {
        return stableTransactionId;
    }

    /**
     * The in/out message flags and the in/out sequence numbers below are all stored in metadata,
     * unlike the transaction ids above them.
     */
    @Override
    public final void setInMsgsInTransaction(final boolean inMsgsInTransaction) {
        this.metadata.setInMsgsInTransaction(inMsgsInTransaction);
    }

    @Override
    public final boolean getInMsgsInTransaction() {
        return this.metadata.getInMsgsInTransaction();
    }

    @Override
    public final void setOutMsgsInTransaction(final boolean outMsgsInTransaction) {
        this.metadata.setOutMsgsInTransaction(outMsgsInTransaction);
    }

    @Override
    public final boolean getOutMsgsInTransaction() {
        return this.metadata.getOutMsgsInTransaction();
    }

    @Override
    public final RogNode setTransactionInSequenceNumber(final int transactionInSequenceNumber) {
        this.metadata.setTransactionInSequenceNumber(transactionInSequenceNumber);
        return this;
    }

    @Override
    public final int getTransactionInSequenceNumber() {
        return this.metadata.getTransactionInSequenceNumber();
    }

    @Override
    public final RogNode setTransactionOutSequenceNumber(final int transactionOutSequenceNumber) {
        this.metadata.setTransactionOutSequenceNumber(transactionOutSequenceNumber);
        return this;
    }

    @Override
    public final int getTransactionOutSequenceNumber() {
        return this.metadata.getTransactionOutSequenceNumber();
    }

    /**
     * The kind flags (message, inbound, outbound, replayed, last transaction, internal) are stored
     * in metadata. The dumps use the message and direction flags to build the dir entry.
     */
    @Override
    public final void setAsMessage(boolean flag) {
        this.metadata.setIsMessage(flag);
    }

    @Override
    public final boolean getIsMessage() {
        return this.metadata.getIsMessage();
    }

    @Override
    public final void setAsInboundMessage(boolean flag) {
        this.metadata.setIsInboundMessage(flag);
    }

    @Override
    public final boolean getIsInboundMessage() {
        return this.metadata.getIsInboundMessage();
    }

    @Override
    public final void setAsOutboundMessage(boolean flag) {
        this.metadata.setIsOutboundMessage(flag);
    }

    @Override
    public final boolean getIsOutboundMessage() {
        return this.metadata.getIsOutboundMessage();
    }

    @Override
    public final void setAsReplayedMessage(boolean flag) {
        this.metadata.setIsReplayedMessage(flag);
    }

    @Override
    public final boolean getIsReplayedMessage() {
        return this.metadata.getIsReplayedMessage();
    }

    @Override
    public final void setAsLastTransaction(boolean flag) {
        this.metadata.setIsLastTransaction(flag);
    }

    @Override
    public final boolean getIsLastTransaction() {
        return this.metadata.getIsLastTransaction();
    }

    @Override
    public final void setAsInternal(boolean flag) {
        this.metadata.setIsInternal(flag);
    }

    @Override
    public final boolean getIsInternal() {
        return this.metadata.getIsInternal();
    }

    /**
     * Plain field. dispose resets it to 0.
     */
    @Override
    public final void setCheckpointVersion(long cpv) {
        checkpointVersion = cpv;
    }

    @Override
    public long getCheckpointVersion() {
        return checkpointVersion;
    }

    @Override
    public void dump(final StringBuilder sb, final String leader, final String leaderConcat) {
        // Writes one bracketed line per node. leaderConcat is not used at this level.
        sb.append("\n");
        sb.append(leader).append("[").append(toDumpString()).append("]");
    }

    private final String tsToDateString(final long ts, final SimpleDateFormat format) {
        // A value of 0 prints as "0" instead of being formatted as a date.
        return (ts == 0 ? "0" : format.format(new Date(ts)));
    }

    @Override
    public final String metadataToString() {
        // A new formatter is created on each call, so no SimpleDateFormat instance is shared
        // between threads. Times are written in GMT with millisecond precision, so the output does
        // not depend on the host's time zone.
        final SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT);
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        final StringBuilder buffer = new StringBuilder();
        buffer.append(getClass().getSimpleName()).append("<").append(this.type).append("> {").append("\n");
        buffer.append("   type......").append(getType()).append("\n");
        buffer.append("   ref.......").append(getOwnershipCount()).append("\n");
        buffer.append("   int.......").append(getIsInternal()).append("\n");
        buffer.append("   ..........").append("\n");
        buffer.append("   msg.......").append(getIsMessage()).append("\n");
        // Non-messages show "---". For messages, the outbound flag is checked before the inbound
        // one, so a message with both flags set shows "out", and one with neither shows "?".
        buffer.append("   dir.......")
                .append(getIsMessage() ? (getIsOutboundMessage() ? "out" : getIsInboundMessage() ? "in" : "?") : "---")
                .append("\n");
        buffer.append("   ..........").append("\n");
        buffer.append("   vfid......").append(getVfid()).append("\n");
        buffer.append("   encoding..").append(getMessageEncodingType()).append("\n");
        buffer.append("   bus.......").append(getMessageBus()).append("\n");
        buffer.append("   channel...").append(getMessageChannel()).append("\n");
        buffer.append("   key.......").append(getMessageKey()).append("\n");
        buffer.append("   sender....").append(getMessageSender()).append("\n");
        buffer.append("   flow......").append(getMessageFlow()).append("\n");
        buffer.append("   sno.......").append(getMessageSequenceNumber()).append("\n");
        buffer.append("   ..........").append("\n");
        buffer.append("   ofid......").append(getOfid()).append("\n");
        buffer.append("   id........").append(getId()).append("\n");
        buffer.append("   graphid...").append(getGraphId()).append("\n");
        buffer.append("   parentid..").append(getParentId()).append("\n");
        buffer.append("   ..........").append("\n");
        buffer.append("   txnid.....").append(getTransactionId()).append("\n");
        buffer.append("   stbltxnid.").append(getStableTransactionId()).append("\n");
        buffer.append("   chkpoint..").append(getCheckpointVersion()).append("\n");
        buffer.append("   inmsgs....").append(getInMsgsInTransaction()).append("\n");
        buffer.append("   outmsgs...").append(getOutMsgsInTransaction()).append("\n");
        buffer.append("   insno.....").append(getTransactionInSequenceNumber()).append("\n");
        buffer.append("   outsno....").append(getTransactionOutSequenceNumber()).append("\n");
        buffer.append("   posdup....").append(isPossibleDuplicate()).append("\n");
        buffer.append("   lasttxn...").append(getIsLastTransaction()).append("\n");
        buffer.append("   ..........").append("\n");
        buffer.append("   outTs.....").append(tsToDateString(getOutTs(), dateFormat)).append("\n");
        buffer.append("   preprocTs.").append(tsToDateString(getPreProcessingTs(), dateFormat)).append("\n");
        buffer.append("}");
        return buffer.toString();
    }

    @Override
    public final String metadataToJsonString() {
        // Indentation is controlled by the runtime property nv.indent.json, which defaults to
        // false, giving single-line output.
        return metadataToJsonString(UtlProps.getValue(XRuntime.getProps(), "nv.indent.json", false));
    }

    @Override
    public final String metadataToJsonString(final boolean formatted) {
        // The same GMT formatter setup as metadataToString, so both dumps show times the same way.
        final SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT);
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        final StringBuilder buffer = new StringBuilder();
        buffer.append("{");
        if (formatted) {
            buffer.append("\n  ");
        }
        buffer.append("\"class\":\"" + getClass().getSimpleName() + "\"");
        buffer.append(",");
        if (formatted) {
            buffer.append("\n  ");
        }
        buffer.append("\"type\":" + getType());
        buffer.append(",");
        if (formatted) {
            buffer.append("\n  ");
        }
        buffer.append("\"ref\":" + getOwnershipCount());
        buffer.append(",");
        if (formatted) {
            buffer.append("\n  ");
        }
        buffer.append("\"int\":" + getIsInternal());
        buffer.append(",");
        if (formatted) {
            buffer.append("\n  ");
        }
        buffer.append("\"msg\":" + getIsMessage());
        buffer.append(",");
        if (formatted) {
            buffer.append("\n  ");
        }
        buffer.append("\"dir\":\""
                + (getIsMessage() ? (getIsOutboundMessage() ? "out" : getIsInboundMessage() ? "in" : "?") : "---")
                + "\"");
        buffer.append(",");
        if (formatted) {
            buffer.append("\n  ");
        }
        buffer.append("\"vfid\":" + getVfid());
        buffer.append(",");
        if (formatted) {
            buffer.append("\n  ");
        }
        buffer.append("\"encoding\":" + getMessageEncodingType());
        buffer.append(",");
        if (formatted) {
            buffer.append("\n  ");
        }
        // A null bus is written as the JSON literal null. A non-null bus is written inside quotes.
        // Channel, key, id and parentid follow the same rule.
        buffer.append("\"bus\":" + (getMessageBus() == null ? "null" : "\"" + getMessageBus() + "\""));
        buffer.append(",");
        if (formatted) {
            buffer.append("\n  ");
        }
        buffer.append("\"channel\":" + (getMessageChannel() == null ? "null" : "\"" + getMessageChannel() + "\""));
        buffer.append(",");
        if (formatted) {
            buffer.append("\n  ");
        }
        buffer.append("\"key\":" + (getMessageKey() == null ? "null" : "\"" + getMessageKey() + "\""));
        buffer.append(",");
        if (formatted) {
            buffer.append("\n  ");
        }
        buffer.append("\"sender\":" + getMessageSender());
        buffer.append(",");
        if (formatted) {
            buffer.append("\n  ");
        }
        buffer.append("\"flow\":" + getMessageFlow());
        buffer.append(",");
        if (formatted) {
            buffer.append("\n  ");
        }
        buffer.append("\"sno\":" + getMessageSequenceNumber());
        buffer.append(",");
        if (formatted) {
            buffer.append("\n  ");
        }
        buffer.append("\"ofid\":" + getOfid());
        buffer.append(",");
        if (formatted) {
            buffer.append("\n  ");
        }
        buffer.append("\"id\":" + (getId() == null ? "null" : "\"" + getId().toString() + "\""));
        buffer.append(",");
        if (formatted) {
            buffer.append("\n  ");
        }
        buffer.append("\"graphid\":" + getGraphId());
        buffer.append(",");
        if (formatted) {
            buffer.append("\n  ");
        }
        buffer.append("\"parentid\":" + (getParentId() == null ? "null" : "\"" + getParentId().toString() + "\""));
        buffer.append(",");
        if (formatted) {
            buffer.append("\n  ");
        }
        buffer.append("\"txnid\":" + getTransactionId());
        buffer.append(",");
        if (formatted) {
            buffer.append("\n  ");
        }
        buffer.append("\"stbltxnid\":" + getStableTransactionId());
        buffer.append(",");
        if (formatted) {
            buffer.append("\n  ");
        }
        buffer.append("\"chkpnt\":" + getCheckpointVersion());
        buffer.append(",");
        if (formatted) {
            buffer.append("\n  ");
        }
        buffer.append("\"inmsgs\":" + getInMsgsInTransaction());
        buffer.append(",");
        if (formatted) {
            buffer.append("\n  ");
        }
        buffer.append("\"outmsgs\":" + getOutMsgsInTransaction());
        buffer.append(",");
        if (formatted) {
            buffer.append("\n  ");
        }
        buffer.append("\"insno\":" + getTransactionInSequenceNumber());
        buffer.append(",");
        if (formatted) {
            buffer.append("\n  ");
        }
        buffer.append("\"outsno\":" + getTransactionOutSequenceNumber());
        buffer.append(",");
        if (formatted) {
            buffer.append("\n  ");
        }
        buffer.append("\"posdup\":" + isPossibleDuplicate());
        buffer.append(",");
        if (formatted) {
            buffer.append("\n  ");
        }
        buffer.append("\"lasttxn\":" + getIsLastTransaction());
        buffer.append(",");
        if (formatted) {
            buffer.append("\n  ");
        }
        // Timestamps are always written as quoted strings, with "0" for an unset time, never as
        // numbers.
        buffer.append("\"outTs\":" + "\"" + tsToDateString(getOutTs(), dateFormat) + "\"");
        buffer.append(",");
        if (formatted) {
            buffer.append("\n  ");
        }
        // The last entry is written without a trailing comma so the object is closed correctly.
        buffer.append("\"preprocTs\":" + "\"" + tsToDateString(getPreProcessingTs(), dateFormat) + "\"");
        if (formatted) {
            buffer.append("\n");
        }
        buffer.append("}");
        return buffer.toString();
    }

    /**
     * Opaque per-node slot. dispose does not clear it, so a reused node keeps whatever was
     * attached before.
     */
    private Object attachment;

    @Override
    public final void setAttachment(Object val) {
        this.attachment = val;
    }

    @Override
    public final Object getAttachment() {
        return this.attachment;
    }

    /**
     * pooling listener
     */
    private PoolingListener poolingListener;

    /**
     * The listener is told about dispose and undispose. dispose does not clear it, so it stays
     * attached across reuse.
     */
    @Override
    public final void setPoolingListener(final PoolingListener listener) {
        this.poolingListener = listener;
    }

    @Override
    public final PoolingListener getPoolingListener() {
        return this.poolingListener;
    }

    /**
     * read/write
     */
    protected boolean readOnly;

    /**
     * {@inheritDoc}
     */
    @Override
    public void setAsReadOnly() {
        // This class only records the flag. It is cleared at the end of a dispose that brings the
        // count to 0.
        this.readOnly = true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean getIsReadOnly() {
        return this.readOnly;
    }

    /**
     * Set only by setAsPriority. Nothing in this class clears it, including dispose.
     */
    private boolean priority;

    /**
     * {@inheritDoc}
     */
    @Override
    public void setAsPriority() {
        this.priority = true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final boolean getIsPriority() {
        return this.priority;
    }

    @Override
    public int dispose() {
        // The base class returns a count. The node is reset only when that count reaches 0, and
        // any higher value leaves all state in place.
        int s = super.dispose();
        if (s == 0) {
            /* if store is set throw an error, as we dont want to dispose nodes that are still in a store */
            if (this.binding != null) {
                // This check runs after super.dispose, so the count has already dropped when the
                // exception is thrown for a node that is still bound.
                throw new IllegalStateException("node being disposed is still in an ODS store");
            }
            // Resets every metadata-held value, including graph id, parent id and the outTs and
            // preProcessingTs timestamps.
            this.metadata.init();
            this.originTs = 0;
            this.createTs = 0;
            this.sendTs = 0;
            this.sendStartTs = 0;
            this.preSerializeTs = 0;
            this.postSerializeTs = 0;
            this.preWireTs = 0;
            this.postWireSendTs = 0;
            this.postWireTs = 0;
            this.preDeserializeTs = 0;
            this.postDeserializeTs = 0;
            this.receiveTs = 0;
            this.postProcessingTs = 0;
            this.id.time = 0;
            this.id.clockSeqAndNode = 0;
            this.idSet = false;
            this.parentId = null;
            this.parent = null;
            this.transactionId = 0;
            this.stableTransactionId = 0;
            this.checkpointVersion = 0;
            // The listener runs after ids and timestamps are cleared but before readOnly is reset,
            // so during onDispose it still sees the node's read-only state. Anything it throws is
            // printed and swallowed, so dispose still finishes.
            if (this.poolingListener != null) {
                try {
                    this.poolingListener.onDispose(this);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
            this.readOnly = false;
        }
        return s;
    }

    /**
     * Applies a new id to the object and initializes it for re-use.
     * 
     * @param id
     *            the new id, or null to leave the id unset
     */
    public void undispose(UUID id) {
        // After a full dispose idSet is false, so a non-null id can be applied here. Passing an id
        // to a node whose id is still set throws.
        super.undispose();
        if (id != null) {
            initIdFrom(id);
        }
        // createTs is stamped only when latency statistics are being captured. Otherwise it stays
        // at the 0 that dispose left.
        if (MessageLatencyManager.captureMsgLatencyStats) {
            setCreateTs(UtlTime.now());
        }
        if (this.poolingListener != null) {
            try {
                this.poolingListener.onUndispose(this);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    public final void accept(RogGraphVisitor visitor) {
        // The root is visited with a null parent and an empty field name. Its fields are visited
        // only if the visitor returns true.
        if (visitor.visitField(null, "", this)) {
            visitor.beginFieldVisit(this);
            visitFields(visitor);
            visitor.endFieldVisit(this);
        }
    }

    /**
     * Subclasses override this to call visitField for each of their fields. By default the walk
     * stops here.
     */
    @SuppressWarnings("unused")
    protected void visitFields(final RogGraphVisitor visitor) {
        // default implementation does nothing
    }

    @SuppressWarnings("unused")
    protected final void visitField(RogGraphVisitor visitor, String fieldName, final RogNode field) {
        // Recurses into a child node, bracketed by begin and end calls, when the visitor agrees to
        // descend.
        if (visitor.visitField(this, fieldName, field)) {
            visitor.beginFieldVisit(field);
            field.visitFields(visitor);
            visitor.endFieldVisit(field);
        }
    }

    // transient scalar
    @SuppressWarnings("unused")
    protected final void visitField(RogGraphVisitor visitor, String fieldName, final Object field) {
        // Scalars get a visit only. The return value is ignored because there is nothing below
        // them to descend into.
        visitor.visitField(this, fieldName, field);
    }

    /**
     * saveMemory
     */
    protected void saveMemory() {
    }

    /**
     * The base node has no rules of its own, so it always reports valid and adds no errors.
     */
    @Override
    public boolean isValid() {
        return true;
    }

    @SuppressWarnings("unused")
    @Override
    public void getValidationErrors(List<XString> errors, String fieldPrefix) {
        // default implementation does nothing
    }

    /**
     * Only the simple class name. toDumpString appends it to the end of each dump line.
     */
    @Override
    public String toString() {
        return getClass().getSimpleName();
    }

    /**
     * Returns the shared static list directly, not a copy.
     */
    public static List<RogField<? extends RogNode, ?>> getFields() {
        return fields;
    }

    // Transient properties
    private long originTs, createTs, sendTs, sendStartTs, preSerializeTs, postSerializeTs, preWireTs, postWireSendTs,
            postWireTs, preDeserializeTs, postDeserializeTs, receiveTs, postProcessingTs;
    /**
     * Filled by setMessageReflector or by the first successful registry lookup in
     * getMessageReflector.
     */
    private MessageReflector messageReflector;
    /**
     * Fixed at construction. Together with an open primary binding, it decides whether graph-id
     * and parent changes are logged.
     */
    protected final boolean transactional;
    /**
     * Cache of the parent id in metadata. setParentIdCore and deserializeMetadata reset it to
     * null, and dispose clears it too.
     */
    private UUID parentId;
    /**
     * The attached parent object. setParentCore changes it together with the id in metadata.
     */
    private IRogContainerNode parent;

    /**
     * Pattern for the timestamps in both metadata dumps: four-digit year, month and day, then time
     * to milliseconds.
     */
    public static final String DATE_FORMAT = "yyyyMMdd-HH:mm:ss.SSS";
}
