/*
 * Defines the graceful-shutdown trigger as a message with no payload of its own, type id 5,
 * encoded with protobuf. The FieldlessMessage base receives the id, the message id and the proto
 * message from the constructor. This class supplies the empty proto template, stamped with
 * getType() as XRogType, and the parser for the wire form. Copies are made by taking a new
 * instance from Factory and filling it with copyInto.
 */
package com.prilavia.aep.test.unit.generated.proto;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;

@AdmGenerated(encoding="Protobuf", compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 10:40 PM", buildInfo="${build.version.string}")
@JsonPropertyOrder({"xRogType"})
@AdmFactoryInfo(factoryClass=Factory.class, vfid=-3, ofid=-3, typeId=5)
public final class GracefulShutdownTriggerMessage extends FieldlessMessage<GracefulShutdownTriggerMessage> implements IGracefulShutdownTriggerMessage {

    public final static GracefulShutdownTriggerMessage[] EMPTY_ARRAY = new GracefulShutdownTriggerMessage[0];

    GracefulShutdownTriggerMessage() {
        this(null, null);
    }

    GracefulShutdownTriggerMessage(UUID msgId, Model.GracefulShutdownTriggerMessage message) {
        super((short)5, msgId, message);
    }

    public static GracefulShutdownTriggerMessage create() {
        return Factory.createGracefulShutdownTriggerMessage();
    }

    public static GracefulShutdownTriggerMessage create(UUID msgId) {
        return Factory.createGracefulShutdownTriggerMessage(msgId);
    }

    protected final Model.GracefulShutdownTriggerMessage newProtoMessage() {
        // XRogType is the only field set, so the built message carries nothing but the type.
        return Model.GracefulShutdownTriggerMessage.newBuilder().setXRogType(getType()).build();
    }

    protected final com.google.protobuf.Parser<Model.GracefulShutdownTriggerMessage> protoParser() {
        return Model.GracefulShutdownTriggerMessage.parser();
    }

    public final GracefulShutdownTriggerMessage copy() {
        final GracefulShutdownTriggerMessage copy = GracefulShutdownTriggerMessage.create();
        copyInto(copy);
        return copy;
    }
}
