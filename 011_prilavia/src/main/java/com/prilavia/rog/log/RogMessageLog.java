/*
 * Writes IRogMessage objects as packets to a RogLog and reads them back. log serializes each
 * message into one reused packet and writes it to the log's packet log. It also flushes at the end
 * of a commit when the log is set to flush on commit. read replays the log through a memory-mapped
 * reader, which hands each packet to the inner PacketReceiver. PacketReceiver turns the packet
 * into a cached message and passes it to the caller's IMessageReceiver. open must run before read
 * or close, because only open creates that reader.
 */
package com.prilavia.rog.log;

import com.prilavia.io.IOBuffer;
import com.prilavia.io.IONativePacket;
import com.prilavia.lang.XIntLinkedHashMap;
import com.prilavia.lang.XIterator;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.StoreCommitEntry;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktHeader;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSubheaderODS;
import com.prilavia.pkt.log.EPktLogCorruptException;
import com.prilavia.pkt.log.PktRecoveryLog;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogMessageLogger;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.MessageViewFactory;
import com.prilavia.sma.MessageViewFactoryRegistry;

import java.io.IOException;
import java.util.Properties;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * RogMessageLog provides a default implementation of a logger for IRogMessage objects. The logger also supports
 * reading IRogMessage objects from the log.
 */
public final class RogMessageLog implements IRogMessageLogger {

    /**
     * Keys that preparePropsForRogLog copies through to the underlying RogLog; any other key in
     * the caller's properties is dropped.
     */
    public static final String PROP_LOG_LOCATION = "storeRoot";
    public static final String PROP_LOG_MODE = "logMode";
    public static final String PROP_AUTO_REPAIR = "autoRepair";
    public static final String PROP_INITIAL_LOG_LENGTH = "initialLogLength";
    public static final String PROP_ZERO_OUT_INITIAL = "zeroOutInitial";
    public static final String PROP_READ_BUFFER_SIZE = "readBufferSize";
    public static final String PROP_WRITE_BUFFER_SIZE = "writeBufferSize";
    public static final String PROP_PAGE_SIZE = "pageSize";
    public static final String PROP_FLUSH_ON_COMMIT = "flushOnCommit";
    public static final String PROP_FLUSH_USING_MAPPED_MEMORY = "flushUsingMappedMemory";

    /**
     * Helper class for reading messages from the log
     */
    private final class PacketReceiver implements PktRecoveryLog.IPacketBufferReceiver {

        private final IONativePacket packet = new IONativePacket();
        /**
         * Holds one message per vfid/mtype key, reused for every later packet of that type and
         * disposed in close.
         */
        private final XIntLinkedHashMap<IRogMessage> cache = new XIntLinkedHashMap<IRogMessage>();
        private IMessageReceiver receiver;

        PacketReceiver() {
        }

        private final int key(short vfid, short mtype) {
            // Packs vfid into the high 16 bits and mtype into the low 16 bits; for example, vfid 3
            // and mtype 5 give 0x00030005.
            return (vfid << 16) | mtype;
        }

        /**
         * Called at the start of each read so packets go to that read's receiver; returns this for
         * chaining.
         */
        final PacketReceiver init(IMessageReceiver receiver) {
            this.receiver = receiver;
            return this;
        }

        final void close() {
            // Disposes every cached message and empties the cache, so a later read builds fresh
            // messages through the factory.
            final XIterator<IRogMessage> iterator = cache.reuseableValueIterator();
            while (iterator.hasNext()) {
                iterator.next().dispose();
            }
            cache.clear();
        }

        @Override
        public final void onPacket(IOBuffer buffer, int bufferPosition, int packetLength, long filePosition) {

            // Parse the packet subheader to obtain vfid and mtype
            final long bufferAddr = buffer.getNativeAddress();
            final int odsSubheaderPosition = PktHeader.getSubheaderOffset(bufferAddr, bufferPosition, 7);
            // Without the ODS subheader there is no vfid or mtype to pick a message type, so the
            // packet is reported as log corruption and the read stops.
            if (odsSubheaderPosition < 0) throw new EPktLogCorruptException("missing ODS subheader");
            final short vfid = PktSubheaderODS.getObjectFactoryId(bufferAddr, odsSubheaderPosition);
            final short mtype = PktSubheaderODS.getObjectType(bufferAddr, odsSubheaderPosition);
            final short cenc = PktSubheaderODS.getContentEncodingType(bufferAddr, odsSubheaderPosition);

            // Compute body offset and length
            final int headersSerializedLength = PktHeader.getSerializedLength(bufferAddr, bufferPosition);
            // The body follows the serialized headers. For example, a 120-byte packet at buffer
            // position 1000 with 40 header bytes has its body at 1040, with length 80.
            final int bodyPosition = bufferPosition + headersSerializedLength;
            final int bodyLength = packetLength - headersSerializedLength;

            // Get a message from the cache and deserialize it from the log
            final int key = key(vfid, mtype);
            IRogMessage message = cache.get(key);
            if (message == null) {
                System.out.println("No message in cache");
                // On the first packet of a type, the factory registered for vfid wraps the body,
                // and the view is cached only if it is an IRogMessage. An unregistered vfid or any
                // other view type ends the read with a RuntimeException.
                final MessageViewFactory factory = MessageViewFactoryRegistry.getInstance().getMessageViewFactory(vfid);
                if (factory == null) throw new RuntimeException("message view factory '" + vfid + "' is not registered");
                final MessageView view = factory.wrap(mtype, cenc, packet.init(bufferAddr, bodyPosition, bodyLength));
                if (!(view instanceof IRogMessage)) throw new RuntimeException("message ('class=" + view.getClass().getName() + "') in the log is not of IRogMessage type");
                cache.put(key, message = (IRogMessage) view);
            } else {
                // Later packets of this type refill the cached instance, so the receiver is handed
                // the same object for each of them.
                message.deserializeFrom(bufferAddr, bodyPosition, bodyLength);
            }

            // Deliver the message to the receiver
            receiver.handleMessage(message);
        }

        @Override
        public final void onBufferChange(IOBuffer from, IOBuffer to) {
        }
    }

    private final PktPacket packet;
    private final StoreCommitEntry commitEntry;

    private final RogLog log;

    private final PacketReceiver packetReceiver;
    /**
     * Set while read runs, so only one read can be active at a time.
     */
    private final AtomicBoolean readInProgress;
    /**
     * Assigned in open and null before it; read and close both use it.
     */
    private PktRecoveryLog.MemoryMappedReader packetReader;

    /**
     * Constructor for RogMessageLog given a log name and optional properties.
     *
     * @param name The name of the log
     * @param props Property overrides to use when opening the log.
     */
    private RogMessageLog(String name, Properties props) {
        try {
            // Configure the RogMessageLog by filtering out properties not needed by the underlying log and then creating the log
            this.packet = PktFactory.getInstance().createPacket(257);
            this.commitEntry = StoreCommitEntry.create();
            this.log = RogLog.create(name, preparePropsForRogLog(props));
            this.packetReceiver = new PacketReceiver();
            this.readInProgress = new AtomicBoolean();
        } catch (Exception e) {
            // Runtime exceptions pass through unchanged, and checked ones are wrapped, so the
            // constructor declares none.
            if (e instanceof RuntimeException) throw (RuntimeException) e;
            else throw new RuntimeException(e);
        }
    }

    /**
     * Creates a new instance of a RogMessageLog.
     *
     * @param name The name of the log
     * @param props Optional properties
     * @return RogMessageLog Returns a logger
     */
    public static final RogMessageLog create(String name, Properties props) {
        return new RogMessageLog(name, props);
    }

    /**
     * Creates a new instance of a RogMessageLog with the specified name.
     *
     * @param name The name of the log
     * @return RogMessageLog The logger
     */
    public static final RogMessageLog create(String name) {
        return create(name, (Properties) null);
    }

    /**
     * Builds new Properties holding only the PROP_ keys present in props, plus detachedPersist set
     * to false. When props is null, the result is empty and carries no detachedPersist entry.
     */
    private final Properties preparePropsForRogLog(Properties props) {
        final Properties logProps = new Properties();
        if (props != null) {
            if (props.containsKey(PROP_LOG_LOCATION)) logProps.setProperty(PROP_LOG_LOCATION, props.getProperty(PROP_LOG_LOCATION));
            if (props.containsKey(PROP_LOG_MODE)) logProps.setProperty(PROP_LOG_MODE, props.getProperty(PROP_LOG_MODE));
            if (props.containsKey(PROP_AUTO_REPAIR)) logProps.setProperty(PROP_AUTO_REPAIR, props.getProperty(PROP_AUTO_REPAIR));
            if (props.containsKey(PROP_INITIAL_LOG_LENGTH)) logProps.setProperty(PROP_INITIAL_LOG_LENGTH, props.getProperty(PROP_INITIAL_LOG_LENGTH));
            if (props.containsKey(PROP_ZERO_OUT_INITIAL)) logProps.setProperty(PROP_ZERO_OUT_INITIAL, props.getProperty(PROP_ZERO_OUT_INITIAL));
            if (props.containsKey(PROP_READ_BUFFER_SIZE)) logProps.setProperty(PROP_READ_BUFFER_SIZE, props.getProperty(PROP_READ_BUFFER_SIZE));
            if (props.containsKey(PROP_WRITE_BUFFER_SIZE)) logProps.setProperty(PROP_WRITE_BUFFER_SIZE, props.getProperty(PROP_WRITE_BUFFER_SIZE));
            if (props.containsKey(PROP_PAGE_SIZE)) logProps.setProperty(PROP_PAGE_SIZE, props.getProperty(PROP_PAGE_SIZE));
            if (props.containsKey(PROP_FLUSH_ON_COMMIT)) logProps.setProperty(PROP_FLUSH_ON_COMMIT, props.getProperty(PROP_FLUSH_ON_COMMIT));
            if (props.containsKey(PROP_FLUSH_USING_MAPPED_MEMORY)) logProps.setProperty(PROP_FLUSH_USING_MAPPED_MEMORY, props.getProperty(PROP_FLUSH_USING_MAPPED_MEMORY));
            logProps.setProperty("detachedPersist", "false"); // Make sure async persistence to the file system is disabled. We always persist synchronously.
        }
        return logProps;
    }

    /**
     * @see com.prilavia.rog.IRogMessageLogger#getName()
     */
    @Override
    public final String getName() {
        return log.getName();
    }

    /**
     * @see com.prilavia.rog.IRogMessageLogger#open()
     */
    @Override
    public final void open() throws Exception {
        log.open();
        // Created only after the log has opened, since it reads through the log's packet log.
        this.packetReader = log.getPacketLog().createMemoryMappedReader(packetReceiver);
    }

    /**
     * @see com.prilavia.rog.IRogMessageLogger#isOpen()
     */
    @Override
    public final boolean isOpen() {
        return log.isOpen();
    }

    /**
     * @see com.prilavia.rog.IRogMessageLogger#wasRepaired()
     */
    @Override
    public final boolean wasRepaired() {
        return log.wasRepaired();
    }

    /**
     * @see com.prilavia.rog.IRogMessageLogger#isReadInProgress()
     */
    @Override
    public final boolean isReadInProgress() {
        return readInProgress.get();
    }

    /* (non-Javadoc)
     * @see com.prilavia.rog.IRogMessageLogger#read(com.prilavia.rog.IRogMessageLogger.IMessageReceiver)
     */
    @Override
    public final void read(IMessageReceiver receiver) {
        if (!isOpen()) throw new IllegalStateException("not open");
        if (receiver == null) throw new IllegalArgumentException("receiver cannot be null");
        // compareAndSet rejects a second concurrent or nested read, so two reads cannot share
        // packetReceiver.
        if (!readInProgress.compareAndSet(false, true)) throw new IllegalStateException("read already in progress");
        try {
            packetReceiver.init(receiver);
            try {
                packetReader.reset();
                packetReader.read();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        } finally {
            // Cleared in finally, so an exception from the reader or the receiver still lets the
            // next read start.
            readInProgress.set(false);
        }
    }

    @Override
    public final void log(IRogMessage message, boolean commitEnd) {

        // The packet and commitEntry fields are reused, so each call overwrites what the previous
        // call left there.
        if (!isOpen()) {
            throw new IllegalStateException("not open");
        }

        // Serialize the message
        message.serializeTo(packet);

        // Prepare the commit entry
        commitEntry.init(IStoreBinding.Operation.Send,
                message.getOid(),
                message.getOfid(),
                message.getObjectType(),
                message.getTransactionId(),
                message.getStableTransactionId(),
                message.getCheckpointVersion(),
                message,
                packet,
                message.getContentEncodingType(),
                false,
                commitEnd
        );

        // Log the commit entry
        log.getPacketLog().write(packet, 0);

        // Force flush to file system if this ends a commit and flush on commit is requested
        if (commitEnd && log.getParameters().isFlushOnCommit()) {
            // Only a call with commitEnd true can flush here, and only when the log's parameters
            // ask for flush on commit. Otherwise flushing is left to flush().
            log.getPacketLog().flush(0);
        }

    }

    /**
     * @see com.prilavia.rog.IRogMessageLogger#log(com.prilavia.rog.IRogMessage)
     */
    @Override
    public final void log(IRogMessage message) {
        // Passes commitEnd false, so this overload never triggers the flush on commit.
        log(message, false);
    }

    /**
     * @see com.prilavia.rog.IRogMessageLogger#flush(boolean)
     */
    @Override
    public final void flush(boolean sync) {
        log.getPacketLog().flush(sync ? 1 : 0);
    }

    /**
     * @see com.prilavia.rog.IRogMessageLogger#close()
     */
    @Override
    public final void close() {
        // Closes the reader, then disposes the cached messages, then closes the log under them.
        // Like read, this relies on open having set packetReader.
        packetReader.close();
        packetReceiver.close();
        log.close();
    }
}
