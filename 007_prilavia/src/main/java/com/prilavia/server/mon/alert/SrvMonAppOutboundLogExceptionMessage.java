/*
 * Holds a message of thirteen typed fields (a short type tag, further short, int, long and byte
 * values, and five strings) whose values live in an Xbuf field container inside a
 * reference-counted packet rather than in Java fields. Setters write through bound field handles
 * and mark the message dirty; sync writes those values into the packet body, which the serialize
 * methods copy out, while desync decodes a received body field by field in schema order. JSON goes
 * through Jackson, with a one-word presence bitmask carried alongside so unset primitives survive
 * a round trip. Static settings (field interest, optimization hints) must be made before the first
 * instance is constructed.
 */
package com.prilavia.server.mon.alert;

import cern.colt.map.OpenIntObjectHashMap;

import com.eaio.uuid.UUID;

import java.util.Arrays;

@com.prilavia.adm.runtime.annotations.AdmGenerated(encoding="Xbuf", compatLevel = "3.4.0", admVersion = "nvx-adm v3.5 (build 41)", date="12/30/16 1:56 PM", buildInfo="nvx-talon 3.5.0 (raven)")
@com.prilavia.adm.runtime.annotations.AdmFactoryInfo(factoryClass= SrvMonAlertFactory.class, vfid=35,ofid=35,typeId=3)
@com.fasterxml.jackson.annotation.JsonPropertyOrder({
"xRogType",
"triggeringMessageMessageSno",
"triggeringMessageMessageFlowId",
"triggeringMessageMessageSenderId",
"triggeringMessageMessageFactoryId",
"triggeringMessageMessageViewId",
"triggeringMessageMessageEncodingType",
"timestamp",
"triggeringMessageMessageBusName",
"triggeringMessageMessageChannelName",
"triggeringMessageMessageChannelId",
"triggeringMessageMessageKey",
"exception"
})
public final class SrvMonAppOutboundLogExceptionMessage extends com.prilavia.rog.impl.RogNode
        implements
                com.prilavia.server.mon.alert.ISrvMonAppOutboundLogExceptionMessage
 ,
                com.prilavia.link.ILnkMessage
 ,
                com.prilavia.sma.MessageReflector
 ,
                com.prilavia.xbuf.IXbufDesyncer
 ,
                com.prilavia.rog.IRogJsonizable
{
    // Shared zero-length array, usable wherever an empty result of this type is needed without
    // allocating a new array each time.
    public static final com.prilavia.server.mon.alert.SrvMonAppOutboundLogExceptionMessage[] EMPTY_ARRAY = new com.prilavia.server.mon.alert.SrvMonAppOutboundLogExceptionMessage[0];



    // Packet whose body holds this message's container; the message keeps one acquire on it, taken
    // in setContentContainer and released either by dispose or when setContentContainer swaps in a
    // different packet.
    private com.prilavia.pkt.PktPacket _packet;
    // Field container taken from the packet body; sync, getBackingBuffer, the deserialize methods
    // and the schema setup in setContentContainer all act on this object.
    private com.prilavia.xbuf.XbufFieldContainer _container;
    // Schema index from which sync starts writing fields. It is captured only when this message
    // installs the schema on a fresh container; otherwise it keeps its prior value, which is 0 on
    // a new instance and lets sync consider every index. Integer.MAX_VALUE makes sync write no
    // field at all.
    private int _lateSyncBoundary;

    // Typed handles for the thirteen fields, looked up by wire id from _schema in the constructor;
    // each cast type must match the field kind created for that id in createSchema, or
    // construction fails with ClassCastException.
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
    private final com.prilavia.xbuf.XbufStringField _fldException;

    // Each instance builds its own schema. As an instance initializer it runs after the superclass
    // constructor and before the constructor body, which the constructor relies on when it reads
    // every field handle out of it.
    private final com.prilavia.xbuf.XbufSchema _schema = createSchema();

    static final boolean USE_FIELD_REFLECTORS;

    static
    {
        // Read once at class load from the runtime setting nv.rog.useFieldReflectors, defaulting
        // to true when that setting is absent; changing the setting later has no effect on this
        // class.
        USE_FIELD_REFLECTORS = com.prilavia.ci.XRuntime.getValue("nv.rog.useFieldReflectors", true);
    }

    // Accessor objects let string-keyed reflection reach each field without Java reflection:
    // setValue with null clears the field, getValue boxes the primitive, appendValueTo writes
    // nothing and returns false when the field is unset, and isFieldSet mirrors the has method.
    // They are static and shared by all instances, taking the target message as an argument.
    private static final com.prilavia.rog.impl.RogField<com.prilavia.server.mon.alert.SrvMonAppOutboundLogExceptionMessage, Short> _accXRogType =
            new com.prilavia.rog.impl.RogField<com.prilavia.server.mon.alert.SrvMonAppOutboundLogExceptionMessage, Short>(
                    0, "xRogType", SrvMonAppOutboundLogExceptionMessage.class, "xRogType",  Short.class, null)
                {
                    private static final long serialVersionUID = 1L;
                    // A null Short clears the field rather than storing a value, so reflection can
                    // unset a primitive; for example setValue(msg, null) leaves hasXRogType()
                    // false afterwards.
                    public final void setValue(SrvMonAppOutboundLogExceptionMessage instance, Short value) { if (value == null) instance.clearXRogType(); else instance.setXRogType(value.shortValue()); }
                    public final Short getValue(SrvMonAppOutboundLogExceptionMessage instance) { return instance.getXRogType(); }
                    public final boolean appendValueTo(SrvMonAppOutboundLogExceptionMessage instance, com.prilavia.lang.XString target) { if (!instance.hasXRogType()) return false; target.append(instance.getXRogType()); return true; }
                    public final boolean isFieldSet(SrvMonAppOutboundLogExceptionMessage instance) { return instance.hasXRogType(); }
                };

    private static final com.prilavia.rog.impl.RogField<com.prilavia.server.mon.alert.SrvMonAppOutboundLogExceptionMessage, Long> _accTriggeringMessageMessageSno =
            new com.prilavia.rog.impl.RogField<com.prilavia.server.mon.alert.SrvMonAppOutboundLogExceptionMessage, Long>(
                    0, "triggeringMessageMessageSno", SrvMonAppOutboundLogExceptionMessage.class, "triggeringMessageMessageSno",  Long.class, null)
                {
                    private static final long serialVersionUID = 1L;
                    public final void setValue(SrvMonAppOutboundLogExceptionMessage instance, Long value) { if (value == null) instance.clearTriggeringMessageMessageSno(); else instance.setTriggeringMessageMessageSno(value.longValue()); }
                    public final Long getValue(SrvMonAppOutboundLogExceptionMessage instance) { return instance.getTriggeringMessageMessageSno(); }
                    public final boolean appendValueTo(SrvMonAppOutboundLogExceptionMessage instance, com.prilavia.lang.XString target) { if (!instance.hasTriggeringMessageMessageSno()) return false; target.append(instance.getTriggeringMessageMessageSno()); return true; }
                    public final boolean isFieldSet(SrvMonAppOutboundLogExceptionMessage instance) { return instance.hasTriggeringMessageMessageSno(); }
                };

    private static final com.prilavia.rog.impl.RogField<com.prilavia.server.mon.alert.SrvMonAppOutboundLogExceptionMessage, Integer> _accTriggeringMessageMessageFlowId =
            new com.prilavia.rog.impl.RogField<com.prilavia.server.mon.alert.SrvMonAppOutboundLogExceptionMessage, Integer>(
                    0, "triggeringMessageMessageFlowId", SrvMonAppOutboundLogExceptionMessage.class, "triggeringMessageMessageFlowId",  Integer.class, null)
                {
                    private static final long serialVersionUID = 1L;
                    public final void setValue(SrvMonAppOutboundLogExceptionMessage instance, Integer value) { if (value == null) instance.clearTriggeringMessageMessageFlowId(); else instance.setTriggeringMessageMessageFlowId(value.intValue()); }
                    public final Integer getValue(SrvMonAppOutboundLogExceptionMessage instance) { return instance.getTriggeringMessageMessageFlowId(); }
                    public final boolean appendValueTo(SrvMonAppOutboundLogExceptionMessage instance, com.prilavia.lang.XString target) { if (!instance.hasTriggeringMessageMessageFlowId()) return false; target.append(instance.getTriggeringMessageMessageFlowId()); return true; }
                    public final boolean isFieldSet(SrvMonAppOutboundLogExceptionMessage instance) { return instance.hasTriggeringMessageMessageFlowId(); }
                };

    private static final com.prilavia.rog.impl.RogField<com.prilavia.server.mon.alert.SrvMonAppOutboundLogExceptionMessage, Integer> _accTriggeringMessageMessageSenderId =
            new com.prilavia.rog.impl.RogField<com.prilavia.server.mon.alert.SrvMonAppOutboundLogExceptionMessage, Integer>(
                    0, "triggeringMessageMessageSenderId", SrvMonAppOutboundLogExceptionMessage.class, "triggeringMessageMessageSenderId",  Integer.class, null)
                {
                    private static final long serialVersionUID = 1L;
                    public final void setValue(SrvMonAppOutboundLogExceptionMessage instance, Integer value) { if (value == null) instance.clearTriggeringMessageMessageSenderId(); else instance.setTriggeringMessageMessageSenderId(value.intValue()); }
                    public final Integer getValue(SrvMonAppOutboundLogExceptionMessage instance) { return instance.getTriggeringMessageMessageSenderId(); }
                    public final boolean appendValueTo(SrvMonAppOutboundLogExceptionMessage instance, com.prilavia.lang.XString target) { if (!instance.hasTriggeringMessageMessageSenderId()) return false; target.append(instance.getTriggeringMessageMessageSenderId()); return true; }
                    public final boolean isFieldSet(SrvMonAppOutboundLogExceptionMessage instance) { return instance.hasTriggeringMessageMessageSenderId(); }
                };

    private static final com.prilavia.rog.impl.RogField<com.prilavia.server.mon.alert.SrvMonAppOutboundLogExceptionMessage, Short> _accTriggeringMessageMessageFactoryId =
            new com.prilavia.rog.impl.RogField<com.prilavia.server.mon.alert.SrvMonAppOutboundLogExceptionMessage, Short>(
                    0, "triggeringMessageMessageFactoryId", SrvMonAppOutboundLogExceptionMessage.class, "triggeringMessageMessageFactoryId",  Short.class, null)
                {
                    private static final long serialVersionUID = 1L;
                    public final void setValue(SrvMonAppOutboundLogExceptionMessage instance, Short value) { if (value == null) instance.clearTriggeringMessageMessageFactoryId(); else instance.setTriggeringMessageMessageFactoryId(value.shortValue()); }
                    public final Short getValue(SrvMonAppOutboundLogExceptionMessage instance) { return instance.getTriggeringMessageMessageFactoryId(); }
                    public final boolean appendValueTo(SrvMonAppOutboundLogExceptionMessage instance, com.prilavia.lang.XString target) { if (!instance.hasTriggeringMessageMessageFactoryId()) return false; target.append(instance.getTriggeringMessageMessageFactoryId()); return true; }
                    public final boolean isFieldSet(SrvMonAppOutboundLogExceptionMessage instance) { return instance.hasTriggeringMessageMessageFactoryId(); }
                };

    private static final com.prilavia.rog.impl.RogField<com.prilavia.server.mon.alert.SrvMonAppOutboundLogExceptionMessage, Short> _accTriggeringMessageMessageViewId =
            new com.prilavia.rog.impl.RogField<com.prilavia.server.mon.alert.SrvMonAppOutboundLogExceptionMessage, Short>(
                    0, "triggeringMessageMessageViewId", SrvMonAppOutboundLogExceptionMessage.class, "triggeringMessageMessageViewId",  Short.class, null)
                {
                    private static final long serialVersionUID = 1L;
                    public final void setValue(SrvMonAppOutboundLogExceptionMessage instance, Short value) { if (value == null) instance.clearTriggeringMessageMessageViewId(); else instance.setTriggeringMessageMessageViewId(value.shortValue()); }
                    public final Short getValue(SrvMonAppOutboundLogExceptionMessage instance) { return instance.getTriggeringMessageMessageViewId(); }
                    public final boolean appendValueTo(SrvMonAppOutboundLogExceptionMessage instance, com.prilavia.lang.XString target) { if (!instance.hasTriggeringMessageMessageViewId()) return false; target.append(instance.getTriggeringMessageMessageViewId()); return true; }
                    public final boolean isFieldSet(SrvMonAppOutboundLogExceptionMessage instance) { return instance.hasTriggeringMessageMessageViewId(); }
                };

    private static final com.prilavia.rog.impl.RogField<com.prilavia.server.mon.alert.SrvMonAppOutboundLogExceptionMessage, Byte> _accTriggeringMessageMessageEncodingType =
            new com.prilavia.rog.impl.RogField<com.prilavia.server.mon.alert.SrvMonAppOutboundLogExceptionMessage, Byte>(
                    0, "triggeringMessageMessageEncodingType", SrvMonAppOutboundLogExceptionMessage.class, "triggeringMessageMessageEncodingType",  Byte.class, null)
                {
                    private static final long serialVersionUID = 1L;
                    public final void setValue(SrvMonAppOutboundLogExceptionMessage instance, Byte value) { if (value == null) instance.clearTriggeringMessageMessageEncodingType(); else instance.setTriggeringMessageMessageEncodingType(value.byteValue()); }
                    public final Byte getValue(SrvMonAppOutboundLogExceptionMessage instance) { return instance.getTriggeringMessageMessageEncodingType(); }
                    public final boolean appendValueTo(SrvMonAppOutboundLogExceptionMessage instance, com.prilavia.lang.XString target) { if (!instance.hasTriggeringMessageMessageEncodingType()) return false; target.append(instance.getTriggeringMessageMessageEncodingType()); return true; }
                    public final boolean isFieldSet(SrvMonAppOutboundLogExceptionMessage instance) { return instance.hasTriggeringMessageMessageEncodingType(); }
                };

    private static final com.prilavia.rog.impl.RogField<com.prilavia.server.mon.alert.SrvMonAppOutboundLogExceptionMessage, Long> _accTimestamp =
            new com.prilavia.rog.impl.RogField<com.prilavia.server.mon.alert.SrvMonAppOutboundLogExceptionMessage, Long>(
                    0, "timestamp", SrvMonAppOutboundLogExceptionMessage.class, "timestamp",  Long.class, null)
                {
                    private static final long serialVersionUID = 1L;
                    public final void setValue(SrvMonAppOutboundLogExceptionMessage instance, Long value) { if (value == null) instance.clearTimestamp(); else instance.setTimestamp(value.longValue()); }
                    public final Long getValue(SrvMonAppOutboundLogExceptionMessage instance) { return instance.getTimestamp(); }
                    public final boolean appendValueTo(SrvMonAppOutboundLogExceptionMessage instance, com.prilavia.lang.XString target) { if (!instance.hasTimestamp()) return false; target.append(instance.getTimestamp()); return true; }
                    public final boolean isFieldSet(SrvMonAppOutboundLogExceptionMessage instance) { return instance.hasTimestamp(); }
                };

    private static final com.prilavia.rog.impl.RogField<com.prilavia.server.mon.alert.SrvMonAppOutboundLogExceptionMessage, String> _accTriggeringMessageMessageBusName =
            new com.prilavia.rog.impl.RogField<com.prilavia.server.mon.alert.SrvMonAppOutboundLogExceptionMessage, String>(
                    0, "triggeringMessageMessageBusName", SrvMonAppOutboundLogExceptionMessage.class, "triggeringMessageMessageBusName",  String.class, null)
                {
                    private static final long serialVersionUID = 1L;
                    public final void setValue(SrvMonAppOutboundLogExceptionMessage instance, String value) { if (value == null) instance.clearTriggeringMessageMessageBusName(); else instance.setTriggeringMessageMessageBusName(value); }
                    public final String getValue(SrvMonAppOutboundLogExceptionMessage instance) { return instance.getTriggeringMessageMessageBusName(); }
                    // String accessors read the raw XString instead of the String getter and
                    // append only when that XString is non-null and initialized; a field that
                    // reports a value but holds an uninitialized XString therefore still yields
                    // false.
                    public final boolean appendValueTo(SrvMonAppOutboundLogExceptionMessage instance, com.prilavia.lang.XString target) { if (!instance.hasTriggeringMessageMessageBusName()) return false; com.prilavia.lang.XString value = instance._fldTriggeringMessageMessageBusName.getRawValue(); if (value != null && value.isInitialized()) { target.append(value); return true; } return false; }
                    public final boolean isFieldSet(SrvMonAppOutboundLogExceptionMessage instance) { return instance.hasTriggeringMessageMessageBusName(); }
                };

    private static final com.prilavia.rog.impl.RogField<com.prilavia.server.mon.alert.SrvMonAppOutboundLogExceptionMessage, String> _accTriggeringMessageMessageChannelName =
            new com.prilavia.rog.impl.RogField<com.prilavia.server.mon.alert.SrvMonAppOutboundLogExceptionMessage, String>(
                    0, "triggeringMessageMessageChannelName", SrvMonAppOutboundLogExceptionMessage.class, "triggeringMessageMessageChannelName",  String.class, null)
                {
                    private static final long serialVersionUID = 1L;
                    public final void setValue(SrvMonAppOutboundLogExceptionMessage instance, String value) { if (value == null) instance.clearTriggeringMessageMessageChannelName(); else instance.setTriggeringMessageMessageChannelName(value); }
                    public final String getValue(SrvMonAppOutboundLogExceptionMessage instance) { return instance.getTriggeringMessageMessageChannelName(); }
                    public final boolean appendValueTo(SrvMonAppOutboundLogExceptionMessage instance, com.prilavia.lang.XString target) { if (!instance.hasTriggeringMessageMessageChannelName()) return false; com.prilavia.lang.XString value = instance._fldTriggeringMessageMessageChannelName.getRawValue(); if (value != null && value.isInitialized()) { target.append(value); return true; } return false; }
                    public final boolean isFieldSet(SrvMonAppOutboundLogExceptionMessage instance) { return instance.hasTriggeringMessageMessageChannelName(); }
                };

    private static final com.prilavia.rog.impl.RogField<com.prilavia.server.mon.alert.SrvMonAppOutboundLogExceptionMessage, String> _accTriggeringMessageMessageChannelId =
            new com.prilavia.rog.impl.RogField<com.prilavia.server.mon.alert.SrvMonAppOutboundLogExceptionMessage, String>(
                    0, "triggeringMessageMessageChannelId", SrvMonAppOutboundLogExceptionMessage.class, "triggeringMessageMessageChannelId",  String.class, null)
                {
                    private static final long serialVersionUID = 1L;
                    public final void setValue(SrvMonAppOutboundLogExceptionMessage instance, String value) { if (value == null) instance.clearTriggeringMessageMessageChannelId(); else instance.setTriggeringMessageMessageChannelId(value); }
                    public final String getValue(SrvMonAppOutboundLogExceptionMessage instance) { return instance.getTriggeringMessageMessageChannelId(); }
                    public final boolean appendValueTo(SrvMonAppOutboundLogExceptionMessage instance, com.prilavia.lang.XString target) { if (!instance.hasTriggeringMessageMessageChannelId()) return false; com.prilavia.lang.XString value = instance._fldTriggeringMessageMessageChannelId.getRawValue(); if (value != null && value.isInitialized()) { target.append(value); return true; } return false; }
                    public final boolean isFieldSet(SrvMonAppOutboundLogExceptionMessage instance) { return instance.hasTriggeringMessageMessageChannelId(); }
                };

    private static final com.prilavia.rog.impl.RogField<com.prilavia.server.mon.alert.SrvMonAppOutboundLogExceptionMessage, String> _accTriggeringMessageMessageKey =
            new com.prilavia.rog.impl.RogField<com.prilavia.server.mon.alert.SrvMonAppOutboundLogExceptionMessage, String>(
                    0, "triggeringMessageMessageKey", SrvMonAppOutboundLogExceptionMessage.class, "triggeringMessageMessageKey",  String.class, null)
                {
                    private static final long serialVersionUID = 1L;
                    public final void setValue(SrvMonAppOutboundLogExceptionMessage instance, String value) { if (value == null) instance.clearTriggeringMessageMessageKey(); else instance.setTriggeringMessageMessageKey(value); }
                    public final String getValue(SrvMonAppOutboundLogExceptionMessage instance) { return instance.getTriggeringMessageMessageKey(); }
                    public final boolean appendValueTo(SrvMonAppOutboundLogExceptionMessage instance, com.prilavia.lang.XString target) { if (!instance.hasTriggeringMessageMessageKey()) return false; com.prilavia.lang.XString value = instance._fldTriggeringMessageMessageKey.getRawValue(); if (value != null && value.isInitialized()) { target.append(value); return true; } return false; }
                    public final boolean isFieldSet(SrvMonAppOutboundLogExceptionMessage instance) { return instance.hasTriggeringMessageMessageKey(); }
                };

    private static final com.prilavia.rog.impl.RogField<com.prilavia.server.mon.alert.SrvMonAppOutboundLogExceptionMessage, String> _accException =
            new com.prilavia.rog.impl.RogField<com.prilavia.server.mon.alert.SrvMonAppOutboundLogExceptionMessage, String>(
                    0, "exception", SrvMonAppOutboundLogExceptionMessage.class, "exception",  String.class, null)
                {
                    private static final long serialVersionUID = 1L;
                    public final void setValue(SrvMonAppOutboundLogExceptionMessage instance, String value) { if (value == null) instance.clearException(); else instance.setException(value); }
                    public final String getValue(SrvMonAppOutboundLogExceptionMessage instance) { return instance.getException(); }
                    public final boolean appendValueTo(SrvMonAppOutboundLogExceptionMessage instance, com.prilavia.lang.XString target) { if (!instance.hasException()) return false; com.prilavia.lang.XString value = instance._fldException.getRawValue(); if (value != null && value.isInitialized()) { target.append(value); return true; } return false; }
                    public final boolean isFieldSet(SrvMonAppOutboundLogExceptionMessage instance) { return instance.hasException(); }
                };

    // Lookup table for single-name reflection; the static block registers each of the thirteen
    // accessors under two keys, the capitalized schema name and the camel-case JSON name, giving
    // 26 entries.
    private static final java.util.HashMap<String, com.prilavia.rog.impl.RogField<com.prilavia.server.mon.alert.SrvMonAppOutboundLogExceptionMessage, ?>> reflectableFields =
            new java.util.HashMap<String, com.prilavia.rog.impl.RogField<com.prilavia.server.mon.alert.SrvMonAppOutboundLogExceptionMessage, ?>>(13);

    // Presence mask carried in JSON as _xFieldBitmask_: bit i stands for the field at schema index
    // i, so one long covers all thirteen fields with bits 0 to 12. It reflects the content only
    // right after syncFieldBitmask or right after JSON has been read into it.
    @com.fasterxml.jackson.annotation.JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;

    // Static mask of fields to decode, laid out like _fieldInterestBitmask's sibling
    // _fieldBitmask; null means every field is decoded. setContentContainer installs it into the
    // schema of each container it configures, and desync consults it to skip fields whose bit is
    // 0.
    private static long[] _fieldInterestBitmask;

    // Set by the first constructor call and never cleared in this class; setFieldInterest and
    // optimizeFor throw once it is true, since containers already configured would not pick up a
    // changed mask.
    private static volatile boolean _objectInstantiated;


    // True after any setter or clear call since the last sync or deserialize. sync returns early
    // while it is false (unless SPARSE_CONTENT is set), so a change made directly through a handle
    // from a ...Field() getter, which does not set this flag, is not written by that sync.
    private boolean _isDirty;

    // Hint bits for optimizeFor, combinable with |: SPARSE_CONTENT (1) makes sync delegate wholly
    // to the container and makes desync return 0, and SPARSE_INTEREST (2) also makes desync return
    // 0.
    public final static int SPARSE_CONTENT = 1;
    public final static int SPARSE_INTEREST = 1 << 1;
    private static int _optimizationHints;

    // Policy handed to each container whose schema this class installs; the static block sets it
    // to Copy, and setDesyncPolicy can replace it.
    private static com.prilavia.xbuf.XbufDesyncPolicy _desyncPolicy;

    // fieldMapById maps wire id to schema index (for example id 16 to index 7) and fieldMapByName
    // maps schema name to index; both are passed to XbufSchema.create, so every instance's schema
    // is built from these two shared maps.
    private static final OpenIntObjectHashMap fieldMapById;
    private static final java.util.Map<java.lang.String, java.lang.Integer> fieldMapByName;

    static
    {
        // Both spellings are registered so a lookup succeeds with either the schema name used in
        // fieldMapByName or the property name used in JSON and visitFields.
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

        reflectableFields.put("Exception", _accException);
        reflectableFields.put("exception", _accException);

        _desyncPolicy = com.prilavia.xbuf.XbufDesyncPolicy.Copy;

        // Colt open-addressing map created with initial capacity 13, minimum load factor 0.0 and
        // maximum load factor 0.5, so it grows once half full and never shrinks.
        fieldMapById = new OpenIntObjectHashMap(13, 0.0, 0.5);
        fieldMapByName = new java.util.HashMap<java.lang.String, java.lang.Integer>(13);

        // Indices here follow the schema order of createSchema, while the ids themselves are not
        // ascending; desync checks ids in this same sequence, not numerically.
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

        // Timestamp has id 16 yet sits at index 7, after the id-28 field, so its presence and
        // interest bit is 1L << 7 = 128 in every mask.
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

        fieldMapById.put(17, 12);
        fieldMapByName.put("Exception", 12);
    }



    // Package-private default constructor: builds a message with no id over a fresh packet from
    // PktFactory, created with the same 1150944 argument that PacketBody passes to its superclass.
    SrvMonAppOutboundLogExceptionMessage()
    {
        this(null, com.prilavia.pkt.PktFactory.getInstance().createPacket(1150944));
    }

    // Main constructor. The id is passed on to the base class, and the packet becomes this
    // message's content through setContentContainer.
    SrvMonAppOutboundLogExceptionMessage(
        final com.eaio.uuid.UUID id,
        com.prilavia.pkt.PktPacket packet)
    {
        // The three short arguments match the vfid, ofid and typeId in the AdmFactoryInfo
        // annotation on the class, and id and false are passed through unchanged.
        super(
                (short)35,
                (short)35,
                (short)3,
                id,
                false
            );

        // Handles are fetched by wire id, so each id here must equal the id used for that field in
        // createSchema, or the cast fails or the wrong field is bound.
        _fldXRogType = (com.prilavia.xbuf.XbufVariableShortField)_schema.field((short)1);
        _fldTriggeringMessageMessageSno = (com.prilavia.xbuf.XbufVariableLongField)_schema.field((short)23);
        _fldTriggeringMessageMessageFlowId = (com.prilavia.xbuf.XbufVariableIntField)_schema.field((short)24);
        _fldTriggeringMessageMessageSenderId = (com.prilavia.xbuf.XbufVariableIntField)_schema.field((short)25);
        _fldTriggeringMessageMessageFactoryId = (com.prilavia.xbuf.XbufVariableShortField)_schema.field((short)26);
        _fldTriggeringMessageMessageViewId = (com.prilavia.xbuf.XbufVariableShortField)_schema.field((short)27);
        _fldTriggeringMessageMessageEncodingType = (com.prilavia.xbuf.XbufVariableByteField)_schema.field((short)28);
        _fldTimestamp = (com.prilavia.xbuf.XbufVariableLongField)_schema.field((short)16);
        _fldTriggeringMessageMessageBusName = (com.prilavia.xbuf.XbufStringField)_schema.field((short)19);
        _fldTriggeringMessageMessageChannelName = (com.prilavia.xbuf.XbufStringField)_schema.field((short)20);
        _fldTriggeringMessageMessageChannelId = (com.prilavia.xbuf.XbufStringField)_schema.field((short)21);
        _fldTriggeringMessageMessageKey = (com.prilavia.xbuf.XbufStringField)_schema.field((short)22);
        _fldException = (com.prilavia.xbuf.XbufStringField)_schema.field((short)17);

        // One long suffices because bits 0 to 12 cover all thirteen fields. Setting
        // _objectInstantiated here locks setFieldInterest and optimizeFor for the rest of the
        // process.
        _fieldBitmask = new long[1];
        _objectInstantiated = true;
        // Holder that desync passes to every fieldId and skip call, so one object is reused across
        // all field reads of this instance.
        varintDesyncLength = new com.prilavia.xbuf.XbufField.VarintDesyncLength();

        // Attaching the packet installs the schema, stamps XRogType and takes the packet
        // reference. It must follow the field binding above, because it calls setXRogType, which
        // writes through _fldXRogType.
        setContentContainer(packet);
        setMessageReflector(this);
    }

    // All public creation paths delegate to SrvMonAlertFactory; the constructors are
    // package-private, so code outside this package obtains instances only through these methods.
    public static com.prilavia.server.mon.alert.SrvMonAppOutboundLogExceptionMessage create()
    {
        return SrvMonAlertFactory.createSrvMonAppOutboundLogExceptionMessage();
    }

    public static com.prilavia.server.mon.alert.SrvMonAppOutboundLogExceptionMessage create(final UUID id)
    {
        return SrvMonAlertFactory.createSrvMonAppOutboundLogExceptionMessage(id);
    }

    // Takes an existing packet whose body is an Xbuf container, as opposed to the variants below,
    // which take serialized bytes as a ByteBuffer or a byte array.
    public static com.prilavia.server.mon.alert.SrvMonAppOutboundLogExceptionMessage createFromXbufContainerPacket(com.prilavia.pkt.PktPacket packet)
    {
        return SrvMonAlertFactory.createSrvMonAppOutboundLogExceptionMessageFromXbufContainerPacket(packet);
    }

    public static com.prilavia.server.mon.alert.SrvMonAppOutboundLogExceptionMessage createFromSerializedXbufContainerPacket(java.nio.ByteBuffer serializedPacket)
    {
        return SrvMonAlertFactory.createSrvMonAppOutboundLogExceptionMessageFromSerializedXbufContainerPacket(serializedPacket);

    }

    public static com.prilavia.server.mon.alert.SrvMonAppOutboundLogExceptionMessage createFromSerializedXbufContainerPacket(byte[] serializedPacket)
    {
        return SrvMonAlertFactory.createSrvMonAppOutboundLogExceptionMessageFromSerializedXbufContainerPacket(serializedPacket);

    }

    public static com.prilavia.server.mon.alert.SrvMonAppOutboundLogExceptionMessage createFromSerializedXbufContainer(java.nio.ByteBuffer serializedContainer)
    {
        return SrvMonAlertFactory.createSrvMonAppOutboundLogExceptionMessageFromSerializedXbufContainer(serializedContainer);

    }

    public static com.prilavia.server.mon.alert.SrvMonAppOutboundLogExceptionMessage createFromSerializedXbufContainer(byte[] serializedContainer)
    {
        return SrvMonAlertFactory.createSrvMonAppOutboundLogExceptionMessageFromSerializedXbufContainer(serializedContainer);

    }

    // Both JSON entry points delegate to the factory. On an instance, deserializeFromRawJson and
    // deserializeFromJson differ in whether the presence mask read from the JSON is applied
    // afterwards.
    public static com.prilavia.server.mon.alert.SrvMonAppOutboundLogExceptionMessage createFromRawJson(java.lang.String json)
    {
        return SrvMonAlertFactory.createSrvMonAppOutboundLogExceptionMessageFromRawJson(json);
    }

    public static com.prilavia.server.mon.alert.SrvMonAppOutboundLogExceptionMessage createFromJson(java.lang.String json)
    {
        return SrvMonAlertFactory.createSrvMonAppOutboundLogExceptionMessageFromJson(json);
    }


    // Shorthand for createFromSerializedXbufContainer with the same argument, in both the
    // ByteBuffer and the byte array form.
    public static com.prilavia.server.mon.alert.SrvMonAppOutboundLogExceptionMessage createFrom(java.nio.ByteBuffer serializedContainer)
    {
        return createFromSerializedXbufContainer(serializedContainer);
    }

    public static com.prilavia.server.mon.alert.SrvMonAppOutboundLogExceptionMessage createFrom(byte[] serializedContainer)
    {
        return createFromSerializedXbufContainer(serializedContainer);
    }


    // Affects only containers configured after the call, because setContentContainer reads the
    // policy only when a container has no schema yet; unlike setFieldInterest it is not locked
    // once an instance exists.
    public static final void setDesyncPolicy(final com.prilavia.xbuf.XbufDesyncPolicy val)
    {
        _desyncPolicy = val;
    }

    public static final com.prilavia.xbuf.XbufDesyncPolicy getDesyncPolicy()
    {
        return _desyncPolicy;
    }

    // Builds the static interest mask from wire field ids and throws IllegalStateException once
    // any instance exists. Ids that are not fields of this message are ignored, and a null list
    // fails with NullPointerException at the first contains call.
    public static final void setFieldInterest(final java.util.List<java.lang.Integer> fieldIds)
    {
         if (_objectInstantiated)
         {
             throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
         }
        // A new array replaces any earlier mask, so a second call sets interest afresh rather than
        // adding to the first.
        _fieldInterestBitmask = new long[1];

        // Bit 0 (XRogType, id 1) is set whatever the list holds, so the type tag is always
        // decoded.
        _fieldInterestBitmask[0] |= 1L;


        // Each listed id turns on its schema-index bit; for example the list [16, 17] gives 1 |
        // 128 | 4096 = 4225, keeping XRogType, Timestamp and Exception and skipping the other ten
        // fields during desync.
        if (fieldIds.contains(23)) _fieldInterestBitmask[0] |= 2L;
        if (fieldIds.contains(24)) _fieldInterestBitmask[0] |= 4L;
        if (fieldIds.contains(25)) _fieldInterestBitmask[0] |= 8L;
        if (fieldIds.contains(26)) _fieldInterestBitmask[0] |= 16L;
        if (fieldIds.contains(27)) _fieldInterestBitmask[0] |= 32L;
        if (fieldIds.contains(28)) _fieldInterestBitmask[0] |= 64L;
        if (fieldIds.contains(16)) _fieldInterestBitmask[0] |= 128L;
        if (fieldIds.contains(19)) _fieldInterestBitmask[0] |= 256L;
        if (fieldIds.contains(20)) _fieldInterestBitmask[0] |= 512L;
        if (fieldIds.contains(21)) _fieldInterestBitmask[0] |= 1024L;
        if (fieldIds.contains(22)) _fieldInterestBitmask[0] |= 2048L;
        if (fieldIds.contains(17)) _fieldInterestBitmask[0] |= 4096L;
    }

    // Binds this message to a packet: registers itself on the packet, takes the body's container,
    // configures that container on first use, stamps the type tag when the content was not
    // decoded, then swaps in the packet and releases any previous one. The body must be a
    // PktBodyXbufContainer, or the cast fails.
    private final void setContentContainer(com.prilavia.pkt.PktPacket packet)
    {
        // Tag slot 3 on the packet points back to this message; the old packet's slot 3 is cleared
        // below before that packet is released.
        packet.setTag(3, this);
        _container = ((com.prilavia.pkt.types.PktBodyXbufContainer)packet.getBody()).getContainer();
        // Only a container without a schema is configured, so a container already set up keeps its
        // own desyncer, policy, schema and boundary, and _lateSyncBoundary keeps its prior value.
        if (_container.getSchema() == null)
        {
            _container
                .setDesyncer(this)
                .setDesyncPolicy(_desyncPolicy)
                .setSchema(_schema.setFieldInterest(_fieldInterestBitmask))
                ;
            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }

        // When the container holds no decoded content, the type tag from getType() is written so
        // even an otherwise empty message carries it; a decoded container keeps the tag it arrived
        // with.
        if (!_container.getWasDesyncd())
        {
            setXRogType(getType());
        }

        // Registers the packet with the base class under ENCODING_TYPE_XBUF before any old packet
        // is released.
        setMessage(ENCODING_TYPE_XBUF, packet);
        // On the constructor's call _packet is still null and nothing is released; on a later call
        // the old packet is untagged and disposed only after the new one is registered.
        if (_packet != null)
        {
            _packet.setTag(3, null);
            _packet.dispose();
        }
        _packet = packet;
        // This acquire is balanced by the dispose in dispose() or by the release above when
        // another packet replaces this one.
        packet.acquire();
    }

    private final void clearFieldReferences()
    {

    }

    // Clears all thirteen fields through their clear methods, each of which sets _isDirty, so the
    // next sync writes the emptied state.
    public final void clearContent()
    {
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
        clearException();
    }

    // Rebuilds _fieldBitmask from the current has-state: bit i is set when the field at schema
    // index i has a value and cleared otherwise. Example: with only XRogType and Exception set the
    // mask becomes 1 | 4096 = 4097. serializeToJson calls this before writing so the mask in the
    // JSON matches the content.
    public final void syncFieldBitmask()
    {
        if (hasXRogType())
            _fieldBitmask[0] |= 1L;
        else
            _fieldBitmask[0] &= ~1L;

        if (hasTriggeringMessageMessageSno())
            _fieldBitmask[0] |= 2L;
        else
            _fieldBitmask[0] &= ~2L;

        if (hasTriggeringMessageMessageFlowId())
            _fieldBitmask[0] |= 4L;
        else
            _fieldBitmask[0] &= ~4L;

        if (hasTriggeringMessageMessageSenderId())
            _fieldBitmask[0] |= 8L;
        else
            _fieldBitmask[0] &= ~8L;

        if (hasTriggeringMessageMessageFactoryId())
            _fieldBitmask[0] |= 16L;
        else
            _fieldBitmask[0] &= ~16L;

        if (hasTriggeringMessageMessageViewId())
            _fieldBitmask[0] |= 32L;
        else
            _fieldBitmask[0] &= ~32L;

        if (hasTriggeringMessageMessageEncodingType())
            _fieldBitmask[0] |= 64L;
        else
            _fieldBitmask[0] &= ~64L;

        if (hasTimestamp())
            _fieldBitmask[0] |= 128L;
        else
            _fieldBitmask[0] &= ~128L;

        if (hasTriggeringMessageMessageBusName())
            _fieldBitmask[0] |= 256L;
        else
            _fieldBitmask[0] &= ~256L;

        if (hasTriggeringMessageMessageChannelName())
            _fieldBitmask[0] |= 512L;
        else
            _fieldBitmask[0] &= ~512L;

        if (hasTriggeringMessageMessageChannelId())
            _fieldBitmask[0] |= 1024L;
        else
            _fieldBitmask[0] &= ~1024L;

        if (hasTriggeringMessageMessageKey())
            _fieldBitmask[0] |= 2048L;
        else
            _fieldBitmask[0] &= ~2048L;

        if (hasException())
            _fieldBitmask[0] |= 4096L;
        else
            _fieldBitmask[0] &= ~4096L;

    }

    // Inverse step after JSON input: a field whose bit is 0 is cleared, and a set bit leaves the
    // field as read. Primitive getters are always included in JSON output, so unset primitives
    // arrive as values; this pass clears them again. Example: mask 4097 keeps XRogType and
    // Exception and clears the other eleven fields.
    public final void desyncFieldBitmask()
    {
        if ((_fieldBitmask[0] & 1L) == 0)
            clearXRogType();
        if ((_fieldBitmask[0] & 2L) == 0)
            clearTriggeringMessageMessageSno();
        if ((_fieldBitmask[0] & 4L) == 0)
            clearTriggeringMessageMessageFlowId();
        if ((_fieldBitmask[0] & 8L) == 0)
            clearTriggeringMessageMessageSenderId();
        if ((_fieldBitmask[0] & 16L) == 0)
            clearTriggeringMessageMessageFactoryId();
        if ((_fieldBitmask[0] & 32L) == 0)
            clearTriggeringMessageMessageViewId();
        if ((_fieldBitmask[0] & 64L) == 0)
            clearTriggeringMessageMessageEncodingType();
        if ((_fieldBitmask[0] & 128L) == 0)
            clearTimestamp();
        if ((_fieldBitmask[0] & 256L) == 0)
            clearTriggeringMessageMessageBusName();
        if ((_fieldBitmask[0] & 512L) == 0)
            clearTriggeringMessageMessageChannelName();
        if ((_fieldBitmask[0] & 1024L) == 0)
            clearTriggeringMessageMessageChannelId();
        if ((_fieldBitmask[0] & 2048L) == 0)
            clearTriggeringMessageMessageKey();
        if ((_fieldBitmask[0] & 4096L) == 0)
            clearException();
    }

    public final com.prilavia.pkt.PktBuffer getBackingBuffer()
    {
        return _container.getBackingBuffer();
    }

    // Stores hint bits such as SPARSE_CONTENT | SPARSE_INTEREST (value 3) and throws
    // IllegalStateException once an instance exists; the new value replaces earlier hints rather
    // than adding to them.
    public final static void optimizeFor(int val)
    {
        if (_objectInstantiated)
        {
            throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        }
        _optimizationHints = val;

    }

    public final com.prilavia.pkt.PktPacket getPacket()
    {
        return _packet;
    }

    // Protobuf encoding is not offered by this message; both protobuf methods throw
    // UnsupportedOperationException.
    @Override
    public final com.google.protobuf.Message serializeToProtobuf()
    {
        throw new UnsupportedOperationException();
    }

    // Writes through SrvMonAlertFactory.mapper into memory and decodes the bytes as UTF-8. Unlike
    // serializeToJson it does not refresh the presence mask first, so the mask written is whatever
    // was last synced or read.
    public final java.lang.String serializeToRawJson()
    {
        final java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
        try
        {
            SrvMonAlertFactory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
                        
        }
        catch (Exception e)
        {
            // Runtime exceptions pass through unchanged; checked ones, such as an IOException from
            // Jackson, are wrapped in RuntimeException.
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            else
                throw new RuntimeException(e);
        }
    }

    // Refreshes the presence mask before writing, so a reader using deserializeFromJson can tell
    // set fields from unset ones whose default values were written.
    @Override
    public final java.lang.String serializeToJson()
    {
        this.syncFieldBitmask();
        return serializeToRawJson();
    }


    @Override
    public final com.prilavia.server.mon.alert.SrvMonAppOutboundLogExceptionMessage deserializeFromProtobuf(com.google.protobuf.Message msg)
    {
        throw new UnsupportedOperationException();
    }

    // Empties the message first so fields absent from the JSON end up unset, then has Jackson
    // update this instance in place through the annotated setters; any failure, runtime or
    // checked, comes back wrapped in a new RuntimeException.
    public final com.prilavia.server.mon.alert.SrvMonAppOutboundLogExceptionMessage deserializeFromRawJson(final java.lang.String json)
    {
        try
        {
            clearContent();
            SrvMonAlertFactory.mapper.reader().withValueToUpdate(this).readValue(json);
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }

        return this;
    }

    // Reads the JSON and then applies the mask it carried, clearing fields whose bit is 0; pair it
    // with serializeToJson on the writing side.
    @Override
    public final com.prilavia.server.mon.alert.SrvMonAppOutboundLogExceptionMessage deserializeFromJson(final java.lang.String json)
    {
        this.deserializeFromRawJson(json);
        this.desyncFieldBitmask();
        return this;
    }

    // Overridden only to make it final; the base class supplies the readOnly flag that every
    // setter here checks.
    @Override
    public final void setAsReadOnly()
    {
        super.setAsReadOnly();
    }

    // Releases through the base class first; only when the returned count reaches 0 is the packet
    // released, the presence mask zeroed and the dirty flag reset, so a message still referenced
    // elsewhere keeps its packet and state.
    @Override
    public int dispose()
    {
        int count = super.dispose();
        if (count == 0)
        {
            clearFieldReferences();
            _packet.dispose();
            Arrays.fill(_fieldBitmask, 0);
            _isDirty = false;
        }
        return count;
    }

    // Revives a disposed instance under a new id: the type tag is stamped again when the container
    // holds no decoded content, and the packet is acquired again to balance the release made in
    // dispose.
    @Override
    public void undispose(UUID id)
    {
        super.undispose(id);
        if (!_container.getWasDesyncd())
        {
            setXRogType(getType());
        }
        _packet.acquire();
    }


    // XRogType has wire id 1 and schema index 0, so its presence and interest bit is 1L;
    // setContentContainer and undispose fill it from getType().
    public static final int getXRogTypeFieldId() { return 1; }
    @com.fasterxml.jackson.annotation.JsonProperty("xRogType")
    public final void setXRogType(final short val)
    {
        // Every setter throws IllegalStateException on a read-only node before touching the field,
        // leaving both the value and _isDirty unchanged.
        if (readOnly)
            throw new IllegalStateException ("node is read only");
        _fldXRogType.setValue(val);
        _isDirty = true;
    }

    // Primitive getters are always included in JSON, so an unset value is still written; the
    // presence mask is what tells a reader to discard it.
    @com.fasterxml.jackson.annotation.JsonProperty("xRogType")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    public final short getXRogType()
    {
        return _fldXRogType.getValue();
    }

    // Copies the value from another field of the same kind; a null argument is rejected with
    // IllegalArgumentException rather than treated as a clear.
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setXRogTypeFrom(final com.prilavia.xbuf.XbufVariableShortField val)
    {
        if (readOnly)
            throw new IllegalStateException ("node is read only");
        if (val == null)
            throw new IllegalArgumentException ("val cannot be null");
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }

    // Returns the bound handle itself; writing through it bypasses the read-only check and does
    // not set _isDirty.
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableShortField getXRogTypeField()
    {
        return _fldXRogType;
    }

    // Presence comes from the field handle, not from _fieldBitmask, which changes only through
    // syncFieldBitmask, JSON input and dispose.
    public final boolean hasXRogType()
    {
        return _fldXRogType.hasValue();
    }

    // Clearing marks the message dirty so the removal is written by the next sync.
    public final void clearXRogType()
    {
        _fldXRogType.clearValue();
        _isDirty = true;
    }

    // Wire id 23, schema index 1, presence and interest bit 2L; decoded second, right after the
    // type tag.
    public static final int getTriggeringMessageMessageSnoFieldId() { return 23; }
    @com.fasterxml.jackson.annotation.JsonProperty("triggeringMessageMessageSno")
    @Override
    public final void setTriggeringMessageMessageSno(final long val)
    {
        if (readOnly)
            throw new IllegalStateException ("node is read only");
        _fldTriggeringMessageMessageSno.setValue(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("triggeringMessageMessageSno")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    @Override
    public final long getTriggeringMessageMessageSno()
    {
        return _fldTriggeringMessageMessageSno.getValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setTriggeringMessageMessageSnoFrom(final com.prilavia.xbuf.XbufVariableLongField val)
    {
        if (readOnly)
            throw new IllegalStateException ("node is read only");
        if (val == null)
            throw new IllegalArgumentException ("val cannot be null");
        _fldTriggeringMessageMessageSno.setValueFrom(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableLongField getTriggeringMessageMessageSnoField()
    {
        return _fldTriggeringMessageMessageSno;
    }

    @Override
    public final boolean hasTriggeringMessageMessageSno()
    {
        return _fldTriggeringMessageMessageSno.hasValue();
    }

    @Override
    public final void clearTriggeringMessageMessageSno()
    {
        _fldTriggeringMessageMessageSno.clearValue();
        _isDirty = true;
    }

    // Wire id 24, schema index 2, presence and interest bit 4L; the value is an int and is
    // accepted by setFieldInterest as 24.
    public static final int getTriggeringMessageMessageFlowIdFieldId() { return 24; }
    @com.fasterxml.jackson.annotation.JsonProperty("triggeringMessageMessageFlowId")
    @Override
    public final void setTriggeringMessageMessageFlowId(final int val)
    {
        if (readOnly)
            throw new IllegalStateException ("node is read only");
        _fldTriggeringMessageMessageFlowId.setValue(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("triggeringMessageMessageFlowId")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    @Override
    public final int getTriggeringMessageMessageFlowId()
    {
        return _fldTriggeringMessageMessageFlowId.getValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setTriggeringMessageMessageFlowIdFrom(final com.prilavia.xbuf.XbufVariableIntField val)
    {
        if (readOnly)
            throw new IllegalStateException ("node is read only");
        if (val == null)
            throw new IllegalArgumentException ("val cannot be null");
        _fldTriggeringMessageMessageFlowId.setValueFrom(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableIntField getTriggeringMessageMessageFlowIdField()
    {
        return _fldTriggeringMessageMessageFlowId;
    }

    @Override
    public final boolean hasTriggeringMessageMessageFlowId()
    {
        return _fldTriggeringMessageMessageFlowId.hasValue();
    }

    @Override
    public final void clearTriggeringMessageMessageFlowId()
    {
        _fldTriggeringMessageMessageFlowId.clearValue();
        _isDirty = true;
    }

    // Wire id 25, schema index 3, presence and interest bit 8L; like id 24 it holds an int.
    public static final int getTriggeringMessageMessageSenderIdFieldId() { return 25; }
    @com.fasterxml.jackson.annotation.JsonProperty("triggeringMessageMessageSenderId")
    @Override
    public final void setTriggeringMessageMessageSenderId(final int val)
    {
        if (readOnly)
            throw new IllegalStateException ("node is read only");
        _fldTriggeringMessageMessageSenderId.setValue(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("triggeringMessageMessageSenderId")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    @Override
    public final int getTriggeringMessageMessageSenderId()
    {
        return _fldTriggeringMessageMessageSenderId.getValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setTriggeringMessageMessageSenderIdFrom(final com.prilavia.xbuf.XbufVariableIntField val)
    {
        if (readOnly)
            throw new IllegalStateException ("node is read only");
        if (val == null)
            throw new IllegalArgumentException ("val cannot be null");
        _fldTriggeringMessageMessageSenderId.setValueFrom(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableIntField getTriggeringMessageMessageSenderIdField()
    {
        return _fldTriggeringMessageMessageSenderId;
    }

    @Override
    public final boolean hasTriggeringMessageMessageSenderId()
    {
        return _fldTriggeringMessageMessageSenderId.hasValue();
    }

    @Override
    public final void clearTriggeringMessageMessageSenderId()
    {
        _fldTriggeringMessageMessageSenderId.clearValue();
        _isDirty = true;
    }

    // Wire id 26, schema index 4, presence and interest bit 16L; the value is a short.
    public static final int getTriggeringMessageMessageFactoryIdFieldId() { return 26; }
    @com.fasterxml.jackson.annotation.JsonProperty("triggeringMessageMessageFactoryId")
    @Override
    public final void setTriggeringMessageMessageFactoryId(final short val)
    {
        if (readOnly)
            throw new IllegalStateException ("node is read only");
        _fldTriggeringMessageMessageFactoryId.setValue(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("triggeringMessageMessageFactoryId")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    @Override
    public final short getTriggeringMessageMessageFactoryId()
    {
        return _fldTriggeringMessageMessageFactoryId.getValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setTriggeringMessageMessageFactoryIdFrom(final com.prilavia.xbuf.XbufVariableShortField val)
    {
        if (readOnly)
            throw new IllegalStateException ("node is read only");
        if (val == null)
            throw new IllegalArgumentException ("val cannot be null");
        _fldTriggeringMessageMessageFactoryId.setValueFrom(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableShortField getTriggeringMessageMessageFactoryIdField()
    {
        return _fldTriggeringMessageMessageFactoryId;
    }

    @Override
    public final boolean hasTriggeringMessageMessageFactoryId()
    {
        return _fldTriggeringMessageMessageFactoryId.hasValue();
    }

    @Override
    public final void clearTriggeringMessageMessageFactoryId()
    {
        _fldTriggeringMessageMessageFactoryId.clearValue();
        _isDirty = true;
    }

    // Wire id 27, schema index 5, presence and interest bit 32L; the value is a short.
    public static final int getTriggeringMessageMessageViewIdFieldId() { return 27; }
    @com.fasterxml.jackson.annotation.JsonProperty("triggeringMessageMessageViewId")
    @Override
    public final void setTriggeringMessageMessageViewId(final short val)
    {
        if (readOnly)
            throw new IllegalStateException ("node is read only");
        _fldTriggeringMessageMessageViewId.setValue(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("triggeringMessageMessageViewId")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    @Override
    public final short getTriggeringMessageMessageViewId()
    {
        return _fldTriggeringMessageMessageViewId.getValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setTriggeringMessageMessageViewIdFrom(final com.prilavia.xbuf.XbufVariableShortField val)
    {
        if (readOnly)
            throw new IllegalStateException ("node is read only");
        if (val == null)
            throw new IllegalArgumentException ("val cannot be null");
        _fldTriggeringMessageMessageViewId.setValueFrom(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableShortField getTriggeringMessageMessageViewIdField()
    {
        return _fldTriggeringMessageMessageViewId;
    }

    @Override
    public final boolean hasTriggeringMessageMessageViewId()
    {
        return _fldTriggeringMessageMessageViewId.hasValue();
    }

    @Override
    public final void clearTriggeringMessageMessageViewId()
    {
        _fldTriggeringMessageMessageViewId.clearValue();
        _isDirty = true;
    }

    // Wire id 28, schema index 6, presence and interest bit 64L; the value is a single byte, the
    // last of the ids 23 to 28 that desync checks in a row.
    public static final int getTriggeringMessageMessageEncodingTypeFieldId() { return 28; }
    @com.fasterxml.jackson.annotation.JsonProperty("triggeringMessageMessageEncodingType")
    @Override
    public final void setTriggeringMessageMessageEncodingType(final byte val)
    {
        if (readOnly)
            throw new IllegalStateException ("node is read only");
        _fldTriggeringMessageMessageEncodingType.setValue(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("triggeringMessageMessageEncodingType")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    @Override
    public final byte getTriggeringMessageMessageEncodingType()
    {
        return _fldTriggeringMessageMessageEncodingType.getValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setTriggeringMessageMessageEncodingTypeFrom(final com.prilavia.xbuf.XbufVariableByteField val)
    {
        if (readOnly)
            throw new IllegalStateException ("node is read only");
        if (val == null)
            throw new IllegalArgumentException ("val cannot be null");
        _fldTriggeringMessageMessageEncodingType.setValueFrom(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableByteField getTriggeringMessageMessageEncodingTypeField()
    {
        return _fldTriggeringMessageMessageEncodingType;
    }

    @Override
    public final boolean hasTriggeringMessageMessageEncodingType()
    {
        return _fldTriggeringMessageMessageEncodingType.hasValue();
    }

    @Override
    public final void clearTriggeringMessageMessageEncodingType()
    {
        _fldTriggeringMessageMessageEncodingType.clearValue();
        _isDirty = true;
    }

    // Wire id 16, schema index 7, presence and interest bit 128L; although its id is lower, desync
    // checks it only after id 28.
    public static final int getTimestampFieldId() { return 16; }
    @com.fasterxml.jackson.annotation.JsonProperty("timestamp")
    @Override
    public final void setTimestamp(final long val)
    {
        if (readOnly)
            throw new IllegalStateException ("node is read only");
        _fldTimestamp.setValue(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("timestamp")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.ALWAYS)
    @Override
    public final long getTimestamp()
    {
        return _fldTimestamp.getValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setTimestampFrom(final com.prilavia.xbuf.XbufVariableLongField val)
    {
        if (readOnly)
            throw new IllegalStateException ("node is read only");
        if (val == null)
            throw new IllegalArgumentException ("val cannot be null");
        _fldTimestamp.setValueFrom(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufVariableLongField getTimestampField()
    {
        return _fldTimestamp;
    }

    @Override
    public final boolean hasTimestamp()
    {
        return _fldTimestamp.hasValue();
    }

    @Override
    public final void clearTimestamp()
    {
        _fldTimestamp.clearValue();
        _isDirty = true;
    }

    // Wire id 19, schema index 8, presence and interest bit 256L; the first string field, and the
    // first index written by sync when _lateSyncBoundary is 8.
    public static final int getTriggeringMessageMessageBusNameFieldId() { return 19; }
    @com.fasterxml.jackson.annotation.JsonProperty("triggeringMessageMessageBusName")
    @Override
    public final void setTriggeringMessageMessageBusName(final java.lang.String val)
    {
        if (readOnly)
            throw new IllegalStateException ("node is read only");
        // A null String clears the field rather than storing anything, so set(null) and the clear
        // method leave the same state.
        if (val != null)
            _fldTriggeringMessageMessageBusName.setValue(val);
        else
            _fldTriggeringMessageMessageBusName.clearValue();
        _isDirty = true;
    }

    // String getters are included in JSON only when non-null, unlike the primitive getters, so an
    // unset string is simply absent from the output.
    @com.fasterxml.jackson.annotation.JsonProperty("triggeringMessageMessageBusName")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    @Override
    public final java.lang.String getTriggeringMessageMessageBusName()
    {
        return _fldTriggeringMessageMessageBusName.getValue();
    }

    // Requires an immutable XString: a mutable one throws IllegalArgumentException, while an
    // uninitialized or null-valued one clears the field through the String setter instead. The
    // argument itself must not be a null reference, because its methods are called before any
    // check.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendTriggeringMessageMessageBusName(final com.prilavia.lang.XString val)
    {
        if (readOnly)
            throw new IllegalStateException ("node is read only");
        if (!val.isInitialized() || val.isNull())
        {
            setTriggeringMessageMessageBusName((java.lang.String)null);
            return;
        }
        else if (!val.isImmutable())
        {
            throw new IllegalArgumentException ("value is mutable");
        }
        _fldTriggeringMessageMessageBusName.setValue(val);
        _isDirty = true;
    }

    // Hands the long directly to the field's setValueFrom; how the long is interpreted is decided
    // by XbufStringField.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setTriggeringMessageMessageBusNameFrom(final long val)
    {
        if (readOnly)
            throw new IllegalStateException ("node is read only");
        _fldTriggeringMessageMessageBusName.setValueFrom(val);
        _isDirty = true;
    }

    // Wraps the raw XString in a new object made by the caller's factory, passing false as the
    // second argument; returns null when the field holds no raw XString.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getTriggeringMessageMessageBusNameTo(final com.prilavia.lang.XString.Factory<T> factory)
    {
        final com.prilavia.lang.XString val = getTriggeringMessageMessageBusNameUnsafe();
        return val != null ? factory.create(val, false) : null;
    }

    // Copies from an XString; a null reference or an XString whose isNull is true clears the
    // field, so unlike the lend method this overload accepts null.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setTriggeringMessageMessageBusNameFrom(final com.prilavia.lang.XString val)
    {
        if (readOnly)
            throw new IllegalStateException ("node is read only");
        if (val != null && !val.isNull())
            _fldTriggeringMessageMessageBusName.setValueFrom(val);
        else
            _fldTriggeringMessageMessageBusName.clearValue();
        _isDirty = true;
    }

    // Writes the field's value into the XString the caller supplies; no read-only check applies
    // because nothing in the message changes.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getTriggeringMessageMessageBusNameTo(final com.prilavia.lang.XString val)
    {
        _fldTriggeringMessageMessageBusName.getValueTo(val);
    }

    // Returns the field's raw XString; the reflection accessor and the factory-based getter both
    // read through this same raw value.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XString getTriggeringMessageMessageBusNameUnsafe()
    {
        return _fldTriggeringMessageMessageBusName.getRawValue();
    }

    // Copies from another string field; a null argument throws IllegalArgumentException, unlike
    // the XString overload, which treats null as a clear.
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setTriggeringMessageMessageBusNameFrom(final com.prilavia.xbuf.XbufStringField val)
    {
        if (readOnly)
            throw new IllegalStateException ("node is read only");
        if (val == null)
            throw new IllegalArgumentException ("val cannot be null");
        _fldTriggeringMessageMessageBusName.setValueFrom(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufStringField getTriggeringMessageMessageBusNameField()
    {
        return _fldTriggeringMessageMessageBusName;
    }

    @Override
    public final boolean hasTriggeringMessageMessageBusName()
    {
        return _fldTriggeringMessageMessageBusName.hasValue();
    }

    @Override
    public final void clearTriggeringMessageMessageBusName()
    {
        _fldTriggeringMessageMessageBusName.clearValue();
        _isDirty = true;
    }

    // Wire id 20, schema index 9, presence and interest bit 512L; its setters follow the same null
    // and read-only rules as the field at id 19.
    public static final int getTriggeringMessageMessageChannelNameFieldId() { return 20; }
    @com.fasterxml.jackson.annotation.JsonProperty("triggeringMessageMessageChannelName")
    @Override
    public final void setTriggeringMessageMessageChannelName(final java.lang.String val)
    {
        if (readOnly)
            throw new IllegalStateException ("node is read only");
        if (val != null)
            _fldTriggeringMessageMessageChannelName.setValue(val);
        else
            _fldTriggeringMessageMessageChannelName.clearValue();
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("triggeringMessageMessageChannelName")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    @Override
    public final java.lang.String getTriggeringMessageMessageChannelName()
    {
        return _fldTriggeringMessageMessageChannelName.getValue();
    }

    // Same rules as the lend method for id 19: immutable XString required, uninitialized or
    // null-valued input clears, null reference not allowed.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendTriggeringMessageMessageChannelName(final com.prilavia.lang.XString val)
    {
        if (readOnly)
            throw new IllegalStateException ("node is read only");
        if (!val.isInitialized() || val.isNull())
        {
            setTriggeringMessageMessageChannelName((java.lang.String)null);
            return;
        }
        else if (!val.isImmutable())
        {
            throw new IllegalArgumentException ("value is mutable");
        }
        _fldTriggeringMessageMessageChannelName.setValue(val);
        _isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setTriggeringMessageMessageChannelNameFrom(final long val)
    {
        if (readOnly)
            throw new IllegalStateException ("node is read only");
        _fldTriggeringMessageMessageChannelName.setValueFrom(val);
        _isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getTriggeringMessageMessageChannelNameTo(final com.prilavia.lang.XString.Factory<T> factory)
    {
        final com.prilavia.lang.XString val = getTriggeringMessageMessageChannelNameUnsafe();
        return val != null ? factory.create(val, false) : null;
    }

    // A null reference or null-valued XString clears the field, matching the String setter's
    // handling of null.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setTriggeringMessageMessageChannelNameFrom(final com.prilavia.lang.XString val)
    {
        if (readOnly)
            throw new IllegalStateException ("node is read only");
        if (val != null && !val.isNull())
            _fldTriggeringMessageMessageChannelName.setValueFrom(val);
        else
            _fldTriggeringMessageMessageChannelName.clearValue();
        _isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getTriggeringMessageMessageChannelNameTo(final com.prilavia.lang.XString val)
    {
        _fldTriggeringMessageMessageChannelName.getValueTo(val);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XString getTriggeringMessageMessageChannelNameUnsafe()
    {
        return _fldTriggeringMessageMessageChannelName.getRawValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setTriggeringMessageMessageChannelNameFrom(final com.prilavia.xbuf.XbufStringField val)
    {
        if (readOnly)
            throw new IllegalStateException ("node is read only");
        if (val == null)
            throw new IllegalArgumentException ("val cannot be null");
        _fldTriggeringMessageMessageChannelName.setValueFrom(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufStringField getTriggeringMessageMessageChannelNameField()
    {
        return _fldTriggeringMessageMessageChannelName;
    }

    @Override
    public final boolean hasTriggeringMessageMessageChannelName()
    {
        return _fldTriggeringMessageMessageChannelName.hasValue();
    }

    @Override
    public final void clearTriggeringMessageMessageChannelName()
    {
        _fldTriggeringMessageMessageChannelName.clearValue();
        _isDirty = true;
    }

    // Wire id 21, schema index 10, presence and interest bit 1024L; a string field with the same
    // setter, lend and clear rules as ids 19 and 20.
    public static final int getTriggeringMessageMessageChannelIdFieldId() { return 21; }
    @com.fasterxml.jackson.annotation.JsonProperty("triggeringMessageMessageChannelId")
    @Override
    public final void setTriggeringMessageMessageChannelId(final java.lang.String val)
    {
        if (readOnly)
            throw new IllegalStateException ("node is read only");
        if (val != null)
            _fldTriggeringMessageMessageChannelId.setValue(val);
        else
            _fldTriggeringMessageMessageChannelId.clearValue();
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("triggeringMessageMessageChannelId")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    @Override
    public final java.lang.String getTriggeringMessageMessageChannelId()
    {
        return _fldTriggeringMessageMessageChannelId.getValue();
    }

    // Mutable XString input is rejected with IllegalArgumentException; uninitialized or
    // null-valued input clears the field instead of storing it.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendTriggeringMessageMessageChannelId(final com.prilavia.lang.XString val)
    {
        if (readOnly)
            throw new IllegalStateException ("node is read only");
        if (!val.isInitialized() || val.isNull())
        {
            setTriggeringMessageMessageChannelId((java.lang.String)null);
            return;
        }
        else if (!val.isImmutable())
        {
            throw new IllegalArgumentException ("value is mutable");
        }
        _fldTriggeringMessageMessageChannelId.setValue(val);
        _isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setTriggeringMessageMessageChannelIdFrom(final long val)
    {
        if (readOnly)
            throw new IllegalStateException ("node is read only");
        _fldTriggeringMessageMessageChannelId.setValueFrom(val);
        _isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getTriggeringMessageMessageChannelIdTo(final com.prilavia.lang.XString.Factory<T> factory)
    {
        final com.prilavia.lang.XString val = getTriggeringMessageMessageChannelIdUnsafe();
        return val != null ? factory.create(val, false) : null;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setTriggeringMessageMessageChannelIdFrom(final com.prilavia.lang.XString val)
    {
        if (readOnly)
            throw new IllegalStateException ("node is read only");
        if (val != null && !val.isNull())
            _fldTriggeringMessageMessageChannelId.setValueFrom(val);
        else
            _fldTriggeringMessageMessageChannelId.clearValue();
        _isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getTriggeringMessageMessageChannelIdTo(final com.prilavia.lang.XString val)
    {
        _fldTriggeringMessageMessageChannelId.getValueTo(val);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XString getTriggeringMessageMessageChannelIdUnsafe()
    {
        return _fldTriggeringMessageMessageChannelId.getRawValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setTriggeringMessageMessageChannelIdFrom(final com.prilavia.xbuf.XbufStringField val)
    {
        if (readOnly)
            throw new IllegalStateException ("node is read only");
        if (val == null)
            throw new IllegalArgumentException ("val cannot be null");
        _fldTriggeringMessageMessageChannelId.setValueFrom(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufStringField getTriggeringMessageMessageChannelIdField()
    {
        return _fldTriggeringMessageMessageChannelId;
    }

    @Override
    public final boolean hasTriggeringMessageMessageChannelId()
    {
        return _fldTriggeringMessageMessageChannelId.hasValue();
    }

    @Override
    public final void clearTriggeringMessageMessageChannelId()
    {
        _fldTriggeringMessageMessageChannelId.clearValue();
        _isDirty = true;
    }

    // Wire id 22, schema index 11, presence and interest bit 2048L; a string field, checked by
    // desync just before id 17.
    public static final int getTriggeringMessageMessageKeyFieldId() { return 22; }
    @com.fasterxml.jackson.annotation.JsonProperty("triggeringMessageMessageKey")
    @Override
    public final void setTriggeringMessageMessageKey(final java.lang.String val)
    {
        if (readOnly)
            throw new IllegalStateException ("node is read only");
        if (val != null)
            _fldTriggeringMessageMessageKey.setValue(val);
        else
            _fldTriggeringMessageMessageKey.clearValue();
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("triggeringMessageMessageKey")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    @Override
    public final java.lang.String getTriggeringMessageMessageKey()
    {
        return _fldTriggeringMessageMessageKey.getValue();
    }

    // Same lend rules as the other string fields: immutability is required only for a value
    // actually stored.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendTriggeringMessageMessageKey(final com.prilavia.lang.XString val)
    {
        if (readOnly)
            throw new IllegalStateException ("node is read only");
        if (!val.isInitialized() || val.isNull())
        {
            setTriggeringMessageMessageKey((java.lang.String)null);
            return;
        }
        else if (!val.isImmutable())
        {
            throw new IllegalArgumentException ("value is mutable");
        }
        _fldTriggeringMessageMessageKey.setValue(val);
        _isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setTriggeringMessageMessageKeyFrom(final long val)
    {
        if (readOnly)
            throw new IllegalStateException ("node is read only");
        _fldTriggeringMessageMessageKey.setValueFrom(val);
        _isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getTriggeringMessageMessageKeyTo(final com.prilavia.lang.XString.Factory<T> factory)
    {
        final com.prilavia.lang.XString val = getTriggeringMessageMessageKeyUnsafe();
        return val != null ? factory.create(val, false) : null;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setTriggeringMessageMessageKeyFrom(final com.prilavia.lang.XString val)
    {
        if (readOnly)
            throw new IllegalStateException ("node is read only");
        if (val != null && !val.isNull())
            _fldTriggeringMessageMessageKey.setValueFrom(val);
        else
            _fldTriggeringMessageMessageKey.clearValue();
        _isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getTriggeringMessageMessageKeyTo(final com.prilavia.lang.XString val)
    {
        _fldTriggeringMessageMessageKey.getValueTo(val);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XString getTriggeringMessageMessageKeyUnsafe()
    {
        return _fldTriggeringMessageMessageKey.getRawValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setTriggeringMessageMessageKeyFrom(final com.prilavia.xbuf.XbufStringField val)
    {
        if (readOnly)
            throw new IllegalStateException ("node is read only");
        if (val == null)
            throw new IllegalArgumentException ("val cannot be null");
        _fldTriggeringMessageMessageKey.setValueFrom(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufStringField getTriggeringMessageMessageKeyField()
    {
        return _fldTriggeringMessageMessageKey;
    }

    @Override
    public final boolean hasTriggeringMessageMessageKey()
    {
        return _fldTriggeringMessageMessageKey.hasValue();
    }

    @Override
    public final void clearTriggeringMessageMessageKey()
    {
        _fldTriggeringMessageMessageKey.clearValue();
        _isDirty = true;
    }

    // Wire id 17, schema index 12, presence and interest bit 4096L; the last field in schema
    // order, so it is the last one written by sync and the last one decoded by desync.
    public static final int getExceptionFieldId() { return 17; }
    @com.fasterxml.jackson.annotation.JsonProperty("exception")
    @Override
    public final void setException(final java.lang.String val)
    {
        if (readOnly)
            throw new IllegalStateException ("node is read only");
        if (val != null)
            _fldException.setValue(val);
        else
            _fldException.clearValue();
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonProperty("exception")
    @com.fasterxml.jackson.annotation.JsonInclude(com.fasterxml.jackson.annotation.JsonInclude.Include.NON_NULL)
    @Override
    public final java.lang.String getException()
    {
        return _fldException.getValue();
    }

    // Uninitialized or null-valued input goes through setException(null), which clears the field
    // and sets _isDirty; a stored value sets _isDirty directly.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void lendException(final com.prilavia.lang.XString val)
    {
        if (readOnly)
            throw new IllegalStateException ("node is read only");
        if (!val.isInitialized() || val.isNull())
        {
            setException((java.lang.String)null);
            return;
        }
        else if (!val.isImmutable())
        {
            throw new IllegalArgumentException ("value is mutable");
        }
        _fldException.setValue(val);
        _isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setExceptionFrom(final long val)
    {
        if (readOnly)
            throw new IllegalStateException ("node is read only");
        _fldException.setValueFrom(val);
        _isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final <T extends com.prilavia.lang.XString> T getExceptionTo(final com.prilavia.lang.XString.Factory<T> factory)
    {
        final com.prilavia.lang.XString val = getExceptionUnsafe();
        return val != null ? factory.create(val, false) : null;
    }

    // Null and null-valued XString input both clear the field, so a caller can pass through an
    // optional value without checking it.
    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setExceptionFrom(final com.prilavia.lang.XString val)
    {
        if (readOnly)
            throw new IllegalStateException ("node is read only");
        if (val != null && !val.isNull())
            _fldException.setValueFrom(val);
        else
            _fldException.clearValue();
        _isDirty = true;
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void getExceptionTo(final com.prilavia.lang.XString val)
    {
        _fldException.getValueTo(val);
    }

    @Override
    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.lang.XString getExceptionUnsafe()
    {
        return _fldException.getRawValue();
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final void setExceptionFrom(final com.prilavia.xbuf.XbufStringField val)
    {
        if (readOnly)
            throw new IllegalStateException ("node is read only");
        if (val == null)
            throw new IllegalArgumentException ("val cannot be null");
        _fldException.setValueFrom(val);
        _isDirty = true;
    }

    @com.fasterxml.jackson.annotation.JsonIgnore
    public final com.prilavia.xbuf.XbufStringField getExceptionField()
    {
        return _fldException;
    }

    @Override
    public final boolean hasException()
    {
        return _fldException.hasValue();
    }

    @Override
    public final void clearException()
    {
        _fldException.clearValue();
        _isDirty = true;
    }

    // Reports writes since the last sync or deserialize; sync resets it in its finally block and
    // dispose resets it when the last reference goes.
    public final boolean isDirty()
    {
        return _isDirty;
    }

    // Internal
    public static final com.prilavia.xbuf.XbufSchema createSchema()
    {
        // Lists the thirteen fields in schema order; a field's position here matches its index in
        // fieldMapById and fieldMapByName, which is the bit used in both masks and the order sync
        // and desync follow.
        return com.prilavia.xbuf.XbufSchema.create(
            new com.prilavia.xbuf.XbufField[] {
        com.prilavia.xbuf.XbufVariableShortField.create((short)1,"XRogType"),
        com.prilavia.xbuf.XbufVariableLongField.create((short)23,"TriggeringMessageMessageSno"),
        com.prilavia.xbuf.XbufVariableIntField.create((short)24,"TriggeringMessageMessageFlowId"),
        com.prilavia.xbuf.XbufVariableIntField.create((short)25,"TriggeringMessageMessageSenderId"),
        com.prilavia.xbuf.XbufVariableShortField.create((short)26,"TriggeringMessageMessageFactoryId"),
        com.prilavia.xbuf.XbufVariableShortField.create((short)27,"TriggeringMessageMessageViewId"),
        com.prilavia.xbuf.XbufVariableByteField.create((short)28,"TriggeringMessageMessageEncodingType"),
        com.prilavia.xbuf.XbufVariableLongField.create((short)16,"Timestamp"),
        com.prilavia.xbuf.XbufStringField.create((short)19,"TriggeringMessageMessageBusName"),
        com.prilavia.xbuf.XbufStringField.create((short)20,"TriggeringMessageMessageChannelName"),
        com.prilavia.xbuf.XbufStringField.create((short)21,"TriggeringMessageMessageChannelId"),
        com.prilavia.xbuf.XbufStringField.create((short)22,"TriggeringMessageMessageKey"),
        com.prilavia.xbuf.XbufStringField.create((short)17,"Exception")
            },
            fieldMapByName,
            fieldMapById
        );
    }

    // Syncs pending setter changes into the body first, then copies exactly getLength() bytes of
    // the body buffer into a new array.
    @Override
    public final byte[] serializeToByteArray()
    {
        sync();
        final com.prilavia.pkt.PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        byte[] array = new byte[bodyBuffer.getLength()];
        bodyBuffer.getTo(0, array, 0, array.length);
        return array;
    }

    // Same as serializeToByteArray but into a heap ByteBuffer whose capacity equals the body
    // length.
    @Override
    public final java.nio.ByteBuffer serializeToByteBuffer()
    {
        sync();
        final com.prilavia.pkt.PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        final java.nio.ByteBuffer buffer = java.nio.ByteBuffer.allocate(bodyBuffer.getLength());
        bodyBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    // Same copy into an IOBuffer sized to the body length; useNative is passed to IOBuffer.create,
    // and copy() passes true.
    @Override
    public final com.prilavia.io.IOBuffer serializeToIOBuffer(boolean useNative)
    {
        sync();
        final com.prilavia.pkt.PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        final com.prilavia.io.IOBuffer buffer = com.prilavia.io.IOBuffer.create(bodyBuffer.getLength(), useNative);
        bodyBuffer.getTo(0, buffer.getBuffer(), bodyBuffer.getLength());
        return buffer;
    }

    // Returns this message's own packet after syncing; the extra acquire gives the receiver its
    // own reference, so the receiver disposing it leaves this message's reference intact.
    @Override
    public final com.prilavia.pkt.PktPacket serializeToPacket()
    {
        sync();
        _packet.acquire();
        return _packet;
    }

    // Replaces the content with the given bytes: the container is reset, the body parses the whole
    // array, and the dirty flag is cleared because the content now matches the bytes. Any failure
    // is rethrown wrapped in RuntimeException.
    @Override
    public final com.prilavia.server.mon.alert.SrvMonAppOutboundLogExceptionMessage deserializeFromByteArray(final byte[] array)
    {
        try
        {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(array, 0, array.length);
            _isDirty = false;
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
        return this;
    }

    @Override
    public final com.prilavia.server.mon.alert.SrvMonAppOutboundLogExceptionMessage deserializeFromByteBuffer(final java.nio.ByteBuffer buffer)
    {
        // mark here and reset in finally return the caller's buffer to its starting position even
        // on failure; the body reads buffer.remaining() bytes from there.
        buffer.mark();
        try
        {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(buffer, buffer.remaining());
            _isDirty = false;
        }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
        finally
        {
            buffer.reset();
        }
        return this;
    }

    // Copies the other packet's whole body into this message's own packet; this message keeps its
    // own packet and does not adopt the argument.
    @Override
    public final com.prilavia.server.mon.alert.SrvMonAppOutboundLogExceptionMessage deserializeFromPacket(final com.prilavia.pkt.PktPacket packet)
    {
        try
        {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
            _isDirty = false;
       }
        catch (Exception e)
        {
            throw new RuntimeException(e);
        }
        finally
        {
            // The argument is disposed in finally whether or not parsing succeeded, so the caller
            // hands its reference over by calling this method.
            packet.dispose();
        }
        return this;
    }

    // Writes pending changes into the container's buffer. With SPARSE_CONTENT the container syncs
    // itself on every call; otherwise a clean message returns at once. When dirty, each field at
    // or above _lateSyncBoundary that has a value is written in schema order, and each field's
    // sync returns the bytes it wrote so pos advances past them.
    @Override
    public final void sync()
    {
        if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT)
        {
            _container.sync();
            return;
        }
        else if (!_isDirty)
        {
            return;
        }

        final com.prilavia.pkt.PktBuffer buffer = _container.getBackingBuffer();
        // syncPrepare yields the start position for field writes; every path after this, including
        // the early return on the boundary, runs syncDone and clears the dirty flag in the finally
        // block.
        int pos = _container.syncPrepare();
        try
        {
            if (_lateSyncBoundary == Integer.MAX_VALUE)
                return;

            final boolean[] hasValues = _container.getHasValues();
            // Example: with _lateSyncBoundary 8 the checks for indices 0 to 7 fail and only the
            // string fields at indices 8 to 12 that have values are written; with boundary 0 every
            // set field is written.
            if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index])
                pos += _fldXRogType.sync(buffer, pos);
            if (1 >= _lateSyncBoundary && hasValues[_fldTriggeringMessageMessageSno.index])
                pos += _fldTriggeringMessageMessageSno.sync(buffer, pos);
            if (2 >= _lateSyncBoundary && hasValues[_fldTriggeringMessageMessageFlowId.index])
                pos += _fldTriggeringMessageMessageFlowId.sync(buffer, pos);
            if (3 >= _lateSyncBoundary && hasValues[_fldTriggeringMessageMessageSenderId.index])
                pos += _fldTriggeringMessageMessageSenderId.sync(buffer, pos);
            if (4 >= _lateSyncBoundary && hasValues[_fldTriggeringMessageMessageFactoryId.index])
                pos += _fldTriggeringMessageMessageFactoryId.sync(buffer, pos);
            if (5 >= _lateSyncBoundary && hasValues[_fldTriggeringMessageMessageViewId.index])
                pos += _fldTriggeringMessageMessageViewId.sync(buffer, pos);
            if (6 >= _lateSyncBoundary && hasValues[_fldTriggeringMessageMessageEncodingType.index])
                pos += _fldTriggeringMessageMessageEncodingType.sync(buffer, pos);
            if (7 >= _lateSyncBoundary && hasValues[_fldTimestamp.index])
                pos += _fldTimestamp.sync(buffer, pos);
            if (8 >= _lateSyncBoundary && hasValues[_fldTriggeringMessageMessageBusName.index])
                pos += _fldTriggeringMessageMessageBusName.sync(buffer, pos);
            if (9 >= _lateSyncBoundary && hasValues[_fldTriggeringMessageMessageChannelName.index])
                pos += _fldTriggeringMessageMessageChannelName.sync(buffer, pos);
            if (10 >= _lateSyncBoundary && hasValues[_fldTriggeringMessageMessageChannelId.index])
                pos += _fldTriggeringMessageMessageChannelId.sync(buffer, pos);
            if (11 >= _lateSyncBoundary && hasValues[_fldTriggeringMessageMessageKey.index])
                pos += _fldTriggeringMessageMessageKey.sync(buffer, pos);
            if (12 >= _lateSyncBoundary && hasValues[_fldException.index])
                pos += _fldException.sync(buffer, pos);
        }
        finally
        {
            _container.syncDone();
            _isDirty = false;
        }
        return;
    }

    // Pooled means the current packet reports a pool; an instance with no packet reports false.
    @Override
    protected final boolean isPooled()
    {
        return _packet != null && _packet.getPool() != null;
    }

    // Copies through bytes: serialize to a native IOBuffer, decode into a fresh instance from
    // create(), release the buffer, then let the base class copy whatever it handles through
    // copyCopyableFieldsToCopy. The copy ends up with its own packet.
    @Override
    public final com.prilavia.server.mon.alert.SrvMonAppOutboundLogExceptionMessage copy()
    {
        final com.prilavia.io.IOBuffer buffer = serializeToIOBuffer(true);
        final com.prilavia.server.mon.alert.SrvMonAppOutboundLogExceptionMessage copy = com.prilavia.server.mon.alert.SrvMonAppOutboundLogExceptionMessage.create();
        copy.deserializeFromByteBuffer(buffer.getBuffer());
        buffer.dispose();
        copyCopyableFieldsToCopy(copy);
        return copy;
    }

    private final com.prilavia.xbuf.XbufField.VarintDesyncLength varintDesyncLength;

    // Decodes fields from the buffer at pos and returns the bytes consumed. Fields are checked in
    // schema order (ids 1, 23 to 28, 16, 19 to 22, 17); any may be absent, but once the current id
    // matches none of the remaining checks the method returns what it has consumed so far. Fields
    // outside the interest mask are skipped rather than decoded.
    public final int desync(com.prilavia.pkt.PktBuffer buffer, int pos, boolean frameOnly)
    {
        // With either hint bit set nothing is decoded here and 0 is returned.
        if ((_optimizationHints & SPARSE_CONTENT) == SPARSE_CONTENT) 
            return 0;            
        else if ((_optimizationHints & SPARSE_INTEREST) == SPARSE_INTEREST) 
            return 0;            

        int limit = buffer.getLength();
        int len = 0;

        // When pos is at or past the buffer length, 0 is returned without reading an id.
        if (pos + len >= limit)
            return len;

        // Reading the id does not add to len; len grows only by what the desync or skip call in
        // each block returns.
        short id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        
        if (id == 1)
        {
            // The field is skipped only when an interest mask exists and its bit is 0; with no
            // mask set, every field present is decoded.
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1L) == 0 ? 
                com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : 
                _fldXRogType.desync(buffer, pos + len, frameOnly);
            
            // Each block stops once the end of the buffer is reached, so a body may end after any
            // field.
            if (pos + len >= limit)
                return len;
            
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }        
        
        // Example: a body holding ids 1, 16 and 17 decodes id 1 above, fails the checks for ids 23
        // to 28, matches 16 and then 17, and returns the combined length of those three fields.
        if (id == 23)
        {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2L) == 0 ? 
                com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : 
                _fldTriggeringMessageMessageSno.desync(buffer, pos + len, frameOnly);
            
            if (pos + len >= limit)
                return len;
            
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }        
        
        if (id == 24)
        {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 4L) == 0 ? 
                com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : 
                _fldTriggeringMessageMessageFlowId.desync(buffer, pos + len, frameOnly);
            
            if (pos + len >= limit)
                return len;
            
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }        
        
        if (id == 25)
        {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 8L) == 0 ? 
                com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : 
                _fldTriggeringMessageMessageSenderId.desync(buffer, pos + len, frameOnly);
            
            if (pos + len >= limit)
                return len;
            
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }        
        
        if (id == 26)
        {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 16L) == 0 ? 
                com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : 
                _fldTriggeringMessageMessageFactoryId.desync(buffer, pos + len, frameOnly);
            
            if (pos + len >= limit)
                return len;
            
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }        
        
        if (id == 27)
        {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 32L) == 0 ? 
                com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : 
                _fldTriggeringMessageMessageViewId.desync(buffer, pos + len, frameOnly);
            
            if (pos + len >= limit)
                return len;
            
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }        
        
        if (id == 28)
        {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 64L) == 0 ? 
                com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : 
                _fldTriggeringMessageMessageEncodingType.desync(buffer, pos + len, frameOnly);
            
            if (pos + len >= limit)
                return len;
            
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }        
        
        // Timestamp is checked after id 28, following schema order, so a body must place id 16
        // after ids 23 to 28 for it to be decoded.
        if (id == 16)
        {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 128L) == 0 ? 
                com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : 
                _fldTimestamp.desync(buffer, pos + len, frameOnly);
            
            if (pos + len >= limit)
                return len;
            
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }        
        
        if (id == 19)
        {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 256L) == 0 ? 
                com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : 
                _fldTriggeringMessageMessageBusName.desync(buffer, pos + len, frameOnly);
            
            if (pos + len >= limit)
                return len;
            
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }        
        
        if (id == 20)
        {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 512L) == 0 ? 
                com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : 
                _fldTriggeringMessageMessageChannelName.desync(buffer, pos + len, frameOnly);
            
            if (pos + len >= limit)
                return len;
            
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }        
        
        if (id == 21)
        {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1024L) == 0 ? 
                com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : 
                _fldTriggeringMessageMessageChannelId.desync(buffer, pos + len, frameOnly);
            
            if (pos + len >= limit)
                return len;
            
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }        
        
        if (id == 22)
        {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2048L) == 0 ? 
                com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : 
                _fldTriggeringMessageMessageKey.desync(buffer, pos + len, frameOnly);
            
            if (pos + len >= limit)
                return len;
            
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }        
        
        if (id == 17)
        {
            len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 4096L) == 0 ? 
                com.prilavia.xbuf.XbufField.skip(buffer, pos + len, varintDesyncLength) : 
                _fldException.desync(buffer, pos + len, frameOnly);
            
            if (pos + len >= limit)
                return len;
            
            id = com.prilavia.xbuf.XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }        
        
        // len counts the bytes decoded or skipped from pos; it is 0 when no field matched.
        return len;            
    }

    @Override
    public boolean needsSync()
    {
        return false;
    }


    // True when the name is one of the 26 accessor keys or when UtlReflection finds the path on
    // the given message; a null name throws IllegalArgumentException.
    @Override
    public final boolean fieldExists(final java.lang.Object message, final String name)
    {
        if (name == null)
            throw new IllegalArgumentException("name cannot be null");
        return reflectableFields.containsKey(name) || com.prilavia.util.UtlReflection.hasPath(message, name);
    }

    // Accessor names are reflectable; otherwise the return type found by UtlReflection decides:
    // arrays and paths with no type are not, while enums, primitives, Date, Currency, String and
    // any XString subtype are.
    @Override
    public final boolean isFieldReflectable(final java.lang.Object message, final String name)
    {
        if (name == null)
            throw new IllegalArgumentException("name cannot be null");
        if (reflectableFields.containsKey(name))
            return true;

        final java.lang.Class<?> c = com.prilavia.util.UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        if (c == null || c.isArray())
            return false;
        else if (c.isEnum() || c.isPrimitive())
            return true;
        else if (c == java.util.Date.class || c == java.util.Currency.class ||
                 c == java.lang.String.class || com.prilavia.lang.XString.class.isAssignableFrom(c))
            return true;

        return false;
    }

    // Splits on literal dots; for example timestamp is one component, while a.b becomes two and
    // takes the reflection path below.
    @Override
    public final java.lang.String getFieldValueAsString(final java.lang.Object message, final String name)
    {
        if (name == null)
            throw new IllegalArgumentException("name cannot be null");
        return getFieldValueAsString(message, name.split("\\."));
    }

    // A single component goes through the accessor table and yields null for an unknown name;
    // several components are resolved by UtlReflection starting from this message rather than from
    // the message argument.
    @Override
    public final java.lang.String getFieldValueAsString(final Object message, final String[] pathComponents)
    {
        if (pathComponents == null || pathComponents.length == 0)
            throw new IllegalArgumentException ("pathComponents cannot be null or 0 length");
        else if (pathComponents.length != 1)
        {
            final Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : String.valueOf(object);
        }

        com.prilavia.rog.impl.RogField<SrvMonAppOutboundLogExceptionMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null)
        {
            final Object val = accessor.getValue(this);
            return val != null ? val.toString() : null;
        }
        return null;
    }
    @Override
    public final com.prilavia.lang.XString getFieldValueAsRawString(final java.lang.Object message, final String name)
    {
        if (name == null)
            throw new IllegalArgumentException("name cannot be null");
        return getFieldValueAsRawString(message, name.split("\\."));
    }

    // Same lookup as getFieldValueAsString, with each result wrapped in a new XString created from
    // its toString().
    @Override
    public final com.prilavia.lang.XString getFieldValueAsRawString(final Object message, final String[] pathComponents)
    {
        if (pathComponents == null || pathComponents.length == 0)
            throw new IllegalArgumentException ("pathComponents cannot be null or 0 length");
        else if (pathComponents.length != 1)
        {
            final Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : com.prilavia.lang.XString.create(object.toString());
        }

        com.prilavia.rog.impl.RogField<SrvMonAppOutboundLogExceptionMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null)
        {
            final Object val = accessor.getValue(this);
            return val != null ? com.prilavia.lang.XString.create(val.toString()) : null;
        }
        return null;
    }

    @Override
    public final boolean appendFieldValueTo(final java.lang.Object message, final String name, final com.prilavia.lang.XString target)
    {
        if (name == null)
            throw new IllegalArgumentException("name cannot be null");
        return appendFieldValueTo(message, name.split("\\."), target);
    }

    // Returns whether anything was appended: false for an unknown name, an unset field, or a
    // multi-part path that resolves to null.
    @Override
    public final boolean appendFieldValueTo(final Object node, final String[] pathComponents, final com.prilavia.lang.XString target)
    {
        if (pathComponents == null || pathComponents.length == 0)
            throw new IllegalArgumentException ("pathComponents cannot be null or 0 length");
        else if (pathComponents.length != 1)
        {
            final Object object = com.prilavia.util.UtlReflection.getProperty(this, 0, pathComponents);
            if (object == null)
                return false;
            target.append(object.toString());
            return true;
        }

        com.prilavia.rog.impl.RogField<SrvMonAppOutboundLogExceptionMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null)
        {
            return accessor.appendValueTo(this, target);
        }
        return false;
    }

    // Reported as Xbuf, matching the ENCODING_TYPE_XBUF given to setMessage in
    // setContentContainer.
    @Override
    public final com.prilavia.ods.IStoreObject.EncodingType getContentEncodingType()
    {
        return com.prilavia.ods.IStoreObject.EncodingType.Xbuf;
    }

    // serialize and deserialize are the packet forms of serializeToPacket and
    // deserializeFromPacket, with the same acquire and dispose rules.
    @Override
    public final com.prilavia.pkt.PktPacket serialize()
    {
        return serializeToPacket();
    }

    @Override
    public final com.prilavia.server.mon.alert.SrvMonAppOutboundLogExceptionMessage deserialize(com.prilavia.pkt.PktPacket packet)
    {
        return deserializeFromPacket(packet);
    }

    public final com.prilavia.ods.IStoreObject setFieldValue(final int id, final java.lang.Object val)
    {
        return this;
    }

    // Builds a fresh Jackson mapper on each call that uses only annotated properties (all
    // auto-detection off), indents when the runtime setting nv.indent.json is true, and formats
    // dates as yyyyMMdd-HH:mm:ss.SSS in GMT. It uses neither the factory's shared mapper nor a
    // refreshed presence mask.
    @SuppressWarnings("unused") 
    public final java.lang.String toJsonString(boolean includeMetadata, final java.lang.String metadataObjectName, final java.lang.String payloadObjectName)
    {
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
        try
        {
            // With metadata and no indent the output reads {"metadata":M, "data": P}, where M is
            // metadataToJsonString() and P is this message's JSON; null object names fall back to
            // metadata and data.
            if (includeMetadata)
            {
                final StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName != null ? metadataObjectName : "metadata").append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName != null ? payloadObjectName : "data").append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if (includeMetadata)
            {
                // The closing brace is written only when the wrapper was opened above, so plain
                // output is this message's JSON alone.
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        }
        catch (Exception e)
        {
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            else
                throw new RuntimeException(e);
        }
    }

    @Override
    public final java.lang.String toJsonString()
    {
        return this.toJsonString(false, null, null);
    }

    // Reports each field by its JSON name with its getter's value, in schema order; primitive
    // fields are reported even when unset.
    @Override
    @SuppressWarnings("unused")
    protected final void visitFields(final com.prilavia.rog.impl.RogGraphVisitor visitor)
    {
        visitField(visitor,"xRogType", getXRogType());
        visitField(visitor,"triggeringMessageMessageSno", getTriggeringMessageMessageSno());
        visitField(visitor,"triggeringMessageMessageFlowId", getTriggeringMessageMessageFlowId());
        visitField(visitor,"triggeringMessageMessageSenderId", getTriggeringMessageMessageSenderId());
        visitField(visitor,"triggeringMessageMessageFactoryId", getTriggeringMessageMessageFactoryId());
        visitField(visitor,"triggeringMessageMessageViewId", getTriggeringMessageMessageViewId());
        visitField(visitor,"triggeringMessageMessageEncodingType", getTriggeringMessageMessageEncodingType());
        visitField(visitor,"timestamp", getTimestamp());
        visitField(visitor,"triggeringMessageMessageBusName", getTriggeringMessageMessageBusName());
        visitField(visitor,"triggeringMessageMessageChannelName", getTriggeringMessageMessageChannelName());
        visitField(visitor,"triggeringMessageMessageChannelId", getTriggeringMessageMessageChannelId());
        visitField(visitor,"triggeringMessageMessageKey", getTriggeringMessageMessageKey());
        visitField(visitor,"exception", getException());
    }

    // Prints every field by schema name in schema order after the base class text, using each
    // getter's value whether or not the field is set.
    @Override
    public final java.lang.String toString()
    {
        final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone("GMT"));
        final StringBuilder builder = new StringBuilder();
        builder.append(super.toString()).append(" {");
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
        builder.append("Exception=").append(getException());
        builder.append("}");
        return builder.toString();
    }

    // Packet body type for this message, created with the same 1150944 argument as the default
    // constructor's packet.
    public static final class PacketBody extends com.prilavia.pkt.types.PktBodyXbufContainer
    {
            private PacketBody(
                java.util.Properties props,
                boolean direct)
            {
                // The private constructor leaves creation to the two static create methods below.
                super(1150944, props, direct);
            }

            /**
             * Creates a new message body for SrvMonAppOutboundLogExceptionMessage.
             * 
             * @param props The properties to use that affect the knobs in effect.
             * @return the body of the newly created packet.
             */
            public static com.prilavia.pkt.PktBody create(final java.util.Properties props)
            {
                return new PacketBody(props, true /* direct by default */);
            }

            /**
             * Creates a new message body for SrvMonAppOutboundLogExceptionMessage configured to use direct buffers.
             * 
             * @return the body of the newly created packet.
             */
            public static com.prilavia.pkt.PktBody create()
            {
                return PacketBody.create(null); 
            }
        }
}
