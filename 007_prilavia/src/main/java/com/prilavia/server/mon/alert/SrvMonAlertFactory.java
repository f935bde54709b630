/*
 * Builds, rebuilds and dispatches fourteen kinds of monitoring alert message, each a view over a
 * packet from the shared PktFactory. For every message kind one private helper either reuses a
 * view already found on the packet under tag 3 or wraps the packet in a new one, and always
 * disposes the caller's packet reference. Every other creation path for that kind (empty message,
 * serialized packet, serialized body, JSON) ends in that helper. The instance methods map a short
 * type ID and an encoding to the right helper, so store and messaging code can rebuild a message
 * knowing only its type. A static block registers all fourteen packet types with PktFactory when
 * the class is initialized, and a shared Jackson mapper is set up with auto-detection switched
 * off, so only annotated members take part.
 */
package com.prilavia.server.mon.alert;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.sma.MessageView;

/**
 * Stateless factory: it has no instance fields, so every instance returned by create(Properties)
 * behaves the same, and all shared state is static (the mapper and the PktFactory registrations).
 * It serves two interfaces. IStoreObjectFactory is served through getOfid and the four-argument
 * create; MessageViewFactory through getVfid, create(short) and wrap. Both sides end in the same
 * per-type static helpers.
 */
@AdmGenerated(encoding = "Xbuf", compatLevel = "3.4.0", admVersion = "nvx-adm v3.5 (build 41)", date = "12/30/16 1:56 PM", buildInfo = "nvx-talon 3.5.0 (raven)" )
public final class SrvMonAlertFactory implements com.prilavia.ods.IStoreObjectFactory, com.prilavia.sma.MessageViewFactory
{    
    /**
     * getOfid returns OFID and getVfid returns VFID; the three factory IDs here all hold 35.
     */
    public static final short OFID = 35;
    public static final short VFID = 35;
    public static final short TFID = 35;

    /**
     * Per-message type IDs used as case labels in the four-argument create, in create(short) and
     * in wrap. They must stay compile-time constants and distinct from each other, since Java
     * rejects non-constant or duplicate case labels. The IDs handled run from 1 to 14, each used
     * by exactly one message kind.
     */
    public static final short ID_SrvMonAppStuckAlertMessage = 7;
    public static final short ID_SrvMonMessageTraceLoggingExceptionMessage = 14;
    public static final short ID_SrvMonMessageBusBindingReconnectingMessage = 9;
    public static final short ID_SrvMonAppStoreTransactionLogRepairedMessage = 12;
    public static final short ID_SrvMonAppStatsAlertMessage = 6;
    public static final short ID_SrvMonAppOutboundLogExceptionMessage = 3;
    public static final short ID_SrvMonAppSendExceptionMessage = 5;
    public static final short ID_SrvMonAppExceptionMessage = 11;
    public static final short ID_SrvMonAppDuplicateAcknowledgementAlertMessage = 1;
    public static final short ID_SrvMonAppInboundLogExceptionMessage = 2;
    public static final short ID_SrvMonAppUnhandledMessageMessage = 8;
    public static final short ID_SrvMonMessageBusBindingReconnectedMessage = 10;
    /**
     * No switch in this class has a case for this ID, and it has no PKTID or registration, so
     * create and wrap reject it with their unknown-type error. For example, create((short) 1000)
     * throws RuntimeException with "1000" in its message.
     */
    public static final short ID_TriggeringMessageMetadata = 1000;
    public static final short ID_SrvMonAppOutOfOrderSendCommitCompletionAlertMessage = 4;
    public static final short ID_SrvMonUnhandledMessageMessage = 13;

    /**
     * Packet type IDs passed to PktFactory.createPacket, registered in the static block and
     * compared with packet.getBody().getType() in the one-argument packet overloads. In this class
     * each equals 1150941 plus the matching ID constant, for example 1150948 = 1150941 + 7 for the
     * stuck alert. No code here computes or checks that relation.
     */
    public static final int PKTID_SrvMonAppStuckAlertMessage = 1150948;
    public static final int PKTID_SrvMonMessageTraceLoggingExceptionMessage = 1150955;
    public static final int PKTID_SrvMonMessageBusBindingReconnectingMessage = 1150950;
    public static final int PKTID_SrvMonAppStoreTransactionLogRepairedMessage = 1150953;
    public static final int PKTID_SrvMonAppStatsAlertMessage = 1150947;
    public static final int PKTID_SrvMonAppOutboundLogExceptionMessage = 1150944;
    public static final int PKTID_SrvMonAppSendExceptionMessage = 1150946;
    public static final int PKTID_SrvMonAppExceptionMessage = 1150952;
    public static final int PKTID_SrvMonAppDuplicateAcknowledgementAlertMessage = 1150942;
    public static final int PKTID_SrvMonAppInboundLogExceptionMessage = 1150943;
    public static final int PKTID_SrvMonAppUnhandledMessageMessage = 1150949;
    public static final int PKTID_SrvMonMessageBusBindingReconnectedMessage = 1150951;
    public static final int PKTID_SrvMonAppOutOfOrderSendCommitCompletionAlertMessage = 1150945;
    public static final int PKTID_SrvMonUnhandledMessageMessage = 1150954;

    /**
     * props is not read; a fresh instance is returned on every call, and since the class keeps no
     * instance state any two instances act alike.
     */
    public static final SrvMonAlertFactory create(java.util.Properties props) {
        return new SrvMonAlertFactory();
    }

    // -----------------------------------------------------------------------
    // SrvMonAppStuckAlertMessage
    private static final SrvMonAppStuckAlertMessage createSrvMonAppStuckAlertMessageFromXbufContainerPacket(
        com.eaio.uuid.UUID id,
        com.prilavia.pkt.PktPacket packet
    ) {
        // Every stuck-alert creator in this class ends here. The try/finally makes
        // packet.dispose() run on each exit: when a reused view is returned, when a new view is
        // built, and when the cast or the constructor throws.
        try {
            // Tag 3 of the packet may already hold a view. If it holds an object of some other
            // class, the cast throws ClassCastException before any view is built, and the finally
            // still disposes the packet.
            SrvMonAppStuckAlertMessage object = (SrvMonAppStuckAlertMessage) packet.getTag(3);
            if (object != null) {
                // A view found on the packet is brought back into use with the given id instead of
                // allocating a second view for the same packet. id is null on every public path
                // that takes no UUID, and on all wrap paths.
                object.undispose(id);            
                return object;
            } 

            // No view is attached yet, so a new stuck alert is built around the packet with the
            // given id.
            return new SrvMonAppStuckAlertMessage(id, packet);        

        } finally {
            // Runs after the return value has been computed, so the view is fully built before the
            // caller's packet reference is given up. The body-only helpers call packet.acquire()
            // before reaching here, and this dispose pairs with that acquire.
            packet.dispose();
        }
    }
    /**
     * Rebuilds a stuck alert from a whole serialized packet, not just its body as the container
     * helpers below do. Nothing on this path compares the decoded type with
     * PKTID_SrvMonAppStuckAlertMessage; only the public one-argument packet overload makes that
     * check.
     */
    private static final SrvMonAppStuckAlertMessage createSrvMonAppStuckAlertMessageFromSerializedXbufContainerPacket(com.eaio.uuid.UUID id, java.nio.ByteBuffer serializedPacket) {
        try {        
            // A new PktSerializer is created on each call, and the decoded packet goes straight to
            // the tag-or-construct helper, which disposes it when done.
            return createSrvMonAppStuckAlertMessageFromXbufContainerPacket(id, com.prilavia.pkt.PktSerializer.create().deserialize(serializedPacket, null));
        } catch (Exception e) {
            // Unchecked exceptions pass through unchanged. Checked ones from deserialize are
            // wrapped in a plain RuntimeException with the original as cause, so callers need no
            // throws clause.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }
    /**
     * ByteBuffer.wrap shares the array rather than copying it, with position 0 and limit equal to
     * its length, so the whole array is read. A null array fails with NullPointerException inside
     * wrap.
     */
    private static final SrvMonAppStuckAlertMessage createSrvMonAppStuckAlertMessageFromSerializedXbufContainerPacket(com.eaio.uuid.UUID id, byte[] serializedPacket) {
        return createSrvMonAppStuckAlertMessageFromSerializedXbufContainerPacket(id, java.nio.ByteBuffer.wrap(serializedPacket));
    }

    private static final SrvMonAppStuckAlertMessage createSrvMonAppStuckAlertMessageFromSerializedXbufContainer(
        com.eaio.uuid.UUID id,
        java.nio.ByteBuffer serializedContainer
    ) {
        // Fills only the body. It first makes an empty stuck alert to get a packet already typed
        // as 1150948, then decodes the buffer's remaining bytes into that packet's body.
        try {
            com.prilavia.sma.MessageView view = createSrvMonAppStuckAlertMessage();                    
            com.prilavia.pkt.PktPacket packet = (com.prilavia.pkt.PktPacket) view.getMessage();
            // The packet is acquired before the temporary view is disposed, so this method keeps
            // its own hold on the packet. The later call into the tag-or-construct helper releases
            // it once.
            packet.acquire();
            view.dispose();

            // Decodes remaining() bytes starting at the buffer's current position. For example, a
            // buffer with position 4 and limit 20 supplies 16 bytes. A null buffer throws
            // NullPointerException at remaining(), which the catch rethrows as is.
            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
            // Sends the same packet back through the helper. If the disposed view is still on tag
            // 3, that object is undisposed with the caller's id and returned; otherwise a new view
            // wraps the packet.
            return createSrvMonAppStuckAlertMessageFromXbufContainerPacket(id, packet);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }
    /**
     * Array form of the body-only rebuild. The steps and their order match the ByteBuffer form;
     * only the length source differs.
     */
    private static final SrvMonAppStuckAlertMessage createSrvMonAppStuckAlertMessageFromSerializedXbufContainer(com.eaio.uuid.UUID id, byte[] serializedContainer) {
        try {
            com.prilavia.sma.MessageView view = createSrvMonAppStuckAlertMessage();                    
            com.prilavia.pkt.PktPacket packet = (com.prilavia.pkt.PktPacket) view.getMessage();
            packet.acquire();
            view.dispose();

            // Offset 0 and the full length are used, so the whole array must be the body, with
            // nothing before or after it. A null array throws NullPointerException when .length is
            // read.
            packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
            return createSrvMonAppStuckAlertMessageFromXbufContainerPacket(id, packet);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Creates an empty stuck alert: a new packet of type 1150948 from the shared PktFactory,
     * wrapped with a null id. Calling this static method initializes the class first, so the
     * static block has already registered that packet type before createPacket runs.
     */
    public static final SrvMonAppStuckAlertMessage createSrvMonAppStuckAlertMessage() {
        return createSrvMonAppStuckAlertMessageFromXbufContainerPacket(null, com.prilavia.pkt.PktFactory.getInstance().createPacket(PKTID_SrvMonAppStuckAlertMessage));
    }
    /**
     * Same as the no-argument form, except that id is attached to the new view.
     */
    public static final SrvMonAppStuckAlertMessage createSrvMonAppStuckAlertMessage(com.eaio.uuid.UUID id) {
        return createSrvMonAppStuckAlertMessageFromXbufContainerPacket(id, com.prilavia.pkt.PktFactory.getInstance().createPacket(PKTID_SrvMonAppStuckAlertMessage));
    }
    /**
     * Public entry for a packet the caller already has. Unlike the private helper, it checks the
     * body type first and then wraps the packet with a null id.
     */
    public static final SrvMonAppStuckAlertMessage createSrvMonAppStuckAlertMessageFromXbufContainerPacket(com.prilavia.pkt.PktPacket packet) {
        // Example: a packet made with createPacket(PKTID_SrvMonAppStatsAlertMessage) reports type
        // 1150947, not 1150948, so the else branch throws IllegalArgumentException before the
        // helper, and its dispose, is reached.
        if (packet.getBody().getType() == PKTID_SrvMonAppStuckAlertMessage) {
            return createSrvMonAppStuckAlertMessageFromXbufContainerPacket(null, packet);
        } else {
            throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppStuckAlertMessage, actual=packet.getBody().getType()]");
        }
    }
    /**
     * Null-id form of the whole-packet decoder; the buffer must hold a full serialized packet, not
     * only a body.
     */
    public static final SrvMonAppStuckAlertMessage createSrvMonAppStuckAlertMessageFromSerializedXbufContainerPacket(java.nio.ByteBuffer serializedPacket) {
        return createSrvMonAppStuckAlertMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }
    /**
     * Null-id form of the whole-packet decoder for an array; the array is shared, not copied, by
     * ByteBuffer.wrap.
     */
    public static final SrvMonAppStuckAlertMessage createSrvMonAppStuckAlertMessageFromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return createSrvMonAppStuckAlertMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }
    /**
     * Null-id form of the body-only decoder: the bytes are decoded into a fresh 1150948 packet.
     */
    public static final SrvMonAppStuckAlertMessage createSrvMonAppStuckAlertMessageFromSerializedXbufContainer(java.nio.ByteBuffer serializedContainer) {
        return createSrvMonAppStuckAlertMessageFromSerializedXbufContainer(null, serializedContainer);
    }
    /**
     * Null-id form of the body-only decoder for an array that holds exactly one body.
     */
    public static final SrvMonAppStuckAlertMessage createSrvMonAppStuckAlertMessageFromSerializedXbufContainer(byte[] serializedContainer) {
        return createSrvMonAppStuckAlertMessageFromSerializedXbufContainer(null, serializedContainer);
    }
    /**
     * Starts from a fresh empty stuck alert and fills it from JSON; the result is whatever
     * deserializeFromJson returns on that new message.
     */
    public static final SrvMonAppStuckAlertMessage createSrvMonAppStuckAlertMessageFromJson(String json) {
        return createSrvMonAppStuckAlertMessage().deserializeFromJson(json);
    }
    /**
     * Same empty starting message, filled through deserializeFromRawJson instead.
     */
    public static final SrvMonAppStuckAlertMessage createSrvMonAppStuckAlertMessageFromRawJson(String json) {
        return createSrvMonAppStuckAlertMessage().deserializeFromRawJson(json);
    }
    

    // -----------------------------------------------------------------------
    // SrvMonMessageTraceLoggingExceptionMessage
    private static final SrvMonMessageTraceLoggingExceptionMessage createSrvMonMessageTraceLoggingExceptionMessageFromXbufContainerPacket(
        com.eaio.uuid.UUID id,
        com.prilavia.pkt.PktPacket packet
    ) {
        // Shared end point for every trace-logging-exception path, including the four-argument
        // create and wrap with type 14. Exactly one view is returned per call, and the incoming
        // packet reference is released in the finally on every exit.
        try {
            // A view already on tag 3 takes priority over building a new one; only when tag 3
            // yields null is the constructor used.
            SrvMonMessageTraceLoggingExceptionMessage object = (SrvMonMessageTraceLoggingExceptionMessage) packet.getTag(3);
            if (object != null) {
                // The cached view is rebound to id, which may be null.
                object.undispose(id);            
                return object;
            } 

            // The constructor receives the same packet that the finally below disposes once this
            // return value exists.
            return new SrvMonMessageTraceLoggingExceptionMessage(id, packet);        

        } finally {
            // Also runs when the cast on tag 3 throws, so a failed rebuild still gives up the
            // packet reference.
            packet.dispose();
        }
    }
    /**
     * Decodes a full serialized packet. If the bytes describe another message type, the result is
     * still handed to the trace-logging helper, because this path does no type check.
     */
    private static final SrvMonMessageTraceLoggingExceptionMessage createSrvMonMessageTraceLoggingExceptionMessageFromSerializedXbufContainerPacket(com.eaio.uuid.UUID id, java.nio.ByteBuffer serializedPacket) {
        try {        
            // The serializer's result is not checked for null before it is passed on.
            return createSrvMonMessageTraceLoggingExceptionMessageFromXbufContainerPacket(id, com.prilavia.pkt.PktSerializer.create().deserialize(serializedPacket, null));
        } catch (Exception e) {
            // RuntimeExceptions from deserialization or the helper leave unchanged; checked ones
            // are wrapped once.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }
    /**
     * Array form of the whole-packet decoder; the buffer made by wrap shares the array, so
     * changing the array during the call changes what is decoded.
     */
    private static final SrvMonMessageTraceLoggingExceptionMessage createSrvMonMessageTraceLoggingExceptionMessageFromSerializedXbufContainerPacket(com.eaio.uuid.UUID id, byte[] serializedPacket) {
        return createSrvMonMessageTraceLoggingExceptionMessageFromSerializedXbufContainerPacket(id, java.nio.ByteBuffer.wrap(serializedPacket));
    }

    private static final SrvMonMessageTraceLoggingExceptionMessage createSrvMonMessageTraceLoggingExceptionMessageFromSerializedXbufContainer(
        com.eaio.uuid.UUID id,
        java.nio.ByteBuffer serializedContainer
    ) {
        // Body-only decode into a fresh packet of type 1150955: the caller's bytes carry no packet
        // header, and the type comes from the empty message made on the next line.
        try {
            com.prilavia.sma.MessageView view = createSrvMonMessageTraceLoggingExceptionMessage();                    
            com.prilavia.pkt.PktPacket packet = (com.prilavia.pkt.PktPacket) view.getMessage();
            // acquire comes before view.dispose(), so this method holds its own reference to the
            // packet while the temporary view is released.
            packet.acquire();
            view.dispose();

            // Length is remaining(), so only the bytes between position and limit count; a buffer
            // with position 0 and limit 0 passes a length of 0.
            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
            // The packet filled above goes back through the tag-or-construct helper with the
            // caller's id.
            return createSrvMonMessageTraceLoggingExceptionMessageFromXbufContainerPacket(id, packet);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }
    /**
     * Array form of the body-only decode, with the same acquire, dispose and decode order as the
     * buffer form above.
     */
    private static final SrvMonMessageTraceLoggingExceptionMessage createSrvMonMessageTraceLoggingExceptionMessageFromSerializedXbufContainer(com.eaio.uuid.UUID id, byte[] serializedContainer) {
        try {
            com.prilavia.sma.MessageView view = createSrvMonMessageTraceLoggingExceptionMessage();                    
            com.prilavia.pkt.PktPacket packet = (com.prilavia.pkt.PktPacket) view.getMessage();
            packet.acquire();
            view.dispose();

            // The whole array, from index 0 to its length, is taken as one body.
            packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
            return createSrvMonMessageTraceLoggingExceptionMessageFromXbufContainerPacket(id, packet);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Empty trace-logging exception message on a new 1150955 packet with no id; it is also the
     * starting point for the body-only and JSON paths of this kind.
     */
    public static final SrvMonMessageTraceLoggingExceptionMessage createSrvMonMessageTraceLoggingExceptionMessage() {
        return createSrvMonMessageTraceLoggingExceptionMessageFromXbufContainerPacket(null, com.prilavia.pkt.PktFactory.getInstance().createPacket(PKTID_SrvMonMessageTraceLoggingExceptionMessage));
    }
    /**
     * Same, but with a caller-chosen id attached.
     */
    public static final SrvMonMessageTraceLoggingExceptionMessage createSrvMonMessageTraceLoggingExceptionMessage(com.eaio.uuid.UUID id) {
        return createSrvMonMessageTraceLoggingExceptionMessageFromXbufContainerPacket(id, com.prilavia.pkt.PktFactory.getInstance().createPacket(PKTID_SrvMonMessageTraceLoggingExceptionMessage));
    }
    /**
     * Guarded entry: the body type is compared with 1150955, and the packet is wrapped with a null
     * id only when they match.
     */
    public static final SrvMonMessageTraceLoggingExceptionMessage createSrvMonMessageTraceLoggingExceptionMessageFromXbufContainerPacket(com.prilavia.pkt.PktPacket packet) {
        if (packet.getBody().getType() == PKTID_SrvMonMessageTraceLoggingExceptionMessage) {
            return createSrvMonMessageTraceLoggingExceptionMessageFromXbufContainerPacket(null, packet);
        } else {
            // Thrown for any other type, for example a stuck-alert packet of type 1150948. The
            // helper is never reached on this branch, so it does not dispose the packet.
            throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonMessageTraceLoggingExceptionMessage, actual=packet.getBody().getType()]");
        }
    }
    /**
     * Null-id whole-packet decode from a buffer.
     */
    public static final SrvMonMessageTraceLoggingExceptionMessage createSrvMonMessageTraceLoggingExceptionMessageFromSerializedXbufContainerPacket(java.nio.ByteBuffer serializedPacket) {
        return createSrvMonMessageTraceLoggingExceptionMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }
    /**
     * Null-id whole-packet decode from an array.
     */
    public static final SrvMonMessageTraceLoggingExceptionMessage createSrvMonMessageTraceLoggingExceptionMessageFromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return createSrvMonMessageTraceLoggingExceptionMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }
    /**
     * Null-id body-only decode from a buffer.
     */
    public static final SrvMonMessageTraceLoggingExceptionMessage createSrvMonMessageTraceLoggingExceptionMessageFromSerializedXbufContainer(java.nio.ByteBuffer serializedContainer) {
        return createSrvMonMessageTraceLoggingExceptionMessageFromSerializedXbufContainer(null, serializedContainer);
    }
    /**
     * Null-id body-only decode from an array.
     */
    public static final SrvMonMessageTraceLoggingExceptionMessage createSrvMonMessageTraceLoggingExceptionMessageFromSerializedXbufContainer(byte[] serializedContainer) {
        return createSrvMonMessageTraceLoggingExceptionMessageFromSerializedXbufContainer(null, serializedContainer);
    }
    /**
     * New empty message of this kind, then populated from JSON.
     */
    public static final SrvMonMessageTraceLoggingExceptionMessage createSrvMonMessageTraceLoggingExceptionMessageFromJson(String json) {
        return createSrvMonMessageTraceLoggingExceptionMessage().deserializeFromJson(json);
    }
    /**
     * New empty message of this kind, then populated from raw JSON.
     */
    public static final SrvMonMessageTraceLoggingExceptionMessage createSrvMonMessageTraceLoggingExceptionMessageFromRawJson(String json) {
        return createSrvMonMessageTraceLoggingExceptionMessage().deserializeFromRawJson(json);
    }
    

    // -----------------------------------------------------------------------
    // SrvMonMessageBusBindingReconnectingMessage
    private static final SrvMonMessageBusBindingReconnectingMessage createSrvMonMessageBusBindingReconnectingMessageFromXbufContainerPacket(
        com.eaio.uuid.UUID id,
        com.prilavia.pkt.PktPacket packet
    ) {
        // Tag-or-construct helper for the bus-binding-reconnecting message (ID 9, PKTID 1150950).
        // The packet it receives is never checked against 1150950 here; callers that need the
        // check use the public one-argument overload.
        try {
            // The view stored on tag 3 is cast to this message class, so a packet carrying a
            // different view class fails with ClassCastException.
            SrvMonMessageBusBindingReconnectingMessage object = (SrvMonMessageBusBindingReconnectingMessage) packet.getTag(3);
            if (object != null) {
                // Reuse path: the existing view is reactivated under the given id rather than a
                // new one being built.
                object.undispose(id);            
                return object;
            } 

            // New-view path, taken when tag 3 holds nothing.
            return new SrvMonMessageBusBindingReconnectingMessage(id, packet);        

        } finally {
            // The caller's reference is released here whichever path was taken.
            packet.dispose();
        }
    }
    /**
     * Whole-packet decoder for reconnecting messages: header and body both come from the buffer.
     */
    private static final SrvMonMessageBusBindingReconnectingMessage createSrvMonMessageBusBindingReconnectingMessageFromSerializedXbufContainerPacket(com.eaio.uuid.UUID id, java.nio.ByteBuffer serializedPacket) {
        try {        
            // Create, deserialize and wrap happen in one expression, so a deserialize failure
            // skips the helper and its dispose.
            return createSrvMonMessageBusBindingReconnectingMessageFromXbufContainerPacket(id, com.prilavia.pkt.PktSerializer.create().deserialize(serializedPacket, null));
        } catch (Exception e) {
            // Runtime failures are rethrown as they are; anything checked becomes the cause of a
            // new RuntimeException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }
    /**
     * Array form; it only wraps and delegates, so there is no extra try here.
     */
    private static final SrvMonMessageBusBindingReconnectingMessage createSrvMonMessageBusBindingReconnectingMessageFromSerializedXbufContainerPacket(com.eaio.uuid.UUID id, byte[] serializedPacket) {
        return createSrvMonMessageBusBindingReconnectingMessageFromSerializedXbufContainerPacket(id, java.nio.ByteBuffer.wrap(serializedPacket));
    }

    private static final SrvMonMessageBusBindingReconnectingMessage createSrvMonMessageBusBindingReconnectingMessageFromSerializedXbufContainer(
        com.eaio.uuid.UUID id,
        java.nio.ByteBuffer serializedContainer
    ) {
        // Body-only decode: an empty reconnecting message supplies a packet already typed 1150950,
        // and only its body is overwritten from the buffer.
        try {
            com.prilavia.sma.MessageView view = createSrvMonMessageBusBindingReconnectingMessage();                    
            com.prilavia.pkt.PktPacket packet = (com.prilavia.pkt.PktPacket) view.getMessage();
            // Held before the view goes away, so the packet outlives the temporary view.
            packet.acquire();
            // The temporary view is released; it may still sit on tag 3 and be undisposed by the
            // helper below.
            view.dispose();

            // Reads remaining() bytes from the current position; for a 30-byte buffer at position
            // 10, 20 bytes are decoded.
            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
            return createSrvMonMessageBusBindingReconnectingMessageFromXbufContainerPacket(id, packet);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            // Checked exceptions from body deserialization end up here, wrapped once.
            throw new RuntimeException(e);
        }
    }
    /**
     * Array form of the body-only decode; a zero-length array passes a length of 0 to deserialize.
     */
    private static final SrvMonMessageBusBindingReconnectingMessage createSrvMonMessageBusBindingReconnectingMessageFromSerializedXbufContainer(com.eaio.uuid.UUID id, byte[] serializedContainer) {
        try {
            com.prilavia.sma.MessageView view = createSrvMonMessageBusBindingReconnectingMessage();                    
            com.prilavia.pkt.PktPacket packet = (com.prilavia.pkt.PktPacket) view.getMessage();
            packet.acquire();
            view.dispose();

            // Offset 0 through the array's full length.
            packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
            return createSrvMonMessageBusBindingReconnectingMessageFromXbufContainerPacket(id, packet);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Empty reconnecting message on a fresh 1150950 packet with a null id.
     */
    public static final SrvMonMessageBusBindingReconnectingMessage createSrvMonMessageBusBindingReconnectingMessage() {
        return createSrvMonMessageBusBindingReconnectingMessageFromXbufContainerPacket(null, com.prilavia.pkt.PktFactory.getInstance().createPacket(PKTID_SrvMonMessageBusBindingReconnectingMessage));
    }
    /**
     * Same, but with the given id.
     */
    public static final SrvMonMessageBusBindingReconnectingMessage createSrvMonMessageBusBindingReconnectingMessage(com.eaio.uuid.UUID id) {
        return createSrvMonMessageBusBindingReconnectingMessageFromXbufContainerPacket(id, com.prilavia.pkt.PktFactory.getInstance().createPacket(PKTID_SrvMonMessageBusBindingReconnectingMessage));
    }
    /**
     * Checked entry: any body type other than 1150950 is refused with IllegalArgumentException.
     */
    public static final SrvMonMessageBusBindingReconnectingMessage createSrvMonMessageBusBindingReconnectingMessageFromXbufContainerPacket(com.prilavia.pkt.PktPacket packet) {
        // When the types match, the packet is handed to the helper, which disposes the caller's
        // reference.
        if (packet.getBody().getType() == PKTID_SrvMonMessageBusBindingReconnectingMessage) {
            return createSrvMonMessageBusBindingReconnectingMessageFromXbufContainerPacket(null, packet);
        } else {
            throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonMessageBusBindingReconnectingMessage, actual=packet.getBody().getType()]");
        }
    }
    /**
     * Null-id whole-packet decode from a buffer.
     */
    public static final SrvMonMessageBusBindingReconnectingMessage createSrvMonMessageBusBindingReconnectingMessageFromSerializedXbufContainerPacket(java.nio.ByteBuffer serializedPacket) {
        return createSrvMonMessageBusBindingReconnectingMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }
    /**
     * Null-id whole-packet decode from an array.
     */
    public static final SrvMonMessageBusBindingReconnectingMessage createSrvMonMessageBusBindingReconnectingMessageFromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return createSrvMonMessageBusBindingReconnectingMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }
    /**
     * Null-id body-only decode from a buffer.
     */
    public static final SrvMonMessageBusBindingReconnectingMessage createSrvMonMessageBusBindingReconnectingMessageFromSerializedXbufContainer(java.nio.ByteBuffer serializedContainer) {
        return createSrvMonMessageBusBindingReconnectingMessageFromSerializedXbufContainer(null, serializedContainer);
    }
    /**
     * Null-id body-only decode from an array.
     */
    public static final SrvMonMessageBusBindingReconnectingMessage createSrvMonMessageBusBindingReconnectingMessageFromSerializedXbufContainer(byte[] serializedContainer) {
        return createSrvMonMessageBusBindingReconnectingMessageFromSerializedXbufContainer(null, serializedContainer);
    }
    /**
     * JSON path: an empty reconnecting message is filled from the text.
     */
    public static final SrvMonMessageBusBindingReconnectingMessage createSrvMonMessageBusBindingReconnectingMessageFromJson(String json) {
        return createSrvMonMessageBusBindingReconnectingMessage().deserializeFromJson(json);
    }
    /**
     * Raw JSON path on the same kind of empty starting message.
     */
    public static final SrvMonMessageBusBindingReconnectingMessage createSrvMonMessageBusBindingReconnectingMessageFromRawJson(String json) {
        return createSrvMonMessageBusBindingReconnectingMessage().deserializeFromRawJson(json);
    }
    

    // -----------------------------------------------------------------------
    // SrvMonAppStoreTransactionLogRepairedMessage
    private static final SrvMonAppStoreTransactionLogRepairedMessage createSrvMonAppStoreTransactionLogRepairedMessageFromXbufContainerPacket(
        com.eaio.uuid.UUID id,
        com.prilavia.pkt.PktPacket packet
    ) {
        // Tag-or-construct helper for the store-transaction-log-repaired message (ID 12, PKTID
        // 1150953). The four-argument create reaches it with type 12 and the store's id; wrap
        // reaches it with a null id.
        try {
            // A null tag selects the constructor; a non-null tag of the wrong class throws
            // ClassCastException.
            SrvMonAppStoreTransactionLogRepairedMessage object = (SrvMonAppStoreTransactionLogRepairedMessage) packet.getTag(3);
            if (object != null) {
                // Reactivates the found view with id, so repeated wrapping of one packet hands
                // back the same object.
                object.undispose(id);            
                return object;
            } 

            // Built only when no view was found on tag 3.
            return new SrvMonAppStoreTransactionLogRepairedMessage(id, packet);        

        } finally {
            // On every path, including exceptions, the packet reference given by the caller is
            // released.
            packet.dispose();
        }
    }
    /**
     * Whole-packet decode for this kind; a packet of any decoded type is still wrapped as a
     * log-repaired message.
     */
    private static final SrvMonAppStoreTransactionLogRepairedMessage createSrvMonAppStoreTransactionLogRepairedMessageFromSerializedXbufContainerPacket(com.eaio.uuid.UUID id, java.nio.ByteBuffer serializedPacket) {
        try {        
            // The decoded packet goes directly to the helper, without the body-type comparison
            // made by the public packet overload.
            return createSrvMonAppStoreTransactionLogRepairedMessageFromXbufContainerPacket(id, com.prilavia.pkt.PktSerializer.create().deserialize(serializedPacket, null));
        } catch (Exception e) {
            // Unchecked exceptions pass through; checked ones are wrapped once with their cause
            // kept.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }
    /**
     * Wraps the array without copying and delegates.
     */
    private static final SrvMonAppStoreTransactionLogRepairedMessage createSrvMonAppStoreTransactionLogRepairedMessageFromSerializedXbufContainerPacket(com.eaio.uuid.UUID id, byte[] serializedPacket) {
        return createSrvMonAppStoreTransactionLogRepairedMessageFromSerializedXbufContainerPacket(id, java.nio.ByteBuffer.wrap(serializedPacket));
    }

    private static final SrvMonAppStoreTransactionLogRepairedMessage createSrvMonAppStoreTransactionLogRepairedMessageFromSerializedXbufContainer(
        com.eaio.uuid.UUID id,
        java.nio.ByteBuffer serializedContainer
    ) {
        // Body-only decode into a fresh 1150953 packet obtained from an empty message of this
        // kind.
        try {
            com.prilavia.sma.MessageView view = createSrvMonAppStoreTransactionLogRepairedMessage();                    
            com.prilavia.pkt.PktPacket packet = (com.prilavia.pkt.PktPacket) view.getMessage();
            // acquire and then view.dispose(), in that order, so the packet is still held when the
            // view is released.
            packet.acquire();
            view.dispose();

            // The body is decoded from the buffer's current position up to its limit.
            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
            // The filled packet is re-wrapped with the caller's id, reusing the old view if it is
            // still on tag 3.
            return createSrvMonAppStoreTransactionLogRepairedMessageFromXbufContainerPacket(id, packet);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }
    /**
     * Array version of the body-only decode.
     */
    private static final SrvMonAppStoreTransactionLogRepairedMessage createSrvMonAppStoreTransactionLogRepairedMessageFromSerializedXbufContainer(com.eaio.uuid.UUID id, byte[] serializedContainer) {
        try {
            com.prilavia.sma.MessageView view = createSrvMonAppStoreTransactionLogRepairedMessage();                    
            com.prilavia.pkt.PktPacket packet = (com.prilavia.pkt.PktPacket) view.getMessage();
            packet.acquire();
            view.dispose();

            // The full array is decoded as the body.
            packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
            return createSrvMonAppStoreTransactionLogRepairedMessageFromXbufContainerPacket(id, packet);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Empty message on a new 1150953 packet, with no id.
     */
    public static final SrvMonAppStoreTransactionLogRepairedMessage createSrvMonAppStoreTransactionLogRepairedMessage() {
        return createSrvMonAppStoreTransactionLogRepairedMessageFromXbufContainerPacket(null, com.prilavia.pkt.PktFactory.getInstance().createPacket(PKTID_SrvMonAppStoreTransactionLogRepairedMessage));
    }
    /**
     * Empty message with the given id.
     */
    public static final SrvMonAppStoreTransactionLogRepairedMessage createSrvMonAppStoreTransactionLogRepairedMessage(com.eaio.uuid.UUID id) {
        return createSrvMonAppStoreTransactionLogRepairedMessageFromXbufContainerPacket(id, com.prilavia.pkt.PktFactory.getInstance().createPacket(PKTID_SrvMonAppStoreTransactionLogRepairedMessage));
    }
    /**
     * Validating entry: compares the body type with 1150953 before wrapping.
     */
    public static final SrvMonAppStoreTransactionLogRepairedMessage createSrvMonAppStoreTransactionLogRepairedMessageFromXbufContainerPacket(com.prilavia.pkt.PktPacket packet) {
        if (packet.getBody().getType() == PKTID_SrvMonAppStoreTransactionLogRepairedMessage) {
            return createSrvMonAppStoreTransactionLogRepairedMessageFromXbufContainerPacket(null, packet);
        } else {
            // Mismatch example: a reconnected-message packet reports 1150951, so the call stops
            // here and the packet is neither wrapped nor disposed.
            throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppStoreTransactionLogRepairedMessage, actual=packet.getBody().getType()]");
        }
    }
    /**
     * Null-id whole-packet decode from a buffer.
     */
    public static final SrvMonAppStoreTransactionLogRepairedMessage createSrvMonAppStoreTransactionLogRepairedMessageFromSerializedXbufContainerPacket(java.nio.ByteBuffer serializedPacket) {
        return createSrvMonAppStoreTransactionLogRepairedMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }
    /**
     * Null-id whole-packet decode from an array.
     */
    public static final SrvMonAppStoreTransactionLogRepairedMessage createSrvMonAppStoreTransactionLogRepairedMessageFromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return createSrvMonAppStoreTransactionLogRepairedMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }
    /**
     * Null-id body-only decode from a buffer.
     */
    public static final SrvMonAppStoreTransactionLogRepairedMessage createSrvMonAppStoreTransactionLogRepairedMessageFromSerializedXbufContainer(java.nio.ByteBuffer serializedContainer) {
        return createSrvMonAppStoreTransactionLogRepairedMessageFromSerializedXbufContainer(null, serializedContainer);
    }
    /**
     * Null-id body-only decode from an array.
     */
    public static final SrvMonAppStoreTransactionLogRepairedMessage createSrvMonAppStoreTransactionLogRepairedMessageFromSerializedXbufContainer(byte[] serializedContainer) {
        return createSrvMonAppStoreTransactionLogRepairedMessageFromSerializedXbufContainer(null, serializedContainer);
    }
    /**
     * Empty message of this kind, filled from JSON.
     */
    public static final SrvMonAppStoreTransactionLogRepairedMessage createSrvMonAppStoreTransactionLogRepairedMessageFromJson(String json) {
        return createSrvMonAppStoreTransactionLogRepairedMessage().deserializeFromJson(json);
    }
    /**
     * Empty message of this kind, filled from raw JSON.
     */
    public static final SrvMonAppStoreTransactionLogRepairedMessage createSrvMonAppStoreTransactionLogRepairedMessageFromRawJson(String json) {
        return createSrvMonAppStoreTransactionLogRepairedMessage().deserializeFromRawJson(json);
    }
    

    // -----------------------------------------------------------------------
    // SrvMonAppStatsAlertMessage
    private static final SrvMonAppStatsAlertMessage createSrvMonAppStatsAlertMessageFromXbufContainerPacket(
        com.eaio.uuid.UUID id,
        com.prilavia.pkt.PktPacket packet
    ) {
        // Tag-or-construct helper for the stats alert (ID 6, PKTID 1150947); all stats-alert
        // creators, and create or wrap with type 6, arrive here.
        try {
            // Looks for an existing stats-alert view on tag 3 of the packet.
            SrvMonAppStatsAlertMessage object = (SrvMonAppStatsAlertMessage) packet.getTag(3);
            if (object != null) {
                // The found view is reused under the new id, which may differ from the one it had
                // before.
                object.undispose(id);            
                return object;
            } 

            // A new view is made only when the tag lookup returns null.
            return new SrvMonAppStatsAlertMessage(id, packet);        

        } finally {
            // Dispose always follows, so the caller must not go on using its own reference after
            // the call.
            packet.dispose();
        }
    }
    /**
     * Decodes an entire packet from the buffer and wraps it as a stats alert.
     */
    private static final SrvMonAppStatsAlertMessage createSrvMonAppStatsAlertMessageFromSerializedXbufContainerPacket(com.eaio.uuid.UUID id, java.nio.ByteBuffer serializedPacket) {
        try {        
            // No check compares the decoded type with 1150947 on this path.
            return createSrvMonAppStatsAlertMessageFromXbufContainerPacket(id, com.prilavia.pkt.PktSerializer.create().deserialize(serializedPacket, null));
        } catch (Exception e) {
            // RuntimeExceptions are rethrown without being wrapped.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }
    /**
     * Array form; ByteBuffer.wrap covers the whole array.
     */
    private static final SrvMonAppStatsAlertMessage createSrvMonAppStatsAlertMessageFromSerializedXbufContainerPacket(com.eaio.uuid.UUID id, byte[] serializedPacket) {
        return createSrvMonAppStatsAlertMessageFromSerializedXbufContainerPacket(id, java.nio.ByteBuffer.wrap(serializedPacket));
    }

    private static final SrvMonAppStatsAlertMessage createSrvMonAppStatsAlertMessageFromSerializedXbufContainer(
        com.eaio.uuid.UUID id,
        java.nio.ByteBuffer serializedContainer
    ) {
        // Body-only decode: an empty stats alert gives a packet typed 1150947, whose body is then
        // read from the buffer.
        try {
            com.prilavia.sma.MessageView view = createSrvMonAppStatsAlertMessage();                    
            com.prilavia.pkt.PktPacket packet = (com.prilavia.pkt.PktPacket) view.getMessage();
            // Holds the packet across the disposal of the temporary view.
            packet.acquire();
            view.dispose();

            // Reads remaining() bytes; a buffer at position 8 with limit 40 yields 32.
            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
            // The same packet is passed back with the caller's id.
            return createSrvMonAppStatsAlertMessageFromXbufContainerPacket(id, packet);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }
    /**
     * Array variant, with the same steps in the same order as the buffer variant.
     */
    private static final SrvMonAppStatsAlertMessage createSrvMonAppStatsAlertMessageFromSerializedXbufContainer(com.eaio.uuid.UUID id, byte[] serializedContainer) {
        try {
            com.prilavia.sma.MessageView view = createSrvMonAppStatsAlertMessage();                    
            com.prilavia.pkt.PktPacket packet = (com.prilavia.pkt.PktPacket) view.getMessage();
            packet.acquire();
            view.dispose();

            // From offset 0 to the end of the array.
            packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
            return createSrvMonAppStatsAlertMessageFromXbufContainerPacket(id, packet);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Empty stats alert on a new 1150947 packet with a null id.
     */
    public static final SrvMonAppStatsAlertMessage createSrvMonAppStatsAlertMessage() {
        return createSrvMonAppStatsAlertMessageFromXbufContainerPacket(null, com.prilavia.pkt.PktFactory.getInstance().createPacket(PKTID_SrvMonAppStatsAlertMessage));
    }
    /**
     * Empty stats alert carrying id.
     */
    public static final SrvMonAppStatsAlertMessage createSrvMonAppStatsAlertMessage(com.eaio.uuid.UUID id) {
        return createSrvMonAppStatsAlertMessageFromXbufContainerPacket(id, com.prilavia.pkt.PktFactory.getInstance().createPacket(PKTID_SrvMonAppStatsAlertMessage));
    }
    /**
     * Public packet entry with a type check against 1150947.
     */
    public static final SrvMonAppStatsAlertMessage createSrvMonAppStatsAlertMessageFromXbufContainerPacket(com.prilavia.pkt.PktPacket packet) {
        if (packet.getBody().getType() == PKTID_SrvMonAppStatsAlertMessage) {
            return createSrvMonAppStatsAlertMessageFromXbufContainerPacket(null, packet);
        } else {
            // Thrown, for example, for a send-exception packet of type 1150946; the packet stays
            // undisposed here because the helper is not called.
            throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppStatsAlertMessage, actual=packet.getBody().getType()]");
        }
    }
    /**
     * Null-id whole-packet decode from a buffer.
     */
    public static final SrvMonAppStatsAlertMessage createSrvMonAppStatsAlertMessageFromSerializedXbufContainerPacket(java.nio.ByteBuffer serializedPacket) {
        return createSrvMonAppStatsAlertMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }
    /**
     * Null-id whole-packet decode from an array.
     */
    public static final SrvMonAppStatsAlertMessage createSrvMonAppStatsAlertMessageFromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return createSrvMonAppStatsAlertMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }
    /**
     * Null-id body-only decode from a buffer.
     */
    public static final SrvMonAppStatsAlertMessage createSrvMonAppStatsAlertMessageFromSerializedXbufContainer(java.nio.ByteBuffer serializedContainer) {
        return createSrvMonAppStatsAlertMessageFromSerializedXbufContainer(null, serializedContainer);
    }
    /**
     * Null-id body-only decode from an array.
     */
    public static final SrvMonAppStatsAlertMessage createSrvMonAppStatsAlertMessageFromSerializedXbufContainer(byte[] serializedContainer) {
        return createSrvMonAppStatsAlertMessageFromSerializedXbufContainer(null, serializedContainer);
    }
    /**
     * Empty stats alert, then populated from JSON.
     */
    public static final SrvMonAppStatsAlertMessage createSrvMonAppStatsAlertMessageFromJson(String json) {
        return createSrvMonAppStatsAlertMessage().deserializeFromJson(json);
    }
    /**
     * Empty stats alert, then populated from raw JSON.
     */
    public static final SrvMonAppStatsAlertMessage createSrvMonAppStatsAlertMessageFromRawJson(String json) {
        return createSrvMonAppStatsAlertMessage().deserializeFromRawJson(json);
    }
    

    // -----------------------------------------------------------------------
    // SrvMonAppOutboundLogExceptionMessage
    private static final SrvMonAppOutboundLogExceptionMessage createSrvMonAppOutboundLogExceptionMessageFromXbufContainerPacket(
        com.eaio.uuid.UUID id,
        com.prilavia.pkt.PktPacket packet
    ) {
        // Tag-or-construct helper for the outbound-log exception message (ID 3, PKTID 1150944),
        // shared by the public creators, the store create and wrap.
        try {
            // If tag 3 already carries an outbound-log view, that view is used; a view of another
            // class makes the cast throw.
            SrvMonAppOutboundLogExceptionMessage object = (SrvMonAppOutboundLogExceptionMessage) packet.getTag(3);
            if (object != null) {
                // The cached view is rebound to id before being returned.
                object.undispose(id);            
                return object;
            } 

            // Otherwise a new view is constructed on the packet.
            return new SrvMonAppOutboundLogExceptionMessage(id, packet);        

        } finally {
            // Whatever happens above, the packet reference passed in is disposed here.
            packet.dispose();
        }
    }
    /**
     * Whole-packet decoder: the serialized form includes the packet header as well as the body.
     */
    private static final SrvMonAppOutboundLogExceptionMessage createSrvMonAppOutboundLogExceptionMessageFromSerializedXbufContainerPacket(com.eaio.uuid.UUID id, java.nio.ByteBuffer serializedPacket) {
        try {        
            // The serializer is created per call and not kept.
            return createSrvMonAppOutboundLogExceptionMessageFromXbufContainerPacket(id, com.prilavia.pkt.PktSerializer.create().deserialize(serializedPacket, null));
        } catch (Exception e) {
            // Unchecked exceptions are left unchanged; checked ones are wrapped.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }
    /**
     * Array input is wrapped without copying, then handed to the buffer decoder.
     */
    private static final SrvMonAppOutboundLogExceptionMessage createSrvMonAppOutboundLogExceptionMessageFromSerializedXbufContainerPacket(com.eaio.uuid.UUID id, byte[] serializedPacket) {
        return createSrvMonAppOutboundLogExceptionMessageFromSerializedXbufContainerPacket(id, java.nio.ByteBuffer.wrap(serializedPacket));
    }

    private static final SrvMonAppOutboundLogExceptionMessage createSrvMonAppOutboundLogExceptionMessageFromSerializedXbufContainer(
        com.eaio.uuid.UUID id,
        java.nio.ByteBuffer serializedContainer
    ) {
        // Body-only decode into a new 1150944 packet taken from an empty outbound-log message.
        try {
            com.prilavia.sma.MessageView view = createSrvMonAppOutboundLogExceptionMessage();                    
            com.prilavia.pkt.PktPacket packet = (com.prilavia.pkt.PktPacket) view.getMessage();
            // The packet is held before its temporary view is released, so the body decode below
            // works on a packet this method still holds.
            packet.acquire();
            view.dispose();

            // Decodes from position to limit of the buffer.
            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
            // The helper reuses the disposed view if it remains on tag 3, or builds a new one.
            return createSrvMonAppOutboundLogExceptionMessageFromXbufContainerPacket(id, packet);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }
    /**
     * Array variant of the body-only decode.
     */
    private static final SrvMonAppOutboundLogExceptionMessage createSrvMonAppOutboundLogExceptionMessageFromSerializedXbufContainer(com.eaio.uuid.UUID id, byte[] serializedContainer) {
        try {
            com.prilavia.sma.MessageView view = createSrvMonAppOutboundLogExceptionMessage();                    
            com.prilavia.pkt.PktPacket packet = (com.prilavia.pkt.PktPacket) view.getMessage();
            packet.acquire();
            view.dispose();

            // The entire array is treated as one body.
            packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
            return createSrvMonAppOutboundLogExceptionMessageFromXbufContainerPacket(id, packet);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Empty outbound-log exception message on a new 1150944 packet, no id.
     */
    public static final SrvMonAppOutboundLogExceptionMessage createSrvMonAppOutboundLogExceptionMessage() {
        return createSrvMonAppOutboundLogExceptionMessageFromXbufContainerPacket(null, com.prilavia.pkt.PktFactory.getInstance().createPacket(PKTID_SrvMonAppOutboundLogExceptionMessage));
    }
    /**
     * Empty outbound-log exception message with id attached.
     */
    public static final SrvMonAppOutboundLogExceptionMessage createSrvMonAppOutboundLogExceptionMessage(com.eaio.uuid.UUID id) {
        return createSrvMonAppOutboundLogExceptionMessageFromXbufContainerPacket(id, com.prilavia.pkt.PktFactory.getInstance().createPacket(PKTID_SrvMonAppOutboundLogExceptionMessage));
    }
    /**
     * Checks the body type against 1150944 before wrapping with a null id.
     */
    public static final SrvMonAppOutboundLogExceptionMessage createSrvMonAppOutboundLogExceptionMessageFromXbufContainerPacket(com.prilavia.pkt.PktPacket packet) {
        if (packet.getBody().getType() == PKTID_SrvMonAppOutboundLogExceptionMessage) {
            return createSrvMonAppOutboundLogExceptionMessageFromXbufContainerPacket(null, packet);
        } else {
            // Example: an inbound-log packet of type 1150943 is off by one from 1150944 and is
            // rejected here.
            throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppOutboundLogExceptionMessage, actual=packet.getBody().getType()]");
        }
    }
    /**
     * Null-id whole-packet decode from a buffer.
     */
    public static final SrvMonAppOutboundLogExceptionMessage createSrvMonAppOutboundLogExceptionMessageFromSerializedXbufContainerPacket(java.nio.ByteBuffer serializedPacket) {
        return createSrvMonAppOutboundLogExceptionMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }
    /**
     * Null-id whole-packet decode from an array.
     */
    public static final SrvMonAppOutboundLogExceptionMessage createSrvMonAppOutboundLogExceptionMessageFromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return createSrvMonAppOutboundLogExceptionMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }
    /**
     * Null-id body-only decode from a buffer.
     */
    public static final SrvMonAppOutboundLogExceptionMessage createSrvMonAppOutboundLogExceptionMessageFromSerializedXbufContainer(java.nio.ByteBuffer serializedContainer) {
        return createSrvMonAppOutboundLogExceptionMessageFromSerializedXbufContainer(null, serializedContainer);
    }
    /**
     * Null-id body-only decode from an array.
     */
    public static final SrvMonAppOutboundLogExceptionMessage createSrvMonAppOutboundLogExceptionMessageFromSerializedXbufContainer(byte[] serializedContainer) {
        return createSrvMonAppOutboundLogExceptionMessageFromSerializedXbufContainer(null, serializedContainer);
    }
    /**
     * Empty outbound-log message populated from JSON.
     */
    public static final SrvMonAppOutboundLogExceptionMessage createSrvMonAppOutboundLogExceptionMessageFromJson(String json) {
        return createSrvMonAppOutboundLogExceptionMessage().deserializeFromJson(json);
    }
    /**
     * Empty outbound-log message populated from raw JSON.
     */
    public static final SrvMonAppOutboundLogExceptionMessage createSrvMonAppOutboundLogExceptionMessageFromRawJson(String json) {
        return createSrvMonAppOutboundLogExceptionMessage().deserializeFromRawJson(json);
    }
    

    // -----------------------------------------------------------------------
    // SrvMonAppSendExceptionMessage
    private static final SrvMonAppSendExceptionMessage createSrvMonAppSendExceptionMessageFromXbufContainerPacket(
        com.eaio.uuid.UUID id,
        com.prilavia.pkt.PktPacket packet
    ) {
        // Tag-or-construct helper for the send-exception message (ID 5, PKTID 1150946).
        try {
            // A previous send-exception view on tag 3 is picked up; null means none is attached.
            SrvMonAppSendExceptionMessage object = (SrvMonAppSendExceptionMessage) packet.getTag(3);
            if (object != null) {
                // Reuse keeps one view object per packet; the id may be replaced on each reuse.
                object.undispose(id);            
                return object;
            } 

            // Fresh view around the packet when none is cached.
            return new SrvMonAppSendExceptionMessage(id, packet);        

        } finally {
            // Releases the caller's packet reference even when construction throws.
            packet.dispose();
        }
    }
    /**
     * Whole-packet decode; the decoded type is not compared with 1150946 on this path.
     */
    private static final SrvMonAppSendExceptionMessage createSrvMonAppSendExceptionMessageFromSerializedXbufContainerPacket(com.eaio.uuid.UUID id, java.nio.ByteBuffer serializedPacket) {
        try {        
            // The serializer result flows straight into the helper.
            return createSrvMonAppSendExceptionMessageFromXbufContainerPacket(id, com.prilavia.pkt.PktSerializer.create().deserialize(serializedPacket, null));
        } catch (Exception e) {
            // Runtime exceptions are rethrown unchanged; checked ones are wrapped.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }
    /**
     * Array form, sharing the array through ByteBuffer.wrap.
     */
    private static final SrvMonAppSendExceptionMessage createSrvMonAppSendExceptionMessageFromSerializedXbufContainerPacket(com.eaio.uuid.UUID id, byte[] serializedPacket) {
        return createSrvMonAppSendExceptionMessageFromSerializedXbufContainerPacket(id, java.nio.ByteBuffer.wrap(serializedPacket));
    }

    private static final SrvMonAppSendExceptionMessage createSrvMonAppSendExceptionMessageFromSerializedXbufContainer(
        com.eaio.uuid.UUID id,
        java.nio.ByteBuffer serializedContainer
    ) {
        // Body-only decode into a fresh packet typed 1150946.
        try {
            com.prilavia.sma.MessageView view = createSrvMonAppSendExceptionMessage();                    
            com.prilavia.pkt.PktPacket packet = (com.prilavia.pkt.PktPacket) view.getMessage();
            // Taken before the view's disposal, matching the dispose in the helper.
            packet.acquire();
            view.dispose();

            // Length is the buffer's remaining count at the moment of the call.
            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
            // Re-wraps the filled packet with the caller's id.
            return createSrvMonAppSendExceptionMessageFromXbufContainerPacket(id, packet);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }
    /**
     * Array variant of the body-only decode for send-exception messages.
     */
    private static final SrvMonAppSendExceptionMessage createSrvMonAppSendExceptionMessageFromSerializedXbufContainer(com.eaio.uuid.UUID id, byte[] serializedContainer) {
        try {
            com.prilavia.sma.MessageView view = createSrvMonAppSendExceptionMessage();                    
            com.prilavia.pkt.PktPacket packet = (com.prilavia.pkt.PktPacket) view.getMessage();
            packet.acquire();
            view.dispose();

            // Decodes from index 0 across the whole array.
            packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
            return createSrvMonAppSendExceptionMessageFromXbufContainerPacket(id, packet);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Empty send-exception message on a new 1150946 packet, null id.
     */
    public static final SrvMonAppSendExceptionMessage createSrvMonAppSendExceptionMessage() {
        return createSrvMonAppSendExceptionMessageFromXbufContainerPacket(null, com.prilavia.pkt.PktFactory.getInstance().createPacket(PKTID_SrvMonAppSendExceptionMessage));
    }
    /**
     * Empty send-exception message with id.
     */
    public static final SrvMonAppSendExceptionMessage createSrvMonAppSendExceptionMessage(com.eaio.uuid.UUID id) {
        return createSrvMonAppSendExceptionMessageFromXbufContainerPacket(id, com.prilavia.pkt.PktFactory.getInstance().createPacket(PKTID_SrvMonAppSendExceptionMessage));
    }
    /**
     * Type-checked packet entry for 1150946.
     */
    public static final SrvMonAppSendExceptionMessage createSrvMonAppSendExceptionMessageFromXbufContainerPacket(com.prilavia.pkt.PktPacket packet) {
        if (packet.getBody().getType() == PKTID_SrvMonAppSendExceptionMessage) {
            return createSrvMonAppSendExceptionMessageFromXbufContainerPacket(null, packet);
        } else {
            // Any other body type, such as the stats alert's 1150947, ends here with no wrapping.
            throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppSendExceptionMessage, actual=packet.getBody().getType()]");
        }
    }
    /**
     * Null-id whole-packet decode from a buffer.
     */
    public static final SrvMonAppSendExceptionMessage createSrvMonAppSendExceptionMessageFromSerializedXbufContainerPacket(java.nio.ByteBuffer serializedPacket) {
        return createSrvMonAppSendExceptionMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }
    /**
     * Null-id whole-packet decode from an array.
     */
    public static final SrvMonAppSendExceptionMessage createSrvMonAppSendExceptionMessageFromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return createSrvMonAppSendExceptionMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }
    /**
     * Null-id body-only decode from a buffer.
     */
    public static final SrvMonAppSendExceptionMessage createSrvMonAppSendExceptionMessageFromSerializedXbufContainer(java.nio.ByteBuffer serializedContainer) {
        return createSrvMonAppSendExceptionMessageFromSerializedXbufContainer(null, serializedContainer);
    }
    /**
     * Null-id body-only decode from an array.
     */
    public static final SrvMonAppSendExceptionMessage createSrvMonAppSendExceptionMessageFromSerializedXbufContainer(byte[] serializedContainer) {
        return createSrvMonAppSendExceptionMessageFromSerializedXbufContainer(null, serializedContainer);
    }
    /**
     * Empty send-exception message filled from JSON.
     */
    public static final SrvMonAppSendExceptionMessage createSrvMonAppSendExceptionMessageFromJson(String json) {
        return createSrvMonAppSendExceptionMessage().deserializeFromJson(json);
    }
    /**
     * Empty send-exception message filled from raw JSON.
     */
    public static final SrvMonAppSendExceptionMessage createSrvMonAppSendExceptionMessageFromRawJson(String json) {
        return createSrvMonAppSendExceptionMessage().deserializeFromRawJson(json);
    }
    

    // -----------------------------------------------------------------------
    // SrvMonAppExceptionMessage
    private static final SrvMonAppExceptionMessage createSrvMonAppExceptionMessageFromXbufContainerPacket(
        com.eaio.uuid.UUID id,
        com.prilavia.pkt.PktPacket packet
    ) {
        // Tag-or-construct helper for the app exception message (ID 11, PKTID 1150952).
        try {
            // The tag 3 lookup decides between reuse and construction; a non-null value of the
            // wrong class throws.
            SrvMonAppExceptionMessage object = (SrvMonAppExceptionMessage) packet.getTag(3);
            if (object != null) {
                // Reactivates the cached app exception view with id.
                object.undispose(id);            
                return object;
            } 

            // Constructs a new app exception view when the tag is empty.
            return new SrvMonAppExceptionMessage(id, packet);        

        } finally {
            // The finally gives up the caller's packet on every path.
            packet.dispose();
        }
    }
    /**
     * Whole-packet decode for app exception messages, without a type check on the decoded packet.
     */
    private static final SrvMonAppExceptionMessage createSrvMonAppExceptionMessageFromSerializedXbufContainerPacket(com.eaio.uuid.UUID id, java.nio.ByteBuffer serializedPacket) {
        try {        
            // One serializer per call, discarded afterwards.
            return createSrvMonAppExceptionMessageFromXbufContainerPacket(id, com.prilavia.pkt.PktSerializer.create().deserialize(serializedPacket, null));
        } catch (Exception e) {
            // Runtime exceptions pass through unchanged.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }
    /**
     * Array wrapper over the buffer decoder.
     */
    private static final SrvMonAppExceptionMessage createSrvMonAppExceptionMessageFromSerializedXbufContainerPacket(com.eaio.uuid.UUID id, byte[] serializedPacket) {
        return createSrvMonAppExceptionMessageFromSerializedXbufContainerPacket(id, java.nio.ByteBuffer.wrap(serializedPacket));
    }

    private static final SrvMonAppExceptionMessage createSrvMonAppExceptionMessageFromSerializedXbufContainer(
        com.eaio.uuid.UUID id,
        java.nio.ByteBuffer serializedContainer
    ) {
        // Body-only decode into a fresh packet of type 1150952.
        try {
            com.prilavia.sma.MessageView view = createSrvMonAppExceptionMessage();                    
            com.prilavia.pkt.PktPacket packet = (com.prilavia.pkt.PktPacket) view.getMessage();
            // acquire before view.dispose() keeps the packet held while the view is released.
            packet.acquire();
            view.dispose();

            // Reads the buffer from its position to its limit.
            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
            // The filled packet returns through the helper with the caller's id.
            return createSrvMonAppExceptionMessageFromXbufContainerPacket(id, packet);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }
    /**
     * Array variant with identical steps.
     */
    private static final SrvMonAppExceptionMessage createSrvMonAppExceptionMessageFromSerializedXbufContainer(com.eaio.uuid.UUID id, byte[] serializedContainer) {
        try {
            com.prilavia.sma.MessageView view = createSrvMonAppExceptionMessage();                    
            com.prilavia.pkt.PktPacket packet = (com.prilavia.pkt.PktPacket) view.getMessage();
            packet.acquire();
            view.dispose();

            // Offset 0 and full length.
            packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
            return createSrvMonAppExceptionMessageFromXbufContainerPacket(id, packet);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Empty app exception message on a new 1150952 packet with no id.
     */
    public static final SrvMonAppExceptionMessage createSrvMonAppExceptionMessage() {
        return createSrvMonAppExceptionMessageFromXbufContainerPacket(null, com.prilavia.pkt.PktFactory.getInstance().createPacket(PKTID_SrvMonAppExceptionMessage));
    }
    /**
     * Empty app exception message with id.
     */
    public static final SrvMonAppExceptionMessage createSrvMonAppExceptionMessage(com.eaio.uuid.UUID id) {
        return createSrvMonAppExceptionMessageFromXbufContainerPacket(id, com.prilavia.pkt.PktFactory.getInstance().createPacket(PKTID_SrvMonAppExceptionMessage));
    }
    /**
     * Checks the body type against 1150952 first.
     */
    public static final SrvMonAppExceptionMessage createSrvMonAppExceptionMessageFromXbufContainerPacket(com.prilavia.pkt.PktPacket packet) {
        if (packet.getBody().getType() == PKTID_SrvMonAppExceptionMessage) {
            return createSrvMonAppExceptionMessageFromXbufContainerPacket(null, packet);
        } else {
            // A store-transaction-log-repaired packet (1150953) would be refused here, despite
            // differing by one.
            throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppExceptionMessage, actual=packet.getBody().getType()]");
        }
    }
    /**
     * Null-id whole-packet decode from a buffer.
     */
    public static final SrvMonAppExceptionMessage createSrvMonAppExceptionMessageFromSerializedXbufContainerPacket(java.nio.ByteBuffer serializedPacket) {
        return createSrvMonAppExceptionMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }
    /**
     * Null-id whole-packet decode from an array.
     */
    public static final SrvMonAppExceptionMessage createSrvMonAppExceptionMessageFromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return createSrvMonAppExceptionMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }
    /**
     * Null-id body-only decode from a buffer.
     */
    public static final SrvMonAppExceptionMessage createSrvMonAppExceptionMessageFromSerializedXbufContainer(java.nio.ByteBuffer serializedContainer) {
        return createSrvMonAppExceptionMessageFromSerializedXbufContainer(null, serializedContainer);
    }
    /**
     * Null-id body-only decode from an array.
     */
    public static final SrvMonAppExceptionMessage createSrvMonAppExceptionMessageFromSerializedXbufContainer(byte[] serializedContainer) {
        return createSrvMonAppExceptionMessageFromSerializedXbufContainer(null, serializedContainer);
    }
    /**
     * Empty app exception message, then JSON.
     */
    public static final SrvMonAppExceptionMessage createSrvMonAppExceptionMessageFromJson(String json) {
        return createSrvMonAppExceptionMessage().deserializeFromJson(json);
    }
    /**
     * Empty app exception message, then raw JSON.
     */
    public static final SrvMonAppExceptionMessage createSrvMonAppExceptionMessageFromRawJson(String json) {
        return createSrvMonAppExceptionMessage().deserializeFromRawJson(json);
    }
    

    // -----------------------------------------------------------------------
    // SrvMonAppDuplicateAcknowledgementAlertMessage
    private static final SrvMonAppDuplicateAcknowledgementAlertMessage createSrvMonAppDuplicateAcknowledgementAlertMessageFromXbufContainerPacket(
        com.eaio.uuid.UUID id,
        com.prilavia.pkt.PktPacket packet
    ) {
        // Tag-or-construct helper for the duplicate-acknowledgement alert (ID 1, PKTID 1150942,
        // the lowest of both ranges). Its case comes first in each switch below, but case order
        // has no effect on which case matches.
        try {
            // The view on tag 3, if any, must be a duplicate-acknowledgement alert, or the cast
            // fails.
            SrvMonAppDuplicateAcknowledgementAlertMessage object = (SrvMonAppDuplicateAcknowledgementAlertMessage) packet.getTag(3);
            if (object != null) {
                // Existing view reactivated with id.
                object.undispose(id);            
                return object;
            } 

            // New view when none is attached.
            return new SrvMonAppDuplicateAcknowledgementAlertMessage(id, packet);        

        } finally {
            // The caller's packet reference is released after the view is chosen or built.
            packet.dispose();
        }
    }
    /**
     * Whole-packet decode; the packet's own type is not checked against 1150942 here.
     */
    private static final SrvMonAppDuplicateAcknowledgementAlertMessage createSrvMonAppDuplicateAcknowledgementAlertMessageFromSerializedXbufContainerPacket(com.eaio.uuid.UUID id, java.nio.ByteBuffer serializedPacket) {
        try {        
            // The decoded packet goes directly into the helper.
            return createSrvMonAppDuplicateAcknowledgementAlertMessageFromXbufContainerPacket(id, com.prilavia.pkt.PktSerializer.create().deserialize(serializedPacket, null));
        } catch (Exception e) {
            // Unchecked exceptions are rethrown; checked ones are wrapped with their cause.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }
    /**
     * Array form, wrapped without a copy.
     */
    private static final SrvMonAppDuplicateAcknowledgementAlertMessage createSrvMonAppDuplicateAcknowledgementAlertMessageFromSerializedXbufContainerPacket(com.eaio.uuid.UUID id, byte[] serializedPacket) {
        return createSrvMonAppDuplicateAcknowledgementAlertMessageFromSerializedXbufContainerPacket(id, java.nio.ByteBuffer.wrap(serializedPacket));
    }

    private static final SrvMonAppDuplicateAcknowledgementAlertMessage createSrvMonAppDuplicateAcknowledgementAlertMessageFromSerializedXbufContainer(
        com.eaio.uuid.UUID id,
        java.nio.ByteBuffer serializedContainer
    ) {
        // Body-only decode into a fresh 1150942 packet.
        try {
            com.prilavia.sma.MessageView view = createSrvMonAppDuplicateAcknowledgementAlertMessage();                    
            com.prilavia.pkt.PktPacket packet = (com.prilavia.pkt.PktPacket) view.getMessage();
            // The packet is held across the view's disposal.
            packet.acquire();
            view.dispose();

            // remaining() bytes from the current position are decoded into the body.
            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
            // Back through the helper with the caller's id.
            return createSrvMonAppDuplicateAcknowledgementAlertMessageFromXbufContainerPacket(id, packet);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }
    /**
     * Array variant of the body-only decode.
     */
    private static final SrvMonAppDuplicateAcknowledgementAlertMessage createSrvMonAppDuplicateAcknowledgementAlertMessageFromSerializedXbufContainer(com.eaio.uuid.UUID id, byte[] serializedContainer) {
        try {
            com.prilavia.sma.MessageView view = createSrvMonAppDuplicateAcknowledgementAlertMessage();                    
            com.prilavia.pkt.PktPacket packet = (com.prilavia.pkt.PktPacket) view.getMessage();
            packet.acquire();
            view.dispose();

            // Whole array as the body.
            packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
            return createSrvMonAppDuplicateAcknowledgementAlertMessageFromXbufContainerPacket(id, packet);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Empty duplicate-acknowledgement alert on a new 1150942 packet.
     */
    public static final SrvMonAppDuplicateAcknowledgementAlertMessage createSrvMonAppDuplicateAcknowledgementAlertMessage() {
        return createSrvMonAppDuplicateAcknowledgementAlertMessageFromXbufContainerPacket(null, com.prilavia.pkt.PktFactory.getInstance().createPacket(PKTID_SrvMonAppDuplicateAcknowledgementAlertMessage));
    }
    /**
     * Same, with id attached.
     */
    public static final SrvMonAppDuplicateAcknowledgementAlertMessage createSrvMonAppDuplicateAcknowledgementAlertMessage(com.eaio.uuid.UUID id) {
        return createSrvMonAppDuplicateAcknowledgementAlertMessageFromXbufContainerPacket(id, com.prilavia.pkt.PktFactory.getInstance().createPacket(PKTID_SrvMonAppDuplicateAcknowledgementAlertMessage));
    }
    /**
     * Entry that verifies the body type is 1150942.
     */
    public static final SrvMonAppDuplicateAcknowledgementAlertMessage createSrvMonAppDuplicateAcknowledgementAlertMessageFromXbufContainerPacket(com.prilavia.pkt.PktPacket packet) {
        if (packet.getBody().getType() == PKTID_SrvMonAppDuplicateAcknowledgementAlertMessage) {
            return createSrvMonAppDuplicateAcknowledgementAlertMessageFromXbufContainerPacket(null, packet);
        } else {
            // For example, a packet of type 1150943 (inbound log) is rejected, and is not
            // disposed.
            throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppDuplicateAcknowledgementAlertMessage, actual=packet.getBody().getType()]");
        }
    }
    /**
     * Null-id whole-packet decode from a buffer.
     */
    public static final SrvMonAppDuplicateAcknowledgementAlertMessage createSrvMonAppDuplicateAcknowledgementAlertMessageFromSerializedXbufContainerPacket(java.nio.ByteBuffer serializedPacket) {
        return createSrvMonAppDuplicateAcknowledgementAlertMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }
    /**
     * Null-id whole-packet decode from an array.
     */
    public static final SrvMonAppDuplicateAcknowledgementAlertMessage createSrvMonAppDuplicateAcknowledgementAlertMessageFromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return createSrvMonAppDuplicateAcknowledgementAlertMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }
    /**
     * Null-id body-only decode from a buffer.
     */
    public static final SrvMonAppDuplicateAcknowledgementAlertMessage createSrvMonAppDuplicateAcknowledgementAlertMessageFromSerializedXbufContainer(java.nio.ByteBuffer serializedContainer) {
        return createSrvMonAppDuplicateAcknowledgementAlertMessageFromSerializedXbufContainer(null, serializedContainer);
    }
    /**
     * Null-id body-only decode from an array.
     */
    public static final SrvMonAppDuplicateAcknowledgementAlertMessage createSrvMonAppDuplicateAcknowledgementAlertMessageFromSerializedXbufContainer(byte[] serializedContainer) {
        return createSrvMonAppDuplicateAcknowledgementAlertMessageFromSerializedXbufContainer(null, serializedContainer);
    }
    /**
     * Empty duplicate-acknowledgement alert filled from JSON.
     */
    public static final SrvMonAppDuplicateAcknowledgementAlertMessage createSrvMonAppDuplicateAcknowledgementAlertMessageFromJson(String json) {
        return createSrvMonAppDuplicateAcknowledgementAlertMessage().deserializeFromJson(json);
    }
    /**
     * Empty duplicate-acknowledgement alert filled from raw JSON.
     */
    public static final SrvMonAppDuplicateAcknowledgementAlertMessage createSrvMonAppDuplicateAcknowledgementAlertMessageFromRawJson(String json) {
        return createSrvMonAppDuplicateAcknowledgementAlertMessage().deserializeFromRawJson(json);
    }
    

    // -----------------------------------------------------------------------
    // SrvMonAppInboundLogExceptionMessage
    private static final SrvMonAppInboundLogExceptionMessage createSrvMonAppInboundLogExceptionMessageFromXbufContainerPacket(
        com.eaio.uuid.UUID id,
        com.prilavia.pkt.PktPacket packet
    ) {
        // Tag-or-construct helper for the inbound-log exception message (ID 2, PKTID 1150943).
        try {
            // Reads tag 3; a non-null value must be an inbound-log view.
            SrvMonAppInboundLogExceptionMessage object = (SrvMonAppInboundLogExceptionMessage) packet.getTag(3);
            if (object != null) {
                // The cached view is reactivated with the new id.
                object.undispose(id);            
                return object;
            } 

            // A new view is built when nothing is cached.
            return new SrvMonAppInboundLogExceptionMessage(id, packet);        

        } finally {
            // Always disposes the packet reference it was given.
            packet.dispose();
        }
    }
    /**
     * Whole-packet decode for inbound-log messages, with no type check.
     */
    private static final SrvMonAppInboundLogExceptionMessage createSrvMonAppInboundLogExceptionMessageFromSerializedXbufContainerPacket(com.eaio.uuid.UUID id, java.nio.ByteBuffer serializedPacket) {
        try {        
            // The serializer's packet is passed straight on.
            return createSrvMonAppInboundLogExceptionMessageFromXbufContainerPacket(id, com.prilavia.pkt.PktSerializer.create().deserialize(serializedPacket, null));
        } catch (Exception e) {
            // Runtime exceptions keep their own type.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }
    /**
     * Array wrapped and delegated.
     */
    private static final SrvMonAppInboundLogExceptionMessage createSrvMonAppInboundLogExceptionMessageFromSerializedXbufContainerPacket(com.eaio.uuid.UUID id, byte[] serializedPacket) {
        return createSrvMonAppInboundLogExceptionMessageFromSerializedXbufContainerPacket(id, java.nio.ByteBuffer.wrap(serializedPacket));
    }

    private static final SrvMonAppInboundLogExceptionMessage createSrvMonAppInboundLogExceptionMessageFromSerializedXbufContainer(
        com.eaio.uuid.UUID id,
        java.nio.ByteBuffer serializedContainer
    ) {
        // Body-only decode into a new 1150943 packet.
        try {
            com.prilavia.sma.MessageView view = createSrvMonAppInboundLogExceptionMessage();                    
            com.prilavia.pkt.PktPacket packet = (com.prilavia.pkt.PktPacket) view.getMessage();
            // Hold taken before the temporary view is released.
            packet.acquire();
            view.dispose();

            // Decodes position-to-limit bytes from the buffer.
            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
            // Re-wraps with the caller's id.
            return createSrvMonAppInboundLogExceptionMessageFromXbufContainerPacket(id, packet);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }
    /**
     * Array variant of the body-only decode.
     */
    private static final SrvMonAppInboundLogExceptionMessage createSrvMonAppInboundLogExceptionMessageFromSerializedXbufContainer(com.eaio.uuid.UUID id, byte[] serializedContainer) {
        try {
            com.prilavia.sma.MessageView view = createSrvMonAppInboundLogExceptionMessage();                    
            com.prilavia.pkt.PktPacket packet = (com.prilavia.pkt.PktPacket) view.getMessage();
            packet.acquire();
            view.dispose();

            // The full array is decoded.
            packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
            return createSrvMonAppInboundLogExceptionMessageFromXbufContainerPacket(id, packet);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Empty inbound-log exception message on a new 1150943 packet.
     */
    public static final SrvMonAppInboundLogExceptionMessage createSrvMonAppInboundLogExceptionMessage() {
        return createSrvMonAppInboundLogExceptionMessageFromXbufContainerPacket(null, com.prilavia.pkt.PktFactory.getInstance().createPacket(PKTID_SrvMonAppInboundLogExceptionMessage));
    }
    /**
     * Same, with id.
     */
    public static final SrvMonAppInboundLogExceptionMessage createSrvMonAppInboundLogExceptionMessage(com.eaio.uuid.UUID id) {
        return createSrvMonAppInboundLogExceptionMessageFromXbufContainerPacket(id, com.prilavia.pkt.PktFactory.getInstance().createPacket(PKTID_SrvMonAppInboundLogExceptionMessage));
    }
    /**
     * Compares the body type with 1150943 before wrapping.
     */
    public static final SrvMonAppInboundLogExceptionMessage createSrvMonAppInboundLogExceptionMessageFromXbufContainerPacket(com.prilavia.pkt.PktPacket packet) {
        if (packet.getBody().getType() == PKTID_SrvMonAppInboundLogExceptionMessage) {
            return createSrvMonAppInboundLogExceptionMessageFromXbufContainerPacket(null, packet);
        } else {
            // Refuses any other type, for example the outbound log's 1150944.
            throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppInboundLogExceptionMessage, actual=packet.getBody().getType()]");
        }
    }
    /**
     * Null-id whole-packet decode from a buffer.
     */
    public static final SrvMonAppInboundLogExceptionMessage createSrvMonAppInboundLogExceptionMessageFromSerializedXbufContainerPacket(java.nio.ByteBuffer serializedPacket) {
        return createSrvMonAppInboundLogExceptionMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }
    /**
     * Null-id whole-packet decode from an array.
     */
    public static final SrvMonAppInboundLogExceptionMessage createSrvMonAppInboundLogExceptionMessageFromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return createSrvMonAppInboundLogExceptionMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }
    /**
     * Null-id body-only decode from a buffer.
     */
    public static final SrvMonAppInboundLogExceptionMessage createSrvMonAppInboundLogExceptionMessageFromSerializedXbufContainer(java.nio.ByteBuffer serializedContainer) {
        return createSrvMonAppInboundLogExceptionMessageFromSerializedXbufContainer(null, serializedContainer);
    }
    /**
     * Null-id body-only decode from an array.
     */
    public static final SrvMonAppInboundLogExceptionMessage createSrvMonAppInboundLogExceptionMessageFromSerializedXbufContainer(byte[] serializedContainer) {
        return createSrvMonAppInboundLogExceptionMessageFromSerializedXbufContainer(null, serializedContainer);
    }
    /**
     * Empty inbound-log message populated from JSON.
     */
    public static final SrvMonAppInboundLogExceptionMessage createSrvMonAppInboundLogExceptionMessageFromJson(String json) {
        return createSrvMonAppInboundLogExceptionMessage().deserializeFromJson(json);
    }
    /**
     * Empty inbound-log message populated from raw JSON.
     */
    public static final SrvMonAppInboundLogExceptionMessage createSrvMonAppInboundLogExceptionMessageFromRawJson(String json) {
        return createSrvMonAppInboundLogExceptionMessage().deserializeFromRawJson(json);
    }
    

    // -----------------------------------------------------------------------
    // SrvMonAppUnhandledMessageMessage
    private static final SrvMonAppUnhandledMessageMessage createSrvMonAppUnhandledMessageMessageFromXbufContainerPacket(
        com.eaio.uuid.UUID id,
        com.prilavia.pkt.PktPacket packet
    ) {
        // Tag-or-construct helper for the app unhandled-message message (ID 8, PKTID 1150949). It
        // is separate from the unhandled-message kind with ID 13 further down; the two must not be
        // confused in the switches.
        try {
            // A cached view on tag 3 must be of this class; a view of the ID 13 class would fail
            // the cast.
            SrvMonAppUnhandledMessageMessage object = (SrvMonAppUnhandledMessageMessage) packet.getTag(3);
            if (object != null) {
                // The existing view is reused with id.
                object.undispose(id);            
                return object;
            } 

            // Constructed fresh when the tag is empty.
            return new SrvMonAppUnhandledMessageMessage(id, packet);        

        } finally {
            // The packet reference is disposed on all exits.
            packet.dispose();
        }
    }
    /**
     * Whole-packet decode without a check on the decoded type.
     */
    private static final SrvMonAppUnhandledMessageMessage createSrvMonAppUnhandledMessageMessageFromSerializedXbufContainerPacket(com.eaio.uuid.UUID id, java.nio.ByteBuffer serializedPacket) {
        try {        
            // The serializer result goes directly to the helper.
            return createSrvMonAppUnhandledMessageMessageFromXbufContainerPacket(id, com.prilavia.pkt.PktSerializer.create().deserialize(serializedPacket, null));
        } catch (Exception e) {
            // Runtime exceptions are rethrown unchanged.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }
    /**
     * Array form via ByteBuffer.wrap.
     */
    private static final SrvMonAppUnhandledMessageMessage createSrvMonAppUnhandledMessageMessageFromSerializedXbufContainerPacket(com.eaio.uuid.UUID id, byte[] serializedPacket) {
        return createSrvMonAppUnhandledMessageMessageFromSerializedXbufContainerPacket(id, java.nio.ByteBuffer.wrap(serializedPacket));
    }

    private static final SrvMonAppUnhandledMessageMessage createSrvMonAppUnhandledMessageMessageFromSerializedXbufContainer(
        com.eaio.uuid.UUID id,
        java.nio.ByteBuffer serializedContainer
    ) {
        // Body-only decode into a fresh 1150949 packet.
        try {
            com.prilavia.sma.MessageView view = createSrvMonAppUnhandledMessageMessage();                    
            com.prilavia.pkt.PktPacket packet = (com.prilavia.pkt.PktPacket) view.getMessage();
            // The packet is held while its temporary view is disposed.
            packet.acquire();
            view.dispose();

            // Reads the buffer's remaining bytes.
            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
            // Re-wrapped with the caller's id.
            return createSrvMonAppUnhandledMessageMessageFromXbufContainerPacket(id, packet);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }
    /**
     * Array variant of the body-only decode.
     */
    private static final SrvMonAppUnhandledMessageMessage createSrvMonAppUnhandledMessageMessageFromSerializedXbufContainer(com.eaio.uuid.UUID id, byte[] serializedContainer) {
        try {
            com.prilavia.sma.MessageView view = createSrvMonAppUnhandledMessageMessage();                    
            com.prilavia.pkt.PktPacket packet = (com.prilavia.pkt.PktPacket) view.getMessage();
            packet.acquire();
            view.dispose();

            // The entire array is used.
            packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
            return createSrvMonAppUnhandledMessageMessageFromXbufContainerPacket(id, packet);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Empty app unhandled-message message on a new 1150949 packet.
     */
    public static final SrvMonAppUnhandledMessageMessage createSrvMonAppUnhandledMessageMessage() {
        return createSrvMonAppUnhandledMessageMessageFromXbufContainerPacket(null, com.prilavia.pkt.PktFactory.getInstance().createPacket(PKTID_SrvMonAppUnhandledMessageMessage));
    }
    /**
     * Same, with id.
     */
    public static final SrvMonAppUnhandledMessageMessage createSrvMonAppUnhandledMessageMessage(com.eaio.uuid.UUID id) {
        return createSrvMonAppUnhandledMessageMessageFromXbufContainerPacket(id, com.prilavia.pkt.PktFactory.getInstance().createPacket(PKTID_SrvMonAppUnhandledMessageMessage));
    }
    /**
     * Type-checked entry for 1150949.
     */
    public static final SrvMonAppUnhandledMessageMessage createSrvMonAppUnhandledMessageMessageFromXbufContainerPacket(com.prilavia.pkt.PktPacket packet) {
        if (packet.getBody().getType() == PKTID_SrvMonAppUnhandledMessageMessage) {
            return createSrvMonAppUnhandledMessageMessageFromXbufContainerPacket(null, packet);
        } else {
            // A packet of type 1150954 (the ID 13 kind) is rejected here.
            throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppUnhandledMessageMessage, actual=packet.getBody().getType()]");
        }
    }
    /**
     * Null-id whole-packet decode from a buffer.
     */
    public static final SrvMonAppUnhandledMessageMessage createSrvMonAppUnhandledMessageMessageFromSerializedXbufContainerPacket(java.nio.ByteBuffer serializedPacket) {
        return createSrvMonAppUnhandledMessageMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }
    /**
     * Null-id whole-packet decode from an array.
     */
    public static final SrvMonAppUnhandledMessageMessage createSrvMonAppUnhandledMessageMessageFromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return createSrvMonAppUnhandledMessageMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }
    /**
     * Null-id body-only decode from a buffer.
     */
    public static final SrvMonAppUnhandledMessageMessage createSrvMonAppUnhandledMessageMessageFromSerializedXbufContainer(java.nio.ByteBuffer serializedContainer) {
        return createSrvMonAppUnhandledMessageMessageFromSerializedXbufContainer(null, serializedContainer);
    }
    /**
     * Null-id body-only decode from an array.
     */
    public static final SrvMonAppUnhandledMessageMessage createSrvMonAppUnhandledMessageMessageFromSerializedXbufContainer(byte[] serializedContainer) {
        return createSrvMonAppUnhandledMessageMessageFromSerializedXbufContainer(null, serializedContainer);
    }
    /**
     * Empty message of this kind, then JSON.
     */
    public static final SrvMonAppUnhandledMessageMessage createSrvMonAppUnhandledMessageMessageFromJson(String json) {
        return createSrvMonAppUnhandledMessageMessage().deserializeFromJson(json);
    }
    /**
     * Empty message of this kind, then raw JSON.
     */
    public static final SrvMonAppUnhandledMessageMessage createSrvMonAppUnhandledMessageMessageFromRawJson(String json) {
        return createSrvMonAppUnhandledMessageMessage().deserializeFromRawJson(json);
    }
    

    // -----------------------------------------------------------------------
    // SrvMonMessageBusBindingReconnectedMessage
    private static final SrvMonMessageBusBindingReconnectedMessage createSrvMonMessageBusBindingReconnectedMessageFromXbufContainerPacket(
        com.eaio.uuid.UUID id,
        com.prilavia.pkt.PktPacket packet
    ) {
        // Tag-or-construct helper for the bus-binding-reconnected message (ID 10, PKTID 1150951),
        // the counterpart kind to the reconnecting message with ID 9.
        try {
            // A cached view on tag 3 must be a reconnected-message view; a reconnecting view there
            // would fail the cast.
            SrvMonMessageBusBindingReconnectedMessage object = (SrvMonMessageBusBindingReconnectedMessage) packet.getTag(3);
            if (object != null) {
                // Reuses the cached view with id.
                object.undispose(id);            
                return object;
            } 

            // Otherwise builds a new one.
            return new SrvMonMessageBusBindingReconnectedMessage(id, packet);        

        } finally {
            // Disposes the caller's packet reference on every exit.
            packet.dispose();
        }
    }
    /**
     * Whole-packet decode for reconnected messages; the decoded type is taken as given.
     */
    private static final SrvMonMessageBusBindingReconnectedMessage createSrvMonMessageBusBindingReconnectedMessageFromSerializedXbufContainerPacket(com.eaio.uuid.UUID id, java.nio.ByteBuffer serializedPacket) {
        try {        
            // No intermediate check between decoding and wrapping.
            return createSrvMonMessageBusBindingReconnectedMessageFromXbufContainerPacket(id, com.prilavia.pkt.PktSerializer.create().deserialize(serializedPacket, null));
        } catch (Exception e) {
            // Runtime exceptions pass through.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }
    /**
     * Array input wrapped without copying.
     */
    private static final SrvMonMessageBusBindingReconnectedMessage createSrvMonMessageBusBindingReconnectedMessageFromSerializedXbufContainerPacket(com.eaio.uuid.UUID id, byte[] serializedPacket) {
        return createSrvMonMessageBusBindingReconnectedMessageFromSerializedXbufContainerPacket(id, java.nio.ByteBuffer.wrap(serializedPacket));
    }

    private static final SrvMonMessageBusBindingReconnectedMessage createSrvMonMessageBusBindingReconnectedMessageFromSerializedXbufContainer(
        com.eaio.uuid.UUID id,
        java.nio.ByteBuffer serializedContainer
    ) {
        // Body-only decode into a new 1150951 packet.
        try {
            com.prilavia.sma.MessageView view = createSrvMonMessageBusBindingReconnectedMessage();                    
            com.prilavia.pkt.PktPacket packet = (com.prilavia.pkt.PktPacket) view.getMessage();
            // Held before view.dispose() so the packet remains usable.
            packet.acquire();
            view.dispose();

            // Decodes the buffer from position to limit.
            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
            // Back through the helper with id.
            return createSrvMonMessageBusBindingReconnectedMessageFromXbufContainerPacket(id, packet);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }
    /**
     * Array variant of the body-only decode.
     */
    private static final SrvMonMessageBusBindingReconnectedMessage createSrvMonMessageBusBindingReconnectedMessageFromSerializedXbufContainer(com.eaio.uuid.UUID id, byte[] serializedContainer) {
        try {
            com.prilavia.sma.MessageView view = createSrvMonMessageBusBindingReconnectedMessage();                    
            com.prilavia.pkt.PktPacket packet = (com.prilavia.pkt.PktPacket) view.getMessage();
            packet.acquire();
            view.dispose();

            // Offset 0, full length.
            packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
            return createSrvMonMessageBusBindingReconnectedMessageFromXbufContainerPacket(id, packet);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Empty reconnected message on a new 1150951 packet.
     */
    public static final SrvMonMessageBusBindingReconnectedMessage createSrvMonMessageBusBindingReconnectedMessage() {
        return createSrvMonMessageBusBindingReconnectedMessageFromXbufContainerPacket(null, com.prilavia.pkt.PktFactory.getInstance().createPacket(PKTID_SrvMonMessageBusBindingReconnectedMessage));
    }
    /**
     * Same, with id.
     */
    public static final SrvMonMessageBusBindingReconnectedMessage createSrvMonMessageBusBindingReconnectedMessage(com.eaio.uuid.UUID id) {
        return createSrvMonMessageBusBindingReconnectedMessageFromXbufContainerPacket(id, com.prilavia.pkt.PktFactory.getInstance().createPacket(PKTID_SrvMonMessageBusBindingReconnectedMessage));
    }
    /**
     * Checks the body type against 1150951.
     */
    public static final SrvMonMessageBusBindingReconnectedMessage createSrvMonMessageBusBindingReconnectedMessageFromXbufContainerPacket(com.prilavia.pkt.PktPacket packet) {
        if (packet.getBody().getType() == PKTID_SrvMonMessageBusBindingReconnectedMessage) {
            return createSrvMonMessageBusBindingReconnectedMessageFromXbufContainerPacket(null, packet);
        } else {
            // A reconnecting packet (1150950) is rejected here.
            throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonMessageBusBindingReconnectedMessage, actual=packet.getBody().getType()]");
        }
    }
    /**
     * Null-id whole-packet decode from a buffer.
     */
    public static final SrvMonMessageBusBindingReconnectedMessage createSrvMonMessageBusBindingReconnectedMessageFromSerializedXbufContainerPacket(java.nio.ByteBuffer serializedPacket) {
        return createSrvMonMessageBusBindingReconnectedMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }
    /**
     * Null-id whole-packet decode from an array.
     */
    public static final SrvMonMessageBusBindingReconnectedMessage createSrvMonMessageBusBindingReconnectedMessageFromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return createSrvMonMessageBusBindingReconnectedMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }
    /**
     * Null-id body-only decode from a buffer.
     */
    public static final SrvMonMessageBusBindingReconnectedMessage createSrvMonMessageBusBindingReconnectedMessageFromSerializedXbufContainer(java.nio.ByteBuffer serializedContainer) {
        return createSrvMonMessageBusBindingReconnectedMessageFromSerializedXbufContainer(null, serializedContainer);
    }
    /**
     * Null-id body-only decode from an array.
     */
    public static final SrvMonMessageBusBindingReconnectedMessage createSrvMonMessageBusBindingReconnectedMessageFromSerializedXbufContainer(byte[] serializedContainer) {
        return createSrvMonMessageBusBindingReconnectedMessageFromSerializedXbufContainer(null, serializedContainer);
    }
    /**
     * Empty reconnected message filled from JSON.
     */
    public static final SrvMonMessageBusBindingReconnectedMessage createSrvMonMessageBusBindingReconnectedMessageFromJson(String json) {
        return createSrvMonMessageBusBindingReconnectedMessage().deserializeFromJson(json);
    }
    /**
     * Empty reconnected message filled from raw JSON.
     */
    public static final SrvMonMessageBusBindingReconnectedMessage createSrvMonMessageBusBindingReconnectedMessageFromRawJson(String json) {
        return createSrvMonMessageBusBindingReconnectedMessage().deserializeFromRawJson(json);
    }
    

    // -----------------------------------------------------------------------
    // SrvMonAppOutOfOrderSendCommitCompletionAlertMessage
    private static final SrvMonAppOutOfOrderSendCommitCompletionAlertMessage createSrvMonAppOutOfOrderSendCommitCompletionAlertMessageFromXbufContainerPacket(
        com.eaio.uuid.UUID id,
        com.prilavia.pkt.PktPacket packet
    ) {
        // Tag-or-construct helper for the out-of-order send commit completion alert (ID 4, PKTID
        // 1150945).
        try {
            // The tag 3 value, when present, must be of this alert class.
            SrvMonAppOutOfOrderSendCommitCompletionAlertMessage object = (SrvMonAppOutOfOrderSendCommitCompletionAlertMessage) packet.getTag(3);
            if (object != null) {
                // Existing view reactivated with id.
                object.undispose(id);            
                return object;
            } 

            // New view when none is attached.
            return new SrvMonAppOutOfOrderSendCommitCompletionAlertMessage(id, packet);        

        } finally {
            // Caller's packet reference released in all cases.
            packet.dispose();
        }
    }
    /**
     * Whole-packet decode; the decoded packet's type is not compared with 1150945.
     */
    private static final SrvMonAppOutOfOrderSendCommitCompletionAlertMessage createSrvMonAppOutOfOrderSendCommitCompletionAlertMessageFromSerializedXbufContainerPacket(com.eaio.uuid.UUID id, java.nio.ByteBuffer serializedPacket) {
        try {        
            // The decoded packet feeds the helper directly.
            return createSrvMonAppOutOfOrderSendCommitCompletionAlertMessageFromXbufContainerPacket(id, com.prilavia.pkt.PktSerializer.create().deserialize(serializedPacket, null));
        } catch (Exception e) {
            // Runtime exceptions are left as they are.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }
    /**
     * Array form delegating to the buffer decoder.
     */
    private static final SrvMonAppOutOfOrderSendCommitCompletionAlertMessage createSrvMonAppOutOfOrderSendCommitCompletionAlertMessageFromSerializedXbufContainerPacket(com.eaio.uuid.UUID id, byte[] serializedPacket) {
        return createSrvMonAppOutOfOrderSendCommitCompletionAlertMessageFromSerializedXbufContainerPacket(id, java.nio.ByteBuffer.wrap(serializedPacket));
    }

    private static final SrvMonAppOutOfOrderSendCommitCompletionAlertMessage createSrvMonAppOutOfOrderSendCommitCompletionAlertMessageFromSerializedXbufContainer(
        com.eaio.uuid.UUID id,
        java.nio.ByteBuffer serializedContainer
    ) {
        // Body-only decode into a fresh packet typed 1150945.
        try {
            com.prilavia.sma.MessageView view = createSrvMonAppOutOfOrderSendCommitCompletionAlertMessage();                    
            com.prilavia.pkt.PktPacket packet = (com.prilavia.pkt.PktPacket) view.getMessage();
            // The packet is held before the temporary view is released.
            packet.acquire();
            view.dispose();

            // Decodes remaining() bytes, e.g. 12 bytes from a buffer at position 0 with limit 12.
            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
            // Re-wrapped with the caller's id.
            return createSrvMonAppOutOfOrderSendCommitCompletionAlertMessageFromXbufContainerPacket(id, packet);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }
    /**
     * Array variant of the body-only decode.
     */
    private static final SrvMonAppOutOfOrderSendCommitCompletionAlertMessage createSrvMonAppOutOfOrderSendCommitCompletionAlertMessageFromSerializedXbufContainer(com.eaio.uuid.UUID id, byte[] serializedContainer) {
        try {
            com.prilavia.sma.MessageView view = createSrvMonAppOutOfOrderSendCommitCompletionAlertMessage();                    
            com.prilavia.pkt.PktPacket packet = (com.prilavia.pkt.PktPacket) view.getMessage();
            packet.acquire();
            view.dispose();

            // Entire array as the body.
            packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
            return createSrvMonAppOutOfOrderSendCommitCompletionAlertMessageFromXbufContainerPacket(id, packet);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Empty out-of-order alert on a new 1150945 packet.
     */
    public static final SrvMonAppOutOfOrderSendCommitCompletionAlertMessage createSrvMonAppOutOfOrderSendCommitCompletionAlertMessage() {
        return createSrvMonAppOutOfOrderSendCommitCompletionAlertMessageFromXbufContainerPacket(null, com.prilavia.pkt.PktFactory.getInstance().createPacket(PKTID_SrvMonAppOutOfOrderSendCommitCompletionAlertMessage));
    }
    /**
     * Same, with id.
     */
    public static final SrvMonAppOutOfOrderSendCommitCompletionAlertMessage createSrvMonAppOutOfOrderSendCommitCompletionAlertMessage(com.eaio.uuid.UUID id) {
        return createSrvMonAppOutOfOrderSendCommitCompletionAlertMessageFromXbufContainerPacket(id, com.prilavia.pkt.PktFactory.getInstance().createPacket(PKTID_SrvMonAppOutOfOrderSendCommitCompletionAlertMessage));
    }
    /**
     * Entry that checks for body type 1150945.
     */
    public static final SrvMonAppOutOfOrderSendCommitCompletionAlertMessage createSrvMonAppOutOfOrderSendCommitCompletionAlertMessageFromXbufContainerPacket(com.prilavia.pkt.PktPacket packet) {
        if (packet.getBody().getType() == PKTID_SrvMonAppOutOfOrderSendCommitCompletionAlertMessage) {
            return createSrvMonAppOutOfOrderSendCommitCompletionAlertMessageFromXbufContainerPacket(null, packet);
        } else {
            // Other types, such as the outbound log's 1150944, stop here.
            throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonAppOutOfOrderSendCommitCompletionAlertMessage, actual=packet.getBody().getType()]");
        }
    }
    /**
     * Null-id whole-packet decode from a buffer.
     */
    public static final SrvMonAppOutOfOrderSendCommitCompletionAlertMessage createSrvMonAppOutOfOrderSendCommitCompletionAlertMessageFromSerializedXbufContainerPacket(java.nio.ByteBuffer serializedPacket) {
        return createSrvMonAppOutOfOrderSendCommitCompletionAlertMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }
    /**
     * Null-id whole-packet decode from an array.
     */
    public static final SrvMonAppOutOfOrderSendCommitCompletionAlertMessage createSrvMonAppOutOfOrderSendCommitCompletionAlertMessageFromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return createSrvMonAppOutOfOrderSendCommitCompletionAlertMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }
    /**
     * Null-id body-only decode from a buffer.
     */
    public static final SrvMonAppOutOfOrderSendCommitCompletionAlertMessage createSrvMonAppOutOfOrderSendCommitCompletionAlertMessageFromSerializedXbufContainer(java.nio.ByteBuffer serializedContainer) {
        return createSrvMonAppOutOfOrderSendCommitCompletionAlertMessageFromSerializedXbufContainer(null, serializedContainer);
    }
    /**
     * Null-id body-only decode from an array.
     */
    public static final SrvMonAppOutOfOrderSendCommitCompletionAlertMessage createSrvMonAppOutOfOrderSendCommitCompletionAlertMessageFromSerializedXbufContainer(byte[] serializedContainer) {
        return createSrvMonAppOutOfOrderSendCommitCompletionAlertMessageFromSerializedXbufContainer(null, serializedContainer);
    }
    /**
     * Empty out-of-order alert populated from JSON.
     */
    public static final SrvMonAppOutOfOrderSendCommitCompletionAlertMessage createSrvMonAppOutOfOrderSendCommitCompletionAlertMessageFromJson(String json) {
        return createSrvMonAppOutOfOrderSendCommitCompletionAlertMessage().deserializeFromJson(json);
    }
    /**
     * Empty out-of-order alert populated from raw JSON.
     */
    public static final SrvMonAppOutOfOrderSendCommitCompletionAlertMessage createSrvMonAppOutOfOrderSendCommitCompletionAlertMessageFromRawJson(String json) {
        return createSrvMonAppOutOfOrderSendCommitCompletionAlertMessage().deserializeFromRawJson(json);
    }
    

    // -----------------------------------------------------------------------
    // SrvMonUnhandledMessageMessage
    private static final SrvMonUnhandledMessageMessage createSrvMonUnhandledMessageMessageFromXbufContainerPacket(
        com.eaio.uuid.UUID id,
        com.prilavia.pkt.PktPacket packet
    ) {
        // Tag-or-construct helper for the unhandled-message message with ID 13 and PKTID 1150954,
        // distinct from the app-level kind with ID 8.
        try {
            // The tag 3 lookup; a view of the ID 8 class found here would make the cast throw.
            SrvMonUnhandledMessageMessage object = (SrvMonUnhandledMessageMessage) packet.getTag(3);
            if (object != null) {
                // Cached view reactivated with id.
                object.undispose(id);            
                return object;
            } 

            // Fresh view when the tag is empty.
            return new SrvMonUnhandledMessageMessage(id, packet);        

        } finally {
            // Packet reference disposed on every exit.
            packet.dispose();
        }
    }
    /**
     * Whole-packet decode with no check on the decoded type.
     */
    private static final SrvMonUnhandledMessageMessage createSrvMonUnhandledMessageMessageFromSerializedXbufContainerPacket(com.eaio.uuid.UUID id, java.nio.ByteBuffer serializedPacket) {
        try {        
            // Serializer output flows directly into the helper.
            return createSrvMonUnhandledMessageMessageFromXbufContainerPacket(id, com.prilavia.pkt.PktSerializer.create().deserialize(serializedPacket, null));
        } catch (Exception e) {
            // Runtime exceptions are rethrown as they are.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }
    /**
     * Array form, shared rather than copied.
     */
    private static final SrvMonUnhandledMessageMessage createSrvMonUnhandledMessageMessageFromSerializedXbufContainerPacket(com.eaio.uuid.UUID id, byte[] serializedPacket) {
        return createSrvMonUnhandledMessageMessageFromSerializedXbufContainerPacket(id, java.nio.ByteBuffer.wrap(serializedPacket));
    }

    private static final SrvMonUnhandledMessageMessage createSrvMonUnhandledMessageMessageFromSerializedXbufContainer(
        com.eaio.uuid.UUID id,
        java.nio.ByteBuffer serializedContainer
    ) {
        // Body-only decode into a new 1150954 packet.
        try {
            com.prilavia.sma.MessageView view = createSrvMonUnhandledMessageMessage();                    
            com.prilavia.pkt.PktPacket packet = (com.prilavia.pkt.PktPacket) view.getMessage();
            // The packet is held across the disposal of its temporary view.
            packet.acquire();
            view.dispose();

            // Decodes the buffer's remaining bytes.
            packet.getBody().deserialize(serializedContainer, serializedContainer.remaining());
            // Re-wrapped with the caller's id.
            return createSrvMonUnhandledMessageMessageFromXbufContainerPacket(id, packet);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }
    /**
     * Array variant of the body-only decode.
     */
    private static final SrvMonUnhandledMessageMessage createSrvMonUnhandledMessageMessageFromSerializedXbufContainer(com.eaio.uuid.UUID id, byte[] serializedContainer) {
        try {
            com.prilavia.sma.MessageView view = createSrvMonUnhandledMessageMessage();                    
            com.prilavia.pkt.PktPacket packet = (com.prilavia.pkt.PktPacket) view.getMessage();
            packet.acquire();
            view.dispose();

            // Entire array decoded.
            packet.getBody().deserialize(serializedContainer, 0, serializedContainer.length);
            return createSrvMonUnhandledMessageMessageFromXbufContainerPacket(id, packet);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Empty unhandled-message message on a new 1150954 packet.
     */
    public static final SrvMonUnhandledMessageMessage createSrvMonUnhandledMessageMessage() {
        return createSrvMonUnhandledMessageMessageFromXbufContainerPacket(null, com.prilavia.pkt.PktFactory.getInstance().createPacket(PKTID_SrvMonUnhandledMessageMessage));
    }
    /**
     * Same, with id.
     */
    public static final SrvMonUnhandledMessageMessage createSrvMonUnhandledMessageMessage(com.eaio.uuid.UUID id) {
        return createSrvMonUnhandledMessageMessageFromXbufContainerPacket(id, com.prilavia.pkt.PktFactory.getInstance().createPacket(PKTID_SrvMonUnhandledMessageMessage));
    }
    /**
     * Checks the body type against 1150954.
     */
    public static final SrvMonUnhandledMessageMessage createSrvMonUnhandledMessageMessageFromXbufContainerPacket(com.prilavia.pkt.PktPacket packet) {
        if (packet.getBody().getType() == PKTID_SrvMonUnhandledMessageMessage) {
            return createSrvMonUnhandledMessageMessageFromXbufContainerPacket(null, packet);
        } else {
            // A packet of type 1150949 (the ID 8 kind) is rejected here.
            throw new IllegalArgumentException("invalid packet type [exp=PKTID_SrvMonUnhandledMessageMessage, actual=packet.getBody().getType()]");
        }
    }
    /**
     * Null-id whole-packet decode from a buffer.
     */
    public static final SrvMonUnhandledMessageMessage createSrvMonUnhandledMessageMessageFromSerializedXbufContainerPacket(java.nio.ByteBuffer serializedPacket) {
        return createSrvMonUnhandledMessageMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }
    /**
     * Null-id whole-packet decode from an array.
     */
    public static final SrvMonUnhandledMessageMessage createSrvMonUnhandledMessageMessageFromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return createSrvMonUnhandledMessageMessageFromSerializedXbufContainerPacket(null, serializedPacket);
    }
    /**
     * Null-id body-only decode from a buffer.
     */
    public static final SrvMonUnhandledMessageMessage createSrvMonUnhandledMessageMessageFromSerializedXbufContainer(java.nio.ByteBuffer serializedContainer) {
        return createSrvMonUnhandledMessageMessageFromSerializedXbufContainer(null, serializedContainer);
    }
    /**
     * Null-id body-only decode from an array.
     */
    public static final SrvMonUnhandledMessageMessage createSrvMonUnhandledMessageMessageFromSerializedXbufContainer(byte[] serializedContainer) {
        return createSrvMonUnhandledMessageMessageFromSerializedXbufContainer(null, serializedContainer);
    }
    /**
     * Empty message of this kind populated from JSON.
     */
    public static final SrvMonUnhandledMessageMessage createSrvMonUnhandledMessageMessageFromJson(String json) {
        return createSrvMonUnhandledMessageMessage().deserializeFromJson(json);
    }
    /**
     * Empty message of this kind populated from raw JSON.
     */
    public static final SrvMonUnhandledMessageMessage createSrvMonUnhandledMessageMessageFromRawJson(String json) {
        return createSrvMonUnhandledMessageMessage().deserializeFromRawJson(json);
    }
    
    /**
     * Returns OFID, 35, the ID this factory reports on its IStoreObjectFactory side.
     */
    @Override
    public final short getOfid() {
        return OFID;
    }

    /**
     * Store-side rebuild. Given a type ID, an encoding and a packet, it returns the matching
     * message through that kind's tag-or-construct helper with the supplied id. Only the Xbuf
     * encoding is handled. The packet's body type is not compared with type here, so type alone
     * decides which class wraps the packet.
     */
    @Override
    public final com.prilavia.ods.IStoreObject create(short type, com.eaio.uuid.UUID id, com.prilavia.ods.IStoreObject.EncodingType encodingType, com.prilavia.pkt.PktPacket packet) {
        try {
            // A switch on an enum throws NullPointerException for a null encodingType; the catch
            // rethrows it unchanged.
            switch (encodingType) {
                case Xbuf:
                    // Each case label is an ID constant. For example, type 12 selects the
                    // store-transaction-log-repaired helper, and the packet is disposed inside
                    // that helper.
                    switch (type) {
                        case ID_SrvMonAppDuplicateAcknowledgementAlertMessage:
                            return createSrvMonAppDuplicateAcknowledgementAlertMessageFromXbufContainerPacket(id, packet);
                        case ID_SrvMonAppInboundLogExceptionMessage:
                            return createSrvMonAppInboundLogExceptionMessageFromXbufContainerPacket(id, packet);
                        case ID_SrvMonAppOutboundLogExceptionMessage:
                            return createSrvMonAppOutboundLogExceptionMessageFromXbufContainerPacket(id, packet);
                        case ID_SrvMonAppOutOfOrderSendCommitCompletionAlertMessage:
                            return createSrvMonAppOutOfOrderSendCommitCompletionAlertMessageFromXbufContainerPacket(id, packet);
                        case ID_SrvMonAppSendExceptionMessage:
                            return createSrvMonAppSendExceptionMessageFromXbufContainerPacket(id, packet);
                        case ID_SrvMonAppStatsAlertMessage:
                            return createSrvMonAppStatsAlertMessageFromXbufContainerPacket(id, packet);
                        case ID_SrvMonAppStuckAlertMessage:
                            return createSrvMonAppStuckAlertMessageFromXbufContainerPacket(id, packet);
                        case ID_SrvMonAppUnhandledMessageMessage:
                            return createSrvMonAppUnhandledMessageMessageFromXbufContainerPacket(id, packet);
                        case ID_SrvMonMessageBusBindingReconnectingMessage:
                            return createSrvMonMessageBusBindingReconnectingMessageFromXbufContainerPacket(id, packet);
                        case ID_SrvMonMessageBusBindingReconnectedMessage:
                            return createSrvMonMessageBusBindingReconnectedMessageFromXbufContainerPacket(id, packet);
                        case ID_SrvMonAppExceptionMessage:
                            return createSrvMonAppExceptionMessageFromXbufContainerPacket(id, packet);
                        case ID_SrvMonAppStoreTransactionLogRepairedMessage:
                            return createSrvMonAppStoreTransactionLogRepairedMessageFromXbufContainerPacket(id, packet);
                        case ID_SrvMonUnhandledMessageMessage:
                            return createSrvMonUnhandledMessageMessageFromXbufContainerPacket(id, packet);
                        case ID_SrvMonMessageTraceLoggingExceptionMessage:
                            return createSrvMonMessageTraceLoggingExceptionMessageFromXbufContainerPacket(id, packet);
                        default:
                            // Reached for any ID without a case, such as 0, a negative value or
                            // 1000. The helper is not called on this path, so it does not dispose
                            // the packet.
                            throw new RuntimeException("unknown object type: " + type);
                    }
                default:
                    // Any EncodingType other than Xbuf lands here; the type argument is not looked
                    // at.
                    throw new RuntimeException("unknown encoding type: " + encodingType);
            }
        } catch (Exception e) {
            // Only checked exceptions are wrapped; the RuntimeExceptions thrown above and any from
            // the helpers leave as they are.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns VFID, 35, the ID reported on the MessageViewFactory side.
     */
    @Override
    public final short getVfid() {
        return VFID;
    }
    
    /**
     * Returns a new empty message for a type ID, with no UUID. Each case calls the public
     * no-argument creator, which asks PktFactory for a fresh packet of the matching PKTID. For
     * example, type 4 gives an out-of-order send commit completion alert on a packet of type
     * 1150945.
     */
    @Override
    public final com.prilavia.sma.MessageView create(short type) {
        try {
            switch (type) {
                case ID_SrvMonAppDuplicateAcknowledgementAlertMessage:
                    return createSrvMonAppDuplicateAcknowledgementAlertMessage();
                case ID_SrvMonAppInboundLogExceptionMessage:
                    return createSrvMonAppInboundLogExceptionMessage();
                case ID_SrvMonAppOutboundLogExceptionMessage:
                    return createSrvMonAppOutboundLogExceptionMessage();
                case ID_SrvMonAppOutOfOrderSendCommitCompletionAlertMessage:
                    return createSrvMonAppOutOfOrderSendCommitCompletionAlertMessage();
                case ID_SrvMonAppSendExceptionMessage:
                    return createSrvMonAppSendExceptionMessage();
                case ID_SrvMonAppStatsAlertMessage:
                    return createSrvMonAppStatsAlertMessage();
                case ID_SrvMonAppStuckAlertMessage:
                    return createSrvMonAppStuckAlertMessage();
                case ID_SrvMonAppUnhandledMessageMessage:
                    return createSrvMonAppUnhandledMessageMessage();
                case ID_SrvMonMessageBusBindingReconnectingMessage:
                    return createSrvMonMessageBusBindingReconnectingMessage();
                case ID_SrvMonMessageBusBindingReconnectedMessage:
                    return createSrvMonMessageBusBindingReconnectedMessage();
                case ID_SrvMonAppExceptionMessage:
                    return createSrvMonAppExceptionMessage();
                case ID_SrvMonAppStoreTransactionLogRepairedMessage:
                    return createSrvMonAppStoreTransactionLogRepairedMessage();
                case ID_SrvMonUnhandledMessageMessage:
                    return createSrvMonUnhandledMessageMessage();
                case ID_SrvMonMessageTraceLoggingExceptionMessage:
                    return createSrvMonMessageTraceLoggingExceptionMessage();
                default:
                    // Unknown IDs, for example 15 or 1000, throw RuntimeException with the type
                    // number in the message.
                    throw new RuntimeException("unknown messsage type: " + type);
            }
        } catch (Exception e) {
            // The creators throw only unchecked exceptions, which pass through here unchanged.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Wraps an existing message in its view. encodingType picks the branch, the runtime class of
     * message picks the helper family, and type picks the message class; every view built here has
     * a null id.
     */
    @Override
    public final com.prilavia.sma.MessageView wrap(short type, int encodingType, Object message) {
        try {
            // A switch on an int: only the two MessageView encoding constants are accepted, and
            // any other value reaches the default branch.
            switch (encodingType) {
                case MessageView.ENCODING_TYPE_XBUF:
                    // A packet goes straight to the tag-or-construct helper with no body-type
                    // check, so type alone decides the view class. The helper disposes the packet
                    // reference passed in.
                    if (message instanceof com.prilavia.pkt.PktPacket) {
                        switch (type) {
                            case ID_SrvMonAppDuplicateAcknowledgementAlertMessage:
                                return createSrvMonAppDuplicateAcknowledgementAlertMessageFromXbufContainerPacket(null, (com.prilavia.pkt.PktPacket) message);
                            case ID_SrvMonAppInboundLogExceptionMessage:
                                return createSrvMonAppInboundLogExceptionMessageFromXbufContainerPacket(null, (com.prilavia.pkt.PktPacket) message);
                            case ID_SrvMonAppOutboundLogExceptionMessage:
                                return createSrvMonAppOutboundLogExceptionMessageFromXbufContainerPacket(null, (com.prilavia.pkt.PktPacket) message);
                            case ID_SrvMonAppOutOfOrderSendCommitCompletionAlertMessage:
                                return createSrvMonAppOutOfOrderSendCommitCompletionAlertMessageFromXbufContainerPacket(null, (com.prilavia.pkt.PktPacket) message);
                            case ID_SrvMonAppSendExceptionMessage:
                                return createSrvMonAppSendExceptionMessageFromXbufContainerPacket(null, (com.prilavia.pkt.PktPacket) message);
                            case ID_SrvMonAppStatsAlertMessage:
                                return createSrvMonAppStatsAlertMessageFromXbufContainerPacket(null, (com.prilavia.pkt.PktPacket) message);
                            case ID_SrvMonAppStuckAlertMessage:
                                return createSrvMonAppStuckAlertMessageFromXbufContainerPacket(null, (com.prilavia.pkt.PktPacket) message);
                            case ID_SrvMonAppUnhandledMessageMessage:
                                return createSrvMonAppUnhandledMessageMessageFromXbufContainerPacket(null, (com.prilavia.pkt.PktPacket) message);
                            case ID_SrvMonMessageBusBindingReconnectingMessage:
                                return createSrvMonMessageBusBindingReconnectingMessageFromXbufContainerPacket(null, (com.prilavia.pkt.PktPacket) message);
                            case ID_SrvMonMessageBusBindingReconnectedMessage:
                                return createSrvMonMessageBusBindingReconnectedMessageFromXbufContainerPacket(null, (com.prilavia.pkt.PktPacket) message);
                            case ID_SrvMonAppExceptionMessage:
                                return createSrvMonAppExceptionMessageFromXbufContainerPacket(null, (com.prilavia.pkt.PktPacket) message);
                            case ID_SrvMonAppStoreTransactionLogRepairedMessage:
                                return createSrvMonAppStoreTransactionLogRepairedMessageFromXbufContainerPacket(null, (com.prilavia.pkt.PktPacket) message);
                            case ID_SrvMonUnhandledMessageMessage:
                                return createSrvMonUnhandledMessageMessageFromXbufContainerPacket(null, (com.prilavia.pkt.PktPacket) message);
                            case ID_SrvMonMessageTraceLoggingExceptionMessage:
                                return createSrvMonMessageTraceLoggingExceptionMessageFromXbufContainerPacket(null, (com.prilavia.pkt.PktPacket) message);
                            default:
                                // The type is unknown while the message is a packet; the packet is
                                // not disposed on this path.
                                throw new RuntimeException("unknown message type: " + type);
                        }
                    }
                    else if (message instanceof byte[]) {
                        // A byte array is taken as a serialized body with no packet header, and is
                        // decoded into a fresh packet of the type's PKTID.
                        switch (type) {
                            case ID_SrvMonAppDuplicateAcknowledgementAlertMessage:
                                return createSrvMonAppDuplicateAcknowledgementAlertMessageFromSerializedXbufContainer(null, (byte[]) message);
                            case ID_SrvMonAppInboundLogExceptionMessage:
                                return createSrvMonAppInboundLogExceptionMessageFromSerializedXbufContainer(null, (byte[]) message);
                            case ID_SrvMonAppOutboundLogExceptionMessage:
                                return createSrvMonAppOutboundLogExceptionMessageFromSerializedXbufContainer(null, (byte[]) message);
                            case ID_SrvMonAppOutOfOrderSendCommitCompletionAlertMessage:
                                return createSrvMonAppOutOfOrderSendCommitCompletionAlertMessageFromSerializedXbufContainer(null, (byte[]) message);
                            case ID_SrvMonAppSendExceptionMessage:
                                return createSrvMonAppSendExceptionMessageFromSerializedXbufContainer(null, (byte[]) message);
                            case ID_SrvMonAppStatsAlertMessage:
                                return createSrvMonAppStatsAlertMessageFromSerializedXbufContainer(null, (byte[]) message);
                            case ID_SrvMonAppStuckAlertMessage:
                                return createSrvMonAppStuckAlertMessageFromSerializedXbufContainer(null, (byte[]) message);
                            case ID_SrvMonAppUnhandledMessageMessage:
                                return createSrvMonAppUnhandledMessageMessageFromSerializedXbufContainer(null, (byte[]) message);
                            case ID_SrvMonMessageBusBindingReconnectingMessage:
                                return createSrvMonMessageBusBindingReconnectingMessageFromSerializedXbufContainer(null, (byte[]) message);
                            case ID_SrvMonMessageBusBindingReconnectedMessage:
                                return createSrvMonMessageBusBindingReconnectedMessageFromSerializedXbufContainer(null, (byte[]) message);
                            case ID_SrvMonAppExceptionMessage:
                                return createSrvMonAppExceptionMessageFromSerializedXbufContainer(null, (byte[]) message);
                            case ID_SrvMonAppStoreTransactionLogRepairedMessage:
                                return createSrvMonAppStoreTransactionLogRepairedMessageFromSerializedXbufContainer(null, (byte[]) message);
                            case ID_SrvMonUnhandledMessageMessage:
                                return createSrvMonUnhandledMessageMessageFromSerializedXbufContainer(null, (byte[]) message);
                            case ID_SrvMonMessageTraceLoggingExceptionMessage:
                                return createSrvMonMessageTraceLoggingExceptionMessageFromSerializedXbufContainer(null, (byte[]) message);
                            default:
                                // Unknown type with array input; no packet has been created yet.
                                throw new RuntimeException("unknown object type: " + type);
                        }                
                    }
                    else if (message instanceof java.nio.ByteBuffer) {
                        // A ByteBuffer is also a body only: the bytes from its position to its
                        // limit are decoded.
                        switch (type) {
                            case ID_SrvMonAppDuplicateAcknowledgementAlertMessage:
                                return createSrvMonAppDuplicateAcknowledgementAlertMessageFromSerializedXbufContainer(null, (java.nio.ByteBuffer) message);
                            case ID_SrvMonAppInboundLogExceptionMessage:
                                return createSrvMonAppInboundLogExceptionMessageFromSerializedXbufContainer(null, (java.nio.ByteBuffer) message);
                            case ID_SrvMonAppOutboundLogExceptionMessage:
                                return createSrvMonAppOutboundLogExceptionMessageFromSerializedXbufContainer(null, (java.nio.ByteBuffer) message);
                            case ID_SrvMonAppOutOfOrderSendCommitCompletionAlertMessage:
                                return createSrvMonAppOutOfOrderSendCommitCompletionAlertMessageFromSerializedXbufContainer(null, (java.nio.ByteBuffer) message);
                            case ID_SrvMonAppSendExceptionMessage:
                                return createSrvMonAppSendExceptionMessageFromSerializedXbufContainer(null, (java.nio.ByteBuffer) message);
                            case ID_SrvMonAppStatsAlertMessage:
                                return createSrvMonAppStatsAlertMessageFromSerializedXbufContainer(null, (java.nio.ByteBuffer) message);
                            case ID_SrvMonAppStuckAlertMessage:
                                return createSrvMonAppStuckAlertMessageFromSerializedXbufContainer(null, (java.nio.ByteBuffer) message);
                            case ID_SrvMonAppUnhandledMessageMessage:
                                return createSrvMonAppUnhandledMessageMessageFromSerializedXbufContainer(null, (java.nio.ByteBuffer) message);
                            case ID_SrvMonMessageBusBindingReconnectingMessage:
                                return createSrvMonMessageBusBindingReconnectingMessageFromSerializedXbufContainer(null, (java.nio.ByteBuffer) message);
                            case ID_SrvMonMessageBusBindingReconnectedMessage:
                                return createSrvMonMessageBusBindingReconnectedMessageFromSerializedXbufContainer(null, (java.nio.ByteBuffer) message);
                            case ID_SrvMonAppExceptionMessage:
                                return createSrvMonAppExceptionMessageFromSerializedXbufContainer(null, (java.nio.ByteBuffer) message);
                            case ID_SrvMonAppStoreTransactionLogRepairedMessage:
                                return createSrvMonAppStoreTransactionLogRepairedMessageFromSerializedXbufContainer(null, (java.nio.ByteBuffer) message);
                            case ID_SrvMonUnhandledMessageMessage:
                                return createSrvMonUnhandledMessageMessageFromSerializedXbufContainer(null, (java.nio.ByteBuffer) message);
                            case ID_SrvMonMessageTraceLoggingExceptionMessage:
                                return createSrvMonMessageTraceLoggingExceptionMessageFromSerializedXbufContainer(null, (java.nio.ByteBuffer) message);
                            default:
                                throw new RuntimeException("unknown object type: " + type);
                        }                
                    }
                    else {
                        // Reached for any other class. A null message also fails all three
                        // instanceof tests and then throws NullPointerException at
                        // message.getClass(), not this message.
                        throw new RuntimeException("unsupported serialized form '" + message.getClass().getName() + "' for XBUF encoded message");
                    }
                // PROTOBUF input follows the same routes as XBUF: buffers and arrays go to the
                // body-only container helpers, packets to the tag-or-construct helper. The
                // instanceof tests run in another order than in the XBUF branch. ByteBuffer,
                // byte[] and PktPacket are unrelated classes, so the order does not change which
                // branch is chosen.
                case MessageView.ENCODING_TYPE_PROTOBUF:
                    if (message instanceof java.nio.ByteBuffer) {
                        // Type 7 with a ByteBuffer here, for example, ends in the stuck-alert body
                        // decode into a fresh 1150948 packet.
                        switch (type) {
                            case ID_SrvMonAppDuplicateAcknowledgementAlertMessage:
                                return createSrvMonAppDuplicateAcknowledgementAlertMessageFromSerializedXbufContainer(null, (java.nio.ByteBuffer) message);
                            case ID_SrvMonAppInboundLogExceptionMessage:
                                return createSrvMonAppInboundLogExceptionMessageFromSerializedXbufContainer(null, (java.nio.ByteBuffer) message);
                            case ID_SrvMonAppOutboundLogExceptionMessage:
                                return createSrvMonAppOutboundLogExceptionMessageFromSerializedXbufContainer(null, (java.nio.ByteBuffer) message);
                            case ID_SrvMonAppOutOfOrderSendCommitCompletionAlertMessage:
                                return createSrvMonAppOutOfOrderSendCommitCompletionAlertMessageFromSerializedXbufContainer(null, (java.nio.ByteBuffer) message);
                            case ID_SrvMonAppSendExceptionMessage:
                                return createSrvMonAppSendExceptionMessageFromSerializedXbufContainer(null, (java.nio.ByteBuffer) message);
                            case ID_SrvMonAppStatsAlertMessage:
                                return createSrvMonAppStatsAlertMessageFromSerializedXbufContainer(null, (java.nio.ByteBuffer) message);
                            case ID_SrvMonAppStuckAlertMessage:
                                return createSrvMonAppStuckAlertMessageFromSerializedXbufContainer(null, (java.nio.ByteBuffer) message);
                            case ID_SrvMonAppUnhandledMessageMessage:
                                return createSrvMonAppUnhandledMessageMessageFromSerializedXbufContainer(null, (java.nio.ByteBuffer) message);
                            case ID_SrvMonMessageBusBindingReconnectingMessage:
                                return createSrvMonMessageBusBindingReconnectingMessageFromSerializedXbufContainer(null, (java.nio.ByteBuffer) message);
                            case ID_SrvMonMessageBusBindingReconnectedMessage:
                                return createSrvMonMessageBusBindingReconnectedMessageFromSerializedXbufContainer(null, (java.nio.ByteBuffer) message);
                            case ID_SrvMonAppExceptionMessage:
                                return createSrvMonAppExceptionMessageFromSerializedXbufContainer(null, (java.nio.ByteBuffer) message);
                            case ID_SrvMonAppStoreTransactionLogRepairedMessage:
                                return createSrvMonAppStoreTransactionLogRepairedMessageFromSerializedXbufContainer(null, (java.nio.ByteBuffer) message);
                            case ID_SrvMonUnhandledMessageMessage:
                                return createSrvMonUnhandledMessageMessageFromSerializedXbufContainer(null, (java.nio.ByteBuffer) message);
                            case ID_SrvMonMessageTraceLoggingExceptionMessage:
                                return createSrvMonMessageTraceLoggingExceptionMessageFromSerializedXbufContainer(null, (java.nio.ByteBuffer) message);
                            default:
                                throw new RuntimeException("unknown message type: " + type);
                        }
                    }
                    else if (message instanceof byte[]) {
                        // Array input, decoded as a whole body from index 0.
                        switch (type) {
                            case ID_SrvMonAppDuplicateAcknowledgementAlertMessage:
                                return createSrvMonAppDuplicateAcknowledgementAlertMessageFromSerializedXbufContainer(null, (byte[]) message);
                            case ID_SrvMonAppInboundLogExceptionMessage:
                                return createSrvMonAppInboundLogExceptionMessageFromSerializedXbufContainer(null, (byte[]) message);
                            case ID_SrvMonAppOutboundLogExceptionMessage:
                                return createSrvMonAppOutboundLogExceptionMessageFromSerializedXbufContainer(null, (byte[]) message);
                            case ID_SrvMonAppOutOfOrderSendCommitCompletionAlertMessage:
                                return createSrvMonAppOutOfOrderSendCommitCompletionAlertMessageFromSerializedXbufContainer(null, (byte[]) message);
                            case ID_SrvMonAppSendExceptionMessage:
                                return createSrvMonAppSendExceptionMessageFromSerializedXbufContainer(null, (byte[]) message);
                            case ID_SrvMonAppStatsAlertMessage:
                                return createSrvMonAppStatsAlertMessageFromSerializedXbufContainer(null, (byte[]) message);
                            case ID_SrvMonAppStuckAlertMessage:
                                return createSrvMonAppStuckAlertMessageFromSerializedXbufContainer(null, (byte[]) message);
                            case ID_SrvMonAppUnhandledMessageMessage:
                                return createSrvMonAppUnhandledMessageMessageFromSerializedXbufContainer(null, (byte[]) message);
                            case ID_SrvMonMessageBusBindingReconnectingMessage:
                                return createSrvMonMessageBusBindingReconnectingMessageFromSerializedXbufContainer(null, (byte[]) message);
                            case ID_SrvMonMessageBusBindingReconnectedMessage:
                                return createSrvMonMessageBusBindingReconnectedMessageFromSerializedXbufContainer(null, (byte[]) message);
                            case ID_SrvMonAppExceptionMessage:
                                return createSrvMonAppExceptionMessageFromSerializedXbufContainer(null, (byte[]) message);
                            case ID_SrvMonAppStoreTransactionLogRepairedMessage:
                                return createSrvMonAppStoreTransactionLogRepairedMessageFromSerializedXbufContainer(null, (byte[]) message);
                            case ID_SrvMonUnhandledMessageMessage:
                                return createSrvMonUnhandledMessageMessageFromSerializedXbufContainer(null, (byte[]) message);
                            case ID_SrvMonMessageTraceLoggingExceptionMessage:
                                return createSrvMonMessageTraceLoggingExceptionMessageFromSerializedXbufContainer(null, (byte[]) message);
                            default:
                                throw new RuntimeException("unknown message type: " + type);
                        }                   
                    }
                    else if (message instanceof com.prilavia.pkt.PktPacket) {
                        // Packet input, wrapped with a null id and then disposed by the helper.
                        switch (type) {
                            case ID_SrvMonAppDuplicateAcknowledgementAlertMessage:
                                return createSrvMonAppDuplicateAcknowledgementAlertMessageFromXbufContainerPacket(null, (com.prilavia.pkt.PktPacket) message);
                            case ID_SrvMonAppInboundLogExceptionMessage:
                                return createSrvMonAppInboundLogExceptionMessageFromXbufContainerPacket(null, (com.prilavia.pkt.PktPacket) message);
                            case ID_SrvMonAppOutboundLogExceptionMessage:
                                return createSrvMonAppOutboundLogExceptionMessageFromXbufContainerPacket(null, (com.prilavia.pkt.PktPacket) message);
                            case ID_SrvMonAppOutOfOrderSendCommitCompletionAlertMessage:
                                return createSrvMonAppOutOfOrderSendCommitCompletionAlertMessageFromXbufContainerPacket(null, (com.prilavia.pkt.PktPacket) message);
                            case ID_SrvMonAppSendExceptionMessage:
                                return createSrvMonAppSendExceptionMessageFromXbufContainerPacket(null, (com.prilavia.pkt.PktPacket) message);
                            case ID_SrvMonAppStatsAlertMessage:
                                return createSrvMonAppStatsAlertMessageFromXbufContainerPacket(null, (com.prilavia.pkt.PktPacket) message);
                            case ID_SrvMonAppStuckAlertMessage:
                                return createSrvMonAppStuckAlertMessageFromXbufContainerPacket(null, (com.prilavia.pkt.PktPacket) message);
                            case ID_SrvMonAppUnhandledMessageMessage:
                                return createSrvMonAppUnhandledMessageMessageFromXbufContainerPacket(null, (com.prilavia.pkt.PktPacket) message);
                            case ID_SrvMonMessageBusBindingReconnectingMessage:
                                return createSrvMonMessageBusBindingReconnectingMessageFromXbufContainerPacket(null, (com.prilavia.pkt.PktPacket) message);
                            case ID_SrvMonMessageBusBindingReconnectedMessage:
                                return createSrvMonMessageBusBindingReconnectedMessageFromXbufContainerPacket(null, (com.prilavia.pkt.PktPacket) message);
                            case ID_SrvMonAppExceptionMessage:
                                return createSrvMonAppExceptionMessageFromXbufContainerPacket(null, (com.prilavia.pkt.PktPacket) message);
                            case ID_SrvMonAppStoreTransactionLogRepairedMessage:
                                return createSrvMonAppStoreTransactionLogRepairedMessageFromXbufContainerPacket(null, (com.prilavia.pkt.PktPacket) message);
                            case ID_SrvMonUnhandledMessageMessage:
                                return createSrvMonUnhandledMessageMessageFromXbufContainerPacket(null, (com.prilavia.pkt.PktPacket) message);
                            case ID_SrvMonMessageTraceLoggingExceptionMessage:
                                return createSrvMonMessageTraceLoggingExceptionMessageFromXbufContainerPacket(null, (com.prilavia.pkt.PktPacket) message);
                            default:
                                throw new RuntimeException("unknown message type: " + type);
                        }                    
                    }
                    else {
                        // As in the XBUF branch, a null message ends in NullPointerException from
                        // getClass().
                        throw new RuntimeException("unsupported serialized form '" + message.getClass().getName() + "' for PROTOBUF encoded message");
                    }
                default:
                    // Any encodingType other than the two constants is rejected, with its number
                    // in the message.
                    throw new RuntimeException("unknown encoding type: " + encodingType);
            }
        } catch (Exception e) {
            // Rethrows unchanged the runtime exceptions from the branches above and from the
            // helpers.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }

    // JACKSON MAPPER
    static final com.fasterxml.jackson.databind.ObjectMapper mapper =
        new com.fasterxml.jackson.databind.ObjectMapper().configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true)
                                                         .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false)
                                                         .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false)
                                                         .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false)
                                                         .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false)
                                                         .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false)
                                                         .configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true)
                                                         .configure(com.fasterxml.jackson.databind.DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
                                                         .configure(com.fasterxml.jackson.databind.DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_AS_NULL, true)
                                                         .configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
                                                         .configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT,
                                                                    com.prilavia.ci.XRuntime.getValue("nv.indent.json", false));      
    static {
        // Runs once, when the class is initialized. Java runs static initializers in text order,
        // so the mapper field above is built before these calls. Any call to a static creator
        // triggers this block before the method body runs, but reading a constant such as a PKTID
        // does not, since compile-time constants are inlined. Each call pairs one PKTID with a
        // name string and the fully qualified name of that message's nested PacketBody class.
        com.prilavia.pkt.PktFactory.getInstance().registerPacketType(com.prilavia.pkt.PktFactory.PktType.create(com.prilavia.server.mon.alert.SrvMonAlertFactory.PKTID_SrvMonAppStuckAlertMessage, "SrvMonAppStuckAlertMessageXbufPacket.-3.7", "com.prilavia.server.mon.alert.SrvMonAppStuckAlertMessage$PacketBody", 0, 0, true, null));
        // Registers 1150955, the type the trace-logging creators ask PktFactory for; the final
        // number in its name string, 14, matches ID_SrvMonMessageTraceLoggingExceptionMessage.
        com.prilavia.pkt.PktFactory.getInstance().registerPacketType(com.prilavia.pkt.PktFactory.PktType.create(com.prilavia.server.mon.alert.SrvMonAlertFactory.PKTID_SrvMonMessageTraceLoggingExceptionMessage, "SrvMonMessageTraceLoggingExceptionMessageXbufPacket.-3.14", "com.prilavia.server.mon.alert.SrvMonMessageTraceLoggingExceptionMessage$PacketBody", 0, 0, true, null));
        // Registers 1150950 for the reconnecting message. The calls follow no ID order, and each
        // call stands on its own.
        com.prilavia.pkt.PktFactory.getInstance().registerPacketType(com.prilavia.pkt.PktFactory.PktType.create(com.prilavia.server.mon.alert.SrvMonAlertFactory.PKTID_SrvMonMessageBusBindingReconnectingMessage, "SrvMonMessageBusBindingReconnectingMessageXbufPacket.-3.9", "com.prilavia.server.mon.alert.SrvMonMessageBusBindingReconnectingMessage$PacketBody", 0, 0, true, null));
        // Registers 1150953 for the store-transaction-log-repaired message, naming its PacketBody
        // nested class.
        com.prilavia.pkt.PktFactory.getInstance().registerPacketType(com.prilavia.pkt.PktFactory.PktType.create(com.prilavia.server.mon.alert.SrvMonAlertFactory.PKTID_SrvMonAppStoreTransactionLogRepairedMessage, "SrvMonAppStoreTransactionLogRepairedMessageXbufPacket.-3.12", "com.prilavia.server.mon.alert.SrvMonAppStoreTransactionLogRepairedMessage$PacketBody", 0, 0, true, null));
        // Registers 1150947 for the stats alert.
        com.prilavia.pkt.PktFactory.getInstance().registerPacketType(com.prilavia.pkt.PktFactory.PktType.create(com.prilavia.server.mon.alert.SrvMonAlertFactory.PKTID_SrvMonAppStatsAlertMessage, "SrvMonAppStatsAlertMessageXbufPacket.-3.6", "com.prilavia.server.mon.alert.SrvMonAppStatsAlertMessage$PacketBody", 0, 0, true, null));
        // Registers 1150944 for the outbound-log exception message.
        com.prilavia.pkt.PktFactory.getInstance().registerPacketType(com.prilavia.pkt.PktFactory.PktType.create(com.prilavia.server.mon.alert.SrvMonAlertFactory.PKTID_SrvMonAppOutboundLogExceptionMessage, "SrvMonAppOutboundLogExceptionMessageXbufPacket.-3.3", "com.prilavia.server.mon.alert.SrvMonAppOutboundLogExceptionMessage$PacketBody", 0, 0, true, null));
        // Registers 1150946 for the send-exception message.
        com.prilavia.pkt.PktFactory.getInstance().registerPacketType(com.prilavia.pkt.PktFactory.PktType.create(com.prilavia.server.mon.alert.SrvMonAlertFactory.PKTID_SrvMonAppSendExceptionMessage, "SrvMonAppSendExceptionMessageXbufPacket.-3.5", "com.prilavia.server.mon.alert.SrvMonAppSendExceptionMessage$PacketBody", 0, 0, true, null));
        // Registers 1150952 for the app exception message.
        com.prilavia.pkt.PktFactory.getInstance().registerPacketType(com.prilavia.pkt.PktFactory.PktType.create(com.prilavia.server.mon.alert.SrvMonAlertFactory.PKTID_SrvMonAppExceptionMessage, "SrvMonAppExceptionMessageXbufPacket.-3.11", "com.prilavia.server.mon.alert.SrvMonAppExceptionMessage$PacketBody", 0, 0, true, null));
        // Registers 1150942, the lowest PKTID, for the duplicate-acknowledgement alert.
        com.prilavia.pkt.PktFactory.getInstance().registerPacketType(com.prilavia.pkt.PktFactory.PktType.create(com.prilavia.server.mon.alert.SrvMonAlertFactory.PKTID_SrvMonAppDuplicateAcknowledgementAlertMessage, "SrvMonAppDuplicateAcknowledgementAlertMessageXbufPacket.-3.1", "com.prilavia.server.mon.alert.SrvMonAppDuplicateAcknowledgementAlertMessage$PacketBody", 0, 0, true, null));
        // Registers 1150943 for the inbound-log exception message.
        com.prilavia.pkt.PktFactory.getInstance().registerPacketType(com.prilavia.pkt.PktFactory.PktType.create(com.prilavia.server.mon.alert.SrvMonAlertFactory.PKTID_SrvMonAppInboundLogExceptionMessage, "SrvMonAppInboundLogExceptionMessageXbufPacket.-3.2", "com.prilavia.server.mon.alert.SrvMonAppInboundLogExceptionMessage$PacketBody", 0, 0, true, null));
        // Registers 1150949 for the app unhandled-message message (ID 8).
        com.prilavia.pkt.PktFactory.getInstance().registerPacketType(com.prilavia.pkt.PktFactory.PktType.create(com.prilavia.server.mon.alert.SrvMonAlertFactory.PKTID_SrvMonAppUnhandledMessageMessage, "SrvMonAppUnhandledMessageMessageXbufPacket.-3.8", "com.prilavia.server.mon.alert.SrvMonAppUnhandledMessageMessage$PacketBody", 0, 0, true, null));
        // Registers 1150951 for the reconnected message.
        com.prilavia.pkt.PktFactory.getInstance().registerPacketType(com.prilavia.pkt.PktFactory.PktType.create(com.prilavia.server.mon.alert.SrvMonAlertFactory.PKTID_SrvMonMessageBusBindingReconnectedMessage, "SrvMonMessageBusBindingReconnectedMessageXbufPacket.-3.10", "com.prilavia.server.mon.alert.SrvMonMessageBusBindingReconnectedMessage$PacketBody", 0, 0, true, null));
        // Registers 1150945 for the out-of-order send commit completion alert.
        com.prilavia.pkt.PktFactory.getInstance().registerPacketType(com.prilavia.pkt.PktFactory.PktType.create(com.prilavia.server.mon.alert.SrvMonAlertFactory.PKTID_SrvMonAppOutOfOrderSendCommitCompletionAlertMessage, "SrvMonAppOutOfOrderSendCommitCompletionAlertMessageXbufPacket.-3.4", "com.prilavia.server.mon.alert.SrvMonAppOutOfOrderSendCommitCompletionAlertMessage$PacketBody", 0, 0, true, null));
        // Registers 1150954 for the unhandled-message message with ID 13; after this line all
        // fourteen PKTIDs used by the creators above are registered.
        com.prilavia.pkt.PktFactory.getInstance().registerPacketType(com.prilavia.pkt.PktFactory.PktType.create(com.prilavia.server.mon.alert.SrvMonAlertFactory.PKTID_SrvMonUnhandledMessageMessage, "SrvMonUnhandledMessageMessageXbufPacket.-3.13", "com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage$PacketBody", 0, 0, true, null));
    }
}
