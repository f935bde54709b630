/*
 * Builds AepEnvironmentData objects around packets, either fresh from the packet factory or passed
 * in with Custom encoding, reusing any object already tagged on the packet under OFID. Each path
 * disposes the packet in a finally block only after the object has acquired its own reference, so
 * the object ends up owning the packet.
 */
package com.prilavia.aep;

import com.eaio.uuid.UUID;
import com.prilavia.ods.IStoreObject;
import com.prilavia.ods.IStoreObjectFactory;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;

import java.util.Properties;

public final class AepEnvironmentFactory implements IStoreObjectFactory
{
	final static short OFID = (short)3;

	// Object Ids
	public static final short ID_AepEnvironmentData = (short)1;
	
	// Pkt Bodies
	public static final short PKTID_AepEnvironmentData = (short) 859;

	public static final AepEnvironmentFactory create(Properties config)
	{
		return new AepEnvironmentFactory();
	}

	@SuppressWarnings("resource")
	public static final AepEnvironmentData createAepEnvironmentData()
	{
		PktPacket packet = PktFactory.getInstance().createPacket(PKTID_AepEnvironmentData);
		try
		{
			// A packet may still carry the object it was bound to; that object is revived with a
			// new id rather than allocating another.
			AepEnvironmentData object = (AepEnvironmentData)packet.getTag(OFID);
			if (object != null)
			{
				object.undispose(new UUID());
				return object;
			}
			return new AepEnvironmentData(new UUID(),packet);
		}
		finally
		{
			// Releases the createPacket reference; undispose or the constructor already called
			// acquire, so the packet stays alive.
			packet.dispose();
		}
	}

	@Override
	public final short getOfid()
	{
		return OFID;
	}
  
	@Override
	public final IStoreObject create(short type, UUID id, IStoreObject.EncodingType encodingType, PktPacket packet)
	{
		try
		{
			switch(encodingType)
			{
			case Custom:
				// Native object/packet
				switch(packet.getBody().getType())
				{
				case PKTID_AepEnvironmentData:
					@SuppressWarnings("resource")
					AepEnvironmentData message;
					try {
						message = (AepEnvironmentData)packet.getTag(OFID);
						if (message != null)
						{
							message.undispose(id);
							return message;
						}
						return new AepEnvironmentData(id,packet);
					} finally {
						packet.dispose();
					}
				default:
					throw new RuntimeException("unknown object type");
				}
			default:
				throw new RuntimeException("unknown encoding type");
			}
		}
        catch (Exception e)
		{
			// Runtime exceptions pass through unchanged; checked ones are wrapped.
			if (e instanceof RuntimeException)
				throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}
}
