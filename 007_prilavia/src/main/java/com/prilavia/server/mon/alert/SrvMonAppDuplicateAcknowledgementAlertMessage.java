/*
 * Holds one monitoring alert as twelve fields backed by an Xbuf container inside a packet, and
 * moves them between that binary form, JSON and reflective lookup by name. Setters write into
 * per-node field objects taken from the schema and mark the node dirty. sync then writes the set
 * fields into the container's backing buffer, while desync walks an incoming buffer field by field
 * and skips fields outside the class-wide interest mask. Interest and optimization settings are
 * static and lock once the first node is constructed. The packet is acquired on attach and
 * released by dispose when the node's count reaches zero.
 */
package com.prilavia.server.mon.alert;

import com.prilavia.util.UtlReflection;

@com.prilavia.adm.runtime.annotations.AdmGenerated(encoding="Xbuf",compatLevel="3.4.0",admVersion="nvx-adm v3.5 (build 41)",date="12/30/16 1:56 PM",buildInfo="nvx-talon 3.5.0 (raven)")
@com.prilavia.adm.runtime.annotations.AdmFactoryInfo(typeId=1,factoryClass=com.prilavia.server.mon.alert.SrvMonAlertFactory.class,vfid=35,ofid=35)
@com.fasterxml.jackson.annotation.JsonPropertyOrder(value={"xRogType","triggeringMessageMessageSno","triggeringMessageMessageFlowId","triggeringMessageMessageSenderId","triggeringMessageMessageFactoryId","triggeringMessageMessageViewId","triggeringMessageMessageEncodingType","timestamp","triggeringMessageMessageBusName","triggeringMessageMessageChannelName","triggeringMessageMessageChannelId","triggeringMessageMessageKey"})
public final class SrvMonAppDuplicateAcknowledgementAlertMessage extends com.prilavia.rog.impl.RogNode implements com.prilavia.server.mon.alert.ISrvMonAppDuplicateAcknowledgementAlertMessage, com.prilavia.link.ILnkMessage, com.prilavia.sma.MessageReflector, com.prilavia.xbuf.IXbufDesyncer, com.prilavia.rog.IRogJsonizable {
    // Shared zero-length array, so callers that need an empty result of this type can reuse one
    // instance instead of allocating.
    static public final SrvMonAppDuplicateAcknowledgementAlertMessage[] EMPTY_ARRAY = new SrvMonAppDuplicateAcknowledgementAlertMessage[0];

/** ***************
* Fields
* **************/
    private com.prilavia.pkt.PktPacket _packet;
    // Container taken from the packet body in setContentContainer. It supplies the backing buffer
    // that sync writes into and the hasValues flags that sync reads, and it is reset before each
    // binary deserialize.
    private com.prilavia.xbuf.XbufFieldContainer _container;
    // Schema index from which sync starts writing fields. It is read from the container only when
    // this node installs the schema; otherwise it stays at 0, so every index qualifies.
    // Integer.MAX_VALUE makes sync write no field at all.
    private int _lateSyncBoundary;
    // Per-node field objects, looked up by field id in this node's schema in the constructor. The
    // getters, setters, sync and desync all go through these objects rather than the packet.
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
    // Each instance calls createSchema for its own schema. Field initializers run before the
    // constructor body, so the schema already exists when the constructor casts its fields out of
    // it.
    private final com.prilavia.xbuf.XbufSchema _schema = SrvMonAppDuplicateAcknowledgementAlertMessage.createSchema();

    /** ***************
    * Reflection
    * **************/
    static final boolean USE_FIELD_REFLECTORS = com.prilavia.ci.XRuntime.getValue("nv.rog.useFieldReflectors",true);

    // Reflective accessor for XRogType; the other numeric accessors below follow the same pattern.
    // setValue turns null into a clear, getValue boxes the primitive getter, and appendValueTo
    // writes nothing and returns false while the field is unset.
    private static final com.prilavia.rog.impl.RogField<SrvMonAppDuplicateAcknowledgementAlertMessage,Short> _accXRogType = new com.prilavia.rog.impl.RogField<SrvMonAppDuplicateAcknowledgementAlertMessage,Short>(0,"xRogType",SrvMonAppDuplicateAcknowledgementAlertMessage.class,"xRogType",Short.class,null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(SrvMonAppDuplicateAcknowledgementAlertMessage node,Short value) {
            // A null from a reflective caller unsets the field; any other value is unboxed and
            // passed to setXRogType, which rejects a read-only node.
            if (value == null) {
                node.clearXRogType();
            } else {
                node.setXRogType(value);
            }
        }

        @Override
        public final Short getValue(SrvMonAppDuplicateAcknowledgementAlertMessage node) {
            // Never returns null: the primitive getter is boxed, so an unset field still yields
            // whatever value the field object reports.
            return node.getXRogType();
        }

        @Override
        public final boolean appendValueTo(SrvMonAppDuplicateAcknowledgementAlertMessage node, com.prilavia.lang.XString target) {
            // Checking hasXRogType first lets callers tell an unset field apart from one that
            // holds a real value.
            if (!node.hasXRogType()) return false;
            target.append(node.getXRogType());
            return true;
        }

        @Override
        public final boolean isFieldSet(SrvMonAppDuplicateAcknowledgementAlertMessage node) {
            return node.hasXRogType();
        }
    };
    private static final com.prilavia.rog.impl.RogField<SrvMonAppDuplicateAcknowledgementAlertMessage,Long> _accTriggeringMessageMessageSno = new com.prilavia.rog.impl.RogField<SrvMonAppDuplicateAcknowledgementAlertMessage,Long>(0,"triggeringMessageMessageSno",SrvMonAppDuplicateAcknowledgementAlertMessage.class,"triggeringMessageMessageSno",Long.class,null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(SrvMonAppDuplicateAcknowledgementAlertMessage node,Long value) {
            if (value == null) {
                node.clearTriggeringMessageMessageSno();
            } else {
                node.setTriggeringMessageMessageSno(value);
            }
        }

        @Override
        public final Long getValue(SrvMonAppDuplicateAcknowledgementAlertMessage node) {
            return node.getTriggeringMessageMessageSno();
        }

        @Override
        public final boolean appendValueTo(SrvMonAppDuplicateAcknowledgementAlertMessage node, com.prilavia.lang.XString target) {
            if (!node.hasTriggeringMessageMessageSno()) return false;
            target.append(node.getTriggeringMessageMessageSno());
            return true;
        }

        @Override
        public final boolean isFieldSet(SrvMonAppDuplicateAcknowledgementAlertMessage node) {
            return node.hasTriggeringMessageMessageSno();
        }
    };
    private static final com.prilavia.rog.impl.RogField<SrvMonAppDuplicateAcknowledgementAlertMessage,Integer> _accTriggeringMessageMessageFlowId = new com.prilavia.rog.impl.RogField<SrvMonAppDuplicateAcknowledgementAlertMessage,Integer>(0,"triggeringMessageMessageFlowId",SrvMonAppDuplicateAcknowledgementAlertMessage.class,"triggeringMessageMessageFlowId",Integer.class,null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(SrvMonAppDuplicateAcknowledgementAlertMessage node,Integer value) {
            if (value == null) {
                node.clearTriggeringMessageMessageFlowId();
            } else {
                node.setTriggeringMessageMessageFlowId(value);
            }
        }

        @Override
        public final Integer getValue(SrvMonAppDuplicateAcknowledgementAlertMessage node) {
            return node.getTriggeringMessageMessageFlowId();
        }

        @Override
        public final boolean appendValueTo(SrvMonAppDuplicateAcknowledgementAlertMessage node, com.prilavia.lang.XString target) {
            if (!node.hasTriggeringMessageMessageFlowId()) return false;
            target.append(node.getTriggeringMessageMessageFlowId());
            return true;
        }

        @Override
        public final boolean isFieldSet(SrvMonAppDuplicateAcknowledgementAlertMessage node) {
            return node.hasTriggeringMessageMessageFlowId();
        }
    };
    private static final com.prilavia.rog.impl.RogField<SrvMonAppDuplicateAcknowledgementAlertMessage,Integer> _accTriggeringMessageMessageSenderId = new com.prilavia.rog.impl.RogField<SrvMonAppDuplicateAcknowledgementAlertMessage,Integer>(0,"triggeringMessageMessageSenderId",SrvMonAppDuplicateAcknowledgementAlertMessage.class,"triggeringMessageMessageSenderId",Integer.class,null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(SrvMonAppDuplicateAcknowledgementAlertMessage node,Integer value) {
            if (value == null) {
                node.clearTriggeringMessageMessageSenderId();
            } else {
                node.setTriggeringMessageMessageSenderId(value);
            }
        }

        @Override
        public final Integer getValue(SrvMonAppDuplicateAcknowledgementAlertMessage node) {
            return node.getTriggeringMessageMessageSenderId();
        }

        @Override
        public final boolean appendValueTo(SrvMonAppDuplicateAcknowledgementAlertMessage node, com.prilavia.lang.XString target) {
            if (!node.hasTriggeringMessageMessageSenderId()) return false;
            target.append(node.getTriggeringMessageMessageSenderId());
            return true;
        }

        @Override
        public final boolean isFieldSet(SrvMonAppDuplicateAcknowledgementAlertMessage node) {
            return node.hasTriggeringMessageMessageSenderId();
        }
    };
    private static final com.prilavia.rog.impl.RogField<SrvMonAppDuplicateAcknowledgementAlertMessage,Short> _accTriggeringMessageMessageFactoryId = new com.prilavia.rog.impl.RogField<SrvMonAppDuplicateAcknowledgementAlertMessage,Short>(0,"triggeringMessageMessageFactoryId",SrvMonAppDuplicateAcknowledgementAlertMessage.class,"triggeringMessageMessageFactoryId",Short.class,null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(SrvMonAppDuplicateAcknowledgementAlertMessage node,Short value) {
            if (value == null) {
                node.clearTriggeringMessageMessageFactoryId();
            } else {
                node.setTriggeringMessageMessageFactoryId(value);
            }
        }

        @Override
        public final Short getValue(SrvMonAppDuplicateAcknowledgementAlertMessage node) {
            return node.getTriggeringMessageMessageFactoryId();
        }

        @Override
        public final boolean appendValueTo(SrvMonAppDuplicateAcknowledgementAlertMessage node, com.prilavia.lang.XString target) {
            if (!node.hasTriggeringMessageMessageFactoryId()) return false;
            target.append(node.getTriggeringMessageMessageFactoryId());
            return true;
        }

        @Override
        public final boolean isFieldSet(SrvMonAppDuplicateAcknowledgementAlertMessage node) {
            return node.hasTriggeringMessageMessageFactoryId();
        }
    };
    private static final com.prilavia.rog.impl.RogField<SrvMonAppDuplicateAcknowledgementAlertMessage,Short> _accTriggeringMessageMessageViewId = new com.prilavia.rog.impl.RogField<SrvMonAppDuplicateAcknowledgementAlertMessage,Short>(0,"triggeringMessageMessageViewId",SrvMonAppDuplicateAcknowledgementAlertMessage.class,"triggeringMessageMessageViewId",Short.class,null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(SrvMonAppDuplicateAcknowledgementAlertMessage node,Short value) {
            if (value == null) {
                node.clearTriggeringMessageMessageViewId();
            } else {
                node.setTriggeringMessageMessageViewId(value);
            }
        }

        @Override
        public final Short getValue(SrvMonAppDuplicateAcknowledgementAlertMessage node) {
            return node.getTriggeringMessageMessageViewId();
        }

        @Override
        public final boolean appendValueTo(SrvMonAppDuplicateAcknowledgementAlertMessage node, com.prilavia.lang.XString target) {
            if (!node.hasTriggeringMessageMessageViewId()) return false;
            target.append(node.getTriggeringMessageMessageViewId());
            return true;
        }

        @Override
        public final boolean isFieldSet(SrvMonAppDuplicateAcknowledgementAlertMessage node) {
            return node.hasTriggeringMessageMessageViewId();
        }
    };
    private static final com.prilavia.rog.impl.RogField<SrvMonAppDuplicateAcknowledgementAlertMessage,Byte> _accTriggeringMessageMessageEncodingType = new com.prilavia.rog.impl.RogField<SrvMonAppDuplicateAcknowledgementAlertMessage,Byte>(0,"triggeringMessageMessageEncodingType",SrvMonAppDuplicateAcknowledgementAlertMessage.class,"triggeringMessageMessageEncodingType",Byte.class,null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(SrvMonAppDuplicateAcknowledgementAlertMessage node,Byte value) {
            if (value == null) {
                node.clearTriggeringMessageMessageEncodingType();
            } else {
                node.setTriggeringMessageMessageEncodingType(value);
            }
        }

        @Override
        public final Byte getValue(SrvMonAppDuplicateAcknowledgementAlertMessage node) {
            return node.getTriggeringMessageMessageEncodingType();
        }

        @Override
        public final boolean appendValueTo(SrvMonAppDuplicateAcknowledgementAlertMessage node, com.prilavia.lang.XString target) {
            if (!node.hasTriggeringMessageMessageEncodingType()) return false;
            target.append(node.getTriggeringMessageMessageEncodingType());
            return true;
        }

        @Override
        public final boolean isFieldSet(SrvMonAppDuplicateAcknowledgementAlertMessage node) {
            return node.hasTriggeringMessageMessageEncodingType();
        }
    };
    // Accessor for the timestamp, field id 16, registered under both Timestamp and timestamp in
    // reflectableFields.
    private static final com.prilavia.rog.impl.RogField<SrvMonAppDuplicateAcknowledgementAlertMessage,Long> _accTimestamp = new com.prilavia.rog.impl.RogField<SrvMonAppDuplicateAcknowledgementAlertMessage,Long>(0,"timestamp",SrvMonAppDuplicateAcknowledgementAlertMessage.class,"timestamp",Long.class,null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(SrvMonAppDuplicateAcknowledgementAlertMessage node,Long value) {
            if (value == null) {
                node.clearTimestamp();
            } else {
                node.setTimestamp(value);
            }
        }

        @Override
        public final Long getValue(SrvMonAppDuplicateAcknowledgementAlertMessage node) {
            return node.getTimestamp();
        }

        @Override
        public final boolean appendValueTo(SrvMonAppDuplicateAcknowledgementAlertMessage node, com.prilavia.lang.XString target) {
            if (!node.hasTimestamp()) return false;
            target.append(node.getTimestamp());
            return true;
        }

        @Override
        public final boolean isFieldSet(SrvMonAppDuplicateAcknowledgementAlertMessage node) {
            return node.hasTimestamp();
        }
    };
    // The string accessors differ from the numeric ones only in appendValueTo, which appends the
    // field's raw XString instead of converting it through a java String.
    private static final com.prilavia.rog.impl.RogField<SrvMonAppDuplicateAcknowledgementAlertMessage,String> _accTriggeringMessageMessageBusName = new com.prilavia.rog.impl.RogField<SrvMonAppDuplicateAcknowledgementAlertMessage,String>(0,"triggeringMessageMessageBusName",SrvMonAppDuplicateAcknowledgementAlertMessage.class,"triggeringMessageMessageBusName",String.class,null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(SrvMonAppDuplicateAcknowledgementAlertMessage node,String value) {
            if (value == null) {
                node.clearTriggeringMessageMessageBusName();
            } else {
                node.setTriggeringMessageMessageBusName(value);
            }
        }

        @Override
        public final String getValue(SrvMonAppDuplicateAcknowledgementAlertMessage node) {
            return node.getTriggeringMessageMessageBusName();
        }

        @Override
        public final boolean appendValueTo(SrvMonAppDuplicateAcknowledgementAlertMessage node, com.prilavia.lang.XString target) {
            if (!node.hasTriggeringMessageMessageBusName()) return false;
            // Reads the field object directly to avoid building a String; the hasX check above has
            // already passed at this point.
            com.prilavia.lang.XString value = node._fldTriggeringMessageMessageBusName.getRawValue();
            // Even with hasX true, nothing is appended unless the raw value exists and is
            // initialized, and in that case the method reports false.
            if (value != null && value.isInitialized() ) {
                target.append(value);
                return true;
            }
            return false;
        }

        @Override
        public final boolean isFieldSet(SrvMonAppDuplicateAcknowledgementAlertMessage node) {
            return node.hasTriggeringMessageMessageBusName();
        }
    };
    private static final com.prilavia.rog.impl.RogField<SrvMonAppDuplicateAcknowledgementAlertMessage,String> _accTriggeringMessageMessageChannelName = new com.prilavia.rog.impl.RogField<SrvMonAppDuplicateAcknowledgementAlertMessage,String>(0,"triggeringMessageMessageChannelName",SrvMonAppDuplicateAcknowledgementAlertMessage.class,"triggeringMessageMessageChannelName",String.class,null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(SrvMonAppDuplicateAcknowledgementAlertMessage node,String value) {
            if (value == null) {
                node.clearTriggeringMessageMessageChannelName();
            } else {
                node.setTriggeringMessageMessageChannelName(value);
            }
        }

        @Override
        public final String getValue(SrvMonAppDuplicateAcknowledgementAlertMessage node) {
            return node.getTriggeringMessageMessageChannelName();
        }

        @Override
        public final boolean appendValueTo(SrvMonAppDuplicateAcknowledgementAlertMessage node, com.prilavia.lang.XString target) {
            if (!node.hasTriggeringMessageMessageChannelName()) return false;
            com.prilavia.lang.XString value = node._fldTriggeringMessageMessageChannelName.getRawValue();
            if (value != null && value.isInitialized() ) {
                target.append(value);
                return true;
            }
            return false;
        }

        @Override
        public final boolean isFieldSet(SrvMonAppDuplicateAcknowledgementAlertMessage node) {
            return node.hasTriggeringMessageMessageChannelName();
        }
    };
    private static final com.prilavia.rog.impl.RogField<SrvMonAppDuplicateAcknowledgementAlertMessage,String> _accTriggeringMessageMessageChannelId = new com.prilavia.rog.impl.RogField<SrvMonAppDuplicateAcknowledgementAlertMessage,String>(0,"triggeringMessageMessageChannelId",SrvMonAppDuplicateAcknowledgementAlertMessage.class,"triggeringMessageMessageChannelId",String.class,null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(SrvMonAppDuplicateAcknowledgementAlertMessage node,String value) {
            if (value == null) {
                node.clearTriggeringMessageMessageChannelId();
            } else {
                node.setTriggeringMessageMessageChannelId(value);
            }
        }

        @Override
        public final String getValue(SrvMonAppDuplicateAcknowledgementAlertMessage node) {
            return node.getTriggeringMessageMessageChannelId();
        }

        @Override
        public final boolean appendValueTo(SrvMonAppDuplicateAcknowledgementAlertMessage node, com.prilavia.lang.XString target) {
            if (!node.hasTriggeringMessageMessageChannelId()) return false;
            com.prilavia.lang.XString value = node._fldTriggeringMessageMessageChannelId.getRawValue();
            if (value != null && value.isInitialized() ) {
                target.append(value);
                return true;
            }
            return false;
        }

        @Override
        public final boolean isFieldSet(SrvMonAppDuplicateAcknowledgementAlertMessage node) {
            return node.hasTriggeringMessageMessageChannelId();
        }
    };
    private static final com.prilavia.rog.impl.RogField<SrvMonAppDuplicateAcknowledgementAlertMessage,String> _accTriggeringMessageMessageKey = new com.prilavia.rog.impl.RogField<SrvMonAppDuplicateAcknowledgementAlertMessage,String>(0,"triggeringMessageMessageKey",SrvMonAppDuplicateAcknowledgementAlertMessage.class,"triggeringMessageMessageKey",String.class,null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(SrvMonAppDuplicateAcknowledgementAlertMessage node,String value) {
            if (value == null) {
                node.clearTriggeringMessageMessageKey();
            } else {
                node.setTriggeringMessageMessageKey(value);
            }
        }

        @Override
        public final String getValue(SrvMonAppDuplicateAcknowledgementAlertMessage node) {
            return node.getTriggeringMessageMessageKey();
        }

        @Override
        public final boolean appendValueTo(SrvMonAppDuplicateAcknowledgementAlertMessage node, com.prilavia.lang.XString target) {
            if (!node.hasTriggeringMessageMessageKey()) return false;
            com.prilavia.lang.XString value = node._fldTriggeringMessageMessageKey.getRawValue();
            if (value != null && value.isInitialized() ) {
                target.append(value);
                return true;
            }
            return false;
        }

        @Override
        public final boolean isFieldSet(SrvMonAppDuplicateAcknowledgementAlertMessage node) {
            return node.hasTriggeringMessageMessageKey();
        }
    };
    // Name-to-accessor table used by the MessageReflector methods. Each field is registered under
    // its capitalized schema name and under its lower-camel JSON name, so both spellings resolve
    // to the same accessor.
    private static final java.util.HashMap<String,com.prilavia.rog.impl.RogField<SrvMonAppDuplicateAcknowledgementAlertMessage,?>> reflectableFields = new java.util.HashMap<String,com.prilavia.rog.impl.RogField<SrvMonAppDuplicateAcknowledgementAlertMessage,?>>(12);
    static {
        SrvMonAppDuplicateAcknowledgementAlertMessage.reflectableFields.put("XRogType",_accXRogType);
        SrvMonAppDuplicateAcknowledgementAlertMessage.reflectableFields.put("xRogType",_accXRogType);
        SrvMonAppDuplicateAcknowledgementAlertMessage.reflectableFields.put("TriggeringMessageMessageSno",_accTriggeringMessageMessageSno);
        SrvMonAppDuplicateAcknowledgementAlertMessage.reflectableFields.put("triggeringMessageMessageSno",_accTriggeringMessageMessageSno);
        SrvMonAppDuplicateAcknowledgementAlertMessage.reflectableFields.put("TriggeringMessageMessageFlowId",_accTriggeringMessageMessageFlowId);
        SrvMonAppDuplicateAcknowledgementAlertMessage.reflectableFields.put("triggeringMessageMessageFlowId",_accTriggeringMessageMessageFlowId);
        SrvMonAppDuplicateAcknowledgementAlertMessage.reflectableFields.put("TriggeringMessageMessageSenderId",_accTriggeringMessageMessageSenderId);
        SrvMonAppDuplicateAcknowledgementAlertMessage.reflectableFields.put("triggeringMessageMessageSenderId",_accTriggeringMessageMessageSenderId);
        SrvMonAppDuplicateAcknowledgementAlertMessage.reflectableFields.put("TriggeringMessageMessageFactoryId",_accTriggeringMessageMessageFactoryId);
        SrvMonAppDuplicateAcknowledgementAlertMessage.reflectableFields.put("triggeringMessageMessageFactoryId",_accTriggeringMessageMessageFactoryId);
        SrvMonAppDuplicateAcknowledgementAlertMessage.reflectableFields.put("TriggeringMessageMessageViewId",_accTriggeringMessageMessageViewId);
        SrvMonAppDuplicateAcknowledgementAlertMessage.reflectableFields.put("triggeringMessageMessageViewId",_accTriggeringMessageMessageViewId);
        SrvMonAppDuplicateAcknowledgementAlertMessage.reflectableFields.put("TriggeringMessageMessageEncodingType",_accTriggeringMessageMessageEncodingType);
        SrvMonAppDuplicateAcknowledgementAlertMessage.reflectableFields.put("triggeringMessageMessageEncodingType",_accTriggeringMessageMessageEncodingType);
        SrvMonAppDuplicateAcknowledgementAlertMessage.reflectableFields.put("Timestamp",_accTimestamp);
        SrvMonAppDuplicateAcknowledgementAlertMessage.reflectableFields.put("timestamp",_accTimestamp);
        SrvMonAppDuplicateAcknowledgementAlertMessage.reflectableFields.put("TriggeringMessageMessageBusName",_accTriggeringMessageMessageBusName);
        SrvMonAppDuplicateAcknowledgementAlertMessage.reflectableFields.put("triggeringMessageMessageBusName",_accTriggeringMessageMessageBusName);
        SrvMonAppDuplicateAcknowledgementAlertMessage.reflectableFields.put("TriggeringMessageMessageChannelName",_accTriggeringMessageMessageChannelName);
        SrvMonAppDuplicateAcknowledgementAlertMessage.reflectableFields.put("triggeringMessageMessageChannelName",_accTriggeringMessageMessageChannelName);
        SrvMonAppDuplicateAcknowledgementAlertMessage.reflectableFields.put("TriggeringMessageMessageChannelId",_accTriggeringMessageMessageChannelId);
        SrvMonAppDuplicateAcknowledgementAlertMessage.reflectableFields.put("triggeringMessageMessageChannelId",_accTriggeringMessageMessageChannelId);
        SrvMonAppDuplicateAcknowledgementAlertMessage.reflectableFields.put("TriggeringMessageMessageKey",_accTriggeringMessageMessageKey);
        SrvMonAppDuplicateAcknowledgementAlertMessage.reflectableFields.put("triggeringMessageMessageKey",_accTriggeringMessageMessageKey);
    }

/** ***************
* Field bitmask
* **************/
    @com.fasterxml.jackson.annotation.JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    // Class-wide interest mask, one bit per schema index. It stays null until setFieldInterest
    // runs, and desync treats null as interest in every field. It is also passed to the schema
    // when a node installs one.
    private static long[] _fieldInterestBitmask;
    // Set by the constructor. Once it is true, setFieldInterest and optimizeFor throw, so every
    // node of the class sees the same settings.
    private static volatile boolean _objectInstantiated;

/** ***************
* State
* **************/
    private boolean _isDirty;

/** ***************
* Constants
* **************/
    public static final int SPARSE_CONTENT = 0x00000001;
    // Bit flags for optimizeFor. SPARSE_CONTENT (value 1) makes sync hand off entirely to the
    // container and makes desync consume nothing; SPARSE_INTEREST (value 2) also makes desync
    // consume nothing. Both can be passed together as 3.
    public static final int SPARSE_INTEREST = 0x00000002;
    // Hints set by optimizeFor, 0 by default. With 0, sync writes dirty fields itself and desync
    // walks the buffer.
    private static int _optimizationHints;
    // Desync policy given to each container whose schema this class installs. Copy applies unless
    // setDesyncPolicy runs before that node attaches its packet.
    private static com.prilavia.xbuf.XbufDesyncPolicy _desyncPolicy = com.prilavia.xbuf.XbufDesyncPolicy.Copy;
    // Both maps go to XbufSchema.create in createSchema. Static initializers finish before any
    // instance exists, so the maps are always full by the time a node builds its schema.
    private static final cern.colt.map.OpenIntObjectHashMap fieldMapById = new cern.colt.map.OpenIntObjectHashMap(12,0.0,0.5);
    private static final java.util.Map<String, Integer> fieldMapByName = new java.util.HashMap<String, Integer>(12);
    static {
        // Maps field ids and names to their index in the schema
        fieldMapById.put(1,0);
        fieldMapByName.put("XRogType",0);
        fieldMapById.put(23,1);
        fieldMapByName.put("TriggeringMessageMessageSno",1);
        fieldMapById.put(24,2);
        fieldMapByName.put("TriggeringMessageMessageFlowId",2);
        fieldMapById.put(25,3);
        fieldMapByName.put("TriggeringMessageMessageSenderId",3);
        fieldMapById.put(26,4);
        fieldMapByName.put("TriggeringMessageMessageFactoryId",4);
        fieldMapById.put(27,5);
        fieldMapByName.put("TriggeringMessageMessageViewId",5);
        fieldMapById.put(28,6);
        fieldMapByName.put("TriggeringMessageMessageEncodingType",6);
        // Timestamp has id 16 but index 7. Indices follow the declaration order in createSchema,
        // not the ids, and sync, desync and both bitmasks use that index order.
        fieldMapById.put(16,7);
        fieldMapByName.put("Timestamp",7);
        fieldMapById.put(19,8);
        fieldMapByName.put("TriggeringMessageMessageBusName",8);
        fieldMapById.put(20,9);
        fieldMapByName.put("TriggeringMessageMessageChannelName",9);
        fieldMapById.put(21,10);
        fieldMapByName.put("TriggeringMessageMessageChannelId",10);
        fieldMapById.put(22,11);
        fieldMapByName.put("TriggeringMessageMessageKey",11);
    }

    // Scratch value passed to each XbufField.fieldId and skip call in desync; each node owns one,
    // created in the constructor.
    private final com.prilavia.xbuf.XbufField.VarintDesyncLength varintDesyncLength;

/** ***************
* Constructors
* **************/
    SrvMonAppDuplicateAcknowledgementAlertMessage() {
        // Delegates with no id and a new packet from the shared PktFactory; the body type number
        // passed here is the same one PacketBody gives its superclass.
        this(null,com.prilavia.pkt.PktFactory.getInstance().createPacket(1150942));
    }

    SrvMonAppDuplicateAcknowledgementAlertMessage(com.eaio.uuid.UUID id, com.prilavia.pkt.PktPacket packet) {
        // Passes to the base class the same values that the AdmFactoryInfo annotation lists as
        // vfid, ofid and typeId.
        super((short)35,(short)35,(short)1,id,false);
        // Each cast must match the field class that createSchema used for that id, or construction
        // fails with ClassCastException.
        _fldXRogType = ((com.prilavia.xbuf.XbufVariableShortField)_schema.field((short)1));
        _fldTriggeringMessageMessageSno = ((com.prilavia.xbuf.XbufVariableLongField)_schema.field((short)23));
        _fldTriggeringMessageMessageFlowId = ((com.prilavia.xbuf.XbufVariableIntField)_schema.field((short)24));
        _fldTriggeringMessageMessageSenderId = ((com.prilavia.xbuf.XbufVariableIntField)_schema.field((short)25));
        _fldTriggeringMessageMessageFactoryId = ((com.prilavia.xbuf.XbufVariableShortField)_schema.field((short)26));
        _fldTriggeringMessageMessageViewId = ((com.prilavia.xbuf.XbufVariableShortField)_schema.field((short)27));
        _fldTriggeringMessageMessageEncodingType = ((com.prilavia.xbuf.XbufVariableByteField)_schema.field((short)28));
        _fldTimestamp = ((com.prilavia.xbuf.XbufVariableLongField)_schema.field((short)16));
        _fldTriggeringMessageMessageBusName = ((com.prilavia.xbuf.XbufStringField)_schema.field((short)19));
        _fldTriggeringMessageMessageChannelName = ((com.prilavia.xbuf.XbufStringField)_schema.field((short)20));
        _fldTriggeringMessageMessageChannelId = ((com.prilavia.xbuf.XbufStringField)_schema.field((short)21));
        _fldTriggeringMessageMessageKey = ((com.prilavia.xbuf.XbufStringField)_schema.field((short)22));
        // One long covers all twelve fields, with bit i standing for schema index i;
        // syncFieldBitmask and desyncFieldBitmask use this layout.
        _fieldBitmask = new long[1];
        // Raised before the packet is attached; from this point on, setFieldInterest and
        // optimizeFor throw.
        _objectInstantiated = true;
        varintDesyncLength = new com.prilavia.xbuf.XbufField.VarintDesyncLength();
        // Attaches the packet only after every field object exists, because setContentContainer
        // may write XRogType through _fldXRogType.
        setContentContainer(packet);
        // Registers the node itself as the MessageReflector whose methods are implemented near the
        // end of the class.
        setMessageReflector(this);
    }

    // Public creation goes through SrvMonAlertFactory rather than through the package-private
    // constructors.
    static public SrvMonAppDuplicateAcknowledgementAlertMessage create() {
        return com.prilavia.server.mon.alert.SrvMonAlertFactory.createSrvMonAppDuplicateAcknowledgementAlertMessage();
    }

    static public SrvMonAppDuplicateAcknowledgementAlertMessage create(com.eaio.uuid.UUID id) {
        return com.prilavia.server.mon.alert.SrvMonAlertFactory.createSrvMonAppDuplicateAcknowledgementAlertMessage(id);
    }

    static public SrvMonAppDuplicateAcknowledgementAlertMessage createFromXbufContainerPacket(com.prilavia.pkt.PktPacket packet) {
        return com.prilavia.server.mon.alert.SrvMonAlertFactory.createSrvMonAppDuplicateAcknowledgementAlertMessageFromXbufContainerPacket(packet);
    }

    static public SrvMonAppDuplicateAcknowledgementAlertMessage createFromSerializedXbufContainerPacket(java.nio.ByteBuffer serializedPacket) {
        return com.prilavia.server.mon.alert.SrvMonAlertFactory.createSrvMonAppDuplicateAcknowledgementAlertMessageFromSerializedXbufContainerPacket(serializedPacket);
    }

    static public SrvMonAppDuplicateAcknowledgementAlertMessage createFromSerializedXbufContainerPacket(byte[] serializedPacket) {
        return com.prilavia.server.mon.alert.SrvMonAlertFactory.createSrvMonAppDuplicateAcknowledgementAlertMessageFromSerializedXbufContainerPacket(serializedPacket);
    }

    static public SrvMonAppDuplicateAcknowledgementAlertMessage createFromSerializedXbufContainer(java.nio.ByteBuffer serializedContainer) {
        return com.prilavia.server.mon.alert.SrvMonAlertFactory.createSrvMonAppDuplicateAcknowledgementAlertMessageFromSerializedXbufContainer(serializedContainer);
    }

    static public SrvMonAppDuplicateAcknowledgementAlertMessage createFromSerializedXbufContainer(byte[] serializedContainer) {
        return com.prilavia.server.mon.alert.SrvMonAlertFactory.createSrvMonAppDuplicateAcknowledgementAlertMessageFromSerializedXbufContainer(serializedContainer);
    }

    static public SrvMonAppDuplicateAcknowledgementAlertMessage createFromRawJson(String json) {
        return com.prilavia.server.mon.alert.SrvMonAlertFactory.createSrvMonAppDuplicateAcknowledgementAlertMessageFromRawJson(json);
    }

    static public SrvMonAppDuplicateAcknowledgementAlertMessage createFromJson(String json) {
        return com.prilavia.server.mon.alert.SrvMonAlertFactory.createSrvMonAppDuplicateAcknowledgementAlertMessageFromJson(json);
    }

    // createFrom is an alias for createFromSerializedXbufContainer with the same argument.
    static public SrvMonAppDuplicateAcknowledgementAlertMessage createFrom(java.nio.ByteBuffer serializedContainer) {
        return SrvMonAppDuplicateAcknowledgementAlertMessage.createFromSerializedXbufContainer(serializedContainer);
    }

    static public SrvMonAppDuplicateAcknowledgementAlertMessage createFrom(byte[] serializedContainer) {
        return SrvMonAppDuplicateAcknowledgementAlertMessage.createFromSerializedXbufContainer(serializedContainer);
    }

    // Unlike setFieldInterest, this setter is not locked after instantiation. It affects only
    // containers whose schema is installed later in setContentContainer.
    static final public void setDesyncPolicy(com.prilavia.xbuf.XbufDesyncPolicy val) {
        _desyncPolicy = val;
    }

    static final public com.prilavia.xbuf.XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }

    // Builds the interest mask from a list of field ids. XRogType's bit is always set; any other
    // listed id sets the bit of its schema index, and ids not checked here are ignored. Example:
    // [23, 16] gives 0x1 | 0x2 | 0x80 = 0x83, so desync decodes XRogType,
    // TriggeringMessageMessageSno and Timestamp and skips the rest.
    static final public void setFieldInterest(java.util.List<Integer> fieldIds) {
        if (_objectInstantiated) throw new java.lang.IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        // A fresh mask replaces any earlier one, so repeated calls do not accumulate.
        _fieldInterestBitmask = new long[1];
        _fieldInterestBitmask[0] |= 0x0000000000000001L;
        if (fieldIds.contains(23)) _fieldInterestBitmask[0] |= 0x0000000000000002L;
        if (fieldIds.contains(24)) _fieldInterestBitmask[0] |= 0x0000000000000004L;
        if (fieldIds.contains(25)) _fieldInterestBitmask[0] |= 0x0000000000000008L;
        if (fieldIds.contains(26)) _fieldInterestBitmask[0] |= 0x0000000000000010L;
        if (fieldIds.contains(27)) _fieldInterestBitmask[0] |= 0x0000000000000020L;
        if (fieldIds.contains(28)) _fieldInterestBitmask[0] |= 0x0000000000000040L;
        if (fieldIds.contains(16)) _fieldInterestBitmask[0] |= 0x0000000000000080L;
        if (fieldIds.contains(19)) _fieldInterestBitmask[0] |= 0x0000000000000100L;
        if (fieldIds.contains(20)) _fieldInterestBitmask[0] |= 0x0000000000000200L;
        if (fieldIds.contains(21)) _fieldInterestBitmask[0] |= 0x0000000000000400L;
        if (fieldIds.contains(22)) _fieldInterestBitmask[0] |= 0x0000000000000800L;
    }

    // Binds the node to a packet. It tags the packet with this node, adopts the packet's
    // container, installs the schema only if the container has none, and then swaps out any
    // previous packet.
    private final void setContentContainer(com.prilavia.pkt.PktPacket packet) {
        // Tag slot 3 points from the packet back to this node; when the packet is replaced later,
        // the old packet's slot is cleared below.
        packet.setTag(3,this);
        // The packet body must be a PktBodyXbufContainer, or this cast fails.
        _container = ((com.prilavia.pkt.types.PktBodyXbufContainer)packet.getBody()).getContainer();
        // A container that already carries a schema keeps its desyncer, policy and interest
        // settings, and _lateSyncBoundary is not read from it.
        if (_container.getSchema() == null) {
            _container.setDesyncer(this).setDesyncPolicy(_desyncPolicy).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }
        // XRogType is stamped with the node type only for content that was not desynced from a
        // buffer, so decoded content keeps the XRogType it arrived with.
        if (!_container.getWasDesyncd()) setXRogType(getType());
        // Records the new packet as the node's Xbuf message before the old packet is released.
        setMessage(ENCODING_TYPE_XBUF,packet);
        // _packet is null on the first call from the constructor, so nothing is released then.
        if (_packet != null) {
            _packet.setTag(3,null);
            _packet.dispose();
        }
        _packet = packet;
        // The node holds its own reference to the new packet; dispose releases it when the node's
        // count drops to zero.
        packet.acquire();
    }

    private final void clearFieldReferences() {
    }

    // Unsets every field and marks the node dirty. deserializeFromRawJson relies on this so that
    // fields missing from the JSON end up unset.
    public final void clearContent() {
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
    }

    // Copies each field's set state into _fieldBitmask, setting or clearing bit i for schema index
    // i, so the _xFieldBitmask_ JSON property matches the fields. Example: with only XRogType and
    // Timestamp set, the mask becomes 0x81.
    public final void syncFieldBitmask() {
        if (hasXRogType()) _fieldBitmask[0] |= 0x0000000000000001L; else _fieldBitmask[0] &= ~0x0000000000000001L;
        if (hasTriggeringMessageMessageSno()) _fieldBitmask[0] |= 0x0000000000000002L; else _fieldBitmask[0] &= ~0x0000000000000002L;
        if (hasTriggeringMessageMessageFlowId()) _fieldBitmask[0] |= 0x0000000000000004L; else _fieldBitmask[0] &= ~0x0000000000000004L;
        if (hasTriggeringMessageMessageSenderId()) _fieldBitmask[0] |= 0x0000000000000008L; else _fieldBitmask[0] &= ~0x0000000000000008L;
        if (hasTriggeringMessageMessageFactoryId()) _fieldBitmask[0] |= 0x0000000000000010L; else _fieldBitmask[0] &= ~0x0000000000000010L;
        if (hasTriggeringMessageMessageViewId()) _fieldBitmask[0] |= 0x0000000000000020L; else _fieldBitmask[0] &= ~0x0000000000000020L;
        if (hasTriggeringMessageMessageEncodingType()) _fieldBitmask[0] |= 0x0000000000000040L; else _fieldBitmask[0] &= ~0x0000000000000040L;
        if (hasTimestamp()) _fieldBitmask[0] |= 0x0000000000000080L; else _fieldBitmask[0] &= ~0x0000000000000080L;
        if (hasTriggeringMessageMessageBusName()) _fieldBitmask[0] |= 0x0000000000000100L; else _fieldBitmask[0] &= ~0x0000000000000100L;
        if (hasTriggeringMessageMessageChannelName()) _fieldBitmask[0] |= 0x0000000000000200L; else _fieldBitmask[0] &= ~0x0000000000000200L;
        if (hasTriggeringMessageMessageChannelId()) _fieldBitmask[0] |= 0x0000000000000400L; else _fieldBitmask[0] &= ~0x0000000000000400L;
        if (hasTriggeringMessageMessageKey()) _fieldBitmask[0] |= 0x0000000000000800L; else _fieldBitmask[0] &= ~0x0000000000000800L;
    }

    // Inverse of syncFieldBitmask: it unsets every field whose bit is 0 and sets nothing. With
    // 0x81, only XRogType and Timestamp can remain set.
    public final void desyncFieldBitmask() {
        if ((_fieldBitmask[0] & 0x0000000000000001L) == 0) clearXRogType();
        if ((_fieldBitmask[0] & 0x0000000000000002L) == 0) clearTriggeringMessageMessageSno();
        if ((_fieldBitmask[0] & 0x0000000000000004L) == 0) clearTriggeringMessageMessageFlowId();
        if ((_fieldBitmask[0] & 0x0000000000000008L) == 0) clearTriggeringMessageMessageSenderId();
        if ((_fieldBitmask[0] & 0x0000000000000010L) == 0) clearTriggeringMessageMessageFactoryId();
        if ((_fieldBitmask[0] & 0x0000000000000020L) == 0) clearTriggeringMessageMessageViewId();
        if ((_fieldBitmask[0] & 0x0000000000000040L) == 0) clearTriggeringMessageMessageEncodingType();
        if ((_fieldBitmask[0] & 0x0000000000000080L) == 0) clearTimestamp();
        if ((_fieldBitmask[0] & 0x0000000000000100L) == 0) clearTriggeringMessageMessageBusName();
        if ((_fieldBitmask[0] & 0x0000000000000200L) == 0) clearTriggeringMessageMessageChannelName();
        if ((_fieldBitmask[0] & 0x0000000000000400L) == 0) clearTriggeringMessageMessageChannelId();
        if ((_fieldBitmask[0] & 0x0000000000000800L) == 0) clearTriggeringMessageMessageKey();
    }

    // Exposes the container's backing buffer, the same buffer that sync writes into.
    public final com.prilavia.pkt.PktBuffer getBackingBuffer() {
        return _container.getBackingBuffer();
    }

    // Stores the SPARSE_CONTENT and SPARSE_INTEREST bits. It throws once any node exists, so all
    // nodes of the class share one setting.
    static final public void optimizeFor(int val) {
        if (_objectInstantiated) throw new java.lang.IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        _optimizationHints = val;
    }

/** ***************
* Message Methods
* **************/
    public final com.prilavia.pkt.PktPacket getPacket() {
        return _packet;
    }

    // Protobuf is not offered for this type; both the serialize and deserialize directions throw
    // UnsupportedOperationException.
    public final com.google.protobuf.Message serializeToProtobuf() {
        throw new UnsupportedOperationException();
    }

    // Writes the node with the factory's shared Jackson mapper and decodes the bytes as UTF-8. It
    // does not refresh the field bitmask, so _xFieldBitmask_ holds whatever was last stored.
    // Runtime exceptions pass through unchanged; checked ones are wrapped.
    public final String serializeToRawJson() {
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            com.prilavia.server.mon.alert.SrvMonAlertFactory.mapper.writeValue(baos,this);
            return new String(baos.toByteArray(),"utf-8");
        } catch (Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    // Refreshes the bitmask first, so the JSON records which fields are actually set.
    public final String serializeToJson() {
        syncFieldBitmask();
        return serializeToRawJson();
    }

    public final SrvMonAppDuplicateAcknowledgementAlertMessage deserializeFromProtobuf(com.google.protobuf.Message message) {
        throw new UnsupportedOperationException();
    }

    // Unsets all fields, then lets Jackson update this same node in place through
    // withValueToUpdate. Any failure is wrapped in RuntimeException after clearContent has already
    // run.
    public final SrvMonAppDuplicateAcknowledgementAlertMessage deserializeFromRawJson(String json) {
        try {
            clearContent();
            com.prilavia.server.mon.alert.SrvMonAlertFactory.mapper.reader().withValueToUpdate(this).readValue(json);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return this;
    }

    // The numeric getters are always written (Include.ALWAYS), so reading them back marks every
    // numeric field as set. desyncFieldBitmask then unsets the fields whose bit the sender left
    // clear, which restores the set and unset pattern of the source node.
    public final SrvMonAppDuplicateAcknowledgementAlertMessage deserializeFromJson(String json) {
        deserializeFromRawJson(json);
        desyncFieldBitmask();
        return this;
    }

    // After this call, every setter and setXFrom method throws IllegalStateException through its
    // readOnly check.
    public final void setAsReadOnly() {
        super.setAsReadOnly();
    }

    // Releases resources only when the base count reaches zero: it disposes the packet, zeroes the
    // bitmask and clears the dirty flag. _packet still refers to the packet afterwards, and
    // undispose uses that reference.
    public int dispose() {
        int count = super.dispose();
        if (count == 0) {
            clearFieldReferences();
            _packet.dispose();
            java.util.Arrays.fill(_fieldBitmask,0);
            _isDirty = false;
        }
        return count;
    }

    // Reverses dispose for reuse: it re-stamps XRogType for content not desynced from a buffer and
    // re-acquires the packet kept from before.
    public void undispose(com.eaio.uuid.UUID id) {
        super.undispose(id);
        if (!_container.getWasDesyncd()) setXRogType(getType());
        _packet.acquire();
    }

/** ***************
* Field Methods
* **************/
    static public final int getXRogTypeFieldId() {
        // The static FieldId getters return wire ids as used in createSchema, fieldMapById and
        // desync, not schema indices; for example, Timestamp is id 16 at index 7.
        return 1;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("xRogType")
    public final void setXRogType(short val) {
        // Every setter and setXFrom method checks readOnly first and throws IllegalStateException
        // after setAsReadOnly.
        if (readOnly) throw new IllegalStateException("node is read only");

        _fldXRogType.setValue(val);
        // Any change marks the node dirty, so the next sync writes the fields instead of returning
        // early.
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("xRogType")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final short getXRogType() {
        return _fldXRogType.getValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setXRogTypeFrom(com.prilavia.xbuf.XbufVariableShortField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");

        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableShortField getXRogTypeField() {
        return _fldXRogType;
    }

    public final boolean hasXRogType() {
        return _fldXRogType.hasValue();
    }

    // Clearing also marks dirty, so the next sync runs instead of returning early.
    public final void clearXRogType() {
        _fldXRogType.clearValue();
        _isDirty = true;
    }

    static public final int getTriggeringMessageMessageSnoFieldId() {
        return 23;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("triggeringMessageMessageSno")
    public final void setTriggeringMessageMessageSno(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        _fldTriggeringMessageMessageSno.setValue(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("triggeringMessageMessageSno")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final long getTriggeringMessageMessageSno() {
        return _fldTriggeringMessageMessageSno.getValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setTriggeringMessageMessageSnoFrom(com.prilavia.xbuf.XbufVariableLongField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");

        _fldTriggeringMessageMessageSno.setValueFrom(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableLongField getTriggeringMessageMessageSnoField() {
        return _fldTriggeringMessageMessageSno;
    }

    public final boolean hasTriggeringMessageMessageSno() {
        return _fldTriggeringMessageMessageSno.hasValue();
    }

    public final void clearTriggeringMessageMessageSno() {
        _fldTriggeringMessageMessageSno.clearValue();
        _isDirty = true;
    }

    static public final int getTriggeringMessageMessageFlowIdFieldId() {
        return 24;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("triggeringMessageMessageFlowId")
    public final void setTriggeringMessageMessageFlowId(int val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        _fldTriggeringMessageMessageFlowId.setValue(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("triggeringMessageMessageFlowId")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final int getTriggeringMessageMessageFlowId() {
        return _fldTriggeringMessageMessageFlowId.getValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setTriggeringMessageMessageFlowIdFrom(com.prilavia.xbuf.XbufVariableIntField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");

        _fldTriggeringMessageMessageFlowId.setValueFrom(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableIntField getTriggeringMessageMessageFlowIdField() {
        return _fldTriggeringMessageMessageFlowId;
    }

    public final boolean hasTriggeringMessageMessageFlowId() {
        return _fldTriggeringMessageMessageFlowId.hasValue();
    }

    public final void clearTriggeringMessageMessageFlowId() {
        _fldTriggeringMessageMessageFlowId.clearValue();
        _isDirty = true;
    }

    static public final int getTriggeringMessageMessageSenderIdFieldId() {
        return 25;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("triggeringMessageMessageSenderId")
    public final void setTriggeringMessageMessageSenderId(int val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        _fldTriggeringMessageMessageSenderId.setValue(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("triggeringMessageMessageSenderId")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final int getTriggeringMessageMessageSenderId() {
        return _fldTriggeringMessageMessageSenderId.getValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setTriggeringMessageMessageSenderIdFrom(com.prilavia.xbuf.XbufVariableIntField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");

        _fldTriggeringMessageMessageSenderId.setValueFrom(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableIntField getTriggeringMessageMessageSenderIdField() {
        return _fldTriggeringMessageMessageSenderId;
    }

    public final boolean hasTriggeringMessageMessageSenderId() {
        return _fldTriggeringMessageMessageSenderId.hasValue();
    }

    public final void clearTriggeringMessageMessageSenderId() {
        _fldTriggeringMessageMessageSenderId.clearValue();
        _isDirty = true;
    }

    static public final int getTriggeringMessageMessageFactoryIdFieldId() {
        return 26;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("triggeringMessageMessageFactoryId")
    public final void setTriggeringMessageMessageFactoryId(short val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        _fldTriggeringMessageMessageFactoryId.setValue(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("triggeringMessageMessageFactoryId")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final short getTriggeringMessageMessageFactoryId() {
        return _fldTriggeringMessageMessageFactoryId.getValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setTriggeringMessageMessageFactoryIdFrom(com.prilavia.xbuf.XbufVariableShortField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");

        _fldTriggeringMessageMessageFactoryId.setValueFrom(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableShortField getTriggeringMessageMessageFactoryIdField() {
        return _fldTriggeringMessageMessageFactoryId;
    }

    public final boolean hasTriggeringMessageMessageFactoryId() {
        return _fldTriggeringMessageMessageFactoryId.hasValue();
    }

    public final void clearTriggeringMessageMessageFactoryId() {
        _fldTriggeringMessageMessageFactoryId.clearValue();
        _isDirty = true;
    }

    static public final int getTriggeringMessageMessageViewIdFieldId() {
        return 27;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("triggeringMessageMessageViewId")
    public final void setTriggeringMessageMessageViewId(short val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        _fldTriggeringMessageMessageViewId.setValue(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("triggeringMessageMessageViewId")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final short getTriggeringMessageMessageViewId() {
        return _fldTriggeringMessageMessageViewId.getValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setTriggeringMessageMessageViewIdFrom(com.prilavia.xbuf.XbufVariableShortField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");

        _fldTriggeringMessageMessageViewId.setValueFrom(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableShortField getTriggeringMessageMessageViewIdField() {
        return _fldTriggeringMessageMessageViewId;
    }

    public final boolean hasTriggeringMessageMessageViewId() {
        return _fldTriggeringMessageMessageViewId.hasValue();
    }

    public final void clearTriggeringMessageMessageViewId() {
        _fldTriggeringMessageMessageViewId.clearValue();
        _isDirty = true;
    }

    static public final int getTriggeringMessageMessageEncodingTypeFieldId() {
        return 28;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("triggeringMessageMessageEncodingType")
    public final void setTriggeringMessageMessageEncodingType(byte val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        _fldTriggeringMessageMessageEncodingType.setValue(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("triggeringMessageMessageEncodingType")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final byte getTriggeringMessageMessageEncodingType() {
        return _fldTriggeringMessageMessageEncodingType.getValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setTriggeringMessageMessageEncodingTypeFrom(com.prilavia.xbuf.XbufVariableByteField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");

        _fldTriggeringMessageMessageEncodingType.setValueFrom(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableByteField getTriggeringMessageMessageEncodingTypeField() {
        return _fldTriggeringMessageMessageEncodingType;
    }

    public final boolean hasTriggeringMessageMessageEncodingType() {
        return _fldTriggeringMessageMessageEncodingType.hasValue();
    }

    public final void clearTriggeringMessageMessageEncodingType() {
        _fldTriggeringMessageMessageEncodingType.clearValue();
        _isDirty = true;
    }

    static public final int getTimestampFieldId() {
        return 16;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("timestamp")
    public final void setTimestamp(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        _fldTimestamp.setValue(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("timestamp")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final long getTimestamp() {
        return _fldTimestamp.getValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setTimestampFrom(com.prilavia.xbuf.XbufVariableLongField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");

        _fldTimestamp.setValueFrom(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableLongField getTimestampField() {
        return _fldTimestamp;
    }

    public final boolean hasTimestamp() {
        return _fldTimestamp.hasValue();
    }

    public final void clearTimestamp() {
        _fldTimestamp.clearValue();
        _isDirty = true;
    }

    static public final int getTriggeringMessageMessageBusNameFieldId() {
        return 19;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("triggeringMessageMessageBusName")
    public final void setTriggeringMessageMessageBusName(String val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        // A null String unsets the field rather than storing null; the getter is marked NON_NULL,
        // so JSON leaves the property out whenever it returns null.
        if (val != null) {
            _fldTriggeringMessageMessageBusName.setValue(val);
        } else {
            _fldTriggeringMessageMessageBusName.clearValue();
        }
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("triggeringMessageMessageBusName")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final String getTriggeringMessageMessageBusName() {
        return _fldTriggeringMessageMessageBusName.getValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendTriggeringMessageMessageBusName(com.prilavia.lang.XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        if (val.isInitialized() && !val.isNull()) {
            if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");

            _fldTriggeringMessageMessageBusName.setValue(val);
            _isDirty = true;
        } else {
            // Routes through the String setter, so the clear and the dirty marking happen on one
            // path.
            setTriggeringMessageMessageBusName((String)null);
        }
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setTriggeringMessageMessageBusNameFrom(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        _fldTriggeringMessageMessageBusName.setValueFrom(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends com.prilavia.lang.XString>T getTriggeringMessageMessageBusNameTo(com.prilavia.lang.XString.Factory<T> factory) {
        com.prilavia.lang.XString val = getTriggeringMessageMessageBusNameUnsafe();
        if (val != null) {
            return factory.create(val,false);
        } else {
            return null;
        }
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setTriggeringMessageMessageBusNameFrom(com.prilavia.lang.XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        if (val == null || val.isNull()) {
            _fldTriggeringMessageMessageBusName.clearValue();
        } else {
            _fldTriggeringMessageMessageBusName.setValueFrom(val);
        }
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getTriggeringMessageMessageBusNameTo(com.prilavia.lang.XString val) {
        _fldTriggeringMessageMessageBusName.getValueTo(val);
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XString getTriggeringMessageMessageBusNameUnsafe() {
        return _fldTriggeringMessageMessageBusName.getRawValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setTriggeringMessageMessageBusNameFrom(com.prilavia.xbuf.XbufStringField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");

        _fldTriggeringMessageMessageBusName.setValueFrom(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufStringField getTriggeringMessageMessageBusNameField() {
        return _fldTriggeringMessageMessageBusName;
    }

    public final boolean hasTriggeringMessageMessageBusName() {
        return _fldTriggeringMessageMessageBusName.hasValue();
    }

    public final void clearTriggeringMessageMessageBusName() {
        _fldTriggeringMessageMessageBusName.clearValue();
        _isDirty = true;
    }

    // The ChannelName, ChannelId and Key methods below repeat the BusName methods on their own
    // field objects, with ids 20, 21 and 22.
    static public final int getTriggeringMessageMessageChannelNameFieldId() {
        return 20;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("triggeringMessageMessageChannelName")
    public final void setTriggeringMessageMessageChannelName(String val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        if (val != null) {
            _fldTriggeringMessageMessageChannelName.setValue(val);
        } else {
            _fldTriggeringMessageMessageChannelName.clearValue();
        }
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("triggeringMessageMessageChannelName")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final String getTriggeringMessageMessageChannelName() {
        return _fldTriggeringMessageMessageChannelName.getValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendTriggeringMessageMessageChannelName(com.prilavia.lang.XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        if (val.isInitialized() && !val.isNull()) {
            if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");

            _fldTriggeringMessageMessageChannelName.setValue(val);
            _isDirty = true;
        } else {
            setTriggeringMessageMessageChannelName((String)null);
        }
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setTriggeringMessageMessageChannelNameFrom(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        _fldTriggeringMessageMessageChannelName.setValueFrom(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends com.prilavia.lang.XString>T getTriggeringMessageMessageChannelNameTo(com.prilavia.lang.XString.Factory<T> factory) {
        com.prilavia.lang.XString val = getTriggeringMessageMessageChannelNameUnsafe();
        if (val != null) {
            return factory.create(val,false);
        } else {
            return null;
        }
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setTriggeringMessageMessageChannelNameFrom(com.prilavia.lang.XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        if (val == null || val.isNull()) {
            _fldTriggeringMessageMessageChannelName.clearValue();
        } else {
            _fldTriggeringMessageMessageChannelName.setValueFrom(val);
        }
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getTriggeringMessageMessageChannelNameTo(com.prilavia.lang.XString val) {
        _fldTriggeringMessageMessageChannelName.getValueTo(val);
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XString getTriggeringMessageMessageChannelNameUnsafe() {
        return _fldTriggeringMessageMessageChannelName.getRawValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setTriggeringMessageMessageChannelNameFrom(com.prilavia.xbuf.XbufStringField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");

        _fldTriggeringMessageMessageChannelName.setValueFrom(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufStringField getTriggeringMessageMessageChannelNameField() {
        return _fldTriggeringMessageMessageChannelName;
    }

    public final boolean hasTriggeringMessageMessageChannelName() {
        return _fldTriggeringMessageMessageChannelName.hasValue();
    }

    public final void clearTriggeringMessageMessageChannelName() {
        _fldTriggeringMessageMessageChannelName.clearValue();
        _isDirty = true;
    }

    static public final int getTriggeringMessageMessageChannelIdFieldId() {
        return 21;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("triggeringMessageMessageChannelId")
    public final void setTriggeringMessageMessageChannelId(String val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        if (val != null) {
            _fldTriggeringMessageMessageChannelId.setValue(val);
        } else {
            _fldTriggeringMessageMessageChannelId.clearValue();
        }
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("triggeringMessageMessageChannelId")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final String getTriggeringMessageMessageChannelId() {
        return _fldTriggeringMessageMessageChannelId.getValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendTriggeringMessageMessageChannelId(com.prilavia.lang.XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        if (val.isInitialized() && !val.isNull()) {
            if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");

            _fldTriggeringMessageMessageChannelId.setValue(val);
            _isDirty = true;
        } else {
            setTriggeringMessageMessageChannelId((String)null);
        }
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setTriggeringMessageMessageChannelIdFrom(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        _fldTriggeringMessageMessageChannelId.setValueFrom(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends com.prilavia.lang.XString>T getTriggeringMessageMessageChannelIdTo(com.prilavia.lang.XString.Factory<T> factory) {
        com.prilavia.lang.XString val = getTriggeringMessageMessageChannelIdUnsafe();
        if (val != null) {
            return factory.create(val,false);
        } else {
            return null;
        }
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setTriggeringMessageMessageChannelIdFrom(com.prilavia.lang.XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        if (val == null || val.isNull()) {
            _fldTriggeringMessageMessageChannelId.clearValue();
        } else {
            _fldTriggeringMessageMessageChannelId.setValueFrom(val);
        }
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getTriggeringMessageMessageChannelIdTo(com.prilavia.lang.XString val) {
        _fldTriggeringMessageMessageChannelId.getValueTo(val);
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XString getTriggeringMessageMessageChannelIdUnsafe() {
        return _fldTriggeringMessageMessageChannelId.getRawValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setTriggeringMessageMessageChannelIdFrom(com.prilavia.xbuf.XbufStringField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");

        _fldTriggeringMessageMessageChannelId.setValueFrom(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufStringField getTriggeringMessageMessageChannelIdField() {
        return _fldTriggeringMessageMessageChannelId;
    }

    public final boolean hasTriggeringMessageMessageChannelId() {
        return _fldTriggeringMessageMessageChannelId.hasValue();
    }

    public final void clearTriggeringMessageMessageChannelId() {
        _fldTriggeringMessageMessageChannelId.clearValue();
        _isDirty = true;
    }

    static public final int getTriggeringMessageMessageKeyFieldId() {
        return 22;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("triggeringMessageMessageKey")
    public final void setTriggeringMessageMessageKey(String val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        if (val != null) {
            _fldTriggeringMessageMessageKey.setValue(val);
        } else {
            _fldTriggeringMessageMessageKey.clearValue();
        }
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("triggeringMessageMessageKey")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    public final String getTriggeringMessageMessageKey() {
        return _fldTriggeringMessageMessageKey.getValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendTriggeringMessageMessageKey(com.prilavia.lang.XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        if (val.isInitialized() && !val.isNull()) {
            if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");

            _fldTriggeringMessageMessageKey.setValue(val);
            _isDirty = true;
        } else {
            setTriggeringMessageMessageKey((String)null);
        }
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setTriggeringMessageMessageKeyFrom(long val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        _fldTriggeringMessageMessageKey.setValueFrom(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends com.prilavia.lang.XString>T getTriggeringMessageMessageKeyTo(com.prilavia.lang.XString.Factory<T> factory) {
        com.prilavia.lang.XString val = getTriggeringMessageMessageKeyUnsafe();
        if (val != null) {
            return factory.create(val,false);
        } else {
            return null;
        }
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setTriggeringMessageMessageKeyFrom(com.prilavia.lang.XString val) {
        if (readOnly) throw new IllegalStateException("node is read only");

        if (val == null || val.isNull()) {
            _fldTriggeringMessageMessageKey.clearValue();
        } else {
            _fldTriggeringMessageMessageKey.setValueFrom(val);
        }
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getTriggeringMessageMessageKeyTo(com.prilavia.lang.XString val) {
        _fldTriggeringMessageMessageKey.getValueTo(val);
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XString getTriggeringMessageMessageKeyUnsafe() {
        return _fldTriggeringMessageMessageKey.getRawValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setTriggeringMessageMessageKeyFrom(com.prilavia.xbuf.XbufStringField val) {
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");

        _fldTriggeringMessageMessageKey.setValueFrom(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufStringField getTriggeringMessageMessageKeyField() {
        return _fldTriggeringMessageMessageKey;
    }

    public final boolean hasTriggeringMessageMessageKey() {
        return _fldTriggeringMessageMessageKey.hasValue();
    }

    public final void clearTriggeringMessageMessageKey() {
        _fldTriggeringMessageMessageKey.clearValue();
        _isDirty = true;
    }

    // Set by every setter and clear; reset by sync, dispose and the binary deserialize methods.
    // sync returns early while it is false, unless SPARSE_CONTENT is set.
    public final boolean isDirty() {
        return _isDirty;
    }

/** ***************
* Serialization
* **************/
    public static final com.prilavia.xbuf.XbufSchema createSchema() {
        // The order of this array defines each field's index: its bit in both bitmasks, its slot
        // in hasValues, the order in which sync writes, and the order desync expects. Ids and
        // names must agree with fieldMapById and fieldMapByName, which are passed in alongside it.
        final com.prilavia.xbuf.XbufField[] fields = new com.prilavia.xbuf.XbufField[12];
        fields[0] = com.prilavia.xbuf.XbufVariableShortField.create((short)1,"XRogType");
        fields[1] = com.prilavia.xbuf.XbufVariableLongField.create((short)23,"TriggeringMessageMessageSno");
        fields[2] = com.prilavia.xbuf.XbufVariableIntField.create((short)24,"TriggeringMessageMessageFlowId");
        fields[3] = com.prilavia.xbuf.XbufVariableIntField.create((short)25,"TriggeringMessageMessageSenderId");
        fields[4] = com.prilavia.xbuf.XbufVariableShortField.create((short)26,"TriggeringMessageMessageFactoryId");
        fields[5] = com.prilavia.xbuf.XbufVariableShortField.create((short)27,"TriggeringMessageMessageViewId");
        fields[6] = com.prilavia.xbuf.XbufVariableByteField.create((short)28,"TriggeringMessageMessageEncodingType");
        fields[7] = com.prilavia.xbuf.XbufVariableLongField.create((short)16,"Timestamp");
        fields[8] = com.prilavia.xbuf.XbufStringField.create((short)19,"TriggeringMessageMessageBusName");
        fields[9] = com.prilavia.xbuf.XbufStringField.create((short)20,"TriggeringMessageMessageChannelName");
        fields[10] = com.prilavia.xbuf.XbufStringField.create((short)21,"TriggeringMessageMessageChannelId");
        fields[11] = com.prilavia.xbuf.XbufStringField.create((short)22,"TriggeringMessageMessageKey");
        return com.prilavia.xbuf.XbufSchema.create(fields,fieldMapByName,fieldMapById);
    }

    // Syncs first so the body buffer reflects the latest setters, then copies the whole body into
    // a new array sized to the body length.
    public final byte[] serializeToByteArray() {
        sync();
        final com.prilavia.pkt.PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        final byte[] array = new byte[bodyBuffer.getLength()];
        bodyBuffer.getTo(0,array,0,array.length);
        return array;
    }

    // Heap buffer sized exactly to the body length, filled by the same sync-then-copy steps as
    // serializeToByteArray.
    public final java.nio.ByteBuffer serializeToByteBuffer() {
        sync();
        final com.prilavia.pkt.PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        final java.nio.ByteBuffer buffer = java.nio.ByteBuffer.allocate(bodyBuffer.getLength());
        bodyBuffer.getTo(0,buffer,buffer.capacity());
        return buffer;
    }

    // useNative picks the kind of IOBuffer, and copy() asks for true. The caller owns the returned
    // buffer and disposes it, as copy() does.
    public final com.prilavia.io.IOBuffer serializeToIOBuffer(boolean useNative) {
        sync();
        final com.prilavia.pkt.PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        final com.prilavia.io.IOBuffer ioBuffer = com.prilavia.io.IOBuffer.create(bodyBuffer.getLength(),useNative);
        bodyBuffer.getTo(0,ioBuffer.getBuffer(),bodyBuffer.getLength());
        return ioBuffer;
    }

    // Hands out the node's own packet, not a copy, with an extra acquire. That acquire pairs with
    // the dispose that a receiver such as deserializeFromPacket performs.
    public final com.prilavia.pkt.PktPacket serializeToPacket() {
        sync();
        _packet.acquire();
        return _packet;
    }

    // Resets the container, then decodes the bytes into the node's own packet body. It marks the
    // node clean because the fields now match the bytes, and wraps any failure in
    // RuntimeException.
    public final SrvMonAppDuplicateAcknowledgementAlertMessage deserializeFromByteArray(byte[] array) {
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(array,0,array.length);
            _isDirty = false;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return this;
    }

    public final SrvMonAppDuplicateAcknowledgementAlertMessage deserializeFromByteBuffer(java.nio.ByteBuffer buffer) {
        // mark here and reset in finally restore the buffer position, so the caller's buffer is
        // left where it was whether decoding succeeds or fails.
        buffer.mark();
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(buffer,buffer.remaining());
            _isDirty = false;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            buffer.reset();
        }
        return this;
    }

    // Copies the other packet's body bytes into this node's own packet and always disposes the
    // argument, even on failure, so calling this gives up the caller's reference.
    public final SrvMonAppDuplicateAcknowledgementAlertMessage deserializeFromPacket(com.prilavia.pkt.PktPacket packet) {
        try {
            clearFieldReferences();
            _container.reset();
            // The length comes from the source body's buffer, so the whole source body is decoded.
            _packet.getBody().deserialize(packet.getBody().getBuffer(),0,packet.getBody().getBuffer().getLength());
            _isDirty = false;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            packet.dispose();
        }
        return this;
    }

    // Writes dirty fields into the container's backing buffer between syncPrepare and syncDone. A
    // field is written only when its schema index is at or above _lateSyncBoundary and hasValues
    // marks it set, and pos advances by the bytes each field writes. Example: with boundary 8 and
    // every field set, only the four string fields at indices 8 to 11 are written.
    public final void sync() {
        // With SPARSE_CONTENT, the container syncs itself and the node's dirty flag is left as it
        // is.
        if ((_optimizationHints & 0x00000001) == 1) {_container.sync(); return;}
        // A clean node skips the write, so repeated serialize calls after the first do not rewrite
        // the buffer.
        if (!_isDirty) return;

        final com.prilavia.pkt.PktBuffer buffer = _container.getBackingBuffer();
        int pos = _container.syncPrepare();
        try {
            // Returning here still runs the finally block, so syncDone is called and the node
            // counts as clean even though no field was written.
            if (_lateSyncBoundary == Integer.MAX_VALUE) return;
            // hasValues is indexed by schema position, the same index each field object carries.
            boolean[] hasValues = _container.getHasValues();
            if (0 >= _lateSyncBoundary) {
                if (hasValues[_fldXRogType.index]) pos += _fldXRogType.sync(buffer,pos);
            }
            if (1 >= _lateSyncBoundary) {
                if (hasValues[_fldTriggeringMessageMessageSno.index]) pos += _fldTriggeringMessageMessageSno.sync(buffer,pos);
            }
            if (2 >= _lateSyncBoundary) {
                if (hasValues[_fldTriggeringMessageMessageFlowId.index]) pos += _fldTriggeringMessageMessageFlowId.sync(buffer,pos);
            }
            if (3 >= _lateSyncBoundary) {
                if (hasValues[_fldTriggeringMessageMessageSenderId.index]) pos += _fldTriggeringMessageMessageSenderId.sync(buffer,pos);
            }
            if (4 >= _lateSyncBoundary) {
                if (hasValues[_fldTriggeringMessageMessageFactoryId.index]) pos += _fldTriggeringMessageMessageFactoryId.sync(buffer,pos);
            }
            if (5 >= _lateSyncBoundary) {
                if (hasValues[_fldTriggeringMessageMessageViewId.index]) pos += _fldTriggeringMessageMessageViewId.sync(buffer,pos);
            }
            if (6 >= _lateSyncBoundary) {
                if (hasValues[_fldTriggeringMessageMessageEncodingType.index]) pos += _fldTriggeringMessageMessageEncodingType.sync(buffer,pos);
            }
            if (7 >= _lateSyncBoundary) {
                if (hasValues[_fldTimestamp.index]) pos += _fldTimestamp.sync(buffer,pos);
            }
            if (8 >= _lateSyncBoundary) {
                if (hasValues[_fldTriggeringMessageMessageBusName.index]) pos += _fldTriggeringMessageMessageBusName.sync(buffer,pos);
            }
            if (9 >= _lateSyncBoundary) {
                if (hasValues[_fldTriggeringMessageMessageChannelName.index]) pos += _fldTriggeringMessageMessageChannelName.sync(buffer,pos);
            }
            if (10 >= _lateSyncBoundary) {
                if (hasValues[_fldTriggeringMessageMessageChannelId.index]) pos += _fldTriggeringMessageMessageChannelId.sync(buffer,pos);
            }
            if (11 >= _lateSyncBoundary) {
                if (hasValues[_fldTriggeringMessageMessageKey.index]) pos += _fldTriggeringMessageMessageKey.sync(buffer,pos);
            }
        } finally {
            // Placed in finally, so a failing field write still closes the sync and clears the
            // dirty flag.
            _container.syncDone();
            _isDirty = false;
        }
    }

    protected final boolean isPooled() {
        // Return true if this node is managed in an object pool
        return _packet != null && _packet.getPool() != null;
    }

    // Round-trips through bytes: it serializes into a native IOBuffer, decodes into a node from
    // create(), releases the buffer, and then calls copyCopyableFieldsToCopy on the new node.
    public final SrvMonAppDuplicateAcknowledgementAlertMessage copy() {
        // Create a copy of the node
        com.prilavia.io.IOBuffer buffer = serializeToIOBuffer(true);
        SrvMonAppDuplicateAcknowledgementAlertMessage copy = SrvMonAppDuplicateAcknowledgementAlertMessage.create();
        // deserializeFromByteBuffer restores the buffer position, so the IOBuffer can be disposed
        // right after this call.
        copy.deserializeFromByteBuffer(buffer.getBuffer());
        buffer.dispose();
        copyCopyableFieldsToCopy(copy);
        return copy;
    }

/** ***************
* Desyncer Interface
* **************/
    public final int desync(com.prilavia.pkt.PktBuffer buffer, int pos, boolean frameOnly) {
        // Decodes fields starting at pos and returns the number of bytes consumed. With either
        // sparse hint set, it consumes nothing and leaves the fields as they are.
        if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) return 0;
        if ((_optimizationHints & SPARSE_INTEREST) == SPARSE_INTEREST) return 0;
        // Each step stops once pos + len reaches the buffer length, so a buffer holding fewer
        // fields simply ends the walk early.
        int limit = buffer.getLength();
        int len = 0;
        if (pos + len >= limit) return len;
        // Fields are matched in schema order (1, 23 to 28, 16, 19 to 22), each at most once, and a
        // step runs only when the next id equals its own. Example: ids 16 then 23 decode
        // Timestamp, after which 23 matches no later step and the walk returns after Timestamp.
        short id = com.prilavia.xbuf.XbufField.fieldId(buffer,pos + len,varintDesyncLength);
        if (id == 1) {
            // A null mask means every field is wanted. Otherwise a cleared bit means the field is
            // passed over with XbufField.skip, which still advances len past its bytes.
            len += ((_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x0000000000000001L) != 0x0000000000000000L) ? _fldXRogType.desync(buffer,pos + len,frameOnly) : com.prilavia.xbuf.XbufField.skip(buffer,pos + len,varintDesyncLength));
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer,pos + len,varintDesyncLength);
        }
        if (id == 23) {
            len += ((_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x0000000000000002L) != 0x0000000000000000L) ? _fldTriggeringMessageMessageSno.desync(buffer,pos + len,frameOnly) : com.prilavia.xbuf.XbufField.skip(buffer,pos + len,varintDesyncLength));
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer,pos + len,varintDesyncLength);
        }
        if (id == 24) {
            len += ((_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x0000000000000004L) != 0x0000000000000000L) ? _fldTriggeringMessageMessageFlowId.desync(buffer,pos + len,frameOnly) : com.prilavia.xbuf.XbufField.skip(buffer,pos + len,varintDesyncLength));
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer,pos + len,varintDesyncLength);
        }
        if (id == 25) {
            len += ((_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x0000000000000008L) != 0x0000000000000000L) ? _fldTriggeringMessageMessageSenderId.desync(buffer,pos + len,frameOnly) : com.prilavia.xbuf.XbufField.skip(buffer,pos + len,varintDesyncLength));
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer,pos + len,varintDesyncLength);
        }
        if (id == 26) {
            len += ((_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x0000000000000010L) != 0x0000000000000000L) ? _fldTriggeringMessageMessageFactoryId.desync(buffer,pos + len,frameOnly) : com.prilavia.xbuf.XbufField.skip(buffer,pos + len,varintDesyncLength));
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer,pos + len,varintDesyncLength);
        }
        if (id == 27) {
            len += ((_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x0000000000000020L) != 0x0000000000000000L) ? _fldTriggeringMessageMessageViewId.desync(buffer,pos + len,frameOnly) : com.prilavia.xbuf.XbufField.skip(buffer,pos + len,varintDesyncLength));
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer,pos + len,varintDesyncLength);
        }
        if (id == 28) {
            len += ((_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x0000000000000040L) != 0x0000000000000000L) ? _fldTriggeringMessageMessageEncodingType.desync(buffer,pos + len,frameOnly) : com.prilavia.xbuf.XbufField.skip(buffer,pos + len,varintDesyncLength));
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer,pos + len,varintDesyncLength);
        }
        if (id == 16) {
            len += ((_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x0000000000000080L) != 0x0000000000000000L) ? _fldTimestamp.desync(buffer,pos + len,frameOnly) : com.prilavia.xbuf.XbufField.skip(buffer,pos + len,varintDesyncLength));
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer,pos + len,varintDesyncLength);
        }
        if (id == 19) {
            len += ((_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x0000000000000100L) != 0x0000000000000000L) ? _fldTriggeringMessageMessageBusName.desync(buffer,pos + len,frameOnly) : com.prilavia.xbuf.XbufField.skip(buffer,pos + len,varintDesyncLength));
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer,pos + len,varintDesyncLength);
        }
        if (id == 20) {
            len += ((_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x0000000000000200L) != 0x0000000000000000L) ? _fldTriggeringMessageMessageChannelName.desync(buffer,pos + len,frameOnly) : com.prilavia.xbuf.XbufField.skip(buffer,pos + len,varintDesyncLength));
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer,pos + len,varintDesyncLength);
        }
        if (id == 21) {
            len += ((_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x0000000000000400L) != 0x0000000000000000L) ? _fldTriggeringMessageMessageChannelId.desync(buffer,pos + len,frameOnly) : com.prilavia.xbuf.XbufField.skip(buffer,pos + len,varintDesyncLength));
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer,pos + len,varintDesyncLength);
        }
        if (id == 22) {
            len += ((_fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x0000000000000800L) != 0x0000000000000000L) ? _fldTriggeringMessageMessageKey.desync(buffer,pos + len,frameOnly) : com.prilavia.xbuf.XbufField.skip(buffer,pos + len,varintDesyncLength));
            if (pos + len >= limit) return len;
            id = com.prilavia.xbuf.XbufField.fieldId(buffer,pos + len,varintDesyncLength);
        }
        // Returns the bytes consumed by matched or skipped fields; an id that matches no remaining
        // step ends the walk here.
        return len;
    }

/** ***************
* Interest Manager Interface
* **************/
    public boolean needsSync() {
        return false;
    }

/** ***************
* MessageReflector Interface
* **************/
    public final boolean fieldExists(Object message, String name) {
        // A name counts as present if it is one of the registered field names, in either spelling,
        // or if UtlReflection finds the path on the message.
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return reflectableFields.containsKey(name) || UtlReflection.hasPath(message,name);
    }

    // Registered names are always reflectable. Other names are judged by the unwrapped return
    // type: unknown types and arrays are not; enums, primitives, Date, Currency, String and any
    // XString type are.
    public final boolean isFieldReflectable(Object message, String name) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        if (reflectableFields.containsKey(name)) return true;
        // The return type is looked up on the message argument's class, not on this node's.
        java.lang.Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(),name);
        if (c == null || c.isArray()) return false;
        if (c.isEnum() || c.isPrimitive()) return true;
        if (c == java.util.Date.class || c == java.util.Currency.class || c == String.class || com.prilavia.lang.XString.class.isAssignableFrom(c)) return true;
        return false;
    }

    // Splits on dots, so timestamp gives one component and a.b gives two; the array overload does
    // the lookup.
    public final String getFieldValueAsString(Object message, String name) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return getFieldValueAsString(message,name.split("\\."));
    }

    public final String getFieldValueAsString(Object message, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        // Multi-part paths are resolved on this node by UtlReflection, starting at component 0;
        // single names go through the accessor table.
        if (pathComponents.length != 1) {
            Object object = UtlReflection.getProperty(this,0,pathComponents);
            return object == null ? null : String.valueOf(object);
        } else {
            // The lookup matches only the two registered spellings: timestamp and Timestamp are
            // found, but TIMESTAMP returns null.
            com.prilavia.rog.impl.RogField<SrvMonAppDuplicateAcknowledgementAlertMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                // Numeric accessors box a primitive, so for them the result is never null, even
                // when the field is unset; only string fields and unknown names can give null.
                Object val = accessor.getValue(this);
                return val != null ? val.toString() : null;
            } else {
                return null;
            }
        }
    }

    // Same lookup as getFieldValueAsString, but the text is wrapped in a new XString created by
    // XString.create.
    public final com.prilavia.lang.XString getFieldValueAsRawString(Object message, String name) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return getFieldValueAsRawString(message,name.split("\\."));
    }

    public final com.prilavia.lang.XString getFieldValueAsRawString(Object message, String[] pathComponents) {
        if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        if (pathComponents.length != 1) {
            Object object = UtlReflection.getProperty(this,0,pathComponents);
            return object == null ? null : com.prilavia.lang.XString.create(object.toString());
        } else {
            com.prilavia.rog.impl.RogField<SrvMonAppDuplicateAcknowledgementAlertMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                Object val = accessor.getValue(this);
                return val != null ? com.prilavia.lang.XString.create(val.toString()) : null;
            } else {
                return null;
            }
        }
    }

    public final boolean appendFieldValueTo(Object message, String name, com.prilavia.lang.XString target) {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        return appendFieldValueTo(message,name.split("\\."),target);
    }

    // Single names use the accessor's appendValueTo, which returns false for an unset field.
    // Multi-part paths append the property's toString and return false only when the property is
    // null.
    public final boolean appendFieldValueTo(Object node, String[] pathComponents, com.prilavia.lang.XString target) {
        if (pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        if (pathComponents.length != 1) {
            Object object = UtlReflection.getProperty(this,0,pathComponents);
            if (object == null) return false;
            target.append(object.toString());
            return true;
        } else {
            com.prilavia.rog.impl.RogField<SrvMonAppDuplicateAcknowledgementAlertMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                return accessor.appendValueTo(this,target);
            } else {
                return false;
            }
        }
    }

/** ***************
* IStoreObject Interface
* **************/
    public final com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType() {
        // Matches the ENCODING_TYPE_XBUF that setContentContainer passes to setMessage.
        return com.prilavia.ods.IStoreObject.EncodingType.Xbuf;
    }

    // Store-facing aliases: serialize hands out the packet with an extra acquire, and deserialize
    // consumes the packet it is given.
    public final com.prilavia.pkt.PktPacket serialize() {
        return serializeToPacket();
    }

    public final SrvMonAppDuplicateAcknowledgementAlertMessage deserialize(com.prilavia.pkt.PktPacket packet) {
        return deserializeFromPacket(packet);
    }

    public final com.prilavia.ods.IStoreObject setFieldValue(int id, Object val) {
        return this;
    }

/** ***************
* IJsonizable Interface
* **************/
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        // Builds a fresh mapper on each call that sees only annotated members, so the JsonProperty
        // getters, setters and the _xFieldBitmask_ field decide the output. Indentation follows
        // the nv.indent.json runtime property, which is off by default.
        com.fasterxml.jackson.databind.ObjectMapper mapper = new com.fasterxml.jackson.databind.ObjectMapper();
        boolean indent = com.prilavia.ci.XRuntime.getValue("nv.indent.json",false);
        mapper.configure(com.fasterxml.jackson.databind.MapperFeature.USE_ANNOTATIONS,true)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_GETTERS,false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_IS_GETTERS,false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_FIELDS,false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_SETTERS,false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.AUTO_DETECT_CREATORS,false)
            .configure(com.fasterxml.jackson.databind.MapperFeature.USE_GETTERS_AS_SETTERS,true)
            .configure(com.fasterxml.jackson.databind.SerializationFeature.FAIL_ON_EMPTY_BEANS,false)
            .configure(com.fasterxml.jackson.databind.SerializationFeature.INDENT_OUTPUT,indent);
        // Any date values are formatted with this pattern in GMT, regardless of the host time
        // zone.
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try {
            // With metadata, and with both names null and indent off, the output is {"metadata":M,
            // "data": P}. Given names replace metadata and data, and indent swaps the separating
            // spaces for newlines and puts the closing brace on its own line.
            if (includeMetadata) {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            // Like serializeToRawJson, this does not refresh the field bitmask before writing.
            mapper.writeValue(baos,this);
            if (includeMetadata) baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            return new String(baos.toByteArray(),"utf-8");
        } catch (Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }

    // Payload only, with no metadata wrapper.
    public final String toJsonString() {
        return toJsonString(false,null,null);
    }

/** ***************
* Object Overrides
* **************/
    @Override
    protected final void visitFields(com.prilavia.rog.impl.RogGraphVisitor visitor) {
        // Visits all twelve fields in schema order with their getter values, whether or not each
        // field is set.
        visitField(visitor,"xRogType",getXRogType());
        visitField(visitor,"triggeringMessageMessageSno",getTriggeringMessageMessageSno());
        visitField(visitor,"triggeringMessageMessageFlowId",getTriggeringMessageMessageFlowId());
        visitField(visitor,"triggeringMessageMessageSenderId",getTriggeringMessageMessageSenderId());
        visitField(visitor,"triggeringMessageMessageFactoryId",getTriggeringMessageMessageFactoryId());
        visitField(visitor,"triggeringMessageMessageViewId",getTriggeringMessageMessageViewId());
        visitField(visitor,"triggeringMessageMessageEncodingType",getTriggeringMessageMessageEncodingType());
        visitField(visitor,"timestamp",getTimestamp());
        visitField(visitor,"triggeringMessageMessageBusName",getTriggeringMessageMessageBusName());
        visitField(visitor,"triggeringMessageMessageChannelName",getTriggeringMessageMessageChannelName());
        visitField(visitor,"triggeringMessageMessageChannelId",getTriggeringMessageMessageChannelId());
        visitField(visitor,"triggeringMessageMessageKey",getTriggeringMessageMessageKey());
    }

    // Lists all twelve fields by capitalized schema name after the base description, including
    // fields that are unset.
    public final String toString() {
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        final StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        builder.append("XRogType").append("=").append(getXRogType()).append(",");
        builder.append("TriggeringMessageMessageSno").append("=").append(getTriggeringMessageMessageSno()).append(",");
        builder.append("TriggeringMessageMessageFlowId").append("=").append(getTriggeringMessageMessageFlowId()).append(",");
        builder.append("TriggeringMessageMessageSenderId").append("=").append(getTriggeringMessageMessageSenderId()).append(",");
        builder.append("TriggeringMessageMessageFactoryId").append("=").append(getTriggeringMessageMessageFactoryId()).append(",");
        builder.append("TriggeringMessageMessageViewId").append("=").append(getTriggeringMessageMessageViewId()).append(",");
        builder.append("TriggeringMessageMessageEncodingType").append("=").append(getTriggeringMessageMessageEncodingType()).append(",");
        builder.append("Timestamp").append("=").append(getTimestamp()).append(",");
        builder.append("TriggeringMessageMessageBusName").append("=").append(getTriggeringMessageMessageBusName()).append(",");
        builder.append("TriggeringMessageMessageChannelName").append("=").append(getTriggeringMessageMessageChannelName()).append(",");
        builder.append("TriggeringMessageMessageChannelId").append("=").append(getTriggeringMessageMessageChannelId()).append(",");
        builder.append("TriggeringMessageMessageKey").append("=").append(getTriggeringMessageMessageKey());
        builder.append("}");
        return builder.toString();
    }

    // Packet body type for this message; it passes its superclass the same body type number that
    // the no-argument constructor asks PktFactory for.
    public static final class PacketBody extends com.prilavia.pkt.types.PktBodyXbufContainer {

        private PacketBody(java.util.Properties props, boolean direct) {
            super(1150942, props, direct);
        }

        /**
         * create(props) always asks for a direct body, and create() passes null properties.
         */
        static public com.prilavia.pkt.PktBody create(java.util.Properties props) {
            return new PacketBody(props, true);
        }

        static public com.prilavia.pkt.PktBody create() {
            return PacketBody.create(null);
        }
    }

}
