/*
 * A payload-free protobuf message with type id 1, built on FieldlessMessage like the other trigger
 * messages. Creation always goes through Factory, with or without a caller-chosen UUID. copy pairs
 * such a fresh instance with the inherited copyInto.
 */
package com.prilavia.aep.test.unit.generated.proto;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;

@AdmGenerated(encoding="Protobuf", compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 10:40 PM", buildInfo="${build.version.string}")
@JsonPropertyOrder({"xRogType"})
@AdmFactoryInfo(factoryClass=Factory.class, vfid=-3, ofid=-3, typeId=1)
public final class MultiplexTriggerMessage extends FieldlessMessage<MultiplexTriggerMessage> implements IMultiplexTriggerMessage {

    public final static MultiplexTriggerMessage[] EMPTY_ARRAY = new MultiplexTriggerMessage[0];

    MultiplexTriggerMessage() {
        // Null id and null proto message; the base class receives both as they are.
        this(null, null);
    }

    MultiplexTriggerMessage(UUID msgId, Model.MultiplexTriggerMessage message) {
        super((short)1, msgId, message);
    }

    public static MultiplexTriggerMessage create() {
        return Factory.createMultiplexTriggerMessage();
    }

    public static MultiplexTriggerMessage create(UUID msgId) {
        return Factory.createMultiplexTriggerMessage(msgId);
    }

    protected final Model.MultiplexTriggerMessage newProtoMessage() {
        // A freshly built message holds just the XRogType, taken from getType().
        return Model.MultiplexTriggerMessage.newBuilder().setXRogType(getType()).build();
    }

    protected final com.google.protobuf.Parser<Model.MultiplexTriggerMessage> protoParser() {
        return Model.MultiplexTriggerMessage.parser();
    }

    public final MultiplexTriggerMessage copy() {
        // The target for copyInto comes from Factory, the same path create() gives callers.
        final MultiplexTriggerMessage copy = MultiplexTriggerMessage.create();
        copyInto(copy);
        return copy;
    }
}
