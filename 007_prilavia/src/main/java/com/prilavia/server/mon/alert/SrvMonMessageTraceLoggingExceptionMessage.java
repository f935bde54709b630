/*
 * Holds one alert record with fourteen optional fields: a type field, a timestamp, operation and
 * exception text, and identifiers, names and a key for a triggering message. The values live in an
 * Xbuf field container inside the body of a reference-counted packet. Every mutator writes into a
 * field object and marks the record dirty. sync then encodes the present fields into the packet
 * buffer in schema order, and desync decodes them back, skipping fields left out of the static
 * interest mask. The static interest mask and optimization hints must be set before the first
 * instance is built, because the constructor latches them. JSON round trips rely on Jackson
 * annotations plus a presence bitmask, and string-keyed reflectors give access to fields by name.
 */
package com.prilavia.server.mon.alert;

/**
 * Alert event object generated when an exception is encountered by message trace logging
 */
@com.prilavia.adm.runtime.annotations.AdmGenerated(encoding="Xbuf",compatLevel="3.4.0",admVersion="nvx-adm v3.5 (build 41)",buildInfo="nvx-talon 3.5.0 (raven)",date="12/30/16 1:56 PM")
@com.prilavia.adm.runtime.annotations.AdmFactoryInfo(factoryClass=com.prilavia.server.mon.alert.SrvMonAlertFactory.class,vfid=35,ofid=35,typeId=14)
@com.fasterxml.jackson.annotation.JsonPropertyOrder({ "xRogType", "triggeringMessageMessageSno", "triggeringMessageMessageFlowId", "triggeringMessageMessageSenderId", "triggeringMessageMessageFactoryId", "triggeringMessageMessageViewId", "triggeringMessageMessageEncodingType", "timestamp", "triggeringMessageMessageBusName", "triggeringMessageMessageChannelName", "triggeringMessageMessageChannelId", "triggeringMessageMessageKey", "operation", "exception" })
public final class SrvMonMessageTraceLoggingExceptionMessage
    extends com.prilavia.rog.impl.RogNode
    implements ISrvMonMessageTraceLoggingExceptionMessage, com.prilavia.link.ILnkMessage, com.prilavia.sma.MessageReflector, com.prilavia.xbuf.IXbufDesyncer, com.prilavia.rog.IRogJsonizable {

    // Packet body type whose constructor passes the constant 1150955 to the Xbuf container body;
    // the outer class's no-argument constructor asks the packet factory for a packet with that
    // same constant.
    public static final class PacketBody extends com.prilavia.pkt.types.PktBodyXbufContainer {
        private PacketBody(java.util.Properties metadataProps, boolean nativeBuffer) {
            super(1150955, metadataProps, nativeBuffer);
        }

        /**
         * Always requests a native buffer; metadataProps is passed through unchanged and may be
         * null, as the no-argument overload shows.
         */
        public static com.prilavia.pkt.PktBody create(final java.util.Properties metadataProps) {
            return new PacketBody(metadataProps, true);
        }

        public static com.prilavia.pkt.PktBody create() {
            return create(null);
        }
    }

    // Shared zero-length array; having no elements, it can be handed to any caller without
    // copying.
    public static final SrvMonMessageTraceLoggingExceptionMessage[] EMPTY_ARRAY = new SrvMonMessageTraceLoggingExceptionMessage[0];

    // Packet whose body holds the container. This object holds one reference to it, taken by
    // acquire in setContentContainer and undispose and released by dispose or when another packet
    // replaces it.
    private com.prilavia.pkt.PktPacket _packet;
    // Field container taken from the packet body; sync writes into its backing buffer and
    // getHasValues on it reports which fields are present.
    private com.prilavia.xbuf.XbufFieldContainer _container;
    // Schema index from which sync writes fields. It stays 0, meaning every field, unless a
    // freshly configured container supplies a value; Integer.MAX_VALUE makes sync write none.
    private int _lateSyncBoundary;
    // One field object per schema entry, looked up by wire id in the constructor; each one stores
    // its value and presence and can encode and decode itself. The declared Java type of each must
    // match the type createSchema creates for that id, or the constructor's cast fails.
    private final com.prilavia.xbuf.XbufVariableShortField _fldXRogType;
    private final com.prilavia.xbuf.XbufVariableLongField _fldTriggeringMessageMessageSno;
    private final com.prilavia.xbuf.XbufVariableIntField _fldTriggeringMessageMessageFlowId;
    private final com.prilavia.xbuf.XbufVariableIntField _fldTriggeringMessageMessageSenderId;
    private final com.prilavia.xbuf.XbufVariableShortField _fldTriggeringMessageMessageFactoryId;
    private final com.prilavia.xbuf.XbufVariableShortField _fldTriggeringMessageMessageViewId;
    private final com.prilavia.xbuf.XbufVariableByteField _fldTriggeringMessageMessageEncodingType;
    private final com.prilavia.xbuf.XbufVariableLongField _fldTimestamp;
    private final com.prilavia.xbuf.XbufStringField _fldTriggeringMessageMessageBusName;
    private final com.prilavia.xbuf.XbufStringField _fldTriggeringMessageMessageChannelName;
    private final com.prilavia.xbuf.XbufStringField _fldTriggeringMessageMessageChannelId;
    private final com.prilavia.xbuf.XbufStringField _fldTriggeringMessageMessageKey;
    private final com.prilavia.xbuf.XbufStringField _fldOperation;
    private final com.prilavia.xbuf.XbufStringField _fldException;
    // Built per instance by createSchema, so each object gets its own field objects. Field
    // initializers run before the constructor body, which is why the constructor can already look
    // fields up in it.
    private final com.prilavia.xbuf.XbufSchema _schema = createSchema();

    /**
     * Whether field reflectors are used, read from the nv.rog.useFieldReflectors property.
     */
    static final boolean USE_FIELD_REFLECTORS = com.prilavia.ci.XRuntime.getValue("nv.rog.useFieldReflectors", true);

    /**
     * Field reflector for the {@link #getXRogType} field on this type.
     */
    private static final com.prilavia.rog.impl.RogField<SrvMonMessageTraceLoggingExceptionMessage, Short> _accXRogType =
        new com.prilavia.rog.impl.RogField<SrvMonMessageTraceLoggingExceptionMessage, Short>(0, "xRogType", SrvMonMessageTraceLoggingExceptionMessage.class, "xRogType", Short.class, null) {
            private static final long serialVersionUID = 1L;
            // A null value clears the field instead of failing to unbox, so a reflector can unset
            // a field as well as set it; a non-null Short goes through setXRogType, which checks
            // read-only state and marks the object dirty.
            public final void setValue(SrvMonMessageTraceLoggingExceptionMessage node, Short value) {
                if (value == null) {
                    node.clearXRogType();
                } else {
                    node.setXRogType(value);
                }
            }
            // Returns the boxed current value even when the field is unset; isFieldSet is the way
            // to tell the two apart.
            public final Short getValue(SrvMonMessageTraceLoggingExceptionMessage node) {
                return node.getXRogType();
            }
            // Appends only a set value and reports whether it appended, so a caller building a
            // string can tell an unset field from one holding a real value.
            public final boolean appendValueTo(SrvMonMessageTraceLoggingExceptionMessage node, com.prilavia.lang.XString target) {
                if (!node.hasXRogType()) {
                    return false;
                } else {
                    target.append(node.getXRogType());
                    return true;
                }
            }
            public final boolean isFieldSet(SrvMonMessageTraceLoggingExceptionMessage node) {
                return node.hasXRogType();
            }
        };


    /**
     * Field reflector for the {@link #getTriggeringMessageMessageSno} field on this type.
     */
    private static final com.prilavia.rog.impl.RogField<SrvMonMessageTraceLoggingExceptionMessage, Long> _accTriggeringMessageMessageSno =
        new com.prilavia.rog.impl.RogField<SrvMonMessageTraceLoggingExceptionMessage, Long>(0, "triggeringMessageMessageSno", SrvMonMessageTraceLoggingExceptionMessage.class, "triggeringMessageMessageSno", Long.class, null) {
            private static final long serialVersionUID = 1L;
            // Same null-clears rule as the type reflector; a non-null Long is unboxed into
            // setTriggeringMessageMessageSno, which checks read-only state and marks the object
            // dirty.
            public final void setValue(SrvMonMessageTraceLoggingExceptionMessage node, Long value) {
                if (value == null) {
                    node.clearTriggeringMessageMessageSno();
                } else {
                    node.setTriggeringMessageMessageSno(value);
                }
            }
            public final Long getValue(SrvMonMessageTraceLoggingExceptionMessage node) {
                return node.getTriggeringMessageMessageSno();
            }
            // Returns false without touching target when the field is unset; otherwise the long is
            // appended and true is returned.
            public final boolean appendValueTo(SrvMonMessageTraceLoggingExceptionMessage node, com.prilavia.lang.XString target) {
                if (!node.hasTriggeringMessageMessageSno()) {
                    return false;
                } else {
                    target.append(node.getTriggeringMessageMessageSno());
                    return true;
                }
            }
            public final boolean isFieldSet(SrvMonMessageTraceLoggingExceptionMessage node) {
                return node.hasTriggeringMessageMessageSno();
            }
        };


    /**
     * Field reflector for the {@link #getTriggeringMessageMessageFlowId} field on this type.
     */
    private static final com.prilavia.rog.impl.RogField<SrvMonMessageTraceLoggingExceptionMessage, Integer> _accTriggeringMessageMessageFlowId =
        new com.prilavia.rog.impl.RogField<SrvMonMessageTraceLoggingExceptionMessage, Integer>(0, "triggeringMessageMessageFlowId", SrvMonMessageTraceLoggingExceptionMessage.class, "triggeringMessageMessageFlowId", Integer.class, null) {
            private static final long serialVersionUID = 1L;
            // Integer reflector for wire id 24; null clears the field, any other value is unboxed
            // into the primitive setter.
            public final void setValue(SrvMonMessageTraceLoggingExceptionMessage node, Integer value) {
                if (value == null) {
                    node.clearTriggeringMessageMessageFlowId();
                } else {
                    node.setTriggeringMessageMessageFlowId(value);
                }
            }
            public final Integer getValue(SrvMonMessageTraceLoggingExceptionMessage node) {
                return node.getTriggeringMessageMessageFlowId();
            }
            // The presence check comes first because getTriggeringMessageMessageFlowId returns a
            // value even for an unset field.
            public final boolean appendValueTo(SrvMonMessageTraceLoggingExceptionMessage node, com.prilavia.lang.XString target) {
                if (!node.hasTriggeringMessageMessageFlowId()) {
                    return false;
                } else {
                    target.append(node.getTriggeringMessageMessageFlowId());
                    return true;
                }
            }
            public final boolean isFieldSet(SrvMonMessageTraceLoggingExceptionMessage node) {
                return node.hasTriggeringMessageMessageFlowId();
            }
        };


    /**
     * Field reflector for the {@link #getTriggeringMessageMessageSenderId} field on this type.
     */
    private static final com.prilavia.rog.impl.RogField<SrvMonMessageTraceLoggingExceptionMessage, Integer> _accTriggeringMessageMessageSenderId =
        new com.prilavia.rog.impl.RogField<SrvMonMessageTraceLoggingExceptionMessage, Integer>(0, "triggeringMessageMessageSenderId", SrvMonMessageTraceLoggingExceptionMessage.class, "triggeringMessageMessageSenderId", Integer.class, null) {
            private static final long serialVersionUID = 1L;
            // Integer reflector for wire id 25, following the same null-clears and
            // presence-before-append rules.
            public final void setValue(SrvMonMessageTraceLoggingExceptionMessage node, Integer value) {
                if (value == null) {
                    node.clearTriggeringMessageMessageSenderId();
                } else {
                    node.setTriggeringMessageMessageSenderId(value);
                }
            }
            public final Integer getValue(SrvMonMessageTraceLoggingExceptionMessage node) {
                return node.getTriggeringMessageMessageSenderId();
            }
            public final boolean appendValueTo(SrvMonMessageTraceLoggingExceptionMessage node, com.prilavia.lang.XString target) {
                if (!node.hasTriggeringMessageMessageSenderId()) {
                    return false;
                } else {
                    target.append(node.getTriggeringMessageMessageSenderId());
                    return true;
                }
            }
            public final boolean isFieldSet(SrvMonMessageTraceLoggingExceptionMessage node) {
                return node.hasTriggeringMessageMessageSenderId();
            }
        };


    /**
     * Field reflector for the {@link #getTriggeringMessageMessageFactoryId} field on this type.
     */
    private static final com.prilavia.rog.impl.RogField<SrvMonMessageTraceLoggingExceptionMessage, Short> _accTriggeringMessageMessageFactoryId =
        new com.prilavia.rog.impl.RogField<SrvMonMessageTraceLoggingExceptionMessage, Short>(0, "triggeringMessageMessageFactoryId", SrvMonMessageTraceLoggingExceptionMessage.class, "triggeringMessageMessageFactoryId", Short.class, null) {
            private static final long serialVersionUID = 1L;
            // Short reflector for wire id 26; null clears the field and a value is unboxed into
            // the setter.
            public final void setValue(SrvMonMessageTraceLoggingExceptionMessage node, Short value) {
                if (value == null) {
                    node.clearTriggeringMessageMessageFactoryId();
                } else {
                    node.setTriggeringMessageMessageFactoryId(value);
                }
            }
            public final Short getValue(SrvMonMessageTraceLoggingExceptionMessage node) {
                return node.getTriggeringMessageMessageFactoryId();
            }
            public final boolean appendValueTo(SrvMonMessageTraceLoggingExceptionMessage node, com.prilavia.lang.XString target) {
                if (!node.hasTriggeringMessageMessageFactoryId()) {
                    return false;
                } else {
                    target.append(node.getTriggeringMessageMessageFactoryId());
                    return true;
                }
            }
            public final boolean isFieldSet(SrvMonMessageTraceLoggingExceptionMessage node) {
                return node.hasTriggeringMessageMessageFactoryId();
            }
        };


    /**
     * Field reflector for the {@link #getTriggeringMessageMessageViewId} field on this type.
     */
    private static final com.prilavia.rog.impl.RogField<SrvMonMessageTraceLoggingExceptionMessage, Short> _accTriggeringMessageMessageViewId =
        new com.prilavia.rog.impl.RogField<SrvMonMessageTraceLoggingExceptionMessage, Short>(0, "triggeringMessageMessageViewId", SrvMonMessageTraceLoggingExceptionMessage.class, "triggeringMessageMessageViewId", Short.class, null) {
            private static final long serialVersionUID = 1L;
            // Short reflector for wire id 27, with the same rules as the other numeric reflectors.
            public final void setValue(SrvMonMessageTraceLoggingExceptionMessage node, Short value) {
                if (value == null) {
                    node.clearTriggeringMessageMessageViewId();
                } else {
                    node.setTriggeringMessageMessageViewId(value);
                }
            }
            public final Short getValue(SrvMonMessageTraceLoggingExceptionMessage node) {
                return node.getTriggeringMessageMessageViewId();
            }
            public final boolean appendValueTo(SrvMonMessageTraceLoggingExceptionMessage node, com.prilavia.lang.XString target) {
                if (!node.hasTriggeringMessageMessageViewId()) {
                    return false;
                } else {
                    target.append(node.getTriggeringMessageMessageViewId());
                    return true;
                }
            }
            public final boolean isFieldSet(SrvMonMessageTraceLoggingExceptionMessage node) {
                return node.hasTriggeringMessageMessageViewId();
            }
        };


    /**
     * Field reflector for the {@link #getTriggeringMessageMessageEncodingType} field on this type.
     */
    private static final com.prilavia.rog.impl.RogField<SrvMonMessageTraceLoggingExceptionMessage, Byte> _accTriggeringMessageMessageEncodingType =
        new com.prilavia.rog.impl.RogField<SrvMonMessageTraceLoggingExceptionMessage, Byte>(0, "triggeringMessageMessageEncodingType", SrvMonMessageTraceLoggingExceptionMessage.class, "triggeringMessageMessageEncodingType", Byte.class, null) {
            private static final long serialVersionUID = 1L;
            // Byte reflector for wire id 28; null clears the field, otherwise the byte is unboxed.
            public final void setValue(SrvMonMessageTraceLoggingExceptionMessage node, Byte value) {
                if (value == null) {
                    node.clearTriggeringMessageMessageEncodingType();
                } else {
                    node.setTriggeringMessageMessageEncodingType(value);
                }
            }
            public final Byte getValue(SrvMonMessageTraceLoggingExceptionMessage node) {
                return node.getTriggeringMessageMessageEncodingType();
            }
            // An unset encoding type appends nothing and reports false, even though its getter
            // would still return a byte.
            public final boolean appendValueTo(SrvMonMessageTraceLoggingExceptionMessage node, com.prilavia.lang.XString target) {
                if (!node.hasTriggeringMessageMessageEncodingType()) {
                    return false;
                } else {
                    target.append(node.getTriggeringMessageMessageEncodingType());
                    return true;
                }
            }
            public final boolean isFieldSet(SrvMonMessageTraceLoggingExceptionMessage node) {
                return node.hasTriggeringMessageMessageEncodingType();
            }
        };


    /**
     * Field reflector for the {@link #getTimestamp} field on this type.
     */
    private static final com.prilavia.rog.impl.RogField<SrvMonMessageTraceLoggingExceptionMessage, Long> _accTimestamp =
        new com.prilavia.rog.impl.RogField<SrvMonMessageTraceLoggingExceptionMessage, Long>(0, "timestamp", SrvMonMessageTraceLoggingExceptionMessage.class, "timestamp", Long.class, null) {
            private static final long serialVersionUID = 1L;
            // Long reflector for the timestamp, wire id 16; null clears it.
            public final void setValue(SrvMonMessageTraceLoggingExceptionMessage node, Long value) {
                if (value == null) {
                    node.clearTimestamp();
                } else {
                    node.setTimestamp(value);
                }
            }
            public final Long getValue(SrvMonMessageTraceLoggingExceptionMessage node) {
                return node.getTimestamp();
            }
            // Appends the raw long as text; no date formatting is applied here, unlike toString
            // and toJsonString, which set up a GMT date format.
            public final boolean appendValueTo(SrvMonMessageTraceLoggingExceptionMessage node, com.prilavia.lang.XString target) {
                if (!node.hasTimestamp()) {
                    return false;
                } else {
                    target.append(node.getTimestamp());
                    return true;
                }
            }
            public final boolean isFieldSet(SrvMonMessageTraceLoggingExceptionMessage node) {
                return node.hasTimestamp();
            }
        };


    /**
     * Field reflector for the {@link #getTriggeringMessageMessageBusName} field on this type.
     */
    private static final com.prilavia.rog.impl.RogField<SrvMonMessageTraceLoggingExceptionMessage, String> _accTriggeringMessageMessageBusName =
        new com.prilavia.rog.impl.RogField<SrvMonMessageTraceLoggingExceptionMessage, String>(0, "triggeringMessageMessageBusName", SrvMonMessageTraceLoggingExceptionMessage.class, "triggeringMessageMessageBusName", String.class, null) {
            private static final long serialVersionUID = 1L;
            // String reflector for wire id 19; a null value clears the field, which matches what
            // setTriggeringMessageMessageBusName itself does with null.
            public final void setValue(SrvMonMessageTraceLoggingExceptionMessage node, String value) {
                if (value == null) {
                    node.clearTriggeringMessageMessageBusName();
                } else {
                    node.setTriggeringMessageMessageBusName(value);
                }
            }
            public final String getValue(SrvMonMessageTraceLoggingExceptionMessage node) {
                return node.getTriggeringMessageMessageBusName();
            }
            public final boolean appendValueTo(SrvMonMessageTraceLoggingExceptionMessage node, com.prilavia.lang.XString target) {
                if (!node.hasTriggeringMessageMessageBusName()) {
                    return false;
                } else {
                    // String fields append the raw XString held by the field instead of calling
                    // the String getter. A field reported as present whose raw value is null or
                    // not initialized still returns false, so presence alone does not guarantee
                    // output.
                    com.prilavia.lang.XString value = node._fldTriggeringMessageMessageBusName.getRawValue();
                    if ((value != null) && value.isInitialized()) {
                        target.append(value);
                        return true;
                    } else {
                        return false;
                    }
                }
            }
            public final boolean isFieldSet(SrvMonMessageTraceLoggingExceptionMessage node) {
                return node.hasTriggeringMessageMessageBusName();
            }
        };


    /**
     * Field reflector for the {@link #getTriggeringMessageMessageChannelName} field on this type.
     */
    private static final com.prilavia.rog.impl.RogField<SrvMonMessageTraceLoggingExceptionMessage, String> _accTriggeringMessageMessageChannelName =
        new com.prilavia.rog.impl.RogField<SrvMonMessageTraceLoggingExceptionMessage, String>(0, "triggeringMessageMessageChannelName", SrvMonMessageTraceLoggingExceptionMessage.class, "triggeringMessageMessageChannelName", String.class, null) {
            private static final long serialVersionUID = 1L;
            // String reflector for wire id 20; null clears the field.
            public final void setValue(SrvMonMessageTraceLoggingExceptionMessage node, String value) {
                if (value == null) {
                    node.clearTriggeringMessageMessageChannelName();
                } else {
                    node.setTriggeringMessageMessageChannelName(value);
                }
            }
            public final String getValue(SrvMonMessageTraceLoggingExceptionMessage node) {
                return node.getTriggeringMessageMessageChannelName();
            }
            public final boolean appendValueTo(SrvMonMessageTraceLoggingExceptionMessage node, com.prilavia.lang.XString target) {
                if (!node.hasTriggeringMessageMessageChannelName()) {
                    return false;
                } else {
                    // Appends the raw channel name XString only when it exists and is initialized;
                    // otherwise false, as for the other string reflectors.
                    com.prilavia.lang.XString value = node._fldTriggeringMessageMessageChannelName.getRawValue();
                    if ((value != null) && value.isInitialized()) {
                        target.append(value);
                        return true;
                    } else {
                        return false;
                    }
                }
            }
            public final boolean isFieldSet(SrvMonMessageTraceLoggingExceptionMessage node) {
                return node.hasTriggeringMessageMessageChannelName();
            }
        };


    /**
     * Field reflector for the {@link #getTriggeringMessageMessageChannelId} field on this type.
     */
    private static final com.prilavia.rog.impl.RogField<SrvMonMessageTraceLoggingExceptionMessage, String> _accTriggeringMessageMessageChannelId =
        new com.prilavia.rog.impl.RogField<SrvMonMessageTraceLoggingExceptionMessage, String>(0, "triggeringMessageMessageChannelId", SrvMonMessageTraceLoggingExceptionMessage.class, "triggeringMessageMessageChannelId", String.class, null) {
            private static final long serialVersionUID = 1L;
            // String reflector for wire id 21; null clears the field.
            public final void setValue(SrvMonMessageTraceLoggingExceptionMessage node, String value) {
                if (value == null) {
                    node.clearTriggeringMessageMessageChannelId();
                } else {
                    node.setTriggeringMessageMessageChannelId(value);
                }
            }
            public final String getValue(SrvMonMessageTraceLoggingExceptionMessage node) {
                return node.getTriggeringMessageMessageChannelId();
            }
            public final boolean appendValueTo(SrvMonMessageTraceLoggingExceptionMessage node, com.prilavia.lang.XString target) {
                if (!node.hasTriggeringMessageMessageChannelId()) {
                    return false;
                } else {
                    // Same raw-value rule: present but uninitialized means nothing is appended and
                    // false is returned.
                    com.prilavia.lang.XString value = node._fldTriggeringMessageMessageChannelId.getRawValue();
                    if ((value != null) && value.isInitialized()) {
                        target.append(value);
                        return true;
                    } else {
                        return false;
                    }
                }
            }
            public final boolean isFieldSet(SrvMonMessageTraceLoggingExceptionMessage node) {
                return node.hasTriggeringMessageMessageChannelId();
            }
        };


    /**
     * Field reflector for the {@link #getTriggeringMessageMessageKey} field on this type.
     */
    private static final com.prilavia.rog.impl.RogField<SrvMonMessageTraceLoggingExceptionMessage, String> _accTriggeringMessageMessageKey =
        new com.prilavia.rog.impl.RogField<SrvMonMessageTraceLoggingExceptionMessage, String>(0, "triggeringMessageMessageKey", SrvMonMessageTraceLoggingExceptionMessage.class, "triggeringMessageMessageKey", String.class, null) {
            private static final long serialVersionUID = 1L;
            // String reflector for wire id 22; null clears the field.
            public final void setValue(SrvMonMessageTraceLoggingExceptionMessage node, String value) {
                if (value == null) {
                    node.clearTriggeringMessageMessageKey();
                } else {
                    node.setTriggeringMessageMessageKey(value);
                }
            }
            public final String getValue(SrvMonMessageTraceLoggingExceptionMessage node) {
                return node.getTriggeringMessageMessageKey();
            }
            public final boolean appendValueTo(SrvMonMessageTraceLoggingExceptionMessage node, com.prilavia.lang.XString target) {
                if (!node.hasTriggeringMessageMessageKey()) {
                    return false;
                } else {
                    // Reads the raw key XString directly from the field object, which the
                    // anonymous class can reach because it is nested in this class.
                    com.prilavia.lang.XString value = node._fldTriggeringMessageMessageKey.getRawValue();
                    if ((value != null) && value.isInitialized()) {
                        target.append(value);
                        return true;
                    } else {
                        return false;
                    }
                }
            }
            public final boolean isFieldSet(SrvMonMessageTraceLoggingExceptionMessage node) {
                return node.hasTriggeringMessageMessageKey();
            }
        };


    /**
     * Field reflector for the {@link #getOperation} field on this type.
     */
    private static final com.prilavia.rog.impl.RogField<SrvMonMessageTraceLoggingExceptionMessage, String> _accOperation =
        new com.prilavia.rog.impl.RogField<SrvMonMessageTraceLoggingExceptionMessage, String>(0, "operation", SrvMonMessageTraceLoggingExceptionMessage.class, "operation", String.class, null) {
            private static final long serialVersionUID = 1L;
            // Reflector for wire id 46, registered under 'operation' and 'Operation', although
            // Jackson uses the name trappedExceptionOperationSource for this field.
            public final void setValue(SrvMonMessageTraceLoggingExceptionMessage node, String value) {
                if (value == null) {
                    node.clearOperation();
                } else {
                    node.setOperation(value);
                }
            }
            public final String getValue(SrvMonMessageTraceLoggingExceptionMessage node) {
                return node.getOperation();
            }
            public final boolean appendValueTo(SrvMonMessageTraceLoggingExceptionMessage node, com.prilavia.lang.XString target) {
                if (!node.hasOperation()) {
                    return false;
                } else {
                    // Appends the raw operation text only when it is present and initialized.
                    com.prilavia.lang.XString value = node._fldOperation.getRawValue();
                    if ((value != null) && value.isInitialized()) {
                        target.append(value);
                        return true;
                    } else {
                        return false;
                    }
                }
            }
            public final boolean isFieldSet(SrvMonMessageTraceLoggingExceptionMessage node) {
                return node.hasOperation();
            }
        };


    /**
     * Field reflector for the {@link #getException} field on this type.
     */
    private static final com.prilavia.rog.impl.RogField<SrvMonMessageTraceLoggingExceptionMessage, String> _accException =
        new com.prilavia.rog.impl.RogField<SrvMonMessageTraceLoggingExceptionMessage, String>(0, "exception", SrvMonMessageTraceLoggingExceptionMessage.class, "exception", String.class, null) {
            private static final long serialVersionUID = 1L;
            // String reflector for wire id 17; null clears the field.
            public final void setValue(SrvMonMessageTraceLoggingExceptionMessage node, String value) {
                if (value == null) {
                    node.clearException();
                } else {
                    node.setException(value);
                }
            }
            public final String getValue(SrvMonMessageTraceLoggingExceptionMessage node) {
                return node.getException();
            }
            public final boolean appendValueTo(SrvMonMessageTraceLoggingExceptionMessage node, com.prilavia.lang.XString target) {
                if (!node.hasException()) {
                    return false;
                } else {
                    // Appends the raw exception text only when it is present and initialized;
                    // otherwise target is left unchanged and false is returned.
                    com.prilavia.lang.XString value = node._fldException.getRawValue();
                    if ((value != null) && value.isInitialized()) {
                        target.append(value);
                        return true;
                    } else {
                        return false;
                    }
                }
            }
            public final boolean isFieldSet(SrvMonMessageTraceLoggingExceptionMessage node) {
                return node.hasException();
            }
        };



    /**
     * Field reflector map for {@link com.prilavia.rog.IRogJsonizable} field access. The map maintains
     * both the property name and its title cased variant.
     */
    private static final java.util.HashMap<String, com.prilavia.rog.impl.RogField<SrvMonMessageTraceLoggingExceptionMessage, ?>> reflectableFields =
        new java.util.HashMap<String, com.prilavia.rog.impl.RogField<SrvMonMessageTraceLoggingExceptionMessage, ?>>(14);
    static {
        // Each reflector is registered under two keys, the capitalized schema name and the
        // lower-camel JSON name, so 'Timestamp' and 'timestamp' find the same accessor; 14 fields
        // give 28 entries.
        reflectableFields.put("XRogType", _accXRogType);
        reflectableFields.put("xRogType", _accXRogType);
        reflectableFields.put("TriggeringMessageMessageSno", _accTriggeringMessageMessageSno);
        reflectableFields.put("triggeringMessageMessageSno", _accTriggeringMessageMessageSno);
        reflectableFields.put("TriggeringMessageMessageFlowId", _accTriggeringMessageMessageFlowId);
        reflectableFields.put("triggeringMessageMessageFlowId", _accTriggeringMessageMessageFlowId);
        reflectableFields.put("TriggeringMessageMessageSenderId", _accTriggeringMessageMessageSenderId);
        reflectableFields.put("triggeringMessageMessageSenderId", _accTriggeringMessageMessageSenderId);
        reflectableFields.put("TriggeringMessageMessageFactoryId", _accTriggeringMessageMessageFactoryId);
        reflectableFields.put("triggeringMessageMessageFactoryId", _accTriggeringMessageMessageFactoryId);
        reflectableFields.put("TriggeringMessageMessageViewId", _accTriggeringMessageMessageViewId);
        reflectableFields.put("triggeringMessageMessageViewId", _accTriggeringMessageMessageViewId);
        reflectableFields.put("TriggeringMessageMessageEncodingType", _accTriggeringMessageMessageEncodingType);
        reflectableFields.put("triggeringMessageMessageEncodingType", _accTriggeringMessageMessageEncodingType);
        reflectableFields.put("Timestamp", _accTimestamp);
        reflectableFields.put("timestamp", _accTimestamp);
        reflectableFields.put("TriggeringMessageMessageBusName", _accTriggeringMessageMessageBusName);
        reflectableFields.put("triggeringMessageMessageBusName", _accTriggeringMessageMessageBusName);
        reflectableFields.put("TriggeringMessageMessageChannelName", _accTriggeringMessageMessageChannelName);
        reflectableFields.put("triggeringMessageMessageChannelName", _accTriggeringMessageMessageChannelName);
        reflectableFields.put("TriggeringMessageMessageChannelId", _accTriggeringMessageMessageChannelId);
        reflectableFields.put("triggeringMessageMessageChannelId", _accTriggeringMessageMessageChannelId);
        reflectableFields.put("TriggeringMessageMessageKey", _accTriggeringMessageMessageKey);
        reflectableFields.put("triggeringMessageMessageKey", _accTriggeringMessageMessageKey);
        reflectableFields.put("Operation", _accOperation);
        reflectableFields.put("operation", _accOperation);
        reflectableFields.put("Exception", _accException);
        reflectableFields.put("exception", _accException);
    }

    // Presence bitmask that Jackson exchanges as _xFieldBitmask_. Bit values follow schema order,
    // from 1 for XRogType up to 8192 for Exception. Only syncFieldBitmask brings it up to date and
    // only desyncFieldBitmask applies it.
    @com.fasterxml.jackson.annotation.JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;

    // Every public creation path goes through the alert factory; the constructors are
    // package-private.
    public static SrvMonMessageTraceLoggingExceptionMessage create() {
        return com.prilavia.server.mon.alert.SrvMonAlertFactory.createSrvMonMessageTraceLoggingExceptionMessage();
    }

    // Passes the given UUID on to the factory's matching method.
    public static SrvMonMessageTraceLoggingExceptionMessage create(com.eaio.uuid.UUID id) {
        return com.prilavia.server.mon.alert.SrvMonAlertFactory.createSrvMonMessageTraceLoggingExceptionMessage(id);
    }

    // Builds an instance from an existing packet whose body is an Xbuf container, again through
    // the factory.
    public static SrvMonMessageTraceLoggingExceptionMessage createFromXbufContainerPacket(final com.prilavia.pkt.PktPacket packet) {
        return com.prilavia.server.mon.alert.SrvMonAlertFactory.createSrvMonMessageTraceLoggingExceptionMessageFromXbufContainerPacket(packet);
    }

    // Factory path for a serialized packet held in a ByteBuffer; the byte-array overload below
    // does the same from an array.
    public static SrvMonMessageTraceLoggingExceptionMessage createFromSerializedXbufContainerPacket(final java.nio.ByteBuffer serializedPacket) {
        return com.prilavia.server.mon.alert.SrvMonAlertFactory.createSrvMonMessageTraceLoggingExceptionMessageFromSerializedXbufContainerPacket(serializedPacket);
    }

    public static SrvMonMessageTraceLoggingExceptionMessage createFromSerializedXbufContainerPacket(final byte[] serializedPacket) {
        return com.prilavia.server.mon.alert.SrvMonAlertFactory.createSrvMonMessageTraceLoggingExceptionMessageFromSerializedXbufContainerPacket(serializedPacket);
    }

    // Factory path for a serialized container alone, as opposed to a whole serialized packet.
    public static SrvMonMessageTraceLoggingExceptionMessage createFromSerializedXbufContainer(final java.nio.ByteBuffer serializedContainer) {
        return com.prilavia.server.mon.alert.SrvMonAlertFactory.createSrvMonMessageTraceLoggingExceptionMessageFromSerializedXbufContainer(serializedContainer);
    }

    public static SrvMonMessageTraceLoggingExceptionMessage createFromSerializedXbufContainer(final byte[] serializedContainer) {
        return com.prilavia.server.mon.alert.SrvMonAlertFactory.createSrvMonMessageTraceLoggingExceptionMessageFromSerializedXbufContainer(serializedContainer);
    }

    // The raw JSON variant; on the instance side the difference is that deserializeFromJson also
    // applies the presence bitmask.
    public static SrvMonMessageTraceLoggingExceptionMessage createFromRawJson(final String json) {
        return com.prilavia.server.mon.alert.SrvMonAlertFactory.createSrvMonMessageTraceLoggingExceptionMessageFromRawJson(json);
    }

    public static SrvMonMessageTraceLoggingExceptionMessage createFromJson(final String json) {
        return com.prilavia.server.mon.alert.SrvMonAlertFactory.createSrvMonMessageTraceLoggingExceptionMessageFromJson(json);
    }

    // Both createFrom overloads are aliases that treat their input as a serialized container, not
    // a serialized packet.
    public static SrvMonMessageTraceLoggingExceptionMessage createFrom(final java.nio.ByteBuffer serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    public static SrvMonMessageTraceLoggingExceptionMessage createFrom(final byte[] serializedContainer) {
        return createFromSerializedXbufContainer(serializedContainer);
    }


    // Affects only containers configured afterwards, because setContentContainer reads this value
    // when it installs the schema on a container that has none. Unlike setFieldInterest and
    // optimizeFor, this setter is not blocked once instances exist.
    public static final void setDesyncPolicy(final com.prilavia.xbuf.XbufDesyncPolicy val) {
        _desyncPolicy = val;
    }

    public static final com.prilavia.xbuf.XbufDesyncPolicy getDesyncPolicy() { return _desyncPolicy; }
    // Static, so every instance of this type shares one policy; it starts as Copy.
    private static com.prilavia.xbuf.XbufDesyncPolicy _desyncPolicy = com.prilavia.xbuf.XbufDesyncPolicy.Copy;

    // Null until setFieldInterest runs; while null, desync decodes every field. The one array is
    // shared by all instances and handed to each schema in setContentContainer.
    private static long[] _fieldInterestBitmask;
    // Set by every constructor call and never cleared, so it locks setFieldInterest and
    // optimizeFor once the first object exists; volatile so a check on another thread sees the
    // latch.
    private static volatile boolean _objectInstantiated;

    // Set by every mutator; cleared by sync, by the byte, buffer and packet deserialize methods,
    // and by a final dispose. While it is false, sync returns without writing unless the
    // SPARSE_CONTENT hint is set.
    private boolean _isDirty;

    // Builds a one-word mask from wire ids: bit 1 for the type field, always set, then one bit per
    // schema position. For example, ids [16, 17] give 1 + 128 + 8192 = 8321. Ids not in this
    // schema are ignored, each call rebuilds the mask from scratch, and fieldIds must not be null
    // because contains is called on it.
    public static final void setFieldInterest(final java.util.List<Integer> fieldIds) {
        // Throws once any instance exists, since each instance's schema receives the mask when its
        // container is configured, and a later change would give later objects a different mask.
        if (_objectInstantiated) {
            throw new java.lang.IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        }
        _fieldInterestBitmask = new long[1];
        _fieldInterestBitmask[0] |= 1; // the type field is always of interest
        // += on a freshly zeroed word acts like OR here, because each id is tested once and each
        // bit is added at most once.
        if (fieldIds.contains(23)) { _fieldInterestBitmask[0] += 2; }
        if (fieldIds.contains(24)) { _fieldInterestBitmask[0] += 4; }
        if (fieldIds.contains(25)) { _fieldInterestBitmask[0] += 8; }
        if (fieldIds.contains(26)) { _fieldInterestBitmask[0] += 16; }
        if (fieldIds.contains(27)) { _fieldInterestBitmask[0] += 32; }
        if (fieldIds.contains(28)) { _fieldInterestBitmask[0] += 64; }
        if (fieldIds.contains(16)) { _fieldInterestBitmask[0] += 128; }
        if (fieldIds.contains(19)) { _fieldInterestBitmask[0] += 256; }
        if (fieldIds.contains(20)) { _fieldInterestBitmask[0] += 512; }
        if (fieldIds.contains(21)) { _fieldInterestBitmask[0] += 1024; }
        if (fieldIds.contains(22)) { _fieldInterestBitmask[0] += 2048; }
        if (fieldIds.contains(46)) { _fieldInterestBitmask[0] += 4096; }
        if (fieldIds.contains(17)) { _fieldInterestBitmask[0] += 8192; }
    }

    // Hint bits for optimizeFor that can be combined, for example 3 sets both. sync checks bit 1,
    // and desync returns early on either bit.
    public final static int SPARSE_CONTENT = 1;
    public final static int SPARSE_INTEREST = 2;

    // Stays 0 unless optimizeFor is called, which keeps sync and desync on their normal
    // field-by-field paths.
    private static int _optimizationHints;

    // Creates a fresh packet from the packet factory, using the same constant that PacketBody
    // passes to its superclass, and passes a null typeId.
    SrvMonMessageTraceLoggingExceptionMessage() {
        this(null, com.prilavia.pkt.PktFactory.getInstance().createPacket(1150955));
    }

    SrvMonMessageTraceLoggingExceptionMessage(final com.eaio.uuid.UUID typeId, final com.prilavia.pkt.PktPacket packet) {
        // Passes the fixed ids 35, 35 and 14, the same values the class's factory info annotation
        // carries, together with typeId and false, to the superclass.
        super((short)35, (short)35, (short)14, typeId, false);
        // Each field object is fetched by its wire id from this instance's schema and cast to the
        // concrete field type createSchema registered for that id.
        this._fldXRogType = (com.prilavia.xbuf.XbufVariableShortField)_schema.field((short)1);
        this._fldTriggeringMessageMessageSno = (com.prilavia.xbuf.XbufVariableLongField)_schema.field((short)23);
        this._fldTriggeringMessageMessageFlowId = (com.prilavia.xbuf.XbufVariableIntField)_schema.field((short)24);
        this._fldTriggeringMessageMessageSenderId = (com.prilavia.xbuf.XbufVariableIntField)_schema.field((short)25);
        this._fldTriggeringMessageMessageFactoryId = (com.prilavia.xbuf.XbufVariableShortField)_schema.field((short)26);
        this._fldTriggeringMessageMessageViewId = (com.prilavia.xbuf.XbufVariableShortField)_schema.field((short)27);
        this._fldTriggeringMessageMessageEncodingType = (com.prilavia.xbuf.XbufVariableByteField)_schema.field((short)28);
        this._fldTimestamp = (com.prilavia.xbuf.XbufVariableLongField)_schema.field((short)16);
        this._fldTriggeringMessageMessageBusName = (com.prilavia.xbuf.XbufStringField)_schema.field((short)19);
        this._fldTriggeringMessageMessageChannelName = (com.prilavia.xbuf.XbufStringField)_schema.field((short)20);
        this._fldTriggeringMessageMessageChannelId = (com.prilavia.xbuf.XbufStringField)_schema.field((short)21);
        this._fldTriggeringMessageMessageKey = (com.prilavia.xbuf.XbufStringField)_schema.field((short)22);
        this._fldOperation = (com.prilavia.xbuf.XbufStringField)_schema.field((short)46);
        this._fldException = (com.prilavia.xbuf.XbufStringField)_schema.field((short)17);
        // One long is enough because the type has 14 fields, far fewer than 64 bits.
        this._fieldBitmask = new long[1];
        // Latched before the container is attached; from here on setFieldInterest and optimizeFor
        // throw IllegalStateException.
        _objectInstantiated = true;
        // Scratch holder passed to every fieldId and skip call in desync; it is created before
        // setContentContainer installs this object as the container's desyncer.
        this.varintDesyncLength = new com.prilavia.xbuf.XbufField.VarintDesyncLength();

        // Attaching the packet must come after every field object is assigned, because attaching
        // may call setXRogType on a new container.
        setContentContainer(packet);
        // Registers this object as its own reflector, using the MessageReflector methods further
        // down.
        setMessageReflector(this);
    }


    /**
     * Sets the packet that backs this object's content.
     */
    private final void setContentContainer(final com.prilavia.pkt.PktPacket packet) {
        // Tags the packet with this object under tag 3 so the owner can be found from the packet;
        // the tag is cleared again if this object moves to another packet.
        packet.setTag(3, this);
        this._container = ((com.prilavia.pkt.types.PktBodyXbufContainer)packet.getBody()).getContainer();
        // Only a container with no schema is configured: it gets this object as desyncer, the
        // current static desync policy, and the schema carrying the static interest mask, and the
        // late sync boundary is read back from it. A container that already has a schema keeps its
        // settings, and _lateSyncBoundary keeps its previous value.
        if (this._container.getSchema() == null) {
            this._container.setDesyncer(this).setDesyncPolicy(_desyncPolicy)
                 .setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
            this._lateSyncBoundary = this._container.getLateSyncBoundaryFieldNumber();
        }
        // init the type id if this object has been created new
        if (!this._container.getWasDesyncd()) {
            setXRogType(getType());
        }
        // Registers the packet with the superclass as this message's Xbuf-encoded content.
        setMessage(ENCODING_TYPE_XBUF, packet);

        // A replaced packet is released: its tag is cleared first so it no longer points back
        // here, then it is disposed. On the first attach from the constructor, _packet is still
        // null, so this is skipped.
        if (this._packet != null) {
            this._packet.setTag(3, null);
            this._packet.dispose();
        }
        // The new packet is acquired so that this object holds its own reference, which dispose
        // later gives up.
        this._packet = packet;
        this._packet.acquire();
    }

    private final void clearFieldReferences() {
    }

    /**
     * Resets object to empty field values.
    */
    public final void clearContent() {
        // Clears all 14 fields, including the type field, and marks the object dirty;
        // deserializeFromRawJson relies on this so that fields missing from the JSON end up unset.
        clearXRogType();
        clearTriggeringMessageMessageSno();
        clearTriggeringMessageMessageFlowId();
        clearTriggeringMessageMessageSenderId();
        clearTriggeringMessageMessageFactoryId();
        clearTriggeringMessageMessageViewId();
        clearTriggeringMessageMessageEncodingType();
        clearTimestamp();
        clearTriggeringMessageMessageBusName();
        clearTriggeringMessageMessageChannelName();
        clearTriggeringMessageMessageChannelId();
        clearTriggeringMessageMessageKey();
        clearOperation();
        clearException();
    }

    // Copies each field's presence into _fieldBitmask, setting or clearing its bit so stale bits
    // from an earlier call do not survive. For example, with only XRogType and Timestamp set the
    // word becomes 1 | 128 = 129.
    public final void syncFieldBitmask() {
        if (hasXRogType()) this._fieldBitmask[0] |= 1; else this._fieldBitmask[0] &= ~1;
        if (hasTriggeringMessageMessageSno()) this._fieldBitmask[0] |= 2; else this._fieldBitmask[0] &= ~2;
        if (hasTriggeringMessageMessageFlowId()) this._fieldBitmask[0] |= 4; else this._fieldBitmask[0] &= ~4;
        if (hasTriggeringMessageMessageSenderId()) this._fieldBitmask[0] |= 8; else this._fieldBitmask[0] &= ~8;
        if (hasTriggeringMessageMessageFactoryId()) this._fieldBitmask[0] |= 16; else this._fieldBitmask[0] &= ~16;
        if (hasTriggeringMessageMessageViewId()) this._fieldBitmask[0] |= 32; else this._fieldBitmask[0] &= ~32;
        if (hasTriggeringMessageMessageEncodingType()) this._fieldBitmask[0] |= 64; else this._fieldBitmask[0] &= ~64;
        if (hasTimestamp()) this._fieldBitmask[0] |= 128; else this._fieldBitmask[0] &= ~128;
        if (hasTriggeringMessageMessageBusName()) this._fieldBitmask[0] |= 256; else this._fieldBitmask[0] &= ~256;
        if (hasTriggeringMessageMessageChannelName()) this._fieldBitmask[0] |= 512; else this._fieldBitmask[0] &= ~512;
        if (hasTriggeringMessageMessageChannelId()) this._fieldBitmask[0] |= 1024; else this._fieldBitmask[0] &= ~1024;
        if (hasTriggeringMessageMessageKey()) this._fieldBitmask[0] |= 2048; else this._fieldBitmask[0] &= ~2048;
        if (hasOperation()) this._fieldBitmask[0] |= 4096; else this._fieldBitmask[0] &= ~4096;
        if (hasException()) this._fieldBitmask[0] |= 8192; else this._fieldBitmask[0] &= ~8192;
    }

    // Reverse of syncFieldBitmask: clears each field whose bit is 0 and leaves fields with a set
    // bit untouched, so a mask of 129 keeps only XRogType and Timestamp. This is needed because
    // primitive getters are written to JSON with Include.ALWAYS, so reading that JSON back sets
    // those fields whether or not they were set before serializing.
    public final void desyncFieldBitmask() {
        if ((this._fieldBitmask[0] & 1) == 0) clearXRogType();
        if ((this._fieldBitmask[0] & 2) == 0) clearTriggeringMessageMessageSno();
        if ((this._fieldBitmask[0] & 4) == 0) clearTriggeringMessageMessageFlowId();
        if ((this._fieldBitmask[0] & 8) == 0) clearTriggeringMessageMessageSenderId();
        if ((this._fieldBitmask[0] & 16) == 0) clearTriggeringMessageMessageFactoryId();
        if ((this._fieldBitmask[0] & 32) == 0) clearTriggeringMessageMessageViewId();
        if ((this._fieldBitmask[0] & 64) == 0) clearTriggeringMessageMessageEncodingType();
        if ((this._fieldBitmask[0] & 128) == 0) clearTimestamp();
        if ((this._fieldBitmask[0] & 256) == 0) clearTriggeringMessageMessageBusName();
        if ((this._fieldBitmask[0] & 512) == 0) clearTriggeringMessageMessageChannelName();
        if ((this._fieldBitmask[0] & 1024) == 0) clearTriggeringMessageMessageChannelId();
        if ((this._fieldBitmask[0] & 2048) == 0) clearTriggeringMessageMessageKey();
        if ((this._fieldBitmask[0] & 4096) == 0) clearOperation();
        if ((this._fieldBitmask[0] & 8192) == 0) clearException();
    }

    // The container's own buffer, the one sync writes encoded fields into.
    public final com.prilavia.pkt.PktBuffer getBackingBuffer() {
        return _container.getBackingBuffer();
    }

    /**
     * Enables library level optimizations by type.
     *
     * @param val
     *            A value composed of or'd constants
     */
    public final static void optimizeFor(final int val) {
        // Throws once an instance exists, which keeps every instance under the hint value that
        // held when the first one was built; sync and desync read the hints on every call.
        if (_objectInstantiated) {
            throw new java.lang.IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }
        _optimizationHints = val;
    }

    /**
     * Get the {@link com.prilavia.pkt.PktPacket} that backs this message.
     *
     * @return the {@link com.prilavia.pkt.PktPacket} that backs this message.
     */
    public final com.prilavia.pkt.PktPacket getPacket() {
        // Returns the held packet without acquiring it; unlike serializeToPacket, the caller does
        // not get a reference of its own and must not dispose it.
        return this._packet;
    }

    /**
     * Protobuf serialization is not supported by this type.
     */
    public final com.google.protobuf.Message serializeToProtobuf() {
        throw new java.lang.UnsupportedOperationException();
    }

    /**
     * Serialize this object to raw JSON, without syncing the field bitmask.
     *
     * @return this object as a raw JSON encoded string.
     */
    public final String serializeToRawJson() {
        // Uses the factory's shared mapper and writes _fieldBitmask as it stands, so the bitmask
        // in the output reflects the last syncFieldBitmask call rather than the current fields.
        // RuntimeExceptions pass through unchanged; checked exceptions are wrapped.
        final java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            com.prilavia.server.mon.alert.SrvMonAlertFactory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch(final Exception e) {
            if (e instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)e;
            }
            throw new java.lang.RuntimeException(e);
        }
    }

    /**
     * Serialize this object to JSON
     *
     * @return this object as a JSON encoded string.
     */
    public final String serializeToJson() {
        // Refreshing the bitmask first makes the JSON carry exact presence bits, which
        // deserializeFromJson later uses to unset fields that were written only because of
        // Include.ALWAYS.
        syncFieldBitmask();
        return serializeToRawJson();
    }

    /**
     * Protobuf deserialization is not supported by this type.
     */
    public final SrvMonMessageTraceLoggingExceptionMessage deserializeFromProtobuf(final com.google.protobuf.Message message) {
        throw new java.lang.UnsupportedOperationException();
    }

    /**
     * Populate this node given a raw JSON encoded string.
     *
     * @param json
     *            the raw JSON encoded string.
     */
    public final SrvMonMessageTraceLoggingExceptionMessage deserializeFromRawJson(final String json) {
        try {
            // Fields are cleared first so the result depends only on the JSON; Jackson then
            // updates this same instance through the annotated setters. Every exception, runtime
            // or checked, is wrapped in a new RuntimeException, and after a failure the object may
            // be left partly filled.
            clearContent();
            com.prilavia.server.mon.alert.SrvMonAlertFactory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        } catch (final Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }

    /**
     * Populate this node given a JSON encoded string.
     *
     * @param json
     *            the JSON encoded string.
     */
    public final SrvMonMessageTraceLoggingExceptionMessage deserializeFromJson(final String json) {
        // Order matters: the raw read sets fields first, and only then does desyncFieldBitmask
        // clear the fields whose bits are 0 in whatever _fieldBitmask holds after the read.
        deserializeFromRawJson(json);
        desyncFieldBitmask();
        return this;
    }

    /**
     * Make this object read only. This ensures that all nodes
     * of this message instance will throw an exception if updates to this graph of objects are attempted.
     */
    public final void setAsReadOnly() {
        // Adds nothing to the superclass behaviour; the read-only flag it sets is what every
        // setter in this class checks.
        super.setAsReadOnly();
    }

    public int dispose() {
        // Only when the superclass reports a count of 0 is the packet reference released, the
        // bitmask zeroed and the dirty flag cleared; a nonzero count leaves all state in place.
        // _packet is not set to null, so undispose can acquire the same packet again.
        final int count = super.dispose();
        if (count == 0) {
            clearFieldReferences();
            this._packet.dispose();
            java.util.Arrays.fill(this._fieldBitmask, 0);
            this._isDirty = false;
        }
        return count;
    }

    public void undispose(com.eaio.uuid.UUID newId) {
        // Mirrors dispose: after the superclass takes the new id, a container that was never
        // desynced gets its type field set again, and the packet is acquired to restore the
        // reference dispose released.
        super.undispose(newId);
        if (!this._container.getWasDesyncd()) {
            setXRogType(this.getType());
        }
        this._packet.acquire();
    }

    // Wire id of the type field. The FieldId getters return wire ids as used by createSchema and
    // desync, not schema positions; this field sits at position 0.
    public static final int getXRogTypeFieldId() {
        return 1;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("xRogType") public final void setXRogType(final short val) {
        // Every mutator checks readOnly first and throws IllegalStateException, so a rejected
        // write never marks the object dirty.
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }

        // Stores the type at schema position 0; the dirty flag set next makes the following sync
        // write it again.
        _fldXRogType.setValue(val);
        this._isDirty = true;
    }

    // Jackson always writes this primitive, set or not, so in JSON its presence is carried only by
    // bit 1 of the bitmask.
    @com.fasterxml.jackson.annotation.JsonProperty("xRogType")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        return _fldXRogType.getValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setXRogTypeFrom(final com.prilavia.xbuf.XbufVariableShortField val) {
        // The read-only check comes before the null check, so a read-only object throws
        // IllegalStateException even for a null argument.
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }

        if (val == null) {
            throw new java.lang.IllegalArgumentException("val cannot be null");
        }
        // Copies the value from another field object of the same type; null is rejected above with
        // IllegalArgumentException.
        _fldXRogType.setValueFrom(val);
        this._isDirty = true;
    }

    // Returns the live field object; writes made directly through it skip this class's readOnly
    // check and do not set _isDirty.
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableShortField getXRogTypeField() {
        return _fldXRogType;
    }

    public final boolean hasXRogType() {
        return _fldXRogType.hasValue();
    }


    // Marks the object dirty even if the field was already clear, so the next sync still runs.
    public final void clearXRogType() {
        _fldXRogType.clearValue();
        this._isDirty = true;
    }

    public static final int getTriggeringMessageMessageSnoFieldId() {
        // Wire id 23; the field sits at schema position 1 and uses bit 2 in the interest and
        // presence masks.
        return 23;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("triggeringMessageMessageSno")
    public final void setTriggeringMessageMessageSno(final long val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }

        // Stores the sequence number; the dirty flag makes the next sync encode it at position 1.
        _fldTriggeringMessageMessageSno.setValue(val);
        this._isDirty = true;
    }

    // Always written to JSON, so an unset value still appears; bit 2 of _xFieldBitmask_ records
    // whether it was really set.
    @com.fasterxml.jackson.annotation.JsonProperty("triggeringMessageMessageSno")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final long getTriggeringMessageMessageSno() {
        return _fldTriggeringMessageMessageSno.getValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setTriggeringMessageMessageSnoFrom(final com.prilavia.xbuf.XbufVariableLongField val) {
        // Read-only check first, then null check, as for every From setter that takes a field
        // object.
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }

        if (val == null) {
            throw new java.lang.IllegalArgumentException("val cannot be null");
        }
        _fldTriggeringMessageMessageSno.setValueFrom(val);
        this._isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableLongField getTriggeringMessageMessageSnoField() {
        return _fldTriggeringMessageMessageSno;
    }

    // Presence as reported by the field object; syncFieldBitmask copies it into bit 2.
    public final boolean hasTriggeringMessageMessageSno() {
        return _fldTriggeringMessageMessageSno.hasValue();
    }


    // Dirty even when already clear.
    public final void clearTriggeringMessageMessageSno() {
        _fldTriggeringMessageMessageSno.clearValue();
        this._isDirty = true;
    }

    public static final int getTriggeringMessageMessageFlowIdFieldId() {
        // Wire id 24; schema position 2, mask bit 4.
        return 24;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("triggeringMessageMessageFlowId")
    public final void setTriggeringMessageMessageFlowId(final int val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }

        // Stores the flow id and marks the object dirty for the next sync.
        _fldTriggeringMessageMessageFlowId.setValue(val);
        this._isDirty = true;
    }

    // Written to JSON whether set or not; only bit 4 of the bitmask tells which.
    @com.fasterxml.jackson.annotation.JsonProperty("triggeringMessageMessageFlowId")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final int getTriggeringMessageMessageFlowId() {
        return _fldTriggeringMessageMessageFlowId.getValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setTriggeringMessageMessageFlowIdFrom(final com.prilavia.xbuf.XbufVariableIntField val) {
        // Throws IllegalStateException before looking at val, so a null val on a read-only object
        // is not reported as IllegalArgumentException.
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }

        if (val == null) {
            throw new java.lang.IllegalArgumentException("val cannot be null");
        }
        _fldTriggeringMessageMessageFlowId.setValueFrom(val);
        this._isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableIntField getTriggeringMessageMessageFlowIdField() {
        // Live field object; direct writes through it bypass readOnly and _isDirty.
        return _fldTriggeringMessageMessageFlowId;
    }

    public final boolean hasTriggeringMessageMessageFlowId() {
        return _fldTriggeringMessageMessageFlowId.hasValue();
    }


    // Marks the object dirty even when nothing was set.
    public final void clearTriggeringMessageMessageFlowId() {
        _fldTriggeringMessageMessageFlowId.clearValue();
        this._isDirty = true;
    }

    public static final int getTriggeringMessageMessageSenderIdFieldId() {
        // Wire id 25; schema position 3, mask bit 8.
        return 25;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("triggeringMessageMessageSenderId")
    public final void setTriggeringMessageMessageSenderId(final int val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }

        // Stores the sender id and marks the object dirty.
        _fldTriggeringMessageMessageSenderId.setValue(val);
        this._isDirty = true;
    }

    // Always written to JSON; presence is carried by bit 8.
    @com.fasterxml.jackson.annotation.JsonProperty("triggeringMessageMessageSenderId")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final int getTriggeringMessageMessageSenderId() {
        return _fldTriggeringMessageMessageSenderId.getValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setTriggeringMessageMessageSenderIdFrom(final com.prilavia.xbuf.XbufVariableIntField val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }

        if (val == null) {
            throw new java.lang.IllegalArgumentException("val cannot be null");
        }
        // Copies from another int field object; a null val is rejected just above.
        _fldTriggeringMessageMessageSenderId.setValueFrom(val);
        this._isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableIntField getTriggeringMessageMessageSenderIdField() {
        return _fldTriggeringMessageMessageSenderId;
    }

    // syncFieldBitmask maps this result to bit 8.
    public final boolean hasTriggeringMessageMessageSenderId() {
        return _fldTriggeringMessageMessageSenderId.hasValue();
    }


    public final void clearTriggeringMessageMessageSenderId() {
        _fldTriggeringMessageMessageSenderId.clearValue();
        this._isDirty = true;
    }

    public static final int getTriggeringMessageMessageFactoryIdFieldId() {
        // Wire id 26; schema position 4, mask bit 16.
        return 26;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("triggeringMessageMessageFactoryId")
    public final void setTriggeringMessageMessageFactoryId(final short val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }

        // Stores the factory id of the triggering message and marks the object dirty.
        _fldTriggeringMessageMessageFactoryId.setValue(val);
        this._isDirty = true;
    }

    // Always written to JSON; bit 16 of the bitmask records whether it was set.
    @com.fasterxml.jackson.annotation.JsonProperty("triggeringMessageMessageFactoryId")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final short getTriggeringMessageMessageFactoryId() {
        return _fldTriggeringMessageMessageFactoryId.getValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setTriggeringMessageMessageFactoryIdFrom(final com.prilavia.xbuf.XbufVariableShortField val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }

        if (val == null) {
            throw new java.lang.IllegalArgumentException("val cannot be null");
        }
        // Copies from another short field object after the read-only and null checks.
        _fldTriggeringMessageMessageFactoryId.setValueFrom(val);
        this._isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableShortField getTriggeringMessageMessageFactoryIdField() {
        return _fldTriggeringMessageMessageFactoryId;
    }

    public final boolean hasTriggeringMessageMessageFactoryId() {
        return _fldTriggeringMessageMessageFactoryId.hasValue();
    }


    // Dirty even when already clear, so sync still runs.
    public final void clearTriggeringMessageMessageFactoryId() {
        _fldTriggeringMessageMessageFactoryId.clearValue();
        this._isDirty = true;
    }

    public static final int getTriggeringMessageMessageViewIdFieldId() {
        // Wire id 27; schema position 5, mask bit 32.
        return 27;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("triggeringMessageMessageViewId")
    public final void setTriggeringMessageMessageViewId(final short val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }

        // Stores the view id and marks the object dirty.
        _fldTriggeringMessageMessageViewId.setValue(val);
        this._isDirty = true;
    }

    // Always written to JSON; bit 32 tells whether the value was set.
    @com.fasterxml.jackson.annotation.JsonProperty("triggeringMessageMessageViewId")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final short getTriggeringMessageMessageViewId() {
        return _fldTriggeringMessageMessageViewId.getValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setTriggeringMessageMessageViewIdFrom(final com.prilavia.xbuf.XbufVariableShortField val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }

        if (val == null) {
            throw new java.lang.IllegalArgumentException("val cannot be null");
        }
        // Copies from another short field object after the read-only and null checks.
        _fldTriggeringMessageMessageViewId.setValueFrom(val);
        this._isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableShortField getTriggeringMessageMessageViewIdField() {
        return _fldTriggeringMessageMessageViewId;
    }

    public final boolean hasTriggeringMessageMessageViewId() {
        return _fldTriggeringMessageMessageViewId.hasValue();
    }


    // Marks the object dirty even when the field was already clear.
    public final void clearTriggeringMessageMessageViewId() {
        _fldTriggeringMessageMessageViewId.clearValue();
        this._isDirty = true;
    }

    public static final int getTriggeringMessageMessageEncodingTypeFieldId() {
        // Wire id 28; schema position 6, mask bit 64.
        return 28;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("triggeringMessageMessageEncodingType")
    public final void setTriggeringMessageMessageEncodingType(final byte val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }

        // Stores the encoding type byte and marks the object dirty.
        _fldTriggeringMessageMessageEncodingType.setValue(val);
        this._isDirty = true;
    }

    // Always written to JSON; bit 64 carries presence.
    @com.fasterxml.jackson.annotation.JsonProperty("triggeringMessageMessageEncodingType")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final byte getTriggeringMessageMessageEncodingType() {
        return _fldTriggeringMessageMessageEncodingType.getValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setTriggeringMessageMessageEncodingTypeFrom(final com.prilavia.xbuf.XbufVariableByteField val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }

        if (val == null) {
            throw new java.lang.IllegalArgumentException("val cannot be null");
        }
        // Copies from another byte field object after the read-only and null checks.
        _fldTriggeringMessageMessageEncodingType.setValueFrom(val);
        this._isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableByteField getTriggeringMessageMessageEncodingTypeField() {
        return _fldTriggeringMessageMessageEncodingType;
    }

    // syncFieldBitmask maps this result to bit 64.
    public final boolean hasTriggeringMessageMessageEncodingType() {
        return _fldTriggeringMessageMessageEncodingType.hasValue();
    }


    public final void clearTriggeringMessageMessageEncodingType() {
        _fldTriggeringMessageMessageEncodingType.clearValue();
        this._isDirty = true;
    }

    public static final int getTimestampFieldId() {
        // Wire id 16, although the field sits at schema position 7 with mask bit 128, because wire
        // ids are not in schema order.
        return 16;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("timestamp")
    public final void setTimestamp(final long val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }

        // Stores the timestamp and marks the object dirty.
        _fldTimestamp.setValue(val);
        this._isDirty = true;
    }

    // Always written to JSON as a plain long; bit 128 tells whether it was set.
    @com.fasterxml.jackson.annotation.JsonProperty("timestamp")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final long getTimestamp() {
        return _fldTimestamp.getValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setTimestampFrom(final com.prilavia.xbuf.XbufVariableLongField val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }

        if (val == null) {
            throw new java.lang.IllegalArgumentException("val cannot be null");
        }
        // Copies from another long field object after the read-only and null checks.
        _fldTimestamp.setValueFrom(val);
        this._isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableLongField getTimestampField() {
        return _fldTimestamp;
    }

    public final boolean hasTimestamp() {
        return _fldTimestamp.hasValue();
    }


    // Dirty even when already clear.
    public final void clearTimestamp() {
        _fldTimestamp.clearValue();
        this._isDirty = true;
    }

    public static final int getTriggeringMessageMessageBusNameFieldId() {
        // Wire id 19; schema position 8, mask bit 256, and the first field the string-field
        // methods below apply to.
        return 19;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("triggeringMessageMessageBusName")
    public final void setTriggeringMessageMessageBusName(final String val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }

        // Null clears the field instead of storing a null string, so after a null set
        // hasTriggeringMessageMessageBusName returns false.
        if (val != null) {
            _fldTriggeringMessageMessageBusName.setValue(val);
        } else {
            _fldTriggeringMessageMessageBusName.clearValue();
        }
        this._isDirty = true;
    }

    // NON_NULL: Jackson leaves this property out when the getter returns null, unlike the
    // primitive fields, which are always written.
    @com.fasterxml.jackson.annotation.JsonProperty("triggeringMessageMessageBusName")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final String getTriggeringMessageMessageBusName() {
        return _fldTriggeringMessageMessageBusName.getValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendTriggeringMessageMessageBusName(final com.prilavia.lang.XString val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }

        // An uninitialized or null XString clears the field through the String setter. Otherwise
        // the value must be immutable or IllegalArgumentException is thrown. Passing a null
        // reference fails with NullPointerException, because isInitialized is called on it.
        if (val.isInitialized() && !val.isNull()) {
            if (!val.isImmutable()) {
                throw new java.lang.IllegalArgumentException("value is mutable");
            }
            // Stores the XString value itself; the dirty flag is set only on this branch, since
            // the clear branch sets it inside setTriggeringMessageMessageBusName.
            _fldTriggeringMessageMessageBusName.setValue(val);
            this._isDirty = true;
        } else {
            setTriggeringMessageMessageBusName((String)null);
        }
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setTriggeringMessageMessageBusNameFrom(final long val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }

        // Hands the long to the string field's own setValueFrom and marks the object dirty; the
        // conversion is left to the field object.
        _fldTriggeringMessageMessageBusName.setValueFrom(val);
        this._isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getTriggeringMessageMessageBusNameTo(final com.prilavia.lang.XString.Factory<T> factory) {
        // Returns null when there is no raw value; otherwise the factory builds a new XString from
        // the raw one, passing false as its second argument.
        final com.prilavia.lang.XString val = getTriggeringMessageMessageBusNameUnsafe();
        if (val != null) {
            return factory.create(val, false);
        } else {
            return null;
        }
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setTriggeringMessageMessageBusNameFrom(final com.prilavia.lang.XString val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }

        // A null reference or a null XString clears the field; anything else is copied in through
        // setValueFrom, with no immutability check, unlike the lend method.
        if ((val == null) || val.isNull()) {
            _fldTriggeringMessageMessageBusName.clearValue();
        } else {
            _fldTriggeringMessageMessageBusName.setValueFrom(val);
        }
        this._isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getTriggeringMessageMessageBusNameTo(final com.prilavia.lang.XString val) {
        // Fills the caller's XString from the field instead of returning a new object.
        _fldTriggeringMessageMessageBusName.getValueTo(val);
    }

    /**
     * <b>NOTE: this could return a mutable instance</b>
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XString getTriggeringMessageMessageBusNameUnsafe() {
        return _fldTriggeringMessageMessageBusName.getRawValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setTriggeringMessageMessageBusNameFrom(final com.prilavia.xbuf.XbufStringField val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }

        if (val == null) {
            throw new java.lang.IllegalArgumentException("val cannot be null");
        }
        // Copies from another string field object; a null argument is rejected just above.
        _fldTriggeringMessageMessageBusName.setValueFrom(val);
        this._isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufStringField getTriggeringMessageMessageBusNameField() {
        return _fldTriggeringMessageMessageBusName;
    }

    // syncFieldBitmask maps this result to bit 256.
    public final boolean hasTriggeringMessageMessageBusName() {
        return _fldTriggeringMessageMessageBusName.hasValue();
    }

    // Marks the object dirty even if the name was already clear.
    public final void clearTriggeringMessageMessageBusName() {
        _fldTriggeringMessageMessageBusName.clearValue();
        this._isDirty = true;
    }

    public static final int getTriggeringMessageMessageChannelNameFieldId() {
        // Wire id 20; schema position 9, mask bit 512.
        return 20;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("triggeringMessageMessageChannelName")
    public final void setTriggeringMessageMessageChannelName(final String val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }

        // Null clears the channel name rather than storing null.
        if (val != null) {
            _fldTriggeringMessageMessageChannelName.setValue(val);
        } else {
            _fldTriggeringMessageMessageChannelName.clearValue();
        }
        this._isDirty = true;
    }

    // Omitted from JSON when the getter returns null.
    @com.fasterxml.jackson.annotation.JsonProperty("triggeringMessageMessageChannelName")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final String getTriggeringMessageMessageChannelName() {
        return _fldTriggeringMessageMessageChannelName.getValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendTriggeringMessageMessageChannelName(final com.prilavia.lang.XString val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }

        // Requires an immutable XString when it carries a value; an uninitialized or null XString
        // clears the field instead.
        if (val.isInitialized() && !val.isNull()) {
            if (!val.isImmutable()) {
                throw new java.lang.IllegalArgumentException("value is mutable");
            }
            _fldTriggeringMessageMessageChannelName.setValue(val);
            this._isDirty = true;
        } else {
            setTriggeringMessageMessageChannelName((String)null);
        }
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setTriggeringMessageMessageChannelNameFrom(final long val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }

        // Delegates the long to the field's setValueFrom and marks the object dirty.
        _fldTriggeringMessageMessageChannelName.setValueFrom(val);
        this._isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getTriggeringMessageMessageChannelNameTo(final com.prilavia.lang.XString.Factory<T> factory) {
        // Null when no raw value exists; otherwise the factory creates a new XString from it.
        final com.prilavia.lang.XString val = getTriggeringMessageMessageChannelNameUnsafe();
        if (val != null) {
            return factory.create(val, false);
        } else {
            return null;
        }
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setTriggeringMessageMessageChannelNameFrom(final com.prilavia.lang.XString val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }

        // Null or null-valued input clears the field; other values are copied in without an
        // immutability check.
        if ((val == null) || val.isNull()) {
            _fldTriggeringMessageMessageChannelName.clearValue();
        } else {
            _fldTriggeringMessageMessageChannelName.setValueFrom(val);
        }
        this._isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getTriggeringMessageMessageChannelNameTo(final com.prilavia.lang.XString val) {
        // Writes the value into the caller's XString.
        _fldTriggeringMessageMessageChannelName.getValueTo(val);
    }

    /**
     * <b>NOTE: this could return a mutable instance</b>
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XString getTriggeringMessageMessageChannelNameUnsafe() {
        return _fldTriggeringMessageMessageChannelName.getRawValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setTriggeringMessageMessageChannelNameFrom(final com.prilavia.xbuf.XbufStringField val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }

        if (val == null) {
            throw new java.lang.IllegalArgumentException("val cannot be null");
        }
        // Copies from another string field object after the read-only and null checks.
        _fldTriggeringMessageMessageChannelName.setValueFrom(val);
        this._isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufStringField getTriggeringMessageMessageChannelNameField() {
        return _fldTriggeringMessageMessageChannelName;
    }

    public final boolean hasTriggeringMessageMessageChannelName() {
        return _fldTriggeringMessageMessageChannelName.hasValue();
    }

    // Dirty even when already clear.
    public final void clearTriggeringMessageMessageChannelName() {
        _fldTriggeringMessageMessageChannelName.clearValue();
        this._isDirty = true;
    }

    public static final int getTriggeringMessageMessageChannelIdFieldId() {
        // Wire id 21; schema position 10, mask bit 1024.
        return 21;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("triggeringMessageMessageChannelId")
    public final void setTriggeringMessageMessageChannelId(final String val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }

        // Null clears the channel id rather than storing null.
        if (val != null) {
            _fldTriggeringMessageMessageChannelId.setValue(val);
        } else {
            _fldTriggeringMessageMessageChannelId.clearValue();
        }
        this._isDirty = true;
    }

    // Left out of JSON when the getter returns null.
    @com.fasterxml.jackson.annotation.JsonProperty("triggeringMessageMessageChannelId")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final String getTriggeringMessageMessageChannelId() {
        return _fldTriggeringMessageMessageChannelId.getValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendTriggeringMessageMessageChannelId(final com.prilavia.lang.XString val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }

        // Uninitialized or null input clears the field; an initialized, non-null value must be
        // immutable or IllegalArgumentException is thrown.
        if (val.isInitialized() && !val.isNull()) {
            if (!val.isImmutable()) {
                throw new java.lang.IllegalArgumentException("value is mutable");
            }
            _fldTriggeringMessageMessageChannelId.setValue(val);
            this._isDirty = true;
        } else {
            setTriggeringMessageMessageChannelId((String)null);
        }
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setTriggeringMessageMessageChannelIdFrom(final long val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }

        // Delegates the long to the field's setValueFrom and marks the object dirty.
        _fldTriggeringMessageMessageChannelId.setValueFrom(val);
        this._isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getTriggeringMessageMessageChannelIdTo(final com.prilavia.lang.XString.Factory<T> factory) {
        // Null when there is no raw value; otherwise a factory-built XString.
        final com.prilavia.lang.XString val = getTriggeringMessageMessageChannelIdUnsafe();
        if (val != null) {
            return factory.create(val, false);
        } else {
            return null;
        }
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setTriggeringMessageMessageChannelIdFrom(final com.prilavia.lang.XString val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }

        // Clears on a null reference or a null XString, otherwise copies the value in.
        if ((val == null) || val.isNull()) {
            _fldTriggeringMessageMessageChannelId.clearValue();
        } else {
            _fldTriggeringMessageMessageChannelId.setValueFrom(val);
        }
        this._isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getTriggeringMessageMessageChannelIdTo(final com.prilavia.lang.XString val) {
        // Fills the caller's XString from the channel id field.
        _fldTriggeringMessageMessageChannelId.getValueTo(val);
    }

    /**
     * <b>NOTE: this could return a mutable instance</b>
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XString getTriggeringMessageMessageChannelIdUnsafe() {
        return _fldTriggeringMessageMessageChannelId.getRawValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setTriggeringMessageMessageChannelIdFrom(final com.prilavia.xbuf.XbufStringField val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }

        if (val == null) {
            throw new java.lang.IllegalArgumentException("val cannot be null");
        }
        // Copies from another string field object after the read-only and null checks.
        _fldTriggeringMessageMessageChannelId.setValueFrom(val);
        this._isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufStringField getTriggeringMessageMessageChannelIdField() {
        return _fldTriggeringMessageMessageChannelId;
    }

    public final boolean hasTriggeringMessageMessageChannelId() {
        return _fldTriggeringMessageMessageChannelId.hasValue();
    }

    // Dirty even when already clear.
    public final void clearTriggeringMessageMessageChannelId() {
        _fldTriggeringMessageMessageChannelId.clearValue();
        this._isDirty = true;
    }

    public static final int getTriggeringMessageMessageKeyFieldId() {
        // Wire id 22; schema position 11, mask bit 2048.
        return 22;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("triggeringMessageMessageKey")
    public final void setTriggeringMessageMessageKey(final String val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }

        // Null clears the key instead of storing null.
        if (val != null) {
            _fldTriggeringMessageMessageKey.setValue(val);
        } else {
            _fldTriggeringMessageMessageKey.clearValue();
        }
        this._isDirty = true;
    }

    // Omitted from JSON when the getter returns null.
    @com.fasterxml.jackson.annotation.JsonProperty("triggeringMessageMessageKey")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final String getTriggeringMessageMessageKey() {
        return _fldTriggeringMessageMessageKey.getValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendTriggeringMessageMessageKey(final com.prilavia.lang.XString val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }

        // An uninitialized or null XString clears the key; a real value must be immutable.
        if (val.isInitialized() && !val.isNull()) {
            if (!val.isImmutable()) {
                throw new java.lang.IllegalArgumentException("value is mutable");
            }
            _fldTriggeringMessageMessageKey.setValue(val);
            this._isDirty = true;
        } else {
            setTriggeringMessageMessageKey((String)null);
        }
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setTriggeringMessageMessageKeyFrom(final long val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }

        // Delegates the long to the field's setValueFrom and marks the object dirty.
        _fldTriggeringMessageMessageKey.setValueFrom(val);
        this._isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getTriggeringMessageMessageKeyTo(final com.prilavia.lang.XString.Factory<T> factory) {
        // Returns null for a missing raw value, else a new XString from the factory.
        final com.prilavia.lang.XString val = getTriggeringMessageMessageKeyUnsafe();
        if (val != null) {
            return factory.create(val, false);
        } else {
            return null;
        }
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setTriggeringMessageMessageKeyFrom(final com.prilavia.lang.XString val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }

        // A null reference or a null XString clears the key; other values are copied in.
        if ((val == null) || val.isNull()) {
            _fldTriggeringMessageMessageKey.clearValue();
        } else {
            _fldTriggeringMessageMessageKey.setValueFrom(val);
        }
        this._isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getTriggeringMessageMessageKeyTo(final com.prilavia.lang.XString val) {
        // Writes the key into the caller's XString.
        _fldTriggeringMessageMessageKey.getValueTo(val);
    }

    /**
     * <b>NOTE: this could return a mutable instance</b>
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XString getTriggeringMessageMessageKeyUnsafe() {
        return _fldTriggeringMessageMessageKey.getRawValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setTriggeringMessageMessageKeyFrom(final com.prilavia.xbuf.XbufStringField val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }

        if (val == null) {
            throw new java.lang.IllegalArgumentException("val cannot be null");
        }
        // Copies from another string field object after the read-only and null checks.
        _fldTriggeringMessageMessageKey.setValueFrom(val);
        this._isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufStringField getTriggeringMessageMessageKeyField() {
        return _fldTriggeringMessageMessageKey;
    }

    public final boolean hasTriggeringMessageMessageKey() {
        return _fldTriggeringMessageMessageKey.hasValue();
    }

    // Dirty even when already clear.
    public final void clearTriggeringMessageMessageKey() {
        _fldTriggeringMessageMessageKey.clearValue();
        this._isDirty = true;
    }

    public static final int getOperationFieldId() {
        // Wire id 46, the highest id here, at schema position 12 with mask bit 4096.
        return 46;
    }

    // Jackson reads and writes this field under the name trappedExceptionOperationSource, while
    // the reflector map and visitFields use 'operation'.
    @com.fasterxml.jackson.annotation.JsonProperty("trappedExceptionOperationSource")
    public final void setOperation(final String val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }

        // Null clears the operation rather than storing null.
        if (val != null) {
            _fldOperation.setValue(val);
        } else {
            _fldOperation.clearValue();
        }
        this._isDirty = true;
    }

    // Written under trappedExceptionOperationSource and left out when the getter returns null.
    @com.fasterxml.jackson.annotation.JsonProperty("trappedExceptionOperationSource")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final String getOperation() {
        return _fldOperation.getValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendOperation(final com.prilavia.lang.XString val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }

        // Uninitialized or null input clears through setOperation; an initialized, non-null value
        // must be immutable.
        if (val.isInitialized() && !val.isNull()) {
            if (!val.isImmutable()) {
                throw new java.lang.IllegalArgumentException("value is mutable");
            }
            _fldOperation.setValue(val);
            this._isDirty = true;
        } else {
            setOperation((String)null);
        }
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setOperationFrom(final long val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }

        // Delegates the long to the field's setValueFrom and marks the object dirty.
        _fldOperation.setValueFrom(val);
        this._isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getOperationTo(final com.prilavia.lang.XString.Factory<T> factory) {
        // Null when there is no raw value; otherwise a new XString from the factory.
        final com.prilavia.lang.XString val = getOperationUnsafe();
        if (val != null) {
            return factory.create(val, false);
        } else {
            return null;
        }
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setOperationFrom(final com.prilavia.lang.XString val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }

        // Clears on a null reference or a null XString, otherwise copies the value in.
        if ((val == null) || val.isNull()) {
            _fldOperation.clearValue();
        } else {
            _fldOperation.setValueFrom(val);
        }
        this._isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getOperationTo(final com.prilavia.lang.XString val) {
        // Fills the caller's XString with the operation text.
        _fldOperation.getValueTo(val);
    }

    /**
     * <b>NOTE: this could return a mutable instance</b>
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XString getOperationUnsafe() {
        return _fldOperation.getRawValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setOperationFrom(final com.prilavia.xbuf.XbufStringField val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }

        if (val == null) {
            throw new java.lang.IllegalArgumentException("val cannot be null");
        }
        // Copies from another string field object after the read-only and null checks.
        _fldOperation.setValueFrom(val);
        this._isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufStringField getOperationField() {
        return _fldOperation;
    }

    public final boolean hasOperation() {
        return _fldOperation.hasValue();
    }

    // Dirty even when already clear.
    public final void clearOperation() {
        _fldOperation.clearValue();
        this._isDirty = true;
    }

    public static final int getExceptionFieldId() {
        // Wire id 17, at the last schema position, 13, with mask bit 8192.
        return 17;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("exception")
    public final void setException(final String val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }

        // Null clears the exception text rather than storing null.
        if (val != null) {
            _fldException.setValue(val);
        } else {
            _fldException.clearValue();
        }
        this._isDirty = true;
    }

    // Omitted from JSON when the getter returns null.
    @com.fasterxml.jackson.annotation.JsonProperty("exception")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final String getException() {
        return _fldException.getValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendException(final com.prilavia.lang.XString val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }

        // Uninitialized or null input clears the field; an initialized, non-null value must be
        // immutable or IllegalArgumentException is thrown.
        if (val.isInitialized() && !val.isNull()) {
            if (!val.isImmutable()) {
                throw new java.lang.IllegalArgumentException("value is mutable");
            }
            _fldException.setValue(val);
            this._isDirty = true;
        } else {
            setException((String)null);
        }
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setExceptionFrom(final long val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }

        // Delegates the long to the field's setValueFrom and marks the object dirty.
        _fldException.setValueFrom(val);
        this._isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getExceptionTo(final com.prilavia.lang.XString.Factory<T> factory) {
        // Null when no raw value exists; otherwise a factory-built XString.
        final com.prilavia.lang.XString val = getExceptionUnsafe();
        if (val != null) {
            return factory.create(val, false);
        } else {
            return null;
        }
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setExceptionFrom(final com.prilavia.lang.XString val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }

        // Clears on a null reference or a null XString; other values are copied in.
        if ((val == null) || val.isNull()) {
            _fldException.clearValue();
        } else {
            _fldException.setValueFrom(val);
        }
        this._isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getExceptionTo(final com.prilavia.lang.XString val) {
        // Fills the caller's XString with the exception text.
        _fldException.getValueTo(val);
    }

    /**
     * <b>NOTE: this could return a mutable instance</b>
     */
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XString getExceptionUnsafe() {
        return _fldException.getRawValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setExceptionFrom(final com.prilavia.xbuf.XbufStringField val) {
        if (readOnly) {
            throw new java.lang.IllegalStateException("node is read only");
        }

        if (val == null) {
            throw new java.lang.IllegalArgumentException("val cannot be null");
        }
        // Copies from another string field object after the read-only and null checks.
        _fldException.setValueFrom(val);
        this._isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufStringField getExceptionField() {
        return _fldException;
    }

    public final boolean hasException() {
        return _fldException.hasValue();
    }

    // Dirty even when already clear.
    public final void clearException() {
        _fldException.clearValue();
        this._isDirty = true;
    }


    // True after any mutator call until the next sync, deserialize from bytes, buffer or packet,
    // or final dispose.
    public final boolean isDirty() {
        return _isDirty;
    }

    // Reused across desync calls so that reading a field id does not allocate; shared state makes
    // one desync per instance at a time the expected use.
    private final com.prilavia.xbuf.XbufField.VarintDesyncLength varintDesyncLength;

    // Array position is the schema index that sync's boundary checks, hasValues and fieldMapById
    // use. Wire ids are not in numeric order, with 16, 46 and 17 placed late, and desync expects
    // fields in this same order.
    public final static com.prilavia.xbuf.XbufSchema createSchema() {
        final com.prilavia.xbuf.XbufField[] fields = new com.prilavia.xbuf.XbufField[14];
        fields[0] = com.prilavia.xbuf.XbufVariableShortField.create((short)1, "XRogType");
        fields[1] = com.prilavia.xbuf.XbufVariableLongField.create((short)23, "TriggeringMessageMessageSno");
        fields[2] = com.prilavia.xbuf.XbufVariableIntField.create((short)24, "TriggeringMessageMessageFlowId");
        fields[3] = com.prilavia.xbuf.XbufVariableIntField.create((short)25, "TriggeringMessageMessageSenderId");
        fields[4] = com.prilavia.xbuf.XbufVariableShortField.create((short)26, "TriggeringMessageMessageFactoryId");
        fields[5] = com.prilavia.xbuf.XbufVariableShortField.create((short)27, "TriggeringMessageMessageViewId");
        fields[6] = com.prilavia.xbuf.XbufVariableByteField.create((short)28, "TriggeringMessageMessageEncodingType");
        fields[7] = com.prilavia.xbuf.XbufVariableLongField.create((short)16, "Timestamp");
        fields[8] = com.prilavia.xbuf.XbufStringField.create((short)19, "TriggeringMessageMessageBusName");
        fields[9] = com.prilavia.xbuf.XbufStringField.create((short)20, "TriggeringMessageMessageChannelName");
        fields[10] = com.prilavia.xbuf.XbufStringField.create((short)21, "TriggeringMessageMessageChannelId");
        fields[11] = com.prilavia.xbuf.XbufStringField.create((short)22, "TriggeringMessageMessageKey");
        fields[12] = com.prilavia.xbuf.XbufStringField.create((short)46, "Operation");
        fields[13] = com.prilavia.xbuf.XbufStringField.create((short)17, "Exception");
        // Passes the static name and id maps filled by fieldMapsetup; they are filled by the time
        // any instance calls this, since static initialization completes before the first instance
        // is built.
        return com.prilavia.xbuf.XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    public final byte[] serializeToByteArray() {
        // sync first so the body bytes include pending changes; the whole body is then copied from
        // offset 0 into a new array the caller owns.
        sync();
        final com.prilavia.pkt.PktBuffer bodyBuffer = this._packet.getBody().getBuffer();
        final byte[] array = new byte[bodyBuffer.getLength()];
        bodyBuffer.getTo(0, array, 0, array.length);
        return array;
    }

    public final java.nio.ByteBuffer serializeToByteBuffer() {
        // Same as the array form but into a heap ByteBuffer allocated with the exact body length.
        sync();
        final com.prilavia.pkt.PktBuffer bodyBuffer = this._packet.getBody().getBuffer();
        final java.nio.ByteBuffer buffer = java.nio.ByteBuffer.allocate(bodyBuffer.getLength());
        bodyBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    public final com.prilavia.io.IOBuffer serializeToIOBuffer(boolean nativeBuffer) {
        // The caller owns the returned IOBuffer and must dispose it, as copy does; nativeBuffer
        // chooses the kind of storage requested from IOBuffer.create.
        sync();
        final com.prilavia.pkt.PktBuffer bodyBuffer = this._packet.getBody().getBuffer();
        final com.prilavia.io.IOBuffer ioBuffer = com.prilavia.io.IOBuffer.create(bodyBuffer.getLength(), nativeBuffer);
        bodyBuffer.getTo(0, ioBuffer.getBuffer(), bodyBuffer.getLength());
        return ioBuffer;
    }

    public final com.prilavia.pkt.PktPacket serializeToPacket() {
        // Acquires before returning, so the caller holds its own reference and must dispose it
        // while this object keeps its own.
        sync();
        this._packet.acquire();
        return this._packet;
    }

    public final SrvMonMessageTraceLoggingExceptionMessage deserializeFromByteArray(byte[] array) {
        try {
            // Resets the container before the body decodes the new bytes, then marks the object
            // clean because its fields now come from the buffer. Every exception is wrapped in a
            // new RuntimeException.
            clearFieldReferences();
            this._container.reset();
            this._packet.getBody().deserialize(array, 0, array.length);
            this._isDirty = false;
            return this;
        } catch (Exception e) {
            throw new java.lang.RuntimeException(e);
        }
    }

    public final SrvMonMessageTraceLoggingExceptionMessage deserializeFromByteBuffer(java.nio.ByteBuffer buffer) {
        // mark, with reset in finally, restores the caller's position even after a failure, so the
        // bytes read as unconsumed; it also replaces any mark the caller had set.
        // buffer.remaining() bytes from the current position are decoded.
        buffer.mark();
        try {
            clearFieldReferences();
            this._container.reset();
            this._packet.getBody().deserialize(buffer, buffer.remaining());
            this._isDirty = false;
            return this;
        } catch (Exception e) {
            throw new java.lang.RuntimeException(e);
        } finally {
            buffer.reset();
        }
    }

    public final SrvMonMessageTraceLoggingExceptionMessage deserializeFromPacket(com.prilavia.pkt.PktPacket packet) {
        try {
            clearFieldReferences();
            this._container.reset();
            // Decodes from the other packet's body buffer, its full length from offset 0.
            this._packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
            this._isDirty = false;
            return this;
        } catch (Exception e) {
            throw new java.lang.RuntimeException(e);
        } finally {
            // The argument packet is disposed whether decoding succeeds or fails, so calling this
            // gives up the caller's reference.
            packet.dispose();
        }
    }

    public final void sync() {
        // With the SPARSE_CONTENT hint the container performs the whole sync, and the dirty flag
        // is neither checked nor cleared.
        if (((_optimizationHints & 1) == 1)) {
            this._container.sync();
            return;
        }

        // A clean object skips encoding entirely.
        if (!this._isDirty) return;
        final com.prilavia.pkt.PktBuffer buffer = this._container.getBackingBuffer();
        // syncPrepare gives the starting write position; each present field encodes itself there
        // and returns its byte count, which advances pos for the next field.
        int pos = this._container.syncPrepare() ;
        try {
            // A boundary of Integer.MAX_VALUE means no field is written here; the finally block
            // still calls syncDone and clears the dirty flag.
            if (this._lateSyncBoundary == 2147483647) {
                return;
            }
            final boolean[] hasValues = this._container.getHasValues();
            // The field at schema index i is written only when i >= boundary. For example, a
            // boundary of 8 writes only the six string fields at indices 8 to 13, and the default
            // 0 writes every present field in schema order.
            if (0 >= this._lateSyncBoundary) {
                // hasValues is indexed by schema index; an absent field writes nothing and leaves
                // pos unchanged.
                if (hasValues[_fldXRogType.index]) pos += _fldXRogType.sync(buffer, pos);
            }
            if (1 >= this._lateSyncBoundary) {
                // Sequence number at index 1, written right after the type field when both are
                // present.
                if (hasValues[_fldTriggeringMessageMessageSno.index]) pos += _fldTriggeringMessageMessageSno.sync(buffer, pos);
            }
            if (2 >= this._lateSyncBoundary) {
                if (hasValues[_fldTriggeringMessageMessageFlowId.index]) pos += _fldTriggeringMessageMessageFlowId.sync(buffer, pos);
            }
            if (3 >= this._lateSyncBoundary) {
                if (hasValues[_fldTriggeringMessageMessageSenderId.index]) pos += _fldTriggeringMessageMessageSenderId.sync(buffer, pos);
            }
            if (4 >= this._lateSyncBoundary) {
                if (hasValues[_fldTriggeringMessageMessageFactoryId.index]) pos += _fldTriggeringMessageMessageFactoryId.sync(buffer, pos);
            }
            if (5 >= this._lateSyncBoundary) {
                if (hasValues[_fldTriggeringMessageMessageViewId.index]) pos += _fldTriggeringMessageMessageViewId.sync(buffer, pos);
            }
            if (6 >= this._lateSyncBoundary) {
                if (hasValues[_fldTriggeringMessageMessageEncodingType.index]) pos += _fldTriggeringMessageMessageEncodingType.sync(buffer, pos);
            }
            if (7 >= this._lateSyncBoundary) {
                // Timestamp at index 7 is encoded after the six numeric triggering-message fields,
                // which follows schema order rather than wire id order.
                if (hasValues[_fldTimestamp.index]) pos += _fldTimestamp.sync(buffer, pos);
            }
            if (8 >= this._lateSyncBoundary) {
                // From index 8 on, the string fields are written in the same order createSchema
                // lists them.
                if (hasValues[_fldTriggeringMessageMessageBusName.index]) pos += _fldTriggeringMessageMessageBusName.sync(buffer, pos);
            }
            if (9 >= this._lateSyncBoundary) {
                if (hasValues[_fldTriggeringMessageMessageChannelName.index]) pos += _fldTriggeringMessageMessageChannelName.sync(buffer, pos);
            }
            if (10 >= this._lateSyncBoundary) {
                if (hasValues[_fldTriggeringMessageMessageChannelId.index]) pos += _fldTriggeringMessageMessageChannelId.sync(buffer, pos);
            }
            if (11 >= this._lateSyncBoundary) {
                if (hasValues[_fldTriggeringMessageMessageKey.index]) pos += _fldTriggeringMessageMessageKey.sync(buffer, pos);
            }
            if (12 >= this._lateSyncBoundary) {
                if (hasValues[_fldOperation.index]) pos += _fldOperation.sync(buffer, pos);
            }
            if (13 >= this._lateSyncBoundary) {
                // Exception text at index 13 is the last field written.
                if (hasValues[_fldException.index]) pos += _fldException.sync(buffer, pos);
            }
        } finally {
            // syncDone and the dirty reset run even if a field sync throws, so a failed sync still
            // leaves the object marked clean.
            this._container.syncDone();
            this._isDirty = false;
        }
    }

    protected final boolean isPooled() {
        // True only when a packet is held and that packet reports a pool.
        return this._packet != null && this._packet.getPool() != null;
    }

    public final SrvMonMessageTraceLoggingExceptionMessage copy() {
        // Round-trips through a native IOBuffer: serialize, which syncs this object, create a new
        // instance through the factory, decode into it, and free the buffer before
        // copyCopyableFieldsToCopy runs on the copy.
        final com.prilavia.io.IOBuffer buffer = serializeToIOBuffer(true);
        final SrvMonMessageTraceLoggingExceptionMessage copy = create();
        copy.deserializeFromByteBuffer(buffer.getBuffer());
        buffer.dispose();
        copyCopyableFieldsToCopy(copy);
        return copy;
    }

    private static final void fieldMapsetup(){
        // Maps each wire id and capitalized name to its schema index, matching createSchema's
        // array positions; for example, id 46 and 'Operation' both give 12.
        fieldMapById.put(1, 0);
        fieldMapByName.put("XRogType", 0);
        fieldMapById.put(23, 1);
        fieldMapByName.put("TriggeringMessageMessageSno", 1);
        fieldMapById.put(24, 2);
        fieldMapByName.put("TriggeringMessageMessageFlowId", 2);
        fieldMapById.put(25, 3);
        fieldMapByName.put("TriggeringMessageMessageSenderId", 3);
        fieldMapById.put(26, 4);
        fieldMapByName.put("TriggeringMessageMessageFactoryId", 4);
        fieldMapById.put(27, 5);
        fieldMapByName.put("TriggeringMessageMessageViewId", 5);
        fieldMapById.put(28, 6);
        fieldMapByName.put("TriggeringMessageMessageEncodingType", 6);
        fieldMapById.put(16, 7);
        fieldMapByName.put("Timestamp", 7);
        fieldMapById.put(19, 8);
        fieldMapByName.put("TriggeringMessageMessageBusName", 8);
        fieldMapById.put(20, 9);
        fieldMapByName.put("TriggeringMessageMessageChannelName", 9);
        fieldMapById.put(21, 10);
        fieldMapByName.put("TriggeringMessageMessageChannelId", 10);
        fieldMapById.put(22, 11);
        fieldMapByName.put("TriggeringMessageMessageKey", 11);
        fieldMapById.put(46, 12);
        fieldMapByName.put("Operation", 12);
        fieldMapById.put(17, 13);
        fieldMapByName.put("Exception", 13);
    }
    // Declared before the static block that calls fieldMapsetup, so both maps exist when it fills
    // them, because static initializers run in text order.
    private static final cern.colt.map.OpenIntObjectHashMap fieldMapById =new cern.colt.map.OpenIntObjectHashMap( 14, 0.0, 0.5 );
    private static final java.util.Map<String,Integer> fieldMapByName =new java.util.HashMap<String,Integer>( 14 );
    public boolean needsSync() {
        return false;

    }
    // Decodes fields from pos in fixed schema order and returns the bytes consumed. Each step
    // reads the next id; on a match the field is skipped if the interest mask excludes it or
    // decoded otherwise, then the end of the buffer is checked. Example: ids 1, 16, 17 are all
    // consumed, but ids 16 then 1 stop after 16, because no later check matches 1.
    public final int desync(com.prilavia.pkt.PktBuffer buffer, int pos, boolean framingOnly) {
        // Either sparse hint makes desync consume nothing and return 0.
        if ((_optimizationHints & SPARSE_CONTENT) == 1) return 0;
        if ((_optimizationHints & SPARSE_INTEREST) == 2) return 0;

        final int limit = buffer.getLength();
        int id, len = 0;
        // pos at or past the buffer length returns 0 before any id is read.
        if ((pos + len) >= limit) return len;
        id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        if (id == 1) {
            // A null interest mask decodes every field. A clear bit skips the encoded bytes but
            // still counts them in len. setFieldInterest always sets bit 1, so the type field is
            // never skipped once a mask exists.
            len += ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 1) == 0)) ?
                    com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldXRogType.desync(buffer, pos + len, framingOnly);
            // Stops as soon as the consumed bytes reach the buffer length, so a record that ends
            // early returns what was read.
            if ((pos + len) >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 23) {
            // Sequence number, bit 2; when excluded, only its length is consumed.
            len += ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 2) == 0)) ?
                    com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldTriggeringMessageMessageSno.desync(buffer, pos + len, framingOnly);
            if ((pos + len) >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 24) {
            // Flow id, bit 4.
            len += ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 4) == 0)) ?
                    com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldTriggeringMessageMessageFlowId.desync(buffer, pos + len, framingOnly);
            if ((pos + len) >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 25) {
            // Sender id, bit 8.
            len += ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 8) == 0)) ?
                    com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldTriggeringMessageMessageSenderId.desync(buffer, pos + len, framingOnly);
            if ((pos + len) >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 26) {
            // Factory id, bit 16.
            len += ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 16) == 0)) ?
                    com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldTriggeringMessageMessageFactoryId.desync(buffer, pos + len, framingOnly);
            if ((pos + len) >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 27) {
            // View id, bit 32.
            len += ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 32) == 0)) ?
                    com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldTriggeringMessageMessageViewId.desync(buffer, pos + len, framingOnly);
            if ((pos + len) >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 28) {
            // Encoding type, bit 64.
            len += ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 64) == 0)) ?
                    com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldTriggeringMessageMessageEncodingType.desync(buffer, pos + len, framingOnly);
            if ((pos + len) >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 16) {
            // Timestamp, wire id 16 with bit 128, checked here because desync follows schema
            // order, not id order.
            len += ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 128) == 0)) ?
                    com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldTimestamp.desync(buffer, pos + len, framingOnly);
            if ((pos + len) >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 19) {
            // Bus name, bit 256; skip avoids decoding the string when it is not of interest.
            len += ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 256) == 0)) ?
                    com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldTriggeringMessageMessageBusName.desync(buffer, pos + len, framingOnly);
            if ((pos + len) >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 20) {
            // Channel name, bit 512.
            len += ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 512) == 0)) ?
                    com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldTriggeringMessageMessageChannelName.desync(buffer, pos + len, framingOnly);
            if ((pos + len) >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 21) {
            // Channel id, bit 1024.
            len += ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 1024) == 0)) ?
                    com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldTriggeringMessageMessageChannelId.desync(buffer, pos + len, framingOnly);
            if ((pos + len) >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 22) {
            // Key, bit 2048.
            len += ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 2048) == 0)) ?
                    com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldTriggeringMessageMessageKey.desync(buffer, pos + len, framingOnly);
            if ((pos + len) >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 46) {
            // Operation, wire id 46 with bit 4096.
            len += ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 4096) == 0)) ?
                    com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldOperation.desync(buffer, pos + len, framingOnly);
            if ((pos + len) >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 17) {
            // Exception text, bit 8192; after it no further id is checked, so any trailing field
            // is left unread.
            len += ((_fieldInterestBitmask != null) && ((_fieldInterestBitmask[0] & 8192) == 0)) ?
                    com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldException.desync(buffer, pos + len, framingOnly);
            if ((pos + len) >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        // Total bytes consumed from pos, including skipped fields.
        return len;
    }

    static {
        // Runs after fieldMapById and fieldMapByName are initialized, which fieldMapsetup needs.
        fieldMapsetup();
    }

    public final boolean fieldExists(final Object message, final String name) {
        // A null name is rejected; known reflector names are answered from the map, and any other
        // name, including a dotted path, is checked on message by UtlReflection.hasPath.
        if (name == null) {
            throw new java.lang.IllegalArgumentException("name cannot be null");
        }
        return reflectableFields.containsKey(name) || com.prilavia.util.UtlReflection.hasPath(message, name);
    }

    public final boolean isFieldReflectable(final Object message, final String name) {
        // Names in the reflector map are always reflectable; other names are judged by the
        // property's unwrapped return type on message's class.
        if (name == null) {
            throw new java.lang.IllegalArgumentException("name cannot be null");
        }
        if (reflectableFields.containsKey(name)) {
            return true;
        }
        final Class<?> c = com.prilavia.util.UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        // A type that cannot be resolved (null) and any array type are not reflectable.
        if ((c == null) || c.isArray()) {
            return false;
        }
            // Enums, primitives, Date, Currency, String and any XString subtype count as
            // reflectable scalar types; every other class does not.
            if (c.isEnum() || c.isPrimitive()) {
                return true;
            } else if ((c == java.util.Date.class) || (c == java.util.Currency.class) || (c == String.class) || com.prilavia.lang.XString.class.isAssignableFrom(c)) {
                return true;
            } else {
                return false;
            }
    }

    public final String getFieldValueAsString(final Object message, final String name) {
        // Splits on a literal dot: 'a.b' gives two components, while a name with no dot gives one
        // component that goes to the reflector map.
        if (name == null) {
            throw new java.lang.IllegalArgumentException("name cannot be null");
        }
        return getFieldValueAsString(message, name.split("\\."));
    }

    public final String getFieldValueAsString(final Object message, final String[] pathComponents) {
        // A single component uses the reflector; boxed primitives are rendered with toString, and
        // unknown names or null values give null. More components are resolved on this object with
        // UtlReflection.getProperty starting at index 0, and a null result gives null. An unset
        // numeric field still yields its getter's value as text.
        if ((pathComponents == null) || (pathComponents.length == 0)) {
            throw new java.lang.IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        if (pathComponents.length == 1) {
            final com.prilavia.rog.impl.RogField<SrvMonMessageTraceLoggingExceptionMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                final Object val = accessor.getValue(this);
                if (val != null) {
                    return val.toString();
                } else {
                    return null;
                }
            } else {
                return null;
            }
        } else {
            final Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
            if (object == null) {
                return null;
            }
            return String.valueOf(object);
        }
    }

    public final com.prilavia.lang.XString getFieldValueAsRawString(final Object message, final String name) {
        // Same split rule as getFieldValueAsString, with a null name rejected.
        if (name == null) {
            throw new java.lang.IllegalArgumentException("name cannot be null");
        }
        return getFieldValueAsRawString(message, name.split("\\."));
    }

    public final com.prilavia.lang.XString getFieldValueAsRawString(final Object message, final String[] pathComponents) {
        // Same lookup as getFieldValueAsString, but the text is wrapped in a new XString.create
        // result; null stays null.
        if ((pathComponents == null) || (pathComponents.length == 0)) {
            throw new java.lang.IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        if (pathComponents.length == 1) {
            final com.prilavia.rog.impl.RogField<SrvMonMessageTraceLoggingExceptionMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                final Object val = accessor.getValue(this);
                if (val != null) {
                    return com.prilavia.lang.XString.create(val.toString());
                } else {
                    return null;
                }
            } else {
                return null;
            }
        } else {
            final Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
            if (object == null) {
                return null;
            }
            return com.prilavia.lang.XString.create(object.toString());
        }
    }

    public final boolean appendFieldValueTo(final Object message, final String name, final com.prilavia.lang.XString target) {
        // Null name rejected, then the dotted name is split and passed on.
        if (name == null) {
            throw new java.lang.IllegalArgumentException("name cannot be null");
        }
        return appendFieldValueTo(message, name.split("\\."), target);
    }

    public final boolean appendFieldValueTo(final Object node, final String[] pathComponents, final com.prilavia.lang.XString target) {
        // A single component uses the reflector's appendValueTo, so unset fields append nothing
        // and give false; a longer path appends the toString of the resolved object, or gives
        // false if it is null.
        if ((pathComponents == null) || (pathComponents.length == 0)) {
            throw new java.lang.IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        if (pathComponents.length == 1) {
            final com.prilavia.rog.impl.RogField<SrvMonMessageTraceLoggingExceptionMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                return accessor.appendValueTo(this, target);
            } else {
                return false;
            }
        } else {
            final Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
            if (object == null) {
                return false;
            } else {
                target.append(object.toString());
                return true;
            }
        }
    }

    public final com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType() {
        // Content is always reported as Xbuf, matching the packet body type.
        return com.prilavia.ods.IStoreObject.EncodingType.Xbuf;
    }

    public final com.prilavia.pkt.PktPacket serialize() {
        // Returns an acquired packet that the caller must dispose.
        return serializeToPacket();
    }

    public final SrvMonMessageTraceLoggingExceptionMessage deserialize(com.prilavia.pkt.PktPacket packet) {
        // The given packet is consumed, since deserializeFromPacket disposes it.
        return deserializeFromPacket(packet);
    }

    public final com.prilavia.ods.IStoreObject setFieldValue(int fieldId, Object value) {
        return this;
    }
    /**
     * Serializes this object to JSON, optionally wrapped together with its metadata.
     */
    public final String toJsonString(boolean includeEncapsulation, String metadataLabel, String eventLabel) {
        // Builds a new mapper on every call, limited to annotated members with auto-detection off,
        // so only @JsonProperty members appear. nv.indent.json is read on each call, and dates use
        // yyyyMMdd-HH:mm:ss.SSS in GMT.
        final com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
        final boolean indent = com.prilavia.ci.XRuntime.getValue("nv.indent.json", false);
        mapper.configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS, true)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS, false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS, true)
            .configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT, indent);
        final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        final java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            // With encapsulation and no indentation, the output is {"metadata":M, "data": D},
            // where M comes from metadataToJsonString and null labels fall back to metadata and
            // data. With indentation the single spaces become newlines and the closing brace gets
            // its own line.
            if (includeEncapsulation) {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(((metadataLabel == null) ? "metadata" : metadataLabel)).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append( (indent) ? "\n" : " ");
                sb.append("\"").append(((eventLabel == null) ? "data" : eventLabel)).append("\":");
                sb.append( (indent) ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            // Written after the wrapper prefix into the same stream, so the object JSON lands in
            // the data slot.
            mapper.writeValue(baos, this);
            if (includeEncapsulation) baos.write(((indent) ? "\n}" : "}").getBytes("utf-8"));
            return new String(baos.toByteArray(), "utf-8");
        } catch(final Exception e) {
            // RuntimeExceptions are rethrown as they are; checked exceptions, such as an encoding
            // error, are wrapped.
            if (e instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)e;
            }
            throw new java.lang.RuntimeException(e);
        }
    }
    public final String toJsonString() {
        // Plain JSON of this object, with no metadata wrapper.
        return toJsonString(false, null, null);
    }
    protected final void visitFields(final com.prilavia.rog.impl.RogGraphVisitor visitor) {
        // Visits all 14 fields under their lower-camel names, whether set or not; primitives are
        // boxed, so an unset numeric field is visited with whatever its getter returns.
        visitField(visitor, "xRogType", Short.valueOf(getXRogType()));
        visitField(visitor, "triggeringMessageMessageSno", Long.valueOf(getTriggeringMessageMessageSno()));
        visitField(visitor, "triggeringMessageMessageFlowId", Integer.valueOf(getTriggeringMessageMessageFlowId()));
        visitField(visitor, "triggeringMessageMessageSenderId", Integer.valueOf(getTriggeringMessageMessageSenderId()));
        visitField(visitor, "triggeringMessageMessageFactoryId", Short.valueOf(getTriggeringMessageMessageFactoryId()));
        visitField(visitor, "triggeringMessageMessageViewId", Short.valueOf(getTriggeringMessageMessageViewId()));
        visitField(visitor, "triggeringMessageMessageEncodingType", Byte.valueOf(getTriggeringMessageMessageEncodingType()));
        visitField(visitor, "timestamp", Long.valueOf(getTimestamp()));
        visitField(visitor, "triggeringMessageMessageBusName", getTriggeringMessageMessageBusName());
        visitField(visitor, "triggeringMessageMessageChannelName", getTriggeringMessageMessageChannelName());
        visitField(visitor, "triggeringMessageMessageChannelId", getTriggeringMessageMessageChannelId());
        visitField(visitor, "triggeringMessageMessageKey", getTriggeringMessageMessageKey());
        visitField(visitor, "operation", getOperation());
        visitField(visitor, "exception", getException());
    }
    public final String toString() {
        // Appends every field's getter value after the superclass text in schema order, set or
        // not, so the output does not show which fields are present.
        final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        final StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        builder.append("XRogType=").append(getXRogType()).append(",");
        builder.append("TriggeringMessageMessageSno=").append(getTriggeringMessageMessageSno()).append(",");
        builder.append("TriggeringMessageMessageFlowId=").append(getTriggeringMessageMessageFlowId()).append(",");
        builder.append("TriggeringMessageMessageSenderId=").append(getTriggeringMessageMessageSenderId()).append(",");
        builder.append("TriggeringMessageMessageFactoryId=").append(getTriggeringMessageMessageFactoryId()).append(",");
        builder.append("TriggeringMessageMessageViewId=").append(getTriggeringMessageMessageViewId()).append(",");
        builder.append("TriggeringMessageMessageEncodingType=").append(getTriggeringMessageMessageEncodingType()).append(",");
        builder.append("Timestamp=").append(getTimestamp()).append(",");
        builder.append("TriggeringMessageMessageBusName=").append(getTriggeringMessageMessageBusName()).append(",");
        builder.append("TriggeringMessageMessageChannelName=").append(getTriggeringMessageMessageChannelName()).append(",");
        builder.append("TriggeringMessageMessageChannelId=").append(getTriggeringMessageMessageChannelId()).append(",");
        builder.append("TriggeringMessageMessageKey=").append(getTriggeringMessageMessageKey()).append(",");
        builder.append("Operation=").append(getOperation()).append(",");
        builder.append("Exception=").append(getException());
        builder.append("}");
        return builder.toString();
    }
}
