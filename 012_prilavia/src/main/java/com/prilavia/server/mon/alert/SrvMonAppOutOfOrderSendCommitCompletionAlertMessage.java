/*
 * Holds one alert message whose nineteen fields live in typed Xbuf field objects on top of a
 * packet body, so values can be decoded from bytes on demand and written back only when changed.
 * Setters store into those field objects and raise a dirty flag; sync() then writes the set fields
 * into the container's backing buffer, while desync() is the container's callback that decodes
 * fields from bytes in one fixed id order, skipping any outside a static interest mask. Name-based
 * access goes through static RogField accessors, and JSON goes through Jackson annotations plus a
 * presence bitmask that syncFieldBitmask and desyncFieldBitmask keep in step with the fields. The
 * static tuning calls setFieldInterest and optimizeFor must run before the first instance is
 * built, and the packet and the nested header are shared through acquire and dispose counts.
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
 * The class plays several roles at once: RogNode gives it reference counting and read-only state,
 * ILnkMessage and IXbufDesyncer let the packet layer hand it bytes to decode, MessageReflector
 * lets callers read fields by dotted name, and IRogJsonizable covers JSON. The JsonPropertyOrder
 * list fixes the key order that Jackson writes, and it matches the order visitFields walks the
 * fields.
 */
@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 11:24 PM", buildInfo = "nvx-talon 3.16 (raven)")
@AdmFactoryInfo(factoryClass = SrvMonAlertFactory.class, vfid = 35, typeId = 4, ofid = 35)
@JsonPropertyOrder({ "xRogType", "eventTimestamp", "triggeringMessageMessageSno", "triggeringMessageMessageFlowId",
    "triggeringMessageMessageSenderId", "triggeringMessageMessageFactoryId", "triggeringMessageMessageViewId",
    "triggeringMessageMessageEncodingType", "timestamp", "completedCommitTxnId", "firstReleasedCommitTxnId",
    "lastReleasedCommitTxnId", "firstIncompleteCommitTxnId", "xvmHeader", "eventSource", "triggeringMessageMessageBusName",
    "triggeringMessageMessageChannelName", "triggeringMessageMessageChannelId", "triggeringMessageMessageKey" })
public final class SrvMonAppOutOfOrderSendCommitCompletionAlertMessage extends RogNode
    implements ISrvMonAppOutOfOrderSendCommitCompletionAlertMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable
{
    // Shared zero-length array, so callers that need an empty result of this type can reuse one
    // instance instead of allocating.
    public static final SrvMonAppOutOfOrderSendCommitCompletionAlertMessage[] EMPTY_ARRAY = new SrvMonAppOutOfOrderSendCommitCompletionAlertMessage[0];

    // Packet body type whose content is an Xbuf field container; instances come only from the two
    // static create methods because the constructor is private.
    public final static class PacketBody extends PktBodyXbufContainer
    {
        public static PktBody create(Properties props)
        {
            // Passes true as the direct flag; the props may be null, which is what create()
            // supplies.
            return new PacketBody(props, true);
        }

        public static PktBody create()
        {
            return create(null);
        }

        private PacketBody(Properties props, boolean direct)
        {
            // The same body type constant is passed to createPacket in the no-argument constructor
            // of the outer class, so a packet made there carries this kind of body, and the cast
            // in setContentContainer relies on that.
            super(1150945, props, direct);
        }
    }

    // Read once when the class loads, from the runtime setting named here, falling back to true
    // when the setting is absent.
    final static boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);

	// Accessor for the type field, and the pattern for every accessor below: setValue maps a null
	// argument to the clear method so reflection can unset a field, getValue returns the boxed
	// getter result, appendValueTo writes text only when the field is present, and isFieldSet
	// reports presence through the has method. The 36 entries of reflectableFields point at these
	// objects.
	@SuppressWarnings("rawtypes")
	private static final RogField<SrvMonAppOutOfOrderSendCommitCompletionAlertMessage,Short> _accXRogType = new RogField<SrvMonAppOutOfOrderSendCommitCompletionAlertMessage,Short>(0, "xRogType", SrvMonAppOutOfOrderSendCommitCompletionAlertMessage.class, "xRogType", Short.class, null){
        private static final long serialVersionUID = 1L;

        @Override
		public final void setValue(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage node, Short value)
		{
			// A null box cannot become a primitive, so null is treated as a request to clear the
			// field instead of causing an unboxing failure.
			if (value == null) {
                node.clearXRogType();
			} else {
				node.setXRogType(value);
			}
		}

		@Override
		public final Short getValue(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage node)
		{
			return node.getXRogType();
		}

		@Override
		public final boolean appendValueTo(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage node, XString target)
		{
			// Returning false without touching target tells the caller nothing was written, so an
			// absent field adds no text at all rather than a default number.
			if (!node.hasXRogType()) return false;
			target.append(node.getXRogType());
			return true;
		}

		@Override
		public final boolean isFieldSet(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage node)
		{
			return node.hasXRogType();
		}
	};

	// Date accessor; it differs from the numeric ones only in how appendValueTo renders the value.
	@SuppressWarnings("rawtypes")
	private static final RogField<SrvMonAppOutOfOrderSendCommitCompletionAlertMessage,Date> _accEventTimestamp = new RogField<SrvMonAppOutOfOrderSendCommitCompletionAlertMessage,Date>(0, "eventTimestamp", SrvMonAppOutOfOrderSendCommitCompletionAlertMessage.class, "eventTimestamp", Date.class, null){
        private static final long serialVersionUID = 1L;

        @Override
		public final void setValue(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage node, Date value)
		{
			if (value == null) {
                node.clearEventTimestamp();
			} else {
				node.setEventTimestamp(value);
			}
		}

		@Override
		public final Date getValue(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage node)
		{
			return node.getEventTimestamp();
		}

		@Override
		public final boolean appendValueTo(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage node, XString target)
		{
			if (!node.hasEventTimestamp()) return false;
			// Formatting of the date is left to the RogField base class; this override only adds
			// the presence check in front of it.
			return super.appendValueTo(node, target);
		}

		@Override
		public final boolean isFieldSet(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage node)
		{
			return node.hasEventTimestamp();
		}
	};

	// Long accessor for the sequence number; appending writes the number's decimal text, so a
	// value of 42 adds "42" to the target.
	@SuppressWarnings("rawtypes")
	private static final RogField<SrvMonAppOutOfOrderSendCommitCompletionAlertMessage,Long> _accTriggeringMessageMessageSno = new RogField<SrvMonAppOutOfOrderSendCommitCompletionAlertMessage,Long>(0, "triggeringMessageMessageSno", SrvMonAppOutOfOrderSendCommitCompletionAlertMessage.class, "triggeringMessageMessageSno", Long.class, null){
        private static final long serialVersionUID = 1L;

        @Override
		public final void setValue(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage node, Long value)
		{
			if (value == null) {
                node.clearTriggeringMessageMessageSno();
			} else {
				node.setTriggeringMessageMessageSno(value);
			}
		}

		@Override
		public final Long getValue(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage node)
		{
			return node.getTriggeringMessageMessageSno();
		}

		@Override
		public final boolean appendValueTo(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage node, XString target)
		{
			if (!node.hasTriggeringMessageMessageSno()) return false;
			target.append(node.getTriggeringMessageMessageSno());
			return true;
		}

		@Override
		public final boolean isFieldSet(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage node)
		{
			return node.hasTriggeringMessageMessageSno();
		}
	};

	@SuppressWarnings("rawtypes")
	private static final RogField<SrvMonAppOutOfOrderSendCommitCompletionAlertMessage,Integer> _accTriggeringMessageMessageFlowId = new RogField<SrvMonAppOutOfOrderSendCommitCompletionAlertMessage,Integer>(0, "triggeringMessageMessageFlowId", SrvMonAppOutOfOrderSendCommitCompletionAlertMessage.class, "triggeringMessageMessageFlowId", Integer.class, null){
        private static final long serialVersionUID = 1L;

        @Override
		public final void setValue(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage node, Integer value)
		{
			if (value == null) {
                node.clearTriggeringMessageMessageFlowId();
			} else {
				node.setTriggeringMessageMessageFlowId(value);
			}
		}

		@Override
		public final Integer getValue(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage node)
		{
			return node.getTriggeringMessageMessageFlowId();
		}

		@Override
		public final boolean appendValueTo(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage node, XString target)
		{
			if (!node.hasTriggeringMessageMessageFlowId()) return false;
			target.append(node.getTriggeringMessageMessageFlowId());
			return true;
		}

		@Override
		public final boolean isFieldSet(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage node)
		{
			return node.hasTriggeringMessageMessageFlowId();
		}
	};

	@SuppressWarnings("rawtypes")
	private static final RogField<SrvMonAppOutOfOrderSendCommitCompletionAlertMessage,Integer> _accTriggeringMessageMessageSenderId = new RogField<SrvMonAppOutOfOrderSendCommitCompletionAlertMessage,Integer>(0, "triggeringMessageMessageSenderId", SrvMonAppOutOfOrderSendCommitCompletionAlertMessage.class, "triggeringMessageMessageSenderId", Integer.class, null){
        private static final long serialVersionUID = 1L;

        @Override
		public final void setValue(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage node, Integer value)
		{
			if (value == null) {
                node.clearTriggeringMessageMessageSenderId();
			} else {
				node.setTriggeringMessageMessageSenderId(value);
			}
		}

		@Override
		public final Integer getValue(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage node)
		{
			return node.getTriggeringMessageMessageSenderId();
		}

		@Override
		public final boolean appendValueTo(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage node, XString target)
		{
			if (!node.hasTriggeringMessageMessageSenderId()) return false;
			target.append(node.getTriggeringMessageMessageSenderId());
			return true;
		}

		@Override
		public final boolean isFieldSet(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage node)
		{
			return node.hasTriggeringMessageMessageSenderId();
		}
	};

	@SuppressWarnings("rawtypes")
	private static final RogField<SrvMonAppOutOfOrderSendCommitCompletionAlertMessage,Short> _accTriggeringMessageMessageFactoryId = new RogField<SrvMonAppOutOfOrderSendCommitCompletionAlertMessage,Short>(0, "triggeringMessageMessageFactoryId", SrvMonAppOutOfOrderSendCommitCompletionAlertMessage.class, "triggeringMessageMessageFactoryId", Short.class, null){
        private static final long serialVersionUID = 1L;

        @Override
		public final void setValue(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage node, Short value)
		{
			if (value == null) {
                node.clearTriggeringMessageMessageFactoryId();
			} else {
				node.setTriggeringMessageMessageFactoryId(value);
			}
		}

		@Override
		public final Short getValue(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage node)
		{
			return node.getTriggeringMessageMessageFactoryId();
		}

		@Override
		public final boolean appendValueTo(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage node, XString target)
		{
			if (!node.hasTriggeringMessageMessageFactoryId()) return false;
			target.append(node.getTriggeringMessageMessageFactoryId());
			return true;
		}

		@Override
		public final boolean isFieldSet(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage node)
		{
			return node.hasTriggeringMessageMessageFactoryId();
		}
	};

	@SuppressWarnings("rawtypes")
	private static final RogField<SrvMonAppOutOfOrderSendCommitCompletionAlertMessage,Short> _accTriggeringMessageMessageViewId = new RogField<SrvMonAppOutOfOrderSendCommitCompletionAlertMessage,Short>(0, "triggeringMessageMessageViewId", SrvMonAppOutOfOrderSendCommitCompletionAlertMessage.class, "triggeringMessageMessageViewId", Short.class, null){
        private static final long serialVersionUID = 1L;

        @Override
		public final void setValue(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage node, Short value)
		{
			if (value == null) {
                node.clearTriggeringMessageMessageViewId();
			} else {
				node.setTriggeringMessageMessageViewId(value);
			}
		}

		@Override
		public final Short getValue(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage node)
		{
			return node.getTriggeringMessageMessageViewId();
		}

		@Override
		public final boolean appendValueTo(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage node, XString target)
		{
			if (!node.hasTriggeringMessageMessageViewId()) return false;
			target.append(node.getTriggeringMessageMessageViewId());
			return true;
		}

		@Override
		public final boolean isFieldSet(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage node)
		{
			return node.hasTriggeringMessageMessageViewId();
		}
	};

	// Byte accessor; XString.append receives the byte value, so the number's text rather than a
	// character is what the caller gets back.
	@SuppressWarnings("rawtypes")
	private static final RogField<SrvMonAppOutOfOrderSendCommitCompletionAlertMessage,Byte> _accTriggeringMessageMessageEncodingType = new RogField<SrvMonAppOutOfOrderSendCommitCompletionAlertMessage,Byte>(0, "triggeringMessageMessageEncodingType", SrvMonAppOutOfOrderSendCommitCompletionAlertMessage.class, "triggeringMessageMessageEncodingType", Byte.class, null){
        private static final long serialVersionUID = 1L;

        @Override
		public final void setValue(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage node, Byte value)
		{
			if (value == null) {
                node.clearTriggeringMessageMessageEncodingType();
			} else {
				node.setTriggeringMessageMessageEncodingType(value);
			}
		}

		@Override
		public final Byte getValue(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage node)
		{
			return node.getTriggeringMessageMessageEncodingType();
		}

		@Override
		public final boolean appendValueTo(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage node, XString target)
		{
			if (!node.hasTriggeringMessageMessageEncodingType()) return false;
			target.append(node.getTriggeringMessageMessageEncodingType());
			return true;
		}

		@Override
		public final boolean isFieldSet(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage node)
		{
			return node.hasTriggeringMessageMessageEncodingType();
		}
	};

	@SuppressWarnings("rawtypes")
	private static final RogField<SrvMonAppOutOfOrderSendCommitCompletionAlertMessage,Long> _accTimestamp = new RogField<SrvMonAppOutOfOrderSendCommitCompletionAlertMessage,Long>(0, "timestamp", SrvMonAppOutOfOrderSendCommitCompletionAlertMessage.class, "timestamp", Long.class, null){
        private static final long serialVersionUID = 1L;

        @Override
		public final void setValue(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage node, Long value)
		{
			if (value == null) {
                node.clearTimestamp();
			} else {
				node.setTimestamp(value);
			}
		}

		@Override
		public final Long getValue(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage node)
		{
			return node.getTimestamp();
		}

		@Override
		public final boolean appendValueTo(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage node, XString target)
		{
			if (!node.hasTimestamp()) return false;
			target.append(node.getTimestamp());
			return true;
		}

		@Override
		public final boolean isFieldSet(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage node)
		{
			return node.hasTimestamp();
		}
	};

	// The four commit transaction id accessors that follow share one shape: each holds a long, and
	// each reports presence separately from its value so an unset id is never confused with an id
	// of 0.
	@SuppressWarnings("rawtypes")
	private static final RogField<SrvMonAppOutOfOrderSendCommitCompletionAlertMessage,Long> _accCompletedCommitTxnId = new RogField<SrvMonAppOutOfOrderSendCommitCompletionAlertMessage,Long>(0, "completedCommitTxnId", SrvMonAppOutOfOrderSendCommitCompletionAlertMessage.class, "completedCommitTxnId", Long.class, null){
        private static final long serialVersionUID = 1L;

        @Override
		public final void setValue(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage node, Long value)
		{
			if (value == null) {
                node.clearCompletedCommitTxnId();
			} else {
				node.setCompletedCommitTxnId(value);
			}
		}

		@Override
		public final Long getValue(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage node)
		{
			return node.getCompletedCommitTxnId();
		}

		@Override
		public final boolean appendValueTo(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage node, XString target)
		{
			if (!node.hasCompletedCommitTxnId()) return false;
			target.append(node.getCompletedCommitTxnId());
			return true;
		}

		@Override
		public final boolean isFieldSet(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage node)
		{
			return node.hasCompletedCommitTxnId();
		}
	};

	@SuppressWarnings("rawtypes")
	private static final RogField<SrvMonAppOutOfOrderSendCommitCompletionAlertMessage,Long> _accFirstReleasedCommitTxnId = new RogField<SrvMonAppOutOfOrderSendCommitCompletionAlertMessage,Long>(0, "firstReleasedCommitTxnId", SrvMonAppOutOfOrderSendCommitCompletionAlertMessage.class, "firstReleasedCommitTxnId", Long.class, null){
        private static final long serialVersionUID = 1L;

        @Override
		public final void setValue(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage node, Long value)
		{
			if (value == null) {
                node.clearFirstReleasedCommitTxnId();
			} else {
				node.setFirstReleasedCommitTxnId(value);
			}
		}

		@Override
		public final Long getValue(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage node)
		{
			return node.getFirstReleasedCommitTxnId();
		}

		@Override
		public final boolean appendValueTo(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage node, XString target)
		{
			if (!node.hasFirstReleasedCommitTxnId()) return false;
			target.append(node.getFirstReleasedCommitTxnId());
			return true;
		}

		@Override
		public final boolean isFieldSet(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage node)
		{
			return node.hasFirstReleasedCommitTxnId();
		}
	};

	@SuppressWarnings("rawtypes")
	private static final RogField<SrvMonAppOutOfOrderSendCommitCompletionAlertMessage,Long> _accLastReleasedCommitTxnId = new RogField<SrvMonAppOutOfOrderSendCommitCompletionAlertMessage,Long>(0, "lastReleasedCommitTxnId", SrvMonAppOutOfOrderSendCommitCompletionAlertMessage.class, "lastReleasedCommitTxnId", Long.class, null){
        private static final long serialVersionUID = 1L;

        @Override
		public final void setValue(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage node, Long value)
		{
			if (value == null) {
                node.clearLastReleasedCommitTxnId();
			} else {
				node.setLastReleasedCommitTxnId(value);
			}
		}

		@Override
		public final Long getValue(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage node)
		{
			return node.getLastReleasedCommitTxnId();
		}

		@Override
		public final boolean appendValueTo(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage node, XString target)
		{
			if (!node.hasLastReleasedCommitTxnId()) return false;
			target.append(node.getLastReleasedCommitTxnId());
			return true;
		}

		@Override
		public final boolean isFieldSet(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage node)
		{
			return node.hasLastReleasedCommitTxnId();
		}
	};

	@SuppressWarnings("rawtypes")
	private static final RogField<SrvMonAppOutOfOrderSendCommitCompletionAlertMessage,Long> _accFirstIncompleteCommitTxnId = new RogField<SrvMonAppOutOfOrderSendCommitCompletionAlertMessage,Long>(0, "firstIncompleteCommitTxnId", SrvMonAppOutOfOrderSendCommitCompletionAlertMessage.class, "firstIncompleteCommitTxnId", Long.class, null){
        private static final long serialVersionUID = 1L;

        @Override
		public final void setValue(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage node, Long value)
		{
			if (value == null) {
                node.clearFirstIncompleteCommitTxnId();
			} else {
				node.setFirstIncompleteCommitTxnId(value);
			}
		}

		@Override
		public final Long getValue(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage node)
		{
			return node.getFirstIncompleteCommitTxnId();
		}

		@Override
		public final boolean appendValueTo(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage node, XString target)
		{
			if (!node.hasFirstIncompleteCommitTxnId()) return false;
			target.append(node.getFirstIncompleteCommitTxnId());
			return true;
		}

		@Override
		public final boolean isFieldSet(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage node)
		{
			return node.hasFirstIncompleteCommitTxnId();
		}
	};

	// String accessor; unlike the numeric ones, appendValueTo works on the raw XString held by the
	// field rather than a java.lang.String.
	@SuppressWarnings("rawtypes")
	private static final RogField<SrvMonAppOutOfOrderSendCommitCompletionAlertMessage,String> _accEventSource = new RogField<SrvMonAppOutOfOrderSendCommitCompletionAlertMessage,String>(0, "eventSource", SrvMonAppOutOfOrderSendCommitCompletionAlertMessage.class, "eventSource", String.class, null){
        private static final long serialVersionUID = 1L;

        @Override
		public final void setValue(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage node, String value)
		{
			if (value == null) {
                node.clearEventSource();
			} else {
				node.setEventSource(value);
			}
		}

		@Override
		public final String getValue(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage node)
		{
			return node.getEventSource();
		}

		@Override
		public final boolean appendValueTo(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage node, XString target)
		{
			if (!node.hasEventSource()) return false;
			// Reading the raw XString avoids building a String just to append it; the field's has
			// flag alone is not trusted, so a value that is null or not initialized still yields
			// false.
			final XString value = node._fldEventSource.getRawValue();
			if (value != null && value.isInitialized()) {
				target.append(value);
				return true;
			}
			return false;
		}

		@Override
		public final boolean isFieldSet(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage node)
		{
			return node.hasEventSource();
		}
	};

	@SuppressWarnings("rawtypes")
	private static final RogField<SrvMonAppOutOfOrderSendCommitCompletionAlertMessage,String> _accTriggeringMessageMessageBusName = new RogField<SrvMonAppOutOfOrderSendCommitCompletionAlertMessage,String>(0, "triggeringMessageMessageBusName", SrvMonAppOutOfOrderSendCommitCompletionAlertMessage.class, "triggeringMessageMessageBusName", String.class, null){
        private static final long serialVersionUID = 1L;

        @Override
		public final void setValue(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage node, String value)
		{
			if (value == null) {
                node.clearTriggeringMessageMessageBusName();
			} else {
				node.setTriggeringMessageMessageBusName(value);
			}
		}

		@Override
		public final String getValue(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage node)
		{
			return node.getTriggeringMessageMessageBusName();
		}

		@Override
		public final boolean appendValueTo(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage node, XString target)
		{
			if (!node.hasTriggeringMessageMessageBusName()) return false;
			final XString value = node._fldTriggeringMessageMessageBusName.getRawValue();
			if (value != null && value.isInitialized()) {
				target.append(value);
				return true;
			}
			return false;
		}

		@Override
		public final boolean isFieldSet(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage node)
		{
			return node.hasTriggeringMessageMessageBusName();
		}
	};

	@SuppressWarnings("rawtypes")
	private static final RogField<SrvMonAppOutOfOrderSendCommitCompletionAlertMessage,String> _accTriggeringMessageMessageChannelName = new RogField<SrvMonAppOutOfOrderSendCommitCompletionAlertMessage,String>(0, "triggeringMessageMessageChannelName", SrvMonAppOutOfOrderSendCommitCompletionAlertMessage.class, "triggeringMessageMessageChannelName", String.class, null){
        private static final long serialVersionUID = 1L;

        @Override
		public final void setValue(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage node, String value)
		{
			if (value == null) {
                node.clearTriggeringMessageMessageChannelName();
			} else {
				node.setTriggeringMessageMessageChannelName(value);
			}
		}

		@Override
		public final String getValue(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage node)
		{
			return node.getTriggeringMessageMessageChannelName();
		}

		@Override
		public final boolean appendValueTo(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage node, XString target)
		{
			if (!node.hasTriggeringMessageMessageChannelName()) return false;
			final XString value = node._fldTriggeringMessageMessageChannelName.getRawValue();
			if (value != null && value.isInitialized()) {
				target.append(value);
				return true;
			}
			return false;
		}

		@Override
		public final boolean isFieldSet(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage node)
		{
			return node.hasTriggeringMessageMessageChannelName();
		}
	};

	@SuppressWarnings("rawtypes")
	private static final RogField<SrvMonAppOutOfOrderSendCommitCompletionAlertMessage,String> _accTriggeringMessageMessageChannelId = new RogField<SrvMonAppOutOfOrderSendCommitCompletionAlertMessage,String>(0, "triggeringMessageMessageChannelId", SrvMonAppOutOfOrderSendCommitCompletionAlertMessage.class, "triggeringMessageMessageChannelId", String.class, null){
        private static final long serialVersionUID = 1L;

        @Override
		public final void setValue(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage node, String value)
		{
			if (value == null) {
                node.clearTriggeringMessageMessageChannelId();
			} else {
				node.setTriggeringMessageMessageChannelId(value);
			}
		}

		@Override
		public final String getValue(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage node)
		{
			return node.getTriggeringMessageMessageChannelId();
		}

		@Override
		public final boolean appendValueTo(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage node, XString target)
		{
			if (!node.hasTriggeringMessageMessageChannelId()) return false;
			final XString value = node._fldTriggeringMessageMessageChannelId.getRawValue();
			if (value != null && value.isInitialized()) {
				target.append(value);
				return true;
			}
			return false;
		}

		@Override
		public final boolean isFieldSet(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage node)
		{
			return node.hasTriggeringMessageMessageChannelId();
		}
	};

	@SuppressWarnings("rawtypes")
	private static final RogField<SrvMonAppOutOfOrderSendCommitCompletionAlertMessage,String> _accTriggeringMessageMessageKey = new RogField<SrvMonAppOutOfOrderSendCommitCompletionAlertMessage,String>(0, "triggeringMessageMessageKey", SrvMonAppOutOfOrderSendCommitCompletionAlertMessage.class, "triggeringMessageMessageKey", String.class, null){
        private static final long serialVersionUID = 1L;

        @Override
		public final void setValue(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage node, String value)
		{
			if (value == null) {
                node.clearTriggeringMessageMessageKey();
			} else {
				node.setTriggeringMessageMessageKey(value);
			}
		}

		@Override
		public final String getValue(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage node)
		{
			return node.getTriggeringMessageMessageKey();
		}

		@Override
		public final boolean appendValueTo(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage node, XString target)
		{
			if (!node.hasTriggeringMessageMessageKey()) return false;
			final XString value = node._fldTriggeringMessageMessageKey.getRawValue();
			if (value != null && value.isInitialized()) {
				target.append(value);
				return true;
			}
			return false;
		}

		@Override
		public final boolean isFieldSet(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage node)
		{
			return node.hasTriggeringMessageMessageKey();
		}
	};

    // Lookup table for single-name field access, filled with both the capitalized and the
    // lower-case spelling of each name so either form resolves to the same accessor. The nested
    // header has no entry, so "xvmHeader" and paths under it are answered by UtlReflection
    // instead.
    @SuppressWarnings("rawtypes")
    private final static HashMap<String, RogField<SrvMonAppOutOfOrderSendCommitCompletionAlertMessage, ? >>
	    reflectableFields = new HashMap<String, RogField<SrvMonAppOutOfOrderSendCommitCompletionAlertMessage, ? >>(18);
	static {
        // Example: getFieldValueAsString(msg, "XRogType") and getFieldValueAsString(msg,
        // "xRogType") both find _accXRogType here and return the same text.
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
        reflectableFields.put("CompletedCommitTxnId", _accCompletedCommitTxnId);
        reflectableFields.put("completedCommitTxnId", _accCompletedCommitTxnId);
        reflectableFields.put("FirstReleasedCommitTxnId", _accFirstReleasedCommitTxnId);
        reflectableFields.put("firstReleasedCommitTxnId", _accFirstReleasedCommitTxnId);
        reflectableFields.put("LastReleasedCommitTxnId", _accLastReleasedCommitTxnId);
        reflectableFields.put("lastReleasedCommitTxnId", _accLastReleasedCommitTxnId);
        reflectableFields.put("FirstIncompleteCommitTxnId", _accFirstIncompleteCommitTxnId);
        reflectableFields.put("firstIncompleteCommitTxnId", _accFirstIncompleteCommitTxnId);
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
	}

	// Packet whose body holds this object's bytes; this object keeps one acquired reference to it,
	// released in dispose or when setContentContainer swaps in another packet.
	private PktPacket _packet;
	// Field container inside the packet body; sync, desync and deserialization all act on it, and
	// it is replaced whenever a new packet is attached.
	private XbufFieldContainer _container;
    // Field index from which sync writes fields itself; it is read from the container only when
    // the container first gets its schema, and Integer.MAX_VALUE makes sync write nothing field by
    // field.
    private int _lateSyncBoundary;
    // Each _fld member is the schema's field object for one wire field, fetched by name in the
    // constructor; the declared type must match the type built in createSchema or the
    // constructor's cast fails.
    private final XbufVariableShortField _fldXRogType;
    private final XbufVariableDateField _fldEventTimestamp;
    private final XbufVariableLongField _fldTriggeringMessageMessageSno;
    private final XbufVariableIntField _fldTriggeringMessageMessageFlowId;
    private final XbufVariableIntField _fldTriggeringMessageMessageSenderId;
    private final XbufVariableShortField _fldTriggeringMessageMessageFactoryId;
    private final XbufVariableShortField _fldTriggeringMessageMessageViewId;
    private final XbufVariableByteField _fldTriggeringMessageMessageEncodingType;
    private final XbufVariableLongField _fldTimestamp;
    private final XbufVariableLongField _fldCompletedCommitTxnId;
    private final XbufVariableLongField _fldFirstReleasedCommitTxnId;
    private final XbufVariableLongField _fldLastReleasedCommitTxnId;
    private final XbufVariableLongField _fldFirstIncompleteCommitTxnId;
    // The nested header field holds a whole SrvMonXvmHeader object, so its lifetime is managed
    // with acquire and dispose rather than by value.
    private final SrvMonXvmHeader.Field _fldXvmHeader;
    private final XbufStringField _fldEventSource;
    private final XbufStringField _fldTriggeringMessageMessageBusName;
    private final XbufStringField _fldTriggeringMessageMessageChannelName;
    private final XbufStringField _fldTriggeringMessageMessageChannelId;
    private final XbufStringField _fldTriggeringMessageMessageKey;

	// Initialized before the constructor body runs, which is what lets the constructor look fields
	// up in it; each instance builds its own schema through createSchema.
	private final XbufSchema _schema = createSchema();
	// Presence bits for JSON: bit n stands for the field at index n of createSchema, the bits
	// travel in JSON under the key "_xFieldBitmask_", and a single long covers all nineteen
	// fields.
	@JsonProperty("_xFieldBitmask_") private final long[] _fieldBitmask;
	// Static mask of fields to decode; null means every field is decoded, and setFieldInterest
	// builds it with the same bit layout as _fieldBitmask.
	private static long[] _fieldInterestBitmask;
	// Set by every constructor; once true, setFieldInterest and optimizeFor throw, because
	// containers already built would not see a changed setting.
	private static volatile boolean _objectInstantiated;
	// Raised by every setter and clear method and lowered by sync and by each deserialize method,
	// so sync can skip work when nothing changed.
	private boolean _isDirty;
	// Bit 1 makes sync hand the whole job to the container and makes desync return at once; bit 2
	// also makes desync return at once.
	private static int _optimizationHints = XbufHeuristics.getDefaultOptimizationHints(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage.class);
	// Policy handed to each new container in setContentContainer; changing it later does not touch
	// containers that already have a schema.
	private static XbufDesyncPolicy _desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage.class);

    // Field Reflector Support
    private final static OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap(19, 0.0, 0.5);
    // Maps each field name to its index in the schema's field array; index n is also bit 1L << n
    // in both bitmasks.
    private final static Map<String, Integer> fieldMapByName = new HashMap<String, Integer>(19);
    static {
         // Wire field id to index, the other half of the lookup the schema uses. Worked example:
         // id 6022 maps to index 1, which is bit 2L in the masks and fields[1] in createSchema,
         // while id 6019 maps to index 13, bit 8192L.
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
         fieldMapById.put(29, 9);
         fieldMapByName.put("CompletedCommitTxnId", 9);
         fieldMapById.put(30, 10);
         fieldMapByName.put("FirstReleasedCommitTxnId", 10);
         fieldMapById.put(31, 11);
         fieldMapByName.put("LastReleasedCommitTxnId", 11);
         fieldMapById.put(32, 12);
         fieldMapByName.put("FirstIncompleteCommitTxnId", 12);
         fieldMapById.put(6019, 13);
         fieldMapByName.put("XvmHeader", 13);
         fieldMapById.put(6021, 14);
         fieldMapByName.put("EventSource", 14);
         fieldMapById.put(19, 15);
         fieldMapByName.put("TriggeringMessageMessageBusName", 15);
         fieldMapById.put(20, 16);
         fieldMapByName.put("TriggeringMessageMessageChannelName", 16);
         fieldMapById.put(21, 17);
         fieldMapByName.put("TriggeringMessageMessageChannelId", 17);
         fieldMapById.put(22, 18);
         fieldMapByName.put("TriggeringMessageMessageKey", 18);
    }

    // Builds a message on a fresh packet with no factory id; the constructor below does the rest
    // of the wiring.
    SrvMonAppOutOfOrderSendCommitCompletionAlertMessage()
	{
		this(null, PktFactory.getInstance().createPacket(1150945));
	}

    SrvMonAppOutOfOrderSendCommitCompletionAlertMessage(UUID _factoryId, PktPacket packet)
    {
		// The three short values are the same factory ids that the class annotation lists, passed
		// to RogNode together with the factory UUID.
		super((short)35,(short)35, (short)4, _factoryId, false);
	    // Each lookup is by the capitalized name used in createSchema; a name typo here would
	    // leave the field null and fail on first use.
	    _fldXRogType = (XbufVariableShortField)_schema.field("XRogType");
	    _fldEventTimestamp = (XbufVariableDateField)_schema.field("EventTimestamp");
	    _fldTriggeringMessageMessageSno = (XbufVariableLongField)_schema.field("TriggeringMessageMessageSno");
	    _fldTriggeringMessageMessageFlowId = (XbufVariableIntField)_schema.field("TriggeringMessageMessageFlowId");
	    _fldTriggeringMessageMessageSenderId = (XbufVariableIntField)_schema.field("TriggeringMessageMessageSenderId");
	    _fldTriggeringMessageMessageFactoryId = (XbufVariableShortField)_schema.field("TriggeringMessageMessageFactoryId");
	    _fldTriggeringMessageMessageViewId = (XbufVariableShortField)_schema.field("TriggeringMessageMessageViewId");
	    _fldTriggeringMessageMessageEncodingType = (XbufVariableByteField)_schema.field("TriggeringMessageMessageEncodingType");
	    _fldTimestamp = (XbufVariableLongField)_schema.field("Timestamp");
	    _fldCompletedCommitTxnId = (XbufVariableLongField)_schema.field("CompletedCommitTxnId");
	    _fldFirstReleasedCommitTxnId = (XbufVariableLongField)_schema.field("FirstReleasedCommitTxnId");
	    _fldLastReleasedCommitTxnId = (XbufVariableLongField)_schema.field("LastReleasedCommitTxnId");
	    _fldFirstIncompleteCommitTxnId = (XbufVariableLongField)_schema.field("FirstIncompleteCommitTxnId");
	    _fldXvmHeader = (SrvMonXvmHeader.Field)_schema.field("XvmHeader");
	    _fldEventSource = (XbufStringField)_schema.field("EventSource");
	    _fldTriggeringMessageMessageBusName = (XbufStringField)_schema.field("TriggeringMessageMessageBusName");
	    _fldTriggeringMessageMessageChannelName = (XbufStringField)_schema.field("TriggeringMessageMessageChannelName");
	    _fldTriggeringMessageMessageChannelId = (XbufStringField)_schema.field("TriggeringMessageMessageChannelId");
	    _fldTriggeringMessageMessageKey = (XbufStringField)_schema.field("TriggeringMessageMessageKey");
	    // One long is enough because there are nineteen fields and bits 0 through 18 are used.
	    _fieldBitmask = new long[1];
		// Written as soon as any instance exists, so the static configuration calls are locked
		// from this point on.
		_objectInstantiated = true;
		// Made before the container is attached, because the container may call desync on this
		// object, and desync uses this scratch holder to read field id lengths.
		varintDesyncLength = new XbufField.VarintDesyncLength();

        // Attaching the packet must follow the field lookups, since it may set the type field
        // through setXRogType.
        setContentContainer(packet);
        // Registers this object as its own reflector, so name-based lookups handled by RogNode
        // come back to the methods at the end of this class.
        setMessageReflector(this);
    }

	// Goes through the alert factory rather than a constructor, so any pooling or id assignment
	// the factory does applies to this message too.
	public static SrvMonAppOutOfOrderSendCommitCompletionAlertMessage create()
	{
        return SrvMonAlertFactory.createSrvMonAppOutOfOrderSendCommitCompletionAlertMessage();
	}

	public static SrvMonAppOutOfOrderSendCommitCompletionAlertMessage create(UUID factoryId)
	{
		return SrvMonAlertFactory.createSrvMonAppOutOfOrderSendCommitCompletionAlertMessage(factoryId);
	}

	// The remaining create methods are thin pass-throughs to the factory, one per input form: an
	// existing packet, a serialized packet, a serialized container, or JSON in raw or
	// bitmask-tracked form.
	public static SrvMonAppOutOfOrderSendCommitCompletionAlertMessage createFromXbufContainerPacket(PktPacket packet)
	{
        return SrvMonAlertFactory.createSrvMonAppOutOfOrderSendCommitCompletionAlertMessageFromXbufContainerPacket(packet);
	}

	public static SrvMonAppOutOfOrderSendCommitCompletionAlertMessage createFromSerializedXbufContainerPacket(ByteBuffer serializedPacket)
	{
        return SrvMonAlertFactory.createSrvMonAppOutOfOrderSendCommitCompletionAlertMessageFromSerializedXbufContainerPacket(serializedPacket);
	}

	public static SrvMonAppOutOfOrderSendCommitCompletionAlertMessage createFromSerializedXbufContainerPacket(byte[] serializedPacket)
	{
        return SrvMonAlertFactory.createSrvMonAppOutOfOrderSendCommitCompletionAlertMessageFromSerializedXbufContainerPacket(serializedPacket);
	}

	public static SrvMonAppOutOfOrderSendCommitCompletionAlertMessage createFromSerializedXbufContainer(ByteBuffer serializedContainer)
	{
        return SrvMonAlertFactory.createSrvMonAppOutOfOrderSendCommitCompletionAlertMessageFromSerializedXbufContainer(serializedContainer);
	}

	public static SrvMonAppOutOfOrderSendCommitCompletionAlertMessage createFromSerializedXbufContainer(byte[] serializedContainer)
	{
        return SrvMonAlertFactory.createSrvMonAppOutOfOrderSendCommitCompletionAlertMessageFromSerializedXbufContainer(serializedContainer);
	}

	public static SrvMonAppOutOfOrderSendCommitCompletionAlertMessage createFromRawJson(final String json)
	{
        return SrvMonAlertFactory.createSrvMonAppOutOfOrderSendCommitCompletionAlertMessageFromRawJson(json);
	}

	public static SrvMonAppOutOfOrderSendCommitCompletionAlertMessage createFromJson(final String json)
	{
        return SrvMonAlertFactory.createSrvMonAppOutOfOrderSendCommitCompletionAlertMessageFromJson(json);
    }


	// Both createFrom overloads treat their argument as a serialized container, not as a
	// serialized packet.
	public static SrvMonAppOutOfOrderSendCommitCompletionAlertMessage createFrom(ByteBuffer serializedContainer)
	{
		return createFromSerializedXbufContainer(serializedContainer);
	}

	public static SrvMonAppOutOfOrderSendCommitCompletionAlertMessage createFrom(byte[] serializedContainer)
	{
		return createFromSerializedXbufContainer(serializedContainer);
	}

	/**
	 * Sets the desynchronization policy declaring how the client should  handle newer schemas.
	 *
	 * @param val - Desynchronization policy to use.
	 */
	public static final void setDesyncPolicy(XbufDesyncPolicy val)
	{
		// Only containers configured after this call pick up the new policy, because
		// setContentContainer passes it on only while a container has no schema yet.
		_desyncPolicy = val;
	}

	/**
	 * Returns the desynchronization policy used to manage newer schemas.
	 *
	 * @return desynchronization policy used
	 */
	public static final XbufDesyncPolicy getDesyncPolicy()
	{
		return _desyncPolicy;
	}

	/**
	 * Allows one to register interest in specific fields when deserializing the object.
	 *
	 * Setting fieldIds will cause only the specified fields to be deserialized during subsequent
	 * deserialize calls. Must be called before the first object of this class has been
	 * instantiated.
	 *
	 * @param fieldIds - List of field ids to register interest in.
	 */
	public static final void setFieldInterest(List<Integer> fieldIds)
	{
		// Rejects the call once any instance exists, since each instance's schema gets its
		// interest mask only when its container is first configured.
		if (_objectInstantiated) {
			throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
		}
		// Each call starts a new mask, so an earlier call's choices are replaced, not merged.
		_fieldInterestBitmask = new long[1];
		// Bit 0 is the type field, and it is set whatever the list contains, so the type is
		// decoded even when the caller asks for nothing.
		_fieldInterestBitmask[ 0 ] |= 1L;
        // Each listed wire id turns on the bit of its schema index. Worked example: a list of 23
        // and 6021 gives 1 | 4 | 16384 = 16389, so desync decodes the type, the sequence number
        // and the event source and skips the rest.
        if (fieldIds.contains(6022)) _fieldInterestBitmask[0] |= 2L;
        if (fieldIds.contains(23)) _fieldInterestBitmask[0] |= 4L;
        if (fieldIds.contains(24)) _fieldInterestBitmask[0] |= 8L;
        if (fieldIds.contains(25)) _fieldInterestBitmask[0] |= 16L;
        if (fieldIds.contains(26)) _fieldInterestBitmask[0] |= 32L;
        if (fieldIds.contains(27)) _fieldInterestBitmask[0] |= 64L;
        if (fieldIds.contains(28)) _fieldInterestBitmask[0] |= 128L;
        if (fieldIds.contains(16)) _fieldInterestBitmask[0] |= 256L;
        if (fieldIds.contains(29)) _fieldInterestBitmask[0] |= 512L;
        if (fieldIds.contains(30)) _fieldInterestBitmask[0] |= 1024L;
        if (fieldIds.contains(31)) _fieldInterestBitmask[0] |= 2048L;
        if (fieldIds.contains(32)) _fieldInterestBitmask[0] |= 4096L;
        // Asking for the header also forwards the whole id list to SrvMonXvmHeader, so the header
        // narrows its own fields with the same list.
        if (fieldIds.contains(6019)) { _fieldInterestBitmask[0] |= 8192L; SrvMonXvmHeader.setFieldInterest(fieldIds); }
        if (fieldIds.contains(6021)) _fieldInterestBitmask[0] |= 16384L;
        if (fieldIds.contains(19)) _fieldInterestBitmask[0] |= 32768L;
        if (fieldIds.contains(20)) _fieldInterestBitmask[0] |= 65536L;
        if (fieldIds.contains(21)) _fieldInterestBitmask[0] |= 131072L;
        if (fieldIds.contains(22)) _fieldInterestBitmask[0] |= 262144L;
	}

	// Wires this object to a packet: tag slot 3 points back here, the body's container becomes
	// _container, and the previous packet, if any, is untagged and released only after the new one
	// is in place.
	private final void setContentContainer(PktPacket packet)
	{
	    packet.setTag(3, this);
		// The cast holds because packets here carry PacketBody, which is a PktBodyXbufContainer.
		_container = ((PktBodyXbufContainer)packet.getBody()).getContainer();

		// Only configure the container when it does not have a schema yet.
		if (_container.getSchema() == null) {
			// Configuring only a schema-less container keeps a reused container from being reset;
			// the desyncer, policy and interest-filtered schema are set together in one chain.
			_container.setDesyncer(this).setDesyncPolicy(_desyncPolicy).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
	        // The boundary is read right after the schema is set, since it comes from the
	        // container's view of that schema; a container that already had a schema keeps the
	        // boundary this object held before.
	        _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
		}

        // A container that has already decoded bytes keeps the type it read; only a fresh one gets
        // the type taken from this node.
        if (!_container.getWasDesyncd()) {
        	setXRogType(this.getType());
    	}

	    // Registers the packet with RogNode under the Xbuf encoding before the old packet is
	    // dropped below.
	    setMessage(ENCODING_TYPE_XBUF, packet);

	    // Clearing the tag before dispose keeps the old packet from pointing back at this object
	    // once it is released.
	    if(_packet != null) {
			_packet.setTag(3, null);
			_packet.dispose();
		}
		_packet = packet;
		// This object now holds its own reference on the packet, which dispose and the next
		// setContentContainer call give back.
		packet.acquire();
	}

	// Releases the nested header before the container is reset or the node is disposed, so the
	// header's reference is not left behind; only the header needs this because the other fields
	// hold plain values.
	private final void clearFieldReferences()
	{
		if (getXvmHeader() != null) getXvmHeader().dispose();
	}

	// Clears every field in schema order; each clear raises the dirty flag, so a later sync
	// rewrites the buffer.
	public final void clearContent()
	{
		clearXRogType();
		clearEventTimestamp();
		clearTriggeringMessageMessageSno();
		clearTriggeringMessageMessageFlowId();
		clearTriggeringMessageMessageSenderId();
		clearTriggeringMessageMessageFactoryId();
		clearTriggeringMessageMessageViewId();
		clearTriggeringMessageMessageEncodingType();
		clearTimestamp();
		clearCompletedCommitTxnId();
		clearFirstReleasedCommitTxnId();
		clearLastReleasedCommitTxnId();
		clearFirstIncompleteCommitTxnId();
		// The header's own fields are cleared first, then clearXvmHeader disposes it and clears
		// the field slot, so the header is reset before it is released.
		if (getXvmHeader() != null) getXvmHeader().clearContent();
		clearXvmHeader();
		clearEventSource();
		clearTriggeringMessageMessageBusName();
		clearTriggeringMessageMessageChannelName();
		clearTriggeringMessageMessageChannelId();
		clearTriggeringMessageMessageKey();
	}

	// Rewrites _fieldBitmask from the has methods so it matches the live fields; serializeToJson
	// calls it first so the "_xFieldBitmask_" key describes what is actually set.
	public final void syncFieldBitmask()
	{
		// Worked example: with only the type and the completed commit id set, the mask ends as 1 |
		// 512 = 513.
		if (hasXRogType()) {
			_fieldBitmask[ 0 ] |= 1L;
		} else {
			_fieldBitmask[ 0 ] &= ~1L;
		}
		if (hasEventTimestamp()) {
			_fieldBitmask[ 0 ] |= 2L;
		} else {
			_fieldBitmask[ 0 ] &= ~2L;
		}
		if (hasTriggeringMessageMessageSno()) {
			_fieldBitmask[ 0 ] |= 4L;
		} else {
			_fieldBitmask[ 0 ] &= ~4L;
		}
		if (hasTriggeringMessageMessageFlowId()) {
			_fieldBitmask[ 0 ] |= 8L;
		} else {
			_fieldBitmask[ 0 ] &= ~8L;
		}
		if (hasTriggeringMessageMessageSenderId()) {
			_fieldBitmask[ 0 ] |= 16L;
		} else {
			_fieldBitmask[ 0 ] &= ~16L;
		}
		if (hasTriggeringMessageMessageFactoryId()) {
			_fieldBitmask[ 0 ] |= 32L;
		} else {
			_fieldBitmask[ 0 ] &= ~32L;
		}
		if (hasTriggeringMessageMessageViewId()) {
			_fieldBitmask[ 0 ] |= 64L;
		} else {
			_fieldBitmask[ 0 ] &= ~64L;
		}
		if (hasTriggeringMessageMessageEncodingType()) {
			_fieldBitmask[ 0 ] |= 128L;
		} else {
			_fieldBitmask[ 0 ] &= ~128L;
		}
		if (hasTimestamp()) {
			_fieldBitmask[ 0 ] |= 256L;
		} else {
			_fieldBitmask[ 0 ] &= ~256L;
		}
		if (hasCompletedCommitTxnId()) {
			_fieldBitmask[ 0 ] |= 512L;
		} else {
			_fieldBitmask[ 0 ] &= ~512L;
		}
		if (hasFirstReleasedCommitTxnId()) {
			_fieldBitmask[ 0 ] |= 1024L;
		} else {
			_fieldBitmask[ 0 ] &= ~1024L;
		}
		if (hasLastReleasedCommitTxnId()) {
			_fieldBitmask[ 0 ] |= 2048L;
		} else {
			_fieldBitmask[ 0 ] &= ~2048L;
		}
		if (hasFirstIncompleteCommitTxnId()) {
			_fieldBitmask[ 0 ] |= 4096L;
		} else {
			_fieldBitmask[ 0 ] &= ~4096L;
		}
		// For the nested header, the header's own bitmask is synced; bit 8192 of this mask is left
		// as it was.
		if (getXvmHeader() != null) getXvmHeader().syncFieldBitmask();
		if (hasEventSource()) {
			_fieldBitmask[ 0 ] |= 16384L;
		} else {
			_fieldBitmask[ 0 ] &= ~16384L;
		}
		if (hasTriggeringMessageMessageBusName()) {
			_fieldBitmask[ 0 ] |= 32768L;
		} else {
			_fieldBitmask[ 0 ] &= ~32768L;
		}
		if (hasTriggeringMessageMessageChannelName()) {
			_fieldBitmask[ 0 ] |= 65536L;
		} else {
			_fieldBitmask[ 0 ] &= ~65536L;
		}
		if (hasTriggeringMessageMessageChannelId()) {
			_fieldBitmask[ 0 ] |= 131072L;
		} else {
			_fieldBitmask[ 0 ] &= ~131072L;
		}
		if (hasTriggeringMessageMessageKey()) {
			_fieldBitmask[ 0 ] |= 262144L;
		} else {
			_fieldBitmask[ 0 ] &= ~262144L;
		}
	}

	// The reverse of syncFieldBitmask: after JSON has been read, each field whose bit is 0 is
	// cleared. This matters because primitive getters are written with Include.ALWAYS, so reading
	// JSON back sets every primitive; the mask then clears those that were unset when the JSON was
	// written.
	public final void desyncFieldBitmask()
	{
		// Example: a mask of 513 read from JSON leaves the type and the completed commit id and
		// clears every other primitive and string field that reading had set.
		if ((_fieldBitmask[ 0 ] & 1L) == 0) {
			clearXRogType();
		}
		if ((_fieldBitmask[ 0 ] & 2L) == 0) {
			clearEventTimestamp();
		}
		if ((_fieldBitmask[ 0 ] & 4L) == 0) {
			clearTriggeringMessageMessageSno();
		}
		if ((_fieldBitmask[ 0 ] & 8L) == 0) {
			clearTriggeringMessageMessageFlowId();
		}
		if ((_fieldBitmask[ 0 ] & 16L) == 0) {
			clearTriggeringMessageMessageSenderId();
		}
		if ((_fieldBitmask[ 0 ] & 32L) == 0) {
			clearTriggeringMessageMessageFactoryId();
		}
		if ((_fieldBitmask[ 0 ] & 64L) == 0) {
			clearTriggeringMessageMessageViewId();
		}
		if ((_fieldBitmask[ 0 ] & 128L) == 0) {
			clearTriggeringMessageMessageEncodingType();
		}
		if ((_fieldBitmask[ 0 ] & 256L) == 0) {
			clearTimestamp();
		}
		if ((_fieldBitmask[ 0 ] & 512L) == 0) {
			clearCompletedCommitTxnId();
		}
		if ((_fieldBitmask[ 0 ] & 1024L) == 0) {
			clearFirstReleasedCommitTxnId();
		}
		if ((_fieldBitmask[ 0 ] & 2048L) == 0) {
			clearLastReleasedCommitTxnId();
		}
		if ((_fieldBitmask[ 0 ] & 4096L) == 0) {
			clearFirstIncompleteCommitTxnId();
		}
		// The header applies its own mask; bit 8192 of this mask does not clear it.
		if (getXvmHeader() != null) getXvmHeader().desyncFieldBitmask();
		if ((_fieldBitmask[ 0 ] & 16384L) == 0) {
			clearEventSource();
		}
		if ((_fieldBitmask[ 0 ] & 32768L) == 0) {
			clearTriggeringMessageMessageBusName();
		}
		if ((_fieldBitmask[ 0 ] & 65536L) == 0) {
			clearTriggeringMessageMessageChannelName();
		}
		if ((_fieldBitmask[ 0 ] & 131072L) == 0) {
			clearTriggeringMessageMessageChannelId();
		}
		if ((_fieldBitmask[ 0 ] & 262144L) == 0) {
			clearTriggeringMessageMessageKey();
		}
	}

	// Exposes the container's buffer; it reflects setters only after sync has run.
	@JsonIgnore
	public final PktBuffer getBackingBuffer()
	{
		return _container.getBackingBuffer();
	}

	// Like setFieldInterest, this throws once any instance exists; the value is read by sync and
	// desync of every instance.
	public static final void optimizeFor(int val)
	{
		if (_objectInstantiated) {
			throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
		}
		_optimizationHints = val;
	}

    @JsonIgnore
	public final PktPacket getPacket()
	{
		return _packet;
	}

    // Protobuf is not supported by this message type; both protobuf methods throw
    // UnsupportedOperationException.
    public final Message serializeToProtobuf()
    {
       throw new UnsupportedOperationException();
    }

    // Writes JSON with the factory's shared mapper, without syncing the presence bitmask first, so
    // the "_xFieldBitmask_" key may lag behind the fields.
    public final String serializeToRawJson()
    {
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // Any failure of the mapper or the UTF-8 decode reaches the caller as an unchecked
            // exception.
            SrvMonAlertFactory.mapper.writeValue(baos, this);
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            // Runtime exceptions are rethrown as they are; checked ones are wrapped, so callers
            // need no throws clause.
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            } else {
                throw new RuntimeException(e);
            }
        }
    }

    // Syncing the bitmask before writing is what makes this output safe to read back with
    // deserializeFromJson.
    public final String serializeToJson()
    {
       syncFieldBitmask();
       return serializeToRawJson();
    }

    @Override
    public final SrvMonAppOutOfOrderSendCommitCompletionAlertMessage deserializeFromProtobuf(Message message)
    {
        throw new UnsupportedOperationException();
    }

    // Reads JSON into this same object; fields absent from the JSON stay cleared because
    // clearContent runs first.
    public final SrvMonAppOutOfOrderSendCommitCompletionAlertMessage deserializeFromRawJson(String json)
    {
        try {
            clearContent();
            // withValueToUpdate makes Jackson call the annotated setters on this instance instead
            // of building a new one, so read-only checks and dirty flags apply as usual.
            SrvMonAlertFactory.mapper.reader().withValueToUpdate(this).readValue(json);
            return this;
        } catch (Exception e) {
            // Every exception is wrapped here, including runtime ones, unlike the serializer,
            // which rethrows those unwrapped.
            throw new RuntimeException(e);
        }
    }

    @Override
    public final SrvMonAppOutOfOrderSendCommitCompletionAlertMessage deserializeFromJson(String json)
    {
        deserializeFromRawJson(json);
        // Applied after reading so the fields follow the "_xFieldBitmask_" key that was read, not
        // the default primitives the JSON also carried.
        desyncFieldBitmask();
        return this;
    }

	// Marks the nested header read-only too, so its setters throw as well once this message is
	// frozen.
	@Override
    public final void setAsReadOnly()
    {
        super.setAsReadOnly();
        if (getXvmHeader() != null) getXvmHeader().setAsReadOnly();
    }

	@Override
	public int dispose()
	{
		// The base class returns the remaining reference count; cleanup happens only when it drops
		// to 0.
		int count = super.dispose();
		// At 0 the header and the packet are released and the mask and dirty flag reset, so a
		// pooled instance comes back empty.
		if (count == 0) {
			clearFieldReferences();
	        // This gives back the reference taken in setContentContainer; _packet itself is kept
	        // so undispose can acquire it again.
	        _packet.dispose();
	        Arrays.fill(_fieldBitmask, 0);
	        _isDirty = false;
		}
		return count;
	}

	// Brings a disposed instance back into use under a new factory id.
	@Override
	public void undispose(UUID fid)
	{
		super.undispose(fid);
    	// Same rule as setContentContainer: a container that decoded bytes keeps the type it read.
    	if (!_container.getWasDesyncd()) {
        	setXRogType(this.getType());
        }
		// Takes back the packet reference that dispose released.
		_packet.acquire();
	}

    /**
     * Sets the fields in this object with the values read from the given buffer.
     */
    public final void setPreserializedFields(PktBuffer buffer)
    {
    	// A buffer of length 0 is still deserialized, from an empty array, so the fields are reset
    	// even when nothing was preserialized.
    	final int length = buffer.getLength();
    	if (length > 0) {
    		final IOBuffer iobuf = buffer.getIOBuffer();
    		final ByteBuffer bytebuf = iobuf.takeBuffer();
    		// The current policy is saved so the finally block can restore it whether decoding
    		// succeeds or throws.
    		final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
    		try {
    			// FrameContainer applies only while these bytes are decoded; the finally block
    			// below puts back the policy the container had before.
    			_container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
    			try {
        			// The limit keeps decoding within the first length bytes of the taken
        			// ByteBuffer.
        			bytebuf.limit(length);
        			deserializeFromByteBuffer(bytebuf);
    			} finally {
    				// The taken ByteBuffer is released in its own finally block, before the policy
    				// is restored by the outer one.
    				iobuf.releaseBuffer();
    			}
    		} finally {
    			_container.setDesyncPolicy(desyncPolicy);
    		}
    	} else {
    		final XbufDesyncPolicy desyncPolicy = _container.getDesyncPolicy();
    		try {
    			_container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
    			// The empty-array path mirrors the branch above without taking a buffer.
    			deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
    		} finally {
    			_container.setDesyncPolicy(desyncPolicy);
    		}
    	}
    }

	// Each static ...FieldId method returns the wire id that createSchema gives that field, so
	// callers can build setFieldInterest lists without hard-coding numbers.
	public static final int getXRogTypeFieldId() { return 1; }

	// The pattern for every scalar setter below: throw if read-only, store into the field object,
	// raise the dirty flag so the next sync writes it.
	@JsonProperty("xRogType") public final void setXRogType(short val)
	{
		// Checked before storing, so a read-only node is left unchanged by a failed call.
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldXRogType.setValue(val);
		_isDirty = true;
	}

	// Include.ALWAYS means this getter is written to JSON even when the field is unset; the same
	// holds for every primitive getter in this class.
	@JsonProperty("xRogType")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final short getXRogType()
	{
		return _fldXRogType.getValue();
	}


	// The ...From methods copy a value from another field object of the same type, and reject null
	// with IllegalArgumentException because there is no value to copy.
	@JsonIgnore
	public final void setXRogTypeFrom(XbufVariableShortField val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		_fldXRogType.setValueFrom(val);
		_isDirty = true;
	}

	// The ...Field getters return the live field object, not a copy, so changes made through it
	// skip this node's read-only check and dirty flag.
	@JsonIgnore
	public final XbufVariableShortField getXRogTypeField()
	{
		return _fldXRogType;
	}

	// Presence is tracked apart from the value; an unset short and a set short of 0 are told apart
	// only here.
	public final boolean hasXRogType()
	{
		return _fldXRogType.hasValue();
	}

	// Clearing also raises the dirty flag, so sync writes the cleared state back out.
	public final void clearXRogType()
	{
		_fldXRogType.clearValue();
		_isDirty = true;
	}

	// This field uses a high wire id and sits at index 1, so desync looks for it second, after the
	// type.
	public static final int getEventTimestampFieldId() { return 6022; }

	// Both null and any date before the epoch clear the field instead of storing it. Example: new
	// Date(-1) leaves hasEventTimestamp() false, while new Date(0) stores a set value.
	@Override
	@JsonProperty("eventTimestamp") public final void setEventTimestamp(final Date val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null || val.getTime() < 0) {
			_fldEventTimestamp.clearValue();
		} else {
			_fldEventTimestamp.setValue(val);
		}
		_isDirty = true;
	}

	// Include.NON_NULL lets Jackson omit this key when the getter returns null; the primitive
	// fields have no such option.
	@Override
	@JsonProperty("eventTimestamp")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final Date getEventTimestamp()
	{
		return _fldEventTimestamp.getValue();
	}


	// Takes epoch milliseconds; a negative value clears the field, the same rule as the Date
	// setter.
	@Override
	@JsonIgnore
	public final void setEventTimestampAsTimestamp(long val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val < 0) {
			_fldEventTimestamp.clearValue();
		} else {
			_fldEventTimestamp.setValueAsTimestamp(val);
		}
		_isDirty = true;
	}

	// Returns the stored time as a long; the result for an unset field comes from the field
	// object, so check hasEventTimestamp first.
	@Override
	@JsonIgnore
	public final long getEventTimestampAsTimestamp()
	{
		return _fldEventTimestamp.getValueAsTimestamp();
	}


	@JsonIgnore
	public final void setEventTimestampFrom(XbufVariableDateField val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		_fldEventTimestamp.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableDateField getEventTimestampField()
	{
		return _fldEventTimestamp;
	}

	@Override
	public final boolean hasEventTimestamp()
	{
		return _fldEventTimestamp.hasValue();
	}

	@Override
	public final void clearEventTimestamp()
	{
		_fldEventTimestamp.clearValue();
		_isDirty = true;
	}

	public static final int getTriggeringMessageMessageSnoFieldId() { return 23; }

	// The sequence number setter stores any long, including negatives, which the date setters
	// would treat as a clear.
	@Override
	@JsonProperty("triggeringMessageMessageSno") public final void setTriggeringMessageMessageSno(long val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldTriggeringMessageMessageSno.setValue(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty("triggeringMessageMessageSno")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final long getTriggeringMessageMessageSno()
	{
		return _fldTriggeringMessageMessageSno.getValue();
	}


	@JsonIgnore
	public final void setTriggeringMessageMessageSnoFrom(XbufVariableLongField val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		_fldTriggeringMessageMessageSno.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableLongField getTriggeringMessageMessageSnoField()
	{
		return _fldTriggeringMessageMessageSno;
	}

	@Override
	public final boolean hasTriggeringMessageMessageSno()
	{
		return _fldTriggeringMessageMessageSno.hasValue();
	}

	// The clear methods act even on a read-only node, because only the setters check readOnly.
	@Override
	public final void clearTriggeringMessageMessageSno()
	{
		_fldTriggeringMessageMessageSno.clearValue();
		_isDirty = true;
	}

	public static final int getTriggeringMessageMessageFlowIdFieldId() { return 24; }

	// The flow id and sender id setters that follow store ints and follow the same read-only and
	// dirty-flag rules as the others.
	@Override
	@JsonProperty("triggeringMessageMessageFlowId") public final void setTriggeringMessageMessageFlowId(int val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldTriggeringMessageMessageFlowId.setValue(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty("triggeringMessageMessageFlowId")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final int getTriggeringMessageMessageFlowId()
	{
		return _fldTriggeringMessageMessageFlowId.getValue();
	}


	@JsonIgnore
	public final void setTriggeringMessageMessageFlowIdFrom(XbufVariableIntField val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		_fldTriggeringMessageMessageFlowId.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableIntField getTriggeringMessageMessageFlowIdField()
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

	public static final int getTriggeringMessageMessageSenderIdFieldId() { return 25; }

	@Override
	@JsonProperty("triggeringMessageMessageSenderId") public final void setTriggeringMessageMessageSenderId(int val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldTriggeringMessageMessageSenderId.setValue(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty("triggeringMessageMessageSenderId")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final int getTriggeringMessageMessageSenderId()
	{
		return _fldTriggeringMessageMessageSenderId.getValue();
	}


	@JsonIgnore
	public final void setTriggeringMessageMessageSenderIdFrom(XbufVariableIntField val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		_fldTriggeringMessageMessageSenderId.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableIntField getTriggeringMessageMessageSenderIdField()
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

	public static final int getTriggeringMessageMessageFactoryIdFieldId() { return 26; }

	// Factory id and view id are shorts stored as given; there is no range check beyond the Java
	// type.
	@Override
	@JsonProperty("triggeringMessageMessageFactoryId") public final void setTriggeringMessageMessageFactoryId(short val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldTriggeringMessageMessageFactoryId.setValue(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty("triggeringMessageMessageFactoryId")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final short getTriggeringMessageMessageFactoryId()
	{
		return _fldTriggeringMessageMessageFactoryId.getValue();
	}


	@JsonIgnore
	public final void setTriggeringMessageMessageFactoryIdFrom(XbufVariableShortField val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		_fldTriggeringMessageMessageFactoryId.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableShortField getTriggeringMessageMessageFactoryIdField()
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

	public static final int getTriggeringMessageMessageViewIdFieldId() { return 27; }

	@Override
	@JsonProperty("triggeringMessageMessageViewId") public final void setTriggeringMessageMessageViewId(short val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldTriggeringMessageMessageViewId.setValue(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty("triggeringMessageMessageViewId")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final short getTriggeringMessageMessageViewId()
	{
		return _fldTriggeringMessageMessageViewId.getValue();
	}


	@JsonIgnore
	public final void setTriggeringMessageMessageViewIdFrom(XbufVariableShortField val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		_fldTriggeringMessageMessageViewId.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableShortField getTriggeringMessageMessageViewIdField()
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

	public static final int getTriggeringMessageMessageEncodingTypeFieldId() { return 28; }

	// Encoding type is stored as a byte, so its JSON value is a number.
	@Override
	@JsonProperty("triggeringMessageMessageEncodingType") public final void setTriggeringMessageMessageEncodingType(byte val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldTriggeringMessageMessageEncodingType.setValue(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty("triggeringMessageMessageEncodingType")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final byte getTriggeringMessageMessageEncodingType()
	{
		return _fldTriggeringMessageMessageEncodingType.getValue();
	}


	@JsonIgnore
	public final void setTriggeringMessageMessageEncodingTypeFrom(XbufVariableByteField val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		_fldTriggeringMessageMessageEncodingType.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableByteField getTriggeringMessageMessageEncodingTypeField()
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

	// The timestamp field uses wire id 16 but sits at index 8, so desync expects it after field 28
	// and before field 29.
	public static final int getTimestampFieldId() { return 16; }

	// Marked deprecated but still read, written, synced and decoded like every other field.
	@Override
	@Deprecated
	@JsonProperty("timestamp") public final void setTimestamp(long val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldTimestamp.setValue(val);
		_isDirty = true;
	}

	@Override
	@Deprecated
	@JsonProperty("timestamp")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final long getTimestamp()
	{
		return _fldTimestamp.getValue();
	}


	@Deprecated
	@JsonIgnore
	public final void setTimestampFrom(XbufVariableLongField val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		_fldTimestamp.setValueFrom(val);
		_isDirty = true;
	}

	@Deprecated
	@JsonIgnore
	public final XbufVariableLongField getTimestampField()
	{
		return _fldTimestamp;
	}

	@Override
	@Deprecated
	public final boolean hasTimestamp()
	{
		return _fldTimestamp.hasValue();
	}

	@Override
	@Deprecated
	public final void clearTimestamp()
	{
		_fldTimestamp.clearValue();
		_isDirty = true;
	}

	// The completed, first released, last released and first incomplete commit ids below are
	// independent longs; nothing here checks how they relate to each other.
	public static final int getCompletedCommitTxnIdFieldId() { return 29; }

	@Override
	@JsonProperty("completedCommitTxnId") public final void setCompletedCommitTxnId(long val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldCompletedCommitTxnId.setValue(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty("completedCommitTxnId")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final long getCompletedCommitTxnId()
	{
		return _fldCompletedCommitTxnId.getValue();
	}


	@JsonIgnore
	public final void setCompletedCommitTxnIdFrom(XbufVariableLongField val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		_fldCompletedCommitTxnId.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableLongField getCompletedCommitTxnIdField()
	{
		return _fldCompletedCommitTxnId;
	}

	@Override
	public final boolean hasCompletedCommitTxnId()
	{
		return _fldCompletedCommitTxnId.hasValue();
	}

	@Override
	public final void clearCompletedCommitTxnId()
	{
		_fldCompletedCommitTxnId.clearValue();
		_isDirty = true;
	}

	public static final int getFirstReleasedCommitTxnIdFieldId() { return 30; }

	@Override
	@JsonProperty("firstReleasedCommitTxnId") public final void setFirstReleasedCommitTxnId(long val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldFirstReleasedCommitTxnId.setValue(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty("firstReleasedCommitTxnId")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final long getFirstReleasedCommitTxnId()
	{
		return _fldFirstReleasedCommitTxnId.getValue();
	}


	@JsonIgnore
	public final void setFirstReleasedCommitTxnIdFrom(XbufVariableLongField val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		_fldFirstReleasedCommitTxnId.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableLongField getFirstReleasedCommitTxnIdField()
	{
		return _fldFirstReleasedCommitTxnId;
	}

	@Override
	public final boolean hasFirstReleasedCommitTxnId()
	{
		return _fldFirstReleasedCommitTxnId.hasValue();
	}

	@Override
	public final void clearFirstReleasedCommitTxnId()
	{
		_fldFirstReleasedCommitTxnId.clearValue();
		_isDirty = true;
	}

	public static final int getLastReleasedCommitTxnIdFieldId() { return 31; }

	@Override
	@JsonProperty("lastReleasedCommitTxnId") public final void setLastReleasedCommitTxnId(long val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldLastReleasedCommitTxnId.setValue(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty("lastReleasedCommitTxnId")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final long getLastReleasedCommitTxnId()
	{
		return _fldLastReleasedCommitTxnId.getValue();
	}


	@JsonIgnore
	public final void setLastReleasedCommitTxnIdFrom(XbufVariableLongField val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		_fldLastReleasedCommitTxnId.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableLongField getLastReleasedCommitTxnIdField()
	{
		return _fldLastReleasedCommitTxnId;
	}

	@Override
	public final boolean hasLastReleasedCommitTxnId()
	{
		return _fldLastReleasedCommitTxnId.hasValue();
	}

	@Override
	public final void clearLastReleasedCommitTxnId()
	{
		_fldLastReleasedCommitTxnId.clearValue();
		_isDirty = true;
	}

	public static final int getFirstIncompleteCommitTxnIdFieldId() { return 32; }

	@Override
	@JsonProperty("firstIncompleteCommitTxnId") public final void setFirstIncompleteCommitTxnId(long val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldFirstIncompleteCommitTxnId.setValue(val);
		_isDirty = true;
	}

	@Override
	@JsonProperty("firstIncompleteCommitTxnId")
	@JsonInclude(JsonInclude.Include.ALWAYS)
	public final long getFirstIncompleteCommitTxnId()
	{
		return _fldFirstIncompleteCommitTxnId.getValue();
	}


	@JsonIgnore
	public final void setFirstIncompleteCommitTxnIdFrom(XbufVariableLongField val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		_fldFirstIncompleteCommitTxnId.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufVariableLongField getFirstIncompleteCommitTxnIdField()
	{
		return _fldFirstIncompleteCommitTxnId;
	}

	@Override
	public final boolean hasFirstIncompleteCommitTxnId()
	{
		return _fldFirstIncompleteCommitTxnId.hasValue();
	}

	@Override
	public final void clearFirstIncompleteCommitTxnId()
	{
		_fldFirstIncompleteCommitTxnId.clearValue();
		_isDirty = true;
	}

	// Wire id of the nested header, index 13, bit 8192L.
	public static final int getXvmHeaderFieldId() { return 6019; }

	// Ownership passes to this node: the header already held is disposed unless it is the same
	// object, and the new one is kept without an extra acquire.
	@Override
	@JsonProperty("xvmHeader") public final void setXvmHeader(SrvMonXvmHeader val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		// Fetched before storing, since after setValue the old header can no longer be reached
		// through the field.
		final SrvMonXvmHeader existing = getXvmHeader();
		// Comparing with the incoming object keeps a repeated set of the same header from
		// disposing it and leaving the field pointing at a released object.
		if (existing != null && val != existing) existing.dispose();
		if (val != null) {
			_fldXvmHeader.setValue(val);
		} else {
			// Null clears the slot after any old header has been disposed above.
			_fldXvmHeader.clearValue();
		}
		_isDirty = true;
	}

	// Shares a header the caller keeps using: the extra acquire balances the dispose this node
	// will later do, so the caller's own reference stays valid.
	@Override
	public final void lendXvmHeader(SrvMonXvmHeader val)
	{
		if (val != null) val.acquire();
		setXvmHeader(val);
	}

	@Override
	@JsonProperty("xvmHeader")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final SrvMonXvmHeader getXvmHeader()
	{
		return _fldXvmHeader.getValue();
	}

    // Copies into a caller-owned header; when this message has none, the target is cleared so it
    // does not keep stale values.
    @Override
	@JsonIgnore
	public final void getXvmHeaderTo(SrvMonXvmHeader to)
	{
		if (hasXvmHeader()) {
			getXvmHeader().copyInto(to);
		} else {
			to.clearContent();
		}
	}

	// Returns the header with an added reference, so the caller now owns one reference and must
	// dispose it; null when unset.
	@Override
	public final SrvMonXvmHeader takeXvmHeader()
	{
		final SrvMonXvmHeader val = getXvmHeader();
		if (val != null) val.acquire();
		return val;
	}

	@Override
	public final boolean hasXvmHeader()
	{
		return _fldXvmHeader.hasValue();
	}

	// Disposes the held header before clearing, so clearing gives back the reference taken when
	// the header was stored.
	@Override
	public final void clearXvmHeader()
	{
		final SrvMonXvmHeader existing = getXvmHeader();
		if (existing != null) existing.dispose();
		_fldXvmHeader.clearValue();
		_isDirty = true;
	}

	// Event source and the four triggering-message strings below follow one pattern: plain String
	// setters, lend methods for XString, copy-in and copy-out helpers, and raw access.
	public static final int getEventSourceFieldId() { return 6021; }

	// A null String clears the field, so has returns false afterwards and the JSON getter's
	// NON_NULL setting can omit the key.
	@Override
	@JsonProperty("eventSource") public final void setEventSource(String val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val != null) {
			_fldEventSource.setValue(val);
		} else {
			_fldEventSource.clearValue();
		}
		_isDirty = true;
	}

	@Override
	@JsonProperty("eventSource")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getEventSource()
	{
		return _fldEventSource.getValue();
	}


	// A null, uninitialized or null-valued XString is handled as a clear through the String
	// setter.
	@Override
	@JsonIgnore
	public final void lendEventSource(XString val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null || !val.isInitialized() || val.isNull()) {
			setEventSource((java.lang.String)null);
		} else {
			// Only immutable XString values are accepted; a mutable one is rejected with
			// IllegalArgumentException and the field is left as it was.
			if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
			_fldEventSource.setValue(val);
			_isDirty = true;
		}
	}

	// Hands the long straight to the field object's setValueFrom; only the read-only check and
	// dirty flag are added here.
	@Override
	@JsonIgnore
	public final void setEventSourceFrom(long val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldEventSource.setValueFrom(val);
		_isDirty = true;
	}

	// Returns null when the field is unset; otherwise a new XString from the factory filled with
	// the value.
	@Override
	@JsonIgnore
	public final <T extends XString> T getEventSourceTo(XString.Factory<T> factory)
	{
		if (_fldEventSource.hasValue()) {
			// The false argument is passed to the factory as given by this code.
			T to = factory.create(false);
			_fldEventSource.getValueTo(to);
			return to;
		} else {
			return null;
		}
	}

	// Unlike the lend method, this copy-in form accepts a mutable XString, and treats null or a
	// null-valued XString as a clear.
	@Override
	@JsonIgnore
	public final void setEventSourceFrom(XString val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null || val.isNull()) {
			_fldEventSource.clearValue();
		} else {
			_fldEventSource.setValueFrom(val);
		}
		_isDirty = true;
	}

	// Writes into the caller's XString without any presence check; the field object decides what
	// an unset field produces.
	@Override
	@JsonIgnore
	public final void getEventSourceTo(XString val)
	{
		_fldEventSource.getValueTo(val);
	}

	// Returns the field's raw XString, the same object the reflection accessor appends, without
	// making a String.
	@Override
	@JsonIgnore
	public final XString getEventSourceUnsafe()
	{
		return _fldEventSource.getRawValue();
	}

	// Copies from another string field object; null is an argument error rather than a clear.
	@JsonIgnore
	public final void setEventSourceFrom(XbufStringField val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		_fldEventSource.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufStringField getEventSourceField()
	{
		return _fldEventSource;
	}

	@Override
	public final boolean hasEventSource()
	{
		return _fldEventSource.hasValue();
	}

	@Override
	public final void clearEventSource()
	{
		_fldEventSource.clearValue();
		_isDirty = true;
	}

	public static final int getTriggeringMessageMessageBusNameFieldId() { return 19; }

	// The bus name, channel name, channel id and key fields that follow repeat the event source
	// pattern exactly, each on its own field object and wire id.
	@Override
	@JsonProperty("triggeringMessageMessageBusName") public final void setTriggeringMessageMessageBusName(String val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val != null) {
			_fldTriggeringMessageMessageBusName.setValue(val);
		} else {
			_fldTriggeringMessageMessageBusName.clearValue();
		}
		_isDirty = true;
	}

	@Override
	@JsonProperty("triggeringMessageMessageBusName")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getTriggeringMessageMessageBusName()
	{
		return _fldTriggeringMessageMessageBusName.getValue();
	}


	@Override
	@JsonIgnore
	public final void lendTriggeringMessageMessageBusName(XString val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		// Same clear-on-empty rule as lendEventSource.
		if (val == null || !val.isInitialized() || val.isNull()) {
			setTriggeringMessageMessageBusName((java.lang.String)null);
		} else {
			// Same immutability rule as lendEventSource.
			if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
			_fldTriggeringMessageMessageBusName.setValue(val);
			_isDirty = true;
		}
	}

	@Override
	@JsonIgnore
	public final void setTriggeringMessageMessageBusNameFrom(long val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldTriggeringMessageMessageBusName.setValueFrom(val);
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final <T extends XString> T getTriggeringMessageMessageBusNameTo(XString.Factory<T> factory)
	{
		if (_fldTriggeringMessageMessageBusName.hasValue()) {
			T to = factory.create(false);
			_fldTriggeringMessageMessageBusName.getValueTo(to);
			return to;
		} else {
			return null;
		}
	}

	@Override
	@JsonIgnore
	public final void setTriggeringMessageMessageBusNameFrom(XString val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null || val.isNull()) {
			_fldTriggeringMessageMessageBusName.clearValue();
		} else {
			_fldTriggeringMessageMessageBusName.setValueFrom(val);
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void getTriggeringMessageMessageBusNameTo(XString val)
	{
		_fldTriggeringMessageMessageBusName.getValueTo(val);
	}

	@Override
	@JsonIgnore
	public final XString getTriggeringMessageMessageBusNameUnsafe()
	{
		return _fldTriggeringMessageMessageBusName.getRawValue();
	}

	@JsonIgnore
	public final void setTriggeringMessageMessageBusNameFrom(XbufStringField val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		_fldTriggeringMessageMessageBusName.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufStringField getTriggeringMessageMessageBusNameField()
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

	public static final int getTriggeringMessageMessageChannelNameFieldId() { return 20; }

	@Override
	@JsonProperty("triggeringMessageMessageChannelName") public final void setTriggeringMessageMessageChannelName(String val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val != null) {
			_fldTriggeringMessageMessageChannelName.setValue(val);
		} else {
			_fldTriggeringMessageMessageChannelName.clearValue();
		}
		_isDirty = true;
	}

	@Override
	@JsonProperty("triggeringMessageMessageChannelName")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getTriggeringMessageMessageChannelName()
	{
		return _fldTriggeringMessageMessageChannelName.getValue();
	}


	@Override
	@JsonIgnore
	public final void lendTriggeringMessageMessageChannelName(XString val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null || !val.isInitialized() || val.isNull()) {
			setTriggeringMessageMessageChannelName((java.lang.String)null);
		} else {
			if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
			_fldTriggeringMessageMessageChannelName.setValue(val);
			_isDirty = true;
		}
	}

	@Override
	@JsonIgnore
	public final void setTriggeringMessageMessageChannelNameFrom(long val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldTriggeringMessageMessageChannelName.setValueFrom(val);
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final <T extends XString> T getTriggeringMessageMessageChannelNameTo(XString.Factory<T> factory)
	{
		if (_fldTriggeringMessageMessageChannelName.hasValue()) {
			T to = factory.create(false);
			_fldTriggeringMessageMessageChannelName.getValueTo(to);
			return to;
		} else {
			return null;
		}
	}

	@Override
	@JsonIgnore
	public final void setTriggeringMessageMessageChannelNameFrom(XString val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null || val.isNull()) {
			_fldTriggeringMessageMessageChannelName.clearValue();
		} else {
			_fldTriggeringMessageMessageChannelName.setValueFrom(val);
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void getTriggeringMessageMessageChannelNameTo(XString val)
	{
		_fldTriggeringMessageMessageChannelName.getValueTo(val);
	}

	@Override
	@JsonIgnore
	public final XString getTriggeringMessageMessageChannelNameUnsafe()
	{
		return _fldTriggeringMessageMessageChannelName.getRawValue();
	}

	@JsonIgnore
	public final void setTriggeringMessageMessageChannelNameFrom(XbufStringField val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		_fldTriggeringMessageMessageChannelName.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufStringField getTriggeringMessageMessageChannelNameField()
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

	public static final int getTriggeringMessageMessageChannelIdFieldId() { return 21; }

	@Override
	@JsonProperty("triggeringMessageMessageChannelId") public final void setTriggeringMessageMessageChannelId(String val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val != null) {
			_fldTriggeringMessageMessageChannelId.setValue(val);
		} else {
			_fldTriggeringMessageMessageChannelId.clearValue();
		}
		_isDirty = true;
	}

	@Override
	@JsonProperty("triggeringMessageMessageChannelId")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getTriggeringMessageMessageChannelId()
	{
		return _fldTriggeringMessageMessageChannelId.getValue();
	}


	@Override
	@JsonIgnore
	public final void lendTriggeringMessageMessageChannelId(XString val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null || !val.isInitialized() || val.isNull()) {
			setTriggeringMessageMessageChannelId((java.lang.String)null);
		} else {
			if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
			_fldTriggeringMessageMessageChannelId.setValue(val);
			_isDirty = true;
		}
	}

	@Override
	@JsonIgnore
	public final void setTriggeringMessageMessageChannelIdFrom(long val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldTriggeringMessageMessageChannelId.setValueFrom(val);
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final <T extends XString> T getTriggeringMessageMessageChannelIdTo(XString.Factory<T> factory)
	{
		if (_fldTriggeringMessageMessageChannelId.hasValue()) {
			T to = factory.create(false);
			_fldTriggeringMessageMessageChannelId.getValueTo(to);
			return to;
		} else {
			return null;
		}
	}

	@Override
	@JsonIgnore
	public final void setTriggeringMessageMessageChannelIdFrom(XString val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null || val.isNull()) {
			_fldTriggeringMessageMessageChannelId.clearValue();
		} else {
			_fldTriggeringMessageMessageChannelId.setValueFrom(val);
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void getTriggeringMessageMessageChannelIdTo(XString val)
	{
		_fldTriggeringMessageMessageChannelId.getValueTo(val);
	}

	@Override
	@JsonIgnore
	public final XString getTriggeringMessageMessageChannelIdUnsafe()
	{
		return _fldTriggeringMessageMessageChannelId.getRawValue();
	}

	@JsonIgnore
	public final void setTriggeringMessageMessageChannelIdFrom(XbufStringField val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		_fldTriggeringMessageMessageChannelId.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufStringField getTriggeringMessageMessageChannelIdField()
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

	public static final int getTriggeringMessageMessageKeyFieldId() { return 22; }

	// Key is the last field in schema order, index 18 and wire id 22, so desync reads it last when
	// it is present.
	@Override
	@JsonProperty("triggeringMessageMessageKey") public final void setTriggeringMessageMessageKey(String val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val != null) {
			_fldTriggeringMessageMessageKey.setValue(val);
		} else {
			_fldTriggeringMessageMessageKey.clearValue();
		}
		_isDirty = true;
	}

	@Override
	@JsonProperty("triggeringMessageMessageKey")
	@JsonInclude(JsonInclude.Include.NON_NULL)
	public final String getTriggeringMessageMessageKey()
	{
		return _fldTriggeringMessageMessageKey.getValue();
	}


	@Override
	@JsonIgnore
	public final void lendTriggeringMessageMessageKey(XString val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null || !val.isInitialized() || val.isNull()) {
			setTriggeringMessageMessageKey((java.lang.String)null);
		} else {
			if (!val.isImmutable()) throw new IllegalArgumentException("value is mutable");
			_fldTriggeringMessageMessageKey.setValue(val);
			_isDirty = true;
		}
	}

	@Override
	@JsonIgnore
	public final void setTriggeringMessageMessageKeyFrom(long val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		_fldTriggeringMessageMessageKey.setValueFrom(val);
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final <T extends XString> T getTriggeringMessageMessageKeyTo(XString.Factory<T> factory)
	{
		if (_fldTriggeringMessageMessageKey.hasValue()) {
			T to = factory.create(false);
			_fldTriggeringMessageMessageKey.getValueTo(to);
			return to;
		} else {
			return null;
		}
	}

	@Override
	@JsonIgnore
	public final void setTriggeringMessageMessageKeyFrom(XString val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null || val.isNull()) {
			_fldTriggeringMessageMessageKey.clearValue();
		} else {
			_fldTriggeringMessageMessageKey.setValueFrom(val);
		}
		_isDirty = true;
	}

	@Override
	@JsonIgnore
	public final void getTriggeringMessageMessageKeyTo(XString val)
	{
		_fldTriggeringMessageMessageKey.getValueTo(val);
	}

	@Override
	@JsonIgnore
	public final XString getTriggeringMessageMessageKeyUnsafe()
	{
		return _fldTriggeringMessageMessageKey.getRawValue();
	}

	@JsonIgnore
	public final void setTriggeringMessageMessageKeyFrom(XbufStringField val)
	{
		if (readOnly) throw new IllegalStateException("node is read only");
		if (val == null) throw new IllegalArgumentException("val cannot be null");
		_fldTriggeringMessageMessageKey.setValueFrom(val);
		_isDirty = true;
	}

	@JsonIgnore
	public final XbufStringField getTriggeringMessageMessageKeyField()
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

	// True when a setter or clear ran since the last sync or deserialize.
	public final boolean isDirty()
	{
		return _isDirty;
	}

	// Builds the field table for one schema: array position is the index used by fieldMapByName,
	// the bitmasks and sync, and the short is the wire id desync compares against.
	public static final XbufSchema createSchema()
	{
		// Nineteen slots, one per field; the array order is also the order sync writes fields in.
		XbufField[] fields = new XbufField[19];
		fields[0] /* XRogType */ = XbufVariableShortField.create((short)1, "XRogType");
		fields[1] /* EventTimestamp */ = XbufVariableDateField.create((short)6022, "EventTimestamp");
		fields[2] /* TriggeringMessageMessageSno */ = XbufVariableLongField.create((short)23, "TriggeringMessageMessageSno");
		fields[3] /* TriggeringMessageMessageFlowId */ = XbufVariableIntField.create((short)24, "TriggeringMessageMessageFlowId");
		fields[4] /* TriggeringMessageMessageSenderId */ = XbufVariableIntField.create((short)25, "TriggeringMessageMessageSenderId");
		fields[5] /* TriggeringMessageMessageFactoryId */ = XbufVariableShortField.create((short)26, "TriggeringMessageMessageFactoryId");
		fields[6] /* TriggeringMessageMessageViewId */ = XbufVariableShortField.create((short)27, "TriggeringMessageMessageViewId");
		fields[7] /* TriggeringMessageMessageEncodingType */ = XbufVariableByteField.create((short)28, "TriggeringMessageMessageEncodingType");
		fields[8] /* Timestamp */ = XbufVariableLongField.create((short)16, "Timestamp");
		fields[9] /* CompletedCommitTxnId */ = XbufVariableLongField.create((short)29, "CompletedCommitTxnId");
		fields[10] /* FirstReleasedCommitTxnId */ = XbufVariableLongField.create((short)30, "FirstReleasedCommitTxnId");
		fields[11] /* LastReleasedCommitTxnId */ = XbufVariableLongField.create((short)31, "LastReleasedCommitTxnId");
		fields[12] /* FirstIncompleteCommitTxnId */ = XbufVariableLongField.create((short)32, "FirstIncompleteCommitTxnId");
		fields[13] /* XvmHeader */ = SrvMonXvmHeader.Field.create((short)6019, "XvmHeader");
		fields[14] /* EventSource */ = XbufStringField.create((short)6021, "EventSource");
		fields[15] /* TriggeringMessageMessageBusName */ = XbufStringField.create((short)19, "TriggeringMessageMessageBusName");
		fields[16] /* TriggeringMessageMessageChannelName */ = XbufStringField.create((short)20, "TriggeringMessageMessageChannelName");
		fields[17] /* TriggeringMessageMessageChannelId */ = XbufStringField.create((short)21, "TriggeringMessageMessageChannelId");
		fields[18] /* TriggeringMessageMessageKey */ = XbufStringField.create((short)22, "TriggeringMessageMessageKey");
		// Both lookup maps are shared static tables, passed to each new schema along with its own
		// field array.
		return XbufSchema.create(fields,fieldMapByName,fieldMapById);
	}

	@Override
	public final byte[] serializeToByteArray()
	{
		// Brings the buffer up to date before copying, so the bytes include every setter call.
		sync();
		PktBuffer bodyBuffer = _packet.getBody().getBuffer();
		// The array is sized to the body's current length, so it holds exactly the serialized
		// content.
		byte[] array = new byte[bodyBuffer.getLength()];
		bodyBuffer.getTo(0, array, 0, array.length);
		return array;
	}

	public final ByteBuffer serializeToByteBuffer()
	{
		sync();
		PktBuffer bodyBuffer = _packet.getBody().getBuffer();
		ByteBuffer buffer = ByteBuffer.allocate(bodyBuffer.getLength());
		// The copied ByteBuffer is returned as written by getTo, without a flip; its position is
		// whatever that call leaves.
		bodyBuffer.getTo(0, buffer, buffer.capacity());
		return buffer;
	}

	public final IOBuffer serializeToIOBuffer(boolean useNative)
	{
		sync();
		PktBuffer bodyBuffer = _packet.getBody().getBuffer();
		// Allocation is native or heap depending on useNative, with room for the whole body.
		IOBuffer ioBuffer = IOBuffer.create(bodyBuffer.getLength(), useNative);
		bodyBuffer.getTo(0, ioBuffer.getBufferUnsafe(), bodyBuffer.getLength());
		return ioBuffer;
	}

	// Hands out the live packet, not a copy, with one extra reference that the caller must release
	// with dispose.
	@Override
	public final PktPacket serializeToPacket()
	{
		sync();
        // Acquire after sync, so the caller gets the packet with the latest bytes.
        _packet.acquire();
		return _packet;
	}

	@Override
	public final SrvMonAppOutOfOrderSendCommitCompletionAlertMessage deserializeFromByteArray(byte[] array)
	{
		try {
			// The header is released before reset, since decoding may store a new header object.
			clearFieldReferences();
			// Resetting drops the values decoded before, so fields absent from the new bytes end
			// up unset.
			_container.reset();
			_packet.getBody().deserialize(array, 0, array.length);
			// The fields now match the bytes just read, so nothing needs writing back yet.
			_isDirty = false;
			return this;
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public final SrvMonAppOutOfOrderSendCommitCompletionAlertMessage deserializeFromByteBuffer(ByteBuffer buffer)
	{
		// The mark and the reset in finally restore the caller's position, so the ByteBuffer can
		// be read again after this call.
		buffer.mark();
		try {
			clearFieldReferences();
			_container.reset();
			_packet.getBody().deserialize(buffer, buffer.remaining());
			_isDirty = false;
			return this;
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			// Runs after success or failure alike.
			buffer.reset();
		}
	}

	@Override
	public final SrvMonAppOutOfOrderSendCommitCompletionAlertMessage deserializeFromPacket(PktPacket packet)
	{
		try {
			clearFieldReferences();
			_container.reset();
			// Copies the other packet's body bytes into this object's own packet; the argument's
			// packet is not adopted.
			_packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
			_isDirty = false;
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			// The argument is disposed in every case, so calling this consumes the caller's
			// reference to it.
			packet.dispose();
		}
		return this;
	}

	// Writes changed fields into the backing buffer; each set field at or after the late-sync
	// boundary is written in index order, each one advancing pos by the bytes it wrote.
	public final void sync()
	{
		// Hint 1: let the container sync the whole packet content
		if ((_optimizationHints & 1) == 1) {
			// With hint 1 the container does the sync itself and the dirty flag stays as it was,
			// because this early return happens before the try block.
			_container.sync();
			return;
		}
		// Nothing changed since the last sync or deserialize, so the buffer is already current.
		if (!_isDirty) return;
		final PktBuffer buffer = _container.getBackingBuffer();
		// syncPrepare gives the start position for the fields written here; syncDone in the
		// finally block ends the pass.
		int pos = _container.syncPrepare();
        try {
            // Returning inside try still runs the finally block, so syncDone runs and the dirty
            // flag is cleared even though no field was written.
            if (_lateSyncBoundary == Integer.MAX_VALUE) return;
            // Presence comes from the container's array, indexed by each field's index, rather
            // than from the has methods.
            final boolean[] hasValues = _container.getHasValues();
            // Worked example: with a boundary of 14 only indexes 14 to 18 pass the first test, so
            // at most the five strings are written; with a boundary of 0 every set field is
            // written, starting with the type.
            if (0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) pos += _fldXRogType.sync(buffer, pos);
            if (1 >= _lateSyncBoundary && hasValues[_fldEventTimestamp.index]) pos += _fldEventTimestamp.sync(buffer, pos);
            if (2 >= _lateSyncBoundary && hasValues[_fldTriggeringMessageMessageSno.index]) pos += _fldTriggeringMessageMessageSno.sync(buffer, pos);
            if (3 >= _lateSyncBoundary && hasValues[_fldTriggeringMessageMessageFlowId.index]) pos += _fldTriggeringMessageMessageFlowId.sync(buffer, pos);
            if (4 >= _lateSyncBoundary && hasValues[_fldTriggeringMessageMessageSenderId.index]) pos += _fldTriggeringMessageMessageSenderId.sync(buffer, pos);
            if (5 >= _lateSyncBoundary && hasValues[_fldTriggeringMessageMessageFactoryId.index]) pos += _fldTriggeringMessageMessageFactoryId.sync(buffer, pos);
            if (6 >= _lateSyncBoundary && hasValues[_fldTriggeringMessageMessageViewId.index]) pos += _fldTriggeringMessageMessageViewId.sync(buffer, pos);
            if (7 >= _lateSyncBoundary && hasValues[_fldTriggeringMessageMessageEncodingType.index]) pos += _fldTriggeringMessageMessageEncodingType.sync(buffer, pos);
            if (8 >= _lateSyncBoundary && hasValues[_fldTimestamp.index]) pos += _fldTimestamp.sync(buffer, pos);
            if (9 >= _lateSyncBoundary && hasValues[_fldCompletedCommitTxnId.index]) pos += _fldCompletedCommitTxnId.sync(buffer, pos);
            if (10 >= _lateSyncBoundary && hasValues[_fldFirstReleasedCommitTxnId.index]) pos += _fldFirstReleasedCommitTxnId.sync(buffer, pos);
            if (11 >= _lateSyncBoundary && hasValues[_fldLastReleasedCommitTxnId.index]) pos += _fldLastReleasedCommitTxnId.sync(buffer, pos);
            if (12 >= _lateSyncBoundary && hasValues[_fldFirstIncompleteCommitTxnId.index]) pos += _fldFirstIncompleteCommitTxnId.sync(buffer, pos);
            // The nested header writes itself as a single field at index 13.
            if (13 >= _lateSyncBoundary && hasValues[_fldXvmHeader.index]) pos += _fldXvmHeader.sync(buffer, pos);
            if (14 >= _lateSyncBoundary && hasValues[_fldEventSource.index]) pos += _fldEventSource.sync(buffer, pos);
            if (15 >= _lateSyncBoundary && hasValues[_fldTriggeringMessageMessageBusName.index]) pos += _fldTriggeringMessageMessageBusName.sync(buffer, pos);
            if (16 >= _lateSyncBoundary && hasValues[_fldTriggeringMessageMessageChannelName.index]) pos += _fldTriggeringMessageMessageChannelName.sync(buffer, pos);
            if (17 >= _lateSyncBoundary && hasValues[_fldTriggeringMessageMessageChannelId.index]) pos += _fldTriggeringMessageMessageChannelId.sync(buffer, pos);
            if (18 >= _lateSyncBoundary && hasValues[_fldTriggeringMessageMessageKey.index]) pos += _fldTriggeringMessageMessageKey.sync(buffer, pos);
        } finally {
	        // Clearing the dirty flag in finally means a failed field write still marks the node
	        // clean.
	        _container.syncDone();
	        _isDirty = false;
        }
	}

	// True only when there is a packet and it came from a pool.
	protected final boolean isPooled()
    {
    	return _packet != null && _packet.getPool() != null;
    }

	// The copy comes from create, so it goes through the factory, and copyInto then fills it.
	@Override
	public final SrvMonAppOutOfOrderSendCommitCompletionAlertMessage copy()
	{
		SrvMonAppOutOfOrderSendCommitCompletionAlertMessage copy = create();
		copyInto(copy);
		return copy;
	}

    @Override
	public final void copyInto(SrvMonAppOutOfOrderSendCommitCompletionAlertMessage copy)
	{
        // Checked first, so a read-only target is rejected before any bytes are produced.
        if (copy.readOnly) throw new IllegalStateException("copy target is read only");
   		// Copying goes through serialized bytes: this object is synced and its body copied into a
   		// native IOBuffer.
   		IOBuffer buffer = serializeToIOBuffer(true);
    	// The target decodes the ByteBuffer taken from the IOBuffer, which replaces all of its
    	// field values.
    	copy.deserializeFromByteBuffer(buffer.takeBuffer());
    	// The taken ByteBuffer is released and the IOBuffer disposed right after use, so the copy
    	// keeps no link to it.
    	buffer.releaseBuffer().dispose();
 		// Runs after the byte copy so the base class can add the node data the serialized form
 		// does not carry.
 		copyCopyableFieldsToCopy(copy);
	}

	/**
	 * Performs late de-serialization of fields using the provided buffer.
	 */
	public final int desync(PktBuffer buffer, int pos, boolean frameOnly)
 	{
		// Hint 1 means the container handles the bytes itself, so nothing is decoded here.
		if ((_optimizationHints & 1) == 1) return 0;
		// Hint 2 also turns off decoding through this method; 0 bytes are reported either way.
		if ((_optimizationHints & 2) == 2) return 0;
		// Decoding stops at the buffer's length; len counts bytes consumed from pos.
		final int limit = buffer.getLength();
		int len = 0;
		// An empty tail returns 0 before any field id is read.
		if ((pos + len) >= limit) return len;
		// Reads the id of the next field; varintDesyncLength carries the length of the id so skip
		// and the field decoders can step past it.
		short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		/* 1 */
		if (id == 1) {
			// Each field follows this step: if the interest mask exists and lacks the field's bit,
			// the bytes are skipped, otherwise the field decodes them, and the sum of consumed
			// bytes is added to len.
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[ 0 ] & 1L) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldXRogType.desync(buffer, pos + len, frameOnly);
			// Reaching the limit after any field ends the pass early with the bytes consumed so
			// far.
			if ((pos + len) >= limit) return len;
			// Reading the next id only after a match means each id is tested once, in schema
			// order.
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		/* 6022 */
		if (id == 6022) {
			// Ids are tested in schema order, not numeric order. Worked example: bytes holding ids
			// 1 then 23 decode the type, fail the 6022 test, then decode the sequence number. An
			// id that appears out of this order, or an unknown id, matches no later test, and the
			// method returns with len covering only what was read before it.
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[ 0 ] & 2L) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldEventTimestamp.desync(buffer, pos + len, frameOnly);
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		/* 23 */
		if (id == 23) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[ 0 ] & 4L) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldTriggeringMessageMessageSno.desync(buffer, pos + len, frameOnly);
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		/* 24 */
		if (id == 24) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[ 0 ] & 8L) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldTriggeringMessageMessageFlowId.desync(buffer, pos + len, frameOnly);
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		/* 25 */
		if (id == 25) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[ 0 ] & 16L) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldTriggeringMessageMessageSenderId.desync(buffer, pos + len, frameOnly);
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		/* 26 */
		if (id == 26) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[ 0 ] & 32L) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldTriggeringMessageMessageFactoryId.desync(buffer, pos + len, frameOnly);
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		/* 27 */
		if (id == 27) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[ 0 ] & 64L) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldTriggeringMessageMessageViewId.desync(buffer, pos + len, frameOnly);
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		/* 28 */
		if (id == 28) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[ 0 ] & 128L) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldTriggeringMessageMessageEncodingType.desync(buffer, pos + len, frameOnly);
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		/* 16 */
		if (id == 16) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[ 0 ] & 256L) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldTimestamp.desync(buffer, pos + len, frameOnly);
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		/* 29 */
		if (id == 29) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[ 0 ] & 512L) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldCompletedCommitTxnId.desync(buffer, pos + len, frameOnly);
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		/* 30 */
		if (id == 30) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[ 0 ] & 1024L) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldFirstReleasedCommitTxnId.desync(buffer, pos + len, frameOnly);
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		/* 31 */
		if (id == 31) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[ 0 ] & 2048L) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldLastReleasedCommitTxnId.desync(buffer, pos + len, frameOnly);
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		/* 32 */
		if (id == 32) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[ 0 ] & 4096L) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldFirstIncompleteCommitTxnId.desync(buffer, pos + len, frameOnly);
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		/* 6019 */
		if (id == 6019) {
			// For the header, decoding goes to the header field, which reads the nested object.
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[ 0 ] & 8192L) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldXvmHeader.desync(buffer, pos + len, frameOnly);
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		/* 6021 */
		if (id == 6021) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[ 0 ] & 16384L) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldEventSource.desync(buffer, pos + len, frameOnly);
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		/* 19 */
		if (id == 19) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[ 0 ] & 32768L) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldTriggeringMessageMessageBusName.desync(buffer, pos + len, frameOnly);
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		/* 20 */
		if (id == 20) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[ 0 ] & 65536L) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldTriggeringMessageMessageChannelName.desync(buffer, pos + len, frameOnly);
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		/* 21 */
		if (id == 21) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[ 0 ] & 131072L) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldTriggeringMessageMessageChannelId.desync(buffer, pos + len, frameOnly);
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		/* 22 */
		if (id == 22) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[ 0 ] & 262144L) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength) : _fldTriggeringMessageMessageKey.desync(buffer, pos + len, frameOnly);
			if ((pos + len) >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		// Reached when the last tested id does not match or all tests are done; the result is the
		// count of bytes consumed from pos.
		return len;
	}

	// Always false for this type, so callers relying on this method never trigger sync through it.
	public boolean needsSync() { return false; }

	// Scratch holder filled by fieldId and read by skip and the field decoders; it is per instance
	// and reused across calls.
	private final XbufField.VarintDesyncLength varintDesyncLength;

    // True for a name in reflectableFields or for any path that UtlReflection can resolve on the
    // given message.
    public final boolean fieldExists(Object message, String fieldName)
    {
        if (fieldName == null)
            throw new IllegalArgumentException("name cannot be null");
        // The map is checked first, so plain field names avoid reflection.
        return reflectableFields.containsKey(fieldName) || UtlReflection.hasPath(message, fieldName);
    }

    // Known names are accepted at once; other names are accepted only if their unwrapped return
    // type is a scalar-like type.
    public final boolean isFieldReflectable(Object message, String name)
    {
        if (name == null) throw new IllegalArgumentException("name cannot be null");
        if (reflectableFields.containsKey(name)) return true;
        // Looks up the return type on the message argument's class, so a null message fails here.
        final Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
        // Arrays and unknown properties are not reflectable; the header class is not in the list
        // below, so "xvmHeader" itself returns false.
        if (c == null || c.isArray()) return false;
        if (c.isEnum() || c.isPrimitive()) return true;
        // Accepted types are enums, primitives, Date, Currency, String and any XString type.
        return c == Date.class || c == Currency.class || c == String.class || XString.class.isAssignableFrom(c);
    }

	public final String getFieldValueAsString(Object message, String name)
	{
        if (name == null)
            throw new IllegalArgumentException("name cannot be null");
        // A dotted name is split into path parts. Example: "xvmHeader.someField" gives two parts
        // and goes through reflection, while "completedCommitTxnId" gives one part and uses the
        // accessor map.
        return getFieldValueAsString(message, name.split("\\."));
	}

    public final String getFieldValueAsString(Object message, String[] pathComponents)
    {
        if (pathComponents == null || pathComponents.length == 0)
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        // Paths of two or more parts are resolved on this object by UtlReflection; the message
        // argument plays no part in them.
        if (pathComponents.length != 1) {
            final Object object = UtlReflection.getProperty(this, 0, pathComponents);
            // A missing value yields null rather than the text "null".
            return object == null ? null : String.valueOf(object);
        }

        @SuppressWarnings("rawtypes")
        final RogField<SrvMonAppOutOfOrderSendCommitCompletionAlertMessage,?> accessor = reflectableFields.get(pathComponents[0]);
        // A single name not in the map returns null, even if reflection could reach it.
        if (accessor != null) {
            final Object val = accessor.getValue(this);
            return val != null ? val.toString() : null;
        }
        // Reached only when the name is unknown to the accessor map.
        return null;

    }

	public final XString getFieldValueAsRawString(Object message, String name)
	{
		if (name == null)
			throw new IllegalArgumentException("name cannot be null");
		return getFieldValueAsRawString(message, name.split("\\."));
	}

    // Same lookup rules as getFieldValueAsString, but the text comes back as a new XString.
    public final XString getFieldValueAsRawString(Object message, String[] pathComponents)
    {
        if (pathComponents == null || pathComponents.length == 0)
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        if (pathComponents.length != 1) {
            final Object object = UtlReflection.getProperty(this, 0, pathComponents);
            // The XString is built from toString, so a multi-part value is converted to a String
            // first.
            return object == null ? null : XString.create(object.toString());
        }

        @SuppressWarnings("rawtypes")
        final RogField<SrvMonAppOutOfOrderSendCommitCompletionAlertMessage,?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null) {
            final Object val = accessor.getValue(this);
            return val != null ? XString.create(val.toString()) : null;
        }
        return null;
    }

	// Appends the value's text to target and returns whether anything was appended.
	public final boolean appendFieldValueTo(Object message, String name, XString target)
	{
        if (name == null)
            throw new IllegalArgumentException("name cannot be null");
        return appendFieldValueTo(message, name.split("\\."), target);
	}

    public final boolean appendFieldValueTo(Object node, String[] pathComponents, XString target)
    {
        if (pathComponents == null || pathComponents.length == 0)
            throw new IllegalArgumentException("pathComponents cannot be null or 0 length");
        // Multi-part paths append the reflected value's toString; a null value appends nothing and
        // returns false.
        if (pathComponents.length != 1) {
            final Object object = UtlReflection.getProperty(this, 0, pathComponents);
            if (object == null) return false;
            target.append(object.toString());
            return true;
        }

        @SuppressWarnings("rawtypes")
        final RogField<SrvMonAppOutOfOrderSendCommitCompletionAlertMessage,?> accessor = reflectableFields.get(pathComponents[0]);
        if (accessor != null) {
            // Single names use the accessor's appendValueTo, so unset fields append nothing and
            // the string fields append their raw XString.
            return accessor.appendValueTo(this, target);
        }
        return false;
    }

	// Tells the store that this object's content is Xbuf encoded.
	public final IStoreObject.EncodingType getContentEncodingType()
	{
		return IStoreObject.EncodingType.Xbuf;
	}

	// Same as serializeToPacket, so the returned packet carries a reference the caller must
	// dispose.
	public final PktPacket serialize()
	{
		return serializeToPacket();
	}

	// Same as deserializeFromPacket, so the given packet is disposed by this call.
	@Override
	public final SrvMonAppOutOfOrderSendCommitCompletionAlertMessage deserialize(PktPacket packet)
	{
		return deserializeFromPacket(packet);
	}

	// Returns this without looking at fieldId or value; no field changes.
	public final IStoreObject setFieldValue(int fieldId, Object value)
	{
		return this;
	}

	/**
	 * Encode the current object graph as JSON, also encoding metadata about it.
	 *
	 * @param includeMetadata
	 *            - flag indicating whether or not to include the metadata.
	 * @param metadataObjectName
	 *            - name to apply to the metadata object; null if default name is to be used.
	 * @param payloadObjectName
	 *            - name to apply to wrap the payload data in; null if default name is to be used.
	 * @return - JSON string representation of the current object graph
	 */
	public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName)
	{
		// A new mapper is built on every call, separate from the factory's shared mapper, so these
		// settings do not leak into other serialization.
		final ObjectMapper mapper = new ObjectMapper();
		// Indentation follows the runtime setting named here and is off when the setting is
		// absent.
		final boolean indent = XRuntime.getValue("nv.indent.json", false);
		// Only annotated getters and setters are used, which is why the JSON keys are exactly the
		// JsonProperty names and the "_xFieldBitmask_" field.
		mapper
			.configure(MapperFeature.USE_ANNOTATIONS, true)	// Use annotations
			.configure(MapperFeature.AUTO_DETECT_GETTERS, false)	// Only detect annotated getters
			.configure(MapperFeature.AUTO_DETECT_IS_GETTERS,false)	// Do not use is getters for binding
			.configure(MapperFeature.AUTO_DETECT_FIELDS, false) // Do not automatically detect fields
			.configure(MapperFeature.AUTO_DETECT_SETTERS, false)	// Only detect annotated setters
			.configure(MapperFeature.AUTO_DETECT_CREATORS,false)	// Do not allow implicit object creators
			.configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)	// Use getters that return collections for collection binding
			.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS,false)	// Non introspectible objects are ignored
			.configure(SerializationFeature.INDENT_OUTPUT, indent); //Pretty print if enabled
	    // Dates are written as text in this pattern and in GMT, so the same instant gives the same
	    // text whatever the host zone.
	    final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
	    dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
	    mapper.setDateFormat(dateFormat);

	    final ByteArrayOutputStream baos = new ByteArrayOutputStream();
       try {
			// Worked example without indentation: the output is {"metadata":M, "data": D}, where M
			// is the metadata text and D this object's JSON; null names fall back to "metadata"
			// and "data".
			if (includeMetadata) {
				final StringBuffer sb = new StringBuffer();
				// Object names are inserted as given, with no escaping.
				sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
				sb.append(metadataToJsonString()).append(",");
				sb.append(indent ? "\n" : " ");
				sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
				sb.append(indent ? "\n" : " ");
				baos.write(sb.toString().getBytes("utf-8"));
			}
            // The payload is written after the opening text in the same stream, so the wrapper and
            // the payload form one JSON object.
            mapper.writeValue(baos, this);
			// Closes the wrapper object opened above; without metadata the payload is returned
			// alone.
			if (includeMetadata) {
				baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
			}
            // Bytes were written as UTF-8 and are decoded the same way.
            return new String(baos.toByteArray(), "utf-8");
        } catch (Exception e) {
            // Runtime exceptions pass through unchanged; checked ones from the mapper or encoding
            // are wrapped.
            if (e instanceof RuntimeException)
                throw (RuntimeException)e;
            else
                throw new RuntimeException(e);
        }
	}

	// Returns the payload JSON alone, with no metadata wrapper.
	public final String toJsonString()
	{
		return toJsonString(false, null, null);
	}


    // Visits the fields in the JsonPropertyOrder order, passing each getter's value, so unset
    // primitives are visited with whatever their getters return.
    protected final void visitFields(RogGraphVisitor visitor)
    {
        visitField(visitor,"xRogType", getXRogType());
        visitField(visitor,"eventTimestamp", getEventTimestamp());
        visitField(visitor,"triggeringMessageMessageSno", getTriggeringMessageMessageSno());
        visitField(visitor,"triggeringMessageMessageFlowId", getTriggeringMessageMessageFlowId());
        visitField(visitor,"triggeringMessageMessageSenderId", getTriggeringMessageMessageSenderId());
        visitField(visitor,"triggeringMessageMessageFactoryId", getTriggeringMessageMessageFactoryId());
        visitField(visitor,"triggeringMessageMessageViewId", getTriggeringMessageMessageViewId());
        visitField(visitor,"triggeringMessageMessageEncodingType", getTriggeringMessageMessageEncodingType());
        visitField(visitor,"timestamp", getTimestamp());
        visitField(visitor,"completedCommitTxnId", getCompletedCommitTxnId());
        visitField(visitor,"firstReleasedCommitTxnId", getFirstReleasedCommitTxnId());
        visitField(visitor,"lastReleasedCommitTxnId", getLastReleasedCommitTxnId());
        visitField(visitor,"firstIncompleteCommitTxnId", getFirstIncompleteCommitTxnId());
        visitField(visitor,"xvmHeader", getXvmHeader());
        visitField(visitor,"eventSource", getEventSource());
        visitField(visitor,"triggeringMessageMessageBusName", getTriggeringMessageMessageBusName());
        visitField(visitor,"triggeringMessageMessageChannelName", getTriggeringMessageMessageChannelName());
        visitField(visitor,"triggeringMessageMessageChannelId", getTriggeringMessageMessageChannelId());
        visitField(visitor,"triggeringMessageMessageKey", getTriggeringMessageMessageKey());
    }

	// Lists only the fields that are present, as Name=value pairs after the base class text.
	@Override
	public final String toString()
	{
	    // Same date pattern and GMT zone as toJsonString, so the two show the same instant the
	    // same way.
	    final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
	    dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		final StringBuilder builder = new StringBuilder();
		builder.append(super.toString());
		builder.append(" {");
		// c counts pairs already written, so only the first pair has no comma in front. Example:
		// with the type 4 and completed commit id 7 set, the braces hold
		// "XRogType=4,CompletedCommitTxnId=7".
		int c = 0;
		if (hasXRogType()) {
			builder.append(0 == c++ ? "" : ",").append("XRogType=").append(getXRogType());
		}
		if (hasEventTimestamp()) {
			// The null test is there because the date getter returns an object even though
			// presence was checked.
			builder.append(0 == c++ ? "" : ",").append("EventTimestamp=").append(getEventTimestamp() == null ? "null" : dateFormat.format(getEventTimestamp()));
		}
		if (hasTriggeringMessageMessageSno()) {
			builder.append(0 == c++ ? "" : ",").append("TriggeringMessageMessageSno=").append(getTriggeringMessageMessageSno());
		}
		if (hasTriggeringMessageMessageFlowId()) {
			builder.append(0 == c++ ? "" : ",").append("TriggeringMessageMessageFlowId=").append(getTriggeringMessageMessageFlowId());
		}
		if (hasTriggeringMessageMessageSenderId()) {
			builder.append(0 == c++ ? "" : ",").append("TriggeringMessageMessageSenderId=").append(getTriggeringMessageMessageSenderId());
		}
		if (hasTriggeringMessageMessageFactoryId()) {
			builder.append(0 == c++ ? "" : ",").append("TriggeringMessageMessageFactoryId=").append(getTriggeringMessageMessageFactoryId());
		}
		if (hasTriggeringMessageMessageViewId()) {
			builder.append(0 == c++ ? "" : ",").append("TriggeringMessageMessageViewId=").append(getTriggeringMessageMessageViewId());
		}
		if (hasTriggeringMessageMessageEncodingType()) {
			builder.append(0 == c++ ? "" : ",").append("TriggeringMessageMessageEncodingType=").append(getTriggeringMessageMessageEncodingType());
		}
		if (hasTimestamp()) {
			builder.append(0 == c++ ? "" : ",").append("Timestamp=").append(getTimestamp());
		}
		if (hasCompletedCommitTxnId()) {
			builder.append(0 == c++ ? "" : ",").append("CompletedCommitTxnId=").append(getCompletedCommitTxnId());
		}
		if (hasFirstReleasedCommitTxnId()) {
			builder.append(0 == c++ ? "" : ",").append("FirstReleasedCommitTxnId=").append(getFirstReleasedCommitTxnId());
		}
		if (hasLastReleasedCommitTxnId()) {
			builder.append(0 == c++ ? "" : ",").append("LastReleasedCommitTxnId=").append(getLastReleasedCommitTxnId());
		}
		if (hasFirstIncompleteCommitTxnId()) {
			builder.append(0 == c++ ? "" : ",").append("FirstIncompleteCommitTxnId=").append(getFirstIncompleteCommitTxnId());
		}
		// The header is printed through its own toString.
		if (hasXvmHeader()) {
			builder.append(0 == c++ ? "" : ",").append("XvmHeader=").append(getXvmHeader());
		}
		if (hasEventSource()) {
			builder.append(0 == c++ ? "" : ",").append("EventSource=").append(getEventSource());
		}
		if (hasTriggeringMessageMessageBusName()) {
			builder.append(0 == c++ ? "" : ",").append("TriggeringMessageMessageBusName=").append(getTriggeringMessageMessageBusName());
		}
		if (hasTriggeringMessageMessageChannelName()) {
			builder.append(0 == c++ ? "" : ",").append("TriggeringMessageMessageChannelName=").append(getTriggeringMessageMessageChannelName());
		}
		if (hasTriggeringMessageMessageChannelId()) {
			builder.append(0 == c++ ? "" : ",").append("TriggeringMessageMessageChannelId=").append(getTriggeringMessageMessageChannelId());
		}
		if (hasTriggeringMessageMessageKey()) {
			builder.append(0 == c++ ? "" : ",").append("TriggeringMessageMessageKey=").append(getTriggeringMessageMessageKey());
		}
		// With nothing set, the output ends in " {}".
		builder.append("}");
		return builder.toString();
	}

}
