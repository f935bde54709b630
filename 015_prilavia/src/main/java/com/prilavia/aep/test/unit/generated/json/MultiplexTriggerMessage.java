/*
 * Defines a message type with no fields of its own, marked as type id 1 and JSON-encoded with
 * xRogType first. Instances come from Factory, and copy fills a fresh instance through copyInto.
 */
package com.prilavia.aep.test.unit.generated.json;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;

@JsonPropertyOrder({"xRogType"})
@AdmGenerated(date = "3/6/24 10:40 PM", encoding = "Json", compatLevel = "4.1.0", buildInfo = "${build.version.string}", admVersion = "Unknown Version")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -3, ofid = -3, typeId = 1)
public final class MultiplexTriggerMessage extends FieldlessMessage<MultiplexTriggerMessage> implements IMultiplexTriggerMessage {
    // One zero-length array shared by all callers, so an empty result needs no new allocation.
    public static final MultiplexTriggerMessage[] EMPTY_ARRAY = new MultiplexTriggerMessage[0];

    MultiplexTriggerMessage() throws Exception {
      // Passes a null id and a null message on to the two-argument constructor.
      this(null, null);
    }

    MultiplexTriggerMessage(UUID id, String message) throws Exception {
      // The 1 matches typeId in the AdmFactoryInfo annotation above, so the two must change
      // together.
      super((short)1, id, message);
    }

    public final static MultiplexTriggerMessage create() {
      return Factory.createMultiplexTriggerMessage();
    }

    public final static MultiplexTriggerMessage create(UUID id) {
      return Factory.createMultiplexTriggerMessage(id);
    }

    public final MultiplexTriggerMessage copy() {
      // The target comes from create(), and so from Factory, before copyInto fills it.
      MultiplexTriggerMessage copy = MultiplexTriggerMessage.create();
      copyInto(copy);
      return copy;
    }
}
