/*
 * A message type with no fields of its own, built on FieldlessMessage. Both static create methods
 * hand construction to Factory. copy gets an instance through create() and passes it to copyInto,
 * then returns it. The nested PacketBody and the no-argument constructor both use the same packet
 * id.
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
@AdmFactoryInfo(factoryClass=Factory.class, vfid=-3, ofid=-3, typeId=204)
@JsonPropertyOrder({"xRogType"})
public final class ForwarderMessage4 extends FieldlessMessage<ForwarderMessage4> implements IForwarderMessage4
{
    public static final ForwarderMessage4[] EMPTY_ARRAY = new ForwarderMessage4[0];

    // The constructor is private, so bodies come only from the create methods: create(Properties)
    // always sets the direct flag to true, and create() passes null properties.
    public static final class PacketBody extends PktBodyXbufContainer { private PacketBody(Properties props, boolean direct) { super(-98505, props, direct); } public static PktBody create(Properties props) { return new PacketBody(props, true); } public static PktBody create() { return create(null); } }

    ForwarderMessage4()
    {
        // Passes a null uuid and a packet made with the same id that PacketBody gives its base
        // class; a change to one id must be made to the other.
        this(null, PktFactory.getInstance().createPacket(-98505));
    }

    ForwarderMessage4(UUID uuid, PktPacket packet)
    {
        // The type id 204 passed here equals the typeId in the AdmFactoryInfo annotation.
        super((short) 204, uuid, packet);
    }

    public static ForwarderMessage4 create()
    {
        return Factory.createForwarderMessage4();
    }

    public static ForwarderMessage4 create(UUID uuid)
    {
        return Factory.createForwarderMessage4(uuid);
    }

    public final ForwarderMessage4 copy()
    {
        ForwarderMessage4 copy = ForwarderMessage4.create();
        copyInto(copy);
        return copy;
    }
}
