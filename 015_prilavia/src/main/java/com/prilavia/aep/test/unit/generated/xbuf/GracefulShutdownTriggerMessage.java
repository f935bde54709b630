/*
 * A message type with no fields of its own, extending FieldlessMessage. Construction goes through
 * the static create methods, which delegate to Factory. copy takes an instance from create() and
 * lets copyInto fill it. The packet id used by PacketBody and by the no-argument constructor is
 * the same number.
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
@AdmFactoryInfo(factoryClass=Factory.class, vfid=-3, ofid=-3, typeId=5)
@JsonPropertyOrder({"xRogType"})
public final class GracefulShutdownTriggerMessage extends FieldlessMessage<GracefulShutdownTriggerMessage> implements IGracefulShutdownTriggerMessage
{
    // A zero-length array cannot hold elements, so this one instance can be shared wherever an
    // empty array of this type is needed.
    public static final GracefulShutdownTriggerMessage[] EMPTY_ARRAY = new GracefulShutdownTriggerMessage[0];

    // Bodies are made only through create: create(Properties) always passes direct as true, and
    // create() calls it with null.
    public static final class PacketBody extends PktBodyXbufContainer { private PacketBody(Properties props, boolean direct) { super(-98306, props, direct); } public static PktBody create(Properties props) { return new PacketBody(props, true); } public static PktBody create() { return create(null); } }

    GracefulShutdownTriggerMessage()
    {
        // Gives a null uuid and a packet with the same id that PacketBody hands its base class;
        // the two ids must match.
        this(null, PktFactory.getInstance().createPacket(-98306));
    }

    GracefulShutdownTriggerMessage(UUID uuid, PktPacket packet)
    {
        // The type id 5 matches typeId in the AdmFactoryInfo annotation.
        super((short) 5, uuid, packet);
    }

    public static GracefulShutdownTriggerMessage create()
    {
        return Factory.createGracefulShutdownTriggerMessage();
    }

    public static GracefulShutdownTriggerMessage create(UUID uuid)
    {
        return Factory.createGracefulShutdownTriggerMessage(uuid);
    }

    public final GracefulShutdownTriggerMessage copy()
    {
        GracefulShutdownTriggerMessage copy = GracefulShutdownTriggerMessage.create();
        copyInto(copy);
        return copy;
    }
}
