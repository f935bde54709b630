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
 * Implementation of the ISrvMonAppInboundLogExceptionMessage interface
 */
@SuppressWarnings("serial")
@AdmGenerated(encoding = "Xbuf",
	compatLevel = "4.1.0",
	admVersion = "Unknown Version",
	date = "3/6/24 11:24 PM",
	buildInfo = "nvx-talon 3.16 (raven)")
@AdmFactoryInfo(
	factoryClass = SrvMonAlertFactory.class,
	vfid = 35,
	ofid = 35,
	typeId = 2)
@JsonPropertyOrder({"xRogType","eventTimestamp","triggeringMessageMessageSno",
				"triggeringMessageMessageFlowId","triggeringMessageMessageSenderId",
				"triggeringMessageMessageFactoryId","triggeringMessageMessageViewId",
				"triggeringMessageMessageEncodingType","timestamp","xvmHeader",
				"eventSource","triggeringMessageMessageBusName","triggeringMessageMessageChannelName",
				"triggeringMessageMessageChannelId","triggeringMessageMessageKey",
				"exception"})
public final class SrvMonAppInboundLogExceptionMessage extends RogNode implements ISrvMonAppInboundLogExceptionMessage, ILnkMessage, MessageReflector, IXbufDesyncer, IRogJsonizable
{
	public final static class PacketBody extends PktBodyXbufContainer
	{
		private PacketBody(Properties props, boolean direct)
		{
			// 1150943 is the packet body type for this message. The no-argument constructor
			// creates its packet with the same value, and the two must stay the same.
			super(1150943, props, direct);
		}

		public static PktBody create(Properties props)
		{
			return new PacketBody(props, true);
		}

		public static PktBody create()
		{
			return create(null);
		}
	}

	public final static SrvMonAppInboundLogExceptionMessage[] EMPTY_ARRAY = new SrvMonAppInboundLogExceptionMessage[0];
	// Read once at class load from the runtime setting, defaulting to true when the setting is not
	// given.
	static final boolean USE_FIELD_REFLECTORS = XRuntime.getValue("nv.rog.useFieldReflectors", true);

	private final static RogField<SrvMonAppInboundLogExceptionMessage, Short> _accXRogType =
		new RogField<SrvMonAppInboundLogExceptionMessage, Short>(0L, "xRogType", SrvMonAppInboundLogExceptionMessage.class, "xRogType", Short.class, null) {
			private static final long serialVersionUID = 1L;

			@Override public final void setValue(SrvMonAppInboundLogExceptionMessage node, Short value)
			{
				// A null value clears the field, because the primitive setter cannot take null.
				if(value == null) {
					node.clearXRogType();
				} else {
					node.setXRogType(value);
				}
			}
			@Override public final Short getValue(SrvMonAppInboundLogExceptionMessage node)
			{
				return node.getXRogType();
			}
			@Override public final boolean appendValueTo(SrvMonAppInboundLogExceptionMessage node, XString target)
			{
				if(!node.hasXRogType()) return false;
				target.append(node.getXRogType());
				return true;
			}
			@Override public final boolean isFieldSet(SrvMonAppInboundLogExceptionMessage node)
			{
				return node.hasXRogType();
			}
		};

	private final static RogField<SrvMonAppInboundLogExceptionMessage, Date> _accEventTimestamp =
		new RogField<SrvMonAppInboundLogExceptionMessage, Date>(0L, "eventTimestamp", SrvMonAppInboundLogExceptionMessage.class, "eventTimestamp", Date.class, null) {
			private static final long serialVersionUID = 1L;

			@Override public final void setValue(SrvMonAppInboundLogExceptionMessage node, Date value)
			{
				if(value == null) {
					node.clearEventTimestamp();
				} else {
					node.setEventTimestamp(value);
				}
			}
			@Override public final Date getValue(SrvMonAppInboundLogExceptionMessage node)
			{
				return node.getEventTimestamp();
			}
			@Override public final boolean appendValueTo(SrvMonAppInboundLogExceptionMessage node, XString target)
			{
				if(!node.hasEventTimestamp()) return false;
				// Dates are formatted by the base accessor once the presence check has passed. An
				// unset date appends nothing and returns false.
				return super.appendValueTo(node, target);
			}
			@Override public final boolean isFieldSet(SrvMonAppInboundLogExceptionMessage node)
			{
				return node.hasEventTimestamp();
			}
		};

	private final static RogField<SrvMonAppInboundLogExceptionMessage, Long> _accTriggeringMessageMessageSno =
		new RogField<SrvMonAppInboundLogExceptionMessage, Long>(0L, "triggeringMessageMessageSno", SrvMonAppInboundLogExceptionMessage.class, "triggeringMessageMessageSno", Long.class, null) {
			private static final long serialVersionUID = 1L;

			@Override public final void setValue(SrvMonAppInboundLogExceptionMessage node, Long value)
			{
				if(value == null) {
					node.clearTriggeringMessageMessageSno();
				} else {
					node.setTriggeringMessageMessageSno(value);
				}
			}
			@Override public final Long getValue(SrvMonAppInboundLogExceptionMessage node)
			{
				return node.getTriggeringMessageMessageSno();
			}
			@Override public final boolean appendValueTo(SrvMonAppInboundLogExceptionMessage node, XString target)
			{
				if(!node.hasTriggeringMessageMessageSno()) return false;
				target.append(node.getTriggeringMessageMessageSno());
				return true;
			}
			@Override public final boolean isFieldSet(SrvMonAppInboundLogExceptionMessage node)
			{
				return node.hasTriggeringMessageMessageSno();
			}
		};

	private final static RogField<SrvMonAppInboundLogExceptionMessage, Integer> _accTriggeringMessageMessageFlowId =
		new RogField<SrvMonAppInboundLogExceptionMessage, Integer>(0L, "triggeringMessageMessageFlowId", SrvMonAppInboundLogExceptionMessage.class, "triggeringMessageMessageFlowId", Integer.class, null) {
			private static final long serialVersionUID = 1L;

			@Override public final void setValue(SrvMonAppInboundLogExceptionMessage node, Integer value)
			{
				if(value == null) {
					node.clearTriggeringMessageMessageFlowId();
				} else {
					node.setTriggeringMessageMessageFlowId(value);
				}
			}
			@Override public final Integer getValue(SrvMonAppInboundLogExceptionMessage node)
			{
				return node.getTriggeringMessageMessageFlowId();
			}
			@Override public final boolean appendValueTo(SrvMonAppInboundLogExceptionMessage node, XString target)
			{
				if(!node.hasTriggeringMessageMessageFlowId()) return false;
				target.append(node.getTriggeringMessageMessageFlowId());
				return true;
			}
			@Override public final boolean isFieldSet(SrvMonAppInboundLogExceptionMessage node)
			{
				return node.hasTriggeringMessageMessageFlowId();
			}
		};

	private final static RogField<SrvMonAppInboundLogExceptionMessage, Integer> _accTriggeringMessageMessageSenderId =
		new RogField<SrvMonAppInboundLogExceptionMessage, Integer>(0L, "triggeringMessageMessageSenderId", SrvMonAppInboundLogExceptionMessage.class, "triggeringMessageMessageSenderId", Integer.class, null) {
			private static final long serialVersionUID = 1L;

			@Override public final void setValue(SrvMonAppInboundLogExceptionMessage node, Integer value)
			{
				if(value == null) {
					node.clearTriggeringMessageMessageSenderId();
				} else {
					node.setTriggeringMessageMessageSenderId(value);
				}
			}
			@Override public final Integer getValue(SrvMonAppInboundLogExceptionMessage node)
			{
				return node.getTriggeringMessageMessageSenderId();
			}
			@Override public final boolean appendValueTo(SrvMonAppInboundLogExceptionMessage node, XString target)
			{
				if(!node.hasTriggeringMessageMessageSenderId()) return false;
				target.append(node.getTriggeringMessageMessageSenderId());
				return true;
			}
			@Override public final boolean isFieldSet(SrvMonAppInboundLogExceptionMessage node)
			{
				return node.hasTriggeringMessageMessageSenderId();
			}
		};

	private final static RogField<SrvMonAppInboundLogExceptionMessage, Short> _accTriggeringMessageMessageFactoryId =
		new RogField<SrvMonAppInboundLogExceptionMessage, Short>(0L, "triggeringMessageMessageFactoryId", SrvMonAppInboundLogExceptionMessage.class, "triggeringMessageMessageFactoryId", Short.class, null) {
			private static final long serialVersionUID = 1L;

			@Override public final void setValue(SrvMonAppInboundLogExceptionMessage node, Short value)
			{
				if(value == null) {
					node.clearTriggeringMessageMessageFactoryId();
				} else {
					node.setTriggeringMessageMessageFactoryId(value);
				}
			}
			@Override public final Short getValue(SrvMonAppInboundLogExceptionMessage node)
			{
				return node.getTriggeringMessageMessageFactoryId();
			}
			@Override public final boolean appendValueTo(SrvMonAppInboundLogExceptionMessage node, XString target)
			{
				if(!node.hasTriggeringMessageMessageFactoryId()) return false;
				target.append(node.getTriggeringMessageMessageFactoryId());
				return true;
			}
			@Override public final boolean isFieldSet(SrvMonAppInboundLogExceptionMessage node)
			{
				return node.hasTriggeringMessageMessageFactoryId();
			}
		};

	private final static RogField<SrvMonAppInboundLogExceptionMessage, Short> _accTriggeringMessageMessageViewId =
		new RogField<SrvMonAppInboundLogExceptionMessage, Short>(0L, "triggeringMessageMessageViewId", SrvMonAppInboundLogExceptionMessage.class, "triggeringMessageMessageViewId", Short.class, null) {
			private static final long serialVersionUID = 1L;

			@Override public final void setValue(SrvMonAppInboundLogExceptionMessage node, Short value)
			{
				if(value == null) {
					node.clearTriggeringMessageMessageViewId();
				} else {
					node.setTriggeringMessageMessageViewId(value);
				}
			}
			@Override public final Short getValue(SrvMonAppInboundLogExceptionMessage node)
			{
				return node.getTriggeringMessageMessageViewId();
			}
			@Override public final boolean appendValueTo(SrvMonAppInboundLogExceptionMessage node, XString target)
			{
				if(!node.hasTriggeringMessageMessageViewId()) return false;
				target.append(node.getTriggeringMessageMessageViewId());
				return true;
			}
			@Override public final boolean isFieldSet(SrvMonAppInboundLogExceptionMessage node)
			{
				return node.hasTriggeringMessageMessageViewId();
			}
		};

	private final static RogField<SrvMonAppInboundLogExceptionMessage, Byte> _accTriggeringMessageMessageEncodingType =
		new RogField<SrvMonAppInboundLogExceptionMessage, Byte>(0L, "triggeringMessageMessageEncodingType", SrvMonAppInboundLogExceptionMessage.class, "triggeringMessageMessageEncodingType", Byte.class, null) {
			private static final long serialVersionUID = 1L;

			@Override public final void setValue(SrvMonAppInboundLogExceptionMessage node, Byte value)
			{
				if(value == null) {
					node.clearTriggeringMessageMessageEncodingType();
				} else {
					node.setTriggeringMessageMessageEncodingType(value);
				}
			}
			@Override public final Byte getValue(SrvMonAppInboundLogExceptionMessage node)
			{
				return node.getTriggeringMessageMessageEncodingType();
			}
			@Override public final boolean appendValueTo(SrvMonAppInboundLogExceptionMessage node, XString target)
			{
				if(!node.hasTriggeringMessageMessageEncodingType()) return false;
				target.append(node.getTriggeringMessageMessageEncodingType());
				return true;
			}
			@Override public final boolean isFieldSet(SrvMonAppInboundLogExceptionMessage node)
			{
				return node.hasTriggeringMessageMessageEncodingType();
			}
		};

	private final static RogField<SrvMonAppInboundLogExceptionMessage, Long> _accTimestamp =
		new RogField<SrvMonAppInboundLogExceptionMessage, Long>(0L, "timestamp", SrvMonAppInboundLogExceptionMessage.class, "timestamp", Long.class, null) {
			private static final long serialVersionUID = 1L;

			@Override public final void setValue(SrvMonAppInboundLogExceptionMessage node, Long value)
			{
				if(value == null) {
					node.clearTimestamp();
				} else {
					node.setTimestamp(value);
				}
			}
			@Override public final Long getValue(SrvMonAppInboundLogExceptionMessage node)
			{
				return node.getTimestamp();
			}
			@Override public final boolean appendValueTo(SrvMonAppInboundLogExceptionMessage node, XString target)
			{
				if(!node.hasTimestamp()) return false;
				target.append(node.getTimestamp());
				return true;
			}
			@Override public final boolean isFieldSet(SrvMonAppInboundLogExceptionMessage node)
			{
				return node.hasTimestamp();
			}
		};

	private final static RogField<SrvMonAppInboundLogExceptionMessage, String> _accEventSource =
		new RogField<SrvMonAppInboundLogExceptionMessage, String>(0L, "eventSource", SrvMonAppInboundLogExceptionMessage.class, "eventSource", String.class, null) {
			private static final long serialVersionUID = 1L;

			@Override public final void setValue(SrvMonAppInboundLogExceptionMessage node, String value)
			{
				if(value == null) {
					node.clearEventSource();
				} else {
					node.setEventSource(value);
				}
			}
			@Override public final String getValue(SrvMonAppInboundLogExceptionMessage node)
			{
				return node.getEventSource();
			}
			@Override public final boolean appendValueTo(SrvMonAppInboundLogExceptionMessage node, XString target)
			{
				if(!node.hasEventSource()) return false;
				// String fields append the raw XString directly. A value that is null or
				// uninitialized appends nothing and returns false, even if the field reports
				// having a value.
				XString value = node._fldEventSource.getRawValue();
				if(value != null && value.isInitialized()) {
					target.append(value);
					return true;
				}
				return false;
			}
			@Override public final boolean isFieldSet(SrvMonAppInboundLogExceptionMessage node)
			{
				return node.hasEventSource();
			}
		};

	private final static RogField<SrvMonAppInboundLogExceptionMessage, String> _accTriggeringMessageMessageBusName =
		new RogField<SrvMonAppInboundLogExceptionMessage, String>(0L, "triggeringMessageMessageBusName", SrvMonAppInboundLogExceptionMessage.class, "triggeringMessageMessageBusName", String.class, null) {
			private static final long serialVersionUID = 1L;

			@Override public final void setValue(SrvMonAppInboundLogExceptionMessage node, String value)
			{
				if(value == null) {
					node.clearTriggeringMessageMessageBusName();
				} else {
					node.setTriggeringMessageMessageBusName(value);
				}
			}
			@Override public final String getValue(SrvMonAppInboundLogExceptionMessage node)
			{
				return node.getTriggeringMessageMessageBusName();
			}
			@Override public final boolean appendValueTo(SrvMonAppInboundLogExceptionMessage node, XString target)
			{
				if(!node.hasTriggeringMessageMessageBusName()) return false;
				XString value = node._fldTriggeringMessageMessageBusName.getRawValue();
				if(value != null && value.isInitialized()) {
					target.append(value);
					return true;
				}
				return false;
			}
			@Override public final boolean isFieldSet(SrvMonAppInboundLogExceptionMessage node)
			{
				return node.hasTriggeringMessageMessageBusName();
			}
		};

	private final static RogField<SrvMonAppInboundLogExceptionMessage, String> _accTriggeringMessageMessageChannelName =
		new RogField<SrvMonAppInboundLogExceptionMessage, String>(0L, "triggeringMessageMessageChannelName", SrvMonAppInboundLogExceptionMessage.class, "triggeringMessageMessageChannelName", String.class, null) {
			private static final long serialVersionUID = 1L;

			@Override public final void setValue(SrvMonAppInboundLogExceptionMessage node, String value)
			{
				if(value == null) {
					node.clearTriggeringMessageMessageChannelName();
				} else {
					node.setTriggeringMessageMessageChannelName(value);
				}
			}
			@Override public final String getValue(SrvMonAppInboundLogExceptionMessage node)
			{
				return node.getTriggeringMessageMessageChannelName();
			}
			@Override public final boolean appendValueTo(SrvMonAppInboundLogExceptionMessage node, XString target)
			{
				if(!node.hasTriggeringMessageMessageChannelName()) return false;
				XString value = node._fldTriggeringMessageMessageChannelName.getRawValue();
				if(value != null && value.isInitialized()) {
					target.append(value);
					return true;
				}
				return false;
			}
			@Override public final boolean isFieldSet(SrvMonAppInboundLogExceptionMessage node)
			{
				return node.hasTriggeringMessageMessageChannelName();
			}
		};

	private final static RogField<SrvMonAppInboundLogExceptionMessage, String> _accTriggeringMessageMessageChannelId =
		new RogField<SrvMonAppInboundLogExceptionMessage, String>(0L, "triggeringMessageMessageChannelId", SrvMonAppInboundLogExceptionMessage.class, "triggeringMessageMessageChannelId", String.class, null) {
			private static final long serialVersionUID = 1L;

			@Override public final void setValue(SrvMonAppInboundLogExceptionMessage node, String value)
			{
				if(value == null) {
					node.clearTriggeringMessageMessageChannelId();
				} else {
					node.setTriggeringMessageMessageChannelId(value);
				}
			}
			@Override public final String getValue(SrvMonAppInboundLogExceptionMessage node)
			{
				return node.getTriggeringMessageMessageChannelId();
			}
			@Override public final boolean appendValueTo(SrvMonAppInboundLogExceptionMessage node, XString target)
			{
				if(!node.hasTriggeringMessageMessageChannelId()) return false;
				XString value = node._fldTriggeringMessageMessageChannelId.getRawValue();
				if(value != null && value.isInitialized()) {
					target.append(value);
					return true;
				}
				return false;
			}
			@Override public final boolean isFieldSet(SrvMonAppInboundLogExceptionMessage node)
			{
				return node.hasTriggeringMessageMessageChannelId();
			}
		};

	private final static RogField<SrvMonAppInboundLogExceptionMessage, String> _accTriggeringMessageMessageKey =
		new RogField<SrvMonAppInboundLogExceptionMessage, String>(0L, "triggeringMessageMessageKey", SrvMonAppInboundLogExceptionMessage.class, "triggeringMessageMessageKey", String.class, null) {
			private static final long serialVersionUID = 1L;

			@Override public final void setValue(SrvMonAppInboundLogExceptionMessage node, String value)
			{
				if(value == null) {
					node.clearTriggeringMessageMessageKey();
				} else {
					node.setTriggeringMessageMessageKey(value);
				}
			}
			@Override public final String getValue(SrvMonAppInboundLogExceptionMessage node)
			{
				return node.getTriggeringMessageMessageKey();
			}
			@Override public final boolean appendValueTo(SrvMonAppInboundLogExceptionMessage node, XString target)
			{
				if(!node.hasTriggeringMessageMessageKey()) return false;
				XString value = node._fldTriggeringMessageMessageKey.getRawValue();
				if(value != null && value.isInitialized()) {
					target.append(value);
					return true;
				}
				return false;
			}
			@Override public final boolean isFieldSet(SrvMonAppInboundLogExceptionMessage node)
			{
				return node.hasTriggeringMessageMessageKey();
			}
		};

	private final static RogField<SrvMonAppInboundLogExceptionMessage, String> _accException =
		new RogField<SrvMonAppInboundLogExceptionMessage, String>(0L, "exception", SrvMonAppInboundLogExceptionMessage.class, "exception", String.class, null) {
			private static final long serialVersionUID = 1L;

			@Override public final void setValue(SrvMonAppInboundLogExceptionMessage node, String value)
			{
				if(value == null) {
					node.clearException();
				} else {
					node.setException(value);
				}
			}
			@Override public final String getValue(SrvMonAppInboundLogExceptionMessage node)
			{
				return node.getException();
			}
			@Override public final boolean appendValueTo(SrvMonAppInboundLogExceptionMessage node, XString target)
			{
				if(!node.hasException()) return false;
				XString value = node._fldException.getRawValue();
				if(value != null && value.isInitialized()) {
					target.append(value);
					return true;
				}
				return false;
			}
			@Override public final boolean isFieldSet(SrvMonAppInboundLogExceptionMessage node)
			{
				return node.hasException();
			}
		};

	// Each accessor is registered under both its capitalized and its lower-camel name, so either
	// spelling resolves. XvmHeader has no entry, so paths that name it go through reflection.
	private final static HashMap<String, RogField<SrvMonAppInboundLogExceptionMessage, ?>> reflectableFields = new HashMap<String, RogField<SrvMonAppInboundLogExceptionMessage, ?>>(15);

	static {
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
		reflectableFields.put("Exception", _accException);
		reflectableFields.put("exception", _accException);
	}


	//
	// PRIVATE
	//
	private PktPacket _packet;

	private XbufFieldContainer _container;
	private int _lateSyncBoundary;

	private final XbufVariableShortField _fldXRogType;
	private final XbufVariableDateField _fldEventTimestamp;
	private final XbufVariableLongField _fldTriggeringMessageMessageSno;
	private final XbufVariableIntField _fldTriggeringMessageMessageFlowId;
	private final XbufVariableIntField _fldTriggeringMessageMessageSenderId;
	private final XbufVariableShortField _fldTriggeringMessageMessageFactoryId;
	private final XbufVariableShortField _fldTriggeringMessageMessageViewId;
	private final XbufVariableByteField _fldTriggeringMessageMessageEncodingType;
	private final XbufVariableLongField _fldTimestamp;
	private final SrvMonXvmHeader.Field _fldXvmHeader;
	private final XbufStringField _fldEventSource;
	private final XbufStringField _fldTriggeringMessageMessageBusName;
	private final XbufStringField _fldTriggeringMessageMessageChannelName;
	private final XbufStringField _fldTriggeringMessageMessageChannelId;
	private final XbufStringField _fldTriggeringMessageMessageKey;
	private final XbufStringField _fldException;
	private final XbufSchema _schema = createSchema();

	@JsonProperty("_xFieldBitmask_") private final long[] _fieldBitmask;
	private static long[] _fieldInterestBitmask;
	private static volatile boolean _objectInstantiated;
	private boolean _isDirty;
	private static int _optimizationHints;
	private static XbufDesyncPolicy _desyncPolicy;
	private static final OpenIntObjectHashMap fieldMapById;
	private static final Map<String, Integer> fieldMapByName;
	private final XbufField.VarintDesyncLength varintDesyncLength;

	static {
		_optimizationHints = XbufHeuristics.getDefaultOptimizationHints(SrvMonAppInboundLogExceptionMessage.class);
		_desyncPolicy = XbufHeuristics.getDefaultDesyncPolicy(SrvMonAppInboundLogExceptionMessage.class);
		// Arguments are the initial capacity, minimum load factor and maximum load factor. It maps
		// a wire field id to a schema index; for example, 6022 maps to 1 and 17 maps to 15.
		fieldMapById = new OpenIntObjectHashMap(16, 0.0, 0.5);
		fieldMapByName = new HashMap<String, Integer>(16);
		// The ids and indexes in these maps must match createSchema, the sync index literals and
		// the bitmask bits.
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
		fieldMapById.put(17, 15);
		fieldMapByName.put("Exception", 15);
	}

	SrvMonAppInboundLogExceptionMessage()
	{
		// The node is created with no id and a fresh packet of this message's body type.
		this(null, PktFactory.getInstance().createPacket(1150943));
	}
	
	SrvMonAppInboundLogExceptionMessage(UUID id, PktPacket packet)
	{
		// The three shorts match the factory annotation's vfid 35, ofid 35 and typeId 2.
		super((short)35, (short)35, (short)2, id, false);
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
		_fldException = (XbufStringField)_schema.field("Exception");
		// A single long holds one bit for each of the 16 fields.
		_fieldBitmask = new long[1];
		// From this point on, setFieldInterest and optimizeFor throw IllegalStateException.
		_objectInstantiated = true;
		varintDesyncLength = new XbufField.VarintDesyncLength();
		// The container must be attached after all field references are resolved, because
		// attaching can stamp XRogType.
		setContentContainer(packet);
		setMessageReflector(this);
	}

	public static SrvMonAppInboundLogExceptionMessage create()
	{
		return SrvMonAlertFactory.createSrvMonAppInboundLogExceptionMessage();
	}

	public static SrvMonAppInboundLogExceptionMessage create(UUID id)
	{
		return SrvMonAlertFactory.createSrvMonAppInboundLogExceptionMessage(id);
	}

	public static SrvMonAppInboundLogExceptionMessage createFromXbufContainerPacket(PktPacket packet)
	{
		return SrvMonAlertFactory.createSrvMonAppInboundLogExceptionMessageFromXbufContainerPacket(packet);
	}


	public static SrvMonAppInboundLogExceptionMessage createFromSerializedXbufContainerPacket(ByteBuffer serializedPacket)
	{
		return SrvMonAlertFactory.createSrvMonAppInboundLogExceptionMessageFromSerializedXbufContainerPacket(serializedPacket);
	}

	public static SrvMonAppInboundLogExceptionMessage createFromSerializedXbufContainerPacket(byte[] serializedPacket)
	{
		return SrvMonAlertFactory.createSrvMonAppInboundLogExceptionMessageFromSerializedXbufContainerPacket(serializedPacket);
	}

	public static SrvMonAppInboundLogExceptionMessage createFromSerializedXbufContainer(ByteBuffer serializedContainer)
	{
		return SrvMonAlertFactory.createSrvMonAppInboundLogExceptionMessageFromSerializedXbufContainer(serializedContainer);
	}

	public static SrvMonAppInboundLogExceptionMessage createFromSerializedXbufContainer(byte[] serializedContainer)
	{
		return SrvMonAlertFactory.createSrvMonAppInboundLogExceptionMessageFromSerializedXbufContainer(serializedContainer);
	}

	public static SrvMonAppInboundLogExceptionMessage createFromRawJson(String json)
	{
		return SrvMonAlertFactory.createSrvMonAppInboundLogExceptionMessageFromRawJson(json);
	}

	public static SrvMonAppInboundLogExceptionMessage createFromJson(String json)
	{
		return SrvMonAlertFactory.createSrvMonAppInboundLogExceptionMessageFromJson(json);
	}

	public static SrvMonAppInboundLogExceptionMessage createFrom(ByteBuffer serializedContainer)
	{
		return createFromSerializedXbufContainer(serializedContainer);
	}


	public static SrvMonAppInboundLogExceptionMessage createFrom(byte[] serializedContainer)
	{
		return createFromSerializedXbufContainer(serializedContainer);
	}


	public final static void setDesyncPolicy(XbufDesyncPolicy val)
	{
		_desyncPolicy = val;
	}

	public final static XbufDesyncPolicy getDesyncPolicy()
	{
		return _desyncPolicy;
	}

	// Builds the static mask of fields to decode. Bit k stands for schema index k. For example,
	// field id 23 (TriggeringMessageMessageSno, index 2) sets 4L, and id 17 (Exception, index 15)
	// sets 32768L. Field ids not listed here are ignored.
	public final static void setFieldInterest(List<Integer> fieldIds)
	{
		// The mask is handed to the shared schema when a node attaches to its container, so it can
		// only be changed before any instance exists. After the first construction this throws
		// IllegalStateException.
		if(_objectInstantiated) {
			throw new IllegalStateException("field interest must be set before the first object of this class has been instantiated");
		}
		// Each call starts from a fresh mask rather than adding to an earlier one. One long is
		// enough because the message has 16 fields.
		_fieldInterestBitmask = new long[1];
		// Bit 0 (XRogType) is always set, whatever ids are passed, so the type field is always
		// decoded.
		_fieldInterestBitmask[0] |= 1L;
		if (fieldIds.contains(6022)) _fieldInterestBitmask[0] |= 2L;
		if (fieldIds.contains(23)) _fieldInterestBitmask[0] |= 4L;
		if (fieldIds.contains(24)) _fieldInterestBitmask[0] |= 8L;
		if (fieldIds.contains(25)) _fieldInterestBitmask[0] |= 16L;
		if (fieldIds.contains(26)) _fieldInterestBitmask[0] |= 32L;
		if (fieldIds.contains(27)) _fieldInterestBitmask[0] |= 64L;
		if (fieldIds.contains(28)) _fieldInterestBitmask[0] |= 128L;
		if (fieldIds.contains(16)) _fieldInterestBitmask[0] |= 256L;
		// Asking for XvmHeader (id 6019) also forwards the same id list to the nested header type,
		// so its own field interest is set from the same call.
		if (fieldIds.contains(6019)) {
			_fieldInterestBitmask[0] |= 512L;
			SrvMonXvmHeader.setFieldInterest(fieldIds);
		}
		if (fieldIds.contains(6021)) _fieldInterestBitmask[0] |= 1024L;
		if (fieldIds.contains(19)) _fieldInterestBitmask[0] |= 2048L;
		if (fieldIds.contains(20)) _fieldInterestBitmask[0] |= 4096L;
		if (fieldIds.contains(21)) _fieldInterestBitmask[0] |= 8192L;
		if (fieldIds.contains(22)) _fieldInterestBitmask[0] |= 16384L;
		if (fieldIds.contains(17)) _fieldInterestBitmask[0] |= 32768L;
	}

	// Attaches this node to a packet. The order is deliberate. The packet is tagged first, then
	// the schema is installed on an uninitialised container, then the type is set, then the old
	// packet is released, and the new packet's reference is acquired last.
	private final void setContentContainer(PktPacket packet)
	{
		// Tag the packet with this node
		packet.setTag(3, this);

		// Set the container
		_container = ((PktBodyXbufContainer)packet.getBody()).getContainer();
		// The desyncer, policy and schema are installed only when the container has no schema yet.
		// A container that already has one keeps its setup, and _lateSyncBoundary is then left
		// unchanged by this call.
		if(_container.getSchema() == null) {
			// The current static field-interest mask is applied to the schema here. This is why
			// setFieldInterest must be called before the first instantiation.
			_container.setDesyncer(this).setDesyncPolicy(_desyncPolicy).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));
			_lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();
		}

		// Set the type of the container
		if (!_container.getWasDesyncd()) {
			// The type is stamped only on a container that was not filled by decoding. A decoded
			// container keeps the XRogType value read from the wire.
			setXRogType(getType());
		}

		// Set the message on the node
		setMessage(ENCODING_TYPE_XBUF, packet);

		// Dispose the old packet
		if (_packet != null) {
			// The previous packet's tag slot is cleared before it is disposed, so it no longer
			// points back at this node.
			_packet.setTag(3, null);
			_packet.dispose(); 
		}

		// Set a reference to the new packet
		_packet = packet;
		// The node holds its own reference to the packet. dispose releases it when the node's
		// count reaches zero, and undispose takes it again.
		_packet.acquire();
	}

	// Called before every deserialize. It releases the nested header the node holds before the
	// container is reset and refilled, but it does not clear the field itself.
	private final void clearFieldReferences()
	{
		if(getXvmHeader() != null) {
			getXvmHeader().dispose();
		}
	}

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
		// The header's own contents are cleared first, and then clearXvmHeader disposes the header
		// and empties the field.
		if(getXvmHeader() != null) {
			getXvmHeader().clearContent();
		}
		clearXvmHeader();
		clearEventSource();
		clearTriggeringMessageMessageBusName();
		clearTriggeringMessageMessageChannelName();
		clearTriggeringMessageMessageChannelId();
		clearTriggeringMessageMessageKey();
		clearException();
	}

	// Brings the JSON-visible bitmask in line with which fields currently hold values. Bit k is
	// schema index k, so EventSource is 1024L and Exception is 32768L.
	public final void syncFieldBitmask() {
		if (hasXRogType()) _fieldBitmask[0] |= 1L; else _fieldBitmask[0] &= ~1L;
		if (hasEventTimestamp()) _fieldBitmask[0] |= 2L; else _fieldBitmask[0] &= ~2L;
		if (hasTriggeringMessageMessageSno()) _fieldBitmask[0] |= 4L; else _fieldBitmask[0] &= ~4L;
		if (hasTriggeringMessageMessageFlowId()) _fieldBitmask[0] |= 8L; else _fieldBitmask[0] &= ~8L;
		if (hasTriggeringMessageMessageSenderId()) _fieldBitmask[0] |= 16L; else _fieldBitmask[0] &= ~16L;
		if (hasTriggeringMessageMessageFactoryId()) _fieldBitmask[0] |= 32L; else _fieldBitmask[0] &= ~32L;
		if (hasTriggeringMessageMessageViewId()) _fieldBitmask[0] |= 64L; else _fieldBitmask[0] &= ~64L;
		if (hasTriggeringMessageMessageEncodingType()) _fieldBitmask[0] |= 128L; else _fieldBitmask[0] &= ~128L;
		if (hasTimestamp()) _fieldBitmask[0] |= 256L; else _fieldBitmask[0] &= ~256L;
		// The nested header keeps its own bitmask. Only that bitmask is refreshed here, and bit
		// 512 of this node's mask is not changed by this method.
		if (getXvmHeader() != null) {
			getXvmHeader().syncFieldBitmask();
		}
		if (hasEventSource()) _fieldBitmask[0] |= 1024L; else _fieldBitmask[0] &= ~1024L;
		if (hasTriggeringMessageMessageBusName()) _fieldBitmask[0] |= 2048L; else _fieldBitmask[0] &= ~2048L;
		if (hasTriggeringMessageMessageChannelName()) _fieldBitmask[0] |= 4096L; else _fieldBitmask[0] &= ~4096L;
		if (hasTriggeringMessageMessageChannelId()) _fieldBitmask[0] |= 8192L; else _fieldBitmask[0] &= ~8192L;
		if (hasTriggeringMessageMessageKey()) _fieldBitmask[0] |= 16384L; else _fieldBitmask[0] &= ~16384L;
		if (hasException()) _fieldBitmask[0] |= 32768L; else _fieldBitmask[0] &= ~32768L;
	}

	// The reverse of syncFieldBitmask. Every field whose bit is 0 is cleared. This is used after
	// JSON reading, where primitive getters marked ALWAYS write values such as 0 even for unset
	// fields, so the mask is what tells set fields from unset ones.
	public final void desyncFieldBitmask() {
		if ((_fieldBitmask[0] & 1L) ==0) clearXRogType();
		if ((_fieldBitmask[0] & 2L) ==0) clearEventTimestamp();
		if ((_fieldBitmask[0] & 4L) ==0) clearTriggeringMessageMessageSno();
		if ((_fieldBitmask[0] & 8L) ==0) clearTriggeringMessageMessageFlowId();
		if ((_fieldBitmask[0] & 16L) ==0) clearTriggeringMessageMessageSenderId();
		if ((_fieldBitmask[0] & 32L) ==0) clearTriggeringMessageMessageFactoryId();
		if ((_fieldBitmask[0] & 64L) ==0) clearTriggeringMessageMessageViewId();
		if ((_fieldBitmask[0] & 128L) ==0) clearTriggeringMessageMessageEncodingType();
		if ((_fieldBitmask[0] & 256L) ==0) clearTimestamp();
		if (getXvmHeader() != null) {
			getXvmHeader().desyncFieldBitmask();
		}
		if ((_fieldBitmask[0] & 1024L) ==0) clearEventSource();
		if ((_fieldBitmask[0] & 2048L) ==0) clearTriggeringMessageMessageBusName();
		if ((_fieldBitmask[0] & 4096L) ==0) clearTriggeringMessageMessageChannelName();
		if ((_fieldBitmask[0] & 8192L) ==0) clearTriggeringMessageMessageChannelId();
		if ((_fieldBitmask[0] & 16384L) ==0) clearTriggeringMessageMessageKey();
		if ((_fieldBitmask[0] & 32768L) ==0) clearException();
	}

	public final @JsonIgnore PktBuffer getBackingBuffer()
	{
		return _container.getBackingBuffer();
	}

	//
	// PUBLIC
	//
	public static final void optimizeFor(int val)
	{
		// Like field interest, optimization hints are static and are read by sync and desync.
		// Changing them after the first instance exists throws IllegalStateException.
		if(_objectInstantiated) {
			throw new IllegalStateException("optimizations must be set before the first object of this class has been instantiated");
		}
		_optimizationHints = val;
	}

	public final @JsonIgnore PktPacket getPacket()
	{
		return _packet;
	}

	/**
	 * Protobuf serialization is not supported for this type.
	 * 
	 * @throws UnsupportedOperationException always
	 */
	public final Message serializeToProtobuf()
	{
		throw new UnsupportedOperationException();
	}

	public final String serializeToRawJson()
	{
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			SrvMonAlertFactory.mapper.writeValue(baos, this);
			return new String(baos.toByteArray(), "utf-8");
		} catch(Exception e) {
			// Unchecked exceptions pass through unchanged, and checked ones, such as encoding
			// failures, are wrapped in a RuntimeException.
			if (e instanceof RuntimeException) {
				throw (RuntimeException)e;
			}
			throw new RuntimeException(e);
		}
	}


	// The bitmask is refreshed before writing, so the emitted _xFieldBitmask_ matches the fields
	// that actually hold values.
	public final String serializeToJson() 
	{
		syncFieldBitmask();
		return serializeToRawJson();
	}

	/**
	 * Protobuf deserialization is not supported for this type.
	 * 
	 * @param message Protobuf message
	 * @throws UnsupportedOperationException always
	 */
	@Override
	public final SrvMonAppInboundLogExceptionMessage deserializeFromProtobuf(Message message)
	{
		throw new UnsupportedOperationException();
	}

	// clearContent runs first so that fields absent from the JSON do not keep values from earlier
	// content. Any failure, checked or unchecked, is rethrown wrapped in a RuntimeException.
	public final SrvMonAppInboundLogExceptionMessage deserializeFromRawJson(String json) 
	{
		try {
			clearContent();
			SrvMonAlertFactory.mapper.reader().withValueToUpdate(this).readValue(json);
			return this;
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}


	@Override 
	public final SrvMonAppInboundLogExceptionMessage deserializeFromJson(String json)
	{
		deserializeFromRawJson(json);
		// After the raw read, fields whose bitmask bit is 0 are cleared again. For example, a JSON
		// document carrying "triggeringMessageMessageSno":0 with bit 4 clear leaves that field
		// unset.
		desyncFieldBitmask();
		return this;
	}

	@Override
	public final void setAsReadOnly()
	{
		super.setAsReadOnly();

		if(getXvmHeader() != null) {
			getXvmHeader().setAsReadOnly();
		}
	}


	/* (non-Javadoc)
	 * @see com.prilavia.rog.impl.RogNode#dispose()
	 */
	@Override
	public int dispose()
	{
		// The header and packet are released only when the node's reference count drops to zero.
		// Any higher count leaves the contents untouched. The field bitmask and dirty flag are
		// reset so a reused node starts clean.
		int count = super.dispose();
		if(count == 0) {
			clearFieldReferences();
			_packet.dispose();
			Arrays.fill(_fieldBitmask, 0L);
			_isDirty = false;
		}
		return count;
	}


	/* (non-Javadoc)
	 * @see com.prilavia.rog.impl.RogNode#undispose(com.eaio.uuid.UUID)
	 */
	@Override
	public void undispose(UUID id) {
		// Balances dispose. The type is stamped again unless the container holds decoded data, and
		// the packet reference released in dispose is acquired again.
		super.undispose(id);
		if (!_container.getWasDesyncd()) {
			setXRogType(getType());
		}
		_packet.acquire();
	}

	// Loads pre-encoded field bytes into this node. For the duration of the call the container's
	// desync policy is forced to FrameContainer, and the caller's policy is put back in a finally
	// block even if decoding fails.
	public final void setPreserializedFields(PktBuffer buffer)
	{
		IOBuffer iobuf;
		ByteBuffer bytebuf;
		XbufDesyncPolicy desyncPolicy;
		int length;

		length = buffer.getLength();
		// A buffer length of 0 skips the IOBuffer path and deserializes an empty array instead.
		// This resets the node's contents under the same temporary policy.
		if(length > 0) {
			iobuf = buffer.getIOBuffer();
			bytebuf = iobuf.takeBuffer();
			desyncPolicy = _container.getDesyncPolicy();
			try {
				_container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
				try{
					// The limit is set to the reported length so decoding stops at the valid bytes
					// and not at the end of the underlying buffer. The buffer taken from the
					// IOBuffer is released in the inner finally block.
					bytebuf.limit(length);
					deserializeFromByteBuffer(bytebuf);
				} finally {
					iobuf.releaseBuffer();
				}
			} finally {
				_container.setDesyncPolicy(desyncPolicy);
			}
		} else {
			desyncPolicy = _container.getDesyncPolicy();
			try {
				_container.setDesyncPolicy(XbufDesyncPolicy.FrameContainer);
				deserializeFromByteArray(AdmRuntime.EMPTY_BYTE_ARRAY);
			} finally {
				_container.setDesyncPolicy(desyncPolicy);
			}
		}
	}


	
	public final static int getXRogTypeFieldId()
	{
		return 1;
	}
	
	/**
	 * This method sets the xRogType value.
	 * 
	 * @param val The value for the field
	 */
	@JsonProperty("xRogType") public final void setXRogType(short val)
	{
		// Every mutator checks the read-only flag first, and a read-only node throws
		// IllegalStateException before anything is changed.
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldXRogType.setValue(val);
		_isDirty=true;
	}

	/**
	 * This method gets the xRogType value.
	 * 
	 * @return The value for the field
	 */
	@JsonProperty("xRogType") @JsonInclude(JsonInclude.Include.ALWAYS) public final short getXRogType()
	{
		// This getter is annotated to be included in JSON always. An unset field is still written,
		// and the bitmask tells whether it was actually set.
		return _fldXRogType.getValue();
	}


	/**
	 * Mutator that allows the field to be directly set from a field of another message instance. This method should only be used for copying
	 * data to a message that will then not be associated with external resources. It should never be used on the current message or a message that
	 * itself could be associated with external resources.
	 * 
	 * @param val The value ref for the field
	 */
	@JsonIgnore
	public final void setXRogTypeFrom(XbufVariableShortField val)
	{
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val == null ) { 
			// Unlike the String setters, a null source field is rejected with
			// IllegalArgumentException instead of clearing the value.
			throw new IllegalArgumentException("val cannot be null");
		} 
		// The value is taken from another node's field object. The source node must not be this
		// one.
		_fldXRogType.setValueFrom(val);

		_isDirty=true;
	}

	/**
	 * Getter that allows the field value to be retrieved as a field. This is useful for copying 
	 * data to other messages.
	 * 
	 * @return The value ref for the field
	 */
	@JsonIgnore
	public final XbufVariableShortField getXRogTypeField()
	{
		return _fldXRogType;
	}


	/**
	 * This method returns whether or not the field has a value.
	 * 
	 */
	public final boolean hasXRogType()
	{
		return _fldXRogType.hasValue();
	}



	/**
	 * This method clears the xRogType value.
	 */
	public final void clearXRogType()
	{
		_fldXRogType.clearValue();
		_isDirty=true;
	}

	
	public final static int getEventTimestampFieldId()
	{
		return 6022;
	}
	
	@Override
	/**
	 * This method sets the Event Timestamp value. EventTimestamp is generally set when the event occured, not when it was sent to the alert destination. It is in UTC.
	 * 
	 * @param val The new value for the field
	 */
	@JsonProperty("eventTimestamp") public final void setEventTimestamp(Date val)
	{
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// A null Date, or one before the epoch (a negative getTime, such as -1 ms), clears the
		// field instead of storing it. Such a value never reaches the wire.
		if(val == null || val.getTime() < 0) {
			_fldEventTimestamp.clearValue();
		} else {
			_fldEventTimestamp.setValue(val);
		}
		_isDirty=true;
	}

	/**
	 * Event Timestamp. EventTimestamp is generally set when the event occured, not when it was sent to the alert destination. It is in UTC.
	 * 
	 * @return the value of the field
	 */
	@Override
	@JsonProperty("eventTimestamp") @JsonInclude(JsonInclude.Include.NON_NULL) public final Date getEventTimestamp()
	{
		return _fldEventTimestamp.getValue();
	}

	@Override
	/**
	 * This method sets the Event Timestamp value. 
	 * 
	 * @param val The value in milliseconds since epoch for the field in UTC
	 */
	@JsonIgnore public final void setEventTimestampAsTimestamp(long val)
	{
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Same rule for the raw form: any negative millisecond value, such as -1, clears the field
		// and stores nothing.
		if(val < 0) {
			_fldEventTimestamp.clearValue();
		} else {
			_fldEventTimestamp.setValueAsTimestamp(val);
		}
		_isDirty=true;
	}

	@Override
	/**
	 * Gets the Event Timestamp value in milliseconds as the time elapsed since epoch (UTC).
	 * 
	 * @return The value for the field
	 */
	@JsonIgnore public final long getEventTimestampAsTimestamp()
	{
		return _fldEventTimestamp.getValueAsTimestamp();
	}

	/**
	 * Mutator that allows the field to be directly set from a field of another message instance. This method should only be used for copying
	 * data to a message that will then not be associated with external resources. It should never be used on the current message or a message that
	 * itself could be associated with external resources.
	 * 
	 * @param val The value ref for the field
	 */
	@JsonIgnore
	public final void setEventTimestampFrom(XbufVariableDateField val)
	{
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val == null ) { 
			throw new IllegalArgumentException("val cannot be null");
		} 
		_fldEventTimestamp.setValueFrom(val);

		_isDirty=true;
	}

	/**
	 * Getter that allows the field value to be retrieved as a field. This is useful for copying 
	 * data to other messages.
	 * 
	 * @return The value ref for the field
	 */
	@JsonIgnore
	public final XbufVariableDateField getEventTimestampField()
	{
		return _fldEventTimestamp;
	}


	/**
	 * This method returns whether or not the field has a value. 
	 * 
	 */
	@Override
	public final boolean hasEventTimestamp()
	{
		return _fldEventTimestamp.hasValue();
	}

	/**
	 * This method clears the Event Timestamp value. EventTimestamp is generally set when the event occured, not when it was sent to the alert destination. It is in UTC.
	 */
	@Override
	public final void clearEventTimestamp()
	{
		_fldEventTimestamp.clearValue();
		_isDirty=true;
	}

	
	public final static int getTriggeringMessageMessageSnoFieldId()
	{
		return 23;
	}
	
	/**
	 * This method sets the Triggering Message Message Sno value. Represents the sequence number of the message last associated with this alert. This can be used to page back and view the message if necessary. This is usually the message that triggered the alert in the first place.
	 * 
	 * @param val The new value for the field
	 */
	@Override
	@JsonProperty("triggeringMessageMessageSno") public final void setTriggeringMessageMessageSno(long val)
	{
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldTriggeringMessageMessageSno.setValue(val);
		_isDirty=true;
	}

	/**
	 * Represents the sequence number of the message last associated with this alert. This can be used to page back and view the message if necessary. This is usually the message that triggered the alert in the first place.
	 * 
	 * @return the value of the field
	 */
	@Override
	@JsonProperty("triggeringMessageMessageSno") @JsonInclude(JsonInclude.Include.ALWAYS) public final long getTriggeringMessageMessageSno()
	{
		return _fldTriggeringMessageMessageSno.getValue();
	}


	/**
	 * Mutator that allows the field to be directly set from a field of another message instance. This method should only be used for copying
	 * data to a message that will then not be associated with external resources. It should never be used on the current message or a message that
	 * itself could be associated with external resources.
	 * 
	 * @param val The value ref for the field
	 */
	@JsonIgnore
	public final void setTriggeringMessageMessageSnoFrom(XbufVariableLongField val)
	{
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val == null ) { 
			throw new IllegalArgumentException("val cannot be null");
		} 
		_fldTriggeringMessageMessageSno.setValueFrom(val);

		_isDirty=true;
	}

	/**
	 * Getter that allows the field value to be retrieved as a field. This is useful for copying 
	 * data to other messages.
	 * 
	 * @return The value ref for the field
	 */
	@JsonIgnore
	public final XbufVariableLongField getTriggeringMessageMessageSnoField()
	{
		return _fldTriggeringMessageMessageSno;
	}


	/**
	 * This method returns whether or not the field has a value. 
	 * 
	 */
	@Override
	public final boolean hasTriggeringMessageMessageSno()
	{
		return _fldTriggeringMessageMessageSno.hasValue();
	}

	/**
	 * This method clears the Triggering Message Message Sno value. Represents the sequence number of the message last associated with this alert. This can be used to page back and view the message if necessary. This is usually the message that triggered the alert in the first place.
	 */
	@Override
	public final void clearTriggeringMessageMessageSno()
	{
		_fldTriggeringMessageMessageSno.clearValue();
		_isDirty=true;
	}

	
	public final static int getTriggeringMessageMessageFlowIdFieldId()
	{
		return 24;
	}
	
	/**
	 * This method sets the Triggering Message Message Flow Id value. Represents the flow ID of the message last associated with this alert. This can be used to page back and view the message if necessary. This is usually the message that triggered the alert in the first place.
	 * 
	 * @param val The new value for the field
	 */
	@Override
	@JsonProperty("triggeringMessageMessageFlowId") public final void setTriggeringMessageMessageFlowId(int val)
	{
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldTriggeringMessageMessageFlowId.setValue(val);
		_isDirty=true;
	}

	/**
	 * Represents the flow ID of the message last associated with this alert. This can be used to page back and view the message if necessary. This is usually the message that triggered the alert in the first place.
	 * 
	 * @return the value of the field
	 */
	@Override
	@JsonProperty("triggeringMessageMessageFlowId") @JsonInclude(JsonInclude.Include.ALWAYS) public final int getTriggeringMessageMessageFlowId()
	{
		return _fldTriggeringMessageMessageFlowId.getValue();
	}


	/**
	 * Mutator that allows the field to be directly set from a field of another message instance. This method should only be used for copying
	 * data to a message that will then not be associated with external resources. It should never be used on the current message or a message that
	 * itself could be associated with external resources.
	 * 
	 * @param val The value ref for the field
	 */
	@JsonIgnore
	public final void setTriggeringMessageMessageFlowIdFrom(XbufVariableIntField val)
	{
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val == null ) { 
			throw new IllegalArgumentException("val cannot be null");
		} 
		_fldTriggeringMessageMessageFlowId.setValueFrom(val);

		_isDirty=true;
	}

	/**
	 * Getter that allows the field value to be retrieved as a field. This is useful for copying 
	 * data to other messages.
	 * 
	 * @return The value ref for the field
	 */
	@JsonIgnore
	public final XbufVariableIntField getTriggeringMessageMessageFlowIdField()
	{
		return _fldTriggeringMessageMessageFlowId;
	}


	/**
	 * This method returns whether or not the field has a value. 
	 * 
	 */
	@Override
	public final boolean hasTriggeringMessageMessageFlowId()
	{
		return _fldTriggeringMessageMessageFlowId.hasValue();
	}

	/**
	 * This method clears the Triggering Message Message Flow Id value. Represents the flow ID of the message last associated with this alert. This can be used to page back and view the message if necessary. This is usually the message that triggered the alert in the first place.
	 */
	@Override
	public final void clearTriggeringMessageMessageFlowId()
	{
		_fldTriggeringMessageMessageFlowId.clearValue();
		_isDirty=true;
	}

	
	public final static int getTriggeringMessageMessageSenderIdFieldId()
	{
		return 25;
	}
	
	/**
	 * This method sets the Triggering Message Message Sender Id value. Represents the sender ID of the message last associated with this alert. This can be used to page back and view the message if necessary. This is usually the message that triggered the alert in the first place.
	 * 
	 * @param val The new value for the field
	 */
	@Override
	@JsonProperty("triggeringMessageMessageSenderId") public final void setTriggeringMessageMessageSenderId(int val)
	{
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldTriggeringMessageMessageSenderId.setValue(val);
		_isDirty=true;
	}

	/**
	 * Represents the sender ID of the message last associated with this alert. This can be used to page back and view the message if necessary. This is usually the message that triggered the alert in the first place.
	 * 
	 * @return the value of the field
	 */
	@Override
	@JsonProperty("triggeringMessageMessageSenderId") @JsonInclude(JsonInclude.Include.ALWAYS) public final int getTriggeringMessageMessageSenderId()
	{
		return _fldTriggeringMessageMessageSenderId.getValue();
	}


	/**
	 * Mutator that allows the field to be directly set from a field of another message instance. This method should only be used for copying
	 * data to a message that will then not be associated with external resources. It should never be used on the current message or a message that
	 * itself could be associated with external resources.
	 * 
	 * @param val The value ref for the field
	 */
	@JsonIgnore
	public final void setTriggeringMessageMessageSenderIdFrom(XbufVariableIntField val)
	{
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val == null ) { 
			throw new IllegalArgumentException("val cannot be null");
		} 
		_fldTriggeringMessageMessageSenderId.setValueFrom(val);

		_isDirty=true;
	}

	/**
	 * Getter that allows the field value to be retrieved as a field. This is useful for copying 
	 * data to other messages.
	 * 
	 * @return The value ref for the field
	 */
	@JsonIgnore
	public final XbufVariableIntField getTriggeringMessageMessageSenderIdField()
	{
		return _fldTriggeringMessageMessageSenderId;
	}


	/**
	 * This method returns whether or not the field has a value. 
	 * 
	 */
	@Override
	public final boolean hasTriggeringMessageMessageSenderId()
	{
		return _fldTriggeringMessageMessageSenderId.hasValue();
	}

	/**
	 * This method clears the Triggering Message Message Sender Id value. Represents the sender ID of the message last associated with this alert. This can be used to page back and view the message if necessary. This is usually the message that triggered the alert in the first place.
	 */
	@Override
	public final void clearTriggeringMessageMessageSenderId()
	{
		_fldTriggeringMessageMessageSenderId.clearValue();
		_isDirty=true;
	}

	
	public final static int getTriggeringMessageMessageFactoryIdFieldId()
	{
		return 26;
	}
	
	/**
	 * This method sets the Triggering Message Message Factory Id value. Represents the factory ID of the message last associated with this alert. This can be used to page back and view the message if necessary. This is usually the message that triggered the alert in the first place.
	 * 
	 * @param val The new value for the field
	 */
	@Override
	@JsonProperty("triggeringMessageMessageFactoryId") public final void setTriggeringMessageMessageFactoryId(short val)
	{
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldTriggeringMessageMessageFactoryId.setValue(val);
		_isDirty=true;
	}

	/**
	 * Represents the factory ID of the message last associated with this alert. This can be used to page back and view the message if necessary. This is usually the message that triggered the alert in the first place.
	 * 
	 * @return the value of the field
	 */
	@Override
	@JsonProperty("triggeringMessageMessageFactoryId") @JsonInclude(JsonInclude.Include.ALWAYS) public final short getTriggeringMessageMessageFactoryId()
	{
		return _fldTriggeringMessageMessageFactoryId.getValue();
	}


	/**
	 * Mutator that allows the field to be directly set from a field of another message instance. This method should only be used for copying
	 * data to a message that will then not be associated with external resources. It should never be used on the current message or a message that
	 * itself could be associated with external resources.
	 * 
	 * @param val The value ref for the field
	 */
	@JsonIgnore
	public final void setTriggeringMessageMessageFactoryIdFrom(XbufVariableShortField val)
	{
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val == null ) { 
			throw new IllegalArgumentException("val cannot be null");
		} 
		_fldTriggeringMessageMessageFactoryId.setValueFrom(val);

		_isDirty=true;
	}

	/**
	 * Getter that allows the field value to be retrieved as a field. This is useful for copying 
	 * data to other messages.
	 * 
	 * @return The value ref for the field
	 */
	@JsonIgnore
	public final XbufVariableShortField getTriggeringMessageMessageFactoryIdField()
	{
		return _fldTriggeringMessageMessageFactoryId;
	}


	/**
	 * This method returns whether or not the field has a value. 
	 * 
	 */
	@Override
	public final boolean hasTriggeringMessageMessageFactoryId()
	{
		return _fldTriggeringMessageMessageFactoryId.hasValue();
	}

	/**
	 * This method clears the Triggering Message Message Factory Id value. Represents the factory ID of the message last associated with this alert. This can be used to page back and view the message if necessary. This is usually the message that triggered the alert in the first place.
	 */
	@Override
	public final void clearTriggeringMessageMessageFactoryId()
	{
		_fldTriggeringMessageMessageFactoryId.clearValue();
		_isDirty=true;
	}

	
	public final static int getTriggeringMessageMessageViewIdFieldId()
	{
		return 27;
	}
	
	/**
	 * This method sets the Triggering Message Message View Id value. Represents the view ID of the message last associated with this alert. This can be used to page back and view the message if necessary. This is usually the message that triggered the alert in the first place.
	 * 
	 * @param val The new value for the field
	 */
	@Override
	@JsonProperty("triggeringMessageMessageViewId") public final void setTriggeringMessageMessageViewId(short val)
	{
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldTriggeringMessageMessageViewId.setValue(val);
		_isDirty=true;
	}

	/**
	 * Represents the view ID of the message last associated with this alert. This can be used to page back and view the message if necessary. This is usually the message that triggered the alert in the first place.
	 * 
	 * @return the value of the field
	 */
	@Override
	@JsonProperty("triggeringMessageMessageViewId") @JsonInclude(JsonInclude.Include.ALWAYS) public final short getTriggeringMessageMessageViewId()
	{
		return _fldTriggeringMessageMessageViewId.getValue();
	}


	/**
	 * Mutator that allows the field to be directly set from a field of another message instance. This method should only be used for copying
	 * data to a message that will then not be associated with external resources. It should never be used on the current message or a message that
	 * itself could be associated with external resources.
	 * 
	 * @param val The value ref for the field
	 */
	@JsonIgnore
	public final void setTriggeringMessageMessageViewIdFrom(XbufVariableShortField val)
	{
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val == null ) { 
			throw new IllegalArgumentException("val cannot be null");
		} 
		_fldTriggeringMessageMessageViewId.setValueFrom(val);

		_isDirty=true;
	}

	/**
	 * Getter that allows the field value to be retrieved as a field. This is useful for copying 
	 * data to other messages.
	 * 
	 * @return The value ref for the field
	 */
	@JsonIgnore
	public final XbufVariableShortField getTriggeringMessageMessageViewIdField()
	{
		return _fldTriggeringMessageMessageViewId;
	}


	/**
	 * This method returns whether or not the field has a value. 
	 * 
	 */
	@Override
	public final boolean hasTriggeringMessageMessageViewId()
	{
		return _fldTriggeringMessageMessageViewId.hasValue();
	}

	/**
	 * This method clears the Triggering Message Message View Id value. Represents the view ID of the message last associated with this alert. This can be used to page back and view the message if necessary. This is usually the message that triggered the alert in the first place.
	 */
	@Override
	public final void clearTriggeringMessageMessageViewId()
	{
		_fldTriggeringMessageMessageViewId.clearValue();
		_isDirty=true;
	}

	
	public final static int getTriggeringMessageMessageEncodingTypeFieldId()
	{
		return 28;
	}
	
	/**
	 * This method sets the Triggering Message Message Encoding Type value. Represents the encoding type of the message last associated with this alert. This can be used to page back and view the message if necessary. This is usually the message that triggered the alert in the first place.
	 * 
	 * @param val The new value for the field
	 */
	@Override
	@JsonProperty("triggeringMessageMessageEncodingType") public final void setTriggeringMessageMessageEncodingType(byte val)
	{
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldTriggeringMessageMessageEncodingType.setValue(val);
		_isDirty=true;
	}

	/**
	 * Represents the encoding type of the message last associated with this alert. This can be used to page back and view the message if necessary. This is usually the message that triggered the alert in the first place.
	 * 
	 * @return the value of the field
	 */
	@Override
	@JsonProperty("triggeringMessageMessageEncodingType") @JsonInclude(JsonInclude.Include.ALWAYS) public final byte getTriggeringMessageMessageEncodingType()
	{
		return _fldTriggeringMessageMessageEncodingType.getValue();
	}


	/**
	 * Mutator that allows the field to be directly set from a field of another message instance. This method should only be used for copying
	 * data to a message that will then not be associated with external resources. It should never be used on the current message or a message that
	 * itself could be associated with external resources.
	 * 
	 * @param val The value ref for the field
	 */
	@JsonIgnore
	public final void setTriggeringMessageMessageEncodingTypeFrom(XbufVariableByteField val)
	{
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val == null ) { 
			throw new IllegalArgumentException("val cannot be null");
		} 
		_fldTriggeringMessageMessageEncodingType.setValueFrom(val);

		_isDirty=true;
	}

	/**
	 * Getter that allows the field value to be retrieved as a field. This is useful for copying 
	 * data to other messages.
	 * 
	 * @return The value ref for the field
	 */
	@JsonIgnore
	public final XbufVariableByteField getTriggeringMessageMessageEncodingTypeField()
	{
		return _fldTriggeringMessageMessageEncodingType;
	}


	/**
	 * This method returns whether or not the field has a value. 
	 * 
	 */
	@Override
	public final boolean hasTriggeringMessageMessageEncodingType()
	{
		return _fldTriggeringMessageMessageEncodingType.hasValue();
	}

	/**
	 * This method clears the Triggering Message Message Encoding Type value. Represents the encoding type of the message last associated with this alert. This can be used to page back and view the message if necessary. This is usually the message that triggered the alert in the first place.
	 */
	@Override
	public final void clearTriggeringMessageMessageEncodingType()
	{
		_fldTriggeringMessageMessageEncodingType.clearValue();
		_isDirty=true;
	}

	
	public final static int getTimestampFieldId()
	{
		return 16;
	}
	
	@Deprecated
	/**
	 * This method sets the Timestamp value. This field is deprecated.
	 * 
	 * @param val The new value for the field
	 */
	@Override
	@JsonProperty("timestamp") public final void setTimestamp(long val)
	{
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldTimestamp.setValue(val);
		_isDirty=true;
	}

	@Deprecated
	/**
	 * This field is deprecated.
	 * 
	 * @return the value of the field
	 */
	@Override
	@JsonProperty("timestamp") @JsonInclude(JsonInclude.Include.ALWAYS) public final long getTimestamp()
	{
		return _fldTimestamp.getValue();
	}


	@Deprecated
	/**
	 * Mutator that allows the field to be directly set from a field of another message instance. This method should only be used for copying
	 * data to a message that will then not be associated with external resources. It should never be used on the current message or a message that
	 * itself could be associated with external resources.
	 * 
	 * @param val The value ref for the field
	 */
	@JsonIgnore
	public final void setTimestampFrom(XbufVariableLongField val)
	{
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val == null ) { 
			throw new IllegalArgumentException("val cannot be null");
		} 
		_fldTimestamp.setValueFrom(val);

		_isDirty=true;
	}

	@Deprecated
	/**
	 * Getter that allows the field value to be retrieved as a field. This is useful for copying 
	 * data to other messages.
	 * 
	 * @return The value ref for the field
	 */
	@JsonIgnore
	public final XbufVariableLongField getTimestampField()
	{
		return _fldTimestamp;
	}


	@Deprecated
	/**
	 * This method returns whether or not the field has a value. 
	 * 
	 */
	@Override
	public final boolean hasTimestamp()
	{
		return _fldTimestamp.hasValue();
	}

	@Deprecated
	/**
	 * This method clears the Timestamp value. This field is deprecated.
	 */
	@Override
	public final void clearTimestamp()
	{
		_fldTimestamp.clearValue();
		_isDirty=true;
	}

	
	public final static int getXvmHeaderFieldId()
	{
		return 6019;
	}
	
	/**
	 * This method sets the Xvm Header value. The execution environment metadata for the alert. This can be used to gain a deeper insight on the execution environment of the alert. This information may be used for paging to identify the server that raised the alert without resorting to looking up the source by its uid.
	 * 
	 * @param val The new value for the field
	 */
	@Override
	@JsonProperty("xvmHeader") public final void setXvmHeader(SrvMonXvmHeader val)
	{
		// setXvmHeader takes ownership of the reference passed in and does not acquire it. Callers
		// that want to keep their own reference must use lendXvmHeader.
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// Dispose the existing value unless it is the one being set.
		SrvMonXvmHeader existing = getXvmHeader();
		// The old header is disposed only when a different object replaces it. Setting the same
		// instance again must not dispose the value being kept.
		if(existing != null && val != existing) {
			existing.dispose();
		}
		if(val != null) {
			_fldXvmHeader.setValue(val);
		} else {
			_fldXvmHeader.clearValue();
		}
		_isDirty=true;
	}

	/**
	 * Sets the nested xvmHeader ref after acquiring a reference on it.
	 * If a different value was previously set, it will be disposed.
	 * 
	 * @param val The new value for the nested ref
	 */
	@Override
	public final void lendXvmHeader(SrvMonXvmHeader val)
	{
		// The extra acquire stands for the reference the node now holds, so the caller's own
		// reference stays valid. A null argument clears the header.
		if(val != null) {
			val.acquire();
		}
		setXvmHeader(val);
	}

	/**
	 * This method gets the Xvm Header value.
	 * 
	 * @return the value of the field
	 */
	@Override
	@JsonProperty("xvmHeader") @JsonInclude(JsonInclude.Include.NON_NULL) public final SrvMonXvmHeader getXvmHeader()
	{
		return _fldXvmHeader.getValue();
	}

	@Override @JsonIgnore
	/**
	 * Populates the provided object with the value.
	 * 
	 * @param to The object to populate
	 */
	@SuppressWarnings("unchecked")
	public final void getXvmHeaderTo(SrvMonXvmHeader to)
	{
		// Copies into the caller's object rather than sharing the nested node. With no header set,
		// the target is cleared, so it never keeps stale content.
		if(hasXvmHeader()) {
			getXvmHeader().copyInto(to);
		} else {
			to.clearContent();
		}
	}


	@Override
	/**
	 * This method returns the XvmHeader's value on which an acquire has been 
	 * done so that it remains valid beyond the lifetime of the containing 
	 * AppInboundLogExceptionMessage node. It is the responsibility of the caller to
	 * dispose the nested value. This can be passed to another setter to associate
	 * the value without having to copy it.
	 */
	public final SrvMonXvmHeader takeXvmHeader()
	{
		// The returned header carries an extra reference that the caller must dispose. It stays
		// usable after this node is disposed or reused. The result is null when no header is set.
		SrvMonXvmHeader val = getXvmHeader();
		if(val != null) {
			val.acquire();
		}
		return val;
	}

	@Override
	/**
	 * This method returns whether or not the field has a value. 
	 * 
	 */
	public final boolean hasXvmHeader()
	{
		return _fldXvmHeader.hasValue();
	}

	/**
	 * This method clears the Xvm Header value. The execution environment metadata for the alert. This can be used to gain a deeper insight on the execution environment of the alert. This information may be used for paging to identify the server that raised the alert without resorting to looking up the source by its uid.
	 */
	@Override
	public final void clearXvmHeader()
	{
		// Clearing releases the node's reference to the current header before the field is
		// emptied.
		SrvMonXvmHeader existing = getXvmHeader();
		if(existing != null) {
			existing.dispose();
		}
		_fldXvmHeader.clearValue();
		_isDirty=true;
	}

	
	public final static int getEventSourceFieldId()
	{
		return 6021;
	}
	
	/**
	 * This method sets the Event Source value. EventSource is the unique identifier for the server process that raised the alert. This can be an instance uuid, or an application instance name. It's primary function is to correlate alerts with particular server processes.
	 * 
	 * @param val The new value for the field
	 */
	@Override
	@JsonProperty("eventSource") public final void setEventSource(String val)
	{
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val != null ) { 
			_fldEventSource.setValue(val);
		} else {
			_fldEventSource.clearValue();
		}
		_isDirty=true;
	}

	/**
	 * EventSource is the unique identifier for the server process that raised the alert. This can be an instance uuid, or an application instance name. It's primary function is to correlate alerts with particular server processes.
	 * 
	 * @return the value of the field
	 */
	@Override
	@JsonProperty("eventSource") @JsonInclude(JsonInclude.Include.NON_NULL) public final String getEventSource()
	{
		return _fldEventSource.getValue();
	}

	@Override
	@SuppressWarnings("unchecked")  @JsonIgnore
	/**
	 * This is same as calling the setEventSource(String) method except the value is passed without a copy. The provided XString 
	 * instance must be immutable to ensure that its contents is not modified after having been set. Once the 
	 * XString is provided to this method, it behaves exactly as if the setEventSource(String) method was 
	 * called.
	 * 
	 * @param val The new value for the field
	 */
	public final void lendEventSource(XString val)
	{
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// A null, uninitialized or null-valued XString clears the field by way of
		// setEventSource(null). A mutable value is rejected with IllegalArgumentException, because
		// it is stored without a copy.
		if(val != null && val.isInitialized() && !val.isNull())	 { 
			if(!val.isImmutable()) {
				throw new IllegalArgumentException("value is mutable"); 
			}
			_fldEventSource.setValue(val);
			_isDirty=true;
		} else {
			setEventSource((String)null);
		}
	}

	@Override
	@JsonIgnore
	public final void setEventSourceFrom(long val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldEventSource.setValueFrom(val);

		_isDirty=true;	}

	@Override
	@JsonIgnore
	@SuppressWarnings("unchecked")
	public final <T extends XString> T getEventSourceTo(XString.Factory<T> factory) {
		// Returns null when the field is unset, so no XString is created from the factory in that
		// case.
		if(_fldEventSource.hasValue()) {
			T to = factory.create(false);
			_fldEventSource.getValueTo(to);
			return to;
		} else return null;
	}

	@Override	
	@JsonIgnore	
	public final void setEventSourceFrom(XString val){
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		// A null reference, or an XString whose value is null, clears the field instead of storing
		// an empty value.
		if(val != null && !val.isNull()) { 
			_fldEventSource.setValueFrom(val);
		} else {
			_fldEventSource.clearValue();
		}
		_isDirty=true;
	}

	@Override	
	@JsonIgnore	
	public final void getEventSourceTo(XString val) {
		_fldEventSource.getValueTo(val);
	}

	@Override
	@JsonIgnore	
	public final XString getEventSourceUnsafe() {
		// Returns the field's raw XString rather than a String produced through getValue.
		return _fldEventSource.getRawValue();
	}

	/**
	 * Mutator that allows the field to be directly set from a field of another message instance. This method should only be used for copying
	 * data to a message that will then not be associated with external resources. It should never be used on the current message or a message that
	 * itself could be associated with external resources.
	 * 
	 * @param val The value ref for the field
	 */
	@JsonIgnore
	public final void setEventSourceFrom(XbufStringField val)
	{
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val == null ) { 
			throw new IllegalArgumentException("val cannot be null");
		} 
		_fldEventSource.setValueFrom(val);

		_isDirty=true;
	}

	/**
	 * Getter that allows the field value to be retrieved as a field. This is useful for copying 
	 * data to other messages.
	 * 
	 * @return The value ref for the field
	 */
	@JsonIgnore
	public final XbufStringField getEventSourceField()
	{
		return _fldEventSource;
	}


	/**
	 * This method returns whether or not the field has a value. 
	 * 
	 */
	@Override
	public final boolean hasEventSource()
	{
		return _fldEventSource.hasValue();
	}

	/**
	 * This method clears the Event Source value. EventSource is the unique identifier for the server process that raised the alert. This can be an instance uuid, or an application instance name. It's primary function is to correlate alerts with particular server processes.
	 */
	@Override
	public final void clearEventSource()
	{
		_fldEventSource.clearValue();
		_isDirty=true;
	}

	
	public final static int getTriggeringMessageMessageBusNameFieldId()
	{
		return 19;
	}
	
	/**
	 * This method sets the Triggering Message Message Bus Name value. Represents the bus name of the message last associated with this alert. This can be used to page back and view the message if necessary. This is usually the message that triggered the alert in the first place.
	 * 
	 * @param val The new value for the field
	 */
	@Override
	@JsonProperty("triggeringMessageMessageBusName") public final void setTriggeringMessageMessageBusName(String val)
	{
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val != null ) { 
			_fldTriggeringMessageMessageBusName.setValue(val);
		} else {
			_fldTriggeringMessageMessageBusName.clearValue();
		}
		_isDirty=true;
	}

	/**
	 * Represents the bus name of the message last associated with this alert. This can be used to page back and view the message if necessary. This is usually the message that triggered the alert in the first place.
	 * 
	 * @return the value of the field
	 */
	@Override
	@JsonProperty("triggeringMessageMessageBusName") @JsonInclude(JsonInclude.Include.NON_NULL) public final String getTriggeringMessageMessageBusName()
	{
		return _fldTriggeringMessageMessageBusName.getValue();
	}

	@Override
	@SuppressWarnings("unchecked")  @JsonIgnore
	/**
	 * This is same as calling the setTriggeringMessageMessageBusName(String) method except the value is passed without a copy. The provided XString 
	 * instance must be immutable to ensure that its contents is not modified after having been set. Once the 
	 * XString is provided to this method, it behaves exactly as if the setTriggeringMessageMessageBusName(String) method was 
	 * called.
	 * 
	 * @param val The new value for the field
	 */
	public final void lendTriggeringMessageMessageBusName(XString val)
	{
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val != null && val.isInitialized() && !val.isNull())	 { 
			if(!val.isImmutable()) {
				throw new IllegalArgumentException("value is mutable"); 
			}
			_fldTriggeringMessageMessageBusName.setValue(val);
			_isDirty=true;
		} else {
			setTriggeringMessageMessageBusName((String)null);
		}
	}

	@Override
	@JsonIgnore
	public final void setTriggeringMessageMessageBusNameFrom(long val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldTriggeringMessageMessageBusName.setValueFrom(val);

		_isDirty=true;	}

	@Override
	@JsonIgnore
	@SuppressWarnings("unchecked")
	public final <T extends XString> T getTriggeringMessageMessageBusNameTo(XString.Factory<T> factory) {
		if(_fldTriggeringMessageMessageBusName.hasValue()) {
			T to = factory.create(false);
			_fldTriggeringMessageMessageBusName.getValueTo(to);
			return to;
		} else return null;
	}

	@Override	
	@JsonIgnore	
	public final void setTriggeringMessageMessageBusNameFrom(XString val){
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val != null && !val.isNull()) { 
			_fldTriggeringMessageMessageBusName.setValueFrom(val);
		} else {
			_fldTriggeringMessageMessageBusName.clearValue();
		}
		_isDirty=true;
	}

	@Override	
	@JsonIgnore	
	public final void getTriggeringMessageMessageBusNameTo(XString val) {
		_fldTriggeringMessageMessageBusName.getValueTo(val);
	}

	@Override
	@JsonIgnore	
	public final XString getTriggeringMessageMessageBusNameUnsafe() {
		return _fldTriggeringMessageMessageBusName.getRawValue();
	}

	/**
	 * Mutator that allows the field to be directly set from a field of another message instance. This method should only be used for copying
	 * data to a message that will then not be associated with external resources. It should never be used on the current message or a message that
	 * itself could be associated with external resources.
	 * 
	 * @param val The value ref for the field
	 */
	@JsonIgnore
	public final void setTriggeringMessageMessageBusNameFrom(XbufStringField val)
	{
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val == null ) { 
			throw new IllegalArgumentException("val cannot be null");
		} 
		_fldTriggeringMessageMessageBusName.setValueFrom(val);

		_isDirty=true;
	}

	/**
	 * Getter that allows the field value to be retrieved as a field. This is useful for copying 
	 * data to other messages.
	 * 
	 * @return The value ref for the field
	 */
	@JsonIgnore
	public final XbufStringField getTriggeringMessageMessageBusNameField()
	{
		return _fldTriggeringMessageMessageBusName;
	}


	/**
	 * This method returns whether or not the field has a value. 
	 * 
	 */
	@Override
	public final boolean hasTriggeringMessageMessageBusName()
	{
		return _fldTriggeringMessageMessageBusName.hasValue();
	}

	/**
	 * This method clears the Triggering Message Message Bus Name value. Represents the bus name of the message last associated with this alert. This can be used to page back and view the message if necessary. This is usually the message that triggered the alert in the first place.
	 */
	@Override
	public final void clearTriggeringMessageMessageBusName()
	{
		_fldTriggeringMessageMessageBusName.clearValue();
		_isDirty=true;
	}

	
	public final static int getTriggeringMessageMessageChannelNameFieldId()
	{
		return 20;
	}
	
	/**
	 * This method sets the Triggering Message Message Channel Name value. Represents the channel name of the message last associated with this alert. This can be used to page back and view the message if necessary. This is usually the message that triggered the alert in the first place.
	 * 
	 * @param val The new value for the field
	 */
	@Override
	@JsonProperty("triggeringMessageMessageChannelName") public final void setTriggeringMessageMessageChannelName(String val)
	{
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val != null ) { 
			_fldTriggeringMessageMessageChannelName.setValue(val);
		} else {
			_fldTriggeringMessageMessageChannelName.clearValue();
		}
		_isDirty=true;
	}

	/**
	 * Represents the channel name of the message last associated with this alert. This can be used to page back and view the message if necessary. This is usually the message that triggered the alert in the first place.
	 * 
	 * @return the value of the field
	 */
	@Override
	@JsonProperty("triggeringMessageMessageChannelName") @JsonInclude(JsonInclude.Include.NON_NULL) public final String getTriggeringMessageMessageChannelName()
	{
		return _fldTriggeringMessageMessageChannelName.getValue();
	}

	@Override
	@SuppressWarnings("unchecked")  @JsonIgnore
	/**
	 * This is same as calling the setTriggeringMessageMessageChannelName(String) method except the value is passed without a copy. The provided XString 
	 * instance must be immutable to ensure that its contents is not modified after having been set. Once the 
	 * XString is provided to this method, it behaves exactly as if the setTriggeringMessageMessageChannelName(String) method was 
	 * called.
	 * 
	 * @param val The new value for the field
	 */
	public final void lendTriggeringMessageMessageChannelName(XString val)
	{
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val != null && val.isInitialized() && !val.isNull())	 { 
			if(!val.isImmutable()) {
				throw new IllegalArgumentException("value is mutable"); 
			}
			_fldTriggeringMessageMessageChannelName.setValue(val);
			_isDirty=true;
		} else {
			setTriggeringMessageMessageChannelName((String)null);
		}
	}

	@Override
	@JsonIgnore
	public final void setTriggeringMessageMessageChannelNameFrom(long val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldTriggeringMessageMessageChannelName.setValueFrom(val);

		_isDirty=true;	}

	@Override
	@JsonIgnore
	@SuppressWarnings("unchecked")
	public final <T extends XString> T getTriggeringMessageMessageChannelNameTo(XString.Factory<T> factory) {
		if(_fldTriggeringMessageMessageChannelName.hasValue()) {
			T to = factory.create(false);
			_fldTriggeringMessageMessageChannelName.getValueTo(to);
			return to;
		} else return null;
	}

	@Override	
	@JsonIgnore	
	public final void setTriggeringMessageMessageChannelNameFrom(XString val){
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val != null && !val.isNull()) { 
			_fldTriggeringMessageMessageChannelName.setValueFrom(val);
		} else {
			_fldTriggeringMessageMessageChannelName.clearValue();
		}
		_isDirty=true;
	}

	@Override	
	@JsonIgnore	
	public final void getTriggeringMessageMessageChannelNameTo(XString val) {
		_fldTriggeringMessageMessageChannelName.getValueTo(val);
	}

	@Override
	@JsonIgnore	
	public final XString getTriggeringMessageMessageChannelNameUnsafe() {
		return _fldTriggeringMessageMessageChannelName.getRawValue();
	}

	/**
	 * Mutator that allows the field to be directly set from a field of another message instance. This method should only be used for copying
	 * data to a message that will then not be associated with external resources. It should never be used on the current message or a message that
	 * itself could be associated with external resources.
	 * 
	 * @param val The value ref for the field
	 */
	@JsonIgnore
	public final void setTriggeringMessageMessageChannelNameFrom(XbufStringField val)
	{
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val == null ) { 
			throw new IllegalArgumentException("val cannot be null");
		} 
		_fldTriggeringMessageMessageChannelName.setValueFrom(val);

		_isDirty=true;
	}

	/**
	 * Getter that allows the field value to be retrieved as a field. This is useful for copying 
	 * data to other messages.
	 * 
	 * @return The value ref for the field
	 */
	@JsonIgnore
	public final XbufStringField getTriggeringMessageMessageChannelNameField()
	{
		return _fldTriggeringMessageMessageChannelName;
	}


	/**
	 * This method returns whether or not the field has a value. 
	 * 
	 */
	@Override
	public final boolean hasTriggeringMessageMessageChannelName()
	{
		return _fldTriggeringMessageMessageChannelName.hasValue();
	}

	/**
	 * This method clears the Triggering Message Message Channel Name value. Represents the channel name of the message last associated with this alert. This can be used to page back and view the message if necessary. This is usually the message that triggered the alert in the first place.
	 */
	@Override
	public final void clearTriggeringMessageMessageChannelName()
	{
		_fldTriggeringMessageMessageChannelName.clearValue();
		_isDirty=true;
	}

	
	public final static int getTriggeringMessageMessageChannelIdFieldId()
	{
		return 21;
	}
	
	/**
	 * This method sets the Triggering Message Message Channel Id value. Represents the channel Id of the message last associated with this alert. This can be used to page back and view the message if necessary. This is usually the message that triggered the alert in the first place.
	 * 
	 * @param val The new value for the field
	 */
	@Override
	@JsonProperty("triggeringMessageMessageChannelId") public final void setTriggeringMessageMessageChannelId(String val)
	{
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val != null ) { 
			_fldTriggeringMessageMessageChannelId.setValue(val);
		} else {
			_fldTriggeringMessageMessageChannelId.clearValue();
		}
		_isDirty=true;
	}

	/**
	 * Represents the channel Id of the message last associated with this alert. This can be used to page back and view the message if necessary. This is usually the message that triggered the alert in the first place.
	 * 
	 * @return the value of the field
	 */
	@Override
	@JsonProperty("triggeringMessageMessageChannelId") @JsonInclude(JsonInclude.Include.NON_NULL) public final String getTriggeringMessageMessageChannelId()
	{
		return _fldTriggeringMessageMessageChannelId.getValue();
	}

	@Override
	@SuppressWarnings("unchecked")  @JsonIgnore
	/**
	 * This is same as calling the setTriggeringMessageMessageChannelId(String) method except the value is passed without a copy. The provided XString 
	 * instance must be immutable to ensure that its contents is not modified after having been set. Once the 
	 * XString is provided to this method, it behaves exactly as if the setTriggeringMessageMessageChannelId(String) method was 
	 * called.
	 * 
	 * @param val The new value for the field
	 */
	public final void lendTriggeringMessageMessageChannelId(XString val)
	{
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val != null && val.isInitialized() && !val.isNull())	 { 
			if(!val.isImmutable()) {
				throw new IllegalArgumentException("value is mutable"); 
			}
			_fldTriggeringMessageMessageChannelId.setValue(val);
			_isDirty=true;
		} else {
			setTriggeringMessageMessageChannelId((String)null);
		}
	}

	@Override
	@JsonIgnore
	public final void setTriggeringMessageMessageChannelIdFrom(long val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldTriggeringMessageMessageChannelId.setValueFrom(val);

		_isDirty=true;	}

	@Override
	@JsonIgnore
	@SuppressWarnings("unchecked")
	public final <T extends XString> T getTriggeringMessageMessageChannelIdTo(XString.Factory<T> factory) {
		if(_fldTriggeringMessageMessageChannelId.hasValue()) {
			T to = factory.create(false);
			_fldTriggeringMessageMessageChannelId.getValueTo(to);
			return to;
		} else return null;
	}

	@Override	
	@JsonIgnore	
	public final void setTriggeringMessageMessageChannelIdFrom(XString val){
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val != null && !val.isNull()) { 
			_fldTriggeringMessageMessageChannelId.setValueFrom(val);
		} else {
			_fldTriggeringMessageMessageChannelId.clearValue();
		}
		_isDirty=true;
	}

	@Override	
	@JsonIgnore	
	public final void getTriggeringMessageMessageChannelIdTo(XString val) {
		_fldTriggeringMessageMessageChannelId.getValueTo(val);
	}

	@Override
	@JsonIgnore	
	public final XString getTriggeringMessageMessageChannelIdUnsafe() {
		return _fldTriggeringMessageMessageChannelId.getRawValue();
	}

	/**
	 * Mutator that allows the field to be directly set from a field of another message instance. This method should only be used for copying
	 * data to a message that will then not be associated with external resources. It should never be used on the current message or a message that
	 * itself could be associated with external resources.
	 * 
	 * @param val The value ref for the field
	 */
	@JsonIgnore
	public final void setTriggeringMessageMessageChannelIdFrom(XbufStringField val)
	{
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val == null ) { 
			throw new IllegalArgumentException("val cannot be null");
		} 
		_fldTriggeringMessageMessageChannelId.setValueFrom(val);

		_isDirty=true;
	}

	/**
	 * Getter that allows the field value to be retrieved as a field. This is useful for copying 
	 * data to other messages.
	 * 
	 * @return The value ref for the field
	 */
	@JsonIgnore
	public final XbufStringField getTriggeringMessageMessageChannelIdField()
	{
		return _fldTriggeringMessageMessageChannelId;
	}


	/**
	 * This method returns whether or not the field has a value. 
	 * 
	 */
	@Override
	public final boolean hasTriggeringMessageMessageChannelId()
	{
		return _fldTriggeringMessageMessageChannelId.hasValue();
	}

	/**
	 * This method clears the Triggering Message Message Channel Id value. Represents the channel Id of the message last associated with this alert. This can be used to page back and view the message if necessary. This is usually the message that triggered the alert in the first place.
	 */
	@Override
	public final void clearTriggeringMessageMessageChannelId()
	{
		_fldTriggeringMessageMessageChannelId.clearValue();
		_isDirty=true;
	}

	
	public final static int getTriggeringMessageMessageKeyFieldId()
	{
		return 22;
	}
	
	/**
	 * This method sets the Triggering Message Message Key value. Represents the key of the message last associated with this alert. This can be used to page back and view the message if necessary. This is usually the message that triggered the alert in the first place.
	 * 
	 * @param val The new value for the field
	 */
	@Override
	@JsonProperty("triggeringMessageMessageKey") public final void setTriggeringMessageMessageKey(String val)
	{
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val != null ) { 
			_fldTriggeringMessageMessageKey.setValue(val);
		} else {
			_fldTriggeringMessageMessageKey.clearValue();
		}
		_isDirty=true;
	}

	/**
	 * Represents the key of the message last associated with this alert. This can be used to page back and view the message if necessary. This is usually the message that triggered the alert in the first place.
	 * 
	 * @return the value of the field
	 */
	@Override
	@JsonProperty("triggeringMessageMessageKey") @JsonInclude(JsonInclude.Include.NON_NULL) public final String getTriggeringMessageMessageKey()
	{
		return _fldTriggeringMessageMessageKey.getValue();
	}

	@Override
	@SuppressWarnings("unchecked")  @JsonIgnore
	/**
	 * This is same as calling the setTriggeringMessageMessageKey(String) method except the value is passed without a copy. The provided XString 
	 * instance must be immutable to ensure that its contents is not modified after having been set. Once the 
	 * XString is provided to this method, it behaves exactly as if the setTriggeringMessageMessageKey(String) method was 
	 * called.
	 * 
	 * @param val The new value for the field
	 */
	public final void lendTriggeringMessageMessageKey(XString val)
	{
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val != null && val.isInitialized() && !val.isNull())	 { 
			if(!val.isImmutable()) {
				throw new IllegalArgumentException("value is mutable"); 
			}
			_fldTriggeringMessageMessageKey.setValue(val);
			_isDirty=true;
		} else {
			setTriggeringMessageMessageKey((String)null);
		}
	}

	@Override
	@JsonIgnore
	public final void setTriggeringMessageMessageKeyFrom(long val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldTriggeringMessageMessageKey.setValueFrom(val);

		_isDirty=true;	}

	@Override
	@JsonIgnore
	@SuppressWarnings("unchecked")
	public final <T extends XString> T getTriggeringMessageMessageKeyTo(XString.Factory<T> factory) {
		if(_fldTriggeringMessageMessageKey.hasValue()) {
			T to = factory.create(false);
			_fldTriggeringMessageMessageKey.getValueTo(to);
			return to;
		} else return null;
	}

	@Override	
	@JsonIgnore	
	public final void setTriggeringMessageMessageKeyFrom(XString val){
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val != null && !val.isNull()) { 
			_fldTriggeringMessageMessageKey.setValueFrom(val);
		} else {
			_fldTriggeringMessageMessageKey.clearValue();
		}
		_isDirty=true;
	}

	@Override	
	@JsonIgnore	
	public final void getTriggeringMessageMessageKeyTo(XString val) {
		_fldTriggeringMessageMessageKey.getValueTo(val);
	}

	@Override
	@JsonIgnore	
	public final XString getTriggeringMessageMessageKeyUnsafe() {
		return _fldTriggeringMessageMessageKey.getRawValue();
	}

	/**
	 * Mutator that allows the field to be directly set from a field of another message instance. This method should only be used for copying
	 * data to a message that will then not be associated with external resources. It should never be used on the current message or a message that
	 * itself could be associated with external resources.
	 * 
	 * @param val The value ref for the field
	 */
	@JsonIgnore
	public final void setTriggeringMessageMessageKeyFrom(XbufStringField val)
	{
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val == null ) { 
			throw new IllegalArgumentException("val cannot be null");
		} 
		_fldTriggeringMessageMessageKey.setValueFrom(val);

		_isDirty=true;
	}

	/**
	 * Getter that allows the field value to be retrieved as a field. This is useful for copying 
	 * data to other messages.
	 * 
	 * @return The value ref for the field
	 */
	@JsonIgnore
	public final XbufStringField getTriggeringMessageMessageKeyField()
	{
		return _fldTriggeringMessageMessageKey;
	}


	/**
	 * This method returns whether or not the field has a value. 
	 * 
	 */
	@Override
	public final boolean hasTriggeringMessageMessageKey()
	{
		return _fldTriggeringMessageMessageKey.hasValue();
	}

	/**
	 * This method clears the Triggering Message Message Key value. Represents the key of the message last associated with this alert. This can be used to page back and view the message if necessary. This is usually the message that triggered the alert in the first place.
	 */
	@Override
	public final void clearTriggeringMessageMessageKey()
	{
		_fldTriggeringMessageMessageKey.clearValue();
		_isDirty=true;
	}

	
	public final static int getExceptionFieldId()
	{
		return 17;
	}
	
	/**
	 * This method sets the Exception value. The exception that was thrown by the server process, serialized as a string. Should only be set for alerts that were triggered by an exception being thrown within the server process.
	 * 
	 * @param val The new value for the field
	 */
	@Override
	@JsonProperty("exception") public final void setException(String val)
	{
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val != null ) { 
			_fldException.setValue(val);
		} else {
			_fldException.clearValue();
		}
		_isDirty=true;
	}

	/**
	 * The exception that was thrown by the server process, serialized as a string. Should only be set for alerts that were triggered by an exception being thrown within the server process.
	 * 
	 * @return the value of the field
	 */
	@Override
	@JsonProperty("exception") @JsonInclude(JsonInclude.Include.NON_NULL) public final String getException()
	{
		return _fldException.getValue();
	}

	@Override
	@SuppressWarnings("unchecked")  @JsonIgnore
	/**
	 * This is same as calling the setException(String) method except the value is passed without a copy. The provided XString 
	 * instance must be immutable to ensure that its contents is not modified after having been set. Once the 
	 * XString is provided to this method, it behaves exactly as if the setException(String) method was 
	 * called.
	 * 
	 * @param val The new value for the field
	 */
	public final void lendException(XString val)
	{
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val != null && val.isInitialized() && !val.isNull())	 { 
			if(!val.isImmutable()) {
				throw new IllegalArgumentException("value is mutable"); 
			}
			_fldException.setValue(val);
			_isDirty=true;
		} else {
			setException((String)null);
		}
	}

	@Override
	@JsonIgnore
	public final void setExceptionFrom(long val) {
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		_fldException.setValueFrom(val);

		_isDirty=true;	}

	@Override
	@JsonIgnore
	@SuppressWarnings("unchecked")
	public final <T extends XString> T getExceptionTo(XString.Factory<T> factory) {
		if(_fldException.hasValue()) {
			T to = factory.create(false);
			_fldException.getValueTo(to);
			return to;
		} else return null;
	}

	@Override	
	@JsonIgnore	
	public final void setExceptionFrom(XString val){
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val != null && !val.isNull()) { 
			_fldException.setValueFrom(val);
		} else {
			_fldException.clearValue();
		}
		_isDirty=true;
	}

	@Override	
	@JsonIgnore	
	public final void getExceptionTo(XString val) {
		_fldException.getValueTo(val);
	}

	@Override
	@JsonIgnore	
	public final XString getExceptionUnsafe() {
		return _fldException.getRawValue();
	}

	/**
	 * Mutator that allows the field to be directly set from a field of another message instance. This method should only be used for copying
	 * data to a message that will then not be associated with external resources. It should never be used on the current message or a message that
	 * itself could be associated with external resources.
	 * 
	 * @param val The value ref for the field
	 */
	@JsonIgnore
	public final void setExceptionFrom(XbufStringField val)
	{
		if(readOnly) {
			throw new IllegalStateException("node is read only");
		}
		if(val == null ) { 
			throw new IllegalArgumentException("val cannot be null");
		} 
		_fldException.setValueFrom(val);

		_isDirty=true;
	}

	/**
	 * Getter that allows the field value to be retrieved as a field. This is useful for copying 
	 * data to other messages.
	 * 
	 * @return The value ref for the field
	 */
	@JsonIgnore
	public final XbufStringField getExceptionField()
	{
		return _fldException;
	}


	/**
	 * This method returns whether or not the field has a value. 
	 * 
	 */
	@Override
	public final boolean hasException()
	{
		return _fldException.hasValue();
	}

	/**
	 * This method clears the Exception value. The exception that was thrown by the server process, serialized as a string. Should only be set for alerts that were triggered by an exception being thrown within the server process.
	 */
	@Override
	public final void clearException()
	{
		_fldException.clearValue();
		_isDirty=true;
	}

	public final boolean isDirty()
	{
		return _isDirty;
	}

	/**
	 * Returns the Xbuf message schema for this node class.
	 */
	public final static XbufSchema createSchema()
	{
	    // The field order here defines the schema indexes (0 to 15) that sync, desync and the
	    // bitmasks rely on. Reordering entries changes the wire order and every index-based rule
	    // in this class.
	    return XbufSchema.create(
	        new XbufField[] {
	            XbufVariableShortField.create((short)1, "XRogType"),
	            XbufVariableDateField.create((short)6022, "EventTimestamp"),
	            XbufVariableLongField.create((short)23, "TriggeringMessageMessageSno"),
	            XbufVariableIntField.create((short)24, "TriggeringMessageMessageFlowId"),
	            XbufVariableIntField.create((short)25, "TriggeringMessageMessageSenderId"),
	            XbufVariableShortField.create((short)26, "TriggeringMessageMessageFactoryId"),
	            XbufVariableShortField.create((short)27, "TriggeringMessageMessageViewId"),
	            XbufVariableByteField.create((short)28, "TriggeringMessageMessageEncodingType"),
	            XbufVariableLongField.create((short)16, "Timestamp"),
	            SrvMonXvmHeader.Field.create((short)6019, "XvmHeader"),
	            XbufStringField.create((short)6021, "EventSource"),
	            XbufStringField.create((short)19, "TriggeringMessageMessageBusName"),
	            XbufStringField.create((short)20, "TriggeringMessageMessageChannelName"),
	            XbufStringField.create((short)21, "TriggeringMessageMessageChannelId"),
	            XbufStringField.create((short)22, "TriggeringMessageMessageKey"),
	            XbufStringField.create((short)17, "Exception")
	        },
	        fieldMapByName,
	        fieldMapById
	    );
	}

	@Override
	public final byte[] serializeToByteArray()
	{
		// Syncing first ensures the copied body bytes include every pending field change. The
		// returned array is a separate copy, so later changes do not affect it.
		sync();
		// The body buffer is read after sync, so it holds the encoded form of all current values.
		PktBuffer bodyBuffer = _packet.getBody().getBuffer();
		byte[] array = new byte[bodyBuffer.getLength()];
		bodyBuffer.getTo(0, array, 0, array.length);
		return array;
	}

	public final ByteBuffer serializeToByteBuffer()
	{
		sync();
		PktBuffer bodyBuffer = _packet.getBody().getBuffer();
		ByteBuffer buffer = ByteBuffer.allocate(bodyBuffer.getLength());
		// The ByteBuffer is allocated at exactly the body length, so its capacity equals the
		// encoded size.
		bodyBuffer.getTo(0, buffer, buffer.capacity());
		return buffer;
	}

	public final IOBuffer serializeToIOBuffer(boolean useNative)
	{
		sync();
		PktBuffer bodyBuffer = _packet.getBody().getBuffer();
		// useNative is passed through to IOBuffer.create. The caller owns the returned buffer and
		// must dispose it.
		IOBuffer ioBuffer = IOBuffer.create(bodyBuffer.getLength(), useNative);
		bodyBuffer.getTo(0, ioBuffer.getBufferUnsafe(), bodyBuffer.getLength());
		return ioBuffer;
	}

	@Override
	public final PktPacket serializeToPacket()
	{
		sync();
		// The returned packet is this node's own packet with one extra reference. The caller must
		// dispose it, and later changes to the node write into the same packet.
		_packet.acquire();
		return _packet;
	}

	@Override
	public final SrvMonAppInboundLogExceptionMessage deserializeFromByteArray(byte[] array)
	{
		try {
			clearFieldReferences();
			_container.reset();
			// The whole array is decoded from offset 0. An empty array leaves the container reset
			// with no fields.
			_packet.getBody().deserialize(array, 0, array.length);
			_isDirty=false;
			return this;
		} catch(Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public final SrvMonAppInboundLogExceptionMessage deserializeFromByteBuffer(final ByteBuffer buffer)
	{
		// The caller's buffer position is marked and restored in the finally block, so the caller
		// sees the buffer unchanged even if decoding fails.
		buffer.mark();
		try {
			// The nested header is released and the container reset before new bytes are read.
			// Otherwise the old header reference and old field state would survive the load. A
			// successful load leaves the node clean.
			clearFieldReferences();
			_container.reset();
			_packet.getBody().deserialize(buffer, buffer.remaining());
			_isDirty=false;
			return this;
		} catch(Exception e) {
			throw new RuntimeException(e);
		} finally {
			buffer.reset();
		}
	}

	@Override
	public final SrvMonAppInboundLogExceptionMessage deserializeFromPacket(PktPacket packet)
	{
		try {
			clearFieldReferences();
			_container.reset();
			// The bytes are copied out of the given packet's body into this node's own packet, so
			// the given packet can be disposed afterwards.
			_packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());
			_isDirty=false;
			return this;
		} catch(Exception e) {
			throw new RuntimeException(e);
		} finally {
			// The passed packet is always disposed, on success or failure. The caller hands over
			// its reference and must not use the packet afterwards.
			packet.dispose();
		}
	}


	// Writes pending field values into the container's backing buffer. There are two paths.
	// Optimization hint bit 1 hands the whole job to the container, and any other setting writes
	// the dirty fields one by one.
	public final void sync()
	{
		// With hint bit 1 set, the container syncs itself and the _isDirty check below is
		// bypassed. _isDirty is also left as it is on this path.
		if((_optimizationHints & 1) == 1) {
			_container.sync();
			return;
		}

		// If we arent dirty, there is nothing to sync
		if(!_isDirty) return;

		// syncPrepare returns the write position where field-by-field output begins. Each field's
		// sync returns the number of bytes it wrote, and that count advances pos to the next
		// field.
		PktBuffer buffer = _container.getBackingBuffer();
		int pos = _container.syncPrepare();
		try {
			// Integer.MAX_VALUE as the late-sync boundary means no field index qualifies for
			// writing here. The early return still passes through the finally block, so syncDone
			// runs and the dirty flag is cleared.
			if(_lateSyncBoundary == Integer.MAX_VALUE) return;
			boolean[] hasValues = _container.getHasValues();
			// Only fields whose schema index is at or after _lateSyncBoundary, and that currently
			// hold a value, are written here. For example, a boundary of 10 writes only
			// EventSource through Exception (indexes 10 to 15). The index literals must match the
			// positions in createSchema.
			if(0 >= _lateSyncBoundary && hasValues[_fldXRogType.index]) {
				pos += _fldXRogType.sync(buffer, pos);
			}
			if(1 >= _lateSyncBoundary && hasValues[_fldEventTimestamp.index]) {
				pos += _fldEventTimestamp.sync(buffer, pos);
			}
			if(2 >= _lateSyncBoundary && hasValues[_fldTriggeringMessageMessageSno.index]) {
				pos += _fldTriggeringMessageMessageSno.sync(buffer, pos);
			}
			if(3 >= _lateSyncBoundary && hasValues[_fldTriggeringMessageMessageFlowId.index]) {
				pos += _fldTriggeringMessageMessageFlowId.sync(buffer, pos);
			}
			if(4 >= _lateSyncBoundary && hasValues[_fldTriggeringMessageMessageSenderId.index]) {
				pos += _fldTriggeringMessageMessageSenderId.sync(buffer, pos);
			}
			if(5 >= _lateSyncBoundary && hasValues[_fldTriggeringMessageMessageFactoryId.index]) {
				pos += _fldTriggeringMessageMessageFactoryId.sync(buffer, pos);
			}
			if(6 >= _lateSyncBoundary && hasValues[_fldTriggeringMessageMessageViewId.index]) {
				pos += _fldTriggeringMessageMessageViewId.sync(buffer, pos);
			}
			if(7 >= _lateSyncBoundary && hasValues[_fldTriggeringMessageMessageEncodingType.index]) {
				pos += _fldTriggeringMessageMessageEncodingType.sync(buffer, pos);
			}
			if(8 >= _lateSyncBoundary && hasValues[_fldTimestamp.index]) {
				pos += _fldTimestamp.sync(buffer, pos);
			}
			if(9 >= _lateSyncBoundary && hasValues[_fldXvmHeader.index]) {
				pos += _fldXvmHeader.sync(buffer, pos);
			}
			if(10 >= _lateSyncBoundary && hasValues[_fldEventSource.index]) {
				pos += _fldEventSource.sync(buffer, pos);
			}
			if(11 >= _lateSyncBoundary && hasValues[_fldTriggeringMessageMessageBusName.index]) {
				pos += _fldTriggeringMessageMessageBusName.sync(buffer, pos);
			}
			if(12 >= _lateSyncBoundary && hasValues[_fldTriggeringMessageMessageChannelName.index]) {
				pos += _fldTriggeringMessageMessageChannelName.sync(buffer, pos);
			}
			if(13 >= _lateSyncBoundary && hasValues[_fldTriggeringMessageMessageChannelId.index]) {
				pos += _fldTriggeringMessageMessageChannelId.sync(buffer, pos);
			}
			if(14 >= _lateSyncBoundary && hasValues[_fldTriggeringMessageMessageKey.index]) {
				pos += _fldTriggeringMessageMessageKey.sync(buffer, pos);
			}
			if(15 >= _lateSyncBoundary && hasValues[_fldException.index]) {
				pos += _fldException.sync(buffer, pos);
			}
		} finally {
			// This runs even if a field sync throws. The container is always told the sync
			// finished, and the node is marked clean either way.
			_container.syncDone();
			_isDirty=false;
		}
	}

	protected final boolean isPooled()
	{
		// True only when the node has a packet and that packet came from a pool.
		return _packet != null && _packet.getPool() != null;
	}

	@Override
	public final SrvMonAppInboundLogExceptionMessage copy()
	{
		// create goes through the factory, so the copy is a separate node that the caller must
		// dispose.
		SrvMonAppInboundLogExceptionMessage copy = create();
		copyInto(copy);
		return copy;
	}

	@Override
	public final void copyInto(SrvMonAppInboundLogExceptionMessage copy)
	{
		// A read-only target is rejected before any bytes are produced.
		if(copy.readOnly) {
			throw new IllegalStateException("copy target is read only");
		}
		IOBuffer buffer;

		// The copy is made by a full encode and decode. The temporary IOBuffer's underlying buffer
		// is released and the IOBuffer disposed right after the target has read it.
		buffer = serializeToIOBuffer(true);
		copy.deserializeFromByteBuffer(buffer.takeBuffer());
		buffer.releaseBuffer().dispose();

		// Copy any copyable fields
		copyCopyableFieldsToCopy(copy);
	}


	// Decodes fields from the wire in the fixed schema order and returns how many bytes it
	// consumed, starting at pos. Each block consumes a field only when the next field id on the
	// wire matches it. A field that is absent is passed over without consuming anything, so the
	// order of these blocks must stay the same as the order in createSchema. When optimization
	// hint bit 1 or bit 2 is set, this consumes nothing and returns 0.
	public final int desync(PktBuffer buffer, int pos, boolean frameOnly) {
		if((_optimizationHints & 1) == 1) return 0;
		if((_optimizationHints & 2) == 2) return 0;
		int limit = buffer.getLength();
		int len = 0;
		// An empty remainder returns 0 before any field id is read. Each block below repeats this
		// check, so a read never starts at or past the buffer length.
		if(pos + len >= limit) return len;
		short id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);

		if(id == getXRogTypeFieldId()) {
			// When a field-interest mask exists and this field's bit is clear, the field's bytes
			// are skipped rather than decoded, but len still advances past them. With no mask
			// (null), every field is decoded.
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 1) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength): _fldXRogType.desync(buffer, pos + len, frameOnly);
			if(pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if(id == getEventTimestampFieldId()) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 2) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength): _fldEventTimestamp.desync(buffer, pos + len, frameOnly);
			if(pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if(id == getTriggeringMessageMessageSnoFieldId()) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 4) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength): _fldTriggeringMessageMessageSno.desync(buffer, pos + len, frameOnly);
			if(pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if(id == getTriggeringMessageMessageFlowIdFieldId()) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 8) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength): _fldTriggeringMessageMessageFlowId.desync(buffer, pos + len, frameOnly);
			if(pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if(id == getTriggeringMessageMessageSenderIdFieldId()) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 16) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength): _fldTriggeringMessageMessageSenderId.desync(buffer, pos + len, frameOnly);
			if(pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if(id == getTriggeringMessageMessageFactoryIdFieldId()) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 32) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength): _fldTriggeringMessageMessageFactoryId.desync(buffer, pos + len, frameOnly);
			if(pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if(id == getTriggeringMessageMessageViewIdFieldId()) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 64) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength): _fldTriggeringMessageMessageViewId.desync(buffer, pos + len, frameOnly);
			if(pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if(id == getTriggeringMessageMessageEncodingTypeFieldId()) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 128) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength): _fldTriggeringMessageMessageEncodingType.desync(buffer, pos + len, frameOnly);
			if(pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if(id == getTimestampFieldId()) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 256) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength): _fldTimestamp.desync(buffer, pos + len, frameOnly);
			if(pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if(id == getXvmHeaderFieldId()) {
			len += _fieldInterestBitmask != null && (_fieldInterestBitmask[0] & 512) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength): _fldXvmHeader.desync(buffer, pos + len, frameOnly);
			if(pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if(id == getEventSourceFieldId()) {
			// The string fields use a nested conditional. A null mask decodes the field, and a
			// present mask decodes it only when bit 1024 (schema index 10) is set; otherwise the
			// field is skipped.
			len += _fieldInterestBitmask != null ? (_fieldInterestBitmask[0] & 1024) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength): _fldEventSource.desync(buffer, pos + len, frameOnly) : _fldEventSource.desync(buffer, pos + len, frameOnly);
			if(pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if(id == getTriggeringMessageMessageBusNameFieldId()) {
			len += _fieldInterestBitmask != null ? (_fieldInterestBitmask[0] & 2048) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength): _fldTriggeringMessageMessageBusName.desync(buffer, pos + len, frameOnly) : _fldTriggeringMessageMessageBusName.desync(buffer, pos + len, frameOnly);
			if(pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if(id == getTriggeringMessageMessageChannelNameFieldId()) {
			len += _fieldInterestBitmask != null ? (_fieldInterestBitmask[0] & 4096) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength): _fldTriggeringMessageMessageChannelName.desync(buffer, pos + len, frameOnly) : _fldTriggeringMessageMessageChannelName.desync(buffer, pos + len, frameOnly);
			if(pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if(id == getTriggeringMessageMessageChannelIdFieldId()) {
			len += _fieldInterestBitmask != null ? (_fieldInterestBitmask[0] & 8192) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength): _fldTriggeringMessageMessageChannelId.desync(buffer, pos + len, frameOnly) : _fldTriggeringMessageMessageChannelId.desync(buffer, pos + len, frameOnly);
			if(pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if(id == getTriggeringMessageMessageKeyFieldId()) {
			len += _fieldInterestBitmask != null ? (_fieldInterestBitmask[0] & 16384) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength): _fldTriggeringMessageMessageKey.desync(buffer, pos + len, frameOnly) : _fldTriggeringMessageMessageKey.desync(buffer, pos + len, frameOnly);
			if(pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		if(id == getExceptionFieldId()) {
			len += _fieldInterestBitmask != null ? (_fieldInterestBitmask[0] & 32768) == 0 ? XbufField.skip(buffer, pos + len, varintDesyncLength): _fldException.desync(buffer, pos + len, frameOnly) : _fldException.desync(buffer, pos + len, frameOnly);
			if(pos + len >= limit) return len;
			id = XbufField.fieldId(buffer, pos + len, varintDesyncLength);
		}
		// The result counts only recognised fields taken in schema order. A field id that doesn't
		// match the next expected block ends the walk there, and the bytes consumed so far are
		// returned.
		return len;
	}

	public boolean needsSync()
	{
		return false;
	}

	public final boolean fieldExists(Object message, String name)
	{
		if(name == null) throw new IllegalArgumentException("name cannot be null");
		return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);
	}

	public final boolean isFieldReflectable(Object message, String name)
	{
		if(name == null) throw new IllegalArgumentException("name cannot be null");

		// First check for static
		if(reflectableFields.containsKey(name)) return true;

		// Otherwise, use reflection
		Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);
		// Array types and unresolved paths are not reflectable. Enums, primitives, Date, Currency,
		// String and any XString subtype are reflectable.
		if(c == null || c.isArray())
			return false;
		if(c.isEnum() || c.isPrimitive())
			return true;
		if(c == Date.class
		|| c == Currency.class
		|| c == String.class || XString.class.isAssignableFrom(c))
			return true;
		return false;
	}

	public final String getFieldValueAsString(Object message, String name)
	{
		if(name == null) throw new IllegalArgumentException("name cannot be null");
		return getFieldValueAsString(message, name.split("\\."));
	}

	public final String getFieldValueAsString(Object message, String[] pathComponents) 
	{
		// A single name is resolved only through the static accessors, and a name missing from the
		// map returns null. Dotted paths are resolved by reflection from this node.
		if(pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");

		// Single component paths are looked up through the static field accessors
		if(pathComponents.length == 1) {
			RogField<SrvMonAppInboundLogExceptionMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
			if(accessor != null) {
				// Accessors read from this node, not from the message argument.
				Object val = accessor.getValue(this);
				if(val != null)
					return val.toString();
				return null;
			}
		} else {
			Object object = UtlReflection.getProperty(this, 0, pathComponents);
			return object == null ? null : String.valueOf(object);
		}
		return null;
	}

	public final XString getFieldValueAsRawString(Object message, String name)
	{
		if(name == null) throw new IllegalArgumentException("name cannot be null");
		return getFieldValueAsRawString(message, name.split("\\."));
	}

	public final XString getFieldValueAsRawString(Object message, String[] pathComponents)
	{
		if(pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");

		// Single component paths are looked up through the static field accessors
		if(pathComponents.length == 1) {
			RogField<SrvMonAppInboundLogExceptionMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
			if(accessor != null) {
				Object val = accessor.getValue(this);
				if(val != null)
					return XString.create(val.toString());
				return null;
			}
		} else {
			Object object = UtlReflection.getProperty(this, 0, pathComponents);
			return object == null ? null : XString.create(object.toString());
		}
		return null;
	}

	public final boolean appendFieldValueTo(Object message, String name, XString target)
	{
		if(name == null) throw new IllegalArgumentException("name cannot be null");
		return appendFieldValueTo(message, name.split("\\."), target);
	}

	public final boolean appendFieldValueTo(Object node, String[] pathComponents, XString target)
	{
		if(pathComponents == null || pathComponents.length == 0) throw new IllegalArgumentException("pathComponents cannot be null or 0 length");

		// Single component paths are looked up through the static field accessors
		if(pathComponents.length == 1) {
			RogField<SrvMonAppInboundLogExceptionMessage, ?> accessor = reflectableFields.get(pathComponents[0]);
			if(accessor != null) {
				// An unset field appends nothing and returns false.
				return accessor.appendValueTo(this, target);
			}
		} else {
			Object object = UtlReflection.getProperty(this, 0, pathComponents);
			// A null value at the end of a dotted path appends nothing and returns false.
			if(object == null) return false;
			target.append(object.toString());
			return true;
		}
		return false;
	}

	public final IStoreObject.EncodingType getContentEncodingType()
	{
		return IStoreObject.EncodingType.Xbuf;
	}

	public final PktPacket serialize()
	{
		return serializeToPacket();
	}

	@Override
	public final SrvMonAppInboundLogExceptionMessage deserialize(final PktPacket packet)
	{
		return deserializeFromPacket(packet);
	}

	public final IStoreObject setFieldValue(int id, Object val)
	{
		return this;
	}

	public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName)
	{
		// A new mapper is built on each call. Only annotated members are serialized, because every
		// auto-detection is turned off.
		ObjectMapper mapper = new ObjectMapper();
		// Indentation comes from the nv.indent.json setting and defaults to off.
		boolean indent = XRuntime.getValue("nv.indent.json", false);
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
		DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		// Dates are written in GMT using the pattern yyyyMMdd-HH:mm:ss.SSS.
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		mapper.setDateFormat(dateFormat);
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			// With metadata, the output is wrapped as {"metadata": ..., "data": ...}. The default
			// names are used when the given names are null.
			if(includeMetadata) {
				StringBuffer sb = new StringBuffer();
				sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
				sb.append(metadataToJsonString()).append(",");
				sb.append(indent ? "\n" : " ");
				sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
				sb.append(indent ? "\n" : " ");
				baos.write(sb.toString().getBytes("utf-8"));
			}
			mapper.writeValue(baos, this);
			if(includeMetadata) {
				// Closes the outer object that was opened only when metadata was included.
				baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
			}
			return new String(baos.toByteArray(), "utf-8");
		} catch(Exception e) {
			if (e instanceof RuntimeException) throw (RuntimeException)e;
			throw new RuntimeException(e);
		}
	}


	public final String toJsonString()
	{
		return toJsonString(false, null, null);
	}
	protected final void visitFields(RogGraphVisitor visitor)
	{
		// Fields are visited in schema order, and unset fields are visited with their getter's
		// current value.
		visitField(visitor, "xRogType",getXRogType());
		visitField(visitor, "eventTimestamp",getEventTimestamp());
		visitField(visitor, "triggeringMessageMessageSno",getTriggeringMessageMessageSno());
		visitField(visitor, "triggeringMessageMessageFlowId",getTriggeringMessageMessageFlowId());
		visitField(visitor, "triggeringMessageMessageSenderId",getTriggeringMessageMessageSenderId());
		visitField(visitor, "triggeringMessageMessageFactoryId",getTriggeringMessageMessageFactoryId());
		visitField(visitor, "triggeringMessageMessageViewId",getTriggeringMessageMessageViewId());
		visitField(visitor, "triggeringMessageMessageEncodingType",getTriggeringMessageMessageEncodingType());
		visitField(visitor, "timestamp",getTimestamp());
		visitField(visitor, "xvmHeader",getXvmHeader());
		visitField(visitor, "eventSource",getEventSource());
		visitField(visitor, "triggeringMessageMessageBusName",getTriggeringMessageMessageBusName());
		visitField(visitor, "triggeringMessageMessageChannelName",getTriggeringMessageMessageChannelName());
		visitField(visitor, "triggeringMessageMessageChannelId",getTriggeringMessageMessageChannelId());
		visitField(visitor, "triggeringMessageMessageKey",getTriggeringMessageMessageKey());
		visitField(visitor, "exception",getException());
	}
	@Override
	public final String toString()
	{
		// toString formats dates in GMT with the same pattern as the JSON output.
		DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		StringBuilder builder = new StringBuilder();
		builder.append(super.toString());
		builder.append(" {");

		// c counts the fields already written, so a comma goes only between entries. Unset fields
		// are left out entirely.
		int c = 0;
		if(hasXRogType()) {
			builder.append(0 == c++ ? "" : ",").append("XRogType=").append(getXRogType());
		}
		if(hasEventTimestamp()) {
			builder.append(0 == c++ ? "" : ",").append("EventTimestamp=").append(getEventTimestamp() == null ? "null" : dateFormat.format(getEventTimestamp()));
		}
		if(hasTriggeringMessageMessageSno()) {
			builder.append(0 == c++ ? "" : ",").append("TriggeringMessageMessageSno=").append(getTriggeringMessageMessageSno());
		}
		if(hasTriggeringMessageMessageFlowId()) {
			builder.append(0 == c++ ? "" : ",").append("TriggeringMessageMessageFlowId=").append(getTriggeringMessageMessageFlowId());
		}
		if(hasTriggeringMessageMessageSenderId()) {
			builder.append(0 == c++ ? "" : ",").append("TriggeringMessageMessageSenderId=").append(getTriggeringMessageMessageSenderId());
		}
		if(hasTriggeringMessageMessageFactoryId()) {
			builder.append(0 == c++ ? "" : ",").append("TriggeringMessageMessageFactoryId=").append(getTriggeringMessageMessageFactoryId());
		}
		if(hasTriggeringMessageMessageViewId()) {
			builder.append(0 == c++ ? "" : ",").append("TriggeringMessageMessageViewId=").append(getTriggeringMessageMessageViewId());
		}
		if(hasTriggeringMessageMessageEncodingType()) {
			builder.append(0 == c++ ? "" : ",").append("TriggeringMessageMessageEncodingType=").append(getTriggeringMessageMessageEncodingType());
		}
		if(hasTimestamp()) {
			builder.append(0 == c++ ? "" : ",").append("Timestamp=").append(getTimestamp());
		}
		if(hasXvmHeader()) {
			builder.append(0 == c++ ? "" : ",").append("XvmHeader=").append(getXvmHeader());
		}
		if(hasEventSource()) {
			builder.append(0 == c++ ? "" : ",").append("EventSource=").append(getEventSource());
		}
		if(hasTriggeringMessageMessageBusName()) {
			builder.append(0 == c++ ? "" : ",").append("TriggeringMessageMessageBusName=").append(getTriggeringMessageMessageBusName());
		}
		if(hasTriggeringMessageMessageChannelName()) {
			builder.append(0 == c++ ? "" : ",").append("TriggeringMessageMessageChannelName=").append(getTriggeringMessageMessageChannelName());
		}
		if(hasTriggeringMessageMessageChannelId()) {
			builder.append(0 == c++ ? "" : ",").append("TriggeringMessageMessageChannelId=").append(getTriggeringMessageMessageChannelId());
		}
		if(hasTriggeringMessageMessageKey()) {
			builder.append(0 == c++ ? "" : ",").append("TriggeringMessageMessageKey=").append(getTriggeringMessageMessageKey());
		}
		if(hasException()) {
			builder.append(0 == c++ ? "" : ",").append("Exception=").append(getException());
		}
		builder.append("}");
		return builder.toString();
	}
}
