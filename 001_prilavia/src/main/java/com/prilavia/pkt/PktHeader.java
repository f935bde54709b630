package com.prilavia.pkt;

import cern.colt.bitvector.QuickBitVector;

import com.prilavia.io.IOElasticBuffer;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlBuffer;
import com.prilavia.util.UtlFabricAddress;

import java.nio.ByteBuffer;
import java.util.Properties;

/**
 * Represents a packet header
 */
public final class PktHeader extends PktSerializable implements IOElasticBuffer.Initializer
{
    // private pos constants
    private static final int MAGIC_POS = 0;
    private static final int VERSION_POS = 3;
    private static final int LEN_POS = 4;
    private static final int SRC_POS = LEN_POS + 4;
    private static final int DEST_POS = SRC_POS + 4;
    private static final int SPORT_POS = DEST_POS + 4;
    private static final int DPORT_POS = SPORT_POS + 2;
    private static final int FLOW_POS = DPORT_POS + 2;
    /**
     * Flags take three bytes, but the flag accessors read and write a 4-byte int here, so that int
     * also covers the HTL byte.
     */
    private static final int FLAGS_POS = FLOW_POS + 4;
    /**
     * HTL, clazz and the subheader count are one byte each. Values above 255 are cut to their low
     * byte on write.
     */
    private static final int HTL_POS = FLAGS_POS + 3;
    private static final int CLAZZ_POS = HTL_POS + 1;
    private static final int NUM_SH_POS = CLAZZ_POS + 1;
    private static final int BODY_TYPE_POS = NUM_SH_POS + 1;
    /**
     * These bits sit inside the 4-byte int read at FLAGS_POS. Every update rewrites the whole int,
     * so the other bits and the HTL byte are kept as they were.
     */
    private static final int FLAG_NO_BUFFERING = 0x100;
    private static final int FLAG_REPLY_EXPECTED = 0x200;
    
    // versions
    private static final byte V1 = 0x01;
    private static final byte VERSION = V1;

    // lengths
    private static final int STATIC_HEADER_LENGTH_V1 = 34;
    public final static int STATIC_HEADER_LENGTH = STATIC_HEADER_LENGTH_V1;
    /**
     * Subheader types index this array and the active bit mask. Slot 0 is never filled, so the
     * usable types are 1 to 7.
     */
    private static final int SUBHDR_ARRAY_LENGTH = 8;

    // instance members
    private final PktBuffer buffer;
    private final PktSubheader[] subheaders;
    private final PktBody body;
    /**
     * One long gives a 64-bit mask, which is more than enough for the 8 subheader slots.
     * cloneActiveSubheaderMask copies only word 0.
     */
    private final long[] activeSubheaders;
    /**
     * While true, initializeBuffer writes nothing, so the copied-in serialized bytes are not
     * overwritten.
     */
    private boolean inDeserialize;

    /**
     * Private packet header constructor
     */
    private PktHeader(PktBody body, Properties props)
    {
        // The header buffer is native only when a body is given and that body is native.
        this.buffer = PktBuffer.create(this, STATIC_HEADER_LENGTH, body != null ? body.isNative() : false);
        this.buffer.setInitializer(this);
        this.subheaders = new PktSubheader[SUBHDR_ARRAY_LENGTH];
        this.activeSubheaders = new long[1];
        this.body = body;

        PktFactory factory = PktFactory.getInstance();
        // A slot is filled only if the factory knows that packet type, so a slot can be null.
        // Every loop over subheaders has to skip nulls.
        for(int i = 1; i < subheaders.length; i++)
            this.subheaders[i] = factory.getPacketType(i) != null ? (PktSubheader)PktFactory.getInstance().createPacketBody(i) : null;
    }

    /**
     * Creates a PktHeader instance and initializes it.
     */
    public static PktHeader create(PktBody body, Properties props)
    {
        return new PktHeader(body, props);
    }

    /*
     * private getters
     */
    private final static int getMagic(ByteBuffer buffer, int offset)
    {
        // The magic is stored as MAGIC << 8 in the int at offset 0. Shifting right by 8 drops the
        // byte at VERSION_POS and leaves the 24-bit magic.
        return buffer.getInt(offset + MAGIC_POS) >>> 8;
    }

    private final static short getVersion(ByteBuffer buffer, int offset)
    {
        return (short)(0xFF & buffer.get(offset + VERSION_POS));
    }

    private final static int getLength(ByteBuffer buffer, int offset)
    {
        return buffer.getInt(offset + LEN_POS);
    }

    /**
     * Invoked on the dispatcher prior to deserializing a header in the PktDispatcher. If necessary, the impl should
     * modify the PktDeserializationContext with the number of additional bytes that must be read in order to allow the header to be
     * deserialized.
     * 
     * @param context a PktDeserializationContext instance containing the underlying ByteBuffer and the number of bytes to be read
     * @return boolean if the context passed can be used directly to invoke deserialize for this Header
     */
    public static boolean preDeserialize(DeserializeContext context) throws EPktCorruptException, EPktVersionInvalidException
    {
        boolean result = false;
        ByteBuffer buffer = context.getBuffer();
        int bufferPos = buffer.position();

        // make sure we have enough data to validate the magic
        int magicPlusVersionLen = LEN_POS - MAGIC_POS;
        // The magic and version take 4 bytes, and the check requires more than 4 bytes remaining.
        // With exactly 4 bytes, the code asks for the rest of the static header and does not
        // validate yet.
        if(buffer.remaining() > magicPlusVersionLen)
        {
            // verify the magic
            int magic = getMagic(buffer, bufferPos);
            if(magic != PktHeader.MAGIC)
                throw new EPktCorruptException("invalid header magic number: " + magic);

            // verify the version
            int version = getVersion(buffer, bufferPos);
            if(version <= 0)
                throw new EPktCorruptException("Invalid header version [" + version + "]");
            // Version 0 counts as corruption. A version newer than V1 gets a separate exception,
            // so callers can tell an unsupported peer apart from bad data.
            if(version > VERSION)
                throw new EPktVersionInvalidException("Invalid header version [max supported=" + VERSION + " received="
                        + version);

            // if we have enough data, then great.
            if(buffer.remaining() >= STATIC_HEADER_LENGTH)
            {
                // The length field covers the header, its subheaders and the body. Example: len
                // 120 with 50 bytes remaining asks for 70 more bytes.
                final int len = getLength(buffer, bufferPos);
                if(buffer.remaining() >= len)
                    result = true;
                else
                    context.setNumBytes(len - buffer.remaining());    
            }
            else
                context.setNumBytes(STATIC_HEADER_LENGTH - buffer.remaining());
        }
        else
            context.setNumBytes(STATIC_HEADER_LENGTH - buffer.remaining());

        return result;
    }

    /**
     * Returns true if the buffer contains enough data to extract a magic number, and the magic number is valid.
     * 
     * @param buffer The ByteBuffer instance to extract the magic from
     * @param offset The offset from the buffers position at which to read the data
     * @return True if the magic is valid, False if not
     */
    public final static boolean hasMagic(ByteBuffer buffer, int offset)
    {
        return buffer.remaining() >= (LEN_POS - MAGIC_POS)
                && (PktHeader.getMagic(buffer, offset) == PktHeader.MAGIC);
    }

    /**
     * Returns the latest version.
     * 
     * @return The latest version
     */
    public static final short getLatestVersion()
    {
        return VERSION;
    }

    /** 
     * Set the length field of a packet header
     * 
     * @param length contains the length of the packet
     */
    private final void setLength(int length)
    {
        this.buffer.putInt(LEN_POS, length);
    }

    /**
     * Sets the number of subheaders field of a packet header.
     * 
     * @param numSubheaders the number of active subheaders
     */
    private final void setNumSubheaders(short numSubheaders)
    {
        this.buffer.put(NUM_SH_POS, (byte) numSubheaders);
    }

    /**
     * Sets a subheader as active.
     * 
     * @param type of subheader to set
     * @param reset if the subheader should be reset upon activation
     * @return the subheader
     */
    private final PktSubheader activateSubheader(int type, boolean reset)
    {
        // Activation is idempotent. The count byte goes up only on the first activation, so it
        // stays equal to the number of set bits.
        if(!QuickBitVector.get(this.activeSubheaders, type))
        {
            QuickBitVector.set(this.activeSubheaders, type);

            if(reset)
                this.subheaders[type].reset();

            // The count is kept in the serialized buffer itself, not in a field. This is why
            // serialize and deserialize can read it back.
            this.setNumSubheaders((short)(this.getNumSubheaders() + 1));
        }

        return this.subheaders[type];
    }

    /**
     * Deactivates a subheader.
     * 
     * @param type of subheader to deactivate
     */
    private final void deactivateSubheader(int type)
    {
        // Deactivating an inactive type does nothing, so the count cannot go below the number of
        // active bits.
        if(QuickBitVector.get(this.activeSubheaders, type))
        {
            QuickBitVector.clear(this.activeSubheaders, type);
            this.setNumSubheaders((short)(this.getNumSubheaders() - 1));
        }
    }

    /**
     * Returns the static serialized length for the specified version.
     * 
     * @param version The version of the static header for which we are to return the serialized length.
     * @return The static serialized length
     */
    private final int getStaticSerializedLength(short version)
    {
        switch(version)
        {
            case 1:
                return STATIC_HEADER_LENGTH_V1;
            default:
                // An unknown version gives 0, and deserialize treats that as an error.
                return 0;
        }
    }

    /**
     * CAUTION: If ignoreInactive is true, this method returns the subheader instance for the type, even if it is not active.
     * 
     * Returns the subheader of the specified type, or null if it is not active.
     * 
     * @param type The type of subheader to extract.
     * @return The subheader. May be null.
     */
    final PktSubheader getSubheader(int type, boolean ignoreInactive)
    {
        return !ignoreInactive && !isSubheaderActive(type) ? null : this.subheaders[type];
    }

    /**
     * Returns true if the specified subheader is active.
     * 
     * @return true if the specified subheader is active
     */
    final boolean isSubheaderActive(int type)
    {
        return QuickBitVector.get(this.activeSubheaders, type);
    }

    /**
     * Copies the active subheader mask into the given header.
     * @param header the header receiving the mask
     */
    final void cloneActiveSubheaderMask(PktHeader header)
    {
        header.activeSubheaders[0] = this.activeSubheaders[0];
        // This check runs after the copy. A wider mask raises an error instead of silently copying
        // only the first word.
        if(this.activeSubheaders.length > 1)
            throw new InternalError("active subheader mask clone needs to be updated!");
    }

    /**
     * Forks the contents of this header into another header.
     * 
     * @param header The header to fork this header into.
     */
    final void fork(PktHeader header, boolean storageOnly)
    {
        // do nothing if this header has no I/O buffer
        if(this.buffer.getIOBuffer() != null)
        {
            // first up, fork the buffer
            header.buffer.wrapIOBuffer(this.buffer.getIOBuffer(), this.buffer.getOffset(), this.buffer.getLength());

            // delegate through to each of the active subheaders
            final short numSubheaders = this.getNumSubheaders();
            // The loop stops once numSubheaders active ones have been seen, so slots after the
            // last active one are not visited.
            for(int i = 0, j = 0; i < this.subheaders.length && j < numSubheaders; i++)
            {
                PktSubheader subheader = this.getSubheader(i, false);
                if(subheader != null)
                {
                    // The target's bit is set directly without changing its count byte. The count
                    // comes from the wrapped buffer that both headers now share.
                    QuickBitVector.set(header.activeSubheaders, i);
                    subheader.fork(header.getSubheader(i, false), storageOnly);
                    j++;
                }
            }

            // synchronize the length
            int headerSerializedLength = this.getSerializedLength();
            int bodySerializedLength = this.body != null ? this.body.getSerializedLength() : 0;
            int serializedLength = headerSerializedLength + bodySerializedLength;
            // The length field is written to this header only, before both buffers become
            // copy-on-write.
            this.setLength(serializedLength);

            // both headers now share the I/O buffer, so set up copy-on-write
            this.buffer.setCopyOnWrite();
            header.buffer.setCopyOnWrite();
        }
    }

    /**
     * Sets a OUTTS timestamp into a packet header.
     * 
     * @param nanosTimestamp Nanoseconds timestamp.
     */
    final void setOutTs(ByteBuffer buffer, int pos, long nanosTimestamp)
    {
        // The timestamp reuses the src and dest fields: the high 32 bits go into src and the low
        // 32 bits into dest. Example: 0x0000000100000002 gives src 1 and dest 2.
        buffer.putInt(pos + SRC_POS, (int)((nanosTimestamp >> 32) & 0xffffffffL));
        buffer.putInt(pos + DEST_POS, (int)(nanosTimestamp & 0xffffffffL));
    }

    /**
     * Returns OUTTS
     */
    final long getOutTs()
    {
        // The masks stop sign extension, so a negative low word does not set the high bits.
        return (buffer.getInt(DEST_POS) & 0xffffffffL) | ((buffer.getInt(SRC_POS) & 0xffffffffL) << 32);
    }

    /*
     * getters
     */
    public final short getVersion()
    {
        return (short)(0xFF & buffer.get(VERSION_POS));
    }

    public final int getLength()
    {
        return getLength(buffer.getBufferForRead(), buffer.getOffset());
    }

    public final void setSrc(int addr)
    {
        this.buffer.putInt(SRC_POS, addr);
    }

    public final int getSrc()
    {
        return this.buffer.getInt(SRC_POS);
    }

    public final void setDest(int addr)
    {
        this.buffer.putInt(DEST_POS, addr);
    }

    public final int getDest()
    {
        return this.buffer.getInt(DEST_POS);
    }

    public final void setSrcPort(short port)
    {
        this.buffer.putShort(SPORT_POS, port);
    }

    public final short getSrcPort()
    {
        return this.buffer.getShort(SPORT_POS);
    }

    public final void setDestPort(short port)
    {
        this.buffer.putShort(DPORT_POS, port);
    }

    public final short getDestPort()
    {
        return this.buffer.getShort(DPORT_POS);
    }

    public final void setFlow(int flow)
    {
        this.buffer.putInt(FLOW_POS, flow);
    }

    public final int getFlow()
    {
        return this.buffer.getInt(FLOW_POS);
    }

    public final void setNoBuffering(boolean val)
    {
        int flags = this.buffer.getInt(FLAGS_POS);
        if(val)
            flags |= FLAG_NO_BUFFERING;
        else
            flags &= ~FLAG_NO_BUFFERING;
        this.buffer.putInt(FLAGS_POS, flags);
    }

    public final boolean getNoBuffering()
    {
        int flags = this.buffer.getInt(FLAGS_POS);
        return (flags & FLAG_NO_BUFFERING) == FLAG_NO_BUFFERING;
    }

    public final void setReplyExpected(boolean val)
    {
        int flags = this.buffer.getInt(FLAGS_POS);
        if(val)
            flags |= FLAG_REPLY_EXPECTED;
        else
            flags &= ~FLAG_REPLY_EXPECTED;
        this.buffer.putInt(FLAGS_POS, flags);
    }

    public final boolean getReplyExpected()
    {
        int flags = this.buffer.getInt(FLAGS_POS);
        return (flags & FLAG_REPLY_EXPECTED) == FLAG_REPLY_EXPECTED;
    }

    public final void setHtl(short htl)
    {
        this.buffer.put(HTL_POS, (byte)htl);
    }

    public final short getHtl()
    {
        return (short)(0xFF & this.buffer.get(HTL_POS));
    }

    public final void setClazz(short clazz)
    {
        this.buffer.put(CLAZZ_POS, (byte)clazz);
    }

    public final short getClazz()
    {
        return (short)(0xFF & this.buffer.get(CLAZZ_POS));
    }

    public final int getBodyType()
    {
        return this.buffer.getInt(BODY_TYPE_POS);
    }

    public static final int getBodyType(PktBuffer buffer, final int offset)
    {
        return buffer.getInt(offset + BODY_TYPE_POS);
    }

    public static final int getBodyType(ByteBuffer buffer, final int offset)
    {
        return buffer.getInt(offset + BODY_TYPE_POS);
    }
    
    public final short getNumSubheaders()
    {
        // Without an I/O buffer no subheaders are counted. Every count-driven loop then does no
        // work.
        return this.buffer.getIOBuffer() == null ? (short)0 : (short)(0xFF & this.buffer.get(NUM_SH_POS));
    }

    public final PktBuffer getBuffer()
    {
        return this.buffer;
    }

    public final PktSubheaderRR activateRRSubheader(boolean reset)
    {
        return (PktSubheaderRR)this.activateSubheader(1, reset);
    }

    public final void deactivateRRSubheader()
    {
        this.deactivateSubheader(1);
    }

    public final PktSubheaderRR getRRSubheader()
    {
        return (PktSubheaderRR)getSubheader(1, false);
    }

    public final PktSubheaderFMC activateFMCSubheader(boolean reset)
    {
        return (PktSubheaderFMC)this.activateSubheader(2, reset);
    }

    public final void deactivateFMCSubheader()
    {
        this.deactivateSubheader(2);
    }

    public final PktSubheaderFMC getFMCSubheader()
    {
        return (PktSubheaderFMC)getSubheader(2, false);
    }

    public final PktSubheaderFUC activateFUCSubheader(boolean reset)
    {
        return (PktSubheaderFUC)this.activateSubheader(3, reset);
    }

    public final void deactivateFUCSubheader()
    {
        this.deactivateSubheader(3);
    }

    public final PktSubheaderFUC getFUCSubheader()
    {
        return (PktSubheaderFUC)getSubheader(3, false);
    }

    public final PktSubheaderHSpace activateHSpaceSubheader(boolean reset)
    {
        return (PktSubheaderHSpace)this.activateSubheader(4, reset);
    }

    public final void deactivateHSpaceSubheader()
    {
        this.deactivateSubheader(4);
    }

    public final PktSubheaderHSpace getHSpaceSubheader()
    {
        return (PktSubheaderHSpace)getSubheader(4, false);
    }

    public final PktSubheaderSMA activateSMASubheader(boolean reset)
    {
        return (PktSubheaderSMA)this.activateSubheader(5, reset);
    }

    public final void deactivateSMASubheader()
    {
        this.deactivateSubheader(5);
    }

    public final PktSubheaderSMA getSMASubheader()
    {
        return (PktSubheaderSMA)getSubheader(5, false);
    }

    public final PktSubheaderODS activateODSSubheader(boolean reset)
    {
        return (PktSubheaderODS)this.activateSubheader(7, reset);
    }

    public final void deactivateODSSubheader()
    {
        this.deactivateSubheader(7);
    }

    public final PktSubheaderODS getODSSubheader()
    {
        return (PktSubheaderODS)getSubheader(7, false);
    }

    /**
     * Returns the packet body.
     * 
     * @return the packet body.
     */
    public final PktBody getBody()
    {
        return this.body;
    }

    /*
     * Public API
     */
    /**
     * Resets a packet header and all its subheaders
     */
    public final void reset()
    {
        // reset through
        this.getNumSubheaders();
        // Only the 34 static bytes are wiped. initializeBuffer then writes the magic, version, HTL
        // and body type again.
        this.buffer.wipe(0, PktHeader.STATIC_HEADER_LENGTH_V1);

        // init the buffer again
        this.initializeBuffer();

        // reset each subheader and mark it inactive
        for(int i = 1; i < this.subheaders.length; i++)
        {
            if(this.subheaders[i] != null)
            {
                this.subheaders[i].reset();
            }
            // Bits are cleared even for null slots. Bit 0 is never cleared here, because type 0 is
            // never activated.
            QuickBitVector.clear(this.activeSubheaders, i);
        }
    }

    @Override
    public final void setSerializationPolicy(int policy)
    {
        super.setSerializationPolicy(policy);

        // delegate through to each of the subheaders
        for(int i = 1; i < this.subheaders.length; i++)
        {
            if(this.subheaders[i] != null)
            {
                this.subheaders[i].setSerializationPolicy(policy);
            }
        }
    }

    @Override
    public final void serialize(SerializeContext context, Tracer tracer) throws EPktSerializeException
    {
        if(tracer != null && tracer.debug)
            tracer.log("...serializing packet header...", Tracer.Level.DEBUG);

        // calculate the serialized length into the header
        int policy = context.getPolicy();
        // This is read from the version byte in the buffer, so it depends on initializeBuffer or
        // deserialize having run first.
        int headerStaticSerializedLength = this.getStaticSerializedLength();
        int headerSerializedLength = this.getSerializedLength();

        // instantiate the values used in this method
        int bodySerializedLength = this.body != null ? this.body.getSerializedLength() : 0;
        int resolvedPolicy = resolveSerializationPolicy(policy);
        int numSubheaders = this.getNumSubheaders();

        // now if tracing is enabled, dump the current state of the world for reference
        if(tracer != null && tracer.debug)
        {
            tracer.log("......pre-serialize state {", Tracer.Level.DEBUG);

            tracer.log(".........serialization context", Tracer.Level.DEBUG);
            context.trace(tracer, "............");

            tracer.log(".........headerStaticSerializedLength=" + headerStaticSerializedLength, Tracer.Level.DEBUG);
            tracer.log(".........headerSerializedLength=" + headerSerializedLength, Tracer.Level.DEBUG);
            tracer.log("............numSubheaders=" + numSubheaders, Tracer.Level.DEBUG);
            tracer.log(".........bodySerializedLength=" + bodySerializedLength, Tracer.Level.DEBUG);
            tracer.log(".........resolvedPolicy=" + resolvedPolicy, Tracer.Level.DEBUG);
            tracer.log(".........hdrBuffer=" + this.buffer, Tracer.Level.DEBUG);
            tracer.log("............raw=" + UtlBuffer.toString(this.buffer.getBufferForRead()), Tracer.Level.DEBUG);

            tracer.log("......}", Tracer.Level.DEBUG);
        }

        // first set the length into the header
        if(this.getLength() != (headerSerializedLength + bodySerializedLength))
        {
            if(tracer != null && tracer.debug)
                tracer.log("......setting packet length from " + this.getLength() + " to "
                        + (headerSerializedLength + bodySerializedLength) + ".", Tracer.Level.DEBUG);

            this.setLength(headerSerializedLength + bodySerializedLength);
        }
        else if(tracer != null && tracer.debug)
            tracer.log("......packet length already set to " + this.getLength(), Tracer.Level.DEBUG);

        // now resolve the ser policy (only the two copy policies are supported)
        if(resolvedPolicy == 1 || resolvedPolicy == 2)
        {
            // copy the trailing data in
            final ByteBuffer buffer = context.getByteBufferForCopy(headerSerializedLength);

            // copy the static part of the header
            this.buffer.getTo(0, buffer, headerStaticSerializedLength);
            // The position is moved forward by hand so the subheaders are serialized right after
            // the static bytes.
            buffer.position(buffer.position() + headerStaticSerializedLength);
        }
        else
            throw new IllegalStateException("serialize by attach is currently not supported");

        // if we serialized a copy, be sure to dump the state afterwards too.
        if(tracer != null && tracer.debug)
        {
            tracer.log("......post-serialize state {", Tracer.Level.DEBUG);

            tracer.log(".........serialization context", Tracer.Level.DEBUG);
            context.trace(tracer, "............");

            tracer.log(".........hdrBuffer=" + this.buffer, Tracer.Level.DEBUG);
            tracer.log("............raw=" + UtlBuffer.toString(this.buffer.getBufferForRead()), Tracer.Level.DEBUG);

            tracer.log("......}", Tracer.Level.DEBUG);
        }

        // delegate through to each of the active subheaders
        for(int i = 0, j = 0; i < this.subheaders.length && j < numSubheaders; i++)
        {
            PktSubheader subheader = this.getSubheader(i, false);
            if(subheader != null)
            {
                subheader.serialize(context, tracer);
                j++;
            }
        }
    }

    @Override
    public final void setDeserializationPolicy(int policy)
    {
        super.setDeserializationPolicy(policy);

        // delegate through to each of the subheaders
        for(int i = 1; i < this.subheaders.length; i++)
        {
            if(this.subheaders[i] != null)
            {
                this.subheaders[i].setDeserializationPolicy(policy);
            }
        }
    }

    @Override
    public final void deserialize(DeserializeContext context, int serializedLength, Tracer tracer) throws EPktDeserializeException
    {
        // validate args
        if(context == null)
            throw new IllegalArgumentException("context cannot be null");
        // Only -1 is accepted, because the header length is taken from the serialized bytes.
        if(serializedLength != -1)
            throw new IllegalArgumentException(
                    "serialized length must be -1 since header lengths are pulled from the serialized form");

        // set that we're in deserialize to turn off inits #initializeBuffer()
        inDeserialize = true;
        
        // The finally block always clears inDeserialize, even when an exception is thrown part way
        // through.
        try
        {
            // get a reference to the context byte buffer and the position.
            final ByteBuffer buffer = context.getBuffer();
            int contextBufferPos = buffer.position();
            int contextBufferLim = buffer.limit();
            final int policy = context.getPolicy();

            // start out trying to deser the static length of the header, look it up post deser.
            // @NOTE - the magic, version and length are expected to be validated in the #preDeserialize(...) method.
            if(buffer.remaining() < PktHeader.STATIC_HEADER_LENGTH)
                throw new InternalError(
                        "buffer does not contain a complete serialized packet header {preDeserialize() should be invoked "
                                + "prior to invoking deserialize() for this to be a non-fatal error}.");
    
            // make sure we know the version
            final int headerStaticSerializedLength = this.getStaticSerializedLength(PktHeader.getVersion(buffer,
                    contextBufferPos));
            if(headerStaticSerializedLength <= 0)
                throw new InternalError(
                        "Unsupported version in serialized header. preDeserialize() should be invoked prior to invoking deserialize() for this to be a non-fatal error");
    
            // sanity
            if(buffer.remaining() < headerStaticSerializedLength)
                throw new InternalError(
                        "buffer does not contain a complete serialized packet header {preDeserialize() should be invoked "
                                + "prior to invoking deserialize() for this to be a non-fatal error}.");
    
            // resolve the deser policy to ensure attach+copy is sanitized to the correct impl pattern
            final int resolvedPolicy = resolveDeserializationPolicy(policy);
    
            // now if tracing is enabled, dump the current state of the world for reference
            if(tracer != null && tracer.debug)
            {
                tracer.log("...deserializing packet header...", Tracer.Level.DEBUG);
    
                tracer.log("......pre-deserialize state {", Tracer.Level.DEBUG);
    
                tracer.log(".........deserialization context", Tracer.Level.DEBUG);
                context.trace(tracer, "............");
    
                tracer.log(".........resolvedPolicy=" + resolvedPolicy, Tracer.Level.DEBUG);
    
                tracer.log("......}", Tracer.Level.DEBUG);
            }
    
            // perform the deserialization of the static part of the header (only the two copy policies are supported)
            if(resolvedPolicy == 1 || resolvedPolicy == 2)
            {
                if(tracer != null && tracer.debug)
                    tracer.log("......copying into buffer " + UtlBuffer.toString(this.buffer.getBufferForRead()) + "...",
                            Tracer.Level.DEBUG);
    
                // copy the data in (leverages ByteBuffer.limit to ensure the mark/pos don't go out of whack for
                // #putFrom(...)
                buffer.limit(buffer.position() + headerStaticSerializedLength);
                this.buffer.putFrom(0, buffer, headerStaticSerializedLength);
                buffer.limit(contextBufferLim);
    
                // set that the buffer is not retained
                context.setBufferRetained(false);
    
                // set the num bytes deserialized
                context.setNumBytes(headerStaticSerializedLength);
                // The position is set explicitly past the static bytes, where the first subheader
                // starts.
                buffer.position(contextBufferPos + headerStaticSerializedLength);
            }
            // by slice deserialization of the header is not supported
            else
            {
                // leverage this call on PktBuffer to ensure copy_on_write is installed
                this.buffer.setCopyOnWrite();
    
                // set that the buffer is retained
                context.setBufferRetained(true);
    
                throw new IllegalStateException("deserialize by slice is currently not supported");
            }
    
            // if we deserialized a copy, be sure to dump the state afterwards too.
            if(tracer != null && tracer.debug)
            {
                tracer.log("......post-deserialize state {", Tracer.Level.DEBUG);
    
                tracer.log(".........deserialization context", Tracer.Level.DEBUG);
                context.trace(tracer, "............");
    
                tracer.log(".........hdrBuffer=" + this.buffer, Tracer.Level.DEBUG);
    
                tracer.log("......}", Tracer.Level.DEBUG);
            }
    
            // now loop and deserialize the subheaders
            final short numSubheaders = this.getNumSubheaders();
            this.setNumSubheaders((short)0);
    
            if(tracer != null && tracer.debug)
                tracer.log("......num subheaders=" + numSubheaders + ".", Tracer.Level.DEBUG);
    
            // process all the sub headers
            for(int i = 0; i < numSubheaders; i++)
            {
                // get the subheader type and make sure it isnt already active
                final int pktTypeId = PktSubheader.getType(buffer, buffer.position());
                if(tracer != null && tracer.debug)
                    tracer.log("......subheader '" + pktTypeId + "'...", Tracer.Level.DEBUG);
    
                // Bad type ids are rejected before they can index the array: negative, 8 or more,
                // or a slot with no subheader.
                if(pktTypeId < 0 || pktTypeId >= this.subheaders.length || this.subheaders[pktTypeId] == null)
                    throw new IllegalArgumentException("invalid subheader type [" + pktTypeId + "] in serialized header");

                // A type that appears twice in the serialized form hits this check, because the
                // first copy has already activated it.
                if(QuickBitVector.get(this.activeSubheaders, pktTypeId))
                    throw new InternalError("Subheader (type=" + pktTypeId + ") is marked as active during deserialize!");
    
                // now, we should be able to deserialize the subheader
                final PktSubheader subheader = this.subheaders[pktTypeId];
                subheader.deserialize(context, subheader.getSerializedLength(buffer, buffer.position()), tracer);
    
                // now, activate the subheader.
                this.activateSubheader(pktTypeId, false);
            }
        }
        finally
        {
            inDeserialize = false;
        }
    }

    /**
     * Returns the static serialized length of the header.
     * This is the serialized length, not the length of the I/O buffer.
     * 
     * @return The serialized length
     */
    public final int getStaticSerializedLength()
    {
        return getStaticSerializedLength(getVersion());
    }

    /**
     * Returns the serialized length of the packet header.
     * This is the serialized length, not the length of the I/O buffer.
     * 
     * @return the serialized length.
     */
    @Override
    public final int getSerializedLength()
    {
        int size = getStaticSerializedLength();
        final int numSubheaders = this.getNumSubheaders();
        for(int i = 0, j = 0; i < this.subheaders.length && j < numSubheaders; i++)
        {
            PktSubheader subheader = this.getSubheader(i, false);
            if(subheader != null)
            {
                size += subheader.getSerializedLength();
                j++;
            }
        }
        return size;
    }

    /**
     * Writes the magic, version, hops-to-live and body type into the buffer, unless a deserialize is in progress.
     */
    @Override
    public final void initializeBuffer()
    {
        if(!inDeserialize)
        {
            // The magic must be written before the version. putInt writes the magic's zero low
            // byte over VERSION_POS, and the next line then sets the version.
            buffer.putInt(MAGIC_POS, PktHeader.MAGIC << 8);
            buffer.put(VERSION_POS, PktHeader.VERSION);
            buffer.put(HTL_POS, (byte)PktHeader.MAX_HTL);
            // With no body, the body type is 0.
            buffer.putInt(BODY_TYPE_POS, body != null ? body.getType() : 0);
        }
    }

    @Override
    public final String toString()
    {
        String result = "";
        result += "[";
        result += getVersion() + ",";
        result += "<" + UtlFabricAddress.toString(getSrc()) + ":" + getSrcPort() + ">,";
        result += "<" + UtlFabricAddress.toString(getDest()) + ":" + getDestPort() + ">,";
        result += getFlow() + ",";
        result += "<nb=" + getNoBuffering() + " re=" + getReplyExpected() + ">" + ",";
        result += getHtl() + ",";
        result += getClazz() + ",";
        result += getNumSubheaders() + ",";
        result += getBodyType();

        final int numSubheaders = getNumSubheaders();
        for(int i = 0, j = 0; i < this.subheaders.length && j < numSubheaders; i++)
        {
            PktSubheader subheader = this.getSubheader(i, false);
            if(subheader != null)
            {
                result += " " + subheader;
                j++;
            }
        }

        result += "]";
        return result;
    }

    /**
     * The magic number for identifying a packet header.
     */
    public final static int MAGIC_SIZE = 3;
    public final static int MAGIC = 0xBADCAD;

    /**
     * The maximum value for a hops-to-live
     */
    public final static short MAX_HTL = 255;    
}
