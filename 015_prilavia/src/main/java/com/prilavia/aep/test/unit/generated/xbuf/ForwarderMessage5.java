/*
 * A fieldless message type on FieldlessMessage. Its static create methods delegate to Factory.
 * copy fetches an instance through create() and fills it through copyInto before returning it. The
 * packet id appears twice, in PacketBody and in the no-argument constructor, and the two agree.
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
@AdmFactoryInfo(factoryClass=Factory.class, vfid=-3, ofid=-3, typeId=205)
@JsonPropertyOrder({"xRogType"})
public final class ForwarderMessage5 extends FieldlessMessage<ForwarderMessage5> implements IForwarderMessage5
{
    public static final ForwarderMessage5[] EMPTY_ARRAY = new ForwarderMessage5[0];

    // Reachable only through create: create(Properties) builds the body with direct set to true,
    // and create() forwards null properties.
    public static final class PacketBody extends PktBodyXbufContainer { private PacketBody(Properties props, boolean direct) { super(-98506, props, direct); } public static PktBody create(Properties props) { return new PacketBody(props, true); } public static PktBody create() { return create(null); } }

    ForwarderMessage5()
    {
        // The uuid is null here; the packet id is the one PacketBody passes to its base, and the
        // two must stay equal.
        this(null, PktFactory.getInstance().createPacket(-98506));
    }

    ForwarderMessage5(UUID uuid, PktPacket packet)
    {
        // The short 205 equals the typeId declared in the AdmFactoryInfo annotation.
        super((short) 205, uuid, packet);
    }

    public static ForwarderMessage5 create()
    {
        return Factory.createForwarderMessage5();
    }

    public static ForwarderMessage5 create(UUID uuid)
    {
        return Factory.createForwarderMessage5(uuid);
    }

    public final ForwarderMessage5 copy()
    {
        ForwarderMessage5 copy = ForwarderMessage5.create();
        copyInto(copy);
        return copy;
    }
}
