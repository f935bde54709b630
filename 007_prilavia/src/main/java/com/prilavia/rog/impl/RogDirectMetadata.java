/*
 * Holds the metadata of one message or transaction and converts it to and from a compact binary
 * layout. The layout is a version byte, then a 4-byte presence mask, then only the fields whose
 * presence bit is set, always in one fixed order. Value setters keep the mask in step with the
 * values, and serializedLength, serialize and deserializeCore all walk the fields in that same
 * order. Deserializing either copies every value out at once or records each field's offset and
 * wraps the source bytes, decoding a field lazily on its first getter call and leaving the value
 * setters read-only. init() resets an instance so it can be reused for another deserialize, and
 * the text and JSON renderers read through the getters, so any pending lazy fields get decoded.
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
import com.prilavia.rog.IRogMetadata;
import com.prilavia.util.UtlProps;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * Jackson uses this to fix the order of properties in JSON output; it lists the bean names of the
 * annotated getters, not the short keys that metadataToJsonString writes by hand.
 */
@JsonPropertyOrder (
        {"graphId", "inMsgsInTransaction", "isInboundMessage", "isInternal", "isLastTransaction", "isMessage", "isOutboundMessage",
                        "isReplayedMessage", "messageBus", "messageChannel", "messageFlow", "messageKey", "messageSender",
                        "messageSequenceNumber", "outMsgsInTransaction", "outTs", "parentId", "preProcessingTs", "possibleDuplicate",
                        "transactionInSequenceNumber", "transactionOutSequenceNumber"}
)
public final class RogDirectMetadata implements IRogMetadata {
    // Byte offsets, relative to the start of the metadata, of fields that were found during a
    // frame deserialize but not yet decoded. Zero means nothing is pending. Zero can serve as that
    // marker because offset 0 always holds the version byte, so no field can start there. For
    // example, with HAS_FLAGS set, the first possible field starts at 1 + 4 + 4 = 9.
    private static final class Offsets {
        short transactionInSequenceNumberOffset;
        short transactionOutSequenceNumberOffset;
        short graphIdOffset;
        short parentIdOffset;
        short preprocTsOffset;
        short outTsOffset;
        short messageSenderOffset;
        short messageFlowOffset;
        short messageSnoOffset;
        short messageBusOffset;
        short messageChannelOffset;
        short messageKeyOffset;

        /**
         * Clears every pending offset, so a reused instance never decodes a field from the bytes
         * of an earlier message.
         */
        final void init() {
            transactionInSequenceNumberOffset = 0;
            transactionOutSequenceNumberOffset = 0;
            graphIdOffset = 0;
            parentIdOffset = 0;
            preprocTsOffset = 0;
            outTsOffset = 0;
            messageSenderOffset = 0;
            messageFlowOffset = 0;
            messageSnoOffset = 0;
            messageBusOffset = 0;
            messageChannelOffset = 0;
            messageKeyOffset = 0;
        }
    }

    // Read once, when the class loads, from the runtime value "nv.rog.metadata.disablenative"
    // (default false). Its negation is passed to each XString holder created below, so every
    // instance in the process uses the same setting.
    private static final boolean DISABLE_NATIVE_BUFFERS = XRuntime.getValue("nv.rog.metadata.disablenative", false);

    static {
        // Reports at startup, only when "nv.native.configtrace" is set, whether the native holders
        // are in use.
        if (XRuntime.getValue("nv.native.configtrace", false)) {
            System.out.println("NATIVE ROG METADATA BUFFERS ARE " + (!DISABLE_NATIVE_BUFFERS ? "ENABLED" : "DISABLED"));
        }
    }

    // Written as the first byte of the layout. deserializeCore overwrites the version field with
    // the byte it reads, and init() does not reset it, so reserializing keeps the version of the
    // source.
    private final static byte VERSION = 3;
    // Bits of the single flags word; that whole word is written as 4 bytes, and only when
    // HAS_FLAGS is set.
    private final static int FLAG_IN_MSGS_IN_TRANSACTION = 1;
    private final static int FLAG_OUT_MSGS_IN_TRANSACTION = 2;
    private final static int FLAG_POSDUP = 4;
    private final static int FLAG_IS_MESSAGE = 8;
    private final static int FLAG_IS_MESSAGE_OUTBOUND = 16;
    private final static int FLAG_IS_MESSAGE_REPLAYED = 32;
    private final static int FLAG_LAST_TRANSACTION = 64;
    private final static int FLAG_INTERNAL = 128;
    private final static int FLAG_IS_MESSAGE_INBOUND = 256;

    // Bits of the presence mask, one per optional field. Their order in serializedLength,
    // serialize and deserializeCore must match, since fields carry no tags and a field's position
    // depends on which fields come before it.
    private final static int HAS_FLAGS = 1;
    private final static int HAS_TRANSACTION_IN_SEQ_NO = 2;
    private final static int HAS_TRANSACTION_OUT_SEQ_NO = 4;
    private final static int HAS_GRAPH_ID = 8;
    private final static int HAS_PARENT_ID = 16;
    private final static int HAS_PREPROCESSING_TS = 32;
    private final static int HAS_OUT_TS = 64;
    private final static int HAS_MESSAGE_SENDER = 128;
    private final static int HAS_MESSAGE_FLOW = 256;
    private final static int HAS_MESSAGE_SEQ_NUMBER = 512;
    private final static int HAS_MESSAGE_BUS = 1024;
    private final static int HAS_MESSAGE_CHANNEL = 2048;
    private final static int HAS_MESSAGE_KEY = 4096;

    private byte version = VERSION;
    // Presence mask, written right after the version byte; a field whose bit is clear takes no
    // bytes at all.
    private int hasFlags;
    private int flags;
    private int transactionInSequenceNumber;
    private int transactionOutSequenceNumber;
    private int graphId;
    // Rebuilt from two longs (time, then clock sequence and node), which take 16 bytes in the
    // layout.
    private UUID parentId;
    private long preprocTs;
    private long outTs;
    private int messageSender;
    private int messageFlow;
    private long messageSno;

    // Each of these points at this instance's own holder below, or at an immutable XString handed
    // to the AsRaw setter, or is null when never set.
    private XString messageBus;
    private XString messageChannel;
    private XString messageKey;

    // In frame mode this wraps the source bytes that the lazy getters read from. Its sizer throws
    // if it is ever called.
    private final IOElasticBuffer buffer =
          IOElasticBuffer.create(
                new IOElasticBuffer.IOBufferSizer() {
                    // Throws InternalError so that any call to the sizer fails loudly instead of
                    // returning a wrong length.
                    public final int getSerializedLength() {
                        throw new InternalError("buffer sizer can never be called for a metadata buffer");
                    };
                },
                0,
                false
          );
    // Reusable per-instance holders that the string fields point at after a String set or a
    // decode. Those paths therefore fill an existing object rather than create one per message.
    private final XString messageBusBuffer =
        XString.create(
                255,
                true,
                !DISABLE_NATIVE_BUFFERS
        );
    private final XString messageChannelBuffer =
        XString.create(
                255,
                true,
                !DISABLE_NATIVE_BUFFERS
        );
    private final XString messageKeyBuffer =
        XString.create(
                255,
                true,
                !DISABLE_NATIVE_BUFFERS
        );

    // Null when the instance was built with copyDeserialize true. Such an instance can only copy
    // on deserialize, which is why every lazy getter checks offsets for null first.
    private final Offsets offsets;
    // Pattern for timestamps in the text and JSON output. The renderers apply it in GMT, so the
    // output is the same whatever the host's time zone.
    private final String DATE_FORMAT = "yyyyMMdd-HH:mm:ss.SSS";
    // True after a frame deserialize. The value setters then throw, because the wrapped bytes and
    // the pending offsets would no longer match the fields.
    private boolean readOnly;

    // copyDeserialize true skips creating the Offsets holder, so this instance can never
    // deserialize lazily.
    RogDirectMetadata(boolean copyDeserialize) {
        this.offsets = copyDeserialize ? null : new Offsets();
    }

    RogDirectMetadata() {
        this(false);
    }

    // Returns a new instance that can deserialize in either mode.
    public static final RogDirectMetadata create() {
        return create(false);
    }

    // Passing true gives a lighter instance without offsets, which can only copy on deserialize.
    public static final RogDirectMetadata create(boolean copyDeserialize) {
        return new RogDirectMetadata(copyDeserialize);
    }

    // Always uses the no-argument constructor, so offsets exist and the copyDeserialize argument
    // alone picks the mode. No init() call is needed here because the instance is new.
    public static final RogDirectMetadata createFrom(IOElasticBuffer metadata, boolean copyDeserialize) {
        return new RogDirectMetadata().deserializeCore(metadata, copyDeserialize);
    }

    public static final RogDirectMetadata createFrom(IOElasticBuffer metadata) {
        return createFrom(metadata, false);
    }

    // A zero timestamp prints as "0" rather than as the epoch date, because zero also means the
    // field is absent.
    private final static String tsToDateString(long ts, SimpleDateFormat dateFormat) {
        return ts == 0 ? "0" : dateFormat.format(new Date(ts));
    }

    /**
     * Boolean indicating if native off-heap metadata buffers are enabled (or not).
     */
    public final static boolean isNativeMetadataEnabled() {
        return !DISABLE_NATIVE_BUFFERS;
    }

    // Called first by every value setter, so a read-only instance throws before any field or
    // presence bit changes.
    private final void checkReadOnly() {
        if(readOnly) {
            throw new IllegalStateException("Metadata is readonly");
        }
    }

    // True only when all bits of the argument are set in the mask; callers here pass single bits.
    private final boolean hasField(int flag) {
        return (this.hasFlags & flag) == flag;
    }

    private final void setHasField(int flag) {
        this.hasFlags |= flag;
    }

    private final void clearHasField(int flag) {
        this.hasFlags &= ~flag;
    }

    // Also marks HAS_FLAGS, so that the flags word is written once any flag is on.
    private final void setFlag(int flag) {
        this.flags |= flag;
        setHasField(HAS_FLAGS);
    }

    // Drops HAS_FLAGS once no flag is left, which saves 4 bytes. For example, with only
    // FLAG_IS_MESSAGE (8) set, clearing it leaves flags at 0 and serializedLength drops from 9 to
    // 5 if nothing else is present.
    private final void clearFlag(int flag) {
        this.flags &= ~flag;
        if (this.flags == 0) {
            clearHasField(HAS_FLAGS);
        }
    }

    // Tests one bit of the flags word; it does not look at HAS_FLAGS, since a cleared word reads
    // as all false anyway.
    private final boolean getFlag(int flag) {
        return (this.flags & flag) == flag;
    }

    // Walks the layout with a running offset. Example: a mask of HAS_FLAGS | HAS_GRAPH_ID |
    // HAS_MESSAGE_BUS puts flags at 5, graphId at 9, the bus length at 13 and the bus bytes at 15.
    // Frame mode applies only when the caller asks for it and offsets exist. This method resets
    // nothing itself, so callers pass a new or init()-ed instance.
    private final RogDirectMetadata deserializeCore(IOElasticBuffer metadata, boolean copyDeserialize) {
        boolean frameDeserialize = !copyDeserialize && this.offsets != null;
        if (metadata != null) {
            short len = 0;
            // The stored version is taken as it is and never checked.
            this.version = metadata.get(len);
            len++;
            this.hasFlags = metadata.getInt(len);
            len += 4;

            // The flags word is decoded right away in both modes, so the flag getters need no lazy
            // path.
            if (hasField(HAS_FLAGS)) {
                this.flags = metadata.getInt(len);
                len += 4;
            }
            if (hasField(HAS_TRANSACTION_IN_SEQ_NO)) {
                // Frame mode only records where the value sits; the getter reads it on first use.
                // In both modes the offset still has to move past the field.
                if (frameDeserialize) {
                    this.offsets.transactionInSequenceNumberOffset = len;
                }
                else {
                    this.transactionInSequenceNumber = metadata.getInt(len);
                }
                len += 4;
            }
            if (hasField(HAS_TRANSACTION_OUT_SEQ_NO)) {
                if (frameDeserialize) {
                    this.offsets.transactionOutSequenceNumberOffset = len;
                }
                else {
                    this.transactionOutSequenceNumber = metadata.getInt(len);
                }
                len += 4;
            }
            if (hasField(HAS_GRAPH_ID)) {
                if (frameDeserialize) {
                    this.offsets.graphIdOffset = len;
                }
                else {
                    this.graphId = metadata.getInt(len);
                }
                len += 4;
            }
            if (hasField(HAS_PARENT_ID)) {
                // Records only the start; the getter reads the two longs at this offset and at
                // this offset plus 8.
                if (frameDeserialize) {
                    this.offsets.parentIdOffset = len;
                }
                else {
                    long time = metadata.getLong(len);
                    long cas = metadata.getLong(len + 8);
                    this.parentId = new UUID(time, cas);
                }
                len += 16;
            }
            if (hasField(HAS_PREPROCESSING_TS)) {
                if (frameDeserialize) {
                    this.offsets.preprocTsOffset = len;
                }
                else {
                    this.preprocTs = metadata.getLong(len);
                }
                len += 8;
            }
            if (hasField(HAS_OUT_TS)) {
                if (frameDeserialize) {
                    this.offsets.outTsOffset = len;
                }
                else {
                    this.outTs = metadata.getLong(len);
                }
                len += 8;
            }
            if (hasField(HAS_MESSAGE_SENDER)) {
                if (frameDeserialize) {
                    this.offsets.messageSenderOffset = len;
                }
                else {
                    this.messageSender = metadata.getInt(len);
                }
                len += 4;
            }
            if (hasField(HAS_MESSAGE_FLOW)) {
                if (frameDeserialize) {
                    this.offsets.messageFlowOffset = len;
                }
                else {
                    this.messageFlow = metadata.getInt(len);
                }
                len += 4;
            }
            if (hasField(HAS_MESSAGE_SEQ_NUMBER)) {
                if (frameDeserialize) {
                    this.offsets.messageSnoOffset = len;
                }
                else {
                    this.messageSno = metadata.getLong(len);
                }
                len += 8;
            }
            // Strings are stored as a 2-byte length followed by that many bytes. The length is
            // read in both modes because it is needed to step past the string.
            if (hasField(HAS_MESSAGE_BUS)) {
                int messageBusLen = metadata.getShort(len);
                if (frameDeserialize) {
                    this.offsets.messageBusOffset = len;
                }
                else {
                    // Copy mode points the field at the owned holder and fills it from the source,
                    // skipping the 2-byte length prefix.
                    this.messageBus = messageBusBuffer;
                    this.messageBus.setValue(metadata, len + 2, messageBusLen);
                }
                len += (2 + messageBusLen);
            }
            if (hasField(HAS_MESSAGE_CHANNEL)) {
                // Same length-prefixed layout and handling as the bus, for the channel.
                int messageChannelLen = metadata.getShort(len);
                if (frameDeserialize) {
                    this.offsets.messageChannelOffset = len;
                }
                else {
                    this.messageChannel = messageChannelBuffer;
                    this.messageChannel.setValue(metadata, len + 2, messageChannelLen);
                }
                len += (2 + messageChannelLen);
            }
            if (hasField(HAS_MESSAGE_KEY)) {
                // Same length-prefixed layout and handling as the bus, for the key.
                int messageKeyLen = metadata.getShort(len);
                if (frameDeserialize) {
                    this.offsets.messageKeyOffset = len;
                }
                else {
                    this.messageKey = messageKeyBuffer;
                    this.messageKey.setValue(metadata, len + 2, messageKeyLen);
                }
                len += (2 + messageKeyLen);
            }

            // Wraps the same region the caller's buffer covers. The recorded offsets are relative
            // to that region's start, and the string getters add buffer.getOffset() to them.
            if (frameDeserialize) {
                this.buffer.wrapIOBuffer(metadata.getIOBuffer(), metadata.getOffset(), metadata.getLength());
            }
        }

        // Set from frameDeserialize even when metadata is null, so createFrom(null) in frame mode
        // yields an empty instance that is read-only. Copy mode always leaves the instance
        // writable.
        this.readOnly = frameDeserialize;
        return this;
    }

    // Clears every value, presence bit and holder and the wrapped buffer, zeroes pending offsets
    // and drops read-only. The version byte is left as it is. deserialize calls this first so that
    // nothing from the previous message survives.
    public final RogDirectMetadata init() {
        this.hasFlags = 0;
        this.flags = 0;
        this.transactionInSequenceNumber = 0;
        this.transactionOutSequenceNumber = 0;
        this.graphId = 0;
        this.parentId = null;
        this.preprocTs = 0;
        this.outTs = 0;
        this.messageSender = 0;
        this.messageFlow = 0;
        this.messageSno = 0;
        this.messageBus = null;
        this.messageChannel = null;
        this.messageKey = null;

        this.buffer.reset();
        this.messageBusBuffer.reset();
        this.messageChannelBuffer.reset();
        this.messageKeyBuffer.reset();

        if(offsets != null) {
            this.offsets.init();
        }

        this.readOnly = false;
        return this;
    }

    @Override
    @JsonProperty
    public final boolean getInMsgsInTransaction() {
        return getFlag(FLAG_IN_MSGS_IN_TRANSACTION);
    }

    // The flag setters skip checkReadOnly, so they still work after a frame deserialize; they
    // change only the flags word, which was already decoded eagerly.
    public final void setInMsgsInTransaction(boolean val) {
        if (val) {
            setFlag(FLAG_IN_MSGS_IN_TRANSACTION);
        }
        else {
            clearFlag(FLAG_IN_MSGS_IN_TRANSACTION);
        }
    }

    @Override
    @JsonProperty
    public final boolean getOutMsgsInTransaction() {
        return getFlag(FLAG_OUT_MSGS_IN_TRANSACTION);
    }

    // Same pattern as the other flag setters: true sets the bit, false clears it and may drop
    // HAS_FLAGS.
    public final void setOutMsgsInTransaction(boolean val) {
        if (val) {
            setFlag(FLAG_OUT_MSGS_IN_TRANSACTION);
        }
        else {
            clearFlag(FLAG_OUT_MSGS_IN_TRANSACTION);
        }
    }

    @Override
    @JsonProperty
    public final boolean getIsMessage() {
        return getFlag(FLAG_IS_MESSAGE);
    }

    public final void setIsMessage(boolean val) {
        if (val) {
            setFlag(FLAG_IS_MESSAGE);
        }
        else {
            clearFlag(FLAG_IS_MESSAGE);
        }
    }

    @Override
    @JsonProperty
    public final boolean getIsInboundMessage() {
        return getFlag(FLAG_IS_MESSAGE_INBOUND);
    }

    public final void setIsInboundMessage(boolean val) {
        if (val) {
            setFlag(FLAG_IS_MESSAGE_INBOUND);
        }
        else {
            clearFlag(FLAG_IS_MESSAGE_INBOUND);
        }
    }

    @Override
    @JsonProperty
    public final boolean getIsOutboundMessage() {
        return getFlag(FLAG_IS_MESSAGE_OUTBOUND);
    }

    // Outbound and inbound are separate bits, so both can be set; the renderers check outbound
    // first.
    public final void setIsOutboundMessage(boolean val) {
        if (val) {
            setFlag(FLAG_IS_MESSAGE_OUTBOUND);
        }
        else {
            clearFlag(FLAG_IS_MESSAGE_OUTBOUND);
        }
    }

    @Override
    @JsonProperty
    public final boolean getIsReplayedMessage() {
        return getFlag(FLAG_IS_MESSAGE_REPLAYED);
    }

    public final void setIsReplayedMessage(boolean val) {
        if (val) {
            setFlag(FLAG_IS_MESSAGE_REPLAYED);
        }
        else {
            clearFlag(FLAG_IS_MESSAGE_REPLAYED);
        }
    }

    @Override
    @JsonProperty
    public final boolean getIsLastTransaction() {
        return getFlag(FLAG_LAST_TRANSACTION);
    }

    public final void setIsLastTransaction(boolean val) {
        if (val) {
            setFlag(FLAG_LAST_TRANSACTION);
        }
        else {
            clearFlag(FLAG_LAST_TRANSACTION);
        }
    }

    @Override
    @JsonProperty
    public final boolean getIsInternal() {
        return getFlag(FLAG_INTERNAL);
    }

    public final void setIsInternal(boolean val) {
        if (val) {
            setFlag(FLAG_INTERNAL);
        }
        else {
            clearFlag(FLAG_INTERNAL);
        }
    }

    @Override
    @JsonProperty
    public final boolean isPossibleDuplicate() {
        return getFlag(FLAG_POSDUP);
    }

    // Sets or clears FLAG_POSDUP; the bit survives serialize and deserialize like every other
    // flag.
    public final void setPossibleDuplicate(boolean val) {
        if (val) {
            setFlag(FLAG_POSDUP);
        }
        else {
            clearFlag(FLAG_POSDUP);
        }
    }

    // On the first call after a frame deserialize, this reads the value from the wrapped buffer
    // and then zeroes the offset. Later calls return the cached field, and a later set is not
    // overwritten by a stale read.
    @Override
    @JsonProperty
    public final int getTransactionInSequenceNumber() {
        if (this.offsets != null && this.offsets.transactionInSequenceNumberOffset > 0) {
            this.transactionInSequenceNumber = this.buffer.getInt(this.offsets.transactionInSequenceNumberOffset);
            this.offsets.transactionInSequenceNumberOffset = 0;
        }
        return transactionInSequenceNumber;
    }

    // Zero clears the presence bit, so zero is never written and simply reads back as the default
    // 0. For example, setting 0 after 7 drops 4 bytes from serializedLength.
    public final void setTransactionInSequenceNumber(int val) {
        checkReadOnly();
        if (val != 0) {
            setHasField(HAS_TRANSACTION_IN_SEQ_NO);
        }
        else {
            clearHasField(HAS_TRANSACTION_IN_SEQ_NO);
        }
        this.transactionInSequenceNumber = val;
    }

    @Override
    @JsonProperty
    public final int getTransactionOutSequenceNumber() {
        // Same lazy read-once pattern as the inbound sequence number.
        if (this.offsets != null && this.offsets.transactionOutSequenceNumberOffset > 0) {
            this.transactionOutSequenceNumber = this.buffer.getInt(this.offsets.transactionOutSequenceNumberOffset);
            this.offsets.transactionOutSequenceNumberOffset = 0;
        }
        return transactionOutSequenceNumber;
    }

    // Zero counts as absent, exactly as for the inbound number.
    public final void setTransactionOutSequenceNumber(int val) {
        checkReadOnly();
        if (val != 0) {
            setHasField(HAS_TRANSACTION_OUT_SEQ_NO);
        }
        else {
            clearHasField(HAS_TRANSACTION_OUT_SEQ_NO);
        }
        this.transactionOutSequenceNumber = val;
    }

    @Override
    @JsonProperty
    public final int getGraphId() {
        // Lazy read-once, like the other int fields.
        if (this.offsets != null && this.offsets.graphIdOffset > 0) {
            this.graphId = this.buffer.getInt(this.offsets.graphIdOffset);
            this.offsets.graphIdOffset = 0;
        }
        return graphId;
    }

    // Zero graph id means absent and takes no bytes.
    public final void setGraphId(int val) {
        checkReadOnly();
        if (val != 0) {
            setHasField(HAS_GRAPH_ID);
        }
        else {
            clearHasField(HAS_GRAPH_ID);
        }
        this.graphId = val;
    }

    @Override
    @JsonProperty()
    @JsonSerialize(converter = RogUtil.UUIDToStringConverter.class)
    public final UUID getParentId() {
        // Rebuilds the UUID from the two longs at the recorded offset and then zeroes the offset,
        // so the UUID object is created only once.
        if (this.offsets != null && this.offsets.parentIdOffset > 0) {
            long time = this.buffer.getLong(this.offsets.parentIdOffset);
            long cas  = this.buffer.getLong(this.offsets.parentIdOffset + 8);
            this.parentId = new UUID(time, cas);
            this.offsets.parentIdOffset = 0;
        }
        return parentId;
    }

    @JsonSerialize(converter = RogUtil.StringToUUIDConverter.class)
    public final void setParentId(UUID val) {
        checkReadOnly();
        // Null clears the presence bit. serialize reads the id only when the bit is set, so it
        // never reaches a null id.
        if (val != null) {
            setHasField(HAS_PARENT_ID);
        }
        else {
            clearHasField(HAS_PARENT_ID);
        }
        this.parentId = val;
    }

    @Override
    @JsonProperty
    @JsonSerialize(converter = RogUtil.TimestampToDateConverter.class )
    public final long getPreProcessingTs() {
        // Lazy read-once of the 8-byte timestamp.
        if (this.offsets != null && this.offsets.preprocTsOffset > 0) {
            this.preprocTs = this.buffer.getLong(this.offsets.preprocTsOffset);
            this.offsets.preprocTsOffset = 0;
        }
        return preprocTs;
    }

    // In JSON input this converts a date value into the long timestamp. Zero means absent.
    @JsonDeserialize(converter = RogUtil.DateToTimestampConverter.class )
    public final void setPreProcessingTs(long val) {
        checkReadOnly();
        if (val != 0) {
            setHasField(HAS_PREPROCESSING_TS);
        }
        else {
            clearHasField(HAS_PREPROCESSING_TS);
        }
        this.preprocTs = val;
    }

    @Override
    @JsonProperty
    @JsonSerialize(converter = RogUtil.TimestampToDateConverter.class )
    public final long getOutTs() {
        // Lazy read-once of the 8-byte timestamp.
        if (this.offsets != null && this.offsets.outTsOffset > 0) {
            this.outTs = this.buffer.getLong(this.offsets.outTsOffset);
            this.offsets.outTsOffset = 0;
        }
        return outTs;
    }

    // Zero means absent, matching tsToDateString's "0".
    @JsonDeserialize(converter = RogUtil.DateToTimestampConverter.class )
    public final void setOutTs(long val) {
        checkReadOnly();
        if (val != 0) {
            setHasField(HAS_OUT_TS);
        }
        else {
            clearHasField(HAS_OUT_TS);
        }
        this.outTs = val;
    }

    @Override
    @JsonProperty
    public final int getMessageSender() {
        // Lazy read-once, like the other int fields.
        if (this.offsets != null && this.offsets.messageSenderOffset > 0) {
            this.messageSender = this.buffer.getInt(this.offsets.messageSenderOffset);
            this.offsets.messageSenderOffset = 0;
        }
        return messageSender;
    }

    // Zero sender means absent.
    public final void setMessageSender(int val) {
        checkReadOnly();
        if (val != 0) {
            setHasField(HAS_MESSAGE_SENDER);
        }
        else {
            clearHasField(HAS_MESSAGE_SENDER);
        }
        messageSender = val;
    }

    @Override
    @JsonProperty
    public final int getMessageFlow() {
        // Lazy read-once, like the other int fields.
        if (this.offsets != null && this.offsets.messageFlowOffset > 0) {
            this.messageFlow = this.buffer.getInt(this.offsets.messageFlowOffset);
            this.offsets.messageFlowOffset = 0;
        }
        return messageFlow;
    }

    // Zero flow means absent.
    public final void setMessageFlow(int val) {
        checkReadOnly();
        if (val != 0) {
            setHasField(HAS_MESSAGE_FLOW);
        }
        else {
            clearHasField(HAS_MESSAGE_FLOW);
        }
        messageFlow = val;
    }

    @Override
    @JsonProperty
    public final long getMessageSequenceNumber() {
        // Lazy read-once of the 8-byte sequence number.
        if (this.offsets != null && this.offsets.messageSnoOffset > 0) {
            this.messageSno = this.buffer.getLong(this.offsets.messageSnoOffset);
            this.offsets.messageSnoOffset = 0;
        }
        return messageSno;
    }

    // Zero sequence number means absent.
    public final void setMessageSequenceNumber(long val) {
        checkReadOnly();
        if (val != 0) {
            setHasField(HAS_MESSAGE_SEQ_NUMBER);
        }
        else {
            clearHasField(HAS_MESSAGE_SEQ_NUMBER);
        }
        messageSno = val;
    }

    @Override
    @JsonProperty
    public final String getMessageBus() {
        // Gives null when the bus is unset or its holder holds a null value, and the String form
        // of the value otherwise.
        XString rc = getMessageBusAsRaw();
        if(rc == null) {
            return null;
        }
        return rc.getValue();
    }

    @JsonIgnore
    public final XString getMessageBusAsRaw() {
        // Points the owned holder at the string bytes inside the wrapped region. The absolute
        // position is the region start plus the field offset plus 2, which skips the length
        // prefix. The offset is then zeroed so this happens only once.
        if (this.offsets != null && this.offsets.messageBusOffset > 0) {
            int messageBusLength = this.buffer.getShort(this.offsets.messageBusOffset);
            this.messageBus = messageBusBuffer;
            this.messageBus.setValue(
                    this.buffer.getIOBuffer(),
                    this.buffer.getOffset() + this.offsets.messageBusOffset + 2,
                    messageBusLength,
                    true
            );
            this.offsets.messageBusOffset = 0;
        }
        // A holder emptied by setMessageBus(null) still counts as no value, so callers never see
        // an empty holder.
        if(this.messageBus == null || this.messageBus.isNull()) {
            return null;
        }
        return this.messageBus;
    }

    public final void setMessageBus(String val) {
        checkReadOnly();
        if (val != null) {
            setHasField(HAS_MESSAGE_BUS);
        }
        else {
            clearHasField(HAS_MESSAGE_BUS);
        }
        // Always points at the owned holder, even for null, and stores val in it. The getter then
        // reports null through isNull().
        this.messageBus = messageBusBuffer;
        this.messageBus.setValue(val);
    }

    public final void setMessageBusAsRaw(XString val) {
        checkReadOnly();
        if (val != null) {
            setHasField(HAS_MESSAGE_BUS);
        }
        else {
            clearHasField(HAS_MESSAGE_BUS);
        }
        // A mutable value is copied into the owned holder with copyInto; an immutable one, or
        // null, is stored by reference.
        if(val != null && val.isMutable()) {
            val.copyInto(this.messageBus = messageBusBuffer);
        }
        else {
            this.messageBus = val;
        }
    }

    @Override
    @JsonProperty
    public final String getMessageChannel() {
        // Same null handling as getMessageBus.
        XString rc = getMessageChannelAsRaw();
        if(rc == null) {
            return null;
        }
        return rc.getValue();
    }

    @JsonIgnore
    public final XString getMessageChannelAsRaw() {
        // Same lazy path as the bus: region start plus offset plus 2, and the offset is zeroed
        // after use.
        if (this.offsets != null && this.offsets.messageChannelOffset > 0) {
            int messageChannelLength = this.buffer.getShort(this.offsets.messageChannelOffset);
            this.messageChannel = messageChannelBuffer;
            this.messageChannel.setValue(
                    this.buffer.getIOBuffer(),
                    this.buffer.getOffset() + this.offsets.messageChannelOffset + 2,
                    messageChannelLength,
                    true
            );
            this.offsets.messageChannelOffset = 0;
        }
        if(this.messageChannel == null || this.messageChannel.isNull()) {
            return null;
        }
        return this.messageChannel;
    }

    public final void setMessageChannel(String val) {
        checkReadOnly();
        if (val != null) {
            setHasField(HAS_MESSAGE_CHANNEL);
        }
        else {
            clearHasField(HAS_MESSAGE_CHANNEL);
        }
        // Like setMessageBus: the owned holder is always used, and null is reported through
        // isNull().
        this.messageChannel = messageChannelBuffer;
        this.messageChannel.setValue(val);
    }

    public final void setMessageChannelAsRaw(XString val) {
        checkReadOnly();
        if (val != null) {
            setHasField(HAS_MESSAGE_CHANNEL);
        }
        else {
            clearHasField(HAS_MESSAGE_CHANNEL);
        }
        // A mutable value is copied into the owned holder; an immutable one is stored by
        // reference.
        if(val != null && val.isMutable()) {
            val.copyInto(this.messageChannel = messageChannelBuffer);
        }
        else {
            this.messageChannel = val;
        }
    }

    @Override
    @JsonProperty
    public final String getMessageKey() {
        // Same null handling as getMessageBus.
        XString rc = getMessageKeyAsRaw();
        if(rc == null) {
            return null;
        }
        return rc.getValue();
    }

    @JsonIgnore
    public final XString getMessageKeyAsRaw() {
        // Same lazy path as the bus, for the key bytes.
        if (this.offsets != null && this.offsets.messageKeyOffset > 0) {
            int messageKeyLength = this.buffer.getShort(this.offsets.messageKeyOffset);
            this.messageKey = messageKeyBuffer;
            this.messageKey.setValue(
                    this.buffer.getIOBuffer(),
                    this.buffer.getOffset() + this.offsets.messageKeyOffset + 2,
                    messageKeyLength,
                    true
            );
            this.offsets.messageKeyOffset = 0;
        }
        if(this.messageKey == null || this.messageKey.isNull()) {
            return null;
        }
        return this.messageKey;
    }

    public final void setMessageKey(String val) {
        checkReadOnly();
        if (val != null) {
            setHasField(HAS_MESSAGE_KEY);
        }
        else {
            clearHasField(HAS_MESSAGE_KEY);
        }
        // Like setMessageBus: the owned holder is always used.
        this.messageKey = messageKeyBuffer;
        this.messageKey.setValue(val);
    }

    public final void setMessageKeyAsRaw(XString val) {
        checkReadOnly();
        if (val != null) {
            setHasField(HAS_MESSAGE_KEY);
        }
        else {
            clearHasField(HAS_MESSAGE_KEY);
        }
        // A mutable value is copied into the owned holder; an immutable one is stored by
        // reference.
        if(val != null && val.isMutable()) {
            val.copyInto(this.messageKey = messageKeyBuffer);
        }
        else {
            this.messageKey = val;
        }
    }

    // Adds up the same fields, in the same order, that serialize writes. Example: flags, graphId
    // and a 3-byte bus give 1 + 4 + 4 + 4 + 2 + 3 = 18. Reading the string lengths goes through
    // the AsRaw getters, which decodes any pending strings.
    public final int serializedLength() {
        int len = 0;

        len++;                  // version
        len += 4;               // hasFlags

        if (hasField(HAS_FLAGS)) {
            len += 4;
        }
        if (hasField(HAS_TRANSACTION_IN_SEQ_NO)) {
            len += 4;
        }
        if (hasField(HAS_TRANSACTION_OUT_SEQ_NO)) {
            len += 4;
        }
        if (hasField(HAS_GRAPH_ID)) {
            len += 4;
        }
        if (hasField(HAS_PARENT_ID)) {
            len += 16;
        }
        if (hasField(HAS_PREPROCESSING_TS)) {
            len += 8;
        }
        if (hasField(HAS_OUT_TS)) {
            len += 8;
        }
        if (hasField(HAS_MESSAGE_SENDER)) {
            len += 4;
        }
        if (hasField(HAS_MESSAGE_FLOW)) {
            len += 4;
        }
        if (hasField(HAS_MESSAGE_SEQ_NUMBER)) {
            len += 8;
        }
        if (hasField(HAS_MESSAGE_BUS)) {
            len += 2;
            // Each string costs its 2-byte length prefix plus the XString's own serialized length.
            len += getMessageBusAsRaw().getSerializedLength();
        }
        if (hasField(HAS_MESSAGE_CHANNEL)) {
            len += 2;
            len += getMessageChannelAsRaw().getSerializedLength();
        }
        if (hasField(HAS_MESSAGE_KEY)) {
            len += 2;
            len += getMessageKeyAsRaw().getSerializedLength();
        }
        return len;
    }

    // Writes at the given offset in the target buffer and returns the byte count. Values are read
    // through the getters, so after a frame deserialize any pending fields are decoded from the
    // wrapped bytes before they are written out.
    public final int serialize(IOElasticBuffer buffer, int offset) {
        int len = 0;
        
        buffer.put(offset + len, version);
        len++;                  // version
        buffer.putInt(offset + len, hasFlags);
        len += 4;               // hasFlags

        if (hasField(HAS_FLAGS)) {
            buffer.putInt(offset + len, flags);
            len += 4;
        }
        if (hasField(HAS_TRANSACTION_IN_SEQ_NO)) {
            buffer.putInt(offset + len, getTransactionInSequenceNumber());
            len += 4;
        }
        if (hasField(HAS_TRANSACTION_OUT_SEQ_NO)) {
            buffer.putInt(offset + len, getTransactionOutSequenceNumber());
            len += 4;
        }
        if (hasField(HAS_GRAPH_ID)) {
            buffer.putInt(offset + len, getGraphId());
            len += 4;
        }
        if (hasField(HAS_PARENT_ID)) {
            // The UUID goes out as its time long followed by its clock-sequence-and-node long, the
            // same order deserializeCore reads back.
            UUID parentId = getParentId();
            buffer.putLong(offset + len, parentId.getTime());
            len += 8;
            buffer.putLong(offset + len, parentId.getClockSeqAndNode());
            len += 8;
        }
        if (hasField(HAS_PREPROCESSING_TS)) {
            buffer.putLong(offset + len, getPreProcessingTs());
            len += 8;
        }
        if (hasField(HAS_OUT_TS)) {
            buffer.putLong(offset + len, getOutTs());
            len += 8;
        }
        if (hasField(HAS_MESSAGE_SENDER)) {
            buffer.putInt(offset + len, getMessageSender());
            len += 4;
        }
        if (hasField(HAS_MESSAGE_FLOW)) {
            buffer.putInt(offset + len, getMessageFlow());
            len += 4;
        }
        if (hasField(HAS_MESSAGE_SEQ_NUMBER)) {
            buffer.putLong(offset + len, getMessageSequenceNumber());
            len += 8;
        }
        if (hasField(HAS_MESSAGE_BUS)) {
            XString messageBus = getMessageBusAsRaw();
            // The prefix is 2 bytes, so the length is narrowed to a short; the bytes follow
            // immediately after it.
            short messageBusLen = (short)messageBus.getSerializedLength();
            buffer.putShort(offset + len, messageBusLen);
            len += 2;
            messageBus.copyInto(buffer, offset + len);
            len += messageBusLen;
        }
        if (hasField(HAS_MESSAGE_CHANNEL)) {
            XString messageChannel = getMessageChannelAsRaw();
            short messageChannelLen = (short)messageChannel.getSerializedLength();
            buffer.putShort(offset + len, messageChannelLen);
            len += 2;
            messageChannel.copyInto(buffer, offset + len);
            len += messageChannelLen;
        }
        if (hasField(HAS_MESSAGE_KEY)) {
            XString messageKey = getMessageKeyAsRaw();
            short messageKeyLen = (short)messageKey.getSerializedLength();
            buffer.putShort(offset + len, messageKeyLen);
            len += 2;
            messageKey.copyInto(buffer, offset + len);
            len += messageKeyLen;
        }
        // Sets the target's length to the bytes written by this call, which is the same value that
        // is returned.
        buffer.setLength(len);
        return len;
    }
    
    // Calls init() first so that no values, pending offsets or read-only state from the previous
    // message carry over. On an instance without offsets this always copies.
    public final RogDirectMetadata deserialize(IOElasticBuffer metadata, boolean copyDeserialize) {
        return init().deserializeCore(metadata, copyDeserialize);
    }

    // Defaults to frame mode, which is lazy and leaves the instance read-only, whenever this
    // instance has offsets.
    public final RogDirectMetadata deserialize(IOElasticBuffer metadata) {
        return init().deserializeCore(metadata, false);
    }

    @Override 
    public final String metadataToJsonString() {
        // Indentation comes from the runtime property "nv.indent.json", which defaults to false.
        return metadataToJsonString(UtlProps.getValue(XRuntime.getProps(), "nv.indent.json", false));
    }

    @Override 
    public final String metadataToJsonString(boolean indentOutput) {
        // A new formatter is made on each call and set to GMT, so timestamps print the same on
        // every host.
        final SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT);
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
        // Non-messages print "---". For a message, outbound wins over inbound, and "?" appears
        // when neither bit is set.
        sb.append("\"dir\":\"" + (getIsMessage() ? getIsOutboundMessage() ? "out" : getIsInboundMessage() ? "in" : "?" : "---") + "\"");
        sb.append(",");
        if (indentOutput) {
            sb.append("\n  ");
        }
        // A missing string value prints as a JSON null rather than an empty string.
        sb.append("\"bus\":" + (getMessageBus() == null ? "null" : "\"" + getMessageBus() + "\""));
        sb.append(",");
        if (indentOutput) {
            sb.append("\n  ");
        }
        sb.append("\"channel\":" + (getMessageChannel() == null ? "null" : "\"" + getMessageChannel() + "\""));
        sb.append(",");
        if (indentOutput) {
            sb.append("\n  ");
        }
        sb.append("\"key\":" + (getMessageKey() == null ? "null" : "\"" + getMessageKey() + "\""));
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
        sb.append("\"graphid\":" + getGraphId());
        sb.append(",");
        if (indentOutput) {
            sb.append("\n  ");
        }
        // The parent id appears in UUID string form in quotes, or as null when unset.
        sb.append("\"parentid\":" + (getParentId() == null ? "null" : "\"" + getParentId().toString() + "\""));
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
        // Timestamps go out as quoted formatted dates; an absent timestamp shows as "0".
        sb.append("\"outTs\":\"" + tsToDateString(getOutTs(), dateFormat) + "\"");
        sb.append(",");
        if (indentOutput) {
            sb.append("\n  ");
        }
        // The last entry has no trailing comma, which keeps the output valid JSON.
        sb.append("\"preprocTs\":\"" + tsToDateString(getPreProcessingTs(), dateFormat) + "\"");
        if (indentOutput) {
            sb.append("\n");
        }
        sb.append("}");
        return sb.toString();
    }

    @Override 
    public final String metadataToString() {
        // Gives the same fields as the JSON form, one per line, using dotted labels.
        final SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT);
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder sb = new StringBuilder();
        sb.append(getClass().getSimpleName()).append("\n");
        sb.append("   int.......").append(getIsInternal()).append("\n");
        sb.append("   ..........").append("\n");
        sb.append("   msg.......").append(getIsMessage()).append("\n");
        // Same direction rule as the JSON form: outbound first, then inbound, then "?", and "---"
        // for non-messages.
        sb.append("   dir.......").append(getIsMessage() ? getIsOutboundMessage() ? "out" : getIsInboundMessage() ? "in" : "?" : "---").append("\n");
        sb.append("   ..........").append("\n");
        sb.append("   bus.......").append(getMessageBus()).append("\n");
        sb.append("   channel...").append(getMessageChannel()).append("\n");
        sb.append("   key.......").append(getMessageKey()).append("\n");
        sb.append("   sender....").append(getMessageSender()).append("\n");
        sb.append("   flow......").append(getMessageFlow()).append("\n");
        sb.append("   sno.......").append(getMessageSequenceNumber()).append("\n");
        sb.append("   ..........").append("\n");
        sb.append("   graphid...").append(getGraphId()).append("\n");
        // A null parent id prints as the word null.
        sb.append("   parentid..").append(getParentId()).append("\n");
        sb.append("   ..........").append("\n");
        sb.append("   inmsgs....").append(getInMsgsInTransaction()).append("\n");
        sb.append("   outmsgs...").append(getOutMsgsInTransaction()).append("\n");
        sb.append("   insno.....").append(getTransactionInSequenceNumber()).append("\n");
        sb.append("   outsno....").append(getTransactionOutSequenceNumber()).append("\n");
        sb.append("   posdup....").append(isPossibleDuplicate()).append("\n");
        sb.append("   lasttxn...").append(getIsLastTransaction()).append("\n");
        sb.append("   ..........").append("\n");
        // Zero timestamps print "0", as in the JSON form.
        sb.append("   outTs.....").append(tsToDateString(getOutTs(), dateFormat)).append("\n");
        sb.append("   preprocTs.").append(tsToDateString(getPreProcessingTs(), dateFormat)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    @Override 
    public final String toString() {
        // Delegates to metadataToString, so logging this object decodes any pending lazy fields
        // through the getters.
        return metadataToString();
    }
}
