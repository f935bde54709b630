package com.prilavia.server.mon.lifecycle;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ods.IStoreObjectFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.MessageViewFactory;

import java.nio.ByteBuffer;

/**
 * The metadata in this annotation is read as data only. Nothing in this class depends on its
 * values.
 */
@AdmGenerated(
    encoding = "Xbuf", 
    compatLevel = "4.1.0",
    admVersion = "Unknown Version", 
    date = "3/6/24 11:24 PM",
    buildInfo = "nvx-talon 3.16 (raven)"
)
public final class SrvMonLifecycleFactory implements IStoreObjectFactory, MessageViewFactory {
    // Wraps a packet, byte array or buffer holding a lifecycle message of the given type id in a message view.
    @Override
    public final MessageView wrap(short type, int encodingType, Object payload) {
        // The try covers every branch so that checked exceptions from any create method are
        // handled in one place. The catch at the end decides what escapes.
        try {
            // Encoding 4 and encoding 3 call the same Xbuf container create methods for the same
            // type ids. A new message type must be added to all six switches, or it fails in only
            // some encodings and payload forms.
            if (encodingType == 4) {
                if (payload instanceof byte[]) {
                    // Type ids run 1 to 24 and then 301, 302 and 304 to 308. Any other id,
                    // including 303, falls to the default case and throws.
                    switch(type) {
                        case 1:
                            // The first argument is always null in this method. Each create method
                            // receives only the raw payload.
                            return createSrvMonAppBusBindingCreatedMessageFromSerializedXbufContainer(null, (byte[]) payload);
                        case 2:
                            return createSrvMonAppBusBindingCreateFailedMessageFromSerializedXbufContainer(null, (byte[]) payload);
                        case 3:
                            return createSrvMonAppEngineCreatedMessageFromSerializedXbufContainer(null, (byte[]) payload);
                        case 4:
                            return createSrvMonAppStoreMemberUpMessageFromSerializedXbufContainer(null, (byte[]) payload);
                        case 5:
                            return createSrvMonAppStoreMemberInitCompleteMessageFromSerializedXbufContainer(null, (byte[]) payload);
                        case 6:
                            return createSrvMonAppEngineStartedMessageFromSerializedXbufContainer(null, (byte[]) payload);
                        case 7:
                            return createSrvMonAppBusBindingOpeningMessageFromSerializedXbufContainer(null, (byte[]) payload);
                        case 8:
                            return createSrvMonAppBusBindingOpenedMessageFromSerializedXbufContainer(null, (byte[]) payload);
                        case 9:
                            return createSrvMonAppBusBindingOpenFailedMessageFromSerializedXbufContainer(null, (byte[]) payload);
                        case 10:
                            return createSrvMonAppChannelUpMessageFromSerializedXbufContainer(null, (byte[]) payload);
                        case 11:
                            return createSrvMonAppBusBindingUpMessageFromSerializedXbufContainer(null, (byte[]) payload);
                        case 12:
                            return createSrvMonAppMessagingPrestartMessageFromSerializedXbufContainer(null, (byte[]) payload);
                        case 13:
                            return createSrvMonAppMessagingStartedMessageFromSerializedXbufContainer(null, (byte[]) payload);
                        case 14:
                            return createSrvMonAppMessagingStartFailedMessageFromSerializedXbufContainer(null, (byte[]) payload);
                        case 15:
                            return createSrvMonAppEngineActiveMessageFromSerializedXbufContainer(null, (byte[]) payload);
                        case 16:
                            return createSrvMonAppStoreBindingRoleChangedMessageFromSerializedXbufContainer(null, (byte[]) payload);
                        case 17:
                            return createSrvMonAppStoreMemberDownMessageFromSerializedXbufContainer(null, (byte[]) payload);
                        case 18:
                            return createSrvMonAppStoreBindingFailedMessageFromSerializedXbufContainer(null, (byte[]) payload);
                        case 19:
                            return createSrvMonAppChannelDownMessageFromSerializedXbufContainer(null, (byte[]) payload);
                        case 20:
                            return createSrvMonAppBusBindingDownMessageFromSerializedXbufContainer(null, (byte[]) payload);
                        case 21:
                            return createSrvMonAppMessagingFailedMessageFromSerializedXbufContainer(null, (byte[]) payload);
                        case 22:
                            return createSrvMonAppBusBindingDestroyedMessageFromSerializedXbufContainer(null, (byte[]) payload);
                        case 23:
                            return createSrvMonAppEngineStoppedMessageFromSerializedXbufContainer(null, (byte[]) payload);
                        case 24:
                            return createSrvMonAppEngineStoppingMessageFromSerializedXbufContainer(null, (byte[]) payload);
                        case 301:
                            return createSrvMonAppLoadedMessageFromSerializedXbufContainer(null, (byte[]) payload);
                        case 302:
                            return createSrvMonAppStateChangeMessageFromSerializedXbufContainer(null, (byte[]) payload);
                        case 304:
                            return createSrvMonAppBusBindingStateChangeMessageFromSerializedXbufContainer(null, (byte[]) payload);
                        case 305:
                            return createSrvMonAppClientConnectMessageFromSerializedXbufContainer(null, (byte[]) payload);
                        case 306:
                            return createSrvMonAppClientDisconnectMessageFromSerializedXbufContainer(null, (byte[]) payload);
                        case 307:
                            return createSrvMonAppFlowCreateMessageFromSerializedXbufContainer(null, (byte[]) payload);
                        case 308:
                            return createSrvMonAppUnloadedMessageFromSerializedXbufContainer(null, (byte[]) payload);
                        default:
                            // This reports an id with no case for a byte array payload. The catch
                            // block rethrows it unchanged.
                            throw new RuntimeException("unknown message type: " + type);
                    }
                } else if (payload instanceof ByteBuffer) {
                    // Keep these cases identical to the byte array switch above. Only the payload
                    // cast and the overload differ.
                    switch(type) {
                        case 1:
                            return createSrvMonAppBusBindingCreatedMessageFromSerializedXbufContainer(null, (ByteBuffer) payload);
                        case 2:
                            return createSrvMonAppBusBindingCreateFailedMessageFromSerializedXbufContainer(null, (ByteBuffer) payload);
                        case 3:
                            return createSrvMonAppEngineCreatedMessageFromSerializedXbufContainer(null, (ByteBuffer) payload);
                        case 4:
                            return createSrvMonAppStoreMemberUpMessageFromSerializedXbufContainer(null, (ByteBuffer) payload);
                        case 5:
                            return createSrvMonAppStoreMemberInitCompleteMessageFromSerializedXbufContainer(null, (ByteBuffer) payload);
                        case 6:
                            return createSrvMonAppEngineStartedMessageFromSerializedXbufContainer(null, (ByteBuffer) payload);
                        case 7:
                            return createSrvMonAppBusBindingOpeningMessageFromSerializedXbufContainer(null, (ByteBuffer) payload);
                        case 8:
                            return createSrvMonAppBusBindingOpenedMessageFromSerializedXbufContainer(null, (ByteBuffer) payload);
                        case 9:
                            return createSrvMonAppBusBindingOpenFailedMessageFromSerializedXbufContainer(null, (ByteBuffer) payload);
                        case 10:
                            return createSrvMonAppChannelUpMessageFromSerializedXbufContainer(null, (ByteBuffer) payload);
                        case 11:
                            return createSrvMonAppBusBindingUpMessageFromSerializedXbufContainer(null, (ByteBuffer) payload);
                        case 12:
                            return createSrvMonAppMessagingPrestartMessageFromSerializedXbufContainer(null, (ByteBuffer) payload);
                        case 13:
                            return createSrvMonAppMessagingStartedMessageFromSerializedXbufContainer(null, (ByteBuffer) payload);
                        case 14:
                            return createSrvMonAppMessagingStartFailedMessageFromSerializedXbufContainer(null, (ByteBuffer) payload);
                        case 15:
                            return createSrvMonAppEngineActiveMessageFromSerializedXbufContainer(null, (ByteBuffer) payload);
                        case 16:
                            return createSrvMonAppStoreBindingRoleChangedMessageFromSerializedXbufContainer(null, (ByteBuffer) payload);
                        case 17:
                            return createSrvMonAppStoreMemberDownMessageFromSerializedXbufContainer(null, (ByteBuffer) payload);
                        case 18:
                            return createSrvMonAppStoreBindingFailedMessageFromSerializedXbufContainer(null, (ByteBuffer) payload);
                        case 19:
                            return createSrvMonAppChannelDownMessageFromSerializedXbufContainer(null, (ByteBuffer) payload);
                        case 20:
                            return createSrvMonAppBusBindingDownMessageFromSerializedXbufContainer(null, (ByteBuffer) payload);
                        case 21:
                            return createSrvMonAppMessagingFailedMessageFromSerializedXbufContainer(null, (ByteBuffer) payload);
                        case 22:
                            return createSrvMonAppBusBindingDestroyedMessageFromSerializedXbufContainer(null, (ByteBuffer) payload);
                        case 23:
                            return createSrvMonAppEngineStoppedMessageFromSerializedXbufContainer(null, (ByteBuffer) payload);
                        case 24:
                            return createSrvMonAppEngineStoppingMessageFromSerializedXbufContainer(null, (ByteBuffer) payload);
                        case 301:
                            return createSrvMonAppLoadedMessageFromSerializedXbufContainer(null, (ByteBuffer) payload);
                        case 302:
                            return createSrvMonAppStateChangeMessageFromSerializedXbufContainer(null, (ByteBuffer) payload);
                        case 304:
                            return createSrvMonAppBusBindingStateChangeMessageFromSerializedXbufContainer(null, (ByteBuffer) payload);
                        case 305:
                            return createSrvMonAppClientConnectMessageFromSerializedXbufContainer(null, (ByteBuffer) payload);
                        case 306:
                            return createSrvMonAppClientDisconnectMessageFromSerializedXbufContainer(null, (ByteBuffer) payload);
                        case 307:
                            return createSrvMonAppFlowCreateMessageFromSerializedXbufContainer(null, (ByteBuffer) payload);
                        case 308:
                            return createSrvMonAppUnloadedMessageFromSerializedXbufContainer(null, (ByteBuffer) payload);
                        default:
                            // The text reads "message type". The encoding 3 byte array and
                            // ByteBuffer switches say "object type" for the same case, so a search
                            // on the text must match both forms.
                            throw new RuntimeException("unknown message type: " + type);
                    }
                } else if (payload instanceof PktPacket) {
                    switch(type) {
                        case 1:
                            return createSrvMonAppBusBindingCreatedMessageFromXbufContainerPacket(null, (PktPacket) payload);
                        case 2:
                            return createSrvMonAppBusBindingCreateFailedMessageFromXbufContainerPacket(null, (PktPacket) payload);
                        case 3:
                            return createSrvMonAppEngineCreatedMessageFromXbufContainerPacket(null, (PktPacket) payload);
                        case 4:
                            return createSrvMonAppStoreMemberUpMessageFromXbufContainerPacket(null, (PktPacket) payload);
                        case 5:
                            return createSrvMonAppStoreMemberInitCompleteMessageFromXbufContainerPacket(null, (PktPacket) payload);
                        case 6:
                            return createSrvMonAppEngineStartedMessageFromXbufContainerPacket(null, (PktPacket) payload);
                        case 7:
                            return createSrvMonAppBusBindingOpeningMessageFromXbufContainerPacket(null, (PktPacket) payload);
                        case 8:
                            return createSrvMonAppBusBindingOpenedMessageFromXbufContainerPacket(null, (PktPacket) payload);
                        case 9:
                            return createSrvMonAppBusBindingOpenFailedMessageFromXbufContainerPacket(null, (PktPacket) payload);
                        case 10:
                            return createSrvMonAppChannelUpMessageFromXbufContainerPacket(null, (PktPacket) payload);
                        case 11:
                            return createSrvMonAppBusBindingUpMessageFromXbufContainerPacket(null, (PktPacket) payload);
                        case 12:
                            return createSrvMonAppMessagingPrestartMessageFromXbufContainerPacket(null, (PktPacket) payload);
                        case 13:
                            return createSrvMonAppMessagingStartedMessageFromXbufContainerPacket(null, (PktPacket) payload);
                        case 14:
                            return createSrvMonAppMessagingStartFailedMessageFromXbufContainerPacket(null, (PktPacket) payload);
                        case 15:
                            return createSrvMonAppEngineActiveMessageFromXbufContainerPacket(null, (PktPacket) payload);
                        case 16:
                            return createSrvMonAppStoreBindingRoleChangedMessageFromXbufContainerPacket(null, (PktPacket) payload);
                        case 17:
                            return createSrvMonAppStoreMemberDownMessageFromXbufContainerPacket(null, (PktPacket) payload);
                        case 18:
                            return createSrvMonAppStoreBindingFailedMessageFromXbufContainerPacket(null, (PktPacket) payload);
                        case 19:
                            return createSrvMonAppChannelDownMessageFromXbufContainerPacket(null, (PktPacket) payload);
                        case 20:
                            return createSrvMonAppBusBindingDownMessageFromXbufContainerPacket(null, (PktPacket) payload);
                        case 21:
                            return createSrvMonAppMessagingFailedMessageFromXbufContainerPacket(null, (PktPacket) payload);
                        case 22:
                            return createSrvMonAppBusBindingDestroyedMessageFromXbufContainerPacket(null, (PktPacket) payload);
                        case 23:
                            return createSrvMonAppEngineStoppedMessageFromXbufContainerPacket(null, (PktPacket) payload);
                        case 24:
                            return createSrvMonAppEngineStoppingMessageFromXbufContainerPacket(null, (PktPacket) payload);
                        case 301:
                            return createSrvMonAppLoadedMessageFromXbufContainerPacket(null, (PktPacket) payload);
                        case 302:
                            return createSrvMonAppStateChangeMessageFromXbufContainerPacket(null, (PktPacket) payload);
                        case 304:
                            return createSrvMonAppBusBindingStateChangeMessageFromXbufContainerPacket(null, (PktPacket) payload);
                        case 305:
                            return createSrvMonAppClientConnectMessageFromXbufContainerPacket(null, (PktPacket) payload);
                        case 306:
                            return createSrvMonAppClientDisconnectMessageFromXbufContainerPacket(null, (PktPacket) payload);
                        case 307:
                            return createSrvMonAppFlowCreateMessageFromXbufContainerPacket(null, (PktPacket) payload);
                        case 308:
                            return createSrvMonAppUnloadedMessageFromXbufContainerPacket(null, (PktPacket) payload);
                        default:
                            throw new RuntimeException("unknown message type: " + type);
                    }
                } else {
                    // A null payload matches none of the instanceof tests and ends here. The
                    // getClass call then throws NullPointerException, which the catch block
                    // rethrows as is.
                    throw new RuntimeException("unsupported serialized form '" + payload.getClass().getName() + "' for PROTOBUF encoded message");
                }
            } else if (encodingType == 3) {
                // Same type-id table as encoding 4. An id added in one encoding branch must be
                // added in the other as well.
                if (payload instanceof byte[]) {
                    switch(type) {
                        case 1:
                            return createSrvMonAppBusBindingCreatedMessageFromSerializedXbufContainer(null, (byte[]) payload);
                        case 2:
                            return createSrvMonAppBusBindingCreateFailedMessageFromSerializedXbufContainer(null, (byte[]) payload);
                        case 3:
                            return createSrvMonAppEngineCreatedMessageFromSerializedXbufContainer(null, (byte[]) payload);
                        case 4:
                            return createSrvMonAppStoreMemberUpMessageFromSerializedXbufContainer(null, (byte[]) payload);
                        case 5:
                            return createSrvMonAppStoreMemberInitCompleteMessageFromSerializedXbufContainer(null, (byte[]) payload);
                        case 6:
                            return createSrvMonAppEngineStartedMessageFromSerializedXbufContainer(null, (byte[]) payload);
                        case 7:
                            return createSrvMonAppBusBindingOpeningMessageFromSerializedXbufContainer(null, (byte[]) payload);
                        case 8:
                            return createSrvMonAppBusBindingOpenedMessageFromSerializedXbufContainer(null, (byte[]) payload);
                        case 9:
                            return createSrvMonAppBusBindingOpenFailedMessageFromSerializedXbufContainer(null, (byte[]) payload);
                        case 10:
                            return createSrvMonAppChannelUpMessageFromSerializedXbufContainer(null, (byte[]) payload);
                        case 11:
                            return createSrvMonAppBusBindingUpMessageFromSerializedXbufContainer(null, (byte[]) payload);
                        case 12:
                            return createSrvMonAppMessagingPrestartMessageFromSerializedXbufContainer(null, (byte[]) payload);
                        case 13:
                            return createSrvMonAppMessagingStartedMessageFromSerializedXbufContainer(null, (byte[]) payload);
                        case 14:
                            return createSrvMonAppMessagingStartFailedMessageFromSerializedXbufContainer(null, (byte[]) payload);
                        case 15:
                            return createSrvMonAppEngineActiveMessageFromSerializedXbufContainer(null, (byte[]) payload);
                        case 16:
                            return createSrvMonAppStoreBindingRoleChangedMessageFromSerializedXbufContainer(null, (byte[]) payload);
                        case 17:
                            return createSrvMonAppStoreMemberDownMessageFromSerializedXbufContainer(null, (byte[]) payload);
                        case 18:
                            return createSrvMonAppStoreBindingFailedMessageFromSerializedXbufContainer(null, (byte[]) payload);
                        case 19:
                            return createSrvMonAppChannelDownMessageFromSerializedXbufContainer(null, (byte[]) payload);
                        case 20:
                            return createSrvMonAppBusBindingDownMessageFromSerializedXbufContainer(null, (byte[]) payload);
                        case 21:
                            return createSrvMonAppMessagingFailedMessageFromSerializedXbufContainer(null, (byte[]) payload);
                        case 22:
                            return createSrvMonAppBusBindingDestroyedMessageFromSerializedXbufContainer(null, (byte[]) payload);
                        case 23:
                            return createSrvMonAppEngineStoppedMessageFromSerializedXbufContainer(null, (byte[]) payload);
                        case 24:
                            return createSrvMonAppEngineStoppingMessageFromSerializedXbufContainer(null, (byte[]) payload);
                        case 301:
                            return createSrvMonAppLoadedMessageFromSerializedXbufContainer(null, (byte[]) payload);
                        case 302:
                            return createSrvMonAppStateChangeMessageFromSerializedXbufContainer(null, (byte[]) payload);
                        case 304:
                            return createSrvMonAppBusBindingStateChangeMessageFromSerializedXbufContainer(null, (byte[]) payload);
                        case 305:
                            return createSrvMonAppClientConnectMessageFromSerializedXbufContainer(null, (byte[]) payload);
                        case 306:
                            return createSrvMonAppClientDisconnectMessageFromSerializedXbufContainer(null, (byte[]) payload);
                        case 307:
                            return createSrvMonAppFlowCreateMessageFromSerializedXbufContainer(null, (byte[]) payload);
                        case 308:
                            return createSrvMonAppUnloadedMessageFromSerializedXbufContainer(null, (byte[]) payload);
                        default:
                            // Reads "object type" where the packet switch in this branch says
                            // "message type". Both are thrown unchanged.
                            throw new RuntimeException("unknown object type: " + type);
                    }
                } else if (payload instanceof PktPacket) {
                    // Uses the ContainerPacket create methods, the same as the packet switch of
                    // encoding 4.
                    switch(type) {
                        case 1:
                            return createSrvMonAppBusBindingCreatedMessageFromXbufContainerPacket(null, (PktPacket) payload);
                        case 2:
                            return createSrvMonAppBusBindingCreateFailedMessageFromXbufContainerPacket(null, (PktPacket) payload);
                        case 3:
                            return createSrvMonAppEngineCreatedMessageFromXbufContainerPacket(null, (PktPacket) payload);
                        case 4:
                            return createSrvMonAppStoreMemberUpMessageFromXbufContainerPacket(null, (PktPacket) payload);
                        case 5:
                            return createSrvMonAppStoreMemberInitCompleteMessageFromXbufContainerPacket(null, (PktPacket) payload);
                        case 6:
                            return createSrvMonAppEngineStartedMessageFromXbufContainerPacket(null, (PktPacket) payload);
                        case 7:
                            return createSrvMonAppBusBindingOpeningMessageFromXbufContainerPacket(null, (PktPacket) payload);
                        case 8:
                            return createSrvMonAppBusBindingOpenedMessageFromXbufContainerPacket(null, (PktPacket) payload);
                        case 9:
                            return createSrvMonAppBusBindingOpenFailedMessageFromXbufContainerPacket(null, (PktPacket) payload);
                        case 10:
                            return createSrvMonAppChannelUpMessageFromXbufContainerPacket(null, (PktPacket) payload);
                        case 11:
                            return createSrvMonAppBusBindingUpMessageFromXbufContainerPacket(null, (PktPacket) payload);
                        case 12:
                            return createSrvMonAppMessagingPrestartMessageFromXbufContainerPacket(null, (PktPacket) payload);
                        case 13:
                            return createSrvMonAppMessagingStartedMessageFromXbufContainerPacket(null, (PktPacket) payload);
                        case 14:
                            return createSrvMonAppMessagingStartFailedMessageFromXbufContainerPacket(null, (PktPacket) payload);
                        case 15:
                            return createSrvMonAppEngineActiveMessageFromXbufContainerPacket(null, (PktPacket) payload);
                        case 16:
                            return createSrvMonAppStoreBindingRoleChangedMessageFromXbufContainerPacket(null, (PktPacket) payload);
                        case 17:
                            return createSrvMonAppStoreMemberDownMessageFromXbufContainerPacket(null, (PktPacket) payload);
                        case 18:
                            return createSrvMonAppStoreBindingFailedMessageFromXbufContainerPacket(null, (PktPacket) payload);
                        case 19:
                            return createSrvMonAppChannelDownMessageFromXbufContainerPacket(null, (PktPacket) payload);
                        case 20:
                            return createSrvMonAppBusBindingDownMessageFromXbufContainerPacket(null, (PktPacket) payload);
                        case 21:
                            return createSrvMonAppMessagingFailedMessageFromXbufContainerPacket(null, (PktPacket) payload);
                        case 22:
                            return createSrvMonAppBusBindingDestroyedMessageFromXbufContainerPacket(null, (PktPacket) payload);
                        case 23:
                            return createSrvMonAppEngineStoppedMessageFromXbufContainerPacket(null, (PktPacket) payload);
                        case 24:
                            return createSrvMonAppEngineStoppingMessageFromXbufContainerPacket(null, (PktPacket) payload);
                        case 301:
                            return createSrvMonAppLoadedMessageFromXbufContainerPacket(null, (PktPacket) payload);
                        case 302:
                            return createSrvMonAppStateChangeMessageFromXbufContainerPacket(null, (PktPacket) payload);
                        case 304:
                            return createSrvMonAppBusBindingStateChangeMessageFromXbufContainerPacket(null, (PktPacket) payload);
                        case 305:
                            return createSrvMonAppClientConnectMessageFromXbufContainerPacket(null, (PktPacket) payload);
                        case 306:
                            return createSrvMonAppClientDisconnectMessageFromXbufContainerPacket(null, (PktPacket) payload);
                        case 307:
                            return createSrvMonAppFlowCreateMessageFromXbufContainerPacket(null, (PktPacket) payload);
                        case 308:
                            return createSrvMonAppUnloadedMessageFromXbufContainerPacket(null, (PktPacket) payload);
                        default:
                            throw new RuntimeException("unknown message type: " + type);
                    }
                } else if (payload instanceof ByteBuffer) {
                    // Mirrors the byte array switch of this branch, using the ByteBuffer
                    // overloads.
                    switch(type) {
                        case 1:
                            return createSrvMonAppBusBindingCreatedMessageFromSerializedXbufContainer(null, (ByteBuffer) payload);
                        case 2:
                            return createSrvMonAppBusBindingCreateFailedMessageFromSerializedXbufContainer(null, (ByteBuffer) payload);
                        case 3:
                            return createSrvMonAppEngineCreatedMessageFromSerializedXbufContainer(null, (ByteBuffer) payload);
                        case 4:
                            return createSrvMonAppStoreMemberUpMessageFromSerializedXbufContainer(null, (ByteBuffer) payload);
                        case 5:
                            return createSrvMonAppStoreMemberInitCompleteMessageFromSerializedXbufContainer(null, (ByteBuffer) payload);
                        case 6:
                            return createSrvMonAppEngineStartedMessageFromSerializedXbufContainer(null, (ByteBuffer) payload);
                        case 7:
                            return createSrvMonAppBusBindingOpeningMessageFromSerializedXbufContainer(null, (ByteBuffer) payload);
                        case 8:
                            return createSrvMonAppBusBindingOpenedMessageFromSerializedXbufContainer(null, (ByteBuffer) payload);
                        case 9:
                            return createSrvMonAppBusBindingOpenFailedMessageFromSerializedXbufContainer(null, (ByteBuffer) payload);
                        case 10:
                            return createSrvMonAppChannelUpMessageFromSerializedXbufContainer(null, (ByteBuffer) payload);
                        case 11:
                            return createSrvMonAppBusBindingUpMessageFromSerializedXbufContainer(null, (ByteBuffer) payload);
                        case 12:
                            return createSrvMonAppMessagingPrestartMessageFromSerializedXbufContainer(null, (ByteBuffer) payload);
                        case 13:
                            return createSrvMonAppMessagingStartedMessageFromSerializedXbufContainer(null, (ByteBuffer) payload);
                        case 14:
                            return createSrvMonAppMessagingStartFailedMessageFromSerializedXbufContainer(null, (ByteBuffer) payload);
                        case 15:
                            return createSrvMonAppEngineActiveMessageFromSerializedXbufContainer(null, (ByteBuffer) payload);
                        case 16:
                            return createSrvMonAppStoreBindingRoleChangedMessageFromSerializedXbufContainer(null, (ByteBuffer) payload);
                        case 17:
                            return createSrvMonAppStoreMemberDownMessageFromSerializedXbufContainer(null, (ByteBuffer) payload);
                        case 18:
                            return createSrvMonAppStoreBindingFailedMessageFromSerializedXbufContainer(null, (ByteBuffer) payload);
                        case 19:
                            return createSrvMonAppChannelDownMessageFromSerializedXbufContainer(null, (ByteBuffer) payload);
                        case 20:
                            return createSrvMonAppBusBindingDownMessageFromSerializedXbufContainer(null, (ByteBuffer) payload);
                        case 21:
                            return createSrvMonAppMessagingFailedMessageFromSerializedXbufContainer(null, (ByteBuffer) payload);
                        case 22:
                            return createSrvMonAppBusBindingDestroyedMessageFromSerializedXbufContainer(null, (ByteBuffer) payload);
                        case 23:
                            return createSrvMonAppEngineStoppedMessageFromSerializedXbufContainer(null, (ByteBuffer) payload);
                        case 24:
                            return createSrvMonAppEngineStoppingMessageFromSerializedXbufContainer(null, (ByteBuffer) payload);
                        case 301:
                            return createSrvMonAppLoadedMessageFromSerializedXbufContainer(null, (ByteBuffer) payload);
                        case 302:
                            return createSrvMonAppStateChangeMessageFromSerializedXbufContainer(null, (ByteBuffer) payload);
                        case 304:
                            return createSrvMonAppBusBindingStateChangeMessageFromSerializedXbufContainer(null, (ByteBuffer) payload);
                        case 305:
                            return createSrvMonAppClientConnectMessageFromSerializedXbufContainer(null, (ByteBuffer) payload);
                        case 306:
                            return createSrvMonAppClientDisconnectMessageFromSerializedXbufContainer(null, (ByteBuffer) payload);
                        case 307:
                            return createSrvMonAppFlowCreateMessageFromSerializedXbufContainer(null, (ByteBuffer) payload);
                        case 308:
                            return createSrvMonAppUnloadedMessageFromSerializedXbufContainer(null, (ByteBuffer) payload);
                        default:
                            throw new RuntimeException("unknown object type: " + type);
                    }
                } else {
                    // A null payload also ends here and throws NullPointerException from getClass,
                    // not this message.
                    throw new RuntimeException("unsupported serialized form '" + payload.getClass().getName() + "' for XBUF encoded message");
                }
            } else {
                // Only encoding types 3 and 4 are accepted. Every other value throws before the
                // payload is examined, even when the payload is null.
                throw new RuntimeException("unknown encoding type: " + encodingType);
            }
        } catch (Exception e) {
            // Runtime exceptions, including the unknown-type and unsupported-form errors thrown
            // above, are rethrown unchanged so callers see the original type and message. Only
            // checked exceptions from the create methods reach the wrapping below.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            // Wraps any checked exception so that wrap never declares one. The original stays
            // reachable as the cause.
            throw new RuntimeException(e);
        }
    }


}
