package com.prilavia.server.mon.lifecycle;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ods.IStoreObjectFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.MessageViewFactory;

import java.nio.ByteBuffer;

/**
 * The annotation records the encoding and compatibility level this factory was produced for. The
 * type codes below must match the message kinds that this level defines.
 */
@AdmGenerated(encoding = "Xbuf", compatLevel = "3.4.0", admVersion = "nvx-adm v3.5 (build 41)", date = "12/30/16 1:56 PM", buildInfo = "nvx-talon 3.5.0 (raven)")
public final class SrvMonLifecycleFactory implements IStoreObjectFactory, MessageViewFactory {

    // MessageViewFactory implementation

    /**
     * Picks a message-creation method by encoding type, payload form and message type.
     */
    @Override
    public final MessageView wrap(short type, int encodingType, Object message)
    {
        try {
            // Two encoding codes are accepted, 3 and 4. Each code accepts the same three payload
            // forms: a PktPacket, a byte[] or a ByteBuffer. Any other code falls to the default
            // branch and fails.
            switch(encodingType) {
                case 3:

                    // dynamic form for XBUF messages
                    if(message instanceof PktPacket) {
                        // The type codes 1 to 24 appear in five switch tables in this method, and
                        // every table must map each code to the same message kind. If a message
                        // kind is added or renumbered, update all five tables together. Otherwise
                        // the result for the same type would depend on the payload form or the
                        // encoding code.
                        switch(type) {
                            // Every create call passes null as its first argument. The view is
                            // built only from the packet or the serialized bytes given as message.
                            case 1: return SrvMonLifecycleFactory.this.createSrvMonAppBusBindingCreatedMessageFromXbufContainerPacket(null, (PktPacket)message);
                            case 2: return SrvMonLifecycleFactory.this.createSrvMonAppBusBindingCreateFailedMessageFromXbufContainerPacket(null, (PktPacket)message);
                            case 3: return SrvMonLifecycleFactory.this.createSrvMonAppEngineCreatedMessageFromXbufContainerPacket(null, (PktPacket)message);
                            case 4: return SrvMonLifecycleFactory.this.createSrvMonAppStoreMemberUpMessageFromXbufContainerPacket(null, (PktPacket)message);
                            case 5: return SrvMonLifecycleFactory.this.createSrvMonAppStoreMemberInitCompleteMessageFromXbufContainerPacket(null, (PktPacket)message);
                            case 6: return SrvMonLifecycleFactory.this.createSrvMonAppEngineStartedMessageFromXbufContainerPacket(null, (PktPacket)message);
                            case 7: return SrvMonLifecycleFactory.this.createSrvMonAppBusBindingOpeningMessageFromXbufContainerPacket(null, (PktPacket)message);
                            case 8: return SrvMonLifecycleFactory.this.createSrvMonAppBusBindingOpenedMessageFromXbufContainerPacket(null, (PktPacket)message);
                            case 9: return SrvMonLifecycleFactory.this.createSrvMonAppBusBindingOpenFailedMessageFromXbufContainerPacket(null, (PktPacket)message);
                            case 10: return SrvMonLifecycleFactory.this.createSrvMonAppChannelUpMessageFromXbufContainerPacket(null, (PktPacket)message);
                            case 11: return SrvMonLifecycleFactory.this.createSrvMonAppBusBindingUpMessageFromXbufContainerPacket(null, (PktPacket)message);
                            case 12: return SrvMonLifecycleFactory.this.createSrvMonAppMessagingPrestartMessageFromXbufContainerPacket(null, (PktPacket)message);
                            case 13: return SrvMonLifecycleFactory.this.createSrvMonAppMessagingStartedMessageFromXbufContainerPacket(null, (PktPacket)message);
                            case 14: return SrvMonLifecycleFactory.this.createSrvMonAppMessagingStartFailedMessageFromXbufContainerPacket(null, (PktPacket)message);
                            case 15: return SrvMonLifecycleFactory.this.createSrvMonAppEngineActiveMessageFromXbufContainerPacket(null, (PktPacket)message);
                            case 16: return SrvMonLifecycleFactory.this.createSrvMonAppStoreBindingRoleChangedMessageFromXbufContainerPacket(null, (PktPacket)message);
                            case 17: return SrvMonLifecycleFactory.this.createSrvMonAppStoreMemberDownMessageFromXbufContainerPacket(null, (PktPacket)message);
                            case 18: return SrvMonLifecycleFactory.this.createSrvMonAppStoreBindingFailedMessageFromXbufContainerPacket(null, (PktPacket)message);
                            case 19: return SrvMonLifecycleFactory.this.createSrvMonAppChannelDownMessageFromXbufContainerPacket(null, (PktPacket)message);
                            case 20: return SrvMonLifecycleFactory.this.createSrvMonAppBusBindingDownMessageFromXbufContainerPacket(null, (PktPacket)message);
                            case 21: return SrvMonLifecycleFactory.this.createSrvMonAppMessagingFailedMessageFromXbufContainerPacket(null, (PktPacket)message);
                            case 22: return SrvMonLifecycleFactory.this.createSrvMonAppBusBindingDestroyedMessageFromXbufContainerPacket(null, (PktPacket)message);
                            case 23: return SrvMonLifecycleFactory.this.createSrvMonAppEngineStoppedMessageFromXbufContainerPacket(null, (PktPacket)message);
                            case 24: return SrvMonLifecycleFactory.this.createSrvMonAppEngineStoppingMessageFromXbufContainerPacket(null, (PktPacket)message);
                            // An unknown type fails at once and produces no view. The error text
                            // says "message type" here and "object type" in the serialized tables
                            // below. Code that matches on the message text must allow for both
                            // forms.
                            default: throw new RuntimeException("unknown message type: " + type);
                        }
                    } else if(message instanceof byte[]) {
                        // A byte[] and a ByteBuffer that hold the same bytes go to create methods
                        // with the same name, only overloaded on the parameter type.
                        switch(type) {
                            case 1: return SrvMonLifecycleFactory.this.createSrvMonAppBusBindingCreatedMessageFromSerializedXbufContainer(null, (byte[])message);
                            case 2: return SrvMonLifecycleFactory.this.createSrvMonAppBusBindingCreateFailedMessageFromSerializedXbufContainer(null, (byte[])message);
                            case 3: return SrvMonLifecycleFactory.this.createSrvMonAppEngineCreatedMessageFromSerializedXbufContainer(null, (byte[])message);
                            case 4: return SrvMonLifecycleFactory.this.createSrvMonAppStoreMemberUpMessageFromSerializedXbufContainer(null, (byte[])message);
                            case 5: return SrvMonLifecycleFactory.this.createSrvMonAppStoreMemberInitCompleteMessageFromSerializedXbufContainer(null, (byte[])message);
                            case 6: return SrvMonLifecycleFactory.this.createSrvMonAppEngineStartedMessageFromSerializedXbufContainer(null, (byte[])message);
                            case 7: return SrvMonLifecycleFactory.this.createSrvMonAppBusBindingOpeningMessageFromSerializedXbufContainer(null, (byte[])message);
                            case 8: return SrvMonLifecycleFactory.this.createSrvMonAppBusBindingOpenedMessageFromSerializedXbufContainer(null, (byte[])message);
                            case 9: return SrvMonLifecycleFactory.this.createSrvMonAppBusBindingOpenFailedMessageFromSerializedXbufContainer(null, (byte[])message);
                            case 10: return SrvMonLifecycleFactory.this.createSrvMonAppChannelUpMessageFromSerializedXbufContainer(null, (byte[])message);
                            case 11: return SrvMonLifecycleFactory.this.createSrvMonAppBusBindingUpMessageFromSerializedXbufContainer(null, (byte[])message);
                            case 12: return SrvMonLifecycleFactory.this.createSrvMonAppMessagingPrestartMessageFromSerializedXbufContainer(null, (byte[])message);
                            case 13: return SrvMonLifecycleFactory.this.createSrvMonAppMessagingStartedMessageFromSerializedXbufContainer(null, (byte[])message);
                            case 14: return SrvMonLifecycleFactory.this.createSrvMonAppMessagingStartFailedMessageFromSerializedXbufContainer(null, (byte[])message);
                            case 15: return SrvMonLifecycleFactory.this.createSrvMonAppEngineActiveMessageFromSerializedXbufContainer(null, (byte[])message);
                            case 16: return SrvMonLifecycleFactory.this.createSrvMonAppStoreBindingRoleChangedMessageFromSerializedXbufContainer(null, (byte[])message);
                            case 17: return SrvMonLifecycleFactory.this.createSrvMonAppStoreMemberDownMessageFromSerializedXbufContainer(null, (byte[])message);
                            case 18: return SrvMonLifecycleFactory.this.createSrvMonAppStoreBindingFailedMessageFromSerializedXbufContainer(null, (byte[])message);
                            case 19: return SrvMonLifecycleFactory.this.createSrvMonAppChannelDownMessageFromSerializedXbufContainer(null, (byte[])message);
                            case 20: return SrvMonLifecycleFactory.this.createSrvMonAppBusBindingDownMessageFromSerializedXbufContainer(null, (byte[])message);
                            case 21: return SrvMonLifecycleFactory.this.createSrvMonAppMessagingFailedMessageFromSerializedXbufContainer(null, (byte[])message);
                            case 22: return SrvMonLifecycleFactory.this.createSrvMonAppBusBindingDestroyedMessageFromSerializedXbufContainer(null, (byte[])message);
                            case 23: return SrvMonLifecycleFactory.this.createSrvMonAppEngineStoppedMessageFromSerializedXbufContainer(null, (byte[])message);
                            case 24: return SrvMonLifecycleFactory.this.createSrvMonAppEngineStoppingMessageFromSerializedXbufContainer(null, (byte[])message);
                            default: throw new RuntimeException("unknown object type: " + type);
                        }
                    } else if(message instanceof ByteBuffer) {
                        switch(type) {
                            case 1: return SrvMonLifecycleFactory.this.createSrvMonAppBusBindingCreatedMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                            case 2: return SrvMonLifecycleFactory.this.createSrvMonAppBusBindingCreateFailedMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                            case 3: return SrvMonLifecycleFactory.this.createSrvMonAppEngineCreatedMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                            case 4: return SrvMonLifecycleFactory.this.createSrvMonAppStoreMemberUpMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                            case 5: return SrvMonLifecycleFactory.this.createSrvMonAppStoreMemberInitCompleteMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                            case 6: return SrvMonLifecycleFactory.this.createSrvMonAppEngineStartedMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                            case 7: return SrvMonLifecycleFactory.this.createSrvMonAppBusBindingOpeningMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                            case 8: return SrvMonLifecycleFactory.this.createSrvMonAppBusBindingOpenedMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                            case 9: return SrvMonLifecycleFactory.this.createSrvMonAppBusBindingOpenFailedMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                            case 10: return SrvMonLifecycleFactory.this.createSrvMonAppChannelUpMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                            case 11: return SrvMonLifecycleFactory.this.createSrvMonAppBusBindingUpMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                            case 12: return SrvMonLifecycleFactory.this.createSrvMonAppMessagingPrestartMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                            case 13: return SrvMonLifecycleFactory.this.createSrvMonAppMessagingStartedMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                            case 14: return SrvMonLifecycleFactory.this.createSrvMonAppMessagingStartFailedMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                            case 15: return SrvMonLifecycleFactory.this.createSrvMonAppEngineActiveMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                            case 16: return SrvMonLifecycleFactory.this.createSrvMonAppStoreBindingRoleChangedMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                            case 17: return SrvMonLifecycleFactory.this.createSrvMonAppStoreMemberDownMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                            case 18: return SrvMonLifecycleFactory.this.createSrvMonAppStoreBindingFailedMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                            case 19: return SrvMonLifecycleFactory.this.createSrvMonAppChannelDownMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                            case 20: return SrvMonLifecycleFactory.this.createSrvMonAppBusBindingDownMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                            case 21: return SrvMonLifecycleFactory.this.createSrvMonAppMessagingFailedMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                            case 22: return SrvMonLifecycleFactory.this.createSrvMonAppBusBindingDestroyedMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                            case 23: return SrvMonLifecycleFactory.this.createSrvMonAppEngineStoppedMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                            case 24: return SrvMonLifecycleFactory.this.createSrvMonAppEngineStoppingMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                            default: throw new RuntimeException("unknown object type: " + type);
                        }
                    } else {
                        // A null message matches none of the instanceof checks above and ends
                        // here. Then message.getClass() throws a NullPointerException. That is a
                        // RuntimeException, so the catch block rethrows it unchanged.
                        throw new RuntimeException("unsupported serialized form '" + message.getClass().getName() + "' for XBUF encoded message");
                    }

                // This branch calls the same Xbuf create methods as code 3, for all three payload
                // forms. So with the same type and payload, codes 3 and 4 give the same kind of
                // view. Only the error text for an unsupported form differs.
                case 4:
                    if(message instanceof byte[]) {
                        switch(type) {
                            case 1: return SrvMonLifecycleFactory.this.createSrvMonAppBusBindingCreatedMessageFromSerializedXbufContainer(null, (byte[])message);
                            case 2: return SrvMonLifecycleFactory.this.createSrvMonAppBusBindingCreateFailedMessageFromSerializedXbufContainer(null, (byte[])message);
                            case 3: return SrvMonLifecycleFactory.this.createSrvMonAppEngineCreatedMessageFromSerializedXbufContainer(null, (byte[])message);
                            case 4: return SrvMonLifecycleFactory.this.createSrvMonAppStoreMemberUpMessageFromSerializedXbufContainer(null, (byte[])message);
                            case 5: return SrvMonLifecycleFactory.this.createSrvMonAppStoreMemberInitCompleteMessageFromSerializedXbufContainer(null, (byte[])message);
                            case 6: return SrvMonLifecycleFactory.this.createSrvMonAppEngineStartedMessageFromSerializedXbufContainer(null, (byte[])message);
                            case 7: return SrvMonLifecycleFactory.this.createSrvMonAppBusBindingOpeningMessageFromSerializedXbufContainer(null, (byte[])message);
                            case 8: return SrvMonLifecycleFactory.this.createSrvMonAppBusBindingOpenedMessageFromSerializedXbufContainer(null, (byte[])message);
                            case 9: return SrvMonLifecycleFactory.this.createSrvMonAppBusBindingOpenFailedMessageFromSerializedXbufContainer(null, (byte[])message);
                            case 10: return SrvMonLifecycleFactory.this.createSrvMonAppChannelUpMessageFromSerializedXbufContainer(null, (byte[])message);
                            case 11: return SrvMonLifecycleFactory.this.createSrvMonAppBusBindingUpMessageFromSerializedXbufContainer(null, (byte[])message);
                            case 12: return SrvMonLifecycleFactory.this.createSrvMonAppMessagingPrestartMessageFromSerializedXbufContainer(null, (byte[])message);
                            case 13: return SrvMonLifecycleFactory.this.createSrvMonAppMessagingStartedMessageFromSerializedXbufContainer(null, (byte[])message);
                            case 14: return SrvMonLifecycleFactory.this.createSrvMonAppMessagingStartFailedMessageFromSerializedXbufContainer(null, (byte[])message);
                            case 15: return SrvMonLifecycleFactory.this.createSrvMonAppEngineActiveMessageFromSerializedXbufContainer(null, (byte[])message);
                            case 16: return SrvMonLifecycleFactory.this.createSrvMonAppStoreBindingRoleChangedMessageFromSerializedXbufContainer(null, (byte[])message);
                            case 17: return SrvMonLifecycleFactory.this.createSrvMonAppStoreMemberDownMessageFromSerializedXbufContainer(null, (byte[])message);
                            case 18: return SrvMonLifecycleFactory.this.createSrvMonAppStoreBindingFailedMessageFromSerializedXbufContainer(null, (byte[])message);
                            case 19: return SrvMonLifecycleFactory.this.createSrvMonAppChannelDownMessageFromSerializedXbufContainer(null, (byte[])message);
                            case 20: return SrvMonLifecycleFactory.this.createSrvMonAppBusBindingDownMessageFromSerializedXbufContainer(null, (byte[])message);
                            case 21: return SrvMonLifecycleFactory.this.createSrvMonAppMessagingFailedMessageFromSerializedXbufContainer(null, (byte[])message);
                            case 22: return SrvMonLifecycleFactory.this.createSrvMonAppBusBindingDestroyedMessageFromSerializedXbufContainer(null, (byte[])message);
                            case 23: return SrvMonLifecycleFactory.this.createSrvMonAppEngineStoppedMessageFromSerializedXbufContainer(null, (byte[])message);
                            case 24: return SrvMonLifecycleFactory.this.createSrvMonAppEngineStoppingMessageFromSerializedXbufContainer(null, (byte[])message);
                            default: throw new RuntimeException("unknown message type: " + type);
                        }

                    } else if(message instanceof ByteBuffer) {
                        switch(type) {
                            case 1: return SrvMonLifecycleFactory.this.createSrvMonAppBusBindingCreatedMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                            case 2: return SrvMonLifecycleFactory.this.createSrvMonAppBusBindingCreateFailedMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                            case 3: return SrvMonLifecycleFactory.this.createSrvMonAppEngineCreatedMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                            case 4: return SrvMonLifecycleFactory.this.createSrvMonAppStoreMemberUpMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                            case 5: return SrvMonLifecycleFactory.this.createSrvMonAppStoreMemberInitCompleteMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                            case 6: return SrvMonLifecycleFactory.this.createSrvMonAppEngineStartedMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                            case 7: return SrvMonLifecycleFactory.this.createSrvMonAppBusBindingOpeningMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                            case 8: return SrvMonLifecycleFactory.this.createSrvMonAppBusBindingOpenedMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                            case 9: return SrvMonLifecycleFactory.this.createSrvMonAppBusBindingOpenFailedMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                            case 10: return SrvMonLifecycleFactory.this.createSrvMonAppChannelUpMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                            case 11: return SrvMonLifecycleFactory.this.createSrvMonAppBusBindingUpMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                            case 12: return SrvMonLifecycleFactory.this.createSrvMonAppMessagingPrestartMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                            case 13: return SrvMonLifecycleFactory.this.createSrvMonAppMessagingStartedMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                            case 14: return SrvMonLifecycleFactory.this.createSrvMonAppMessagingStartFailedMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                            case 15: return SrvMonLifecycleFactory.this.createSrvMonAppEngineActiveMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                            case 16: return SrvMonLifecycleFactory.this.createSrvMonAppStoreBindingRoleChangedMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                            case 17: return SrvMonLifecycleFactory.this.createSrvMonAppStoreMemberDownMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                            case 18: return SrvMonLifecycleFactory.this.createSrvMonAppStoreBindingFailedMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                            case 19: return SrvMonLifecycleFactory.this.createSrvMonAppChannelDownMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                            case 20: return SrvMonLifecycleFactory.this.createSrvMonAppBusBindingDownMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                            case 21: return SrvMonLifecycleFactory.this.createSrvMonAppMessagingFailedMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                            case 22: return SrvMonLifecycleFactory.this.createSrvMonAppBusBindingDestroyedMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                            case 23: return SrvMonLifecycleFactory.this.createSrvMonAppEngineStoppedMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                            case 24: return SrvMonLifecycleFactory.this.createSrvMonAppEngineStoppingMessageFromSerializedXbufContainer(null, (ByteBuffer)message);
                            default: throw new RuntimeException("unknown message type: " + type);
                        }

                    } else if(message instanceof PktPacket) {
                        switch(type) {
                            case 1: return SrvMonLifecycleFactory.this.createSrvMonAppBusBindingCreatedMessageFromXbufContainerPacket(null, (PktPacket)message);
                            case 2: return SrvMonLifecycleFactory.this.createSrvMonAppBusBindingCreateFailedMessageFromXbufContainerPacket(null, (PktPacket)message);
                            case 3: return SrvMonLifecycleFactory.this.createSrvMonAppEngineCreatedMessageFromXbufContainerPacket(null, (PktPacket)message);
                            // This case returns the same view as the direct-return form used in
                            // the other cases. The local variable only holds the result before it
                            // is returned.
                            case 4:
                                SrvMonAppStoreMemberUpMessage memberUpMessage = SrvMonLifecycleFactory.this.createSrvMonAppStoreMemberUpMessageFromXbufContainerPacket(null, (PktPacket)message);
                                return memberUpMessage;
                            case 5: return SrvMonLifecycleFactory.this.createSrvMonAppStoreMemberInitCompleteMessageFromXbufContainerPacket(null, (PktPacket)message);
                            case 6: return SrvMonLifecycleFactory.this.createSrvMonAppEngineStartedMessageFromXbufContainerPacket(null, (PktPacket)message);
                            case 7: return SrvMonLifecycleFactory.this.createSrvMonAppBusBindingOpeningMessageFromXbufContainerPacket(null, (PktPacket)message);
                            case 8: return SrvMonLifecycleFactory.this.createSrvMonAppBusBindingOpenedMessageFromXbufContainerPacket(null, (PktPacket)message);
                            case 9: return SrvMonLifecycleFactory.this.createSrvMonAppBusBindingOpenFailedMessageFromXbufContainerPacket(null, (PktPacket)message);
                            case 10: return SrvMonLifecycleFactory.this.createSrvMonAppChannelUpMessageFromXbufContainerPacket(null, (PktPacket)message);
                            case 11: return SrvMonLifecycleFactory.this.createSrvMonAppBusBindingUpMessageFromXbufContainerPacket(null, (PktPacket)message);
                            case 12: return SrvMonLifecycleFactory.this.createSrvMonAppMessagingPrestartMessageFromXbufContainerPacket(null, (PktPacket)message);
                            case 13: return SrvMonLifecycleFactory.this.createSrvMonAppMessagingStartedMessageFromXbufContainerPacket(null, (PktPacket)message);
                            case 14: return SrvMonLifecycleFactory.this.createSrvMonAppMessagingStartFailedMessageFromXbufContainerPacket(null, (PktPacket)message);
                            case 15: return SrvMonLifecycleFactory.this.createSrvMonAppEngineActiveMessageFromXbufContainerPacket(null, (PktPacket)message);
                            case 16: return SrvMonLifecycleFactory.this.createSrvMonAppStoreBindingRoleChangedMessageFromXbufContainerPacket(null, (PktPacket)message);
                            case 17: return SrvMonLifecycleFactory.this.createSrvMonAppStoreMemberDownMessageFromXbufContainerPacket(null, (PktPacket)message);
                            case 18: return SrvMonLifecycleFactory.this.createSrvMonAppStoreBindingFailedMessageFromXbufContainerPacket(null, (PktPacket)message);
                            case 19: return SrvMonLifecycleFactory.this.createSrvMonAppChannelDownMessageFromXbufContainerPacket(null, (PktPacket)message);
                            case 20: return SrvMonLifecycleFactory.this.createSrvMonAppBusBindingDownMessageFromXbufContainerPacket(null, (PktPacket)message);
                            case 21: return SrvMonLifecycleFactory.this.createSrvMonAppMessagingFailedMessageFromXbufContainerPacket(null, (PktPacket)message);
                            case 22: return SrvMonLifecycleFactory.this.createSrvMonAppBusBindingDestroyedMessageFromXbufContainerPacket(null, (PktPacket)message);
                            case 23: return SrvMonLifecycleFactory.this.createSrvMonAppEngineStoppedMessageFromXbufContainerPacket(null, (PktPacket)message);
                            case 24: return SrvMonLifecycleFactory.this.createSrvMonAppEngineStoppingMessageFromXbufContainerPacket(null, (PktPacket)message);
                            default: throw new RuntimeException("unknown message type: " + type);
                        }
                    } else {
                        // A null message also ends here under code 4 and fails in the same way as
                        // under code 3.
                        throw new RuntimeException("unsupported serialized form '" + message.getClass().getName() + "' for PROTOBUF encoded message");
                    }

                // Only encoding codes 3 and 4 are handled. Any other value fails here before the
                // message type is checked, so a bad type code goes unreported when the encoding
                // code is also wrong.
                default:
                    throw new RuntimeException("unknown encoding type: " + encodingType);
            }
        } catch(Exception e) {
            // Runtime exceptions, including the ones thrown by the switch defaults above, are
            // rethrown unchanged so callers see the original type and message. Only checked
            // exceptions from the create methods reach the wrapping line below.
            if(e instanceof RuntimeException)
                throw (RuntimeException)e;
            // Wraps a checked exception so that wrap can keep a signature with no throws clause.
            // The original exception stays reachable as the cause.
            throw new RuntimeException(e);
        }
    }

}
