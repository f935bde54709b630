/*
 * A protobuf message with no payload, registered under type id 204. A fresh proto message carries
 * only the XRogType, taken from getType(). New instances always come from Factory. copy takes one
 * from there and fills it through the inherited copyInto.
 */
package com.prilavia.aep.test.unit.generated.proto;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;

@AdmGenerated(encoding="Protobuf", compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 10:40 PM", buildInfo="${build.version.string}")
@JsonPropertyOrder({"xRogType"})
@AdmFactoryInfo(factoryClass=Factory.class, vfid=-3, ofid=-3, typeId=204)
public final class ForwarderMessage4 extends FieldlessMessage<ForwarderMessage4> implements IForwarderMessage4 {

    public final static ForwarderMessage4[] EMPTY_ARRAY = new ForwarderMessage4[0];

    ForwarderMessage4() {
        // Package-private path that hands a null message id and a null proto message to the full
        // constructor.
        this(null, null);
    }

    ForwarderMessage4(UUID msgId, Model.ForwarderMessage4 message) {
        // 204 is the same value as typeId in the AdmFactoryInfo annotation above.
        super((short)204, msgId, message);
    }

    public static ForwarderMessage4 create() {
        return Factory.createForwarderMessage4();
    }

    public static ForwarderMessage4 create(UUID msgId) {
        return Factory.createForwarderMessage4(msgId);
    }

    protected final Model.ForwarderMessage4 newProtoMessage() {
        return Model.ForwarderMessage4.newBuilder().setXRogType(getType()).build();
    }

    protected final com.google.protobuf.Parser<Model.ForwarderMessage4> protoParser() {
        return Model.ForwarderMessage4.parser();
    }

    public final ForwarderMessage4 copy() {
        final ForwarderMessage4 copy = ForwarderMessage4.create();
        copyInto(copy);
        return copy;
    }
}
