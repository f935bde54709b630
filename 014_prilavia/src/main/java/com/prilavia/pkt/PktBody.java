package com.prilavia.pkt;

import com.prilavia.io.IOBuffer;
import com.prilavia.io.IOElasticBuffer;
import com.prilavia.util.UtlListElement;

import java.nio.ByteBuffer;

/**
 * A body's bytes live in an elastic buffer, and the body itself serves as that buffer's sizer and
 * initializer.
 */
public abstract class PktBody extends UtlListElement implements IOElasticBuffer.Sizer, IOElasticBuffer.Initializer
{
	// Members
	protected final int type;
	protected final PktBuffer buffer;

	// State
    protected boolean inDeserialize;
    /** The context of a deserialize(DeserializeContext, ..) in progress, else null. */
    protected PktSerializable.DeserializeContext deserializeContext;
    protected boolean fromFork;

	// Construction 
	protected PktBody(int type)
	{
		this(type, true);
	}

	/**
	 * @param direct whether the body's buffer is native (direct) or heap backed.
	 */
	protected PktBody(int type, boolean direct)
	{
		this.type = type;
		// The result is discarded; the lookup only makes construction fail early for an
		// unregistered type.
		PktFactory.getInstance().getPacketType(type); // Look up the type for validation
		this.buffer = PktBuffer.create(this, 0, direct);
		this.buffer.setInitializer(this);
	    // This runs from the base constructor, so a subclass override executes before the
	    // subclass's own field initializers and constructor body.
	    initialize();
	}

    /**
     * When the body owns its state (not forked, not wrapped), fields are written into the buffer
     * and the length is set to the serialized size. Otherwise the buffer already holds the bytes
     * and its length stands. Returns the byte count to copy.
     */
    private final int sync()
    {
        if (!fromFork && !buffer.isWrapped())
        {
        	doSync();
        	buffer.ensureBackingBufferExists();
        	buffer.setLength(doGetSerializedLength());
        }
        return buffer.getLength();
    }

    /**
     * Syncs first so the shared bytes are current. fromFork then stops the receiving body from
     * syncing over the shared storage. Does nothing if there is no backing buffer yet. storageOnly
     * skips postDeserialize on the receiver.
     */
    final void fork(PktBody body, boolean storageOnly)
    {    	
    	if (buffer.hasBackingBuffer())
    	{
            int len = sync();
            // Now that we have sync'd, just share the backing buffer
            body.buffer.shareBackingBuffer(buffer);
            body.fromFork = true;
            if (!storageOnly)
            {
            	body.postDeserialize(len);
            }
    	}
    }
    
	protected int doGetInitialBufferLength()
	{
		return doGetSerializedLength();
	}
	
	protected abstract int doGetSerializedLength();
	
	protected boolean isResettable()
	{
		return false;
	}
	
    /**
     * Clearing fromFork makes the next serialize sync from fields again.
     */
    protected void doReset()
    {
    	this.buffer.reset();
    	this.fromFork = false;
    	this.inDeserialize = false;
    }
	
	// Protected Callbacks
	
	protected void initialize()
	{
		// By default does nothing
	}
	
	protected void doSync()
	{
		// By default does nothing
	}
	
	/// <summary>
	/// This callback is invoked after a packet has been deserialized.
	/// </summary>
	///
	/// <param name="len">Length of the deserialized packet.</param>
	///
	/// <remarks>
	/// <para>
	/// Implementations should use this callback to perform any necessary actions (synchronization)
	/// post deserialization of a packet in the context of the caller of a deserialize() method. The
	/// default implementation does nothing.
	/// </para>
	/// </remarks>
	protected void postDeserialize(int len)
	{
		// By default does nothing
	}	

	// Generic Meta Data
	
    /// <summary>
    /// Returns the numeric packet type of this packet body.
    /// </summary>
    ///
    /// <returns>The numeric packet type of this packet body.</returns>
    public final int getType()
    {
        return type;
    }

	/// <summary>
	/// Returns the elastic buffer accessor.
	/// </summary>
	///
	/// <returns>The elastic buffer accessor.</returns>
	public final PktBuffer getBuffer()
	{
		return buffer;
	}
	
    // Operations

    /// <summary>
    /// Resets the state of this instance allowing it to be reused.
    /// </summary>
	public final void reset()
    {
		// Only bodies that override isResettable may be reused; PktBodyFixed does.
		if (isResettable())
		{
			doReset();
		}
		else
		{
			throw new UnsupportedOperationException("not a resettable packet type");
		}
    }
    
    /// <summary>
    /// Returns the serialized length of this body.
    /// </summary>
    ///
    /// <returns>The number of bytes this body occupies when serialized.</returns>
    public final int getSerializedLength()
    {
    	// Same rule as sync, but without touching the buffer.
    	return (!fromFork && !buffer.isWrapped()) ? doGetSerializedLength() : buffer.getLength();
    }

    // Serialization
    
    public final int serialize(ByteBuffer buf)
    {
        return serialize(buf, buf.position());
    }
    
	public final int serialize(ByteBuffer buf, int bufOffset)
	{
        // Sync comes first so the buffer matches the fields; bytes are always copied from buffer
        // offset 0.
        int bodySerializedLength = sync();
        buffer.getTo(0, buf, bufOffset, bodySerializedLength);
        return bodySerializedLength;
	}

	public final int serialize(byte[] array, int arrayOffset)
	{
        int bodySerializedLength = sync();
        buffer.getTo(0, array, arrayOffset, bodySerializedLength);
        return bodySerializedLength;
	}

	public final int serialize(IOBuffer iobuf, int iobufOffset)
	{
        int bodySerializedLength = sync();
        buffer.getTo(0, iobuf.getBufferUnsafe(), iobufOffset, bodySerializedLength);
        return bodySerializedLength;
	}

	public final int serialize(IOElasticBuffer iobuf, int iobufOffset)
	{
        int bodySerializedLength = sync();
        iobuf.putFrom(iobufOffset, buffer, 0, bodySerializedLength);
        return bodySerializedLength;
	}

	public final int serialize(long addr, int addrOffset)
	{
        int bodySerializedLength = sync();
        buffer.getToNative(0, addr, addrOffset, bodySerializedLength);
        return bodySerializedLength;
	}

    // Deserialization

    /// <summary>
    /// Deserializes a packet of the specified length from the supplied buffer.
    /// </summary>
    ///
    /// <param name="buf">Buffer from which the packet is to be de-serialized.</param>
    /// <param name="length">Length of the packet in the buffer.</param>
    ///
    /// <exception cref="EPktDeserializeException">Thrown upon failure to deserialize the packet.</exception> 
	public final void deserialize(ByteBuffer buf, int length)
    {
    	deserialize(buf, buf.position(), length);
    }

	/**
	 * Deserializes the body from a deserialization context: copies len bytes at its buffer's
	 * position, which then moves past them, and counts them in the context.
	 */
	public final void deserialize(PktSerializable.DeserializeContext context, int len, com.prilavia.trace.Tracer tracer)
	{
		if (context == null) {
			throw new IllegalArgumentException("context cannot be null");
		}
		final ByteBuffer contextBuffer = context.getBuffer();
		final int contextBufferPos = contextBuffer.position();
		// postDeserialize can read the context (e.g. its packet body desync setting) while it runs.
		this.deserializeContext = context;
		try {
			deserialize(contextBuffer, contextBufferPos, len);
		}
		finally {
			this.deserializeContext = null;
		}
		context.setNumBytes(len);
		contextBuffer.position(contextBufferPos + len);
	}
	
    /// <summary>
    /// Deserializes a packet of the specified length from the supplied buffer starting at
    /// an offset.
    /// </summary>
    ///
    /// <param name="buf">Buffer from which the packet is to be de-serialized.</param>
    /// <param name="bufOffset">Offset of the packet in the buffer.</param>
    /// <param name="length">Length of the packet in the buffer.</param>
    ///
    /// <exception cref="EPktDeserializeException">Thrown upon failure to deserialize the packet.</exception> 
	public final void deserialize(ByteBuffer buf, int bufOffset, int length)
	{
		// Set while postDeserialize runs so subclasses can tell that they are being filled from
		// bytes. The finally block clears it even on failure.
		this.inDeserialize = true;
		try
		{
			buffer.putFrom(0, buf, bufOffset, length);
        	buffer.setLength(length);
			postDeserialize(length);
		}
		finally
		{
			this.inDeserialize = false;
		}
	}

	public final void deserialize(byte[] array, int arrayOffset, int length) throws EPktDeserializeException
	{
		this.inDeserialize = true;
		try
		{
			buffer.putFrom(0, array, arrayOffset, length);
        	buffer.setLength(length);
			postDeserialize(length);
		}
		finally
		{
			this.inDeserialize = false;
		}
	}

	public final void deserialize(IOBuffer iobuf, int iobufOffset, int length, boolean wrap) throws EPktDeserializeException
	{
		this.inDeserialize = true;
		try
		{
			// After wrapping, sync and getSerializedLength rely on the stored length, and
			// getInitialBufferLength throws.
			if (wrap)
			{
				buffer.wrapBackingBuffer(iobuf, iobufOffset, length);
			}
			else
			{
				buffer.putFrom(0, iobuf.getBufferUnsafe(), iobufOffset, length);
			}
        	buffer.setLength(length);
			postDeserialize(length);
		}
		finally
		{
			this.inDeserialize = false;
		}
	}

	public final void deserialize(IOBuffer iobuf, int iobufOffset, int length) throws EPktDeserializeException
	{
		deserialize(iobuf, iobufOffset, length, false);
	}
	
	public final void deserialize(IOElasticBuffer iobuf, int iobufOffset, int length) throws EPktDeserializeException
	{
		this.inDeserialize = true;
		try
		{
			buffer.putFrom(0, iobuf, iobufOffset, length);
        	buffer.setLength(length);
			postDeserialize(length);
		}
		finally
		{
			this.inDeserialize = false;
		}
	}

	public final void deserialize(long addr, int addrOffset, int length) throws EPktDeserializeException
	{
		this.inDeserialize = true;
		try
		{
			buffer.putFromNative(0, addr, addrOffset, length);
        	buffer.setLength(length);
			postDeserialize(length);
		}
		finally
		{
			this.inDeserialize = false;
		}
	}
	
	// Debugging
	
    /// <summary>
    /// Dumps the packet body buffer as a multi-line string where each line is prefixed with
    /// the given {@code prefix} string.
    /// </summary>
    ///
    /// <param name="prefix">Prefix for each dump line.</param>
    ///
    /// <returns>Multi-line string dump of the packet.</returns>
    public final String dump(String prefix)
    {
        // Only the serialized length is dumped, not the whole buffer capacity.
        return buffer.dump(prefix, 0, getSerializedLength());
    }

	/// <summary>
	/// Returns the initial allocation required for storing the current packet.
	/// </summary>
	///
	/// <remarks>
	/// This method should return the exact number of bytes that will be required and cannot be - for 
	/// example - algorithmically derived from a PktHeader instance's state.
	/// </remarks>
	///
	/// <returns>The initial allocation required for storing the current packet.</returns>
	public final int getInitialBufferLength()
	{
		if (buffer.isWrapped())
		{
			throw new IllegalStateException("getInitialBufferLength() invoked for a wrapped buffer");
		}
		else
		{
			// A forked body already knows its exact size from the shared buffer.
			return fromFork ? buffer.getLength() : doGetInitialBufferLength();
		}
	}
	
	// Initializer
	
	@Override
	public void initializeBuffer()
	{
		// No-op -- derived class may override
	}
}
