/*
 * Holds per-message transaction and messaging metadata, and converts it to and from a compact
 * versioned binary frame as well as JSON and text dumps. A frame starts with a version byte and a
 * presence mask, then holds only the fields whose presence bit is set. Those fields follow a fixed
 * order that serialize and deserializeCore must both keep. Deserializing either copies every value
 * into fields or, in frame mode, records each field's byte offset, wraps the source bytes and
 * marks the instance read-only, so each getter decodes its field on first access. Timestamps are
 * kept in microseconds, and the millisecond accessors multiply or divide by 1000, while init
 * empties the instance so it and its string holders can be reused.
 */
package com.prilavia.rog.impl;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.prilavia.ci.XRuntime;
import com.prilavia.io.IOElasticBuffer;
import com.prilavia.lang.XString;
import com.prilavia.memory.MemoryStats;
import com.prilavia.rog.IRogMetadata;
import com.prilavia.sma.MessageTransportHeaders;
import com.prilavia.util.UtlProps;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * Fixes the order in which Jackson writes the properties of the annotated getters.
 */
@JsonPropertyOrder({
    "enqueueTs",
    "enqueueTsMicros",
    "graphId",
    "inMsgsInTransaction",
    "isInboundMessage",
    "isInternal",
    "isLastTransaction",
    "isMessage",
    "isOutboundMessage",
    "isReplayedMessage",
    "messageBus",
    "messageChannel",
    "messageFlow",
    "messageKey",
    "messageSender",
    "messageSequenceNumber",
    "messageTransportHeaders",
    "outMsgsInTransaction",
    "outTs",
    "outTsMicros",
    "parentId",
    "preProcessingTs",
    "preProcessingTsMicros",
    "possibleDuplicate",
    "transactionInSequenceNumber",
    "transactionOutSequenceNumber",
})
public final class RogDirectMetadata implements IRogMetadata {
    // Byte offsets, relative to the wrapped frame, of fields not yet decoded in frame mode. Zero
    // means nothing is pending, and it can never be a real field position, because the version
    // byte and the presence mask always fill the first five bytes.
    private static final class Offsets {
        short transactionInSequenceNumberOffset;
        short transactionOutSequenceNumberOffset;
        short graphIdOffset;
        short parentIdOffset;
        short preprocTsOffset;
        short outTsOffset;
        short enqueueTsOffset;
        short messageSenderOffset;
        short messageFlowOffset;
        short messageSnoOffset;
        short messageBusOffset;
        short messageChannelOffset;
        short messageKeyOffset;
        short messageTransportHeadersOffset;

        /**
         * Clears every pending offset so that no getter reads a position belonging to a frame that
         * is no longer wrapped.
         */
        final void init() {
            transactionInSequenceNumberOffset = 0;
            transactionOutSequenceNumberOffset = 0;
            graphIdOffset = 0;
            parentIdOffset = 0;
            preprocTsOffset = 0;
            outTsOffset = 0;
            enqueueTsOffset = 0;
            messageSenderOffset = 0;
            messageFlowOffset = 0;
            messageSnoOffset = 0;
            messageBusOffset = 0;
            messageChannelOffset = 0;
            messageKeyOffset = 0;
            messageTransportHeadersOffset = 0;
        }
    }

    // Read once at class load. When set, the reusable string holders are created with the native
    // option of XString.create turned off.
    private static final boolean DISABLE_NATIVE_BUFFERS = XRuntime.getValue("nv.rog.metadata.disablenative", false);
    // When set, serialize writes timestamps in milliseconds and clears the micros flag. Otherwise
    // it writes microseconds and sets that flag so that readers do not scale the values.
    private static final boolean DISABLE_MICROSECOND_TIMESTAMPS = XRuntime.getValue("nv.rog.metadata.disablemicrotimestamps", false);

    // Oldest layout that deserializeCore reads itself. Version 2 is handed to
    // RogDirectMetadataV2Deserializer, and any other version outside 2 to VERSION is rejected.
    private static final byte V3 = 3;
    private static final byte V4 = 4; // adds the enqueue timestamp
    private static final byte V5 = 5; // adds the transport headers
    // Highest version accepted when reading. serialize writes V5 only when transport headers are
    // present and V4 otherwise, so it never writes V3.
    private static final byte VERSION = V5;


    // Bits of the flags word, which goes into the frame only when HAS_FLAGS is set in the presence
    // mask.
    private static final int FLAG_IN_MSGS_IN_TRANSACTION = 0x01;
    private static final int FLAG_OUT_MSGS_IN_TRANSACTION = 0x02;
    private static final int FLAG_POSDUP = 0x04;
    private static final int FLAG_IS_MESSAGE = 0x08;
    private static final int FLAG_IS_MESSAGE_OUTBOUND = 0x10;
    private static final int FLAG_IS_MESSAGE_REPLAYED = 0x20;
    private static final int FLAG_LAST_TRANSACTION = 0x40;
    private static final int FLAG_INTERNAL = 0x80;
    private static final int FLAG_IS_MESSAGE_INBOUND = 0x100;
    private static final int FLAG_TS_IN_MICROS = 0x200;

    // Presence bits of the mask written after the version byte, where each set bit means the
    // matching field appears in the frame. Frame order follows serialize, not bit value: the
    // enqueue timestamp, bit 0x2000, sits right after the out timestamp.
    private static final int HAS_FLAGS = 0x01;
    private static final int HAS_TRANSACTION_IN_SEQ_NO = 0x02;
    private static final int HAS_TRANSACTION_OUT_SEQ_NO = 0x04;
    private static final int HAS_GRAPH_ID = 0x08;
    private static final int HAS_PARENT_ID = 0x10;
    private static final int HAS_PREPROCESSING_TS = 0x20;
    private static final int HAS_OUT_TS = 0x40;
    private static final int HAS_MESSAGE_SENDER = 0x80;
    private static final int HAS_MESSAGE_FLOW = 0x100;
    private static final int HAS_MESSAGE_SEQ_NUMBER = 0x200;
    private static final int HAS_MESSAGE_BUS = 0x400;
    private static final int HAS_MESSAGE_CHANNEL = 0x800;
    private static final int HAS_MESSAGE_KEY = 0x1000;
    private static final int HAS_ENQUEUE_TS = 0x2000;
    private static final int HAS_TRANSPORT_HEADERS = 0x4000;

    static {
        // Prints whether native metadata buffers are in use, but only when native config tracing
        // is switched on.
        if (XRuntime.getValue("nv.native.configtrace", false)) {
            System.out.println("NATIVE ROG METADATA BUFFERS ARE " + (DISABLE_NATIVE_BUFFERS ? "DISABLED" : "ENABLED"));
        }
    }

    private static final MemoryStats memoryStats = MemoryStats.getInstance();

    // Presence mask. Setters set a bit for a non-zero or non-null value and clear it for zero or
    // null, so a zero value is never written.
    private int hasFlags;
    // Boolean properties packed using the FLAG_ bits.
    private int flags;
    private int transactionInSequenceNumber;
    private int transactionOutSequenceNumber;
    private int graphId;
    private UUID parentId;
    // Timestamps are held in microseconds: setPreProcessingTs(1500) stores 1500000 here.
    private long preprocTs;
    private long outTs;
    private long enqueueTs;
    private int messageSender;
    private int messageFlow;
    private long messageSno;
    private XString messageBus;
    private XString messageChannel;
    private XString messageKey;
    private MessageTransportHeaders messageTransportHeaders;

    // In frame mode this wraps the incoming frame so that lazy getters can read at the recorded
    // offsets. This class only points it at an existing frame and never sizes or grows it, so the
    // sizer throws if it is ever asked.
    private final IOElasticBuffer buffer = IOElasticBuffer.create(
        new IOElasticBuffer.Sizer() {
            @Override
            public int getSerializedLength() {
                throw new InternalError("buffer sizer can never be called for a metadata buffer");
            }
        },
        0,
        false
    );

    // Reusable string holders, created on first need and kept across init, which only resets them.
    // messageBus, messageChannel and messageKey point at these or at caller-supplied strings.
    private XString messageBusBuffer;
    private XString messageChannelBuffer;
    private XString messageKeyBuffer;

    // Null when the instance was built for copy deserialization, which makes every deserialize
    // copy values and every lazy getter skip the frame.
    private final Offsets offsets;

    private static final String DATE_FORMAT = "yyyyMMdd-HH:mm:ss.SSS";

    // Set after a frame-mode deserialize; the field setters then throw, while the boolean flag
    // setters do not consult it.
    private boolean readOnly;

    // Passing copyDeserialize as true drops the offsets table, so this instance can never
    // deserialize lazily.
    RogDirectMetadata(boolean copyDeserialize) {
        this.offsets = copyDeserialize ? null : new Offsets();
    }

    // The default instance has an offsets table, so whether it reads lazily is decided per
    // deserialize call.
    RogDirectMetadata() {
        this(false);
    }

    public final static RogDirectMetadata create() {
        return create(false);
    }

    // The argument only decides whether an offsets table exists; no data is read here.
    public final static RogDirectMetadata create(boolean copyDeserialize) {
        return new RogDirectMetadata(copyDeserialize);
    }

    // The new instance always has an offsets table, so copyDeserialize alone chooses between
    // copying values and frame mode.
    public final static RogDirectMetadata createFrom(IOElasticBuffer metadata, boolean copyDeserialize) {
        return new RogDirectMetadata().deserializeCore(metadata, copyDeserialize);
    }

    // Defaults to frame mode, so the returned instance is read-only when metadata is non-null and
    // holds version 3 to 5.
    public final static RogDirectMetadata createFrom(IOElasticBuffer metadata) {
        return RogDirectMetadata.createFrom(metadata, false);
    }

    // Zero becomes "0" instead of the epoch date, so unset timestamps stay recognisable in the
    // dumps.
    private final static String tsToDateString(long ts, SimpleDateFormat dateFormat) {
        return ts == 0 ? "0" : dateFormat.format(new Date(ts));
    }

    // Reflects the property captured at class load; changing it later has no effect here.
    public final static boolean isNativeMetadataEnabled() {
        return !RogDirectMetadata.DISABLE_NATIVE_BUFFERS;
    }

    // Guards the field setters only; init clears readOnly so that a reused instance becomes
    // writable again.
    private final void checkReadOnly() {
        if (readOnly) {
            throw new IllegalStateException("Metadata is readonly");
        }
    }

    // Requires every bit of flag, so a combined mask matches only when all of its bits are
    // present.
    private final boolean hasField(int flag) {
        return (hasFlags & flag) == flag;
    }

    private final void setHasField(int flag) {
        hasFlags |= flag;
    }

    private final void clearHasField(int flag) {
        hasFlags &= ~flag;
    }

    // Setting any flag also marks the flags word as present so that it gets written.
    private final void setFlag(int flag) {
        flags |= flag;
        setHasField(HAS_FLAGS);
    }

    // When the last flag bit is cleared, the flags word is marked absent and dropped from the
    // frame. For example, clearing FLAG_POSDUP when flags is 0x04 leaves 0 and clears HAS_FLAGS.
    private final void clearFlag(int flag) {
        flags &= ~flag;
        if (flags == 0) {
            clearHasField(HAS_FLAGS);
        }
    }

    private final boolean getFlag(int flag) {
        return (flags & flag) == flag;
    }

    // Parses a frame by walking len through the fields in serialize order and skipping absent ones
    // by their presence bit. Frame mode applies only when copyDeserialize is false and an offsets
    // table exists. In that mode it stores offsets instead of values and wraps the source;
    // otherwise each value is decoded into its field. A null frame leaves the fields untouched,
    // and in every case the instance ends read-only exactly when frame mode applied.
    private final RogDirectMetadata deserializeCore(IOElasticBuffer metadata, boolean copyDeserialize) {
        final boolean frameDeserialize = !copyDeserialize && offsets != null;

        if (metadata != null) {
            // Running read position. Being a short, it can be stored directly into the offset
            // fields.
            short len = 0;
            // The version byte is signed, so raw values 128 through 255 read as negative and reach
            // the corrupt branch below.
            final byte version = metadata.get(len);
            if (version >= V3 && version <= VERSION) {
                len++;

                // The mask is read before anything else because every later step is decided by its
                // bits.
                hasFlags = metadata.getInt(len);
                len += Integer.BYTES;

                // flags must be read before any timestamp, because the micros flag decides whether
                // the stored timestamps are scaled.
                if (hasField(HAS_FLAGS)) {
                    flags = metadata.getInt(len);
                    len += Integer.BYTES;
                }

                // Each field block advances len by the field's width even in frame mode, which
                // keeps later offsets right. For example, with flags present, the inbound
                // transaction sequence number starts at 1 + 4 + 4 = 9.
                if (hasField(HAS_TRANSACTION_IN_SEQ_NO)) {
                    if (frameDeserialize) {
                        offsets.transactionInSequenceNumberOffset = len;
                    } else {
                        this.transactionInSequenceNumber = metadata.getInt(len);
                    }
                    len += Integer.BYTES;
                }

                if (hasField(HAS_TRANSACTION_OUT_SEQ_NO)) {
                    if (frameDeserialize) {
                        offsets.transactionOutSequenceNumberOffset = len;
                    } else {
                        this.transactionOutSequenceNumber = metadata.getInt(len);
                    }
                    len += Integer.BYTES;
                }

                if (hasField(HAS_GRAPH_ID)) {
                    if (frameDeserialize) {
                        offsets.graphIdOffset = len;
                    } else {
                        this.graphId = metadata.getInt(len);
                    }
                    len += Integer.BYTES;
                }

                if (hasField(HAS_PARENT_ID)) {
                    if (frameDeserialize) {
                        offsets.parentIdOffset = len;
                    } else {
                        // The parent id is two longs, time first and then clock sequence and node,
                        // the same order serialize writes them.
                        final long time = metadata.getLong(len);
                        final long cas = metadata.getLong(len + Long.BYTES);
                        this.parentId = new UUID(time, cas);
                    }
                    // Sixteen bytes are skipped whether or not the UUID was built, so later fields
                    // stay aligned.
                    len += 2 * Long.BYTES;
                }

                if (hasField(HAS_PREPROCESSING_TS)) {
                    if (frameDeserialize) {
                        offsets.preprocTsOffset = len;
                    } else {
                        this.preprocTs = metadata.getLong(len);
                        // Without the micros flag the stored value is in milliseconds, and
                        // multiplying by 1000 keeps the field in microseconds: 1700 becomes
                        // 1700000.
                        if (!getFlag(FLAG_TS_IN_MICROS)) {
                            this.preprocTs *= 1000;
                        }
                    }
                    len += Long.BYTES;
                }

                if (hasField(HAS_OUT_TS)) {
                    if (frameDeserialize) {
                        offsets.outTsOffset = len;
                    } else {
                        this.outTs = metadata.getLong(len);
                        if (!getFlag(FLAG_TS_IN_MICROS)) {
                            this.outTs *= 1000;
                        }
                    }
                    len += Long.BYTES;
                }

                // Version 3 frames have no enqueue timestamp slot, so its presence bit is ignored
                // for them.
                if (version > V3) {
                    if (hasField(HAS_ENQUEUE_TS)) {
                        if (frameDeserialize) {
                            offsets.enqueueTsOffset = len;
                        } else {
                            this.enqueueTs = metadata.getLong(len);
                            if (!getFlag(FLAG_TS_IN_MICROS)) {
                                this.enqueueTs *= 1000;
                            }
                        }
                        len += Long.BYTES;
                    }
                }

                if (hasField(HAS_MESSAGE_SENDER)) {
                    if (frameDeserialize) {
                        offsets.messageSenderOffset = len;
                    } else {
                        this.messageSender = metadata.getInt(len);
                    }
                    len += Integer.BYTES;
                }

                if (hasField(HAS_MESSAGE_FLOW)) {
                    if (frameDeserialize) {
                        offsets.messageFlowOffset = len;
                    } else {
                        this.messageFlow = metadata.getInt(len);
                    }
                    len += Integer.BYTES;
                }

                // The message sequence number takes eight bytes, unlike the sender and flow ints
                // before it.
                if (hasField(HAS_MESSAGE_SEQ_NUMBER)) {
                    if (frameDeserialize) {
                        offsets.messageSnoOffset = len;
                    } else {
                        this.messageSno = metadata.getLong(len);
                    }
                    len += Long.BYTES;
                }

                // Strings are stored as a two-byte length followed by that many bytes. In frame
                // mode the recorded offset points at the length, which the lazy getter reads
                // again.
                if (hasField(HAS_MESSAGE_BUS)) {
                    final int messageBusLen = metadata.getShort(len);
                    if (frameDeserialize) {
                        offsets.messageBusOffset = len;
                    } else {
                        this.messageBus = messageBusBuffer(messageBusLen);
                        this.messageBus.setValue(metadata, len + Short.BYTES, messageBusLen);
                    }
                    // Skips the prefix and the bytes together; a bus of 5 bytes advances len by 7.
                    len += Short.BYTES + messageBusLen;
                }

                if (hasField(HAS_MESSAGE_CHANNEL)) {
                    final int messageChannelLen = metadata.getShort(len);
                    if (frameDeserialize) {
                        offsets.messageChannelOffset = len;
                    } else {
                        this.messageChannel = messageChannelBuffer(messageChannelLen);
                        this.messageChannel.setValue(metadata,len + Short.BYTES, messageChannelLen);
                    }
                    len += Short.BYTES + messageChannelLen;
                }

                if (hasField(HAS_MESSAGE_KEY)) {
                    final int messageKeyLen = metadata.getShort(len);
                    if (frameDeserialize) {
                        offsets.messageKeyOffset = len;
                    } else {
                        this.messageKey = messageKeyBuffer(messageKeyLen);
                        this.messageKey.setValue(metadata, len + Short.BYTES, messageKeyLen);
                    }
                    len += Short.BYTES + messageKeyLen;
                }

                // Transport headers exist only from version 5. Their size is asked of
                // MessageTransportHeaders at the current position so that len can step past them.
                if (version > V4) {
                    if (hasField(HAS_TRANSPORT_HEADERS)) {
                        final int messageTransportHeadersLen = MessageTransportHeaders.getSerializedLength(metadata, len);
                        if (frameDeserialize) {
                            offsets.messageTransportHeadersOffset = len;
                        } else {
                            // An existing headers object is reused and refilled instead of being
                            // replaced.
                            if (this.messageTransportHeaders == null) {
                                this.messageTransportHeaders = MessageTransportHeaders.create();
                            }
                            this.messageTransportHeaders.deserialize(metadata, len);
                        }
                        len += messageTransportHeadersLen;
                    }
                }

                // Wrapping happens only after every offset is known, and the lazy getters read
                // from this field buffer, not from metadata.
                if (frameDeserialize) {
                    buffer.wrapIOBuffer(
                        metadata.getIOBuffer(),
                        metadata.getOffset(),
                        metadata.getLength()
                    );
                }
            } else if (version == 2) {
                this.setGraphId(RogDirectMetadataV2Deserializer.getGraphId(metadata));
                this.setInMsgsInTransaction(RogDirectMetadataV2Deserializer.getInMsgsInTransaction(metadata));
                this.setIsInboundMessage(RogDirectMetadataV2Deserializer.getIsInboundMessage(metadata));
                this.setIsInternal(RogDirectMetadataV2Deserializer.getIsInternal(metadata));
                this.setIsLastTransaction(RogDirectMetadataV2Deserializer.getIsLastTransaction(metadata));
                this.setIsMessage(RogDirectMetadataV2Deserializer.getIsMessage(metadata));
                this.setIsOutboundMessage(RogDirectMetadataV2Deserializer.getIsOutboundMessage(metadata));
                this.setIsReplayedMessage(RogDirectMetadataV2Deserializer.getIsReplayedMessage(metadata));
                this.setMessageFlow(RogDirectMetadataV2Deserializer.getMessageFlow(metadata));
                this.setMessageSender(RogDirectMetadataV2Deserializer.getMessageSender(metadata));
                this.setMessageSequenceNumber(RogDirectMetadataV2Deserializer.getMessageSequenceNumber(metadata));
                this.setOutMsgsInTransaction(RogDirectMetadataV2Deserializer.getOutMsgsInTransaction(metadata));
                this.setOutTs(RogDirectMetadataV2Deserializer.getOutTs(metadata));
                this.setParentId(RogDirectMetadataV2Deserializer.getParentId(metadata));
                this.setPossibleDuplicate(RogDirectMetadataV2Deserializer.isPossibleDuplicate(metadata));
                this.setPreProcessingTs(RogDirectMetadataV2Deserializer.getPreProcessingTs(metadata));
                this.setTransactionInSequenceNumber(RogDirectMetadataV2Deserializer.getTransactionInSequenceNumber(metadata));
                this.setTransactionOutSequenceNumber(RogDirectMetadataV2Deserializer.getTransactionOutSequenceNumber(metadata));

                // These strings are filled straight into the reusable holders, bypassing the
                // setters, so their presence bits are set by hand.
                if (RogDirectMetadataV2Deserializer.hasMessageBus(metadata)) {
                    this.messageBus = messageBusBuffer(RogDirectMetadataV2Deserializer.getMessageBusLength(metadata));
                    RogDirectMetadataV2Deserializer.getMessageBus(metadata, this.messageBus);
                    this.setHasField(HAS_MESSAGE_BUS);
                }

                if (RogDirectMetadataV2Deserializer.hasMessageChannel(metadata)) {
                    this.messageChannel = messageChannelBuffer(RogDirectMetadataV2Deserializer.getMessageChannelLength(metadata));
                    RogDirectMetadataV2Deserializer.getMessageChannel(metadata, this.messageChannel);
                    this.setHasField(HAS_MESSAGE_CHANNEL);
                }

                if (RogDirectMetadataV2Deserializer.hasMessageKey(metadata)) {
                    this.messageKey = messageKeyBuffer(RogDirectMetadataV2Deserializer.getMessageKeyLength(metadata));
                    RogDirectMetadataV2Deserializer.getMessageKey(metadata, this.messageKey);
                    this.setHasField(HAS_MESSAGE_KEY);
                }
            } else if (version > V5) {
                throw new RuntimeException("Unsupported ROG metadata version: " + version + " (possibly created with a newer version?)");
            } else {
                throw new RuntimeException("Unsupported ROG metadata version: " + version + " (corrupt?)");
            }
        }

        // Read-only only after a frame-mode parse; a copy parse leaves the instance writable.
        readOnly = frameDeserialize;

        return this;
    }

    // Returns the instance to its empty state for reuse. Buffers, string holders and the headers
    // object are reset in place instead of dropped, and zeroing hasFlags is what makes the headers
    // getter return null afterwards.
    public final RogDirectMetadata init() {
        hasFlags = 0;
        flags = 0;
        transactionInSequenceNumber = 0;
        transactionOutSequenceNumber = 0;
        graphId = 0;
        parentId = null;
        preprocTs = 0;
        outTs = 0;
        enqueueTs = 0;
        messageSender = 0;
        messageFlow = 0;
        messageSno = 0;
        // The string references are dropped here, while the holders they may point at are reset
        // below and kept for the next fill.
        messageBus = null;
        messageChannel = null;
        messageKey = null;
        buffer.reset();

        if (messageBusBuffer != null) {
            messageBusBuffer.reset();
        }

        if (messageChannelBuffer != null) {
            messageChannelBuffer.reset();
        }

        if (messageKeyBuffer != null) {
            messageKeyBuffer.reset();
        }

        if (messageTransportHeaders != null) {
            messageTransportHeaders.init();
        }

        // Offsets are cleared so no getter decodes from a frame that is no longer wrapped; the
        // null check covers copy-only instances.
        if (offsets != null) {
            offsets.init();
        }

        // Cleared because deserialize calls init before parsing, and the version 2 branch uses
        // setters that would otherwise throw on a previously read-only instance.
        readOnly = false;
        return this;
    }

    // Flag getters read the flags word directly and are never lazy, since deserializeCore always
    // copies that word.
    @JsonProperty
    @Override
    public final boolean getInMsgsInTransaction() {
        return getFlag(FLAG_IN_MSGS_IN_TRANSACTION);
    }

    // Flag setters change only the flags word and its presence bit, and unlike the field setters
    // they never call checkReadOnly.
    public final void setInMsgsInTransaction(boolean val) {
        if (val) {
            setFlag(FLAG_IN_MSGS_IN_TRANSACTION);
        } else {
            clearFlag(FLAG_IN_MSGS_IN_TRANSACTION);
        }
    }

    @JsonProperty
    @Override
    public final boolean getOutMsgsInTransaction() {
        return getFlag(FLAG_OUT_MSGS_IN_TRANSACTION);
    }

    public final void setOutMsgsInTransaction(boolean val) {
        if (val) {
            setFlag(FLAG_OUT_MSGS_IN_TRANSACTION);
        } else {
            clearFlag(FLAG_OUT_MSGS_IN_TRANSACTION);
        }
    }

    @JsonProperty
    @Override
    public final boolean getIsMessage() {
        return getFlag(FLAG_IS_MESSAGE);
    }

    public final void setIsMessage(boolean val) {
        if (val) {
            setFlag(FLAG_IS_MESSAGE);
        } else {
            clearFlag(FLAG_IS_MESSAGE);
        }
    }

    @JsonProperty
    @Override
    public final boolean getIsInboundMessage() {
        return getFlag(FLAG_IS_MESSAGE_INBOUND);
    }

    public final void setIsInboundMessage(boolean val) {
        if (val) {
            setFlag(FLAG_IS_MESSAGE_INBOUND);
        } else {
            clearFlag(FLAG_IS_MESSAGE_INBOUND);
        }
    }

    @JsonProperty
    @Override
    public final boolean getIsOutboundMessage() {
        return getFlag(FLAG_IS_MESSAGE_OUTBOUND);
    }

    public final void setIsOutboundMessage(boolean val) {
        if (val) {
            setFlag(FLAG_IS_MESSAGE_OUTBOUND);
        } else {
            clearFlag(FLAG_IS_MESSAGE_OUTBOUND);
        }
    }

    @JsonProperty
    @Override
    public final boolean getIsReplayedMessage() {
        return getFlag(FLAG_IS_MESSAGE_REPLAYED);
    }

    public final void setIsReplayedMessage(boolean val) {
        if (val) {
            setFlag(FLAG_IS_MESSAGE_REPLAYED);
        } else {
            clearFlag(FLAG_IS_MESSAGE_REPLAYED);
        }
    }

    @JsonProperty
    @Override
    public final boolean getIsLastTransaction() {
        return getFlag(FLAG_LAST_TRANSACTION);
    }

    public final void setIsLastTransaction(boolean val) {
        if (val) {
            setFlag(FLAG_LAST_TRANSACTION);
        } else {
            clearFlag(FLAG_LAST_TRANSACTION);
        }
    }

    @JsonProperty
    @Override
    public final boolean getIsInternal() {
        return getFlag(FLAG_INTERNAL);
    }

    public final void setIsInternal(boolean val) {
        if (val) {
            setFlag(FLAG_INTERNAL);
        } else {
            clearFlag(FLAG_INTERNAL);
        }
    }

    // Flag bit 0x04, carried in the same word as the other booleans and written only when some
    // flag is set.
    @JsonProperty
    @Override
    public final boolean isPossibleDuplicate() {
        return getFlag(FLAG_POSDUP);
    }

    public final void setPossibleDuplicate(boolean val) {
        if (val) {
            setFlag(FLAG_POSDUP);
        } else {
            clearFlag(FLAG_POSDUP);
        }
    }

    // Lazy read shared by the field getters. In frame mode the first call decodes the value at the
    // recorded offset into the field and zeroes the offset, so later calls return the cached field
    // without touching the buffer. An absent field has offset zero and returns its reset value.
    @JsonProperty
    @Override
    public final int getTransactionInSequenceNumber() {
        if (offsets != null && offsets.transactionInSequenceNumberOffset > 0) {
            this.transactionInSequenceNumber = buffer.getInt(offsets.transactionInSequenceNumberOffset);
            offsets.transactionInSequenceNumberOffset = 0;
        }

        return transactionInSequenceNumber;
    }

    // Zero clears the presence bit, so a zero value is never written and reads back as the default
    // zero.
    public final void setTransactionInSequenceNumber(int val) {
        checkReadOnly();
        if (val != 0) {
            setHasField(HAS_TRANSACTION_IN_SEQ_NO);
        } else {
            clearHasField(HAS_TRANSACTION_IN_SEQ_NO);
        }
        this.transactionInSequenceNumber = val;
    }

    @JsonProperty
    @Override
    public final int getTransactionOutSequenceNumber() {
        if (offsets != null && offsets.transactionOutSequenceNumberOffset > 0) {
            this.transactionOutSequenceNumber = buffer.getInt(offsets.transactionOutSequenceNumberOffset);
            offsets.transactionOutSequenceNumberOffset = 0;
        }

        return transactionOutSequenceNumber;
    }

    public final void setTransactionOutSequenceNumber(int val) {
        checkReadOnly();
        if (val != 0) {
            setHasField(HAS_TRANSACTION_OUT_SEQ_NO);
        } else {
            clearHasField(HAS_TRANSACTION_OUT_SEQ_NO);
        }
        this.transactionOutSequenceNumber = val;
    }

    // Same lazy pattern: a frame with the graph id bit set decodes it here once, then serves the
    // cached int.
    @JsonProperty
    @Override
    public final int getGraphId() {
        if (offsets != null && offsets.graphIdOffset > 0) {
            this.graphId = buffer.getInt(offsets.graphIdOffset);
            offsets.graphIdOffset = 0;
        }

        return graphId;
    }

    public final void setGraphId(int val) {
        checkReadOnly();
        if (val != 0) {
            setHasField(HAS_GRAPH_ID);
        } else {
            clearHasField(HAS_GRAPH_ID);
        }
        this.graphId = val;
    }

    @Override
    @JsonProperty
    @JsonSerialize(converter = RogUtil.UUIDToStringConverter.class)
    public final UUID getParentId() {
        // The two longs at the offset rebuild the UUID, and the object is created only on the
        // first call.
        if (offsets != null && offsets.parentIdOffset > 0) {
            final long time = buffer.getLong(offsets.parentIdOffset);
            final long cas = buffer.getLong(offsets.parentIdOffset + Long.BYTES);
            this.parentId = new UUID(time, cas);
            offsets.parentIdOffset = 0;
        }

        return parentId;
    }

    @JsonSerialize(converter = RogUtil.StringToUUIDConverter.class)
    public final void setParentId(UUID val) {
        // A null id clears the presence bit, so serialize never dereferences a missing parent id.
        checkReadOnly();
        if (val != null) {
            setHasField(HAS_PARENT_ID);
        } else {
            clearHasField(HAS_PARENT_ID);
        }
        this.parentId = val;
    }

    // Millisecond view of the microsecond field, truncating: 1500999 microseconds gives 1500.
    @JsonProperty
    @JsonSerialize(converter=RogUtil.TimestampToDateConverter.class)
    @Override
    public final long getPreProcessingTs() {
        return getPreProcessingTsMicros() / 1000;
    }

    // Takes milliseconds and stores microseconds, so 1500 is kept as 1500000; zero clears the
    // presence bit.
    @JsonDeserialize(converter=RogUtil.DateToTimestampConverter.class)
    public final void setPreProcessingTs(long val) {
        checkReadOnly();
        if (val != 0) {
            setHasField(HAS_PREPROCESSING_TS);
        } else {
            clearHasField(HAS_PREPROCESSING_TS);
        }
        this.preprocTs = val * 1000;
    }

    @JsonProperty
    @Override
    public final long getPreProcessingTsMicros() {
        // The micros flag decides scaling here, just as in the copy path; flags were read by
        // deserializeCore before any lazy access.
        if (offsets != null && offsets.preprocTsOffset > 0) {
            this.preprocTs = buffer.getLong(offsets.preprocTsOffset);
            if (!getFlag(FLAG_TS_IN_MICROS)) {
                preprocTs *= 1000;
            }
            offsets.preprocTsOffset = 0;
        }

        return preprocTs;
    }

    // Stores the value as given, already in microseconds, with no scaling.
    public final void setPreProcessingTsMicros(long val) {
        checkReadOnly();
        if (val != 0) {
            setHasField(HAS_PREPROCESSING_TS);
        } else {
            clearHasField(HAS_PREPROCESSING_TS);
        }
        this.preprocTs = val;
    }

    @JsonProperty
    @JsonSerialize(converter=RogUtil.TimestampToDateConverter.class)
    @Override
    public final long getOutTs() {
        return getOutTsMicros() / 1000;
    }

    @JsonDeserialize(converter=RogUtil.DateToTimestampConverter.class)
    public final void setOutTs(long val) {
        checkReadOnly();
        if (val != 0) {
            setHasField(HAS_OUT_TS);
        } else {
            clearHasField(HAS_OUT_TS);
        }
        // Same scaling as setPreProcessingTs: milliseconds in, microseconds kept.
        this.outTs = val * 1000;
    }

    @JsonProperty
    @Override
    public final long getOutTsMicros() {
        if (offsets != null && offsets.outTsOffset > 0) {
            this.outTs = buffer.getLong(offsets.outTsOffset);
            if (!getFlag(FLAG_TS_IN_MICROS)) {
                this.outTs *= 1000;
            }
            offsets.outTsOffset = 0;
        }

        return outTs;
    }

    public final void setOutTsMicros(long val) {
        checkReadOnly();
        if (val != 0) {
            setHasField(HAS_OUT_TS);
        } else {
            clearHasField(HAS_OUT_TS);
        }
        this.outTs = val;
    }

    @JsonProperty
    @JsonSerialize(converter=RogUtil.TimestampToDateConverter.class)
    @Override
    public final long getEnqueueTs() {
        return getEnqueueTsMicros() / 1000;
    }

    @JsonDeserialize(converter=RogUtil.DateToTimestampConverter.class)
    public final void setEnqueueTs(long val) {
        checkReadOnly();
        if (val != 0) {
            setHasField(HAS_ENQUEUE_TS);
        } else {
            clearHasField(HAS_ENQUEUE_TS);
        }
        this.enqueueTs = val * 1000;
    }

    @JsonProperty
    @Override
    public final long getEnqueueTsMicros() {
        // Only version 4 and later frames record this offset, so older frames read back zero here.
        if (offsets != null && offsets.enqueueTsOffset > 0) {
            this.enqueueTs = buffer.getLong(offsets.enqueueTsOffset);
            if (!getFlag(FLAG_TS_IN_MICROS)) {
                this.enqueueTs *= 1000;
            }
            offsets.enqueueTsOffset = 0;
        }

        return enqueueTs;
    }

    // Microsecond setter; zero marks the enqueue timestamp absent.
    public final void setEnqueueTsMicros(long val) {
        checkReadOnly();
        if (val != 0) {
            setHasField(HAS_ENQUEUE_TS);
        } else {
            clearHasField(HAS_ENQUEUE_TS);
        }
        this.enqueueTs = val;
    }

    @JsonProperty
    @Override
    public final int getMessageSender() {
        // Decoded once from the frame and cached like the other int fields.
        if (offsets != null && offsets.messageSenderOffset > 0) {
            this.messageSender = buffer.getInt(offsets.messageSenderOffset);
            offsets.messageSenderOffset = 0;
        }

        return messageSender;
    }

    public final void setMessageSender(int val) {
        checkReadOnly();
        if (val != 0) {
            setHasField(HAS_MESSAGE_SENDER);
        } else {
            clearHasField(HAS_MESSAGE_SENDER);
        }
        this.messageSender = val;
    }

    @JsonProperty
    @Override
    public final int getMessageFlow() {
        if (offsets != null && offsets.messageFlowOffset > 0) {
            this.messageFlow = buffer.getInt(offsets.messageFlowOffset);
            offsets.messageFlowOffset = 0;
        }

        return messageFlow;
    }

    public final void setMessageFlow(int val) {
        checkReadOnly();
        if (val != 0) {
            setHasField(HAS_MESSAGE_FLOW);
        } else {
            clearHasField(HAS_MESSAGE_FLOW);
        }
        this.messageFlow = val;
    }

    @JsonProperty
    @Override
    public final long getMessageSequenceNumber() {
        // Read as a full long from the frame, unlike the sender and flow ints.
        if (offsets != null && offsets.messageSnoOffset > 0) {
            this.messageSno = buffer.getLong(offsets.messageSnoOffset);
            offsets.messageSnoOffset = 0;
        }

        return messageSno;
    }

    public final void setMessageSequenceNumber(long val) {
        checkReadOnly();
        if (val != 0) {
            setHasField(HAS_MESSAGE_SEQ_NUMBER);
        } else {
            clearHasField(HAS_MESSAGE_SEQ_NUMBER);
        }
        this.messageSno = val;
    }

    @JsonProperty
    @Override
    public final String getMessageBus() {
        // Returns null when the bus is absent or holds a null value, and the decoded text
        // otherwise.
        final XString rc = getMessageBusAsRaw();
        if (rc == null) {
            return null;
        } else {
            return rc.getValue();
        }
    }

    // Returns the held XString object, not a copy, so later setter calls or init can change what a
    // caller holds.
    @JsonIgnore
    public final XString getMessageBusAsRaw() {
        if (offsets != null && offsets.messageBusOffset > 0) {
            // Reads the two-byte length, then fills the reusable holder from the bytes after it.
            // The wrapped buffer's base offset is added because recorded offsets count from the
            // frame start.
            final int messageBusLength = buffer.getShort(offsets.messageBusOffset);
            this.messageBus = messageBusBuffer(messageBusLength);
            this.messageBus.setValue(buffer.getIOBuffer(), buffer.getOffset() + offsets.messageBusOffset + Short.BYTES, messageBusLength, true);
            offsets.messageBusOffset = 0;
        }

        // A holder set to a null value counts as absent, which is how setMessageBus(null) reports
        // null once a holder exists.
        if (messageBus == null || messageBus.isNull()) {
            return null;
        } else {
            return messageBus;
        }
    }

    // Non-null text is copied into the reusable holder. Null clears the presence bit and, if a
    // holder exists, stores a null value in it instead of discarding it.
    public final void setMessageBus(String val) {
        checkReadOnly();

        if (val != null) {
            setHasField(HAS_MESSAGE_BUS);
            this.messageBus = messageBusBuffer(val.length());
            this.messageBus.setValue(val);
        } else {
            clearHasField(HAS_MESSAGE_BUS);
            if (messageBusBuffer != null) {
                this.messageBus = messageBusBuffer;
                this.messageBus.setValue((String)null);
            } else {
                this.messageBus = null;
            }
        }
    }

    // The presence bit follows val alone. A mutable val is copied into the reusable holder, while
    // any other val, null included, is kept by reference.
    public final void setMessageBusAsRaw(XString val) {
        checkReadOnly();
        if (val != null) {
            setHasField(HAS_MESSAGE_BUS);
        } else {
            clearHasField(HAS_MESSAGE_BUS);
        }

        if (val != null && val.isMutable()) {
            val.copyInto(this.messageBus = messageBusBuffer(val.length()));
        } else {
            this.messageBus = val;
        }
    }

    // Created once, with the first requested length as the capacity hint; later calls return the
    // same holder whatever length they pass.
    private final XString messageBusBuffer(int initialLength) {
        if (messageBusBuffer == null) {
            this.messageBusBuffer = XString.create(initialLength, true, !RogDirectMetadata.DISABLE_NATIVE_BUFFERS);
        }
        return messageBusBuffer;
    }

    @JsonProperty
    @Override
    public final String getMessageChannel() {
        final XString rc = getMessageChannelAsRaw();
        if (rc == null) {
            return null;
        } else {
            return rc.getValue();
        }
    }

    @JsonIgnore
    public final XString getMessageChannelAsRaw() {
        // Same lazy decode as the bus: length prefix at the offset, bytes right after it.
        if (offsets != null && offsets.messageChannelOffset > 0) {
            final int messageChannelLength = buffer.getShort(offsets.messageChannelOffset);
            this.messageChannel = messageChannelBuffer(messageChannelLength);
            this.messageChannel.setValue(buffer.getIOBuffer(), buffer.getOffset() + offsets.messageChannelOffset + Short.BYTES, messageChannelLength, true);
            offsets.messageChannelOffset = 0;
        }

        if (messageChannel == null || messageChannel.isNull()) {
            return null;
        } else {
            return messageChannel;
        }
    }

    // Same rules as setMessageBus: non-null text is copied into the reusable holder, and null
    // leaves that holder holding a null value.
    public final void setMessageChannel(String val) {
        checkReadOnly();
        if (val != null) {
            setHasField(HAS_MESSAGE_CHANNEL);
            this.messageChannel = messageChannelBuffer(val.length());
            this.messageChannel.setValue(val);
        } else {
            clearHasField(HAS_MESSAGE_CHANNEL);
            if (messageChannelBuffer != null) {
                this.messageChannel = messageChannelBuffer;
                this.messageChannel.setValue((String)null);
            } else {
                this.messageChannel = null;
            }
        }
    }

    // A mutable channel is copied into the reusable holder; any other value is kept by reference.
    public final void setMessageChannelAsRaw(XString val) {
        checkReadOnly();
        if (val != null) {
            setHasField(HAS_MESSAGE_CHANNEL);
        } else {
            clearHasField(HAS_MESSAGE_CHANNEL);
        }

        if (val != null && val.isMutable()) {
            val.copyInto(this.messageChannel = messageChannelBuffer(val.length()));
        } else {
            this.messageChannel = val;
        }
    }

    // Same lazy creation as messageBusBuffer, where the length only matters on first use.
    private final XString messageChannelBuffer(int initialLength) {
        if (messageChannelBuffer == null) {
            this.messageChannelBuffer = XString.create(initialLength, true, !RogDirectMetadata.DISABLE_NATIVE_BUFFERS);
        }
        return messageChannelBuffer;
    }

    @JsonProperty
    @Override
    public final String getMessageKey() {
        final XString rc = getMessageKeyAsRaw();
        if (rc == null) {
            return null;
        } else {
            return rc.getValue();
        }
    }

    // Same lazy decode as the bus and channel getters, returning null for an absent or null-valued
    // key.
    @JsonIgnore
    public final XString getMessageKeyAsRaw() {
        if (offsets != null && offsets.messageKeyOffset > 0) {
            final int messageKeyLength = buffer.getShort(offsets.messageKeyOffset);
            this.messageKey = messageKeyBuffer(messageKeyLength);
            this.messageKey.setValue(buffer.getIOBuffer(), buffer.getOffset() + offsets.messageKeyOffset + Short.BYTES, messageKeyLength, true);
            offsets.messageKeyOffset = 0;
        }

        if (messageKey == null || messageKey.isNull()) {
            return null;
        } else {
            return messageKey;
        }
    }

    // The key holder is asked for one more byte than the text length, so a 5-character key
    // requests capacity 6.
    public final void setMessageKey(String val) {
        checkReadOnly();
        if (val != null) {
            setHasField(HAS_MESSAGE_KEY);
            this.messageKey = messageKeyBuffer(val.length() + 1);
            this.messageKey.setValue(val);
        } else {
            clearHasField(HAS_MESSAGE_KEY);
            if (messageKeyBuffer != null) {
                this.messageKey = messageKeyBuffer;
                this.messageKey.setValue(val);
            } else {
                this.messageKey = null;
            }
        }
    }

    public final void setMessageKeyAsRaw(XString val) {
        checkReadOnly();
        // Unlike bus and channel, a key holding a null value also counts as absent here.
        if (val != null && !val.isNull()) {
            setHasField(HAS_MESSAGE_KEY);
        } else {
            clearHasField(HAS_MESSAGE_KEY);
        }

        if (val != null && val.isMutable()) {
            // Passing back this instance's own key holder skips the copy, which would otherwise
            // copy the holder into itself, and only pads it for a null terminator.
            if (val == messageKeyBuffer) {
                this.messageKey = val;
                this.messageKey.padForNullTerminator();
            } else {
                val.copyInto(this.messageKey = messageKeyBuffer(val.length() + 1));
            }
        } else {
            this.messageKey = val;
        }
    }

    // Unlike the bus and channel helpers, this also grows the backing buffer when a later request
    // exceeds its length, for example from 6 to 11 for a 10-character key.
    final XString messageKeyBuffer(int initialLength) {
        if (messageKeyBuffer == null) {
            this.messageKeyBuffer = XString.create(initialLength, true, !RogDirectMetadata.DISABLE_NATIVE_BUFFERS);
        } else if (messageKeyBuffer.getBackingBuffer().getLength() < initialLength) {
            messageKeyBuffer.getBackingBuffer().setLength(initialLength);
        }
        return messageKeyBuffer;
    }

    // Returns null unless the presence bit is set. When the bit is set but nothing was stored or
    // decoded, an empty headers object is created, so a present field always yields a non-null
    // object.
    @JsonProperty
    @JsonSerialize(converter=RogUtil.MessageTransportHeadersToMapConverter.class)
    @Override
    public final MessageTransportHeaders getMessageTransportHeaders() {
        if (hasField(HAS_TRANSPORT_HEADERS)) {
            if (offsets != null && offsets.messageTransportHeadersOffset > 0) {
                if (this.messageTransportHeaders == null) {
                    this.messageTransportHeaders = MessageTransportHeaders.create();
                }
                // The frame-mode block is decoded into the existing or new headers object on the
                // first call only.
                this.messageTransportHeaders.deserialize(buffer, offsets.messageTransportHeadersOffset);
                offsets.messageTransportHeadersOffset = 0;
            } else if (this.messageTransportHeaders == null) {
                this.messageTransportHeaders = MessageTransportHeaders.create();
            }
            return messageTransportHeaders;
        } else {
            return null;
        }
    }

    // Stores a copy and disposes the previous headers. Passing the object already held only sets
    // the presence bit, which avoids disposing it before it is kept. Null disposes and drops the
    // held headers.
    @JsonDeserialize(converter=RogUtil.MapToMessageTransportHeadersConverter.class)
    public final void setMessageTransportHeaders(MessageTransportHeaders val) {
        checkReadOnly();
        if (val != null) {
            setHasField(HAS_TRANSPORT_HEADERS);
            if (val == messageTransportHeaders) {
                return;
            }

            if (this.messageTransportHeaders != null) {
                this.messageTransportHeaders.dispose();
            }
            this.messageTransportHeaders = val.copy();
        } else {
            clearHasField(HAS_TRANSPORT_HEADERS);
            if (this.messageTransportHeaders != null) {
                this.messageTransportHeaders.dispose();
                this.messageTransportHeaders = null;
            }
        }
    }

    // Computes the byte size serialize will write, using the same field widths and taking string
    // lengths from the holders. With only graphId 7 set and micros enabled, the size is 1 + 4 + 4
    // + 4 = 13.
    public final int serializedLength() {
        int len = 0;

        len += 1; // version
        len += Integer.BYTES; // field flags

        // The flags word is counted when micros are enabled even if no flag is set yet, because
        // serialize sets the micros flag before writing.
        if (hasField(HAS_FLAGS) || !DISABLE_MICROSECOND_TIMESTAMPS) {
            len += Integer.BYTES;
        }
        if (hasField(HAS_TRANSACTION_IN_SEQ_NO)) {
            len += Integer.BYTES;
        }
        if (hasField(HAS_TRANSACTION_OUT_SEQ_NO)) {
            len += Integer.BYTES;
        }
        if (hasField(HAS_GRAPH_ID)) {
            len += Integer.BYTES;
        }
        if (hasField(HAS_PARENT_ID)) {
            len += 2 * Long.BYTES;
        }
        if (hasField(HAS_PREPROCESSING_TS)) {
            len += Long.BYTES;
        }
        if (hasField(HAS_OUT_TS)) {
            len += Long.BYTES;
        }
        if (hasField(HAS_ENQUEUE_TS)) {
            len += Long.BYTES;
        }
        if (hasField(HAS_MESSAGE_SENDER)) {
            len += Integer.BYTES;
        }
        if (hasField(HAS_MESSAGE_FLOW)) {
            len += Integer.BYTES;
        }
        if (hasField(HAS_MESSAGE_SEQ_NUMBER)) {
            len += Long.BYTES;
        }
        if (hasField(HAS_MESSAGE_BUS)) {
            // Measuring goes through the getters, so frame-mode strings and headers are decoded
            // here first.
            len += Short.BYTES + getMessageBusAsRaw().getSerializedLength();
        }
        if (hasField(HAS_MESSAGE_CHANNEL)) {
            len += Short.BYTES + getMessageChannelAsRaw().getSerializedLength();
        }
        if (hasField(HAS_MESSAGE_KEY)) {
             len += Short.BYTES + getMessageKeyAsRaw().getSerializedLength();
        }
        if (hasField(HAS_TRANSPORT_HEADERS)) {
            len += getMessageTransportHeaders().serializedLength();
        }

        return len;
    }

    // Writes the frame at offset in the order deserializeCore reads it. Each value goes through
    // its getter so that fields still pending in frame mode are decoded first. It returns the byte
    // count, for example 13 for graphId 7 alone with micros on: byte V4, mask 0x09, flags 0x200,
    // then 7.
    public final int serialize(IOElasticBuffer buffer, int offset) {
        int len = 0;

        // The micros flag is forced to match how timestamps are about to be written, so a reader
        // scales them correctly. When micros are enabled the flag is always added, so the flags
        // word is always written in that case.
        if (DISABLE_MICROSECOND_TIMESTAMPS) {
            clearFlag(FLAG_TS_IN_MICROS);
        } else {
            setFlag(FLAG_TS_IN_MICROS);
        }

        // V4 is written when no headers follow, since their block is the only V5 addition.
        buffer.put(offset + len, hasField(HAS_TRANSPORT_HEADERS) ? V5 : V4);
        len++;
        // The mask is written after the flag update above, so HAS_FLAGS already accounts for the
        // micros flag.
        buffer.putInt(offset + len, this.hasFlags);
        len += Integer.BYTES;

        if (hasField(HAS_FLAGS)) {
            buffer.putInt(offset + len, this.flags);
            len += Integer.BYTES;
        }

        if (hasField(HAS_TRANSACTION_IN_SEQ_NO)) {
            buffer.putInt(offset + len, getTransactionInSequenceNumber());
            len += Integer.BYTES;
        }

        if (hasField(HAS_TRANSACTION_OUT_SEQ_NO)) {
            buffer.putInt(offset + len, getTransactionOutSequenceNumber());
            len += Integer.BYTES;
        }

        if (hasField(HAS_GRAPH_ID)) {
            buffer.putInt(offset + len, getGraphId());
            len += Integer.BYTES;
        }

        if (hasField(HAS_PARENT_ID)) {
            // The time half is written first to match the read order in deserializeCore and
            // getParentId.
            final UUID parentId = getParentId();
            buffer.putLong(offset + len, parentId.getTime());
            len += Long.BYTES;
            buffer.putLong(offset + len, parentId.getClockSeqAndNode());
            len += Long.BYTES;
        }

        if (hasField(HAS_PREPROCESSING_TS)) {
            // The millisecond getters truncate, so 1500999 microseconds is written as 1500 when
            // micros are disabled.
            buffer.putLong(offset + len, DISABLE_MICROSECOND_TIMESTAMPS ? getPreProcessingTs() : getPreProcessingTsMicros());
            len += Long.BYTES;
        }

        if (hasField(HAS_OUT_TS)) {
            buffer.putLong(offset + len, DISABLE_MICROSECOND_TIMESTAMPS ? getOutTs() : getOutTsMicros());
            len += Long.BYTES;
        }

        if (hasField(HAS_ENQUEUE_TS)) {
            buffer.putLong(offset + len, DISABLE_MICROSECOND_TIMESTAMPS ? getEnqueueTs() : getEnqueueTsMicros());
            len += Long.BYTES;
        }

        if (hasField(HAS_MESSAGE_SENDER)) {
            buffer.putInt(offset + len, getMessageSender());
            len += Integer.BYTES;
        }

        if (hasField(HAS_MESSAGE_FLOW)) {
            buffer.putInt(offset + len, getMessageFlow());
            len += Integer.BYTES;
        }

        if (hasField(HAS_MESSAGE_SEQ_NUMBER)) {
            buffer.putLong(offset + len, getMessageSequenceNumber());
            len += Long.BYTES;
        }

        if (hasField(HAS_MESSAGE_BUS)) {
            final XString messageBus = getMessageBusAsRaw();
            // The length goes out as a two-byte short to match the getShort reads in
            // deserializeCore and the lazy getter.
            final short messageBusLen = (short) messageBus.getSerializedLength();
            buffer.putShort(offset + len, messageBusLen);
            len += Short.BYTES;
            messageBus.copyInto(buffer, offset + len);
            len += messageBusLen;
        }

        if (hasField(HAS_MESSAGE_CHANNEL)) {
            final XString messageChannel = getMessageChannelAsRaw();
            final short messageChannelLen = (short) messageChannel.getSerializedLength();
            buffer.putShort(offset + len, messageChannelLen);
            len += Short.BYTES;
            messageChannel.copyInto(buffer, offset + len);
            len += messageChannelLen;
        }

        if (hasField(HAS_MESSAGE_KEY)) {
            final XString messageKey = getMessageKeyAsRaw();
            final short messageKeyLen = (short) messageKey.getSerializedLength();
            buffer.putShort(offset + len, messageKeyLen);
            len += Short.BYTES;
            messageKey.copyInto(buffer, offset + len);
            len += messageKeyLen;
        }

        // The headers serialize themselves and report how many bytes they added.
        if (hasField(HAS_TRANSPORT_HEADERS)) {
            final MessageTransportHeaders headers = getMessageTransportHeaders();
            len += headers.serialize(buffer, offset + len);
        }

        // The target length is set to len, the bytes written by this call, not offset plus len.
        buffer.setLength(len);

        return len;
    }

    // Resets first so values and offsets from an earlier frame cannot carry over into this one.
    public final RogDirectMetadata deserialize(IOElasticBuffer metadata, boolean copyDeserialize) {
        return init().deserializeCore(metadata, copyDeserialize);
    }

    // Uses frame mode when this instance has an offsets table, and copying otherwise.
    public final RogDirectMetadata deserialize(IOElasticBuffer metadata) {
        return init().deserializeCore(metadata, false);
    }

    @Override
    public final String metadataToJsonString() {
        // Indentation is set by the nv.indent.json runtime property, off by default.
        return metadataToJsonString(UtlProps.getValue(XRuntime.getProps(), "nv.indent.json", false));
    }

    @Override
    public final String metadataToJsonString(boolean indentOutput) {
        // A new formatter is created on each call because SimpleDateFormat keeps mutable state;
        // times print in GMT.
        final SimpleDateFormat dateFormat = new SimpleDateFormat(RogDirectMetadata.DATE_FORMAT);
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

        final StringBuilder sb = new StringBuilder("{");
        if (indentOutput) sb.append("\n  ");
        // The JSON is built by hand in a fixed key order, with a newline and a two-space indent
        // before each key when indenting.
        sb.append("\"class\":\"" + getClass().getSimpleName() + "\"");
        sb.append(",");
        if (indentOutput) sb.append("\n  ");
        sb.append("\"int\":" + getIsInternal());
        sb.append(",");
        if (indentOutput) sb.append("\n  ");
        sb.append("\"msg\":" + getIsMessage());
        sb.append(",");
        if (indentOutput) sb.append("\n  ");
        // Direction is "---" for non-messages; outbound is checked before inbound, and "?" appears
        // when neither bit is set.
        sb.append("\"dir\":" + "\"" + (!getIsMessage() ? "---" : getIsOutboundMessage() ? "out" : getIsInboundMessage() ? "in" : "?") + "\"");
        sb.append(",");
        if (indentOutput) sb.append("\n  ");
        sb.append("\"bus\":" + (getMessageBus() == null ? "null" : ("\"" + getMessageBus() + "\"")));
        sb.append(",");
        if (indentOutput) sb.append("\n  ");
        sb.append("\"channel\":" + (getMessageChannel() == null ? "null" : ("\"" + getMessageChannel() + "\"")));
        sb.append(",");
        if (indentOutput) sb.append("\n  ");
        sb.append("\"key\":" + (getMessageKey() == null ? "null" : ("\"" + getMessageKey() + "\"")));
        sb.append(",");
        if (indentOutput) sb.append("\n  ");
        sb.append("\"sender\":" + getMessageSender());
        sb.append(",");
        if (indentOutput) sb.append("\n  ");
        sb.append("\"flow\":" + getMessageFlow());
        sb.append(",");
        if (indentOutput) sb.append("\n  ");
        sb.append("\"sno\":" + getMessageSequenceNumber());
        sb.append(",");
        if (indentOutput) sb.append("\n  ");
        sb.append("\"graphid\":" + getGraphId());
        sb.append(",");
        if (indentOutput) sb.append("\n  ");
        sb.append("\"parentid\":" + (getParentId() == null ? "null" : ("\"" + getParentId().toString() + "\"")));
        sb.append(",");
        if (indentOutput) sb.append("\n  ");
        sb.append("\"inmsgs\":" + getInMsgsInTransaction());
        sb.append(",");
        if (indentOutput) sb.append("\n  ");
        sb.append("\"outmsgs\":" + getOutMsgsInTransaction());
        sb.append(",");
        if (indentOutput) sb.append("\n  ");
        sb.append("\"insno\":" + getTransactionInSequenceNumber());
        sb.append(",");
        if (indentOutput) sb.append("\n  ");
        sb.append("\"outsno\":" + getTransactionOutSequenceNumber());
        sb.append(",");
        if (indentOutput) sb.append("\n  ");
        sb.append("\"posdup\":" + isPossibleDuplicate());
        sb.append(",");
        if (indentOutput) sb.append("\n  ");
        sb.append("\"lasttxn\":" + getIsLastTransaction());
        sb.append(",");
        if (indentOutput) sb.append("\n  ");
        // Millisecond fields print as formatted dates, or "0" when unset, next to their raw
        // microsecond values.
        sb.append("\"outTs\":\"" + tsToDateString(getOutTs(), dateFormat) + "\"");
        sb.append(",");
        if (indentOutput) sb.append("\n  ");
        sb.append("\"outTsMicros\":\"" + getOutTsMicros() + "\"");
        sb.append(",");
        if (indentOutput) sb.append("\n  ");
        sb.append("\"enqueueTs\":\"" + tsToDateString(getEnqueueTs(), dateFormat) + "\"");
        sb.append(",");
        if (indentOutput) sb.append("\n  ");
        sb.append("\"enqueueTsMicros\":\"" + getEnqueueTsMicros() + "\"");
        sb.append(",");
        if (indentOutput) sb.append("\n  ");
        sb.append("\"preprocTs\":\"" + tsToDateString(getPreProcessingTs(), dateFormat) + "\"");
        sb.append(",");
        if (indentOutput) sb.append("\n  ");
        sb.append("\"preprocTsMicros\":\"" + getPreProcessingTsMicros() + "\"");

        // Headers are written only when present, so the key is left out instead of printed as
        // null.
        if (hasField(HAS_TRANSPORT_HEADERS)) {
            sb.append(",");
            if (indentOutput) sb.append("\n  ");
            sb.append("\"messageTransportHeaders\":");
            final MessageTransportHeaders headers = getMessageTransportHeaders();
            headers.toJsonString(indentOutput, 1, true, sb);
        }

        if (indentOutput) sb.append("\n");
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final String metadataToString() {
        // Same GMT formatter setup as the JSON dump, created afresh for each call.
        final SimpleDateFormat dateFormat = new SimpleDateFormat(RogDirectMetadata.DATE_FORMAT);
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

        final StringBuilder sb = new StringBuilder();
        sb.append(getClass().getSimpleName()).append("\n");
        // Dotted lines separate the groups. Values are appended directly, so absent strings and a
        // missing parent id print as "null".
        sb.append("   int..............").append(getIsInternal()).append("\n");
        sb.append("   .................").append("\n");
        sb.append("   msg..............").append(getIsMessage()).append("\n");
        sb.append("   dir..............").append(!getIsMessage() ? "---" : getIsOutboundMessage() ? "out" : getIsInboundMessage() ? "in" : "?").append("\n");
        sb.append("   .................").append("\n");
        sb.append("   bus..............").append(getMessageBus()).append("\n");
        sb.append("   channel..........").append(getMessageChannel()).append("\n");
        sb.append("   key..............").append(getMessageKey()).append("\n");
        sb.append("   sender...........").append(getMessageSender()).append("\n");
        sb.append("   flow.............").append(getMessageFlow()).append("\n");
        sb.append("   sno..............").append(getMessageSequenceNumber()).append("\n");
        if (hasField(HAS_TRANSPORT_HEADERS)) {
            sb.append("   transportHeaders {").append("\n");
            // Lists each header as name=value inside braces, only when the presence bit is set.
            for (MessageTransportHeaders.Header header : getMessageTransportHeaders()) {
                sb.append("      ").append(header.getName()).append("=").append(header.getValue()).append("\n");
            }
            sb.append("   }\n");
        }
        sb.append("   .................").append("\n");
        sb.append("   graphid..........").append(getGraphId()).append("\n");
        sb.append("   parentid.........").append(getParentId()).append("\n");
        sb.append("   .................").append("\n");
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

    // Gives the multi-line text dump, which decodes any pending frame-mode fields along the way.
    @Override
    public final String toString() {
        return metadataToString();
    }
}
