/*
 * Holds one record of seventeen fields (numeric identifiers, timestamps, a nested header node and
 * several strings) in an Xbuf field container inside a PktPacket. It exposes the fields through
 * typed getters and setters, JSON mapping and dotted-path reflection. Setters write through
 * per-field handles and mark the object dirty. sync then writes pending content into the packet's
 * backing buffer, while desync walks a received buffer field by field and decodes or skips each
 * field according to a class-wide interest mask. Reference counts tie the message, its packet and
 * its nested header together, so dispose, undispose, lend, take and serialize-to-packet calls must
 * stay balanced.
 */
package com.prilavia.server.mon.alert;

import cern.colt.map.OpenIntObjectHashMap;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.google.protobuf.Message;
import com.prilavia.adm.runtime.AdmRuntime;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XString;
import com.prilavia.link.ILnkMessage;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyXbufContainer;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogField;
import com.prilavia.rog.impl.RogGraphVisitor;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.server.mon.common.SrvMonXvmHeader;
import com.prilavia.sma.MessageReflector;
import com.prilavia.util.UtlReflection;
import com.prilavia.xbuf.IXbufDesyncer;
import com.prilavia.xbuf.XbufDesyncPolicy;
import com.prilavia.xbuf.XbufField;
import com.prilavia.xbuf.XbufFieldContainer;
import com.prilavia.xbuf.XbufHeuristics;
import com.prilavia.xbuf.XbufSchema;
import com.prilavia.xbuf.XbufStringField;
import com.prilavia.xbuf.XbufVariableByteField;
import com.prilavia.xbuf.XbufVariableDateField;
import com.prilavia.xbuf.XbufVariableIntField;
import com.prilavia.xbuf.XbufVariableLongField;
import com.prilavia.xbuf.XbufVariableShortField;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TimeZone;

/**
 * A final node type registered with SrvMonAlertFactory that acts as its own message reflector and
 * desyncer; Jackson writes its properties in the listed order. Wire ids, schema indices and mask
 * bits line up by schema index i with bit 1<<i, so index 9 (XvmHeader, id 6019) pairs with bit
 * 0x200 and index 16 (Exception, id 17) with bit 0x10000.
 */
@AdmGenerated(encoding="Xbuf", compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 11:24 PM"
, buildInfo="nvx-talon 3.16 (raven)")
@AdmFactoryInfo(factoryClass=SrvMonAlertFactory.class, vfid=35, ofid=35, typeId=14)
@JsonPropertyOrder({"xRogType","eventTimestamp","triggeringMessageMessageSno","triggeringMessageMessageFlowId","triggeringMessageMessageSenderId","triggeringMessageMessageFactoryId","triggeringMessageMessageViewId","triggeringMessageMessageEncodingType","timestamp","xvmHeader","eventSource","triggeringMessageMessageBusName","triggeringMessageMessageChannelName","triggeringMessageMessageChannelId","triggeringMessageMessageKey","operation","exception"})
public final class SrvMonMessageTraceLoggingExceptionMessage extends RogNode implements ISrvMonMessageTraceLoggingExceptionMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable {

    // Packet body type for this message: an Xbuf container built with the same body id that the
    // default constructor passes to PktFactory.createPacket.
    public static final class PacketBody extends PktBodyXbufContainer {

        /**
         * Private, so bodies are only made through the static create methods below.
         */
        private PacketBody(final Properties props, final boolean direct){
            super(1150955, props, direct);
        }

        /**
         * Builds a body with direct set to true; props may be null, which is what the no-argument
         * overload passes.
         */
        public static PktBody create(final Properties props){
            return new PacketBody(props, true);
        }

        public static PktBody create(){
            return create(null);
        }
    }

    // Shared zero-length array, usable wherever an empty array of this type is needed without
    // allocating a new one.
    public final static SrvMonMessageTraceLoggingExceptionMessage[] EMPTY_ARRAY = new SrvMonMessageTraceLoggingExceptionMessage[0];
    // Read once when the class loads, from the nv.rog.useFieldReflectors runtime value, defaulting
    // to true.
    static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);
    // Reflection accessor for the XRogType field, reached by name through reflectableFields; every
    // accessor below has the same four methods, so a change to a field's getter, setter or
    // has-test must keep its accessor in step.
    private static final RogField<SrvMonMessageTraceLoggingExceptionMessage, Short> _accXRogType
        = new RogField<SrvMonMessageTraceLoggingExceptionMessage, Short>(0, "xRogType", SrvMonMessageTraceLoggingExceptionMessage.class, "xRogType", Short.class, null) {
        private static final long serialVersionUID = 1L;

        // A null value clears the field instead of being stored, so setting null through
        // reflection equals calling the clear method; a non-null value is unboxed into the setter,
        // which throws on a read-only node.
        @Override
        public final void setValue(final SrvMonMessageTraceLoggingExceptionMessage node, final Short value) {
            if (value == null) {
                node.clearXRogType();
            }
            else {
                node.setXRogType(value);
            }
        }

        @Override
        public final Short getValue(final SrvMonMessageTraceLoggingExceptionMessage node) {
            return node.getXRogType();
        }

        // Returns false without touching the target when the field is unset, so callers can tell
        // an absent value from a written one; otherwise the short is appended as text, so a value
        // of 7 appends 7.
        @Override
        public final boolean appendValueTo(final SrvMonMessageTraceLoggingExceptionMessage node, final XString target) {
            if (!node.hasXRogType()) {
                return false;
            }
            target.append(node.getXRogType());
            return true;
        }

        @Override
        public final boolean isFieldSet(final SrvMonMessageTraceLoggingExceptionMessage node) {
            return node.hasXRogType();
        }
    };

    // Accessor for the EventTimestamp date; unlike the numeric accessors it leaves text formatting
    // of a set date to RogField's own appendValueTo.
    private static final RogField<SrvMonMessageTraceLoggingExceptionMessage, Date> _accEventTimestamp
        = new RogField<SrvMonMessageTraceLoggingExceptionMessage, Date>(0, "eventTimestamp", SrvMonMessageTraceLoggingExceptionMessage.class, "eventTimestamp", Date.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(final SrvMonMessageTraceLoggingExceptionMessage node, final Date value) {
            // Null clears; a non-null date still goes through setEventTimestamp, which also clears
            // for a date before the epoch, so setValue with new Date(-1) leaves the field unset.
            if (value == null) {
                node.clearEventTimestamp();
            }
            else {
                node.setEventTimestamp(value);
            }
        }

        @Override
        public final Date getValue(final SrvMonMessageTraceLoggingExceptionMessage node) {
            return node.getEventTimestamp();
        }

        @Override
        public final boolean appendValueTo(final SrvMonMessageTraceLoggingExceptionMessage node, final XString target) {
            if (!node.hasEventTimestamp()) {
                return false;
            }
            return super.appendValueTo(node, target);
        }

        @Override
        public final boolean isFieldSet(final SrvMonMessageTraceLoggingExceptionMessage node) {
            return node.hasEventTimestamp();
        }
    };

    // Accessor for the TriggeringMessageMessageSno long, with the same null-clears and
    // unset-returns-false rules as the XRogType accessor.
    private static final RogField<SrvMonMessageTraceLoggingExceptionMessage, Long> _accTriggeringMessageMessageSno
        = new RogField<SrvMonMessageTraceLoggingExceptionMessage, Long>(0, "triggeringMessageMessageSno", SrvMonMessageTraceLoggingExceptionMessage.class, "triggeringMessageMessageSno", Long.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(final SrvMonMessageTraceLoggingExceptionMessage node, final Long value) {
            if (value == null) {
                node.clearTriggeringMessageMessageSno();
            }
            else {
                node.setTriggeringMessageMessageSno(value);
            }
        }

        @Override
        public final Long getValue(final SrvMonMessageTraceLoggingExceptionMessage node) {
            return node.getTriggeringMessageMessageSno();
        }

        @Override
        public final boolean appendValueTo(final SrvMonMessageTraceLoggingExceptionMessage node, final XString target) {
            if (!node.hasTriggeringMessageMessageSno()) {
                return false;
            }
            target.append(node.getTriggeringMessageMessageSno());
            return true;
        }

        @Override
        public final boolean isFieldSet(final SrvMonMessageTraceLoggingExceptionMessage node) {
            return node.hasTriggeringMessageMessageSno();
        }
    };

    // Accessor for the TriggeringMessageMessageFlowId int; null clears, and appending an unset
    // value returns false.
    private static final RogField<SrvMonMessageTraceLoggingExceptionMessage, Integer> _accTriggeringMessageMessageFlowId
        = new RogField<SrvMonMessageTraceLoggingExceptionMessage, Integer>(0, "triggeringMessageMessageFlowId", SrvMonMessageTraceLoggingExceptionMessage.class, "triggeringMessageMessageFlowId", Integer.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(final SrvMonMessageTraceLoggingExceptionMessage node, final Integer value) {
            if (value == null) {
                node.clearTriggeringMessageMessageFlowId();
            }
            else {
                node.setTriggeringMessageMessageFlowId(value);
            }
        }

        @Override
        public final Integer getValue(final SrvMonMessageTraceLoggingExceptionMessage node) {
            return node.getTriggeringMessageMessageFlowId();
        }

        @Override
        public final boolean appendValueTo(final SrvMonMessageTraceLoggingExceptionMessage node, final XString target) {
            if (!node.hasTriggeringMessageMessageFlowId()) {
                return false;
            }
            target.append(node.getTriggeringMessageMessageFlowId());
            return true;
        }

        @Override
        public final boolean isFieldSet(final SrvMonMessageTraceLoggingExceptionMessage node) {
            return node.hasTriggeringMessageMessageFlowId();
        }
    };

    // Accessor for the TriggeringMessageMessageSenderId int, same rules as the other numeric
    // accessors.
    private static final RogField<SrvMonMessageTraceLoggingExceptionMessage, Integer> _accTriggeringMessageMessageSenderId
        = new RogField<SrvMonMessageTraceLoggingExceptionMessage, Integer>(0, "triggeringMessageMessageSenderId", SrvMonMessageTraceLoggingExceptionMessage.class, "triggeringMessageMessageSenderId", Integer.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(final SrvMonMessageTraceLoggingExceptionMessage node, final Integer value) {
            if (value == null) {
                node.clearTriggeringMessageMessageSenderId();
            }
            else {
                node.setTriggeringMessageMessageSenderId(value);
            }
        }

        @Override
        public final Integer getValue(final SrvMonMessageTraceLoggingExceptionMessage node) {
            return node.getTriggeringMessageMessageSenderId();
        }

        @Override
        public final boolean appendValueTo(final SrvMonMessageTraceLoggingExceptionMessage node, final XString target) {
            if (!node.hasTriggeringMessageMessageSenderId()) {
                return false;
            }
            target.append(node.getTriggeringMessageMessageSenderId());
            return true;
        }

        @Override
        public final boolean isFieldSet(final SrvMonMessageTraceLoggingExceptionMessage node) {
            return node.hasTriggeringMessageMessageSenderId();
        }
    };

    // Accessor for the TriggeringMessageMessageFactoryId short, same rules as the other numeric
    // accessors.
    private static final RogField<SrvMonMessageTraceLoggingExceptionMessage, Short> _accTriggeringMessageMessageFactoryId
        = new RogField<SrvMonMessageTraceLoggingExceptionMessage, Short>(0, "triggeringMessageMessageFactoryId", SrvMonMessageTraceLoggingExceptionMessage.class, "triggeringMessageMessageFactoryId", Short.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(final SrvMonMessageTraceLoggingExceptionMessage node, final Short value) {
            if (value == null) {
                node.clearTriggeringMessageMessageFactoryId();
            }
            else {
                node.setTriggeringMessageMessageFactoryId(value);
            }
        }

        @Override
        public final Short getValue(final SrvMonMessageTraceLoggingExceptionMessage node) {
            return node.getTriggeringMessageMessageFactoryId();
        }

        @Override
        public final boolean appendValueTo(final SrvMonMessageTraceLoggingExceptionMessage node, final XString target) {
            if (!node.hasTriggeringMessageMessageFactoryId()) {
                return false;
            }
            target.append(node.getTriggeringMessageMessageFactoryId());
            return true;
        }

        @Override
        public final boolean isFieldSet(final SrvMonMessageTraceLoggingExceptionMessage node) {
            return node.hasTriggeringMessageMessageFactoryId();
        }
    };

    // Accessor for the TriggeringMessageMessageViewId short, same rules as the other numeric
    // accessors.
    private static final RogField<SrvMonMessageTraceLoggingExceptionMessage, Short> _accTriggeringMessageMessageViewId
        = new RogField<SrvMonMessageTraceLoggingExceptionMessage, Short>(0, "triggeringMessageMessageViewId", SrvMonMessageTraceLoggingExceptionMessage.class, "triggeringMessageMessageViewId", Short.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(final SrvMonMessageTraceLoggingExceptionMessage node, final Short value) {
            if (value == null) {
                node.clearTriggeringMessageMessageViewId();
            }
            else {
                node.setTriggeringMessageMessageViewId(value);
            }
        }

        @Override
        public final Short getValue(final SrvMonMessageTraceLoggingExceptionMessage node) {
            return node.getTriggeringMessageMessageViewId();
        }

        @Override
        public final boolean appendValueTo(final SrvMonMessageTraceLoggingExceptionMessage node, final XString target) {
            if (!node.hasTriggeringMessageMessageViewId()) {
                return false;
            }
            target.append(node.getTriggeringMessageMessageViewId());
            return true;
        }

        @Override
        public final boolean isFieldSet(final SrvMonMessageTraceLoggingExceptionMessage node) {
            return node.hasTriggeringMessageMessageViewId();
        }
    };

    // Accessor for the TriggeringMessageMessageEncodingType byte; the byte is appended as its
    // decimal text.
    private static final RogField<SrvMonMessageTraceLoggingExceptionMessage, Byte> _accTriggeringMessageMessageEncodingType
        = new RogField<SrvMonMessageTraceLoggingExceptionMessage, Byte>(0, "triggeringMessageMessageEncodingType", SrvMonMessageTraceLoggingExceptionMessage.class, "triggeringMessageMessageEncodingType", Byte.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(final SrvMonMessageTraceLoggingExceptionMessage node, final Byte value) {
            if (value == null) {
                node.clearTriggeringMessageMessageEncodingType();
            }
            else {
                node.setTriggeringMessageMessageEncodingType(value);
            }
        }

        @Override
        public final Byte getValue(final SrvMonMessageTraceLoggingExceptionMessage node) {
            return node.getTriggeringMessageMessageEncodingType();
        }

        @Override
        public final boolean appendValueTo(final SrvMonMessageTraceLoggingExceptionMessage node, final XString target) {
            if (!node.hasTriggeringMessageMessageEncodingType()) {
                return false;
            }
            target.append(node.getTriggeringMessageMessageEncodingType());
            return true;
        }

        @Override
        public final boolean isFieldSet(final SrvMonMessageTraceLoggingExceptionMessage node) {
            return node.hasTriggeringMessageMessageEncodingType();
        }
    };

    // Accessor for the Timestamp long; it calls the deprecated members, so reflection keeps
    // working on this field.
    private static final RogField<SrvMonMessageTraceLoggingExceptionMessage, Long> _accTimestamp
        = new RogField<SrvMonMessageTraceLoggingExceptionMessage, Long>(0, "timestamp", SrvMonMessageTraceLoggingExceptionMessage.class, "timestamp", Long.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(final SrvMonMessageTraceLoggingExceptionMessage node, final Long value) {
            if (value == null) {
                node.clearTimestamp();
            }
            else {
                node.setTimestamp(value);
            }
        }

        @Override
        public final Long getValue(final SrvMonMessageTraceLoggingExceptionMessage node) {
            return node.getTimestamp();
        }

        @Override
        public final boolean appendValueTo(final SrvMonMessageTraceLoggingExceptionMessage node, final XString target) {
            if (!node.hasTimestamp()) {
                return false;
            }
            target.append(node.getTimestamp());
            return true;
        }

        @Override
        public final boolean isFieldSet(final SrvMonMessageTraceLoggingExceptionMessage node) {
            return node.hasTimestamp();
        }
    };

    // Accessor for the EventSource string; appending reads the field's raw XString instead of
    // going through getEventSource.
    private static final RogField<SrvMonMessageTraceLoggingExceptionMessage, String> _accEventSource
        = new RogField<SrvMonMessageTraceLoggingExceptionMessage, String>(0, "eventSource", SrvMonMessageTraceLoggingExceptionMessage.class, "eventSource", String.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(final SrvMonMessageTraceLoggingExceptionMessage node, final String value) {
            if (value == null) {
                node.clearEventSource();
            }
            else {
                node.setEventSource(value);
            }
        }

        @Override
        public final String getValue(final SrvMonMessageTraceLoggingExceptionMessage node) {
            return node.getEventSource();
        }

        @Override
        public final boolean appendValueTo(final SrvMonMessageTraceLoggingExceptionMessage node, final XString target) {
            if (!node.hasEventSource()) {
                return false;
            }
            // Even when hasEventSource is true the raw value can be null or uninitialised; then
            // nothing is appended and false is returned, the same as for an unset field.
            final XString value = node._fldEventSource.getRawValue();
            if (value != null && value.isInitialized()) {
                target.append(value);
                return true;
            }
            return false;
        }

        @Override
        public final boolean isFieldSet(final SrvMonMessageTraceLoggingExceptionMessage node) {
            return node.hasEventSource();
        }
    };

    // Accessor for TriggeringMessageMessageBusName, appending from the raw XString with the same
    // initialised check as EventSource.
    private static final RogField<SrvMonMessageTraceLoggingExceptionMessage, String> _accTriggeringMessageMessageBusName
        = new RogField<SrvMonMessageTraceLoggingExceptionMessage, String>(0, "triggeringMessageMessageBusName", SrvMonMessageTraceLoggingExceptionMessage.class, "triggeringMessageMessageBusName", String.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(final SrvMonMessageTraceLoggingExceptionMessage node, final String value) {
            if (value == null) {
                node.clearTriggeringMessageMessageBusName();
            }
            else {
                node.setTriggeringMessageMessageBusName(value);
            }
        }

        @Override
        public final String getValue(final SrvMonMessageTraceLoggingExceptionMessage node) {
            return node.getTriggeringMessageMessageBusName();
        }

        @Override
        public final boolean appendValueTo(final SrvMonMessageTraceLoggingExceptionMessage node, final XString target) {
            if (!node.hasTriggeringMessageMessageBusName()) {
                return false;
            }
            final XString value = node._fldTriggeringMessageMessageBusName.getRawValue();
            if (value != null && value.isInitialized()) {
                target.append(value);
                return true;
            }
            return false;
        }

        @Override
        public final boolean isFieldSet(final SrvMonMessageTraceLoggingExceptionMessage node) {
            return node.hasTriggeringMessageMessageBusName();
        }
    };

    // Accessor for TriggeringMessageMessageChannelName, same raw-value rules as EventSource.
    private static final RogField<SrvMonMessageTraceLoggingExceptionMessage, String> _accTriggeringMessageMessageChannelName
        = new RogField<SrvMonMessageTraceLoggingExceptionMessage, String>(0, "triggeringMessageMessageChannelName", SrvMonMessageTraceLoggingExceptionMessage.class, "triggeringMessageMessageChannelName", String.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(final SrvMonMessageTraceLoggingExceptionMessage node, final String value) {
            if (value == null) {
                node.clearTriggeringMessageMessageChannelName();
            }
            else {
                node.setTriggeringMessageMessageChannelName(value);
            }
        }

        @Override
        public final String getValue(final SrvMonMessageTraceLoggingExceptionMessage node) {
            return node.getTriggeringMessageMessageChannelName();
        }

        @Override
        public final boolean appendValueTo(final SrvMonMessageTraceLoggingExceptionMessage node, final XString target) {
            if (!node.hasTriggeringMessageMessageChannelName()) {
                return false;
            }
            final XString value = node._fldTriggeringMessageMessageChannelName.getRawValue();
            if (value != null && value.isInitialized()) {
                target.append(value);
                return true;
            }
            return false;
        }

        @Override
        public final boolean isFieldSet(final SrvMonMessageTraceLoggingExceptionMessage node) {
            return node.hasTriggeringMessageMessageChannelName();
        }
    };

    // Accessor for TriggeringMessageMessageChannelId, same raw-value rules as EventSource.
    private static final RogField<SrvMonMessageTraceLoggingExceptionMessage, String> _accTriggeringMessageMessageChannelId
        = new RogField<SrvMonMessageTraceLoggingExceptionMessage, String>(0, "triggeringMessageMessageChannelId", SrvMonMessageTraceLoggingExceptionMessage.class, "triggeringMessageMessageChannelId", String.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(final SrvMonMessageTraceLoggingExceptionMessage node, final String value) {
            if (value == null) {
                node.clearTriggeringMessageMessageChannelId();
            }
            else {
                node.setTriggeringMessageMessageChannelId(value);
            }
        }

        @Override
        public final String getValue(final SrvMonMessageTraceLoggingExceptionMessage node) {
            return node.getTriggeringMessageMessageChannelId();
        }

        @Override
        public final boolean appendValueTo(final SrvMonMessageTraceLoggingExceptionMessage node, final XString target) {
            if (!node.hasTriggeringMessageMessageChannelId()) {
                return false;
            }
            final XString value = node._fldTriggeringMessageMessageChannelId.getRawValue();
            if (value != null && value.isInitialized()) {
                target.append(value);
                return true;
            }
            return false;
        }

        @Override
        public final boolean isFieldSet(final SrvMonMessageTraceLoggingExceptionMessage node) {
            return node.hasTriggeringMessageMessageChannelId();
        }
    };

    // Accessor for TriggeringMessageMessageKey, same raw-value rules as EventSource.
    private static final RogField<SrvMonMessageTraceLoggingExceptionMessage, String> _accTriggeringMessageMessageKey
        = new RogField<SrvMonMessageTraceLoggingExceptionMessage, String>(0, "triggeringMessageMessageKey", SrvMonMessageTraceLoggingExceptionMessage.class, "triggeringMessageMessageKey", String.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(final SrvMonMessageTraceLoggingExceptionMessage node, final String value) {
            if (value == null) {
                node.clearTriggeringMessageMessageKey();
            }
            else {
                node.setTriggeringMessageMessageKey(value);
            }
        }

        @Override
        public final String getValue(final SrvMonMessageTraceLoggingExceptionMessage node) {
            return node.getTriggeringMessageMessageKey();
        }

        @Override
        public final boolean appendValueTo(final SrvMonMessageTraceLoggingExceptionMessage node, final XString target) {
            if (!node.hasTriggeringMessageMessageKey()) {
                return false;
            }
            final XString value = node._fldTriggeringMessageMessageKey.getRawValue();
            if (value != null && value.isInitialized()) {
                target.append(value);
                return true;
            }
            return false;
        }

        @Override
        public final boolean isFieldSet(final SrvMonMessageTraceLoggingExceptionMessage node) {
            return node.hasTriggeringMessageMessageKey();
        }
    };

    // Accessor for Operation, registered under Operation and operation even though its JSON
    // property uses another name.
    private static final RogField<SrvMonMessageTraceLoggingExceptionMessage, String> _accOperation
        = new RogField<SrvMonMessageTraceLoggingExceptionMessage, String>(0, "operation", SrvMonMessageTraceLoggingExceptionMessage.class, "operation", String.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(final SrvMonMessageTraceLoggingExceptionMessage node, final String value) {
            if (value == null) {
                node.clearOperation();
            }
            else {
                node.setOperation(value);
            }
        }

        @Override
        public final String getValue(final SrvMonMessageTraceLoggingExceptionMessage node) {
            return node.getOperation();
        }

        @Override
        public final boolean appendValueTo(final SrvMonMessageTraceLoggingExceptionMessage node, final XString target) {
            if (!node.hasOperation()) {
                return false;
            }
            final XString value = node._fldOperation.getRawValue();
            if (value != null && value.isInitialized()) {
                target.append(value);
                return true;
            }
            return false;
        }

        @Override
        public final boolean isFieldSet(final SrvMonMessageTraceLoggingExceptionMessage node) {
            return node.hasOperation();
        }
    };

    // Accessor for Exception, the last field in schema order, same raw-value rules as EventSource.
    private static final RogField<SrvMonMessageTraceLoggingExceptionMessage, String> _accException
        = new RogField<SrvMonMessageTraceLoggingExceptionMessage, String>(0, "exception", SrvMonMessageTraceLoggingExceptionMessage.class, "exception", String.class, null) {
        private static final long serialVersionUID = 1L;

        @Override
        public final void setValue(final SrvMonMessageTraceLoggingExceptionMessage node, final String value) {
            if (value == null) {
                node.clearException();
            }
            else {
                node.setException(value);
            }
        }

        @Override
        public final String getValue(final SrvMonMessageTraceLoggingExceptionMessage node) {
            return node.getException();
        }

        @Override
        public final boolean appendValueTo(final SrvMonMessageTraceLoggingExceptionMessage node, final XString target) {
            if (!node.hasException()) {
                return false;
            }
            final XString value = node._fldException.getRawValue();
            if (value != null && value.isInitialized()) {
                target.append(value);
                return true;
            }
            return false;
        }

        @Override
        public final boolean isFieldSet(final SrvMonMessageTraceLoggingExceptionMessage node) {
            return node.hasException();
        }
    };

    // Maps reflection names to accessors. Each of the sixteen accessors is stored twice, under the
    // capitalised name and the lower-camel name, so both Exception and exception resolve.
    // XvmHeader has no entry, so it is reachable only through multi-part paths.
    private static final HashMap<String, RogField<SrvMonMessageTraceLoggingExceptionMessage, ?>> reflectableFields;
    static {
        // Thirty-two keys go into a map created with capacity sixteen, so HashMap grows while this
        // block runs; lookups are unaffected.
        reflectableFields = new HashMap<String, RogField<SrvMonMessageTraceLoggingExceptionMessage,?>>(16);
        reflectableFields.put("XRogType", _accXRogType);
        reflectableFields.put("xRogType", _accXRogType);
        reflectableFields.put("EventTimestamp", _accEventTimestamp);
        reflectableFields.put("eventTimestamp", _accEventTimestamp);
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
        reflectableFields.put("EventSource", _accEventSource);
        reflectableFields.put("eventSource", _accEventSource);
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

    // The packet this message holds one reference to; setContentContainer swaps it and a final
    // dispose releases it.
    private PktPacket _packet;
    // Field container taken from the packet body; the field handles read and write through it, and
    // sync and desync use its backing buffer.
    private XbufFieldContainer _container;
    // Schema index from which sync writes fields: field i is written only when i is at least this
    // value. It is read from the container only when the container had no schema yet; otherwise it
    // keeps its default of 0, so every index qualifies.
    private int _lateSyncBoundary;
    // Typed handles to the seventeen schema fields, looked up once in the constructor; each
    // field's set, get, has and clear methods go through its handle.
    private final XbufVariableShortField _fldXRogType;
    private final XbufVariableDateField _fldEventTimestamp;
    private final XbufVariableLongField _fldTriggeringMessageMessageSno;
    private final XbufVariableIntField _fldTriggeringMessageMessageFlowId;
    private final XbufVariableIntField _fldTriggeringMessageMessageSenderId;
    private final XbufVariableShortField _fldTriggeringMessageMessageFactoryId;
    private final XbufVariableShortField _fldTriggeringMessageMessageViewId;
    private final XbufVariableByteField _fldTriggeringMessageMessageEncodingType;
    private final XbufVariableLongField _fldTimestamp;
    // Handle for the nested SrvMonXvmHeader node; unlike the scalar fields it holds a
    // reference-counted object that this message disposes when the header is replaced or cleared.
    private final SrvMonXvmHeader.Field _fldXvmHeader;
    private final XbufStringField _fldEventSource;
    private final XbufStringField _fldTriggeringMessageMessageBusName;
    private final XbufStringField _fldTriggeringMessageMessageChannelName;
    private final XbufStringField _fldTriggeringMessageMessageChannelId;
    private final XbufStringField _fldTriggeringMessageMessageKey;
    private final XbufStringField _fldOperation;
    private final XbufStringField _fldException;
    // Each instance builds its own schema, and setContentContainer hands it to a container without
    // a schema, together with the class-wide interest mask.
    private final XbufSchema _schema = createSchema();
    // Per-instance presence mask, written to and read from JSON as _xFieldBitmask_: bit 1<<i says
    // schema field i was set. syncFieldBitmask fills it before writing, and desyncFieldBitmask
    // uses it after reading to clear absent fields. One long covers all seventeen indices.
    @JsonProperty("_xFieldBitmask_")
    private final long[] _fieldBitmask;
    // Class-wide mask of fields to decode; null means every field is decoded. Only
    // setFieldInterest sets it, before any instance exists. It is read by desync and when a schema
    // is attached.
    private static long[] _fieldInterestBitmask;
    // Set to true by the first constructor call and never reset in this class, which locks
    // setFieldInterest and optimizeFor. Volatile, so a constructor run on one thread is seen by a
    // later configuration call on another.
    private static volatile boolean _objectInstantiated;
    // Set by every setter and clear; reset by sync, the deserialize methods and a final dispose.
    // Without optimisation flag 1, sync does no field writes while it is false.
    private boolean _isDirty;
    // Class-wide optimisation flags seeded from XbufHeuristics: flag 1 makes sync delegate to the
    // container and makes desync return 0; flag 2 also makes desync return 0. Only optimizeFor
    // changes it, before the first instance.
    private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(SrvMonMessageTraceLoggingExceptionMessage.class);
    // Desync policy given to each container that has no schema yet; changing it affects only
    // containers set up afterwards.
    private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(SrvMonMessageTraceLoggingExceptionMessage.class);
    // Maps wire field id to schema index and is shared by every schema this class builds;
    // fieldMapByName maps the capitalised field name to the same index.
    private static final OpenIntObjectHashMap fieldMapById;
    private static final Map<String, Integer> fieldMapByName;

    static {
        // Colt map with initial capacity 17, minimum load factor 0 and maximum load factor 0.5,
        // sized for the seventeen ids.
        fieldMapById = new OpenIntObjectHashMap(17, 0.0, .5);
        fieldMapByName = new HashMap<String, Integer>(17);
        // Each pair below binds a wire id and a name to one schema index, for example id 6022 and
        // EventTimestamp to index 1, and id 17 and Exception to index 16; createSchema must put
        // the field with that id at that index.
        fieldMapById.put(1, 0);
        fieldMapByName.put("XRogType", 0);
        fieldMapById.put(6022, 1);
        fieldMapByName.put("EventTimestamp", 1);
        fieldMapById.put(23, 2);
        fieldMapByName.put("TriggeringMessageMessageSno", 2);
        fieldMapById.put(24, 3);
        fieldMapByName.put("TriggeringMessageMessageFlowId", 3);
        fieldMapById.put(25, 4);
        fieldMapByName.put("TriggeringMessageMessageSenderId", 4);
        fieldMapById.put(26, 5);
        fieldMapByName.put("TriggeringMessageMessageFactoryId", 5);
        fieldMapById.put(27, 6);
        fieldMapByName.put("TriggeringMessageMessageViewId", 6);
        fieldMapById.put(28, 7);
        fieldMapByName.put("TriggeringMessageMessageEncodingType", 7);
        fieldMapById.put(16, 8);
        fieldMapByName.put("Timestamp", 8);
        fieldMapById.put(6019, 9);
        fieldMapByName.put("XvmHeader", 9);
        fieldMapById.put(6021, 10);
        fieldMapByName.put("EventSource", 10);
        fieldMapById.put(19, 11);
        fieldMapByName.put("TriggeringMessageMessageBusName", 11);
        fieldMapById.put(20, 12);
        fieldMapByName.put("TriggeringMessageMessageChannelName", 12);
        fieldMapById.put(21, 13);
        fieldMapByName.put("TriggeringMessageMessageChannelId", 13);
        fieldMapById.put(22, 14);
        fieldMapByName.put("TriggeringMessageMessageKey", 14);
        fieldMapById.put(46, 15);
        fieldMapByName.put("Operation", 15);
        fieldMapById.put(17, 16);
        fieldMapByName.put("Exception", 16);
    }

    // Package-private default constructor: no id, and a fresh packet from PktFactory with the body
    // id PacketBody also uses.
    SrvMonMessageTraceLoggingExceptionMessage(){
        this(null, PktFactory.getInstance().createPacket(1150955));
    }

    // Builds the node with the given id around an existing packet. Field handles are cast from the
    // schema by name, so each cast must match the type createSchema puts under that name, or
    // construction fails with ClassCastException.
    SrvMonMessageTraceLoggingExceptionMessage(final UUID id, final PktPacket packet){
        super((short)35, (short)35, (short)14, id, false);
        _fldXRogType = (XbufVariableShortField)_schema.field("XRogType");
        _fldEventTimestamp = (XbufVariableDateField)_schema.field("EventTimestamp");
        _fldTriggeringMessageMessageSno = (XbufVariableLongField)_schema.field("TriggeringMessageMessageSno");
        _fldTriggeringMessageMessageFlowId = (XbufVariableIntField)_schema.field("TriggeringMessageMessageFlowId");
        _fldTriggeringMessageMessageSenderId = (XbufVariableIntField)_schema.field("TriggeringMessageMessageSenderId");
        _fldTriggeringMessageMessageFactoryId = (XbufVariableShortField)_schema.field("TriggeringMessageMessageFactoryId");
        _fldTriggeringMessageMessageViewId = (XbufVariableShortField)_schema.field("TriggeringMessageMessageViewId");
        _fldTriggeringMessageMessageEncodingType = (XbufVariableByteField)_schema.field("TriggeringMessageMessageEncodingType");
        _fldTimestamp = (XbufVariableLongField)_schema.field("Timestamp");
        _fldXvmHeader = (SrvMonXvmHeader.Field)_schema.field("XvmHeader");
        _fldEventSource = (XbufStringField)_schema.field("EventSource");
        _fldTriggeringMessageMessageBusName = (XbufStringField)_schema.field("TriggeringMessageMessageBusName");
        _fldTriggeringMessageMessageChannelName = (XbufStringField)_schema.field("TriggeringMessageMessageChannelName");
        _fldTriggeringMessageMessageChannelId = (XbufStringField)_schema.field("TriggeringMessageMessageChannelId");
        _fldTriggeringMessageMessageKey = (XbufStringField)_schema.field("TriggeringMessageMessageKey");
        _fldOperation = (XbufStringField)_schema.field("Operation");
        _fldException = (XbufStringField)_schema.field("Exception");

        // Seventeen fields need bits 0x1 to 0x10000, which fit in one long.
        _fieldBitmask = new long[1];
        // From here on setFieldInterest and optimizeFor throw IllegalStateException.
        _objectInstantiated = true;
        // Created before the container is attached, because attaching registers this object as the
        // container's desyncer, and desync reads this holder.
        varintDesyncLength = new XbufField.VarintDesyncLength();
        // Attaches the packet, taking one reference to it, and stamps the type field unless the
        // content was decoded from a buffer.
        setContentContainer(packet);
        // This object answers its own reflection queries through the MessageReflector methods
        // further down.
        setMessageReflector(this);
    }

    // The constructors are package-private, so outside code gets instances through
    // SrvMonAlertFactory, which each static create method calls.
    public static SrvMonMessageTraceLoggingExceptionMessage create(){
        return SrvMonAlertFactory.createSrvMonMessageTraceLoggingExceptionMessage();
    }

    // Same as create(), with a caller-chosen UUID.
    public static SrvMonMessageTraceLoggingExceptionMessage create(final UUID id){
        return SrvMonAlertFactory.createSrvMonMessageTraceLoggingExceptionMessage(id);
    }

    // Wraps an existing packet, whose body must be a PktBodyXbufContainer for
    // setContentContainer's cast to succeed.
    public static SrvMonMessageTraceLoggingExceptionMessage createFromXbufContainerPacket(final PktPacket packet){
        return SrvMonAlertFactory.createSrvMonMessageTraceLoggingExceptionMessageFromXbufContainerPacket(packet);
    }

    // Builds from serialized packet bytes; the byte array overload below does the same for an
    // array.
    public static SrvMonMessageTraceLoggingExceptionMessage createFromSerializedXbufContainerPacket(final ByteBuffer serializedPacket) {
        return SrvMonAlertFactory.createSrvMonMessageTraceLoggingExceptionMessageFromSerializedXbufContainerPacket(serializedPacket);
    }

    public static SrvMonMessageTraceLoggingExceptionMessage createFromSerializedXbufContainerPacket(final byte[] serializedPacket) {
        return SrvMonAlertFactory.createSrvMonMessageTraceLoggingExceptionMessageFromSerializedXbufContainerPacket(serializedPacket);
    }

    // Builds from a serialized container without packet framing; the createFrom aliases below
    // route here.
    public static SrvMonMessageTraceLoggingExceptionMessage createFromSerializedXbufContainer(final ByteBuffer serializedContainer) {
        return SrvMonAlertFactory.createSrvMonMessageTraceLoggingExceptionMessageFromSerializedXbufContainer(serializedContainer);
    }

    public static SrvMonMessageTraceLoggingExceptionMessage createFromSerializedXbufContainer(final byte[] serializedContainer) {
        return SrvMonAlertFactory.createSrvMonMessageTraceLoggingExceptionMessageFromSerializedXbufContainer(serializedContainer);
    }

    // Both JSON routes delegate to the factory. On an instance, deserializeFromRawJson and
    // deserializeFromJson differ in whether the _xFieldBitmask_ presence mask is applied after
    // reading.
    public static SrvMonMessageTraceLoggingExceptionMessage createFromRawJson(final String json){
        return SrvMonAlertFactory.createSrvMonMessageTraceLoggingExceptionMessageFromRawJson(json);
    }

    public static SrvMonMessageTraceLoggingExceptionMessage createFromJson(final String json) {
        return SrvMonAlertFactory.createSrvMonMessageTraceLoggingExceptionMessageFromJson(json);
    }

    // Alias for createFromSerializedXbufContainer with a ByteBuffer.
    public static SrvMonMessageTraceLoggingExceptionMessage createFrom(final ByteBuffer serializedContainer){
        return createFromSerializedXbufContainer(serializedContainer);
    }

    // Alias for createFromSerializedXbufContainer with a byte array.
    public static SrvMonMessageTraceLoggingExceptionMessage createFrom(final byte[] serializedContainer){
        return createFromSerializedXbufContainer(serializedContainer);
    }

    // Unlike optimizeFor and setFieldInterest, this has no instantiation check; the new policy
    // reaches only containers that get their schema later in setContentContainer.
    public static final void setDesyncPolicy(final XbufDesyncPolicy val) {
        _desyncPolicy = val;
    }

    public static final XbufDesyncPolicy getDesyncPolicy() {
        return _desyncPolicy;
    }

    // Builds the class-wide decode mask from wire field ids. For ids [6022, 17] the mask is 0x1 |
    // 0x2 | 0x10000 = 0x10003, so desync decodes XRogType, EventTimestamp and Exception and skips
    // the rest. Ids that no field here uses are ignored. Throws once any instance exists, because
    // each schema takes the mask when it is attached.
    public static final void setFieldInterest(final List<Integer> fieldIds) {
        if (_objectInstantiated) throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
        _fieldInterestBitmask = new long[1];
        // Bit 0x1 is always set, so XRogType is always decoded whatever ids are passed.
        _fieldInterestBitmask[0] |= 0x1L;
        if (fieldIds.contains(6022)) _fieldInterestBitmask[0] |= 0x2L;
        if (fieldIds.contains(23)) _fieldInterestBitmask[0] |= 0x4L;
        if (fieldIds.contains(24)) _fieldInterestBitmask[0] |= 0x8L;
        if (fieldIds.contains(25)) _fieldInterestBitmask[0] |= 0x10L;
        if (fieldIds.contains(26)) _fieldInterestBitmask[0] |= 0x20L;
        if (fieldIds.contains(27)) _fieldInterestBitmask[0] |= 0x40L;
        if (fieldIds.contains(28)) _fieldInterestBitmask[0] |= 0x80L;
        if (fieldIds.contains(16)) _fieldInterestBitmask[0] |= 0x100L;
        // Interest in the header also passes the same id list to SrvMonXvmHeader, so the header's
        // own fields are filtered with it.
        if (fieldIds.contains(6019)) {
            _fieldInterestBitmask[0] |= 0x200L;
            SrvMonXvmHeader.setFieldInterest(fieldIds);
        }
        if (fieldIds.contains(6021)) _fieldInterestBitmask[0] |= 0x400L;
        if (fieldIds.contains(19)) _fieldInterestBitmask[0] |= 0x800L;
        if (fieldIds.contains(20)) _fieldInterestBitmask[0] |= 0x1000L;
        if (fieldIds.contains(21)) _fieldInterestBitmask[0] |= 0x2000L;
        if (fieldIds.contains(22)) _fieldInterestBitmask[0] |= 0x4000L;
        if (fieldIds.contains(46)) _fieldInterestBitmask[0] |= 0x8000L;
        if (fieldIds.contains(17)) _fieldInterestBitmask[0] |= 0x10000L;
    }

    // Binds this message to a packet. It tags the packet, takes its container, sets up the schema
    // on first use, stamps the type, registers the packet and swaps out any previous one. The new
    // packet is acquired last, after the old one has been released.
    private final void setContentContainer(final PktPacket packet){
        // Tag slot 3 points back to this message; the old packet's slot is reset to null before
        // that packet is disposed.
        packet.setTag(3, this);
        // Throws ClassCastException if the packet body is not a PktBodyXbufContainer.
        _container = ((PktBodyXbufContainer)packet.getBody()).getContainer();
        // A container that already has a schema keeps its existing desyncer, policy and schema,
        // and _lateSyncBoundary is not refreshed.
        if (_container.getSchema() == null) {
            // The schema gets the class-wide interest mask here, so the mask must be fixed before
            // the first instance; setFieldInterest enforces that.
            _container.setDesyncer(this).setDesyncPolicy(_desyncPolicy).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
        }
        // Content decoded from a buffer keeps the type value it carried; otherwise the type field
        // is set to this node's type.
        if (! _container.getWasDesyncd()) {
            setXRogType(getType());
        }
        // Hands the packet to the inherited setMessage under ENCODING_TYPE_XBUF.
        setMessage(ENCODING_TYPE_XBUF, packet);
        // On the first call _packet is null and nothing is released; on later calls the previous
        // packet is untagged and loses this message's reference.
        if (_packet != null) {
            _packet.setTag(3, null);
            _packet.dispose();
        }
        _packet = packet;
        packet.acquire();
    }

    // Releases the nested header's reference; the scalar and string fields need no release here.
    private final void clearFieldReferences(){
        if (this.getXvmHeader() != null) this.getXvmHeader().dispose();
    }

    // Clears all seventeen fields and marks the message dirty. deserializeFromRawJson calls it
    // first so fields missing from the input do not keep old values.
    public final void clearContent(){
        clearXRogType();
        clearEventTimestamp();
        clearTriggeringMessageMessageSno();
        clearTriggeringMessageMessageFlowId();
        clearTriggeringMessageMessageSenderId();
        clearTriggeringMessageMessageFactoryId();
        clearTriggeringMessageMessageViewId();
        clearTriggeringMessageMessageEncodingType();
        clearTimestamp();
        {
            // The header is emptied first and then disposed by clearXvmHeader, so any other holder
            // of the same header also sees it empty.
            if (this.getXvmHeader() != null) this.getXvmHeader().clearContent();
            clearXvmHeader();
        }
        clearEventSource();
        clearTriggeringMessageMessageBusName();
        clearTriggeringMessageMessageChannelName();
        clearTriggeringMessageMessageChannelId();
        clearTriggeringMessageMessageKey();
        clearOperation();
        clearException();
    }

    // Rebuilds _fieldBitmask from the has-tests: each set field sets its bit and each unset field
    // clears it. With only XRogType and Exception set, the mask becomes 0x10001. serializeToJson
    // calls this before writing so the JSON carries presence.
    public final void syncFieldBitmask(){
        if (hasXRogType()) {
            _fieldBitmask[0] |= 0x1L;
        } else {
            _fieldBitmask[0] &= ~0x1L;
        }
        if (hasEventTimestamp()) {
            _fieldBitmask[0] |= 0x2L;
        } else {
            _fieldBitmask[0] &= ~0x2L;
        }
        if (hasTriggeringMessageMessageSno()) {
            _fieldBitmask[0] |= 0x4L;
        } else {
            _fieldBitmask[0] &= ~0x4L;
        }
        if (hasTriggeringMessageMessageFlowId()) {
            _fieldBitmask[0] |= 0x8L;
        } else {
            _fieldBitmask[0] &= ~0x8L;
        }
        if (hasTriggeringMessageMessageSenderId()) {
            _fieldBitmask[0] |= 0x10L;
        } else {
            _fieldBitmask[0] &= ~0x10L;
        }
        if (hasTriggeringMessageMessageFactoryId()) {
            _fieldBitmask[0] |= 0x20L;
        } else {
            _fieldBitmask[0] &= ~0x20L;
        }
        if (hasTriggeringMessageMessageViewId()) {
            _fieldBitmask[0] |= 0x40L;
        } else {
            _fieldBitmask[0] &= ~0x40L;
        }
        if (hasTriggeringMessageMessageEncodingType()) {
            _fieldBitmask[0] |= 0x80L;
        } else {
            _fieldBitmask[0] &= ~0x80L;
        }
        if (hasTimestamp()) {
            _fieldBitmask[0] |= 0x100L;
        } else {
            _fieldBitmask[0] &= ~0x100L;
        }
        {
            // The header keeps its own mask; bit 0x200 in this mask is neither set nor cleared
            // here.
            if (getXvmHeader() != null) getXvmHeader().syncFieldBitmask();
        }
        if (hasEventSource()) {
            _fieldBitmask[0] |= 0x400L;
        } else {
            _fieldBitmask[0] &= ~0x400L;
        }
        if (hasTriggeringMessageMessageBusName()) {
            _fieldBitmask[0] |= 0x800L;
        } else {
            _fieldBitmask[0] &= ~0x800L;
        }
        if (hasTriggeringMessageMessageChannelName()) {
            _fieldBitmask[0] |= 0x1000L;
        } else {
            _fieldBitmask[0] &= ~0x1000L;
        }
        if (hasTriggeringMessageMessageChannelId()) {
            _fieldBitmask[0] |= 0x2000L;
        } else {
            _fieldBitmask[0] &= ~0x2000L;
        }
        if (hasTriggeringMessageMessageKey()) {
            _fieldBitmask[0] |= 0x4000L;
        } else {
            _fieldBitmask[0] &= ~0x4000L;
        }
        if (hasOperation()) {
            _fieldBitmask[0] |= 0x8000L;
        } else {
            _fieldBitmask[0] &= ~0x8000L;
        }
        if (hasException()) {
            _fieldBitmask[0] |= 0x10000L;
        } else {
            _fieldBitmask[0] &= ~0x10000L;
        }
    }

    // Inverse of syncFieldBitmask: clears every field whose bit is 0 and keeps fields whose bit is
    // set. A mask of 0x10001 keeps XRogType and Exception and clears the other fourteen scalar and
    // string fields.
    public final void desyncFieldBitmask(){
        if ((_fieldBitmask[0] & 0x1L) == 0) clearXRogType();
        if ((_fieldBitmask[0] & 0x2L) == 0) clearEventTimestamp();
        if ((_fieldBitmask[0] & 0x4L) == 0) clearTriggeringMessageMessageSno();
        if ((_fieldBitmask[0] & 0x8L) == 0) clearTriggeringMessageMessageFlowId();
        if ((_fieldBitmask[0] & 0x10L) == 0) clearTriggeringMessageMessageSenderId();
        if ((_fieldBitmask[0] & 0x20L) == 0) clearTriggeringMessageMessageFactoryId();
        if ((_fieldBitmask[0] & 0x40L) == 0) clearTriggeringMessageMessageViewId();
        if ((_fieldBitmask[0] & 0x80L) == 0) clearTriggeringMessageMessageEncodingType();
        if ((_fieldBitmask[0] & 0x100L) == 0) clearTimestamp();
        {
            // The header is handed to its own desyncFieldBitmask instead of being cleared through
            // bit 0x200.
            if (getXvmHeader() != null) getXvmHeader().desyncFieldBitmask();
        }
        if ((_fieldBitmask[0] & 0x400L) == 0) clearEventSource();
        if ((_fieldBitmask[0] & 0x800L) == 0) clearTriggeringMessageMessageBusName();
        if ((_fieldBitmask[0] & 0x1000L) == 0) clearTriggeringMessageMessageChannelName();
        if ((_fieldBitmask[0] & 0x2000L) == 0) clearTriggeringMessageMessageChannelId();
        if ((_fieldBitmask[0] & 0x4000L) == 0) clearTriggeringMessageMessageKey();
        if ((_fieldBitmask[0] & 0x8000L) == 0) clearOperation();
        if ((_fieldBitmask[0] & 0x10000L) == 0) clearException();
    }

    // Excluded from JSON. The serialize methods call sync before reading the body, and direct
    // readers of this buffer should do the same after setters.
    @JsonIgnore
    public final PktBuffer getBackingBuffer(){
        return _container.getBackingBuffer();
    }

    // Sets the class-wide optimisation flags read by sync and desync; throws IllegalStateException
    // once any instance exists.
    public static final void optimizeFor(final int val) {
        if (_objectInstantiated) throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
        _optimizationHints = val;
    }

    // Excluded from JSON, and unlike serializeToPacket it takes no extra reference, so the caller
    // must not dispose what it returns.
    @JsonIgnore
    public final PktPacket getPacket(){
        return _packet;
    }

    // Protobuf encoding is not supported for this type; both protobuf methods throw
    // UnsupportedOperationException.
    public final Message serializeToProtobuf(){
        throw new UnsupportedOperationException();
    }

    // Writes this object with the factory's shared mapper without syncing the presence mask, so
    // _xFieldBitmask_ holds whatever the last sync or read left there.
    public final String serializeToRawJson() {
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            SrvMonAlertFactory.mapper.writeValue(baos, this);
            // The stream holds the mapper's UTF-8 JSON bytes, which are decoded back into a String
            // here.
            return new String(baos.toByteArray(), "utf-8");
        }
        catch (Exception e) {
            // Unchecked exceptions pass through unchanged; checked ones such as IOException are
            // wrapped in RuntimeException.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            else {
                throw new RuntimeException(e);
            }
        }
    }

    // Primitive getters are marked JsonInclude ALWAYS, so unset numeric fields are still written
    // with their default values; syncing the mask first lets a reader tell which of them were
    // really set.
    public final String serializeToJson() {
        syncFieldBitmask();
        return serializeToRawJson();
    }

    @Override
    public final SrvMonMessageTraceLoggingExceptionMessage deserializeFromProtobuf(final Message message){
        throw new UnsupportedOperationException();
    }

    // Clears this instance, then lets the mapper fill it in place from the JSON, so absent
    // properties stay cleared. Any exception, checked or not, is wrapped in a new
    // RuntimeException.
    public final SrvMonMessageTraceLoggingExceptionMessage deserializeFromRawJson(final String json) {
        try {
            this.clearContent();
            SrvMonAlertFactory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        }
        catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    // After the raw read, fields whose bit is 0 in _fieldBitmask are cleared again. This undoes
    // values that ALWAYS-included primitives wrote: a triggeringMessageMessageSno of 0 arriving
    // with bit 0x4 unset ends up unset.
    @Override
    public final SrvMonMessageTraceLoggingExceptionMessage deserializeFromJson(final String json) {
        deserializeFromRawJson(json);
        desyncFieldBitmask();
        return this;
    }

    // Also marks the nested header read-only when one is set.
    @Override
    public final void setAsReadOnly() {
        super.setAsReadOnly();
        if (this.getXvmHeader() != null) this.getXvmHeader().setAsReadOnly();
    }

    // Frees this message's resources only when the inherited count reaches 0: first the header
    // reference, then the packet, then the presence mask and dirty flag. Any other count is
    // returned unchanged with nothing released.
    @Override
    public int dispose(){
        final int count = super.dispose();
        if (count == 0) {
            clearFieldReferences();
            _packet.dispose();
            Arrays.fill(_fieldBitmask, 0);
            _isDirty = false;
        }
        return count;
    }

    // Brings a disposed message back under the given id. It restamps the type field unless the
    // content came from decoding, and takes back a reference on the same packet that dispose
    // released.
    @Override
    public void undispose(final UUID id){
        super.undispose(id);
        if (! _container.getWasDesyncd()) {
            this.setXRogType(this.getType());
        }
        _packet.acquire();
    }

    // Loads fields from a prebuilt buffer under the FrameContainer desync policy and restores the
    // container's previous policy afterwards. An empty buffer still runs a deserialize of an empty
    // array, so the existing content is reset in both cases.
    public final void setPreserializedFields(final PktBuffer buffer){
        final int length = buffer.getLength();
        if (length > 0) {
            final IOBuffer iobuf = buffer.getIOBuffer();
            // The ByteBuffer is borrowed from the IOBuffer and must be handed back with
            // releaseBuffer; the inner finally does that even if decoding throws.
            final ByteBuffer bytebuf = iobuf.takeBuffer();
            final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                try {
                    // Limits the ByteBuffer to the PktBuffer's length so decoding stops at its
                    // logical end.
                    bytebuf.limit(length);
                    this.deserializeFromByteBuffer(bytebuf);
                }
                finally {
                    iobuf.releaseBuffer();
                }
            }
            finally {
                // Restores the saved policy even when decoding fails, so FrameContainer is not
                // left in place.
                _container.setDesyncPolicy(desyncPolicy);
            }
        }
        else {
            final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
            try {
                _container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
                this.deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
            }
            finally {
                _container.setDesyncPolicy(desyncPolicy);
            }
        }
    }

    // XRogType is wire id 1, schema index 0, mask bit 0x1.
    public static final int getXRogTypeFieldId(){ return 1; }
    // Throws IllegalStateException on a read-only node; otherwise writes the short and marks the
    // message dirty. setContentContainer and undispose set it to getType().
    @JsonProperty("xRogType")
    public final void setXRogType(final short val){
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldXRogType.setValue(val);
        _isDirty = true;
    }
    // Always included in JSON, even when unset; the value then comes from the field handle's
    // getValue.
    @JsonProperty("xRogType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getXRogType(){
        return _fldXRogType.getValue();
    }
    // Copies the value from another handle of the same kind; a null handle throws
    // IllegalArgumentException.
    @JsonIgnore
    public final void setXRogTypeFrom(final XbufVariableShortField val){
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldXRogType.setValueFrom(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final XbufVariableShortField getXRogTypeField(){
        return _fldXRogType;
    }
    public final boolean hasXRogType(){
        return _fldXRogType.hasValue();
    }
    // Like every clear method here, this marks the message dirty even when the field was already
    // unset, and it does not check read-only.
    public final void clearXRogType(){
        _fldXRogType.clearValue();
        _isDirty = true;
    }

    // EventTimestamp is wire id 6022, schema index 1, mask bit 0x2.
    public static final int getEventTimestampFieldId(){ return 6022; }
    // Null or a date before the epoch clears the field instead of storing it: new Date(-1) clears
    // and new Date(0) is stored. The message is marked dirty in both cases.
    @Override
    @JsonProperty("eventTimestamp")
    public final void setEventTimestamp(final Date val){
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null || val.getTime() < 0) {
            _fldEventTimestamp.clearValue();
        }
        else {
            _fldEventTimestamp.setValue(val);
        }
        _isDirty = true;
    }
    // Left out of JSON when it returns null.
    @Override
    @JsonProperty("eventTimestamp")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final Date getEventTimestamp(){
        return _fldEventTimestamp.getValue();
    }
    // Millisecond form of the setter: a negative value such as -5 clears the field, and 0 or more
    // is stored.
    @Override
    @JsonIgnore
    public final void setEventTimestampAsTimestamp(final long val){
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val < 0) {
            _fldEventTimestamp.clearValue();
        }
        else {
            _fldEventTimestamp.setValueAsTimestamp(val);
        }
        _isDirty = true;
    }
    @Override
    @JsonIgnore
    public final long getEventTimestampAsTimestamp(){
        return _fldEventTimestamp.getValueAsTimestamp();
    }
    @JsonIgnore
    public final void setEventTimestampFrom(final XbufVariableDateField val){
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldEventTimestamp.setValueFrom(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final XbufVariableDateField getEventTimestampField(){
        return _fldEventTimestamp;
    }
    @Override
    public final boolean hasEventTimestamp(){
        return _fldEventTimestamp.hasValue();
    }
    @Override
    public final void clearEventTimestamp(){
        _fldEventTimestamp.clearValue();
        _isDirty = true;
    }

    // TriggeringMessageMessageSno is wire id 23, schema index 2, mask bit 0x4.
    public static final int getTriggeringMessageMessageSnoFieldId(){ return 23; }
    @Override
    @JsonProperty("triggeringMessageMessageSno")
    public final void setTriggeringMessageMessageSno(final long val){
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldTriggeringMessageMessageSno.setValue(val);
        _isDirty = true;
    }
    // Included in JSON even when unset, which is why deserializeFromJson needs the mask to clear
    // it again.
    @Override
    @JsonProperty("triggeringMessageMessageSno")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getTriggeringMessageMessageSno(){
        return _fldTriggeringMessageMessageSno.getValue();
    }
    @JsonIgnore
    public final void setTriggeringMessageMessageSnoFrom(final XbufVariableLongField val){
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldTriggeringMessageMessageSno.setValueFrom(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final XbufVariableLongField getTriggeringMessageMessageSnoField(){
        return _fldTriggeringMessageMessageSno;
    }
    @Override
    public final boolean hasTriggeringMessageMessageSno(){
        return _fldTriggeringMessageMessageSno.hasValue();
    }
    @Override
    public final void clearTriggeringMessageMessageSno(){
        _fldTriggeringMessageMessageSno.clearValue();
        _isDirty = true;
    }

    // TriggeringMessageMessageFlowId is wire id 24, schema index 3, mask bit 0x8; its members
    // follow the same read-only and dirty rules as the Sno field.
    public static final int getTriggeringMessageMessageFlowIdFieldId(){ return 24; }
    @Override
    @JsonProperty("triggeringMessageMessageFlowId")
    public final void setTriggeringMessageMessageFlowId(final int val){
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldTriggeringMessageMessageFlowId.setValue(val);
        _isDirty = true;
    }
    @Override
    @JsonProperty("triggeringMessageMessageFlowId")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final int getTriggeringMessageMessageFlowId(){
        return _fldTriggeringMessageMessageFlowId.getValue();
    }
    @JsonIgnore
    public final void setTriggeringMessageMessageFlowIdFrom(final XbufVariableIntField val){
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldTriggeringMessageMessageFlowId.setValueFrom(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final XbufVariableIntField getTriggeringMessageMessageFlowIdField(){
        return _fldTriggeringMessageMessageFlowId;
    }
    @Override
    public final boolean hasTriggeringMessageMessageFlowId(){
        return _fldTriggeringMessageMessageFlowId.hasValue();
    }
    @Override
    public final void clearTriggeringMessageMessageFlowId(){
        _fldTriggeringMessageMessageFlowId.clearValue();
        _isDirty = true;
    }

    // TriggeringMessageMessageSenderId is wire id 25, schema index 4, mask bit 0x10.
    public static final int getTriggeringMessageMessageSenderIdFieldId(){ return 25; }
    @Override
    @JsonProperty("triggeringMessageMessageSenderId")
    public final void setTriggeringMessageMessageSenderId(final int val){
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldTriggeringMessageMessageSenderId.setValue(val);
        _isDirty = true;
    }
    @Override
    @JsonProperty("triggeringMessageMessageSenderId")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final int getTriggeringMessageMessageSenderId(){
        return _fldTriggeringMessageMessageSenderId.getValue();
    }
    @JsonIgnore
    public final void setTriggeringMessageMessageSenderIdFrom(final XbufVariableIntField val){
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldTriggeringMessageMessageSenderId.setValueFrom(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final XbufVariableIntField getTriggeringMessageMessageSenderIdField(){
        return _fldTriggeringMessageMessageSenderId;
    }
    @Override
    public final boolean hasTriggeringMessageMessageSenderId(){
        return _fldTriggeringMessageMessageSenderId.hasValue();
    }
    @Override
    public final void clearTriggeringMessageMessageSenderId(){
        _fldTriggeringMessageMessageSenderId.clearValue();
        _isDirty = true;
    }

    // TriggeringMessageMessageFactoryId is wire id 26, schema index 5, mask bit 0x20, stored as a
    // short.
    public static final int getTriggeringMessageMessageFactoryIdFieldId(){ return 26; }
    @Override
    @JsonProperty("triggeringMessageMessageFactoryId")
    public final void setTriggeringMessageMessageFactoryId(final short val){
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldTriggeringMessageMessageFactoryId.setValue(val);
        _isDirty = true;
    }
    @Override
    @JsonProperty("triggeringMessageMessageFactoryId")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getTriggeringMessageMessageFactoryId(){
        return _fldTriggeringMessageMessageFactoryId.getValue();
    }
    @JsonIgnore
    public final void setTriggeringMessageMessageFactoryIdFrom(final XbufVariableShortField val){
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldTriggeringMessageMessageFactoryId.setValueFrom(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final XbufVariableShortField getTriggeringMessageMessageFactoryIdField(){
        return _fldTriggeringMessageMessageFactoryId;
    }
    @Override
    public final boolean hasTriggeringMessageMessageFactoryId(){
        return _fldTriggeringMessageMessageFactoryId.hasValue();
    }
    @Override
    public final void clearTriggeringMessageMessageFactoryId(){
        _fldTriggeringMessageMessageFactoryId.clearValue();
        _isDirty = true;
    }

    // TriggeringMessageMessageViewId is wire id 27, schema index 6, mask bit 0x40, stored as a
    // short.
    public static final int getTriggeringMessageMessageViewIdFieldId(){ return 27; }
    @Override
    @JsonProperty("triggeringMessageMessageViewId")
    public final void setTriggeringMessageMessageViewId(final short val){
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldTriggeringMessageMessageViewId.setValue(val);
        _isDirty = true;
    }
    @Override
    @JsonProperty("triggeringMessageMessageViewId")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final short getTriggeringMessageMessageViewId(){
        return _fldTriggeringMessageMessageViewId.getValue();
    }
    @JsonIgnore
    public final void setTriggeringMessageMessageViewIdFrom(final XbufVariableShortField val){
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldTriggeringMessageMessageViewId.setValueFrom(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final XbufVariableShortField getTriggeringMessageMessageViewIdField(){
        return _fldTriggeringMessageMessageViewId;
    }
    @Override
    public final boolean hasTriggeringMessageMessageViewId(){
        return _fldTriggeringMessageMessageViewId.hasValue();
    }
    @Override
    public final void clearTriggeringMessageMessageViewId(){
        _fldTriggeringMessageMessageViewId.clearValue();
        _isDirty = true;
    }

    // TriggeringMessageMessageEncodingType is wire id 28, schema index 7, mask bit 0x80, stored as
    // a single byte.
    public static final int getTriggeringMessageMessageEncodingTypeFieldId(){ return 28; }
    @Override
    @JsonProperty("triggeringMessageMessageEncodingType")
    public final void setTriggeringMessageMessageEncodingType(final byte val){
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldTriggeringMessageMessageEncodingType.setValue(val);
        _isDirty = true;
    }
    @Override
    @JsonProperty("triggeringMessageMessageEncodingType")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final byte getTriggeringMessageMessageEncodingType(){
        return _fldTriggeringMessageMessageEncodingType.getValue();
    }
    @JsonIgnore
    public final void setTriggeringMessageMessageEncodingTypeFrom(final XbufVariableByteField val){
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldTriggeringMessageMessageEncodingType.setValueFrom(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final XbufVariableByteField getTriggeringMessageMessageEncodingTypeField(){
        return _fldTriggeringMessageMessageEncodingType;
    }
    @Override
    public final boolean hasTriggeringMessageMessageEncodingType(){
        return _fldTriggeringMessageMessageEncodingType.hasValue();
    }
    @Override
    public final void clearTriggeringMessageMessageEncodingType(){
        _fldTriggeringMessageMessageEncodingType.clearValue();
        _isDirty = true;
    }

    // Timestamp is wire id 16, schema index 8, mask bit 0x100. Its members are deprecated but
    // still take part in JSON, sync, desync and reflection like any other field.
    public static final int getTimestampFieldId(){ return 16; }
    @Override
    @Deprecated
    @JsonProperty("timestamp")
    public final void setTimestamp(final long val){
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldTimestamp.setValue(val);
        _isDirty = true;
    }
    @Override
    @Deprecated
    @JsonProperty("timestamp")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public final long getTimestamp(){
        return _fldTimestamp.getValue();
    }
    @Deprecated
    @JsonIgnore
    public final void setTimestampFrom(final XbufVariableLongField val){
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldTimestamp.setValueFrom(val);
        _isDirty = true;
    }
    @Deprecated
    @JsonIgnore
    public final XbufVariableLongField getTimestampField(){
        return _fldTimestamp;
    }
    @Override
    @Deprecated
    public final boolean hasTimestamp(){
        return _fldTimestamp.hasValue();
    }
    @Override
    @Deprecated
    public final void clearTimestamp(){
        _fldTimestamp.clearValue();
        _isDirty = true;
    }

    // XvmHeader is wire id 6019, schema index 9, interest bit 0x200; it has no reflection
    // accessor.
    public static final int getXvmHeaderFieldId(){ return 6019; }
    // Replaces the nested header. A different existing header is disposed first, releasing the
    // reference this message held, while passing the header that is already set keeps it. Null
    // disposes the old header and clears the field.
    @Override
    @JsonProperty("xvmHeader")
    public final void setXvmHeader(final SrvMonXvmHeader val){
        if (readOnly) throw new IllegalStateException("node is read only");
        final SrvMonXvmHeader existing = getXvmHeader();
        // The identity check keeps the object that is about to be stored again from being
        // disposed.
        if (existing != null && val != existing) {
            existing.dispose();
        }
        if (val != null) {
            _fldXvmHeader.setValue(val);
        }
        else {
            _fldXvmHeader.clearValue();
        }
        _isDirty = true;
    }

    // Acquires the header before storing it, so this message holds its own reference and the
    // caller keeps the one it had; a later replace or clear disposes only the reference this
    // message took.
    @Override
    public final void lendXvmHeader(final SrvMonXvmHeader val){
        if (val != null) val.acquire();
        setXvmHeader(val);
    }

    @Override
    @JsonProperty("xvmHeader")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final SrvMonXvmHeader getXvmHeader(){
        return _fldXvmHeader.getValue();
    }

    // Copies the header's content into a caller-owned object, or empties that object when no
    // header is set; the stored header keeps its reference.
    @Override
    @JsonIgnore
    public final void getXvmHeaderTo(final SrvMonXvmHeader to){
        if (hasXvmHeader()) {
            getXvmHeader().copyInto(to);
        }
        else {
            to.clearContent();
        }
    }

    // Returns the header with an extra reference taken, or null; the caller owns that reference
    // and must dispose it.
    @Override
    public final SrvMonXvmHeader takeXvmHeader(){
        final SrvMonXvmHeader val = getXvmHeader();
        if (val != null) val.acquire();
        return val;
    }

    @Override
    public final boolean hasXvmHeader(){
        return _fldXvmHeader.hasValue();
    }
    // Disposes the current header, if any, before clearing the field, so a cleared message no
    // longer holds a reference to it.
    @Override
    public final void clearXvmHeader(){
        final SrvMonXvmHeader existing = getXvmHeader();
        if (existing != null) {
            existing.dispose();
        }
        _fldXvmHeader.clearValue();
        _isDirty = true;
    }

    // EventSource is wire id 6021, schema index 10, mask bit 0x400.
    public static final int getEventSourceFieldId(){ return 6021; }
    // Null clears the field; any other String is stored. Either way the message is marked dirty
    // after the read-only check.
    @Override
    @JsonProperty("eventSource")
    public final void setEventSource(final String val){
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) {
            _fldEventSource.setValue(val);
        }
        else {
            _fldEventSource.clearValue();
        }
        _isDirty = true;
    }
    @Override
    @JsonProperty("eventSource")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getEventSource(){
        return _fldEventSource.getValue();
    }
    // Lends an XString to the field. A value that is non-null, initialised and not null-valued
    // must also be immutable, or IllegalArgumentException is thrown. A null, uninitialised or
    // null-valued XString clears the field through setEventSource.
    @Override
    @JsonIgnore
    public final void lendEventSource(final XString val){
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null && val.isInitialized() && ! val.isNull()) {
            if (! val.isImmutable()) throw new IllegalArgumentException("value is mutable");
            _fldEventSource.setValue(val);
            _isDirty = true;
        }
        else {
            setEventSource((String)null);
        }
    }
    @Override
    @JsonIgnore
    public final void setEventSourceFrom(final long val){
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldEventSource.setValueFrom(val);
        _isDirty = true;
    }
    // Returns null when unset; otherwise it creates a new target with factory.create(false) and
    // fills it from the field.
    @Override
    @JsonIgnore
    public final <T extends XString>T getEventSourceTo(final XString.Factory<T> factory){
        if (_fldEventSource.hasValue()) {
            final T to = factory.create(false);
            _fldEventSource.getValueTo(to);
            return to;
        }
        return null;
    }
    // Unlike the lend method, this accepts mutable XStrings and takes the value through
    // setValueFrom; null or a null-valued XString clears the field.
    @Override
    @JsonIgnore
    public final void setEventSourceFrom(final XString val){
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null && ! val.isNull()) {
            _fldEventSource.setValueFrom(val);
        }
        else {
            _fldEventSource.clearValue();
        }
        _isDirty = true;
    }
    // Fills the caller's XString from the field with no has-test first.
    @Override
    @JsonIgnore
    public final void getEventSourceTo(final XString val){
        _fldEventSource.getValueTo(val);
    }
    // Returns the XString that getRawValue gives, the same value the reflection accessor appends.
    @Override
    @JsonIgnore
    public final XString getEventSourceUnsafe(){
        return _fldEventSource.getRawValue();
    }
    // Copies from another string field handle; a null handle throws IllegalArgumentException.
    @JsonIgnore
    public final void setEventSourceFrom(final XbufStringField val){
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldEventSource.setValueFrom(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final XbufStringField getEventSourceField(){
        return _fldEventSource;
    }
    @Override
    public final boolean hasEventSource(){
        return _fldEventSource.hasValue();
    }
    @Override
    public final void clearEventSource(){
        _fldEventSource.clearValue();
        _isDirty = true;
    }

    // TriggeringMessageMessageBusName is wire id 19, schema index 11, mask bit 0x800; its string
    // members follow the same rules as EventSource.
    public static final int getTriggeringMessageMessageBusNameFieldId(){ return 19; }
    @Override
    @JsonProperty("triggeringMessageMessageBusName")
    public final void setTriggeringMessageMessageBusName(final String val){
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) {
            _fldTriggeringMessageMessageBusName.setValue(val);
        }
        else {
            _fldTriggeringMessageMessageBusName.clearValue();
        }
        _isDirty = true;
    }
    @Override
    @JsonProperty("triggeringMessageMessageBusName")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getTriggeringMessageMessageBusName(){
        return _fldTriggeringMessageMessageBusName.getValue();
    }
    // As for EventSource, a present value must be an immutable XString, and an absent one clears
    // the field through the String setter.
    @Override
    @JsonIgnore
    public final void lendTriggeringMessageMessageBusName(final XString val){
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null && val.isInitialized() && ! val.isNull()) {
            if (! val.isImmutable()) throw new IllegalArgumentException("value is mutable");
            _fldTriggeringMessageMessageBusName.setValue(val);
            _isDirty = true;
        }
        else {
            setTriggeringMessageMessageBusName((String)null);
        }
    }
    @Override
    @JsonIgnore
    public final void setTriggeringMessageMessageBusNameFrom(final long val){
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldTriggeringMessageMessageBusName.setValueFrom(val);
        _isDirty = true;
    }
    @Override
    @JsonIgnore
    public final <T extends XString>T getTriggeringMessageMessageBusNameTo(final XString.Factory<T> factory){
        if (_fldTriggeringMessageMessageBusName.hasValue()) {
            final T to = factory.create(false);
            _fldTriggeringMessageMessageBusName.getValueTo(to);
            return to;
        }
        return null;
    }
    @Override
    @JsonIgnore
    public final void setTriggeringMessageMessageBusNameFrom(final XString val){
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null && ! val.isNull()) {
            _fldTriggeringMessageMessageBusName.setValueFrom(val);
        }
        else {
            _fldTriggeringMessageMessageBusName.clearValue();
        }
        _isDirty = true;
    }
    @Override
    @JsonIgnore
    public final void getTriggeringMessageMessageBusNameTo(final XString val){
        _fldTriggeringMessageMessageBusName.getValueTo(val);
    }
    @Override
    @JsonIgnore
    public final XString getTriggeringMessageMessageBusNameUnsafe(){
        return _fldTriggeringMessageMessageBusName.getRawValue();
    }
    @JsonIgnore
    public final void setTriggeringMessageMessageBusNameFrom(final XbufStringField val){
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldTriggeringMessageMessageBusName.setValueFrom(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final XbufStringField getTriggeringMessageMessageBusNameField(){
        return _fldTriggeringMessageMessageBusName;
    }
    @Override
    public final boolean hasTriggeringMessageMessageBusName(){
        return _fldTriggeringMessageMessageBusName.hasValue();
    }
    @Override
    public final void clearTriggeringMessageMessageBusName(){
        _fldTriggeringMessageMessageBusName.clearValue();
        _isDirty = true;
    }

    // TriggeringMessageMessageChannelName is wire id 20, schema index 12, mask bit 0x1000, with
    // the same string rules as EventSource.
    public static final int getTriggeringMessageMessageChannelNameFieldId(){ return 20; }
    @Override
    @JsonProperty("triggeringMessageMessageChannelName")
    public final void setTriggeringMessageMessageChannelName(final String val){
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) {
            _fldTriggeringMessageMessageChannelName.setValue(val);
        }
        else {
            _fldTriggeringMessageMessageChannelName.clearValue();
        }
        _isDirty = true;
    }
    @Override
    @JsonProperty("triggeringMessageMessageChannelName")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getTriggeringMessageMessageChannelName(){
        return _fldTriggeringMessageMessageChannelName.getValue();
    }
    @Override
    @JsonIgnore
    public final void lendTriggeringMessageMessageChannelName(final XString val){
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null && val.isInitialized() && ! val.isNull()) {
            if (! val.isImmutable()) throw new IllegalArgumentException("value is mutable");
            _fldTriggeringMessageMessageChannelName.setValue(val);
            _isDirty = true;
        }
        else {
            setTriggeringMessageMessageChannelName((String)null);
        }
    }
    @Override
    @JsonIgnore
    public final void setTriggeringMessageMessageChannelNameFrom(final long val){
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldTriggeringMessageMessageChannelName.setValueFrom(val);
        _isDirty = true;
    }
    @Override
    @JsonIgnore
    public final <T extends XString>T getTriggeringMessageMessageChannelNameTo(final XString.Factory<T> factory){
        if (_fldTriggeringMessageMessageChannelName.hasValue()) {
            final T to = factory.create(false);
            _fldTriggeringMessageMessageChannelName.getValueTo(to);
            return to;
        }
        return null;
    }
    @Override
    @JsonIgnore
    public final void setTriggeringMessageMessageChannelNameFrom(final XString val){
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null && ! val.isNull()) {
            _fldTriggeringMessageMessageChannelName.setValueFrom(val);
        }
        else {
            _fldTriggeringMessageMessageChannelName.clearValue();
        }
        _isDirty = true;
    }
    @Override
    @JsonIgnore
    public final void getTriggeringMessageMessageChannelNameTo(final XString val){
        _fldTriggeringMessageMessageChannelName.getValueTo(val);
    }
    @Override
    @JsonIgnore
    public final XString getTriggeringMessageMessageChannelNameUnsafe(){
        return _fldTriggeringMessageMessageChannelName.getRawValue();
    }
    @JsonIgnore
    public final void setTriggeringMessageMessageChannelNameFrom(final XbufStringField val){
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldTriggeringMessageMessageChannelName.setValueFrom(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final XbufStringField getTriggeringMessageMessageChannelNameField(){
        return _fldTriggeringMessageMessageChannelName;
    }
    @Override
    public final boolean hasTriggeringMessageMessageChannelName(){
        return _fldTriggeringMessageMessageChannelName.hasValue();
    }
    @Override
    public final void clearTriggeringMessageMessageChannelName(){
        _fldTriggeringMessageMessageChannelName.clearValue();
        _isDirty = true;
    }

    // TriggeringMessageMessageChannelId is wire id 21, schema index 13, mask bit 0x2000, held in a
    // string field with the same rules as EventSource.
    public static final int getTriggeringMessageMessageChannelIdFieldId(){ return 21; }
    @Override
    @JsonProperty("triggeringMessageMessageChannelId")
    public final void setTriggeringMessageMessageChannelId(final String val){
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) {
            _fldTriggeringMessageMessageChannelId.setValue(val);
        }
        else {
            _fldTriggeringMessageMessageChannelId.clearValue();
        }
        _isDirty = true;
    }
    @Override
    @JsonProperty("triggeringMessageMessageChannelId")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getTriggeringMessageMessageChannelId(){
        return _fldTriggeringMessageMessageChannelId.getValue();
    }
    @Override
    @JsonIgnore
    public final void lendTriggeringMessageMessageChannelId(final XString val){
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null && val.isInitialized() && ! val.isNull()) {
            if (! val.isImmutable()) throw new IllegalArgumentException("value is mutable");
            _fldTriggeringMessageMessageChannelId.setValue(val);
            _isDirty = true;
        }
        else {
            setTriggeringMessageMessageChannelId((String)null);
        }
    }
    @Override
    @JsonIgnore
    public final void setTriggeringMessageMessageChannelIdFrom(final long val){
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldTriggeringMessageMessageChannelId.setValueFrom(val);
        _isDirty = true;
    }
    @Override
    @JsonIgnore
    public final <T extends XString>T getTriggeringMessageMessageChannelIdTo(final XString.Factory<T> factory){
        if (_fldTriggeringMessageMessageChannelId.hasValue()) {
            final T to = factory.create(false);
            _fldTriggeringMessageMessageChannelId.getValueTo(to);
            return to;
        }
        return null;
    }
    @Override
    @JsonIgnore
    public final void setTriggeringMessageMessageChannelIdFrom(final XString val){
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null && ! val.isNull()) {
            _fldTriggeringMessageMessageChannelId.setValueFrom(val);
        }
        else {
            _fldTriggeringMessageMessageChannelId.clearValue();
        }
        _isDirty = true;
    }
    @Override
    @JsonIgnore
    public final void getTriggeringMessageMessageChannelIdTo(final XString val){
        _fldTriggeringMessageMessageChannelId.getValueTo(val);
    }
    @Override
    @JsonIgnore
    public final XString getTriggeringMessageMessageChannelIdUnsafe(){
        return _fldTriggeringMessageMessageChannelId.getRawValue();
    }
    @JsonIgnore
    public final void setTriggeringMessageMessageChannelIdFrom(final XbufStringField val){
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldTriggeringMessageMessageChannelId.setValueFrom(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final XbufStringField getTriggeringMessageMessageChannelIdField(){
        return _fldTriggeringMessageMessageChannelId;
    }
    @Override
    public final boolean hasTriggeringMessageMessageChannelId(){
        return _fldTriggeringMessageMessageChannelId.hasValue();
    }
    @Override
    public final void clearTriggeringMessageMessageChannelId(){
        _fldTriggeringMessageMessageChannelId.clearValue();
        _isDirty = true;
    }

    // TriggeringMessageMessageKey is wire id 22, schema index 14, mask bit 0x4000, with the same
    // string rules as EventSource.
    public static final int getTriggeringMessageMessageKeyFieldId(){ return 22; }
    @Override
    @JsonProperty("triggeringMessageMessageKey")
    public final void setTriggeringMessageMessageKey(final String val){
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) {
            _fldTriggeringMessageMessageKey.setValue(val);
        }
        else {
            _fldTriggeringMessageMessageKey.clearValue();
        }
        _isDirty = true;
    }
    @Override
    @JsonProperty("triggeringMessageMessageKey")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getTriggeringMessageMessageKey(){
        return _fldTriggeringMessageMessageKey.getValue();
    }
    @Override
    @JsonIgnore
    public final void lendTriggeringMessageMessageKey(final XString val){
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null && val.isInitialized() && ! val.isNull()) {
            if (! val.isImmutable()) throw new IllegalArgumentException("value is mutable");
            _fldTriggeringMessageMessageKey.setValue(val);
            _isDirty = true;
        }
        else {
            setTriggeringMessageMessageKey((String)null);
        }
    }
    @Override
    @JsonIgnore
    public final void setTriggeringMessageMessageKeyFrom(final long val){
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldTriggeringMessageMessageKey.setValueFrom(val);
        _isDirty = true;
    }
    @Override
    @JsonIgnore
    public final <T extends XString>T getTriggeringMessageMessageKeyTo(final XString.Factory<T> factory){
        if (_fldTriggeringMessageMessageKey.hasValue()) {
            final T to = factory.create(false);
            _fldTriggeringMessageMessageKey.getValueTo(to);
            return to;
        }
        return null;
    }
    @Override
    @JsonIgnore
    public final void setTriggeringMessageMessageKeyFrom(final XString val){
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null && ! val.isNull()) {
            _fldTriggeringMessageMessageKey.setValueFrom(val);
        }
        else {
            _fldTriggeringMessageMessageKey.clearValue();
        }
        _isDirty = true;
    }
    @Override
    @JsonIgnore
    public final void getTriggeringMessageMessageKeyTo(final XString val){
        _fldTriggeringMessageMessageKey.getValueTo(val);
    }
    @Override
    @JsonIgnore
    public final XString getTriggeringMessageMessageKeyUnsafe(){
        return _fldTriggeringMessageMessageKey.getRawValue();
    }
    @JsonIgnore
    public final void setTriggeringMessageMessageKeyFrom(final XbufStringField val){
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldTriggeringMessageMessageKey.setValueFrom(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final XbufStringField getTriggeringMessageMessageKeyField(){
        return _fldTriggeringMessageMessageKey;
    }
    @Override
    public final boolean hasTriggeringMessageMessageKey(){
        return _fldTriggeringMessageMessageKey.hasValue();
    }
    @Override
    public final void clearTriggeringMessageMessageKey(){
        _fldTriggeringMessageMessageKey.clearValue();
        _isDirty = true;
    }

    // Operation is wire id 46, schema index 15, mask bit 0x8000. Jackson reads and writes it under
    // trappedExceptionOperationSource, while reflection and visitFields use Operation or
    // operation.
    public static final int getOperationFieldId(){ return 46; }
    @Override
    @JsonProperty("trappedExceptionOperationSource")
    public final void setOperation(final String val){
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) {
            _fldOperation.setValue(val);
        }
        else {
            _fldOperation.clearValue();
        }
        _isDirty = true;
    }
    @Override
    @JsonProperty("trappedExceptionOperationSource")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getOperation(){
        return _fldOperation.getValue();
    }
    @Override
    @JsonIgnore
    public final void lendOperation(final XString val){
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null && val.isInitialized() && ! val.isNull()) {
            if (! val.isImmutable()) throw new IllegalArgumentException("value is mutable");
            _fldOperation.setValue(val);
            _isDirty = true;
        }
        else {
            setOperation((String)null);
        }
    }
    @Override
    @JsonIgnore
    public final void setOperationFrom(final long val){
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldOperation.setValueFrom(val);
        _isDirty = true;
    }
    @Override
    @JsonIgnore
    public final <T extends XString>T getOperationTo(final XString.Factory<T> factory){
        if (_fldOperation.hasValue()) {
            final T to = factory.create(false);
            _fldOperation.getValueTo(to);
            return to;
        }
        return null;
    }
    @Override
    @JsonIgnore
    public final void setOperationFrom(final XString val){
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null && ! val.isNull()) {
            _fldOperation.setValueFrom(val);
        }
        else {
            _fldOperation.clearValue();
        }
        _isDirty = true;
    }
    @Override
    @JsonIgnore
    public final void getOperationTo(final XString val){
        _fldOperation.getValueTo(val);
    }
    @Override
    @JsonIgnore
    public final XString getOperationUnsafe(){
        return _fldOperation.getRawValue();
    }
    @JsonIgnore
    public final void setOperationFrom(final XbufStringField val){
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldOperation.setValueFrom(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final XbufStringField getOperationField(){
        return _fldOperation;
    }
    @Override
    public final boolean hasOperation(){
        return _fldOperation.hasValue();
    }
    @Override
    public final void clearOperation(){
        _fldOperation.clearValue();
        _isDirty = true;
    }

    // Exception is wire id 17, schema index 16, mask bit 0x10000; it comes last in both schema
    // order and desync order.
    public static final int getExceptionFieldId(){ return 17; }
    @Override
    @JsonProperty("exception")
    public final void setException(final String val){
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null) {
            _fldException.setValue(val);
        }
        else {
            _fldException.clearValue();
        }
        _isDirty = true;
    }
    @Override
    @JsonProperty("exception")
    @JsonInclude(JsonInclude.Include.NON_NULL)
    public final String getException(){
        return _fldException.getValue();
    }
    @Override
    @JsonIgnore
    public final void lendException(final XString val){
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null && val.isInitialized() && ! val.isNull()) {
            if (! val.isImmutable()) throw new IllegalArgumentException("value is mutable");
            _fldException.setValue(val);
            _isDirty = true;
        }
        else {
            setException((String)null);
        }
    }
    @Override
    @JsonIgnore
    public final void setExceptionFrom(final long val){
        if (readOnly) throw new IllegalStateException("node is read only");
        _fldException.setValueFrom(val);
        _isDirty = true;
    }
    @Override
    @JsonIgnore
    public final <T extends XString>T getExceptionTo(final XString.Factory<T> factory){
        if (_fldException.hasValue()) {
            final T to = factory.create(false);
            _fldException.getValueTo(to);
            return to;
        }
        return null;
    }
    @Override
    @JsonIgnore
    public final void setExceptionFrom(final XString val){
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val != null && ! val.isNull()) {
            _fldException.setValueFrom(val);
        }
        else {
            _fldException.clearValue();
        }
        _isDirty = true;
    }
    @Override
    @JsonIgnore
    public final void getExceptionTo(final XString val){
        _fldException.getValueTo(val);
    }
    @Override
    @JsonIgnore
    public final XString getExceptionUnsafe(){
        return _fldException.getRawValue();
    }
    @JsonIgnore
    public final void setExceptionFrom(final XbufStringField val){
        if (readOnly) throw new IllegalStateException("node is read only");
        if (val == null) throw new IllegalArgumentException("val cannot be null");
        _fldException.setValueFrom(val);
        _isDirty = true;
    }
    @JsonIgnore
    public final XbufStringField getExceptionField(){
        return _fldException;
    }
    @Override
    public final boolean hasException(){
        return _fldException.hasValue();
    }
    @Override
    public final void clearException(){
        _fldException.clearValue();
        _isDirty = true;
    }

    // Reports whether any setter or clear ran since the last sync, deserialize or final dispose.
    public final boolean isDirty(){
        return _isDirty;
    }

    // Builds the seventeen-field schema in index order using the shared id and name maps. Index i
    // here must agree with the fieldMapById and fieldMapByName entries, the constructor's casts,
    // and the index order that sync and desync walk.
    public static final XbufSchema createSchema(){
        final XbufField[] fields = new XbufField[17];

        fields[0] = XbufVariableShortField.create((short)1, "XRogType");
        fields[1] = XbufVariableDateField.create((short)6022, "EventTimestamp");
        fields[2] = XbufVariableLongField.create((short)23, "TriggeringMessageMessageSno");
        fields[3] = XbufVariableIntField.create((short)24, "TriggeringMessageMessageFlowId");
        fields[4] = XbufVariableIntField.create((short)25, "TriggeringMessageMessageSenderId");
        fields[5] = XbufVariableShortField.create((short)26, "TriggeringMessageMessageFactoryId");
        fields[6] = XbufVariableShortField.create((short)27, "TriggeringMessageMessageViewId");
        fields[7] = XbufVariableByteField.create((short)28, "TriggeringMessageMessageEncodingType");
        fields[8] = XbufVariableLongField.create((short)16, "Timestamp");
        // The header field comes from SrvMonXvmHeader.Field, so the nested node is encoded through
        // its own type.
        fields[9] = SrvMonXvmHeader.Field.create((short)6019, "XvmHeader");
        fields[10] = XbufStringField.create((short)6021, "EventSource");
        fields[11] = XbufStringField.create((short)19, "TriggeringMessageMessageBusName");
        fields[12] = XbufStringField.create((short)20, "TriggeringMessageMessageChannelName");
        fields[13] = XbufStringField.create((short)21, "TriggeringMessageMessageChannelId");
        fields[14] = XbufStringField.create((short)22, "TriggeringMessageMessageKey");
        fields[15] = XbufStringField.create((short)46, "Operation");
        fields[16] = XbufStringField.create((short)17, "Exception");
        return XbufSchema.create(fields, fieldMapByName, fieldMapById);
    }

    // Syncs first so the bytes include every setter call, then copies the whole packet body into a
    // new array sized to the body length.
    @Override
    public final byte[] serializeToByteArray(){
        sync();
        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        final byte[] array = new byte[bodyBuffer.getLength()];
        bodyBuffer.getTo(0, array, 0, array.length);
        return array;
    }

    // Same sync and copy, into a new heap ByteBuffer of exactly the body length.
    public final ByteBuffer serializeToByteBuffer(){
        sync();
        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        final ByteBuffer buffer = ByteBuffer.allocate(bodyBuffer.getLength());
        bodyBuffer.getTo(0, buffer, buffer.capacity());
        return buffer;
    }

    // Same sync and copy, into a new IOBuffer; useNative is passed to IOBuffer.create, and the
    // caller owns the result and must dispose it, as copyInto does.
    public final IOBuffer serializeToIOBuffer(final boolean useNative){
        sync();
        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();
        final IOBuffer ioBuffer = IOBuffer.create(bodyBuffer.getLength(), useNative);
        bodyBuffer.getTo(0, ioBuffer.getBufferUnsafe(), bodyBuffer.getLength());
        return ioBuffer;
    }

    // Syncs, then acquires the packet before returning it, so the caller holds its own reference
    // and must dispose it while the message keeps its own.
    @Override
    public final PktPacket serializeToPacket(){
        sync();
        _packet.acquire();
        return _packet;
    }

    // Replaces the content with the decoded array. The header reference is released, the container
    // reset and the body decoded, and the dirty flag is cleared because the content now matches
    // the buffer. Any failure is wrapped in RuntimeException.
    @Override
    public final SrvMonMessageTraceLoggingExceptionMessage deserializeFromByteArray(final byte[] array){
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(array, 0, array.length);
            _isDirty = false;
            return this;
        }
        catch(final Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final SrvMonMessageTraceLoggingExceptionMessage deserializeFromByteBuffer(final ByteBuffer buffer){
        // Marking here and resetting in finally leave the caller's buffer position unchanged,
        // whether decoding succeeds or throws.
        buffer.mark();
        try {
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(buffer, buffer.remaining());
            _isDirty = false;
            return this;
        }
        catch(final Exception e) {
            throw new RuntimeException(e);
        }
        finally {
            buffer.reset();
        }
    }

    // Decodes from another packet's body buffer and then disposes that packet in every case, so
    // the caller gives up its reference by making the call.
    @Override
    public final SrvMonMessageTraceLoggingExceptionMessage deserializeFromPacket(final PktPacket packet){
        try{
            clearFieldReferences();
            _container.reset();
            _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
            _isDirty = false;
            return this;
        }
        catch(final Exception e) {
            throw new RuntimeException(e);
        }
        finally {
            packet.dispose();
        }
    }

    // Writes pending content into the container's backing buffer. With optimisation flag 1 the
    // container syncs itself on every call. Otherwise work happens only when dirty: fields are
    // walked in schema index order, and each set field whose index is at least _lateSyncBoundary
    // is written, with pos advancing by the bytes each write used.
    public final void sync(){
        if ((_optimizationHints & 1) == 1) {
            _container.sync();
        }
        else if (_isDirty) {
            final PktBuffer buffer = _container.getBackingBuffer();
            // syncPrepare gives the position where the first field write starts; the finally block
            // pairs it with syncDone.
            int pos = _container.syncPrepare();
            try {
                // Integer.MAX_VALUE means no index qualifies; returning here still runs syncDone
                // and clears the dirty flag.
                if (_lateSyncBoundary == Integer.MAX_VALUE) return;
                // hasValues is indexed by each handle's schema index, so a field is written only
                // when it holds a value.
                final boolean[] hasValues = _container.getHasValues();
                // With a boundary of 10, only indices 10 to 16 (the seven string fields) pass the
                // index test; with a boundary of 0, every set field is written.
                if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
                    pos += _fldXRogType.sync(buffer, pos);
                }
                if (1 >= _lateSyncBoundary && hasValues[_fldEventTimestamp.index]) {
                    pos += _fldEventTimestamp.sync(buffer, pos);
                }
                if (2 >= _lateSyncBoundary && hasValues[_fldTriggeringMessageMessageSno.index]) {
                    pos += _fldTriggeringMessageMessageSno.sync(buffer, pos);
                }
                if (3 >= _lateSyncBoundary && hasValues[_fldTriggeringMessageMessageFlowId.index]) {
                    pos += _fldTriggeringMessageMessageFlowId.sync(buffer, pos);
                }
                if (4 >= _lateSyncBoundary && hasValues[_fldTriggeringMessageMessageSenderId.index]) {
                    pos += _fldTriggeringMessageMessageSenderId.sync(buffer, pos);
                }
                if (5 >= _lateSyncBoundary && hasValues[_fldTriggeringMessageMessageFactoryId.index]) {
                    pos += _fldTriggeringMessageMessageFactoryId.sync(buffer, pos);
                }
                if (6 >= _lateSyncBoundary && hasValues[_fldTriggeringMessageMessageViewId.index]) {
                    pos += _fldTriggeringMessageMessageViewId.sync(buffer, pos);
                }
                if (7 >= _lateSyncBoundary && hasValues[_fldTriggeringMessageMessageEncodingType.index]) {
                    pos += _fldTriggeringMessageMessageEncodingType.sync(buffer, pos);
                }
                if (8 >= _lateSyncBoundary && hasValues[_fldTimestamp.index]) {
                    pos += _fldTimestamp.sync(buffer, pos);
                }
                // The header field writes the nested node, and its byte count advances pos like
                // any scalar's.
                if (9 >= _lateSyncBoundary && hasValues[_fldXvmHeader.index]) {
                    pos += _fldXvmHeader.sync(buffer, pos);
                }
                if (10 >= _lateSyncBoundary && hasValues[_fldEventSource.index]) {
                    pos += _fldEventSource.sync(buffer, pos);
                }
                if (11 >= _lateSyncBoundary && hasValues[_fldTriggeringMessageMessageBusName.index]) {
                    pos += _fldTriggeringMessageMessageBusName.sync(buffer, pos);
                }
                if (12 >= _lateSyncBoundary && hasValues[_fldTriggeringMessageMessageChannelName.index]) {
                    pos += _fldTriggeringMessageMessageChannelName.sync(buffer, pos);
                }
                if (13 >= _lateSyncBoundary && hasValues[_fldTriggeringMessageMessageChannelId.index]) {
                    pos += _fldTriggeringMessageMessageChannelId.sync(buffer, pos);
                }
                if (14 >= _lateSyncBoundary && hasValues[_fldTriggeringMessageMessageKey.index]) {
                    pos += _fldTriggeringMessageMessageKey.sync(buffer, pos);
                }
                if (15 >= _lateSyncBoundary && hasValues[_fldOperation.index]) {
                    pos += _fldOperation.sync(buffer, pos);
                }
                if (16 >= _lateSyncBoundary && hasValues[_fldException.index]) {
                    pos += _fldException.sync(buffer, pos);
                }
            }
            finally {
                // Runs even after the early return or a failing write, so the container always
                // finishes its sync and the message is no longer marked dirty.
                _container.syncDone();
                _isDirty = false;
            }
        }
    }

    // True only when the message has a packet and that packet reports a pool.
    protected final boolean isPooled() {
        return _packet != null && _packet.getPool() != null;
    }

    // Builds a fresh instance through the factory and fills it with copyInto.
    @Override
    public final SrvMonMessageTraceLoggingExceptionMessage copy(){
        final SrvMonMessageTraceLoggingExceptionMessage copy = create();
        copyInto(copy);
        return copy;
    }

    // Copies by serialising this message into a native IOBuffer, decoding those bytes into the
    // target, then copying the inherited copyable fields. The target must not be read-only, and
    // this message is synced as a side effect.
    @Override
    public final void copyInto(final SrvMonMessageTraceLoggingExceptionMessage copy){
        if (copy.readOnly) throw new IllegalStateException("copy target is read only");
        final IOBuffer buffer = serializeToIOBuffer(true);
        copy.deserializeFromByteBuffer(buffer.takeBuffer());
        // The borrowed ByteBuffer is handed back and the temporary IOBuffer disposed once the
        // target has decoded it.
        buffer.releaseBuffer().dispose();
        copyCopyableFieldsToCopy(copy);
    }

    // One holder reused by every fieldId and skip call in desync.
    private final XbufField.VarintDesyncLength varintDesyncLength;

    // Decodes fields from buffer starting at pos and returns the bytes consumed. Ids are matched
    // in a single pass in schema order: 1, 6022, 23, 24, 25, 26, 27, 28, 16, 6019, 6021, 19, 20,
    // 21, 22, 46, 17. A matching id is decoded when the interest mask is null or has its bit, and
    // skipped otherwise. The pass stops once the end of the buffer is reached.
    public final int desync(final PktBuffer buffer, int pos, final boolean frameOnly){
        // With optimisation flag 1 or 2 nothing is decoded here and 0 is returned.
        if ((_optimizationHints & 1) == 1) return 0;
        if ((_optimizationHints & 2) == 2) return 0;

        // limit is the buffer's logical length; each step returns as soon as pos plus the consumed
        // length reaches it.
        final int limit = buffer.getLength();
        int len = 0;
        // A position already at or past the limit returns 0 before any id is read.
        if ((pos + len) >= limit) return len;
        // Reads the next field's id at the current offset; len grows only by what desync or skip
        // returns, so the id is read again by the field itself.
        short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        if (id == 1){
            // If XRogType takes 3 bytes at pos, len becomes 3 and the next id is read at pos + 3.
            // When XRogType's bit is clear, skip still advances len past it, but the value is not
            // decoded.
            len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x1L) != 0 ?  _fldXRogType.desync(buffer, pos + len, frameOnly)
                  : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if ((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 6022){
            len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x2L) != 0 ?  _fldEventTimestamp.desync(buffer, pos + len, frameOnly)
                  : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if ((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 23){
            len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x4L) != 0 ?  _fldTriggeringMessageMessageSno.desync(buffer, pos + len, frameOnly)
                  : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if ((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 24){
            len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x8L) != 0 ?  _fldTriggeringMessageMessageFlowId.desync(buffer, pos + len, frameOnly)
                  : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if ((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 25){
            len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x10L) != 0 ?  _fldTriggeringMessageMessageSenderId.desync(buffer, pos + len, frameOnly)
                  : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if ((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 26){
            len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x20L) != 0 ?  _fldTriggeringMessageMessageFactoryId.desync(buffer, pos + len, frameOnly)
                  : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if ((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 27){
            len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x40L) != 0 ?  _fldTriggeringMessageMessageViewId.desync(buffer, pos + len, frameOnly)
                  : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if ((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 28){
            len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x80L) != 0 ?  _fldTriggeringMessageMessageEncodingType.desync(buffer, pos + len, frameOnly)
                  : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if ((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        // A buffer holding id 16 followed by id 23 decodes Timestamp at this step, but id 23 then
        // comes after its step has passed; no later check matches it, and len stops before it.
        if (id == 16){
            len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x0100L) != 0 ?  _fldTimestamp.desync(buffer, pos + len, frameOnly)
                  : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if ((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        // The header field decodes through its own nested type; when skipped, its bytes are passed
        // over in one skip.
        if (id == 6019){
            len += _fieldInterestBitmask == null ||(_fieldInterestBitmask[0] & 0x0200L) != 0 ? _fldXvmHeader.desync(buffer, pos + len, frameOnly)
                   : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if ((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 6021){
            len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x0400L) != 0 ?  _fldEventSource.desync(buffer, pos + len, frameOnly)
                  : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if ((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 19){
            len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x0800L) != 0 ?  _fldTriggeringMessageMessageBusName.desync(buffer, pos + len, frameOnly)
                  : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if ((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 20){
            len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x1000L) != 0 ?  _fldTriggeringMessageMessageChannelName.desync(buffer, pos + len, frameOnly)
                  : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if ((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 21){
            len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x2000L) != 0 ?  _fldTriggeringMessageMessageChannelId.desync(buffer, pos + len, frameOnly)
                  : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if ((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 22){
            len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x4000L) != 0 ?  _fldTriggeringMessageMessageKey.desync(buffer, pos + len, frameOnly)
                  : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if ((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        if (id == 46){
            len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x8000L) != 0 ?  _fldOperation.desync(buffer, pos + len, frameOnly)
                  : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if ((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        // Last expected field. The id read after it is not checked again, so the caller sees only
        // len and any remaining bytes are left unread.
        if (id == 17){
            len += _fieldInterestBitmask == null || (_fieldInterestBitmask[0] & 0x10000L) != 0 ?  _fldException.desync(buffer, pos + len, frameOnly)
                  : XbufField.skip(buffer, pos + len, varintDesyncLength);
            if ((pos + len) >= limit) return len;
            id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
        }
        return len;
    }
    public boolean needsSync() { return false; }

    // Known reflection names answer true at once; anything else, including dotted paths, is
    // checked by UtlReflection.hasPath against the given message.
    public final boolean fieldExists(final Object message, final String name){
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        if (reflectableFields.containsKey(name)) {
            return true;
        }
        else {
            return UtlReflection.hasPath(message, name);
        }
    }

    // For names outside reflectableFields, decides from the unwrapped return type that reflection
    // finds: arrays and unresolved paths are not reflectable, while enums, primitives, Date,
    // Currency, String and any XString subtype are.
    public final boolean isFieldReflectable(final Object message, final String name){
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        if (reflectableFields.containsKey(name)) {
            return true;
        }
        else {
            final Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(),name);
            if (c == null || c.isArray()) {
                return false;
            }
            else if (c.isEnum() || c.isPrimitive()) {
                return true;
            }
            else if (c == Date.class || c == Currency.class || c == String.class || XString.class.isAssignableFrom(c)){
                return true;
            }
            else {
                return false;
            }
        }
    }

    // Splits the name on dots, so xvmHeader.someField becomes two path components and goes through
    // reflection; the values come from this instance, not from the message argument.
    public final String getFieldValueAsString(final Object message, final String name){
        if (name == null) throw new IllegalArgumentException("name cannot be null");
		return getFieldValueAsString(message, name.split("\\."));
    }

    // A single component is looked up in reflectableFields and its value turned into text with
    // toString; an unknown single name or a null value gives null. Longer paths are resolved by
    // UtlReflection.getProperty starting at component 0.
    public final String getFieldValueAsString(final Object message, final String[] pathComponents){
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        else if (pathComponents.length == 1) {
            final RogField<SrvMonMessageTraceLoggingExceptionMessage,?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                final Object val = accessor.getValue(this);
                if (val != null) {
                    return val.toString();
                }
            }
        }
        else {
            final Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : String.valueOf(object);
        }
        return null;
    }

    public final XString getFieldValueAsRawString(final Object message, final String name){
        if (name == null) throw new IllegalArgumentException("name cannot be null");
		return getFieldValueAsRawString(message, name.split("\\."));
    }

    // Same lookup as getFieldValueAsString, with the text wrapped in a new XString.
    public final XString getFieldValueAsRawString(final Object message, final String[] pathComponents){
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        else if (pathComponents.length == 1) {
            final RogField<SrvMonMessageTraceLoggingExceptionMessage,?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                final Object val = accessor.getValue(this);
                if (val != null) {
                    return XString.create(val.toString());
                }
            }
        }
        else {
            final Object object = UtlReflection.getProperty(this, 0, pathComponents);
            return object == null ? null : XString.create(object.toString());
        }

        return null;
    }

    // Splits on dots and appends the value into target, returning whether anything was written.
    public final boolean appendFieldValueTo(final Object message, final String name, final XString target){
        if (name == null) throw new IllegalArgumentException("name cannot be null");
		return appendFieldValueTo(message, name.split("\\."), target);
    }

    // Single names use the accessor's appendValueTo, which returns false for unset fields, and
    // unknown single names return false. For longer paths a non-null property is appended with
    // toString.
    public final boolean appendFieldValueTo(final Object node, final String[] pathComponents, final XString target){
        if (pathComponents == null || pathComponents.length == 0) {
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        }
        else if (pathComponents.length == 1) {
            final RogField<SrvMonMessageTraceLoggingExceptionMessage,?> accessor = reflectableFields.get(pathComponents[0]);
            if (accessor != null) {
                return accessor.appendValueTo(this, target);
            }
        }
        else {
            final Object object = UtlReflection.getProperty(this, 0, pathComponents);
            if (object != null) {
                target.append(object.toString());
                return true;
            }
        }
        return false;
    }

    // Reports Xbuf as the content encoding type for the store interface.
    public final IStoreObject.EncodingType getContentEncodingType(){
        return IStoreObject.EncodingType.Xbuf;
    }

    // Alias of serializeToPacket, so the returned packet carries a reference the caller must
    // dispose.
    public final PktPacket serialize(){
        return serializeToPacket();
    }

    // Alias of deserializeFromPacket, which disposes the given packet.
    @Override
    public final SrvMonMessageTraceLoggingExceptionMessage deserialize(final PktPacket packet){
        return deserializeFromPacket(packet);
    }

    public final IStoreObject setFieldValue(final int fid, final Object val){
        switch(fid) {
            default:
                return this;
        }
    }

	// Builds JSON with a new mapper on each call. Dates are printed in GMT, and indentation
	// follows the nv.indent.json runtime value. With includeMetadata the payload is wrapped
	// together with the output of metadataToJsonString.
	public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        ObjectMapper mapper = new ObjectMapper();
        boolean indent = XRuntime.getValue("nv.indent.json", false);
        // Auto-detection is off for getters, setters, fields and creators, so only annotated
        // members are mapped and JsonIgnore members such as getPacket stay out; empty beans do not
        // fail.
        mapper
            .configure(MapperFeature.USE_ANNOTATIONS, true)
            .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
            .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
            .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
            .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .configure(SerializationFeature.INDENT_OUTPUT, indent);
        // A date at epoch millisecond 0 is written as 19700101-00:00:00.000.
        DateFormat df = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        df.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(df);

        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
			// Produces an object whose metadata key (or the given metadataObjectName) holds the
			// metadata JSON, and whose data key (or payloadObjectName) holds this message; the
			// closing brace is written after the payload.
			if (includeMetadata) {
				StringBuffer sb = new StringBuffer();
				sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
				sb.append(this.metadataToJsonString()).append(",");
				sb.append(indent ? "\n" : " ");
				sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
				sb.append(indent ? "\n" : " ");
				// The prefix is written as UTF-8 bytes before the mapper appends the payload to
				// the same stream.
				baos.write(sb.toString().getBytes("utf-8"));
			}

            mapper.writeValue(baos, this);

			if (includeMetadata) {
				baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
			}

            return new String(baos.toByteArray(), "utf-8");
        }
        catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            else {
                throw new RuntimeException(e);
            }
        }
    }

    // Payload only, without the metadata wrapper, using the default key names.
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }

    // Reports each of the seventeen fields to the visitor under its lower-camel name, even when
    // unset, so primitives arrive with their getter's value and objects may arrive as null.
    protected final void visitFields(RogGraphVisitor visitor) {
        visitField(visitor, "xRogType", this.getXRogType());
        visitField(visitor, "eventTimestamp", this.getEventTimestamp());
        visitField(visitor, "triggeringMessageMessageSno", this.getTriggeringMessageMessageSno());
        visitField(visitor, "triggeringMessageMessageFlowId", this.getTriggeringMessageMessageFlowId());
        visitField(visitor, "triggeringMessageMessageSenderId", this.getTriggeringMessageMessageSenderId());
        visitField(visitor, "triggeringMessageMessageFactoryId", this.getTriggeringMessageMessageFactoryId());
        visitField(visitor, "triggeringMessageMessageViewId", this.getTriggeringMessageMessageViewId());
        visitField(visitor, "triggeringMessageMessageEncodingType", this.getTriggeringMessageMessageEncodingType());
        visitField(visitor, "timestamp", this.getTimestamp());
        visitField(visitor, "xvmHeader", this.getXvmHeader());
        visitField(visitor, "eventSource", this.getEventSource());
        visitField(visitor, "triggeringMessageMessageBusName", this.getTriggeringMessageMessageBusName());
        visitField(visitor, "triggeringMessageMessageChannelName", this.getTriggeringMessageMessageChannelName());
        visitField(visitor, "triggeringMessageMessageChannelId", this.getTriggeringMessageMessageChannelId());
        visitField(visitor, "triggeringMessageMessageKey", this.getTriggeringMessageMessageKey());
        visitField(visitor, "operation", this.getOperation());
        visitField(visitor, "exception", this.getException());
    }

    // Lists only set fields, by capitalised name, after the inherited text. With XRogType 5 and
    // Exception boom set, the result ends with {XRogType=5,Exception=boom}. Dates use the GMT
    // yyyyMMdd-HH:mm:ss.SSS pattern.
    @Override
    public final String toString(){
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        final StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        // c counts the fields already written, so the comma goes before every field except the
        // first.
        int c = 0;
        if (hasXRogType()) builder.append(0 == c++ ? "" : ",").append("XRogType=").append(getXRogType());
        if (hasEventTimestamp()) builder.append(0 == c++ ? "" : ",").append("EventTimestamp=").append(getEventTimestamp() == null ? "null" : dateFormat.format(getEventTimestamp()));
        if (hasTriggeringMessageMessageSno()) builder.append(0 == c++ ? "" : ",").append("TriggeringMessageMessageSno=").append(getTriggeringMessageMessageSno());
        if (hasTriggeringMessageMessageFlowId()) builder.append(0 == c++ ? "" : ",").append("TriggeringMessageMessageFlowId=").append(getTriggeringMessageMessageFlowId());
        if (hasTriggeringMessageMessageSenderId()) builder.append(0 == c++ ? "" : ",").append("TriggeringMessageMessageSenderId=").append(getTriggeringMessageMessageSenderId());
        if (hasTriggeringMessageMessageFactoryId()) builder.append(0 == c++ ? "" : ",").append("TriggeringMessageMessageFactoryId=").append(getTriggeringMessageMessageFactoryId());
        if (hasTriggeringMessageMessageViewId()) builder.append(0 == c++ ? "" : ",").append("TriggeringMessageMessageViewId=").append(getTriggeringMessageMessageViewId());
        if (hasTriggeringMessageMessageEncodingType()) builder.append(0 == c++ ? "" : ",").append("TriggeringMessageMessageEncodingType=").append(getTriggeringMessageMessageEncodingType());
        if (hasTimestamp()) builder.append(0 == c++ ? "" : ",").append("Timestamp=").append(getTimestamp());
        if (hasXvmHeader()) builder.append(0 == c++ ? "" : ",").append("XvmHeader=").append(getXvmHeader());
        if (hasEventSource()) builder.append(0 == c++ ? "" : ",").append("EventSource=").append(getEventSource());
        if (hasTriggeringMessageMessageBusName()) builder.append(0 == c++ ? "" : ",").append("TriggeringMessageMessageBusName=").append(getTriggeringMessageMessageBusName());
        if (hasTriggeringMessageMessageChannelName()) builder.append(0 == c++ ? "" : ",").append("TriggeringMessageMessageChannelName=").append(getTriggeringMessageMessageChannelName());
        if (hasTriggeringMessageMessageChannelId()) builder.append(0 == c++ ? "" : ",").append("TriggeringMessageMessageChannelId=").append(getTriggeringMessageMessageChannelId());
        if (hasTriggeringMessageMessageKey()) builder.append(0 == c++ ? "" : ",").append("TriggeringMessageMessageKey=").append(getTriggeringMessageMessageKey());
        if (hasOperation()) builder.append(0 == c++ ? "" : ",").append("Operation=").append(getOperation());
        if (hasException()) builder.append(0 == c++ ? "" : ",").append("Exception=").append(getException());
        builder.append("}");
        return builder.toString();
    }
}
