/*
 * A fieldless message type built on FieldlessMessage. Both static create methods delegate to
 * Factory. copy obtains an instance through create() and passes it to copyInto before returning
 * it. PacketBody and the no-argument constructor use one packet id, and the constructor's type id
 * mirrors the factory annotation.
 */
package com.prilavia.aep.test.unit.generated.xbuf;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyXbufContainer;

import java.util.Properties;

@AdmGenerated(encoding="Xbuf", compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 10:40 PM", buildInfo="${build.version.string}")
@AdmFactoryInfo(factoryClass=Factory.class, vfid=-3, ofid=-3, typeId=1)
@JsonPropertyOrder({"xRogType"})
public final class MultiplexTriggerMessage extends FieldlessMessage<MultiplexTriggerMessage> implements IMultiplexTriggerMessage
{
    // One shared zero-length array serves every caller that needs an empty array of this type,
    // because it can never hold elements.
    public static final MultiplexTriggerMessage[] EMPTY_ARRAY = new MultiplexTriggerMessage[0];

    // The private constructor leaves create as the only entry: create(Properties) always passes
    // direct as true, and create() supplies null properties.
    public static final class PacketBody extends PktBodyXbufContainer { private PacketBody(Properties props, boolean direct) { super(-98302, props, direct); } public static PktBody create(Properties props) { return new PacketBody(props, true); } public static PktBody create() { return create(null); } }

    MultiplexTriggerMessage()
    {
        // Passes a null uuid and a packet built with the id PacketBody gives its base class; the
        // two ids have to stay equal.
        this(null, PktFactory.getInstance().createPacket(-98302));
    }

    MultiplexTriggerMessage(UUID uuid, PktPacket packet)
    {
        // The type id 1 equals typeId in the AdmFactoryInfo annotation above.
        super((short) 1, uuid, packet);
    }

    public static MultiplexTriggerMessage create()
    {
        return Factory.createMultiplexTriggerMessage();
    }

    public static MultiplexTriggerMessage create(UUID uuid)
    {
        return Factory.createMultiplexTriggerMessage(uuid);
    }

    public final MultiplexTriggerMessage copy()
    {
        MultiplexTriggerMessage copy = MultiplexTriggerMessage.create();
        copyInto(copy);
        return copy;
    }
}
