/*
 * Holds the metadata attached to a Rog message or transaction and converts it to and from a
 * compact binary form in an IOElasticBuffer. The metadata is made of presence bits, a flags word,
 * graph and parent ids and, for message instances, sequence numbers, microsecond timestamps,
 * routing strings, request ids and transport headers. serialize writes a version byte, the
 * presence word, then each present field in one fixed order, and deserializeCore reads them back
 * in that same order. When an Offsets record exists and no copy is asked for, deserialization only
 * notes each field's position, wraps the source bytes and marks the instance read-only; getters
 * then decode a field on first access and cache it. init empties an instance so it can be reused
 * for the next message, and the text and JSON renderings read every field through the same
 * getters.
 */
package com.prilavia.rog.impl;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.prilavia.config.Config;
import com.prilavia.io.IOElasticBuffer;
import com.prilavia.lang.XString;
import com.prilavia.memory.MemoryStats;
import com.prilavia.rog.IRogMetadata;
import com.prilavia.sma.MessageTransportHeaders;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * Rog message/transaction metadata
 * 
 */
@JsonPropertyOrder({ "enqueueTs", "enqueueTsMicros", "graphId", "inMsgsInTransaction", "isInboundMessage", "isInternal", "isLastTransaction", "isMessage",
        "isOutboundMessage", "isReplayedMessage", "messageBus", "messageChannel", "messageFlow", "messageKey", "messageSender", "messageSequenceNumber", "requestorId",
        "requestId", "messageTransportHeaders", "outMsgsInTransaction", "outTs", "outTsMicros", "parentId", "preProcessingTs", "preProcessingTsMicros",
        "possibleDuplicate", "transactionInSequenceNumber", "transactionOutSequenceNumber" })
public final class RogDirectMetadata implements IRogMetadata {
    // Positions of fields not yet decoded after a lazy deserialize, measured from the version byte
    // of the wrapped metadata. Zero means nothing is pending: it can never be a real position
    // because the version byte and presence word fill bytes 0 to 4, so the first field sits at 5
    // or later. Each getter resets its slot to 0 once it has decoded the value.
    private final static class Offsets {
        // serialization indices into buffer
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
        short requestorIdOffset;
        short requestIdOffset;
        short messageTransportHeadersOffset;

        /**
         * Zeroes every slot so that no position from an earlier message is read against a newly
         * wrapped buffer.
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
            requestorIdOffset = 0;
            requestIdOffset = 0;
            messageTransportHeadersOffset = 0;
        }
    }

    // Per-message values, present only when the instance was created with forMessage true. Each
    // string has a current reference and a separately kept XString buffer. The reference points
    // either at that buffer or, after an AsRaw setter given an immutable XString, at the caller's
    // object. Timestamps are kept in microseconds whatever unit the setters take.
    private final static class MessagingFields {
        private int transactionInSequenceNumber;
        private int transactionOutSequenceNumber;

        private long preprocTs;
        private long outTs;
        private long enqueueTs;

        private int messageSender;
        private int messageFlow;
        private long messageSno;
        private XString messageBus;
        private XString messageBusBuffer;
        private XString messageChannel;
        private XString messageChannelBuffer;
        private XString messageKey;
        private XString messageKeyBuffer;
        private XString requestorId;
        private XString requestorIdBuffer;
        private long requestId;
        private MessageTransportHeaders messageTransportHeaders;

        /**
         * Drops the string references but only clears the kept buffers and reinitializes the
         * headers object, so the next message reuses those objects instead of allocating new ones.
         */
        final void init() {
            transactionInSequenceNumber = 0;
            transactionOutSequenceNumber = 0;
            preprocTs = 0;
            outTs = 0;
            enqueueTs = 0;
            messageSender = 0;
            messageFlow = 0;
            messageSno = 0;
            messageBus = null;
            if (messageBusBuffer != null) messageBusBuffer.clear(false);
            messageChannel = null;
            if (messageChannelBuffer != null) messageChannelBuffer.clear(false);
            messageKey = null;
            if (messageKeyBuffer != null) messageKeyBuffer.clear(false);
            requestorId = null;
            if (requestorIdBuffer != null) requestorIdBuffer.clear(false);
            requestId = 0;
            if (messageTransportHeaders != null) {
                messageTransportHeaders.init();
            }
        }
    }

    // Read once, at class load, from configuration; when true, serialize writes timestamps in
    // milliseconds and leaves FLAG_TS_IN_MICROS unset.
    private final static boolean DISABLE_MICROSECOND_TIMESTAMPS = Config.getValue("nv.rog.metadata.disablemicrotimestamps", false);
    private final static byte V3 = 3;
    private final static byte V4 = 4;
    private final static byte V5 = 5;
    private final static byte V6 = 6;

    // Highest version deserializeCore accepts; serialize writes V4, V5 or V6, as
    // resolveSerializedVersion picks, and never V3.
    private final static byte VERSION = V6;
    // Bits of the flags word, which is serialized as a whole only when HAS_FLAGS is set.
    // FLAG_TS_IN_MICROS tells a reader that the stored timestamps are microseconds; without it
    // they are taken as milliseconds and multiplied by 1000.
    private final static int FLAG_IN_MSGS_IN_TRANSACTION = 0x01;
    private final static int FLAG_OUT_MSGS_IN_TRANSACTION = 0x02;
    private final static int FLAG_POSDUP = 0x04;
    private final static int FLAG_IS_MESSAGE = 0x08;
    private final static int FLAG_IS_MESSAGE_OUTBOUND = 0x10;
    private final static int FLAG_IS_MESSAGE_REPLAYED = 0x20;
    private final static int FLAG_LAST_TRANSACTION = 0x40;
    private final static int FLAG_INTERNAL = 0x80;
    private final static int FLAG_IS_MESSAGE_INBOUND = 0x100;
    private final static int FLAG_TS_IN_MICROS = 0x200;

    // Serialization flags
    private final static int HAS_FLAGS = 0x01;
    // Presence bits of hasFlags, written right after the version byte. A reader consumes a field
    // only when its bit is set, so a field whose bit is clear takes no bytes in the stream and
    // reads back as 0 or null.
    private final static int HAS_TRANSACTION_IN_SEQ_NO = 0x02;
    private final static int HAS_TRANSACTION_OUT_SEQ_NO = 0x04;
    private final static int HAS_GRAPH_ID = 0x08;
    private final static int HAS_PARENT_ID = 0x10;
    private final static int HAS_PREPROCESSING_TS = 0x20;
    private final static int HAS_OUT_TS = 0x40;
    private final static int HAS_MESSAGE_SENDER = 0x80;
    private final static int HAS_MESSAGE_FLOW = 0x100;
    private final static int HAS_MESSAGE_SEQ_NUMBER = 0x200;
    private final static int HAS_MESSAGE_BUS = 0x400;
    private final static int HAS_MESSAGE_CHANNEL = 0x800;
    private final static int HAS_MESSAGE_KEY = 0x1000;
    private final static int HAS_ENQUEUE_TS = 0x2000;
    private final static int HAS_TRANSPORT_HEADERS = 0x4000;
    private final static int HAS_REQUESTOR_ID = 0x8000;
    private final static int HAS_REQUEST_ID = 0x10000;

    private final static MemoryStats memoryStats = MemoryStats.getInstance();
    // Presence word: which optional fields are set and will be serialized. Setters set a bit for a
    // non-zero or non-null value and clear it otherwise, so setGraphId(0), for example, removes
    // the 4-byte graph id from the output entirely.
    private int hasFlags;
    // Boolean flags; setFlag and clearFlag keep HAS_FLAGS in step, so the flags word is left out
    // once every flag is clear.
    private int flags;

    // Kept outside MessagingFields, so graph and parent ids are available on instances created
    // without message fields.
    private int graphId;
    private UUID parentId;

    // Null when the instance was built with forMessage false. Message getters then return 0 or
    // null, while message setters and the eager read path dereference it without a check and so
    // need a message instance.
    private final MessagingFields messagingFields;

    // rw-lazy deserialization fields
    private IOElasticBuffer buffer;
    // Null when copyDeserialize was true at construction; such an instance copies every field
    // during deserialization and never wraps the source buffer.
    private final Offsets offsets;

    // Date pattern shared by both text renderings, which apply it in GMT.
    private final static String DATE_FORMAT = "yyyyMMdd-HH:mm:ss.SSS";

    // Set after a frame-mode deserialize so that setters cannot write values that a pending buffer
    // position would later overwrite in the getters; only init clears it.
    private boolean readOnly;

    // A zero timestamp prints as "0" rather than as the epoch date.
    private static final String tsToDateString(long ts, SimpleDateFormat dateFormat) {
        return ts == 0 ? "0" : dateFormat.format(new Date(ts));
    }

    // Message metadata that reads lazily when handed a buffer.
    public final static RogDirectMetadata create() {
        return new RogDirectMetadata(true, false);
    }

    // forMessage decides whether MessagingFields exists; copyDeserialize true leaves out Offsets,
    // so every later deserialize on this instance copies fields eagerly.
    public final static RogDirectMetadata create(boolean forMessage, boolean copyDeserialize) {
        return new RogDirectMetadata(forMessage, copyDeserialize);
    }

    public final static RogDirectMetadata create(boolean copyDeserialize) {
        return new RogDirectMetadata(true, copyDeserialize);
    }

    // Builds a fresh instance and fills it from metadata at metadataOffset; init is not needed
    // because nothing is set yet. With copyDeserialize false the result is read-only and keeps
    // referring to the bytes of metadata.
    public final static RogDirectMetadata createFrom(IOElasticBuffer metadata, int metadataOffset, boolean forMessage, boolean copyDeserialize) {
        return new RogDirectMetadata(forMessage, copyDeserialize).deserializeCore(metadata, metadataOffset, copyDeserialize);
    }

    // Message metadata read lazily: the caller's buffer bytes must stay unchanged until every
    // wanted field has been read through a getter.
    public final static RogDirectMetadata createFrom(IOElasticBuffer metadata, int metadataOffset) {
        return createFrom(metadata, metadataOffset, true, false);
    }

    RogDirectMetadata(boolean forMessage, boolean copyDeserialize) {
        // create messaging fields
        messagingFields = forMessage ? new MessagingFields() : null;

        // create offsets if lazy rw deserialization is required
        offsets = copyDeserialize ? null : new Offsets();
    }

    /**
     * Default constructor
     */
    RogDirectMetadata() {
        // Same shape as create(): message fields plus lazy reading.
        this(true, false);
    }

    // Guards every setter of a serialized field; the boolean flag setters do not call it.
    private final void checkReadOnly() {
        if (readOnly) throw new IllegalStateException("Metadata is readonly");
    }

    // True only when every bit of mask is set; every caller in this class passes a single HAS_
    // bit.
    private final boolean hasField(int mask) {
        return ((hasFlags & mask) == mask);
    }

    private final void setHasField(int mask) {
        hasFlags |= mask;
    }

    private final void clearHasField(int mask) {
        hasFlags &= ~mask;
    }

    // Setting any flag also marks the flags word as present.
    private final void setFlag(int mask) {
        flags |= mask;
        setHasField(HAS_FLAGS);
    }

    // When the last flag clears, HAS_FLAGS is dropped too, so serialize writes no flags word.
    private final void clearFlag(int mask) {
        flags &= ~mask;
        if (flags == 0) {
            clearHasField(HAS_FLAGS);
        }
    }

    private final boolean getFlag(int mask) {
        return ((flags & mask) == mask);
    }

    // Creates the kept bus buffer on first use with initialLength as its starting size; later
    // calls return the same object without resizing it.
    private final XString messageBusBuffer(short initialLength) {
        if (messagingFields.messageBusBuffer == null) {
            messagingFields.messageBusBuffer = XString.create(initialLength);
        }
        return messagingFields.messageBusBuffer;
    }

    private final XString messageChannelBuffer(short initialLength) {
        if (messagingFields.messageChannelBuffer == null) {
            messagingFields.messageChannelBuffer = XString.create(initialLength);
        }
        return messagingFields.messageChannelBuffer;
    }

    // Unlike the other buffer helpers, this one also calls ensureCapacity on an existing buffer,
    // so each caller's requested size is applied.
    final XString messageKeyBuffer(short initialLength) {
        if (messagingFields.messageKeyBuffer == null) {
            messagingFields.messageKeyBuffer = XString.create(initialLength);
        } else {
            messagingFields.messageKeyBuffer.ensureCapacity(initialLength);
        }
        return messagingFields.messageKeyBuffer;
    }

    private final XString requestorIdBuffer(short initialLength) {
        if (messagingFields.requestorIdBuffer == null) {
            messagingFields.requestorIdBuffer = XString.create(initialLength);
        }
        return messagingFields.requestorIdBuffer;
    }

    // Reads metadata starting at metadataOffset. The cursor len walks the layout in the order
    // serialize writes it: version byte, 4-byte presence word, optional 4-byte flags word, then
    // each present field. Each field is either decoded into its member now or, in frame mode, only
    // its len position is stored in offsets. Versions 3 to 6 share this layout, with newer fields
    // gated on the version; version 2 goes through its own reader and anything else throws. A null
    // metadata leaves the fields as they were. Example: presence bits HAS_FLAGS and HAS_GRAPH_ID
    // put the graph id at len 9, after 1+4+4 bytes.
    private final RogDirectMetadata deserializeCore(IOElasticBuffer metadata, int metadataOffset, boolean copyDeserialize) {
        // Frame (lazy) mode needs both an Offsets record and a caller that does not ask for a
        // copy.
        boolean frameDeserialize = !copyDeserialize && offsets != null;

        if (metadata != null) {
            // first we check the version
            short len = 0;
            byte version = metadata.get(metadataOffset + len);

            if (version >= V3 && version <= VERSION) {
                // read flags
                len += 1;
                // The presence word comes before the flags word because it says whether the flags
                // word exists at all.
                hasFlags = metadata.getInt(metadataOffset + len);
                len += 4;
                // Flags are decoded eagerly even in frame mode, because the lazy timestamp getters
                // check FLAG_TS_IN_MICROS when they decode.
                if (hasField(HAS_FLAGS)) {
                    flags = metadata.getInt(metadataOffset + len);
                    len += 4;
                }

                // read txn in sno
                if (hasField(HAS_TRANSACTION_IN_SEQ_NO)) {
                    // In frame mode only the position is kept; len still advances by the field's
                    // size so that every later position is right.
                    if (frameDeserialize) offsets.transactionInSequenceNumberOffset = len;
                    else messagingFields.transactionInSequenceNumber = metadata.getInt(metadataOffset + len);
                    len += 4;
                }

                // read txn out sno
                if (hasField(HAS_TRANSACTION_OUT_SEQ_NO)) {
                    if (frameDeserialize) offsets.transactionOutSequenceNumberOffset = len;
                    else messagingFields.transactionOutSequenceNumber = metadata.getInt(metadataOffset + len);
                    len += 4;
                }

                // read graph
                if (hasField(HAS_GRAPH_ID)) {
                    if (frameDeserialize) offsets.graphIdOffset = len;
                    else graphId = metadata.getInt(metadataOffset + len);
                    len += 4;
                }

                // read parent id
                if (hasField(HAS_PARENT_ID)) {
                    if (frameDeserialize) offsets.parentIdOffset = len;
                    else {
                        // The parent id is two longs, time and then clock sequence and node, 16
                        // bytes in all.
                        long time = metadata.getLong(metadataOffset + len);
                        long cas = metadata.getLong(metadataOffset + len + 8);
                        parentId = new UUID(time, cas);
                    }
                    len += 16;
                }

                // read pre processing ts
                if (hasField(HAS_PREPROCESSING_TS)) {
                    if (frameDeserialize) offsets.preprocTsOffset = len;
                    else {
                        messagingFields.preprocTs = metadata.getLong(metadataOffset + len);
                        // A stream without FLAG_TS_IN_MICROS holds milliseconds, so 1700 here
                        // becomes 1,700,000 microseconds.
                        if (!getFlag(FLAG_TS_IN_MICROS)) messagingFields.preprocTs = messagingFields.preprocTs * 1000;
                    }
                    len += 8;
                }

                // read out ts
                if (hasField(HAS_OUT_TS)) {
                    if (frameDeserialize) offsets.outTsOffset = len;
                    else {
                        messagingFields.outTs = metadata.getLong(metadataOffset + len);
                        if (!getFlag(FLAG_TS_IN_MICROS)) messagingFields.outTs = messagingFields.outTs * 1000;
                    }
                    len += 8;
                }

                // read enqueue ts
                if (version > V3 && hasField(HAS_ENQUEUE_TS)) {
                    // The enqueue timestamp exists only from V4 on; in a V3 stream this block is
                    // skipped even with the bit set, and len does not advance.
                    if (frameDeserialize) offsets.enqueueTsOffset = len;
                    else {
                        messagingFields.enqueueTs = metadata.getLong(metadataOffset + len);
                        if (!getFlag(FLAG_TS_IN_MICROS)) messagingFields.enqueueTs = messagingFields.enqueueTs * 1000;
                    }
                    len += 8;
                }

                // read sender
                if (hasField(HAS_MESSAGE_SENDER)) {
                    if (frameDeserialize) offsets.messageSenderOffset = len;
                    else messagingFields.messageSender = metadata.getInt(metadataOffset + len);
                    len += 4;
                }

                // read flow
                if (hasField(HAS_MESSAGE_FLOW)) {
                    if (frameDeserialize) offsets.messageFlowOffset = len;
                    else messagingFields.messageFlow = metadata.getInt(metadataOffset + len);
                    len += 4;
                }

                // read sno
                if (hasField(HAS_MESSAGE_SEQ_NUMBER)) {
                    if (frameDeserialize) offsets.messageSnoOffset = len;
                    else messagingFields.messageSno = metadata.getLong(metadataOffset + len);
                    len += 8;
                }

                // read bus
                if (hasField(HAS_MESSAGE_BUS)) {
                    // The 2-byte length is read in both modes, because len must step over the
                    // string bytes even when decoding is deferred. A 4-byte bus name moves len on
                    // by 6.
                    short messageBusLen = metadata.getShort(metadataOffset + len);
                    // The stored position points at the length prefix, not at the characters; the
                    // lazy getter reads the prefix there and the bytes 2 later.
                    if (frameDeserialize) offsets.messageBusOffset = len;
                    else {
                        // Reuses the kept bus buffer, created at the stream length if absent, and
                        // copies the bytes into it.
                        messagingFields.messageBus = messageBusBuffer(messageBusLen);
                        // The offset passed here is metadataOffset + len + 2, like the numeric
                        // reads above.
                        messagingFields.messageBus.setValue(metadata, metadataOffset + len + 2, messageBusLen);
                    }
                    // Same advance in both modes: prefix plus string length.
                    len += 2 + messageBusLen;
                }

                // read channel
                if (hasField(HAS_MESSAGE_CHANNEL)) {
                    short messageChannelLen = metadata.getShort(metadataOffset + len);
                    if (frameDeserialize) offsets.messageChannelOffset = len;
                    else {
                        messagingFields.messageChannel = messageChannelBuffer(messageChannelLen);
                        messagingFields.messageChannel.setValue(metadata, metadataOffset + len + 2, messageChannelLen);
                    }
                    len += 2 + messageChannelLen;
                }

                // read key
                if (hasField(HAS_MESSAGE_KEY)) {
                    short messageKeyLen = metadata.getShort(metadataOffset + len);
                    if (frameDeserialize) offsets.messageKeyOffset = len;
                    else {
                        messagingFields.messageKey = messageKeyBuffer(messageKeyLen);
                        messagingFields.messageKey.setValue(metadata, metadataOffset + len + 2, messageKeyLen);
                    }
                    len += 2 + messageKeyLen;
                }

                // read requestor id
                if (version > V5 && hasField(HAS_REQUESTOR_ID)) {
                    // Requestor id and request id exist only from V6 on; older streams leave them
                    // 0 or null.
                    short requestorIdLen = metadata.getShort(metadataOffset + len);
                    if (frameDeserialize) offsets.requestorIdOffset = len;
                    else {
                        messagingFields.requestorId = requestorIdBuffer(requestorIdLen);
                        messagingFields.requestorId.setValue(metadata, metadataOffset + len + 2, requestorIdLen);
                    }
                    len += 2 + requestorIdLen;
                }

                // read request id
                if (version > V5 && hasField(HAS_REQUEST_ID)) {
                    if (frameDeserialize) offsets.requestIdOffset = len;
                    else messagingFields.requestId = metadata.getLong(metadataOffset + len);
                    len += 8;
                }

                // read undelivered transport headers
                if (version > V4 && hasField(HAS_TRANSPORT_HEADERS)) {
                    // The header block's size comes from the block itself, not from a length
                    // prefix. Like the string reads, it is given metadataOffset + len.
                    int messageTransportHeadersLen = MessageTransportHeaders.getSerializedLength(metadata, metadataOffset + len);
                    // The block length computed just above in both modes is what moves len past
                    // the headers; frame mode stores only where the block starts.
                    if (frameDeserialize) offsets.messageTransportHeadersOffset = len;
                    else {
                        // Reuses an existing headers object and creates one only when none is held
                        // yet.
                        if (messagingFields.messageTransportHeaders == null) {
                            messagingFields.messageTransportHeaders = MessageTransportHeaders.create();
                        }
                        messagingFields.messageTransportHeaders.deserialize(metadata, metadataOffset + len);
                    }
                    len += messageTransportHeadersLen;
                }

                // The source bytes are wrapped starting at metadataOffset, so the positions stored
                // above, measured from the version byte, index the wrapped buffer directly.
                if (frameDeserialize) {
                    // Wrap buffer immediately if rw deserialization required
                    if (buffer == null) {
                        // Created once per instance and rewrapped on each frame deserialize. Its
                        // sizer throws InternalError if the buffer ever asks for an initial length
                        // of its own, since it only wraps storage taken from the metadata buffer.
                        buffer = IOElasticBuffer.create(new IOElasticBuffer.Sizer() {
                            @Override
                            public final int getInitialBufferLength() {
                                throw new InternalError("buffer sizer can never be called for a metadata buffer");
                            }
                        });
                    }
                    // The wrap shares the caller's backing storage instead of copying it, so later
                    // writes to that storage change what the lazy getters return. The length is
                    // whatever remains of metadata after metadataOffset.
                    buffer.wrapBackingBuffer(metadata.getBackingBufferUnsafe(), metadata.getOffset() + metadataOffset, metadata.getLength() - metadataOffset);
                }
            } else {
                // Version 2 values go through the ordinary setters, which set presence bits for
                // non-zero values; the timestamps go through the millisecond setters and so are
                // stored times 1000. These setters need message fields and a writable instance;
                // readOnly is still false here because it is only assigned below.
                if (version == 2) {
                    // V2 metadata is read through the V2 deserializer
                    setGraphId(RogDirectMetadataV2Deserializer.getGraphId(metadata));
                    setInMsgsInTransaction(RogDirectMetadataV2Deserializer.getInMsgsInTransaction(metadata));
                    setIsInboundMessage(RogDirectMetadataV2Deserializer.getIsInboundMessage(metadata));
                    setIsInternal(RogDirectMetadataV2Deserializer.getIsInternal(metadata));
                    setIsLastTransaction(RogDirectMetadataV2Deserializer.getIsLastTransaction(metadata));
                    setIsMessage(RogDirectMetadataV2Deserializer.getIsMessage(metadata));
                    setIsOutboundMessage(RogDirectMetadataV2Deserializer.getIsOutboundMessage(metadata));
                    setIsReplayedMessage(RogDirectMetadataV2Deserializer.getIsReplayedMessage(metadata));
                    setMessageFlow(RogDirectMetadataV2Deserializer.getMessageFlow(metadata));
                    setMessageSender(RogDirectMetadataV2Deserializer.getMessageSender(metadata));
                    setMessageSequenceNumber(RogDirectMetadataV2Deserializer.getMessageSequenceNumber(metadata));
                    setOutMsgsInTransaction(RogDirectMetadataV2Deserializer.getOutMsgsInTransaction(metadata));
                    setOutTs(RogDirectMetadataV2Deserializer.getOutTs(metadata));
                    setParentId(RogDirectMetadataV2Deserializer.getParentId(metadata));
                    setPossibleDuplicate(RogDirectMetadataV2Deserializer.isPossibleDuplicate(metadata));
                    setPreProcessingTs(RogDirectMetadataV2Deserializer.getPreProcessingTs(metadata));
                    setTransactionInSequenceNumber(RogDirectMetadataV2Deserializer.getTransactionInSequenceNumber(metadata));
                    setTransactionOutSequenceNumber(RogDirectMetadataV2Deserializer.getTransactionOutSequenceNumber(metadata));
                    // Strings are copied straight into the kept buffers, bypassing the setters, so
                    // their presence bits are set by hand.
                    if (RogDirectMetadataV2Deserializer.hasMessageBus(metadata)) {
                        messagingFields.messageBus = messageBusBuffer(RogDirectMetadataV2Deserializer.getMessageBusLength(metadata));
                        RogDirectMetadataV2Deserializer.getMessageBus(metadata, messagingFields.messageBus);
                        setHasField(HAS_MESSAGE_BUS);
                    }
                    if (RogDirectMetadataV2Deserializer.hasMessageChannel(metadata)) {
                        messagingFields.messageChannel = messageChannelBuffer(RogDirectMetadataV2Deserializer.getMessageChannelLength(metadata));
                        RogDirectMetadataV2Deserializer.getMessageChannel(metadata, messagingFields.messageChannel);
                        setHasField(HAS_MESSAGE_CHANNEL);
                    }
                    if (RogDirectMetadataV2Deserializer.hasMessageKey(metadata)) {
                        messagingFields.messageKey = messageKeyBuffer(RogDirectMetadataV2Deserializer.getMessageKeyLength(metadata));
                        RogDirectMetadataV2Deserializer.getMessageKey(metadata, messagingFields.messageKey);
                        setHasField(HAS_MESSAGE_KEY);
                    }
                } else if (version > VERSION) {
                    // Versions 7 and above.
                    throw new RuntimeException("Unsupported ROG metadata version: " + version + " (possibly created with a newer version?)");
                } else {
                    // Reached for any version byte below 2, including negative ones.
                    throw new RuntimeException("Unsupported ROG metadata version: " + version + " (corrupt?)");
                }
            }
        }

        // Assigned on every path, including null metadata and version 2, so any frame-mode call
        // ends read-only even when nothing was deferred.
        readOnly = frameDeserialize;

        // Returns this so that creation and deserialize calls can chain.
        return this;
    }

    // Picks the oldest version whose reader handles every field present: V6 if either request
    // field is set, otherwise V5 if transport headers are set, otherwise V4. This follows
    // deserializeCore, which reads requestor and request ids only above V5 and headers only above
    // V4.
    private final byte resolveSerializedVersion() {
        byte val = V4;
        if (hasField(HAS_REQUEST_ID) || hasField(HAS_REQUESTOR_ID)) {
            val = V6;
        } else {
            if (hasField(RogDirectMetadata.HAS_TRANSPORT_HEADERS)) val = V5;
        }
        return val;
    }

    // Returns the instance to its just-constructed state, apart from objects kept for reuse:
    // string buffers, headers object, wrapped buffer and offsets. It is needed before reusing an
    // instance for another message, because deserializeCore writes only fields whose bits are set
    // and anything absent would otherwise keep its old value.
    public final RogDirectMetadata init() {
        // clear all changed flags
        hasFlags = 0;
        flags = 0;

        // clear graph id and parent id
        graphId = 0;
        parentId = null;

        // clear messaging fields
        if (messagingFields != null) {
            messagingFields.init();
        }

        // reset buffer
        if (buffer != null) {
            // The wrapped buffer is kept and reset rather than dropped, so the next frame
            // deserialize rewraps the same object.
            buffer.reset();
        }

        if (offsets != null) {
            // Drops pending positions from the previous message; without this a getter could read
            // a stale position in the next wrap.
            offsets.init();
        }

        // init is the only way back to a writable state after a frame-mode deserialize.
        readOnly = false;

        return this;
    }

    // Each flag getter reads one bit of the flags word, which is decoded eagerly in both modes;
    // the flag setters skip checkReadOnly and keep HAS_FLAGS current through setFlag and
    // clearFlag.
    @Override
    @JsonProperty
    public final boolean getInMsgsInTransaction() {
        return getFlag(FLAG_IN_MSGS_IN_TRANSACTION);
    }

    public final void setInMsgsInTransaction(boolean val) {
        if (val) {
            setFlag(FLAG_IN_MSGS_IN_TRANSACTION);
        } else {
            clearFlag(FLAG_IN_MSGS_IN_TRANSACTION);
        }
    }

    @Override
    @JsonProperty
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

    @Override
    @JsonProperty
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

    @Override
    @JsonProperty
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

    @Override
    @JsonProperty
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

    @Override
    @JsonProperty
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

    @Override
    @JsonProperty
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

    @Override
    @JsonProperty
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

    @Override
    @JsonProperty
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

    // The lazy pattern every message getter follows: if a position is pending, decode from the
    // wrapped buffer, cache in messagingFields, and reset the position to 0 so later calls return
    // the cached value. Returns 0 on instances without message fields.
    @Override
    @JsonProperty
    public final int getTransactionInSequenceNumber() {
        if (messagingFields == null) return 0;
        if (offsets != null && offsets.transactionInSequenceNumberOffset > 0) {
            messagingFields.transactionInSequenceNumber = buffer.getInt(offsets.transactionInSequenceNumberOffset);
            offsets.transactionInSequenceNumberOffset = 0;
        }
        return messagingFields.transactionInSequenceNumber;
    }

    // Zero clears the presence bit, so a zero sequence number is not serialized and reads back as
    // 0 anyway.
    public final void setTransactionInSequenceNumber(int val) {
        checkReadOnly();
        if (val != 0) {
            setHasField(HAS_TRANSACTION_IN_SEQ_NO);
        } else {
            clearHasField(HAS_TRANSACTION_IN_SEQ_NO);
        }
        messagingFields.transactionInSequenceNumber = val;
    }

    @Override
    @JsonProperty
    public final int getTransactionOutSequenceNumber() {
        if (messagingFields == null) return 0;
        if (offsets != null && offsets.transactionOutSequenceNumberOffset > 0) {
            messagingFields.transactionOutSequenceNumber = buffer.getInt(offsets.transactionOutSequenceNumberOffset);
            offsets.transactionOutSequenceNumberOffset = 0;
        }
        return messagingFields.transactionOutSequenceNumber;
    }

    public final void setTransactionOutSequenceNumber(int val) {
        checkReadOnly();
        if (val != 0) {
            setHasField(HAS_TRANSACTION_OUT_SEQ_NO);
        } else {
            clearHasField(HAS_TRANSACTION_OUT_SEQ_NO);
        }
        messagingFields.transactionOutSequenceNumber = val;
    }

    // Same lazy pattern as the message getters but without the messagingFields check, since
    // graphId lives on the instance itself.
    @Override
    @JsonProperty
    public final int getGraphId() {
        if (offsets != null && offsets.graphIdOffset > 0) {
            graphId = buffer.getInt(offsets.graphIdOffset);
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
        graphId = val;
    }

    @Override
    @JsonProperty
    @JsonSerialize(converter = RogUtil.UUIDToStringConverter.class)
    public final UUID getParentId() {
        // Builds a new UUID on the first call after a frame deserialize; later calls return that
        // same object.
        if (offsets != null && offsets.parentIdOffset > 0) {
            long time = buffer.getLong(offsets.parentIdOffset);
            long cas = buffer.getLong(offsets.parentIdOffset + 8);
            parentId = new UUID(time, cas);
            offsets.parentIdOffset = 0;
        }
        return parentId;
    }

    // Null clears HAS_PARENT_ID, and serialize reads the UUID only while the bit is set.
    @JsonSerialize(converter = RogUtil.StringToUUIDConverter.class)
    public final void setParentId(UUID val) {
        checkReadOnly();
        if (val != null) {
            setHasField(HAS_PARENT_ID);
        } else {
            clearHasField(HAS_PARENT_ID);
        }
        parentId = val;
    }

    /**
     * @return the timestamp in millis
     */
    @Override
    @JsonProperty
    @JsonSerialize(converter = RogUtil.TimestampToDateConverter.class)
    public final long getPreProcessingTs() {
        // The value is held in microseconds; the millisecond result is an integer division, so
        // 1,700,123 microseconds returns 1700 and the sub-millisecond part is lost.
        if (messagingFields == null) return 0;
        if (offsets != null && offsets.preprocTsOffset > 0) {
            messagingFields.preprocTs = buffer.getLong(offsets.preprocTsOffset);
            // The same millisecond scaling as the eager path in deserializeCore, applied here on
            // first access in frame mode.
            if (!getFlag(FLAG_TS_IN_MICROS)) messagingFields.preprocTs = messagingFields.preprocTs * 1000;
            offsets.preprocTsOffset = 0;
        }
        return messagingFields.preprocTs / 1000;
    }

    @JsonDeserialize(converter = RogUtil.DateToTimestampConverter.class)
    public final void setPreProcessingTs(long val) {
        checkReadOnly();
        if (val != 0) {
            setHasField(HAS_PREPROCESSING_TS);
        } else {
            clearHasField(HAS_PREPROCESSING_TS);
        }
        // Stores microseconds, so 1700 becomes 1,700,000. The presence bit follows val, so 0
        // removes the field.
        messagingFields.preprocTs = val * 1000;
    }

    /**
     * @return the timestamp in micros
     */
    @Override
    @JsonProperty
    public final long getPreProcessingTsMicros() {
        // Shares the preprocTsOffset slot with getPreProcessingTs, so whichever runs first decodes
        // and the other reads the cached microsecond value.
        if (messagingFields == null) return 0;
        if (offsets != null && offsets.preprocTsOffset > 0) {
            messagingFields.preprocTs = buffer.getLong(offsets.preprocTsOffset);
            if (!getFlag(FLAG_TS_IN_MICROS)) messagingFields.preprocTs = messagingFields.preprocTs * 1000;
            offsets.preprocTsOffset = 0;
        }
        return messagingFields.preprocTs;
    }

    public final void setPreProcessingTsMicros(long val) {
        checkReadOnly();
        if (val != 0) {
            setHasField(HAS_PREPROCESSING_TS);
        } else {
            clearHasField(HAS_PREPROCESSING_TS);
        }
        // Stored as given, with no scaling.
        messagingFields.preprocTs = val;
    }

    /**
     * @return the timestamp in millis
     */
    @Override
    @JsonProperty
    @JsonSerialize(converter = RogUtil.TimestampToDateConverter.class)
    public final long getOutTs() {
        // Same units and lazy decoding as getPreProcessingTs, applied to the out timestamp and its
        // own offset slot.
        if (messagingFields == null) return 0;
        if (offsets != null && offsets.outTsOffset > 0) {
            messagingFields.outTs = buffer.getLong(offsets.outTsOffset);
            if (!getFlag(FLAG_TS_IN_MICROS)) messagingFields.outTs = messagingFields.outTs * 1000;
            offsets.outTsOffset = 0;
        }
        return messagingFields.outTs / 1000;
    }

    @JsonDeserialize(converter = RogUtil.DateToTimestampConverter.class)
    public final void setOutTs(long val) {
        checkReadOnly();
        if (val != 0) {
            setHasField(HAS_OUT_TS);
        } else {
            clearHasField(HAS_OUT_TS);
        }
        // Milliseconds in, microseconds stored, as for setPreProcessingTs.
        messagingFields.outTs = val * 1000;
    }

    @Override
    @JsonProperty
    public final long getOutTsMicros() {
        if (messagingFields == null) return 0;
        if (offsets != null && offsets.outTsOffset > 0) {
            messagingFields.outTs = buffer.getLong(offsets.outTsOffset);
            if (!getFlag(FLAG_TS_IN_MICROS)) messagingFields.outTs = messagingFields.outTs * 1000;
            offsets.outTsOffset = 0;
        }
        return messagingFields.outTs;
    }

    public final void setOutTsMicros(long val) {
        checkReadOnly();
        if (val != 0) {
            setHasField(HAS_OUT_TS);
        } else {
            clearHasField(HAS_OUT_TS);
        }
        messagingFields.outTs = val;
    }

    // Same scheme again; after a V3 stream the enqueue position stays 0, so this returns whatever
    // init or construction left, which is 0.
    @Override
    @JsonProperty
    @JsonSerialize(converter = RogUtil.TimestampToDateConverter.class)
    public final long getEnqueueTs() {
        if (messagingFields == null) return 0;
        if (offsets != null && offsets.enqueueTsOffset > 0) {
            messagingFields.enqueueTs = buffer.getLong(offsets.enqueueTsOffset);
            if (!getFlag(FLAG_TS_IN_MICROS)) messagingFields.enqueueTs = messagingFields.enqueueTs * 1000;
            offsets.enqueueTsOffset = 0;
        }
        return messagingFields.enqueueTs / 1000;
    }

    @JsonDeserialize(converter = RogUtil.DateToTimestampConverter.class)
    public final void setEnqueueTs(long val) {
        checkReadOnly();
        if (val != 0) {
            setHasField(HAS_ENQUEUE_TS);
        } else {
            clearHasField(HAS_ENQUEUE_TS);
        }
        messagingFields.enqueueTs = val * 1000;
    }

    @Override
    @JsonProperty
    public final long getEnqueueTsMicros() {
        if (messagingFields == null) return 0;
        if (offsets != null && offsets.enqueueTsOffset > 0) {
            messagingFields.enqueueTs = buffer.getLong(offsets.enqueueTsOffset);
            if (!getFlag(FLAG_TS_IN_MICROS)) messagingFields.enqueueTs = messagingFields.enqueueTs * 1000;
            offsets.enqueueTsOffset = 0;
        }
        return messagingFields.enqueueTs;
    }

    public final void setEnqueueTsMicros(long val) {
        checkReadOnly();
        if (val != 0) {
            setHasField(HAS_ENQUEUE_TS);
        } else {
            clearHasField(HAS_ENQUEUE_TS);
        }
        messagingFields.enqueueTs = val;
    }

    // Sender, flow and message sequence number follow the plain lazy pattern with no unit
    // conversion.
    @Override
    @JsonProperty
    public final int getMessageSender() {
        if (messagingFields == null) return 0;
        if (offsets != null && offsets.messageSenderOffset > 0) {
            messagingFields.messageSender = buffer.getInt(offsets.messageSenderOffset);
            offsets.messageSenderOffset = 0;
        }
        return messagingFields.messageSender;
    }

    public final void setMessageSender(int val) {
        checkReadOnly();
        if (val != 0) {
            setHasField(HAS_MESSAGE_SENDER);
        } else {
            clearHasField(HAS_MESSAGE_SENDER);
        }
        messagingFields.messageSender = val;
    }

    @Override
    @JsonProperty
    public final int getMessageFlow() {
        if (messagingFields == null) return 0;
        if (offsets != null && offsets.messageFlowOffset > 0) {
            messagingFields.messageFlow = buffer.getInt(offsets.messageFlowOffset);
            offsets.messageFlowOffset = 0;
        }
        return messagingFields.messageFlow;
    }

    public final void setMessageFlow(int val) {
        checkReadOnly();
        if (val != 0) {
            setHasField(HAS_MESSAGE_FLOW);
        } else {
            clearHasField(HAS_MESSAGE_FLOW);
        }
        messagingFields.messageFlow = val;
    }

    @Override
    @JsonProperty
    public final long getMessageSequenceNumber() {
        if (messagingFields == null) return 0;
        if (offsets != null && offsets.messageSnoOffset > 0) {
            messagingFields.messageSno = buffer.getLong(offsets.messageSnoOffset);
            offsets.messageSnoOffset = 0;
        }
        return messagingFields.messageSno;
    }

    public final void setMessageSequenceNumber(long val) {
        checkReadOnly();
        if (val != 0) {
            setHasField(HAS_MESSAGE_SEQ_NUMBER);
        } else {
            clearHasField(HAS_MESSAGE_SEQ_NUMBER);
        }
        messagingFields.messageSno = val;
    }

    // The String form goes through the raw getter, so lazy decoding and the null check stay in one
    // place; it returns XString.getValue of that result.
    @Override
    @JsonProperty
    public final String getMessageBus() {
        XString rc = getMessageBusAsRaw();
        if (rc == null) return null;
        return rc.getValue();
    }

    @JsonIgnore
    public final XString getMessageBusAsRaw() {
        if (messagingFields == null) return null;
        // The stored position points at the 2-byte length prefix, and the characters start 2 bytes
        // later; the absolute position in the backing storage is the wrap start plus that.
        if (offsets != null && offsets.messageBusOffset > 0) {
            short messageBusLength = buffer.getShort(offsets.messageBusOffset);
            messagingFields.messageBus = messageBusBuffer(messageBusLength);
            messagingFields.messageBus.setValue(buffer.getBackingBufferUnsafe(), buffer.getOffset() + offsets.messageBusOffset + 2, messageBusLength);
            offsets.messageBusOffset = 0;
        }
        // A kept buffer whose value was set to null counts as absent, so callers get null rather
        // than an XString holding no value.
        return messagingFields.messageBus != null && !messagingFields.messageBus.isNull() ? messagingFields.messageBus : null;
    }

    // A non-null String fills the kept buffer, created at the string's length if needed. Null
    // clears the presence bit and, when a kept buffer exists, sets its value to null instead of
    // discarding it, so getters report null while the object stays for reuse.
    public final void setMessageBus(String val) {
        checkReadOnly();
        if (val != null) {
            setHasField(HAS_MESSAGE_BUS);
            messagingFields.messageBus = messageBusBuffer((short) val.length());
            messagingFields.messageBus.setValue(val);
        } else {
            clearHasField(HAS_MESSAGE_BUS);
            if (messagingFields.messageBusBuffer != null) {
                messagingFields.messageBus = messagingFields.messageBusBuffer;
                messagingFields.messageBus.setValue((String) null);
            } else {
                messagingFields.messageBus = null;
            }
        }
    }

    // Presence follows only whether val is null. A mutable XString is copied into the kept buffer,
    // so later changes by the caller do not show here; an immutable one is stored by reference.
    public final void setMessageBusAsRaw(XString val) {
        checkReadOnly();
        if (val != null) {
            setHasField(HAS_MESSAGE_BUS);
        } else {
            clearHasField(HAS_MESSAGE_BUS);
        }

        // buffered 'copy in'
        if (val != null && val.isMutable()) {
            messagingFields.messageBus = messageBusBuffer((short) val.length());
            val.getTo(messagingFields.messageBus);
        } else {
            messagingFields.messageBus = val;
        }
    }

    // Channel accessors follow the bus ones exactly, with the channel buffer, slot and
    // HAS_MESSAGE_CHANNEL.
    @Override
    @JsonProperty
    public final String getMessageChannel() {
        XString rc = getMessageChannelAsRaw();
        if (rc == null) return null;
        return rc.getValue();
    }

    @JsonIgnore
    public final XString getMessageChannelAsRaw() {
        if (messagingFields == null) return null;
        if (offsets != null && offsets.messageChannelOffset > 0) {
            short messageChannelLength = buffer.getShort(offsets.messageChannelOffset);
            messagingFields.messageChannel = messageChannelBuffer(messageChannelLength);
            messagingFields.messageChannel.setValue(buffer.getBackingBufferUnsafe(), buffer.getOffset() + offsets.messageChannelOffset + 2, messageChannelLength);
            offsets.messageChannelOffset = 0;
        }
        return messagingFields.messageChannel != null && !messagingFields.messageChannel.isNull() ? messagingFields.messageChannel : null;
    }

    public final void setMessageChannel(String val) {
        checkReadOnly();
        if (val != null) {
            setHasField(HAS_MESSAGE_CHANNEL);
            messagingFields.messageChannel = messageChannelBuffer((short) val.length());
            messagingFields.messageChannel.setValue(val);
        } else {
            clearHasField(HAS_MESSAGE_CHANNEL);
            if (messagingFields.messageChannelBuffer != null) {
                messagingFields.messageChannel = messagingFields.messageChannelBuffer;
                messagingFields.messageChannel.setValue((String) null);
            } else {
                messagingFields.messageChannel = null;
            }
        }
    }

    public final void setMessageChannelAsRaw(XString val) {
        checkReadOnly();
        if (val != null) {
            setHasField(HAS_MESSAGE_CHANNEL);
        } else {
            clearHasField(HAS_MESSAGE_CHANNEL);
        }

        // buffered 'copy in'
        if (val != null && val.isMutable()) {
            messagingFields.messageChannel = messageChannelBuffer((short) val.length());
            val.getTo(messagingFields.messageChannel);
        } else {
            messagingFields.messageChannel = val;
        }
    }

    // Key accessors follow the same scheme, with the sizing differences noted on the setters.
    @Override
    @JsonProperty
    public final String getMessageKey() {
        XString rc = getMessageKeyAsRaw();
        if (rc == null) return null;
        return rc.getValue();
    }

    @JsonIgnore
    public final XString getMessageKeyAsRaw() {
        if (messagingFields == null) return null;
        if (offsets != null && offsets.messageKeyOffset > 0) {
            short messageKeyLength = buffer.getShort(offsets.messageKeyOffset);
            messagingFields.messageKey = messageKeyBuffer(messageKeyLength);
            messagingFields.messageKey.setValue(buffer.getBackingBufferUnsafe(), buffer.getOffset() + offsets.messageKeyOffset + 2, messageKeyLength);
            offsets.messageKeyOffset = 0;
        }
        return messagingFields.messageKey != null && !messagingFields.messageKey.isNull() ? messagingFields.messageKey : null;
    }

    public final void setMessageKey(String val) {
        checkReadOnly();
        if (val != null) {
            setHasField(HAS_MESSAGE_KEY);
            // The key buffer is requested one character longer than the string, and
            // messageKeyBuffer also grows an existing buffer to that size.
            messagingFields.messageKey = messageKeyBuffer((short) (val.length() + 1));
            messagingFields.messageKey.setValue(val);
        } else {
            clearHasField(HAS_MESSAGE_KEY);
            if (messagingFields.messageKeyBuffer != null) {
                messagingFields.messageKey = messagingFields.messageKeyBuffer;
                // val is null on this branch, so this sets the kept buffer's value to null.
                messagingFields.messageKey.setValue(val);
            } else {
                messagingFields.messageKey = null;
            }
        }
    }

    // Unlike setMessageBusAsRaw, presence here also requires that the XString does not hold a null
    // value.
    public final void setMessageKeyAsRaw(XString val) {
        checkReadOnly();
        if (val != null && !val.isNull()) {
            setHasField(HAS_MESSAGE_KEY);
        } else {
            clearHasField(HAS_MESSAGE_KEY);
        }

        // buffered 'copy in'
        if (val != null && val.isMutable()) {
            // A 10-character key asks for a capacity of 11.
            short requiredCapacity = (short) (val.length() + 1);
            // Passing the instance's own kept buffer back in would copy it onto itself, so it is
            // kept as is and only its capacity is ensured.
            if (val == messagingFields.messageKeyBuffer) {
                messagingFields.messageKey = val;
                val.ensureCapacity(requiredCapacity);
            } else {
                messagingFields.messageKey = messageKeyBuffer(requiredCapacity);
                val.getTo(messagingFields.messageKey);
            }
        } else {
            messagingFields.messageKey = val;
        }
    }

    @Override
    @JsonProperty
    public final String getRequestorId() {
        XString rc = getRequestorIdAsRaw();
        if (rc == null) return null;
        return rc.getValue();
    }

    @JsonIgnore
    public final XString getRequestorIdAsRaw() {
        if (messagingFields == null) return null;
        if (offsets != null && offsets.requestorIdOffset > 0) {
            short requestorIdLength = buffer.getShort(offsets.requestorIdOffset);
            messagingFields.requestorId = requestorIdBuffer(requestorIdLength);
            messagingFields.requestorId.setValue(buffer.getBackingBufferUnsafe(), buffer.getOffset() + offsets.requestorIdOffset + 2, requestorIdLength);
            offsets.requestorIdOffset = 0;
        }
        return messagingFields.requestorId != null && !messagingFields.requestorId.isNull() ? messagingFields.requestorId : null;
    }

    // The kept requestor buffer is sized to the string length; null keeps the buffer and sets its
    // value to null, as for the bus.
    public final void setRequestorId(String val) {
        checkReadOnly();
        if (val != null) {
            setHasField(HAS_REQUESTOR_ID);
            messagingFields.requestorId = requestorIdBuffer((short) val.length());
            messagingFields.requestorId.setValue(val);
        } else {
            clearHasField(HAS_REQUESTOR_ID);
            if (messagingFields.requestorIdBuffer != null) {
                messagingFields.requestorId = messagingFields.requestorIdBuffer;
                messagingFields.requestorId.setValue(val);
            } else {
                messagingFields.requestorId = null;
            }
        }
    }

    public final void setRequestorIdAsRaw(XString val) {
        checkReadOnly();
        // Presence requires a non-null value, as for the key; the copy-in rules match
        // setMessageBusAsRaw.
        if (val != null && !val.isNull()) {
            setHasField(HAS_REQUESTOR_ID);
        } else {
            clearHasField(HAS_REQUESTOR_ID);
        }
        // buffered 'copy in'
        if (val != null && val.isMutable()) {
            messagingFields.requestorId = requestorIdBuffer((short) val.length());
            val.getTo(messagingFields.requestorId);
        } else {
            messagingFields.requestorId = val;
        }
    }

    // The request id, like the requestor id, makes resolveSerializedVersion choose V6 whenever its
    // bit is set.
    @Override
    @JsonProperty
    public final long getRequestId() {
        if (messagingFields == null) return 0;
        if (offsets != null && offsets.requestIdOffset > 0) {
            messagingFields.requestId = buffer.getLong(offsets.requestIdOffset);
            offsets.requestIdOffset = 0;
        }
        return messagingFields.requestId;
    }

    public final void setRequestId(long val) {
        checkReadOnly();
        if (val != 0) {
            setHasField(HAS_REQUEST_ID);
        } else {
            clearHasField(HAS_REQUEST_ID);
        }
        messagingFields.requestId = val;
    }

    // Returns the headers, creating them and marking them present if none are set. The read-only
    // check is only on that creating path, so a read-only instance whose headers exist still
    // returns them.
    @Override
    public final MessageTransportHeaders activateMessageTransportHeaders() {
        MessageTransportHeaders headers = getMessageTransportHeaders();
        if (headers == null) {
            checkReadOnly();
            // The bit is set first because getMessageTransportHeaders answers null while it is
            // clear.
            setHasField(HAS_TRANSPORT_HEADERS);
            headers = messagingFields.messageTransportHeaders;
            if (headers == null) headers = messagingFields.messageTransportHeaders = MessageTransportHeaders.create();
        }
        return headers;
    }

    @Override
    @JsonProperty
    @JsonSerialize(converter = RogUtil.MessageTransportHeadersToMapConverter.class)
    public final MessageTransportHeaders getMessageTransportHeaders() {
        // Headers exist only while HAS_TRANSPORT_HEADERS is set. In frame mode the first call
        // deserializes them from the wrapped buffer at the stored position, reusing any held
        // object.
        if (messagingFields == null) return null;
        if (hasField(HAS_TRANSPORT_HEADERS)) {
            if (offsets != null && offsets.messageTransportHeadersOffset > 0) {
                if (messagingFields.messageTransportHeaders == null) {
                    messagingFields.messageTransportHeaders = MessageTransportHeaders.create();
                }
                messagingFields.messageTransportHeaders.deserialize(buffer, offsets.messageTransportHeadersOffset);
                offsets.messageTransportHeadersOffset = 0;
            } else if (messagingFields.messageTransportHeaders == null) {
                // With the bit set and nothing pending, an empty headers object is created, so a
                // caller never gets null while the bit is set.
                messagingFields.messageTransportHeaders = MessageTransportHeaders.create();
            }
            return messagingFields.messageTransportHeaders;
        } else {
            return null;
        }
    }

    // The headers object held here is disposed when it is replaced by a different one or cleared
    // with null, so a caller should stop using the old object after such a call. Passing the
    // object already held changes only the presence bit.
    @JsonDeserialize(converter = RogUtil.MapToMessageTransportHeadersConverter.class)
    public final void setMessageTransportHeaders(MessageTransportHeaders val) {
        checkReadOnly();
        if (val != null) {
            setHasField(HAS_TRANSPORT_HEADERS);
            if (val != messagingFields.messageTransportHeaders) {
                if (messagingFields.messageTransportHeaders != null) messagingFields.messageTransportHeaders.dispose();
                messagingFields.messageTransportHeaders = val;
            }
        } else {
            clearHasField(HAS_TRANSPORT_HEADERS);
            if (messagingFields.messageTransportHeaders != null) {
                messagingFields.messageTransportHeaders.dispose();
                messagingFields.messageTransportHeaders = null;
            }
        }
    }

    // Must match what serialize writes byte for byte. Calling it can trigger lazy decoding of
    // strings and headers, since it measures them through their getters.
    public final int serializedLength() {
        int len = 0;
        len += 1; // version/serialization type
        len += 4; // flags
        // The flags word is counted when HAS_FLAGS is set, and also whenever a timestamp is
        // present with micros enabled, because serialize will then set FLAG_TS_IN_MICROS and with
        // it HAS_FLAGS. A graph id plus an out timestamp gives 1+4+4+4+8 = 21 bytes.
        if (hasField(HAS_FLAGS) || (!DISABLE_MICROSECOND_TIMESTAMPS && (hasField(HAS_PREPROCESSING_TS) || hasField(HAS_OUT_TS) || hasField(HAS_ENQUEUE_TS)))) len += 4;
        if (hasField(HAS_TRANSACTION_IN_SEQ_NO)) len += 4;
        if (hasField(HAS_TRANSACTION_OUT_SEQ_NO)) len += 4;
        if (hasField(HAS_GRAPH_ID)) len += 4;
        if (hasField(HAS_PARENT_ID)) len += 16;
        if (hasField(HAS_PREPROCESSING_TS)) len += 8;
        if (hasField(HAS_OUT_TS)) len += 8;
        if (hasField(HAS_ENQUEUE_TS)) len += 8;
        if (hasField(HAS_MESSAGE_SENDER)) len += 4;
        if (hasField(HAS_MESSAGE_FLOW)) len += 4;
        if (hasField(HAS_MESSAGE_SEQ_NUMBER)) len += 8;
        // A 2-byte length prefix plus the XString's own serialized size; the same applies to
        // channel, key and requestor id.
        if (hasField(HAS_MESSAGE_BUS)) len += 2 + getMessageBusAsRaw().serializedLength();
        if (hasField(HAS_MESSAGE_CHANNEL)) len += 2 + getMessageChannelAsRaw().serializedLength();
        if (hasField(HAS_MESSAGE_KEY)) len += 2 + getMessageKeyAsRaw().serializedLength();
        if (hasField(HAS_REQUESTOR_ID)) len += 2 + getRequestorIdAsRaw().serializedLength();
        if (hasField(HAS_REQUEST_ID)) len += 8;
        if (hasField(HAS_TRANSPORT_HEADERS)) {
            MessageTransportHeaders headers = getMessageTransportHeaders();
            len += headers.serializedLength();
        }
        return len;
    }

    // Writes this metadata at offset in buffer and returns the byte count, in the order
    // deserializeCore reads it. It changes this instance: it sets or clears FLAG_TS_IN_MICROS,
    // which can also set HAS_FLAGS, and it forces lazy fields to decode. Flags change without
    // checkReadOnly, so a read-only instance can still be serialized.
    public final int serialize(IOElasticBuffer buffer, int offset) {
        int len = 0;

        // determine whether ts in micros is used
        if (DISABLE_MICROSECOND_TIMESTAMPS) {
            // With micros disabled, the timestamps below are written through the millisecond
            // getters, so the flag must be off for readers to scale them back by 1000.
            clearFlag(FLAG_TS_IN_MICROS);
        } else {
            // FLAG_TS_IN_MICROS lives in the flags word, which is only written when HAS_FLAGS is
            // set. It is therefore also set whenever a timestamp is written, so readers do not
            // treat micros as millis.
            if (hasField(HAS_FLAGS) || hasField(HAS_PREPROCESSING_TS) || hasField(HAS_OUT_TS) || hasField(HAS_ENQUEUE_TS)) {
                // flags are serialized, so mark timestamps as micros
                setFlag(FLAG_TS_IN_MICROS);
            }
        }

        // write serialized version + flags
        buffer.put(offset + len, resolveSerializedVersion());
        // The version byte sits at offset + 0 and the presence word follows it.
        len += 1;
        // hasFlags is written after the micros flag has been settled, so it already includes
        // HAS_FLAGS when timestamps forced the flags word.
        buffer.putInt(offset + len, hasFlags);
        len += 4;
        if (hasField(HAS_FLAGS)) {
            buffer.putInt(offset + len, flags);
            len += 4;
        }

        // write txn in sno
        if (hasField(HAS_TRANSACTION_IN_SEQ_NO)) {
            // Read through the getter so a pending lazy value is decoded before it is written.
            int val = getTransactionInSequenceNumber();
            buffer.putInt(offset + len, val);
            len += 4;
        }

        // write txn out sno
        if (hasField(HAS_TRANSACTION_OUT_SEQ_NO)) {
            int val = getTransactionOutSequenceNumber();
            buffer.putInt(offset + len, val);
            len += 4;
        }

        // write graph
        if (hasField(HAS_GRAPH_ID)) {
            buffer.putInt(offset + len, getGraphId());
            len += 4;
        }

        // write parent
        if (hasField(HAS_PARENT_ID)) {
            UUID parentId = getParentId();
            // Time half first, then clock sequence and node, matching the reader's two getLong
            // calls.
            buffer.putLong(offset + len, parentId.getTime());
            len += 8;
            buffer.putLong(offset + len, parentId.getClockSeqAndNode());
            len += 8;
        }

        // write pre processing ts
        if (hasField(HAS_PREPROCESSING_TS)) {
            // A preprocessing time of 1,700,123 microseconds is written as 1700 with micros
            // disabled and as 1700123 otherwise.
            buffer.putLong(offset + len, DISABLE_MICROSECOND_TIMESTAMPS ? getPreProcessingTs() : getPreProcessingTsMicros());
            len += 8;
        }

        // write out ts
        if (hasField(HAS_OUT_TS)) {
            buffer.putLong(offset + len, DISABLE_MICROSECOND_TIMESTAMPS ? getOutTs() : getOutTsMicros());
            len += 8;
        }

        // write enqueue ts
        if (hasField(HAS_ENQUEUE_TS)) {
            buffer.putLong(offset + len, DISABLE_MICROSECOND_TIMESTAMPS ? getEnqueueTs() : getEnqueueTsMicros());
            len += 8;
        }

        // write sender
        if (hasField(HAS_MESSAGE_SENDER)) {
            buffer.putInt(offset + len, getMessageSender());
            len += 4;
        }

        // write flow
        if (hasField(HAS_MESSAGE_FLOW)) {
            buffer.putInt(offset + len, getMessageFlow());
            len += 4;
        }

        // write sno
        if (hasField(HAS_MESSAGE_SEQ_NUMBER)) {
            buffer.putLong(offset + len, getMessageSequenceNumber());
            len += 8;
        }

        // write bus
        if (hasField(HAS_MESSAGE_BUS)) {
            // Called only to force a pending lazy decode; the write below uses
            // messagingFields.messageBus directly.
            getMessageBusAsRaw();
            // The prefix is the XString's serialized length cast to short, the same value
            // serializedLength adds after its 2 bytes.
            short messageBusLen = (short) messagingFields.messageBus.serializedLength();
            buffer.putShort(offset + len, messageBusLen);
            len += 2;
            messagingFields.messageBus.getTo(buffer, offset + len);
            len += messageBusLen;
        }

        // write channel
        if (hasField(HAS_MESSAGE_CHANNEL)) {
            getMessageChannelAsRaw();
            short messageChannelLen = (short) messagingFields.messageChannel.serializedLength();
            buffer.putShort(offset + len, messageChannelLen);
            len += 2;
            messagingFields.messageChannel.getTo(buffer, offset + len);
            len += messageChannelLen;
        }

        // write key
        if (hasField(HAS_MESSAGE_KEY)) {
            getMessageKeyAsRaw();
            short messageKeyLen = (short) messagingFields.messageKey.serializedLength();
            buffer.putShort(offset + len, messageKeyLen);
            len += 2;
            messagingFields.messageKey.getTo(buffer, offset + len);
            len += messageKeyLen;
        }

        // Requestor id and then request id, in the order the V6 reader expects, just before the
        // headers.
        if (hasField(HAS_REQUESTOR_ID)) {
            getRequestorIdAsRaw();
            short requestorIdLen = (short) messagingFields.requestorId.serializedLength();
            buffer.putShort(offset + len, requestorIdLen);
            len += 2;
            messagingFields.requestorId.getTo(buffer, offset + len);
            len += requestorIdLen;
        }

        if (hasField(HAS_REQUEST_ID)) {
            buffer.putLong(offset + len, getRequestId());
            len += 8;
        }

        if (hasField(HAS_TRANSPORT_HEADERS)) {
            MessageTransportHeaders headers = getMessageTransportHeaders();
            // Headers write themselves and return their length; the reader finds that length again
            // through MessageTransportHeaders.getSerializedLength.
            len += headers.serialize(buffer, offset + len);
        }

        // record total length
        buffer.setLength(len);

        // The result counts bytes from offset, not an end position.
        return len;
    }

    // Entry point for reuse: init clears the previous message first, so fields absent from this
    // stream come out as 0 or null. copyDeserialize true forces an eager copy even on an instance
    // able to read lazily.
    public final RogDirectMetadata deserialize(IOElasticBuffer metadata, int metadataOffset, boolean copyDeserialize) {
        return init().deserializeCore(metadata, metadataOffset, copyDeserialize);
    }

    // Lazy when this instance has Offsets; the source bytes must then stay unchanged while getters
    // may still read them.
    public final RogDirectMetadata deserialize(IOElasticBuffer metadata, int metadataOffset) {
        return init().deserializeCore(metadata, metadataOffset, false);
    }

    @Override
    public final String metadataToJsonString() {
        // The indent setting is read from configuration on each call.
        return metadataToJsonString(Config.getValue("nv.indent.json", false));
    }

    // Builds the JSON by hand with its own short keys, not through the Jackson annotations; string
    // values are placed between quotes as the getters return them. Every field is read through its
    // getter, so calling this on a lazy instance decodes all of them.
    @Override
    public final String metadataToJsonString(boolean indentOutput) {
        // A new SimpleDateFormat per call means no formatter is shared between threads, which
        // matters because that class is not thread-safe; GMT makes the output independent of the
        // host time zone.
        SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT);
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        final StringBuilder sb = new StringBuilder("{");
        if (indentOutput) sb.append("\n  ");
        sb.append("\"class\":\"" + getClass().getSimpleName() + "\"");
        sb.append(",");
        if (indentOutput) sb.append("\n  ");
        sb.append("\"int\":" + getIsInternal());
        sb.append(",");
        if (indentOutput) sb.append("\n  ");
        sb.append("\"msg\":" + getIsMessage());
        sb.append(",");
        if (indentOutput) sb.append("\n  ");
        // Outbound wins when both direction flags are set; a message with neither shows "?", and a
        // non-message shows "---".
        sb.append("\"dir\":\"" + (getIsMessage() ? (getIsOutboundMessage() ? "out" : (getIsInboundMessage() ? "in" : "?")) : "---") + "\"");
        sb.append(",");
        if (indentOutput) sb.append("\n  ");
        sb.append("\"bus\":" + (getMessageBus() == null ? "null" : "\"" + getMessageBus() + "\""));
        sb.append(",");
        if (indentOutput) sb.append("\n  ");
        sb.append("\"channel\":" + (getMessageChannel() == null ? "null" : "\"" + getMessageChannel() + "\""));
        sb.append(",");
        if (indentOutput) sb.append("\n  ");
        sb.append("\"key\":" + (getMessageKey() == null ? "null" : "\"" + getMessageKey() + "\""));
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
        sb.append("\"requestorId\":" + (getRequestorId() == null ? "null" : "\"" + getRequestorId() + "\""));
        sb.append(",");
        if (indentOutput) sb.append("\n  ");
        sb.append("\"requestId\":" + getRequestId());
        sb.append(",");
        if (indentOutput) sb.append("\n  ");
        sb.append("\"graphid\":" + getGraphId());
        sb.append(",");
        if (indentOutput) sb.append("\n  ");
        sb.append("\"parentid\":" + (getParentId() == null ? "null" : "\"" + getParentId().toString() + "\""));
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
        // Millisecond timestamps print as GMT dates, or "0" when unset; each is followed by its
        // microsecond value as a quoted number.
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
        // Headers appear only when present, as an extra member that the headers object renders
        // itself.
        if (hasField(HAS_TRANSPORT_HEADERS)) {
            sb.append(",");
            if (indentOutput) sb.append("\n  ");
            sb.append("\"messageTransportHeaders\":");
            MessageTransportHeaders headers = getMessageTransportHeaders();
            headers.toJsonString(indentOutput, 1, true, sb);
        }
        if (indentOutput) sb.append("\n");
        sb.append("}");
        return sb.toString();
    }

    // A multi-line dump in a fixed order with dotted labels and separator rows; it uses the same
    // GMT formatting as the JSON form and likewise decodes every lazy field.
    @Override
    public final String metadataToString() {
        SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT);
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        final StringBuilder sb = new StringBuilder();
        sb.append(getClass().getSimpleName()).append("\n");
        sb.append("   int..............").append(getIsInternal()).append("\n");
        sb.append("   .................").append("\n");
        sb.append("   msg..............").append(getIsMessage()).append("\n");
        sb.append("   dir..............").append((getIsMessage() ? (getIsOutboundMessage() ? "out" : (getIsInboundMessage() ? "in" : "?")) : "---")).append("\n");
        sb.append("   .................").append("\n");
        sb.append("   bus..............").append(getMessageBus()).append("\n");
        sb.append("   channel..........").append(getMessageChannel()).append("\n");
        sb.append("   key..............").append(getMessageKey()).append("\n");
        sb.append("   sender...........").append(getMessageSender()).append("\n");
        sb.append("   flow.............").append(getMessageFlow()).append("\n");
        sb.append("   sno..............").append(getMessageSequenceNumber()).append("\n");
        sb.append("   .................").append("\n");
        sb.append("   requestorId......").append(getRequestorId()).append("\n");
        sb.append("   requestId........").append(getRequestId()).append("\n");
        sb.append("   .................").append("\n");
        // Headers appear only when present, one name=value line each; the cast to Object selects
        // the Object overload of append for the value.
        if (hasField(HAS_TRANSPORT_HEADERS)) {
            sb.append("   transportHeaders {").append("\n");
            for (MessageTransportHeaders.Header header : getMessageTransportHeaders()) {
                sb.append("      ").append(header.getName()).append("=").append((Object) header.getValue()).append("\n");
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

    @Override
    public final String toString() {
        // Gives the same multi-line text as metadataToString.
        return metadataToString();
    }
}
