/*
 * Concrete fieldless message with type id 202. Its packet body type is the same id that the
 * no-argument constructor asks PktFactory for. Public creation goes through Factory, and copy
 * fills a newly created instance by the byte round trip that FieldlessMessage.copyInto performs.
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
@AdmFactoryInfo(factoryClass=Factory.class, vfid=-3, ofid=-3, typeId=202)
@JsonPropertyOrder({"xRogType"})
public final class ForwarderMessage2 extends FieldlessMessage<ForwarderMessage2> implements IForwarderMessage2
{
    public static final ForwarderMessage2[] EMPTY_ARRAY = new ForwarderMessage2[0];

    // create(props) builds a direct body; create() passes null properties.
    public static final class PacketBody extends PktBodyXbufContainer { private PacketBody(Properties props, boolean direct) { super(-98503, props, direct); } public static PktBody create(Properties props) { return new PacketBody(props, true); } public static PktBody create() { return create(null); } }

    // A new packet of this class's body type and a null UUID are passed to the two-argument
    // constructor.
    ForwarderMessage2()
    {
        this(null, PktFactory.getInstance().createPacket(-98503));
    }

    ForwarderMessage2(UUID uuid, PktPacket packet)
    {
        // FieldlessMessage writes 202 into xRogType unless the packet's container was filled by
        // desync.
        super((short) 202, uuid, packet);
    }

    public static ForwarderMessage2 create()
    {
        return Factory.createForwarderMessage2();
    }

    public static ForwarderMessage2 create(UUID uuid)
    {
        return Factory.createForwarderMessage2(uuid);
    }

    // The target comes from create(), so it is built the same way as any other instance before the
    // content is copied in.
    public final ForwarderMessage2 copy()
    {
        ForwarderMessage2 copy = ForwarderMessage2.create();
        copyInto(copy);
        return copy;
    }
}
