/*
 * Defines a message type with no fields of its own, marked as type id 5 and JSON-encoded with
 * xRogType as its first property. Instances come from Factory, and copy builds a fresh instance
 * that copyInto then fills.
 */
package com.prilavia.aep.test.unit.generated.json;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;

@JsonPropertyOrder({"xRogType"})
@AdmGenerated(date = "3/6/24 10:40 PM", encoding = "Json", compatLevel = "4.1.0", buildInfo = "${build.version.string}", admVersion = "Unknown Version")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -3, ofid = -3, typeId = 5)
public final class GracefulShutdownTriggerMessage extends FieldlessMessage<GracefulShutdownTriggerMessage> implements IGracefulShutdownTriggerMessage {
    // One zero-length array shared by all callers, so an empty result needs no new allocation.
    public static final GracefulShutdownTriggerMessage[] EMPTY_ARRAY = new GracefulShutdownTriggerMessage[0];

    GracefulShutdownTriggerMessage() throws Exception {
      // Passes a null id and a null message, which the two-argument constructor hands on
      // unchanged.
      this(null, null);
    }

    GracefulShutdownTriggerMessage(UUID id, String message) throws Exception {
      // The 5 matches typeId in the AdmFactoryInfo annotation above, so the two must change
      // together.
      super((short)5, id, message);
    }

    public final static GracefulShutdownTriggerMessage create() {
      return Factory.createGracefulShutdownTriggerMessage();
    }

    public final static GracefulShutdownTriggerMessage create(UUID id) {
      return Factory.createGracefulShutdownTriggerMessage(id);
    }

    public final GracefulShutdownTriggerMessage copy() {
      // The target is made through create(), not a constructor, so it comes from Factory like any
      // other instance before copyInto fills it.
      GracefulShutdownTriggerMessage copy = GracefulShutdownTriggerMessage.create();
      copyInto(copy);
      return copy;
    }
}
