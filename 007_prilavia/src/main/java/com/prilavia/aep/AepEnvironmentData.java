package com.prilavia.aep;

import com.eaio.uuid.UUID;
import com.google.protobuf.Message;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktPacket;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.impl.RogNode;

import java.nio.ByteBuffer;

public final class AepEnvironmentData extends RogNode implements IRogMessage
{
	private PktPacket packet;

	AepEnvironmentData(UUID id, PktPacket packet)
	{
		// Ofid 3 and type 1 must match AepEnvironmentFactory.OFID and ID_AepEnvironmentData so the
		// factory can rebuild this object.
		super((short) 3, (short) 0, (short) 1, id, false);
		setAsInternal(true);
		setContentContainer(packet);
	}

	public static AepEnvironmentData create() {
		return AepEnvironmentFactory.createAepEnvironmentData();
	}
  
	/**
	 * Tags the packet with this object under the factory ofid so the factory can later reuse it
	 * instead of allocating, and takes a reference the object holds for its lifetime.
	 */
	private final void setContentContainer(PktPacket packet)
	{
		setMessage(ENCODING_TYPE_CUSTOM, packet);
		packet.setTag(AepEnvironmentFactory.OFID, this);
		this.packet = packet;
		packet.acquire();
	}

    @Override
	public final byte[] serializeToByteArray()
	{
		// This method should never be called on AepEnvironmentData objects.
		throw new InternalError("serializeToByteArray() called on AepEnvironmentData object");
	}


    @Override
	public final ByteBuffer serializeToByteBuffer()
	{
		// This method should never be called on AepEnvironmentData objects.
		throw new InternalError("serializeToByteBuffer() called on AepEnvironmentData object");
	}


    @Override
	public final PktPacket serializeToPacket()
	{
		// Hands out the backing packet itself with one extra reference, which the caller must
		// dispose.
		PktPacket packet = (PktPacket)getMessage();
		packet.acquire();
		return packet;
	}


    @Override
	public final Message serializeToProtobuf()
	{
		// This method should never be called on AepEnvironmentData objects.
		throw new InternalError("serializeToProtobuf() called on AepEnvironmentData object");
	}


    @Override
	public final String serializeToJson()
	{
		// This method should never be called on AepEnvironmentData objects.
		throw new InternalError("serializeToJson() called on AepEnvironmentData object");
	}

	@Override
	public final AepEnvironmentData deserializeFromByteArray(byte[] data)
	{
		// This method should never be called on AepEnvironmentData objects.
		throw new InternalError("deserializeFromByteArray() called on AepEnvironmentData object");
	}


    @Override
	public final AepEnvironmentData deserializeFromByteBuffer(ByteBuffer buffer)
	{
		// This method should never be called on AepEnvironmentData objects.
		throw new InternalError("deserializeFromByteBuffer() called on AepEnvironmentData object");
	}


    /**
     * Building from a packet goes only through AepEnvironmentFactory.create, never through this
     * method.
     */
    @Override
	public final AepEnvironmentData deserializeFromPacket(PktPacket packet)
	{
		throw new UnsupportedOperationException();
	}
  
    @Override
	public final AepEnvironmentData deserializeFromProtobuf(Message message)
    {
		// This method should never be called on AepEnvironmentData objects.
		throw new InternalError("deserializeFromProtobuf() called on AepEnvironmentData object");
	}
  
    @Override
	public final AepEnvironmentData deserializeFromJson(String json)
	{
		// This method should never be called on AepEnvironmentData objects.
		throw new InternalError("deserializeFromJson() called on AepEnvironmentData object");
	}  

    @Override
    public int dispose() 
    {
        // Releases the packet reference only when this object's own count reaches zero, which
        // balances the acquire taken in setContentContainer.
        int count = super.dispose();
        if (count == 0)
        	packet.dispose();
        return count;
    }

    @Override
    public void undispose(UUID id)
    {
        // Reacquires the packet on reuse, matching the release done in dispose when the count last
        // reached zero.
        super.undispose(id);
        packet.acquire();
    }

    @Override
    public final void sync()
    {
		// This method should never be called on AepEnvironmentData objects.
		throw new InternalError("sync() called on AepEnvironmentData object");
    }

	@Override
	public final IStoreObject.EncodingType getContentEncodingType(){return IStoreObject.EncodingType.Custom;}

	@Override
	public final IStoreObject setFieldValue(long id, Object val){
		// This method should never be called on AepEnvironmentData objects.
		throw new InternalError("setFieldValue() called on AepEnvironmentData object");
	}

	@Override
	public final PktPacket serialize()
	{
		return serializeToPacket();
	}

	@Override
	public final IStoreObject deserialize(PktPacket object)
	{
		// This method should never be called on AepEnvironmentData objects.
		throw new InternalError("deserialize() called on AepEnvironmentData object");
	}

	@Override
	public final String toString() 
	{
		return getClass().getSimpleName() + packet.getBody().toString();

	}
}
