/*
 * Carries one record made of a short type stamp, nine long timestamp fields and two lists of child
 * timing records, all kept in a reference-counted packet whose xbuf container writes fields into a
 * backing buffer and reads them back through this class's desync method. Setters and clears write
 * into per-field objects and mark the message dirty; sync then writes pending fields into the
 * buffer, and desync walks encoded field ids in ascending schema order. Field interest,
 * optimization hints and desync policy are static and shared by every instance; field interest and
 * hints must be set before the first instance is built. JSON, string and reflective access all use
 * the same getters, and a field bitmask records which fields were set.
 */
package com.prilavia.aep.mon.txnstats;

import cern.colt.map.OpenIntObjectHashMap;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.protobuf.Message;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XString;
import com.prilavia.link.ILnkMessage;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyXbufContainer;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sma.MessageReflector;
import com.prilavia.util.UtlReflection;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufHeuristics;
import com.prilavia.xbuf.XbufListField;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufVariableLongField;
import com.prilavia.xbuf.XbufVariableShortField;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TimeZone;

/**
 * The factory annotation's typeId 1 and vfid/ofid 37 are the same values the constructor passes to
 * RogNode, so changing one without the other leaves the class and its factory registration out of
 * step. JsonPropertyOrder fixes the order in which Jackson writes the properties, starting with
 * xRogType.
 */
@AdmGenerated(encoding="Xbuf", compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 10:40 PM", buildInfo="${build.version.string}")
@AdmFactoryInfo(factoryClass=AepMonTxnStatsFactory.class, typeId=1, vfid=37, ofid=37)
@JsonPropertyOrder({"xRogType", "transactionStartTsMicros", "commitStartTsMicros", "storeCommitStartTsMicros", "storeCommitStartedTsMicros", "storeCommitCompleteTsMicros", "sendCommitStartTsMicros", "sendCommitStartedTsMicros", "sendCommitCompleteTsMicros", "commitCompleteTsMicros", "inboundMessageTimings", "outboundMessageTimings"})
public final class AepMonTransactionStatsMessage extends RogNode implements IAepMonTransactionStatsMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable {

    // Packet body type for this message; it uses the same body type id that the default
    // constructor asks PktFactory for, so a body built here and a packet built there hold the same
    // container kind. The two-argument form is private, so callers can only get a body with direct
    // set to true.
    public static final class PacketBody extends PktBodyXbufContainer {
        private PacketBody(Properties props, boolean direct) {
            super(1216476, props, direct);
        }
        /**
         * Builds a direct body with the given properties; create() below just passes null
         * properties.
         */
        public static PktBody create(Properties props) {
            return new PacketBody(props, true);
        }
        public static PktBody create() {
            return create(null);
        }
    }

    // Read once when the class loads, from the runtime setting named in the call, falling back to
    // true when the setting is absent.
    static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);

    // Shared zero-length array; having no elements, it can be handed out to any caller without a
    // copy.
    public final static AepMonTransactionStatsMessage [] EMPTY_ARRAY = new AepMonTransactionStatsMessage[0];

    /** Internal Constructor */
    AepMonTransactionStatsMessage() {
        // Builds a message with no UUID around a new packet of the same body type PacketBody uses,
        // then defers to the two-argument constructor.
        this(null, PktFactory.getInstance().createPacket(1216476));
    }

    /** Internal Constructor */
    AepMonTransactionStatsMessage(UUID id, PktPacket pktPacket) {
        // The first three arguments match the ids in the AdmFactoryInfo annotation. Every instance
        // field initializer, including _schema = createSchema(), has run by the time this call
        // returns, so the name lookups below find a schema already built.
        super((short)37, (short)37, (short)1, id, false);

        // Each name must match a name given in createSchema exactly; these references are used
        // later by every accessor, by sync and by desync. They are taken before
        // setContentContainer because that method may call setXRogType, which needs _fldXRogType.
        _fldXRogType = _schema.field("XRogType");
        _fldTransactionStartTsMicros = _schema.field("TransactionStartTsMicros");
        _fldCommitStartTsMicros = _schema.field("CommitStartTsMicros");
        _fldStoreCommitStartTsMicros = _schema.field("StoreCommitStartTsMicros");
        _fldStoreCommitStartedTsMicros = _schema.field("StoreCommitStartedTsMicros");
        _fldStoreCommitCompleteTsMicros = _schema.field("StoreCommitCompleteTsMicros");
        _fldSendCommitStartTsMicros = _schema.field("SendCommitStartTsMicros");
        _fldSendCommitStartedTsMicros = _schema.field("SendCommitStartedTsMicros");
        _fldSendCommitCompleteTsMicros = _schema.field("SendCommitCompleteTsMicros");
        _fldCommitCompleteTsMicros = _schema.field("CommitCompleteTsMicros");
        _fldInboundMessageTimings = _schema.field("InboundMessageTimings");
        _fldOutboundMessageTimings = _schema.field("OutboundMessageTimings");

        // One long is enough because the schema has 12 fields; bit i stands for schema position i,
        // so XRogType is bit 1L and OutboundMessageTimings is bit 2048L.
        _fieldBitmask = new long[1];
        // From here on setFieldInterest and optimizeFor throw, because the static settings they
        // change are already in use by an instance.
        _objectInstantiated = true;
        _varintDesyncLength = new XbufField.VarintDesyncLength();
        // Attaches the packet's container to this message last, after the field references,
        // bitmask and scratch length object exist.
        setContentContainer(pktPacket);
        setMessageReflector(this);
    }

    // Every public creator delegates to AepMonTxnStatsFactory, since the constructors are
    // package-private.
    public static AepMonTransactionStatsMessage create() {
        return AepMonTxnStatsFactory.createAepMonTransactionStatsMessage();
    }

    public static AepMonTransactionStatsMessage create(UUID uuid) {
        return AepMonTxnStatsFactory.createAepMonTransactionStatsMessage(uuid);
    }

    public static AepMonTransactionStatsMessage createFromXbufContainerPacket(PktPacket pktPacket) {
        return AepMonTxnStatsFactory.createAepMonTransactionStatsMessageFromXbufContainerPacket(pktPacket);
    }

    public static AepMonTransactionStatsMessage createFromSerializedXbufContainerPacket(ByteBuffer buffer) {
        return AepMonTxnStatsFactory.createAepMonTransactionStatsMessageFromSerializedXbufContainerPacket(buffer);
    }

    public static AepMonTransactionStatsMessage createFromSerializedXbufContainerPacket(byte [] bytes) {
        return AepMonTxnStatsFactory.createAepMonTransactionStatsMessageFromSerializedXbufContainerPacket(bytes);
    }

    public static AepMonTransactionStatsMessage createFromSerializedXbufContainer(ByteBuffer buffer) {
        return AepMonTxnStatsFactory.createAepMonTransactionStatsMessageFromSerializedXbufContainer(buffer);
    }

    public static AepMonTransactionStatsMessage createFromSerializedXbufContainer(byte [] bytes) {
        return AepMonTxnStatsFactory.createAepMonTransactionStatsMessageFromSerializedXbufContainer(bytes);
    }

    public static AepMonTransactionStatsMessage createFromRawJson(String jsonStr) {
        return AepMonTxnStatsFactory.createAepMonTransactionStatsMessageFromRawJson(jsonStr);
    }

    public static AepMonTransactionStatsMessage createFromJson(String jsonStr) {
        return AepMonTxnStatsFactory.createAepMonTransactionStatsMessageFromJson(jsonStr);
    }

    /** 
     * Creates a message from the provided serialized xbuf container.
     */
    public static AepMonTransactionStatsMessage createFrom(ByteBuffer buffer) {
        // Both createFrom overloads read a serialized xbuf container, not a serialized packet, so
        // bytes from serializeToByteArray are the expected input.
        return createFromSerializedXbufContainer(buffer);
    }

    /** 
     * Creates a message from the provided serialized xbuf container.
     */
    public static AepMonTransactionStatsMessage createFrom(byte [] bytes) {
        return createFromSerializedXbufContainer(bytes);
    }

    // The policy is static and is only given to a container when setContentContainer configures a
    // container that has no schema yet, so a new policy affects only containers configured after
    // the call.
    public static final void setDesyncPolicy(XbufDesyncPolicy desyncPolicy) {
        _desyncPolicy = desyncPolicy;
    }

    public static final XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }

    // Builds a static mask of which fields desync should decode; fields left out are skipped over
    // in the buffer. The list holds schema field ids, not bit positions. For example, the list
    // [25, 45] gives 1 | 2 | 1024 = 1027, so only XRogType, TransactionStartTsMicros and
    // InboundMessageTimings are decoded. Ids not in the schema are ignored.
    public static final void setFieldInterest(List<Integer> fieldInterest) {
        if (_objectInstantiated) {
            throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }
        // A new array replaces any earlier interest, so each call starts from nothing instead of
        // adding to the last one.
        _fieldInterestBitmask = new long[1];
        // The XRogType field is always marked as interesting.
        _fieldInterestBitmask[0] |= 1L;
        // Each id maps to the bit of its schema position, not to the id itself: 25 is position 1
        // (bit 2), 35 is position 4 (bit 16), and 40 is position 9 (bit 512).
        if (fieldInterest.contains(25)) {
            _fieldInterestBitmask[0] |= 2L;
        }
        if (fieldInterest.contains(26)) {
            _fieldInterestBitmask[0] |= 4L;
        }
        if (fieldInterest.contains(27)) {
            _fieldInterestBitmask[0] |= 8L;
        }
        if (fieldInterest.contains(35)) {
            _fieldInterestBitmask[0] |= 16L;
        }
        if (fieldInterest.contains(36)) {
            _fieldInterestBitmask[0] |= 32L;
        }
        if (fieldInterest.contains(37)) {
            _fieldInterestBitmask[0] |= 64L;
        }
        if (fieldInterest.contains(38)) {
            _fieldInterestBitmask[0] |= 128L;
        }
        if (fieldInterest.contains(39)) {
            _fieldInterestBitmask[0] |= 256L;
        }
        if (fieldInterest.contains(40)) {
            _fieldInterestBitmask[0] |= 512L;
        }
        if (fieldInterest.contains(45)) {
            _fieldInterestBitmask[0] |= 1024L;
            // The whole id list is passed on to the child type, which picks out the ids it knows;
            // the same happens for the outbound list below.
            AepMonInboundMessageTimings.setFieldInterest(fieldInterest);
        }
        if (fieldInterest.contains(55)) {
            _fieldInterestBitmask[0] |= 2048L;
            AepMonOutboundMessageTimings.setFieldInterest(fieldInterest);
        }
    }

    // Binds a packet to this message: tags the packet with this message, configures its container
    // on first use, stamps the type on fresh contents, and swaps out any packet held before. The
    // message holds one reference to its packet from here until dispose.
    private final void setContentContainer(PktPacket pktPacket) {
        // Tag slot 3 links the packet back to this message; the old packet's slot 3 is set to null
        // below before that packet is released.
        pktPacket.setTag(3, this);
        _container = ((PktBodyXbufContainer)pktPacket.getBody()).getContainer();
        // A container is configured only once. A container that already has a schema keeps its
        // desyncer, policy and schema, and in that case _lateSyncBoundary is not assigned here and
        // keeps whatever value it already had (0 for a new instance).
        if (_container.getSchema() == null) {
            _container
                .setDesyncer(this)
                .setDesyncPolicy(_desyncPolicy)
                .setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
            // sync only writes fields at schema positions at or above this boundary;
            // Integer.MAX_VALUE means none.
            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }

        // Only contents that were not read from a buffer get the type stamp; decoded contents keep
        // whatever XRogType they carried.
        if (!_container.getWasDesyncd()) {
            setXRogType(getType());
        }
        setMessage(ENCODING_TYPE_XBUF, pktPacket);
        // The previous packet is untagged before it is disposed, so the released packet no longer
        // points back at this message.
        if (_packet != null) {
            _packet.setTag(3, null);
            _packet.dispose();
        }
        _packet = pktPacket;
        // Takes this message's own reference, which dispose gives back when the message's count
        // reaches zero.
        pktPacket.acquire();
    }

    // Disposes every child record in both lists, skipping null iterators and null entries, but
    // leaves the lists themselves in place. The deserialize methods call it just before
    // _container.reset(), so the old children are released before the container is rewritten.
    private final void clearFieldReferences() {
        XIterator<AepMonInboundMessageTimings> _usrInboundMessageTimingsIt = _fldInboundMessageTimings.getValueIterator(true);
        if (_usrInboundMessageTimingsIt != null) {
            while(_usrInboundMessageTimingsIt.hasNext()) {
                AepMonInboundMessageTimings v = _usrInboundMessageTimingsIt.next();
                if (v != null) v.dispose();
            }
        }
        XIterator<AepMonOutboundMessageTimings> _usrOutboundMessageTimingsIt = _fldOutboundMessageTimings.getValueIterator(true);
        if (_usrOutboundMessageTimingsIt != null) {
            while(_usrOutboundMessageTimingsIt.hasNext()) {
                AepMonOutboundMessageTimings v = _usrOutboundMessageTimingsIt.next();
                if (v != null) v.dispose();
            }
        }
    }

    /**
     * Clears the contents of this event
     */
    public final void clearContent() {

        // Scalars are cleared first; for each list, every child's content is cleared before the
        // clear method disposes the child and empties the list. XRogType is cleared too, so a
        // cleared message carries no type stamp until one is set again.
        clearXRogType();
        clearTransactionStartTsMicros();
        clearCommitStartTsMicros();
        clearStoreCommitStartTsMicros();
        clearStoreCommitStartedTsMicros();
        clearStoreCommitCompleteTsMicros();
        clearSendCommitStartTsMicros();
        clearSendCommitStartedTsMicros();
        clearSendCommitCompleteTsMicros();
        clearCommitCompleteTsMicros();

        XIterator<AepMonInboundMessageTimings> _usrInboundMessageTimingsValues = _fldInboundMessageTimings.getValueIterator(true);
        while (_usrInboundMessageTimingsValues.hasNext()) {
            AepMonInboundMessageTimings v = _usrInboundMessageTimingsValues.next();
            if (v != null) {
                v.clearContent();
            }
        }
        clearInboundMessageTimings();

        XIterator<AepMonOutboundMessageTimings> _usrOutboundMessageTimingsValues = _fldOutboundMessageTimings.getValueIterator(true);
        while (_usrOutboundMessageTimingsValues.hasNext()) {
            AepMonOutboundMessageTimings v = _usrOutboundMessageTimingsValues.next();
            if (v != null) {
                v.clearContent();
            }
        }
        clearOutboundMessageTimings();
    }

    /** Updates the field bitmask from the fields that are currently set */
    public final void syncFieldBitmask() {

        // Sets a bit for each field that has a value and clears it for each that does not, so the
        // mask always matches the fields as they are now, never old state. For example, with only
        // XRogType and CommitStartTsMicros set, the mask ends as 1 | 4 = 5. The two lists have no
        // bits here; instead, each child syncs its own mask.
        if (hasXRogType()) {
            _fieldBitmask[0] |= 1L;
        } else {
            _fieldBitmask[0] &= ~1L;
        }

        if (hasTransactionStartTsMicros()) {
            _fieldBitmask[0] |= 2L;
        } else {
            _fieldBitmask[0] &= ~2L;
        }

        if (hasCommitStartTsMicros()) {
            _fieldBitmask[0] |= 4L;
        } else {
            _fieldBitmask[0] &= ~4L;
        }

        if (hasStoreCommitStartTsMicros()) {
            _fieldBitmask[0] |= 8L;
        } else {
            _fieldBitmask[0] &= ~8L;
        }

        if (hasStoreCommitStartedTsMicros()) {
            _fieldBitmask[0] |= 16L;
        } else {
            _fieldBitmask[0] &= ~16L;
        }

        if (hasStoreCommitCompleteTsMicros()) {
            _fieldBitmask[0] |= 32L;
        } else {
            _fieldBitmask[0] &= ~32L;
        }

        if (hasSendCommitStartTsMicros()) {
            _fieldBitmask[0] |= 64L;
        } else {
            _fieldBitmask[0] &= ~64L;
        }

        if (hasSendCommitStartedTsMicros()) {
            _fieldBitmask[0] |= 128L;
        } else {
            _fieldBitmask[0] &= ~128L;
        }

        if (hasSendCommitCompleteTsMicros()) {
            _fieldBitmask[0] |= 256L;
        } else {
            _fieldBitmask[0] &= ~256L;
        }

        if (hasCommitCompleteTsMicros()) {
            _fieldBitmask[0] |= 512L;
        } else {
            _fieldBitmask[0] &= ~512L;
        }

        XIterator<AepMonInboundMessageTimings> _usrInboundMessageTimingsValues = _fldInboundMessageTimings.getValueIterator(true);
        while (_usrInboundMessageTimingsValues.hasNext()) {
            AepMonInboundMessageTimings v = _usrInboundMessageTimingsValues.next();
            if (v != null) {
                v.syncFieldBitmask();
            }
        }

        XIterator<AepMonOutboundMessageTimings> _usrOutboundMessageTimingsValues = _fldOutboundMessageTimings.getValueIterator(true);
        while (_usrOutboundMessageTimingsValues.hasNext()) {
            AepMonOutboundMessageTimings v = _usrOutboundMessageTimingsValues.next();
            if (v != null) {
                v.syncFieldBitmask();
            }
        }
    }

    /** Clears the fields whose bits are not set in the field bitmask */
    public final void desyncFieldBitmask() {

        // The reverse of syncFieldBitmask: every field whose bit is 0 is cleared, and set bits
        // leave the field as it is. With a mask of 5 only XRogType and CommitStartTsMicros
        // survive. deserializeFromJson runs this after reading, so fields the JSON wrote only
        // because their getters are always included become unset again.
        if ((_fieldBitmask[0] & 1L) == 0) { 
            clearXRogType(); 
        } 

        if ((_fieldBitmask[0] & 2L) == 0) { 
            clearTransactionStartTsMicros(); 
        } 

        if ((_fieldBitmask[0] & 4L) == 0) { 
            clearCommitStartTsMicros(); 
        } 

        if ((_fieldBitmask[0] & 8L) == 0) { 
            clearStoreCommitStartTsMicros(); 
        } 

        if ((_fieldBitmask[0] & 16L) == 0) { 
            clearStoreCommitStartedTsMicros(); 
        } 

        if ((_fieldBitmask[0] & 32L) == 0) { 
            clearStoreCommitCompleteTsMicros(); 
        } 

        if ((_fieldBitmask[0] & 64L) == 0) { 
            clearSendCommitStartTsMicros(); 
        } 

        if ((_fieldBitmask[0] & 128L) == 0) { 
            clearSendCommitStartedTsMicros(); 
        } 

        if ((_fieldBitmask[0] & 256L) == 0) { 
            clearSendCommitCompleteTsMicros(); 
        } 

        if ((_fieldBitmask[0] & 512L) == 0) { 
            clearCommitCompleteTsMicros(); 
        } 

        // Children carry their own masks, so the clear-by-mask step is passed down to each child
        // rather than driven from this mask.
        XIterator<AepMonInboundMessageTimings> _usrInboundMessageTimingsValues = _fldInboundMessageTimings.getValueIterator(true);
        while (_usrInboundMessageTimingsValues.hasNext()) {
            AepMonInboundMessageTimings v = _usrInboundMessageTimingsValues.next();
            if (v != null) {
                v.desyncFieldBitmask();
            }
        }

        XIterator<AepMonOutboundMessageTimings> _usrOutboundMessageTimingsValues = _fldOutboundMessageTimings.getValueIterator(true);
        while (_usrOutboundMessageTimingsValues.hasNext()) {
            AepMonOutboundMessageTimings v = _usrOutboundMessageTimingsValues.next();
            if (v != null) {
                v.desyncFieldBitmask();
            }
        }
    }

    @JsonIgnore
    public final PktBuffer getBackingBuffer() {
        // Returns the container's buffer as it is now; changes made since the last sync are not in
        // it until sync runs.
        return _container.getBackingBuffer();
    }

    /**
     * Sets the hints that the xbuf container should take advantage of.
     */
    public final static void optimizeFor(int optimizeFor) {
        // Bit 1 of the hints makes sync hand all work to the container and makes desync return 0
        // at once; bit 2 also makes desync return 0. The hints are static, so they must be set
        // before any instance exists.
        if (_objectInstantiated) {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }
        _optimizationHints = optimizeFor;
    }

    @JsonIgnore
    public final PktPacket getPacket() {
        // Returns the held packet without acquiring it, so the caller gets no reference of its
        // own; serializeToPacket is the variant that acquires.
        return _packet;
    }

    public final Message serializeToProtobuf() {
        // Protobuf encoding is not supported here; this and deserializeFromProtobuf always throw.
        throw new UnsupportedOperationException(); // unsupported
    }

    /**
     * Serializes the contents to a raw JSON object.
     */
    public final String serializeToRawJson() {
        // Writes through the factory's shared mapper as it stands, without refreshing the field
        // bitmask, so the _xFieldBitmask_ property carries whatever the last syncFieldBitmask
        // left.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            AepMonTxnStatsFactory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            // Unchecked exceptions pass through as they are; checked ones, including the UTF-8
            // decoding's declared exception, are wrapped.
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    public final String serializeToJson() {
        // Refreshes the bitmask first so the JSON records which fields are really set;
        // deserializeFromJson relies on that mask to unset the rest.
        syncFieldBitmask();
        return serializeToRawJson();
    }

    public final AepMonTransactionStatsMessage deserializeFromProtobuf(Message protobufMessage) {
        throw new UnsupportedOperationException(); // unsupported
    }

    /**
     * Deserializes the contents from a raw JSON object.
     */
    public final AepMonTransactionStatsMessage deserializeFromRawJson(String jsonStr) {
        try {
            // Clearing first means a property missing from the JSON ends up unset instead of
            // keeping the value it had before.
            clearContent();
            // withValueToUpdate makes Jackson fill this instance through the annotated setters
            // instead of building a new object; any failure is wrapped in a RuntimeException.
            AepMonTxnStatsFactory.mapper.reader().withValueToUpdate(this).readValue(jsonStr);
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Deserializes the contents from a bitmask enhanced JSON object.
     */
    public final AepMonTransactionStatsMessage deserializeFromJson(String jsonStr) {
        // Reads the JSON, then clears every field whose bit in the read mask is 0. For example,
        // JSON holding a mask of 3 leaves only XRogType and TransactionStartTsMicros set, even
        // though every scalar property was present in the text.
        deserializeFromRawJson(jsonStr);
        desyncFieldBitmask();
        return this;
    }

    public final void setAsReadOnly() {
        // The base class marks this node; each child in both lists is then marked as well, so
        // neither this record nor its children can be changed through setters afterwards.
        super.setAsReadOnly();

        XIterator<AepMonInboundMessageTimings> _usrInboundMessageTimingsValues = _fldInboundMessageTimings.getValueIterator(true);
        while (_usrInboundMessageTimingsValues.hasNext()) {
            AepMonInboundMessageTimings v = _usrInboundMessageTimingsValues.next();
            if (v != null) {
                v.setAsReadOnly();
            }
        }

        XIterator<AepMonOutboundMessageTimings> _usrOutboundMessageTimingsValues = _fldOutboundMessageTimings.getValueIterator(true);
        while (_usrOutboundMessageTimingsValues.hasNext()) {
            AepMonOutboundMessageTimings v = _usrOutboundMessageTimingsValues.next();
            if (v != null) {
                v.setAsReadOnly();
            }
        }
    }

    public int dispose() {
        // Only when the count reaches zero are the children released, the packet reference given
        // back, the mask zeroed and the dirty flag cleared; a non-zero count leaves everything as
        // it was. The count is returned so callers can tell whether this was the last reference.
        int count = super.dispose();
        if (count == 0) {
            clearFieldReferences();
            _packet.dispose();
            Arrays.fill(_fieldBitmask, 0L);
            _isDirty = false;
        }
        return count;
    }

    public void undispose(UUID uuid) {
        // Reverses the zero-count part of dispose: the type is stamped again on contents not read
        // from a buffer, and the packet reference given back by dispose is taken again.
        super.undispose(uuid);
        if (!_container.getWasDesyncd()) {
            setXRogType(getType());
        }
        _packet.acquire();
    }

    // Replaces the contents with the given pre-encoded bytes, decoding them under the
    // FrameContainer policy and then putting the container's earlier policy back in a finally
    // block, even if decoding fails. When the buffer has length 0, an empty byte array is decoded
    // instead, which still resets the contents.
    public final void setPreserializedFields(PktBuffer preserializedFields) {
        int length = preserializedFields.getLength();
        if (length > 0) {
            IOBuffer iobuf = preserializedFields.getIOBuffer();
            // The taken buffer is limited to the valid length so decoding stops there, and it is
            // handed back to the IOBuffer in the inner finally block whatever happens.
            ByteBuffer bytebuf = iobuf.takeBuffer();
            XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                try {
                    bytebuf.limit(length);
                    deserializeFromByteBuffer(bytebuf); 
                } finally {
                    iobuf.releaseBuffer();
                }
            } finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        } else {
            XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY); 
            } finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        }
    }

    
    // Each field-id getter returns the id written on the wire, which is also the key in
    // _fieldMapById and the value setFieldInterest looks for.
    public final static int getXRogTypeFieldId() {
        return 1;
    }

    @JsonProperty("xRogType")
    public final void setXRogType(short val) {
        // Each scalar setter follows the same pattern: it refuses to write to a read-only node,
        // stores the value in the field object, and marks the message dirty so the next sync
        // writes the field.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldXRogType.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        // Returns the field's value whether or not it is set; call hasXRogType to tell an unset
        // field from a set one.
        return _fldXRogType.getValue();
    }

    @JsonIgnore
    public final void setXRogTypeFrom(XbufVariableShortField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField() {
        return _fldXRogType;
    }

    public final boolean hasXRogType() {
        // Reports whether the field currently holds a value; syncFieldBitmask, toString and the
        // reflective accessors all decide on this.
        return _fldXRogType.hasValue();
    }

    public final void clearXRogType() {
        // Each clear empties the field and marks the message dirty. Clears do not check readOnly,
        // unlike the setters.
        _fldXRogType.clearValue();

        _isDirty = true;
    }

	// Field ids are not contiguous (1, 25 to 27, 35 to 40, 45, 55); bit positions in both masks
	// follow schema position, not id.
	public final static int getTransactionStartTsMicrosFieldId() {
		return 25;
	}

    @JsonProperty("transactionStartTsMicros")
    public final void setTransactionStartTsMicros(long val) {
        // Same pattern as setXRogType: refused on a read-only node, otherwise the value is stored
        // and the message marked dirty.
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldTransactionStartTsMicros.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("transactionStartTsMicros")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getTransactionStartTsMicros() {
        // As with the other long getters, this returns the stored value even when the field is
        // unset, and the JSON getters always include it.
        return _fldTransactionStartTsMicros.getValue();
    }

    @JsonIgnore
    public final void setTransactionStartTsMicrosFrom(XbufVariableLongField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldTransactionStartTsMicros.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableLongField getTransactionStartTsMicrosField() {
        return _fldTransactionStartTsMicros;
    }

    public final boolean hasTransactionStartTsMicros() {
        return _fldTransactionStartTsMicros.hasValue();
    }

    public final void clearTransactionStartTsMicros() {
        _fldTransactionStartTsMicros.clearValue();

        _isDirty = true;
    }

	public final static int getCommitStartTsMicrosFieldId() {
		return 26;
	}

    @JsonProperty("commitStartTsMicros")
    public final void setCommitStartTsMicros(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldCommitStartTsMicros.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("commitStartTsMicros")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getCommitStartTsMicros() {
        return _fldCommitStartTsMicros.getValue();
    }

    @JsonIgnore
    public final void setCommitStartTsMicrosFrom(XbufVariableLongField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldCommitStartTsMicros.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableLongField getCommitStartTsMicrosField() {
        return _fldCommitStartTsMicros;
    }

    public final boolean hasCommitStartTsMicros() {
        return _fldCommitStartTsMicros.hasValue();
    }

    public final void clearCommitStartTsMicros() {
        _fldCommitStartTsMicros.clearValue();

        _isDirty = true;
    }

	public final static int getStoreCommitStartTsMicrosFieldId() {
		return 27;
	}

    @JsonProperty("storeCommitStartTsMicros")
    public final void setStoreCommitStartTsMicros(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldStoreCommitStartTsMicros.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("storeCommitStartTsMicros")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getStoreCommitStartTsMicros() {
        return _fldStoreCommitStartTsMicros.getValue();
    }

    @JsonIgnore
    public final void setStoreCommitStartTsMicrosFrom(XbufVariableLongField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldStoreCommitStartTsMicros.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableLongField getStoreCommitStartTsMicrosField() {
        return _fldStoreCommitStartTsMicros;
    }

    public final boolean hasStoreCommitStartTsMicros() {
        return _fldStoreCommitStartTsMicros.hasValue();
    }

    public final void clearStoreCommitStartTsMicros() {
        _fldStoreCommitStartTsMicros.clearValue();

        _isDirty = true;
    }

	public final static int getStoreCommitStartedTsMicrosFieldId() {
		return 35;
	}

    @JsonProperty("storeCommitStartedTsMicros")
    public final void setStoreCommitStartedTsMicros(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldStoreCommitStartedTsMicros.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("storeCommitStartedTsMicros")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getStoreCommitStartedTsMicros() {
        return _fldStoreCommitStartedTsMicros.getValue();
    }

    @JsonIgnore
    public final void setStoreCommitStartedTsMicrosFrom(XbufVariableLongField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldStoreCommitStartedTsMicros.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableLongField getStoreCommitStartedTsMicrosField() {
        return _fldStoreCommitStartedTsMicros;
    }

    public final boolean hasStoreCommitStartedTsMicros() {
        return _fldStoreCommitStartedTsMicros.hasValue();
    }

    public final void clearStoreCommitStartedTsMicros() {
        _fldStoreCommitStartedTsMicros.clearValue();

        _isDirty = true;
    }

	public final static int getStoreCommitCompleteTsMicrosFieldId() {
		return 36;
	}

    @JsonProperty("storeCommitCompleteTsMicros")
    public final void setStoreCommitCompleteTsMicros(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldStoreCommitCompleteTsMicros.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("storeCommitCompleteTsMicros")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getStoreCommitCompleteTsMicros() {
        return _fldStoreCommitCompleteTsMicros.getValue();
    }

    @JsonIgnore
    public final void setStoreCommitCompleteTsMicrosFrom(XbufVariableLongField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldStoreCommitCompleteTsMicros.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableLongField getStoreCommitCompleteTsMicrosField() {
        return _fldStoreCommitCompleteTsMicros;
    }

    public final boolean hasStoreCommitCompleteTsMicros() {
        return _fldStoreCommitCompleteTsMicros.hasValue();
    }

    public final void clearStoreCommitCompleteTsMicros() {
        _fldStoreCommitCompleteTsMicros.clearValue();

        _isDirty = true;
    }

	public final static int getSendCommitStartTsMicrosFieldId() {
		return 37;
	}

    @JsonProperty("sendCommitStartTsMicros")
    public final void setSendCommitStartTsMicros(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldSendCommitStartTsMicros.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("sendCommitStartTsMicros")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getSendCommitStartTsMicros() {
        return _fldSendCommitStartTsMicros.getValue();
    }

    @JsonIgnore
    public final void setSendCommitStartTsMicrosFrom(XbufVariableLongField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldSendCommitStartTsMicros.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableLongField getSendCommitStartTsMicrosField() {
        return _fldSendCommitStartTsMicros;
    }

    public final boolean hasSendCommitStartTsMicros() {
        return _fldSendCommitStartTsMicros.hasValue();
    }

    public final void clearSendCommitStartTsMicros() {
        _fldSendCommitStartTsMicros.clearValue();

        _isDirty = true;
    }

	public final static int getSendCommitStartedTsMicrosFieldId() {
		return 38;
	}

    @JsonProperty("sendCommitStartedTsMicros")
    public final void setSendCommitStartedTsMicros(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldSendCommitStartedTsMicros.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("sendCommitStartedTsMicros")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getSendCommitStartedTsMicros() {
        return _fldSendCommitStartedTsMicros.getValue();
    }

    @JsonIgnore
    public final void setSendCommitStartedTsMicrosFrom(XbufVariableLongField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldSendCommitStartedTsMicros.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableLongField getSendCommitStartedTsMicrosField() {
        return _fldSendCommitStartedTsMicros;
    }

    public final boolean hasSendCommitStartedTsMicros() {
        return _fldSendCommitStartedTsMicros.hasValue();
    }

    public final void clearSendCommitStartedTsMicros() {
        _fldSendCommitStartedTsMicros.clearValue();

        _isDirty = true;
    }

	public final static int getSendCommitCompleteTsMicrosFieldId() {
		return 39;
	}

    @JsonProperty("sendCommitCompleteTsMicros")
    public final void setSendCommitCompleteTsMicros(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldSendCommitCompleteTsMicros.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("sendCommitCompleteTsMicros")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getSendCommitCompleteTsMicros() {
        return _fldSendCommitCompleteTsMicros.getValue();
    }

    @JsonIgnore
    public final void setSendCommitCompleteTsMicrosFrom(XbufVariableLongField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldSendCommitCompleteTsMicros.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableLongField getSendCommitCompleteTsMicrosField() {
        return _fldSendCommitCompleteTsMicros;
    }

    public final boolean hasSendCommitCompleteTsMicros() {
        return _fldSendCommitCompleteTsMicros.hasValue();
    }

    public final void clearSendCommitCompleteTsMicros() {
        _fldSendCommitCompleteTsMicros.clearValue();

        _isDirty = true;
    }

	public final static int getCommitCompleteTsMicrosFieldId() {
		return 40;
	}

    @JsonProperty("commitCompleteTsMicros")
    public final void setCommitCompleteTsMicros(long val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        _fldCommitCompleteTsMicros.setValue(val);
        _isDirty = true;
    }

    @JsonProperty("commitCompleteTsMicros")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getCommitCompleteTsMicros() {
        return _fldCommitCompleteTsMicros.getValue();
    }

    @JsonIgnore
    public final void setCommitCompleteTsMicrosFrom(XbufVariableLongField val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            throw new IllegalArgumentException("val cannot be null");
        }
        _fldCommitCompleteTsMicros.setValueFrom(val);
        _isDirty = true;
    }

    @JsonIgnore
    public final XbufVariableLongField getCommitCompleteTsMicrosField() {
        return _fldCommitCompleteTsMicros;
    }

    public final boolean hasCommitCompleteTsMicros() {
        return _fldCommitCompleteTsMicros.hasValue();
    }

    public final void clearCommitCompleteTsMicros() {
        _fldCommitCompleteTsMicros.clearValue();

        _isDirty = true;
    }

	public final static int getInboundMessageTimingsFieldId() {
		return 45;
	}

    @JsonProperty("inboundMessageTimings")
    public final void setInboundMessageTimings(AepMonInboundMessageTimings[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        XIterator<AepMonInboundMessageTimings> existing = _fldInboundMessageTimings.getValueIterator(true);
        if (existing != null && existing.hasNext()) {
            while (existing.hasNext()) {
                AepMonInboundMessageTimings v = existing.next();
                if (v != null) {
                    v.dispose();
                }
            }
        }
        _fldInboundMessageTimings.clearValue();
        if (val != null) {
            for (int i = 0, valL = val.length; i < valL; ++i) {
                if (val[i] != null) {
                    _fldInboundMessageTimings.addValue(val[i]);
                }
            }
        }
        _isDirty = true;
    }

    // Shared body of the iterator-based set and lend: existing children are disposed and the list
    // emptied, then each non-null value from the iterator is added, acquired first only when
    // takeOwnership is true.
    private final void setInboundMessageTimingsFrom(XIterator<AepMonInboundMessageTimings> val, boolean takeOwnership) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        XIterator<AepMonInboundMessageTimings> existing = _fldInboundMessageTimings.getValueIterator(true);
        if (existing != null && existing.hasNext()) {
            while (existing.hasNext()) {
                AepMonInboundMessageTimings v = existing.next();
                if (v != null) {
                    v.dispose();
                }
            }
        }
        _fldInboundMessageTimings.clearValue();
        // toFirst rewinds the source iterator, so values the caller already stepped past are still
        // copied.
        if (val != null && val.toFirst().hasNext()) {
            while (val.hasNext()) {
                AepMonInboundMessageTimings v = val.next();
                if (v != null) {
                    if (takeOwnership) {
                        v.acquire();
                    }
                    _fldInboundMessageTimings.addValue(v);
                }
            }
        }
        _isDirty = true;
    }

    @JsonIgnore
    public final void setInboundMessageTimingsFrom(XIterator<AepMonInboundMessageTimings> val) {
        // Adds the iterated values without acquiring them, so the list takes over the caller's
        // references.
        setInboundMessageTimingsFrom(val, false);
    }

    @JsonIgnore
    public final void lendInboundMessageTimingsFrom(XIterator<AepMonInboundMessageTimings> val) {
        // Acquires each iterated value before adding it, so the caller's references stay valid
        // alongside the list's.
        setInboundMessageTimingsFrom(val, true);
    }

    // Acquires every non-null entry, then replaces the list; the extra reference is the list's
    // own, and the caller keeps the reference it had.
    public final void lendInboundMessageTimings(AepMonInboundMessageTimings[] val) {
        if (val != null) {
            for (int i = 0, valL = val.length; i < valL; ++i) {
                if (val[i] != null) {
                    val[i].acquire();
                }
            }
        }
        setInboundMessageTimings(val);
    }

    @JsonProperty("inboundMessageTimings")
    public final void addInboundMessageTimings(AepMonInboundMessageTimings val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            return;
        }
        _fldInboundMessageTimings.addValue(val);
        _isDirty = true;
    }

    @JsonProperty("inboundMessageTimings")
    public final void lendInboundMessageTimings(AepMonInboundMessageTimings val) {
        addInboundMessageTimings(val);
        if (val != null) {
            val.acquire();
        }
    }

    @JsonProperty("inboundMessageTimings")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final AepMonInboundMessageTimings[] getInboundMessageTimings() {
        // Returns null when the list was never set, rather than an empty array; this is why
        // toString can print null for the list.
        if (_fldInboundMessageTimings.getValuesOrNullIfNotSet() != null) {
            return _fldInboundMessageTimings.getValuesAsArray();
        } else {
            return null;
        }
    }

    // When the field is unset, returns the field's own array result instead of passing null on to
    // the caller.
    public final AepMonInboundMessageTimings[] getInboundMessageTimingsEmptyIfNull() {
        AepMonInboundMessageTimings[] val = getInboundMessageTimings();
        return val != null ? val : _fldInboundMessageTimings.getValuesAsArray();
    }

    public final XIterator<AepMonInboundMessageTimings> getInboundMessageTimingsIterator() {
        // Iterates the live list without copying it. The receiver disposes each value that is
        // flagged as desyncd as it is handed out.
        return _fldInboundMessageTimings.getValueIterator(false, _ivnrInboundMessageTimings);
    }

    // Each returned child gets one extra reference, so the caller owns a reference to every entry
    // and must dispose each; the list keeps its own.
    public final AepMonInboundMessageTimings[] takeInboundMessageTimings() {
        AepMonInboundMessageTimings[] val = getInboundMessageTimings();
        if (val != null) {
            for (int i = 0, valL = val.length; i < valL; ++i) {
                if (val[i] != null) {
                    val[i].acquire();
                }
            }
        }
        return val;
    }

    // Disposes each child before emptying the list, so removed children lose the list's reference;
    // clearContent clears each child's content first.
    public final void clearInboundMessageTimings() {
        XIterator<AepMonInboundMessageTimings> iterator = _fldInboundMessageTimings.getValueIterator(true);
        if (iterator != null && iterator.hasNext()) {
            while (iterator.hasNext()) {
                AepMonInboundMessageTimings v = iterator.next();
                if (v != null) {
                    v.dispose();
                }
            }
        }
        _fldInboundMessageTimings.clearValue();

        _isDirty = true;
    }

    // Called for each value handed out by getInboundMessageTimingsIterator; values flagged as
    // desyncd are disposed at once, and other values are left alone.
    private final static XbufListField.IteratedValueNotificationReceiver<AepMonInboundMessageTimings> _ivnrInboundMessageTimings = new XbufListField.IteratedValueNotificationReceiver<AepMonInboundMessageTimings>() {
        public final void handleIteratedValue(AepMonInboundMessageTimings val, boolean wasDesyncd) {
            if (wasDesyncd) {
                val.dispose();
            }
        }
    };

	public final static int getOutboundMessageTimingsFieldId() {
		return 55;
	}

    @JsonProperty("outboundMessageTimings")
    public final void setOutboundMessageTimings(AepMonOutboundMessageTimings[] val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        XIterator<AepMonOutboundMessageTimings> existing = _fldOutboundMessageTimings.getValueIterator(true);
        if (existing != null && existing.hasNext()) {
            while (existing.hasNext()) {
                AepMonOutboundMessageTimings v = existing.next();
                if (v != null) {
                    v.dispose();
                }
            }
        }
        _fldOutboundMessageTimings.clearValue();
        if (val != null) {
            for (int i = 0, valL = val.length; i < valL; ++i) {
                if (val[i] != null) {
                    _fldOutboundMessageTimings.addValue(val[i]);
                }
            }
        }
        _isDirty = true;
    }

    // Outbound form of the shared iterator body; takeOwnership decides whether each added value is
    // acquired.
    private final void setOutboundMessageTimingsFrom(XIterator<AepMonOutboundMessageTimings> val, boolean takeOwnership) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        XIterator<AepMonOutboundMessageTimings> existing = _fldOutboundMessageTimings.getValueIterator(true);
        if (existing != null && existing.hasNext()) {
            while (existing.hasNext()) {
                AepMonOutboundMessageTimings v = existing.next();
                if (v != null) {
                    v.dispose();
                }
            }
        }
        _fldOutboundMessageTimings.clearValue();
        if (val != null && val.toFirst().hasNext()) {
            while (val.hasNext()) {
                AepMonOutboundMessageTimings v = val.next();
                if (v != null) {
                    if (takeOwnership) {
                        v.acquire();
                    }
                    _fldOutboundMessageTimings.addValue(v);
                }
            }
        }
        _isDirty = true;
    }

    @JsonIgnore
    public final void setOutboundMessageTimingsFrom(XIterator<AepMonOutboundMessageTimings> val) {
        setOutboundMessageTimingsFrom(val, false);
    }

    @JsonIgnore
    public final void lendOutboundMessageTimingsFrom(XIterator<AepMonOutboundMessageTimings> val) {
        setOutboundMessageTimingsFrom(val, true);
    }

    // Acquires each non-null entry before replacing the list, so the caller's own references stay
    // valid.
    public final void lendOutboundMessageTimings(AepMonOutboundMessageTimings[] val) {
        if (val != null) {
            for (int i = 0, valL = val.length; i < valL; ++i) {
                if (val[i] != null) {
                    val[i].acquire();
                }
            }
        }
        setOutboundMessageTimings(val);
    }

    @JsonProperty("outboundMessageTimings")
    public final void addOutboundMessageTimings(AepMonOutboundMessageTimings val) {
        if (readOnly) {
            throw new IllegalStateException("node is read only");
        }
        if (val == null) {
            return;
        }
        _fldOutboundMessageTimings.addValue(val);
        _isDirty = true;
    }

    @JsonProperty("outboundMessageTimings")
    public final void lendOutboundMessageTimings(AepMonOutboundMessageTimings val) {
        addOutboundMessageTimings(val);
        if (val != null) {
            val.acquire();
        }
    }

    @JsonProperty("outboundMessageTimings")
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public final AepMonOutboundMessageTimings[] getOutboundMessageTimings() {
        // Returns null when the list was never set; the NON_EMPTY inclusion also keeps an empty
        // list out of JSON.
        if (_fldOutboundMessageTimings.getValuesOrNullIfNotSet() != null) {
            return _fldOutboundMessageTimings.getValuesAsArray();
        } else {
            return null;
        }
    }

    public final AepMonOutboundMessageTimings[] getOutboundMessageTimingsEmptyIfNull() {
        AepMonOutboundMessageTimings[] val = getOutboundMessageTimings();
        return val != null ? val : _fldOutboundMessageTimings.getValuesAsArray();
    }

    public final XIterator<AepMonOutboundMessageTimings> getOutboundMessageTimingsIterator() {
        // Live iteration over the outbound list; values flagged as desyncd are disposed by the
        // receiver as they are handed out.
        return _fldOutboundMessageTimings.getValueIterator(false, _ivnrOutboundMessageTimings);
    }

    // The caller receives one extra reference per non-null child and must dispose each.
    public final AepMonOutboundMessageTimings[] takeOutboundMessageTimings() {
        AepMonOutboundMessageTimings[] val = getOutboundMessageTimings();
        if (val != null) {
            for (int i = 0, valL = val.length; i < valL; ++i) {
                if (val[i] != null) {
                    val[i].acquire();
                }
            }
        }
        return val;
    }

    // Disposes each outbound child and then empties the list, marking the message dirty.
    public final void clearOutboundMessageTimings() {
        XIterator<AepMonOutboundMessageTimings> iterator = _fldOutboundMessageTimings.getValueIterator(true);
        if (iterator != null && iterator.hasNext()) {
            while (iterator.hasNext()) {
                AepMonOutboundMessageTimings v = iterator.next();
                if (v != null) {
                    v.dispose();
                }
            }
        }
        _fldOutboundMessageTimings.clearValue();

        _isDirty = true;
    }

    // Mirrors the inbound receiver: only values flagged as desyncd are disposed.
    private final static XbufListField.IteratedValueNotificationReceiver<AepMonOutboundMessageTimings> _ivnrOutboundMessageTimings = new XbufListField.IteratedValueNotificationReceiver<AepMonOutboundMessageTimings>() {
        public final void handleIteratedValue(AepMonOutboundMessageTimings val, boolean wasDesyncd) {
            if (wasDesyncd) {
                val.dispose();
            }
        }
    };

    // True after any setter or clear since the last sync or deserialize; sync skips its write-out
    // when this is false, unless hint bit 1 is set.
    public final boolean isDirty() {
        return _isDirty;
    }

    // A field's position in this array is its schema position: it fixes the bit used in both
    // masks, the index in hasValues, the order sync writes in, and the value stored in the static
    // id and name maps. Adding or reordering a field means changing all of these together.
    public static final XbufSchema createSchema() {
        XbufField[] fields = new XbufField[12];

        fields[0] = XbufVariableShortField.create((short)1, "XRogType");
        fields[1] = XbufVariableLongField.create((short)25, "TransactionStartTsMicros");
        fields[2] = XbufVariableLongField.create((short)26, "CommitStartTsMicros");
        fields[3] = XbufVariableLongField.create((short)27, "StoreCommitStartTsMicros");
        fields[4] = XbufVariableLongField.create((short)35, "StoreCommitStartedTsMicros");
        fields[5] = XbufVariableLongField.create((short)36, "StoreCommitCompleteTsMicros");
        fields[6] = XbufVariableLongField.create((short)37, "SendCommitStartTsMicros");
        fields[7] = XbufVariableLongField.create((short)38, "SendCommitStartedTsMicros");
        fields[8] = XbufVariableLongField.create((short)39, "SendCommitCompleteTsMicros");
        fields[9] = XbufVariableLongField.create((short)40, "CommitCompleteTsMicros");
        fields[10] = AepMonInboundMessageTimings.ListField.create((short)45, "InboundMessageTimings");
        fields[11] = AepMonOutboundMessageTimings.ListField.create((short)55, "OutboundMessageTimings");

        // The static name and id maps are passed in with the fields; they are already filled by
        // the time any instance calls this, because the class's static block runs before the first
        // constructor.
        return XbufSchema.create(fields, _fieldMapByName, _fieldMapById);
    }

    // Writes pending fields first, then copies the body's full length into a new array owned by
    // the caller, leaving the packet untouched.
    public final byte[] serializeToByteArray() {
        
        sync();

        PktBuffer buffer = _packet.getBody().getBuffer();

        byte[] array = new byte[buffer.getLength()];
        buffer.getTo(0, array, 0, array.length);

        return array;
    }

    public final ByteBuffer serializeToByteBuffer() {
        
        // Same steps as serializeToByteArray, but copies into a heap ByteBuffer sized exactly to
        // the body length.
        sync();

        PktBuffer buffer = _packet.getBody().getBuffer();
        ByteBuffer bb = ByteBuffer.allocate(buffer.getLength());
        buffer.getTo(0, bb, bb.capacity());

        return bb;
    }

    public final IOBuffer serializeToIOBuffer(boolean direct) {

        // Copies the synced body into a new IOBuffer, direct or heap as asked; the caller owns the
        // returned buffer.
        sync();

        PktBuffer buffer = _packet.getBody().getBuffer();
        IOBuffer iobuf = IOBuffer.create(buffer.getLength(), direct);
        buffer.getTo(0, iobuf.getBufferUnsafe(), buffer.getLength());

        return iobuf;
    }

    public final PktPacket serializeToPacket() {
        // The packet is acquired before it is returned, so the caller holds a reference to this
        // message's own packet, not a copy, and must dispose it.
        sync();
        _packet.acquire();
        return _packet;
    }

    // Releases the current children, resets the container, and decodes the bytes into the held
    // packet's body; the result counts as clean. Any failure is wrapped in a RuntimeException
    // after the old children have already been released.
    public final AepMonTransactionStatsMessage deserializeFromByteArray(byte [] bytes) {
        try {
            clearFieldReferences();

            _container.reset();
            _packet.getBody().deserialize(bytes, 0, bytes.length);
            _isDirty = false;
          
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public final AepMonTransactionStatsMessage deserializeFromByteBuffer(ByteBuffer buffer) {
        // mark and reset in the finally block return the buffer's position to where the caller
        // left it, even if decoding fails.
        buffer.mark();
        try {
            clearFieldReferences();

            _container.reset();
            _packet.getBody().deserialize(buffer, buffer.remaining());
            _isDirty = false;
          
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            buffer.reset();
        }
    }

    // Decodes the whole body of the given packet into this message's own packet; the given packet
    // is disposed in every case, success or failure, so the caller hands its reference over.
    public final AepMonTransactionStatsMessage deserializeFromPacket(PktPacket pktPacket) {
        try {
            clearFieldReferences();

            _container.reset();
            _packet.getBody().deserialize(pktPacket.getBody().getBuffer(), 0, pktPacket.getBody().getBuffer().getLength());
            _isDirty = false;
          
            return this;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            pktPacket.dispose();
        }
    }

    // Writes pending field values into the container's buffer. With hint bit 1 the container syncs
    // itself and nothing else runs; otherwise a clean message returns at once. The container
    // supplies the write position from syncPrepare, and syncDone runs and the dirty flag is
    // cleared in the finally block, on every exit path after syncPrepare.
    public final void sync() {

        if ((_optimizationHints & 1) == 1) {
            _container.sync();
            return;
        }

        if (!_isDirty) {
            return;
        }

        final PktBuffer buffer = _container.getBackingBuffer();
        int pos = _container.syncPrepare();
        try {

            // Integer.MAX_VALUE marks that no fields are synced late
            if (_lateSyncBoundary == Integer.MAX_VALUE) {
                return;
            }

            final boolean[] hasValues = _container.getHasValues();

            // A field is written only when its schema position is at or above the boundary and it
            // holds a value, and each write moves pos on by the bytes written. With a boundary of
            // 10, only the two lists are written, inbound first, starting at the position
            // syncPrepare returned.
            if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
                pos += _fldXRogType.sync(buffer, pos);
            }
            if (1 >= _lateSyncBoundary && hasValues[_fldTransactionStartTsMicros.index]) {
                pos += _fldTransactionStartTsMicros.sync(buffer, pos);
            }
            if (2 >= _lateSyncBoundary && hasValues[_fldCommitStartTsMicros.index]) {
                pos += _fldCommitStartTsMicros.sync(buffer, pos);
            }
            if (3 >= _lateSyncBoundary && hasValues[_fldStoreCommitStartTsMicros.index]) {
                pos += _fldStoreCommitStartTsMicros.sync(buffer, pos);
            }
            if (4 >= _lateSyncBoundary && hasValues[_fldStoreCommitStartedTsMicros.index]) {
                pos += _fldStoreCommitStartedTsMicros.sync(buffer, pos);
            }
            if (5 >= _lateSyncBoundary && hasValues[_fldStoreCommitCompleteTsMicros.index]) {
                pos += _fldStoreCommitCompleteTsMicros.sync(buffer, pos);
            }
            if (6 >= _lateSyncBoundary && hasValues[_fldSendCommitStartTsMicros.index]) {
                pos += _fldSendCommitStartTsMicros.sync(buffer, pos);
            }
            if (7 >= _lateSyncBoundary && hasValues[_fldSendCommitStartedTsMicros.index]) {
                pos += _fldSendCommitStartedTsMicros.sync(buffer, pos);
            }
            if (8 >= _lateSyncBoundary && hasValues[_fldSendCommitCompleteTsMicros.index]) {
                pos += _fldSendCommitCompleteTsMicros.sync(buffer, pos);
            }
            if (9 >= _lateSyncBoundary && hasValues[_fldCommitCompleteTsMicros.index]) {
                pos += _fldCommitCompleteTsMicros.sync(buffer, pos);
            }
            if (10 >= _lateSyncBoundary && hasValues[_fldInboundMessageTimings.index]) {
                pos += _fldInboundMessageTimings.sync(buffer, pos);
            }
            if (11 >= _lateSyncBoundary && hasValues[_fldOutboundMessageTimings.index]) {
                pos += _fldOutboundMessageTimings.sync(buffer, pos);
            }
        } finally {
            _container.syncDone();
            _isDirty = false;
        }
    }

    @Override
    public boolean needsSync() {
        // Always reports false; pending writes are tracked here by _isDirty and written out by
        // sync.
        return false;
    }

    protected final boolean isPooled() {
        // True only when a packet is held and that packet reports a pool.
        return _packet != null && _packet.getPool() != null;
    }

    // Builds a new instance through the factory and fills it by copyInto, so the copy has its own
    // packet and children.
    public final AepMonTransactionStatsMessage copy() {
        AepMonTransactionStatsMessage copy = create();
        copyInto(copy);
        return copy;
    }

    // Copies by encoding: this message is synced and written to a direct IOBuffer, the copy
    // decodes from that buffer, the buffer is released and disposed, and copyCopyableFieldsToCopy
    // runs last. A read-only target is rejected before anything is written.
    public final void copyInto(AepMonTransactionStatsMessage copy) {
        if (copy.readOnly) {
            throw new IllegalStateException("copy target is read only");
        }
        IOBuffer iobuf = serializeToIOBuffer(true);
        copy.deserializeFromByteBuffer(iobuf.takeBuffer());
        iobuf.releaseBuffer().dispose();
        copyCopyableFieldsToCopy(copy);
    }

    // Reads fields from the buffer starting at pos and returns how many bytes it used. Each branch
    // matches only if the id at the current position equals that field's id, so ids must appear in
    // ascending schema order; an id that is missing is passed over, and an id that does not match
    // at its turn ends the walk with the length used so far. For ids 1, 26, 55, all three are
    // read; for ids 26, 1, only 26 is read.
    public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {

        if ((_optimizationHints & 1) == 1) {
            return 0;
        }

        if ((_optimizationHints & 2) == 2) {
            return 0;
        }

        // The walk stops as soon as the position reaches the buffer's length, so a buffer ending
        // after any field returns cleanly.
        int limit = buffer.getLength();
        int len = 0;
        if (pos + len >= limit) return len;
        // The scratch length object is handed to every id read and skip; it is one per instance
        // and shared by all of them.
        short id = XbufField.fieldId(buffer, pos + len, _varintDesyncLength);

        // XRogType
        if (id == 1) {
            // When a field-interest mask exists and the field's bit is clear, the field's bytes
            // are skipped instead of decoded, so the field stays unset. With no mask
            // (setFieldInterest never called) every field is decoded.
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1) == 0)
                ? XbufField.skip(buffer, pos + len, _varintDesyncLength)
                : _fldXRogType.desync(buffer, pos + len, frameOnly);
            
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, _varintDesyncLength);
        }
        // TransactionStartTsMicros
        if (id == 25) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2) == 0)
                ? XbufField.skip(buffer, pos + len, _varintDesyncLength)
                : _fldTransactionStartTsMicros.desync(buffer, pos + len, frameOnly);
            
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, _varintDesyncLength);
        }
        // CommitStartTsMicros
        if (id == 26) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 4) == 0)
                ? XbufField.skip(buffer, pos + len, _varintDesyncLength)
                : _fldCommitStartTsMicros.desync(buffer, pos + len, frameOnly);
            
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, _varintDesyncLength);
        }
        // StoreCommitStartTsMicros
        if (id == 27) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 8) == 0)
                ? XbufField.skip(buffer, pos + len, _varintDesyncLength)
                : _fldStoreCommitStartTsMicros.desync(buffer, pos + len, frameOnly);
            
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, _varintDesyncLength);
        }
        // StoreCommitStartedTsMicros
        if (id == 35) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 16) == 0)
                ? XbufField.skip(buffer, pos + len, _varintDesyncLength)
                : _fldStoreCommitStartedTsMicros.desync(buffer, pos + len, frameOnly);
            
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, _varintDesyncLength);
        }
        // StoreCommitCompleteTsMicros
        if (id == 36) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 32) == 0)
                ? XbufField.skip(buffer, pos + len, _varintDesyncLength)
                : _fldStoreCommitCompleteTsMicros.desync(buffer, pos + len, frameOnly);
            
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, _varintDesyncLength);
        }
        // SendCommitStartTsMicros
        if (id == 37) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 64) == 0)
                ? XbufField.skip(buffer, pos + len, _varintDesyncLength)
                : _fldSendCommitStartTsMicros.desync(buffer, pos + len, frameOnly);
            
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, _varintDesyncLength);
        }
        // SendCommitStartedTsMicros
        if (id == 38) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 128) == 0)
                ? XbufField.skip(buffer, pos + len, _varintDesyncLength)
                : _fldSendCommitStartedTsMicros.desync(buffer, pos + len, frameOnly);
            
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, _varintDesyncLength);
        }
        // SendCommitCompleteTsMicros
        if (id == 39) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 256) == 0)
                ? XbufField.skip(buffer, pos + len, _varintDesyncLength)
                : _fldSendCommitCompleteTsMicros.desync(buffer, pos + len, frameOnly);
            
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, _varintDesyncLength);
        }
        // CommitCompleteTsMicros
        if (id == 40) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 512) == 0)
                ? XbufField.skip(buffer, pos + len, _varintDesyncLength)
                : _fldCommitCompleteTsMicros.desync(buffer, pos + len, frameOnly);
            
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, _varintDesyncLength);
        }
        // InboundMessageTimings
        if (id == 45) {
            // The inbound list decodes its children through its own list field; with bit 1024
            // clear, the whole list is skipped in one step.
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1024) == 0)
                ? XbufField.skip(buffer, pos + len, _varintDesyncLength)
                : _fldInboundMessageTimings.desync(buffer, pos + len, frameOnly);
            
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, _varintDesyncLength);
        }
        // OutboundMessageTimings
        if (id == 55) {
            len += (_fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2048) == 0)
                ? XbufField.skip(buffer, pos + len, _varintDesyncLength)
                : _fldOutboundMessageTimings.desync(buffer, pos + len, frameOnly);
            
            if (pos + len >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, _varintDesyncLength);
        }
        // Reached after the last field, or once the next id fits no branch still to come; the
        // bytes after that point are not counted.
        return len;
    }

    /** Internal XbufField Accessor */
    private final static RogField<AepMonTransactionStatsMessage, Short> _accXRogType = 
        new RogField<AepMonTransactionStatsMessage, Short>(0L, "xRogType", AepMonTransactionStatsMessage.class, "xRogType", Short.class, null) { 
                // Each accessor maps a reflective call to the typed methods: a null set clears the
                // field, get boxes the current value, appendValueTo writes nothing and returns
                // false for an unset field, and isFieldSet defers to the has method.
                private static final long serialVersionUID = 1L;
                public final void setValue(AepMonTransactionStatsMessage node, Short val) {
                    if (val == null) {
                        node.clearXRogType();
                    } else {
                        node.setXRogType(val);
                    }
                }
                public final Short getValue(AepMonTransactionStatsMessage node) {
                    return node.getXRogType();
                }
                public final boolean appendValueTo(AepMonTransactionStatsMessage node, XString s) {
                    if (!node.hasXRogType()) {
                        return false;
                    }
                    s.append(node.getXRogType());
                    return true;
                }
                public final boolean isFieldSet(AepMonTransactionStatsMessage node) {
                    return node.hasXRogType();
                }
            };

    /** Internal XbufField Accessor */
    private final static RogField<AepMonTransactionStatsMessage, Long> _accTransactionStartTsMicros = 
        new RogField<AepMonTransactionStatsMessage, Long>(0L, "transactionStartTsMicros", AepMonTransactionStatsMessage.class, "transactionStartTsMicros", Long.class, null) { 
                private static final long serialVersionUID = 1L;
                public final void setValue(AepMonTransactionStatsMessage node, Long val) {
                    if (val == null) {
                        node.clearTransactionStartTsMicros();
                    } else {
                        node.setTransactionStartTsMicros(val);
                    }
                }
                public final Long getValue(AepMonTransactionStatsMessage node) {
                    return node.getTransactionStartTsMicros();
                }
                public final boolean appendValueTo(AepMonTransactionStatsMessage node, XString s) {
                    if (!node.hasTransactionStartTsMicros()) {
                        return false;
                    }
                    s.append(node.getTransactionStartTsMicros());
                    return true;
                }
                public final boolean isFieldSet(AepMonTransactionStatsMessage node) {
                    return node.hasTransactionStartTsMicros();
                }
            };

    /** Internal XbufField Accessor */
    private final static RogField<AepMonTransactionStatsMessage, Long> _accCommitStartTsMicros = 
        new RogField<AepMonTransactionStatsMessage, Long>(0L, "commitStartTsMicros", AepMonTransactionStatsMessage.class, "commitStartTsMicros", Long.class, null) { 
                private static final long serialVersionUID = 1L;
                public final void setValue(AepMonTransactionStatsMessage node, Long val) {
                    if (val == null) {
                        node.clearCommitStartTsMicros();
                    } else {
                        node.setCommitStartTsMicros(val);
                    }
                }
                public final Long getValue(AepMonTransactionStatsMessage node) {
                    return node.getCommitStartTsMicros();
                }
                public final boolean appendValueTo(AepMonTransactionStatsMessage node, XString s) {
                    if (!node.hasCommitStartTsMicros()) {
                        return false;
                    }
                    s.append(node.getCommitStartTsMicros());
                    return true;
                }
                public final boolean isFieldSet(AepMonTransactionStatsMessage node) {
                    return node.hasCommitStartTsMicros();
                }
            };

    /** Internal XbufField Accessor */
    private final static RogField<AepMonTransactionStatsMessage, Long> _accStoreCommitStartTsMicros = 
        new RogField<AepMonTransactionStatsMessage, Long>(0L, "storeCommitStartTsMicros", AepMonTransactionStatsMessage.class, "storeCommitStartTsMicros", Long.class, null) { 
                private static final long serialVersionUID = 1L;
                public final void setValue(AepMonTransactionStatsMessage node, Long val) {
                    if (val == null) {
                        node.clearStoreCommitStartTsMicros();
                    } else {
                        node.setStoreCommitStartTsMicros(val);
                    }
                }
                public final Long getValue(AepMonTransactionStatsMessage node) {
                    return node.getStoreCommitStartTsMicros();
                }
                public final boolean appendValueTo(AepMonTransactionStatsMessage node, XString s) {
                    if (!node.hasStoreCommitStartTsMicros()) {
                        return false;
                    }
                    s.append(node.getStoreCommitStartTsMicros());
                    return true;
                }
                public final boolean isFieldSet(AepMonTransactionStatsMessage node) {
                    return node.hasStoreCommitStartTsMicros();
                }
            };

    /** Internal XbufField Accessor */
    private final static RogField<AepMonTransactionStatsMessage, Long> _accStoreCommitStartedTsMicros = 
        new RogField<AepMonTransactionStatsMessage, Long>(0L, "storeCommitStartedTsMicros", AepMonTransactionStatsMessage.class, "storeCommitStartedTsMicros", Long.class, null) { 
                private static final long serialVersionUID = 1L;
                public final void setValue(AepMonTransactionStatsMessage node, Long val) {
                    if (val == null) {
                        node.clearStoreCommitStartedTsMicros();
                    } else {
                        node.setStoreCommitStartedTsMicros(val);
                    }
                }
                public final Long getValue(AepMonTransactionStatsMessage node) {
                    return node.getStoreCommitStartedTsMicros();
                }
                public final boolean appendValueTo(AepMonTransactionStatsMessage node, XString s) {
                    if (!node.hasStoreCommitStartedTsMicros()) {
                        return false;
                    }
                    s.append(node.getStoreCommitStartedTsMicros());
                    return true;
                }
                public final boolean isFieldSet(AepMonTransactionStatsMessage node) {
                    return node.hasStoreCommitStartedTsMicros();
                }
            };

    /** Internal XbufField Accessor */
    private final static RogField<AepMonTransactionStatsMessage, Long> _accStoreCommitCompleteTsMicros = 
        new RogField<AepMonTransactionStatsMessage, Long>(0L, "storeCommitCompleteTsMicros", AepMonTransactionStatsMessage.class, "storeCommitCompleteTsMicros", Long.class, null) { 
                private static final long serialVersionUID = 1L;
                public final void setValue(AepMonTransactionStatsMessage node, Long val) {
                    if (val == null) {
                        node.clearStoreCommitCompleteTsMicros();
                    } else {
                        node.setStoreCommitCompleteTsMicros(val);
                    }
                }
                public final Long getValue(AepMonTransactionStatsMessage node) {
                    return node.getStoreCommitCompleteTsMicros();
                }
                public final boolean appendValueTo(AepMonTransactionStatsMessage node, XString s) {
                    if (!node.hasStoreCommitCompleteTsMicros()) {
                        return false;
                    }
                    s.append(node.getStoreCommitCompleteTsMicros());
                    return true;
                }
                public final boolean isFieldSet(AepMonTransactionStatsMessage node) {
                    return node.hasStoreCommitCompleteTsMicros();
                }
            };

    /** Internal XbufField Accessor */
    private final static RogField<AepMonTransactionStatsMessage, Long> _accSendCommitStartTsMicros = 
        new RogField<AepMonTransactionStatsMessage, Long>(0L, "sendCommitStartTsMicros", AepMonTransactionStatsMessage.class, "sendCommitStartTsMicros", Long.class, null) { 
                private static final long serialVersionUID = 1L;
                public final void setValue(AepMonTransactionStatsMessage node, Long val) {
                    if (val == null) {
                        node.clearSendCommitStartTsMicros();
                    } else {
                        node.setSendCommitStartTsMicros(val);
                    }
                }
                public final Long getValue(AepMonTransactionStatsMessage node) {
                    return node.getSendCommitStartTsMicros();
                }
                public final boolean appendValueTo(AepMonTransactionStatsMessage node, XString s) {
                    if (!node.hasSendCommitStartTsMicros()) {
                        return false;
                    }
                    s.append(node.getSendCommitStartTsMicros());
                    return true;
                }
                public final boolean isFieldSet(AepMonTransactionStatsMessage node) {
                    return node.hasSendCommitStartTsMicros();
                }
            };

    /** Internal XbufField Accessor */
    private final static RogField<AepMonTransactionStatsMessage, Long> _accSendCommitStartedTsMicros = 
        new RogField<AepMonTransactionStatsMessage, Long>(0L, "sendCommitStartedTsMicros", AepMonTransactionStatsMessage.class, "sendCommitStartedTsMicros", Long.class, null) { 
                private static final long serialVersionUID = 1L;
                public final void setValue(AepMonTransactionStatsMessage node, Long val) {
                    if (val == null) {
                        node.clearSendCommitStartedTsMicros();
                    } else {
                        node.setSendCommitStartedTsMicros(val);
                    }
                }
                public final Long getValue(AepMonTransactionStatsMessage node) {
                    return node.getSendCommitStartedTsMicros();
                }
                public final boolean appendValueTo(AepMonTransactionStatsMessage node, XString s) {
                    if (!node.hasSendCommitStartedTsMicros()) {
                        return false;
                    }
                    s.append(node.getSendCommitStartedTsMicros());
                    return true;
                }
                public final boolean isFieldSet(AepMonTransactionStatsMessage node) {
                    return node.hasSendCommitStartedTsMicros();
                }
            };

    /** Internal XbufField Accessor */
    private final static RogField<AepMonTransactionStatsMessage, Long> _accSendCommitCompleteTsMicros = 
        new RogField<AepMonTransactionStatsMessage, Long>(0L, "sendCommitCompleteTsMicros", AepMonTransactionStatsMessage.class, "sendCommitCompleteTsMicros", Long.class, null) { 
                private static final long serialVersionUID = 1L;
                public final void setValue(AepMonTransactionStatsMessage node, Long val) {
                    if (val == null) {
                        node.clearSendCommitCompleteTsMicros();
                    } else {
                        node.setSendCommitCompleteTsMicros(val);
                    }
                }
                public final Long getValue(AepMonTransactionStatsMessage node) {
                    return node.getSendCommitCompleteTsMicros();
                }
                public final boolean appendValueTo(AepMonTransactionStatsMessage node, XString s) {
                    if (!node.hasSendCommitCompleteTsMicros()) {
                        return false;
                    }
                    s.append(node.getSendCommitCompleteTsMicros());
                    return true;
                }
                public final boolean isFieldSet(AepMonTransactionStatsMessage node) {
                    return node.hasSendCommitCompleteTsMicros();
                }
            };

    /** Internal XbufField Accessor */
    private final static RogField<AepMonTransactionStatsMessage, Long> _accCommitCompleteTsMicros = 
        new RogField<AepMonTransactionStatsMessage, Long>(0L, "commitCompleteTsMicros", AepMonTransactionStatsMessage.class, "commitCompleteTsMicros", Long.class, null) { 
                private static final long serialVersionUID = 1L;
                public final void setValue(AepMonTransactionStatsMessage node, Long val) {
                    if (val == null) {
                        node.clearCommitCompleteTsMicros();
                    } else {
                        node.setCommitCompleteTsMicros(val);
                    }
                }
                public final Long getValue(AepMonTransactionStatsMessage node) {
                    return node.getCommitCompleteTsMicros();
                }
                public final boolean appendValueTo(AepMonTransactionStatsMessage node, XString s) {
                    if (!node.hasCommitCompleteTsMicros()) {
                        return false;
                    }
                    s.append(node.getCommitCompleteTsMicros());
                    return true;
                }
                public final boolean isFieldSet(AepMonTransactionStatsMessage node) {
                    return node.hasCommitCompleteTsMicros();
                }
            };

    // Scalar accessors under both capitalized and lower-camel names, 20 entries for 10 fields. The
    // two lists have no entry, so single-name lookups for them miss.
    private static final HashMap<String, RogField<AepMonTransactionStatsMessage,?>> reflectableFields = new HashMap<String, RogField<AepMonTransactionStatsMessage,?>>(10);

// A name counts as existing if it has a scalar accessor or if UtlReflection finds a path for it on
// the given node.
public final boolean fieldExists(Object node, String fieldName) {
    if (fieldName == null) {
        throw new IllegalArgumentException("name cannot be null");
    }
    return reflectableFields.containsKey(fieldName) || UtlReflection.hasPath(node, fieldName);
}

// Registered scalars are always reflectable; otherwise the property's return type decides.
// Non-array enums, primitives, Date, Currency, String and XString subclasses qualify, and
// everything else, including any array, does not.
public final boolean isFieldReflectable(Object node, String fieldName) {
    if (fieldName == null) {
        throw new IllegalArgumentException("name cannot be null");
    }
    if (reflectableFields.containsKey(fieldName)) {
        return true;
    }
    Class<?> c = UtlReflection.getUnwrappedReturnType(node.getClass(), fieldName);
    if (c != null && !c.isArray()) {
        if (c.isEnum() || c.isPrimitive()) {
            return true;
        }
        if (c == Date.class || c == Currency.class || c == String.class || XString.class.isAssignableFrom(c)) {
            return true;
        }
    }
    return false;
}

public final String getFieldValueAsString(Object node, String fieldName) {
    if (fieldName == null) {
        throw new IllegalArgumentException("name cannot be null");
    }

    // A dotted name is split into path components, so "a.b" becomes {"a", "b"} and takes the
    // multi-part branch below.
    return getFieldValueAsString(node, fieldName.split("\\."));
}

// A single component resolves only through the accessor map; "xRogType" returns the value's
// toString, while "inboundMessageTimings" returns null because the lists are not registered. Two
// or more components are resolved by UtlReflection on this message; the node argument is not used
// for that.
public final String getFieldValueAsString(Object node, String [] fieldPath) {
    Object v;
    String s;
    String [] p = fieldPath;

    if (p == null || p.length == 0) {
        throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
    }

    if (p.length == 1) {
        RogField<AepMonTransactionStatsMessage,?> accessor = reflectableFields.get(fieldPath[0]);
        if (accessor != null) {
            v = accessor.getValue(this);
            if (v != null) {
                return v.toString();
            }
            // A registered field whose accessor gives null yields null rather than the string
            // "null".
            return null;
        }  
        return null;
    } else {
        v = UtlReflection.getProperty(this, 0, p);
        if (v == null) {
            return null;
        }
        s = String.valueOf(v);
        return s;
    }
}

public final XString getFieldValueAsRawString(Object node, String fieldName) {
    if (fieldName == null) {
        throw new IllegalArgumentException("name cannot be null");
    }

    return getFieldValueAsRawString(node, fieldName.split("\\."));
}

// Same lookup as getFieldValueAsString, with the result wrapped in a new XString.
public final XString getFieldValueAsRawString(Object node, String [] fieldPath) {
    Object v;
    String [] p = fieldPath;

    if (p == null || p.length == 0) {
        throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
    }

    if (p.length == 1) {
        RogField<AepMonTransactionStatsMessage, ?> accessor = reflectableFields.get(fieldPath[0]);
        if (accessor != null) {
            v = accessor.getValue(this);
            if (v != null) {
                return XString.create(v.toString());
            }
            return null;
        }
        return null;
    } else {
        v = UtlReflection.getProperty(this, 0, p);
        if (v == null) {
            return null;
        }
        return XString.create(v.toString());
    }
}

public final boolean appendFieldValueTo(Object node, String fieldName, XString target) {
    if (fieldName == null) {
        throw new IllegalArgumentException("name cannot be null");
    }

    return appendFieldValueTo(node, fieldName.split("\\."), target);
}

// A single component appends only through the accessor, which writes nothing for an unset field
// and returns false. A longer path appends the property's toString, and a null property appends
// nothing and returns false.
public final boolean appendFieldValueTo(Object node, String [] fieldPath, XString target) {
    Object v;
    String [] p;

    p = fieldPath;
    if (p == null || p.length == 0) {
        throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
    }

    if (p.length == 1) {
        RogField<AepMonTransactionStatsMessage,?> accessor = reflectableFields.get(fieldPath[0]);
        if (accessor != null) {
            return accessor.appendValueTo(this, target);
        }
        return false;
    } else {
        v = UtlReflection.getProperty(this, 0, p);
        if (v == null) {
            return false;
        }
        target.append(v.toString());
        return true;
    }
}

    // Reports the encoding used by this class's serialize and deserialize, which always go through
    // xbuf.
    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Xbuf;
    }

    // serialize and deserialize keep the packet rules of serializeToPacket and
    // deserializeFromPacket: the caller receives an acquired packet, and a passed-in packet is
    // always disposed.
    public final PktPacket serialize() {
        return serializeToPacket();
    }

    public final AepMonTransactionStatsMessage deserialize(PktPacket pktPacket) {
        return deserializeFromPacket(pktPacket);
    }

    public final IStoreObject setFieldValue(int id, Object val) {
        return this;
    }

    // Builds a new mapper each call that uses only annotated getters and setters, so the output
    // holds the same annotated properties as the raw JSON. Indenting follows a runtime setting
    // read on each call, and dates use a GMT timestamp format.
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        ObjectMapper mapper = new ObjectMapper();
        boolean indent = XRuntime.getValue("nv.indent.json", false);
        mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
            .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
            .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
            .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
            .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .configure(SerializationFeature.INDENT_OUTPUT, indent);
        // The format writes, for example, "20240102-03:04:05.006" in GMT for any Date the mapper
        // meets.
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // With metadata and no indent the text comes out as {"metadata":M, "data": P}, where M
            // is metadataToJsonString() and P is this message's JSON; a null name falls back to
            // "metadata" or "data". With indent on, the spaces become newlines.
            if (includeMetadata) {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if (includeMetadata) {
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            throw new RuntimeException(e);
        }
    }

    // Plain JSON of this message, with no metadata wrapper.
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }

    // Hands each property to the visitor with its current getter value, set or not, and the lists
    // as their getter results, which may be null.
    protected final void visitFields(RogGraphVisitor visitor) {
        visitField(visitor, "xRogType", getXRogType());
        visitField(visitor, "transactionStartTsMicros", getTransactionStartTsMicros());
        visitField(visitor, "commitStartTsMicros", getCommitStartTsMicros());
        visitField(visitor, "storeCommitStartTsMicros", getStoreCommitStartTsMicros());
        visitField(visitor, "storeCommitStartedTsMicros", getStoreCommitStartedTsMicros());
        visitField(visitor, "storeCommitCompleteTsMicros", getStoreCommitCompleteTsMicros());
        visitField(visitor, "sendCommitStartTsMicros", getSendCommitStartTsMicros());
        visitField(visitor, "sendCommitStartedTsMicros", getSendCommitStartedTsMicros());
        visitField(visitor, "sendCommitCompleteTsMicros", getSendCommitCompleteTsMicros());
        visitField(visitor, "commitCompleteTsMicros", getCommitCompleteTsMicros());
        visitField(visitor, "inboundMessageTimings", getInboundMessageTimings());
        visitField(visitor, "outboundMessageTimings", getOutboundMessageTimings());
    }

    @Override
    public final String toString() {
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        int c = 0;
        if (hasXRogType()) {
            builder.append(0 == c++ ? "" : ",").append("XRogType=").append(getXRogType());
        }
        if (hasTransactionStartTsMicros()) {
            builder.append(0 == c++ ? "" : ",").append("TransactionStartTsMicros=").append(getTransactionStartTsMicros());
        }
        if (hasCommitStartTsMicros()) {
            builder.append(0 == c++ ? "" : ",").append("CommitStartTsMicros=").append(getCommitStartTsMicros());
        }
        if (hasStoreCommitStartTsMicros()) {
            builder.append(0 == c++ ? "" : ",").append("StoreCommitStartTsMicros=").append(getStoreCommitStartTsMicros());
        }
        if (hasStoreCommitStartedTsMicros()) {
            builder.append(0 == c++ ? "" : ",").append("StoreCommitStartedTsMicros=").append(getStoreCommitStartedTsMicros());
        }
        if (hasStoreCommitCompleteTsMicros()) {
            builder.append(0 == c++ ? "" : ",").append("StoreCommitCompleteTsMicros=").append(getStoreCommitCompleteTsMicros());
        }
        if (hasSendCommitStartTsMicros()) {
            builder.append(0 == c++ ? "" : ",").append("SendCommitStartTsMicros=").append(getSendCommitStartTsMicros());
        }
        if (hasSendCommitStartedTsMicros()) {
            builder.append(0 == c++ ? "" : ",").append("SendCommitStartedTsMicros=").append(getSendCommitStartedTsMicros());
        }
        if (hasSendCommitCompleteTsMicros()) {
            builder.append(0 == c++ ? "" : ",").append("SendCommitCompleteTsMicros=").append(getSendCommitCompleteTsMicros());
        }
        if (hasCommitCompleteTsMicros()) {
            builder.append(0 == c++ ? "" : ",").append("CommitCompleteTsMicros=").append(getCommitCompleteTsMicros());
        }
        builder.append(0 == c++ ? "" : ",").append("InboundMessageTimings=").append(Arrays.toString(getInboundMessageTimings()));
        builder.append(0 == c++ ? "" : ",").append("OutboundMessageTimings=").append(Arrays.toString(getOutboundMessageTimings()));
        builder.append("}");
        return builder.toString();
    }

// Set by the first constructor call and checked by setFieldInterest and optimizeFor; volatile, so
// other threads see that change.
private static volatile boolean _objectInstantiated;
// Marks that a field changed since the last sync or deserialize; see isDirty.
private boolean _isDirty;

// Both statics are seeded from XbufHeuristics in the static block and apply to every instance of
// the class.
private static int _optimizationHints;
private static XbufDesyncPolicy _desyncPolicy;

// The packet this message holds one reference to; it is replaced in setContentContainer and
// released in dispose.
private PktPacket _packet;
private XbufFieldContainer _container;
// Lowest schema position that sync writes itself; Integer.MAX_VALUE means sync writes no fields.
private int _lateSyncBoundary;
private final XbufVariableShortField _fldXRogType;
private final XbufVariableLongField _fldTransactionStartTsMicros;
private final XbufVariableLongField _fldCommitStartTsMicros;
private final XbufVariableLongField _fldStoreCommitStartTsMicros;
private final XbufVariableLongField _fldStoreCommitStartedTsMicros;
private final XbufVariableLongField _fldStoreCommitCompleteTsMicros;
private final XbufVariableLongField _fldSendCommitStartTsMicros;
private final XbufVariableLongField _fldSendCommitStartedTsMicros;
private final XbufVariableLongField _fldSendCommitCompleteTsMicros;
private final XbufVariableLongField _fldCommitCompleteTsMicros;
private final AepMonInboundMessageTimings.ListField _fldInboundMessageTimings;
private final AepMonOutboundMessageTimings.ListField _fldOutboundMessageTimings;
// Field id to schema position, filled in the static block and handed to XbufSchema.create.
private static final OpenIntObjectHashMap _fieldMapById;
private final static Map<String, Integer> _fieldMapByName;
// Null until setFieldInterest runs; desync treats null as "decode every field".
private static long[] _fieldInterestBitmask;
// Exposed to Jackson as _xFieldBitmask_; bit i is schema position i, refreshed by syncFieldBitmask
// and read by desyncFieldBitmask.
@JsonProperty("_xFieldBitmask_")
private final long[] _fieldBitmask;
// Each instance builds its own schema; this runs before the constructor body, which looks up
// fields in it.
private final XbufSchema _schema = createSchema();
private final XbufField.VarintDesyncLength _varintDesyncLength;

static {
    // Field Accessor Registration
    reflectableFields.put("XRogType", _accXRogType);
    // Both spellings point to the same accessor, so lookups accept either the schema name or the
    // JSON property name.
    reflectableFields.put("xRogType", _accXRogType);
    reflectableFields.put("TransactionStartTsMicros", _accTransactionStartTsMicros);
    reflectableFields.put("transactionStartTsMicros", _accTransactionStartTsMicros);
    reflectableFields.put("CommitStartTsMicros", _accCommitStartTsMicros);
    reflectableFields.put("commitStartTsMicros", _accCommitStartTsMicros);
    reflectableFields.put("StoreCommitStartTsMicros", _accStoreCommitStartTsMicros);
    reflectableFields.put("storeCommitStartTsMicros", _accStoreCommitStartTsMicros);
    reflectableFields.put("StoreCommitStartedTsMicros", _accStoreCommitStartedTsMicros);
    reflectableFields.put("storeCommitStartedTsMicros", _accStoreCommitStartedTsMicros);
    reflectableFields.put("StoreCommitCompleteTsMicros", _accStoreCommitCompleteTsMicros);
    reflectableFields.put("storeCommitCompleteTsMicros", _accStoreCommitCompleteTsMicros);
    reflectableFields.put("SendCommitStartTsMicros", _accSendCommitStartTsMicros);
    reflectableFields.put("sendCommitStartTsMicros", _accSendCommitStartTsMicros);
    reflectableFields.put("SendCommitStartedTsMicros", _accSendCommitStartedTsMicros);
    reflectableFields.put("sendCommitStartedTsMicros", _accSendCommitStartedTsMicros);
    reflectableFields.put("SendCommitCompleteTsMicros", _accSendCommitCompleteTsMicros);
    reflectableFields.put("sendCommitCompleteTsMicros", _accSendCommitCompleteTsMicros);
    reflectableFields.put("CommitCompleteTsMicros", _accCommitCompleteTsMicros);
    reflectableFields.put("commitCompleteTsMicros", _accCommitCompleteTsMicros);

    // The default hints and policy are looked up for this class when it loads; optimizeFor and
    // setDesyncPolicy can replace them later.
    _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(AepMonTransactionStatsMessage.class);
    _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(AepMonTransactionStatsMessage.class);

    // Maps field ids and names to their position in the schema
    _fieldMapById = new OpenIntObjectHashMap(12, 0, 0.5);
    _fieldMapByName = new HashMap<String, Integer>(12);
    _fieldMapById.put(1, 0);
    _fieldMapByName.put("XRogType", 0);
    _fieldMapById.put(25, 1);
    _fieldMapByName.put("TransactionStartTsMicros", 1);
    _fieldMapById.put(26, 2);
    _fieldMapByName.put("CommitStartTsMicros", 2);
    _fieldMapById.put(27, 3);
    _fieldMapByName.put("StoreCommitStartTsMicros", 3);
    _fieldMapById.put(35, 4);
    _fieldMapByName.put("StoreCommitStartedTsMicros", 4);
    _fieldMapById.put(36, 5);
    _fieldMapByName.put("StoreCommitCompleteTsMicros", 5);
    _fieldMapById.put(37, 6);
    _fieldMapByName.put("SendCommitStartTsMicros", 6);
    _fieldMapById.put(38, 7);
    _fieldMapByName.put("SendCommitStartedTsMicros", 7);
    _fieldMapById.put(39, 8);
    _fieldMapByName.put("SendCommitCompleteTsMicros", 8);
    _fieldMapById.put(40, 9);
    _fieldMapByName.put("CommitCompleteTsMicros", 9);
    _fieldMapById.put(45, 10);
    _fieldMapByName.put("InboundMessageTimings", 10);
    _fieldMapById.put(55, 11);
    _fieldMapByName.put("OutboundMessageTimings", 11);

}

}
